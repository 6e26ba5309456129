/*
 * Runs a customer-facing second screen as an Android Presentation. One layout is switched between
 * several views: a payment amount, a payment QR code, a full-screen image carousel or video loop,
 * or a cart list shown beside images or video for four kinds of cart. The caller must show the
 * presentation first so that onCreate binds the views; after that, each public setter sets the
 * container visibilities itself, so the last call decides what the customer sees. Media lists are
 * read as JSON LocalMedia arrays from MySharedPreferences, under a separate key for each mode, and
 * the carousel can fall back to SecondShowUtils slides. A shared video index and two start flags
 * keep video looping across repeated updates, and a Handler clears an emptied cart after three
 * seconds unless a new cart cancels it first.
 */
package com.torvito.total.view.widget.deputyshow;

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

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.fuzhuang_land.adapter.DeputyShowDetailAdapter;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.retail_land.adapter.DeputyShowRetailDetailAdapter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.secondscreen.SecondShowUtils;
import com.torvito.total.xiaodezi_land.adapter.DeputyShowDinnerFoodDetailAdapter;
import com.torvito.total.xiaodezi_land.adapter.DeputyShowFastFoodDetailAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one set of bound views and one adapter per cart type. Each adapter is created on the first
 * non-empty cart of its type and reused after that; every method touches views directly.
 */
public class CustomerDisplay extends Presentation {
    /**
     * Outer context passed to the constructor; it is the context given to every layout manager and
     * adapter built here.
     */
    private Context mContext;
    private Gson gson;
    private TextView tvMoney, tvScanPay;
    private ImageView ivQR;
    private Banner mBanner;
    private LinearLayout ll_container, llWeightDetail, llWeight, llScanPay;
    private TextView tvTitle;
    private VideoView videoView;
    RelativeLayout rlBanner, rlSlideList;
    RecyclerView rvProductList;
    private TextView tvShishou, tvYouhui, tvYingshou;
    TextView tvShop, tvWeight, tvWeightPrice, tvWeightMoney, tvZhaoling, tvProductCount;
    /**
     * The clothing cart adapter, shared by setBannerList and playVideoText, so switching between
     * those two keeps the same adapter and only swaps its data.
     */
    private DeputyShowDetailAdapter showDetailAdapter;
    private DeputyShowRetailDetailAdapter retailDetailAdapter;
    private DeputyShowFastFoodDetailAdapter foodDetailAdapter;
    private DeputyShowDinnerFoodDetailAdapter detailAdapter;
    private LinearLayout llMoney;
    /**
     * True means the next setVideoPaly call starts a list-mode clip at currentVideo. setVideoPaly
     * sets it to false after starting, so later cart updates don't restart the clip.
     */
    private boolean isFirst = true;
    /**
     * Same role for playVideo's full-screen loop. Each video mode re-arms the other mode's flag,
     * and the non-video screens re-arm both, so returning to a video mode restarts its playback.
     */
    private boolean isFirst2 = true;
    //当前视频的索引
    private int currentVideo = 0;
    //延迟清空账单，新账单到来时取消
    private final Handler clearHandler = new Handler();

    /**
     * Keeps the outer context separately from the presentation's own context, for use by the
     * adapters.
     */
    public CustomerDisplay(Context outerContext, Display display) {
        super(outerContext, display);
        this.mContext = outerContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_display_customer);
        // One Gson instance, created here and reused by both video modes to parse their stored
        // playlists.
        if (gson == null)
            gson = new Gson();
        // Every setter dereferences these fields, so none may be called before onCreate has run;
        // until then they are null.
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
     * 副屏-显示付款
     */
    public void setPayMoney(String payMoney) {
        // Leaves only the amount panel visible: the list, carousel, QR and video are hidden. The
        // weight panels are left as they were.
        rlSlideList.setVisibility(View.GONE);
        rlBanner.setVisibility(View.GONE);
        llMoney.setVisibility(View.VISIBLE);
        tvMoney.setText(payMoney);
        tvTitle.setText(Global.getResourceString(R.string.pay_amount));
        llScanPay.setVisibility(View.GONE);
        ivQR.setVisibility(View.GONE);
        videoView.setVisibility(View.GONE);
        // Re-arms both start flags so that the next video mode starts its clip again instead of
        // treating it as already playing.
        isFirst = true;
        isFirst2 = true;
    }


