/*
 * The return order lives in the local TuihuoDB table, not in memory. Every refresh, item click,
 * submit and print reads the rows with quantity > 0 again, so the table alone decides which lines
 * are shown, sent and printed. Quantity edits come back through the no-argument onHandStock and
 * deletions through onItemDelete, and both reload from the table. A submit runs toTuihuo, which
 * recomputes the totals, builds one request line per row and sends them through StockPresenter.
 * onHttpSuccess then prints if the switch is on, empties the table and closes the screen;
 * onHttpError only reports the message.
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
import com.torvito.total.databinding.TableTuihuoOrderDetailBinding;
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.TuihuoDB;
import com.torvito.total.model.entity.FlowBaseJson;
import com.torvito.total.model.entity.GoodsFlowPrintBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestAddSupplier;
import com.torvito.total.model.entity.RequestTuihuoBean;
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
import com.torvito.total.view.adapter.TuihuoItemOrderAdapter;
import com.torvito.total.view.widget.LandTuihuoDialog;
import com.torvito.total.view.widget.TuihuoSelectPayMethodAndSupplierDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.litepal.LitePal;

/**
 * 平板退货页右边的退货单：本地 TuihuoDB 表里待退的商品（点一行改数量，删除按钮删掉），
 * 合计数量和金额；"下一步"选供应商和退款方式后存草稿或完成退货，成功后按"tuihuo_print"开关打印退货单。
 */
