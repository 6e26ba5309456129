/*
 * Hosts the two pages of a ViewPager, a goods search fragment and a scan fragment, with a tab area
 * and a coloured indicator for each page. The chosen goods live in the local TuihuoDB table
 * through LitePal, so refreshData recounts them on every resume and the done button only closes
 * the screen. The fields hold fixed query values that are handed out through getters, and
 * refreshGoodsData lets other code rerun the goods page search. A page change updates index and
 * the indicator colours, and when paging settles an EventBus PreviewScan event reports which page
 * is in front.
 */
package com.torvito.total.view.activity.good_flow.new_tuihuo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gyf.barlibrary.ImmersionBar;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.PreviewScan;
import com.torvito.total.databinding.ActivityNewSelectGoodBinding;
import com.torvito.total.fuzhuang.view.adapter.MyFragmentAdapter;
import com.torvito.total.model.database.TuihuoDB;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * 新增退货单的选商品页：两页，选商品（NewReturnGoodsFragment，extra "tempKeyWard" 为初始搜索词）和
 * 扫码（NewReturnScanFragment）；选中的商品存在本地 TuihuoDB 表，底部显示已选几种、共几件，"完成"回到退货单。
 * 商品查询条件由这里的 getter 给出（全部门店商品、全部库存、全部分类）。
 */
public class ActivityNewReturnSelectGoods extends BaseActivity {
    private ActivityNewSelectGoodBinding binding;

    /**
     * Read once when the activity object is created, so a logged-in user with user info must exist
     * by then, or the field initializer throws a NullPointerException.
     */
    private String user_id = Login.getInstance().getUserInfo().getUser_id();
    private int Product_state = 1; //商品状态 1：全部，0：已上架，-1：已下架
    private String Pc_ids = ""; //商品分类
    private String Psc_ids = ""; //商品二级分类ID
    private int Stock_type = -2; //-2=全部(默认)，-1=负库存，0=零库存，1=正库存，-3=自定义
    private int Stock_Min = 0; //最低库存
    private int Stock_Max = 0; //最高库存
    private int Stock_date_type = 0;// 0：全部，1：最近一周，2：最近半个月，3：最近一个月，4：自定义
    /**
     * With the end date fixed to today at creation, the range runs from this start day to the day
     * the screen was opened.
     */
    private String Stock_date_start = "2000-01-01";//开始时间
    private String Stock_date_end = DateUtil.getDate(new Date());//结束时间
    private int BeOverdue_type = 0;
    private int sv_product_type = 0;
    private boolean isQueryAllStore = false;
    private String source = "";
    private boolean checkchildartno = false;
    private boolean withMorespcSubList = true; //是否需要多规格子列表
    private boolean sv_is_morespecs = true; //是否需要多规格
    private String sv_brand_ids = "";
    private String fabric_ids = "";
    private String year = "";
    private int product_type = -1; //商品主体类型
    private int sv_recommend_type = -1; //推荐类型

