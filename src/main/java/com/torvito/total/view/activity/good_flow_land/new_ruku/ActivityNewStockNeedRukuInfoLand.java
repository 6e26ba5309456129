/*
 * Landscape screen that loads one purchase order and lets the user pick how many of each item to
 * put into storage. initData reads the order number, pc_id and type from the intent, and getData
 * asks StockPresenter for the order. The reply arrives in onHttpSuccess as request 335, which
 * stores procurementBean and calls showData to fill the header, totals, status and product list.
 * The adapter calls back into onChangePurchase and onImgClick to edit or show an item. The storage
 * button runs toRuku, which posts request 357 and closes the screen on success; procurementBean
 * stays null until the first reply.
 */
package com.torvito.total.view.activity.good_flow_land.new_ruku;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.databinding.ActivityNewStockNeedRukuInfoLandBinding;
import com.torvito.total.fuzhuang.view.adapter.GoodsNewStockProductListLandAdapter;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.ProcurementBean;
import com.torvito.total.model.entity.RequestRukuBean;
import com.torvito.total.myinterface.FlowSelectedProductChangeLandListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ActivityNewStockNeedRukuInfoLand extends BaseLandActivity implements FlowSelectedProductChangeLandListener {

    /**
     * View binding for the layout; it is set in initView and used by every later method.
     */
    private ActivityNewStockNeedRukuInfoLandBinding binding;
    private GoodsNewStockProductListLandAdapter productAdapter;
    private StockPresenter presenter;

    private String user_id;

    /**
     * Rows shown by the adapter, rebuilt on each order reply; each row's temp number is the
     * quantity to store.
     */
    private List<ProcurementBean.DataBean.ProductListBean> productListBeanList = new ArrayList<>();

    private String StockNo, Supplier, StockTime, Remark, HandPeople, address;
    private int pc_id;
    private ProcurementBean procurementBean;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_stock_need_ruku_info_land);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

        binding.rvStockList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        productAdapter = new GoodsNewStockProductListLandAdapter();
        productAdapter.setOnItemClickListener(this);
        binding.rvStockList.setAdapter(productAdapter);
    }

    @Override
    protected void initData() {
        // When the user's sv_uit_name contains the clothing phrase, the first column header uses
        // the style-number label; otherwise it uses the barcode label.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽"))
            binding.tvText1.setText("商品名称/款号");
        else
            binding.tvText1.setText("商品名称/条码");
        // The presenter is created only once, so a repeated initData reuses it.
        if (presenter == null)
            presenter = new StockPresenter(this);
        // Missing extras fall back to null for strings and 0 for pc_id and type; pc_id, StockNo
        // and type are all passed to the order request.
        StockNo = getIntent().getStringExtra("StockNo");
        pc_id = getIntent().getIntExtra("pc_id", 0);
        user_id = getIntent().getStringExtra("user_id");

        Supplier = getIntent().getStringExtra("Supplier");
        StockTime = getIntent().getStringExtra("StockTime");
        Remark = getIntent().getStringExtra("Remark");
        HandPeople = getIntent().getStringExtra("HandPeople");
        address = getIntent().getStringExtra("address");
        type = getIntent().getIntExtra("type", 0);

        getData();

    }

    private void getData() {
        // The loading indicator stays up until onHttpSuccess or onHttpError dismisses it.
        showLoading("加载数据中");

        presenter.getProcurement(Login.getInstance().getValues().getAccess_token(),
                Login.getInstance().getUserInfo().getUser_id(),
                pc_id, StockNo, type, false);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Tapping before the order has arrived only shows a toast, because toRuku needs
        // procurementBean.
        binding.btRuku.setOnClickListener(view ->
        {
            if (procurementBean != null)
                toRuku();
            else
                ToastUtils.show("数据正在加载中");
        });
    }

    private void showData(final ProcurementBean procurementBean) {

        // With no data in the reply, nothing on screen changes and only an error toast is shown.
        if (procurementBean.getData() != null) {

            binding.tvStockNo.setText("进货单号：" + Global.getNoNullString(procurementBean.getData().getSv_pc_noid()));

            binding.tvSupplier.setText("供应商：" + Global.getNoNullString(procurementBean.getData().getSv_suname()));
            binding.tvStockTime.setText("制单时间：" + procurementBean.getData().getSv_pc_cdate());
            binding.tvStockAddress.setText("门店/仓库：" + Global.getNoNullString(procurementBean.getData().getSv_targetwarehouse_name()));
            binding.tvTotalMoney.setText(Global.getDoubleMoney(procurementBean.getData().getSv_pc_combined()));
            binding.tvOtherFee.setText(Global.getDoubleMoney(procurementBean.getData().getSv_pc_costs()));
            binding.tvActulMoney.setText(Global.getDoubleMoney(procurementBean.getData().getSv_pc_realpay()));
            binding.tvRemark.setText("备注：" + Global.getNoNullString(procurementBean.getData().getSv_pc_note()));

            // The kind count is the number of product entries, with 0 for a missing list.
            int kind = procurementBean.getData().getProduct_list() == null ? 0 : procurementBean.getData().getProduct_list().size();

            binding.tvGoodsKinds.setText(String.valueOf(kind));

            int totalNum = 0;
            int giveNum = 0;
            // A null product list adds nothing to the totals, as in the kind count above.
            if (procurementBean.getData().getProduct_list() != null)
            for (ProcurementBean.DataBean.ProductListBean bean : procurementBean.getData().getProduct_list()) {
                // Items with pricing method 1 count once each in the total, and in the gift total
                // only when given some, whatever their stored quantity; other items add their
                // purchased and gift quantities. Example: one method-1 item with no gift plus an
                // item with 5 bought and 2 given gives totals 6 and 2.
                if (bean.getSv_pricing_method() == 1) {
                    totalNum = totalNum + 1;
                    giveNum = giveNum + (bean.getSv_pc_give_number() > 0 ? 1 : 0);
                } else {
                    totalNum += bean.getSv_pc_pnumber();
                    giveNum += bean.getSv_pc_give_number();
                }
            }

            binding.tvStockNum.setText(String.valueOf(totalNum));
            binding.tvGiftNum.setText(String.valueOf(giveNum));

            // Only states 1 to 4 are mapped; any other value leaves the previous status text and
            // image in place.
            switch (procurementBean.getData().getSv_pc_state()) {
                case 1:
                    binding.tvStockStatus.setText("已完成");
                    binding.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.complete));
                    break;
                case 2:
                    binding.tvStockStatus.setText("已作废");
                    binding.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.flow_cancel));
                    break;
                case 3:
                    binding.tvStockStatus.setText("待入库");
                    binding.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.wait_stock));
                    break;
                case 4:
                    binding.tvStockStatus.setText("部分入库");
                    binding.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.part_stock));
                    break;
            }

            // The list is cleared first so a repeated reply replaces the rows instead of appending
            // to them.
            productListBeanList.clear();
            if (procurementBean.getData().getProduct_list() != null)
                productListBeanList.addAll(procurementBean.getData().getProduct_list());

            // addAll put the same item objects into productListBeanList, so setting the temp
            // number on the order's items also sets it on the adapter rows. Each item starts at
            // its full remaining quantity; for example, remaining 7 shows 7 to store. With a null
            // list, the local list is empty and the loop does not run.
            for (int i = 0; i < productListBeanList.size(); i++) {
                procurementBean.getData().getProduct_list().get(i).setTempNum(procurementBean.getData().getProduct_list().get(i).getSv_surplus_number());
            }
            productAdapter.setData(productListBeanList);
            productAdapter.notifyDataSetChanged();
        } else
            ToastUtils.show("获取数据有误");
    }

    @Override
    public void onHttpSuccess(int requestType, Message msg) {
        super.onHttpSuccess(requestType, msg);
        // Loading is dismissed for every request type before it is handled.
        dismissLoading();
        switch (requestType) {
            case 335:
                //进货基本信息
                procurementBean = (ProcurementBean) msg.obj;
                showData(procurementBean);
                break;

            // A successful storage post closes the screen, so the order is not reloaded here.
            case 357://进货入库
                ToastUtils.show("入库成功");
                finish();
                break;
        }
    }

    @Override
    public void onHttpError(int requestType, String title, String result) {
        super.onHttpError(requestType, title, result);
        dismissLoading();
        // Any failed request, whether loading or storing, only shows the title and message and
        // leaves the screen open.
        ToastUtils.show(title + ":" + result);
    }

    @Override
    public void onImgClick(View v, int position) {
        // The position is used on the order's own list, which holds the same items in the same
        // order as the adapter rows.
        String imgs = procurementBean.getData().getProduct_list().get(position).getSv_p_images();
        if (TextUtils.isEmpty(imgs))
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        else {
            // Only a value containing UploadImg is parsed as a JSON list of ImagesBean; any other
            // non-empty text counts as no picture.
            if (imgs.contains("UploadImg")) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<ImagesBean>>() {
                }.getType();
                List<ImagesBean> imgList = gson.fromJson(imgs, type);

                new ShowImagesDialog(this, imgList).show();
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            }

        }


    }

    @Override
    public void onChangeGift(View v, int position) {

    }

    @Override
    public void onDelete(View v, int position) {

    }

    @Override
    public void onChangePurchase(View v, int position) {
        // A new dialog is built on each tap, and its listener captures the tapped position.
        final InputNumTableDialog dialog = new InputNumTableDialog(this);
        // Items with pricing method 1 take a decimal amount; all others take a whole number.
        if (productListBeanList.get(position).getSv_pricing_method() == 1) {
            dialog.showFloatDialog("入库数量", "请输入数量");
            dialog.setMoneyClickListener(money -> {
                // An entry above the remaining quantity is rejected and the row is left unchanged;
                // an equal entry is accepted. For example, with 3 remaining, 4 is refused and 3 is
                // kept.
                if (productListBeanList.get(position).getSv_surplus_number() < money) {
                    ToastUtils.show("入库数量不能大于待入库的数量");
                    return;
                }
                productListBeanList.get(position).setTempNum(money);
                productAdapter.notifyDataSetChanged();
            });

        } else {

            dialog.showIntDialog("入库数量", "请输入数量");
            dialog.setNumClickListener(number -> {
                if (productListBeanList.get(position).getSv_surplus_number() < number) {
                    ToastUtils.show("入库数量不能大于待入库的数量");
                    return;
                }
                // The whole number is stored as a double so both branches use the same temp field.
                productListBeanList.get(position).setTempNum((double) number);
                productAdapter.notifyDataSetChanged();
            });
        }
    }

    @Override
    public void onChangePrice(View v, int position) {

    }

    private void toRuku() {
        RequestRukuBean bean = new RequestRukuBean();
        if (procurementBean == null) {
            ToastUtils.show("暂无入库的数据");
            return;
        }
        // At least one row must have a temp number above zero, or nothing is posted.
        boolean twoNextClick = false;
        for (ProcurementBean.DataBean.ProductListBean data2 : productListBeanList) {
            if (data2.getTempNum() > 0) {
                twoNextClick = true;
                break;
            }
        }

        if (!twoNextClick) {
            ToastUtils.show("请选择需要入库的商品");
            return;
        }


        // The associated code and the order number are both set from the order's sv_pc_noid.
        bean.setSv_associated_code(procurementBean.getData().getSv_pc_noid());
        bean.setSv_pc_id(procurementBean.getData().getSv_pc_id());
        bean.setSv_pc_noid(procurementBean.getData().getSv_pc_noid());
        bean.setSv_pc_note(procurementBean.getData().getSv_pc_note());
        bean.setSv_salesman(procurementBean.getData().getSv_salesman());
        bean.setSv_suid(procurementBean.getData().getSv_suid());
        bean.setSv_targetwarehouse_id(procurementBean.getData().getSv_targetwarehouse_id());
        bean.setSv_type(procurementBean.getData().getSv_type());
        // The sv_zdyh_id field is also given the order's id.
        bean.setSv_zdyh_id(procurementBean.getData().getSv_pc_id());
        bean.setUser_id(procurementBean.getData().getUser_id());
        List<RequestRukuBean.ProductListBean> dataList = new ArrayList<>();
        for (ProcurementBean.DataBean.ProductListBean data2 : productListBeanList) {
            // Rows whose temp number is zero or less are left out of the request. For example,
            // rows of 2, 0 and 1.5 send two products.
            if (data2.getTempNum() > 0) {
                RequestRukuBean.ProductListBean product = new RequestRukuBean.ProductListBean();
                product.setProduct_id(data2.getProduct_id());
                // The gift number is cast to int, which drops any fraction, so 2.7 is sent as 2.
                product.setSv_pc_give_number((int) data2.getSv_pc_give_number());
                product.setSv_pc_noid(data2.getSv_pc_noid());
                // The purchased number sent is the user's chosen temp quantity, not the item's
                // original purchase quantity.
                product.setSv_pc_pnumber(data2.getTempNum());
                product.setSv_pc_price(data2.getSv_pc_price());
                product.setSv_pc_productid(data2.getSv_pc_productid());
                product.setSv_production_date(data2.getSv_production_date());
                dataList.add(product);
            }
        }
        bean.setProduct_list(dataList);

        // Loading stays visible until the 357 reply finishes the screen or an error is shown.
        showLoading();
        presenter.addInStorage(Login.getInstance().getValues().getAccess_token(), bean);

    }
}
