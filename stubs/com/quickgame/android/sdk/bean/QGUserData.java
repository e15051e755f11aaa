package com.quickgame.android.sdk.bean;

/** Stand-in for the QuickGame SDK's signed-in user, which no registry serves. */
public class QGUserData {

	private String uid;

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}
}
