/*
 * Copies the names database from the app's assets into the database path and runs raw SQL queries
 * against that copy. Call createDataBase before selectQuery: getReadableDatabase would otherwise
 * create an empty file, because onCreate builds no tables.
 */
package com.rs.muslimbabynames;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The names database that ships in assets, copied to the app's database path on first use.
 */
public class DataBase extends SQLiteOpenHelper {
	static final String DB_NAME = "names.db";
	Context context;

	public DataBase(Context context) {
		super(context, DB_NAME, null, 1);
		this.context = context;
	}

	public void createDataBase() throws IOException {
		File file = context.getDatabasePath(DB_NAME);
		// An existing copy is kept, so the asset is copied only on first use.
		if (file.exists())
			return;
		// The database folder may not exist yet on a fresh install.
		file.getParentFile().mkdirs();
		InputStream in = context.getAssets().open(DB_NAME);
		OutputStream out = new FileOutputStream(file);
		byte[] buffer = new byte[1024];
		int length;
		while ((length = in.read(buffer)) > 0)
			out.write(buffer, 0, length);
		out.close();
		in.close();
	}

	/**
	 * The caller owns the returned cursor and must close it.
	 */
	public Cursor selectQuery(String query) {
		return getReadableDatabase().rawQuery(query, null);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
