/*
 * Shows the detail screen for one apply item. onCreate reads the id and the optional guideurl flag
 * from the intent extras, builds the presenters, then requests apps/index/applyDetail over OkHttp.
 * A response with code 40000 is parsed into mEntity and handed to the main thread by the Handler,
 * which loads the web page and fills the carousel, company, price, summary and recommended list.
 * Most click handlers (phone, collect, chat, image preview, company) read mEntity at click time.
 * Collect results return through Collect, web link taps through getWebUrl, and the two-number
 * phone choice through onItemClick.
 */
package com.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.adapter.ApplyDeatilAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.common.Collects;
import com.common.UserUntil;
import com.custom.CustomDialog;
import com.custom.FullyGridLayoutManager;
import com.custom.ImageCycleViewHome1;
import com.entity.ApplyDeatilEntity;
import com.huisou.alertview.AlertView;
import com.huisou.alertview.OnItemClickListener;
import com.zalmevan.presenter.MyWebView;
import com.zalmevan.presenter.SharePresenter;
import com.zalmevan.view.IMyWebView;
import com.zalmevan.view.IShare;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.view.interfaces.ICollects;

import io.rong.imkit.RongIM;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.wyl.R;
import org.obvaren.wyl.databinding.ActivityApplyDetailBinding;

/**
 * 申领商品详情
 */

public class ActivityApplyDetail extends BaseActivity implements OnItemClickListener,IShare, ICollects,IMyWebView {
    /**
     * Generated binding for activity_apply_detail, set by setContentView in onCreate; every view
     * access goes through it.
     */
    private ActivityApplyDetailBinding binding = null;
    /**
     * Never changed here, so the detail request always sends page 1.
     */
    private int page = 1;
    /**
     * Starts as an empty entity and is replaced as a whole on the OkHttp thread by each successful
     * response, before message 1 is posted.
     */
    private ApplyDeatilEntity mEntity = new ApplyDeatilEntity();

    /**
     * Starts as the id extra and goes into the request URL; getInitialize later overwrites it with
     * the response's need_id, which the collect calls then send.
     */
    private String mNeddId = "";
    /**
     * Copied from the detail's company_id in getInitialize; the chat target is "c_" plus this
     * value, and the carousel preview passes it as id.
     */
    private String mCompanyId = "";

    /**
     * Share title, content and URL are copied in getInitialize and passed on by initShare; they
     * stay empty until data arrives.
     */
    private String mShareTitle = "";
    private String mShareConytent = "";
    private String mShareUrl = "";

    /**
     * Compared with "guideurl" on back; it is null when the extra is absent, and both checks test
     * for null first.
     */
    private String guideurl = ""; //来自引导页的标记
    private SharePresenter mSharePresenter;
    //收藏的接口
    private Collects mCollects = null;
    //封装的WebView
    private MyWebView mDetailWeb = null;
    //产品列表适配器
    private ApplyDeatilAdapter mNeddDeatilAdapter;

