/*
 * getImageWay decodes the first selected path, stores its base64 and suffix in static fields and
 * returns the bitmap in a one-item list. getBase64 and getSuffix only read those fields. They
 * therefore hold the latest pick for the whole process and are empty before the first one.
 */
package com.common;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns the image picker's result into the upload form: the first picture as base64 and its suffix.
 */
public class GetImgUrlBase64 {
    private static String base64 = "";
    private static String suffix = "";

    public static List<Bitmap> getImageWay(Intent data) {
        List<Bitmap> list = new ArrayList<>();
        String path = data.getStringArrayListExtra("select_result").get(0);
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        list.add(bitmap);
        // The text after the last dot: png for a.png. A path with no dot gives the whole path.
        suffix = path.substring(path.lastIndexOf('.') + 1);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Only a png suffix, in any case, keeps PNG; any other suffix is re-encoded as JPEG at
        // quality 80.
        bitmap.compress(suffix.equalsIgnoreCase("png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 80, out);
        // NO_WRAP keeps the string on a single line for the form field.
        base64 = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        return list;
    }

    public static String getBase64() {
        return base64;
    }

    public static String getSuffix() {
        return suffix;
    }
}
