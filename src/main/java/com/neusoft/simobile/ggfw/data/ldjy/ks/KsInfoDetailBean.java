/*
 * Holds one exam's name, type, period and a series of start/end values as plain strings, with no
 * parsing and no check that a start comes before its end. Only name, type, start time, end time
 * and ksFbTime have setters; the other fourteen fields can only be read, so a bean built through
 * the setters returns null from them.
 */
package com.neusoft.simobile.ggfw.data.ldjy.ks;

/**
 * 考试信息
 */
public class KsInfoDetailBean {
	/**
	 * Every value is a String, so time fields keep whatever text format they were given, and any
	 * ordering or comparison depends on that format.
	 */
	private String ksName;
	private String ksType;
	private String ksStartTime;
	private String ksEndTime;
	private String ksBmST;
	private String ksBmET;
	private String ksShST;
	private String ksShET;
	/**
	 * ksTjshET has no matching start field, unlike the ST/ET pairs around it.
	 */
	private String ksTjshET;
	private String ksJfST;
	private String ksJfET;
	private String ksDyzkzST;
	private String ksDyzkzET;
	private String ksBsST;
	private String ksBsET;
	private String ksDymstzdST;
	private String ksDymstzdET;
	private String ksJfadress;
	private String ksFbTime;

	public String getKsName() {
		return ksName;
	}

	public void setKsName(String ksName) {
		this.ksName = ksName;
	}

	public String getKsType() {
		return ksType;
	}

	public void setKsType(String ksType) {
		this.ksType = ksType;
	}

	public String getKsStartTime() {
		return ksStartTime;
	}

	public void setKsStartTime(String ksStartTime) {
		this.ksStartTime = ksStartTime;
	}

	public String getKsEndTime() {
		return ksEndTime;
	}

	public void setKsEndTime(String ksEndTime) {
		this.ksEndTime = ksEndTime;
	}

	public String getKsBmST() {
		return ksBmST;
	}

	public String getKsBmET() {
		return ksBmET;
	}

	public String getKsShST() {
		return ksShST;
	}

	public String getKsShET() {
		return ksShET;
	}

	public String getKsTjshET() {
		return ksTjshET;
	}

	public String getKsJfST() {
		return ksJfST;
	}

	public String getKsJfET() {
		return ksJfET;
	}

	public String getKsDyzkzST() {
		return ksDyzkzST;
	}

	public String getKsDyzkzET() {
		return ksDyzkzET;
	}

	public String getKsBsST() {
		return ksBsST;
	}

	public String getKsBsET() {
		return ksBsET;
	}

	public String getKsDymstzdST() {
		return ksDymstzdST;
	}

	public String getKsDymstzdET() {
		return ksDymstzdET;
	}

	public String getKsJfadress() {
		return ksJfadress;
	}

	public String getKsFbTime() {
		return ksFbTime;
	}

	public void setKsFbTime(String ksFbTime) {
		this.ksFbTime = ksFbTime;
	}
}
