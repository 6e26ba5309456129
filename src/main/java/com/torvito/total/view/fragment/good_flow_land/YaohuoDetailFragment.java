/*
 * Shows one goods-request order and lets the user act on it. The host calls refreshData with a
 * list row, the presenter fetches the full detail, and the reply with code 109 fills valuesBean
 * and the shared line list that the adapter, totals, printing and hand-off all read. Printing
 * builds print beans from the loaded lines. Continuing or completing the order writes every line
 * into the local YaohuoDB table and then opens the editing activity. onCreateView must run before
 * refreshData, because the binding and presenter are created there.
 */
package com.torvito.total.view.fragment.good_flow_land;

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
import com.torvito.total.databinding.FragmentYaohuoDetailBinding;
import com.torvito.total.fuzhuang.view.adapter.YaohuoGoodsDetailAdapter;
import com.torvito.total.model.database.YaohuoDB;
import com.torvito.total.model.entity.GoodsFlowPrintBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestYaohuoBean;
import com.torvito.total.model.entity.YaohuoBean;
import com.torvito.total.model.entity.YaohuoDetailBean;
import com.torvito.total.myinterface.DeleteStockListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.good_flow_land.ActivityGoodsFlowYaohuo;
import com.torvito.total.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

public class YaohuoDetailFragment extends BaseFragment {

    private FragmentYaohuoDetailBinding binding;
    private StockPresenter presenter;
    /**
     * Header of the loaded order; stays null until the code 109 reply, and the print and hand-off
     * actions do nothing useful while it is null.
     */
    private YaohuoDetailBean.ValuesBean valuesBean;
    private YaohuoGoodsDetailAdapter yaohuoGoodsDetailAdapter;
    /**
     * The same list instance is given to the adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<YaohuoDetailBean.ValuesBean.GetrecorlistBean> valuesBeans = new ArrayList<>();
    private DeleteStockListener deleteStockListener;
    private int state = 1;
    private String yaohuoTargetName;
    /**
     * Source and target names are taken from the list row in refreshData and are only used as
     * print labels.
     */
    private String geihuoshang;
    private String shouhuoshang;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // Inflation, view setup and listener wiring happen only while rootView is null, so a
            // view recreated for this fragment reuses the existing tree and does not register its
            // listeners twice.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_yaohuo_detail, container, false);
                rootView = binding.getRoot();
                initView();
                initViewListener();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * A null row hides the content and shows the empty view, and no request is sent. Otherwise the
     * listener is kept for the audit and delete replies (codes 53 and 54), and the detail is
     * requested with the row's allocation id, code and target id.
     */
    public void refreshData(YaohuoBean.ValuesBean.ListBean bean, DeleteStockListener deleteStockListener) {
        if (bean == null) {
            binding.llContent.setVisibility(View.GONE);
            binding.llNoDataShow.setVisibility(View.VISIBLE);
            return;
        }
        // The target name fills both the request-shop label and the receiver label used on the
        // printout.
        yaohuoTargetName = bean.getSv_target_name();
        geihuoshang = bean.getSv_source_name();
        shouhuoshang = bean.getSv_target_name();
        this.deleteStockListener = deleteStockListener;
        binding.llContent.setVisibility(View.VISIBLE);
        binding.llNoDataShow.setVisibility(View.GONE);
        showLoading();
        presenter.getYaohuoDetail(Login.getInstance().getValues().getAccess_token(), bean.getSv_allocation_id(), bean.getSv_allocation_code(), bean.getSv_target_id());
    }

    private void initView() {
        presenter = new StockPresenter(this);
        // The adapter holds a reference to valuesBeans, so notifyDataSetChanged after refilling
        // that list is enough to redraw.
        yaohuoGoodsDetailAdapter = new YaohuoGoodsDetailAdapter(valuesBeans, 1);
        binding.rvGoodsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvGoodsList.setAdapter(yaohuoGoodsDetailAdapter);
    }

