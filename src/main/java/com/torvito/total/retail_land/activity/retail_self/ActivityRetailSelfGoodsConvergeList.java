/*
 * Runs a self-service retail screen where a shopper scans barcodes into a cart that is kept in the
 * LitePal RetailCartDB table, optionally picks a member and a coupon, and opens a payment dialog.
 * A scan goes from dispatchKeyEvent to toGetProduct, then through the presenter to onHttpSuccess
 * and handleProduct, which adds to or creates a cart row. Every cart or discount change ends in
 * refreshData, which applies member and coupon pricing through GlobalProductCalculateUtil, reloads
 * the rows and redraws the totals. A CountDownTimer, restarted on each touch release, sends an
 * idle screen back to ActivityRetailSelf. Tapping the logo five times quickly opens a password
 * prompt that leaves self-service mode.
 */
package com.torvito.total.retail_land.activity.retail_self;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityRetailSelfGoodsListBinding;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.CouponBean;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.myinterface.ClearShopingCar;
import com.torvito.total.myinterface.TableOrderItemClickListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.print.shangmiprint.KPrinterUtils;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.ScanGunHelper;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.SplashActivity;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.AutoRetailConvergePayHorDialog;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.VipPhoneTableDialog;
import com.torvito.total.xiaodezi_land.adapter.SelfRetailOrderAdapter;
import com.sunmi.extprinterservice.ExtPrinterService;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class ActivityRetailSelfGoodsConvergeList extends BaseLandActivity implements TableOrderItemClickListener, ClearShopingCar, AutoRetailConvergePayHorDialog.PayResult {

    private ActivityRetailSelfGoodsListBinding binding;
    private GoodsPresenter presenter;
    private SelfRetailOrderAdapter adapter;
    private List<RetailCartDB> retailCartDBS;
    /**
     * True while a product lookup is in flight; toGetProduct drops new requests until
     * onHttpSuccess or onHttpError clears it.
     */
    private boolean isSearch = false;
    /**
     * Last barcode received from the launching intent or from the scanner; toGetProduct sends
     * whatever value is here.
     */
    private String barcode;

    private ExtPrinterService extPrinterService = null;
    /**
     * Stays null until the printer service connects; it is passed as-is to the payment dialog in
     * checkMember.
     */
    public KPrinterUtils kPrinterUtils;

    /**
     * Selected member, or null for a non-member sale; refreshData feeds it to the member discount
     * calculation.
     */
    private MemberBean2.DataBean.DatasBean mMemberBean;
    /**
     * Coupon chosen on the coupon screen, or null; refreshData only applies it once the sell total
     * reaches its use condition.
     */
    private CouponBean.ValuesBean couponBean;

    /**
     * Empties the cart table on every start, so leftover rows from an earlier session never
     * appear, then looks up a barcode passed in by the previous screen.
     */
    @Override
    protected void initData() {
        LitePal.deleteAll(RetailCartDB.class);
        mMemberBean = null;
        barcode = getIntent().getStringExtra("bar_code");
        if (!TextUtils.isEmpty(barcode))
            toGetProduct();

        // The printer binding is only attempted on one cash register type, and only if no service
        // is already bound.
        if (Global.isShangmiKCashRegister()) {
            if (extPrinterService == null) {
                connectKPrintService();
            }
        }
    }

    private void connectKPrintService() {
        Intent intent = new Intent();
        intent.setPackage("com.sunmi.extprinterservice");
        intent.setAction("com.sunmi.extprinterservice.PrinterService");

        // Binding is asynchronous; extPrinterService and kPrinterUtils are filled in later by
        // connService.
        bindService(intent, connService, Context.BIND_AUTO_CREATE);
    }

    /**
     * Holds the printer handle for the activity; a disconnect clears extPrinterService but leaves
     * kPrinterUtils pointing at the old wrapper.
     */
    private ServiceConnection connService = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            extPrinterService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            extPrinterService = ExtPrinterService.Stub.asInterface(service);
            kPrinterUtils = new KPrinterUtils(extPrinterService);
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_retail_self_goods_list);
        presenter = new GoodsPresenter(this);
        retailCartDBS = new ArrayList<>();

        WrapContentLinearLayoutManager mLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.rvGoodsList.setLayoutManager(mLayoutManager);
        // The adapter starts on an empty list; refreshData later swaps in the rows loaded from the
        // database with adapter.setData.
        adapter = new SelfRetailOrderAdapter(retailCartDBS);
        binding.rvGoodsList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        Global.hideBottomUIMenu(this);
        // Each logo tap counts toward the five-tap exit sequence in nineClick.
        binding.ivLogo.setOnClickListener(v -> nineClick());
        binding.llMemberInfo.setOnClickListener(v -> {
            VipPhoneTableDialog vipPhoneTableDialog = new VipPhoneTableDialog(this);
            vipPhoneTableDialog.showDialog(mMemberBean);
            // Choosing a member in the dialog stores it and calls setMemberMsg, which redraws the
            // header and recalculates prices.
            vipPhoneTableDialog.setVipClickListener(memberBean2 -> {
                mMemberBean = memberBean2;
                setMemberMsg(mMemberBean);
            });
        });

        // With an empty cart this button abandons the sale and returns to the start screen;
        // otherwise it empties the cart. refreshData switches its label between the two meanings.
        binding.tvEmpty.setOnClickListener(v -> {
            if (retailCartDBS == null || retailCartDBS.size() == 0) {
                startActivity(new Intent(mContext, ActivityRetailSelf.class));
                finish();
            } else {
                LitePal.deleteAll(RetailCartDB.class);
                refreshData();
            }
        });
        binding.tvToPay.setOnClickListener(v -> {
            checkMember();
        });
        binding.ivClearMember.setOnClickListener(v -> {
            mMemberBean = null;
            setMemberMsg(null);
        });
        // Clearing the coupon goes through onCouponBean(null), which hides the coupon row and lets
        // refreshData remove the coupon pricing.
        binding.ivClearCoupon.setOnClickListener(v -> {
            couponBean = null;
            onCouponBean(null);
        });
        binding.rlSelectCoupon.setOnClickListener(v -> {
            Intent intent = new Intent(ActivityRetailSelfGoodsConvergeList.this, AutoRetailSelectCouponHorActivity.class);
            intent.putExtra("memberBean", mMemberBean);
            // The member is passed so the coupon screen can work from it; the chosen coupon comes
            // back in onActivityResult with result code 1001.
            startActivityForResult(intent, 1001);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        });
    }

    /**
     * Opens payment only when the displayed cart list has rows; otherwise shows a no-goods toast.
     * The activity is passed to the dialog both in the constructor and through setLinense, and it
     * implements the dialog's PayResult and ClearShopingCar callbacks below.
     */
    public void checkMember() {
        if (retailCartDBS.size() > 0) {
            AutoRetailConvergePayHorDialog autoRetailConvergePayHorDialog = new AutoRetailConvergePayHorDialog(this, kPrinterUtils, this);
            autoRetailConvergePayHorDialog.setLinense(this);
            autoRetailConvergePayHorDialog.showPayDialog(mMemberBean, couponBean);
        } else {
            ToastUtils.show(Global.getResourceString(R.string.no_goods));
        }
    }

    /**
     * 设置会员信息
     */
    private void setMemberMsg(MemberBean2.DataBean.DatasBean mMemberBean) {
        // A non-null member shows name, phone, avatar and the clear button; null restores the
        // default avatar and the login prompt.
        if (mMemberBean != null) {
            binding.ivClearMember.setVisibility(View.VISIBLE);
            GlobalProductCalculateUtil.RetailMemberDiscount(mMemberBean, 1.0);
            String imgUrl = mMemberBean.getSv_mr_headimg();
            binding.tvMemberName.setVisibility(View.VISIBLE);
            binding.tvMemberPhone.setVisibility(View.VISIBLE);
            binding.tvMemberLogin.setVisibility(View.GONE);
            UIUtils.setAllImgPath(imgUrl, binding.ivMember, R.mipmap.huiyuan, 100);
            binding.tvMemberName.setText(mMemberBean.getSv_mr_name());
            binding.tvMemberPhone.setText(mMemberBean.getSv_mr_mobile());
        } else {
            binding.ivClearMember.setVisibility(View.GONE);
            binding.tvMemberName.setVisibility(View.GONE);
            binding.tvMemberPhone.setVisibility(View.GONE);
            binding.tvMemberLogin.setVisibility(View.VISIBLE);
            UIUtils.setAllImgPath("", binding.ivMember, R.mipmap.huiyuan, 100);
            binding.tvMemberName.setText("");
            binding.tvMemberPhone.setText("");
        }
        // Needed so the totals and the member discount line reflect the member change.
        refreshData();
    }


    /**
     * Request code 5 is the product lookup started in toGetProduct; only that result is turned
     * into a cart row.
     */
    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        if (what == 5) {
            isSearch = false;
            handleProduct(msg);
        }
    }

    /**
     * Any failed request releases the lookup guard so the next scan can search again.
     */
    @Override
    public void onHttpError(int what, String errorMsg, String errorEvent) {
        super.onHttpError(what, errorMsg, errorEvent);
        isSearch = false;
        ToastUtils.show(Global.getResourceString(R.string.network_error));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen restarts the idle timer from its full length.
        startRetailAD(180500, 1000);
    }

    /**
     * 搜索已有商品
     */
    private void toGetProduct() {
        // The guard keeps a single lookup running; a barcode scanned meanwhile overwrites the
        // barcode field but sends no request of its own.
        if (!isSearch) {
            isSearch = true;
            // Requests page 1 with up to 20 results filtered by the barcode; handleProduct only
            // accepts a result with exactly one product.
            presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20, "", -1, barcode, "", true);
        }
    }

    /**
     * Idle timer that leaves this screen; created lazily in startRetailAD and cancelled in
     * onDestroy.
     */
    private CountDownTimer countDownTimer;

    /**
     * A touch pauses the idle countdown while the finger is down, and lifting it starts the
     * countdown again, so the screen only times out after a full period with no touches.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                break;

            case MotionEvent.ACTION_UP:
                // 180500 ms is just over three minutes of inactivity; the 1000 ms tick interval
                // does nothing because onTick is empty.
                startRetailAD(180500, 1000);
                break;

            case MotionEvent.ACTION_MOVE:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on the result code, so any screen that returns 1001 with a couponBean
        // extra sets the coupon.
        switch (resultCode) {
            case 1001:
                couponBean = (CouponBean.ValuesBean) data.getSerializableExtra("couponBean");
                onCouponBean(couponBean);
                break;
        }
    }

    /**
     * CountDownTimer.start restarts the countdown from the full totalTime, so calling this on
     * every touch release pushes the timeout back.
     */
    private void startRetailAD(long totalTime, long count) {
        // The timer is built once; later calls reuse it with the first call's durations.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(totalTime, count) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    // On timeout the shopper is sent back to the start screen and this activity is
                    // closed.
                    startActivity(new Intent(mContext, ActivityRetailSelf.class));
                    finish();
                }
            };
            countDownTimer.start();
        } else {
            countDownTimer.start();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Key events from any input device whose name is not "Virtual" are treated as scanner
        // input and consumed, so they never reach the views; other events take the normal path.
        if (event.getDevice() != null && !event.getDevice().getName().equals("Virtual")) {
            ScanGunHelper.getInstance().analysisKeyEvent(event, new ScanGunHelper.OnResultListener() {
                @Override
                public void onSuccess(String code) {
                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.show("未扫码条码");
                    } else {
                        barcode = code;
                        toGetProduct();
                    }
                }
            });
            // Returning true for every such event also swallows keys that ScanGunHelper has not
            // yet turned into a finished code.
            return true;
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * 处理输入条码的回调
     */
    private void handleProduct(Message msg) {
        // Casts the message body to Product; this only runs for request 5 from onHttpSuccess.
        Product responseBody = (Product) msg.obj;
        // Zero matches and multiple matches both end in the product error toast, since only one
        // product can be added unambiguously.
        if (responseBody.getValues().getList().size() == 1) {
            GlobalProductBeanDB globalProductBeanDB = responseBody.getValues().getList().get(0);
            // Cart rows are keyed by product_id, so scanning the same product again raises its
            // quantity by one instead of adding a row.
            RetailCartDB gooodCar = LitePal.where("product_id = ? ", String.valueOf(globalProductBeanDB.getProduct_id()))
                    .findFirst(RetailCartDB.class);
            if (gooodCar != null) {
                gooodCar.setQuantity(gooodCar.getQuantity() + 1.0);
                gooodCar.save();
            } else {
                // A new row starts at quantity 1 and takes the product's unit price as its unit,
                // changed, member-selected and sell price, so it begins at list price before any
                // discounts.
                RetailCartDB retailCartDB = new RetailCartDB();
                retailCartDB.setCategoryId(globalProductBeanDB.getProductcategory_id());
                retailCartDB.setSubCategoryId(String.valueOf(globalProductBeanDB.getProductsubcategory_id()));
                retailCartDB.setProduct_id(globalProductBeanDB.getProduct_id());
                retailCartDB.setProductType(globalProductBeanDB.getSv_product_type());
                retailCartDB.setWeight(globalProductBeanDB.getSv_pricing_method());
                retailCartDB.setSv_p_name(globalProductBeanDB.getSv_p_name());
                retailCartDB.setSv_p_images(globalProductBeanDB.getSv_p_images());
                retailCartDB.setSv_p_barcode(globalProductBeanDB.getSv_p_barcode());
                retailCartDB.setQuantity(1.0);
                retailCartDB.setWeight(0);
                retailCartDB.setSv_p_storage(globalProductBeanDB.getSv_p_storage());
                retailCartDB.setSv_p_unitprice(globalProductBeanDB.getSv_p_unitprice());
                retailCartDB.setChange_money(globalProductBeanDB.getSv_p_unitprice());
                retailCartDB.setSelect_member_price(globalProductBeanDB.getSv_p_unitprice());
                retailCartDB.setSv_p_sellprice(globalProductBeanDB.getSv_p_unitprice());
                retailCartDB.setSv_p_unit(globalProductBeanDB.getSv_p_unit());

                // Specs fill colour and size: with no specs the barcode is used as the colour and
                // size is empty; a value such as "Red,XL" gives colour "Red" and size "XL"; a
                // value with no comma leaves both unset.
                if (TextUtils.isEmpty(globalProductBeanDB.getSv_p_specs())) {
                    retailCartDB.setSv_p_specs_color(globalProductBeanDB.getSv_p_barcode());
                    retailCartDB.setSv_p_specs_size("");
                } else if (globalProductBeanDB.getSv_p_specs().contains(",")) {
                    retailCartDB.setSv_p_specs_color(globalProductBeanDB.getSv_p_specs().split(",")[0]);
                    retailCartDB.setSv_p_specs_size(globalProductBeanDB.getSv_p_specs().split(",")[1]);
                }
                retailCartDB.setSv_printer_ip(globalProductBeanDB.getSv_printer_ip());
                retailCartDB.setSv_p_member_unitprice(globalProductBeanDB.getSv_p_memberprice());
                retailCartDB.setSv_p_memberprice1(globalProductBeanDB.getSv_p_memberprice1());
                retailCartDB.setSv_p_memberprice2(globalProductBeanDB.getSv_p_memberprice2());
                retailCartDB.setSv_p_memberprice3(globalProductBeanDB.getSv_p_memberprice3());
                retailCartDB.setSv_p_memberprice4(globalProductBeanDB.getSv_p_memberprice4());
                retailCartDB.setSv_p_memberprice5(globalProductBeanDB.getSv_p_memberprice5());
                retailCartDB.setSv_p_mindiscount(globalProductBeanDB.getSv_p_mindiscount());
                retailCartDB.setSv_p_minunitprice(globalProductBeanDB.getSv_p_minunitprice());
                retailCartDB.setSv_product_integral(globalProductBeanDB.getSv_product_integral());
                retailCartDB.save();
            }
            refreshData();
        } else {
            ToastUtils.show(Global.getResourceString(R.string.product_error));
        }
    }

    /**
     * Central redraw run after every cart, member or coupon change; it first recalculates pricing
     * and then reloads rows and totals.
     */
    private void refreshData() {
        // A total quantity of zero shows the empty placeholder and relabels the empty button as
        // abandoning the sale.
        if (GlobalProductCalculateUtil.getRetailSellTotalNum() == 0) {
            binding.rvGoodsList.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
            binding.tvEmpty.setText(Global.getResourceString(R.string.give_up_a_business));
        } else {
            binding.tvEmpty.setText(Global.getResourceString(R.string.empty));
            binding.rvGoodsList.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        }
        //设置会员折扣
        GlobalProductCalculateUtil.RetailMemberDiscount(mMemberBean, 1.0);
        //设置优惠券折扣
        if (couponBean != null) {
            //当选择了优惠券，判断优惠券的使用条件是否满足。如果满足，就计算优惠券的折扣。否则清空优惠金额显示。
            if (GlobalProductCalculateUtil.getRetailSellTotalPrice() >= couponBean.getSv_coupon_use_conditions()) {
                // The coupon is applied only once the sell total meets its use condition; below
                // that the coupon stays selected but its discount text is blank.
                GlobalProductCalculateUtil.handleRetailCoupon(couponBean);
                // Coupon saving is member total minus sell total after the coupon, e.g. member
                // total 100.00 with sell total 90.00 shows 10.00.
                binding.tvCouponDiscount.setText(Global.getDoubleMoney(CalculateUtil.sub(GlobalProductCalculateUtil.getRetailMenberTotalPrice(), GlobalProductCalculateUtil.getRetailSellTotalPrice())));
            } else {
                binding.tvCouponDiscount.setText("");
            }
        } else {
            // With no coupon, any earlier coupon pricing is removed before the totals are read.
            GlobalProductCalculateUtil.handRetailClearCoupon();
            binding.tvCouponDiscount.setText("");
        }
        // Only rows with quantity above zero are listed, so rows whose quantity drops to zero or
        // below stay in the table but disappear from the screen.
        retailCartDBS = LitePal.where("quantity>0").find(RetailCartDB.class);
        adapter.setData(retailCartDBS);
        if (retailCartDBS.size() == 0) {
            // With no rows left, the adapter's remembered position is reset so later highlights do
            // not refer to a row that is gone.
            adapter.resetmLastPosition();
        }
        adapter.notifyDataSetChanged();
        // The totals panel stays in the layout but is hidden while the list is empty.
        if (retailCartDBS != null && retailCartDBS.size() > 0) {
            binding.llCalculate.setVisibility(View.VISIBLE);
        } else {
            binding.llCalculate.setVisibility(View.INVISIBLE);
        }
        //商品原价
        binding.tvTotalPrice.setText(Global.getDoubleMoney(GlobalProductCalculateUtil.getRetailOriginTotalPrice()));
        //会员优惠金额
        binding.tvMemberDiscount.setText(Global.getDoubleMoney(CalculateUtil.sub(GlobalProductCalculateUtil.getRetailOriginTotalPrice(), GlobalProductCalculateUtil.getRetailMenberTotalPrice())));
        //成交金额
        binding.tvActualPrice.setText(Global.getDoubleMoney(GlobalProductCalculateUtil.getRetailSellTotalPrice()));
        //商品数量
        binding.tvNumber.setText(Global.getDoubleString(GlobalProductCalculateUtil.getRetailSellTotalNum()));

        //共节省
        binding.couponPrice.setText(Global.getDoubleMoney(CalculateUtil.sub(GlobalProductCalculateUtil.getRetailOriginTotalPrice(), GlobalProductCalculateUtil.getRetailSellTotalPrice())));
    }


    /**
     * 退出时取消倒计时
     */
    @Override
    protected void onDestroy() {
        // Cancelling keeps a pending timeout from opening the start screen after this activity is
        // gone.
        super.onDestroy();
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    /**
     * 加号
     *
     * @param view
     * @param position
     */
    @Override
    public void onAddClick(View view, int position) {
        // Highlights the tapped row, then adds one to its quantity.
        adapter.setItemColor(position);
        changeOrderData(position, 0, 1);
    }

    /**
     * 减号
     *
     * @param view
     * @param position
     */
    @Override
    public void onLessClick(View view, int position) {
        // Highlights the tapped row, then removes one, or deletes the row when its quantity is
        // exactly 1.
        adapter.setItemColor(position);
        changeOrderData(position, 1, 1);
    }

    /**
     * 输入数量
     *
     * @param view
     * @param position
     */
    @Override
    public void onNumberClick(View view, int position) {
        // Changing a quantity by typing needs the "key_num_catering" front-end permission; without
        // it only a toast is shown.
        if (!AuthorityUtils.getInstance().isFrontAuthority("key_num_catering")) {
            ToastUtils.show("您还没有修改数量权限，请联系管理员");
            return;
        }
        adapter.setItemColor(position);
        InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(this);
        inputNumTableDialog.showIntDialog();
        inputNumTableDialog.setNumClickListener(num -> {
            // The typed number replaces the row's quantity through change type 3.
            changeOrderData(position, 3, num);
        });
    }

    //数据item点击
    @Override
    public void onItemClick(View view, int position) {

    }


    /**
     * @param position
     * @param change   类型 0 加号  1 减号  3数量
     */
    private void changeOrderData(int position, int change, int number) {
        // Position indexes retailCartDBS, which is the same list refreshData hands to the adapter,
        // so adapter positions and list indexes match.
        RetailCartDB itemCategorys = retailCartDBS.get(position);
        if (itemCategorys != null) {
            if (change == 0) {
                itemCategorys.setQuantity(itemCategorys.getQuantity() + number);
            } else if (change == 1 && itemCategorys.getQuantity() == 1.0) {
                // When minus is tapped at quantity 1, the row's sell price is reset to its unit
                // price and the row is deleted; refreshData then runs right away, skipping the
                // save below.
                itemCategorys.setSv_p_sellprice(itemCategorys.getSv_p_unitprice());
                itemCategorys.delete();
                refreshData();
                return;
            } else if (change == 1) {
                // A row whose quantity is not exactly 1, such as 0.5, is reduced by one; a result
                // of zero or below hides it through the quantity filter.
                itemCategorys.setQuantity(itemCategorys.getQuantity() - number);
            } else {
                // A typed quantity of 0 also resets the sell price to the unit price; the row is
                // kept with quantity 0 and hidden by refreshData.
                if (number == 0) {
                    itemCategorys.setSv_p_sellprice(itemCategorys.getSv_p_unitprice());
                }
                itemCategorys.setQuantity(number);
            }
            itemCategorys.save();
            refreshData();
        }
    }

    /**
     * 连续点击logo，输入密码退出自助模式
     */
    private final int CLICK_NUM = 5;//5次点击
    /**
     * Longest gap, in milliseconds, allowed between taps in the exit sequence.
     */
    private final int CLICK_INTERVER_TIME = 3000;//间隔3秒
    /**
     * Uptime of the last counted tap; 0 means the next tap is counted whatever the gap.
     */
    private long lastClickTime = 0;
    private int clickNum = 0;

    /**
     * After a gap longer than 3 s, the tap that ends the gap counts as the first and lastClickTime
     * is cleared, so the following tap always counts as the second. Example: taps at 0 s, 1 s, 5 s
     * give counts 1, 2, then 1.
     */
    public void nineClick() {
        long currentClickTime = SystemClock.uptimeMillis();
        //计算两次点击时间差
        long clickInterval = currentClickTime - lastClickTime;
        //判断连续点击时间是否在设置范围内
        if (clickInterval > CLICK_INTERVER_TIME && lastClickTime != 0) {
            clickNum = 1;
            lastClickTime = 0;

        } else {
            lastClickTime = currentClickTime;
            clickNum++;
            if (clickNum == CLICK_NUM) {
                clickNum = 0;
                lastClickTime = 0;
                // On the fifth counted tap the counter resets and a password prompt opens;
                // cancelling it does nothing.
                new MaterialDialog.Builder(mContext)
                        .canceledOnTouchOutside(false)
                        .content(Global.getResourceString(R.string.input_login_password))
                        .titleGravity(GravityEnum.CENTER)
                        .title(Global.getResourceString(R.string.input_password_login_out))
                        .positiveText(R.string.confirm)
                        .negativeColor(getResources().getColor(R.color.textColorGray))
                        .negativeText(R.string.cancel)
                        .onNegative((dialog, which) -> {
                        })
                        .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                        .input(Global.getResourceString(R.string.input_login_password), "", (dialog, input) -> {
                            // The typed text is compared with the password saved under
                            // "login_password"; a mismatch only shows a toast.
                            if (input.toString().equals(MySharedPreferences.getData("login_password", ""))) {
                                // Turning off the retail self-service flag takes effect after the
                                // app restarts, which the following message asks for.
                                MySharedPreferences.setData("RETAIL_AUTO_MODEL", false);
                                ShowMessageDialog showMessageDialog = new ShowMessageDialog(this);
                                showMessageDialog.show(Global.getResourceString(R.string.restart_app_to),
                                        Global.getResourceString(R.string.restart_app), true);
                                showMessageDialog.setOkListener(v -> {
                                    // All local databases are cleared before restarting at the
                                    // splash screen.
                                    Global.clearAllDB();
                                    Intent intent = new Intent(this, SplashActivity.class);
                                    // NEW_TASK together with CLEAR_TASK drops the whole back
                                    // stack, so the self-service screens cannot be returned to.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    finish();
                                });
                            } else {
                                ToastUtils.show("密码错误!");
                            }
                        }).show();
            }
        }
    }

    /**
     * Called through ClearShopingCar; it clears the member, whose header reset also runs
     * refreshData, and then refreshes once more.
     */
    @Override
    public void handleSuccess() {
        mMemberBean = null;
        setMemberMsg(mMemberBean);
        refreshData();
    }

    /**
     * The parameter shadows the couponBean field; callers set the field first, and refreshData
     * reads the field.
     */
    public void onCouponBean(CouponBean.ValuesBean couponBean) {
        if (couponBean != null) {
            binding.llCouponData.setVisibility(View.VISIBLE);
            //优惠券折扣
            if (couponBean.getSv_coupon_type() == 0) {
                // Type 0 is shown as a cash coupon with its amount and minimum spend.
                String strCb = Global.getResourceString(R.string.cash_coupon) +
                        Global.getDoubleString(couponBean.getSv_coupon_money()) + "/"
                        + Global.getResourceString(R.string.min_charge) + Global.getDoubleMoney(couponBean.getSv_coupon_use_conditions()) + Global.getResourceString(R.string.yuan);
                binding.tvCouponData.setText(strCb);
            } else {
                // Other types are shown as a discount coupon whose money value is divided by 10
                // for display, e.g. 85 becomes 8.5, followed by the minimum spend.
                String strCb = Global.getResourceString(R.string.discount_coupon)
                        + couponBean.getSv_coupon_money() / 10.0
                        + "折/" + Global.getResourceString(R.string.min_charge) +
                        Global.getDoubleMoney(couponBean.getSv_coupon_use_conditions()) + Global.getResourceString(R.string.yuan);
                binding.tvCouponData.setText(strCb);
            }
        } else {
            binding.llCouponData.setVisibility(View.GONE);
        }
        // Recalculates so the coupon is applied, or removed, right away.
        refreshData();
    }

    /**
     * A completed payment closes this screen.
     */
    @Override
    public void paySuccess() {
        finish();
    }

    /**
     * A failed payment also closes this screen, the same as a successful one.
     */
    @Override
    public void payError() {
        finish();
    }
}
