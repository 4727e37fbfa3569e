/*
 * Binds a phone number in two steps, shown as two views in bdsj: first_step_view takes the number
 * and secend_step_view takes a verification code. One click listener serves both step buttons.
 * Step one only switches views through send. Step two posts phoneno and code as a Bdxx to
 * /common/bdsjh.do, tagged RESET_PASSWORD. doResponse branches on that tag and finishes the page
 * on appcode 0000.
 */
package com.neusoft.simobile.ggfw.activities.grzx.tie;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.neusoft.simobile.ggfw.NmFragmentActivity;
import com.neusoft.simobile.ggfw.R;
import com.neusoft.simobile.ggfw.data.common.Bdxx;
import com.neusoft.simobile.ggfw.data.common.ReponseDTO;
import com.umeng.analytics.MobclickAgent;

import ivy.core.tool.Str;

/**
 * 绑定手机号
 * 
 */
public class TiePhoneActivity extends NmFragmentActivity {
	/**
	 * Codes passed to send and echoed back as the what argument of doResponse; they only need to
	 * differ from each other.
	 */
	private static final int GET_AUTH_CODE = 100;
	private static final int RESET_PASSWORD = 200;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildChildView(R.layout.bdsj);
		setHeadText("绑定手机号");
		setBtnHomeVisible(View.GONE);
		initView();
	}

	private EditText phonenoEditText;
	private EditText codeEditText;

	private Button btn_first_step_done;
	private Button btn_secend_step_done;

	private ProgressDialog pd;
	private TextView phonenoTextView;
	
	/**
	 * Static, so the number typed in step one is still there for step two; it is also shared by
	 * every instance of this activity.
	 */
	private static String phoneno;

	private void initView() {
		phonenoEditText = (EditText) findViewById(R.id.phoneno);

		btn_first_step_done = (Button) findViewById(R.id.btn_first_step_done);
		btn_secend_step_done = (Button) findViewById(R.id.btn_secend_step_done);
		btn_secend_step_done.setOnClickListener(btnOnClickListener);
		btn_first_step_done.setOnClickListener(btnOnClickListener);

		phonenoTextView = (TextView) findViewById(R.id.phoneno_text);
		codeEditText = (EditText) findViewById(R.id.code);

		pd = new ProgressDialog(this);
		pd.setTitle("提交申请！");
		pd.setMessage("请耐心等待。。。");
	}

	private View.OnClickListener btnOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Bdxx p;

			// The buttons are told apart by comparing with the fields bound in initView, so those
			// assignments must happen before any click.
			if (v.equals(btn_first_step_done)) {
				phoneno = String.valueOf(phonenoEditText.getText());
				if (Str.isEmpty(phoneno)) {
					toastMessage("请输入手机号");
				} else {
					p = new Bdxx();
					p.setPhoneno(phoneno);
					send(GET_AUTH_CODE, p);
				}
			} else if (v.equals(btn_secend_step_done)) {
				String code = String.valueOf(codeEditText.getText());
				if (Str.isEmpty(code)) {
					toastMessage("请输入验证码");
				} else {
					p = new Bdxx();
					// The number comes from the static field set in step one, not from the
					// first-step view, which is hidden by now.
					p.setPhoneno(phoneno);
					p.setCode(code);
					send(RESET_PASSWORD, p);
				}
			}
		}
	};

	@Override
	public void startProgress() {
		super.startProgress();
		pd.show();
	}

	@Override
	public void hideProgress() {
		super.hideProgress();
		pd.dismiss();
	}

	@Override
	public void doResponse(Object r, int what) {
		super.doResponse(r, what);
		switch (what) {
		case GET_AUTH_CODE:
			showNext();
			break;
		case RESET_PASSWORD:
			if (r instanceof ReponseDTO) {
				// An appcode of 0000 means the binding succeeded, and onBackPressed then hides the
				// keyboard and finishes. Any other code toasts retString and leaves the code view
				// open.
				if ("0000".equals(((ReponseDTO) r).getAppcode())) {
					toastMessage("手机号绑定成功");
					onBackPressed();
				} else {
					toastMessage((String) ((ReponseDTO) r).getRetString());
				}
			}
			break;
		default:
			break;
		}

	}

	private void send(int code, Object param) {
		switch (code) {
		// This step only switches to the code-entry view. No request is made, so nothing comes
		// back to doResponse for it.
		case GET_AUTH_CODE:
			showNext();
			break;
		case RESET_PASSWORD:
			sendJsonRequest("/common/bdsjh.do", param,
					ReponseDTO.class, code);
			break;
		default:
			break;
		}

	}

	/**
	 * 显示输入验证码的步骤
	 */
	private void showNext() {
		// Hides step one, copies the text of the phoneno field into the phoneno_text label, then
		// reveals step two.
		findViewById(R.id.first_step_view).setVisibility(View.GONE);
		TextView phonenoView = (TextView) this
				.findViewById(R.id.phoneno);
		String phonenoText = phonenoView.getText().toString();

		TextView phonenoLabel = ((TextView) this
				.findViewById(R.id.phoneno_text));
		phonenoLabel.setText(phonenoText);
		findViewById(R.id.secend_step_view).setVisibility(View.VISIBLE);
	}

	private void showPre() {
		findViewById(R.id.secend_step_view).setVisibility(View.GONE);
		findViewById(R.id.first_step_view).setVisibility(View.VISIBLE);
	}

	@Override
	public void onBackBtnClick() {
		this.onBackPressed();
	}

	@Override
	public void onBackPressed() {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			// Uses the first-step field's token; both steps share one window, so the keyboard
			// hides from either view.
			imm.hideSoftInputFromWindow(phonenoEditText.getWindowToken(), 0);// 强制隐藏键盘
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
