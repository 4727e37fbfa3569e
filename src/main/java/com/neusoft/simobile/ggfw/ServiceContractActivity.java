/*
 * Frame page that only inflates a fixed layout into the content area and sets the header.
 */
package com.neusoft.simobile.ggfw;

import android.os.Bundle;

/**
 * 服务条款
 */
public class ServiceContractActivity extends NmFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildChildView(R.layout.service_contract);
		setHeadText("服务条款");
	}
}
