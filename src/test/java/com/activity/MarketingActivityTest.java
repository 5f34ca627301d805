/*
 * Clicks the coupon and activity-product entries of the marketing screen and checks, by class
 * name, which activity each click starts.
 */
package com.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.wyl.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The marketing entries.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketingActivityTest {

    @Test
    public void theEntriesOpenCouponsAndActivityProducts() {
        // No server rule is used: only the launched intents are read, and the started screens are
        // never built.
        ActivityMarketingActivity marketing = Robolectric.buildActivity(ActivityMarketingActivity.class).setup().get();
        marketing.findViewById(R.id.rel_coupon).performClick();
        assertEquals(ActivityCouponManage.class.getName(), shadowOf(marketing).getNextStartedActivity().getComponent().getClassName());
        marketing.findViewById(R.id.rel2).performClick();
        assertEquals(ActivityAddActivityProduct.class.getName(), shadowOf(marketing).getNextStartedActivity().getComponent().getClassName());
    }
}
