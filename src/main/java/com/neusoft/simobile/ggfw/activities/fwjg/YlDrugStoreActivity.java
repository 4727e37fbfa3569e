/*
 * Runs WhymActivity's setup, then sets the header to the "title" string extra of the starting
 * intent.
 */
package com.neusoft.simobile.ggfw.activities.fwjg;

import android.os.Bundle;

import com.neusoft.simobile.ggfw.WhymActivity;

/**
 * 定点药店
 */
public class YlDrugStoreActivity extends WhymActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHeadText(getIntent().getStringExtra("title"));
	}
}
