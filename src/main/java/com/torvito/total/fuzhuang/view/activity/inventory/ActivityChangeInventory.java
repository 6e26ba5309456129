/*
 * Continues an existing stock check whose rows live in the local LitePal table InventoryDB with
 * product_id below zero. CalculationCartDb reloads those rows into the shared list, redraws the
 * RecyclerView and tallies profit, balance and deficit counts plus a signed money total for the
 * bottom bar; it runs again after each edit or delete. Both buttons end in saveDraft, which builds
 * a RequestInventory from the check and batch numbers passed in the intent. The isInventoryOk flag
 * decides which rows are sent and whether the save reply (what 44) starts a second request, whose
 * reply (what 45) deletes the local rows.
 */
package com.torvito.total.fuzhuang.view.activity.inventory;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import android.view.View;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.total.R;
import com.torvito.total.constant.Refresh;
import com.torvito.total.databinding.ActivityChangeInventoryBinding;
import com.torvito.total.fuzhuang.view.adapter.InventoryPopAdapter;
import com.torvito.total.model.database.InventoryDB;
import com.torvito.total.model.entity.BaseJson;
import com.torvito.total.model.entity.InventoryRecordDetail;
import com.torvito.total.model.entity.Login;
import com.torvito.total.model.entity.RequestInventory;
import com.torvito.total.myinterface.InventoryDialogListener;
import com.torvito.total.myinterface.OnInventoryCarItemClickListener;
import com.torvito.total.presenter.InventoryPresenter;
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
import org.litepal.LitePal;

/**
 * Acts as its own item click listener, so taps open the edit dialog and long presses offer
 * deletion of the tapped row.
 */
public class ActivityChangeInventory extends BaseActivity implements OnInventoryCarItemClickListener {

