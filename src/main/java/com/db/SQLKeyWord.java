/*
 * Keeps search history in one keyword table whose autoincrement id records insertion order, and
 * query reads it by id descending so the newest entry comes first. insert removes any row with the
 * same keyword and search_id before adding it again, which gives that pair a new highest id. Each
 * public method opens the database and closes the helper before returning.
 */
package com.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The search history, newest first, opened for each call; searching a keyword again in the same
 * type moves it to the front.
 */
public class SQLKeyWord extends SQLiteOpenHelper {

    public SQLKeyWord(Context context) {
        // Version 1 with an empty onUpgrade: raising the version leaves the existing table as it
        // is.
        super(context, "keyword.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE keyword (id INTEGER PRIMARY KEY AUTOINCREMENT, keyword TEXT, search_id TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<KeyWordBean> query() {
        List<KeyWordBean> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT keyword, search_id FROM keyword ORDER BY id DESC", null);
        while (cursor.moveToNext()) {
            KeyWordBean bean = new KeyWordBean();
            // Column indexes follow the SELECT order: 0 is keyword, 1 is search_id.
            bean.setKeyword(cursor.getString(0));
            bean.setSearch_id(cursor.getString(1));
            list.add(bean);
        }
        cursor.close();
        close();
        return list;
    }

    public void insert(KeyWordBean bean) {
        SQLiteDatabase db = getWritableDatabase();
        String[] args = {bean.getKeyword(), bean.getSearch_id()};
        db.execSQL("DELETE FROM keyword WHERE keyword = ? AND search_id = ?", args);
        db.execSQL("INSERT INTO keyword (keyword, search_id) VALUES (?, ?)", args);
        close();
    }

    public void delete() {
        getWritableDatabase().execSQL("DELETE FROM keyword");
        close();
    }
}
