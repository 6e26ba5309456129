/*
 * Shows a carousel of label templates for choosing the print layout and stores the choice in
 * preferences. The constructor builds two parallel lists, bitmaps and names, from nine built-in
 * images and any custom templates in the cache; index i in one always matches index i in the
 * other. showSelectYaohuoShopDialog restores the saved index, binds the views, feeds both lists to
 * the banner and keeps selectPosition in step with the visible page. setArrow uses that index to
 * show or hide the arrows. Confirming saves the index under select_fz_model; closing discards it.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.fuzhuang.view.activity.labelPrinting.ActivityLabelPrinterSetting;
import com.torvito.total.fuzhuang_land.activity.LabelPrintSettingActivity;
import com.torvito.total.model.entity.DefineLabelModel;
import com.torvito.total.myinterface.SelectShopListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.cache.ACache;
import com.torvito.total.view.widget.define.DefineLabelModelLandView;

import java.util.ArrayList;
import java.util.List;

public class SelectLabelPrintModeDialog {
    @BindView(R.id.img_clear)
    ImageView imgClose;
    @BindView(R.id.banner_select_mode)
    BGABanner bannerSelectMode;
    @BindView(R.id.bt_select_shop)
    Button btSelectShop;
    private Activity mActivity;
    private CommonDialog view;
    private BGABanner.Adapter adapter;

    @BindView(R.id.tv_bluetooth_name)
    TextView tvBlueToothName;
    @BindView(R.id.tv_bluetooth_setting)
    TextView tvBlueToothSetting;
    @BindView(R.id.iv_pre_moder)
    ImageView preModel;
    @BindView(R.id.iv_next_moder)
    ImageView nextModel;

    protected int lastVisibleItem;
    protected boolean refresh;
    protected boolean hasMore = true;

    /**
     * Template previews in display order: built-ins first, custom ones appended.
     */
    private List<Bitmap> lists;
    private List<String> listNames;
    /**
     * Index of the visible page, which is also the value saved on confirm.
     */
    private int selectPosition = 0;
    /**
     * Printer name shown in the dialog, read from btfzPrintName.
     */
    private String printName;


    public SelectLabelPrintModeDialog(Activity activity) {
        mActivity = activity;

        lists = new ArrayList<>();
        // The nine built-in previews; their order must match the names below.
        lists.add(BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.i4030,null));
        lists.add(BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.i3515,null));
        lists.add(BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.i4070,null));
        lists.add(BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.i5030,null));
        lists.add(BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.i4080,null));
        lists.add(BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.i5040,null));
        lists.add(BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.i3020,null));
        lists.add(BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.i4060,null));
        lists.add(BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.i3590,null));

        listNames = new ArrayList<>();
        listNames.add("40*30mm");
        listNames.add("35*15mm");
        listNames.add("40*70mm");
        listNames.add("50*30mm");
        listNames.add("40*80mm");
        listNames.add("50*40mm");
        listNames.add("30*20mm");
        listNames.add("40*60mm");
        listNames.add("35*90mm");


        //添加自定义的模板
        DefineLabelModel defineLabelModel = (DefineLabelModel) ACache.get(mActivity).getAsObject(Constant.DEFINE_LABEL_INFO);
        if (defineLabelModel != null && defineLabelModel.getData() != null && defineLabelModel.getData().size() > 0) {
            // Each custom template is drawn into a DefineLabelModelLandView and captured as a
            // bitmap, so it shows in the banner like a built-in one. Its name comes from
            // getTemplateName.
            for (DefineLabelModel.DataBean bean : defineLabelModel.getData()) {
                DefineLabelModelLandView defineLabelModelLandView = new DefineLabelModelLandView(mActivity);
                defineLabelModelLandView.setDataBean(bean);
                lists.add(UIUtils.loadBitmapFromLandView(mActivity, defineLabelModelLandView));
                listNames.add(bean.getTemplateName());
            }
        }

    }


    /**
     * Reuses one CommonDialog across calls but rebuilds the adapter and listeners on every call.
     */
    public void showSelectYaohuoShopDialog(SelectShopListener listener) {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.select_label_print_mode);
        }

        // If custom templates are removed, the saved index may point past the last item. It then
        // falls back to the first template.
        selectPosition = MySharedPreferences.getData("select_fz_model", 0);
        if (selectPosition >= lists.size()) {
            selectPosition = 0;
        }
        // Empty string when no printer name has been stored.
        printName = MySharedPreferences.getData("btfzPrintName", "");

        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        ButterKnife.bind(this, view);

        tvBlueToothName.setText(printName);
        tvBlueToothSetting.setOnClickListener(v -> {
            // Tablets and phones open different printer setting screens.
            if (Global.isTablet(mActivity)) {
                mActivity.startActivity(new Intent(mActivity, LabelPrintSettingActivity.class));
            } else {
                mActivity.startActivity(new Intent(mActivity, ActivityLabelPrinterSetting.class));
            }
        });


        // Closing dismisses without saving, so the stored template stays unchanged.
        imgClose.setOnClickListener(v -> view.dismiss());

        adapter = new BGABanner.Adapter<ImageView, Bitmap>() {

            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, Bitmap model, int position) {
                // Glide shows the first built-in image while loading or on failure.
                Glide.with(mActivity)
                        .load(model)
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.i4030)
                                .error(R.mipmap.i4030)
                                .dontAnimate()
                                .fitCenter())
                        .into(itemView);
            }
        };


        bannerSelectMode.setAdapter(adapter);
        // Images and names go in together, so the banner labels page i with listNames entry i.
        bannerSelectMode.setData(lists, listNames);
        // The page listener is attached afterwards, so setArrow is called directly for the
        // restored page.
        bannerSelectMode.setCurrentItem(selectPosition);
        setArrow();
        bannerSelectMode.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes and arrow taps both land here, keeping selectPosition on the visible
                // page.
                selectPosition = position;
                setArrow();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Each arrow moves one page; setArrow hides the arrow that would step past either end.
        preModel.setOnClickListener(v -> {
            bannerSelectMode.setCurrentItem(selectPosition - 1);
        });

        nextModel.setOnClickListener(v -> {
            bannerSelectMode.setCurrentItem(selectPosition + 1);
        });


        // Only this button persists selectPosition, and the next show reads it back.
        btSelectShop.setOnClickListener(v -> {
            MySharedPreferences.setData("select_fz_model", selectPosition);
            view.dismiss();
        });
    }

    /**
     * Example: with eleven templates, page 0 hides the back arrow, page 10 hides the next arrow,
     * and pages in between show both. A single template hides both.
     */
    private void setArrow() {
        if (bannerSelectMode.getItemCount() == 1) {
            preModel.setVisibility(View.INVISIBLE);
            nextModel.setVisibility(View.INVISIBLE);
        } else if (selectPosition == 0) {
            preModel.setVisibility(View.INVISIBLE);
            nextModel.setVisibility(View.VISIBLE);
        } else if (selectPosition == (bannerSelectMode.getItemCount() - 1)) {
            preModel.setVisibility(View.VISIBLE);
            nextModel.setVisibility(View.INVISIBLE);
        } else {
            preModel.setVisibility(View.VISIBLE);
            nextModel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rereads the stored printer name. The null check covers calls made before the first show,
     * when the views are not yet bound.
     */
    public void refreshBluetoothName() {
        String name = MySharedPreferences.getData("btfzPrintName", "");
        printName = name;
        if (tvBlueToothName != null) {
            tvBlueToothName.setText(name);
        }
    }

}
