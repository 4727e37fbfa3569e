/*
 * Login page built on the frame. The fields are prefilled from the "account" and "password"
 * extras. login trims both values, rejects empty input and sends a RegisterEntity to the login
 * action, expecting a UserSession back. doResponse treats a non-empty userinfo error as a failure.
 * Otherwise it saves the account and the JSON-encoded session as the app user, opens the job
 * registration page or the home page, and finishes.
 */
package com.neusoft.simobile.ggfw;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.baidu.mobstat.StatService;
import com.neusoft.simobile.ggfw.activities.ldjy.qzzp.QzdjActivity;
import com.neusoft.simobile.ggfw.data.common.UserInfo;
import com.neusoft.simobile.ggfw.data.common.UserSession;
import com.umeng.analytics.MobclickAgent;

import ivy.android.core.context.ContextHelper;
import ivy.android.core.context.data.AppUser;
import ivy.core.tool.Str;
import ivy.json.Json;

import si.fenvomex.data.RegisterEntity;

/**
 * 登录
 */
public class NmLoginActivity extends NmFragmentActivity {
	/** ListViewPageActivity 的求职登记在未登录时带上的 "turn to" */
	public static final int TURN_TO_QZDJ = 99;

	private EditText eTxt_account;
	private EditText eTxt_password;
	/**
	 * Kept as a field so that doResponse, which runs after the request returns, saves the same
	 * account that was sent.
	 */
	private String account;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildChildView(R.layout.nm_login);
		setHeadText("登录");
		setBtnHomeVisible(View.GONE);
		initView();
	}

	private void initView() {
		eTxt_account = (EditText) findViewById(R.id.eTxt_login_account);
		eTxt_password = (EditText) findViewById(R.id.eTxt_login_password);
		eTxt_account.setText(getIntent().getStringExtra("account"));
		eTxt_password.setText(getIntent().getStringExtra("password"));
		findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				login();
			}
		});
		findViewById(R.id.btn_login_register).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(NmLoginActivity.this, RegisterFirstPageActivity.class));
			}
		});
	}

	private void login() {
		account = eTxt_account.getText().toString().trim();
		String password = eTxt_password.getText().toString().trim();
		// The check runs after trimming, so input made only of spaces also counts as empty, and no
		// request is sent.
		if (Str.isEmpty(account) || Str.isEmpty(password)) {
			toastMessage("用户名和密码不能为空！");
			return;
		}
		RegisterEntity param = new RegisterEntity();
		param.setAccount(account);
		param.setPwd(password);
		sendJsonRequest("/user/login.action", param, UserSession.class);
	}

	@Override
	public void doResponse(Object result) {
		// Results of any other type are ignored, and the page stays open.
		if (result instanceof UserSession) {
			UserSession session = (UserSession) result;
			UserInfo userinfo = session.getUserinfo();
			// A null userinfo is not treated as an error; the session is still saved and the user
			// moves on.
			if (userinfo != null && !Str.isEmpty(userinfo.getErrorinfo())) {
				toastMessage(userinfo.getErrorinfo());
				return;
			}
			AppUser user = new AppUser();
			user.setUn(account);
			// The whole session object is stored as JSON in the user's rid field.
			user.setRid(Json.encode(session));
			ContextHelper.saveUser(this, user);
			Intent intent = new Intent();
			// The default is 0 when the extra is absent, and 0 selects the home page. Only
			// TURN_TO_QZDJ leads to job registration.
			if (getIntent().getIntExtra("turn to", 0) == TURN_TO_QZDJ) {
				intent.setClass(this, QzdjActivity.class);
				intent.putExtra("title", "求职登记");
			} else {
				intent.setClass(this, HomePageActivity.class);
			}
			startActivity(intent);
			// Finishing removes the login page, so Back from the next page does not return here.
			finish();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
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
