/*
 * Runs a self-service retail checkout screen where scanned barcodes become rows in a local LitePal
 * cart table, shown in a list with member, coupon and total amounts. A barcode from the launching
 * intent or a scanner key stream goes through toGetProduct to the presenter, and the search
 * response reaches handleProduct, which inserts or increments a cart row before refreshData
 * recomputes prices and redraws. Cart edits, member selection, coupon selection and payment
 * callbacks all end in refreshData, which reloads retailCartDBS so that adapter positions and that
 * list stay in step. A countdown timer, restarted on every touch release, returns to
 * ActivityRetailSelf after a period of no touches. Five quick taps on the logo open a password
 * prompt that can turn off the self-service mode and restart the app.
 */
package com.torvito.total.retail_land.activity.retail_self;

import android.content.ComponentName;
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
import com.torvito.total.view.widget.AutoRetailPayHorDialog;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.VipPhoneTableDialog;
import com.torvito.total.xiaodezi_land.adapter.SelfRetailOrderAdapter;
import com.sunmi.extprinterservice.ExtPrinterService;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class ActivityRetailSelfGoodsList extends BaseLandActivity implements TableOrderItemClickListener, ClearShopingCar, AutoRetailPayHorDialog.PayResult {

    /**
     * Created in initView; refreshData and setMemberMsg write to its views, so they rely on
     * initView having run.
     */
    private ActivityRetailSelfGoodsListBinding binding;
    private GoodsPresenter presenter;
    /**
     * Rows with quantity above zero, reloaded from the database by each refreshData call; adapter
     * positions index into this list.
     */
    private List<RetailCartDB> retailCartDBS;
    private SelfRetailOrderAdapter adapter;
    private MemberBean2.DataBean.DatasBean mMemberBean;
    /**
     * Guard against overlapping product searches: set when a request starts and cleared on the
     * search response or on any HTTP error.
     */
    private boolean isSearch = false;
    /**
     * Coupon chosen on the coupon screen, or null; refreshData applies it only when the current
     * sell total meets its use condition.
     */
    private CouponBean.ValuesBean couponBean;
    private ExtPrinterService extPrinterService = null;
    public KPrinterUtils kPrinterUtils;
    /**
     * Last barcode from the intent or the scanner; toGetProduct sends whatever value is here when
     * it fires.
     */
    private String barcode;
    /**
     * Binds the external printer service; kPrinterUtils stays null until onServiceConnected runs,
     * and checkMember passes it on as it stands.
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

    /**
     * Idle timer; created once by startRetailAD and then only restarted or cancelled.
     */
    private CountDownTimer countDownTimer;


    @Override
    protected void onResume() {
        super.onResume();
        // CountDownTimer takes milliseconds, so this is 180.5 seconds to the tick-free finish that
        // leaves the screen.
        startRetailAD(180500, 1000);
    }

    @Override
    protected void initData() {
        // Empties the cart table so every visit starts with no leftover rows.
        LitePal.deleteAll(RetailCartDB.class);
        mMemberBean = null;

        barcode = getIntent().getStringExtra("bar_code");
        if (!TextUtils.isEmpty(barcode)) {
            toGetProduct();
        }

        // The printer service is bound only on that device type, so on others kPrinterUtils is
        // never set.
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
        // BIND_AUTO_CREATE starts the service if it is not already running; the result arrives
        // later through connService.
        bindService(intent, connService, BIND_AUTO_CREATE);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_retail_self_goods_list);
        presenter = new GoodsPresenter(this);
        // Starts empty; the adapter receives a new list on each refreshData, not this one.
        retailCartDBS = new ArrayList<>();

        WrapContentLinearLayoutManager mLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.rvGoodsList.setLayoutManager(mLayoutManager);
        adapter = new SelfRetailOrderAdapter(retailCartDBS);
        binding.rvGoodsList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        Global.hideBottomUIMenu(this);

        binding.ivLogo.setOnClickListener(v -> nineClick());
        //会员弹窗
        binding.llMemberInfo.setOnClickListener(v -> {
            VipPhoneTableDialog vipPhoneTableDialog = new VipPhoneTableDialog(ActivityRetailSelfGoodsList.this);
            //弹出会员搜索
            vipPhoneTableDialog.showDialog(mMemberBean);
            vipPhoneTableDialog.setVipClickListener(bean -> {
                mMemberBean = bean;
                setMemberMsg(bean);
            });
        });
        //返回,做下次订单
        binding.tvEmpty.setOnClickListener(v -> {
            // Checks the list from the last refreshData, not the database directly.
            if (retailCartDBS == null || retailCartDBS.size() == 0) {
                startActivity(new Intent(mContext, ActivityRetailSelf.class));
                finish();
            } else {
                LitePal.deleteAll(RetailCartDB.class);
                refreshData();
            }
        });
        //立即支付
        binding.tvToPay.setOnClickListener(v -> {
            checkMember();
        });

        //清除会员
        binding.ivClearMember.setOnClickListener(v -> {
            mMemberBean = null;
            setMemberMsg(null);
        });
        //清除优惠卷
        binding.ivClearCoupon.setOnClickListener(v -> {
            couponBean = null;
            onCouponBean(couponBean);
        });
        //选择优惠券
        binding.rlSelectCoupon.setOnClickListener(v -> {
            // The member is passed along so the coupon screen can offer coupons for them; the
            // result comes back through onActivityResult.
            Intent intent = new Intent(this, AutoRetailSelectCouponHorActivity.class);
            intent.putExtra("memberBean", mMemberBean);
            startActivityForResult(intent, 1001);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        });

    }

    /**
     * Opens the payment dialog only when the cart has rows; the dialog reports back through
     * paySuccess, payError and handleSuccess on this activity.
     */
    public void checkMember() {
        if (retailCartDBS.size() > 0) {
            AutoRetailPayHorDialog autoRetailPayTableDialog = new AutoRetailPayHorDialog(ActivityRetailSelfGoodsList.this, kPrinterUtils, this);
            autoRetailPayTableDialog.setLinense(ActivityRetailSelfGoodsList.this);
            autoRetailPayTableDialog.showPayDialog(mMemberBean, couponBean);
        } else {
            ToastUtils.show(Global.getResourceString(R.string.no_goods));
        }
    }

    /**
     * A null bean means no member: the clear button and name fields are hidden and the login
     * prompt shown; either way refreshData then reprices the cart.
     */
    private void setMemberMsg(MemberBean2.DataBean.DatasBean bean) {
        if (bean != null) {
            binding.ivClearMember.setVisibility(View.VISIBLE);
            //折扣
            GlobalProductCalculateUtil.RetailMemberDiscount(bean, 1d);
            String photo = bean.getSv_mr_headimg();
            binding.tvMemberName.setVisibility(View.VISIBLE);
            binding.tvMemberPhone.setVisibility(View.VISIBLE);
            binding.tvMemberLogin.setVisibility(View.GONE);
            UIUtils.setAllImgPath(photo, binding.ivMember, R.mipmap.huiyuan, 100);
            binding.tvMemberName.setText(bean.getSv_mr_name());
            binding.tvMemberPhone.setText(bean.getSv_mr_mobile());
        } else {
            binding.ivClearMember.setVisibility(View.GONE);
            binding.tvMemberName.setVisibility(View.GONE);
            binding.tvMemberPhone.setVisibility(View.GONE);
            binding.tvMemberLogin.setVisibility(View.VISIBLE);
            UIUtils.setAllImgPath("", binding.ivMember, R.mipmap.huiyuan, 100);
            binding.tvMemberName.setText("");
            binding.tvMemberPhone.setText("");
        }
        refreshData();
    }

    @Override
    public void onHttpSuccess(int whichApi, Message msg) {
        super.onHttpSuccess(whichApi, msg);
        //商品搜索
        if (whichApi == 5) {
            isSearch = false;
            handleProduct(msg);
        }
    }

    @Override
    public void onHttpError(int whichApi, String objectErrorBean, String errorTransfer) {
        super.onHttpError(whichApi, objectErrorBean, errorTransfer);
        // Cleared for any failing API, so a failed search never leaves the guard stuck and the
        // next scan can retry.
        isSearch = false;
        ToastUtils.show(Global.getResourceString(R.string.network_error));
    }

    /**
     * While a search is in flight further calls do nothing, so a scan during that time is dropped
     * rather than queued.
     */
    private void toGetProduct() {
        if (!isSearch) {
            isSearch = true;
            presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                    1, 20, "", -1, barcode, "", true);
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Pressing cancels the idle timer and lifting restarts it from the full duration, so the
        // screen never times out during a touch; key events do not affect it.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                startRetailAD(180500, 1000);
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Matches on the result code the coupon screen returns, not on the request code.
        if (resultCode == 1001) {
            couponBean = (CouponBean.ValuesBean) data.getSerializableExtra("couponBean");
            onCouponBean(couponBean);
        }
    }

    /**
     * The arguments take effect only on the first call; later calls restart the existing timer
     * with its original duration.
     */
    private void startRetailAD(long millisInFuture, long countDownInterval) {
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {

                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    // On timeout the sale is left and the start screen shown again.
                    startActivity(new Intent(mContext, ActivityRetailSelf.class));
                    finish();
                }
            }.start();
        } else {
            countDownTimer.start();
        }

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Key events from any device not named "Virtual" are treated as scanner input and consumed
        // (returns true), so hardware keys never reach the default handling here; an event
        // without a device goes to the default handling.
        if (event.getDevice() != null && !event.getDevice().getName().equals("Virtual")) {
            // The helper gathers key events into a full code and calls back once; an empty result
            // only shows a toast.
            ScanGunHelper.getInstance().analysisKeyEvent(event, code -> {
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("未扫码条码");
                    return;
                }
                // Stored before the search so toGetProduct sends this code, unless a search is
                // already running.
                barcode = code;

                toGetProduct();
            });

            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Accepts the response only when exactly one product matches; zero or several matches show the
     * product error toast and leave the cart unchanged.
     */
    private void handleProduct(Message msg) {
        Product mProductList = (Product) msg.obj;
        // 手机端扫码一次，就将该商品加入购物车，默认数量为1
        if (mProductList.getValues().getList().size() == 1) {
            GlobalProductBeanDB product = mProductList.getValues().getList().get(0);
            // 因为需要实现：将购物车中相同商品分为一组，所以需要进行查询
            // 判断当前购物车数据库中是否已经存在该商品
            RetailCartDB retailCartDB = LitePal.where("product_id = ? ",
                    String.valueOf(product.getProduct_id())).findFirst(RetailCartDB.class);
            // 当前数据库中已经存在该商品，就在该商品的数量加1
            if (retailCartDB != null) {
                retailCartDB.setQuantity(retailCartDB.getQuantity() + 1);
                retailCartDB.save();
            } else { // 购物车中不存在该商品
                // A new row starts at quantity 1, with unit, sell, change and member-selected
                // prices all set to the list unit price before any discount is applied.
                RetailCartDB retailCartDB1 = new RetailCartDB();
                retailCartDB1.setCategoryId(product.getProductcategory_id());
                retailCartDB1.setSubCategoryId(String.valueOf(product.getProductsubcategory_id()));
                retailCartDB1.setProduct_id(product.getProduct_id());
                retailCartDB1.setProductType(product.getSv_product_type());
                retailCartDB1.setWeight(product.getSv_pricing_method());
                retailCartDB1.setSv_p_name(product.getSv_p_name());
                retailCartDB1.setSv_p_images(product.getSv_p_images());
                retailCartDB1.setSv_p_barcode(product.getSv_p_barcode());
                retailCartDB1.setQuantity(1);
                retailCartDB1.setWeight(0);
                retailCartDB1.setSv_p_storage(product.getSv_p_storage());
                retailCartDB1.setSv_p_unitprice(product.getSv_p_unitprice());
                retailCartDB1.setChange_money(product.getSv_p_unitprice());
                retailCartDB1.setSelect_member_price(product.getSv_p_unitprice());
                retailCartDB1.setSv_p_sellprice(product.getSv_p_unitprice());
                retailCartDB1.setSv_p_unit(product.getSv_p_unit());
                // Specs such as "red,L" split into color "red" and size "L"; with no specs the
                // barcode is shown as the color.
                if (TextUtils.isEmpty(product.getSv_p_specs())) {
                    retailCartDB1.setSv_p_specs_color(product.getSv_p_barcode());
                    retailCartDB1.setSv_p_specs_size("");
                } else {
                    if (product.getSv_p_specs().contains(",")) {
                        retailCartDB1.setSv_p_specs_color(product.getSv_p_specs().split(",")[0]);
                        retailCartDB1.setSv_p_specs_size(product.getSv_p_specs().split(",")[1]);
                    }
                }
                retailCartDB1.setSv_printer_ip(product.getSv_printer_ip());
                retailCartDB1.setSv_p_member_unitprice(product.getSv_p_memberprice());
                retailCartDB1.setSv_p_memberprice1(product.getSv_p_memberprice1());
                retailCartDB1.setSv_p_memberprice2(product.getSv_p_memberprice2());
                retailCartDB1.setSv_p_memberprice3(product.getSv_p_memberprice3());
                retailCartDB1.setSv_p_memberprice4(product.getSv_p_memberprice4());
                retailCartDB1.setSv_p_memberprice5(product.getSv_p_memberprice5());
                retailCartDB1.setSv_p_mindiscount(product.getSv_p_mindiscount());
                retailCartDB1.setSv_p_minunitprice(product.getSv_p_minunitprice());
                retailCartDB1.setSv_product_integral(product.getSv_product_integral());
                retailCartDB1.save();
            }
            // Redraws after either branch so the new quantity and totals show at once.
            refreshData();
        } else {
            ToastUtils.show(Global.getResourceString(R.string.product_error));
        }
    }

    /**
     * Recomputes all pricing in the shared calculator and rebuilds the list and totals from the
     * database; every cart, member and coupon change ends here.
     */
    private void refreshData() {
        // Uses the calculator's item count, so the empty-state and button label follow the stored
        // cart and not the in-memory list.
        if (GlobalProductCalculateUtil.getRetailSellTotalNum() == 0) {
            binding.rvGoodsList.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
            binding.tvEmpty.setText(Global.getResourceString(R.string.give_up_a_business));
        } else {
            binding.tvEmpty.setText(Global.getResourceString(R.string.empty));
            binding.rvGoodsList.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        }

        //先计算折扣折扣价格
        GlobalProductCalculateUtil.RetailMemberDiscount(mMemberBean, 1d);
        if (couponBean != null) {
            // A coupon below its threshold stays selected but shows no discount; it applies again
            // once the total rises.
            if (GlobalProductCalculateUtil.getRetailSellTotalPrice() >= couponBean.getSv_coupon_use_conditions()) {
                GlobalProductCalculateUtil.handleRetailCoupon(couponBean);
                // The coupon saving is the member total minus the final sell total, for example
                // 100 minus 90 shows 10.
                binding.tvCouponDiscount.setText(Global.getDoubleMoney(CalculateUtil.sub(GlobalProductCalculateUtil.getRetailMenberTotalPrice(), GlobalProductCalculateUtil.getRetailSellTotalPrice())));

            } else {
                binding.tvCouponDiscount.setText("");
            }
        } else {
            // With no coupon the calculator's coupon pricing is cleared so earlier coupon prices
            // do not stay on the rows.
            GlobalProductCalculateUtil.handRetailClearCoupon();
            binding.tvCouponDiscount.setText("");
        }
        // Rows left at quantity 0 by the number dialog stay in the table but are filtered out
        // here.
        retailCartDBS = LitePal.where("quantity>0").find(RetailCartDB.class);
        adapter.setData(retailCartDBS);
        if (retailCartDBS.size() == 0) {
            // With an empty list the adapter's remembered position is reset, so no stale highlight
            // remains.
            adapter.resetmLastPosition();
        }
        adapter.notifyDataSetChanged();

        if (retailCartDBS != null && retailCartDBS.size() > 0) {
            binding.llCalculate.setVisibility(View.VISIBLE);
        } else {
            binding.llCalculate.setVisibility(View.INVISIBLE);
        }
        binding.tvTotalPrice.setText(Global.getDoubleMoney(GlobalProductCalculateUtil.getRetailOriginTotalPrice()));
        // Amounts shown, for example: original 120, member 100, sell 90 gives member discount 20,
        // coupon discount 10 and total saving 30 on the last line.
        binding.tvMemberDiscount.setText(Global.getDoubleMoney(CalculateUtil.sub(GlobalProductCalculateUtil.getRetailOriginTotalPrice(), GlobalProductCalculateUtil.getRetailMenberTotalPrice())));
        binding.tvActualPrice.setText(Global.getDoubleMoney(GlobalProductCalculateUtil.getRetailSellTotalPrice()));
        binding.tvNumber.setText(Global.getDoubleString(GlobalProductCalculateUtil.getRetailSellTotalNum()));
        binding.couponPrice.setText(Global.getDoubleMoney(CalculateUtil.sub(GlobalProductCalculateUtil.getRetailOriginTotalPrice(), GlobalProductCalculateUtil.getRetailSellTotalPrice())));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled here so the timer cannot fire and open the start screen after this activity is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    //点击监听
    @Override
    public void onItemClick(View view, int position) {
    }

    //增加
    @Override
    public void onAddClick(View view, int position) {
        adapter.setItemColor(position);
        changeOrderData(position, 0, 1);
    }

    //减少
    @Override
    public void onLessClick(View view, int position) {
        adapter.setItemColor(position);
        changeOrderData(position, 1, 1);
    }

    @Override
    public void onNumberClick(View view, int position) {
        if (!AuthorityUtils.getInstance().isFrontAuthority("key_num_catering")) {
            ToastUtils.show("您还没有修改数量权限，请联系管理员");
            return;
        }
        adapter.setItemColor(position);
        InputNumTableDialog inputNumDialog = new InputNumTableDialog(ActivityRetailSelfGoodsList.this);
        inputNumDialog.showIntDialog();
        inputNumDialog.setNumClickListener(i -> changeOrderData(position, 3, i));
    }

    /**
     * Type 0 adds the quantity, type 1 subtracts it and any other type sets it; the position must
     * index the list from the last refreshData.
     */
    private void changeOrderData(int position, int type, int quantity) {
        RetailCartDB retailCartDB = retailCartDBS.get(position);
        if (retailCartDB != null) {
            if (type == 0) {
                retailCartDB.setQuantity(retailCartDB.getQuantity() + quantity);
            } else if (type == 1) {
                // Taking one away from a row of one deletes the row instead of leaving it at zero;
                // for example, 3 becomes 2, but 1 removes the item.
                if (retailCartDB.getQuantity() == 1) {
                    retailCartDB.setSv_p_sellprice(retailCartDB.getSv_p_unitprice());
                    retailCartDB.delete();
                    refreshData();
                    return;
                }
                retailCartDB.setQuantity(retailCartDB.getQuantity() - quantity);
            } else {
                // Setting zero resets the sell price and saves the row at quantity 0, which
                // refreshData then hides.
                if (quantity == 0) {
                    retailCartDB.setSv_p_sellprice(retailCartDB.getSv_p_unitprice());
                }
                retailCartDB.setQuantity(quantity);
            }
            retailCartDB.save();
            refreshData();
        }
    }

    /**
     * Number of taps needed to open the exit prompt.
     */
    private final int CLICK_NUM = 5;
    /**
     * Longest gap, in milliseconds, allowed between taps for them to count as one sequence.
     */
    private final int CLICK_INTERVER_TIME = 3 * 1000;
    private long lastClickTime = 0;
    private int clickNum = 0;


    /**
     * Counts logo taps that come within three seconds of each other; five such taps open the
     * password prompt.
     */
    public void nineClick() {
        //点击开始
        long currentTimeMillis = SystemClock.uptimeMillis();
        // A tap after a longer gap counts as the first of a new run but does not record its time,
        // so the next tap always continues the count.
        if (currentTimeMillis - lastClickTime > CLICK_INTERVER_TIME && lastClickTime != 0) {
            clickNum = 1;
            lastClickTime = 0;
            return;
        }
        lastClickTime = currentTimeMillis;
        // Example: taps at 0, 1, 2, 3 and 4 seconds push the count to 5 on the last one, which
        // resets the counters and shows the dialog.
        if (++clickNum == CLICK_NUM) {
            clickNum = 0;
            lastClickTime = 0;

            new MaterialDialog.Builder(mContext)
                    .canceledOnTouchOutside(false)
                    .content(Global.getResourceString(R.string.input_login_password))
                    .titleGravity(GravityEnum.CENTER)
                    .title(Global.getResourceString(R.string.input_password_login_out))
                    .positiveText(R.string.confirm)
                    .negativeColor(getResources().getColor(R.color.textColorGray))
                    .negativeText(R.string.cancel)
                    .onNegative((dialog1, which1) -> {
                    })
                    .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                    .input(Global.getResourceString(R.string.input_login_password), "", (dialog1, input) -> {
                        // The entry is compared with the login password kept in shared
                        // preferences; a mismatch only shows a toast.
                        if (input.toString().equals(MySharedPreferences.getData("login_password", ""))) {
                            // The flag is cleared before the restart dialog, so it is already off
                            // even if the user never presses OK.
                            MySharedPreferences.setData("RETAIL_AUTO_MODEL", false);
                            ShowMessageDialog showMessageDialog = new ShowMessageDialog(ActivityRetailSelfGoodsList.this);
                            showMessageDialog.show(Global.getResourceString(R.string.restart_app_to), Global.getResourceString(R.string.restart_app), true);
                            showMessageDialog.setOkListener(v -> {
                                // All local data is cleared and the task is rebuilt from the
                                // splash screen with both flags, leaving nothing of this screen on
                                // the back stack.
                                Global.clearAllDB();
                                Intent intent = new Intent(ActivityRetailSelfGoodsList.this,
                                        SplashActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                            });
                        } else
                            ToastUtils.show("密码错误!");
                    }).show();
        }
    }


    @Override
    public void handleSuccess() {
        mMemberBean = null;
        setMemberMsg(null);
        refreshData();
    }


    /**
     * Shows a text summary of the coupon, or hides the coupon box when null, and then reprices
     * through refreshData.
     */
    public void onCouponBean(CouponBean.ValuesBean mCouponBean) {
        if (mCouponBean != null) {
            binding.llCouponData.setVisibility(View.VISIBLE);
            // Type 0 shows the coupon money as a cash amount; other types show it divided by ten
            // as a discount, so 85 reads 8.5折.
            if (mCouponBean.getSv_coupon_type() == 0) {
                String couponMsg = Global.getResourceString(R.string.cash_coupon) + Global.getDoubleString(mCouponBean.getSv_coupon_money()) + "/" + Global.getResourceString(R.string.min_charge) + Global.getDoubleMoney(mCouponBean.getSv_coupon_use_conditions()) + Global.getResourceString(R.string.yuan);
                binding.tvCouponData.setText(couponMsg);

            } else {
                String couponMsg = Global.getResourceString(R.string.discount_coupon) + (mCouponBean.getSv_coupon_money() / 10.0) + "折" + "/" + Global.getResourceString(R.string.min_charge) + Global.getDoubleMoney(mCouponBean.getSv_coupon_use_conditions()) + Global.getResourceString(R.string.yuan);
                binding.tvCouponData.setText(couponMsg);
            }
        } else {
            binding.llCouponData.setVisibility(View.GONE);
        }
        refreshData();
    }

    @Override
    public void paySuccess() {
        finish();
    }

    @Override
    public void payError() {
        finish();
    }
}
