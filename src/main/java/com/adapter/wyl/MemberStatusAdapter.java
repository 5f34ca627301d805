/*
 * Lists membership entries with a title, an icon and a readable status, and turns a row tap into
 * opening the matching screen. BaseQuickAdapter inflates rv_wyl_member_item for each item and
 * calls convert with the holder and the item, and convert fills the views and attaches the click
 * listener. Status codes come in a company_ prefixed set and an unprefixed set, and both sets map
 * to the same four Chinese labels. The item's href decides which activity opens and which extra it
 * receives.
 */
package com.adapter.wyl;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.MyApplication;
import com.activity.ActivityCompanyAdd;
import com.activity.ActivityShopManagement;
import com.activity.wyl.ActivityDoctorAddDetial;
import com.activity.wyl.ActivityDoctorApply;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.ImageLoad;
import com.entity.wyl.MemberStatusEntity;

import java.util.List;

import org.obvaren.wyl.R;

public class MemberStatusAdapter extends BaseQuickAdapter<MemberStatusEntity.ListBean.InfoBean> {
    Context mContext;

    public MemberStatusAdapter(Context context, List<MemberStatusEntity.ListBean.InfoBean> data) {
        // The layout id is handed to BaseQuickAdapter, which inflates it for every row.
        super(R.layout.rv_wyl_member_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MemberStatusEntity.ListBean.InfoBean infoBean) {
        baseViewHolder.setText(R.id.title, infoBean.getTitle());
        ImageView ic = baseViewHolder.getView(R.id.icon);
        ImageLoad.glideLoader(mContext, ic, infoBean.getIcon());
        TextView tvStatus = baseViewHolder.getView(R.id.status);
        // The status is compared by calling equals on the value itself, so each item needs a
        // non-null status; a value that matches none of the eight codes leaves setText uncalled.
        String status = infoBean.getStatus();
        if (status.equals("company_no")) {
            // The four labels read: membership not applied, under review, approved, and
            // application rejected.
            tvStatus.setText("会员未申请");
        } else if (status.equals("company_centre")) {
            tvStatus.setText("会员正在审核中");
        } else if (status.equals("company_success")) {
            tvStatus.setText("会员审核成功");
        } else if (status.equals("company_defeat")) {
            tvStatus.setText("会员申请被拒");
        } else if (status.equals("no")) {
            tvStatus.setText("会员未申请");
        } else if (status.equals("centre")) {
            tvStatus.setText("会员正在审核中");
        } else if (status.equals("success")) {
            tvStatus.setText("会员审核成功");
        } else if (status.equals("defeat")) {
            tvStatus.setText("会员申请被拒");
        }
        // Read once at bind time and captured by the listener; it is dereferenced on each tap, so
        // it must be non-null too.
        final String href = infoBean.getHref();
        baseViewHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (href.equals("company_apply")) {
                    // company_apply and company_status both open ActivityCompanyAdd and are told
                    // apart only by the value stored under the key company_apply.
                    Bundle bund = new Bundle();
                    bund.putString("company_apply", "company_apply");
                    MyApplication.okHttpManage.StartActivity(mContext, ActivityCompanyAdd.class, bund);
                } else if (href.equals("company_status")) {
                    Bundle bund = new Bundle();
                    bund.putString("company_apply", "company_status");
                    MyApplication.okHttpManage.StartActivity(mContext, ActivityCompanyAdd.class, bund);
                }
                else if (href.equals("company_home")) {
                    MyApplication.okHttpManage.StartActivity(mContext, ActivityShopManagement.class);
                }else if(href.equals("doctor_apply")){
                    MyApplication.okHttpManage.StartActivity(mContext, ActivityDoctorApply.class);
                }else if(href.equals("doctor_status")){
                    // doctor_status and doctor_home open the same detail screen, passing
                    // doctor_status or doctor_detail under the key status; an href matching none
                    // of the six values makes the tap do nothing.
                    Bundle bund = new Bundle();
                    bund.putString("status", "doctor_status");
                    MyApplication.okHttpManage.StartActivity(mContext, ActivityDoctorAddDetial.class, bund);
                }else if(href.equals("doctor_home")){
                    Bundle bund = new Bundle();
                    bund.putString("status", "doctor_detail");
                    MyApplication.okHttpManage.StartActivity(mContext, ActivityDoctorAddDetial.class, bund);
                }
            }
        });
    }
}
