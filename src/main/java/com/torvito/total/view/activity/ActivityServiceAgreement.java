/*
 * Shows a WebView page picked by the "Agreement" extra: either a bundled terms-of-service or
 * privacy HTML asset, or the extra itself loaded as a URL with JavaScript enabled and a client
 * that keeps navigation inside this view. It also holds helpers that render a WebView's full
 * content into a bitmap and write a bitmap out as a JPEG.
 */
package com.torvito.total.view.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.total.R;
import com.torvito.total.databinding.ActivityServiceAgreementBinding;
import com.torvito.total.utils.Global;
import com.torvito.total.view.base.BaseActivity;

import java.io.FileOutputStream;

public class ActivityServiceAgreement extends BaseActivity {

    private ActivityServiceAgreementBinding binding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_agreement);
    }

    @Override
    protected void initData() {
        // The toolbar and action bar may be absent, so each step is guarded; the back arrow uses a
        // custom icon.
        if (binding.toolbar != null) {
            setSupportActionBar(binding.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }
        String Agreement = getIntent().getStringExtra("Agreement");
        // Routing is by substring of the "Agreement" extra. A missing or empty extra loads nothing.
        if (TextUtils.isEmpty(Agreement)) {
            return;
        }
        // Checks run in order, so a value containing both "Service" and "privacy" loads the
        // service page.
        if (!TextUtils.isEmpty(Agreement) && Agreement.contains("Service")) {
            binding.setTitle(getString(R.string.term_of_service));
            binding.webView.loadUrl("file:///android_asset/service.html");
        } else if (Agreement.contains("privacy")) {
            binding.setTitle(getString(R.string.privacy_terms));
            binding.webView.loadUrl("file:///android_asset/privacy.html");
        } else if (Agreement.contains("showqrcode")) {
            // Only this branch enables JavaScript, DOM storage and wide viewport, and it loads the
            // extra string itself as the URL.
            WebSettings settings = binding.webView.getSettings();
            //设置为TRUE才能弹出一个新窗口
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setJavaScriptEnabled(true);
            settings.setBuiltInZoomControls(false);
            settings.setUseWideViewPort(true);

            // 设置缓存模式
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            settings.setLoadWithOverviewMode(true);

            settings.setDomStorageEnabled(true);
            binding.setTitle(Global.getResourceString(R.string.coupon));
            binding.webView.loadUrl(Agreement);

            // Loading every requested URL here and returning true keeps link clicks inside this
            // WebView.
            binding.webView.setWebViewClient(new WebViewClient() {    //设置不用系统浏览器打开,直接显示在当前Webview
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                    }
                    handler.cancel();
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }
            });
        }

    }

    /**
     * The bitmap height is the content height scaled and rounded, for example 1000 × 1.5 + 0.5
     * gives 1500 px; RGB_565 has no alpha channel.
     */
    private Bitmap captureWebViewLollipop(WebView webView) {
        float scale = webView.getScale();
        int height = (int) (webView.getContentHeight() * scale + 0.5);
        Bitmap bitmap = Bitmap.createBitmap(webView.getWidth(), height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        webView.draw(canvas);
        return bitmap;
    }

    /**
     * Writes at JPEG quality 70 to a fixed name under external storage, overwriting any earlier
     * capture; the bitmap is recycled even on failure, so callers must not reuse it.
     */
    private void savePic(Bitmap pic) {
        try {
            String sdcard = Environment.getExternalStorageDirectory().getPath();
            String savePath = sdcard + "/webview_capture" + "4" + ".jpg";

            FileOutputStream fout = new FileOutputStream(savePath);
            pic.compress(Bitmap.CompressFormat.JPEG, 70, fout);
            fout.close();

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (pic != null) {
                pic.recycle();
            }
        }
    }
}
