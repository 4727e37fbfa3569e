package com.baidu.mobstat;

import android.content.Context;

/**
 * Plain stand-in for the Baidu mobile statistics SDK (a service not rebuilt here): its calls do
 * nothing.
 */
public class StatService {
	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
