/*
 * Runs the whole game in-process on libGDX's headless backend. Setup for the class installs a GL
 * that draws nothing and a 480x800 display with a fixed frame delta. Each test builds a fresh
 * TraingGame whose interstitial callback only counts calls. Tests tap actors through the stage's
 * own touch handling, call render to advance time, and take the current screen's first actor as
 * the shown frame. Console output is captured to read the WIN or LOSE result.
 */
package com.torlavik.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.mock.audio.MockMusic;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.BufferUtils;
import com.torlavik.device.GLStandIn;
import com.torlavik.simulation.controller.Assets;
import com.torlavik.traingame.TraingGame;

/**
 * The game played on libGDX's headless backend, on a 480x800 screen, tapped through the stage.
 */
public class GameTest {
	// Two renders make one 0.1 s frame tick.
	private static final float DELTA = .06f;
	/**
	 * The expected output uses the platform's line separator, so it matches println on any OS.
	 */
	private static final String NL = System.lineSeparator();

	/** Headless music that remembers whether it plays. */
	private static class RecordingMusic extends MockMusic {
		boolean playing;

		@Override
		public void play() {
			playing = true;
		}

		@Override
		public void stop() {
			playing = false;
		}
	}

	/**
	 * This one music is shared by all three games, so any game's play or stop shows in its flag.
	 */
	private final RecordingMusic music = new RecordingMusic();
	/**
	 * The tests show the count: 1 after opening a level, and one more for each win, loss or back.
	 */
	private int interstitials;
	private TraingGame game;

	@BeforeClass
	public static void startBackend() {
		new HeadlessApplication(new ApplicationAdapter() {
		});
		// These are set after the application is made, so they replace whatever the headless
		// backend installed. Shaders here report compiled and linked, so SpriteBatch and Stage can
		// be built.
		Gdx.gl = Gdx.gl20 = GLStandIn.create();
		// 480x800 equals the menu's layout size, so sizeX and sizeY are 1 and stage coordinates
		// equal layout coordinates.
		Gdx.graphics = new MockGraphics() {
			@Override
			public int getWidth() {
				return 480;
			}

			@Override
			public int getHeight() {
				return 800;
			}

			@Override
			public int getBackBufferWidth() {
				return 480;
			}

			@Override
			public int getBackBufferHeight() {
				return 800;
			}

			@Override
			public float getDeltaTime() {
				// One render reaches 0.06 s, short of 0.1, and the second reaches 0.12, so the
				// frame changes on every second render.
				return DELTA;
			}
		};
	}

	@Before
	public void startGame() {
		game = new TraingGame(() -> interstitials++);
		game.create();
		// This is set after create and before any tap on PLAY, so whichever game is played starts
		// and stops this music.
		Assets.GAME_1_BACKGROUND_MUSIC = Assets.GAME_2_BACKGROUND_MUSIC = Assets.GAME_3_BACKGROUND_MUSIC = music;
	}

	private BaseScreen screen() {
		return (BaseScreen) TraingGame.getManagerScreen().getScreen();
	}

	private static TextureRegion regionOf(Actor actor) {
		// Every actor is taken to be an Image with a TextureRegionDrawable; any other actor throws
		// ClassCastException.
		return ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion();
	}

	/** The frame that the current screen shows under its buttons. */
	private TextureRegion frame() {
		// The first actor is the one added first, which is drawn beneath all the others. The
		// protected stage is reachable because this test shares the screens' package.
		return regionOf(screen().stage.getActors().first());
	}

