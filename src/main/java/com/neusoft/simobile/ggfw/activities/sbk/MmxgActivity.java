/*
 * Password change screen with three text fields and a submit button whose handler shows a fixed
 * success toast. onCreate adds the layout, finds the views and attaches the handler in initView,
 * and then runs initData.
 */
package com.neusoft.simobile.ggfw.activities.sbk;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.baidu.mobstat.StatService;
import com.neusoft.simobile.ggfw.NmFragmentActivity;
import com.neusoft.simobile.ggfw.R;
import com.umeng.analytics.MobclickAgent;

/**
 * 
 * Description: <br>
 * 密码修改
 */
public class MmxgActivity extends NmFragmentActivity {
	private EditText password_y;
	private EditText password_n;
	private EditText password_m;
	private Button tj;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildChildView(R.layout.sbk_mmxg);
		setHeadText("密码修改");
		initView();
		initData();
	}
	
	private View.OnClickListener TJXG=new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// Shows the toast on each tap without reading any of the three fields.
			toastMessage("修改成功");
		}
	};
	
	private void initView() {
		this.password_y=(EditText) findViewById(R.id.password_y);
		this.password_n=(EditText) findViewById(R.id.password_n);
		this.password_m=(EditText) findViewById(R.id.password_m);
		this.tj=(Button) findViewById(R.id.tj);
		// The handler is attached only after all four views are found, so each id must exist in
		// sbk_mmxg.
		tj.setOnClickListener(TJXG);
	}
	private void initData() {
		this.password_y.getText().toString();
		this.password_y.getText().toString();
		this.password_y.getText().toString();
	}


	@Override
	public void onBackPressed() {
		super.onBackPressed();
		this.finish();
	}
	
	@Override
	public void onResume() {
		// Resume and pause are reported to both analytics agents, one call for each lifecycle
		// event.
		super.onResume();
		MobclickAgent.onResume(this);// 友盟统计接口
		StatService.onResume(this);// 百度移动统计接口
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);// 友盟统计接口
		StatService.onPause(this);// 百度移动统计接口
	}

}
