/*
 * Queries MediaStore for the file path of every external image, newest first, and lists the paths
 * in a plain ListView. A tap wraps that single path in a list and returns it with RESULT_OK before
 * finishing.
 */
package com.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.base.BaseActivity;

import java.util.ArrayList;

/**
 * The image picker: the device's pictures; a tap returns its path as "select_result". Back cancels.
 */
public class MultiImageSelectorActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> paths = new ArrayList<>();
        // Only the DATA column is requested, so column index 0 below is the file path. Sorting by
        // DATE_ADDED DESC puts the newest image first.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // The query may return null; the list then stays empty and the screen shows no rows.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
            cursor.close();
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, paths));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The result is always a one-element list, so a caller reading the extra as several
            // picks gets exactly one.
            ArrayList<String> result = new ArrayList<>();
            result.add(paths.get(position));
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("select_result", result));
            finish();
        });
        setContentView(listView);
    }
}
