package com.quarevex;

import com.base.BaseFragment;

/**
 * The cart tab.
 */
public class FragmentShoppingCart extends BaseFragment {
}
