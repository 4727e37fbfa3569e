/*
 * Read-only record of thirteen strings, twelve bkc fields plus aac001; nothing in the class
 * assigns them, and amounts and dates stay text with no conversion.
 */
package com.neusoft.simobile.ggfw.data.medic;

/**
 * 医疗消费明细一条
 */
public class KC95 {
	/**
	 * Getters hand back the stored strings as they are, so both null and empty text reach callers
	 * unchanged.
	 */
	private String bkc001;
	private String bkc006;
	private String bkc041;
	private String bkc042;
	private String bkc050;
	private String bkc051;
	private String bkc052;
	private String bkc053;
	private String bkc054;
	private String bkc055;
	private String bkc056;
	private String bkc057;
	private String aac001;

	public String getBkc001() {
		return bkc001;
	}

	public String getBkc006() {
		return bkc006;
	}

	public String getBkc041() {
		return bkc041;
	}

	public String getBkc042() {
		return bkc042;
	}

	public String getBkc050() {
		return bkc050;
	}

	public String getBkc051() {
		return bkc051;
	}

	public String getBkc052() {
		return bkc052;
	}

	public String getBkc053() {
		return bkc053;
	}

	public String getBkc054() {
		return bkc054;
	}

	public String getBkc055() {
		return bkc055;
	}

	public String getBkc056() {
		return bkc056;
	}

	public String getBkc057() {
		return bkc057;
	}

	public String getAac001() {
		return aac001;
	}
}
