/*
 * Records how the items of one order are shipped. The company list and the order's item rows are
 * loaded through OnlineOrderPresenter, and the responses come back to onHttpSuccess, keyed by a
 * request code. The user checks rows and chooses either logistics delivery (a company and a
 * tracking number) or merchant delivery (a deliverer and a contact). Both the main form and the
 * per-row edit dialog funnel into toDeliveryGoods, which builds one RequestSaveDelivery.
 * fahuoState, set on submit and read when the save response arrives, decides whether the order is
 * reloaded for another shipment or the screen closes. The order rows must have arrived before any
 * submission can pass.
 */
package com.torvito.total.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.ActivityChangeDeliverGoodsBinding;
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
import com.torvito.total.view.adapter.NewOnlineOrderChangeDeliverGoodsAdapter;
import com.torvito.total.view.adapter.OrderDeliveryInfoAdapter;
import com.torvito.total.view.base.BaseLandscapeActivity;
import com.torvito.total.view.widget.CommonDialog;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the row adapter's listener, so the adapter's edit, delete and check callbacks land in
 * this activity.
 */
public class ActivityChangeDeliverGoods extends BaseLandscapeActivity implements OrderDeliveryInfoAdapter.OnItemClickListener, NewOnlineOrderChangeDeliverGoodsAdapter.EditDeliveryListener {
    /**
     * This request code is used by the main scan button, and onActivityResult fills the main
     * tracking-number field.
     */
    private static final int PRODUCT_CODE_MSG = 1000;
    /**
     * After each order load it holds detailLists, and the select-all box passes its state to it.
     */
    private NewOnlineOrderChangeDeliverGoodsAdapter adapter;