    /**
     * Each position in this list matches a pager page, with goods at 0 and scan at 1.
     * refreshGoodsData casts index 0, so the order in which the fragments are added matters.
     */
    private List<Fragment> fragments;
    /**
     * 当前页：0 选商品，1 扫码
     */
    private int index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Colours the status bar once the base onCreate has run.
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_select_good);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }
        String tempKeyWard = getIntent().getStringExtra("tempKeyWard");
        fragments = new ArrayList<>();
        NewReturnGoodsFragment goodsFragment = new NewReturnGoodsFragment();
        // A null or empty extra becomes an empty keyword, which is set on the fragment before the
        // fragment goes into the pager.
        goodsFragment.setKeywards(!TextUtils.isEmpty(tempKeyWard) ? tempKeyWard : "");
        fragments.add(goodsFragment);
        fragments.add(new NewReturnScanFragment());
        binding.viewPager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), fragments));
        binding.viewPager.setCurrentItem(0);
        // 没有筛选条件可选，筛选按钮不显示
        binding.tvShaixuan.setVisibility(View.GONE);
        // Sets the indicator for page 0 here rather than waiting for a page change.
        ChangeView(0);
    }

    @Override
    protected void initData() {
        binding.tvText1.setText("扫码");
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Stored before ChangeView, so onPageScrollStateChanged sees the new page when the
                // swipe settles.
                index = position;
                ChangeView(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 翻页停下时告诉扫码页现在是否在前台：202 选商品页，203 扫码页
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    EventBus.getDefault().post(new PreviewScan(index == 0 ? 202 : 203));
                }
            }
        });
        // Tapping a tab only moves the pager, and onPageSelected then updates index and the
        // indicator colours.
        binding.llSelectGoods.setOnClickListener(v -> binding.viewPager.setCurrentItem(0));
        binding.llScanGoods.setOnClickListener(v -> binding.viewPager.setCurrentItem(1));
        // Done only closes the screen; the chosen goods stay in the TuihuoDB table.
        binding.llCompliteStock.setOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recounted on every resume, so goods added or changed while this screen was hidden show
        // up in the totals.
        refreshData();
    }

    private void ChangeView(int index) {
        // Page 0 paints view1 white and view2 the accent colour, and any other page swaps the two,
        // so the accent colour marks the page that is not in front.
        if (index == 0) {
            binding.view1.setBackgroundColor(getResources().getColor(R.color.white));
            binding.view2.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        } else {
            binding.view1.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            binding.view2.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * 已选的退货商品：几种、共几件
     */
    public void refreshData() {
        // Rows with quantity 0 or less are left out of both counts. For example, rows with
        // quantities 2 and 1.5 give 2 kinds and a total of 3.5, as formatted by
        // Global.getDoubleString.
        List<TuihuoDB> tuihuoDBS = LitePal.where("quantity > 0").find(TuihuoDB.class);
        double totalQuantity = 0;
        for (TuihuoDB tuihuoDB : tuihuoDBS) {
            totalQuantity += tuihuoDB.getQuantity();
        }
        binding.tvTotalNum.setText(tuihuoDBS.size() + "种," + "共" + Global.getDoubleString(totalQuantity) + "个");
    }

    /**
     * 扫码加了商品后刷新选商品页（它显示商品是否已选）
     */
    public void refreshGoodsData() {
        ((NewReturnGoodsFragment) fragments.get(0)).searchData();
    }

    /**
     * Each getter returns its field unchanged, and no code here writes these query fields, so the
     * values stay the same for the life of the screen.
     */
    public String getUser_id() {
        return user_id;
    }

    public int getProduct_state() {
        return Product_state;
    }

    public String getPc_ids() {
        return Pc_ids;
    }

    public String getPsc_ids() {
        return Psc_ids;
    }

    public int getStock_type() {
        return Stock_type;
    }

    public int getStock_Min() {
        return Stock_Min;
    }

    public int getStock_Max() {
        return Stock_Max;
    }

    public int getStock_date_type() {
        return Stock_date_type;
    }

    public String getStock_date_start() {
        return Stock_date_start;
    }

    public String getStock_date_end() {
        return Stock_date_end;
    }

    public int getBeOverdue_type() {
        return BeOverdue_type;
    }

    public int getSv_product_type() {
        return sv_product_type;
    }

    public boolean isQueryAllStore() {
        return isQueryAllStore;
    }

    public String getSource() {
        return source;
    }

    public boolean isCheckchildartno() {
        return checkchildartno;
    }

    public boolean isWithMorespcSubList() {
        return withMorespcSubList;
    }

    public boolean isSv_is_morespecs() {
        return sv_is_morespecs;
    }

    public String getSv_brand_ids() {
        return sv_brand_ids;
    }

    public String getFabric_ids() {
        return fabric_ids;
    }

    public String getYear() {
        return year;
    }

    public int getProduct_type() {
        return product_type;
    }

    public int getSv_recommend_type() {
        return sv_recommend_type;
    }
}
