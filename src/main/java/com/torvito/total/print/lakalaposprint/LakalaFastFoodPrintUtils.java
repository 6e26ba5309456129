/*
 * Builds receipt layouts for a Lakala cloud POS terminal and sends them to its built-in printer.
 * The flow starts with a bind to the terminal's middleware service. An implicit action is resolved
 * to exactly one service component, and the connection callback stores an AidlPrinter proxy in
 * printerDev. Each print method then builds a list of PrintItemObj rows (header, order lines,
 * totals, optional member block, footer) and passes it to printText together with the shared
 * listener, which reports the outcome as toasts. Binding completes asynchronously, so any print
 * call made before onServiceConnected has set printerDev does nothing at all.
 */
package com.torvito.total.print.lakalaposprint;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.torvito.total.R;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.Login;
import com.torvito.total.model.entity.MemberBean;
import com.torvito.total.model.entity.RechargeBody;
import com.torvito.total.model.entity.RequestOrder;
import com.torvito.total.model.entity.RequestPayment;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.model.entity.RespondOrder;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.MySharedPreferences;
import com.torvito.total.utils.ToastUtils;
import com.lkl.cloudpos.aidl.AidlDeviceService;
import com.lkl.cloudpos.aidl.printer.AidlPrinter;
import com.lkl.cloudpos.aidl.printer.AidlPrinterListener;
import com.lkl.cloudpos.aidl.printer.PrintItemObj;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One shared instance normally comes from getInstance, but the constructor is public too, and
 * every instance created starts its own service binding.
 */
public class LakalaFastFoodPrintUtils {

    /**
     * Declared volatile so the double-checked locking in getInstance never exposes a partly
     * constructed object to another thread.
     */
    private static volatile LakalaFastFoodPrintUtils singleton;
    /**
     * Used for binding, unbinding and querying the package manager. With the singleton, this is
     * whatever Context came with the first getInstance call.
     */
    private Context context;

    /**
     * This implicit service action is resolved to a concrete component by getExplicitIntent before
     * binding.
     */
    public static final String LKL_SERVICE_ACTION = "lkl_cloudpos_mid_service";

    /**
     * Stays null until onServiceConnected obtains the printer proxy. Every print method checks for
     * null and skips printing silently, without a toast, while it is unset.
     */
    private AidlPrinter printerDev = null;
    /**
     * Holds the return value of the last context.bindService call. unbindService reads it so that
     * context.unbindService is only called for a connection that was actually bound.
     */
    private boolean lakabindService;

    /**
     * Binding starts right away, but printerDev is only filled later, in the connection callback,
     * so a print call made immediately after construction can be dropped.
     */
    public LakalaFastFoodPrintUtils(Context context) {
        this.context = context;
        bindService();
    }

    /**
     * Uses double-checked locking. The context argument only matters on the first call; later
     * calls return the existing instance and ignore it.
     */
    public static LakalaFastFoodPrintUtils getInstance(Context context) {
        if (singleton == null) {
            synchronized (LakalaFastFoodPrintUtils.class) {
                if (singleton == null) {
                    singleton = new LakalaFastFoodPrintUtils(context);
                }
            }
        }
        return singleton;
    }

    /**
     * When zero services, or more than one, answer LKL_SERVICE_ACTION, the method returns without
     * binding, and printerDev stays null for the life of this instance.
     */
    public void bindService() {
        Intent intent = new Intent();
        intent.setAction(LKL_SERVICE_ACTION);
        Intent explicitIntent = getExplicitIntent(context, intent);
        if (explicitIntent == null) {
            return;
        }
        // Any earlier binding is released before rebinding, so calling this method again does not
        // leave two connections open on the same conn object.
        Intent eintent = new Intent(explicitIntent);
        //重新绑定之前先解绑
        unbindService();
        //绑定方法
        lakabindService = context.bindService(eintent, conn,
                Context.BIND_AUTO_CREATE);
        //自动创建
    }

    /**
     * Clearing the flag makes repeated calls harmless: only the first call after a successful bind
     * reaches context.unbindService.
     */
    public void unbindService() {
        if (lakabindService) { // 解绑
            context.unbindService(conn);
            lakabindService = false;
        }
    }

    /**
     * Shared by bindService and unbindService. Android needs the same ServiceConnection instance
     * for both calls to pair a binding with its release.
     */
    private ServiceConnection conn = new ServiceConnection() {

        // Nothing is reset here, so printerDev keeps the proxy it was given earlier.
        @Override
        public void onServiceDisconnected(ComponentName name) {

        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is first wrapped as the device-service interface. Its getPrinter call
            // returns a second binder, which is then wrapped as the printer interface.
            if (service != null) {
                AidlDeviceService serviceManager = AidlDeviceService.Stub
                        .asInterface(service);
                try {
                    printerDev = AidlPrinter.Stub.asInterface(serviceManager
                            .getPrinter());
                } catch (RemoteException e) {
                    e.printStackTrace();
                }

            }

        }
    };

