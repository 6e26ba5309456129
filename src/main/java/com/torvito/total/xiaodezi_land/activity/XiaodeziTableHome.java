/*
 * Activity that hosts a catering point-of-sale home screen. A side menu of XdzMenu entries
 * switches between fragments held in a SparseArray. On creation it starts the socket refresh,
 * registers EventBus and broadcast receivers, fetches employee and ad data, and connects to
 * SignalR. When offline mode is allowed, it also caches products for that mode and uploads stored
 * offline orders. SignalR notices are deduplicated by TraceId into noticeList, and a polling
 * thread drains that list once per second into AutoDinnerOrder. AutoDinnerOrder asks the
 * presenters for order details; onHttpSuccess receives the replies, rebuilds a table cart in
 * DinnerCartDB, prints receipts, labels and kitchen tickets, then deletes the cart. Offline orders
 * in OfflineOrderDB are resent one at a time by SearchOrders, and each success reply deletes the
 * sent row and starts the next.
 */
package com.torvito.total.xiaodezi_land.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.network.funtion.AppUpdateUtilKT;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.modulebase.widget.dialog.UpdateDialogKT;
import com.torvito.peripheral.secondscreen.SecondaryScreenDisplayKT;
import com.torvito.peripheral.sound.SoundPlay;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.application.SingleSignalr;
import com.torvito.total.constant.BarCode;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.HideMenu;
import com.torvito.total.constant.Refresh;
import com.torvito.total.constant.RefreshTableFoodCar;
import com.torvito.total.databinding.ActivityXiaodeziTableHomeBinding;
import com.torvito.total.fuzhuang_land.fragment.HandoverFragment;
import com.torvito.total.mipush.PushMessageReceiver;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.OfflineCategoryDB;
import com.torvito.total.model.database.OfflineChargingDB;
import com.torvito.total.model.database.OfflineDBUtil;
import com.torvito.total.model.database.OfflineErJiCategoryDB;
import com.torvito.total.model.database.OfflineFoodProductDB;
import com.torvito.total.model.database.OfflineOrderDB;
import com.torvito.total.model.database.OfflineSettleOrderDB;
import com.torvito.total.model.database.OfflineSpecDB;
import com.torvito.total.model.database.OfflineTasteDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.AdBean;
import com.torvito.total.model.entity.AutoDinner;
import com.torvito.total.model.entity.BaseJson3;
import com.torvito.total.model.entity.CateringChargingJson;
import com.torvito.total.model.entity.ClientInfo;
import com.torvito.total.model.entity.ConfigPay;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.NewAutoDinner;
import com.torvito.total.model.entity.NoticeInfo;
import com.torvito.total.model.entity.OperatorBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.Printer;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.model.entity.ProductSpec;
import com.torvito.total.model.entity.ProductTasteJson;
import com.torvito.total.model.entity.RechargeBody;
import com.torvito.total.model.entity.RequestPayment;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.model.entity.SaomapaiPayBean;
import com.torvito.total.model.entity.Settle;
import com.torvito.total.model.entity.SubmitOrder;
import com.torvito.total.model.entity.SystemManage;
import com.torvito.total.model.entity.XdzMenu;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.presenter.TablePresenter;
import com.torvito.total.print.background.GloablePrintSet;
import com.torvito.total.utils.AntiShakeUtil;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.FastDeductUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NetWorkUtils;
import com.torvito.total.utils.SDFileHelper;
import com.torvito.total.utils.SecondaryScreenDisplay;
import com.torvito.total.utils.SocketRefresh.SocketRefreshTable;
import com.torvito.total.utils.SystemUtil;
import com.torvito.total.utils.ThreadPoolManager;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.third_pay.LandiCashierPay;
import com.torvito.total.view.DeductSuccessDialog2;
import com.torvito.total.view.activity.ActivityLogin;
import com.torvito.total.view.activity.ActivitySelectType;
import com.torvito.total.view.activity.SplashActivity;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.base.MyActivityManager;
import com.torvito.total.view.fragment.member_land.MemberFragment;
import com.torvito.total.view.fragment.setting.SettingFragment;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.ShopDetailDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.xiaodezi_land.adapter.XdzItemAdapter;
import com.torvito.total.xiaodezi_land.fragment.DinnerFood.TableFragment;
import com.torvito.total.xiaodezi_land.fragment.FastFood.FastFoodFragment;
import com.torvito.total.xiaodezi_land.fragment.Minqing.MinqingFragment;
import com.torvito.total.xiaodezi_land.fragment.MoreFunction.MoreFragment;
import com.torvito.total.xiaodezi_land.fragment.accountBill.BillReport.BillReportFragment;
import com.torvito.total.xiaodezi_land.fragment.autoModel.AutoFoodFragment;
import com.torvito.total.xiaodezi_land.print.FoodCashVipBgPrint;
import com.torvito.total.xiaodezi_land.print.FoodLabelPrint;
import com.torvito.total.xiaodezi_land.print.FoodPrint;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.liuguangqiang.cookie.CookieBar;
import com.microsoft.signalr.OnClosedCallback;
import com.microsoft.signalr.Subscription;
import com.umeng.analytics.MobclickAgent;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.kareluo.ui.OptionMenu;
import me.kareluo.ui.PopupMenuView;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * Side-menu taps arrive through OnItemClickListener. initData fills xdzMenus and notifies the
 * adapter created in initView, so initView has to run before initData. Presenter replies come back
 * through onHttpSuccess and onHttpError, keyed by the request code each branch tests.
 */
public class XiaodeziTableHome extends BaseLandActivity implements OnItemClickListener {

    private ActivityXiaodeziTableHomeBinding binding;
    private List<XdzMenu> xdzMenus = new ArrayList<>();
    private XdzItemAdapter adapter;
    /**
     * Fragments keyed by the int constants below, not by menu position. Which fragment sits under
     * a key depends on isShowAccount() and Constant.IS_MINQING (see initView). For example,
     * without account rights and without IS_MINQING, key 2 holds HandoverFragment, key 3 holds
     * MoreFragment, and keys 4 and 5 stay empty.
     */
    private SparseArray<Fragment> fragments = new SparseArray<>();
    /**
     * Keys into fragments. initView fills them in shifted order when the account or sell-out
     * entries are absent, so a key's name does not fix which fragment it returns.
     */
    private static final int main = 0;
    private static final int huiyuan = 1;
    private static final int zhangdan = 2;
    private static final int guqing = 3;
    private static final int jiaojie = 4;
    private static final int more = 5;
    private static final int setting = 6;
    private SocketRefreshTable socketRefreshTable;
    private PushMessageReceiver messageReceiver;
    private TablePresenter presenter;
    private MainPresenter mainPresenter;
    private MemberPresenter memberPresenter;
    /**
     * Background task started by getCache that posts every OfflineSettleOrderDB row to the server;
     * onDestroy cancels it when offline mode was on.
     */
    private upLoadOfflineOrders upLoadTask;
    private IntentTable intentTable = new IntentTable();//缓存IntentTable对象，自动接单打小票的时候使用
    /**
     * Read from preferences in getCache. The connectivity receiver checks it to decide whether to
     * offer the offline restart, and onDestroy checks it before cancelling the offline tasks.
     */
    boolean allowOffline = false;//是否允许离线模式下单

    @Override
    protected void getICCardNumber(String cardId) {
        //如果是商米T2mini
        if (Global.isShangmiT2mini() && Constant.isAbleT2miniNFC) {
            searchKeyword(cardId);
        } else {
            EventBus.getDefault().post(new BarCode(Constant.isNfcReadSearch, cardId));
        }
    }

    /**
     * Looks up members by card number, using page 1 with up to 50 results. It reuses the shared
     * hashMap field, so each call overwrites the same keys. The reply is handled by the
     * requestCode 376 branch of onHttpSuccess, which uses only the first match. memberPresenter is
     * created lazily here, and that branch relies on it already existing when it calls
     * rechargeOffline.
     */
    private void searchKeyword(String keyword) {
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", 50);
        hashMap.put("SectKey", "");
        hashMap.put("Birthday", 0);
        hashMap.put("CardNo", keyword);
        if (null == memberPresenter)
            memberPresenter = new MemberPresenter(this);
        memberPresenter.getNewMemberList(hashMap);
    }

