/*
 * Runs a landscape screen for managing prepaid service-count cards, with a paged grid of cards on
 * the left and one of three right-hand panes: card detail, add-or-edit, and recharging a card for
 * a member. Taps handled in onClick send presenter requests, and every reply returns through
 * onHttpSuccess, onHttpError or onHttpQuery, keyed by an integer flag that decides how the list,
 * the panes or the payment flow are updated. Fields shared between these callbacks carry the
 * state: the selected card and its list position, the loaded detail, the chosen member and seller,
 * and the payment label, barcode and query serial number. Scan payments are completed by polling
 * timers until a final result arrives. A success dialog is then shown and a receipt is printed
 * over Bluetooth, USB or a built-in printer, depending on saved settings.
 */
package com.torvito.total.beauty.fragment.cika;

import am.util.printer.PrintExecutor;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.peripheral.print.bluetooth.utils.BluetoothUtil;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.beauty.adapter.CikaManageAdapter;
import com.torvito.total.beauty.adapter.ServiceDetailLandAdapter;
import com.torvito.total.beauty.fragment.BaseLandFragment;
import com.torvito.total.constant.RefreshCard;
import com.torvito.total.constant.SelectFinish;
import com.torvito.total.databinding.FragmentCikaManageBinding;
import com.torvito.total.model.database.ServiceDB;
import com.torvito.total.model.entity.BaseJson2;
import com.torvito.total.model.entity.CombinationBean;
import com.torvito.total.model.entity.ConfigPay;
import com.torvito.total.model.entity.OperatorBean;
import com.torvito.total.model.entity.PayQueryBean;
import com.torvito.total.model.entity.ProductModel;
import com.torvito.total.model.entity.RechargeSubCardBean;
import com.torvito.total.model.entity.SubCardRechargeBody;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.SubCard2;
import com.torvito.total.model.entity.member.SubCardDetail2;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.presenter.SubCardPresenter;
import com.torvito.total.print.bluetoothprint.util.RechargeCardPrintMaker;
import com.torvito.total.print.shangmiprint.SMDevicePrintUtils;
import com.torvito.total.print.usbprint.UsbPrintCika;
import com.torvito.total.utils.AnimationUtils;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.CameraCikaUtils;
import com.torvito.total.utils.CustomProgressDialog;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.PhotoUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.iosactionsheetdialog.IOSActionSheetDialog;
import com.torvito.total.view.activity.good_flow_land.service_project.ActivityServiceItem;
import com.torvito.total.view.widget.ConfirmOperate;
import com.torvito.total.view.widget.DigitalInputDialog;
import com.torvito.total.view.widget.PaySuccessDialog;
import com.torvito.total.view.widget.SelectMemberDialog2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.maple.msdialog.AlertNumberPickerDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

public class CiKaConvergePayManageFragment extends BaseLandFragment implements CikaManageAdapter.SubCardClickListener, View.OnClickListener {

    private FragmentCikaManageBinding binding;
    private GridLayoutManager gridLayoutManager;
    /**
     * Backing list shared with cikaManageAdapter. Paging replies append to it and the
     * take-off-shelf reply removes from it, so each change is followed by the matching adapter
     * notify call.
     */
    private List<SubCard2.DataBean.DataListBean> dataListBeans = new ArrayList<>();
    private CikaManageAdapter cikaManageAdapter;
    /**
     * Request parameters for the card list, reused across calls. PageIndex is overwritten before
     * each request, so refresh and load-more share the same map.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Next page to request, starting at 1. The list reply advances it only after a non-empty page
     * arrives.
     */
    private int pageIndex = 1;
    /**
     * Page size; a reply shorter than this ends paging by clearing hasMore.
     */
    protected int SIZE = 16;
    private SubCardPresenter presenter;
    /**
     * Validity range chosen in the date picker, as formatted by DateFormatUtils. Both values go
     * into the add and modify bodies and stay empty until a range is picked.
     */
    private String mStartDate = "";
    private String mEndDate = "";
    private CustomDatePicker mDatePicker;
    private static final int SYSTEM_CAMERA = 0;
    /**
     * Crop output file set by createFile. cropPicture reads it to build the output URI, so
     * createFile has to run before that.
     */
    private File tempFile;

    private static final int CAMERACUT = 3;
    /**
     * Authority passed to FileProvider.getUriForFile; it must match a provider declared for the
     * app, or that call throws.
     */
    public static final String FILE_CONTENT_FILEPROVIDER = "com.torvito.total.fileproviders";
    /**
     * Chooses between modifySubCard and addSubCard when save is pressed; the add and revise
     * buttons set it.
     */
    private boolean isModify;
    /**
     * Static, so one printer executor is shared by every instance of this fragment and outlives
     * it. printRechargeOrder creates it once and afterwards only changes its device and paper
     * width.
     */
    private static PrintExecutor executor;
    private List<IOSActionSheetDialog.SheetItem> mSheetItemList = new ArrayList<>();
    /**
     * Index into operatorBeans of the seller confirmed in the picker. It starts at 0 and is passed
     * to the recharge body builder.
     */
    private int newVal;
    private String defValue;
    private MemberPresenter memberPresenter;
    private PayPresenter payPresenter;
    private List<OperatorBean.ValuesBean> operatorBeans;
    /**
     * Seller names in the same order as operatorBeans, filled from the employee list reply and
     * shown by the picker.
     */
    private String[] operatorList;
    /**
     * Member chosen for the recharge. It is read by the value-card balance check, the recharge
     * body and the printout, and clearMemberData sets it back to null after a completed payment.
     */
    private MemberBean2.DataBean.DatasBean memberBean;
    /**
     * Detail of the card last opened, set by the detail reply. Revise, recharge and payAfter all
     * read it, and revise does nothing while it is null.
     */
    private SubCardDetail2.DataBean subDetailBean;
    private ScanPayDialog dialogQR;
    /**
     * Code read by the scan dialog. rechargeSubcard sends it only with scan-type labels and clears
     * it for any other label.
     */
    private String barCode = "";
    /**
     * Second pay presenter, used only for the aggregated payment status query; payPresenter loads
     * the payment configuration.
     */
    private PayPresenter presenter1;
    /**
     * Card item and its list index from the last onItemClick. Taking the card off the shelf
     * removes the row at this index, and recharge reads the item's name, price and status.
     */
    private SubCard2.DataBean.DataListBean dataListBean;
    private int position;
    private String fileName;
    private String imageURL = "";
    private String queryId = "";
    /**
     * Label of the payment method in use. The recharge reply uses it to decide whether to start
     * polling, and it is printed on the receipt.
     */
    private String paymethod;
    /**
     * Which payment buttons the configuration enables; setCheckedState restyles only the buttons
     * whose flag is true.
     */
    private boolean cashPay;
    private boolean scanPay;
    private boolean cardPay;
    private boolean bankPay;
    /**
     * downTimer polls the member recharge order after a waiting reply, and downTimerRecharge polls
     * the aggregated payment status. onDestroy cancels both.
     */
    private CountDownTimer downTimer, downTimerRecharge;
    private RechargeCardPrintMaker printMaker;
    /**
     * Lets only the first successful status result send the follow-up recharge call. It is reset
     * each time the scan dialog is opened.
     */
    private boolean firstPrint = true;
    /**
     * SMS flag sent with each recharge: 1 while the send switch is on, 0 otherwise.
     */
    private int is_sms;
    /**
     * Last recharge body built; payAfter prints a receipt only when it is non-null.
     */
    private SubCardRechargeBody rechargeBody;
    // 裁剪输出的uri
    private Uri outputUri;
    /**
     * Parameters for the shelf-state update sent after the take-off-shelf confirmation.
     */
    private HashMap<String, Object> hashMap2 = new HashMap<>();