    /**
     * 副屏-轮播图
     */
    public void setAdvertisement() {
        isFirst = true;
        isFirst2 = true;
        videoView.setVisibility(View.GONE);
        llMoney.setVisibility(View.GONE);
        rlSlideList.setVisibility(View.GONE);
        rlBanner.setVisibility(View.VISIBLE);
        mBanner.setVisibility(View.VISIBLE);
        llWeightDetail.setVisibility(View.GONE);
        llWeight.setVisibility(View.GONE);
        // With isAds true, having no stored ads and no SecondShowUtils slides leaves the banner
        // visible instead of hiding it. In store builds the slide delay comes from interval_time1.
        setBannerData("selectList0", true);
    }

    /**
     * 副屏
     */
    public void setBannerList(List<FzCartDB> cartProducts, boolean isHidePrice, String ysje, String zl, String ssje, String sum) {
        // setState removes any pending delayed clear before the new cart is drawn, so a cart that
        // arrives within three seconds of an empty one is not wiped.
        setState();
        if (cartProducts != null && cartProducts.size() > 0) {
            // A new LinearLayoutManager is set on every non-empty update. The adapter is kept and
            // only its data is replaced.
            rvProductList.setLayoutManager(new LinearLayoutManager(mContext));
            if (showDetailAdapter == null) {
                showDetailAdapter = new DeputyShowDetailAdapter(mContext, cartProducts, isHidePrice);
                rvProductList.setAdapter(showDetailAdapter);
            } else {
                showDetailAdapter.setDatas(cartProducts);
                showDetailAdapter.notifyDataSetChanged();
            }

            // Each total line is shown only when its string parses to a number above zero. For
            // example, ysje "0.00" or an empty string hides the line, while "12.50" shows
            // 应收:12.50.
            if (!TextUtils.isEmpty(ysje) && Double.parseDouble(ysje) > 0) {
                tvYingshou.setVisibility(View.VISIBLE);
                tvYingshou.setText("应收:" + ysje);
            } else {
                tvYingshou.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(ssje) && Double.parseDouble(ssje) > 0) {
                tvShishou.setVisibility(View.VISIBLE);
                tvShishou.setText("实收:" + ssje);
            } else {
                tvShishou.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(zl) && Double.parseDouble(zl) > 0) {
                tvZhaoling.setVisibility(View.VISIBLE);
                tvZhaoling.setText("找零:" + zl);
            } else {
                tvZhaoling.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(sum) && Double.parseDouble(sum) > 0) {
                tvYouhui.setVisibility(View.VISIBLE);
                tvYouhui.setText("优惠:" + sum);
            } else {
                tvYouhui.setVisibility(View.GONE);
            }
        } else {
            // An empty or null cart is cleared only after 3000 ms, by putting in a fresh empty
            // adapter and zeroed totals. The runnable waits on clearHandler until it runs or a
            // later setState or play...VideoText call removes it.
            clearHandler.postDelayed(() -> {
                showDetailAdapter = new DeputyShowDetailAdapter(mContext, new ArrayList<>(), isHidePrice);
                rvProductList.setAdapter(showDetailAdapter);

                tvYingshou.setText("应收:0.00");
                tvShishou.setText("实收:0.00");
                tvZhaoling.setText("找零:0.00");
                tvYouhui.setText("优惠:0.00");
            }, 3000);
        }

        // List mode takes its carousel images from selectList1 with isAds false, so when there are
        // no images at all the banner area beside the list is hidden.
        setBannerData("selectList1", false);
    }

