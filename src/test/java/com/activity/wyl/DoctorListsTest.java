/*
 * Drives the doctor category screen and the per-category doctor list, checking which adapter each
 * reply selects, paging, search, and how failed or refused requests end. Helpers fake a finger
 * drag on the refresh layout for refresh or load-more, make the embedded HttpServer drop a path,
 * rebind a view holder to test recycled logos, and read the next started intent. Most tests open a
 * screen with open(), which sets the screen and rv fields the other helpers use and waits for the
 * first rows.
 */
package com.activity.wyl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ApiRule;
import com.adapter.wyl.ClassifyDoctorAdapter;
import com.adapter.wyl.ClassifyDoctorSecondAdapter;
import com.adapter.wyl.IsClassifyDoctortAdapter;
import com.adapter.wyl.SecondaryDoctorClassifyGridAdapter;
import com.adapter.wyl.SecondaryDoctorClassifyListAdapter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.wyl.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/**
 * The doctor lists of ActivityCategoryDoctory and ActivityDoctorSecondaryClassify.
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorListsTest {
    @Rule
    public ApiRule api = new ApiRule();

    /**
     * Set by open() or directly, and shared by pull, nextPage, tapCategory and opened.
     */
    private Activity screen;
    private RecyclerView rv;

    /**
     * Waits for at least one laid-out row, so a test starts after the first page has arrived.
     */
    private void open(Class<? extends Activity> cls, String key, String value) {
        screen = Robolectric.buildActivity(cls, new Intent().putExtra(key, value)).setup().get();
        rv = screen.findViewById(R.id.rvProduct);
        ApiRule.await(() -> rv.getChildCount() > 0);
    }

    /** Drags the list up from its end, as a finger asking for the next page, or down from its top to refresh. */
    private void pull(boolean up) {
        View refresh = screen.findViewById(R.id.refresh);
        ((ViewGroup) refresh).getChildAt(0).scrollTo(0, up ? Integer.MAX_VALUE : 0);
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            // DOWN at y 400, then MOVE and UP 100 px further each, all with the same time t: up
            // gives 400, 300, 200, and down gives 400, 500, 600.
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, actions[i], 100, 400 + (up ? -100 : 100) * i, 0));
        }
    }

    /** Asks for the next page; until the main thread takes the answer, the rows shown stay as they are. */
    private void nextPage(int rows) throws InterruptedException {
        pull(true);
        // The sleep gives a background reply time to arrive, so an unchanged count shows no rows
        // were applied before the main thread ran.
        Thread.sleep(300);
        assertEquals(rows, rv.getAdapter().getItemCount());
    }

    /** Drops each request for path without an answer, as a failed network, or (drop false) answers again. */
    private void drop(String path, boolean drop) throws Exception {
        // Reads ApiServer's http field reflectively to reach the underlying HttpServer.
        Field field = ApiServer.class.getDeclaredField("http");
        field.setAccessible(true);
        HttpServer http = (HttpServer) field.get(api.server);
        if (drop) {
            // HttpServer sends a request to the context with the longest matching path, so this
            // one takes over the path; closing without a response looks like a failed connection
            // to the client, and removing it brings back the normal answer.
            http.createContext("/" + path, HttpExchange::close);
        } else {
            http.removeContext("/" + path);
        }
    }

    /** Binds row 0 of from again to row of to, as a recycled row: does its logo view show a picture? */
    private static boolean rebindShowsLogo(RecyclerView from, RecyclerView to, int row) {
        // Takes the holder shown at position 0 of from and binds it as row of to's adapter; the
        // raw Adapter cast is needed to bind a holder of an unchecked type.
        RecyclerView.ViewHolder holder = from.findViewHolderForAdapterPosition(0);
        ((RecyclerView.Adapter) to.getAdapter()).bindViewHolder(holder, row);
        ImageView logo = holder.itemView.findViewById(R.id.ivImage2);
        return logo.getVisibility() == View.VISIBLE && logo.getDrawable() != null;
    }

    /**
     * Clicks the left ListView's item, passing row as both the position and the id.
     */
    private void tapCategory(int row) {
        ListView left = screen.findViewById(R.id.listviews);
        left.performItemClick(left.getChildAt(row), row, row);
    }

    /** The extra of the doctor list opened next, or the target of the chat. */
    private String opened(String extra) {
        // An intent without a component is the chat URI, so its targetId is returned; any other
        // must be the doctor list, and its extra is returned.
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
        // For category 1 the link opens the doctor list with cid 1, and the second cell of the
        // first row's inner grid opens cid 112.
        TextView all = screen.findViewById(R.id.goclassify);
        assertEquals("查看全部植物医生", all.getText().toString());
        all.performClick();
        assertEquals("1", opened("cid"));
        ((RecyclerView) rv.getChildAt(0).findViewById(R.id.rvProduct)).getChildAt(1).performClick();
        assertEquals("112", opened("cid"));
        // Binding row 0's first cell as row 1's first cell must leave no logo, so a recycled cell
        // does not keep an old picture.
        assertFalse(rebindShowsLogo(rv.getChildAt(0).findViewById(R.id.rvProduct), rv.getChildAt(1).findViewById(R.id.rvProduct), 0));

        // Left item 3 switches to IsClassifyDoctortAdapter with two doctors, and tapping one opens
        // chat with d_518.
        tapCategory(3);
        ApiRule.await(() -> rv.getAdapter() instanceof IsClassifyDoctortAdapter && rv.getChildCount() == 2);
        rv.getChildAt(0).performClick();
        assertEquals("d_518", opened(null));
    }

    @Test
    public void childlessSubCategoriesAnEmptyPageAndACategoryWithoutDoctors() {
        open(ActivityCategoryDoctory.class, "id", "2");
        // Category 2's subcategories have no children and show in ClassifyDoctorSecondAdapter; row
        // 1 opens cid 22, and binding row 0's holder as row 1 shows no logo.
        assertTrue(rv.getAdapter() instanceof ClassifyDoctorSecondAdapter);
        rv.getChildAt(1).performClick();
        assertEquals("22", opened("cid"));
        assertFalse(rebindShowsLogo(rv, rv, 1));

        tapCategory(3);
        ApiRule.await(() -> rv.getAdapter() instanceof IsClassifyDoctortAdapter && rv.getChildCount() == 2);
        // Load-more there gets an empty page: the 暂无数据 toast appears and the two rows stay.
        pull(true);
        ApiRule.await(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, rv.getAdapter().getItemCount());

        // Item 4 has no doctors, so the empty view shows and the list is hidden.
        tapCategory(4);
        ApiRule.await(() -> screen.findViewById(R.id.loadend).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, rv.getVisibility());
    }

    @Test
    public void aFailedRequestSaysSoOrIsAskedAgainAndLoadMoreStaysOffOverSubCategories() throws Exception {
        // With the category request dropped, the screen toasts tips_net_error.
        drop("apps/index/doctorCategory", true);
        screen = Robolectric.buildActivity(ActivityCategoryDoctory.class).setup().get();
        ApiRule.await(() -> screen.getString(R.string.tips_net_error).equals(ShadowToast.getTextOfLatestToast()));
        drop("apps/index/doctorCategory", false);
        open(ActivityCategoryDoctory.class, "id", "4");
        pull(false);
        // Checked right after the drag, before any reply, so a refresh changes the adapter at
        // once; the loading dialog then closes.
        assertTrue(rv.hasPendingAdapterUpdates());
        ApiRule.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // A dropped load-more also ends with the dialog closed.
        drop("apps/index/doctor", true);
        pull(true);
        ApiRule.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        drop("apps/index/doctor", false);
        // Records each request's page parameter; the handler runs on a server thread, so the list
        // is thread-safe.
        List<String> pages = new CopyOnWriteArrayList<>();
        api.server.on("GET", "apps/index/doctor", r -> {
            pages.add(r.p("page"));
            return "{\"code\":40000,\"hint\":\"\",\"list\":{\"doctorList\":[{\"cid\":\"4\",\"title\":\"新医生\"}]}}";
        });
        // After the failed attempt, the next load-more must ask for page 2 again, not 3, and adds
        // one row to the two.
        nextPage(2);
        ApiRule.await(() -> rv.getChildCount() == 3);
        assertEquals(List.of("2"), pages);

        // Item 0 shows subcategories in ClassifyDoctorAdapter; a load-more drag there must change
        // nothing, and the sleep and an await that is true at once give any late reply time to
        // land.
        tapCategory(0);
        ApiRule.await(() -> rv.getAdapter() instanceof ClassifyDoctorAdapter);
        pull(true);
        Thread.sleep(300);
        ApiRule.await(() -> true);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.goclassify).getVisibility());
    }

    @Test
    public void doctorsOfACategoryPageInAGridAndOpenTheChat() throws InterruptedException {
        // cid 1 fills the grid adapter with ten doctors; the next page keeps 10 until the main
        // thread runs, then 12, and row 11 opens chat d_512.
        open(ActivityDoctorSecondaryClassify.class, "cid", "1");
        ApiRule.await(() -> rv.getAdapter() instanceof SecondaryDoctorClassifyGridAdapter && rv.getChildCount() == 10);
        nextPage(10);
        ApiRule.await(() -> rv.getChildCount() == 12);
        rv.getChildAt(11).performClick();
        assertEquals("d_512", opened(null));
        ((TextView) screen.findViewById(R.id.edittext)).setText("牙科");
        screen.findViewById(R.id.btn_search).performClick();
        ApiRule.await(() -> rv.getChildCount() == 0);
    }

    @Test
    public void aFailedOrRefusedRequestEndsInTheEmptyViewAndAFailedPageIsAskedAgain() throws Exception {
        open(ActivityDoctorSecondaryClassify.class, "cid", "1");
        View empty = screen.findViewById(R.id.loadend);
        // With the doctor path dropped, a refresh ends in the empty view and a later load-more
        // hides it again.
        drop("apps/index/doctor", true);
        pull(false);
        assertTrue(rv.hasPendingAdapterUpdates());
        ApiRule.await(() -> empty.getVisibility() == View.VISIBLE);
        pull(true);
        ApiRule.await(() -> empty.getVisibility() == View.GONE);
        // Once restored, load-more brings two rows.
        drop("apps/index/doctor", false);
        pull(true);
        ApiRule.await(() -> rv.getChildCount() == 2);
        // A 40001 reply with a hint, and then a body that is not JSON, each end in the empty view
        // on refresh and are hidden again by load-more.
        api.server.on("GET", "apps/index/doctor", r -> "{\"code\":40001,\"hint\":\"忙\"}");
        pull(false);
        ApiRule.await(() -> empty.getVisibility() == View.VISIBLE);
        api.server.on("GET", "apps/index/doctor", r -> "忙");
        pull(true);
        ApiRule.await(() -> empty.getVisibility() == View.GONE);
    }

    @Test
    public void aTitleSearchesInAListAndAnEmptyResultSaysSo() throws InterruptedException {
        // A cid that is not a number is searched as a title and listed with
        // SecondaryDoctorClassifyListAdapter.
        open(ActivityDoctorSecondaryClassify.class, "cid", "王");
        assertTrue(rv.getAdapter() instanceof SecondaryDoctorClassifyListAdapter);
        assertEquals("王建国医生", ((TextView) rv.getChildAt(0).findViewById(R.id.title)).getText().toString());
        TextView box = screen.findViewById(R.id.edittext);
        // "王&李" finds nothing, and "医生" gives ten rows.
        box.setText("王&李");
        screen.findViewById(R.id.btn_search).performClick();
        ApiRule.await(() -> rv.getAdapter().getItemCount() == 0);
        box.setText("医生");
        screen.findViewById(R.id.btn_search).performClick();
        ApiRule.await(() -> rv.getChildCount() == 10);
        // For 兽医 the ten old rows stay for 300 ms; then the list empties and tips_search_no_data
        // is toasted.
        box.setText("兽医");
        screen.findViewById(R.id.btn_search).performClick();
        Thread.sleep(300);
        assertEquals(10, rv.getAdapter().getItemCount());
        ApiRule.await(() -> rv.getAdapter().getItemCount() == 0);
        assertEquals(screen.getString(R.string.tips_search_no_data), ShadowToast.getTextOfLatestToast());
    }
}
