/*
 * Runs the last registration page, which collects an account, a password typed twice and agreement
 * to the service terms. A TextWatcher shows a strength indicator while the password is typed. On
 * finish the page validates the input, saves part of it, and merges the earlier pages' values from
 * the "RegisterEntity" preferences into one RegisterEntity. It then sends that entity to
 * /user/register.action and expects a UserInfo reply. A reply with no error info opens
 * NmLoginActivity with the new credentials and clears the stored preferences. The back button, the
 * system back key and a right swipe all go through registerFourthPageBackFun.
 */
package com.neusoft.simobile.ggfw;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.neusoft.simobile.ggfw.data.common.UserInfo;
import com.umeng.analytics.MobclickAgent;

import ivy.android.acitivy.core.NetWorkActivity;
import ivy.core.tool.Str;

import si.fenvomex.data.RegisterEntity;
import si.fenvomex.util.NMConstants;
import si.fenvomex.util.Tools;

public class RegisterFourthPageActivity extends NetWorkActivity implements GestureDetector.OnGestureListener{
	
	private EditText eTxt_account;
	private EditText eTxt_password;
	private EditText eTxt_confirm_password;
	private CheckBox cBox_agreement;
	private View btn_finish;
	private View btn_back;
	private View btn_done;
	private RegisterEntity registerEntity;
	private String password;
	private String confirm_password;
	private String account;
	private GestureDetector mGesturedetector;
	private TextView txtV_high;
	private TextView txtV_mid;
	private TextView txtV_low;
	private boolean agreement_term_isChecked;
	private ProgressDialog pDialog_waiting;
	private TextView txtV_fwtk;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nm_register4);
		mGesturedetector=new GestureDetector(this,this);
		txtV_fwtk = (TextView) findViewById(R.id.fwtk);
		// The service-terms text is underlined so it reads as a link; tapping it opens
		// ServiceContractActivity.
		txtV_fwtk.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

		txtV_fwtk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(RegisterFourthPageActivity.this, ServiceContractActivity.class);
				startActivity(intent);
			}
		});


		txtV_low=(TextView) findViewById(R.id.txtV_password_strength_low);
		txtV_mid=(TextView) findViewById(R.id.txtV_password_strength_mid);
		txtV_high=(TextView) findViewById(R.id.txtV_password_strength_high);
		// Only the low label is visible at first; the watcher shows the other labels as strength
		// rises.
		txtV_mid.setVisibility(View.INVISIBLE);
		txtV_high.setVisibility(View.INVISIBLE);
		btn_back=findViewById(R.id.btn_pre_back);
		btn_back.setOnClickListener(btn_back_OnClickListener);
		btn_done=findViewById(R.id.btn_next_done);
		// This page hides the shared header's next button and uses btn_finish instead.
		btn_done.setVisibility(View.INVISIBLE);
		TextView tv = (TextView) findViewById(R.id.headerTitle);
		tv.setText(getString(R.string.logon_info));
		
		
		
		btn_finish=findViewById(R.id.btn_NM_REGISTER_4_finish);
		btn_finish.setOnClickListener(btn_finish_OnClickListener);
		eTxt_account=(EditText) findViewById(R.id.eTxt_NM_REGISTER_4_account);
		
		eTxt_password=(EditText) findViewById(R.id.eTxt_NM_REGISTER_4_password);	
		eTxt_password.addTextChangedListener(eTxt_passwordWatcher);
		eTxt_confirm_password=(EditText) findViewById(R.id.eTxt_NM_REGISTER_4_confirm_password);
		cBox_agreement=(CheckBox) findViewById(R.id.cbox_NM_REGISTER_4_agreement_term);
		
		// saveStatus removes the password keys, so the two password fields normally come back
		// empty. The checkbox is checked by default when no value is stored.
		SharedPreferences register= getSharedPreferences("RegisterEntity", Activity.MODE_PRIVATE);
		if(register!=null){
			eTxt_account.setText(register.getString("account", ""));
			eTxt_password.setText(register.getString("password", ""));
			eTxt_confirm_password.setText(register.getString("confirm_password", ""));
			cBox_agreement.setChecked(register.getBoolean("agreement_term_isChecked", true));
		}
		// The dialog is built here, so the null branch in startProgress only creates it when this
		// one is missing.
		pDialog_waiting = new ProgressDialog(this);
		pDialog_waiting.setTitle("请稍等片刻。。。");
		pDialog_waiting.setMessage("正在向服务器申请注册。。。");
		
	}
	private TextWatcher eTxt_passwordWatcher=new TextWatcher() {
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			
		}
		@Override
		public void afterTextChanged(Editable s) {
			String arg=s.toString();
			int rank=Tools.checkPassWordRank(arg);
			switch(rank){
			case NMConstants.PASSWORD_STRENGTH_LOW:
				txtV_low.setVisibility(View.VISIBLE);
				txtV_low.setText("弱");
				txtV_mid.setVisibility(View.INVISIBLE);
				txtV_high.setVisibility(View.INVISIBLE);
				
				break;
			case NMConstants.PASSWORD_STRENGTH_MID:
				txtV_low.setText("");
				txtV_mid.setVisibility(View.VISIBLE);
				txtV_mid.setText("中等");
				txtV_high.setVisibility(View.INVISIBLE);
				break;
			case NMConstants.PASSWORD_STRENGTH_HIGH:
				txtV_low.setText("");
				txtV_mid.setVisibility(View.VISIBLE);
				txtV_mid.setText("");
				txtV_high.setVisibility(View.VISIBLE);
				txtV_high.setText("强");
				break;
			}

		}
	};
	private View.OnClickListener btn_finish_OnClickListener=new View.OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			registerFourthPageDoneFun();
			
		}
	};
	
	private View.OnClickListener btn_back_OnClickListener=new View.OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			registerFourthPageBackFun();
		}
	};
	
	/**
	 * saveStatus runs first, so the account and checkbox are stored even when validation fails.
	 * The checks run in order: empty fields, then mismatched passwords, then agreement, and only
	 * the first failure is shown.
	 */
	private void registerFourthPageDoneFun(){
		try {
			saveStatus();
			password=String.valueOf(eTxt_password.getText()).trim();
			confirm_password=String.valueOf(eTxt_confirm_password.getText()).trim();
			account=String.valueOf(eTxt_account.getText()).trim();
			if("".equalsIgnoreCase(password)||"".equals(confirm_password)||"".equals(account)){
				toastMessage("用户名以及密码均不能为空!");
			}else if(!password.equals(confirm_password)){
				toastMessage("密码不一致，请重新输入!");
				
			}else if(!cBox_agreement.isChecked()){
				toastMessage("请确认是否同意服务协议!");
				
			}else{
				agreement_term_isChecked=cBox_agreement.isChecked();
				// The entity is kept across taps, so a second attempt overwrites the same object.
				if(registerEntity==null){
					registerEntity=new RegisterEntity();
				}
				// Details entered on the earlier registration pages
				SharedPreferences register= getSharedPreferences("RegisterEntity", Activity.MODE_PRIVATE);
				
				// Any key that was never stored falls back to "", and an empty value is sent for
				// it.
				registerEntity.setName(register.getString("name", ""));
				registerEntity.setIdcard(register.getString("id", ""));
				registerEntity.setGrbh(register.getString("grbh", ""));
				registerEntity.setEmail(register.getString("email", ""));
				registerEntity.setQuestion1(register.getString("mmwt1", ""));
				registerEntity.setAnswer1(register.getString("wtda1", ""));
				registerEntity.setQuestion2(register.getString("mmwt2", ""));
				registerEntity.setAnswer2(register.getString("wtda2", ""));
				
				registerEntity.setAccount(account);
				registerEntity.setPwd(password);
				sendRequest(registerEntity);
		
			}
		} catch (Exception e) {
			// A failure is only logged under the package name; no message is shown to the user.
			Log.e(getPackageName(),e.getMessage());
		}
		
	}
	
	/**
	 * super.onBackPressed is called directly, because this class's onBackPressed calls this method
	 * and would loop. Because the call sits in finally, the page still goes back when saving
	 * throws.
	 */
	private void registerFourthPageBackFun(){
		try {
			saveStatus();
		} catch (Exception e) {
		}finally{
			super.onBackPressed();
		}
		
		
	}
	
	@Override
	public void startProgress() {
		super.startProgress();
		if(pDialog_waiting==null){
			pDialog_waiting = new ProgressDialog(this);
			pDialog_waiting.setTitle("请稍等片刻。。。");
			pDialog_waiting.setMessage("正在向服务器申请注册。。。");
		}
		pDialog_waiting.show();
	}

	@Override
	public void hideProgress() {
		super.hideProgress();
		if(pDialog_waiting!=null){
			pDialog_waiting.dismiss();
		}
	}
	public void sendRequest(RegisterEntity registerEntity){

		// The whole entity is sent, including the password and the answers to the security
		// questions.
		String uri = "/user/register.action";
		sendJsonRequest(uri, registerEntity, UserInfo.class);
	}

	@Override
	public void doResponse(Object result) {
		// Unlike the first page, this method does not call super. Replies of any other type are
		// ignored.
		if(result instanceof UserInfo) {
			UserInfo user = (UserInfo) result;
			String errorinfo = user.getErrorinfo();
			// A non-empty errorinfo is treated as a failed registration and shown as a long toast.
			if(!Str.isEmpty(errorinfo)) {
				Toast.makeText(this, errorinfo, Toast.LENGTH_LONG).show();
			} else {
				SharedPreferences register= getSharedPreferences("RegisterEntity", Activity.MODE_PRIVATE);
				Intent i = new Intent();
		        i.setClass(this, NmLoginActivity.class);
		        i.putExtra("reg", true);
		        i.putExtra("account", account);
		        i.putExtra("password", password);
		        // FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing login screen in
		        // the task, and the extras give it the new account and password.
		        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		        startActivity(i);
				// The preferences are cleared after a successful registration, so a new
				// registration starts with blank fields.
				register.edit().clear().commit();
				toastMessage("注册成功!");
				finish();
			}
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * The password and its confirmation are removed rather than stored, so they are not kept
	 * between visits. The account is stored trimmed, and each change is committed in its own edit.
	 */
	private void saveStatus() {
		SharedPreferences register= getSharedPreferences("RegisterEntity", Activity.MODE_PRIVATE);
		password=String.valueOf(eTxt_password.getText());
		
		confirm_password=String.valueOf(eTxt_confirm_password.getText());
		
		account=String.valueOf(eTxt_account.getText());
		agreement_term_isChecked=cBox_agreement.isChecked();
		register.edit().remove("password").commit();
		register.edit().remove("confirm_password").commit();
		register.edit().putString("account", account.trim()).commit();
		register.edit().putBoolean("agreement_term_isChecked", agreement_term_isChecked).commit();
	}
	
	@Override
	public void onBackPressed() {
		registerFourthPageBackFun();
	}
	@Override
	protected void onDestroy() {
		
		super.onDestroy();
	}
	@Override
	protected void onRestart() {
		
		super.onRestart();
	}
	@Override
	protected void onStart() {
		
		super.onStart();
	}
	@Override
	protected void onStop() {
		
		super.onStop();
	}
	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return mGesturedetector.onTouchEvent(event);
	}
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// Only a swipe to the right does anything: it goes back
		if (e1.getX()-e2.getX() > NMConstants.FLING_MIN_DISTANCE && Math.abs(velocityX)>NMConstants.FLING_MIN_VELOCITY) {
		}
		else if (e2.getX()-e1.getX() > NMConstants.FLING_MIN_DISTANCE && Math.abs(velocityX)>NMConstants.FLING_MIN_VELOCITY) {		
			registerFourthPageBackFun();
			
		}
		return false;
	}
	@Override
	public void onLongPress(MotionEvent e) {
		
	}
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}
	@Override
	public void onShowPress(MotionEvent e) {
		
	}
	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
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
