/*
 * Shows the goods transfer (调货) cart for one target shop, held locally as LitePal DiaohuoDB rows
 * filtered by the target shop ID of the host ActivityDiaohuo. The fragment casts getActivity() to
 * ActivityDiaohuo wherever it reads shop data. calculateStock totals the cart and shows the
 * totals, and its totalPrice feeds both the pay-method dialog and the request.
 * SelectPayMethodDialog calls back onSaveDraft or onCompleteStock, which build a
 * RequestDiaohuoBean and send it through StockPresenter. On HTTP success the fragment optionally
 * prints the order, deletes the cart rows and closes the activity.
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
import com.torvito.total.databinding.TableDiaohuoOrderDetailBinding;
import com.torvito.total.model.database.DiaohuoDB;
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.entity.FlowBaseJson;
import com.torvito.total.model.entity.GoodsFlowPrintBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestDiaohuoBean;
import com.torvito.total.myinterface.HandStockListener;
import com.torvito.total.myinterface.OnStockItemHandleListener;
import com.torvito.total.myinterface.OnSureYaohuoListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.good_flow_land.ActivityDiaohuo;
import com.torvito.total.view.adapter.DiaohuoItemOrderAdapter;
import com.torvito.total.view.widget.LandDiaohuoDialog;
import com.torvito.total.view.widget.SelectPayMethodDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.litepal.LitePal;

/**
 * Acts as the listener for three sources: adapter clicks and deletes, the pay-method dialog's
 * draft and confirm buttons, and the edit dialog's refresh callback.
 */
