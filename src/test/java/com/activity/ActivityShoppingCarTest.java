/*
 * Opens the cart activity twice: first with no login, to see the prompt toast, then after
 * ApiRule.logIn with a seed user whose items fill the list. Taps go through
 * FragmentShoppingCartTest's helpers, which give the change-spec dialog that opened, or null. Each
 * dialog is checked against the checked tags and the name, stock and price of the tapped item
 * only.
 */
package com.activity;

import static com.quarevex.FragmentShoppingCartTest.assertShows;
import static com.quarevex.FragmentShoppingCartTest.changeTypeDialog;
import static com.quarevex.FragmentShoppingCartTest.row;
import static com.quarevex.FragmentShoppingCartTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ApiRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.wyl.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The cart screen lists the user's items; a tapped item opens its change-spec dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityShoppingCarTest {
    @Rule
    public ApiRule api = new ApiRule();

    /**
     * Item 1's dialog: the first tag of both rows checked, and the 红色 S variant with stock 5 at
     * 10.00.
     */
    private static void assertRedS(Dialog dialog) {
        assertTrue(row(dialog, R.id.tag_group).getTagViewAt(0).isChecked());
        assertTrue(row(dialog, R.id.tag_top).getTagViewAt(0).isChecked());
        assertShows(dialog, "红色 S", "库存：5", "¥ 10.00");
    }

    @Test
    public void tappedItemsOpenOnlyTheirOwnSpecsAndNoLoginShowsTheHint() {
        Robolectric.buildActivity(ActivityShoppingCar.class).setup();
        ApiRule.await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));

        ApiRule.logIn("13900000000");
        ActivityShoppingCar cart = Robolectric.buildActivity(ActivityShoppingCar.class).setup().get();
        // The list is the first child of the content view, so it is reached by position rather
        // than by id.
        RecyclerView list = (RecyclerView) ((ViewGroup) cart.findViewById(android.R.id.content)).getChildAt(0);

        tap(list, 1);
        assertRedS(changeTypeDialog());

        // Item 2 gives the product-error toast and opens no dialog.
        tap(list, 2);
        assertEquals(cart.getString(R.string.shoppingcar_product_error), ShadowToast.getTextOfLatestToast());
        assertNull(changeTypeDialog());

        // Item 0's saved spec matches no tag, so none is checked and stock and price stay empty.
        tap(list, 0);
        Dialog missing = changeTypeDialog();
        assertFalse(row(missing, R.id.tag_group).getTagViewAt(0).isChecked());
        assertShows(missing, "25kg", "", "");

        // Tapping item 1 again after item 0 shows its own selection, not the blank state item 0
        // left.
        tap(list, 1);
        assertRedS(changeTypeDialog());
    }
}
