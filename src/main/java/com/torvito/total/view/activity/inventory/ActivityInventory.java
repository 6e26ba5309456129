/*
 * Runs a stock-taking screen with two pages in a ViewPager, a barcode scan page and a product-pick
 * page, plus a bottom cart bar and a pull-up sheet listing the lines being counted. The lines live
 * in the local LitePal table of InventoryDB rows; this activity re-reads that table to total the
 * cart, show profit or loss and fill the sheet list. Saving starts a chain of presenter calls that
 * continues in onHttpSuccess: get a batch number if there is none, register the batch, get a
 * check-list number, then save a draft or approve. When a save or approval succeeds, dealResult
 * clears the table and either closes the screen or resets it, depending on goPageType. The fields
 * isInventoryOk, sv_storestock_check_no, the check type and range, and goPageType carry state
 * between the dialogs and the asynchronous replies.
 */
package com.torvito.total.view.activity.inventory;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.PreviewScan;
import com.torvito.total.databinding.ActivityInventoryBinding;
import com.torvito.total.fuzhuang.view.adapter.MyFragmentAdapter;
import com.torvito.total.model.database.InventoryDB;
import com.torvito.total.model.entity.AddPDPHBean;
import com.torvito.total.model.entity.AddPDPHMsgBean;
import com.torvito.total.model.entity.KCPDBean;
import com.torvito.total.model.entity.PDPHBean;
import com.torvito.total.myinterface.InventoryDialogListener;
import com.torvito.total.myinterface.InventoryOrderClickListener;
import com.torvito.total.myinterface.OkDialogListener6;
import com.torvito.total.myinterface.OkDialogListener7;
import com.torvito.total.presenter.InventoryPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.inventory.fragment.FragmentProduct;
import com.torvito.total.view.activity.inventory.fragment.FragmentScan;
import com.torvito.total.view.activity.inventory_land.InventoryUtil;
import com.torvito.total.view.adapter.InventoryPopAdapter;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.InventoryDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class ActivityInventory extends BaseActivity implements InventoryOrderClickListener {
    private ActivityInventoryBinding binding;
    /**
     * Static current page index, where 0 is scan and 1 is products, updated by the page listener.
     * It is reset to 0 in initData and onDestroy so a new instance does not inherit an old value.
     */
    public static int index = 0;
    private MyFragmentAdapter fragmentAdapter;
    private InventoryPopAdapter adapter;
    /**
     * Backs the sheet's adapter by reference, so it is refilled with clear and addAll rather than
     * replaced. It is rebuilt from the database when the sheet expands or when
     * RefreshInventor(true) is called.
     */
    private List<InventoryDB> inventoryDBList = new ArrayList<>();
    /**
     * Controls the pull-up sheet that holds the cart list; its state decides whether a cart tap
     * expands or collapses it.
     */
    private BottomSheetBehavior behavior;
    /**
     * Created on the first onResume; every network step of the save chain goes through it.
     */
    private InventoryPresenter presenter;

    //是否盘点完成
    private boolean isInventoryOk = false;

    //0-重新开始盘点，1-查看盘点历史，2、3-关闭界面
    private int goPageType = 0;

    /**
     * Batch number for the current check, taken from the launch intent or from the 270 reply and
     * cleared in dealResult. Whether it is empty decides which dialog actionInventory shows.
     */
    private String sv_storestock_check_no = "";

    //盘点类型
    private int sv_storestock_check_type = 0;

    //盘点范围
    private int sv_storestock_check_range;

    /**
     * Optionally reloads the whole table into the sheet list, then recalculates the cart bar,
     * collapses an open sheet and asks the product page to refresh. The cast assumes page 1 is
     * FragmentProduct, as built in initView.
     */
    public void RefreshInventor(boolean isReload) {
        if (isReload) {
            List<InventoryDB> list = LitePal.findAll(InventoryDB.class);
            inventoryDBList.clear();
            inventoryDBList.addAll(list);
        }
        CalculationCartDb();
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        ((FragmentProduct) fragmentAdapter.getItem(1)).toRefresh();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inventory);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            /*  设置显示返回按钮 */
            actionBar.setDisplayHomeAsUpEnabled(true);
            // 去掉标题
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

        //1、条码扫描
        //2、商品选择
        List<Fragment> fragments = new ArrayList<>();

        // Pages are added in this order, so index 0 is FragmentScan and index 1 is
        // FragmentProduct; every cast on fragmentAdapter.getItem relies on it.
        FragmentScan fragmentScan = new FragmentScan();
        fragments.add(fragmentScan);

        FragmentProduct fragmentProduct = new FragmentProduct();
        fragments.add(fragmentProduct);
        fragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(fragmentAdapter);
        binding.viewPager.setCurrentItem(0);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this);
        binding.viewInventoryCarpop.recyclerViewOrder.setLayoutManager(layoutManager);
        // The adapter shares inventoryDBList, so notify calls on it must follow each change to
        // that list.
        adapter = new InventoryPopAdapter(inventoryDBList);
        binding.viewInventoryCarpop.recyclerViewOrder.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        // A half-second remove animation, used when onDeleteClick calls notifyItemRemoved.
        animator.setRemoveDuration(500);

        binding.viewInventoryCarpop.recyclerViewOrder.setItemAnimator(animator);

        // The cart container is driven as a bottom sheet; every expand and collapse in this class
        // goes through this behavior.
        behavior = BottomSheetBehavior.from(binding.viewInventoryCarpop.carContainer);

        //初始化盘点状态
        refreshInventory(false, false);

        // The first column heading depends on whether the logged-in user's industry name contains
        // this text.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.viewInventoryCarpop.tvTitle1.setText("商品/款号");// 只有服装才需要显示款号 其他的直接显示 商品/ 条码
        } else {
            binding.viewInventoryCarpop.tvTitle1.setText("商品/条码");
        }
    }

    /**
     * Tells both pages to redraw their counting state. isClearAll is passed as true after a
     * delete, and isTosmall as true after a reset in dealResult.
     */
    private void refreshInventory(boolean isClearAll, boolean isTosmall) {
        ((FragmentScan) fragmentAdapter.getItem(0)).refreshInventoryPage(false);
        ((FragmentProduct) fragmentAdapter.getItem(1)).refreshInventoryPage(false, isClearAll, isTosmall);
    }

    @Override
    protected void initData() {
        index = 0;
        // getStringExtra yields null when the extra is absent, which TextUtils.isEmpty treats as
        // empty, so no batch is assumed.
        sv_storestock_check_no = getIntent().getStringExtra("sv_storestock_check_no");
        if (!TextUtils.isEmpty(sv_storestock_check_no)) {
            //已有盘点批号，处理完成后关闭界面
            goPageType = 3;
        }
        // The check range defaults to 2 when the launcher passes none; range 0 together with type
        // 0 enables the three-way finish dialog in the 272 branch.
        sv_storestock_check_range = getIntent().getIntExtra("sv_storestock_check_range", 2);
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
                // Keeps the static index in step with swipes so the idle event below reports the
                // settled page.
                index = position;
                if (index == 0) {
                    ChangeView(0);
                } else {
                    ChangeView(1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {


                // Events 203 and 202 tell listeners which page settled, scan or product.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (index == 0)
                        EventBus.getDefault().post(new PreviewScan(203));
                    else
                        EventBus.getDefault().post(new PreviewScan(202));
                }
            }
        });

        // The tab buttons restyle themselves directly and also move the pager; a real page change
        // then fires onPageSelected too, which restyles again harmlessly.
        binding.tvScan.setOnClickListener(view -> {
            ChangeView(0);
            binding.viewPager.setCurrentItem(0);
        });

        binding.tvSelectGoods.setOnClickListener(view -> {
            ChangeView(1);
            binding.viewPager.setCurrentItem(1);
        });


        // Toggles the sheet. Expanding first rebuilds the list from the table, keeping only rows
        // with quantity above 0; other sheet states, such as dragging, do nothing.
        binding.viewCar.carMainfl.setOnClickListener(view -> {
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                if (inventoryDBList != null) {
                    if (inventoryDBList.size() > 0)
                        inventoryDBList.clear();
                }
                // Counts of profitable, balanced and short lines for the sheet header, tallied the
                // same way as in CalculationCartDb.
                int plCount = 0;
                int pyCount = 0;
                int ykCount = 0;
                List<InventoryDB> inventoryDBS = LitePal.findAll(InventoryDB.class);
                for (InventoryDB inventoryDB : inventoryDBS) {
                    if (inventoryDB.getQuantity() > 0) {
                        inventoryDBList.add(inventoryDB);
                        // An actual_inventory of -1 marks a line not yet counted; such a line is
                        // listed but not counted in any of the three totals.
                        if (inventoryDB.getActual_inventory() > -1) {
                            // Difference of counted minus stored stock; for example, actual 8
                            // against storage 10 gives -2, which falls in the short (ykCount)
                            // bucket.
                            double result = CalculateUtil.sub(inventoryDB.getActual_inventory(), inventoryDB.getSv_p_storage());
                            if (result > 0) {
                                plCount++;
                            } else if (result == 0) {
                                pyCount++;
                            } else {
                                ykCount++;
                            }
                        }
                    }
                }
                // When this flag is off, the counts are hidden behind asterisks and the balanced
                // cell shows an empty string instead of a number.
                if (Constant.NOTSTORESTOCKCHECK_IS_OPENDISC) {
                    binding.viewInventoryCarpop.viewInventoryPopHead.tvProfit.setText(plCount == 0 ? "--" : ("↑" + plCount));
                    binding.viewInventoryCarpop.viewInventoryPopHead.tvBalance.setText(pyCount == 0 ? "--" : ("" + pyCount));
                    binding.viewInventoryCarpop.viewInventoryPopHead.tvDeficit.setText(ykCount == 0 ? "--" : ("↓" + ykCount));
                } else {
                    binding.viewInventoryCarpop.viewInventoryPopHead.tvProfit.setText(plCount == 0 ? "--" : ("↑" + "****"));
                    binding.viewInventoryCarpop.viewInventoryPopHead.tvBalance.setText(pyCount == 0 ? "--" : ("" + ""));
                    binding.viewInventoryCarpop.viewInventoryPopHead.tvDeficit.setText(ykCount == 0 ? "--" : ("↓" + "****"));
                }
                // Only after the list is refilled is the adapter notified and the sheet expanded,
                // so the sheet never opens on stale rows.
                adapter.notifyDataSetChanged();
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        //保存草稿
        binding.viewCar.tvSaveDraft.setOnClickListener(view -> {
            // Ignores rapid repeat taps so one press cannot start the save chain twice.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // goPageType 2 is set by the leave-with-draft path to close after saving; a direct tap
            // here resets it so the screen stays open after success.
            if (goPageType == 2) goPageType = 0;
            actionInventory(false);
        });

        //盘点完成
        binding.viewCar.tvInventoryOk.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            if (goPageType == 2) goPageType = 0;
            // Counts every stored row still at -1, whatever its quantity; any such rows trigger a
            // confirmation before finishing.
            int unCheck = LitePal.where("actual_inventory=-1").count(InventoryDB.class);
            if (unCheck > 0) {
                // The dialog warns that confirming turns the counted results into stock
                // quantities; only the positive button continues.
                new MaterialDialog.Builder(mContext)
                        .title("确定要完成该盘点吗？\n(" + unCheck + ")种未盘")
                        .titleGravity(GravityEnum.CENTER)
                        .content("确定后盘点商品结果调整成库存数量")
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive((dialog, which) -> actionInventory(true)).show();
            } else {
                actionInventory(true);
            }
        });
    }

    /**
     * Editing a cart line needs both the quantity-adjust and quantity-confirm stock permissions;
     * without either, a toast is shown and nothing opens.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        if (!AuthorityUtils.getInstance().isStockAuthority("QuantityAdjusted")) {
            ToastUtils.show("您还没有数量调整权限，请联系管理员");
            return;
        }
        if (!AuthorityUtils.getInstance().isStockAuthority("QuantityConfirm")) {
            ToastUtils.show("您还没有数量确认权限，请联系管理员");
            return;
        }
        InventoryDialog inventoryDialog = new InventoryDialog(this);
        // The dialog edits the row at this position of the shared list; its OK callback only
        // recalculates the bar.
        inventoryDialog.showResult(inventoryDBList, position);
        inventoryDialog.setOnItemClickListener(new InventoryDialogListener() {
            @Override
            public void onOkCleck(String result) {
                // The dialog has already stored the value, which is why opening it also needs
                // QuantityConfirm; the totals are recalculated from the database.
                if (!AuthorityUtils.getInstance().isStockAuthority("QuantityConfirm")) {
                    ToastUtils.show("您还没有数量修改权限，请联系管理员");
                    return;
                }
                CalculationCartDb();
            }

            @Override
            public void onCancelCleck() {
            }
        });

        // The sheet is collapsed at once so the edit dialog is not shown over it.
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Asks before deleting; the bounds check guards against the list having shrunk before the user
     * confirms.
     */
    @Override
    public void onDeleteClick(View view, int position) {
        new MaterialDialog.Builder(mContext).content("是否删除该商品？")
                .positiveText("删除").negativeText("取消").negativeColor(getResources().getColor(R.color.textColorGray)).onPositive((dialog, which) -> {
            // The database delete matches on product_id, so every stored row for that product is
            // removed, not just the one shown.
            if (inventoryDBList.size() > position) {
                //从数据库中删除
                LitePal.deleteAll(InventoryDB.class, "product_id=?", String.valueOf(inventoryDBList.get(position).getProduct_id()));
                //将本商品从集合中移除
                inventoryDBList.remove(position);
                //通知适配器移除本条数据
                adapter.notifyItemRemoved(position);
                // Rows after the removed one shift up a position, so their bindings are refreshed;
                // removing the last row needs no such refresh.
                if (position != inventoryDBList.size()) { // 如果移除的是最后一个，忽略
                    adapter.notifyItemRangeChanged(position, inventoryDBList.size() - position);
                }
                // With nothing left, the sheet closes and the scan page refreshes.
                if (inventoryDBList.size() == 0) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    ((FragmentScan) fragmentAdapter.getItem(0)).toRefresh();
                }

                //删除完毕重新统计购物车中数据
                refreshInventory(true, false);
                // Totals are recalculated from the table after the delete, so the bar matches what
                // remains stored.
                CalculationCartDb();
            }
        }).show();
    }

    @Override
    public void onHttpSuccess(int method, Message msg) {
        super.onHttpSuccess(method, msg);
        // Dispatches on the presenter's request id; each branch issues the next request of the
        // save chain, and ids 273 and 280 end it.
        if (270 == method) {// 新增盘点批号
            PDPHBean pdphBean = (PDPHBean) msg.obj;
            // The new batch number is stored so the 272 branch and later saves reuse it.
            sv_storestock_check_no = pdphBean.getData().getSv_storestock_check_no();
            // The batch record carries the finish flag, the check type chosen in actionInventory
            // and the range from the intent.
            AddPDPHBean addPDPHBean = InventoryUtil.AddStoreStockCheckBatchNumInfo(isInventoryOk, pdphBean.getData().getSv_storestock_check_no(),
                    sv_storestock_check_type, sv_storestock_check_range);
            presenter.AddStoreStockCheckBatchNumInfo(Login.getInstance().getValues().getAccess_token(), addPDPHBean);
        } else if (271 == method) {//新增盘点单

            // The batch is registered, so the next step is fetching a check-list number.
            presenter.GetStoreStockCheckOddCodeInfo(Login.getInstance().getValues().getAccess_token());

        } else if (272 == method) { // 获取盘点单号成功
            KCPDBean kcpdBean = (KCPDBean) msg.obj;
            // Builds the record from the stored batch number, the returned list number and its
            // creator fields; every path below sends this same object.
            AddPDPHMsgBean addPDPHMsgBean = InventoryUtil.AddOrSaveAppStoreStockCheckRecordInfo(isInventoryOk, sv_storestock_check_no, kcpdBean.getData().getSv_storestock_check_list_no(),
                    sv_storestock_check_type, sv_storestock_check_range, kcpdBean.getData().getSv_created_by(),
                    kcpdBean.getData().getSv_created_name());
            if (isInventoryOk) { // 点击的是完成二字
                // Only with range 0 and type 0 does finishing offer three choices; any other
                // combination is approved directly.
                if (sv_storestock_check_range == 0 && sv_storestock_check_type == 0) {
                    // Loading is dismissed while the choice dialog waits for the user; each choice
                    // shows its own loading text.
                    dismissLoading();
                    ShowMessageDialog showMessageDialog = new ShowMessageDialog(this);
                    showMessageDialog.show("【保存并继续盘点】保存并继续对未盘商品盘点\n【审核】审核并保存未盘商品库存\n【审核并清空未盘商品】审核并将未盘商品清零"
                            , "审核", "审核并清空未盘商品",  "保存并继续盘点", false);
                    showMessageDialog.setOtherListener(new OkDialogListener7() {
                        @Override
                        public void onOkClick(View v) {
                            // Approves and zeroes the stock of products that were not counted.
                            showLoading("正在审核并清空...");
                            //审核并清空未盘商品
                            presenter.SaveAppZeroStoreStockCheckRecordInfo(Login.getInstance().getValues().getAccess_token(), addPDPHMsgBean);
                        }

                        @Override
                        public void onOtherClick(View v) {
                            // Approves while keeping the stock of uncounted products as it is.
                            showLoading("正在审核...");
                            //审核
                            presenter.SaveAppStoreStockCheckRecordInfo(Login.getInstance().getValues().getAccess_token(), addPDPHMsgBean);
                        }

                        @Override
                        public void onCancelClick(View v) {
                            // Saves as a draft instead of approving, so counting can go on.
                            showLoading("正在存为草稿...");
                            presenter.AddStoreStockCheckRecordInfo(Login.getInstance().getValues().getAccess_token(), addPDPHMsgBean);
                        }
                    });
                } else {
                    //审核
                    presenter.SaveAppStoreStockCheckRecordInfo(Login.getInstance().getValues().getAccess_token(), addPDPHMsgBean);
                }
            } else { // 存草稿
                // A draft save reached through actionInventory(false).
                presenter.AddStoreStockCheckRecordInfo(Login.getInstance().getValues().getAccess_token(), addPDPHMsgBean);
            }
        } else if (273 == method) {
            // Both a draft save (273) and an approval (280) end in dealResult, which clears the
            // local table.
            ToastUtils.show("存为草稿成功！");
            dealResult();
        } else if (280 == method) {
            ToastUtils.show("审核完成！");
            dealResult();
        }
    }

    @Override
    public void onHttpError(int method, String code, String message) {
        // Any failed step stops the chain: the message is shown, loading is hidden and the finish
        // flag is cleared until actionInventory sets it again.
        super.onHttpError(method, code, message);
        ToastUtils.show(message);
        dismissLoading();
        isInventoryOk = false;
    }

    @Override
    public void onBackPressed() {
        // A positive sum of quantity means unsaved lines exist, so the user is asked whether to
        // save a draft; otherwise the screen just closes.
        if (LitePal.sum(InventoryDB.class, "quantity", int.class) > 0) {

            clearShopCart();
        } else {//关闭界面
            finish();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar back arrow follows the same rule as the system back key.
        if (id == android.R.id.home) {
            if (LitePal.sum(InventoryDB.class, "quantity", int.class) > 0) {
                clearShopCart();
            } else {
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is created only once, on the first resume.
        if (presenter == null)
            presenter = new InventoryPresenter(this);
        // The bar is recomputed from the table every time the activity resumes.
        CalculationCartDb();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        index = 0;
    }

    /**
     * Walks the whole table to set the cart badge, the profit or loss text and the sheet header
     * counts, then lets getCarShopStatus set button states. goodsCount adds quantities, so two
     * rows of quantity 2 and 3 give 5.
     */
    private void CalculationCartDb() {
        // 购物车角标事件
        int goodsCount = 0;
        int ykCount = 0;
        int plCount = 0;
        int pyCount = 0;
        // counted stays false only when no row has actual_inventory > -1.
        // Every counted row adds its difference to prices, e.g. one row with actual 12,
        // storage 10, unit price 3.5 gives 7.0.
        double prices = 0;
        boolean counted = false;
        List<InventoryDB> inventoryDBS = LitePal.findAll(InventoryDB.class);
        for (InventoryDB inventoryDB : inventoryDBS) {
            if (inventoryDB.getQuantity() > 0) {
                goodsCount += inventoryDB.getQuantity();
                // Rows still at -1 add to goodsCount only; they affect neither the price total nor
                // the three counts.
                if (inventoryDB.getActual_inventory() > -1) {
                    counted = true;
                    prices += CalculateUtil.multiply(CalculateUtil.sub(inventoryDB.getActual_inventory(), inventoryDB.getSv_p_storage()), inventoryDB.getSv_p_unitprice());
                    double result = CalculateUtil.sub(inventoryDB.getActual_inventory(), inventoryDB.getSv_p_storage());
                    if (result > 0) {
                        plCount++;
                    } else if (result == 0) {
                        pyCount++;
                    } else {
                        ykCount++;
                    }
                }
            }
        }
        // The badge count is set before the price text; getCarShopStatus later decides whether the
        // badge is shown.
        binding.viewCar.tvShopItemCount.setText(String.valueOf(goodsCount));
        // Without the price-total permission a counted amount is masked and the pop-up head counts
        // below are left untouched.
        if (counted && !AuthorityUtils.getInstance().isStockAuthority("Inventory_Check_Price_Total"))
        {
            binding.viewCar.tvTotalPrice.setText("***");
        } else {
            // True only when no row was counted; the "未盘" text set here also keeps the finish
            // button disabled in getCarShopStatus.
            if (!counted) {
                binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.car_bg));
                binding.viewCar.tvTotalPrice.setText("未盘");
            } else if (prices > 0) {
                binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.red));
                if (Constant.NOTSTORESTOCKCHECK_IS_OPENDISC) {
                    binding.viewCar.tvTotalPrice.setText("↑盈 " + Global.getDoubleString(prices));
                } else {
                    binding.viewCar.tvTotalPrice.setText("↑盈****");
                }
            } else if (prices == 0) {
                binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.textColorGray));
                binding.viewCar.tvTotalPrice.setText("盈亏平衡");
            } else {
                // A negative sum is shown as a loss using its absolute value, so -4.5 shows as
                // 4.5.
                binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.wechat_green));
                if (Constant.NOTSTORESTOCKCHECK_IS_OPENDISC) {
                    binding.viewCar.tvTotalPrice.setText("↓亏 " + Global.getDoubleString(Math.abs(prices)));
                } else {
                    binding.viewCar.tvTotalPrice.setText("↓亏****");
                }
            }

            //底部弹框数据更新
            if (Constant.NOTSTORESTOCKCHECK_IS_OPENDISC) {
                binding.viewInventoryCarpop.viewInventoryPopHead.tvProfit.setText(plCount == 0 ? "--" : ("↑" + plCount));
                binding.viewInventoryCarpop.viewInventoryPopHead.tvBalance.setText(pyCount == 0 ? "--" : ("" + pyCount));
                binding.viewInventoryCarpop.viewInventoryPopHead.tvDeficit.setText(ykCount == 0 ? "--" : ("↓" + ykCount));
            } else {
                binding.viewInventoryCarpop.viewInventoryPopHead.tvProfit.setText(plCount == 0 ? "--" : ("↑" + "****"));
                binding.viewInventoryCarpop.viewInventoryPopHead.tvBalance.setText(pyCount == 0 ? "--" : ("" + ""));
                binding.viewInventoryCarpop.viewInventoryPopHead.tvDeficit.setText(ykCount == 0 ? "--" : ("↓" + "****"));
            }

        }
        //设置购物车角标显示状态
        getCarShopStatus(goodsCount);
    }

    /**
     * Applies the enabled or disabled look to the cart and draft button from the item count, then
     * enables the finish button by reading the price text. It must therefore run after
     * tvTotalPrice is set.
     */
    private void getCarShopStatus(int shopCount) {
        if (shopCount > 0) {
            binding.viewCar.tvShopItemCount.setVisibility(View.VISIBLE);
            //设置结账按钮
            binding.viewCar.tvSaveDraft.setBackground(getResources().getDrawable(R.drawable.btn_get_order_red));
            binding.viewCar.tvSaveDraft.setTextColor(getResources().getColor(R.color.white));
            binding.viewCar.carMainfl.setEnabled(true);
            binding.viewCar.tvSaveDraft.setEnabled(true);
            //设置购物车按钮
            binding.viewCar.ivShopCar.setImageResource(R.drawable.shop_car);
        } else {
            // With no items, the price text is replaced, so the check below always disables the
            // finish button.
            binding.viewCar.tvTotalPrice.setText("未添加商品");
            binding.viewCar.tvShopItemCount.setVisibility(View.GONE);
            //设置结账按钮
            binding.viewCar.tvSaveDraft.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
            binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.car_text));
            binding.viewCar.tvSaveDraft.setTextColor(getResources().getColor(R.color.car_bg));
            binding.viewCar.carMainfl.setEnabled(false);
            binding.viewCar.tvSaveDraft.setEnabled(false);
            //设置购物车按钮
            binding.viewCar.ivShopCar.setImageResource(R.drawable.shop_car_empty);
        }

        // Finishing is allowed only when the text is neither the uncounted nor the empty marker;
        // the masked "***" text therefore still allows it.
        if (!binding.viewCar.tvTotalPrice.getText().toString().equals("未盘")
                && !binding.viewCar.tvTotalPrice.getText().toString().equals("未添加商品")) {
            binding.viewCar.tvInventoryOk.setEnabled(true);
            binding.viewCar.tvInventoryOk.setTextColor(getResources().getColor(R.color.white));
            binding.viewCar.tvInventoryOk.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));
        } else {
            binding.viewCar.tvInventoryOk.setEnabled(false);
            binding.viewCar.tvInventoryOk.setTextColor(getResources().getColor(R.color.car_bg));
            binding.viewCar.tvInventoryOk.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
        }
    }


    /**
     * 当前没有保存，直接关闭界面
     * 直接关闭
     * 存为草稿
     */
    private void clearShopCart() {
        // Shown when leaving with unsaved lines. Leaving directly deletes every stored row;
        // choosing a draft runs the draft save and marks the screen to close after it succeeds.
        new MaterialDialog.Builder(mContext).title("本次盘点还没保存,是否暂存草稿？")
                .titleGravity(GravityEnum.CENTER)
                .positiveText("暂存草稿").negativeColor(getResources().getColor(R.color.textColorGray)).negativeText("直接离开")
                .onNegative((dialog, which) -> {
                    //关闭界面
                    LitePal.deleteAll(InventoryDB.class);
                    finish();
                }).onPositive((dialog, which) -> {
            actionInventory(false); // 暂存草稿
            // goPageType 3, set when the screen was opened with a batch number, already closes
            // after saving, so it is kept.
            if (goPageType != 3) goPageType = 2;
        }).show();
    }

    /**
     * 修改界面
     *
     * @param type 0切换到扫描界面，1切换到商品界面
     */
    private void ChangeView(int type) {
        // Swaps the highlighted and plain styles of the two tabs and collapses an open sheet so it
        // does not cover the new page.
        if (type == 0) {
            binding.tvScan.setBackground(getResources().getDrawable(R.drawable.header_seleter_bg1));
            binding.tvScan.setTextColor(Color.WHITE);

            binding.tvSelectGoods.setBackgroundColor(Color.TRANSPARENT);
            binding.tvSelectGoods.setTextColor(getResources().getColor(R.color.colorAccent));
        } else {
            binding.tvScan.setBackgroundColor(Color.TRANSPARENT);
            binding.tvScan.setTextColor(getResources().getColor(R.color.colorAccent));

            binding.tvSelectGoods.setBackground(getResources().getDrawable(R.drawable.header_seleter_bg2));
            binding.tvSelectGoods.setTextColor(Color.WHITE);
        }
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }


    /**
     * 保存盘点，isFinsh 为 true 时表示完成盘点，否则存为草稿
     */
    private void actionInventory(boolean isFinsh) {
        // Stored so the asynchronous replies in onHttpSuccess know whether to approve or to save a
        // draft.
        isInventoryOk = isFinsh;// 如果点击的是完成二字 则返回true
        // Without a batch number the user chooses how to start. onOkClick sets type 0 and
        // onOtherClick sets type 1, and both first request a batch code, which onHttpSuccess then
        // carries forward.
        if (TextUtils.isEmpty(sv_storestock_check_no)) {
            ShowMessageDialog showMessageDialog = new ShowMessageDialog(ActivityInventory.this);
            showMessageDialog.show("【新增盘点批号】用于多人分批盘点一个批号\n【新增盘点】只生成一个盘点单，保存当前盘点数量为库存数量"
                    , "新增盘点批号",  "新增盘点", true);
            showMessageDialog.setOtherListener(new OkDialogListener6() {
                @Override
                public void onOkClick(View v) {
                    showLoading("新增盘点...");
                    sv_storestock_check_type = 0;
                    // 先获取盘点批号
                    presenter.GetStoreStockCheckBatchCodeInfo(Login.getInstance().getValues().getAccess_token());
                }

                @Override
                public void onOtherClick(View v) {
                    showLoading("新增盘点批号...");
                    sv_storestock_check_type = 1;
                    // 先获取盘点批号
                    presenter.GetStoreStockCheckBatchCodeInfo(Login.getInstance().getValues().getAccess_token());
                }
            });
        } else {
            // With a batch number already held, the batch steps are skipped; type is forced to 1
            // and the same list-number request as the 271 branch is sent, so both paths continue
            // identically from there.
            ShowMessageDialog showMessageDialog = new ShowMessageDialog(ActivityInventory.this);
            showMessageDialog.show("确定新增盘点吗？"
                    , "新增盘点", true);
            showMessageDialog.setOkListener(v -> {
                showLoading("新增盘点...");
                sv_storestock_check_type = 1;
                //已有批号，直接获取盘点单号
                presenter.GetStoreStockCheckOddCodeInfo(Login.getInstance().getValues().getAccess_token());
            });
        }
    }



    /**
     * 完成 处理结果
     */
    private void dealResult() {
        // Clears the local table and the batch number, so the next save asks for a new batch.
        dismissLoading();
        LitePal.deleteAll(InventoryDB.class);
        sv_storestock_check_no = "";
        // goPageType 2 or 3 closes the screen, and 1 opens the history screen; any other value
        // resets this screen in place.
        if (goPageType == 1) {
            startActivity(new Intent(this, ActivityInventoryRecord.class));
        } else if (goPageType == 2) {//关闭页面
            finish();
        } else if (goPageType == 3) {
            finish();
        } else {
            inventoryDBList.clear();
            adapter.notifyDataSetChanged();
            binding.viewCar.tvShopItemCount.setText("0");
            binding.viewCar.tvTotalPrice.setText("未选购商品");
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            // Passing 0 disables the cart and both buttons and shows the empty-cart text.
            getCarShopStatus(0);
            // Both pages refresh with isTosmall set, matching the now-empty table.
            refreshInventory(false, true);
        }
    }


}
