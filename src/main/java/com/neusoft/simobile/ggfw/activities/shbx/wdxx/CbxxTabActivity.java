/*
 * Runs WhymActivity's setup, then sets the header to the "title" string extra of the starting
 * intent.
 */
package com.neusoft.simobile.ggfw.activities.shbx.wdxx;

import android.os.Bundle;

import com.neusoft.simobile.ggfw.WhymActivity;

/**
 * 我的参保信息
 */
public class CbxxTabActivity extends WhymActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHeadText(getIntent().getStringExtra("title"));
	}
}
