/*
 * Lets the user pick a label template from a swipeable banner and saves the chosen index in shared
 * preferences. prepareDataList builds two parallel lists: nine built-in preview images with their
 * size names, followed by a rendered preview and name for each cached custom template. The saved
 * index is restored, clamped to the list size, and tracked in modePosition as pages change; the
 * arrow buttons step it, and setArrow hides an arrow at either end. Confirming writes modePosition
 * back under the same key and closes the screen; the menu opens printer settings, and onResume
 * refreshes the shown printer name.
 */
package com.torvito.total.fuzhuang.view.activity.labelPrinting;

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
import com.torvito.total.view.widget.define.DefineLabelModelLandView;

import java.util.ArrayList;
import java.util.List;

public class ActivitySelectModel extends BaseActivity {
    private ActivitySelectModelBinding binding;
    private List<Bitmap> lists;
    private List<String> listNames;
    private BGABanner.Adapter adapter;
    /**
     * Index of the selected template in lists and listNames. It is read from preferences, follows
     * page changes and is written back on confirm.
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
            ActionBar ab = getSupportActionBar();
            if (ab != null) {
                ab.setDisplayHomeAsUpEnabled(true); //设置返回键可用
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
        // Runs on every resume, so a printer name saved on the settings screen shows after
        // returning; with nothing saved, only the label text appears.
        binding.tvCurrentPrint.setText(Global.getResourceString(R.string.current_print_device_) + MySharedPreferences.getData("btfzPrintName", ""));
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.btnOk.setOnClickListener(v -> {
            // Stores the banner position, not a template id. Custom templates come after the nine
            // built-in ones, so index 9 means the first cached custom template and depends on the
            // cache order.
            MySharedPreferences.setData("select_fz_model", modePosition);
            finish();
        });

        binding.head.tvMenuName.setOnClickListener(v -> {
            startActivity(new Intent(ActivitySelectModel.this, ActivityLabelPrinterSetting.class));
        });
    }

    private void prepareDataList() {
        modePosition = MySharedPreferences.getData("select_fz_model", 0);
        // The bitmaps here and the names below must stay in the same order, because index i of
        // lists pairs with index i of listNames and is the index that gets saved.
        lists = new ArrayList<>();
        lists.add(BitmapFactory.decodeResource(getResources(), R.mipmap.i4030, null));
        lists.add(BitmapFactory.decodeResource(getResources(), R.mipmap.i3515, null));
        lists.add(BitmapFactory.decodeResource(getResources(), R.mipmap.i4070, null));
        lists.add(BitmapFactory.decodeResource(getResources(), R.mipmap.i5030, null));
        lists.add(BitmapFactory.decodeResource(getResources(), R.mipmap.i4080, null));
        lists.add(BitmapFactory.decodeResource(getResources(), R.mipmap.i5040, null));
        lists.add(BitmapFactory.decodeResource(getResources(), R.mipmap.i3020, null));
        lists.add(BitmapFactory.decodeResource(getResources(), R.mipmap.i4060, null));
        lists.add(BitmapFactory.decodeResource(getResources(), R.mipmap.i3590, null));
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

        // A null cache entry or an empty data list leaves only the nine built-in templates.
        DefineLabelModel defineModel = (DefineLabelModel) ACache.get(this).getAsObject(Constant.DEFINE_LABEL_INFO);
        if (defineModel != null && defineModel.getData() != null && defineModel.getData().size() > 0) {
            for (DefineLabelModel.DataBean bean : defineModel.getData()) {
                // Each custom template is laid out in a view and drawn into a bitmap so it can be
                // previewed like the built-in images.
                DefineLabelModelLandView view = new DefineLabelModelLandView(this);
                view.setDataBean(bean);
                lists.add(UIUtils.loadBitmapFromLandView(this, view));
                listNames.add(bean.getTemplateName());
            }
        }

        adapter = new BGABanner.Adapter<ImageView, Bitmap>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, Bitmap model, int position) {
                // Glide loads the already decoded bitmap, falling back to the first built-in image
                // as placeholder and on error.
                Glide.with(ActivitySelectModel.this)
                        .load(model)
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.i4030)
                                .error(R.mipmap.i4030)
                                .dontAnimate()
                                .fitCenter()
                        ).into(itemView);
            }
        };

        binding.bannerSelectMode.setAdapter(adapter);
        binding.bannerSelectMode.setData(lists, listNames);
        // A saved index can point past the list if custom templates were removed. For example,
        // index 10 with no cached templates (9 entries) becomes 8.
        modePosition = Math.min(modePosition, lists.size() - 1);
        binding.bannerSelectMode.setCurrentItem(modePosition);
        setArrow();
        binding.bannerSelectMode.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Called for swipes and arrow taps alike, so modePosition and the arrow visibility
                // stay in step with the shown page.
                modePosition = position;
                setArrow();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        binding.ivPreModer.setOnClickListener(v -> {
            // At index 0 the previous arrow is hidden by setArrow, so this tap is normally reached
            // only from index 1 or higher.
            binding.bannerSelectMode.setCurrentItem(modePosition - 1);
        });

        binding.ivNextModer.setOnClickListener(v -> {
            // The next arrow is hidden on the last page, which keeps taps inside the list.
            binding.bannerSelectMode.setCurrentItem(modePosition + 1);
        });
    }

    private void setArrow() {
        // With one item both arrows hide. Otherwise the first page hides the previous arrow, the
        // last page hides the next arrow, and middle pages show both.
        if (binding.bannerSelectMode.getItemCount() == 1) {
            binding.ivPreModer.setVisibility(View.INVISIBLE);
            binding.ivNextModer.setVisibility(View.INVISIBLE);
        } else {
            if (modePosition == 0) {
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


}
