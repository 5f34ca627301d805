/*
 * Opens the cart tab for a logged-in user and taps its three items one after another. tap
 * dismisses any open change-spec dialog and resets toasts before each tap. It then waits until
 * either a dialog with the stock field is showing or a toast appears. Row 0 has two spec rows, row
 * 1 has no spec and row 2 has one spec row. Row 0 is tapped again at the end to check that its
 * dialog opens in the same state as the first time.
 */
package com.quarevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ApiRule;
import com.activity.ActivityMainHome;
import com.custom.TagGroup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.wyl.R;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The cart tab lists the user's items; a tapped item opens its change-spec dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentShoppingCartTest {
    @Rule
    public ApiRule api = new ApiRule();

    /**
     * The shown change-spec dialog, or null.
     */
    public static Dialog changeTypeDialog() {
        // Only dialogs still showing count; dismissed ones remain in the shadow's list.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The stock field tv_num marks a dialog as the change-spec dialog.
            if (dialog.isShowing() && dialog.findViewById(R.id.tv_num) != null) {
                return dialog;
            }
        }
        return null;
    }

    /**
     * Closes any open change-spec dialog, taps the row and waits for the spec answer to be handled.
     */
    public static void tap(RecyclerView list, int row) {
        // The list is first allowed to reach its three rows.
        ApiRule.await(() -> list.getChildCount() == 3);
        if (changeTypeDialog() != null) {
            changeTypeDialog().dismiss();
        }
        // Clears earlier toasts so the wait below is ended only by this tap's toast.
        ShadowToast.reset();
        list.getChildAt(row).performClick();
        ApiRule.await(() -> changeTypeDialog() != null || ShadowToast.shownToastCount() > 0);
    }

    public static TagGroup row(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    public static void assertShows(Dialog dialog, String type, String num, String size) {
        assertEquals(type, ((TextView) dialog.findViewById(R.id.tv_type)).getText().toString());
        assertEquals(num, ((TextView) dialog.findViewById(R.id.tv_num)).getText().toString());
        assertEquals(size, ((TextView) dialog.findViewById(R.id.tv_size)).getText().toString());
    }

    /**
     * Checks the two-row dialog opened for 蓝色 / M, then checks 红色: the pair 红色 / M.
     */
    private static void assertBlueM(Dialog dialog) {
        // The divider sducr shows only when both spec rows are present.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.sducr).getVisibility());
        assertTrue(row(dialog, R.id.tag_group).getTagViewAt(1).isChecked());
        assertTrue(row(dialog, R.id.tag_top).getTagViewAt(1).isChecked());
        assertShows(dialog, "蓝色 M", "库存：7", "¥ 12.50");
        // Tapping the first tag of tag_group unchecks the second tag and switches stock to 3 and
        // price to 11.00.
        row(dialog, R.id.tag_group).getTagViewAt(0).performClick();
        assertFalse(row(dialog, R.id.tag_group).getTagViewAt(1).isChecked());
        assertShows(dialog, "蓝色 M", "库存：3", "¥ 11.00");
    }

    @Test
    public void tappedItemsOpenTheirOwnSpecsAndAMissingSpecSaysSo() {
        ApiRule.logIn("13800000000");
        ActivityMainHome home = ApiRule.startApp();
        ApiRule.clickTab(home, 3);
        // The cart fragment is added under tag "3", and the static fragmentshoppingcar must point
        // to the same instance.
        FragmentShoppingCart cart = (FragmentShoppingCart) home.getSupportFragmentManager().findFragmentByTag("3");
        assertSame(cart, FragmentShoppingCart.fragmentshoppingcar);
        // The fragment's root view is the RecyclerView itself.
        RecyclerView list = (RecyclerView) cart.getView();

        tap(list, 0);
        assertBlueM(changeTypeDialog());

        tap(list, 1);
        // An item without a spec shows an error toast and opens no dialog.
        assertEquals(cart.getString(R.string.shoppingcar_product_error), ShadowToast.getTextOfLatestToast());
        assertNull(changeTypeDialog());
        // The latest dialog is the one tap dismissed, so it must not be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        tap(list, 2);
        Dialog one = changeTypeDialog();
        // A one-row spec hides both the top row and the divider.
        assertEquals(View.GONE, row(one, R.id.tag_top).getVisibility());
        assertEquals(View.GONE, one.findViewById(R.id.sducr).getVisibility());
        assertTrue(row(one, R.id.tag_group).getTagViewAt(1).isChecked());
        assertShows(one, "50kg", "库存：2", "¥ 9.00");

        tap(list, 0);
        // Row 0 opens with blue/M again, so the earlier tap on red is not kept.
        assertBlueM(changeTypeDialog());
    }
}
