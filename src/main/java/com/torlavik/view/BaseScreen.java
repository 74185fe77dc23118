/*
 * Base for the game's screens. The constructor makes one Stage and one SpriteBatch per screen,
 * show routes input to the stage, render clears to black then advances and draws it, and dispose
 * frees both. MenuScreen adds its actors in show after calling super.show.
 */
package com.torlavik.view;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Screen with a stage for the actors and a batch for what is drawn over them.
 */
public abstract class BaseScreen implements Screen {
	protected Stage stage;
	protected SpriteBatch batch;

	public BaseScreen() {
		stage = new Stage();
		batch = new SpriteBatch();
	}

	@Override
	public void show() {
		Gdx.input.setInputProcessor(stage);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// The stage acts before it draws, so each frame is drawn in the state this frame's delta
		// gave it.
		stage.act(delta);
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void dispose() {
		stage.dispose();
		batch.dispose();
	}
}
