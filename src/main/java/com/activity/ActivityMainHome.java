/*
 * Hosts the bottom tab bar and the fragment each tab shows, both built from the WelcomeEntity JSON
 * stored under the homeurl preference. onCreate must run initView before initDatas, because
 * initView creates the fragment list and parses that entity. initDatas in turn creates mAdapter
 * before initClick attaches the click handler. Tab clicks pass through initClick, initClickAdapter
 * and initClickFragment to switchFragment, which adds or shows the fragment tagged with the footer
 * position and hides the previous one. The screen also connects RongYun when a token is stored,
 * offers an update when the stored version differs, and publishes itself and the adapter in static
 * fields.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.MyApplication;
import com.adapter.homeadapter.HomeBottomAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.swipeback.SwipeBackLayout;
import com.blankj.utilcode.utils.AppUtils;
import com.common.CommonUntil;
import com.common.LSharePreference;
import com.common.StatusBarCompat2;
import com.common.UserUntil;
import com.custom.ApkUpdate;
import com.entity.WelcomeEntity;
import com.quarevex.Fragment1;
import com.quarevex.Fragment2;
import com.quarevex.Fragment3;
import com.quarevex.Fragment4;
import com.quarevex.FragmentAsktoBuyList;
import com.quarevex.FragmentClassifyProduct;
import com.quarevex.FragmentMyNew;
import com.quarevex.FragmentNear;
import com.quarevex.FragmentShopClassifyList;
import com.quarevex.FragmentShoppingCart;
import com.quarevex.FragmentSupply;
import com.rongyun.RongYun;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.wyl.R;
import org.obvaren.wyl.databinding.ActivityMainHomeBinding;

/**
 * 首页
 */
