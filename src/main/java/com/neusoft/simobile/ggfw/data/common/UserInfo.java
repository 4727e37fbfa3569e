/*
 * Five read-only strings with no setters; account, name, idcard and email describe the user, and
 * errorinfo travels in the same object.
 */
package com.neusoft.simobile.ggfw.data.common;

/**
 * 一个注册用户的信息；errorinfo 为服务端的错误说明
 */
public class UserInfo {
	private String account;
	private String name;
	private String idcard;
	private String email;
	private String errorinfo;

	public String getAccount() {
		return account;
	}

	public String getName() {
		return name;
	}

	public String getIdcard() {
		return idcard;
	}

	public String getEmail() {
		return email;
	}

	public String getErrorinfo() {
		return errorinfo;
	}
}
