/*
 * Runs the stock-in screen. It has a two-page pager for picking goods by list or by scan, plus a
 * bottom cart bar. The cart lives in the LitePal StockDB table, and stockDBList only mirrors it
 * for the expandable bottom-sheet list; that list is reloaded when the sheet opens or a
 * RefreshInventory 201 event arrives. After each cart change here, CalculationCartDb recomputes
 * the count and total from the table and getCarShopStatus enables or greys out the bar. Page
 * changes post PreviewScan events. Confirm opens ActivityAddStock, and leaving with a non-zero
 * quantity sum asks whether to keep the rows as a draft.
 */
package com.torvito.total.view.activity.good_flow.stock;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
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
import com.torvito.total.databinding.ActivityStockBinding;
import com.torvito.total.fuzhuang.view.adapter.MyFragmentAdapter;
import com.torvito.total.fuzhuang.view.adapter.StockPopAdapter;
import com.torvito.total.model.database.StockDB;
import com.torvito.total.model.entity.RespondStockBean;
import com.torvito.total.myinterface.InventoryDialogListener;
import com.torvito.total.myinterface.OnInventoryCarItemClickListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.fragment.good_flow.stock.GoodsStockFragment;
import com.torvito.total.view.fragment.good_flow.stock.StockScanFragment;
import com.torvito.total.view.widget.StockDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

public class ActivityStock extends BaseActivity implements OnInventoryCarItemClickListener {
    private ActivityStockBinding binding;
    private StockPopAdapter stockPopAdapter;
    /**
     * Passed to StockPopAdapter at construction. This class only changes it in place (clear,
     * addAll, remove) and then notifies the adapter, so the list reference is never replaced.
     */
    private List<StockDB> stockDBList = new ArrayList<>();
    /**
     * Order matters: position 0 must be GoodsStockFragment, because refreshView casts the entry at
     * the current position to that type when the pager is on page 0.
     */
    List<Fragment> fragments = new ArrayList<>();


