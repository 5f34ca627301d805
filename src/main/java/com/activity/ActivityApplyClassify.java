/*
 * Builds one FragmentApply page for each entry in the apply_category string array, passing the
 * entry as the "id" argument, and shows the pages in a ViewPager. The activity puts itself in a
 * public static field, so other code can reach its binding, including the search field. The
 * keyboard's search action signals only the visible page.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.base.BaseActivity;
import com.quarevex.FragmentApply;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.wyl.R;
import org.obvaren.wyl.databinding.ActivityApplyClassifyBinding;

/**
 * The supply lists, a FragmentApply page per category; a search reloads the page shown.
 */
public class ActivityApplyClassify extends BaseActivity {
    public static ActivityApplyClassify activityApplyClassify;
    public ActivityApplyClassifyBinding binding;
    private List<Fragment> fragmentlist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any page is created, so the pages can already reach this activity and its
        // binding when they run.
        activityApplyClassify = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_classify);
        // Each array entry becomes one page, in array order; an empty array leaves the pager with
        // no pages.
        for (String id : getResources().getStringArray(R.array.apply_category)) {
            Fragment fragment = new FragmentApply();
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            fragment.setArguments(bundle);
            fragmentlist.add(fragment);
        }
        // getCount reads the list size, so the list must be full before the adapter is set, as it
        // is here. getItem always hands back the instance already stored in the list.
        binding.pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentlist.get(position);
            }

            @Override
            public int getCount() {
                return fragmentlist.size();
            }
        });
        // The search key of the keyboard.
        binding.edittext.setOnEditorActionListener((v, actionId, event) -> {
            // getCurrentItem picks the shown page, so only that page is told to refresh. Returning
            // false leaves the key to its default handling as well.
            fragmentlist.get(binding.pager.getCurrentItem()).setUserVisibleHint(true);
            return false;
        });
    }
}
