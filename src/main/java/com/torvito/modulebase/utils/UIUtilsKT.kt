/*
 * Loads product, upload, member and payment-method images into ImageViews through Picasso, and
 * renders a View into a screen-sized Bitmap. The image loaders share one pattern. A relative path
 * gets the resource host prepended, while anything containing "http" is loaded as is. An empty
 * path falls back to a bundled drawable, which also serves as the placeholder and error image.
 * Product and upload images are decoded as RGB_565 and resized to 100x100, while member avatars
 * keep their source size. Each method is independent and holds no state.
 */
package com.torvito.modulebase.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import com.alibaba.fastjson.JSONArray
import com.torvito.modulebase.R
import com.torvito.modulebase.bean.ImagesBeanKT
import com.squareup.picasso.Picasso

/**
 * UI工具类
 * 统一管理
 */
object UIUtilsKT {

    /**
     * Allocates an ARGB_8888 bitmap the size of the display, at four bytes per pixel, so a
     * 1080x1920 screen costs about 8.3 MB. The view is then laid out to that full size and drawn
     * onto the bitmap, whatever its own dimensions were.
     */
    @JvmStatic
    fun loadBitmapFromView(context: Context, view: View): Bitmap {
        val dm = context.resources.displayMetrics
        val width = dm.widthPixels
        val height = dm.heightPixels
        val b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        view.layout(0, 0, width, height)
        view.draw(c)
        return b
    }

    /**
     * Expects path to be a JSON array of ImagesBeanKT objects and shows the code of the first
     * element. Text containing "{}" is treated as having no image. Any exception, such as one from
     * malformed JSON, is only printed and leaves the view unchanged.
     */
    fun setRetailImg(path: String, productImg: ImageView) {
        try {
            var imgUrl = ""
            if (!TextUtils.isEmpty(path)
                && !path.contains("{}") && !TextUtils.isEmpty(path)
            ) {
                val mList = JSONArray.parseArray(path, ImagesBeanKT::class.java)
                if (mList.size > 0) {
                    // A null first element or a null code leaves imgUrl empty, which selects the
                    // placeholder branch below.
                    imgUrl = mList[0]?.code ?: ""
                }
            }
            // A relative code gets the resource host prepended and is loaded; a value already
            // containing "http" is loaded as given, and an empty code gets the placeholder image.
            if (imgUrl.isNotEmpty()) {
                if (!imgUrl.contains("http")) {
                    imgUrl = "https://res.shop.example" + imgUrl
                }
                Picasso.with(productImg.context)
                    .load(imgUrl)
                    .placeholder(R.drawable.ic_tu)
                    .error(R.drawable.ic_tu)
                    .config(Bitmap.Config.RGB_565)
                    .resize(100, 100)
                    .into(productImg)
            } else {
                Picasso.with(productImg.context)
                    .load(R.drawable.ic_tu)
                    .placeholder(R.drawable.ic_tu)
                    .error(R.drawable.ic_tu)
                    .config(Bitmap.Config.RGB_565)
                    .resize(100, 100)
                    .into(productImg)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Uses the same host-prefix rule as setRetailImg but takes the path directly instead of
     * parsing JSON. The two branches of the http check differ only in the prefix.
     */
    fun setUploadImg(path: String, productImg: ImageView) {
        try {
            var path = path
            if (path.isNotEmpty()) {
                if (!path.contains("http")) {
                    path = "https://res.shop.example" + path
                    Picasso.with(productImg.context)
                        .load(path)
                        .placeholder(R.drawable.ic_tu)
                        .error(R.drawable.ic_tu)
                        .config(Bitmap.Config.RGB_565)
                        .resize(100, 100)
                        .into(productImg)
                } else {
                    Picasso.with(productImg.context)
                        .load(path)
                        .placeholder(R.drawable.ic_tu)
                        .error(R.drawable.ic_tu)
                        .config(Bitmap.Config.RGB_565)
                        .resize(100, 100)
                        .into(productImg)
                }
            } else {
                Picasso.with(productImg.context)
                    .load(R.drawable.ic_tu)
                    .placeholder(R.drawable.ic_tu)
                    .error(R.drawable.ic_tu)
                    .config(Bitmap.Config.RGB_565)
                    .resize(100, 100)
                    .into(productImg)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 会员卡头像
     * @param path path
     * @param productImg productImg
     */
    fun setMemberImgPath(path: String, productImg: ImageView) {
        // Unlike the product loaders, no resize is applied, so the avatar is decoded at its source
        // size in RGB_565. The member drawable stands in for empty paths and for load failures.
        try {
            var imgUrl = path
            if (TextUtils.isEmpty(path)) {
                Picasso.with(productImg.context)
                    .load(R.drawable.huiyuan)
                    .placeholder(R.drawable.huiyuan)
                    .error(R.drawable.huiyuan)
                    .config(Bitmap.Config.RGB_565)
                    .into(productImg)
            } else {
                if (!path.contains("http")) {
                    imgUrl = "https://res.shop.example" + path
                }
                Picasso.with(productImg.context)
                    .load(imgUrl)
                    .placeholder(R.drawable.huiyuan)
                    .error(R.drawable.huiyuan)
                    .config(Bitmap.Config.RGB_565)
                    .into(productImg)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 支付方式图片
     * @param path path
     * @param productImg productImg
     */
    fun setPayMethodImg(path: String, productImg: ImageView) {
        // Loads the path exactly as given, with no host prefix and no exception handling. An empty
        // path shows the cash payment drawable instead.
        if (path.isNotEmpty()) {
            Picasso.with(productImg.context)
                .load(path)
                .placeholder(R.drawable.ic_tu)
                .error(R.drawable.ic_tu)
                .config(Bitmap.Config.RGB_565)
                .resize(100, 100).into(productImg)
        } else {
            Picasso.with(productImg.context)
                .load(R.drawable.sales_cash)
                .placeholder(R.drawable.ic_tu)
                .error(R.drawable.ic_tu)
                .config(Bitmap.Config.RGB_565)
                .resize(100, 100).into(productImg)
        }
    }


    /**
     * 是否获取到焦点
     */
    fun getFocus(focus: Boolean, editSearch: EditText): Boolean {
        // Focus is enabled in both normal and touch mode before it is requested, because
        // requestFocus has no effect on a view that cannot take focus. The returned value is just
        // the focus argument, whether or not focus was actually obtained.
        editSearch.isFocusable = true
        editSearch.isFocusableInTouchMode = true
        editSearch.requestFocus()
        return focus
    }

}