    /**
     * Service rows read from the LitePal table after a service selection and passed into the add
     * and modify bodies. The table is emptied after a successful save.
     */
    private List<ServiceDB> serviceDBList;

    /**
     * On a selection-finished event with status 201, reloads every stored service row and rebuilds
     * the price and service text from them. The price is the sum over rows of quantity times card
     * unit price; for example, rows of 2 × 30 and 1 × 50 give 110. Names are joined with commas,
     * and the trailing comma is cut off.
     */
    @Subscribe
    public void onEvent(SelectFinish selectFinish) {
        if (selectFinish.status == 201) {
            serviceDBList = LitePal.findAll(ServiceDB.class);
            double amount = 0;
            String proNames = "";
            for (int i = 0; i < serviceDBList.size(); i++) {
                ServiceDB model = serviceDBList.get(i);
                proNames = proNames + model.getSv_p_name() + ",";
                double money = CalculateUtil.multiply(model.getQuantity(), model.getCard_unitprice());
                amount = CalculateUtil.add(money, amount);
            }
            binding.cikaRevise.tvSubcardPrice.setText(String.valueOf(amount));
            binding.cikaRevise.tvCardService.setText(proNames.substring(0, proNames.length() - 1));//去掉最后一个逗号
        }
    }


    /**
     * Registers for EventBus only once. The isRegistered guard avoids the exception EventBus
     * raises when the same subscriber registers twice.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Inflates and initializes only while rootView is null, so a recreated view reuses the same
     * views and data instead of reloading them. initData runs before initView and sends the first
     * page request. Any exception is printed, and rootView is returned as it stands.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cika_manage, container, false);
                rootView = binding.getRoot();
                initData();
                initView();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * Creates the presenters and fills the list parameters with the access token, first page, page
     * size and IsShelves 0. It then shows the refresh spinner and the loading view and requests
     * page 1, whose reply arrives as flag 415.
     */
    private void initData() {
        payPresenter = new PayPresenter(this);
        memberPresenter = new MemberPresenter(this);
        presenter1 = new PayPresenter(this);
        presenter = new SubCardPresenter(this);
        // The first load runs with refresh off; a page-1 reply clears the list on its own.
        refresh = false;
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", pageIndex);
        hashMap.put("PageSize", SIZE);
        hashMap.put("IsShelves", 0);
        binding.swipeRefreshLayout.setRefreshing(true);
        showLoading();
        presenter.getCardSetmealRechargeInfo2(hashMap);
    }

