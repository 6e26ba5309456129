/*
 * Turns a picked or cropped image Uri into a local file path, uploads that file as multipart form
 * data through RetrofitClient's uploadImg call, and can write a downscaled copy. Each upload
 * overload ends in upload, which checks the file, adds the login access token as key and posts the
 * result to the main thread; the Uri overloads first resolve a path with getPath and, on success,
 * update the given views before calling back. copyImage and decodeSampled share the same
 * power-of-two sampling step.
 */
package com.torvito.total.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.model.entity.BaseJson;
import com.torvito.total.model.protocol.RetrofitClient;
import com.torvito.total.myinterface.ImgUploadListener;
import com.torvito.total.myinterface.UploadFoodImgListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 图片：从相册/裁剪结果的 Uri 取文件路径，上传到服务器（System/UploadImg，返回图片路径），
 * 按最大边长压缩复制。
 */
public class PhotoUtils {

    private static final String TAG = "PhotoUtils";
    /**
     * upload posts every network result through this Handler so listeners run on the main thread
     * and can touch views.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** 上传成功后回调服务器返回的图片路径 */
    public interface onUploadListener {
        void onSuccess(String imgUrl);
    }

    /**
     * Uri 转成本地文件路径；content:// 查不到路径时复制到应用缓存目录。
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A Uri without a scheme is treated as a bare file path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            String[] projection = {MediaStore.Images.Media.DATA};
            // The DATA column is used only when it names a file that exists; otherwise the stream
            // is copied below.
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (index >= 0) {
                        String path = cursor.getString(index);
                        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                            return path;
                        }
                    }
                }
            } catch (Exception e) {
                Log.w(TAG, "getPath query " + uri, e);
            }
            // Each copy gets a new timestamped name in the cache directory; nothing here deletes
            // these files.
            File out = new File(context.getCacheDir(), "image_" + System.currentTimeMillis() + ".jpg");
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream os = new FileOutputStream(out)) {
                if (in == null) {
                    return null;
                }
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    os.write(buf, 0, n);
                }
                return out.getAbsolutePath();
            } catch (Exception e) {
                Log.e(TAG, "getPath copy " + uri, e);
                return null;
            }
        }
        return uri.getPath();
    }

    /** 文件扩展名（不含点），如 "png"；没有时为 "jpg" */
    public static String getEndType(String path) {
        if (TextUtils.isEmpty(path)) {
            return "jpg";
        }
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        // Only the file name is searched, so dots in folder names are ignored: a.b.png gives png,
        // while photo. and noext give jpg.
        return dot >= 0 && dot < name.length() - 1 ? name.substring(dot + 1) : "jpg";
    }

    /**
     * 把图片按最大边长 maxSize 等比缩小后写到 destPath（按扩展名存 PNG 或 JPEG）。
     *
     * @return 写成功为 true
     */
    public static boolean copyImage(String srcPath, String destPath, int maxSize) {
        // maxSize must be positive for the sampling loop below to end.
        if (TextUtils.isEmpty(srcPath) || TextUtils.isEmpty(destPath) || !new File(srcPath).exists()) {
            return false;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return false;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        // Largest power-of-two sample that keeps the decoded long side at or above maxSize: a 3000
        // px side with maxSize 1000 gives sample 2 (1500 px) and exact scaling below brings it to
        // 1000; 4000 px gives sample 4 and needs no scaling.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSize) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return false;
        }
        int max = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (max > maxSize) {
            float scale = maxSize / (float) max;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            // createScaledBitmap can return the same object, which must not be recycled before it
            // is compressed.
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        File dest = new File(destPath);
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        // PNG only for a .png destination; any other name is written as JPEG at quality 90.
        boolean png = "png".equalsIgnoreCase(getEndType(destPath));
        try (OutputStream os = new FileOutputStream(dest)) {
            return bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, os);
        } catch (Exception e) {
            Log.e(TAG, "copyImage", e);
            return false;
        } finally {
            // Runs after compress on every path, so no bitmap outlives the call.
            bitmap.recycle();
        }
    }

    /**
     * 上传本地图片，成功回调服务器返回的图片路径，失败回调错误信息（都在主线程）。
     */
    public static void uploadImage(String path, UploadFoodImgListener listener) {
        // The wrapper lets listener be null, which upload itself does not check.
        upload(path, new UploadFoodImgListener() {
            @Override
            public void uploadSuccess(String url) {
                if (listener != null) {
                    listener.uploadSuccess(url);
                }
            }

            @Override
            public void uploadFailure(String error) {
                if (listener != null) {
                    listener.uploadFailure(error);
                }
            }
        });
    }