    /**
     * 副屏-零售
     */
    public void setRetaiBannerList(List<RetailCartDB> cartProducts, boolean isHidePrice, String ysje, String zl, String ssje, String sum) {
        // Unlike the clothing variant, this method writes all four totals without a check, so a
        // zero amount still shows, and an empty string shows just the label, such as 应收:.
        setState();
        if (cartProducts != null && cartProducts.size() > 0) {
            rvProductList.setLayoutManager(new LinearLayoutManager(mContext));
            if (retailDetailAdapter == null) {
                retailDetailAdapter = new DeputyShowRetailDetailAdapter(mContext, cartProducts, isHidePrice);
                rvProductList.setAdapter(retailDetailAdapter);
            } else {
                retailDetailAdapter.setDatas(cartProducts);
                retailDetailAdapter.notifyDataSetChanged();
            }
            // Fills the weight row from the first cart item only. Both weight panels are set to
            // GONE at the same time, so these texts are updated but not visible.
            RetailCartDB productInfo = cartProducts.get(0);
            llWeight.setVisibility(View.GONE);
            llWeightDetail.setVisibility(View.GONE);
            tvWeight.setText(productInfo.getQuantity() + "");
            tvWeightPrice.setText(Global.getDoubleMoney(productInfo.getSv_p_unitprice()));
            // The line total is quantity times unit price from CalculateUtil.multiply, turned into
            // text by plain double concatenation. A result of 7 therefore prints as 7.0 and is not
            // formatted like the unit price.
            double s = CalculateUtil.multiply(productInfo.getQuantity(), productInfo.getSv_p_unitprice());
            tvWeightMoney.setText(s + "");

            tvYingshou.setText(("应收:" + ysje));
            tvShishou.setText(("实收:" + ssje));
            tvZhaoling.setText(("找零:" + zl));
            tvYouhui.setText(("优惠:" + sum));
        } else {
            clearHandler.postDelayed(() -> {
                retailDetailAdapter = new DeputyShowRetailDetailAdapter(mContext, new ArrayList<>(), isHidePrice);
                rvProductList.setAdapter(retailDetailAdapter);
                tvYingshou.setText("应收:0.00");
                tvShishou.setText("实收:0.00");
                tvZhaoling.setText("找零:0.00");
                tvYouhui.setText("优惠:0.00");
                Log.i("dd", "setRetaiBannerList: 清零" + ysje + "   " + ssje);
            }, 3000);
        }
        setBannerData("selectList1", false);
    }

    /**
     * 副屏-小吃-停止播放视频
     */
    public void setFastFoodBannerList(List<FoodCartDB> cartProducts, boolean isHidePrice, String ysje, String zl, String ssje, String sum) {
        // Same flow as setRetaiBannerList but without the weight row. Totals are written as passed
        // in.
        setState();
        if (cartProducts != null && cartProducts.size() > 0) {
            rvProductList.setLayoutManager(new LinearLayoutManager(mContext));
            if (foodDetailAdapter == null) {
                foodDetailAdapter = new DeputyShowFastFoodDetailAdapter(mContext, cartProducts, isHidePrice);
                rvProductList.setAdapter(foodDetailAdapter);
            } else {
                foodDetailAdapter.setDatas(cartProducts);
                foodDetailAdapter.notifyDataSetChanged();
            }

            tvYingshou.setText("应收:" + ysje);
            tvShishou.setText("实收:" + ssje);
            tvZhaoling.setText("找零:" + zl);
            tvYouhui.setText("优惠:" + sum);
        } else {
            clearHandler.postDelayed(() -> {
                foodDetailAdapter = new DeputyShowFastFoodDetailAdapter(mContext, new ArrayList<>(), isHidePrice);
                rvProductList.setAdapter(foodDetailAdapter);
                tvYingshou.setText("应收:0.00");
                tvShishou.setText("实收:0.00");
                tvZhaoling.setText("找零:0.00");
                tvYouhui.setText("优惠:0.00");
            }, 3000);
        }
        setBannerData("selectList1", false);
    }

    /**
     * 副屏-餐盘-停止播放视频
     */
    public void setDinnerFoodBannerList(List<DinnerCartDB> cartProducts, String ysje, String zl, String ssje, String sum) {
        // No delayed clear here. An empty or null cart leaves the previous rows and totals on
        // screen, although setState has already cancelled any pending clear. This adapter takes no
        // isHidePrice.
        setState();
        if (cartProducts != null && cartProducts.size() > 0) {
            rvProductList.setLayoutManager(new LinearLayoutManager(mContext));
            if (detailAdapter == null) {
                detailAdapter = new DeputyShowDinnerFoodDetailAdapter(mContext, cartProducts);
                rvProductList.setAdapter(detailAdapter);
            } else {
                detailAdapter.setDatas(cartProducts);
                detailAdapter.notifyDataSetChanged();
            }
            tvYingshou.setText("应收:" + ysje);
            tvShishou.setText("实收:" + ssje);
            tvZhaoling.setText("找零:" + zl);
            tvYouhui.setText("优惠:" + sum);
        }
        setBannerData("selectList1", false);
    }

