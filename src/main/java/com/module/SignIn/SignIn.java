/*
 * Drives a sign-in popup on top of a host screen. initData shows a loading dialog and sends a GET
 * with the user's token as request type 1. responseSucceed parses the type-1 reply into
 * wyqHomeEntity, fills a full-screen popup with the reminder state and a horizontal rule list,
 * then drops the popup below the host toolbar. Tapping the reminder button POSTs the opposite
 * remind value as type 2, and a success reply flips both the stored entity and the button's image
 * and label. The numbers 1 and 2 are the only link between each request and its branch in
 * responseSucceed.
 */
package com.module.SignIn;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.module.SignIn.activity.ActivityMyScore;
import com.module.SignIn.adapter.WyqHomeAdapter;
import com.module.SignIn.entity.WyqHomeEntity;
import com.squareup.okhttp.FormEncodingBuilder;

import org.json.JSONException;
import org.obvaren.wyl.R;
import org.obvaren.wyl.databinding.Fragment1Binding;
import org.obvaren.wyl.databinding.PopupwindowHomeWyqBinding;

public class SignIn extends BaseActivity implements IHttpRequest {
    /**
     * Host layout binding that supplies the toolbar used as the popup anchor, plus the close image
     * and bottom bar.
     */
    private Fragment1Binding mBinding;
    protected Dialog dialog;
    private View view;
    private PopupwindowHomeWyqBinding popupWindowBinding = null;
    /**
     * Null until the first type-1 reply is parsed. setTips and the type-2 branch both dereference
     * it, so they rely on that reply having arrived.
     */
    private WyqHomeEntity wyqHomeEntity;
    private PopupWindow popupWindow;// 浮动窗口
    private Context context;
    /**
     * The popup and dialog are built from context alone. mBinding can therefore be stored after
     * them, because neither init method reads it.
     */
    public SignIn(Context context,Fragment1Binding mBinding) {
            this.context=context;
            //初始化浮动窗口
            initPopupwindow();
            //初始化进度加载
            initDialog();
            this.mBinding=mBinding;
    }

    /**
     * Must follow the constructor, since initClick attaches listeners to the popup binding built
     * there.
     */
    public void initData() {
        //加载数据
        loadData();
        //绑定项目布局点击事件
        initClick();
    }

    private void initClick() {
        // INVISIBLE hides the bottom bar but keeps its layout space.
        mBinding.imgClose.setOnClickListener(v-> mBinding.relBottom.setVisibility(View.INVISIBLE));

        popupWindowBinding.back.setOnClickListener(v-> popupWindow.dismiss());
        popupWindowBinding.btn.setOnClickListener(v-> popupWindow.dismiss());
        // The button only becomes reachable once the popup is shown after the type-1 reply, so
        // wyqHomeEntity is set by the time setTips reads it.
        popupWindowBinding.btnTips.setOnClickListener(v-> setTips());
        popupWindowBinding.myScore.setOnClickListener(v->{
            popupWindow.dismiss();
            // 弹跳至我的积分页
            Intent intent=new Intent(context,ActivityMyScore.class);
            context.startActivity(intent);
        });
    }

    private void initPopupwindow() {
        // Inflated with no parent, then bound to get the generated binding for the popup layout.
        view= View.inflate(context,R.layout.popupwindow_home_wyq,null);
        popupWindowBinding=DataBindingUtil.bind(view);
        //初始化浮动窗口
        popupWindow = new PopupWindow(view, CommonUntil.getScreenWidth(context), CommonUntil.getScreenHeight(context));
        popupWindow.setAnimationStyle(R.style.popwin_anim_style_home);
        // A background drawable, together with focusable and outside-touchable, lets the popup be
        // dismissed by touching outside it or by the back key.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

    }

    private void initDialog() {
        //加载进度
        dialog = new Dialog(context, R.style.dialog_load);
        dialog.setContentView(R.layout.dialog_load);
        // The dialog stays up until responseSucceed cancels it.
        dialog.setCanceledOnTouchOutside(false);
    }

    private void loadData() {
        dialog.show();
        String url ="apps/index/signIn?token="+ UserUntil.getToken(context);
        // Type 1 routes the reply to the first branch of responseSucceed.
        httpGetRequset(this,url,null,null,1);

    }
    private void setTips(){
        dialog.show();
        String url="apps/member/scoreRemind";
        FormEncodingBuilder builder=new FormEncodingBuilder();
        // Sends the opposite of the current state: remind "1" sends "0", and any other value sends
        // "1". The token is added in both branches.
        if(wyqHomeEntity.getList().getSignIn().getRemind().equals("1")){
            builder.add("remind","0");
            builder.add("token",UserUntil.getToken(context));
        }else{
            builder.add("remind","1");
            builder.add("token",UserUntil.getToken(context));
        }
        // Type 2 routes the reply to the toggle branch of responseSucceed.
        httpPostRequset(this,url,builder,null,null,2);
    }
    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        if(type == 1){
        dialog.cancel();
            wyqHomeEntity = JSONObject.parseObject(s, WyqHomeEntity.class);
            // A remind value of "1" shows the enabled image and the "reminder set" label. Every
            // other value shows the closed image and label.
            if (wyqHomeEntity.getList().getSignIn().getRemind().equals("1")) {
                //利用背景图切换 设置是否已绑定提醒
                popupWindowBinding.btnTips.setBackgroundResource(R.mipmap.yikaiqi_wyq);
                popupWindowBinding.tvCheckbox.setText("已设置签到提醒");
            } else {
                popupWindowBinding.btnTips.setBackgroundResource(R.mipmap.yiguanbi_wyq);
                popupWindowBinding.tvCheckbox.setText("已关闭签到提醒");
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            popupWindowBinding.recyclerview.setLayoutManager(linearLayoutManager);
            WyqHomeAdapter wyqHomeAdapter = new WyqHomeAdapter(context, wyqHomeEntity.getList().getSignIn().getRuleList());
            popupWindowBinding.recyclerview.setAdapter(wyqHomeAdapter);
            popupWindow.showAsDropDown(mBinding.toolbar);
            // A non-empty info message from the server is shown as a toast.
            if(!wyqHomeEntity.getList().getSignIn().getInfo().equals("")){
                CommonUntil.Toast(context,wyqHomeEntity.getList().getSignIn().getInfo());
            }
        }
        if(type == 2){
            dialog.cancel();
            try {
                org.json.JSONObject jsonObject=new org.json.JSONObject(s);
                // Only code "40000" flips the state. Any other code just shows the hint and leaves
                // both the entity and the button unchanged.
                if(jsonObject.getString("code").equals("40000")){
                    // The stored remind value is updated along with the button. This keeps the
                    // next setTips call sending the opposite value again: after turning the
                    // reminder off it stores "0", so the next tap sends "1".
                    if(wyqHomeEntity.getList().getSignIn().getRemind().equals("1")){
                        popupWindowBinding.btnTips.setBackgroundResource(R.mipmap.yiguanbi_wyq);
                        popupWindowBinding.tvCheckbox.setText("已关闭签到提醒");
                        wyqHomeEntity.getList().getSignIn().setRemind("0");
                    }else{
                        popupWindowBinding.btnTips.setBackgroundResource(R.mipmap.yikaiqi_wyq);
                        popupWindowBinding.tvCheckbox.setText("已设置签到提醒");
                        wyqHomeEntity.getList().getSignIn().setRemind("1");

                    }
                    CommonUntil.Toast(context,jsonObject.getString("hint"));
                }else{
                    CommonUntil.Toast(context, jsonObject.getString("hint"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
