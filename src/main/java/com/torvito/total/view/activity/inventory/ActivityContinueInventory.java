/*
 * Runs the screen for continuing an existing stock count: two fragment pages (scanning and product
 * picking) share a ViewPager, and a cart bar with a bottom sheet shows the counted items kept in
 * the local LitePal InventoryDB table. CalculationCartDb re-reads every row, totals quantities,
 * the profit or loss amount and the gain, even and loss counts, then getCarShopStatus enables or
 * disables the bar's buttons from that result. Saving a draft or approving goes through
 * actionInventory, which builds one request with InventoryUtil and sends it through the presenter;
 * onHttpSuccess closes the screen when either call succeeds. initData uses the binding, fragment
 * adapter and sheet behavior that initView creates, so initView has to run first.
 */
package com.torvito.total.view.activity.inventory;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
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
import com.torvito.total.constant.PreviewScan;
import com.torvito.total.databinding.ActivityInventoryBinding;
import com.torvito.total.fuzhuang.view.adapter.MyFragmentAdapter;
import com.torvito.total.model.database.InventoryDB;
import com.torvito.total.model.entity.AddPDPHMsgBean;
import com.torvito.total.myinterface.InventoryDialogListener;
import com.torvito.total.myinterface.InventoryOrderClickListener;
import com.torvito.total.myinterface.OkDialogListener7;
import com.torvito.total.presenter.InventoryPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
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

public class ActivityContinueInventory extends BaseActivity implements InventoryOrderClickListener {

    /**
     * Static page index written by the page listener and read when a swipe settles, so it is
     * shared by every instance of this screen.
     */
    public static int index;
    private ActivityInventoryBinding binding;
    private MyFragmentAdapter fragmentAdapter;
    /**
     * The same list instance is handed to InventoryPopAdapter, so it is always cleared and
     * refilled in place rather than replaced; replacing it would leave the adapter showing the old
     * list.
     */
    private List<InventoryDB> inventoryDBList = new ArrayList<>();
    private BottomSheetBehavior behavior;
    private InventoryPopAdapter adapter;
    /**
     * Kept in a field because the confirm listener in actionInventory runs later and reads the
     * choice from here.
     */
    private boolean isInventoryOk = false;
    private InventoryPresenter presenter;
    private String sv_storestock_check_no;
    private String sv_storestock_check_r_no;
    private int sv_storestock_check_range;

