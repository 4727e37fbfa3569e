/*
 * Runs a two-image welcome guide in which horizontal flings step through pictures in an image
 * switcher, move two indicator dots, and show an enter button on the last picture. On creation it
 * also sends a code-list JSON request, and the reply is written to the local database. Every way
 * out of the screen goes through turnToWhichPage: the enter button, a forward fling on the last
 * picture, and the back key. That method opens MorePage when the intent extra "come from" equals
 * "MorePage", opens VisitorMainActivity otherwise, and then finishes this activity.
 */
package com.neusoft.simobile.ggfw;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import com.baidu.mobstat.StatService;
import com.neusoft.simobile.ggfw.activities.MorePage;
import com.neusoft.simobile.ggfw.constant.Util;
import com.neusoft.simobile.ggfw.data.common.AreacodeDTO;
import com.neusoft.simobile.ggfw.data.common.CodeListDTO;
import com.neusoft.simobile.ggfw.data.common.CodeListParam;
import com.neusoft.simobile.ggfw.db.DatabaseManager;
import com.neusoft.simobile.ggfw.visitor.VisitorMainActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import si.fenvomex.util.NMConstants;

/**
 * Implements the gesture listener and view factory itself, so it passes itself to both the
 * GestureDetector and the ImageSwitcher.
 */
