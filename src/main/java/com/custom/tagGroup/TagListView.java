/*
 * A flow layout: onMeasure and onLayout walk the children with the same wrap rule, so the measured
 * height matches the rows placed. Tags are inflated from the layout set by initStyle. Their clicks
 * go to one OnTagClickListener, which can call setCheckedTag to move the check.
 */
package com.custom.tagGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Tags laid out left to right, wrapping to a new line when a row is full.
 */
public class TagListView extends ViewGroup {
    private int tagLayoutRes;
    private int tagBgRes;
    private OnTagClickListener onTagClickListener;

    public interface OnTagClickListener {
        void onTagClick(TagView tagView, Tag tag);
    }

    public TagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must be called before addTag, which inflates tagLayoutRes and applies tagBgRes.
     */
    public void initStyle(int tagLayoutRes, int tagBgRes) {
        this.tagLayoutRes = tagLayoutRes;
        this.tagBgRes = tagBgRes;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void addTag(final Tag tag) {
        // Inflating against this without attaching gives the tag MarginLayoutParams from
        // generateLayoutParams, and addView attaches it afterwards.
        final TagView tagView = (TagView) LayoutInflater.from(getContext()).inflate(tagLayoutRes, this, false);
        tagView.setText(tag.getTitle());
        tagView.setChecked(tag.isChecked());
        tagView.setBackgroundResource(tagBgRes);
        // The listener is read at click time, so it may be set after the tags are added but must
        // be set before any tap.
        tagView.setOnClickListener(v -> onTagClickListener.onTagClick(tagView, tag));
        addView(tagView);
    }

    /**
     * Checks the given tag with the first background and text colour; every other tag gets the second ones.
     */
    public void setCheckedTag(TagView tagView, Tag tag, int checkedBg, int bg, int checkedColor, int color) {
        for (int i = 0; i < getChildCount(); i++) {
            TagView child = (TagView) getChildAt(i);
            boolean checked = child == tagView;
            child.setChecked(checked);
            child.setBackgroundResource(checked ? checkedBg : bg);
            child.setTextColor(checked ? checkedColor : color);
        }
        // Only the tapped Tag model is marked checked. Other Tag objects keep their own checked
        // field, although their views were unchecked above.
        tag.setChecked(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // x > 0 keeps a tag wider than the row on its own line instead of leaving an empty
            // row. Example with width 300 and tags 120, 120 and 100 wide: x goes 120, then 240,
            // then 240 + 100 > 300 moves the third tag down by the first row's height.
            if (x > 0 && x + w > width) {
                x = 0;
                y += lineHeight;
                lineHeight = 0;
            }
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
        int height = y + lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // This is the right limit of the content in this view's own coordinates; the left limit is
        // the left padding.
        int width = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > getPaddingLeft() && x + w > width) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            child.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + child.getMeasuredWidth(),
                    y + lp.topMargin + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // The casts to MarginLayoutParams in onMeasure and onLayout rely on this for inflated
        // tags.
        return new MarginLayoutParams(getContext(), attrs);
    }
}
