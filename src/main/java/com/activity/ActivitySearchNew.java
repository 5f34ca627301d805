/*
 * Runs a search screen where the user picks a search category, types a keyword and opens
 * ActivitySearchResult with "title" and "type" extras. onCreate calls the setup steps in a fixed
 * order. initIntent sets the category key and its label, then initView builds the category popup
 * from that label, initData loads saved keywords from SQLKeyWord as tags, and initClick wires the
 * buttons. The field type is shared by all of them: it is stored with each searched keyword, and
 * the popup callback rewrites it. History tags reopen a search under the category saved with that
 * keyword.
 */
package com.activity;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.base.BaseActivity;
import com.common.LSharePreference;
import com.custom.CustomDialog;
import com.custom.tagGroup.Tag;
import com.custom.tagGroup.TagListView;
import com.custom.tagGroup.TagView;
import com.db.KeyWordBean;
import com.db.SQLKeyWord;
import com.entity.SearchBean;
import com.view.SearchPopWindow;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.wyl.R;
import org.obvaren.wyl.databinding.ActivitySearchNewBinding;

/**
 * 搜索
 */
public class ActivitySearchNew extends BaseActivity implements SearchPopWindow.IOnItemSelectListener {

    private ActivitySearchNewBinding mBinding;

    /**
     * Category key sent as the "type" extra and saved as a keyword's search id; initIntent gives
     * it its first value.
     */
    private String type = "";

    private SearchPopWindow mSearchPopWindow;

    private SQLKeyWord sqlKeyWord = null; //数据库

    /**
     * Every category the popup can offer, built once in initView and never changed afterwards, so
     * it can be filtered again after each selection.
     */
    private List<SearchBean> list_spinner = new ArrayList<>();
    /**
     * The filtered copy shown in the popup; positions passed to onItemClick index into this list,
     * not into list_spinner.
     */
    private List<SearchBean> mList_spinner = new ArrayList<>();

