/*
 * Write-only request holder: phoneno and code, or sbkh and sbkmm, are set through setters, and no
 * getter reads them back.
 */
package com.neusoft.simobile.ggfw.data.common;

/**
 * 绑定手机号或社保卡的请求
 */
public class Bdxx {
	private String phoneno;
	private String code;
	private String sbkh;
	private String sbkmm;

	public void setPhoneno(String phoneno) {
		this.phoneno = phoneno;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setSbkh(String sbkh) {
		this.sbkh = sbkh;
	}

	public void setSbkmm(String sbkmm) {
		this.sbkmm = sbkmm;
	}
}
