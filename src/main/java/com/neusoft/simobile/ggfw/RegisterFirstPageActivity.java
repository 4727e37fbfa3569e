/*
 * Runs the first registration page: three text fields are prefilled from the "RegisterEntity"
 * shared preferences and checked when the done button is pressed or the user swipes left. Valid
 * input is written back to those preferences and then sent with sendRequest; doResponse opens
 * RegisterThirdPageActivity only on a true reply. The same preferences file carries name, id and
 * grbh forward to RegisterFourthPageActivity, which reads them back when it builds the
 * registration request. The progress dialog follows the NetWorkActivity hooks startProgress,
 * hideProgress and doNetworkError.
 */
package com.neusoft.simobile.ggfw;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.baidu.mobstat.StatService;
import com.neusoft.simobile.ggfw.card.data.UserRegInfo;
import com.umeng.analytics.MobclickAgent;

import ivy.android.acitivy.core.NetWorkActivity;

import si.fenvomex.data.RegisterEntity;
import si.fenvomex.util.NMConstants;
import si.fenvomex.util.Tools;

public class RegisterFirstPageActivity extends NetWorkActivity implements GestureDetector.OnGestureListener{
	private static final String TAG = "RegisterFirstPageActivity";
	private ProgressDialog pDialog_waiting;
	private View btn_back;
	private View btn_done;
	private EditText eTxt_name;
	private EditText eTxt_id;
	private EditText eTxt_grbh;
	private RegisterEntity registerEntity = null;
	private String name;
	private String id;
	private String grbh;
	private GestureDetector mGesturedetector;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nm_register1);
		mGesturedetector=new GestureDetector(this,this);
		btn_back=findViewById(R.id.btn_NM_REGISTER_1_back);
		btn_back.setOnClickListener(btn_back_OnClickListener);
		btn_done=findViewById(R.id.btn_NM_REGISTER_1_done);
		btn_done.setOnClickListener(btn_done_OnClickListener);
		eTxt_name=(EditText) findViewById(R.id.eTxt_NM_REGISTER_1_name);
		eTxt_id=(EditText) findViewById(R.id.eTxt_NM_REGISTER_1_id);
		eTxt_grbh=(EditText) findViewById(R.id.eTxt_NM_REGISTER_1_grbh);
		// getString falls back to "", so the fields start empty on a first visit and show the
		// saved values when the user returns to this page.
		SharedPreferences register= getSharedPreferences("RegisterEntity", Activity.MODE_PRIVATE);
		if(register!=null){
			eTxt_name.setText(register.getString("name", ""));
			eTxt_id.setText(register.getString("id", ""));
			eTxt_grbh.setText(register.getString("grbh", ""));
		}
		Log.e(TAG, "onCreate");
	}
	private View.OnClickListener btn_back_OnClickListener=new View.OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			onBackPressed();
		}
	};
	private View.OnClickListener btn_done_OnClickListener=new View.OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			registerFirstPageDoneFun();
		}
	};
	/**
	 * The values are trimmed first, so a field holding only spaces counts as empty. Any exception
	 * thrown here is caught and ignored, so the user sees no message for it.
	 */
	private void registerFirstPageDoneFun(){
		try {
			name = String.valueOf(eTxt_name.getText()).trim();
			id = String.valueOf(eTxt_id.getText()).trim();
			grbh = String.valueOf(eTxt_grbh.getText()).trim();
			if(name!=null&&!"".equalsIgnoreCase(name.trim())&&id!=null&&!"".equalsIgnoreCase(id.trim())&&grbh!=null&&!"".equalsIgnoreCase(grbh.trim())){
				// saveStatus runs before the request, so the entered values stay stored even if
				// the request fails or the reply is false.
				if(Tools.isIDNum(id)) {
					saveStatus();
					sendRequest();
				} else {
					toastMessage("请输入正确的身份证号码！");
				}
			}else{
				toastMessage("姓名、身份证号码和个人参保编号不能为空！");
			}

		} catch (Exception e) {
		}
		
		
	}
	public void nextPage(){
		Intent intent=new Intent();
		intent.setClass(RegisterFirstPageActivity.this, RegisterThirdPageActivity.class);
		
		startActivity(intent);
	}
	@Override
	public void startProgress() {
		super.startProgress();
		if(pDialog_waiting==null){
			pDialog_waiting = new ProgressDialog(this);
		}
		pDialog_waiting.setTitle("请稍等片刻。。。");
		pDialog_waiting.setMessage("正在向服务器申请。。。");
		pDialog_waiting.show();
	}
	@Override
	public void hideProgress() {
		super.hideProgress();
		if(pDialog_waiting!=null){
			pDialog_waiting.dismiss();
		}
	}
	/**
	 * Only grbh and id are sent, not name. Boolean.class is passed as the expected reply type, and
	 * doResponse checks for that type.
	 */
	private void sendRequest(){
		UserRegInfo info = new UserRegInfo();
		info.setGrbh(grbh);
		info.setIdcard(id);
		String uri = "/user/checkGrbh.action";
		sendJsonRequest(uri, info, Boolean.class);
	}

	@Override
	public void doResponse(Object result) {
		super.doResponse(result);
		// A reply of any other type is ignored, so the page stays put and shows no message.
		if (result instanceof Boolean) {
			Boolean flag = (Boolean) result;
			if(flag) {
				nextPage();
			} else {
				toastMessage("您输入的个人参保编号不存在！");
			}
		}
	}
	@Override
	public void doNetworkError(Object result) {
		super.doNetworkError(result);
		if (pDialog_waiting != null) {
			pDialog_waiting.dismiss();
		}
	}
	private void registerFirstPageBackFun(){
		try {
			Intent intent=new Intent();
			intent.setClass(RegisterFirstPageActivity.this, NmLoginActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		} catch (Exception e) {
		}
		
		
	}
	
	/**
	 * name and id are read again from the fields, but grbh is taken from the field already set by
	 * the caller. Each key is committed in its own edit.
	 */
	private void saveStatus() {

		name = String.valueOf(eTxt_name.getText()).trim();
		id = String.valueOf(eTxt_id.getText()).trim();
		SharedPreferences register= getSharedPreferences("RegisterEntity", Activity.MODE_PRIVATE);
		registerEntity=new RegisterEntity();
		registerEntity.setName(name);
		registerEntity.setIdcard(id);
		registerEntity.setGrbh(grbh);
		if(register!=null){
			register.edit().putString("name", name).commit();
			register.edit().putString("id", id).commit();
			register.edit().putString("grbh", grbh).commit();
		}
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return mGesturedetector.onTouchEvent(event);
	}
	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// Swipe left goes forward, swipe right goes back
		if(e1.getX()-e2.getX() > NMConstants.FLING_MIN_DISTANCE && Math.abs(velocityX)>NMConstants.FLING_MIN_VELOCITY) {
			registerFirstPageDoneFun();
		}
		else if(e2.getX()-e1.getX() > NMConstants.FLING_MIN_DISTANCE && Math.abs(velocityX)>NMConstants.FLING_MIN_VELOCITY) {
			onBackPressed();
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
