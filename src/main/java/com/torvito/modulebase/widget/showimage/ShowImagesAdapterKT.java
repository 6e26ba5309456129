/*
 * Pages a fixed list of ready-made views in a ViewPager. Each view is added to the container when
 * its position is instantiated and removed when destroyed, and the view itself serves as the page
 * key, so isViewFromObject is an identity check.
 */
package com.torvito.modulebase.widget.showimage;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 展示图片列表的Adapter
 */
public class ShowImagesAdapterKT  extends PagerAdapter {

    /**
     * Not copied; getCount and every page lookup read this list directly.
     */
    private List<View> views;
    
    public ShowImagesAdapterKT(List<View> views) {
        super();
        this.views = views;
    }
    
    @Override
    public int getCount() {
        return views.size();
    }
    
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
    
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }
    
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

}
