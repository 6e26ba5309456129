/*
 * Shows a paged grid of the shop's service cards and, beside it, one of three panels: the tapped
 * card's details, a form to create or edit a card, or a form that charges a selected member for
 * the card. Requests go out through SubCardPresenter, MemberPresenter and PayPresenter, and
 * results come back to onHttpSuccess, onHttpQuery or onHttpError, where an integer flag picks the
 * branch that updates fields and views. The tapped card (dataListBean, position) and its fetched
 * detail (subDetailBean) are shared state that edit, take-down and charge actions depend on, so a
 * card must be tapped and its detail loaded first. Services for a card arrive as locally stored
 * ServiceDB rows read on a SelectFinish event. After a charge is paid the fragment shows a success
 * dialog, prints a receipt to a Bluetooth, USB or built-in printer according to saved settings,
 * and resets the member form.
 */
package com.torvito.total.beauty.fragment.cika;

import am.util.printer.PrintExecutor;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.torvito.total.model.entity.ProductModel;
import com.torvito.total.model.entity.SMPayResult;
import com.torvito.total.model.entity.SubCardRechargeBody;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.SubCard2;
import com.torvito.total.model.entity.member.SubCardDetail2;
import com.torvito.total.myinterface.OnPayClickListener;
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
import com.torvito.total.utils.ShangMiPayReceiver;
import com.torvito.total.utils.ShangmiPayUtils;
import com.torvito.total.utils.SunMiPayUtils;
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

/**
 * Serves as the adapter's card-tap callback and as the one click handler for the panel buttons.
 * The layout has three areas: llLeft holds the card grid, llRight holds the three panels and
 * llBlank is the empty-state view. The code switches among them as cards are tapped, saved or
 * removed.
 */
public class CiKaManageFragment extends BaseLandFragment implements CikaManageAdapter.SubCardClickListener, View.OnClickListener {
    private FragmentCikaManageBinding binding;
    /**
     * Backing list shared with cikaManageAdapter. It is changed in place with clear, addAll and
     * remove and is never replaced, because the adapter was built with this same reference.
     */
    private List<SubCard2.DataBean.DataListBean> dataListBeans = new ArrayList<>();
    private GridLayoutManager gridLayoutManager;
    private CikaManageAdapter cikaManageAdapter;
    /**
     * List query holding the access token, page number, page size and IsShelves 0. It is filled
     * once in initData, and later only PageIndex and PageSize are rewritten for refresh and
     * next-page loads.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Next page to request, starting at 1. It advances only after a non-empty page arrives, and it
     * is reset to 1 on pull-to-refresh and after a save.
     */
    private int pageIndex = 1;
    /**
     * Page size. A page with fewer rows than this ends paging.
     */
    protected int SIZE = 16;
    private SubCardPresenter presenter;
    private MemberPresenter memberPresenter;
    private List<IOSActionSheetDialog.SheetItem> mSheetItemList = new ArrayList<>();
    /**
     * Adapter index of the card last tapped. The removal branch of onHttpSuccess deletes the list
     * row at this index.
     */
    private int position;
    /**
     * Payment code scanned in the QR dialog. It is sent with a charge only when the method label
     * contains 扫码, and it is cleared when a charge finishes or fails.
     */
    private String barCode = "";
    private CustomDatePicker mDatePicker;
    /**
     * Validity range picked in mDatePicker, in DateFormatUtils.long2Str form. It is passed to both
     * the add body and the modify body.
     */
    private String mStartDate = "", mEndDate = ""; //选择后得起始与结束时间
    /**
     * Request codes for onActivityResult: camera capture, gallery pick, and the crop activity
     * started by cropPicture.
     */
    private static final int SYSTEM_CAMERA = 0;
    private static final int CHOOSE_PHOTO = 2;
    private static final int CAMERACUT = 3;
    /**
     * Crop output file prepared by createFile. outputUri points at this file.
     */
    private File tempFile;
    private String fileName;
    /**
     * FileProvider authority used on Android 7.0 and later to share the source image with the crop
     * activity. It must match a provider declared in the app manifest.
     */
    public static final String FILE_CONTENT_FILEPROVIDER = "com.torvito.total.fileproviders";
    /**
     * Where the crop activity writes its result. The CAMERACUT branch uploads this Uri.
     */
    private Uri outputUri;
    /**
     * Server path of the uploaded card picture. The upload callback fills it, the add and modify
     * bodies send it, and a successful save resets it to empty.
     */
    private String imageURL = "";
    /**
     * Order number for the on-device scan payment, in Unix seconds. The receiver regenerates it
     * after each success or failure broadcast, so the next attempt gets a new number.
     */
    private String faceNumber = String.valueOf(System.currentTimeMillis() / 1000);
    /**
     * Body for the take-down request: the tapped card's productId and updateState 0.
     */
    private HashMap<String, Object> hashMap2 = new HashMap<>();
    /**
     * Detail of the tapped card, set from the detail result. Editing requires it to be non-null,
     * and the charge body and receipt are built from it.
     */
    private SubCardDetail2.DataBean subDetailBean;
    private ScanPayDialog dialogQR;
    /**
     * Polls a pending scan payment. It is cancelled by the paid-result branch and in onDestroy.
     */
    private CountDownTimer downTimer;
    /**
     * Card tapped in the grid. Take-down and charge read its product id, name, price and status.
     */
    private SubCard2.DataBean.DataListBean dataListBean;
    /**
     * Picks modifySubCard (true, set by the edit button) or addSubCard (false, set by the add
     * buttons) when the form is saved.
     */
    private boolean isModify;
    /**
     * Staff list loaded when the charge panel opens. It feeds the seller picker and the charge
     * body.
     */
    private List<OperatorBean.ValuesBean> operatorBeans;
    private RechargeCardPrintMaker printMaker;
    private MemberBean2.DataBean.DatasBean memberBean;
    /**
     * Last charge body that was built. payAfter prints a receipt only once this is non-null.
     */
    private SubCardRechargeBody rechargeBody;
    /**
     * Label of the current payment method, such as 现金 for cash. It is sent with the charge,
     * selects the scan-specific handling in results, and is printed on the receipt.
     */
    private String paymethod;
    private String defValue;
    private String[] operatorList;
    /**
     * Index into operatorBeans of the chosen seller. It starts at 0 and keeps the last choice
     * between dialogs.
     */
    private int newVal;
    /**
     * These four flags say which payment buttons the finance configuration allows. They are set by
     * the config branch of onHttpSuccess and read by setCheckedState, which restyles and toggles
     * only the buttons whose flag is true.
     */
    private boolean cashPay;
    private boolean scanPay;
    private boolean cardPay;
    private boolean bankPay;
    /**
     * Static, so one Bluetooth print executor is shared by all instances of this fragment. It is
     * created on the first Bluetooth print and afterwards only retargeted to the matched device
     * and paper width.
     */
    private static PrintExecutor executor;  //EscCommand打印机需要的变量
    /**
     * 1 when the send switch is on, 0 otherwise, and passed to rechargeSubCard. clearMemberData
     * turns the switch off, which fires the listener and resets this to 0.
     */
    private int is_sms;
    private PayPresenter payPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check matters because EventBus throws if the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * ServiceDB rows chosen for the card being created or edited. They are read on the
     * SelectFinish event and passed to the add and modify bodies.
     */
    private List<ServiceDB> serviceDBList;

