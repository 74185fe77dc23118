/*
 * Lays out the level menu each time the screen is shown: a full-screen background, a panel, and
 * three image buttons, placed on a 480x800 layout scaled to the real screen. A tap on a button
 * asks the screen manager for the play screen with that button's game number.
 */
package com.torlavik.view;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.torlavik.simulation.controller.Assets;
import com.torlavik.traingame.TraingGame;

/**
 * Menu screen: a button for each of the games 1 to 3, which opens the play screen for it.
 */
public class MenuScreen extends BaseScreen {
	float sizeX;
	float sizeY;

	@Override
	public void show() {
		super.show();
		// The same 480x800 reference layout that PlayScreen uses.
		sizeX = Gdx.graphics.getWidth() / 480f;
		sizeY = Gdx.graphics.getHeight() / 800f;
		Image backgroundImage = new Image(Assets.MENUBACKGROUNDIMAGE);
		backgroundImage.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		stage.addActor(backgroundImage);
		Image buttonsBackground = new Image(Assets.PLAYBUTTONBACKGROUNDIMAGE);
		// On the 480x800 layout the panel spans x 90 to 390 and y 150 to 650; on a 960x1600 screen
		// sizeX and sizeY are 2, which doubles each value.
		buttonsBackground.setBounds(90 * sizeX, 150 * sizeY, 300 * sizeX, 500 * sizeY);
		stage.addActor(buttonsBackground);
		// Scene2d's y grows upward, so the bottom edges 500, 350 and 200, each with height 100,
		// put game 1 on top, with gaps of 50 and all inside the panel.
		addLevelButton(Assets.LEVEL_BTN_1, 1, 500);
		addLevelButton(Assets.LEVEL_BTN_2, 2, 350);
		addLevelButton(Assets.LEVEL_BTN_3, 3, 200);
	}

	private void addLevelButton(TextureRegion region, final int gameNumber, float y) {
		Image levelButton = new Image(region);
		// An x of 165 and a width of 150 centre the button on the 480 width: 165 + 75 = 240.
		levelButton.setBounds(165 * sizeX, y * sizeY, 150 * sizeX, 100 * sizeY);
		levelButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				TraingGame.getManagerScreen().createScreen(ManagerScreen.PLAYSCREEN, gameNumber);
			}
		});
		// The button is added after the panel, so it draws over the panel and is hit first when
		// tapped.
		stage.addActor(levelButton);
	}
}
