package com.quickgame.android.sdk.model;

/** Stand-in for the QuickGame SDK's sign-in state, which no registry serves. */
public class QGUserHolder {

	private int stateCode;

	public int getStateCode() {
		return stateCode;
	}

	public void setStateCode(int stateCode) {
		this.stateCode = stateCode;
	}
}
