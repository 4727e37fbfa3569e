/*
 * Runs WhymActivity's setup, then sets the header to the "title" string extra of the starting
 * intent.
 */
package com.neusoft.simobile.ggfw.activities.ywbl;

import android.os.Bundle;

import com.neusoft.simobile.ggfw.WhymActivity;

/**
 * 修改个人信息
 */
public class JbxxxgActivity extends WhymActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHeadText(getIntent().getStringExtra("title"));
	}
}
