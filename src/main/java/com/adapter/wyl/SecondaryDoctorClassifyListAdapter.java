/*
 * Shows doctor entries as product-style rows from fragment_item_asktobuy, each with a title, short
 * title, image, price and sale count. onCreateViewHolder inflates the row, Holder looks up the
 * views that get filled, and onBindViewHolder copies the fields of the element at the position
 * into them. A listener set through setOnItemClickLitener before a row is bound receives taps on
 * that row, along with its layout position at click time.
 */
package com.adapter.wyl;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.ImageLoad;
import com.entity.wyl.DoctorIndexEntity;
import com.view.TextViewPrice;

import java.util.List;

import org.obvaren.wyl.R;

public class SecondaryDoctorClassifyListAdapter extends RecyclerView.Adapter<SecondaryDoctorClassifyListAdapter.Holder> {
    private Context context;

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    private String mPrice;
    private List<DoctorIndexEntity.ListBean.DoctorListBean> beanList;

    public SecondaryDoctorClassifyListAdapter(Context con, List<DoctorIndexEntity.ListBean.DoctorListBean> list) {
        this.context = con;
        this.beanList = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.fragment_item_asktobuy, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        DoctorIndexEntity.ListBean.DoctorListBean bean = beanList.get(position);
        holder.title.setText(bean.getTitle());
        holder.shorttitle.setText(bean.getShort_title());
        // Loaded with no target size, unlike the grid adapters, so ImageLoad's unsized
        // displayImage is used.
        LoadImage(holder.img, bean.getImg());
        // The price goes to the custom TextViewPrice through setmPrice instead of setText.
        holder.mPrice.setmPrice(bean.getPrice());
        holder.tv_sale_num.setText(bean.getSale_num());
        // Checked at bind time, so rows bound before a listener is set stay without a click
        // handler.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is fetched when the row is tapped, so it reflects any move
                    // since binding.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Follows the list passed to the constructor, which is held by reference, so changes to it
        // appear once the adapter is notified.
        return beanList.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView tv_sale_num;
        ImageView img;
        TextView title;
        TextView shorttitle;
        TextView tvPrice1;
        TextView tvPrice2;
        TextView tvPrice3;
        TextView tvPrice4;
        LinearLayout llPrice;
        TextViewPrice mPrice;

        /**
         * Only tv_sale_num, mPrice, title, shorttitle and img are looked up.
         */
        public Holder(View itemView) {

            super(itemView);
            tv_sale_num = itemView.findViewById(R.id.tv_sale_num);
            mPrice = itemView.findViewById(R.id.tvmPrice);
            title = itemView.findViewById(R.id.title);
            shorttitle = itemView.findViewById(R.id.shorttitle);
            img = itemView.findViewById(R.id.img);
        }
    }

    protected void LoadImage(ImageView imageView, String url) {
        // Each call creates a fresh ImageLoad on the adapter's context.
        ImageLoad imageLoad = new ImageLoad(context);
        imageLoad.displayImage(imageView, url);
    }

}
