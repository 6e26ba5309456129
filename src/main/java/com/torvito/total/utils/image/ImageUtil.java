/*
 * Loads a GIF resource into an ImageView with Glide, limits it to one loop and calls the listener
 * when the animation ends, when loading fails, or after an eight-second fallback, whichever comes
 * first. A one-element flag shared by all callbacks guards the finish runnable so the listener
 * fires at most once, and every path reaches it through the main-looper handler.
 */
package com.torvito.total.utils.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * 图片加载。
 */
public class ImageUtil {

    /** GIF 播完一遍 */
    public interface GifListener {
        void gifPlayComplete();
    }

    /** 最长等待，防止动画回调不来时卡在启动页 */
    private static final long MAX_WAIT_MS = 8000L;

    /**
     * 把 GIF 资源播放一遍后回调（加载失败时立即回调）。
     */
    public static void loadOneTimeGif(Context context, int resId, ImageView imageView, GifListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        // Array so the lambda can flip the flag; only read and written inside finish, which runs
        // on the main thread.
        final boolean[] done = {false};
        Runnable finish = () -> {
            if (!done[0]) {
                done[0] = true;
                if (listener != null) {
                    listener.gifPlayComplete();
                }
            }
        };
        // The timeout is armed before loading starts, so the listener still runs if neither Glide
        // callback arrives within MAX_WAIT_MS.
        handler.postDelayed(finish, MAX_WAIT_MS);
        Glide.with(context).asGif().load(resId).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                // Cancels the pending timeout, then posts finish so this path goes through the
                // handler like the others.
                handler.removeCallbacks(finish);
                handler.post(finish);
                // Returning false lets Glide carry on with its normal failure handling for the
                // target.
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                // A loop count of 1 stops the drawable after one pass, which is what triggers
                // onAnimationEnd.
                resource.setLoopCount(1);
                resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                    @Override
                    public void onAnimationEnd(Drawable drawable) {
                        handler.removeCallbacks(finish);
                        handler.post(finish);
                    }
                });
                // Returning false lets Glide set the drawable on the ImageView as usual.
                return false;
            }
        }).into(imageView);
    }
}
