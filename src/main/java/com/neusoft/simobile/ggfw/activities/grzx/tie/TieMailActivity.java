/*
 * Presents the 邮箱绑定 page, where pressing mail_receive_bt reveals the mail_receive_layout section.
 * The screen also reports each resume and pause to the Umeng and Baidu agents.
 */
package com.neusoft.simobile.ggfw.activities.grzx.tie;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.baidu.mobstat.StatService;
import com.neusoft.simobile.ggfw.NmFragmentActivity;
import com.neusoft.simobile.ggfw.R;
import com.umeng.analytics.MobclickAgent;

/**
 * 电子邮箱设置
 */
public class TieMailActivity extends NmFragmentActivity {
	/**
	 * Kept as a field so the click listener can reach it. In this class it is only ever made
	 * visible and is never hidden again.
	 */
	RelativeLayout mailReceive;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildChildView(R.layout.tie_list_mail);
		fetchChildView(R.id.layout_NM_QUERY_page);
		setHeadText("邮箱绑定");
		mailReceive=(RelativeLayout) findViewById(R.id.mail_receive_layout);
		Button mbt=(Button)findViewById(R.id.mail_receive_bt);
		mbt.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mailReceive.setVisibility(View.VISIBLE);
			}
		});
	}
	

	@Override
	public void onResume() {
		super.onResume();
		// Umeng
		MobclickAgent.onResume(this);
		// Baidu
		StatService.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Umeng
		MobclickAgent.onPause(this);
		// Baidu
		StatService.onPause(this);
	}
}
