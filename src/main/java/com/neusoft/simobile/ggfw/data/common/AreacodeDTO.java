/*
 * Two-string row exposed through getters only; nothing in the class assigns aab301 or aaa146.
 */
package com.neusoft.simobile.ggfw.data.common;

/**
 * 行政区划一行：区划代码、区划名称
 */
public class AreacodeDTO {
	private String aab301;
	private String aaa146;

	public String getAab301() {
		return aab301;
	}

	public String getAaa146() {
		return aaa146;
	}
}