    private void initViewListener() {
        //删除要货单
        binding.rlDeleteStock.setOnClickListener(view -> {
            deleteStock();
        });

        //继续添加商品进行要货
        binding.btAddGoods.setOnClickListener(view -> toHandYaohuo(true));

        //直接处理要货单
        binding.btCompleteStock.setOnClickListener(view -> {
            // Only direct completion is guarded by the "RequireUpdate" permission; adding more
            // goods to the request is not.
            if (!AuthorityUtils.getInstance().isStockFlowAuthority("RequireUpdate")) {
                ToastUtils.show("您还没有此权限，请联系管理员");
                return;
            }
            toHandYaohuo(false);
        });

        //要货单打印
        binding.btPrint.setOnClickListener(view -> yaohuoPrint());

    }

    //  true 添加商品处理   false 直接处理此要货单
    private void toHandYaohuo(boolean yaohuo) {
        // Returns silently until the detail reply has set valuesBean.
        if (valuesBean == null) {
            return;
        }
        // Empties the whole local table first, so the opened activity sees only this order's
        // lines.
        LitePal.deleteAll(YaohuoDB.class);
        if (valuesBeans != null && valuesBeans.size() > 0) {
            for (YaohuoDetailBean.ValuesBean.GetrecorlistBean bean : valuesBeans) {
                YaohuoDB db = new YaohuoDB();
                db.setSv_p_artno(bean.getNewp_barcode());
                db.setRecord_id(bean.getRecord_id());
                db.setSv_p_barcode(bean.getNewp_barcode());
                db.setProduct_id(bean.getNew_product_id());
                db.setProduct_spec_id(bean.getNew_product_id());
                db.setSv_p_name(bean.getNewp_name());
                // Weighed lines (pricing method 1) store their weight as the quantity; all others
                // store their piece count.
                db.setQuantity(bean.getSv_pricing_method() == 1 ? bean.getSv_zdyh_weight() : bean.getSv_zdyh_number());
                db.setSv_p_unitprice(bean.getSv_zdyh_price());
                db.setSv_p_unit(bean.getSv_p_unit());
                db.setTarget_id(valuesBean.getSv_target_id());
                // Specs are split only when they hold exactly two comma-separated parts: "red,L"
                // gives color "red" and size "L", while "red" or "a,b,c" leave both empty.
                if (TextUtils.isEmpty(bean.getSv_p_specs()) || !bean.getSv_p_specs().contains(",")
                        || bean.getSv_p_specs().split(",").length != 2) {
                    db.setSv_p_specs_color("");
                    db.setSv_p_specs_size("");
                } else {
                    db.setSv_p_specs_color(bean.getSv_p_specs().split(",")[0]);
                    db.setSv_p_specs_size(bean.getSv_p_specs().split(",")[1]);
                }
                db.setSv_pricing_method(bean.getSv_pricing_method());
                db.setActual_inventory(-1);
                db.save();
            }
        }
        Intent intent = new Intent(getActivity(), ActivityGoodsFlowYaohuo.class);
        // Adding goods sends id 0 and an empty code instead of this order's identifiers; direct
        // handling passes the real ones.
        if (yaohuo) {
            intent.putExtra("sv_allocation_id", 0);
            intent.putExtra("sv_allocation_code", "");
        } else {
            intent.putExtra("sv_allocation_id", valuesBean.getSv_allocation_id());
            intent.putExtra("sv_allocation_code", valuesBean.getSv_allocation_code());
        }
        // valuesBean is set by the detail reply (code 109); the method returns at the top while it
        // is null.
        intent.putExtra("currentShopID", valuesBean.getSv_user_id());
        intent.putExtra("targetShopID", valuesBean.getSv_target_id());
        intent.putExtra("sourceShopID", valuesBean.getSv_source_id());

        startActivity(intent);

    }

