/*
 * Runs one round of a timing game. After play is pressed, the full-screen image cycles through
 * five frames every tenth of a second. Tapping the image stops the cycle and wins only if the
 * frame shown is the game's winning frame. show builds the images, picks a track and stages the
 * actors, and render draws the result text and advances the frame. Interstitials are requested
 * when the screen is created, on each tap result and when leaving for the menu.
 */
package com.torlavik.view;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.torlavik.ActionResolver;
import com.torlavik.simulation.controller.Assets;
import com.torlavik.traingame.TraingGame;

import java.util.Random;

public class PlayScreen extends BaseScreen {
	private int gameNumber = 1;
	private Image[] images;
	/**
	 * Index of the next frame to show. The play button does not reset it, so cycling resumes where
	 * it stopped.
	 */
	int imagesCount = 0;
	private Image baseImage;
	private Image currentImage;
	private Image playButton;
	private Image previousButton;
	private Image nextButton;
	private boolean isPlay;
	private Music music;
	float sizeX;
	float sizeY;
	private Label textLabel;
	private int winNumber;
	private ActionResolver resolver;
	private boolean isWon = false;
	private boolean isLose = false;
	private BitmapFont font;// font for the win / lose messages
	private final GlyphLayout winGlyphLayout = new GlyphLayout();
	private final GlyphLayout loseGlyphLayout = new GlyphLayout();
	private final float refreshTime = .1f;
	private float counter = refreshTime;
	public PlayScreen(int gameNumber,ActionResolver resolver) {
		super();
		this.gameNumber = gameNumber;
		this.resolver=resolver;
		this.resolver.showOrLoadInterstital();
		font = new BitmapFont(Gdx.files.internal("data/default.fnt"),
				Gdx.files.internal("data/default.png"), false);
		// The default font is scaled ten times and filtered linearly, so the enlarged glyphs are
		// smoothed instead of blocky.
		font.getData().setScale(10f, 10f);
		font.setColor(Color.YELLOW);
		font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		// The message texts never change, so their layouts are measured once here and reused on
		// every render.
		winGlyphLayout.setText(font, "You Won");
		loseGlyphLayout.setText(font, "You Lose");
	}

	@Override
	public void show() {
		super.show();
		// Scale factors relative to a 480 by 800 layout. On a 1080 by 1920 screen they are 2.25
		// and 2.4, which puts the play button at (945, 360).
		sizeX = Gdx.graphics.getWidth() / 480f;
		sizeY = Gdx.graphics.getHeight() / 800f;
		resetImages();
		setImages();
		setRendomMusic();
		addToScreen();
	}

	@Override
	public void render(float delta) {
		super.render(delta);
		batch.begin();
		
		
		if(isWon){
			// The win and lose texts are drawn at a fixed pixel position that sizeX and sizeY do
			// not scale.
			font.draw(batch, winGlyphLayout, 950, 828);
		}
		if(isLose){
			font.draw(batch, loseGlyphLayout, 950, 828);
		}
		if (isPlay) {
			// With a delta of 0.03 the counter runs 0.1, 0.07, 0.04, 0.01, -0.02. The frame
			// changes on the fourth render, and the counter restarts at 0.1.
			counter-= delta;
			System.out.println("COUNTER : "+counter);
			if(counter<0){
				System.out.println("INIDE COUNTER : "+counter);
				counter =  refreshTime;
				// The stage is rebuilt each tick so the shown frame is the actor that gets the
				// click listener.
				currentImage = images[imagesCount];
				stage.clear();
				addToScreen();
				imagesCount++;
				if(imagesCount>=images.length){
					imagesCount=0;
				}
			}
		}
		
		batch.end();
	}

	private void setRendomMusic() {
		Random r = new Random();
		// nextInt(3) + 1 gives 1, 2 or 3, which picks the matching game track.
		int result = r.nextInt(3) + 1;
		if (result == 1) {
			music = Assets.GAME_1_BACKGROUND_MUSIC;
		} else if (result == 2) {
			music = Assets.GAME_2_BACKGROUND_MUSIC;
		} else if (result == 3) {
			music = Assets.GAME_3_BACKGROUND_MUSIC;
		} else {
			music = Assets.GAME_4_BACKGROUND_MUSIC;
		}

	}