    /**
     * Handles only status 201. It reloads every stored ServiceDB row, joins their names with
     * commas for the service field, and sums quantity times card unit price for the price field.
     * Example: rows (2, 30) and (1, 50) give 60 + 50 = 110, shown as 110.0, and names A and B
     * become "A,B" once the trailing comma is cut.
     */
    @Subscribe
    public void onEvent(SelectFinish selectFinish) {
        if (selectFinish.status == 201) {
            //获得新的值
            serviceDBList = LitePal.findAll(ServiceDB.class);
            String strValue = "";
            double totalMoney = 0;
            for (int i = 0; i < serviceDBList.size(); i++) {
                strValue += serviceDBList.get(i).getSv_p_name() + ",";
                double price = CalculateUtil.multiply(serviceDBList.get(i).getQuantity(), serviceDBList.get(i).getCard_unitprice());
                totalMoney = CalculateUtil.add(price, totalMoney);
            }
            binding.cikaRevise.tvSubcardPrice.setText(String.valueOf(totalMoney));
            binding.cikaRevise.tvCardService.setText(strValue.substring(0, strValue.length() - 1));
        }
    }

    /**
     * Builds the layout only on the first call. Later calls return the cached rootView, so
     * initData and initView run once and the list and panels keep their state. Any exception is
     * printed, and whatever rootView holds at that point is returned.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cika_manage, container,
                        false);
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
     * Registers the payment-result receiver when SunMiPayUtils reports its pay service is
     * available, then creates the three presenters. It fills the base list query and requests page
     * 1. refresh is false, so the first result appends rows instead of clearing them.
     */
    private void initData() {

        if (SunMiPayUtils.getInstance(getContext()).initShangmiPay()) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("sunmi.payment.action.result");
            if (getActivity() != null)
                getActivity().registerReceiver(shangMiPayReceiver, intentFilter);
        }
        payPresenter = new PayPresenter(this);
        memberPresenter = new MemberPresenter(this);
        presenter = new SubCardPresenter(this);
        refresh = false;
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", pageIndex);
        hashMap.put("PageSize", SIZE);
        hashMap.put("IsShelves", 0);

