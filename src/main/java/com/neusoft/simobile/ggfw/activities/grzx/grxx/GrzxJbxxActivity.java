/*
 * Shows the signed-in user's account, name, ID card number and email on the 个人基本信息 page. onCreate
 * inflates the layout, then initView binds the four TextViews and initData fills them. That order
 * matters because initData writes into those views. The data comes from the stored AppUser, whose
 * rid string holds a JSON-encoded UserSession.
 */
package com.neusoft.simobile.ggfw.activities.grzx.grxx;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.neusoft.simobile.ggfw.NmFragmentActivity;
import com.neusoft.simobile.ggfw.R;
import com.neusoft.simobile.ggfw.data.common.UserInfo;
import com.neusoft.simobile.ggfw.data.common.UserSession;
import com.umeng.analytics.MobclickAgent;

import ivy.android.core.context.ContextHelper;
import ivy.android.core.context.data.AppUser;
import ivy.basic.ViException;
import ivy.json.Json;

/**
 * 个人基本信息
 */
public class GrzxJbxxActivity extends NmFragmentActivity {
	
	Button iv;
	TextView txtV_account;
	TextView txtV_name;
	TextView txtV_idcard;
	TextView txtV_email;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildChildView(R.layout.grzx_jbxx);
		fetchChildView(R.id.layout_NM_QUERY_page);
		setHeadText("个人基本信息");
		
		initView();
		initData();
	}
	
	//初始化视图
	private void initView(){
		txtV_account = (TextView) findViewById(R.id.grzx_zh);
		txtV_name = (TextView) findViewById(R.id.grzx_xm);
		txtV_idcard = (TextView) findViewById(R.id.grzx_sfzh);
		txtV_email = (TextView) findViewById(R.id.grzx_yhyx);
	}
	
	//初始化数据
	private void initData(){
		// ContextHelper.fetchUser returns the stored AppUser, and its rid string is decoded below
		// as a JSON UserSession rather than shown as a plain value.
		AppUser user = ContextHelper.fetchUser(this, AppUser.class);
		// 获取用户信息
		String usersessionString = user.getRid();
		try {
			UserSession userSession = Json.decode(usersessionString, UserSession.class);
			UserInfo userinfo = userSession.getUserinfo();
			// Without userinfo the four views keep whatever text the layout gives them.
			if (userinfo != null) {
				txtV_account.setText(userinfo.getAccount());
				txtV_name.setText(userinfo.getName());
				txtV_idcard.setText(userinfo.getIdcard());
				txtV_email.setText(userinfo.getEmail());
			}
		} catch (ViException e) {
			// A decode failure is only printed, so the page still opens and shows the same layout
			// defaults.
			e.printStackTrace();
		}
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
