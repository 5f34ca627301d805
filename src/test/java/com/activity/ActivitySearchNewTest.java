/*
 * Exercises the search entry screen with no server. It covers the type label and its popup, the
 * search button that opens the results screen with title and type extras, and the history tag
 * list. Each search writes history that a later instance reads at start, so history carries from
 * one activity to the next within a test. The index_template preference changes which rows the
 * popup offers. Helpers reach the popup through Robolectric's latest-popup shadow and the opened
 * screen through getNextStartedActivity.
 */
package com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.LSharePreference;
import com.custom.tagGroup.TagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.wyl.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The search entry with its type popup and the history kept in SQLite.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivitySearchNewTest {

    /**
     * Without a type extra the screen starts on the product label, as the first test checks.
     */
    private static ActivitySearchNew start(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivitySearchNew.class);
        if (type != null) {
            intent.putExtra("type", type);
        }
        return Robolectric.buildActivity(ActivitySearchNew.class, intent).setup().get();
    }

    /** Opens the type popup and gives its rows. */
    private static ViewGroup popup(ActivitySearchNew activity) {
        activity.findViewById(R.id.tv_type).performClick();
        // The latest popup the app showed; each child of its content view is one type row, a
        // TextView.
        return (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * Joins the row texts with single spaces, giving "店铺 资讯 求购 圈子" for the four rows of the first
     * test.
     */
    private static String names(ViewGroup rows) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.append(((TextView) rows.getChildAt(i)).getText()).append(' ');
        }
        return names.toString().trim();
    }

    private static Intent search(ActivitySearchNew activity, String keyword) {
        ((TextView) activity.findViewById(R.id.edittext)).setText(keyword);
        activity.findViewById(R.id.btn_search).performClick();
        // Null if the click started no activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(ActivitySearchNew activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theTypePopupSwitchesTheTypeAndSearchingOpensTheResults() {
        ActivitySearchNew activity = start(null);
        assertEquals("商品", text(activity, R.id.tv_type));
        // With no history yet, the history scroll area is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.scroll).getVisibility());
        ViewGroup rows = popup(activity);
        // The popup lists every type but the current one, so the current label never appears among
        // the rows.
        assertEquals("店铺 资讯 求购 圈子", names(rows));
        // Row 1 is the second label; picking it makes it current and puts the previous label, 商品,
        // back into the rows.
        rows.getChildAt(1).performClick();
        assertEquals("资讯", text(activity, R.id.tv_type));
        assertEquals("店铺 商品 求购 圈子", names(popup(activity)));

        // The surrounding spaces are trimmed from the title extra, and the chosen label goes out
        // as its type value, here news.
        Intent result = search(activity, " 化肥 ");
        assertEquals(ActivitySearchResult.class.getName(), result.getComponent().getClassName());
        assertEquals("化肥", result.getStringExtra("title"));
        assertEquals("news", result.getStringExtra("type"));
    }

    @Test
    public void theTypeExtraOpensItsTypeAndTemplate3HasNoCircle() {
        // Set before start, as the screen reads it when building its popup; with value 3 the
        // circle row is left out.
        LSharePreference.getInstance(RuntimeEnvironment.getApplication()).putString("index_template", "3");
        ActivitySearchNew activity = start("company");
        assertEquals("店铺", text(activity, R.id.tv_type));
        assertEquals("商品 资讯 求购", names(popup(activity)));
    }

    @Test
    public void historyOutlivesTheScreenReopensItsTypeAndClearsAfterConfirm() {
        ActivitySearchNew first = start(null);
        // The third search repeats the first keyword, and the history keeps one tag for it,
        // leaving 尿素 before 小麦.
        search(first, "尿素");
        search(first, "小麦");
        search(first, "尿素");

        ActivitySearchNew again = start("company");
        ViewGroup tags = again.findViewById(R.id.tag_history);
        assertEquals(View.VISIBLE, again.findViewById(R.id.scroll).getVisibility());
        assertEquals(2, tags.getChildCount());
        assertEquals("尿素", ((TextView) tags.getChildAt(0)).getText().toString());
        assertEquals("小麦", ((TextView) tags.getChildAt(1)).getText().toString());
        // Tapping a tag checks it and searches its keyword with product as the type, although this
        // instance opened on company: each entry reopens the type it was searched with.
        tags.getChildAt(1).performClick();
        assertTrue(((TagView) tags.getChildAt(1)).isChecked());
        Intent result = shadowOf(again).getNextStartedActivity();
        assertEquals("小麦", result.getStringExtra("title"));
        assertEquals("product", result.getStringExtra("type"));

        again.findViewById(R.id.iv_delete).performClick();
        // The positive button leaves the history shown and the negative button clears it; the
        // fresh start at the end shows the clearing reached storage.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        assertEquals(View.VISIBLE, again.findViewById(R.id.scroll).getVisibility());
        again.findViewById(R.id.iv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_negative).performClick();
        assertEquals(View.GONE, again.findViewById(R.id.scroll).getVisibility());
        assertEquals(View.GONE, start(null).findViewById(R.id.scroll).getVisibility());
    }
}
