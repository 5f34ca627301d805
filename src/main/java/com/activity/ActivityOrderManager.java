/*
 * Shows seven order-status tabs in a scrollable TabLayout linked to a ViewPager, each tab a
 * FragmentOrderManager created with a title and a status id. The search icon opens
 * ActivityOrderManageSearch. A receiver registered on FRAGMENT_REFRESH refreshes the fragment on
 * the page currently shown. The receiver is removed again in onDestroy. fragmentList is shared
 * with TabAdapter, which updates it when the pager restores fragments, so the refresh reaches the
 * fragment that is actually displayed.
 */
package com.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.base.BaseActivity;
import com.common.broadcast.BroadcastManager;
import com.quarevex.FragmentOrderManager;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.wyl.R;
import org.obvaren.wyl.databinding.ActivityOrderManagerBinding;

/**
 * 订单管理
 */
public class ActivityOrderManager extends BaseActivity {
    /**
     * Action name the receiver listens on; a broadcast whose "flag" extra is "true" refreshes the
     * visible tab.
     */
    public static final String FRAGMENT_REFRESH = "FRAGMENT_REFRESH";
    private ActivityOrderManagerBinding mBinding;
    /**
     * Indexed like the tabs, so the pager's current item is also the index of the fragment to
     * refresh.
     */
    private List<FragmentOrderManager> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_manager);
        initToolBar(mBinding.toolbar, getString(R.string.title_order_manager));
        initClick();
        initFragment();
        // Registered after initFragment, so fragmentList is filled before any broadcast can index
        // it.
        initBroadCast();
    }

    /**
     * 初始化监听
     */
    private void initClick() {
        mBinding.imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(ActivityOrderManageSearch.class);
            }
        });
    }

    private void initBroadCast() {
        BroadcastManager.getInstance(context).addAction(FRAGMENT_REFRESH, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log("123"+intent.getStringExtra("flag"));
                // Only the exact string "true" triggers a refresh; any other value is ignored.
                if (intent.getStringExtra("flag").equals("true")) {
                    fragmentList.get(mBinding.viewpager.getCurrentItem()).refresh();
                }
            }
        });
    }

    private void initFragment() {
        fragmentList = new ArrayList<>();
        List<String> fragmentTitle = new ArrayList<>();
        // Parallel to fragmentTitle, so index i pairs a tab title with its id. The ids do not
        // follow the tab order: the sixth tab gets "8" and the seventh gets "5".
        List<String> id = new ArrayList<>();
        fragmentTitle.add(getString(R.string.tips_order_wait_pay));
        id.add("0");
        fragmentTitle.add(getString(R.string.tips_order_wait_deliver));
        id.add("1");
        fragmentTitle.add(getString(R.string.tips_order_wait_receipt));
        id.add("2");
        fragmentTitle.add(getString(R.string.tips_order_wait_comment));
        id.add("3");
        fragmentTitle.add(getString(R.string.title_order_refund));
        id.add("4");
        fragmentTitle.add(getString(R.string.title_order_complete));
        id.add("8");
        fragmentTitle.add(getString(R.string.title_order_close));
        id.add("5");
        // Every fragment receives its title and id as "title" and "id" arguments.
        for (int i = 0; i < fragmentTitle.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putString("title", fragmentTitle.get(i));
            bundle.putString("id", id.get(i));
            FragmentOrderManager fragmentOrderManager = new FragmentOrderManager();
            fragmentOrderManager.setArguments(bundle);
            fragmentList.add(fragmentOrderManager);
        }
        //设置TabLayout的模式
        mBinding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        TabAdapter tabAdapter = new TabAdapter(getSupportFragmentManager(), fragmentList, fragmentTitle);
        mBinding.viewpager.setAdapter(tabAdapter);
        // setupWithViewPager builds the tabs from the adapter, taking their labels from
        // getPageTitle.
        mBinding.tabs.setupWithViewPager(mBinding.viewpager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver so it does not outlive this activity.
        BroadcastManager.getInstance(context).destroy(FRAGMENT_REFRESH);
    }

    /**
     * Serves fragments from the shared list and titles from mList; both lists are filled in the
     * same order by initFragment.
     */
    class TabAdapter extends FragmentStatePagerAdapter {
        private List<FragmentOrderManager> fragmentList;
        private List<String> mList;

        public TabAdapter(FragmentManager fm, List<FragmentOrderManager> fragmentList, List<String> list) {
            super(fm);
            // This is the same list object as the activity's field, so the replacements made in
            // instantiateItem are visible to the broadcast receiver.
            this.fragmentList = fragmentList;
            this.mList = list;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        /**
         * After a restore the pager shows the fragments it restored: they take their places in the
         * list, so the refresh reaches the shown one.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object fragment = super.instantiateItem(container, position);
            fragmentList.set(position, (FragmentOrderManager) fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            // The number of tabs comes from the title list, which has one entry per fragment.
            return mList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mList.get(position);
        }
    }
}
