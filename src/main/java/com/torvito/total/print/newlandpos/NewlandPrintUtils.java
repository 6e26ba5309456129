/*
 * Formats shop receipts, slips and reports and sends them to the built-in printer of a Newland
 * N910 through the vendor's AIDL device service. getInstance gives one shared instance, and
 * bindService must run first: the connection callback later stores the printer handle, and until
 * it arrives each public print method either returns early or skips the send. Each print method
 * reads its data from LitePal cart tables, server order beans, member records or report beans. It
 * prints the head logo, builds a list of PrintItemObj lines and passes the list to printText. It
 * then calls start with the shared listener and finishes with printBottomLogo. Amounts are derived
 * with CalculateUtil, and column alignment comes from padding counts measured with
 * ByteUtils.getWordCount.
 */
package com.torvito.total.print.newlandpos;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.ChargeRecordBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.lakalaposprint.LakalaPrintUtils;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.ZerosetUtil;
import com.torvito.total.utils.liandidevice.LandiPrintDataformat;
import com.nld.cloudpos.aidl.AidlDeviceService;
import com.nld.cloudpos.aidl.printer.AidlPrinter;
import com.nld.cloudpos.aidl.printer.AidlPrinterListener;
import com.nld.cloudpos.aidl.printer.PrintItemObj;
import com.nld.cloudpos.data.PrinterConstant;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.utils.JsonUnit;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.entity.RechargeBody;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.ValueRecordBean;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.entity.RepaymentBean;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.DailyBean;
import com.torvito.total.print.bluetoothprint.util.BTPrintKouciDataformat;
import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.torvito.total.model.entity.DailyDataBean;
import com.torvito.total.print.shangmiprint.SMDevicePrintUtils;
import com.torvito.total.model.entity.CardSalesBean;
import com.torvito.total.model.entity.CombinationBean;
import com.torvito.total.model.entity.RequestOrder;
import com.torvito.total.model.entity.member.SubCardDetail2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class NewlandPrintUtils {
    /**
     * Log tag used only by getPrinterState, for the state value and for the missing-printer error.
     */
    public final String TAG = "kwoner";
    /**
     * Context that bindService and unbindService go through; getInstance passes
     * MyApplication.getInstance(), so the singleton binds through that object for the life of the
     * process.
     */
    private Context context;
    /**
     * Set when the service connects and cleared when the connection is lost; the print methods
     * never use it directly, only the printer handle fetched from it.
     */
    public AidlDeviceService aidlDeviceService;
    /**
     * Printer handle fetched from the device service once the bind completes. Each public print
     * method tests it for null before sending, so it also acts as the ready flag: it stays null
     * until onServiceConnected succeeds, and stays null if getPrinter throws.
     */
    private AidlPrinter aidlPrinter = null;
    /**
     * Intent action that bindService uses as the only filter of its intent, so the platform
     * resolves the target service from this action alone.
     */
    public final String NLD_SERVICE_ACTION = "nld_cloudpos_device_service";

    /**
     * volatile so that a thread which reads a non-null value also sees a fully constructed object,
     * which the unlocked first check in getInstance relies on.
     */
    private static volatile NewlandPrintUtils singleton;

    /**
     * Lazily creates the shared instance with double-checked locking: the outer null test skips
     * the lock once the object exists, and the inner test stops a second thread that passed the
     * outer test at the same moment from building another one.
     */
    public static NewlandPrintUtils getInstance() {
        if (singleton == null) {
            synchronized (LakalaPrintUtils.class) {
                if (singleton == null) {
                    // Construction does not bind the service; callers still have to call
                    // bindService before any print method can reach the printer.
                    singleton = new NewlandPrintUtils(MyApplication.getInstance());
                }
            }
        }
        return singleton;
    }

    /**
     * Public, so other code can build its own instance; such an instance has its own connection
     * and printer handle, separate from the singleton's.
     */
    public NewlandPrintUtils(Context context) {
        this.context = context;
    }

    /**
     * Starts an asynchronous bind and returns at once. aidlPrinter is still null right after this
     * call and becomes usable only when onServiceConnected runs on the main thread. A print issued
     * in between builds its list and then skips the send.
     */
    public void bindService() {
        Intent intent = new Intent();
        intent.setAction(NLD_SERVICE_ACTION);
        // BIND_AUTO_CREATE starts the service if it is not already running and keeps it alive
        // while this binding lasts.
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * True only when the manufacturer is exactly "newland" and the model exactly "N910".
     * String.equals is case-sensitive, so "Newland" or "n910" gives false.
     */
    public boolean isNewlandPosPrint() {
        //判断是否为新大陆的pos机
        String deviceManufacturer = Global.getDeviceManufacturer();
        String systemModel = Global.getSystemModel();
        return deviceManufacturer.equals("newland") && systemModel.equals("N910");
    }

    /**
     * Turns the bind callbacks into the two handle fields. unbindService must receive this same
     * object, which is why it is held in a field rather than created on each bind.
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // asInterface wraps the raw binder in the generated AIDL proxy, so device-service
            // methods become cross-process calls.
            aidlDeviceService = AidlDeviceService.Stub.asInterface(service);
            try {
                // The printer is a second binder obtained from the device service. If getPrinter
                // throws, the exception is only logged, aidlPrinter keeps its earlier value, and
                // the print methods behave as if no printer existed.
                aidlPrinter = AidlPrinter.Stub.asInterface(aidlDeviceService.getPrinter());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        // Android calls this when the connection to the service is lost, for example when its
        // process dies; it is not called for an ordinary unbindService.
        @Override
        public void onServiceDisconnected(ComponentName name) {
            aidlDeviceService = null;
        }
    };

    /**
     * 获取打印机的状态
     */
    public void getPrinterState() {
        // Reads the printer status over IPC and only writes it to the log. Nothing is returned, so
        // callers cannot act on the value. Without a handle it logs an error instead.
        try {
            if (aidlPrinter != null) {
                int printerState = aidlPrinter.getPrinterState();
                Log.i(TAG, printerState + "");
            } else {
                Log.e(TAG, "未检测到打印机模块访问权限");
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases the binding made by bindService. Call it only after bindService: Android throws
     * IllegalArgumentException when asked to unbind a connection it never bound.
     */
    public void unbindService() {
        if (connection != null) {
            context.unbindService(connection);
        }
    }

    /**
     * Prints a fixed test page: a title, a ruled column header and four line feeds of blank paper
     * after the text. Nothing happens when the printer is not bound.
     */
    public void printTest() {
        try {
            if (aidlPrinter != null) {
                List<PrintItemObj> dataToPrint = new ArrayList<>();
                dataToPrint.add(new PrintItemObj("本机打印测试页"));
                dataToPrint.add(new PrintItemObj("--------------------------------"));
                dataToPrint.add(new PrintItemObj("品名          单价   数量  小计"));
                dataToPrint.add(new PrintItemObj("--------------------------------"));
                dataToPrint.add(new PrintItemObj("\n"));
                dataToPrint.add(new PrintItemObj("\n"));
                dataToPrint.add(new PrintItemObj("\n"));
                dataToPrint.add(new PrintItemObj("\n"));
                // The lines are handed over first, and start then runs the job with errors
                // reported to listener; the receipt methods below keep the same two-step order.
                aidlPrinter.printText(dataToPrint);

                aidlPrinter.start(listener);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    /**
     * Prints one centered test line and three carriage returns. The list is built on the calling
     * thread, while open, printText and start run on a new thread, which keeps these binder calls
     * off the caller's thread.
     */
    public void printText1() {
        try {
            //1.构造要打印的对象
            List<PrintItemObj> data = new ArrayList<>();
            data.add(new PrintItemObj("文本打印测试Test 字号5  非粗体1", PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER, false, 6));
            data.add(new PrintItemObj("\r"));
            data.add(new PrintItemObj("\r"));
            data.add(new PrintItemObj("\r"));
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The handle is tested on the worker thread when it runs, so a bind that
                    // completes after the list is built but before the thread starts is still
                    // used.
                    if (aidlPrinter != null) {
                        try {
                            aidlPrinter.open();
                            aidlPrinter.printText(data);
                            aidlPrinter.start(listener);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    } else {
                        ToastUtils.show("未检测到打印机模块访问权限");
                    }
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared callback passed to every start call in this class. Error codes 1 to 4 each show their
     * own toast, and any other code is ignored. onPrintFinish is empty, so a finished job is not
     * reported to anyone.
     */
    AidlPrinterListener listener = new AidlPrinterListener.Stub() {
        @Override
        public void onError(int i) {
            if (i == 4) {
                ToastUtils.show("打印出错，打印机电压过低");
            } else if (i == 3) {
                ToastUtils.show("打印出错");
            } else if (i == 2) {
                ToastUtils.show("打印出错，打印机温度过高");
            } else if (i == 1) {
                ToastUtils.show("打印机缺纸");
            }
        }

        @Override
        public void onPrintFinish() {
        }
    };

    /**
     * Prints the checkout receipt for the retail cart. The item lines come from RetailCartDB rows
     * and the totals from GlobalProductCalculateUtil, both read from the live cart tables, so this
     * must run before the cart is cleared.
     */
    public void printRetailSettle(PrintInfoBean printInfoBean) {
        // Returns before querying the database or printing the logo when the printer is not bound.
        // Most other print methods build the whole list first and only skip the final send.
        if (aidlPrinter == null) {
            return;
        }
        // Rows with zero quantity are left out of both the item lines and the counts below.
        List<RetailCartDB> retailCartDBList = LitePal.where("quantity>0").find(RetailCartDB.class);
        double originTotalPrice = GlobalProductCalculateUtil.getRetailOriginTotalPrice();
        double sellTotalPrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();
        List<PrintItemObj> dataToPrint = new ArrayList<>();
        try {
            // The logo is sent to the printer immediately, ahead of the text list that goes out at
            // the end, which places it at the top of the receipt. Its RemoteException is only
            // logged, so a logo failure does not stop the text.
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Shop name in double width and height, and the receipt type below it in double width,
        // both centered.
        dataToPrint.add(new PrintItemObj(printInfoBean.getShopName(), PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        dataToPrint.add(new PrintItemObj(printInfoBean.getPrintType(), PrinterConstant.FontScale.FONTSCALE_DW_H, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));

        if (printInfoBean != null) {
            if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber()))
                dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber()));
            dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber()));
            dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date())));
            dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle())); //职员名称
            if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName()));//营业员
            }
            dataToPrint.add(new PrintItemObj("--------------------------------"));
            dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.good_and_bar) + "   " + Global.getResourceString(R.string.price) + "  " + Global.getResourceString(R.string.number) + Global.getResourceString(R.string.sub_total)));
            dataToPrint.add(new PrintItemObj("--------------------------------"));

            // 单据商品信息
            double totalCount = 0.00; //所有商品数量相加
            double proOriginTotalPrice = 0.00;
            // Each row adds to the item count and to the undiscounted total. A weighed row
            // (isWeight() == 1) counts as one item whatever its weight: a 0.75 kg item and a row
            // of quantity 3 give a count of 4.
            for (RetailCartDB retailCartDB : retailCartDBList) {
                if (retailCartDB.isWeight() == 1) {
                    totalCount = CalculateUtil.add(totalCount, 1.0);
                } else {
                    totalCount = CalculateUtil.add(totalCount, retailCartDB.getQuantity());
                }
                // Undiscounted total is the sum of unit price × quantity over the rows. For
                // example, 2 × 12.50 plus 1 × 8.00 gives 33.00, which prints on the 原价 line below.
                proOriginTotalPrice = CalculateUtil.add(proOriginTotalPrice, CalculateUtil.multiply(retailCartDB.getSv_p_unitprice(), retailCartDB.getQuantity()));
                // The formatter can return several lines for one row; they are added in the order
                // returned.
                List<String> strings = LandiPrintDataformat.printDataFormatRetail58(retailCartDB);
                for (String s : strings) {
                    dataToPrint.add(new PrintItemObj(s));
                }
            }
            dataToPrint.add(new PrintItemObj("--------------------------------"));
            //应付金额
            double sv_p_sellsprice = ZerosetUtil.setMoling(sellTotalPrice);

            //计算 合计的位置；
            StringBuilder stringTab = new StringBuilder();
            // Padding between the count and the amount is 13 minus the measured width of the two
            // joined strings. If getWordCount returns 9, four spaces are added; a width of 13 or
            // more adds none, because the loop then never runs.
            int paddingLength = 13 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + Global.getDoubleMoney(sv_p_sellsprice));
            for (int i = 0; i < paddingLength; i++)
                stringTab.append(" ");

            // The amount on the total line is the payable after setMoling, not the raw sale total,
            // so it agrees with the received line below.
            dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(totalCount) + stringTab + Global.getDoubleMoney(sv_p_sellsprice)));
            dataToPrint.add(new PrintItemObj("--------------------------------"));

            // Discount = origin total from GlobalProductCalculateUtil − payable after setMoling,
            // so any wiped-off fraction is included in it. With an origin of 100.00, a sale total
            // of 88.60 and a payable of 88.00, the discount is 12.00 while the wipe-zero line
            // shows 0.60.
            double alreadyDiscountPrice = CalculateUtil.sub(originTotalPrice, sv_p_sellsprice);
            // The 原价 line prints whether or not there is a discount, even when it is 0.00.
            dataToPrint.add(new PrintItemObj("原价:" + Global.getDoubleMoney(proOriginTotalPrice)));
            if (alreadyDiscountPrice > 0) { //没优惠的话就不要这个字段
                dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(alreadyDiscountPrice)));
            }

            dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(sv_p_sellsprice)));

            // Builds one line holding up to two payment methods as name:amount. A method that is
            // empty or "待收" is left out, and if both are left out the isEmpty check below skips
            // the line entirely.
            StringBuilder pay = new StringBuilder();
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                pay.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money())).append("  ");
            }
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                pay.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
            }
            if (!TextUtils.isEmpty(pay.toString())) {
                dataToPrint.add(new PrintItemObj(pay.toString()));
            }
            // Change given prints only when it is above zero.
            if (printInfoBean.getSv_give_change() > 0)
                dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change())));

            // Wipe-zero = sale total − payable after setMoling, for example 88.60 − 88.00 = 0.60.
            // It prints whenever it is non-zero, so a payable rounded upwards shows as a negative
            // amount.
            double wipeZero = CalculateUtil.sub(sellTotalPrice, sv_p_sellsprice);
            if (wipeZero != 0)
                dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(wipeZero)));

            // A payment voucher number prints under the order-number label, below the payment
            // lines.
            if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng()));
            }
            dataToPrint.add(new PrintItemObj("--------------------------------"));

            //有内容就显示；没有就跳过
            if (printInfoBean.getMemberBean() != null) {
                // The member block prints only when a member is attached: card number and name,
                // then stored value and points.
                dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno())); //卡号
                dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name())); //姓名
                //使用储值支付的时候，显示历史储值余额
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                    // Remaining stored value = the member's available amount − what this order
                    // paid by that method: 500.00 available and 120.00 paid gives 380.00. It is
                    // skipped for the "预打印" print type and is appended without getDoubleMoney, so
                    // it prints as 380.0.
                    double storeValueUsed = CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()); //历史储值余额 = 储值余额 - 开单用去的的储值
                    dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + storeValueUsed));
                }
                // Same rule for the second payment method. If both methods are "储值卡", two balance
                // lines print, and each subtracts only its own amount from the same available
                // balance.
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                    double storeValueUsed = CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2());
                    dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + storeValueUsed));
                }
                if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                    dataToPrint.add(new PrintItemObj(printInfoBean.getIntegral_msg()));
                }
                //新增积分
                if (printInfoBean.getCurrentJifen() > 0) {
                    dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen()));
                }
                // Usable points = available points − points redeemed + points earned, for example
                // 200 − 50 + 8 = 158. The sum is appended without money formatting.
                double updateJiFen = CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral());
                //本次可用积分 = 历史积分 - 使用积分 + 新增积分
                dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(updateJiFen, printInfoBean.getCurrentJifen())));
                dataToPrint.add(new PrintItemObj("---------" + Global.getOffset("-") + "-------------------"));
            }
            //有内容就显示；没有就跳过
            if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone()));
                dataToPrint.add(new PrintItemObj("--------------------------------"));
            }
            if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress()));
                dataToPrint.add(new PrintItemObj("--------------------------------"));
            }

            //有内容就显示；没有就跳过
            if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                // Uses this class's own remark splitter, which puts the first 13 characters on the
                // labelled line and all the rest on a second line.
                List<String> remarkList = remarkFormatFz58(printInfoBean.getRemark()); //备注字段换行显示处理
                for (String remark : remarkList)
                    dataToPrint.add(new PrintItemObj(remark));
            }

        }
        // The same two conditions, converge pay enabled and a non-empty voucher, control both this
        // voucher text line and the barcode step after the send.
        if (Global.isConvergePay() && !TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
            dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.zhifu_pingzheng) + printInfoBean.getZhifupinzheng()));
        }
        // 尾部 【谢谢惠顾】
        dataToPrint.add(new PrintItemObj(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));
        //末尾留出空行
        for (int i = 0; i < 5; i++) {
            dataToPrint.add(new PrintItemObj("\n"));
        }

        // Send order: text list, start, bottom logo with feed, then the optional barcode. A
        // RemoteException from any step stops the steps after it and is only logged; this method
        // shows no toast.
        try {
            aidlPrinter.printText(dataToPrint);
            aidlPrinter.start(listener);
            printBottomLogo();
            // The voucher line is added to dataToPrint before printText receives the list. The
            // barcode is queued after start.
            if (Global.isConvergePay() && !TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                aidlPrinter.printBarCode(1, 80, 450, printInfoBean.getZhifupinzheng());
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打印撤销充值订单
     */
    public void printCancelRechargeOrder(ChargeRecordBean.ValuesBean.DataListBean bean) {
        // Prints a slip confirming that a member recharge was cancelled, from a charge record. The
        // header shows the logged-in shop name, not a value from the record. The list is built
        // even when the printer is not bound; only the send at the end is skipped.
        List<PrintItemObj> dataToPrint = new ArrayList<>();

        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        //line 1
        dataToPrint.add(new PrintItemObj(Login.getInstance().getUserInfo().getSv_us_name(), PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        //line 2
        dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.cancel_recharge_order), PrinterConstant.FontScale.FONTSCALE_DW_H, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        //会员姓名 + 会员卡号
        dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + bean.getSv_mr_name()));
        dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + bean.getSv_mr_cardno()));
        //操作员
        String sv_employee_name = bean.getSv_employee_name();
        // The operator line prints only when the record names an employee.
        if (!TextUtils.isEmpty(sv_employee_name)) {
            dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + sv_employee_name));
        }
        //取消充值时间
        dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.cancel_recharge_time) + DateUtil.getDateTime(new Date())));
        dataToPrint.add(new PrintItemObj("--------------------------------"));

        dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.type_recharge)));
        dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.recharge_amount_) + Global.getDoubleMoney(bean.getSv_mrr_money())));
        dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.gift_amount_) + Global.getDoubleMoney(bean.getSv_mrr_present())));
        dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.pay_method_) + bean.getSv_mrr_payment()));
        // The record's amount after the recharge is shown as the balance before cancelling, and
        // its amount before as the balance after, since cancelling takes the card back to where it
        // was before. A recharge that moved a balance from 50.00 to 150.00 prints 150.00, then
        // 50.00.
        dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.cancel_beforamount) + Global.getDoubleMoney(bean.getSv_mrr_amountafter())));
        dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.cancel_afteramount) + Global.getDoubleMoney(bean.getSv_mrr_amountbefore())));

        //充值时间
        if (!TextUtils.isEmpty(bean.getSv_mrr_date()))
            dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.recharge_time_) + bean.getSv_mrr_date()));
        //备注
        String remark = Global.getResourceString(R.string.remark_) +
                (!TextUtils.isEmpty(bean.getSv_mrr_desc()) ? bean.getSv_mrr_desc() : "");
        // The remark line always prints; an empty description leaves only the label.
        dataToPrint.add(new PrintItemObj(remark));

        //末尾留出空行
        for (int i = 0; i < 5; i++) {
            dataToPrint.add(new PrintItemObj("\n"));
        }

        // Only this send depends on the printer; the logo call at the start already returned
        // quietly if the handle was null.
        try {
            if (aidlPrinter != null) {
                aidlPrinter.printText(dataToPrint);
                aidlPrinter.start(listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    /**
     * 打印配送单
     */
    public void printRetailWShopOrderDelivery(PrintInfoBean printInfoBean) {
        // Prints a delivery slip for the retail cart. Unlike the checkout receipt, it takes only
        // rows with data_status = 1. Its total comes from printInfoBean.getTotalPrice rather than
        // from the rows, and it uses no wipe-zero or discount figures.
        List<RetailCartDB> retailCartList = LitePal.where("quantity>0 and data_status = 1").find(RetailCartDB.class);

        List<PrintItemObj> printItemData = new ArrayList<>();

        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        //打印店铺名称
        printItemData.add(new PrintItemObj(printInfoBean.getShopName(), PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        // 打印配送单
        printItemData.add(new PrintItemObj(Global.getResourceString(R.string.delivery_order), PrinterConstant.FontScale.FONTSCALE_DW_H, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        if (printInfoBean != null) {
            //打印序号
            if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                printItemData.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber()));
            }
            //打印单号
            printItemData.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber()));
            printItemData.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime()));
            //操作员
            if (!TextUtils.isEmpty(printInfoBean.getHandle())) {
                printItemData.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle()));
            }
            if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                printItemData.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName()));
            }
            //打印分割线
            printItemData.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------"));

            //打印表头
            printItemData.add(new PrintItemObj(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) +
                    " " + Global.getResourceString(R.string.number) + Global.getResourceString(R.string.sub_total)));
            printItemData.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------"));
            // 打印商品内容
            double number = 0.0;
            // The item count follows the checkout receipt's rule, with a weighed row counting as
            // one. No prices are summed from the rows here.
            for (RetailCartDB retailCartDB : retailCartList) {
                if (retailCartDB.isWeight() == 1) {
                    number = CalculateUtil.add(number, 1.0);
                } else {
                    number = CalculateUtil.add(number, retailCartDB.getQuantity());
                }

                List<String> stringList = LandiPrintDataformat.printDataFormatRetail58(retailCartDB);
                for (String content : stringList) {
                    printItemData.add(new PrintItemObj(content));
                }
            }

            // 打印分割线
            printItemData.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------"));
            StringBuilder totalNumEmpty = new StringBuilder();
            // Same 13-column padding as the checkout receipt, measured on the count joined with
            // the caller's total price.
            int totalNumEmptyLength = 13 - ByteUtils.getWordCount(Global.getDoubleString(number) + Global.getDoubleMoney(printInfoBean.getTotalPrice()));
            for (int i = 0; i < totalNumEmptyLength; i++) {
                totalNumEmpty.append(" ");
            }
            //打印总价
            printItemData.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "          " +
                    Global.getOffset(" ") + Global.getDoubleString(number) + totalNumEmpty.toString() + Global.getDoubleMoney(printInfoBean.getTotalPrice())));
            //使用优惠券
            if (printInfoBean.getCouponID() > 0) {
                // 打印分割线
                printItemData.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------"));
                // Type 0 prints as a cash coupon, every other type as a discount coupon.
                if (printInfoBean.getCouponType() == 0) {
                    printItemData.add(new PrintItemObj(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(printInfoBean.getCouponInfo())));
                } else {
                    printItemData.add(new PrintItemObj(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(printInfoBean.getCouponInfo())));
                }
            }
            // The delivery fee line and its separator appear only when the fee is above zero.
            if (printInfoBean.getYunfei() > 0) {
                //运费
                printItemData.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------"));
                printItemData.add(new PrintItemObj(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(printInfoBean.getYunfei())));
            }
            //支付方式
            if (!TextUtils.isEmpty(printInfoBean.getPayMethod())) {
                printItemData.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------"));
                printItemData.add(new PrintItemObj(Global.getResourceString(R.string.pay_method) + ":" +
                        printInfoBean.getPayMethod()));
            }
            // 打印分割线
            printItemData.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------"));
            //配送方式
            if (printInfoBean.getShopMethod() == 1) {
                //收货人信息
                printItemData.add(new PrintItemObj(Global.getResourceString(R.string.receiver_) + printInfoBean.getReceive_name()));
                printItemData.add(new PrintItemObj(Global.getResourceString(R.string.receive_phone_) + printInfoBean.getReceive_phone()));
                printItemData.add(new PrintItemObj(Global.getResourceString(R.string.receive_address_) + printInfoBean.getReceive_address()));

            } else if (printInfoBean.getShopMethod() == 2) {
                // Method 2 prints the receiver name twice, once under the self-handle label and
                // once as receiver, then the phone, with no address. Any method value other than 1
                // or 2 prints no receiver lines, though both separators still print.
                printItemData.add(new PrintItemObj(Global.getResourceString(R.string.self_handle) + printInfoBean.getReceive_name()));
                printItemData.add(new PrintItemObj(Global.getResourceString(R.string.receiver_) + printInfoBean.getReceive_name()));
                printItemData.add(new PrintItemObj(Global.getResourceString(R.string.receive_phone_) + printInfoBean.getReceive_phone()));
            }
            //打印分割线
            printItemData.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------"));
            //备注为空不打印
            if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                // Remark split by this class's own splitter, as on the retail checkout receipt.
                List<String> stringList = remarkFormatFz58(printInfoBean.getRemark());
                for (String content : stringList) {
                    printItemData.add(new PrintItemObj(content));
                }
            }

        }
        //打印感谢信息
        String thanks = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
        printItemData.add(new PrintItemObj(thanks, PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));
        //多打印5行
        for (int i = 0; i < 5; i++) {
            printItemData.add(new PrintItemObj("\n"));
        }
        //打印内容
        try {
            // The list is complete before this check; a missing printer drops only the send.
            if (aidlPrinter != null) {
                aidlPrinter.printText(printItemData);
                //execute Start the printing task
                aidlPrinter.start(listener);

                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }


    }

    /**
     * Reprints a past retail order from the server's order record. Item lines, count, discount,
     * change and free change come from orderListBean. Header, payments, member and shop details
     * come from printInfoBean, so both must describe the same order.
     */
    public void reprintRetailSettle(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        List<PrintItemObj> printItemData = new ArrayList<>();

        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        //打印店铺名称
        printItemData.add(new PrintItemObj(printInfoBean.getShopName(), PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        printItemData.add(new PrintItemObj(printInfoBean.getPrintType(), PrinterConstant.FontScale.FONTSCALE_DW_H, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        //打印序号
        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
            printItemData.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber()));
        }
        //打印单号
        printItemData.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber()));
        printItemData.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime()));
        printItemData.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle()));
        if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
            printItemData.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName()));
        }
        // 打印分割线
        printItemData.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------"));
        //打印表头
        printItemData.add(new PrintItemObj(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) +
                "  数量 " + Global.getResourceString(R.string.sub_total)));
        // 打印分割线
        printItemData.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------"));
        // Amount received as stored on the order. It is formatted once and reused in both the
        // total line and the received line.
        String total_real_pay = Global.getDoubleMoney(orderListBean.getOrder_receivable());
        double total_number = 0;
        // Item count: a product with pricing method 1 counts as one; any other adds its quantity.
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
            if (prlistBean.getSv_pricing_method() == 1) {
                total_number = CalculateUtil.add(total_number, 1);
            } else {
                total_number = CalculateUtil.add(total_number, prlistBean.getProduct_num());
            }
            List<String> lines = LandiPrintDataformat.printDataFormatFz58(prlistBean);
            for (String content : lines) {
                printItemData.add(new PrintItemObj(content));
            }
        }
        printItemData.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------"));

        StringBuilder totalNumEmpty = new StringBuilder();
        // Pads to 12 columns: if the count and amount together measure 8, four spaces go between
        // them, and a measure of 12 or more adds none.
        for (int i = 0, length = 12 - ByteUtils.getWordCount(Global.getDoubleString(total_number) + total_real_pay); i < length; i++) {
            totalNumEmpty.append(" ");
        }

        printItemData.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "               " + Global.getDoubleString(total_number)
                + totalNumEmpty.toString() + total_real_pay));
        // 打印分割线
        printItemData.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------"));
        // Amount before discount: products with pricing method 1 use price × weight, the others
        // price × quantity. For example, 30.00 × 0.5 plus 2 × 6.00 gives 27.00.
        double order_money = 0.0;
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
            if (prlistBean.getSv_pricing_method() == 1) {
                order_money = CalculateUtil.add(order_money, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
            } else {
                order_money = CalculateUtil.add(order_money, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
            }
        }
        // When the order has a taste total, that total is added and the value getNawSpecMoney
        // reads from the taste detail is subtracted. The net change is taste total − that value.
        if (orderListBean.getOrder_taste_total_money() > 0) {
            double taset_money = JsonUnit.getNawSpecMoney(orderListBean.getOrder_taste_money_detail());
            order_money = CalculateUtil.add(order_money, orderListBean.getOrder_taste_total_money());
            order_money = CalculateUtil.sub(order_money, taset_money);
        }
        // Discount = amount before discount − amount received. The test compares the formatted
        // text, so the line is skipped only when it equals "0.00"; a negative difference still
        // prints.
        String disc_money = Global.getDoubleMoney(CalculateUtil.sub(order_money, orderListBean.getOrder_receivable()));
        if (!disc_money.equals("0.00")) {
            printItemData.add(new PrintItemObj(Global.getResourceString(R.string.discount_) + disc_money));
        }
        printItemData.add(new PrintItemObj(Global.getResourceString(R.string.receive_) + total_real_pay));
        StringBuilder payment_content = new StringBuilder();
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
            payment_content.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money())).append("  ");
        }
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
            payment_content.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
        }
        // The payment line is added even when both methods were left out, which prints an empty
        // line.
        printItemData.add(new PrintItemObj(payment_content.toString()));
        // Change given and free change are read from the stored order, not from printInfoBean.
        if (orderListBean.getSv_give_change() > 0) {
            printItemData.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderListBean.getSv_give_change())));
        }
        // Free change prints under the wipe-zero label, apart from given change. Reading get(0)
        // requires prlist to hold at least one product.
        if (orderListBean.getPrlist().get(0) != null && orderListBean.getFree_change() != 0) {
            printItemData.add(new PrintItemObj(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(orderListBean.getFree_change())));
        }

        //支付凭证号
        if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
            printItemData.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng()));
        }
        // 打印分割线
        printItemData.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------"));
        //打印会员信息
        if (printInfoBean.getMemberBean() != null) {
            // Card number and name print separately, each only when non-empty. The separator
            // follows only the name, so a member without a name gets no closing separator.
            if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno())) {
                printItemData.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno()));
            }
            if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_name())) {
                printItemData.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name()));
                printItemData.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------"));
            }
        }
        //店铺信息
        if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
            // The phone is tested only inside the address check, so a shop with a phone but no
            // address prints neither line.
            if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                printItemData.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone()));
            }
            printItemData.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress()));
            printItemData.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------"));
        }
        //备注为空不打印
        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            // Remarks here go through LandiPrintDataformat's splitter, not the one at the end of
            // this class.
            List<String> stringList = LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
            for (String content : stringList) {
                printItemData.add(new PrintItemObj(content));
            }
        }
        //打印感谢信息
        String thanks = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
        printItemData.add(new PrintItemObj(thanks, PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));
        //多打印5行
        for (int i = 0; i < 5; i++) {
            printItemData.add(new PrintItemObj("\n"));
        }
