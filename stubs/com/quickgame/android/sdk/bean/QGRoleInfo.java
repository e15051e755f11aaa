/*
 * Stores role fields from setters, none readable back; toString is their only output.
 */
package com.quickgame.android.sdk.bean;

/** Stand-in for the QuickGame SDK's game role, which no registry serves. */
public class QGRoleInfo {

	private String roleId, roleLevel, roleName, serverName, vipLevel;

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public void setVipLevel(String vipLevel) {
		this.vipLevel = vipLevel;
	}

	@Override
	public String toString() {
		return "role id=" + roleId + " name=" + roleName + " level=" + roleLevel + " server=" + serverName + " vip=" + vipLevel;
	}
}
