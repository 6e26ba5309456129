/*
 * Shows the details of a direct-transfer document that has already been shipped out, and lets the
 * user print it or stop it. initData reads the summary row passed in the Intent and asks
 * StockPresenter for the full detail. The reply arrives in onHttpSuccess as tag 393, which caches
 * the detail and renders it through showData. Both the print and stop buttons read that cached
 * detail, so neither acts before the load finishes. A stop request answers with tag 429, which
 * closes the screen.
 */
package com.torvito.total.view.activity.good_flow.chuku;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.GoodsFlowPrint;
import com.torvito.total.databinding.ActivityNewFlowChukuInfoBinding;
import com.torvito.total.fuzhuang.view.adapter.GoodsNewFlowChukuProductListAdapter;
import com.torvito.total.model.entity.GoodsFlowPrintBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RespondFlowChukuedInfoBean;
import com.torvito.total.model.entity.RespondFlowChukuedList;
import com.torvito.total.presenter.StockPresenter;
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

public class ActivityNewZhidiaoChukuedInfo extends BaseActivity {
    private  GoodsNewFlowChukuProductListAdapter productAdapter;
    private ActivityNewFlowChukuInfoBinding binding;
    private StockPresenter presenter;
    /**
     * Summary row of the list screen, read from the Intent extra "listBean"; supplies the ids for
     * the detail request.
     */
    private RespondFlowChukuedList.DataBean.ListBean listBean;
    /**
     * Full detail from the tag 393 reply; stays null until that reply arrives, and the print and
     * stop handlers check it before use.
     */
    private RespondFlowChukuedInfoBean respondFlowChukuedInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化沉浸式
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The data binding owns the layout, so every view reference later in the class goes
        // through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_flow_chuku_info);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");//加这句能把主标题显示去掉
            actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }
        binding.rvStockList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        productAdapter = new GoodsNewFlowChukuProductListAdapter();
        binding.rvStockList.setAdapter(productAdapter);
    }

    @Override
    protected void initData() {
        // When the logged-in user's sv_uit_name contains the apparel category text, the product
        // column is labelled with style number; otherwise it is labelled with barcode.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽"))
            binding.tvText1.setText("商品名称/款号");
        else
            binding.tvText1.setText("商品名称/条码");
        binding.head.setTitle("出库详情");
        if (presenter == null)
            presenter = new StockPresenter(this);

        // The caller must put a ListBean under "listBean"; if it is missing, listBean is null and
        // the next line throws.
        listBean = (RespondFlowChukuedList.DataBean.ListBean)getIntent().getSerializableExtra("listBean");
        // Process state 6 hides the stop button; any other state shows it.
        if (listBean.getSv_zdyh_process_state() == 6){
            binding.tvToStop.setVisibility(View.GONE);
        }else {
            binding.tvToStop.setVisibility(View.VISIBLE);
        }
        // The loading indicator is dismissed in onHttpSuccess or onHttpError, whichever answers
        // this request.
        showLoading("加载数据中");
        presenter.getpurchasereturnInfo(Login.getInstance().getValues().getAccess_token(),
                listBean.getSv_zdyh_source_id(), listBean.getSv_pc_id(), listBean.getSv_pc_noid(), false);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        //打印
        binding.tvToPrint.setOnClickListener(view -> {
            //打印前确认弹出消息
            ShowMessageDialog showMessageDialog = new ShowMessageDialog(this);
            // Printing starts only from the dialog's OK button, so a stray tap on print sends
            // nothing to the printer.
            showMessageDialog.show("确定打印吗？", "打印", true);
            showMessageDialog.setOkListener(view1 -> {
                stockPrint();
            });
        });

        //终止单据
        binding.tvToStop.setOnClickListener(view -> {
            // Stopping needs the ids from the loaded detail; before tag 393 arrives the user only
            // gets a toast.
            if (respondFlowChukuedInfoBean != null && respondFlowChukuedInfoBean.getData() != null){
                showLoading();
                HashMap<String, Object> map = new HashMap<>();
                map.put("key", Login.getInstance().getValues().getAccess_token());
                map.put("uid", respondFlowChukuedInfoBean.getData().getSv_zdyh_source_id());
                map.put("id", respondFlowChukuedInfoBean.getData().getSv_pc_id());
                map.put("code", respondFlowChukuedInfoBean.getData().getSv_pc_noid());
                // Success comes back as tag 429 in onHttpSuccess; failure goes to onHttpError,
                // which clears the loading indicator.
                presenter.OutRefuseState(map);
            }
           else  {
               ToastUtils.show("数据正在加载中");
            }
        });
    }

    /**
     * Only the response object is null-checked; a non-null response whose getData() is null would
     * throw on the first getter.
     */
    private void showData(RespondFlowChukuedInfoBean respondStockInfo) {
        if (respondStockInfo != null) {
            binding.tvStockNo.setText("单据编号：" + Global.getNoNullString(respondStockInfo.getData().getSv_pc_noid()));
            binding.tvTargetName.setText("调入门店：" + Global.getNoNullString(respondStockInfo.getData().getSv_zdyh_target_name()));
            binding.tvStockTime.setText("制单时间：" + respondStockInfo.getData().getSv_modification_date());
            binding.tvSourceName.setText("调出门店：" + Global.getNoNullString(respondStockInfo.getData().getSv_zdyh_source_name()));
            binding.tvRemark.setText("备注：" + Global.getNoNullString(respondStockInfo.getData().getSv_remark()));
            // Both counters always end equal. A line item with pricing method 1 counts as one
            // piece; any other item adds its sv_pc_pnumber. For example, one method-1 item plus
            // one item with quantity 3 gives 4.
            int chukuNum = 0;
            int goodsNum = 0;
            int orderNum = 0;
            //商品种类数
            List<RespondFlowChukuedInfoBean.DataBean.QueryListBean> queryList = respondStockInfo.getData().getQuery_list();
            if (queryList != null && queryList.size() > 0) {
                goodsNum = respondStockInfo.getData().getQuery_list().size();
            }
            binding.goodsKinds.setText(String.valueOf(goodsNum));
            // The quantity total is the server's sv_pc_total rather than a sum over the list, so
            // it can differ from the counts computed below.
            binding.tvStockNum.setText(String.valueOf(respondStockInfo.getData().getSv_pc_total()));
            // The adapter gets the list as is, even when it is null or empty; goodsNum stays 0 in
            // that case.
            productAdapter.setData(respondStockInfo.getData().getQuery_list());
            if (respondStockInfo.getData().getQuery_list() != null && respondStockInfo.getData().getQuery_list().size() > 0) {
                for (RespondFlowChukuedInfoBean.DataBean.QueryListBean item : respondStockInfo.getData().getQuery_list()) {
                    if (item.getSv_pricing_method() == 1) {
                        orderNum++;
                        chukuNum++;
                    }else {
                        orderNum += item.getSv_pc_pnumber();
                        chukuNum += item.getSv_pc_pnumber();
                    }
                }
            }
            binding.tvOrderNum.setText(String.valueOf(orderNum));
            binding.tvChukuNum.setText(String.valueOf(chukuNum));
            // The adapter is refreshed after setData, once the header counts are filled.
            productAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.show("获取数据有误");
        }

    }

    @Override
    public void onHttpSuccess(int tag, Message message) {
        super.onHttpSuccess(tag, message);
        dismissLoading();
        // Only tags 393 and 405-free codes 393 and 429 are handled; any other tag is ignored after
        // the loading indicator is dismissed.
        switch (tag) {
            case 393:
                respondFlowChukuedInfoBean = (RespondFlowChukuedInfoBean) message.obj;
                showData(respondFlowChukuedInfoBean);
                break;
            case 429:
                ToastUtils.show("终止成功");
                finish();
                break;

        }
    }

    @Override
    public void onHttpError(int tag, String error_code, String msg) {
        super.onHttpError(tag, error_code, msg);
        dismissLoading();
        // Shows the server's error code and message together, for example "500:msg".
        ToastUtils.show(error_code + ":" + msg);
    }

    /**
     * Builds a print header from the cached detail and one print line per item, then hands both to
     * GoodsFlowPrint. It does nothing when the detail is not loaded, and shows a toast when the
     * item list is empty.
     */
    private void stockPrint() {
        if (respondFlowChukuedInfoBean != null && respondFlowChukuedInfoBean.getData() != null) {
            PrintInfoBean printInfo = new PrintInfoBean();

            printInfo.setPrintType("直调单-已出库");
            printInfo.setOrderTime(respondFlowChukuedInfoBean.getData().getSv_modification_date());
            printInfo.setOrderNumber(respondFlowChukuedInfoBean.getData().getSv_pc_noid());
            printInfo.setShouhuoshang(respondFlowChukuedInfoBean.getData().getSv_zdyh_target_name());
            printInfo.setGeihuoshang(respondFlowChukuedInfoBean.getData().getSv_zdyh_source_name());
            // The print helper receives this activity as its context.
            printInfo.setContext(this);
            if (respondFlowChukuedInfoBean.getData().getQuery_list() != null && respondFlowChukuedInfoBean.getData().getQuery_list().size() > 0) {
                List<GoodsFlowPrintBean> goodsPrintList = new ArrayList<>();

                for (RespondFlowChukuedInfoBean.DataBean.QueryListBean item : respondFlowChukuedInfoBean.getData().getQuery_list()) {
                    GoodsFlowPrintBean goodsPrintBean = new GoodsFlowPrintBean();
                    goodsPrintBean.setBarCode(item.getSv_p_barcode());
                    goodsPrintBean.setUnitPrice(item.getSv_zdyh_price());
                    goodsPrintBean.setUnit(item.getSv_p_unit());
                    goodsPrintBean.setProductNum(item.getSv_pc_pnumber());
                    // A non-empty spec is appended in parentheses, so name "Shirt" with spec "Red
                    // L" prints as "Shirt(Red L)".
                    if (!TextUtils.isEmpty(item.getSv_zdyh_specs())) {
                        goodsPrintBean.setProductName(item.getSv_p_name() + "(" + item.getSv_zdyh_specs() + ")");
                    } else {
                        goodsPrintBean.setProductName(item.getSv_p_name());

                    }
                    goodsPrintBean.setPriceMethod(item.getSv_pricing_method());
                    // The line total is the unit price times the quantity set above, computed
                    // through CalculateUtil; for example price 2.5 times quantity 4 gives 10.
                    goodsPrintBean.setTotalPrice(CalculateUtil.multiply(item.getSv_zdyh_price(), goodsPrintBean.getProductNum()));
                    goodsPrintList.add(goodsPrintBean);

                }
                // All print lines are collected before this single call, so the print covers the
                // whole item list at once.
                GoodsFlowPrint.goodsFlowPrint(printInfo, goodsPrintList);

            } else {
                ToastUtils.show("没有需要打印的内容");
            }


        }
    }
}
