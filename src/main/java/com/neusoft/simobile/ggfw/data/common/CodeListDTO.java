/*
 * Read-only row of three strings; aaa100 together with aaa102 is the pair DatabaseManager uses as
 * the aa10 key.
 */
package com.neusoft.simobile.ggfw.data.common;

/**
 * 代码表一行：代码类别、代码值、代码名称
 */
public class CodeListDTO {
	private String aaa100;
	private String aaa102;
	private String aaa103;

	public String getAaa100() {
		return aaa100;
	}

	public String getAaa102() {
		return aaa102;
	}

	public String getAaa103() {
		return aaa103;
	}
}
