/*
 * Third registration step for an email address and two question and answer pairs. Values are kept
 * in the private "RegisterEntity" preferences. The fields are filled from those preferences when
 * the page opens. They are saved, trimmed, both when Done opens the fourth step and when the user
 * goes back, so the entries survive moving between steps.
 */
package com.neusoft.simobile.ggfw;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.baidu.mobstat.StatService;
import com.umeng.analytics.MobclickAgent;

/**
 * 注册：邮箱和密码找回问题
 */
public class RegisterThirdPageActivity extends Activity {
	/** SharedPreferences "RegisterEntity" 中的键，与输入框一一对应 */
	private static final String[] KEYS = { "email", "mmwt1", "wtda1", "mmwt2", "wtda2" };
	/**
	 * Kept in the same order as KEYS. Index i of both arrays must refer to the same value, or
	 * values are read and stored under the wrong key.
	 */
	private EditText[] fields;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nm_register3);
		initView();
	}

	private void initView() {
		fields = new EditText[] { (EditText) findViewById(R.id.eTxt_NM_REGISTER_3_email),
				(EditText) findViewById(R.id.eTxt_NM_REGISTER_3_mmwt1),
				(EditText) findViewById(R.id.eTxt_NM_REGISTER_3_wtda1),
				(EditText) findViewById(R.id.eTxt_NM_REGISTER_3_mmwt2),
				(EditText) findViewById(R.id.eTxt_NM_REGISTER_3_wtda2) };
		SharedPreferences register = getSharedPreferences("RegisterEntity", Activity.MODE_PRIVATE);
		for (int i = 0; i < KEYS.length; i++) {
			// A key that has not been saved yet leaves its field empty.
			fields[i].setText(register.getString(KEYS[i], ""));
		}
		findViewById(R.id.btn_NM_REGISTER_3_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		findViewById(R.id.btn_NM_REGISTER_3_done).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveStatus();
				startActivity(new Intent(RegisterThirdPageActivity.this, RegisterFourthPageActivity.class));
			}
		});
	}

	private void saveStatus() {
		SharedPreferences.Editor editor = getSharedPreferences("RegisterEntity", Activity.MODE_PRIVATE).edit();
		for (int i = 0; i < KEYS.length; i++) {
			editor.putString(KEYS[i], fields[i].getText().toString().trim());
		}
		// commit writes synchronously, so the values are stored before the next step starts or
		// this page closes.
		editor.commit();
	}

	@Override
	public void onBackPressed() {
		saveStatus();
		super.onBackPressed();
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
