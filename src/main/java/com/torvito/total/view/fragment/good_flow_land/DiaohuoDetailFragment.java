/*
 * A fragment that shows the detail of one allocation (调货) order: the list screen passes a summary
 * row to refreshData, which asks StockPresenter for the detail, and onHttpSuccess stores it,
 * refills the goods list and updates the totals. The add-goods and complete buttons copy the
 * loaded lines into the local DiaohuoDB table and open ActivityDiaohuo, and the print button turns
 * the same lines into print beans. The loaded detail in valuesBean is shared state, so every
 * button handler that reads it depends on a detail response having arrived first. Results of later
 * calls come back through onHttpSuccess as numeric tags and are passed on to the
 * DeleteStockListener supplied with refreshData.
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
import com.torvito.total.model.database.DiaohuoDB;
import com.torvito.total.model.entity.DiaohuoBean;
import com.torvito.total.model.entity.GoodsFlowPrintBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestYaohuoBean;
import com.torvito.total.model.entity.YaohuoDetailBean;
import com.torvito.total.myinterface.DeleteStockListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.good_flow_land.ActivityDiaohuo;
import com.torvito.total.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

public class DiaohuoDetailFragment extends BaseFragment {

    private FragmentYaohuoDetailBinding binding;
    private YaohuoGoodsDetailAdapter yaohuoGoodsDetailAdapter;
    /**
     * The same list instance is handed to the adapter in initView, so it is cleared and refilled
     * in place rather than replaced, which keeps the adapter bound to it.
     */
    private List<YaohuoDetailBean.ValuesBean.GetrecorlistBean> valuesBeans = new ArrayList<>();
    /**
     * Summary row from the last non-null refreshData call; printing takes the source and target
     * shop names from it rather than from the detail.
     */
    private DiaohuoBean.ValuesBean.ListBean listBean;
    private StockPresenter presenter;
    private String yaohuoTargetName;
    private DeleteStockListener deleteStockListener;
    /**
     * Null until the first tag 127 response; handleDiaohuo, yaohuoPrint and handlerStock all
     * dereference it, so they assume a detail has been loaded.
     */
    private YaohuoDetailBean.ValuesBean valuesBean;
    /**
     * Nothing shown here changes it from 1, so the tag 53 toast and callback always run.
     */
    private int state = 1;//1:审核通过


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The view and binding are built once and reused; refreshData touches binding, so it
            // must not be called before this has run.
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
     * A null row just swaps in the empty placeholder and keeps the previous row and listener; a
     * non-null row starts the detail request whose result is handled under tag 127.
     */
    public void refreshData(DiaohuoBean.ValuesBean.ListBean listBean, DeleteStockListener deleteStockListener) {
        if (listBean == null) {
            binding.llContent.setVisibility(View.GONE);
            binding.llNoDataShow.setVisibility(View.VISIBLE);
        } else {
            this.listBean = listBean;
            yaohuoTargetName = listBean.getSv_target_name();
            this.deleteStockListener = deleteStockListener;
            binding.llContent.setVisibility(View.VISIBLE);
            binding.llNoDataShow.setVisibility(View.GONE);
            // Paired with dismissLoading in both onHttpSuccess and onHttpError, so either outcome
            // clears the spinner.
            showLoading();
            presenter.getDiaohuoDetail(Login.getInstance().getValues().getAccess_token(), listBean.getSv_allocation_id(),
                    listBean.getSv_allocation_code(), listBean.getSv_target_id());
        }
    }

    private void initView() {
        presenter = new StockPresenter(this);
        yaohuoGoodsDetailAdapter = new YaohuoGoodsDetailAdapter(valuesBeans, 2);
        binding.rvGoodsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvGoodsList.setAdapter(yaohuoGoodsDetailAdapter);
    }

    private void initViewListener() {
        binding.rlDeleteStock.setOnClickListener(view ->
                deleteStock());
        binding.btAddGoods.setOnClickListener(view -> {
            //新增商品，需要查询到单据的详情，将单据详情传递到新增的界面。
            handleDiaohuo(true);
        });
        binding.btCompleteStock.setOnClickListener(view -> {
            // Only completing is gated by the DirectUpdate permission; adding goods opens the same
            // screen without a check.
            if (!AuthorityUtils.getInstance().isStockFlowAuthority("DirectUpdate")) {

                ToastUtils.show("您还没有此权限，请联系管理员");
                return;
            }
            handleDiaohuo(false);
        });
        binding.btPrint.setOnClickListener(view -> yaohuoPrint());
    }


    private void handleDiaohuo(boolean add) {
        // Clearing the table first means it holds exactly the lines of this order when
        // ActivityDiaohuo is opened, not leftovers from an earlier order.
        LitePal.deleteAll(DiaohuoDB.class);

        //存入数据库
        if (valuesBeans != null && valuesBeans.size() > 0) {
            for (YaohuoDetailBean.ValuesBean.GetrecorlistBean listBean : valuesBeans) {
                DiaohuoDB dbBean = new DiaohuoDB();
                dbBean.setSv_p_artno(listBean.getNewp_barcode());
                dbBean.setSv_p_barcode(listBean.getNewp_barcode());
                dbBean.setProduct_id(listBean.getNew_product_id());
                dbBean.setProduct_spec_id(listBean.getNew_product_id());
                dbBean.setSv_p_name(listBean.getNewp_name());

                // Weight-priced lines (method 1) store their weight as the quantity; all others
                // store the piece count.
                dbBean.setQuantity(listBean.getSv_pricing_method() == 1 ?
                        listBean.getSv_zdyh_weight() : listBean.getSv_zdyh_number());
                dbBean.setSv_p_unitprice(listBean.getSv_zdyh_price());
                dbBean.setSv_p_unit(listBean.getSv_p_unit());
                dbBean.setTarget_id(valuesBean.getSv_target_id());
                // Specs are split into colour and size only when they hold exactly two comma
                // parts, e.g. "red,L" gives colour "red" and size "L"; "red" or "a,b,c" leaves
                // both empty.
                if (!TextUtils.isEmpty(listBean.getSv_p_specs()) && listBean.getSv_p_specs().contains(",") && listBean.getSv_p_specs().split(",").length == 2) {
                    dbBean.setSv_p_specs_color(listBean.getSv_p_specs().split(",")[0]);
                    dbBean.setSv_p_specs_size(listBean.getSv_p_specs().split(",")[1]);
                } else {
                    dbBean.setSv_p_specs_color("");
                    dbBean.setSv_p_specs_size("");
                }
                dbBean.setSv_pricing_method(listBean.getSv_pricing_method());
                dbBean.setRecord_id(listBean.getRecord_id());
                dbBean.save();

            }
        }
        Intent intent = new Intent(getActivity(), ActivityDiaohuo.class);
        // Adding passes id 0 and an empty code so the activity starts a new order with the same
        // shops; completing passes the existing id and code.
        if (add) {
            intent.putExtra("sv_allocation_id", 0);
            intent.putExtra("sv_allocation_code", "");
        } else {
            intent.putExtra("sv_allocation_id", valuesBean.getSv_allocation_id());
            intent.putExtra("sv_allocation_code", valuesBean.getSv_allocation_code());
        }
        intent.putExtra("currentShopID", valuesBean.getSv_user_id());
        intent.putExtra("targetShopID", valuesBean.getSv_target_id());
        intent.putExtra("sourceShopID", valuesBean.getSv_source_id());
        startActivity(intent);
    }


    /**
     * 打印订单信息
     */
    private void yaohuoPrint() {
        //封装打印的基本信息
        PrintInfoBean mPrintInfoBean = new PrintInfoBean();
        // The print title joins the fixed label with the order's process name.
        mPrintInfoBean.setPrintType("调货单-" + valuesBean.getSv_process_name());
        mPrintInfoBean.setOrderTime(valuesBean.getSv_creation_date());
        mPrintInfoBean.setOrderNumber(valuesBean.getSv_allocation_code());
        mPrintInfoBean.setYaohuoShopName(yaohuoTargetName);
        mPrintInfoBean.setGeihuoshang(listBean.getSv_source_name());
        mPrintInfoBean.setShouhuoshang(listBean.getSv_target_name());
        mPrintInfoBean.setContext(getActivity());
        // A null or empty line list prints nothing and only shows a toast.
        if (valuesBean.getGetrecorlist() != null && valuesBean.getGetrecorlist().size() > 0) {
            List<GoodsFlowPrintBean> mGoodsInfos = new ArrayList<>();
            GoodsFlowPrintBean mGoodsInfo = null;
            for (YaohuoDetailBean.ValuesBean.GetrecorlistBean listBean : valuesBean.getGetrecorlist()) {
                mGoodsInfo = new GoodsFlowPrintBean();
                mGoodsInfo.setBarCode(listBean.getNewp_barcode());
                mGoodsInfo.setUnitPrice(listBean.getSv_zdyh_price());//单价
                mGoodsInfo.setUnit(listBean.getSv_p_unit());
                // The printed quantity is always the piece count, even for weight-priced lines,
                // while the total below switches to weight.
                mGoodsInfo.setProductNum(listBean.getSv_zdyh_number());
                if (!TextUtils.isEmpty(listBean.getSv_p_specs())) {
                    mGoodsInfo.setProductName(listBean.getNewp_name() + "(" + listBean.getSv_p_specs() + ")");//名字后面加上规格
                } else {
                    mGoodsInfo.setProductName(listBean.getNewp_name());
                }
                // Method 0 multiplies price by count, any other method by weight, e.g. price 12.5
                // and weight 2 give 25.
                if (listBean.getSv_pricing_method() == 0) {
                    mGoodsInfo.setTotalPrice(CalculateUtil.multiply(listBean.getSv_zdyh_price(), listBean.getSv_zdyh_number()));//总价
                } else {
                    mGoodsInfo.setTotalPrice(CalculateUtil.multiply(listBean.getSv_zdyh_price(), listBean.getSv_zdyh_weight()));//总价
                }

                mGoodsInfo.setPriceMethod(listBean.getSv_pricing_method());

                mGoodsInfos.add(mGoodsInfo);
            }
            //封装好商品以及基本信息后，把数据提交到打印类中去打印
            GoodsFlowPrint.goodsFlowPrint(mPrintInfoBean, mGoodsInfos);
        } else
            ToastUtils.show("没有需要打印的内容");
    }


    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        dismissLoading();
        // 127 is the detail load, 53 approval, 54 deletion and 111 a generic success that closes
        // the host screen.
        switch (tag) {
            case 127:
                YaohuoDetailBean yaohuoDetailBean = ((YaohuoDetailBean) msg.obj);
                valuesBean = yaohuoDetailBean.getValues();
                valuesBeans.clear();
                valuesBeans.addAll(yaohuoDetailBean.getValues().getGetrecorlist());
                yaohuoGoodsDetailAdapter.notifyDataSetChanged();
                // Totals are recomputed only after the list has been refilled, so they match the
                // rows just shown.
                calculate();
                // The complete button appears only when the order's action state is 1.
                if (valuesBean.getSv_action_state() == 1) {
                    binding.btCompleteStock.setVisibility(View.VISIBLE);
                } else
                    binding.btCompleteStock.setVisibility(View.GONE);
                break;
            case 53:
                //审核成功
                if (state == 1) {
                    ToastUtils.show("审核通过");
                    // Uses the listener stored by the last non-null refreshData call.
                    deleteStockListener.handlerSuccess();
                }
                break;
            case 54:
                ToastUtils.show("删除成功");
                deleteStockListener.deleteSuccess();
                break;
            case 111:
                ToastUtils.show(Global.getResourceString(R.string.operate_success));
                // Finishes the hosting activity, not just this fragment.
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onHttpError(int tag, String msg, String error) {
        super.onHttpError(tag, msg, error);
        dismissLoading();
        ToastUtils.show(msg);
    }


    /**
     * Each weight-priced line counts as one piece, while count lines add their number, e.g. 3
     * pieces at 10 and 1.5 kg at 20 give 4 pieces and a total of 60 across 2 kinds.
     */
    private void calculate() {
        double totalNum = 0;
        double totalMoney = 0;

        for (YaohuoDetailBean.ValuesBean.GetrecorlistBean listBean : valuesBeans) {
            if (listBean.getSv_pricing_method() == 1) {
                totalNum = CalculateUtil.add(totalNum, 1);
                totalMoney = CalculateUtil.add(totalMoney,
                        CalculateUtil.multiply(listBean.getSv_zdyh_price(), listBean.getSv_zdyh_weight()));
            } else {
                totalNum = CalculateUtil.add(totalNum, listBean.getSv_zdyh_number());
                totalMoney = CalculateUtil.add(totalMoney,
                        CalculateUtil.multiply(listBean.getSv_zdyh_price(), listBean.getSv_zdyh_number()));
            }
        }

        // The kind count is the number of lines, not the sum of quantities.
        binding.tvTotalNum.setText("调货" + Global.getDoubleString(valuesBeans.size()) +
                "种商品,共" + Global.getDoubleString(totalNum) + "件");
        binding.tvTotalPrice.setText("总金额:" + Global.getDoubleMoney(totalMoney));
    }

    private void deleteStock() {
    }


    //上传制单结果
    private void handlerStock() {
        // Builds a completion request from the loaded detail, copying its header money fields and
        // stamping the current date as the effective date, then sends it with the user's token.
        showLoading();

        RequestYaohuoBean yaohuoBean = new RequestYaohuoBean();
        yaohuoBean.setSv_pc_total(valuesBean.getSv_pc_total());
        yaohuoBean.setSv_pc_combined(valuesBean.getSv_pc_combined());
        yaohuoBean.setSv_pc_settlement(valuesBean.getSv_pc_settlement());//结算
        yaohuoBean.setSv_pc_realpay(valuesBean.getSv_pc_realpay());//实付
        yaohuoBean.setSv_pc_costs(valuesBean.getSv_pc_costs());//成本
        yaohuoBean.setSv_allocation_code(valuesBean.getSv_allocation_code());
        yaohuoBean.setSv_allocation_id(valuesBean.getSv_allocation_id());
        yaohuoBean.setSv_user_id(valuesBean.getSv_user_id());
        yaohuoBean.setSv_remark("");
        yaohuoBean.setSv_target_id(valuesBean.getSv_target_id());
        yaohuoBean.setSv_source_id(valuesBean.getSv_source_id());

        yaohuoBean.setSv_effective_date(DateUtil.getDate(new Date()));


        // Each detail line becomes one record, and count and weight totals are summed separately
        // for the header.
        List<RequestYaohuoBean.Record> records = new ArrayList<>();

        double totalWeight = 0;
        int totalNum = 0;
        for (YaohuoDetailBean.ValuesBean.GetrecorlistBean listBean : valuesBeans) {
            RequestYaohuoBean.Record record = new RequestYaohuoBean.Record();
            // Every record is sent with id 0 instead of the line's own record id.
            record.setRecord_id(0L);
            record.setProduct_id(listBean.getNew_product_id());
            record.setSv_p_unit(listBean.getSv_p_unit());
            record.setSv_zdyh_specs(listBean.getSv_zdyh_specs());
            record.setSv_pricing_method(listBean.getSv_pricing_method());

            // Weight-priced lines send only the weight and add to the weight total; others send
            // only the count and add to the integer count total.
            if (listBean.getSv_pricing_method() == 1) {
                //重量
                record.setSv_zdyh_weight(listBean.getSv_zdyh_weight());
                // Weights are summed with CalculateUtil.add3 instead of plain addition.
                totalWeight = CalculateUtil.add3(totalWeight, listBean.getSv_zdyh_weight());
                //金额=x重量*x单价
                record.setSv_zdyh_totalmoney(CalculateUtil.multiply(listBean.getSv_zdyh_weight(),
                        listBean.getSv_zdyh_price()));

            } else {
                record.setSv_zdyh_number(listBean.getSv_zdyh_number());
                // Counts are summed with plain int addition, unlike the weights.
                totalNum = totalNum + listBean.getSv_zdyh_number();
                //金额=x数量*x单价
                record.setSv_zdyh_totalmoney(CalculateUtil.multiply(listBean.getSv_zdyh_number(),
                        listBean.getSv_zdyh_price()));
            }

            // The unit price is sent for both kinds of line; the line total was already computed
            // from it above.
            record.setSv_zdyh_price(listBean.getSv_zdyh_price());
            record.setSv_p_barcode(listBean.getNewp_barcode());

            records.add(record);
        }
        // Header totals are set only after the loop, once all lines have been summed.
        yaohuoBean.setSv_number(totalNum);
        yaohuoBean.setSv_weight(totalWeight);
        yaohuoBean.setRecordlist(records);
        presenter.addYaohuoToComplete(Login.getInstance().getValues().getAccess_token(),
                yaohuoBean);
    }
}
