/*
 * Lets the user change how a product of an online order is shipped, either by a courier with a
 * waybill number or by the seller's own delivery person. initData asks OnlineOrderPresenter for
 * the courier list and the order's delivery info, and both answers come back through onHttpSuccess
 * under separate tags. The screen opens read-only with the current courier and waybill filled in,
 * and the menu button unlocks editing. Submitting checks the fields for the chosen mode and builds
 * a RequestSaveDelivery from the checked products. When the save succeeds, the screen returns
 * RESULT_OK with Constant.HAS_DELIVER set and closes.
 */
package com.torvito.total.view.activity.mobile_online;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.ActivityMobileDeliverGoodsBinding;
import com.torvito.total.model.entity.DeliveryCompanyBean;
import com.torvito.total.model.entity.NewOnlineOrderInfoBean;
import com.torvito.total.model.entity.OrderDeliveryInfo;
import com.torvito.total.model.entity.RequestSaveDelivery;
import com.torvito.total.presenter.OnlineOrderPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.base.BaseBlueActivity;
import com.torvito.total.view.widget.TabLayoutUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class ActivityModifyDeliverGoods extends BaseBlueActivity {
    private ActivityMobileDeliverGoodsBinding binding;
    private OnlineOrderPresenter orderPresenter;
    /**
     * Courier companies from the tag 256 response, in server order; the picker builds its item
     * list from this list in the same order, so a dialog index maps straight back into it.
     */
    private List<DeliveryCompanyBean.DataBean> beanDatas = new ArrayList<>();
    /**
     * Courier picked in the dialog; stays null until the user picks one, and a null value blocks
     * submitting in courier mode even when tvLogistics already shows a prefilled name.
     */
    private DeliveryCompanyBean.DataBean dataBean;
    /**
     * Set only by the tag 257 response; while it is null, toDeliveryGoods stops with an error
     * toast.
     */
    private OrderDeliveryInfo deliveryInfo;
    private ModifyDeliverGoodsAdapter adapter;
    /**
     * Products shown in the list; the same list object is handed to the adapter, and only products
     * that match the one passed in the intent are added.
     */
    private List<OrderDeliveryInfo.DataBean.PDetailListBean> detailLists = new ArrayList<>();
    /**
     * Product passed in the intent; it is cleared after the first order-info response, so a later
     * reload matches nothing and adds no duplicate rows.
     */
    private NewOnlineOrderInfoBean.DataBean.ProductlistBean productlistBean;
    /**
     * Delivery mode: 1 is courier (tab 0) and 2 is seller delivery (any other tab); it starts at 1
     * to match the first tab.
     */
    private int wuliuType = 1;

    private int position;
    private String sv_without_list_id;
    /**
     * Stays -1 until a submit; the tag 261 handler acts only on 0 (reload and clear) or 1 (return
     * and finish), and this screen only submits with 1.
     */
    private int fahuoState = -1;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Data binding replaces setContentView; the menu label is bound as a variable.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mobile_deliver_goods);
        binding.setMenu(getResources().getString(R.string.channelEdit));
        if (binding.toolbar != null) {
            setSupportActionBar(binding.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
            }
        }
        // The screen starts read-only: the picker, scan and submit controls are hidden and both
        // text fields are disabled until the menu is tapped.
        binding.tvSelectLogistic.setVisibility(View.INVISIBLE);
        binding.tvScan.setVisibility(View.INVISIBLE);
        binding.tvLogistics.setEnabled(false);
        binding.tvOrderNum.setEnabled(false);
        binding.tvTodeleiver.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initData() {
        // The presenter is created only once, so running initData again reuses it.
        if (orderPresenter == null)
            orderPresenter = new OnlineOrderPresenter(this);
        // The courier list loads in the background; the picker shows whatever has arrived, which
        // may be nothing yet.
        orderPresenter.getDeliveryCompanyInfo(Login.getInstance().getValues().getAccess_token());
        productlistBean = (NewOnlineOrderInfoBean.DataBean.ProductlistBean)
                getIntent().getSerializableExtra("NewOnlineOrder");
        sv_without_list_id = getIntent().getStringExtra("sv_without_list_id");
        // Order info is requested only when an id was passed; without one, deliveryInfo stays null
        // and any submit is rejected.
        if (!TextUtils.isEmpty(sv_without_list_id)) {
            showLoading();
            orderPresenter.getAwaitDeliveryOrderInfo(Login.getInstance().getValues().getAccess_token(),
                    sv_without_list_id, 0);
        }
        binding.rvShopList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ModifyDeliverGoodsAdapter(detailLists, this);
        binding.rvShopList.setAdapter(adapter);

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.logistics_distribution));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.seller_distribution));
        // Posted so the indicator is adjusted after the tab layout has been laid out and its tab
        // views measured.
        binding.tabLayout.post(() -> {
            TabLayoutUtil.setIndicator(binding.tabLayout, 24, 24);
        });
    }

    @Override
    protected void initViewListener() {
        // Switches to edit mode: it shows the picker and scan controls, enables and clears both
        // fields, and shows the submit button.
        binding.tvMenuName.setOnClickListener(view -> {
            binding.tvSelectLogistic.setVisibility(View.VISIBLE);
            binding.tvScan.setVisibility(View.VISIBLE);
            binding.tvLogistics.setEnabled(true);
            binding.tvOrderNum.setEnabled(true);
            binding.tvLogistics.setText("");
            binding.tvOrderNum.setText("");
            binding.tvTodeleiver.setText("修改发货");
            binding.tvTodeleiver.setVisibility(View.VISIBLE);
        });
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Toggles between the courier panel and the seller panel; the validation and the
                // request body both follow wuliuType.
                position = tab.getPosition();
                if (position == 0) {
                    wuliuType = 1;
                    binding.llLogistics.setVisibility(View.VISIBLE);
                    binding.llSeller.setVisibility(View.GONE);
                } else {
                    wuliuType = 2;
                    binding.llLogistics.setVisibility(View.GONE);
                    binding.llSeller.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.tvSelectLogistic.setOnClickListener(view -> {
            List<String> strings = new ArrayList<>();
            for (DeliveryCompanyBean.DataBean dataBean : beanDatas) {
                strings.add(dataBean.getSv_delivery_c_name());
            }
            // The current text preselects the matching courier; -1 means no preselection, which
            // also happens when the text is a shortened prefilled name that matches no full name.
            String postionString = binding.tvLogistics.getText().toString();
            int position = -1;
            if (!TextUtils.isEmpty(postionString) && strings.size() > 0)
                position = strings.indexOf(postionString);

            new MaterialDialog.Builder(mContext)
                    .title("选择物流公司")
                    .titleGravity(GravityEnum.CENTER)
                    .items(strings)
                    .canceledOnTouchOutside(false)
                    .negativeText("取消")
                    .positiveText("确认")
                    .itemsCallbackSingleChoice(position, (dialog, view1, i, text) -> {
                        if (!TextUtils.isEmpty(text)) {
                            binding.tvLogistics.setText(text.toString());
                            // The dialog index i lines up with beanDatas because the strings were
                            // added in the same order.
                            dataBean = beanDatas.get(i);
                        }
                        return false;
                    })
                    .show();
        });

        binding.tvScan.setOnClickListener(view -> {
            // Skips repeated taps so only one scanner screen opens.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                Intent intent = new Intent(ActivityModifyDeliverGoods.this, ActivityScanerCode.class);
                // With ORDER_CODE_MSG, the scanned text fills the waybill number in
                // onActivityResult.
                startActivityForResult(intent, ORDER_CODE_MSG);
            }
        });
        binding.tvTodeleiver.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // Passing 1 makes a successful save close the screen with a result instead of
                // reloading.
                toDeliveryGoods(1);
            }
        });
    }


    private void toDeliveryGoods(int updatetype) {
        // Stored before validation so the tag 261 handler knows which follow-up to run.
        fahuoState = updatetype;
        if (deliveryInfo == null) {
            ToastUtils.show("当前订单信息有误~");
            return;
        }

        // Validation runs in order and stops at the first failure: order info first, then the
        // fields for the current mode, then product selection.
        if (wuliuType == 1) {
            if (dataBean == null) {
                ToastUtils.show("请选择物流公司");
                return;
            }
            if (TextUtils.isEmpty(binding.tvOrderNum.getText().toString())) {
                ToastUtils.show("请填入物流单号");
                return;
            }
        }
        if (wuliuType == 2) {
            if (TextUtils.isEmpty(binding.tvDeleiverPerson.getText().toString())) {
                ToastUtils.show("请输入配送人员");
                return;
            }
            if (TextUtils.isEmpty(binding.tvContanctMethod.getText().toString())) {
                ToastUtils.show("请输入配送人员联系方式");
                return;
            }
        }

        RequestSaveDelivery body = new RequestSaveDelivery();
        List<RequestSaveDelivery.TplistBean> list = new ArrayList<>();
        // Only checked rows are sent; in this screen those are the rows matched to the passed
        // product, each marked checked on load.
        for (OrderDeliveryInfo.DataBean.PDetailListBean detailListBean : detailLists) {
            if (detailListBean.isChecked()) {
                RequestSaveDelivery.TplistBean bean = new RequestSaveDelivery.TplistBean();
                bean.setProduct_id(detailListBean.getProduct_id());
                bean.setSv_without_product_id(detailListBean.getSv_without_product_id());
                bean.setSv_delivery_id(0);
                list.add(bean);
            }
        }

        // An empty selection is rejected before any request is made.
        if (list.size() == 0) {
            ToastUtils.show("请选择发货的商品");
            return;
        }
        body.setTplist(list);
        // Courier mode sends the company code and name with the waybill number and no phone;
        // seller mode sends the person and phone with empty courier fields.
        if (wuliuType == 1) {
            body.setSv_delivery_id(0);
            body.setSv_delivery_orderno(binding.tvOrderNum.getText().toString());
            body.setSv_delivery_code(dataBean.getSv_delivery_c_code());
            body.setSv_deliver_sender(dataBean.getSv_delivery_c_name());
            body.setSv_delever_mobile("");
        } else {
            body.setSv_delivery_id(0);
            body.setSv_delivery_orderno("");
            body.setSv_delivery_code("");
            body.setSv_deliver_sender(binding.tvDeleiverPerson.getText().toString());
            body.setSv_delever_mobile(binding.tvContanctMethod.getText().toString());
        }
        body.setSv_receipt_id(deliveryInfo.getData().getSv_receipt_id());
        // parseInt is reached only when deliveryInfo is set, which only happens after a request
        // made with a non-empty id.
        body.setSv_without_list_id(Integer.parseInt(sv_without_list_id));
        body.setSv_delivery_status(0);
        body.setSv_update_type(1);
        body.setSv_delever_type(wuliuType);
        body.setUser_id(Login.getInstance().getUserInfo().getUser_id());
        body.setSv_operator_id(Login.getInstance().getUserInfo().getUser_id());//操作人id
        body.setSv_application_id(0);
        showLoading();
        orderPresenter.saveDeliveryTransport(Login.getInstance().getValues().getAccess_token(), body);

    }

    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        dismissLoading();
        switch (tag) {
            // Replaces the whole courier list, so a second response does not duplicate entries.
            case 256: // delivery companies loaded
                DeliveryCompanyBean deliveryCompanyInfo = (DeliveryCompanyBean) msg.obj;
                beanDatas.clear();
                beanDatas.addAll(deliveryCompanyInfo.getData());
                break;
            case 257: // order delivery info loaded
                deliveryInfo = (OrderDeliveryInfo) msg.obj;
                OrderDeliveryInfo.DataBean data = deliveryInfo.getData();
                binding.tvPersonName.setText(data.getSv_receipt_name());
                binding.tvPersonPhone.setText(data.getSv_receipt_phone());
                binding.tvPersonAddress.setText(data.getSv_receipt_address());
                // Only the product that matches the intent's product id is kept and checked, and
                // its courier name and waybill prefill the read-only fields.
                if (data.getP_detail_list().size() > 0) {
                    for (OrderDeliveryInfo.DataBean.PDetailListBean listBean :
                            data.getP_detail_list()) {
                        if (productlistBean != null && listBean.getProduct_id() == productlistBean.getProduct_id()) {
                            listBean.setChecked(true);
                            detailLists.add(listBean);
                            String companyname = listBean.getSv_delever_name();
                            // Names longer than 4 characters are cut to 4, or to 2 when they
                            // contain "其它"; a 6-character name shows its first 4 characters, and
                            // shorter names are shown unchanged.
                            if (!TextUtils.isEmpty(companyname) && companyname.length() > 4) {
                                if (companyname.contains("其它")) {
                                    companyname = companyname.substring(0, 2);
                                } else {
                                    companyname = companyname.substring(0, 4);
                                }
                            }
                            binding.tvLogistics.setText(companyname);
                            binding.tvOrderNum.setText(listBean.getSv_delivery_orderno());
                        }
                    }
                    adapter.setData(detailLists);
                    adapter.notifyDataSetChanged();
                }
                // Cleared so that the reload in the fahuoState 0 path appends no rows again.
                productlistBean = null;
                break;
            case 261: // delivery saved
                // For 0, the order info is fetched again and the edit fields are cleared; for 1,
                // the screen reports HAS_DELIVER to its caller and finishes.
                if (fahuoState == 0) {
                    showLoading("正在更新数据");
                    orderPresenter.getAwaitDeliveryOrderInfo(Login.getInstance().getValues().getAccess_token(),
                            sv_without_list_id, 0);
                    binding.tvLogistics.setText("");
                    binding.tvOrderNum.setText("");
                    binding.tvDeleiverPerson.setText("");
                    binding.tvContanctMethod.setText("");
                } else if (fahuoState == 1) {
                    ToastUtils.show("操作成功");
                    Intent i = new Intent();
                    i.putExtra(Constant.HAS_DELIVER, true);
                    setResult(Activity.RESULT_OK, i);
                    finish();
                }

                break;
        }
    }

    @Override
    public void onHttpError(int tag, String errorMsg, String errorEntity) {
        super.onHttpError(tag, errorMsg, errorEntity);
        // Any failed request hides the loading dialog and shows the server message, so a failed
        // save leaves the entered data in place for another try.
        dismissLoading();
        ToastUtils.show(errorMsg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ORDER_CODE_MSG:
                // The scanned text is stored under the "result" extra; an empty value shows a
                // toast and leaves the current waybill number unchanged.
                if (data != null) {
                    String result = data.getStringExtra("result");
                    if (TextUtils.isEmpty(result)) {
                        ToastUtils.show(Global.getResourceString(R.string.no_scan_code));
                        return;
                    }
                    binding.tvOrderNum.setText(result);
                }
                break;
        }
    }

    /**
     * Request code for the scanner; onActivityResult uses it to recognize the scan result.
     */
    private static final int ORDER_CODE_MSG = 1;
}
