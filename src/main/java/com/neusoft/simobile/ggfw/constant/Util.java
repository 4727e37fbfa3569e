/*
 * Decodes a drawable resource into a Bitmap through the context's resources, passing no decoding
 * options.
 */
package com.neusoft.simobile.ggfw.constant;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class Util {
	/**
	 * 读取图片资源为 Bitmap
	 */
	public static Bitmap readBitMap(Context context, int resId) {
		return BitmapFactory.decodeResource(context.getResources(), resId);
	}
}
