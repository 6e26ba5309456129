/*
 * Lets a user ship some or all products of an online order. It loads the delivery companies and,
 * when an order id arrives in the intent, that order's pending-delivery details through
 * OnlineOrderPresenter, then shows the products in a checkable list. onHttpSuccess routes each
 * response by request code into beanDatas, deliveryInfo and detailLists, and toDeliveryGoods later
 * reads those to build and send a RequestSaveDelivery for the checked products. The two mode radio
 * buttons set wuliuType, which decides which inputs are checked and sent. After a save succeeds,
 * fahuoState, set by the button that was pressed, chooses between reloading the order for another
 * shipment and closing the screen.
 */
package com.torvito.total.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.ActivityDeliverGoodsBinding;
import com.torvito.total.model.entity.DeliveryCompanyBean;
import com.torvito.total.model.entity.NewOnlineOrderInfoBean;
import com.torvito.total.model.entity.OrderDeliveryInfo;
import com.torvito.total.model.entity.RequestSaveDelivery;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.presenter.OnlineOrderPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.adapter.NewOnlineOrderDeliverGoodsAdapter;
import com.torvito.total.view.adapter.OrderDeliveryInfoAdapter;
import com.torvito.total.view.base.BaseLandscapeActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives item callbacks from OrderDeliveryInfoAdapter through checkProduct and deleteItem.
 */
