/*
 * Drives one session in the order the game makes its calls: the activity is built first so
 * getActivity is non-null for the share, and init comes before login and logout because
 * QuickGameManager answers those through the callback it keeps from init.
 */
package com.obnevel.dzfs;

import com.obnevel.sdk.SdkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: plays the part of Unity, which no registry serves. It starts the game's activity and
 * calls SdkManager as the game's scripts do; the console shows each message sent to the game
 * (UnityPlayer) and each call that reaches the SDK stand-in (QuickGameManager).
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

	@Test
	public void play() {
		// Prints Robolectric's captured log lines, which are the only output; the test asserts
		// nothing.
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(CustomPlayerActivity.class).setup();
		SdkManager sdk = SdkManager.getSingleton();
		sdk.init();
		sdk.login();
		sdk.set_GameRole("1001", "Hero", "Server 1");
		sdk.pay("60 Gems", "gems_60", "1001", "cbi-1", "Hero", "Server 1");
		sdk.callFacebookShare(CustomPlayerActivity.getActivity(), "s1", "1001");
		sdk.logout();
	}
}
