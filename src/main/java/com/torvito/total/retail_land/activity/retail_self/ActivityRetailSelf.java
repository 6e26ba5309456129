/*
 * Self-service retail start screen that shows a rotating ad banner and opens a goods list screen,
 * either when the content area is tapped or when a hardware scanner sends a barcode. initData asks
 * the presenter for ads. A reply with tag 455 goes to handNoticeBean, which keeps only ads inside
 * their validity window and builds the full image URLs. It then reloads the banner only when the
 * combined URL string differs from the last load. The same bean is filtered again on every page
 * change, so expired ads drop out without a new request.
 */
package com.torvito.total.retail_land.activity.retail_self;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityRetailSelfHomeBinding;
import com.torvito.total.model.entity.SearchNoticeBean;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ScanGunHelper;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseLandActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivityRetailSelf extends BaseLandActivity implements BGABanner.Adapter<ImageView, String> {
    private MainPresenter presenter;
    private List<String> lists;
    private List<String> listsTitle;
    private ActivityRetailSelfHomeBinding binding;
    /**
     * Concatenation of the URLs last loaded into the banner; it starts empty, so the first
     * non-empty result always loads.
     */
    private String oldLists = "";
    /**
     * Intent extra key under which a scanned barcode is handed to the goods list screen.
     */
    public static final String BAR_CODE = "bar_code";//扫码条码

    @Override
    protected void initData() {
        presenter = new MainPresenter(this);
        // The request uses the current Login singleton's access token, and the banner stays empty
        // until a tag 455 reply reaches onHttpSuccess.
        presenter.SearchAdvert(Login.getInstance().getValues().getAccess_token(), 2, 3, "", "", "",
                "");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(ActivityRetailSelf.this, R.layout.activity_retail_self_home);
        hideBottomUIMenu();
        lists = new ArrayList<>();
        listsTitle = new ArrayList<>();

        // The target screen is chosen by Global.isConvergePay on each tap, the same rule the scan
        // path uses.
        binding.llContent.setOnClickListener(view -> {
            if (Global.isConvergePay()){
                startActivity(new Intent(ActivityRetailSelf.this, ActivityRetailSelfGoodsConvergeList.class));

            }else {
                startActivity(new Intent(ActivityRetailSelf.this, ActivityRetailSelfGoodsList.class));
            }
        });

    }

    private void hideBottomUIMenu() {
        // On API 12–18 the flags are set on the decor view; from KitKat on, immersive plus
        // hide-navigation flags go into the window attributes instead.
        if ((Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            Window _window = getWindow();
            WindowManager.LayoutParams params = _window.getAttributes();
            params.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            _window.setAttributes(params);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Key events from any device not named "Virtual", such as a scanner acting as a keyboard,
        // are consumed here by returning true, so normal key handling never sees them. Events with
        // no device, or from the virtual device, fall through to the default dispatch.
        if (event.getDevice() != null && !event.getDevice().getName().equals("Virtual")) {
            ScanGunHelper.getInstance().analysisKeyEvent(event, s -> {
                // An empty decoded string shows a toast and opens nothing.
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.show("未扫码条码");
                    return;
                }

                Intent intent;
                if (Global.isConvergePay()){
                    intent = new Intent(ActivityRetailSelf.this, ActivityRetailSelfGoodsConvergeList.class);

                }else {
                    intent = new Intent(ActivityRetailSelf.this, ActivityRetailSelfGoodsList.class);
                }

                intent.putExtra(BAR_CODE, s);
                startActivity(intent);


            });
            return true;
        } else
            return super.dispatchKeyEvent(event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Called on both focus gain and loss, so the scan-bar animation is restarted each time;
        // ivScan has a real height here, unlike in initView before layout.
        toAnimation();
    }
    private void toAnimation() {
        int height = binding.ivScan.getHeight();
        // Duration is 5 ms per pixel of height. With a height of 300 px: 1500 ms, moving from y =
        // -300 + 30 = -270 to y = -100.
        int time = height * 5;
        TranslateAnimation animation = new TranslateAnimation(0, 0,
                -binding.ivScan.getHeight() + binding.ivScan.getHeight() / 10,
                -binding.ivScan.getHeight() / 3);
        animation.setDuration(time);
        // The animation repeats forever, restarting at the top each cycle, until it is replaced by
        // the next toAnimation call.
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new DecelerateInterpolator());
        binding.llMoveBar.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.llMoveBar.clearAnimation();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        // The same local image serves as both the placeholder and the fallback when a URL fails to
        // load.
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
    public void onHttpSuccess(int tag, Message message) {
        super.onHttpSuccess(tag, message);
        // Each successful ad reply registers a new page listener, replacing the previous one, so
        // later page changes use the newest bean.
        if (tag == 455) {
            SearchNoticeBean searchNoticeBean = (SearchNoticeBean) message.obj;
            handNoticeBean(searchNoticeBean);

            //切换时刷新数据
            binding.bannerMainAccordion.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int arg0) {
                    // Filtering again on every page change lets ads whose end time has passed
                    // disappear; the banner is only reset when the resulting URL set changes.
                    handNoticeBean(searchNoticeBean);

                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {

                }


                @Override
                public void onPageScrollStateChanged(int arg0) {

                }
            });
        }
    }

    public void handNoticeBean(SearchNoticeBean searchNoticeBean) {
        lists.clear();
        listsTitle.clear();
        //筛选轮播图广告
        if (searchNoticeBean.getData() != null && searchNoticeBean.getData().size() > 0) {
            for (SearchNoticeBean.DataDTO data : searchNoticeBean.getData()) {
                // 只显示在有效期内的广告
                if (data == null || data.getStart_time() == null || data.getEnd_time() == null
                        || !data.getStart_time().contains(" ") || !data.getEnd_time().contains(" ") || !DateUtil.betweenTime(data.getStart_time(), data.getEnd_time()))
                    continue;

                if (TextUtils.isEmpty(data.getImage_url()))
                    continue;

                // A comma-separated image_url becomes one slide per part. For example,
                // "/a.jpg,/b.jpg" adds two prefixed URLs. Each URL gets an empty title so both
                // lists stay the same length.
                if (data.getImage_url().contains(",")) {
                    String[] ss = data.getImage_url().split(",");
                    for (int i = 0; i < ss.length; i++) {
                        lists.add("https://res.example" + ss[i]);
                        listsTitle.add("");
                    }
                } else {
                    lists.add("https://res.example" + data.getImage_url());
                    listsTitle.add("");
                }
            }

        }

        // If no ad passes the filter, the banner keeps its previous slides and oldLists is left
        // untouched.
        if (lists.size() > 0) {
            String newLists = "";
            for (String newList : lists) {
                newLists = newLists + newList;
            }

            if (!newLists.equals(oldLists)) {
                oldLists = newLists;
                // Autoplay is turned on only when there are at least two slides.
                if (lists.size() > 1) {
                    binding.bannerMainAccordion.setAutoPlayAble(true);
                } else {
                    binding.bannerMainAccordion.setAutoPlayAble(false);
                }
                binding.bannerMainAccordion.setAdapter(this);

                //由于它只能加载网络链接,设置数据时候把网络链接放到这个里面就行了；
                binding.bannerMainAccordion.setData(lists, listsTitle);
            }
        }
    }

}
