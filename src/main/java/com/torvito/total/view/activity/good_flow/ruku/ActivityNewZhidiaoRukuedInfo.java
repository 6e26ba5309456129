/*
 * Shows the details of one inbound transfer document, lets the user print it, and lets the user
 * stop (refuse) it. The flow is: initData reads the list entry passed in the Intent and requests
 * the full detail through StockPresenter. The result comes back in onHttpSuccess, which stores it
 * in procurementBean and renders it in showData. The print and stop actions both read
 * procurementBean, so they do nothing useful until the load has finished. The stop action finishes
 * the activity once its request succeeds.
 */
package com.torvito.total.view.activity.good_flow.ruku;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.GoodsFlowPrint;
import com.torvito.total.databinding.ActivityNewZhidiaoRukuedInfoBinding;
import com.torvito.total.fuzhuang.view.adapter.GoodsNewZhidiaoRukuedProductListAdapter;
import com.torvito.total.model.entity.GoodsFlowPrintBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RespondFlowRukuedBean;
import com.torvito.total.model.entity.RespondZhidiaoRukuedInfoBean;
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
import java.util.HashMap;
import java.util.List;

public class ActivityNewZhidiaoRukuedInfo extends BaseActivity {
    private ActivityNewZhidiaoRukuedInfoBinding binding;
    private StockPresenter presenter;
    /**
     * Summary row passed in by the caller under the "listBean" extra; it supplies the ids for the
     * detail request and the state that decides whether the stop button shows.
     */
    private RespondFlowRukuedBean.DataBean.ListBean listBean;
    /**
     * Full detail response; it stays null until the detail request succeeds, and the click
     * handlers check for that.
     */
    private RespondZhidiaoRukuedInfoBean procurementBean;
    private GoodsNewZhidiaoRukuedProductListAdapter productAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //快速沉浸式
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The binding must be created here before initData runs, because initData and the
        // listeners all write through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_zhidiao_rukued_info);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            //给左上角图标的左边加上一个返回的图标
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);

        }

        // The adapter is created with no data; showData fills it later from the loaded query list.
        binding.rvStockList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        productAdapter = new GoodsNewZhidiaoRukuedProductListAdapter();
        binding.rvStockList.setAdapter(productAdapter);

    }

    @Override
    protected void initData() {
        // The column label depends on the logged-in user's industry type name: when it contains
        // the clothing/shoes/hats text, products are identified by style number instead of
        // barcode.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.tvText1.setText("商品名称/款号");
        } else {
            binding.tvText1.setText("商品名称/条码");
        }
        binding.head.setTitle("入库详情");
        // The presenter is created only once, so calling initData again reuses the same presenter.
        if (presenter == null) {
            presenter = new StockPresenter(this);
        }
        // The caller must put this extra; every later step of initData dereferences listBean.
        listBean = (RespondFlowRukuedBean.DataBean.ListBean) getIntent().getSerializableExtra("listBean");

        // The stop button is hidden only when the process state equals 6 and is shown for every
        // other value.
        if (listBean.getSv_zdyh_process_state() == 6) {
            binding.tvToStop.setVisibility(View.GONE);
        } else {
            binding.tvToStop.setVisibility(View.VISIBLE);
        }
        showLoading("加载数据中");

        // The detail request is keyed by the access token plus the document id, the document
        // number and the target store id, all taken from the passed-in summary row.
        HashMap<String, Object> map = new HashMap<>();
        map.put("key", Login.getInstance().getValues().getAccess_token());
        map.put("id", listBean.getSv_pc_id());
        map.put("code", listBean.getSv_pc_noid());
        map.put("uid", listBean.getSv_zdyh_target_id());
        presenter.getEnterStock_info(map);

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Printing needs the "Direct_Require_EnterPrinting" stock-flow authority, and it still
        // waits for the user to confirm in a dialog before stockPrint runs.
        binding.tvToPrint.setOnClickListener(v -> {
            if (!AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Require_EnterPrinting")) {
                ToastUtils.show("您还没有入库权限，请联系管理员");
                return;
            }
            ShowMessageDialog dialog = new ShowMessageDialog(this);
            dialog.show("确定打印吗？", "打印", true);
            dialog.setOkListener(v12 -> {
                stockPrint();
            });
        });

        binding.tvToStop.setOnClickListener(v -> {
            // The stop request uses ids from the loaded detail rather than from listBean, so a tap
            // before loading finishes only shows a "still loading" toast.
            if (procurementBean != null && procurementBean.getData() != null) {
                showLoading();
                HashMap<String, Object> map = new HashMap<>();
                map.put("key", Login.getInstance().getValues().getAccess_token());
                map.put("uid", procurementBean.getData().getSv_zdyh_target_id());
                map.put("id", procurementBean.getData().getSv_pc_id());
                map.put("code", procurementBean.getData().getSv_pc_noid());
                presenter.EnterRefuseState(map);
            } else {
                ToastUtils.show("数据正在加载中");
            }
        });
    }

    private void showData(RespondZhidiaoRukuedInfoBean procurementBean) {
        // This reads the procurementBean field, not the parameter, which is why onHttpSuccess
        // assigns the field before calling it.
        if (this.procurementBean.getData() != null) {
            binding.tvStockNo.setText("单据编号：" + Global.getNoNullString(this.procurementBean.getData().getSv_pc_noid()));
            binding.tvTargetName.setText("调入门店：" + Global.getNoNullString(this.procurementBean.getData().getSv_zdyh_target_name()));
            binding.tvStockTime.setText("制单时间：" + this.procurementBean.getData().getSv_pc_cdate());
            binding.tvSourceName.setText("调出门店：" + Global.getNoNullString(this.procurementBean.getData().getSv_zdyh_source_name()));
            binding.tvTotalMoney.setText("总金额：" + Global.getDoubleMoney(this.procurementBean.getData().getSv_pc_combined()));
            binding.tvOtherFee.setText("其它费用：" + Global.getDoubleMoney(this.procurementBean.getData().getSv_pc_costs()));
            binding.tvActulMoney.setText("实收金额：" + Global.getDoubleMoney(this.procurementBean.getData().getSv_pc_realpay()));
            binding.tvRemark.setText("备注：" + Global.getNoNullString(this.procurementBean.getData().getSv_remark()));

            List<RespondZhidiaoRukuedInfoBean.DataBean.QueryListBean> queryListBeans = this.procurementBean.getData().getQuery_list();
            int orderNum = 0; //订单数量
            // The kind count is the number of product lines, and it is 0 when the list is null.
            int kindsNum = queryListBeans == null ? 0 : this.procurementBean.getData().getQuery_list().size(); //种类数量


            int stockNum = 0;   //进货数量
            binding.goodsKinds.setText(String.valueOf(kindsNum));
            binding.tvStockNum.setText(String.valueOf(this.procurementBean.getData().getSv_zdyh_number()));
            binding.tvStockStatus.setText(this.procurementBean.getData().getSv_zdyh_process_name());

            // The adapter receives the list even when it is null or empty; the totals below then
            // stay at 0.
            productAdapter.setData(this.procurementBean.getData().getQuery_list());
            if (this.procurementBean.getData().getQuery_list() != null && this.procurementBean.getData().getQuery_list().size() > 0) {

                // A line with pricing method 1 counts as one unit in both totals, whatever its
                // quantity. Other lines add their ordered quantity and their new quantity.
                // Example: a method-1 line with quantity 5, plus a line with quantity 3 and new
                // quantity 2, gives an order total of 4 and a stock total of 3.
                for (RespondZhidiaoRukuedInfoBean.DataBean.QueryListBean queryListBean : this.procurementBean.getData().getQuery_list()) {
                    if (queryListBean.getSv_pricing_method() == 1) {
                        orderNum = orderNum + 1;
                        stockNum = stockNum + 1;
                    } else {
                        orderNum = orderNum + queryListBean.getSv_pc_pnumber();
                        stockNum = stockNum + queryListBean.getSv_pc_pnumber_new();
                    }
                }

            }
            binding.tvOrderNum.setText(String.valueOf(orderNum));
            binding.tvChukuNum.setText(String.valueOf(stockNum));


            productAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.show("获取数据有误");
        }
    }

    @Override
    public void onHttpSuccess(int taskId, Message msg) {
        super.onHttpSuccess(taskId, msg);
        // Loading is dismissed before the switch, so it also closes for task ids this screen does
        // not handle.
        dismissLoading();
        switch (taskId) {
            // Task 398 is the detail request started in initData.
            case 398:
                procurementBean = (RespondZhidiaoRukuedInfoBean) msg.obj;
                showData(procurementBean);
                break;
            // Task 430 is the stop request; on success the screen closes and does not reload.
            case 430:
                ToastUtils.show("终止成功");
                finish();
                break;
        }

    }

    @Override
    public void onHttpError(int taskId, String message, String error) {
        super.onHttpError(taskId, message, error);
        dismissLoading();
        // Every failed request shows the message and the error joined by a colon.
        ToastUtils.show(message + ":" + error);
    }

    /**
     * 进货单打印
     */
    private void stockPrint() {
        // Without loaded data the method returns silently; the print button gives no loading
        // feedback, unlike the stop button.
        if (procurementBean != null && procurementBean.getData() != null) {
            PrintInfoBean printInfoBean = new PrintInfoBean();
            // The print title is the fixed document-type prefix followed by the current process
            // name.
            printInfoBean.setPrintType("进货单-" + procurementBean.getData().getSv_zdyh_process_name());
            printInfoBean.setShouhuoshang(procurementBean.getData().getSv_zdyh_target_name());
            printInfoBean.setGeihuoshang(procurementBean.getData().getSv_zdyh_source_name());
            printInfoBean.setOrderTime(procurementBean.getData().getSv_pc_cdate());
            printInfoBean.setOrderNumber(procurementBean.getData().getSv_pc_noid());
            printInfoBean.setContext(this);

            // One print row is built per product line, in list order; an empty list shows a toast
            // instead of printing.
            if (procurementBean.getData().getQuery_list() != null &&
                    procurementBean.getData().getQuery_list().size() > 0) {
                List<GoodsFlowPrintBean> goodsFlowPrintBeans = new ArrayList<>();
                for (RespondZhidiaoRukuedInfoBean.DataBean.QueryListBean detailBean : procurementBean.getData().getQuery_list()) {
                    GoodsFlowPrintBean goodsFlowPrintBean = new GoodsFlowPrintBean();
                    goodsFlowPrintBean.setBarCode(detailBean.getSv_p_barcode());
                    goodsFlowPrintBean.setUnitPrice(detailBean.getSv_zdyh_price());
                    goodsFlowPrintBean.setUnit(detailBean.getSv_p_unit());
                    // The printed quantity is always the ordered quantity, even for method-1 lines
                    // that the on-screen totals count as 1.
                    goodsFlowPrintBean.setProductNum(detailBean.getSv_pc_pnumber());
                    // Specs are appended in parentheses only when present, so "Shirt" with specs
                    // "Red" prints as "Shirt(Red)".
                    if (!TextUtils.isEmpty(detailBean.getSv_zdyh_specs())) {
                        goodsFlowPrintBean.setProductName(detailBean.getSv_p_name() + "(" + detailBean.getSv_zdyh_specs() + ")");
                    } else {
                        goodsFlowPrintBean.setProductName(detailBean.getSv_p_name());
                    }
                    goodsFlowPrintBean.setPriceMethod(detailBean.getSv_pricing_method());
                    // The row total is computed with CalculateUtil.multiply from the unit price
                    // and the quantity set just above, so the quantity must be set first.
                    goodsFlowPrintBean.setTotalPrice(CalculateUtil.multiply(detailBean.getSv_zdyh_price(),
                            goodsFlowPrintBean.getProductNum()));
                    goodsFlowPrintBeans.add(goodsFlowPrintBean);
                }
                // The header bean and the row list are handed over together to GoodsFlowPrint,
                // which carries out the actual printing.
                GoodsFlowPrint.goodsFlowPrint(printInfoBean, goodsFlowPrintBeans);
            } else {
                ToastUtils.show("没有需要打印的内容");
            }

        }

    }


}
