/*
 * Shows one saved stock-check record, lets the user delete it, continue it or complete it, and
 * keeps a local copy of its rows for the other screens. initData reads the record from the intent
 * and onResume asks the presenter for its detail lines. Replies come back through onHttpSuccess,
 * keyed by request code: 47 for the detail, 44 for save, 45 for completion and 48 for deletion.
 * The detail reply fills the list, adds up the gains and losses, and writes every line into the
 * InventoryDB table under a negative product_id. Completing the check reads those rows back in
 * saveDraft, and the rows are removed after completion and in onDestroy.
 */
package com.torvito.total.fuzhuang.view.activity.inventory;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import androidx.appcompat.app.ActionBar;
import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.total.R;
import com.torvito.total.constant.Refresh;
import com.torvito.total.databinding.ActivityInventoryRecordDetailBinding;
import com.torvito.total.fuzhuang.view.adapter.InventoryDetailAdapter;
import com.torvito.total.model.database.InventoryDB;
import com.torvito.total.model.entity.BaseJson;
import com.torvito.total.model.entity.InventoryRecord;
import com.torvito.total.model.entity.InventoryRecordDetail;
import com.torvito.total.model.entity.Login;
import com.torvito.total.model.entity.RequestInventory;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.InventoryPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.base.MyActivityManager;
import com.torvito.total.view.widget.MsgDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class ActivityInventoryRecordDetail extends BaseActivity implements OnItemClickListener {

    private ActivityInventoryRecordDetailBinding binding;
    private InventoryPresenter presenter;
    /**
     * Owned by the adapter as well, so it is cleared and refilled in place rather than replaced; a
     * new list would leave the adapter showing stale rows.
     */
    private List<InventoryRecordDetail.ValuesBean.StoreStockCheckDetailBean> mList = new ArrayList<>();
    private InventoryDetailAdapter adapter;
    /**
     * Stays null until the reply to request 47 arrives; delete, continue and saveDraft all read
     * it.
     */
    private InventoryRecordDetail.ValuesBean valuesBean;
    private InventoryRecord.ValuesBean.DataListBean inventoryRecord;

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter == null)
            presenter = new InventoryPresenter(this);
        // inventoryRecord is set in initData from the intent extra; if it is null no request is
        // sent and only a toast is shown.
        if (inventoryRecord != null) {
            showLoading("正在获取盘点明细...");
            // Asks again on every resume, so returning from the continue screen reloads the lines
            // and rebuilds the local rows.
            presenter.GetSelectStoreStockCheckApproveInfo(Login.getInstance().getValues().getAccess_token(), inventoryRecord.getSv_storestock_check_r_no());
        } else {
            ToastUtils.show("没有盘点明细");
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inventory_record_detail);
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }

        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // The adapter takes the same mList instance that onHttpSuccess later refills.
        adapter = new InventoryDetailAdapter(mList);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        binding.head.setTitle("盘点详情");
        inventoryRecord = (InventoryRecord.ValuesBean.DataListBean) getIntent().getSerializableExtra("InventoryRecord");
        // Status 1 hides the draft label and the bar holding the delete, continue and complete
        // buttons; any other status shows them. The extra is dereferenced without a null check, so
        // the intent must carry "InventoryRecord".
        if (inventoryRecord.getSv_storestock_check_r_status() == 1) {
            binding.inventoryDetailHead.tvInvnetoryDraft.setVisibility(View.GONE);
            binding.llyChange.setVisibility(View.GONE);
        } else {
            binding.inventoryDetailHead.tvInvnetoryDraft.setVisibility(View.VISIBLE);
            binding.llyChange.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Both hint dialogs describe how setStatus adds up its totals: counted minus stock
        // quantity, times cost price or sale price.
        binding.inventoryTotal.tvCost.setOnClickListener(v -> new MsgDialog(this).showDialog("盈 亏 成 本 = (实 盘 数 - 库 存 数 )* 成 本 价"));
        binding.inventoryTotal.tvAmount.setOnClickListener(v -> new MsgDialog(this).showDialog("盈 亏 金 额 = (实 盘 数 - 库 存 数 )* 售 价"));

        binding.tvDeleteInventory.setOnClickListener(v -> {
            new MaterialDialog.Builder(mContext)
                    .title("确定要删除当前盘点单")
                    .content("删除后盘点数据将不能恢复")
                    .positiveText("确定")
                    .negativeText("取消")
                    .onPositive((dialog, which) -> {
                        // The delete is only sent once the detail has loaded; before that,
                        // confirming does nothing.
                        if (valuesBean != null)
                            presenter.DeleteStoreStockCheckBatchNum(Login.getInstance().getValues().getAccess_token(), valuesBean.getSv_storestock_check_no(), valuesBean.getSv_storestock_check_r_no());
                    })
                    .show();

        });
        binding.tvGoOnInventory.setOnClickListener(v -> {
            Intent intent = new Intent(this, ActivityContinueInventory.class);
            // Passes valuesBean as it stands, which is still null if the detail has not loaded
            // yet.
            intent.putExtra("InventoryRecordDetai", valuesBean);
            startActivity(intent);
        });
        binding.tvOkInventory.setOnClickListener(v -> {
            // Counts local rows whose actual count is still -1, meaning not counted; the number
            // appears in the confirm title, e.g. "(3)" for three uncounted items.
            int count = LitePal.where("actual_inventory=-1").count(InventoryDB.class);
            if (count > 0) {
                new MaterialDialog.Builder(mContext)
                        .title("确定要完成该盘点吗？\n" + "(" + count + ")" + "种未盘")
                        .titleGravity(GravityEnum.CENTER)
                        .content("确定后盘点商品结果调整成库存数量")
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive((dialog, which) -> {
                            // The flag must be set before saveDraft, which uses it to send only
                            // counted rows. It also tells the save reply to go on to the
                            // completion request.
                            isInventoryOk = true;
                            saveDraft();
                        })
                        .show();
            } else {
                new MaterialDialog.Builder(mContext)
                        .title("确定要完成该盘点吗？")
                        .content("确定后将盘点商品结果调整成库存数量")
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive((dialog, which) -> {
                            isInventoryOk = true;
                            saveDraft();
                        })
                        .show();
            }
        });
    }

    /**
     * Set only by the complete-check dialogs and cleared when the save reply arrives or any
     * request fails. A plain save therefore shows a toast instead of completing.
     */
    private boolean isInventoryOk = false;

    @Override
    public void onHttpSuccess(int which, Message msg) {
        super.onHttpSuccess(which, msg);
        // 47 is the detail reply.
        if (which == 47) {
            valuesBean = ((InventoryRecordDetail) msg.obj).getValues();
            binding.inventoryDetailHead.tvInvnetoryNum.setText(valuesBean.getSv_storestock_check_no());
            binding.inventoryDetailHead.tvInvnetoryTotal.setText("共  " + Global.getDoubleString(valuesBean.getProductnum()) + "  种商品");
            binding.inventoryDetailHead.tvInvnetoryBoy.setText("盘点人:" + valuesBean.getSv_storestock_check_r_opter());
            binding.inventoryDetailHead.tvInvnetoryDate.setText(DateUtil.friendly_time(valuesBean.getSv_creation_date()));
            // The three totals and the counted-item count are zeroed before the loop, so a reload
            // does not add to the previous figures.
            if (mList != null) {
                mList.clear();
                mList.addAll(valuesBean.getStoreStockCheckDetail());
                adapter.notifyDataSetChanged();
                profitNum = 0;
                profitCost = 0;
                profitAmount = 0;
                isInventory = 0;

                //清除临时存储的盘点数据
                String whereClause5 = "product_id<0";
                // Old cached rows use negative product ids, so they are dropped before the new set
                // is written, which keeps two loads from doubling the rows.
                LitePal.deleteAll(InventoryDB.class, whereClause5);
                // Each row gets a unique negative id (-1, -2, -3 …) so it cannot collide with the
                // positive ids of real products, and every "product_id<0" query picks out just
                // these rows.
                int product_id = -1;

                for (InventoryRecordDetail.ValuesBean.StoreStockCheckDetailBean bean : mList) {
                    // A check number of -1 marks an item not yet counted. Such items add nothing
                    // to the totals but are still cached.
                    if (bean.getSv_storestock_checkdetail_checknum() > -1) {
                        // Example: counted 8 against 10 in stock gives -2. At cost 5 that adds -10
                        // to profitCost, and at sale price 9 it adds -18 to profitAmount.
                        double profitNum_t = CalculateUtil.sub(bean.getSv_storestock_checkdetail_checknum(), bean.getSv_storestock_checkdetail_checkbeforenum());
                        profitNum += profitNum_t;
                        profitCost += CalculateUtil.multiply(profitNum_t, bean.getSv_storestock_checkdetail_checkoprice());
                        profitAmount += CalculateUtil.multiply(profitNum_t, bean.getSv_storestock_checkdetail_checkprice());
                        //此处用来判断是不是已经盘点完成
                        isInventory++;
                    }

                    InventoryDB db = new InventoryDB();
                    db.setCategoryId(bean.getSv_storestock_checkdetail_categoryid());
                    db.setCategoryName(bean.getSv_storestock_checkdetail_categoryname());
                    db.setProduct_id(product_id--);
                    db.setSv_p_name(bean.getSv_storestock_checkdetail_pname());
                    db.setSv_p_images("");
                    db.setQuantity(1);
                    db.setSv_p_unitprice(bean.getSv_storestock_checkdetail_checkprice());
                    db.setSv_p_unit(bean.getSv_storestock_checkdetail_unit());
                    db.setProduct_spec_id(bean.getSv_storestock_checkdetail_pid());
                    // Packs the detail id and the list number as "id,listNo" into the art-number
                    // field. saveDraft splits this back apart to tell existing lines from new
                    // ones.
                    db.setSv_p_artno(bean.getSv_storestock_checkdetail_id() + "," + bean.getSv_storestock_check_list_no());
                    db.setSv_p_barcode(bean.getSv_storestock_checkdetail_pbcode());
                    // The specs text is read as "color,size". For example "Red,XL" gives Red and
                    // XL, and "Red," gives Red and an empty size because of the -1 limit. Text
                    // without a comma leaves both empty.
                    if (!TextUtils.isEmpty(bean.getSv_storestock_checkdetail_specs())) {
                        if (bean.getSv_storestock_checkdetail_specs().contains(",")) {
                            String[] specs = bean.getSv_storestock_checkdetail_specs().split(",", -1);
                            db.setSv_p_specs_color(specs[0]);
                            db.setSv_p_specs_size(specs[1]);
                        } else {
                            db.setSv_p_specs_color("");
                            db.setSv_p_specs_size("");
                        }
                    } else {
                        db.setSv_p_specs_color("");
                        db.setSv_p_specs_size("");
                    }

                    // Storage holds the stock before the check and actual_inventory holds the
                    // counted number, with -1 for uncounted. The complete button and saveDraft
                    // both query on this -1.
                    db.setSv_p_storage(bean.getSv_storestock_checkdetail_checkbeforenum());
                    db.setActual_inventory(bean.getSv_storestock_checkdetail_checknum());
                    db.save();
                }
                // Runs only after every row is processed, because the colours and the button state
                // depend on the finished totals.
                setStatus();
            }

        } else if (44 == which) {    //“保存草稿”和“完成盘点”调用的是一个接口

            // Save and complete share this request. When the flag is set, the save reply carries
            // the value passed on to the completion request, and the flag is cleared first so a
            // later plain save is not taken for a completion.
            if (isInventoryOk) {
                isInventoryOk = false;
                BaseJson baseJson = (BaseJson) msg.obj;
                presenter.AppSelectStoreStockCheckInfo(Login.getInstance().getValues().getAccess_token(), baseJson.getValues());
            } else {
                ToastUtils.show("保存成功");
            }
        } else if (45 == which) {    //完成盘点
            ToastUtils.show("盘点完成");

            //清楚本地缓存
            String whereClause5 = "product_id<0";
            // The check is finished, so its cached rows are no longer needed. Refresh(204) is
            // posted so listeners can reload before the screen goes back to the inventory screen.
            LitePal.deleteAll(InventoryDB.class, whereClause5);
            EventBus.getDefault().post(new Refresh(204));
            MyActivityManager.GoActivityInventory();
        } else if (which == 48) {
            ToastUtils.show("删除成功");
            finish();
        }
        // Runs for every request code, including ones not handled above.
        dismissLoading();

    }

    @Override
    public void onHttpError(int which, String errorMsg, String message) {
        super.onHttpError(which, errorMsg, message);
        dismissLoading();
        // Clears the completion flag so a failed save is not later taken as a completion.
        isInventoryOk = false;
    }

    @Override
    public void onItemClick(View view, int postion) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        String whereClause5 = "product_id<0";
        // Leaving the screen removes the cached negative-id rows, so they do not outlive this
        // record.
        LitePal.deleteAll(InventoryDB.class, whereClause5);
    }

    /**
     * Running totals built by the detail reply and shown by setStatus: quantity difference, cost
     * difference and sale-price difference.
     */
    double profitNum = 0, profitCost = 0, profitAmount = 0;
    /**
     * Number of lines with a real count, i.e. a check number above -1. It tells "not counted"
     * apart from "balanced" and decides whether the complete button is enabled.
     */
    int isInventory = 0;

    /**
     * Each total is shown the same way: positive is red with "↑" and 盈, negative is green with "↓"
     * and 亏. Zero shows "--" when nothing is counted and 平衡 when at least one line is counted.
     */
    private void setStatus() {

        if (profitNum > 0) {
            binding.inventoryTotal.tvProfitUnit.setTextColor(getResources().getColor(R.color.red));
            binding.inventoryTotal.tvProfitNum.setTextColor(getResources().getColor(R.color.red));
            binding.inventoryTotal.tvProfitNum.setText("↑ " + Global.getDoubleString(profitNum));
            binding.inventoryTotal.tvProfitUnit.setText("盈");
        } else if (profitNum == 0) {
            if (isInventory == 0) {
                binding.inventoryTotal.tvProfitUnit.setTextColor(getResources().getColor(R.color.textColorGray));
                binding.inventoryTotal.tvProfitNum.setTextColor(getResources().getColor(R.color.textColorGray));
                binding.inventoryTotal.tvProfitNum.setText("--");
                binding.inventoryTotal.tvProfitUnit.setText("");
            } else {
                binding.inventoryTotal.tvProfitUnit.setTextColor(getResources().getColor(R.color.textColorGray));
                binding.inventoryTotal.tvProfitNum.setTextColor(getResources().getColor(R.color.textColorGray));
                binding.inventoryTotal.tvProfitNum.setText("平衡");
                binding.inventoryTotal.tvProfitUnit.setText("");
            }
        } else if (profitNum < 0) {
            binding.inventoryTotal.tvProfitNum.setTextColor(getResources().getColor(R.color.wechat_green));
            binding.inventoryTotal.tvProfitUnit.setTextColor(getResources().getColor(R.color.wechat_green));
            binding.inventoryTotal.tvProfitNum.setText("↓ " + Global.getDoubleString(profitNum));
            binding.inventoryTotal.tvProfitUnit.setText("亏");
        }

        if (profitCost > 0) {
            binding.inventoryTotal.tvProfitCost.setTextColor(getResources().getColor(R.color.red));
            binding.inventoryTotal.tvCostUnit.setTextColor(getResources().getColor(R.color.red));
            binding.inventoryTotal.tvProfitCost.setText("↑ " + Global.getDoubleString(profitCost));
            binding.inventoryTotal.tvCostUnit.setText("盈");
        } else if (profitCost == 0) {
            if (isInventory == 0) {
                binding.inventoryTotal.tvProfitCost.setTextColor(getResources().getColor(R.color.textColorGray));
                binding.inventoryTotal.tvCostUnit.setTextColor(getResources().getColor(R.color.textColorGray));
                binding.inventoryTotal.tvProfitCost.setText("--");
                binding.inventoryTotal.tvCostUnit.setText("");
            } else {
                binding.inventoryTotal.tvProfitCost.setTextColor(getResources().getColor(R.color.textColorGray));
                binding.inventoryTotal.tvCostUnit.setTextColor(getResources().getColor(R.color.textColorGray));
                binding.inventoryTotal.tvProfitCost.setText("平衡");
                binding.inventoryTotal.tvCostUnit.setText("");
            }
        } else if (profitCost < 0) {
            binding.inventoryTotal.tvProfitCost.setTextColor(getResources().getColor(R.color.wechat_green));
            binding.inventoryTotal.tvCostUnit.setTextColor(getResources().getColor(R.color.wechat_green));
            binding.inventoryTotal.tvProfitCost.setText("↓ " + Global.getDoubleString(profitCost));
            binding.inventoryTotal.tvCostUnit.setText("亏");
        }

        //售价金额盈亏
        if (profitAmount > 0) {
            binding.inventoryTotal.tvProfitAmount.setTextColor(getResources().getColor(R.color.red));
            binding.inventoryTotal.tvAmountUnit.setTextColor(getResources().getColor(R.color.red));
            binding.inventoryTotal.tvProfitAmount.setText("↑ " + Global.getDoubleString(profitAmount));
            binding.inventoryTotal.tvAmountUnit.setText("盈");
        } else if (profitAmount == 0) {
            if (isInventory == 0) {
                binding.inventoryTotal.tvProfitAmount.setTextColor(getResources().getColor(R.color.textColorGray));
                binding.inventoryTotal.tvAmountUnit.setTextColor(getResources().getColor(R.color.textColorGray));
                binding.inventoryTotal.tvProfitAmount.setText("--");
                binding.inventoryTotal.tvAmountUnit.setText("");
            } else {
                binding.inventoryTotal.tvProfitAmount.setTextColor(getResources().getColor(R.color.textColorGray));
                binding.inventoryTotal.tvAmountUnit.setTextColor(getResources().getColor(R.color.textColorGray));
                binding.inventoryTotal.tvProfitAmount.setText("平衡");
                binding.inventoryTotal.tvAmountUnit.setText("");
            }
        } else if (profitAmount < 0) {
            binding.inventoryTotal.tvProfitAmount.setTextColor(getResources().getColor(R.color.wechat_green));
            binding.inventoryTotal.tvAmountUnit.setTextColor(getResources().getColor(R.color.wechat_green));
            binding.inventoryTotal.tvProfitAmount.setText("↓ " + Global.getDoubleString(profitAmount));
            binding.inventoryTotal.tvAmountUnit.setText("亏");
        }

        // Completion is only possible once at least one line has a count; with none the button is
        // disabled and greyed.
        if (isInventory > 0) {
            binding.tvOkInventory.setEnabled(true);
            binding.tvOkInventory.setTextColor(getResources().getColor(R.color.white));
            binding.tvOkInventory.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));//有效激活状态
        } else {
            binding.tvOkInventory.setEnabled(false);
            binding.tvOkInventory.setTextColor(getResources().getColor(R.color.car_bg));
            binding.tvOkInventory.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
        }
    }

    /**
     * Builds the request from the cached negative-id rows and sends it through the presenter; the
     * reply returns as request 44. It reads valuesBean, so the detail must have loaded first.
     */
    private void saveDraft() {
        List<RequestInventory.StoreStockCheckDetailBean> mList_t = new ArrayList<>();
        List<InventoryDB> mInventoryDBList;
        // When completing, only counted rows (actual_inventory above -1) are sent; otherwise every
        // cached row is included.
        if (isInventoryOk)
            mInventoryDBList = LitePal.where("actual_inventory>-1 AND product_id<0").find(InventoryDB.class);
        else
            mInventoryDBList = LitePal.where("product_id<0").find(InventoryDB.class);

        for (InventoryDB db : mInventoryDBList) {
            RequestInventory.StoreStockCheckDetailBean detailBean = new RequestInventory.StoreStockCheckDetailBean();
            // Rows holding "id,listNo" are sent as existing lines of type "1" with both parts.
            // Rows without a comma go as type "0" with detail id "0".
            if (db.getSv_p_artno().contains(",")) {
                String[] artno = db.getSv_p_artno().split(",");
                detailBean.setSv_storestock_checkdetail_id(artno[0]);
                detailBean.setSv_storestock_check_list_no(artno[1]);
                detailBean.setSv_checkdetail_type("1");
            } else {
                detailBean.setSv_storestock_checkdetail_id("0");
                detailBean.setSv_checkdetail_type("0");
            }

            detailBean.setSv_storestock_checkdetail_pid(db.getProduct_spec_id());
            detailBean.setSv_checkdetail_pricing_method(0);
            detailBean.setSv_storestock_checkdetail_pbcode(db.getSv_p_barcode());
            detailBean.setSv_storestock_checkdetail_pname(db.getSv_p_name());
            // Joins color and size back into "color,size"; two empty parts give just ",".
            detailBean.setSv_storestock_checkdetail_specs(db.getSv_p_specs_color() + "," + db.getSv_p_specs_size());
            detailBean.setSv_storestock_checkdetail_unit(db.getSv_p_unit());
            detailBean.setSv_storestock_checkdetail_checkprice(db.getSv_p_unitprice());

            detailBean.setSv_storestock_checkdetail_checkoprice(db.getSv_p_unitprice());
            // The after-number is stock minus count, e.g. 10 in stock and 8 counted gives 2.
            detailBean.setSv_storestock_checkdetail_checkafternum(db.getSv_p_storage() - db.getActual_inventory());
            detailBean.setSv_storestock_checkdetail_checkbeforenum(db.getSv_p_storage());
            detailBean.setSv_storestock_checkdetail_categoryid(db.getCategoryId());
            detailBean.setSv_storestock_checkdetail_categoryname(db.getCategoryName());
            detailBean.setSv_storestock_checkdetail_checknum(db.getActual_inventory());
            detailBean.setSv_remark("");
            mList_t.add(detailBean);
        }
        RequestInventory requestInventory = new RequestInventory();
        requestInventory.setSv_storestock_check_no(valuesBean.getSv_storestock_check_no());
        requestInventory.setSv_storestock_check_r_no(valuesBean.getSv_storestock_check_r_no());
        requestInventory.setStoreStockCheckDetail(mList_t);
        // The access token comes from the login singleton, which must hold values at this point.
        presenter.AddStoreStockCheckRecordInfoWithBatchNumber(Login.getInstance().getValues().getAccess_token(), requestInventory);
    }
}
