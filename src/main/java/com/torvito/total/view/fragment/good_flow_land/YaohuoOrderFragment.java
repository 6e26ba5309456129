/*
 * Shows the rows saved locally in LitePal for the host activity's target shop, totals them, and
 * submits them as one request through StockPresenter. initView reads the allocation id and code
 * from the hosting ActivityGoodsFlowYaohuo, attaches the adapter and loads the rows. The next-step
 * button opens SelectPayMethodDialog, whose callbacks onSaveDraft and onCompleteStock build a
 * RequestYaohuoBean from the stored rows. The request total is the totalPrice that calculateStock
 * last computed. On success the rows may be printed, then they are deleted and the activity
 * finishes.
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
import com.torvito.total.databinding.TableYaohuoOrderDetailBinding;
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.YaohuoDB;
import com.torvito.total.model.entity.FlowBaseJson;
import com.torvito.total.model.entity.GoodsFlowPrintBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestYaohuoBean;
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
import com.torvito.total.view.activity.good_flow_land.ActivityGoodsFlowYaohuo;
import com.torvito.total.view.adapter.YaohuoItemOrderAdapter;
import com.torvito.total.view.widget.LandYaohuoDialog;
import com.torvito.total.view.widget.SelectPayMethodDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.litepal.LitePal;

/**
 * Acts as the callback for the item adapter, the LandYaohuoDialog and the pay-method dialog, each
 * of which is handed this fragment.
 */