    /**
     * Handed to SocketRefreshTable in onCreate; it is constructed with the activity, so it is
     * created on the thread that builds the activity.
     */
    private MyHandler handler = new MyHandler(this);
    /**
     * Counts "token invalidation" broadcasts so only the first one opens the login screen; later
     * ones only increase the count.
     */
    private int exit_times = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pay helper is initialised and signed in only when its cashier app is installed;
        // initPay has to come before signIn.
        if (LandiCashierPay.getInstance(this).isAppInstalled()) {
            //签到之前先初始化
            LandiCashierPay.getInstance(this).initPay();
            LandiCashierPay.getInstance(this).signIn();//要签到一下
        }
        // The socket is given the activity's handler. A message with what 200 from it becomes a
        // Refresh event (see MyHandler). StopSocket in onDestroy shuts it down.
        socketRefreshTable = new SocketRefreshTable(handler);
        socketRefreshTable.initEmitter(Login.getInstance().getUserInfo().getUser_id());
        socketRefreshTable.initSocket();
        socketRefreshTable.initSocketPaySuccess();
        // EventBus refuses to register the same subscriber twice, so registration is guarded in
        // case this runs again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (null == presenter) {
            presenter = new TablePresenter(this);
        }
        if (null == mainPresenter) {
            mainPresenter = new MainPresenter(this);
        }
        //注册广播监听网络变化、token失效等
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction("GET_CACHE");
        intentFilter.addAction("token invalidation");
        intentFilter.addAction("handover_exit");//交接班点击了退出
        // Not exported, so only broadcasts sent from inside this app reach mReceiver. It handles
        // connectivity changes, cache refresh, token expiry and handover exit.
        ContextCompat.registerReceiver(this, this.mReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        messageReceiver = new PushMessageReceiver();
        IntentFilter intentFilter2 = new IntentFilter();
        registerReceiver(messageReceiver, intentFilter2);
        // Fetches the employee page list with the current access token; the reply is handled
        // outside the branches shown in onHttpSuccess.
        presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());
        //获得广告图
        presenter.getAdConfigList();
        // Builds the offline product cache and uploads stored settle orders, but only when
        // ALLOW_OFFLINE is set.
        getCache();
        //登录进入时设置备用金
        if (getIntent().getBooleanExtra("isLogin", false)) {
            // Offered only when the activity was started with isLogin true, so returning to this
            // screen later does not ask for the backup cash again.
            showBackupCash();
        }
        //启动信号
        executorService = Executors.newFixedThreadPool(1);
        toSignalr();
        // Receives Constant.SETTING_MAIN_HOST broadcasts and registers this device with SignalR as
        // master or not, based on the isMaster extra.
        signalrReceive = new SignalrReceive();
        IntentFilter signalRFilter = new IntentFilter();
        signalRFilter.addAction(Constant.SETTING_MAIN_HOST);
        ContextCompat.registerReceiver(this, signalrReceive, signalRFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // Starts the endless once-per-second loop that drains noticeList into AutoDinnerOrder.
        startGetDataByNotice();
    }

    /**
     * Recharge body and member found by the card lookup. They are kept in fields because the
     * requestCode 25 branch prints the deduction receipt from them after the recharge call
     * returns.
     */
    private RechargeBody body;
    private MemberBean2.DataBean.DatasBean listBean;
    private String memberLimit;//充值余额最低限制

    @Override
    public void onHttpSuccess(int requestCode, Message message) {
        super.onHttpSuccess(requestCode, message);
        if (requestCode == 458) {
            SaomapaiPayBean saomapaiPayBean = (SaomapaiPayBean) message.obj;
            // A table-less paid order is printed as a settlement bill with isOpenTable false.
            dealDinner2(saomapaiPayBean, "结账单", false);//付款后自动接单
        } else if (requestCode == 91) {
            AutoDinner autoDinner = (AutoDinner) message.obj;
        } else if (requestCode == 92) {
            AutoDinner autoDinner = (AutoDinner) message.obj;
        } else if (requestCode == 93) {
            AutoDinner autoDinner = (AutoDinner) message.obj;
        } else if (requestCode == 15 || requestCode == 3) {
            //结算 / 扫码付款
            // Only the submitted offline order is deleted, then the next one is sent; the carts
            // are cleared and the table screen is told to refresh.
            LitePal.deleteAll(FoodCartDB.class);
            //通知桌台改状态
            EventBus.getDefault().post(new RefreshTableFoodCar(215));
            // uploadingOrder is set only by SearchOrders. Deleting the row and clearing the field
            // before calling SearchOrders again matters: SearchOrders returns at once while the
            // field is non-null, so the next stored order would never be sent otherwise.
            if (uploadingOrder != null) {
                uploadingOrder.delete();
                uploadingOrder = null;
                SearchOrders();
            }
        } else if (requestCode == 4) {
            //缓存产品一级大类
            ProductCategory productCategory = (ProductCategory) message.obj;
            //保存到数据库
            List<OfflineCategoryDB> categoryDBList = OfflineDBUtil.saveCategory(productCategory);
            // Every category except the one with id "-1" triggers a subcategory request, answered
            // by the requestCode 444 branch. For categories with ids -1, 7 and 9, two requests go
            // out, for 7 and 9.
            for (OfflineCategoryDB offlineCategoryDB : categoryDBList) {
                if (offlineCategoryDB.getProductcategory_id().equals("-1"))
                    continue;
                //存储二级大类数据
                presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), offlineCategoryDB.getProductcategory_id());
            }
        } else if (requestCode == 444) {
            //缓存二级分类
            ErJiCategory erJiCategory = (ErJiCategory) message.obj;
            //保存到数据库
            OfflineDBUtil.SaveErJiCategory(erJiCategory);
        } else if (requestCode == 5) {
            // Saves one page of products and either asks for the next page or, once a page comes
            // back empty, starts the attribute task.
            handleProduct(message);
        } else if (requestCode == 39) {
            //缓存操作员数据
            OperatorBean operatorBean = (OperatorBean) message.obj;
            OfflineDBUtil.saveOperator(operatorBean);
        } else if (requestCode == 9) {
            //缓存支付数据
            ConfigPay configPay = (ConfigPay) message.obj;
            OfflineDBUtil.savePayMethod(configPay);
        } else if (requestCode == 244) {//广告图
            AdBean adBean = (AdBean) message.obj;
            SDFileHelper sdFileHelper = new SDFileHelper(this, adBean);
        } else if (requestCode == 376) {
            //根据卡号查询会员
            MemberBean2 memberBean = (MemberBean2) message.obj;
            List<MemberBean2.DataBean.DatasBean> list = memberBean.getData().getDatas();
            if (list != null && list.size() > 0) {
                // Only the first member returned for the card is used, even if the page holds
                // several.
                listBean = list.get(0);
                //检查会员数据
                if (FastDeductUtils.checkMemberInfo2(listBean))
                    return;
                // The minimum balance is kept in preferences as text, defaulting to "0". A
                // non-numeric stored value would make parseDouble throw.
                memberLimit = MySharedPreferences.getData("Member_limit", "0");
                double aDouble = Double.parseDouble(memberLimit);
                // A member is rejected when the available balance is zero or less, or below the
                // limit. With a limit of 10, a balance of 8 shows the no-balance toast and nothing
                // is charged; a balance of 12 goes on to the recharge.
                if (listBean.getSv_mw_availableamount() <= 0 || listBean.getSv_mw_availableamount() < aDouble) {
                    ToastUtils.show(Global.getResourceString(R.string.no_balance_enable));
                    return;
                }
                //获取快捷抵扣充值的body
                body = FastDeductUtils.getBody2(listBean, aDouble);
                // memberPresenter is non-null here because this branch only runs for the reply to
                // searchKeyword, which created it.
                memberPresenter.rechargeOffline(Login.getInstance().getValues().getAccess_token(), body);
            } else {
                ToastUtils.show(getString(R.string.no_this_member));
            }

        } else if (requestCode == 25) {
            //打印会员储值单
            FastDeductUtils.printRechargeOrder(listBean, body);
            // Prints the stored-value receipt from the listBean and body saved by the card lookup,
            // then shows the deduction result together with the limit text.
            DeductSuccessDialog2 deductSuccessDialog2 = new DeductSuccessDialog2(this);
            deductSuccessDialog2.showDialog(listBean, memberLimit);
            deductSuccessDialog2.setOnItemClickListener(view1 -> {
            });
        } else if (requestCode == 269) {
            //返回成功后，弹窗
            dismissLoading();
            ToastUtils.show("备用金设置成功");
        } else if (requestCode == 443) {
            //获取最新主机名
            BaseJson3 data = (BaseJson3) message.obj;
            // The device registers as SignalR master only when the server's main host equals this
            // device's id. A missing or empty host registers it as non-master.
            if (data != null && !TextUtils.isEmpty(data.getData()) && data.getData().equals(SystemUtil.getDevID())) {
                toRegisterSignalr(true);
            } else {
                toRegisterSignalr(false);
            }
        } else if (requestCode == 452) {
            //待接单
            NewAutoDinner newAutoDinner = (NewAutoDinner) message.obj;
            Log.e("dev6开始打印", "dev6开始打印");
            // printBack is the value last set by AutoDinnerOrder. When it is false the order is
            // printed as a guest bill, otherwise as a pending-order ticket; both open the table.
            if (!printBack) {
                dealDinner(newAutoDinner, "宾客单", true);
            } else {
                dealDinner(newAutoDinner, "待接单", true);
            }

        } else if (requestCode == 453 || requestCode == 468) {
            //加菜单
            NewAutoDinner newAutoDinner = (NewAutoDinner) message.obj;
            Log.e("dev5开始打印", "dev5开始打印");
            // Both add-dish reply codes are printed as an add-on ticket without opening the table.
            dealDinner(newAutoDinner, "加菜单", false);
        } else if (requestCode == 454) {
            //结算单
            NewAutoDinner newAutoDinner = (NewAutoDinner) message.obj;
            Log.e("dev4开始打印", "dev4开始打印");
            // Settlement replies print as a settlement bill. Errors for this code are not toasted
            // in onHttpError.
            dealDinner(newAutoDinner, "结账单", false);

        }
    }

    @Override
    public void onHttpError(int requestCode, String msg, String errorMsg) {
        super.onHttpError(requestCode, msg, errorMsg);
        dismissLoading();
        if (requestCode == 15 || requestCode == 3) {
            // On error the carts are still cleared; the failed offline order is kept and retried
            // on the next upload.
            uploadingOrder = null;
            LitePal.deleteAll(FoodCartDB.class);
            EventBus.getDefault().post(new RefreshTableFoodCar(215));
        } else if (requestCode == 269) {
            ToastUtils.show("备用金设置失败");
        } else if (requestCode != 454) {
            ToastUtils.show(msg + errorMsg);
        }
    }

    /**
     * Turns a server order into a temporary cart so the print helpers can read it. The table's
     * DinnerCartDB rows are deleted first so only this order remains. intentTable is filled from
     * the order header, and one row is saved per item with its prices split into base, taste and
     * extra parts. The cash receipt, labels and (when printBack) kitchen tickets are printed, and
     * then the table's rows are deleted again. An order with no items only logs.
     */
    private void dealDinner(NewAutoDinner autoDinner, String printType, boolean isOpenTable) {
        if (autoDinner.getData().getPrlist() != null && autoDinner.getData().getPrlist().size() > 0) {
            //清除该桌台本地的购物车信息
            LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?",
                    String.valueOf(autoDinner.getData().getSv_table_id()));
            // Replaced on each call; the print helpers read table id, order number and remark from
            // this shared field, so it must be filled before printing.
            intentTable = new IntentTable();
            intentTable.setOpen_date(autoDinner.getData().getOrder_datetime());
            intentTable.setOrder_money(autoDinner.getData().getOrder_money());
            intentTable.setTableName(autoDinner.getData().getSv_catering_grade());
            intentTable.setTableId(String.valueOf(autoDinner.getData().getSv_table_id()));
            intentTable.setDinePeople(autoDinner.getData().getSv_person_num());
            intentTable.setSv_order_nober_id(autoDinner.getData().getOrder_running_id());
            intentTable.setHandleStyle(2);
            intentTable.setRemark(autoDinner.getData().getSv_remarks());
            List<NewAutoDinner.DataDTO.PrlistDTO> prlist = autoDinner.getData().getPrlist();
            if (prlist != null && prlist.size() > 0) {
                for (NewAutoDinner.DataDTO.PrlistDTO autoDinnerDataBean : prlist) {
                    //保存购物车数据信息
                    DinnerCartDB cartDB = new DinnerCartDB();
                    cartDB.setCategory_id(String.valueOf(autoDinnerDataBean.getProductcategory_id()));
                    cartDB.setCategory_name(Global.getNoNullString(String.valueOf(autoDinnerDataBean.getSv_pc_name())));
                    cartDB.setSubCategoryId(String.valueOf(autoDinnerDataBean.getProductsubcategory_id()));
                    cartDB.setSv_table_id(autoDinner.getData().getSv_table_id());
                    //加菜单
                    if (printType.equals("加菜单")) {
                        cartDB.setIsAdd("1");
                    } else {
                        //product_id > 0 的正常菜标记为0
                        if (autoDinnerDataBean.getProduct_id() > 0) {
                            cartDB.setIsAdd("0");
                        } else {
                            //其余标记为-1
                            cartDB.setIsAdd("-1");
                        }
                    }
                    cartDB.setProduct_id(autoDinnerDataBean.getProduct_id());
                    cartDB.setSv_without_product_id(autoDinnerDataBean.getSv_without_product_id());
                    cartDB.setSv_p_name(autoDinnerDataBean.getProduct_name());
                    cartDB.setSv_p_barcode(autoDinnerDataBean.getSv_p_barcode());
                    cartDB.setSv_p_images(autoDinnerDataBean.getSv_p_images());
                    // With pricing method 1 the weight becomes the quantity, so 0.5 kg is stored
                    // as quantity 0.5; any other method stores the item count.
                    int method = autoDinnerDataBean.getSv_pricing_method();
                    cartDB.setSv_pricing_method(method);
                    if (method == 1) {
                        //设置重量计价数量
                        cartDB.setQuantity(autoDinnerDataBean.getSv_p_weight());
                    } else {
                        //设置数量
                        cartDB.setQuantity(autoDinnerDataBean.getProduct_num());
                    }
                    cartDB.setSv_p_storage(autoDinnerDataBean.getSv_p_storage());
                    cartDB.setSelect_member_price(autoDinnerDataBean.getSv_p_memberprice());
                    cartDB.setSv_p_member_unitprice(autoDinnerDataBean.getSv_p_memberprice());
                    cartDB.setSv_p_unit(autoDinnerDataBean.getSv_p_unit());
                    cartDB.setRemark(autoDinnerDataBean.getSv_remark());
                    cartDB.setSv_product_type(autoDinnerDataBean.getSv_product_type());
                    //组合商品时，取第一个子商品的打印机
                    if (autoDinnerDataBean.getSv_product_type() == 2) {
                        cartDB.setCombination_new(autoDinnerDataBean.getCombination_new());
                        List<CombinationDB> combinationDBList = JSONArray.parseArray(autoDinnerDataBean.getCombination_new(), CombinationDB.class);
                        if (null != combinationDBList && combinationDBList.size() > 0) {
                            for (CombinationDB combinationDB : combinationDBList) {
                                cartDB.setSv_printer_ip(combinationDB.getSv_printer_ip());
                                break;
                            }
                        }
                    } else {
                        cartDB.setSv_printer_ip(autoDinnerDataBean.getSv_printer_ip());
                    }

                    cartDB.setSv_product_is_give(autoDinnerDataBean.isSv_product_is_give());
                    cartDB.setSv_is_cross_food(autoDinnerDataBean.isSv_is_cross_food());
                    cartDB.setSv_is_rouse(autoDinnerDataBean.getSv_is_rouse());
                    cartDB.setSv_is_select(autoDinnerDataBean.isSv_is_select());
                    cartDB.setSv_select_remaining(autoDinnerDataBean.getSv_select_remaining());
                    cartDB.setSv_product_integral(autoDinnerDataBean.getSv_product_integral());
                    List<Taste> tasteList = new ArrayList<>();
                    // Running total of taste surcharges for one unit of this item, subtracted from
                    // the item price below.
                    double taste_unit_price = 0;

                    //解析口味信息
                    List<ProductTasteJson> productTasteJsonlist = JSONArray.parseArray(autoDinnerDataBean.getProductTasteJson(), ProductTasteJson.class);
                    if (null != productTasteJsonlist && productTasteJsonlist.size() > 0) {
                        for (ProductTasteJson productTasteJson : productTasteJsonlist) {
                            double tastePrice = productTasteJson.getSv_taste_price();
                            Taste taste = new Taste();
                            taste.setIsChecked(true);
                            taste.setName(productTasteJson.getSv_taste_name());
                            taste.setPrice(tastePrice);
                            taste.setSv_newspec_algorithm(0);
                            taste.setSv_taste_id(productTasteJson.getSv_taste_id());
                            tasteList.add(taste);
                            taste_unit_price += tastePrice;
                        }
                        cartDB.setTasteList(tasteList);
                    }

                    // Entries with an empty name are skipped. Type 0 entries become checked
                    // Charging rows whose prices add to repair_extra_price. Any other type becomes
                    // a Spec row whose price is not added to any total, and marks hasSpec.
                    List<CateringChargingJson> cateringChargingJsonlist = JSONArray.parseArray(autoDinnerDataBean.getCateringChargingJson(), CateringChargingJson.class);
                    if (null != cateringChargingJsonlist && cateringChargingJsonlist.size() > 0) {
                        List<Charging> productChargings = new ArrayList<>();
                        List<Spec> productSpecs = new ArrayList<>();
                        double repair_extra_price = 0;
                        boolean hasSpec = false;
                        for (CateringChargingJson chargingjson : cateringChargingJsonlist) {
                            if (!TextUtils.isEmpty(chargingjson.getSv_taste_name())) {
                                double fee = chargingjson.getSv_taste_price();
                                if (chargingjson.getSv_charging_type() == 0) {
                                    Charging charging = new Charging();
                                    charging.setSv_taste_id(chargingjson.getSv_taste_id());
                                    charging.setPrice(fee);
                                    charging.setName(chargingjson.getSv_taste_name());
                                    charging.setSv_newspec_algorithm(chargingjson.getSv_charging_type());
                                    charging.setChecked(true);
                                    productChargings.add(charging);
                                    repair_extra_price += fee;
                                } else {
                                    Spec spec = new Spec();
                                    spec.setSv_taste_id(chargingjson.getSv_taste_id());
                                    spec.setPrice(fee);
                                    spec.setName(chargingjson.getSv_taste_name());
                                    spec.setSv_newspec_algorithm(chargingjson.getSv_charging_type());
                                    spec.setChecked(true);
                                    productSpecs.add(spec);
                                    hasSpec = true;
                                }
                            }
                        }

                        //有规格时
                        if (hasSpec) {
                            cartDB.setSv_newspec_algorithm(1);
                        } else {
                            //只有加料时
                            cartDB.setSv_newspec_algorithm(0);
                        }
                        cartDB.setChargingList(productChargings);
                        cartDB.setSpecList(productSpecs);
                        //每件口味加价单价
                        cartDB.setSv_p_taste_unitprice(CalculateUtil.add(taste_unit_price, repair_extra_price));
                        //每件产品单价（不包含口味加价金额）（不包含手输差价）  = 商品单价 - 口味加价
                        cartDB.setSv_p_unitprice(CalculateUtil.sub(autoDinnerDataBean.getProduct_price(), CalculateUtil.add(taste_unit_price, repair_extra_price)));
                        //手输差异金额（所有产品的手输差异金额）  =  减 口味加价
                        cartDB.setChange_money(CalculateUtil.sub(autoDinnerDataBean.getProduct_price(), CalculateUtil.add(taste_unit_price, repair_extra_price)));
                        //每件产品实际销售单价（不包含口味加价金额）（包含手输差价）              // = 商品单价 - 口味加价
                        cartDB.setSv_p_sellprice(CalculateUtil.sub(autoDinnerDataBean.getProduct_price(), CalculateUtil.add(taste_unit_price, repair_extra_price)));
                    } else {
                        // Without extras only tastes are subtracted, so an item price of 20 with
                        // tastes of 3 stores 17 for the unit price, change amount and sell price.
                        cartDB.setSv_p_taste_unitprice(taste_unit_price);
                        cartDB.setSv_p_unitprice(CalculateUtil.sub(autoDinnerDataBean.getProduct_price(), taste_unit_price));
                        //手输差异金额（所有产品的手输差异金额）  =  减 口味加价
                        cartDB.setChange_money(CalculateUtil.sub(autoDinnerDataBean.getProduct_price(), taste_unit_price));
                        cartDB.setSv_p_sellprice(CalculateUtil.sub(autoDinnerDataBean.getProduct_price(), taste_unit_price));
                    }
                    // Each row is saved under the order's table id, the same id placed in
                    // intentTable, which ties the rows to the print calls below.
                    cartDB.save();
                }
                // Printing order: cash receipt (plus a delivery slip for shipping method 1), then
                // labels, then kitchen tickets. All of it runs before the rows are deleted.
                cashSettlePrint(printType, autoDinner, isOpenTable);
                //加标签打印
                FoodLabelPrint.printLabel(intentTable);
                // Kitchen tickets only when printBack is true. Add-on orders use the add-on
                // layout; settlement and every other type use PrintDinnerFoodSaoma.
                if (printBack) {
                    if (printType.equals("结账单")) {
                        FoodCashVipBgPrint.PrintDinnerFoodSaoma(intentTable, "");
                    } else if (printType.equals("加菜单")) {
                        FoodCashVipBgPrint.PrintDinnerFoodAdd(intentTable, "");
                    } else {
                        FoodCashVipBgPrint.PrintDinnerFoodSaoma(intentTable, "");
                    }
                }

            }
            //删除本地缓存的购物车信息
            LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?",
                    String.valueOf(autoDinner.getData().getSv_table_id()));
        } else {
            // Reached when the order has no item list; nothing is deleted or printed.
            Log.i("TAG", "dealDinner: 还没有拿到自动接单信息！");
        }
    }

    /**
     * Prints a paid order that has no table. Its rows are stored under table id "-2", and any
     * earlier "-2" rows are cleared first. Each row keeps only the name, quantity and unit price.
     * Unlike dealDinner, the kitchen tickets here do not depend on printBack. The rows are not
     * deleted afterwards and stay until the next call clears table "-2".
     */
    private void dealDinner2(SaomapaiPayBean autoDinner, String printType, boolean isOpenTable) {
        if (autoDinner.getData().getList() != null && autoDinner.getData().getList().size() > 0) {
            //清除本地自动接单订单信息
            LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", "-2");

            intentTable = new IntentTable();
            SaomapaiPayBean.DataDTO data = autoDinner.getData();
            intentTable.setOpen_date(data.getOrder_datetime());
            intentTable.setOrder_money(data.getOrder_receivable());
            intentTable.setSv_order_nober_id(data.getOrder_running_id());
            intentTable.setHandleStyle(2);
            intentTable.setTableId("-2");//没有桌台，特殊标识
            List<SaomapaiPayBean.DataDTO.ListDTO> prlist = data.getList();
            if (prlist != null && prlist.size() > 0) {
                for (SaomapaiPayBean.DataDTO.ListDTO autoDinnerDataBean : prlist) {
                    //保存购物车数据信息
                    DinnerCartDB cartDB = new DinnerCartDB();
                    cartDB.setSv_table_id("-2");//没有桌台，特殊标识
                    cartDB.setIsAdd("0");
                    cartDB.setSv_p_name(autoDinnerDataBean.getProduct_name());
                    cartDB.setQuantity(autoDinnerDataBean.getProduct_num());
                    cartDB.setSv_p_sellprice(autoDinnerDataBean.getProduct_unitprice());
                    cartDB.save();
                }

                // The cash receipt comes first, then labels, then kitchen tickets, all reading the
                // "-2" rows just saved.
                cashSettlePrint2(printType, autoDinner, isOpenTable);
                //加标签打印
                FoodLabelPrint.printLabel(intentTable);
                if (printType.equals("结账单")) {
                    FoodCashVipBgPrint.PrintDinnerFoodSaoma(intentTable, "");
                } else if (printType.equals("加菜单")) {
                    FoodCashVipBgPrint.PrintDinnerFoodAdd(intentTable, "");
                } else {
                    FoodCashVipBgPrint.PrintDinnerFoodSaoma(intentTable, "");
                }
            }
        } else {
            Log.i(TAG, "dealDinner: 还没有拿到自动接单信息！");
        }
    }

    //自动接单结算单打印
    private void cashSettlePrint(String printType, NewAutoDinner autoDinner, boolean isOpenTable) {
        // Fills the print bean from the order header. The member is null and the print time is the
        // device's current time, not the order time. Coupon, freight, payment and recipient fields
        // come straight from the order, and the recipient phone and name fill both the receive and
        // contact fields.
        PrintInfoBean printInfoBean = new PrintInfoBean();
        printInfoBean.setMemberBean(null);
        printInfoBean.setOrderNumber(intentTable.getSv_order_nober_id());
        printInfoBean.setPrintType(printType);
        printInfoBean.setOrderTime(DateUtil.getDateTime(new Date()));
        printInfoBean.setZhifupinzheng("");
        printInfoBean.setRemark(intentTable.getRemark());
        printInfoBean.setContext(this);
        //小票打印总额
        printInfoBean.setTotalPrice(autoDinner.getData().getOrder_money());
        printInfoBean.setCouponID(autoDinner.getData().getSv_coupon_id());
        printInfoBean.setCouponType(autoDinner.getData().getSv_coupon_type());
        printInfoBean.setCouponInfo(autoDinner.getData().getSv_coupon_money());
        printInfoBean.setYunfei(autoDinner.getData().getSv_move_freight());
        printInfoBean.setPayMethod(autoDinner.getData().getOrder_payment());
        printInfoBean.setReceive_name(autoDinner.getData().getRecipient_name());
        printInfoBean.setShopMethod(autoDinner.getData().getSv_shipping_methods());
        printInfoBean.setReceive_phone(autoDinner.getData().getRecipient_phone());
        printInfoBean.setReceive_address(autoDinner.getData().getRecipient_address());
        printInfoBean.setContact_phone(autoDinner.getData().getRecipient_phone());
        printInfoBean.setContact_name(autoDinner.getData().getRecipient_name());
        FoodPrint.DinnerFoodOnlineSettlePrint(printInfoBean, intentTable);
        //如果是外卖，那么还要打印一个外卖单
        if (autoDinner.getData().getSv_shipping_methods() == 1) {
            FoodPrint.DinnerFoodSettleDeliveryPrint(printInfoBean, intentTable);
        }
    }

    /**
     * Builds the receipt for a table-less order; the total printed is the order's receivable
     * amount.
     */
    private void cashSettlePrint2(String printType, SaomapaiPayBean newAutoDinner, boolean isOpenTable) {
        PrintInfoBean printInfoBean = new PrintInfoBean();
        printInfoBean.setMemberBean(null);
        printInfoBean.setOrderNumber(intentTable.getSv_order_nober_id());
        printInfoBean.setPrintType(printType);
        printInfoBean.setOrderTime(DateUtil.getDateTime(new Date()));
        printInfoBean.setZhifupinzheng("");
        printInfoBean.setRemark(intentTable.getRemark());
        printInfoBean.setTotalPrice(newAutoDinner.getData().getOrder_receivable());
        printInfoBean.setContext(this);
        try {
            // The extra receipt fields are filled only when PRINT_JIFEN_QRCODE is on. SPCODE and
            // SKTNO come from the user's sv_others_property JSON. getString throws when either key
            // is missing; the catch then skips the remaining extra fields, but the receipt is
            // still printed below.
            if (Constant.PRINT_JIFEN_QRCODE) {
                if (!TextUtils.isEmpty(Login.getInstance().getUserInfo().getSv_others_property())) {
                    JSONObject jsonObject = new JSONObject(Login.getInstance().getUserInfo().getSv_others_property());
                    String spCode = jsonObject.getString("SPCODE");
                    String sktNo = jsonObject.getString("SKTNO");
                    // An empty code is stored as "" rather than left unset.
                    if (!TextUtils.isEmpty(spCode)) {
                        printInfoBean.setSPCODE(spCode);
                    } else {
                        printInfoBean.setSPCODE("");
                    }
                    if (!TextUtils.isEmpty(sktNo)) {
                        printInfoBean.setSKTNO(sktNo);
                    } else {
                        printInfoBean.setSKTNO("");
                    }
                }
                // JLBH and JYSJ both take the print time set above.
                printInfoBean.setJLBH(printInfoBean.getOrderTime());
                printInfoBean.setJYSJ(printInfoBean.getOrderTime());

                // The payment line is added only when a payment method is named and the receivable
                // is above zero; a zero-amount order gets no SKFS1.
                if (!TextUtils.isEmpty(newAutoDinner.getData().getOrder_payment()) && newAutoDinner.getData().getOrder_receivable() > 0)
                    printInfoBean.setSKFS1(Global.getPayType(newAutoDinner.getData().getOrder_payment()) + ":" + Global.getDoubleMoney(newAutoDinner.getData().getOrder_receivable()));

                printInfoBean.setXSJE(Global.getDoubleMoney(newAutoDinner.getData().getOrder_receivable()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        printInfoBean.setPayMethod(newAutoDinner.getData().getOrder_payment());
        FoodPrint.DinnerFoodOnlineSettlePrint(printInfoBean, intentTable);
    }

    //是否打印后厨单
    private boolean printBack = true;

    /**
     * Only offered when the store's cash-money setting is on. The entered value is formatted with
     * getDoubleMoney before it is sent, and the requestCode 269 reply or error shows the outcome.
     */
    private void showBackupCash() {
        if (Login.getInstance().getUserInfo().getUserconfig().isSv_store_cashmoney_enable()) {
            InputNumTableDialog inputNumDialog = new InputNumTableDialog(this);
            inputNumDialog.showFloatDialog("设置交接班备用金", "请输入交接班备用金");
            inputNumDialog.setMoneyClickListener(moneyValue -> {
                showLoading();
                presenter.setCashMoney(Login.getInstance().getValues().getAccess_token(), Global.getDoubleMoney(moneyValue));
            });
        }
    }

    /**
     * The single-thread pool created in onCreate that runs SignalrRunnable.
     */
    private ExecutorService executorService;

    @Subscribe
    public void onEvent(HideMenu event) {
        if (event.status == 331) {
            if (binding.llSideMenu.getVisibility() == View.VISIBLE) {
                binding.llSideMenu.setVisibility(View.GONE);
            } else {
                binding.llSideMenu.setVisibility(View.VISIBLE);
            }
        }
    }

    //缓存产品数据
    private void getCache() {
        //先获取是否可以使用离线模式，如果可以，再执行数据存储操作
        allowOffline = MySharedPreferences.getData("ALLOW_OFFLINE", false);
        // The subcategory, product, taste, extra-price and spec tables are emptied before
        // refetching so old rows do not mix with new ones. Categories go through the requestCode 4
        // and 444 branches. Products are paged through handleProduct, which then starts the
        // attribute task. The upload task runs in parallel. The GET_CACHE broadcast runs this
        // method again.
        if (allowOffline) {
            //清空二级目录，商品，口味，附加价格，规格
            LitePal.deleteAll(OfflineErJiCategoryDB.class);
            LitePal.deleteAll(OfflineFoodProductDB.class);
            //产品口味
            LitePal.deleteAll(OfflineTasteDB.class);
            //附加价格
            LitePal.deleteAll(OfflineChargingDB.class);
            //规格
            LitePal.deleteAll(OfflineSpecDB.class);
            //大类信息
            presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
            //获取商品信息
            getProduct(1);
            //获取模块配置信息
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
            //上传离线订单
            upLoadTask = new upLoadOfflineOrders();
            // Each call creates a new task. execute runs it in the background, and its network
            // calls finish after doInBackground returns.
            upLoadTask.execute();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_xiaodezi_table_home);

        //判断是否开启了自动模式
        boolean retail_auto_model = MySharedPreferences.getData("RETAIL_AUTO_MODEL", false);
        int auto_model_screen_type = MySharedPreferences.getData("AUTO_MODEL_SCREEN_TYPE", 0);
        // In auto mode, screen type 0 puts AutoFoodFragment under the main key. Any other type
        // opens ActivitySelectType and leaves the main key empty, so the setFragment call below
        // does nothing. The side menu is hidden in both cases.
        if (retail_auto_model) {
            if (auto_model_screen_type == 0) {
                fragments.put(main, new AutoFoodFragment());
            } else {
                startActivity(new Intent(XiaodeziTableHome.this, ActivitySelectType.class));
            }
            binding.llSideMenu.setVisibility(View.GONE);
        } else {
            // A SV_DETAIL_VALUE of 1 makes the main screen fast food; any other value uses the
            // table screen.
            if (Constant.SV_DETAIL_VALUE == 1) {
                fragments.put(main, new FastFoodFragment());
            } else {
                fragments.put(main, new TableFragment());
            }

            //非自动模式下
            binding.llSideMenu.setVisibility(View.VISIBLE);
        }

        fragments.put(huiyuan, new MemberFragment());
        // Keys are filled in the same order initData adds menu entries. With account rights and
        // IS_MINQING, keys 2 to 5 hold bill, sell-out, handover and more. With account rights but
        // no IS_MINQING, handover and more move to keys 3 and 4.
        if (isShowAccount()) {
            fragments.put(zhangdan, new BillReportFragment());
            if (Constant.IS_MINQING) {
                fragments.put(guqing, new MinqingFragment());
                fragments.put(jiaojie, new HandoverFragment());
                fragments.put(more, new MoreFragment());
            } else {
                fragments.put(guqing, new HandoverFragment());
                fragments.put(jiaojie, new MoreFragment());
            }
        } else {
            if (Constant.IS_MINQING) {
                fragments.put(zhangdan, new MinqingFragment());
                fragments.put(guqing, new HandoverFragment());
                fragments.put(jiaojie, new MoreFragment());
            } else {
                fragments.put(zhangdan, new HandoverFragment());
                fragments.put(guqing, new MoreFragment());
            }
        }
        fragments.put(setting, new SettingFragment());

        // Opens the main fragment at start; if the main key is empty, setFragment returns without
        // a transaction.
        setFragment(fragments.get(main));

        binding.rvMenuList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new XdzItemAdapter(xdzMenus);
        binding.rvMenuList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        try {
            Login.setInstance((Login) MySharedPreferences.getObjectData(Login.sharedPreferences));
            Printer.setInstance((Printer) MySharedPreferences.getObjectData(Printer.sharedPreferences));
            SystemManage.setInstance((SystemManage) MySharedPreferences.getObjectData(SystemManage.sharedPreferences));

            Login.UserInfoBean userInfo = Login.getInstance().getUserInfo();

            if (userInfo != null) {
                binding.tvUsername.setText(userInfo.getSv_ul_name());
                UIUtils.setAllImgPath(userInfo.getSv_us_logo(), binding.ivAvatar, R.mipmap.huiyuan, 100);
            } else {
                ToastUtils.show("没有拿到用户信息");
            }

            if (Printer.getInstance().getValues() != null) {
                for (Printer.ValuesBean valuesBean : Printer.getInstance().getValues()) {
                    GloablePrintSet.addPrinter(valuesBean.getSv_printer_ip(), this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Menu entries are added in a fixed order: main, member, bill (with account rights),
        // sell-out (IS_MINQING only), more, settings. onItemClick finds the fragment by the daihao
        // tag, not by position.
        if (Constant.SV_DETAIL_VALUE == 1) {
            XdzMenu xdzMenu = new XdzMenu();
            xdzMenu.setName(Global.getResourceString(R.string.fast_food));
            xdzMenu.setDaihao("快餐");
            xdzMenu.setIcon(R.mipmap.icon_food);
            xdzMenus.add(xdzMenu);
        } else {
            XdzMenu xdzMenu = new XdzMenu();
            xdzMenu.setName(Global.getResourceString(R.string.dinner));
            xdzMenu.setDaihao("正餐");
            xdzMenu.setIcon(R.mipmap.icon_table);
            xdzMenus.add(xdzMenu);
        }

        XdzMenu xdzMenu2 = new XdzMenu();
        xdzMenu2.setName(Global.getResourceString(R.string.member));
        xdzMenu2.setDaihao("会员");
        xdzMenu2.setIcon(R.mipmap.ic_menu_member);
        xdzMenus.add(xdzMenu2);

        // Uses the same rights test as isShowAccount, so the bill entry appears exactly when
        // initView placed BillReportFragment under the bill key.
        if (isShowAccount()) {
            XdzMenu xdzMenu22 = new XdzMenu();
            xdzMenu22.setName(Global.getResourceString(R.string.account));
            xdzMenu22.setDaihao("账单");
            xdzMenu22.setIcon(R.mipmap.ic_menu_account_bill);
            xdzMenus.add(xdzMenu22);
        }

        if (Constant.IS_MINQING) {
            XdzMenu xdzMenu3 = new XdzMenu();
            xdzMenu3.setName(Global.getResourceString(R.string.sell_out));
            xdzMenu3.setDaihao("沽清");
            xdzMenu3.setIcon(R.mipmap.icon_guqing);
            xdzMenus.add(xdzMenu3);
        }

        XdzMenu xdzMenu4 = new XdzMenu();
        xdzMenu4.setName(Global.getResourceString(R.string.more));
        xdzMenu4.setDaihao("更多");
        xdzMenu4.setIcon(R.mipmap.ic_menu_more);
        xdzMenus.add(xdzMenu4);

        XdzMenu xdzMenu5 = new XdzMenu();
        xdzMenu5.setName(Global.getResourceString(R.string.setting));
        xdzMenu5.setDaihao("设置");
        xdzMenu5.setIcon(R.mipmap.ic_menu_setting);
        xdzMenus.add(xdzMenu5);

        adapter.notifyDataSetChanged();

        // Highlights the first entry, which matches the main fragment shown by initView.
        adapter.setItemColor(0);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // The popup lists shop info, handover, log out and version, in that order, and the
        // position switch below relies on this order. If the package lookup fails, the version
        // item stays without a title.
        binding.llUser.setOnClickListener(view -> {
            List<OptionMenu> menuItems = new ArrayList<>();
            OptionMenu menuItem = new OptionMenu();
            menuItem.setTitle(Global.getResourceString(R.string.shop_info));
            OptionMenu loginOut = new OptionMenu();
            loginOut.setTitle(Global.getResourceString(R.string.login_out));
            OptionMenu versionName = new OptionMenu();
            try {
                PackageManager manager = this.getPackageManager();
                PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
                versionName.setTitle(Global.getResourceString(R.string.version_) + info.versionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            OptionMenu jiaojieban = new OptionMenu();
            jiaojieban.setTitle(Global.getResourceString(R.string.jiaojieban));
            menuItems.add(menuItem);
            menuItems.add(jiaojieban);
            menuItems.add(loginOut);
            menuItems.add(versionName);

            PopupMenuView popupMenuView = new PopupMenuView(this, R.layout.layout_custom_menu);
            popupMenuView.setMenuItems(menuItems);
            popupMenuView.setOrientation(LinearLayoutCompat.VERTICAL);
            popupMenuView.setSites(1, 0, 2, 3);
            popupMenuView.show(view);

            popupMenuView.setOnMenuClickListener((position, menuItem1) -> {
                switch (position) {
                    case 0:
                        ShopDetailDialog shopDetailDialog = new ShopDetailDialog(this);
                        shopDetailDialog.show();
                        break;
                    case 1:
                        setFragment(fragments.get(jiaojie));
                        break;
                    case 2:
                        ShowMessageDialog showMessageDialog = new ShowMessageDialog(this);
                        showMessageDialog.show("确定退出当前账号吗？", "确定退出", true);
                        showMessageDialog.setOkListener(v -> ClearDataAndOutLogin());
                        break;
                    case 3:
                        // AntiShakeUtil.check filters repeated taps on the version item. The
                        // update dialog is shown only when the check succeeds, an update is needed
                        // and the apk info is present.
                        if (!AntiShakeUtil.check(menuItem1.getId())) {
                            AppUpdateUtilKT.toCheckUpDate(new AppUpdateUtilKT.CallbackKT() {
                                @Override
                                public void callBack(boolean success) {
                                    if (success) {
                                        //需要更新
                                        if (AppUpdateUtilKT.checkNeedUpdate()) {
                                            if (null == AppUpdateUtilKT.getApkInfo())
                                                return;
                                            UpdateDialogKT updateDialog = new UpdateDialogKT(XiaodeziTableHome.this);
                                            updateDialog.show(AppUpdateUtilKT.getApkInfo(), false);
                                        } else {
                                            ToastUtils.show("已经是最新版本");
                                        }
                                    } else {
                                        ToastUtils.show("检查失败");
                                    }
                                }
                            });
                        }
                        break;
                }
                return true;
            });
        });

        // Opens the system Wi-Fi settings screen.
        binding.wifiView.setOnClickListener(view -> {
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            startActivity(intent);
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        XdzMenu xdzMenu = xdzMenus.get(position);
        Fragment fragment = null;
        if (xdzMenu.getDaihao().contains("正餐") || xdzMenu.getDaihao().contains("快餐")) {
            fragment = fragments.get(main);
        }
        if (xdzMenu.getDaihao().contains("会员")) {
            if (AuthorityUtils.getInstance().isMemberAuthority("MemberList") ||
                    AuthorityUtils.getInstance().isMemberAuthority("CardSetMeal_list")) {
                fragment = fragments.get(huiyuan);
            } else {
                ToastUtils.show("您还没有会员权限，请联系管理员");
                return;
            }
        }
        if (xdzMenu.getDaihao().contains("会员")) {
            if (AuthorityUtils.getInstance().isMemberAuthority("MemberList") ||
                    AuthorityUtils.getInstance().isMemberAuthority("CardSetMeal_list")) {
                fragment = fragments.get(huiyuan);
            } else {
                ToastUtils.show("您还没有会员权限，请联系管理员");
                return;
            }
        }
        if (xdzMenu.getDaihao().contains("账单")) {
            if (AuthorityUtils.getInstance().isDataAuthority("Sales_Data") ||
                    AuthorityUtils.getInstance().isDataAuthority("Recharge_Data")) {
                fragment = fragments.get(zhangdan);
            } else {
                ToastUtils.show("您还没有账单权限，请联系管理员");
                return;
            }
        }
        if (xdzMenu.getDaihao().contains("沽清")) {
            fragment = fragments.get(guqing);
        }
        if (xdzMenu.getDaihao().contains("更多")) {
            //判断更多里面的权限
            if (AuthorityUtils.getInstance().isSystemAuthority("SystemSettings")) {
                fragment = fragments.get(more);
            } else {
                ToastUtils.show("您还没有系统权限，请联系管理员");
                return;
            }
        }
        if (xdzMenu.getDaihao().contains("设置")) {
            fragment = fragments.get(setting);
        }
        if (!xdzMenu.getName().contains("会员")) {
            Constant.isAbleT2miniNFC = true;
        } else {
            Constant.isAbleT2miniNFC = false;
        }
        // While sub-pages are on the back stack, a tap pops one entry and leaves the highlight and
        // fragment unchanged. cleargetBackStack then pops the rest, so the tap closes every
        // sub-page without switching.
        if (backFragment()) {
            Log.i(TAG, "onItemClick: 返回上一页了！");
        } else {
            adapter.setItemColor(position);
            setFragment(fragment);
        }
        cleargetBackStack();
    }

    /**
     * Time of the last back press that showed the exit toast; 0 before any press.
     */
    private long exitTime = 0;
    /**
     * Shared request parameters for searchKeyword; the map is reused and overwritten on each
     * search.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK &&
                event.getAction() == KeyEvent.ACTION_DOWN) {
            if (backFragment()) {
                return true;
            }
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出应用", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                SecondaryScreenDisplay.clearScreen(this);
                SecondaryScreenDisplayKT.clearScreen(this);
                MyActivityManager.removeAllActivities();
                MobclickAgent.onKillProcess(mContext);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
            return true;
        }
        return false;
    }

    /**
     * popBackStack is asynchronous, so the entry is removed after this returns. The
     * RefreshTableFoodCar(400, "") event tells the screens to refresh.
     */
    public boolean backFragment() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        if (supportFragmentManager.getBackStackEntryCount() > 0) {
            supportFragmentManager.popBackStack();
            EventBus.getDefault().post(new RefreshTableFoodCar(400, ""));
            return true;
        } else {
            return false;
        }
    }

    /**
     * popBackStackImmediate runs each pop at once, so the loop ends with an empty back stack.
     */
    public void cleargetBackStack() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        if (supportFragmentManager.getBackStackEntryCount() > 0) {
            while (supportFragmentManager.getBackStackEntryCount() > 0) {
                supportFragmentManager.popBackStackImmediate();
            }
        }
    }

    /**
     * A null fragment or one already added and visible does nothing. An added fragment is shown.
     * Otherwise it replaces the container's contents, which removes whatever fragments the
     * container held. The commit is asynchronous.
     */
    private void setFragment(Fragment fragment) {
        if (fragment == null)
            return;
        if (fragment.isAdded() && fragment.isVisible())
            return;

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (fragment.isAdded()) {
            fragmentTransaction.show(fragment);
        } else {
            fragmentTransaction.replace(R.id.xdz_content, fragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * 网络变化、缓存、登录失效及交接班退出广播
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // When the network returns, the stored offline orders are resent. When it drops and
            // offline mode is allowed, a dialog offers a restart. The received broadcast intent
            // itself is retargeted at SplashActivity with a cleared task, so it keeps its
            // connectivity action and extras.
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                if (NetWorkUtils.isNetworkAvailable(context)) {
                    SearchOrders();
                } else if (allowOffline) {
                    ShowMessageDialog showMessageDialog = new ShowMessageDialog(XiaodeziTableHome.this);
                    showMessageDialog.show("网络掉线了，是否进入离线模式？", "重启系统进入离线模式", true);
                    showMessageDialog.setOkListener(v -> {
                        //跳转到启动页
                        intent.setClass(XiaodeziTableHome.this, SplashActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    });
                } else {
                    ToastUtils.show("网络掉线了！");
                }

            } else if ("GET_CACHE".equals(action)) {
                getCache();
            } else if ("token invalidation".equals(action)) {
                // Only the first token-expiry broadcast opens the login screen and finishes; later
                // ones only increase exit_times.
                if (exit_times == 0) {
                    ToastUtils.show("登录密钥过时了，请重新登录！");
                    startActivity(new Intent(XiaodeziTableHome.this, ActivityLogin.class));
                    finish();
                }
                exit_times++;
            } else if ("handover_exit".equals(action)) {
                //点击退出按钮
                startActivity(new Intent(XiaodeziTableHome.this, ActivityLogin.class));
                finish();
            }
        }
    };

    /**
     * Products requested per page when caching for offline use.
     */
    private static final int PageSize = 24;

    /**
     * Requests one page of products; the reply arrives in the requestCode 5 branch and is passed
     * to handleProduct.
     */
    private void getProduct(int mOffset) {
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                mOffset, PageSize, "", -1, "", false, true);
    }

    /**
     * Pages through the product list. Each non-empty page is saved, advances mOffset by one and
     * requests the next page. The first empty page ends paging and starts getProductAttribute over
     * every cached product.
     */
    private void handleProduct(Message message) {
        Product product = (Product) message.obj;
        if (product.getValues().getList().size() == 0) {
            hasMore = false;
        } else {
            OfflineDBUtil.saveProduct(product.getValues().getList());
            mOffset += 1;
            hasMore = true;
        }
        if (hasMore) {
            getProduct(mOffset);
        } else {
            getProductTask = new getProductAttribute();
            getProductTask.execute();
        }
    }

    /**
     * Creates a fresh dedupe map and notice list, then subscribes to NoticeAsync. Each notice
     * whose TraceId has not been seen is queued and acknowledged to the server with
     * OnClientReceivedNotice. Finally the connect runnable is submitted, which needs
     * executorService to exist. Any exception is printed and swallowed.
     */
    private void toSignalr() {
        try {
            Log.e("toSignalr", "toSignalr()");
            infoMap1 = new LinkedHashMap<>();
            noticeList = Collections.synchronizedList(new ArrayList<>());
            Log.e("hubConnection状态", "121212121212");
            subscription = SingleSignalr.getSignalr().on("NoticeAsync", (info) -> {
                boolean flag = true;
                signalrTimes++;
                Log.e("dev", "第" + signalrTimes + "次：" + info.toString() + "#haha");
                Log.e("dev当前线程", Thread.currentThread().getName());
                //按 TraceId 去重
                if (infoMap1.get(info.getTraceId()) == null) {
                    infoMap1.put(info.getTraceId(), flag);
                    noticeList.add(info);
                    Log.e("dev2", info + "#haha");
                    SingleSignalr.getSignalr().invoke(String.class, "OnClientReceivedNotice", info.getTraceId(), flag);
                }

            }, NoticeInfo.class);
            executorService.submit(new SignalrRunnable());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Subscription subscription;
    /**
     * A synchronized list, because the SignalR thread appends while the polling thread reads and
     * removes. toSignalr later replaces it with a fresh list wrapped the same way.
     */
    private List<NoticeInfo> noticeList = Collections.synchronizedList(new ArrayList<>());
    /**
     * TraceIds seen since toSignalr last ran, each mapped to true; it grows by one entry per
     * distinct notice.
     */
    private LinkedHashMap<String, Boolean> infoMap1;
    /**
     * Counts notices received, for the log line only.
     */
    private int signalrTimes = 0;
    private SignalrReceive signalrReceive;

    //连接 signalr，断开后每隔5秒重连
    class SignalrRunnable implements Runnable {
        /**
         * The close callback is registered before the first start so a later disconnect is caught.
         * It blocks its own thread: a 5 s wait, then a loop of a 5 s sleep, a start attempt when
         * the network is up, a host query once connected, and another 5 s sleep. A close at t=0
         * therefore gives attempts near 10 s, 20 s and 30 s until the state reads CONNECTED.
         */
        @Override
        public void run() {
            try {
                SingleSignalr.getSignalr().onClosed(new OnClosedCallback() {
                    @Override
                    public void invoke(Exception exception) {
                        Log.e("dev--", "signalr 断开连接");
                        try {
                            Thread.sleep(5000);
                            while (SingleSignalr.getSignalr() != null && !"CONNECTED".equals(SingleSignalr.getSignalr().getConnectionState().toString())) {
                                try {
                                    //每一次间隔5秒重连
                                    Thread.sleep(5000);
                                    try {
                                        Log.e("开始重连", "开始重连");
                                        if (NetWorkUtils.isNetworkAvailable(MyApplication.getInstance()))
                                            SingleSignalr.getSignalr().start().blockingAwait();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    if ("CONNECTED".equals(SingleSignalr.getSignalr().getConnectionState().toString())) {
                                        Log.e("获取更改后的主机信息3", "获取更改后的主机信息3");
                                        mainPresenter.getMainHost(Login.getInstance().getValues().getAccess_token());
                                    }
                                    Thread.sleep(5000);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                // blockingAwait holds the single executor thread until the connection opens or
                // fails. On success the main host is requested, and the requestCode 443 branch
                // then registers this device as master or not.
                if (NetWorkUtils.isNetworkAvailable(MyApplication.getInstance())) {
                    SingleSignalr.getSignalr().start().blockingAwait();
                    if ("CONNECTED".equals(SingleSignalr.getSignalr().getConnectionState().toString())) {
                        //获取最新主机名
                        Log.e("获取更改后的主机信息2", "获取更改后的主机信息2");
                        mainPresenter.getMainHost(Login.getInstance().getValues().getAccess_token());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Registers this user with SignalR, marked master or not. The call is made only while
     * connected and is skipped otherwise. It is used after a host query, after a SETTING_MAIN_HOST
     * broadcast, and with false in onDestroy.
     */
    private void toRegisterSignalr(boolean IsMainHost) {
        try {
            ClientInfo clientInfo = new ClientInfo();
            clientInfo.setUserId(Login.getInstance().getUserInfo().getUser_id());
            clientInfo.setMaster(IsMainHost);
            if (SingleSignalr.getSignalr() != null && "CONNECTED".equals(SingleSignalr.getSignalr().getConnectionState().toString())) {
                Log.e("dev", "注册通知" + clientInfo.toString());
                SingleSignalr.getSignalr().invoke(String.class, "Register", clientInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class SignalrReceive extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Constant.SETTING_MAIN_HOST)) {
                //此时已得到主机名
                toRegisterSignalr(intent.getBooleanExtra("isMaster", false));
            }
        }
    }

    /**
     * Runs an endless loop on a pool thread that takes at most one notice per second from the head
     * of noticeList, so five notices arriving together take about five seconds. sendMap adds a
     * second TraceId check that lasts as long as the loop, even across a noticeList swap. The head
     * is removed whether it was handled or skipped.
     */
    private void startGetDataByNotice() {
        Map<String, NoticeInfo> sendMap = Collections.synchronizedMap(new HashMap<>());
        ThreadPoolManager.getInstance().executeTask(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    //每秒取出队列中的第一条通知处理
                    try {
                        Thread.sleep(1000);
                        // noticeList is read again on each pass, so the loop follows the new list
                        // when toSignalr replaces it.
                        if (noticeList != null && noticeList.size() > 0) {
                            //同一 TraceId 只处理一次
                            if (sendMap.get(noticeList.get(0).getTraceId()) == null) {
                                sendMap.put(noticeList.get(0).getTraceId(), noticeList.get(0));
                                AutoDinnerOrder(noticeList.get(0));
                            }
                            noticeList.remove(0);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    //自动接单处理
    private void AutoDinnerOrder(NoticeInfo noticeInfo) {
        Log.e("dev3查询的接口", noticeInfo.toString());
        if (noticeInfo.getTopicName().equals(Constant.COMMON_BY_SHOP_SERVER) && noticeInfo.getArgsObj().size() > 0) {
            NoticeInfo.KVPair note = noticeInfo.getArgsObj().get(0);
            try {
                JSONObject json = new JSONObject(note.getValue());
                String table_id = json.optString("id");
                printBack = true;
                //订单信息获取
                presenter.GetCurrencyPrint(Login.getInstance().getValues().getAccess_token(), table_id, json.getString("guid"), noticeInfo.getTopicName());
                mainPresenter.AddMsgPrintRecord(Login.getInstance().getValues().getAccess_token(), json.getString("guid"), table_id, noticeInfo.getTopicName());
                runOnUiThread(this::PlaySound);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        //扫码点餐  先吃后付
        if (noticeInfo.getTopicName().equals(Constant.COMMON_BY_SHOP_SERVER_EAT_BEFORE_PAY) && noticeInfo.getArgsObj().size() > 0) {
            NoticeInfo.KVPair note = noticeInfo.getArgsObj().get(0);
            try {
                JSONObject json = new JSONObject(note.getValue());
                String table_id = json.optString("id");
                printBack = true;
                //订单信息获取
                presenter.getGuestPrint(Login.getInstance().getValues().getAccess_token(), table_id, json.getString("guid"), noticeInfo.getTopicName());
                mainPresenter.AddMsgPrintRecord(Login.getInstance().getValues().getAccess_token(), json.getString("guid"), table_id, noticeInfo.getTopicName());
                runOnUiThread(this::PlaySound);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        //扫码点餐  先吃后付
        if (noticeInfo.getTopicName().equals(Constant.COMMON_BY_SHOP_SERVER_EAT_BEFORE_PAY_ORDER) && noticeInfo.getArgsObj().size() > 0) {
            NoticeInfo.KVPair note = noticeInfo.getArgsObj().get(0);
            try {
                JSONObject json = new JSONObject(note.getValue());
                String table_id = json.optString("id");
                // This topic sets printBack to false, unlike the plain eat-before-pay topic, which
                // uses the same request.
                printBack = false;
                //订单信息获取
                presenter.getGuestPrint(Login.getInstance().getValues().getAccess_token(), table_id, json.getString("guid"), noticeInfo.getTopicName());
                mainPresenter.AddMsgPrintRecord(Login.getInstance().getValues().getAccess_token(), json.getString("guid"), table_id, noticeInfo.getTopicName());
                runOnUiThread(this::PlaySound);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        //加菜
        if (noticeInfo.getTopicName().equals(Constant.COMMON_BY_SHOP_ADD_DISH_NOTIFY) && noticeInfo.getArgsObj().size() > 0) {
            NoticeInfo.KVPair note = noticeInfo.getArgsObj().get(0);
            try {
                JSONObject json = new JSONObject(note.getValue());
                // The alert plays before the guid is read, so it still sounds when a missing guid
                // makes the branch stop.
                runOnUiThread(this::PlaySound);
                String table_id = json.optString("id");
                //订单信息获取
                Map<String, Object> locMap = new HashMap<>();
                locMap.put("orderPlatform", 1);
                locMap.put("id", table_id);
                locMap.put("guid", json.getString("guid"));
                locMap.put("topic", noticeInfo.getTopicName());
                locMap.put("add_source", 401);
                locMap.put("addfood_id", json.getString("addfood_id"));
                printBack = true;
                presenter.getAddGuestPrintPost(Login.getInstance().getValues().getAccess_token(), locMap);
                mainPresenter.AddMsgPrintRecord(Login.getInstance().getValues().getAccess_token(), json.getString("guid"), table_id, noticeInfo.getTopicName());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        //加菜
        if (noticeInfo.getTopicName().equals(Constant.COMMON_BY_SHOP_ADD_DISH_NOTIFY_ORDER) && noticeInfo.getArgsObj().size() > 0) {
            NoticeInfo.KVPair note = noticeInfo.getArgsObj().get(0);
            try {
                JSONObject json = new JSONObject(note.getValue());
                runOnUiThread(this::PlaySound);
                String table_id = json.optString("id");
                //订单信息获取
                Map<String, Object> locMap = new HashMap<>();
                locMap.put("orderPlatform", 1);
                locMap.put("id", table_id);
                locMap.put("guid", json.getString("guid"));
                locMap.put("topic", noticeInfo.getTopicName());
                locMap.put("add_source", 401);
                locMap.put("addfood_id", json.getString("addfood_id"));
                printBack = false;
                presenter.getAddGuestPrintPost(Login.getInstance().getValues().getAccess_token(), locMap);
                mainPresenter.AddMsgPrintRecord(Login.getInstance().getValues().getAccess_token(), json.getString("guid"), table_id, noticeInfo.getTopicName());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (noticeInfo.getTopicName().equals(Constant.TORVITO_MESSAGE_CODE_SCANNING_PLAY) && noticeInfo.getArgsObj().size() > 0) {
            NoticeInfo.KVPair note = noticeInfo.getArgsObj().get(0);
            try {
                JSONObject json = new JSONObject(note.getValue());
                String order_info = json.getString("order_info");
                // order_info can hold JSON null, which getString returns as the text "null", so
                // both empty and "null" skip the amount voice. A missing Amount key throws, which
                // also skips the detail request below.
                if (!TextUtils.isEmpty(order_info) && !order_info.equals("null")) {
                    String Amount = new JSONObject(order_info).getString("Amount");
                    if (!TextUtils.isEmpty(Amount)) {
                        runOnUiThread(() -> SoundPlay.playMoneyVoice(Amount));
                    }
                }
                // Scan-pay details are requested by order number, taken from the same "id" field
                // used as table_id elsewhere.
                HashMap<String, Object> locMap = new HashMap<>();
                locMap.put("key", Login.getInstance().getValues().getAccess_token());
                locMap.put("order_number", json.getString("id"));
                locMap.put("guid", json.getString("guid"));
                locMap.put("topic", noticeInfo.getTopicName());
                locMap.put("add_source", "401");
                printBack = true;
                presenter.getCodeScanning_Order(locMap);
                String table_id = json.optString("id");
                mainPresenter.AddMsgPrintRecord(Login.getInstance().getValues().getAccess_token(), json.getString("guid"), table_id, noticeInfo.getTopicName());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // For this topic nothing is printed. It only plays the amount and alert when an amount is
        // present, then records the message.
        if (noticeInfo.getTopicName().equals(Constant.COMMON_BY_SHOP_SERVER_CASHIER) && noticeInfo.getArgsObj().size() > 0) {
            NoticeInfo.KVPair note = noticeInfo.getArgsObj().get(0);
            try {
                JSONObject json = new JSONObject(note.getValue());
                String order_info = json.getString("order_info");
                if (!TextUtils.isEmpty(order_info) && !order_info.equals("null")) {
                    String Amount = new JSONObject(order_info).getString("Amount");
                    if (!TextUtils.isEmpty(Amount)) {
                        runOnUiThread(() -> {
                            SoundPlay.playMoneyVoice(Amount);
                            PlaySound();
                        });
                    }
                }
                String table_id = json.optString("id");
                mainPresenter.AddMsgPrintRecord(Login.getInstance().getValues().getAccess_token(), json.getString("guid"), table_id, noticeInfo.getTopicName());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The alert plays in every case here; the amount voice plays before it only when
        // order_info carries a non-empty Amount.
        if (noticeInfo.getTopicName().equals(Constant.TORVITO_MESSAGE_SOUND_PLAY) && noticeInfo.getArgsObj().size() > 0) {
            NoticeInfo.KVPair note = noticeInfo.getArgsObj().get(0);
            try {
                JSONObject json = new JSONObject(note.getValue());
                String order_info = json.getString("order_info");
                if (!TextUtils.isEmpty(order_info) && !order_info.equals("null")) {
                    String Amount = new JSONObject(order_info).getString("Amount");
                    if (!TextUtils.isEmpty(Amount)) {
                        runOnUiThread(() -> {
                            SoundPlay.playMoneyVoice(Amount);
                            PlaySound();
                        });
                    } else {
                        runOnUiThread(this::PlaySound);
                    }

                } else {
                    runOnUiThread(this::PlaySound);
                }
                String table_id = json.optString("id");
                //订单信息获取
                printBack = true;
                presenter.GetCurrencyPrint(Login.getInstance().getValues().getAccess_token(), table_id, json.getString("guid"), noticeInfo.getTopicName());
                mainPresenter.AddMsgPrintRecord(Login.getInstance().getValues().getAccess_token(), json.getString("guid"), table_id, noticeInfo.getTopicName());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows a CookieBar on this activity and plays the new-order voice. Every caller posts it with
     * runOnUiThread. A failure of the voice is shown as a toast instead of being thrown.
     */
    private void PlaySound() {
        CookieBar.Builder Ok = new CookieBar.Builder(XiaodeziTableHome.this)
                .setMessage("你有一笔新的订单，等待处理！");
        Ok.show();
        try {
            SoundPlay.playNewOrderVoice();
        } catch (Exception e) {
            ToastUtils.show(e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * The offline order currently sent to the server. While non-null, SearchOrders sends nothing.
     * It is cleared after a success (the row is deleted) or an error (the row is kept).
     */
    private OfflineOrderDB uploadingOrder;

    /**
     * Sends at most one stored offline order. Rows marked as the pay-helper type are skipped. For
     * rows [pay-helper, scan, settle], the scan order goes first; once its reply deletes it, the
     * next call sends the settle order. An empty table or one holding only pay-helper rows sends
     * nothing.
     */
    private void SearchOrders() {
        if (uploadingOrder != null) {
            return;
        }
        List<OfflineOrderDB> offlineOrderDBList = LitePal.findAll(OfflineOrderDB.class);
        for (OfflineOrderDB orderDB : offlineOrderDBList) {
            String orderDetail = orderDB.getJson();
            if (orderDB.isLandiPay()) {
                continue;
            }
            // Scan-pay orders go through submitOrder (reply 3); the rest are settled (reply 15).
            // One order is sent at a time; its success reply deletes it and sends the next.
            uploadingOrder = orderDB;
            if (orderDB.isScanPay()) {
                RequestPayment requestPayment = JSON.parseObject(orderDetail, RequestPayment.class);
                presenter.submitOrder(requestPayment, Login.getInstance().getValues().getAccess_token());
                return;
            }
            RequestSettle requestSettle = JSON.parseObject(orderDetail, RequestSettle.class);
            presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());
            return;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != socketRefreshTable) {
            socketRefreshTable.StopSocket();
        }
        if (null != mReceiver)
            unregisterReceiver(mReceiver);
        //取消获取商品属性任务
        if (allowOffline) {
            if (getProductTask != null && !getProductTask.isCancelled()) {
                getProductTask.cancel(true);
                getProductTask = null;
            }
            //关闭上传离线订单任务
            if (upLoadTask != null && !upLoadTask.isCancelled()) {
                upLoadTask.cancel(true);
                upLoadTask = null;
            }
        }
        if (null != messageReceiver)
            unregisterReceiver(messageReceiver);

        EventBus.getDefault().unregister(this);

        if (null != signalrReceive)
            unregisterReceiver(signalrReceive);
        if (null != subscription)
            subscription.unsubscribe();
        try {
            toRegisterSignalr(false);
            SingleSignalr.getSignalr().stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!Global.isShangmiT1()) {
            SecondaryScreenDisplay.clearScreen(this);
            SecondaryScreenDisplayKT.clearScreen(this);
        }
    }

    /**
     * Clears the saved login, printer, system and auto-model data, and clears the password unless
     * REMEMBER_PASSWORD is set. It then unregisters push for the current user id, settles the pay
     * helper on devices that have it, clears all databases and activities, and opens the login
     * screen.
     */
    private void ClearDataAndOutLogin() {
        System.gc();
        MySharedPreferences.clear(Login.sharedPreferences);
        MySharedPreferences.clear(Printer.sharedPreferences);
        MySharedPreferences.clear(SystemManage.sharedPreferences);
        MySharedPreferences.clear("AUTO_MODEL");

        if (!MySharedPreferences.getData("REMEMBER_PASSWORD", false)) {
            //清除密码信息
            MySharedPreferences.clear("login_password");
        }
        MiPushClient.unsetUserAccount(this, Login.getInstance().getUserInfo().getUser_id(), null);
        MiPushClient.unregisterPush(this);
        if (LandiCashierPay.getInstance(this).isLandiDevice() && LandiCashierPay.getInstance(this).isAppInstalled()) {
            LandiCashierPay.getInstance(this).settleAccounts();
        }
        Global.clearAllDB();
        MyActivityManager.removeAllActivities();
        //淡入淡出切换到登录页
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        Intent intent = new Intent(this, ActivityLogin.class);
        startActivity(intent);
    }

    /**
     * Only what 200 is handled, reposted as a Refresh(224) event; other messages get Handler's
     * default handling.
     */
    public static class MyHandler extends Handler {
        private XiaodeziTableHome mActivity;

        MyHandler(XiaodeziTableHome activity) {
            mActivity = new WeakReference<>(activity).get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 200) {
                EventBus.getDefault().post(new Refresh(224));
            }
        }
    }

    /**
     * True when the user has either sales or recharge data rights. initView, initData and the bill
     * entry in onItemClick use the same test.
     */
    public boolean isShowAccount() {
        return AuthorityUtils.getInstance().isDataAuthority("Sales_Data") ||
                AuthorityUtils.getInstance().isDataAuthority("Recharge_Data");
    }

    /**
     * For each stored settle order, posts its JSON to Order/Post_settle asynchronously. A reply
     * whose succeed field is true deletes the row by offline order number; any other reply or
     * failure toasts and keeps it. doInBackground returns once every call is queued, so
     * onPostExecute runs before the replies arrive.
     */
    private class upLoadOfflineOrders extends AsyncTask<String, Integer, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
        }

        @Override
        protected String doInBackground(String... strings) {
            List<OfflineSettleOrderDB> orderDBList = LitePal.findAll(OfflineSettleOrderDB.class);
            for (int i = 0; i < orderDBList.size(); i++) {
                OfflineSettleOrderDB orderDB = orderDBList.get(i);
                publishProgress(i);
                //提交离线结算订单
                MediaType JSON = MediaType.parse("application/json; charset=UTF-8");
                // The access token goes in the key query parameter, read again for each order.
                final String url = com.torvito.total.model.protocol.RetrofitClient.baseUrl() + "Order/Post_settle?key=" + Login.getInstance().getValues().getAccess_token();
                Request request = new Request.Builder()
                        .url(url)
                        .post(RequestBody.create(JSON, orderDB.getOrder_detail()))
                        .build();
                OkHttpClient mOkhttpClient = new OkHttpClient();
                mOkhttpClient.newCall(request).enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show("订单号:" + orderDB.getOffline_order_number() + "提交失败" + e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String result = response.body().string();
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // optBoolean gives false when succeed is missing, so such replies keep
                            // the row.
                            boolean succeed = jsonObject.optBoolean("succeed");
                            if (succeed) {
                                LitePal.deleteAll(OfflineSettleOrderDB.class, "offline_order_number=?", orderDB.getOffline_order_number());
                            } else {
                                ToastUtils.show("订单号:" + orderDB.getOffline_order_number() + "提交失败");
                            }
                        } catch (Exception e) {
                            ToastUtils.show("订单号:" + orderDB.getOffline_order_number() + "提交失败" + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                });
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            Log.i(TAG, "onProgressUpdate: " + values[0]);
            super.onProgressUpdate(values);
        }
    }

    /**
     * Started by handleProduct after the last product page; onDestroy cancels it when offline mode
     * was on.
     */
    private getProductAttribute getProductTask;

    /**
     * For each cached product, queues a request for its taste and spec data by product and
     * category id. A reply with succeed true is parsed with Gson into ProductSpec and saved under
     * the product id. Failed calls, unsuccessful replies and parse errors show the same toast and
     * save nothing for that product.
     */
    private class getProductAttribute extends AsyncTask<String, Integer, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
        }

        @Override
        protected String doInBackground(String... strings) {
            List<OfflineFoodProductDB> productDBList = LitePal.findAll(OfflineFoodProductDB.class);
            for (int i = 0; i < productDBList.size(); i++) {
                OfflineFoodProductDB offlineProductDB = productDBList.get(i);
                publishProgress(i);
                String url = com.torvito.total.model.protocol.RetrofitClient.baseUrl() + "product/GetCashierTasteInfoQueryByProductId?key=" + Login.getInstance().getValues().getAccess_token() + "&prdouct_id=" + offlineProductDB.getProduct_id() + "&productcategoryId=" + offlineProductDB.getCategory_id();
                //获取商品规格
                Request request = new Request.Builder()
                        .url(url)
                        .build();
                OkHttpClient mOkhttpClient = new OkHttpClient();
                mOkhttpClient.newCall(request).enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show("开单人信息保存失败！");
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String result = response.body().string();
                        JsonParser jsonParser = new JsonParser();
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            boolean succeed = jsonObject.optBoolean("succeed");
                            if (succeed) {
                                JsonElement jsonElement = jsonParser.parse(result);
                                ProductSpec productSpec = new Gson().fromJson(jsonElement, ProductSpec.class);
                                OfflineDBUtil.saveProductAttribute(offlineProductDB.getProduct_id(), productSpec);
                            } else {
                                ToastUtils.show("开单人信息保存失败！");
                            }
                        } catch (Exception e) {
                            ToastUtils.show("开单人信息保存失败！");
                            e.printStackTrace();
                        }
                    }
                });
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            Log.i(TAG, "onProgressUpdate: " + values[0]);
            super.onProgressUpdate(values);
        }
    }
}
