/*
 * Shows one purchase slip held in a RespondStockBean.ValuesBean. refreshData fills a goods list
 * and its totals, or shows an empty view when given null; it also stores the bean and listener
 * that the buttons use later. Delete sends a request through StockPresenter, and its HTTP result
 * comes back through onHttpSuccess to the stored DeleteStockListener. Add and complete copy the
 * slip's lines into the local LitePal StockDB table and open ActivityStock; print turns the lines
 * into rows for GoodsFlowPrint. refreshData depends on the binding, so it must run after
 * onCreateView.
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
import com.torvito.total.databinding.FragmentStockDetailBinding;
import com.torvito.total.fuzhuang.view.adapter.StockGoodsDetailAdapter;
import com.torvito.total.model.database.StockDB;
import com.torvito.total.model.entity.GoodsFlowPrintBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RespondStockBean;
import com.torvito.total.model.entity.StockBean;
import com.torvito.total.myinterface.DeleteStockListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.good_flow_land.ActivityStock;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.SelectPayMethodAndSupplierDialog;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class StockDetailFragment extends BaseFragment {
    private FragmentStockDetailBinding binding;
    /**
     * Passed as the review result to the handle request (delete sends the slip's own state); the
     * success toast for tag 53 is only shown while it stays 1.
     */
    private int state = 1;//1:同意
    private DeleteStockListener deleteStockListener;
    private StockGoodsDetailAdapter stockGoodsAdapter;
    private RespondStockBean.ValuesBean valuesBean;
    private SelectPayMethodAndSupplierDialog dialog;
    private StockPresenter presenter;

    /**
     * Inflates the layout and wires the buttons only on the first call. Later calls return the
     * cached rootView, so the binding and presenter stay the same and no listener is attached
     * twice. An exception here is printed, and whatever rootView holds is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stock_detail, container, false);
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
     * Null hides the content and shows the empty view, but it keeps the bean and listener from the
     * previous call, so the buttons still act on that earlier slip. Otherwise the bean is stored
     * for the button handlers, a fresh adapter is bound to its line list, and both totals are
     * recomputed from zero.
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
            stockGoodsAdapter = new StockGoodsDetailAdapter(stockList);
            binding.rvGoodsList.setAdapter(stockGoodsAdapter);
            stockGoodsAdapter.notifyDataSetChanged();
            //计算共多少件商品 总价
            double second = 0d;
            double total = 0d;
            // A weighed line counts as one piece whatever its weight and is priced by weight; a
            // piece line adds its own number. Example: a weighed line at 10 × 2.5 plus a piece
            // line at 4 × 3 gives 1 + 3 = 4 pieces and 25 + 12 = 37.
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
            binding.tvTotalNum.setText("进货" + Global.getDoubleString(stockList.size()) + "种商品,共" + Global.getDoubleString(second) + "件");
            binding.tvTotalPrice.setText("总金额:" + Global.getDoubleMoney(total));
            // Only state 0 offers the complete button. The view is reused across refreshes, so
            // both branches set the visibility explicitly.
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
     * Every StockDB row is deleted first, so afterwards the table holds only this slip's lines, or
     * nothing when no bean is set or its list is empty. Each line's barcode is stored as both the
     * article number and the barcode, its product id also as the spec id, and its piece number as
     * both quantity and storage.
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
                    // Specs with exactly two comma parts split into colour and size: "red,XL"
                    // gives colour "red" and size "XL". Any other text, such as "red" or "a,b,c",
                    // only sets the colour to an empty string.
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
        // Both buttons copy the lines first. Add then opens the stock screen with id 0 and an
        // empty number, while complete passes this slip's id and number.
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
     * Builds one print row per line. Weighed lines print their weight as the quantity and piece
     * lines their number, and specs are appended to the name in parentheses. With no lines, only a
     * toast is shown and nothing reaches GoodsFlowPrint.
     */
    private void stockPrint() {
        PrintInfoBean bean = new PrintInfoBean();
        bean.setPrintType("进货单");
        bean.setOrderTime(valuesBean.getSv_pc_date());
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
                // Reads back the quantity set just above, so a weighed line at 10 × 2.5 totals 25.
                goodsFlowPrintBean.setTotalPrice(CalculateUtil.multiply(sellSuccess.getSv_pc_price(), goodsFlowPrintBean.getProductNum()));
                orderGoodsList.add(goodsFlowPrintBean);
            }
            GoodsFlowPrint.goodsFlowPrint(bean, orderGoodsList);
        } else {
            ToastUtils.show("没有需要打印的内容");
        }

    }


    /**
     * Loading is dismissed before dispatch. Tag 53 reaches handlerSuccess only while state is 1,
     * and tag 54 calls deleteSuccess; any other tag is ignored. Both go to the listener stored by
     * the last non-null refreshData.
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
     * Sends the slip number and the review result held in state, together with the current login
     * token.
     */
    private void handlerStock() {
        presenter.handlerStock(Login.getInstance().getValues().getAccess_token(), valuesBean.getSv_pc_noid(), state);
    }


    /**
     * Sends the slip's number, its current state and its id, together with the current login
     * token.
     */
    private void deleteStock() {
        presenter.deleteStock(Login.getInstance().getValues().getAccess_token(), valuesBean.getSv_pc_noid(), valuesBean.getSv_pc_state(), valuesBean.getSv_pc_id());
    }

}
