/*
 * Lets the user pick service items into a cart that lives in the LitePal ServiceDB table rather
 * than in memory. CalculationCartDb re-reads that table to update the count, total and button
 * state of the cart bar, and a bottom sheet lists the cart rows for editing or deletion. The
 * activity registers with EventBus in onCreate and unregisters in onDestroy. A RefreshInventory
 * event with status 201 reloads the sheet, and page or tab changes post PreviewScan events.
 * Confirming returns only a flag. Leaving while any quantity is set asks whether to wipe the whole
 * table.
 */
package com.torvito.total.view.activity.cika;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.total.R;
import com.torvito.total.constant.PreviewScan;
import com.torvito.total.constant.Refresh;
import com.torvito.total.constant.RefreshInventory;
import com.torvito.total.databinding.ActivityServiceItemBinding;
import com.torvito.total.fuzhuang.view.adapter.MyFragmentAdapter;
import com.torvito.total.model.database.ServiceDB;
import com.torvito.total.model.entity.RespondStockBean;
import com.torvito.total.myinterface.InventoryDialogListener;
import com.torvito.total.myinterface.OnInventoryCarItemClickListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.adapter.ServicePopAdapter;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.ServiceDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

public class ActivityServiceItem extends BaseActivity implements OnInventoryCarItemClickListener {

