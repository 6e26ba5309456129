/*
 * Lets the user choose one of nine label templates from a card-style pager and saves the chosen
 * index under the "select_model" preference. The header menu opens the label printer settings
 * screen. The current printer name is refreshed in onResume, so it is up to date after returning
 * from that screen. On opening, the pager is positioned from the saved index.
 */
package com.torvito.total.fuzhuang_land.activity.tableLabelPrinting;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.ActionBar;
import android.view.View;

import com.torvito.total.R;
import com.torvito.total.databinding.ActivitySelectModelBinding;
import com.torvito.total.utils.MySharedPreferences;
import com.torvito.total.fuzhuang.view.activity.labelPrinting.ActivityLabelPrinterSetting;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.PrintModelViewPagerAdapter;
import com.torvito.total.view.widget.card.CardTransformer;

public class TableSelectModel extends BaseLandActivity {
    private ActivitySelectModelBinding binding;
    /**
     * mImages and mImageNames are parallel arrays. Index i gives both the picture and the size
     * label, and the saved preference is that index. For example, a saved 2 means the 40*70mm
     * template. Reordering either array changes what every stored index refers to.
     */
    private int[] mImages = new int[]{R.mipmap.i4030, R.mipmap.i3515, R.mipmap.i4070,
            R.mipmap.i5030, R.mipmap.i4080, R.mipmap.i5040,
            R.mipmap.i3020, R.mipmap.i4060, R.mipmap.i3590};
    private String[] mImageNames = new String[]{"40*30mm", "35*15mm", "40*70mm",
            "50*30mm", "40*80mm", "50*40mm",
            "30*20mm", "40*60mm", "35*90mm"
    };

    private PrintModelViewPagerAdapter mViewPagerAdapter;
    /**
     * Starts at the page the pager opened on and changes when a page is selected, so pressing OK
     * without swiping keeps the saved template.
     */
    private int position = 0;

    @Override
    protected void initData() {
        prepareDataList();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_model);
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }
        binding.head.setTitle("选择模板");
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        binding.head.setMenu("配置蓝牙");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on each resume rather than once, so a printer chosen in the settings screen appears
        // on return. When no name is saved, the default is an empty string.
        binding.tvCurrentPrint.setText("当前打印设备:" + MySharedPreferences.getData("btfzPrintName", ""));

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.btnOk.setOnClickListener(view -> {
            // Saves the index most recently selected or restored, then closes the screen.
            MySharedPreferences.setData("select_model", position);
            finish();
        });
        binding.head.tvMenuName.setOnClickListener(view -> {
            startActivity(new Intent(TableSelectModel.this, ActivityLabelPrinterSetting.class));
        });
    }

    private void prepareDataList() {
        // Defaults to 0, the first template, when nothing has been saved.
        int model_position = (int) MySharedPreferences.getData("select_model", 0);
        mViewPagerAdapter = new PrintModelViewPagerAdapter(this, mImages, mImageNames);
        binding.vpMainPager.setAdapter(mViewPagerAdapter);
        // With a limit of length minus one, here 8, all nine pages are kept created at the same
        // time.
        binding.vpMainPager.setOffscreenPageLimit(mImages.length - 1);
        // 设置PageTransform
        binding.vpMainPager.setPageTransformer(true, new CardTransformer());
        binding.vpMainPager.setCurrentItem(model_position);
        // Reading back the current item, instead of reusing model_position, makes position hold
        // the page the pager actually shows. The pager clamps the requested item into its page
        // range.
        position = binding.vpMainPager.getCurrentItem();
        binding.vpMainPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Tracks only selection events. Pages passed over during a fling do not overwrite
                // position.
                position = i;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
