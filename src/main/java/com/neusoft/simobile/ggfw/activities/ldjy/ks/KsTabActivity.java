package com.neusoft.simobile.ggfw.activities.ldjy.ks;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

/**
 * 考试详情和个人状态两个标签页。KsAllInfoDetailActivity 从 instance 读取 s0 到 s17。
 */
public class KsTabActivity extends TabActivity {
	public static KsTabActivity instance;

	public String s0, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, s16, s17;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		Intent intent = getIntent();
		s0 = intent.getStringExtra("考试名称");
		s1 = intent.getStringExtra("考试类型");
		s2 = intent.getStringExtra("考试起始时间");
		s3 = intent.getStringExtra("考试终止时间");
		s4 = intent.getStringExtra("报名起始时间");
		s5 = intent.getStringExtra("报名终止时间");
		s6 = intent.getStringExtra("审核起始时间");
		s7 = intent.getStringExtra("审核终止时间");
		s8 = intent.getStringExtra("提交审核终止时间");
		s9 = intent.getStringExtra("缴费起始时间");
		s10 = intent.getStringExtra("缴费终止时间");
		s11 = intent.getStringExtra("打印准考证起始时间");
		s12 = intent.getStringExtra("打印准考证终止时间");
		s13 = intent.getStringExtra("笔试起始时间");
		s14 = intent.getStringExtra("笔试终止时间");
		s15 = intent.getStringExtra("打印面试通知单起始时间");
		s16 = intent.getStringExtra("打印面试通知单终止时间");
		s17 = intent.getStringExtra("缴费地点");

		TabHost host = getTabHost();
		host.addTab(host.newTabSpec("考试详情").setIndicator("考试详情")
				.setContent(new Intent(this, KsAllInfoDetailActivity.class)));
		host.addTab(host.newTabSpec("个人状态").setIndicator("个人状态")
				.setContent(new Intent(this, KsPersonStateDetailActivity.class)));
	}
}
