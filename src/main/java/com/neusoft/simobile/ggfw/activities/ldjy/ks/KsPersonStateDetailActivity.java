/*
 * Shows one person's exam state as a detail page. onCreate inflates the child layout, sets the
 * header, looks up nine TextViews and gives each the same fixed text. This class sends no request,
 * and onResume/onPause report the screen to two analytics agents.
 */
package com.neusoft.simobile.ggfw.activities.ldjy.ks;

import android.os.Bundle;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.neusoft.simobile.ggfw.NmFragmentActivity;
import com.neusoft.simobile.ggfw.R;
import com.neusoft.simobile.ggfw.data.ldjy.ks.KsInfoPersonStateBean;
import com.umeng.analytics.MobclickAgent;

/**
 * 考试状态查询中里面的显示详情
 * 
 */
public class KsPersonStateDetailActivity extends NmFragmentActivity {

	private TextView KsKm1;
	private TextView KsKm2;
	private TextView KsKm3;

	private TextView KsPersonId;
	private TextView KsTotal;
	private TextView KsZkzCode;
	private TextView KsCjpm;
	private TextView KsBkstate;
	private TextView KsName;

	private KsInfoPersonStateBean personKsState;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The child layout must be in place before the findViewById calls, which search it for the
		// stateCX ids.
		buildChildView(R.layout.ks_information_list_jzlayout);
		fetchChildView(R.id.layout_NM_QUERY_page);

		setHeadText("个人状态明细");

		KsName = (TextView) findViewById(R.id.ks_stateCX_name);
		KsPersonId = (TextView) findViewById(R.id.ks_stateCX_personId);
		KsZkzCode = (TextView) findViewById(R.id.ks_stateCX_zkzCode);
		KsKm1 = (TextView) findViewById(R.id.ks_stateCX_Km1);
		KsKm2 = (TextView) findViewById(R.id.ks_stateCX_Km2);
		KsKm3 = (TextView) findViewById(R.id.ks_stateCX_Km3);
		KsTotal = (TextView) findViewById(R.id.ks_stateCX_Total);
		KsCjpm = (TextView) findViewById(R.id.ks_stateCX_cjpm);
		KsBkstate = (TextView) findViewById(R.id.ks_stateCX_bkstate);

		// Every field gets the same fixed text; a missing id in the lookups above would make the
		// matching setText throw.
		KsName.setText("LD");
		KsPersonId.setText("LD");
		KsZkzCode.setText("LD");
		KsKm1.setText("LD");
		KsKm2.setText("LD");
		KsKm3.setText("LD");
		KsTotal.setText("LD");
		KsCjpm.setText("LD");
		KsBkstate.setText("LD");
	}

	private void setValue(KsInfoPersonStateBean info) {

	
	}
	

	/**
	 * Each resume is reported to both analytics agents and is matched by the report in onPause.
	 */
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
