/*
 * Signs a user in, either with phone number and password or through QQ or WeChat authorization via
 * UMShareAPI, then stores the session and connects RongYun. For social login, a button click
 * records the platform in flag and starts authorization. umAuthListener keeps the openid and
 * fetches the platform profile. The profile callback saves the body in profile and posts to
 * mHandler, and the handler passes that body to loginRequest. Every path ends in loginRequest,
 * which posts a form to the login endpoint and, on code 40000, saves login state and tokens, posts
 * the RongYun connect message and closes the screen.
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.base.BaseActivity;
import com.common.CommonUntil;
import com.common.LSharePreference;
import com.common.StatusBarCompat2;
import com.common.UserUntil;
import com.custom.Loger;
import com.rongyun.RongYun;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.wyl.R;
import org.obvaren.wyl.databinding.ActivityLoginBinding;

public class ActivityLogin extends BaseActivity {
    private ActivityLoginBinding binding;
    private UMShareAPI mShareAPI;
    /**
     * Set to "QQ" or "WX" by the matching button just before authorization starts; onComplete
     * reads it to choose which profile API to call.
     */
    private String flag;
    /**
     * Written by onComplete from the authorization map and read later by the QQ branch of
     * loginRequest, which appends it to the profile text.
     */
    String openid;
    /**
     * Raw body of the last profile response, handed from the OkHttp callback to the handler.
     */
    private String profile;

    /**
     * Built with the activity, so it runs on the main thread. OkHttp callbacks post here. What 1
     * connects RongYun with the stored rtoken after login. What 2 and 3 send the WeChat or QQ
     * profile to the server login.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                RongYun rongYun = new RongYun(context);
                rongYun.connect(UserUntil.getRToken(context));
                rongYun.setReceive();
            }
            if (msg.what==2){
               loginRequest("wx",profile);
            }
            if (msg.what==3){
                loginRequest("qq",profile);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // The single UMShareAPI instance used by both social buttons and by onActivityResult.
        mShareAPI = UMShareAPI.get(context);
        initToolBar();
        initClick();
    }


    private void initToolBar() {
        StatusBarCompat2.setStatusBarColor(context);
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
        binding.toolbar.setNavigationIcon(R.mipmap.ic_back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initClick() {
        binding.llQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = "QQ";
                mShareAPI.doOauthVerify(context, SHARE_MEDIA.QQ, umAuthListener);
            }
        });
        binding.llwexin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = "WX";
                mShareAPI.doOauthVerify(context, SHARE_MEDIA.WEIXIN, umAuthListener);
            }
        });
        binding.loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read only for the empty check; loginRequest reads both fields again and trims
                // them before sending.
                String loginpwd = binding.loginPwd.getText().toString();
                Log("判断是否是电话号码：---" + CommonUntil.isPhone(binding.loginPhone.getText().toString()));
                // The phone format is checked before the password, so when both are wrong only the
                // phone error is shown.
                if (!CommonUntil.isPhone(binding.loginPhone.getText().toString())) {
                    Toast(getString(R.string.tips_input_phone_tips_error));
                } else if (CommonUntil.isEmpty(loginpwd)) {
                    Toast(getString(R.string.tips_input_password_empty));
                } else {
                    // An empty type selects the phone and password branch of loginRequest.
                    loginRequest("","");
                }
            }
        });
        binding.loginForgetpwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The forgot-password and register screens both receive the stored sms_flag
                // preference under the key type.
                bundle.putString("type", LSharePreference.getInstance(context).getString("sms_flag"));
                StartActivity(ActivityForgetPassword.class, bundle);
            }
        });
        binding.registerActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type", LSharePreference.getInstance(context).getString("sms_flag"));
                StartActivity(ActivityRegister.class, bundle);
            }
        });
    }

    /**
     * Builds the form for the given type: "wx" sends the WeChat profile unchanged, "qq" sends the
     * QQ profile with openid added, and any other value sends the phone and password fields.
     * startLoad(1) runs first and stopLoad runs in both callbacks, so the loading state ends
     * whether the request fails or gets an answer.
     */
    private void loginRequest(String type,String data) {
        startLoad(1);
        String url = "apps/login/login";
        FormEncodingBuilder builder = new FormEncodingBuilder();
        if (type.equals("wx")){
            builder.add("data",data);
            builder.add("type","wx");
        }else if (type.equals("qq")){
            // Drops the final two characters of the QQ body and appends ,"openid":"<openid>"} in
            // their place; for a 40-character body, characters 0 to 37 are kept. A body shorter
            // than two characters makes substring throw.
            String substring=data.substring(0,data.length()-2);
            String da=substring+",\"openid\":\""+openid+"\"}";
            Loger.e(da);
            builder.add("data",da);
            builder.add("type","qq");
        } else {
            builder.add("mphone", binding.loginPhone.getText().toString().trim());
            builder.add("password", binding.loginPwd.getText().toString().trim());
        }
        // The form-taking getHttpCall is inherited; this class overrides only the URL-only form.
        Call call = getHttpCall(url, builder);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                stopLoad();
                ActivityLogin.this.Toast(getString(R.string.tips_net_error));
            }

            @Override
            public void onResponse(Response response) throws IOException {
                stopLoad();
                String result = response.body().string();
                try {
                    JSONObject object = new JSONObject(result);
                    // Only code 40000 counts as success. Any other code, or a missing one (optInt
                    // then gives 0), shows the server hint and leaves the screen open.
                    if (object.optInt("code") == 40000) {
                        JSONObject list = object.getJSONObject("list");
                        // The RongYun token and id are read first, so a reply without them stores
                        // nothing. Login state and all three tokens are stored before message 1,
                        // because the handler reads the RongYun token back from storage.
                        String rtoken = list.getString("rtoken"), ruid = list.getString("ruid");
                        ActivityLogin.this.Toast(object.optString("hint"));
                        UserUntil.Login(context);
                        UserUntil.setToken(context, list.optString("token"));
                        UserUntil.setRToken(context, rtoken);//融云token
                        UserUntil.setRid(context, ruid);
                        mHandler.sendEmptyMessage(1);
                        finish();
                    } else {
                        ActivityLogin.this.Toast(object.optString("hint"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ActivityLogin.this.Toast(getString(R.string.tips_net_error));
                }
            }
        });
    }
    /**
     * Receives the authorization result. access_token and openid both come from the returned map
     * and go into the profile URL of the platform that flag names.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Log("xx--" + data.keySet().toString());
            Log.e("xx",data.keySet().toString());

            String accessToken = data.get("access_token");
            openid = data.get("openid");
            if (flag.equals("WX")) {
                String url = "https://api.weixin.qq.com/sns/userinfo?access_token="+accessToken+"&openid="+openid;
                initWeixinData(url);

            }else if (flag.equals("QQ")){
                String urlqq="https://graph.qq.com/user/get_simple_userinfo?access_token="+accessToken+"&oauth_consumer_key=YOUR_QQ_APP_ID&openid="+openid;
                initQqData(urlqq);
            }

        }

        // Failure and cancel only show a tip. No login request is made, and flag keeps its value
        // until the next button click.
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(getApplicationContext(), "授权失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(getApplicationContext(), "授权取消", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Fetches the QQ profile with a plain GET. A network failure shows the error tip and posts
     * nothing to the handler, so no login is attempted.
     */
    private void initQqData(String url) {
        Call call = getHttpCall(url);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                ActivityLogin.this.Toast(getString(R.string.tips_net_error));
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // Stores the body in profile before posting message 3, so the handler reads this
                // response.
                profile=response.body().string();
                mHandler.sendEmptyMessage(3);
            }
        });
    }
    /**
     * Same as initQqData, but posts message 2, which logs in with type wx.
     */
    private void initWeixinData(String url) {
        Call call = getHttpCall(url);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                ActivityLogin.this.Toast(getString(R.string.tips_net_error));
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // Stores the body in profile before posting message 2, so the handler reads this
                // response.
                profile=response.body().string();
                Log.e("xx",profile);
                mHandler.sendEmptyMessage(2);

            }
        });
    }
    /**
     * Builds a GET for the full URL with a new OkHttpClient on each call; used for the absolute QQ
     * and WeChat profile URLs.
     */
    @Override
    protected Call getHttpCall(String url) {
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request
                .Builder()
                .url(url)
                .build();
        return okHttpClient.newCall(request);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with request code 11101 and non-null data go to UMShareAPI, which reports
        // the outcome to umAuthListener; every result still reaches the superclass.
        if (data != null && requestCode == 11101) {
            mShareAPI.onActivityResult(requestCode, resultCode, data);
            Log("xx--00--" + data.toString());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
