/*
 * Continues an existing stock count: a ViewPager holds a scanning page and a goods-picking page,
 * while counted goods live as InventoryDB rows in a LitePal table that serves as the cart.
 * CalculationCartDb re-reads that table to fill the summary bar, and getCarShopStatus then enables
 * or disables the buttons from the text just written. saveDraft turns the rows into a
 * RequestInventory sent through InventoryPresenter. The isInventoryOk and clearAfterDraft fields
 * then steer onHttpSuccess: it either requests the completion step, clears the cart, or finishes.
 * EventBus events from other screens trigger recalculation; the activity registers in onCreate and
 * unregisters in onDestroy.
 */
package com.torvito.total.fuzhuang.view.activity.inventory;

import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import android.view.MenuItem;
import android.view.View;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.total.R;
import com.torvito.total.constant.PreviewScan;
import com.torvito.total.constant.Refresh;
import com.torvito.total.constant.RefreshInventory;
import com.torvito.total.databinding.ActivityInventoryBinding;
import com.torvito.total.fuzhuang.view.adapter.InventoryPopAdapter;
import com.torvito.total.fuzhuang.view.adapter.MyFragmentAdapter;
import com.torvito.total.fuzhuang.view.fragment.inventory.GoodsInventoryFragment;
import com.torvito.total.fuzhuang.view.fragment.inventory.ScanFragment;
import com.torvito.total.model.database.InventoryDB;
import com.torvito.total.model.entity.BaseJson;
import com.torvito.total.model.entity.InventoryRecordDetail;
import com.torvito.total.model.entity.Login;
import com.torvito.total.model.entity.RequestInventory;
import com.torvito.total.myinterface.InventoryDialogListener;
import com.torvito.total.myinterface.OnInventoryCarItemClickListener;
import com.torvito.total.presenter.InventoryPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.base.MyActivityManager;
import com.torvito.total.view.widget.InventoryDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * 继续盘点
 */
public class ActivityContinueInventory extends BaseActivity implements OnInventoryCarItemClickListener {
    private ActivityInventoryBinding binding;

