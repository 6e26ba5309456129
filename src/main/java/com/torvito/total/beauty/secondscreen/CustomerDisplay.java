/*
 * Drives a Presentation on a second display that shows customers a single amount, an image
 * slideshow, a looping video, or the current cart with its amounts beside a slideshow or video.
 * Each public mode method first switches which layout groups are visible, then fills them. Cart
 * rows come from BeautyCartDB rows with quantity above zero, and slides and videos from JSON lists
 * of LocalMedia kept in MySharedPreferences. The views are bound in onCreate, which runs when the
 * presentation is shown, so the mode methods must be called after that. Both video modes share the
 * currentVideo index, so switching between them keeps the playlist position while it is still in
 * range.
 */
package com.torvito.total.beauty.secondscreen;

import android.app.Presentation;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.beauty.adapter.DeputyShowProductAdapter;
import com.torvito.total.model.database.BeautyCartDB;
import com.torvito.total.model.entity.SecondScreen;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.secondscreen.SecondShowUtils;
import com.torvito.total.view.widget.deputyshow.GlideImageLoader;
import com.luck.picture.lib.entity.LocalMedia;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

//2-美业副显才用的路径： com.torvito.total.beauty.secondscreen
//创建一个类继承Presentation
public class CustomerDisplay extends Presentation {

