/*
 * Each part is used one way: the two range bounds can only be written, and the result list can
 * only be read and stays null until filled.
 */
package com.neusoft.simobile.ggfw.data.medic;

import java.util.List;

/**
 * 医疗消费明细查询：起止日期(yyyyMMdd)和结果
 */
public class KC95DetailParam {
	private String starttime;
	private String endtime;
	private List<KC95> data;

	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}

	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}

	public List<KC95> getData() {
		return data;
	}
}
