/*
 * initView sets up the toolbar and creates the binding that every later method uses, so the other
 * methods rely on it having run. initData reads the intent extras, sets up the WebView settings
 * and its two clients, then loads the URL. The WebViewClient decides which links stay in the
 * WebView. The WebChromeClient drives the progress bar and a fallback title.
 */
package com.torvito.total.utils.tencentx5;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.total.R;
import com.torvito.total.databinding.ActivityWebviewBinding;
import com.torvito.total.view.base.BaseActivity;

/**
 * In-app browser for the online mall, the merchant school and advertisement links: loads "mUrl"
 * with "mTitle" in the title bar. Links stay inside the page; other schemes (tel:, weixin: ...) go
 * to the app that handles them. Back goes back in the page history before closing.
 */
public class X5WebViewActivity extends BaseActivity {

    private ActivityWebviewBinding binding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The action bar's own title is left empty, and the title is shown through the binding
            // instead.
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initData() {
        String title = getIntent().getStringExtra("mTitle");
        String url = getIntent().getStringExtra("mUrl");
        // A missing extra becomes an empty title, so the binding never receives null.
        binding.setTitle(title == null ? "" : title);

        WebSettings settings = binding.webview.getSettings();
        // Pages need scripts enabled to run, and DOM storage is enabled for pages that keep data
        // in web storage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Together with overview mode, this scales a wide page down to fit the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                String scheme = uri.getScheme();
                if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                    // Returning false lets the WebView load http and https pages itself.
                    return false;
                }
                try {
                    // Any other scheme, such as tel:123, goes to the system as ACTION_VIEW. If no
                    // app handles it, the exception is printed and the link is still consumed by
                    // returning true.
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Any value under 100, such as 60, keeps the bar visible, and 100 hides it.
                binding.progress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // The caller's title wins; a page title is shown only when none was given.
                if (TextUtils.isEmpty(getIntent().getStringExtra("mTitle")) && !TextUtils.isEmpty(pageTitle)) {
                    binding.setTitle(pageTitle);
                }
            }
        });
        // With no URL, the WebView stays blank.
        if (!TextUtils.isEmpty(url)) {
            binding.webview.loadUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the page history. Only when no history is left does the
        // activity handle the key as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webview.canGoBack()) {
            binding.webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the base class teardown runs.
        binding.webview.destroy();
        super.onDestroy();
    }
}
