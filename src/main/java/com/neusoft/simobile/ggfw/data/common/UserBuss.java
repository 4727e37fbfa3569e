/*
 * Single-field holder whose bussbh can be read but is never assigned here.
 */
package com.neusoft.simobile.ggfw.data.common;

/**
 * 用户办理的一项业务（业务编号）
 */
public class UserBuss {
	private String bussbh;

	public String getBussbh() {
		return bussbh;
	}
}
