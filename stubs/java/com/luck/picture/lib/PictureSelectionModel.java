// Stand-in for PictureSelector 2.x (LuckSiege, com.luck.picture.lib; the served v2.7.3 lacks this API):
// the options of one gallery pick; forResult opens the system picker (ACTION_GET_CONTENT).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * maxSelectNum is not passed to the system picker, which has no way to cap a multiple pick; the
 * cap only trims the list later in PictureSelector.obtainMultipleResult, whereas the library's own
 * gallery enforces it during the pick.
 */
public class PictureSelectionModel {
    private final PictureSelector selector;
    private final int mimeType;
    private int selectionMode = PictureConfig.MULTIPLE;
    private int maxSelectNum = 9;
    private List<LocalMedia> selected;

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        this.selector = selector;
        this.mimeType = mimeType;
    }

    /**
     * This setter and the others that only return this are ignored here; the library applies these
     * options (theme, crop, compression, camera and the rest) in its own gallery, but the system
     * picker opened by forResult gets only the media kind and whether several may be picked.
     */
    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    /** PictureConfig.SINGLE or MULTIPLE. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enable) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enable) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean enable) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enable) {
        return this;
    }

    public PictureSelectionModel compress(boolean enable) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hide) {
        return this;
    }

    public PictureSelectionModel isGif(boolean enable) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enable) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean enable) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return this;
    }

    public PictureSelectionModel openClickSound(boolean enable) {
        return this;
    }

    /** Media already chosen (the system picker does not show them; the result keeps them ahead of the new picks). */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selected) {
        this.selected = selected;
        return this;
    }

    public PictureSelectionModel previewEggs(boolean enable) {
        return this;
    }

    /**
     * Opens the system picker for the chosen kind of media; the caller's onActivityResult gets
     * requestCode, and PictureSelector.obtainMultipleResult reads the picked files after the media already chosen.
     */
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (mimeType == PictureMimeType.ofImage()) intent.setType("image/*");
        else if (mimeType == PictureMimeType.ofVideo()) intent.setType("video/*");
        else if (mimeType == PictureMimeType.ofAudio()) intent.setType("audio/*");
        else {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == PictureConfig.MULTIPLE);
        PictureSelector.maxResults = selectionMode == PictureConfig.SINGLE ? 1 : maxSelectNum;
        PictureSelector.selected = selected != null && selectionMode != PictureConfig.SINGLE ? new ArrayList<>(selected) : new ArrayList<>();
        Activity activity = selector.getActivity();
        Fragment fragment = selector.getFragment();
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent chooser = Intent.createChooser(intent, null);
            if (fragment != null) fragment.startActivityForResult(chooser, requestCode);
            else if (activity != null) activity.startActivityForResult(chooser, requestCode);
        });
    }
}
