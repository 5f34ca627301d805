/*
 * Drives the paged supply lists of ActivityApplyClassify through the real touch handling of
 * MaterialRefreshLayout. The helpers reach a page's fragment by its index in the fragment manager,
 * its ListView and its row count. pull sends a down event and then a move event straight to the
 * refresh view, and the move alone fires the listener. The tests cover load-more, refresh, item
 * clicks, searches with no rows and a failed load-more. The last two tests read FragmentApply's
 * private page counter by reflection.
 */
package com.quarevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;

import com.ApiRule;
import com.activity.ActivityApplyClassify;

import java.lang.reflect.Field;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.wyl.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The supply list pages of ActivityApplyClassify.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentApplyTest {
    @Rule
    public ApiRule api = new ApiRule();

    private ActivityApplyClassify host;

    /**
     * Assumes the fragment manager lists the pager's fragments in page order.
     */
    private FragmentApply page(int position) {
        return (FragmentApply) host.getSupportFragmentManager().getFragments().get(position);
    }

    private ListView list(int position) {
        return page(position).getView().findViewById(R.id.listview);
    }

    private int rows(int position) {
        // Returns -1 while no adapter is set, so "not loaded yet" differs from an empty result.
        return list(position).getAdapter() == null ? -1 : list(position).getAdapter().getCount();
    }

    /** Pulls the page down (dy > 0) or up. */
    private void pull(int position, int dy) {
        // onTouchEvent is called directly, skipping interception. The move handler fires once the
        // 200 px offset from y 300 passes the layout's pull distance, so no ACTION_UP is sent.
        View refresh = page(position).getView().findViewById(R.id.refresh);
        refresh.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 300, 0));
        refresh.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 300 + dy, 0));
    }

    private void open() {
        host = Robolectric.buildActivity(ActivityApplyClassify.class).setup().get();
        // The first page's list counts as loaded once it shows 10 rows.
        ApiRule.await(() -> rows(0) == 10);
    }

    @Test
    public void pagesLoadPageOnAndOpenTheDetail() throws ReflectiveOperationException {
        open();
        int height = host.binding.pager.getLayoutParams().height;
        // The list starts at the pager's height.
        assertEquals(height, list(0).getLayoutParams().height);
        pull(0, -200);
        ApiRule.await(() -> rows(0) == 11);
        // One more row after load-more makes the pager taller.
        assertTrue(host.binding.pager.getLayoutParams().height > height);
        pull(0, 200);
        // A pull down empties the list at once, before the reloaded 10 rows arrive.
        assertEquals(0, list(0).getCount());
        ApiRule.await(() -> rows(0) == 10);
        // The row at position 1 opens a detail screen whose "id" extra is "302".
        list(0).performItemClick(null, 1, 1);
        assertEquals("302", shadowOf(host).getNextStartedActivity().getStringExtra("id"));

        host.binding.pager.setCurrentItem(1);
        // The second page loads its own list of 3 rows when it becomes current.
        ApiRule.await(() -> rows(1) == 3);
        pull(1, -200);
        Field page = FragmentApply.class.getDeclaredField("page");
        page.setAccessible(true);
        // After a pull up on this three-row page, the private counter still reads 1.
        assertEquals(1, page.getInt(page(1)));
    }

    @Test
    public void aSearchWithNoRowsClearsTheList() {
        open();
        host.binding.edittext.setText("没有这种");
        host.binding.edittext.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search must end with zero rows, not -1, so an adapter is set and emptied.
        ApiRule.await(() -> rows(0) == 0);
        assertEquals(host.getString(R.string.tips_search_no_data), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTitleWithAnAmpersandIsSearchedWhole() {
        open();
        host.binding.edittext.setText("小麦&玉米");
        host.binding.edittext.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A title containing '&' must also end with zero rows.
        ApiRule.await(() -> rows(0) == 0);
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() throws ReflectiveOperationException {
        open();
        // Stopping the API server makes the load-more request fail.
        api.server.stop();
        pull(0, -200);
        ApiRule.await(() -> host.getString(R.string.tips_net_error).equals(ShadowToast.getTextOfLatestToast()));
        Field page = FragmentApply.class.getDeclaredField("page");
        page.setAccessible(true);
        // The counter staying at 1 means the next pull asks for the same page again.
        assertEquals(1, page.getInt(page(0)));
    }
}
