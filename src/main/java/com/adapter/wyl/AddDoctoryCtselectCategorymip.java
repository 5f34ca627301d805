/*
 * Holds the category selection shared by the three picker adapters as two static lists, mListName
 * and mListId, kept in step. Each initData method handles one category level and performs the same
 * toggle. If the tapped cid is already in mListId, its id and name are removed and the label turns
 * dark; otherwise both are appended and the label takes the highlight color. Every toggle also
 * writes the selected names into ActivityDoctorCategory.mBinding.tvName, so that binding must
 * exist before any row is tapped.
 */
package com.adapter.wyl;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import com.activity.wyl.ActivityDoctorCategory;
import com.entity.wyl.DoctorAddEntity;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.wyl.R;

public class AddDoctoryCtselectCategorymip {
    public static List<String> mListName = new ArrayList<>();
    public static List<String> mListId = new ArrayList<>();
    public static String mNames="";
    public static String mNamesId="";

    public static void initData(Context mContext, DoctorAddEntity.ListBean.CategoryBean item, TextView textView) {
        String mId = "";
        // mId ends up equal to the item's cid only when that cid is already in mListId; otherwise
        // it keeps its starting value.
        for (int i = 0; i < mListId.size(); i++) {

            if (TextUtils.equals(mListId.get(i), item.getCid())) {
                mId = mListId.get(i);
            }
        }
        if (TextUtils.equals(mId, item.getCid())) {
            // Passing a String picks List.remove(Object), so the first equal entry is dropped
            // rather than an index.
            mListId.remove(item.getCid());
            mListName.remove(item.getName());
            // The list's toString gives "[Heart, Skin]"; cutting the first and last character
            // leaves "Heart, Skin", and an empty list "[]" leaves an empty label.
            ActivityDoctorCategory.mBinding.tvName.setText(mListName.toString().substring(1, mListName.toString().length() - 1));
            textView.setTextColor(ContextCompat.getColor(mContext,R.color.app_text_dark));
        } else {
            // Name and id are appended together so the same index refers to one category in both
            // lists.
            mListName.add(item.getName());
            mListId.add(item.getCid());
            ActivityDoctorCategory.mBinding.tvName.setText(mListName.toString().substring(1, mListName.toString().length() - 1));
            textView.setTextColor(ContextCompat.getColor(mContext,R.color.app_home_color));
        }


    }

    public static void initDataTwo(Context mContext, DoctorAddEntity.ListBean.CategoryBean.ChildBean item, TextView textView) {
        String mId = "";
        for (int i = 0; i < mListId.size(); i++) {

            if (TextUtils.equals(mListId.get(i), item.getCid())) {
                mId = mListId.get(i);
            }
        }
        if (TextUtils.equals(mId, item.getCid())) {
            mListId.remove(item.getCid());
            mListName.remove(item.getName());
            ActivityDoctorCategory.mBinding.tvName.setText(mListName.toString().substring(1, mListName.toString().length() - 1));
            textView.setTextColor(ContextCompat.getColor(mContext,R.color.app_text_dark));
        } else {
            mListName.add(item.getName());
            mListId.add(item.getCid());
            ActivityDoctorCategory.mBinding.tvName.setText(mListName.toString().substring(1, mListName.toString().length() - 1));
            textView.setTextColor(ContextCompat.getColor(mContext,R.color.app_home_color));
        }
    }

    public static void initDataThree(Context mContext, DoctorAddEntity.ListBean.CategoryBean.ChildBean.ChildBeans item, TextView textView) {
        String mId = "";
        for (int i = 0; i < mListId.size(); i++) {

            if (TextUtils.equals(mListId.get(i), item.getCid())) {
                mId = mListId.get(i);
            }
        }
        if (TextUtils.equals(mId, item.getCid())) {
            mListId.remove(item.getCid());
            mListName.remove(item.getName());
            ActivityDoctorCategory.mBinding.tvName.setText(mListName.toString().substring(1, mListName.toString().length() - 1));
            textView.setTextColor(ContextCompat.getColor(mContext,R.color.app_text_dark));
        } else {
            mListName.add(item.getName());
            mListId.add(item.getCid());
            ActivityDoctorCategory.mBinding.tvName.setText(mListName.toString().substring(1, mListName.toString().length() - 1));
            textView.setTextColor(ContextCompat.getColor(mContext,R.color.app_home_color));
        }
    }
}
