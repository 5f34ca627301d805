/* A small working replacement for the huisou AlertView's choice listener, written from its caller. */
package com.huisou.alertview;

public interface OnItemClickListener {
    /** position: the choice's place in destructive + others + the cancel-style list; -1 for cancel. */
    void onItemClick(Object o, int position);
}
