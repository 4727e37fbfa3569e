/*
 * Looks up a code's display name in the local aa10 table, by code category and code value.
 */
package com.neusoft.simobile.ggfw.comm;

import android.content.Context;
import android.database.Cursor;

import com.neusoft.simobile.ggfw.db.DatabaseManager;

/**
 * 代码表查询
 */
public class CodeList {
	/**
	 * 代码类别 aaa100 下代码值 aaa102 的名称；没有时为 ""。
	 */
	public static String getValue(Context context, String aaa100, String aaa102) {
		DatabaseManager dbm = new DatabaseManager(context);
		Cursor c = dbm.getReadableDatabase().rawQuery(
				"SELECT aaa103 FROM aa10 WHERE aaa100 = ? AND aaa102 = ?",
				new String[] { aaa100, aaa102 });
		try {
			// Only the first matching row is used. When no row matches, an empty string is
			// returned.
			return c.moveToFirst() ? c.getString(0) : "";
		} finally {
			// Closing happens in finally, so the cursor and the database are released even if
			// reading throws.
			c.close();
			dbm.close();
		}
	}
}
