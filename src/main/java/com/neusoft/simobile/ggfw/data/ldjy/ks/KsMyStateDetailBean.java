/*
 * Pairs an exam name with a stateCheck string; both can be read and written freely, and nothing
 * restricts which values stateCheck may take.
 */
package com.neusoft.simobile.ggfw.data.ldjy.ks;

/**
 * 我参与的考试：考试名称和参与状态
 */
public class KsMyStateDetailBean {
	private String stateKsName;
	private String stateCheck;

	public String getStateKsName() {
		return stateKsName;
	}

	public void setStateKsName(String stateKsName) {
		this.stateKsName = stateKsName;
	}

	public String getStateCheck() {
		return stateCheck;
	}

	public void setStateCheck(String stateCheck) {
		this.stateCheck = stateCheck;
	}
}
