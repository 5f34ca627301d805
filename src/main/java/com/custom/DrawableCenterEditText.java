package com.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;

/**
 * Search box whose left icon and hint/text are drawn centred until it gets focus, then move to
 * the left edge.
 */
public class DrawableCenterEditText extends EditText {
    private boolean left = false;

    public DrawableCenterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
    }

    //true靠左，false居中
    public void translationLeft(boolean hasFocus) {
        left = hasFocus;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!left) {
            // Shift icon + text right by half of the free space.
            CharSequence text = length() > 0 ? getText() : getHint();
            float w = text == null ? 0 : getPaint().measureText(text.toString());
            Drawable icon = getCompoundDrawables()[0];
            if (icon != null) {
                w += icon.getIntrinsicWidth() + getCompoundDrawablePadding();
            }
            float free = getWidth() - getPaddingLeft() - getPaddingRight() - w;
            canvas.translate(Math.max(free / 2, 0), 0);
        }
        super.onDraw(canvas);
    }
}
