/*
 * Closes the soft keyboard shown for a given view's window.
 */
package com.friendcicle.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers.
 */
public class InputMethodUtils {
    public static void hideInputMethod(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 passes no hide options; the token comes from the view's window.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
