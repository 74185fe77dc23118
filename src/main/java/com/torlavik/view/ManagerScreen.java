/*
 * Owns the current screen. getScreen creates and shows a menu screen on first use. createScreen
 * disposes the current screen, then builds, shows and returns a menu or play screen chosen by
 * select. gameNumber is used only for PLAYSCREEN; any other select value keeps the current screen
 * and calls show on it again.
 */
package com.torlavik.view;

import com.badlogic.gdx.Screen;
import com.torlavik.ActionResolver;

public class ManagerScreen {

	private Screen nowScreen;
	private ActionResolver resolver;
	
	public static final int MENUSCREEN=0;
	public static final int PLAYSCREEN=1;
	public ManagerScreen(ActionResolver resolver) {
		super();
		this.resolver=resolver;
	}

	public Screen getScreen() {
		if (nowScreen == null) {
			nowScreen = new MenuScreen();
			nowScreen.show();
		}
		
		return nowScreen;
	}

	public Screen createScreen(int select,int gameNumber){
		switch(select){
		case MENUSCREEN : {
			clearNowScreen();
			nowScreen=new MenuScreen();
		};break;
		case PLAYSCREEN : {
			clearNowScreen();
			nowScreen=new PlayScreen(gameNumber,resolver);
		};break;
		}
		nowScreen.show();
		return nowScreen;
	}
	
	private void clearNowScreen(){
		if(nowScreen!=null){
			nowScreen.dispose();
		}
	}
	
	
}
