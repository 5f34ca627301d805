package com.common;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import org.obvaren.wyl.R;

/**
 * Loads network images with Glide; an empty url shows the launcher icon.
 */
public class ImageLoad {
    private Context context;

    public ImageLoad(Context context) {
        this.context = context;
    }

    public void displayImage(ImageView imageView, String url) {
        glideLoader(context, imageView, url);
    }

    //按w、h尺寸加载
    public void displayImage(ImageView imageView, String url, int w, int h) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.mipmap.ic_launcher);
            return;
        }
        Glide.with(context).load(url).placeholder(R.mipmap.ic_launcher).override(w, h).into(imageView);
    }

    public static void glideLoader(Context context, ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.mipmap.ic_launcher);
            return;
        }
        Glide.with(context).load(url).placeholder(R.mipmap.ic_launcher).into(imageView);
    }

    /**
     * cornerRadius is a hint (180 for head pictures); rounding is left to the view
     * (RoundImageView), so this loads like the 3-argument form.
     */
    public static void glideLoader(Context context, ImageView imageView, String url, int cornerRadius) {
        glideLoader(context, imageView, url);
    }
}
