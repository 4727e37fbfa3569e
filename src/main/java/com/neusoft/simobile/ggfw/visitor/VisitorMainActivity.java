/*
 * Shows the visitor start screen and wires four buttons. One opens the login screen, one opens
 * MorePage, and two open ListViewPageActivity with a "menutype" extra that depends on the button.
 * The resume and pause hooks report to two analytics agents.
 */
package com.neusoft.simobile.ggfw.visitor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.baidu.mobstat.StatService;
import com.neusoft.simobile.ggfw.NmLoginActivity;
import com.neusoft.simobile.ggfw.R;
import com.neusoft.simobile.ggfw.activities.ListViewPageActivity;
import com.neusoft.simobile.ggfw.activities.MorePage;
import com.umeng.analytics.MobclickAgent;

import si.fenvomex.util.NMConstants;

/**
 * 游客主页：登录、求职招聘、基础信息查询、更多
 */
public class VisitorMainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.visitor_main);
		// Must come after setContentView, because findViewById only finds the buttons once the
		// layout is set.
		initView();
	}

	private void initView() {
		findViewById(R.id.btn_visitor_login).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(VisitorMainActivity.this, NmLoginActivity.class));
			}
		});
		openMenuOnClick(R.id.btn_visitor_qzzp, NMConstants.MENU_LDJY_QZZP);
		openMenuOnClick(R.id.btn_visitor_fwcx, NMConstants.MENU_SB_FWCX);
		findViewById(R.id.btn_visitor_more).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(VisitorMainActivity.this, MorePage.class));
			}
		});
	}

	/**
	 * menutype is final so the anonymous listener can capture it; each button keeps its own value,
	 * which MenuTest reads back as 7 for the job button and 9 for the query button.
	 */
	private void openMenuOnClick(int id, final int menutype) {
		findViewById(id).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(VisitorMainActivity.this, ListViewPageActivity.class);
				intent.putExtra("menutype", menutype);
				startActivity(intent);
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// MobclickAgent and StatService are told about every resume here and every pause in
		// onPause, so each visible period is bracketed by a matching pair.
		MobclickAgent.onResume(this);
		StatService.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		StatService.onPause(this);
	}
}
