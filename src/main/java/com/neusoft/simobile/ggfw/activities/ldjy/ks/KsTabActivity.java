/*
 * Tab page with two tabs. onCreate copies the exam's fields from string extras, whose keys are the
 * Chinese field names, into public fields. It also publishes itself in the static instance, so the
 * activities inside the tabs can read those fields.
 */
package com.neusoft.simobile.ggfw.activities.ldjy.ks;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

/**
 * 考试详情和个人状态两个标签页。KsAllInfoDetailActivity 从 instance 读取考试的各项信息。
 */
public class KsTabActivity extends TabActivity {
	/**
	 * Set in onCreate and never cleared in this class, so it refers to the most recently created
	 * tab page. It is null before the first one is created.
	 */
	public static KsTabActivity instance;

	public String ksName, ksType, ksStartTime, ksEndTime, ksBmST, ksBmET, ksShST, ksShET, ksTjshET,
			ksJfST, ksJfET, ksDyzkzST, ksDyzkzET, ksBsST, ksBsET, ksDymstzdST, ksDymstzdET, ksJfadress;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Assigned before the tabs are added, because the tab activities may read the fields as
		// soon as they start.
		instance = this;
		Intent intent = getIntent();
		// Any absent extra leaves its field null.
		ksName = intent.getStringExtra("考试名称");
		ksType = intent.getStringExtra("考试类型");
		ksStartTime = intent.getStringExtra("考试起始时间");
		ksEndTime = intent.getStringExtra("考试终止时间");
		ksBmST = intent.getStringExtra("报名起始时间");
		ksBmET = intent.getStringExtra("报名终止时间");
		ksShST = intent.getStringExtra("审核起始时间");
		ksShET = intent.getStringExtra("审核终止时间");
		ksTjshET = intent.getStringExtra("提交审核终止时间");
		ksJfST = intent.getStringExtra("缴费起始时间");
		ksJfET = intent.getStringExtra("缴费终止时间");
		ksDyzkzST = intent.getStringExtra("打印准考证起始时间");
		ksDyzkzET = intent.getStringExtra("打印准考证终止时间");
		ksBsST = intent.getStringExtra("笔试起始时间");
		ksBsET = intent.getStringExtra("笔试终止时间");
		ksDymstzdST = intent.getStringExtra("打印面试通知单起始时间");
		ksDymstzdET = intent.getStringExtra("打印面试通知单终止时间");
		ksJfadress = intent.getStringExtra("缴费地点");

		TabHost host = getTabHost();
		host.addTab(host.newTabSpec("考试详情").setIndicator("考试详情")
				.setContent(new Intent(this, KsAllInfoDetailActivity.class)));
		host.addTab(host.newTabSpec("个人状态").setIndicator("个人状态")
				.setContent(new Intent(this, KsPersonStateDetailActivity.class)));
	}
}
