/*
 * Checks SdkManager by what reaches its two ends under Robolectric: messages to the game are read
 * back from log lines tagged UnityPlayer, and calls into the SDK from lines tagged
 * QuickGameManager. Each test builds a fresh activity, so onCreate, onStart and onResume have
 * already run before it acts. A test that swaps in OtherAnswers has the default QuickGameManager
 * put back afterwards, because the instance is static and would otherwise carry into later tests.
 */
package com.obnevel.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.obnevel.dzfs.CustomPlayerActivity;
import com.quickgame.android.sdk.QuickGameManager;
import com.quickgame.android.sdk.bean.QGOrderInfo;
import com.quickgame.android.sdk.bean.QGRoleInfo;
import com.quickgame.android.sdk.bean.QGUserData;
import com.quickgame.android.sdk.model.QGUserHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SdkManagerTest {

	private ActivityController<CustomPlayerActivity> controller;
	private SdkManager sdk;

	/** Test-only QuickGameManager: init and sign-in fail, and a payment succeeds when paid, else is cancelled. */
	static class OtherAnswers extends QuickGameManager {
		private SDKCallback callback;
		boolean paid;

		static void install(QuickGameManager manager) {
			// Allowed from a subclass because the field is protected; every later getInstance call
			// then returns manager.
			instance = manager;
		}

		@Override
		public void init(Activity activity, String productCode, String productKey, SDKCallback callback) {
			this.callback = callback;
			// Reports a failed init; the callback is kept first so that login can answer through
			// it.
			callback.onInitFinished(false);
		}

		@Override
		public void login(Activity activity) {
			// The user has no uid and the holder keeps state code 0, the int default, which the
			// game receives as a LoginResult of "false".
			callback.onLoginFinished(new QGUserData(), new QGUserHolder());
		}

		@Override
		public void pay(Activity activity, QGOrderInfo order, QGRoleInfo role, QGPaymentCallback callback) {
			if (paid) {
				callback.onPaySuccess(order.getProductOrderId(), "");
			} else {
				callback.onPayCancel(order.getProductOrderId(), "");
			}
		}
	}

	@Before
	public void start() {
		controller = Robolectric.buildActivity(CustomPlayerActivity.class).setup();
		sdk = SdkManager.getSingleton();
	}

	@After
	public void restore() {
		OtherAnswers.install(new QuickGameManager());
	}

	/**
	 * Returns the text after "QUICKGameObject method " in the last matching UnityPlayer line, or
	 * null if none; for the line "QUICKGameObject payResult fail" and method payResult it returns
	 * "fail". Taking the last match reads the newest answer when a test calls the same method
	 * twice.
	 */
	private static String sent(String method) {
		String prefix = "QUICKGameObject " + method + " ", last = null;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityPlayer")) {
			if (item.msg.startsWith(prefix)) {
				last = item.msg.substring(prefix.length());
			}
		}
		return last;
	}

	private static String sdkLog() {
		StringBuilder log = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("QuickGameManager")) {
			log.append(item.msg).append('\n');
		}
		return log.toString();
	}

	@Test
	public void initSendsChannelIdAndToast() {
		sdk.init();
		assertEquals(QuickGameManager.getInstance().getChannelId(), sent("InnitResult"));
		assertEquals("Initialization Success", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void loginSendsGuestUid() {
		sdk.init();
		sdk.login();
		assertTrue(sent("LoginResult").startsWith("guest-"));
	}

	@Test
	public void roleReachesSdk() {
		sdk.set_GameRole("r1", "Hero", "S1");
		assertTrue(sdkLog().contains("updateRoleInfo create=false role id=r1 name=Hero level=0 server=S1 vip=0\n"));
	}

	@Test
	public void payHandsOrderOnAndIsUnpaid() {
		sdk.pay("Gems", "g1", "r1", "cbi", "Hero", "S1");
		// The order id is checked only as 32 hex digits and the amount as 1.0, values SdkManager
		// fills in itself; the unpaid answer reaches the game as "fail".
		assertTrue(sdkLog().matches("(?s).*pay order id=[0-9a-f]{32} subject=Gems goods=g1 extras=cbi amount=1.0; role id=r1 name=Hero .*"));
		assertEquals("fail", sent("payResult"));
	}

	@Test
	public void shareHandsOnServerAndRoleIds() {
		sdk.callFacebookShare(null, "S1", "r1");
		assertTrue(sdkLog().contains("callFacebookShare server=S1 role=r1\n"));
	}

	@Test
	public void logoutSendsLogout() {
		sdk.init();
		sdk.logout();
		assertEquals("Logout", sent("logout"));
	}

	@Test
	public void activityLifecycleReachesSdk() {
		controller.pause().stop().destroy();
		// onStart and onResume come from setup in start; there is no onCreate line because
		// CustomPlayerActivity never forwards onCreate.
		assertEquals("onStart\nonResume\nonPause\nonStop\nonDestroy\n", sdkLog());
	}

	@Test
	public void failuresAndOtherPaymentsReachTheGame() {
		OtherAnswers answers = new OtherAnswers();
		OtherAnswers.install(answers);
		sdk.init();
		// A failed init reaches the game as an empty InnitResult, not a channel id.
		assertEquals("", sent("InnitResult"));
		sdk.login();
		assertEquals("false", sent("LoginResult"));
		// The flag picks the answer per call: true gives onPaySuccess and "success", false gives
		// onPayCancel and "cancle", spelled as sent.
		answers.paid = true;
		sdk.pay("Gems", "g1", "r1", "cbi", "Hero", "S1");
		assertEquals("success", sent("payResult"));
		answers.paid = false;
		sdk.pay("Gems", "g1", "r1", "cbi", "Hero", "S1");
		assertEquals("cancle", sent("payResult"));
	}
}
