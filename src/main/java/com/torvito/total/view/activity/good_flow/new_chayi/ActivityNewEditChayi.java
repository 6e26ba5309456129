/*
 * Shows the details of one stock-transfer discrepancy record passed in through the intent, and
 * lets the user print or approve it. initView sets up the layout, toolbar and product list
 * adapter. initData builds the shared request map from the passed record and asks StockPresenter
 * for the details. The reply arrives in onHttpSuccess with flag 400, which stores it and fills the
 * views through showData. The print button only acts once that stored reply exists. The approve
 * button sends the same request map, and its flag 401 reply closes the screen.
 */
package com.torvito.total.view.activity.good_flow.new_chayi;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.GoodsFlowPrint;
import com.torvito.total.databinding.ActivityNewChayiInfoBinding;
import com.torvito.total.fuzhuang.view.adapter.NewChayiProductAdapter;
import com.torvito.total.model.entity.ChayiListBean;
import com.torvito.total.model.entity.GoodsFlowPrintBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RespondChayiInfoBean;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseActivity;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityNewEditChayi extends BaseActivity {
    private ActivityNewChayiInfoBinding binding;
    /**
     * Read from the "chayi_info" intent extra in initData and dereferenced there with no null
     * check, so the screen must be started with that extra.
     */
    private ChayiListBean.DataBean.ListBean handBean;//上个页面传入的参数
    private StockPresenter presenter;
    private NewChayiProductAdapter productAdapter;//商品列表信息
    /**
     * Backs the adapter by reference, so showData must change this list in place rather than
     * replace it, or the adapter keeps showing the old list.
     */
    private List<RespondChayiInfoBean.DataBean.QueryListBean> productList = new ArrayList<>();
    /**
     * Request parameters built once in initData and sent unchanged by both the detail query and
     * the approval call.
     */
    HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Stays null until the detail reply (flag 400) arrives; stockPrint checks this, so pressing
     * print before the reply does nothing.
     */
    private RespondChayiInfoBean respondChayiInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_chayi_info);
        // The first column header names the style number when the getSv_uit_name value contains
        // the clothing-and-footwear text, and the barcode otherwise.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.tvTitle1.setText("商品名称/款号");
        } else {
            binding.tvTitle1.setText("商品名称/条码");
        }
        setSupportActionBar(binding.head.toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle("");
            ab.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }

        binding.rvZhidiaoChukuList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // The adapter gets the same productList instance that showData later fills.
        productAdapter = new NewChayiProductAdapter(productList);
        binding.rvZhidiaoChukuList.setAdapter(productAdapter);
    }

    @Override
    protected void initData() {
        binding.head.setTitle("差异详情");
        // Created only when absent, so calling initData again reuses the existing presenter.
        if (presenter == null)
            presenter = new StockPresenter(this);
        handBean = (ChayiListBean.DataBean.ListBean) getIntent().getSerializableExtra("chayi_info");
        // The access token is sent as "key", and the record's id, number and target id identify
        // which discrepancy to load or approve.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("id", handBean.getSv_pc_id());
        hashMap.put("code", handBean.getSv_pc_noid());
        hashMap.put("uid", handBean.getSv_zdyh_target_id());

        // The call is asynchronous; its result comes back through onHttpSuccess with flag 400, or
        // through onHttpError.
        presenter.GetDiscrepancy(hashMap);

        binding.tvChayiNo.setText("差异单号：" + handBean.getSv_pc_noid());
        // Only this state shows the approve button and its divider; any other state hides them, so
        // approval cannot be started from this screen.
        if (handBean.getSv_zdyh_process_state() == 2) {//待审批
            binding.tvChayiShenpi.setVisibility(View.VISIBLE);
            binding.vwBreak.setVisibility(View.VISIBLE);
        } else {
            binding.tvChayiShenpi.setVisibility(View.GONE);
            binding.vwBreak.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        //打印差异单
        binding.tvChayiPrint.setOnClickListener(view -> stockPrint());
        //审批
        binding.tvChayiShenpi.setOnClickListener(view -> presenter.DiscrepancyApproval(hashMap));
    }

    /**
     * Fills the header text views and appends the product rows. When the reply has no data, the
     * user sees an error toast and the views keep their previous contents.
     */
    private void showData(RespondChayiInfoBean chayiInfoBean) {
        if (chayiInfoBean.getData() != null) {
            binding.tvChukuNo.setText("出库单号：" + Global.getNoNullString(chayiInfoBean.getData().getSv_zdyh_code()));
            binding.tvRukuNo.setText("入库单号：" + Global.getNoNullString(chayiInfoBean.getData().getSv_pc_noid()));
            binding.tvStockTime.setText("制单时间：" + Global.getNoNullString(chayiInfoBean.getData().getSv_pc_cdate()));
            binding.tvDiaoru.setText("调入门店：" + Global.getNoNullString(chayiInfoBean.getData().getSv_zdyh_target_name()));
            binding.tvDiaochu.setText("调出门店：" + Global.getNoNullString(chayiInfoBean.getData().getSv_zdyh_source_name()));
            binding.tvShenpiTime.setText("审批时间：" + Global.getNoNullString(chayiInfoBean.getData().getSv_zdyh_approval_date()));
            binding.tvShenpiPerson.setText("审批人：" + Global.getNoNullString(chayiInfoBean.getData().getSv_zdyh_approval_by_name()));
            binding.tvTotalNum.setText(Global.getDoubleString(chayiInfoBean.getData().getSv_zdyh_number()));
            binding.tvTotalPrice.setText(Global.getDoubleString(chayiInfoBean.getData().getSv_pc_total()));
            if (chayiInfoBean.getData().getQuery_list() != null) {
                // Rows are added after whatever the list already holds, so each flag 400 reply
                // adds its rows again.
                productList.addAll(chayiInfoBean.getData().getQuery_list());
            }
            // The refresh runs even when the query list was null and nothing was added.
            productAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.show("获取数据有误");
        }
    }

    @Override
    public void onHttpSuccess(int flag, Message msg) {
        super.onHttpSuccess(flag, msg);
        // The loading indicator is dismissed for every flag, including ones this switch does not
        // handle.
        dismissLoading();
        // Flags other than 400 and 401 get only the base class handling.
        switch (flag) {
            case 400://差异单详情
                respondChayiInfoBean = (RespondChayiInfoBean) msg.obj;
                showData(respondChayiInfoBean);
                break;
            case 401://审批
                ToastUtils.show("审批成功");
                finish();
                break;
        }
    }

    @Override
    public void onHttpError(int flag, String title, String errorMsg) {
        super.onHttpError(flag, title, errorMsg);
        dismissLoading();
        // The toast joins the title and message with a colon, for example a title "Error" and a
        // message "timeout" show as "Error:timeout".
        ToastUtils.show(title + ":" + errorMsg);
    }


    /**
     * Builds a print header from the stored detail reply and one print row per product, then hands
     * both to GoodsFlowPrint.
     */
    private void stockPrint() {
        if (respondChayiInfoBean != null && respondChayiInfoBean.getData() != null) {
            PrintInfoBean printInfoBean = new PrintInfoBean();
            printInfoBean.setPrintType("差异单");

            printInfoBean.setOrderTime(respondChayiInfoBean.getData().getSv_pc_cdate());
            printInfoBean.setOrderNumber(respondChayiInfoBean.getData().getSv_pc_noid());
            printInfoBean.setShouhuoshang(respondChayiInfoBean.getData().getSv_zdyh_target_name());
            printInfoBean.setGeihuoshang(respondChayiInfoBean.getData().getSv_zdyh_source_name());
            printInfoBean.setContext(this);

            // An empty or missing product list prints nothing and shows a toast instead.
            if (respondChayiInfoBean.getData().getQuery_list() != null && respondChayiInfoBean.getData().getQuery_list().size() > 0) {
                List<GoodsFlowPrintBean> printBeans = new ArrayList<>();
                for (RespondChayiInfoBean.DataBean.QueryListBean productBean : respondChayiInfoBean.getData().getQuery_list()) {
                    GoodsFlowPrintBean goodsDocument = new GoodsFlowPrintBean();

                    goodsDocument.setBarCode(productBean.getSv_p_barcode());
                    goodsDocument.setUnitPrice(productBean.getSv_zdyh_price());

                    goodsDocument.setUnit(productBean.getSv_p_unit());
                    goodsDocument.setProductNum(productBean.getSv_pc_pnumber());

                    // A non-empty spec is put in parentheses after the name, so "Tea" with spec
                    // "500g" becomes "Tea(500g)"; with no spec, only the name is used.
                    if (!TextUtils.isEmpty(productBean.getSv_zdyh_specs())) {
                        goodsDocument.setProductName(productBean.getSv_p_name() + "(" + productBean.getSv_zdyh_specs() + ")");
                    } else {
                        goodsDocument.setProductName(productBean.getSv_p_name());
                    }

                    goodsDocument.setPriceMethod(productBean.getSv_pricing_method());
                    // The row total comes from passing the unit price and the quantity just stored
                    // on this row to CalculateUtil.multiply.
                    goodsDocument.setTotalPrice(CalculateUtil.multiply(productBean.getSv_zdyh_price(),
                            goodsDocument.getProductNum()));
                    printBeans.add(goodsDocument);
                }
                // Runs once, after every product row has been built.
                GoodsFlowPrint.goodsFlowPrint(printInfoBean, printBeans);
            } else {
                ToastUtils.show("没有需要打印的内容");
            }

        }
    }

}
