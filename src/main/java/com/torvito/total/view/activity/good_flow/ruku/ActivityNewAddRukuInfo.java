/*
 * Shows the pending goods of one inbound stock document, lets the user set how many of each to
 * receive, and submits them. initView builds the list and registers this activity as the adapter's
 * item listener. initData reads the document's details from the launching intent, fills the
 * header, and calls initRukuInfo to load the rows. The loaded rows live in productList, and each
 * row's temp_number is edited by the add, subtract and typed-number callbacks. The receive button
 * turns the rows with a positive temp_number into a RequestRukuBean, and a successful submit
 * reloads the list.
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
import com.torvito.total.databinding.ActivityNewAddRukuInfoBinding;
import com.torvito.total.fuzhuang.view.adapter.NewRukuProductAdapter;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.RequestRukuBean;
import com.torvito.total.model.entity.RespondAddRukuInfoBean;
import com.torvito.total.myinterface.FlowSelectedProductChangeListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseBlueActivity;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own FlowSelectedProductChangeListener, so the adapter's image, plus, minus and
 * number taps arrive at the callbacks at the end of this class, each with the row position.
 */
public class ActivityNewAddRukuInfo extends BaseBlueActivity implements FlowSelectedProductChangeListener {

    private ActivityNewAddRukuInfoBinding binding;
    private StockPresenter presenter;

    /**
     * These header values come from intent extras in initData; StockNo, user_id and pc_id are also
     * sent in every load request.
     */
    private String StockNo = "";
    private String Supplier = "";
    private String StockTime = "";
    private String Remark = "";
    private String HandPeople = "";
    /**
     * Stays -1 when the intent carries no "pc_id" extra, because that is the default passed to
     * getIntExtra.
     */
    private int pc_id = -1;
    private String user_id = "";
    private String address = "";

