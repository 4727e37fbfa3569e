/*
 * Runs WhymActivity's setup, then sets the header to the "title" string extra of the starting
 * intent.
 */
package com.neusoft.simobile.ggfw.activities.ldjy.qzzp;

import android.os.Bundle;

import com.neusoft.simobile.ggfw.WhymActivity;

/**
 * 招聘会查询
 */
public class Zphcx_zphActivity extends WhymActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHeadText(getIntent().getStringExtra("title"));
	}
}
