package com.quickgame.android.sdk;

import android.app.Activity;
import android.util.Log;

import com.quickgame.android.sdk.bean.QGOrderInfo;
import com.quickgame.android.sdk.bean.QGRoleInfo;
import com.quickgame.android.sdk.bean.QGUserData;
import com.quickgame.android.sdk.model.QGUserHolder;

import java.util.UUID;

/**
 * Stand-in for the QuickGame SDK (sign-in and billing), which no registry serves. It logs what
 * reaches it, signs in a guest it makes up and answers every payment unpaid.
 */
public class QuickGameManager {

	private static final String TAG = "QuickGameManager";
	protected static QuickGameManager instance = new QuickGameManager();
	private SDKCallback sdkCallback;

	public interface SDKCallback {
		void onLoginFinished(QGUserData userData, QGUserHolder state);

		void onInitFinished(boolean isSuccess);

		void onLogout();
	}

	public interface QGPaymentCallback {
		void onPaySuccess(String orderId, String extrasParams);

		void onPayFailed(String orderId, String errorMsg);

		void onPayCancel(String orderId, String errorMsg);
	}

	public static QuickGameManager getInstance() {
		return instance;
	}

	public void init(Activity activity, String productCode, String productKey, SDKCallback callback) {
		Log.d(TAG, "init " + productCode);
		sdkCallback = callback;
		callback.onInitFinished(true);
	}

	public String getChannelId() {
		return "stand-in";
	}

	public void login(Activity activity) {
		QGUserData userData = new QGUserData();
		userData.setUid("guest-" + UUID.randomUUID());
		QGUserHolder state = new QGUserHolder();
		state.setStateCode(1);
		sdkCallback.onLoginFinished(userData, state);
	}

	public void logout(Activity activity) {
		sdkCallback.onLogout();
	}

	public void pay(Activity activity, QGOrderInfo orderInfo, QGRoleInfo roleInfo, QGPaymentCallback callback) {
		Log.d(TAG, "pay " + orderInfo + "; " + roleInfo);
		// Every order is turned down at once with onPayFailed and "unpaid", whatever was passed;
		// the QuickGame SDK itself runs a payment flow and reports its outcome later.
		callback.onPayFailed(orderInfo.getProductOrderId(), "unpaid");
	}

	public void updateRoleInfo(boolean isCreate, QGRoleInfo roleInfo) {
		Log.d(TAG, "updateRoleInfo create=" + isCreate + " " + roleInfo);
	}

	public void callFacebookShare(Activity activity, String serverId, String roleId) {
		Log.d(TAG, "callFacebookShare server=" + serverId + " role=" + roleId);
	}

	public void onCreate(Activity activity) {
		Log.d(TAG, "onCreate");
	}

	public void onStart(Activity activity) {
		Log.d(TAG, "onStart");
	}

	public void onResume(Activity activity) {
		Log.d(TAG, "onResume");
	}

	public void onPause(Activity activity) {
		Log.d(TAG, "onPause");
	}

	public void onStop(Activity activity) {
		Log.d(TAG, "onStop");
	}

	public void onDestroy(Activity activity) {
		Log.d(TAG, "onDestroy");
	}
}