    //要货单打印
    private void yaohuoPrint() {
        if (valuesBean == null) {
            ToastUtils.show("没有需要打印的内容");
            return;
        }
        PrintInfoBean yaohuoPrintBean = new PrintInfoBean();
        // The title joins a fixed prefix with the order's process name.
        yaohuoPrintBean.setPrintType("订货单-" + valuesBean.getSv_process_name());
        yaohuoPrintBean.setOrderTime(valuesBean.getSv_creation_date());
        yaohuoPrintBean.setOrderNumber(valuesBean.getSv_allocation_code());
        yaohuoPrintBean.setYaohuoShopName(yaohuoTargetName);
        yaohuoPrintBean.setGeihuoshang(geihuoshang);
        yaohuoPrintBean.setShouhuoshang(shouhuoshang);

        yaohuoPrintBean.setContext(getActivity());
        if (valuesBean.getGetrecorlist() != null && valuesBean.getGetrecorlist().size() > 0) {
            List<GoodsFlowPrintBean> list = new ArrayList<>();
            for (YaohuoDetailBean.ValuesBean.GetrecorlistBean item : valuesBean.getGetrecorlist()) {
                GoodsFlowPrintBean goodsFlowBean = new GoodsFlowPrintBean();

                goodsFlowBean.setBarCode(item.getNewp_barcode());
                goodsFlowBean.setUnitPrice(item.getSv_zdyh_price());
                goodsFlowBean.setUnit(item.getSv_p_unit());
                goodsFlowBean.setProductNum(item.getSv_zdyh_number());
                // Specs, when present, are appended to the name in parentheses, for example
                // "Shirt(red,L)".
                if (!TextUtils.isEmpty(item.getSv_p_specs())) {
                    goodsFlowBean.setProductName(item.getNewp_name() + "(" + item.getSv_p_specs() + ")");
                } else {
                    goodsFlowBean.setProductName(item.getNewp_name());
                }
                // Method 0 multiplies price by count, e.g. 12.5 × 4 = 50; every other method
                // multiplies price by weight.
                if (item.getSv_pricing_method() == 0) {
                    //按件
                    goodsFlowBean.setTotalPrice(CalculateUtil.multiply(item.getSv_zdyh_price(), item.getSv_zdyh_number()));
                } else {
                    //按重量
                    goodsFlowBean.setTotalPrice(CalculateUtil.multiply(item.getSv_zdyh_price(), item.getSv_zdyh_weight()));
                }

                goodsFlowBean.setPriceMethod(item.getSv_pricing_method());
                list.add(goodsFlowBean);
            }
            // Printing happens only when the order has at least one line; an empty or null list
            // shows the "nothing to print" toast instead.
            GoodsFlowPrint.goodsFlowPrint(yaohuoPrintBean, list);
        } else {
            ToastUtils.show("没有需要打印的内容");
        }
    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        // The loading indicator is dismissed before the switch, so it is hidden for every reply
        // code, including ones not handled below.
        dismissLoading();
        switch (requestCode) {
            case 109:
                //要货单详情
                YaohuoDetailBean yaohuoDetailBean = (YaohuoDetailBean) msg.obj;
                // Both the header and the line list are replaced with each reply, so an earlier
                // order's lines never remain.
                valuesBean = yaohuoDetailBean.getValues();
                valuesBeans.clear();
                valuesBeans.addAll(yaohuoDetailBean.getValues().getGetrecorlist());
                yaohuoGoodsDetailAdapter.notifyDataSetChanged();
                // The complete button is shown only when the action state is 1.
                if (valuesBean.getSv_action_state() == 1) {
                    binding.btCompleteStock.setVisibility(View.VISIBLE);
                } else {
                    binding.btCompleteStock.setVisibility(View.GONE);
                }
                calculate();
                break;

            case 53:
                if (state == 1) {
                    ToastUtils.show("审核通过");
                    deleteStockListener.handlerSuccess();
                }
                break;
            case 54:
                ToastUtils.show("删除成功");
                deleteStockListener.deleteSuccess();
                break;
            case 111:
                ToastUtils.show(Global.getResourceString(R.string.operate_success));
                // A successful code 111 reply closes the host activity.
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onHttpError(int requestCode, String error, String mgs) {
        super.onHttpError(requestCode, error, mgs);
        dismissLoading();
        // Every failed request only shows the error text, and the current data is kept.
        ToastUtils.show(error);
    }

    //合计该要货单的商品种类和总金额
    private void calculate() {
        double totalNum = 0d;
        double totalPrice = 0d;
        for (YaohuoDetailBean.ValuesBean.GetrecorlistBean bean : valuesBeans) {
            if (bean.getSv_pricing_method() == 1) {
                totalNum = CalculateUtil.add(totalNum, 1);
                //如果是0表示按件,1表示按重量
                totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(bean.getSv_zdyh_price(), bean.getSv_zdyh_weight()));
            } else {
                totalNum = CalculateUtil.add(totalNum, bean.getSv_zdyh_number());
                totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(bean.getSv_zdyh_price(), bean.getSv_zdyh_number()));
            }
        }
        // The kind count is the number of lines, while the item count is totalNum.
        binding.tvTotalNum.setText("订货" + Global.getDoubleString(valuesBeans.size()) + "种商品,共" + Global.getDoubleString(totalNum) + "件");

        // Without the "Require_Price_Total" permission, the total is masked as asterisks even
        // though it has been computed.
        if (AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total")) {
            binding.tvTotalPrice.setText("总金额:" + Global.getDoubleMoney(totalPrice));
        } else {
            binding.tvTotalPrice.setText("总金额:****");
        }

    }

