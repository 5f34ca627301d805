package com.activity.wyl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ApiRule;
import com.adapter.wyl.ClassifyDoctorSecondAdapter;
import com.adapter.wyl.IsClassifyDoctortAdapter;
import com.adapter.wyl.SecondaryDoctorClassifyGridAdapter;
import com.adapter.wyl.SecondaryDoctorClassifyListAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.wyl.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 19 (ActivityCategoryDoctory) and 20 (ActivityDoctorSecondaryClassify).
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorListsTest {
    @Rule
    public ApiRule api = new ApiRule();

    private Activity screen;
    private RecyclerView rv;

    private void open(Class<? extends Activity> cls, String key, String value) {
        screen = Robolectric.buildActivity(cls, new Intent().putExtra(key, value)).setup().get();
        rv = screen.findViewById(R.id.rvProduct);
        ApiRule.await(() -> rv.getChildCount() > 0);
    }

    /** Drags the list up from its end, as a finger asking for the next page. */
    private void pullUp() {
        View refresh = screen.findViewById(R.id.refresh);
        ((ViewGroup) refresh).getChildAt(0).scrollTo(0, Integer.MAX_VALUE);
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, actions[i], 100, 400 - 100 * i, 0));
        }
    }

    private void tapCategory(int row) {
        ListView left = screen.findViewById(R.id.listviews);
        left.performItemClick(left.getChildAt(row), row, row);
    }

    /** The extra of the doctor list opened next, or the target of the chat. */
    private String opened(String extra) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next.getComponent() == null) {
            return next.getData().getQueryParameter("targetId");
        }
        assertEquals(ActivityDoctorSecondaryClassify.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra(extra);
    }

    @Test
    public void categoriesShowSubCategoriesOrDoctorsAndADoctorOpensTheChat() {
        open(ActivityCategoryDoctory.class, "id", "1");
        TextView all = screen.findViewById(R.id.goclassify);
        assertEquals("查看全部植物医生", all.getText().toString());
        all.performClick();
        assertEquals("1", opened("cid"));
        ((RecyclerView) rv.getChildAt(0).findViewById(R.id.rvProduct)).getChildAt(1).performClick();
        assertEquals("112", opened("cid"));

        tapCategory(3);
        ApiRule.await(() -> rv.getAdapter() instanceof IsClassifyDoctortAdapter && rv.getChildCount() == 2);
        rv.getChildAt(0).performClick();
        assertEquals("d_518", opened(null));
    }

    @Test
    public void childlessSubCategoriesAnEmptyPageAndACategoryWithoutDoctors() {
        open(ActivityCategoryDoctory.class, "id", "2");
        assertTrue(rv.getAdapter() instanceof ClassifyDoctorSecondAdapter);
        rv.getChildAt(1).performClick();
        assertEquals("22", opened("cid"));

        tapCategory(3);
        ApiRule.await(() -> rv.getAdapter() instanceof IsClassifyDoctortAdapter && rv.getChildCount() == 2);
        pullUp();
        ApiRule.await(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, rv.getAdapter().getItemCount());

        tapCategory(4);
        ApiRule.await(() -> screen.findViewById(R.id.loadend).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, rv.getVisibility());
    }

    @Test
    public void doctorsOfACategoryPageInAGridAndOpenTheChat() {
        open(ActivityDoctorSecondaryClassify.class, "cid", "1");
        ApiRule.await(() -> rv.getAdapter() instanceof SecondaryDoctorClassifyGridAdapter && rv.getChildCount() == 10);
        pullUp();
        ApiRule.await(() -> rv.getChildCount() == 12);
        rv.getChildAt(11).performClick();
        assertEquals("d_512", opened(null));
        ((TextView) screen.findViewById(R.id.edittext)).setText("牙科");
        screen.findViewById(R.id.btn_search).performClick();
        ApiRule.await(() -> rv.getChildCount() == 0);
    }

    @Test
    public void aTitleSearchesInAListAndAnEmptyResultSaysSo() {
        open(ActivityDoctorSecondaryClassify.class, "cid", "王");
        assertTrue(rv.getAdapter() instanceof SecondaryDoctorClassifyListAdapter);
        assertEquals("王建国医生", ((TextView) rv.getChildAt(0).findViewById(com.cjj.R.id.title)).getText().toString());
        TextView box = screen.findViewById(R.id.edittext);
        box.setText("医生");
        screen.findViewById(R.id.btn_search).performClick();
        ApiRule.await(() -> rv.getChildCount() == 10);
        box.setText("兽医");
        screen.findViewById(R.id.btn_search).performClick();
        ApiRule.await(() -> rv.getAdapter().getItemCount() == 0);
        assertEquals(screen.getString(R.string.tips_search_no_data), ShadowToast.getTextOfLatestToast());
    }
}
