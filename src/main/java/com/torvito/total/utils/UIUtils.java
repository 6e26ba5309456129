/*
 * Loads images into views through Picasso (and once through Glide), and also holds a few view
 * helpers: chart height by row count, focus requests, a transparent status bar, rendering a view
 * into a bitmap, PNG encoding and a login-based visibility toggle. Image methods take either a
 * JSON array string, parsed with fastjson into image beans whose first code is used, or a bare
 * code. A relative code is appended to a fixed host prefix, and a drawable resource serves as
 * placeholder, error image and fallback. Failures inside the try blocks are only printed, so
 * callers of those loaders never see an exception. The only shared state is BG_TARGETS, which
 * keeps background loads reachable until they finish.
 */
package com.torvito.total.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.ImageBean;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.view.widget.circleimage.CircleTransform;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.ByteArrayOutputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

//图片处理
public class UIUtils {

    // Holds layout background targets while their loads are in flight.
    private static final Set<Target> BG_TARGETS = new HashSet<>();

    /**
     * Parses picture as a JSON array of ImagesBean and shows the first entry's code at 100x100 in
     * RGB_565. That format uses 2 bytes per pixel with no alpha, so the decoded bitmap is
     * 100*100*2 = 20,000 bytes. ic_tu is the placeholder, error and fallback. The sibling JSON
     * loaders below follow the same steps and differ only in drawable, size or transform. The
     * CheckResult suppression covers the unused builder return values.
     */
    @SuppressLint("CheckResult")
    public static void setImg(String picture, ImageView view) {
        try {
            // Starts empty, so a null or empty picture, or one skipped by the brace check, never
            // reaches the parser.
            String code = "";
            // Any string containing an empty pair of braces is not parsed at all, and code keeps
            // its empty start value.
            if (!TextUtils.isEmpty(picture)&&!picture.contains("{}")) {
                List<ImagesBean> encyclopImgBeans = JSONArray.parseArray(picture, ImagesBean.class);

                // parseArray can give null or an empty list, and code is then left unchanged. Only
                // the first element is read, so any later images in the array are ignored.
                if (encyclopImgBeans != null&&encyclopImgBeans.size()>0) {
                    code=encyclopImgBeans.get(0).code;
                }
            }

            // A bean without a code gives null, and a code already holding "http" is not fetched;
            // both load the bundled drawable instead. Example: [{"code":"/a.jpg"}] yields
            // "/a.jpg", which takes the else branch.
            if (code==null||code.contains("http")){
                Picasso.with(view.getContext()).load(R.mipmap.ic_tu).placeholder(R.mipmap.ic_tu).error(R.mipmap.ic_tu).config(Bitmap.Config.RGB_565).resize(100, 100).into(view);
            } else {
                // The code is appended to the prefix with no separator added, so any slash between
                // them has to come from the code itself.
                String imgurl = "https://img.pos.example" + code;
                Picasso.with(view.getContext()).load(imgurl).placeholder(R.mipmap.ic_tu).error(R.mipmap.ic_tu).config(Bitmap.Config.RGB_565).resize(100, 100).into(view);
            }
        } catch (Exception e) {
            // Malformed JSON makes parseArray throw, and a null view throws at getContext. Either
            // way the exception is printed and the view is left as it was.
            e.printStackTrace();
        }
    }