    /**
     * Builds a completion request from the loaded order. It needs valuesBean from the detail
     * reply, because valuesBean is read without a null check. The order-level money fields are
     * copied unchanged, and the effective date is set to now.
     */
    private void handlerStock() {
        showLoading();
        //处理要货单
        RequestYaohuoBean bean = new RequestYaohuoBean();
        bean.setSv_pc_total(valuesBean.getSv_pc_total());
        bean.setSv_pc_combined(valuesBean.getSv_pc_combined());
        bean.setSv_pc_settlement(valuesBean.getSv_pc_settlement());
        bean.setSv_pc_realpay(valuesBean.getSv_pc_realpay());
        bean.setSv_pc_costs(valuesBean.getSv_pc_costs());
        bean.setSv_allocation_code(valuesBean.getSv_allocation_code());
        bean.setSv_allocation_id(valuesBean.getSv_allocation_id());
        bean.setSv_user_id(valuesBean.getSv_user_id());
        bean.setSv_remark("");
        bean.setSv_target_id(valuesBean.getSv_target_id());
        bean.setSv_source_id(valuesBean.getSv_source_id());
        bean.setSv_effective_date(DateUtil.getDate(new Date()));
        List<RequestYaohuoBean.Record> list = new ArrayList<>();
        int number = 0;
        double totalWeight = 0d;
        for (YaohuoDetailBean.ValuesBean.GetrecorlistBean fuliBean : valuesBeans) {
            RequestYaohuoBean.Record record = new RequestYaohuoBean.Record();
            // Each record is sent with record id 0 instead of the id of the stored line.
            record.setRecord_id(0L);
            record.setProduct_id(fuliBean.getNew_product_id());
            record.setSv_p_unit(fuliBean.getSv_p_unit());
            record.setSv_zdyh_specs(fuliBean.getSv_zdyh_specs());
            record.setSv_pricing_method(fuliBean.getSv_pricing_method());
            // Weighed lines add to the order's total weight through add3 and are priced by weight.
            // Counted lines add their count to the integer total number and are priced by count.
            // The two totals are kept apart, and each line adds to only one of them.
            if (fuliBean.getSv_pricing_method() == 1) {
                record.setSv_zdyh_weight(fuliBean.getSv_zdyh_weight());
                totalWeight = CalculateUtil.add3(totalWeight, fuliBean.getSv_zdyh_weight());
                record.setSv_zdyh_totalmoney(CalculateUtil.multiply(fuliBean.getSv_zdyh_weight(), fuliBean.getSv_zdyh_price()));
            } else {
                record.setSv_zdyh_number(fuliBean.getSv_zdyh_number());
                number += fuliBean.getSv_zdyh_number();
                record.setSv_zdyh_totalmoney(CalculateUtil.multiply(fuliBean.getSv_zdyh_number(), fuliBean.getSv_zdyh_price()));
            }
            record.setSv_zdyh_price(fuliBean.getSv_zdyh_price());
            record.setSv_p_barcode(fuliBean.getNewp_barcode());
            list.add(record);
        }
        bean.setSv_number(number);
        bean.setSv_weight(totalWeight);
        bean.setRecordlist(list);
        presenter.addYaohuoToComplete(Login.getInstance().getValues().getAccess_token(), bean);
    }

    private void deleteStock() {
    }
}
