/*
 * Runs WhymActivity's setup, then sets the header to the "title" string extra of the starting
 * intent.
 */
package com.neusoft.simobile.ggfw.activities.sbk;

import android.os.Bundle;

import com.neusoft.simobile.ggfw.WhymActivity;

/**
 * 社保卡挂失办理
 */
public class GsblActivity extends WhymActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHeadText(getIntent().getStringExtra("title"));
	}
}
