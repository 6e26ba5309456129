// Stand-in for com.liuguangqiang.cookie.CookieBar (liuguangqiang Cookie, not served by any
// registry): a message bar that slides in at the top of the activity and leaves after a while.
package com.liuguangqiang.cookie;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class CookieBar {
    private static final long DURATION = 2000;

    private CookieBar() {
    }

    public static class Builder {
        private final Activity activity;
        private String message;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /** Shows the bar (on the main thread); it hides itself after two seconds. */
        public void show() {
            new Handler(Looper.getMainLooper()).post(this::showNow);
        }

        private void showNow() {
            if (activity == null || activity.isFinishing() || activity.getWindow() == null) return;
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            float density = activity.getResources().getDisplayMetrics().density;
            TextView bar = new TextView(activity);
            bar.setText(message);
            bar.setTextColor(Color.WHITE);
            bar.setTextSize(16);
            bar.setBackgroundColor(0xFF323232);
            int pad = (int) (16 * density);
            int statusBar = 0;
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (id > 0) statusBar = activity.getResources().getDimensionPixelSize(id);
            bar.setPadding(pad, pad + statusBar, pad, pad);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            decor.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
            bar.setOnClickListener(v -> remove(decor, bar));
            bar.post(() -> {
                bar.setTranslationY(-bar.getHeight());
                bar.animate().translationY(0).setDuration(300).start();
            });
            bar.postDelayed(() -> bar.animate().translationY(-bar.getHeight()).setDuration(300)
                    .withEndAction(() -> remove(decor, bar)).start(), DURATION);
        }

        private static void remove(ViewGroup decor, View bar) {
            if (bar.getParent() == decor) decor.removeView(bar);
        }
    }
}
