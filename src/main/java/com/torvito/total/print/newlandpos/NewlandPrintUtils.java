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

public class NewlandPrintUtils {
    public final String TAG = "kwoner";
    private Context context;
    public AidlDeviceService aidlDeviceService;
    private AidlPrinter aidlPrinter = null;
    public final String NLD_SERVICE_ACTION = "nld_cloudpos_device_service";

    private static volatile NewlandPrintUtils singleton;

    public static NewlandPrintUtils getInstance() {
        if (singleton == null) {
            // The lock is taken on LakalaPrintUtils.class, not this class, so creating this
            // singleton can contend with anything else that synchronizes on that class. The
            // volatile field makes the double check publish the instance safely.
            synchronized (LakalaPrintUtils.class) {
                if (singleton == null) {
                    // The application context is used so the singleton does not hold on to an
                    // Activity.
                    singleton = new NewlandPrintUtils(MyApplication.getInstance());
                }
            }
        }
        return singleton;
    }

    public NewlandPrintUtils(Context context) {
        this.context = context;
    }

    public void bindService() {
        Intent intent = new Intent();
        intent.setAction(NLD_SERVICE_ACTION);
        // The printer can only be reached after onServiceConnected runs asynchronously. Until then
        // aidlPrinter stays null and the print methods do nothing.
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    public boolean isNewlandPosPrint() {
        //判断是否为新大陆的pos机
        String deviceManufacturer = Global.getDeviceManufacturer();
        String systemModel = Global.getSystemModel();
        // Both values must match exactly and are case-sensitive. A null manufacturer would throw
        // here.
        return deviceManufacturer.equals("newland") && systemModel.equals("N910");
    }

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            aidlDeviceService = AidlDeviceService.Stub.asInterface(service);
            try {
                // If getPrinter fails, the device service is kept but aidlPrinter stays null, and
                // every print is skipped.
                aidlPrinter = AidlPrinter.Stub.asInterface(aidlDeviceService.getPrinter());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the device service is cleared on disconnect, so aidlPrinter keeps the old
            // binder and later calls on it raise RemoteException.
            aidlDeviceService = null;
        }
    };

