/*
 * More menu page. Five buttons each open a fixed activity through openOnClick. The help button
 * opens the welcome page with a "come from" extra. The notices button opens WhymActivity with the
 * notices menu constant in its "gnmc" extra. Analytics sessions follow onResume and onPause like
 * the other top-level pages.
 */
package com.neusoft.simobile.ggfw.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.baidu.mobstat.StatService;
import com.neusoft.simobile.ggfw.NmFragmentActivity;
import com.neusoft.simobile.ggfw.R;
import com.neusoft.simobile.ggfw.WelcomeActivity;
import com.neusoft.simobile.ggfw.WhymActivity;
import com.neusoft.simobile.ggfw.activities.grzx.aboutus.AboutUsActivity;
import com.neusoft.simobile.ggfw.activities.grzx.grxx.GrzxHomeActivity;
import com.neusoft.simobile.ggfw.activities.grzx.tie.TieMailActivity;
import com.neusoft.simobile.ggfw.activities.grzx.tie.TiePMActivity;
import com.neusoft.simobile.ggfw.activities.grzx.tie.TiePhoneActivity;
import com.umeng.analytics.MobclickAgent;

import si.fenvomex.util.NMConstants;

/**
 * 更多：个人中心、绑定、使用帮助、通知公告、关于我们
 */
public class MorePage extends NmFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildChildView(R.layout.more_page);
		setHeadText("更多");
		initView();
	}

	private void initView() {
		openOnClick(R.id.btn_more_grzx, GrzxHomeActivity.class);
		openOnClick(R.id.btn_more_mail, TieMailActivity.class);
		openOnClick(R.id.btn_more_phone, TiePhoneActivity.class);
		openOnClick(R.id.btn_more_sbk, TiePMActivity.class);
		openOnClick(R.id.btn_more_gywm, AboutUsActivity.class);
		findViewById(R.id.btn_more_sybz).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MorePage.this, WelcomeActivity.class);
				// The value names this page as the one the welcome page was opened from.
				intent.putExtra("come from", "MorePage");
				startActivity(intent);
			}
		});
		findViewById(R.id.btn_more_tzgg).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MorePage.this, WhymActivity.class);
				// Passes the notices menu constant so WhymActivity is started for that menu rather
				// than without a menu value.
				intent.putExtra("gnmc", NMConstants.MENU_XXFW_TZGG);
				startActivity(intent);
			}
		});
	}

	/**
	 * cls is final so the anonymous listener can capture it. Each click starts a new instance of
	 * that class with no extras.
	 */
	private void openOnClick(int id, final Class<?> cls) {
		findViewById(id).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MorePage.this, cls));
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// These calls are matched by the two calls in onPause, so each time the page is visible
		// counts as one tracked session for both SDKs.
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
