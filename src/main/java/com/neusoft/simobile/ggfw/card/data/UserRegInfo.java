/*
 * Holds a personal number and an ID card number, with setters only and no getters.
 */
package com.neusoft.simobile.ggfw.card.data;

/**
 * 注册时核对的个人参保编号和身份证号码
 */
public class UserRegInfo {
	private String grbh;
	private String idcard;

	public void setGrbh(String grbh) {
		this.grbh = grbh;
	}

	public void setIdcard(String idcard) {
		this.idcard = idcard;
	}
}
