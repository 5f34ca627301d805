package com.module.SignIn.activity;

import com.base.BaseActivity;

/**
 * My score, opened from the sign-in popup; its own screen is not part of this app's part.
 */
public class ActivityMyScore extends BaseActivity {
}