    /**
     * onResponse runs on OkHttp's worker thread. Message 1 moves every view update onto the thread
     * that owns this Handler. initWebViewClient sets the WebViewClient, initWeb loads the page, and
     * getInitialize fills the rest, all from the freshly parsed mEntity.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                initWebViewClient();
                initWeb();
                // The tap-to-view hint appears only when there are content images; the tvImage
                // click repeats the same size check.
                if (mEntity.getList().getDetail().getContent_img().size() > 0) {
                    binding.tvImage.setText(ActivityApplyDetail.this.getString(R.string.tips_click_show));
                }
                getInitialize();
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must exist before initview and every later step, all of which touch views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_detail);
        // Runs before initData, which builds the request URL from mNeddId.
        initBundle();
        // Builds the presenters and editor style. initWebViewClient, which sets the WebViewClient,
        // runs only after data arrives.
        initview();
        // Returns at once; the views are filled later when the Handler gets message 1.
        initData();
        initClick();
    }

    /**
     * Listeners are registered once at creation and read mEntity only when clicked, so they see
     * whatever the latest response stored.
     */
    private void initClick() {
        binding.tvImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mEntity.getList().getDetail().getContent_img().size() > 0) {
                    Bundle bundle = new Bundle();
                    // The cast works only if the parsed list is an ArrayList, the one type
                    // putStringArrayList accepts.
                    bundle.putStringArrayList("list", (ArrayList<String>) mEntity.getList().getDetail().getContent_img());
                    bundle.putString("flag", "flagtwo");
                    StartActivity(ActivityImageWebPerview.class, bundle);
                }
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From the guide page, the home screen is started before this screen finishes;
                // otherwise it only finishes.
                if (guideurl != null && guideurl.equals("guideurl")) {
                    //来自引导页
                    Log("guide");
                    StartActivity(ActivityMainHome.class);
                }
                finish();
            }
        });
        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initShare();
            }
        });
        binding.llCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mEntity.getList().getDetail().getCompany_id());
                StartActivity(ActivityCompanyNew.class, bundle);
            }
        });
        binding.llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exactly two numbers open the chooser in getPhone2; any other count goes to the
                // single-number dialog, which dials entry 0.
                if (mEntity.getList().getDetail().getMobile().size() == 2) {
                    //有两个手机号
                    getPhone2();
                } else {
                    getPhone1();
                }
            }
        });
        binding.llCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserUntil.isLogin(context)) {
                    // Code 40005 sends collectAdd with the title and result type 1, and code 40006
                    // sends collectDel with type 2. Any other code, or a logged-out user, does
                    // nothing. The spinner started here is stopped in Collect.
                    if (mEntity.getList().getDetail().getCollect_code().equals("40005")) {
                        startLoad(1);
                        mCollects.collect(context, "apps/general/collectAdd", mEntity.getList().getDetail().getTitle(), "6", mNeddId, 1);
                    } else if (mEntity.getList().getDetail().getCollect_code().equals("40006")) {
                        startLoad(1);
                        mCollects.collect(context, "apps/general/collectDel", null, "6", mNeddId, 2);
                    }
                }
            }
        });
        binding.llPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserUntil.isLogin(context)) {
                    if (UserUntil.isLogin(context)) {
                        // When the current user's rid equals "c_" plus the company id, the
                        // conversation list opens instead of a private chat with that same id.
                        if (UserUntil.getRid(context).equals("c_" + mCompanyId)) {
                            RongIM.getInstance().startConversationList(context);
                        } else {
                            RongIM.getInstance().startPrivateChat(context, "c_" + mCompanyId, mEntity.getList().getDetail().getCompany_name());
                        }
                    }
                }
            }
        });
    }

    private void getPhone1() {
        // Confirm dialog for calling the first number; the confirm action sits on the negative
        // button and cancel on the positive one.
        CustomDialog customDialog = new CustomDialog.Builder(context)
                .setMessage(getString(R.string.tips_callphone))
                .setNegativeButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mEntity.getList().getDetail().getMobile().get(0))));
                        dialog.dismiss();
                    }
                }).setPositiveButton(getString(R.string.cancle), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();

        customDialog.show();
    }

    private void getPhone2() {


        // Shows both numbers as alert items with this activity as listener, so a tap arrives in
        // onItemClick as position 0 or 1.
        new AlertView(
                null,
                null,
                null,
                new String[]{mEntity.getList().getDetail().getMobile().get(0), mEntity.getList().getDetail().getMobile().get(1)},
                null,
                new String[]{getString(R.string.cancle)}, ActivityApplyDetail.this, AlertView.Style.Alert, ActivityApplyDetail.this).show();

    }

    private void initBundle() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Bundle.getString returns null for a missing key, so mNeddId and guideurl can both
            // end up null.
            mNeddId = bundle.getString("id");
            guideurl = bundle.getString("guideurl");

        }

    }

    /**
     * 网络数据的请求的方法，用OKHTTP
     */

    private void initData() {
        startLoad(1);
        // The URL carries id, token and page; the callbacks below run on OkHttp's worker thread.
        Call call = getHttpCall("apps/index/applyDetail?id=" + mNeddId + "&token=" + UserUntil.getToken(context) + "&page=" + page);
        // The token is masked in the log line.
        Log("apps/index/needDetail?id=" + mNeddId + "&token=***" + "&page=" + page + "======");
        call.enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                stopLoad();
                Toast(getString(R.string.tips_net_error));
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // The spinner stops before the body is read, whatever code the server returns.
                stopLoad();
                String respons = response.body().string();
                Log(respons + "---sss");

                try {
                    JSONObject jsonObject = new JSONObject(respons);
                    // Only code 40000 is parsed and posted to the Handler; any other code toasts
                    // the server's hint and leaves the views as they were.
                    if (jsonObject.optString("code").equals("40000")) {
                        // fastjson parses the whole body again into ApplyDeatilEntity; org.json
                        // was used only to read code.
                        mEntity = JSON.parseObject(respons, ApplyDeatilEntity.class);
                        mHandler.sendEmptyMessage(1);
                    } else {
                        Toast(jsonObject.optString("hint"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Runs on the main thread from message 1 and copies the detail into views and fields in one
     * pass.
     */
    private void getInitialize() {
        mCompanyId = mEntity.getList().getDetail().getCompany_id();
        // The carousel is built only when it has at least one image.
        if (mEntity.getList().getCarousel().size() != 0) {
            initCycle();
        }
        binding.title.setText(mEntity.getList().getDetail().getTitle());
        binding.shorttitle.setText(mEntity.getList().getDetail().getShort_title());
        // An empty logo string falls back to the launcher icon as background.
        if (!mEntity.getList().getDetail().getLogo().equals("")) {
            LoadImage(binding.companyLogo, mEntity.getList().getDetail().getLogo());
        } else {
            binding.companyLogo.setBackgroundResource(R.mipmap.ic_launcher);
        }
        binding.companyName.setText(mEntity.getList().getDetail().getCompany_name());
        binding.address.setText(mEntity.getList().getDetail().getBusiness());
        //发布的时间
        binding.tvTime.setText(mEntity.getList().getDetail().getDays());
        binding.tvNum.setText(mEntity.getList().getDetail().getNum());
        //需求的简要描述
        binding.mEditor.setHtml(mEntity.getList().getDetail().getSummary());
        // The summary HTML is set first, and the editor is hidden if the summary is empty.
        if (mEntity.getList().getDetail().getSummary().equals("")) {
            binding.mEditor.setVisibility(View.GONE);
        }
        setTvPrice();
        //推荐需求
        initProduct();
        //分享内容
        mShareTitle = mEntity.getList().getDetail().getTitle();
        mShareConytent = mEntity.getList().getDetail().getShort_title();
        mShareUrl = mEntity.getList().getDetail().getShareurl();
        //需求id
        mNeddId = mEntity.getList().getDetail().getNeed_id();

        //判断是否有收藏
        if (mEntity.getList().getDetail().getCollect_code().equals("40005")) {
            binding.ivCollec.setBackgroundResource(R.mipmap.ic_product_collect);
        } else {
            binding.ivCollec.setBackgroundResource(R.mipmap.ic_collects);
        }
    }

    /**
     * Each call builds a new adapter from the recommend list in a two-column grid, then attaches
     * the click listener to that adapter.
     */
    private void initProduct() {
        mNeddDeatilAdapter = new ApplyDeatilAdapter(context, mEntity.getList().getRecommend());
        binding.rvProduct.setAdapter(mNeddDeatilAdapter);
        binding.rvProduct.setLayoutManager(new FullyGridLayoutManager(context, 2));
        // 设置item动画
        binding.rvProduct.setItemAnimator(new DefaultItemAnimator());
        initClickProduct();
    }

    private void initClickProduct() {
        mNeddDeatilAdapter.setOnItemClickLitener(new ApplyDeatilAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // Recommended items open ActivityAsToBuyDetail with the item's need_id.
                bundle.putString("id", mEntity.getList().getRecommend().get(position).getNeed_id());
                StartActivity(ActivityAsToBuyDetail.class, bundle);

            }
        });
    }

    private void setTvPrice() {
        binding.tvmPrice.setmPrice(mEntity.getList().getDetail().getPrice());
    }

    /**
     * Tapping a carousel image opens the preview on the full carousel list at the tapped position.
     */
    private ImageCycleViewHome1.ImageCycleViewListener mAdCycleViewListener = new ImageCycleViewHome1.ImageCycleViewListener() {
        @Override
        public void onImageClick(Map<String, String> info, int postion, View imageView) {
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("list", (ArrayList<String>) mEntity.getList().getCarousel());
            bundle.putInt("position", postion);
            bundle.putString("flag", "flagtwo");
            bundle.putString("id", mCompanyId);
            StartActivity(ActivityImageWebPerview.class, bundle);
        }

        @Override
        public void displayImage(String imageURL, ImageView imageView) {
            if (mEntity.getList().getCarousel().size() != 0) {
                LoadImage(imageView, imageURL);
            }
        }
    };

    private void initCycle() {

        // ImageCycleViewHome1 takes a list of maps, so each carousel URL is wrapped under the key
        // image; for example, three URLs make three one-entry maps.
        ArrayList<Map<String, String>> list = new ArrayList<Map<String, String>>();
        for (int i = 0; i < mEntity.getList().getCarousel().size(); i++) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("image", mEntity.getList().getCarousel().get(i));
            list.add(map);
        }
        binding.imagecycleview.setImageResources(list, mAdCycleViewListener);
    }

    /**
     * 初始化所有的View
     */

    private void initview() {
        // Collects gets this activity, which implements ICollects and so receives the
        // Collect(type) results.
        mCollects = new Collects(this);
        // MyWebView wraps binding.webView and gets this activity as IMyWebView, which supplies
        // getWebUrl and getWebTitle.
        mDetailWeb = new MyWebView(context, binding.webView,this);

        mSharePresenter = new SharePresenter(context, this);


        // Text style for the summary editor; the HTML itself is set later in getInitialize.
        binding.mEditor.setEditorFontSize(18);
        binding.mEditor.setEditorFontColor(ContextCompat.getColor(context, R.color.app_text_dark));
        binding.mEditor.setPadding(10, 10, 10, 10);

    }

    private void initShare() {
        // The share image is read straight from mEntity, while title, content and URL come from
        // the fields set in getInitialize.
        mSharePresenter.initShare(mShareTitle, mShareConytent, mShareUrl,mEntity.getList().getDetail().getShare_img(),true);
    }


    private void initWebViewClient() {
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each in-page navigation clears cache and history first; returning super's
                // result, which is false, lets the WebView load the URL itself.
                binding.webView.clearCache(true);
                binding.webView.clearHistory();
                return super.shouldOverrideUrlLoading(view, url);
            }
        });


    }

    private void initWeb() {

        // Loads the detail's weburl through the wrapper, which reports link taps back through
        // getWebUrl.
        mDetailWeb.initView(mEntity.getList().getDetail().getWeburl());

    }

    @Override
    public void onBackPressed() {
        // Steps back through web history first and finishes only when there is none left.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void shareIndustryCircle() {
        if (UserUntil.isLogin(context)) {
            Bundle bundle = new Bundle();
            bundle.putString("share_model", "need_detail");
            bundle.putString("data_id", mEntity.getList().getDetail().getNeed_id());
            bundle.putString("content", mEntity.getList().getDetail().getTitle());
            ArrayList<String> list = new ArrayList<>();
            if (mEntity.getList().getCarousel().size() > 0) {
                for (int i = 0; i < mEntity.getList().getCarousel().size(); i++) {
                    list.add(mEntity.getList().getCarousel().get(i));
                }
            }
            bundle.putStringArrayList("list", list);

            StartActivity(ActivityFriendCiclePublish.class, bundle);
        }

    }

    @Override
    public void getWebUrl(WebView webView, String url) {
        // A link with the image-click marker carries an index after "index="; for example, a URL
        // ending in index=2 opens the content-image preview at position 2. Any other URL loads in
        // the same WebView.
        if (url.contains("http://shop.m.example/?flag=clickimg&index=")) {
            String result = url.split("index=")[1];
            int index = Integer.parseInt(result);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("list", (ArrayList<String>) mEntity.getList().getDetail().getContent_img());
            bundle.putInt("position", index);
            bundle.putString("flag", "flagtwo");
            StartActivity(ActivityImageWebPerview.class, bundle);
        } else {
            webView.loadUrl(url);
        }
    }

    @Override
    public void getWebTitle(String s) {

    }

    @Override
    public void Collect(int type) {
        stopLoad();
        if (type == 1) {
            Toast(getString(R.string.tips_collect_confirm));
            binding.ivCollec.setBackgroundResource(R.mipmap.ic_collects);
            mEntity.getList().getDetail().setCollect_code("40006");


        } else {
            Toast(getString(R.string.tips_collect_cancle));
            binding.ivCollec.setBackgroundResource(R.mipmap.ic_product_collect);
            mEntity.getList().getDetail().setCollect_code("40005");
        }
    }

    @Override
    public void onItemClick(Object o, int position) {
        // Positions follow the order of the two numbers passed in getPhone2; other positions dial
        // nothing.
        if (position == 0) {
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mEntity.getList().getDetail().getMobile().get(0))));
        } else if (position == 1) {
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mEntity.getList().getDetail().getMobile().get(1))));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back from the guide page opens the home screen and finishes. Other back presses reach
        // onBackPressed through super.
        if (keyCode == KeyEvent.KEYCODE_BACK && guideurl != null && guideurl.equals("guideurl")) {
            //来自引导页
            StartActivity(ActivityMainHome.class);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onDestroy() {
        // Clears the WebView's cache and history before the activity is torn down.
        binding.webView.clearCache(true);
        binding.webView.clearHistory();
        super.onDestroy();
    }
}
