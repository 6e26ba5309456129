/*
 * Shows a swipeable banner of label templates and stores the chosen index under
 * "select_reatail_model" when OK is pressed. The banner holds six built-in bitmaps followed by one
 * rendered preview per custom template cached in ACache. modePosition starts from the stored
 * value, is clamped to the last item, and then follows page changes. setArrow hides the previous
 * and next arrows at the ends. The index order matches the print screen's format branches, so
 * built-ins take 0 to 5 and custom templates start at 6. onResume shows the current Bluetooth
 * printer name.
 */
package com.torvito.total.retail.activity.labelPrinting;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.ActivitySelectModelBinding;
import com.torvito.total.model.entity.DefineLabelModel;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.cache.ACache;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.define.DefineLabelModelView;

import java.util.ArrayList;
import java.util.List;

public class ActivitySelectModel extends BaseActivity {
    private ActivitySelectModelBinding binding;
    /**
     * Parallel to listNames: index i in both lists describes the same template.
     */
    private List<Bitmap> lists;// 填充画面数据
    private List<String> listNames;
    @SuppressWarnings("rawtypes")
    private BGABanner.Adapter adapter;
    /**
     * Banner index currently shown; this is the value persisted on OK.
     */
    private int modePosition = 0;

    @Override
    protected void initData() {
        prepareDataList();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_model);
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            final ActionBar ab = getSupportActionBar();
            if (ab != null) {
                ab.setDisplayHomeAsUpEnabled(true);
                ab.setTitle("");
                ab.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }
        binding.head.setTitle("选择模板");
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        binding.head.setMenu("配置蓝牙");
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Reread on every resume, so a printer chosen in the settings screen appears after
        // returning.
        binding.tvCurrentPrint.setText(Global.getResourceString(R.string.current_print_device_)
                + MySharedPreferences.getData("btfzPrintName", ""));

    }


    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.btnOk.setOnClickListener(view -> {
            // Persists the current banner index, which the print screen reads to choose the label
            // format.
            MySharedPreferences.setData("select_reatail_model", modePosition);
            finish();

        });

        binding.head.tvMenuName.setOnClickListener(view ->
                startActivity(new Intent(ActivitySelectModel.this
                        , ActivityLabelPrinterSetting.class)));
    }


    private void prepareDataList() {
        // The stored value can exceed the number of templates now available, so it is clamped
        // after the banner is filled.
        modePosition = MySharedPreferences.getData("select_reatail_model", 0);
        lists = new ArrayList<>();
        // The order of these six bitmaps must match the print screen's branches 0 to 5.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.retail4030_1, null);
        lists.add(bitmap);
        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.retail4030_2, null);
        lists.add(bitmap);
        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.retail3020_1, null);
        lists.add(bitmap);
        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.retail3515_1, null);
        lists.add(bitmap);
        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.retail5030_1, null);
        lists.add(bitmap);
        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.retail5030_2, null);
        lists.add(bitmap);

        listNames = new ArrayList<>();
        listNames.add("40*30mm");
        listNames.add("40*30mm");
        listNames.add("30*20mm");
        listNames.add("35*15mm");
        listNames.add("50*30mm");
        listNames.add("50*30mm");
        DefineLabelModel defineLabelModel = (DefineLabelModel) ACache.get(this).getAsObject(Constant.DEFINE_LABEL_INFO);
        if (defineLabelModel != null && defineLabelModel.getData() != null && defineLabelModel.getData().size() > 0) {
            // Each custom template is drawn through DefineLabelModelView into a bitmap and
            // appended after the built-ins, so custom entry k lands at index 6 + k.
            for (DefineLabelModel.DataBean dataBean : defineLabelModel.getData()) {
                DefineLabelModelView defineLabelModelView = new DefineLabelModelView(ActivitySelectModel.this);
                defineLabelModelView.setDataBean(dataBean);
                Bitmap bmp = UIUtils.loadBitmapFromView(this, defineLabelModelView);
                lists.add(bmp);
                listNames.add(dataBean.getTemplateName());
            }
        }

        adapter = new BGABanner.Adapter<ImageView, Bitmap>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, Bitmap image, int position) {
                Glide.with(ActivitySelectModel.this)
                        .load(image)
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.retail4030_1)
                                .error(R.mipmap.retail4030_1)
                                .dontAnimate()
                                .fitCenter())
                        .into(itemView);
            }
        };
        binding.bannerSelectMode.setAdapter(adapter);

        binding.bannerSelectMode.setData(lists, listNames);
        // Clamp example: a stored 8 with six built-ins and one custom template (7 items) becomes
        // 6.
        modePosition = Math.min(modePosition, lists.size() - 1);

        binding.bannerSelectMode.setCurrentItem(modePosition);
        setArrow();

        binding.bannerSelectMode.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Tracking the selected page keeps the value saved on OK and the arrow state in
                // step with swipes.
                modePosition = position;
                setArrow();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

        });

        // Arrows step one page from modePosition; setArrow hides each arrow at its end of the
        // range.
        binding.ivPreModer.setOnClickListener(view ->
                binding.bannerSelectMode.setCurrentItem(modePosition - 1));


        binding.ivNextModer.setOnClickListener(view ->
                binding.bannerSelectMode.setCurrentItem(modePosition + 1));
    }

    /**
     * A single item hides both arrows, the first hides previous, and the last hides next. With 7
     * items, position 6 shows only the previous arrow.
     */
    private void setArrow() {
        if (binding.bannerSelectMode.getItemCount() == 1) {
            binding.ivPreModer.setVisibility(View.INVISIBLE);
            binding.ivNextModer.setVisibility(View.INVISIBLE);
        } else if (modePosition == 0) {
            binding.ivPreModer.setVisibility(View.INVISIBLE);
            binding.ivNextModer.setVisibility(View.VISIBLE);
        } else if (modePosition == binding.bannerSelectMode.getItemCount() - 1) {
            binding.ivPreModer.setVisibility(View.VISIBLE);
            binding.ivNextModer.setVisibility(View.INVISIBLE);
        } else {
            binding.ivPreModer.setVisibility(View.VISIBLE);
            binding.ivNextModer.setVisibility(View.VISIBLE);
        }
    }
}
