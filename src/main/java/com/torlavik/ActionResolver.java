/*
 * Lets shared game code ask the platform to show or load an interstitial ad.
 */
package com.torlavik;

public interface ActionResolver {
	void showOrLoadInterstital();
}