    /**
     * Overwritten by every getExplicitIntent call; it only holds the result of the latest query.
     */
    List<ResolveInfo> resolveInfos = new ArrayList<ResolveInfo>();

    /**
     * Android 5.0 and later reject bindService with an implicit intent. This method turns the
     * action-only intent into an explicit one by looking up the single matching service and
     * copying its package and class name into a ComponentName.
     */
    public Intent getExplicitIntent(Context context, Intent implicitIntent) {

        PackageManager pm = context.getPackageManager();

        resolveInfos = pm.queryIntentServices(implicitIntent, 0);

        // Exactly one match is required. For example, two installed services declaring the action
        // give size 2, the method returns null, and no binding happens.
        if (resolveInfos == null || resolveInfos.size() != 1) {
            return null;
        }

        ResolveInfo serviceInfo = resolveInfos.get(0);
        // Always logs 1, because the size check above has already passed.
        Log.d("PackageName", "" + resolveInfos.size());

        String packageName = serviceInfo.serviceInfo.packageName;
        String className = serviceInfo.serviceInfo.name;
        ComponentName component = new ComponentName(packageName, className);

        //新建一个新的显式意图
        Intent explicitIntent = new Intent(implicitIntent);

        // The copy keeps the original action and only adds the component, so the implicit intent
        // passed in is not modified.
        explicitIntent.setComponent(component);

        return explicitIntent;
    }


