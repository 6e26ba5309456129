/*
 * Offers a two-item bottom menu for picking a picture and starts the matching system activity
 * through the Fragment. Results therefore reach that Fragment's onActivityResult under
 * SYSTEM_CAMERA or CHOOSE_PHOTO. For the camera, it creates a timestamped target file, shares it
 * through a FileProvider URI, and stores its absolute path in the application object before
 * launching. A failed launch clears that path again.
 */
package com.torvito.total.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.torvito.total.application.MyApplication;
import com.torvito.total.utils.iosactionsheetdialog.IOSActionSheetDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 次卡页选图片：底部菜单“拍照 / 从相册选择”，由 Fragment 发起，结果回到它的 onActivityResult。
 * 拍照的请求码 {@link #SYSTEM_CAMERA}（照片路径记在 MyApplication 的 capturePath），
 * 相册的请求码 {@link #CHOOSE_PHOTO}。
 */
public class CameraCikaUtils {

    public static final int SYSTEM_CAMERA = 0;
    /**
     * The album code here is 2, not the 1 used by CameraMenu, so the receiving onActivityResult
     * must compare against this class's constants.
     */
    public static final int CHOOSE_PHOTO = 2;
    private static final String AUTHORITY = "com.torvito.total.fileproviders";

    private final Fragment fragment;
    private final Activity activity;

    /**
     * The fragment starts the activities and receives the results. The activity supplies the
     * context for the dialog, storage and FileProvider.
     */
    public CameraCikaUtils(Fragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    public void showMenu() {
        // Without an activity there is no context for the dialog, so nothing is shown.
        if (activity == null) {
            return;
        }
        List<IOSActionSheetDialog.SheetItem> items = new ArrayList<>();
        items.add(new IOSActionSheetDialog.SheetItem("拍照", "0"));
        items.add(new IOSActionSheetDialog.SheetItem("从相册选择", "1"));
        new IOSActionSheetDialog.Builder(activity)
                .setSheetItemList(items)
                .setOnItemClickListener((dialog, itemView, position) -> {
                    // Position 0 is the first item added; any other position opens the album.
                    if (position == 0) {
                        takePhoto();
                    } else {
                        choosePhoto();
                    }
                })
                .build()
                .show();
    }

    private void takePhoto() {
        File dir = new File(Environment.getExternalStorageDirectory(), "torvito");
        // The shared-storage folder is used if it exists or can be created; otherwise the app's
        // own external pictures folder is used.
        if (!dir.exists() && !dir.mkdirs()) {
            dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        // A millisecond timestamp name keeps successive photos from overwriting each other.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        Uri uri;
        try {
            // getUriForFile throws IllegalArgumentException when the file lies outside the
            // provider's configured paths. That case is reported as a photo that cannot be saved,
            // and nothing is launched.
            uri = FileProvider.getUriForFile(activity, AUTHORITY, file);
        } catch (IllegalArgumentException e) {
            ToastUtils.show("无法保存照片");
            return;
        }
        // The path is saved only once the URI exists, so an early return leaves the previous value
        // untouched.
        MyApplication.getInstance().setCapturePath(file.getAbsolutePath());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Grants the camera app read and write access to the content URI so it can write the photo
        // there.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            fragment.startActivityForResult(intent, SYSTEM_CAMERA);
        } catch (ActivityNotFoundException e) {
            // Clears the path just saved, because no photo will be written to it.
            MyApplication.getInstance().setCapturePath("");
            ToastUtils.show("没有可用的相机");
        }
    }

    private void choosePhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        try {
            // Started through the fragment so the pick comes back to it; if no app can handle the
            // pick, a toast is shown instead.
            fragment.startActivityForResult(intent, CHOOSE_PHOTO);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("没有可用的相册");
        }
    }
}
