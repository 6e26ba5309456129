/*
 * Full-screen dialog that pages through a list of images. Every page is built when the dialog
 * object is constructed: initData makes one zoomable PhotoView per entry, starts a Picasso load
 * into it and gives the finished list to the pager's adapter. onCreate later sets the content view
 * and sizes the window to the screen dimensions held in ConstantKT.
 */
package com.torvito.modulebase.widget.showimage

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.torvito.modulebase.R
import com.torvito.modulebase.bean.ImagesBeanKT
import com.torvito.modulebase.utils.ConstantKT
import com.squareup.picasso.Picasso
import uk.co.senab.photoview.PhotoView
import uk.co.senab.photoview.PhotoViewAttacher

/**
 * 多张图片浏览：每张图一页 PhotoView（可缩放），点图片关闭。相对地址前加资源域名。
 */
class ShowImagesDialogKT(private val mContext: Context, private val mImgUrls: List<ImagesBeanKT>) :
    Dialog(mContext, R.style.transparentBgDialog) {

    private val mView: View = View.inflate(mContext, R.layout.dialog_images_brower_kt, null)
    private val mViewPager: ShowImagesViewPagerKT = mView.findViewById<ShowImagesViewPagerKT>(R.id.vp_images)!!
    private val mViews: MutableList<View> = ArrayList()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so mView, mViewPager
     * and mViews already exist when this block runs.
     */
    init {
        initData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mView)
        // Without a window, the sizing step is skipped and the dialog keeps its default size.
        val dialogWindow = window ?: return
        val lp = dialogWindow.attributes
        lp.x = 0
        lp.y = 0
        lp.height = ConstantKT.EXACT_SCREEN_HEIGHT
        lp.width = ConstantKT.EXACT_SCREEN_WIDTH
        lp.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        dialogWindow.attributes = lp
    }

    private fun initData() {
        // One listener is shared by every page, so a tap on any image closes the dialog.
        val tapListener = PhotoViewAttacher.OnPhotoTapListener { _, _, _ -> dismiss() }
        for (imagesBean in mImgUrls) {
            val photoView = PhotoView(mContext)
            photoView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            photoView.setOnPhotoTapListener(tapListener)
            // A null code becomes an empty path. Codes that contain "http" load unchanged, and any
            // other code is treated as a relative path that gets the resource host prefixed.
            var url = imagesBean.code ?: ""
            if (!url.contains("http")) {
                url = "https://res.shop.example$url"
            }
            Picasso.with(mContext)
                .load(url)
                .placeholder(R.drawable.ic_tu)
                .error(R.drawable.ic_tu)
                .config(Bitmap.Config.RGB_565)
                .into(photoView)
            mViews.add(photoView)
        }
        // The adapter is set once with every page; an empty list gives a pager with no pages.
        mViewPager.adapter = ShowImagesAdapterKT(mViews)
    }
}
