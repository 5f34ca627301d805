/*
 * Loads the user's current doctor application, shows it in an editable form, lets the user replace
 * the head picture and four images, and submits the result. A GET at startup returns the record
 * (type 0), which fills the form and replaces the shared static entity. Each image pick is decoded
 * on a worker thread, handed to the main thread through mHandler, and uploaded as base64 (type 1).
 * The returned URL is written into that entity. postApply then posts the text fields together with
 * the entity's id, category and image URLs (type 3), so it relies on the GET having already
 * replaced the entity.
 */
package com.activity.wyl;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.activity.MultiImageSelectorActivity;
import com.adapter.wyl.AddDoctoryCtselectCategorymip;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.GetImgUrlBase64;
import com.common.ImageLoad;
import com.common.UserUntil;
import com.entity.GetImageEntity;
import com.entity.wyl.DoctorAddEntity;
import com.google.gson.Gson;
import com.squareup.okhttp.FormEncodingBuilder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.wyl.R;
import org.obvaren.wyl.databinding.ActivityDoctorApplyBinding;

public class ActivityDoctorApply extends BaseActivity implements IHttpRequest {
    private ActivityDoctorApplyBinding mBinding;
    /**
     * Shared, public static record. The type 0 response replaces it wholesale, and each successful
     * upload writes its URL into its info. postApply reads ids and image URLs from here, not from
     * the views.
     */
    public static DoctorAddEntity mDoctorAddEntity = new DoctorAddEntity();
    /**
     * Request codes for the five slots. onActivityResult maps code 0 to the head picture and codes
     * 1 to 4 to images 1 to 4, using the same number as the goImageWay index.
     */
    private static final int REQUEST_IMAGE = 0;
    private static final int REQUEST_IMAGE1 = 1;
    private static final int REQUEST_IMAGE2 = 2;
    private static final int REQUEST_IMAGE3 = 3;
    private static final int REQUEST_IMAGE4 = 4;
    private ArrayList<String> mSelectPath;
    private String category_id = "";
    private String category = "";
    /**
     * Slot of the pending upload: -1 until the first pick, then 0 to 4. It is a single field, so
     * the most recent pick decides which slot any type 1 response fills.
     */
    private int indexs = -1;
    /**
     * Bitmaps returned by GetImgUrlBase64.getImageWay. The worker thread replaces this reference
     * on every pick.
     */
    private List<Bitmap> list = new ArrayList<Bitmap>();
    /**
     * Last uploaded URL for each slot. Each value is copied into mDoctorAddEntity at the same
     * moment it is set.
     */
    private String head_pic = "";
    private String img1 = "";
    private String img2 = "";
    private String img3 = "";
    private String img4 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_doctor_apply);
        initToolBar(mBinding.toolbar);
        // initView clears the category picker's static selection before initData starts the
        // network load.
        initView();
        initData();
        initClick();
    }

    private void initView() {
        // AddDoctoryCtselectCategorymip keeps its selection in static fields, so they are reset
        // here. Otherwise picks from an earlier visit to this screen would carry over.
        AddDoctoryCtselectCategorymip.mListId.clear();
        AddDoctoryCtselectCategorymip.mListName.clear();
        AddDoctoryCtselectCategorymip.mNames = "";
    }

    private void initClick() {
        mBinding.toButton.setOnClickListener(view -> {
            postApply();
        });
        //选择入驻类别
        mBinding.rlContent.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // Passes the current category from the loaded record, as JSON under "select_category",
            // to the category screen.
            bundle.putString("select_category", new Gson().toJson(mDoctorAddEntity.getList().getCategory()));
            StartActivity(ActivityDoctorCategory.class, bundle);
        });
        //选择头像
        mBinding.rlHead.setOnClickListener(view -> {
            selectImage();
        });
        //图片1
        mBinding.img1.setOnClickListener(view -> {
            selectImage1();
        });
        //图片2
        mBinding.img2.setOnClickListener(view -> {
            selectImage2();
        });
        //图片3
        mBinding.img3.setOnClickListener(view -> {
            selectImage3();
        });
        //图片4
        mBinding.img4.setOnClickListener(view -> {
            selectImage4();
        });
    }

    //修改
    private void postApply() {
        Log("aaa " + new Gson().toJson(mDoctorAddEntity.getList()));
        // name, phone and content come from the edit texts, trimmed. id, category_id, head_pic and
        // image1 to image4 come from the entity, so they hold either the loaded values or the
        // latest uploaded URLs.
        FormEncodingBuilder builder = new FormEncodingBuilder();
        builder.add("token", UserUntil.getToken(context));
        builder.add("id", mDoctorAddEntity.getList().getInfo().getId());
        builder.add("category_id", mDoctorAddEntity.getList().getInfo().getCategory_id());
        builder.add("name", mBinding.name.getText().toString().trim());
        builder.add("head_pic", mDoctorAddEntity.getList().getInfo().getHead_pic());
        builder.add("phone", mBinding.phone.getText().toString().trim());
        builder.add("content", mBinding.content.getText().toString().trim());
        builder.add("image1", mDoctorAddEntity.getList().getInfo().getImage1());
        builder.add("image2", mDoctorAddEntity.getList().getInfo().getImage2());
        builder.add("image3", mDoctorAddEntity.getList().getInfo().getImage3());
        builder.add("image4", mDoctorAddEntity.getList().getInfo().getImage4());
        Log("id " + mDoctorAddEntity.getList().getInfo().getId());
        Log("category_id " + mDoctorAddEntity.getList().getInfo().getCategory_id());
        Log("name " + mBinding.name.getText().toString().trim());
        Log("head_pic " + mDoctorAddEntity.getList().getInfo().getHead_pic());
        Log("phone " + mBinding.phone.getText().toString().trim());
        Log("content " + mBinding.content.getText().toString().trim());
        Log("image1 " + mDoctorAddEntity.getList().getInfo().getImage1());
        Log("image2 " + mDoctorAddEntity.getList().getInfo().getImage2());
        Log("image3 " + mDoctorAddEntity.getList().getInfo().getImage3());
        Log("image4 " + mDoctorAddEntity.getList().getInfo().getImage4());
        // Tag 3 routes the reply to the submit branch of responseSucceed, which finishes the
        // screen on code 40000.
        httpPostRequset(this, "apps/doctor/add", builder, null, null, 3);
    }

    //选择头像
    private void selectImage() {
        // Mode 1 with a maximum of 1 makes the selector return a single picture. selectImage1 to
        // selectImage4 repeat this setup and differ only in the request code.
        int mode = 1;
        int maxNum = 1;
        Intent intent = new Intent(context, MultiImageSelectorActivity.class);
        // 是否显示调用相机拍照
        intent.putExtra("show_camera", true);
        // 最大图片选择数量
        intent.putExtra("max_select_count", maxNum);
        // 设置模式
        intent.putExtra("select_count_mode", mode);
        // 默认选择图片,回填选项(支持String ArrayList)
        if (mSelectPath != null && mSelectPath.size() > 0) {
            intent.putExtra("default_list", mSelectPath);
        }
        // REQUEST_IMAGE (0) makes onActivityResult treat the result as the head picture.
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    //选择图片1
    private void selectImage1() {
        int mode = 1;
        int maxNum = 1;
        Intent intent = new Intent(context, MultiImageSelectorActivity.class);
        // 是否显示调用相机拍照
        intent.putExtra("show_camera", true);
        // 最大图片选择数量
        intent.putExtra("max_select_count", maxNum);
        // 设置模式
        intent.putExtra("select_count_mode", mode);
        // 默认选择图片,回填选项(支持String ArrayList)
        if (mSelectPath != null && mSelectPath.size() > 0) {
            intent.putExtra("default_list", mSelectPath);
        }
        startActivityForResult(intent, REQUEST_IMAGE1);
    }

    //选择图片2
    private void selectImage2() {
        int mode = 1;
        int maxNum = 1;
        Intent intent = new Intent(context, MultiImageSelectorActivity.class);
        // 是否显示调用相机拍照
        intent.putExtra("show_camera", true);
        // 最大图片选择数量
        intent.putExtra("max_select_count", maxNum);
        // 设置模式
        intent.putExtra("select_count_mode", mode);
        // 默认选择图片,回填选项(支持String ArrayList)
        if (mSelectPath != null && mSelectPath.size() > 0) {
            intent.putExtra("default_list", mSelectPath);
        }
        startActivityForResult(intent, REQUEST_IMAGE2);
    }

    //选择图片3
    private void selectImage3() {
        int mode = 1;
        int maxNum = 1;
        Intent intent = new Intent(context, MultiImageSelectorActivity.class);
        // 是否显示调用相机拍照
        intent.putExtra("show_camera", true);
        // 最大图片选择数量
        intent.putExtra("max_select_count", maxNum);
        // 设置模式
        intent.putExtra("select_count_mode", mode);
        // 默认选择图片,回填选项(支持String ArrayList)
        if (mSelectPath != null && mSelectPath.size() > 0) {
            intent.putExtra("default_list", mSelectPath);
        }
        startActivityForResult(intent, REQUEST_IMAGE3);
    }

    //选择图片4
    void selectImage4() {
        int mode = 1;
        int maxNum = 1;
        Intent intent = new Intent(context, MultiImageSelectorActivity.class);
        // 是否显示调用相机拍照
        intent.putExtra("show_camera", true);
        // 最大图片选择数量
        intent.putExtra("max_select_count", maxNum);
        // 设置模式
        intent.putExtra("select_count_mode", mode);
        // 默认选择图片,回填选项(支持String ArrayList)
        if (mSelectPath != null && mSelectPath.size() > 0) {
            intent.putExtra("default_list", mSelectPath);
        }
        startActivityForResult(intent, REQUEST_IMAGE4);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK (for example a cancelled pick) are ignored, so indexs and
        // the entity stay unchanged.
        if (requestCode == REQUEST_IMAGE) {
            if (resultCode == RESULT_OK) {
                goImageWay(0, data);
            }
        } else if (requestCode == REQUEST_IMAGE1) {
            if (resultCode == RESULT_OK) {
                goImageWay(1, data);
            }
        } else if (requestCode == REQUEST_IMAGE2) {
            if (resultCode == RESULT_OK) {
                goImageWay(2, data);
            }
        } else if (requestCode == REQUEST_IMAGE3) {
            if (resultCode == RESULT_OK) {
                goImageWay(3, data);
            }
        } else if (requestCode == REQUEST_IMAGE4) {
            if (resultCode == RESULT_OK) {
                goImageWay(4, data);
            }
        }
    }

    //选择的图片
    private void goImageWay(final int index, final Intent data) {
        // Set on the main thread before the worker starts, so the slot is known by the time the
        // upload reply arrives.
        indexs = index;
        // Decoding runs off the main thread. The upload itself starts only after mHandler brings
        // control back to the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Both branches decode the same way and differ only in the message code. mHandler
                // treats 1 and 11 identically.
                if (index != -1) {
                    list.clear();
                    // getImageUrl then reads the encoded data and suffix from GetImgUrlBase64's
                    // static getters, so this call must complete before the message is sent.
                    list = GetImgUrlBase64.getImageWay(data);
                    mHandler.sendEmptyMessage(1);
                } else {
                    list.clear();
                    list = GetImgUrlBase64.getImageWay(data);
                    mHandler.sendEmptyMessage(11);
                }
            }
        }).start();
    }

    /**
     * Created with no looper argument, so it uses the looper of the thread that builds the
     * activity, the main thread. handleMessage therefore runs where the UI and request helpers are
     * called.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                getImageUrl();
            } else if (msg.what == 11) {
                getImageUrl();
            }
        }
    };

    private void getImageUrl() {
        // The loading indicator started here is stopped at the top of the type 1 branch, whatever
        // the reply code.
        startLoad(1);
        FormEncodingBuilder builder = new FormEncodingBuilder();
        builder.add("img_stream", GetImgUrlBase64.getBase64());
        builder.add("suffix", GetImgUrlBase64.getSuffix());
        Log(GetImgUrlBase64.getBase64());
        Log(GetImgUrlBase64.getSuffix());
        // Tag 1 routes the reply to the upload branch, which uses indexs to choose the slot.
        httpPostRequset(this, "apps/general/uploadImage", builder, null, null, 1);
    }

    private void initData() {
        startLoad(1);
        // Uses the same endpoint as the submit, with the token appended to the URL. Tag 0 marks
        // the reply as the initial record.
        String urls = "apps/doctor/add&token=" + UserUntil.getToken(context);
        httpGetRequset(this, urls, null, null, 0);
    }

    @Override
    public void responseSucceed(int type, String response, Object mClass) {
        // Tags: 0 is the initial load, 1 is an image upload, 3 is the submit.
        if (type == 0) {
            stopLoad();
            // "40000" is the success code throughout. On any other code only the loading indicator
            // is stopped and the form stays empty.
            if (JSON.parseObject(response).getString("code").equals("40000")) {
                // Replacing the static entity discards any URLs that uploads wrote into the
                // previous instance.
                mDoctorAddEntity = JSON.parseObject(response, DoctorAddEntity.class);
                //加载
                if (!TextUtils.isEmpty(mDoctorAddEntity.getList().getInfo().getHead_pic())) {
                    ImageLoad.glideLoader(context, mBinding.ivHeadPic, mDoctorAddEntity.getList().getInfo().getHead_pic(),
                            180);
                }
                // Fields are set only when non-empty, so the layout's defaults remain for missing
                // values.
                if (!TextUtils.isEmpty(mDoctorAddEntity.getList().getInfo().getName())) {
                    mBinding.name.setText(mDoctorAddEntity.getList().getInfo().getName());
                }
                if (!TextUtils.isEmpty(mDoctorAddEntity.getList().getInfo().getContent())) {
                    mBinding.content.setText(mDoctorAddEntity.getList().getInfo().getContent());
                }
                if (!TextUtils.isEmpty(mDoctorAddEntity.getList().getInfo().getPhone())) {
                    mBinding.phone.setText(mDoctorAddEntity.getList().getInfo().getPhone());
                }
                // Copies the category id and name from the loaded record.
                category_id = mDoctorAddEntity.getList().getInfo().getCategory_id();
                category = mDoctorAddEntity.getList().getInfo().getCategory_name();
                if (!TextUtils.isEmpty(mDoctorAddEntity.getList().getInfo().getImage1())) {
                    // The tvsc views are hidden once a slot has an image. The upload branch does
                    // the same for newly chosen images.
                    mBinding.tvsc1.setVisibility(View.GONE);
                    ImageLoad.glideLoader(context, mBinding.img1, mDoctorAddEntity.getList().getInfo().getImage1());
                }
                if (!TextUtils.isEmpty(mDoctorAddEntity.getList().getInfo().getImage2())) {
                    mBinding.tvsc2.setVisibility(View.GONE);
                    ImageLoad.glideLoader(context, mBinding.img2, mDoctorAddEntity.getList().getInfo().getImage2());
                }
                if (!TextUtils.isEmpty(mDoctorAddEntity.getList().getInfo().getImage3())) {
                    mBinding.tvsc3.setVisibility(View.GONE);
                    ImageLoad.glideLoader(context, mBinding.img3, mDoctorAddEntity.getList().getInfo().getImage3());
                }
                if (!TextUtils.isEmpty(mDoctorAddEntity.getList().getInfo().getImage4())) {
                    mBinding.tvsc4.setVisibility(View.GONE);
                    ImageLoad.glideLoader(context, mBinding.img4, mDoctorAddEntity.getList().getInfo().getImage4());
                }
            }
        } else if (type == 1) {
            stopLoad();
            JSONObject object = null;
            try {
                object = new JSONObject(response);
                // Unlike the other branches, this one parses with org.json. A JSONException is
                // only printed, and the form stays as it was.
                if (object.optString("code").equals("40000")) {
                    GetImageEntity mGetImageEntity = JSON.parseObject(response, GetImageEntity.class);
                    if (indexs == 0) {
                        // get(0) takes the first URL in the reply and needs that list to be
                        // non-empty. The same pattern repeats for slots 1 to 4.
                        head_pic = mGetImageEntity.getList().getImgUrl().get(0);
                        // Writing into the entity is what makes postApply send the new head
                        // picture.
                        mDoctorAddEntity.getList().getInfo().setHead_pic(head_pic);
                        LoadImage(mBinding.ivHeadPic, head_pic);
                    } else if (indexs == 1) {
                        img1 = mGetImageEntity.getList().getImgUrl().get(0);
                        mDoctorAddEntity.getList().getInfo().setImage1(img1);
                        LoadImage(mBinding.img1, img1);
                        mBinding.tvsc1.setVisibility(View.GONE);
                    } else if (indexs == 2) {
                        img2 = mGetImageEntity.getList().getImgUrl().get(0);
                        mDoctorAddEntity.getList().getInfo().setImage2(img2);
                        LoadImage(mBinding.img2, img2);
                        mBinding.tvsc2.setVisibility(View.GONE);
                    } else if (indexs == 3) {
                        img3 = mGetImageEntity.getList().getImgUrl().get(0);
                        mDoctorAddEntity.getList().getInfo().setImage3(img3);
                        LoadImage(mBinding.img3, img3);
                        mBinding.tvsc3.setVisibility(View.GONE);
                    } else if (indexs == 4) {
                        img4 = mGetImageEntity.getList().getImgUrl().get(0);
                        mDoctorAddEntity.getList().getInfo().setImage4(img4);
                        LoadImage(mBinding.img4, img4);
                        mBinding.tvsc4.setVisibility(View.GONE);
                    }
                } else {
                    // On failure the server's hint is shown and the slot keeps its previous image
                    // and URL.
                    Toast(object.optString("hint"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == 3) {
            // The submit branch neither starts nor stops the loading indicator. It parses with
            // fastjson's JSONObject, fully qualified to avoid a clash with the imported org.json
            // class.
            com.alibaba.fastjson.JSONObject mJSONObject = JSON.parseObject(response);
            if (mJSONObject.getString("code").equals("40000")) {
                Toast(mJSONObject.getString("hint"));
                // On success the screen closes after showing the hint. On failure it stays open so
                // the user can edit and submit again.
                finish();
            } else {
                Toast(mJSONObject.getString("hint"));
            }
        }
    }
}
