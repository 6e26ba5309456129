/*
 * Shows a full-screen banner of ad images that the presenter fetches at startup. The response
 * handled in onHttpSuccess as action 455 goes through handNoticeBean. That method keeps only
 * entries whose start and end times enclose the current time and turns their image paths into full
 * URLs. It rebinds the banner only when that URL list differs from the previous one. The same
 * filter runs again on every page change, so an entry whose time window has passed disappears on
 * the next swipe. Tapping the ad area opens ActivitySelectType and closes this screen.
 */
package com.torvito.total.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityAdBinding;
import com.torvito.total.model.entity.SearchNoticeBean;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivityAD extends BaseActivity implements BGABanner.Adapter<ImageView, String> {
    private ActivityAdBinding binding;
    private MainPresenter presenter;

    /**
     * Image URLs and matching titles for the banner. They are refilled together, so both lists
     * always have the same length, as setData expects.
     */
    private List<String> lists;
    private List<String>  listsTitle;
    /**
     * Concatenation of the last URL list given to the banner, used to skip rebinding when nothing
     * changed.
     */
    private String oldLists = "";


    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ad);
        Global.hideBottomUIMenu(this);
    }

    @Override
    protected void initData() {
        // The lists must exist before the request is sent, because handNoticeBean clears and fills
        // them.
        lists = new ArrayList<>();
        listsTitle = new ArrayList<>();

        presenter = new MainPresenter(this);
        presenter.SearchAdvert(Login.getInstance().getValues().getAccess_token(), 2, 4, "", "", "", "");
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();

        binding.llyAd.setOnClickListener(v -> {
            startActivity(new Intent(this, ActivitySelectType.class));
            finish();
        });

    }

    @Override
    public void initWindow() {

        // Clearing the translucent flags and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed
        // for setStatusBarColor and setNavigationBarColor to take effect. The layout flags let the
        // content draw under the transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0及以上
            Window window = getWindow();
            //取消状态栏透明
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            //添加Flag把状态栏设为可绘制模式
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
            //设置导航栏颜色
            window.setNavigationBarColor(Color.BLACK);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_tu)//加载图片前时的占位图片
                .error(R.mipmap.ic_tu)//图片加载失败时的占位图片
                .dontAnimate()//取消glide图片的默认淡入淡出
                .centerCrop();
        Glide.with(itemView.getContext())
                .load(model)
                .apply(options)//将前面设置传入apply()方法中
                .into(itemView);


    }

    @Override
    public void onHttpSuccess(int action, Message message) {
        super.onHttpSuccess(action, message);
        if (action == 455) {
            SearchNoticeBean searchNoticeBean = (SearchNoticeBean) message.obj;
            handNoticeBean(searchNoticeBean);
            // The listener keeps a reference to this response, so each page selection re-runs the
            // time filter on the same data without a new request.
            binding.bannerMainAccordion.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    handNoticeBean(searchNoticeBean);
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }
    }

    public void handNoticeBean(SearchNoticeBean searchNoticeBean) {
        lists.clear();
        listsTitle.clear();
        String newLists = "";
        // With null or empty data the lists stay cleared, and the banner keeps whatever it showed
        // before.
        if (searchNoticeBean.getData() != null && searchNoticeBean.getData().size() > 0) {
            for (SearchNoticeBean.DataDTO dataDTO : searchNoticeBean.getData()) {
                //当前时间在启动时间与结束时间内就展示广告图片
                if (dataDTO != null && dataDTO.getStart_time() != null && dataDTO.getEnd_time() != null
                        && dataDTO.getStart_time().contains(" ") && dataDTO.getEnd_time().contains(" ") && DateUtil.betweenTime(dataDTO.getStart_time().replace(" ", " "), dataDTO.getEnd_time().replace(" ", " "))) {
                    if (dataDTO != null && !TextUtils.isEmpty(dataDTO.getImage_url())) {
                        // A comma-separated path yields one page per piece. For example,
                        // "a.jpg,b.jpg" adds two URLs, each prefixed with the fixed resource host,
                        // plus two blank titles.
                        if (dataDTO.getImage_url().contains(",")) {
                            String[] s = dataDTO.getImage_url().split(",");
                            for (int i1 = 0; i1 < s.length; i1++) {
                                lists.add("https://res.vendor.example" + s[i1]);
                                listsTitle.add("");
                            }
                        } else {
                            lists.add("https://res.vendor.example" + dataDTO.getImage_url());
                            listsTitle.add("");
                        }
                    }
                }
            }

        }
        if (lists.size() > 0) {
            // Joining the URLs builds a signature of the current selection to compare with the
            // previous one.
            for (String s : lists) {
                newLists += s;
            }
            // An unchanged selection, the usual case on a page swipe, leaves the adapter and data
            // alone instead of setting them again.
            if (!newLists.equals(oldLists)) {
                oldLists = newLists;
                // Auto-play is turned on only when there is more than one image.
                binding.bannerMainAccordion.setAutoPlayAble(lists.size() > 1);
                binding.bannerMainAccordion.setAdapter(this);
                //设置数据源
                binding.bannerMainAccordion.setData(lists, listsTitle);
            }


        }
    }
}