    /**
     * Optionally reloads the shared list from every stored row, then recomputes the cart bar and
     * folds the sheet if it is open.
     */
    public void RefreshInventor(boolean isFrshenCartDB) {
        if (isFrshenCartDB) {
            List<InventoryDB> list = LitePal.findAll(InventoryDB.class);
            inventoryDBList.clear();
            inventoryDBList.addAll(list);
        }
        CalculationCartDb();
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    protected void initData() {
        presenter = new InventoryPresenter(this);
        sv_storestock_check_no = getIntent().getStringExtra("sv_storestock_check_no");
        sv_storestock_check_r_no = getIntent().getStringExtra("sv_storestock_check_r_no");
        // Falls back to 2 when the extra is missing; only a range of 0 leads to the three-choice
        // approval dialog in actionInventory.
        sv_storestock_check_range = getIntent().getIntExtra("sv_storestock_check_range", 2);
        CalculationCartDb();
        // Both fragments are asked to refresh their pages, without reloading cart rows or their
        // lists.
        refreshInventory(false, false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inventory);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

        // Page order matters: refreshInventory casts item 0 to FragmentScan and item 1 to
        // FragmentProduct, so reordering this list breaks those casts.
        List<Fragment> fragmentList = new ArrayList<>();
        FragmentScan fragmentScan = new FragmentScan();
        fragmentList.add(fragmentScan);
        FragmentProduct fragmentProduct = new FragmentProduct();
        fragmentList.add(fragmentProduct);

        // 生成adapter
        fragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragmentList);
        binding.viewPager.setAdapter(fragmentAdapter);
        binding.viewPager.setCurrentItem(0);

        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this);
        binding.viewInventoryCarpop.recyclerViewOrder.setLayoutManager(layoutManager);
        adapter = new InventoryPopAdapter(inventoryDBList);
        binding.viewInventoryCarpop.recyclerViewOrder.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        //设置动画时长
        animator.setRemoveDuration(500);
        binding.viewInventoryCarpop.recyclerViewOrder.setItemAnimator(animator);
        // The sheet behavior is taken from the cart popup container and is read by every method
        // that opens or folds the list.
        behavior = BottomSheetBehavior.from(binding.viewInventoryCarpop.carContainer);
    }

    /**
     * The scan page is always refreshed the same way; the two flags reach only the product page.
     */
    private void refreshInventory(boolean isRefreshCartDB, boolean isRefreshList) {
        FragmentScan fragmentScan = (FragmentScan) fragmentAdapter.getItem(0);
        fragmentScan.refreshInventoryPage(true);
        FragmentProduct fragmentProduct = (FragmentProduct) fragmentAdapter.getItem(1);
        fragmentProduct.refreshInventoryPage(true, isRefreshCartDB, isRefreshList);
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
                // The index is stored before ChangeView so the scroll-state callback, which fires
                // later, knows which page was settled on.
                index = position;
                ChangeView(index);
            }

            // When a swipe settles, page 0 posts 203 and page 1 posts 202; the tab clicks below
            // post the opposite codes for the page they select.
            @Override
            public void onPageScrollStateChanged(int state) {
                // Only the idle state posts, so a swipe posts one event after it stops, not one
                // for each drag step.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (index == 0) {
                        EventBus.getDefault().post(new PreviewScan(203));
                    } else {
                        EventBus.getDefault().post(new PreviewScan(202));
                    }
                }
            }
        });

        binding.tvScan.setOnClickListener(v -> {
            ChangeView(0);
            binding.viewPager.setCurrentItem(0);
            EventBus.getDefault().post(new PreviewScan(202));
        });

        binding.tvSelectGoods.setOnClickListener(v -> {
            ChangeView(1);
            binding.viewPager.setCurrentItem(1);
            EventBus.getDefault().post(new PreviewScan(203));
        });

        // Tapping the cart bar folds an open sheet; from the folded state it rebuilds the list and
        // opens it. Dragging or settling states do nothing.
        binding.viewCar.carMainfl.setOnClickListener(v -> {
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                if (inventoryDBList != null && inventoryDBList.size() > 0) {
                    inventoryDBList.clear();
                }
                // Rows with quantity 0 are left out of the list. Only rows whose actual_inventory
                // is above -1 are counted, since -1 marks an item not yet counted in this round.
                List<InventoryDB> inventoryDBAllList = LitePal.findAll(InventoryDB.class);
                int rnum = 0;// 盘赢数量
                int bnum = 0;// 持平数量
                int unum = 0;// 盘亏数量
                for (InventoryDB inventoryDB : inventoryDBAllList) {
                    if (inventoryDB.getQuantity() > 0) {
                        //某个SKU盘点的数量
                        inventoryDBList.add(inventoryDB);
                        if (inventoryDB.getActual_inventory() > -1) {
                            //如果该SKU此轮盘点盘了,则统计盘点结果

                            double diffamount = CalculateUtil.sub(inventoryDB.getActual_inventory(), inventoryDB.getSv_p_storage());

                            if (diffamount > 0) {
                                //盘点结果 ：盘盈
                                rnum++;
                            } else if (diffamount == 0) {
                                //盘点结果 ：持平
                                bnum++;
                            } else {
                                //盘点结果 ：盘亏
                                unum++;
                            }

                        }
                    }
                }
                // A zero count shows "--" instead of 0; three gains show as "↑3".
                binding.viewInventoryCarpop.viewInventoryPopHead.tvProfit.setText(rnum == 0 ? "--" : "↑" + rnum);
                binding.viewInventoryCarpop.viewInventoryPopHead.tvBalance.setText(bnum == 0 ? "--" : bnum + "");
                binding.viewInventoryCarpop.viewInventoryPopHead.tvDeficit.setText(unum == 0 ? "--" : "↓" + unum);
                // The adapter holds the same list object, so one full refresh shows the rebuilt
                // rows.
                adapter.notifyDataSetChanged();
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        binding.viewCar.tvSaveDraft.setOnClickListener(v -> {
            actionInventory(false, 0);
        });
        binding.viewCar.tvInventoryOk.setOnClickListener(v -> {
            // Counts every stored row still at -1, including rows with quantity 0, and passes that
            // number on so the approval prompt can show how many kinds are uncounted.
            int uncount = LitePal.where("actual_inventory=-1").count(InventoryDB.class);
            actionInventory(true, uncount);
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // Opening the edit dialog needs QuantityAdjusted and also QuantityConfirm, because the
        // dialog stores the value itself.
        if (!AuthorityUtils.getInstance().isStockAuthority("QuantityAdjusted")) {
            ToastUtils.show("您还没有数量调整权限，请联系管理员");
            return;
        }
        if (!AuthorityUtils.getInstance().isStockAuthority("QuantityConfirm")) {
            ToastUtils.show("您还没有数量确认权限，请联系管理员");
            return;
        }

        // The dialog receives the shared list and the tapped position; after it confirms, only the
        // cart totals are recomputed from the database.
        InventoryDialog inventoryDialog = new InventoryDialog(this);
        inventoryDialog.showResult(inventoryDBList, position);
        inventoryDialog.setOnItemClickListener(new InventoryDialogListener() {
            @Override
            public void onOkCleck(String RemarkStr) {
                // Confirm permission is checked again when OK is pressed, so the totals are not
                // recomputed when it is missing.
                if (!AuthorityUtils.getInstance().isStockAuthority("QuantityConfirm")) {
                    ToastUtils.show("您还没有数量确认权限，请联系管理员");
                    return;
                }

                CalculationCartDb();
            }

            @Override
            public void onCancelCleck() {
            }
        });
        // The sheet is folded while the edit dialog is shown.
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public void onDeleteClick(View view, int position) {
        new MaterialDialog.Builder(mContext)
                .content("是否删除该盘点？")
                .positiveText("删除")
                .negativeText("取消")
                .negativeColor(getResources().getColor(R.color.textColorGray))
                .onPositive((dialog, which) -> {
                    // Removes every stored row with this product_id, then drops the same entry
                    // from the shared list; the database delete runs first because it reads the id
                    // from the list entry.
                    LitePal.deleteAll(InventoryDB.class, "product_id=?", String.valueOf(inventoryDBList.get(position).getProduct_id()));
                    inventoryDBList.remove(position);
                    adapter.notifyItemRemoved(position);
                    // Items after the removed one move up a place, so their bound positions are
                    // refreshed for later delete clicks. With 5 items, deleting position 1
                    // refreshes positions 1 to 3; deleting position 4 leaves size 4, equal to the
                    // position, so nothing follows and the step is skipped.
                    if (position != inventoryDBList.size()) {
                        adapter.notifyItemRangeChanged(position, inventoryDBList.size() - position);
                    }
                    if (inventoryDBList.size() == 0) {
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }

                    // Fragments are told to reload from the database so their own counts drop the
                    // deleted product, then the bar totals are recomputed.
                    refreshInventory(true, false);
                    CalculationCartDb();
                }).show();
    }


    @Override
    public void onHttpSuccess(int method, Message msg) {
        super.onHttpSuccess(method, msg);
        // Code 273 is answered with the draft-saved message and 280 with the approval-done
        // message, and both close the screen; any other code only hides the loading indicator.
        if (273 == method) {
            ToastUtils.show("存为草稿成功！");
            finish();
        } else if (280 == method) {
            ToastUtils.show("审核完成！");
            finish();
        }
        dismissLoading();
    }

    @Override
    public void onHttpError(int method, String message, String methodName) {
        super.onHttpError(method, message, methodName);
        // The error text shown is the server message followed directly by the method name.
        ToastUtils.show(message + methodName);
        dismissLoading();
    }


    /**
     * Recomputes the cart bar from the database alone, not from the shared list, so it stays
     * correct after edits made in dialogs or fragments.
     */
    private void CalculationCartDb() {
        List<InventoryDB> inventoryDBAllList = LitePal.findAll(InventoryDB.class);
        int totalQuantity = 0;
        int rnum = 0;
        int bnum = 0;
        int unum = 0;
        double isInvent = 0; //-1未盘，>-1 已经盘点。
        // Starts at -1 and is reset to 0 on the first counted row; the counted flag, not this
        // value, separates "nothing counted yet" from a true net zero.
        double totalPrice = -1;//金额
        boolean counted = false;

        for (InventoryDB inventoryDB : inventoryDBAllList) {
            if (inventoryDB.getQuantity() > 0) {
                totalQuantity += inventoryDB.getQuantity();
                isInvent = inventoryDB.getActual_inventory();
                if (isInvent > -1) {
                    if (!counted) {
                        totalPrice = 0;
                        counted = true;
                    }

                    // Each counted row adds its difference times unit price: actual 8, storage 10,
                    // price 5 adds -10, and with no other rows the bar shows a loss of 10.
                    totalPrice += CalculateUtil.multiply(CalculateUtil.sub(inventoryDB.getActual_inventory(), inventoryDB.getSv_p_storage()), inventoryDB.getSv_p_unitprice());

                    //某个SKU的差异量
                    double diffamount = CalculateUtil.sub(inventoryDB.getActual_inventory(), inventoryDB.getSv_p_storage());

                    if (diffamount > 0) //盘点结果 ：盘盈
                        rnum++;
                    else if (diffamount == 0) //盘点结果 ：持平
                        bnum++;
                    else //盘点结果 ：盘亏
                        unum++;

                }
            }
        }

        binding.viewCar.tvShopItemCount.setText(String.valueOf(totalQuantity));
        // Without this permission a counted amount is masked as "***", and the colour branches
        // below it are not applied.
        if (!counted) {
            binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.car_bg));
            binding.viewCar.tvTotalPrice.setText("未盘");
        } else if (!AuthorityUtils.getInstance().isStockAuthority("Inventory_Check_Price_Total")) {
            binding.viewCar.tvTotalPrice.setText("***");
        } else if (totalPrice > 0) {
            binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.red));
            binding.viewCar.tvTotalPrice.setText("↑盈 " + Global.getDoubleString(totalPrice));
        } else if (totalPrice == 0) {
            binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.textColorGray));
            binding.viewCar.tvTotalPrice.setText("盈亏平衡");
        } else {
            binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.wechat_green));
            binding.viewCar.tvTotalPrice.setText("↓亏 " + Global.getDoubleString(Math.abs(totalPrice)));
        }

        binding.viewInventoryCarpop.viewInventoryPopHead.tvProfit.setText(rnum == 0 ? "--" : "↑" + rnum);
        binding.viewInventoryCarpop.viewInventoryPopHead.tvBalance.setText(bnum == 0 ? "--" : bnum + "");
        binding.viewInventoryCarpop.viewInventoryPopHead.tvDeficit.setText(unum == 0 ? "--" : "↓" + unum);

        // Must run after the price text is set, because getCarShopStatus reads that text to decide
        // whether approval is allowed.
        getCarShopStatus(totalQuantity);
    }

    /**
     * With total quantity above 0 the bar, count badge and draft button are enabled; otherwise the
     * price text is overwritten with "未添加商品" and they are disabled.
     */
    private void getCarShopStatus(int totalQuantity) {

        //列表-数量统计
        if (totalQuantity > 0) {
            binding.viewCar.tvShopItemCount.setVisibility(View.VISIBLE);
            binding.viewCar.tvSaveDraft.setBackground(getResources().getDrawable(R.drawable.btn_get_order_red));
            binding.viewCar.tvSaveDraft.setTextColor(getResources().getColor(R.color.white));
            binding.viewCar.carMainfl.setEnabled(true);
            binding.viewCar.tvSaveDraft.setEnabled(true);
            binding.viewCar.ivShopCar.setImageResource(R.drawable.shop_car);
        } else {
            binding.viewCar.tvTotalPrice.setText("未添加商品");
            binding.viewCar.tvShopItemCount.setVisibility(View.GONE);
            binding.viewCar.tvSaveDraft.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
            binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.car_text));
            binding.viewCar.tvSaveDraft.setTextColor(getResources().getColor(R.color.car_bg));
            binding.viewCar.carMainfl.setEnabled(false);
            binding.viewCar.tvSaveDraft.setEnabled(false);
            binding.viewCar.ivShopCar.setImageResource(R.drawable.shop_car_empty);
        }

        //审核完成-是否可以操作
        if (binding.viewCar.tvTotalPrice.getText().toString().equals("未盘") || binding.viewCar.tvTotalPrice.getText().toString().equals("未添加商品")) {
            //审核完成按钮不可用
            binding.viewCar.tvInventoryOk.setEnabled(false);
            binding.viewCar.tvInventoryOk.setTextColor(getResources().getColor(R.color.car_bg));
            binding.viewCar.tvInventoryOk.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
        } else {
            //审核完成按钮可用
            binding.viewCar.tvInventoryOk.setEnabled(true);
            binding.viewCar.tvInventoryOk.setTextColor(getResources().getColor(R.color.white));
            binding.viewCar.tvInventoryOk.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));
        }

    }


    @Override
    public void onBackPressed() {
        // Sums quantity across every stored row; any amount above 0 means unsaved counting, so the
        // user is asked before leaving.
        int number = LitePal.sum(InventoryDB.class, "quantity", int.class);
        if (number > 0) {
            clearShopCart();
        } else {
            finish();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar back arrow takes the same path as the hardware back button.
                int number = LitePal.sum(InventoryDB.class, "quantity", int.class);
                if (number > 0) {
                    clearShopCart();
                } else {
                    finish();
                }

                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Offers a choice before leaving: leaving directly deletes every stored count row and closes,
     * while saving as draft goes to actionInventory, which shows its own confirmation first.
     */
    private void clearShopCart() {
        new MaterialDialog.Builder(mContext)
                .title("本次盘点还没保存,是否暂存草稿？")
                .titleGravity(GravityEnum.CENTER)
                .positiveText("暂存草稿")
                .negativeColor(getResources().getColor(R.color.textColorGray))
                .negativeText("直接离开")
                .onNegative((dialog, which) -> {
                    LitePal.deleteAll(InventoryDB.class);
                    finish();
                })
                .onPositive((dialog, which) -> {
                    actionInventory(false, 0);
                }).show();
    }

    /**
     * Highlights the selected tab (0 for scan, anything else for product picking) and folds an
     * open sheet so the new page is not covered.
     */
    private void ChangeView(int ChangeViews) {
        if (ChangeViews == 0) {
            binding.tvScan.setBackground(getResources().getDrawable(R.drawable.header_seleter_bg1));
            binding.tvScan.setTextColor(Color.WHITE);
            binding.tvSelectGoods.setBackgroundColor(0);
            binding.tvSelectGoods.setTextColor(getResources().getColor(R.color.colorAccent));
        } else {
            binding.tvScan.setBackgroundColor(0);
            binding.tvScan.setTextColor(getResources().getColor(R.color.colorAccent));
            binding.tvSelectGoods.setBackground(getResources().getDrawable(R.drawable.header_seleter_bg2));
            binding.tvSelectGoods.setTextColor(Color.WHITE);
        }

        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Shows a confirmation for either a draft save or an approval. When approving with uncounted
     * items, the message includes their number, for example "(3)种未盘".
     */
    private void actionInventory(boolean isInventoryOk, int number) {
        String titleStr, msgStr;
        this.isInventoryOk = isInventoryOk;
        if (isInventoryOk) {
            msgStr = number > 0 ? "确定要审核该盘点吗？\n(" + number + ")种未盘\n审核后盘点商品结果调整成库存数量" : "确定审核盘点吗？\n\n审核后盘点商品结果调整成库存数量";
            titleStr = "审核盘点";

        } else {
            msgStr = "是否暂存草稿？";
            titleStr = "存为草稿";
        }
        ShowMessageDialog dialog = new ShowMessageDialog(this);
        dialog.show(msgStr, titleStr, true);
        dialog.setOkListener(v -> {
            // The request is built once when OK is pressed and the same object is sent by
            // whichever branch runs below.
            AddPDPHMsgBean addPDPHMsgBean = InventoryUtil.AddOrSaveAppStoreStockCheckRecordInfo(this.isInventoryOk, sv_storestock_check_no, sv_storestock_check_r_no, -1, sv_storestock_check_range, "", "");
            if (this.isInventoryOk) {
                // For range 0 a second dialog offers three ways to finish: approve and zero
                // uncounted items, approve only, or save and keep counting as a draft.
                if (sv_storestock_check_range == 0) {
                    //【保存并继续盘点】保存并继续对未盘商品盘点\n【审核】审核并保存未盘商品库存\n【审核并清空未盘商品】审核并将未盘商品清零
                    ShowMessageDialog dialog1 = new ShowMessageDialog(this);
                    dialog1.show("【保存并继续盘点】保存并继续对未盘商品盘点\n【审核】审核并保存未盘商品库存\n【审核并清空未盘商品】审核并将未盘商品清零", "审核", "审核并清空未盘商品", "保存并继续盘点", false);
                    dialog1.setOtherListener(new OkDialogListener7() {
                        @Override
                        public void onOkClick(View view) {
                            showLoading("正在审核并清空...");
                            presenter.SaveAppZeroStoreStockCheckRecordInfo(Login.getInstance().getValues().getAccess_token(), addPDPHMsgBean);
                        }

                        @Override
                        public void onOtherClick(View view) {
                            showLoading("正在审核...");
                            presenter.SaveAppStoreStockCheckRecordInfo(Login.getInstance().getValues().getAccess_token(), addPDPHMsgBean);
                        }

                        @Override
                        public void onCancelClick(View view) {
                            showLoading("正在存为草稿...");
                            presenter.AddStoreStockCheckRecordInfo(Login.getInstance().getValues().getAccess_token(), addPDPHMsgBean);
                        }
                    });
                } else {
                    // Any range other than 0 approves directly with no extra choice.
                    presenter.SaveAppStoreStockCheckRecordInfo(Login.getInstance().getValues().getAccess_token(), addPDPHMsgBean);
                }
            } else {
                // Draft saving uses the same request built above, with the draft flag stored in
                // isInventoryOk.
                presenter.AddStoreStockCheckRecordInfo(Login.getInstance().getValues().getAccess_token(), addPDPHMsgBean);
            }
        });
    }
}
