/*
 * Drives the customer-facing second screen as an Android Presentation by switching one layout
 * between modes: a payment amount, a payment QR code, a full-screen slideshow, a full-screen
 * looping video, and an itemized bill beside a slideshow or a video. Each mode method toggles the
 * visibility of the same views, so the last call decides what shows. Views are looked up in
 * onCreate, which runs on show(), so no mode method may be called before that. Playlists are
 * Gson-serialized media lists read from shared preferences under separate keys, and the
 * isFirst/isFirst2 flags with currentVideo are shared by both video modes.
 */
package com.torvito.peripheral.secondscreen.deputyshow;

import android.app.Presentation;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.extend.DoubleExtendKt;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.network.entity.respond.ProductResultKT;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.modulebase.utils.GlobalKT;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.R;
import com.torvito.peripheral.secondscreen.SecondShowUtilsKT;
import com.torvito.peripheral.secondscreen.adapter.DeputyShowDetailAdapterKT;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class CustomerDisplayKT extends Presentation {

    /**
     * Created once in onCreate and used by both video modes to parse playlists; setBannerData
     * builds its own instance instead.
     */
    private Gson gson;

    //幻灯片轮播图
    private Banner mBanner;

    private LinearLayout llMoney;
    RelativeLayout rlSlideList;

    TextView tvTitle;
    private TextView tvMoney;
    private TextView tvYouhui;
    private TextView tvShishou;
    private TextView tvYingshou;
    TextView tvZhaoling;

    RecyclerView rvProductList;

    RelativeLayout rlBanner;
    TextView tvWeightMoney;
    TextView tvWeightPrice;
    TextView tvWeight;
    private LinearLayout llWeightDetail;
    private LinearLayout ll_container;
    private LinearLayout llWeight;
    TextView tvShop;

    //播放的视频内容
    private VideoView videoView;
    private ImageView ivQR;

    //支付的title
    private TextView tvScanPay;
    private LinearLayout llScanPay;
    /**
     * Gates the bill-plus-video mode in setVideoPaly: while true, the next call there starts the
     * video at currentVideo and clears the flag. Every other mode method sets it back to true.
     */
    private boolean isFirst = true;
    /**
     * Same gate for playVideo's full-screen video; every mode method except playVideo sets it back
     * to true, so repeated playVideo calls do not restart a running video.
     */
    private boolean isFirst2 = true;
    //当前播放视频索引
    private int currentVideo = 0;
    //延迟清空账单
    private final Handler clearHandler = new Handler();

    /**
     * Created by the first non-empty bill and afterwards only refreshed through setDatas, so the
     * isWeighing value given at creation stays until a delayed clear replaces the adapter.
     */
    private DeputyShowDetailAdapterKT showDetailAdapter;

    //第一个参数 上下文
    private Context mContext;

    /**
     * The outer context is kept because the adapter and layout managers are built later, on each
     * bill update.
     */
    public CustomerDisplayKT(Context outerContext, Display display) {
        super(outerContext, display);
        mContext = outerContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view reference is assigned below, so calling a mode method before the presentation
        // is first shown would hit null fields.
        setContentView(R.layout.view_display_customer_kt);
        if (gson == null) {
            gson = new Gson();
        }

        tvMoney = findViewById(R.id.tv_money);
        tvScanPay = findViewById(R.id.tv_scan_pay);
        ivQR = findViewById(R.id.iv_qr);
        mBanner = findViewById(R.id.banner);
        llMoney = findViewById(R.id.ll_money);
        tvTitle = findViewById(R.id.tv_title);
        ll_container = findViewById(R.id.ll_container);
        llScanPay = findViewById(R.id.ll_scan_pay);
        llWeight = findViewById(R.id.ll_weight);
        llWeightDetail = findViewById(R.id.ll_weight_detail);
        videoView = findViewById(R.id.videoView);
        rlBanner = findViewById(R.id.rl_banner);

        rlSlideList = findViewById(R.id.rl_slide_list);

        rvProductList = findViewById(R.id.rv_product_list);

        tvShop = findViewById(R.id.tv_shop);
        tvZhaoling = findViewById(R.id.tv_zhaoling);
        tvShishou = findViewById(R.id.tv_shishou);
        tvYouhui = findViewById(R.id.tv_youhui);
        tvYingshou = findViewById(R.id.tv_yingshou);

        tvWeight = findViewById(R.id.tv_weight);
        tvWeightPrice = findViewById(R.id.tv_weight_price);
        tvWeightMoney = findViewById(R.id.tv_weight_money);

    }

    /**
     * Amount-only mode: shows the money panel with the resource title and hides the slideshow,
     * banner area, QR and video. The money string is shown exactly as passed. Both video flags are
     * re-armed so the next video mode starts its video afresh.
     */
    public void setPayMoney(String money) {
        rlSlideList.setVisibility(View.GONE);
        rlBanner.setVisibility(View.GONE);
        llMoney.setVisibility(View.VISIBLE);
        tvMoney.setText(money);
        tvTitle.setText(GlobalKT.getResourceString(R.string.pay_amount));
        llScanPay.setVisibility(View.GONE);
        ivQR.setVisibility(View.GONE);
        videoView.setVisibility(View.GONE);
        isFirst = true;
        isFirst2 = true;
    }

    //幻灯片
    public void setAdvertisement() {
        // Full-screen slideshow mode: hides the bill and weight panels and loads the selectList0
        // images. Passing isNull true keeps the banner area visible even when no images exist.
        isFirst = true;
        isFirst2 = true;
        videoView.setVisibility(View.GONE);
        llMoney.setVisibility(View.GONE);

        rlSlideList.setVisibility(View.GONE);
        rlBanner.setVisibility(View.VISIBLE);
        mBanner.setVisibility(View.VISIBLE);

        llWeightDetail.setVisibility(View.GONE);
        llWeight.setVisibility(View.GONE);

        setBannerData("selectList0", true);
    }

    //幻灯片
    public void setBannerList(List<ProductResultKT> details, boolean isWeighing, double dueAmount, double giveChange, double establishedMoney, double discountFee) {
        // Bill-plus-slideshow mode: setState shows the item list, banner and shop name, then the
        // list and totals are filled and the selectList1 slideshow is loaded. Each total line
        // appears only when its amount is above zero, and the text is the raw double, so 12.5
        // shows as 12.5 and 10 as 10.0.
        setState();
        clearHandler.removeCallbacksAndMessages(null);
        if (details != null && details.size() > 0) {
            // A fresh layout manager is set on every non-empty update.
            rvProductList.setLayoutManager(new LinearLayoutManager(mContext));
            if (showDetailAdapter == null) {
                showDetailAdapter = new DeputyShowDetailAdapterKT(mContext, details, isWeighing);
                rvProductList.setAdapter(showDetailAdapter);
            } else {
                // The whole list is redrawn on each update.
                showDetailAdapter.setDatas(details);
                showDetailAdapter.notifyDataSetChanged();
            }
            if (dueAmount > 0)
            {tvYingshou.setVisibility(View.VISIBLE);
                tvYingshou.setText("应收:" + dueAmount);
            } else {
                tvYingshou.setVisibility(View.GONE);
            }
            if (establishedMoney > 0)
            {
                tvShishou.setVisibility(View.VISIBLE);
                tvShishou.setText("实收:" + establishedMoney);
            }else {
                tvShishou.setVisibility(View.GONE);
            }
            if (giveChange > 0)
            {tvZhaoling.setVisibility(View.VISIBLE);
                tvZhaoling.setText("抹零:" + giveChange);
            }else {
                tvZhaoling.setVisibility(View.GONE);
            }

            if (discountFee > 0)
            {tvYouhui.setVisibility(View.VISIBLE);
                tvYouhui.setText("优惠:" + discountFee);
            }else {
                tvYouhui.setVisibility(View.GONE);
            }
        } else {
            // An empty list clears the bill only after 3 seconds, resetting the totals to 0.00;
            // the pending clear is cancelled if new items arrive meanwhile.
            clearHandler.postDelayed(() -> {
                // The replacement adapter carries this call's isWeighing and becomes the one later
                // bills refresh through setDatas.
                showDetailAdapter = new DeputyShowDetailAdapterKT(mContext, new ArrayList<>(), isWeighing);
                rvProductList.setAdapter(showDetailAdapter);
                tvYingshou.setText("应收:0.00");
                tvShishou.setText("实收:0.00");
                tvZhaoling.setText("抹零:0.00");
                tvYouhui.setText("优惠:0.00");
            }, 3000);
        }

        // With isNull false, when neither stored images nor SecondShowUtilsKT slides exist, the
        // banner area is hidden and only the bill remains.
        setBannerData("selectList1", false);
    }

    //视频播放
    public void playVideo() {
        // Full-screen video mode: shows only the video view inside the banner area and plays the
        // selectList2 playlist. Missing or empty JSON leaves the view visible but starts nothing.
        llMoney.setVisibility(View.GONE);
        rlSlideList.setVisibility(View.GONE);
        llWeight.setVisibility(View.GONE);
        llWeightDetail.setVisibility(View.GONE);
        rlBanner.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.VISIBLE);
        mBanner.setVisibility(View.GONE);

        List<LocalMedia> selectList = new ArrayList<>();
        String advertisementListJson = MySharedPreferences.getData("selectList2", "");
        if (!TextUtils.isEmpty(advertisementListJson)) {
            selectList = gson.fromJson(advertisementListJson, new TypeToken<List<LocalMedia>>() {
            }.getType());
        }
        if (selectList == null || selectList.size() == 0) return;
        //点击无 播放选中对应索引视频
        if (currentVideo >= selectList.size()) {
            currentVideo = 0;
        }
        // currentVideo can still point past this list's end after the other mode played a longer
        // list, so it is wrapped to 0 first. Playback starts only while isFirst2 is set.
        if (isFirst2) {
            startVideoView(selectList.get(currentVideo).getPath());
            isFirst2 = false;
        }
        videoView.setMediaController(null);
        List<LocalMedia> finalSelectList = selectList;
        // On completion the index advances and wraps: with 3 videos, index 2 becomes 3, which
        // equals the size, so index 0 plays next. The listener keeps this call's list, so a
        // changed preference takes effect only on the next playVideo.
        videoView.setOnCompletionListener(mp -> {
            currentVideo++;
            if (currentVideo == finalSelectList.size()) {
                currentVideo = 0;
            }
            startVideoView(finalSelectList.get(currentVideo).getPath());
        });
        // Re-arms the bill-plus-video mode so switching to it restarts its video.
        isFirst = true;
    }

    /**
     * Stored media paths are parsed straight into a URI; calling start() right after setVideoURI
     * is allowed because VideoView begins playback once the media is prepared.
     */
    public void startVideoView(String videoPath) {
        Uri uri = Uri.parse(videoPath);
        videoView.setVideoURI(uri);
        videoView.start();
    }

    //视频预览
    public void playVideoText(List<ProductResultKT> details, boolean isWeighing, double dueAmount, double giveChange, double establishedMoney, double discountFee) {
        // Bill-plus-video mode: refreshes the item list as setBannerList does, but always writes
        // all four totals, zero or not, and then switches to video through setVideoPaly. The first
        // product fills the weight fields while the weight panels stay hidden.
        clearHandler.removeCallbacksAndMessages(null);
        if (details != null && details.size() > 0) {
            rvProductList.setLayoutManager(new LinearLayoutManager(mContext));
            if (showDetailAdapter == null) {
                showDetailAdapter = new DeputyShowDetailAdapterKT(mContext, details, isWeighing);
                rvProductList.setAdapter(showDetailAdapter);
            } else {
                showDetailAdapter.setDatas(details);
                showDetailAdapter.notifyDataSetChanged();
            }
            if (details != null && details.size() > 0) {
                ProductResultKT product = details.get(0);
                llWeight.setVisibility(View.GONE);
                llWeightDetail.setVisibility(View.GONE);
                // The number goes through getDoubleString; price and total are plain string
                // concatenation.
                tvWeight.setText(DoubleExtendKt.getDoubleString(product.getNumber()));
                tvWeightPrice.setText(product.getDealPrice() + "");
                double amounts = product.getTotalMoney();
                tvWeightMoney.setText(amounts + "");
                tvYingshou.setText("应收:" + dueAmount);
                tvShishou.setText("实收:" + establishedMoney);
                tvZhaoling.setText("抹零:" + giveChange);
                tvYouhui.setText("优惠:" + discountFee);
            }
        } else {
            clearHandler.postDelayed(() -> {
                showDetailAdapter = new DeputyShowDetailAdapterKT(mContext, new ArrayList<>(), isWeighing);
                rvProductList.setAdapter(showDetailAdapter);
                tvYingshou.setText("应收:0.00");
                tvShishou.setText("实收:0.00");
                tvZhaoling.setText("抹零:0.00");
                tvYouhui.setText("优惠:0.00");
            }, 3000);
        }
        //设置视频播放
        setVideoPaly();
    }

    /**
     * Shows the item list, the video inside the banner area and the shop name, then plays the
     * selectList3 playlist from currentVideo only while isFirst allows, so repeated bill updates
     * keep the current video running. Its completion listener advances and wraps the index as
     * playVideo's does.
     */
    private void setVideoPaly() {
        llMoney.setVisibility(View.GONE);
        rlBanner.setVisibility(View.GONE);
        rlSlideList.setVisibility(View.VISIBLE);
        rlBanner.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.VISIBLE);
        // getUserInfo() is dereferenced here and in setState, so it must return a non-null user
        // whenever a bill mode is entered.
        tvShop.setText(Login.getInstance().getUserInfo().getSv_us_name());

        List<LocalMedia> selectList = new ArrayList<>();
        String advertisementListJson = MySharedPreferences.getData("selectList3", "");
        if (!TextUtils.isEmpty(advertisementListJson)) {
            selectList = gson.fromJson(advertisementListJson, new TypeToken<List<LocalMedia>>() {
            }.getType());
        }
        if (selectList == null || selectList.size() == 0) return;
        videoView.setMediaController(null);
        //点击无 播放选中对应索引视频
        if (isFirst) {
            startVideoView(selectList.get(currentVideo).getPath());
            isFirst = false;
        }

        List<LocalMedia> finalSelectList = selectList;
        videoView.setOnCompletionListener(mp -> {
            currentVideo++;
            if (currentVideo == finalSelectList.size()) {
                currentVideo = 0;
            }
            startVideoView(finalSelectList.get(currentVideo).getPath());
            videoView.start();
        });
        // Re-arms the full-screen video mode.
        isFirst2 = true;
    }

    /**
     * Shared first step of setBannerList: re-arms both video flags, hides the video and money
     * panel, and shows the list, banner and shop name.
     */
    private void setState() {
        isFirst = true;
        isFirst2 = true;
        videoView.setVisibility(View.GONE);
        llMoney.setVisibility(View.GONE);

        rlSlideList.setVisibility(View.VISIBLE);
        rlBanner.setVisibility(View.VISIBLE);
        mBanner.setVisibility(View.VISIBLE);
        tvShop.setText(Login.getInstance().getUserInfo().getSv_us_name());
    }

    /**
     * Loads the image list stored under the given key and starts the Banner with it or with the
     * SecondShowUtilsKT slides. isNull decides whether the banner area is hidden when there is
     * nothing to show, and in store mode which interval key is read.
     */
    private void setBannerData(String advertisementIndex, boolean isNull) {
        List<LocalMedia> selectList = new ArrayList<>();
        String advertisementListJson = MySharedPreferences.getData(advertisementIndex, "");
        if (!TextUtils.isEmpty(advertisementListJson)) {
            selectList = new Gson().fromJson(advertisementListJson, new TypeToken<List<LocalMedia>>() {
            }.getType());
        }

        //如果没有广告设置 直接返回
        if (selectList.size() == 0 && SecondShowUtilsKT.getSlide().size() == 0) {
            // Returning before start() leaves any earlier slideshow as it was.
            if (!isNull) {
                rlBanner.setVisibility(View.GONE);
                mBanner.setVisibility(View.GONE);
            }
            return;
        }

        List<String> bannerList = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            bannerList.add("file://" + selectList.get(i).getPath());
        }

        //设置banner样式
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        mBanner.setImageLoader(new GlideImageLoaderKT());
        //设置图片集合
        if (ConstantKT.IS_STORE) {
            // In store mode the SecondShowUtilsKT slides win when present; otherwise the local
            // images win and those slides are the fallback.
            mBanner.setImages(SecondShowUtilsKT.getSlide().size() > 0 ? SecondShowUtilsKT.getSlide() : bannerList);
        } else {
            mBanner.setImages(bannerList.size() > 0 ? bannerList : SecondShowUtilsKT.getSlide());
        }

        //设置banner动画效果
        mBanner.setBannerAnimation(Transformer.RotateDown);
        //设置轮播时间
        int time1 = MySharedPreferences.getData("interval_time1", 3);
        int time2 = MySharedPreferences.getData("interval_time2", 3);
        // Seconds become milliseconds. In store mode the full-screen slideshow uses interval_time1
        // and the bill slideshow interval_time2, each defaulting to 3, giving 3000 ms; otherwise
        // SecondShowUtilsKT.getIntervalTime() decides.
        mBanner.setDelayTime((ConstantKT.IS_STORE ? (isNull ? time1 : time2) : SecondShowUtilsKT.getIntervalTime()) * 1000);
        //设置指示器位置（当banner模式中有指示器时）
        mBanner.setIndicatorGravity(BannerConfig.CENTER);
        //轮播图片
        mBanner.start();
    }

    /**
     * QR payment mode: shows the money panel and QR area, then narrows by code. An empty code
     * clears the image under a generic label; a code containing false hides the QR; a waiting
     * status or a paid or cancelled status becomes the title with the QR hidden; any other code is
     * decoded from Base64 under a label built from payment2.
     */
    public void setQRcode(final String money, final String code, final String payment2) {
        rlSlideList.setVisibility(View.GONE);
        rlBanner.setVisibility(View.GONE);
        llMoney.setVisibility(View.VISIBLE);
        tvMoney.setText(money);
        llScanPay.setVisibility(View.VISIBLE);
        ivQR.setVisibility(View.VISIBLE);
        tvTitle.setText("付款金额");
        if (!TextUtils.isEmpty(code)) {

            if (code.contains("false")) {
                llScanPay.setVisibility(View.GONE);
                ivQR.setVisibility(View.GONE);
            } else if (code.contains("等待支付") && !payment2.equals("支付宝")) {


                tvTitle.setText(code);
                llScanPay.setVisibility(View.GONE);
                ivQR.setVisibility(View.GONE);
            } else if (!code.equals("已支付") && !code.equals("支付取消")) {
                // A waiting code reaches this branch only when payment2 equals the one name
                // compared above; its image is then left as it was.
                tvScanPay.setText(payment2 + "扫码支付");
                try {

                    // Only codes without a waiting status are decoded; bad Base64 or image data is
                    // logged and the image is cleared.
                    if (!code.contains("等待支付")) {
                        byte[] decodedString = Base64.decode(code, Base64.DEFAULT);
                        // decodeByteArray returns null instead of throwing when the bytes are not
                        // an image, and setImageBitmap(null) then empties the view.
                        final Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        ivQR.setImageBitmap(decodedByte);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ivQR.setImageDrawable(null);
                }
            } else {
                tvTitle.setText(code);
                llScanPay.setVisibility(View.GONE);
                ivQR.setVisibility(View.GONE);
            }
        } else {
            tvScanPay.setText("扫码支付");
            ivQR.setImageDrawable(null);
        }


        // Hides the video and re-arms both video modes.
        videoView.setVisibility(View.GONE);
        isFirst = true;
        isFirst2 = true;
    }

    /**
     * The lifecycle and display callbacks only log under the Presentationstate tag and add nothing
     * to the base behaviour.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.e("Presentationstate", "onStart()");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e("Presentationstate", "onStop()");
    }

    @Override
    public void onDisplayChanged() {
        super.onDisplayChanged();
        Log.e("Presentationstate", "onDisplayChanged()");
    }

    @Override
    public void onDisplayRemoved() {
        super.onDisplayRemoved();
        Log.e("Presentationstate", "onDisplayRemoved()");
    }


}