    /**
     * Comes from the intent in initData and supplies the check and batch numbers for every
     * request; saveDraft needs it to be non-null.
     */
    private InventoryRecordDetail.ValuesBean valuesBean;
    /**
     * Created once and only cleared and refilled, never replaced, because this same instance is
     * handed to the adapter in initView.
     */
    private List<InventoryDB> inventoryDBList = new ArrayList<>();
    private InventoryPopAdapter adapter;
    private ActivityChangeInventoryBinding binding;
    private InventoryPresenter presenter;
    /**
     * Set to true only from the finish dialog and cleared when the finish reply arrives, on any
     * error, and before a draft save.
     */
    private boolean isInventoryOk = false;//是否完成盘点

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_inventory);
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            final ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
                supportActionBar.setTitle("");
                supportActionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }
        binding.head.setTitle("商品继续盘点");
        linearLayoutManager = new WrapContentLinearLayoutManager(this);
        //设置recyclerView布局管理器
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        //实例化适配器对象
        adapter = new InventoryPopAdapter(inventoryDBList);
        binding.recyclerView.setAdapter(adapter);
        //设置子项点击监听事件

        adapter.setOnItemClickListener(this);
        //设置recyclerView默认子项移除动画
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        // Gives the notifyItemRemoved call in the long-press handler a visible 500 ms removal
        // animation.
        itemAnimator.setRemoveDuration(500);
        binding.recyclerView.setItemAnimator(itemAnimator);
    }

    @Override
    protected void initData() {
        // The extra key is used exactly as spelled here; a missing extra leaves valuesBean null
        // and the later request build fails.
        valuesBean = (InventoryRecordDetail.ValuesBean) getIntent().getSerializableExtra("InventoryRecordDetai");
        // Uses the binding and adapter built in initView, so it must run after initView has set
        // them.
        CalculationCartDb();
        presenter = new InventoryPresenter(this);
    }

    @Override
    public void onItemClick(View view, int postion) {
        InventoryDialog inventoryDialog = new InventoryDialog(this);
        // The dialog gets the whole live list plus the position, not a copy of one row.
        inventoryDialog.showResult(inventoryDBList, postion);
        inventoryDialog.setOnItemClickListener(new InventoryDialogListener() {

            @Override
            public void onOkCleck(String msg) {
                // The msg argument is ignored; totals are rebuilt from the database so they pick
                // up whatever the dialog stored.
                CalculationCartDb();
            }

            @Override
            public void onCancelCleck() {
            }
        });
    }

    @Override
    public void onItemLongClick(View view, int postion) {
        new MaterialDialog.Builder(mContext)
                .content("是否删除该盘点？")
                .positiveText("删除")
                .negativeText("取消")
                .onPositive(((dialog, which) -> {
                    // Deletes every stored row with the tapped row's product_id, not only one
                    // record.
                    LitePal.deleteAll(InventoryDB.class, "product_id=?", String.valueOf(inventoryDBList.get(postion).getProduct_id()));
                    inventoryDBList.remove(postion);
                    adapter.notifyItemRemoved(postion);
                    // Later rows shift down one place and must be rebound. Example: five rows,
                    // remove position 2, size becomes 4, so positions 2..3 (count 2) are
                    // refreshed; removing the last row gives position == size and nothing is
                    // refreshed.
                    if (postion != inventoryDBList.size()) {  // 如果移除的是最后一个，忽略
                        adapter.notifyItemRangeChanged(postion, inventoryDBList.size() - postion);
                    }
                    // Reloads from the database, so the list and totals match what is stored after
                    // the delete.
                    CalculationCartDb();
                }))
                .show();

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.viewCar.tvSaveDraft.setOnClickListener(v -> {
            showLoading("正在提交数据...");
            // Cleared first so the save reply only shows a toast and does not start the finish
            // request.
            isInventoryOk = false;
            saveDraft();
        });
        binding.viewCar.tvInventoryOk.setOnClickListener(v -> {
            // This count covers only rows of this check (product_id<0) with actual_inventory -1.
            // It is used only for the warning text. Finishing is allowed either way.
            int countC = LitePal.where("actual_inventory=-1 AND product_id<0").count(InventoryDB.class);
            if (countC > 0) {
                new MaterialDialog.Builder(mContext)
                        .title("确定要完成该盘点吗？" + "\n" + "(" + countC + ")" + "种未盘")
                        .titleGravity(GravityEnum.CENTER)
                        .content("确定后盘点商品结果调整成库存数量")
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive(((dialog, which) -> {
                            // Must be set before saveDraft, because saveDraft reads it to send
                            // only counted rows.
                            isInventoryOk = true;
                            saveDraft();
                        }))
                        .show();
            } else {
                new MaterialDialog.Builder(mContext)
                        .title("确定要完成该盘点吗？")
                        .content("确定后将盘点商品结果调整成库存数量")
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive(((dialog, which) -> {
                            isInventoryOk = true;
                            saveDraft();
                        }))
                        .show();
            }
        });
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Code 44 is the reply to the save request made in saveDraft; the flag alone decides
        // between draft and finish.
        if (44 == what) {
            //增加商品批次盘点
            if (isInventoryOk) {
                // Reset before the follow-up request so a later save reply is not taken as another
                // finish.
                isInventoryOk = false;
                BaseJson baseJson = (BaseJson) msg.obj;
                // The values of the save reply are passed on as the second argument of the
                // follow-up request.
                presenter.AppSelectStoreStockCheckInfo(Login.getInstance().getValues().getAccess_token(),
                        baseJson.getValues());
            } else {
                ToastUtils.show("保存成功");
            }
        } else if (45 == what) {
            ToastUtils.show("盘点完成");
            // Removes all local rows of this check, so a later visit starts with an empty list.
            String[] array = {"product_id<0"};
            LitePal.deleteAll(InventoryDB.class, array);
            EventBus.getDefault().post(new Refresh(204));
            MyActivityManager.GoActivityInventory();
        }
        // Runs after every reply code, including codes this screen does not handle.
        dismissLoading();
    }

    @Override
    public void onHttpError(int what, String msg, String e) {
        super.onHttpError(what, msg, e);
        ToastUtils.show(msg);
        dismissLoading();
        // Clears the finish flag so the next save is treated as a draft unless finish is chosen
        // again.
        isInventoryOk = false;
    }

    private void CalculationCartDb() {
        // Cleared in place so the adapter, which holds this same list, sees the reload.
        if (inventoryDBList != null && inventoryDBList.size() > 0) {
            inventoryDBList.clear();
        }

        // NaN is used as the "not counted" marker, so any real total, including -1, is shown as
        // counted.
        double total_price = Double.NaN;//盘点盈亏总金额，NaN表示未盘
        int total_quantity = 0;//盘点的商品数量
        int profitCount = 0;//盘点盈几种
        int balanceCount = 0;//盘点平几种
        int deficitCount = 0;//盘点亏几种
        // Every stored row of this check is read, but only those with a positive quantity are
        // listed and totalled.
        List<InventoryDB> shopCart = LitePal.where("product_id<0").find(InventoryDB.class);
        for (InventoryDB inventoryDB : shopCart) {
            if (inventoryDB.getQuantity() > 0) {
                inventoryDBList.add(inventoryDB);
                //获取商品数量
                total_quantity = total_quantity + inventoryDB.getQuantity();
                // An actual_inventory of -1 marks an item not yet counted; such rows add to the
                // quantity but not to the counts or money total. Example: actual 12, storage 10
                // gives difference 2, a profit row; at unit price 5 the total grows by 10.
                if (inventoryDB.getActual_inventory() > -1) {
                    double tempStorage = CalculateUtil.sub(inventoryDB.getActual_inventory(), inventoryDB.getSv_p_storage());
                    if (tempStorage > 0) {
                        profitCount++;
                    } else if (tempStorage == 0) {
                        balanceCount++;
                    } else {
                        deficitCount++;
                    }
                    // total_price stays NaN until at least one counted row is found, so NaN means
                    // "nothing counted". It is moved to 0 before adding. Otherwise the sum would
                    // stay NaN.
                    if (Double.isNaN(total_price)) {
                        total_price = 0;
                    }
                    total_price = total_price + CalculateUtil.multiply(tempStorage, inventoryDB.getSv_p_unitprice());
                }

            }
        }
        // A zero count shows "--" rather than "0"; the arrows mark gains and losses.
        binding.viewInventoryPopHead.tvProfit.setText(profitCount == 0 ? "--" : "↑" + profitCount);
        binding.viewInventoryPopHead.tvBalance.setText(balanceCount == 0 ? "--" : balanceCount + "");
        binding.viewInventoryPopHead.tvDeficit.setText(deficitCount == 0 ? "--" : "↓" + deficitCount);
        adapter.notifyDataSetChanged();

        binding.viewCar.tvShopItemCount.setText(String.valueOf(total_quantity));
        // total_price reaches this call still NaN when no listed row has been counted, which
        // disables finishing.
        getCarShopStatus(total_quantity, total_price);
    }

    private void getCarShopStatus(int total_quantity, double total_price) {
        // NaN means no counted row, so the finish button is disabled; it is enabled for any real
        // total, positive, zero or negative.
        if (Double.isNaN(total_price)) {
            binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.car_bg));
            binding.viewCar.tvTotalPrice.setText("未盘");
            //不可完成盘点
            binding.viewCar.tvInventoryOk.setEnabled(false);
            binding.viewCar.tvInventoryOk.setTextColor(getResources().getColor(R.color.car_bg));
            binding.viewCar.tvInventoryOk.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
        } else if (total_price > 0) {
            binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.red));
            binding.viewCar.tvTotalPrice.setText("↑盈 " + Global.getDoubleString(total_price));
            //可完成盘点
            binding.viewCar.tvInventoryOk.setEnabled(true);
            binding.viewCar.tvInventoryOk.setTextColor(getResources().getColor(R.color.white));
            binding.viewCar.tvInventoryOk.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));
        } else if (total_price == 0) {
            binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.textColorGray));
            binding.viewCar.tvTotalPrice.setText("盈亏平衡");
            //可完成盘点
            binding.viewCar.tvInventoryOk.setEnabled(true);
            binding.viewCar.tvInventoryOk.setTextColor(getResources().getColor(R.color.white));
            binding.viewCar.tvInventoryOk.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));
        } else {
            binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.wechat_green));
            // The loss amount is shown without its minus sign, the arrow and colour carrying the
            // direction. Example: total -7.5 is shown as the loss text with 7.5.
            binding.viewCar.tvTotalPrice.setText("↓亏 " + Global.getDoubleString(Math.abs(total_price)));
            //可完成盘点
            binding.viewCar.tvInventoryOk.setEnabled(true);
            binding.viewCar.tvInventoryOk.setTextColor(getResources().getColor(R.color.white));
            binding.viewCar.tvInventoryOk.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));
        }
        // Runs after the price branch, so with no listed items the "未添加商品" text here replaces "未盘"
        // set above, and the draft button is disabled as well.
        if (total_quantity > 0) {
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
    }

    /**
     * 保存草稿
     */
    private void saveDraft() {
        List<InventoryDB> listShop;
        // Finishing sends only counted rows; a draft sends every row of the check so uncounted
        // ones are kept with -1.
        if (isInventoryOk)
            listShop = LitePal.where("actual_inventory>-1 AND product_id<0").find(InventoryDB.class);
        else
            listShop = LitePal.where("product_id<0").find(InventoryDB.class);

        List<RequestInventory.StoreStockCheckDetailBean> detailBeanList = new ArrayList<>();
        for (InventoryDB shopDb : listShop) {
            RequestInventory.StoreStockCheckDetailBean detailBean = new RequestInventory.StoreStockCheckDetailBean();
            // sv_p_artno is read as two comma-separated parts, detail id then list number; a value
            // with no comma leaves no second part and indexing it throws.
            String[] proArtNo = shopDb.getSv_p_artno().split(",");
            detailBean.setSv_storestock_checkdetail_id(proArtNo[0]);
            detailBean.setSv_storestock_check_list_no(proArtNo[1]);
            detailBean.setSv_checkdetail_type("1");
            detailBean.setSv_storestock_checkdetail_pid(shopDb.getProduct_spec_id());
            detailBean.setSv_checkdetail_pricing_method(0);
            detailBean.setSv_storestock_checkdetail_pbcode(shopDb.getSv_p_barcode());
            detailBean.setSv_storestock_checkdetail_pname(shopDb.getSv_p_name());
            // Colour and size are joined with a comma into one specs string.
            detailBean.setSv_storestock_checkdetail_specs(shopDb.getSv_p_specs_color() + "," + shopDb.getSv_p_specs_size());
            detailBean.setSv_storestock_checkdetail_unit(shopDb.getSv_p_unit());
            // Both price fields take the same unit price.
            detailBean.setSv_storestock_checkdetail_checkprice(shopDb.getSv_p_unitprice());
            detailBean.setSv_storestock_checkdetail_checkoprice(shopDb.getSv_p_unitprice());
            detailBean.setSv_storestock_checkdetail_checkafternum(shopDb.getSv_p_storage() - shopDb.getActual_inventory());
            detailBean.setSv_storestock_checkdetail_checkbeforenum(shopDb.getSv_p_storage());
            detailBean.setSv_storestock_checkdetail_categoryid(shopDb.getCategoryId());
            detailBean.setSv_storestock_checkdetail_categoryname(shopDb.getCategoryName());
            //盘点数量
            double actualInventory = shopDb.getActual_inventory();
            //是否盘点该商品
            if (actualInventory > -1) {//已盘点
                detailBean.setSv_storestock_checkdetail_checknum(actualInventory);
            } else {//未盘点
                detailBean.setSv_storestock_checkdetail_checknum(-1);
            }
            detailBean.setSv_remark("");
            detailBeanList.add(detailBean);
        }
        RequestInventory requestInventory = new RequestInventory();
        requestInventory.setSv_storestock_check_no(valuesBean.getSv_storestock_check_no());//盘点单号
        requestInventory.setSv_storestock_check_r_no(valuesBean.getSv_storestock_check_r_no());//批次号
        requestInventory.setStoreStockCheckDetail(detailBeanList);

        // The reply arrives in onHttpSuccess as code 44 or in onHttpError; isInventoryOk stays set
        // until then.
        presenter.AddStoreStockCheckRecordInfoWithBatchNumber(Login.getInstance().getValues().getAccess_token(),
                requestInventory);

    }
}
