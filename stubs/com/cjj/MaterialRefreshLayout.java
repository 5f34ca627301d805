/*
 * A small working replacement for the cjj MaterialRefreshLayout, written from its callers here:
 * pulling down while the content is at its top asks the listener to refresh, pulling up while the
 * content is at its end asks it to load more when load-more is on. Nothing is drawn or animated.
 */
package com.cjj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class MaterialRefreshLayout extends FrameLayout {
    /** How far (dp) a pull must go before the listener is called. */
    private static final int PULL_DP = 48;

    private MaterialRefreshListener mListener;
    private boolean mLoadMore;
    private final int mTouchSlop;
    private final float mPullDistance;
    private float mDownY;
    /** The listener is called at most once per gesture. */
    private boolean mFired;

    public MaterialRefreshLayout(Context context) {
        this(context, null);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPullDistance = PULL_DP * context.getResources().getDisplayMetrics().density;
    }

    public void setLoadMore(boolean loadMore) {
        mLoadMore = loadMore;
    }

    public void setMaterialRefreshListener(MaterialRefreshListener listener) {
        mListener = listener;
    }

    /** No refresh indicator is shown, so there is nothing to hide. */
    public void finishRefresh() {
    }

    public void finishRefreshLoadMore() {
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mFired = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Takes the gesture from the content only when it can't scroll that way itself.
            return pull(ev.getY() - mDownY, mTouchSlop) != 0;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mFired = false;
        } else if ((ev.getActionMasked() == MotionEvent.ACTION_MOVE || ev.getActionMasked() == MotionEvent.ACTION_UP)
                && !mFired && mListener != null) {
            int pull = pull(ev.getY() - mDownY, mPullDistance);
            if (pull != 0) {
                mFired = true;
                if (pull > 0) {
                    mListener.onRefresh(this);
                } else {
                    mListener.onRefreshLoadMore(this);
                }
            }
        }
        return true;
    }

    /** 1 for a pull down past distance at the top, -1 for a pull up past it at the end, else 0. */
    private int pull(float dy, float distance) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (dy > distance && (content == null || !content.canScrollVertically(-1))) {
            return 1;
        }
        if (dy < -distance && mLoadMore && (content == null || !content.canScrollVertically(1))) {
            return -1;
        }
        return 0;
    }
}