    private ActivityServiceItemBinding binding;
    private BottomSheetBehavior behavior;
    /**
     * Rows shown in the bottom sheet. It is refilled in place from the database so the adapter
     * keeps the same list.
     */
    private List<ServiceDB> stockDBList = new ArrayList<>();
    private ServicePopAdapter stockPopAdapter;
    private RespondStockBean.ValuesBean valuesBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check keeps the activity from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEvent(RefreshInventory event) {
        // Only status 201 reloads the sheet. This reload takes every row, including rows with zero
        // quantity and zero present, unlike expanding the sheet by tapping.
        if (event.status == 201) {
            List<ServiceDB> stockDBLists = LitePal.findAll(ServiceDB.class);
            stockDBList.clear();
            stockDBList.addAll(stockDBLists);
            stockPopAdapter.notifyDataSetChanged();
            Log.i(TAG, "增次香菇干问题: " + stockDBList.size());
            CalculationCartDb();
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        valuesBean = (RespondStockBean.ValuesBean) intent.getSerializableExtra("stock_detail");
        // CalculationCartDb writes into binding, so it depends on initView having created the
        // layout first.
        CalculationCartDb();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_item);
        if (binding.toolbar != null) {
            setSupportActionBar(binding.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }

        }
        // The pager holds a single fragment, for goods selection.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new GoodsServiceFragment());
        MyFragmentAdapter mAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragmentList);
        binding.viewPager.setAdapter(mAdapter);
        binding.viewPager.setCurrentItem(0);

        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this);
        binding.viewStockCarpop.recyclerViewOrder.setLayoutManager(layoutManager);
        stockPopAdapter = new ServicePopAdapter(stockDBList);
        binding.viewStockCarpop.recyclerViewOrder.setAdapter(stockPopAdapter);
        stockPopAdapter.setOnItemClickListener(this);

        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        // Deletions in the sheet animate over 500 ms.
        itemAnimator.setRemoveDuration(500);
        binding.viewStockCarpop.recyclerViewOrder.setItemAnimator(itemAnimator);

        // The sheet behavior is attached to the cart container and then read and changed by the
        // cart tap, item clicks, tab changes and events.
        behavior = BottomSheetBehavior.from(binding.viewStockCarpop.carContainer);
        // The save-draft button is hidden, and the confirm button is relabelled for this screen.
        binding.viewCarStock.tvSaveDraft.setVisibility(View.GONE);
        binding.viewCarStock.llShopOk.setText("  确  定  ");

    }

    /**
     * Last page selected in the pager. It is read once the pager goes idle to choose which
     * PreviewScan code to post.
     */
    int index = 0;

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                index = i;
                if (index == 0) {
                    //商品选购
                    ChangeView(0);
                } else {
                    //扫码
                    ChangeView(1);
                }
            }

            // Once the pager settles, 202 is posted for the goods page and 203 for the scan page,
            // the same codes the tab clicks post.
            @Override
            public void onPageScrollStateChanged(int i) {
                if (i == ViewPager.SCROLL_STATE_IDLE) {
                    if (index == 0) {
                        EventBus.getDefault().post(new PreviewScan(202));
                    } else {
                        EventBus.getDefault().post(new PreviewScan(203));
                    }
                }
            }
        });

        // Tab taps restyle the tabs, move the pager and post the matching PreviewScan code
        // directly, without waiting for the pager to go idle.
        binding.tvSelectGoods.setOnClickListener(view -> {
            ChangeView(0);
            binding.viewPager.setCurrentItem(0);
            EventBus.getDefault().post(new PreviewScan(202));

        });

        binding.tvScan.setOnClickListener(view -> {
            ChangeView(1);
            binding.viewPager.setCurrentItem(1);
            EventBus.getDefault().post(new PreviewScan(203));
        });

        // Only a true flag is returned. The selected rows stay in the ServiceDB table, since this
        // path deletes nothing.
        binding.viewCarStock.llShopOk.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("selected_item", true);
            setResult(RESULT_OK, intent);
            finish();
        });

        // Tapping the cart bar toggles the sheet. On expand, the list is rebuilt from rows with a
        // quantity or present above zero. Dragging or settling states are ignored.
        binding.viewCarStock.carMainfl.setOnClickListener(view -> {
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                if (stockDBList != null && stockDBList.size() > 0) {
                    stockDBList.clear();
                }
                List<ServiceDB> stockDBLists = LitePal.findAll(ServiceDB.class);
                for (ServiceDB stockDB : stockDBLists) {
                    if (stockDB.getQuantity() > 0 || stockDB.getPresent() > 0)
                        stockDBList.add(stockDB);
                }
                stockPopAdapter.notifyDataSetChanged();
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // The dialog edits the tapped row, and OK recomputes the cart bar from the database. The
        // sheet collapses right away and is not refreshed from the edit.
        ServiceDialog serviceDialog = new ServiceDialog(this);
        serviceDialog.showResult(stockDBList, position);
        serviceDialog.setOnItemClickListener(new InventoryDialogListener() {
            @Override
            public void onOkCleck(String text) {
                CalculationCartDb();
            }

            @Override
            public void onCancelCleck() {
            }
        });
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public void onItemLongClick(View view, final int position) {
        new MaterialDialog.Builder(mContext)
                .content("是否删除该盘点？")
                .positiveText("删除")
                .negativeText("取消")
                .onPositive((MaterialDialog dialog, DialogAction which) -> {
                    // Every database row with this product_spec_id is deleted, not just the one
                    // shown.
                    LitePal.deleteAll(ServiceDB.class, "product_spec_id=?", String.valueOf(stockDBList.get(position).getProduct_spec_id()));
                    stockDBList.remove(position);
                    // Rows after the removed one are rebound so later clicks get correct
                    // positions. For example, removing position 1 of 4 leaves 3 rows and rebinds
                    // positions 1 to 2, a range of 3 - 1 = 2.
                    stockPopAdapter.notifyItemRemoved(position);
                    //通知数据与界面重新绑定
                    if (position != (stockDBList.size()))
                        stockPopAdapter.notifyItemRangeChanged(position, stockDBList.size() - position);

                    if (stockDBList.size() == 0) {
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }

                    // Posts Refresh(200) after each deletion, alongside the local recount below.
                    EventBus.getDefault().post(new Refresh(200));

                    CalculationCartDb();
                })
                .show();
    }


    /**
     * Counts rows whose quantity or present is above zero and sums quantity times card_unitprice.
     * Present alone adds to the count but not to the money. For example, a row of 2 at 15.5 plus a
     * present-only row gives sum 2 and money 31.0.
     */
    private void CalculationCartDb() {
        int sum = 0;
        double money = 0;
        List<ServiceDB> serviceDBList = LitePal.findAll(ServiceDB.class);
        for (ServiceDB serviceDB : serviceDBList) {
            if (serviceDB.getQuantity() > 0 || serviceDB.getPresent() > 0) {
                sum++;
                if (serviceDB.getQuantity() > 0 || serviceDB.getPresent() > 0)
                    money += CalculateUtil.multiply(serviceDB.getQuantity(),
                            serviceDB.getCard_unitprice());
            }
        }

        binding.viewCarStock.tvShopItemCount.setText(String.valueOf(sum));
        // The total is shown with String.valueOf, so 31.0 displays as "31.0".
        binding.viewCarStock.tvTotalPrice.setText(String.valueOf(money));
        getCarShopStatus(sum);
    }

    /**
     * Switches the cart bar between active and empty styles. The empty style also disables the
     * cart tap and confirm, and replaces the total text that CalculationCartDb just set.
     */
    private void getCarShopStatus(int sum) {
        if (sum > 0) {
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
        // Only the quantity column is summed. A cart holding only present rows therefore leaves
        // without a prompt.
        int allCount = LitePal.sum(ServiceDB.class, "quantity", int.class);
        if (allCount > 0)
            clearShopCart();
        else
            finish();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            int allCount = LitePal.sum(ServiceDB.class, "quantity", int.class);
            if (allCount > 0)
                clearShopCart();
            else
                finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * In this dialog the positive button stays on the screen, and the negative button deletes
     * every ServiceDB row before finishing.
     */
    private void clearShopCart() {
        new MaterialDialog.Builder(mContext)
                .content("离开将清除已选服务项目？")
                .positiveText("取消")
                .negativeText("离开")
                .onNegative((MaterialDialog dialog, DialogAction which) -> {
                    LitePal.deleteAll(ServiceDB.class);
                    finish();
                })
                .onPositive((MaterialDialog dialog, DialogAction which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * -1 is opaque white (0xFFFFFFFF), and 0 as a background colour is fully transparent. Any tab
     * change also collapses an open sheet.
     */
    private void ChangeView(int index) {
        if (index == 0) {
            //商品选购
            binding.tvSelectGoods.setBackground(getResources().getDrawable(R.drawable.header_seleter_bg1));
            binding.tvSelectGoods.setTextColor(-1);
            binding.tvScan.setBackgroundColor(0);
            binding.tvScan.setTextColor(getResources().getColor(R.color.colorAccent));
        } else {
            //扫码
            binding.tvSelectGoods.setBackgroundColor(0);
            binding.tvSelectGoods.setTextColor(getResources().getColor(R.color.colorAccent));
            binding.tvScan.setBackground(getResources().getDrawable(R.drawable.header_seleter_bg2));
            binding.tvScan.setTextColor(-1);
        }
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so no events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
