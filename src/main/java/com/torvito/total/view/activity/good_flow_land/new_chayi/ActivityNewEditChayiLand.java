/*
 * Shows one stock-transfer discrepancy record on a landscape screen, loads its full details from
 * the server, lists its products, and lets the user print it or approve it. initData reads the
 * record passed in the intent and fills a parameter map. It then asks StockPresenter for the
 * details, and the reply comes back through onHttpSuccess with action 400 into showData and the
 * shared product list. The same parameter map is reused by the approve button. The loaded response
 * is kept in a field that stockPrint needs, so printing only works after the details have arrived.
 */
package com.torvito.total.view.activity.good_flow_land.new_chayi;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.GoodsFlowPrint;
import com.torvito.total.databinding.ActivityNewChayiInfoLandBinding;
import com.torvito.total.model.entity.ChayiListBean;
import com.torvito.total.model.entity.GoodsFlowPrintBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RespondChayiInfoBean;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.adapter.NewChayiProductLandAdapter;
import com.torvito.total.view.base.BaseLandActivity;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityNewEditChayiLand extends BaseLandActivity {

    private ActivityNewChayiInfoLandBinding binding;
    private StockPresenter presenter;

    /**
     * Read from the "chayi_info" intent extra in initData and used there without a null check, so
     * this extra must be supplied when the screen is started.
     */
    private ChayiListBean.DataBean.ListBean handBean;
    /**
     * Stays null until an action-400 success arrives; until then, stockPrint does nothing.
     */
    private RespondChayiInfoBean respondChayiInfoBean;
    private NewChayiProductLandAdapter productAdapter;
    /**
     * The adapter holds this same list instance, so rows are added to it in place and then
     * announced with notifyDataSetChanged instead of giving the adapter a new list.
     */
    private List<RespondChayiInfoBean.DataBean.QueryListBean> productList = new ArrayList<>();

    /**
     * Built once in initData from the access token and the record's id, number and target id. The
     * approve button sends it again unchanged, so the approval targets the same record as the
     * detail request.
     */
    HashMap<String, Object> hashMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_chayi_info_land);
        // The first column's label depends on the store's industry name. If it contains 服装鞋帽
        // (clothing, shoes and hats), it reads 商品款号 (style number); otherwise it reads 商品条码
        // (barcode).
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.tvTitle1.setText("商品款号");
        } else {
            binding.tvTitle1.setText("商品条码");
        }
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.rvZhidiaoChukuList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        productAdapter = new NewChayiProductLandAdapter(productList);
        binding.rvZhidiaoChukuList.setAdapter(productAdapter);
    }

    @Override
    protected void initData() {
        if (presenter == null) {
            presenter = new StockPresenter(this);
        }
        // The presenter is created above before this point because GetDiscrepancy is called a few
        // lines below. The binding from initView must also already exist.
        handBean = (ChayiListBean.DataBean.ListBean) getIntent().getSerializableExtra("chayi_info");
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("id", handBean.getSv_pc_id());
        hashMap.put("code", handBean.getSv_pc_noid());
        hashMap.put("uid", handBean.getSv_zdyh_target_id());
        presenter.GetDiscrepancy(hashMap);
        binding.tvChayiNo.setText("差异单号：" + handBean.getSv_pc_noid());
        // The approve button is visible only when the process state equals 2; any other value
        // hides it.
        if (handBean.getSv_zdyh_process_state() == 2) {
            binding.btShenpi.setVisibility(View.VISIBLE);
        } else {
            binding.btShenpi.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.btPrint.setOnClickListener(v -> {
            stockPrint();
        });
        binding.btShenpi.setOnClickListener(v -> {
            // On success, action 401 shows 审批成功 (approved) and closes the screen.
            presenter.DiscrepancyApproval(hashMap);
        });
    }

    /**
     * If the response has no data, only the 获取数据有误 (data error) toast appears and the list is left
     * as it was. A null product list still refreshes the adapter, which then shows no new rows.
     */
    private void showData(RespondChayiInfoBean bean) {
        if (bean.getData() != null){
            binding.tvChukuNo.setText("出库单号：" + Global.getNoNullString(bean.getData().getSv_zdyh_code()));
            binding.tvRukuNo.setText("入库单号：" + Global.getNoNullString(bean.getData().getSv_pc_noid()));
            binding.tvStockTime.setText("制单时间：" + bean.getData().getSv_pc_cdate());
            binding.tvDiaoru.setText("调入门店：" + Global.getNoNullString(bean.getData().getSv_zdyh_target_name()));
            binding.tvDiaochu.setText("调出门店：" + Global.getNoNullString(bean.getData().getSv_zdyh_source_name()));
            binding.tvPayMethod.setText("支付方式：" + bean.getData().getSv_pc_settlement());
            binding.tvDesc.setText("总数量：" + Global.getDoubleString(bean.getData().getSv_zdyh_number()) + ", 总金额：" + Global.getDoubleMoney(bean.getData().getSv_pc_total()));
            binding.tvShenpiTime.setText("审批时间：" + bean.getData().getSv_zdyh_approval_date());
            binding.tvShenpiPerson.setText("审批人：" + Global.getNoNullString(bean.getData().getSv_zdyh_approval_by_name()));
            // addAll appends to whatever the list already holds, so each successful load adds its
            // rows after the existing ones.
            if (bean.getData().getQuery_list() != null) {
                productList.addAll(bean.getData().getQuery_list());
            }
            productAdapter.notifyDataSetChanged();
        }else {
            ToastUtils.show("获取数据有误");
        }
    }

    @Override
    public void onHttpSuccess(int action, Message msg) {
        super.onHttpSuccess(action, msg);
        // The loading indicator is dismissed for every action, including ones that neither case
        // below handles.
        dismissLoading();
        switch (action) {
            // discrepancy details loaded
            case 400:
                respondChayiInfoBean = (RespondChayiInfoBean) msg.obj;
                showData(respondChayiInfoBean);
                break;
            // discrepancy approved
            case 401:
                ToastUtils.show("审批成功");
                finish();
                break;
        }
    }

    @Override
    public void onHttpError(int action, String errorCode, String message) {
        super.onHttpError(action, errorCode, message);
        dismissLoading();
        // The toast shows the error code and the message joined by a colon, for any failing
        // action.
        ToastUtils.show(errorCode + ":" + message);
    }

    /**
     * Turns the loaded details into a print header plus one GoodsFlowPrintBean per product row and
     * hands both to GoodsFlowPrint. Before the details have loaded, a click has no effect. If the
     * product list is null or empty, the 没有需要打印的内容 (nothing to print) toast appears instead.
     */
    private void stockPrint() {
        if (respondChayiInfoBean != null && respondChayiInfoBean.getData() != null) {
            PrintInfoBean printInfoBean = new PrintInfoBean();
            printInfoBean.setPrintType("差异单");
            // The order time is copied only when the date is non-empty, so a blank date leaves the
            // PrintInfoBean's own value in place.
            if (!TextUtils.isEmpty(respondChayiInfoBean.getData().getSv_pc_cdate()))
                printInfoBean.setOrderTime(respondChayiInfoBean.getData().getSv_pc_cdate());
            printInfoBean.setOrderNumber(respondChayiInfoBean.getData().getSv_pc_noid());
            printInfoBean.setShouhuoshang(respondChayiInfoBean.getData().getSv_zdyh_target_name());
            printInfoBean.setGeihuoshang(respondChayiInfoBean.getData().getSv_zdyh_source_name());
            printInfoBean.setContext(this);
            List<GoodsFlowPrintBean> goodsFlowPrintBeanList;
            if (respondChayiInfoBean.getData().getQuery_list() != null && respondChayiInfoBean.getData().getQuery_list().size() > 0) {
                goodsFlowPrintBeanList = new ArrayList<>();
                for (RespondChayiInfoBean.DataBean.QueryListBean bean : respondChayiInfoBean.getData().getQuery_list()) {
                    GoodsFlowPrintBean goodsFlowPrintBean = new GoodsFlowPrintBean();
                    goodsFlowPrintBean.setBarCode(bean.getSv_p_barcode());
                    goodsFlowPrintBean.setUnitPrice(bean.getSv_zdyh_price());
                    goodsFlowPrintBean.setUnit(bean.getSv_p_unit());
                    goodsFlowPrintBean.setProductNum(bean.getSv_pc_pnumber());
                    // A product with a spec is printed with the spec in brackets; for example,
                    // name "Cup" with spec "Large" prints as "Cup(Large)".
                    if (!TextUtils.isEmpty(bean.getSv_zdyh_specs())) {
                        goodsFlowPrintBean.setProductName(bean.getSv_p_name() + "(" + bean.getSv_zdyh_specs() + ")");
                    } else {
                        goodsFlowPrintBean.setProductName(bean.getSv_p_name());
                    }
                    goodsFlowPrintBean.setPriceMethod(bean.getSv_pricing_method());
                    // The row total is computed by CalculateUtil.multiply from the unit price and
                    // the quantity just stored on this bean, so it uses the same quantity that is
                    // printed.
                    goodsFlowPrintBean.setTotalPrice(CalculateUtil.multiply(bean.getSv_zdyh_price(), goodsFlowPrintBean.getProductNum()));
                    goodsFlowPrintBeanList.add(goodsFlowPrintBean);
                }
                ToastUtils.show("1122");
                GoodsFlowPrint.goodsFlowPrint(printInfoBean, goodsFlowPrintBeanList);
            } else {
                ToastUtils.show("没有需要打印的内容");
            }
        }

    }
}
