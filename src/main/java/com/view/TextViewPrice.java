package com.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import org.obvaren.wyl.R;

/**
 * Shows a price with the currency sign in front.
 */
public class TextViewPrice extends TextView {

    public TextViewPrice(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmPrice(String price) {
        setText(getContext().getString(R.string.RMB) + price);
    }
}