    /**
     * 上传裁剪后的图片：成功后显示 selectLayout、隐藏 cameraLayout（可为 null），把图片放进
     * imageView，再回调图片路径；失败时提示。
     */
    public static void uploadImage(Context context, Uri uri, LinearLayout selectLayout, LinearLayout cameraLayout,
                                   ImageView imageView, ImgUploadListener listener) {
        // The cast makes this resolve to the onUploadListener overload instead of this method.
        uploadImage(context, uri, selectLayout, cameraLayout, imageView, (onUploadListener) imgUrl -> {
            if (listener != null) {
                listener.uploadSuccess(imgUrl);
            }
        });
    }

    /** 在 Fragment 里调用时用它的 Context */
    public static void uploadImage(Fragment fragment, Uri uri, LinearLayout selectLayout, LinearLayout cameraLayout,
                                   ImageView imageView, onUploadListener listener) {
        // requireContext throws if the fragment is not attached.
        uploadImage(fragment.requireContext(), uri, selectLayout, cameraLayout, imageView, listener);
    }

    public static void uploadImage(Context context, Uri uri, LinearLayout selectLayout, LinearLayout cameraLayout,
                                   ImageView imageView, onUploadListener listener) {
        // getPath may copy a content Uri into the cache on the calling thread before the upload
        // starts.
        final String path = getPath(context, uri);
        if (TextUtils.isEmpty(path)) {
            ToastUtils.show("图片上传失败");
            return;
        }
        upload(path, new UploadFoodImgListener() {
            @Override
            public void uploadSuccess(String url) {
                if (selectLayout != null) {
                    selectLayout.setVisibility(View.VISIBLE);
                }
                if (cameraLayout != null) {
                    cameraLayout.setVisibility(View.GONE);
                }
                if (imageView != null) {
                    // A view's width is 0 before layout, so at least 200 px is requested; the
                    // bitmap is only sampled, not scaled exactly.
                    Bitmap bitmap = decodeSampled(path, Math.max(imageView.getWidth(), 200));
                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap);
                    }
                }
                if (listener != null) {
                    listener.onSuccess(url);
                }
            }

            @Override
            public void uploadFailure(String error) {
                // Failure only shows a toast; listener is not called.
                ToastUtils.show(TextUtils.isEmpty(error) ? "图片上传失败" : error);
            }
        });
    }

    private static Bitmap decodeSampled(String path, int reqSize) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        // Same sampling as copyImage; an unreadable file leaves outWidth at -1, so the loop is
        // skipped and decodeFile returns null.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= reqSize) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** multipart 上传到 System/UploadImg（key=令牌），values 为图片路径 */
    private static void upload(String path, UploadFoodImgListener listener) {
        File file = TextUtils.isEmpty(path) ? null : new File(path);
        if (file == null || !file.exists()) {
            // A missing file fails at once on the calling thread, not through the main-thread
            // Handler.
            listener.uploadFailure("图片不存在");
            return;
        }
        String type = "png".equalsIgnoreCase(getEndType(path)) ? "image/png" : "image/jpeg";
        RequestBody body = RequestBody.create(MediaType.parse(type), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        Map<String, Object> map = new HashMap<>();
        Login.ValuesBean values = Login.getInstance().getValues();
        // key is an empty string when no one is logged in or the token is null.
        map.put("key", values == null || values.getAccess_token() == null ? "" : values.getAccess_token());
        RetrofitClient.getRetrofit().uploadImg(part, map).enqueue(new Callback<BaseJson>() {
            @Override
            public void onResponse(Call<BaseJson> call, Response<BaseJson> response) {
                BaseJson json = response.body();
                // Success needs a body marked succeeded with a non-empty values string, which is
                // the image path; anything else counts as a failure.
                if (json != null && json.isSucceed() && !TextUtils.isEmpty(json.getValues())) {
                    MAIN.post(() -> listener.uploadSuccess(json.getValues()));
                } else {
                    // A missing body, as on an HTTP error, becomes "HTTP " plus the status code;
                    // errmsg and the throwable's message can be null.
                    String error = json == null ? ("HTTP " + response.code()) : json.getErrmsg();
                    MAIN.post(() -> listener.uploadFailure(error));
                }
            }

            @Override
            public void onFailure(Call<BaseJson> call, Throwable t) {
                Log.e(TAG, "uploadImage", t);
                MAIN.post(() -> listener.uploadFailure(t.getMessage()));
            }
        });
    }
}
