/*
 * Hosts a three-page ViewPager with a header switcher and a cart bar whose bottom sheet lists
 * TuihuoDB rows stored through LitePal. The cart holds no totals of its own: calculationCartDb
 * re-reads the table each time and redraws the count, total and enabled state. EventBus is
 * registered in onCreate and unregistered in onDestroy. It receives RefreshInventory to reload the
 * cart, posts PreviewScan 202 or 203 as pages change, and posts Refresh(200) after a row is
 * deleted. Because every cart method writes through binding and behavior, initView must run before
 * initData or any listener.
 */
package com.torvito.total.view.activity.good_flow.tuihuo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.total.R;
import com.torvito.total.constant.PreviewScan;
import com.torvito.total.constant.Refresh;
import com.torvito.total.constant.RefreshInventory;
import com.torvito.total.databinding.ActivityTuihuoBinding;
import com.torvito.total.fuzhuang.view.adapter.MyFragmentAdapter;
import com.torvito.total.model.database.TuihuoDB;
import com.torvito.total.model.entity.RespondTuihuoBean;
import com.torvito.total.myinterface.InventoryDialogListener;
import com.torvito.total.myinterface.OnInventoryCarItemClickListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.adapter.TuihuoPopAdapter;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.fragment.good_flow.tuihuo.GoodsTuihuoFragment;
import com.torvito.total.view.fragment.good_flow.tuihuo.StockListFragment;
import com.torvito.total.view.fragment.good_flow.tuihuo.TuihuoScanFragment;
import com.torvito.total.view.widget.TuihuoDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