    /**
     * The same list object is handed to InventoryPopAdapter, and the code only ever clears and
     * refills it in place before notifying the adapter. It is filled in two ways: the summary-bar
     * click keeps only rows with quantity above 0, while a status-201 event copies every row.
     */
    private List<InventoryDB> inventoryDBList = new ArrayList<>();
    /**
     * Current ViewPager page, written by onPageSelected and read when the swipe settles. It is
     * public and static, so it is shared across instances and outlives this activity.
     */
    public static int index = 0;
    /**
     * Bottom sheet over the cart list, created at the end of initView; onEvent, ChangeView and the
     * click handlers read it, so they rely on initView having run.
     */
    private BottomSheetBehavior behavior;
    private InventoryPopAdapter inventoryPopAdapter;
    private InventoryPresenter presenter;
    /**
     * Taken from the launching intent; saveDraft reads both check numbers from it, so the intent
     * has to carry this extra before any save.
     */
    private InventoryRecordDetail.ValuesBean valuesBean;
    /**
     * When true, saveDraft sends only counted rows and a method-44 success goes on to the
     * completion request. It is reset on that success and on any HTTP error, so the next save
     * defaults to a draft.
     */
    private boolean isInventoryOk = false;//是否完成盘点
    /**
     * Set at the end of saveDraft and consumed once on the next method-44 success, where it clears
     * the table before the activity closes.
     */
    private boolean clearAfterDraft = false;//草稿保存成功后清空购物车

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // re-run of onCreate on the same object from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Status 201 reloads the shared list from the table and recomputes the totals. Status 229 only
     * recomputes. Any other status does neither, and in every case an open sheet is collapsed.
     */
    @Subscribe
    public void onEvent(RefreshInventory message) {
        if (message.status == 201) {
            // Unlike the summary-bar click, this copy keeps rows whose quantity is 0.
            List<InventoryDB> mInventoryDBList = LitePal.findAll(InventoryDB.class);
            this.inventoryDBList.clear();
            this.inventoryDBList.addAll(mInventoryDBList);
            CalculationCartDb();
        } else if (message.status == 229) {
            CalculationCartDb();
        }
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    protected void initData() {
        valuesBean = (InventoryRecordDetail.ValuesBean) getIntent().getSerializableExtra("InventoryRecordDetai");
        // CalculationCartDb writes into binding views, so it needs initView to have set binding
        // before initData runs.
        CalculationCartDb();
        presenter = new InventoryPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inventory);
        // The record shortcut is hidden because this screen continues a single known count.
        binding.tvInventoryRecord.setVisibility(View.GONE);
        if (binding.toolbar != null) {
            setSupportActionBar(binding.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }

        // Page order matters: page 0 is scanning and page 1 is goods picking, matching the 0 and 1
        // used by index and ChangeView.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new ScanFragment());
        fragments.add(new GoodsInventoryFragment());

        final MyFragmentAdapter adapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);

        binding.viewPager.setCurrentItem(0);

        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.viewInventoryCarpop.recyclerViewOrder.setLayoutManager(linearLayoutManager);
        inventoryPopAdapter = new InventoryPopAdapter(inventoryDBList);
        binding.viewInventoryCarpop.recyclerViewOrder.setAdapter(inventoryPopAdapter);
        inventoryPopAdapter.setOnItemClickListener(this);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        // The slower remove animation goes with the notifyItemRemoved call in onItemLongClick.
        animator.setRemoveDuration(500);
        binding.viewInventoryCarpop.recyclerViewOrder.setItemAnimator(animator);

        // Created last because it needs the inflated cart container from binding.
        behavior = BottomSheetBehavior.from(binding.viewInventoryCarpop.carContainer);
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
                // Any position other than 0 highlights the goods tab.
                ActivityContinueInventory.index = position;
                if (index == 0) {
                    ChangeView(0);
                } else {
                    ChangeView(1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The preview event is posted only once the swipe has settled.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Page 0 posts code 203 and page 1 posts code 202.
                    if (index == 0) {
                        EventBus.getDefault().post(new PreviewScan(203));
                    } else {
                        EventBus.getDefault().post(new PreviewScan(202));
                    }
                }
            }
        });

        // Highlights the tab first, then moves the pager. If the page actually changes,
        // onPageSelected also fires and updates index.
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

        // Tapping the summary bar collapses an open sheet, or rebuilds the list and opens a
        // collapsed one. In dragging, settling or any other state, the tap does nothing.
        binding.viewCar.carMainfl.setOnClickListener(v -> {
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                //展开
                if (inventoryDBList != null && inventoryDBList.size() > 0) {
                    inventoryDBList.clear();
                }
                int profit = 0;//盈利数量
                int balance = 0;//平衡数量
                int deficit = 0;//亏损数量
                // Differs from the field inventoryDBList only by the case of its first letter.
                List<InventoryDB> InventoryDBList = LitePal.findAll(InventoryDB.class);
                for (InventoryDB inventoryDB : InventoryDBList) {
                    // Rows with quantity 0 are left out of both the list and the tallies.
                    if (inventoryDB.getQuantity() > 0) {
                        inventoryDBList.add(inventoryDB);
                        //已盘点的商品
                        if (inventoryDB.getActual_inventory() > -1) {
                            double price = CalculateUtil.sub(inventoryDB.getActual_inventory(),
                                    inventoryDB.getSv_p_storage());
                            if (price > 0) {
                                profit += 1;
                            } else if (price == 0) {
                                balance += 1;
                            } else {
                                deficit += 1;
                            }
                        }
                    }
                }

                // A zero tally shows "--". Profit and deficit get an arrow prefix, while balance
                // shows the bare number.
                if (profit == 0) {
                    binding.viewInventoryCarpop.viewInventoryPopHead.tvProfit.setText("--");
                } else {
                    binding.viewInventoryCarpop.viewInventoryPopHead.tvProfit.setText("↑" + profit);
                }

                if (balance == 0) {
                    binding.viewInventoryCarpop.viewInventoryPopHead.tvBalance.setText("--");
                } else {
                    binding.viewInventoryCarpop.viewInventoryPopHead.tvBalance.setText(balance + "");
                }

                if (deficit == 0) {
                    binding.viewInventoryCarpop.viewInventoryPopHead.tvDeficit.setText("--");
                } else {
                    binding.viewInventoryCarpop.viewInventoryPopHead.tvDeficit.setText("↓" + deficit);
                }
                // The list was refilled in place, so a full refresh is needed before the sheet
                // opens.
                inventoryPopAdapter.notifyDataSetChanged();
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        binding.viewCar.tvSaveDraft.setOnClickListener(v -> {//保存草稿
            // A draft save from this button passes quit=false, so clearAfterDraft becomes true. On
            // success the table is emptied and the activity finishes.
            showLoading("正在提交数据...");
            isInventoryOk = false;
            saveDraft(false);
        });

        binding.viewCar.tvInventoryOk.setOnClickListener(v -> {//完成盘点
            //查未盘的记录数
            int actual_inventoryCount = LitePal.where("actual_inventory=-1").count(InventoryDB.class);
            if (actual_inventoryCount > 0) {
                new MaterialDialog.Builder(mContext)
                        .title("确定要完成该盘点吗？\n(" + actual_inventoryCount + ")种未盘")
                        .titleGravity(GravityEnum.CENTER)
                        .content("确定后盘点商品结果调整成库存数量")
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive((dialog, which) -> {
                            // Setting the flag before saveDraft makes it send only counted rows
                            // and routes the response to the completion step.
                            isInventoryOk = true;
                            saveDraft(false);
                        })
                        .show();
            } else {
                new MaterialDialog.Builder(mContext)
                        .title("确定要完成该盘点吗？")
                        .content("确定后盘点商品结果调整成库存数量")
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive((dialog, which) -> {
                            isInventoryOk = true;
                            saveDraft(false);
                        })
                        .show();
            }

        });
    }


    /**
     * position indexes inventoryDBList as it was last refilled, which is the content the sheet is
     * showing.
     */
    @Override
    public void onItemClick(View view, int position) {
        // Adjusting needs the "QuantityAdjusted" right and also "QuantityConfirm", because the
        // dialog stores the entered number itself.
        if (!AuthorityUtils.getInstance().isStockAuthority("QuantityAdjusted")) {
            ToastUtils.show("您还没有数量调整权限，请联系管理员");
            return;
        }
        if (!AuthorityUtils.getInstance().isStockAuthority("QuantityConfirm")) {
            ToastUtils.show("您还没有数量确认权限，请联系管理员");
            return;
        }
        InventoryDialog inventoryDialog = new InventoryDialog(this);
        inventoryDialog.showResult(inventoryDBList, position);
        inventoryDialog.setOnItemClickListener(new InventoryDialogListener() {
            @Override
            public void onOkCleck(String num) {
                // The confirm right is checked again here, when the number is actually submitted.
                if (!AuthorityUtils.getInstance().isStockAuthority("QuantityConfirm")) {
                    ToastUtils.show("您还没有数量确认权限，请联系管理员");
                    return;
                }
                // The totals come from the table rather than from inventoryDBList, so a change
                // made in the dialog shows up here only once it is in the table.
                CalculationCartDb();
            }

            @Override
            public void onCancelCleck() {

            }
        });
        // The dialog stays open while the sheet underneath is collapsed.
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }


    @Override
    public void onItemLongClick(final View view, final int position) {
        new MaterialDialog.Builder(mContext)
                .content("是否删除该盘点？")
                .positiveText("删除")
                .negativeText("取消")
                .negativeColor(getResources().getColor(R.color.textColorGray))
                .onPositive((dialog, which) -> {
                    // Deletes every table row with this product_spec_id, but removes only the one
                    // list entry at position.
                    LitePal.deleteAll(InventoryDB.class, "product_spec_id=?",
                            String.valueOf(inventoryDBList.get(position).getProduct_spec_id()));
                    // The list entry must be removed before the adapter is notified, so the
                    // adapter's positions match the shorter list.
                    inventoryDBList.remove(position);

                    inventoryPopAdapter.notifyItemRemoved(position);
                    // Rows after the removed one are rebound so that they pick up their new
                    // positions. The rebind is skipped when the last row was removed, because
                    // position then equals the new size.
                    if (position != inventoryDBList.size()) {
                        inventoryPopAdapter.notifyItemRangeChanged(position, inventoryDBList.size() - position);
                    }
                    if (inventoryDBList.size() == 0) {
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                    // Refresh(200) tells other subscribers that a row is gone. The totals are
                    // recomputed from the table afterwards.
                    EventBus.getDefault().post(new Refresh(200));
                    CalculationCartDb();

                })
                .show();

    }


    /**
     * http success
     *
     * @param method 标记方法名
     * @param obj    返回的对象
     */
    @Override
    public void onHttpSuccess(int method, Message obj) {
        super.onHttpSuccess(method, obj);
        // Method 44 goes one of two ways, depending on isInventoryOk as set before the save.
        if (44 == method) {//盘点 保存
            if (isInventoryOk) {//完成盘点
                // The flag is cleared before the follow-up request, so a later success cannot take
                // this path again.
                isInventoryOk = false;
                BaseJson baseJson = (BaseJson) obj.obj;
                // The values returned by the save are passed straight into the completion request,
                // whose success arrives as method 45.
                presenter.AppSelectStoreStockCheckInfo(Login.getInstance().getValues().getAccess_token(),
                        baseJson.getValues());
            } else {//未完成盘点
                // Only the draft-button path gets here with clearAfterDraft set; the
                // leave-with-draft path has already finished the activity.
                if (clearAfterDraft) {
                    clearAfterDraft = false;
                    clearDraftCart();
                }
                ToastUtils.show("保存成功");
                finish();//保存退出
            }
        } else if (45 == method) {//保存 完成盘点
            // Completion wipes the whole table, resets the list and the summary bar, and tells
            // other screens through Refresh(204) before going back to the main inventory screen.
            LitePal.deleteAll(InventoryDB.class);
            ToastUtils.show("盘点完成");
            inventoryDBList.clear();
            inventoryPopAdapter.notifyDataSetChanged();
            binding.viewCar.tvShopItemCount.setText("0");
            binding.viewCar.tvTotalPrice.setText("未选购商品");
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            //设置购物车状态
            getCarShopStatus(0);
            EventBus.getDefault().post(new Refresh(204));
            //删除product_id小于0的数据
            String[] where = new String[]{"product_id<0"};
            LitePal.deleteAll(InventoryDB.class, where);
            MyActivityManager.GoActivityInventory();//跳到盘点主界面
        }
        // Runs for every method, including ones this activity does not handle, so any success
        // dismisses the loading view.
        dismissLoading();
    }

    @Override
    public void onHttpError(int method, String error, String strJson) {
        super.onHttpError(method, error, strJson);
        ToastUtils.show(error);
        dismissLoading();
        // Resetting the flag makes the next save a plain draft, even if the failed request was a
        // completion.
        isInventoryOk = false;
    }


    /**
     * 重新计算购物车商品数量或金额
     */
    private void CalculationCartDb() {
        // The counted flag means "a row has been counted". The total becomes 0 at the first counted row, so
        // a true zero result still shows as break-even and not as uncounted. Example: storage 10,
        // actual 12, unit price 5 gives (12-10)*5 = +10, shown as "↑盈 10".
        double totalprice = -1.0;
        boolean counted = false;
        int total_count = 0;

        List<InventoryDB> inventoryDB = LitePal.findAll(InventoryDB.class);
        for (InventoryDB item : inventoryDB) {
            // Rows with quantity 0 count toward neither the item count nor the profit.
            if (item.getQuantity() > 0) {
                total_count += item.getQuantity();
                if (item.getActual_inventory() > -1) {//已盘点 进行盈亏的价格计算
                    if (!counted) {
                        totalprice = 0;
                        counted = true;
                    }

                    double price = CalculateUtil.sub(item.getActual_inventory(), item.getSv_p_storage());
                    totalprice += CalculateUtil.multiply(price, item.getSv_p_unitprice());
                }
            }
        }
        binding.viewCar.tvShopItemCount.setText(String.valueOf(total_count));
        if (!counted) {
            binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.car_bg));
            binding.viewCar.tvTotalPrice.setText("未盘");
        } else {
            if (totalprice > 0) {
                binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.red));
                binding.viewCar.tvTotalPrice.setText("↑盈 " + Global.getDoubleString(totalprice));
            } else if (totalprice == 0) {
                binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.textColorGray));
                binding.viewCar.tvTotalPrice.setText("盈亏平衡");
            } else {
                binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.wechat_green));
                binding.viewCar.tvTotalPrice.setText("↓亏 " + Global.getDoubleString(Math.abs(totalprice)));
            }
        }


        // Must run after the result text is set, because getCarShopStatus decides the complete
        // button from that text.
        getCarShopStatus(total_count);
    }

    /**
     * 设置购物车状态
     *
     * @param status 商品数量
     */
    private void getCarShopStatus(int status) {
        if (status > 0) {
            binding.viewCar.tvShopItemCount.setVisibility(View.VISIBLE);
            binding.viewCar.tvSaveDraft.setBackground(getResources().getDrawable(R.drawable.btn_get_order_red));
            binding.viewCar.tvSaveDraft.setTextColor(getResources().getColor(R.color.white));
            binding.viewCar.carMainfl.setEnabled(true);
            binding.viewCar.tvSaveDraft.setEnabled(true);
            binding.viewCar.ivShopCar.setImageResource(R.mipmap.shop_car);

        } else {
            binding.viewCar.tvTotalPrice.setText("未添加商品");
            binding.viewCar.tvShopItemCount.setVisibility(View.GONE);
            binding.viewCar.tvSaveDraft.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
            binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.car_text));
            binding.viewCar.tvSaveDraft.setTextColor(getResources().getColor(R.color.car_bg));
            binding.viewCar.carMainfl.setEnabled(false);
            binding.viewCar.tvSaveDraft.setEnabled(false);
            binding.viewCar.ivShopCar.setImageResource(R.mipmap.shop_car_empty);
        }

        if (binding.viewCar.tvTotalPrice.getText().toString().equals("未盘")
                || binding.viewCar.tvTotalPrice.getText().toString().equals("未添加商品")) {
            binding.viewCar.tvInventoryOk.setEnabled(false);
            binding.viewCar.tvInventoryOk.setTextColor(getResources().getColor(R.color.car_bg));
            binding.viewCar.tvInventoryOk.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
        } else {
            binding.viewCar.tvInventoryOk.setEnabled(true);
            binding.viewCar.tvInventoryOk.setTextColor(getResources().getColor(R.color.white));
            binding.viewCar.tvInventoryOk.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));
        }
    }


    @Override
    public void onBackPressed() {
        // Sums quantity over the whole table. Any nonzero total asks whether to keep a draft
        // before leaving.
        Integer total_counts = LitePal.sum(InventoryDB.class, "quantity", int.class);
        if (total_counts > 0) {
            clearShopCart();
        } else {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar back arrow follows the same rule as the system back button.
            Integer total_counts = LitePal.sum(InventoryDB.class, "quantity", int.class);
            if (total_counts > 0) {
                clearShopCart();
            } else {
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 清空购物车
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
                    showLoading("正在提交数据...");
                    isInventoryOk = false;
                    saveDraft(true);
                    finish();
                })
                .show();
    }

    /**
     * The parameter shadows the static index field. 0 highlights the scan tab, and any other value
     * highlights the goods tab. An open cart sheet is collapsed on every switch.
     */
    private void ChangeView(int index) {
        if (index == 0) {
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * A completion sends only counted rows, while a draft sends every row, including those with
     * quantity 0. An artno holding a comma is split into a detail id and a list number, with type
     * "1". Example: "12,CK7" gives id "12" and list no "CK7". Without a comma, the id is "0" and
     * the type is "0".
     */
    private void saveDraft(boolean quit) {
        List<RequestInventory.StoreStockCheckDetailBean> storeStockCheckDetail = new ArrayList<>();
        List<InventoryDB> mInventoryDBList;
        if (isInventoryOk) {
            mInventoryDBList = LitePal.where("actual_inventory>-1").find(InventoryDB.class);
        } else {
            mInventoryDBList = LitePal.findAll(InventoryDB.class);
        }
        for (InventoryDB item : mInventoryDBList) {
            RequestInventory.StoreStockCheckDetailBean storeStockCheckDetailBean = new RequestInventory.StoreStockCheckDetailBean();
            if (item.getSv_p_artno().contains(",")) {
                String[] check = item.getSv_p_artno().split(",");//sv_storestock_checkdetail_id , sv_storestock_check_list_no
                storeStockCheckDetailBean.setSv_storestock_checkdetail_id(check[0]);
                storeStockCheckDetailBean.setSv_storestock_check_list_no(check[1]);
                storeStockCheckDetailBean.setSv_checkdetail_type("1");
            } else {
                storeStockCheckDetailBean.setSv_storestock_checkdetail_id("0");
                storeStockCheckDetailBean.setSv_checkdetail_type("0");
            }

            storeStockCheckDetailBean.setSv_storestock_checkdetail_pid(item.getProduct_spec_id());
            storeStockCheckDetailBean.setSv_checkdetail_pricing_method(0);
            storeStockCheckDetailBean.setSv_storestock_checkdetail_pbcode(item.getSv_p_barcode());
            storeStockCheckDetailBean.setSv_storestock_checkdetail_pname(item.getSv_p_name());
            // Colour and size are joined by a comma into one specs string.
            storeStockCheckDetailBean.setSv_storestock_checkdetail_specs(item.getSv_p_specs_color() + "," + item.getSv_p_specs_size());
            storeStockCheckDetailBean.setSv_storestock_checkdetail_unit(item.getSv_p_unit());

            storeStockCheckDetailBean.setSv_storestock_checkdetail_checkprice(item.getSv_p_unitprice());
            storeStockCheckDetailBean.setSv_storestock_checkdetail_checkoprice(item.getSv_p_unitprice());
            // Example: storage 10 and actual 12 give -2. An uncounted row (actual -1) with storage
            // 10 gives 11.
            storeStockCheckDetailBean.setSv_storestock_checkdetail_checkafternum(item.getSv_p_storage() - item.getActual_inventory());
            storeStockCheckDetailBean.setSv_storestock_checkdetail_checkbeforenum(item.getSv_p_storage());
            storeStockCheckDetailBean.setSv_storestock_checkdetail_categoryid(item.getCategoryId());
            storeStockCheckDetailBean.setSv_storestock_checkdetail_categoryname(item.getCategoryName());


            double actualInventory = item.getActual_inventory();
            // Uncounted rows send -1, the same marker the table uses.
            if (actualInventory > -1) {
                storeStockCheckDetailBean.setSv_storestock_checkdetail_checknum(actualInventory);
            } else {
                storeStockCheckDetailBean.setSv_storestock_checkdetail_checknum(-1);
            }
            storeStockCheckDetailBean.setSv_remark("");
            storeStockCheckDetail.add(storeStockCheckDetailBean);
        }

        RequestInventory requestInventoryBody = new RequestInventory();
        // Both check numbers come from the record passed in the intent, so every save updates that
        // same count.
        requestInventoryBody.setSv_storestock_check_no(valuesBean.getSv_storestock_check_no());
        requestInventoryBody.setSv_storestock_check_r_no(valuesBean.getSv_storestock_check_r_no());
        requestInventoryBody.setStoreStockCheckDetail(storeStockCheckDetail);
        presenter.AddStoreStockCheckRecordInfoWithBatchNumber(Login.getInstance().getValues().getAccess_token(),
                requestInventoryBody);

        //保存草稿且不离开页面时，保存成功后清空购物车
        clearAfterDraft = !quit && !isInventoryOk;


    }

    /**
     * Resets the table, the list, the sheet and the summary bar the same way completion does, but
     * without navigating. The final getCarShopStatus(0) replaces "未选购商品" with "未添加商品" and disables
     * the buttons.
     */
    private void clearDraftCart() {
        LitePal.deleteAll(InventoryDB.class);
        inventoryDBList.clear();
        inventoryPopAdapter.notifyDataSetChanged();
        binding.viewCar.tvShopItemCount.setText("0");
        binding.viewCar.tvTotalPrice.setText("未选购商品");
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        //设置购物车状态
        getCarShopStatus(0);
        EventBus.getDefault().post(new Refresh(204));
    }
}