public class YaohuoOrderFragment extends BaseLandFragment implements OnStockItemHandleListener
        , OnSureYaohuoListener, HandStockListener {


    private YaohuoItemOrderAdapter adapter;
    private LandYaohuoDialog landYaohuoDialog;
    /**
     * Last list loaded for the target shop. refreshData and onItemClick replace it as a whole and
     * never edit it in place.
     */
    private List<YaohuoDB> yaohuoDBS = new ArrayList<>();

    /**
     * Written only by calculateStock. totalPrice is later sent as both the total and the combined
     * amount in toYaohuo.
     */
    private double totalNum = 0, totalPrice = 0;
    private TableYaohuoOrderDetailBinding binding;

    private SelectPayMethodDialog dialog;
    private StockPresenter presenter;
    /**
     * Copied from the host activity in initView, and 0 and the empty string until then.
     */
    private int sv_allocation_id = 0;
    private String sv_allocation_code = "";
    /**
     * Captured once when the fragment object is created, so the printed order time is that moment
     * rather than the time of submission.
     */
    String handDate = DateUtil.getDateTime(new Date());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The view and its listeners are built only on the first call. Later calls return the
            // cached rootView without binding again.
            if (rootView == null) {
                //通过DataBinding获取布局
                binding = DataBindingUtil.inflate(inflater,
                        R.layout.table_yaohuo_order_detail, container, false);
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
        // Assumes the host is ActivityGoodsFlowYaohuo. Any other activity makes these casts throw,
        // and onCreateView catches that.
        sv_allocation_id = ((ActivityGoodsFlowYaohuo) getActivity()).getSv_allocation_id();
        sv_allocation_code = ((ActivityGoodsFlowYaohuo) getActivity()).getSv_allocation_code();
        landYaohuoDialog = new LandYaohuoDialog(getActivity(), this);

        presenter = new StockPresenter(this);
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        adapter = new YaohuoItemOrderAdapter();
        // The adapter receives the target shop id along with this fragment as its item callback.
        adapter.setOnItemClickListener(this, ((ActivityGoodsFlowYaohuo) getActivity()).getTargetShopID());
        binding.recyclerView.setAdapter(adapter);
        // Rows are loaded only after the adapter is attached, because refreshData hands them to
        // it.
        refreshData();
    }

    private void initListener() {
        binding.btnNextStep.setOnClickListener(v -> {

            // Queries the database again instead of reading the field, so the check sees rows
            // saved since the last refresh. This local list shadows the field.
            List<YaohuoDB> yaohuoDBS = LitePal.where("target_id=?",
                    ((ActivityGoodsFlowYaohuo) getActivity()).getTargetShopID()).find(YaohuoDB.class);
            if (yaohuoDBS != null && yaohuoDBS.size() > 0) {
                dialog = new SelectPayMethodDialog(getActivity());
                dialog.setOnItemClickListener(this);
                // The dialog is shown with the totalPrice from the last calculateStock call.
                dialog.showSelectPayMethodDialog(totalPrice);
            } else {
                ToastUtils.show("请选择订货的商品");
            }
        });

        // The saved preference is read back, off when none is saved yet.
        binding.swYaohuoPrint.setChecked(MySharedPreferences.getData("yaohuo_print", false));
        // Each toggle is stored at once. yaohuoPrint reads the same key when an order succeeds.
        binding.swYaohuoPrint.setOnCheckedChangeListener((buttonView, isChecked) -> MySharedPreferences.setData("yaohuo_print", isChecked));

    }

    /**
     * Reloads every row for the target shop, gives the rows to the adapter and recomputes the
     * totals shown in the footer.
     */
    public void refreshData() {
        yaohuoDBS = LitePal.where("target_id=?",
                ((ActivityGoodsFlowYaohuo) getActivity()).getTargetShopID()).find(YaohuoDB.class);
        adapter.setData(yaohuoDBS);
        calculateStock(yaohuoDBS);
    }


    @Override
    public void onItemClick(View v, int position) {
        // Reloads before indexing, so that position refers to the same database order the adapter
        // was given. The row at that position goes to the edit dialog.
        yaohuoDBS = LitePal.where("target_id=?",
                ((ActivityGoodsFlowYaohuo) getActivity()).getTargetShopID()).find(YaohuoDB.class);
        landYaohuoDialog.showLandYaohuoDialog(yaohuoDBS.get(position));

    }

    @Override
    public void onItemDelete(View v, int position) {
        refreshData();
    }


    /**
     * A row priced by method 1 counts as one piece whatever its quantity, while other rows add
     * their quantity. Every row adds unit price times quantity to the amount. For example, a
     * method 1 row of 2.5 at 10 and another row of 3 at 4 give totalNum 1 + 3 = 4 and totalPrice
     * 25 + 12 = 37.
     */
    public void calculateStock(List<YaohuoDB> yaohuoDBS) {
        if (yaohuoDBS != null && yaohuoDBS.size() > 0) {
            totalNum = 0;
            totalPrice = 0;
            for (YaohuoDB bean : yaohuoDBS) {
                if (bean.getSv_pricing_method() == 1) {
                    totalNum = CalculateUtil.add(totalNum, 1.0);
                } else {
                    totalNum = CalculateUtil.add(totalNum, bean.getQuantity());
                }
                totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(bean.getSv_p_unitprice(), bean.getQuantity()));
            }
            binding.tvNumberCount.setText("订货" + yaohuoDBS.size() + "种商品,共" + (totalNum) + "件");
            // Without the Direct_Price_Total stock-flow authority, the amount is masked with
            // asterisks in both branches.
            if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) {
                binding.tvTotalPrice.setText("总金额:" + Global.getDoubleMoney(totalPrice));
            } else {
                binding.tvTotalPrice.setText("总金额: ****");
            }
        } else {
            binding.tvNumberCount.setText("订货0种商品,共0件");
            if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) {
                binding.tvTotalPrice.setText("总金额:0.0");
            } else {
                binding.tvTotalPrice.setText("总金额: ****");
            }
        }

    }

    @Override
    public void onSaveDraft(String payName) {
        //草稿
        toYaohuo(0, payName);
    }

    @Override
    public void onCompleteStock(String payName) {
        // Completing requires the RequireApproval authority. Without it only a toast is shown and
        // no request is sent.
        if (!AuthorityUtils.getInstance().isStockFlowAuthority("RequireApproval")) {
            ToastUtils.show("您还没有此权限，请联系管理员");
            return;
        }
        toYaohuo(1, payName);
    }

    /**
     * A flag of 0 sends the request as a draft and a flag of 1 sends it as complete. These are the
     * only values the callers pass.
     */
    private void toYaohuo(int flag, String payName) {
        showLoading();
        RequestYaohuoBean yaohuoBean = new RequestYaohuoBean();
        yaohuoBean.setSv_pc_total(totalPrice);
        yaohuoBean.setSv_pc_combined(totalPrice);
        yaohuoBean.setSv_pc_settlement(payName);
        // The paid amount and the costs are always sent as zero.
        yaohuoBean.setSv_pc_realpay(0.00);
        yaohuoBean.setSv_pc_costs(0.00);

        yaohuoBean.setSv_allocation_code(sv_allocation_code);
        yaohuoBean.setSv_allocation_id(sv_allocation_id);
        yaohuoBean.setSv_user_id(((ActivityGoodsFlowYaohuo) getActivity()).getCurrentShopID());
        yaohuoBean.setSv_remark("");
        yaohuoBean.setSv_target_id(((ActivityGoodsFlowYaohuo) getActivity()).getTargetShopID());
        yaohuoBean.setSv_source_id(((ActivityGoodsFlowYaohuo) getActivity()).getSourceShopID());
        yaohuoBean.setSv_effective_date(DateUtil.getDate(new Date()));
        double weight = 0;
        int number = 0;
        List<RequestYaohuoBean.Record> yaohuoBeans = new ArrayList<>();

        // The request total was computed from the rows of the last refresh, while these records
        // are read afresh, so both are expected to reflect the same stored rows.
        List<YaohuoDB> stockBeanDBSs = LitePal.where("target_id=?",
                ((ActivityGoodsFlowYaohuo) getActivity()).getTargetShopID()).find(YaohuoDB.class);
        for (YaohuoDB yaohuoDB : stockBeanDBSs) {
            RequestYaohuoBean.Record recordBeans = new RequestYaohuoBean.Record();
            recordBeans.setRecord_id(yaohuoDB.getRecord_id());
            recordBeans.setProduct_id(yaohuoDB.getProduct_spec_id());
            recordBeans.setSv_p_unit(yaohuoDB.getSv_p_unit());
            // Specs are joined as color,size only when both are non-empty. Otherwise an empty
            // string is sent.
            if (!TextUtils.isEmpty(yaohuoDB.getSv_p_specs_color())
                    && !TextUtils.isEmpty(yaohuoDB.getSv_p_specs_size())) {
                recordBeans.setSv_zdyh_specs(yaohuoDB.getSv_p_specs_color() + "," + yaohuoDB.getSv_p_specs_size());
            } else {
                recordBeans.setSv_zdyh_specs("");
            }
            recordBeans.setSv_pricing_method(yaohuoDB.getSv_pricing_method());
            // A method 1 row adds its quantity to the total weight and sends it as its weight.
            // Other rows add to the item count and send a whole number, with the cast dropping any
            // fraction. With rows of 2.5 (method 1) and 3, sv_weight is 2.5 and sv_number is 3.
            if (yaohuoDB.getSv_pricing_method() == 1) {
                weight = CalculateUtil.add3(weight, yaohuoDB.getQuantity());
                recordBeans.setSv_zdyh_weight(yaohuoDB.getQuantity());
            } else {
                number = number + (int) yaohuoDB.getQuantity();
                recordBeans.setSv_zdyh_number((int) yaohuoDB.getQuantity());
            }
            recordBeans.setSv_zdyh_price(yaohuoDB.getSv_p_unitprice());
            recordBeans.setSv_p_barcode(yaohuoDB.getSv_p_barcode());
            recordBeans.setSv_zdyh_totalmoney(CalculateUtil.multiply(yaohuoDB.getQuantity(), yaohuoDB.getSv_p_unitprice()));
            yaohuoBeans.add(recordBeans);
        }
        yaohuoBean.setSv_number(number);
        yaohuoBean.setSv_weight(weight);
        yaohuoBean.setRecordlist(yaohuoBeans);

        if (flag == 0) {
            // The access token comes from the Login singleton. The result arrives in onHttpSuccess
            // or onHttpError.
            presenter.addYaohuoToDraft(Login.getInstance().getValues().getAccess_token(), yaohuoBean);
        } else if (flag == 1) {
            presenter.addYaohuoToComplete(Login.getInstance().getValues().getAccess_token(), yaohuoBean);
        }
    }

    @Override
    public void onHttpSuccess(int whichApi, Message msg) {
        super.onHttpSuccess(whichApi, msg);
        dismissLoading();
        ToastUtils.show("操作订货成功");
        FlowBaseJson flowBaseJson = (FlowBaseJson) msg.obj;
        // The response's values string becomes the order number on the printout.
        yaohuoPrint(flowBaseJson.getValues());
        // Deletion has to follow printing, because yaohuoPrint reads these same rows from the
        // database to build its lines.
        LitePal.deleteAll(YaohuoDB.class, "target_id = ?",
                ((ActivityGoodsFlowYaohuo) getActivity()).getTargetShopID());
        getActivity().finish();
    }

    @Override
    public void onHttpError(int whichApi, String errorCode, String des) {
        super.onHttpError(whichApi, errorCode, des);
        // On failure the rows stay in the database, so the same order can be submitted again.
        ToastUtils.show(des);
        dismissLoading();
    }

    //订货完成打印
    private void yaohuoPrint(String orderNumber) {
        // Header fields come from the host activity. The target shop name fills both the receiving
        // shop and the ordering shop.
        PrintInfoBean printInfoBean = new PrintInfoBean();
        printInfoBean.setPrintType("订货单");
        printInfoBean.setOrderTime(handDate);
        printInfoBean.setContext(getActivity());
        printInfoBean.setOrderNumber(orderNumber);
        printInfoBean.setGeihuoshang(((ActivityGoodsFlowYaohuo) getActivity()).getSourceShopName());
        printInfoBean.setShouhuoshang(((ActivityGoodsFlowYaohuo) getActivity()).getTargetShopName());
        printInfoBean.setYaohuoShopName(((ActivityGoodsFlowYaohuo) getActivity()).getTargetShopName());

        // Lines are built and printed only when the saved switch is on. Otherwise the header bean
        // is simply discarded.
        if (MySharedPreferences.getData("yaohuo_print", false)) {
            List<YaohuoDB> bean1 = LitePal.where("target_id=?",
                    ((ActivityGoodsFlowYaohuo) getActivity()).getTargetShopID()).find(YaohuoDB.class);
            List<GoodsFlowPrintBean> goodsFlowPrintBeans = new ArrayList<>();
            for (YaohuoDB yaohuoDB : bean1) {
                GoodsFlowPrintBean printBean = new GoodsFlowPrintBean();
                printBean.setBarCode(yaohuoDB.getSv_p_barcode());
                printBean.setUnitPrice(yaohuoDB.getSv_p_unitprice());
                printBean.setUnit(yaohuoDB.getSv_p_unit());
                printBean.setProductNum(yaohuoDB.getQuantity());
                // The product name carries (color,size) only when both specs are present.
                if (!TextUtils.isEmpty(yaohuoDB.getSv_p_specs_color())
                        && !TextUtils.isEmpty(yaohuoDB.getSv_p_specs_size())) {
                    printBean.setProductName(yaohuoDB.getSv_p_name()
                            + "(" + yaohuoDB.getSv_p_specs_color() + "," + yaohuoDB.getSv_p_specs_size() + ")");
                } else {
                    printBean.setProductName(yaohuoDB.getSv_p_name());
                }
                printBean.setPriceMethod(yaohuoDB.getSv_pricing_method());
                printBean.setTotalPrice(CalculateUtil.multiply(yaohuoDB.getSv_p_unitprice(), yaohuoDB.getQuantity()));
                goodsFlowPrintBeans.add(printBean);
            }

            GoodsFlowPrint.goodsFlowPrint(printInfoBean, goodsFlowPrintBeans);
        }
    }

    @Override
    public void onHandStock() {
        refreshData();
    }

    @Override
    public void onHandStock(GlobalProductBeanDB productBean, double num) {

    }

    @Override
    public void onHandStock(List<FzSpecDB> fzSpecDBList, Set<Integer> set, GlobalProductBeanDB productBeanDB, double num) {

    }
}