public class TuihuoOrderFragment extends BaseLandFragment implements OnStockItemHandleListener,
        OnSureStockListener, HandStockListener {
    private TableTuihuoOrderDetailBinding binding;
    private TuihuoItemOrderAdapter adapter;
    /**
     * Rows of the last read; replaced on every reload, so positions match the adapter only until
     * the table changes.
     */
    private List<TuihuoDB> tuihuoDBS = new ArrayList<>();
    /**
     * Totals of the last calculate call; toTuihuo recomputes them right before building the
     * request.
     */
    private double totalNum = 0;
    private double totalPrice = 0;
    private LandTuihuoDialog landTuihuoDialog;
    private StockPresenter presenter;
    /**
     * Supplier of the last submit, kept for the supplier name on the printout.
     */
    private RequestAddSupplier selectSupplier;
    /**
     * State of the last submit, 0 for a draft and 1 for a completed return; it picks the success
     * message.
     */
    private int sv_pc_state;
    /**
     * Time of the order; reset on every submit so the request and the printout carry the same
     * time.
     */
    private String handDate = DateUtil.getDateTime(new Date());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Built once; later calls reuse the same view, adapter, dialog and presenter.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.table_tuihuo_order_detail, container, false);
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
        landTuihuoDialog = new LandTuihuoDialog(getActivity(), this);
        // The presenter gets this fragment as its view, and its answers are handled in
        // onHttpSuccess and onHttpError.
        presenter = new StockPresenter(this);
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        adapter = new TuihuoItemOrderAdapter();
        adapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        // Fills the list and totals from whatever rows the table already holds.
        refreshData();
    }

    private void initListener() {
        binding.btnNextStep.setOnClickListener(v -> {
            // Reads the table again instead of tuihuoDBS, so rows changed since the last refresh
            // are counted.
            List<TuihuoDB> list = LitePal.where("quantity > 0").find(TuihuoDB.class);
            if (list != null && list.size() > 0) {
                TuihuoSelectPayMethodAndSupplierDialog dialog = new TuihuoSelectPayMethodAndSupplierDialog(getActivity());
                dialog.setOnItemClickListener(this);
                // The dialog gets the total of the last calculation; its choice comes back to
                // onSaveDraft or onCompleteStock.
                dialog.showSelectPaySupplierDialog(totalPrice);
            } else {
                ToastUtils.show("请选择退货商品");
            }
        });
        // The print switch is stored under tuihuo_print, off by default, and read again in
        // onHttpSuccess.
        binding.swTuihuoPrint.setChecked(MySharedPreferences.getData("tuihuo_print", false));
        binding.swTuihuoPrint.setOnCheckedChangeListener((buttonView, isChecked) ->
                MySharedPreferences.setData("tuihuo_print", isChecked));
    }

    /**
     * 从 TuihuoDB 重新读退货商品并重算合计；选商品、扫码的页面加了商品后由 ActivityTuihuo 调用
     */
    public void refreshData() {
        // Rows with a quantity of 0 or less are left out of both the list and the totals.
        tuihuoDBS = LitePal.where("quantity > 0").find(TuihuoDB.class);
        adapter.setData(tuihuoDBS);
        calculate(tuihuoDBS);
    }

    private void calculate(List<TuihuoDB> dbs) {
        totalNum = 0;
        totalPrice = 0;
        if (dbs != null) {
            for (TuihuoDB db : dbs) {
                // 称重商品按一件计
                totalNum = CalculateUtil.add(totalNum, db.getSv_pricing_method() == 1 ? 1.0 : db.getQuantity());
                // Each line adds quantity times unit price; for example, 3 at 2.50 adds 7.50. A
                // weighed item adds weight times price here, although the count above adds only 1
                // for it.
                totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(db.getSv_p_unitprice(), db.getQuantity()));
            }
        }
        // A null or empty list shows 0 kinds and 0 items.
        int size = dbs == null ? 0 : dbs.size();
        binding.tvNumberCount.setText("共" + size + "种商品，" + Global.getDoubleString(totalNum) + "件");
        // Without the ReturnGoods_Price_Total right the total is masked, but totalPrice is still
        // computed and sent.
        if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
            binding.tvTotalPrice.setText(Global.getResourceString(R.string.total_money) + ":" + Global.getDoubleMoney(totalPrice));
        } else {
            binding.tvTotalPrice.setText(Global.getResourceString(R.string.total_money) + ":****");
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position is looked up in a fresh read of the table; the bounds check ignores a click
        // on a row that is gone since the list was drawn.
        tuihuoDBS = LitePal.where("quantity > 0").find(TuihuoDB.class);
        if (position < tuihuoDBS.size()) {
            landTuihuoDialog.showLandTuihuoDialog(tuihuoDBS.get(position));
        }
    }

    @Override
    public void onItemDelete(View view, int position) {
        // Reloads the list and totals from the table after a row is deleted.
        refreshData();
    }

    /**
     * This page ignores both overloads that take arguments; only the no-argument onHandStock
     * reloads it.
     */
    @Override
    public void onHandStock(List<FzSpecDB> selectIds, Set<Integer> currentSet, GlobalProductBeanDB globalProductBeanDB, double maxStock) {
    }

    @Override
    public void onHandStock(GlobalProductBeanDB productBean, double quantity) {
    }

    @Override
    public void onHandStock() {
        refreshData();
    }

    /**
     * Both submit paths share toTuihuo and differ only in the state they send.
     */
    @Override
    public void onSaveDraft(RequestAddSupplier supplier, String payMethod, String remark) {
        toTuihuo(supplier, 0, payMethod, remark);
    }

    @Override
    public void onCompleteStock(RequestAddSupplier supplier, String payMethod, String remark) {
        toTuihuo(supplier, 1, payMethod, remark);
    }

    /**
     * @param state 0 存草稿，1 完成退货
     */
    private void toTuihuo(RequestAddSupplier supplier, int state, String payMethod, String remark) {
        // Stored for onHttpSuccess and the printout, which get only the response.
        selectSupplier = supplier;
        sv_pc_state = state;
        // The loading dialog stays open until onHttpSuccess or onHttpError closes it.
        showLoading();
        String name;
        // A clerk login records the employee name as the operator; any other login records the
        // account's user name.
        if (Login.getInstance().getValues().isIs_salesclerk()) {
            name = Login.getInstance().getValues().getSv_employee_name();
        } else {
            name = Login.getInstance().getUserInfo().getSv_ul_name();
        }
        List<TuihuoDB> list = LitePal.where("quantity > 0").find(TuihuoDB.class);
        // Totals are recomputed from the same rows sent below, so the order total matches the sum
        // of its lines.
        calculate(list);
        // A new time for each submit; tuihuoPrint reuses it.
        handDate = DateUtil.getDateTime(new Date());

        RequestTuihuoBean requestTuihuoBean = new RequestTuihuoBean();
        requestTuihuoBean.setSv_pc_Operation(name);
        requestTuihuoBean.setSv_pc_noid("");
        requestTuihuoBean.setSv_pc_id(0);
        requestTuihuoBean.setSv_suid(supplier.getSv_suid());
        requestTuihuoBean.setSv_pc_date(handDate);
        requestTuihuoBean.setSv_pc_note(remark == null ? "" : remark);
        // Combined and total both carry the line sum; costs and real pay are sent as 0.
        requestTuihuoBean.setSv_pc_combined(totalPrice);
        requestTuihuoBean.setSv_pc_total(totalPrice);
        requestTuihuoBean.setSv_pc_costs(0);
        // A null or empty payment method is sent as an empty string.
        requestTuihuoBean.setSv_pc_settlement(TextUtils.isEmpty(payMethod) ? "" : payMethod);
        requestTuihuoBean.setSv_pc_state(state);
        requestTuihuoBean.setSv_pc_realpay(0);
        requestTuihuoBean.setSv_associated_code("");
        requestTuihuoBean.setIs_single_product(true);

        List<RequestTuihuoBean.PrlistBean> prlist = new ArrayList<>();
        for (TuihuoDB db : list) {
            RequestTuihuoBean.PrlistBean prlistBean = new RequestTuihuoBean.PrlistBean();
            prlistBean.setProduct_id(db.getProduct_spec_id());
            prlistBean.setSv_pc_pnumber(db.getQuantity());
            prlistBean.setSv_record_id(0);
            prlistBean.setSv_pc_price(db.getSv_p_unitprice());
            // Each line total is quantity times unit price; for example, 2 at 15.00 gives 30.00,
            // the same product the footer total adds up.
            prlistBean.setSv_pc_combined(CalculateUtil.multiply(db.getQuantity(), db.getSv_p_unitprice()));
            prlistBean.setSv_pricing_method(db.getSv_pricing_method());
            prlistBean.setSv_p_barcode(db.getSv_p_barcode());
            // Specs are sent as colour,size only when both are set; either one alone gives an
            // empty string.
            if (!TextUtils.isEmpty(db.getSv_p_specs_color()) && !TextUtils.isEmpty(db.getSv_p_specs_size())) {
                prlistBean.setSv_p_specs(db.getSv_p_specs_color() + "," + db.getSv_p_specs_size());
            } else {
                prlistBean.setSv_p_specs("");
            }
            prlist.add(prlistBean);
        }
        requestTuihuoBean.setPrlist(prlist);
        // The current login's access token authorises the request.
        presenter.addTuihuo(Login.getInstance().getValues().getAccess_token(), requestTuihuoBean);
    }

    /**
     * 打印在清空 TuihuoDB 之前，因为打印读的是表里的商品
     */
    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        dismissLoading();
        // sv_pc_state, kept from toTuihuo, picks which success message is shown.
        ToastUtils.show(sv_pc_state == 1 ? "新增退货成功" : "存为草稿成功");
        if (MySharedPreferences.getData("tuihuo_print", false)) {
            // The response values are used as the order number on the printout.
            tuihuoPrint(((FlowBaseJson) msg.obj).getValues());
        }
        // The table is emptied after printing and before the screen closes, so the next return
        // starts with no rows.
        LitePal.deleteAll(TuihuoDB.class);
        if (getActivity() != null) {
            // getActivity is null once the fragment is detached; in that case the screen is not
            // closed here.
            getActivity().finish();
        }
    }

    @Override
    public void onHttpError(int requestCode, String errorMsg, String className) {
        super.onHttpError(requestCode, errorMsg, className);
        // On error the table and the screen are left as they are, so the user can submit again.
        ToastUtils.show(errorMsg);
        dismissLoading();
    }

    private void tuihuoPrint(String orderCode) {
        PrintInfoBean printInfoBean = new PrintInfoBean();
        printInfoBean.setPrintType("退货单");
        printInfoBean.setOrderTime(handDate);
        printInfoBean.setOrderNumber(orderCode);
        // Uses the supplier stored by toTuihuo for this submit.
        printInfoBean.setSupplierName(selectSupplier.getSv_suname());
        printInfoBean.setContext(getActivity());
        List<GoodsFlowPrintBean> datas = new ArrayList<>();
        // The printed lines come from the table, not from the request built in toTuihuo, so they
        // reflect the rows at print time.
        for (TuihuoDB db : LitePal.where("quantity > 0").find(TuihuoDB.class)) {
            GoodsFlowPrintBean printBean = new GoodsFlowPrintBean();
            printBean.setBarCode(db.getSv_p_barcode());
            printBean.setUnitPrice(db.getSv_p_unitprice());
            printBean.setUnit(db.getSv_p_unit());
            printBean.setProductNum(db.getQuantity());
            // The name gets (colour,size) only when both are set, the same rule the request uses
            // for specs.
            if (!TextUtils.isEmpty(db.getSv_p_specs_color()) && !TextUtils.isEmpty(db.getSv_p_specs_size())) {
                printBean.setProductName(db.getSv_p_name() + "(" + db.getSv_p_specs_color() + "," + db.getSv_p_specs_size() + ")");
            } else {
                printBean.setProductName(db.getSv_p_name());
            }
            printBean.setPriceMethod(db.getSv_pricing_method());
            printBean.setTotalPrice(CalculateUtil.multiply(db.getSv_p_unitprice(), db.getQuantity()));
            datas.add(printBean);
        }
        GoodsFlowPrint.goodsFlowPrint(printInfoBean, datas);
    }
}