    /**
     * Slideshow view, looked up by id in onCreate rather than through ButterKnife, and null until
     * onCreate runs.
     */
    private Banner mBanner;
    @BindView(R.id.ll_weight)
    LinearLayout llWeight;
    @BindView(R.id.ll_weight_detail)
    LinearLayout llWeightDetail;
    @BindView(R.id.tv_money)
    PriceTextView tvMoney;
    @BindView(R.id.videoView)
    VideoView videoView;
    @BindView(R.id.rl_banner)
    RelativeLayout rlBanner;
    @BindView(R.id.tv_yingshou)
    PriceTextView tvYingshou;
    @BindView(R.id.tv_shishou)
    PriceTextView tvShishou;
    @BindView(R.id.tv_zhaoling)
    PriceTextView tvZhaoling;
    @BindView(R.id.tv_youhui)
    PriceTextView tvYouhui;
    @BindView(R.id.ll_product_title)
    LinearLayout llProductTitle;
    @BindView(R.id.rv_product_list)
    RecyclerView rvProductList;
    @BindView(R.id.lly_display1)
    LinearLayout llyDisplay1;
    @BindView(R.id.lly_display2)
    RelativeLayout llyDisplay2;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lly_money)
    LinearLayout llyMoney;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    @BindView(R.id.tv_weight_money)
    PriceTextView tvWeightMoney;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_weight_price)
    PriceTextView tvWeightPrice;
    @BindView(R.id.tv_product_total)
    TextView tvProductTotal;
    @BindView(R.id.tv_count)
    TextView tvCount;


    /**
     * Outer context from the constructor, used to build the product list's layout manager.
     */
    private Context mContext;

    public CustomerDisplay(Context outerContext, Display display) {
        super(outerContext, display);
        this.mContext = outerContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_display);
        // Binding must follow setContentView, since ButterKnife finds the annotated views in the
        // inflated layout.
        ButterKnife.bind(this);

        mBanner = findViewById(R.id.banner);

    }

    /**
     * Amount-only mode: shows the first panel, hides the cart panel and the banner area, then
     * renders sumMoney with the ￥ symbol.
     */
    public void setPrice(String sumMoney) {
        llyDisplay1.setVisibility(View.VISIBLE);
        llyDisplay2.setVisibility(View.GONE);
        rlBanner.setVisibility(View.GONE);
        tvMoney.parsePrice(sumMoney).showSymbol("￥");
    }


    //添加banner
    public void setBanner() {//STYLE2:有轮播图的样式 没有购物清单
        // Slideshow-only mode: hides both panels, the video and the weight views, then loads
        // slides from the STYLE2 key with isGoToSet true. When the stored list parses empty and
        // SecondShowUtils has no slides, this shows a toast rather than hiding the banner.
        llyDisplay1.setVisibility(View.GONE);
        llyDisplay2.setVisibility(View.GONE);
        rlBanner.setVisibility(View.VISIBLE);
        mBanner.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.GONE);
        llWeightDetail.setVisibility(View.GONE);
        llWeight.setVisibility(View.GONE);
        setBannerData("SECONDARY_SCREEN_STYLE2", true);
    }

    /**
     * Cart-with-slideshow mode: fills the product list and the four amount fields from
     * secondScreen, then loads slides from the STYLE3 key with isGoToSet false. When nothing is
     * found to show, the banner area is hidden and the cart panel keeps the screen.
     */
    public void setTextBanner(SecondScreen secondScreen) {
        videoView.setVisibility(View.GONE);
        llyDisplay1.setVisibility(View.GONE);
        llyDisplay2.setVisibility(View.VISIBLE);
        rlBanner.setVisibility(View.VISIBLE);
        mBanner.setVisibility(View.VISIBLE);
        tvShopName.setText(Login.getInstance().getUserInfo().getSv_us_name());
        List<BeautyCartDB> cartDBS = LitePal.where("quantity>0").find(BeautyCartDB.class);
        if (cartDBS != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            rvProductList.setLayoutManager(linearLayoutManager);
            DeputyShowProductAdapter adapter = new DeputyShowProductAdapter(cartDBS);
            rvProductList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            tvYingshou.parsePrice(secondScreen.getPrice()).showSymbol("￥");
            tvShishou.parsePrice(secondScreen.getActualPrice()).showSymbol("￥");
            tvZhaoling.parsePrice(secondScreen.getChange()).showSymbol("￥");
            tvYouhui.parsePrice(secondScreen.getDiscountedPrice()).showSymbol("￥");
        }
        setBannerData("SECONDARY_SCREEN_STYLE3", false);
    }

    /**
     * Playlist position shared by both video modes. It is put back to 0 when it lies past the end
     * of the list being started.
     */
    private int currentVideo = 0;

    /**
     * Video-only mode: reads the STYLE4 playlist; a missing, empty or unparsable list shows a
     * toast, and the method returns before starting anything.
     */
    public void playVideo() {
        llyDisplay1.setVisibility(View.GONE);
        llyDisplay2.setVisibility(View.GONE);
        rlBanner.setVisibility(View.VISIBLE);
        mBanner.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);
        llWeightDetail.setVisibility(View.GONE);
        llWeight.setVisibility(View.GONE);

        List<LocalMedia> selectList = new ArrayList<>();
        try {
            String picJson = MySharedPreferences.getData("SECONDARY_SCREEN_STYLE4", "");
            if (!TextUtils.isEmpty(picJson)) {
                selectList.addAll(JSONArray.parseArray(picJson, LocalMedia.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (selectList.size() == 0) {
            ToastUtils.show("播放视频副显请在设置中选择视频文件");
            return;
        }

        // Resumes at the shared index, reset to 0 if the list is now shorter than that index.
        if (currentVideo >= selectList.size()) currentVideo = 0;
        startVideoView(selectList.get(currentVideo).getPath());
        videoView.setMediaController(null);
        // On each completion the index steps forward and wraps. With 3 videos, finishing index 2
        // makes it 3, which equals the size, so playback restarts at 0. The lambda holds this
        // call's list, and a later mode call replaces the listener with one that holds its own
        // list.
        videoView.setOnCompletionListener(mp -> {
            currentVideo++;
            if (currentVideo == selectList.size()) {
                currentVideo = 0;
            }
            startVideoView(selectList.get(currentVideo).getPath());
        });
    }

    /**
     * Cart-with-video mode: fills the cart and amounts as setTextBanner does, then plays the
     * STYLE5 playlist with the same wrapping index. With no playlist it shows a toast and returns
     * after the cart panel is already visible.
     */
    public void playVideoText(SecondScreen secondScreen) {
        // The cart and amounts are filled in from the current cart, which may be empty.
        List<BeautyCartDB> cartDBS = LitePal.where("quantity>0").find(BeautyCartDB.class);
        if (cartDBS != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            rvProductList.setLayoutManager(linearLayoutManager);
            DeputyShowProductAdapter adapter = new DeputyShowProductAdapter(cartDBS);
            rvProductList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            tvYingshou.parsePrice(secondScreen.getPrice()).showSymbol("￥");
            tvShishou.parsePrice(secondScreen.getActualPrice()).showSymbol("￥");
            tvZhaoling.parsePrice(secondScreen.getChange()).showSymbol("￥");
            tvYouhui.parsePrice(secondScreen.getDiscountedPrice()).showSymbol("￥");
        }
        llyDisplay1.setVisibility(View.GONE);
        llyDisplay2.setVisibility(View.VISIBLE);
        rlBanner.setVisibility(View.VISIBLE);
        mBanner.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);
        llWeightDetail.setVisibility(View.GONE);
        llWeight.setVisibility(View.GONE);

        tvShopName.setText(Login.getInstance().getUserInfo().getSv_us_name());
        List<LocalMedia> selectList = new ArrayList<>();
        try {
            String picJson = MySharedPreferences.getData("SECONDARY_SCREEN_STYLE5", "");
            if (!TextUtils.isEmpty(picJson)) {
                selectList.addAll(JSONArray.parseArray(picJson, LocalMedia.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (selectList.size() == 0) {
            ToastUtils.show("播放视频副显请在设置中选择视频文件");
            return;
        }
        videoView.setMediaController(null);
        if (currentVideo >= selectList.size()) currentVideo = 0;
        startVideoView(selectList.get(currentVideo).getPath());
        videoView.setOnCompletionListener(mp -> {
            currentVideo++;
            if (currentVideo == selectList.size()) {
                currentVideo = 0;
            }
            startVideoView(selectList.get(currentVideo).getPath());
            videoView.start();
        });

    }

    /**
     * Parses the path as a Uri and starts playback at once; callers pass LocalMedia paths
     * unchanged.
     */
    public void startVideoView(String path) {
        Uri uri = Uri.parse(path);
        videoView.setVideoURI(uri);
        videoView.start();
    }

    /**
     * Loads a slide list from the given preference key, chooses between it and
     * SecondShowUtils.getSlide, and starts the banner. isGoToSet selects the reaction to an empty
     * result and, in store mode, which stored delay applies.
     */
    private void setBannerData(String SecondScreenStyle, boolean isGoToSet) {
        List<LocalMedia> selectList = new ArrayList<>();
        List<String> images = new ArrayList<>();
        try {
            String picJson = MySharedPreferences.getData(SecondScreenStyle, "");
            if (!TextUtils.isEmpty(picJson)) {
                selectList.addAll(JSONArray.parseArray(picJson, LocalMedia.class));
                // The early return happens only when stored JSON parsed to an empty list and
                // SecondShowUtils has no slides. An empty preference skips this check, so the
                // banner still starts with whatever getSlide returns, possibly nothing.
                if (selectList.size() == 0 && SecondShowUtils.getSlide().size() == 0) {
                    if (isGoToSet) {
                        ToastUtils.show("没有可播放的轮播图片");
                    } else {
                        rlBanner.setVisibility(View.GONE);
                        mBanner.setVisibility(View.GONE);
                    }
                    return;
                }

                for (int i = 0; i < selectList.size(); i++) {
                    images.add("file://" + selectList.get(i).getPath());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //设置样式
        mBanner.setBannerStyle(1);
        //设置图片加载器
        mBanner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        if (ConstantKT.IS_STORE) {
            // In store mode the SecondShowUtils slides win whenever there are any; otherwise the
            // local images win, with the SecondShowUtils list as the fallback.
            mBanner.setImages(SecondShowUtils.getSlide().size() > 0 ? SecondShowUtils.getSlide() : images);
        } else
            mBanner.setImages(images.size() > 0 ? images : SecondShowUtils.getSlide());
        //设置banner动画效果
        mBanner.setBannerAnimation(Transformer.RotateDown);
        // Stored intervals are whole seconds kept as strings, defaulting to 3; a non-numeric value
        // throws NumberFormatException, and no catch surrounds it here.
        int time2 = Integer.parseInt(MySharedPreferences.getData("SECONDARY_SCREEN_STYLE_TIME2", "3"));
        // Store mode uses time2 for the STYLE2 slideshow and time3 for the cart slideshow, so a
        // stored 5 gives a 5000 ms delay. Outside store mode SecondShowUtils.getIntervalTime is
        // used, also multiplied by 1000.
        int time3 = Integer.parseInt(MySharedPreferences.getData("SECONDARY_SCREEN_STYLE_TIME3", "3"));
        //设置轮播间隔时间
        mBanner.setDelayTime((ConstantKT.IS_STORE ? isGoToSet ? time2 : time3 : SecondShowUtils.getIntervalTime()) * 1000);
        //设置指示器位置（当banner模式中有指示器时）
        mBanner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();
    }

}