    private BottomSheetBehavior behavior;
    /**
     * Read from the stock_detail extra that ActivityStockDetail sends. It is null when the
     * activity is opened without that extra, and the confirm button then starts ActivityAddStock
     * without it.
     */
    private RespondStockBean.ValuesBean valuesBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // EventBus throws if the same subscriber registers twice, so the check guards against
        // that; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            //加在onCreate方法中
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEvent(RefreshInventory ref) {
        // Only status 201 is handled. Unlike the cart button, this reload keeps every StockDB row,
        // including those with quantity 0, and then collapses the sheet.
        if (ref.status == 201) {
            List<StockDB> all = LitePal.findAll(StockDB.class);
            stockDBList.clear();
            stockDBList.addAll(all);
            stockPopAdapter.notifyDataSetChanged();
            CalculationCartDb();//计算小购物车中物品
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    protected void initData() {
        valuesBean = (RespondStockBean.ValuesBean) getIntent().getSerializableExtra("stock_detail");
        // CalculationCartDb writes to binding views, so this needs initView to have already run.
        CalculationCartDb();//计算小购物车中物品
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stock);

        if (binding.toolbar != null) {
            setSupportActionBar(binding.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }

        // Fragments are created once. The adapter, the page listener and refreshView all reach
        // them by position.
        fragments.add(new GoodsStockFragment());
        fragments.add(new StockScanFragment());
        MyFragmentAdapter adapter = new MyFragmentAdapter(
                getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0);

        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this);
        binding.viewStockCarpop.recyclerViewOrder.setLayoutManager(layoutManager);
        stockPopAdapter = new StockPopAdapter(stockDBList);
        binding.viewStockCarpop.recyclerViewOrder.setAdapter(stockPopAdapter);
        stockPopAdapter.setOnItemClickListener(this);
        DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
        // The 500 ms remove animation is what notifyItemRemoved plays when a row is deleted by
        // long press.
        defaultItemAnimator.setRemoveDuration(500);
        binding.viewStockCarpop.recyclerViewOrder.setItemAnimator(defaultItemAnimator);

        // Every listener, the RefreshInventory handler and ChangeView use behavior, so it must be
        // assigned before they run.
        behavior = BottomSheetBehavior.from(binding.viewStockCarpop.carContainer);

        // tvSaveDraft acts as the clear button and llShopOk as the confirm button; their click
        // handlers are set in initViewListener.
        binding.viewCarStock.tvSaveDraft.setText("  清  空  ");
        binding.viewCarStock.llShopOk.setText("  确  定  ");
    }

    /**
     * Last page reported by onPageSelected. onPageScrollStateChanged reads it to pick which
     * PreviewScan code to post once scrolling stops. Tab clicks change it only through
     * setCurrentItem firing onPageSelected.
     */
    int index = 0;

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                index = position;
                if (index == 0) {
                    ChangeView(0);
                } else {
                    ChangeView(1);

                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Posting only after the pager settles sends one PreviewScan per swipe: 202 for the
                // goods page, 203 for the scan page.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Example: a swipe from page 0 to page 1 sets index to 1 in onPageSelected,
                    // and when the pager goes idle a single PreviewScan(203) is posted.
                    if (index == 0)
                        EventBus.getDefault().post(new PreviewScan(202));
                    else
                        EventBus.getDefault().post(new PreviewScan(203));
                }
            }
        });

        // The tab styles and posts the event at once. If the pager was on the other page, the page
        // listener may post 202 again when scrolling ends.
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

        //确定
        binding.viewCarStock.llShopOk.setOnClickListener(v -> {
            // The cart rows are already in StockDB, so only the order detail travels as an extra.
            Intent intent = new Intent(ActivityStock.this, ActivityAddStock.class);
            if (valuesBean != null)
                intent.putExtra("stock_detail", valuesBean);
            startActivity(intent);
        });

        //小购物车
        binding.viewCarStock.carMainfl.setOnClickListener(v -> {
            // Only expanded and collapsed are toggled; dragging, settling or hidden states fall
            // through with no action.
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                // Rebuilds the visible list from the table, keeping rows with quantity > 0.
                // Example: rows with quantities 3, 0 and 2 show two entries.
                if (stockDBList != null && stockDBList.size() > 0)
                    stockDBList.clear();
                List<StockDB> all = LitePal.findAll(StockDB.class);
                for (StockDB cartDB : all) {
                    if (cartDB.getQuantity() > 0)
                        stockDBList.add(cartDB);
                }
                stockPopAdapter.notifyDataSetChanged();

                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        //清空
        binding.viewCarStock.tvSaveDraft.setOnClickListener(v -> {
            // Removes every cart row. CalculationCartDb then counts zero and disables the bar, and
            // refreshView lets the goods page redraw its quantities.
            LitePal.deleteAll(StockDB.class);
            CalculationCartDb();//计算小购物车中物品
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
            refreshView();
        });
    }

    //刷新fragment中rv数据
    private void refreshView() {
        // Refreshes only when page 0 is showing. A failed cast or an exception from refresh is
        // logged and ignored, so clearing still completes.
        try {
            if (binding.viewPager.getCurrentItem() == 0) {
                GoodsStockFragment fragment0 = (GoodsStockFragment) fragments.get(binding.viewPager.getCurrentItem());
                fragment0.refresh();
            }
        } catch (Exception e) {
            Log.e("diaohuo获取fragment异常", "diaohuo获取fragment异常");
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The dialog gets the whole list and the tapped position. On OK only the bar totals are
        // recomputed from the table; stockDBList itself is not reloaded here.
        StockDialog stockDialog = new StockDialog(this);
        stockDialog.showResult(stockDBList, position);
        stockDialog.setOnItemClickListener(new InventoryDialogListener() {
            @Override
            public void onOkCleck(String result) {
                CalculationCartDb();
            }

            @Override
            public void onCancelCleck() {
            }
        });
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public void onItemLongClick(View view, int position) {
        new MaterialDialog.Builder(mContext)
                .content("是否删除该商品？")
                .positiveText("删除")
                .negativeText("取消")
                .onPositive((dialog, which) -> {
                    // The spec id is read from the row before it is removed from the list, so the
                    // table delete and the list removal target the same item.
                    LitePal.deleteAll(StockDB.class, "product_spec_id=?", String.valueOf(stockDBList.get(position).getProduct_spec_id()));
                    stockDBList.remove(position);
                    stockPopAdapter.notifyItemRemoved(position);
                    // Rebinds the rows after the removed one so their positions stay current. This
                    // is skipped when the last row went: removing position 2 of 3 leaves size 2
                    // and nothing after it.
                    if (position != stockDBList.size()) {
                        stockPopAdapter.notifyItemRangeChanged(position, stockDBList.size() - position);
                    }
                    if (stockDBList.size() == 0) {
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                    // Refresh(200) tells other subscribers that the cart table changed.
                    EventBus.getDefault().post(new Refresh(200));
                    CalculationCartDb();
                }).show();

    }

    //计算小购物车中物品
    private void CalculationCartDb() {
        List<StockDB> all = LitePal.findAll(StockDB.class);
        int num = 0;
        double totalPrice = 0;
        for (StockDB cartDB : all) {
            if (cartDB.getQuantity() > 0) {
                num += 1;
                if (cartDB.getQuantity() > 0)
                    totalPrice += CalculateUtil.multiply(cartDB.getQuantity(), cartDB.getSv_p_unitprice());
            }
        }
        binding.viewCarStock.tvShopItemCount.setText(String.valueOf(num));
        if (AuthorityUtils.getInstance().isStockAuthority("Procurement_Price_Total")) {//成本价总价
            binding.viewCarStock.tvTotalPrice.setText(String.valueOf(totalPrice));
        } else {
            binding.viewCarStock.tvTotalPrice.setText("****");
        }
        getCarShopStatus(num);
    }

    //判断小购物车按钮状态
    private void getCarShopStatus(int num) {
        if (num > 0) {
            binding.viewCarStock.tvShopItemCount.setVisibility(View.VISIBLE);
            binding.viewCarStock.llShopOk.setBackground(getResources().
                    getDrawable(R.drawable.btn_order_ok_blue));
            binding.viewCarStock.tvSaveDraft.setBackground(getResources().
                    getDrawable(R.drawable.btn_get_order_red));
            binding.viewCarStock.llShopOk.setTextColor(getResources().getColor(R.color.white));
            binding.viewCarStock.tvSaveDraft.setTextColor(getResources().getColor(R.color.white));
            binding.viewCarStock.carMainfl.setEnabled(true);
            binding.viewCarStock.tvSaveDraft.setEnabled(true);
            binding.viewCarStock.llShopOk.setEnabled(true);
            binding.viewCarStock.ivShopCar.setImageResource(R.drawable.shop_car);
        } else {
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
        // The sum of quantity over all rows decides. Non-zero opens the draft dialog; zero,
        // including an empty table, just finishes.
        if (LitePal.sum(StockDB.class, "quantity", int.class) > 0) {//购物车未清空
            clearShopCart();
        } else {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar up arrow follows the same rule as the back key and consumes the event.
        if (item.getItemId() == android.R.id.home) {
            if (LitePal.sum(StockDB.class, "quantity", int.class) > 0) {//购物车未清空
                clearShopCart();
            } else {
                finish();
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    //清空购物车Litepal、跳转上一页
    private void clearShopCart() {
        new MaterialDialog.Builder(mContext)
                .content("本次进货还没保存，是否暂存草稿？")
                .positiveText("保存数据")
                .negativeText("直接离开")
                .onNegative((dialog, which) -> {
                    LitePal.deleteAll(StockDB.class);
                    finish();
                })
                .onPositive((dialog, which) -> {
                    finish();
                }).show();
    }

    /**
     * Highlights the chosen tab with a drawable and white text, makes the other transparent, and
     * collapses an expanded cart sheet.
     */
    private void ChangeView(int index) {
        if (index == 0) {
            binding.tvSelectGoods.setBackground(getResources().getDrawable(R.drawable.header_seleter_bg1));
            binding.tvSelectGoods.setTextColor(0xFFFFFFFF);

            binding.tvScan.setBackgroundColor(Color.TRANSPARENT);
            binding.tvScan.setTextColor(getResources().getColor(R.color.colorAccent));

        } else {
            binding.tvSelectGoods.setBackgroundColor(Color.TRANSPARENT);
            binding.tvSelectGoods.setTextColor(getResources().getColor(R.color.colorAccent));

            binding.tvScan.setBackground(getResources().getDrawable(R.drawable.header_seleter_bg2));
            binding.tvScan.setTextColor(0xFFFFFFFF);
        }

        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }
}