    /**
     * Handed to the adapter once in initView and afterwards only changed in place with clear and
     * addAll, never reassigned.
     */
    private List<RespondAddRukuInfoBean.DataBean.ProductListBean> productList = new ArrayList<>();
    private NewRukuProductAdapter newRukuProductAdapter;
    /**
     * Holds the latest load response; toRuku takes the document-level fields from here, and it
     * stays null until the first load succeeds.
     */
    private RespondAddRukuInfoBean respondAddRukuInfoBean;
    /**
     * Reused across loads; each call to initRukuInfo puts the same seven keys again, so values are
     * overwritten rather than added to.
     */
    private HashMap<String, Object> paramMap = new HashMap<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_add_ruku_info);
        setSupportActionBar(binding.head.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (null != supportActionBar) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setTitle("");
            supportActionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }
        // Everything that draws the rows needs this binding, so initView has to run before
        // initData, which writes to it.
        binding.rvProductList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        newRukuProductAdapter = new NewRukuProductAdapter(productList);
        newRukuProductAdapter.setOnItemClickListener(this);
        binding.rvProductList.setAdapter(newRukuProductAdapter);
    }

    @Override
    protected void initData() {
        // The first column heading differs depending on whether the user's sv_uit_name contains
        // the clothing-and-footwear industry text.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.tvText1.setText("商品名称/款号");
        } else {
            binding.tvText1.setText("商品名称/条码");
        }
        binding.head.setTitle("新增入库");
        // Created only once, so a repeated initData reuses the same presenter; it must exist
        // before initRukuInfo calls it.
        if (presenter == null) {
            presenter = new StockPresenter(this);
        }
        StockNo = getIntent().getStringExtra("StockNo");
        pc_id = getIntent().getIntExtra("pc_id", -1);
        user_id = getIntent().getStringExtra("user_id");
        Supplier = getIntent().getStringExtra("Supplier");
        StockTime = getIntent().getStringExtra("StockTime");
        Remark = getIntent().getStringExtra("Remark");
        HandPeople = getIntent().getStringExtra("HandPeople");
        address = getIntent().getStringExtra("address");

        binding.tvStockNo.setText("单据编号：" + Global.getNoNullString(StockNo));
        binding.tvSupplier.setText("供应商：" + Global.getNoNullString(Supplier));
        binding.tvStockTime.setText("制单时间：" + StockTime);
        binding.tvStockAddress.setText("门店/仓库：" + Global.getNoNullString(address));
        binding.tvRemark.setText("备注：" + Global.getNoNullString(Remark));
        binding.tvHandPeople.setText("制单人：" + Global.getNoNullString(HandPeople));
        // Starts the first load now that pc_id, StockNo and user_id have been read from the
        // intent.
        initRukuInfo();
    }


    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.tvRuku.setOnClickListener(v -> {
            // A second tap within the debounce window is ignored, so a quick double tap sends only
            // one submit.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            toRuku();
        });
    }

    private void toRuku() {
        RequestRukuBean requestRukuBean = new RequestRukuBean();
        // Nothing is submitted before a load has succeeded, because every document-level field is
        // read from this response.
        if (respondAddRukuInfoBean == null) {
            ToastUtils.show("暂无入库的数据");
            return;
        }
        // A first pass only checks whether any row has a positive quantity, so the request is
        // built only when there is something to send.
        boolean isToRuku = false;
        for (RespondAddRukuInfoBean.DataBean.ProductListBean productListBean : productList) {
            if (productListBean.getTemp_number() > 0) {
                isToRuku = true;
                break;
            }
        }
        if (isToRuku) {
            requestRukuBean.setSv_associated_code(respondAddRukuInfoBean.getData().getSv_pc_noid());
            requestRukuBean.setSv_pc_id(respondAddRukuInfoBean.getData().getSv_pc_id());
            requestRukuBean.setSv_pc_noid(respondAddRukuInfoBean.getData().getSv_pc_noid());
            requestRukuBean.setSv_pc_note(respondAddRukuInfoBean.getData().getSv_pc_note());
            requestRukuBean.setSv_salesman(respondAddRukuInfoBean.getData().getSv_salesman());
            requestRukuBean.setSv_suid(respondAddRukuInfoBean.getData().getSv_suid());
            requestRukuBean.setSv_targetwarehouse_id(respondAddRukuInfoBean.getData().getSv_targetwarehouse_id());
            requestRukuBean.setSv_type(respondAddRukuInfoBean.getData().getSv_type());
            requestRukuBean.setSv_zdyh_id(respondAddRukuInfoBean.getData().getSv_pc_id());
            requestRukuBean.setUser_id(respondAddRukuInfoBean.getData().getUser_id());
            List<RequestRukuBean.ProductListBean> listBeans = new ArrayList<>();
            for (RespondAddRukuInfoBean.DataBean.ProductListBean productListBean : productList) {
                // Rows with a temp_number of zero or less are left out; with quantities 0, 2 and 3
                // only the last two rows are sent.
                if (productListBean.getTemp_number() > 0) {
                    RequestRukuBean.ProductListBean productListBean1 = new RequestRukuBean.ProductListBean();
                    productListBean1.setProduct_id(productListBean.getProduct_id());
                    productListBean1.setSv_pc_give_number(productListBean.getSv_pc_give_number());
                    productListBean1.setSv_pc_noid(productListBean.getSv_pc_noid());
                    // The sent quantity is the user's edited temp_number, not the server's
                    // sv_surplus_number.
                    productListBean1.setSv_pc_pnumber(productListBean.getTemp_number());
                    productListBean1.setSv_pc_price(productListBean.getSv_pc_price());
                    productListBean1.setSv_pc_productid(productListBean.getSv_pc_productid());
                    productListBean1.setSv_production_date(productListBean.getSv_production_date());
                    listBeans.add(productListBean1);
                }
            }
            requestRukuBean.setProduct_list(listBeans);
            // The loading indicator is dismissed in onHttpSuccess or onHttpError, whichever the
            // presenter reports.
            showLoading();
            presenter.addInStorage(Login.getInstance().getValues().getAccess_token(), requestRukuBean);
        } else {
            ToastUtils.show("请选择需要入库的商品");
        }
    }

    private void initRukuInfo() {
        // The access token is read again on every load, so a reload after a submit uses the
        // current token.
        paramMap.put("key", Login.getInstance().getValues().getAccess_token());
        paramMap.put("id", pc_id);
        paramMap.put("code", StockNo);//单据单号
        paramMap.put("type", 3);
        paramMap.put("is_zero_inventory", true);
        paramMap.put("pageType", 1);
        paramMap.put("uid", user_id);
        showLoading();
        presenter.getProcurementRuku(paramMap);
    }

    @Override
    public void onHttpSuccess(int method, Message msg) {
        super.onHttpSuccess(method, msg);
        dismissLoading();
        switch (method) {
            // In this case msg.obj is cast to RespondAddRukuInfoBean; the list is cleared first so
            // a reload replaces rows instead of appending.
            case 356:
                respondAddRukuInfoBean = (RespondAddRukuInfoBean) msg.obj;
                productList.clear();
                if (respondAddRukuInfoBean.getData().getProduct_list().size() > 0) {
                    for (RespondAddRukuInfoBean.DataBean.ProductListBean productListBean : respondAddRukuInfoBean.getData().getProduct_list()) {
                        // Each row starts at its full pending quantity; a row with
                        // sv_surplus_number 5 is shown as 5 and would be sent as 5 unless edited.
                        productListBean.setTemp_number(productListBean.getSv_surplus_number());//待入库数量赋值更新数量
                    }
                    productList.addAll(respondAddRukuInfoBean.getData().getProduct_list());
                    newRukuProductAdapter.notifyDataSetChanged();
                } else {
                    // An empty product list closes the screen, which also happens when a reload
                    // after a submit returns no rows.
                    finish();
                }
                break;
            case 357:
                ToastUtils.show("入库成功");
                // Reloading after a successful submit refreshes the pending quantities and resets
                // every temp_number to them.
                initRukuInfo();
                break;
        }
    }

    @Override
    public void onHttpError(int method, String nullTokenError, String noNetWorkError) {
        super.onHttpError(method, nullTokenError, noNetWorkError);
        dismissLoading();
        // Both error texts are shown together, joined by a colon.
        ToastUtils.show(nullTokenError+":"+noNetWorkError);
    }

    @Override
    public void onImgClick(View view, int pos) {
        String imgs = productList.get(pos).getSv_p_images();
        // An empty or null image string and a string without "UploadImg" show the same no-picture
        // message.
        if (TextUtils.isEmpty(imgs)) {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        } else {
            if (imgs.contains("UploadImg")) {
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic type List<ImagesBean>, so
                // Gson can build a typed list from the JSON array.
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
    public void onAdd(View view, int pos) {
        // The plus button changes the quantity by exactly 1 (3 becomes 4) and, like onNum, does
        // not let it go above sv_surplus_number.
        double count = productList.get(pos).getTemp_number();
        if (count + 1 > productList.get(pos).getSv_surplus_number()) {
            ToastUtils.show("入库数量不允许大于待入库数量");
            return;
        }
        productList.get(pos).setTemp_number(count + 1);
        newRukuProductAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNum(View view, int pos) {
        RespondAddRukuInfoBean.DataBean.ProductListBean productListBean = productList.get(pos);
        // The dialog's callback runs after the user confirms a number, so the check below uses the
        // row captured at the time of the tap.
        InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(this);
        inputNumTableDialog.showIntDialog(productListBean.getSv_p_name(), "请输入数量");
        inputNumTableDialog.setNumClickListener(num -> {
            // Equal values are accepted; with sv_surplus_number 5, typing 5 is stored while 6
            // shows the message and leaves the quantity unchanged.
            if (num>productListBean.getSv_surplus_number()){
                ToastUtils.show("入库数量不允许大于待入库数量");
            }else {
                productList.get(pos).setTemp_number(num);
                newRukuProductAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void onJian(View view, int pos) {
        double count = productList.get(pos).getTemp_number();
        // Subtracts exactly 1 and refreshes the list, so 4 becomes 3; toRuku sends only rows still
        // above zero.
        productList.get(pos).setTemp_number(count - 1);
        newRukuProductAdapter.notifyDataSetChanged();
    }
}
