/*
 * Builds two index-matched lists once in the constructor: preview bitmaps and their size captions.
 * The built-in previews come first, then one image per custom template from the ACache entry under
 * Constant.DEFINE_LABEL_INFO, drawn through a DefineLabelModelLandView. showSelectYaohuoShopDialog
 * creates the dialog on first use and reads the saved index. It then fills the carousel from those
 * lists and keeps selectPosition in step with the visible page; the arrows and the confirm button
 * both use that position. The printer row shows the stored printer name and opens a printer
 * settings screen. refreshBluetoothName only has an effect after the first show, because it needs
 * the views found there.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.entity.DefineLabelModel;
import com.torvito.total.myinterface.SelectShopListener;
import com.torvito.total.retail.activity.labelPrinting.ActivityLabelPrinterSetting;
import com.torvito.total.retail_land.activity.LabelPrintSettingActivity;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.cache.ACache;
import com.torvito.total.view.widget.define.DefineLabelModelLandView;

import java.util.ArrayList;
import java.util.List;

/**
 * Retail counterpart of SelectLabelPrintModeDialog: choosing a retail label template from a
 * carousel (the six built-in retail templates, then the user-defined ones). The chosen index is
 * saved under "select_reatail_model" when confirmed.
 */
public class SelectLabelPrintModeRetailDialog {
    private final Activity mActivity;
    /**
     * Created on the first show and reused afterwards; the view fields below are looked up again
     * on every show.
     */
    private CommonDialog view;
    private ImageView imgClose;
    private BGABanner bannerSelectMode;
    private Button btSelectShop;
    private TextView tvBlueToothName;
    private TextView tvBlueToothSetting;
    private ImageView preModel;
    private ImageView nextModel;

    /**
     * Preview images, index-matched with listNames; an index into these lists is the value that
     * gets saved.
     */
    private final List<Bitmap> lists = new ArrayList<>();
    private final List<String> listNames = new ArrayList<>();
    /**
     * Set from the saved value on show and from page changes afterwards; the arrows step from it
     * and confirm saves it.
     */
    private int selectPosition = 0;

    public SelectLabelPrintModeRetailDialog(Activity activity) {
        mActivity = activity;
        // Same order as the retail label settings screen; the saved index refers to it.
        lists.add(BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.retail4030_1, null));
        lists.add(BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.retail4030_2, null));
        lists.add(BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.retail3020_1, null));
        lists.add(BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.retail3515_1, null));
        lists.add(BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.retail5030_1, null));
        lists.add(BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.retail5030_2, null));
        listNames.add("40*30mm");
        listNames.add("40*30mm");
        listNames.add("30*20mm");
        listNames.add("35*15mm");
        listNames.add("50*30mm");
        listNames.add("50*30mm");

        //添加自定义的模板
        DefineLabelModel defineLabelModel = (DefineLabelModel) ACache.get(mActivity).getAsObject(Constant.DEFINE_LABEL_INFO);
        // Custom templates are only appended when the cache holds a model with a non-empty list,
        // so their indexes start at 6.
        if (defineLabelModel != null && defineLabelModel.getData() != null && defineLabelModel.getData().size() > 0) {
            for (DefineLabelModel.DataBean bean : defineLabelModel.getData()) {
                DefineLabelModelLandView defineLabelModelLandView = new DefineLabelModelLandView(mActivity);
                defineLabelModelLandView.setDataBean(bean);
                // Both lists grow together, so each caption stays at the same index as its image.
                lists.add(UIUtils.loadBitmapFromLandView(mActivity, defineLabelModelLandView));
                listNames.add(bean.getTemplateName());
            }
        }
    }

    public void showSelectYaohuoShopDialog(SelectShopListener listener) {
        // The lists are not rebuilt here, so custom templates added after construction only appear
        // in a new instance.
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.select_label_print_mode);
        }
        // 0, the first built-in template, is passed as the default for when nothing has been saved
        // yet.
        selectPosition = MySharedPreferences.getData("select_reatail_model", 0);
        // A saved index past the last item (custom templates removed) falls back to the first.
        if (selectPosition >= lists.size()) {
            selectPosition = 0;
        }

        // The dialog can only be left through the close icon or the confirm button.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        imgClose = view.findViewById(R.id.img_clear);
        bannerSelectMode = view.findViewById(R.id.banner_select_mode);
        btSelectShop = view.findViewById(R.id.bt_select_shop);
        tvBlueToothName = view.findViewById(R.id.tv_bluetooth_name);
        tvBlueToothSetting = view.findViewById(R.id.tv_bluetooth_setting);
        preModel = view.findViewById(R.id.iv_pre_moder);
        nextModel = view.findViewById(R.id.iv_next_moder);

        // Shows empty text when no printer name has been stored.
        tvBlueToothName.setText(MySharedPreferences.getData("btfzPrintName", ""));
        tvBlueToothSetting.setOnClickListener(v -> {
            // Tablets open the retail_land settings activity; other devices open the retail one.
            if (Global.isTablet(mActivity)) {
                mActivity.startActivity(new Intent(mActivity, LabelPrintSettingActivity.class));
            } else {
                mActivity.startActivity(new Intent(mActivity, ActivityLabelPrinterSetting.class));
            }
        });

        imgClose.setOnClickListener(v -> view.dismiss());

        bannerSelectMode.setAdapter(new BGABanner.Adapter<ImageView, Bitmap>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, Bitmap model, int position) {
                // The items are already-decoded bitmaps. Glide fits each one into its page and
                // shows the first built-in preview resource while loading or on error.
                Glide.with(mActivity)
                        .load(model)
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.retail4030_1)
                                .error(R.mipmap.retail4030_1)
                                .dontAnimate()
                                .fitCenter())
                        .into(itemView);
            }
        });
        // The captions go in as the banner tips, so page i shows lists.get(i) with
        // listNames.get(i).
        bannerSelectMode.setData(lists, listNames);
        // The page is set before the page listener is attached, so setArrow is called here by
        // hand.
        bannerSelectMode.setCurrentItem(selectPosition);
        setArrow();
        bannerSelectMode.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Every page change, by swipe or by arrow, updates the position that confirm
                // saves.
                selectPosition = position;
                setArrow();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Each arrow steps one page from the current position. An arrow at the end is INVISIBLE
        // and so receives no taps, which keeps the step between 0 and count - 1.
        preModel.setOnClickListener(v -> bannerSelectMode.setCurrentItem(selectPosition - 1));
        nextModel.setOnClickListener(v -> bannerSelectMode.setCurrentItem(selectPosition + 1));

        btSelectShop.setOnClickListener(v -> {
            // Saved only on confirm; closing keeps the previous template.
            MySharedPreferences.setData("select_reatail_model", selectPosition);
            view.dismiss();
        });
    }

    /**
     * Hides an arrow that has nowhere to go. With a single item, both are hidden.
     */
    private void setArrow() {
        int count = bannerSelectMode.getItemCount();
        // For example, with 8 templates and selectPosition 7, the previous arrow shows and the
        // next arrow hides. INVISIBLE keeps the arrows' layout space.
        preModel.setVisibility(count > 1 && selectPosition > 0 ? View.VISIBLE : View.INVISIBLE);
        nextModel.setVisibility(count > 1 && selectPosition < count - 1 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Shows the label printer chosen meanwhile (after coming back from the printer settings).
     */
    public void refreshBluetoothName() {
        if (tvBlueToothName != null) {
            tvBlueToothName.setText(MySharedPreferences.getData("btfzPrintName", ""));
        }
    }
}
