/*
 * Supplies a ViewPager with one page per image resource, each page showing the image and the name
 * at the same index. Pages are inflated when the pager asks for them, and they are removed from
 * the container when the pager destroys them.
 */
package com.torvito.total.view.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.torvito.total.R;

public class PrintModelViewPagerAdapter extends PagerAdapter {

    private Context mContext;
    /**
     * Image resource IDs; this array's length sets the page count.
     */
    private int[] mImages;
    /**
     * Names that run parallel to mImages; the array must be at least as long as mImages, or
     * instantiateItem fails on the last pages.
     */
    private String[] mImageNames;

    public PrintModelViewPagerAdapter(Context context, int[] images, String[] imageNames) {
        this.mContext = context;
        this.mImages = images;
        this.mImageNames = imageNames;
    }

    //返回要滑动的View的个数
    @Override
    public int getCount() {
        return mImages.length;
    }

    //判断当前instantiateItem 方法返回的值
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity check, valid because instantiateItem returns the inflated view itself as the
        // page key.
        return view == object;
    }



    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view = View.inflate(mContext, R.layout.viewpager_item, null);
        TextView title = (TextView) view.findViewById(R.id.show_title);
        ImageView imageView = (ImageView) view.findViewById(R.id.show_img);

            imageView.setImageResource(mImages[position]);
            title.setText(mImageNames[position]);


        // The view has to be added to the container here, because it is inflated without a parent.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that was returned as this page's key.
        container.removeView((View) object);
    }


}
