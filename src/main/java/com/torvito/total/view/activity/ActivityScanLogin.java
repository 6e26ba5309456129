package com.torvito.total.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityScanLoginBinding;
import com.torvito.total.model.entity.ScanLoginBody;
import com.torvito.total.model.protocol.Api;
import com.torvito.total.model.protocol.IHttpInterface;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Confirms a login of the web back office by QR code. The phone's "我的" pages scan the code shown
 * by the web page and open this screen with it as "barCode"; the code is the push group of that
 * page. Confirming posts this shop's login to the group (api/Message/PushByGroupId on the
 * scan-login host), cancelling tells the page the login was refused.
 */
public class ActivityScanLogin extends BaseActivity {

    private ActivityScanLoginBinding binding;
    private String barCode;
    private IHttpInterface pushService;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_login);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.head.setTitle("扫码登录");
    }

    @Override
    protected void initData() {
        barCode = getIntent().getStringExtra("barCode");
        binding.tvContent.setText("网页端登录确认");
        // Like the server's base URL, the push host can be set ("NETWORK_ENVIRONMENT"/"SCAN_LOGIN_URL").
        String host = getSharedPreferences("NETWORK_ENVIRONMENT", MODE_PRIVATE).getString("SCAN_LOGIN_URL", Api.SCAN_LOGIN);
        pushService = new Retrofit.Builder()
                .baseUrl(host.endsWith("/") ? host : host + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .build()
                .create(IHttpInterface.class);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.btnOk.setOnClickListener(v -> push(ScanLoginBody.TYPE_LOGIN));
        binding.btnClear.setOnClickListener(v -> push(ScanLoginBody.TYPE_CANCEL));
    }

    private void push(String type) {
        if (TextUtils.isEmpty(barCode)) {
            ToastUtils.show("二维码无效，请重新扫描");
            finish();
            return;
        }
        ScanLoginBody body = new ScanLoginBody();
        body.setType(type);
        if (ScanLoginBody.TYPE_LOGIN.equals(type)) {
            // Only a confirmation hands the shop's key to the web page.
            body.setKey(Login.getInstance().getValues().getAccess_token());
            body.setUser_id(Login.getInstance().getUserInfo().getUser_id());
        }
        showLoading();
        pushService.pushByGroupId(barCode, body).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissLoading();
                if (ScanLoginBody.TYPE_LOGIN.equals(type)) {
                    if (response.isSuccessful()) {
                        ToastUtils.show("登录成功");
                    } else {
                        ToastUtils.show("登录失败，请重新扫描");
                    }
                }
                finish();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissLoading();
                ToastUtils.show(ScanLoginBody.TYPE_LOGIN.equals(type) ? "登录失败，请检查网络" : "已取消登录");
                if (!ScanLoginBody.TYPE_LOGIN.equals(type)) {
                    finish();
                }
            }
        });
    }
}
