package com.quarevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.ApiRule;
import com.activity.ActivityMainHome;
import com.alibaba.fastjson.JSON;
import com.custom.TagGroup;
import com.entity.ShoppingCarChildEntity;
import com.entity.ShoppingCarTypeEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.wyl.R;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 6: the cart tab's change-spec dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentShoppingCartTest {
    public static final String TWO_ROWS = "{'list':{'spec1':['红色','蓝色'],'spec2':['S','M'],'spec_list':["
            + "{'spec_id':'1','spec1':'红色','spec2':'S','stock':'5','price':'10.00'},"
            + "{'spec_id':'2','spec1':'蓝色','spec2':'M','stock':'7','price':'12.50'},"
            + "{'spec_id':'3','spec1':'红色','spec2':'M','stock':'3','price':'11.00'}]}}";
    public static final String ONE_ROW = "{'list':{'spec1':['红色','蓝色'],'spec2':[],'spec_list':["
            + "{'spec_id':'4','spec1':'红色','spec2':'','stock':'9','price':'8.00'},"
            + "{'spec_id':'5','spec1':'蓝色','spec2':'','stock':'2','price':'9.00'}]}}";

    @Rule
    public ApiRule api = new ApiRule();

    public static ShoppingCarTypeEntity types(String json) {
        return JSON.parseObject(json, ShoppingCarTypeEntity.class);
    }

    public static ShoppingCarChildEntity item(String specid) {
        ShoppingCarChildEntity item = new ShoppingCarChildEntity();
        item.setSpec_info("规格 " + specid);
        item.setSpecid(specid);
        return item;
    }

    /**
     * The shown change-spec dialog, or null.
     */
    public static Dialog changeTypeDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.tv_num) != null) {
                return dialog;
            }
        }
        return null;
    }

    public static TagGroup row(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    public static void assertShows(Dialog dialog, String num, String size) {
        assertEquals(num, ((TextView) dialog.findViewById(R.id.tv_num)).getText().toString());
        assertEquals(size, ((TextView) dialog.findViewById(R.id.tv_size)).getText().toString());
    }

    /**
     * Checks the two-row dialog opened for spec 2 (蓝色 / M), then checks 红色: the pair 红色 / M.
     */
    public static void assertTwoRowsAndPairs(Dialog dialog) {
        assertEquals("规格 2", ((TextView) dialog.findViewById(R.id.tv_type)).getText().toString());
        assertTrue(row(dialog, R.id.tag_group).getTagViewAt(1).isChecked());
        assertTrue(row(dialog, R.id.tag_top).getTagViewAt(1).isChecked());
        assertShows(dialog, "库存：7", "¥ 12.50");
        row(dialog, R.id.tag_group).getTagViewAt(0).performClick();
        assertFalse(row(dialog, R.id.tag_group).getTagViewAt(1).isChecked());
        assertShows(dialog, "库存：3", "¥ 11.00");
    }

    public static void assertOneRow(Dialog dialog) {
        assertEquals(View.GONE, row(dialog, R.id.tag_top).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.sducr).getVisibility());
        assertTrue(row(dialog, R.id.tag_group).getTagViewAt(1).isChecked());
        assertShows(dialog, "库存：2", "¥ 9.00");
    }

    private static FragmentShoppingCart openCart() {
        ApiRule.logIn("13800000000");
        ActivityMainHome home = ApiRule.startApp();
        ApiRule.clickTab(home, 3);
        FragmentShoppingCart cart = (FragmentShoppingCart) home.getSupportFragmentManager().findFragmentByTag("3");
        assertSame(cart, FragmentShoppingCart.fragmentshoppingcar);
        return cart;
    }

    @Test
    public void twoSpecRowsPreselectTheItemsSpecAndOpenTheDialog() {
        openCart().changeType(item("2"), types(TWO_ROWS));
        ApiRule.await(() -> true);
        assertTwoRowsAndPairs(changeTypeDialog());
    }

    @Test
    public void oneSpecRowHidesTheSecondRow() {
        openCart().changeType(item("5"), types(ONE_ROW));
        ApiRule.await(() -> true);
        assertOneRow(changeTypeDialog());
    }

    @Test
    public void missingSpecShowsTheErrorOpensNothingAndStopsLoading() {
        FragmentShoppingCart cart = openCart();
        cart.changeType(item("9"), types(TWO_ROWS));
        ApiRule.await(() -> true);
        assertEquals(cart.getString(R.string.shoppingcar_product_error), ShadowToast.getTextOfLatestToast());
        assertNull(changeTypeDialog());
        assertTrue(ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        cart.changeType(item("2"), types(TWO_ROWS));
        ApiRule.await(() -> true);
        assertTwoRowsAndPairs(changeTypeDialog());
    }
}