    /**
     * 副屏-全屏循环播放视频
     **/
    public void playVideo() {
        // Full-screen video: hides the money, list and weight panels and the carousel, and keeps
        // rlBanner as the host for the video view.
        llMoney.setVisibility(View.GONE);
        rlSlideList.setVisibility(View.GONE);
        llWeight.setVisibility(View.GONE);
        llWeightDetail.setVisibility(View.GONE);
        rlBanner.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.VISIBLE);
        mBanner.setVisibility(View.GONE);
        List<LocalMedia> selectList = new ArrayList<>();
        // Videos come from the selectList2 key. With no stored value, or an empty array, nothing
        // starts and the completion listener is not changed.
        String selectList2 = MySharedPreferences.getData("selectList2", "");
        if (!TextUtils.isEmpty(selectList2))
            selectList = gson.fromJson(selectList2, new TypeToken<List<LocalMedia>>() {
            }.getType());
        if (selectList != null && selectList.size() != 0) {
            // currentVideo is shared with setVideoPaly's playlist, which may be longer, so it is
            // reset to 0 when it is out of range here. For example, index 4 with a 3-item list
            // starts again at the first video.
            if (currentVideo >= selectList.size()) currentVideo = 0;
            if (isFirst2) {
                startVideoView(selectList.get(currentVideo).getPath());
                isFirst2 = false;
            }
            // No media controller is attached, so the customer screen shows no playback controls.
            videoView.setMediaController(null);

            List<LocalMedia> finalSelectList = selectList;
            // Advances on each completion and wraps around. With 3 videos, finishing index 2 moves
            // to 3, which equals the size, so playback returns to index 0. This listener replaces
            // any listener set by setVideoPaly.
            videoView.setOnCompletionListener(mp -> {
                currentVideo++;
                if (currentVideo == finalSelectList.size()) {
                    currentVideo = 0;
                }
                startVideoView(finalSelectList.get(currentVideo).getPath());
            });
            // Re-arms the list-mode flag so that the next cart-with-video view starts its own
            // playlist.
            isFirst = true;
        }
    }


    /**
     * 播放指定路径的视频
     **/
    public void startVideoView(String filepath) {
        Uri uri = Uri.parse(filepath);
        videoView.setVideoURI(uri);
        videoView.start();
    }

    /**
     * 副屏-显示视频和商品列表---服装
     */
    public void playVideoText(List<FzCartDB> cartProducts,
                              boolean isHidePrice, String ysje, String zl, String ssje, String sum) {
        // This path does not call setState, so it cancels any pending delayed clear itself. The
        // video layout is applied by setVideoPaly at the end.
        clearHandler.removeCallbacksAndMessages(null);
        if (cartProducts != null && cartProducts.size() > 0) {
            rvProductList.setLayoutManager(new LinearLayoutManager(mContext));
            if (showDetailAdapter == null) {
                showDetailAdapter = new DeputyShowDetailAdapter(mContext, cartProducts, isHidePrice);
                rvProductList.setAdapter(showDetailAdapter);
            } else {
                showDetailAdapter.setDatas(cartProducts);
                showDetailAdapter.notifyDataSetChanged();
            }

            if (cartProducts != null && cartProducts.size() > 0) {
                FzCartDB fzCartDB = cartProducts.get(0);
                llWeight.setVisibility(View.GONE);
                llWeightDetail.setVisibility(View.GONE);
                tvWeight.setText(fzCartDB.getQuantity() + "");
                tvWeightPrice.setText(Global.getDoubleMoney(fzCartDB.getSv_p_unitprice()));
                double s = CalculateUtil.multiply(fzCartDB.getQuantity(), fzCartDB.getSv_p_unitprice());
                tvWeightMoney.setText(s + "");
                tvYingshou.setText(("应收:" + ysje));
                tvShishou.setText(("实收:" + ssje));
                tvZhaoling.setText(("找零:" + zl));
                tvYouhui.setText(("优惠:" + sum));
            }
        } else {
            clearHandler.postDelayed(() -> {
                showDetailAdapter = new DeputyShowDetailAdapter(mContext, new ArrayList<>(), isHidePrice);
                rvProductList.setAdapter(showDetailAdapter);

                tvYingshou.setText("应收:0.00");
                tvShishou.setText("实收:0.00");
                tvZhaoling.setText("找零:0.00");
                tvYouhui.setText("优惠:0.00");
            }, 3000);
        }
        // setVideoPaly runs for both empty and non-empty carts, so video keeps playing while an
        // emptied list waits for its delayed clear.
        setVideoPaly();
    }

    /**
     * 副屏-显示视频和商品列表---零售
     */
    public void playRetailVideoText(List<RetailCartDB> cartProducts,
                                    boolean isHidePrice, String ysje, String lz, String ssje, String sum) {
        // Retail version of playVideoText. Here lz carries the change amount that the other
        // methods call zl.
        clearHandler.removeCallbacksAndMessages(null);
        if (cartProducts != null && cartProducts.size() > 0) {
            rvProductList.setLayoutManager(new LinearLayoutManager(mContext));
            if (retailDetailAdapter == null) {
                retailDetailAdapter = new DeputyShowRetailDetailAdapter(mContext, cartProducts, isHidePrice);
                rvProductList.setAdapter(retailDetailAdapter);
            } else {
                retailDetailAdapter.setDatas(cartProducts);
                retailDetailAdapter.notifyDataSetChanged();
            }
            // As in setRetaiBannerList, the weight row is filled from the first item while its
            // panels stay hidden.
            RetailCartDB productInfo = cartProducts.get(0);

            llWeight.setVisibility(View.GONE);
            llWeightDetail.setVisibility(View.GONE);
            tvWeight.setText(productInfo.getQuantity() + "");
            tvWeightPrice.setText(Global.getDoubleMoney(productInfo.getSv_p_unitprice()));
            double s = CalculateUtil.multiply(productInfo.getQuantity(), productInfo.getSv_p_unitprice());
            tvWeightMoney.setText(s + "");

            tvYingshou.setText(("应收:" + ysje));
            tvShishou.setText(("实收:" + ssje));
            tvZhaoling.setText(("找零:" + lz));
            tvYouhui.setText(("优惠:" + sum));
        } else {
            clearHandler.postDelayed(() -> {
                retailDetailAdapter = new DeputyShowRetailDetailAdapter(mContext, new ArrayList<>(), isHidePrice);
                rvProductList.setAdapter(retailDetailAdapter);

                tvYingshou.setText("应收:0.00");
                tvShishou.setText("实收:0.00");
                tvZhaoling.setText("找零:0.00");
                tvYouhui.setText("优惠:0.00");
            }, 3000);
        }
        setVideoPaly();
    }

    /**
     * 副屏-显示视频和商品列表
     */
    public void playFastFoodVideoText(List<FoodCartDB> cartProducts,
                                      boolean isHidePrice, String ysje, String lz, String ssje, String sum) {
        // Fast-food version: totals are written without a zero check, and there is no weight row.
        clearHandler.removeCallbacksAndMessages(null);
        if (cartProducts != null && cartProducts.size() > 0) {
            rvProductList.setLayoutManager(new LinearLayoutManager(mContext));
            if (foodDetailAdapter == null) {
                foodDetailAdapter = new DeputyShowFastFoodDetailAdapter(mContext, cartProducts, isHidePrice);
                rvProductList.setAdapter(foodDetailAdapter);
            } else {
                foodDetailAdapter.setDatas(cartProducts);
                foodDetailAdapter.notifyDataSetChanged();
            }
            tvYingshou.setText("应收:" + ysje);
            tvShishou.setText("实收:" + ssje);
            tvZhaoling.setText("找零:" + lz);
            tvYouhui.setText("优惠:" + sum);
        } else {
            clearHandler.postDelayed(() -> {
                foodDetailAdapter = new DeputyShowFastFoodDetailAdapter(mContext, new ArrayList<>(), isHidePrice);
                rvProductList.setAdapter(foodDetailAdapter);

                tvYingshou.setText("应收:0.00");
                tvShishou.setText("实收:0.00");
                tvZhaoling.setText("找零:0.00");
                tvYouhui.setText("优惠:0.00");
            }, 3000);
        }
        setVideoPaly();
    }

    /**
     * 副屏-显示视频和商品列表
     */
    public void playDinnertFoodVideoText(List<DinnerCartDB> cartProducts, String ysje, String lz, String ssje, String sum) {
        // As in setDinnerFoodBannerList, an empty cart schedules no clear and leaves the last rows
        // on screen.
        clearHandler.removeCallbacksAndMessages(null);
        if (cartProducts != null && cartProducts.size() > 0) {
            rvProductList.setLayoutManager(new LinearLayoutManager(mContext));
            if (detailAdapter == null) {
                detailAdapter = new DeputyShowDinnerFoodDetailAdapter(mContext, cartProducts);
                rvProductList.setAdapter(detailAdapter);
            } else {
                detailAdapter.setDatas(cartProducts);
                detailAdapter.notifyDataSetChanged();
            }
            tvYingshou.setText("应收:" + ysje);
            tvShishou.setText("实收:" + ssje);
            tvZhaoling.setText("找零:" + lz);
            tvYouhui.setText("优惠:" + sum);
        }
        setVideoPaly();
    }

    /**
     * Shows the list and the video side by side, puts the logged-in user's sv_us_name in the shop
     * label, and loops the videos stored under selectList3.
     */
    private void setVideoPaly() {
        llMoney.setVisibility(View.GONE);
        rlBanner.setVisibility(View.GONE);
        rlSlideList.setVisibility(View.VISIBLE);
        rlBanner.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.VISIBLE);
        tvShop.setText(Login.getInstance().getUserInfo().getSv_us_name());

        List<LocalMedia> selectList = new ArrayList<>();
        String selectList2 = MySharedPreferences.getData("selectList3", "");
        if (!TextUtils.isEmpty(selectList2))
            selectList = gson.fromJson(selectList2, new TypeToken<List<LocalMedia>>() {
            }.getType());
        if (selectList != null && selectList.size() != 0) {
            videoView.setMediaController(null);
            // Uses the same out-of-range reset as playVideo, since the index is shared between the
            // two playlists.
            if (currentVideo >= selectList.size()) currentVideo = 0;
            // Only the first call after the flag is re-armed starts a clip. Repeated cart updates
            // only replace the completion listener and let the current clip keep playing.
            if (isFirst) {
                startVideoView(selectList.get(currentVideo).getPath());
                isFirst = false;
            }


            List<LocalMedia> finalSelectList = selectList;
            // Wraps the same way as playVideo, over the selectList3 list read during this call. A
            // playlist saved later takes effect only on a later setVideoPaly call.
            videoView.setOnCompletionListener(player -> {
                currentVideo++;
                if (currentVideo == finalSelectList.size()) {
                    currentVideo = 0;
                }
                startVideoView(finalSelectList.get(currentVideo).getPath());
                videoView.start();
            });
            // Re-arms the full-screen flag so that a later playVideo starts its own clip.
            isFirst2 = true;
        }
    }


    /**
     * Shared start of the four setXxxBannerList methods: cancels any delayed clear, re-arms both
     * video flags, and switches to the list plus carousel with the video hidden.
     */
    private void setState() {
        clearHandler.removeCallbacksAndMessages(null);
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
     * imgs is the preferences key that holds the JSON LocalMedia list; isAds chooses the store
     * delay key and whether an empty carousel hides the banner area.
     */
    private void setBannerData(String imgs, boolean isAds) {
        List<LocalMedia> selectList = new ArrayList<>();
        String selectList2 = MySharedPreferences.getData(imgs, "");
        if (!TextUtils.isEmpty(selectList2))
            selectList = new Gson().fromJson(selectList2, new TypeToken<List<LocalMedia>>() {
            }.getType());
        // The banner is hidden only when both the stored list and the SecondShowUtils slides are
        // empty and this is not the ads screen.
        if (selectList.size() == 0 && SecondShowUtils.getSlide().size() == 0) {
            if (!isAds) {
                rlBanner.setVisibility(View.GONE);
                mBanner.setVisibility(View.GONE);
            }
        } else {
            List<String> imgList = new ArrayList<>();
            for (int i = 0; i < selectList.size(); i++) {
                imgList.add("file://" + selectList.get(i).getPath());
            }


            mBanner.setBannerStyle(1);
            mBanner.setImageLoader(new GlideImageLoader());
            // Store builds prefer the SecondShowUtils slides and fall back to local images; other
            // builds prefer local images and fall back to the slides.
            if (ConstantKT.IS_STORE)//实体店采用副屏显示图片
                mBanner.setImages(SecondShowUtils.getSlide().size() > 0 ? SecondShowUtils.getSlide() : imgList);
            else {
                mBanner.setImages(imgList.size() > 0 ? imgList : SecondShowUtils.getSlide());
            }

            mBanner.setBannerAnimation(Transformer.RotateDown);
            int interval1 = MySharedPreferences.getData("interval_time1", 3);
            int interval2 = MySharedPreferences.getData("interval_time2", 3);
            // Delay in milliseconds. Store builds use interval_time1 for ads or interval_time2 for
            // list mode, each defaulting to 3, so the default is 3 × 1000 = 3000 ms. Other builds
            // multiply SecondShowUtils.getIntervalTime() by 1000 in the same way.
            mBanner.setDelayTime(1000 * (ConstantKT.IS_STORE ? (isAds ? interval1 : interval2) : SecondShowUtils.getIntervalTime()));

            mBanner.setIndicatorGravity(6);
            mBanner.start();
        }
    }

    /**
     * 显示付款二维码
     */
    public void setQRcode(String money, final String base64ImgCode, final String sv_other_discription) {
        // Starts from the amount panel with the QR area visible; the checks below may then hide
        // the QR area again or change the title.
        rlSlideList.setVisibility(View.GONE);
        rlBanner.setVisibility(View.GONE);
        llMoney.setVisibility(View.VISIBLE);
        tvMoney.setText(money);
        llScanPay.setVisibility(View.VISIBLE);
        ivQR.setVisibility(View.VISIBLE);
        tvTitle.setText("付款金额");
        if (!TextUtils.isEmpty(base64ImgCode)) {
            // The checks run in this order, so any code that contains "false" hides the QR area
            // before any status text is considered.
            if (base64ImgCode.contains("false")) {
                llScanPay.setVisibility(View.GONE);
                ivQR.setVisibility(View.GONE);
            } else if (base64ImgCode.contains("等待支付") && !sv_other_discription.equals("支付宝")) {
                tvTitle.setText(base64ImgCode);
                llScanPay.setVisibility(View.GONE);
                ivQR.setVisibility(View.GONE);
            } else if (base64ImgCode.equals("已支付") || base64ImgCode.equals("支付取消")) {
                tvTitle.setText(base64ImgCode);
                llScanPay.setVisibility(View.GONE);
                ivQR.setVisibility(View.GONE);
            } else {
                // Anything else is treated as Base64 image data, and the scan label is prefixed
                // with sv_other_discription.
                tvScanPay.setText(sv_other_discription + "扫码支付");
                try {
                    // A "等待支付" code that gets this far skips decoding, so the QR view keeps
                    // whatever image it already had.
                    if (!base64ImgCode.contains("等待支付")) {
                        byte[] decode = Base64.decode(base64ImgCode, Base64.DEFAULT);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                        ivQR.setImageBitmap(bitmap);
                    }
                } catch (Exception e) {
                    // Invalid Base64 throws into this catch, which blanks the QR view. Bytes that
                    // are not an image make decodeByteArray return null, which also leaves the
                    // view blank.
                    e.printStackTrace();
                    ivQR.setImageDrawable(null);
                }
            }
        } else {
            // An empty code shows a generic scan label and an empty QR view, with both left
            // visible.
            tvScanPay.setText("扫码支付");
            ivQR.setImageDrawable(null);
        }

        videoView.setVisibility(View.GONE);
        // Like setPayMoney, re-arms both video flags so that a later video mode starts playback
        // again.
        isFirst = true;
        isFirst2 = true;
    }

    /**
     * These lifecycle overrides only log the presentation state under the Presentationstate tag.
     * They don't stop the video or cancel the delayed clear.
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
