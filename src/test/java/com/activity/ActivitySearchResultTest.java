/*
 * Drives the search results screen against ApiRule's server for each type extra. It covers the
 * first page, further pages loaded by dragging up at the end of the list, a refresh by dragging
 * down, and the search box that starts over. Helpers open the screen with title and type extras,
 * wait for an exact adapter count with rows laid out, and return the intent a tapped row starts.
 * Failures come from replacing a route with server.on or stopping the server. The screen's log tag
 * shows replies that leave the list unchanged.
 */
package com.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ApiRule;

import java.util.concurrent.locks.LockSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.wyl.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The search results of each kind, paged from the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivitySearchResultTest {
    /**
     * The page sizes asserted below follow from the server's seed data, which a new server per
     * test restores.
     */
    @Rule
    public ApiRule api = new ApiRule();

    /**
     * With no type extra the screen falls back to companies, which the second test checks with a
     * null type.
     */
    private static ActivitySearchResult open(String title, String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivitySearchResult.class).putExtra("title", title);
        if (type != null) {
            intent.putExtra("type", type);
        }
        return Robolectric.buildActivity(ActivitySearchResult.class, intent).setup().get();
    }

    private static RecyclerView rows(ActivitySearchResult activity, int count) {
        RecyclerView list = activity.findViewById(R.id.rv_search);
        // Waits for an exact item count, not just growth, and for a laid-out child so row taps
        // find a view; after ten seconds the wait fails.
        ApiRule.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() > 0);
        return list;
    }

    /** Drags a finger over the refresh layout: down (dy > 0) refreshes, up at the end loads more. */
    private static void pull(ActivitySearchResult activity, float dy) {
        // The three events share one timestamp and x 100 and run from y 200 to 200 + dy; dy -150
        // ends at y 50, a drag upward.
        View refresh = activity.findViewById(R.id.refresh);
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 200, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 200 + dy, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 200 + dy, 0));
    }

    private static void loadMore(ActivitySearchResult activity, RecyclerView list) {
        // Loading more is triggered only at the end of the list, so the list is first scrolled to
        // its last item and awaited there.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ApiRule.await(() -> !list.canScrollVertically(1));
        pull(activity, -150);
    }

    private static Intent tap(ActivitySearchResult activity, RecyclerView list, int row) {
        list.getChildAt(row).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void companiesPageUntilAnEmptyPageAndTheSearchButtonStartsAgain() {
        // An empty title lists all companies: ten rows on the first page, two more on the second.
        ActivitySearchResult activity = open("", "company");
        RecyclerView list = rows(activity, 10);
        Intent company = tap(activity, list, 0);
        assertEquals(ActivityCompanyNew.class.getName(), company.getComponent().getClassName());
        assertEquals("1", company.getStringExtra("id"));

        loadMore(activity, list);
        rows(activity, 12);
        loadMore(activity, list);
        // The third page answers with an empty company_list; the list does not change, so this log
        // line is the sign that the reply was handled.
        ApiRule.await(() -> ShadowLog.getLogsForTag("ActivitySearchResult").stream()
                .anyMatch(log -> log.msg.contains("\"company_list\":[]")));
        // One more idle so anything posted after that log line has run before the counts are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        // An empty later page keeps the twelve rows and leaves the no-data view hidden; that view
        // is only for an empty first page.
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.refresh).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_nodata).getVisibility());

        ((TextView) activity.findViewById(R.id.edittext)).setText("农资");
        activity.findViewById(R.id.btn_search).performClick();
        // A new search from the box replaces the rows rather than adding to them: two rows for
        // this keyword.
        list = rows(activity, 2);
        // Rows carry the server ids, so the second row opens company 12.
        assertEquals("12", tap(activity, list, 1).getStringExtra("id"));
        // A pull down repeats the same keyword and comes back with the same two rows.
        pull(activity, 150);
        rows(activity, 2);
    }

    @Test
    public void eachKindListsItsRowsAndOpensItsScreenAndNoTypeMeansCompany() {
        // Columns: type extra, title, row count, id extra of row 0's screen, row 0 title and
        // screen class; the null first column checks the company default.
        String[][] kinds = {
                {null, "绿源", "1", "1", "绿源农资有限公司", ActivityCompanyNew.class.getName()},
                {"news", "茶", "1", "6", "茶叶采摘进入旺季", ActivityInformationDetails.class.getName()},
                {"product", "种子", "2", "104", "小麦种子 10kg", ActivityProductDetail.class.getName()},
                {"circle", "喷雾器", "1", "2", "小王", ActivityFriendCicleDetail.class.getName()}};
        for (String[] kind : kinds) {
            ActivitySearchResult activity = open(kind[1], kind[0]);
            RecyclerView list = rows(activity, Integer.parseInt(kind[2]));
            assertEquals(kind[4], ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
            Intent screen = tap(activity, list, 0);
            assertEquals(kind[5], screen.getComponent().getClassName());
            assertEquals(kind[3], screen.getStringExtra("id"));
        }
    }

    @Test
    public void aNeedSearchFromTheEntryPagesRefreshesAndOpensTheDetail() {
        // Built without extras, so it starts on products and popup row 2 is the need type, 求购.
        ActivitySearchNew entry = Robolectric.buildActivity(ActivitySearchNew.class).setup().get();
        entry.findViewById(R.id.tv_type).performClick();
        ViewGroup types = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        types.getChildAt(2).performClick();
        ((TextView) entry.findViewById(R.id.edittext)).setText("小麦");
        entry.findViewById(R.id.btn_search).performClick();
        ActivitySearchResult activity = Robolectric.buildActivity(ActivitySearchResult.class,
                shadowOf(entry).getNextStartedActivity()).setup().get();
        RecyclerView list = rows(activity, 1);
        assertEquals("求购优质小麦", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        Intent detail = tap(activity, list, 0);
        assertEquals(ActivityApplyDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("301", detail.getStringExtra("id"));

        ((TextView) activity.findViewById(R.id.edittext)).setText("求购");
        activity.findViewById(R.id.btn_search).performClick();
        // This keyword gives ten rows, a load more brings fourteen, and a pull at the top drops
        // back to the ten of the first page.
        rows(activity, 10);
        loadMore(activity, list);
        rows(activity, 14);
        list.scrollToPosition(0);
        // A refresh only starts with the list at its top, hence the scroll and the wait before
        // pulling down.
        ApiRule.await(() -> !list.canScrollVertically(-1));
        pull(activity, 150);
        rows(activity, 10);

        ((TextView) activity.findViewById(R.id.edittext)).setText("钢材");
        activity.findViewById(R.id.btn_search).performClick();
        // A keyword with no needs switches to the no-data view.
        ApiRule.await(() -> activity.findViewById(R.id.rl_nodata).getVisibility() == View.VISIBLE);
    }

    private static void noData(ActivitySearchResult activity) {
        // The no-data view takes the list's place: visible, with the refresh layout gone.
        ApiRule.await(() -> activity.findViewById(R.id.rl_nodata).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.refresh).getVisibility());
    }

    @Test
    public void anEmptyOrUnreadableFirstPageOrAFailureShowsTheNoDataView() {
        // Four ways to the same view: no matches, a keyword containing &, a reply object with no
        // list, and a stopped server.
        noData(open("没有这个", "product"));
        noData(open("农资&绿源", "company"));
        api.server.on("GET", "apps/news/index", r -> "{}");
        noData(open("茶", "news"));
        api.server.stop();
        noData(open("种子", "product"));
    }

    private static long logs(String text) {
        // Counts this screen's log lines that start with the given prefix.
        return ShadowLog.getLogsForTag("ActivitySearchResult").stream().filter(log -> log.msg.startsWith(text)).count();
    }

    @Test
    public void aLoadMoreReplyAfterANewSearchIsDropped() {
        // Each company page is held for 300 ms and has one row whose id is the page number, so the
        // load-more reply and the new search reply are in flight at once.
        api.server.on("GET", "apps/company/index", r -> {
            LockSupport.parkNanos(300000000L);
            return "{\"code\":40000,\"list\":{\"company_list\":[{\"company_id\":\"" + r.page() + "\",\"logo\":\"\"}]}}";
        });
        ActivitySearchResult activity = open("", "company");
        RecyclerView list = rows(activity, 1);
        // Asks for page 2, and the search tap right after asks for page 1 again before the page-2
        // reply has come back.
        loadMore(activity, list);
        activity.findViewById(R.id.btn_search).performClick();
        // Three request logs: the first page, the load more and the new search.
        ApiRule.await(() -> logs("xx商家搜索json") == 3);
        ApiRule.await(() -> logs("xx商家handler11") >= 2);
        // Only two replies reach the handler log: the first page and the new search, while the
        // load-more reply that arrives after the search is dropped.
        assertEquals(2, logs("xx商家handler11"));
    }
}
