/*
 * Shows a splash advertisement: a single locally stored image appears in a banner while a
 * countdown on the skip button runs for the configured number of seconds, after which the
 * industry-specific home screen opens. Tapping the image cancels the countdown and opens the same
 * home screen with a web view of the ad link on top of it. sv_uit_name and adBean are set in
 * onCreate and read later by the tap handler and goSystem, and the single timer is cancelled on
 * tap, on finish and in onDestroy.
 */
package com.torvito.total.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torvito.total.R;
import com.torvito.total.beauty.activity.BeautyHome;
import com.torvito.total.fuzhuang.view.activity.ActivityFuZhuangHome;
import com.torvito.total.fuzhuang_land.activity.TableFuZhuangHome;
import com.torvito.total.model.entity.AdBean;
import com.torvito.total.retail.activity.ActivityRetailHome;
import com.torvito.total.retail_land.activity.RetailTableHome;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.Language.LanguageUtil;
import com.torvito.total.utils.Language.SpUtil;
import com.torvito.total.utils.tencentx5.X5WebViewActivity;
import com.torvito.total.xiaodezi.view.activity.ActivityHome;
import com.torvito.total.xiaodezi_land.activity.XiaodeziTableHome;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * As the banner's adapter, this activity receives a fillBannerItem call for each item to bind its
 * image.
 */
