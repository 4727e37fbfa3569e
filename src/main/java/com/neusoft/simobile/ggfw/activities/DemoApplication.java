/*
 * Application subclass: its onCreate runs before any activity starts, so the SDK is set up before
 * every screen.
 */
package com.neusoft.simobile.ggfw.activities;

import android.app.Application;

import com.baidu.mapapi.SDKInitializer;

/**
 * 应用启动时初始化百度地图SDK
 */
public class DemoApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		SDKInitializer.initialize(this);
	}

}
