package com.custom.tagGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

/**
 * The view of one tag; its checked state picks the checked look of its background selector.
 */
public class TagView extends CheckedTextView {

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
