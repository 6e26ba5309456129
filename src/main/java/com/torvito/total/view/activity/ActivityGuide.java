/*
 * Pages come from the static PAGES table: GuideAdapter builds one centred TextView per row, with
 * the title and the text separated by a blank line. The page-change listener shows the start
 * button only at the last index. With a single row the button is visible from the start, since the
 * first page is shown without a page change. Pressing it writes IS_NEW_USER false before opening
 * login and finishing, so Back does not return here.
 */
package com.torvito.total.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.view.base.BaseActivity;

/**
 * First-run guide. SplashActivity opens it instead of the login screen while "IS_NEW_USER" is
 * still true; a few swipeable pages introduce the app, and the start button (shown on the last
 * page) clears the flag and opens ActivityLogin, so the guide is seen only once.
 */
public class ActivityGuide extends BaseActivity {

    /**
     * Each row is {title, description}; the number of rows sets both the page count and the index
     * at which the start button appears.
     */
    private static final String[][] PAGES = {
            {"收银", "商品扫码、会员、挂单取单，多种支付方式一键结算"},
            {"会员", "会员储值、积分、次卡，刷卡即可快速抵扣"},
            {"经营", "账单、交接班与经营数据随时查看"},
    };

    private ViewPager vpGuide;
    private Button btnStart;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_guide);
        vpGuide = findViewById(R.id.vp_guide);
        btnStart = findViewById(R.id.btn_guide_start);
        vpGuide.setAdapter(new GuideAdapter());
        // INVISIBLE keeps the button's space in the layout; with the three rows here it starts
        // hidden and appears at position 2.
        btnStart.setVisibility(PAGES.length > 1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        vpGuide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swiping back from the last page hides the button again.
                btnStart.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        btnStart.setOnClickListener(v -> {
            // The flag is written before leaving so that later starts skip the guide.
            MySharedPreferences.setData("IS_NEW_USER", false);
            startActivity(new Intent(this, ActivityLogin.class));
            finish();
        });
    }

    /**
     * Static, so it reads only PAGES and holds no reference to the activity.
     */
    private static class GuideAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return PAGES.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page view is its own key: instantiateItem returns the same view it added.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            TextView page = new TextView(container.getContext());
            page.setGravity(Gravity.CENTER);
            page.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            page.setText(PAGES[position][0] + "\n\n" + PAGES[position][1]);
            // The view is added to the container before it is returned; destroyItem removes that
            // same view.
            container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
