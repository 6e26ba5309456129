/*
 * All work happens in the constructor. It caches the ad config, and if the config names an image
 * not yet on disk, it hands the download to ThreadPoolManager. savePicture streams the image into
 * a .tmp file next to the target. It renames the file only after the whole body is copied, so a
 * partial download never appears under the final name.
 */
package com.torvito.total.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.torvito.total.model.entity.AdBean;
import com.torvito.total.utils.cache.ACache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 开机广告：把广告配置存进 ACache（"Ad_Config_List"，启动页据此决定是否显示），并在后台把广告图
 * 下载到 sdcard/Torvito/images/广告名.png（启动页只在这个文件存在时显示广告）。
 */
public class SDFileHelper {

    private static final String TAG = "SDFileHelper";
    public static final String AD_CACHE_KEY = "Ad_Config_List";
    public static final String IMAGE_DIR = "sdcard/Torvito/images/";

    private final Context context;

    public SDFileHelper(Context context, AdBean adBean) {
        // Application context, so no Activity is referenced.
        this.context = context.getApplicationContext();
        // A null config means nothing is cached or downloaded.
        if (adBean == null) {
            return;
        }
        // Cached before the image checks, so a config without an image is still stored; the
        // lifetime argument is 365*24*60*60 = 31,536,000.
        ACache.get(this.context).put(AD_CACHE_KEY, adBean, 365 * 24 * 60 * 60);
        AdBean.ValuesBean values = adBean.getValues();
        if (values == null || values.getAdConfig() == null) {
            return;
        }
        String name = values.getAdConfig().getSv_ad_name();
        String url = values.getAdConfig().getSv_ad_img();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(url)) {
            return;
        }
        // Example: name "spring" gives sdcard/Torvito/images/spring.png; the name is used as
        // given.
        File file = new File(IMAGE_DIR + name + ".png");
        // An existing file counts as done, so a new image under the same name is not fetched
        // again.
        if (file.exists()) {
            return;
        }
        ThreadPoolManager.getInstance().executeTask(() -> savePicture(url, file));
    }

    private void savePicture(String url, File file) {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            Log.w(TAG, "can't make " + dir);
            return;
        }
        File tmp = new File(file.getPath() + ".tmp");
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            }
            // On a failed rename the .tmp file stays in place.
            if (!tmp.renameTo(file)) {
                Log.w(TAG, "rename failed " + file);
            }
        } catch (Exception e) {
            Log.e(TAG, "download ad " + url, e);
            // Removes a partial download so the next attempt starts from an empty file.
            tmp.delete();
        } finally {
            if (conn != null) {
                // Runs on success and failure alike.
                conn.disconnect();
            }
        }
    }
}
