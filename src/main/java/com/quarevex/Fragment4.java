/*
 * Builds a tabbed page of circle categories. Once the activity exists, it fetches the category
 * list from the server and makes one FragmentFriendCicle page per entry, keyed by that entry's id.
 * The pages sit in a view pager bound to a tab strip. The network callback fills the shared title
 * and id arrays and then hands control to a Handler, so the pages and adapter are built on the
 * Handler's thread rather than on the OkHttp callback thread. The search and publish buttons open
 * other activities, and publishing only goes ahead when UserUntil reports a logged-in user.
 */
package com.quarevex;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.activity.ActivityFriendCiclePublish;
import com.activity.ActivitySearch;
import com.base.BaseFragment;
import com.common.UserUntil;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.wyl.R;
import org.obvaren.wyl.databinding.Fragment4Binding;

public class Fragment4 extends BaseFragment {
    /**
     * Set to the newest instance each time a view is created, so other classes can reach the
     * current fragment statically. Nothing here ever clears it.
     */
    public static Fragment4 fragment4;
    public Fragment4Binding binding = null;
    public List<Fragment> fragmentlist = new ArrayList<>();
    /**
     * Parallel arrays filled by requestData: title[i] is the tab text and id[i] is the argument
     * for page i. Both stay null until a successful response, and the adapter is only made after
     * that.
     */
    private String[] title, id;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment4, container, false);
        fragment4 = this;
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolBar();
        requestData();
        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The search screen receives the circle search tip text under the "id" key, not a
                // category id.
                bundle.putString("id", context.getString(R.string.tips_search_cicle));
                StartActivity(ActivitySearch.class, bundle);
            }
        });
        binding.publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserUntil.isLogin(context)) {
                    StartActivity(ActivityFriendCiclePublish.class);
                }
            }
        });
    }

    /**
     * 初始化ToolBar
     */
    private void initToolBar() {
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
    }

    private void initFragment() {
        // Starts afresh (the view may be made again) and appends in response order, so adapter
        // position i pairs the page for id[i] with the tab text title[i].
        fragmentlist.clear();
        for (int i = 0; i < id.length; i++) {
            Fragment fragment = new FragmentFriendCicle();
            Bundle bundle = new Bundle();
            bundle.putString("id", id[i]);
            fragment.setArguments(bundle);
            fragmentlist.add(fragment);
        }
        binding.tabstrip.setSelectedTextColor(getResources().getColor(R.color.app_indicator));
        binding.tabstrip.setDividerColor(getResources().getColor(R.color.app_bar));
        binding.tabstrip.setIndicatorColor(getResources().getColor(R.color.app_indicator));
        binding.tabstrip.setIndicatorHeight(2);
        binding.tabstrip.setFadeEnabled(false);
        binding.tabstrip.setTextColor(getResources().getColor(R.color.app_text_bar));
        // The child fragment manager is used because the pages are nested inside this fragment. A
        // fresh adapter is set each time the categories arrive.
        binding.viewpager.setAdapter(new myPagerAdapter(getChildFragmentManager(), fragmentlist));
        binding.tabstrip.setViewPager(binding.viewpager);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // What 1 is sent only after both arrays are fully filled, so initFragment never sees
            // them half built.
            if (msg.what == 1) {
                initFragment();
            }
        }
    };

    class myPagerAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragmentList;

        public myPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // The count comes from title, which matches fragmentList's size: initFragment makes
            // one page per id, and both arrays share the response's length. For example, 3
            // categories give 3 tabs and 3 pages.
            return title.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return title[position];
        }
    }

    private void requestData() {
        startLoad(4);
        String url = "apps/circle/category";
        Call call = getHttpCall(url);
        call.enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                stopLoad();
                Toast(context.getString(R.string.tips_net_error));
            }

            @Override
            public void onResponse(Response response) throws IOException {
                stopLoad();
                String result = response.body().string();
                Log(result);
                try {
                    JSONObject object = new JSONObject(result);
                    // 40000 is the code this client treats as success. Any other code shows the
                    // server's "hint" text and builds no tabs. An empty list gives zero-length
                    // arrays and a pager with no pages.
                    if (object.optInt("code") == 40000) {
                        JSONArray categories = object.getJSONArray("list");
                        title = new String[categories.length()];
                        id = new String[categories.length()];
                        for (int i = 0; i < categories.length(); i++) {
                            JSONObject category = (JSONObject) categories.get(i);
                            title[i] = category.getString("title");
                            id[i] = category.getString("id");
                        }
                        handler.sendEmptyMessage(1);
                    } else {
                        Toast(object.optString("hint"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
