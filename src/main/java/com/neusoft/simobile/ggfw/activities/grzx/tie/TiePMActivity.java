/*
 * Binds a social security card. The user enters a card number and password, and pressing tjbd
 * checks both and posts a Bdxx to /common/bdsbk.do, expecting a ReponseDTO back. The result
 * arrives in doResponse, which closes the page on appcode 0000 and otherwise toasts the server's
 * message. Going back, from either the header button or the device, hides the keyboard before
 * finishing.
 */
package com.neusoft.simobile.ggfw.activities.grzx.tie;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.baidu.mobstat.StatService;
import com.neusoft.simobile.ggfw.NmFragmentActivity;
import com.neusoft.simobile.ggfw.R;
import com.neusoft.simobile.ggfw.data.common.Bdxx;
import com.neusoft.simobile.ggfw.data.common.ReponseDTO;
import com.umeng.analytics.MobclickAgent;

import ivy.core.tool.Str;

/**
 * 绑定社保卡
 * 
 */
public class TiePMActivity extends NmFragmentActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildChildView(R.layout.bdsbk);
		fetchChildView(R.id.layout_NM_QUERY_page);
		setHeadText("绑定社保卡");

		initView();

		// initView must run before this line because it is what assigns tjbd; attaching the
		// listener earlier would hit a null field.
		tjbd.setOnClickListener(tjbdOnClickListener);
		
		pd = new ProgressDialog(this);
		pd.setTitle("提交申请！");
		pd.setMessage("请耐心等待。。。");
	}

	private EditText sbkhEditText;
	private EditText sbkmmEditText;
	private String sbkh;
	private Button tjbd;
	private String sbkmm;

	private Bdxx bdxx;
	private ProgressDialog pd;

	private void initView() {
		sbkhEditText = (EditText) findViewById(R.id.sbkh);
		sbkmmEditText = (EditText) findViewById(R.id.sbkmm);
		tjbd = (Button) findViewById(R.id.tjbd);
	}

	/**
	 * Builds a new Bdxx on every click and sends it. If the card number or password is empty, a
	 * toast is shown and nothing is sent.
	 */
	private void initData() {
		bdxx = new Bdxx();
		sbkh = sbkhEditText.getText().toString();
		sbkmm = sbkmmEditText.getText().toString();
		if (Str.isEmpty(sbkh)) {
			toastMessage("请输入社保卡号");
		} else if (Str.isEmpty(sbkmm)) {
			toastMessage("请输入社保密码");
		} else {
			bdxx.setSbkh(sbkh);
			bdxx.setSbkmm(sbkmm);
			// The request goes out without a what code, so doResponse tells the result apart by
			// its type alone.
			sendJsonRequest("/common/bdsbk.do", bdxx,
					ReponseDTO.class);
		}
	}

	private View.OnClickListener tjbdOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			initData();
		}
	};

	@Override
	public void doResponse(Object r, int what) {
		super.doResponse(r, what);
		if (r instanceof ReponseDTO) {
			// Putting the literal first means a null appcode counts as a failure instead of
			// throwing.
			if ("0000".equals(((ReponseDTO) r).getAppcode())) {
				toastMessage("社保卡绑定成功");
				finish();
			} else {
				// Any code other than 0000, including null, keeps the page open and toasts
				// retString, so the user can correct the input and press tjbd again.
				toastMessage((String) ((ReponseDTO) r).getRetString());
			}
		}

	}

	@Override
	public void onBackBtnClick() {
		this.onBackPressed();
	}
	
	@Override
	public void onBackPressed() {
		// The token from sbkhEditText hides the keyboard whichever field has focus, since both
		// fields share this window.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(sbkhEditText.getWindowToken(), 0);// 强制隐藏键盘
		finish();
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