	private void setImages() {
		isPlay = false;
		resetImages();
		System.out.println(gameNumber);
		// gameNumber must be 1, 2 or 3. Only these cases set baseImage, and baseImage is sized
		// right after the switch.
		switch (gameNumber) {
		case 1: {
			baseImage = new Image(Assets.GAME_1_BASE_SCREEN);
			images[0] = new Image(Assets.GAME_1_SCREEN1);
			images[1] = new Image(Assets.GAME_1_SCREEN2);
			images[2] = new Image(Assets.GAME_1_SCREEN3);
			images[3] = new Image(Assets.GAME_1_SCREEN4);
			images[4] = new Image(Assets.GAME_1_SCREEN5);
			winNumber = Assets.GAME_1_WIN_CONDITION;
			
		}
			break;
		case 2: {
			baseImage = new Image(Assets.GAME_2_BASE_SCREEN);
			images[0] = new Image(Assets.GAME_2_SCREEN1);
			images[1] = new Image(Assets.GAME_2_SCREEN2);
			images[2] = new Image(Assets.GAME_2_SCREEN3);
			images[3] = new Image(Assets.GAME_2_SCREEN4);
			images[4] = new Image(Assets.GAME_2_SCREEN5);
			winNumber = Assets.GAME_2_WIN_CONDITION;
		}
			break;
		case 3: {
			baseImage = new Image(Assets.GAME_3_BASE_SCREEN);
			images[0] = new Image(Assets.GAME_3_SCREEN1);
			images[1] = new Image(Assets.GAME_3_SCREEN2);
			images[2] = new Image(Assets.GAME_3_SCREEN3);
			images[3] = new Image(Assets.GAME_3_SCREEN4);
			images[4] = new Image(Assets.GAME_3_SCREEN5);
			winNumber = Assets.GAME_3_WIN_CONDITION;
		}
			break;
		}
		
		baseImage.setSize(Gdx.graphics.getWidth(),
				Gdx.graphics.getHeight());
		images[0].setSize(Gdx.graphics.getWidth(),
				Gdx.graphics.getHeight());
		images[1].setSize(Gdx.graphics.getWidth(),
				Gdx.graphics.getHeight());
		images[2].setSize(Gdx.graphics.getWidth(),
				Gdx.graphics.getHeight());
		images[3].setSize(Gdx.graphics.getWidth(),
				Gdx.graphics.getHeight());
		images[4].setSize(Gdx.graphics.getWidth(),
				Gdx.graphics.getHeight());
		
		playButton = new Image(Assets.PLAY_GAME);
		// Button sizes are three times the texture's pixel size and are not multiplied by sizeX or
		// sizeY, while the positions are.
		playButton.setSize(Assets.PLAY_GAME.getRegionWidth() * 3,
				Assets.PLAY_GAME.getRegionHeight() * 3);
		playButton.setPosition(420 * sizeX, 150 * sizeY);
		previousButton = new Image(Assets.PREVIOUS_BTN);
		previousButton.setSize(Assets.PREVIOUS_BTN.getRegionWidth() * 3,
				Assets.PREVIOUS_BTN.getRegionHeight() * 3);
		previousButton.setPosition(10 * sizeX, 30 * sizeY);
		// The base screen shows until play starts. Tapping it counts as a loss, because it is
		// never images[winNumber].
		currentImage = baseImage;
	}

	private void addToScreen(){
		// The frame is added first, so the buttons lie above it in both drawing and touch order.
		stage.addActor(currentImage);
		stage.addActor(playButton);
		stage.addActor(previousButton);
		addListener();
	}
	private void addListener() {
		// Each actor holds its listeners once, however often it is added again.
		playButton.clearListeners();
		previousButton.clearListeners();
		currentImage.clearListeners();
		playButton.addListener(new ClickListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				isPlay = true;
				isLose=false;
				isWon=false;
				music.play();

				super.touchUp(event, x, y, pointer, button);
			}

		});
		previousButton.addListener(new ClickListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				music.stop();
				resolver.showOrLoadInterstital();
				// This disposes the current play screen, including its font, and makes a menu
				// screen current; the menu ignores the game number.
				TraingGame.getManagerScreen().createScreen(ManagerScreen.MENUSCREEN, 1);
				super.touchUp(event, x, y, pointer, button);
			}

		});

		currentImage.addListener(new ClickListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				isPlay = false;
				music.stop();
				// Compares by reference: the tap wins only when the current frame is the exact
				// Image stored at images[winNumber], for example images[4] for a win condition of
				// 4.
				if (currentImage == images[winNumber]) {
					System.out.println("WIN");
					isLose = false;
					isWon= true;
				}else{
					System.out.println("LOSE");
					isWon=false;
					isLose=true;
				}
				resolver.showOrLoadInterstital();
				super.touchUp(event, x, y, pointer, button);
			}
		});

	}

	@Override
	public void dispose() {
		super.dispose();
		// The font is the only disposable resource this screen creates; the textures and music
		// belong to Assets and are shared.
		font.dispose();
	}

	
	private void resetImages() {
		baseImage=null;
		images=null;
		images = new Image[5];
	}
	

}