    /**
     * Same steps as setImg, with canyin as placeholder, error and fallback at 100x100.
     */
    @SuppressLint("CheckResult")
    public static void setFoodImg(String picture, ImageView view) {
        try {
            String code = "";
            if (!TextUtils.isEmpty(picture)&&!picture.contains("{}")) {
                List<ImagesBean> encyclopImgBeans = JSONArray.parseArray(picture, ImagesBean.class);

                if (encyclopImgBeans != null&&encyclopImgBeans.size()>0) {
                    code=encyclopImgBeans.get(0).code;
                }
            }

            if (code==null||code.contains("http")){
                Picasso.with(view.getContext()).load(R.mipmap.canyin).placeholder(R.mipmap.canyin).error(R.mipmap.canyin).config(Bitmap.Config.RGB_565).resize(100, 100).into(view);
            } else {
                String imgurl = "https://img.pos.example" + code;
                Picasso.with(view.getContext()).load(imgurl).placeholder(R.mipmap.canyin).error(R.mipmap.canyin).config(Bitmap.Config.RGB_565).resize(100, 100).into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same parse as setFoodImg but decoded at 200x200. That is four times the pixels: 200*200*2 =
     * 80,000 bytes in RGB_565.
     */
    @SuppressLint("CheckResult")
    public static void setBigFoodImg(String picture, ImageView view) {
        try {
            String code = "";
            if (!TextUtils.isEmpty(picture)&&!picture.contains("{}")) {
                List<ImagesBean> encyclopImgBeans = JSONArray.parseArray(picture, ImagesBean.class);

                if (encyclopImgBeans != null&&encyclopImgBeans.size()>0) {
                    code=encyclopImgBeans.get(0).code;
                }
            }

            if (code==null||code.contains("http")){
                Picasso.with(view.getContext()).load(R.mipmap.canyin).placeholder(R.mipmap.canyin).error(R.mipmap.canyin).config(Bitmap.Config.RGB_565).resize(200, 200).into(view);
            } else {
                String imgurl = "https://img.pos.example" + code;
                Picasso.with(view.getContext()).load(imgurl).placeholder(R.mipmap.canyin).error(R.mipmap.canyin).config(Bitmap.Config.RGB_565).resize(200, 200).into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as setImg with ic_tu at 100x100.
     */
    @SuppressLint("CheckResult")
    public static void setRetailImg(String picture, ImageView view) {
        try {
            String code = "";
            if (!TextUtils.isEmpty(picture)&&!picture.contains("{}")) {
                List<ImagesBean> encyclopImgBeans = JSONArray.parseArray(picture, ImagesBean.class);

                if (encyclopImgBeans != null&&encyclopImgBeans.size()>0) {
                    code=encyclopImgBeans.get(0).code;
                }
            }

            if (code==null||code.contains("http")){
                Picasso.with(view.getContext()).load(R.mipmap.ic_tu).placeholder(R.mipmap.ic_tu).error(R.mipmap.ic_tu).config(Bitmap.Config.RGB_565).resize(100, 100).into(view);
            } else {
                String imgurl = "https://img.pos.example" + code;
                Picasso.with(view.getContext()).load(imgurl).placeholder(R.mipmap.ic_tu).error(R.mipmap.ic_tu).config(Bitmap.Config.RGB_565).resize(100, 100).into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 200x200 counterpart of setRetailImg, again with ic_tu.
     */
    @SuppressLint("CheckResult")
    public static void setBigRetailImg(String picture, ImageView view) {
        try {
            String code = "";
            if (!TextUtils.isEmpty(picture)&&!picture.contains("{}")) {
                List<ImagesBean> encyclopImgBeans = JSONArray.parseArray(picture, ImagesBean.class);

                if (encyclopImgBeans != null&&encyclopImgBeans.size()>0) {
                    code=encyclopImgBeans.get(0).code;
                }
            }

            if (code==null||code.contains("http")){
                Picasso.with(view.getContext()).load(R.mipmap.ic_tu).placeholder(R.mipmap.ic_tu).error(R.mipmap.ic_tu).config(Bitmap.Config.RGB_565).resize(200, 200).into(view);
            } else {
                String imgurl = "https://img.pos.example" + code;
                Picasso.with(view.getContext()).load(imgurl).placeholder(R.mipmap.ic_tu).error(R.mipmap.ic_tu).config(Bitmap.Config.RGB_565).resize(200, 200).into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same steps as setImg with fuzhuang at 100x100.
     */
    @SuppressLint("CheckResult")
    public static void setFZImg(String picture, ImageView view) {
        try {
            String code = "";
            if (!TextUtils.isEmpty(picture)&&!picture.contains("{}")) {
                List<ImagesBean> encyclopImgBeans = JSONArray.parseArray(picture, ImagesBean.class);

                if (encyclopImgBeans != null&&encyclopImgBeans.size()>0) {
                    code=encyclopImgBeans.get(0).code;
                }
            }

            if (code==null||code.contains("http")){
                Picasso.with(view.getContext()).load(R.mipmap.fuzhuang).placeholder(R.mipmap.fuzhuang).error(R.mipmap.fuzhuang).config(Bitmap.Config.RGB_565).resize(100, 100).into(view);
            } else {
                String imgurl = "https://img.pos.example" + code;
                Picasso.with(view.getContext()).load(imgurl).placeholder(R.mipmap.fuzhuang).error(R.mipmap.fuzhuang).config(Bitmap.Config.RGB_565).resize(100, 100).into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses like setImg, then runs CircleTransform(70) after the 70x70 resize, since Picasso
     * applies custom transforms after its own resize. The transform therefore receives a 70-pixel
     * square bitmap. good_car serves as placeholder, error and fallback.
     */
    @SuppressLint("CheckResult")
    public static void setCircleImg(String picture, ImageView view) {
        try {
            String code = "";
            if (!TextUtils.isEmpty(picture)&&!picture.contains("{}")) {
                List<ImagesBean> encyclopImgBeans = JSONArray.parseArray(picture, ImagesBean.class);

                if (encyclopImgBeans != null&&encyclopImgBeans.size()>0) {
                    code=encyclopImgBeans.get(0).code;
                }
            }

            if (code==null||code.contains("http")){
                Picasso.with(view.getContext())
                        .load(R.mipmap.good_car)
                        .placeholder(R.mipmap.good_car)
                        .error(R.mipmap.good_car)
                        .config(Bitmap.Config.RGB_565)
                        .transform(new CircleTransform(70))
                        .resize(70, 70).into(view);
            } else {
                String imgurl = "https://img.pos.example" + code;
                Picasso.with(view.getContext())
                        .load(imgurl)
                        .placeholder(R.mipmap.good_car)
                        .error(R.mipmap.good_car)
                        .config(Bitmap.Config.RGB_565)
                        .transform(new CircleTransform(70))
                        .resize(70, 70).into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 200x200 counterpart of setFZImg, again with fuzhuang.
     */
    @SuppressLint("CheckResult")
    public static void setBigFZImg(String picture, ImageView view) {
        try {
            String code = "";
            if (!TextUtils.isEmpty(picture)&&!picture.contains("{}")) {
                List<ImagesBean> encyclopImgBeans = JSONArray.parseArray(picture, ImagesBean.class);

                if (encyclopImgBeans != null&&encyclopImgBeans.size()>0) {
                    code=encyclopImgBeans.get(0).code;
                }
            }

            if (code==null||code.contains("http")){
                Picasso.with(view.getContext()).load(R.mipmap.fuzhuang).placeholder(R.mipmap.fuzhuang).error(R.mipmap.fuzhuang).config(Bitmap.Config.RGB_565).resize(200, 200).into(view);
            } else {
                String imgurl = "https://img.pos.example" + code;
                Picasso.with(view.getContext()).load(imgurl).placeholder(R.mipmap.fuzhuang).error(R.mipmap.fuzhuang).config(Bitmap.Config.RGB_565).resize(200, 200).into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes a bare code rather than JSON, and there is no "http" check here. A null or empty code
     * loads fuzhuang; any other code is appended to the host prefix. The image is decoded at
     * 160x160, which is 51,200 bytes in RGB_565.
     */
    @SuppressLint("CheckResult")
    public static void setBillFZImg(String picture, ImageView view) {
        try {

            if (TextUtils.isEmpty(picture)) {
                Picasso.with(view.getContext()).load(R.mipmap.fuzhuang).placeholder(R.mipmap.fuzhuang).error(R.mipmap.fuzhuang).resize(160, 160).config(Bitmap.Config.RGB_565).into(view);
            } else {
                String imgurl = "https://img.pos.example" + picture;
                Picasso.with(view.getContext()).load(imgurl).placeholder(R.mipmap.fuzhuang).error(R.mipmap.fuzhuang).resize(160, 160).config(Bitmap.Config.RGB_565).into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same bare-code steps as setBillFZImg, with canyin at 160x160.
     */
    @SuppressLint("CheckResult")
    public static void setBillFoodImg(String picture, ImageView view) {
        try {
            if (TextUtils.isEmpty(picture)) {
                Picasso.with(view.getContext()).load(R.mipmap.canyin).placeholder(R.mipmap.canyin).error(R.mipmap.canyin).resize(160, 160).config(Bitmap.Config.RGB_565).into(view);
            } else {
                String imgurl = "https://img.pos.example" + picture;
                Picasso.with(view.getContext()).load(imgurl).placeholder(R.mipmap.canyin).error(R.mipmap.canyin).resize(160, 160).config(Bitmap.Config.RGB_565).into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * JSON loader with meiye at 200x200.
     */
    @SuppressLint("CheckResult")
    public static void setBigBeautyImg(String picture, ImageView view) {
        try {
            String code = "";
            if (!TextUtils.isEmpty(picture)&&!picture.contains("{}")) {
                List<ImagesBean> encyclopImgBeans = JSONArray.parseArray(picture, ImagesBean.class);

                if (encyclopImgBeans != null&&encyclopImgBeans.size()>0) {
                    code=encyclopImgBeans.get(0).code;
                }
            }

            if (code==null||code.contains("http")){
                Picasso.with(view.getContext()).load(R.mipmap.meiye).placeholder(R.mipmap.meiye).error(R.mipmap.meiye).config(Bitmap.Config.RGB_565).resize(200, 200).into(view);
            } else {
                String imgurl = "https://img.pos.example" + code;
                Picasso.with(view.getContext()).load(imgurl).placeholder(R.mipmap.meiye).error(R.mipmap.meiye).config(Bitmap.Config.RGB_565).resize(200, 200).into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * JSON loader with meiye at 100x100.
     */
    @SuppressLint("CheckResult")
    public static void setBeautyImg(String picture, ImageView view) {
        try {
            String code = "";
            if (!TextUtils.isEmpty(picture)&&!picture.contains("{}")) {
                List<ImagesBean> encyclopImgBeans = JSONArray.parseArray(picture, ImagesBean.class);

                if (encyclopImgBeans != null&&encyclopImgBeans.size()>0) {
                    code=encyclopImgBeans.get(0).code;
                }
            }

            if (code==null||code.contains("http")){
                Picasso.with(view.getContext()).load(R.mipmap.meiye).placeholder(R.mipmap.meiye).error(R.mipmap.meiye).config(Bitmap.Config.RGB_565).resize(100, 100).into(view);
            } else {
                String imgurl = "https://img.pos.example" + code;
                Picasso.with(view.getContext()).load(imgurl).placeholder(R.mipmap.meiye).error(R.mipmap.meiye).config(Bitmap.Config.RGB_565).resize(100, 100).into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes a bare code, with the test the other way round: a code without "http" is prefixed and
     * fetched, while one containing "http" shows default_head. A null picture throws at contains
     * and is caught, so the view keeps its current image.
     */
    @SuppressLint("CheckResult")
    public static void setBeautyHeadImg(String picture, ImageView view) {
        try {

            if (!picture.contains("http")) {
                String imgurl = "https://img.pos.example" + picture;
                Picasso.with(view.getContext()).load(imgurl).placeholder(R.mipmap.default_head).error(R.mipmap.default_head).config(Bitmap.Config.RGB_565).resize(200, 200).into(view);
            } else {
                Picasso.with(view.getContext()).load(R.mipmap.default_head).placeholder(R.mipmap.default_head).error(R.mipmap.default_head).config(Bitmap.Config.RGB_565).resize(200, 200).into(view);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 第二屏图片加载
     */
    @SuppressLint("CheckResult")
    public static void setSecondScreenImg(String picture, ImageView view) {
        // picture is used as the full address, with no prefix. centerCrop scales the image to fill
        // the view and trims the overflow. DiskCacheStrategy.ALL keeps both the source and the
        // transformed result on disk. There is no try block, so a null view throws to the caller.
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.color.color_f6).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(view.getContext()).load(picture).apply(options).into(view);
    }

    /**
     * Bare-code loader with meiye at 100x100. A null or empty code shows the drawable itself.
     */
    @SuppressLint("CheckResult")
    public static void setImgPath(String code, ImageView view) {
        try {
            if (TextUtils.isEmpty(code)) {
                Picasso.with(view.getContext()).load(R.mipmap.meiye).placeholder(R.mipmap.meiye).error(R.mipmap.meiye).resize(100, 100).config(Bitmap.Config.RGB_565).into(view);
            } else {
                String imgurl = "https://img.pos.example" + code;
                Picasso.with(view.getContext()).load(imgurl).placeholder(R.mipmap.meiye).error(R.mipmap.meiye).resize(100, 100).config(Bitmap.Config.RGB_565).into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bare-code loader with canyin at 100x100; it behaves the same as setImgFoodPath.
     */
    @SuppressLint("CheckResult")
    public static void setFoodImgPath(String code, ImageView view) {
        try {
            if (TextUtils.isEmpty(code)) {
                Picasso.with(view.getContext()).load(R.mipmap.canyin).placeholder(R.mipmap.canyin).error(R.mipmap.canyin).resize(100, 100).config(Bitmap.Config.RGB_565).into(view);
            } else {
                String imgurl = "https://img.pos.example" + code;
                Picasso.with(view.getContext()).load(imgurl).placeholder(R.mipmap.canyin).error(R.mipmap.canyin).resize(100, 100).config(Bitmap.Config.RGB_565).into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bare-code loader whose fallback is ic_add_show at 100x100.
     */
    @SuppressLint("CheckResult")
    public static void setGoodImgPath(String code, ImageView view) {
        try {
            if (TextUtils.isEmpty(code)) {
                Picasso.with(view.getContext()).load(R.mipmap.ic_add_show).placeholder(R.mipmap.ic_add_show).error(R.mipmap.ic_add_show).resize(100, 100).config(Bitmap.Config.RGB_565).into(view);
            } else {
                String imgurl = "https://img.pos.example" + code;
                Picasso.with(view.getContext()).load(imgurl).placeholder(R.mipmap.ic_add_show).error(R.mipmap.ic_add_show).resize(100, 100).config(Bitmap.Config.RGB_565).into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bare-code loader with select_pic at 256x256, which is 256*256*2 = 131,072 bytes in RGB_565.
     */
    @SuppressLint("CheckResult")
    public static void setGoodBigImgPath(String code, ImageView view) {
        try {
            if (TextUtils.isEmpty(code)) {
                Picasso.with(view.getContext()).load(R.mipmap.select_pic).placeholder(R.mipmap.select_pic).error(R.mipmap.select_pic).resize(256, 256).config(Bitmap.Config.RGB_565).into(view);
            } else {
                String imgurl = "https://img.pos.example" + code;
                Picasso.with(view.getContext()).load(imgurl).placeholder(R.mipmap.select_pic).error(R.mipmap.select_pic).resize(256, 256).config(Bitmap.Config.RGB_565).into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bare-code loader with tianjia at 100x100.
     */
    @SuppressLint("CheckResult")
    public static void setImgPathFeed(String code, ImageView view) {
        try {
            if (TextUtils.isEmpty(code)) {
                Picasso.with(view.getContext()).load(R.mipmap.tianjia).placeholder(R.mipmap.tianjia).error(R.mipmap.tianjia).resize(100, 100).config(Bitmap.Config.RGB_565).into(view);
            } else {
                String imgurl = "https://img.pos.example" + code;
                Picasso.with(view.getContext()).load(imgurl).placeholder(R.mipmap.tianjia).error(R.mipmap.tianjia).resize(100, 100).config(Bitmap.Config.RGB_565).into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same behaviour as setFoodImgPath: canyin at 100x100.
     */
    @SuppressLint("CheckResult")
    public static void setImgFoodPath(String code, ImageView view) {
        try {
            if (TextUtils.isEmpty(code)) {
                Picasso.with(view.getContext()).load(R.mipmap.canyin).placeholder(R.mipmap.canyin).error(R.mipmap.canyin).resize(100, 100).config(Bitmap.Config.RGB_565).into(view);
            } else {
                String imgurl = "https://img.pos.example" + code;
                Picasso.with(view.getContext()).load(imgurl).placeholder(R.mipmap.canyin).error(R.mipmap.canyin).resize(100, 100).config(Bitmap.Config.RGB_565).into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same behaviour as setImgPath: meiye at 100x100.
     */
    @SuppressLint("CheckResult")
    public static void setImgBeautyPath(String code, ImageView view) {
        try {
            if (TextUtils.isEmpty(code)) {
                Picasso.with(view.getContext()).load(R.mipmap.meiye).placeholder(R.mipmap.meiye).error(R.mipmap.meiye).resize(100, 100).config(Bitmap.Config.RGB_565).into(view);
            } else {
                String imgurl = "https://img.pos.example" + code;
                Picasso.with(view.getContext()).load(imgurl).placeholder(R.mipmap.meiye).error(R.mipmap.meiye).resize(100, 100).config(Bitmap.Config.RGB_565).into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads code as a complete address, with no prefix and no resize. The bitmap is therefore
     * decoded at the source's full pixel size, at 2 bytes per pixel in RGB_565.
     */
    @SuppressLint("CheckResult")
    public static void setMemberImgPath(String code, ImageView view) {
        try {
            if (TextUtils.isEmpty(code)) {
                Picasso.with(view.getContext()).load(R.mipmap.huiyuan).placeholder(R.mipmap.huiyuan).error(R.mipmap.huiyuan).config(Bitmap.Config.RGB_565).into(view);
            } else {
                Picasso.with(view.getContext()).load(code).placeholder(R.mipmap.huiyuan).error(R.mipmap.huiyuan).config(Bitmap.Config.RGB_565).into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * fit() waits until the view has been measured and sizes the bitmap to it, which is why resize
     * is not used alongside it. NO_CACHE skips the memory-cache lookup and NO_STORE keeps the
     * result out of that cache, so every call decodes again. CircleTransform(22) runs on the
     * fitted bitmap.
     */
    public static void setSubrcardImgPath(String code, ImageView view) {
        try {
            if (TextUtils.isEmpty(code)) {
                Picasso.with(view.getContext())
                        .load(R.drawable.bg_grey_subcard)
                        .placeholder(R.drawable.bg_grey_subcard)
                        .error(R.drawable.bg_grey_subcard)
                        .config(Bitmap.Config.RGB_565)
                        .transform(new CircleTransform(22))
                        .fit()
                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                        .into(view);
            } else {
                Picasso.with(view.getContext())
                        .load("https://img.pos.example" + code)
                        .placeholder(R.drawable.bg_grey_subcard)
                        .error(R.drawable.bg_grey_subcard)
                        .config(Bitmap.Config.RGB_565)
                        .transform(new CircleTransform(22))
                        .fit()
                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                        .into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as setSubrcardImgPath; only the CircleTransform argument differs, 14 instead of
     * 22.
     */
    public static void setCikaImgPath(String code, ImageView view) {
        try {
            if (TextUtils.isEmpty(code)) {
                Picasso.with(view.getContext())
                        .load(R.drawable.bg_grey_subcard)
                        .placeholder(R.drawable.bg_grey_subcard)
                        .error(R.drawable.bg_grey_subcard)
                        .config(Bitmap.Config.RGB_565)
                        .transform(new CircleTransform(14))
                        .fit()
                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                        .into(view);
            } else {
                Picasso.with(view.getContext())
                        .load("https://img.pos.example" + code)
                        .placeholder(R.drawable.bg_grey_subcard)
                        .error(R.drawable.bg_grey_subcard)
                        .config(Bitmap.Config.RGB_565)
                        .transform(new CircleTransform(14))
                        .fit()
                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                        .into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Background variant of the JSON loader. Unlike the ImageView loaders, a code that already
     * holds "http" is used as it is, and any other non-empty code gets the host prefix. The bitmap
     * arrives through a Target because a RelativeLayout has no ImageView to load into.
     */
    public static void setLayoutBg(String picture, RelativeLayout layout) {
        try {

            String code = "";
            if (!TextUtils.isEmpty(picture)&&!picture.contains("{}")) {
                List<ImagesBean> encyclopImgBeans = JSONArray.parseArray(picture, ImagesBean.class);

                if (encyclopImgBeans != null&&encyclopImgBeans.size()>0) {
                    code=encyclopImgBeans.get(0).code;
                }
            }

            // The bundled drawable is applied synchronously, before any network work starts.
            if (TextUtils.isEmpty(code)){
                layout.setBackground(layout.getContext().getResources().getDrawable(R.drawable.bg_cashier_member_info));
            }else {
                // Example: "/b.png" becomes the prefix followed by "/b.png", while a code starting
                // with "http" passes through unchanged.
                if (!code.contains("http")) {
                    code = "https://img.pos.example" + code;
                }
            }


            String finalCode = code;
            // Picasso keeps only a weak reference to a Target, so this anonymous one is held in
            // BG_TARGETS from submission until the bitmap arrives or the load fails.
            Picasso.with(layout.getContext()).load(finalCode).into(new Target() {
                // Called on the main thread. The target leaves BG_TARGETS first, then the bitmap
                // is wrapped with the layout's resources, so the drawable takes the display
                // density.
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    BG_TARGETS.remove(this);
                    layout.setBackground(new BitmapDrawable(layout.getContext().getResources(), bitmap));
                }

                // A failed load only releases the target; whatever background the layout already
                // had stays in place.
                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                    BG_TARGETS.remove(this);
                }

                // Picasso calls this from into() before it queues the request, so the target is
                // pinned from the start. On a memory-cache hit Picasso goes straight to
                // onBitmapLoaded without calling this, and the remove there then finds nothing.
                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                    BG_TARGETS.add(this);
                }
            });
        } catch (Exception e) {
            // Any failure while parsing, or in Picasso's argument checks, ends here and is
            // printed.
            e.printStackTrace();
        }

    }

    /**
     * General form of the bare-code loaders. holdPic is a drawable resource id used as
     * placeholder, error and fallback, and size sets both sides; for example, size 120 gives
     * 120*120*2 = 28,800 bytes. A negative size, or 0, makes Picasso's resize throw
     * IllegalArgumentException, which is caught here and leaves the view unchanged.
     */
    @SuppressLint("CheckResult")
    public static void setAllImgPath(String code, ImageView view, int holdPic, int size) {
        try {
            if (TextUtils.isEmpty(code)) {
                Picasso.with(view.getContext()).load(holdPic).placeholder(holdPic).error(holdPic).resize(size, size).config(Bitmap.Config.RGB_565).into(view);
            } else {
                String imgurl = "https://img.pos.example" + code;
                Picasso.with(view.getContext()).load(imgurl).placeholder(holdPic).error(holdPic).resize(size, size).config(Bitmap.Config.RGB_565).into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as setAllImgPath, except that code is loaded as a complete address with no prefix.
     */
    @SuppressLint("CheckResult")
    public static void setAboutImgPath(String code, ImageView view, int holdPic, int size) {
        try {
            if (TextUtils.isEmpty(code)) {
                Picasso.with(view.getContext()).load(holdPic).placeholder(holdPic).error(holdPic).resize(size, size).config(Bitmap.Config.RGB_565).into(view);
            } else {
                Picasso.with(view.getContext()).load(code).placeholder(holdPic).error(holdPic).resize(size, size).config(Bitmap.Config.RGB_565).into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 按条目数设置图表的高度
     */
    public static void setHeight(int chatHour, HorizontalBarChart layout) {
        // The cast requires the chart's parent to be a LinearLayout. With any other parent this
        // throws ClassCastException, which is not caught here.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layout.getLayoutParams();

        // Height steps with the row count: 1 gives 150, 2 gives 230, 3 gives 320, 4 gives 400 and
        // 5 gives 480, each handed to Global.dip2px with the application instance. Any other count
        // keeps the current height, which is still reapplied below.
        if (chatHour == 1) {
            linearParams.height = Global.dip2px(MyApplication.getInstance(), 150);
        } else if (chatHour == 2) {
            linearParams.height = Global.dip2px(MyApplication.getInstance(), 230);
        } else if (chatHour == 3) {
            linearParams.height = Global.dip2px(MyApplication.getInstance(), 320);
        } else if (chatHour == 4) {
            linearParams.height = Global.dip2px(MyApplication.getInstance(), 400);
        } else if (chatHour == 5) {
            linearParams.height = Global.dip2px(MyApplication.getInstance(), 480);
        }
        // Reassigning the params is what schedules a new layout pass; changing the height field
        // alone would not resize the chart on screen.
        layout.setLayoutParams(linearParams);
    }

    /*
                                        获取焦点
                                       */
    public static boolean getFocus(boolean isCloseSearch, EditText mSearchText) {
        // Both focusable flags are set first, because requestFocus does nothing and returns false
        // on a view that cannot take focus in the current mode. The boolean argument is returned
        // unchanged.
        mSearchText.setFocusable(true);
        mSearchText.setFocusableInTouchMode(true);
        mSearchText.requestFocus();
        return isCloseSearch;
    }

    /**
     * Same steps as the EditText overload; the flag again passes through unchanged.
     */
    public static boolean getFocus(boolean isCloseSearch, TextView mSearchText) {
        mSearchText.setFocusable(true);
        mSearchText.setFocusableInTouchMode(true);
        mSearchText.requestFocus();
        return isCloseSearch;
    }

    /**
     * 设置全透明状态栏
     */
    public static void setStatusBarTransparent(Activity context) {
        //5.0及以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 on, the translucent flag is cleared and the layout is extended under the
            // status bar with LAYOUT_FULLSCREEN and LAYOUT_STABLE. DRAWS_SYSTEM_BAR_BACKGROUNDS
            // lets the window paint the bar, which setStatusBarColor needs in order to take
            // effect. Because the color is transparent, content drawn under the bar shows through
            // it.
            Window window = context.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        //5.0以下
        else {
            // Older versions have no setStatusBarColor, so only the translucent status flag is
            // set.
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 将全屏布局转换成图片
     */
    public static Bitmap loadBitmapFromView(Context context, View view) {
        // Uses the display size rather than the view's own size, so the bitmap always matches the
        // screen. For example, 1080x1920 at 4 bytes per ARGB_8888 pixel is 8,294,400 bytes.
        // layout() moves the view's bounds to that box at 0,0 before it is drawn.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int height = dm.heightPixels;
        int width = dm.widthPixels;
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        view.layout(0, 0, width, height);
        view.draw(c);
        return b;
    }

    /**
     * 将布局按固定尺寸转换成图片
     */
    public static Bitmap loadBitmapFromLandView(Context context, View view) {
        context.getResources().getDisplayMetrics();
        // Fixed box of 416 by 576 passed through Global.dip2px, whatever the screen size. Each
        // resulting pixel costs 4 bytes in ARGB_8888, and the view is laid out onto that box
        // before it is drawn.
        int height = Global.dip2px(context, 576);
        int width = Global.dip2px(context, 416);
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        view.layout(0, 0, width, height);
        view.draw(c);
        return b;
    }

    public static void setViewState(View mView) {
        try {
            // Any exception along this call chain is printed, and the view then keeps whatever
            // visibility it had.
            String sv_uit_name = Login.getInstance().getUserInfo().getSv_uit_name();
            // Only an exact match of sv_uit_name with the fixed string shows the view. A null,
            // empty or different name uses GONE, which also gives up the view's layout space.
            if (!TextUtils.isEmpty(sv_uit_name) && sv_uit_name.equals("汽车美容")) {
                mView.setVisibility(View.VISIBLE);
            } else {
                mView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * bitmap 转 byte[]
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        // PNG is lossless, so compress ignores the quality value of 100.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling can happen right after compress, because all the bytes are already in the
        // stream. Once recycled, the bitmap can no longer be drawn or compressed.
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            // The JDK documents close on ByteArrayOutputStream as having no effect, and the result
            // array was copied out before this call.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Parses ImageBean rather than ImagesBean and reads the code through getCode(). There is no
     * brace check here, so such input goes to parseArray, where it either parses or throws into
     * the catch. The rest matches setBeautyImg: meiye at 100x100.
     */
    @SuppressLint("CheckResult")
    public static void setServiceRecordImg(String picture, ImageView view) {
        try {
            String code = "";
            if (!TextUtils.isEmpty(picture)) {
                List<ImageBean> encyclopImgBeans = JSONArray.parseArray(picture, ImageBean.class);

                if (encyclopImgBeans != null&&encyclopImgBeans.size()>0) {
                    code= encyclopImgBeans.get(0).getCode();
                }
            }

            if (code==null||code.contains("http")){
                Picasso.with(view.getContext()).load(R.mipmap.meiye).placeholder(R.mipmap.meiye).error(R.mipmap.meiye).config(Bitmap.Config.RGB_565).resize(100, 100).into(view);
            } else {
                String imgurl = "https://img.pos.example" + code;
                Picasso.with(view.getContext()).load(imgurl).placeholder(R.mipmap.meiye).error(R.mipmap.meiye).config(Bitmap.Config.RGB_565).resize(100, 100).into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
