/*
 * Shows one return-goods slip and lets the user edit, complete, delete or print it. refreshData
 * must run after onCreateView, because it writes into the binding that onCreateView inflates, and
 * it stores the slip and the listener that the buttons and HTTP callbacks rely on. The add-goods
 * button copies the slip's lines into the local TuihuoDB table and opens ActivityTuihuo. The
 * complete and delete buttons send requests through StockPresenter, and onHttpSuccess reports the
 * replies back through DeleteStockListener. Printing turns the same lines into GoodsFlowPrintBean
 * rows for GoodsFlowPrint.
 */
package com.torvito.total.view.fragment.good_flow_land;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.GoodsFlowPrint;
import com.torvito.total.databinding.FragmentTuihuoDetailBinding;
import com.torvito.total.fuzhuang.view.adapter.TuihuoGoodsDetailAdapter;
import com.torvito.total.model.database.TuihuoDB;
import com.torvito.total.model.entity.GoodsFlowPrintBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestTuihuoBean;
import com.torvito.total.model.entity.RespondTuihuoBean;
import com.torvito.total.myinterface.DeleteStockListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.good_flow_land.ActivityTuihuo;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.SelectPayMethodAndSupplierDialog;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class TuihuoDetailFragment extends BaseFragment {
    private FragmentTuihuoDetailBinding binding;
    private DeleteStockListener deleteStockListener;
    private SelectPayMethodAndSupplierDialog dialog;
    private StockPresenter presenter;
    /**
     * Read when reply 121 arrives; only while it equals 1 is that reply handled as a completed
     * slip, with a toast, the listener call and the complete button hidden.
     */
    private int state = 1;

    /**
     * The slip currently shown. It stays null until refreshData gets a non-null bean, and
     * stockPrint, handlerStock and deleteStock read it without a null check, so those buttons
     * depend on an earlier refresh.
     */
    private RespondTuihuoBean.ValuesBean.ListBean valuesBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The inflated root is cached, so a recreated view reuses the same layout and does not
            // build a second presenter or attach the listeners again.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater,
                        R.layout.fragment_tuihuo_detail, container, false);
                rootView = binding.getRoot();
                initView();
                initViewListener();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private TuihuoGoodsDetailAdapter stockGoodsAdapter;

    @SuppressLint("SetTextI18n")
    public void refreshData(RespondTuihuoBean.ValuesBean.ListBean listBean, DeleteStockListener deleteStockListener) {
        // A null slip only switches to the empty-state panel; the listener is not stored and the
        // previously shown slip stays in valuesBean.
        if (listBean == null) {
            binding.llContent.setVisibility(View.GONE);
            binding.llNoDataShow.setVisibility(View.VISIBLE);
            return;
        }
        this.deleteStockListener = deleteStockListener;

        binding.llContent.setVisibility(View.VISIBLE);
        binding.llNoDataShow.setVisibility(View.GONE);

        valuesBean = listBean;

        List<RespondTuihuoBean.ValuesBean.ListBean.PrlistBean> prlistBeans = listBean.getPrlist();
        // Each refresh builds a new layout manager and adapter rather than updating the old
        // adapter's data.
        binding.rvGoodsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        stockGoodsAdapter = new TuihuoGoodsDetailAdapter(prlistBeans);
        binding.rvGoodsList.setAdapter(stockGoodsAdapter);
        stockGoodsAdapter.notifyDataSetChanged();

        double totalNum = 0;
        double totalPrice = 0;
        for (RespondTuihuoBean.ValuesBean.ListBean.PrlistBean prlistBean : prlistBeans) {
            // Pricing method 1 counts each line as one item and prices it by weight; other lines
            // use the quantity. Example: a 5.0 line weighing 2.4 adds 1 and 12.0, and a 3.0 line
            // with quantity 4 adds 4 and 12.0, giving 5.0 items and 24.0 in total.
            if (prlistBean.getSv_pricing_method() == 1) {
                totalNum = CalculateUtil.add(totalNum, 1.0);
                totalPrice = CalculateUtil.add(totalPrice,
                        CalculateUtil.multiply(prlistBean.getSv_pc_price(), prlistBean.getSv_p_weight()));
            } else {
                totalNum = CalculateUtil.add(totalNum, prlistBean.getSv_pc_pnumber());
                totalPrice = CalculateUtil.add(totalPrice,
                        CalculateUtil.multiply(prlistBean.getSv_pc_price(), prlistBean.getSv_pc_pnumber()));
            }

        }
        // totalNum is a double, so the count shows with a decimal, for example 5.0.
        binding.tvTotalNum.setText("退货" + prlistBeans.size() + "种商品,共" + totalNum + "件");

        // Without this authority the total-price text is left unchanged.
        if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
            binding.tvTotalPrice.setText("总金额:" + totalPrice);
        }

        //单据状态：草稿0 完成1
        if (listBean.getSv_pc_state() == 0) {
            binding.btCompleteStock.setVisibility(View.VISIBLE);
        } else {
            binding.btCompleteStock.setVisibility(View.GONE);
        }
    }

    private void initView() {
        presenter = new StockPresenter(this);
    }

    private void initViewListener() {

        binding.rlDeleteStock.setOnClickListener(view -> deleteStock());
        binding.btAddGoods.setOnClickListener(view -> {
            // The whole local table is cleared first, so the editing screen starts with only this
            // slip's lines.
            LitePal.deleteAll(TuihuoDB.class);
            if (valuesBean != null
                    && valuesBean.getPrlist() != null
                    && valuesBean.getPrlist().size() > 0) {
                for (RespondTuihuoBean.ValuesBean.ListBean.PrlistBean bean : valuesBean.getPrlist()) {
                    TuihuoDB tuihuoDB = new TuihuoDB();
                    tuihuoDB.setCategoryId(bean.getProductcategory_id() + "");
                    tuihuoDB.setSv_p_artno(bean.getSv_p_barcode());
                    tuihuoDB.setSv_p_barcode(bean.getSv_p_barcode());

                    tuihuoDB.setProduct_id(bean.getProduct_id());
                    tuihuoDB.setProduct_spec_id(bean.getProduct_id());

                    tuihuoDB.setSv_p_name(bean.getSv_p_name());
                    tuihuoDB.setQuantity(bean.getSv_pc_pnumber());
                    tuihuoDB.setSv_p_unit(bean.getSv_p_unit());

                    tuihuoDB.setSv_p_unitprice(bean.getSv_pc_price());
                    // Specs are split into colour and size only when there are exactly two
                    // comma-separated parts, for example "Red,XL" gives colour Red and size XL;
                    // any other value leaves the colour empty.
                    if (!TextUtils.isEmpty(bean.getSv_p_specs())) {
                        if (bean.getSv_p_specs().contains(",")) {
                            if (bean.getSv_p_specs().split(",").length == 2) {
                                String spec1 = bean.getSv_p_specs().split(",")[0];
                                String spec2 = bean.getSv_p_specs().split(",")[1];
                                tuihuoDB.setSv_p_specs_color(spec1);
                                tuihuoDB.setSv_p_specs_size(spec2);
                            } else {
                                tuihuoDB.setSv_p_specs_color("");
                                tuihuoDB.setSv_p_specs_color("");
                            }
                        } else {
                            tuihuoDB.setSv_p_specs_color("");
                            tuihuoDB.setSv_p_specs_color("");
                        }
                    } else {
                        tuihuoDB.setSv_p_specs_color("");
                        tuihuoDB.setSv_p_specs_color("");
                    }
                    tuihuoDB.setSv_pricing_method(bean.getSv_pricing_method());

                    if (bean.getSv_pricing_method() == 0) {
                        //0，按个称，1，条码称
                        if (bean.getSv_p_storage() > 0) {
                            // 如果商品退货的数量超过商品允许最大退货数量，将商品允许最大退货数量赋值给退货商品数量
                            if (bean.getSv_pc_pnumber() > bean.getSv_p_storage()) {
                                // Storage gets the smaller of the returned quantity and
                                // sv_p_storage; for example, quantity 8 against storage 5 stores
                                // 5. A line whose sv_p_storage is not above zero is never saved,
                                // so it does not reach the editing screen.
                                tuihuoDB.setSv_p_storage(bean.getSv_p_storage());
                            } else {
                                tuihuoDB.setSv_p_storage(bean.getSv_pc_pnumber());
                            }
                            tuihuoDB.save();
                        }
                    } else {
                        if (bean.getSv_p_total_weight() > 0) {
                            // 如果商品退货的数量超过商品允许最大退货数量，将商品允许最大退货数量赋值给退货商品数量
                            if (bean.getSv_p_weight() > bean.getSv_p_total_weight()) {
                                // Weighed lines follow the same cap with weight against total
                                // weight, for example weight 3.5 against total 2.0 stores 2.0; a
                                // total weight of zero or less leaves the line unsaved.
                                tuihuoDB.setSv_p_storage(bean.getSv_p_total_weight());
                            } else {
                                tuihuoDB.setSv_p_storage(bean.getSv_p_weight());
                            }
                            tuihuoDB.save();
                        }
                    }
                }
            }
            // The editing screen opens even when no line was saved, or when no slip was loaded.
            startActivity(new Intent(getActivity(), ActivityTuihuo.class));
        });
        binding.btCompleteStock.setOnClickListener(view -> {
            // Set before the request so that onHttpSuccess treats reply 121 as a completion.
            // deleteStock sends the slip's own state instead.
            state = 1;
            handlerStock();
        });

        binding.btPrint.setOnClickListener(view -> {
            stockPrint();
        });
    }

    /**
     * The print header is marked as a draft when the slip state is 0 and as complete otherwise,
     * and it carries the slip's date, number and supplier.
     */
    private void stockPrint() {
        PrintInfoBean printInfoBean = new PrintInfoBean();
        if (valuesBean.getSv_pc_state() == 0) {
            printInfoBean.setPrintType("退货单-草稿");
        } else {
            printInfoBean.setPrintType("退货单-完成");
        }
        printInfoBean.setOrderTime(valuesBean.getSv_pc_date());
        printInfoBean.setOrderNumber(valuesBean.getSv_pc_noid());
        printInfoBean.setSupplierName(valuesBean.getSv_suname());
        printInfoBean.setContext(getActivity());
        if (valuesBean.getPrlist() != null
                && valuesBean.getPrlist().size() > 0) {
            List<RespondTuihuoBean.ValuesBean.ListBean.PrlistBean> list = valuesBean.getPrlist();
            List<GoodsFlowPrintBean> printBeans = new ArrayList<>();
            for (RespondTuihuoBean.ValuesBean.ListBean.PrlistBean bean : list) {
                GoodsFlowPrintBean printBean = new GoodsFlowPrintBean();
                printBean.setBarCode(bean.getSv_p_barcode());
                printBean.setUnitPrice(bean.getSv_pc_price());
                printBean.setUnit(bean.getSv_p_unit());
                printBean.setProductNum(bean.getSv_pc_pnumber());
                if (!TextUtils.isEmpty(bean.getSv_p_specs())) {
                    // When specs exist they are shown in brackets after the product name.
                    printBean.setProductName(bean.getSv_p_name() + "(" + bean.getSv_p_specs() + ")");
                } else {
                    printBean.setProductName(bean.getSv_p_name());
                }
                printBean.setPriceMethod(bean.getSv_pricing_method());
                // The row total is always unit price times sv_pc_pnumber, for example 3.0 × 4 =
                // 12.0, whatever the pricing method.
                printBean.setTotalPrice(CalculateUtil.multiply(bean.getSv_pc_price(), bean.getSv_pc_pnumber()));
                printBeans.add(printBean);
            }
            GoodsFlowPrint.goodsFlowPrint(printInfoBean, printBeans);
        } else {
            // A slip with no lines prints nothing and only shows a toast.
            ToastUtils.show("没有需要打印的内容");
        }
    }

    @Override
    public void onHttpSuccess(int tag, Message message) {
        super.onHttpSuccess(tag, message);
        // Closes the loading view that handlerStock opens; deleteStock opens none.
        dismissLoading();
        switch (tag) {
            case 54:
                ToastUtils.show("删除成功");
                deleteStockListener.deleteSuccess();
                break;
            case 121:
                if (state == 1) {
                    ToastUtils.show("审核通过");
                    deleteStockListener.handlerSuccess();
                    // The slip is now complete, so the complete button is hidden to match the
                    // state check in refreshData.
                    binding.btCompleteStock.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onHttpError(int tag, String msg, String code) {
        super.onHttpError(tag, msg, code);
        // Errors from either request only show the server message.
        ToastUtils.show(msg);
        dismissLoading();
    }

    /**
     * Sends the shown slip to addTuihuo with state 1, the current time as its date, an empty note,
     * and costs and real pay of 0.0, while keeping its number, id, supplier, combined value, total
     * and settlement.
     */
    private void handlerStock() {
        showLoading();

        String name;
        // A sales clerk account records the employee name as the operator; any other account
        // records the user name.
        if (Login.getInstance().getValues().isIs_salesclerk()) {
            name = Login.getInstance().getValues().getSv_employee_name();
        } else {
            name = Login.getInstance().getUserInfo().getSv_ul_name();
        }
        RequestTuihuoBean requestTuihuoBean = new RequestTuihuoBean();
        requestTuihuoBean.setSv_pc_noid(valuesBean.getSv_pc_noid());
        requestTuihuoBean.setSv_pc_id(valuesBean.getSv_pc_id());
        requestTuihuoBean.setSv_pc_Operation(name);
        requestTuihuoBean.setSv_suid(valuesBean.getSv_suid() + "");

        // The request carries the moment of completion, not the slip's original date.
        requestTuihuoBean.setSv_pc_date(DateUtil.getDateTime());
        requestTuihuoBean.setSv_pc_note("");
        requestTuihuoBean.setSv_pc_combined(valuesBean.getSv_pc_combined());
        requestTuihuoBean.setSv_pc_total(valuesBean.getSv_pc_total());
        requestTuihuoBean.setSv_pc_costs(0.0);
        requestTuihuoBean.setSv_pc_settlement(valuesBean.getSv_pc_settlement());
        requestTuihuoBean.setSv_pc_state(1);
        requestTuihuoBean.setSv_pc_realpay(0.0);

        requestTuihuoBean.setSv_associated_code("");
        requestTuihuoBean.setIs_single_product(true);
        List<RequestTuihuoBean.PrlistBean> prlist = new ArrayList<>();
        LitePal.findAll(TuihuoDB.class);

        for (RespondTuihuoBean.ValuesBean.ListBean.PrlistBean bean : valuesBean.getPrlist()) {
            RequestTuihuoBean.PrlistBean prlistBean = new RequestTuihuoBean.PrlistBean();
            prlistBean.setProduct_id(bean.getProduct_id());
            // Weighed lines send their weight as the quantity, matching how refreshData counts
            // them.
            if (bean.getSv_pricing_method() == 1) {
                prlistBean.setSv_pc_pnumber(bean.getSv_p_weight());
            } else {
                prlistBean.setSv_pc_pnumber(bean.getSv_pc_pnumber());
            }
            prlistBean.setSv_record_id(bean.getSv_record_id());
            prlistBean.setSv_pc_price(bean.getSv_pc_price());
            // Every line carries the slip's combined value rather than a value of its own.
            prlistBean.setSv_pc_combined(valuesBean.getSv_pc_combined());
            prlistBean.setSv_pricing_method(bean.getSv_pricing_method());
            prlistBean.setSv_p_barcode(bean.getSv_p_barcode());
            prlistBean.setSv_p_specs(bean.getSv_p_specs());
            prlist.add(prlistBean);
        }
        requestTuihuoBean.setPrlist(prlist);

        // The reply comes back to onHttpSuccess with tag 121 or to onHttpError.
        presenter.addTuihuo(Login.getInstance().getValues().getAccess_token(), requestTuihuoBean);
    }

    /**
     * Deletion sends the slip number, its current state and its id, and shows no loading view; the
     * reply arrives as tag 54.
     */
    private void deleteStock() {
        //state草稿0完成1
        presenter.deleteStock(Login.getInstance().getValues().getAccess_token(),
                valuesBean.getSv_pc_noid(), valuesBean.getSv_pc_state(), valuesBean.getSv_pc_id());
    }
}
