package com.base;

/**
 * Base of the app's ListView adapters.
 */
public abstract class BaseAdapter extends android.widget.BaseAdapter {
}
