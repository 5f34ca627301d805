package com.activity;

import static com.quarevex.FragmentShoppingCartTest.ONE_ROW;
import static com.quarevex.FragmentShoppingCartTest.TWO_ROWS;
import static com.quarevex.FragmentShoppingCartTest.changeTypeDialog;
import static com.quarevex.FragmentShoppingCartTest.item;
import static com.quarevex.FragmentShoppingCartTest.types;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.quarevex.FragmentShoppingCartTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.wyl.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 6: the change-spec dialog of the cart screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityShoppingCarTest {
    private final ActivityShoppingCar cart = Robolectric.buildActivity(ActivityShoppingCar.class).setup().get();

    @Test
    public void twoSpecRowsPreselectTheItemsSpecAndOpenTheDialog() {
        cart.changeType(item("2"), types(TWO_ROWS));
        FragmentShoppingCartTest.assertTwoRowsAndPairs(changeTypeDialog());
    }

    @Test
    public void oneSpecRowHidesTheSecondRow() {
        cart.changeType(item("5"), types(ONE_ROW));
        FragmentShoppingCartTest.assertOneRow(changeTypeDialog());
    }

    @Test
    public void missingSpecShowsTheErrorAndOpensNothing() {
        cart.changeType(item("9"), types(TWO_ROWS));
        assertEquals(cart.getString(R.string.shoppingcar_product_error), ShadowToast.getTextOfLatestToast());
        assertNull(changeTypeDialog());
        cart.changeType(item("2"), types(TWO_ROWS));
        FragmentShoppingCartTest.assertTwoRowsAndPairs(changeTypeDialog());
    }
}
