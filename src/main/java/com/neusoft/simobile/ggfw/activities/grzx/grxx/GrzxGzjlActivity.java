/*
 * Displays the static 工作经历 page: onCreate inflates grzx_gzjl into the parent activity's child
 * area, binds the layout_NM_QUERY_page view and sets the header text.
 */
package com.neusoft.simobile.ggfw.activities.grzx.grxx;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import com.neusoft.simobile.ggfw.NmFragmentActivity;
import com.neusoft.simobile.ggfw.R;

/**
 * 工作经历
 */
public class GrzxGzjlActivity extends NmFragmentActivity {
	
	ImageView iv;
	EditText e1;
	EditText e2;
	EditText e3;
	EditText e4;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildChildView(R.layout.grzx_gzjl);
		fetchChildView(R.id.layout_NM_QUERY_page);
		setHeadText("工作经历");
	}
}
