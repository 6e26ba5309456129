// Stand-in for PictureSelector 2.x (LuckSiege, com.luck.picture.lib; the served v2.7.3 lacks this API):
// gallery picks through the system picker, the picked files copied into the app's files and added to
// the media already chosen (selectionMedia), and plain image and video preview dialogs.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private static Context appContext;
    /**
     * maxResults and selected are set by the last forResult and read by obtainMultipleResult, so
     * the result depends on that last call; the library instead reads the whole result from the
     * returned Intent.
     */
    static int maxResults = Integer.MAX_VALUE;
    static List<LocalMedia> selected = new ArrayList<>();
    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        Context c = activity != null ? activity : fragment.getContext();
        if (c != null) appContext = c.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment);
    }

    Activity getActivity() {
        return activity != null ? activity : fragment.getActivity();
    }

    Fragment getFragment() {
        return fragment;
    }

    /** mimeType: PictureMimeType.ofAll(), ofImage(), ofVideo() or ofAudio(). */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    public PictureSelector themeStyle(int themeStyleId) {
        return this;
    }

    /**
     * The media already chosen, then the files picked in the system picker (the result Intent),
     * copied into the app's files so that each has a plain path; up to maxSelectNum in all.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        if (data == null) return new ArrayList<>();
        List<LocalMedia> result = new ArrayList<>(selected);
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) if (clip.getItemAt(i).getUri() != null) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            if (result.size() >= maxResults) break;
            LocalMedia media = toLocalMedia(uri);
            if (media != null) result.add(media);
        }
        return result;
    }

    private static LocalMedia toLocalMedia(Uri uri) {
        try {
            String type = null;
            String path;
            if ("file".equals(uri.getScheme())) {
                path = uri.getPath();
            } else {
                if (appContext == null) return null;
                ContentResolver resolver = appContext.getContentResolver();
                type = resolver.getType(uri);
                String ext = type != null ? MimeTypeMap.getSingleton().getExtensionFromMimeType(type) : null;
                File dir = new File(appContext.getFilesDir(), "picture_selector");
                if (!dir.isDirectory() && !dir.mkdirs()) return null;
                File out = new File(dir, System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + (ext != null ? "." + ext : ""));
                try (InputStream in = resolver.openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
                    if (in == null) return null;
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
                }
                path = out.getAbsolutePath();
            }
            if (type == null) {
                String ext = MimeTypeMap.getFileExtensionFromUrl(path);
                type = ext != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase()) : null;
            }
            if (type == null) type = "image/jpeg";
            return new LocalMedia(path, type, PictureMimeType.pictureToVideo(type));
        } catch (Exception e) {
            Log.e("PictureSelector", "cannot read " + uri, e);
            return null;
        }
    }

    /** Shows the image at position full screen in a dialog. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        // Only the image at position is shown, not the swipeable list of all the media that the
        // library's preview gives; a file that cannot be decoded leaves the view empty.
        Activity a = getActivity();
        if (a == null || medias == null || position < 0 || position >= medias.size()) return;
        ImageView image = new ImageView(a);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setImageBitmap(BitmapFactory.decodeFile(medias.get(position).getPath()));
        showFullScreen(a, image);
    }

    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        openExternalPreview(position, medias);
    }

    /** Plays the video file full screen in a dialog. */
    public void externalPictureVideo(String path) {
        Activity a = getActivity();
        if (a == null || path == null) return;
        VideoView video = new VideoView(a);
        video.setVideoPath(path);
        video.setOnPreparedListener(mp -> video.start());
        showFullScreen(a, video);
    }

    private static void showFullScreen(Activity a, android.view.View content) {
        Dialog dialog = new Dialog(a, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(a);
        root.setBackgroundColor(Color.BLACK);
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.setOnClickListener(v -> dialog.dismiss());
        content.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(root);
        dialog.show();
    }
}
