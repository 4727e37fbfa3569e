/*
 * Keeps the aa10 and aa26 tables in an on-device SQLite database at schema version 1, and onCreate
 * builds both tables the first time the database is opened. Each insert method writes a whole DTO
 * list through getWritableDatabase, replaces any row whose key already exists, and closes the
 * helper afterwards.
 */
package com.neusoft.simobile.ggfw.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.neusoft.simobile.ggfw.data.common.AreacodeDTO;
import com.neusoft.simobile.ggfw.data.common.CodeListDTO;

import java.util.List;

import si.fenvomex.util.NMConstants;

/**
 * 本地代码表：aa10 代码，aa26 行政区划
 */
public class DatabaseManager extends SQLiteOpenHelper {

	public DatabaseManager(Context context) {
		// With version 1 and an empty onUpgrade, the schema built in onCreate is the only one this
		// helper ever creates.
		super(context, NMConstants.DATABASE_NAME, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The key is the pair (aaa100, aaa102), so the same aaa102 may appear under different
		// aaa100 values, but never twice under one.
		db.execSQL("CREATE TABLE aa10 (aaa100 TEXT NOT NULL, aaa102 TEXT NOT NULL, aaa103 TEXT, PRIMARY KEY (aaa100, aaa102))");
		db.execSQL("CREATE TABLE aa26 (aab301 TEXT PRIMARY KEY, aaa146 TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void insert_aa10(List<CodeListDTO> list) {
		// A null list returns before the database is opened; an empty list opens it and closes it
		// again without writing a row.
		if (list == null) {
			return;
		}
		SQLiteDatabase db = getWritableDatabase();
		for (CodeListDTO code : list) {
			ContentValues values = new ContentValues();
			values.put("aaa100", code.getAaa100());
			values.put("aaa102", code.getAaa102());
			values.put("aaa103", code.getAaa103());
			// CONFLICT_REPLACE makes a second row with an existing (aaa100, aaa102) overwrite the
			// first, so loading a code list again updates the names instead of failing on
			// duplicates.
			db.insertWithOnConflict("aa10", null, values, SQLiteDatabase.CONFLICT_REPLACE);
		}
		// Closes the connection this call opened; the next insert call opens a new one.
		close();
	}

	public void insert_aa26(List<AreacodeDTO> list) {
		if (list == null) {
			return;
		}
		SQLiteDatabase db = getWritableDatabase();
		for (AreacodeDTO area : list) {
			ContentValues values = new ContentValues();
			values.put("aab301", area.getAab301());
			values.put("aaa146", area.getAaa146());
			// Rows are keyed on aab301 alone, so for a repeated aab301 the last row in the list
			// wins.
			db.insertWithOnConflict("aa26", null, values, SQLiteDatabase.CONFLICT_REPLACE);
		}
		close();
	}
}
