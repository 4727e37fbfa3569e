/*
 * Runs WhymActivity's setup, then sets the page header to the "title" string extra sent by the
 * opening page.
 */
package com.neusoft.simobile.ggfw.activities.fwjg;

import android.os.Bundle;

import com.neusoft.simobile.ggfw.WhymActivity;

/**
 * 医疗机构
 */
public class YlMedicalInstitutionActivity extends WhymActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHeadText(getIntent().getStringExtra("title"));
	}
}
