/*
 * Forwards each lifecycle callback, configuration change, activity result and new intent of the
 * game's activity to the static SdkManager method of the same name, always after the superclass
 * has handled it. onCreate also keeps the instance in a static field that getActivity serves to
 * callers with no activity of their own, then obtains SdkManager's singleton.
 */
package com.obnevel.dzfs;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.obnevel.sdk.SdkManager;
import com.unity3d.player.UnityPlayerActivity;

/** The game's activity: hands the running activity to SdkManager and its lifecycle to the SDK. */
public class CustomPlayerActivity extends UnityPlayerActivity {

	/**
	 * Null before the first onCreate; onDestroy leaves it set, so afterwards it holds the most
	 * recently created instance.
	 */
	private static Activity mActivity = null;

	public static Activity getActivity() {
		return mActivity;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mActivity = this;
		SdkManager.getSingleton();
	}

	@Override
	protected void onStart() {
		super.onStart();
		SdkManager.onStart(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		SdkManager.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		SdkManager.onPause(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		SdkManager.onStop(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		SdkManager.onDestroy(this);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		SdkManager.onRestart(this);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		SdkManager.onConfigurationChanged(this, newConfig);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		SdkManager.onActivityResult(this, requestCode, resultCode, data);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Unlike the other forwards, only the intent is passed, not the activity.
		SdkManager.onNewIntent(intent);
	}
}
