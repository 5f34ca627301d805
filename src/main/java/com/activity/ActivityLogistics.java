/*
 * Shows the courier name, tracking number, status and tracking steps for one order. onCreate sends
 * a GET with the stored token and the order id from the intent. The base class hands the reply to
 * responseSucceed, which fills the header views and the step list.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.adapter.LogisticsAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.entity.LogisticsEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.wyl.R;
import org.obvaren.wyl.databinding.ActivityLogisticsBinding;

public class ActivityLogistics extends BaseActivity implements IHttpRequest{
    private ActivityLogisticsBinding binding=null;
    private List<String>data=new ArrayList<>();
    private LogisticsAdapter adapter=null;
    private String id="";
    private LogisticsEntity entity=new LogisticsEntity();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_logistics);
        initToolBar(binding.toolbar,getString(R.string.title_logistics),binding.img);
        // Taken from the "id" extra; if none was passed, the value is null and the URL carries the
        // text null.
        id=getIntent().getStringExtra("id");
        String url="apps/order/logistics?token="+ UserUntil.getToken(context)+"&id="+id;
        httpGetRequset(this,url,LogisticsEntity.class,null,0);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        try {
            JSONObject object=new JSONObject(s);
            // getString turns a numeric code into text, so both "40000" and 40000 in the reply
            // match.
            if (object.getString("code").equals("40000")){
                // The scroll area is shown only on success and is hidden when the reply carries an
                // error code.
                binding.scroll.setVisibility(View.VISIBLE);
                entity=JSON.parseObject(s,LogisticsEntity.class);
                binding.name.setText(entity.getList().getExpress_info().getExpress_name());
                binding.number.setText(entity.getList().getExpress_info().getExpress_no());
                binding.status.setText(entity.getList().getExpress_info().getExpress_status());
                // Without an express_list the RecyclerView gets no adapter and stays empty, while
                // the header fields are still filled.
                if (entity.getList().getExpress_list()!=null){
                    adapter=new LogisticsAdapter(context,entity.getList().getExpress_list());
                    binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
                    binding.recyclerview.setAdapter(adapter);
                }
            }else {
                Toast(object.getString("hint"));
                binding.scroll.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast(getString(R.string.tips_net_error));
        }
    }
}
