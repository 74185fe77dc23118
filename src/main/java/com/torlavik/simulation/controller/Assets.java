/*
 * Holds, as static fields, the texture regions, music tracks and win indices that the screens use,
 * and fills them in one pass in loadAssets. The fields stay null until loadAssets runs. It must
 * therefore be called on the libGDX thread, after the graphics context exists and before any
 * screen reads the fields; TraingGame.create does this before it builds the first screen. Each
 * texture region wraps a whole texture loaded from an internal file. PlayScreen reads the per-game
 * screen images and win indices to build its animation frames.
 */
package com.torlavik.simulation.controller;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Assets {

	/**
	 * Background tracks; PlayScreen picks one of these each time it is shown.
	 */
	public static Music GAME_1_BACKGROUND_MUSIC;
	public static Music GAME_2_BACKGROUND_MUSIC;
	public static Music GAME_3_BACKGROUND_MUSIC;
	public static Music GAME_4_BACKGROUND_MUSIC;
	// menu
	public static TextureRegion MENUBACKGROUNDIMAGE;
	public static TextureRegion PLAYBUTTONBACKGROUNDIMAGE;

	// game 1
	public static TextureRegion GAME_1_BASE_SCREEN;
	/**
	 * Frames 1 to 5 of each game become entries 0 to 4 of PlayScreen's images array, in this
	 * order.
	 */
	public static TextureRegion GAME_1_SCREEN1;
	public static TextureRegion GAME_1_SCREEN2;
	public static TextureRegion GAME_1_SCREEN3;
	public static TextureRegion GAME_1_SCREEN4;
	public static TextureRegion GAME_1_SCREEN5;

	// game 2

	public static TextureRegion GAME_2_BASE_SCREEN;
	public static TextureRegion GAME_2_SCREEN1;
	public static TextureRegion GAME_2_SCREEN2;
	public static TextureRegion GAME_2_SCREEN3;
	public static TextureRegion GAME_2_SCREEN4;
	public static TextureRegion GAME_2_SCREEN5;

	// game 3

	public static TextureRegion GAME_3_BASE_SCREEN;
	public static TextureRegion GAME_3_SCREEN1;
	public static TextureRegion GAME_3_SCREEN2;
	public static TextureRegion GAME_3_SCREEN3;
	public static TextureRegion GAME_3_SCREEN4;
	public static TextureRegion GAME_3_SCREEN5;

	// common screen
	public static TextureRegion PLAY_GAME;
	public static TextureRegion PREVIOUS_BTN;
	public static TextureRegion NEXT_BTN;
	
	
	//level buttons
	public static TextureRegion LEVEL_BTN_1;
	public static TextureRegion LEVEL_BTN_2;
	public static TextureRegion LEVEL_BTN_3;
	public static TextureRegion LEVEL_BTN_4;
	public static TextureRegion LEVEL_BTN_5;
	
	
	/**
	 * This is an index into PlayScreen's five-entry images array, so 0 to 4 is valid. The value 4
	 * makes the fifth frame, screen5, the one that wins when it is tapped.
	 */
	public static int GAME_1_WIN_CONDITION=4;
	public static int GAME_2_WIN_CONDITION=4;
	public static int GAME_3_WIN_CONDITION=4;

	public static void loadAssets() {
		MENUBACKGROUNDIMAGE = loadTextureRegion("data/texture/menu_background.jpg");
		PLAYBUTTONBACKGROUNDIMAGE = loadTextureRegion("data/texture/play.png");
		GAME_1_BASE_SCREEN = loadTextureRegion("data/texture/game1/base_screen.jpg");
		GAME_1_SCREEN1 = loadTextureRegion("data/texture/game1/screen1.jpg");
		GAME_1_SCREEN2 = loadTextureRegion("data/texture/game1/screen2.jpg");
		GAME_1_SCREEN3 = loadTextureRegion("data/texture/game1/screen3.jpg");
		GAME_1_SCREEN4 = loadTextureRegion("data/texture/game1/screen4.jpg");
		GAME_1_SCREEN5 = loadTextureRegion("data/texture/game1/screen5.jpg");
		GAME_2_BASE_SCREEN = loadTextureRegion("data/texture/game2/base_screen.jpg");
		GAME_2_SCREEN1 = loadTextureRegion("data/texture/game2/screen1.jpg");
		GAME_2_SCREEN2 = loadTextureRegion("data/texture/game2/screen2.jpg");
		GAME_2_SCREEN3 = loadTextureRegion("data/texture/game2/screen3.jpg");
		GAME_2_SCREEN4 = loadTextureRegion("data/texture/game2/screen4.jpg");
		GAME_2_SCREEN5 = loadTextureRegion("data/texture/game2/screen5.jpg");
		GAME_3_BASE_SCREEN = loadTextureRegion("data/texture/game3/base_screen.jpg");
		GAME_3_SCREEN1 = loadTextureRegion("data/texture/game3/screen1.jpg");
		GAME_3_SCREEN2 = loadTextureRegion("data/texture/game3/screen2.jpg");
		GAME_3_SCREEN3 = loadTextureRegion("data/texture/game3/screen3.jpg");
		GAME_3_SCREEN4 = loadTextureRegion("data/texture/game3/screen4.jpg");
		GAME_3_SCREEN5 = loadTextureRegion("data/texture/game3/screen5.jpg");
		PLAY_GAME = loadTextureRegion("data/texture/game_play.png");
		NEXT_BTN = loadTextureRegion("data/texture/next_btn.png");
		PREVIOUS_BTN = loadTextureRegion("data/texture/previous_btn.png");
		LEVEL_BTN_1 = loadTextureRegion("data/texture/level_btn/level_btn_1.jpg");
		LEVEL_BTN_2 = loadTextureRegion("data/texture/level_btn/level_btn_2.jpg");
		LEVEL_BTN_3 = loadTextureRegion("data/texture/level_btn/level_btn_3.jpg");
		LEVEL_BTN_4 = loadTextureRegion("data/texture/level_btn/level_btn_4.jpg");
		LEVEL_BTN_5 = loadTextureRegion("data/texture/level_btn/level_btn_5.jpg");
		// libGDX Music objects stream from the file rather than loading the whole track into
		// memory.
		GAME_1_BACKGROUND_MUSIC = Gdx.audio.newMusic(Gdx.files.internal("data/music/train1.mp3"));
		GAME_2_BACKGROUND_MUSIC = Gdx.audio.newMusic(Gdx.files.internal("data/music/train2.mp3"));
		GAME_3_BACKGROUND_MUSIC = Gdx.audio.newMusic(Gdx.files.internal("data/music/train3.mp3"));
		GAME_4_BACKGROUND_MUSIC = Gdx.audio.newMusic(Gdx.files.internal("data/music/train4.mp3"));
		// Looping keeps the track going for as long as the frames cycle; PlayScreen starts and
		// stops playback.
		GAME_1_BACKGROUND_MUSIC.setLooping(true);
		GAME_2_BACKGROUND_MUSIC.setLooping(true);
		GAME_3_BACKGROUND_MUSIC.setLooping(true);
	}

	/**
	 * Creates a new texture on each call and returns a region covering all of it. The region's
	 * width and height therefore equal the image's pixel size, which PlayScreen multiplies by 3 to
	 * size its buttons.
	 */
	public static TextureRegion loadTextureRegion(String texturename) {
		return new TextureRegion(new Texture(Gdx.files.internal(texturename)));
	}
}