public class DiaohuoOrderFragment extends BaseLandFragment implements OnStockItemHandleListener, OnSureYaohuoListener, HandStockListener {
    private TableDiaohuoOrderDetailBinding binding;
    private List<DiaohuoDB> diaohuoDBS = new ArrayList<>();
    private DiaohuoItemOrderAdapter adapter;
    private StockPresenter presenter;
    private LandDiaohuoDialog landDiaohuoDialog;
    private SelectPayMethodDialog dialog;
    /**
     * Set by calculateStock; totalPrice is read later by the pay dialog and toDiaohuo, so it holds
     * whatever the last calculation produced.
     */
    private double totalNum = 0;
    private double totalPrice = 0;
    /**
     * Read from the host activity in initView and sent with every request; until then they hold 0
     * and "".
     */
    private int sv_allocation_id = 0;
    private String sv_allocation_code = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Inflates and wires up only once, so returning to this fragment reuses the existing
            // view and its listeners.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.table_diaohuo_order_detail,
                        container, false);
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
        // Requires the fragment to be attached to an ActivityDiaohuo, otherwise the cast fails.
        sv_allocation_id = ((ActivityDiaohuo) getActivity()).getSv_allocation_id();
        sv_allocation_code = ((ActivityDiaohuo) getActivity()).getSv_allocation_code();
        landDiaohuoDialog = new LandDiaohuoDialog(getActivity(), this);
        presenter = new StockPresenter(this);
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        adapter = new DiaohuoItemOrderAdapter();
        // Registers this fragment for item click and delete callbacks and hands the adapter the
        // target shop ID.
        adapter.setOnItemClickListener(this, ((ActivityDiaohuo) getActivity()).getTargetShopID());
        binding.recyclerView.setAdapter(adapter);
        // Runs after the adapter is attached, because refreshData pushes rows into it and writes
        // the totals into the binding.
        refreshData();
    }

    /**
     * 数据监听
     */
    private void initListener() {
        binding.btnNextStep.setOnClickListener(v -> {
            // Queries the database again instead of using diaohuoDBS, so the check sees the rows
            // as currently stored.
            List<DiaohuoDB> drafts = LitePal.where("target_id=?", ((ActivityDiaohuo) getActivity()).getTargetShopID()).find(DiaohuoDB.class);
            if (drafts != null && drafts.size() > 0) {//购物车不为空才能进行下一步
                dialog = new SelectPayMethodDialog(getActivity());
                dialog.setOnItemClickListener(DiaohuoOrderFragment.this);
                // The dialog shows the totalPrice from the most recent calculateStock call.
                dialog.showSelectPayMethodDialog(totalPrice);
            } else {
                ToastUtils.show("请选择调货的商品");
            }
        });
        // This runs before the stored value is read back. The switch's layout default is stored
        // only when no "yaohuo_print" choice has been saved yet, so a saved choice is kept.
        MySharedPreferences.setData("yaohuo_print", (boolean) MySharedPreferences.getData("yaohuo_print", binding.swDiaohuoPrint.isChecked()));
        binding.swDiaohuoPrint.setChecked((boolean) MySharedPreferences.getData("yaohuo_print", false));
        binding.swDiaohuoPrint.setOnCheckedChangeListener((compoundButton, isChecked) -> MySharedPreferences.setData("yaohuo_print", isChecked));
    }

    public void refreshData() {
        // Replaces the cached list with a fresh query, then updates the adapter and the totals in
        // that order.
        diaohuoDBS = LitePal.where("target_id=?", ((ActivityDiaohuo) getActivity()).getTargetShopID()).find(DiaohuoDB.class);
        adapter.setData(diaohuoDBS);
        calculateStock(diaohuoDBS);
    }

    /**
     * 调货单修改商品
     */
    @Override
    public void onItemClick(View view, int position) {
        diaohuoDBS = LitePal.where("target_id=?", ((ActivityDiaohuo) getActivity()).getTargetShopID()).find(DiaohuoDB.class);
        // position indexes a fresh query, so it matches the row on screen only while the adapter's
        // list came from the same query through refreshData.
        landDiaohuoDialog.showLandDiaohuoDialog(diaohuoDBS.get(position));
    }

    /**
     * 删除购物车商品后刷新列表和总金额
     */
    @Override
    public void onItemDelete(View view, int position) {
        refreshData();
    }


    /**
     * 计算调货单数量和金额
     */
    public void calculateStock(List<DiaohuoDB> diaohuoDBS) {
        if (diaohuoDBS != null && diaohuoDBS.size() > 0) {
            totalNum = 0;
            totalPrice = 0;

            for (DiaohuoDB goods : diaohuoDBS) {
                // Example: a weighed item of 2.5 at 10 plus a counted item of 3 at 4 gives
                // totalNum 1 + 3 = 4 and totalPrice 25 + 12 = 37.
                if (goods.getSv_pricing_method() == 1) {
                    //计重方式只累加一次
                    totalNum = CalculateUtil.add(totalNum, 1);
                } else {
                    totalNum = CalculateUtil.add(totalNum, goods.getQuantity());
                }
                totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(goods.getSv_p_unitprice(), goods.getQuantity()));
            }

            binding.tvNumberCount.setText("调货" + diaohuoDBS.size() + "种商品,共" + Global.getDoubleString(totalNum) + "件");
            // Only users with the Direct_Price_Total permission see the amount; everyone else sees
            // asterisks, in both branches.
            if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) {
                binding.tvTotalPrice.setText("总金额:" + Global.getDoubleMoney(totalPrice));
            } else {
                binding.tvTotalPrice.setText("总金额: ****");
            }
        } else {
            binding.tvNumberCount.setText("调货0种商品,共0件");
            if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) {
                binding.tvTotalPrice.setText("总金额:0.0");
            } else {
                binding.tvTotalPrice.setText("总金额: ****");
            }
        }
    }

    /**
     * Set once when the fragment object is created, not at submit time; it is printed as the order
     * time.
     */
    String handDate = DateUtil.getDateTime(new Date());

    /**
     * Both overloads are empty; only the no-argument onHandStock reacts, by reloading the cart.
     */
    @Override
    public void onHandStock(GlobalProductBeanDB product, double total) {

    }

    @Override
    public void onHandStock(List<FzSpecDB> fzSpecDBS, Set<Integer> integers, GlobalProductBeanDB product, double total) {

    }

    @Override
    public void onHandStock() {
        refreshData();
    }

    /**
     * 保存草稿
     */
    @Override
    public void onSaveDraft(String payMethod) {
        //向服务器传输数据，获取订单ID
        toDiaohuo(0, payMethod);
    }

    /**
     * 确认调货
     */
    @Override
    public void onCompleteStock(String payMethod) {
        // Confirming needs the DirectApproval permission; onSaveDraft sends a draft without this
        // check.
        if (!AuthorityUtils.getInstance().isStockFlowAuthority("DirectApproval")) {
            ToastUtils.show("您还没有此权限，请联系管理员");
        } else {
            //向服务器传输数据，获取订单ID
            toDiaohuo(1, payMethod);
        }
    }

    /**
     * pc_status 0 sends a draft and 1 sends a confirmed transfer; any other value builds the
     * request but sends nothing.
     */
    private void toDiaohuo(int pc_status, String payMethod) {
        showLoading();
        RequestDiaohuoBean diaohuoBean = new RequestDiaohuoBean();
        // Total and combined amounts both come from the cached totalPrice, not from the records
        // built below.
        diaohuoBean.setSv_pc_total(totalPrice);
        diaohuoBean.setSv_pc_combined(totalPrice);
        diaohuoBean.setSv_pc_settlement(payMethod);
        // Actual payment and costs are always sent as zero.
        diaohuoBean.setSv_pc_realpay(0);
        diaohuoBean.setSv_pc_costs(0);
        diaohuoBean.setSv_allocation_code(sv_allocation_code);
        diaohuoBean.setSv_allocation_id(sv_allocation_id);
        diaohuoBean.setSv_user_id(((ActivityDiaohuo) getActivity()).getCurrentShopID());
        diaohuoBean.setSv_remark("");
        diaohuoBean.setSv_target_id(((ActivityDiaohuo) getActivity()).getTargetShopID());
        diaohuoBean.setSv_source_id(((ActivityDiaohuo) getActivity()).getSourceShopID());//商家ID
        diaohuoBean.setSv_effective_date(DateUtil.getDate(new Date()));
        // Builds the records from the rows stored now, not from the list shown in the adapter.
        List<DiaohuoDB> recordList = LitePal.where("target_id=?", ((ActivityDiaohuo) getActivity()).getTargetShopID()).find(DiaohuoDB.class);
        RequestDiaohuoBean.Record record;
        List<RequestDiaohuoBean.Record> recordlist = new ArrayList<>();
        int totalNumber = 0;
        double totalWeight = 0;
        for (DiaohuoDB goods : recordList) {
            record = new RequestDiaohuoBean.Record();
            record.setRecord_id(goods.getRecord_id());
            record.setProduct_id(goods.getProduct_spec_id());
            record.setSv_p_unit(goods.getSv_p_unit());
            // Color and size are joined only when both are non-empty, e.g. "red" and "XL" give
            // "red,XL"; otherwise the field is an empty string.
            if (!TextUtils.isEmpty(goods.getSv_p_specs_color()) && !TextUtils.isEmpty(goods.getSv_p_specs_size())) {
                record.setSv_zdyh_specs(goods.getSv_p_specs_color() + "," + goods.getSv_p_specs_size());
            } else {
                record.setSv_zdyh_specs("");
            }
            record.setSv_pricing_method(goods.getSv_pricing_method());
            // Weighed goods send their quantity as weight and add it to totalWeight with add3;
            // other goods send an int count, truncating, so 2.9 becomes 2.
            if (goods.getSv_pricing_method() == 1) {
                record.setSv_zdyh_weight(goods.getQuantity());
                totalWeight = CalculateUtil.add3(totalWeight, goods.getQuantity());
            } else {
                record.setSv_zdyh_number((int) goods.getQuantity());
                totalNumber = totalNumber + (int) goods.getQuantity();
            }
            record.setSv_zdyh_price(goods.getSv_p_unitprice());
            record.setSv_p_barcode(goods.getSv_p_barcode());
            // Each record carries its own line total, quantity times unit price.
            record.setSv_zdyh_totalmoney(CalculateUtil.multiply(goods.getQuantity(), goods.getSv_p_unitprice()));

            recordlist.add(record);
        }
        diaohuoBean.setSv_number(totalNumber);//总件数
        diaohuoBean.setSv_weight(totalWeight);//总重量
        diaohuoBean.setRecordlist(recordlist);

        if (pc_status == 0) {//草稿
            // Both requests use the access token from the Login singleton; the reply arrives in
            // onHttpSuccess or onHttpError.
            presenter.addDiaohuoToDraft(Login.getInstance().getValues().getAccess_token(), diaohuoBean);
        } else if (pc_status == 1) {//确认调货
            presenter.addDiaohuoToComplete(Login.getInstance().getValues().getAccess_token(), diaohuoBean);
        }
    }

    @Override
    public void onHttpSuccess(int TAG, Message msg) {
        super.onHttpSuccess(TAG, msg);
        // Closes the loading indicator opened in toDiaohuo.
        dismissLoading();
        // The response values string is used as the printed order number.
        FlowBaseJson responseJson = (FlowBaseJson) msg.obj;
        ToastUtils.show("操作调货成功");
        // Printing must come before the delete, since yaohuoPrint reads the cart rows from the
        // database; afterwards the print list would be empty.
        yaohuoPrint(responseJson.getValues());
        // Clears only this target shop's cart, then closes the activity.
        LitePal.deleteAll(DiaohuoDB.class, "target_id = ?", ((ActivityDiaohuo) getActivity()).getTargetShopID());
        getActivity().finish();
    }

    @Override
    public void onHttpError(int TAG, String code, String msg) {
        super.onHttpError(TAG, code, msg);
        // On failure the cart rows are kept, so the user can submit again.
        ToastUtils.show(msg);
        dismissLoading();
    }

    private void yaohuoPrint(String number) {
        PrintInfoBean printInfoBean = new PrintInfoBean();
        printInfoBean.setPrintType("调货单");//单据名称
        printInfoBean.setOrderNumber(number);//订单编号
        printInfoBean.setOrderTime(handDate);//时间
        printInfoBean.setShouhuoshang(((ActivityDiaohuo) getActivity()).getTargetShopName());
        printInfoBean.setGeihuoshang(((ActivityDiaohuo) getActivity()).getSourceShopName());
        printInfoBean.setContext(getActivity());
        // The header is built every time, but printing happens only when the saved switch value is
        // true.
        if ((boolean) MySharedPreferences.getData("yaohuo_print", false)) {
            List<DiaohuoDB> diaohuoDBS = LitePal.where("target_id=?", ((ActivityDiaohuo) getActivity()).getTargetShopID()).find(DiaohuoDB.class);
            List<GoodsFlowPrintBean> goodsFlowPrintBeans = new ArrayList<>();
            GoodsFlowPrintBean printGoodsBean;
            for (DiaohuoDB diaohuoDB : diaohuoDBS) {
                printGoodsBean = new GoodsFlowPrintBean();
                printGoodsBean.setBarCode(diaohuoDB.getSv_p_barcode());
                printGoodsBean.setUnitPrice(diaohuoDB.getSv_p_unitprice());
                printGoodsBean.setUnit(diaohuoDB.getSv_p_unit());
                printGoodsBean.setProductNum(diaohuoDB.getQuantity());
                if (!TextUtils.isEmpty(diaohuoDB.getSv_p_specs_color()) && !TextUtils.isEmpty(diaohuoDB.getSv_p_specs_size())) {
                    // Adds a "(color,size)" suffix to the name only when both parts are present.
                    printGoodsBean.setProductName(diaohuoDB.getSv_p_name() + "(" + diaohuoDB.getSv_p_specs_color() + ","
                            + diaohuoDB.getSv_p_specs_size() + ")");
                } else {
                    printGoodsBean.setProductName(diaohuoDB.getSv_p_name());
                }
                printGoodsBean.setPriceMethod(diaohuoDB.getSv_pricing_method());//1计重  0 非计重
                printGoodsBean.setTotalPrice(CalculateUtil.multiply(diaohuoDB.getSv_p_unitprice(), diaohuoDB.getQuantity()));
                goodsFlowPrintBeans.add(printGoodsBean);
            }
            // Sends the header and one line per cart row to the shared goods-flow print routine.
            GoodsFlowPrint.goodsFlowPrint(printInfoBean, goodsFlowPrintBeans);
        }
    }
}
