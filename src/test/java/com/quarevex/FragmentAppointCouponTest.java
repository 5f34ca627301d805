/*
 * Checks the coupon list fragment inside ActivityCouponManage for a logged-in user. The list is
 * paged by BaseQuickAdapter, which asks for the next page when the last data row binds. Scrolling
 * to the last row therefore drives load-more. An empty page appends the end footer, and a refresh
 * restores the first page without it. The header links open the coupon history and an explanation
 * dialog.
 */
package com.quarevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ApiRule;
import com.activity.ActivityCouponManage;
import com.activity.ActivityHistoryCoupon;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.wyl.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The coupon list in ActivityCouponManage.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentAppointCouponTest {
    @Rule
    public ApiRule api = new ApiRule();

    private ActivityCouponManage host;
    private RecyclerView rv;

    private void open() {
        // The coupon list needs a logged-in user.
        ApiRule.logIn("13800000000");
        host = Robolectric.buildActivity(ActivityCouponManage.class).setup().get();
        rv = host.findViewById(R.id.rv_view);
        // Bound child views show that the first page has been applied.
        ApiRule.await(() -> rv.getChildCount() > 0);
    }

    @Test
    public void couponsShowAndTheLinksOpenHistoryAndExplanation() {
        open();
        assertEquals(10, rv.getAdapter().getItemCount());
        // The header counts the coupons about to expire.
        assertEquals("2张优惠券即将过期", ((TextView) host.findViewById(R.id.tv_will_expire)).getText());

        host.findViewById(R.id.tv_coupon_history).performClick();
        Intent history = shadowOf(host).getNextStartedActivity();
        assertEquals(ActivityHistoryCoupon.class.getName(), history.getComponent().getClassName());
        // History is opened with type "1".
        assertEquals("1", history.getStringExtra("type"));
        host.findViewById(R.id.tv_tishi).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void anEmptyPageEndsTheListWithTheFooterAndRefreshDropsIt() {
        open();
        // Binding row 9, the last of 10, fires load-more, which brings 2 more coupons and makes 12
        // rows.
        rv.scrollToPosition(9);
        ApiRule.await(() -> rv.getAdapter().getItemCount() == 12);
        rv.scrollToPosition(11);
        // 12 coupons and the end footer
        ApiRule.await(() -> rv.getAdapter().getItemCount() == 13);

        ((FragmentAppointCoupon) host.getSupportFragmentManager().findFragmentById(R.id.fl_coupon)).onRefresh();
        // A refresh calls setNewData, so the footer is dropped and only the first page's 10
        // coupons remain.
        ApiRule.await(() -> rv.getAdapter().getItemCount() == 10);
    }
}
