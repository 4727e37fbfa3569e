/*
 * Runs WhymActivity's setup, then sets the header from the "title" extra; the login page sends
 * 求职登记 here.
 */
package com.neusoft.simobile.ggfw.activities.ldjy.qzzp;

import android.os.Bundle;

import com.neusoft.simobile.ggfw.WhymActivity;

/**
 * 求职登记
 */
public class QzdjActivity extends WhymActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHeadText(getIntent().getStringExtra("title"));
	}
}
