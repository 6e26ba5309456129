/*
 * Hosts a web back-office page in a WebView. onCreate configures the WebView and loads a login
 * page whose URL carries the current session's access token and a timestamp. It also registers a
 * JavaScript bridge, a navigation client and a chrome client. A page's file-upload request goes
 * through the system image chooser: onShowFileChooser stores the WebView's callback in a field,
 * openImageChooserActivity starts the chooser, and onActivityResult hands the picked URIs back and
 * clears the field. The binding field is assigned in initView and must already be set when
 * onCreate reaches the settings code.
 */
package com.torvito.total.fuzhuang_land.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityBackstageBinding;
import com.torvito.total.view.base.BaseLandActivity;
import com.gyf.barlibrary.ImmersionBar;

public class BackStageActivity extends BaseLandActivity {

    /**
     * Assigned in initView; every WebView and progress-bar access in this class goes through it.
     */
    private ActivityBackstageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.blue)
                .init();
        // binding must be non-null here, so initView has to have run by the end of super.onCreate;
        // otherwise this line throws.
        WebSettings settings = binding.wvMobileMicroShop.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);

        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        settings.setAppCacheEnabled(true);//是否使用缓存
        settings.setDomStorageEnabled(true);//DOM Storage
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some HTTP subresources; the constant only
            // exists from Lollipop on, hence the version check.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        settings.setBlockNetworkImage(false);//是否显示网络图像
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The token from the Login singleton is passed as the key query parameter, so the page
        // opens for whoever is currently logged in.
        String url = "https://www.shop-portal.example/key2login.html?key="+ Login.getInstance().getValues().getAccess_token();
        // Appending "&t=" and the current milliseconds makes every load a distinct URL, so no
        // earlier cached response for the same address matches.
        String urlWithTime = url + "&t=" + System.currentTimeMillis();
        Log.i(TAG, "onCreate: loading key2login page");
        // Together with the timestamp, clearing the cache (disk files included) makes the page
        // come from the network.
        binding.wvMobileMicroShop.clearCache(true);
        binding.wvMobileMicroShop.loadUrl(urlWithTime);

        // Exposes an OutCall instance to page scripts as injectedObject, so the page can call
        // injectedObject.dismissLoading().
        binding.wvMobileMicroShop.addJavascriptInterface(new OutCall(this), "injectedObject");

        binding.wvMobileMicroShop.setWebViewClient(new WebViewClient() {
            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String s) {
                Log.e("看看个阶段时间节点", "开始发起加载~" + System.currentTimeMillis());
                // Every navigation, whatever its host, is loaded in this same WebView; returning
                // true tells WebView the app handled it, so no external browser opens.
                view.loadUrl(s);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Re-applies compatibility mixed-content mode; the cancel below then refuses
                    // the load whenever the certificate check fails.
                    binding.wvMobileMicroShop.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                }
                // 证书无效时拒绝加载
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The progress bar stays visible from page start until onPageFinished hides it.
                binding.pbProgress.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.pbProgress.setVisibility(View.GONE);
                super.onPageFinished(view, url);
                // Network images stay enabled after each page finishes, the same value set in
                // onCreate.
                settings.setBlockNetworkImage(false);
                Log.e("看看个阶段时间节点", "请求到页面~" + System.currentTimeMillis());
            }
        });

        binding.wvMobileMicroShop.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // The callback is held until onActivityResultAboveL answers it; returning true
                // tells WebView that the app will invoke it.
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity(); //打开相册
                return true;
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                // A prompt whose default value or message contains "File" has its message loaded
                // as a URL. Every prompt is confirmed, and returning true suppresses WebView's own
                // prompt dialog.
                if (defaultValue.contains("File") || message.contains("File")) {
                    result.confirm();
                    binding.wvMobileMicroShop.loadUrl(message);
                } else {
                    result.confirm();
                }
                return true;
            }
        });
    }


    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending file-chooser callback, non-null only between onShowFileChooser and the delivery of
     * the result.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Request code that links the chooser result in onActivityResult back to
     * openImageChooserActivity.
     */
    private final static int FILE_CHOOSER_RESULT_CODE = 10000;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_backstage);
        Log.e("看看个阶段时间节点", "视图加载完成~" + System.currentTimeMillis());
    }

    private void openImageChooserActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        // Only openable image content is offered; the result comes back to onActivityResult under
        // FILE_CHOOSER_RESULT_CODE.
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // Returns when no callback is waiting, for example a result that arrives after the
            // callback was already answered.
            if (null == this.uploadMessage && null == uploadMessageAboveL) return;
            // Null when the user cancelled or no intent came back.
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();

            // The array callback takes priority and gets its own multi-select handling.
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;
        Uri[] results = null;
        // Any non-OK result leaves results null, which is still delivered below, so WebView treats
        // the pending upload as cancelled.
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // Multi-select gives one URI per ClipData item; for example, three picked images
                // produce a three-element array.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A single data URI, when present, replaces the clip array, so a result that has
                // both data and clip items yields one element.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        uploadMessageAboveL.onReceiveValue(results);
        // Cleared so the callback is not invoked twice; WebView expects exactly one reply per
        // chooser request.
        uploadMessageAboveL = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void initData() {

    }

    class OutCall {
        private BaseLandActivity activity;

        public OutCall(BaseLandActivity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public void dismissLoading() {
            // Forwards the page's call to the activity's dismissLoading1; WebView invokes bridge
            // methods on a background thread, not the UI thread.
            activity.dismissLoading1();
        }
    }
}
