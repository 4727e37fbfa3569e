/*
 * Reply envelope of appcode and retString; retString is typed Object, so callers must cast it to
 * the shape the reply carries.
 */
package com.neusoft.simobile.ggfw.data.common;

/**
 * 服务端的应答：appcode 为 0000 时成功，否则 retString 说明原因
 */
public class ReponseDTO {
	private String appcode;
	private Object retString;

	public String getAppcode() {
		return appcode;
	}

	public Object getRetString() {
		return retString;
	}
}
