/*
 * Works as a full-screen image viewer that can be swiped, but it opens at a chosen page and skips
 * beans that have no image code. The constructor builds every page before onCreate installs the
 * view and sizes the window. Tapping any photo dismisses the dialog, and failed loads fall back to
 * a local placeholder.
 */
package com.torvito.total.view.widget.showImage;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.entity.ImageBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ShowServiceImagesDialog extends Dialog {

    private Context mContext;
    private List<ImageBean> mImgUrls;
    private ShowImagesViewPager mViewPager;
    private List<View> mViews;
    private View mView;

    public ShowServiceImagesDialog(Context mContext, int currentPosion, List<ImageBean> mImgUrls) {
        super(mContext, R.style.transparentBgDialog);
        this.mContext = mContext;
        this.mImgUrls = mImgUrls;
        initView();
        // currentPosion indexes the built pages, not the bean list, so skipped empty codes shift
        // positions: with codes [a, "", c], position 1 shows c.
        initData(currentPosion);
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
        lp.height = Constant.EXACT_SCREEN_HEIGHT; // 高度
        lp.width = Constant.EXACT_SCREEN_WIDTH; // 宽度
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        dialogWindow.setAttributes(lp);
    }

    private void initData(int currentPosion) {
        PhotoViewAttacher.OnPhotoTapListener tapListener = new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                dismiss();
            }
        };
        for (int i = 0; i < mImgUrls.size(); i++) {
            ImageBean imagesBean = mImgUrls.get(i);
            String url = imagesBean.getCode();
            // Null or empty codes produce no page at all, so the page count can be smaller than
            // the list size.
            if (TextUtils.isEmpty(url))//没有图
                continue;
            PhotoView photoView = new PhotoView(mContext);
            photoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            photoView.setOnPhotoTapListener(tapListener);
            // The check reads getCode() again, which is the same value already held in url.
            // Relative codes get the fixed host prefix.
            if (!imagesBean.getCode().contains("http")) {
                url = "https://res.shop.example" + url;
            }
            Picasso.with(mContext)
                    .load(url)
                    .placeholder(R.mipmap.meiye)
                    .error(R.mipmap.meiye)
                    .config(Bitmap.Config.RGB_565)
                    .into(photoView);
            mViews.add(photoView);
        }
        ShowImagesAdapter mAdapter = new ShowImagesAdapter(mViews);
        mViewPager.setAdapter(mAdapter);
        // Must follow setAdapter so the pages exist. ViewPager clamps an out-of-range index to the
        // first or last page.
        mViewPager.setCurrentItem(currentPosion);
    }


}