public class ActivityDeliverGoods extends BaseLandscapeActivity implements View.OnClickListener,
        OrderDeliveryInfoAdapter.OnItemClickListener {
    private ActivityDeliverGoodsBinding binding;
    private int index;
    /**
     * Holds what UIUtils.getFocus last returned for etOrderNum; the Enter handler treats the
     * field's text as a finished scan only while this is true.
     */
    private boolean IsScan = true;
    private List<MemberBean2.DataBean.DatasBean> listBeanList = new ArrayList<>();
    private NewOnlineOrderDeliverGoodsAdapter adapter;
    private OnlineOrderPresenter orderPresenter;
    /**
     * Delivery companies from the 256 response, kept in server order so a position picked in the
     * company dialog indexes straight into this list.
     */
    private List<DeliveryCompanyBean.DataBean> beanDatas = new ArrayList<>();
    /**
     * Company picked in the dialog; null until one is picked and reset to null after a continued
     * shipment, and a logistics-mode submit is refused while it is null.
     */
    private DeliveryCompanyBean.DataBean dataBean;
    /**
     * Pending-delivery details from the 257 response; toDeliveryGoods refuses to submit while this
     * is null and takes the receipt id from it.
     */
    private OrderDeliveryInfo deliveryInfo;
    /**
     * Replaced with the product list of each 257 response; toDeliveryGoods sends only the entries
     * whose isChecked is true.
     */
    private List<OrderDeliveryInfo.DataBean.PDetailListBean> detailLists = new ArrayList<>();
    //页面传过来的，整单进行发货时页面选中了哪个商品
    private NewOnlineOrderInfoBean.DataBean.ProductlistBean productlistBean;
    /**
     * Order id from the intent; when empty or null no details are requested, and on submit it is
     * parsed as an int.
     */
    private String sv_without_list_id = "";
    /**
     * Request code for the scanner activity, matched again in onActivityResult.
     */
    private static final int PRODUCT_CODE_MSG = 1000;
    //0: continue delivery; 1: delivery completed
    private int fahuoState = -1;
    private int wuliuType = 1;//logistics method;1:Logistics and delivery;2:merchant delivery

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_deliver_goods);
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }

        binding.head.setTitle("物流信息");
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        binding.head.tvMenuName.setTextColor(getResources().getColor(R.color.colorAccent));
        binding.head.setMenu("");

        binding.rvGoodsList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new NewOnlineOrderDeliverGoodsAdapter();
        binding.rvGoodsList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Created once and reused by every later request, including the reload after a continued
        // shipment.
        if (orderPresenter == null)
            orderPresenter = new OnlineOrderPresenter(this);
        orderPresenter.getDeliveryCompanyInfo(Login.getInstance().getValues().getAccess_token());

        // Product preselected by the caller, possibly null; read once by the 257 handler to
        // pre-check matching products.
        productlistBean = (NewOnlineOrderInfoBean.DataBean.ProductlistBean) getIntent()
                .getSerializableExtra("NewOnlineOrder");

        sv_without_list_id = getIntent().getStringExtra("sv_without_list_id");


        // Shown at once; a non-empty delivery note in the 257 response replaces it.
        String remark = getIntent().getStringExtra("remark");
        //如果无单id那么就不请求了
        if (!TextUtils.isEmpty(sv_without_list_id)) {
            // The loading indicator is dismissed by onHttpSuccess or onHttpError when the response
            // arrives.
            showLoading();
            orderPresenter.getAwaitDeliveryOrderInfo(Login.getInstance().getValues().getAccess_token(), sv_without_list_id, 0);
        }
        binding.tvCustomerRemark.setText(remark);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the number field is set up again for the next scan after
        // returning from the scanner or another screen.
        IsScan = UIUtils.getFocus(true, binding.etOrderNum);
        binding.etOrderNum.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Override
    protected void initViewListener() {
        // Both registrations are replaced further down by lambda listeners, since a view keeps
        // only its last OnClickListener.
        binding.tvSelectLogistics.setOnClickListener(this);
        binding.tvScanNumber.setOnClickListener(this);

        // Select-all is handed to the adapter, which applies it to its rows.
        binding.ckCheckAll.setOnCheckedChangeListener((compoundButton, b) -> adapter.setIsSelectAll(b));
        binding.btnCancel.setOnClickListener(view -> finish());

        binding.tvSelectLogistics.setOnClickListener(view -> {
            // Names are collected in beanDatas order, so a dialog position maps to the same index
            // in beanDatas.
            List<String> list = new ArrayList<>();
            for (DeliveryCompanyBean.DataBean data : beanDatas) {
                list.add(data.getSv_delivery_c_name());
            }
            String companyName = binding.etLogisticsCompany.getText().toString();
            // Preselects the company already shown in the field; -1 leaves nothing selected, for
            // example when the field is empty or its text matches no name.
            int index = -1;
            if (!TextUtils.isEmpty(companyName) && list.size() > 0) {
                index = list.indexOf(companyName);
            }
            new MaterialDialog.Builder(mContext)
                    .title("选择物流公司")
                    .titleGravity(GravityEnum.CENTER)
                    .items(list)
                    .canceledOnTouchOutside(false)
                    .negativeText("取消")
                    .positiveText("确认")
                    .itemsCallbackSingleChoice(index, (dialog, itemView, which, text) -> {
                        if (!(TextUtils.isEmpty(text))) {
                            binding.etLogisticsCompany.setText(text.toString());//provider name
                            // which is the tapped position in list, which lines up with beanDatas
                            // because list was built from it in order.
                            dataBean = beanDatas.get(which);//sv_delivery_c_code
                        }
                        return false;
                    }).show();
        });

        binding.rgLogisticsDelivery.setOnCheckedChangeListener((compoundButton, b) -> {
            // Only the newly checked button acts, because the other button in the pair also
            // reports its change to unchecked.
            if (b) {
                wuliuType = 1;
                binding.llWuliu.setVisibility(View.VISIBLE);
                binding.llShangjia.setVisibility(View.GONE);
            }
        });

        binding.rgMerchantDelivery.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                wuliuType = 2;
                binding.llWuliu.setVisibility(View.GONE);
                binding.llShangjia.setVisibility(View.VISIBLE);
            }
        });
        binding.etOrderNum.setOnEditorActionListener((textView, i, keyEvent) -> {
            // IME_NULL is what an Enter key or a scanner's trailing Enter gives. Every branch
            // returns true, so the key event never reaches the default handling.
            if (i == EditorInfo.IME_NULL && IsScan) {
                // Text in the field at the moment Enter arrives, whether typed or sent by a
                // scanner.
                String barcode = binding.etOrderNum.getText().toString();

                if (!TextUtils.isEmpty(barcode)) {
                    // A non-empty code is kept in the field, the keyboard is hidden and IsScan is
                    // refreshed with getFocus(false, ...).
                    Global.hideSoftInputFromWindow(binding.etOrderNum);
                    binding.etOrderNum.setText(barcode);

                    IsScan = UIUtils.getFocus(false, binding.etOrderNum);
                    Constant.FIRSTSTATE = 0;
                    return true;
                } else {
                    // Empty input leaves the field waiting for the next scan.
                    IsScan = UIUtils.getFocus(true, binding.etOrderNum);
                }
                return true;
            } else {
                IsScan = UIUtils.getFocus(true, binding.etOrderNum);
                return true;
            }
        });

        //Click to scan the barcode (jump to the barcode scanner screen)
        binding.tvScanNumber.setOnClickListener(v -> {
            //Start the barcode scanning
            if (Global.getNumberOfCameras() > 0) {
                // The scanned code comes back through onActivityResult under PRODUCT_CODE_MSG.
                Intent scanIntent = new Intent(ActivityDeliverGoods.this, CaptureActivity.class);
                startActivityForResult(scanIntent, PRODUCT_CODE_MSG);
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_camera_no_scan));
            }
        });

        //Continue with the delivery
        binding.btnContinueDelivery.setOnClickListener(view -> {
            // 0 makes the 261 handler reload the order and clear the form instead of closing the
            // screen.
            toDeliveryGoods(0);
        });
        //Full delivery order
        binding.btnDeliveryCompleted.setOnClickListener(view -> {
            // 1 makes the 261 handler finish the screen after the save succeeds.
            toDeliveryGoods(1);
        });
    }

    /**
     * Checks the inputs in order, builds the request from the checked products and the mode
     * fields, and sends it; each failed check shows a toast and returns before any request is
     * made. fahuoState is stored first so the save response knows which button started it.
     */
    private void toDeliveryGoods(int whichFahuo) {
        fahuoState = whichFahuo;
        if (deliveryInfo == null) {
            ToastUtils.show("当前订单信息有误~");
            return;
        }
        // Logistics mode needs a company from the dialog and a tracking number; a company name
        // typed by hand without the dialog does not set dataBean.
        if (wuliuType == 1) {//Logistics and delivery
            if (dataBean == null) {
                ToastUtils.show("请选择物流公司");
                return;
            }
            if (TextUtils.isEmpty(binding.etOrderNum.getText().toString())) {
                ToastUtils.show("请填入物流单号");
                return;
            }
        }
        // Merchant mode needs both the courier's name and a contact.
        if (wuliuType == 2) {//Merchant distribution
            if (TextUtils.isEmpty(binding.etTvDeliveryer.getText().toString())) {
                ToastUtils.show("请输入配送人员");
                return;
            }
            if (TextUtils.isEmpty(binding.etContact.getText().toString())) {
                ToastUtils.show("请输入配送人员联系方式");
                return;
            }
        }

        RequestSaveDelivery delivery = new RequestSaveDelivery();

        List<RequestSaveDelivery.TplistBean> list = new ArrayList<>();
        // Each checked product becomes one list entry carrying its product id and its order-line
        // id, with delivery id 0.
        for (OrderDeliveryInfo.DataBean.PDetailListBean detailListBean : detailLists) {
            if (detailListBean.isChecked()) {
                RequestSaveDelivery.TplistBean bean = new RequestSaveDelivery.TplistBean();
                bean.setProduct_id(detailListBean.getProduct_id());
                bean.setSv_without_product_id(detailListBean.getSv_without_product_id());
                bean.setSv_delivery_id(0);
                list.add(bean);
            }
        }
        // Nothing is sent when no product is checked.
        if (list.size() == 0) {
            ToastUtils.show("请选择发货的商品");
            return;
        }
        delivery.setTplist(list);

        if (wuliuType == 1) {//Logistics and delivery
            // Logistics mode sends the tracking number and the picked company's code and name,
            // with an empty mobile.
            delivery.setSv_delivery_id(0);
            delivery.setSv_delivery_orderno(binding.etOrderNum.getText().toString());
            delivery.setSv_delivery_code(dataBean.getSv_delivery_c_code());
            delivery.setSv_deliver_sender(dataBean.getSv_delivery_c_name());
            delivery.setSv_delever_mobile("");
        } else {//配送人员
            // Merchant mode sends empty tracking fields and puts the courier's name and contact in
            // the sender and mobile fields.
            delivery.setSv_delivery_id(0);
            delivery.setSv_delivery_orderno("");
            delivery.setSv_delivery_code("");
            delivery.setSv_deliver_sender(binding.etTvDeliveryer.getText().toString());
            delivery.setSv_delever_mobile(binding.etContact.getText().toString());
        }
        delivery.setSv_receipt_id(deliveryInfo.getData().getSv_receipt_id());
        // deliveryInfo is set only by 257 responses to requests made with this id, and those are
        // made only when it is non-empty; a non-numeric id would make parseInt throw.
        delivery.setSv_without_list_id(Integer.parseInt(sv_without_list_id));
        delivery.setSv_delivery_status(0);
        delivery.setSv_update_type(1);//operation type;1:Normal operation
        delivery.setSv_delever_type(wuliuType);//1:Logistics and delivery;2:merchant delivery;
        delivery.setSv_remark(binding.etDeliveryRemark.getText().toString());
        // The logged-in user's id is sent both as user and as operator.
        delivery.setUser_id(Login.getInstance().getUserInfo().getUser_id());
        delivery.setSv_operator_id(Login.getInstance().getUserInfo().getUser_id());
        delivery.setSv_application_id(0);

        // The indicator stays up until the presenter answers with 261 or an error.
        showLoading();
        orderPresenter.saveDeliveryTransport(Login.getInstance().getValues().getAccess_token(), delivery);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_check_all:
                detailLists.size();
                break;
            case R.id.btn_continue_delivery:
                ToastUtils.show("继续发货");
                break;
            case R.id.btn_delivery_completed:
                ToastUtils.show("发货完成");
                break;
            default:
                break;
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        dismissLoading();
        switch (what) {
            case 256://快递公司
                DeliveryCompanyBean companyBean = (DeliveryCompanyBean) msg.obj;
                // Cleared before adding so a repeated load leaves each company listed once.
                beanDatas.clear();
                beanDatas.addAll(companyBean.getData());
                break;
            case 261://发货
                if (fahuoState == 0) {
                    // A continued shipment fetches the order again so the product list shows what
                    // is still waiting, then clears every input so the next shipment starts empty.
                    showLoading("正在更新数据");
                    //继续发货 重新拉取数据
                    orderPresenter.getAwaitDeliveryOrderInfo(Login.getInstance().getValues().getAccess_token(), sv_without_list_id, 0);

                    binding.etContact.setText("");
                    binding.etTvDeliveryer.setText("");
                    binding.etOrderNum.setText("");
                    binding.etLogisticsCompany.setText("");
                    // Forces the company to be picked again before the next logistics submit.
                    dataBean = null;
                    binding.etDeliveryRemark.setText("");
                } else if (fahuoState == 1) {
                    //发货完成 结束当前页面
                    finish();
                }
                break;
            case 257://物流详情信息
                //配送总订单，需要修改页头地址等信息
                deliveryInfo = (OrderDeliveryInfo) msg.obj;
                // The header fields take the receipt name, phone and address from the response.
                OrderDeliveryInfo.DataBean infoBean = deliveryInfo.getData();
                binding.tvCustomerName.setText(infoBean.getSv_receipt_name());//customer name
                binding.tvCustomerPhone.setText(infoBean.getSv_receipt_phone());//customer phone
                binding.tvCustomerAddress.setText(infoBean.getSv_receipt_address());//customer address
                if (!TextUtils.isEmpty(infoBean.getSim_delivery_info())) {
                    binding.tvCustomerRemark.setText(infoBean.getSim_delivery_info());//Customer remarks
                }
                //商品详情信息
                detailLists = infoBean.getP_detail_list();
                // An empty product list shows the no-data view instead of the list.
                if (detailLists.size() > 0) {
                    //Within the product information list, if the product_id attribute is equal to the parameter passed in,
                    // the check box is selected by default
                    for (OrderDeliveryInfo.DataBean.PDetailListBean bean : detailLists) {
                        if (productlistBean != null) {
                            // Pre-checks the product the caller passed in, for example the one the
                            // user had selected on the order screen.
                            if (bean.getProduct_id() == productlistBean.getProduct_id()) {
                                bean.setChecked(true);
                            }
                        }
                    }
                    adapter.setData(detailLists);
                    adapter.notifyDataSetChanged();
                    // The no-data view is hidden again once products arrive.
                    binding.rlNoData.setVisibility(View.GONE);
                } else {
                    binding.rlNoData.setVisibility(View.VISIBLE);
                }
                // Cleared after first use, so reloads after a continued shipment do not check that
                // product again.
                productlistBean = null;
                break;
            default:
                break;
        }
    }

    @Override
    public void onHttpError(int what, String error, String ett) {
        super.onHttpError(what, error, ett);
        dismissLoading();
        ToastUtils.show(error);
        switch (what) {
            case 156:
                ToastUtils.show(error);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PRODUCT_CODE_MSG && resultCode == RESULT_OK) {
            if (data != null) {
                String scanResult = data.getStringExtra("codedContent");
                if (!TextUtils.isEmpty(scanResult)) {
                    binding.etOrderNum.setText(scanResult);//product code
                }
            }
        } else if (requestCode == 2000 && resultCode == RESULT_OK) {
            if (data != null) {
                String scanResult = data.getStringExtra("codedContent");
                if (TextUtils.isEmpty(scanResult)) {

                }
            }
        }
    }

    @Override
    public void checkProduct(int position, boolean isChecked) {
        listBeanList.get(position).setChecked(isChecked);
        boolean allCheck = isAllCheck();
        adapter.notifyDataSetChanged();
        for (int j = 0; j < listBeanList.size(); j++) {
            listBeanList.get(j).isChecked();
        }
    }

    /**
     * True when every entry is checked, and also when the list is empty.
     */
    private boolean isAllCheck() {
        for (MemberBean2.DataBean.DatasBean datas : listBeanList) {
            if (!datas.isChecked())
                return false;
        }
        return true;
    }

    @Override
    public void deleteItem(OrderDeliveryInfo.DataBean.PDetailListBean detailListBean, int position) {
    }
}
