/*
 * Adapts the second-level doctor categories for a RecyclerView. Each row shows its name and, when
 * the category has third-level children, a three-column FullyGridLayoutManager grid driven by a
 * new LevelThreeDoctorAdapter. A tap on a grid cell opens ActivityDoctorSecondaryClassify with
 * that child's cid in the extras. A tap on the row itself is reported to the OnItemClickLitener
 * with the row's current layout position. The listener must be set before rows are bound, since
 * binding attaches the row click only when one is present.
 */
package com.adapter.wyl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.activity.wyl.ActivityDoctorSecondaryClassify;
import com.custom.FullyGridLayoutManager;
import com.entity.wyl.ClassifyDoctoryEntity;

import java.util.List;

import org.obvaren.wyl.R;

public class ClassifyDoctorAdapter  extends RecyclerView.Adapter<ClassifyDoctorAdapter.MyHodler>{
    private OnItemClickLitener mOnItemClickLitener;
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener)
    {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
    public interface OnItemClickLitener
    {
        void onItemClick(View view, int position);
    }
    protected Context context;
    private List<ClassifyDoctoryEntity.ListBean.CategoryBean.ChildBean>data;
    public ClassifyDoctorAdapter(Context context, List<ClassifyDoctoryEntity.ListBean.CategoryBean.ChildBean> data){
        this.context=context;
        this.data=data;
        // Logs the row count; a null list throws a NullPointerException here.
        Log.e("data.size========",data.size()+"");
    }


    /**
     * Both fields are overwritten by each bind that has children, so they describe only the last
     * such row.
     */
    private List<ClassifyDoctoryEntity.ListBean.CategoryBean.ChildBean.ThreeBeen>threeBeenList;
    private LevelThreeDoctorAdapter levelAdapter;  //三级分类适配器
    @Override
    public MyHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHodler(LayoutInflater.from(context).inflate(R.layout.recyclerview_twoclassify_item,parent,false));
    }

    @Override
    public void onBindViewHolder(final MyHodler holder, final int position) {
        holder.classifytitle.setText(data.get(position).getName());
        // Hiding the grid first means a recycled holder for a childless category shows no stale
        // grid.
        holder.rvProduct.setVisibility(View.GONE);
        if (data.get(position).getChild().size()>0){
            holder.rvProduct.setVisibility(View.VISIBLE);
            initStyleGridNum3(holder.rvProduct);
            threeBeenList=data.get(position).getChild();
            levelAdapter=new LevelThreeDoctorAdapter(context,threeBeenList);
            holder.rvProduct.setAdapter(levelAdapter);
            // Must run after levelAdapter is assigned above, because it attaches the click
            // listener to that field's current adapter.
            LevelItemOnClick(position);
        }
        if (mOnItemClickLitener != null)
        {
            holder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The layout position is read at tap time, so it is current even if rows moved
                    // since binding.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                }
            });

        }
    }
    @Override
    public int getItemCount() {
        return data.size();
    }
    public class MyHodler extends RecyclerView.ViewHolder{
        TextView classifytitle;
        RecyclerView rvProduct;
        ImageView right_to;
        public MyHodler(View itemView) {
            super(itemView);
            classifytitle=itemView.findViewById(R.id.classifytitle);
            right_to=itemView.findViewById(R.id.right_to);
            rvProduct=itemView.findViewById(R.id.rvProduct);
        }
    }
    //设置Grid跳数、样式
    private void initStyleGridNum3(RecyclerView rvProduct) {
        // Three spans lay the third-level cells out three per line.
        FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(context, 3);
        rvProduct.setLayoutManager(fullyGridLayoutManager);
        rvProduct.setItemAnimator(new DefaultItemAnimator());
    }
    private void LevelItemOnClick(final int pos){
        levelAdapter.setOnItemClickListener(new LevelThreeDoctorAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int position) {
                // The children are looked up again from pos, the row captured at bind, because the
                // shared field may since have been set by another row.
                threeBeenList=data.get(pos).getChild();
                Bundle bundle=new Bundle();
                // The tapped third-level cid is passed to ActivityDoctorSecondaryClassify under the key
                // "cid".
                bundle.putString("cid",threeBeenList.get(position).getCid());
                StartActivity(ActivityDoctorSecondaryClassify.class,bundle);
            }
        });
    }
    /**
     * The bundle's extras are put into the Intent and the activity is started from the adapter's
     * context.
     */
    protected void StartActivity(Class<?>cls, Bundle bundle){
        Intent intent=new Intent(context,cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