        // Both indicators are cleared again in onHttpSuccess and onHttpError.
        binding.swipeRefreshLayout.setRefreshing(true);
        showLoading();
        presenter.getCardSetmealRechargeInfo2(hashMap);
    }

    /**
     * Wires the add buttons, pull-to-refresh, scroll paging, the panel buttons (all routed to
     * onClick), the SMS switch and the two back buttons. The grid starts with 4 columns.
     */
    private void initView() {
        binding.btnAddCika.setOnClickListener(v -> {
            newAddCika();
        });

        binding.fabAddCika.setOnClickListener(v -> {
            newAddCika();
        });

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Moves the refresh spinner 48dp down, converted to pixels for the screen density, so 96px
        // at density 2.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        48, getResources().getDisplayMetrics()));

        gridLayoutManager = new GridLayoutManager(getContext(), 4);
        //设置布局管理器
        binding.rvSubCard.setLayoutManager(gridLayoutManager);
        cikaManageAdapter = new CikaManageAdapter(getContext(), dataListBeans, this);
        binding.rvSubCard.setAdapter(cikaManageAdapter);

        // Pull-to-refresh sets refresh to true, which makes the next list result clear the old
        // rows before adding page 1.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            pageIndex = 1;
            hashMap.put("PageIndex", 1);
            hashMap.put("PageSize", SIZE);
            presenter.getCardSetmealRechargeInfo2(hashMap);
        });

        binding.rvSubCard.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page when scrolling stops with the last row in view, for example
                // 32 rows with last visible index 31. It is skipped when the last page was short
                // or when a load is already running, since the spinner doubles as the in-flight
                // guard.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == cikaManageAdapter.getItemCount()) {
                    if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        hashMap.put("PageIndex", pageIndex);
                        presenter.getCardSetmealRechargeInfo2(hashMap);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // GridLayoutManager extends LinearLayoutManager, so this cast holds.
                // onScrollStateChanged reads the index stored here.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // Positive dy means the content moved up. The add button hides then and shows
                // again on any other scroll.
                if (dy > 0) {
                    if (!hasMore)
                        ToastUtils.show(Global.getResourceString(R.string.no_more_data));
                    //dy大于0说明手指往上滑，需要隐藏
                    AnimationUtils.getInstance().hidenFabAnim(binding.fabAddCika);
                } else {
                    AnimationUtils.getInstance().showFabAnim(binding.fabAddCika);
                }
            }
        });

        binding.cikaDetail.btnDownline.setOnClickListener(this);
        binding.cikaDetail.btnRevise.setOnClickListener(this);
        binding.cikaDetail.btnRechargeCard.setOnClickListener(this);
        binding.cikaRevise.roundedImageView.setOnClickListener(this);
        binding.cikaRevise.llXiangji.setOnClickListener(this);
        binding.cikaRevise.tvCardService.setOnClickListener(this);
        binding.cikaRevise.tvYouxiaoqi.setOnClickListener(this);
        binding.cikaRevise.btnCancel.setOnClickListener(this);
        binding.cikaRevise.btnKeep.setOnClickListener(this);
        binding.cikaRevise.tvSubcardPrice.setOnClickListener(this);

        binding.cikaRecharge.tvSelectMember.setOnClickListener(this);
        binding.cikaRecharge.tvSelectCard.setOnClickListener(this);
        binding.cikaRecharge.tvSeller.setOnClickListener(this);
        binding.cikaRecharge.etRechargeMoney.setOnClickListener(this);
        binding.cikaRecharge.tvCashPayment.setOnClickListener(this);
        binding.cikaRecharge.tvScanPay.setOnClickListener(this);
        binding.cikaRecharge.tvValueCard.setOnClickListener(this);
        binding.cikaRecharge.tvBankPayment.setOnClickListener(this);
        // is_sms follows the switch: checked gives 1 and unchecked gives 0.
        binding.cikaRecharge.switchSend.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                is_sms = 1;
            } else {
                is_sms = 0;
            }
        });

        binding.cikaRecharge.txtBack.setOnClickListener(v -> backToList());
        binding.cikaDetail.txtBack.setOnClickListener(v -> backToList());
    }

    /**
     * Returns to the 4-column grid with the panel area hidden. Setting the layout manager again
     * makes the list re-lay out with the new column count.
     */
    private void backToList() {
        gridLayoutManager.setSpanCount(4);
        binding.rvSubCard.setLayoutManager(gridLayoutManager);
        binding.llLeft.setVisibility(View.VISIBLE);
        binding.llRight.setVisibility(View.GONE);
        binding.llBlank.setVisibility(View.GONE);
    }

    /**
     * Opens an empty create form after the MembershipSetMealCard_Add permission check. It clears
     * the form fields, makes the service field tappable with an arrow, and builds a fresh date
     * picker. If the panel area was hidden, it narrows the grid to 2 columns.
     */
    private void newAddCika() {
        if (!AuthorityUtils.getInstance().isMemberAuthority("MembershipSetMealCard_Add")) {
            ToastUtils.show(Global.getResourceString(R.string.no_permission));
            return;
        }
        isModify = false;
        initDatePicker();
        setVisibility(1, 0, 1);
        binding.cikaRevise.tvCardService.setClickable(true);
        // Bounds must be set here because setCompoundDrawables draws with the drawable's current
        // bounds as they are.
        Drawable drawable = getResources().getDrawable(R.drawable.go_icon);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.cikaRevise.tvCardService.setCompoundDrawables(null, null, drawable, null);
        binding.cikaRevise.tvCardService.setText("");

        binding.cikaRevise.llXiangji.setVisibility(View.VISIBLE);
        binding.cikaRevise.roundedImageView.setVisibility(View.GONE);
        binding.cikaRevise.etSubcardName.setText("");
        binding.cikaRevise.tvSubcardPrice.setText("");
        binding.cikaRevise.tvYouxiaoqi.setText("");
        binding.cikaRevise.etSubcardRemark.setText("");
        if (binding.llRight.getVisibility() == View.GONE) {
            binding.llRight.setVisibility(View.VISIBLE);
            gridLayoutManager.setSpanCount(2);
            binding.rvSubCard.setLayoutManager(gridLayoutManager);
            if (cikaManageAdapter == null)
                return;
            cikaManageAdapter.notifyDataSetChanged();
        }
        binding.llLeft.setVisibility(View.VISIBLE);
        binding.llRight.setVisibility(View.VISIBLE);
        binding.llBlank.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        //防止重复点击
        if (NoDoubleClickUtils.isDoubleClick(500)) {
            // Any click within 500 ms of the previous one is dropped before any branch runs.
            return;
        }
        switch (v.getId()) {
            case R.id.btn_cancel:
                // Cancel goes to the blank view when the list is empty, otherwise back to the
                // grid.
                if (dataListBeans.size() == 0) {
                    binding.llLeft.setVisibility(View.GONE);
                    binding.llRight.setVisibility(View.GONE);
                    binding.llBlank.setVisibility(View.VISIBLE);
                } else {
                    backToList();
                }
                break;
            case R.id.btn_downline:
                if (!AuthorityUtils.getInstance().isMemberAuthority("Card_LowerShelf")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                // The card is taken down only after confirmation. hashMap2 is reused across
                // take-downs and its two keys are rewritten each time.
                new ConfirmOperate(getContext(), getString(R.string.want_to_undercarriage), confirmed -> {
                    if (confirmed) {
                        showLoading();
                        hashMap2.put("productId", dataListBean.getProduct_id());
                        hashMap2.put("updateState", 0);
                        presenter.updateSelectMemberCardSetmealInfo(Login.getInstance().getValues().getAccess_token(), hashMap2);
                    }
                });
                break;
            case R.id.btn_keep:
                String name = binding.cikaRevise.etSubcardName.getText().toString();
                String price = binding.cikaRevise.tvSubcardPrice.getText().toString();
                String tvService = binding.cikaRevise.tvCardService.getText().toString();
                String youxiaoqi = binding.cikaRevise.tvYouxiaoqi.getText().toString();
                String storage = binding.cikaRevise.etProductStorage.getEditContent();
                String remark = binding.cikaRevise.etSubcardRemark.getText().toString();
                // checkInfo returns true when a field is missing, after showing a toast, so true
                // means stop.
                if (checkInfo(name, tvService, youxiaoqi, storage))
                    return;
                if (isModify) {
                    modifySubCard(name, price, remark, storage);
                } else {
                    addSubCard(name, price, remark, storage);
                }
                break;
            case R.id.btn_recharge_card:
                // A card with status -3 cannot be charged. After that the MembershipCard_list
                // permission is checked.
                if (dataListBean.getSv_p_status() == -3) {
                    ToastUtils.show("该次卡未上架,无法充次");
                    return;
                }
                if (!AuthorityUtils.getInstance().isMemberAuthority("MembershipCard_list")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                // Shows only the charge panel, prefilled with the card's name and price. It then
                // starts three requests (card detail, payment configuration and staff list), whose
                // results set subDetailBean, the payment flags and operatorBeans.
                setVisibility(1, 1, 0);
                binding.cikaRecharge.tvSelectCard.setText(dataListBean.getSv_p_name());
                binding.cikaRecharge.etRechargeMoney.setText(Global.getDoubleMoney(dataListBean.getSv_p_unitprice()));
                presenter.getSubCardDetailInfo2(Login.getInstance().getValues().getAccess_token(), dataListBean.getProduct_id());
                payPresenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
                memberPresenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());
                break;
            case R.id.btn_revise:
                if (!AuthorityUtils.getInstance().isMemberAuthority("MembershipSetMealCard_Update")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                // The picker is rebuilt before the null check. Without a loaded detail, the edit
                // form does not open.
                initDatePicker();
                if (subDetailBean == null)
                    return;
                isModify = true;
                setVisibility(1, 0, 1);
                // When editing, the card's services stay fixed, so the service field becomes
                // untappable and loses its arrow.
                binding.cikaRevise.tvCardService.setClickable(false);
                binding.cikaRevise.tvCardService.setCompoundDrawables(null, null, null, null);
                setCardData2(subDetailBean);
                break;
            case R.id.et_recharge_money:
                DigitalInputDialog dialogMoney = new DigitalInputDialog(getActivity());
                dialogMoney.showInputDialog();
                dialogMoney.setOnItemClickListener(m -> {
                    // A zero amount is rejected with a toast, and the field keeps its previous
                    // value.
                    if (m == 0) {
                        ToastUtils.show(Global.getResourceString(R.string.amount_greater_zero));
                        return;
                    }
                    binding.cikaRecharge.etRechargeMoney.setText(Global.getDoubleMoney(m));
                });
                break;
            case R.id.ll_xiangji:
                selectPicture();
                break;
            case R.id.roundedImageView:
                selectPicture();
                break;
            case R.id.tv_bank_payment:
                showLoading();
                rechargeSubcard("银行卡");
                break;
            case R.id.tv_card_service:
                startActivity(new Intent(getContext(), ActivityServiceItem.class));
                break;
            case R.id.tv_cash_payment:
                showLoading();
                rechargeSubcard("现金");
                break;
            case R.id.tv_scan_pay:
                // Scan pay uses the on-device path only when isSv_enable_wechatpay or
                // isSv_enable_alipay is set and ShangmiPayUtils initialises. Otherwise a dialog
                // collects a scanned payment code.
                if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_wechatpay()
                        || Login.getInstance().getUserInfo().getUserconfig().isSv_enable_alipay()) {
                    if (ShangmiPayUtils.getInstance(getContext()).initShangmiPay()) {
                        String money = binding.cikaRecharge.etRechargeMoney.getText().toString().trim();
                        // faceNumber is sent as the order number, with the entered amount string
                        // as the money.
                        ShangmiPayUtils.getInstance(getContext()).scanPay(faceNumber, money);
                    } else {
                        showDialogScanPay();
                    }
                } else {
                    showDialogScanPay();
                }

                break;
            case R.id.tv_select_member:
                SelectMemberDialog2 dialog = new SelectMemberDialog2(getActivity(), false);
                dialog.showMemberDialog();
                // The chosen member is kept in memberBean for the charge, the balance check and
                // the receipt. setMemberData then enables the allowed payment buttons.
                dialog.setOnItemClickListener(memberBean -> {
                    this.memberBean = memberBean;
                    setMemberData(memberBean);
                });
                break;
            case R.id.tv_seller:
                showPickerDialog();
                break;
            case R.id.tv_subcard_price:
                DigitalInputDialog dialog2 = new DigitalInputDialog(getActivity());
                dialog2.showInputDialog();
                dialog2.setOnItemClickListener(m -> {
                    if (m == 0) {
                        ToastUtils.show(Global.getResourceString(R.string.amount_greater_zero));
                        return;
                    }
                    binding.cikaRevise.tvSubcardPrice.setText(Global.getDoubleMoney(m));
                });

                break;
            case R.id.tv_value_card:
                // Stored-value payment needs an entered amount and a member balance at least that
                // large. For example, balance 50 with amount 80 shows a toast and sends nothing.
                if (TextUtils.isEmpty(binding.cikaRecharge.etRechargeMoney.getText().toString().trim())) {
                    return;
                }
                if (memberBean.getSv_mw_availableamount() < Double.parseDouble(binding.cikaRecharge.etRechargeMoney.getText().toString().trim())) {
                    ToastUtils.show(Global.getResourceString(R.string.member_no_value));
                    return;
                }
                showLoading();
                rechargeSubcard("储值卡");
                break;
            case R.id.tv_youxiaoqi:
                // Opens the picker on today's date.
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
                break;
            default:
                break;
        }
    }

    //参数为0时显示对应面板，否则隐藏
    public void setVisibility(int visibilityDetail, int visibilityRevise, int visibilityRecharge) {
        // Example: (1, 0, 1) leaves only the edit form visible, and (0, 1, 1) leaves only the card
        // detail.
        binding.cikaDetail.getRoot().setVisibility(visibilityDetail == 0 ? View.VISIBLE : View.GONE);
        binding.cikaRevise.getRoot().setVisibility(visibilityRevise == 0 ? View.VISIBLE : View.GONE);
        binding.cikaRecharge.getRoot().setVisibility(visibilityRecharge == 0 ? View.VISIBLE : View.GONE);
    }

    private void selectPicture() {
        CameraCikaUtils utils = new CameraCikaUtils(this, getActivity());
        utils.showMenu();
    }

    /**
     * Drives the picture flow: a camera shot or gallery pick is passed to cropPicture, and the
     * crop result is uploaded and shown as the card image.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SYSTEM_CAMERA:
                if (resultCode == Activity.RESULT_OK) {
                    // The capture path lives on the application object. It is read and cleared at
                    // once, so a later result cannot reuse a stale path.
                    String imageCompress = MyApplication.getInstance().getCapturePath();
                    MyApplication.getInstance().setCapturePath("");
                    if (!TextUtils.isEmpty(imageCompress)) {
                        cropPicture(imageCompress);
                    } else {
                        ToastUtils.show("没有拿到图片，请重试！");
                    }
                }
                break;
            case CHOOSE_PHOTO: {
                if (resultCode == Activity.RESULT_OK) {
                    if (data == null) {
                        return;
                    }
                    // Resolves the picked content Uri to a file path before cropping.
                    String compressPath = PhotoUtils.getPath(getContext(), data.getData());
                    cropPicture(compressPath);
                }
                break;
            }
            case CAMERACUT: {
                if (fileName != null) {
                    Log.e(TAG, "onActivityResult: " + fileName);
                }

                if (resultCode == Activity.RESULT_OK) {
                    if (outputUri != null) {
                        // The upload callback stores the server path in imageURL, which the next
                        // save sends, and swaps the camera placeholder for the picture.
                        PhotoUtils.uploadImage(this, outputUri, null, null, binding.cikaRevise.roundedImageView, imgPath -> {
                            imageURL = imgPath;
                            binding.cikaRevise.roundedImageView.setVisibility(View.VISIBLE);
                            binding.cikaRevise.llXiangji.setVisibility(View.GONE);
                            UIUtils.setSubrcardImgPath(imageURL, binding.cikaRevise.roundedImageView);
                        });
                    }

                }
                break;
            }
        }
    }

    /**
     * Starts the system crop activity on the image at path, with output going to a new file from
     * createFile. When no file path can be made because storage is not mounted, it returns without
     * cropping.
     */
    public void cropPicture(String path) {
        File file = new File(path);
        // Creates the source's parent directory when it is missing.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri;
        fileName = Environment.getExternalStorageDirectory() + "/torvito/" + System.currentTimeMillis() + ".jpg";
        Intent intent = new Intent("com.android.camera.action.CROP");

        long time = System.currentTimeMillis();
        if (TextUtils.isEmpty(createFile(time))) {
            return;
        }
        //兼容 android 7.0使用共享文件的形式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            imageUri = FileProvider.getUriForFile(getContext(), FILE_CONTENT_FILEPROVIDER, file);
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, tempFile.getAbsolutePath());
            outputUri = MyApplication.getInstance().getContentResolver()
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        } else {
            imageUri = Uri.fromFile(file);
            outputUri = Uri.fromFile(tempFile);
        }

        intent.setDataAndType(imageUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 2);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 1200);
        intent.putExtra("outputY", 2000);
        intent.putExtra("scale", false);
        //将剪切的图片保存到目标Uri中
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        //取消人脸识别功能
        intent.putExtra("noFaceDetection", true);
        // The crop result comes back to onActivityResult under CAMERACUT.
        startActivityForResult(intent, CAMERACUT);
    }

    /**
     * Returns the path of a time-named .jpg in the TorviTo folder of external storage and sets
     * tempFile; for example, time 1000 gives TorviTo/1000.jpg. Only the directory is created, not
     * the file. When storage is not mounted it shows a toast and returns an empty string.
     */
    public String createFile(long time) {
        String path = "";
        // 如果SD卡存在则创建
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            String filename = time + ".jpg";
            String strDir = Environment.getExternalStorageDirectory()
                    + File.separator + "TorviTo" + File.separator;
            File f = new File(strDir);
            if (!f.exists())
                f.mkdirs();
            path = strDir + filename;
            tempFile = new File(path);
        } else {
            ToastUtils.show("不存在sd卡");
        }
        return path;
    }

    //添加次卡
    private void addSubCard(String name, String price, String remark, String storage) {
        // The body is built from the form plus imageURL, the picked validity range and
        // serviceDBList. The save result then resets the form and reloads the list.
        ProductModel body = CiKaUtils.getProductModel(imageURL, name, price, remark, storage, mStartDate, mEndDate, serviceDBList);
        showLoading();
        presenter.addOrUpdateCardSetmealProduct(Login.getInstance().getValues().getAccess_token(), body);
    }

    private void showDialogScanPay() {
        // Each call makes a new dialog. A scanned code starts a 扫码支付 charge and a progress dialog,
        // which is stopped when that charge's result or error arrives.
        dialogQR = new ScanPayDialog(getContext());
        dialogQR.showDialog();
        dialogQR.setOnScanClick(barCode -> {
            this.barCode = barCode;
            rechargeSubcard("扫码支付");
            CustomProgressDialog.show(getContext(), Global.getResourceString(R.string.is_loading), 90, false);
        });
    }

    /**
     * Builds and sends the charge for the detail card, using the form's amount and remark, the
     * chosen seller index, the member and the method label. Its outcome is handled in the flag 145
     * branches, including the pending-payment case in onHttpQuery.
     */
    private void rechargeSubcard(String paymethod) {
        this.paymethod = paymethod;
        String money = binding.cikaRecharge.etRechargeMoney.getText().toString().trim();
        String remark = binding.cikaRecharge.etRemark.getText().toString();
        rechargeBody = CiKaUtils.getSubCardRechargeBody2(subDetailBean, paymethod, operatorBeans, newVal,
                memberBean, money, remark);
        // A leftover scanned code is dropped for non-scan methods, so it never goes out with a
        // cash, card or bank charge.
        if (!paymethod.contains("扫码")) {
            barCode = "";
        }
        presenter.rechargeSubCard(Login.getInstance().getValues().getAccess_token(),
                rechargeBody, barCode, is_sms);
    }

    /**
     * Shows the loaded staff names in a single-choice dialog preselected at newVal. Tapping a row
     * updates newVal, and confirming writes that name into the seller field.
     */
    private void showPickerDialog() {
            if (operatorBeans == null || operatorBeans.size() == 0) {
                ToastUtils.show(getString(R.string.no_sales));
                return;
            }
            final String[] data = new String[operatorBeans.size()];
            for (int i = 0; i < operatorBeans.size(); i++)
                data[i] = operatorBeans.get(i).getSv_employee_name();
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle("请选择制单人");
            builder.setSingleChoiceItems(data, newVal, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    newVal = which;
                }
            }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    binding.cikaRecharge.tvSeller.setText(data[newVal]);
                }
            }).show();
    }

    /**
     * Shows the member's avatar, name, phone, points and balances, and turns the allowed payment
     * buttons on with their active icons.
     */
    private void setMemberData(MemberBean2.DataBean.DatasBean datasBean) {
        setCheckedState(R.drawable.sales_cash, R.drawable.saoma, R.mipmap.ic_vip, R.drawable.sales_unionpay, true);
        UIUtils.setAllImgPath(datasBean.getSv_mr_headimg(), binding.cikaRecharge.ivAvatar, R.mipmap.huiyuan, 100);
        binding.cikaRecharge.tvUserName.setText(datasBean.getSv_mr_name());
        binding.cikaRecharge.tvUserPhone.setText(datasBean.getSv_mr_mobile());
        binding.cikaRecharge.tvIntegral.setText(String.valueOf(datasBean.getSv_mw_availablepoint()));
        binding.cikaRecharge.tvBalance.setText(String.valueOf(datasBean.getSv_mw_availableamount()));
        binding.cikaRecharge.tvLeijiIntegral.setText(String.valueOf(datasBean.getSv_mw_sumamount()));

        if (!TextUtils.isEmpty(datasBean.getSv_mr_birthday())) {
            // Shows characters 5 to 9 of the birthday, which is the month and day when the value
            // is written as yyyy-MM-dd.
            String ss = datasBean.getSv_mr_birthday().substring(5, 10);
            binding.cikaRecharge.tvBirthday.setText(ss);
        }
    }

    /**
     * Resets the charge form and drops memberBean. It then gives the allowed payment buttons their
     * idle icons and disables them until a member is chosen again.
     */
    private void clearMemberData() {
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
     * Restyles and enables or disables only the payment buttons whose configuration flag is true,
     * giving each its matching top icon.
     */
    private void setCheckedState(int drawableTop1, int drawableTop2, int drawableTop3,
                                 int drawableTop4, boolean enable) {
        if (cashPay) {
            setImageState(drawableTop1, binding.cikaRecharge.tvCashPayment, enable);
        }
        if (scanPay) {
            setImageState(drawableTop2, binding.cikaRecharge.tvScanPay, enable);
        }
        if (cardPay) {
            setImageState(drawableTop3, binding.cikaRecharge.tvValueCard, enable);
        }
        if (bankPay) {
            setImageState(drawableTop4, binding.cikaRecharge.tvBankPayment, enable);
        }
    }

    /**
     * Puts the icon above the text. Bounds are set first because setCompoundDrawables uses them as
     * they are.
     */
    private void setImageState(int drawableTop, TextView textView, boolean enable) {
        Drawable drawable = getResources().getDrawable(drawableTop);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, drawable, null, null);
        textView.setEnabled(enable);
    }

    //编辑次卡
    private void modifySubCard(String name, String price, String remark, String storage) {
        // The body is built from subDetailBean plus the edited fields, and goes through the same
        // save request as a new card.
        ProductModel body = CiKaUtils.getModifyBody(imageURL, subDetailBean, name, price,
                mStartDate, mEndDate, remark, storage, serviceDBList);
        showLoading();
        presenter.addOrUpdateCardSetmealProduct(Login.getInstance().getValues().getAccess_token(), body);
    }

    /**
     * Returns true on the first missing field, after a toast. It checks the name, then the service
     * (empty or still the please-select prompt), then the stock, then the validity. False means
     * all are present; the price is not checked here.
     */
    private boolean checkInfo(String subCardName, String cardService,
                              String cardValidity, String storage) {
        //次卡名称判空
        if (TextUtils.isEmpty(subCardName)) {
            ToastUtils.show(getString(R.string.input_subcard_name));
            return true;
        }
        //次卡服务项目判空
        if (TextUtils.isEmpty(cardService) || cardService.startsWith(getString(R.string.please_select))) {
            ToastUtils.show(getString(R.string.select_service_item));
            return true;
        }
        if (TextUtils.isEmpty(storage)) {
            ToastUtils.show(getString(R.string.input_repertory));
            return true;
        }
        //有限期判空
        if (TextUtils.isEmpty(cardValidity)) {
            ToastUtils.show(getString(R.string.please_select_date));
            return true;
        }
        return false;
    }

    @Override
    public void onHttpSuccess(int flag, Message msg) {
        // Both loading indicators are hidden before dispatching on flag. Each branch casts msg.obj
        // to the type it expects.
        super.onHttpSuccess(flag, msg);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (flag) {
            case 415:
                //显示卡次列表数据
                SubCard2 info = (SubCard2) msg.obj;
                // This local list is the page just received, and it shadows the field.
                // this.dataListBeans is the adapter's list.
                List<SubCard2.DataBean.DataListBean> dataListBeans = info.getData().getDataList();
                // An empty first page switches to the blank view and stops.
                if (pageIndex == 1) {
                    if (dataListBeans == null || dataListBeans.size() == 0) {
                        binding.llLeft.setVisibility(View.GONE);
                        binding.llRight.setVisibility(View.GONE);
                        binding.llBlank.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                binding.llLeft.setVisibility(View.VISIBLE);
                binding.llBlank.setVisibility(View.GONE);
                // After a refresh, the old rows are cleared before page 1 is added. The full
                // notify keeps the adapter in step with the cleared list.
                if (refresh) {
                    refresh = false;
                    pageIndex = 1;
                    if (this.dataListBeans != null)
                        this.dataListBeans.clear();
                    cikaManageAdapter.notifyDataSetChanged();
                }
                //如果一页没显示完，说明没有下一页了
                if ((dataListBeans != null) && (dataListBeans.size() != 0)) {
                    if (pageIndex == 1) {
                        if (this.dataListBeans != null)
                            this.dataListBeans.clear();
                    }
                    // With SIZE 16, a page of 16 rows keeps paging on, while a page of 9 stops it.
                    if (dataListBeans.size() < SIZE) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                    }
                    // New rows are appended and announced as one inserted range starting at the
                    // old size. For example, 16 existing rows plus 16 new ones insert positions 16
                    // to 31. pageIndex then moves to the next page.
                    int start = this.dataListBeans.size();
                    this.dataListBeans.addAll(dataListBeans);
                    cikaManageAdapter.notifyItemRangeInserted(start, dataListBeans.size());
                    pageIndex++;
                } else {
                    hasMore = false;
                    //没有更多数据
                    if (pageIndex == 1) {
                        ToastUtils.show(getString(R.string.list_is_empty));
                    } else {
                        ToastUtils.show(getString(R.string.no_more_data));
                    }

                }
                break;
            //展示次卡详情
            case 413:
                SubCardDetail2 subCardDetail2 = (SubCardDetail2) msg.obj;
                // Only the first element of data is used. It becomes subDetailBean and fills the
                // detail panel.
                subDetailBean = subCardDetail2.getData().get(0);
                setCardData(subDetailBean);
                break;
            case 142:
                // Removes the row at the remembered tap position and tells other screens with
                // RefreshCard(200). It then rebinds the rows after that position so their indexes
                // are current. An emptied list switches to the blank view.
                this.dataListBeans.remove(position);
                cikaManageAdapter.notifyItemRemoved(position);
                EventBus.getDefault().post(new RefreshCard(200));
                cikaManageAdapter.notifyItemRangeChanged(position, this.dataListBeans.size() - position);
                if (this.dataListBeans != null && this.dataListBeans.size() == 0) {
                    binding.llLeft.setVisibility(View.GONE);
                    binding.llRight.setVisibility(View.GONE);
                    binding.llBlank.setVisibility(View.VISIBLE);
                }
                break;
            //修改次卡详情时，增加或修改卡时，
            case 144:
                //刷新列表
                ToastUtils.show(Global.getResourceString(R.string.operate_success));
                backToList();
                imageURL = "";
                refresh = true;
                pageIndex = 1;
                hashMap.put("PageIndex", 1);
                hashMap.put("PageSize", SIZE);
                presenter.getCardSetmealRechargeInfo2(hashMap);
                //清除数据库中数据
                LitePal.deleteAll(ServiceDB.class);
                binding.cikaRevise.getRoot().setVisibility(View.GONE);
                break;
            case 27:
                // Stops the progress dialog and the polling timer before finishing the payment.
                CustomProgressDialog.stop();
                if (downTimer != null)
                    downTimer.cancel();
                payAfter();
                break;
            case 145:
                // For scan payments, the progress dialog opened at scan time is stopped here.
                // Other methods used the normal loading dialog, which is already hidden above.
                if (!TextUtils.isEmpty(paymethod)) {
                    if (paymethod.contains("扫码")) {
                        CustomProgressDialog.stop();
                    }
                }
                payAfter();
                break;
            //获取次卡充值财务配置
            case 9:
                // Payment-method flags come from the shop's own JSON when sv_detail_is_enable is
                // set, and from the default payjson resource otherwise. On a JSON error the flags
                // keep their previous values.
                ConfigPay configPay = (ConfigPay) msg.obj;
                try {
                    JSONObject jr;
                    if (configPay.getValues().isSv_detail_is_enable()) {
                        jr = new JSONObject(configPay.getValues().getSv_detail_value());
                    } else {
                        jr = new JSONObject(MyApplication.getInstance().getResources().getString(R.string.payjson));
                    }
                    cashPay = jr.getBoolean("p_cashpay");
                    scanPay = jr.getBoolean("p_scanpay");
                    cardPay = jr.getBoolean("p_cardpay");
                    bankPay = jr.getBoolean("p_bank");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            //获取制单人
            case 39:
                OperatorBean bean = (OperatorBean) msg.obj;
                // Staff list for the seller picker and the charge body.
                operatorBeans = bean.getValues();
                break;
        }
    }

    /**
     * Order code taken from a pending-payment reply and used by the polling timer.
     */
    private String code = "";

    /**
     * Finishes a paid charge in this order: success dialog, clear the scanned code, close the scan
     * dialog, show the detail and edit panels, print, then clear the member form. Printing reads
     * memberBean, the seller and the remark, so it must run before clearMemberData wipes them.
     */
    private void payAfter() {
        PaySuccessDialog sucessDialog = new PaySuccessDialog(getActivity());
        sucessDialog.rechargeCikaDialog(subDetailBean, memberBean);
        barCode = "";
        if (dialogQR != null)
            dialogQR.dismiss();
        setVisibility(0, 0, 1);
        if (rechargeBody != null) {
            String money = binding.cikaRecharge.etRechargeMoney.getText().toString();
            String name = binding.cikaRecharge.tvSeller.getText().toString();
            String remark = binding.cikaRecharge.etRemark.getText().toString();
            printRechargeOrder(subDetailBean, money, name, remark);
        }
        clearMemberData();
    }


    @Override
    public void onHttpQuery(int flag, Message msg) {
        // Handles a charge reply with a non-zero status. When errmsg says payment is still
        // awaited, a timer queries the order code every 2 s for up to 90 s, about 45 queries.
        // Otherwise the progress dialog stops and the message is shown.
        if (flag == 145) {
            //处理不为零的错误
            BaseJson2 baseJson = (BaseJson2) msg.obj;
            final String err = baseJson.getErrmsg();
            code = "";
            // values is used as the order code only when it is a String; otherwise code stays
            // empty.
            if (baseJson.getValues() instanceof String) {
                code = baseJson.getValues().toString();
            }
            Log.i(TAG, "onHttpQuery: " + err + "   " + baseJson.getValues() + "     " + code);
            if (!TextUtils.isEmpty(err) && (err.contains("等待支付") || err.contains("待买家支付"))) {
                //轮询支付结果
                downTimer = new CountDownTimer(90 * 1000, 2 * 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        memberPresenter.queryMemberRechargeOrder(Login.getInstance().getValues().getAccess_token(), code, true);
                    }

                    @Override
                    public void onFinish() {
                        if (downTimer != null)
                            downTimer.cancel();
                    }
                };
                downTimer.start();
            } else {
                CustomProgressDialog.stop();
                ToastUtils.show(err);
            }

        }
    }

    @Override
    public void onHttpError(int flag, String errormsg, String errorCode) {
        // Hides loading first. For flag 145 it also stops the scan progress, drops the scanned
        // code and closes the scan dialog. Errors under flag 27 are not shown, and all others are
        // toasted.
        super.onHttpError(flag, errormsg, errorCode);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        if (flag == 145) {
            CustomProgressDialog.stop();
            barCode = "";
            if (dialogQR != null)
                dialogQR.dismiss();
            ToastUtils.show(errormsg);
        } else if (flag != 27) {
            ToastUtils.show(errormsg);
        }
    }

    @Override
    public void onItemClick(SubCard2.DataBean.DataListBean dataListBean, int position) {
        this.dataListBean = dataListBean;
        this.position = position;
        if (binding.llRight.getVisibility() == View.GONE) {
            binding.llRight.setVisibility(View.VISIBLE);
            gridLayoutManager.setSpanCount(2);
            binding.rvSubCard.setLayoutManager(gridLayoutManager);
            cikaManageAdapter.notifyDataSetChanged();
        }
        setVisibility(0, 1, 1);
        presenter.getSubCardDetailInfo2(Login.getInstance().getValues().getAccess_token(), dataListBean.getProduct_id());
    }

    //赋值
    private void setCardData(SubCardDetail2.DataBean datasBean) {
        // Fills the detail panel with the price plus the yuan suffix, the validity, the remark and
        // the services. The services from the combination_new JSON appear both as a comma-joined
        // name line and as a list.
        binding.cikaDetail.tvCardName.setText(datasBean.getSv_p_name());
        binding.cikaDetail.tvSubcardPrice.setText(Global.getDoubleMoney(datasBean.getSv_p_unitprice()) + Global.getResourceString(R.string.yuan));
        String startDate = datasBean.getSv_dis_startdate();
        String endDate = datasBean.getSv_dis_enddate();
        // Each date is cut to at most 10 characters, the date part of a date-time string; shorter
        // values are kept whole and null becomes empty.
        startDate = startDate == null ? "" : startDate.substring(0, Math.min(10, startDate.length()));
        endDate = endDate == null ? "" : endDate.substring(0, Math.min(10, endDate.length()));
        binding.cikaDetail.tvYouxiaoqi.setText(startDate + " 至 " + endDate);
        binding.cikaDetail.tvSubcardRemark.setText(datasBean.getSv_p_remark());

        if (!TextUtils.isEmpty(datasBean.getCombination_new())) {
            String serviceProject = datasBean.getCombination_new();
            List<CombinationBean> combinationBeans = new Gson().fromJson(serviceProject, new TypeToken<List<CombinationBean>>() {
            }.getType());
            if (combinationBeans != null && combinationBeans.size() > 0) {
                String projectName = "";
                for (int i = 0; i < combinationBeans.size(); i++) {
                    projectName += combinationBeans.get(i).getSv_p_name() + ",";
                }
                binding.cikaDetail.tvProject.setText(projectName.substring(0, projectName.length() - 1));
            }
        }
        if (!TextUtils.isEmpty(datasBean.getCombination_new())) {
            List<CombinationBean> datasBeen = new Gson().fromJson(datasBean.getCombination_new(), new TypeToken<List<CombinationBean>>() {
            }.getType());
            binding.cikaDetail.rvCikaDetail.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
            ServiceDetailLandAdapter serviceDetailLandAdapter = new ServiceDetailLandAdapter(getContext(), datasBeen);
            binding.cikaDetail.rvCikaDetail.setAdapter(serviceDetailLandAdapter);
        }
    }

    private void setCardData2(SubCardDetail2.DataBean datasBean) {
        // Fills the edit form from the detail: the picture (or the camera placeholder when there
        // is no image), price, name, validity, remark, stock and the comma-joined service names.
        String imageUrl = datasBean.getSv_p_images2();
        if (!TextUtils.isEmpty(imageUrl)) {
            binding.cikaRevise.llXiangji.setVisibility(View.GONE);
            binding.cikaRevise.roundedImageView.setVisibility(View.VISIBLE);
            UIUtils.setSubrcardImgPath(imageUrl, binding.cikaRevise.roundedImageView);
        } else {
            binding.cikaRevise.llXiangji.setVisibility(View.VISIBLE);
            binding.cikaRevise.roundedImageView.setVisibility(View.GONE);
        }
        binding.cikaRevise.tvSubcardPrice.setText(Global.getDoubleMoney(datasBean.getSv_p_unitprice()));
        binding.cikaRevise.etSubcardName.setText(datasBean.getSv_p_name());
        String startDate = datasBean.getSv_dis_startdate();
        String endDate = datasBean.getSv_dis_enddate();
        startDate = startDate == null ? "" : startDate.substring(0, Math.min(10, startDate.length()));
        endDate = endDate == null ? "" : endDate.substring(0, Math.min(10, endDate.length()));
        binding.cikaRevise.tvYouxiaoqi.setText(startDate + "至" + endDate);
        binding.cikaRevise.etSubcardRemark.setText(datasBean.getSv_p_remark());
        binding.cikaRevise.etProductStorage.setEditContent(String.valueOf(datasBean.getSv_p_storage()));
        if (!TextUtils.isEmpty(datasBean.getCombination_new())) {
            String serviceProject = datasBean.getCombination_new();
            List<CombinationBean> combinationBeans = new Gson().fromJson(serviceProject, new TypeToken<List<CombinationBean>>() {
            }.getType());
            if (combinationBeans != null && combinationBeans.size() > 0) {
                String projectName = "";
                for (int i = 0; i < combinationBeans.size(); i++) {
                    projectName += combinationBeans.get(i).getSv_p_name() + ",";
                }
                binding.cikaRevise.tvCardService.setText(projectName.substring(0, projectName.length() - 1));
            }
        }
    }

    //日期选取
    private void initDatePicker() {
        // A new picker is built each time a form opens. It ranges from now to a fixed end bound,
        // shows dates only and does not loop. A pick stores both ends in mStartDate and mEndDate
        // and shows them in the validity field.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = sdf.format(new Date());
        String beginTime = now.split(" ")[0];
        mDatePicker = new CustomDatePicker(getContext(),
                new CustomDatePicker.Callback() {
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
        // 不允许循环滚动
        mDatePicker.setScrollLoop(false);
        // 显示滚动动画
        mDatePicker.setCanShowAnim(true);
    }

    /**
     * Prints the receipt according to saved settings. Bluetooth is used when btPrintSwitch is on
     * and a paired device's name equals btPrintName, and USB when usbPrintSwitch is on. The
     * built-in printer is used only when neither of those printed, sm_print_switch is on (default
     * true) and Global.isShangmiCashRegister holds.
     */
    private void printRechargeOrder(SubCardDetail2.DataBean dataBean, String money, String name, String remark) {
        //判断小票机打印模式
        boolean isEsc = false;
        boolean pratice_fastprint = MySharedPreferences.getData("btPrintSwitch", false);
        String yjson = MySharedPreferences.getData("font_print_spec", "58mm");
        // Copy count defaults to 1 and applies to the Bluetooth and built-in paths.
        int printCount = (int) MySharedPreferences.getData("font_print_count", 1);
        if (pratice_fastprint) {
            List<BluetoothDevice> deviceList = BluetoothUtil.getPairedDevices();
            if (deviceList.size() > 0) {
                for (BluetoothDevice bDevice : deviceList) {
                    if (!TextUtils.isEmpty(bDevice.getName())) {
                        if (bDevice.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                            isEsc = true;
                            //判断打印模式
                            if (printMaker == null)
                                printMaker = new RechargeCardPrintMaker();
                            printMaker.setPrintInfo(memberBean, dataBean, money, name, remark, paymethod, "");
                            // Paper width comes from font_print_spec: 58mm, 80mm or 110mm, with
                            // any other value falling back to 58. The static executor is built on
                            // first use and afterwards retargeted to this device and width.
                            if (executor == null) {
                                switch (yjson) {
                                    case "58mm":
                                        executor = new PrintExecutor(bDevice, 58);
                                        break;
                                    case "80mm":
                                        executor = new PrintExecutor(bDevice, 80);
                                        break;
                                    case "110mm":
                                        executor = new PrintExecutor(bDevice, 110);
                                        break;
                                    default:
                                        executor = new PrintExecutor(bDevice, 58);
                                        break;
                                }
                            } else {
                                executor.setDevice(bDevice);
                                switch (yjson) {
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

                            //打印单据
                            for (int i = 0; i < printCount; i++) {
                                // Each copy is queued with doPrinterRequestAsync, so the loop does
                                // not wait for printing to finish.
                                executor.doPrinterRequestAsync(printMaker);
                            }
                        }
                    }
                }
            }
        }

        boolean usbPrintSwitch = MySharedPreferences.getData("usbPrintSwitch", false);
        if (usbPrintSwitch) {
            UsbPrintCika.printCikaRecharge(memberBean, dataBean, money, name, remark, paymethod);
            // A USB print also skips the built-in printer path below.
            isEsc = true;
        }
        /* 单据设置的是商米打印机模式* */
        boolean smp = MySharedPreferences.getData("sm_print_switch", true);
        if (!isEsc && smp) {
            if (Global.isShangmiCashRegister()) {
                for (int i = 0; i < printCount; i++) {
                    SMDevicePrintUtils.getInstance().printRechargeCardOrder(memberBean, dataBean, money, name, remark, paymethod, "");
                }
                isEsc = true;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus and stops payment polling. It unregisters the payment receiver
        // under the same availability check that was used when registering it.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (downTimer != null)
            downTimer.cancel();
        if (SunMiPayUtils.getInstance(getContext()).initShangmiPay()) {
            if (shangMiPayReceiver != null)
                if (getActivity() != null)
                    getActivity().unregisterReceiver(shangMiPayReceiver);
        }
    }

    /**
     * Created together with the fragment and registered in initData. A success broadcast submits
     * the charge under its own method label, and a failure hides loading and shows the message.
     * Both take a fresh faceNumber so the next on-device payment uses a new order number.
     */
    private ShangMiPayReceiver shangMiPayReceiver = new ShangMiPayReceiver(new OnPayClickListener() {
        @Override
        public void onSuccess(SMPayResult sMpayResult) {
            rechargeSubcard("商米支付");
            faceNumber = String.valueOf(System.currentTimeMillis() / 1000);
        }

        @Override
        public void onFail(String msg) {
            dismissLoading();
            ToastUtils.show(msg);
            String seconds = String.valueOf(System.currentTimeMillis() / 1000);
            faceNumber = String.valueOf(System.currentTimeMillis() / 1000);
        }
    });
}
