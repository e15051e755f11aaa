/*
 * Connects a Unity game to the QuickGame Android SDK. The public methods on the singleton take the
 * current activity from CustomPlayerActivity and run the SDK's init, login, payment and logout
 * calls on that activity's UI thread. Results come back later through the two inner callback
 * classes. These forward them to the Unity object "QUICKGameObject" with UnitySendMessage, using
 * the method names InnitResult, LoginResult, payResult and logout. The static sdkInstance is
 * shared by the instance methods and the static lifecycle forwarders, so the forwarders rely on
 * getSingleton() or init() having set it first.
 */
package com.obnevel.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.widget.Toast;

import com.quickgame.android.sdk.QuickGameManager;
import com.quickgame.android.sdk.bean.QGOrderInfo;
import com.quickgame.android.sdk.bean.QGRoleInfo;
import com.quickgame.android.sdk.bean.QGUserData;
import com.quickgame.android.sdk.model.QGUserHolder;
import com.unity3d.player.UnityPlayer;
import com.obnevel.dzfs.CustomPlayerActivity;

import java.util.UUID;

public class SdkManager {

	/**
	 * Shared between instance and static methods. Most calls reassign it from
	 * QuickGameManager.getInstance(), so it holds whatever instance the SDK last returned.
	 */
	static QuickGameManager sdkInstance ;
	private final String appkey = "YOUR_APP_KEY";
	/**
	 * Created on the first getSingleton() call and reused on every later call.
	 */
	private static SdkManager mSingleton = null;


	public static SdkManager getSingleton() {
		if (mSingleton == null) {
			mSingleton = new SdkManager();
		}
		// Runs on every call, even when the singleton already exists, so the static lifecycle
		// methods read a field that has been set.
		sdkInstance = QuickGameManager.getInstance();
		return mSingleton;
	}

