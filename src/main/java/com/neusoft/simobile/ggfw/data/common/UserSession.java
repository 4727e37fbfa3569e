/*
 * Bundles one UserInfo with a list of UserBuss entries; both are reachable only through getters
 * and stay null until filled.
 */
package com.neusoft.simobile.ggfw.data.common;

import java.util.List;

/**
 * 登录后的会话：用户信息和他办理的业务
 */
public class UserSession {
	private UserInfo userinfo;
	private List<UserBuss> userbussList;

	public UserInfo getUserinfo() {
		return userinfo;
	}

	public List<UserBuss> getUserbussList() {
		return userbussList;
	}
}