    private List<MemberBean2.DataBean.DatasBean> listBeanList = new ArrayList<>();
    private OnlineOrderPresenter orderPresenter;
    private ActivityChangeDeliverGoodsBinding binding;
    /**
     * Company chosen in the main form's picker. It stays null until a pick is made and is reset to
     * null after a "continue" save succeeds.
     */
    private DeliveryCompanyBean.DataBean dataBean;
    /**
     * Company used by the edit dialog. It is reset on every open and then prefilled by matching
     * the row's company name.
     */
    private DeliveryCompanyBean.DataBean dDataBean;
    /**
     * Filled from the company-list response. Each picker is built from this list in the same
     * order, so the picker's index maps straight back into it.
     */
    private List<DeliveryCompanyBean.DataBean> beanDatas = new ArrayList<>();
    /**
     * Replaced by each order-info response. The checked flag on each bean decides which items go
     * into a save request.
     */
    private List<OrderDeliveryInfo.DataBean.PDetailListBean> detailLists = new ArrayList<>();
    /**
     * Stays null until the order-info response arrives. toDeliveryGoods refuses to submit while it
     * is null.
     */
    private OrderDeliveryInfo deliveryInfo;
    /**
     * Created on the first edit and then reused. onHttpSuccess and onActivityResult also consult
     * it, to dismiss it after a save and to fill its tracking field after a scan.
     */
    private CommonDialog dialog;
    /**
     * Item passed in by the caller to be pre-checked. It is applied on the first non-empty load
     * and then dropped.
     */
    private NewOnlineOrderInfoBean.DataBean.ProductlistBean productlistBean;
    /**
     * Order id from the intent. When it is empty the order is never loaded. It is parsed to an int
     * when a request is built.
     */
    private String sv_without_list_id = "";
    /**
     * Set to the deliveryState of the last submit: 0 for continue, 1 for complete. It stays -1
     * until then.
     */
    private int fahuoState = -1;
    /**
     * 1 means logistics delivery and 2 means merchant delivery. It starts at 1 to match the
     * default panel.
     */
    private int wuliuType = 1;
    /**
     * The edit dialog's own delivery type, kept apart so the dialog does not disturb the main
     * form.
     */
    private int dWuliuType = 1;


    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_deliver_goods);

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


        // Row layout comes from the project's WrapContentLinearLayoutManager.
        binding.rvGoodsList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new NewOnlineOrderChangeDeliverGoodsAdapter();
        // Row callbacks (editDelivery, deleteItem, checkProduct) are delivered to this activity.
        adapter.setListener(this);
        binding.rvGoodsList.setAdapter(adapter);
    }

    @Override
    protected void initData() {

        // One presenter serves every request. Each response returns through onHttpSuccess or
        // onHttpError.
        if (orderPresenter == null) {
            orderPresenter = new OnlineOrderPresenter(this);
        }
        // The company list is requested even when no order id was passed.
        orderPresenter.getDeliveryCompanyInfo(Login.getInstance().getValues().getAccess_token());
        productlistBean = (NewOnlineOrderInfoBean.DataBean.ProductlistBean) getIntent().getSerializableExtra("NewOnlineOrder");
        sv_without_list_id = getIntent().getStringExtra("sv_without_list_id");
        String remark = getIntent().getStringExtra("remark");
        // With no order id, deliveryInfo stays null, and every submit ends at the "order info
        // wrong" toast.
        if (!TextUtils.isEmpty(sv_without_list_id)) {
            showLoading();
            //物流信息
            orderPresenter.getAwaitDeliveryOrderInfo(Login.getInstance().getValues().getAccess_token(),
                    sv_without_list_id,
                    0);
        }
        // The remark from the intent is shown at once. The order-info response replaces it only
        // when its own delivery info is non-empty.
        binding.tvCustomerRemark.setText(remark);
    }

    /**
     * Holds the value most recently returned by UIUtils.getFocus for the tracking-number field,
     * and steers the editor-action handler.
     */
    private boolean IsScan = true;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so IsScan is refreshed from getFocus(true) each time the screen
        // returns to the front.
        IsScan = UIUtils.getFocus(true, binding.etOrderNum);

        binding.etOrderNum.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Override
    protected void initViewListener() {

        //全部选择
        binding.ckCheckAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only the box state is handed to the adapter. At submit time the rows sent are still
            // chosen by each bean's checked flag.
            adapter.setIsSelectAll(isChecked);
        });

        //取消
        binding.btnCancel.setOnClickListener(v -> {
            finish();
        });

        //选择物流公司
        binding.tvSelectLogistics.setOnClickListener(v -> {

            // The name list is rebuilt from beanDatas on every click, so a picker index also
            // indexes beanDatas.
            List<String> deliverCompanyList = new ArrayList<>();
            for (DeliveryCompanyBean.DataBean dataBean : beanDatas) {
                deliverCompanyList.add(dataBean.getSv_delivery_c_name());
            }
            String logisticsCompany = binding.etLogisticsCompany.getText().toString();
            int selectedIndex = -1;
            // indexOf needs an exact name match. For example, with names ["A","B"] and typed text
            // "B", the index is 1. Empty text, an empty list or no match leaves -1, and nothing is
            // preselected.
            if (!TextUtils.isEmpty(logisticsCompany) && deliverCompanyList.size() > 0) {
                selectedIndex = deliverCompanyList.indexOf(logisticsCompany);
            }
            new MaterialDialog.Builder(mContext)
                    .title("选择物流公司")
                    .titleGravity(GravityEnum.CENTER)
                    .items(deliverCompanyList)
                    .canceledOnTouchOutside(false)
                    .negativeText("取消")
                    .positiveText("确认")
                    .itemsCallbackSingleChoice(selectedIndex, (dialog, itemView, which, text) -> {
                        // 单选的回调
                        if (!TextUtils.isEmpty(text)) {
                            binding.etLogisticsCompany.setText(text.toString());
                            dataBean = beanDatas.get(which);
                        }
                        return false;
                    })
                    .show();


        });

        // Only the newly checked button acts. The other button's uncheck event is ignored, and the
        // hidden panel keeps its text, but a submit reads only the fields that belong to
        // wuliuType.
        binding.rgLogisticsDelivery.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                //物流配送
                wuliuType = 1;
                binding.llWuliu.setVisibility(View.VISIBLE);
                binding.llShangjia.setVisibility(View.GONE);
            }
        });

        binding.rgMerchantDelivery.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                wuliuType = 2;
                binding.llWuliu.setVisibility(View.GONE);
                binding.llShangjia.setVisibility(View.VISIBLE);
            }
        });


        binding.etOrderNum.setOnEditorActionListener((v, actionId, event) -> {
            // Only an unspecified IME action, with IsScan true and non-empty text, hides the
            // keyboard and calls getFocus(false). Every other path calls getFocus(true). Returning
            // true consumes the action in all cases.
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                if (IsScan) {
                    String code = binding.etOrderNum.getText().toString();
                    if (!TextUtils.isEmpty(code)) {
                        Global.hideSoftInputFromWindow(binding.etOrderNum);
                        binding.etOrderNum.setText(code);
                        IsScan = UIUtils.getFocus(false, binding.etOrderNum);
                        // The shared Constant.FIRSTSTATE is reset to 0 after an accepted entry.
                        Constant.FIRSTSTATE = 0;
                    } else {
                        IsScan = UIUtils.getFocus(true, binding.etOrderNum);
                    }
                } else {
                    IsScan = UIUtils.getFocus(true, binding.etOrderNum);
                }
            } else {
                IsScan = UIUtils.getFocus(true, binding.etOrderNum);
            }
            return true;
        });

        //物流单号
        binding.tvScanNumber.setOnClickListener(v -> {
            // 相机装入扫描获取物流单号
            if (Global.getNumberOfCameras() > 0) {
                Intent intent = new Intent(ActivityChangeDeliverGoods.this, CaptureActivity.class);
                startActivityForResult(intent, PRODUCT_CODE_MSG);
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_camera_no_scan));
            }

        });

        //继续发货
        binding.btnContinueDelivery.setOnClickListener(v -> {
            // "Continue" sends state 0 and delivery id 0 from the main form. On success the order
            // is reloaded and the form is cleared for the next parcel.
            toDeliveryGoods(0, dataBean, binding.etOrderNum.getText().toString(), binding.etTvDeliveryer.getText().toString(),
                    binding.etContact.getText().toString(), wuliuType, binding.etDeliveryRemark.getText().toString(), 0);

        });

        //发货完成
        binding.btnDeliveryCompleted.setOnClickListener(v -> {
            // "Complete" sends state 1, and the activity finishes once the save succeeds.
            toDeliveryGoods(1, dataBean, binding.etOrderNum.getText().toString(), binding.etTvDeliveryer.getText().toString(),
                    binding.etContact.getText().toString(), wuliuType, binding.etDeliveryRemark.getText().toString(), 0);

        });
    }

    /**
     * Validates the input, builds one RequestSaveDelivery and sends it; the reply arrives in
     * onHttpSuccess as 261. The dataBean and wuliuType parameters shadow the fields of the same
     * names, so the main form and the edit dialog can each pass their own values. fahuoState is
     * recorded before any check, so a submit that is rejected still changes it. deliveryID is 0
     * from the main form and the row's own delivery id from the dialog.
     */
    private void toDeliveryGoods(int deliveryState, DeliveryCompanyBean.DataBean dataBean,
                                 String etOrderNum, String etTvDeliveryer, String etContact, int wuliuType, String remark, int deliveryID) {
        this.fahuoState = deliveryState;
        // The receipt id sent with the request comes from deliveryInfo, so nothing can be sent
        // before the order has loaded.
        if (deliveryInfo == null) {
            ToastUtils.show("当前订单信息有误~");
            return;
        }

        // Logistics delivery needs both a chosen company object and a tracking number. Typed
        // company text alone is not enough: dataBean comes from the picker, or in the edit dialog
        // from the row's own company.
        if (wuliuType == 1) {

            if (dataBean == null) {
                ToastUtils.show("请选择物流公司");
                return;
            }

            if (TextUtils.isEmpty(etOrderNum)) {
                ToastUtils.show("请填入物流单号");
                return;
            }

        }

        // Merchant delivery needs both a deliverer name and a contact. Its company and
        // tracking-number fields are not checked.
        if (wuliuType == 2) {

            if (TextUtils.isEmpty(etTvDeliveryer)) {
                ToastUtils.show("请输入配送人员");
                return;
            }
            if (TextUtils.isEmpty(etContact)) {
                ToastUtils.show("请输入配送人员联系方式");
                return;
            }
        }
        RequestSaveDelivery saveDelivery = new RequestSaveDelivery();
        List<RequestSaveDelivery.TplistBean> tplist = new ArrayList<>();
        // Each checked row adds its product id, line id and current delivery id. If no row is
        // checked, nothing is sent.
        for (OrderDeliveryInfo.DataBean.PDetailListBean bean : detailLists) {
            if (bean.isChecked()) {
                RequestSaveDelivery.TplistBean tplistBean = new RequestSaveDelivery.TplistBean();
                tplistBean.setProduct_id(bean.getProduct_id());
                tplistBean.setSv_without_product_id(bean.getSv_without_product_id());
                tplistBean.setSv_delivery_id(bean.getSv_delivery_id());
                tplist.add(tplistBean);
            }
        }
        if (tplist.size() == 0) {

            ToastUtils.show("请选择发货的商品");
            return;
        }
        saveDelivery.setTplist(tplist);

        // In logistics mode the company name goes into the sender field and the mobile is blank.
        // In merchant mode the tracking number and company code are blank, and the deliverer and
        // contact fill sender and mobile.
        if (wuliuType == 1) {
            saveDelivery.setSv_delivery_id(deliveryID);
            saveDelivery.setSv_delivery_orderno(etOrderNum);
            saveDelivery.setSv_delivery_code(dataBean.getSv_delivery_c_code());
            saveDelivery.setSv_deliver_sender(dataBean.getSv_delivery_c_name());
            saveDelivery.setSv_delever_mobile("");
        } else {
            saveDelivery.setSv_delivery_id(deliveryID);
            saveDelivery.setSv_delivery_orderno("");
            saveDelivery.setSv_delivery_code("");
            saveDelivery.setSv_deliver_sender(etTvDeliveryer);
            saveDelivery.setSv_delever_mobile(etContact);
        }

        saveDelivery.setSv_receipt_id(deliveryInfo.getData().getSv_receipt_id());
        // deliveryInfo is set only by a load that ran with a non-empty id, so this parse never
        // receives an empty string.
        saveDelivery.setSv_without_list_id(Integer.parseInt(sv_without_list_id));
        saveDelivery.setSv_delivery_status(1);
        saveDelivery.setSv_update_type(1);
        saveDelivery.setSv_delever_type(wuliuType);
        saveDelivery.setSv_remark(remark);
        // The same logged-in user id is sent as both the user and the operator.
        saveDelivery.setUser_id(Login.getInstance().getUserInfo().getUser_id());
        saveDelivery.setSv_operator_id(Login.getInstance().getUserInfo().getUser_id());
        saveDelivery.setSv_application_id(0);
        // The spinner is dismissed at the top of onHttpSuccess and in onHttpError.
        showLoading();
        orderPresenter.saveDeliveryTransport(Login.getInstance().getValues().getAccess_token(), saveDelivery);
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        dismissLoading();
        // Every success first dismisses the spinner, then branches on the request code the
        // presenter attached.
        switch (what) {
            // 物流公司列表
            case 256:
                DeliveryCompanyBean deliveryCompanyBean = (DeliveryCompanyBean) msg.obj;
                // The company list is replaced, not appended to, so a repeated response leaves no
                // duplicates.
                beanDatas.clear();
                beanDatas.addAll(deliveryCompanyBean.getData());
                break;
            // 保存物流信息
            case 261:
                // Dismisses the edit dialog after any save, whether it came from the dialog or
                // from the main form.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                //发货更新状态
                if (fahuoState == 0) {
                    showLoading("正在更新数据");
                    orderPresenter.getAwaitDeliveryOrderInfo(Login.getInstance().getValues().getAccess_token(),
                            sv_without_list_id,
                            0);
                    // The text fields and the selected company are cleared for the next shipment.
                    binding.etContact.setText("");
                    binding.etTvDeliveryer.setText("");
                    binding.etOrderNum.setText("");
                    binding.etLogisticsCompany.setText("");
                    dataBean = null;
                    binding.etDeliveryRemark.setText("");

                } else if (fahuoState == 1) {
                    finish();
                }
                break;
            // 订单物流信息
            case 257:
                deliveryInfo = (OrderDeliveryInfo) msg.obj;
                OrderDeliveryInfo.DataBean deliveryInfoData = deliveryInfo.getData();
                binding.tvCustomerName.setText(deliveryInfoData.getSv_receipt_name());
                binding.tvCustomerPhone.setText(deliveryInfoData.getSv_receipt_phone());
                binding.tvCustomerAddress.setText(deliveryInfoData.getSv_receipt_address());
                // A non-empty delivery info from the server replaces the remark that came with the
                // intent.
                if (!TextUtils.isEmpty(deliveryInfoData.getSim_delivery_info())) {
                    binding.tvCustomerRemark.setText(deliveryInfoData.getSim_delivery_info());
                }
                // A new list object replaces the old one, so checks made before a reload are not
                // carried over.
                detailLists = deliveryInfoData.getP_detail_list();
                // An empty list shows the placeholder and is also handed to the adapter.
                if (detailLists.size() > 0) {
                    binding.rlNoData.setVisibility(View.GONE);
                    for (OrderDeliveryInfo.DataBean.PDetailListBean bean : detailLists) {
                        // Every row whose product id equals that of the passed-in item is
                        // pre-checked. For example, if the item's id is 12, each row with id 12 is
                        // checked.
                        if (productlistBean != null && bean.getProduct_id() == productlistBean.getProduct_id()) {
                            bean.setChecked(true);
                        }
                    }
                    // Cleared so that reloads after a "continue" save do not check the same item
                    // again.
                    productlistBean = null;
                } else {
                    binding.rlNoData.setVisibility(View.VISIBLE);
                }
                // An empty list is still handed to the adapter, so rows from an earlier load
                // disappear.
                adapter.setData(detailLists);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onHttpError(int errorType, String message, String CodeStr) {
        super.onHttpError(errorType, message, CodeStr);
        // On failure the spinner is dismissed and the server message is shown.
        dismissLoading();
        ToastUtils.show(message);
        switch (errorType) {
            case 156:
                ToastUtils.show(message);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //处理扫描结果（在界面上显示）
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1000 fills the main form's tracking field. Request 2000 fills the edit dialog's
        // tracking field. "codedContent" is the key the capture screen uses to return the scanned
        // text.
        if (requestCode == PRODUCT_CODE_MSG && resultCode == RESULT_OK) {
            if (data != null) {
                String result = data.getStringExtra("codedContent");
                if (!TextUtils.isEmpty(result)) {
                    binding.etOrderNum.setText(result);
                }
            }
        } else if (requestCode == 2000 && resultCode == RESULT_OK) {
            if (data != null) {
                String result = data.getStringExtra("codedContent");
                if (!TextUtils.isEmpty(result) && dialog != null) {
                    // The dialog's fields are local to editDelivery, so the field is looked up
                    // again on the reused dialog.
                    EditText dEtOrderNum = dialog.findViewById(R.id.et_order_num_d);
                    dEtOrderNum.setText(result);
                }
            }
        }
    }

    @Override
    public void checkProduct(int position, boolean isChecked) {
        listBeanList.get(position).setChecked(isChecked);
        isAllcheck();
        adapter.notifyDataSetChanged();
        int falseSize = 0;
        for (int i = 0; i < listBeanList.size(); i++) {
            if (!listBeanList.get(i).isChecked()) {
                falseSize++;
            }
        }
    }

    /**
     * Returns true when no bean in listBeanList is unchecked, which includes the empty list. It
     * stops at the first unchecked bean.
     */
    private boolean isAllcheck() {

        for (MemberBean2.DataBean.DatasBean bean : listBeanList) {

            if (!bean.isChecked()) {
                return false;
            }
        }
        return true;
    }

    /**
     * @param positon 修改物流
     */
    @Override
    public void editDelivery(int positon) {
        // The same dialog instance is reused. Each open looks up its views again and replaces
        // every listener, so the lambdas capture the current position.
        if (dialog == null) {
            dialog = new CommonDialog(this, R.style.customDialog,
                    R.layout.dialog_modify_logistics);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        ImageView ivCancel = dialog.findViewById(R.id.iv_cancel);
        Button btnConfirm = dialog.findViewById(R.id.btn_confirm);

        RadioButton rgLogisticsDelivery = dialog.findViewById(R.id.rg_logistics_delivery_d);
        RadioButton rgMerchantDelivery = dialog.findViewById(R.id.rg_merchant_delivery_d);

        LinearLayout llWuliu = dialog.findViewById(R.id.ll_wuliu_d);
        LinearLayout llShangjia = dialog.findViewById(R.id.ll_shangjia_d);
        EditText etLogisticsCompany = dialog.findViewById(R.id.et_logistics_company_d);
        EditText etOrderNum = dialog.findViewById(R.id.et_order_num_d);
        TextView tvSelectLogistics = dialog.findViewById(R.id.tv_select_logistics_d);
        TextView tvScanNumber = dialog.findViewById(R.id.tv_scan_number_d);

        EditText etTvDeliveryer = dialog.findViewById(R.id.et_tv_deliveryer_d);

        EditText etContact = dialog.findViewById(R.id.et_contact_d);
        EditText etDeliveryRemark = dialog.findViewById(R.id.et_delivery_remark_d);
        // A value of 1 opens the row as logistics delivery. Any other value opens it as merchant
        // delivery. The same sv_delever_name field fills either the company text or the deliverer
        // name. The prefill also sets the type and panels, and dDataBean from the matching company.
        dDataBean = null;
        if (detailLists.get(positon).getSv_is_delever() == 1) {
            rgLogisticsDelivery.setChecked(true);
            rgMerchantDelivery.setChecked(false);
            dWuliuType = 1;
            llWuliu.setVisibility(View.VISIBLE);
            llShangjia.setVisibility(View.GONE);
            etLogisticsCompany.setText(Global.getNoNullString(detailLists.get(positon).getSv_delever_name()));
            etOrderNum.setText(Global.getNoNullString(detailLists.get(positon).getSv_delivery_orderno()));
            // The company is found by exact name. If no name matches, or the list has not loaded
            // yet, dDataBean stays null, and a logistics confirm shows the choose-company toast
            // until a company is picked.
            for (DeliveryCompanyBean.DataBean bean : beanDatas) {
                if (TextUtils.equals(bean.getSv_delivery_c_name(), detailLists.get(positon).getSv_delever_name())) {
                    dDataBean = bean;
                    break;
                }
            }
        } else {
            rgLogisticsDelivery.setChecked(false);
            rgMerchantDelivery.setChecked(true);
            dWuliuType = 2;
            llWuliu.setVisibility(View.GONE);
            llShangjia.setVisibility(View.VISIBLE);
            etTvDeliveryer.setText(Global.getNoNullString(detailLists.get(positon).getSv_delever_name()));
        }

        // The remark is never prefilled from the row. It starts blank on every open.
        etDeliveryRemark.setText("");
        ivCancel.setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });

        // On a reopened dialog, the setChecked calls in the prefill above can still trigger the
        // previous open's listeners. Those touch the same views and the same dWuliuType before
        // being replaced here.
        rgLogisticsDelivery.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                //物流配送
                dWuliuType = 1;
                llWuliu.setVisibility(View.VISIBLE);
                llShangjia.setVisibility(View.GONE);
            }
        });

        rgMerchantDelivery.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                dWuliuType = 2;
                llWuliu.setVisibility(View.GONE);
                llShangjia.setVisibility(View.VISIBLE);
            }
        });

        // Works like the main picker, but writes to the dialog's field and to dDataBean.
        tvSelectLogistics.setOnClickListener(v -> {

            List<String> deliverCompanyList = new ArrayList<>();
            for (DeliveryCompanyBean.DataBean dataBean : beanDatas) {
                deliverCompanyList.add(dataBean.getSv_delivery_c_name());
            }
            String logisticsCompany = etLogisticsCompany.getText().toString();
            int selectedIndex = -1;
            if (!TextUtils.isEmpty(logisticsCompany) && deliverCompanyList.size() > 0) {
                selectedIndex = deliverCompanyList.indexOf(logisticsCompany);
            }

            new MaterialDialog.Builder(mContext)
                    .title("选择物流公司")
                    .titleGravity(GravityEnum.CENTER)
                    .items(deliverCompanyList)
                    .canceledOnTouchOutside(false)
                    .negativeText("取消")
                    .positiveText("确认")
                    .itemsCallbackSingleChoice(selectedIndex, (dialog, itemView, which, text) -> {
                        // 单选的回调
                        if (!TextUtils.isEmpty(text)) {
                            etLogisticsCompany.setText(text.toString());
                            dDataBean = beanDatas.get(which);
                        }

                        return false;
                    }).show();


        });

        // Uses request code 2000 so the scan result lands in the dialog rather than the main form.
        tvScanNumber.setOnClickListener(v -> {
            // 相机装入扫描获取物流单号
            if (Global.getNumberOfCameras() > 0) {
                Intent intent = new Intent(ActivityChangeDeliverGoods.this, CaptureActivity.class);
                startActivityForResult(intent, 2000);
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_camera_no_scan));
            }

        });

        btnConfirm.setOnClickListener(v -> {
            // Forces this row into the request even if it was unchecked. Any other rows already
            // checked are sent too, all under this row's delivery id.
            detailLists.get(positon).setChecked(true);
            toDeliveryGoods(0, dDataBean, etOrderNum.getText().toString(), etTvDeliveryer.getText().toString(),
                    etContact.getText().toString(), dWuliuType, etDeliveryRemark.getText().toString(), detailLists.get(positon).getSv_delivery_id());
        });

    }

    /**
     * @param pDetailListBean 删除物流
     * @param positon
     */
    @Override
    public void deleteItem(OrderDeliveryInfo.DataBean.PDetailListBean pDetailListBean, int positon) {

    }
}
