package com.unity3d.player;

import android.util.Log;

/** Stand-in for Unity's UnityPlayer, which no registry serves: the engine is not rebuilt, a message to the game is logged. */
public class UnityPlayer {

	public static void UnitySendMessage(String gameObject, String method, String message) {
		// Only logs; Unity's UnitySendMessage calls the method on the named GameObject.
		Log.d("UnityPlayer", gameObject + " " + method + " " + message);
	}
}