public class WelcomeActivity extends CustomNetworkFrameActivity implements
		GestureDetector.OnGestureListener, ViewSwitcher.ViewFactory {
	// 屏幕切换要用到的图片
	static final int image[] = { R.drawable.welcome_img_swtich_1,
			R.drawable.welcome_img_swtich_2 };
	/**
	 * Index into image; goNext and goPrevious only move it within 0 to image.length - 1.
	 */
	private int pointPosition = 0;// 引导点的位置
	private GestureDetector mGesturedetector = null;
	private ImageView point1, point2;
	private ImageSwitcher is;
	private ImageButton imgbtn_welcome_enter;

	View.OnClickListener btn_closeClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			turnToWhichPage();
		}
	};

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created before any touch arrives, because onTouchEvent hands every event to it.
		mGesturedetector = new GestureDetector(this, this);// 滑动触发
		setContentView(R.layout.nm_welcome_page);
		point1 = (ImageView) findViewById(R.id.point1);
		point2 = (ImageView) findViewById(R.id.point2);
		is = (ImageSwitcher) findViewById(R.id.switcher);
		// The factory has to be set before setImageDrawable, because the switcher draws into the
		// child views that makeView creates.
		is.setFactory(this);
		// 设置属性
		Drawable bmp = new BitmapDrawable(getResources(), Util.readBitMap(this,
				image[0]));
		is.setImageDrawable(bmp);
		is.setInAnimation(AnimationUtils.loadAnimation(this,
				android.R.anim.fade_in));
		is.setOutAnimation(AnimationUtils.loadAnimation(this,
				android.R.anim.fade_out));
		imgbtn_welcome_enter = (ImageButton) findViewById(R.id.imgbtn_welcome_enter);
		imgbtn_welcome_enter.setOnClickListener(btn_closeClickListener);
		// Sent on every creation; the reply comes back through doResponse.
		sendRequest(new CodeListParam());
	}

	public void sendRequest(CodeListParam param) {
		String uri = "/common/codelist.action";
		// CodeListParam.class is the type the reply is decoded into, which is why doResponse
		// checks for that class.
		sendJsonRequest(uri, param, CodeListParam.class);
	}

	@Override
	public void doResponse(Object object) {
		super.doResponse(object);
		// After the superclass has handled it, any reply that is not a CodeListParam is ignored
		// here.
		if (object instanceof CodeListParam) {// 获取代码表
			putToDB((CodeListParam) object);
		}

	}

	/**
	 * With two images, a forward fling on position 0 moves to 1; a forward fling on position 1,
	 * the last, leaves the page instead.
	 */
	public void goNext() {
		// 前进
		if (pointPosition < image.length - 1) {
			pointPosition++;
			// The bound check above keeps the value in range, so here the modulo changes nothing,
			// for example 1 % 2 = 1.
			pointPosition = Math.abs(pointPosition % image.length);

			Drawable bmp = new BitmapDrawable(getResources(), Util.readBitMap(this,
					image[pointPosition]));
			is.setImageDrawable(bmp);

			changePoint(true);
		} else {
			// 判断是否是从更多页面过来的如果是就直接跳转过去如果不是则跳转到登录页面
			turnToWhichPage();
		}
	}

	/**
	 * On position 0, a backward fling does nothing.
	 */
	public void goPrevious() {
		// 后退
		if (pointPosition > 0) {
			pointPosition--;
			pointPosition = Math.abs(pointPosition % image.length);

			Drawable bmp = new BitmapDrawable(getResources(), Util.readBitMap(this,
					image[pointPosition]));
			is.setImageDrawable(bmp);
			changePoint(false);
		}
	}

	/**
	 * Assumes exactly two pages: true marks the second page (second dot highlighted, enter button
	 * shown), false marks the first.
	 */
	private void changePoint(Boolean preOrNext) {
		if (preOrNext == true) {// 前进
			imgbtn_welcome_enter.setVisibility(View.VISIBLE);
			point1.setImageResource(R.drawable.nm_point);
			point2.setImageResource(R.drawable.nm_point_hover);
		} else {// 后退
			point1.setImageResource(R.drawable.nm_point_hover);
			point2.setImageResource(R.drawable.nm_point);
			imgbtn_welcome_enter.setVisibility(View.GONE);
		}
	}

	private void turnToWhichPage() {
		// 判断是否是从更多页面过来的 如果是就直接跳转回到更多页面 ，不是的话就跳转到登录页面
		String comeFrom = getIntent().getStringExtra("come from");
		if ("MorePage".equals(comeFrom)) {
			Intent i = new Intent();
			i.setClass(WelcomeActivity.this, MorePage.class);
			startActivity(i);
			// Finishing keeps the welcome screen out of the back stack.
			finish();
		} else {
			turnToLoginPage();
		}
	}

	private void turnToLoginPage() {
		Intent i = new Intent();
		i.setClass(WelcomeActivity.this, VisitorMainActivity.class);
		startActivity(i);
		finish();
	}

	/**
	 * The back key takes the same exit route as the enter button instead of simply closing the
	 * screen.
	 */
	@Override
	public void onBackPressed() {
		// 判断是否是从更多页面过来的 如果是就直接跳转回到更多页面 ，不是的话就跳转到登录页面
		turnToWhichPage();

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return mGesturedetector.onTouchEvent(event);
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	/**
	 * A leftward fling whose start x minus end x exceeds FLING_MIN_DISTANCE, with horizontal speed
	 * above FLING_MIN_VELOCITY, goes forward; the mirrored rightward case goes back; slower or
	 * shorter moves do nothing.
	 */
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// e1:第1个ACTION_DOWN MotionEvent
		// e2:最后一个ACTION_MOVE MotionEvent
		// velocityX:X轴上的移动速度，像素/秒
		// velocityY：Y轴上的移动速度，像素/秒
		if (e1.getX() - e2.getX() > NMConstants.FLING_MIN_DISTANCE && Math.abs(velocityX) > NMConstants.FLING_MIN_VELOCITY) {
			// 前进
			goNext();
		} else if (e2.getX() - e1.getX() > NMConstants.FLING_MIN_DISTANCE && Math.abs(velocityX) > NMConstants.FLING_MIN_VELOCITY) {
			// 后退
			goPrevious();
		}
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	/**
	 * Called by the ImageSwitcher to build each image view, which fills its frame and keeps the
	 * picture's aspect ratio.
	 */
	@Override
	public View makeView() {
		ImageView i = new ImageView(this);
		i.setScaleType(ImageView.ScaleType.FIT_CENTER);
		i.setLayoutParams(new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		return i;
	}

	/**
	 * Uses a new DatabaseManager on each reply; code entries go to insert_aa10 and area entries to
	 * insert_aa26.
	 */
	private void putToDB(CodeListParam codelist) {
		DatabaseManager dbm = new DatabaseManager(this);
		List<CodeListDTO> listcodelist = codelist.getListCodeDTO();
		List<AreacodeDTO> listareacode = codelist.getListAreaDTO();
		dbm.insert_aa10(listcodelist);
		dbm.insert_aa26(listareacode);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Paired with the calls in onPause so both analytics services can time the visit.
		MobclickAgent.onResume(this); // 统计时长
		StatService.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		StatService.onPause(this);
	}

}
