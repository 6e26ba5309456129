/*
 * Loads banner image URLs into an ImageView with Picasso for the banner library's image loader
 * hook. A null or empty URL leaves the view untouched.
 */
package com.torvito.total.view.widget.deputyshow;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // A path that is not a String throws here.
        String url = (String) path;
        if (!TextUtils.isEmpty(url))
            Picasso.with(context).load(url).into(imageView);
    }
}
