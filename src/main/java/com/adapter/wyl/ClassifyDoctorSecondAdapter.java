/*
 * Adapts the second-level doctor categories as image cards. Each row sets its title, always hides
 * ivImage, and shows the logo in ivImage2 with FIT_XY. The requested width is half the screen
 * width and the height a third of it, each minus CommonUntil.dip2px(context, 6). Row taps go to
 * the OnItemClickListener with the current layout position. LoadImage and StartActivity are
 * helpers for loading through ImageLoad and for launching a screen with extras.
 */
package com.adapter.wyl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.CommonUntil;
import com.common.ImageLoad;
import com.entity.wyl.ClassifyDoctoryEntity;

import java.util.List;

import org.obvaren.wyl.R;

public class ClassifyDoctorSecondAdapter extends RecyclerView.Adapter<ClassifyDoctorSecondAdapter.Hodler>{
    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public interface  OnItemClickListener{
        void OnItemClick(View view, int position);
    }
    private Context context;
    private List<ClassifyDoctoryEntity.ListBean.CategoryBean.ChildBean>data;

    public ClassifyDoctorSecondAdapter(Context context, List<ClassifyDoctoryEntity.ListBean.CategoryBean.ChildBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public Hodler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Hodler(LayoutInflater.from(context).inflate(R.layout.recyclerview_classify_item,parent,false));
    }

    @Override
    public void onBindViewHolder(final Hodler holder, int position) {
        holder.tvTitle.setText(data.get(position).getName());
        Log.e("name===",data.get(position).getName());
        holder.ivImage.setVisibility(View.GONE);
        // ivImage2 is made visible on every bind so a row that was set INVISIBLE for a missing
        // logo shows its image again when reused.
        holder.ivImage2.setVisibility(View.VISIBLE);
        // A null or empty logo loads nothing and hides ivImage2, so a recycled row shows no earlier
        // logo.
        try{
            if (!TextUtils.isEmpty(data.get(position).getLogo())){
            // For example, if getScreenWidth returns 1080 and dip2px(6) returns 18, the image is
            // requested at 522 by 342. A NullPointerException thrown in this block is caught and
            // ignored, leaving the views as set above.
            LoadImage(holder.ivImage2,data.get(position).getLogo(),CommonUntil.getScreenWidth(context)/2- CommonUntil.dip2px(context,6),CommonUntil.getScreenWidth(context)/3-CommonUntil.dip2px(context,6));
            holder.ivImage2.setScaleType(ImageView.ScaleType.FIT_XY);
          } else {
            holder.ivImage2.setVisibility(View.INVISIBLE);
          }
        }catch (NullPointerException e){

        }

        // Rows bound before the listener is set get no click handler.
        if (onItemClickListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos=holder.getLayoutPosition();
                    onItemClickListener.OnItemClick(holder.itemView,pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class Hodler extends RecyclerView.ViewHolder{
        ImageView ivImage,ivImage2;
        TextView tvTitle;
        public Hodler(View itemView) {
            super(itemView);
            ivImage=itemView.findViewById(R.id.ivImage);
            ivImage2=itemView.findViewById(R.id.ivImage2);
            tvTitle=itemView.findViewById(R.id.tvTitle);
        }
    }
    /**
     * Each call creates a new ImageLoad on the adapter's context; this overload passes no size.
     */
    protected void LoadImage(ImageView imageView, String url){
        ImageLoad imageLoad=new ImageLoad(context);
        imageLoad.displayImage(imageView,url);
    }
    protected void LoadImage(ImageView imageView, String url, int w, int h){
        ImageLoad imageLoad=new ImageLoad(context);
        imageLoad.displayImage(imageView,url,w,h);
    }
    protected void StartActivity(Class<?>cls, Bundle bundle){
        Intent intent=new Intent(context,cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
