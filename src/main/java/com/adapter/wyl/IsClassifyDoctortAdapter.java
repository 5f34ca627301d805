/*
 * Shows a list of doctor entries in a RecyclerView, one inflated recyclerview_classify_item row
 * per list element, with the entry's title and a square image. onCreateViewHolder inflates the row
 * and MyHodler caches its ImageView and TextView. onBindViewHolder fills them from the list
 * element at the position and, when a click listener has been registered, passes row taps to it.
 * The list given to the constructor is held by reference, so getItemCount follows its current
 * size.
 */
package com.adapter.wyl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.CommonUntil;
import com.common.ImageLoad;
import com.entity.wyl.DoctorIndexEntity;

import java.util.List;

import org.obvaren.wyl.R;

public class IsClassifyDoctortAdapter extends RecyclerView.Adapter<IsClassifyDoctortAdapter.MyHodler> {
    public interface OnItemClickLitener
    {
        void onItemClick(View view, int position);
    }

    /**
     * Set through setOnItemClickLitener and read in onBindViewHolder, so only rows bound after it
     * is set get a click handler.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener)
    {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    protected Context context;
    private List<DoctorIndexEntity.ListBean.DoctorListBean> mDatas;
    private LayoutInflater mInflater;

    private String mPrice = "";

    public IsClassifyDoctortAdapter(Context con, List<DoctorIndexEntity.ListBean.DoctorListBean> list) {
        this.mDatas = list;
        this.context = con;
        // The inflater is built once from the constructor's context and reused by every
        // onCreateViewHolder call.
        mInflater = LayoutInflater.from(con);
    }


    @Override
    public MyHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHodler(mInflater.inflate(R.layout.recyclerview_classify_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHodler holder, int position) {
        DoctorIndexEntity.ListBean.DoctorListBean doctorListBean = mDatas.get(position);
        holder.mTvTitle.setText(doctorListBean.getTitle());
        // Width and height are both half the screen width minus dip2px(context, 6), which gives a
        // square; with a 1080-pixel screen and dip2px returning 18 that is 540 - 18 = 522 by 522.
        LoadImage(holder.mImageView, doctorListBean.getImg(),
                CommonUntil.getScreenWidth(context)/2-CommonUntil.dip2px(context,6),
                 CommonUntil.getScreenWidth(context)/2-CommonUntil.dip2px(context,6));

        // FIT_XY stretches the picture to fill the square, whatever its own aspect ratio.
        holder.mImageView.setScaleType(ImageView.ScaleType.FIT_XY);

        if(mOnItemClickLitener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than taken from the bind argument,
                    // so a row that has since moved reports where it is laid out now.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView,pos);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class MyHodler extends RecyclerView.ViewHolder{
        ImageView mImageView;
        TextView mTvTitle;
        public MyHodler(View itemView) {
            super(itemView);
            mImageView= itemView.findViewById(R.id.ivImage);
            mTvTitle=itemView.findViewById(R.id.tvTitle);
        }
    }

    protected void LoadImage(ImageView imageView,String url)
    {
        // Each call builds a new ImageLoad on the adapter's context.
        ImageLoad imageLoad=new ImageLoad(context);
        imageLoad.displayImage(imageView, url);
    }
    protected void LoadImage(ImageView imageView,String url,int w,int h)
    {
        ImageLoad imageLoad=new ImageLoad(context);
        imageLoad.displayImage(imageView, url,w,h);
    }
    protected void StartActivity(Class<?> cls, Bundle bundle)
    {
        // The bundle becomes the intent's extras, and the activity is started from the adapter's
        // context.
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
