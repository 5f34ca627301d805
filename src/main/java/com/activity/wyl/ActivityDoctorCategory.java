/*
 * Lets the user pick categories from a list passed in as JSON, then copies the picks into
 * ActivityDoctorApply's entity. onCreate parses the intent extra before building the list adapter,
 * because initView hands the adapter whatever category holds at that moment. The picked ids and
 * names are read from static lists on AddDoctoryCtselectCategorymip. Both the OK button and the
 * toolbar back arrow write them into ActivityDoctorApply.mDoctorAddEntity and mNames, then close
 * the screen.
 */
package com.activity.wyl;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.adapter.wyl.AddDoctoryCtselectCategoryAdapter;
import com.adapter.wyl.AddDoctoryCtselectCategorymip;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.swipeback.SwipeBackLayout;
import com.common.StatusBarCompat2;
import com.entity.wyl.DoctorAddEntity;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.wyl.R;
import org.obvaren.wyl.databinding.ActivityDoctorCategoryBinding;

public class ActivityDoctorCategory extends BaseActivity {
    private SwipeBackLayout mSwip;
    /**
     * Static, so the current screen's views can be reached through the class itself; each onCreate
     * overwrites it.
     */
    public static ActivityDoctorCategoryBinding mBinding;
    /**
     * Starts empty so the adapter still gets a list when the intent carries no extras.
     */
    private List<DoctorAddEntity.ListBean.CategoryBean> category = new ArrayList<>();
    private AddDoctoryCtselectCategoryAdapter mAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_doctor_category);
        initBundle();
        initView();
        initClick();
    }


    //点击事件
    private void initClick() {
        mBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the picked ids with commas, with none after the last: ids [2, 5, 9] give
                // "2,5,9", and no picks leave an empty string.
                String ids = "";
                if (AddDoctoryCtselectCategorymip.mListId.size() > 0) {
                    for (int i = 0; i < AddDoctoryCtselectCategorymip.mListId.size(); i++) {
                        if (i == AddDoctoryCtselectCategorymip.mListId.size() - 1) {
                            ids += AddDoctoryCtselectCategorymip.mListId.get(i);
                        } else {
                            ids += AddDoctoryCtselectCategorymip.mListId.get(i) + ",";
                        }
                    }
                }
                ActivityDoctorApply.mDoctorAddEntity.getList().getInfo().setCategory_id(ids);
                // List.toString wraps entries in brackets and separates them with ", ", so cutting
                // the first and last character leaves bare names: [A, B] becomes "A, B", and "[]"
                // becomes "". Names thus use comma-space while ids use a bare comma.
                ActivityDoctorApply.mDoctorAddEntity.getList().getInfo().setCategory_name(AddDoctoryCtselectCategorymip.mListName.toString().trim().substring(1, AddDoctoryCtselectCategorymip.mListName.toString().length() - 1));
                // mNames keeps the same text in a static field, so when this screen opens again,
                // initView shows the last confirmed names.
                AddDoctoryCtselectCategorymip.mNames=AddDoctoryCtselectCategorymip.mListName.toString().substring(1, AddDoctoryCtselectCategorymip.mListName.toString().length() - 1);
                Log("ss "+AddDoctoryCtselectCategorymip.mListId.toString().substring(1, AddDoctoryCtselectCategorymip.mListId.toString().length() - 1));
                Log("ss "+AddDoctoryCtselectCategorymip.mListName.toString().substring(1, AddDoctoryCtselectCategorymip.mListName.toString().length() - 1));
                Log("ssi "+ids);
                finish();
            }
        });
    }

    //获取传递过来的selectCategory详情数据
    private void initBundle() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // With extras, the "select_category" string is parsed into CategoryBean objects for the
        // adapter; without them, category stays empty.
        if (bundle != null) {
            String selectCategory = bundle.getString("select_category");
            category = JSON.parseArray(selectCategory, DoctorAddEntity.ListBean.CategoryBean.class);
        }
        // The toolbar back arrow saves the current picks the same way as OK, so leaving by either
        // path updates ActivityDoctorApply.
        mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like the OK button, this joins ids with a bare comma: ids [3, 7] are stored as "3,7".
                ActivityDoctorApply.mDoctorAddEntity.getList().getInfo().setCategory_id(String.join(",", AddDoctoryCtselectCategorymip.mListId));
                ActivityDoctorApply.mDoctorAddEntity.getList().getInfo().setCategory_name(AddDoctoryCtselectCategorymip.mListName.toString().substring(1, AddDoctoryCtselectCategorymip.mListName.toString().length() - 1));
                AddDoctoryCtselectCategorymip.mNames=AddDoctoryCtselectCategorymip.mListName.toString().substring(1, AddDoctoryCtselectCategorymip.mListName.toString().length() - 1);
                finish();
            }
        });
    }

    //初始化布局
    private void initView() {
        //设置沉浸式状态栏
        StatusBarCompat2.setStatusBarColor(context);
        mSwip = getSwipeBackLayout();
        // With the swipe gesture off, a swipe cannot close the screen.
        mSwip.setEnableGesture(false);
        mBinding.toolbar.setTitle(getString(R.string.title_category));
        mBinding.toolbar.setTitleTextColor(ContextCompat.getColor(context, R.color.app_text_bar));
        mBinding.toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
        mBinding.toolbar.setNavigationIcon(R.mipmap.ic_back);
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));//这里用线性显示 类似于listview
        mAdapter = new AddDoctoryCtselectCategoryAdapter(context, category);
        mBinding.rvView.setAdapter(mAdapter);
        mBinding.tvName.setText(AddDoctoryCtselectCategorymip.mNames);
    }
}
