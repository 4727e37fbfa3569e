package com.baidu.mapapi;

import android.content.Context;

/**
 * Plain stand-in for the Baidu map SDK (a map service not rebuilt here): initializing does nothing.
 */
public class SDKInitializer {
	public static void initialize(Context context) {
	}
}
