/*
 * Runs WhymActivity's setup, then sets the header to the "title" string extra of the starting
 * intent.
 */
package com.neusoft.simobile.ggfw.activities.ldjy.qzzp;

import android.os.Bundle;

import com.neusoft.simobile.ggfw.WhymActivity;

/**
 * 明星企业
 */
public class MxqyActivity extends WhymActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHeadText(getIntent().getStringExtra("title"));
	}
}
