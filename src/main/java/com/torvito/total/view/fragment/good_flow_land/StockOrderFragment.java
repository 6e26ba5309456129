/*
 * Lists the local StockDB rows of a purchase-stock order, totals them and submits them through
 * StockPresenter.completeStock. refreshData reloads StockDB into the adapter and recomputes
 * totalNum and totalPrice. The LandStockDialog edit callback onHandStock() and row deletion both
 * come back through refreshData. The next-step button opens SelectPayMethodAndSupplierDialog,
 * whose onSaveDraft and onCompleteStock callbacks call toStock with state 0 or 1. On success the
 * order is printed if the print switch is on, StockDB is emptied and the host activity finishes.
 */
package com.torvito.total.view.fragment.good_flow_land;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.GoodsFlowPrint;
import com.torvito.total.databinding.TableStockOrderDetailBinding;
import com.torvito.total.fuzhuang_land.adapter.StockItemOrderAdapter;
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.StockDB;
import com.torvito.total.model.entity.AddStockBean;
import com.torvito.total.model.entity.FlowBaseJson;
import com.torvito.total.model.entity.GoodsFlowPrintBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestAddSupplier;
import com.torvito.total.model.entity.StockBean;
import com.torvito.total.myinterface.HandStockListener;
import com.torvito.total.myinterface.OnStockItemHandleListener;
import com.torvito.total.myinterface.OnSureStockListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.good_flow_land.ActivityStock;
import com.torvito.total.view.widget.LandStockDialog;
import com.torvito.total.view.widget.SelectPayMethodAndSupplierDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.litepal.LitePal;

