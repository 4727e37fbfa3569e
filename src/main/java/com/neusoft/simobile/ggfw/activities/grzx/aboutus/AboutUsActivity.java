/*
 * Shows an about screen with a welcome image and the installed version name, and reports each
 * resume and pause of the screen to the Umeng and Baidu analytics agents.
 */
package com.neusoft.simobile.ggfw.activities.grzx.aboutus;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.neusoft.simobile.ggfw.NmFragmentActivity;
import com.neusoft.simobile.ggfw.R;
import com.neusoft.simobile.ggfw.constant.Util;
import com.umeng.analytics.MobclickAgent;

import ivy.system.tool.AppSystem;

/**
 * 关于我们
 */
@SuppressLint("NewApi")
public class AboutUsActivity extends NmFragmentActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildChildView(R.layout.about_us);
		setHeadText("关于我们");

				// The bitmap is decoded through Util.readBitMap and then set on imageView1, so
				// buildChildView must have run first for findViewById to find that view.
				Bitmap bmp = Util.readBitMap(this, R.drawable.welcome_img_swtich_2);

				ImageView image = (ImageView) findViewById(R.id.imageView1);// 用id把他获取出来

				image.setImageBitmap(bmp);
				String	version = AppSystem.getVersionName(this);
						// 当前的版本
		TextView versionname = (TextView) findViewById(R.id.versionname);
		// The label is the fixed prefix 当前版本： followed by the name from AppSystem.getVersionName,
		// e.g. 当前版本：2.1.
		versionname.setText("当前版本：" + version);

	}

	@Override
	public void onResume() {
		super.onResume();
		// Umeng
		MobclickAgent.onResume(this);
		// Baidu
		StatService.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Umeng
		MobclickAgent.onPause(this);
		// Baidu
		StatService.onPause(this);
	}
}
