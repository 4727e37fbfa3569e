/*
 * Serves as the 个人中心 menu: onCreate inflates grzx_home, then wires four rows to open the
 * basic-info, education, work-history and skills pages. Each row starts its target activity with a
 * plain Intent carrying no extras, so those pages get none of their data from here. The header
 * text is set last, after the listeners are attached.
 */
package com.neusoft.simobile.ggfw.activities.grzx.grxx;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.neusoft.simobile.ggfw.NmFragmentActivity;
import com.neusoft.simobile.ggfw.R;

/**
 * 个人中心
 */
public class GrzxHomeActivity extends NmFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildChildView(R.layout.grzx_home);
		fetchChildView(R.id.layout_NM_QUERY_page);
		
		// All four row ids must exist in grzx_home, because a missing one would come back null and
		// its setOnClickListener call below would throw.
		RelativeLayout rl1 = (RelativeLayout) findViewById(R.id.grzx_h1);
		RelativeLayout rl2 = (RelativeLayout) findViewById(R.id.grzx_h2);
		RelativeLayout rl3 = (RelativeLayout) findViewById(R.id.grzx_h3);
		RelativeLayout rl4 = (RelativeLayout) findViewById(R.id.grzx_h4);

		// grzx_h1 leads to GrzxJbxxActivity, which reads the signed-in user's details itself.
		rl1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent it1 = new Intent(GrzxHomeActivity.this,
						GrzxJbxxActivity.class);
				GrzxHomeActivity.this.startActivity(it1);
			}
		});
		rl2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent it2 = new Intent(GrzxHomeActivity.this,
						GrzxJybjActivity.class);
				GrzxHomeActivity.this.startActivity(it2);
			}
		});
		rl3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent it3 = new Intent(GrzxHomeActivity.this,
						GrzxGzjlActivity.class);
				GrzxHomeActivity.this.startActivity(it3);
			}
		});
		rl4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent it4 = new Intent(GrzxHomeActivity.this,
						GrzxZyjnActivity.class);
				GrzxHomeActivity.this.startActivity(it4);
			}
		});

		setHeadText("个人中心");
	}
}