    /**
     * Wires the add buttons, the four-column grid, pull-to-refresh and paging on scroll, and sends
     * every click target of the three right-hand panes to onClick.
     */
    private void initView() {
        binding.btnAddCika.setOnClickListener(v -> newAddCika());
        binding.fabAddCika.setOnClickListener(v -> newAddCika());
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Moves the refresh spinner 48 dp down, converted to pixels for this screen's density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        gridLayoutManager = new GridLayoutManager(getContext(), 4);
        binding.rvSubCard.setLayoutManager(gridLayoutManager);
        // The adapter holds the same list object that the list reply fills, and it reports taps
        // back through onItemClick.
        cikaManageAdapter = new CikaManageAdapter(getContext(), dataListBeans, this);
        binding.rvSubCard.setAdapter(cikaManageAdapter);
        // Pull-to-refresh sets refresh, so the list reply clears the old rows before adding page
        // 1.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            pageIndex = 1;
            hashMap.put("PageIndex", pageIndex);
            hashMap.put("PageSize", SIZE);
            presenter.getCardSetmealRechargeInfo2(hashMap);
        });
        binding.rvSubCard.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling stops with the last row visible. Reply
                // handlers clear the refresh spinner, so the spinner also marks a request in
                // flight and stops a second request while one is pending.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if ((lastVisibleItem + 1) == cikaManageAdapter.getItemCount()) {
                        if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                            binding.swipeRefreshLayout.setRefreshing(true);
                            // pageIndex already points at the next page, because the list reply
                            // advanced it.
                            hashMap.put("PageIndex", pageIndex);
                            presenter.getCardSetmealRechargeInfo2(hashMap);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // lastVisibleItem is updated on every scroll for the idle check above. The cast
                // works for the grid because GridLayoutManager extends LinearLayoutManager.
                super.onScrolled(recyclerView, dx, dy);
                //最后一个可见的ITEM
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                //大于0说明向上滑动
                if (dy > 0) {
                    // Every upward scroll repeats the no-more-data toast while hasMore is false.
                    if (!hasMore) {
                        ToastUtils.show(Global.getResourceString(R.string.no_more_data));
                    }
                    AnimationUtils.getInstance().hidenFabAnim(binding.fabAddCika);
                } else {
                    //显示fab
                    AnimationUtils.getInstance().showFabAnim(binding.fabAddCika);
                }
            }
        });
        //次卡详情
        binding.cikaDetail.btnDownline.setOnClickListener(this);
        binding.cikaDetail.btnRevise.setOnClickListener(this);
        binding.cikaDetail.btnRechargeCard.setOnClickListener(this);
        //次卡修改
        binding.cikaRevise.roundedImageView.setOnClickListener(this);
        binding.cikaRevise.llXiangji.setOnClickListener(this);
        binding.cikaRevise.tvCardService.setOnClickListener(this);
        binding.cikaRevise.tvYouxiaoqi.setOnClickListener(this);
        binding.cikaRevise.btnCancel.setOnClickListener(this);
        binding.cikaRevise.btnKeep.setOnClickListener(this);
        binding.cikaRevise.tvSubcardPrice.setOnClickListener(this);
        //充次
        binding.cikaRecharge.tvSelectMember.setOnClickListener(this);
        binding.cikaRecharge.tvSelectCard.setOnClickListener(this);
        binding.cikaRecharge.tvSeller.setOnClickListener(this);
        binding.cikaRecharge.etRechargeMoney.setOnClickListener(this);
        binding.cikaRecharge.tvCashPayment.setOnClickListener(this);
        binding.cikaRecharge.tvScanPay.setOnClickListener(this);
        binding.cikaRecharge.tvValueCard.setOnClickListener(this);
        binding.cikaRecharge.tvBankPayment.setOnClickListener(this);
        // is_sms follows the switch. clearMemberData unchecks the switch, and that resets the flag
        // to 0 through this listener.
        binding.cikaRecharge.switchSend.setOnCheckedChangeListener((buttonView, isChecked) -> {
            is_sms = isChecked ? 1 : 0;
        });

        binding.cikaRecharge.txtBack.setOnClickListener(v -> {
            backToList();
        });
        binding.cikaDetail.txtBack.setOnClickListener(v -> {
            backToList();
        });
    }

    /**
     * Returns to the list-only layout: four columns, with the right pane and the empty placeholder
     * hidden. The layout manager is set again so the grid lays out with the new span count.
     */
    private void backToList() {
        gridLayoutManager.setSpanCount(4);
        binding.rvSubCard.setLayoutManager(gridLayoutManager);
        binding.llLeft.setVisibility(View.VISIBLE);
        binding.llRight.setVisibility(View.GONE);
        binding.llBlank.setVisibility(View.GONE);
    }

    /**
     * 新增
     */
    private void newAddCika() {
        // Adding a card needs the add permission; without it, only a toast is shown.
        if (!AuthorityUtils.getInstance().isMemberAuthority("MembershipSetMealCard_Add")) {
            ToastUtils.show(Global.getResourceString(R.string.no_permission));
            return;
        }
        // isModify false makes save call addSubCard. A fresh date picker is built, only the edit
        // pane is shown, and the service field becomes tappable with an arrow icon that opens the
        // service picker.
        isModify = false;
        initDatePicker();
        setVisibility(1, 0, 1);
        binding.cikaRevise.tvCardService.setClickable(true);
        Drawable lefticon = getResources().getDrawable(R.drawable.go_icon);
        lefticon.setBounds(0, 0, lefticon.getMinimumWidth(), lefticon.getMinimumHeight());
        binding.cikaRevise.tvCardService.setCompoundDrawables(null, null, lefticon, null);
        binding.cikaRevise.tvCardService.setText("");
        binding.cikaRevise.llXiangji.setVisibility(View.VISIBLE);
        binding.cikaRevise.roundedImageView.setVisibility(View.GONE);
        //清空数据
        binding.cikaRevise.etSubcardName.setText("");
        binding.cikaRevise.tvSubcardPrice.setText("");
        binding.cikaRevise.tvYouxiaoqi.setText("");
        binding.cikaRevise.etSubcardRemark.setText("");
        //右侧详情或修改布局，若未显示则显示
        if (binding.llRight.getVisibility() == View.GONE) {
            binding.llRight.setVisibility(View.VISIBLE);
            gridLayoutManager.setSpanCount(2);
            binding.rvSubCard.setLayoutManager(gridLayoutManager);
            // A null adapter returns here and skips the visibility settings below.
            if (null == cikaManageAdapter) return;
            cikaManageAdapter.notifyDataSetChanged();
        }
        binding.llLeft.setVisibility(View.VISIBLE);
        binding.llRight.setVisibility(View.VISIBLE);
        binding.llBlank.setVisibility(View.GONE);

    }

    @Override
    public void onItemClick(SubCard2.DataBean.DataListBean datasBean, int position) {
        dataListBean = datasBean;
        this.position = position;
        if (binding.llRight.getVisibility() == View.GONE) {
            binding.llRight.setVisibility(View.VISIBLE);
            gridLayoutManager.setSpanCount(2);
            binding.rvSubCard.setLayoutManager(gridLayoutManager);
            cikaManageAdapter.notifyDataSetChanged();
        }
        setVisibility(0, 1, 1);
        presenter.getSubCardDetailInfo2(Login.getInstance().getValues().getAccess_token(), datasBean.getProduct_id());
    }

    @Override
    public void onClick(View view) {
        // A tap within 500 ms of the previous one is dropped before any branch runs.
        if (NoDoubleClickUtils.isDoubleClick(500)) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_cancel://新增时：取消按钮
                // Cancelling while the list is empty shows the empty placeholder instead of the
                // list.
                if (dataListBeans.size() == 0) {
                    binding.llLeft.setVisibility(View.GONE);
                    binding.llRight.setVisibility(View.GONE);
                    binding.llBlank.setVisibility(View.VISIBLE);
                } else {
                    backToList();
                }
                break;
            case R.id.btn_downline://详情：下架
                // Taking a card off the shelf needs its own permission and a confirmation. The
                // request uses the product id of the last clicked item with updateState 0, and the
                // reply is flag 142.
                if (!AuthorityUtils.getInstance().isMemberAuthority("Card_LowerShelf")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                new ConfirmOperate(getContext(), getString(R.string.want_to_undercarriage), confirm -> {
                    if (confirm) {
                        showLoading();
                        hashMap2.put("productId", dataListBean.getProduct_id());
                        hashMap2.put("updateState", 0);
                        presenter.updateSelectMemberCardSetmealInfo(Login.getInstance().getValues().getAccess_token(), hashMap2);
                    }
                });

                break;
            case R.id.btn_keep://新增 、修改的保存按钮
            {
                // Reads every edit field. checkInfo returns true on the first missing value and
                // has already shown its toast.
                String subcardName = binding.cikaRevise.etSubcardName.getText().toString();
                String subcardPrice = binding.cikaRevise.tvSubcardPrice.getText().toString();
                String cardService = binding.cikaRevise.tvCardService.getText().toString();
                String youxiaoqi = binding.cikaRevise.tvYouxiaoqi.getText().toString();
                String repertory = binding.cikaRevise.etProductStorage.getEditContent();
                String cardRemark = binding.cikaRevise.etSubcardRemark.getText().toString();
                if (checkInfo(subcardName, cardService, youxiaoqi, repertory)) return;
                if (isModify) {
                    // 修改
                    modifySubCard(subcardName, subcardPrice, cardRemark, repertory);
                } else {
                    // 新增
                    addSubCard(subcardName, subcardPrice, cardRemark, repertory);
                }
            }
            break;
            case R.id.btn_recharge_card://充次
                // A card with status -3 is refused with a toast before the permission check.
                if (dataListBean.getSv_p_status() == -3) {
                    ToastUtils.show("该次卡未上架,无法充次");
                    return;
                }
                if (!AuthorityUtils.getInstance().isMemberAuthority("MembershipCard_list")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                // Shows only the recharge pane and prefills the card name and unit price. It then
                // sends three requests: the card detail, the payment configuration (flag 9) and
                // the seller list (flag 39).
                setVisibility(1, 1, 0);
                binding.cikaRecharge.tvSelectCard.setText(dataListBean.getSv_p_name());
                binding.cikaRecharge.etRechargeMoney.setText(Global.getDoubleMoney(dataListBean.getSv_p_unitprice()));
                presenter.getSubCardDetailInfo2(Login.getInstance().getValues().getAccess_token(), dataListBean.getProduct_id());
                payPresenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
                memberPresenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());
                break;
            case R.id.btn_revise://详情：修改
                // Editing needs the update permission and a loaded detail. The picker is rebuilt
                // before the null check, so a missing detail returns with a fresh picker but no
                // pane change.
                if (!AuthorityUtils.getInstance().isMemberAuthority("MembershipSetMealCard_Update")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                initDatePicker();
                if (null == subDetailBean) return;
                // isModify true routes save to modifySubCard. The service field is locked and
                // loses its arrow, so services cannot be reselected while editing, and
                // setCardData2 fills the form from the detail.
                isModify = true;
                setVisibility(1, 0, 1);
                binding.cikaRevise.tvCardService.setClickable(false);
                binding.cikaRevise.tvCardService.setCompoundDrawables(null, null, null, null);
                setCardData2(subDetailBean);
                break;
            case R.id.et_recharge_money://充值金额
            {
                DigitalInputDialog inputDialog = new DigitalInputDialog(getActivity());
                inputDialog.showInputDialog();
                // A zero amount is refused; any other value is formatted by Global.getDoubleMoney
                // into the amount field.
                inputDialog.setOnItemClickListener(deposit -> {
                    if (deposit == 0) {
                        ToastUtils.show(Global.getResourceString(R.string.amount_greater_zero));
                        return;
                    }
                    binding.cikaRecharge.etRechargeMoney.setText(Global.getDoubleMoney(deposit));
                });
                break;
            }
            case R.id.ll_xiangji://相机
                selectPicture();
                break;
            case R.id.roundedImageView://相机
                selectPicture();
                break;
            // Bank, cash and value-card payments call rechargeSubcard directly with their label.
            // Because these labels are not scan types, rechargeSubcard drops the barcode.
            case R.id.tv_bank_payment://银行卡支付
                showLoading();
                rechargeSubcard(getString(R.string.bank_card));
                break;
            case R.id.tv_card_service://添加服务
                startActivity(new Intent(getContext(), ActivityServiceItem.class));
                break;
            case R.id.tv_cash_payment://现金支付
                showLoading();
                rechargeSubcard(getString(R.string.cash));
                break;
            // Scan payment resets firstPrint and opens the scan dialog; the recharge itself is
            // sent from the dialog's scan callback.
            case R.id.tv_scan_pay://扫码支付
                firstPrint = true;
                showDialogScanPay();
                break;
            case R.id.tv_select_member://选择会员
            {
                // The member chosen in the dialog becomes memberBean and fills the member panel,
                // which also enables the configured payment buttons.
                SelectMemberDialog2 memberDialog = new SelectMemberDialog2(getActivity(), false);
                memberDialog.showMemberDialog();
                memberDialog.setOnItemClickListener(data -> {
                    memberBean = data;
                    setMemberData(data);
                });
                break;
            }
            case R.id.tv_seller://销售员
            {
                // The seller picker needs the seller list from flag 39; until it arrives, only a
                // toast is shown.
                if (operatorBeans == null || operatorBeans.size() == 0) {
                    ToastUtils.show(getString(R.string.no_sales));
                    return;
                }
                showPickerDialog();
                break;
            }
            case R.id.tv_subcard_price://次卡价格
            {
                DigitalInputDialog inputDialog = new DigitalInputDialog(getActivity());
                inputDialog.showInputDialog();
                inputDialog.setOnItemClickListener(deposit -> {
                    if (deposit == 0) {
                        ToastUtils.show(Global.getResourceString(R.string.amount_greater_zero));
                        return;
                    }
                    binding.cikaRevise.tvSubcardPrice.setText(Global.getDoubleMoney(deposit));
                });
                break;
            }
            case R.id.tv_value_card://储值卡/钱包支付
                // Value-card payment needs an amount and a member balance at least equal to it.
                // For a balance of 80 and an amount of 100, the toast is shown and nothing is
                // sent.
                if (TextUtils.isEmpty(binding.cikaRecharge.etRechargeMoney.getText().toString().trim())) {
                    return;
                }
                //余额不足
                if (memberBean.getSv_mw_availableamount() < Double.parseDouble(binding.cikaRecharge.etRechargeMoney.getText()
                        .toString().trim())) {
                    ToastUtils.show(Global.getResourceString(R.string.member_no_value));
                    return;
                }
                showLoading();
                rechargeSubcard(getString(R.string.value_card));
                break;
            case R.id.tv_youxiaoqi://有效期
                // The picker opens on today's date, and a chosen range comes back through the
                // callback set in initDatePicker. initDatePicker therefore has to have run, which
                // the add and revise buttons do.
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
                break;
        }
    }

    /**
     * Each argument controls one pane, in the order detail, add-or-edit, recharge; 0 shows the
     * pane and any other value hides it. For example, setVisibility(1, 0, 1) shows only the
     * add-or-edit pane, and setVisibility(0, 1, 1) shows only the detail pane.
     */
    public void setVisibility(int show1, int show2, int show3) {
        binding.cikaDetail.getRoot().setVisibility(show1 == 0 ? View.VISIBLE : View.GONE);//详情页布局
        binding.cikaRevise.getRoot().setVisibility(show2 == 0 ? View.VISIBLE : View.GONE);//新增、修改布局
        binding.cikaRecharge.getRoot().setVisibility(show3 == 0 ? View.VISIBLE : View.GONE);//充次布局
    }

    //选择图片
    private void selectPicture() {
        // Opens the camera-or-gallery menu; the result comes back through onActivityResult.
        CameraCikaUtils cameraUtils = new CameraCikaUtils(this, getActivity());
        cameraUtils.showMenu();
    }


    //启动相册
    private static final int CHOOSE_PHOTO = 2;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SYSTEM_CAMERA:
                if (resultCode == Activity.RESULT_OK) {
                    String CapturePath = MyApplication.getInstance().getCapturePath();
                    MyApplication.getInstance().setCapturePath("");
                    if (!TextUtils.isEmpty(CapturePath)) {
                        //裁剪
                        cropPicture(CapturePath);
                    } else {
                        ToastUtils.show("没有拿到图片，请重试！");
                    }
                }
                break;
            case CHOOSE_PHOTO:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String filePath = PhotoUtils.getPath(getContext(), data.getData());
                    //裁剪
                    cropPicture(filePath);
                }
                break;
            case CAMERACUT:
                if (fileName != null) {
                    Log.e(TAG, "onActivityResult: " + fileName);
                }
                if (resultCode == Activity.RESULT_OK && outputUri != null) {
                    // uploadImage receives the cropped URI, and its callback receives the stored
                    // path.
                    PhotoUtils.uploadImage(CiKaConvergePayManageFragment.this, outputUri, null, null, binding.cikaRevise.roundedImageView, imgPath -> {
                        imageURL = imgPath;
                        binding.cikaRevise.roundedImageView.setVisibility(View.VISIBLE);
                        binding.cikaRevise.llXiangji.setVisibility(View.GONE);
                        UIUtils.setSubrcardImgPath(imageURL, binding.cikaRevise.roundedImageView);
                    });
                }
                break;
        }
    }

    public void cropPicture(String filePath) {
        // Makes sure the source file's folder exists, then builds the crop intent. createFile sets
        // tempFile and returns an empty string when external storage is not mounted, and in that
        // case the crop is not started.
        File file = new File(filePath);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // fileName is only logged when the crop result arrives.
        fileName = Environment.getExternalStorageDirectory() +
                "/torvito/" + System.currentTimeMillis() + ".jpg";

        Intent intent = new Intent("com.android.camera.action.CROP");
        Uri uri;
        if (TextUtils.isEmpty(createFile(System.currentTimeMillis()))) {
            return;
        }
        //设置7.0情况
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //临时授予读取uri的权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // From Android N on, passing a file URI to another app throws. The source therefore
            // goes through the FileProvider with a read grant, and the output is a MediaStore row
            // pointing at tempFile; older versions use plain file URIs for both.
            uri = FileProvider.getUriForFile(getContext(), FILE_CONTENT_FILEPROVIDER, file);
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, tempFile.getAbsolutePath());
            outputUri = MyApplication.getInstance().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        } else {
            uri = Uri.fromFile(file);
            outputUri = Uri.fromFile(tempFile);
        }
        intent.setDataAndType(uri, "image/*");
        //通过Extra传入裁剪属性
        intent.putExtra("crop","true");
        intent.putExtra("aspectX", 2); // 裁剪框比例
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 1200);// 输出图片大小
        intent.putExtra("outputY", 2000);
        intent.putExtra("scale", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT,outputUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); //面部识别
        // The cropped image is written to outputUri, and the result arrives under CAMERACUT.
        startActivityForResult(intent, CAMERACUT);
    }
    /**
     * Returns the full path of a new .jpg, named after the given number, in a folder on external
     * storage, creating the folder if needed, and sets tempFile to that file. When storage is not
     * mounted it returns an empty string and leaves tempFile unchanged.
     */
    public String createFile(long fileName) {
        String storagePath = "";
        // 判断是否挂载了SD卡
        String storageState = Environment.getExternalStorageState();
        if (storageState.equals(Environment.MEDIA_MOUNTED)) {
            storagePath = Environment.getExternalStorageDirectory() + File.separator + "TorviTo" + File.separator;
            File f = new File(storagePath);
            if (!f.exists()) {
                f.mkdirs();
            }
            storagePath = storagePath + fileName + ".jpg";
            tempFile = new File(storagePath);
        } else {
            ToastUtils.show("不存在sd卡");
        }

        return storagePath;
    }


    /**
     * Builds the new product body from the uploaded image, the form values, the validity range and
     * the selected service rows, then sends it; the reply is flag 144.
     */
    private void addSubCard(String subcardName, String subcardPrice, String cardRemark, String repertory) {
        ProductModel addBody = CiKaUtils.getProductModel(imageURL, subcardName, subcardPrice, cardRemark, repertory, mStartDate, mEndDate, serviceDBList);
        showLoading();
        this.presenter.addOrUpdateCardSetmealProduct(Login.getInstance().getValues().getAccess_token(), addBody);

    }

    private void showDialogScanPay() {
        // Each scan payment opens a new dialog. The scanned code is stored in barCode and sent
        // with a scan label, and dismissing the paying dialog cancels the status polling timer.
        dialogQR = new ScanPayDialog(getContext());
        dialogQR.showDialog();
        dialogQR.setOnScanClick(code -> {
            barCode = code;
            showLoading1("正在支付...", new DismissDialog() {
                @Override
                public void dismis() {
                    dismissLoading1();
                    if (downTimerRecharge != null) {
                        downTimerRecharge.cancel();
                    }
                }
            });
            rechargeSubcard("扫码支付");
        });
    }

    /**
     * Records the label in paymethod and builds the recharge body from the loaded detail, seller
     * index, member, amount and remark. It sends the body with the barcode and SMS flag; the reply
     * arrives as flag 145 in onHttpSuccess, in onHttpQuery for a pending order, or in onHttpError.
     */
    private void rechargeSubcard(String payType) {
        paymethod = payType;
        String rechargeMoney = binding.cikaRecharge.etRechargeMoney.getText().toString().trim();
        String remark = binding.cikaRecharge.etRemark.getText().toString();
        rechargeBody = CiKaUtils.getSubCardRechargeBody2(subDetailBean, payType, operatorBeans, newVal,
                memberBean, rechargeMoney, remark);
        // Only the four scan-type labels keep the barcode; any other label sends an empty one.
        if (!(payType.contains("扫码支付") || payType.contains("微信支付") || payType.contains("支付宝") || payType.contains("龙支付"))) {
            barCode = "";
        }
        presenter.rechargeSubCard2(Login.getInstance().getValues().getAccess_token(), rechargeBody, barCode, is_sms);
    }

    //选择销售员
    private void showPickerDialog() {
        // The picker opens on the first seller. newVal takes the index confirmed, and that index
        // goes into the recharge body.
        final int[] picked = {0};
        // defValue starts as the first name, so confirming without scrolling shows it. The picked
        // index is kept in a one-element array because the lambda can capture only effectively
        // final locals. Cancelling leaves newVal and the seller text unchanged.
        if (operatorList != null && operatorList.length > 0) defValue = operatorList[0];

        new AlertNumberPickerDialog(mContext)
                .setTitle(getString(R.string.seller))
                .setNumberValues(operatorList, 0, (picker, oldVal, newVal1) -> {
                    defValue = operatorList[newVal1];
                    picked[0] = newVal1;
                }).setLeftButton(getString(R.string.cancel), null)
                .setRightButton(getString(R.string.yes), view -> {
                    newVal = picked[0];
                    binding.cikaRecharge.tvSeller.setText(defValue);
                })
                .setScaleWidth(0.3)
                .show();
    }

    /**
     * Fills the member panel and enables the configured payment buttons with their active icons.
     */
    private void setMemberData(MemberBean2.DataBean.DatasBean data) {
        setCheckedState(R.drawable.sales_cash, R.drawable.saoma,
                R.mipmap.ic_vip, R.drawable.sales_unionpay, true);
        //头像
        UIUtils.setAllImgPath(data.getSv_mr_headimg(), binding.cikaRecharge.ivAvatar, R.mipmap.huiyuan, 100);
        binding.cikaRecharge.tvUserName.setText(data.getSv_mr_name());
        binding.cikaRecharge.tvUserPhone.setText(data.getSv_mr_mobile());
        binding.cikaRecharge.tvIntegral.setText(String.valueOf(data.getSv_mw_availablepoint()));
        binding.cikaRecharge.tvBalance.setText(String.valueOf(data.getSv_mw_availableamount()));
        binding.cikaRecharge.tvLeijiIntegral.setText(String.valueOf(data.getSv_mw_sumamount()));
        // The birthday shows characters 5 to 9, which are the month and day of a value that begins
        // yyyy-MM-dd.
        if (!TextUtils.isEmpty(data.getSv_mr_birthday())) {
            String birth = data.getSv_mr_birthday().substring(5, 10);
            binding.cikaRecharge.tvBirthday.setText(birth);
        }
    }

    /**
     * After a payment, resets the member panel, seller text, remark and SMS switch, and sets
     * memberBean to null. It also disables the configured payment buttons and shows their inactive
     * icons.
     */
    private void clearMemberData() {
        //头像
        UIUtils.setAllImgPath("", binding.cikaRecharge.ivAvatar, R.mipmap.huiyuan, 100);
        binding.cikaRecharge.tvUserName.setText("");
        binding.cikaRecharge.tvUserPhone.setText("");
        binding.cikaRecharge.tvIntegral.setText("");
        binding.cikaRecharge.tvBalance.setText("");
        binding.cikaRecharge.tvLeijiIntegral.setText("");
        binding.cikaRecharge.tvBirthday.setText("");
        binding.cikaRecharge.tvSeller.setText("");
        binding.cikaRecharge.etRemark.setText("");
        binding.cikaRecharge.switchSend.setChecked(false);
        memberBean = null;
        setCheckedState(R.mipmap.ic_fast_cash, R.mipmap.ic_fast_scan,
                R.mipmap.ic_value_card, R.mipmap.ic_fast_bank, false);
    }


    /**
     * Restyles only the buttons whose payment type the flag-9 configuration enables; buttons of
     * disabled types keep their current state.
     */
    private void setCheckedState(int cash, int scan, int card, int bank, boolean enable) {
        if (cashPay) {
            setImageState(cash, binding.cikaRecharge.tvCashPayment, enable);
        }
        if (scanPay) {
            setImageState(scan, binding.cikaRecharge.tvScanPay, enable);
        }
        if (cardPay) {
            setImageState(card, binding.cikaRecharge.tvValueCard, enable);
        }
        if (bankPay) {
            setImageState(bank, binding.cikaRecharge.tvBankPayment, enable);
        }
    }


    /**
     * Puts the icon above the text and sets whether the button accepts taps.
     */
    private void setImageState(int image, TextView textView, boolean enable) {
        Drawable lefticon = getResources().getDrawable(image);
        //这一步必须要做,否则不会显示.
        lefticon.setBounds(0, 0, lefticon.getMinimumWidth(), lefticon.getMinimumHeight());
        textView.setCompoundDrawables(null, lefticon, null, null);
        textView.setEnabled(enable);
    }

    /**
     * Builds an update body from the loaded detail plus the edited values. It uses the same
     * add-or-update call as addSubCard, so its reply is also flag 144.
     */
    private void modifySubCard(String subcardName, String subcardPrice, String cardRemark, String repertory) {
        ProductModel modifyBody = CiKaUtils.getModifyBody(imageURL, subDetailBean, subcardName, subcardPrice,
                mStartDate, mEndDate, cardRemark, repertory, serviceDBList);
        showLoading();
        this.presenter.addOrUpdateCardSetmealProduct(Login.getInstance().getValues().getAccess_token(), modifyBody);

    }

    /**
     * Checks name, service, stock and validity in that order, and returns true on the first
     * invalid field after showing its toast. A service text that still starts with the
     * please-select prompt counts as empty.
     */
    private boolean checkInfo(String subcardName, String cardService, String youxiaoqi, String repertory) {
        if (TextUtils.isEmpty(subcardName)) {
            ToastUtils.show(getString(R.string.input_subcard_name));
            return true;
        }
        if (TextUtils.isEmpty(cardService) || cardService.startsWith(getString(R.string.please_select))) {
            ToastUtils.show(getString(R.string.select_service_item));
            return true;
        }

        if (TextUtils.isEmpty(repertory)) {
            ToastUtils.show(getString(R.string.input_repertory));
            return true;
        }
        if (TextUtils.isEmpty(youxiaoqi)) {
            ToastUtils.show(getString(R.string.please_select_date));
            return true;
        }

        return false;
    }

    /**
     * Builds a new picker on each call. Its range starts today, taken as the date part of the
     * formatted time, and ends at the fixed bound passed below. The callback stores the chosen
     * start and end as strings and shows them joined in the validity field.
     */
    private void initDatePicker() {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        now = now.split(" ")[0];//初始化时间

        mDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                mStartDate = DateFormatUtils.long2Str(startTime, false);
                mEndDate = DateFormatUtils.long2Str(endTime, false);

                binding.cikaRevise.tvYouxiaoqi.setText(mStartDate + " — " + mEndDate);
            }

            @Override
            public void dismiss() {

            }

        }, now, "2030-01-01 00:00");

        mDatePicker.setCancelable(false);
        // 不显示时和分
        mDatePicker.setCanShowPreciseTime(false);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(true);
    }


    @Override
    public void onHttpSuccess(int flag, Message msg) {
        super.onHttpSuccess(flag, msg);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (flag) {
            case 9://支付方式配置
                ConfigPay configPay = (ConfigPay) msg.obj;
                try {
                    JSONObject jsonObject ;
                    // Uses the shop's saved payment configuration when it is enabled, and
                    // otherwise the bundled default JSON resource. getBoolean throws on a missing
                    // key, so flags read before that key keep their new values and the others keep
                    // their old ones.
                    if (configPay.getValues().isSv_detail_is_enable()) {
                        jsonObject = new JSONObject(configPay.getValues().getSv_detail_value());
                    } else {
                        jsonObject = new JSONObject(MyApplication.getInstance().getResources().getString(R.string.payjson));
                    }
                    //判断是否可用
                    cashPay = jsonObject.getBoolean("p_cashpay");
                    scanPay = jsonObject.getBoolean("p_scanpay");
                    cardPay = jsonObject.getBoolean("p_cardpay");
                    bankPay = jsonObject.getBoolean("p_bank");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 27://充值订单查询成功
                // A paid member recharge order ends the waiting dialog and the order polling, then
                // shows the result.
                CustomProgressDialog.stop();
                if (downTimer != null) {
                    downTimer.cancel();
                }
                payAfter();
                break;
            case 39://销售员列表
                OperatorBean employees = (OperatorBean) msg.obj;
                operatorBeans = employees.getValues();
                // Rebuilds the names array from the seller list; an empty or null list leaves
                // operatorList as it was.
                if (null != operatorBeans && operatorBeans.size() > 0) {
                    operatorList = new String[operatorBeans.size()];
                    for (int i = 0; i < operatorBeans.size(); i++) {
                        OperatorBean.ValuesBean bean = operatorBeans.get(i);
                        mSheetItemList.add(i, new IOSActionSheetDialog.SheetItem(bean.getSv_employee_name(), "#007aff", String.valueOf(bean.getSv_employee_id())));
                        operatorList[i] = bean.getSv_employee_name();
                    }
                }
                break;
            case 145://充次
                RechargeSubCardBean rechargeSubCardBean = (RechargeSubCardBean) msg.obj;
                // With a scan label the recharge is still pending. The returned serial number
                // becomes queryId, the status polling timer starts with a one-second interval, and
                // a first query goes out at once; replies arrive as flag 242. Any other label
                // means the recharge is complete, so it goes straight to payAfter.
                if (!TextUtils.isEmpty(paymethod) && paymethod.contains("扫码")) {
                    queryId = rechargeSubCardBean.getValues().getSerialNumber();
                    times = 0;
                    finishPay(Integer.MAX_VALUE, 1000);
                    presenter1.ConvergePayQuery(queryId, Login.getInstance().getValues().getAccess_token());
                } else {
                    payAfter();
                }
                break;
            case 142://下架
                // Removes the row at the stored position and posts an event so other screens
                // refresh their card lists. The following rows are rebound so their positions stay
                // correct, and an emptied list shows the placeholder.
                dataListBeans.remove(position);
                cikaManageAdapter.notifyItemRemoved(position);
                EventBus.getDefault().post(new RefreshCard(200));
                cikaManageAdapter.notifyItemRangeChanged(position, dataListBeans.size() - position);
                if (null != dataListBeans && dataListBeans.size() == 0) {
                    binding.llLeft.setVisibility(View.GONE);
                    binding.llRight.setVisibility(View.GONE);
                    binding.llBlank.setVisibility(View.VISIBLE);
                }
                break;
            case 413://次卡详情
                // Takes the first detail entry and fills the detail pane with it.
                SubCardDetail2 detail = (SubCardDetail2) msg.obj;
                subDetailBean = detail.getData().get(0);
                setCardData(subDetailBean);
                break;
            case 242://聚合支付结果查询
                PayQueryBean queryBean = (PayQueryBean) msg.obj;
                // Actions 1 and -1 are final, so polling and the paying dialog stop. Any other
                // action leaves the timer running for the next query.
                if (queryBean.getData() != null) {
                    int action = queryBean.getData().getAction();
                    if (action == 1 || action == -1) {
                        dismissLoading1();
                        if (downTimerRecharge != null) {
                            downTimerRecharge.cancel();
                        }
                        if (action == 1) {
                            // On success, the payment type is mapped to a label and the recharge
                            // is sent once more with that label and the kept barcode. firstPrint
                            // ensures that later success replies do not send it again. A wallet or
                            // card label then completes in the flag-145 branch. Type 1, or an
                            // unknown type, keeps the scan label, so that reply starts polling
                            // again under the new serial number.
                            int paymentType = queryBean.getData().getPaymentType();
                            switch (paymentType) {
                                case 1:
                                    paymethod = "扫码支付";
                                    break;
                                case 2:
                                    paymethod = "微信支付";
                                    break;
                                case 3:
                                    paymethod = "支付宝";
                                    break;
                                case 4:
                                    paymethod = "龙支付";
                                    break;
                                default:
                                    break;
                            }
                            if (firstPrint) {
                                firstPrint = false;
                                rechargeSubcard(paymethod);
                            }
                        } else {
                            // A failed payment shows the message returned by the query.
                            ToastUtils.show(queryBean.getData().getMsg());
                        }
                    }
                }
                break;
            case 415://次卡列表
                SubCard2 subCard2 = (SubCard2) msg.obj;
                List<SubCard2.DataBean.DataListBean> datasBeanList = subCard2.getData().getDataList();
                // An empty first page shows the placeholder and returns early, without touching
                // hasMore or pageIndex.
                if (pageIndex == 1 && (datasBeanList == null || datasBeanList.size() == 0)) {
                    binding.llLeft.setVisibility(View.GONE);
                    binding.llRight.setVisibility(View.GONE);
                    binding.llBlank.setVisibility(View.VISIBLE);
                    return;
                } else {
                    binding.llLeft.setVisibility(View.VISIBLE);
                    binding.llBlank.setVisibility(View.GONE);
                }
                // After a refresh, the old rows are cleared before page 1 is added.
                if (refresh) {
                    refresh = false;
                    pageIndex = 1;
                    if (null != dataListBeans)
                        dataListBeans.clear();
                    cikaManageAdapter.notifyDataSetChanged();
                }
                // An empty later page ends paging.
                if (datasBeanList == null || datasBeanList.size() == 0) {
                    hasMore = false;
                    if (pageIndex == 1)
                        ToastUtils.show(getString(R.string.list_is_empty));
                    else
                        ToastUtils.show(getString(R.string.no_more_data));
                } else {
                    if (pageIndex == 1) {
                        if (null != dataListBeans)
                            dataListBeans.clear();
                    }
                    // A full page keeps hasMore true, and a short page ends paging. Only the new
                    // rows are reported: with 16 rows loaded and 16 more added, the insert starts
                    // at 16 and covers 16 rows, and pageIndex moves from 2 to 3.
                    if (datasBeanList.size() < SIZE)
                        hasMore = false;
                    else
                        hasMore = true;
                    dataListBeans.addAll(datasBeanList);
                    //只加载新增的
                    int positionStart = dataListBeans.size() - datasBeanList.size();
                    cikaManageAdapter.notifyItemRangeInserted(positionStart, datasBeanList.size());
                    pageIndex++;
                }
                break;
            case 144://新增或修改次卡
                // After a save, the list reloads from page 1 with refresh set, and imageURL is
                // cleared for the next upload. The stored service rows are deleted so the next add
                // starts with none.
                ToastUtils.show(Global.getResourceString(R.string.operate_success));
                backToList();
                imageURL = "";
                refresh = true;
                pageIndex = 1;
                hashMap.put("PageIndex", pageIndex);
                hashMap.put("PageSize", SIZE);
                presenter.getCardSetmealRechargeInfo2(hashMap);
                //清空数据库
                LitePal.deleteAll(ServiceDB.class);
                binding.cikaRevise.getRoot().setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Shows the success dialog, clears the barcode, closes the scan dialog, hides the recharge
     * pane and prints a receipt when a recharge body exists. Printing reads memberBean and the
     * form fields, so it has to run before clearMemberData empties them.
     */
    private void payAfter() {
        PaySuccessDialog dialog = new PaySuccessDialog(getActivity());
        dialog.rechargeCikaDialog(subDetailBean, memberBean);
        barCode = "";
        if (null != dialogQR) dialogQR.dismiss();
        setVisibility(0, 0, 1);
        if (null != rechargeBody) {
            String rechargeMoney = binding.cikaRecharge.etRechargeMoney.getText().toString();
            String seller = binding.cikaRecharge.tvSeller.getText().toString();
            String remark = binding.cikaRecharge.etRemark.getText().toString();
            printRechargeOrder(subDetailBean, rechargeMoney, seller, remark);
        }
        clearMemberData();

    }

    @Override
    public void onHttpQuery(int flag, Message msg) {
        switch (flag) {
            case 145:
                BaseJson2 json = (BaseJson2) msg.obj;
                String errmsg = json.getErrmsg();
                code = "";
                if (json.getValues() instanceof String) {
                    code = json.getValues().toString();
                }
                Log.i(TAG, "onHttpQuery: " + errmsg + "   " + json.getValues() + "     " + code);
                if (!TextUtils.isEmpty(errmsg) && (errmsg.contains("等待支付") || errmsg.contains("待买家支付"))) {
                    //90秒内每2秒查询一次订单
                    downTimer = new CountDownTimer(90000, 2000) {
                        @Override
                        public void onTick(long l) {
                            memberPresenter.queryMemberRechargeOrder(Login.getInstance().getValues().getAccess_token(), code, true);
                        }

                        @Override
                        public void onFinish() {
                            if (downTimer != null) {
                                downTimer.cancel();
                            }
                        }
                    }.start();
                } else {
                    CustomProgressDialog.stop();
                    ToastUtils.show(errmsg);
                }
                break;
            default:
        }
    }


    @Override
    public void onHttpError(int flag, String error, String error1) {
        super.onHttpError(flag, error, error1);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (flag) {
            case 145:
                CustomProgressDialog.stop();
                barCode = "";
                if (null != dialogQR) dialogQR.dismiss();
                ToastUtils.show(error);
                break;
            case 27:
                break;
            default:
                ToastUtils.show(error);
        }
    }

    /**
     * Fills the detail pane. Dates are cut to their first 10 characters, which keeps the date part
     * of a longer timestamp; shorter values stay whole and null becomes empty. The combination
     * JSON is parsed once to list the service names and again to feed the service list adapter.
     */
    private void setCardData(SubCardDetail2.DataBean detailBean) {
        binding.cikaDetail.tvCardName.setText(detailBean.getSv_p_name());
        binding.cikaDetail.tvSubcardPrice.setText(Global.getDoubleMoney(detailBean.getSv_p_unitprice()) + Global.getResourceString(R.string.yuan));
        String mStartDate = detailBean.getSv_dis_startdate();
        String mEndDate = detailBean.getSv_dis_enddate();
        mStartDate = mStartDate == null ? "" : mStartDate.substring(0, Math.min(10, mStartDate.length()));
        mEndDate = mEndDate == null ? "" : mEndDate.substring(0, Math.min(10, mEndDate.length()));
        binding.cikaDetail.tvYouxiaoqi.setText((mStartDate + " 至 " + mEndDate));
        binding.cikaDetail.tvSubcardRemark.setText(detailBean.getSv_p_remark());

        if (!TextUtils.isEmpty(detailBean.getCombination_new())) {
            List<CombinationBean> combinationBeans1 = new Gson().fromJson(detailBean.getCombination_new(), new TypeToken<List<CombinationBean>>() {
            }.getType());
            if (null != combinationBeans1 && combinationBeans1.size() > 0) {
                String proNames = "";
                for (int i = 0; i < combinationBeans1.size(); i++) {
                    proNames = proNames + combinationBeans1.get(i).getSv_p_name() + ",";
                }
                binding.cikaDetail.tvProject.setText(proNames.substring(0, proNames.length() - 1));//去掉最后一个逗号
            }
        }
        //服务包含项目 服务项目
        if (!TextUtils.isEmpty(detailBean.getCombination_new())) {
            List<CombinationBean> serviceDetails = new Gson().fromJson(detailBean.getCombination_new(), new TypeToken<List<CombinationBean>>() {
            }.getType());
            binding.cikaDetail.rvCikaDetail.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
            ServiceDetailLandAdapter detailLandAdapter = new ServiceDetailLandAdapter(getContext(), serviceDetails);
            binding.cikaDetail.rvCikaDetail.setAdapter(detailLandAdapter);
        }
    }

    /**
     * Fills the edit form from the loaded detail. When a stored image exists, it replaces the
     * camera placeholder. Price, name, dates, remark, stock and service names are copied, with the
     * same date trimming as setCardData.
     */
    private void setCardData2(SubCardDetail2.DataBean detailBean) {
        String sv_p_images2 = detailBean.getSv_p_images2();
        if (!TextUtils.isEmpty(sv_p_images2)) {
            binding.cikaRevise.llXiangji.setVisibility(View.GONE);
            binding.cikaRevise.roundedImageView.setVisibility(View.VISIBLE);
            UIUtils.setSubrcardImgPath(sv_p_images2, binding.cikaRevise.roundedImageView);
        } else {
            binding.cikaRevise.llXiangji.setVisibility(View.VISIBLE);
            binding.cikaRevise.roundedImageView.setVisibility(View.GONE);
        }
        binding.cikaRevise.tvSubcardPrice.setText(Global.getDoubleMoney(detailBean.getSv_p_unitprice()));
        binding.cikaRevise.etSubcardName.setText(detailBean.getSv_p_name());
        String mStartDate = detailBean.getSv_dis_startdate();
        String mEndDate = detailBean.getSv_dis_enddate();
        mStartDate = mStartDate == null ? "" : mStartDate.substring(0, Math.min(10, mStartDate.length()));
        mEndDate = mEndDate == null ? "" : mEndDate.substring(0, Math.min(10, mEndDate.length()));
        binding.cikaRevise.tvYouxiaoqi.setText((mStartDate + "至" + mEndDate));
        binding.cikaRevise.etSubcardRemark.setText(detailBean.getSv_p_remark());
        binding.cikaRevise.etProductStorage.setEditContent(String.valueOf(detailBean.getSv_p_storage()));

        if (!TextUtils.isEmpty(detailBean.getCombination_new())) {
            List<CombinationBean> combinationBeans1 = new Gson().fromJson(detailBean.getCombination_new(), new TypeToken<List<CombinationBean>>() {
            }.getType());
            if (null != combinationBeans1 && combinationBeans1.size() > 0) {
                String proNames = "";
                for (int i = 0; i < combinationBeans1.size(); i++) {
                    proNames = proNames + combinationBeans1.get(i).getSv_p_name() + ",";
                }
                binding.cikaRevise.tvCardService.setText(proNames.substring(0, proNames.length() - 1));//去掉最后一个逗号
            }
        }
    }

    /**
     * Prints the recharge receipt on each output that the settings enable. Bluetooth prints to
     * every paired device whose name equals the saved printer name. The built-in device printer is
     * used only when neither Bluetooth nor USB printed and Global reports the matching register
     * type.
     */
    private void printRechargeOrder(SubCardDetail2.DataBean detailBean, String rechargeMoney, String seller, String remark) {
        boolean isPrinted = false;
        // Paper width, copy count and the Bluetooth switch come from saved preferences, with
        // defaults of 58mm, one copy and off.
        String size = MySharedPreferences.getData("font_print_spec", "58mm");
        int count = MySharedPreferences.getData("font_print_count", 1);
        boolean btSwitch = MySharedPreferences.getData("btPrintSwitch", false);
        if (btSwitch) {
            //链接蓝牙
            List<BluetoothDevice> list = BluetoothUtil.getPairedDevices();
            if (list.size() > 0) {
                for (BluetoothDevice item : list) {
                    // Unnamed devices are skipped, so the name comparison never runs on null.
                    if (TextUtils.isEmpty(item.getName())) continue;
                    if (item.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                        isPrinted = true;
                        if (null == printMaker)
                            printMaker = new RechargeCardPrintMaker();
                        printMaker.setPrintInfo(memberBean, detailBean, rechargeMoney, seller, remark, paymethod, queryId);
                        // The shared executor is created on first use; later calls reuse it and
                        // only change the device and width, falling back to 58 for an unknown
                        // size.
                        if (CiKaConvergePayManageFragment.executor == null) {
                            switch (size) {
                                case "58mm":
                                    CiKaConvergePayManageFragment.executor = new PrintExecutor(item,
                                            58);
                                    break;
                                case "80mm":
                                    CiKaConvergePayManageFragment.executor = new PrintExecutor(item,
                                            80);
                                    break;
                                case "110mm":
                                    CiKaConvergePayManageFragment.executor = new PrintExecutor(item,
                                            110);
                                    break;
                                default:
                                    CiKaConvergePayManageFragment.executor = new PrintExecutor(item,
                                            58);
                                    break;
                            }
                        } else {
                            CiKaConvergePayManageFragment.executor.setDevice(item);
                            switch (size) {
                                case "58mm":
                                    executor.setType(58);
                                    break;
                                case "80mm":
                                    executor.setType(80);
                                    break;
                                case "110mm":
                                    executor.setType(110);
                                    break;
                                default:
                                    executor.setType(58);
                                    break;
                            }
                        }
                        // Each copy is queued as a separate asynchronous print request.
                        for (int i = 0; i < count; i++) {
                            CiKaConvergePayManageFragment.executor.doPrinterRequestAsync(printMaker);
                        }
                    }
                }
            }
        }
        // USB printing does not depend on the Bluetooth result and prints a single copy. It sets
        // isPrinted, which keeps the built-in printer from also printing.
        boolean usbSwitch = MySharedPreferences.getData("usbPrintSwitch", false);
        if (usbSwitch) {
            isPrinted = true;
            UsbPrintCika.printCikaRecharge(memberBean, detailBean, rechargeMoney, seller, remark, paymethod);
        }

        // The built-in printer switch defaults to on, and that printer prints count copies.
        if (!isPrinted && MySharedPreferences.getData("sm_print_switch", true) && Global.isShangmiCashRegister()) {
            for (int i = 0; i < count; i++) {
                SMDevicePrintUtils.getInstance().printRechargeCardOrder(memberBean, detailBean, rechargeMoney, seller, remark, paymethod, queryId);
            }
        }
    }

    /**
     * Order code taken from the pending recharge reply; downTimer queries it.
     */
    private String code = "";
    /**
     * Tick counter of the status timer. It is reset to 0 on the tick that reaches 1, so a query
     * goes out on every tick.
     */
    private int times = 0;

    /**
     * Starts the status polling timer, creating it only on the first call; later calls restart the
     * same timer with its original duration and interval. With Integer.MAX_VALUE milliseconds,
     * about 24.8 days, it runs until a final result or the paying dialog cancels it. onFinish
     * reports the order as placed but without a payment result.
     */
    public void finishPay(long time, long countDownInterval) {
        if (downTimerRecharge == null) {
            downTimerRecharge = new CountDownTimer(time, countDownInterval) {
                public void onTick(long millisUntilFinished) {
                    times++;
                    if (times == 1) {
                        presenter1.ConvergePayQuery(queryId, Login.getInstance().getValues().getAccess_token());
                        times = 0;
                    }
                }

                public void onFinish() {
                    if (downTimerRecharge != null) {
                        downTimerRecharge.cancel();
                    }
                    dismissLoading1();
                    ToastUtils.show("订单成功！但未获取到支付结果");
                }
            };
        }
        downTimerRecharge.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (downTimer != null)
            downTimer.cancel();
        if (downTimerRecharge != null)
            downTimerRecharge.cancel();
    }

}