    /**
     * Prints only a divider, the column header for name, unit price, quantity and subtotal, and
     * another divider, which is enough to check that the printer responds.
     */
    public void printTest() {
        List<PrintItemObj> list = new ArrayList<PrintItemObj>();
        list.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj("品名          单价   数量  小计", 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        try {
            if (printerDev != null)
                printerDev.printText(list, listener);
        } catch (RemoteException e) {
            // Only a RemoteException from printText is caught. Errors the printer reports after
            // accepting the job arrive through listener.onError instead.
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    /**
     * Receipt for a single-product fast settlement. When requestSettle is non-null, it is used and
     * requestPayment is ignored; otherwise requestPayment must be non-null. discount must be
     * numeric text, because Double.parseDouble throws on null or non-numeric input.
     */
    public void printFastSettle(double credit, RequestSettle requestSettle, RequestPayment requestPayment, MemberBean.ValuesBean.ListBean member, String discount, String operate) {
        List<PrintItemObj> list = new ArrayList<PrintItemObj>();

        // The store name comes from the logged-in user's data at size 20, bold and centred, above
        // a size-16 title.
        list.add(new PrintItemObj(Login.getInstance().getUserInfo().getSv_us_name(), 20, true, PrintItemObj.ALIGN.CENTER));
        list.add(new PrintItemObj(Global.getResourceString(R.string.settle_print), 16, true, PrintItemObj.ALIGN.CENTER));

        if (requestSettle != null) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + requestSettle.getOrder_running_id(), 10, false, PrintItemObj.ALIGN.LEFT));//订单号
            list.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + requestSettle.getOrder_datetime(), 10, false, PrintItemObj.ALIGN.LEFT));//订单时间
            list.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + operate, 10, false, PrintItemObj.ALIGN.LEFT));//操作员
            list.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
            list.add(new PrintItemObj("品名          单价   数量  小计", 10, false, PrintItemObj.ALIGN.LEFT));
            list.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));

            // Only the first product is printed. Its total fills both the unit price and subtotal
            // columns, and the quantity is fixed at "1". An empty product list throws
            // IndexOutOfBoundsException.
            RequestSettle.PrlistBean prlistBean = requestSettle.getPrlist().get(0);
            String listcontent1 = BTPrintDataformat.print58(prlistBean.getProduct_name(), prlistBean.getProduct_total() + "", "1",
                    prlistBean.getProduct_total() + "", 10);
            list.add(new PrintItemObj(listcontent1, 10, false, PrintItemObj.ALIGN.LEFT));
            list.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));

            // The summary row passes a fixed count of "1" and the order money to printThree with
            // column arguments 22, 26, 8.
            String numberAndCharge = BTPrintDataformat.printThree("合计", "1", requestSettle.getOrder_money() + "", 22, 26, 8);
            list.add(new PrintItemObj(numberAndCharge, 10, false, PrintItemObj.ALIGN.LEFT));
            list.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
            // The discount row only appears for values above zero, so "0" or "0.00" leave it out.
            if (Double.parseDouble(discount) > 0.0)
                list.add(new PrintItemObj("优惠：" + BTPrintDataformat.getEmpty(26, "优惠：" + discount) + discount, 10, false, PrintItemObj.ALIGN.LEFT));
            list.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + BTPrintDataformat.getEmpty(26, Global.getResourceString(R.string.charge_) + requestSettle.getOrder_money()) + requestSettle.getOrder_money(), 10, false, PrintItemObj.ALIGN.LEFT));
            // The payment method name serves as the row label, and the full order money is shown
            // against it. getEmpty receives the whole label-plus-amount text, and its output is
            // placed between the two.
            list.add(new PrintItemObj(requestSettle.getOrder_payment() + "：" + BTPrintDataformat.getEmpty(26, requestSettle.getOrder_payment() + "：" + requestSettle.getOrder_money()) + requestSettle.getOrder_money(), 10, false, PrintItemObj.ALIGN.LEFT));

            // The member block needs both a non-null member and a non-empty member_id. A member
            // object with an empty id is printed as a non-member.
            if (member != null && !TextUtils.isEmpty(member.getMember_id())) {
                list.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
                list.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + member.getSv_mr_cardno(), 10, false, PrintItemObj.ALIGN.LEFT));
                list.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + member.getSv_mr_name(), 10, false, PrintItemObj.ALIGN.LEFT));
                // When the payment method contains "储值卡", the printed balance is the member's
                // available amount minus the order money, e.g. 100 − 35.5 = 64.5. Any other method
                // prints the available amount unchanged.
                if (requestSettle.getOrder_payment().contains("储值卡")) {
                    double value = 0;
                    value = CalculateUtil.sub(member.getSv_mw_availableamount(), requestSettle.getOrder_money());
                    list.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + value, 10, false, PrintItemObj.ALIGN.LEFT));
                } else {
                    list.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + member.getSv_mw_availableamount(), 10, false, PrintItemObj.ALIGN.LEFT));
                }
                // Points shown as usable are the member's available points plus the points earned
                // by this order, e.g. 200 + 12 = 212.
                list.add(new PrintItemObj(Global.getResourceString(R.string.the_credit_) + credit, 10, false, PrintItemObj.ALIGN.LEFT));
                list.add(new PrintItemObj(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(member.getSv_mw_availablepoint(), credit), 10, false, PrintItemObj.ALIGN.LEFT));
                if (!TextUtils.isEmpty(member.getSv_mr_mobile())) {
                    list.add(new PrintItemObj("联系电话：" + member.getSv_mr_mobile(), 10, false, PrintItemObj.ALIGN.LEFT));
                }
                list.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
            } else {
                // Non-members also get a closing divider, so the footer is separated from the
                // totals in both cases.
                list.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
            }
        } else {
            // This is the requestPayment path. If requestSettle and requestPayment are both null,
            // this first getter call throws NullPointerException.
            list.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + requestPayment.getOrder_running_id(), 10, false, PrintItemObj.ALIGN.LEFT));//订单号
            list.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + requestPayment.getOrder_datetime(), 10, false, PrintItemObj.ALIGN.LEFT));//订单时间
            list.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + operate, 10, false, PrintItemObj.ALIGN.LEFT));//操作员
            list.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
            list.add(new PrintItemObj("品名          单价   数量  小计", 10, false, PrintItemObj.ALIGN.LEFT));
            list.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));

            RequestPayment.PrlistBean prlistBean = requestPayment.getPrlist().get(0);
            String listcontent1 = BTPrintDataformat.print58(prlistBean.getProduct_name(), prlistBean.getProduct_total() + "", "1",
                    prlistBean.getProduct_total() + "", 10);
            list.add(new PrintItemObj(listcontent1, 10, false, PrintItemObj.ALIGN.LEFT));
            list.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));

            String numberAndCharge = BTPrintDataformat.printThree("合计", "1", requestPayment.getOrder_money() + "", 22, 26, 8);
            list.add(new PrintItemObj(numberAndCharge, 10, false, PrintItemObj.ALIGN.LEFT));
            list.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
            if (Double.parseDouble(discount) > 0.0)
                list.add(new PrintItemObj("优惠：" + BTPrintDataformat.getEmpty(26, "优惠：" + discount) + discount, 10, false, PrintItemObj.ALIGN.LEFT));
            // This branch prints the receivable row with a literal label, where the requestSettle
            // branch uses the charge_ string resource.
            list.add(new PrintItemObj("应收：" + BTPrintDataformat.getEmpty(26, "应收：" + requestPayment.getOrder_money()) + requestPayment.getOrder_money(), 10, false, PrintItemObj.ALIGN.LEFT));
            list.add(new PrintItemObj(requestPayment.getOrder_payment() + "：" + BTPrintDataformat.getEmpty(26, requestPayment.getOrder_payment() + "：" + requestPayment.getOrder_money()) + requestPayment.getOrder_money(), 10, false, PrintItemObj.ALIGN.LEFT));

            if (member != null && !TextUtils.isEmpty(member.getMember_id())) {
                list.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
                list.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + member.getSv_mr_cardno(), 10, false, PrintItemObj.ALIGN.LEFT));
                list.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + member.getSv_mr_name(), 10, false, PrintItemObj.ALIGN.LEFT));
                // The balance rule is the same as the requestSettle branch: a stored-value payment
                // subtracts the order money from the available amount before printing.
                if (requestPayment.getOrder_payment().contains("储值卡")) {
                    double value = 0;
                    value = CalculateUtil.sub(member.getSv_mw_availableamount(), requestPayment.getOrder_money());
                    list.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + value, 10, false, PrintItemObj.ALIGN.LEFT));
                } else {
                    list.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + member.getSv_mw_availableamount(), 10, false, PrintItemObj.ALIGN.LEFT));
                }
                list.add(new PrintItemObj(Global.getResourceString(R.string.the_credit_) + credit, 10, false, PrintItemObj.ALIGN.LEFT));
                list.add(new PrintItemObj(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(member.getSv_mw_availablepoint(), credit), 10, false, PrintItemObj.ALIGN.LEFT));
                if (!TextUtils.isEmpty(member.getSv_mr_mobile())) {
                    list.add(new PrintItemObj("联系电话：" + member.getSv_mr_mobile(), 10, false, PrintItemObj.ALIGN.LEFT));
                }
                list.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
            } else {
                list.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        // The footer text comes from the "font_print_define_content" preference, with the thanks
        // string resource as the default when nothing is stored.
        String thanks = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
        list.add(new PrintItemObj(thanks, 10, false, PrintItemObj.ALIGN.CENTER));
        // Two newline items end the list, after the footer.
        list.add(new PrintItemObj("\n"));
        list.add(new PrintItemObj("\n"));
        try {
            if (printerDev != null)
                printerDev.printText(list, listener);
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    /**
     * Dinner settlement receipt that lists every product in requestSettle. The operator printed
     * comes from the login data, not from a parameter. If requestSettle is null, only the two
     * header lines and the footer are printed.
     */
    public void printDinnerCashSettle(double credit, MemberBean.ValuesBean.ListBean member, double real_total, RequestSettle requestSettle, double discount, int ordertype) {
        List<PrintItemObj> list = new ArrayList<PrintItemObj>();

        list.add(new PrintItemObj(Login.getInstance().getUserInfo().getSv_us_name(), 16, true, PrintItemObj.ALIGN.CENTER));
        list.add(new PrintItemObj(Global.getResourceString(R.string.settle_print), 16, true, PrintItemObj.ALIGN.CENTER));

        if (requestSettle != null) {
            // Only ordertype 2 adds the table grade and party size, both at font size 20.
            if (ordertype == 2) {
                list.add(new PrintItemObj("桌号：" + requestSettle.getSv_catering_grade(), 20, false, PrintItemObj.ALIGN.LEFT));
                list.add(new PrintItemObj(Global.getResourceString(R.string.people_num_) + requestSettle.getSv_person_num(), 20, false, PrintItemObj.ALIGN.LEFT));
            }
            list.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + requestSettle.getOrder_running_id(), 10, false, PrintItemObj.ALIGN.LEFT));//订单号
            list.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + requestSettle.getOrder_datetime(), 10, false, PrintItemObj.ALIGN.LEFT));//订单时间
            // The operator name is read from the logged-in user's sv_ul_name.
            list.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + Login.getInstance().getUserInfo().getSv_ul_name(), 10, false, PrintItemObj.ALIGN.LEFT));//操作员
            list.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
            list.add(new PrintItemObj("品名             数量   小计", 10, false, PrintItemObj.ALIGN.LEFT));
            list.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));

            List<RequestSettle.PrlistBean> prlistBeanList = requestSettle.getPrlist();
            for (int i = 0; i < prlistBeanList.size(); i++) {
                RequestSettle.PrlistBean prlistBean = prlistBeanList.get(i);
                String proname = prlistBean.getProduct_name();
                String taste = "";
                // Taste options are joined into one string. A priced taste shows its name, price
                // and "元", e.g. "(A2.0元)", while a zero-priced one shows only "(B)". Products with
                // a null or empty taste list get no taste line.
                if (prlistBean.getProductTasteList() != null && prlistBean.getProductTasteList().size() > 0) {
                    for (int j = 0; j < prlistBean.getProductTasteList().size(); j++) {
                        RequestSettle.PrlistBean.ProductTasteListBean tasteListBean = prlistBean.getProductTasteList().get(j);
                        if (tasteListBean.getSv_taste_price() > 0) {
                            taste += "(" + tasteListBean.getSv_taste_name() + tasteListBean.getSv_taste_price() + "元)";
                        } else {
                            taste += "(" + tasteListBean.getSv_taste_name() + ")";
                        }
                    }
                }
                // The subtotal is unit price times quantity through CalculateUtil.multiply, e.g.
                // 12.5 × 2 = 25.0. The name, quantity and subtotal go through printThree with
                // arguments 22, 26, 8.
                String listcontent1 = BTPrintDataformat.printThree(proname, prlistBean.getProduct_num() + "", CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()) + "", 22, 26, 8);
                // For names longer than 10 characters, the characters from index 10 onward are
                // printed again on a line of their own. A 14-character name, for example, adds a
                // line holding its last 4 characters.
                if (proname.length() > 10) {
                    list.add(new PrintItemObj(listcontent1, 10, false, PrintItemObj.ALIGN.LEFT));
                    list.add(new PrintItemObj(proname.substring(10, proname.length()), 10, false, PrintItemObj.ALIGN.LEFT));
                } else {
                    list.add(new PrintItemObj(listcontent1, 10, false, PrintItemObj.ALIGN.LEFT));
                }
                // The taste line is emitted only when at least one taste was appended above.
                if (!TextUtils.isEmpty(taste)) {
                    list.add(new PrintItemObj(taste, 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }

            list.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));

            // The count in the summary row is a fixed "1", not the number of products or their
            // quantities.
            String numberAndCharge = BTPrintDataformat.printThree("合计", "1", requestSettle.getOrder_money() + "", 22, 26, 8);
            list.add(new PrintItemObj(numberAndCharge, 10, false, PrintItemObj.ALIGN.LEFT));
            list.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
            // discount is a double here, so the zero check needs no parsing. Only positive values
            // print the discount row.
            if (discount > 0.0)
                list.add(new PrintItemObj("优惠：" + BTPrintDataformat.getEmpty(26, "优惠：" + discount) + discount, 10, false, PrintItemObj.ALIGN.LEFT));
            list.add(new PrintItemObj("应收：" + BTPrintDataformat.getEmpty(26, "应收：" + requestSettle.getOrder_money()) + requestSettle.getOrder_money(), 10, false, PrintItemObj.ALIGN.LEFT));
            list.add(new PrintItemObj(requestSettle.getOrder_payment() + "：" + BTPrintDataformat.getEmpty(26, requestSettle.getOrder_payment() + "：" + requestSettle.getOrder_money()) + requestSettle.getOrder_money(), 10, false, PrintItemObj.ALIGN.LEFT));

            if (member != null && !TextUtils.isEmpty(member.getMember_id())) {
                list.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
                list.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + member.getSv_mr_cardno(), 10, false, PrintItemObj.ALIGN.LEFT));
                list.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + member.getSv_mr_name(), 10, false, PrintItemObj.ALIGN.LEFT));
                // The same stored-value rule as printFastSettle: a "储值卡" payment shows the
                // available amount minus the order money.
                if (requestSettle.getOrder_payment().contains("储值卡")) {
                    double value = 0;
                    value = CalculateUtil.sub(member.getSv_mw_availableamount(), requestSettle.getOrder_money());
                    list.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + value, 10, false, PrintItemObj.ALIGN.LEFT));
                } else {
                    list.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + member.getSv_mw_availableamount(), 10, false, PrintItemObj.ALIGN.LEFT));
                }
                list.add(new PrintItemObj(Global.getResourceString(R.string.the_credit_) + credit, 10, false, PrintItemObj.ALIGN.LEFT));
                // Usable points are the available points plus credit.
                list.add(new PrintItemObj(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(member.getSv_mw_availablepoint(), credit), 10, false, PrintItemObj.ALIGN.LEFT));
                if (!TextUtils.isEmpty(member.getSv_mr_mobile())) {
                    list.add(new PrintItemObj("联系电话：" + member.getSv_mr_mobile(), 10, false, PrintItemObj.ALIGN.LEFT));
                }
                list.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
            } else {
                list.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        String thanks = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
        list.add(new PrintItemObj(thanks, 10, false, PrintItemObj.ALIGN.CENTER));
        list.add(new PrintItemObj("\n"));
        list.add(new PrintItemObj("\n"));
        try {
            if (printerDev != null)
                printerDev.printText(list, listener);
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    /**
     * Prints the store name and the settlement title, then the configured footer and two newline
     * items.
     */
    public void printOrderSettleValue(RespondOrder respondOrder, MemberBean.ValuesBean.ListBean member, double credit, String operate, RequestOrder requestOrder, int ordertype) {
        List<PrintItemObj> list = new ArrayList<PrintItemObj>();

        list.add(new PrintItemObj(Login.getInstance().getUserInfo().getSv_us_name(), 20, true, PrintItemObj.ALIGN.CENTER));
        list.add(new PrintItemObj(Global.getResourceString(R.string.settle_print), 16, true, PrintItemObj.ALIGN.CENTER));

        String thanks = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
        list.add(new PrintItemObj(thanks, 10, false, PrintItemObj.ALIGN.CENTER));
        list.add(new PrintItemObj("\n"));
        list.add(new PrintItemObj("\n"));
        try {
            if (printerDev != null)
                printerDev.printText(list, listener);
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    /**
     * Member balance ticket. sv_mrr_type 0 selects the recharge title, 1 the deduction title, and
     * any other value the return title. Detail rows exist only for types 0, 1 and 5, so another
     * type prints the header, member lines, divider and optional remark. members and rechargeBody
     * must be non-null.
     */
    public void printRechargeOrder(MemberBean.ValuesBean.ListBean members, RechargeBody rechargeBody, String operate) {
        List<PrintItemObj> list = new ArrayList<PrintItemObj>();

        list.add(new PrintItemObj(Login.getInstance().getUserInfo().getSv_us_name(), 20, true, PrintItemObj.ALIGN.CENTER));
        if (rechargeBody.sv_mrr_type == 0) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.recharge_ticket), 16, true, PrintItemObj.ALIGN.CENTER));
        } else if (rechargeBody.sv_mrr_type == 1) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.deduct_ticket), 16, true, PrintItemObj.ALIGN.CENTER));
        } else {
            list.add(new PrintItemObj(Global.getResourceString(R.string.return_ticket), 16, true, PrintItemObj.ALIGN.CENTER));
        }
        list.add(new PrintItemObj("\n"));
        list.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + members.getSv_mr_name(), 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + members.getSv_mr_cardno(), 10, false, PrintItemObj.ALIGN.LEFT));
        // The operator line is left out when operate is null or empty.
        if (!TextUtils.isEmpty(operate))
            list.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + operate, 10, false, PrintItemObj.ALIGN.LEFT));//操作员
        list.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        if (rechargeBody.sv_mrr_type == 0) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.type_recharge), 10, false, PrintItemObj.ALIGN.LEFT));
            // The recharge amount printed is sv_mrr_amountbefore minus sv_mrr_present, e.g. 120 −
            // 20 = 100, with the gift amount of 20 on the next line.
            double value = CalculateUtil.sub(rechargeBody.sv_mrr_amountbefore, rechargeBody.sv_mrr_present);
            list.add(new PrintItemObj(Global.getResourceString(R.string.recharge_amount_) + Global.getDoubleMoney(value), 10, false, PrintItemObj.ALIGN.LEFT));
            list.add(new PrintItemObj(Global.getResourceString(R.string.gift_amount_) + Global.getDoubleMoney(rechargeBody.sv_mrr_present), 10, false, PrintItemObj.ALIGN.LEFT));
            list.add(new PrintItemObj(Global.getResourceString(R.string.pay_method_) + rechargeBody.sv_mrr_payment, 10, false, PrintItemObj.ALIGN.LEFT));
            // The balance before is the member's available amount. The balance after is that
            // amount plus sv_mrr_amountbefore, e.g. 50 + 120 = 170. Both go through
            // Global.getDoubleMoney.
            list.add(new PrintItemObj(Global.getResourceString(R.string.pre_recharge_amount_) + Global.getDoubleMoney(members.getSv_mw_availableamount()), 10, false, PrintItemObj.ALIGN.LEFT));
            double value2 = CalculateUtil.add(rechargeBody.sv_mrr_amountbefore, members.getSv_mw_availableamount());
            list.add(new PrintItemObj(Global.getResourceString(R.string.later_recharge_amount_) + Global.getDoubleMoney(value2), 10, false, PrintItemObj.ALIGN.LEFT));
            list.add(new PrintItemObj(Global.getResourceString(R.string.recharge_time_) + rechargeBody.sv_mrr_date, 10, false, PrintItemObj.ALIGN.LEFT));
        } else if (rechargeBody.sv_mrr_type == 1) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.type_deduct), 10, false, PrintItemObj.ALIGN.LEFT));
            list.add(new PrintItemObj(Global.getResourceString(R.string.deduct_amount_) + Global.getDoubleMoney(rechargeBody.sv_mrr_amountbefore), 10, false, PrintItemObj.ALIGN.LEFT));
            list.add(new PrintItemObj(Global.getResourceString(R.string.pre_deduct_amount_) + Global.getDoubleMoney(members.getSv_mw_availableamount()), 10, false, PrintItemObj.ALIGN.LEFT));
            // The balance after a deduction is the available amount minus sv_mrr_amountbefore,
            // e.g. 80 − 30 = 50.
            double value = CalculateUtil.sub(members.getSv_mw_availableamount(), rechargeBody.sv_mrr_amountbefore);
            list.add(new PrintItemObj(Global.getResourceString(R.string.later_deduct_amount_) + Global.getDoubleMoney(value), 10, false, PrintItemObj.ALIGN.LEFT));
            list.add(new PrintItemObj(Global.getResourceString(R.string.deduct_time_) + rechargeBody.sv_mrr_date, 10, false, PrintItemObj.ALIGN.LEFT));
        } else if (rechargeBody.sv_mrr_type == 5) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.type_return), 10, false, PrintItemObj.ALIGN.LEFT));
            list.add(new PrintItemObj(Global.getResourceString(R.string.return_amount_) + Global.getDoubleMoney(rechargeBody.sv_mrr_amountbefore), 10, false, PrintItemObj.ALIGN.LEFT));
            list.add(new PrintItemObj(Global.getResourceString(R.string.pre_return_amount_) + Global.getDoubleMoney(members.getSv_mw_availableamount()), 10, false, PrintItemObj.ALIGN.LEFT));
            // Returns use the same subtraction as deductions, e.g. an available 80 with 30
            // returned prints 50 as the later balance.
            double value = CalculateUtil.sub(members.getSv_mw_availableamount(), rechargeBody.sv_mrr_amountbefore);
            list.add(new PrintItemObj(Global.getResourceString(R.string.later_return_amount_) + Global.getDoubleMoney(value), 10, false, PrintItemObj.ALIGN.LEFT));
            list.add(new PrintItemObj(Global.getResourceString(R.string.return_time_) + rechargeBody.sv_mrr_date, 10, false, PrintItemObj.ALIGN.LEFT));
        }
        // The remark row is printed for any type whenever sv_mrr_desc is non-empty.
        if (!TextUtils.isEmpty(rechargeBody.sv_mrr_desc))
            list.add(new PrintItemObj(Global.getResourceString(R.string.remark_) + rechargeBody.sv_mrr_desc, 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj("\n"));
        list.add(new PrintItemObj("\n"));
        try {
            if (printerDev != null)
                printerDev.printText(list, listener);
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    /**
     * 销售单，打印销售订单内容
     */
    public void printSalesOrder(ExpenseBean.ValuesBean.OrderListBean businessCircleBean, String operate) {
        // The header shows the order's consumeusername instead of the logged-in store name.
        // businessCircleBean and its product list must be non-null.
        List<PrintItemObj> list = new ArrayList<PrintItemObj>();

        list.add(new PrintItemObj(businessCircleBean.getConsumeusername(), 20, true, PrintItemObj.ALIGN.CENTER));
        list.add(new PrintItemObj("销售账单", 20, true, PrintItemObj.ALIGN.CENTER));
        if (!TextUtils.isEmpty(businessCircleBean.getOrder_serial_number())) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + businessCircleBean.getOrder_serial_number(), 10, false, PrintItemObj.ALIGN.LEFT));//序列号
        }
        list.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + businessCircleBean.getOrder_id(), 10, false, PrintItemObj.ALIGN.LEFT));//订单号
        String orderdatetime = businessCircleBean.getOrder_datetime();
        // A datetime string longer than 20 characters is cut to its first 19 and has "T" replaced
        // by a space, so yyyy-MM-ddTHH:mm:ss.fff prints as yyyy-MM-dd HH:mm:ss. Shorter strings
        // are replaced by the current time from DateUtil, and a null value throws
        // NullPointerException.
        if (orderdatetime.length() > 20)
            list.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + orderdatetime.substring(0, 19).replace("T", " "), 10, false, PrintItemObj.ALIGN.LEFT));//订单时间
        else
            list.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 10, false, PrintItemObj.ALIGN.LEFT));//订单时间
        // This label is a literal string, unlike the operate_ resource used by the other receipts.
        list.add(new PrintItemObj("操作员:" + operate, 10, false, PrintItemObj.ALIGN.LEFT));//操作员
        list.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj("品名/条码     单价   数量  小计", 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));

        // total sums price times quantity over all lines, e.g. 2 × 3.5 + 1 × 10 = 17.0, and it is
        // what the summary row prints.
        double total = 0;
        double numcount = 0;
        List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> prlistBeanList = businessCircleBean.getPrlist();
        for (int i = 0; i < prlistBeanList.size(); i++) {
            ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean = prlistBeanList.get(i);
            String proname = prlistBean.getProduct_name();//品名
            numcount = CalculateUtil.add(numcount, prlistBean.getProduct_num());
            total = CalculateUtil.add(total, CalculateUtil.multiply(prlistBean.getProduct_num(), prlistBean.getProduct_price()));
            // A non-empty specification is appended in parentheses, so the name length checked
            // below includes it.
            if (!TextUtils.isEmpty(prlistBean.getSv_p_specs())) {
                proname = proname + "(" + prlistBean.getSv_p_specs() + ")";//规格
            }
            // When a barcode exists, the name gets a line to itself, and the barcode takes the
            // first column of the price, quantity and subtotal row, using print58 with width
            // argument 13.
            if (!TextUtils.isEmpty(prlistBean.getSv_p_barcode())) {
                list.add(new PrintItemObj(proname, 10, false, PrintItemObj.ALIGN.LEFT));//需要判断条码是否超长，一行放不下
                String listcontent1 = BTPrintDataformat.print58(prlistBean.getSv_p_barcode(), prlistBean.getProduct_price() + "", prlistBean.getProduct_num() + "",
                        CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()) + "", 13);
                // Barcodes longer than 13 characters have their characters from index 13 onward
                // printed on the following line. For example, an 18-character barcode adds a line
                // with its last 5.
                if (prlistBean.getSv_p_barcode().length() > 13) {
                    list.add(new PrintItemObj(listcontent1, 10, false, PrintItemObj.ALIGN.LEFT));
                    String barcode = prlistBean.getSv_p_barcode().substring(13, prlistBean.getSv_p_barcode().length());
                    list.add(new PrintItemObj(barcode, 10, false, PrintItemObj.ALIGN.LEFT));
                } else {
                    list.add(new PrintItemObj(listcontent1, 10, false, PrintItemObj.ALIGN.LEFT));
                }
            } else {
                // Without a barcode, the name, including any specification, fills the first
                // column. The same 13-character cutoff sends the remainder of a longer name to a
                // second line.
                String listcontent1 = BTPrintDataformat.print58(proname, prlistBean.getProduct_price() + "", prlistBean.getProduct_num() + "",
                        CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()) + "", 13);
                if (proname.length() > 13) {
                    list.add(new PrintItemObj(listcontent1, 10, false, PrintItemObj.ALIGN.LEFT));
                    proname = proname.substring(13, proname.length());
                    list.add(new PrintItemObj(proname, 10, false, PrintItemObj.ALIGN.LEFT));
                } else {
                    list.add(new PrintItemObj(listcontent1, 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
        }
        list.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));

        // The count comes from the order's own getNumcount, while the amount is the total
        // accumulated above. Column arguments here are 21, 26, 8.
        String numberAndCharge = BTPrintDataformat.printThree("合计", businessCircleBean.getNumcount() + "", total + "", 21, 26, 8);
        list.add(new PrintItemObj(numberAndCharge, 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        // Both the receivable row and the payment row show order_receivable. The payment method
        // name serves as the second row's label.
        list.add(new PrintItemObj("应收：" + BTPrintDataformat.getEmpty(26, "应收：" + businessCircleBean.getOrder_receivable()) + businessCircleBean.getOrder_receivable(), 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj(businessCircleBean.getOrder_payment() + "：" + BTPrintDataformat.getEmpty(26, businessCircleBean.getOrder_payment() + "：" + businessCircleBean.getOrder_receivable()) + businessCircleBean.getOrder_receivable(), 10, false, PrintItemObj.ALIGN.LEFT));
        // The member block depends on a non-empty member name, not a member id. The phone number
        // is added only when present.
        if (!TextUtils.isEmpty(businessCircleBean.getSv_mr_name())) {
            list.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
            list.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + businessCircleBean.getSv_mr_cardno(), 10, false, PrintItemObj.ALIGN.LEFT));
            list.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + businessCircleBean.getSv_mr_name(), 10, false, PrintItemObj.ALIGN.LEFT));
            if (!TextUtils.isEmpty(businessCircleBean.getSv_mr_mobile()))
                list.add(new PrintItemObj("联系电话：" + businessCircleBean.getSv_mr_mobile(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        //订单备注
        List<String> remarks = BTPrintDataformat.remarkFormat1(businessCircleBean.getSv_remarks());
        // remarkFormat1 turns sv_remarks into a list of lines, and each one becomes its own
        // left-aligned row at size 10.
        for (int i = 0; i < remarks.size(); i++) {
            list.add(new PrintItemObj(remarks.get(i), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        list.add(new PrintItemObj("\n"));
        list.add(new PrintItemObj("\n"));
        try {
            if (printerDev != null)
                printerDev.printText(list, listener);
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    /**
     * A single listener object is passed with every printText call, so each job reports through
     * the same callbacks. Error codes 1 to 4 map to out-of-paper, overheating, a generic print
     * error and low voltage; any other code shows no message.
     */
    AidlPrinterListener listener = new AidlPrinterListener.Stub() {

        @Override
        public void onError(int errorCode) throws RemoteException {
            //打印错误回调
            if (errorCode == 4) {
                ToastUtils.show("打印出错，打印机电压过低");
            } else if (errorCode == 3) {
                ToastUtils.show("打印出错");
            } else if (errorCode == 2) {
                ToastUtils.show("打印出错，打印机温度过高");
            } else if (errorCode == 1) {
                ToastUtils.show("打印机缺纸");
            }
        }

        // Called when the printer reports the job as done, and shows a completion toast.
        @Override
        public void onPrintFinish() throws RemoteException {
            //打印完成回调
            ToastUtils.show("打印完成");
        }

    };
}
