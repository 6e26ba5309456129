/*
 * Shows the details of one purchase order passed in as the "stock_info" extra, together with the
 * warehouse-entry records filed against it, and opens screens to add a new entry or view an
 * existing one. initData fetches the full order through StockPresenter and fills a search request
 * keyed on the order number. onResume sends that search each time the screen comes to the front,
 * so the record list is reloaded on every return to this screen. Both replies arrive in
 * onHttpSuccess, told apart by request code, and fill the two lists. The stored order reply is
 * what the entry button reads, and onResume relies on initData having created the presenter first.
 */
package com.torvito.total.view.activity.good_flow.news_stock;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityNewStockNeedRukuInfoBinding;
import com.torvito.total.fuzhuang.view.adapter.GoodsNewStockProductListAdapter;
import com.torvito.total.fuzhuang.view.adapter.StockNewRukuedItemAdapter;
import com.torvito.total.model.entity.ProcurementBean;
import com.torvito.total.model.entity.ProcurementListBean;
import com.torvito.total.model.entity.RequestRukuedBean;
import com.torvito.total.model.entity.RespondRukuedBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.good_flow.ruku.ActivityNewAddRukuInfo;
import com.torvito.total.view.activity.good_flow.ruku.ActivityNewRukuedInfo;
import com.torvito.total.view.base.BaseActivity;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class ActivityNewStockNeedRukuInfo extends BaseActivity implements OnItemClickListener {

    private ActivityNewStockNeedRukuInfoBinding binding;
    private StockPresenter presenter;
    /**
     * Order summary from the launching intent; its id, number and type drive the order request,
     * and its number is the search keyword for the entry records.
     */
    private ProcurementListBean.DataBean.ListBean stockBean;

    private GoodsNewStockProductListAdapter productAdapter;
    /**
     * Stays null until the order reply arrives; the entry button checks it before starting the add
     * screen.
     */
    private ProcurementBean procurementBean;

    /**
     * Search filter built once in initData and sent again, unchanged, on every onResume.
     */
    private RequestRukuedBean requestRukuedBean = new RequestRukuedBean();
    private StockNewRukuedItemAdapter stockNewRukuedItemAdapter;
    /**
     * Backing rows for the entry-record list; showRukuedList refills it in place and onItemClick
     * indexes into it by position.
     */
    private List<RespondRukuedBean.DataBean.ListBean> listBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_stock_need_ruku_info);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }

        binding.rvRukuRecordList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // This activity is registered as the item listener, so taps on a record row reach
        // onItemClick.
        stockNewRukuedItemAdapter = new StockNewRukuedItemAdapter(listBeans);
        stockNewRukuedItemAdapter.setOnItemClickListener(this);
        binding.rvRukuRecordList.setAdapter(stockNewRukuedItemAdapter);

        binding.rvStockList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        productAdapter = new GoodsNewStockProductListAdapter();
        binding.rvStockList.setAdapter(productAdapter);
    }

    @Override
    protected void initData() {

        // The column header depends on the logged-in user's industry name: if it contains the
        // clothing-and-footwear category it reads "name/style number", otherwise "name/barcode".
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽"))
            binding.tvText1.setText("商品名称/款号");
        else
            binding.tvText1.setText("商品名称/条码");

        binding.head.setTitle("进货详情");
        if (presenter == null) {
            presenter = new StockPresenter(this);
        }
        // The order summary is read here and dereferenced immediately by both requests below.
        stockBean = (ProcurementListBean.DataBean.ListBean) this.getIntent().getSerializableExtra("stock_info");
        showLoading("加载数据中");
        presenter.getProcurement(Login.getInstance().getValues().getAccess_token(),
                Login.getInstance().getUserInfo().getUser_id(),
                stockBean.getSv_pc_id(),
                stockBean.getSv_pc_noid(),
                stockBean.getSv_type(), false);

        // The filter asks for the first page of 20 records whose keyword is this order's number;
        // the remaining fields are fixed values sent as they are.
        requestRukuedBean.setStart_date("");
        requestRukuedBean.setEnd_date("");
        requestRukuedBean.setCreator_by(-1);
        requestRukuedBean.setId(-1);
        requestRukuedBean.setKeywards(stockBean.getSv_pc_noid());
        requestRukuedBean.setPage(1);
        requestRukuedBean.setPagesize(20);
        requestRukuedBean.setState(-1);
        requestRukuedBean.setState1(-1);
        requestRukuedBean.setSv_is_ins_torage_order(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The loading indicator opened here is closed by either onHttpSuccess or onHttpError.
        showLoading();
        presenter.getprocurementInList(Login.getInstance().getValues().getAccess_token(),
                requestRukuedBean);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();

        binding.tvRuku.setOnClickListener(v -> {
            // A response that came back with getData() == null is treated as not yet loaded.
            if (procurementBean != null && procurementBean.getData() != null) {
                //进货入库
                Intent intent = new Intent(ActivityNewStockNeedRukuInfo.this, ActivityNewAddRukuInfo.class);
                // The new entry screen receives the order's number, id, owner, supplier, creation
                // time, note, salesman and target warehouse under these keys.
                intent.putExtra("StockNo", procurementBean.getData().getSv_pc_noid());
                intent.putExtra("pc_id", procurementBean.getData().getSv_pc_id());
                intent.putExtra("user_id", procurementBean.getData().getUser_id());
                intent.putExtra("Supplier", procurementBean.getData().getSv_suname());
                intent.putExtra("StockTime", procurementBean.getData().getSv_pc_cdate());
                intent.putExtra("Remark", procurementBean.getData().getSv_pc_note());
                intent.putExtra("HandPeople", procurementBean.getData().getSv_salesman_name());
                intent.putExtra("address", procurementBean.getData().getSv_targetwarehouse_name());
                startActivity(intent);
            } else {
                ToastUtils.show("数据正在加载中");
            }
        });
    }

    /**
     * Fills the order header and product list from the reply; if the reply has no data, an error
     * toast is shown and the views keep whatever they showed before.
     */
    private void showData(ProcurementBean procurementBean) {
        int goodsKindCount = 0;

        if (procurementBean.getData() != null) {
            binding.tvStockNo.setText("进货单号：" + Global.getNoNullString(procurementBean.getData().getSv_pc_noid()));
            binding.tvSupplier.setText("供应商：" + Global.getNoNullString(procurementBean.getData().getSv_suname()));
            binding.tvStockTime.setText("制单时间：" + procurementBean.getData().getSv_pc_cdate());
            binding.tvStockAddress.setText("门店/仓库：" + Global.getNoNullString(procurementBean.getData().getSv_targetwarehouse_name()));
            binding.tvTotalMoney.setText("总金额：" + Global.getDoubleMoney(procurementBean.getData().getSv_pc_combined()));
            binding.tvOtherFee.setText("其它费用：" + Global.getDoubleMoney(procurementBean.getData().getSv_pc_costs()));
            binding.tvActulMoney.setText("实收金额：" + Global.getDoubleMoney(procurementBean.getData().getSv_pc_realpay()));
            binding.tvRemark.setText("备注：" + Global.getNoNullString(procurementBean.getData().getSv_pc_note()));
            // The kinds count is the number of product rows (0 when the list is null), while the
            // quantity below is the server's total. For example, 3 rows totalling 50 pieces show 3
            // and 50.
            if (procurementBean.getData().getProduct_list() != null)
                goodsKindCount = procurementBean.getData().getProduct_list().size();
            binding.goodsKinds.setText(String.valueOf(goodsKindCount));
            binding.tvStockNum.setText(String.valueOf(procurementBean.getData().getSv_pr_totalnum()));

            // State 1 is done, 2 voided, 3 awaiting entry and 4 partly entered; any other value
            // leaves the previous status text.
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

            productAdapter.setData(procurementBean.getData().getProduct_list());
            productAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.show("获取数据有误");
        }
    }

    /**
     * An empty or missing list clears the rows from the previous load and shows no records.
     */
    private void showRukuedList(RespondRukuedBean respondRukuedBean) {

        listBeans.clear();
        if (respondRukuedBean.getData() != null && respondRukuedBean.getData().getList() != null)
            listBeans.addAll(respondRukuedBean.getData().getList());
        stockNewRukuedItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        dismissLoading();
        switch (what) {
            //获取采购单
            case 335:
                // Kept in the field before display so the entry button can read it later; a reply
                // with null data is still stored here.
                procurementBean = (ProcurementBean) msg.obj;
                showData(procurementBean);
                break;
            //入库记录列表
            case 355:
                // Because this reply is applied on every resume, the list always reflects the
                // latest search result.
                showRukuedList((RespondRukuedBean) msg.obj);
                break;
        }
    }

    @Override
    public void onHttpError(int what, String url, String message) {
        super.onHttpError(what, url, message);
        dismissLoading();
        // The toast shows the request URL followed by the server or network message.
        ToastUtils.show(url + ":" + message);
    }


    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        intent.setClass(this, ActivityNewRukuedInfo.class);
        // The tapped record is passed whole to the detail screen; the position is taken straight
        // from the adapter callback.
        intent.putExtra("listBean", listBeans.get(position));
        startActivity(intent);
    }

}
