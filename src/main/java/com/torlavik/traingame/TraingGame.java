/*
 * Game entry point. create builds the screen manager, loads all assets and then fetches the first
 * screen, and render passes each frame's delta time to the manager's current screen. The manager
 * is static so that screens can switch screens through getManagerScreen.
 */
package com.torlavik.traingame;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.torlavik.ActionResolver;
import com.torlavik.simulation.controller.Assets;
import com.torlavik.view.ManagerScreen;

/**
 * This class is Starting point
 * 
 **/
public class TraingGame extends Game {

	private static ManagerScreen  manager;
	private ActionResolver actionResolver;

	public TraingGame(ActionResolver actionResolver) {
		this.actionResolver = actionResolver;
	}

	@Override
	public void create() {
		manager = new ManagerScreen(actionResolver);
		Assets.loadAssets();
		manager.getScreen();

	}

	@Override
	public void render() {
		if (manager.getScreen() != null)
			manager.getScreen().render(Gdx.graphics.getDeltaTime());
	}

	public static ManagerScreen getManagerScreen() {
		return manager;
	}
}
