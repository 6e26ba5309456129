/*
 * Shows the inventory-count rows stored in the local InventoryDB table as a list with profit, loss
 * and balance totals, and submits that count to the server as a draft or as an audited check.
 * Every change (clear, delete, edit, resume) ends in CalculationCartDb, which re-reads the table,
 * refills the list the adapter shows and then sets button states through getCarShopStatus.
 * Submitting starts in actionInventory, which records whether this is an audit and starts a chain
 * of presenter calls. Each reply arrives in onHttpSuccess and sends the next request, until a
 * draft or audit success clears the table. The check number, type, range and the audit and exit
 * flags are fields shared across these asynchronous steps, and onHttpError resets them.
 */
package com.torvito.total.view.activity.inventory_land.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.TableInventoryOrdersBinding;
import com.torvito.total.fuzhuang_land.fragment.BaseLandFragment;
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
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.inventory_land.AddNewInventory;
import com.torvito.total.view.activity.inventory_land.InventoryUtil;
import com.torvito.total.view.adapter.InventoryOrderAdapter;
import com.torvito.total.view.widget.InventoryTableDialog;
import com.torvito.total.view.widget.ShowMessageDialog;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * The adapter reports taps through onItemClick and onDeleteClick, passing positions that index
 * into inventoryDBList.
 */
