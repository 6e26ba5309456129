/*
 * Runs the renewal flow for an account whose version has expired: a notice dialog, then a
 * bottom-sheet form that prices the chosen version, term and store count, then payment.
 * Radio-group listeners update shared fields (version price, term, store count, unit, pay type)
 * and recompute the total through CalculateYear or CalculateMonth. Confirming sends a
 * SplashPresenter request whose replies return through the BaseView callbacks, which either hand a
 * pay request to the WeChat SDK or show a scannable pay code. While the code is shown, a 60-second
 * timer polls the order status until success, close or timeout.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.BaseJson;
import com.torvito.total.model.entity.RenewalFee;
import com.torvito.total.model.entity.WxPay;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.SplashPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.ActivityLogin;
import com.torvito.total.view.activity.ActivityRenewalSuccess;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.robinhood.ticker.TickerView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class RenewalFeeDialog implements BaseView {
    @BindView(R.id.lly_buy_quantity)
    LinearLayout lly_buy_quantity;
    @BindView(R.id.lly_select_version)
    LinearLayout lly_select_version;
    @BindView(R.id.lly_buy_type)
    LinearLayout lly_buy_type;
    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.five_year)
    RadioButton fiveYear;
    @BindView(R.id.four_year)
    RadioButton fourYear;
    @BindView(R.id.lly_year)
    LinearLayout llyYear;
    @BindView(R.id.lly_month)
    LinearLayout llyMonth;
    @BindView(R.id.lly_shop)
    LinearLayout llyShop;
    @BindView(R.id.one_year)
    RadioButton oneYear;
    @BindView(R.id.three_year)
    RadioButton threeYear;
    @BindView(R.id.two_year)
    RadioButton twoYear;
    @BindView(R.id.rg_pay_year)
    RadioGroup rgPayYear;
    @BindView(R.id.one_month)
    RadioButton oneMonth;
    @BindView(R.id.three_month)
    RadioButton threeMonth;
    @BindView(R.id.six_month)
    RadioButton sixMonth;
    @BindView(R.id.rg_pay_month)
    RadioGroup rgPayMonth;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_validity_date)
    TextView tvValidityDate;
    @BindView(R.id.tv_next_time)
    TextView tvNextTime;
    @BindView(R.id.tv_price)
    TickerView tvPrice;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.btnOkSelect)
    Button btnOkSelect;
    @BindView(R.id.rg_pay_type)
    RadioGroup rgPayType;
    @BindView(R.id.rg_year)
    RadioButton rgYear;
    @BindView(R.id.rg_month)
    RadioButton rgMonth;
    @BindView(R.id.rg_year_month)
    RadioGroup rgYearMonth;
    @BindView(R.id.rg_AliPay)
    RadioButton rgAliPay;
    @BindView(R.id.rg_WxPay)
    RadioButton rgWxPay;
    @BindView(R.id.rg_select_version)
    RadioGroup rgSelectVersion;
    @BindView(R.id.rg_advanced)
    RadioButton rgAdvanced;
    @BindView(R.id.rg_chain)
    RadioButton rgChain;
    @BindView(R.id.rg_extreme)
    RadioButton rgExtreme;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_head_office)
    TextView tvHeadOffice;
    @BindView(R.id.tv_branch)
    TextView tvBranch;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    /**
     * Term in years sent with the order. It is kept across version switches, so later yearly
     * recalculations reuse the last chosen value.
     */
    private int mPayYear = 1;//年付费有效年
    private int mPayMonth = 1;//月付费
    private MaterialDialog.Builder builder;
    private MaterialDialog materialDialog;
    private String mPayType = "WxPay";
    private BottomSheetDialog dialog;
    private SplashPresenter presenter;
    /**
     * Fixed monthly price per store used by CalculateMonth, e.g. 3 months gives 3 × 50 = 150.
     */
    private double mMonthMoney = 50;//月费
    private double mPayMoney; //总价
    /**
     * Per-store yearly price of the current version, set when the form opens and again when
     * another version is picked.
     */
    private double mVersionPay;//版本总价
    private boolean isFree = false;
    /**
     * Stays at 1 in every shown path and is added to shopNumber as the head store when a total is
     * computed.
     */
    private int mBuyQuantity = 1;//购买分店数量
    /**
     * Branch count chosen through the number dialog and sent to the server as the new store count.
     */
    private int shopNumber = 0;//购买店铺数量，默认只包含一个总店
    /**
     * Server id of the target version. It stays 0 unless the free version is renewed or a version
     * is picked, and it persists between openings.
     */
    private int targetversionid = 0;
    private boolean tablet;
    /**
     * Unit sent with tablet orders; it also decides in getPayCode whether mPayYear or mPayMonth is
     * the term.
     */
    private String sv_versionunit = "年";//年月
    private String mVersion;
    private MaterialDialog payDialog;
    /**
     * Order paid by the shown pay code and polled by the timer; cleared whenever the pay dialog
     * closes.
     */
    private String orderNumber;
    private CountDownTimer timer;
    /**
     * Button of the most recent pay-code dialog; the timer writes the countdown into it.
     */
    private Button btnOk;
    /**
     * Tick counter for the polling timer, reset by scanPay so each pay code starts a fresh 3-tick
     * cycle.
     */
    private int times = 0;
    private Activity mActivity;

    public RenewalFeeDialog(Activity activity) {
        mActivity = activity;
        // The tablet flag picks the payment path later: tablets get a scannable code, phones go
        // straight to the WeChat app.
        tablet = Global.isTablet(mActivity);
    }

    /**
     * Shows a non-cancelable expiry notice whose positive button goes to login; the close icon
     * finishes the whole activity.
     */
    public void OnlyShowDialog(RenewalFee renewalFee) {
        String loginExpired = renewalFee.getVersion_msg();
        // Keeps the text from the full-width colon to the end, colon included; the contact button
        // later dials that text.
        String substring = loginExpired.substring(loginExpired.indexOf("："), loginExpired.length());

        View customView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_renewal_fee, null, false);
        ImageView imgClose = customView.findViewById(R.id.imgClose);
        Button btnOk = customView.findViewById(R.id.btnOk);
        TextView tvMsg = customView.findViewById(R.id.tv_msg);

        String projectName = MyApplication.getInstance().getResources().getString(R.string.app_name);
        // This app name gets a fixed expiry message instead of the server's message.
        if (projectName.equals("门店移动收银")) {
            tvMsg.setText("已经过期");
        } else {
            tvMsg.setText(renewalFee.getVersion_msg());
        }

        new MaterialDialog
                .Builder(mActivity)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .positiveText("去登录")
                .onPositive((dialog, which) -> {
                    // materialDialog here is the loading dialog from showLoading, not the notice
                    // shown by this builder, which is not kept.
                    if (materialDialog != null) {
                        materialDialog.dismiss();
                    }
                    mActivity.startActivity(new Intent(mActivity, ActivityLogin.class));
                    mActivity.finish();

                })
                .customView(customView, false).show();
        imgClose.setOnClickListener(view1 -> {
            mActivity.finish();
        });

        String finalSubstring = substring;
        // Each click first rewrites the button label, then checks it, so dialing happens only for
        // the app name that gets the phone-contact label.
        btnOk.setOnClickListener(view1 -> {
            if (projectName.equals("门店移动收银")){
                btnOk.setText("请续费");
            }else {
                btnOk.setText("请点击联系电话续费");
            }

            if (btnOk.getText().toString().contains("请点击联系电话")) {
                if (!TextUtils.isEmpty(finalSubstring)) {
                    callPhone(finalSubstring);
                }

            }
        });
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call. A device
     * without a dialer throws from startActivity, which is caught and shown as a toast.
     */
    public void callPhone(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        try {
            mActivity.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.show("此设备不支持拨打电话");
        }
    }

    /**
     * Shows a non-cancelable expiry notice whose button opens the renewal form with the same
     * RenewalFee.
     */
    public void ShowDialog(RenewalFee renewalFee) {
        View customView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_renewal_fee, null, false);
        ImageView imgClose = customView.findViewById(R.id.imgClose);
        Button btnOk = customView.findViewById(R.id.btnOk);
        TextView tvMsg = customView.findViewById(R.id.tv_msg);
        tvMsg.setText(renewalFee.getVersion_msg());
        MaterialDialog materialDialog1 = new MaterialDialog
                .Builder(mActivity)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .customView(customView, false).show();
        // The close icon asks whether to quit, go to login, or cancel; cancel only closes the
        // question and the notice stays up.
        imgClose.setOnClickListener(view1 -> {
            //MaterialDialog到期提示框添加返回登录选项
            new MaterialDialog.Builder(mActivity)
                    .title("信息")
                    .titleGravity(GravityEnum.CENTER)
                    .content("是否进行以下操作，请选择")
                    .positiveText("确定退出")
                    .positiveColor(mActivity.getResources().getColor(R.color.red))
                    .neutralText("去登录")
                    .negativeText("取消")
                    .negativeColor(mActivity.getResources().getColor(R.color.textColorGray))
                    .onNeutral((dialog, which) -> {//跳转至登录界面
                        if (materialDialog1 != null) {
                            materialDialog1.dismiss();
                        }
                        Intent intent = new Intent(mActivity, ActivityLogin.class);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    })
                    .onPositive(((dialog, which) -> {//关闭当前页面
                        if (materialDialog1 != null) {
                            materialDialog1.dismiss();
                        }
                        mActivity.finish();
                    })).show();

        });

        btnOk.setOnClickListener(view1 -> {
            RenewalFeeDialog(renewalFee);
        });
    }

    /**
     * Builds and shows the renewal bottom sheet: binds views, sets the start price from the
     * current version, wires every selector, and sends the order on confirm.
     */
    private void RenewalFeeDialog(RenewalFee renewalFee) {
        View customView = LayoutInflater.from(mActivity).inflate(R.layout.activity_renewal_fee, null);
        // Rebinds the @BindView fields to this newly inflated layout, so each opening gets fresh
        // views and listeners.
        ButterKnife.bind(this, customView);
        // One BottomSheetDialog is reused across openings and its content is replaced each time.
        if (dialog == null) {
            dialog = new BottomSheetDialog(mActivity);
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(customView);
        mVersion = renewalFee.getSv_versionname();
        tvVersion.setText(mVersion);
        // Each known version sets its yearly per-store price. Any other name shows a toast and
        // returns before the sheet is shown, so nothing opens.
        if (mVersion.equals("免费版")) {
            isFree = true;
            mVersionPay = 298;
        } else if (mVersion.equals("高级版")) {
            isFree = false;
            mVersionPay = 298;
        } else if (mVersion.equals("连锁版")) {
            isFree = false;
            mVersionPay = 596;
        } else if (mVersion.equals("至尊版")) {
            isFree = false;
            mVersionPay = 1098;
        } else {
            ToastUtils.show("未知版本,请联系开发商续费!");
            return;
        }

        // A free account renews toward version id 4 by default and may pick another version; a
        // paid account does not get the version chooser.
        if (isFree) {
            targetversionid = 4;
            lly_select_version.setVisibility(View.VISIBLE);
        } else {
            lly_select_version.setVisibility(View.GONE);
        }

        // The AliPay option shows only on tablets, so on phones mPayType stays at its WeChat
        // default unless set earlier.
        if (tablet) {
            rgAliPay.setVisibility(View.VISIBLE);
        } else {
            rgAliPay.setVisibility(View.GONE);
        }
        //默认选中一年
        CalculateYear(mPayYear, mVersionPay, 1);
        tvValidityDate.setText("到期日期 " + DateUtil.toDateDay(renewalFee.getSv_versionexpiration()));
        // Switching version resets the store counts and the shown sections, then reprices with the
        // new per-store price.
        rgSelectVersion.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rg_advanced://高级版
                    mVersionPay = 298;
                    targetversionid = 4;

                    lly_buy_quantity.setVisibility(View.GONE);
                    llyShop.setVisibility(View.GONE);

                    lly_buy_type.setVisibility(View.VISIBLE);
                    tv_unit.setVisibility(View.GONE);
                    llyYear.setVisibility(View.VISIBLE);
                    tvNextTime.setVisibility(View.VISIBLE);

                    mBuyQuantity = 1;
                    shopNumber = 0;
                    // Advanced is priced for a single store, so the store factor is fixed at 1
                    // whatever shopNumber held.
                    CalculateYear(mPayYear, mVersionPay, 1);

                    tvDescription.setText("(按年购买¥298/店/年，按月购买¥50/店/月)");
                    break;
                case R.id.rg_chain://连锁版
                    mVersionPay = 298;
                    targetversionid = 3;

                    lly_buy_quantity.setVisibility(View.VISIBLE);
                    llyShop.setVisibility(View.VISIBLE);

                    lly_buy_type.setVisibility(View.GONE);
                    tv_unit.setVisibility(View.GONE);
                    llyYear.setVisibility(View.VISIBLE);
                    tvNextTime.setVisibility(View.VISIBLE);

                    mBuyQuantity = 1;
                    shopNumber = 1;
                    tvHeadOffice.setText("总店 x1");
                    tvBranch.setText("分店 x" + mBuyQuantity);
                    // Chain starts with head store plus one branch: 1 year × 298 × (1 + 1) = 596.
                    CalculateYear(mPayYear, mVersionPay, mBuyQuantity + shopNumber);
                    tvDescription.setText("(按年购买¥298/店/年)");
                    break;
                case R.id.rg_extreme://至尊版
                    mVersionPay = 1098;
                    targetversionid = 5;

                    lly_buy_quantity.setVisibility(View.VISIBLE);
                    llyShop.setVisibility(View.VISIBLE);

                    lly_buy_type.setVisibility(View.GONE);
                    llyYear.setVisibility(View.GONE);
                    tv_unit.setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE keeps the row's space while its expiry text is
                    // hidden.
                    tvNextTime.setVisibility(View.INVISIBLE);
                    mBuyQuantity = 1;
                    shopNumber = 0;
                    tvHeadOffice.setText("总店 x1");
                    tvBranch.setText("分店 x0");

                    // Extreme starts with only the head store, 1098 per store, since shopNumber is
                    // reset to 0.
                    CalculateYear(mPayYear, mVersionPay, mBuyQuantity);
                    tvDescription.setText("(按店购买¥1098/店/永久)");
                    break;
            }
            // Shows the branch count just set by the chosen version.
            tvNum.setText(String.valueOf(shopNumber));
        });

        // The number dialog sets the branch count and reprices with head store included, e.g. 3
        // branches for 1 year of chain: 1 × 298 × (1 + 3) = 1192.
        tvNum.setOnClickListener(view -> {
            InPutNumberDialog inPutNumberDialog = new InPutNumberDialog(mActivity);
            inPutNumberDialog.ShowDialog();
            inPutNumberDialog.setOnItemClickListener(integer -> {
                shopNumber = integer;
                tvNum.setText(String.valueOf(shopNumber));
                CalculateYear(mPayYear, mVersionPay, mBuyQuantity + shopNumber);
                tvHeadOffice.setText("总店 x1");
                tvBranch.setText("分店 x" + shopNumber);
            });
        });
        // Switching between yearly and monthly resets the term to 1 and records the unit sent with
        // tablet orders.
        rgYearMonth.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rg_month://选择月付费
                    llyYear.setVisibility(View.GONE);
                    llyMonth.setVisibility(View.VISIBLE);
                    oneMonth.setChecked(true);
                    mPayMonth = 1;
                    CalculateMonth(mPayMonth, mMonthMoney);
                    sv_versionunit = "月";
                    break;
                case R.id.rg_year://选择年付费
                    llyYear.setVisibility(View.VISIBLE);
                    llyMonth.setVisibility(View.GONE);
                    oneYear.setChecked(true);
                    mPayYear = 1;
                    // The yearly reset prices one store only, whatever branch count is set.
                    CalculateYear(mPayYear, mVersionPay, 1);
                    sv_versionunit = "年";
                    break;
            }
        });
        rgPayYear.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.one_year:
                    mPayYear = 1;
                    break;
                case R.id.two_year:
                    mPayYear = 2;
                    break;
                case R.id.three_year:
                    mPayYear = 3;
                    break;
                case R.id.four_year:
                    mPayYear = 4;
                    break;
                case R.id.five_year:
                    mPayYear = 5;
                    break;
            }
            // Reprices with head store plus branches, e.g. 2 years of chain with one branch: 2 ×
            // 298 × 2 = 1192.
            CalculateYear(mPayYear, mVersionPay, mBuyQuantity + shopNumber);
        });
        rgPayMonth.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.one_month:
                    mPayMonth = 1;
                    break;
                case R.id.three_month:
                    mPayMonth = 3;
                    break;
                case R.id.six_month:
                    mPayMonth = 6;
                    break;
            }
            // Monthly pricing ignores the version and store count: 6 months gives 6 × 50 = 300.
            CalculateMonth(mPayMonth, mMonthMoney);
        });

        rgPayType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rg_AliPay:
                    mPayType = "AliPay";
                    break;
                case R.id.rg_WxPay:
                    mPayType = "WxPay";
                    break;
            }
        });

        // The presenter is created on first confirm and kept; its replies arrive in onHttpSuccess
        // or onHttpError, which close the loading dialog.
        btnOkSelect.setOnClickListener(view -> {
            if (presenter == null) {
                presenter = new SplashPresenter(RenewalFeeDialog.this);
            }
            // Shown before the branch checks, so it also appears when no request is sent (phone
            // without WeChat, or phone with AliPay selected).
            showLoading();

            // Tablets ask the server for a pay code with term, unit, pay method, target version
            // and branch count.
            if (tablet) {
                if (mPayType.equals("WxPay")) {
                    //平板使用微信方式
                    getPayCode(renewalFee.getUser_id(), sv_versionunit, "微信支付", targetversionid, shopNumber);
                } else {
                    //平板使用支付宝方式
                    getPayCode(renewalFee.getUser_id(), sv_versionunit, "支付宝支付", targetversionid, shopNumber);
                }
                Log.i("TAG", "RenewalFeeDialog: " + targetversionid + "数量" + shopNumber);
            } else {
                if (mPayType.equals("WxPay")) {
                    //手机先默认使用微信方式
                    if (MyApplication.getInstance().isWeChatAppInstalled(mActivity)) {
                        String sv_versionid_pack_gid = "";
                        boolean sv_versionid_pack_enable = false;
                        // A non-empty pack id from the server switches the pack flag on and is
                        // forwarded with the phone order.
                        if (!TextUtils.isEmpty(renewalFee.getSv_versionid_pack_gid())) {
                            sv_versionid_pack_gid = renewalFee.getSv_versionid_pack_gid();
                            sv_versionid_pack_enable = true;
                        }
                        // The phone order always passes mPayYear as the term, even when monthly
                        // was selected.
                        presenter.AppDecOrderUpdate(renewalFee.getUser_id(),
                                targetversionid, shopNumber, sv_versionid_pack_enable, sv_versionid_pack_gid, mPayYear);
                    } else {
                        ToastUtils.show("请安装微信");
                    }
                }
            }
        });

        imgClose.setOnClickListener(view -> dialog.dismiss());
        // Clears the sheet container's background so only the inflated layout's background draws,
        // and sets the peek height so the sheet opens at that height.
        View view = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        view.setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior.from(view).setPeekHeight(Global.getRealSizeHeight());
        dialog.show();
    }

    /**
     * Chooses the term count by unit: "年" sends mPayYear, any other unit sends mPayMonth.
     */
    private void getPayCode(String userId, String versionunit, String payType, int targetversionid, int newshopnum) {
        if (versionunit.equals("年")) {
            presenter.AppDecOrderUpdatePre(userId, mPayYear, versionunit, payType, targetversionid, newshopnum);
        } else {
            presenter.AppDecOrderUpdatePre(userId, mPayMonth, versionunit, payType, targetversionid, newshopnum);
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        // The request code decides the next step: hand parameters to the WeChat SDK, show the scan
        // code, or finish after a successful renewal.
        if (what == 63) {//微信支付参数
            genPayReq((WxPay) msg.obj);
        } else if (what == 65) {//扫码支付二维码
            scanPay((BaseJson) msg.obj);
        } else if (what == 66) {//续费成功跳转页面
            // Clearing the order, closing the pay dialog and stopping the timer end polling before
            // the success screen opens.
            orderNumber = "";
            if (payDialog != null) {
                payDialog.dismiss();
            }
            if (timer != null) {
                timer.cancel();
            }
            mActivity.startActivity(new Intent(mActivity, ActivityRenewalSuccess.class));
        }
        // Runs for every request code, including unhandled ones such as order-status replies that
        // are not a success.
        dismissLoading();
    }

    @Override
    public void onHttpError(int what, String error, String tag) {
        // Shows the error unless it is empty or the literal text "null".
        if (!error.equals("null") && !TextUtils.isEmpty(error)) {
            ToastUtils.show(error);
        }
        dismissLoading();
    }

    @Override
    public void onHttpQuery(int what, Message msg) {

    }

    /**
     * Builds a WeChat PayReq from the server reply and hands it to the WeChat app. The API is
     * created without an app id and registered with the id from the reply before sending.
     */
    private void genPayReq(WxPay wxPay) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(mActivity, null);
        // 将该app注册到微信
        msgApi.registerApp(wxPay.getResult().getAppid());
        PayReq request = new PayReq();
        request.appId = wxPay.getResult().getAppid();
        request.partnerId = wxPay.getResult().getPartnerid();
        request.prepayId = wxPay.getResult().getPrepay_id();
        request.packageValue = wxPay.getResult().getPackageX();
        request.nonceStr = wxPay.getResult().getNoncestr();
        request.timeStamp = wxPay.getResult().getTimestamp();
        request.sign = wxPay.getResult().getSign();
        msgApi.sendReq(request);
    }

    /**
     * Total is term × per-store price × store count, via CalculateUtil.multiply; e.g. 3 years ×
     * 1098 × 1 = 3294. The next expiry date comes from DateUtil.getYears with the term.
     */
    private void CalculateYear(int count, double mPayYears, int shopNumber) {
        mPayMoney = CalculateUtil.multiply(CalculateUtil.multiply(count, mPayYears), shopNumber);
        tvTotalCount.setText(Global.getDoubleString(mPayMoney));
        tvPrice.setText(Global.getDoubleString(mPayMoney));
        // fromHtml renders the font tag so the date shows in the accent color.
        tvNextTime.setText(Html.fromHtml("购买后,下次到期时间为:<font color=\"#ff5c00\">"
                + DateUtil.getYears(count) + "</font>"));
    }

    /**
     * Total is months × monthly price; the next expiry is computed from 30 days per month, e.g. 3
     * months passes 90 days to DateUtil.getAddDays.
     */
    private void CalculateMonth(int count, double payMonth) {
        mPayMoney = CalculateUtil.multiply(count, payMonth);
        tvTotalCount.setText(Global.getDoubleString(mPayMoney));
        tvPrice.setText(Global.getDoubleString(mPayMoney));
        tvNextTime.setText(Html.fromHtml("购买后,下次到期时间为:<font color=\"#ff5c00\">"
                + DateUtil.getAddDays(count * 30) + "</font>"));
    }

    /**
     * Shows the pay code returned by the server in a non-cancelable dialog and starts the
     * 60-second polling countdown for its order.
     */
    private void scanPay(BaseJson baseJson) {
        times = 0;
        orderNumber = baseJson.getResult(); // the renewal order that the pay code pays, polled below
        // 60000 ms total with a 1000 ms tick; with the 3-tick poll this gives about 20 status
        // checks per code.
        finish(60000, 1000);
        View customView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_pay_scan, null, false);
        ImageView imgScan = customView.findViewById(R.id.img_scan);
        TextView tvTitle = customView.findViewById(R.id.tv_title);
        TextView tvWxType = customView.findViewById(R.id.tv_wx_type);
        TextView tvAliPayType = customView.findViewById(R.id.tv_alipay_type);
        ImageView imgClose = customView.findViewById(R.id.imgClose);
        btnOk = customView.findViewById(R.id.btnOk);
        if (mPayType.equals("WxPay")) {
            tvTitle.setText("微信扫一扫支付");
            tvWxType.setVisibility(View.VISIBLE);
            tvAliPayType.setVisibility(View.GONE);
        } else {
            tvTitle.setText("支付宝扫一扫支付");
            tvWxType.setVisibility(View.GONE);
            tvAliPayType.setVisibility(View.VISIBLE);
        }

        try {
            // Takes the text after the first comma, as in a data URI, and decodes it as Base64
            // into a bitmap. Any failure is only logged and the dialog still opens without an
            // image.
            String image = baseJson.getValues().split(",")[1];
            byte[] decode = Base64.decode(image, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            imgScan.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }

        payDialog = new MaterialDialog
                .Builder(mActivity)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .customView(customView, false).show();

        // Closing by icon or button clears the order and stops the timer, so no further status
        // polls are sent.
        imgClose.setOnClickListener(view1 -> {
            orderNumber = "";
            if (payDialog != null) {
                payDialog.dismiss();
            }
            if (timer != null) {
                timer.cancel();
            }
        });
        btnOk.setOnClickListener(view ->
        {
            orderNumber = "";
            if (payDialog != null) {
                payDialog.dismiss();
            }
            if (timer != null) {
                timer.cancel();
            }
        });
    }

    /**
     * Creates the countdown once and reuses it; a later call restarts the same timer with its
     * original duration, not with the arguments passed.
     */
    public void finish(long time, long number) {
        if (timer == null) {
            timer = new CountDownTimer(time, number) {
                @Override
                public void onTick(long l) {
                    // Shows whole seconds left, e.g. 57400 ms left shows 57s.
                    btnOk.setText(String.valueOf("支付剩余时间(" + (l / 1000) + "" + "s)"));
                    times++;
                    // Polls payment status of the order every third tick, about every 3 s.
                    if (times == 3) {
                        presenter.Getpayorderstatus(orderNumber);
                        times = 0;
                    }
                }

                @Override
                public void onFinish() {
                    // On timeout the pay dialog closes and the order is cleared; a late success
                    // reply can still open the success screen.
                    orderNumber = "";
                    if (payDialog != null) {
                        payDialog.dismiss();
                    }
                    if (timer != null) {
                        timer.cancel();
                    }
                }
            }.start();
        } else {
            timer.start();
        }
    }

    /**
     * The builder is built once; the dialog it creates is then reused and reshown on later calls.
     */
    public void showLoading() {
        if (builder == null) {
            builder = new MaterialDialog.Builder(mActivity);
            builder.cancelable(false);
            builder.title(Global.getResourceString(R.string.wait_));
            builder.content("正在提交支付信息...").progress(true, 0);
        }

        if (materialDialog != null) {
            materialDialog.show();
        } else {
            materialDialog = builder.show();
        }
    }

    /**
     * Safe to call when no loading dialog exists or it is already hidden.
     */
    public void dismissLoading() {
        if (materialDialog != null && materialDialog.isShowing()) {
            materialDialog.dismiss();
        }
    }

}