    private List<KeyWordBean> mList_history = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置View
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_new);

        // initIntent must run before initView, because initView filters the popup list by the
        // label text that initIntent sets.
        initIntent();
        initView();
        initData();
        initClick();
    }

    private void initData() {
        // A new SQLKeyWord is created on every call, including when the clear dialog calls this
        // method again.
        sqlKeyWord = new SQLKeyWord(context);
        mList_history = sqlKeyWord.query();
        if (mList_history.size() != 0 && mList_history != null) {
            lodaTag();
        } else {
            // With no saved keywords, the history area is hidden.
            mBinding.scroll.setVisibility(View.GONE);
        }
    }

    /**
     * 填充数据
     */
    private void lodaTag() {
        mBinding.tagHistory.initStyle(R.layout.tag_search, R.drawable.tag_checked_pressed_search);
        mBinding.tagHistory.setOnTagClickListener(new TagListView.OnTagClickListener() {
            @Override
            public void onTagClick(TagView view, Tag tag) {
                //返回来的参数：view和tag。这个tag是你之前传进去的。包含了你需要的信息。
                mBinding.tagHistory.setCheckedTag(view, tag,
                        R.drawable.tag_checked_pressed_search,
                        R.drawable.tag_checked_pressed_search,
                        getResources().getColor(R.color.app_text_dark),
                        getResources().getColor(R.color.app_text_dark));

                Bundle bundle = new Bundle();
                bundle.putString("title", tag.getTitle());
                // The tag's group holds the category saved with the keyword, so a history search
                // uses its original category, not the one selected now.
                bundle.putString("type", tag.getGroup());
                StartActivity(ActivitySearchResult.class, bundle);
            }
        });

        // 绑定数据
        for (int i = 0; i < mList_history.size(); i++) {
            KeyWordBean mBean = mList_history.get(i);

            Tag tag = new Tag();
            tag.setGroup(mBean.getSearch_id());
            tag.setTitle(mBean.getKeyword());
            tag.setChecked(false);
            mBinding.tagHistory.addTag(tag);
        }
    }

    /**
     * 初始化监听事件
     */
    private void initClick() {
        // 清空
        mBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The negative button, labelled confirm, does the clearing; the positive button
                // only closes the dialog.
                CustomDialog customDialog = new CustomDialog.Builder(context).setMessage(getString(R.string.tips_clear_history))//
                        .setNegativeButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // After deleting the stored rows and the in-memory list, initData
                                // queries the store again so the history view matches it.
                                sqlKeyWord.delete();
                                mList_history.clear();
                                initData();
                                dialog.dismiss();
                            }
                        }).setPositiveButton(getString(R.string.tips_see_agin), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();

                customDialog.show();
            }
        });

        // 返回
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 展示搜索类型选择弹窗
        mBinding.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopWindow();
            }
        });

        // 开始搜索
        mBinding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text is stored with the current type before navigating, so it
                // becomes a history tag the next time initData runs.
                String keyword = mBinding.edittext.getText().toString().trim();

                // 保存本地
                KeyWordBean bean = new KeyWordBean();
                bean.setKeyword(keyword);
                bean.setSearch_id(type);
                sqlKeyWord.insert(bean);

                // 跳转界面
                Bundle bundle = new Bundle();
                bundle.putString("title", keyword);
                bundle.putString("type", type);
                StartActivity(ActivitySearchResult.class, bundle);
            }
        });
    }

    /**
     * 展示popwindow
     */
    private void showPopWindow() {
        // The popup is half the toolbar's width and is moved left by half the label's width; for a
        // label 200 px wide, xPos is -100.
        mSearchPopWindow.setWidth(mBinding.lltool.getWidth() / 2);
        // The vertical offset is the popup's own height plus half the edit text's height.
        int xPos = -mBinding.tvType.getWidth() / 2;
        mSearchPopWindow.showAsDropDown(mBinding.tvType, xPos, mSearchPopWindow.getHeight() + mBinding.edittext.getHeight() / 2);
    }

    /**
     * 从intent中取值
     */
    private void initIntent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type");
            // Each known key gets its matching label, and getNewList later filters by that label
            // text.
            if (type.equals("company")) {
                mBinding.tvType.setText(getString(R.string.search_company));
            } else if (type.equals("news")) {
                mBinding.tvType.setText(R.string.search_news);
            } else if (type.equals("circle")) {
                mBinding.tvType.setText(R.string.search_circle);
            } else if (type.equals("need")) {
                mBinding.tvType.setText(R.string.search_need);
            } else if (type.equals("product")) {
                mBinding.tvType.setText(R.string.search_product);
            }
        } else {
            // Without extras, the screen defaults to the product category.
            type = "product";
            mBinding.tvType.setText(R.string.search_product);
        }
    }

    /**
     * 初始化View
     */
    private void initView() {
        list_spinner.add(0, new SearchBean("company", getString(R.string.search_company), getString(R.string.tips_search_shop)));
        list_spinner.add(1, new SearchBean("product", getString(R.string.search_product), getString(R.string.tips_search_product)));
        list_spinner.add(2, new SearchBean("news", getString(R.string.search_news), getString(R.string.tips_search_news)));
        list_spinner.add(3, new SearchBean("need", getString(R.string.search_need), getString(R.string.tips_search_need)));

        // 首页模板为3时不提供圈子搜索
        if (!LSharePreference.getInstance(context).getString("index_template").equals("3")) {
            list_spinner.add(4, new SearchBean("circle", getString(R.string.search_circle), getString(R.string.tips_search_cicle)));
        }

        // Removes the category whose name appears in the current label, so the popup offers only
        // the other categories.
        mList_spinner = getNewList(list_spinner, mBinding.tvType.getText().toString().trim());

        mSearchPopWindow = new SearchPopWindow(context);
        mSearchPopWindow.refreshData(mList_spinner);
        mSearchPopWindow.setItemListener(this);
    }

    // 过滤当前选择内容
    public List<SearchBean> getNewList(List<SearchBean> li, String val) {
        // Works on a copy, so the caller's full list stays intact for later filtering.
        List<SearchBean> list = new ArrayList<>();
        list.addAll(li);
        for (int i = 0; i < list.size(); i++) {
            SearchBean mBean = list.get(i);
            //如果当前值包含列表中某项的类型名，那么就移除该项
            if (val.contains(mBean.getTypeName())) {
                list.remove(i);
            }
        }
        return list;
    }

    /**
     * 回调选择的Item
     */
    @Override
    public void onItemClick(int position) {
        // A negative position is ignored.
        if (position < 0 || position > mList_spinner.size())
            return;
        // The position is read against the list as it was shown, before that list is rebuilt below
        // and its indexes shift.
        mBinding.tvType.setText(mList_spinner.get(position).getTypeName());
        type = mList_spinner.get(position).getType();
        if (mSearchPopWindow != null) {
            // Filtering again from the full list brings back the previous category and drops the
            // one just chosen.
            mList_spinner = getNewList(list_spinner, mBinding.tvType.getText().toString().trim());
            mSearchPopWindow.refreshData(mList_spinner);
        }
    }
}
