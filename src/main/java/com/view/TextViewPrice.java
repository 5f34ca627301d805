package com.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows a price with the currency sign in front.
 */
public class TextViewPrice extends TextView {

    public TextViewPrice(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmPrice(String price) {
        setText(getContext().getString(org.obvaren.wyl.R.string.RMB) + price);
    }
}