	/** Taps the centre of the actor that shows the region, through the stage, as a finger would. */
	private void tap(TextureRegion region) {
		Stage stage = screen().stage;
		for (Actor actor : stage.getActors()) {
			if (regionOf(actor) == region) {
				// The centre goes from actor-local to stage to screen coordinates, because
				// touchDown takes screen coordinates and converts them back before hit testing.
				Vector2 point = stage.stageToScreenCoordinates(
						actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
				stage.touchDown((int) point.x, (int) point.y, 0, Input.Buttons.LEFT);
				// A down followed by an up at the same point makes ClickListener report a click.
				stage.touchUp((int) point.x, (int) point.y, 0, Input.Buttons.LEFT);
				// Only the first matching actor in add order is tapped.
				return;
			}
		}
		throw new AssertionError("nothing on the screen shows " + region);
	}

	private void renderTicks(int ticks) {
		// Each tick is two renders, so renderTicks(10) is 20 renders, about 1.2 s.
		for (int i = 0; i < 2 * ticks; i++) {
			game.render();
		}
	}

	private static String printed(Runnable action) {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// The stream is restored in finally, so a failing action still leaves System.out as it
		// was.
		System.setOut(new PrintStream(bytes, true));
		try {
			action.run();
		} finally {
			System.setOut(out);
		}
		return bytes.toString();
	}

	@Test
	public void createShowsTheMenuAndRenderDrawsIt() {
		assertTrue(screen() instanceof MenuScreen);
		SpriteBatch batch = (SpriteBatch) screen().stage.getBatch();
		game.render();
		// A count above zero shows the stage's batch flushed at least once, even though this GL
		// draws nothing.
		assertTrue(batch.totalRenderCalls > 0);
	}

	@Test
	public void levelButtonOpensItsGame() {
		tap(Assets.LEVEL_BTN_2);
		assertTrue(screen() instanceof PlayScreen);
		assertSame(Assets.GAME_2_BASE_SCREEN, frame());
		assertEquals(1, interstitials);
	}

	@Test
	public void playStartsMusicAndCyclesFramesEveryTenthOfASecond() {
		tap(Assets.LEVEL_BTN_3);
		tap(Assets.PLAY_GAME);
		assertTrue(music.playing);
		TextureRegion[] frames = { Assets.GAME_3_SCREEN1, Assets.GAME_3_SCREEN2, Assets.GAME_3_SCREEN3,
				Assets.GAME_3_SCREEN4, Assets.GAME_3_SCREEN5, Assets.GAME_3_SCREEN1 };
		// Each frame shows on the second render of its pair and not the first; after SCREEN5 the
		// sequence wraps to SCREEN1.
		for (TextureRegion expected : frames) {
			game.render();
			assertNotSame(expected, frame());
			game.render();
			assertSame(expected, frame());
		}
	}

	@Test
	public void tapOnTheWinFrameWins() {
		tap(Assets.LEVEL_BTN_1);
		tap(Assets.PLAY_GAME);
		// The win frame, GAME_1_WIN_CONDITION 4, comes round the second time.
		renderTicks(10);
		// Ticks 1 to 5 show SCREEN1 to SCREEN5, and ticks 6 to 10 repeat them, ending on SCREEN5.
		assertSame(Assets.GAME_1_SCREEN5, frame());
		assertEquals("WIN" + NL, printed(() -> tap(Assets.GAME_1_SCREEN5)));
		assertFalse(music.playing);
		// One interstitial comes from opening the level and one from the win.
		assertEquals(2, interstitials);
	}

	@Test
	public void tapOnTheBaseScreenOrAnotherFrameLoses() {
		tap(Assets.LEVEL_BTN_1);
		// A tap before PLAY, on the base screen, already counts as a loss.
		assertEquals("LOSE" + NL, printed(() -> tap(Assets.GAME_1_BASE_SCREEN)));
		tap(Assets.PLAY_GAME);
		// Six ticks bring SCREEN1 back, and it is not the win frame.
		renderTicks(6);
		assertEquals("LOSE" + NL, printed(() -> tap(Assets.GAME_1_SCREEN1)));
		assertFalse(music.playing);
		// The count is three: one for opening the level and one for each of the two losses.
		assertEquals(3, interstitials);
	}

	@Test
	public void backReturnsToANewMenuAndDisposesThePlayScreen() {
		tap(Assets.LEVEL_BTN_1);
		tap(Assets.PLAY_GAME);
		renderTicks(3);
		// A menu makes the same two batches that the play screen drops, so the count of native
		// buffers stays the same only if the play screen's are freed.
		int buffers = BufferUtils.getAllocatedBytesUnsafe();
		tap(Assets.PREVIOUS_BTN);
		assertTrue(screen() instanceof MenuScreen);
		assertEquals(buffers, BufferUtils.getAllocatedBytesUnsafe());
		assertFalse(music.playing);
		// Opening the level adds one and going back adds one.
		assertEquals(2, interstitials);
	}

	@Test
	public void otherSelectKeepsTheCurrentScreen() {
		Screen menu = screen();
		// createScreen with select 2 returns the current menu, and the manager keeps showing it.
		assertSame(menu, TraingGame.getManagerScreen().createScreen(2, 1));
		assertSame(menu, screen());
	}
}
