/*
 * Runs WhymActivity's setup, then sets the header to the "title" string extra of the starting
 * intent.
 */
package com.neusoft.simobile.ggfw.activities.fwjg;

import android.os.Bundle;

import com.neusoft.simobile.ggfw.WhymActivity;

/**
 * 异地就医医院
 */
public class YdHospitalActivity extends WhymActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHeadText(getIntent().getStringExtra("title"));
	}
}