    /**
     * 获取打印机的状态
     */
    public void getPrinterState() {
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

    public void unbindService() {
        // connection is assigned at construction and never reassigned, so this check always
        // passes. Unbinding without a prior bind throws IllegalArgumentException.
        if (connection != null) {
            context.unbindService(connection);
        }
    }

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
                aidlPrinter.printText(dataToPrint);

                // start is passed the shared listener, which reports errors as toasts and does
                // nothing when printing finishes.
                aidlPrinter.start(listener);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    public void printText1() {
        try {
            //1.构造要打印的对象
            List<PrintItemObj> data = new ArrayList<>();
            data.add(new PrintItemObj("文本打印测试Test 字号5  非粗体1", PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER, false, 6));
            data.add(new PrintItemObj("\r"));
            data.add(new PrintItemObj("\r"));
            data.add(new PrintItemObj("\r"));
            // The open, print and start calls run on a worker thread, which keeps the binder calls
            // off the caller's thread. The toast in the else branch is also shown from this worker
            // thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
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

    AidlPrinterListener listener = new AidlPrinterListener.Stub() {
        @Override
        public void onError(int i) {
            // Error codes 1 to 4 map to out of paper, overheating, a general error and low
            // voltage. Any other code is ignored without a message.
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

    public void printRetailSettle(PrintInfoBean printInfoBean) {
        // Without a bound printer this returns immediately and no receipt is produced.
        if (aidlPrinter == null) {
            return;
        }
        // Cart rows are read directly from the database, and only those with a positive quantity
        // are kept. An empty cart still prints a receipt, with zero totals and no item lines.
        List<RetailCartDB> retailCartDBList = LitePal.where("quantity>0").find(RetailCartDB.class);
        double originTotalPrice = GlobalProductCalculateUtil.getRetailOriginTotalPrice();
        double sellTotalPrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();
        List<PrintItemObj> dataToPrint = new ArrayList<>();
        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        dataToPrint.add(new PrintItemObj(printInfoBean.getShopName(), PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        dataToPrint.add(new PrintItemObj(printInfoBean.getPrintType(), PrinterConstant.FontScale.FONTSCALE_DW_H, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));

        // This null check comes too late to protect anything, because getShopName and getPrintType
        // above have already dereferenced printInfoBean. It only decides whether the body section
        // is printed; the footer below always prints.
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
            for (RetailCartDB retailCartDB : retailCartDBList) {
                // A weighed item counts as one piece whatever its weight, so a 2.35 kg item adds 1
                // to the total, not 2.35. Its price line still uses the real quantity.
                if (retailCartDB.isWeight() == 1) {
                    totalCount = CalculateUtil.add(totalCount, 1.0);
                } else {
                    totalCount = CalculateUtil.add(totalCount, retailCartDB.getQuantity());
                }
                // The printed "原价" is rebuilt here from unit price times quantity. The discount
                // further down uses originTotalPrice from GlobalProductCalculateUtil instead, so
                // the two figures can differ.
                proOriginTotalPrice = CalculateUtil.add(proOriginTotalPrice, CalculateUtil.multiply(retailCartDB.getSv_p_unitprice(), retailCartDB.getQuantity()));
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
            // Thirteen columns are left for the count and the amount, and the spaces between them
            // are whatever remains. For example, a count of "3" and an amount of "25.50" take 6
            // between them (assuming getWordCount returns 6), which gives 7 spaces. If the two
            // strings are wider than 13, the padding is negative and the loop adds nothing, so the
            // numbers run together.
            int paddingLength = 13 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + Global.getDoubleMoney(sv_p_sellsprice));
            for (int i = 0; i < paddingLength; i++)
                stringTab.append(" ");

            dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(totalCount) + stringTab + Global.getDoubleMoney(sv_p_sellsprice)));
            dataToPrint.add(new PrintItemObj("--------------------------------"));

            // The discount line is printed only when this is positive. If setMoling rounds the
            // payable above the original price, the result is negative and the line is skipped.
            double alreadyDiscountPrice = CalculateUtil.sub(originTotalPrice, sv_p_sellsprice);
            dataToPrint.add(new PrintItemObj("原价:" + Global.getDoubleMoney(proOriginTotalPrice)));
            if (alreadyDiscountPrice > 0) { //没优惠的话就不要这个字段
                dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(alreadyDiscountPrice)));
            }

            dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(sv_p_sellsprice)));

            StringBuilder pay = new StringBuilder();
            // A payment labelled "待收" means nothing was collected yet, so it is left out. The
            // trailing two spaces separate it from a second payment on the same line.
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                pay.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money())).append("  ");
            }
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                pay.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
            }
            // If both payments are empty or "待收", no payment line is printed at all.
            if (!TextUtils.isEmpty(pay.toString())) {
                dataToPrint.add(new PrintItemObj(pay.toString()));
            }
            if (printInfoBean.getSv_give_change() > 0)
                dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change())));

            double wipeZero = CalculateUtil.sub(sellTotalPrice, sv_p_sellsprice);
            if (wipeZero != 0)
                dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(wipeZero)));

            if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng()));
            }
            dataToPrint.add(new PrintItemObj("--------------------------------"));

            //有内容就显示；没有就跳过
            if (printInfoBean.getMemberBean() != null) {
                dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno())); //卡号
                dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name())); //姓名
                //使用储值支付的时候，显示历史储值余额
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getPrintType().equals("预打印")) {
                    double storeValueUsed = CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()); //历史储值余额 = 储值余额 - 开单用去的的储值
                    dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + storeValueUsed));
                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getPrintType().equals("预打印")) {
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
                // Points available after this order = available points - points used + points
                // earned.
                double updateJiFen = CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral());
                //本次可用积分 = 历史积分 - 使用积分 + 新增积分
                dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(updateJiFen, printInfoBean.getCurrentJifen())));
                // Global.getOffset pads the middle of this separator, presumably so it matches the
                // widths used elsewhere.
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
                List<String> remarkList = remarkFormatFz58(printInfoBean.getRemark()); //备注字段换行显示处理
                for (String remark : remarkList)
                    dataToPrint.add(new PrintItemObj(remark));
            }

        }
        // 尾部 【谢谢惠顾】
        dataToPrint.add(new PrintItemObj(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));
        //末尾留出空行
        for (int i = 0; i < 5; i++) {
            dataToPrint.add(new PrintItemObj("\n"));
        }

        try {
            // The text is queued before start is called. The head logo was printed before this
            // text was queued, and the bottom logo is requested after start.
            aidlPrinter.printText(dataToPrint);
            aidlPrinter.start(listener);
            printBottomLogo();
            // The voucher line is added to dataToPrint after printText has already received the
            // list, so whether it reaches the paper depends on the printer service. The barcode is
            // queued after start.
            if (Global.isConvergePay() && !TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.zhifu_pingzheng) + printInfoBean.getZhifupinzheng()));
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
        // The "before" label is given the after-recharge amount and the "after" label the
        // before-recharge amount. When a recharge is cancelled, the balance goes back from the
        // after value to the before value.
        dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.cancel_beforamount) + Global.getDoubleMoney(bean.getSv_mrr_amountafter())));
        dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.cancel_afteramount) + Global.getDoubleMoney(bean.getSv_mrr_amountbefore())));

        //充值时间
        if (!TextUtils.isEmpty(bean.getSv_mrr_date()))
            dataToPrint.add(new PrintItemObj(Global.getResourceString(R.string.recharge_time_) + bean.getSv_mrr_date()));
        //备注
        String remark = Global.getResourceString(R.string.remark_) +
                (!TextUtils.isEmpty(bean.getSv_mrr_desc()) ? bean.getSv_mrr_desc() : "");
        dataToPrint.add(new PrintItemObj(remark));

        //末尾留出空行
        for (int i = 0; i < 5; i++) {
            dataToPrint.add(new PrintItemObj("\n"));
        }

        try {
            // The list is built even when the printer is unbound, and it is simply discarded in
            // that case.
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

}
