/*
 * Shows either a doctor's publish detail or the state of a doctor application, chosen by the
 * "status" extra in the launching Intent. initIntent picks the mode, and initData and
 * getDoctorStatus send GET requests tagged 0 and 2. responseSucceed uses that tag to fill either
 * the detail views or the status panels. The status code from a tag 2 response is kept in
 * doctor_status, so the apply button acts on the last status received. onRestart fetches again for
 * whichever mode the scroll view's visibility shows.
 */
package com.activity.wyl;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.MyApplication;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.ImageLoad;
import com.common.UserUntil;
import com.entity.wyl.DoctorAddEntity;
import com.entity.wyl.DoctorStatusEntity;

import org.obvaren.wyl.R;
import org.obvaren.wyl.databinding.ActivityDoctorAddBinding;

/**
 * Implementing IHttpRequest lets the requests below pass this activity as their callback, so their
 * results arrive in responseSucceed.
 */
public class ActivityDoctorAddDetial extends BaseActivity implements IHttpRequest {
    private ActivityDoctorAddBinding mBinding;
    private DoctorAddEntity mDoctorAddEntity = new DoctorAddEntity();       //发布详情实体
    private DoctorStatusEntity mDoctorStatusEntity = new DoctorStatusEntity();  //申请状态页实体
    private String status;
    /**
     * Stays empty until a successful status response sets it, so until then the apply button does
     * nothing.
     */
    private String doctor_status = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_doctor_add);
        initToolBar(mBinding.toolbar);
        mBinding.toolbar.setBackgroundColor(Color.parseColor("#f6f8fb"));
        initIntent();
        // Listeners are attached after initIntent has started any request; they only read
        // doctor_status when clicked.
        initClick();
    }

    private void initClick() {
        //申请按钮跳转到申请页 ActivityDoctorApply
        mBinding.toButton.setOnClickListener(view -> MyApplication.okHttpManage.StartActivity(context, ActivityDoctorApply.class));
        //申请失败返回医师达人页
        mBinding.btnFail.setOnClickListener(view -> finish());
        //重新发布
        mBinding.btnServer.setOnClickListener(view -> {

            // Retrying from the failure panel swaps the page into publish-detail mode, the same
            // switch btnApply makes for status "1".
            mBinding.rlFail.setVisibility(View.GONE);
            mBinding.toButton.setVisibility(View.VISIBLE);
            mBinding.scroll.setVisibility(View.VISIBLE);
            initData();
        });
        mBinding.btnApply.setOnClickListener(view -> {
            // Status "2" closes the page. Status "1", labelled 去发布, shows the publish detail as
            // 重新发布 does. The initial "" does nothing.
            if (!doctor_status.equals("1")) {
                if (doctor_status.equals("2")) {
                    finish();
                }
            } else {
                mBinding.rlApply.setVisibility(View.GONE);
                mBinding.toButton.setVisibility(View.VISIBLE);
                mBinding.scroll.setVisibility(View.VISIBLE);
                initData();
            }
        });
    }

    // 根据Intent传值  显示 发布详情页  或者  显示 申请状态页
    private void initIntent() {
        // Without extras no view is made visible and no request is sent.
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            status = mBundle.getString("status");
            // Only "doctor_detail" and "doctor_status" are handled; any other value leaves the
            // page as the layout declares it.
            if (status.equals("doctor_detail")) {
                mBinding.scroll.setVisibility(View.VISIBLE);
                initData();
            }
            if (status.equals("doctor_status")) {
                // In status mode the apply entry is hidden; the status panels appear only once
                // responseSucceed gets a type 2 reply.
                mBinding.toButton.setVisibility(View.GONE);
                getDoctorStatus();
            }
        }
    }

    //回到APP 刷新数据
    @Override
    protected void onRestart() {
        super.onRestart();
        // The publish detail is fetched again while it is shown; otherwise the status is.
        if (mBinding.scroll.getVisibility() == View.VISIBLE) initData(); else getDoctorStatus();
    }


    //发布详情 接口 apps/doctor/add
    private void initData() {
        // Only this request shows the loader, and stopLoad in the type 0 branch of responseSucceed
        // hides it again.
        startLoad(1);
        String urls = "apps/doctor/add&token=" + UserUntil.getToken(context);
        // The final argument 0 is the tag that comes back as type in responseSucceed and selects
        // the detail branch.
        httpGetRequset(this, urls, null, null, 0);

    }

    //申请状态 接口 apps/doctor/status
    private void getDoctorStatus() {
        String urls = "apps/doctor/status&token=" + UserUntil.getToken(context);
        // Tag 2 routes the reply to the status branch; no loader is started for this request.
        httpGetRequset(this, urls, null, null, 2);
    }

    //网络请求的回调
    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        //发布详情页数据
        if (type == 0) {
            // The loader is stopped before the code check, so it also closes when the server
            // returns an error code.
            stopLoad();
            // Only code "40000" counts as success; any other code leaves the views as they were.
            if (JSON.parseObject(s).getString("code").equals("40000")) {
                mDoctorAddEntity = JSON.parseObject(s, DoctorAddEntity.class);
                // Each field is written only when non-empty, so a blank value keeps whatever the
                // view already shows.
                if (!TextUtils.isEmpty(mDoctorAddEntity.getList().getInfo().getHead_pic())) {
                    ImageLoad.glideLoader(context, mBinding.headPic, mDoctorAddEntity.getList().getInfo().getHead_pic(), 180);
                }
                if (!TextUtils.isEmpty(mDoctorAddEntity.getList().getInfo().getName())) {
                    mBinding.name.setText(mDoctorAddEntity.getList().getInfo().getName());
                }
                if (!TextUtils.isEmpty(mDoctorAddEntity.getList().getInfo().getContent())) {
                    mBinding.content.setText(mDoctorAddEntity.getList().getInfo().getContent());
                }
                if (!TextUtils.isEmpty(mDoctorAddEntity.getList().getInfo().getCategory_name())) {
                    mBinding.categoryName.setText(mDoctorAddEntity.getList().getInfo().getCategory_name());
                }
                // The four image slots are filled separately; a response with two images fills
                // img1 and img2 and leaves img3 and img4 unchanged.
                if (!TextUtils.isEmpty(mDoctorAddEntity.getList().getInfo().getImage1())) {
                    ImageLoad.glideLoader(context, mBinding.img1, mDoctorAddEntity.getList().getInfo().getImage1());
                }
                if (!TextUtils.isEmpty(mDoctorAddEntity.getList().getInfo().getImage2())) {
                    ImageLoad.glideLoader(context, mBinding.img2, mDoctorAddEntity.getList().getInfo().getImage2());
                }
                if (!TextUtils.isEmpty(mDoctorAddEntity.getList().getInfo().getImage3())) {
                    ImageLoad.glideLoader(context, mBinding.img3, mDoctorAddEntity.getList().getInfo().getImage3());
                }
                if (!TextUtils.isEmpty(mDoctorAddEntity.getList().getInfo().getImage4())) {
                    ImageLoad.glideLoader(context, mBinding.img4, mDoctorAddEntity.getList().getInfo().getImage4());
                }
            }
        }
        // 申请状态页数据
        if (type == 2) {
            if (JSON.parseObject(s).getString("code").equals("40000")) {
                mDoctorStatusEntity = JSON.parseObject(s, DoctorStatusEntity.class);
                // Kept in a field because the btnApply listener decides its action from it.
                doctor_status = mDoctorStatusEntity.getList().getInfo().getStatus();
                Log("ss138 " + doctor_status);
                // Statuses "1" and "2" show the same panel, icon and texts and differ only in the
                // button label, which matches the branch btnApply takes.
                if (doctor_status.equals("1")) {
                    mBinding.rlApply.setVisibility(View.VISIBLE);
                    mBinding.rlFail.setVisibility(View.GONE);
                    mBinding.btnApply.setText("去发布");
                    mBinding.ivApply.setBackgroundResource(R.mipmap.shz_wyl);
                    mBinding.tvNotice.setText(mDoctorStatusEntity.getList().getInfo().getNotice());
                    mBinding.tvremark.setText(mDoctorStatusEntity.getList().getInfo().getRemark());
                }
                if (doctor_status.equals("2")) {
                    mBinding.rlApply.setVisibility(View.VISIBLE);
                    mBinding.rlFail.setVisibility(View.GONE);
                    mBinding.btnApply.setText("确定");
                    mBinding.ivApply.setBackgroundResource(R.mipmap.shz_wyl);
                    mBinding.tvNotice.setText(mDoctorStatusEntity.getList().getInfo().getNotice());
                    mBinding.tvremark.setText(mDoctorStatusEntity.getList().getInfo().getRemark());
                }
                // Status "3" shows the failure panel, with the remark used as the reason; a status
                // other than "1", "2" or "3" changes no view.
                if (doctor_status.equals("3")) {
                    mBinding.rlFail.setVisibility(View.VISIBLE);
                    mBinding.rlApply.setVisibility(View.GONE);
                    mBinding.tvFailNotice.setText(mDoctorStatusEntity.getList().getInfo().getNotice());
                    mBinding.tvFailReson.setText(mDoctorStatusEntity.getList().getInfo().getRemark());
                }
            }
        }
    }
}
