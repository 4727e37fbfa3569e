/*
 * Home screen that maps each button to a page. The first button opens a grid page titled through a
 * "moduletitle" extra. Four buttons open the same list page, told apart only by a NMConstants menu
 * value in the "menutype" extra. The last button opens the more page. Analytics sessions for two
 * SDKs start and stop with the activity's visible lifetime.
 */
package com.neusoft.simobile.ggfw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.baidu.mobstat.StatService;
import com.neusoft.simobile.ggfw.activities.GridViewPageActivity;
import com.neusoft.simobile.ggfw.activities.ListViewPageActivity;
import com.neusoft.simobile.ggfw.activities.MorePage;
import com.umeng.analytics.MobclickAgent;

import si.fenvomex.util.NMConstants;

/**
 * 登录后的首页：我的社保、求职招聘、基础信息查询、业务办理、社保卡、更多
 */
public class HomePageActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initView runs, because findViewById finds nothing until
		// the content view exists.
		setContentView(R.layout.home_page);
		initView();
	}

	private void initView() {
		findViewById(R.id.btn_home_wdsb).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(HomePageActivity.this, GridViewPageActivity.class);
				intent.putExtra("moduletitle", "我的社保");
				startActivity(intent);
			}
		});
		openMenuOnClick(R.id.btn_home_qzzp, NMConstants.MENU_LDJY_QZZP);
		openMenuOnClick(R.id.btn_home_fwcx, NMConstants.MENU_SB_FWCX);
		openMenuOnClick(R.id.btn_home_ywbl, NMConstants.MENU_SB_YWBL);
		openMenuOnClick(R.id.btn_home_sbk, NMConstants.MENU_SBK);
		findViewById(R.id.btn_home_more).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(HomePageActivity.this, MorePage.class));
			}
		});
	}

	/**
	 * Shared by the four list menus. menutype is final so the anonymous listener can capture it,
	 * and every click starts a new list page carrying that value.
	 */
	private void openMenuOnClick(int id, final int menutype) {
		findViewById(id).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(HomePageActivity.this, ListViewPageActivity.class);
				intent.putExtra("menutype", menutype);
				startActivity(intent);
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// Each SDK call here is paired with the matching call in onPause, so every visible period
		// counts as one tracked session.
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
