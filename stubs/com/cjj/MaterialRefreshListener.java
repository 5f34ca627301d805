/*
 * A small working replacement for the cjj refresh listener, written from its callers here: an
 * abstract class, because callers call super.onRefreshLoadMore.
 */
package com.cjj;

public abstract class MaterialRefreshListener {
    public abstract void onRefresh(MaterialRefreshLayout materialRefreshLayout);

    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
    }
}
