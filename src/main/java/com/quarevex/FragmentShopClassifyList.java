package com.quarevex;

import com.base.BaseFragment;

/**
 * A tab or page of the main screen; its own content is not part of this app's part.
 */
public class FragmentShopClassifyList extends BaseFragment {
}
