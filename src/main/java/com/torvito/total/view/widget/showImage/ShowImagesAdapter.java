/*
 * Hands the list of page views to ShowImagesAdapterKT and defines nothing else.
 */
package com.torvito.total.view.widget.showImage;

import android.view.View;

import com.torvito.modulebase.widget.showimage.ShowImagesAdapterKT;

import java.util.List;

/**
 * 图片浏览的页面（每页一个图片 View），与 ShowImagesAdapterKT 相同。
 */
public class ShowImagesAdapter extends ShowImagesAdapterKT {

    public ShowImagesAdapter(List<View> views) {
        super(views);
    }
}
