/*
 * Shows the whym layout inside the shared frame, using the "gnmc" intent extra as the header text
 * and also printing it to standard output.
 */
package com.neusoft.simobile.ggfw;

import android.os.Bundle;

public class WhymActivity extends NmFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildChildView(R.layout.whym);
		String gnmc = getIntent().getStringExtra("gnmc");
		System.out.println(gnmc);
		setHeadText(gnmc);
	}

}
