/*
 * Frame page whose layout holds a header (back button, title, home button) and a content
 * container. Subclasses call super.onCreate first, because it sets the layout and looks up the
 * header views. After that they inflate their page with buildChildView and adjust it through
 * fetchChildView, setHeadText and setBtnHomeVisible. The back button goes through onBackBtnClick,
 * which subclasses can override.
 */
package com.neusoft.simobile.ggfw;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 带页头（返回、标题、首页）的页面框架，页面内容放在页头下面的容器里。
 */
public class NmFragmentActivity extends CustomNetworkFrameActivity {
	private ViewGroup content;
	private TextView headText;
	private View btnHome;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nm_frame);
		content = (ViewGroup) findViewById(R.id.layout_frame_content);
		headText = (TextView) findViewById(R.id.txtV_frame_title);
		btnHome = findViewById(R.id.btn_frame_home);
		findViewById(R.id.btn_frame_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackBtnClick();
			}
		});
		btnHome.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(NmFragmentActivity.this, HomePageActivity.class);
				// CLEAR_TOP removes every activity above an existing HomePageActivity in the task,
				// instead of stacking another home page on top of them.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
	}

	public void buildChildView(int layout) {
		getLayoutInflater().inflate(layout, content, true);
	}

	/**
	 * Searches only the content container, so views in the header are never returned here.
	 */
	public View fetchChildView(int id) {
		return content.findViewById(id);
	}

	public void setHeadText(String text) {
		headText.setText(text);
	}

	public void setBtnHomeVisible(int visibility) {
		btnHome.setVisibility(visibility);
	}

	public void onBackBtnClick() {
		onBackPressed();
	}
}
