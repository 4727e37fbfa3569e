/*
 * Screen for home-region registration: three spinners are filled with fixed lists of cities,
 * counties and insurance types, and the submit button shows a success toast. onCreate must add the
 * layout before initView looks up the views. initView must run before initData, because initData
 * sets an adapter on each spinner that initView found.
 */
package com.neusoft.simobile.ggfw.activities.sbk;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.baidu.mobstat.StatService;
import com.neusoft.simobile.ggfw.NmFragmentActivity;
import com.neusoft.simobile.ggfw.R;
import com.umeng.analytics.MobclickAgent;

/**
 * 
 * Description: <br>
 *  归属地注册
 */
public class GsdzcActivity extends NmFragmentActivity{

	/**
	 * Static option lists; each spinner shows its array in order, so the first entry is the
	 * initial selection.
	 */
	private static final String[] cityNames = {"石家庄","邯郸","秦皇岛",};    
    private static final String[] countyNames = {"魏县","大名",};    
    private static final String[] insuranceTypes = {"工伤","养老","医疗",};    
	private Spinner mdcs;
	private Spinner mdxq;
	private Spinner zcxz;
	/**
	 * Reassigned once per spinner in initData. Each spinner keeps its own adapter, and this field
	 * ends up pointing to the last one, which belongs to zcxz.
	 */
	private ArrayAdapter<String> adapter;
	private Button gsdzc;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildChildView(R.layout.sbk_gsdzc);
		setHeadText("归属地注册");
		initView();
		initData();
	}
	private View.OnClickListener TJXG=new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// Shows the toast on every tap; the spinner selections are not read here.
			toastMessage("归属地注册成功");
		}
	};
	
	private void initView() {
		
		mdcs = (Spinner) findViewById(R.id.mdcs);
		mdxq = (Spinner) findViewById(R.id.mdxq);
		zcxz= (Spinner) findViewById(R.id.zcxz);
		gsdzc= (Button) findViewById(R.id.gsdzc);
		// Requires the gsdzc button in sbk_gsdzc; if the id is missing, findViewById returns null
		// and this call throws.
		gsdzc.setOnClickListener(TJXG);
	}
	
	private void initData() {
			//mdcs
			// 将可选内容与ArrayAdapter连接起来
			adapter = new ArrayAdapter<String>(this,
							android.R.layout.simple_spinner_item, cityNames);

			// 设置下拉列表的风格
			adapter
							.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

			// 将adapter 添加到spinner中
			mdcs.setAdapter(adapter);

			// 设置为可见
			mdcs.setVisibility(View.VISIBLE);
		 //mdxq
			// 将可选内容与ArrayAdapter连接起来
			adapter = new ArrayAdapter<String>(this,
							android.R.layout.simple_spinner_item, countyNames);

			// 设置下拉列表的风格
			adapter
							.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

			// 将adapter 添加到spinner中
			mdxq.setAdapter(adapter);

			// 设置为可见
			mdxq.setVisibility(View.VISIBLE);
			
		 //zcxz
			// 将可选内容与ArrayAdapter连接起来
			adapter = new ArrayAdapter<String>(this,
							android.R.layout.simple_spinner_item, insuranceTypes);

			// 设置下拉列表的风格
			adapter
							.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

			// 将adapter 添加到spinner中
			zcxz.setAdapter(adapter);

			// 设置为可见
			zcxz.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		this.finish();
	}
	
	@Override
	public void onResume() {
		// Each resume and pause is forwarded to both analytics agents, which need matching
		// onResume and onPause calls to track page sessions.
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
