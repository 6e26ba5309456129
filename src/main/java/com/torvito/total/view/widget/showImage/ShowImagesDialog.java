/*
 * Shows a list of images as full-screen pages that can be swiped, inside a dialog. The constructor
 * inflates the layout and builds one PhotoView per bean before the dialog is created. onCreate
 * then sets that prebuilt view as the content and sizes the window to the stored screen
 * dimensions. Each page loads its image asynchronously with Picasso, and tapping any photo
 * dismisses the dialog.
 */
package com.torvito.total.view.widget.showImage;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.entity.ImagesBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ShowImagesDialog extends Dialog {

    private Context mContext;
    private List<ImagesBean> mImgUrls;
    private ShowImagesViewPager mViewPager;
    private List<View> mViews;
    private View mView;
    private ShowImagesAdapter mAdapter;

    public ShowImagesDialog(Context mContext, List<ImagesBean> mImgUrls) {
        super(mContext, R.style.transparentBgDialog);
        this.mContext = mContext;
        this.mImgUrls = mImgUrls;
        // initView must run first, because initData fills the pager and the view list that
        // initView creates.
        initView();
        initData();
    }

    private void initView() {
        mView = View.inflate(mContext, R.layout.dialog_images_brower, null);
        mViewPager = mView.findViewById(R.id.vp_images);
        mViews = new ArrayList<>();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mView);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        // The window size comes from stored screen constants rather than MATCH_PARENT, so the
        // dialog covers exactly those pixel dimensions.
        lp.height = Constant.EXACT_SCREEN_HEIGHT; // 高度
        lp.width = Constant.EXACT_SCREEN_WIDTH; // 宽度
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        dialogWindow.setAttributes(lp);
    }

    private void initData() {
        // All pages share this one listener instance, so a tap on any image closes the dialog.
        PhotoViewAttacher.OnPhotoTapListener tapListener = new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                dismiss();
            }
        };
        for (int i = 0; i < mImgUrls.size(); i++) {
            PhotoView photoView = new PhotoView(mContext);
            photoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            photoView.setOnPhotoTapListener(tapListener);
            ImagesBean imagesBean = mImgUrls.get(i);
            String url = imagesBean.code;
            // Codes without "http" are treated as relative paths and prefixed with a fixed host;
            // for example "/a.jpg" becomes that host followed by "/a.jpg". The code must not be
            // null.
            if (!url.contains("http")) {
                url = "https://res.shop.example" + url;
            }
            Picasso.with(mContext)
                    .load(url)
                    .placeholder(R.mipmap.ic_tu)
                    .error(R.mipmap.ic_tu)
                    .config(Bitmap.Config.RGB_565)
                    .into(photoView);
            mViews.add(photoView);
        }
        // Pages follow list order, so entry i of mImgUrls is page i.
        mAdapter = new ShowImagesAdapter(mViews);
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }


}
