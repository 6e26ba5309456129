/*
 * Stores the receipt print templates and caches the images they print. KeepTemplate saves the
 * whole TemplatesBean under "custom_templates", then walks each template's regular and 210 group
 * lists; for every checked shop-logo item in the basic-info group and every checked custom-picture
 * item in the other-info group it starts a thread that downloads the image with Glide and puts it
 * in ACache under a key chosen by template name. A final thread caches the shop's own logo.
 * clearTemplate undoes this by nulling the preference and blanking or removing every cache key.
 */
package com.torvito.total.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.application.MyApplication;
import com.torvito.total.utils.cache.ACache;

import java.util.List;

public class TemplateUtils {

    /**
     * Returns once the threads are started; images land in the cache later and in no fixed order,
     * so two items that map to one key leave whichever finished last. Keys whose item is unchecked
     * or has no data are not touched, so an image cached from an earlier template stays until
     * clearTemplate runs.
     */
    public static void KeepTemplate(TemplatesBean templatesBean) {
        //保存自定义打印信息
        MySharedPreferences.setData("custom_templates", templatesBean);

        //保存 自定义打印logo和自定义图片
        List<TemplatesBean.DataBean> list = templatesBean.getData();
        // With a null or empty data list no item threads start, but the shop logo thread below
        // still does.
        if (list != null && list.size() > 0)
            for (TemplatesBean.DataBean data : list) {

                // For each template the regular groups are handled before the 210 groups, and
                // every thread is started before the next template is read.
                List<TemplatesBean.DataBean.TicketItemGroupsBean> TicketItemGroups = data.getTicketItemGroups();
                // A null TicketItemGroups list is skipped; a null items list throws here and stops the
                // rest of the saving, including the shop logo thread.
                if (TicketItemGroups != null)
                for (TemplatesBean.DataBean.TicketItemGroupsBean itemGroupsBean : TicketItemGroups) {
                    // getGroupName and, below, getName are the receivers of equals, so each must
                    // be non-null or the walk stops with an exception.
                    if (itemGroupsBean.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> list1 = itemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : list1) {
                            if (item.getName().equals("店铺LOGO") && item.isChecked()) {
                                // Copied into a local that the anonymous Thread captures; Java
                                // requires captured locals to be effectively final, as item is.
                                String templateName = data.getTemplateName();
                                // Each matching item gets its own thread because Glide's get
                                // blocks until the image is loaded and must not run on the main
                                // thread.
                                new Thread() {
                                    @Override
                                    public void run() {
                                        try {
                                            // An empty or null data URL skips the load, leaving
                                            // any existing cache entry as it was.
                                            if (!TextUtils.isEmpty(item.getData())) {
                                                // Loads through the application context at a 200 by
                                                // 200 target, so the request is not tied to any
                                                // screen's lifecycle.
                                                Bitmap bitmap = Glide.with(MyApplication.getInstance())
                                                        .asBitmap()
                                                        .load(item.getData())
                                                        .submit(200, 200)
                                                        .get();
                                                int w = bitmap.getWidth();
                                                int h = bitmap.getHeight();
                                                // Covers the full loaded bitmap, from the origin
                                                // with its own width and height.
                                                Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, w, h);
                                                String str = "";
                                                // Three template names have logo keys: sales maps to
                                                // sales_custom_logo, return to return_custom_logo
                                                // and exchange to change_custom_logo.
                                                switch (templateName) {
                                                    case "销售小票":
                                                        str = "sales_custom_logo";
                                                        break;
                                                    case "退货小票":
                                                        str = "return_custom_logo";
                                                        break;
                                                    case "换货小票":
                                                        str = "change_custom_logo";
                                                        break;
                                                }
                                                //缓存一年
                                                ACache.get(MyApplication.getInstance()).put(str, bitmap1, 31536000);
                                            }
                                        } catch (Exception e) {
                                            // Any load, decode or cache failure is printed and
                                            // swallowed, so the key keeps its previous value.
                                            e.printStackTrace();
                                        }
                                    }
                                }.start();
                            }
                        }
                    }

                    // Tested separately from the basic-info check, so each group is compared
                    // against both names; the other-info group caches custom pictures.
                    if (itemGroupsBean.getGroupName().equals("其他信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> list1 = itemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : list1) {
                            if (item.getName().equals("自定义图片") && item.isChecked()) {
                                // Captured per iteration, so each thread writes the key for its
                                // own template even after the loop has moved on.
                                String templateName = data.getTemplateName();
                                new Thread() {
                                    @Override
                                    public void run() {
                                        try {
                                            if (!TextUtils.isEmpty(item.getData())) {
                                                Bitmap bitmap = Glide.with(MyApplication.getInstance())
                                                        .asBitmap()
                                                        .load(item.getData())
                                                        .submit(200, 200)
                                                        .get();

                                                int w = bitmap.getWidth();
                                                int h = bitmap.getHeight();
                                                Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, w, h);
                                                String str = "";
                                                // Picture keys follow the same three names:
                                                // sales_custom_picture, return_custom_picture and
                                                // change_custom_picture.
                                                switch (templateName) {
                                                    case "销售小票":
                                                        str = "sales_custom_picture";
                                                        break;
                                                    case "退货小票":
                                                        str = "return_custom_picture";
                                                        break;
                                                    case "换货小票":
                                                        str = "change_custom_picture";
                                                        break;
                                                }
                                                //缓存一年
                                                ACache.get(MyApplication.getInstance()).put(str, bitmap1, 31536000);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }.start();
                            }
                        }
                    }
                }

                // The 210 groups use the same flow with keys ending in _210; a null group list is skipped.
                List<TemplatesBean.DataBean.TicketItemGroupsBean210> TicketItemGroups210 = data.getTicketItemGroups210();
                if (TicketItemGroups210 != null)
                for (TemplatesBean.DataBean.TicketItemGroupsBean210 itemGroupsBean : TicketItemGroups210) {
                    // A failure anywhere in this list also skips the remaining templates and the
                    // shop logo thread.
                    if (itemGroupsBean.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> list1 = itemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean item : list1) {
                            if (item.getName().equals("店铺LOGO") && item.isChecked()) {
                                String templateName = data.getTemplateName();
                                new Thread() {
                                    @Override
                                    public void run() {
                                        try {
                                            if (!TextUtils.isEmpty(item.getData())) {
                                                // Requested at the same 200 by 200 target as the
                                                // regular template images.
                                                Bitmap bitmap = Glide.with(MyApplication.getInstance())
                                                        .asBitmap()
                                                        .load(item.getData())
                                                        .submit(200, 200)
                                                        .get();
                                                int w = bitmap.getWidth();
                                                int h = bitmap.getHeight();
                                                Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, w, h);
                                                String str = "";
                                                // Logo keys for 210 templates carry the _210 suffix,
                                                // so they never overwrite the regular template's
                                                // images.
                                                switch (templateName) {
                                                    case "销售小票":
                                                        str = "sales_custom_logo_210";
                                                        break;
                                                    case "退货小票":
                                                        str = "return_custom_logo_210";
                                                        break;
                                                    case "换货小票":
                                                        str = "change_custom_logo_210";
                                                        break;
                                                }
                                                //缓存一年
                                                ACache.get(MyApplication.getInstance()).put(str, bitmap1, 31536000);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }.start();
                            }
                        }
                    }

                    // Other-info groups in the 210 list cache custom pictures under the _210
                    // picture keys.
                    if (itemGroupsBean.getGroupName().equals("其他信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> list1 = itemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean item : list1) {
                            if (item.getName().equals("自定义图片") && item.isChecked()) {
                                String templateName = data.getTemplateName();
                                new Thread() {
                                    @Override
                                    public void run() {
                                        try {
                                            if (!TextUtils.isEmpty(item.getData())) {
                                                Bitmap bitmap = Glide.with(MyApplication.getInstance())
                                                        .asBitmap()
                                                        .load(item.getData())
                                                        .submit(200, 200)
                                                        .get();

                                                int w = bitmap.getWidth();
                                                int h = bitmap.getHeight();
                                                Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, w, h);
                                                String str = "";
                                                // Picture keys for 210 templates:
                                                // sales_custom_picture_210,
                                                // return_custom_picture_210 and
                                                // change_custom_picture_210.
                                                switch (templateName) {
                                                    case "销售小票":
                                                        str = "sales_custom_picture_210";
                                                        break;
                                                    case "退货小票":
                                                        str = "return_custom_picture_210";
                                                        break;
                                                    case "换货小票":
                                                        str = "change_custom_picture_210";
                                                        break;
                                                }
                                                //缓存一年
                                                ACache.get(MyApplication.getInstance()).put(str, bitmap1, 31536000);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }.start();
                            }
                        }
                    }
                }
            }

        //保存店铺logo
        new Thread() {
            @Override
            public void run() {
                try {
                    String shopLogoUrl;
                    // An empty logo path or the literal text "null" falls back to the fixed
                    // default image; otherwise the stored path is appended directly to the fixed
                    // image host.
                    if (TextUtils.isEmpty(Login.getInstance().getUserInfo().getSv_us_logo()) || Login.getInstance().getUserInfo().getSv_us_logo().equals("null")) {
                        shopLogoUrl = "https://images.example/UploadImg/00000000/default_logo.jpg";
                    } else {
                        shopLogoUrl = "https://images.example" + Login.getInstance().getUserInfo().getSv_us_logo();
                    }
                    // Blocks this thread until Glide returns the 200 by 200 image, which is why
                    // the work runs off the caller's thread.
                    Bitmap bitmap = Glide.with(MyApplication.getInstance())
                            .asBitmap()
                            .load(shopLogoUrl)
                            .submit(200, 200)
                            .get();
                    int w = bitmap.getWidth();
                    int h = bitmap.getHeight();
                    // The copy is stored as a bitmap under "shop_logo_url", the key clearTemplate
                    // removes.
                    Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, w, h);
                    //缓存一年
                    ACache.get(MyApplication.getInstance()).put("shop_logo_url", bitmap1, 31536000);
                } catch (Exception e) {
                    // A missing user or a failed download only prints; the shop logo cached
                    // earlier stays.
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Resets what KeepTemplate writes: the saved template preference becomes null and the cached
     * images are reset.
     */
    public static void clearTemplate() {
        MySharedPreferences.setData("custom_templates", null);
        clearBitmapACache();
        // The shop logo entry is removed outright, while the twelve template keys are only
        // blanked.
        ACache.get(MyApplication.getInstance()).remove("shop_logo_url");
    }

    /**
     * Overwrites each key with an empty string instead of removing it; the four blocks match the
     * logo, picture, logo_210 and picture_210 key sets that KeepTemplate writes.
     */
    private static void clearBitmapACache() {
        // 31536000 is 365 × 86400, the number of seconds in 365 days, the same lifetime
        // KeepTemplate uses.
        ACache.get(MyApplication.getInstance()).put("sales_custom_logo", "", 31536000);
        ACache.get(MyApplication.getInstance()).put("return_custom_logo", "", 31536000);
        ACache.get(MyApplication.getInstance()).put("change_custom_logo", "", 31536000);

        ACache.get(MyApplication.getInstance()).put("sales_custom_picture", "", 31536000);
        ACache.get(MyApplication.getInstance()).put("return_custom_picture", "", 31536000);
        ACache.get(MyApplication.getInstance()).put("change_custom_picture", "", 31536000);

        ACache.get(MyApplication.getInstance()).put("sales_custom_logo_210", "", 31536000);
        ACache.get(MyApplication.getInstance()).put("return_custom_logo_210", "", 31536000);
        ACache.get(MyApplication.getInstance()).put("change_custom_logo_210", "", 31536000);

        ACache.get(MyApplication.getInstance()).put("sales_custom_picture_210", "", 31536000);
        ACache.get(MyApplication.getInstance()).put("return_custom_picture_210", "", 31536000);
        ACache.get(MyApplication.getInstance()).put("change_custom_picture_210", "", 31536000);
    }
}
