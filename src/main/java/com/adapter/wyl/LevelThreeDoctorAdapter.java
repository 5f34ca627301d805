/*
 * Binds third-level category entries (ThreeBeen) to recyclerview_classify_item rows that show a
 * name and a logo. The rows use the same layout as the doctor lists, but ivImage is hidden and the
 * logo is drawn in ivImage2 at a wide, non-square size. A registered listener receives row taps
 * with the row's layout position at click time. The data list is held by reference and read
 * directly by getItemCount and onBindViewHolder.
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

public class LevelThreeDoctorAdapter extends RecyclerView.Adapter<LevelThreeDoctorAdapter.Hodler> {
    private Context context;

    public interface OnItemClickListener
    {
        void OnItemClick(View view, int position);
    }

    /**
     * Read when a row is bound, so setting it after rows are on screen affects only rows bound
     * later.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener)
    {
        this.onItemClickListener = onItemClickListener;
    }

    private List<ClassifyDoctoryEntity.ListBean.CategoryBean.ChildBean.ThreeBeen> data;

    public LevelThreeDoctorAdapter(Context context, List<ClassifyDoctoryEntity.ListBean.CategoryBean.ChildBean.ThreeBeen> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public Hodler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Hodler(LayoutInflater.from(context).inflate(R.layout.recyclerview_classify_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Hodler holder, final int position) {
        holder.tvTitle.setText(data.get(position).getName());
        Log.e( "name===",data.get(position).getName());
        // Both visibilities are reset on every bind because rows are recycled: a row whose logo
        // was blank before has ivImage2 INVISIBLE and must be made VISIBLE again.
        holder.ivImage.setVisibility( View.GONE );
        holder.ivImage2.setVisibility( View.VISIBLE );
        // A blank or null logo skips loading and hides ivImage2, so no earlier logo stays shown.
        try {
            // A NullPointerException raised while reading or loading the logo is caught and
            // dropped, so the click wiring below still runs for the row.
            if (!TextUtils.isEmpty(data.get(position).getLogo())) {
                // Width is half the screen and height a third of it, each less dip2px(context, 6);
                // on a 1080-pixel screen with dip2px giving 18, that is 540 - 18 = 522 wide by 360
                // - 18 = 342 high.
                LoadImage( holder.ivImage2, data.get( position ).getLogo(),
                        CommonUntil.getScreenWidth( context ) / 2 - CommonUntil.dip2px( context, 6 ),
                        CommonUntil.getScreenWidth( context ) / 3 - CommonUntil.dip2px( context, 6 ) );
                holder.ivImage2.setScaleType( ImageView.ScaleType.FIT_XY );
            } else {
                holder.ivImage2.setVisibility( View.INVISIBLE );
            }
        } catch ( NullPointerException e ) {

        }

    if(onItemClickListener!=null)
        {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taken at click time, so the callback gets the row's current layout position
                    // rather than the position it was bound at.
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

    protected void LoadImage(ImageView imageView,String url)
    {
        // Each call creates its own ImageLoad on the adapter's context; the sized overload below
        // passes width and height on to displayImage.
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
        // The bundle is attached as the intent's extras before the activity is started from the
        // adapter's context.
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