public class ActivityStartAd extends Activity implements BGABanner.Adapter<ImageView, String> {
    private BGABanner mBackgroundBanner;
    private TextView tvNext;
    /**
     * Created once by finish(long, long); calling that method again restarts the same timer.
     */
    private CountDownTimer timer;
    private String sv_uit_name;
    private AdBean adBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).init();
        setContentView(R.layout.activity_start_ad);
        mBackgroundBanner = findViewById(R.id.banner_guide_background);
        tvNext = findViewById(R.id.tv_next);
        tvNext.setOnClickListener(v -> goSystem());
        sv_uit_name = getIntent().getStringExtra("sv_uit_name");
        String sv_ad_img = getIntent().getStringExtra("sv_ad_img");
        // The local image path is prefixed with a file URI scheme so that Glide loads it from
        // storage.
        String sv_ad_link = "file:///" + sv_ad_img;

        adBean = (AdBean) getIntent().getSerializableExtra("Ad_Config_List");
        boolean isSv_ad_skipbtn = adBean.getValues().getAdConfig().isSv_ad_skipbtn();
        // The skip button is clickable only when the ad config allows it, but the countdown still
        // updates its text either way.
        tvNext.setEnabled(isSv_ad_skipbtn);

        List<String> urls = new ArrayList<>();
        urls.add(sv_ad_link);
        // The list always holds one image, so autoplay is switched off.
        mBackgroundBanner.setAutoPlayAble(urls.size() > 1);
        mBackgroundBanner.setAdapter(this);
        // One empty tip is supplied to match the single image. The countdown that starts next runs
        // for the configured seconds times 1000 ms and ticks each second.
        mBackgroundBanner.setData(urls, Collections.singletonList(""));
        //n秒钟后自动跳转到系统首页
        finish(adBean.getValues().getAdConfig().getSv_ad_skiptimer() * 1000, 1000);

        // Tapping the ad stops the countdown so that goSystem cannot also fire, then opens the
        // home screen with the ad page stacked above it.
        mBackgroundBanner.setDelegate((BGABanner.Delegate<ImageView, String>) (banner, itemView, model, position) -> {
            if (timer != null) {
                timer.cancel();
            }
            String link_url = adBean.getValues().getAdConfig().getSv_ad_link();
            String sv_ad_name = adBean.getValues().getAdConfig().getSv_ad_name();

            Intent tab = new Intent();
            boolean isTable = Global.isTablet(this);
            // Same destination choice as goSystem: the industry name is matched by substring, and
            // the tablet flag chooses the landscape or phone home screen.
            if (sv_uit_name.contains("餐饮")) {
                if (isTable) {
                    tab.setClass(this, XiaodeziTableHome.class);
                } else {
                    tab.setClass(this, ActivityHome.class);
                }
            } else if (sv_uit_name.contains("服装鞋帽")) {
                if (isTable) {
                    tab.setClass(this, TableFuZhuangHome.class);
                } else {
                    tab.setClass(this, ActivityFuZhuangHome.class);
                }
            } else if (sv_uit_name.contains("商超零售")) {
                if (isTable) {
                    tab.setClass(this, RetailTableHome.class);
                } else {
                    tab.setClass(this, ActivityRetailHome.class);
                }
            } else {
                if (isTable) {
                    if (!TextUtils.isEmpty(sv_uit_name) && sv_uit_name.contains("美业")) {
                        tab.setClass(this, BeautyHome.class);
                    } else {
                        tab.setClass(this, RetailTableHome.class);
                    }
                } else {
                    tab.setClass(this, ActivityRetailHome.class);
                }
            }

            Intent intent = new Intent(this, X5WebViewActivity.class);
            intent.putExtra("mUrl", link_url);
            intent.putExtra("mTitle", sv_ad_name);
            // Because both activities are started together, the web view opens on top and the back
            // button returns to the home screen beneath it.
            startActivities(new Intent[]{tab, intent});
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //设置背景为白色
        mBackgroundBanner.setBackgroundResource(android.R.color.white);
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        Glide.with(itemView.getContext())
                .load(model)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_tu)
                        .error(R.mipmap.ic_tu)
                        .dontAnimate()
                        .centerCrop())
                .into(itemView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * This overload of finish, unlike Activity.finish(), starts the skip countdown. For example, a
     * 5-second config gives 5000 ms, and integer division makes a tick at 4999 ms show 4.
     */
    public void finish(long millisInFuture, long countDownInterval) {
        if (timer == null) {
            timer = new CountDownTimer(millisInFuture, countDownInterval) {
                @Override
                public void onTick(long l) {
                    tvNext.setText(l / 1000 + " 跳过");
                }

                @Override
                public void onFinish() {
                    // After forcing the label to 0, it navigates away; any exception is printed
                    // instead of crashing the splash screen.
                    try {
                        tvNext.setText("0 跳过");
                        if (timer != null) {
                            timer.cancel();
                        }
                        goSystem();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        }
        timer.start();
    }

    /**
     * The destination depends on the industry name: catering, clothing and retail each have their
     * own home screen. Otherwise, tablets go to the beauty home when the name contains the beauty
     * keyword and to the retail tablet home if not, while phones go to the retail home.
     */
    private void goSystem() {
        Intent intent = new Intent();
        boolean isTable = Global.isTablet(this);
        if (sv_uit_name.contains("餐饮")) {
            if (isTable) {
                intent.setClass(this, XiaodeziTableHome.class);
            } else {
                intent.setClass(this, ActivityHome.class);
            }
        } else if (sv_uit_name.contains("服装鞋帽")) {
            if (isTable) {
                intent.setClass(this, TableFuZhuangHome.class);
            } else {
                intent.setClass(this, ActivityFuZhuangHome.class);
            }
        } else if (sv_uit_name.contains("商超零售")) {
            if (isTable) {
                intent.setClass(this, RetailTableHome.class);
            } else {
                intent.setClass(this, ActivityRetailHome.class);
            }
        } else {
            if (isTable) {
                if (!TextUtils.isEmpty(sv_uit_name) && sv_uit_name.contains("美业")) {
                    intent.setClass(this, BeautyHome.class);
                } else {
                    intent.setClass(this, RetailTableHome.class);
                }
            } else {
                intent.setClass(this, ActivityRetailHome.class);
            }
        }
        //更新语言
        LanguageUtil.changeAppLanguage(this, SpUtil.getInstance(this).getString("language"));
        // Starting a fresh task and clearing the old one removes this splash screen from the back
        // stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // The no-argument Activity.finish() ends the splash screen after the fade transition is
        // set.
        finish();
    }
}
