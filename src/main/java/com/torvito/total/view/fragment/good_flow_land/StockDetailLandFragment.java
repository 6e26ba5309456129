/*
 * Shows one purchase slip from a RespondStockBean.ValuesBean, with a permission-gated total and a
 * printout that names the slip's status. refreshData fills the goods list and totals, or shows an
 * empty view when given null, and stores the bean and listener that every button handler reads
 * later. Delete goes through StockPresenter, and its HTTP result returns via onHttpSuccess to that
 * listener. Add and complete rewrite the local StockDB table from the slip's lines before opening
 * ActivityStock; print turns the lines into GoodsFlowPrint rows. refreshData uses the binding, so
 * it must run after onCreateView.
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
import com.torvito.total.databinding.FragmentStockDetailLandBinding;
import com.torvito.total.model.database.StockDB;
import com.torvito.total.model.entity.GoodsFlowPrintBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RespondStockBean;
import com.torvito.total.model.entity.StockBean;
import com.torvito.total.myinterface.DeleteStockListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.good_flow_land.ActivityStock;
import com.torvito.total.view.adapter.StockGoodsDetailLandAdapter;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.SelectPayMethodAndSupplierDialog;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class StockDetailLandFragment extends BaseFragment {
    private FragmentStockDetailLandBinding binding;
    /**
     * Passed as the review result to the handle request (delete sends the slip's own state); the
     * success toast for tag 53 is only shown while it stays 1.
     */
    private int state = 1;//1:同意
    private DeleteStockListener deleteStockListener;
    private StockGoodsDetailLandAdapter stockGoodsLandAdapter;
    private RespondStockBean.ValuesBean valuesBean;
    private SelectPayMethodAndSupplierDialog dialog;
    private StockPresenter presenter;

    /**
     * The view and listeners are created once and the cached rootView is returned afterwards, so
     * repeated calls keep one binding and one presenter. A failure is only printed.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stock_detail_land, container, false);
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
     * On null, only the visibility changes; the previous bean and listener stay stored and still
     * drive the buttons. On a bean, a new adapter is built over its lines and the totals are
     * summed again from zero.
     */
    public void refreshData(RespondStockBean.ValuesBean valuesBean, DeleteStockListener deleteStockListener) {
        if (valuesBean == null) {
            binding.llContent.setVisibility(View.GONE);
            binding.llNoDataShow.setVisibility(View.VISIBLE);
        } else {
            this.deleteStockListener = deleteStockListener;
            binding.llContent.setVisibility(View.VISIBLE);
            binding.llNoDataShow.setVisibility(View.GONE);
            this.valuesBean = valuesBean;

            List<StockBean> stockList = valuesBean.getPrlist();
            binding.rvGoodsList.setLayoutManager(new LinearLayoutManager(getActivity()));
            stockGoodsLandAdapter = new StockGoodsDetailLandAdapter(stockList);
            binding.rvGoodsList.setAdapter(stockGoodsLandAdapter);
            stockGoodsLandAdapter.notifyDataSetChanged();
            //计算共多少件商品 总价
            double second = 0d;
            double total = 0d;
            // Weighed lines add one piece and price × weight; other lines add their piece number
            // and price × number. Example: 10 × 2.5 weighed plus 4 × 3 by piece gives 4 pieces and
            // 37.
            for (StockBean stockBean : stockList) {
                if (stockBean.getSv_pricing_method() == 1) {
                    //按称重计价
                    second = CalculateUtil.add(second, 1);
                    total = CalculateUtil.add(total, CalculateUtil.multiply(stockBean.getSv_pc_price(), stockBean.getSv_p_weight()));
                } else {
                    //按件计价
                    second = CalculateUtil.add(second, stockBean.getSv_pc_pnumber());
                    total = CalculateUtil.add(total, CalculateUtil.multiply(stockBean.getSv_pc_price(), stockBean.getSv_pc_pnumber()));
                }
            }
            // The counts are concatenated without formatting, so the piece total appears as a
            // double: 4 pieces reads as "4.0".
            binding.tvTotalNum.setText("进货" + stockList.size() + "种商品,共" + second + "件");
            // The total is written only when the Procurement_Price_Total stock authority is
            // granted; otherwise tvTotalPrice keeps whatever text it already had. When written,
            // the total shows as a raw double such as 37.0.
            if (AuthorityUtils.getInstance().isStockAuthority("Procurement_Price_Total")) {
                binding.tvTotalPrice.setText("总金额:" + total);
            }

            // State 0 is the only state that shows the complete button; the other branch hides it
            // again for a reused view.
            if (valuesBean.getSv_pc_state() == 0) {
                binding.btCompleteStock.setVisibility(View.VISIBLE);
            } else {
                binding.btCompleteStock.setVisibility(View.GONE);
            }
        }
    }

    private void initView() {
        presenter = new StockPresenter(this);
    }

    private void initViewListener() {
        binding.rlDeleteStock.setOnClickListener(v -> deleteStock());
        binding.btAddGoods.setOnClickListener(v -> toHandStock(true));
        binding.btCompleteStock.setOnClickListener(v -> toHandStock(false));
        binding.btPrint.setOnClickListener(v -> stockPrint());
    }

    /**
     * Clearing StockDB first leaves the table holding just this slip's lines, or empty when there
     * is no bean or no lines. The barcode fills both barcode fields, the product id both id
     * fields, and the piece number both quantity and storage.
     */
    private void toHandStock(boolean add) {
        LitePal.deleteAll(StockDB.class);
        RespondStockBean.ValuesBean value = valuesBean;
        if (value != null && value.getPrlist() != null && value.getPrlist().size() > 0) {
            for (StockBean stockBean : value.getPrlist()) {
                StockDB stockDB = new StockDB();
                stockDB.setCategoryId(stockBean.getProductcategory_id());
                stockDB.setSv_p_artno(stockBean.getSv_p_barcode());
                stockDB.setSv_p_barcode(stockBean.getSv_p_barcode());
                stockDB.setProduct_id(stockBean.getProduct_id());
                stockDB.setProduct_spec_id(stockBean.getProduct_id());
                stockDB.setSv_p_name(stockBean.getSv_p_name());
                stockDB.setQuantity(stockBean.getSv_pc_pnumber());
                stockDB.setSv_p_unitprice(stockBean.getSv_pc_price());
                stockDB.setSv_p_unit(stockBean.getSv_p_unit());
                stockDB.setSv_p_storage(stockBean.getSv_pc_pnumber());
                stockDB.setSv_pricing_method(stockBean.getSv_pricing_method());
                if (!TextUtils.isEmpty(stockBean.getSv_p_specs())) {
                    // Exactly two comma parts become colour and size, so "blue,M" gives "blue" and
                    // "M". Any other text only sets the colour to an empty string.
                    if (stockBean.getSv_p_specs().contains(",") && stockBean.getSv_p_specs().split(",").length == 2) {
                        stockDB.setSv_p_specs_color(stockBean.getSv_p_specs().split(",")[0]);
                        stockDB.setSv_p_specs_size(stockBean.getSv_p_specs().split(",")[1]);
                    } else {
                        stockDB.setSv_p_specs_color("");
                        stockDB.setSv_p_specs_color("");
                    }
                } else {

                    stockDB.setSv_p_specs_color("");
                    stockDB.setSv_p_specs_color("");
                }

                stockDB.save();
            }
        }
        Intent intent = new Intent(getActivity(), ActivityStock.class);
        // Add opens the stock screen with id 0 and an empty number, and complete opens it with
        // this slip's id and number; the lines are copied in both cases.
        if (add) {
            intent.putExtra("sv_pc_id", 0);
            intent.putExtra("sv_pc_noid", "");
        } else {
            intent.putExtra("sv_pc_id", valuesBean.getSv_pc_id());
            intent.putExtra("sv_pc_noid", valuesBean.getSv_pc_noid());
        }
        startActivity(intent);

    }

    /**
     * A state of 0 labels the printout as a draft and any other state as finished, and the slip
     * number is printed as well. Each row takes the weight or the piece number as its quantity and
     * appends specs to the name. An empty line list only shows a toast.
     */
    private void stockPrint() {
        PrintInfoBean bean = new PrintInfoBean();
        if (valuesBean.getSv_pc_state() == 0) {
            //未完成
            bean.setPrintType("进货单-草稿");
        } else {
            bean.setPrintType("进货单-完成");
        }
        bean.setOrderTime(valuesBean.getSv_pc_date());
        bean.setOrderNumber(valuesBean.getSv_pc_noid());
        bean.setSupplierName(valuesBean.getSv_suname());
        bean.setContext(getActivity());
        List<GoodsFlowPrintBean> orderGoodsList = new ArrayList<>();
        if (valuesBean.getPrlist() != null && valuesBean.getPrlist().size() > 0) {
            for (StockBean sellSuccess : valuesBean.getPrlist()) {
                GoodsFlowPrintBean goodsFlowPrintBean = new GoodsFlowPrintBean();
                goodsFlowPrintBean.setBarCode(sellSuccess.getSv_p_barcode());
                goodsFlowPrintBean.setUnitPrice(sellSuccess.getSv_pc_price());
                goodsFlowPrintBean.setUnit(sellSuccess.getSv_p_unit());
                if (sellSuccess.getSv_pricing_method() == 1) {
                    //按称重计价
                    goodsFlowPrintBean.setProductNum(sellSuccess.getSv_p_weight());
                } else {
                    //按件计价
                    goodsFlowPrintBean.setProductNum(sellSuccess.getSv_pc_pnumber());
                }

                if (!TextUtils.isEmpty(sellSuccess.getSv_p_specs())) {
                    goodsFlowPrintBean.setProductName(sellSuccess.getSv_p_name() + "(" + sellSuccess.getSv_p_specs() + ")");

                } else {
                    goodsFlowPrintBean.setProductName(sellSuccess.getSv_p_name());
                }
                goodsFlowPrintBean.setPriceMethod(sellSuccess.getSv_pricing_method());
                // The row total multiplies the price by the quantity chosen above, so a weighed
                // line is priced by its weight.
                goodsFlowPrintBean.setTotalPrice(CalculateUtil.multiply(sellSuccess.getSv_pc_price(), goodsFlowPrintBean.getProductNum()));
                orderGoodsList.add(goodsFlowPrintBean);
            }
            GoodsFlowPrint.goodsFlowPrint(bean, orderGoodsList);
        } else {
            ToastUtils.show("没有需要打印的内容");
        }

    }


    /**
     * Loading is hidden first. Tag 53 calls handlerSuccess only while state is 1, tag 54 calls
     * deleteSuccess, and any other tag is ignored. Both calls go to the listener kept from the
     * last non-null refreshData.
     */
    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        dismissLoading();
        switch (tag) {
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
        }
    }

    /**
     * Any failed request just shows the returned error message in a toast.
     */
    @Override
    public void onHttpError(int tag, String errorMsg, String code) {
        super.onHttpError(tag, errorMsg, code);
        ToastUtils.show(errorMsg);
    }

    /**
     * Sends the slip number and the review result held in state, with the current login token.
     */
    private void handlerStock() {
        presenter.handlerStock(Login.getInstance().getValues().getAccess_token(), valuesBean.getSv_pc_noid(), state);
    }


    /**
     * Sends the slip's number, current state and id, with the current login token.
     */
    private void deleteStock() {
        presenter.deleteStock(Login.getInstance().getValues().getAccess_token(), valuesBean.getSv_pc_noid(), valuesBean.getSv_pc_state(), valuesBean.getSv_pc_id());
    }

}
