/*
 * Exercises the order screens after a login: the order manager's tabs and refresh broadcast, the
 * paged order search, the payment-success and order-detail screens, and logistics with and without
 * tracking. Screens load asynchronously, so each check first waits with ApiRule.await on a row
 * count, a text or a replaced adapter. Small helpers build an activity with an "id" extra, count
 * adapter rows, read a TextView and name the class of the next started activity.
 */
package com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ApiRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.wyl.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Merchant orders, their search, payment success, order details and logistics.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    /**
     * Besides the static helpers, one test reaches the rule's server to replace the logistics
     * reply.
     */
    @Rule
    public ApiRule api = new ApiRule();

    /**
     * Runs the full setup lifecycle, with the order or payment id in the "id" extra.
     */
    private static <T extends Activity> T open(Class<T> cls, String id) {
        return Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("id", id)).setup().get();
    }

    /**
     * Returns -1 while no adapter is set, so waiting for a count of 0 cannot pass before the first
     * load.
     */
    private static int rows(View list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Consumes the next started intent, so successive calls check successive launches.
     */
    private static String started(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void orderManagerTabsListTheirStateAndTheBroadcastReloadsTheShownTab() {
        ApiRule.logIn("13800000000");
        // Each tab's fragment carries an "id" argument; joined in tab order they give "0123485",
        // so tab 5 (the sixth) has id 8 and is the one labelled 已完成.
        ActivityOrderManager manager = Robolectric.buildActivity(ActivityOrderManager.class).setup().get();
        TabLayout tabs = manager.findViewById(R.id.tabs);
        ViewPager pager = manager.findViewById(R.id.viewpager);
        FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) pager.getAdapter();
        String ids = "";
        for (int i = 0; i < tabs.getTabCount(); i++) {
            ids += adapter.getItem(i).getArguments().getString("id");
        }
        assertEquals("0123485", ids);
        assertEquals("已完成", tabs.getTabAt(5).getText());

        // Switching to tab 5 without animation makes its fragment load; the server sends three
        // rows.
        pager.setCurrentItem(5, false);
        RecyclerView list = adapter.getItem(5).getView().findViewById(R.id.recyclerview);
        ApiRule.await(() -> rows(list) == 3);
        // The broadcast with flag "true" must reload the shown tab, which shows up as a new
        // adapter object on the same list, compared by identity.
        RecyclerView.Adapter<?> shown = list.getAdapter();
        LocalBroadcastManager.getInstance(manager).sendBroadcast(new Intent(ActivityOrderManager.FRAGMENT_REFRESH).putExtra("flag", "true"));
        ApiRule.await(() -> list.getAdapter() != shown);

        manager.findViewById(R.id.img_search).performClick();
        assertEquals(ActivityOrderManageSearch.class.getName(), started(manager));
    }

    @Test
    public void afterARecreateTheBroadcastReloadsTheRestoredTab() {
        ApiRule.logIn("13800000000");
        // recreate rebuilds the activity from saved state; the restored fragment 0 must still
        // answer the refresh broadcast.
        ActivityOrderManager manager = Robolectric.buildActivity(ActivityOrderManager.class).setup().recreate().get();
        RecyclerView list = manager.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerview);
        ApiRule.await(() -> rows(list) > 0);
        RecyclerView.Adapter<?> shown = list.getAdapter();
        LocalBroadcastManager.getInstance(manager).sendBroadcast(new Intent(ActivityOrderManager.FRAGMENT_REFRESH).putExtra("flag", "true"));
        ApiRule.await(() -> list.getAdapter() != shown);
    }

    @Test
    public void orderSearchPagesToAnEmptyPageThenRestartsWithTheText() {
        ApiRule.logIn("13800000000");
        ActivityOrderManageSearch search = Robolectric.buildActivity(ActivityOrderManageSearch.class).setup().get();
        RecyclerView list = search.findViewById(R.id.recyclerview);
        // With no text the search loads ten rows; scrolling to the last shown row asks for more,
        // giving 10, then 12, then 13.
        ApiRule.await(() -> rows(list) == 10);
        list.scrollToPosition(9);
        ApiRule.await(() -> rows(list) == 12);
        list.scrollToPosition(11);
        ApiRule.await(() -> rows(list) == 13);

        ((TextView) search.findViewById(R.id.edittext)).setText("尿素");
        search.findViewById(R.id.btnsearch).performClick();
        ApiRule.await(() -> rows(list) == 3);
        ((TextView) search.findViewById(R.id.edittext)).setText("尿素&有机肥");
        search.findViewById(R.id.btnsearch).performClick();
        ApiRule.await(() -> rows(list) == 0);
    }

    @Test
    public void paySuccessShowsTheOrderAndPagesItsProducts() {
        ApiRule.logIn("13800000000");
        ActivityPaySuccess pay = open(ActivityPaySuccess.class, "1003");
        // The product list must reach 13 rows; consignee and price come from the same order.
        ApiRule.await(() -> rows(pay.findViewById(R.id.rv_view)) == 13);
        assertEquals("张伟", text(pay, R.id.tv_consignee));
        assertEquals("1098.00", text(pay, R.id.tv_price));

        // btn_home starts the main home; btn_order starts a screen with the order number in "id",
        // which differs from the 1003 passed in.
        pay.findViewById(R.id.btn_home).performClick();
        assertEquals(ActivityMainHome.class.getName(), started(pay));
        pay.findViewById(R.id.btn_order).performClick();
        assertEquals("202405201003", shadowOf(pay).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void orderDetailsShowTheOrderAndRefreshRepeatsIt() {
        ApiRule.logIn("13800000000");
        // Order 202405201001 shows three info rows, two product rows, a masked phone number after
        // the name, the address and a price of 390.00.
        ActivityPaySuccessOrderDetails details = open(ActivityPaySuccessOrderDetails.class, "202405201001");
        RecyclerView info = details.findViewById(R.id.rv_view2);
        ApiRule.await(() -> rows(info) == 3);
        assertEquals("张伟 138****0000", text(details, R.id.tv_consignee));
        assertEquals("山东省寿光市文化路18号", text(details, R.id.tv_address));
        assertEquals("390.00", text(details, R.id.tv_price));
        assertEquals(2, rows(details.findViewById(R.id.rv_view1)));

        // Calling onRefresh directly must fetch again, which shows as a new adapter on the info
        // list.
        RecyclerView.Adapter<?> shown = info.getAdapter();
        details.onRefresh();
        ApiRule.await(() -> info.getAdapter() != shown);
    }

    @Test
    public void logisticsShowsTheExpressAndItsTracking() {
        ApiRule.logIn("13800000000");
        // Order 1001 has an express name, number, status and three tracking rows.
        ActivityLogistics logistics = open(ActivityLogistics.class, "1001");
        ApiRule.await(() -> rows(logistics.findViewById(R.id.recyclerview)) == 3);
        assertEquals("顺丰速运", text(logistics, R.id.name));
        assertEquals("SF1234567890", text(logistics, R.id.number));
        assertEquals("运输中", text(logistics, R.id.status));

        // Order 1002 has no tracking: the status reads 暂无物流信息, no adapter is set and the scroll
        // view stays visible.
        ActivityLogistics none = open(ActivityLogistics.class, "1002");
        ApiRule.await(() -> "暂无物流信息".equals(text(none, R.id.status)));
        assertNull(((RecyclerView) none.findViewById(R.id.recyclerview)).getAdapter());
        assertEquals(View.VISIBLE, none.findViewById(R.id.scroll).getVisibility());
    }

    @Test
    public void anUnreadableLogisticsReplyShowsTheNetworkTip() {
        ApiRule.logIn("13800000000");
        // An empty JSON object as the reply makes the screen toast the network-error text.
        api.server.on("GET", "apps/order/logistics", r -> "{}");
        open(ActivityLogistics.class, "1001");
        ApiRule.await(() -> "网络错误，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aRefusedTokenShowsTheHint() {
        // Without logIn the token is refused: the scroll view is hidden and the 请先登录 toast
        // appears.
        ActivityLogistics logistics = open(ActivityLogistics.class, "1001");
        ApiRule.await(() -> logistics.findViewById(R.id.scroll).getVisibility() == View.GONE);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }
}