//打印内容
        try {
            if (aidlPrinter != null) {
                aidlPrinter.printText(printItemData);
                //execute Start the printing task
                aidlPrinter.start(listener);

                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    //打印服装结账
    public void reprintFuzhuangSettle(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        // Reprints a clothing-store order from the server record, following reprintRetailSettle
        // step by step. Two things differ: a non-zero order state prints the received amount with
        // a leading minus sign, and the phone line prints whenever an address exists, even when
        // the phone is empty.
        List<PrintItemObj> printItemData = new ArrayList<>();

        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        //打印店铺名称
        printItemData.add(new PrintItemObj(printInfoBean.getShopName(), PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        printItemData.add(new PrintItemObj(printInfoBean.getPrintType(), PrinterConstant.FontScale.FONTSCALE_DW_H, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        //打印序号
        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
            printItemData.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber()));
        }
        //打印单号
        printItemData.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber()));
        printItemData.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime()));
        printItemData.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle()));
        if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
            printItemData.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName()));
        }
        // 打印分割线
        printItemData.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------"));
        //打印表头
        printItemData.add(new PrintItemObj(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) +
                "  数量 " + Global.getResourceString(R.string.sub_total)));
        // 打印分割线
        printItemData.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------"));
        String total_real_pay = Global.getDoubleMoney(orderListBean.getOrder_receivable());
        double total_number = 0;
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
            if (prlistBean.getSv_pricing_method() == 1) {
                total_number = CalculateUtil.add(total_number, 1);
            } else {
                total_number = CalculateUtil.add(total_number, prlistBean.getProduct_num());
            }
            List<String> lines = LandiPrintDataformat.printDataFormatFz58(prlistBean);
            for (String content : lines) {
                printItemData.add(new PrintItemObj(content));
            }
        }
        printItemData.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------"));

        StringBuilder totalNumEmpty = new StringBuilder();
        for (int i = 0, length = 12 - ByteUtils.getWordCount(Global.getDoubleString(total_number) + total_real_pay); i < length; i++) {
            totalNumEmpty.append(" ");
        }

        printItemData.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "               " + Global.getDoubleString(total_number)
                + totalNumEmpty.toString() + total_real_pay));
        // 打印分割线
        printItemData.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------"));

        double order_money = 0.0;

        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
            if (prlistBean.getSv_pricing_method() == 1) {
                order_money = CalculateUtil.add(order_money, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
            } else {
                order_money = CalculateUtil.add(order_money, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
            }
        }
        if (orderListBean.getOrder_taste_total_money() > 0) {
            double taset_money = JsonUnit.getNawSpecMoney(orderListBean.getOrder_taste_money_detail());
            order_money = CalculateUtil.add(order_money, orderListBean.getOrder_taste_total_money());
            order_money = CalculateUtil.sub(order_money, taset_money);
        }
        String disc_money = Global.getDoubleMoney(CalculateUtil.sub(order_money, orderListBean.getOrder_receivable()));
        if (!disc_money.equals("0.00")) {
            printItemData.add(new PrintItemObj(Global.getResourceString(R.string.discount_) + disc_money));
        }
        //订单状态非0时金额前加负号
        if (orderListBean.getOrder_state() == 0) {
            printItemData.add(new PrintItemObj(Global.getResourceString(R.string.receive_) + total_real_pay));
        } else {
            // With a non-zero state and 50.00 received, the line reads the received label followed
            // by -50.00.
            printItemData.add(new PrintItemObj(Global.getResourceString(R.string.receive_) + "-" + total_real_pay));
        }

        StringBuilder payment_content = new StringBuilder();
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
            payment_content.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money())).append("  ");
        }
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
            payment_content.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
        }
        printItemData.add(new PrintItemObj(payment_content.toString()));
        if (orderListBean.getSv_give_change() > 0) {
            printItemData.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderListBean.getSv_give_change())));
        }
        // get(0) needs at least one product in the list. The check tests only whether that first
        // entry is null; free change then prints whenever it is non-zero.
        if (orderListBean.getPrlist().get(0) != null && orderListBean.getFree_change() != 0) {
            printItemData.add(new PrintItemObj(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(orderListBean.getFree_change())));
        }

        //支付凭证号
        if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
            printItemData.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng()));
        }
        // 打印分割线
        printItemData.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------"));
        //打印会员信息
        if (printInfoBean.getMemberBean() != null) {
            if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno())) {
                printItemData.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno()));
            }
            if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_name())) {
                printItemData.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name()));
                printItemData.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------"));
            }
        }
        //店铺信息
        if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
            printItemData.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone()));
            printItemData.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress()));
            printItemData.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------"));
        }
        //备注为空不打印
        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            List<String> stringList = LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
            for (String content : stringList) {
                printItemData.add(new PrintItemObj(content));
            }
        }
        //打印感谢信息
        String thanks = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
        printItemData.add(new PrintItemObj(thanks, PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));
        //多打印5行
        for (int i = 0; i < 5; i++) {
            printItemData.add(new PrintItemObj("\n"));
        }


        // 打印内容
        try {
            if (aidlPrinter != null) {
                aidlPrinter.printText(printItemData);
                //execute Start the printing task
                aidlPrinter.start(listener);

                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    /**
     * 复杂服装开单
     */
    public void printFuzhuangSettle(PrintInfoBean printInfoBean) {
        // Prints the checkout receipt for the clothing cart (FzCartDB). The count adds every row's
        // full quantity, with no rule for weighed items. The stored-value part always prints one
        // balance line, falling back to the plain balance when no stored-value payment was made.
        List<FzCartDB> fzCartDBSettle = LitePal.where("quantity>0").find(FzCartDB.class);
        // Origin and sale totals come from GlobalProductCalculateUtil. The rows read above feed
        // only the item lines, the count and the 原价 sum.
        double originTotal = GlobalProductCalculateUtil.getFZOriginTotalPrice();
        double result = GlobalProductCalculateUtil.getFZSellTotalPrice();

        List<PrintItemObj> data = new ArrayList<>();

        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        data.add(new PrintItemObj(printInfoBean.getShopName(), PrinterConstant.FontScale.FONTSCALE_DW_DH,//FONTSCALE_1X1, 字号按照设备实际情况配置
                PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        data.add(new PrintItemObj(printInfoBean.getPrintType(), PrinterConstant.FontScale.FONTSCALE_DW_H,//FONTSCALE_1X1, 字号按照设备实际情况配置
                PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));

        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber()))
            data.add(new PrintItemObj(Global.getResourceString(R.string.serial_) +
                    printInfoBean.getEveryday_serialnumber()));

        data.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) +
                printInfoBean.getOrderNumber()));

        data.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) +
                printInfoBean.getOrderTime()));
        data.add(new PrintItemObj(Global.getResourceString(R.string.operate_) +
                printInfoBean.getHandle()));
        if (!TextUtils.isEmpty(printInfoBean.getOperatorName()))
            data.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) +
                    printInfoBean.getOperatorName()));
        data.add(new PrintItemObj("---------" +
                Global.getOffset("-") + "-------------------"));
        data.add(new PrintItemObj(Global.getResourceString(R.string.good_and_bar) +
                Global.getOffset(" ") + Global.getResourceString(R.string.price) + " 数量  "
                + Global.getResourceString(R.string.sub_total)));

        data.add(new PrintItemObj("---------" +
                Global.getOffset("-") + "-------------------"));

        double total = 0;
        double shoude = 0;

        // Each row adds its quantity to the count and unit price × quantity to the 原价 sum: 2 ×
        // 199.00 and 1 × 89.00 give 3 items and 487.00.
        for (FzCartDB fzCartDB : fzCartDBSettle) {
            total = CalculateUtil.add(total, fzCartDB.getQuantity());
            shoude = CalculateUtil.add(shoude, CalculateUtil.multiply(fzCartDB.getSv_p_unitprice(), fzCartDB.getQuantity()));
            List<String> ret = LandiPrintDataformat.printDataFormatFz58(fzCartDB);

            for (String s : ret) {
                data.add(new PrintItemObj(s));
            }

        }
        data.add(new PrintItemObj("------------" +
                Global.getOffset("-") + "----------------"));

        StringBuilder line1Sb = new StringBuilder();
        // Payable after setMoling; the total, discount, received and wipe-zero lines all use it.
        double order_deal_price = ZerosetUtil.setMoling(result);

        // total is joined as a raw double, so 3 items appear as "3.0", both in this width measure
        // and on the printed line. Padding is 13 minus that width.
        int wordCount4 = ByteUtils.getWordCount(total + Global.getDoubleMoney(order_deal_price));

        for (int i = 0; i < 13 - wordCount4; i++) {
            line1Sb.append(" ");
        }
        data.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "          "
                + Global.getOffset(" ") + total + line1Sb.toString() +
                Global.getDoubleMoney(order_deal_price)));
        data.add(new PrintItemObj("------------" +
                Global.getOffset("-") + "----------------"));
        data.add(new PrintItemObj("原价:" + Global.getDoubleMoney(shoude)));

        // Discount = origin total − payable, printed only when above zero.
        double zero = CalculateUtil.sub(originTotal, order_deal_price);

        if (zero > 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.discount_) +
                    Global.getDoubleMoney(zero)));
        }
        data.add(new PrintItemObj(Global.getResourceString(R.string.actual_receive_) +
                Global.getDoubleMoney(order_deal_price)));


        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment())
                && !printInfoBean.getOrder_payment().equals("待收")) {
            sb.append(printInfoBean.getOrder_payment());
            sb.append(":");
            sb.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
            sb.append("  ");
        }
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2())
                && !printInfoBean.getOrder_payment2().equals("待收")) {
            sb.append(printInfoBean.getOrder_payment2());
            sb.append(":");
            sb.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
        }

        // The payment line is added even if both methods were left out, which leaves an empty
        // line.
        data.add(new PrintItemObj(sb.toString()));
        if (printInfoBean.getSv_give_change() > 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.charge_) +
                    Global.getDoubleMoney(printInfoBean.getSv_give_change())));
        }
        // Wipe-zero = sale total − payable, printed whenever non-zero, negative included.
        double wipezero = CalculateUtil.sub(result, order_deal_price);
        if (wipezero != 0)
            data.add(new PrintItemObj(Global.getResourceString(R.string.wipe_zero_) +
                    Global.getDoubleMoney(wipezero)));
        if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) +
                    printInfoBean.getZhifupinzheng()));
        }

        data.add(new PrintItemObj("------------" +
                Global.getOffset("-") + "----------------"));
        // The balance choice is ordered: a stored-value first method, else a stored-value second
        // method, else the plain available amount. Only one balance line can print, even when both
        // methods are "储值卡". A "预打印" print falls through to the plain balance.
        if (printInfoBean.getMemberBean() != null) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) +
                    printInfoBean.getMemberBean().getSv_mr_cardno()));
            data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) +
                    printInfoBean.getMemberBean().getSv_mr_name()));
            //储值卡支付，扣除本单支付金额后的储值余额
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment())
                    && printInfoBean.getOrder_payment().equals("储值卡")
                    && !printInfoBean.getPrintType().equals("预打印")) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) +
                        CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money())));
            } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡")
                    && !printInfoBean.getPrintType().equals("预打印")) {
                //储值卡为第二种支付方式时，扣除其支付金额
                data.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) +
                        CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2())));
            } else {
                //未使用储值卡，直接打印当前余额
                data.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) +
                        printInfoBean.getMemberBean().getSv_mw_availableamount()));
            }
            if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                data.add(new PrintItemObj(printInfoBean.getIntegral_msg()));
            }
            if (printInfoBean.getCurrentJifen() > 0) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.the_credit_) +
                        printInfoBean.getCurrentJifen()));
            }
            data.add(new PrintItemObj(Global.getResourceString(R.string.useable_credit_) +
                    CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen())));
            data.add(new PrintItemObj("------------" +
                    Global.getOffset("-") + "----------------"));
        }

        // The phone test also controls the address, so an address prints only when a phone exists,
        // the reverse of the reprint methods.
        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) +
                    printInfoBean.getShopTelephone()));
            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) +
                    printInfoBean.getShopAddress()));
            data.add(new PrintItemObj("------------" +
                    Global.getOffset("-") + "----------------"));

        }

        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            List<String> remarkRet = LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
            for (String s : remarkRet) {
                data.add(new PrintItemObj(s));
            }
        }
        data.add(new PrintItemObj(MySharedPreferences.getData("font_print_define_content",
                Global.getResourceString(R.string.thanks)), PrinterConstant.FontScale.FONTSCALE_W_H,
                PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));

        for (int i = 0; i < 5; i++) {
            data.add(new PrintItemObj("\n"));
        }
        // Catches Exception rather than only RemoteException, so any failure during the send ends
        // in the 打印异常 toast.
        try {
            if (aidlPrinter != null) {
                aidlPrinter.printText(data);
                aidlPrinter.start(listener);
                printBottomLogo();
                if (Global.isConvergePay()) {
                    if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                        data.add(new PrintItemObj(Global.getResourceString(R.string.zhifu_pingzheng)
                                + printInfoBean.getZhifupinzheng()));
                    }
                    aidlPrinter.printBarCode(1,80,450,printInfoBean.getZhifupinzheng());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    /**
     * 打印充值订单
     *
     * @param dataBean
     * @param body
     */
    public void printRechargeOrder(MemberBean2.DataBean.DatasBean dataBean, RechargeBody body,
                                          String employee_name, String paymentVoucher) {
        // Prints the slip for a member balance change. sv_mrr_type sets the title and the body: 0
        // is recharge, 1 is deduction and 5 is return. Any other type gets the return title but no
        // amount lines.
        List<PrintItemObj> data = new ArrayList<>();

        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        data.add(new PrintItemObj(Login.getInstance().getUserInfo().getSv_us_name(), PrinterConstant.FontScale.FONTSCALE_DW_DH,//FONTSCALE_1X1, 字号按照设备实际情况配置
                PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        // Title choice: 0 and 1 have their own titles, and every other value, 5 included, uses the
        // return title.
        if (body.sv_mrr_type == 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.recharge_ticket), PrinterConstant.FontScale.FONTSCALE_DW_H,//FONTSCALE_1X1, 字号按照设备实际情况配置
                    PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        } else if (body.sv_mrr_type == 1) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.deduct_ticket), PrinterConstant.FontScale.FONTSCALE_DW_H,//FONTSCALE_1X1, 字号按照设备实际情况配置
                    PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        } else {
            data.add(new PrintItemObj(Global.getResourceString(R.string.return_ticket), PrinterConstant.FontScale.FONTSCALE_DW_H,//FONTSCALE_1X1, 字号按照设备实际情况配置
                    PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        }
        data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + dataBean.getSv_mr_name()));
        data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + dataBean.getSv_mr_cardno()));

        if (!TextUtils.isEmpty(employee_name)) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + employee_name));
        }

        data.add(new PrintItemObj("--------------------------------"));
        if (body.sv_mrr_type == 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.type_recharge)));
            // Recharge amount shown = sv_mrr_amountbefore − the gift, so 110.00 with a 10.00 gift
            // prints 100.00.
            double recharge_amount = CalculateUtil.sub(body.sv_mrr_amountbefore,
                    body.sv_mrr_present);

            data.add(new PrintItemObj(Global.getResourceString(R.string.recharge_amount_) +
                    Global.getDoubleMoney(recharge_amount)));
            // The gift line prints only for a gift above zero.
            if (body.sv_mrr_present > 0) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.gift_amount_) +
                        Global.getDoubleMoney(body.sv_mrr_present)));
            }

            data.add(new PrintItemObj(Global.getResourceString(R.string.pay_method_) +
                    body.sv_mrr_payment));
            // The member's current available amount is printed as the balance before this
            // recharge.
            data.add(new PrintItemObj(Global.getResourceString(R.string.pre_recharge_amount_) +
                    Global.getDoubleMoney(dataBean.getSv_mw_availableamount())));
            // Balance after = sv_mrr_amountbefore + available amount, so 110.00 onto 40.00 prints
            // 150.00, gift included.
            double later_recharge_amount = CalculateUtil.add(body.sv_mrr_amountbefore, dataBean.getSv_mw_availableamount());
            data.add(new PrintItemObj(Global.getResourceString(R.string.later_recharge_amount_) +
                    Global.getDoubleMoney(later_recharge_amount)));
            data.add(new PrintItemObj(Global.getResourceString(R.string.recharge_time_) + body.sv_mrr_date));
        } else if (body.sv_mrr_type == 1) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.type_deduct)));
            data.add(new PrintItemObj(Global.getResourceString(R.string.deduct_amount_) +
                    Global.getDoubleMoney(body.sv_mrr_amountbefore)));
            data.add(new PrintItemObj(Global.getResourceString(R.string.pre_deduct_amount_) +
                    Global.getDoubleMoney(dataBean.getSv_mw_availableamount())));
            // Balance after a deduction = available − sv_mrr_amountbefore, for example 150.00 −
            // 30.00 = 120.00. A deduction larger than the balance gives a negative figure.
            double later_recharge_amount = CalculateUtil.sub(dataBean.getSv_mw_availableamount(), body.sv_mrr_amountbefore);
            data.add(new PrintItemObj(Global.getResourceString(R.string.later_deduct_amount_) +
                    Global.getDoubleMoney(later_recharge_amount)));
            data.add(new PrintItemObj(Global.getResourceString(R.string.deduct_time_) + body.sv_mrr_date));
        } else if (body.sv_mrr_type == 5) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.type_return)));
            data.add(new PrintItemObj(Global.getResourceString(R.string.return_amount_) +
                    Global.getDoubleMoney(body.sv_mrr_amountbefore)));
            data.add(new PrintItemObj(Global.getResourceString(R.string.pre_return_amount_) +
                    Global.getDoubleMoney(dataBean.getSv_mw_availableamount())));
            // A return uses the same subtraction as a deduction.
            double later_recharge_amount = CalculateUtil.sub(dataBean.getSv_mw_availableamount(), body.sv_mrr_amountbefore);
            data.add(new PrintItemObj(Global.getResourceString(R.string.later_return_amount_) +
                    Global.getDoubleMoney(later_recharge_amount)));
            data.add(new PrintItemObj(Global.getResourceString(R.string.return_time_) + body.sv_mrr_date));
        }
        // The voucher line prints only when the caller passes a non-empty voucher.
        if (!TextUtils.isEmpty(paymentVoucher)) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.zhifu_pingzheng) + paymentVoucher));
        }
        data.add(new PrintItemObj(new StringBuilder().append(Global.getResourceString(R.string.remark_)).append(!TextUtils.isEmpty(body.sv_mrr_desc) ? body.sv_mrr_desc : "").toString()));
        // Six feed lines here against five on the sales receipts; printBottomLogo adds two more
        // after the send.
        for (int i = 0; i < 6; i++) {
            data.add(new PrintItemObj("\n"));
        }
        try {
            if (aidlPrinter != null) {
                aidlPrinter.printText(data);
                aidlPrinter.start(listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    /**
     * 打印充值记录
     *
     * @param recharge
     */
    public void printRechargeRecordOrder(ValueRecordBean.DataBean.DatasBean recharge) {

        // Reprints a stored-value record from history. Title and labels are built from the
        // record's own cost type and cost name, so one layout serves every record kind. The
        // amounts before and after are taken from the record as stored, not recomputed.
        List<PrintItemObj> data = new ArrayList<>();

        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        data.add(new PrintItemObj(Login.getInstance().getUserInfo().getSv_us_name(), PrinterConstant.FontScale.FONTSCALE_DW_DH,//FONTSCALE_1X1, 字号按照设备实际情况配置
                PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        data.add(new PrintItemObj(recharge.getCostType(), PrinterConstant.FontScale.FONTSCALE_DW_H,//FONTSCALE_1X1, 字号按照设备实际情况配置
                PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + recharge.getSv_mr_name()));
        data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + recharge.getSv_mr_cardno()));
        data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_phone_) + recharge.getSv_mr_mobile()));
        data.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + recharge.getSv_employee_name()));

        data.add(new PrintItemObj("--------------------------------"));
        // The transaction number prints only when the record has one.
        if (!TextUtils.isEmpty(recharge.getPay_orderid())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.transaction_order_number_) + recharge.getPay_orderid()));
        }
        data.add(new PrintItemObj("类型:" + recharge.getCostName()));
        data.add(new PrintItemObj(Global.getResourceString(R.string.pay_method_) + recharge.getSv_mrr_payment()));
        data.add(new PrintItemObj(recharge.getCostName() + "金额:" + Global.getDoubleMoney(recharge.getSv_mrr_money())));
        if (recharge.getSv_mrr_present() > 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.gift_amount_) +
                    Global.getDoubleMoney(recharge.getSv_mrr_present())));
        }

        // Labels join the cost name with fixed text, so a cost name of 充值 gives 充值前金额:￥ before the
        // amount.
        data.add(new PrintItemObj(recharge.getCostName() + "前金额:￥" + Global.getDoubleMoney(recharge.getSv_mrr_amountbefore())));
        data.add(new PrintItemObj(recharge.getCostName() + "后金额:￥" + Global.getDoubleMoney(recharge.getSv_mrr_amountafter())));
        String dateStr = recharge.getSv_mrr_date();
        data.add(new PrintItemObj("操作时间:" + dateStr));
        data.add(new PrintItemObj(new StringBuilder().append(Global.getResourceString(R.string.remark_)).append(!TextUtils.isEmpty(recharge.getSv_mrr_desc()) ? recharge.getSv_mrr_desc() : "").toString()));
        for (int i = 0; i < 6; i++) {
            data.add(new PrintItemObj("\n"));
        }
        try {
            if (aidlPrinter != null) {
                aidlPrinter.printText(data);
                aidlPrinter.start(listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    /**
     * Prints a debt repayment slip for a member. data must hold at least one entry: the time,
     * method and note are read from the first entry, while the amount sums all entries.
     */
    public void printRefundeOrder(MemberBean2.DataBean.DatasBean memberBean, List<RepaymentBean> data) {
        List<PrintItemObj> contentList = new ArrayList<>();

        try {
            //打印头logo
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        String userName = Login.getInstance().getUserInfo().getSv_us_name();
        contentList.add(new PrintItemObj(userName, PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        contentList.add(new PrintItemObj("还款小票", PrinterConstant.FontScale.FONTSCALE_DW_H, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        contentList.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + memberBean.getSv_mr_name()));
        contentList.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + memberBean.getSv_mr_cardno()));
        String memberPhone = memberBean.getSv_mr_mobile();
        contentList.add(new PrintItemObj("会员电话:" + memberPhone));
        String operate;

        // The operator is the employee name when a sales clerk is logged in, otherwise the
        // account's login name. Nothing prints when the chosen name is empty.
        if (Login.getInstance().getValues().isIs_salesclerk()) {
            operate = Login.getInstance().getValues().getSv_employee_name();
        } else {
            operate = Login.getInstance().getUserInfo().getSv_ul_name();
        }
        if (!TextUtils.isEmpty(operate)) {
            contentList.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + operate));
        }

        // get(0) throws on an empty list, so callers must pass at least one repayment.
        String operateTime = data.get(0).getSv_date();
        contentList.add(new PrintItemObj("还款时间:" + operateTime));
        double actualRefund = 0;
        for (RepaymentBean debtBean : data) {
            actualRefund = CalculateUtil.add(actualRefund, debtBean.getMoney());
        }
        contentList.add(new PrintItemObj("还款金额:" + Global.getDoubleMoney(actualRefund)));
        // Remaining debt = the member's credit figure − total repaid. With 300.00 owed and
        // repayments of 100.00 and 20.00, 180.00 prints. The credit figure is read from the bean
        // as passed in.
        double arrearage = CalculateUtil.sub(memberBean.getSv_mw_credit(), actualRefund);
        contentList.add(new PrintItemObj("剩余欠款:" + Global.getDoubleMoney(arrearage)));
        String paymentMethodName = data.get(0).getSv_payment_method_name();
        contentList.add(new PrintItemObj("还款方式:" + paymentMethodName));
        String note = data.get(0).getSv_note();
        if (!TextUtils.isEmpty(note)) {
            contentList.add(new PrintItemObj("备注:" + note));
        }
        contentList.add(new PrintItemObj("--------------------------------"));
        contentList.add(new PrintItemObj("店铺电话:" + Login.getInstance().getUserInfo().getSv_us_phone()));
        // City, district and street are joined with no separator between them.
        String storeAddress = Login.getInstance().getUserInfo().getCityname()
                + Login.getInstance().getUserInfo().getDisname()
                + Login.getInstance().getUserInfo().getAddress();
        contentList.add(new PrintItemObj("店铺地址:" + storeAddress));
        // The thanks text here is fixed, not the configurable footer the sales receipts read from
        // preferences.
        contentList.add(new PrintItemObj("谢谢惠顾,欢迎下次光临!", PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        for (int i = 0; i < 6; i++) {
            contentList.add(new PrintItemObj("\n"));
        }

        try {
            if (aidlPrinter != null) {
                aidlPrinter.printText(contentList);
                aidlPrinter.start(listener);
                //打印尾logo
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    /**
     * Prints the checkout receipt for the catering cart (FoodCartDB). The 原价 line sums each row's
     * discounted line amount plus taste surcharges, while the discount line uses
     * GlobalProductCalculateUtil's origin total minus the payable.
     */
    public void printFoodSettle(PrintInfoBean printInfoBean) {

        List<FoodCartDB> foodList = LitePal
                .where("quantity>0")
                .find(FoodCartDB.class);

        double totalOriginalPrice = GlobalProductCalculateUtil.getFoodOriginTotalPrice();
        double fact_totalAmount_price = GlobalProductCalculateUtil.getFoodSellTotalPrice();
        List<PrintItemObj> contentList = new ArrayList<>();

        try {
            //打印头logo
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        contentList.add(new PrintItemObj(printInfoBean.getShopName(), PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        contentList.add(new PrintItemObj(printInfoBean.getPrintType(), PrinterConstant.FontScale.FONTSCALE_DW_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));

        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
            contentList.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber()));
        }

        // getStrPaihao, when present, prints under the same serial label as the daily serial
        // number, so two serial lines can appear.
        if (!TextUtils.isEmpty(printInfoBean.getStrPaihao())) {
            contentList.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + printInfoBean.getStrPaihao()));
        }

        if (!TextUtils.isEmpty(printInfoBean.getOrderNumber())) {
            contentList.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber()));
        }

        // The date line shows the current time, not the order time.
        contentList.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date())));
        contentList.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() ));
        if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
            contentList.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName()));
        }

        contentList.add(new PrintItemObj("------------" +
                Global.getOffset("-") + "----------------"));

        contentList.add(new PrintItemObj("商品" + "    " + Global.getOffset(" ") + "单价    数量    小计"));
        contentList.add(new PrintItemObj("------------" +
                Global.getOffset("-") + "----------------"));
        double currentAddedPrice;//加价金额
        /**
         * 当前合计的总价格
         * */
        double currentTotalPrice = 0;
        double totalGoodsNumber = 0;

        // For each row, goodsNumber is 1 for pricing method 1 and the quantity otherwise. It
        // drives both the item count and the taste multiplier below.
        for (FoodCartDB db : foodList) {
            double goodsNumber;
            if (db.getSv_pricing_method() == 1) {
                goodsNumber = 1;//计重商品的商品数量为1
                totalGoodsNumber = CalculateUtil.add(totalGoodsNumber, 1);
            } else {
                goodsNumber = db.getQuantity();
                totalGoodsNumber = CalculateUtil.add(totalGoodsNumber, db.getQuantity());
            }
            /**
             * 商品价格：（优惠后的单价*商品的数量+（口味加价*商品的数量））
             * */
            currentAddedPrice = CalculateUtil.multiply(db.getSv_p_unitprice(), db.getQuantity());
            // Line amount = unit price × quantity + taste price × goodsNumber. Two bowls at 12.00
            // with a 1.00 taste give 24.00 + 2.00 = 26.00; a weighed 0.5 at 30.00 with a 2.00
            // taste gives 15.00 + 2.00 = 17.00, since the taste counts once.
            currentAddedPrice = CalculateUtil.add(currentAddedPrice, CalculateUtil.multiply(db.getSv_p_taste_unitprice(), goodsNumber));
            currentTotalPrice = CalculateUtil.add(currentTotalPrice, currentAddedPrice);

            List<String> productName = LandiPrintDataformat.printDataFormat58_4(db);
            for (String goods : productName) {
                contentList.add(new PrintItemObj(goods));
            }
        }

        contentList.add(new PrintItemObj("------------" +
                Global.getOffset("-") + "----------------"));

        StringBuilder strTotal = new StringBuilder();

        // Payable after setMoling, shared by the total, discount, received and wipe-zero lines.
        double rouned = ZerosetUtil.setMoling(fact_totalAmount_price);

        // Pads to 12 columns between the count and the payable; a measured width of 7 leaves five
        // spaces.
        int len = 12 - ByteUtils.getWordCount(Global.getDoubleString(totalGoodsNumber) + Global.getDoubleMoney(rouned));
        for (int j = 0; j < len; j++) {
            strTotal.append(" ");
        }
        contentList.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(totalGoodsNumber)
                + strTotal.toString() + Global.getDoubleMoney(rouned)));
        contentList.add(new PrintItemObj("------------" +
                Global.getOffset("-") + "----------------"));
        // The 原价 line appears only when the computed sum is above zero.
        if (currentTotalPrice > 0) {
            contentList.add(new PrintItemObj(Global.getResourceString(R.string.origin_price_) + Global.getDoubleMoney(currentTotalPrice)));
        }
        // Discount = origin total − payable, printed only when above zero.
        double discountMoney = CalculateUtil.sub(totalOriginalPrice, rouned);
        if (discountMoney > 0)
            contentList.add(new PrintItemObj(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountMoney)));
        contentList.add(new PrintItemObj(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(rouned)));
       StringBuilder payString = new StringBuilder();
        if(!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")){
            payString.append(printInfoBean.getOrder_payment());
            payString.append(":");
            payString.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
            payString.append("  ");
        }
        if(!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) &&!printInfoBean.getOrder_payment2().equals("待收")){
            payString.append(printInfoBean.getOrder_payment2());
            payString.append(":");
            payString.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
        }

        contentList.add(new PrintItemObj(payString.toString()));
        if (printInfoBean.getSv_give_change() > 0)
            contentList.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change())));
        // Wipe-zero = sale total − payable, printed whenever non-zero.
        double zeroAddAmount = CalculateUtil.sub(fact_totalAmount_price, rouned);
        if(zeroAddAmount!=0){
            contentList.add(new PrintItemObj(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(zeroAddAmount)));
        }
        // The separator is left out for print types containing "挂单".
        if (!printInfoBean.getPrintType().contains("挂单"))
            contentList.add(new PrintItemObj("------------" +
                Global.getOffset("-") + "----------------"));
        if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
            contentList.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng()));
            contentList.add(new PrintItemObj("------------" +
                    Global.getOffset("-") + "----------------"));
        }
        if (printInfoBean.getMemberBean() != null) {

            contentList.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno()));
            contentList.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name()));

            // One balance line, chosen in order: stored value as the first method, then as the
            // second, else the plain available amount. A "预打印" print reaches the else branch and
            // shows the balance unchanged.
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment())
                    && printInfoBean.getOrder_payment().equals("储值卡")
            && !printInfoBean.getPrintType().equals("预打印"))
                contentList.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_)
                        + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money())));
            else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2())
                    && printInfoBean.getOrder_payment2().equals("储值卡")
                    && !printInfoBean.getPrintType().equals("预打印"))
                contentList.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_)
                        + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2())));
            else {
                contentList.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) +
                        printInfoBean.getMemberBean().getSv_mw_availableamount()));
            }

            if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                contentList.add(new PrintItemObj(printInfoBean.getIntegral_msg()));
            }

            if (printInfoBean.getCurrentJifen() > 0) {
                contentList.add(new PrintItemObj(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen()));
            }
            contentList.add(new PrintItemObj(Global.getResourceString(R.string.useable_credit_)
                    + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen())));
            contentList.add(new PrintItemObj("------------" +
                    Global.getOffset("-") + "----------------"));
        }


        if(!TextUtils.isEmpty(printInfoBean.getShopTelephone())){
            contentList.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone()));
            contentList.add(new PrintItemObj("------------" +
                    Global.getOffset("-") + "----------------"));
        }
        if(!TextUtils.isEmpty(printInfoBean.getShopAddress())){
            contentList.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress()));
            contentList.add(new PrintItemObj("------------" +
                    Global.getOffset("-") + "----------------"));
        }

        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {

            List<String> remarkString = LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
            for (String remark : remarkString) {
                contentList.add(new PrintItemObj(remark));
            }
        }

        contentList.add(new PrintItemObj(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));

        for (int i = 0; i < 5; i++) {
            contentList.add(new PrintItemObj("\n"));
        }

        try {
            if (aidlPrinter != null) {
                aidlPrinter.printText(contentList);
                aidlPrinter.start(listener);
                printBottomLogo();

                if (Global.isConvergePay()) {
                    if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                        contentList.add(new PrintItemObj(Global.getResourceString(R.string.zhifu_pingzheng) + printInfoBean.getZhifupinzheng()));
                    }

                    aidlPrinter.printBarCode(1, 80, 450, printInfoBean.getZhifupinzheng());
                }

            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    /**
     * 打印菜品结账单
     */
    public void printDinnerFoodSettle(PrintInfoBean printInfoBean, IntentTable intentTable) {
        // Prints the dine-in checkout for one table, reading only that table's DinnerCartDB rows.
        // The item count skips returned dishes, but the 原价 sum includes every row. Origin and sale
        // totals for the discount and wipe-zero come from GlobalProductCalculateUtil for the same
        // table id.
        List<DinnerCartDB> cartDBList = LitePal.where("quantity > ? and sv_table_id = ?", "0", intentTable.getTableId()).find(DinnerCartDB.class);
        List<PrintItemObj> data = new ArrayList<>();
        double money = 0;
        double num = 0;
        double total = GlobalProductCalculateUtil.getDinnerOriginTotalPrice(intentTable.getTableId());
        double cur = GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId());
        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        data.add(new PrintItemObj(printInfoBean.getShopName(), PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        data.add(new PrintItemObj(printInfoBean.getPrintType(), PrinterConstant.FontScale.FONTSCALE_DW_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));
        // When the order moved tables, the header shows old->new. An empty old name, or one equal
        // to the current name, shows only the current table.
        if (!TextUtils.isEmpty(intentTable.getTableName())) {
            if (!TextUtils.isEmpty(intentTable.getOldTableName()) && !intentTable.getOldTableName().equals(intentTable.getTableName())) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.table_num_) + intentTable.getOldTableName() + "->" + intentTable.getTableName(), PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
            } else {
                data.add(new PrintItemObj(Global.getResourceString(R.string.table_num_) + intentTable.getTableName(), PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
            }
        }

        if (intentTable.getDinePeople() > 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.people_num_) + intentTable.getDinePeople(), PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        }

        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber()))
            data.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        if (!TextUtils.isEmpty(printInfoBean.getOrderNumber())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber()));
        }
        data.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime()));
        data.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle()));
        if (!TextUtils.isEmpty(printInfoBean.getOperatorName()))
            data.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName()));

        data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------"));
        data.add(new PrintItemObj("商品    " + Global.getOffset(" ") + "单价    数量    小计"));
        data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------"));

        // 原价 sum = quantity × unit price, plus the taste price once per row: 3 × 10.00 with a 2.00
        // taste adds 32.00. Returned rows still add to it.
        for (DinnerCartDB db : cartDBList) {
            money = CalculateUtil.add(money, CalculateUtil.multiply(db.getQuantity(), db.getSv_p_unitprice()));
            money = CalculateUtil.add(money, db.getSv_p_taste_unitprice());
            // Only rows with return status 0 count toward the item total, and rows with pricing
            // method 1 count as one.
            if (db.getSv_return_status() == 0) {
                if (db.getSv_pricing_method() == 1) {
                    num = CalculateUtil.add(num, 1.0);
                } else {
                    num = CalculateUtil.add(num, db.getQuantity());
                }
            }

            for (String sv_p_name : LandiPrintDataformat.printDataFormat58_4(db)) {
                data.add(new PrintItemObj(sv_p_name));
            }
        }
        data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------"));
        StringBuilder builder = new StringBuilder();
        double receive = ZerosetUtil.setMoling(cur);

        // Pads to 12 columns between count and payable; i is reused later as the feed loop
        // counter.
        int i = ByteUtils.getWordCount(Global.getDoubleString(num) + Global.getDoubleMoney(receive));
        for (int j = 0; j < 12 - i; j++) {
            builder.append(" ");
        }

        data.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(num) + builder.toString() + Global.getDoubleMoney(receive)));
        data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------"));

        // The coupon line prints only when a coupon id is set. Type 0 uses the cash-coupon label
        // and any other type the discount-coupon label; either way, getCouponInfo is printed as
        // money.
        if (printInfoBean.getCouponID() > 0) {
            if (printInfoBean.getCouponType() == 0) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(printInfoBean.getCouponInfo())));
            } else {
                data.add(new PrintItemObj(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(printInfoBean.getCouponInfo())));
            }
        }
        // The 原价 line appears only when the sum is above zero.
        if (money > 0)
            data.add(new PrintItemObj(Global.getResourceString(R.string.origin_price_) + Global.getDoubleMoney(money)));
        // Discount = the table's origin total − payable after setMoling, printed only when above
        // zero.
        double discount = CalculateUtil.sub(total, receive);
        if (discount > 0)
            data.add(new PrintItemObj(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount)));
        data.add(new PrintItemObj(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(receive)));

        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
            stringBuilder.append(printInfoBean.getOrder_payment());
            stringBuilder.append(":");
            stringBuilder.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
            stringBuilder.append("  ");
        }
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
            stringBuilder.append(printInfoBean.getOrder_payment2());
            stringBuilder.append(":");
            stringBuilder.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
        }

        data.add(new PrintItemObj(stringBuilder.toString()));
        if (printInfoBean.getSv_give_change() > 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change())));
        }

        // 抹零金额 = 销售总价 - 抹零后实收
        double zerodouble = CalculateUtil.sub(cur, receive);

        if (zerodouble != 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(zerodouble)));
        }

        if (!printInfoBean.getPrintType().contains("挂单"))
            data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------"));

        if (printInfoBean.getMemberBean() != null) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno()));
            data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name()));

            // Stored-value balance is the member's available amount minus the amount of that
            // payment method. It is skipped for "预打印", and one line may print per method. Only
            // a stored-value card payment prints this line.
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money())));
            }
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印"))
                data.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2())));

            if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg()))
                data.add(new PrintItemObj(printInfoBean.getIntegral_msg()));
            if (printInfoBean.getCurrentJifen() > 0) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen()));
            }
            data.add(new PrintItemObj(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen())));

            data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------"));
        }
        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone()));
        }
        if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress()));
            data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------"));
        }
        if (!TextUtils.isEmpty(printInfoBean.getRemark()))
            for (String remarkStr : LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark())) {
                data.add(new PrintItemObj(remarkStr));
            }
        data.add(new PrintItemObj(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));

        for (i = 0; i < 5; i++) {
            data.add(new PrintItemObj("\n"));
        }

        try {
            if (aidlPrinter != null) {
                aidlPrinter.printText(data);
                aidlPrinter.start(listener);

                // Here the barcode is sent before the bottom logo, so it sits above that logo,
                // whereas printFoodSettle sends the logo first.
                if (Global.isConvergePay() && !TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                    data.add(new PrintItemObj(Global.getResourceString(R.string.zhifu_pingzheng) + printInfoBean.getZhifupinzheng()));
                    aidlPrinter.printBarCode(1, 80, 450, printInfoBean.getZhifupinzheng());

                }
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    //外卖单据
    public void printDinnerFoodSettleDelivery(PrintInfoBean printInfoBean, IntentTable intentTable) {
        // Prints a delivery slip for one table's dishes. Totals come from
        // printInfoBean.getTotalPrice rather than the rows. printDataFormat58 is used instead of
        // printDataFormat58_4, to match a header with no unit-price column.
        List<DinnerCartDB> cartDBList = LitePal.where("quantity > ? and sv_table_id = ?", "0", intentTable.getTableId()).find(DinnerCartDB.class);
        List<PrintItemObj> data = new ArrayList<>();
        double num = 0;          //商品总数
        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        data.add(new PrintItemObj(printInfoBean.getShopName(), PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        data.add(new PrintItemObj(Global.getResourceString(R.string.delivery_order), PrinterConstant.FontScale.FONTSCALE_DW_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));
        if (!TextUtils.isEmpty(intentTable.getTableName())) {
            if (!TextUtils.isEmpty(intentTable.getOldTableName()) && !intentTable.getOldTableName().equals(intentTable.getTableName())) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.table_num_) + intentTable.getOldTableName() + "->" + intentTable.getTableName(), PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
            } else {
                data.add(new PrintItemObj(Global.getResourceString(R.string.table_num_) + intentTable.getTableName(), PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
            }
        }

        if (intentTable.getDinePeople() > 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.people_num_) + intentTable.getDinePeople(), PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        }

        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber()))
            data.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        data.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber()));

        data.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime()));
        data.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle()));
        if (!TextUtils.isEmpty(printInfoBean.getOperatorName()))
            data.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName()));

        data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------"));
        data.add(new PrintItemObj("商品        " + Global.getOffset(" ") + "数量     " + Global.getResourceString(R.string.sub_total)));
        data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------"));


        for (DinnerCartDB db : cartDBList) {

            if (db.getSv_return_status() == 0) {
                if (db.getSv_pricing_method() == 1) {
                    num = CalculateUtil.add(num, 1.0);
                } else {
                    num = CalculateUtil.add(num, db.getQuantity());
                }
            }

            for (String sv_p_name : LandiPrintDataformat.printDataFormat58(db)) {
                data.add(new PrintItemObj(sv_p_name));
            }
        }
        data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------"));
        StringBuilder builder = new StringBuilder();

        // Pads to 16 columns between count and total, so a measured width of 10 leaves six spaces.
        int i = ByteUtils.getWordCount(Global.getDoubleString(num) + Global.getDoubleMoney(printInfoBean.getTotalPrice()));
        for (int j = 0; j < 16 - i; j++) {
            builder.append(" ");
        }

        data.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(num) + builder.toString() + Global.getDoubleMoney(printInfoBean.getTotalPrice())));
        data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------"));

        // Coupon line as on the dine-in receipt: type 0 as cash coupon, any other type as discount
        // coupon.
        if (printInfoBean.getCouponID() > 0) {
            if (printInfoBean.getCouponType() == 0) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(printInfoBean.getCouponInfo())));
            } else {
                data.add(new PrintItemObj(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(printInfoBean.getCouponInfo())));
            }
        }

        // The delivery fee line appears only for a fee above zero.
        if (printInfoBean.getYunfei() > 0)
            data.add(new PrintItemObj(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(printInfoBean.getYunfei())));

        if (!TextUtils.isEmpty(printInfoBean.getPayMethod())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.pay_method) + ":" + printInfoBean.getPayMethod()));
        }
        data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------"));
        // The received line shows the caller's total price; no wipe-zero or discount is derived
        // here.
        data.add(new PrintItemObj(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(printInfoBean.getTotalPrice())));

        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
            stringBuilder.append(printInfoBean.getOrder_payment());
            stringBuilder.append(":");
            stringBuilder.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
            stringBuilder.append("  ");
        }
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
            stringBuilder.append(printInfoBean.getOrder_payment2());
            stringBuilder.append(":");
            stringBuilder.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
        }

        data.add(new PrintItemObj(stringBuilder.toString()));
        if (printInfoBean.getSv_give_change() > 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change())));
        }

        if (!printInfoBean.getPrintType().contains("挂单"))
            data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------"));

        if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng()));
            data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------"));
        }

        if (printInfoBean.getMemberBean() != null) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno()));
            data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name()));

            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money())));
            }
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印"))
                data.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2())));

            if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg()))
                data.add(new PrintItemObj(printInfoBean.getIntegral_msg()));
            if (printInfoBean.getCurrentJifen() > 0) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen()));
            }
            data.add(new PrintItemObj(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen())));

            data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------"));
        }

        // Method 1 prints receiver, phone and address. Method 2 prints only the self-handle name.
        // Other values print none of these, though the separator below still prints.
        if (printInfoBean.getShopMethod() == 1) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.receiver_) + printInfoBean.getReceive_name()));
            data.add(new PrintItemObj(Global.getResourceString(R.string.receive_phone_) + printInfoBean.getReceive_phone()));
            data.add(new PrintItemObj(Global.getResourceString(R.string.receive_address_) + printInfoBean.getReceive_address()));
        } else if (printInfoBean.getShopMethod() == 2) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.self_handle) + printInfoBean.getReceive_name()));
        }
        data.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------"));
        if (!TextUtils.isEmpty(printInfoBean.getRemark()))
            for (String remarkStr : LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark())) {
                data.add(new PrintItemObj(remarkStr));
            }

        data.add(new PrintItemObj(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));
        for (i = 0; i < 5; i++) {
            data.add(new PrintItemObj("\n"));
        }

        try {
            if (aidlPrinter != null) {
                aidlPrinter.printText(data);
                aidlPrinter.start(listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }


    /**
     * Reprints a catering order from the server record. Table and guest count come from the
     * record's sv_catering_grade and sv_person_num, left-aligned. The 原价 line prints the record's
     * total money whenever the product prices sum above zero.
     */
    public void reprintFoodSettle(PrintInfoBean printInfo,
                                  ExpenseBean.ValuesBean.OrderListBean orderBean) {

        List<PrintItemObj> data = new ArrayList<>();

        try {
            printHeadLogo();

        } catch (RemoteException e) {
            e.printStackTrace();
        }

        data.add(new PrintItemObj(printInfo.getShopName(), PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));//门店名称
        data.add(new PrintItemObj(printInfo.getPrintType(), PrinterConstant.FontScale.FONTSCALE_DW_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));//打印单据类型
        if (!TextUtils.isEmpty(printInfo.getEveryday_serialnumber()))
            data.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + printInfo.getEveryday_serialnumber()));//订单序号
        // The table line appears only when the record carries a table value.
        if (!TextUtils.isEmpty(orderBean.getSv_catering_grade()))
            //餐饮
            data.add(new PrintItemObj(Global.getResourceString(R.string.table_num_) + orderBean.getSv_catering_grade(), PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.LEFT));
        if (orderBean.getSv_person_num() > 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.people_num_) + orderBean.getSv_person_num(), PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.LEFT));
        }
        data.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfo.getOrderNumber()));//订单编号
        data.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + printInfo.getOrderTime()));//订单时间
        data.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + printInfo.getHandle()));//制单
        if (!TextUtils.isEmpty(printInfo.getOperatorName()))
            //营业员
            data.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + printInfo.getOperatorName()));

        data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------"));

        data.add(new PrintItemObj("商品    " + Global.getOffset(" ") + "单价    数量    小计"));

        data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------"));

        String walletAmountStr = Global.getDoubleMoney(orderBean.getOrder_receivable());

        double amountTotal = 0;
        double commodityQuantityTotal = 0;

        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean goodsCartBean : orderBean.getPrlist()) {

            // amountTotal sums the product prices only to decide whether the 原价 line prints; the
            // line itself shows the record's total money.
            amountTotal = CalculateUtil.add(amountTotal, goodsCartBean.getProduct_price());
            if (goodsCartBean.getSv_pricing_method() == 1) {
                commodityQuantityTotal = CalculateUtil.add(commodityQuantityTotal, 1);
            } else {
                commodityQuantityTotal = CalculateUtil.add(commodityQuantityTotal, goodsCartBean.getProduct_num());
            }

            String[] dataResidue = LandiPrintDataformat.printDataFormat58_4(goodsCartBean).toArray(new String[0]);

            for (String s : dataResidue) {
                data.add(new PrintItemObj(s));
            }
        }

        data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------"));

        // Pads to 12 columns between count and amount received.
        int canUsed = 12;
        StringBuilder space2 = new StringBuilder();

        int residueSpaceCount = canUsed - ByteUtils.getWordCount(Global.getDoubleString(commodityQuantityTotal) + walletAmountStr);

        for (int i = 0; i < residueSpaceCount; i++) {
            space2.append(" ");
        }
        data.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(commodityQuantityTotal) + space2.toString() + walletAmountStr));

        data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------"));

        // The test uses the summed prices, but the printed figure is getSv_order_total_money.
        if (amountTotal > 0)
            //原价
            data.add(new PrintItemObj(Global.getResourceString(R.string.origin_price_) + Global.getDoubleMoney(orderBean.getSv_order_total_money())));

        // Amount before discount uses the same rule as reprintRetailSettle: price × weight for
        // pricing method 1, price × quantity otherwise, plus the taste total less
        // getNawSpecMoney's value.
        double allPrice = 0.00;
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean item : orderBean.getPrlist()) {
            if (item.getSv_pricing_method() == 1) {
                allPrice = CalculateUtil.add(allPrice, CalculateUtil.multiply(item.getProduct_price(), item.getSv_p_weight()));
            } else {
                allPrice = CalculateUtil.add(allPrice, CalculateUtil.multiply(item.getProduct_price(), item.getProduct_num()));
            }
        }

        if (orderBean.getOrder_taste_total_money() > 0) {
            //口味钱
            double nawSpecMoney = JsonUnit.getNawSpecMoney(orderBean.getOrder_taste_money_detail());
            allPrice = CalculateUtil.add(allPrice, orderBean.getOrder_taste_total_money());
            allPrice = CalculateUtil.sub(allPrice, nawSpecMoney);
        }

        // The discount prints only when above zero, a numeric test rather than the "0.00" text
        // comparison used by the retail reprint.
        double discountPrice = CalculateUtil.sub(allPrice, orderBean.getOrder_receivable());
        if (discountPrice > 0)
            //优惠
            data.add(new PrintItemObj(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountPrice)));

        data.add(new PrintItemObj(Global.getResourceString(R.string.receive_) + walletAmountStr));//收款


        // Collects the non-pending payment methods as name:amount; the line is added even when
        // empty.
        StringBuilder phone = new StringBuilder();

        if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && !printInfo.getOrder_payment().equals("待收")) {
            phone.append(printInfo.getOrder_payment());
            phone.append(":");
            phone.append(Global.getDoubleMoney(printInfo.getOrder_money()));
            phone.append("  ");
        }
        if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && !printInfo.getOrder_payment2().equals("待收")) {
            phone.append(printInfo.getOrder_payment2());
            phone.append(":");
            phone.append(Global.getDoubleMoney(printInfo.getOrder_money2()));
        }

        data.add(new PrintItemObj(phone.toString()));
        if (orderBean.getSv_give_change() > 0)
            //找零
            data.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderBean.getSv_give_change())));

        //判断是否有免找零
        if (orderBean.getFree_change() != 0) {
            // Free change prints whenever it is nonzero, even when negative, under the
            // wipe-zero label.
            data.add(new PrintItemObj(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(orderBean.getFree_change())));

        }
        if (!TextUtils.isEmpty(printInfo.getZhifupinzheng())) {

            data.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfo.getZhifupinzheng()));//流水号
        }

        data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------"));

        if (printInfo.getMemberBean() != null) {
            if (!TextUtils.isEmpty(printInfo.getMemberBean().getSv_mr_cardno())) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + printInfo.getMemberBean().getSv_mr_cardno()));//会员卡号
            }
            if (!TextUtils.isEmpty(printInfo.getMemberBean().getSv_mr_name())) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + printInfo.getMemberBean().getSv_mr_name()));//会员姓名

                data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------"));
            }
        }

        if (!TextUtils.isEmpty(printInfo.getShopTelephone())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + printInfo.getShopTelephone()));//联系电话
        }

        if (!TextUtils.isEmpty(printInfo.getShopAddress())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + printInfo.getShopAddress()));//联系地址

            data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------"));
        }

        if (!TextUtils.isEmpty(printInfo.getRemark())) {
            String[] dataResidue = LandiPrintDataformat.remarkFormatFz58(printInfo.getRemark()).toArray(new String[0]);

            for (String s : dataResidue) {
                data.add(new PrintItemObj(s));
            }
        }

        data.add(new PrintItemObj(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));//定义内容

        for (int j = 0; j < 5; j++) {//走纸
            data.add(new PrintItemObj("\n"));
        }

        try {
            if (aidlPrinter != null) {
                aidlPrinter.printText(data);
                aidlPrinter.start(listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    /**
     * 日结打印
     */
    public void printDailyAccount2(DailyBean.ValuesBean dailyData, int dateType, String startTime, String endTime) {

        // Prints the daily check list from DailyBean data. dateType picks the period lines: 0
        // today, 1 yesterday, 2 this week from Monday to today, and 3 the given start and end. For
        // 3, the lines print only when startTime is non-empty. Any other value prints no period.
        // Each later section prints only when its bean is present.
        List<PrintItemObj> data = new ArrayList<>();

        try {
            printHeadLogo();

        } catch (RemoteException e) {
            e.printStackTrace();
        }

        data.add(new PrintItemObj(Global.getResourceString(R.string.routine_check_list), PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        // Periods 0 to 2 are derived from the device date through DateUtil; only period 3 uses the
        // caller's strings.
        if (dateType == 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.settle_time) + Global.getResourceString(R.string.today)));//结算日
            data.add(new PrintItemObj("(" + DateUtil.getDate(new Date()) + ")"));
        } else if (dateType == 1) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.settle_time) + Global.getResourceString(R.string.yesterday)));//结算日
            data.add(new PrintItemObj("(" + DateUtil.getYesterday(-1) + ")"));
        } else if (dateType == 2) {

            data.add(new PrintItemObj(Global.getResourceString(R.string.settle_time) + Global.getResourceString(R.string.this_week)));//结算日
            data.add(new PrintItemObj("(" + DateUtil.getMondayOFWeek2() + "--" + DateUtil.getDate(new Date()) + ")"));
        } else if (dateType == 3) {
            // The custom range prints start, 至 and end as three centered lines; endTime is not
            // tested and prints as given.
            if (!TextUtils.isEmpty(startTime)) {
                data.add(new PrintItemObj(startTime, PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));//结算日

                data.add(new PrintItemObj("至", PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));//结算日

                data.add(new PrintItemObj(endTime, PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));//结算日

            }
        }

        data.add(new PrintItemObj("--------" + Global.getOffset("-") + "--------------------"));

        // A null totalData is skipped.
        List<DailyBean.ValuesBean.TotalDataBean> totalDataBean = dailyData.getTotalData();

        if (totalDataBean != null) {
            for (DailyBean.ValuesBean.TotalDataBean item : totalDataBean) {
                data.add(new PrintItemObj(BTPrintKouciDataformat.formatPrintData2_58(item.getPayment(), Global.getDoubleMoney(item.getAmount()))));
            }
        }

        data.add(new PrintItemObj("--------" + Global.getOffset("-") + "--------------------"));

        data.add(new PrintItemObj(Global.getResourceString(R.string.payment_consumption_statistics), PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));//支付消费统计

        // Member consumption: one line per payment method, then the bean's head label with its
        // total, then a blank line.
        DailyBean.ValuesBean.MemberConsumeDataBean membeConsumeDataBean = dailyData.getMemberConsumeData();
        if (membeConsumeDataBean != null) {
            List<DailyBean.ValuesBean.MemberConsumeDataBean.ConsumeDataBeanX> consumeData1 = membeConsumeDataBean.getConsumeData();
            // A null member consumeData list is skipped; the one below is iterated unchecked,
            // unlike the recharge, card and refund lists, which are null-checked.
            if (consumeData1 != null) {
                for (DailyBean.ValuesBean.MemberConsumeDataBean.ConsumeDataBeanX item : consumeData1) {
                    data.add(new PrintItemObj(BTPrintKouciDataformat.formatPrintData2_58(item.getPayment(), Global.getDoubleMoney(item.getAmount()))));
                }
            }
            data.add(new PrintItemObj(BTPrintKouciDataformat.formatPrintData2_58(membeConsumeDataBean.getHead(), Global.getDoubleMoney(membeConsumeDataBean.getAmount()))));
            data.add(new PrintItemObj(""));
        }

        // Individual consumption has the same layout but no trailing blank line.
        DailyBean.ValuesBean.IndividualConsumeDataBean individualConsumeDataBean = dailyData.getIndividualConsumeData();
        if (individualConsumeDataBean != null) {
            List<DailyBean.ValuesBean.IndividualConsumeDataBean.ConsumeDataBean> consumeData = individualConsumeDataBean.getConsumeData();
            for (DailyBean.ValuesBean.IndividualConsumeDataBean.ConsumeDataBean item : consumeData) {
                data.add(new PrintItemObj(BTPrintKouciDataformat.formatPrintData2_58(item.getPayment(), Global.getDoubleMoney(item.getAmount()))));
            }

            data.add(new PrintItemObj(BTPrintKouciDataformat.formatPrintData2_58(individualConsumeDataBean.getHead(), Global.getDoubleMoney(individualConsumeDataBean.getAmount()))));

        }

        // One separator closes the consumption section when either part printed.
        if (membeConsumeDataBean != null || individualConsumeDataBean != null) {
            data.add(new PrintItemObj("--------" + Global.getOffset("-") + "--------------------"));
        }

        DailyBean.ValuesBean.LivemodelBeanX livemodelBeanX = dailyData.getLivemodel();
        if (livemodelBeanX != null) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.new_membership_statistics), PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));//新会员统计
            List<DailyBean.ValuesBean.LivemodelBeanX.LivemodelBean> livemodelBeans = livemodelBeanX.getLivemodel();
            // Categories with a zero count are skipped, and the total line uses getLiveCount
            // rather than summing the printed counts.
            if (livemodelBeans != null && livemodelBeans.size() > 0) {
                for (DailyBean.ValuesBean.LivemodelBeanX.LivemodelBean item : livemodelBeans) {
                    if (item.getCount() != 0)
                        data.add(new PrintItemObj(BTPrintKouciDataformat.formatPrintData2_58(item.getName(), item.getCount() + "")));
                }
            }
            data.add(new PrintItemObj(BTPrintKouciDataformat.formatPrintData2_58(Global.getResourceString(R.string.total), livemodelBeanX.getLiveCount() + "")));

            data.add(new PrintItemObj("--------" + Global.getOffset("-") + "--------------------"));
        }

        // Totals for the combined recharge line; a missing section contributes 0.
        double memberRechargeSum = 0;
        double memberChargeSubSum = 0;
        //会员充值统计
        DailyBean.ValuesBean.MembeRechargeDataBean membeRechargeDataBean = dailyData.getMembeRechargeData();
        if (membeRechargeDataBean != null) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.membership_charge), PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));//会员充值统计
            memberRechargeSum = membeRechargeDataBean.getAmount();
            List<DailyBean.ValuesBean.MembeRechargeDataBean.ConsumeDataBeanXX> consumeData2 = membeRechargeDataBean.getConsumeData();
            if (consumeData2 != null && consumeData2.size() > 0) {
                for (DailyBean.ValuesBean.MembeRechargeDataBean.ConsumeDataBeanXX item : consumeData2) {
                    data.add(new PrintItemObj(BTPrintKouciDataformat.formatPrintData2_58(item.getPayment(), Global.getDoubleMoney(item.getAmount()))));
                }
            }
        }

        DailyBean.ValuesBean.MembeChargeSubDataBean membeChargeSubDataBean = dailyData.getMembeChargeSubData();
        if (membeChargeSubDataBean != null) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.time_card_amount), PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));//次卡充值金额
            memberChargeSubSum = membeChargeSubDataBean.getAmount();
            List<DailyBean.ValuesBean.MembeChargeSubDataBean.ConsumeDataBeanXXX> consumeData3 = membeChargeSubDataBean.getConsumeData();
            if (consumeData3 != null && consumeData3.size() > 0) {
                for (DailyBean.ValuesBean.MembeChargeSubDataBean.ConsumeDataBeanXXX item : consumeData3) {
                    data.add(new PrintItemObj(BTPrintKouciDataformat.formatPrintData2_58(item.getPayment(), Global.getDoubleMoney(item.getAmount()))));

                }
            }
            data.add(new PrintItemObj(""));
        }

        // Combined total = recharge amount + count-card amount, so 800.00 and 200.00 print
        // 1000.00. It appears when either section exists.
        if (membeRechargeDataBean != null || membeChargeSubDataBean != null) {
            double sumPrice = CalculateUtil.add(memberRechargeSum, memberChargeSubSum);
            data.add(new PrintItemObj(BTPrintKouciDataformat.formatPrintData2_58(Global.getResourceString(R.string.total), Global.getDoubleMoney(sumPrice))));
            data.add(new PrintItemObj("--------" + Global.getOffset("-") + "--------------------"));
        }


        DailyBean.ValuesBean.SubcardsalescarddataBean subcardsalescarddata = dailyData.getSubcardsalescarddata();
        if (subcardsalescarddata != null) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.card_sales_statistics), PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));//卡销售统计
            List<DailyBean.ValuesBean.SubcardsalescarddataBean.SubcardsalescardBean> subcardsalescard = subcardsalescarddata.getSubcardsalescard();
            if (subcardsalescard != null && subcardsalescard.size() > 0) {
                // The count total adds getNumber over every card, while the amount total is the
                // section's own getAmount, not a sum of the rows.
                int carSum = 0;
                for (int j = 0; j < subcardsalescard.size(); j++) {
                    carSum += subcardsalescard.get(j).getNumber();
                }
                data.add(new PrintItemObj("项目名称" + Global.getOffset(" ") + "      数量      金额"));
                for (DailyBean.ValuesBean.SubcardsalescarddataBean.SubcardsalescardBean item : subcardsalescard) {
                    String[] card_sell_country = BTPrintKouciDataformat.formatPrintLakalaData3_58(item.getName(), item.getNumber() + "", Global.getDoubleMoney(item.getAmount())).toArray(new String[0]);
                    for (String s : card_sell_country) {
                        data.add(new PrintItemObj(s));
                    }
                }

                String[] card_sell_country_total = BTPrintKouciDataformat.formatPrintLakalaData3_58(Global.getResourceString(R.string.total), carSum + "", Global.getDoubleMoney(subcardsalescarddata.getAmount())).toArray(new String[0]);
                for (String s : card_sell_country_total) {
                    data.add(new PrintItemObj(s));
                }
            }
            data.add(new PrintItemObj("--------" + Global.getOffset("-") + "--------------------"));
        }

        // The refund section ends without a separator; the feed lines follow it directly.
        DailyBean.ValuesBean.RefundDataBean refundDataBean = dailyData.getRefundData();
        if (refundDataBean != null) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.tuihuo_payable), PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));//退货应付款统计
            List<DailyBean.ValuesBean.RefundDataBean.ConsumeDataBeanXXXX> consumeData4 = refundDataBean.getConsumeData();
            if (consumeData4 != null && consumeData4.size() > 0) {
                for (DailyBean.ValuesBean.RefundDataBean.ConsumeDataBeanXXXX item : consumeData4) {
                    data.add(new PrintItemObj(BTPrintKouciDataformat.formatPrintData2_58(item.getPayment(), Global.getDoubleMoney(item.getAmount()))));
                }
            }
        }

        for (int j = 0; j < 5; j++) {//走纸
            data.add(new PrintItemObj("\n"));
        }

        try {
            if (aidlPrinter != null) {

                aidlPrinter.printText(data);
                aidlPrinter.start(listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    // Builds the return receipt from the saved custom template and sends it to the Newland printer.
    public void printRetailReturnCustom(PrintInfoBean printBeansBefore,
                                        ExpenseBean.ValuesBean.OrderListBean childOrderBean) {
        // Lines follow the template's group order, and within a group the order of its items,
        // except where noted. Missing or empty stored templates, or no template with the
        // return-ticket name, end the call with nothing printed and no message.
        List<PrintItemObj> data = new ArrayList<>();
        double product_price = 0;

        // The templates come from the preference object saved under "custom_templates"; this
        // method only reads them.
        TemplatesBean allTemplatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (allTemplatesBean == null) {
            return;
        }
        if (allTemplatesBean.getData() == null) {
            return;
        }
        if (allTemplatesBean.getData().size() == 0) {
            return;
        }
        List<TemplatesBean.DataBean> dataBeans = allTemplatesBean.getData();
        TemplatesBean.DataBean currentTempleBean = null;
        // The loop does not stop at a match, so when several templates share the name the last one
        // wins.
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getTemplateName().equals("\u9000\u8d27\u5c0f\u7968")) {
                //退货小票
                currentTempleBean = dataBeans.get(i);
            }
        }
        if (currentTempleBean == null) {
            return;
        }
        List<TemplatesBean.DataBean.TicketItemGroupsBean> groups = currentTempleBean.getTicketItemGroups();
        // Width for the total-line padding, 12 as in the other reprints.
        int totalLength = 12;
        double totalProduct_price = 0;
        // Group names that match none of the checks below are ignored.
        for (TemplatesBean.DataBean.TicketItemGroupsBean groupsBean : groups) {
            if (groupsBean.getGroupName().equals("\u57fa\u672c\u4fe1\u606f")) {
                //基本信息
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : groupsBean.getItems()) {
                    // The logo is sent to the printer as soon as its item is reached, before any
                    // text in data, so it lands at the top wherever it sits in the template. Its
                    // bottom margin adds that many empty lines to the text list.
                    if (itemsBean.getName().equals("\u5e97\u94faLOGO")) {
                        //店铺logo
                        if (itemsBean.isChecked()) {
                            try {
                                printHeadLogo();
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                            for (int space_start = 0; space_start < itemsBean.getMarginBottom(); space_start++) {
                                data.add(new PrintItemObj(""));
                            }
                        }
                    }
                    if (itemsBean.getName().equals("\u5e97\u94fa\u540d\u79f0")) {
                        //店铺名称
                        if (itemsBean.isChecked()) {
                            // Template text overrides the shop name; an empty template value falls
                            // back to printBeansBefore's shop name.
                            String itemData = itemsBean.getData();
                            if (TextUtils.isEmpty(itemData)) {
                                itemData = printBeansBefore.getShopName();
                            }
                            data.add(new PrintItemObj(itemData, PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));

                            for (int space_start = 0; space_start < itemsBean.getMarginBottom(); space_start++) {
                                data.add(new PrintItemObj(""));
                            }
                        }
                    }
                    if (itemsBean.getName().equals("\u5355\u636e\u7c7b\u578b")) {
                        //单据类型
                        if (itemsBean.isChecked()) {
                            data.add(new PrintItemObj(printBeansBefore.getPrintType(), PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));
                        }
                    }
                    if (itemsBean.getName().equals("\u5355\u53f7\u6761\u7801")) {
                        //单号条码
                        if (itemsBean.isChecked()) {
                            if (!TextUtils.isEmpty(printBeansBefore.getEveryday_serialnumber())) {
                                //android pos外接打印机待适配。。。。

                            }
                        }
                    }
                    if (itemsBean.getName().equals("\u5355\u53f7")) {
                        //单号
                        if (itemsBean.isChecked()) {
                            data.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printBeansBefore.getOrderNumber()));
                        }
                    }
                    if (itemsBean.getName().equals("\u9500\u552e\u65f6\u95f4")) {
                        //销售时间
                        if (itemsBean.isChecked()) {
                            // The sale-time item prints the current time, not the order time.
                            data.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date())));
                        }
                    }
                    if (itemsBean.getName().equals("\u64cd\u4f5c\u5458")) {
                        //操作员
                        if (itemsBean.isChecked()) {
                            data.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + printBeansBefore.getHandle()));
                        }
                    }
                }
            }
            if (groupsBean.getGroupName().equals("\u5546\u54c1\u4fe1\u606f")) {
                //商品信息
                boolean code = false;
                boolean total = false;
                // The flags are collected before any product line, so where these items sit in the
                // group does not change where the product lines and total print.
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : groupsBean.getItems()) {
                    if (itemsBean.getName().equals("\u7f16\u7801")) {
                        //编码
                        if (itemsBean.isChecked()) {
                            code = true;
                        }
                    }
                    if (itemsBean.getName().equals("\u5408\u8ba1")) {
                        //合计
                        if (itemsBean.isChecked()) {
                            total = true;
                        }
                    }
                }
                data.add(new PrintItemObj("--------------------------------"));
                data.add(new PrintItemObj(
                        Global.getResourceString(R.string.good_and_bar) + "   " +
                                Global.getResourceString(R.string.price) + "  " +
                                Global.getResourceString(R.string.number) +
                                Global.getResourceString(R.string.sub_total)));
                data.add(new PrintItemObj("--------------------------------"));

                String receivable_money;
                double totalNum = 0;
                receivable_money = Global.getDoubleMoney(childOrderBean.getOrder_receivable());
                // Return type 0 lists every product of the order. Type 1 lists only the product
                // whose id equals getOrder_product_id, with its quantity set to the returned
                // count. Other types list no products.
                if (printBeansBefore.getReturnType() == 0) {
                    for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean : childOrderBean.getPrlist()) {
                        String barcode = bean.getSv_p_barcode();
                        if (!code) {
                            // The barcode is blanked only while this line is formatted and is
                            // restored afterwards, so later printouts still see it.
                            bean.setSv_p_barcode("");
                        }
                        if (bean.getSv_pricing_method() == 1)
                            totalNum = CalculateUtil.add(totalNum, 1);
                        else {
                            totalNum = CalculateUtil.add(totalNum, bean.getProduct_num());
                        }
                        List<String> strings = LandiPrintDataformat.printDataFormatFz58(bean);
                        bean.setSv_p_barcode(barcode);
                        for (String contentItem : strings) {
                            data.add(new PrintItemObj(contentItem));
                        }
                    }
                } else if (printBeansBefore.getReturnType() == 1) {
                    for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean : childOrderBean.getPrlist()) {
                        if (printBeansBefore.getOrder_product_id() == bean.getId()) {
                            String barcode = bean.getSv_p_barcode();
                            if (!code) {
                                bean.setSv_p_barcode("");
                            }
                            // product_price keeps the matched product's price for the totals
                            // below. If no product matches, it stays 0 and the total prints 0.0.
                            product_price = bean.getProduct_price();
                            // The quantity is overwritten with the return count so that the
                            // formatter prints the returned quantity rather than the quantity
                            // sold.
                            bean.setProduct_num(printBeansBefore.getReturn_num());
                            List<String> strings = LandiPrintDataformat.printDataFormatFz58(bean);
                            bean.setSv_p_barcode(barcode);
                            for (String contentItem : strings) {
                                data.add(new PrintItemObj(contentItem));
                            }
                        }
                    }
                }
                // The total line prints only when the template's total item is checked.
                if (total) {
                    String number;
                    data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------"));
                    StringBuilder space = new StringBuilder();
                    for (int space_start = 0; space_start < totalLength -
                            ByteUtils.getWordCount(Global.getDoubleString(totalNum) + receivable_money); space_start++) {
                        space.append(" ");
                    }
                    if (printBeansBefore.getReturnType() == 0) {
                        number = Global.getDoubleString(totalNum);
                        data.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "               "
                                + number + space.toString() + receivable_money));
                    } else if (printBeansBefore.getReturnType() == 1) {
                        // Partial-return total = returned count × unit price, for example 2 ×
                        // 15.50 = 31.0, appended as a raw double.
                        totalProduct_price = CalculateUtil.multiply(printBeansBefore.getReturn_num(), product_price);
                        number = Global.getDoubleString(printBeansBefore.getReturn_num());
                        data.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "               "
                                + number + space.toString() + totalProduct_price));
                    }

                }
            }
            if (groupsBean.getGroupName().equals("\u9000\u8d27\u4fe1\u606f")) {
                //退货信息
                double productNum = 0;
                // The full-return count counts pricing method 1 as one. Type 1 prints
                // getReturn_num instead, and any other type prints no count line.
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean : childOrderBean.getPrlist()) {
                    if (bean.getSv_pricing_method() == 1)
                        productNum = CalculateUtil.add(productNum, 1);
                    else {
                        productNum = CalculateUtil.add(productNum, bean.getProduct_num());
                    }
                }
                data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------"));
                String receivable_money = Global.getDoubleMoney(childOrderBean.getOrder_receivable());
                if (printBeansBefore.getReturnType() == 0) {
                    data.add(new PrintItemObj("\u9000\u8d27\u603b\u6570:" + productNum));
                } else if (printBeansBefore.getReturnType() == 1) {
                    data.add(new PrintItemObj("\u9000\u8d27\u603b\u6570:" + printBeansBefore.getReturn_num()));
                }
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : groupsBean.getItems()) {
                    if (itemsBean.getName().equals("\u9000\u8d27\u91d1\u989d")) {
                        //退货金额
                        if (itemsBean.isChecked()) {
                            if (printBeansBefore.getReturnType() == 0) {
                                data.add(new PrintItemObj("\u9000\u8d27\u91d1\u989d:" + receivable_money));
                            } else if (printBeansBefore.getReturnType() == 1) {
                                // Same count × price product as the total line, appended as a raw
                                // double.
                                double total = CalculateUtil.multiply(printBeansBefore.getReturn_num(), product_price);
                                data.add(new PrintItemObj("\u9000\u8d27\u91d1\u989d:" + total));
                            }
                        }
                    }
                    if (itemsBean.getName().equals("\u9000\u8d27\u65b9\u5f0f")) {
                        //退货方式
                        if (itemsBean.isChecked()) {
                            data.add(new PrintItemObj("\u9000\u8d27\u65b9\u5f0f:\u73b0\u91d1"));
                        }
                    }
                    if (itemsBean.getName().equals("\u5907\u6ce8")) {
                        //备注
                        if (itemsBean.isChecked()) {
                            if (!TextUtils.isEmpty(printBeansBefore.getReturn_remark())) {
                                data.add(new PrintItemObj("\u5907\u6ce8\u4fe1\u606f:"
                                        + printBeansBefore.getReturn_remark()));
                            }
                        }
                    }
                }
                // The return reason prints whenever present, whatever the template items say.
                if (!TextUtils.isEmpty(printBeansBefore.getReturn_cause()))
                    data.add(new PrintItemObj("\u9000\u8d27\u539f\u56e0:" + printBeansBefore.getReturn_cause()));
            }
            if (groupsBean.getGroupName().equals("\u5ba2\u6237\u4fe1\u606f")) {
                //客户信息

                data.add(new PrintItemObj("--------------------------------"));
                // The opening separator prints even when no member is attached; the member items
                // and the closing separator need one.
                if (printBeansBefore.getMemberBean() != null) {
                    for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : groupsBean.getItems()) {
                        if (itemsBean.getName().equals("\u4f1a\u5458\u59d3\u540d")) {
                            //会员姓名
                            if (itemsBean.isChecked()) {
                                data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + printBeansBefore.getMemberBean().getSv_mr_name()));
                            }
                        }
                        if (itemsBean.getName().equals("\u4f1a\u5458\u5361\u53f7")) {
                            //会员卡号
                            if (itemsBean.isChecked()) {
                                data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + printBeansBefore.getMemberBean().getSv_mr_cardno()));
                            }
                        }
                        if (itemsBean.getName().equals("\u4f1a\u5458\u7535\u8bdd")) {
                            //会员电话
                            if (itemsBean.isChecked()) {
                                data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_phone_) + printBeansBefore.getMemberBean().getSv_mr_mobile()));
                            }
                        }
                        if (itemsBean.getName().equals("\u50a8\u503c\u4f59\u989d")) {
                            //储值余额
                            if (itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(printBeansBefore.getOrder_payment()) &&
                                        printBeansBefore.getOrder_payment().equals("\u50a8\u503c\u5361")) {
                                    // Balance shown = available amount + the stored-value payment
                                    // of the order: 200.00 + 50.00 = 250.00. The sale receipts
                                    // subtract this amount instead.
                                    double availableamount =
                                            CalculateUtil.add(
                                                    printBeansBefore.getMemberBean().getSv_mw_availableamount(),
                                                    printBeansBefore.getOrder_money());
                                    data.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + availableamount));
                                } else if (!TextUtils.isEmpty(printBeansBefore.getOrder_payment2()) &&
                                        printBeansBefore.getOrder_payment2().equals("\u50a8\u503c\u5361")) {
                                    double availableamount =
                                            CalculateUtil.add(
                                                    printBeansBefore.getMemberBean().getSv_mw_availableamount(),
                                                    printBeansBefore.getOrder_money2());
                                    data.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + availableamount));
                                } else {
                                    data.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + printBeansBefore.getMemberBean().getSv_mw_availableamount()));
                                }
                            }
                        }
                        // Matched with contains rather than equals, so every item whose name holds
                        // this text runs the points lines.
                        if (itemsBean.getName().contains("\u79ef\u5206")) {
                            //可用积分
                            if (itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(printBeansBefore.getIntegral_msg())) {
                                    data.add(new PrintItemObj(printBeansBefore.getIntegral_msg()));
                                }
                                if (printBeansBefore.getCurrentJifen() > 0) {
                                    data.add(new PrintItemObj(Global.getResourceString(R.string.the_credit_) +
                                            printBeansBefore.getCurrentJifen()));
                                }
                                double availablePoint = printBeansBefore.getMemberBean().getSv_mw_availablepoint();
                                data.add(new PrintItemObj(Global.getResourceString(R.string.useable_credit_) +
                                        CalculateUtil.add(CalculateUtil.sub(availablePoint, printBeansBefore.getIntegral()),
                                                printBeansBefore.getCurrentJifen())));
                            }
                        }

                    }
                    data.add(new PrintItemObj("--------------------------------"));
                }

            }
            if (groupsBean.getGroupName().equals("\u5176\u4ed6\u4fe1\u606f")) {
                //其他信息
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : groupsBean.getItems()) {
                    if (itemsBean.getName().equals("\u5e97\u94fa\u7535\u8bdd")) {
                        //店铺电话
                        if (itemsBean.isChecked()) {
                            if (!TextUtils.isEmpty(printBeansBefore.getShopTelephone())) {
                                String itemData = itemsBean.getData();
                                // A synced item prints the shop's system phone; otherwise the
                                // template text, with empty giving an empty value after the label.
                                // Either way, nothing prints unless the shop phone is non-empty.
                                if (itemsBean.isSyncInSys()) {
                                    //同步SV店铺资料
                                    data.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + printBeansBefore.getShopTelephone()));
                                } else {
                                    if (TextUtils.isEmpty(itemData)) {
                                        itemData = "";
                                    }
                                    data.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + itemData));
                                }
                            }

                        }
                    }
                    if (itemsBean.getName().equals("\u5e97\u94fa\u5730\u5740")) {
                        //店铺地址
                        if (itemsBean.isChecked()) {
                            if (!TextUtils.isEmpty(printBeansBefore.getShopAddress())) {
                                String itemData = itemsBean.getData();
                                if (itemsBean.isSyncInSys()) {
                                    //同步SV店铺资料
                                    data.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + printBeansBefore.getShopAddress()));
                                } else {
                                    if (TextUtils.isEmpty(itemData)) {
                                        itemData = "";
                                    }
                                    data.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + itemData));
                                }
                                // The separator follows only the address line, and only when the
                                // shop address is non-empty.
                                data.add(new PrintItemObj("--------------------------------"));
                            }

                        }
                    }
                    if (itemsBean.getName().equals("\u5e97\u94fa\u4e8c\u7ef4\u7801")) {
                        //店铺二维码
                        if (itemsBean.isChecked()) {
                            //android pos外接打印机待适配。。。。
                        }
                    }
                    // This comparison includes a trailing colon, unlike the other item names.
                    if (itemsBean.getName().equals("\u6253\u5370\u65f6\u95f4:")) {
                        //打印时间
                        if (itemsBean.isChecked()) {
                            data.add(new PrintItemObj("\u6253\u5370\u65f6\u95f4" + DateUtil.getDateTime()));
                        }
                    }
                    // Custom text is matched by containment. Empty template text falls back to the
                    // footer preference, whose default here is an empty string.
                    if (itemsBean.getName().contains("\u81ea\u5b9a\u4e49\u6587\u5b57")) {
                        //自定义文字
                        if (itemsBean.isChecked()) {
                            if (!TextUtils.isEmpty(itemsBean.getData())) {
                                data.add(new PrintItemObj(itemsBean.getData(), PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));
                            } else {
                                data.add(new PrintItemObj(MySharedPreferences.getData("font_print_define_content", "")
                                        , PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));
                            }

                        }
                    }

                }
            }

        }

        // One feed line here; printBottomLogo adds two more after the send.
        data.add(new PrintItemObj("\n"));

        try {
            if (aidlPrinter != null) {
                aidlPrinter.printText(data);
                aidlPrinter.start(listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("\u6253\u5370\u5f02\u5e38");
        }
    }

    /**
     * 每日对账单打印
     *
     * @param valuesBean
     * @param startTime
     * @param endTime
     * @param turnover
     * @param time
     * @param timeType   -1:昨天，1:今天，7:本周，-2：选择日期
     */
    public void printDailyAccount(DailyDataBean.ValuesBean valuesBean, String startTime, String endTime, String turnover, String time, int timeType) {
        // Prints the daily reconciliation from DailyDataBean. Each total line is shown only when
        // non-zero, and amounts are joined without getDoubleMoney formatting. Widths passed to
        // SMDevicePrintUtils.getEmpty go down as labels get longer, and the value follows what
        // getEmpty returns.
        List<PrintItemObj> printContentBeans = new ArrayList<>();
        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        printContentBeans.add(new PrintItemObj("每日对账单", PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        //时间
        if (timeType == 1) {
            printContentBeans.add(new PrintItemObj("收银时间：今天"));
            printContentBeans.add(new PrintItemObj("(" + time + ")"));
        } else if (timeType == -1) {
            printContentBeans.add(new PrintItemObj("收银时间：昨天"));
            printContentBeans.add(new PrintItemObj("(" + time + ")"));
        } else if (timeType == 7) {
            printContentBeans.add(new PrintItemObj("收银时间：本周"));
            printContentBeans.add(new PrintItemObj("(" + time + ")"));
        } else if (timeType == -2) {
            if (!TextUtils.isEmpty(startTime)) {
                printContentBeans.add(new PrintItemObj(startTime, PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));
                printContentBeans.add(new PrintItemObj("至", PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));
                printContentBeans.add(new PrintItemObj(endTime, PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));
            }
        }
        //店铺人员等信息
        printContentBeans.add(new PrintItemObj("--------------------------------"));
        printContentBeans.add(new PrintItemObj("收银员：" + SMDevicePrintUtils.getInstance().getEmpty(20, Login.getInstance().getUserInfo().getSv_ul_name()) + Login.getInstance().getUserInfo().getSv_ul_name()));
        printContentBeans.add(new PrintItemObj("门店：" + SMDevicePrintUtils.getInstance().getEmpty(20, Login.getInstance().getUserInfo().getSv_us_name()) + Login.getInstance().getUserInfo().getSv_us_name()));
        printContentBeans.add(new PrintItemObj("营业额：" + SMDevicePrintUtils.getInstance().getEmpty(22, turnover + "") + turnover));
        // The order count is getIndividual + getUserindividual, and the printed text adds 笔 after
        // it.
        printContentBeans.add(new PrintItemObj("买单笔数：" + SMDevicePrintUtils.getInstance().getEmpty(18, valuesBean.getIndividual() + valuesBean.getUserindividual() + "笔") + (valuesBean.getIndividual() + valuesBean.getUserindividual()) + "笔"));

        //分割线
        printContentBeans.add(new PrintItemObj("--------------------------------"));
        printContentBeans.add(new PrintItemObj("实收金额汇总", PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));
        //现金
        if ((CalculateUtil.add(valuesBean.getSxreceivable(), valuesBean.getXreceivable())) != 0) {
            // Each of the cash, Alipay, WeChat and bank card totals adds two fields of the bean
            // before the non-zero test.
            String xMoney = (CalculateUtil.add(valuesBean.getSxreceivable(), valuesBean.getXreceivable())) + "";
            printContentBeans.add(new PrintItemObj("现金：" + SMDevicePrintUtils.getInstance().getEmpty(24, xMoney) + xMoney));
        }
        //支付宝
        if ((CalculateUtil.add(valuesBean.getSzreceivable(), valuesBean.getZreceivable())) != 0) {
            String zMoney = (CalculateUtil.add(valuesBean.getSzreceivable(), valuesBean.getZreceivable())) + "";
            printContentBeans.add(new PrintItemObj("支付宝：" + SMDevicePrintUtils.getInstance().getEmpty(22, zMoney) + zMoney));
        }
        //支付宝记账
        if (valuesBean.getAliAccPay1() != 0) {
            String zjzMoney = (valuesBean.getAliAccPay1()) + "";
            printContentBeans.add(new PrintItemObj("支付宝记账：" + SMDevicePrintUtils.getInstance().getEmpty(18,zjzMoney) + zjzMoney));
        }
        //微信
        if ((CalculateUtil.add(valuesBean.getSwreceivable(), valuesBean.getWreceivable())) != 0) {
            String wMoney = (CalculateUtil.add(valuesBean.getSwreceivable(), valuesBean.getWreceivable())) + "";
            printContentBeans.add(new PrintItemObj("微信：" + SMDevicePrintUtils.getInstance().getEmpty(24, wMoney) + wMoney));
        }
        //微信记账
        if (valuesBean.getWecharAccPay1() != 0) {
            String wxjzMoney = (valuesBean.getWecharAccPay1()) + "";
            printContentBeans.add(new PrintItemObj("微信记账：" + SMDevicePrintUtils.getInstance().getEmpty(20,wxjzMoney) + wxjzMoney));
        }
        //储值卡
        if (valuesBean.getCreceivable() != 0) {
            String cMoney = valuesBean.getCreceivable() + "";
            printContentBeans.add(new PrintItemObj("储值卡：" + SMDevicePrintUtils.getInstance().getEmpty(22, cMoney) + cMoney));
        }
        //银行卡
        if ((CalculateUtil.add(valuesBean.getSyreceivable(), valuesBean.getYreceivable())) != 0) {
            String yMoney = (CalculateUtil.add(valuesBean.getSyreceivable(), valuesBean.getYreceivable())) + "";
            printContentBeans.add(new PrintItemObj("银行卡：" + SMDevicePrintUtils.getInstance().getEmpty(22, yMoney) + yMoney));
        }

        //美团
        if (valuesBean.getSmreceivable() != 0) {
            String smMoney = (valuesBean.getSmreceivable()) + "";
            printContentBeans.add(new PrintItemObj("美团：" + SMDevicePrintUtils.getInstance().getEmpty(24, smMoney) + smMoney));
        }
        //口碑
        if (valuesBean.getSkreceivable() != 0) {
            String skMoney = (valuesBean.getSkreceivable()) + "";
            printContentBeans.add(new PrintItemObj("口碑：" + SMDevicePrintUtils.getInstance().getEmpty(24, skMoney) + skMoney));
        }
        //赊账
        if (valuesBean.getSszreceivable() != 0) {
            String sszMoney = (valuesBean.getSszreceivable()) + "";
            printContentBeans.add(new PrintItemObj("赊账：" + SMDevicePrintUtils.getInstance().getEmpty(24,sszMoney) + sszMoney));
        }

        //分割线
        printContentBeans.add(new PrintItemObj("--------------------------------"));
        printContentBeans.add(new PrintItemObj("优惠汇总", PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));
        //优惠合计
        if (CalculateUtil.add(CalculateUtil.add(valuesBean.getRound_amount(), valuesBean.getFree_amount()), valuesBean.getDiscount_amount()) != 0) {
            // Discount total = round + free + discount amounts, for example 0.60 + 10.00 + 5.40 =
            // 16.00; each part also gets its own line when non-zero.
            String roundAmount = CalculateUtil.add(CalculateUtil.add(valuesBean.getRound_amount(), valuesBean.getFree_amount()), valuesBean.getDiscount_amount()) + "";
            printContentBeans.add(new PrintItemObj("优惠合计：" + SMDevicePrintUtils.getInstance().getEmpty(20,roundAmount) + roundAmount));
        }
        //抹零优惠
        if (valuesBean.getRound_amount() != 0) {
            String mlyhMoney = valuesBean.getRound_amount() + "";
            printContentBeans.add(new PrintItemObj("抹零优惠：" + SMDevicePrintUtils.getInstance().getEmpty(20,mlyhMoney) + mlyhMoney));
        }
        //免单优惠
        if (valuesBean.getFree_amount() != 0) {
            String mdyhMoney = valuesBean.getFree_amount() + "";
            printContentBeans.add(new PrintItemObj("免单金额：" + SMDevicePrintUtils.getInstance().getEmpty(20,mdyhMoney) + mdyhMoney));
        }
        //折扣优惠
        if (valuesBean.getDiscount_amount() != 0) {
            String zkyhMoney = valuesBean.getDiscount_amount() + "";
            printContentBeans.add(new PrintItemObj("折扣金额：" + SMDevicePrintUtils.getInstance().getEmpty(20,zkyhMoney) + zkyhMoney));
        }

        //分割线
        printContentBeans.add(new PrintItemObj("--------------------------------"));
        printContentBeans.add(new PrintItemObj("退款汇总", PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));
        List<DailyDataBean.ValuesBean.BulkguestRefundListBean> refundListBeans = valuesBean.getBulkguestRefund_list();
        // The getEmpty width depends on the payment name's length: 5 characters gives 18, 4 gives
        // 20, 3 gives 22 and 2 gives 24, two less per extra character. A name of any other length
        // prints no line.
        if (refundListBeans != null && refundListBeans.size() > 0) {
            for (int i = 0; i < refundListBeans.size(); i++) {
                DailyDataBean.ValuesBean.BulkguestRefundListBean refundListBean = refundListBeans.get(i);
                if (refundListBean.getPayment().length() == 5) {
                    printContentBeans.add(new PrintItemObj(refundListBean.getPayment() + "：" + SMDevicePrintUtils.getInstance().getEmpty(18, String.valueOf(refundListBean.getAmount())) + refundListBean.getAmount()));
                } else if (refundListBean.getPayment().length() == 4) {
                    printContentBeans.add(new PrintItemObj(refundListBean.getPayment() + "：" + SMDevicePrintUtils.getInstance().getEmpty(20, String.valueOf(refundListBean.getAmount())) + refundListBean.getAmount()));
                } else if (refundListBean.getPayment().length() == 3) {
                    printContentBeans.add(new PrintItemObj(refundListBean.getPayment() + "：" + SMDevicePrintUtils.getInstance().getEmpty(22, String.valueOf(refundListBean.getAmount())) + refundListBean.getAmount()));
                } else if (refundListBean.getPayment().length() == 2) {
                    printContentBeans.add(new PrintItemObj(refundListBean.getPayment() + "：" + SMDevicePrintUtils.getInstance().getEmpty(24, String.valueOf(refundListBean.getAmount())) + refundListBean.getAmount()));
                }
            }
        }

        //分割线
        printContentBeans.add(new PrintItemObj("--------------------------------"));
        printContentBeans.add(new PrintItemObj("充值汇总", PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));
        printContentBeans.add(new PrintItemObj("充值类型    充值次数    充值金额"));
        // Each recharge record is matched on its payment name. The count comes from the record,
        // but the amount comes from the bean-wide total for that method.
        List<DailyDataBean.ValuesBean.MemberrechargerecordListBean> recordListBeans = valuesBean.getMemberrechargerecordList();
        for (int i = 0; i < recordListBeans.size(); i++) {
            DailyDataBean.ValuesBean.MemberrechargerecordListBean listBean = recordListBeans.get(i);
            //现金
            if (listBean.getSv_topup_payment().contains("现金") && valuesBean.getXmoney() != 0) {
                printContentBeans.add(new PrintItemObj(SMDevicePrintUtils.getInstance().printThree("现金", "" + listBean.getSv_topup_count(), "" + valuesBean.getXmoney(), 6, 17, 24)));
            }
            //微信
            if (listBean.getSv_topup_payment().equals("微信") && valuesBean.getWmoney() != 0) {
                // 微信 and 支付宝 must match exactly, so records named 微信记账 or 支付宝记账 appear only
                // through their own branches. 现金 and 银行卡 match any name that contains them.
                printContentBeans.add(new PrintItemObj(SMDevicePrintUtils.getInstance().printThree("微信", "" + listBean.getSv_topup_count(), "" + valuesBean.getWmoney(), 6, 16, 24)));
            }
            //微信记账
            if (listBean.getSv_topup_payment().contains("微信记账") && valuesBean.getWxjzmoney() != 0) {
                printContentBeans.add(new PrintItemObj(SMDevicePrintUtils.getInstance().printThree("微信记账", "" + listBean.getSv_topup_count(), "" + valuesBean.getWxjzmoney(), 6, 16, 24)));
            }
            //支付宝
            if (listBean.getSv_topup_payment().equals("支付宝") && valuesBean.getZmoney() != 0) {
                printContentBeans.add(new PrintItemObj(SMDevicePrintUtils.getInstance().printThree("支付宝", "" + listBean.getSv_topup_count(), "" + valuesBean.getZmoney(), 6, 16, 24)));
            }
            //支付宝记账
            if (listBean.getSv_topup_payment().contains("支付宝记账") && valuesBean.getZjzmoney() != 0) {
                printContentBeans.add(new PrintItemObj(SMDevicePrintUtils.getInstance().printThree("支付宝记账", "" + listBean.getSv_topup_count(), "" + valuesBean.getZjzmoney(), 6, 16, 24)));
            }
            //银行卡
            if (listBean.getSv_topup_payment().contains("银行卡") && valuesBean.getYmoney() != 0) {
                printContentBeans.add(new PrintItemObj(SMDevicePrintUtils.getInstance().printThree("银行卡", "" + listBean.getSv_topup_count(), "" + valuesBean.getYmoney(), 6, 16, 24)));
            }
        }
        //其他
        if (valuesBean.getPresenter_amount() != 0) {
            // The gift amount prints once, after all the records, when non-zero.
            String presenter_amount = valuesBean.getPresenter_amount() + "";
            printContentBeans.add(new PrintItemObj("赠送金额：" + SMDevicePrintUtils.getInstance().getEmpty(20, presenter_amount) + presenter_amount));
        }

        for (int i = 0; i < 6; i++) {
            printContentBeans.add(new PrintItemObj("\n"));
        }
        try {
            if (aidlPrinter != null) {
                aidlPrinter.printText(printContentBeans);
                aidlPrinter.start(listener);

                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    /**
     * Sends the configured header image before the caller's text, which puts it at the top. It is
     * skipped when no path is saved or the printer is not bound. BitmapFactory.decodeFile returns
     * null for a file it cannot read, and that null is passed on to printImage.
     */
    private void printHeadLogo() throws RemoteException {
        List<PrintItemObj> printItemObjList = new ArrayList<>();
        String bitmapPath = MySharedPreferences.getData("font_print_head_logo", "");
        if (!TextUtils.isEmpty(bitmapPath) && aidlPrinter != null) {
            Bitmap bitmap = BitmapFactory.decodeFile(bitmapPath);
            aidlPrinter.printImage(80, bitmap);
            printItemObjList.add(new PrintItemObj("\n"));
        }
    }

    /**
     * 打印一条充次结账数据
     */
    public void printRechargeCardOrder(MemberBean2.DataBean.DatasBean datasBeanlist, SubCardDetail2.DataBean datasBean, String price_total, String salesman, String sv_p_remark, String payment, String hangupnumber) {

        // Prints a count-card purchase receipt. Card items come from the JSON in
        // getCombination_new, which Gson parses into CombinationBean rows, each showing name,
        // bought count and gift count. The member block appears only when a member is passed.
        List<PrintItemObj> data = new ArrayList<PrintItemObj>();

        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        //公司信息
        data.add(new PrintItemObj(Login.getInstance().getUserInfo().getSv_us_name(), PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        data.add(new PrintItemObj("充次结账单", PrinterConstant.FontScale.FONTSCALE_DW_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));

        //会员信息
        if (datasBeanlist != null) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + datasBeanlist.getSv_mr_cardno()));
            data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + datasBeanlist.getSv_mr_name()));
            data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_phone_) + datasBeanlist.getSv_mr_mobile()));
            data.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + datasBeanlist.getSv_mw_availableamount()));

            data.add(new PrintItemObj("---------" + Global.getOffset("-") + "-------------------"
            ));
        }


        String user_ame;
        // Operator fallback: the employee name for a sales clerk login, otherwise the account
        // login name.
        if (Login.getInstance().getValues().isIs_salesclerk()) {
            user_ame = Login.getInstance().getValues().getSv_employee_name();
        } else {
            user_ame = Login.getInstance().getUserInfo().getSv_ul_name();
        }

        // A named salesman replaces the operator line; only without one is the logged-in operator
        // shown.
        if (!TextUtils.isEmpty(salesman)) {
            data.add(new PrintItemObj("销售人员: " + salesman));
        } else {
            data.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + user_ame));
        }
        data.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date())));

        data.add(new PrintItemObj("次卡名称: " + datasBean.getSv_p_name()));

        data.add(new PrintItemObj("--------------------------------"));
        data.add(new PrintItemObj("项目" + Global.getOffset(" ") + "      购买数      赠送数"));
        data.add(new PrintItemObj("--------------------------------"));
        // Empty combination text prints no item rows between the separators.
        if (!TextUtils.isEmpty(datasBean.getCombination_new())) {
            List<CombinationBean> string = new Gson().fromJson(datasBean.getCombination_new(), new TypeToken<List<CombinationBean>>() {
            }.getType());
            for (CombinationBean combinationBean: string){
                String numberQuantity = "" + combinationBean.getProduct_number();
                String[] strData = BTPrintKouciDataformat.formatPrintLakalaData3_58(combinationBean.getSv_p_name(), numberQuantity, String.valueOf(combinationBean.getSv_give_count())).toArray(new String[0]);
                for (String dataString : strData) {
                    data.add(new PrintItemObj(dataString));
                }
            }
        }
        data.add(new PrintItemObj("--------------------------------"));
        // Amount and payment method print exactly as the caller formatted them.
        data.add(new PrintItemObj("付款金额: " + price_total));
        data.add(new PrintItemObj("支付方式: " + payment));
        data.add(new PrintItemObj("--------------------------------"));
        //自定义打印部分
        data.add(new PrintItemObj(Global.getResourceString(R.string.kouci_xiaofei)));
        data.add(new PrintItemObj("---------" + Global.getOffset("-") + "-------------------"
        ));

        if (!TextUtils.isEmpty(Login.getInstance().getUserInfo().getSv_us_phone())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + Login.getInstance().getUserInfo().getSv_us_phone()));
        }
        String address = Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname()
                + Login.getInstance().getUserInfo().getAddress();
        if (!TextUtils.isEmpty(address)) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + address));
            data.add(new PrintItemObj("---------" + Global.getOffset("-") + "-------------------"
            ));

        }
        if (!TextUtils.isEmpty(hangupnumber)) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.zhifu_pingzheng) + hangupnumber));
        }
        // The remark line always prints, with only the label when the remark is empty.
        String remar = TextUtils.isEmpty(sv_p_remark) ? "" : sv_p_remark;
        data.add(new PrintItemObj("备注: " + remar));
        String customString =  MySharedPreferences.getData("font_print_define_content",Global.getResourceString(R.string.thanks));
        data.add(new PrintItemObj(customString, PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));
        // No feed lines are added before the send; printBottomLogo supplies two blank lines
        // afterwards.
        try {
            if (aidlPrinter != null) {
                aidlPrinter.printText(data);
                aidlPrinter.start(listener);

                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }


    }

    /**
     * 补打充次单
     */
    public void rePrintRechargeCardOrder(CardSalesBean.ValuesBean.DataListBean success) {
        // Reprints a count-card purchase from a sales record. The layout is
        // printRechargeCardOrder's without phone or balance in the member block and without a
        // voucher line. Item rows come from getSetmealrechargedetail, and an empty or null list
        // prints none.
        List<PrintItemObj> data = new ArrayList<PrintItemObj>();

        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        //公司信息
        data.add(new PrintItemObj(Login.getInstance().getUserInfo().getSv_us_name(), PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        data.add(new PrintItemObj("充次结账单", PrinterConstant.FontScale.FONTSCALE_DW_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));

        //会员信息
        data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + success.getSv_mr_cardno()));
        data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + success.getSv_mr_name()));

        String user_ame;
        if (Login.getInstance().getValues().isIs_salesclerk()) {
            user_ame = Login.getInstance().getValues().getSv_employee_name();
        } else {
            user_ame = Login.getInstance().getUserInfo().getSv_ul_name();
        }

        if (!TextUtils.isEmpty(success.getSv_employee_name())) {
            data.add(new PrintItemObj("销售人员: " + success.getSv_employee_name()));
        } else {
            data.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + user_ame));
        }
        data.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date())));

        data.add(new PrintItemObj("次卡名称: " + success.getSv_p_name()));

        data.add(new PrintItemObj("--------------------------------"));
        data.add(new PrintItemObj("项目" + Global.getOffset(" ") + "      购买数      赠送数"));
        data.add(new PrintItemObj("--------------------------------"));
        // Each detail row prints its name, purchased count and gift count through the three-column
        // formatter.
        if (success.getSetmealrechargedetail() != null && success.getSetmealrechargedetail().size() > 0) {
            for (CardSalesBean.ValuesBean.DataListBean.SetmealrechargedetailBean setmealrechargedetailBean : success.getSetmealrechargedetail()) {
                String numberQuantity = "" + setmealrechargedetailBean.getSv_purchase_count();
                String[] strData = BTPrintKouciDataformat.formatPrintLakalaData3_58(setmealrechargedetailBean.getSv_p_name(), numberQuantity, String.valueOf(setmealrechargedetailBean.getSv_give_count())).toArray(new String[0]);
                for (String dataString : strData) {
                    data.add(new PrintItemObj(dataString));
                }
            }
        }
        data.add(new PrintItemObj("--------------------------------"));
        // The amount prints as stored on the record, without getDoubleMoney formatting.
        data.add(new PrintItemObj("付款金额: " + success.getAmount()));
        data.add(new PrintItemObj("支付方式: " + success.getSv_mcr_payment()));
        data.add(new PrintItemObj("--------------------------------"));
        //自定义打印部分
        data.add(new PrintItemObj(Global.getResourceString(R.string.kouci_xiaofei)));
        data.add(new PrintItemObj("---------" + Global.getOffset("-") + "-------------------"
        ));

        if (!TextUtils.isEmpty(Login.getInstance().getUserInfo().getSv_us_phone())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + Login.getInstance().getUserInfo().getSv_us_phone()));
        }
        String address = Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname()
                + Login.getInstance().getUserInfo().getAddress();
        if (!TextUtils.isEmpty(address)) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + address));
            data.add(new PrintItemObj("---------" + Global.getOffset("-") + "-------------------"
            ));

        }

        String remar = TextUtils.isEmpty(success.getSv_p_remark()) ? "" : success.getSv_p_remark();
        data.add(new PrintItemObj("备注: " + remar));
        String customString =  MySharedPreferences.getData("font_print_define_content",Global.getResourceString(R.string.thanks));
        data.add(new PrintItemObj(customString, PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));
        try {
            if (aidlPrinter != null) {
                aidlPrinter.printText(data);
                aidlPrinter.start(listener);

                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    /**
     * 打印一条扣次结帐数据
     */
    public void printKouciSettle(MemberBean2.DataBean.DatasBean datasBeanlist, RequestOrder requestOrderlist) {

        // Prints a receipt for uses taken from count cards. Each line shows the uses taken now,
        // the uses left and the validity date, and the member block follows the footer text.
        List<PrintItemObj> data = new ArrayList<PrintItemObj>();

        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        //公司信息
        data.add(new PrintItemObj(Login.getInstance().getUserInfo().getSv_us_name(), PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        // The \n inside the title adds a blank line under it.
        data.add(new PrintItemObj("扣次结账单\n", PrinterConstant.FontScale.FONTSCALE_DW_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));
        //订单号
        data.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + requestOrderlist.getOrder_running_id()));
        //交易时间
        data.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date())));

        String user_ame;
        if (Login.getInstance().getValues().isIs_salesclerk()) {
            user_ame = Login.getInstance().getValues().getSv_employee_name();
        } else {
            user_ame = Login.getInstance().getUserInfo().getSv_ul_name();
        }
        data.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + user_ame));
        data.add(new PrintItemObj("--------------------------------"));
        data.add(new PrintItemObj("项目" + Global.getOffset(" ") + "      次数/剩     有效期"));
        data.add(new PrintItemObj("--------------------------------"));
        List<RequestOrder.PrlistBean> orders = requestOrderlist.getPrlist();
        for (RequestOrder.PrlistBean prlistBean : orders) {
            // Uses left = the card's remaining count − uses taken now, cast to int, which drops
            // any fraction: 10 − 2 prints as "2/8".
            double leftCount = CalculateUtil.sub(prlistBean.getSv_mcc_leftcount(), prlistBean.getProduct_num());
            int numberAll = (int) prlistBean.getProduct_num();
            String numberQuantity = "" + numberAll + "/" + (int) leftCount;
            // substring(0, 10) needs a validity date at least 10 characters long, or it throws
            // StringIndexOutOfBoundsException.
            String[] strData = BTPrintKouciDataformat.formatPrintLakalaData3_58(prlistBean.getProduct_name(), numberQuantity, prlistBean.getValidity_date().substring(0, 10)).toArray(new String[0]);
            for (String dataString : strData) {
                data.add(new PrintItemObj(dataString));
            }
        }

        data.add(new PrintItemObj("---------" + Global.getOffset("-") + "-------------------"
        ));
        // The total row shows the number of product lines, not the sum of uses: two lines of 3
        // uses each print 2.
        String[] strData = BTPrintKouciDataformat.formatPrintLakalaData3_58("合计", orders.size() + "", "").toArray(new String[0]);
        for (String dataString : strData) {
            data.add(new PrintItemObj(dataString));
        }
        //自定义打印部分
        data.add(new PrintItemObj(Global.getResourceString(R.string.kouci_xiaofei)));
        data.add(new PrintItemObj("---------" + Global.getOffset("-") + "-------------------"
        ));
        //会员信息
        if (datasBeanlist != null) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + datasBeanlist.getSv_mr_cardno()));
            data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + datasBeanlist.getSv_mr_name()));
            data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_phone_) + datasBeanlist.getSv_mr_mobile()));
            data.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + datasBeanlist.getSv_mw_availableamount()));

            data.add(new PrintItemObj("---------" + Global.getOffset("-") + "-------------------"
            ));
        }
        if (!TextUtils.isEmpty(Login.getInstance().getUserInfo().getSv_us_phone())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + Login.getInstance().getUserInfo().getSv_us_phone()));
        }
        String address = Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname()
                + Login.getInstance().getUserInfo().getAddress();
        if (!TextUtils.isEmpty(address)) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + address));
            data.add(new PrintItemObj("---------" + Global.getOffset("-") + "-------------------"
            ));

        }

        String customString =  MySharedPreferences.getData("font_print_define_content",Global.getResourceString(R.string.thanks));
        data.add(new PrintItemObj(customString, PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));

        data.add(new PrintItemObj("\n"));
        try {
            if (aidlPrinter != null) {
                aidlPrinter.printText(data);
                aidlPrinter.start(listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }

    }

    /**
     * 底部多个logo
     */
    private void printBottomLogo() throws RemoteException {
        // Feeds two blank lines, preceded by the saved bottom image when a path exists. It does
        // not test aidlPrinter itself; each caller runs it only after confirming the printer is
        // bound.
        List<PrintItemObj> data = new ArrayList<PrintItemObj>();
        String path = MySharedPreferences.getData("font_print_bottom_er_code", "");
        if (!TextUtils.isEmpty(path)) {
            // A path to a missing or unreadable file gives a null bitmap from decodeFile, which is
            // passed on as is.
            Bitmap  qebitmap = BitmapFactory.decodeFile(path);
            aidlPrinter.printImage(80, qebitmap);
            data.add(new PrintItemObj("\n"));
            data.add(new PrintItemObj("\n"));

            aidlPrinter.printText(data);

        }else {
            data.add(new PrintItemObj("\n"));
            data.add(new PrintItemObj("\n"));

            aidlPrinter.printText(data);
        }
    }
    /**
     * 58mm 打印机备注连接处理
     */
    public static List<String> remarkFormatFz58(String sv_p_remark) {
        // Splits a remark for 58 mm paper. Over 13 characters, the label plus the first 13 go on
        // one line and the rest on a second, with no further wrapping: a 40-character remark gives
        // lines of 13 and 27 characters. A null remark throws, so callers test it with
        // TextUtils.isEmpty first.
        List<String> resultlist = new ArrayList<>();
        if (sv_p_remark.length() > 13) {
            resultlist.add(Global.getResourceString(R.string.remark_) + sv_p_remark.substring(0, 13));
            resultlist.add("" + sv_p_remark.substring(13, sv_p_remark.length()));
        } else {
            resultlist.add(Global.getResourceString(R.string.remark_) + sv_p_remark);
        }
        return resultlist;
    }

}
