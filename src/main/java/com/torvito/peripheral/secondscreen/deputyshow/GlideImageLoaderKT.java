/*
 * Image loader for the Banner slideshow that hands each string path, such as the file URIs built
 * by CustomerDisplayKT, to Picasso for loading into the slide view.
 */
package com.torvito.peripheral.secondscreen.deputyshow;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoaderKT extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        String url = (String) path;
        // A null or empty path leaves the view untouched.
        if (!TextUtils.isEmpty(url)) {
            Picasso.with(context)
                    .load(url)
                    .into(imageView);
        }
    }
}
