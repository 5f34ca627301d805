/*
 * Shows doctor entries as grid cells from the shared recyclerview_classify_item layout, with the
 * title and a square image drawn in ivImage3 while ivImage is hidden. onBindViewHolder takes the
 * element at the position from the list held by reference, fills the holder, and wires row taps to
 * the registered listener if there is one. LoadImage and StartActivity wrap ImageLoad and Intent
 * using the constructor's context.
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

public class SecondaryDoctorClassifyGridAdapter extends RecyclerView.Adapter<SecondaryDoctorClassifyGridAdapter.MyHodler> {
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    private Context context;
    private List<DoctorIndexEntity.ListBean.DoctorListBean> beanList;

    public SecondaryDoctorClassifyGridAdapter(Context con, List<DoctorIndexEntity.ListBean.DoctorListBean> list) {
        this.context = con;
        this.beanList = list;
    }

    @Override
    public MyHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHodler(LayoutInflater.from(context).inflate(R.layout.recyclerview_classify_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHodler holder, int position) {
        DoctorIndexEntity.ListBean.DoctorListBean bean = beanList.get(position);
        holder.mTvTitle.setText(bean.getTitle());
        // Both visibilities are set on every bind, so ivImage3 always carries the picture and
        // ivImage takes no space, whatever state the recycled row was in.
        holder.ivImage3.setVisibility( View.VISIBLE );
        holder.mImageView.setVisibility( View.GONE );
        // Square size: half the screen width less dip2px(context, 6) on both sides; for example
        // 540 - 18 = 522 on a 1080-pixel screen if dip2px yields 18.
        LoadImage(holder.ivImage3, bean.getImg(),
                CommonUntil.getScreenWidth( context ) / 2 - CommonUntil.dip2px( context, 6 ),
                CommonUntil.getScreenWidth( context ) / 2 - CommonUntil.dip2px( context, 6 ) );

        // FIT_XY stretches the image to fill the square and ignores its aspect ratio.
        holder.ivImage3.setScaleType(ImageView.ScaleType.FIT_XY);

        // A row bound while no listener is set gets no click handler.
        if(mOnItemClickLitener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time, so the callback gets the row's current layout position
                    // rather than the one it was bound at.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView,pos);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class MyHodler extends RecyclerView.ViewHolder{
        ImageView ivImage3;
        ImageView mImageView;
        TextView mTvTitle;
        public MyHodler(View itemView) {
            super(itemView);
            mImageView= itemView.findViewById(R.id.ivImage);
            ivImage3= itemView.findViewById(R.id.ivImage3);
            mTvTitle=itemView.findViewById(R.id.tvTitle);
        }
    }

    protected void LoadImage(ImageView imageView,String url)
    {
        ImageLoad imageLoad=new ImageLoad(context);
        imageLoad.displayImage(imageView, url);
    }
    protected void LoadImage(ImageView imageView,String url,int w,int h)
    {
        // A new ImageLoad is built for each load; the width and height are passed straight to
        // displayImage.
        ImageLoad imageLoad=new ImageLoad(context);
        imageLoad.displayImage(imageView, url,w,h);
    }
    protected void StartActivity(Class<?> cls, Bundle bundle)
    {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
