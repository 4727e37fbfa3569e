/*
 * Runs WhymActivity's setup, then sets the page header to the "title" string extra sent by the
 * opening page.
 */
package com.neusoft.simobile.ggfw.activities.shbx.gsbx;

import android.os.Bundle;

import com.neusoft.simobile.ggfw.WhymActivity;

/**
 * 工伤保险缴费明细
 */
public class GsjfmxcxActivity extends WhymActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHeadText(getIntent().getStringExtra("title"));
	}
}