	/**
	 * Does nothing when no activity is available. Otherwise the result arrives later through
	 * SampleSDKCallback.onInitFinished rather than as a return value.
	 */
	public  void init() {
		Log.d("SdkManager", "Init");
		final Activity activity = CustomPlayerActivity.getActivity();
		if (activity != null) {
			final SampleSDKCallback sdkCallback = new SampleSDKCallback();

			sdkInstance = QuickGameManager.getInstance();
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					String gameid="YOUR_QUICKGAME_PRODUCT_CODE";
					// The same product code string is passed for both identifier arguments.
					sdkInstance.init(activity, gameid,gameid,sdkCallback);

					// Sits in the same runnable as init, so onCreate is always issued after init.
					sdkInstance.onCreate(activity);
				}
			});
		}

	}

	/**
	 * Reports the role with role level and VIP level both fixed at "0", which differs from pay(),
	 * where the role level is left empty.
	 */
	public void set_GameRole(String roleID, String roleName, String serverName){
		QGRoleInfo roleInfo = new QGRoleInfo();
		roleInfo.setRoleId(roleID);
		roleInfo.setRoleLevel("0");
		roleInfo.setRoleName(roleName);
		roleInfo.setServerName(serverName);
		roleInfo.setVipLevel("0");
		QuickGameManager.getInstance().updateRoleInfo(false, roleInfo);
	};

	 public void callFacebookShare(Activity activity, String serverId, String roleId){
		sdkInstance = QuickGameManager.getInstance();
		// Overwrites the activity argument, so the SDK always receives the current
		// CustomPlayerActivity activity, not the caller's.
		activity = CustomPlayerActivity.getActivity();
		sdkInstance.callFacebookShare(activity, serverId, roleId);
	}

	/**
	 * Returns nothing. The outcome reaches Unity through onLoginFinished as either the user id or
	 * "false".
	 */
	public void login() {
		final Activity activity = CustomPlayerActivity.getActivity();
		if (activity != null) {
			sdkInstance = QuickGameManager.getInstance();
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					sdkInstance = QuickGameManager.getInstance();
					sdkInstance.login(activity);
				}
			});
		}
	}

	public void serverList() {
	}

	public void detectUserInfo() {
	}

	/**
	 * The payment outcome reaches Unity through SamplePaymentCallback as "success", "fail" or
	 * "cancle".
	 */
	public void pay(final String gameName, final String goodsId, final String roleID, final String cbi, final String roleName, final String serverName) {

		final Activity activity = CustomPlayerActivity.getActivity();
		SamplePaymentCallback paymentCallback = new SamplePaymentCallback();
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				QGOrderInfo orderInfo = new QGOrderInfo(); // 初始化订单信息类
				orderInfo.setOrderSubject(gameName); // 设置订单标题
				// Removing the hyphens turns a 36-character random UUID into a 32-character hex
				// order id. For example, "123e4567-e89b-12d3-a456-426614174000" becomes
				// "123e4567e89b12d3a456426614174000".
				orderInfo.setProductOrderId(UUID.randomUUID().toString().replace("-", ""));
				Log.d("SDKPay", "cbi==" + cbi);
				// cbi is logged, then passed through unchanged as the order's extra parameters.
				orderInfo.setExtrasParams(cbi); // 设置扩展参数
				// Every order is given an amount of 1; the item itself is identified by goodsId.
				orderInfo.setAmount(1d); // 设置金额
				orderInfo.setGoodsId(goodsId); // 设置商品ID
				QGRoleInfo roleInfo = new QGRoleInfo();
				roleInfo.setRoleId(roleID); // 设置角色ID
				roleInfo.setRoleLevel("");
				roleInfo.setRoleName(roleName);
				roleInfo.setServerName(serverName);
				roleInfo.setVipLevel("0");
				QuickGameManager.getInstance().pay(activity, orderInfo, roleInfo, paymentCallback);
			}
		});
	}

	public void bindVisitor() {
	}

	public String isVisitor() {
		return "";
	}

	public void customServiceCenter(String roleName) {
	}

	public void switchAccount() {
		CustomPlayerActivity.getActivity();

	}

	/**
	 * Confirmation arrives through onLogout, which sends "logout" to Unity.
	 */
	public void logout() {
		final Activity activity = CustomPlayerActivity.getActivity();
		if (activity != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					sdkInstance = QuickGameManager.getInstance();
					sdkInstance.logout(activity);
				}
			});
		}
	}

	/****************************************支付回调，将结果转发给Unity*****************************************/

	/**
	 * 支付回调对象
	 */
	public class SamplePaymentCallback implements QuickGameManager.QGPaymentCallback {
		@Override
		public void onPaySuccess(String orderId, String extrasParams) {
			// Only the status string is forwarded; orderId and extrasParams are not passed on to
			// Unity.
			UnityPlayer.UnitySendMessage("QUICKGameObject", "payResult", "success");
		}

		@Override
		public void onPayFailed(String orderId, String errorMsg){
			UnityPlayer.UnitySendMessage("QUICKGameObject", "payResult", "fail");
		}

		@Override
		public void onPayCancel(String orderId, String errorMsg){
			// The status is sent as the literal "cancle", so the Unity handler must match that
			// exact text.
			UnityPlayer.UnitySendMessage("QUICKGameObject", "payResult", "cancle");
		}
	}

	/**
	 * 登录回调对象
	 * login()完成后的结果通过onLoginFinished()这个方法回调
	 */
	private class SampleSDKCallback implements QuickGameManager.SDKCallback {

		@Override
		public void onLoginFinished(QGUserData userData, QGUserHolder state) {
			Activity activity = CustomPlayerActivity.getActivity();
			// A state code of 1 counts as success and any other code as failure. userData is read
			// only on the success branch.
			if (state.getStateCode() == 1) {
				Toast.makeText(activity, "Login Success ", Toast.LENGTH_LONG).show();
				UnityPlayer.UnitySendMessage("QUICKGameObject", "LoginResult", userData.getUid());
				return;
			} else {
				Toast.makeText(activity, "Login Failed ", Toast.LENGTH_LONG).show();
				Log.d("SDKManager", "登录失败！！！");
				UnityPlayer.UnitySendMessage("QUICKGameObject", "LoginResult", "false");
			}
		}

		@Override
		public void onInitFinished(boolean isSuccess) {
			Activity activity = CustomPlayerActivity.getActivity();
			if (isSuccess) {
				Toast.makeText(activity, "Initialization Success", Toast.LENGTH_LONG).show();
				// On success the SDK's channel id is the message payload; the failure branch sends
				// an empty payload instead.
				UnityPlayer.UnitySendMessage("QUICKGameObject", "InnitResult", QuickGameManager.getInstance().getChannelId());
			} else {
				Toast.makeText(activity, "Initialization Failed--Please login again.", Toast.LENGTH_LONG).show();
				UnityPlayer.UnitySendMessage("QUICKGameObject", "InnitResult", ""); // 失败，返回空字符串
			}
		}

		@Override
		public void onLogout() {
			final Activity activity = CustomPlayerActivity.getActivity();
			// The Unity message is posted to the UI thread instead of being sent from the
			// callback's own thread.
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					UnityPlayer.UnitySendMessage("QUICKGameObject", "logout", "Logout");
				}
			});

		}
	}

	/****************************************生命周期接口*****************************************/
	/** 请将Activity的生命周期方法在游戏项目中对应的Activity中调用 */
	public static void onStart(Activity activity) {
		// Like the other forwarders, this dereferences the shared sdkInstance, so it relies on
		// getSingleton() or init() having run before the host activity calls it.
		sdkInstance.onStart(activity);
	}

	public static void onResume(Activity activity) {
		sdkInstance.onResume(activity);
	}

	public static void onPause(Activity activity) {
		sdkInstance.onPause(activity);
	}

	public static void onStop(Activity activity) {
		sdkInstance.onStop(activity);
	}

	public static void onDestroy(Activity activity) {
		sdkInstance.onDestroy(activity);
	}

	public static void onConfigurationChanged(Activity activity, Configuration newConfig) {
	}

	public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
	}

	public static void onRestart(Activity activity) {
	}

	public static void onNewIntent(Intent intent) {
	}
	/****************************************生命周期接口-end*****************************************/

}