public class ActivityTuihuo extends BaseActivity implements OnInventoryCarItemClickListener {
    private ActivityTuihuoBinding binding;
    private List<Fragment> fragments;
    private MyFragmentAdapter adapter;
    /**
     * Read from the "stock_detail" intent extra; it may be null and is only forwarded to
     * ActivityAddTuihuo.
     */
    private RespondTuihuoBean.ValuesBean.ListBean valuesBean;
    private BottomSheetBehavior behavior;
    private TuihuoPopAdapter tuihuoPopAdapter;
    /**
     * The same list object is handed to TuihuoPopAdapter, so it is always cleared and refilled in
     * place; assigning a new list would leave the adapter showing stale rows.
     */
    private List<TuihuoDB> tuihuoDBList = new ArrayList<>();
    /**
     * Last page given to ChangeView; onCreateOptionsMenu reads it to decide whether the filter
     * item shows.
     */
    private int position = 0;
    /**
     * Last page reported by onPageSelected, read when scrolling settles to pick which PreviewScan
     * code to post.
     */
    int index = 0;
    private MenuItem action_search;
    private MenuItem action_filter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so the guard keeps a repeated
        // onCreate call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEvent(RefreshInventory refreshInventory) {
        // Only status 201 is handled. Unlike the cart-bar tap, this reload keeps rows whose
        // quantity is zero, then recomputes totals and collapses the sheet.
        if (refreshInventory.status == 201) {
            List<TuihuoDB> inventoryDBList = LitePal.findAll(TuihuoDB.class);
            tuihuoDBList.clear();
            tuihuoDBList.addAll(inventoryDBList);
            calculationCartDb();
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    protected void initData() {
        valuesBean = (RespondTuihuoBean.ValuesBean.ListBean) getIntent().getSerializableExtra("stock_detail");
        // Needs binding from initView, because calculationCartDb writes to the cart bar views.
        calculationCartDb();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tuihuo);

        // Toolbar
        if (binding.toolbar != null) {
            setSupportActionBar(binding.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }

        // The insertion order fixes the page indices: 0 selects goods, 1 scans, 2 lists stock.
        // refreshView, toShowFilter, ChangeView and the menu code all cast or branch on these
        // indices.
        fragments = new ArrayList<>();
        fragments.add(new GoodsTuihuoFragment());
        fragments.add(new TuihuoScanFragment());
        fragments.add(new StockListFragment());

        adapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0);

        //进货车
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.viewStockCarpop.recyclerViewOrder.setLayoutManager(linearLayoutManager);
        // The adapter keeps a reference to tuihuoDBList, which is why every later edit mutates
        // that list in place.
        tuihuoPopAdapter = new TuihuoPopAdapter(tuihuoDBList);
        binding.viewStockCarpop.recyclerViewOrder.setAdapter(tuihuoPopAdapter);
        tuihuoPopAdapter.setOnItemClickListener(this);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        // 设置移除动画时长
        animator.setRemoveDuration(500);
        binding.viewStockCarpop.recyclerViewOrder.setItemAnimator(animator);

        // 获取behavior
        behavior = BottomSheetBehavior.from(binding.viewStockCarpop.carContainer);

        // The padding spaces only widen the button labels.
        binding.viewCarStock.tvSaveDraft.setText("  清  空  ");
        binding.viewCarStock.llShopOk.setText("  确  定  ");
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
                index = position;
                // Recording index before calling ChangeView means the idle-state check in
                // onPageScrollStateChanged sees the page just selected.
                ChangeView(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The event uses the page index stored by onPageSelected: 202 for page 0 and 203
                // for any other page.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (index == 0) {
                        EventBus.getDefault().post(new PreviewScan(202));
                    } else {
                        EventBus.getDefault().post(new PreviewScan(203));
                    }
                }
            }
        });
        // Header taps restyle the header immediately and post the same code the pager listener
        // would, 202 for page 0 and 203 for the others. setCurrentItem can also fire
        // onPageSelected, so ChangeView may run twice for a single tap.
        binding.tvSelectGoods.setOnClickListener(v -> {
            ChangeView(0);
            binding.viewPager.setCurrentItem(0);
            EventBus.getDefault().post(new PreviewScan(202));
        });
        binding.tvScan.setOnClickListener(v -> {
            ChangeView(1);
            binding.viewPager.setCurrentItem(1);
            EventBus.getDefault().post(new PreviewScan(203));
        });
        binding.tvGoodsList.setOnClickListener(v -> {
            ChangeView(2);
            binding.viewPager.setCurrentItem(2);
            EventBus.getDefault().post(new PreviewScan(203));

        });
        // Only the optional stock_detail extra is passed on; the cart rows stay in the LitePal
        // table for the next screen to read.
        binding.viewCarStock.llShopOk.setOnClickListener(v -> {
            Intent intent = new Intent(this, ActivityAddTuihuo.class);
            if (valuesBean != null)
                intent.putExtra("stock_detail", valuesBean);
            startActivity(intent);
        });

        // Tapping the cart bar toggles the sheet. Expanded collapses it; collapsed reloads the
        // rows and expands it; dragging or settling states are ignored. The bar is disabled while
        // the cart is empty, see getCarShopStatus.
        binding.viewCarStock.carMainfl.setOnClickListener(v -> {
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                if (tuihuoDBList != null && tuihuoDBList.size() > 0) {
                    tuihuoDBList.clear();
                }
                // Only rows with a positive quantity are listed, so zero-quantity rows still in
                // the table stay hidden.
                List<TuihuoDB> inventoryDBList = LitePal.findAll(TuihuoDB.class);
                for (TuihuoDB inventoryDB : inventoryDBList) {
                    if (inventoryDB.getQuantity() > 0) {
                        tuihuoDBList.add(inventoryDB);
                    }
                }
                tuihuoPopAdapter.notifyDataSetChanged();
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }

        });

        // Clearing deletes every TuihuoDB row, redraws the empty cart state, collapses the sheet
        // and asks page 0 to refresh.
        binding.viewCarStock.tvSaveDraft.setOnClickListener(v -> {
            LitePal.deleteAll(TuihuoDB.class);
            calculationCartDb();
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
            refreshView();
        });
    }

    //刷新当前界面
    private void refreshView() {
        // Only page 0 is refreshed, and the cast relies on fragments.get(0) being a
        // GoodsTuihuoFragment. Any failure is logged and swallowed, so a clear never crashes here.
        try {
            if (binding.viewPager.getCurrentItem() == 0) {
                GoodsTuihuoFragment f = (GoodsTuihuoFragment) fragments.get(binding.viewPager.getCurrentItem());
                f.refresh();
            }
        } catch (Exception e) {
            Log.e("diaohuo获取fragment异常", "diaohuo获取fragment异常");
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        TuihuoDialog tuihuoDialog = new TuihuoDialog(ActivityTuihuo.this);
        // The dialog receives the shared list and the tapped index; on OK the totals are
        // recomputed from the database.
        tuihuoDialog.showResult(tuihuoDBList, position);
        tuihuoDialog.setOnItemClickListener(new InventoryDialogListener() {
            @Override
            public void onOkCleck(String money) {
                calculationCartDb();
            }

            @Override
            public void onCancelCleck() {

            }
        });
        // The sheet collapses right after the dialog opens, whatever the dialog result.
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public void onItemLongClick(View view, int position) {
        new MaterialDialog.Builder(mContext)
                .content("是否删除该商品？")
                .positiveText("删除")
                .negativeText("取消")
                .onPositive((dialog, which) -> {
                    // The spec id is read before the row is removed from the list. The delete
                    // matches on product_spec_id, so every stored row with that id goes, not just
                    // this one.
                    LitePal.deleteAll(TuihuoDB.class, "product_spec_id=?", String.valueOf(tuihuoDBList.get(position).getProduct_spec_id()));
                    tuihuoDBList.remove(position);
                    tuihuoPopAdapter.notifyItemRemoved(position);
                    // Example: with 3 rows, removing position 1 leaves 2, so rows from 1 onward
                    // (one row) are rebound to their shifted positions. Removing position 2 leaves
                    // size 2 equal to position, so nothing needs rebinding.
                    if (position != tuihuoDBList.size()) { // 如果移除的是最后一个，忽略
                        tuihuoPopAdapter.notifyItemRangeChanged(position, tuihuoDBList.size() - position);
                    }
                    if (tuihuoDBList.size() == 0) {
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                    EventBus.getDefault().post(new Refresh(200));
                    calculationCartDb();
                })
                .show();
    }

    /**
     * 计算购物车
     */
    private void calculationCartDb() {
        // count is the number of rows with a positive quantity, not the sum of units. The total
        // adds quantity times unit price. Example: rows (2, 3.5), (0, 10) and (1, 4) give count 2
        // and total 7 + 4 = 11.0, shown as "11.0".
        double totalMoney = 0;
        int count = 0;
        List<TuihuoDB> inventoryDBList = LitePal.findAll(TuihuoDB.class);
        for (TuihuoDB inventoryDB : inventoryDBList) {
            if (inventoryDB.getQuantity() > 0) {
                count++;
                if (inventoryDB.getQuantity() > 0) {
                    totalMoney = totalMoney + CalculateUtil.multiply(inventoryDB.getQuantity(), inventoryDB.getSv_p_unitprice());
                }
            }
        }
        binding.viewCarStock.tvShopItemCount.setText(String.valueOf(count));
        // Without the ReturnGoods_Price_Total permission the amount is masked as "****";
        // getCarShopStatus still overwrites it when count is 0.
        if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
            binding.viewCarStock.tvTotalPrice.setText(String.valueOf(totalMoney));
        } else {
            binding.viewCarStock.tvTotalPrice.setText("****");
        }
        getCarShopStatus(count);
    }

    /**
     * 获取购物车状态
     *
     * @param count 数量
     */
    private void getCarShopStatus(int count) {
        // A positive count enables the bar, clear and confirm controls and shows the count badge.
        // Zero disables all three, which is what stops an empty sheet from being opened.
        if (count > 0) {
            binding.viewCarStock.tvShopItemCount.setVisibility(View.VISIBLE);
            binding.viewCarStock.llShopOk.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));
            binding.viewCarStock.tvSaveDraft.setBackground(getResources().getDrawable(R.drawable.btn_get_order_red));
            binding.viewCarStock.llShopOk.setTextColor(getResources().getColor(R.color.white));
            binding.viewCarStock.tvSaveDraft.setTextColor(getResources().getColor(R.color.white));
            binding.viewCarStock.carMainfl.setEnabled(true);
            binding.viewCarStock.tvSaveDraft.setEnabled(true);
            binding.viewCarStock.llShopOk.setEnabled(true);
            binding.viewCarStock.ivShopCar.setImageResource(R.drawable.shop_car);
        } else {
            // This replaces whatever calculationCartDb just wrote, including the masked "****".
            binding.viewCarStock.tvTotalPrice.setText("未添加商品");
            binding.viewCarStock.tvShopItemCount.setVisibility(View.GONE);
            binding.viewCarStock.tvSaveDraft.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
            binding.viewCarStock.llShopOk.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
            binding.viewCarStock.tvTotalPrice.setTextColor(getResources().getColor(R.color.car_text));
            binding.viewCarStock.llShopOk.setTextColor(getResources().getColor(R.color.car_bg));
            binding.viewCarStock.tvSaveDraft.setTextColor(getResources().getColor(R.color.car_bg));
            binding.viewCarStock.carMainfl.setEnabled(false);
            binding.viewCarStock.tvSaveDraft.setEnabled(false);
            binding.viewCarStock.llShopOk.setEnabled(false);
            binding.viewCarStock.ivShopCar.setImageResource(R.drawable.shop_car_empty);
        }
    }

    @Override
    public void onBackPressed() {
        // Unlike count, this sums the quantity column as units. Any positive total means unsaved
        // rows, so the user is asked before leaving.
        int sumCount = LitePal.sum(TuihuoDB.class, "quantity", int.class);
        if (sumCount > 0) {//本次进货还没保存，则提示！
            clearShopCart();
        } else {
            finish();
        }
    }

    /**
     * Leaving directly wipes the table. Saving only finishes, so the rows stay stored and are
     * counted again by initData the next time this screen opens.
     */
    private void clearShopCart() {
        new MaterialDialog.Builder(mContext)
                .content("本次进货还没保存，是否暂存草稿？")
                .positiveText("保存数据")
                .negativeText("直接离开")
                .onNegative(((dialog, which) -> {
                    LitePal.deleteAll(TuihuoDB.class);
                    finish();
                }))
                .onPositive(((dialog, which) -> {
                    finish();
                }))
                .show();
    }

    /**
     * 切换界面状态
     *
     * @param position 位置
     */
    private void ChangeView(int position) {
        // position is stored before invalidateOptionsMenu so the rebuilt menu sees the new page.
        // Page 0 uses header_seleter_bg1; pages 1 and 2 use header_seleter_bg2. Any value other
        // than 0 or 1 styles the last tab.
        this.position = position;
        invalidateOptionsMenu();
        if (position == 0) {
            binding.tvSelectGoods.setBackground(getResources().getDrawable(R.drawable.header_seleter_bg1));
            binding.tvSelectGoods.setTextColor(Color.WHITE);
            binding.tvScan.setBackgroundColor(Color.TRANSPARENT);
            binding.tvScan.setTextColor(getResources().getColor(R.color.colorAccent));
            binding.tvGoodsList.setBackgroundColor(Color.TRANSPARENT);
            binding.tvGoodsList.setTextColor(getResources().getColor(R.color.colorAccent));
        } else if (position == 1) {
            binding.tvSelectGoods.setBackgroundColor(Color.TRANSPARENT);
            binding.tvSelectGoods.setTextColor(getResources().getColor(R.color.colorAccent));
            binding.tvScan.setBackground(getResources().getDrawable(R.drawable.header_seleter_bg2));
            binding.tvScan.setTextColor(Color.WHITE);
            binding.tvGoodsList.setBackgroundColor(Color.TRANSPARENT);
            binding.tvGoodsList.setTextColor(getResources().getColor(R.color.colorAccent));
        } else {
            binding.tvSelectGoods.setBackgroundColor(Color.TRANSPARENT);
            binding.tvSelectGoods.setTextColor(getResources().getColor(R.color.colorAccent));
            binding.tvScan.setTextColor(getResources().getColor(R.color.colorAccent));
            binding.tvScan.setBackgroundColor(Color.TRANSPARENT);
            binding.tvGoodsList.setTextColor(Color.WHITE);
            binding.tvGoodsList.setBackground(getResources().getDrawable(R.drawable.header_seleter_bg2));
        }
        // Switching pages also collapses an open cart sheet.
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Public entry point that redraws the cart bar from the current LitePal rows.
     */
    public void refreshData() {
        calculationCartDb();
    }

    //region menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.flow_record_menu, menu);
        // Search is always hidden. Filter shows only when ChangeView last recorded page 2, and
        // this runs again on every invalidateOptionsMenu call.
        action_search = menu.findItem(R.id.action_search);
        action_filter = menu.findItem(R.id.action_filter);
        action_search.setVisible(false);
        if (position == 2) {
            action_filter.setVisible(true);
        } else
            action_filter.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The filter item is handled here, and super still receives every item, including
        // home-as-up.
        if (item.getItemId() == R.id.action_filter) {
            toShowFilter();
        }
        return super.onOptionsItemSelected(item);
    }

    private void toShowFilter() {
        try {
            // The cast succeeds only while the current page is the StockListFragment at index 2;
            // on other pages the ClassCastException is logged and ignored.
            StockListFragment f = (StockListFragment) adapter.getItem(binding.viewPager.getCurrentItem());
            f.showFilter();
        } catch (Exception e) {
            Log.e("获取fragment异常", "获取fragment异常");
        }
    }
    //end region

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so events stop reaching this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
