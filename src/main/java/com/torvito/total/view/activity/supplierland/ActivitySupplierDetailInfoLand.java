/*
 * Shows one purchase order in a landscape screen and lets the user print it. initData reads the
 * list row passed in the intent, shows a loading indicator and asks StockPresenter for the full
 * order. onHttpSuccess stores the reply in procurementBean and fills the views through showData.
 * The print button checks permission and asks for confirmation, then stockPrint turns that same
 * stored order into a print header and line items for GoodsFlowPrint.
 */
package com.torvito.total.view.activity.supplierland;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.GoodsFlowPrint;
import com.torvito.total.databinding.ActivitySupplierDetailInfoLandBinding;
import com.torvito.total.model.entity.GoodsFlowPrintBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.ProcurementBean;
import com.torvito.total.model.entity.ProcurementListBean;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.adapter.SupplierDetailInfoAdapter;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.ShowMessageDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 进货单详情
 */
public class ActivitySupplierDetailInfoLand extends BaseLandActivity {
    /**
     * Created in initView. Every later view access goes through it, so initView must run before
     * initData's reply arrives.
     */
    private ActivitySupplierDetailInfoLandBinding binding;
    private StockPresenter presenter;
    /**
     * Row handed over by the caller under the extra "stock_info". Only its order ids and type are
     * used, to request the full order.
     */
    private ProcurementListBean.DataBean.ListBean stockBean;
    private SupplierDetailInfoAdapter adapter;
    /**
     * Null until the order request succeeds. It is shared between the response handler, which
     * fills it, and stockPrint, which reads it.
     */
    private ProcurementBean procurementBean;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_supplier_detail_info_land);
        setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setTitle("");
            supportActionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        // Pull-to-refresh is switched off, so the order is loaded only once, in initData.
        binding.swipeRefreshLayout.setEnabled(false);

    }

    @Override
    protected void initData() {
        presenter = new StockPresenter(this);
        // Precondition: the caller must put a ProcurementListBean.DataBean.ListBean under
        // "stock_info". A missing extra leaves stockBean null, and the request on the next lines
        // dereferences it.
        stockBean = (ProcurementListBean.DataBean.ListBean) getIntent().getSerializableExtra("stock_info");
        // The loading indicator is dismissed by whichever callback arrives, onHttpSuccess or
        // onHttpError.
        showLoading("加载数据中");
        // Credentials come from the Login singleton. The final false is passed straight through to
        // the presenter.
        presenter.getProcurement(Login.getInstance().getValues().getAccess_token(), Login.getInstance().getUserInfo().getUser_id(),
                stockBean.getSv_pc_id(), stockBean.getSv_pc_noid(), stockBean.getSv_type(), false);
    }

    @Override
    protected void initViewListener() {
        binding.btPrint.setOnClickListener(v -> {
            // The permission check runs before any dialog is shown, so users without
            // "PurchasePrint" only get a toast.
            if (!AuthorityUtils.getInstance().isStockAuthority("PurchasePrint")) {
                ToastUtils.show("您还没有打印权限，请联系管理员");
                return;
            }
            ShowMessageDialog showMessageDialog = new ShowMessageDialog(this);
            showMessageDialog.show("确定打印吗？", "打印", true);
            // Printing runs only when the user confirms in the dialog.
            showMessageDialog.setOkListener(v2 -> {
                stockPrint();
            });
        });


    }

    private void stockPrint() {
        // Printing relies on the loaded order; until request 335 brings one the button's confirm
        // does nothing.
        if (procurementBean != null && procurementBean.getData() != null) {
            PrintInfoBean printInfoBean = new PrintInfoBean();
            String stockStatus;
            // Maps the numeric order state to the printed title. Any state outside 1–4 falls to
            // the default, so a state of 0 or 5 prints as completed.
            switch (procurementBean.getData().getSv_pc_state()) {
                case 1:
                    stockStatus = "进货单-已完成";
                    break;
                case 2:
                    stockStatus = "进货单-已作废";
                    break;
                case 3:
                    stockStatus = "进货单-待入库";
                    break;
                case 4:
                    stockStatus = "进货单-部分入库";
                    break;
                default:
                    stockStatus = "进货单-已完成";
                    break;
            }
            printInfoBean.setPrintType(stockStatus);
            printInfoBean.setOrderTime(procurementBean.getData().getSv_pc_cdate());
            printInfoBean.setOrderNumber(procurementBean.getData().getSv_pc_noid());
            printInfoBean.setSupplierName(procurementBean.getData().getSv_suname());
            printInfoBean.setContext(this);

            // A null or empty product list prints nothing and only shows a toast.
            if (procurementBean.getData().getProduct_list() != null && procurementBean.getData().getProduct_list().size() > 0) {
                List<GoodsFlowPrintBean> goodsFlowPrintBeans = new ArrayList<>();
                for (ProcurementBean.DataBean.ProductListBean cartBean : procurementBean.getData().getProduct_list()) {
                    GoodsFlowPrintBean goodsFlowPrintBean = new GoodsFlowPrintBean();
                    goodsFlowPrintBean.setBarCode(cartBean.getSv_p_barcode());
                    goodsFlowPrintBean.setUnitPrice(cartBean.getSv_pc_price());
                    goodsFlowPrintBean.setUnit(cartBean.getSv_p_unit());//单位
                    goodsFlowPrintBean.setProductNum(cartBean.getSv_pc_pnumber());
                    // A non-empty spec is appended in parentheses: name "Cola" with spec "500ml"
                    // becomes "Cola(500ml)".
                    if (!TextUtils.isEmpty(cartBean.getSv_p_specs())) {
                        goodsFlowPrintBean.setProductName(cartBean.getSv_p_name() + "(" + cartBean.getSv_p_specs() + ")");
                    } else {
                        goodsFlowPrintBean.setProductName(cartBean.getSv_p_name());
                    }
                    //称重商品
                    goodsFlowPrintBean.setPriceMethod(cartBean.getSv_pricing_method());
                    // The line total is derived as unit price times quantity through
                    // CalculateUtil. For example, 2.5 × 4 gives 10.
                    goodsFlowPrintBean.setTotalPrice(CalculateUtil.multiply(cartBean.getSv_pc_price(), goodsFlowPrintBean.getProductNum()));

                    goodsFlowPrintBeans.add(goodsFlowPrintBean);
                }
                // The header and all line items go to GoodsFlowPrint together, once, after the
                // loop.
                GoodsFlowPrint.goodsFlowPrint(printInfoBean, goodsFlowPrintBeans);
            } else {
                ToastUtils.show("没有需要打印的内容");
            }
        }
    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        // Runs the base handling first, then hides the loading indicator for any request code.
        super.onHttpSuccess(requestCode, msg);
        dismissLoading();
        switch (requestCode) {
            // Only the order-detail request is handled. Other codes just dismiss the loading
            // indicator.
            case 335:
                // The order is stored before showData so that a later print uses the same data
                // that is on screen.
                procurementBean = (ProcurementBean) msg.obj;
                showData(procurementBean);
                break;
        }
    }

    @Override
    public void onHttpError(int requestCode, String errorCode, String msg) {
        super.onHttpError(requestCode, errorCode, msg);
        dismissLoading();
        // Shows the server's error code and message together, e.g. "500 failed".
        ToastUtils.show(errorCode + " " + msg);
    }

    /**
     * Fills the header texts, the status and the product list from one order reply.
     */
    private void showData(ProcurementBean procurementBean) {
        if (procurementBean.getData() != null) {
            binding.tvStockStatus.setText("进货单号：" + Global.getNoNullString(procurementBean.getData().getSv_pc_noid()));
            binding.tvSupplier.setText("供应商：" + Global.getNoNullString(procurementBean.getData().getSv_suname()));
            binding.tvStockTime.setText("制单时间：" + procurementBean.getData().getSv_pc_cdate());
            binding.tvStockAddress.setText("门店/仓库：" + Global.getNoNullString(procurementBean.getData().getSv_targetwarehouse_name()));
            binding.tvRemark.setText("备注：" + Global.getNoNullString(procurementBean.getData().getSv_pc_note()));
            // The three amounts are formatted by Global.getDoubleMoney. The text fields above pass
            // through getNoNullString.
            binding.tvTotalMoney.setText("总金额：" + Global.getDoubleMoney(procurementBean.getData().getSv_pc_combined()));
            binding.tvOtherFee.setText("其它费用：" + Global.getDoubleMoney(procurementBean.getData().getSv_pc_costs()));
            binding.tvActulMoney.setText("实收金额：" + Global.getDoubleMoney(procurementBean.getData().getSv_pc_realpay()));

            // Writes to tvStockStatus again, so for states 1–4 the status word replaces the
            // order-number text set above. Other states keep the order number.
            switch (procurementBean.getData().getSv_pc_state()) {
                case 1:
                    binding.tvStockStatus.setText("已完成");
                    break;
                case 2:
                    binding.tvStockStatus.setText("已作废");
                    break;
                case 3:
                    binding.tvStockStatus.setText("待入库");
                    break;
                case 4:
                    binding.tvStockStatus.setText("部分入库");
                    break;
            }

            // The layout manager and adapter are created anew on each call and bound to the
            // reply's product list.
            binding.rvSupplierList.setLayoutManager(new WrapContentLinearLayoutManager(this));
            adapter = new SupplierDetailInfoAdapter(procurementBean.getData().getProduct_list());
            binding.rvSupplierList.setAdapter(adapter);

            // Exactly one of the empty-state image and the list is visible: an empty product list
            // shows the image.
            if (procurementBean.getData().getProduct_list().size() == 0) {
                binding.ivNoData.setVisibility(View.VISIBLE);
                binding.rvSupplierList.setVisibility(View.GONE);
            } else {
                binding.ivNoData.setVisibility(View.GONE);
                binding.rvSupplierList.setVisibility(View.VISIBLE);
            }
        } else {
            // When the reply has no data, the views keep their previous content and only a toast
            // is shown.
            ToastUtils.show("获取数据有误");
        }
    }


}
