/*
 * Shows the full details of one stock-in record and lets the user print it. initData reads a
 * summary row from the intent, shows a loading indicator and asks StockPresenter for the full
 * record. onHttpSuccess takes the reply for code 335, stores it in procurementBean and passes it
 * to showData, which fills the header fields, the status label, the totals and the product list.
 * The print button checks a permission and asks for confirmation before stockPrint builds print
 * rows from that same stored record, so printing does nothing until the reply has arrived.
 */
package com.torvito.total.view.activity.good_flow.ruku;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.GoodsFlowPrint;
import com.torvito.total.databinding.ActivityNewRukuInfoBinding;
import com.torvito.total.fuzhuang.view.adapter.GoodsNewStockProductListAdapter;
import com.torvito.total.model.entity.GoodsFlowPrintBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.ProcurementBean;
import com.torvito.total.model.entity.RespondRukuedBean;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class ActivityNewRukuedInfo extends BaseActivity {

    /**
     * Summary row from the caller, stored under the "listBean" extra; only its ids and type are
     * read, to request the full record.
     */
    private RespondRukuedBean.DataBean.ListBean listBean;
    private StockPresenter presenter;
    private ActivityNewRukuInfoBinding binding;
    private GoodsNewStockProductListAdapter productAdapter;
    /**
     * Full record from the last successful code-335 reply, shared by showData and stockPrint; null
     * until that reply arrives.
     */
    private ProcurementBean procurementBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_ruku_info);
        setSupportActionBar(binding.head.toolbar);
        // 显示返回箭头
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle("");
            ab.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }
        binding.rvStockList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // Starts empty; showData hands it the product rows once the record is loaded.
        productAdapter = new GoodsNewStockProductListAdapter();
        binding.rvStockList.setAdapter(productAdapter);
    }

    @Override
    protected void initData() {
        // When the shop's category name contains the clothing and footwear text, the first column
        // is labelled by style number instead of barcode.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.tvText1.setText("商品名称/款号");
        } else {
            binding.tvText1.setText("商品名称/条码");
        }
        binding.head.setTitle("入库详情");
        // Created once and reused if initData runs again.
        if (presenter == null) {
            presenter = new StockPresenter(this);
        }
        // The caller must supply this extra, because the request below reads its fields without a
        // null check.
        listBean = (RespondRukuedBean.DataBean.ListBean) getIntent().getSerializableExtra("listBean");

        // Closed again in onHttpSuccess or onHttpError, whichever runs.
        showLoading("加载数据中");

        presenter.getProcurement(Login.getInstance().getValues().getAccess_token(),
                Login.getInstance().getUserInfo().getUser_id(),
                listBean.getSv_pc_id(),
                listBean.getSv_pc_noid(),
                listBean.getSv_type(),
                false);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();

        //打印
        binding.tvToPrint.setOnClickListener(v -> {
            // The permission is checked before the dialog, so a user without it never reaches the
            // confirmation or stockPrint.
            if (!AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Require_EnterPrinting")) {
                ToastUtils.show("您还没有入库权限，请联系管理员");
                return;
            }
            //打印
            ShowMessageDialog dialog = new ShowMessageDialog(this);
            dialog.show("确定打印吗？", "打印", true);
            // Printing starts only when the user confirms.
            dialog.setOkListener(view -> stockPrint());
        });

    }

    private void showData(ProcurementBean bean) {
        if (bean.getData() != null) {
            binding.tvStockNo.setText("单据编号：" + Global.getNoNullString(bean.getData().getSv_pc_noid()));
            binding.tvSupplier.setText("供应商：" + Global.getNoNullString(bean.getData().getSv_suname()));
            binding.tvStockTime.setText("制单时间：" + bean.getData().getSv_pc_cdate());
            binding.tvStockAddress.setText("门店/仓库：" + Global.getNoNullString(bean.getData().getSv_targetwarehouse_name()));
            binding.tvTotalMoney.setText("总金额：" + Global.getDoubleMoney(bean.getData().getSv_pc_combined()));
            binding.tvOtherFee.setText("其它费用：" + Global.getDoubleMoney(bean.getData().getSv_pc_costs()));
            binding.tvActulMoney.setText("实收金额：" + Global.getDoubleMoney(bean.getData().getSv_pc_realpay()));
            binding.tvRemark.setText("备注：" + Global.getNoNullString(bean.getData().getSv_pc_note()));
            // Counts product rows, using 0 when the list is null.
            int goodsKinds = bean.getData().getProduct_list() == null ? 0 : bean.getData().getProduct_list().size();
            binding.goodsKinds.setText(Global.getDoubleString(goodsKinds));
            binding.tvStockNum.setText(Global.getDoubleString(bean.getData().getSv_pr_totalnum()));

            // State codes 1 to 4 each map to a label; any other value leaves the status text as it
            // was, even though default is written first.
            switch (bean.getData().getSv_pc_state()) {
                default:
                    break;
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

            productAdapter.setData(bean.getData().getProduct_list());

            // Items with pricing method 1 count as one each whatever their quantity; other items
            // add their ordered and given numbers. For example, one method-1 row plus rows with
            // quantities 3 and 5 and given numbers 0 and 1 give orderNum 9 and chukuNum 2.
            int orderNum = 0;
            int chukuNum = 0;
            if (bean.getData().getProduct_list() != null && bean.getData().getProduct_list().size() > 0) {

                for (ProcurementBean.DataBean.ProductListBean productBean : bean.getData().getProduct_list()) {
                    if (productBean.getSv_pricing_method() == 1) {
                        orderNum++;
                        chukuNum++;
                    } else {
                        orderNum += productBean.getSv_pc_pnumber();
                        chukuNum += productBean.getSv_pc_give_number();
                    }
                }
            }
            binding.tvOrderNum.setText(String.valueOf(orderNum));
            binding.tvChukuNum.setText(String.valueOf(chukuNum));

            // Redraws the list after the new rows were set.
            productAdapter.notifyDataSetChanged();

        } else {
            // When the reply has no data, the fields keep their layout defaults and only this
            // message appears.
            ToastUtils.show("获取数据有误");
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Dismissed for every request code, not only 335.
        dismissLoading();
        if (what == 335) {
            // Assumes the reply object for this code is a ProcurementBean; the cast fails
            // otherwise.
            procurementBean = (ProcurementBean) msg.obj;
            showData(procurementBean);
        }

    }

    @Override
    public void onHttpError(int what, String errorCode, String errorMsg) {
        super.onHttpError(what, errorCode, errorMsg);
        dismissLoading();
        ToastUtils.show(errorCode + ":" + errorMsg);
    }

    private void stockPrint() {
        // Does nothing when no record has loaded yet.
        if (procurementBean != null && procurementBean.getData() != null) {
            PrintInfoBean bean = new PrintInfoBean();

            // The completed label is also the fallback, so an unknown state such as 7 prints as
            // completed.
            String printType = "进货单-已完成";
            switch (procurementBean.getData().getSv_pc_state()) {
                default:
                    break;
                case 1:
                    printType = "进货单-已完成";
                    break;
                case 2:
                    printType = "进货单-已作废";
                    break;
                case 3:
                    printType = "进货单-待入库";
                    break;
                case 4:
                    printType = "进货单-部分入库";
                    break;
            }

            bean.setPrintType(printType);
            bean.setOrderTime(procurementBean.getData().getSv_pc_cdate());
            bean.setOrderNumber(procurementBean.getData().getSv_pc_noid());
            bean.setSupplierName(procurementBean.getData().getSv_suname());
            // The print helper is given this activity as its context.
            bean.setContext(this);
            if (procurementBean.getData().getProduct_list() != null && procurementBean.getData().getProduct_list().size() > 0) {

                List<GoodsFlowPrintBean> list = new ArrayList<>();
                for (ProcurementBean.DataBean.ProductListBean productBean : procurementBean.getData().getProduct_list()) {
                    GoodsFlowPrintBean printBean = new GoodsFlowPrintBean();
                    printBean.setBarCode(productBean.getSv_p_barcode());
                    printBean.setUnitPrice(productBean.getSv_pc_price());
                    printBean.setUnit(productBean.getSv_p_unit());
                    printBean.setProductNum(productBean.getSv_pc_pnumber());
                    // Appends the spec in brackets, so a name "Shirt" with spec "XL" prints as
                    // "Shirt(XL)".
                    if (!TextUtils.isEmpty(productBean.getSv_p_specs())) {
                        printBean.setProductName(productBean.getSv_p_name() + "(" + productBean.getSv_p_specs() + ")");
                    } else {
                        printBean.setProductName(productBean.getSv_p_name());
                    }
                    printBean.setPriceMethod(productBean.getSv_pricing_method());
                    // The line total is the unit price times the quantity just stored, so 12.5 and
                    // 4 give 50. Unlike the on-screen totals, method-1 items use their real
                    // quantity here rather than counting as one.
                    printBean.setTotalPrice(CalculateUtil.multiply(productBean.getSv_pc_price(), printBean.getProductNum()));
                    list.add(printBean);
                }

                GoodsFlowPrint.goodsFlowPrint(bean, list);
            } else {
                // A record with no product rows prints nothing and only shows this message.
                ToastUtils.show("没有需要打印的内容");
            }
        }
    }


}
