/*
 * A ViewPager whose pages come from a list of string maps, one ImageView per entry. Each page is
 * created when the pager asks for its position and removed when the pager drops it. Image loading
 * and tap handling are both handed to the listener passed to setImageResources.
 */
package com.custom;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Map;

/**
 * A carousel of images; the listener loads them (url under "image") and hears taps.
 */
public class ImageCycleViewHome1 extends ViewPager {

    public ImageCycleViewHome1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageResources(ArrayList<Map<String, String>> infos, ImageCycleViewListener listener) {
        // Each call installs a fresh adapter over infos, and the page count is read from that list
        // each time the pager asks.
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return infos.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The object returned by instantiateItem is the page view itself, so an identity
                // check is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(getContext());
                // position is captured per page, so a tap reports that page's own map and index.
                imageView.setOnClickListener(v -> listener.onImageClick(infos.get(position), position, v));
                listener.displayImage(infos.get(position).get("image"), imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public interface ImageCycleViewListener {
        void onImageClick(Map<String, String> info, int postion, View imageView);

        void displayImage(String imageURL, ImageView imageView);
    }
}