public class InventoryRightFragment extends BaseLandFragment implements InventoryOrderClickListener {
    private TableInventoryOrdersBinding binding;
    /**
     * The adapter is built on this same list instance, so CalculationCartDb clears and refills it
     * in place instead of replacing it.
     */
    private List<InventoryDB> inventoryDBList = new ArrayList<>();
    private InventoryOrderAdapter adapter;
    private InventoryPresenter presenter;
    /**
     * Set by actionInventory at the start of each submit: true for the audit button, false for
     * save-draft. Later replies read it when they build requests, and onHttpError resets it.
     */
    private boolean isInventoryOk = false;
    /**
     * Empty means no check batch exists yet, so actionInventory asks for a new one. It is filled
     * from the arguments or from a reply in onHttpSuccess, and emptied by clearInventoryDb after
     * success.
     */
    private String sv_storestock_check_no = "";
    private int sv_storestock_check_range;//比较范围： 0:未盘点商品 1：所有商品
    // 	盘点类型 0：新增盘点，只生成一个盘点单，保存当前盘点为库存数量
    //	1：新增批号，可多人多次盘点，再使用盘存数量落单减库存
    private int sv_storestock_check_type = 0;
    /**
     * True when the screen was opened with a check number. clearInventoryDb then finishes the host
     * activity after success, and onHttpError keeps that number.
     */
    private boolean isAddInventory = false;
    /**
     * Set only by the draft choice in the audit dialog, so that a successful draft save also
     * finishes the activity.
     */
    private boolean isAllCheckBack = false;//不在盘点 全盘并退出

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept across view recreation, so inflation and initViews run once per
        // fragment instance. An exception is only printed, and whatever rootView holds is
        // returned.
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.table_inventory_orders, container, false);
                rootView = binding.getRoot();

                initViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initViews() {
        // Without arguments the fields keep their defaults: empty check number, range 0 and
        // isAddInventory false. Bundle.getInt also gives 0 when the range key is missing.
        Bundle arguments = getArguments();
        if (arguments != null) {
            sv_storestock_check_no = arguments.getString("sv_storestock_check_no");
            if (!TextUtils.isEmpty(sv_storestock_check_no)) {
                isAddInventory = true;
            } else {
                isAddInventory = false;
            }
            sv_storestock_check_range = arguments.getInt("sv_storestock_check_range");
        }
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(getActivity());
        binding.rvShopList.setLayoutManager(manager);
        adapter = new InventoryOrderAdapter(inventoryDBList);
        binding.rvShopList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        //设置删除动画
        DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
        // The half-second remove animation plays for the notifyItemRemoved call in onDeleteClick.
        defaultItemAnimator.setRemoveDuration(500);
        binding.rvShopList.setItemAnimator(defaultItemAnimator);

        binding.tvEmpty.setOnClickListener(v -> {
            ShowMessageDialog showMessageDialog = new ShowMessageDialog(getActivity());
            showMessageDialog.show("是否清空盘点？", "清空", true);
            showMessageDialog.setOkListener(v1 -> {
                // Deletes every stored row and then recalculates, which leaves the list empty and
                // disables the draft and clear buttons through getCarShopStatus.
                LitePal.deleteAll(InventoryDB.class);
                CalculationCartDb();

                if (getFragmentManager() != null) {
                    // The product list fragment is found by its container id and refreshed so it
                    // matches the cleared table; a missing manager or fragment is only logged.
                    InventoryProductFragment fragment = (InventoryProductFragment) getFragmentManager()
                            .findFragmentById(R.id.inventory_goods_list);
                    if (fragment != null) {
                        fragment.refresh(false, true);
                    } else {
                        Log.i(TAG, "onItemClick: fragment--null");
                    }
                } else {
                    Log.i(TAG, "onItemClick: getFragmentManager--null");
                }
            });
        });

        binding.tvSaveDraft.setOnClickListener(v -> actionInventory(false));

        binding.tvInventoryOk.setOnClickListener(v -> {
            //查询盘点数量为-1的未盘商品，如果有提示是否全部同意
            int count = LitePal.where("actual_inventory=-1").count(InventoryDB.class);

            // Uncounted rows need a confirmation that shows how many there are; for 3 the title
            // ends in (3)种未盘. With none, the audit starts directly.
            if (count > 0) {
                new MaterialDialog.Builder(mContext).title("确定要审核该盘点吗？\n(" + count + ")种未盘")
                        .titleGravity(GravityEnum.CENTER)
                        .content("确定后盘点商品结果调整成库存数量")
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive((dialog, which) -> actionInventory(true)).show();

            } else {
                actionInventory(true);
            }
        });

        // The column title depends on whether the logged-in user's industry name contains the
        // apparel text.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.tvTitle1.setText("商品/款号");
        } else {
            binding.tvTitle1.setText("商品/条码");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is created here once and reused. actionInventory and the reply handlers
        // call it, so they rely on onResume having run.
        if (presenter == null) {
            presenter = new InventoryPresenter(this);
        }
        // Re-reads the table on every resume so the list and totals match what is stored now.
        CalculationCartDb();
    }

    @Override
    public void onItemClick(View v, int position) {
        // Opening the editor needs the adjust right and the separate confirm right, because the
        // dialog stores the value itself.
        if (!AuthorityUtils.getInstance().isStockAuthority("QuantityAdjusted")) {
            ToastUtils.show("您还没有数量调整权限，请联系管理员");
            return;
        }
        if (!AuthorityUtils.getInstance().isStockAuthority("QuantityConfirm")) {
            ToastUtils.show("您还没有数量确认权限，请联系管理员");
            return;
        }

        InventoryTableDialog dialog = new InventoryTableDialog(getActivity());
        // The dialog receives the whole shared list plus the tapped position, not a single row.
        dialog.showResult(inventoryDBList, position);
        dialog.setOnItemClickListener(new InventoryDialogListener() {

            @Override
            public void onOkCleck(String result) {
                // The confirm right is checked again when OK is pressed; without it the list and
                // totals are not recomputed.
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
    }

    @Override
    public void onDeleteClick(View view, int position) {
        ShowMessageDialog showMessageDialog = new ShowMessageDialog(getActivity());
        showMessageDialog.show("是否删除该商品？", "删除", true);
        showMessageDialog.setOkListener(v -> {
            // Deletes by product_id, so every stored row with that id is removed, while only the
            // tapped entry leaves the list here.
            LitePal.deleteAll(InventoryDB.class, "product_id=?", String.valueOf(inventoryDBList.get(position).getProduct_id()));
            inventoryDBList.remove(position);

            adapter.notifyItemRemoved(position);
            // Rebinds the rows that moved up so their click positions stay right. With 5 rows,
            // deleting position 2 leaves size 4 and rebinds positions 2 and 3. Deleting position 4
            // leaves size 4, so this step is skipped.
            if (position != inventoryDBList.size()) { // 如果移除的是最后一个，忽略
                adapter.notifyItemRangeChanged(position, inventoryDBList.size() - position);
            }

            if (getFragmentManager() != null) {
                InventoryProductFragment fragment = (InventoryProductFragment) getFragmentManager()
                        .findFragmentById(R.id.inventory_goods_list);
                if (fragment != null) {
                    fragment.refresh(false, false);
                } else {
                    Log.i(TAG, "onItemClick: fragment--null");
                }
            } else {
                Log.i(TAG, "onItemClick: getFragmentManager--null");
            }
            // After the animated removal, the list is rebuilt from the table and
            // notifyDataSetChanged is called.
            CalculationCartDb();
        });
    }

    /**
     * @Description 盘点成功回调
     */
    @Override
    public void onHttpSuccess(int business, Message message) {
        super.onHttpSuccess(business, message);
        // Each branch handles one presenter reply, and all but the last two send the next request.
        // isInventoryOk, the check number, type and range must therefore stay unchanged while the
        // chain runs.
        if (270 == business) {
            PDPHBean pdphBean = (PDPHBean) message.obj;
            // Keeps the returned check number for the requests that follow, then registers the
            // batch built from the current flags.
            sv_storestock_check_no = pdphBean.getData().getSv_storestock_check_no();
            AddPDPHBean addPDPHBean = InventoryUtil.AddStoreStockCheckBatchNumInfo(isInventoryOk,
                    sv_storestock_check_no, sv_storestock_check_type, sv_storestock_check_range);
            presenter.AddStoreStockCheckBatchNumInfo(Login.getInstance().getValues()
                    .getAccess_token(), addPDPHBean);
        } else if (271 == business) {
            // Requests the record number next. actionInventory goes straight to this request when
            // a check number already exists.
            presenter.GetStoreStockCheckOddCodeInfo(Login.getInstance().getValues().getAccess_token());
        } else if (272 == business) {
            KCPDBean kcpdBean = (KCPDBean) message.obj;//盘点单号
            // The record combines the check number kept in the field with the list number and
            // creator read from this reply.
            AddPDPHMsgBean addPDPHMsgBean = InventoryUtil.AddOrSaveAppStoreStockCheckRecordInfo(isInventoryOk,
                    sv_storestock_check_no, kcpdBean.getData().getSv_storestock_check_list_no(),
                    sv_storestock_check_type, sv_storestock_check_range,
                    kcpdBean.getData().getSv_created_by(), kcpdBean.getData().getSv_created_name());
            if (isInventoryOk) {
                // Only an audit of a new single check (type 0) limited to uncounted products
                // (range 0) offers three choices. Loading is dismissed here because the chain now
                // waits on the user.
                if (sv_storestock_check_range == 0 && sv_storestock_check_type == 0) {
                    dismissLoading();
                    ShowMessageDialog showMessageDialog = new ShowMessageDialog(getActivity());
                    showMessageDialog.show("【保存并继续盘点】保存并继续对未盘商品盘点\n\n" +
                                    "【审核】审核并保存未盘商品库存\n\n【审核并清空未盘商品】审核并将未盘商品清零",
                            "审核", "审核并清空未盘商品", "保存并继续盘点", false);
                    showMessageDialog.setOtherListener(new OkDialogListener7() {
                        @Override
                        public void onOkClick(View v) {
                            // This callback submits the record through the zero-stock save
                            // request.
                            showLoading("正在审核并清空...");
                            presenter.SaveAppZeroStoreStockCheckRecordInfo(Login.getInstance().getValues()
                                    .getAccess_token(), addPDPHMsgBean);
                        }

                        @Override
                        public void onOtherClick(View v) {
                            showLoading("正在审核...");
                            presenter.SaveAppStoreStockCheckRecordInfo(Login.getInstance().getValues()
                                    .getAccess_token(), addPDPHMsgBean);
                        }

                        @Override
                        public void onCancelClick(View v) {
                            showLoading("正在存为草稿...");
                            // Set before the draft request so the draft success branch finishes
                            // the activity.
                            isAllCheckBack = true;
                            presenter.AddStoreStockCheckRecordInfo(Login.getInstance().getValues()
                                    .getAccess_token(), addPDPHMsgBean);
                        }
                    });
                } else {
                    // All other audits go straight to the audit save without asking.
                    presenter.SaveAppStoreStockCheckRecordInfo(Login.getInstance().getValues()
                            .getAccess_token(), addPDPHMsgBean);
                }
            } else {
                // The save-draft path stores the record without auditing it.
                presenter.AddStoreStockCheckRecordInfo(Login.getInstance().getValues()
                        .getAccess_token(), addPDPHMsgBean);
            }
        } else if (273 == business) {
            ToastUtils.show("存为草稿成功！");
            // Clearing empties the table and the check number. It also finishes the activity when
            // the screen was opened with a check number, whatever isAllCheckBack holds.
            clearInventoryDb();
            if (isAllCheckBack) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        } else if (280 == business) {
            ToastUtils.show("审核成功！");
            // Audit success clears the same way as a draft, but never checks isAllCheckBack.
            clearInventoryDb();
        }
    }

    /**
     * @Description 盘点http请求失败
     */
    @Override
    public void onHttpError(int business, String errorMessage, String code) {
        // Any failed step drops both flags, and the batch number unless it was passed in. The next
        // submit then starts again from the type dialog instead of reusing a half-built batch.
        super.onHttpError(business, errorMessage, code);
        ToastUtils.show(errorMessage + code);
        dismissLoading();
        if (!isAddInventory) {
            sv_storestock_check_no = "";
        }
        isInventoryOk = false;
        isAllCheckBack = false;
    }

    public void CalculationCartDb() {
        // Without the price-total right the amount is masked, and only the counters and list are
        // refreshed.
        if (!AuthorityUtils.getInstance().isStockAuthority("Inventory_Check_Price_Total")) {
            binding.tvTotalPrice.setText("***");
        } else {
            // Only rows with quantity above zero count, and among them only counted rows, those
            // whose actual value is above -1.
            List<InventoryDB> inventoryDBS = LitePal.where("quantity>0").find(InventoryDB.class);
            double cost = 0d;
            for (InventoryDB db : inventoryDBS) {
                if (db.getActual_inventory() > -1) {
                    // Each counted row adds (actual − stock) × unit price. For example, actual 12,
                    // stock 10, price 3 adds 6, and actual 7, stock 10, price 2 adds −6. The total
                    // is 0, so the label shows 盈亏平衡.
                    double dbCost = CalculateUtil.multiply(CalculateUtil.sub(db.getActual_inventory(), db.getSv_p_storage())
                            , db.getSv_p_unitprice());
                    cost += dbCost;
                }
            }
            // When this constant is false the amount is masked, even when the right is granted.
            if (Constant.NOTSTORESTOCKCHECK_IS_OPENDISC) {
                if (cost > 0) {
                    binding.tvTotalPrice.setTextColor(getResources().getColor(R.color.red));
                    binding.tvTotalPrice.setText("↑盈 " + Global.getDoubleString(cost));
                } else if (cost == 0) {
                    binding.tvTotalPrice.setTextColor(getResources().getColor(R.color.textColorGray));
                    binding.tvTotalPrice.setText("盈亏平衡");
                } else {
                    binding.tvTotalPrice.setTextColor(getResources().getColor(R.color.wechat_green));
                    binding.tvTotalPrice.setText("↓亏 " + Global.getDoubleString(Math.abs(cost)));
                }
            } else {
                binding.tvTotalPrice.setText("****");
            }
        }

        // Cleared in place because the adapter holds this list.
        if (inventoryDBList != null && inventoryDBList.size() > 0) {
            inventoryDBList.clear();
        }
        // Sorts counted rows by the sign of actual minus stock. Rows at -1 are listed but fall in
        // no group. For rows 12/10, 10/10 and -1/5, profit is 1, balance is 1 and deficit is 0.
        int profit = 0, deficit = 0, balance = 0;
        List<InventoryDB> inventoryDBS = LitePal.findAll(InventoryDB.class);
        for (InventoryDB db : inventoryDBS) {
            if (db.getQuantity() > 0) {
                inventoryDBList.add(db);
                if (db.getActual_inventory() > -1) {
                    double num = CalculateUtil.sub(db.getActual_inventory(), db.getSv_p_storage());
                    //盘盈(盘盈是盘点值大于库存)
                    if (num > 0) {
                        profit++;
                    } else if (num == 0) {
                        balance++;
                    } else {
                        //盘亏(盘亏是盘点值小于库存)
                        deficit++;
                    }
                }
            }
        }
        if (Constant.NOTSTORESTOCKCHECK_IS_OPENDISC) {
            // A count of zero shows as --.
            binding.tvProfit.setText(profit == 0 ? "--" : "↑" + profit + "");
            binding.tvBalance.setText(balance == 0 ? "--" : balance + "");
            binding.tvDeficit.setText(deficit == 0 ? "--" : "↓" + deficit + "");
        } else {
            // Masked mode still shows -- for zero counts, so it remains visible whether each group
            // is empty.
            binding.tvProfit.setText(profit == 0 ? "--" : "↑****");
            binding.tvBalance.setText(balance == 0 ? "--" : "");
            binding.tvDeficit.setText(deficit == 0 ? "--" : "↓****");
        }
        adapter.notifyDataSetChanged();
        // 滚动到底部
        binding.rvShopList.scrollToPosition(adapter.getItemCount() - 1);

        // Button states are set last because they depend on the adapter count and on the total
        // text written above.
        getCarShopStatus();
    }

    /**
     * 购物车空闲状态设置
     */
    private void getCarShopStatus() {
        // An empty list disables draft and clear and replaces the total with 未添加商品.
        if (adapter.getItemCount() > 0) {
            binding.tvSaveDraft.setTextColor(getResources().getColor(R.color.colorPrimary));
            binding.tvEmpty.setTextColor(getResources().getColor(R.color.colorPrimary));
            binding.carRl.setEnabled(true);
            binding.tvSaveDraft.setEnabled(true);
            binding.tvEmpty.setEnabled(true);
            binding.imgNull.setVisibility(View.GONE);
        } else {
            binding.tvSaveDraft.setTextColor(getResources().getColor(R.color.car_text));
            binding.tvEmpty.setTextColor(getResources().getColor(R.color.car_text));
            binding.carRl.setEnabled(false);
            binding.tvSaveDraft.setEnabled(false);
            binding.tvEmpty.setEnabled(false);
            binding.imgNull.setVisibility(View.VISIBLE);
            binding.tvTotalPrice.setText("未添加商品");
            binding.tvTotalPrice.setTextColor(getResources().getColor(R.color.car_text));
        }
        // The audit button is enabled by the total text alone. It is disabled for 未盘 or 未添加商品, so
        // an empty list always disables it, while masked totals (*** or ****) keep it enabled.
        if (!binding.tvTotalPrice.getText().toString().equals("未盘") && !binding.tvTotalPrice.getText().toString().equals("未添加商品")) {
            binding.tvInventoryOk.setEnabled(true);
            binding.tvInventoryOk.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            binding.tvInventoryOk.setEnabled(false);
            binding.tvInventoryOk.setTextColor(getResources().getColor(R.color.car_text));
        }
    }

    private void clearInventoryDb() {
        LitePal.deleteAll(InventoryDB.class);
        sv_storestock_check_no = "";
        // When opened with a check number the screen closes after a successful save; the cast
        // requires the host to be AddNewInventory.
        if (isAddInventory) {
            AddNewInventory activity = (AddNewInventory) getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
        dismissLoading();
        inventoryDBList.clear();
        adapter.notifyDataSetChanged();
        binding.tvTotalPrice.setText("未选购商品");

        if (getFragmentManager() != null) {
            InventoryProductFragment fragment = (InventoryProductFragment) getFragmentManager()
                    .findFragmentById(R.id.inventory_goods_list);
            if (fragment != null) {
                fragment.refresh(false, true);
            } else {
                Log.i(TAG, "onItemClick: fragment--null");
            }
        } else {
            Log.i(TAG, "onItemClick: getFragmentManager--null");
        }
        // The final recalculation sets every label from the now empty table, so the total ends as
        // 未添加商品.
        CalculationCartDb();
    }

    private void actionInventory(boolean isOk) {
        // Stored before any dialog opens, so the reply chain knows whether to audit. It stays set
        // even if no choice is made.
        this.isInventoryOk = isOk;
        //判断是否有盘点单面，有单号盘点不生成新单面
        if (TextUtils.isEmpty(sv_storestock_check_no)) {
            ShowMessageDialog showMessageDialog = new ShowMessageDialog(getActivity());
            showMessageDialog.show("【新增批号】用于多人分批盘点一个批次\n\n" +
                            "【新增盘点】只生成一个盘点单，保存当前盘点数量为库存数量", "新增批号", "新增盘点",
                    true);
            showMessageDialog.setOtherListener(new OkDialogListener6() {
                @Override
                public void onOkClick(View v) {
                    showLoading("新增盘点...");
                    // This callback sets type 0 and the other sets type 1; both first ask for a
                    // new batch number.
                    sv_storestock_check_type = 0;
                    presenter.GetStoreStockCheckBatchCodeInfo(Login.getInstance().getValues()
                            .getAccess_token());
                }

                @Override
                public void onOtherClick(View v) {
                    showLoading("新增批号...");
                    sv_storestock_check_type = 1;
                    presenter.GetStoreStockCheckBatchCodeInfo(Login.getInstance().getValues()
                            .getAccess_token());
                }
            });
        } else {
            ShowMessageDialog showMessageDialog = new ShowMessageDialog(getActivity());
            showMessageDialog.show("确定新增盘点吗？", "新增盘点", true);
            showMessageDialog.setOkListener(v -> {
                showLoading("新增盘点...");
                // With an existing number the type is always 1, and the batch step is skipped in
                // favour of the record number request.
                sv_storestock_check_type = 1;
                presenter.GetStoreStockCheckOddCodeInfo(Login.getInstance().getValues().getAccess_token());
            });
        }
    }
}