public class StockOrderFragment extends BaseLandFragment implements OnStockItemHandleListener,
        OnSureStockListener, HandStockListener {
    private TableStockOrderDetailBinding binding;
    private StockItemOrderAdapter adapter;

    private List<StockDB> stockDBS = new ArrayList<>();
    /**
     * Both totals are recomputed only when calculateStock gets a non-empty list. totalPrice is
     * reused as the dialog amount and as the submitted totals.
     */
    private double totalNum = 0;
    private double totalPrice = 0;
    /**
     * Copied from the host ActivityStock in initView and sent back unchanged with each submission.
     */
    private String sv_pc_noid = "";
    private int sv_pc_id = 0;
    private LandStockDialog landStockDialog;
    private StockPresenter presenter;
    private SelectPayMethodAndSupplierDialog dialog;
    private RequestAddSupplier selectSupplier;
    /**
     * Replaced with the current time at each submission, so the printed time matches the sent
     * sv_pc_date.
     */
    String handDate = DateUtil.getDateTime(new Date());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.table_stock_order_detail, container, false);
                rootView = binding.getRoot();
                initView();
                initListener();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    private void initView() {
        landStockDialog = new LandStockDialog(getActivity(), this);
        presenter = new StockPresenter(this);
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        adapter = new StockItemOrderAdapter();
        adapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        // These casts require the host to be ActivityStock.
        sv_pc_noid = ((ActivityStock) getActivity()).getSv_pc_noid();
        sv_pc_id = ((ActivityStock) getActivity()).getSv_pc_id();
        refreshData();
    }

    private void initListener() {
        binding.btnNextStep.setOnClickListener(v -> {
            // Reads StockDB directly, so an empty table shows a toast instead of the dialog.
            List<StockDB> stockDBList = LitePal.findAll(StockDB.class);
            if (null != stockDBList && stockDBList.size() > 0) {
                dialog = new SelectPayMethodAndSupplierDialog(getActivity());
                dialog.setOnItemClickListener(this);
                dialog.showSelectPaySupplierDialog(totalPrice);
            } else {
                ToastUtils.show(Global.getResourceString(R.string.select_stock_good));
            }
        });

        // The switch state is persisted under "stock_print", and stockPrint reads that same key to
        // decide whether to print.
        binding.swStockPrint.setChecked(MySharedPreferences.getData("stock_print", false));
        binding.swStockPrint.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MySharedPreferences.setData("stock_print", isChecked);
        });
    }

    public void refreshData() {
        // Each call replaces the adapter data with a fresh read of the whole table and recomputes
        // the totals from it.
        stockDBS = LitePal.findAll(StockDB.class);
        adapter.setData(stockDBS);
        calculateStock(stockDBS);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Re-reads the table so the row given to the dialog reflects its current contents at the
        // clicked position.
        stockDBS = LitePal.findAll(StockDB.class);
        landStockDialog.showLandStockDialog(stockDBS.get(position));
    }

    @Override
    public void onItemDelete(View view, int position) {
        refreshData();
    }

    public void calculateStock(List<StockDB> dbs) {
        if (null != dbs && dbs.size() > 0) {
            totalNum = 0;
            totalPrice = 0;
            for (StockDB stockDB : dbs) {
                // Rows with pricing method 1 count as one item each, while other rows add their
                // quantity. Price is always unit price × quantity. For example, a method-1 row of
                // 2.5 at 4.0 plus a row of 3 at 2.0 gives totalNum 4 and totalPrice 16.0.
                if (stockDB.getSv_pricing_method() == 1) {
                    totalNum = CalculateUtil.add(totalNum, 1.0);
                } else {
                    totalNum = CalculateUtil.add(totalNum, stockDB.getQuantity());
                }
                totalPrice = CalculateUtil.add(totalPrice,
                        CalculateUtil.multiply(stockDB.getSv_p_unitprice(), stockDB.getQuantity()));
            }

            binding.tvNumberCount.setText(String.format(Global.getResourceString(R.string.stock_info),
                    dbs.size(), Global.getDoubleString(totalNum)));
            // Without the Procurement_Price_Total authority, the total is masked as ****.
            if (AuthorityUtils.getInstance().isStockAuthority("Procurement_Price_Total")) {
                binding.tvTotalPrice.setText(Global.getResourceString(R.string.total_money) + ":" + Global.getDoubleMoney(totalPrice));
            } else {
                binding.tvTotalPrice.setText(Global.getResourceString(R.string.total_money) + ":****");
            }
        } else {
            // The empty-list branch only displays zeros; totalNum and totalPrice keep whatever
            // values they had before.
            binding.tvNumberCount.setText(String.format(Global.getResourceString(R.string.stock_info),
                    0, Global.getDoubleString(0.0)));
            if (AuthorityUtils.getInstance().isStockAuthority("Procurement_Price_Total")) {
                binding.tvTotalPrice.setText(Global.getResourceString(R.string.total_money) + ":" + 0.0);
            } else {
                binding.tvTotalPrice.setText(Global.getResourceString(R.string.total_money) + ":****");
            }
        }
    }


    @Override
    public void onHandStock(List<FzSpecDB> fzSpecDBList, Set<Integer> mSelectedPos, GlobalProductBeanDB globalProductBeanDB, double maxStock) {

    }

    @Override
    public void onHandStock(GlobalProductBeanDB data, double maxStock) {
    }

    @Override
    public void onHandStock() {
        refreshData();
    }

    @Override
    public void onSaveDraft(RequestAddSupplier supplier, String payMethod, String sn) {
        toStock(supplier, 0, payMethod, sn);
    }

    @Override
    public void onCompleteStock(RequestAddSupplier supplier, String payMethod, String sn) {
        toStock(supplier, 1, payMethod, sn);
    }

    /**
     * sv_pc_state is 0 from onSaveDraft and 1 from onCompleteStock. The supplier is kept so
     * stockPrint can show its name after the response.
     */
    private void toStock(RequestAddSupplier supplier, int sv_pc_state, String payMethod, String sn) {
        selectSupplier = supplier;
        showLoading();
        List<StockDB> stockDBList = LitePal.findAll(StockDB.class);
        AddStockBean stockBean = new AddStockBean();
        stockBean.setSv_pc_noid(sv_pc_noid);
        stockBean.setSv_pc_id(sv_pc_id);
        // The supplier id arrives as a string and must parse as an int, or parseInt throws before
        // any request is sent.
        stockBean.setSv_suid(Integer.parseInt(supplier.getSv_suid()));
        stockBean.setSv_targetwarehouse_id(-1);
        stockBean.setSv_pc_combined(totalPrice);
        stockBean.setSv_pc_total(totalPrice);
        // A chosen pay method marks the full total as paid. With no method, the amount paid is 0
        // and the settlement is empty.
        if (!TextUtils.isEmpty(payMethod)) {
            stockBean.setSv_pc_realpay(totalPrice);
            stockBean.setSv_pc_settlement(payMethod);
        } else {
            stockBean.setSv_pc_realpay(0.0);
            stockBean.setSv_pc_settlement("");
        }
        stockBean.setSv_pc_note(sn);
        stockBean.setSv_pc_state(sv_pc_state);
        handDate = DateUtil.getDateTime(new Date());
        stockBean.setSv_pc_date(handDate);

        List<StockBean> prListStockBean = new ArrayList<>();
        for (StockDB stockDB : stockDBList) {
            StockBean purchaseListBean = new StockBean();
            // Each line is keyed by the row's product_spec_id, and its pricing method is sent as 0
            // for every row.
            purchaseListBean.setProduct_id(stockDB.getProduct_spec_id());
            purchaseListBean.setSv_pc_productid(String.valueOf(0));
            purchaseListBean.setProductcategory_id(stockDB.getCategoryId());
            purchaseListBean.setSv_pc_pnumber(stockDB.getQuantity());
            purchaseListBean.setSv_pc_price(stockDB.getSv_p_unitprice());
            purchaseListBean.setSv_pc_combined(CalculateUtil.multiply(stockDB.getQuantity(), stockDB.getSv_p_unitprice()));
            purchaseListBean.setSv_pricing_method(0);
            purchaseListBean.setSv_paid_in_amount(CalculateUtil.multiply(stockDB.getSv_p_unitprice(), stockDB.getQuantity()));   //已结算金额
            purchaseListBean.setSv_productname(stockDB.getSv_p_name());

            // Color and size are joined as "color,size" only when both are present; otherwise no
            // spec is set.
            if (!TextUtils.isEmpty(stockDB.getSv_p_specs_color()) &&
                    !TextUtils.isEmpty(stockDB.getSv_p_specs_size())) {
                purchaseListBean.setSv_p_specs(stockDB.getSv_p_specs_color() + "," + stockDB.getSv_p_specs_size());
            }

            prListStockBean.add(purchaseListBean);
        }

        stockBean.setPrlist(prListStockBean);
        presenter.completeStock(Login.getInstance().getValues().getAccess_token(), stockBean);
    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        // Every success callback, whatever its requestCode, is treated as a finished submission.
        super.onHttpSuccess(requestCode, msg);
        dismissLoading();
        ToastUtils.show(Global.getResourceString(R.string.handle_stock_success));
        // Must run before deleteAll, because stockPrint reads the StockDB rows being cleared on
        // the next line.
        stockPrint(((FlowBaseJson) msg.obj).getValues());
        LitePal.deleteAll(StockDB.class);
        getActivity().finish();
    }

    @Override
    public void onHttpError(int requestCode, String errorMsg, String className) {
        super.onHttpError(requestCode, errorMsg, className);
        // The StockDB rows are kept, so the user can submit again after the error.
        ToastUtils.show(errorMsg);
        dismissLoading();
    }

    /**
     * 打印
     */
    private void stockPrint(String local_no) {
        // The header is always built, but it is printed only when the stock_print preference is
        // on. It uses handDate and selectSupplier from the last toStock call.
        PrintInfoBean printInfoBean = new PrintInfoBean();
        printInfoBean.setPrintType("进货单");
        printInfoBean.setOrderTime(handDate);
        printInfoBean.setOrderNumber(local_no);
        printInfoBean.setSupplierName(selectSupplier.getSv_suname());
        printInfoBean.setContext(getActivity());
        if (MySharedPreferences.getData("stock_print", false)) {
            List<StockDB> stockDBList = LitePal.findAll(StockDB.class);
            List<GoodsFlowPrintBean> flowPrintBeans = new ArrayList<>();
            for (int i = 0; i < stockDBList.size(); i++) {
                StockDB stockDB = stockDBList.get(i);
                GoodsFlowPrintBean printBean = new GoodsFlowPrintBean();
                printBean.setBarCode(stockDB.getSv_p_barcode());
                printBean.setUnitPrice(stockDB.getSv_p_unitprice());
                printBean.setUnit(stockDB.getSv_p_unit());
                printBean.setProductNum(stockDB.getQuantity());
                if (!TextUtils.isEmpty(stockDB.getSv_p_specs_color()) &&
                        !TextUtils.isEmpty(stockDB.getSv_p_specs_size())) {
                    // When both color and size are present, the printed name gets a "(color,size)"
                    // suffix.
                    printBean.setProductName(stockDB.getSv_p_name() + "(" + stockDB.getSv_p_specs_color()
                            + "," + stockDB.getSv_p_specs_size() + ")");
                } else {
                    printBean.setProductName(stockDB.getSv_p_name());
                }
                printBean.setPriceMethod(stockDB.getSv_pricing_method());
                printBean.setTotalPrice(CalculateUtil.multiply(stockDB.getSv_p_unitprice(), stockDB.getQuantity()));
                flowPrintBeans.add(printBean);
            }

            GoodsFlowPrint.goodsFlowPrint(printInfoBean, flowPrintBeans);
        }
    }

}
