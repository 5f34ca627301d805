package com.activity;

import com.base.BaseActivity;

/**
 * Started by this part of the app; its own screen is not part of it.
 */
public class ActivityProductDetail extends BaseActivity {
}
