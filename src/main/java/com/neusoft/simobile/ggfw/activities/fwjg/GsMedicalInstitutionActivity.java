/*
 * Runs WhymActivity's setup, then sets the page header to the "title" string extra sent by the
 * opening page.
 */
package com.neusoft.simobile.ggfw.activities.fwjg;

import android.os.Bundle;

import com.neusoft.simobile.ggfw.WhymActivity;

/**
 * 工伤医疗机构
 */
public class GsMedicalInstitutionActivity extends WhymActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHeadText(getIntent().getStringExtra("title"));
	}
}