public class ActivityMainHome extends BaseActivity {
    private ApkUpdate mApkUpdate = null;
    private FragmentMyNew mFragmentMyNew = new FragmentMyNew();
    private Fragment1 mFragment1 = new Fragment1();
    private Fragment2 mFragment2 = new Fragment2();
    private Fragment3 mFragment3=new Fragment3();
    private Fragment4 mFragment4=new Fragment4();
    private FragmentShopClassifyList fragmentShopClassifyList = new FragmentShopClassifyList();
    private FragmentNear mFragmentNear = new FragmentNear();
    private FragmentAsktoBuyList fragmentAsktoBuyList = new FragmentAsktoBuyList();
    private FragmentShoppingCart mFragmentShoppingCart = new FragmentShoppingCart();
    private FragmentClassifyProduct mFragmentClassifyProduct = new FragmentClassifyProduct();
    private FragmentSupply mFragmentSupply=new FragmentSupply();
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private WelcomeEntity mEntity = null;
    /**
     * Indexed by footer position; filled once in initDatas.
     */
    private List<Fragment> mFragment = null;
    /**
     * Static references to the live home screen and its tab adapter, set in initView and initDatas
     * and cleared in onDestroy.
     */
    public static  ActivityMainHome mMainHomeActivity = null;
    public static HomeBottomAdapter mAdapter = null;
    public ActivityMainHomeBinding mBinding;
    /**
     * mHome is the position of the home tab and mFlag the position currently selected; both stay 0
     * if no footer entry has href home.
     */
    private int mHome = 0, mFlag = 0;
    /**
     * Time of the last back press that showed the exit tip; 0 until the first press.
     */
    private long exitTime = 0;
    private String hiedTag;//隐藏的tag
    private SwipeBackLayout mSwip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main_home);
        initView();
        initDatas();
        initClick();
        initApk();
    }

    private void initDatas() {
        // The span count equals the number of footer entries, so all tabs share one row; five
        // entries give five columns.
        mAdapter = new HomeBottomAdapter(context, mEntity.getList().getFooter_list());
        mBinding.rvView.setLayoutManager(new GridLayoutManager(context, mEntity.getList().getFooter_list().size()));
        mBinding.rvView.setAdapter(mAdapter);
        // Adds exactly one fragment per footer entry, in the same order. A footer position is
        // therefore both the index into mFragment and the fragment tag. An unknown href falls back
        // to a Fragment2.
        for (int i = 0; i < mEntity.getList().getFooter_list().size(); i++) {
            if (mEntity.getList().getFooter_list().get(i).getHref().equals("home")) {
                mFragment.add(mFragment1);
                mHome = i;
                mFlag = i;
                // Icon_true 0 marks the selected tab and 1 an unselected one, as initClickFragment
                // also uses them.
                mEntity.getList().getFooter_list().get(i).setIcon_true(0);
            } else if (mEntity.getList().getFooter_list().get(i).getHref().equals("product_list")) {
                mFragment.add(mFragment3);
            }else if (mEntity.getList().getFooter_list().get(i).getHref().equals("circle_list")) {
                mFragment.add(mFragment4);
            } else if (mEntity.getList().getFooter_list().get(i).getHref().equals("cart")) {
                mFragment.add(mFragmentShoppingCart);
            } else if (mEntity.getList().getFooter_list().get(i).getHref().equals("mine")) {
                mFragment.add(mFragmentMyNew);
            } else if (mEntity.getList().getFooter_list().get(i).getHref().equals("company_list")) {
                mFragment.add(fragmentShopClassifyList);
            } else if (mEntity.getList().getFooter_list().get(i).getHref().equals("news_list")) {
                mFragment.add(mFragment2);
            } else if (mEntity.getList().getFooter_list().get(i).getHref().equals("need_list")) {
                mFragment.add(fragmentAsktoBuyList);
            } else if (mEntity.getList().getFooter_list().get(i).getHref().equals("near_list")) {
                mFragment.add(mFragmentNear);
            } else if (mEntity.getList().getFooter_list().get(i).getHref().equals("category_list")) {
                mFragment.add(mFragmentClassifyProduct);
            } else if (mEntity.getList().getFooter_list().get(i).getHref().equals("apply_list")) {
                mFragment.add(mFragmentSupply);
            } else {
                // A fresh instance: the news tab may hold mFragment2 already.
                mFragment.add(new Fragment2());
            }

        }
        // Shows the home tab, or position 0 when no home entry exists.
        switchFragment(mHome);
    }

    private void initApk() {
        //判断有新版本
        if (!LSharePreference.getInstance(context).getString("download_android").equals("") && !LSharePreference.getInstance(context).getString("android_code").equals(AppUtils.getAppVersionName(context))) {
            mApkUpdate = new ApkUpdate(context);
            mApkUpdate.doNewVersionUpdate();
        }
    }

    private void initView() {
        mFragment = new ArrayList<>();
        mEntity = JSON.parseObject(LSharePreference.getInstance(context)
                .getString("homeurl"), WelcomeEntity.class);
        mSwip = getSwipeBackLayout();
        mSwip.setEnableGesture(false);
        StatusBarCompat2.setStatusBarColor(context);//初始化状态栏颜色
        mMainHomeActivity = this;
        // RongYun is connected only when a token is already stored from an earlier login.
        if (!UserUntil.getRToken(context).equals("")) {
            RongYun rongYun = new RongYun(context);
            rongYun.connect(UserUntil.getRToken(context));
            rongYun.setReceive();
        }
    }

    private void initClick() {
        mAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            // Clicking the tab that is already selected does nothing.
            if (mFlag != position) {
                // For a tab with check_login "1", a logged-out user gets no navigation, because
                // the || short-circuits before initClickAdapter runs. The unread badge is
                // refreshed in every case except when initClickAdapter returns true, which happens
                // only when the conversation list was opened.
                if (mEntity.getList().getFooter_list().get(position).getCheck_login().equals("1") ? (!UserUntil.isLogin(context) || !initClickAdapter(position)) : !initClickAdapter(position)) {
                    RongIM.getInstance().getRongIMClient().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer unreadCount) {
                            Log(unreadCount+"");
                            if (unreadCount > 0) {
                                mAdapter.textView.setVisibility(View.VISIBLE);
                            } else {
                                mAdapter.textView.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {

                        }
                    });
                }
            }

        });
    }

    /**
     * Returns true only when the enquiry tab opens the conversation list for a user whose rid
     * equals enquiry_rid. Any other user gets a private chat with that rid, other hrefs switch
     * tabs, and both cases return false. The enquiry tab never changes mFlag or the shown
     * fragment.
     */
    private boolean initClickAdapter(int position) {
        if (mEntity.getList().getFooter_list().get(position).getHref().equals("enquiry")) {
            if (UserUntil.getRid(context).equals(mEntity.getList().getEnquiry_rid())) {
                RongIM.getInstance().startConversationList(context);
                return true;
            } else {
                RongIM.getInstance().startPrivateChat(context, mEntity.getList().getEnquiry_rid(), mEntity.getList().getEnquiry_rname());
            }
        } else {
            initClickFragment(position);
        }
        return false;
    }

    /**
     * Marks every footer icon unselected, then the clicked one selected, and redraws the bar
     * before switching.
     */
    private void initClickFragment(int position) {
        mFlag = position;
        for (int i = 0; i < mEntity.getList().getFooter_list().size(); i++) {
            mEntity.getList().getFooter_list().get(i).setIcon_true(1);
        }
        mEntity.getList().getFooter_list().get(position).setIcon_true(0);
        mAdapter.notifyDataSetChanged();
        switchFragment(position);
    }

    //tab切换Fragment
    public void switchFragment(int position) {
        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        // Tags are footer positions, so a tab's fragment is added on its first visit and only
        // shown afterwards, keeping its state.
        Fragment fragment = mFragmentManager.findFragmentByTag(position + "");
        if (fragment == null) {
            mFragmentTransaction.add(R.id.tabcontent, mFragment.get(position), position + "");
        } else {
            mFragmentTransaction.show(fragment);
        }
        // hiedTag is null on the first call, so nothing is hidden then. Switching to the position
        // already shown would show it and then hide it; the mFlag check in initClick keeps clicks
        // from doing that.
        fragment = mFragmentManager.findFragmentByTag(hiedTag);
        if (fragment != null)
        {
            mFragmentTransaction.hide(fragment);
        }
        hiedTag = position + "";
        // commitAllowingStateLoss lets a switch go through even after the activity state has been
        // saved.
        mFragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * It neither writes to outState nor calls super, so the fragment manager's state isn't saved
     * and a recreated activity builds its tabs fresh in initDatas.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The statics are cleared only if they still point to this instance, so when an older
        // instance is destroyed, a newer one's references stay intact.
        if (mMainHomeActivity == this) {
            mMainHomeActivity = null;
            mAdapter = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit. After a press at 9000, a press at 10000 differs by 1000
        // and closes all activities, while a press at 12000 differs by 3000 and only shows the tip
        // again. The first press always shows the tip because exitTime starts at 0.
        if (System.currentTimeMillis() - exitTime > 2000) {
            Toast(getString(R.string.tips_exit));
            exitTime = System.currentTimeMillis();
        } else {
            CommonUntil.copy("",context);
            MyApplication.getInstance().finishAllActivity();
            super.onBackPressed();

        }
    }
}
