package com.torvito.total.print.shangmiprint;

import android.graphics.BitmapFactory;
import android.os.RemoteException;
import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.InnerPrinterException;
import com.sunmi.peripheral.printer.InnerPrinterManager;
import com.sunmi.peripheral.printer.InnerResultCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.model.entity.MemberBean;
import com.torvito.total.model.entity.RequestPayment;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.xiaodezi_land.print.HandoverPrint;
import java.util.List;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.ZerosetUtil;
import android.graphics.Bitmap;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.cache.ACache;
import org.litepal.LitePal;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.print.afivecustomprint.CustomPrintUtils;
import java.util.ArrayList;
import com.torvito.total.model.entity.RechargeBody;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.CardSalesBean;
import com.torvito.total.model.entity.ChargeRecordBean;
import com.torvito.total.model.entity.RepaymentBean;
import com.torvito.total.model.entity.member.ValueRecordBean;
import java.util.Date;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.utils.JsonUnit;
import com.torvito.total.model.entity.DailyDataBean;
import com.torvito.total.model.entity.DailyBean;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.xiaodezi_land.print.FoodBTPrintFormat;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.modulebase.bean.HandoverShowItemInfo;
import com.torvito.total.model.entity.HandoverBill;
import com.torvito.total.model.entity.HandoverBillSaleList;
import com.torvito.total.model.entity.GoodsFlowPrintBean;
import com.torvito.total.model.entity.RequestOrder;
import com.torvito.total.print.bluetoothprint.util.BTPrintKouciDataformat;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.model.entity.CombinationBean;
import com.torvito.total.model.entity.member.SubCardDetail2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.nio.charset.Charset;
import com.torvito.total.model.entity.TempProListBean;
import com.torvito.total.beauty.print.BeautyBTPrintFormat;
import com.torvito.total.model.database.BeautyCartDB;
import com.torvito.total.model.entity.SalesLogPrint;
import com.torvito.total.model.database.ExchangeDB;
import com.torvito.total.model.database.DepositDB;
import com.torvito.total.model.entity.DepositModelBody;
import com.torvito.total.view.activity.deposit.print.LandiPrintDepositDataformat;

public class SMDevicePrintUtils {
    private static final int LEFT_TEXT_MAX_LENGTH_50 = 6;
    private static final int LEFT_TEXT_MAX_LENGTH_80 = 9;

    public static SMDevicePrintUtils mInstance;

    private static SunmiPrinterService service;
    /**
     * One shared callback is passed to all receipt calls and ignores every result and error. The
     * label methods pass null instead.
     */
    static InnerResultCallback callbcak = new InnerResultCallback() {
        @Override
        public void onRunResult(boolean isSuccess) throws RemoteException {

        }

        @Override
        public void onReturnString(String result) throws RemoteException {

        }

        @Override
        public void onRaiseException(int code, String msg) throws RemoteException {

        }

        @Override
        public void onPrintResult(int code, String msg) throws RemoteException {

        }
    };

    private TemplatesBean templatesBean;

    /**
     * The singleton is created lazily under the class lock, so concurrent first calls share one
     * instance.
     */
    public static synchronized SMDevicePrintUtils getInstance() {
        if (mInstance == null) {
            mInstance = new SMDevicePrintUtils();
        }
        return mInstance;
    }

    public void initPrint() {
        try {
            // This binding only stores the service. onDisconnected leaves the old reference in
            // place, so later calls still go to it.
            InnerPrinterManager.getInstance().bindService(MyApplication.getInstance(),
                    new InnerPrinterCallback() {
                        @Override
                        protected void onConnected(SunmiPrinterService sunmiPrinterService) {
                            service = sunmiPrinterService;
                        }

                        @Override
                        protected void onDisconnected() {
                        }
                    });
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }

    public void testPrint() {
        try {
            InnerPrinterManager.getInstance().bindService(MyApplication.getInstance(),
                    new InnerPrinterCallback() {
                        @Override
                        protected void onConnected(SunmiPrinterService sunmiPrinterService) {
                            // The test page is printed inside onConnected, so it runs only once
                            // the service is bound. Calling testPrint again binds again and
                            // replaces the stored service.
                            service = sunmiPrinterService;

                            try {
                                //小票打印
                                service.setAlignment(1, callbcak);
                                printHeadLogo();
                                service.lineWrap(1, callbcak);
                                // boldOn must be matched by boldOff after the title, or every
                                // following line would also print bold.
                                service.sendRAWData(boldOn(), callbcak);//加粗
                                service.printTextWithFont("打印测试页\n", "", 36f, callbcak);
                                service.sendRAWData(boldOff(), callbcak);//关闭加粗
                                service.lineWrap(1, callbcak);

                                service.setAlignment(0, callbcak);
                                service.printText("单号：188888888888888\n", callbcak);
                                service.printText("--------------------------------\n", callbcak);
                                service.printText("品名        单价    数量 " + Global.getResourceString(R.string.number) + "\n", callbcak);
                                service.printText("烤全羊      1000.0   2    1000.0\n", callbcak);
                                service.printText("叫花鸡       80.0    1     80.0\n", callbcak);
                                service.printText("--------------------------------\n", callbcak);
                                service.printText("品名总数： 4\n", callbcak);
                                service.printText("金额合计： 1080.0\n", callbcak);
                                service.printText("实收金额： 1080.0\n", callbcak);

                                service.setAlignment(1, callbcak);
                                printBottomLogo();
                                service.lineWrap(1, callbcak);

                                //切纸前走纸
                                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                                service.cutPaper(callbcak);
                                // The drawer is opened after the cut, as part of the same test
                                // sequence.
                                service.openDrawer(callbcak);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        protected void onDisconnected() {

                        }
                    });
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }


    public void isLast(boolean last) {
        try {
            // The service is assigned only in the onConnected callback. Until initPrint or
            // testPrint has connected, this call throws, and the catch below swallows the error.
            Integer mode = service.getPrinterMode();
            // Every label method checks the mode first and shows a toast asking for label print
            // mode if the check fails. In that case nothing is sent to the printer.
            if (mode != 2) {
                ToastUtils.show("请选择标签打印模式");
                return;
            }
            // labelOutput is sent only for the last label of a batch. Earlier calls with false
            // only check the mode.
            if (last)
                service.labelOutput();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void retailLabelPrint4030_1(String productName, double retailPrice, String productCode,
                                       String bornDate, String qualityDate, int labelCount, String style) {
        try {
            Integer mode = service.getPrinterMode();
            if (mode != 2) {
                ToastUtils.show("请选择标签打印模式");
                return;
            }
            // The style is appended in brackets unless it is empty or contains "--". For example,
            // "T恤" with "红" becomes "T恤(红)".
            if (!TextUtils.isEmpty(style) && !style.contains("--"))
                productName = productName + "(" + style + ")";

            for (int i = 0; i < labelCount; i++) {
                // labelLocate starts each copy at the next label. Without it, copies would run
                // across label gaps.
                service.labelLocate();
                // Font size, line wrap and alignment are set again on every copy. Printer state
                // carries over from earlier jobs, such as a receipt or a label printed at size 18.
                service.setFontSize(12, null);
                service.lineWrap(1, null);
                service.setAlignment(0, null);
                service.printText("         " + productName + "\n", null);
                service.printText("         ￥" + Global.getDoubleMoney(retailPrice) + "\n", null);
                // Leading spaces go on the same line before the barcode. They shift the barcode to
                // the right to match the indented text lines.
                service.printText("        ", null);
                // The barcode content is the product code itself, so an empty or unprintable code
                // affects only this line of the label.
                service.printBarCode(productCode, 8, 70, 2, 2, null);
                service.printText("         生产日期:" + bornDate + "  质保:" + qualityDate + "天\n", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void retailLabelPrint4030_2(String productName, String productCode, double retailPrice,
                                       int labelCount, String style) {
        try {
            Integer mode = service.getPrinterMode();
            if (mode != 2) {
                ToastUtils.show("请选择标签打印模式");
                return;
            }
            if (!TextUtils.isEmpty(style) && !style.contains("--"))
                productName = productName + "(" + style + ")";

            for (int i = 0; i < labelCount; i++) {
                service.labelLocate();
                service.setFontSize(12, null);
                service.lineWrap(1, null);
                service.setAlignment(0, null);
                service.printText("         " + productName + "\n", null);
                service.printText("         条码:" + productCode + "\n", null);
                service.printText("        ", null);
                service.printBarCode(productCode, 8, 70, 2, 2, null);
                service.printText("         ￥" + Global.getDoubleMoney(retailPrice) + "\n", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void retailLabelPrint3020_1(String productName, String productCode, double retailPrice,
                                       int labelCount, String style) {
        try {
            Integer mode = service.getPrinterMode();
            if (mode != 2) {
                ToastUtils.show("请选择标签打印模式");
                return;
            }
            if (!TextUtils.isEmpty(style) && !style.contains("--"))
                productName = productName + "(" + style + ")";

            for (int i = 0; i < labelCount; i++) {
                service.labelLocate();
                service.setFontSize(12, null);
                service.setAlignment(0, null);
                // The smaller label sizes use different space counts. Changing the indent changes
                // where the text sits on the label.
                service.printText("               " + productName + "\n", null);
                service.printText("               条码:" + productCode + "\n", null);
                service.printText("        ", null);
                service.printBarCode(productCode, 8, 50, 2, 2, null);
                service.printText("               ￥" + Global.getDoubleMoney(retailPrice) + "\n", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void retailLabelPrint3515_1(String productName, String productCode, double retailPrice,
                                       int labelCount, String style) {
        try {
            Integer mode = service.getPrinterMode();
            if (mode != 2) {
                ToastUtils.show("请选择标签打印模式");
                return;
            }
            if (!TextUtils.isEmpty(style) && !style.contains("--"))
                productName = productName + "(" + style + ")";

            for (int i = 0; i < labelCount; i++) {
                service.labelLocate();
                service.setFontSize(12, null);
                service.setAlignment(0, null);
                service.printText("            " + productName + "\n", null);
                service.printText("        ", null);
                service.printBarCode(productCode, 8, 50, 2, 2, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void retailLabelPrint5030_1(String productName, String productCode, double retailPrice,
                                       int labelCount, String style) {
        try {
            Integer mode = service.getPrinterMode();
            if (mode != 2) {
                ToastUtils.show("请选择标签打印模式");
                return;
            }
            if (!TextUtils.isEmpty(style) && !style.contains("--"))
                productName = productName + "(" + style + ")";

            for (int i = 0; i < labelCount; i++) {
                service.labelLocate();
                service.setFontSize(12, null);
                service.lineWrap(1, null);
                service.setAlignment(0, null);
                service.printText("  品名:" + productName + "\n", null);
                service.printText("  编码:" + productCode + "\n", null);
                service.printText("  ", null);
                service.printBarCode(productCode, 8, 70, 2, 2, null);
                service.printText("  RMB:" + Global.getDoubleMoney(retailPrice) + "\n", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void fzLabelPrint4030_1(String productName, String productCode, String created,
                                   String spec, double productAmount, double productAmount1) {
        try {
            Integer mode = service.getPrinterMode();
            if (mode != 2) {
                ToastUtils.show("请选择标签打印模式");
                return;
            }
            // A spec longer than 10 characters is cut to its first 10, the length a 10-character
            // spec keeps whole.
            if (spec != null && spec.length() > 10) {
                spec = spec.substring(0, 10);
            }

            //为 "0" 时以款号为条形码
            String code = created.trim();
            if (!TextUtils.isEmpty(code) && code.equals("0")) {
                code = productCode;
            } else {
                code = created;
            }

            // The loop bound is a double, so a fractional count rounds up. For example, 2.5 prints
            // labels for i = 0, 1 and 2, which is three labels. A count of 0 or less prints
            // nothing.
            for (int i = 0; i < productAmount1; i++) {
                service.labelLocate();
                service.setFontSize(12, null);
                service.lineWrap(1, null);
                service.setAlignment(0, null);
                service.printText("         " + productName + "\n", null);
                service.printText("         款号:" + productCode + "\n", null);
                service.printText("        ", null);
                // In clothing labels the barcode uses the resolved code, while the style line
                // above always shows productCode.
                service.printBarCode(code, 8, 70, 2, 2, null);
                service.printText("         " + spec + "    ￥" + Global.getDoubleMoney(productAmount) + "\n", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void fzLabelPrint3515_1(String productName, String productCode, String created,
                                   String spec, double productAmount, double productAmount1) {
        try {
            Integer mode = service.getPrinterMode();
            if (mode != 2) {
                ToastUtils.show("请选择标签打印模式");
                return;
            }
            if (spec != null && spec.length() > 10) {
                spec = spec.substring(0, 10);
            }

            //为 "0" 时以款号为条形码
            String code = created.trim();
            if (!TextUtils.isEmpty(code) && code.equals("0")) {
                code = productCode;
            } else {
                code = created;
            }

            for (int i = 0; i < productAmount1; i++) {
                service.labelLocate();
                service.setFontSize(12, null);
                service.setAlignment(0, null);
                service.printText("            " + productName + " " + spec + "\n", null);
                service.printText("        ", null);
                service.printBarCode(code, 8, 50, 2, 2, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void fzLabelPrint3020_1(String productName, String productCode, String created,
                                   String spec, double productAmount, double productAmount1) {
        try {
            Integer mode = service.getPrinterMode();
            if (mode != 2) {
                ToastUtils.show("请选择标签打印模式");
                return;
            }

            if (spec != null && spec.length() > 10) {
                spec = spec.substring(0, 10);
            }

            //为 "0" 时以款号为条形码
            String code = created.trim();
            if (!TextUtils.isEmpty(code) && code.equals("0")) {
                code = productCode;
            } else {
                code = created;
            }

            for (int i = 0; i < productAmount1; i++) {
                service.labelLocate();
                service.setFontSize(12, null);
                service.setAlignment(0, null);
                service.printText("               品名:" + productName + "\n", null);
                service.printText("               款号:" + productCode + "\n", null);
                service.printText("        ", null);
                service.printBarCode(code, 8, 40, 2, 2, null);
                service.printText("               " + spec + "    RMB:" + Global.getDoubleMoney(productAmount) + "\n", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void fzLabelPrint4070_1(String productName, String productCode, String created,
                                   String spec, double productAmount, double productAmount1) {
        try {
            Integer mode = service.getPrinterMode();
            if (mode != 2) {
                ToastUtils.show("请选择标签打印模式");
                return;
            }
            // The spec is shortened before the color and size split below, so a long spec can lose
            // its size part.
            if (spec != null && spec.length() > 10) {
                spec = spec.substring(0, 10);
            }

            //为 "0" 时以款号为条形码
            String code = created.trim();
            if (!TextUtils.isEmpty(code) && code.equals("0")) {
                code = productCode;
            } else {
                code = created;
            }

            for (int i = 0; i < productAmount1; i++) {
                service.labelLocate();
                // The title prints at size 18 and centered. Size and alignment must be set back to
                // 12 and left before the body lines, or the body inherits them.
                service.setFontSize(18, null);
                service.lineWrap(1, null);
                //TODO 设置打印内容居中
                service.setAlignment(1, null);
                service.printText("    合格证\n", null);

                service.setFontSize(12, null);
                service.lineWrap(1, null);
                service.setAlignment(0, null);
                service.printText("         品名:" + productName + "\n", null);
                service.printText("         款号:" + productCode + "\n", null);
                // The spec is split on single spaces. Color and size are filled only when there
                // are exactly two parts, so "红 XL" gives 红 and XL. With one part, or with three or
                // more, both fields print empty.
                service.printText("         " + "颜色:" + (spec.split(" ").length == 2 ? spec.split(" ")[0] : "") + "\n", null);
                service.printText("         " + "尺码:" + (spec.split(" ").length == 2 ? spec.split(" ")[1] : "") + "\n", null);
                service.printText("         " + "等级:" + "合格\n", null);
                service.printText("         " + "洗涤方式\n", null);
                service.printText("         ", null);
                // The care icons are decoded from resources on every copy and sent in order, after
                // the spaces that indent them.
                service.printBitmap(BitmapFactory.decodeResource(MyApplication.getInstance()
                        .getResources(), R.mipmap.jinzhijixi), null);
                service.printBitmap(BitmapFactory.decodeResource(MyApplication.getInstance()
                        .getResources(), R.mipmap.bukepiaoxi), null);
                service.lineWrap(1, null);
                service.printText("        ", null);
                service.printBarCode(code, 8, 70, 2, 2, null);

                // The price goes back to size 18 and centered. The next copy sets its own font at
                // the top of the loop, so this does not leak into it.
                service.setFontSize(18, null);
                service.setAlignment(1, null);
                service.printText("    RMB:" + Global.getDoubleMoney(productAmount) + "\n", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void fzLabelPrint4060_1(String productName, String productCode, String created,
                                   String spec, double productAmount, double productAmount1) {
        try {
            Integer mode = service.getPrinterMode();
            if (mode != 2) {
                ToastUtils.show("请选择标签打印模式");
                return;
            }
            if (spec != null && spec.length() > 10) {
                spec = spec.substring(0, 10);
            }

            //为 "0" 时以款号为条形码
            String code = created.trim();
            if (!TextUtils.isEmpty(code) && code.equals("0")) {
                code = productCode;
            } else {
                code = created;
            }

            for (int i = 0; i < productAmount1; i++) {
                service.labelLocate();
                service.setFontSize(18, null);
                service.lineWrap(1, null);
                //TODO 设置打印内容居中
                service.setAlignment(1, null);
                service.printText("    合格证\n", null);

                service.setFontSize(12, null);
                service.lineWrap(1, null);
                service.setAlignment(0, null);
                service.printText("         品名:" + productName + "\n", null);
                service.printText("         款号:" + productCode + "\n", null);
                service.printText("         " + "颜色:" + (spec.split(" ").length == 2 ? spec.split(" ")[0] : "") + "\n", null);
                service.printText("         " + "尺码:" + (spec.split(" ").length == 2 ? spec.split(" ")[1] : "") + "\n", null);
                service.printText("         " + "等级:" + "合格\n", null);
                service.lineWrap(1, null);
                service.printText("        ", null);
                service.printBarCode(code, 8, 70, 2, 2, null);

                service.setFontSize(18, null);
                service.setAlignment(1, null);
                service.printText("    RMB:" + Global.getDoubleMoney(productAmount) + "\n", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prints reprint_num copies of a small label. Because reprint_num is a double compared against
     * an int counter, a fractional count rounds up, e.g. 2.5 prints 3 labels and 0 prints none.
     */
    public void fzLabelPrint5030_1(String moudel_name, String model_no, String custom_model, String sv_mc_name, double goods_price, double reprint_num) {
        try {

            // Stops with a toast unless the printer reports mode 2, the mode the toast asks the
            // user to pick for labels.
            if (service.getPrinterMode() != 2) {
                ToastUtils.show("请选择标签打印模式");
                return;
            }
            String temp_custom_model;
            // Names longer than 10 characters keep only their first 9, e.g. 11 characters print as
            // 9; a name of exactly 10 prints whole.
            if (sv_mc_name != null && sv_mc_name.length() > 10) {
                temp_custom_model = sv_mc_name.substring(0, 9);
            } else {
                temp_custom_model = sv_mc_name;
            }

            // custom_model is trimmed before the "0" check, so a null custom_model throws here and
            // the label is skipped by the catch below.
            String final_produce_bar = custom_model.trim();
            if (!TextUtils.isEmpty(final_produce_bar)) {
                if (final_produce_bar.equals("0"))
                    final_produce_bar = model_no;
            }
            for (int i = 0; i < reprint_num; i++) {
                //标签的定位
                service.labelLocate();
                service.setFontSize(12, null);
                service.lineWrap(1, null);
                service.setAlignment(0, null);
                service.printText("  品名:" + moudel_name + "   合格证" + "\n", null);
                service.printText("  款号:" + model_no + "\n", null);
                service.printText("  ", null);
                // The barcode always encodes model_no on this size.
                service.printBarCode(model_no, 8, 70, 2, 2, null);
                service.printText("  " + temp_custom_model + "    RMB:" + Global.getDoubleMoney(goods_price) + "\n", null);

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Prints a certificate label with colour, size, care icons, barcode, price and title, repeated
     * reprint_num times; fractional counts round up as in fzLabelPrint5030_1.
     */
    public void fzLabelPrint4080_1(String moudel_name, String model_no, String custom_model, String sv_mc_name, double goods_price, double reprint_num, String title_name) {
        try {

            if (service.getPrinterMode() != 2) {
                ToastUtils.show("请选择标签打印模式");
                return;
            }

            String temp_custom_model;
            if (sv_mc_name != null && sv_mc_name.length() > 10) {
                temp_custom_model = sv_mc_name.substring(0, 9);
            } else {
                temp_custom_model = sv_mc_name;
            }

            // Only the trimmed copy is compared with "0"; any other value is printed untrimmed, so
            // surrounding spaces stay in the barcode.
            String trimmed_model = custom_model.trim();
            String final_produce_bar = custom_model;
            // A custom model of "0" means none was set and the barcode falls back to model_no,
            // e.g. "0" or " 0 " gives model_no.
            if (!TextUtils.isEmpty(trimmed_model)) {
                if (trimmed_model.equals("0"))
                    final_produce_bar = model_no;
            }
            //标签的定位
            for (int i = 0; i < reprint_num; i++) {
                service.labelLocate();
                service.setFontSize(18, null);
                service.lineWrap(1, null);
                service.setAlignment(1, null);
                service.printText("    合格证" + "\n", null);

                service.setFontSize(12, null);
                service.lineWrap(1, null);
                service.setAlignment(0, null);
                service.printText("         品名:" + moudel_name + "\n", null);
                service.printText("         款号:" + model_no + "\n", null);
                // Colour and size come from the shortened sv_mc_name only when it has exactly two
                // space-separated parts, e.g. "红色 XL" gives colour 红色 and size XL; any other shape
                // leaves both blank. A null sv_mc_name throws here and aborts the label.
                service.printText("         " + "颜色:" + ((temp_custom_model.split(" ").length == 2) ? temp_custom_model.split(" ")[0] : "") + "\n", null);
                service.printText("         " + "尺码:" + ((temp_custom_model.split(" ").length == 2) ? temp_custom_model.split(" ")[1] : "") + "\n", null);
                service.printText("         " + "等级:合格" + "\n", null);
                service.printText("         " + "洗涤方式" + "\n", null);
                service.printText("         ", null);
                // The two care icons are decoded from resources on every copy.
                service.printBitmap(BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), R.mipmap.jinzhijixi), null);
                service.printBitmap(BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), R.mipmap.bukepiaoxi), null);
                service.lineWrap(1, null);
                service.printText("        ", null);
                service.printBarCode(final_produce_bar, 8, 70, 2, 2, null);
                // Font and alignment are switched back after the price so the title line prints
                // smaller.
                service.setFontSize(18, null);
                service.setAlignment(1, null);
                service.printText("    RMB:" + Global.getDoubleMoney(goods_price) + "\n", null);
                service.setFontSize(12, null);
                service.printText("    " + title_name + "\n", null);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    /**
     * Same content and fallbacks as fzLabelPrint4080_1 laid out for this label size, without care
     * icons and with the title at the top.
     */
    public void fzLabelPrint5040_1(String moudel_name, String model_no, String custom_model, String sv_mc_name, double goods_price, double reprint_num, String title_name) {

        try {

            if (service.getPrinterMode() != 2) {
                ToastUtils.show("请选择标签打印模式");
                return;
            }
            String temp_custom_model;
            if (sv_mc_name != null && sv_mc_name.length() > 10) {
                temp_custom_model = sv_mc_name.substring(0, 9);
            } else {
                temp_custom_model = sv_mc_name;
            }

            String trimmed_model = custom_model.trim();
            String final_produce_bar = custom_model;
            if (!TextUtils.isEmpty(trimmed_model)) {
                if (trimmed_model.equals("0"))
                    final_produce_bar = model_no;
            }
            //标签的定位
            for (int i = 0; i < reprint_num; i++) {
                service.labelLocate();
                service.setFontSize(18, null);
                service.setAlignment(1, null);
                service.printText(title_name + "\n", null);

                service.setFontSize(12, null);
                service.setAlignment(0, null);
                service.printText("  品名:" + moudel_name + "\n", null);
                service.printText("  款号:" + model_no + "\n", null);
                service.printText("  " + "颜色:" + ((temp_custom_model.split(" ").length == 2) ? temp_custom_model.split(" ")[0] : "") + "\n", null);
                service.printText("  " + "尺码:" + ((temp_custom_model.split(" ").length == 2) ? temp_custom_model.split(" ")[1] : "") + "\n", null);
                service.printText("  " + "等级:合格   " + "RMB:" + Global.getDoubleMoney(goods_price) + "\n", null);
                service.printText("  ", null);
                service.printBarCode(final_produce_bar, 8, 70, 2, 2, null);

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Prints a quick-settle receipt from requestSettle, or from requestPayment when requestSettle
     * is null; with both null the second branch throws. Only RemoteException is caught, so other
     * runtime errors reach the caller.
     */
    public void printFastSettle(double cur_certificate, RequestSettle requestSettle, RequestPayment requestPayment, MemberBean.ValuesBean.ListBean memberBean, String disCount, String user_name) {

        try {
            if (service == null) {
                return;
            }
            if (requestSettle != null) {
                service.setAlignment(1, callbcak);
                printHeadLogo();
                service.lineWrap(1, callbcak);
                service.printTextWithFont(Login.getInstance().getUserInfo().getSv_us_name() + "\n", "", 36, callbcak);
                service.printTextWithFont(Global.getResourceString(R.string.settle_print) + "\n", "", 30, callbcak);
                service.setAlignment(0, callbcak);
                service.printText(Global.getResourceString(R.string.order_num_) + requestSettle.getOrder_running_id() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + requestSettle.getOrder_datetime() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_) + user_name + "\n", callbcak);
                service.printText("--------------------------------\n", callbcak);
                service.printText("品名" + Global.getOffset(" ") + "         数量       价格" + "\n", callbcak);
                service.printText("--------------------------------\n", callbcak);
                // Only the first product line is printed and its quantity is always shown as 1; an
                // empty list throws here.
                RequestSettle.PrlistBean orderGoodsBean = requestSettle.getPrlist().get(0);
                List<String> dataList = HandoverPrint.formatPrintData3_58(
                        orderGoodsBean.getProduct_name(),
                        "1",
                        orderGoodsBean.getProduct_total() + "");
                for (String str : dataList) {
                    service.printText(str, callbcak);
                }
                service.printText("--------------------------------\n", callbcak);
                //打印合计
                for (String str : HandoverPrint.formatPrintData3_58(
                        "合计:",
                        "1",
                        requestSettle.getOrder_money() + "")) {
                    service.printText(str, callbcak);
                }

                service.printText("--------------------------------\n", callbcak);
                //打印优惠总额
                if (Double.parseDouble(disCount) > 0) {
                    service.printText(HandoverPrint.formatPrintData2_58
                            (Global.getResourceString(R.string.discount_), disCount + ""), callbcak);
                }

                //打印支付金额
                service.printText(HandoverPrint.formatPrintData2_58
                        (requestSettle.getOrder_payment() + ":", requestSettle.getOrder_money() + ""), callbcak);

                // Member details print only when a member with a non-empty id is attached;
                // otherwise a single separator closes the section.
                if (memberBean != null && !TextUtils.isEmpty(memberBean.getMember_id())) {
                    service.printText("--------------------------------\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_no_) + memberBean.getSv_mr_cardno() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_name_) + memberBean.getSv_mr_name() + "\n", callbcak);
                    //打印储值卡余额
                    if (requestSettle.getOrder_payment().contains("储值卡")) {
                        double last_balance = CalculateUtil.sub(memberBean.getSv_mw_availableamount(), requestSettle.getOrder_money());
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + last_balance + "\n", callbcak);
                    } else {
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + memberBean.getSv_mw_availableamount() + "\n", callbcak);
                    }
                    //打印本次增加积分
                    service.printText(Global.getResourceString(R.string.the_credit_) + cur_certificate + "\n", callbcak);
                    //打印可用积分
                    service.printText(Global.getResourceString(R.string.useable_credit_) + (CalculateUtil.add(memberBean.getSv_mw_availablepoint(), cur_certificate)) + "\n", callbcak);
                    if (!TextUtils.isEmpty(memberBean.getSv_mr_mobile()))
                        service.printText("联系电话：" + memberBean.getSv_mr_mobile() + "\n", callbcak);
                    service.printText("--------------------------------\n", callbcak);
                } else {
                    service.printText("--------------------------------\n", callbcak);
                }
            } else {
                service.setAlignment(1, callbcak);
                printHeadLogo();
                service.lineWrap(1, callbcak);
                service.printTextWithFont(Login.getInstance().getUserInfo().getSv_us_name() + "\n", "", 36, callbcak);
                service.printTextWithFont(Global.getResourceString(R.string.settle_print) + "\n", "", 30, callbcak);
                service.setAlignment(0, callbcak);
                // This branch mirrors the requestSettle one field for field, so layout changes
                // have to be made in both.
                service.printText(Global.getResourceString(R.string.order_num_) + requestPayment.getOrder_running_id() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + requestPayment.getOrder_datetime() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_) + user_name + "\n", callbcak);
                service.printText("--------------------------------\n", callbcak);
                service.printText("品名" + Global.getOffset(" ") + "         数量       价格" + "\n", callbcak);
                service.printText("--------------------------------\n", callbcak);
                RequestPayment.PrlistBean orderGoodsBean = requestPayment.getPrlist().get(0);
                List<String> dataList = HandoverPrint.formatPrintData3_58(
                        orderGoodsBean.getProduct_name(),
                        "1",
                        orderGoodsBean.getProduct_total() + "");
                for (String str : dataList) {
                    service.printText(str, callbcak);
                }
                service.printText("--------------------------------\n", callbcak);
                //打印合计
                for (String str : HandoverPrint.formatPrintData3_58(
                        "合计:",
                        "1",
                        requestPayment.getOrder_money() + "")) {
                    service.printText(str, callbcak);
                }

                service.printText("--------------------------------\n", callbcak);
                //打印优惠总额
                if (Double.parseDouble(disCount) > 0) {
                    service.printText(HandoverPrint.formatPrintData2_58
                            (Global.getResourceString(R.string.discount_), disCount + ""), callbcak);
                }

                //打印支付金额
                service.printText(HandoverPrint.formatPrintData2_58
                        (requestPayment.getOrder_payment() + ":", requestPayment.getOrder_money() + ""), callbcak);

                if (memberBean != null && !TextUtils.isEmpty(memberBean.getMember_id())) {
                    service.printText("--------------------------------\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_no_) + memberBean.getSv_mr_cardno() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_name_) + memberBean.getSv_mr_name() + "\n", callbcak);
                    //打印储值卡余额
                    if (requestPayment.getOrder_payment().contains("储值卡")) {
                        double last_balance = CalculateUtil.sub(memberBean.getSv_mw_availableamount(), requestPayment.getOrder_money());
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + last_balance + "\n", callbcak);
                    } else {
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + memberBean.getSv_mw_availableamount() + "\n", callbcak);
                    }
                    //打印本次增加积分
                    service.printText(Global.getResourceString(R.string.the_credit_) + cur_certificate + "\n", callbcak);
                    //打印可用积分
                    service.printText(Global.getResourceString(R.string.useable_credit_) + (CalculateUtil.add(memberBean.getSv_mw_availablepoint(), cur_certificate)) + "\n", callbcak);
                    if (!TextUtils.isEmpty(memberBean.getSv_mr_mobile()))
                        service.printText("联系电话：" + memberBean.getSv_mr_mobile() + "\n", callbcak);
                    service.printText("--------------------------------\n", callbcak);
                } else {
                    service.printText("--------------------------------\n", callbcak);
                }
            }
            // Footer and closing feed are shared by both branches and print after either one.
            service.setAlignment(1, callbcak);
            printBottomLogo();
            // Uses the saved custom footer text when present, otherwise the default thanks string.
            service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
            // Three blank lines feed the paper past the tear edge.
            service.lineWrap(3, callbcak);
        } catch (RemoteException e) {
            e.printStackTrace();
        }


    }


    /**
     * 零售小票
     */
    public void printRetailSettle(PrintInfoBean info, List<RetailCartDB> printDatas) {
        // The paper width setting falls back to "58mm" when nothing is stored.
        String printSpec = MySharedPreferences.getData("font_print_spec", "58mm");
        // On a Sunmi POS the stored setting is ignored and the 58 mm layout is always used.
        if (Global.isShangmiPOS())
            printSpec = "58mm";
        double originSum = GlobalProductCalculateUtil.getRetailOriginTotalPrice();
        double sellSum = GlobalProductCalculateUtil.getRetailSellTotalPrice(printDatas);//结算合计

        try {
            // This return comes before the cash-drawer checks, so with no service the drawer is
            // not opened either.
            if (service == null)
                return;
            // "58" is tested before "80", so a value containing both gets the 58 mm layout. A
            // value with neither prints nothing, but the drawer checks after both branches still
            // run.
            if (printSpec.contains("58")) {
                //居中
                service.setAlignment(1, callbcak);

                // The head logo is printed while alignment is centred, so it comes out centred.
                printHeadLogo();

                service.lineWrap(1, callbcak);
                //加粗
                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(info.getShopName() + "\n", "", 36, callbcak);
                service.printTextWithFont(info.getPrintType() + "\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);
                //左对齐
                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(info.getEveryday_serialnumber()))
                    service.printText(Global.getResourceString(R.string.serial_) + info.getEveryday_serialnumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_num_) + info.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + info.getOrderTime() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_) + info.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(info.getOperatorName()))
                    service.printText(Global.getResourceString(R.string.sell_operate_) + info.getOperatorName() + "\n", callbcak);
                service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + " " + Global.getResourceString(R.string.number) + "  " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);
                //商品详情
                double allQty = 0;//总数量
                double originSumPrice = 0.00;//商品合计
                for (RetailCartDB product : printDatas) {
                    // A weighed item adds 1 to the item count whatever its weight, so 0.35 of a
                    // weighed product counts as 1. Other items add their quantity.
                    if (product.isWeight() == 1) {
                        allQty = CalculateUtil.add(allQty, 1.0);
                    } else {
                        allQty = CalculateUtil.add(allQty, product.getQuantity());
                    }
                    // This total is built line by line from unit price times quantity. It is what
                    // the "原价" line prints. The discount below uses originSum from
                    // GlobalProductCalculateUtil, so the two can differ.
                    double itemOriginSum = CalculateUtil.multiply(product.getSv_p_unitprice(), product.getQuantity());
                    originSumPrice = CalculateUtil.add(originSumPrice, itemOriginSum);
                    // Each formatted line carries its own line break. The strings are sent exactly
                    // as returned.
                    List<String> dataFormat = BTPrintDataformat.printDataFormatRetail58(product);

                    for (String value : dataFormat) {
                        service.printText(value, callbcak);
                    }
                }
                service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);
                // molingSum is the settle total after ZerosetUtil's rounding. It is the figure
                // printed as the total and as the amount received.
                double molingSum = ZerosetUtil.setMoling(sellSum);
                String blank = "";
                String subTotalPrice = Global.getDoubleString(allQty) + Global.getDoubleMoney(molingSum);
                int subTotalWordCount = ByteUtils.getWordCount(subTotalPrice);
                // The quantity and the amount are padded so together they fill 13 word-count
                // units. For example, a count of 8 gives 5 spaces. A count of 13 or more gives no
                // padding.
                for (int i = 0; i < 13 - subTotalWordCount; i++) {
                    blank += " ";
                }

                service.printText(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(allQty) + blank + Global.getDoubleMoney(molingSum) + "\n", callbcak);
                service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);
                //汇总
                service.printText("原价:" + Global.getDoubleMoney(originSumPrice) + "\n", callbcak);
                // The discount is measured against the rounded total, so the wiped amount is part
                // of it.
                double discountPrice = CalculateUtil.sub(originSum, molingSum);
                // A zero or negative difference prints no discount line.
                if (discountPrice > 0) {
                    service.printText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountPrice) + "\n", callbcak);
                }
                service.printText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(molingSum) + "\n", callbcak);

                StringBuilder payMen = new StringBuilder();
                // A payment named "待收" is left off the payment line. With two payments the first
                // is followed by two spaces as a separator.
                if (!TextUtils.isEmpty(info.getOrder_payment()) && !info.getOrder_payment().equals("待收")) {
                    payMen.append(info.getOrder_payment()).append(":").append(Global.getDoubleMoney(info.getOrder_money()))
                            .append("  ");
                }
                if (!TextUtils.isEmpty(info.getOrder_payment2()) && !info.getOrder_payment2().equals("待收")) {
                    payMen.append(info.getOrder_payment2()).append(":").append(Global.getDoubleMoney(info.getOrder_money2()));
                }
                // If neither payment qualifies, no payment line is printed.
                if (!TextUtils.isEmpty(payMen.toString())) {
                    service.printText(payMen.toString() + "\n", callbcak);
                }
                if (info.getSv_give_change() > 0) {
                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(info.getSv_give_change()) + "\n", callbcak);
                }

                //是否抹零
                double mol = CalculateUtil.sub(sellSum, molingSum);
                // This is an exact comparison of doubles, so any rounding difference that is not
                // zero is printed as wiped.
                if (mol != 0) {
                    service.printText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(mol) + "\n", callbcak);
                }
                service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);
                //会员卡
                if (info.getMemberBean() != null) {
                    service.printText(Global.getResourceString(R.string.member_card_no_) + info.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_name_) + info.getMemberBean().getSv_mr_name() + "\n", callbcak);
                    // The balance shown has this order's "储值卡" amount subtracted, except on "预打印"
                    // slips. The first payment is checked before the second, and only one is ever
                    // subtracted. Otherwise the stored balance is printed unchanged.
                    if (!TextUtils.isEmpty(info.getOrder_payment()) && info.getOrder_payment().equals("储值卡") && !info.getPrintType().equals("预打印"))
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(info.getMemberBean().getSv_mw_availableamount(), info.getOrder_money()) + "\n", callbcak);
                    else if (!TextUtils.isEmpty(info.getOrder_payment2()) && info.getOrder_payment2().equals("储值卡") && !info.getPrintType().equals("预打印"))
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(info.getMemberBean().getSv_mw_availableamount(), info.getOrder_money2()) + "\n", callbcak);
                    else
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + info.getMemberBean().getSv_mw_availableamount() + "\n", callbcak);

                    if (!TextUtils.isEmpty(info.getIntegral_msg())) {
                        service.printText(info.getIntegral_msg() + "\n", callbcak);
                    }
                    if (info.getCurrentJifen() > 0) {
                        service.printText(Global.getResourceString(R.string.the_credit_) + info.getCurrentJifen() + "\n", callbcak);
                    }

                    // Usable points are available points minus the points used in this order plus
                    // the points earned now. For example, 100 - 20 + 5 = 105.
                    service.printText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(info.getMemberBean().getSv_mw_availablepoint(), info.getIntegral()), info.getCurrentJifen()) + "\n", callbcak);
                    service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);
                }
                if (!TextUtils.isEmpty(info.getShopTelephone())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + info.getShopTelephone() + "\n", callbcak);
                }
                if (!TextUtils.isEmpty(info.getShopAddress())) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + info.getShopAddress() + "\n", callbcak);
                    // On 58 mm paper this divider is printed only when an address is present. The
                    // 80 mm layout always prints it.
                    service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);
                }

                if (!TextUtils.isEmpty(info.getRemark())) {
                    // Remarks are wrapped to the 58 mm width by the formatter rather than sent as
                    // one line.
                    List<String> dataFormat = BTPrintDataformat.remarkFormatFz58(info.getRemark());
                    for (String value : dataFormat) {
                        service.printText(value, callbcak);
                    }
                }

                //居中
                service.setAlignment(1, callbcak);
                // The bottom logo uses centred alignment. Left alignment is restored before the
                // voucher number.
                printBottomLogo();
                //左对齐
                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(info.getZhifupinzheng()))  //支付凭证单号
                    service.printText(Global.getResourceString(R.string.zhifu_pingzheng) + info.getZhifupinzheng() + "\n", callbcak);

                //居中
                service.setAlignment(1, callbcak);
                // With converge pay enabled, the barcode comes from the payment voucher. Otherwise
                // it is the order number.
                if (Global.isConvergePay()) {
                    //已开通支付
                    PrintUtil.printZhifupingzhengBarcodeShangmi(info, service, callbcak);
                } else {
                    //未开通
                    PrintUtil.printOrderNumberBarcodeShangmi(info, service, callbcak);
                }

                service.lineWrap(1, callbcak);

                // The custom footer, or the default thanks text, is sent without a trailing
                // newline. The following line feed ends it.
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);

                // The paper is fed 4 lines on a Sunmi POS and 6 elsewhere, so the text clears the
                // cutter before cutPaper.
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);

                service.cutPaper(callbcak);
            } else if (printSpec.contains("80")) {
                //居中
                service.setAlignment(1, callbcak);

                printHeadLogo();

                service.lineWrap(1, callbcak);
                //加粗
                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(info.getShopName() + "\n", "", 36, callbcak);
                service.printTextWithFont(info.getPrintType() + "\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);

                //左对齐
                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(info.getEveryday_serialnumber()))
                    service.printText(Global.getResourceString(R.string.serial_) + info.getEveryday_serialnumber() + "\n", callbcak);

                service.printText(Global.getResourceString(R.string.order_num_) + info.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + info.getOrderTime() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_) + info.getHandle() + "\n", callbcak);

                if (!TextUtils.isEmpty(info.getOperatorName()))
                    service.printText(Global.getResourceString(R.string.sell_operate_) + info.getOperatorName() + "\n", callbcak);


                service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);
                //商品详情
                double allQty = 0;//总数量
                double originSumPrice = 0.00;//商品合计
                for (RetailCartDB product : printDatas) {
                    if (product.isWeight() == 1) {
                        allQty = CalculateUtil.add(allQty, 1.0);
                    } else {
                        allQty = CalculateUtil.add(allQty, product.getQuantity());
                    }
                    double itemOriginSum = CalculateUtil.multiply(product.getSv_p_unitprice(), product.getQuantity());
                    originSumPrice = CalculateUtil.add(originSumPrice, itemOriginSum);
                    // The 80 mm formatter is used so item lines fit the wider columns of the
                    // header above.
                    List<String> dataFormat = BTPrintDataformat.printDataFormatRetail80(product);

                    for (String value : dataFormat) {
                        service.printText(value, callbcak);
                    }

                }

                service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);
                double molingSum = ZerosetUtil.setMoling(sellSum);
                String blank = "";
                String subTotalPrice = Global.getDoubleString(allQty) + Global.getDoubleMoney(molingSum);
                int subTotalWordCount = ByteUtils.getWordCount(subTotalPrice);
                // The 80 mm total row pads quantity plus amount to 21 word-count units instead of
                // 13.
                for (int i = 0; i < 21 - subTotalWordCount; i++) {
                    blank += " ";
                }

                service.printText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(allQty) + blank + Global.getDoubleMoney(molingSum) + "\n", callbcak);
                service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);
                service.printText("原价:" + Global.getDoubleMoney(originSumPrice) + "\n", callbcak);
                double discountPrice = CalculateUtil.sub(originSum, molingSum);
                if (discountPrice > 0) {
                    service.printText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountPrice) + "\n", callbcak);
                }
                service.printText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(molingSum) + "\n", callbcak);


                StringBuilder payMen = new StringBuilder();
                if (!TextUtils.isEmpty(info.getOrder_payment()) && !info.getOrder_payment().equals("待收")) {
                    payMen.append(info.getOrder_payment()).append(":").append(Global.getDoubleMoney(info.getOrder_money()))
                            .append("  ");
                }
                if (!TextUtils.isEmpty(info.getOrder_payment2()) && !info.getOrder_payment2().equals("待收")) {
                    payMen.append(info.getOrder_payment2()).append(":").append(Global.getDoubleMoney(info.getOrder_money2()));
                }
                if (!TextUtils.isEmpty(payMen.toString())) {
                    service.printText(payMen.toString() + "\n", callbcak);
                }
                if (info.getSv_give_change() > 0) {
                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(info.getSv_give_change()) + "\n", callbcak);
                }

                //是否抹零
                double mol = CalculateUtil.sub(sellSum, molingSum);
                if (mol != 0) {
                    service.printText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(mol) + "\n", callbcak);
                }
                // Unless the print type contains "挂单", two dividers are printed in a row here. For
                // "挂单" slips only the one below is printed.
                if (!info.getPrintType().contains("挂单")) {
                    service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);
                }

                service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);

                //会员卡
                if (info.getMemberBean() != null) {
                    service.printText(Global.getResourceString(R.string.member_card_no_) + info.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_name_) + info.getMemberBean().getSv_mr_name() + "\n", callbcak);
                    if (!TextUtils.isEmpty(info.getOrder_payment()) && info.getOrder_payment().equals("储值卡") && !info.getPrintType().equals("预打印"))
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(info.getMemberBean().getSv_mw_availableamount(), info.getOrder_money()) + "\n", callbcak);
                    else if (!TextUtils.isEmpty(info.getOrder_payment2()) && info.getOrder_payment2().equals("储值卡") && !info.getPrintType().equals("预打印"))
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(info.getMemberBean().getSv_mw_availableamount(), info.getOrder_money2()) + "\n", callbcak);
                    else
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + info.getMemberBean().getSv_mw_availableamount() + "\n", callbcak);
                    if (!TextUtils.isEmpty(info.getIntegral_msg())) {
                        service.printText(info.getIntegral_msg() + "\n", callbcak);
                    }

                    if (info.getCurrentJifen() > 0) {
                        service.printText(Global.getResourceString(R.string.the_credit_) + info.getCurrentJifen() + "\n", callbcak);
                    }

                    service.printText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(info.getMemberBean().getSv_mw_availablepoint(), info.getIntegral()), info.getCurrentJifen()) + "\n", callbcak);

                    service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);
                }
                if (!TextUtils.isEmpty(info.getShopTelephone())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + info.getShopTelephone() + "\n", callbcak);
                }

                if (!TextUtils.isEmpty(info.getShopAddress())) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + info.getShopAddress() + "\n", callbcak);
                }
                service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);
                if (!TextUtils.isEmpty(info.getRemark())) {
                    List<String> dataFormat = BTPrintDataformat.remarkFormatFz80(info.getRemark());
                    for (String value : dataFormat) {
                        service.printText(value, callbcak);
                    }
                }

                //居中
                service.setAlignment(1, callbcak);
                printBottomLogo();
                //左对齐
                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(info.getZhifupinzheng()))  //支付凭证单号
                    service.printText(Global.getResourceString(R.string.zhifu_pingzheng) + info.getZhifupinzheng() + "\n", callbcak);

                //居中
                service.setAlignment(1, callbcak);
                if (Global.isConvergePay()) {
                    //已开通支付
                    PrintUtil.printZhifupingzhengBarcodeShangmi(info, service, callbcak);
                } else {
                    //未开通
                    PrintUtil.printOrderNumberBarcodeShangmi(info, service, callbcak);
                }

                service.lineWrap(1, callbcak);

                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);

                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);

                service.cutPaper(callbcak);
            }

            // The drawer opens once for each payment equal to "现金", so two cash payments send open
            // twice. "预打印" slips never open it.
            if (!TextUtils.isEmpty(info.getOrder_payment()) && info.getOrder_payment().equals("现金") && !info.getPrintType().equals("预打印")) {
                service.openDrawer(callbcak);
            }
            if (!TextUtils.isEmpty(info.getOrder_payment2()) && info.getOrder_payment2().equals("现金") && !info.getPrintType().equals("预打印")) {
                service.openDrawer(callbcak);
            }
        } catch (RemoteException e) {
            // A RemoteException is only logged. The remaining print steps, the paper cut and the
            // drawer commands after the failing call are skipped.
            e.printStackTrace();
        }

    }

    /**
     * Prints the retail settlement ticket through the Sunmi printer service, following the "销售小票"
     * custom template. Groups are printed in the template's order and items within a group in
     * their stored order. Only the group and item names matched below produce output.
     */
    public void printRetailSettleCustom(PrintInfoBean printInfo) {
        //获取自定义样式
        templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        // Without saved templates the method returns silently, with no toast and no printing.
        if (templatesBean == null || templatesBean.getData() == null || templatesBean.getData().size() == 0) {
            return;
        } else {
            List<TemplatesBean.DataBean> datas = templatesBean.getData();
            TemplatesBean.DataBean dataBean = null;
            // The loop does not stop at the first match, so if several templates are named "销售小票"
            // the last one wins.
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).getTemplateName().equals("销售小票")) {
                    dataBean = datas.get(i);
                }
            }
            List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroups = dataBean == null ? null : dataBean.getTicketItemGroups();
            // A missing sales template or one with no groups shows a toast instead of printing an
            // empty ticket.
            if (ticketItemGroups == null || ticketItemGroups.size() == 0) {
                ToastUtils.show("请先配置小票模板");
                return;
            }

            // Paper width comes from preferences and defaults to "58mm". Sunmi POS devices always
            // use the 58mm layout whatever the setting.
            String SessionType = MySharedPreferences.getData("font_print_spec", "58mm");
            if (Global.isShangmiPOS()) {
                SessionType = "58mm";
            }
            // Only cart rows with a positive quantity appear on the ticket and in the quantity
            // total.
            List<RetailCartDB> retailCartDBS = LitePal.where("quantity>0").find(RetailCartDB.class);
            // The original goods total minus the paid amount gives the discount line in the
            // payment group.
            double totalPriceByGoodsDetail = GlobalProductCalculateUtil.getRetailOriginTotalPrice();
            double totalPrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();
            try {
                // This check comes after the template and cart lookups but before any printer
                // command, so a missing service leaves the paper untouched.
                if (service == null) {
                    return;
                }

                // "58" is tested before "80". A width matching neither prints no groups, but the
                // paper feed, cut and drawer steps after this block still run.
                if (SessionType.contains("58")) {
                    //58mm纸
                    for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : ticketItemGroups) {
                        if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                                //打印水平居中
                                service.setAlignment(1, callbcak);
                                if (itemsBean.getName().equals("店铺LOGO")) {
                                    if (itemsBean.isChecked()) {
                                        if (!TextUtils.isEmpty(itemsBean.getData())) {
                                            Bitmap mBitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_logo");
                                            service.printBitmap(mBitmap, callbcak);
                                        } else {
                                            Bitmap mBitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url");
                                            service.printBitmap(mBitmap, callbcak);
                                        }
                                        // The template's bottom margin is fed as lines, and one
                                        // more line always follows the logo.
                                        service.lineWrap(itemsBean.getMarginBottom(), callbcak);
                                        service.lineWrap(1, callbcak);
                                    }
                                }

                                if (itemsBean.getName().equals("店铺名称")) {
                                    if (itemsBean.isChecked()) {
                                        String data = itemsBean.getData();
                                        service.setAlignment(1, callbcak);
                                        //加粗
                                        service.sendRAWData(boldOn(), callbcak);

                                        // Font sizes 12, 17 and 23 map to the default font, 36 and
                                        // 56. Any other size prints no shop name in the 58mm
                                        // layout.
                                        if (itemsBean.getFontSize() == 12) {
                                            // Only the shop-name fallback gets a trailing newline.
                                            // Custom text is sent exactly as stored.
                                            service.printText(TextUtils.isEmpty(data) ? printInfo.getShopName() + "\n" : data, callbcak);
                                        } else if (itemsBean.getFontSize() == 17) {
                                            service.printTextWithFont(TextUtils.isEmpty(data) ? printInfo.getShopName() + "\n" : data, "", 36, callbcak);
                                        } else if (itemsBean.getFontSize() == 23) {
                                            service.printTextWithFont(TextUtils.isEmpty(data) ? printInfo.getShopName() + "\n" : data, "", 56, callbcak);
                                        }

                                        service.lineWrap(itemsBean.getMarginBottom(), callbcak);

                                    }
                                }

                                if (itemsBean.getName().equals("单据类型")) {
                                    if (itemsBean.isChecked()) {
                                        service.printText(printInfo.getPrintType() + "\n", callbcak);
                                        service.sendRAWData(boldOff(), callbcak);
                                    }
                                }
                                if (itemsBean.getName().equals("单号条码")) {
                                    if (itemsBean.isChecked()) {
                                        // The order-number barcode is printed left-aligned in the
                                        // 58mm layout.
                                        service.setAlignment(0, callbcak);
                                        PrintUtil.printOrderNumberBarcodeShangmiCustom(printInfo, "58", SMDevicePrintUtils.service, callbcak);
                                    }
                                }

                                // All text items after this point print left-aligned unless an
                                // item sets the alignment again.
                                service.setAlignment(0, callbcak);
                                if (itemsBean.getName().equals("单号")) {
                                    if (itemsBean.isChecked()) {
                                        service.printText(Global.getResourceString(R.string.order_num_)
                                                + printInfo.getOrderNumber() + "\n", callbcak);
                                    }
                                }
                                if (itemsBean.getName().equals("销售时间")) {
                                    if (itemsBean.isChecked()) {
                                        service.printText(Global.getResourceString(R.string.order_date_)
                                                + printInfo.getOrderTime() + "\n", callbcak);
                                    }
                                }
                                if (itemsBean.getName().equals("操作员")) {
                                    if (itemsBean.isChecked()) {
                                        service.printText(Global.getResourceString(R.string.operate_)
                                                + printInfo.getHandle() + "\n", callbcak);
                                    }
                                }
                                if (itemsBean.getName().equals("销售人员")) {
                                    if (itemsBean.isChecked()) {
                                        // The salesperson line is skipped entirely when no
                                        // operator name is set.
                                        if (!TextUtils.isEmpty(printInfo.getOperatorName()))
                                            service.printText(Global.getResourceString(R.string.sell_operate_)
                                                    + printInfo.getOperatorName() + "\n", callbcak);
                                    }
                                }
                            }
                        }
                        if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                            // Only the code and total flags affect the output below. The other
                            // flags are collected but the line formatter receives only the cart
                            // row.
                            boolean isCommodityName = false;
                            boolean isCommodityCode = false;
                            boolean isGoodsQuantity = false;
                            boolean isUnitPrice = false;
                            boolean isDiscount = false;
                            boolean isSubtotal = false;
                            boolean isTotalPrice = false;

                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                                if (itemsBean.getName().equals("商品")) {
                                    isCommodityName = itemsBean.isChecked();
                                }
                                // Code and total flags are only ever set to true, so a duplicate
                                // unchecked entry cannot clear them.
                                if (itemsBean.getName().equals("编码") && itemsBean.isChecked()) {
                                    isCommodityCode = true;
                                }
                                if (itemsBean.getName().equals("数量")) {
                                    isGoodsQuantity = itemsBean.isChecked();
                                }
                                if (itemsBean.getName().equals("单价")) {
                                    isUnitPrice = itemsBean.isChecked();
                                }
                                if (itemsBean.getName().equals("折扣")) {
                                    isDiscount = itemsBean.isChecked();
                                }
                                if (itemsBean.getName().equals("小计")) {
                                    isSubtotal = itemsBean.isChecked();
                                }
                                if (itemsBean.getName().equals("合计") && itemsBean.isChecked()) {
                                    isTotalPrice = true;
                                }
                            }

                            service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);
                            // Header widths are tuned for 58mm. Global.getOffset pads both the
                            // rule lines and the name column.
                            service.printText((isCommodityCode ? Global.getResourceString(R.string.good_and_bar) : Global.getResourceString(R.string.good_name)) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + " " +Global.getResourceString(R.string.number)
                                    + "  " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                            service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);

                            double totalNum = 0;
                            for (RetailCartDB db : retailCartDBS) {
                                // Blanking the barcode on the in-memory row makes the 58mm
                                // formatter leave it out when "编码" is not checked.
                                if (!isCommodityCode) {
                                    db.setSv_p_barcode("");
                                }

                                // A weighed item counts as one piece, whatever its weight. For
                                // example, 2 pieces plus 0.35 kg weighed gives a total of 3.
                                if (db.isWeight() == 1) {
                                    totalNum = CalculateUtil.add(totalNum, 1.0);
                                } else {
                                    totalNum = CalculateUtil.add(totalNum, db.getQuantity());
                                }
                                for (String string : BTPrintDataformat.printDataFormatRetail58(db)) {
                                    service.printText(string, callbcak);
                                }
                            }
                            if (isTotalPrice) {
                                service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);
                                // The amount actually charged is the selling total after the
                                // rounding off (抹零) applied by ZerosetUtil.
                                double actualPayment = ZerosetUtil.setMoling(totalPrice);
                                StringBuilder stringBuilder = new StringBuilder();
                                // The quantity and amount share a 13-column field; the gap between
                                // them is 13 minus the word count of both strings joined. If the
                                // count is 7, 6 spaces are inserted. At 13 or more, no spaces are
                                // inserted.
                                for (int i = 0; i < 13 - ByteUtils.getWordCount(Global.getDoubleString(totalNum) + Global.getDoubleMoney(actualPayment)); i++) {
                                    stringBuilder.append(" ");
                                }
                                service.printText(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(totalNum) + stringBuilder.toString()
                                        + Global.getDoubleMoney(actualPayment) + "\n", callbcak);
                            }
                        }
                        if (ticketItemGroupsBean.getGroupName().equals("支付信息")) {
                            // Recomputed here so this group does not depend on the goods group
                            // having printed its total.
                            double actualPayment = ZerosetUtil.setMoling(totalPrice);
                            service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);
                            // The discount is the original goods total minus the amount paid, so
                            // it includes the rounding off. For example, an original of 100, a
                            // selling total of 95.6 and a payment of 95 give a discount of 5.
                            double discount = CalculateUtil.sub(totalPriceByGoodsDetail, actualPayment);
                            if (discount > 0) {
                                service.printText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount) + "\n", callbcak);
                            }
                            service.printText(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(actualPayment) + "\n", callbcak);

                            StringBuilder paymentString = new StringBuilder();
                            // Tenders marked "待收" are left off the payment line. Up to two tenders
                            // are listed, separated by two spaces.
                            if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && !printInfo.getOrder_payment().equals("待收")) {
                                paymentString.append(printInfo.getOrder_payment());
                                paymentString.append(":");
                                paymentString.append(Global.getDoubleMoney(printInfo.getOrder_money()));
                                paymentString.append("  ");
                            }
                            if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && !printInfo.getOrder_payment2().equals("待收")) {
                                paymentString.append(printInfo.getOrder_payment2());
                                paymentString.append(":");
                                paymentString.append(Global.getDoubleMoney(printInfo.getOrder_money2()));
                            }
                            // This line is printed even when both tenders are empty or "待收", which
                            // leaves a blank line.
                            service.printText(paymentString.toString() + "\n", callbcak);

                            // The change line appears only for a positive change amount.
                            if (printInfo.getSv_give_change() > 0) {
                                service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfo.getSv_give_change()) + "\n", callbcak);
                            }
                            // The rounding-off amount is the selling total minus the amount paid.
                            // For example, 95.6 − 95 gives 0.6. It is printed only when non-zero.
                            double moldLing = CalculateUtil.sub(totalPrice, actualPayment);
                            if (moldLing != 0) {
                                service.printText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(moldLing) + "\n", callbcak);
                            }
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();

                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                                if (itemsBean.getName().equals("支付单号条码")) {
                                    if (itemsBean.isChecked()) {
                                        if (!TextUtils.isEmpty(printInfo.getZhifupinzheng()) &&
                                                !TextUtils.isEmpty(printInfo.getZhifupinzheng())) {
                                            service.printText("\n", callbcak);
                                            // In the 58mm layout the barcode is 80 high and 3
                                            // wide, against 100 and 4 in the 80mm layout.
                                            service.printBarCode(printInfo.getZhifupinzheng(), 5
                                                    , 80, 3, 100, callbcak);
                                            service.printText("\n", callbcak);
                                        }
                                    }
                                }
                                if (itemsBean.getName().equals("支付单号")) {
                                    if (itemsBean.isChecked()) {
                                        if (!TextUtils.isEmpty(printInfo.getZhifupinzheng())) {
                                            service.printText(Global.getResourceString(R.string.transaction_order_number_) + printInfo.getZhifupinzheng() + "\n", callbcak);
                                        }
                                    }
                                }
                            }

                        }
                        if (ticketItemGroupsBean.getGroupName().equals("客户信息")) {
                            // The separator prints even when there is no member, so a ticket
                            // without a member still shows this rule.
                            service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);
                            if (printInfo.getMemberBean() != null) {
                                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                                service.setAlignment(0, callbcak);
                                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                                    if (itemsBean.getName().equals("会员姓名")) {
                                        if (itemsBean.isChecked()) {
                                            service.printText(Global.getResourceString(R.string.member_card_name_)
                                                    + printInfo.getMemberBean().getSv_mr_name() + "\n", callbcak);
                                        }
                                    }
                                    if (itemsBean.getName().equals("会员卡号")) {
                                        if (itemsBean.isChecked()) {
                                            service.printText(Global.getResourceString(R.string.member_card_no_)
                                                    + printInfo.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                                        }
                                    }
                                    if (itemsBean.getName().equals("会员电话")) {
                                        if (itemsBean.isChecked()) {
                                            service.printText(Global.getResourceString(R.string.member_card_phone_)
                                                    + printInfo.getMemberBean().getSv_mr_mobile() + "\n", callbcak);
                                        }
                                    }
                                    if (itemsBean.getName().equals("客户地址")) {
                                        if (itemsBean.isChecked()) {
                                            service.printText(Global.getResourceString(R.string.client_address_)
                                                    + printInfo.getMemberBean().getSv_mr_address() + "\n", callbcak);
                                        }
                                    }
                                    if (itemsBean.getName().equals("储值余额")) {
                                        if (itemsBean.isChecked()) {
                                            // For a sale paid by stored-value card, the balance
                                            // shown is the member's available amount minus that
                                            // tender. For example, 200 − 50 prints 150. Pre-prints
                                            // ("预打印") and other tenders show the available amount
                                            // unchanged. The first tender is checked before the
                                            // second.
                                            if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && printInfo.getOrder_payment().equals("储值卡")
                                                    && !printInfo.getPrintType().equals("预打印")) {

                                                service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(
                                                        printInfo.getMemberBean().getSv_mw_availableamount(), printInfo.getOrder_money()) + "\n", callbcak);

                                            } else if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && printInfo.getOrder_payment2().equals("储值卡")
                                                    && !printInfo.getPrintType().equals("预打印")) {
                                                service.printText(Global.getResourceString(R.string.stored_value_balance_)
                                                        + CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availableamount(),
                                                        printInfo.getOrder_money2()) + "\n", callbcak);
                                            } else {
                                                service.printText(Global.getResourceString(R.string.stored_value_balance_) + printInfo.getMemberBean().getSv_mw_availableamount() + "\n", callbcak);
                                            }
                                        }
                                    }
                                    // Matches any item whose name contains "积分", so several such
                                    // items each print the points block again.
                                    if (itemsBean.getName().contains("积分")) {
                                        if (itemsBean.isChecked()) {
                                            // 服务扣除积分msg
                                            if (!TextUtils.isEmpty(printInfo.getIntegral_msg())) {
                                                service.printText(printInfo.getIntegral_msg() + "\n", callbcak);
                                            }

                                            if (printInfo.getCurrentJifen() > 0) {
                                                service.printText(Global.getResourceString(R.string.the_credit_) + printInfo.getCurrentJifen() + "\n", callbcak);
                                            }

                                            // Usable points are the member's available points
                                            // minus the points used, plus the points earned. For
                                            // example, 500 − 100 + 20 gives 420.
                                            service.printText(Global.getResourceString(R.string.useable_credit_) +
                                                            CalculateUtil.add(CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availablepoint(), printInfo.getIntegral()),
                                                                    printInfo.getCurrentJifen()) + "\n",
                                                    callbcak);

                                        }
                                    }
                                    if (itemsBean.getName().equals("车牌号码")) {
                                        if (itemsBean.isChecked()) {
                                            if (!TextUtils.isEmpty(printInfo.getMemberBean().getSv_mr_platenumber())) {
                                                service.printText(Global.getResourceString(R.string.platenumber_) + printInfo.getMemberBean().getSv_mr_platenumber() + "\n", callbcak);
                                            }
                                        }
                                    }
                                }
                                service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);
                            }
                        }
                        if (ticketItemGroupsBean.getGroupName().equals("其他信息")) {
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                                if (itemsBean.getName().equals("店铺电话")) {
                                    if (itemsBean.isChecked()) {
                                        if (!TextUtils.isEmpty(printInfo.getShopTelephone())) {
                                            String data = itemsBean.getData();
                                            service.printText(Global.getResourceString(R.string.contact_phone_) + (TextUtils.isEmpty(data) ? printInfo.getShopTelephone() : data) + "\n", callbcak);
                                        }
                                    }
                                }

                                if (itemsBean.getName().equals("店铺地址")) {
                                    if (itemsBean.isChecked()) {
                                        if (!TextUtils.isEmpty(printInfo.getShopAddress())) {
                                            String data = itemsBean.getData();
                                            service.printText(Global.getResourceString(R.string.contact_address_) + (TextUtils.isEmpty(data) ? printInfo.getShopAddress() : data) + "\n", callbcak);
                                            // A rule follows the address only when an address was
                                            // printed.
                                            service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);
                                        }
                                    }
                                }


                                if (itemsBean.getName().equals("店铺二维码")) {
                                    if (itemsBean.isChecked()) {
                                        service.setAlignment(1, callbcak);
                                        service.lineWrap(1, callbcak);
                                        printBottomLogo();
                                        service.lineWrap(1, callbcak);
                                    }
                                }

                                if (itemsBean.getName().equals("打印时间")) {
                                    if (itemsBean.isChecked()) {
                                        service.setAlignment(0, callbcak);
                                        // The print time is the time of printing, which can differ
                                        // from the sale time printed above.
                                        service.printText("打印时间:" + DateUtil.getDateTime() + "\n", callbcak);
                                    }
                                }
                                if (itemsBean.getName().equals("自定义图片")) {
                                    if (itemsBean.isChecked()) {
                                        service.setAlignment(1, callbcak);
                                        // The custom picture is read from ACache under
                                        // "sales_custom_picture" and printed centred.
                                        Bitmap mBitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_picture");
                                        service.printBitmap(mBitmap, callbcak);

                                        service.lineWrap(1, callbcak);
                                    }
                                }
                                // Matches by "contains", so every custom-text item is printed,
                                // each with its own stored text.
                                if (itemsBean.getName().contains("自定义文字")) {
                                    if (itemsBean.isChecked()) {
                                        service.setAlignment(1, callbcak);
                                        if (!TextUtils.isEmpty(itemsBean.getData()))
                                            service.printText(itemsBean.getData() + "\n", callbcak);
                                    }
                                }

                                if (itemsBean.getName().equals("备注")) {
                                    if (itemsBean.isChecked()) {
                                        if (!TextUtils.isEmpty(printInfo.getRemark())) {
                                            service.setAlignment(0, callbcak);
                                            service.printText("备注:" + printInfo.getRemark() + "\n", callbcak);
                                        }
                                    }
                                }
                            }
                        }
                        if (ticketItemGroupsBean.getGroupName().equals("签名信息")) {
                            service.setAlignment(0, callbcak);
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                                if (itemsBean.getName().equals("店长签名")) {
                                    if (itemsBean.isChecked()) {
                                        service.printText("店长签名:\n", callbcak);
                                    }
                                }
                                if (itemsBean.getName().equals("顾客签名")) {
                                    if (itemsBean.isChecked()) {

                                        service.printText("顾客签名:\n", callbcak);
                                    }
                                }
                            }
                        }
                    }


                } else if (SessionType.contains("80")) {
                    //80mm纸
                    for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : ticketItemGroups) {
                        // The 80mm layout mirrors the 58mm one, with wider rules and columns,
                        // different barcode sizes and no "店铺二维码" item.
                        if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                                service.setAlignment(1, callbcak);
                                if (itemsBean.getName().equals("店铺LOGO")) {
                                    if (itemsBean.isChecked()) {
                                        if (!TextUtils.isEmpty(itemsBean.getData())) {
                                            Bitmap mBitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_logo");
                                            service.printBitmap(mBitmap, callbcak);
                                        } else {
                                            Bitmap mBitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url");
                                            service.printBitmap(mBitmap, callbcak);
                                        }
                                        service.lineWrap(itemsBean.getMarginBottom(), callbcak);
                                        service.lineWrap(1, callbcak);
                                    }
                                }

                                if (itemsBean.getName().equals("店铺名称")) {
                                    if (itemsBean.isChecked()) {
                                        String data = itemsBean.getData();
                                        service.setAlignment(1, callbcak);
                                        //加粗
                                        service.sendRAWData(boldOn(), callbcak);
                                        if (itemsBean.getFontSize() == 12) {
                                            service.printText(TextUtils.isEmpty(data) ? printInfo.getShopName() + "\n" : data, callbcak);
                                        } else if (itemsBean.getFontSize() == 17) {
                                            service.printTextWithFont(TextUtils.isEmpty(data) ? printInfo.getShopName() + "\n" : data, "", 36, callbcak);
                                        } else {
                                            service.printTextWithFont(TextUtils.isEmpty(data) ? printInfo.getShopName() + "\n" : data, "", 56, callbcak);
                                        }
                                        service.lineWrap(itemsBean.getMarginBottom(), callbcak);
                                    }
                                }

                                // In the 80mm layout bold is switched off before every item after
                                // the shop-name check, so only the shop name prints in bold.
                                service.sendRAWData(boldOff(), callbcak);
                                if (itemsBean.getName().equals("单据类型")) {
                                    if (itemsBean.isChecked()) {
                                        // The document type prints in the size-36 font in the 80mm
                                        // layout.
                                        service.printTextWithFont(printInfo.getPrintType() + "\n", "", 36, callbcak);
                                    }
                                }
                                if (itemsBean.getName().equals("单号条码")) {
                                    if (itemsBean.isChecked()) {
                                        PrintUtil.printOrderNumberBarcodeShangmiCustom(printInfo, "80", SMDevicePrintUtils.service, callbcak);
                                    }
                                }

                                service.setAlignment(0, callbcak);
                                if (itemsBean.getName().equals("单号")) {
                                    if (itemsBean.isChecked()) {
                                        service.printText(Global.getResourceString(R.string.order_num_)
                                                + printInfo.getOrderNumber() + "\n", callbcak);
                                    }
                                }
                                if (itemsBean.getName().equals("销售时间")) {
                                    if (itemsBean.isChecked()) {
                                        service.printText(Global.getResourceString(R.string.order_date_)
                                                + printInfo.getOrderTime() + "\n", callbcak);
                                    }
                                }
                                if (itemsBean.getName().equals("操作员")) {
                                    if (itemsBean.isChecked()) {
                                        service.printText(Global.getResourceString(R.string.operate_)
                                                + printInfo.getHandle() + "\n", callbcak);
                                    }
                                }
                                if (itemsBean.getName().equals("销售人员")) {
                                    if (itemsBean.isChecked()) {
                                        if (!TextUtils.isEmpty(printInfo.getOperatorName()))
                                            service.printText(Global.getResourceString(R.string.sell_operate_)
                                                    + printInfo.getOperatorName() + "\n", callbcak);
                                    }
                                }
                            }
                        }
                        if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                            boolean isCommodityName = false;
                            boolean isCommodityCode = false;
                            boolean isGoodsQuantity = false;
                            boolean isUnitPrice = false;
                            boolean isDiscount = false;
                            boolean isSubtotal = false;
                            boolean isTotalPrice = false;

                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                                if (itemsBean.getName().equals("商品")) {
                                    isCommodityName = itemsBean.isChecked();
                                }
                                if (itemsBean.getName().equals("编码") && itemsBean.isChecked()) {
                                    isCommodityCode = true;
                                }
                                if (itemsBean.getName().equals("数量")) {
                                    isGoodsQuantity = itemsBean.isChecked();
                                }
                                if (itemsBean.getName().equals("单价")) {
                                    isUnitPrice = itemsBean.isChecked();
                                }
                                if (itemsBean.getName().equals("折扣")) {
                                    isDiscount = itemsBean.isChecked();
                                }
                                if (itemsBean.getName().equals("小计")) {
                                    isSubtotal = itemsBean.isChecked();
                                }
                                if (itemsBean.getName().equals("合计") && itemsBean.isChecked()) {
                                    isTotalPrice = true;
                                }
                            }

                            // Rule lines are 12 dashes longer than in the 58mm layout.
                            service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                            service.printText((isCommodityCode ? Global.getResourceString(R.string.good_and_bar) :Global.getResourceString(R.string.good_name)) + Global.getOffset(" ")
                                    + Global.getResourceString(R.string.price) + "     "
                                    + Global.getResourceString(R.string.number) + "          "
                                    + Global.getResourceString(R.string.sub_total) + "\n", callbcak);

                            service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);

                            double totalNum = 0;
                            for (RetailCartDB db : retailCartDBS) {
                                if (!isCommodityCode) {
                                    db.setSv_p_barcode("");
                                }

                                if (db.isWeight() == 1) {
                                    totalNum = CalculateUtil.add(totalNum, 1.0);
                                } else {
                                    totalNum = CalculateUtil.add(totalNum, db.getQuantity());
                                }
                                for (String string : BTPrintDataformat.printDataFormatRetail80(db)) {
                                    service.printText(string, callbcak);
                                }
                            }
                            if (isTotalPrice) {
                                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                                double actualPayment = ZerosetUtil.setMoling(totalPrice);
                                StringBuilder stringBuilder = new StringBuilder();
                                // Same padding as the 58mm total, over a 21-column field.
                                for (int i = 0; i < 21 - ByteUtils.getWordCount(Global.getDoubleString(totalNum) + Global.getDoubleMoney(actualPayment)); i++) {
                                    stringBuilder.append(" ");
                                }
                                service.printText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(totalNum) + stringBuilder.toString()
                                        + Global.getDoubleMoney(actualPayment) + "\n", callbcak);
                            }
                        }
                        if (ticketItemGroupsBean.getGroupName().equals("支付信息")) {
                            double actualPayment = ZerosetUtil.setMoling(totalPrice);
                            service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                            double discount = CalculateUtil.sub(totalPriceByGoodsDetail, actualPayment);
                            if (discount > 0) {
                                service.printText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount) + "\n", callbcak);
                            }
                            service.printText(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(actualPayment) + "\n", callbcak);

                            StringBuilder paymentString = new StringBuilder();
                            if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && !printInfo.getOrder_payment().equals("待收")) {
                                paymentString.append(printInfo.getOrder_payment());
                                paymentString.append(":");
                                paymentString.append(Global.getDoubleMoney(printInfo.getOrder_money()));
                                paymentString.append("  ");
                            }
                            if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && !printInfo.getOrder_payment2().equals("待收")) {
                                paymentString.append(printInfo.getOrder_payment2());
                                paymentString.append(":");
                                paymentString.append(Global.getDoubleMoney(printInfo.getOrder_money2()));
                            }
                            service.printText(paymentString.toString() + "\n", callbcak);

                            if (printInfo.getSv_give_change() > 0) {
                                service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfo.getSv_give_change()) + "\n", callbcak);
                            }
                            double moldLing = CalculateUtil.sub(totalPrice, actualPayment);
                            if (moldLing != 0) {
                                service.printText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(moldLing) + "\n", callbcak);
                            }
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();

                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                                if (itemsBean.getName().equals("支付单号条码")) {
                                    if (itemsBean.isChecked()) {
                                        if (!TextUtils.isEmpty(printInfo.getZhifupinzheng()) &&
                                                !TextUtils.isEmpty(printInfo.getZhifupinzheng())) {
                                            service.printText("\n", callbcak);
                                            // A larger barcode, 100 high and 4 wide, is used for
                                            // the wider paper.
                                            service.printBarCode(printInfo.getZhifupinzheng(), 5
                                                    , 100, 4, 100, callbcak);
                                            service.printText("\n", callbcak);
                                        }
                                    }
                                }
                                if (itemsBean.getName().equals("支付单号")) {
                                    if (itemsBean.isChecked()) {
                                        if (!TextUtils.isEmpty(printInfo.getZhifupinzheng())) {
                                            service.printText(Global.getResourceString(R.string.transaction_order_number_) + printInfo.getZhifupinzheng() + "\n", callbcak);
                                        }
                                    }
                                }
                            }

                        }
                        if (ticketItemGroupsBean.getGroupName().equals("客户信息")) {
                            service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                            if (printInfo.getMemberBean() != null) {
                                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                                service.setAlignment(0, callbcak);
                                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                                    if (itemsBean.getName().equals("会员姓名")) {
                                        if (itemsBean.isChecked()) {
                                            service.printText(Global.getResourceString(R.string.member_card_name_)
                                                    + printInfo.getMemberBean().getSv_mr_name() + "\n", callbcak);
                                        }
                                    }
                                    if (itemsBean.getName().equals("会员卡号")) {
                                        if (itemsBean.isChecked()) {
                                            service.printText(Global.getResourceString(R.string.member_card_no_)
                                                    + printInfo.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                                        }
                                    }
                                    if (itemsBean.getName().equals("会员电话")) {
                                        if (itemsBean.isChecked()) {
                                            service.printText(Global.getResourceString(R.string.member_card_phone_)
                                                    + printInfo.getMemberBean().getSv_mr_mobile() + "\n", callbcak);
                                        }
                                    }
                                    if (itemsBean.getName().equals("客户地址")) {
                                        if (itemsBean.isChecked()) {
                                            service.printText(Global.getResourceString(R.string.client_address_)
                                                    + printInfo.getMemberBean().getSv_mr_address() + "\n", callbcak);
                                        }
                                    }
                                    if (itemsBean.getName().equals("储值余额")) {
                                        if (itemsBean.isChecked()) {
                                            if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && printInfo.getOrder_payment().equals("储值卡")
                                                    && !printInfo.getPrintType().equals("预打印")) {

                                                service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(
                                                        printInfo.getMemberBean().getSv_mw_availableamount(), printInfo.getOrder_money()) + "\n", callbcak);

                                            } else if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && printInfo.getOrder_payment2().equals("储值卡")
                                                    && !printInfo.getPrintType().equals("预打印")) {
                                                service.printText(Global.getResourceString(R.string.stored_value_balance_)
                                                                + CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availableamount(),
                                                                printInfo.getOrder_money2()) + "\n",
                                                        callbcak);
                                            } else {
                                                service.printText(Global.getResourceString(R.string.stored_value_balance_) + printInfo.getMemberBean().getSv_mw_availableamount() + "\n", callbcak);
                                            }
                                        }
                                    }
                                    if (itemsBean.getName().contains("积分")) {
                                        if (itemsBean.isChecked()) {
                                            // 服务扣除积分msg
                                            if (!TextUtils.isEmpty(printInfo.getIntegral_msg())) {
                                                service.printText(printInfo.getIntegral_msg() + "\n", callbcak);
                                            }
                                            if (printInfo.getCurrentJifen() > 0) {
                                                service.printText(Global.getResourceString(R.string.the_credit_) + printInfo.getCurrentJifen() + "\n", callbcak);
                                            }

                                            service.printText(Global.getResourceString(R.string.useable_credit_) +
                                                            CalculateUtil.add(CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availablepoint(), printInfo.getIntegral()),
                                                                    printInfo.getCurrentJifen()) + "\n",
                                                    callbcak);
                                        }
                                    }
                                    if (itemsBean.getName().equals("车牌号码")) {
                                        if (itemsBean.isChecked()) {
                                            if (!TextUtils.isEmpty(printInfo.getMemberBean().getSv_mr_platenumber())) {
                                                service.printText(Global.getResourceString(R.string.platenumber_) + printInfo.getMemberBean().getSv_mr_platenumber() + "\n", callbcak);
                                            }
                                        }
                                    }
                                }
                                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                            }
                        }

                        if (ticketItemGroupsBean.getGroupName().equals("其他信息")) {
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                                if (itemsBean.getName().equals("店铺电话")) {
                                    if (itemsBean.isChecked()) {
                                        if (!TextUtils.isEmpty(printInfo.getShopTelephone())) {
                                            String data = itemsBean.getData();
                                            service.printText(Global.getResourceString(R.string.contact_phone_) + (TextUtils.isEmpty(data) ? printInfo.getShopTelephone() : data) + "\n", callbcak);
                                        }
                                    }
                                }

                                if (itemsBean.getName().equals("店铺地址")) {
                                    if (itemsBean.isChecked()) {
                                        if (!TextUtils.isEmpty(printInfo.getShopAddress())) {
                                            String data = itemsBean.getData();
                                            service.printText(Global.getResourceString(R.string.contact_address_) + (TextUtils.isEmpty(data) ? printInfo.getShopAddress() : data) + "\n", callbcak);
                                            service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                                        }
                                    }
                                }

                                if (itemsBean.getName().equals("打印时间")) {
                                    if (itemsBean.isChecked()) {
                                        service.setAlignment(0, callbcak);
                                        service.printText("打印时间:" + DateUtil.getDateTime() + "\n", callbcak);
                                    }
                                }
                                if (itemsBean.getName().equals("自定义图片")) {
                                    if (itemsBean.isChecked()) {
                                        service.setAlignment(1, callbcak);
                                        Bitmap mBitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_picture");
                                        service.printBitmap(mBitmap, callbcak);
                                        service.lineWrap(1, callbcak);
                                    }
                                }
                                if (itemsBean.getName().contains("自定义文字")) {
                                    if (itemsBean.isChecked()) {
                                        service.setAlignment(1, callbcak);
                                        if (!TextUtils.isEmpty(itemsBean.getData()))
                                            service.printText(itemsBean.getData() + "\n", callbcak);
                                    }
                                }
                                if (itemsBean.getName().equals("备注")) {
                                    if (itemsBean.isChecked()) {
                                        if (!TextUtils.isEmpty(printInfo.getRemark())) {
                                            service.setAlignment(0, callbcak);
                                            service.printText("备注:" + printInfo.getRemark() + "\n", callbcak);
                                        }
                                    }
                                }
                            }
                        }
                        if (ticketItemGroupsBean.getGroupName().equals("签名信息")) {
                            service.setAlignment(0, callbcak);
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                                if (itemsBean.getName().equals("店长签名")) {
                                    if (itemsBean.isChecked()) {
                                        service.printText("店长签名:\n", callbcak);
                                    }
                                }
                                if (itemsBean.getName().equals("顾客签名")) {
                                    if (itemsBean.isChecked()) {

                                        service.printText("顾客签名:\n", callbcak);
                                    }
                                }
                            }
                        }
                    }
                }

                // Sunmi POS devices feed 4 lines before the cut and other devices feed 2, so the
                // last printed line clears the cutter.
                if (Global.isShangmiPOS()) {
                    service.lineWrap(4, callbcak);
                } else {
                    service.lineWrap(2, callbcak);
                }
                service.cutPaper(callbcak);
                // The drawer opens for each cash tender ("现金") outside pre-print, so two cash
                // tenders send the open command twice.
                if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && printInfo.getOrder_payment().equals("现金")
                        && !printInfo.getPrintType().equals("预打印")) {
                    service.openDrawer(callbcak);
                }
                if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && printInfo.getOrder_payment2().equals("现金")
                        && !printInfo.getPrintType().equals("预打印")) {
                    service.openDrawer(callbcak);
                }
            } catch (RemoteException e) {
                // A RemoteException stops the remaining commands, so the cut and the drawer open
                // are skipped for that ticket.
                e.printStackTrace();
            }

        }
    }

    // 按自定义模板打印销售小票（58mm / 80mm）
    public void printFzSettleCustom(PrintInfoBean printInfoBean) {
        // Without a saved template, or with an empty one, the method returns before any printing.
        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (templatesBean == null || templatesBean.getData() == null || templatesBean.getData().size() == 0) {
            return;
        }
        TemplatesBean.DataBean dataBean = null;
        List<TemplatesBean.DataBean> dataBeans = templatesBean.getData();
        // If several templates are named 销售小票, the loop keeps the last one.
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getTemplateName().equals("销售小票")) {
                dataBean = dataBeans.get(i);
            }
        }
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroupsBeans = dataBean == null ? null : dataBean.getTicketItemGroups();

        if (ticketItemGroupsBeans == null || ticketItemGroupsBeans.size() == 0) {
            ToastUtils.show("请先配置小票模板");
            return;
        }
        // The saved paper width falls back to 58mm when it has not been set.
        String type = MySharedPreferences.getData("font_print_spec", "58mm");
        String printerSpec;
        // 商米POS固定按58mm打印
        if (Global.isShangmiPOS()) {
            printerSpec = "58mm";
        } else {
            printerSpec = type;
        }
        // Only cart rows with a positive quantity are printed and counted toward the total
        // quantity.
        List<FzCartDB> list = LitePal
                .where("quantity>0")
                .find(FzCartDB.class);
        // Both totals are read before the service check, so they are computed even when printing
        // then stops.
        double price = GlobalProductCalculateUtil.getFZOriginTotalPrice();
        double sell_price = GlobalProductCalculateUtil.getFZSellTotalPrice();
        try {
            // With no bound service the method returns silently. There is no feed, no cut and no
            // drawer opening.
            if (service == null) {
                return;
            }

            // The 58 check runs first. A spec containing neither 58 nor 80 prints no content, but
            // the paper is still fed and cut.
            if (printerSpec.contains("58")) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : ticketItemGroupsBeans) {

                    if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {//基本信息
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {
                            //店铺logo
                            service.setAlignment(1, callbcak);
                            if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                                // A non-empty item data value selects the cached custom logo.
                                // Otherwise the cached shop logo is used.
                                if (!TextUtils.isEmpty(itemsBean.getData())) {
                                    Bitmap image = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_logo");
                                    service.printBitmap(image, callbcak);
                                } else {
                                    Bitmap image = ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url");
                                    service.printBitmap(image, callbcak);
                                }
                                service.lineWrap(itemsBean.getMarginBottom(), callbcak);
                                // One blank line is always added after the logo, on top of the
                                // configured bottom margin.
                                service.lineWrap(1, callbcak);
                            }
                            //店铺名称
                            if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                String data = itemsBean.getData();
                                service.setAlignment(1, callbcak);
                                service.sendRAWData(boldOn(), callbcak);
                                // In the 58mm layout, template font size 12 uses the default font,
                                // 17 maps to 36 and 23 maps to 56. Any other size prints no shop
                                // name.
                                if (itemsBean.getFontSize() == 12) {
                                    // Template text is printed as it stands. Only the shop-name
                                    // fallback gets a trailing newline.
                                    service.printText(TextUtils.isEmpty(data) ? printInfoBean.getShopName() + "\n" : data, callbcak);
                                } else if (itemsBean.getFontSize() == 17) {
                                    service.printTextWithFont(TextUtils.isEmpty(data) ? printInfoBean.getShopName() + "\n" : data, "", 36f, callbcak);
                                } else if (itemsBean.getFontSize() == 23) {
                                    service.printTextWithFont(TextUtils.isEmpty(data) ? printInfoBean.getShopName() + "\n" : data, "", 56f, callbcak);
                                }
                                service.lineWrap(itemsBean.getMarginBottom(), callbcak);
                            }

                            if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                                service.printText(printInfoBean.getPrintType() + "\n", callbcak);
                                service.sendRAWData(boldOff(), callbcak);
                            }

                        }
                        // The base info comes back as ready-made lines. The marker line 单号条码 is
                        // replaced by the order-number barcode.
                        List<String> strings = CustomPrintUtils.getBaseInfo(printInfoBean, itemsBeans);
                        for (String code : strings) {
                            if (code.equals("单号条码")) {
                                //单号条码
                                service.setAlignment(0, callbcak);
                                PrintUtil.printOrderNumberBarcodeShangmiCustom(printInfoBean,
                                        "58", service, callbcak);
                            } else {
                                service.setAlignment(0, callbcak);
                                service.printText(code, callbcak);
                                service.lineWrap(1, callbcak);
                            }

                        }
                    }

                    if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                        //商品信息
                        boolean jc_code = false, jc_number = false, jc_price = false,
                                jc_total = false, isShowUnit = false;

                        //jc_code 编码；jc_number 货号；jc_price 单价；jc_total 合计；isShowUnit 数量是否显示单位
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans2 = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans2) {
                            if (itemsBean.getName().equals("编码") && itemsBean.isChecked()) {
                                jc_code = true;
                            }
                            if (itemsBean.getName().equals("货号") && itemsBean.isChecked()) {
                                jc_number = true;
                            }
                            if (itemsBean.getName().equals("合计") && itemsBean.isChecked()) {
                                jc_total = true;
                            }
                            if (itemsBean.getName().equals("数量") && itemsBean.isChecked()) {
                                // The unit is shown only if the quantity column is checked and
                                // that item asks for it.
                                isShowUnit = itemsBean.isShowUnit();
                            }
                            if (itemsBean.getName().equals("单价") && itemsBean.isChecked()) {
                                jc_price = true;
                            }
                        }
                        //商品信息表头
                        service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);
                        // The header text and spacing must match the columns laid out by the
                        // matching BTPrintDataformat call below. The layout is different with and
                        // without the unit-price column.
                        if (jc_price) {
                            service.printText(Global.getResourceString(jc_code ? R.string.good_and_bar : R.string.good_name)
                                    + Global.getOffset(" ") + Global.getResourceString(R.string.price)
                                    + " " + Global.getResourceString(R.string.number) + "  " +
                                    Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                        } else {
                            service.printText(Global.getResourceString(jc_code ? R.string.good_and_bar : R.string.good_name)
                                    + Global.getOffset(" ") + "   " + Global.getResourceString(R.string.number) + "    " +
                                    Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                        }
                        service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);
                        //商品信息
                        double totalCount = 0;
                        for (FzCartDB bean : list) {
                            // The quantities are added through CalculateUtil to build the
                            // total-quantity figure printed on the total line.
                            totalCount = CalculateUtil.add(totalCount, bean.getQuantity());
                            List<String> data = new ArrayList<>();
                            if (jc_price) {
                                data.addAll(BTPrintDataformat.printDataFormatFz58_2(bean, jc_code, jc_number, isShowUnit));
                            } else {
                                data.addAll(BTPrintDataformat.printDataFormatFz58_2_noUintPrice(bean, jc_code, jc_number, isShowUnit));
                            }
                            for (String bufferData : data) {
                                service.printText(bufferData, callbcak);
                            }
                        }
                        if (jc_total) {
                            service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);
                            // The total line prints the sell total after the rounding rule in
                            // setMoling, not the original price total.
                            double priceSum = ZerosetUtil.setMoling(sell_price);
                            StringBuilder stringBuffer4 = new StringBuilder();
                            if (jc_price) {
                                // The spaces pad the line so the amount ends at a fixed column.
                                // Quantity "3" plus amount "12.50" measure 6, so 7 spaces are
                                // added here, or 11 without the price column. When the two values
                                // together measure more than 13, no padding is added.
                                for (int j = 0; j < (13 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + Global.getDoubleMoney(priceSum))); j++) {
                                    stringBuffer4.append(" ");
                                }
                                service.printText(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") +
                                        Global.getDoubleString(totalCount) + stringBuffer4.toString() + Global.getDoubleMoney(priceSum) + "\n", callbcak);
                            } else {
                                for (int j = 0; j < (17 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + Global.getDoubleMoney(priceSum))); j++) {
                                    stringBuffer4.append(" ");
                                }
                                service.printText(Global.getResourceString(R.string.total_price) + "      " + Global.getOffset(" ") +
                                        Global.getDoubleString(totalCount) + stringBuffer4.toString() + Global.getDoubleMoney(priceSum) + "\n", callbcak);
                            }
                        }
                    }

                    // Pay and bottom info are requested for every group, not only for the pay
                    // group. Groups without that content are expected to return nothing.
                    List<String> strings2 = CustomPrintUtils.getPayInfo(printInfoBean, price, sell_price, ticketItemGroupsBean);
                    if (strings2 != null && strings2.size() > 0) {
                        for (String code : strings2) {
                            // The payment-voucher barcode is printed only when a voucher number
                            // exists. In the 58mm layout it uses height 80 and module width 3.
                            if (code.contains("支付单号条码")) {
                                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                                    service.printText("\n", callbcak);
                                    service.printBarCode(printInfoBean.getZhifupinzheng(), 5,
                                            80, 3, 100, callbcak);
                                    service.printText("\n", callbcak);
                                }
                            } else {
                                service.setAlignment(0, callbcak);
                                service.printText(code, callbcak);
                                service.lineWrap(1, callbcak);

                            }
                        }

                    }
                    List<String> strings3 = CustomPrintUtils.getBottomInfo(printInfoBean, 58, ticketItemGroupsBean);

                    // The 自定义图片 marker is replaced by the cached custom picture, printed centred.
                    // All other lines are printed left-aligned.
                    for (String code : strings3) {
                        if (code.contains("自定义图片")) {
                            service.setAlignment(1, callbcak);
                            Bitmap image = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_picture");
                            service.printBitmap(image, callbcak);
                            service.lineWrap(1, callbcak);
                        } else {
                            service.setAlignment(0, callbcak);
                            service.printText(code, callbcak);
                            service.lineWrap(1, callbcak);
                        }
                    }

                }


            } else if (printerSpec.contains("80")) {

                for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : ticketItemGroupsBeans) {

                    if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {//基本信息
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {
                            //店铺logo
                            service.setAlignment(1, callbcak);
                            if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(itemsBean.getData())) {
                                    Bitmap image = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_logo");
                                    service.printBitmap(image, callbcak);
                                } else {
                                    Bitmap image = ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url");
                                    service.printBitmap(image, callbcak);
                                }
                                service.lineWrap(itemsBean.getMarginBottom(), callbcak);
                                service.lineWrap(1, callbcak);
                            }
                            //店铺名称
                            if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                String data = itemsBean.getData();
                                service.setAlignment(1, callbcak);
                                service.sendRAWData(boldOn(), callbcak);
                                if (itemsBean.getFontSize() == 12) {
                                    service.printText(TextUtils.isEmpty(data) ? printInfoBean.getShopName() + "\n" : data, callbcak);
                                } else if (itemsBean.getFontSize() == 17) {
                                    service.printTextWithFont(TextUtils.isEmpty(data) ? printInfoBean.getShopName() + "\n" : data, "", 36f, callbcak);
                                } else {
                                    service.printTextWithFont(TextUtils.isEmpty(data) ? printInfoBean.getShopName() + "\n" : data, "", 56f, callbcak);
                                }
                                service.lineWrap(itemsBean.getMarginBottom(), callbcak);
                            }

                            // In the 80mm layout, bold is switched off after every template item,
                            // so only the shop name is printed in bold.
                            service.sendRAWData(boldOff(), callbcak);

                            if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                                // The document type prints at size 36 in the 80mm layout. In the
                                // 58mm layout it uses the default font.
                                service.printTextWithFont(printInfoBean.getPrintType() + "\n", "", 36f, callbcak);
                            }

                        }
                        List<String> strings = CustomPrintUtils.getBaseInfo(printInfoBean, itemsBeans);
                        for (String code : strings) {
                            if (code.equals("单号条码")) {
                                //单号条码
                                service.setAlignment(0, callbcak);
                                PrintUtil.printOrderNumberBarcodeShangmiCustom(printInfoBean,
                                        "80", service, callbcak);
                            } else {
                                service.setAlignment(0, callbcak);
                                service.printText(code, callbcak);
                                service.lineWrap(1, callbcak);
                            }

                        }
                    }

                    if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                        //商品信息
                        boolean jc_code = false, jc_number = false, jc_total = false;
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans2 = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans2) {
                            if (itemsBean.getName().equals("编码") && itemsBean.isChecked()) {
                                jc_code = true;
                            }
                            if (itemsBean.getName().equals("货号") && itemsBean.isChecked()) {
                                jc_number = true;
                            }
                            if (itemsBean.getName().equals("合计") && itemsBean.isChecked()) {
                                jc_total = true;
                            }
                        }

                        //商品信息表头
                        service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                        service.printText(Global.getResourceString(jc_code ? R.string.good_and_bar : R.string.good_name)
                                + Global.getOffset(" ") + Global.getResourceString(R.string.price)
                                + "     " + Global.getResourceString(R.string.number) + "          " +
                                Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                        service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                        //商品信息
                        double totalCount = 0;
                        for (FzCartDB bean : list) {
                            totalCount = CalculateUtil.add(totalCount, bean.getQuantity());
                            List<String> data = BTPrintDataformat.printDataFormatFz80_2(bean, jc_code, jc_number);
                            for (String bufferData : data) {
                                service.printText(bufferData, callbcak);
                            }
                        }

                        if (jc_total) {

                            service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                            double priceSum = ZerosetUtil.setMoling(sell_price);
                            StringBuilder stringBuffer4 = new StringBuilder();
                            // The 80mm total line pads to 21. For example, "10" plus "99.00"
                            // measure 7, so 14 spaces are added.
                            for (int j = 0; j < (21 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + Global.getDoubleMoney(priceSum))); j++) {
                                stringBuffer4.append(" ");
                            }
                            service.printText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") +
                                    Global.getDoubleString(totalCount) + stringBuffer4.toString() + Global.getDoubleMoney(priceSum) + "\n", callbcak);

                        }

                    }

                    List<String> strings2 = CustomPrintUtils.getPayInfo(printInfoBean, price, sell_price, ticketItemGroupsBean);
                    if (strings2 != null && strings2.size() > 0) {
                        for (String code : strings2) {
                            if (code.contains("支付单号条码")) {
                                //支付单号条码
                                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                                    service.printText("\n", callbcak);
                                    // On the wider paper the voucher barcode uses height 100 and
                                    // module width 4.
                                    service.printBarCode(printInfoBean.getZhifupinzheng(), 5,
                                            100, 4, 100, callbcak);
                                    service.printText("\n", callbcak);
                                }
                            } else {
                                service.setAlignment(0, callbcak);
                                service.printText(code, callbcak);
                                service.lineWrap(1, callbcak);

                            }
                        }
                    }

                    List<String> strings3 = CustomPrintUtils.getBottomInfo(printInfoBean, 80, ticketItemGroupsBean);
                    for (String code : strings3) {
                        if (code.contains("自定义图片")) {
                            service.setAlignment(1, callbcak);
                            Bitmap image = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_picture");
                            service.printBitmap(image, callbcak);
                            service.lineWrap(1, callbcak);
                        } else {
                            service.setAlignment(0, callbcak);
                            service.printText(code, callbcak);
                            service.lineWrap(1, callbcak);
                        }
                    }


                }
            }

            //走纸，切纸
            service.lineWrap(Global.isShangmiPOS() ? 4 : 2, callbcak);
            service.cutPaper(callbcak);

            // The cash drawer opens for cash payment, except on pre-printed tickets. The print
            // type must be non-null here.
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("现金") && !printInfoBean.getPrintType().equals("预打印")) {
                service.openDrawer(callbcak);
            }
            //第二支付方式
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("现金") && !printInfoBean.getPrintType().equals("预打印")) {
                service.openDrawer(callbcak);
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    //零售订单小票
    public void printRetailWShopOrder(PrintInfoBean entity) {
        String FONT_SPEC = MySharedPreferences.getData("font_print_spec", "58mm");//读取之前保存的打印值
        // Sunmi POS devices always print at 58mm regardless of the saved width setting.
        if (Global.isShangmiPOS())
            FONT_SPEC = "58mm";
        // Lines come from the local cart table, not from entity; only rows with positive quantity
        // and data_status 1 are printed, so an empty cart prints headers and totals with no item
        // rows.
        List<RetailCartDB> products = LitePal.where("quantity>0 and data_status = 1").find(RetailCartDB.class);
        GlobalProductCalculateUtil.getRetailOriginTotalPrice();
        try {
            // With no bound printer service the whole receipt, including the drawer, is skipped
            // silently.
            if (service == null) {
                return;
            }
            // A spec containing neither "58" nor "80" prints nothing, but the cash drawer checks
            // below still run.
            if (FONT_SPEC.contains("58")) {
                //设置打印样式-居中
                service.setAlignment(1, callbcak);
                //打印LOGO
                printHeadLogo();
                service.lineWrap(1, callbcak);
                //打印店铺信息
                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(entity.getShopName() + "\n", "", 36.0F, callbcak);
                service.printTextWithFont(entity.getPrintType() + "\n", "", 36.0F, callbcak);
                service.sendRAWData(boldOff(), callbcak);
                //居左
                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(entity.getEveryday_serialnumber()))
                    service.printText(Global.getResourceString(R.string.serial_) + entity.getEveryday_serialnumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_num_) + entity.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + entity.getOrderTime() + "\n", callbcak);
                if (!TextUtils.isEmpty(entity.getHandle()))
                    service.printText(Global.getResourceString(R.string.operate_) + entity.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(entity.getOperatorName()))
                    service.printText(Global.getResourceString(R.string.sell_operate_) + entity.getOperatorName() + "\n", callbcak);
                // Separator width is fixed dashes plus Global.getOffset("-"); the header, item
                // rows and total line use the same offset so their columns stay aligned with it.
                service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);
                //商品
                service.printText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + " " + Global.getResourceString(R.string.number) + "  " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);
                double totalNum = 0;
                for (RetailCartDB good : products) {
                    // A weighed item counts as one piece toward the printed total quantity,
                    // whatever its weight; other items add their actual quantity.
                    if (good.isWeight() == 1)
                        totalNum = CalculateUtil.add(totalNum, 1.00);
                    else
                        totalNum = CalculateUtil.add(totalNum, good.getQuantity());
                    //正常商品 或 称重商品
                    for (String s : BTPrintDataformat.printDataFormatRetail58(good)) {
                        service.printText(s, callbcak);
                    }
                }
                service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);
                // Right-aligns the grand total: the quantity and money strings share a 13-column
                // budget on 58mm paper, so e.g. "3.00" plus "25.50" (9 width units) leaves 4
                // spaces between them. Width comes from ByteUtils.getWordCount, so wide characters
                // count more than one.
                int mLength = ByteUtils.getWordCount(Global.getDoubleString(totalNum) + Global.getDoubleMoney(entity.getTotalPrice()));
                StringBuilder blank58 = new StringBuilder();
                // If the two strings together exceed 13 units, result is negative, the loop
                // appends nothing and the amounts print with no gap between them.
                int result = 13 - mLength;
                for (int i = 0; i < result; i++) {
                    blank58.append(" ");
                }
                service.printText(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(totalNum) + blank58.toString()
                        + Global.getDoubleMoney(entity.getTotalPrice()) + "\n", callbcak);

                //优惠券信息
                if (entity.getCouponID() > 0) {
                    service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);
                    if (entity.getCouponType() == 0)
                        service.printText(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(entity.getCouponInfo()) + "\n", callbcak);
                    else
                        service.printText(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(entity.getCouponInfo()) + "\n", callbcak);
                }
                if (entity.getYunfei() > 0) {
                    service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);
                    service.printText(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(entity.getYunfei()) + "\n", callbcak);
                }

                if (!TextUtils.isEmpty(entity.getPayMethod())) {
                    service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);
                    service.printText(Global.getResourceString(R.string.pay_method) + ":" + entity.getPayMethod() + "\n", callbcak);
                }

                service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);
                // Shop method 1 prints the delivery receiver block with an address; 2 prints self
                // pickup without an address; any other value prints neither.
                if (entity.getShopMethod() == 1) {//1:配送；2:自提
                    service.printText(Global.getResourceString(R.string.receiver_) + entity.getReceive_name() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.receive_phone_) + entity.getReceive_phone() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.receive_address_) + entity.getReceive_address() + "\n", callbcak);
                } else if (entity.getShopMethod() == 2) {//1:配送；2:自提
                    service.printText(Global.getResourceString(R.string.self_handle) + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.receiver_) + entity.getReceive_name() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.receive_phone_) + entity.getReceive_phone() + "\n", callbcak);
                }

                service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);

                //备注
                if (!TextUtils.isEmpty(entity.getRemark())) {
                    for (String s : BTPrintDataformat.remarkFormatFz58(entity.getRemark())) {
                        service.printText(s, callbcak);
                    }
                }

                service.setAlignment(1, callbcak);
                printBottomLogo();
                service.lineWrap(1, callbcak);
                //打印结尾
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                // Feeds 4 lines on Sunmi POS and 6 elsewhere so the last printed line clears the
                // cutter before cutPaper.
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                service.cutPaper(callbcak);
            } else if (FONT_SPEC.contains("80")) {
                //设置打印样式-居中
                service.setAlignment(1, callbcak);
                //打印LOGO
                printHeadLogo();
                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(entity.getShopName() + "\n", "", 36.0F, callbcak);
                service.printTextWithFont(entity.getPrintType() + "\n", "", 36.0F, callbcak);
                service.sendRAWData(boldOff(), callbcak);
                //居左
                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(entity.getEveryday_serialnumber()))
                    service.printText(Global.getResourceString(R.string.serial_) + entity.getEveryday_serialnumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_num_) + entity.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + entity.getOrderTime() + "\n", callbcak);
                if (!TextUtils.isEmpty(entity.getHandle()))
                    service.printText(Global.getResourceString(R.string.operate_) + entity.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(entity.getOperatorName()))
                    service.printText(Global.getResourceString(R.string.sell_operate_) + entity.getOperatorName() + "\n", callbcak);
                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                //商品
                service.printText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                double totalNum = 0;
                for (RetailCartDB good : products) {
                    // A weighed item counts as one piece toward the printed total quantity,
                    // whatever its weight; other items add their actual quantity.
                    if (good.isWeight() == 1)
                        totalNum = CalculateUtil.add(totalNum, 1.00);
                    else
                        totalNum = CalculateUtil.add(totalNum, good.getQuantity());
                    //正常商品 或 称重商品
                    for (String s : BTPrintDataformat.printDataFormatRetail80(good)) {
                        service.printText(s, callbcak);
                    }
                }
                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);

                int mLength = ByteUtils.getWordCount(Global.getDoubleString(totalNum) + Global.getDoubleMoney(entity.getTotalPrice()));
                StringBuilder blank80 = new StringBuilder();
                // Same right-alignment as the 58mm branch but with a 21-column budget for the
                // wider paper; e.g. "3.00" plus "25.50" leaves 12 spaces.
                int result = 21 - mLength;
                for (int i = 0; i < result; i++) {
                    blank80.append(" ");
                }
                service.printText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(totalNum) + blank80.toString()
                        + Global.getDoubleMoney(entity.getTotalPrice()) + "\n", callbcak);

                //优惠券信息
                if (entity.getCouponID() > 0) {
                    service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                    if (entity.getCouponType() == 0)
                        service.printText(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(entity.getCouponInfo()) + "\n", callbcak);
                    else
                        service.printText(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(entity.getCouponInfo()) + "\n", callbcak);
                }
                if (entity.getYunfei() > 0) {
                    service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                    service.printText(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(entity.getYunfei()) + "\n", callbcak);
                }

                if (!TextUtils.isEmpty(entity.getPayMethod())) {
                    service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                    service.printText(Global.getResourceString(R.string.pay_method) + ":" + entity.getPayMethod() + "\n", callbcak);
                }

                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                if (entity.getShopMethod() == 1) {//1:配送；2:自提
                    service.printText(Global.getResourceString(R.string.receiver_) + entity.getReceive_name() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.receive_phone_) + entity.getReceive_phone() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.receive_address_) + entity.getReceive_address() + "\n", callbcak);
                } else if (entity.getShopMethod() == 2) {//1:配送；2:自提
                    service.printText(Global.getResourceString(R.string.self_handle) + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.receiver_) + entity.getReceive_name() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.receive_phone_) + entity.getReceive_phone() + "\n", callbcak);
                }

                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);

                //备注
                if (!TextUtils.isEmpty(entity.getRemark())) {
                    for (String s : BTPrintDataformat.remarkFormatFz80(entity.getRemark())) {
                        service.printText(s, callbcak);
                    }
                }

                service.setAlignment(1, callbcak);
                printBottomLogo();
                service.lineWrap(1, callbcak);
                //打印结尾
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                service.cutPaper(callbcak);
            }


            // The drawer opens only for a cash payment on a real receipt, never on a pre-print
            // ("预打印"); the first and second payment methods are checked separately, so two cash
            // payments send two open commands.
            if (!TextUtils.isEmpty(entity.getOrder_payment()) && entity.getOrder_payment().equals("现金") && !entity.getPrintType().equals("预打印"))
                service.openDrawer(callbcak);
            if (!TextUtils.isEmpty(entity.getOrder_payment2()) && entity.getOrder_payment2().equals("现金") && !entity.getPrintType().equals("预打印"))
                service.openDrawer(callbcak);
        } catch (
                RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     *配送单信息
     */
    public void printRetailWShopOrderDelivery(PrintInfoBean bean){
        // The paper width comes from the saved "font_print_spec" setting and defaults to "58mm".
        // Sunmi POS devices are always forced to the 58mm layout, whatever the setting says.
        String spec = MySharedPreferences.getData("font_print_spec", "58mm");
        if (Global.isShangmiPOS()){
            spec = "58mm";
        }
        // Cart lines come from the local LitePal table, not from the bean: only rows with
        // quantity>0 and data_status = 1 are printed. The query runs even when the method returns
        // early because there is no printer service.
        List<RetailCartDB> dbs = LitePal.where("quantity>0 and data_status = 1").find(RetailCartDB.class);
        try {
            // Without a bound printer service the whole method does nothing: no receipt and no
            // drawer. This class never assigns the field itself.
            if (service == null) {
                return;
            }
            // The width is matched by substring. A value containing neither "58" nor "80" prints
            // no receipt, but the cash-drawer checks below still run.
            if (spec.contains("58")){
                {
                    service.setAlignment(1, callbcak);
                    printHeadLogo();
                    service.lineWrap(1, callbcak);
                    // The raw bold-on command must come before the large shop name and title.
                    // Bold-off must follow them, or the rest of the receipt would also print bold.
                    service.sendRAWData(boldOn(), callbcak);
                    service.printTextWithFont(bean.getShopName() + "\n", "", 36, callbcak);
                    service.printTextWithFont((Global.getResourceString(R.string.delivery_order) + "\n"), "", 36, callbcak);
                    service.sendRAWData(boldOff(), callbcak);
                    // Switching back to left alignment here keeps the order details left-aligned
                    // after the centred header.
                    service.setAlignment(0, callbcak);
                    if (!TextUtils.isEmpty(bean.getEveryday_serialnumber())) {
                        service.printText((Global.getResourceString(R.string.serial_) + bean.getEveryday_serialnumber() + "\n"), callbcak);
                    }
                    service.printText((Global.getResourceString(R.string.order_num_) + bean.getOrderNumber() + "\n"), callbcak);

                    service.printText((Global.getResourceString(R.string.order_date_) + bean.getOrderTime() + "\n"), callbcak);
                    if (!TextUtils.isEmpty(bean.getHandle())) {
                        service.printText((Global.getResourceString(R.string.operate_) + bean.getHandle() + "\n"), callbcak);
                    }
                    if (!TextUtils.isEmpty(bean.getOperatorName())) {
                        service.printText((Global.getResourceString(R.string.sell_operate_) + bean.getOperatorName() + "\n"), callbcak);
                    }
                    // The divider width is the fixed dashes plus Global.getOffset("-"). Every
                    // divider in the 58mm layout uses the same expression, so they all stay the
                    // same length.
                    service.printText(("---------" + Global.getOffset("-") + "-------------------\n"), callbcak);

                    // The spacing between the column titles is tuned to the rows that
                    // BTPrintDataformat.printDataFormatRetail58 produces. Change both together.
                    service.printText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + " " + Global.getResourceString(R.string.number) + "  " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                    service.printText(("---------" + Global.getOffset("-") + "-------------------\n"), callbcak);

                    double totalNumber = 0;
                    for (RetailCartDB db : dbs) {
                        // A weighed item counts as one unit, whatever its weight. For example, a
                        // line of 3 pieces plus a weighed line of 0.75 gives a total of 4, not
                        // 3.75.
                        if (db.isWeight() == 1) {
                            totalNumber = CalculateUtil.add(totalNumber, 1);
                        } else {
                            totalNumber = CalculateUtil.add(totalNumber, db.getQuantity());
                        }
                        for (String printDataFormat : BTPrintDataformat.printDataFormatRetail58(db)) {
                            service.printText(printDataFormat, callbcak);
                        }
                    }

                    service.printText(("---------" + Global.getOffset("-") + "-------------------\n"), callbcak);

                    StringBuilder printBuilder2 = new StringBuilder();
                    // This pads the total row so the amount lines up in the 58mm column. The gap
                    // is 13 minus the width of the count text plus the money text. For a count of
                    // "4" and a money value of "12.50", that is 13 - 6 = 7 spaces. When the
                    // combined width is 13 or more, the loop adds no spaces.
                    int spaceNumber2 = 13 - ByteUtils.getWordCount(Global.getDoubleString(totalNumber) + Global.getDoubleMoney(bean.getTotalPrice()));
                    for (int i = 0; i < spaceNumber2; i++) {
                        printBuilder2.append(" ");
                    }
                    // The fixed run of spaces and Global.getOffset(" ") must match the header row,
                    // so the count sits under the quantity column.
                    service.printText(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(totalNumber) + printBuilder2.toString() + Global.getDoubleMoney(bean.getTotalPrice()) + "\n", callbcak);
                    //优惠劵
                    if (bean.getCouponID() > 0) {
                        {
                            service.printText(("---------" + Global.getOffset("-") + "-------------------\n"), callbcak);
                        }
                        // Coupon type 0 is printed as a cash coupon. Any other type is printed as
                        // a discount coupon. Both show getCouponInfo as a money value.
                        if (bean.getCouponType() == 0) { //抵现券
                            service.printText(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(bean.getCouponInfo()) + "\n", callbcak);
                        } else {
                            service.printText(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(bean.getCouponInfo()) + "\n", callbcak);
                        }
                    }

                    //运费
                    if (bean.getYunfei() > 0) {
                        service.printText(("---------" + Global.getOffset("-") + "-------------------\n"), callbcak);
                        service.printText(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(bean.getYunfei()) + "\n", callbcak);
                    }
                    if (!TextUtils.isEmpty(bean.getPayMethod())) {
                        service.printText(("---------" + Global.getOffset("-") + "-------------------\n"), callbcak);
                        service.printText(Global.getResourceString(R.string.pay_method) + ":" + bean.getPayMethod() + "\n", callbcak);
                    }
                    service.printText(("---------" + Global.getOffset("-") + "-------------------\n"), callbcak);

                    // Shop method 1 prints the receiver's name, phone and address, and 2 prints
                    // the self-pickup line. Any other value prints neither, but the dividers still
                    // appear.
                    if (bean.getShopMethod() == 1) {
                        service.printText(Global.getResourceString(R.string.receiver_) + bean.getReceive_name() + "\n", callbcak);
                        service.printText(Global.getResourceString(R.string.receive_phone_) + bean.getReceive_phone() + "\n", callbcak);
                        service.printText(Global.getResourceString(R.string.receive_address_) + bean.getReceive_address() + "\n", callbcak);
                    } else if (bean.getShopMethod() == 2) {
                        service.printText(Global.getResourceString(R.string.self_handle) + "\n", callbcak);
                    }
                    service.printText(("---------" + Global.getOffset("-") + "-------------------\n"), callbcak);

                    if (!TextUtils.isEmpty(bean.getRemark())) {
                        for (String remarkFormat : BTPrintDataformat.remarkFormatFz58(bean.getRemark())) {
                            service.printText(remarkFormat, callbcak);
                        }
                    }

                    // The footer is centred again for the bottom image and the custom closing
                    // text.
                    service.setAlignment(1, callbcak);
                    printBottomLogo();
                    service.lineWrap(1, callbcak);
                    // The closing line uses the "font_print_define_content" setting and falls back
                    // to the thanks string.
                    service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                    // Sunmi POS devices get 4 feed lines before the cut, other devices 6, so the
                    // footer clears the cutter.
                    service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                    service.cutPaper(callbcak);
                }
            }else if (spec.contains("80")){
                {
                    service.setAlignment(1, callbcak);
                    printHeadLogo();
                    service.sendRAWData(boldOn(), callbcak);
                    service.printTextWithFont(bean.getShopName() + "\n", "", 36, callbcak);
                    service.printTextWithFont((Global.getResourceString(R.string.delivery_order) + "\n"), "", 36, callbcak);
                    service.sendRAWData(boldOff(), callbcak);
                    service.setAlignment(0, callbcak);
                    if (!TextUtils.isEmpty(bean.getEveryday_serialnumber())) {
                        service.printText((Global.getResourceString(R.string.serial_) + bean.getEveryday_serialnumber() + "\n"), callbcak);
                    }
                    service.printText((Global.getResourceString(R.string.order_num_) + bean.getOrderNumber() + "\n"), callbcak);
                    service.printText((Global.getResourceString(R.string.order_date_) + bean.getOrderTime() + "\n"), callbcak);
                    if (!TextUtils.isEmpty(bean.getHandle())) {
                        service.printText((Global.getResourceString(R.string.operate_) + bean.getHandle() + "\n"), callbcak);
                    }
                    if (!TextUtils.isEmpty(bean.getOperatorName())) {
                        service.printText((Global.getResourceString(R.string.sell_operate_) + bean.getOperatorName() + "\n"), callbcak);
                    }
                    // This 80mm divider is longer than the 58mm one. All dividers in this branch
                    // use the same expression.
                    service.printText(("---------" + Global.getOffset("-") + "-------------------------------\n"), callbcak);

                    // The column spacing matches the rows from
                    // BTPrintDataformat.printDataFormatRetail80. Change both together.
                    service.printText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                    service.printText(("---------" + Global.getOffset("-") + "-------------------------------\n"), callbcak);

                    double totalNumber = 0;
                    for (RetailCartDB db : dbs) {

                        if (db.isWeight() == 1) {
                            totalNumber = CalculateUtil.add(totalNumber, 1);
                        } else {
                            totalNumber = CalculateUtil.add(totalNumber, db.getQuantity());
                        }
                        for (String printDataFormat : BTPrintDataformat.printDataFormatRetail80(db)) {
                            service.printText(printDataFormat, callbcak);
                        }

                    }

                    service.printText(("---------" + Global.getOffset("-") + "-------------------------------\n"), callbcak);

                    StringBuilder printBuilder2 = new StringBuilder();
                    // This uses the same padding rule as the 58mm layout, but with a width of 21
                    // for 80mm paper. For "4" and "12.50" it gives 15 spaces.
                    int spaceNumber2 = 21 - ByteUtils.getWordCount(Global.getDoubleString(totalNumber) +
                            Global.getDoubleMoney(bean.getTotalPrice()));
                    for (int i = 0; i < spaceNumber2; i++) {
                        printBuilder2.append(" ");
                    }
                    service.printText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(totalNumber) + printBuilder2.toString() + Global.getDoubleMoney(bean.getTotalPrice()) + "\n", callbcak);
                    if (bean.getCouponID() > 0) {
                        {
                            service.printText(("---------" + Global.getOffset("-") + "-------------------------------\n"), callbcak);
                        }
                        if (bean.getCouponType() == 0) { //抵现券
                            service.printText(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(bean.getCouponInfo()) + "\n", callbcak);
                        } else {
                            service.printText(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(bean.getCouponInfo()) + "\n", callbcak);
                        }
                    }

                    //运费
                    if (bean.getYunfei() > 0) {
                        service.printText(("---------" + Global.getOffset("-") + "-------------------------------\n"), callbcak);
                        service.printText(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(bean.getYunfei()) + "\n", callbcak);
                    }
                    if (!TextUtils.isEmpty(bean.getPayMethod())) {
                        service.printText(("---------" + Global.getOffset("-") + "-------------------------------\n"), callbcak);
                        service.printText(Global.getResourceString(R.string.pay_method) + ":" + bean.getPayMethod() + "\n", callbcak);
                    }
                    service.printText(("---------" + Global.getOffset("-") + "-------------------------------\n"), callbcak);

                    if (bean.getShopMethod() == 1) {
                        service.printText(Global.getResourceString(R.string.receiver_) + bean.getReceive_name() + "\n", callbcak);
                        service.printText(Global.getResourceString(R.string.receive_phone_) + bean.getReceive_phone() + "\n", callbcak);
                        service.printText(Global.getResourceString(R.string.receive_address_) + bean.getReceive_address() + "\n", callbcak);
                    } else if (bean.getShopMethod() == 2) {
                        service.printText(Global.getResourceString(R.string.self_handle) + "\n", callbcak);
                    }
                    service.printText(("---------" + Global.getOffset("-") + "-------------------------------\n"), callbcak);

                    if (!TextUtils.isEmpty(bean.getRemark())) {
                        for (String remarkFormat : BTPrintDataformat.remarkFormatFz80(bean.getRemark())) {
                            service.printText(remarkFormat, callbcak);
                        }
                    }

                    service.setAlignment(1, callbcak);
                    printBottomLogo();
                    service.lineWrap(1, callbcak);
                    service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                    service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                    service.cutPaper(callbcak);
                }
            }
            // The drawer opens only when the first payment method is exactly "现金" and the print
            // type is not "预打印". A pre-print never opens the drawer.
            if (!TextUtils.isEmpty(bean.getOrder_payment()) && bean.getOrder_payment().equals("现金") && !bean.getPrintType().equals("预打印")) {
                service.openDrawer(callbcak);
            }
            // 第二种支付方式为现金时也打开钱箱
            if (!TextUtils.isEmpty(bean.getOrder_payment2()) && bean.getOrder_payment2().equals("现金") && !bean.getPrintType().equals("预打印")) {
                service.openDrawer(callbcak);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The header image is printed only when a file path is saved under "font_print_head_logo". An
     * empty setting skips the image.
     */
    private void printHeadLogo() throws RemoteException {
        String imagePath = MySharedPreferences.getData("font_print_head_logo", "");
        if (!TextUtils.isEmpty(imagePath)){
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            service.printBitmap(bitmap, callbcak);
        }
    }

    public void printCusomPic(String imagePath){

    }

    /**
     * The bottom image comes from the "font_print_bottom_er_code" path and is skipped when that
     * setting is empty.
     */
    private void printBottomLogo() throws RemoteException {
        String imagePath = MySharedPreferences.getData("font_print_bottom_er_code", "");
        if (!TextUtils.isEmpty(imagePath)){
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            service.printBitmap(bitmap, callbcak);
        }
    }

    /**
     * 会员充值和扣款打印
     *
     * @param datasBean 会员信息
     * @param mv        充值数据
     * @param operator  经办人
     */
    public void printRechargeOrder(MemberBean2.DataBean.DatasBean datasBean, RechargeBody mv,
                                   String operator, String payId) {
        try {
            // A missing service or a missing recharge body prints nothing. datasBean is used
            // without a check.
            if (service == null || mv == null) {
                return;
            }
            {
                service.sendRAWData(boldOn(), callbcak);
            }
            service.setAlignment(1, callbcak);
            printHeadLogo();
            service.lineWrap(1, callbcak);
            // The title distinguishes type 0 (recharge) and type 1 (deduct). Every other type gets
            // the return title. The detail block below only handles 0, 1 and 5, so other types
            // print a title with no amounts.
            if (mv.sv_mrr_type == 0) {
                service.printText((Global.getResourceString(R.string.recharge_ticket) + "\n"), callbcak);
            } else if (mv.sv_mrr_type == 1) {
                service.printText((Global.getResourceString(R.string.deduct_ticket) + "\n"), callbcak);
            } else {
                service.printText((Global.getResourceString(R.string.return_ticket) + "\n"), callbcak);
            }
            service.setAlignment(0, callbcak);
            {
                service.sendRAWData(boldOff(), callbcak);
            }
            service.printText((Global.getResourceString(R.string.member_card_name_) + datasBean.getSv_mr_name() + "\n"), callbcak);
            service.printText((Global.getResourceString(R.string.member_card_no_) + datasBean.getSv_mr_cardno() + "\n"), callbcak);
            if (!TextUtils.isEmpty(operator)) {
                service.printText((Global.getResourceString(R.string.operate_) + operator + "\n"), callbcak);
            }
            // This fixed-length divider does not depend on the paper width, unlike the
            // delivery-order layouts.
            service.printText("-----------------------------\n", callbcak);
            if (mv.sv_mrr_type == 0) {
                service.printText(Global.getResourceString(R.string.type_recharge) + "\n", callbcak);
                // The recharge amount shown is sv_mrr_amountbefore minus the gift amount. For
                // example, 110 with a gift of 10 prints 100.
                double rech1 = CalculateUtil.sub(mv.sv_mrr_amountbefore, mv.sv_mrr_present);

                service.printText(Global.getResourceString(R.string.recharge_amount_) + Global.getDoubleMoney(rech1) + "\n", callbcak);
                if (mv.sv_mrr_present > 0) {
                    service.printText((Global.getResourceString(R.string.gift_amount_) + Global.getDoubleMoney(mv.sv_mrr_present) + "\n"), callbcak);
                }
                service.printText((Global.getResourceString(R.string.pay_method_) + mv.sv_mrr_payment + "\n"), callbcak);
                service.printText((Global.getResourceString(R.string.pre_recharge_amount_)
                        + Global.getDoubleMoney(datasBean.getSv_mw_availableamount()) + "\n"), callbcak);
                // The balance after recharge is sv_mrr_amountbefore plus the available balance.
                // For example, 110 added to a balance of 50 prints 160.
                double recharge_later = CalculateUtil.add(mv.sv_mrr_amountbefore, datasBean.getSv_mw_availableamount());
                service.printText(Global.getResourceString(R.string.later_recharge_amount_) + Global.getDoubleMoney(recharge_later) + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.recharge_time_) + mv.sv_mrr_date + "\n", callbcak);

            } else if (mv.sv_mrr_type == 1) {
                service.printText((Global.getResourceString(R.string.type_deduct) + "\n"), callbcak);
                service.printText(Global.getResourceString(R.string.deduct_amount_) + Global.getDoubleMoney(mv.sv_mrr_amountbefore) + "\n", callbcak);
                service.printText((Global.getResourceString(R.string.pre_deduct_amount_)
                        + Global.getDoubleMoney(datasBean.getSv_mw_availableamount()) + "\n"), callbcak);
                // The balance after the deduction is the available balance minus
                // sv_mrr_amountbefore. For example, 50 - 20 prints 30.
                double future_deduct = CalculateUtil.sub(datasBean.getSv_mw_availableamount(), mv.sv_mrr_amountbefore);

                service.printText(Global.getResourceString(R.string.later_deduct_amount_) + Global.getDoubleMoney(future_deduct) + "\n", callbcak);
                service.printText((Global.getResourceString(R.string.deduct_time_) + mv.sv_mrr_date + "\n"), callbcak);

            } else if (mv.sv_mrr_type == 5) {
                service.printText((Global.getResourceString(R.string.type_return) + "\n"), callbcak);
                service.printText(Global.getResourceString(R.string.return_amount_) + Global.getDoubleMoney(mv.sv_mrr_amountbefore) + "\n", callbcak);
                service.printText((Global.getResourceString(R.string.pre_return_amount_)
                        + Global.getDoubleMoney(datasBean.getSv_mw_availableamount()) + "\n"), callbcak);
                // The return uses the same subtraction as a deduction. For example, 50 - 20 prints
                // 30.
                double future_deduct = CalculateUtil.sub(datasBean.getSv_mw_availableamount(), mv.sv_mrr_amountbefore);
                service.printText((Global.getResourceString(R.string.later_return_amount_) + Global.getDoubleMoney(future_deduct) + "\n"), callbcak);
                service.printText((Global.getResourceString(R.string.return_time_) + mv.sv_mrr_date + "\n"), callbcak);

            }
            // The payment voucher text and its barcode are printed only when a payId is given. The
            // barcode follows the text.
            if (!TextUtils.isEmpty(payId)) {
                service.printText((Global.getResourceString(R.string.zhifu_pingzheng) + payId + "\n"), callbcak);
                PrintUtil.printQueryIDBarcodeShangmi(payId, service, callbcak);
            }
            // The remark line is always printed, and it is left blank when there is no
            // description.
            service.printText((Global.getResourceString(R.string.remark_) + (!TextUtils.isEmpty(mv.sv_mrr_desc) ? mv.sv_mrr_desc : "") + "\n"), callbcak);


            service.setAlignment(1, callbcak);
            printBottomLogo();
            service.lineWrap(1, callbcak);
            service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
            // The feed before the cut follows the same rule as the delivery order: 4 lines on
            // Sunmi POS devices, otherwise 6.
            service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
            service.cutPaper(callbcak);

        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    /**
     * 打印充值订单商米
     */
    public void printRechargeRecordOrder(ValueRecordBean.DataBean.DatasBean data) {
        // Only RemoteException from the printer service is caught. Runtime exceptions from data
        // getters or lookups pass up to the caller, possibly after part of the receipt has already
        // been printed.
        try {
            // Returning early here means nothing is sent, so no half-formatted receipt is left on
            // the printer.
            if (service == null) {
                return;
            }
            // Only this method checks its data argument for null; the other print methods
            // dereference their beans directly.
            if (data == null) {
                return;
            }
            //加粗并居中打印标题
            service.sendRAWData(boldOn(), callbcak);
            service.setAlignment(1, callbcak);
            printHeadLogo();//打印LOGO

            service.lineWrap(1, callbcak);
            service.printText(data.getCostType() + "\n", callbcak);
            service.setAlignment(0, callbcak);//左对齐

            //取消加粗
            service.sendRAWData(boldOff(), callbcak);

            service.printText(Global.getResourceString(R.string.member_card_name_) + data.getSv_mr_name() + "\n", callbcak);//会员卡名
            service.printText(Global.getResourceString(R.string.member_card_no_) + data.getSv_mr_cardno() + "\n", callbcak);//会员卡号
            service.printText(Global.getResourceString(R.string.member_card_phone_) + data.getSv_mr_mobile() + "\n", callbcak);//会员电话
            service.printText(Global.getResourceString(R.string.operate_) + data.getSv_employee_name() + "\n", callbcak);
            service.printText("-----------------------------\n", callbcak);

            // The transaction number line is left out entirely when the value is empty, rather
            // than printed with a blank value.
            if (!TextUtils.isEmpty(data.getPay_orderid()))
                service.printText(Global.getResourceString(R.string.transaction_order_number_) + data.getPay_orderid() + "\n", callbcak);//交易单号
            service.printText("类型:" + data.getCostName() + "\n", callbcak);
            service.printText(Global.getResourceString(R.string.pay_method_) + data.getSv_mrr_payment() + "\n", callbcak);//支付方式
            service.printText(data.getCostName() + "金额:" + Global.getDoubleMoney(data.getSv_mrr_money()) + "\n", callbcak);//充值金额

            // The gift line is printed only when the gift amount is positive, so zero or negative
            // values leave it out.
            if (data.getSv_mrr_present() > 0)
                service.printText(Global.getResourceString(R.string.gift_amount_) + Global.getDoubleMoney(data.getSv_mrr_present()) + "\n", callbcak);//赠送金额


            service.printText(data.getCostName() + "前金额:￥" + Global.getDoubleMoney(data.getSv_mrr_amountbefore()) + "\n", callbcak);
            service.printText(data.getCostName() + "后金额:￥" + Global.getDoubleMoney(data.getSv_mrr_amountafter()) + "\n", callbcak);

            String time = data.getSv_mrr_date();
            service.printText("操作时间:" + time + "\n", callbcak);

            // An empty remark still prints its label, so the receipt layout stays the same.
            service.printText(Global.getResourceString(R.string.remark_) + (!TextUtils.isEmpty(data.getSv_mrr_desc()) ? data.getSv_mrr_desc() : "") + "\n", callbcak);

            service.setAlignment(1, callbcak);

            printBottomLogo();//打印LOGO

            service.lineWrap(1, callbcak);
            // This loop runs exactly once. The trailer text is the stored custom content, or the
            // default thanks string when none is saved.
            for (int j = 0; j < 1; j++) {
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
            }
            // Feeds blank lines so the printed text clears the cutter before cutPaper. Shangmi POS
            // devices need 4 lines, other devices 6.
            service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
            service.cutPaper(callbcak);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    /**
     * 打印还款商米小票
     */
    public void printRefundOrder(MemberBean2.DataBean.DatasBean datasBean, List<RepaymentBean> mRepaymentList) {
        try {
            if (service == null) {
                return;
            }

            //加粗并居中打印标题
            service.sendRAWData(boldOn(), callbcak);
            service.setAlignment(1, callbcak);
            printHeadLogo();//打印LOGO

            service.lineWrap(1, callbcak);
            String title = "还款小票";
            service.printText(title + "\n", callbcak);
            service.setAlignment(0, callbcak);//左对齐

            //取消加粗
            service.sendRAWData(boldOff(), callbcak);

            service.printText(Global.getResourceString(R.string.member_card_name_) + datasBean.getSv_mr_name() + "\n", callbcak);//会员卡名
            service.printText(Global.getResourceString(R.string.member_card_no_) + datasBean.getSv_mr_cardno() + "\n", callbcak);//会员卡号
            service.printText("会员电话:" + datasBean.getSv_mr_mobile() + "\n", callbcak);

            String username;
            // The operator shown is the employee name for salesclerk logins, and the account user
            // name otherwise. It is skipped when empty.
            if (Login.getInstance().getValues().isIs_salesclerk()) {
                username = Login.getInstance().getValues().getSv_employee_name();
            } else {
                username = Login.getInstance().getUserInfo().getSv_ul_name();
            }
            if (!TextUtils.isEmpty(username))
                service.printText(Global.getResourceString(R.string.operate_) + username + "\n", callbcak);

            // The list must be non-empty; get(0) on an empty list throws
            // IndexOutOfBoundsException, which the RemoteException catch does not handle. The
            // date, payment method and note are all read from the first entry only.
            service.printText("还款时间:" + mRepaymentList.get(0).getSv_date() + "\n", callbcak);
            double totalMoney = 0;
            for (RepaymentBean data : mRepaymentList) {
                // CalculateUtil.add is used instead of plain double addition so the sum of money
                // amounts is built step by step through that helper.
                totalMoney = CalculateUtil.add(totalMoney, data.getMoney());
            }
            service.printText("还款金额:" + Global.getDoubleMoney(totalMoney) + "\n", callbcak);

            // The remaining debt is the member's credit minus the sum of this batch, e.g. credit
            // 300.00 and repayments 50.00 + 70.00 print 180.00. It goes negative if more was
            // repaid than was owed.
            double lastPriceTag = CalculateUtil.sub(datasBean.getSv_mw_credit(), totalMoney);
            service.printText("剩余欠款:" + Global.getDoubleMoney(lastPriceTag) + "\n", callbcak);
            //还款方式
            service.printText("还款方式:" + mRepaymentList.get(0).getSv_payment_method_name() + "\n", callbcak);

            //还款备注
            String mw_desc = mRepaymentList.get(0).getSv_note();
            if (!TextUtils.isEmpty(mw_desc)) {
                service.printText("备注:" + mw_desc + "\n", callbcak);
            }
            service.printText("-----------------------------\n", callbcak);

            service.printText("店铺电话:" + Login.getInstance().getUserInfo().getSv_us_phone() + "\n", callbcak);
            // The store address is the city, district and street concatenated with no separators.
            String address = Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress();
            service.printText("店铺地址:" + address + "\n", callbcak);
            service.setAlignment(1, callbcak);
            service.printText("谢谢惠顾,欢迎下次光临!" + "\n", callbcak);

            service.setAlignment(1, callbcak);
            printBottomLogo();//打印LOGO
            service.lineWrap(1, callbcak);

            for (int j = 0; j < 1; j++) {
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
            }
            service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
            service.cutPaper(callbcak);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打印取消充值订单商米
     */
    public void printCancelRechargeOrder(ChargeRecordBean.ValuesBean.DataListBean data, String zhifupingzhen) {
        try {
            if (service == null) {
                return;
            }
            //加粗并居中打印标题
            service.sendRAWData(boldOn(), callbcak);
            service.setAlignment(1, callbcak);
            printHeadLogo();//打印LOGO

            service.lineWrap(1, callbcak);
            String cardType = data.getMemberuserName();
            // Prints in font size 36 with an empty typeface name, so the member type heading is
            // larger than the body text.
            service.printTextWithFont(cardType + "\n", "", 36, callbcak);
            //取消加粗
            service.sendRAWData(boldOff(), callbcak);
            // This line comes after boldOff, so the subtitle prints in normal weight but is still
            // centered until alignment is reset below.
            service.printText(Global.getResourceString(R.string.cancel_recharge_order) + "\n", callbcak);
            service.setAlignment(0, callbcak);//左对齐

            service.printText(Global.getResourceString(R.string.member_card_name_) + data.getSv_mr_name() + "\n", callbcak);//会员卡名
            service.printText(Global.getResourceString(R.string.member_card_no_) + data.getSv_mr_cardno() + "\n", callbcak);//会员卡号

            String username = data.getSv_employee_name();
            if (!TextUtils.isEmpty(username))
                service.printText(Global.getResourceString(R.string.operate_) + username + "\n", callbcak);
            // The cancel time is the device's current time when printing, not a time taken from
            // the record.
            service.printText(Global.getResourceString(R.string.cancel_recharge_time) + DateUtil.getDateTime(new Date()) + "\n", callbcak);

            service.printText("-----------------------------\n", callbcak);

            service.printText(Global.getResourceString(R.string.type_recharge) + "\n", callbcak);
            service.printText(Global.getResourceString(R.string.recharge_amount_) + Global.getDoubleMoney(data.getSv_mrr_money()) + "\n", callbcak);
            service.printText(Global.getResourceString(R.string.gift_amount_) + Global.getDoubleMoney(data.getSv_mrr_present()) + "\n", callbcak);
            service.printText(Global.getResourceString(R.string.pay_method_) + data.getSv_mrr_payment() + "\n", callbcak);

            // Cancelling reverses the original recharge, so the balance before cancelling is the
            // recharge's amount-after, and the balance after cancelling is its amount-before; the
            // two getters are crossed on purpose.
            service.printText(Global.getResourceString(R.string.cancel_beforamount) + Global.getDoubleMoney(data.getSv_mrr_amountafter()) + "\n", callbcak);
            // Example: a recharge that took a balance from 100.00 to 150.00 prints 150.00 before
            // cancelling and 100.00 after.
            service.printText(Global.getResourceString(R.string.cancel_afteramount) + Global.getDoubleMoney(data.getSv_mrr_amountbefore()) + "\n", callbcak);

            service.printText(Global.getResourceString(R.string.recharge_time_) + data.getSv_mrr_date() + "\n", callbcak);
            service.printText(Global.getResourceString(R.string.remark_) + (!TextUtils.isEmpty(data.getSv_mrr_desc()) ? data.getSv_mrr_desc() : "") + "\n", callbcak);

            // The voucher text and its barcode are printed only when a voucher number is given.
            // The barcode is drawn through the shared bluetooth print helper, using this Sunmi
            // service.
            if (!TextUtils.isEmpty(zhifupingzhen)) {
                service.printText(Global.getResourceString(R.string.zhifu_pingzheng) + zhifupingzhen + "\n", callbcak);
                PrintInfoBean printInfoBean = new PrintInfoBean();
                printInfoBean.setZhifupinzheng(zhifupingzhen);
                PrintUtil.printZhifupingzhengBarcodeShangmi(printInfoBean, service, callbcak);
            }

            service.setAlignment(1, callbcak);
            printBottomLogo();//打印LOGO
            service.lineWrap(1, callbcak);

            for (int j = 0; j < 1; j++) {
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
            }
            service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
            service.cutPaper(callbcak);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打印取消充次商米小票
     */
    public void printCancelCardOrder(CardSalesBean.ValuesBean.DataListBean data, String zhifufangshi) {
        try {

            if (service == null) {
                return;
            }

            //加粗并居中打印标题
            service.sendRAWData(boldOn(), callbcak);
            service.setAlignment(1, callbcak);
            printHeadLogo();//打印LOGO
            service.lineWrap(1, callbcak);
            String cardType = (String) data.getMemberuserName();
            service.printTextWithFont(cardType + "\n", "", 36, callbcak);
            //取消加粗
            service.sendRAWData(boldOff(), callbcak);
            service.printText("撤销充次小票\n", callbcak);
            service.setAlignment(0, callbcak);//左对齐

            service.printText(Global.getResourceString(R.string.member_card_name_) + data.getSv_mr_name() + "\n", callbcak);//会员卡名
            service.printText(Global.getResourceString(R.string.member_card_no_) + data.getSv_mr_cardno() + "\n", callbcak);//会员卡号

            String username = data.getSv_employee_name();
            if (!TextUtils.isEmpty(username))
                service.printText(Global.getResourceString(R.string.operate_) + username + "\n", callbcak);
            service.printText(Global.getResourceString(R.string.cancel_recharge_time) + DateUtil.getDateTime(new Date()) + "\n", callbcak);

            service.printText("-----------------------------\n", callbcak);

            service.printText("类型:充次" + "\n", callbcak);
            service.printText("充次金额:" + Global.getDoubleMoney(data.getAmount()) + "\n", callbcak);

            service.printText(Global.getResourceString(R.string.pay_method_) + data.getSv_mcr_payment() + "\n", callbcak);

            service.printText("充次时间:" + data.getSv_created_date() + "\n", callbcak);
            // This parameter holds the payment voucher number; it is printed and turned into a
            // barcode just like the voucher in the recharge cancellation.
            if (!TextUtils.isEmpty(zhifufangshi)) {
                service.printText(Global.getResourceString(R.string.zhifu_pingzheng) + zhifufangshi + "\n", callbcak);
                PrintInfoBean printInfoBean = new PrintInfoBean();
                printInfoBean.setZhifupinzheng(zhifufangshi);
                PrintUtil.printZhifupingzhengBarcodeShangmi(printInfoBean, service, callbcak);
            }

            service.setAlignment(1, callbcak);
            printBottomLogo();//打印LOGO
            service.lineWrap(1, callbcak);

            for (int j = 0; j < 1; j++) {
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
            }
            service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
            service.cutPaper(callbcak);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打印退款小票
     */
    public void printRefundOrder(String type, String pingzheng, String payMethodPrint, String refund_amount) {
        // This overload shares its name with the repayment receipt method, but it prints a refund
        // built only from strings. The amount is printed exactly as passed in, without money
        // formatting.
        try {
            if (service == null) {
                return;
            }

            //加粗并居中打印标题
            service.sendRAWData(boldOn(), callbcak);
            service.setAlignment(1, callbcak);
            printHeadLogo();//打印LOGO

            service.lineWrap(1, callbcak);

            //取消加粗
            service.sendRAWData(boldOff(), callbcak);
            // The caller supplies the title, and it is printed after bold has been turned off, so
            // unlike the other receipts it is not bold.
            service.printText(type + "\n", callbcak);
            service.setAlignment(0, callbcak);//左对齐


            // The refund time is the device clock at print time.
            service.printText("退款时间:" + DateUtil.getDateTime(new Date()) + "\n", callbcak);

            service.printText("-----------------------------\n", callbcak);

            service.printText("支付方式:" + payMethodPrint + "\n", callbcak);
            service.printText("退款金额:" + refund_amount + "\n", callbcak);
            if (!TextUtils.isEmpty(pingzheng)) {
                service.printText(Global.getResourceString(R.string.zhifu_pingzheng) + pingzheng + "\n", callbcak);
                PrintInfoBean printInfoBean = new PrintInfoBean();
                printInfoBean.setZhifupinzheng(pingzheng);
                PrintUtil.printZhifupingzhengBarcodeShangmi(printInfoBean, service, callbcak);
            }
            service.setAlignment(1, callbcak);
            printBottomLogo();//打印LOGO
            service.lineWrap(1, callbcak);

            for (int j = 0; j < 1; j++) {
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
            }
            service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
            service.cutPaper(callbcak);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }


    /**
     * Reprints a clothing-store settlement receipt through the Sunmi printer service, in the 58mm
     * or 80mm layout. Sunmi POS devices always use 58mm whatever the saved paper spec. A spec
     * containing neither "58" nor "80" prints nothing.
     */
    public void reprintFuzhuangSettle(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean orderBean) {
        String printSpec = MySharedPreferences.getData("font_print_spec", "58mm");
        boolean shangmi = Global.isShangmiPOS();
        try {
            // Sunmi POS devices always print 58mm receipts
            printSpec = shangmi ? "58mm" : printSpec;
            // The printer service is a static field; if it has not been set, the reprint returns
            // quietly without printing anything.
            if (service == null) {
                return;
            }
            // Each layout wraps the shop name and print type in the raw bold on and bold off
            // commands. Printing anything between the two sends makes that text bold as well.
            if (printSpec.contains("58")) {
                service.setAlignment(1, callbcak);
                printHeadLogo();
                service.lineWrap(1, callbcak);
                byte[] cmd = boldOn();
                service.sendRAWData(cmd, callbcak);
                service.printTextWithFont(printInfoBean.getShopName() + "\n", "", 36F, callbcak);
                service.printTextWithFont(printInfoBean.getPrintType() + "\n", "", 36F, callbcak);
                cmd = boldOff();
                service.sendRAWData(cmd, callbcak);
                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber()))
                    service.printText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName() + "\n", callbcak);
                }
                // The separator length follows Global.getOffset so it stays aligned with the
                // header row, which is padded with the same offset.
                String tittle = "------" + Global.getOffset("-") + "----------------------\n";
                service.printText(tittle, callbcak);
                service.printText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") +
                        Global.getResourceString(R.string.price) + "  " +
                        Global.getResourceString(R.string.number) + " " +
                        Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                service.printText(tittle, callbcak);
                double total = 0;
                List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> data = orderBean.getPrlist();
                double order_receivable = orderBean.getOrder_receivable();
                String string = Global.getDoubleMoney(order_receivable);
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean item : data) {
                    // Items with pricing method 1 count as one piece each whatever their weight,
                    // so the printed quantity total is a piece count and not a weight sum.
                    if (item.getSv_pricing_method() == 1) {
                        total = CalculateUtil.add(total, 1);
                    } else {
                        total = CalculateUtil.add(total, item.getProduct_num());
                    }
                    List<String> choice = BTPrintDataformat.printDataFormatFz58(item);

                    for (String items : choice) {
                        service.printText(items, callbcak);
                    }
                }

                service.printText(tittle, callbcak);
                StringBuilder offset1 = new StringBuilder();
                // The 58mm total line pads the quantity and amount to a combined width of 12
                // counted units; for "3.00" and "120.00" (10 units) two spaces go between them. A
                // combined width above 12 gives a negative count, so the loop adds nothing and the
                // two values touch.
                int offLength1 = 12 - ByteUtils.getWordCount(Global.getDoubleString(total) + string);
                for (int i1 = 0; i1 < offLength1; i1++) {
                    offset1.append(" ");
                }
                //输出合计数量及金额
                String totalItem = Global.getResourceString(R.string.total_price) + "               " + Global.getDoubleString(total) + offset1.toString() + string + "\n";
                service.printText(totalItem, callbcak);

                service.printText(tittle, callbcak);
                double totalPrime = 0;
                List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> primeData = orderBean.getPrlist();
                // The pre-discount total uses weight times price for pricing method 1 and quantity
                // times price otherwise, so weighed goods are priced by weight here even though
                // they count as one piece above.
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean item : primeData) {
                    if (item.getSv_pricing_method() == 1) {
                        totalPrime = CalculateUtil.add(totalPrime, (CalculateUtil.multiply(item.getProduct_price(), item.getSv_p_weight())));
                    } else {
                        totalPrime = CalculateUtil.add(totalPrime, (CalculateUtil.multiply(item.getProduct_price(), item.getProduct_num())));
                    }
                }
                // When taste charges exist, their total is added and the amount returned by
                // getNawSpecMoney for the detail string is taken back off before the discount is
                // worked out.
                if (orderBean.getOrder_taste_total_money() > 0) {
                    String order_taste_money_detail = orderBean.getOrder_taste_money_detail();
                    double specprice = JsonUnit.getNawSpecMoney(order_taste_money_detail);
                    double totalPricetaste = CalculateUtil.add(totalPrime, orderBean.getOrder_taste_total_money());
                    totalPrime = CalculateUtil.sub(totalPricetaste, specprice);

                }
                // The receivable is read again here, and this is the value used for the discount;
                // the formatted string from earlier still supplies the receivable and total lines.
                order_receivable = orderBean.getOrder_receivable();

                // Discount is the computed pre-discount total minus the receivable; with a total
                // of 120.00 and a receivable of 100.00 the line shows 20.00. The line is left out
                // only when the formatted text is exactly "0.00", so a negative difference is
                // still printed.
                String primstring = Global.getDoubleMoney(CalculateUtil.sub(totalPrime, order_receivable));
                //隐藏掉优惠金额为0的状况
                if (!primstring.equals("0.00")) {
                    String youhuiString = Global.getResourceString(R.string.discount_) + primstring + "\n";
                    service.printText(youhuiString, callbcak);
                }

                // Order state 0 prints the receivable as it is; any other state prints it with a
                // leading minus sign.
                if (orderBean.getOrder_state() == 0) {

                    String shishou1 = Global.getResourceString(R.string.receive_) + string + "\n";
                    service.printText(shishou1, callbcak);
                } else {
                    String shishou1 = Global.getResourceString(R.string.receive_) + "-" + string + "\n";
                    service.printText(shishou1, callbcak);
                }

                StringBuilder payType = new StringBuilder();
                // A payment labelled "待收" is treated as not yet collected and left off the payment
                // line, for both the first and the second payment.
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                    payType.append(printInfoBean.getOrder_payment()).append(":")
                            .append(Global.getDoubleMoney(printInfoBean.getOrder_money()))
                            .append("  \n");
                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                    payType.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()) + "\n");
                }
                // The payment text is printed even when neither payment qualifies, which then
                // prints an empty line.
                service.printText(payType.toString(), callbcak);

                //输出找零
                if (orderBean.getSv_give_change() > 0) {
                    payType = new StringBuilder();
                    payType.append(Global.getResourceString(R.string.charge_)).append(Global.getDoubleMoney(orderBean.getSv_give_change())).append("\n");
                    service.printText(payType.toString(), callbcak);
                }
                // Change and the wipe-zero amount each print under their own label. Give-change is printed
                // only when positive, while free-change is printed for any non-zero value,
                // including a negative one.
                if (orderBean != null && orderBean.getFree_change() != 0) {
                    payType = new StringBuilder();
                    payType.append(Global.getResourceString(R.string.wipe_zero_)).append(Global.getDoubleMoney(orderBean.getFree_change())).append("\n");
                    service.printText(payType.toString(), callbcak);
                }

                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                    service.printText(Global.getResourceString(R.string.transaction_order_number_) + printInfoBean.getZhifupinzheng() + "\n", callbcak);
                }
                service.printText(tittle, callbcak);

                //输出会员号信息
                if (printInfoBean.getMemberBean() != null) {
                    // The member name line is followed by a separator, but the card number line is
                    // not, so a member with a card number and no name gets no closing separator.
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno()))
                        service.printText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_name())) {
                        service.printText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                        service.printText(tittle, callbcak);
                    }
                }

                //输出商家信息
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n", callbcak);
                    service.printText(tittle, callbcak);
                }
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    List<String> remark = BTPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
                    for (String s : remark) {
                        service.printText(s, callbcak);
                    }
                }
                service.setAlignment(1, callbcak);
                printBottomLogo();
                // With converge pay the barcode is built from the payment voucher; otherwise it is
                // built from the order number.
                if (Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcodeShangmi(printInfoBean, service, callbcak);
                } else {
                    PrintUtil.printOrderNumberBarcodeShangmi(printInfoBean, service, callbcak);
                }
                service.lineWrap(2, callbcak);
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                // Sunmi devices feed four lines before the cut and other devices six.
                service.lineWrap(shangmi ? 4 : 6, callbcak);
                service.cutPaper(callbcak);
            } else if (printSpec.contains("80")) {
                service.setAlignment(1, callbcak);
                printHeadLogo();
                service.lineWrap(1, callbcak);
                byte[] cmd = boldOn();
                service.sendRAWData(cmd, callbcak);
                service.printTextWithFont(printInfoBean.getShopName() + "\n", "", 36F, callbcak);
                service.printTextWithFont(printInfoBean.getPrintType() + "\n", "", 36F, callbcak);
                cmd = boldOff();
                service.sendRAWData(cmd, callbcak);
                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber()))
                    service.printText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName() + "\n", callbcak);
                }
                String tittle = "---------" + Global.getOffset("-") + "-------------------------------\n";
                service.printText(tittle, callbcak);
                service.printText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") +
                        Global.getResourceString(R.string.price) + "     " +
                        Global.getResourceString(R.string.number) + "          " +
                        Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                service.printText(tittle, callbcak);
                double total = 0;
                List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> data = orderBean.getPrlist();
                double order_receivable = orderBean.getOrder_receivable();
                String string = Global.getDoubleMoney(order_receivable);
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean item : data) {
                    if (item.getSv_pricing_method() == 1) {
                        total = CalculateUtil.add(total, 1);
                    } else {
                        total = CalculateUtil.add(total, item.getProduct_num());
                    }
                    List<String> choice = BTPrintDataformat.printDataFormatFz80(item);
                    for (String items : choice) {
                        service.printText(items, callbcak);
                    }
                }
                service.printText(tittle, callbcak);
                StringBuilder offset1 = new StringBuilder();
                // Same padding as the 58mm layout but against a width of 21; for "3.00" and
                // "120.00" eleven spaces are inserted. Changing the header spacing above means
                // changing this width too, or the columns stop lining up.
                int offLength1 = 21 - ByteUtils.getWordCount(Global.getDoubleString(total) + string);
                for (int i1 = 0; i1 < offLength1; i1++) {
                    offset1.append(" ");
                }
                //输出合计数量及金额
                String totalItem = Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(total) + offset1.toString() + string + "\n";
                service.printText(totalItem, callbcak);

                service.printText(tittle, callbcak);
                double totalPrime = 0;
                List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> primeData = orderBean.getPrlist();
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean item : primeData) {
                    if (item.getSv_pricing_method() == 1) {
                        totalPrime = CalculateUtil.add(totalPrime, (CalculateUtil.multiply(item.getProduct_price(), item.getSv_p_weight())));
                    } else {
                        totalPrime = CalculateUtil.add(totalPrime, (CalculateUtil.multiply(item.getProduct_price(), item.getProduct_num())));
                    }
                }
                if (orderBean.getOrder_taste_total_money() > 0) {
                    String order_taste_money_detail = orderBean.getOrder_taste_money_detail();
                    double specprice = JsonUnit.getNawSpecMoney(order_taste_money_detail);
                    double totalPricetaste = CalculateUtil.add(totalPrime, orderBean.getOrder_taste_total_money());
                    totalPrime = CalculateUtil.sub(totalPricetaste, specprice);

                }
                order_receivable = orderBean.getOrder_receivable();

                String primstring = Global.getDoubleMoney(CalculateUtil.sub(totalPrime, order_receivable));
                //隐藏掉优惠金额为0的状况
                if (!primstring.equals("0.00")) {
                    String youhuiString = Global.getResourceString(R.string.discount_) + primstring + "\n";
                    service.printText(youhuiString, callbcak);
                }
                if (orderBean.getOrder_state() == 0) {

                    String shishou1 = Global.getResourceString(R.string.receive_) + string + "\n";
                    service.printText(shishou1, callbcak);
                } else {
                    // In the 80mm layout a zero receivable on a non-zero state is printed without
                    // the minus sign, so no "-0.00" appears; the 58mm layout has no such check.
                    if (string.equals("0.00")) {
                        String shishou1 = Global.getResourceString(R.string.receive_) + string + "\n";
                        service.printText(shishou1, callbcak);
                    } else {
                        String shishou1 = Global.getResourceString(R.string.receive_) + "-" + string + "\n";
                        service.printText(shishou1, callbcak);
                    }
                }
                StringBuilder payType = new StringBuilder();

                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                    payType.append(printInfoBean.getOrder_payment()).append(":")
                            .append(Global.getDoubleMoney(printInfoBean.getOrder_money()))
                            .append("  ");
                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                    payType.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
                // In the 80mm layout both payments share one line separated by two spaces, and the
                // newline is added once here; in the 58mm layout each payment ends its own line.
                service.printText(payType.toString() + "\n", callbcak);

                //输出找零
                if (orderBean.getSv_give_change() > 0) {
                    payType = new StringBuilder();
                    payType.append(Global.getResourceString(R.string.charge_)).append(Global.getDoubleMoney(orderBean.getSv_give_change())).append("\n");
                    service.printText(payType.toString(), callbcak);
                }
                if (orderBean != null && orderBean.getFree_change() != 0) {
                    payType = new StringBuilder();
                    payType.append(Global.getResourceString(R.string.wipe_zero_)).append(Global.getDoubleMoney(orderBean.getFree_change())).append("\n");
                    service.printText(payType.toString(), callbcak);
                }

                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                    service.printText(Global.getResourceString(R.string.transaction_order_number_) + printInfoBean.getZhifupinzheng() + "\n", callbcak);
                }
                service.printText(tittle, callbcak);

                //输出会员号信息
                if (printInfoBean.getMemberBean() != null) {
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno()))
                        service.printText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_name())) {
                        service.printText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                        service.printText(tittle, callbcak);
                    }
                }

                //输出商家信息
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n", callbcak);
                    service.printText(tittle, callbcak);
                }
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    List<String> remark = BTPrintDataformat.remarkFormatFz80(printInfoBean.getRemark());

                    for (String s : remark) {
                        service.printText(s, callbcak);
                    }
                }
                service.setAlignment(1, callbcak);
                printBottomLogo();
                if (Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcodeShangmi(printInfoBean, service, callbcak);
                } else {
                    PrintUtil.printOrderNumberBarcodeShangmi(printInfoBean, service, callbcak);
                }
                service.lineWrap(2, callbcak);
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                service.lineWrap(shangmi ? 4 : 6, callbcak);
                service.cutPaper(callbcak);
            }
        } catch (
                RemoteException e) {
            // A RemoteException stops the remaining print calls. Anything already sent stays
            // printed, so a failure can leave a partial receipt with no paper cut.
            e.printStackTrace();
        }
    }

    /**
     * Reprints a sale receipt on the Sunmi printer in a 58mm or 80mm layout chosen from the
     * "font_print_spec" setting. Does nothing if the printer service is not bound, and if the
     * setting contains neither "58" nor "80" nothing is printed. A RemoteException stops the rest
     * of the receipt and is only logged.
     */
    public void reprintFzBuDa(PrintInfoBean printInfoBean, RequestSettle requestSettle) {
        String printSpecContent = MySharedPreferences.getData("font_print_spec", "58mm");
        boolean isShangMi = Global.isShangmiPOS();
        //商米POS固定按58mm打印，忽略设置项
        if (isShangMi) {
            printSpecContent = "58mm";
        }

        try {
            // With no bound printer service there is nothing to send to, so the method returns
            // quietly.
            if (service == null)
                return;
            if (printSpecContent.contains("58")) {
                service.setAlignment(1, callbcak); //居中
                printHeadLogo();
                service.lineWrap(1, callbcak);
                // Bold is switched on only around the shop name and print type and switched off
                // right after, so the body prints in normal weight.
                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(printInfoBean.getShopName() + "\n", "", 36, callbcak);
                service.printTextWithFont(printInfoBean.getPrintType() + "\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);
                // Body lines are left aligned after the centred header.
                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber()))
                    service.printText(Global.getResourceString(R.string.serial_)
                            + printInfoBean.getEveryday_serialnumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_num_)
                        + printInfoBean.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_)
                        + printInfoBean.getOrderTime() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_)
                        + printInfoBean.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_)
                            + printInfoBean.getOperatorName() + "\n", callbcak);
                }
                // Separators are built around Global.getOffset so their width tracks the same
                // offset used to pad the column header.
                service.printText("------" + Global.getOffset("-") + "----------------------\n", callbcak);
                service.printText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "  " + Global.getResourceString(R.string.number) + " " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);

                service.printText("------" + Global.getOffset("-") + "----------------------\n", callbcak);
                double totalcount = 0;
                for (RequestSettle.PrlistBean bean : requestSettle.getPrlist()) {
                    // Items with pricing method 1 count as one piece each regardless of their
                    // quantity; all other items add their product_num to the total count.
                    if (bean.getSv_pricing_method() == 1) {
                        //计重商品，直接统计件数+1
                        totalcount = CalculateUtil.add(totalcount, 1);
                    } else {
                        totalcount = CalculateUtil.add(totalcount, bean.getProduct_num());
                    }
                    String[] contents = BTPrintDataformat.printDataFormatFz58(bean).toArray(new String[0]);
                    for (String content : contents) {
                        service.printText(content, callbcak);
                    }
                }
                service.printText("------" + Global.getOffset("-") + "----------------------\n", callbcak);

                StringBuilder space = new StringBuilder();
                // The amount printed as the total is the receivable after ZerosetUtil.setMoling;
                // the discount line below is measured against this adjusted value, not the raw
                // receivable.
                double order_receivable = ZerosetUtil.setMoling(requestSettle.getOrder_receivable());
                // The total line is padded so the count and amount together fill 12 width units
                // after the fixed gap; ByteUtils.getWordCount measures the joined text, so if it
                // is 12 or more no padding is added. Example: count "3" and amount "25.00" measure
                // 6, giving 6 spaces.
                for (int i = 0; i < 12 - ByteUtils.getWordCount(Global.getDoubleString(totalcount) + Global.getDoubleMoney(order_receivable)); i++) {
                    space.append(" ");
                }
                service.printText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ")
                        + Global.getDoubleString(totalcount)
                        + space.toString()
                        + Global.getDoubleMoney(order_receivable) + "\n", callbcak);
                service.printText("------" + Global.getOffset("-") + "----------------------\n", callbcak);
                // The discount is getOrder_receivabley minus the adjusted receivable and is
                // printed only when positive, so a zero or negative difference prints nothing.
                double youhuiPrice = CalculateUtil.sub(requestSettle.getOrder_receivabley(), order_receivable);
                if (youhuiPrice > 0) {
                    service.printText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(youhuiPrice) + "\n", callbcak);
                }

                StringBuilder payMoney = new StringBuilder();
                // A payment named "待收" or an empty name is left off the payment line; the two
                // payments are joined with two spaces, and the line is still printed (possibly
                // blank) when both are skipped.
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment())
                        && !printInfoBean.getOrder_payment().equals("待收")) {
                    payMoney.append(printInfoBean.getOrder_payment());
                    payMoney.append(":");
                    payMoney.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                    payMoney.append("  ");
                }

                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2())
                        && !printInfoBean.getOrder_payment2().equals("待收")) {
                    payMoney.append(printInfoBean.getOrder_payment2());
                    payMoney.append(":");
                    payMoney.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
                service.printText(payMoney.toString() + "\n", callbcak);

                if (printInfoBean.getSv_give_change() > 0) {

                    service.printText(Global.getResourceString(R.string.charge_)
                            + Global.getDoubleMoney(printInfoBean.getSv_give_change()) + "\n", callbcak);
                }
                // Any nonzero free_change is printed, including negative values, unlike the change
                // line above which needs a positive amount.
                if (requestSettle.getFree_change() != 0) {
                    service.printText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(requestSettle.getFree_change()) + "\n", callbcak);
                }
                service.printText("------" + Global.getOffset("-") + "----------------------\n", callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n", callbcak);
                }
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n", callbcak);
                }

                // The closing separator for the contact block appears only when at least one of
                // phone or address was printed, so an empty block leaves no doubled separator.
                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())
                        || !TextUtils.isEmpty(printInfoBean.getShopAddress()))
                    service.printText("------" + Global.getOffset("-") + "----------------------\n", callbcak);

                //打印备注
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    String[] contents = BTPrintDataformat.remarkFormatFz58(printInfoBean.getRemark()).toArray(new String[0]);

                    for (String content : contents) {
                        service.printText(content, callbcak);
                    }
                }

                // Alignment goes back to centre before the bottom logo and barcode, undoing the
                // left alignment set after the header.
                service.setAlignment(1, callbcak);
                printBottomLogo();

                // Under converge pay the payment voucher barcode is printed; otherwise the order
                // number barcode is printed.
                if (Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcodeShangmi(printInfoBean, service, callbcak);
                } else {
                    PrintUtil.printOrderNumberBarcodeShangmi(printInfoBean, service, callbcak);
                }
                // Two feeds, 1 then 3 lines, separate the barcode from the closing message in the
                // 58mm layout.
                service.lineWrap(1, callbcak);
                service.lineWrap(3, callbcak);
                // The closing message comes from the "font_print_define_content" setting, falling
                // back to the thanks string.
                service.printText(MySharedPreferences
                                .getData("font_print_define_content", Global.getResourceString(R.string.thanks))
                        , callbcak);
                // Feed lines before the cut so the last text clears the cutter: 4 on the built-in
                // POS printer, 6 otherwise.
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                service.cutPaper(callbcak);

            } else if (printSpecContent.contains("80")) {
                service.setAlignment(1, callbcak); //居中
                printHeadLogo();
                service.lineWrap(1, callbcak);
                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(printInfoBean.getShopName() + "\n", "", 36, callbcak);
                service.printTextWithFont(printInfoBean.getPrintType() + "\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);
                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber()))
                    service.printText(Global.getResourceString(R.string.serial_)
                            + printInfoBean.getEveryday_serialnumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_num_)
                        + printInfoBean.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_)
                        + printInfoBean.getOrderTime() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_)
                        + printInfoBean.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_)
                            + printInfoBean.getOperatorName() + "\n", callbcak);
                }
                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);

                service.printText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);

                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                double totalcount = 0;
                for (RequestSettle.PrlistBean bean : requestSettle.getPrlist()) {
                    if (bean.getSv_pricing_method() == 1) {
                        //计重商品，直接统计件数+1
                        totalcount = CalculateUtil.add(totalcount, 1);
                    } else {
                        totalcount = CalculateUtil.add(totalcount, bean.getProduct_num());
                    }
                    String[] contents = BTPrintDataformat.printDataFormatFz80(bean).toArray(new String[0]);
                    for (String content : contents) {
                        service.printText(content, callbcak);
                    }
                }
                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);

                StringBuilder space = new StringBuilder();
                double order_receivable = ZerosetUtil.setMoling(requestSettle.getOrder_receivable());
                // Same padding as the 58mm branch but to 21 width units, matching the wider 80mm
                // separator; a count "3" with amount "25.00" gets 15 spaces.
                for (int i = 0; i < 21 - ByteUtils.getWordCount(Global.getDoubleString(totalcount) + Global.getDoubleMoney(order_receivable)); i++) {
                    space.append(" ");
                }
                service.printText(Global.getResourceString(R.string.total_price)
                        + "              " + Global.getOffset(" ")
                        + Global.getDoubleString(totalcount) + space.toString()
                        + Global.getDoubleMoney(order_receivable) + "\n", callbcak);
                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                double youhuiPrice = CalculateUtil.sub(requestSettle.getOrder_receivabley(), order_receivable);
                if (youhuiPrice > 0) {
                    service.printText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(youhuiPrice) + "\n", callbcak);
                }

                StringBuilder payMoney = new StringBuilder();
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment())
                        && !printInfoBean.getOrder_payment().equals("待收")) {
                    payMoney.append(printInfoBean.getOrder_payment());
                    payMoney.append(":");
                    payMoney.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                    payMoney.append("  ");
                }

                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2())
                        && !printInfoBean.getOrder_payment2().equals("待收")) {
                    payMoney.append(printInfoBean.getOrder_payment2());
                    payMoney.append(":");
                    payMoney.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
                service.printText(payMoney.toString() + "\n", callbcak);

                if (printInfoBean.getSv_give_change() > 0) {
                    service.printText(Global.getResourceString(R.string.charge_)
                            + Global.getDoubleMoney(printInfoBean.getSv_give_change()) + "\n", callbcak);
                }
                if (requestSettle.getFree_change() != 0) {
                    service.printText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(requestSettle.getFree_change()) + "\n", callbcak);
                }
                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);

                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n", callbcak);
                }
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n", callbcak);
                }
                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())
                        || !TextUtils.isEmpty(printInfoBean.getShopAddress()))
                    service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);

                //打印备注
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    String[] contents = BTPrintDataformat.remarkFormatFz80(printInfoBean.getRemark()).toArray(new String[0]);
                    for (String content : contents) {
                        service.printText(content, callbcak);
                    }
                }

                service.setAlignment(1, callbcak);
                printBottomLogo();
                if (Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcodeShangmi(printInfoBean, service, callbcak);
                } else {
                    PrintUtil.printOrderNumberBarcodeShangmi(printInfoBean, service, callbcak);
                }
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                service.cutPaper(callbcak);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }


    /**
     * Prints the day's account statement as one sequence of printer commands. dayState selects the
     * header: 1, -1 and 7 print a fixed label plus operationDate; -2 prints the start/end range;
     * any other value prints no time header.
     */
    public void printDailyAccount(DailyDataBean.ValuesBean valuesBean, String formatStartDate, String formatEndDate,
                                  String cashRegisterNumber, String operationDate, int dayState) {
        try {
            // Checked before any command is sent, so a missing service never leaves a half-printed
            // receipt.
            if (service == null) return;

            // Bold is switched on only around the title and off again before the body lines.
            service.sendRAWData(boldOn(), callbcak);
            // 居中打印
            service.setAlignment(1, callbcak);
            service.printTextWithFont("对账单\n", "", 36, callbcak);
            service.sendRAWData(boldOff(), callbcak);
            // 居左打印
            service.setAlignment(0, callbcak);
            if (dayState == 1) {
                service.printText("收银时间："+ "今天"+"\n", callbcak);
                service.printText("(" + operationDate + ")"+"\n", callbcak);
            } else if (dayState == -1) {
                service.printText("收银时间："+ "昨天"+"\n", callbcak);
                service.printText("(" + operationDate + ")"+"\n", callbcak);

            } else if (dayState == 7) {
                service.printText("收银时间："+ "本周"+"\n", callbcak);
                service.printText("(" + operationDate + ")"+"\n", callbcak);
            } else if (dayState == -2) {
                // The range is centred. Alignment is reset to left just after this block for every
                // dayState.
                service.setAlignment(1, callbcak);
                // Only formatStartDate is checked. If it is empty, the whole range, including the
                // end date, is omitted.
                if (!TextUtils.isEmpty(formatStartDate)) {
                    service.printText(formatStartDate+"\n", callbcak);
                    service.printText("至"+"\n", callbcak);
                    service.printText(formatEndDate+"\n", callbcak);
                }
            }
            service.setAlignment(0, callbcak);

            service.printText("--------------------------------"+"\n", callbcak);
            service.printText("收银员：" + getEmpty(20,Login.getInstance().getUserInfo().getSv_ul_name()) + Login.getInstance().getUserInfo().getSv_ul_name()+"\n", callbcak);
            service.printText("门店：" + getEmpty(20,Login.getInstance().getUserInfo().getSv_us_name()) + Login.getInstance().getUserInfo().getSv_us_name()+"\n", callbcak);
            service.printText("营业额：" + getEmpty(22,"" + cashRegisterNumber) + cashRegisterNumber+"\n", callbcak);
            // The count is the sum of the two individual counts, and the same string plus "笔" is
            // passed to getEmpty so the padding matches the printed text.
            service.printText("买单笔数："  + getEmpty(18,valuesBean.getIndividual() + valuesBean.getUserindividual() + "笔") + (valuesBean.getIndividual() + valuesBean.getUserindividual()) + "笔"+"\n", callbcak);
            service.printText("--------------------------------"+"\n", callbcak);
            service.setAlignment(1, callbcak);
            service.printText("实收金额汇总"+"\n", callbcak);
            service.setAlignment(0, callbcak);
            //币种
            if (CalculateUtil.add(valuesBean.getSxreceivable(),valuesBean.getXreceivable()) !=0 )
            {
                String currencyItem = "" + CalculateUtil.add(valuesBean.getSxreceivable(),valuesBean.getXreceivable());
                service.printText("现金：" + getEmpty(24,currencyItem) + currencyItem+"\n", callbcak);
            }
            if (CalculateUtil.add(valuesBean.getSzreceivable(),valuesBean.getZreceivable()) != 0) {
                String currencyItem = "" + CalculateUtil.add(valuesBean.getSzreceivable(),valuesBean.getZreceivable());
                service.printText("支付宝：" + getEmpty(22,currencyItem) + currencyItem+"\n", callbcak);
            }
            if (valuesBean.getAliAccPay1() != 0) {
                String currencyItem = "" + valuesBean.getAliAccPay1();
                service.printText("支付宝记账：" + getEmpty(18,currencyItem) + currencyItem+"\n", callbcak);
            }
            if (CalculateUtil.add(valuesBean.getSwreceivable(),valuesBean.getWreceivable()) != 0) {
                String currencyItem = "" + CalculateUtil.add(valuesBean.getSwreceivable(),valuesBean.getWreceivable());
                service.printText("微信：" + getEmpty(24,currencyItem) + currencyItem+"\n", callbcak);
            }
            if (valuesBean.getWecharAccPay1() != 0) {
                String currencyItem = "" + valuesBean.getWecharAccPay1();
                service.printText("微信记账：" + getEmpty(20,currencyItem) + currencyItem+"\n", callbcak);
            }
            if (valuesBean.getCreceivable() != 0) {
                String currencyItem = "" + valuesBean.getCreceivable();
                service.printText("储值卡：" + getEmpty(22,currencyItem) + currencyItem+"\n", callbcak);
            }
            if (CalculateUtil.add(valuesBean.getSyreceivable(),valuesBean.getYreceivable()) != 0) {
                String currencyItem = "" + CalculateUtil.add(valuesBean.getSyreceivable(),valuesBean.getYreceivable());
                service.printText("银行卡：" + getEmpty(22,currencyItem) + currencyItem+"\n", callbcak);
            }
            if (valuesBean.getSmreceivable() != 0) {
                String currencyItem = "" + valuesBean.getSmreceivable();
                service.printText("美团：" + getEmpty(24,currencyItem) + currencyItem+"\n", callbcak);
            }
            if (valuesBean.getSkreceivable() != 0) {
                String currencyItem = "" + valuesBean.getSkreceivable();
                service.printText("口碑：" + getEmpty(24,currencyItem) + currencyItem+"\n", callbcak);
            }
            if (valuesBean.getSszreceivable() != 0) {
                String currencyItem = "" + valuesBean.getSszreceivable();
                service.printText("赊账：" + getEmpty(24,currencyItem) + currencyItem+"\n", callbcak);
            }

            service.printText("--------------------------------"+"\n", callbcak);
            service.setAlignment(1, callbcak);
            service.printText("优惠汇总"+"\n", callbcak);
            service.setAlignment(0, callbcak);

            //优惠合计
            if (CalculateUtil.add(CalculateUtil.add(valuesBean.getRound_amount(), valuesBean.getFree_amount()), valuesBean.getDiscount_amount()) != 0) {
                String currencyItem = "" + CalculateUtil.add(CalculateUtil.add(valuesBean.getRound_amount(), valuesBean.getFree_amount()), valuesBean.getDiscount_amount());
                service.printText("优惠合计：" + getEmpty(20,currencyItem) + currencyItem+"\n", callbcak);
            }
            //抹零优惠
            if (valuesBean.getRound_amount() != 0) {
                String currencyItem = "" + valuesBean.getRound_amount();
                service.printText("抹零优惠：" + getEmpty(20,currencyItem) + currencyItem+"\n", callbcak);
            }
            //免单金额
            if (valuesBean.getFree_amount() != 0) {
                String currencyItem = "" + valuesBean.getFree_amount();
                service.printText("免单金额：" + getEmpty(20,currencyItem) + currencyItem+"\n", callbcak);
            }
            //折扣金额
            if (valuesBean.getDiscount_amount() != 0) {
                String currencyItem = "" + valuesBean.getDiscount_amount();
                service.printText("折扣金额：" + getEmpty(20,currencyItem) + currencyItem+"\n", callbcak);
            }
            service.printText("--------------------------------"+"\n", callbcak);
            service.setAlignment(1, callbcak);
            service.printText("退款汇总"+"\n", callbcak);
            service.setAlignment(0, callbcak);
            List<DailyDataBean.ValuesBean.BulkguestRefundListBean> bulkguestRefundList = valuesBean.getBulkguestRefund_list();
            //退款汇总，按支付方式名称长度补齐空格
            if (bulkguestRefundList != null && bulkguestRefundList.size() > 0) {
                for (int i = 0; i < bulkguestRefundList.size(); i++) {
                    DailyDataBean.ValuesBean.BulkguestRefundListBean item = bulkguestRefundList.get(i);
                    // The padding width drops by 2 for each extra character of the payment name,
                    // so names of 2 to 5 characters end at the same column. For example, a
                    // 4-character name plus "：" is 5 wide characters, and 5×2 + 20 = 30; for 2
                    // characters, 3×2 + 24 = 30. Names of any other length print no row at all.
                    if (item.getPayment().length() == 5) {
                        service.printText(item.getPayment() + "：" + getEmpty(18,String.valueOf(item.getAmount())) + item.getAmount()+"\n", callbcak);
                    } else if (item.getPayment().length() == 4) {
                        service.printText(item.getPayment() + "：" + getEmpty(20,String.valueOf(item.getAmount())) + item.getAmount()+"\n", callbcak);
                    } else if (item.getPayment().length() == 3) {
                        service.printText(item.getPayment() + "：" + getEmpty(22,String.valueOf(item.getAmount())) + item.getAmount()+"\n", callbcak);
                    } else if (item.getPayment().length() == 2) {
                        service.printText(item.getPayment() + "：" + getEmpty(24,String.valueOf(item.getAmount())) + item.getAmount()+"\n", callbcak);
                    }
                }
            }
            service.printText("--------------------------------"+"\n", callbcak);
            service.setAlignment(1, callbcak);
            service.printText("充值汇总"+"\n", callbcak);
            // 居左打印
            service.setAlignment(0, callbcak);
            // The column heading is printed even when no recharge row follows.
            service.printText("充值类型" +"    "+ "充值次数" +"    "+ "充值金额"+"\n", callbcak);
            List<DailyDataBean.ValuesBean.MemberrechargerecordListBean> memberrechargerecordListBean = valuesBean.getMemberrechargerecordList();
            //会员充值
            for (int i = 0; i < memberrechargerecordListBean.size(); i++) {
                DailyDataBean.ValuesBean.MemberrechargerecordListBean item = memberrechargerecordListBean.get(i);

                // Cash is matched with contains, so any payment name containing "现金" prints a cash
                // row.
                if (item.getSv_topup_payment().contains("现金") && valuesBean.getXmoney() != 0) {
                    service.printText(printThree("现金", item.getSv_topup_count() + "", valuesBean.getXmoney() + "", 6, 17, 24)+"\n", callbcak);
                }
                // equals is used here so that "微信记账" does not also produce a plain WeChat row; it
                // is matched separately below. The same pattern applies to 支付宝 and 支付宝记账.
                if (item.getSv_topup_payment().equals("微信") && valuesBean.getWmoney() != 0) {
                    service.printText(printThree("微信", item.getSv_topup_count() + "", valuesBean.getWmoney() + "", 6, 16, 24)+"\n", callbcak);
                }
                if (item.getSv_topup_payment().contains("微信记账") && valuesBean.getWxjzmoney() != 0) {
                    service.printText(printThree("微信记账", item.getSv_topup_count() + "", valuesBean.getWxjzmoney() + "", 6, 16, 24)+"\n", callbcak);
                }
                if (item.getSv_topup_payment().equals("支付宝") && valuesBean.getZmoney() != 0) {
                    service.printText(printThree("支付宝", item.getSv_topup_count() + "", valuesBean.getZmoney() + "", 6, 16, 24)+"\n", callbcak);
                }
                if (item.getSv_topup_payment().contains("支付宝记账") && valuesBean.getZjzmoney() != 0) {
                    service.printText(printThree("支付宝记账", item.getSv_topup_count() + "", valuesBean.getZjzmoney() + "", 6, 16, 24)+"\n", callbcak);
                }
                if (item.getSv_topup_payment().contains("银行卡") && valuesBean.getYmoney() != 0) {
                    service.printText(printThree("银行卡", item.getSv_topup_count() + "", valuesBean.getYmoney() + "", 6, 16, 24)+"\n", callbcak);
                }
            }

            //赠送金额
            if (valuesBean.getPresenter_amount() != 0) {
                String currencyItem = "" + valuesBean.getPresenter_amount();
                service.printText("赠送金额：" + getEmpty(20,currencyItem) + currencyItem+"\n", callbcak);
            }

            // The feed before the cut is 4 lines on a Shangmi POS and 6 lines otherwise.
            service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
            // 切刀指令
            service.cutPaper(callbcak);


        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打印日结账目
     */
    public void printDailyAccount2(DailyBean.ValuesBean dailyBean, int dateType, String startDate, String endDate) {
        try {
            // Without a bound printer service nothing is printed and the call returns silently.
            if (service == null) {
                return;
            }
            service.sendRAWData(boldOn(), callbcak);

            service.setAlignment(1, callbcak);
            service.printTextWithFont(Global.getResourceString(R.string.routine_check_list) + "\n", "", 36, callbcak);
            service.sendRAWData(boldOff(), callbcak);
            service.setAlignment(0, callbcak);
            // Any dateType other than 0 to 3 prints no period line at all. Printing goes straight
            // to the divider.
            if (dateType == 0) {
                service.printText(Global.getResourceString(R.string.settle_time) + Global.getResourceString(R.string.today) + "\n", callbcak);
                service.printText("(" + DateUtil.getDate(new Date()) + ")\n", callbcak);
            } else if (dateType == 1) {
                service.printText(Global.getResourceString(R.string.settle_time) + Global.getResourceString(R.string.yesterday) + "\n", callbcak);
                service.printText("(" + DateUtil.getYesterday(-1) + ")\n", callbcak);
            } else if (dateType == 2) {
                service.printText(Global.getResourceString(R.string.settle_time) + Global.getResourceString(R.string.this_week) + "\n", callbcak);
                service.printText("(" + DateUtil.getMondayOFWeek2() + "--" + DateUtil.getDate(new Date()) + ")\n", callbcak);
            } else if (dateType == 3) {
                // Centre alignment set here stays on through the range lines and the first
                // divider. It is reset to left only at the consumption statistics heading.
                service.setAlignment(1, callbcak);
                // A custom range prints only when startDate is non-empty. The check is on
                // startDate alone, so endDate is printed exactly as passed.
                if (!TextUtils.isEmpty(startDate)) {
                    service.printText(startDate + "\n", callbcak);
                    service.printText("至" + "\n", callbcak);
                    service.printText(endDate + "\n", callbcak);
                }
            }

            service.printText("--------" + Global.getOffset("-") + "--------------------\n", callbcak);
            // A null getTotalData() is skipped, as the detail lists further down are.
            if (dailyBean.getTotalData() != null) {
                for (DailyBean.ValuesBean.TotalDataBean totalDataBean : dailyBean.getTotalData()) {
                    service.printText(HandoverPrint.formatPrintData2_58(totalDataBean.getPayment(),
                            Global.getDoubleMoney(totalDataBean.getAmount())), callbcak);
                }
            }
            service.printText("--------" + Global.getOffset("-") + "--------------------\n", callbcak);

            //支付方式消费统计
            service.setAlignment(1, callbcak);
            service.printText(Global.getResourceString(R.string.payment_consumption_statistics) + "\n", callbcak);
            service.setAlignment(0, callbcak);
            DailyBean.ValuesBean.MemberConsumeDataBean memberConsumeData = dailyBean.getMemberConsumeData();
            if (memberConsumeData != null) {
                //会员消费统计
                if (memberConsumeData.getConsumeData() != null) {
                    for (DailyBean.ValuesBean.MemberConsumeDataBean.ConsumeDataBeanX consumeDataBeanX : memberConsumeData.getConsumeData()) {
                        service.printText(HandoverPrint.formatPrintData2_58(consumeDataBeanX.getPayment(),
                                Global.getDoubleMoney(consumeDataBeanX.getAmount())), callbcak);
                    }
                }
                //会员消费统计 总计
                service.printText(HandoverPrint.formatPrintData2_58(memberConsumeData.getHead(),
                        Global.getDoubleMoney(memberConsumeData.getAmount())), callbcak);
                service.lineWrap(1, callbcak);
            }
            DailyBean.ValuesBean.IndividualConsumeDataBean individualConsumeData = dailyBean.getIndividualConsumeData();
            if (individualConsumeData != null) {
                //散客消费统计
                for (DailyBean.ValuesBean.IndividualConsumeDataBean.ConsumeDataBean consumeDataBean : individualConsumeData.getConsumeData()) {
                    service.printText(HandoverPrint.formatPrintData2_58(consumeDataBean.getPayment(),
                            Global.getDoubleMoney(consumeDataBean.getAmount())), callbcak);
                }
                //散客消费统计 总计
                service.printText(HandoverPrint.formatPrintData2_58(individualConsumeData.getHead(),
                        Global.getDoubleMoney(individualConsumeData.getAmount())), callbcak);
            }
            // Only one divider closes the consumption block, shared by the member and walk-in
            // sections. It is printed when at least one of them is present, so there are never two
            // dividers in a row.
            if (memberConsumeData != null || individualConsumeData != null) {
                service.printText("--------" + Global.getOffset("-") + "--------------------\n", callbcak);
            }

            // 会员新增统计
            DailyBean.ValuesBean.LivemodelBeanX livemodel = dailyBean.getLivemodel();
            if (livemodel != null) {
                service.setAlignment(1, callbcak);
                service.printText(Global.getResourceString(R.string.new_membership_statistics) + "\n", callbcak);
                service.setAlignment(0, callbcak);
                //会员新增统计
                List<DailyBean.ValuesBean.LivemodelBeanX.LivemodelBean> livemodelBeanList = livemodel.getLivemodel();
                if (livemodelBeanList != null && livemodelBeanList.size() > 0) {
                    for (DailyBean.ValuesBean.LivemodelBeanX.LivemodelBean livemodelBean : livemodelBeanList) {
                        // Member types with a zero count are left off the list. The total line
                        // below still prints getLiveCount() as reported, so the visible rows need
                        // not add up to it.
                        if (livemodelBean.getCount() != 0) {
                            service.printText(HandoverPrint.formatPrintData2_58(livemodelBean.getName(),
                                    livemodelBean.getCount() + ""), callbcak);
                        }
                    }
                }
                //会员新增统计
                service.printText(HandoverPrint.formatPrintData2_58(Global.getResourceString(R.string.total),
                        String.valueOf(livemodel.getLiveCount())), callbcak);
                service.printText("--------" + Global.getOffset("-") + "--------------------\n", callbcak);
            }

            //储值金充值金额统计
            DailyBean.ValuesBean.MembeRechargeDataBean membeRechargeData = dailyBean.getMembeRechargeData();
            // The recharge and time-card amounts start at 0 so the combined total can be computed
            // even when one of the two sections is missing.
            double rechargeAmount = 0;
            if (membeRechargeData != null) {
                //储值金充值金额统计
                service.setAlignment(1, callbcak);
                service.printText(Global.getResourceString(R.string.membership_charge) + "\n", callbcak);
                service.setAlignment(0, callbcak);

                // The section amount is taken from the bean's own total, not summed from the
                // payment rows printed below it.
                rechargeAmount = membeRechargeData.getAmount();
                List<DailyBean.ValuesBean.MembeRechargeDataBean.ConsumeDataBeanXX> consumeDataBeanXXList = membeRechargeData.getConsumeData();
                if (consumeDataBeanXXList != null && consumeDataBeanXXList.size() > 0) {
                    for (DailyBean.ValuesBean.MembeRechargeDataBean.ConsumeDataBeanXX consumeDataBeanXX : consumeDataBeanXXList) {
                        service.printText(HandoverPrint.formatPrintData2_58(consumeDataBeanXX.getPayment(),
                                Global.getDoubleMoney(consumeDataBeanXX.getAmount())), callbcak);
                    }
                }
            }

            //次卡充值金额统计
            DailyBean.ValuesBean.MembeChargeSubDataBean membeChargeSubData = dailyBean.getMembeChargeSubData();
            double chargeAmount = 0;
            if (membeChargeSubData != null) {
                //次卡充值金额统计
                service.setAlignment(1, callbcak);
                service.printText(Global.getResourceString(R.string.time_card_amount) + "\n", callbcak);
                service.setAlignment(0, callbcak);
                chargeAmount = membeChargeSubData.getAmount();
                List<DailyBean.ValuesBean.MembeChargeSubDataBean.ConsumeDataBeanXXX> consumeDataBeanXXXList = membeChargeSubData.getConsumeData();
                if (consumeDataBeanXXXList != null && consumeDataBeanXXXList.size() > 0) {
                    for (DailyBean.ValuesBean.MembeChargeSubDataBean.ConsumeDataBeanXXX consumeDataBeanXXX : consumeDataBeanXXXList) {
                        service.printText(HandoverPrint.formatPrintData2_58(consumeDataBeanXXX.getPayment(),
                                Global.getDoubleMoney(consumeDataBeanXXX.getAmount())), callbcak);
                    }
                }
                service.lineWrap(1, callbcak);
            }

            // The combined recharge total is printed once, after both the stored-value and the
            // time-card sections. It is skipped only when both are absent.
            if (membeRechargeData != null || membeChargeSubData != null) {
                // Both parts default to 0, so when only one section is present the total is just
                // that section's amount. Example: recharge 200.00 with no time-card data prints a
                // total of 200.00.
                double totalRecharge = CalculateUtil.add(rechargeAmount, chargeAmount);
                service.printText(HandoverPrint.formatPrintData2_58(Global.getResourceString(R.string.total),
                        Global.getDoubleMoney(totalRecharge)), callbcak);
                service.printText("--------" + Global.getOffset("-") + "--------------------\n", callbcak);
            }


            //卡券销售金额统计
            DailyBean.ValuesBean.SubcardsalescarddataBean subcardsalescarddata = dailyBean.getSubcardsalescarddata();
            if (subcardsalescarddata != null) {
                //卡券销售金额统计
                service.setAlignment(1, callbcak);
                service.printText(Global.getResourceString(R.string.card_sales_statistics) + "\n", callbcak);
                service.setAlignment(0, callbcak);
                List<DailyBean.ValuesBean.SubcardsalescarddataBean.SubcardsalescardBean> subcardsalescardBeanList = subcardsalescarddata.getSubcardsalescard();
                if (subcardsalescardBeanList != null && subcardsalescardBeanList.size() > 0) {
                    // The total count is summed over every row before any row is printed. The
                    // total line therefore covers all card types, unlike the new-member list,
                    // which skips zero rows.
                    int number = 0;
                    for (int i = 0; i < subcardsalescardBeanList.size(); i++) {
                        number = number + subcardsalescardBeanList.get(i).getNumber();
                    }

                    // The header pads with the same getOffset(" ") used in the dividers, so it
                    // lines up with the three-column rows on wider paper.
                    service.printText("项目名称" + Global.getOffset(" ") + "      数量      金额" + "\n", callbcak);
                    for (DailyBean.ValuesBean.SubcardsalescarddataBean.SubcardsalescardBean subcardsalescardBean : subcardsalescardBeanList) {
                        String[] strings = HandoverPrint.formatPrintData3_58(subcardsalescardBean.getName(),
                                subcardsalescardBean.getNumber() + "",
                                Global.getDoubleMoney(subcardsalescardBean.getAmount())).toArray(new String[0]);
                        // The three-column formatter returns several strings, since a long name
                        // can wrap onto extra lines. Each one is sent in order so the columns stay
                        // aligned.
                        for (String s : strings) {
                            service.printText(s, callbcak);
                        }
                    }
                    String[] strings = HandoverPrint.formatPrintData3_58(Global.getResourceString(R.string.total),
                            number + "",
                            Global.getDoubleMoney(subcardsalescarddata.getAmount())).toArray(new String[0]);

                    for (String s : strings) {
                        service.printText(s, callbcak);
                    }
                }
                // The divider after card sales is printed whenever the section exists, even if its
                // list is empty and only the heading was printed.
                service.printText("--------" + Global.getOffset("-") + "--------------------\n", callbcak);
            }

            //退货应付统计
            DailyBean.ValuesBean.RefundDataBean refundData = dailyBean.getRefundData();
            if (refundData != null) {
                service.setAlignment(1, callbcak);
                service.printText(Global.getResourceString(R.string.tuihuo_payable) + "\n", callbcak);
                service.setAlignment(0, callbcak);
                List<DailyBean.ValuesBean.RefundDataBean.ConsumeDataBeanXXXX> consumeDataBeanXXXXList = refundData.getConsumeData();
                if (consumeDataBeanXXXXList != null && consumeDataBeanXXXXList.size() > 0) {
                    for (DailyBean.ValuesBean.RefundDataBean.ConsumeDataBeanXXXX consumeDataBeanXXXX : consumeDataBeanXXXXList) {
                        service.printText(HandoverPrint.formatPrintData2_58(consumeDataBeanXXXX.getPayment(),
                                Global.getDoubleMoney(consumeDataBeanXXXX.getAmount())), callbcak);
                    }
                }
            }

            // Blank lines are fed before the cut so the last printed line clears the cutter. The
            // Sunmi POS gets 4 lines, other devices 6.
            int paperNum = 6;
            if (Global.isShangmiPOS()){
                paperNum = 4;
            }

            // The paper feed and cut run only if every earlier call completed. A RemoteException
            // part way through skips the cut.
            service.lineWrap(paperNum, callbcak);
            service.cutPaper(callbcak);
        } catch (RemoteException e)

        {
            // Remote failures are only logged. The receipt may be left half printed and uncut.
            e.printStackTrace();
        }
    }

    /**
     * Prints the settle receipt for the FzCartDB rows with a positive quantity, then opens the
     * cash drawer for each cash payment. A 58mm and an 80mm layout are built separately and must
     * be kept in step by hand.
     */
    public void printFuzhuangSettle(PrintInfoBean printInfoBean) {
        // Shangmi POS devices always use 58mm. Other devices take the "font_print_spec"
        // preference, which defaults to 58mm.
        String spec = "58mm";
        String printSpec = MySharedPreferences.getData("font_print_spec", "58mm");
        //商米POS固定按58mm打印
        if (!Global.isShangmiPOS()) {
            spec = printSpec;
        }
        double orinigTotalMoney;
        double totalSaleMoney;

        // Rows with zero or negative quantity are left out of the item list, the count and the
        // printed original price. The totals on the next two lines come from
        // GlobalProductCalculateUtil, not from this list.
        final List<FzCartDB> betchInventoryBeen = LitePal.where("quantity>0").find(FzCartDB.class);
        orinigTotalMoney = GlobalProductCalculateUtil.getFZOriginTotalPrice();
        totalSaleMoney = GlobalProductCalculateUtil.getFZSellTotalPrice();

        try {
            // Returning here also skips the drawer opening at the end.
            if (service == null)
                return;

            // "58" is tested first, so a spec containing both "58" and "80" gets the 58mm layout.
            // A spec containing neither prints no receipt, but the drawer checks below still run.
            if (spec.contains("58")) {
                //设置打印居中
                service.setAlignment(1, callbcak);
                //打印log
                printHeadLogo();
                //走纸一行
                service.lineWrap(1, callbcak);
                //设置打印加粗
                service.sendRAWData(boldOn(), callbcak);
                //打印商铺名称
                service.printTextWithFont(printInfoBean.getShopName() + "\n", "", 36.f, callbcak);
                //打印 零售 或者小票
                service.printTextWithFont(printInfoBean.getPrintType() + "\n", "", 36.f, callbcak);
                //取消加粗
                service.sendRAWData(boldOff(), callbcak);
                //设置打印左对齐
                service.setAlignment(0, callbcak);

                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                    service.printText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n", callbcak);
                }
                //打印订单号
                service.printText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName() + "\n", callbcak);
                }
                // The 58mm separator is 12 + 16 = 28 dashes plus whatever Global.getOffset("-")
                // adds. Header and row formatting assume this width.
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);

                // This is the column budget for the total line's count and amount together.
                int spaceCount = 13;
                service.printText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "  " + Global.getResourceString(R.string.number) + " " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);

                double countAll = 0;
                //原价金额
                double xprintyuanmoney = 0;
                for (FzCartDB betchInventoryBean : betchInventoryBeen) {
                    // The count sums raw quantities, so fractional quantities give a fractional
                    // total.
                    countAll = CalculateUtil.add(countAll, betchInventoryBean.getQuantity());

                    List<String> boyDatas = BTPrintDataformat.printDataFormatFz58(betchInventoryBean);

                    // This original price is unit price times quantity over the listed rows only.
                    // It can differ from orinigTotalMoney, which the discount line uses.
                    xprintyuanmoney = CalculateUtil.add(xprintyuanmoney, CalculateUtil.multiply(betchInventoryBean.getSv_p_unitprice(), betchInventoryBean.getQuantity()));
                    for (String s : boyDatas) {
                        service.printText(s, callbcak);
                    }
                }
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                //数量与金额之间的空格
                String spaceBuilderInv = "";

                // Every amount below uses the total after the moling rounding, not the raw sell
                // total.
                double actualMoney = ZerosetUtil.setMoling(totalSaleMoney);

                // Padding is spaceCount minus the width of count plus amount. For example, count
                // "3" and amount "120.00" give 13 - 7 = 6 spaces if getWordCount returns 7. If the
                // text is wider than the budget, no space is added and the columns run together.
                for (int i = 0; i < spaceCount - ByteUtils.getWordCount(Global.getDoubleString(countAll) + Global.getDoubleMoney(actualMoney)); i++) {
                    spaceBuilderInv += " ";
                }
                //总金额
                service.printText(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(countAll) + spaceBuilderInv + Global.getDoubleMoney(actualMoney) + "\n", callbcak);
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                service.printText("原价:" + Global.getDoubleMoney(xprintyuanmoney) + "\n", callbcak);
                // The discount is measured against the rounded amount, so it includes the
                // wiped-off part. It is printed only when positive.
                double disMoney = CalculateUtil.sub(orinigTotalMoney, actualMoney);
                if (disMoney > 0) {
                    service.printText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(disMoney) + "\n", callbcak);
                }

                service.printText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(actualMoney) + "\n", callbcak);
                StringBuilder sb = new StringBuilder();
                // There are up to two payment slots. A slot that is empty or equal to "待收" is left
                // off, and the receipt line prints only when one remains.
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                    sb.append(printInfoBean.getOrder_payment());
                    sb.append(":");
                    sb.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                    sb.append("  ");
                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                    sb.append(printInfoBean.getOrder_payment2());
                    sb.append(":");
                    sb.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
                if (!TextUtils.isEmpty(sb.toString())) {
                    service.printText(sb.toString() + "\n", callbcak);
                }
                if (printInfoBean.getSv_give_change() > 0) {
                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()) + "\n", callbcak);
                }
                //抹零金额
                double deductionAmount = CalculateUtil.sub(totalSaleMoney, actualMoney);
                if (deductionAmount != 0) {
                    service.printText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(deductionAmount) + "\n", callbcak);
                }
                //打印会员信息
                if (printInfoBean.getMemberBean() != null) {
                    service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                    // For stored-card ("储值卡") payments the amount just paid is taken off the
                    // displayed balance. The first slot wins over the second, and "预打印" receipts
                    // show the balance unchanged.
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub((printInfoBean.getMemberBean().getSv_mw_availableamount()), printInfoBean.getOrder_money()) + "\n", callbcak);
                    } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub((printInfoBean.getMemberBean().getSv_mw_availableamount()), printInfoBean.getOrder_money2()) + "\n", callbcak);
                    } else {
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + printInfoBean.getMemberBean().getSv_mw_availableamount() + "\n", callbcak);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                        service.printText(printInfoBean.getIntegral_msg() + "\n", callbcak);
                    }

                    if (printInfoBean.getCurrentJifen() > 0) {
                        service.printText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen() + "\n", callbcak);
                    }

                    // Usable points = available points - points used (getIntegral) + points earned
                    // now. For example, 100 - 20 + 5 = 85.
                    service.printText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add((CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral())), printInfoBean.getCurrentJifen()) + "\n", callbcak);
                    service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                }

                // The address prints only when a telephone is set, even if the address itself is
                // non-empty.
                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n", callbcak);
                    service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                }
                //打印店铺备注信息
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    List<String> gsList = BTPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
                    for (String s : gsList) {
                        service.printText(s, callbcak);
                    }
                }
                // Centre the bottom logo, go back to left for the payment voucher text, then
                // centre again for the barcode.
                service.setAlignment(1, callbcak);
                //打印log
                printBottomLogo();
                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng()))
                    service.printText(Global.getResourceString(R.string.zhifu_pingzheng) + printInfoBean.getZhifupinzheng() + "\n", callbcak);

                service.setAlignment(1, callbcak);
                // Converge-pay receipts get a barcode of the payment voucher. All others get a
                // barcode of the order number.
                if (Global.isConvergePay()){
                    PrintUtil.printZhifupingzhengBarcodeShangmi(printInfoBean,service,callbcak);
                }else {
                    PrintUtil.printOrderNumberBarcodeShangmi(printInfoBean,service,callbcak);
                }

                service.lineWrap(1, callbcak);
                // The custom footer preference replaces the default thanks text. No newline is
                // appended, so the feed below ends the line.
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                // The paper is fed before cutting so the footer clears the cutter: 4 lines on
                // Shangmi POS, 6 elsewhere.
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                service.cutPaper(callbcak);
            } else if (spec.contains("80")) {
                //设置打印居中
                service.setAlignment(1, callbcak);
                //打印log
                printHeadLogo();
                //走纸一行
                service.lineWrap(1, callbcak);
                //设置打印加粗
                service.sendRAWData(boldOn(), callbcak);
                //打印商铺名称
                service.printTextWithFont(printInfoBean.getShopName() + "\n", "", 36.f, callbcak);
                //打印 零售 或者小票
                service.printTextWithFont(printInfoBean.getPrintType() + "\n", "", 36.f, callbcak);
                //取消加粗
                service.sendRAWData(boldOff(), callbcak);
                //设置打印左对齐
                service.setAlignment(0, callbcak);

                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                    service.printText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n", callbcak);
                }
                //打印订单号
                service.printText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName() + "\n", callbcak);
                }
                // The 80mm separator is 9 + 31 = 40 dashes plus the offset.
                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);

                // This budget is wider than the 13 used on 58mm, matching the wider paper.
                int spaceCount = 21;

                service.printText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);

                double xprintCountAll = 0;
                //原价金额
                double xprintyuanmoney = 0;
                for (FzCartDB betchInventoryBean : betchInventoryBeen) {
                    xprintCountAll = CalculateUtil.add(xprintCountAll, betchInventoryBean.getQuantity());
                    //原价金额
                    xprintyuanmoney = CalculateUtil.add(xprintyuanmoney, CalculateUtil.multiply(betchInventoryBean.getSv_p_unitprice(), betchInventoryBean.getQuantity()));

                    List<String> boyDatas = BTPrintDataformat.printDataFormatFz80(betchInventoryBean);
                    for (String s : boyDatas) {
                        service.printText(s, callbcak);
                    }
                }
                // This separator is split 16 + 24 but is still 40 dashes, the same width as line
                // 235.
                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                //数量与金额之间的空格
                String spaceBuilderInv = "";

                double actualMoney = ZerosetUtil.setMoling(totalSaleMoney);

                // This uses the same padding rule as the 58mm layout with a budget of 21. For
                // example, count "3" and amount "120.00" give 21 - 7 = 14 spaces if getWordCount
                // returns 7.
                for (int i = 0; i < spaceCount - ByteUtils.getWordCount(Global.getDoubleString(xprintCountAll) + Global.getDoubleMoney(actualMoney)); i++) {
                    spaceBuilderInv += " ";
                }
                //总金额
                service.printText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(xprintCountAll) + spaceBuilderInv + Global.getDoubleMoney(actualMoney) + "\n", callbcak);
                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                service.printText("原价:" + Global.getDoubleMoney(xprintyuanmoney) + "\n", callbcak);
                // The discount again includes the wiped-off part and prints only when positive.
                double disMoney = CalculateUtil.sub(orinigTotalMoney, actualMoney);
                if (disMoney > 0) {
                    service.printText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(disMoney) + "\n", callbcak);
                }

                service.printText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(actualMoney) + "\n", callbcak);
                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                    sb.append(printInfoBean.getOrder_payment());
                    sb.append(":");
                    sb.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                    sb.append("  ");
                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                    sb.append(printInfoBean.getOrder_payment2());
                    sb.append(":");
                    sb.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
                if (!TextUtils.isEmpty(sb.toString())) {
                    service.printText(sb.toString() + "\n", callbcak);
                }
                if (printInfoBean.getSv_give_change() > 0) {
                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()) + "\n", callbcak);
                }
                //抹零金额
                double deductionAmount = CalculateUtil.sub(totalSaleMoney, actualMoney);
                if (deductionAmount != 0) {
                    service.printText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(deductionAmount) + "\n", callbcak);
                }
                //打印会员信息
                if (printInfoBean.getMemberBean() != null) {
                    service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                    // The stored-value balance follows the same rule as the 58mm layout: subtract
                    // the stored-card payment unless the receipt is "预打印".
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub((printInfoBean.getMemberBean().getSv_mw_availableamount()), printInfoBean.getOrder_money()) + "\n", callbcak);
                    } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub((printInfoBean.getMemberBean().getSv_mw_availableamount()), printInfoBean.getOrder_money2()) + "\n", callbcak);
                    } else {
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + printInfoBean.getMemberBean().getSv_mw_availableamount() + "\n", callbcak);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                        service.printText(printInfoBean.getIntegral_msg() + "\n", callbcak);
                    }

                    if (printInfoBean.getCurrentJifen() > 0) {
                        service.printText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen() + "\n", callbcak);
                    }

                    // Usable points = available - used + earned now.
                    service.printText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add((CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral())), printInfoBean.getCurrentJifen()) + "\n", callbcak);
                    service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                }

                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n", callbcak);
                    service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                }
                //打印店铺备注信息
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    List<String> gsList = BTPrintDataformat.remarkFormatFz80(printInfoBean.getRemark());
                    for (String s : gsList) {
                        service.printText(s, callbcak);
                    }
                }
                service.setAlignment(1, callbcak);
                //打印log
                printBottomLogo();
                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng()))
                    service.printText(Global.getResourceString(R.string.zhifu_pingzheng) + printInfoBean.getZhifupinzheng() + "\n", callbcak);

                service.setAlignment(1, callbcak);
                if (Global.isConvergePay()){
                    PrintUtil.printZhifupingzhengBarcodeShangmi(printInfoBean,service,callbcak);
                }else {
                    PrintUtil.printOrderNumberBarcodeShangmi(printInfoBean,service,callbcak);
                }

                service.lineWrap(1, callbcak);
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                service.cutPaper(callbcak);
            }

            // The drawer opens for a "现金" payment in either slot but never for "预打印". If both
            // slots are cash, openDrawer is called twice.
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("现金") && !printInfoBean.getPrintType().equals("预打印")) {
                //开钱箱
                service.openDrawer(callbcak);
            }
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("现金") && !printInfoBean.getPrintType().equals("预打印")) {
                //开钱箱
                service.openDrawer(callbcak);
            }
        } catch (RemoteException e) {
            // A remote failure stops the receipt at that point and skips any drawer opening that
            // had not run yet.
            e.printStackTrace();
        }
    }

    /**
     * 打印餐饮结算小票
     * @param printInfoBean
     */
    public void printFoodSettle(PrintInfoBean printInfoBean) {
        // The paper width comes from the saved preference, defaulting to "58mm".
        String font_spec = MySharedPreferences.getData("font_print_spec", "58mm");
        // A Shangmi POS always uses the 58mm layout, whatever the preference says.
        if (Global.isShangmiPOS()) {
            font_spec = "58mm";
        }
        // Only cart rows with a positive quantity are printed and totalled, so removed items do
        // not appear.
        List<FoodCartDB> foodCartDBList = LitePal.where("quantity>0").find(FoodCartDB.class);
        double totalFoodPrice = GlobalProductCalculateUtil.getFoodOriginTotalPrice();
        double sv_ss_totalprice = GlobalProductCalculateUtil.getFoodSellTotalPrice();
        try {
            // With no bound printer service the method returns silently. The cart query and totals
            // above have already run, and nothing is printed or opened.
            if (service == null) {
                return;
            }
            //58
            if (font_spec.contains("58")) {
                service.setAlignment(1, callbcak);
                printHeadLogo();
                service.lineWrap(1, callbcak);
                // The raw bold-on command stays in effect until boldOff below, so only the shop
                // name and print type print bold.
                service.sendRAWData(boldOn(), callbcak);
                // Size 36 with an empty font name is used for the header and for the serial and
                // mark numbers, making them larger than the plain printText lines.
                service.printTextWithFont(printInfoBean.getShopName()+"\n", "", 36, callbcak);
                service.printTextWithFont(printInfoBean.getPrintType()+ "\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);
                // Alignment is returned to left after the centred header. Later text keeps
                // whatever alignment was last set.
                service.setAlignment(0, callbcak);
                // Serial number, mark number and operator lines are printed only when present.
                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber()))
                    service.printTextWithFont(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber()+ "\n", "", 36, callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getStrPaihao()))
                    service.printTextWithFont(Global.getResourceString(R.string.mark_number_) + printInfoBean.getStrPaihao() + "\n", "", 36, callbcak);
                // In the 58mm layout the order number line is skipped when empty. The 80mm layout
                // prints it unconditionally.
                if (!TextUtils.isEmpty(printInfoBean.getOrderNumber()))
                    service.printText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime()+"\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_) +printInfoBean.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName()))
                    service.printText(Global.getResourceString(R.string.sell_operate_) +printInfoBean.getOperatorName() + "\n",  callbcak);
                // Separator width is a fixed dash run plus Global.getOffset, so every separator in
                // one layout lines up with the column header.
                service.printText( "------------" + Global.getOffset("-")+"----------------\n", callbcak);
                service.printText("商品    " + Global.getOffset(" ") + "单价    数量    小计\n", callbcak);
                service.printText("------------" + Global.getOffset("-")+"----------------\n", callbcak);


                double totalPrice = 0;
                double quantity_ = 0;
                for (FoodCartDB foodCartDB : foodCartDBList) {
                    // Pricing method 1 counts each line as one item, whatever its quantity, and
                    // adds the taste price once. For example, quantity 0.5 at unit price 20 with
                    // taste 2 gives 0.5*20 + 2*1 = 12 and adds 1 to the count. Any other method
                    // multiplies both prices by the quantity: 3 at 10 with taste 1 gives 30 + 3 =
                    // 33 and adds 3.
                    if (foodCartDB.getSv_pricing_method() == 1) {
                        quantity_ = CalculateUtil.add(quantity_, 1);//称重条码数量为1
                        totalPrice = CalculateUtil.add(CalculateUtil.add(totalPrice, CalculateUtil.multiply(foodCartDB.getSv_p_unitprice(), foodCartDB.getQuantity())),
                                CalculateUtil.multiply(foodCartDB.getSv_p_taste_unitprice(), (double) 1));
                    } else {
                        quantity_ = CalculateUtil.add(quantity_, foodCartDB.getQuantity());
                        totalPrice = CalculateUtil.add(CalculateUtil.add(totalPrice, CalculateUtil.multiply(foodCartDB.getSv_p_unitprice(), foodCartDB.getQuantity())),
                                CalculateUtil.multiply(foodCartDB.getSv_p_taste_unitprice(), foodCartDB.getQuantity()));
                    }

                    // Each cart row is formatted by the 58mm four-column formatter. Each returned
                    // string is sent as its own print command.
                    for (String text : FoodBTPrintFormat.printDataFormat58_4(foodCartDB)) {
                        service.printText(text, callbcak);
                    }
                }

                service.printText("------------" + Global.getOffset("-")+"----------------\n", callbcak);

                StringBuilder spaceString = new StringBuilder();
                // The rounded ("抹零") total is computed once and reused for the total line, the
                // discount, the amount received and the rounding line.
                double zero_single = ZerosetUtil.setMoling(sv_ss_totalprice);
                // Pads with spaces so quantity plus amount fill 12 display columns, as measured by
                // ByteUtils.getWordCount. If getWordCount gives 6 for "3" + "45.00", 6 spaces go
                // between them. When the pair is 12 or wider, no space is added and the two values
                // touch.
                for (int j = 0; j < 12 - ByteUtils.getWordCount(Global.getDoubleString(quantity_) + Global.getDoubleMoney(zero_single)); j++) {
                    spaceString.append(" ");
                }
                service.printText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(quantity_) + spaceString.toString() + Global.getDoubleMoney(zero_single) + "\n", callbcak);

                service.printText("------------" + Global.getOffset("-")+"----------------\n", callbcak);

                // The original price line appears only when the summed line prices are positive.
                if (totalPrice > 0)
                    service.printText(Global.getResourceString(R.string.origin_price_) + Global.getDoubleMoney(totalPrice) + "\n", callbcak);
                // The discount is the original food total minus the rounded amount actually
                // charged. It is printed only when positive, so a charged amount above the
                // original leaves the line out.
                double havediscount = CalculateUtil.sub(totalFoodPrice, zero_single);
                if (havediscount > 0)
                    service.printText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(havediscount) + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(zero_single) + "\n", callbcak);

                StringBuilder paymeng = new StringBuilder();
                // Payments marked "待收" are left off the payment line. If both slots are empty or
                // "待收", an empty line is still printed.
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                    paymeng.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money())).append("  ");
                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                    paymeng.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
                service.printText(paymeng + "\n", callbcak);
                // Change given is printed only when positive.
                if (printInfoBean.getSv_give_change() > 0)
                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()) + "\n", callbcak);
                // The rounding amount is the sell total minus its rounded value. It is printed
                // whenever it is nonzero, so it can show a negative amount if setMoling rounds up.
                double discount = CalculateUtil.sub(sv_ss_totalprice, zero_single);//抹零
                if (discount != 0)
                    service.printText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(discount) + "\n", callbcak);

                // Receipts whose print type contains "挂单" skip this separator.
                if (!printInfoBean.getPrintType().contains("挂单"))
                    service.printText("------------" + Global.getOffset("-")+"----------------\n", callbcak);
                // The member block, including balance, points and the closing separator, appears
                // only when a member is attached.
                if (printInfoBean.getMemberBean() != null) {
                    service.printText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                    //储值卡余额
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()) + "\n", callbcak);
                    } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()) + "\n", callbcak);
                    } else {
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + printInfoBean.getMemberBean().getSv_mw_availableamount() + "\n", callbcak);
                    }
                    // An integral message, when present, is printed as given.
                    if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                        service.printText(printInfoBean.getIntegral_msg() + "\n", callbcak);
                    }
                    // Earned points are shown only when positive. They are still added into the
                    // usable-points figure either way.
                    if (printInfoBean.getCurrentJifen() > 0)
                        service.printText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen() + "\n", callbcak);
                    // Usable points are the member's available points, minus the points used on
                    // this order, plus the points earned on it. For example, 100 - 20 + 5 = 85.
                    service.printText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add( CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen()) + "\n", callbcak);

                    service.printText("------------" + Global.getOffset("-")+"----------------\n", callbcak);
                }
                // In the 58mm layout, phone and address each get their own trailing separator.
                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n", callbcak);
                    service.printText("------------" + Global.getOffset("-")+"----------------\n", callbcak);
                }
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n", callbcak);
                    service.printText("------------" + Global.getOffset("-")+"----------------\n", callbcak);
                }
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    // Both layouts wrap the remark with the 58mm remark formatter.
                    List<String> strings = BTPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
                    for (String text : strings) {
                        service.printText(text, callbcak);
                    }
                }

                // The bottom logo is printed centred. Alignment then returns to left for the
                // payment voucher line.
                service.setAlignment(1, callbcak);
                //插入logo
                printBottomLogo();
                service.setAlignment(0, callbcak);
                //支付凭证
                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                    service.printText(Global.getResourceString(R.string.zhifu_pingzheng) + printInfoBean.getZhifupinzheng() + "\n", callbcak);
                }

                service.setAlignment(1, callbcak);
                //支付凭证或订单号条码
                if (Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcodeShangmi(printInfoBean, service, callbcak);
                } else {
                    PrintUtil.printOrderNumberBarcodeShangmi(printInfoBean, service, callbcak);
                }
                service.lineWrap(1, callbcak);

                // The closing text is the user-defined content, falling back to the stock thanks
                // string.
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) , callbcak);

                // Feeds 4 lines on a Shangmi POS and 6 elsewhere, so the last text clears the
                // cutter before the paper is cut.
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                service.cutPaper(callbcak);

            } else if (font_spec.contains("80")) {
                service.setAlignment(1, callbcak);
                printHeadLogo();
                service.lineWrap(1, callbcak);
                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(printInfoBean.getShopName()+"\n", "", 36, callbcak);
                service.printTextWithFont(printInfoBean.getPrintType()+ "\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);
                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber()))
                    service.printTextWithFont(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber()+ "\n", "", 36, callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getStrPaihao()))
                    service.printTextWithFont(Global.getResourceString(R.string.mark_number_) + printInfoBean.getStrPaihao() + "\n", "", 36, callbcak);
                service.printText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() +"\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime()+"\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() +"\n", callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName()))
                    service.printText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName() + "\n", callbcak);
                service.printText( "----------------" + Global.getOffset("-")+"------------------------\n", callbcak);
                // The 80mm column header lists only quantity and subtotal after the item name.
                service.printText("商品            " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "             " + Global.getResourceString(R.string.sub_total) +"\n", callbcak);
                service.printText("----------------" + Global.getOffset("-")+"------------------------\n", callbcak);

                double totalQuantity = 0;
                double totalPrice = 0;
                for (FoodCartDB foodCartDB : foodCartDBList) {
                    if (foodCartDB.getSv_pricing_method() == 1) {
                        totalQuantity = CalculateUtil.add(totalQuantity, 1);
                        totalPrice = CalculateUtil.add(CalculateUtil.add(totalPrice, CalculateUtil.multiply(foodCartDB.getSv_p_unitprice(), foodCartDB.getQuantity())),
                                CalculateUtil.multiply(foodCartDB.getSv_p_taste_unitprice(), (double) 1));
                    } else {
                        totalQuantity = CalculateUtil.add(totalQuantity, foodCartDB.getQuantity());
                        totalPrice = CalculateUtil.add(CalculateUtil.add(totalPrice, CalculateUtil.multiply(foodCartDB.getSv_p_unitprice(), foodCartDB.getQuantity())),
                                CalculateUtil.multiply(foodCartDB.getSv_p_taste_unitprice(), foodCartDB.getQuantity()));
                    }

                    // Rows use the 80mm formatter. Totals are accumulated the same way as in the
                    // 58mm layout.
                    for (String text : FoodBTPrintFormat.printDataFormat80(foodCartDB)) {
                        service.printText(text, callbcak);
                    }
                }
                service.printText("----------------" + Global.getOffset("-")+"------------------------\n", callbcak);

                StringBuilder spaceString = new StringBuilder();
                double zero_single = ZerosetUtil.setMoling(sv_ss_totalprice);
                // Same padding as the 58mm layout, but to 24 columns to match the wider separator
                // lines.
                for (int j = 0; j < 24 - ByteUtils.getWordCount(Global.getDoubleString(totalQuantity) + Global.getDoubleMoney(zero_single)); j++) {
                    spaceString.append(" ");
                }
                service.printText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(totalQuantity) + spaceString.toString() + Global.getDoubleMoney(zero_single)+"\n", callbcak);
                service.printText("----------------" + Global.getOffset("-")+"------------------------\n", callbcak);

                if (totalPrice > 0)
                    service.printText(Global.getResourceString(R.string.origin_price_) + Global.getDoubleMoney(totalPrice) + "\n", callbcak);
                double havediscount = CalculateUtil.sub(totalFoodPrice, zero_single);
                if (havediscount > 0)
                    service.printText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(havediscount) + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(zero_single) + "\n", callbcak);

                StringBuilder paymeng = new StringBuilder();
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                    paymeng.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money())).append("  ");
                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                    paymeng.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }

                service.printText(paymeng + "\n", callbcak);
                if (printInfoBean.getSv_give_change() > 0)
                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()) + "\n", callbcak);
                double discount = CalculateUtil.sub(sv_ss_totalprice, zero_single);//抹零
                if (discount != 0)
                    service.printText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(discount) + "\n", callbcak);

                if (!printInfoBean.getPrintType().contains("挂单"))
                    service.printText("----------------" + Global.getOffset("-")+"------------------------\n", callbcak);
                if (printInfoBean.getMemberBean() != null) {
                    service.printText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                    //储值卡余额
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()) + "\n", callbcak);
                    } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()) + "\n", callbcak);
                    } else {
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + printInfoBean.getMemberBean().getSv_mw_availableamount() + "\n", callbcak);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                        service.printText(printInfoBean.getIntegral_msg() + "\n", callbcak);
                    }
                    if (printInfoBean.getCurrentJifen() > 0)
                        service.printText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add( CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen()) + "\n", callbcak);

                    service.printText("----------------" + Global.getOffset("-")+"------------------------\n", callbcak);
                }
                // In the 80mm layout the phone line has no separator of its own. The address line,
                // when present, adds one.
                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n", callbcak);
                }
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n", callbcak);
                    service.printText("----------------" + Global.getOffset("-")+"------------------------\n", callbcak);
                }
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    List<String> strings = BTPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
                    for (String text : strings) {
                        service.printText(text, callbcak);
                    }
                }

                service.setAlignment(1, callbcak);
                //插入logo
                printBottomLogo();
                service.setAlignment(0, callbcak);
                //支付凭证
                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                    service.printText(Global.getResourceString(R.string.zhifu_pingzheng) + printInfoBean.getZhifupinzheng() + "\n", callbcak);
                }
                //支付凭证或订单号条码
                service.setAlignment(1, callbcak);

                if (Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcodeShangmi(printInfoBean, service, callbcak);
                } else {
                    PrintUtil.printOrderNumberBarcodeShangmi(printInfoBean, service, callbcak);
                }

                service.lineWrap(1, callbcak);
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) , callbcak);

                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                service.cutPaper(callbcak);
            }
            // The drawer opens once for each payment slot named "现金". If both slots are cash,
            // openDrawer is sent twice. A "预打印" receipt never opens it. This runs after either
            // layout, or after no layout at all.
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("现金") && !printInfoBean.getPrintType().equals("预打印")) {
                service.openDrawer(callbcak);
            }
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("现金") && !printInfoBean.getPrintType().equals("预打印")) {
                service.openDrawer(callbcak);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 订单结算小票（餐饮）
     */
    public void printDinnerFoodSettle(PrintInfoBean printinfo, IntentTable intentTable) {
        // Any value other than one containing "58" or "80" matches neither branch, so no receipt
        // is printed, but the cash drawer can still open below.
        String font_print_spec = MySharedPreferences.getData("font_print_spec", "58mm");//判断当前小票打印为58Mm还是80mm
        // Here Global.isShangmiPOS() forces the 58mm layout whatever the stored setting is.
        if (Global.isShangmiPOS()) {
            font_print_spec = "58mm";
        }
        // Only lines with a positive quantity on this table are read, so a cart line at zero
        // quantity is missing from both the item list and the computed totals.
        List<DinnerCartDB> tempCartItems = LitePal.where("quantity > ? and sv_table_id = ?", "0", intentTable.getTableId()).find(DinnerCartDB.class);
        // Both totals are read by table id before the service check, so these queries run even
        // when nothing gets printed.
        double originPrice = GlobalProductCalculateUtil.getDinnerOriginTotalPrice(intentTable.getTableId());//原价总金额
        double actualPrice = GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId());//应收金额

        try {
            // The receipt is dropped with no error when no service is bound; the drawer is not
            // opened either.
            if (service == null) {
                return;
            }

            // The 58mm and 80mm branches differ only in separator width, column header, the item
            // formatter, the total column width and the order number check; a change to one branch
            // usually has to be copied into the other.
            if (font_print_spec.contains("58")) {
                service.setAlignment(1, callbcak);
                printHeadLogo();//打印顶部 商户logo
                service.lineWrap(1, callbcak);//换行

                // Bold is switched on with raw bytes and has to be switched off again before the
                // body, or every later line prints bold.
                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(printinfo.getShopName() + "\n", "", 36, callbcak);
                service.printTextWithFont(printinfo.getPrintType() + "\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);

                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(intentTable.getTableName())) {
                    // When a table move is recorded, the receipt shows "old->new"; an old name
                    // equal to the new one prints only the current name.
                    if (!TextUtils.isEmpty(intentTable.getOldTableName()) && !intentTable.getOldTableName().equals(intentTable.getTableName())) {
                        service.printTextWithFont(Global.getResourceString(R.string.table_num_) + intentTable.getOldTableName() + "->" + intentTable.getTableName() + '\n', "", 36, callbcak);
                    } else {
                        service.printTextWithFont(Global.getResourceString(R.string.table_num_) + intentTable.getTableName() + '\n', "", 36, callbcak);
                    }
                }

                if (intentTable.getDinePeople() > 0) {
                    service.printTextWithFont(Global.getResourceString(R.string.people_num_) + intentTable.getDinePeople() + '\n', "", 36, callbcak);
                }

                if (!TextUtils.isEmpty(printinfo.getEveryday_serialnumber())) {
                    service.printTextWithFont(Global.getResourceString(R.string.serial_) + printinfo.getEveryday_serialnumber() + '\n', "", 36, callbcak);
                }

                // The 58mm layout skips an empty order number, while the 80mm layout below always
                // prints the label.
                if (!TextUtils.isEmpty(printinfo.getOrderNumber())) {
                    service.printText(Global.getResourceString(R.string.order_num_) + printinfo.getOrderNumber() + '\n', callbcak);
                }
                service.printText(Global.getResourceString(R.string.order_date_) + printinfo.getOrderTime() + '\n', callbcak);
                service.printText(Global.getResourceString(R.string.operate_) + printinfo.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(printinfo.getOperatorName())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_) + printinfo.getOperatorName() + "\n", callbcak);//营业员
                }
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                service.printText("商品    " + Global.getOffset(" ") + "单价    数量    小计\n", callbcak);
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                double total_grossweight = 0;
                double total_cost = 0;
                for (DinnerCartDB dinnerCartDB : tempCartItems) {
                    // The item total counts every line, returned ones too, as quantity times unit
                    // price plus the line taste price taken once, not times quantity. For example
                    // 2 x 10.00 plus a taste price of 3.00 gives 23.00.
                    total_cost = CalculateUtil.add(CalculateUtil.add(total_cost, CalculateUtil.multiply(dinnerCartDB.getQuantity(), dinnerCartDB.getSv_p_unitprice())), dinnerCartDB.getSv_p_taste_unitprice());
                    // Only lines not returned (status 0) add to the printed count; a line with
                    // pricing method 1 counts as one portion whatever its quantity, e.g. a 0.75
                    // weighed line adds 1.
                    if (dinnerCartDB.getSv_return_status() == 0) {
                        if (dinnerCartDB.getSv_pricing_method() == 1) {
                            //计价方式为1的商品按1份计
                            total_grossweight = CalculateUtil.add(total_grossweight, 1.0);
                        } else {
                            total_grossweight = CalculateUtil.add(total_grossweight, dinnerCartDB.getQuantity());
                        }
                    }

                    List<String> list = FoodBTPrintFormat.printDataFormat58_4(dinnerCartDB);
                    for (String task : list) {
                        service.printText(task, callbcak);
                    }
                }

                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                StringBuilder useWordCount = new StringBuilder();
                // The total line pads to a fixed 12-column field: count text plus amount plus
                // padding. For example count "3" and amount "45.00" give 6 columns, leaving 6
                // spaces. When the text is longer, blank goes negative and the loop adds nothing.
                int blank = 12;
                // molingPrice is the amount due after ZerosetUtil rounding; it is used as the
                // total, the amount actually received and the base for discount and wipe-off.
                double molingPrice = ZerosetUtil.setMoling(actualPrice);
                blank -= ByteUtils.getWordCount(Global.getDoubleString(total_grossweight) + Global.getDoubleMoney(molingPrice));
                for (int i = 0; i < blank; i++) {
                    useWordCount.append(" ");
                }

                service.printText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(total_grossweight) + useWordCount + Global.getDoubleMoney(molingPrice) + "\n", callbcak);
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                if (printinfo.getCouponID() > 0) {
                    if (printinfo.getCouponType() == 0) {
                        service.printText(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(printinfo.getCouponInfo()) + "\n", callbcak);
                    } else {
                        service.printText(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(printinfo.getCouponInfo()) + "\n", callbcak);
                    }
                }
                if (total_cost > 0) {
                    service.printText(Global.getResourceString(R.string.origin_price_) + Global.getDoubleMoney(total_cost) + "\n", callbcak);
                }
                // Discount is the original total minus the rounded amount due, so the rounding
                // difference counts toward it as well; it prints only when positive.
                double discountPrice = CalculateUtil.sub(originPrice, molingPrice);
                if (discountPrice > 0) {
                    service.printText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountPrice) + "\n", callbcak);
                }
                service.printText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(molingPrice) + "\n", callbcak);
                StringBuilder pay_str = new StringBuilder();
                // Payments marked "待收" (outstanding) are left out; with neither payment listed an
                // empty line is still printed.
                if (!TextUtils.isEmpty(printinfo.getOrder_payment()) && !printinfo.getOrder_payment().equals("待收")) {
                    pay_str.append(printinfo.getOrder_payment());
                    pay_str.append(":");
                    pay_str.append(Global.getDoubleMoney(printinfo.getOrder_money()));
                    pay_str.append("  ");
                }
                if (!TextUtils.isEmpty(printinfo.getOrder_payment2()) && !printinfo.getOrder_payment2().equals("待收")) {
                    pay_str.append(printinfo.getOrder_payment2());
                    pay_str.append(":");
                    pay_str.append(Global.getDoubleMoney(printinfo.getOrder_money2()));
                }
                service.printText(pay_str.toString() + "\n", callbcak);
                if (printinfo.getSv_give_change() > 0) {
                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printinfo.getSv_give_change()) + "\n", callbcak);
                }
                // Wipe-off is the unrounded amount due minus the rounded one and prints at any
                // nonzero value, negative included.
                double wipe_zero = CalculateUtil.sub(actualPrice, molingPrice);
                if (wipe_zero != 0) {
                    service.printText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(wipe_zero) + "\n", callbcak);
                }
                if (printinfo.getMemberBean() != null) {
                    service.printText(Global.getResourceString(R.string.member_card_no_) + printinfo.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_name_) + printinfo.getMemberBean().getSv_mr_name() + "\n", callbcak);
                    // A balance line is printed for each stored-value payment against the same
                    // starting balance, so with two such payments each line takes off only its own
                    // amount.
                    // Pre-print receipts ("预打印") show no balance.
                    if (!TextUtils.isEmpty(printinfo.getOrder_payment()) && printinfo.getOrder_payment().equals("储值卡") && !printinfo.getPrintType().equals("预打印"))
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printinfo.getMemberBean().getSv_mw_availableamount(), printinfo.getOrder_money()) + "\n", callbcak);
                    if (!TextUtils.isEmpty(printinfo.getOrder_payment2()) && printinfo.getOrder_payment2().equals("储值卡") && !printinfo.getPrintType().equals("预打印"))
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printinfo.getMemberBean().getSv_mw_availableamount(), printinfo.getOrder_money2()) + "\n", callbcak);
                    if (printinfo.getCurrentJifen() > 0) {
                        service.printText(Global.getResourceString(R.string.the_credit_) + printinfo.getCurrentJifen() + "\n", callbcak);
                        // Available points shown are the member's stored points plus the points
                        // from this order.
                        service.printText(Global.getResourceString(R.string.useable_credit_) + (printinfo.getMemberBean().getSv_mw_availablepoint() + printinfo.getCurrentJifen()) + "\n", callbcak);
                    }
                    service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                }
                if (!TextUtils.isEmpty(printinfo.getShopTelephone())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + printinfo.getShopTelephone() + "\n", callbcak);
                }
                if (!TextUtils.isEmpty(printinfo.getShopAddress())) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + printinfo.getShopAddress() + "\n", callbcak);
                    service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                }

                if (!TextUtils.isEmpty(printinfo.getRemark())) {
                    // The 58mm remark formatter is used on both paper widths.
                    List<String> remarkList58 = BTPrintDataformat.remarkFormatFz58(printinfo.getRemark());
                    for (String task : remarkList58) {
                        service.printText(task, callbcak);
                    }
                }


                service.setAlignment(1, callbcak);
                printBottomLogo();
                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(printinfo.getZhifupinzheng())) {
                    service.printText(Global.getResourceString(R.string.zhifu_pingzheng) + printinfo.getZhifupinzheng() + '\n', callbcak);
                }

                service.setAlignment(1, callbcak);
                // With converge pay the barcode comes from the payment voucher; otherwise it comes
                // from the order number.
                if (Global.isConvergePay())//是否是汇聚支付
                    PrintUtil.printZhifupingzhengBarcodeShangmi(printinfo, service, callbcak);
                else PrintUtil.printOrderNumberBarcodeShangmi(printinfo, service, callbcak);


                service.lineWrap(1, callbcak);

                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);//打印页脚自定义内容

                // Feed enough paper for the cut line to clear the print head; Shangmi POS devices
                // feed 4 lines, others 6.
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);//走纸

                //切割
                service.cutPaper(callbcak);
            } else if (font_print_spec.contains("80")) {
                service.setAlignment(1, callbcak);
                printHeadLogo();//打印顶部 商户logo
                service.lineWrap(1, callbcak);//换行

                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(printinfo.getShopName() + "\n", "", 36, callbcak);
                service.printTextWithFont(printinfo.getPrintType() + "\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);

                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(intentTable.getTableName())) {
                    if (!TextUtils.isEmpty(intentTable.getOldTableName()) && !intentTable.getOldTableName().equals(intentTable.getTableName())) {
                        service.printTextWithFont(Global.getResourceString(R.string.table_num_) + intentTable.getOldTableName() + "->" + intentTable.getTableName() + '\n', "", 36, callbcak);
                    } else {
                        service.printTextWithFont(Global.getResourceString(R.string.table_num_) + intentTable.getTableName() + '\n', "", 36, callbcak);
                    }
                }

                if (intentTable.getDinePeople() > 0) {
                    service.printTextWithFont(Global.getResourceString(R.string.people_num_) + intentTable.getDinePeople() + '\n', "", 36, callbcak);
                }

                if (!TextUtils.isEmpty(printinfo.getEveryday_serialnumber())) {
                    service.printTextWithFont(Global.getResourceString(R.string.serial_) + printinfo.getEveryday_serialnumber() + '\n', "", 36, callbcak);
                }

                service.printText(Global.getResourceString(R.string.order_num_) + printinfo.getOrderNumber() + '\n', callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + printinfo.getOrderTime() + '\n', callbcak);
                service.printText(Global.getResourceString(R.string.operate_) + printinfo.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(printinfo.getOperatorName())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_) + printinfo.getOperatorName() + "\n", callbcak);//营业员
                }
                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                // The 80mm header labels both columns with the same R.string.number resource.
                service.printText("商品            " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "             " + Global.getResourceString(R.string.number) + "\n", callbcak);
                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                double total_grossweight = 0;
                double total_cost = 0;
                for (DinnerCartDB dinnerCartDB : tempCartItems) {
                    total_cost = CalculateUtil.add(CalculateUtil.add(total_cost, CalculateUtil.multiply(dinnerCartDB.getQuantity(), dinnerCartDB.getSv_p_unitprice())), dinnerCartDB.getSv_p_taste_unitprice());
                    if (dinnerCartDB.getSv_return_status() == 0) {
                        if (dinnerCartDB.getSv_pricing_method() == 1) {
                            //计价方式为1的商品按1份计
                            total_grossweight = CalculateUtil.add(total_grossweight, 1.0);
                        } else {
                            total_grossweight = CalculateUtil.add(total_grossweight, dinnerCartDB.getQuantity());
                        }
                    }

                    List<String> list = FoodBTPrintFormat.printDataFormat80(dinnerCartDB);
                    for (String task : list) {
                        service.printText(task, callbcak);
                    }
                }

                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                StringBuilder useWordCount = new StringBuilder();
                // The same padding rule as the 58mm total, on a 24-column field.
                int blank = 24;
                double molingPrice = ZerosetUtil.setMoling(actualPrice);
                blank -= ByteUtils.getWordCount(Global.getDoubleString(total_grossweight) + Global.getDoubleMoney(molingPrice));
                for (int i = 0; i < blank; i++) {
                    useWordCount.append(" ");
                }

                service.printText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(total_grossweight) + useWordCount + Global.getDoubleMoney(molingPrice) + "\n", callbcak);
                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                if (printinfo.getCouponID() > 0) {
                    if (printinfo.getCouponType() == 0) {
                        service.printText(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(printinfo.getCouponInfo()) + "\n", callbcak);
                    } else {
                        service.printText(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(printinfo.getCouponInfo()) + "\n", callbcak);
                    }
                }
                if (total_cost > 0) {
                    service.printText(Global.getResourceString(R.string.origin_price_) + Global.getDoubleMoney(total_cost) + "\n", callbcak);
                }
                double discountPrice = CalculateUtil.sub(originPrice, molingPrice);
                if (discountPrice > 0) {
                    service.printText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountPrice) + "\n", callbcak);
                }
                service.printText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(molingPrice) + "\n", callbcak);
                StringBuilder pay_str = new StringBuilder();
                if (!TextUtils.isEmpty(printinfo.getOrder_payment()) && !printinfo.getOrder_payment().equals("待收")) {
                    pay_str.append(printinfo.getOrder_payment());
                    pay_str.append(":");
                    pay_str.append(Global.getDoubleMoney(printinfo.getOrder_money()));
                    pay_str.append("  ");
                }
                if (!TextUtils.isEmpty(printinfo.getOrder_payment2()) && !printinfo.getOrder_payment2().equals("待收")) {
                    pay_str.append(printinfo.getOrder_payment2());
                    pay_str.append(":");
                    pay_str.append(Global.getDoubleMoney(printinfo.getOrder_money2()));
                }
                service.printText(pay_str.toString() + "\n", callbcak);
                if (printinfo.getSv_give_change() > 0) {
                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printinfo.getSv_give_change()) + "\n", callbcak);
                }
                double wipe_zero = CalculateUtil.sub(actualPrice, molingPrice);
                if (wipe_zero != 0) {
                    service.printText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(wipe_zero) + "\n", callbcak);
                }
                if (printinfo.getMemberBean() != null) {
                    service.printText(Global.getResourceString(R.string.member_card_no_) + printinfo.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_name_) + printinfo.getMemberBean().getSv_mr_name() + "\n", callbcak);
                    if (!TextUtils.isEmpty(printinfo.getOrder_payment()) && printinfo.getOrder_payment().equals("储值卡") && !printinfo.getPrintType().equals("预打印"))
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printinfo.getMemberBean().getSv_mw_availableamount(), printinfo.getOrder_money()) + "\n", callbcak);
                    if (!TextUtils.isEmpty(printinfo.getOrder_payment2()) && printinfo.getOrder_payment2().equals("储值卡") && !printinfo.getPrintType().equals("预打印"))
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printinfo.getMemberBean().getSv_mw_availableamount(), printinfo.getOrder_money2()) + "\n", callbcak);
                    if (printinfo.getCurrentJifen() > 0) {
                        service.printText(Global.getResourceString(R.string.the_credit_) + printinfo.getCurrentJifen() + "\n", callbcak);
                        service.printText(Global.getResourceString(R.string.useable_credit_) + (printinfo.getMemberBean().getSv_mw_availablepoint() + printinfo.getCurrentJifen()) + "\n", callbcak);
                    }
                    service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                }

                if (!TextUtils.isEmpty(printinfo.getShopTelephone())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + printinfo.getShopTelephone() + "\n", callbcak);
                }
                if (!TextUtils.isEmpty(printinfo.getShopAddress())) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + printinfo.getShopAddress() + "\n", callbcak);
                    service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                }

                if (!TextUtils.isEmpty(printinfo.getRemark())) {
                    List<String> remarkList58 = BTPrintDataformat.remarkFormatFz58(printinfo.getRemark());
                    for (String task : remarkList58) {
                        service.printText(task, callbcak);
                    }
                }


                service.setAlignment(1, callbcak);
                printBottomLogo();
                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(printinfo.getZhifupinzheng())) {
                    service.printText(Global.getResourceString(R.string.zhifu_pingzheng) + printinfo.getZhifupinzheng() + '\n', callbcak);
                }

                service.setAlignment(1, callbcak);
                if (Global.isConvergePay())//是否是汇聚支付
                    PrintUtil.printZhifupingzhengBarcodeShangmi(printinfo, service, callbcak);
                else PrintUtil.printOrderNumberBarcodeShangmi(printinfo, service, callbcak);


                service.lineWrap(1, callbcak);

                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);//打印页脚自定义内容

                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);//走纸

                //切割
                service.cutPaper(callbcak);
            }
            // Runs after either layout, or after none when the spec matched neither. The drawer
            // opens for a cash ("现金") payment only when the receipt is not a pre-print, and it is
            // triggered once more if both payment methods are cash.
            if (!TextUtils.isEmpty(printinfo.getOrder_payment()) && printinfo.getOrder_payment().equals("现金") && !printinfo.getPrintType().equals("预打印")) {
                service.openDrawer(callbcak);
            }
            if (!TextUtils.isEmpty(printinfo.getOrder_payment2()) && printinfo.getOrder_payment2().equals("现金") && !printinfo.getPrintType().equals("预打印")) {
                service.openDrawer(callbcak);
            }
        } catch (RemoteException e) {
            // Printer remote errors are only logged; the caller gets no failure signal and any
            // part already printed stays printed.
            e.printStackTrace();
        }
    }

    /**
     * 在线点菜打印 商米
     *
     * @param shopBean 店铺信息
     * @param table    桌台信息
     */
    public void printDinnerFoodSettleOnline(PrintInfoBean shopBean, IntentTable table) {
        String printpop = MySharedPreferences.getData("font_print_spec", "58mm");
        // On a Sunmi POS the 58mm layout is always used, whatever width is saved in preferences.
        if (Global.isShangmiPOS()) {
            printpop = "58mm";
        }

        // Only cart rows for this table with a positive quantity are printed. Rows with zero
        // quantity are left out of both the item list and the total count.
        List<DinnerCartDB> cartDBS = LitePal.where("quantity > ? and sv_table_id = ?", "0", table.getTableId()).find(DinnerCartDB.class);
        double totalRealNum = 0;
        try {
            // When no printer service is bound, nothing is printed and the cash drawer is not
            // opened. The cart query above has already run by this point.
            if (service == null) return;
            // The 58 check comes before the 80 check, so a value containing both picks the 58mm
            // layout. A value containing neither prints no receipt, but the drawer logic below
            // still runs.
            if (printpop.contains("58")) {
                service.setAlignment(1, callbcak);
                printHeadLogo();//打印店铺logo

                service.lineWrap(1, callbcak);
                // Bold is switched on by raw bytes and stays on until boldOff is sent. The shop
                // name and print type are the only lines printed bold, and the boldOff call must
                // stay paired with this one.
                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(shopBean.getShopName() + "\n", "", 36, callbcak);
                service.printTextWithFont(shopBean.getPrintType() + "\n", "", 36, callbcak);

                service.sendRAWData(boldOff(), callbcak);
                // Alignment 0 is left-aligned for the body. It stays in effect until alignment is
                // set back to 1 (centred) for the footer.
                service.setAlignment(0, callbcak);

                if (!TextUtils.isEmpty(table.getTableName())) {
                    //桌台号
                    if (!TextUtils.isEmpty(table.getOldTableName()) && !table.getOldTableName().equals(table.getTableName())) {
                        service.printTextWithFont(Global.getResourceString(R.string.table_num_) + table.getOldTableName() + "->" + table.getTableName() + "\n", "", 36, callbcak);

                    } else
                        service.printTextWithFont(Global.getResourceString(R.string.table_num_) + table.getTableName() + "\n", "", 36, callbcak);
                }
                //消费人数
                if (table.getDinePeople() > 0) {
                    service.printTextWithFont(Global.getResourceString(R.string.people_num_) + table.getDinePeople() + "\n", "", 36, callbcak);
                }
                //流水号
                if (!TextUtils.isEmpty(shopBean.getEveryday_serialnumber())) {
                    service.printTextWithFont(Global.getResourceString(R.string.serial_) + shopBean.getEveryday_serialnumber() + "\n", "", 36, callbcak);

                }

                service.printText(Global.getResourceString(R.string.order_num_) + shopBean.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + shopBean.getOrderTime() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_) + shopBean.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(shopBean.getOperatorName()))
                    service.printText(Global.getResourceString(R.string.sell_operate_) + shopBean.getOperatorName() + "\n", callbcak);

                // The ruler is built from fixed dashes plus the Global.getOffset padding. Headers
                // and rulers should use the same pattern so the columns line up.
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                service.printText("商品        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                for (DinnerCartDB cartDB : cartDBS) {
                    // Only items with return status 0 count toward the total quantity. Returned
                    // items are still printed line by line below, but they add nothing to the
                    // count.
                    if (cartDB.getSv_return_status() == 0) {
                        // Pricing method 1 counts as one unit whatever its quantity. For example,
                        // a line with quantity 2.5 under method 1 adds 1, while the same quantity
                        // under another method adds 2.5.
                        if (cartDB.getSv_pricing_method() == 1)
                            totalRealNum = CalculateUtil.add(totalRealNum, 1);
                        else
                            totalRealNum = CalculateUtil.add(totalRealNum, cartDB.getQuantity());
                    }

                    // Each item is split into lines by the 58mm formatter. Those lines are printed
                    // as they are returned.
                    List<String> contentList = FoodBTPrintFormat.printDataFormat58(cartDB);
                    for (int i = 0; i < contentList.size(); i++) {
                        service.printText(contentList.get(i), callbcak);
                    }
                }

                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                StringBuilder builder = new StringBuilder();
                // This pads the quantity and the total price so the total line fills 16 columns.
                // For example, if getWordCount returns 6 for "3" + "25.00", 10 spaces are added.
                // If the count is 16 or more, the loop adds no padding and the two values touch.
                for (int i = 0; i < 16 - ByteUtils.getWordCount(Global.getDoubleString(totalRealNum) + Global.getDoubleMoney(shopBean.getTotalPrice())); i++) {
                    builder.append(" ");
                }
                service.printText(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(totalRealNum) + builder.toString() + Global.getDoubleMoney(shopBean.getTotalPrice()) + "\n", callbcak);
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);

                //优惠券抵扣
                if (shopBean.getCouponID() > 0) {
                    if (shopBean.getCouponType() == 0)
                        service.printText(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(shopBean.getCouponInfo()) + "\n", callbcak);
                    else
                        service.printText(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(shopBean.getCouponInfo()) + "\n", callbcak);

                }
                //配送费
                if (shopBean.getYunfei() > 0)
                    service.printText(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(shopBean.getYunfei()) + "\n", callbcak);
                //支付方式
                if (!TextUtils.isEmpty(shopBean.getPayMethod())) {
                    service.printText(Global.getResourceString(R.string.pay_method) + ":" + shopBean.getPayMethod() + "\n", callbcak);
                }
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                service.printText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(shopBean.getTotalPrice()) + "\n", callbcak);
                StringBuilder moneyGo = new StringBuilder();
                // A payment slot marked "待收" or left empty is skipped. If both are skipped, an
                // empty line is still printed.
                if (!TextUtils.isEmpty(shopBean.getOrder_payment()) && !shopBean.getOrder_payment().equals("待收")) {
                    moneyGo.append(shopBean.getOrder_payment())
                            .append(":").append(Global.getDoubleMoney(shopBean.getOrder_money())).append("  ");
                }
                if (!TextUtils.isEmpty(shopBean.getOrder_payment2()) && !shopBean.getOrder_payment2().equals("待收")) {
                    moneyGo.append(shopBean.getOrder_payment2())
                            .append(":").append(Global.getDoubleMoney(shopBean.getOrder_money2()));
                }
                service.printText(moneyGo.toString() + "\n", callbcak);
                //找零
                if (shopBean.getSv_give_change() > 0.0) {
                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(shopBean.getSv_give_change()) + "\n", callbcak);
                }

                // The transaction number line and its ruler appear only when a payment voucher is
                // present.
                if (!TextUtils.isEmpty(shopBean.getZhifupinzheng())) {
                    service.printText(Global.getResourceString(R.string.transaction_order_number_) + shopBean.getZhifupinzheng() + "\n", callbcak);
                    service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                }
                //会员信息
                if (shopBean.getMemberBean() != null) {
                    service.printText(Global.getResourceString(R.string.member_card_no_) + shopBean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_name_) + shopBean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                    // Each "储值卡" payment slot prints its own balance line: the available stored value
                    // minus that slot's amount. When both slots are filled, each line subtracts
                    // only its own amount from the same starting balance. These lines are not
                    // printed on a "预打印" receipt.
                    if (!TextUtils.isEmpty(shopBean.getOrder_payment()) && shopBean.getOrder_payment().equals("储值卡") && !shopBean.getPrintType().equals("预打印"))
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(shopBean.getMemberBean().getSv_mw_availableamount(), shopBean.getOrder_money()) + "\n", callbcak);
                    if (!TextUtils.isEmpty(shopBean.getOrder_payment2()) && shopBean.getOrder_payment2().equals("储值卡") && !shopBean.getPrintType().equals("预打印"))
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(shopBean.getMemberBean().getSv_mw_availableamount(), shopBean.getOrder_money2()) + "\n", callbcak);

                    if (shopBean.getCurrentJifen() > 0) {
                        service.printText(Global.getResourceString(R.string.the_credit_) + shopBean.getCurrentJifen() + "\n", callbcak);
                        // Usable points are shown as the member's available points plus the points
                        // earned on this order. The line only appears when this order earned more
                        // than zero points.
                        service.printText(Global.getResourceString(R.string.useable_credit_) + (shopBean.getMemberBean().getSv_mw_availablepoint() + shopBean.getCurrentJifen()) + "\n", callbcak);
                    }
                    service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                }
                //外卖信息
                if (shopBean.getShopMethod() == 1) {
                    service.printText(Global.getResourceString(R.string.receiver_) + shopBean.getReceive_name() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.receive_phone_) + shopBean.getReceive_phone() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.receive_address_) + shopBean.getReceive_address() + "\n", callbcak);

                } else if (shopBean.getShopMethod() == 2) {
                    service.printText(Global.getResourceString(R.string.self_handle) + "\n", callbcak);
                }
                service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);
                if (!TextUtils.isEmpty(shopBean.getRemark())) {
                    List<String> txtList = BTPrintDataformat.remarkFormatFz58(shopBean.getRemark());
                    for (int i = 0; i < txtList.size(); i++) {
                        service.printText(txtList.get(i), callbcak);
                    }
                }
                service.setAlignment(1, callbcak);
                printBottomLogo();
                service.lineWrap(1, callbcak);
                // The closing text comes from the saved custom content. The thanks string is used
                // only when nothing is saved.
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                // A Sunmi POS feeds 4 lines before the cut and other devices feed 6, so the last
                // text clears the cutter.
                if (Global.isShangmiPOS())
                    service.lineWrap(4, callbcak);
                else
                    service.lineWrap(6, callbcak);

                service.cutPaper(callbcak);
            } else if (printpop.contains("80")) {//80mm
                service.setAlignment(1, callbcak);
                printHeadLogo();//打印店铺logo

                service.lineWrap(1, callbcak);
                service.sendRAWData(boldOn(), callbcak);

                service.printTextWithFont(shopBean.getShopName() + "\n", "", 36, callbcak);
                service.printTextWithFont(shopBean.getPrintType() + "\n", "", 36, callbcak);

                service.sendRAWData(boldOff(), callbcak);
                service.setAlignment(0, callbcak);

                if (!TextUtils.isEmpty(table.getTableName())) {
                    //桌台号
                    if (!TextUtils.isEmpty(table.getOldTableName()) && !table.getOldTableName().equals(table.getTableName())) {
                        service.printTextWithFont(Global.getResourceString(R.string.table_num_) + table.getOldTableName() + "->" + table.getTableName() + "\n", "", 36, callbcak);

                    } else
                        service.printTextWithFont(Global.getResourceString(R.string.table_num_) + table.getTableName() + "\n", "", 36, callbcak);
                }
                //消费人数
                if (table.getDinePeople() > 0) {
                    service.printTextWithFont(Global.getResourceString(R.string.people_num_) + table.getDinePeople() + "\n", "", 36, callbcak);
                }
                //流水号
                if (!TextUtils.isEmpty(shopBean.getEveryday_serialnumber())) {
                    service.printTextWithFont(Global.getResourceString(R.string.serial_) + shopBean.getEveryday_serialnumber() + "\n", "", 36, callbcak);

                }

                service.printText(Global.getResourceString(R.string.order_num_) + shopBean.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + shopBean.getOrderTime() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_) + shopBean.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(shopBean.getOperatorName()))
                    service.printText(Global.getResourceString(R.string.sell_operate_) + shopBean.getOperatorName() + "\n", callbcak);

                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                service.printText("商品            " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "             " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                for (DinnerCartDB cartDB : cartDBS) {
                    if (cartDB.getSv_return_status() == 0) {
                        if (cartDB.getSv_pricing_method() == 1)
                            totalRealNum = CalculateUtil.add(totalRealNum, 1);
                        else
                            totalRealNum = CalculateUtil.add(totalRealNum, cartDB.getQuantity());
                    }


                    // Each item is split into lines by the 80mm formatter. Those lines are printed
                    // as they are returned.
                    List<String> contentList = FoodBTPrintFormat.printDataFormat80(cartDB);
                    for (int i = 0; i < contentList.size(); i++) {
                        service.printText(contentList.get(i), callbcak);
                    }
                }
                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                StringBuilder builder = new StringBuilder();
                // This is the same padding rule as the 58mm layout, but the target width is 24
                // columns.
                for (int i = 0; i < 24 - ByteUtils.getWordCount(Global.getDoubleString(totalRealNum) + Global.getDoubleMoney(shopBean.getTotalPrice())); i++) {
                    builder.append(" ");
                }
                service.printText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(totalRealNum) + builder.toString() + Global.getDoubleMoney(shopBean.getTotalPrice()) + "\n", callbcak);
                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);

                //优惠券抵扣
                if (shopBean.getCouponID() > 0) {
                    if (shopBean.getCouponType() == 0)
                        service.printText(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(shopBean.getCouponInfo()) + "\n", callbcak);
                    else
                        service.printText(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(shopBean.getCouponInfo()) + "\n", callbcak);

                }

                service.printText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(shopBean.getTotalPrice()) + "\n", callbcak);
                StringBuilder moneyGo = new StringBuilder();
                if (!TextUtils.isEmpty(shopBean.getOrder_payment()) && !shopBean.getOrder_payment().equals("待收")) {
                    moneyGo.append(shopBean.getOrder_payment())
                            .append(":").append(Global.getDoubleMoney(shopBean.getOrder_money())).append("  ");
                }
                if (!TextUtils.isEmpty(shopBean.getOrder_payment2()) && !shopBean.getOrder_payment2().equals("待收")) {
                    moneyGo.append(shopBean.getOrder_payment2())
                            .append(":").append(Global.getDoubleMoney(shopBean.getOrder_money2()));
                }
                service.printText(moneyGo.toString() + "\n", callbcak);
                // 找零
                if (shopBean.getSv_give_change() > 0) {
                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(shopBean.getSv_give_change()) + "\n", callbcak);
                }

                if (!TextUtils.isEmpty(shopBean.getZhifupinzheng())) {
                    service.printText(Global.getResourceString(R.string.transaction_order_number_) + shopBean.getZhifupinzheng() + "\n", callbcak);
                    service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                }
                //会员信息
                if (shopBean.getMemberBean() != null) {
                    service.printText(Global.getResourceString(R.string.member_card_no_) + shopBean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_name_) + shopBean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                    if (!TextUtils.isEmpty(shopBean.getOrder_payment()) && shopBean.getOrder_payment().equals("储值卡") && !shopBean.getPrintType().equals("预打印"))
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(shopBean.getMemberBean().getSv_mw_availableamount(), shopBean.getOrder_money()) + "\n", callbcak);
                    if (!TextUtils.isEmpty(shopBean.getOrder_payment2()) && shopBean.getOrder_payment2().equals("储值卡") && !shopBean.getPrintType().equals("预打印"))
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(shopBean.getMemberBean().getSv_mw_availableamount(), shopBean.getOrder_money2()) + "\n", callbcak);
                    if (shopBean.getCurrentJifen() > 0) {
                        service.printText(Global.getResourceString(R.string.the_credit_) + shopBean.getCurrentJifen() + "\n", callbcak);
                        service.printText(Global.getResourceString(R.string.useable_credit_) + (shopBean.getMemberBean().getSv_mw_availablepoint() + shopBean.getCurrentJifen()) + "\n", callbcak);
                    }
                    service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                }
                //外卖信息
                if (shopBean.getShopMethod() == 1) {
                    service.printText(Global.getResourceString(R.string.receiver_) + shopBean.getReceive_name() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.receive_phone_) + shopBean.getReceive_phone() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.receive_address_) + shopBean.getReceive_address() + "\n", callbcak);

                } else if (shopBean.getShopMethod() == 2) {
                    service.printText(Global.getResourceString(R.string.self_handle) + "\n", callbcak);
                }
                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                if (!TextUtils.isEmpty(shopBean.getRemark())) {
                    List<String> txtList = BTPrintDataformat.remarkFormatFz58(shopBean.getRemark());
                    for (int i = 0; i < txtList.size(); i++) {
                        service.printText(txtList.get(i), callbcak);
                    }
                }
                service.setAlignment(1, callbcak);
                printBottomLogo();
                service.lineWrap(1, callbcak);
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                if (Global.isShangmiPOS())
                    service.lineWrap(4, callbcak);
                else
                    service.lineWrap(6, callbcak);
                service.cutPaper(callbcak);
            }

            //打开钱箱
            if (!TextUtils.isEmpty(shopBean.getOrder_payment()) && shopBean.getOrder_payment().equals("现金") && !shopBean.getPrintType().equals("预打印"))
                service.openDrawer(callbcak);
            if (!TextUtils.isEmpty(shopBean.getOrder_payment2()) && shopBean.getOrder_payment2().equals("现金") && !shopBean.getPrintType().equals("预打印"))
                service.openDrawer(callbcak);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 餐饮外卖
     */
    public void printDinnerFoodSettleDelivery(PrintInfoBean printInfoBean, IntentTable tableBean) {
        String print_font = MySharedPreferences.getData("font_print_spec", "58mm");
        //商米机器固定使用58mm
        print_font = Global.isShangmiPOS() ? "58mm" : print_font;
        // The cart is read before the service check, so the query runs even when nothing is
        // printed. Only rows with positive quantity for this table are included. An empty result
        // prints the header and totals with a count of 0.
        List<DinnerCartDB> cartInfoDinnerList = LitePal.where("quantity > ? and sv_table_id = ?", "0", tableBean.getTableId()).find(DinnerCartDB.class);
        try {
            // Without a bound printer service nothing is printed and the cash drawer is not opened
            // either, because the drawer calls sit inside this same try block.
            if (service == null) {
                return;
            }
            if (print_font.contains("58")) {
                service.setAlignment(1, callbcak);//居中
                printHeadLogo();
                service.lineWrap(1, callbcak);
                // Bold is sent as raw ESC/POS bytes around the shop name and title, and turned off
                // before the left-aligned body.
                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(printInfoBean.getShopName() + "\n", "", 36, callbcak);
                service.printTextWithFont(Global.getResourceString(R.string.delivery_order) + "\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);

                service.setAlignment(0, callbcak);//靠左

                // The table line is only printed when a table name exists. The old→new form
                // appears only when the old name is non-empty and differs.
                if (!TextUtils.isEmpty(tableBean.getTableName())) {
                    //出现所属位置为空时，不显示“->”
                    if (!TextUtils.isEmpty(tableBean.getOldTableName()) && !tableBean.getOldTableName().equals(tableBean.getTableName())) {//有原位置，并且与新位置不同
                        service.printTextWithFont(Global.getResourceString(R.string.table_num_) + tableBean.getOldTableName() + "->" + tableBean.getTableName() + "\n"
                                , "", 36, callbcak);
                    } else {
                        service.printTextWithFont(Global.getResourceString(R.string.table_num_) + tableBean.getTableName() + "\n"
                                , "", 36, callbcak);
                    }
                }

                // The diner count line is only printed when it is positive.
                if (tableBean.getDinePeople() > 0) {
                    service.printTextWithFont(Global.getResourceString(R.string.people_num_) + tableBean.getDinePeople() + "\n"
                            , "", 36, callbcak);
                }

                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                    service.printTextWithFont(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n"
                            , "", 36, callbcak);
                }
                service.printText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n", callbcak);

                service.printText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() + "\n", callbcak);

                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName() + "\n", callbcak);
                }
                // The dash rule widens by Global.getOffset so it lines up with the offset header
                // columns.
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                service.printText("商品        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);

                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                double totalNumber = 0;
                for (DinnerCartDB infoDinner : cartInfoDinnerList) {
                    // Only items with return status 0 add to the total count, but every item,
                    // returned or not, is still printed by the format call below.
                    if (infoDinner.getSv_return_status() == 0) {
                        // Time-priced items (pricing method 1) count as one unit whatever their
                        // stored quantity, since quantity there is not a piece count.
                        if (infoDinner.getSv_pricing_method() == 1) {//计时计费有一条数据
                            totalNumber = CalculateUtil.add(totalNumber, 1);
                        } else {
                            totalNumber = CalculateUtil.add(totalNumber, infoDinner.getQuantity());
                        }
                    }
                    List<String> strings = FoodBTPrintFormat.printDataFormat58(infoDinner);
                    for (String string : strings) {
                        service.printText(string, callbcak);
                    }
                }
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                StringBuilder builder = new StringBuilder();
                String tempStr = Global.getDoubleString(totalNumber) + Global.getDoubleMoney(printInfoBean.getTotalPrice());
                // Right-align pad for the 16-column total row: 16 minus the display width of
                // quantity plus money text. E.g. "3" + "45.00" is 6 wide, so 10 spaces. If the
                // text is wider than 16, the count is negative, the loop adds nothing and the
                // values run together.
                int cursor = 16 - ByteUtils.getWordCount(tempStr);
                for (int i = 0; i < cursor; i++) {
                    builder.append(" ");
                }

                service.printText(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(totalNumber) + builder.toString() + Global.getDoubleMoney(printInfoBean.getTotalPrice()) + "\n", callbcak);
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                //优惠券
                if (printInfoBean.getCouponID() > 0) {
                    // Coupon type 0 is labelled a cash coupon and any other type a discount
                    // coupon. Both print getCouponInfo as money.
                    if (printInfoBean.getCouponType() == 0) {
                        service.printText(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(printInfoBean.getCouponInfo()) + "\n", callbcak);
                    } else {
                        service.printText(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(printInfoBean.getCouponInfo()) + "\n", callbcak);
                    }
                }

                if (printInfoBean.getYunfei() > 0) {
                    service.printText(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(printInfoBean.getYunfei()) + "\n", callbcak);
                }
                if (!TextUtils.isEmpty(printInfoBean.getPayMethod())) {//支付方式有值
                    service.printText(Global.getResourceString(R.string.pay_method) + ":" + printInfoBean.getPayMethod() + "\n", callbcak);
                }

                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                service.printText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(printInfoBean.getTotalPrice()) + "\n", callbcak);

                StringBuilder pay = new StringBuilder();

                // Payments marked "待收" (still to be collected) are left off the paid line. If
                // neither payment applies, a blank line is still printed.
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {//支付方式一
                    pay.append(printInfoBean.getOrder_payment());
                    pay.append(":");
                    pay.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                    // Two spaces separate the first payment from an optional second one on the
                    // same line.
                    pay.append("  ");
                }

                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {//支付方式二
                    pay.append(printInfoBean.getOrder_payment2());
                    pay.append(":");
                    pay.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }

                service.printText(pay.toString() + "\n", callbcak);
                if (printInfoBean.getSv_give_change() > 0) {
                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()) + "\n", callbcak);
                }
                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                    service.printText(Global.getResourceString(R.string.transaction_order_number_) + printInfoBean.getZhifupinzheng() + "\n", callbcak);
                    service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                }
                if (printInfoBean.getMemberBean() != null)//会员基本信息
                {
                    service.printText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                    //预打印时不显示
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money())
                                + "\n", callbcak);
                    }
                    //预打印时不显示
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2())
                                + "\n", callbcak);
                    }
                    if (printInfoBean.getCurrentJifen() > 0) {
                        service.printText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen() + "\n", callbcak);
                        // The points now available are the member's current points plus the points
                        // earned on this order.
                        service.printText(Global.getResourceString(R.string.useable_credit_) + (printInfoBean.getMemberBean().getSv_mw_availablepoint() + printInfoBean.getCurrentJifen()) + "\n", callbcak);
                    }
                    service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                }

                //物流/自提
                if (printInfoBean.getShopMethod() == 1) {
                    service.printText(Global.getResourceString(R.string.receiver_) + printInfoBean.getReceive_name() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.receive_phone_) + printInfoBean.getReceive_phone() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.receive_address_) + printInfoBean.getReceive_address() + "\n", callbcak);
                } else if (printInfoBean.getShopMethod() == 2) {
                    service.printText(Global.getResourceString(R.string.self_handle) + "\n", callbcak);
                }

                service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {//销售单备注
                    // The 80mm layout also wraps the remark with the 58mm formatter.
                    List<String> strings = BTPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
                    for (String s : strings) {
                        service.printText(s, callbcak);
                    }
                }

                service.setAlignment(1, callbcak);//居中
                printBottomLogo();
                service.lineWrap(1, callbcak);
                // The footer text is user-set, with the thanks string as fallback. It has no
                // trailing newline, and the following lineWrap ends the line.
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                //非商米机器多走一点纸
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                service.cutPaper(callbcak);
            } else if (print_font.contains("80")) {
                service.setAlignment(1, callbcak);//居中
                printHeadLogo();
                service.lineWrap(1, callbcak);
                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(printInfoBean.getShopName() + "\n", "", 36, callbcak);
                service.printTextWithFont(Global.getResourceString(R.string.delivery_order) + "\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);
                service.setAlignment(0, callbcak);//靠左
                if (!TextUtils.isEmpty(tableBean.getTableName())) {
                    //出现所属位置为空时，不显示“->”
                    if (!TextUtils.isEmpty(tableBean.getOldTableName()) && !tableBean.getOldTableName().equals(tableBean.getTableName())) {//有原位置，并且与新位置不同
                        service.printTextWithFont(Global.getResourceString(R.string.table_num_) + tableBean.getOldTableName() + "->" + tableBean.getTableName() + "\n"
                                , "", 36, callbcak);
                    } else {
                        service.printTextWithFont(Global.getResourceString(R.string.table_num_) + tableBean.getTableName() + "\n"
                                , "", 36, callbcak);
                    }
                }
                if (tableBean.getDinePeople() > 0) {
                    service.printTextWithFont(Global.getResourceString(R.string.people_num_) + tableBean.getDinePeople() + "\n"
                            , "", 36, callbcak);
                }

                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                    service.printTextWithFont(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n"
                            , "", 36, callbcak);
                }
                service.printText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n", callbcak);

                service.printText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() + "\n", callbcak);

                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName() + "\n", callbcak);
                }
                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                service.printText("商品            " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "             " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);

                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                double totalNumber = 0;
                for (DinnerCartDB infoDinner : cartInfoDinnerList) {
                    if (infoDinner.getSv_return_status() == 0) {
                        if (infoDinner.getSv_pricing_method() == 1) {//计时计费有一条数据
                            totalNumber = CalculateUtil.add(totalNumber, 1);
                        } else {
                            totalNumber = CalculateUtil.add(totalNumber, infoDinner.getQuantity());
                        }
                    }
                    List<String> strings = FoodBTPrintFormat.printDataFormat80(infoDinner);
                    for (String string : strings) {
                        service.printText(string, callbcak);
                    }
                }
                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                StringBuilder builder = new StringBuilder();
                String tempStr = Global.getDoubleString(totalNumber) + Global.getDoubleMoney(printInfoBean.getTotalPrice());
                // Same padding rule as the 58mm path but for a 24-column span. E.g. "3" + "45.00"
                // gives 24 - 6 = 18 spaces.
                int cursor = 24 - ByteUtils.getWordCount(tempStr);
                for (int i = 0; i < cursor; i++) {
                    builder.append(" ");
                }
                service.printText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(totalNumber) + builder.toString() + Global.getDoubleMoney(printInfoBean.getTotalPrice()) + "\n", callbcak);
                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                //优惠券
                if (printInfoBean.getCouponID() > 0) {
                    if (printInfoBean.getCouponType() == 0) {
                        service.printText(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(printInfoBean.getCouponInfo()) + "\n", callbcak);
                    } else {
                        service.printText(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(printInfoBean.getCouponInfo()) + "\n", callbcak);
                    }
                }

                if (printInfoBean.getYunfei() > 0) {
                    service.printText(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(printInfoBean.getYunfei()) + "\n", callbcak);
                }
                if (!TextUtils.isEmpty(printInfoBean.getPayMethod())) {//支付方式有值
                    service.printText(Global.getResourceString(R.string.pay_method) + ":" + printInfoBean.getPayMethod() + "\n", callbcak);
                }

                service.printText("------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                service.printText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(printInfoBean.getTotalPrice()) + "\n", callbcak);

                StringBuilder pay = new StringBuilder();

                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {//支付方式一
                    pay.append(printInfoBean.getOrder_payment());
                    pay.append(":");
                    pay.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                    pay.append("  ");
                }

                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {//支付方式二
                    pay.append(printInfoBean.getOrder_payment2());
                    pay.append(":");
                    pay.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }

                service.printText(pay.toString() + "\n", callbcak);
                if (printInfoBean.getSv_give_change() > 0) {//找零
                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()) + "\n", callbcak);
                }
                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                    service.printText(Global.getResourceString(R.string.transaction_order_number_) + printInfoBean.getZhifupinzheng() + "\n", callbcak);
                    service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                }
                if (printInfoBean.getMemberBean() != null)//会员基本信息
                {
                    service.printText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                    //预打印时不显示
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money())
                                + "\n", callbcak);
                    }
                    //预打印时不显示
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2())
                                + "\n", callbcak);
                    }
                    if (printInfoBean.getCurrentJifen() > 0) {
                        service.printText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen() + "\n", callbcak);
                        service.printText(Global.getResourceString(R.string.useable_credit_) + (printInfoBean.getMemberBean().getSv_mw_availablepoint() + printInfoBean.getCurrentJifen()) + "\n", callbcak);
                    }
                    service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                }
                //物流/自提
                if (printInfoBean.getShopMethod() == 1) {
                    service.printText(Global.getResourceString(R.string.receiver_) + printInfoBean.getReceive_name() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.receive_phone_) + printInfoBean.getReceive_phone() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.receive_address_) + printInfoBean.getReceive_address() + "\n", callbcak);
                } else if (printInfoBean.getShopMethod() == 2) {
                    service.printText(Global.getResourceString(R.string.self_handle) + "\n", callbcak);
                }

                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {//销售单备注
                    List<String> strings = BTPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
                    for (String s : strings) {
                        service.printText(s, callbcak);
                    }
                }
                service.setAlignment(1, callbcak);//居中
                printBottomLogo();
                service.lineWrap(1, callbcak);
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                //非商米机器多走一点纸
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                service.cutPaper(callbcak);
            }

            //当前支付方式是现金并且不是预打印时，打开钱箱
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("现金") && !printInfoBean.getPrintType().equals("预打印")) {
                service.openDrawer(callbcak);
            }
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("现金") && !printInfoBean.getPrintType().equals("预打印")) {
                service.openDrawer(callbcak);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reprints a settled food order. Each receipt section is sent as its own printer call, so the
     * output order is exactly the order of the calls below.
     */
    public void reprintFoodSettle(PrintInfoBean printInfoBean,
                                  ExpenseBean.ValuesBean.OrderListBean ordersBean) {
        // Saved paper width. It defaults to "58mm" when nothing has been stored.
        String flag = MySharedPreferences.getData("font_print_spec", "58mm");
        boolean isShangmi = Global.isShangmiPOS();

        try {
            // 商米设备固定按58mm打印
            String printSpace = isShangmi ? "58mm" : flag;
            // The service is static and may not be bound yet. In that case nothing is printed and
            // the call returns quietly.
            if (service == null) {
                return;
            }
            // The 58 check runs first, so a width containing neither "58" nor "80" prints nothing
            // at all.
            if (printSpace.contains("58")) {
                service.setAlignment(1, callbcak);//居中

                printHeadLogo();
                service.lineWrap(1, callbcak);
                // Bold is switched on only around the shop name and print type, then switched off
                // before the left-aligned details.
                service.sendRAWData(SMDevicePrintUtils.boldOn(), callbcak);
                service.printTextWithFont(printInfoBean.getShopName() + "\n",
                        "", 36, callbcak); //放大字体打印店名
                service.printTextWithFont(printInfoBean.getPrintType() + "\n",
                        "", 36, callbcak);
                service.sendRAWData(SMDevicePrintUtils.boldOff(), callbcak);
                service.setAlignment(0, callbcak);//居左
                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                    service.printTextWithFont(Global.getResourceString(R.string.serial_) +
                            printInfoBean.getEveryday_serialnumber() + "\n", "", 36, callbcak); //大字体，流水号
                }
                if (!TextUtils.isEmpty(ordersBean.getSv_catering_grade())) {
                    service.printTextWithFont(Global.getResourceString(R.string.table_num_) +
                            ordersBean.getSv_catering_grade(), "", 36, callbcak); //大字体，台位
                }
                if (ordersBean.getSv_person_num() > 0) {
                    service.printTextWithFont(Global.getResourceString(R.string.people_num_) +
                                    ordersBean.getSv_person_num(),
                            "", 36, callbcak);
                }
                service.lineWrap(1, callbcak);
                service.printText(Global.getResourceString(R.string.order_num_) +
                        printInfoBean.getOrderNumber() + "\n", callbcak);//单号
                service.printText(Global.getResourceString(R.string.order_date_) +
                        printInfoBean.getOrderTime() + "\n", callbcak);//日期

                service.printText(Global.getResourceString(R.string.operate_) +
                        printInfoBean.getHandle() + "\n", callbcak); //操作员
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_) +
                            printInfoBean.getOperatorName() + "\n", callbcak); //收银员
                }
                // The separator width grows with Global.getOffset so it stays in step with the
                // header and item columns.
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                service.printText("商品    " + Global.getOffset(" ") + "单价    数量    小计" + "\n", callbcak);
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                String money = Global.getDoubleMoney(ordersBean.getOrder_receivable());
                // totalDiscountOrigin sums unit prices, not price times quantity. In this branch
                // it only decides whether the original-price line is printed.
                double totalDiscountOrigin = 0, totalNum = 0;//单价合计  数量合计
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean :
                        ordersBean.getPrlist()) {
                    totalDiscountOrigin = CalculateUtil.add(totalDiscountOrigin, prlistBean.getProduct_price());
                    if (prlistBean.getSv_pricing_method() == 1) {
                        // A weight-priced item (pricing method 1) counts as one piece toward the
                        // total count, whatever its weight.
                        totalNum = CalculateUtil.add(totalNum, 1);//该计价方式的商品数量算作1
                    } else {
                        totalNum = CalculateUtil.add(totalNum, prlistBean.getProduct_num());
                    }

                    // Each item can span several preformatted lines, so every string returned is
                    // printed in order.
                    for (String item :
                            FoodBTPrintFormat.printDataFormat58_4(prlistBean)) {
                        service.printText(item, callbcak);
                    }
                }
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                StringBuilder moneyBuilder = new StringBuilder();
                // Pads so the count and the amount fill 12 columns, using the width from
                // ByteUtils.getWordCount. For example, count "3" and money "25.50" are 6 wide, so
                // 6 spaces are added. If they are wider than 12, no padding is added.
                for (int i = 0; i < 12 -
                        ByteUtils.getWordCount(Global.getDoubleString(totalNum) + money); i++) {
                    moneyBuilder.append(" ");
                }
                service.printText(Global.getResourceString(R.string.total_price) + "           " +
                        Global.getOffset(" ") +

                        Global.getDoubleString(totalNum) +
                        moneyBuilder.toString() + money + "\n", callbcak);

                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);

                // The printed original price is the order's total money, not the summed unit
                // prices.
                if (totalDiscountOrigin > 0) {
                    service.printText(Global.getResourceString(R.string.origin_price_) +
                            Global.getDoubleMoney(ordersBean.getSv_order_total_money()) + "\n", callbcak);//原价
                }
                double origin = 0;
                // Recomputes the pre-discount total. Weight-priced items use weight, others use
                // quantity. For example, 20 × 0.5 kg plus 8 × 3 gives 34.
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : ordersBean.getPrlist()) {
                    if (prlistBean.getSv_pricing_method() == 1) {
                        origin = CalculateUtil.add(origin, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                    } else {
                        origin = CalculateUtil.add(origin, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                    }
                }
                // Taste or extra charges are added to the total. The amount that getNawSpecMoney
                // reads from the taste detail is then taken off, so it is not counted twice.
                if (ordersBean.getOrder_taste_total_money() > 0) {
                    double nawSpecMoney = JsonUnit.getNawSpecMoney(ordersBean.getOrder_taste_money_detail());
                    origin = CalculateUtil.sub(CalculateUtil.add(origin, ordersBean.getOrder_taste_total_money()), nawSpecMoney);
                }
                // Discount is the recomputed total minus the amount receivable. For example, 34 −
                // 30 prints a discount of 4. Zero or negative values print no line.
                double discounts = CalculateUtil.sub(origin, ordersBean.getOrder_receivable());
                if (discounts > 0) {
                    service.printText(Global.getResourceString(R.string.discount_) +
                            Global.getDoubleMoney(discounts) + "\n", callbcak);//折扣
                }
                service.printText(Global.getResourceString(R.string.actual_receive_) +
                        money + "\n", callbcak);//实收
                StringBuilder moneyBuilder1 = new StringBuilder();
                // Payments marked "待收" (still to be collected) are left out. Up to two payments
                // share one line, separated by two spaces.
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) &&
                        !printInfoBean.getOrder_payment().equals("待收")) {
                    moneyBuilder1.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money()))
                            .append("  ");
                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                    moneyBuilder1.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
                // This line is always printed, so it comes out blank when no payment qualifies.
                service.printText(moneyBuilder1.toString() + "\n", callbcak);
                // The given-change and free-change amounts use the change and wipe-zero labels, so each one
                // that applies prints on its own line.
                if (ordersBean.getSv_give_change() > 0) {

                    service.printText(Global.getResourceString(R.string.charge_) +
                            Global.getDoubleMoney(ordersBean.getSv_give_change()) + "\n", callbcak);//找零
                }
                if (ordersBean != null && ordersBean.getFree_change() != 0) {
                    service.printText(Global.getResourceString(R.string.wipe_zero_) +
                            Global.getDoubleMoney(ordersBean.getFree_change()) + "\n", callbcak);//抹零
                }

                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                    service.printText(Global.getResourceString(R.string.transaction_order_number_) +
                            printInfoBean.getZhifupinzheng() + "\n", callbcak);//交易单号
                }
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);

                // A separator follows the member block only when a member name is present.
                if (printInfoBean.getMemberBean() != null) {
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno())) {

                        service.printText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().
                                getSv_mr_cardno() + "\n", callbcak);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_name())) {

                        service.printText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().
                                getSv_mr_name() + "\n", callbcak);//卡名
                        service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                    }
                }


                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) +
                            printInfoBean.getShopTelephone() + "\n", callbcak);//联系电话
                }
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n", callbcak);//联系地址
                    service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                }

                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {

                    for (String item : BTPrintDataformat.remarkFormatFz58(printInfoBean.getRemark())) {
                        service.printText(item, callbcak);
                    }
                }
                service.setAlignment(1, callbcak);//居中
                printBottomLogo();
                // With converge pay, the barcode encodes the payment voucher. Otherwise it encodes
                // the order number.
                if (Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcodeShangmi(printInfoBean, service, callbcak);
                } else {
                    PrintUtil.printOrderNumberBarcodeShangmi(printInfoBean, service, callbcak);
                }
                service.lineWrap(1, callbcak);
                // Uses the saved custom footer text, falling back to the "thanks" string.
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                // Sunmi devices feed 4 lines before the cut, other devices 6, so the footer clears
                // the cutter.
                service.lineWrap(isShangmi ? 4 : 6, callbcak);
                service.cutPaper(callbcak);

            } else if (printSpace.contains("80")) {
                service.setAlignment(1, callbcak);//居中
                printHeadLogo();
                service.lineWrap(1, callbcak);
                service.sendRAWData(SMDevicePrintUtils.boldOn(), callbcak);
                service.printTextWithFont(printInfoBean.getShopName() + "\n",
                        "", 36, callbcak); //放大字体打印店名
                service.printTextWithFont(printInfoBean.getPrintType() + "\n",
                        "", 36, callbcak);
                service.sendRAWData(SMDevicePrintUtils.boldOff(), callbcak);
                service.setAlignment(0, callbcak);//居左
                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                    service.printTextWithFont(Global.getResourceString(R.string.serial_) +
                            printInfoBean.getEveryday_serialnumber() + "\n", "", 36, callbcak);
                }
                if (!TextUtils.isEmpty(ordersBean.getSv_catering_grade())) {
                    service.printTextWithFont(Global.getResourceString(R.string.table_num_) +
                            ordersBean.getSv_catering_grade(), "", 36, callbcak);
                }
                if (ordersBean.getSv_person_num() > 0) {
                    service.printTextWithFont(Global.getResourceString(R.string.people_num_) +
                                    ordersBean.getSv_person_num(),
                            "", 36, callbcak);
                }
                service.lineWrap(1, callbcak);
                service.printText(Global.getResourceString(R.string.order_num_) +
                        printInfoBean.getOrderNumber() + "\n", callbcak);//单号
                service.printText(Global.getResourceString(R.string.order_date_) +
                        printInfoBean.getOrderTime() + "\n", callbcak);//日期

                service.printText(Global.getResourceString(R.string.operate_) +
                        printInfoBean.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_) +
                            printInfoBean.getOperatorName() + "\n", callbcak);
                }

                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                // The 80mm header lists quantity and subtotal columns only.
                service.printText("商品            " + Global.getOffset(" ") +
                        Global.getResourceString(R.string.number) +
                        "             " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                String money = Global.getDoubleMoney(ordersBean.getOrder_receivable());
                double totalNum = 0, totalDiscountOrigin = 0;
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean :
                        ordersBean.getPrlist()) {
                    totalDiscountOrigin = CalculateUtil.add(totalDiscountOrigin, prlistBean.getProduct_price());
                    if (prlistBean.getSv_pricing_method() == 1) {
                        totalNum = CalculateUtil.add(totalNum, 1);//该计价方式的商品数量算作1
                    } else {
                        totalNum = CalculateUtil.add(totalNum, prlistBean.getProduct_num());
                    }

                    for (String item :
                            FoodBTPrintFormat.printDataFormat80(prlistBean)) {
                        service.printText(item, callbcak);
                    }
                }
                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                StringBuilder moneyBuilder = new StringBuilder();
                // Same padding as the 58mm layout, but to 24 columns. For example, a count and
                // amount 6 wide get 18 spaces.
                for (int i = 0; i < 24 -
                        ByteUtils.getWordCount(Global.getDoubleString(totalNum) + money); i++) {
                    moneyBuilder.append(" ");
                }
                service.printText(Global.getResourceString(R.string.total_price) + "           " +
                        Global.getOffset(" ") +

                        Global.getDoubleString(totalNum) +
                        moneyBuilder.toString() + money + "\n", callbcak);

                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);

                double origin = 0;
                // Here the original-price line shows the summed unit prices, unlike the 58mm
                // layout, which prints the order total.
                if (totalDiscountOrigin > 0) {
                    service.printText(Global.getResourceString(R.string.origin_price_) +
                            Global.getDoubleMoney(totalDiscountOrigin) + "\n", callbcak);
                }
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : ordersBean.getPrlist()) {
                    if (prlistBean.getSv_pricing_method() == 1) {
                        origin = CalculateUtil.add(origin, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                    } else {
                        origin = CalculateUtil.add(origin, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                    }
                }//打印折扣
                if (ordersBean.getOrder_taste_total_money() > 0) {
                    double nawSpecMoney = JsonUnit.getNawSpecMoney(ordersBean.getOrder_taste_money_detail());
                    origin = CalculateUtil.sub(CalculateUtil.add(origin, ordersBean.getOrder_taste_total_money()), nawSpecMoney);
                }
                double discounts = CalculateUtil.sub(origin, ordersBean.getOrder_receivable());
                if (discounts > 0) {
                    service.printText(Global.getResourceString(R.string.discount_) +
                            Global.getDoubleMoney(discounts) + "\n", callbcak);
                }

                service.printText(Global.getResourceString(R.string.actual_receive_) +
                        money + "\n", callbcak);
                StringBuilder moneyBuilder1 = new StringBuilder();
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) &&
                        !printInfoBean.getOrder_payment().equals("待收")) {
                    moneyBuilder1.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money()))
                            .append("  ");
                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                    moneyBuilder1.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
                service.printText(moneyBuilder1.toString() + "\n", callbcak);

                if (ordersBean.getSv_give_change() > 0) {

                    service.printText(Global.getResourceString(R.string.charge_) +
                            Global.getDoubleMoney(ordersBean.getSv_give_change()) + "\n", callbcak);//找零
                }
                if (ordersBean != null && ordersBean.getFree_change() != 0) {
                    service.printText(Global.getResourceString(R.string.wipe_zero_) +
                            Global.getDoubleMoney(ordersBean.getFree_change()) + "\n", callbcak);//抹零
                }

                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);

                // In this layout the transaction number gets its own separator, and the address
                // section has none.
                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                    service.printText(Global.getResourceString(R.string.transaction_order_number_) +
                            printInfoBean.getZhifupinzheng() + "\n", callbcak);//交易单号
                    service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);

                }
                if (printInfoBean.getMemberBean() != null) {
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno())) {

                        service.printText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().
                                getSv_mr_cardno() + "\n", callbcak);//卡号
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_name())) {

                        service.printText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().
                                getSv_mr_name() + "\n", callbcak);
                        service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                    }
                }

                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) +
                            printInfoBean.getShopTelephone() + "\n", callbcak);
                }
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n", callbcak);
                }
                // The closing separator prints whether or not phone or address were shown.
                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);

                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {

                    for (String item : BTPrintDataformat.remarkFormatFz80(printInfoBean.getRemark())) {
                        service.printText(item, callbcak);
                    }
                }

                service.setAlignment(1, callbcak);//居中
                printBottomLogo();
                if (Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcodeShangmi(printInfoBean, service, callbcak);
                } else {
                    PrintUtil.printOrderNumberBarcodeShangmi(printInfoBean, service, callbcak);
                }
                service.lineWrap(1, callbcak);
                service.printText(MySharedPreferences.getData("font_print_define_content",
                        Global.getResourceString(R.string.thanks)), callbcak);
                service.lineWrap(isShangmi ? 4 : 6, callbcak);
                service.cutPaper(callbcak);
            }


        } catch (RemoteException e) {
            // A RemoteException stops the rest of the receipt, so the paper may already hold a
            // partial printout with no cut.
            e.printStackTrace();
        }
    }

    /**
     * This method prints one offline order receipt using the shop details in printInfoBean and the
     * items and amounts in requestSettle. It then opens the cash drawer for cash payments.
     */
    public void printFoodOfflineBuDa(PrintInfoBean printInfoBean, RequestSettle requestSettle) {
        try {
            // Sunmi POS devices always print at 58mm; others use the configured paper width
            String fontWide = "58mm";
            if (!Global.isShangmiPOS())
                fontWide = MySharedPreferences.getData("font_print_spec", "58mm");
            // With no bound service, the method returns before printing anything and before any
            // drawer opens.
            if (service == null) {
                return;
            }

            // The width string is matched by substring. A value containing neither "58" nor "80"
            // prints no receipt, but the drawer checks below still run.
            if (fontWide.contains("58")) {
                double d_totalnum = 0;// 总数
                double order_money;

                // 本店名称
                service.setAlignment(1, callbcak);
                printHeadLogo();// 打印头Logo图片
                service.lineWrap(1, callbcak);

                // Bold is switched on only around the shop name and the print type. It is switched
                // off again before the left-aligned body, so the body prints in normal weight.
                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(printInfoBean.getShopName() + "\n", "", 36F, callbcak);
                service.printTextWithFont(printInfoBean.getPrintType() + "\n", "", 36F, callbcak);
                service.sendRAWData(boldOff(), callbcak);
                service.setAlignment(0, callbcak);

                // 流水号
                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber()))
                    service.printTextWithFont(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n", "", 36F, callbcak);

                // 牌号
                if (!TextUtils.isEmpty(printInfoBean.getStrPaihao()))
                    service.printTextWithFont(Global.getResourceString(R.string.mark_number_) + printInfoBean.getStrPaihao() + "\n", "", 36F, callbcak);

                service.printText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n", callbcak);

                service.printText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n", callbcak);

                // 经手人
                service.printText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() + "\n", callbcak);

                // 当前操作员工名称
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName()))
                    service.printText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName()+ "\n", callbcak);

                // Global.getOffset widens the rule line by the same amount it widens the header
                // gap. This keeps the dashes, the column header and the total line the same width.
                String priceLine = "------------";
                priceLine += Global.getOffset("-");
                priceLine += "----------------\n";
                service.printText(priceLine, callbcak);
                service.printText("商品        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                service.printText(priceLine, callbcak);

                // Each item's lines come from the 58mm formatter, printed in list order. The
                // running quantity feeds the total line.
                for (RequestSettle.PrlistBean bean : requestSettle.getPrlist()) {
                    // An item with pricing method 1 adds exactly one to the total quantity,
                    // whatever its product number. Every other item adds its product number.
                    if (bean.getSv_pricing_method() == 1) {//统计总数量（称重时算一份）
                        d_totalnum = CalculateUtil.add(d_totalnum, 1);
                    } else {
                        d_totalnum = CalculateUtil.add(d_totalnum, bean.getProduct_num());
                    }
                    for (String s : FoodBTPrintFormat.printDataFormat58(bean)) {
                        service.printText(s, callbcak);
                    }
                }

                //设置总价
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                StringBuilder sb = new StringBuilder();
                // The amount charged is the receivable after ZerosetUtil.setMoling. The same value
                // is used for the total line, the discount and the actual-received line, so all
                // three stay consistent.
                order_money = ZerosetUtil.setMoling(requestSettle.getOrder_receivable());
                // The spaces put between the total quantity and the amount make the two fill 16
                // columns, as measured by ByteUtils.getWordCount. For example, "3" plus "25.00"
                // measures 6, so 10 spaces are added. When the two already measure 16 or more, no
                // spaces are added and the values touch.
                for (int i = 0; (16 - ByteUtils.getWordCount(Global.getDoubleString(d_totalnum) + Global.getDoubleMoney(order_money))) > i; i++) {
                    sb.append(" ");
                }
                service.printText(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(d_totalnum) + sb.toString() + Global.getDoubleMoney(order_money) + "\n", callbcak);
                service.printText(("------------" + Global.getOffset("-") + "----------------\n"), callbcak);
                // The discount is getOrder_receivabley() minus the rounded receivable. It is
                // printed only when positive, so a rounding result above the first amount prints
                // no line at all.
                double d_rebate = CalculateUtil.sub(requestSettle.getOrder_receivabley(), order_money);

                if (d_rebate > 0)
                    service.printText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(d_rebate)+ "\n", callbcak);

                service.printText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(order_money)+ "\n", callbcak);

                String paymentStr = "";
                // A payment whose method is "待收" is left off the payment line. When both slots are
                // skipped or empty, paymentStr stays empty and a blank line is still printed.
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment())
                        && !printInfoBean.getOrder_payment().equals("待收")) {
                    paymentStr += printInfoBean.getOrder_payment() + ":" + Global.getDoubleMoney(printInfoBean.getOrder_money());
                    paymentStr += "  ";
                }

                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2())
                        && !printInfoBean.getOrder_payment2().equals("待收"))
                    paymentStr += printInfoBean.getOrder_payment2() + ":" + Global.getDoubleMoney(printInfoBean.getOrder_money2());

                service.printText(paymentStr+"\n", callbcak);

                if (printInfoBean.getSv_give_change() > 0)
                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()) + "\n", callbcak);

                //抹零金额
                if (requestSettle.getFree_change() != 0) {
                    service.printText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(requestSettle.getFree_change()) + "\n", callbcak);
                }

                //联系电话
                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n", callbcak);
                }

                //联系地址
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n", callbcak);
                }

                // The closing rule is printed only when a phone number or an address was printed
                // above it, so there is no empty boxed section.
                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone()) || !TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    service.printText(("------------" + Global.getOffset("-") + "----------------\n"), callbcak);
                }

                //备注
                if (!TextUtils.isEmpty(printInfoBean.getRemark()))
                    for (String s : BTPrintDataformat.remarkFormatFz58(printInfoBean.getRemark())) {
                        service.printText(s, callbcak);
                    }

                // 二维码
                service.setAlignment(1, callbcak);
                printBottomLogo();

                // Converge-pay setups print a payment-voucher barcode. All other setups print a
                // barcode of the order number.
                if (Global.isConvergePay())
                    PrintUtil.printZhifupingzhengBarcodeShangmi(printInfoBean, service, callbcak);
                else//二维码(扫描订单号，简单显示信息)
                    PrintUtil.printOrderNumberBarcodeShangmi(printInfoBean, service, callbcak);
                service.lineWrap(1, callbcak);

                // 打印尾注
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                // The printer feeds 4 blank lines on a Sunmi POS and 6 on other devices before
                // cutting, so the footer text clears the cutter.
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                //切纸
                service.cutPaper(callbcak);

            } else if (fontWide.contains("80")) {
                double d_totalnum = 0;// 总数
                double order_money;

                // 本店名称
                service.setAlignment(1, callbcak);
                printHeadLogo();// 打印头Logo图片
                service.lineWrap(1, callbcak);

                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(printInfoBean.getShopName() + "\n", "", 36F, callbcak);
                service.printTextWithFont(printInfoBean.getPrintType() + "\n", "", 36F, callbcak);
                service.sendRAWData(boldOff(), callbcak);
                service.setAlignment(0, callbcak);

                // 流水号
                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber()))
                    service.printTextWithFont(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n", "", 36F, callbcak);

                // 牌号
                if (!TextUtils.isEmpty(printInfoBean.getStrPaihao()))
                    service.printTextWithFont(Global.getResourceString(R.string.mark_number_) + printInfoBean.getStrPaihao() + "\n", "", 36F, callbcak);

                service.printText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n", callbcak);

                service.printText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n", callbcak);

                // 经手人
                service.printText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() + "\n", callbcak);

                // 当前操作员工名称
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName()))
                    service.printText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName()+ "\n", callbcak);

                // The 80mm rule is 16 plus 24 dashes plus the offset. It is reused for every
                // separator in this branch.
                String priceLine = "----------------";
                priceLine += Global.getOffset("-");
                priceLine += "------------------------\n";
                service.printText(priceLine, callbcak);
                service.printText("商品            " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "             " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                service.printText(priceLine, callbcak);
                // Each item's lines come from the 80mm formatter, printed in list order.
                for (RequestSettle.PrlistBean bean : requestSettle.getPrlist()) {
                    // Items with pricing method 1 count as one in the total here as well; other
                    // items add their product number.
                    if (bean.getSv_pricing_method() == 1) {//统计总数量（称重时算一份）
                        d_totalnum = CalculateUtil.add(d_totalnum, 1);
                    } else {
                        d_totalnum = CalculateUtil.add(d_totalnum, bean.getProduct_num());
                    }
                    for (String s : FoodBTPrintFormat.printDataFormat80( bean)) {
                        service.printText(s, callbcak);
                    }
                }

                //设置总价
                service.printText(priceLine, callbcak);
                StringBuilder sb = new StringBuilder();
                order_money = ZerosetUtil.setMoling(requestSettle.getOrder_receivable());
                // This is the same padding as the 58mm layout, but it targets 24 columns to match
                // the wider 80mm rule lines.
                for (int i = 0; (24 - ByteUtils.getWordCount(Global.getDoubleString(d_totalnum) + Global.getDoubleMoney(order_money))) > i; i++) {
                    sb.append(" ");
                }
                service.printText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(d_totalnum) + sb.toString() + Global.getDoubleMoney(order_money) + "\n", callbcak);
                service.printText(priceLine, callbcak);
                double d_rebate = CalculateUtil.sub(requestSettle.getOrder_receivabley(), order_money);

                if (d_rebate > 0)
                    service.printText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(d_rebate)+ "\n", callbcak);

                service.printText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(order_money)+ "\n", callbcak);

                String paymentStr = "";
                // The same rule applies here: "待收" and empty payment methods are not listed.
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment())
                        && !printInfoBean.getOrder_payment().equals("待收")) {
                    paymentStr += printInfoBean.getOrder_payment() + ":" + Global.getDoubleMoney(printInfoBean.getOrder_money());
                    paymentStr += "  ";
                }

                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2())
                        && !printInfoBean.getOrder_payment2().equals("待收"))
                    paymentStr += printInfoBean.getOrder_payment2() + ":" + Global.getDoubleMoney(printInfoBean.getOrder_money2());

                service.printText(paymentStr+"\n", callbcak);

                if (printInfoBean.getSv_give_change() > 0)
                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()) + "\n", callbcak);

                //抹零金额
                if (requestSettle.getFree_change() != 0) {
                    service.printText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(requestSettle.getFree_change()) + "\n", callbcak);
                }

                //联系电话
                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n", callbcak);
                }

                //联系地址
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n", callbcak);
                }

                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone()) || !TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    service.printText(priceLine, callbcak);
                }

                //备注
                if (!TextUtils.isEmpty(printInfoBean.getRemark()))
                    for (String s : BTPrintDataformat.remarkFormatFz58(printInfoBean.getRemark())) {
                        service.printText(s, callbcak);
                    }

                // 二维码
                service.setAlignment(1, callbcak);
                printBottomLogo();

                if (Global.isConvergePay())
                    PrintUtil.printZhifupingzhengBarcodeShangmi(printInfoBean, service, callbcak);
                else//二维码(扫描订单号，简单显示信息)
                    PrintUtil.printOrderNumberBarcodeShangmi(printInfoBean, service, callbcak);
                service.lineWrap(1, callbcak);

                // 打印尾注
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                //切纸
                service.cutPaper(callbcak);
            }
            // The cash drawer is opened once for each payment slot whose method is exactly "现金",
            // and only when the print type is not "预打印". If both slots are cash, openDrawer is
            // sent twice. This check sits outside the width branches, so it still runs when the
            // width matched neither 58 nor 80 and nothing was printed.
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) &&
                    printInfoBean.getOrder_payment().equals("现金")&&
                    !printInfoBean.getPrintType().equals("预打印"))
                service.openDrawer(callbcak);

            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) &&
                    printInfoBean.getOrder_payment2().equals("现金")&&
                    !printInfoBean.getPrintType().equals("预打印"))
                service.openDrawer(callbcak);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void printHandoverBill(List<HandoverShowItemInfo> itemInfoList, HandoverBill.ValuesBean item, String dateStartValue, String dateEndValue, String shopName, HandoverBillSaleList.ValuesBean orderItem, String userName) {
        String size = MySharedPreferences.getData("font_print_spec", "58mm");
        // On a Sunmi POS the saved paper spec is ignored and 58mm is always used, so the 80mm
        // branch below runs only on other devices.
        if(Global.isShangmiPOS()){//商米机固定使用58mm
            size = "58mm";
        }
        // Computed before the null check so both paper widths share it. Worked example: income
        // 500, cancelled recharge 20, member exchange 30, free exchange 10 gives 500 - (20 + (30 +
        // 10)) = 440.
        String comprehensiveIncome = CalculateUtil.getTwoDecimal2(CalculateUtil.sub(item.getList().getGeneralIncome(), CalculateUtil.add(item.getList().getCancel_recharge_money(), CalculateUtil.add(item.getList().getMemberExchange_Total(), item.getList().getFreeExchangeCustormfund_Total()))));

        try {
            // The service field is only read in the shown code, so while it is still null the
            // whole bill is silently skipped and no exception reaches the caller.
            if (service == null) {
                return;
            }

            // Only "58" and "80" are matched, and 58 is tested first; any other saved spec prints
            // nothing and returns without error.
            if (size.contains("58")) {
                // Bold is switched on with raw bytes and must be switched off again after the
                // title, otherwise every following line would print bold.
                service.sendRAWData(boldOn(), callbcak);
                // Alignment 1 centres the title and 0 restores left alignment; the same bracketing
                // is used again around the product summary title.
                service.setAlignment(1, callbcak);
                service.printTextWithFont("交接班对账单" + "\n", "", 36, callbcak);

                service.sendRAWData(boldOff(), callbcak);
                service.setAlignment(0, callbcak);

                // The separator width depends on the dash padding from Global.getOffset; the 80mm
                // branch uses longer fixed dash runs around it.
                service.printText("--------" + Global.getOffset("-") + "--------------------" + "\n", callbcak);

                service.printText(HandoverPrint.formatPrintData2_58("开始时间:", dateStartValue) + "\n", callbcak);
                service.printText(HandoverPrint.formatPrintData2_58("结束时间:", dateEndValue) + "\n", callbcak);
                service.printText(HandoverPrint.formatPrintData2_58("收银员:", userName) + "\n", callbcak);
                if (item.getList().getSv_store_cashmoney() > 0) {
                    service.printText(HandoverPrint.formatPrintData2_58("备用金:", "" + item.getList().getSv_store_cashmoney()) + "\n", callbcak);
                }
                service.printText("--------" + Global.getOffset("-") + "--------------------" + "\n", callbcak);


                if (itemInfoList != null && itemInfoList.size() > 0) {
                    for (HandoverShowItemInfo showItemInfo : itemInfoList) {
                        // The title line and its newline are sent as two separate calls; each
                        // detail line carries its own newline. A separator follows every item,
                        // even one with no details.
                        service.printText(HandoverPrint.formatPrintData2_58(showItemInfo.getTitle() + ":", "" + showItemInfo.getPrice()), callbcak);
                        service.printText("\n", callbcak);
                        if (showItemInfo.getDetailInfoList() != null && showItemInfo.getDetailInfoList().size() > 0) {
                            for (HandoverShowItemInfo.DetailInfo detailInfo : showItemInfo.getDetailInfoList()) {
                                service.printText(HandoverPrint.formatPrintData2_58(detailInfo.getTitle() + ":", "" + detailInfo.getPrice()) + "\n", callbcak);
                            }
                        }
                        service.printText("--------" + Global.getOffset("-") + "--------------------" + "\n", callbcak);
                    }
                }

                if (item.getList().getOrderNumber() > 0) {
                    service.printText(HandoverPrint.formatPrintData2_58("客单量:", item.getList().getOrderNumber() + "单") + "\n", callbcak);
                }
                if (item.getList().getGeneralIncome() > 0) {
                    // Only the printing is gated on gross income being positive; the printed
                    // figure is the net value from the top of the method. The line has no trailing
                    // newline, so the next printText continues on the same row.
                    service.printText(HandoverPrint.formatPrintData2_58("综合收入:", comprehensiveIncome), callbcak);
                }
                // These four cash amounts are added pairwise and in a fixed order through
                // CalculateUtil, so the 58mm and 80mm branches produce the same total.
                double ximinque = item.getList().getXmoney(), bans = item.getList().getQxmoney(), xicunque = item.getList().getSxreceivablebalance_new(), xishangque = item.getList().getXreceivablebalance_new();
                double xmoney = CalculateUtil.add(CalculateUtil.add(ximinque, bans), CalculateUtil.add(xicunque, xishangque)),
                        out_cash = item.getList().getMemberExchange_cash(),
                        get_cash = item.getList().getFreeExchangeCustormfund_cash(),
                        cancel_cash = item.getList().getCancel_recharge_money();
                // Cash balance is the four cash sources minus cash paid out. Worked example: 100 +
                // 50 + 20 + 30 = 200, minus (15 + 5 + 10) leaves 170. It is printed only when
                // positive, so a zero or negative balance leaves no line at all.
                double xmoneyget = CalculateUtil.sub(xmoney, CalculateUtil.add(out_cash, CalculateUtil.add(get_cash, cancel_cash)));
                if (xmoneyget > 0) {
                    service.printText(HandoverPrint.formatPrintData2_58("现金结余:", Global.getDoubleMoney(xmoneyget)), callbcak);
                }
                double zhifubaozhong = item.getList().getQzmoney(),
                        dingdanzhifu = item.getList().getZreceivable(),
                        shouzhizhongzhifu = item.getList().getSzreceivable(),
                        shouziliebiao = item.getList().getZmoney();
                // The Alipay, WeChat and bank card totals each add four fields and follow the same
                // rule: a total of zero or below is not printed, and none of these lines ends with
                // a newline.
                double zhifubao = CalculateUtil.add(CalculateUtil.add(zhifubaozhong, dingdanzhifu), CalculateUtil.add(shouzhizhongzhifu, shouziliebiao));
                if (zhifubao > 0) {
                    service.printText(HandoverPrint.formatPrintData2_58("支付宝汇总:", Global.getDoubleMoney(zhifubao)), callbcak);
                }

                double weixinzhong = item.getList().getWmoney(),
                        weixinzhifu = item.getList().getQwxmoney(),
                        weixinshouzhi = item.getList().getWreceivable(),
                        weixinshouziliebiao = item.getList().getSwreceivable();
                double weixin = CalculateUtil.add(CalculateUtil.add(weixinzhong, weixinzhifu), CalculateUtil.add(weixinshouzhi, weixinshouziliebiao));
                if (weixin > 0) {
                    service.printText(HandoverPrint.formatPrintData2_58("微信汇总:", Global.getDoubleMoney(weixin)), callbcak);
                }
                double yinhangka = item.getList().getYreceivable(), shouyinhenagka = item.getList().getSyreceivable(), qitayinhang = item.getList().getQymoney(),shouzhiliebiao = item.getList().getYmoney();//银行账户
                double yhk = CalculateUtil.add(CalculateUtil.add(yinhangka, shouyinhenagka), CalculateUtil.add(qitayinhang, shouzhiliebiao));
                if (yhk > 0) {
                    service.printText(HandoverPrint.formatPrintData2_58("银行卡汇总:", Global.getDoubleMoney(yhk)), callbcak);
                }

                service.printText("--------" + Global.getOffset("-") + "--------------------" + "\n", callbcak);


                // The product summary is printed only when this preference is true; it defaults to
                // false when unset. The closing separator is printed whenever the flag is on, even
                // if orderItem is null or its list is empty.
                if (MySharedPreferences.getData("handoverProductPrintName", false)) {
                    //商品销售汇总
                    if (orderItem != null) {
                        List<HandoverBillSaleList.ValuesBean.ProListBean> proList = orderItem.getProList();
                        if (proList != null && proList.size() > 0) {
                            service.sendRAWData(boldOn(), callbcak);
                            service.setAlignment(1, callbcak);
                            service.printTextWithFont("商品销售汇总" + "\n", "", 36, callbcak);
                            service.sendRAWData(boldOff(), callbcak);
                            service.setAlignment(0, callbcak);

                            service.printText("名称" + Global.getOffset(" ") + "        数量        价格" + "\n", callbcak);
                            service.printText("--------" + Global.getOffset("-") + "--------------------" + "\n", callbcak);

                            for (HandoverBillSaleList.ValuesBean.ProListBean proItem : proList) {
                                // A long product name may wrap, so the formatter returns several
                                // lines; each one is printed as it is, with no extra newline added
                                // here.
                                List<String> orderList = HandoverPrint.formatPrintData3_58(proItem.getSv_mr_name(), "" + proItem.getCount(), "" + proItem.getOrder_receivable());
                                for (String str : orderList) {
                                    service.printText(str, callbcak);
                                }
                            }
                            // Zero or negative counts are left out of the quantity total, but
                            // every receivable, negative ones included, goes into the amount
                            // total. Both totals are converted with "" + double, so they show as
                            // for example 3.0, unlike the money lines above.
                            double countall = 0;
                            double sellpriceall = 0;
                            for (HandoverBillSaleList.ValuesBean.ProListBean proListBean : proList) {
                                if (proListBean.getCount() > 0) {
                                    countall = CalculateUtil.add(countall, proListBean.getCount());
                                }
                                sellpriceall = CalculateUtil.add(sellpriceall, proListBean.getOrder_receivable());
                            }
                            service.printText("--------" + Global.getOffset("-") + "--------------------" + "\n", callbcak);

                            List<String> orderList = HandoverPrint.formatPrintData3_58("合计", "" + countall, "" + sellpriceall);
                            for (String str : orderList) {
                                service.printText(str, callbcak);
                            }
                        }
                    }
                    service.printText("--------" + Global.getOffset("-") + "--------------------" + "\n", callbcak);
                }
                service.printText(HandoverPrint.formatPrintData2_58("打印时间:", DateUtil.getDateTime(new Date())) + "\n", callbcak);

                service.printText("签名区：" + "\n", callbcak);

                //设置进纸行数
                int feedLinesCount;
                // The non-Sunmi device feeds 6 lines before the cut, the Sunmi device 4, so the
                // signature area and the last lines clear the cutter.
                if (Global.isShangmiPOS()) {
                    feedLinesCount = 4;
                } else {
                    feedLinesCount = 6;
                }
                service.lineWrap(feedLinesCount, callbcak);
                //执行切纸
                service.cutPaper(callbcak);

            } else if (size.contains("80")) {
                // In the 80mm layout centring is set before the logo so the logo is centred as
                // well; unlike the 58mm layout, bold is switched on after that.
                service.setAlignment(1, callbcak);
                printHeadLogo();
                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont("交接班对账单" + "\n", "", 36, callbcak);

                service.sendRAWData(boldOff(), callbcak);
                service.setAlignment(0, callbcak);

                service.printText("--------------" + Global.getOffset("-") + "--------------------------" + "\n", callbcak);

                service.printText(HandoverPrint.formatPrintData2_80("开始时间:", dateStartValue) + "\n", callbcak);
                service.printText(HandoverPrint.formatPrintData2_80("结束时间:", dateEndValue) + "\n", callbcak);
                service.printText(HandoverPrint.formatPrintData2_80("收银员:", userName) + "\n", callbcak);
                if (item.getList().getSv_store_cashmoney() > 0) {
                    service.printText(HandoverPrint.formatPrintData2_80("备用金:", "" + item.getList().getSv_store_cashmoney()) + "\n", callbcak);
                }
                service.printText("--------------" + Global.getOffset("-") + "--------------------------" + "\n", callbcak);


                if (itemInfoList != null && itemInfoList.size() > 0) {
                    for (HandoverShowItemInfo showItemInfo : itemInfoList) {
                        service.printText(HandoverPrint.formatPrintData2_80(showItemInfo.getTitle() + ":", "" + showItemInfo.getPrice()), callbcak);
                        service.printText("\n", callbcak);
                        if (showItemInfo.getDetailInfoList() != null && showItemInfo.getDetailInfoList().size() > 0) {
                            for (HandoverShowItemInfo.DetailInfo detailInfo : showItemInfo.getDetailInfoList()) {
                                service.printText(HandoverPrint.formatPrintData2_80(detailInfo.getTitle() + ":", "" + detailInfo.getPrice()) + "\n", callbcak);
                            }
                        }
                        service.printText("--------------" + Global.getOffset("-") + "--------------------------" + "\n", callbcak);
                    }
                }

                if (item.getList().getOrderNumber() > 0) {
                    // Unlike the 58mm layout, the order count line here has no newline, so it
                    // joins the next printed text on the same row.
                    service.printText(HandoverPrint.formatPrintData2_80("客单量:", item.getList().getOrderNumber() + "单"), callbcak);
                }
                if (item.getList().getGeneralIncome() > 0) {
                    service.printText(HandoverPrint.formatPrintData2_80("综合收入:", comprehensiveIncome), callbcak);
                }
                double ximinque = item.getList().getXmoney(), bans = item.getList().getQxmoney(), xicunque = item.getList().getSxreceivablebalance_new(), xishangque = item.getList().getXreceivablebalance_new();
                double xmoney = CalculateUtil.add(CalculateUtil.add(ximinque, bans), CalculateUtil.add(xicunque, xishangque)),
                        out_cash = item.getList().getMemberExchange_cash(),
                        get_cash = item.getList().getFreeExchangeCustormfund_cash(),
                        cancel_cash = item.getList().getCancel_recharge_money();
                double xmoneyget = CalculateUtil.sub(xmoney, CalculateUtil.add(out_cash, CalculateUtil.add(get_cash, cancel_cash)));
                if (xmoneyget > 0) {
                    service.printText(HandoverPrint.formatPrintData2_80("现金结余:", Global.getDoubleMoney(xmoneyget)), callbcak);
                }
                double zhifubaozhong = item.getList().getQzmoney(),
                        dingdanzhifu = item.getList().getZreceivable(),
                        shouzhizhongzhifu = item.getList().getSzreceivable(),
                        shouziliebiao = item.getList().getZmoney();
                double zhifubao = CalculateUtil.add(CalculateUtil.add(zhifubaozhong, dingdanzhifu), CalculateUtil.add(shouzhizhongzhifu, shouziliebiao));
                if (zhifubao > 0) {
                    service.printText(HandoverPrint.formatPrintData2_80("支付宝汇总:", Global.getDoubleMoney(zhifubao)), callbcak);
                }

                double weixinzhong = item.getList().getWmoney(),
                        weixinzhifu = item.getList().getQwxmoney(),
                        weixinshouzhi = item.getList().getWreceivable(),
                        weixinshouziliebiao = item.getList().getSwreceivable();
                double weixin = CalculateUtil.add(CalculateUtil.add(weixinzhong, weixinzhifu), CalculateUtil.add(weixinshouzhi, weixinshouziliebiao));
                if (weixin > 0) {
                    service.printText(HandoverPrint.formatPrintData2_80("微信汇总:", Global.getDoubleMoney(weixin)), callbcak);
                }
                double yinhangka = item.getList().getYreceivable(), shouyinhenagka = item.getList().getSyreceivable(), qitayinhang = item.getList().getQymoney(),shouzhiliebiao = item.getList().getYmoney();//银行账户
                double yhk = CalculateUtil.add(CalculateUtil.add(yinhangka, shouyinhenagka), CalculateUtil.add(qitayinhang, shouzhiliebiao));
                if (yhk > 0) {
                    service.printText(HandoverPrint.formatPrintData2_80("银行卡汇总:", Global.getDoubleMoney(yhk)), callbcak);
                }

                service.printText("--------------" + Global.getOffset("-") + "--------------------------" + "\n", callbcak);


                if (MySharedPreferences.getData("handoverProductPrintName", false)) {
                    //商品销售汇总
                    if (orderItem != null) {
                        List<HandoverBillSaleList.ValuesBean.ProListBean> proList = orderItem.getProList();
                        if (proList != null && proList.size() > 0) {
                            service.sendRAWData(boldOn(), callbcak);
                            service.setAlignment(1, callbcak);
                            service.printTextWithFont("商品销售汇总" + "\n", "", 36, callbcak);
                            service.sendRAWData(boldOff(), callbcak);
                            service.setAlignment(0, callbcak);

                            // The column header spacing is wider than in the 58mm layout, to match
                            // the columns built by formatPrintData3_80.
                            service.printText("名称" + Global.getOffset(" ") + "              数量              价格" + "\n", callbcak);
                            service.printText("--------------" + Global.getOffset("-") + "--------------------------" + "\n", callbcak);

                            for (HandoverBillSaleList.ValuesBean.ProListBean proItem : proList) {
                                List<String> orderList = HandoverPrint.formatPrintData3_80(proItem.getSv_mr_name(), "" + proItem.getCount(), "" + proItem.getOrder_receivable());
                                for (String str : orderList) {
                                    service.printText(str, callbcak);
                                }
                            }
                            double countall = 0;
                            double sellpriceall = 0;
                            for (HandoverBillSaleList.ValuesBean.ProListBean proListBean : proList) {
                                if (proListBean.getCount() > 0) {
                                    countall = CalculateUtil.add(countall, proListBean.getCount());
                                }
                                sellpriceall =CalculateUtil.add(sellpriceall , proListBean.getOrder_receivable());
                            }
                            service.printText("--------------" + Global.getOffset("-") + "--------------------------" + "\n", callbcak);

                            List<String> orderList = HandoverPrint.formatPrintData3_80("合计", "" + countall, "" + sellpriceall);
                            for (String str : orderList) {
                                service.printText(str, callbcak);
                            }
                        }
                    }
                    service.printText("--------------" + Global.getOffset("-") + "--------------------------" + "\n", callbcak);
                }
                service.printText(HandoverPrint.formatPrintData2_80("打印时间:", DateUtil.getDateTime(new Date())) + "\n", callbcak);

                service.printText("签名区：" + "\n", callbcak);

                //设置进纸行数
                int feedLinesCount;
                if (Global.isShangmiPOS()) {
                    feedLinesCount = 4;
                } else {
                    feedLinesCount = 6;
                }
                service.lineWrap(feedLinesCount, callbcak);
                //执行切纸
                service.cutPaper(callbcak);
            }
        } catch (RemoteException e) {
            // A remote failure stops the printing partway through; the paper is not cut and the
            // caller is not told.
            e.printStackTrace();
        }
    }
    /**
     * Sends a whole retail settlement reprint in order: header, order details, item rows, totals,
     * payments, member, shop contact, remark, barcode, thanks text, feed, then cut. Only
     * RemoteException is caught, so a failure stops the rest of the receipt, including the cut.
     */
    public void reprintRetailSettle(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean orderBean) {
        // The paper width comes from the saved preference and defaults to "58mm". Any value
        // containing neither "58" nor "80" prints nothing.
        String fontSpec = MySharedPreferences.getData("font_print_spec", "58mm");
        // Sunmi POS devices always print at 58mm, whatever the preference says.
        boolean spec = Global.isShangmiPOS();
        try {
            if (spec) {
                fontSpec = "58mm"; // 商米POS固定按58mm打印
            }
            // With no bound printer service the call returns quietly and prints nothing.
            if (service == null) return;

            if (fontSpec.contains("58")){

                /**
                 * 打印body
                 */
                //打印logo
                service.setAlignment(1, callbcak);
                printHeadLogo();

                service.lineWrap(1, callbcak);

                // Bold is switched on only for the shop name and print type, then switched off
                // before the body text.
                service.sendRAWData(boldOn(), callbcak);   // 加粗
                service.printTextWithFont(printInfoBean.getShopName() + "\n", "", 36, callbcak); // 标题字体36号
                service.printTextWithFont(printInfoBean.getPrintType() + "\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);
                // Everything after the titles is left-aligned until the footer switches back to
                // centred.
                service.setAlignment(0, callbcak); // 后续内容恢复居左对齐方式

                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                    service.printText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n", callbcak);
                }
                service.printText(Global.getResourceString(R.string.order_num_)
                        + printInfoBean.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_)
                        + printInfoBean.getOrderTime() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_)
                        + printInfoBean.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_)
                            + printInfoBean.getOperatorName() + "\n", callbcak);
                }
                // Each divider is built from a fixed run of dashes plus Global.getOffset("-"), so
                // every rule on the 58mm receipt keeps the same length.
                String line = "------" + Global.getOffset("-");
                service.printText(line + "----------------------\n", callbcak);
                String nameCode = Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ")
                        + Global.getResourceString(R.string.price) + "  " + Global.getResourceString(R.string.number)
                        + " " + Global.getResourceString(R.string.sub_total) + "\n";
                service.printText(nameCode, callbcak);

                String line1 = "------" + Global.getOffset("-");
                service.printText(line1 + "----------------------\n", callbcak);
                // Formatted once and reused for the totals row and the actual-receive line, so
                // both show the same text.
                String receivable = Global.getDoubleMoney(orderBean.getOrder_receivable());
                double numTotal = 0;
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderBean.getPrlist()) {

                    // Items priced by method 1 count as one line each whatever their weight; other
                    // items add their product_num. For example, a 2.5 weighed item plus 3 units
                    // gives 4.
                    if (prlistBean.getSv_pricing_method() == 1) {
                        numTotal = CalculateUtil.add(numTotal, 1.0);
                    } else {
                        numTotal = CalculateUtil.add(numTotal, prlistBean.getProduct_num());
                    }

                    // Each item is printed through the 58mm row formatter, which may return
                    // several lines for one product.
                    for (String s : BTPrintDataformat.printDataFormatFz58(prlistBean)) {
                        service.printText(s, callbcak);
                    }
                }

                String line2 = "------" + Global.getOffset("-");
                service.printText(line2 + "----------------------\n", callbcak);
                // 补位
                StringBuilder space = new StringBuilder();
                // Pads the gap so count plus receivable fill 12 width units as measured by
                // ByteUtils.getWordCount. If the count reaches 12 or more, the loop adds no spaces
                // and the two values touch.
                for (int j = 0; j < 12 - ByteUtils.getWordCount(Global.getDoubleString(numTotal) + receivable); j++) {
                    space.append(" ");
                }
                String tt_mount_Count = Global.getResourceString(R.string.total_price) + "               "
                        + Global.getDoubleString(numTotal) + space.toString() + receivable + "\n";
                service.printText(tt_mount_Count, callbcak);

                String line3 = "------" + Global.getOffset("-");
                service.printText(line3 + "----------------------\n", callbcak);

                double totalNum = 0;
                // Rebuilds the pre-discount total from unit price. Method 1 items multiply by
                // sv_p_weight and others by product_num, so 10.00 × 3 = 30.00.
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderBean.getPrlist()) {
                    if (prlistBean.getSv_pricing_method() == 1) {
                        totalNum = CalculateUtil.add(totalNum, CalculateUtil.multiply(prlistBean.getProduct_price(),
                                prlistBean.getSv_p_weight()));
                    } else {
                        totalNum = CalculateUtil.add(totalNum, CalculateUtil.multiply(prlistBean.getProduct_price(),
                                prlistBean.getProduct_num()));
                    }
                }
                // Taste money is added only when its total is positive, minus the part returned by
                // JsonUnit.getNawSpecMoney for the same order.
                if (orderBean.getOrder_taste_total_money() > 0) {
                    double nawSpecMoney = JsonUnit.getNawSpecMoney(orderBean.getOrder_taste_money_detail());
                    totalNum = CalculateUtil.sub(CalculateUtil.add(totalNum, orderBean.getOrder_taste_total_money()), nawSpecMoney);
                }
                // The discount is the rebuilt total minus order_receivable. With 30.00 rebuilt and
                // 25.00 receivable it prints "5.00".
                double reducedMoney = CalculateUtil.sub(totalNum, orderBean.getOrder_receivable());
                String receivable1 = Global.getDoubleMoney(reducedMoney);
                // The line is skipped only when the formatted text is exactly "0.00", so a
                // negative difference is still printed.
                if (!receivable1.equals("0.00")) {
                    service.printText(Global.getResourceString(R.string.discount_) + receivable1 + "\n", callbcak);
                }
                service.printText(Global.getResourceString(R.string.actual_receive_) + receivable + "\n", callbcak);
                StringBuilder payment = new StringBuilder();
                // A payment entry of "待收" or an empty one is left out. If both are left out, the
                // receipt still gets an empty line.
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment())
                        && !printInfoBean.getOrder_payment().equals("待收")){
                    payment.append(printInfoBean.getOrder_payment());
                    payment.append(":");
                    payment.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                    // The two spaces separate the first payment from a second one when both are
                    // present.
                    payment.append("  ");
                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2())
                        && !printInfoBean.getOrder_payment2().equals("待收")){
                    payment.append(printInfoBean.getOrder_payment2());
                    payment.append(":");
                    payment.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
                service.printText(payment.toString() + "\n", callbcak);
                // Give-change prints only when positive, but free_change prints for any non-zero
                // value, including negatives, under the wipe-zero label.
                if (orderBean.getSv_give_change() > 0) {

                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderBean.getSv_give_change()) + "\n", callbcak);
                }

                if (orderBean != null) {
                    if (orderBean.getFree_change() != 0) {

                        service.printText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(orderBean.getFree_change()) + "\n", callbcak);
                    }
                }

                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng()))
                    service.printText(Global.getResourceString(R.string.transaction_order_number_) + printInfoBean.getZhifupinzheng() + "\n", callbcak);

                String lineTail = "------" + Global.getOffset("-");
                service.printText(lineTail + "----------------------\n", callbcak);

                if (printInfoBean.getMemberBean() != null) {
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno())) {
                        service.printText(Global.getResourceString(R.string.member_card_no_) +
                                printInfoBean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    }

                    // The divider after member details appears only when a member name is present.
                    // A card number on its own gets no divider.
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_name())) {

                        service.printText(Global.getResourceString(R.string.member_card_name_) +
                                printInfoBean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                        String lineTail2 = "------" + Global.getOffset("-");
                        service.printText(lineTail2 + "----------------------\n", callbcak);
                    }
                }

                // Phone and address print only when an address exists, so a telephone without an
                // address is never shown.
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                        service.printText(Global.getResourceString(R.string.contact_phone_) +
                                printInfoBean.getShopTelephone() + "\n", callbcak);
                    }

                    service.printText(Global.getResourceString(R.string.contact_address_) +
                            printInfoBean.getShopAddress() + "\n", callbcak);
                    String lineTail3 = "------" + Global.getOffset("-");
                    service.printText(lineTail3 + "----------------------\n", callbcak);
                }

                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {

                    for (String s : BTPrintDataformat.remarkFormatFz58(printInfoBean.getRemark())) {
                        service.printText(s, callbcak);
                    }
                }

                // Centring is restored here so the bottom logo, barcode and thanks text are
                // centred.
                service.setAlignment(1, callbcak);

                printBottomLogo();


                //打印条码
                if (Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcodeShangmi(printInfoBean, service, callbcak);
                } else {
                    PrintUtil.printOrderNumberBarcodeShangmi(printInfoBean, service, callbcak);
                }

                service.lineWrap(1, callbcak);

                // The closing text is user-defined and falls back to the thanks string when
                // nothing has been saved.
                String thank = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
                service.printText(thank, callbcak);

                // Sunmi POS feeds 4 lines before the cut and other devices feed 6, so the printed
                // text clears the cutter.
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);

                //切纸
                service.cutPaper(callbcak);
            } else if (fontSpec.contains("80")){

                /**
                 * 打印body
                 */
                //打印logo
                service.setAlignment(1, callbcak);
                printHeadLogo();
                service.lineWrap(1, callbcak);
                service.sendRAWData(boldOn(), callbcak);   // 加粗
                service.printTextWithFont(printInfoBean.getShopName() + "\n", "", 36, callbcak); // 标题字体36号
                service.printTextWithFont(printInfoBean.getPrintType() + "\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);
                service.setAlignment(0, callbcak); // 后续内容恢复居左对齐方式

                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber()))
                    service.printText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n", callbcak);


                service.printText(Global.getResourceString(R.string.order_num_)
                        + printInfoBean.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_)
                        + printInfoBean.getOrderTime() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_)
                        + printInfoBean.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_)
                            + printInfoBean.getOperatorName() + "\n", callbcak);
                }
                // The 80mm branch uses longer rules: 9 plus 31 fixed dashes, against 6 plus 22 on
                // 58mm.
                String line = "---------" + Global.getOffset("-");
                service.printText(line + "-------------------------------\n", callbcak);
                String nameCode = Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ")
                        + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number)
                        + "          " + Global.getResourceString(R.string.sub_total) + "\n";
                service.printText(nameCode, callbcak);
                String line1 = "---------" + Global.getOffset("-");
                service.printText(line1 + "-------------------------------\n", callbcak);
                String receivable = Global.getDoubleMoney(orderBean.getOrder_receivable());
                double numTotal = 0;
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderBean.getPrlist()) {
                    if (prlistBean.getSv_pricing_method() == 1) {
                        numTotal = CalculateUtil.add(numTotal, 1.0);
                    } else {
                        numTotal = CalculateUtil.add(numTotal, prlistBean.getProduct_num());
                    }

                    // Item rows go through the 80mm formatter, so the columns line up under the
                    // wider header.
                    for (String s : BTPrintDataformat.printDataFormatFz80(prlistBean)) {
                        service.printText(s, callbcak);
                    }
                }
                String line2 = "---------" + Global.getOffset("-");
                service.printText(line2 + "-------------------------------\n", callbcak);
                // 补位
                StringBuilder space = new StringBuilder();
                // Same padding as on 58mm, but it fills 21 width units for the wider paper.
                for (int j = 0; j < 21 - ByteUtils.getWordCount(Global.getDoubleString(numTotal) + receivable); j++) {
                    space.append(" ");
                }
                String tt_mount_Count = Global.getResourceString(R.string.total_price) + "              "
                        + Global.getOffset(" ") + Global.getDoubleString(numTotal) + space.toString() + receivable + "\n";
                service.printText(tt_mount_Count, callbcak);

                String line3 = "---------" + Global.getOffset("-");
                service.printText(line3 + "-------------------------------\n", callbcak);

                double totalNum = 0;
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderBean.getPrlist()) {
                    if (prlistBean.getSv_pricing_method() == 1) {
                        totalNum = CalculateUtil.add(totalNum, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                    } else {
                        totalNum = CalculateUtil.add(totalNum, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                    }
                }

                if (orderBean.getOrder_taste_total_money() > 0) {
                    double nawSpecMoney = JsonUnit.getNawSpecMoney(orderBean.getOrder_taste_money_detail());
                    totalNum = CalculateUtil.sub(CalculateUtil.add(totalNum, orderBean.getOrder_taste_total_money()), nawSpecMoney);
                }
                double reducedMoney = CalculateUtil.sub(totalNum, orderBean.getOrder_receivable());
                String receivable1 = Global.getDoubleMoney(reducedMoney);
                if (!receivable1.equals("0.00")) {
                    service.printText(Global.getResourceString(R.string.discount_) + receivable1 + "\n", callbcak);
                }
                service.printText(Global.getResourceString(R.string.actual_receive_) + receivable + "\n", callbcak);
                StringBuilder payment = new StringBuilder();
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment())
                        && !printInfoBean.getOrder_payment().equals("待收")){
                    payment.append(printInfoBean.getOrder_payment());
                    payment.append(":");
                    payment.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                    payment.append("  ");
                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2())
                        && !printInfoBean.getOrder_payment2().equals("待收")){
                    payment.append(printInfoBean.getOrder_payment2());
                    payment.append(":");
                    payment.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
                service.printText(payment.toString() + "\n", callbcak);
                if (orderBean.getSv_give_change() > 0) {
                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderBean.getSv_give_change()) + "\n", callbcak);
                }

                if (orderBean != null) {
                    if (orderBean.getFree_change() != 0) {
                        service.printText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(orderBean.getFree_change()) + "\n", callbcak);
                    }
                }

                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng()))
                    service.printText(Global.getResourceString(R.string.transaction_order_number_) + printInfoBean.getZhifupinzheng() + "\n", callbcak);

                String lineTail = "---------" + Global.getOffset("-");
                service.printText(lineTail + "-------------------------------\n", callbcak);

                if (printInfoBean.getMemberBean() != null) {
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno())) {
                        service.printText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_name())) {
                        service.printText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                        String lineTail2 = "---------" + Global.getOffset("-");
                        service.printText(lineTail2 + "-------------------------------\n", callbcak);
                    }
                }
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                        service.printText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n", callbcak);
                    }
                    service.printText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n", callbcak);
                    String lineTail3 = "---------" + Global.getOffset("-");
                    service.printText(lineTail3 + "-------------------------------\n", callbcak);
                }

                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    // Remarks are wrapped by the 80mm formatter before printing, one printText
                    // call per returned line.
                    for (String s : BTPrintDataformat.remarkFormatFz80(printInfoBean.getRemark())) {
                        service.printText(s, callbcak);
                    }
                }

                service.setAlignment(1, callbcak);

                printBottomLogo();
                //打印条码

                if (Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcodeShangmi(printInfoBean, service, callbcak);
                } else {
                    PrintUtil.printOrderNumberBarcodeShangmi(printInfoBean, service, callbcak);
                }

                service.lineWrap(1, callbcak);
                String thank = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
                service.printText(thank, callbcak);

                // The feed length before the cut matches the 58mm branch.
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);

                //切纸
                service.cutPaper(callbcak);
            }

        } catch (RemoteException e) {
            // A remote failure is only logged, and the caller gets no sign that the reprint
            // stopped.
            e.printStackTrace();
        }
    }

    /**
     * 按自定义销售小票模板补打零售结算小票
     *
     * @param printInfo 打印信息
     * @param orderBean 订单
     */
    public void reprintRetailSettleCustom(PrintInfoBean printInfo, ExpenseBean.ValuesBean.OrderListBean orderBean) {
        String paperWidth = "58mm";
        // On non-Sunmi devices the user's paper width setting, "58mm" when unset, decides the
        // layout. Sunmi devices ignore it and always use 58mm.
        String specData = MySharedPreferences.getData("font_print_spec", "58mm");
        // 商米收银机固定按58mm打印
        if (!Global.isShangmiPOS())
            paperWidth = specData;
        TemplatesBean.DataBean dataBean = null; //销售
        // A template that is missing or empty means the receipt is not printed at all, and nothing
        // tells the caller.
        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (templatesBean == null || templatesBean.getData() == null || templatesBean.getData().size() == 0) {
            return;
        }
        // The loop keeps going after a match, so when several templates are named "销售小票" the last
        // one wins.
        for (int n = 0; n < templatesBean.getData().size(); n++) {
            if (templatesBean.getData().get(n).getTemplateName().equals("销售小票")) {
                dataBean = templatesBean.getData().get(n);
            }
        }
        if (dataBean == null) {
            return;
        }

        List<TemplatesBean.DataBean.TicketItemGroupsBean> mGroups = dataBean.getTicketItemGroups();


        try {
            // Without a bound printer service the method returns before printing or opening the
            // drawer. The service field is static, so one binding serves every instance.
            if (service == null) {
                return;
            }

            // The width is chosen by substring. Any stored setting with "58" takes this branch,
            // one with "80" takes the other, and any other value prints nothing but can still open
            // the drawer.
            if (paperWidth.contains("58")) {
                // Groups print in the order the template lists them, and each group name picks its
                // own block. A group with any other name is skipped.
                for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : mGroups) {
                    if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                        for (int i = 0; i < ticketItemGroupsBean.getItems().size(); i++) {
                            TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean mItemsBean = ticketItemGroupsBean.getItems().get(i);
                            // Alignment is set to centre before each item and set back to left
                            // after the header items, so the left-aligned lines below never
                            // inherit the centring.
                            service.setAlignment(1, callbcak);
                            if (mItemsBean.getName().equals("店铺LOGO") && mItemsBean.isChecked()) {
                                // Any non-empty data on the logo item selects the custom logo
                                // cached under "sales_custom_logo". Otherwise the cached shop logo
                                // is used.
                                if (!TextUtils.isEmpty(mItemsBean.getData())) {//有自定义LOGO
                                    Bitmap bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_logo");
                                    service.printBitmap(bitmap, callbcak);
                                } else {
                                    Bitmap bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url");
                                    service.printBitmap(bitmap, callbcak);
                                }
                                // The template's bottom margin is fed as line breaks, followed by
                                // one more break.
                                service.lineWrap(mItemsBean.getMarginBottom(), callbcak);
                                service.lineWrap(1, callbcak);
                            }

                            if (mItemsBean.getName().equals("店铺名称") && mItemsBean.isChecked()) {
                                String  data = mItemsBean.getData();
                                service.setAlignment(1, callbcak);
                                // Bold is switched on before the shop name and switched off only
                                // by the order type item. If that item is unchecked or comes
                                // earlier, bold stays on for the lines that follow.
                                service.sendRAWData(boldOn(), callbcak);
                                // Template font size 12 prints at the printer's default size, 17
                                // maps to 36, and every other value maps to 56.
                                if (mItemsBean.getFontSize() == 12) {
                                    // Custom data takes the place of the shop name. A newline is
                                    // added only to the shop name fallback, so custom data
                                    // supplies its own line ending.
                                    service.printText(TextUtils.isEmpty(data) ? printInfo.getShopName() + "\n" : data, callbcak);
                                } else if (mItemsBean.getFontSize() == 17) {
                                    service.printTextWithFont(TextUtils.isEmpty(data) ? printInfo.getShopName() + "\n" : data, "", 36, callbcak);
                                } else {
                                    service.printTextWithFont(TextUtils.isEmpty(data) ? printInfo.getShopName() + "\n" : data, "", 56, callbcak);
                                }
                                service.lineWrap(mItemsBean.getMarginBottom(), callbcak);
                            }
                            if (mItemsBean.getName().equals("单据类型") && mItemsBean.isChecked()) {
                                service.lineWrap(1, callbcak);
                                service.printTextWithFont(printInfo.getPrintType() + "\n", "", 36, callbcak);
                                service.sendRAWData(boldOff(), callbcak);
                            }
                            if (mItemsBean.getName().equals("单号条码") && mItemsBean.isChecked()) {
                                service.setAlignment(1, callbcak);
                                PrintUtil.printOrderNumberBarcodeShangmiCustom(printInfo, "58", service, callbcak);
                            }

                            service.setAlignment(0, callbcak);
                            if (mItemsBean.getName().equals("单号") && mItemsBean.isChecked()) {
                                service.printText(Global.getResourceString(R.string.order_num_) + printInfo.getOrderNumber() + "\n", callbcak);
                            }
                            if (mItemsBean.getName().equals("销售时间") && mItemsBean.isChecked()) {
                                service.printText(Global.getResourceString(R.string.order_date_) + printInfo.getOrderTime() + "\n", callbcak);
                            }
                            if (mItemsBean.getName().equals("操作员") && mItemsBean.isChecked()) {
                                service.printText(Global.getResourceString(R.string.operate_) + printInfo.getHandle() + "\n", callbcak);
                            }
                            // The salesperson line is skipped when no operator name is present,
                            // even if the item is checked.
                            if (mItemsBean.getName().equals("销售人员") && mItemsBean.isChecked() && !TextUtils.isEmpty(printInfo.getOperatorName())) {
                                service.printText(Global.getResourceString(R.string.sell_operate_) + printInfo.getOperatorName() + "\n", callbcak);
                            }
                        }
                    }
                    if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                        // Both flags are read from the item list before anything prints, because
                        // the header needs the code flag and the total row needs the total flag.
                        boolean isCode = false, isTotal = false;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean mItemsBean : ticketItemGroupsBean.getItems()) {
                            if (mItemsBean.getName().equals("编码") && mItemsBean.isChecked()) {
                                isCode = true;
                            }
                            if (mItemsBean.getName().equals("合计") && mItemsBean.isChecked()) {
                                isTotal = true;
                            }
                        }


                        // The rule's length follows Global.getOffset, so it stays the same width
                        // as the header, which uses the same offset for its name column.
                        service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);
                        StringBuilder headTitle = new StringBuilder();
                        headTitle.append(isCode ? Global.getResourceString(R.string.good_and_bar) : Global.getResourceString(R.string.good_name)).append(Global.getOffset(" "))
                                .append(Global.getResourceString(R.string.price)).append(" ").append(Global.getResourceString(R.string.number)).append("  ").append(Global.getResourceString(R.string.sub_total)).append("\n");
                        service.printText(headTitle.toString(), callbcak);
                        service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);

                        StringBuilder builderSpace;
                        int spaceCount;
                        int totalLength = 12;
                        double total_amount = 0;
                        // This is the amount collected, shown in the total row. The item loop only
                        // adds up quantities and never sums money.
                        String total_money = Global.getDoubleMoney(orderBean.getOrder_receivable());
                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderBean.getPrlist()) {
                            String barcode = prlistBean.getSv_p_barcode();
                            if (!isCode) {
                                // The barcode is blanked only while this line is formatted and is
                                // restored afterwards, so later printouts still see it.
                                prlistBean.setSv_p_barcode("");
                            }
                            if (prlistBean.getSv_pricing_method() == 1) {
                                // A weighed line adds exactly 1 to the quantity total whatever its
                                // weight. For example, 2.5 kg of one item plus 3 pieces of another
                                // gives a quantity of 4.
                                total_amount = CalculateUtil.add(total_amount, 1);   //按重计算出的数量始终是1
                            } else {
                                total_amount = CalculateUtil.add(total_amount, prlistBean.getProduct_num());
                            }

                            // The 58mm formatter returns the printable lines for one item, and
                            // each line is expected to carry its own line ending.
                            for (String line : BTPrintDataformat.printDataFormatFz58(prlistBean)) {
                                service.printText(line, callbcak);
                            }
                            prlistBean.setSv_p_barcode(barcode);
                        }
                        if (isTotal) {
                            service.printText("------" + Global.getOffset("-") + "----------------------\n", callbcak);
                            builderSpace = new StringBuilder();
                            // The quantity and amount share one 12-column field, and the gap
                            // between them fills what they leave. For example, "4.00" plus "23.50"
                            // is 9 columns, which leaves 3 spaces. If the two exceed 12 columns
                            // the count goes negative, no spaces are added and the values run
                            // together.
                            spaceCount = totalLength - ByteUtils.getWordCount(Global.getDoubleString(total_amount) + total_money);
                            for (int n = 0; n < spaceCount; n++) {
                                builderSpace.append(" ");
                            }
                            StringBuilder footTotal = new StringBuilder();
                            // The fixed run of spaces after the total label places the quantity
                            // under the quantity column of the header.
                            footTotal.append(Global.getResourceString(R.string.total_price)).append("               ").append(Global.getDoubleString(total_amount)).append(builderSpace.toString()).append(total_money).append("\n");
                            service.printText(footTotal.toString(), callbcak);
                        }
                    }
                    if (ticketItemGroupsBean.getGroupName().equals("支付信息")) {
                        service.printText("------" + Global.getOffset("-") + "----------------------\n", callbcak);
                        String total_money = Global.getDoubleMoney(orderBean.getOrder_receivable());
                        double total_promotion = 0;
                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderBean.getPrlist()) {
                            if (prlistBean.getSv_pricing_method() == 1) {
                                //按重 计算实付金额
                                total_promotion = CalculateUtil.add(total_promotion, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                            } else {
                                total_promotion = CalculateUtil.add(total_promotion, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                            }
                        }
                        if (orderBean.getOrder_taste_total_money() > 0) {
                            // Order-wide taste money is added to the list total, then the amount
                            // that JsonUnit.getNawSpecMoney reads from the taste detail is taken
                            // back out, so that part is not counted in the list value that the
                            // discount is measured against.
                            double order_taste_money = JsonUnit.getNawSpecMoney(orderBean.getOrder_taste_money_detail());
                            total_promotion = CalculateUtil.sub(CalculateUtil.add(total_promotion, orderBean.getOrder_taste_total_money()), order_taste_money);
                        }
                        // The discount line appears only when list value minus receivable does not
                        // round to "0.00", so a difference under half a cent prints nothing; a
                        // negative difference still prints, with its sign.
                        if (!Global.getDoubleMoney(CalculateUtil.sub(total_promotion, orderBean.getOrder_receivable())).equals("0.00")) {
                            double disCount = CalculateUtil.sub(total_promotion, orderBean.getOrder_receivable());
                            service.printText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(disCount) + "\n", callbcak);
                        }
                        // The amount actually received always prints as the order's receivable,
                        // whatever the payment slots hold.
                        service.printText(Global.getResourceString(R.string.actual_receive_) + total_money + "\n", callbcak);

                        StringBuilder payType = new StringBuilder();
                        // A slot that is empty or "待收" is left out. If both are left out, an empty
                        // line is still printed.
                        if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && !printInfo.getOrder_payment().equals("待收")) {
                            payType.append(printInfo.getOrder_payment()).append(":")
                                    .append(Global.getDoubleMoney(printInfo.getOrder_money())).append("  ");
                        }
                        if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && !printInfo.getOrder_payment2().equals("待收")) {
                            payType.append(printInfo.getOrder_payment2()).append(":")
                                    .append(Global.getDoubleMoney(printInfo.getOrder_money2()));
                        }
                        service.printText(payType.toString() + "\n", callbcak);
                        // Change given prints only when it is positive.
                        if (orderBean.getSv_give_change() > 0) {
                            service.printText(Global.getResourceString(R.string.charge_) + (Global.getDoubleMoney(orderBean.getSv_give_change())) + "\n", callbcak);
                        }
                        // The free-change amount prints under the wipe-zero label
                        // whenever it is non-zero, so a negative value prints too.
                        if (orderBean != null) {//抹零
                            if (orderBean.getFree_change() != 0) {
                                service.printText(Global.getResourceString(R.string.wipe_zero_) + (Global.getDoubleMoney(orderBean.getFree_change())) + "\n", callbcak);
                            }
                        }

                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean mItemsBean : ticketItemGroupsBean.getItems()) {
                            // The payment barcode and its number print only when a payment voucher
                            // is present.
                            if (mItemsBean.getName().equals("支付单号条码") && mItemsBean.isChecked() && !TextUtils.isEmpty(printInfo.getZhifupinzheng()) && !TextUtils.isEmpty(printInfo.getZhifupinzheng())) {
                                service.printText("\n", callbcak);
                                // The 58mm barcode uses a smaller height and module width than the
                                // 80mm one, so it fits the narrower paper.
                                service.printBarCode(printInfo.getZhifupinzheng(), 5, 80, 3, 100, callbcak);
                                service.printText("\n", callbcak);
                            }
                            if (mItemsBean.getName().equals("支付单号") && mItemsBean.isChecked() && !TextUtils.isEmpty(printInfo.getZhifupinzheng())) {
                                service.printText(Global.getResourceString(R.string.transaction_order_number_) + printInfo.getZhifupinzheng() + "\n", callbcak);
                            }
                        }
                    }
                    if (ticketItemGroupsBean.getGroupName().equals("客户信息")) {
                        service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);
                        // Without a member the customer block prints only its opening rule, and
                        // its checked items are skipped.
                        if (printInfo.getMemberBean() != null) {
                            service.setAlignment(0, callbcak);
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean mItemsBean : ticketItemGroupsBean.getItems()) {
                                if (mItemsBean.getName().equals("会员姓名") && mItemsBean.isChecked()) {
                                    service.printText(Global.getResourceString(R.string.member_card_name_) + printInfo.getMemberBean().getSv_mr_name() + "\n", callbcak);
                                }
                                if (mItemsBean.getName().equals("会员卡号") && mItemsBean.isChecked()) {
                                    service.printText(Global.getResourceString(R.string.member_card_no_) + printInfo.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                                }
                                if (mItemsBean.getName().equals("会员电话") && mItemsBean.isChecked()) {
                                    service.printText(Global.getResourceString(R.string.member_card_phone_) + printInfo.getMemberBean().getSv_mr_mobile() + "\n", callbcak);
                                }
                                if (mItemsBean.getName().equals("储值余额") && mItemsBean.isChecked()) {
                                    // On a reprint or pre-print the stored-value payment is not
                                    // subtracted, so the member's balance prints as it stands. On
                                    // a first print the amount paid by card comes off it. Only the
                                    // first payment slot that is by card is used.
                                    if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && printInfo.getOrder_payment().equals("储值卡") && !printInfo.getPrintType().equals("预打印") && !printInfo.getPrintType().contains("补打")) {
                                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availableamount(), printInfo.getOrder_money()) + "\n", callbcak);
                                    } else if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && printInfo.getOrder_payment2().equals("储值卡") && !printInfo.getPrintType().equals("预打印") && !printInfo.getPrintType().contains("补打")) {
                                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availableamount(), printInfo.getOrder_money2()) + "\n", callbcak);
                                    } else {
                                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + printInfo.getMemberBean().getSv_mw_availableamount() + "\n", callbcak);
                                    }
                                }

                                // This matches on a substring, so every checked item whose name
                                // contains "积分" prints the whole points block again.
                                if (mItemsBean.getName().contains("积分") && mItemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfo.getIntegral_msg())) {
                                        service.printText(printInfo.getIntegral_msg() + "\n", callbcak);
                                    }
                                    if (printInfo.getCurrentJifen() > 0) {
                                        service.printText(Global.getResourceString(R.string.the_credit_) + printInfo.getCurrentJifen() + "\n", callbcak);
                                    }

                                    // The usable points are the member's available points, minus
                                    // the points used on this order, plus the points earned on it.
                                    service.printText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availablepoint(), printInfo.getIntegral()), printInfo.getCurrentJifen()) + "\n", callbcak);
                                }
                                if (mItemsBean.getName().equals("车牌号码") && mItemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfo.getMemberBean().getSv_mr_platenumber())) {
                                        service.printText(Global.getResourceString(R.string.platenumber_) + printInfo.getMemberBean().getSv_mr_platenumber() + "\n", callbcak);
                                    }
                                }
                            }
                            service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);
                        }
                    }
                    if (ticketItemGroupsBean.getGroupName().equals("其他信息")) {
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean mItemsBean : ticketItemGroupsBean.getItems()) {
                            if (mItemsBean.getName().equals("店铺电话") && mItemsBean.isChecked() && !TextUtils.isEmpty(printInfo.getShopTelephone())) {
                                String data = mItemsBean.getData();
                                service.printText(Global.getResourceString(R.string.contact_phone_) + (TextUtils.isEmpty(data) ? printInfo.getShopTelephone() : data) + "\n", callbcak);
                            }
                            if (mItemsBean.getName().equals("店铺地址") && mItemsBean.isChecked() && !TextUtils.isEmpty(printInfo.getShopAddress())) {
                                String data = mItemsBean.getData();
                                service.printText(Global.getResourceString(R.string.contact_address_) + (TextUtils.isEmpty(data) ? printInfo.getShopAddress() : data) + "\n", callbcak);
                                service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);
                            }
                            // The 58mm branch matches the item name with a trailing colon and
                            // prints the label without one. The 80mm branch does the reverse.
                            if (mItemsBean.getName().equals("打印时间:") && mItemsBean.isChecked()) {
                                service.setAlignment(0, callbcak);
                                service.printText("打印时间" + DateUtil.getDateTime() + "\n", callbcak);
                            }

                            // The custom picture comes from the cache key "sales_custom_picture".
                            // It is not read from the item data.
                            if (mItemsBean.getName().equals("自定义图片") && mItemsBean.isChecked()) {
                                service.setAlignment(1, callbcak);
                                Bitmap bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_picture");
                                service.printBitmap(bitmap, callbcak);
                                service.lineWrap(1, callbcak);
                            }
                            // A substring match lets items numbered as several custom text entries
                            // each print their own data.
                            if (mItemsBean.getName().contains("自定义文字") && mItemsBean.isChecked()) {
                                service.setAlignment(1, callbcak);
                                if (!TextUtils.isEmpty(mItemsBean.getData())) {
                                    service.printText(mItemsBean.getData() + "\n", callbcak);
                                }
                            }

                        }
                    }
                    if (ticketItemGroupsBean.getGroupName().equals("签名信息")) {
                        service.setAlignment(0, callbcak);
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean mItemsBean : ticketItemGroupsBean.getItems()) {
                            if (mItemsBean.getName().equals("店长签名") && mItemsBean.isChecked()) {
                                service.printText("店长签名:\n", callbcak);
                            }
                            if (mItemsBean.getName().equals("顾客签名") && mItemsBean.isChecked()) {
                                service.printText("顾客签名:\n", callbcak);
                            }
                        }
                    }

                }
                // The closing text comes from the user's setting and falls back to the thanks
                // resource. It is sent without a newline, so the line feeds after it end the line.
                service.lineWrap(2, callbcak);
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                // Sunmi devices feed 4 lines before the cut, while other 58mm printers feed 6.
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                service.cutPaper(callbcak);
            }  else if (paperWidth.contains("80")) {
                // The 80mm branch repeats the 58mm layout with wider rules and columns. Changes to
                // one usually need the same change in the other.
                for (TemplatesBean.DataBean.TicketItemGroupsBean mShowGroupList : mGroups) {
                    TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean mShowItemsBean;
                    if (mShowGroupList.getGroupName().equals("基本信息")) {
                        for (int i = 0; i < mShowGroupList.getItems().size(); i++) {
                            mShowItemsBean = mShowGroupList.getItems().get(i);
                            service.setAlignment(1, callbcak);
                            if (mShowItemsBean.getName().equals("店铺LOGO") && mShowItemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(mShowItemsBean.getData())) {//有自定义LOGO
                                    Bitmap bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_logo");
                                    service.printBitmap(bitmap, callbcak);
                                } else {
                                    Bitmap bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url");
                                    service.printBitmap(bitmap, callbcak);
                                }
                                service.lineWrap(mShowItemsBean.getMarginBottom(), callbcak);
                                service.lineWrap(1, callbcak);
                            }

                            if (mShowItemsBean.getName().equals("店铺名称") && mShowItemsBean.isChecked()) {
                                String data = mShowItemsBean.getData();
                                service.setAlignment(1, callbcak);
                                service.sendRAWData(boldOn(), callbcak);
                                if (mShowItemsBean.getFontSize() == 12) {
                                    service.printText(TextUtils.isEmpty(data) ? printInfo.getShopName() + "\n" : data, callbcak);
                                } else if (mShowItemsBean.getFontSize() == 17) {
                                    service.printTextWithFont(TextUtils.isEmpty(data) ? printInfo.getShopName() + "\n" : data, "", 36, callbcak);
                                } else {
                                    service.printTextWithFont(TextUtils.isEmpty(data) ? printInfo.getShopName() + "\n" : data, "", 56, callbcak);
                                }
                                service.lineWrap(mShowItemsBean.getMarginBottom(), callbcak);
                            }
                            if (mShowItemsBean.getName().equals("单据类型") && mShowItemsBean.isChecked()) {
                                service.lineWrap(1, callbcak);
                                service.printTextWithFont(printInfo.getPrintType() + "\n", "", 36, callbcak);
                                service.sendRAWData(boldOff(), callbcak);
                            }
                            // Unlike 58mm, no centring is set here before the barcode, so it keeps
                            // the alignment already set for this item.
                            if (mShowItemsBean.getName().equals("单号条码") && mShowItemsBean.isChecked()) {
                                PrintUtil.printOrderNumberBarcodeShangmiCustom(printInfo, "80", service, callbcak);
                            }

                            service.setAlignment(0, callbcak);
                            if (mShowItemsBean.getName().equals("单号") && mShowItemsBean.isChecked()) {
                                service.printText(Global.getResourceString(R.string.order_num_) + printInfo.getOrderNumber() + "\n", callbcak);
                            }
                            if (mShowItemsBean.getName().equals("销售时间") && mShowItemsBean.isChecked()) {
                                service.printText(Global.getResourceString(R.string.order_date_) + printInfo.getOrderTime() + "\n", callbcak);
                            }
                            if (mShowItemsBean.getName().equals("操作员") && mShowItemsBean.isChecked()) {
                                service.printText(Global.getResourceString(R.string.operate_) + printInfo.getHandle() + "\n", callbcak);
                            }
                            if (mShowItemsBean.getName().equals("销售人员") && mShowItemsBean.isChecked() && !TextUtils.isEmpty(printInfo.getOperatorName())) {
                                service.printText(Global.getResourceString(R.string.sell_operate_) + printInfo.getOperatorName() + "\n", callbcak);
                            }
                        }
                    }
                    if (mShowGroupList.getGroupName().equals("商品信息")) {
                        boolean p_code = false;
                        boolean p_total = false;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean mItemsBean : mShowGroupList.getItems()) {
                            if (mItemsBean.getName().equals("编码") && mItemsBean.isChecked()) {
                                p_code = true;
                            }
                            if (mItemsBean.getName().equals("合计") && mItemsBean.isChecked()) {
                                p_total = true;
                            }
                        }


                        service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                        // The runs of spaces between price, quantity and subtotal set the 80mm
                        // column positions. The item formatter's output has to match them.
                        service.printText((p_code ? Global.getResourceString(R.string.good_and_bar) : Global.getResourceString(R.string.good_name)) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                        service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);

                        StringBuilder space;
                        int wordcount;
                        int length = 21;
                        double totalCount = 0;
                        String total_money = Global.getDoubleMoney(orderBean.getOrder_receivable());
                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderBean.getPrlist()) {
                            String barcode = prlistBean.getSv_p_barcode();
                            if (!p_code) {
                                // As on 58mm, the barcode is blanked while the line is formatted
                                // when the code column is unchecked, and restored afterwards.
                                prlistBean.setSv_p_barcode("");
                            }
                            if (prlistBean.getSv_pricing_method() == 1) {
                                totalCount = CalculateUtil.add(totalCount, 1);
                            } else {
                                totalCount = CalculateUtil.add(totalCount, prlistBean.getProduct_num());
                            }
                            for (String line : BTPrintDataformat.printDataFormatFz80(prlistBean)) {
                                service.printText(line, callbcak);
                            }
                            prlistBean.setSv_p_barcode(barcode);
                        }

                        if (p_total) {
                            service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                            space = new StringBuilder();
                            // This is the same fill rule as the 58mm layout over a 21-column
                            // field. For example, "4.00" plus "23.50" leaves 12 spaces.
                            wordcount = length - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + total_money);
                            for (int n = 0; n < wordcount; n++) {
                                space.append(" ");
                            }
                            // The extra offset keeps the total row's quantity in line with the
                            // header, whose name column is widened by the same offset.
                            service.printText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(totalCount) + space.toString() + total_money + "\n", callbcak);
                        }
                    }
                    if (mShowGroupList.getGroupName().equals("支付信息")) {
                        service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                        String total_money = Global.getDoubleMoney(orderBean.getOrder_receivable());
                        double totalPromotion = 0;
                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderBean.getPrlist()) {
                            if (prlistBean.getSv_pricing_method() == 1) {
                                //按重 计算实付金额
                                totalPromotion = CalculateUtil.add(totalPromotion, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                            } else {
                                totalPromotion = CalculateUtil.add(totalPromotion, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                            }
                        }
                        if (orderBean.getOrder_taste_total_money() > 0) {
                            double order_taste_money = JsonUnit.getNawSpecMoney(orderBean.getOrder_taste_money_detail());
                            totalPromotion = CalculateUtil.sub(CalculateUtil.add(totalPromotion, orderBean.getOrder_taste_total_money()), order_taste_money);
                        }

                        if (!Global.getDoubleMoney(CalculateUtil.sub(totalPromotion, orderBean.getOrder_receivable())).equals("0.00")) {
                            double disCount = CalculateUtil.sub(totalPromotion, orderBean.getOrder_receivable());
                            service.printText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(disCount) + "\n", callbcak);
                        }
                        service.printText(Global.getResourceString(R.string.actual_receive_) + total_money + "\n", callbcak);

                        StringBuilder payType = new StringBuilder();
                        if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && !printInfo.getOrder_payment().equals("待收")) {
                            payType.append(printInfo.getOrder_payment()).append(":")
                                    .append(Global.getDoubleMoney(printInfo.getOrder_money())).append("  ");
                        }
                        if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && !printInfo.getOrder_payment2().equals("待收")) {
                            payType.append(printInfo.getOrder_payment2()).append(":")
                                    .append(Global.getDoubleMoney(printInfo.getOrder_money2()));
                        }
                        service.printText(payType.toString() + "\n", callbcak);
                        if (orderBean.getSv_give_change() > 0) {
                            service.printText(Global.getResourceString(R.string.charge_) + (Global.getDoubleMoney(orderBean.getSv_give_change())) + "\n", callbcak);
                        }
                        if (orderBean != null) {//抹零
                            if (orderBean.getFree_change() != 0) {
                                service.printText(Global.getResourceString(R.string.wipe_zero_) + (Global.getDoubleMoney(orderBean.getFree_change())) + "\n", callbcak);
                            }
                        }

                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean mItemsBean : mShowGroupList.getItems()) {
                            if (mItemsBean.getName().equals("支付单号条码") && mItemsBean.isChecked() && !TextUtils.isEmpty(printInfo.getZhifupinzheng()) && !TextUtils.isEmpty(printInfo.getZhifupinzheng())) {
                                service.printText("\n", callbcak);
                                // The 80mm barcode is taller and uses a wider module than on 58mm.
                                service.printBarCode(printInfo.getZhifupinzheng(), 5, 100, 4, 100, callbcak);
                                service.printText("\n", callbcak);
                            }
                            if (mItemsBean.getName().equals("支付单号") && mItemsBean.isChecked() && !TextUtils.isEmpty(printInfo.getZhifupinzheng())) {
                                service.printText(Global.getResourceString(R.string.transaction_order_number_) + printInfo.getZhifupinzheng() + "\n", callbcak);
                            }
                        }
                    }
                    if (mShowGroupList.getGroupName().equals("客户信息")) {
                        service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                        if (printInfo.getMemberBean() != null) {
                            service.setAlignment(0, callbcak);
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean mItemsBean : mShowGroupList.getItems()) {
                                if (mItemsBean.getName().equals("会员姓名") && mItemsBean.isChecked()) {
                                    service.printText(Global.getResourceString(R.string.member_card_name_) + printInfo.getMemberBean().getSv_mr_name() + "\n", callbcak);
                                }
                                if (mItemsBean.getName().equals("会员卡号") && mItemsBean.isChecked()) {
                                    service.printText(Global.getResourceString(R.string.member_card_no_) + printInfo.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                                }
                                if (mItemsBean.getName().equals("会员电话") && mItemsBean.isChecked()) {
                                    service.printText(Global.getResourceString(R.string.member_card_phone_) + printInfo.getMemberBean().getSv_mr_mobile() + "\n", callbcak);
                                }
                                if (mItemsBean.getName().equals("储值余额") && mItemsBean.isChecked()) {
                                    // Unlike the 58mm branch, this test only excludes "预打印". A
                                    // print type containing "补打" still has the card payment
                                    // subtracted here.
                                    if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && printInfo.getOrder_payment().equals("储值卡") && !printInfo.getPrintType().equals("预打印")) {
                                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availableamount(), printInfo.getOrder_money()) + "\n", callbcak);
                                    } else if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && printInfo.getOrder_payment2().equals("储值卡") && !printInfo.getPrintType().equals("预打印")) {
                                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availableamount(), printInfo.getOrder_money2()) + "\n", callbcak);
                                    } else {
                                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + printInfo.getMemberBean().getSv_mw_availableamount() + "\n", callbcak);
                                    }
                                }

                                if (mItemsBean.getName().contains("积分") && mItemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfo.getIntegral_msg())) {
                                        service.printText(printInfo.getIntegral_msg() + "\n", callbcak);
                                    }
                                    if (printInfo.getCurrentJifen() > 0) {
                                        service.printText(Global.getResourceString(R.string.the_credit_) + printInfo.getCurrentJifen() + "\n", callbcak);
                                    }
                                    service.printText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availablepoint(), printInfo.getIntegral()), printInfo.getCurrentJifen()) + "\n", callbcak);
                                }
                                if (mItemsBean.getName().equals("车牌号码") && mItemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfo.getMemberBean().getSv_mr_platenumber()))
                                        service.printText(Global.getResourceString(R.string.platenumber_) + printInfo.getMemberBean().getSv_mr_platenumber() + "\n", callbcak);
                                }
                            }

                            // This rule is inside the member check, so without a member only the
                            // opening rule prints.
                            service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);

                        }
                    }

                    if (mShowGroupList.getGroupName().equals("其他信息")) {
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean mItemsBean : mShowGroupList.getItems()) {
                            if (mItemsBean.getName().equals("店铺电话") && mItemsBean.isChecked() && !TextUtils.isEmpty(printInfo.getShopTelephone())) {
                                String data = mItemsBean.getData();
                                service.printText(Global.getResourceString(R.string.contact_phone_) + (TextUtils.isEmpty(data) ? printInfo.getShopTelephone() : data) + "\n", callbcak);
                            }
                            if (mItemsBean.getName().equals("店铺地址") && mItemsBean.isChecked() && !TextUtils.isEmpty(printInfo.getShopAddress())) {
                                String data = mItemsBean.getData();
                                service.printText(Global.getResourceString(R.string.contact_address_) + (TextUtils.isEmpty(data) ? printInfo.getShopAddress() : data) + "\n", callbcak);
                                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                            }
                            if (mItemsBean.getName().equals("打印时间") && mItemsBean.isChecked()) {
                                service.setAlignment(0, callbcak);
                                service.printText("打印时间:" + DateUtil.getDateTime() + "\n", callbcak);
                            }

                            if (mItemsBean.getName().equals("自定义图片") && mItemsBean.isChecked()) {
                                service.setAlignment(1, callbcak);
                                Bitmap bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_picture");
                                service.printBitmap(bitmap, callbcak);
                                service.lineWrap(1, callbcak);
                            }
                            if (mItemsBean.getName().contains("自定义文字") && mItemsBean.isChecked()) {
                                service.setAlignment(1, callbcak);
                                if (!TextUtils.isEmpty(mItemsBean.getData())) {
                                    service.printText(mItemsBean.getData() + "\n", callbcak);
                                }
                            }
                        }
                    }

                    if (mShowGroupList.getGroupName().equals("签名信息")) {
                        service.setAlignment(0, callbcak);
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean mItemsBean : mShowGroupList.getItems()) {
                            if (mItemsBean.getName().equals("店长签名") && mItemsBean.isChecked()) {
                                service.printText("店长签名:" + "\n", callbcak);
                            }
                            if (mItemsBean.getName().equals("顾客签名") && mItemsBean.isChecked()) {
                                service.printText("顾客签名:" + "\n", callbcak);
                            }
                        }
                    }

                }

                service.lineWrap(2, callbcak);
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                // Unlike 58mm, non-Sunmi printers feed 2 lines before the cut here.
                service.lineWrap(Global.isShangmiPOS() ? 4 : 2, callbcak);
                service.cutPaper(callbcak);
            }

            //打开钱箱
            if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && printInfo.getOrder_payment().equals("现金") && !printInfo.getPrintType().equals("预打印")) {
                service.openDrawer(callbcak);
            }
            if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && printInfo.getOrder_payment2().equals("现金") && !printInfo.getPrintType().equals("预打印")) {
                service.openDrawer(callbcak);
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reprints a sales receipt through the Sunmi printer service. The layout follows the saved
     * "销售小票" custom template, and the amounts come from the stored order.
     */
    public void reprintFzSettleCustom(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        // The width defaults to 58mm. Only non-Sunmi devices take the saved "font_print_spec";
        // Sunmi devices always print the 58mm layout. A saved value that contains neither "58" nor
        // "80" prints nothing, but the cash drawer can still open.
        String fontSize58Or80 = "58mm";
        String printSpec = MySharedPreferences.getData("font_print_spec", "58mm");
        //商米设备固定按58mm打印，其他设备按设置的规格打印
        if (!Global.isShangmiPOS()) {
            fontSize58Or80 = printSpec;
        }
        // Nothing is printed unless a custom template list exists and is non-empty.
        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (templatesBean == null || templatesBean.getData() == null || templatesBean.getData().size() == 0) {
            return;
        }
        TemplatesBean.DataBean xiaopiaoBean = null;
        List<TemplatesBean.DataBean> data = templatesBean.getData();
        // The loop does not stop at the first match. If several templates are named "销售小票", the
        // last one wins.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getTemplateName().equals("销售小票")) {
                xiaopiaoBean = data.get(i);
            }
        }
        // Without a sales-receipt template the method returns before any printer call, so the cash
        // drawer is not opened either.
        if (xiaopiaoBean == null) {
            return;
        }

        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroups = xiaopiaoBean.getTicketItemGroups();

        try {
            // Without a bound printer service the method returns silently, so there is no receipt
            // and no cash drawer.
            if (service == null) return;

            if (fontSize58Or80.contains("58")) {
                //58mm（小票）
                for (TemplatesBean.DataBean.TicketItemGroupsBean groupsBean : ticketItemGroups) {
                    if (groupsBean.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = groupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                            // Centering is set again for every item, because each pass ends by
                            // switching to left alignment further down. Logo, name and type
                            // therefore always start centered.
                            service.setAlignment(1, callbcak);
                            if (item.getName().equals("店铺LOGO") && item.isChecked()) {
                                if (!TextUtils.isEmpty(item.getData())) {
                                    // A custom logo is used when the item carries data. Otherwise
                                    // the cached shop logo is used. Either way the bitmap comes
                                    // from ACache, not from the item's data.
                                    Bitmap bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_logo");
                                    service.printBitmap(bitmap, callbcak);
                                } else {
                                    Bitmap bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url");
                                    service.printBitmap(bitmap, callbcak);
                                }
                                // The template's bottom margin is fed first, then one extra line
                                // always follows the logo.
                                service.lineWrap(item.getMarginBottom(), callbcak);
                                service.lineWrap(1, callbcak);
                            }

                            if (item.getName().equals("店铺名称") && item.isChecked()) {
                                String shopName = item.getData();
                                service.setAlignment(1, callbcak);
                                // Bold is switched on here and switched off only in the "单据类型"
                                // step. If the document type is unchecked or comes before the
                                // name, the bold setting is left as it is.
                                service.sendRAWData(boldOn(), callbcak);
                                // Template font size 12 uses the printer's default text size, 17
                                // maps to 36, and any other size maps to 56. The shop name from
                                // printInfoBean gets a trailing newline, but a name taken from the
                                // template does not.
                                if (item.getFontSize() == 12) {
                                    service.printText(TextUtils.isEmpty(shopName) ? printInfoBean.getShopName() + "\n" : shopName, callbcak);
                                } else if (item.getFontSize() == 17) {
                                    service.printTextWithFont(TextUtils.isEmpty(shopName) ? printInfoBean.getShopName() + "\n" : shopName, "", 36, callbcak);
                                } else {
                                    service.printTextWithFont(TextUtils.isEmpty(shopName) ? printInfoBean.getShopName() + "\n" : shopName, "", 56, callbcak);
                                }
                                service.lineWrap(item.getMarginBottom(), callbcak);
                            }

                            if (item.getName().equals("单据类型") && item.isChecked()) {
                                service.lineWrap(1, callbcak);
                                service.printTextWithFont(printInfoBean.getPrintType() + "\n", "", 36, callbcak);
                                service.sendRAWData(boldOff(), callbcak);
                            }

                            if (item.getName().equals("单号条码") && item.isChecked()) {
                                service.setAlignment(1, callbcak);
                                // The order-number barcode is delegated to PrintUtil and sized for
                                // 58mm.
                                PrintUtil.printOrderNumberBarcodeShangmiCustom(printInfoBean, "58", service, callbcak);
                            }

                            // Every line after the header items in this group prints left-aligned.
                            service.setAlignment(0, callbcak);

                            if (item.getName().equals("单号") && item.isChecked()) {
                                service.printText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n", callbcak);
                            }

                            if (item.getName().equals("销售时间") && item.isChecked()) {
                                service.printText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n", callbcak);
                            }

                            if (item.getName().equals("操作员") && item.isChecked()) {
                                service.printText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() + "\n", callbcak);
                            }

                            if (item.getName().equals("销售人员") && item.isChecked()) {
                                // The salesperson line is left out when no operator name is set.
                                if (!TextUtils.isEmpty(printInfoBean.getOperatorName()))
                                    service.printText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName() + "\n", callbcak);
                            }
                        }
                    }

                    if (groupsBean.getGroupName().equals("商品信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = groupsBean.getItems();
                        boolean isPrintBarcode = false;
                        boolean isPrintNum = false;
                        boolean isPrintWeight = false;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                            // These flags are collected from the whole group before any goods line
                            // prints, so the order of items within the group does not matter. "货号"
                            // drives the flag passed as isPrintWeight.
                            if (item.getName().equals("编码") && item.isChecked()) {
                                isPrintBarcode = true;
                            }
                            if (item.getName().equals("货号") && item.isChecked()) {
                                isPrintWeight = true;
                            }
                            if (item.getName().equals("合计") && item.isChecked()) {
                                isPrintNum = true;
                            }
                        }

                        //开始打印商品信息
                        service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);
                        StringBuilder sb = new StringBuilder();

                        // The header columns line up with the rows from BTPrintDataformat.
                        // Global.getOffset pads for the current language, and the fixed spaces
                        // suit the 58mm width.
                        sb.append(Global.getResourceString(isPrintBarcode ? R.string.good_and_bar : R.string.good_name)).append(Global.getOffset(" "))
                                .append(Global.getResourceString(R.string.price)).append(" ")
                                .append(Global.getResourceString(R.string.number)).append("  ")
                                .append(Global.getResourceString(R.string.sub_total)).append("\n");
                        service.printText(sb.toString(), callbcak);

                        service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);

                        // The received amount is formatted once here, so the total line and the
                        // payment group show the same value.
                        String receiveText = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                        List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> prlist = orderListBean.getPrlist();
                        double totalCount = 0;
                        //打印商品明细
                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : prlist) {
                            // Items with pricing method 1 count as one piece each, whatever their
                            // weight. Every other item adds its product_num. For example, two
                            // weighed items plus one item with quantity 3 give a total count of 5.
                            if (prlistBean.getSv_pricing_method() == 1) {
                                totalCount = CalculateUtil.add(totalCount, 1);
                            } else{
                                totalCount = CalculateUtil.add(totalCount, prlistBean.getProduct_num());
                            }
                            // Each goods row may take several lines, and each returned string is
                            // printed as-is.
                            List<String> products = BTPrintDataformat.printDataFormatFz58_2(prlistBean, isPrintBarcode, isPrintWeight);
                            for (String product : products) {
                                service.printText(product, callbcak);
                            }
                        }

                        // The total line prints only when "合计" is checked in the template.
                        if (isPrintNum) {
                            service.printText("------" + Global.getOffset("-") + "----------------------" + "\n", callbcak);

                            // 计算合计和收款的长度，算出中间需要补多少空格
                            StringBuilder space = new StringBuilder();
                            // Width of the total count plus the received amount, as counted by
                            // ByteUtils.getWordCount. The padding below fills the rest of a
                            // 12-column slot. For example, "3.00" and "45.00" give 9, so 3 spaces
                            // go between them. If the two values are wider than 12, the loop adds
                            // nothing and they print side by side.
                            int tagPrice = ByteUtils.getWordCount(Global.getDoubleString(totalCount) + receiveText);
                            for (int j = 0; j < 12 - tagPrice; j++) {
                                space.append(" ");
                            }

                            service.printText(Global.getResourceString(R.string.total_price)
                                    + "               " + Global.getDoubleString(totalCount) + space.toString() + receiveText + "\n", callbcak);
                        }

                    }

                    if (groupsBean.getGroupName().equals("支付信息")) {
                        service.printText("------" + Global.getOffset("-") + "----------------------" + "\n", callbcak);

                        double totalPrice = 0;
                        String receiveText = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                        List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> prlist = orderListBean.getPrlist();
                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : prlist) {
                            // The list total is rebuilt from each item's price. Items with pricing
                            // method 1 are priced by sv_p_weight and all others by product_num.
                            // The discount below depends on this sum, so it must use the same
                            // pricing rule as the order.
                            if (prlistBean.getSv_pricing_method() == 1) {
                                totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                            } else {
                                totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                            }
                        }

                        // Taste surcharges are added only when the order carries a positive taste
                        // total. The amount parsed from the taste detail JSON is then subtracted.
                        // For example, a total of 10 with 4 parsed from the detail adds 6 to the
                        // list total.
                        if (orderListBean.getOrder_taste_total_money() > 0) {
                            //口味价格
                            double money = JsonUnit.getNawSpecMoney(orderListBean.getOrder_taste_money_detail());
                            totalPrice = CalculateUtil.sub(CalculateUtil.add(totalPrice, orderListBean.getOrder_taste_total_money()), money);
                        }

                        // 计算出来的应收，再减去折扣后的实收，等于折扣
                        String youhui = Global.getDoubleMoney(CalculateUtil.sub(totalPrice, orderListBean.getOrder_receivable()));
                        // The discount line is skipped only when the formatted difference is
                        // exactly "0.00". A negative difference, where the receivable is higher
                        // than the rebuilt list total, still prints with its minus sign.
                        if (!youhui.equals("0.00")) {
                            service.printText(Global.getResourceString(R.string.discount_) + youhui + "\n", callbcak);
                        }

                        service.printText(Global.getResourceString(R.string.actual_receive_) + receiveText + "\n", callbcak);

                        StringBuilder payment = new StringBuilder();
                        // Each payment slot is listed only when it is set and not "待收". If neither
                        // qualifies, a blank line is still printed.
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                            payment.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                            payment.append("  ");
                        }
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                            payment.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                        }
                        service.printText(payment.toString() + "\n", callbcak);



                        // The change line prints only when change is positive.
                        if (orderListBean.getSv_give_change() > 0) {
                            service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderListBean.getSv_give_change()) + "\n", callbcak);
                        }
                        //不找零
                        if (orderListBean != null) {
                            // Any non-zero free-change amount prints under the wipe-zero label.
                            // If sv_give_change is also positive, both lines appear.
                            if (orderListBean.getFree_change() != 0) {
                                service.printText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(orderListBean.getFree_change()) + "\n", callbcak);
                            }
                        }

                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = groupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                            if (item.getName().equals("支付单号条码") && item.isChecked()) {
                                // The barcode needs a payment voucher number. If it is empty, the
                                // item prints nothing.
                                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                                    if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                                        service.printText("\n", callbcak);
                                        // The 58mm barcode uses a smaller height and width than
                                        // the 80mm branch.
                                        service.printBarCode(printInfoBean.getZhifupinzheng(), 5, 80, 3, 100, callbcak);
                                        service.printText("\n", callbcak);
                                    }
                                }
                            }
                            if (item.getName().equals("支付单号") && item.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                                    service.printText(Global.getResourceString(R.string.transaction_order_number_) + printInfoBean.getZhifupinzheng() + "\n", callbcak);
                                }
                            }
                        }
                    }

                    if (groupsBean.getGroupName().equals("客户信息")) {
                        // The divider prints even without a member. The member lines and the
                        // closing divider need a member bean.
                        service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);
                        if (printInfoBean.getMemberBean() != null) {
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = groupsBean.getItems();
                            service.setAlignment(0, callbcak);
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                                if (item.getName().equals("会员姓名") && item.isChecked()) {
                                    service.printText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                                }

                                if (item.getName().equals("会员卡号") && item.isChecked()) {
                                    service.printText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                                }

                                if (item.getName().equals("会员电话") && item.isChecked()) {
                                    service.printText(Global.getResourceString(R.string.member_card_phone_) + printInfoBean.getMemberBean().getSv_mr_mobile() + "\n", callbcak);
                                }

                                if (item.getName().equals("储值余额") && item.isChecked()) {
                                    // The stored-value balance is reduced by the amount paid on
                                    // the card only when the card was one of the two payment
                                    // methods and this is not a pre-print ("预打印"). The first
                                    // payment slot is checked first. Otherwise the member's
                                    // balance is printed as stored.
                                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()) + "\n", callbcak);
                                    } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()) + "\n", callbcak);
                                    } else {
                                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + printInfoBean.getMemberBean().getSv_mw_availableamount() + "\n", callbcak);
                                    }
                                }

                                // Any checked item whose name contains "积分" triggers the whole
                                // points block. Several such items print it more than once.
                                if (item.getName().contains("积分") && item.isChecked()) {
                                    //积分消息
                                    if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                                        service.printText(printInfoBean.getIntegral_msg() + "\n", callbcak);
                                    }
                                    if (printInfoBean.getCurrentJifen() > 0) {
                                        service.printText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen() + "\n", callbcak);
                                    }
                                    // Usable points are shown as available points minus the points
                                    // used in this order, plus the points just earned. For
                                    // example, 100 available, 20 used and 5 earned print 85.
                                    service.printText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen()) + "\n", callbcak);
                                }

                            }
                            service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);

                        }
                    }

                    if (groupsBean.getGroupName().equals("其他信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = groupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                            // Phone and address print only when printInfoBean has a value, even if
                            // the template supplies its own text. The template text, when present,
                            // replaces the printInfoBean value.
                            if (item.getName().equals("店铺电话") && item.isChecked() && !TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                                String shopTelephone = item.getData();
                                service.printText(Global.getResourceString(R.string.contact_phone_) + (TextUtils.isEmpty(shopTelephone) ? printInfoBean.getShopTelephone() : shopTelephone) + "\n", callbcak);
                            }
                            if (item.getName().equals("店铺地址") && item.isChecked() && !TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                                String shopAddress = item.getData();
                                service.printText(Global.getResourceString(R.string.contact_address_) + (TextUtils.isEmpty(shopAddress) ? printInfoBean.getShopAddress() : shopAddress) + "\n", callbcak);
                                service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);
                            }
                            // The 58mm branch matches the item name "打印时间:" with a colon. The 80mm
                            // branch matches "打印时间" without one.
                            if (item.getName().equals("打印时间:") && item.isChecked()) {
                                service.setAlignment(0, callbcak);
                                service.printText("打印时间" + DateUtil.getDateTime() + "\n", callbcak);
                            }
                            if (item.getName().equals("自定义图片") && item.isChecked()) {
                                service.setAlignment(1, callbcak);
                                Bitmap bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_picture");
                                service.printBitmap(bitmap, callbcak);
                                service.lineWrap(1, callbcak);
                            }
                            // Any checked item whose name contains "自定义文字" prints its own data
                            // centered. Empty data prints nothing.
                            if (item.getName().contains("自定义文字") && item.isChecked()) {
                                service.setAlignment(1, callbcak);
                                if (!TextUtils.isEmpty(item.getData()))
                                    service.printText(item.getData() + "\n", callbcak);
                            }
                        }
                    }

                    if (groupsBean.getGroupName().equals("签名信息")) {
                        service.setAlignment(0, callbcak);
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = groupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                            if (item.getName().equals("店长签名") && item.isChecked()) {
                                service.printText("店长签名:\n", callbcak);
                            }
                            if (item.getName().equals("顾客签名") && item.isChecked()) {
                                service.printText("顾客签名:\n", callbcak);
                            }
                        }
                    }
                }

                // The closing text comes from "font_print_define_content", falling back to the
                // thanks string, and is printed without a trailing newline. The feed below
                // advances it before the cut.
                service.lineWrap(2, callbcak);
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                //商米设备走纸4行，其他设备走纸6行
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                service.cutPaper(callbcak);
            } else if (fontSize58Or80.contains("80")) {
                //80mm（小票）
                for (TemplatesBean.DataBean.TicketItemGroupsBean groupsBean : ticketItemGroups) {
                    // The 80mm layout repeats the 58mm group handling with wider dividers, header
                    // spacing and padding.
                    if (groupsBean.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = groupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                            service.setAlignment(1, callbcak);
                            if (item.getName().equals("店铺LOGO") && item.isChecked()) {
                                if (!TextUtils.isEmpty(item.getData())) {
                                    Bitmap bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_logo");
                                    service.printBitmap(bitmap, callbcak);
                                } else {
                                    Bitmap bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url");
                                    service.printBitmap(bitmap, callbcak);
                                }
                                service.lineWrap(item.getMarginBottom(), callbcak);
                                service.lineWrap(1, callbcak);
                            }

                            if (item.getName().equals("店铺名称") && item.isChecked()) {
                                String shopName = item.getData();
                                service.setAlignment(1, callbcak);
                                service.sendRAWData(boldOn(), callbcak);
                                if (item.getFontSize() == 12) {
                                    service.printText(TextUtils.isEmpty(shopName) ? printInfoBean.getShopName() + "\n" : shopName, callbcak);
                                } else if (item.getFontSize() == 17) {
                                    service.printTextWithFont(TextUtils.isEmpty(shopName) ? printInfoBean.getShopName() + "\n" : shopName, "", 36, callbcak);
                                } else {
                                    service.printTextWithFont(TextUtils.isEmpty(shopName) ? printInfoBean.getShopName() + "\n" : shopName, "", 56, callbcak);
                                }
                                service.lineWrap(item.getMarginBottom(), callbcak);
                            }

                            if (item.getName().equals("单据类型") && item.isChecked()) {
                                service.lineWrap(1, callbcak);
                                service.printTextWithFont(printInfoBean.getPrintType() + "\n", "", 36, callbcak);
                                service.sendRAWData(boldOff(), callbcak);
                            }

                            // The 80mm branch does not re-center before the order-number barcode.
                            // It relies on the centering set at the top of the loop.
                            if (item.getName().equals("单号条码") && item.isChecked()) {
                                PrintUtil.printOrderNumberBarcodeShangmiCustom(printInfoBean, "80", service, callbcak);
                            }

                            service.setAlignment(0, callbcak);

                            if (item.getName().equals("单号") && item.isChecked()) {
                                service.printText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n", callbcak);
                            }

                            if (item.getName().equals("销售时间") && item.isChecked()) {
                                service.printText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n", callbcak);
                            }

                            if (item.getName().equals("操作员") && item.isChecked()) {
                                service.printText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() + "\n", callbcak);
                            }

                            if (item.getName().equals("销售人员") && item.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getOperatorName()))
                                    service.printText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName() + "\n", callbcak);
                            }
                        }
                    }

                    if (groupsBean.getGroupName().equals("商品信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = groupsBean.getItems();
                        boolean isPrintBarcode = false;
                        boolean isPrintNum = false;
                        boolean isPrintWeight = false;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                            if (item.getName().equals("编码") && item.isChecked()) {
                                isPrintBarcode = true;
                            }

                            if (item.getName().equals("货号") && item.isChecked()) {
                                isPrintWeight = true;
                            }

                            if (item.getName().equals("合计") && item.isChecked()) {
                                isPrintNum = true;
                            }
                        }

                        //开始打印商品信息
                        service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);
                        StringBuilder sb = new StringBuilder();

                        sb.append(Global.getResourceString(isPrintBarcode ? R.string.good_and_bar : R.string.good_name)).append(Global.getOffset(" "))
                                .append(Global.getResourceString(R.string.price)).append("     ")
                                .append(Global.getResourceString(R.string.number)).append("          ")
                                .append(Global.getResourceString(R.string.sub_total)).append("\n");
                        service.printText(sb.toString(), callbcak);

                        service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);

                        String receiveText = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                        List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> prlist = orderListBean.getPrlist();
                        //打印商品明细
                        double totalCount = 0;
                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : prlist) {
                            // Same counting rule as the 58mm branch. Items with pricing method 1
                            // add one each, and all others add product_num.
                            if (prlistBean.getSv_pricing_method() == 1) {
                                totalCount = CalculateUtil.add(totalCount, 1);
                            } else{
                                totalCount = CalculateUtil.add(totalCount, prlistBean.getProduct_num());
                            }
                            List<String> products = BTPrintDataformat.printDataFormatFz80_2(prlistBean, isPrintBarcode, isPrintWeight);
                            for (String product : products) {
                                service.printText(product, callbcak);
                            }
                        }
                        if (isPrintNum) {
                            service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);

                            int tagPrice = ByteUtils.getWordCount(Global.getDoubleString(totalCount) + receiveText);
                            // 计算合计和收款的长度，算出中间需要补多少空格
                            StringBuilder space = new StringBuilder();
                            // Same padding as the 58mm branch, but with a 21-column slot for the
                            // wider paper. For example, "3.00" and "45.00" give 9, so 12 spaces
                            // are added. A negative difference adds no spaces.
                            for (int j = 0; j < 21 - tagPrice; j++) {
                                space.append(" ");
                            }

                            service.printText(Global.getResourceString(R.string.total_price)
                                    + "              " + Global.getOffset(" ") + Global.getDoubleString(totalCount) + space.toString() + receiveText + "\n", callbcak);
                        }

                    }

                    if (groupsBean.getGroupName().equals("支付信息")) {
                        service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);

                        double totalPrice = 0;
                        String receiveText = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                        List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> prlist = orderListBean.getPrlist();
                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : prlist) {
                            // Same list-price rebuild as the 58mm branch. Weight-priced items
                            // (method 1) multiply price by weight, and the others multiply price
                            // by quantity.
                            if (prlistBean.getSv_pricing_method() == 1) {
                                totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                            } else {
                                totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                            }
                        }

                        // Same taste adjustment as the 58mm branch. The taste total is added, then
                        // the amount parsed from the detail is subtracted.
                        if (orderListBean.getOrder_taste_total_money() > 0) {
                            //口味价格
                            double money = JsonUnit.getNawSpecMoney(orderListBean.getOrder_taste_money_detail());
                            totalPrice = CalculateUtil.sub(CalculateUtil.add(totalPrice, orderListBean.getOrder_taste_total_money()), money);
                        }

                        // 计算出来的应收，再减去折扣后的实收，等于折扣
                        String youhui = Global.getDoubleMoney(CalculateUtil.sub(totalPrice, orderListBean.getOrder_receivable()));
                        // As in the 58mm branch, only an exact "0.00" suppresses the discount
                        // line. Negative differences still print.
                        if (!youhui.equals("0.00"))
                            service.printText(Global.getResourceString(R.string.discount_) + youhui + "\n", callbcak);

                        service.printText(Global.getResourceString(R.string.actual_receive_) + receiveText + "\n", callbcak);

                        StringBuilder payment = new StringBuilder();
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                            payment.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                            payment.append("  ");
                        }
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                            payment.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                        }
                        service.printText(payment.toString() + "\n", callbcak);



                        if (orderListBean.getSv_give_change() > 0) {
                            service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderListBean.getSv_give_change()) + "\n", callbcak);
                        }
                        //不找零
                        if (orderListBean != null) {
                            if (orderListBean.getFree_change() != 0) {
                                service.printText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(orderListBean.getFree_change()) + "\n", callbcak);
                            }
                        }

                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = groupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                            if (item.getName().equals("支付单号条码") && item.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                                    if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                                        service.printText("\n", callbcak);
                                        // The 80mm barcode is taller and wider than the 58mm one.
                                        service.printBarCode(printInfoBean.getZhifupinzheng(), 5, 100, 4, 100, callbcak);
                                        service.printText("\n", callbcak);
                                    }
                                }
                            }
                            if (item.getName().equals("支付单号") && item.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                                    service.printText(Global.getResourceString(R.string.transaction_order_number_) + printInfoBean.getZhifupinzheng() + "\n", callbcak);
                                }
                            }
                        }
                    }

                    if (groupsBean.getGroupName().equals("客户信息")) {
                        service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);
                        if (printInfoBean.getMemberBean() != null) {
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = groupsBean.getItems();
                            service.setAlignment(0, callbcak);
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                                if (item.getName().equals("会员姓名") && item.isChecked()) {
                                    service.printText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                                }

                                if (item.getName().equals("会员卡号") && item.isChecked()) {
                                    service.printText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                                }

                                if (item.getName().equals("会员电话") && item.isChecked()) {
                                    service.printText(Global.getResourceString(R.string.member_card_phone_) + printInfoBean.getMemberBean().getSv_mr_mobile() + "\n", callbcak);
                                }

                                if (item.getName().equals("储值余额") && item.isChecked()) {
                                    // Same balance rule as the 58mm branch. The first payment slot
                                    // takes priority, and a pre-print shows the unreduced balance.
                                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()) + "\n", callbcak);
                                    } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()) + "\n", callbcak);
                                    } else {
                                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + printInfoBean.getMemberBean().getSv_mw_availableamount() + "\n", callbcak);
                                    }
                                }

                                if (item.getName().contains("积分") && item.isChecked()) {
                                    //积分消息
                                    if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                                        service.printText(printInfoBean.getIntegral_msg() + "\n", callbcak);
                                    }
                                    if (printInfoBean.getCurrentJifen() > 0) {
                                        service.printText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen() + "\n", callbcak);
                                    }
                                    // Same points arithmetic as the 58mm branch: available minus
                                    // used, plus earned.
                                    service.printText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen()) + "\n", callbcak);
                                }
                            }
                            service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);

                        }
                    }

                    if (groupsBean.getGroupName().equals("其他信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = groupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                            if (item.getName().equals("店铺电话") && item.isChecked() && !TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                                String shopTelephone = item.getData();
                                service.printText(Global.getResourceString(R.string.contact_phone_) + (TextUtils.isEmpty(shopTelephone) ? printInfoBean.getShopTelephone() : shopTelephone) + "\n", callbcak);
                            }
                            if (item.getName().equals("店铺地址") && item.isChecked() && !TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                                String shopAddress = item.getData();
                                service.printText(Global.getResourceString(R.string.contact_address_) + (TextUtils.isEmpty(shopAddress) ? printInfoBean.getShopAddress() : shopAddress) + "\n", callbcak);
                                service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);
                            }
                            if (item.getName().equals("打印时间") && item.isChecked()) {
                                service.setAlignment(0, callbcak);
                                service.printText("打印时间:" + DateUtil.getDateTime() + "\n", callbcak);
                            }
                            if (item.getName().equals("自定义图片") && item.isChecked()) {
                                service.setAlignment(1, callbcak);
                                Bitmap bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_picture");
                                service.printBitmap(bitmap, callbcak);
                                service.lineWrap(1, callbcak);
                            }
                            if (item.getName().contains("自定义文字") && item.isChecked()) {
                                service.setAlignment(1, callbcak);
                                if (!TextUtils.isEmpty(item.getData()))
                                    service.printText(item.getData() + "\n", callbcak);
                            }
                        }
                    }

                    if (groupsBean.getGroupName().equals("签名信息")) {
                        service.setAlignment(0, callbcak);
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = groupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                            if (item.getName().equals("店长签名") && item.isChecked()) {
                                service.printText("店长签名:\n", callbcak);
                            }

                            if (item.getName().equals("顾客签名") && item.isChecked()) {
                                service.printText("顾客签名:\n", callbcak);
                            }
                        }
                    }
                }

                service.lineWrap(2, callbcak);
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                //商米设备走纸4行，其他设备走纸2行
                service.lineWrap(Global.isShangmiPOS() ? 4 : 2, callbcak);
                service.cutPaper(callbcak);
            }

            //打开钱箱
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("现金") && !printInfoBean.getPrintType().equals("预打印")) {
                service.openDrawer(callbcak);
            }

            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("现金") && !printInfoBean.getPrintType().equals("预打印")) {
                service.openDrawer(callbcak);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void reprintReturn(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        double sumNum = 0;
        double sumPrice = 0;
        try {
            // Without a bound printer service nothing is printed. Any exception in the method is
            // caught and dropped, so a failure partway through can leave a partial slip with no
            // cut.
            if (service == null) return;
            // Alignment 1 centres the shop name and print type; the later 0 left-aligns the rest.
            service.setAlignment(1, callbcak);

            service.printTextWithFont(printInfoBean.getShopName() + "\n", "", 36, callbcak);
            service.printText(printInfoBean.getPrintType() + "\n", callbcak);
            service.setAlignment(0, callbcak);

            if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber()))
                service.printText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n", callbcak);
            //        单号
            service.printText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n", callbcak);
            //        日期
            service.printText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n", callbcak);

            //        操作员
            service.printText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() + "\n", callbcak);
            //        销售员
            if (!TextUtils.isEmpty(printInfoBean.getOperatorName()))
                service.printText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName() + "\n", callbcak);

            service.printText("------" + Global.getOffset("-") + "----------------------\n", callbcak);

            //        表头部分
            service.printText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "  " + Global.getResourceString(R.string.number) + " " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
            service.printText("------" + Global.getOffset("-") + "----------------------\n", callbcak);
//        补印还要打印商品信息
            String jianShao = Global.getDoubleMoney(orderListBean.getOrder_receivable());

//                商品总数量和总金额
            if (printInfoBean.getReturnType() == 0) {
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean : orderListBean.getPrlist()) {

                    // Items with pricing method 1 count as one unit each, whatever their
                    // product_num holds. All other items add their product_num.
                    if (bean.getSv_pricing_method() == 1) {
                        sumNum = CalculateUtil.add(sumNum, 1);
                    } else {
                        sumNum = CalculateUtil.add(sumNum, bean.getProduct_num());
                    }

                    for (String formatBean : BTPrintDataformat.printDataFormatFz58(bean)) {
                        service.printText(formatBean, callbcak);
                    }
                }

            } else if (printInfoBean.getReturnType() == 1) {
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean : orderListBean.getPrlist()) {
//                            退货对应ID商品
                    if (printInfoBean.getOrder_product_id() == bean.getId()) {
                        // If more than one product matches the id, the last match sets the unit
                        // price used for the return totals.
                        sumPrice = bean.getProduct_unitprice();
                        // Overwrites the product's quantity with the return quantity, so the
                        // formatter prints the returned count. This also changes the caller's
                        // orderListBean.
                        bean.setProduct_num(printInfoBean.getReturn_num());
                        for (String formatBean : BTPrintDataformat.printDataFormatFz58retrun(printInfoBean, bean)) {
                            service.printText(formatBean, callbcak);
                        }
                    }
                }
            }
            service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);


            StringBuilder sumStringBuff = new StringBuilder();
            // Pads the two total columns. The width is 12 minus the character count of the
            // quantity text plus the receivable text. If that count reaches 12 or more, the loop
            // adds nothing and the columns run together.
            for (int i = 0; i < (12 - ByteUtils.getWordCount(Global.getDoubleString(sumNum) + jianShao)); i++) {
                sumStringBuff.append(" ");
            }

//                合计信息
            if (printInfoBean.getReturnType() == 0) {
                // The same padding is used before both copies of sumNum and before jianShao, so
                // the columns line up only when the two padded fields are about equal in width.
                service.printText(Global.getResourceString(R.string.total_price) + "       " + Global.getDoubleString(sumNum) + sumStringBuff.toString() + Global.getDoubleString(sumNum) + sumStringBuff.toString() + jianShao + "\n", callbcak);
            } else if (printInfoBean.getReturnType() == 1) {
                double returnTotalPrice = CalculateUtil.multiply(printInfoBean.getReturn_num(), sumPrice);
                // sumNum is still 0 here because the return branch never adds to it. The last
                // column is the raw double from returnTotalPrice, not text formatted by
                // getDoubleMoney.
                service.printText(Global.getResourceString(R.string.total_price) + "       " + Global.getDoubleString(sumNum) + sumStringBuff.toString() + Global.getDoubleString(printInfoBean.getReturn_num()) + sumStringBuff.toString() + returnTotalPrice + "\n", callbcak);
            }

            service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);

            //        打印第一次x付款
            StringBuilder xPayment = new StringBuilder();
            // A payment named "待收" (or an empty one) is left off the slip. When the type is
            // return, both payment entries print the same return amount instead of their own order
            // amounts.
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {

                xPayment.append(printInfoBean.getOrder_payment());
                xPayment.append(":");
                if (printInfoBean.getReturnType() == 1) {
                    xPayment.append(Global.getDoubleMoney(CalculateUtil.multiply(printInfoBean.getReturn_num(), sumPrice))); //退货合计金额
                } else {
                    xPayment.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                }
                xPayment.append("  ");
            }
            //        打印第二次x付款
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {

                xPayment.append(printInfoBean.getOrder_payment2());
                xPayment.append(":");
                if (printInfoBean.getReturnType() == 1) {
                    xPayment.append(Global.getDoubleMoney(CalculateUtil.multiply(printInfoBean.getReturn_num(), sumPrice))); //退货合计金额
                } else {
                    xPayment.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
            }

            // Prints an empty line when neither payment qualifies.
            service.printText(xPayment.toString() + "\n", callbcak);
            service.printText("------" + Global.getOffset("-") + "----------------------\n", callbcak);
            //        会员信息
            if (printInfoBean.getMemberBean() != null) {
                if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno())) {

                    service.printText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                }
                if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_name())) {

                    service.printText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                    // The separator is printed only when a member name exists, so a card number
                    // alone gets no closing line.
                    service.printText("------" + Global.getOffset("-") + "----------------------\n", callbcak);
                }
            }

            if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                service.printText(Global.getResourceString(R.string.zhifu_pingzheng) + printInfoBean.getZhifupinzheng() + "\n", callbcak);
            }

            // The voucher barcode is printed only under converge pay, and it comes after the text
            // line of the same voucher.
            if (Global.isConvergePay() && !TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                PrintUtil.printZhifupingzhengBarcodeShangmi(printInfoBean,service,callbcak);
            }

            // Paper is fed before the cut so the last lines clear the cutter. Sunmi POS devices
            // feed 4 lines instead of 6.
            int lineWraps = 6;
            if (Global.isShangmiPOS()) {
                lineWraps = 4;
            }

            service.lineWrap(lineWraps, callbcak);
            service.cutPaper(callbcak);



        } catch (Exception e) {

        }
    }

    /**
     * The template groups print in the order they are stored. Within each group, the item list
     * decides which blocks are printed. Paper width picks the 58 or 80 layout. For return type 0
     * every product line is printed. For return type 1 only the line whose id matches
     * getOrder_product_id is printed, and its quantity is replaced by the return quantity. Only
     * RemoteException is caught. Other exceptions from the template or the beans reach the caller.
     */
    public void reprintReturnCustom(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean info) {
        try {
            // The saved paper width defaults to "58mm" when nothing is stored. The value is
            // matched with contains("58") or contains("80"), so if it holds neither, no receipt is
            // printed, although the cash-drawer check below still runs.
            String paper = MySharedPreferences.getData("font_print_spec", "58mm");
            // Sunmi POS devices always use the 58 layout, whatever width is saved.
            if (Global.isShangmiPOS())
                paper = "58mm";

            TemplatesBean defaultData = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
            TemplatesBean.DataBean returnpaper = null;
            if (defaultData != null && defaultData.getData() != null && defaultData.getData().size() != 0) {
                List<TemplatesBean.DataBean> data = defaultData.getData();
                // There is no break, so if several templates share the return-receipt name, the
                // last one in the list is used.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getTemplateName().equals("退货小票"))
                        returnpaper = data.get(i);
                }
                // With no return-receipt template, nothing is printed and the drawer is not
                // opened.
                if (returnpaper == null)
                    return;
                List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroups = returnpaper.getTicketItemGroups();

                // This check comes after the template lookup, so a missing printer connection also
                // ends the call silently.
                if (service == null)
                    return;
                // unit price of the returned product, used by the return summary
                double price = 0;
                if (paper.contains("58")) {
                    for (TemplatesBean.DataBean.TicketItemGroupsBean itemGroup : ticketItemGroups) {
                        if (itemGroup.getGroupName().equals("基本信息")) {
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = itemGroup.getItems();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                                // Alignment 1 centres the header items. Alignment 0 is used later
                                // for left-aligned text.
                                service.setAlignment(1, callbcak);
                                if (item.getName().equals("店铺LOGO")) {
                                    if (item.isChecked()) {
                                        if (!TextUtils.isEmpty(item.getData())) {
                                            // The template's own logo is used when the item has
                                            // data. Otherwise the shop logo is used. Both are read
                                            // from ACache bitmaps stored under fixed keys, not
                                            // from the item data itself.
                                            Bitmap imagebitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("return_custom_logo");
                                            service.printBitmap(imagebitmap, callbcak);
                                        } else {
                                            Bitmap imagebitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url");
                                            service.printBitmap(imagebitmap, callbcak);
                                        }
                                        service.lineWrap(item.getMarginBottom(), callbcak);
                                        // This adds one more line after the item's own bottom
                                        // margin.
                                        service.lineWrap(1, callbcak);
                                    }
                                }
                                if (item.getName().equals("店铺名称")) {
                                    if (item.isChecked()) {
                                        String shopName = item.getData();
                                        service.setAlignment(1, callbcak);
                                        service.sendRAWData(boldOn(), callbcak);
                                        // Template font size 12 prints in the printer's default
                                        // font. Size 17 maps to 36 and every other size maps to
                                        // 56. A shop name from the template gets no "\n" appended,
                                        // but the fallback name from printInfoBean does.
                                        if (item.getFontSize() == 12) {
                                            service.printText(TextUtils.isEmpty(shopName) ? printInfoBean.getShopName() + "\n" : shopName, callbcak);
                                        } else if (item.getFontSize() == 17) {
                                            service.printTextWithFont(TextUtils.isEmpty(shopName) ? printInfoBean.getShopName() + "\n" : shopName, "", 36, callbcak);
                                        } else {
                                            service.printTextWithFont(TextUtils.isEmpty(shopName) ? printInfoBean.getShopName() + "\n" : shopName, "", 56, callbcak);
                                        }

                                        service.lineWrap(item.getMarginBottom(), callbcak);
                                    }
                                }
                                service.setAlignment(1, callbcak);
                                // Bold is reset after every item, so bold set for the shop name
                                // never carries into later lines of this layout.
                                service.sendRAWData(boldOff(), callbcak);
                                if (item.getName().equals("单据类型")) {
                                    if (item.isChecked()) {
                                        service.printTextWithFont(printInfoBean.getPrintType() + "\n", "", 32, callbcak);
                                        service.lineWrap(1, callbcak);
                                    }
                                }
                            }

                            // getBaseInfo returns lines ready to print. The literal barcode marker
                            // is replaced by a printed order-number barcode.
                            List<String> baseInfoFz = CustomPrintUtils.getBaseInfo(printInfoBean, items);
                            for (String strings : baseInfoFz) {
                                if (strings.equals("单号条码")) {
                                    PrintUtil.printOrderNumberBarcodeShangmiCustom(printInfoBean, "58",service,callbcak);
                                } else {
                                    service.setAlignment(0, callbcak);
                                    service.printText(strings, callbcak);
                                    service.lineWrap(1, callbcak);
                                }
                            }
                        }

                        if (itemGroup.getGroupName().equals("商品信息")) {
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = itemGroup.getItems();
                            boolean hasbarCode = false;
                            boolean hasTotal = false;
                            // Two flags are read from the items: one shows the barcode column, one
                            // prints the totals line.
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                                if (item.getName().equals("编码")) {
                                    if (item.isChecked()) {
                                        hasbarCode = true;
                                    }
                                }

                                if (item.getName().equals("合计")) {
                                    if (item.isChecked()) {
                                        hasTotal = true;
                                    }
                                }
                            }

                            service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);
                            service.printText((hasbarCode ? Global.getResourceString(R.string.good_and_bar) : Global.getResourceString(R.string.good_name)) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + " " + Global.getResourceString(R.string.number) + "  " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                            service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);

                            double productNum = 0;
                            if (printInfoBean.getReturnType() == 0) {
                                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean data1 : info.getPrlist()) {
                                    String barcode = data1.getSv_p_barcode();
                                    if (!hasbarCode) {
                                        // The barcode is blanked while this line is formatted, so
                                        // the formatter leaves it out, and is restored afterwards,
                                        // so later printouts still see it.
                                        data1.setSv_p_barcode("");
                                    }

                                    // A product priced with method 1 counts as one unit, whatever
                                    // its stored quantity. Otherwise its quantity is added. For
                                    // example, quantities 2 and 1.5 with one method-1 item give
                                    // 4.5.
                                    if (data1.getSv_pricing_method() == 1) {
                                        productNum = CalculateUtil.add(productNum, 1);
                                    } else {
                                        productNum = CalculateUtil.add(productNum, data1.getProduct_num());
                                    }

                                    List<String> list = BTPrintDataformat.printDataFormatFz58(data1);
                                    data1.setSv_p_barcode(barcode);
                                    for (String strings : list) {
                                        service.printText(strings, callbcak);
                                    }
                                }
                            } else if (printInfoBean.getReturnType() == 1) {
                                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean data1 : info.getPrlist()) {
                                    if (printInfoBean.getOrder_product_id() == data1.getId()) {
                                        String barcode = data1.getSv_p_barcode();
                                        if (!hasbarCode) {
                                            data1.setSv_p_barcode("");
                                        }
                                        price = data1.getProduct_unitprice();
                                        // This overwrites the line's quantity on the shared bean
                                        // with the return quantity before formatting.
                                        data1.setProduct_num(printInfoBean.getReturn_num());
                                        List<String> list = BTPrintDataformat.printDataFormatFz58retrun(printInfoBean, data1);
                                        data1.setSv_p_barcode(barcode);
                                        for (String strings : list) {
                                            service.printText(strings, callbcak);
                                        }
                                    }
                                }
                            }

                            if (hasTotal) {
                                service.printText("------" + Global.getOffset("-") + "----------------------" + "\n", callbcak);
                                StringBuilder printOffset = new StringBuilder();
                                // Pads the gap between quantity and amount so the right edge lines
                                // up, using 12 columns on 58mm and 21 on 80mm. If the two strings
                                // already fill the width, no spaces are added. For example, if "2"
                                // and "10.00" count as 6, six spaces are added on 58mm. The
                                // padding is always worked out from productNum and the order
                                // receivable, even when return type 1 prints other values.
                                for (int i1 = 0; i1 < 12 - ByteUtils.getWordCount(Global.getDoubleString(productNum) + Global.getDoubleMoney(info.getOrder_receivable())); i1++) {
                                    printOffset.append(" ");
                                }
                                if (printInfoBean.getReturnType() == 0) {
                                    service.printText(Global.getResourceString(R.string.total_price) + "               "
                                            + Global.getDoubleString(productNum) + printOffset.toString() + Global.getDoubleMoney(info.getOrder_receivable()) + "\n", callbcak);
                                } else if (printInfoBean.getReturnType() == 1) {
                                    // The type-1 total is the return quantity times the unit price
                                    // of the matched line. It is appended as a raw double, without
                                    // the money formatting used for type 0.
                                    double total = CalculateUtil.multiply(printInfoBean.getReturn_num(), price);
                                    service.printText(Global.getResourceString(R.string.total_price) + "               "
                                            + Global.getDoubleString(printInfoBean.getReturn_num()) + printOffset.toString() + total + "\n", callbcak);
                                }
                            }


                        }
                        // These two calls run for every template group, not only for the matching
                        // groups above. Each helper is given the group and decides what, if
                        // anything, it returns for that group.
                        List<String> returnInfo = CustomPrintUtils.getReturnInfo(printInfoBean, price, 58, info, itemGroup);
                        for (String infoBeans : returnInfo) {
                            service.setAlignment(0, callbcak);
                            service.printText(infoBeans, callbcak);
                            service.lineWrap(1, callbcak);
                        }

                        List<String> returnbottom = CustomPrintUtils.getReturnBottomInfo(printInfoBean, 58, itemGroup);
                        for (String infoBeans : returnbottom) {
                            // A line with the custom-picture marker prints the cached return
                            // picture in place of text.
                            if (infoBeans.contains("自定义图片")) {
                                service.setAlignment(1, callbcak);
                                Bitmap imagebitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("return_custom_picture");
                                service.printBitmap(imagebitmap, callbcak);
                            } else {
                                service.setAlignment(0, callbcak);
                                service.printText(infoBeans, callbcak);
                                service.lineWrap(1, callbcak);
                            }
                        }
                    }
                    // Extra blank lines feed the receipt past the cutter before cutting: 4 on
                    // Sunmi POS and 6 elsewhere.
                    service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                    service.cutPaper(callbcak);
                } else if (paper.contains("80")) {
                    for (TemplatesBean.DataBean.TicketItemGroupsBean itemGroup : ticketItemGroups) {
                        if (itemGroup.getGroupName().equals("基本信息")) {
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = itemGroup.getItems();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                                service.setAlignment(1, callbcak);
                                if (item.getName().equals("店铺LOGO")) {
                                    if (item.isChecked()) {
                                        if (!TextUtils.isEmpty(item.getData())) {
                                            Bitmap imagebitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("return_custom_logo");
                                            service.printBitmap(imagebitmap, callbcak);
                                        } else {
                                            Bitmap imagebitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url");
                                            service.printBitmap(imagebitmap, callbcak);
                                        }
                                        service.lineWrap(item.getMarginBottom(), callbcak);
                                        service.lineWrap(1, callbcak);
                                    }
                                }
                                if (item.getName().equals("店铺名称")) {
                                    if (item.isChecked()) {
                                        String shopName = item.getData();
                                        service.setAlignment(1, callbcak);
                                        // In the 80 layout, bold is only turned off after the
                                        // document-type item. If that item is unchecked, bold from
                                        // the shop name carries on into the lines that follow.
                                        service.sendRAWData(boldOn(), callbcak);
                                        if (item.getFontSize() == 12) {
                                            service.printText(TextUtils.isEmpty(shopName) ? printInfoBean.getShopName() + "\n" : shopName, callbcak);
                                        } else if (item.getFontSize() == 17) {
                                            service.printTextWithFont(TextUtils.isEmpty(shopName) ? printInfoBean.getShopName() + "\n" : shopName, "", 36, callbcak);
                                        } else {
                                            service.printTextWithFont(TextUtils.isEmpty(shopName) ? printInfoBean.getShopName() + "\n" : shopName, "", 56, callbcak);
                                        }

                                        service.lineWrap(item.getMarginBottom(), callbcak);
                                    }
                                }

                                if (item.getName().equals("单据类型")) {
                                    if (item.isChecked()) {
                                        // Here the blank line comes before the document type, and
                                        // the type uses size 36, where the 58 layout uses size 32.
                                        service.lineWrap(1, callbcak);
                                        service.printTextWithFont(printInfoBean.getPrintType() + "\n", "", 36, callbcak);
                                        service.sendRAWData(boldOff(), callbcak);
                                    }
                                }
                            }

                            List<String> baseInfoFz = CustomPrintUtils.getBaseInfo(printInfoBean, items);
                            for (String strings : baseInfoFz) {
                                if (strings.equals("单号条码")) {
                                    PrintUtil.printOrderNumberBarcodeShangmiCustom(printInfoBean, "58",service,callbcak);
                                } else {
                                    service.setAlignment(0, callbcak);
                                    service.printText(strings, callbcak);
                                    service.lineWrap(1, callbcak);
                                }
                            }
                        }
                        if (itemGroup.getGroupName().equals("商品信息")) {
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = itemGroup.getItems();
                            boolean hasbarCode = false;
                            boolean hasTotal = false;
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                                if (item.getName().equals("编码")) {
                                    if (item.isChecked()) {
                                        hasbarCode = true;
                                    }
                                }

                                if (item.getName().equals("合计")) {
                                    if (item.isChecked()) {
                                        hasTotal = true;
                                    }
                                }
                            }

                            service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);
                            service.printText((hasbarCode ? Global.getResourceString(R.string.good_and_bar) : Global.getResourceString(R.string.good_name)) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                            service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);

                            double productNum = 0;
                            if (printInfoBean.getReturnType() == 0) {
                                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean data1 : info.getPrlist()) {
                                    String barcode = data1.getSv_p_barcode();
                                    if (!hasbarCode) {
                                        data1.setSv_p_barcode("");
                                    }

                                    if (data1.getSv_pricing_method() == 1) {
                                        productNum = CalculateUtil.add(productNum, 1);
                                    } else {
                                        productNum = CalculateUtil.add(productNum, data1.getProduct_num());
                                    }

                                    List<String> list = BTPrintDataformat.printDataFormatFz80(data1);
                                    data1.setSv_p_barcode(barcode);
                                    for (String strings : list) {
                                        service.printText(strings, callbcak);
                                    }
                                }
                            } else if (printInfoBean.getReturnType() == 1) {
                                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean data1 : info.getPrlist()) {
                                    if (printInfoBean.getOrder_product_id() == data1.getId()) {
                                        String barcode = data1.getSv_p_barcode();
                                        if (!hasbarCode) {
                                            data1.setSv_p_barcode("");
                                        }
                                        // Unlike the 58 layout, the 80 layout also counts the
                                        // matched return line into productNum.
                                        if (data1.getSv_pricing_method() == 1) {
                                            productNum = CalculateUtil.add(productNum, 1);
                                        } else {
                                            productNum = CalculateUtil.add(productNum, data1.getProduct_num());
                                        }
                                        price = data1.getProduct_unitprice();
                                        data1.setProduct_num(printInfoBean.getReturn_num());
                                        List<String> list = BTPrintDataformat.printDataFormatFz80Return(printInfoBean, data1);
                                        data1.setSv_p_barcode(barcode);
                                        for (String strings : list) {
                                            service.printText(strings, callbcak);
                                        }
                                    }
                                }
                            }

                            if (hasTotal) {
                                service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);
                                StringBuilder printOffset = new StringBuilder();
                                for (int i = 0; i < 21 - ByteUtils.getWordCount(Global.getDoubleString(productNum) + Global.getDoubleMoney(info.getOrder_receivable())); i++) {
                                    printOffset.append(" ");
                                }
                                if (printInfoBean.getReturnType() == 0) {
                                    service.printText(Global.getResourceString(R.string.total_price) + "              "
                                            + Global.getOffset(" ") + Global.getDoubleString(productNum) + printOffset.toString() + Global.getDoubleMoney(info.getOrder_receivable()) + "\n", callbcak);
                                } else if (printInfoBean.getReturnType() == 1) {
                                    double total = CalculateUtil.multiply(printInfoBean.getReturn_num(), price);
                                    service.printText(Global.getResourceString(R.string.total_price) + "              "
                                            + Global.getOffset(" ") + Global.getDoubleString(printInfoBean.getReturn_num()) + printOffset.toString() + total + "\n", callbcak);
                                }
                            }
                        }
                        List<String> returnInfo = CustomPrintUtils.getReturnInfo(printInfoBean, price, 80, info, itemGroup);
                        for (String infoBeans : returnInfo) {
                            service.setAlignment(0, callbcak);
                            service.printText(infoBeans, callbcak);
                            service.lineWrap(1, callbcak);
                        }

                        List<String> returnbottom = CustomPrintUtils.getReturnBottomInfo(printInfoBean, 80, itemGroup);
                        for (String infoBeans : returnbottom) {
                            if (infoBeans.contains("自定义图片")) {
                                service.setAlignment(1, callbcak);
                                Bitmap imagebitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("return_custom_picture");
                                service.printBitmap(imagebitmap, callbcak);
                            } else {
                                service.setAlignment(0, callbcak);
                                service.printText(infoBeans, callbcak);
                                service.lineWrap(1, callbcak);
                            }
                        }
                    }

                    // This layout feeds one extra line before the standard feed and cut.
                    service.lineWrap(1, callbcak);
                    service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                    service.cutPaper(callbcak);
                }


                // The drawer opens once for each payment field that is cash, so it can open twice,
                // except on a pre-print receipt. It runs after the cut, whichever paper branch
                // ran.
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("现金")
                        && !printInfoBean.getPrintType().equals("预打印"))
                    service.openDrawer(callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("现金")
                        && !printInfoBean.getPrintType().equals("预打印"))
                    service.openDrawer(callbcak);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 重打离线零售结单
     */
    public void reprintOffLineRetailSettle(PrintInfoBean printInfoBean, RequestSettle requestSettle) {
        // Paper width comes from the saved setting and defaults to "58mm". Any value containing
        // neither "58" nor "80" prints nothing.
        String spec = MySharedPreferences.getData("font_print_spec", "58mm");
        // On a Shangmi POS device the saved setting is ignored and the 58mm layout is always used.
        if (Global.isShangmiPOS())
            spec = "58mm";
        try {
            // While no printer service is bound, the method returns quietly and prints nothing,
            // and the caller gets no signal.
            if (service == null)
                return;
            // The 58mm and 80mm branches print the same fields in the same order. Only the divider
            // widths, the column spacing, the line formatter and the summary padding width differ,
            // so any change to one branch has to be repeated in the other.
            if (spec.contains("58")) {
                service.setAlignment(1, callbcak);
                printHeadLogo();
                service.lineWrap(1, callbcak);

                // The bold raw commands bracket only the shop name and print type. Bold must be
                // switched off before the body lines, or they would print bold too.
                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(printInfoBean.getShopName() + "\n", "", 36.0F, callbcak);
                service.printTextWithFont(printInfoBean.getPrintType() + "\n", "", 36.0F, callbcak);
                service.sendRAWData(boldOff(), callbcak);

                // Alignment 1 centres the header. Alignment 0 left-aligns the body before the
                // field lines.
                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                    service.printText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n", callbcak);
                }
                service.printText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName() + "\n", callbcak);
                }
                // Each divider adds a language-dependent width from Global.getOffset, so the
                // dividers and the header columns stay aligned with each other.
                service.printText("------" + Global.getOffset("-")+"----------------------\n", callbcak);
                service.printText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ")+Global.getResourceString(R.string.price)+"  "+Global.getResourceString(R.string.number)+" "+Global.getResourceString(R.string.sub_total)+"\n", callbcak);
                service.printText("------" + Global.getOffset("-")+"----------------------\n", callbcak);
                // requestSettle is dereferenced here and in the loops without a null check. The
                // later "requestSettle != null" test cannot guard against a null value, because it
                // would already have thrown a NullPointerException here.
                String printmoney = Global.getDoubleMoney(requestSettle.getOrder_receivable());
                double all_num = 0d;
                for (RequestSettle.PrlistBean prlistBean : requestSettle.getPrlist()) {
                    // Items with pricing method 1 count as one piece each, whatever their
                    // quantity, so weighed items add 1 to the total count rather than their
                    // weight.
                    if (prlistBean.getSv_pricing_method() == 1)
                        all_num = CalculateUtil.add(all_num, 1d);
                    else
                        all_num = CalculateUtil.add(all_num, prlistBean.getProduct_num());

                    for (String s : BTPrintDataformat.printDataFormatOffLineRetail58(prlistBean)) {
                        service.printText(s, callbcak);
                    }
                }
                service.printText("------" + Global.getOffset("-")+"----------------------\n", callbcak);
                StringBuilder stringBuilder = new StringBuilder();
                // The padding right-aligns the amount so that the count plus the money fill 12
                // columns, as measured by ByteUtils.getWordCount. For example, count "3" and money
                // "25.50" measure 6, so 6 spaces are added. When the text measures 12 or more, no
                // padding is added and the line simply grows.
                for (int i = 0; i < 12 - ByteUtils.getWordCount(Global.getDoubleString(all_num) + printmoney); i++) {
                    stringBuilder.append(" ");
                }
                String summaryString = Global.getResourceString(R.string.total_price) + "               " + Global.getDoubleString(all_num) + stringBuilder.toString() + printmoney;
                service.printText(summaryString + "\n", callbcak);
                service.printText("------" + Global.getOffset("-")+"----------------------\n", callbcak);

                // The original price is the sum of unit price times quantity. Weighed items
                // (pricing method 1) use sv_p_weight in place of product_num.
                double printSumOldPrice = 0d;
                for (RequestSettle.PrlistBean prlistBean : requestSettle.getPrlist()) {
                    if (prlistBean.getSv_pricing_method() == 1)
                        printSumOldPrice = CalculateUtil.add(printSumOldPrice, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                    else
                        printSumOldPrice = CalculateUtil.add(printSumOldPrice, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                }

                // The discount is the original total minus the amount receivable. It is printed
                // only when its formatted value is not exactly "0.00", so a negative difference,
                // such as a price increase, is still printed.
                String discount = Global.getDoubleMoney(CalculateUtil.sub(printSumOldPrice, requestSettle.getOrder_receivable()));
                if (!discount.equals("0.00")) {
                    service.printText(Global.getResourceString(R.string.discount_) + discount + "\n", callbcak);
                }
                service.printText(Global.getResourceString(R.string.actual_receive_) + printmoney + "\n", callbcak);
                StringBuilder payType = new StringBuilder();
                // A payment method is skipped when it is empty or equals "待收". If both payment
                // methods are skipped, an empty line is still printed.
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                    payType.append(printInfoBean.getOrder_payment());
                    payType.append(":");
                    payType.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                    payType.append("  ");
                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                    payType.append(printInfoBean.getOrder_payment2());
                    payType.append(":");
                    payType.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
                service.printText(payType.toString() + "\n", callbcak);

                // Change is printed only when it is positive. The rounding write-off (free_change)
                // is printed for any non-zero value, including a negative one.
                if (requestSettle.getSv_give_change() > 0d)
                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(requestSettle.getSv_give_change()) + "\n", callbcak);
                if (requestSettle != null && requestSettle.getFree_change() != 0d)
                    service.printText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(requestSettle.getFree_change()) + "\n", callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng()))
                    service.printText(Global.getResourceString(R.string.transaction_order_number_) + printInfoBean.getZhifupinzheng() + "\n", callbcak);
                service.printText("------" + Global.getOffset("-")+"----------------------\n", callbcak);
                // The member divider is printed only after a member name, so a card number without
                // a name is followed by no divider.
                if (printInfoBean.getMemberBean() != null) {
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno())) {
                        service.printText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_name())) {
                        service.printText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                        service.printText("------" + Global.getOffset("-")+"----------------------\n", callbcak);
                    }
                }
                // The shop phone is printed only when an address exists, and a phone without an
                // address is never printed.
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n", callbcak);
                    service.printText("------" + Global.getOffset("-")+"----------------------\n", callbcak);
                }
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    for (String s : BTPrintDataformat.remarkFormatFz58(printInfoBean.getRemark())) {
                        service.printText(s, callbcak);
                    }
                }

                // The footer returns to centred alignment before the bottom logo and the barcode.
                service.setAlignment(1, callbcak);
                printBottomLogo();

                // With converge pay the barcode encodes the payment voucher. Otherwise it encodes
                // the order number.
                if (Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcodeShangmi(printInfoBean, service, callbcak);
                } else {
                    PrintUtil.printOrderNumberBarcodeShangmi(printInfoBean, service, callbcak);
                }

                service.lineWrap(1, callbcak);
                // The closing text is the user-defined content, which falls back to the localised
                // thanks string.
                service.printText(MySharedPreferences.getData("font_print_define_content",Global.getResourceString(R.string.thanks)), callbcak);
                // Six blank lines feed the paper past the cutter before the cut, and Shangmi POS
                // devices use four instead. Reducing this feed may cut through the printed text.
                int lineWarp = 6;
                if (Global.isShangmiPOS()) {
                    lineWarp = 4;
                }
                service.lineWrap(lineWarp, callbcak);
                service.cutPaper(callbcak);
            } else if (spec.contains("80")) {
                service.setAlignment(1, callbcak);
                printHeadLogo();
                service.lineWrap(1, callbcak);

                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(printInfoBean.getShopName() + "\n", "", 36.0F, callbcak);
                service.printTextWithFont(printInfoBean.getPrintType() + "\n", "", 36.0F, callbcak);
                service.sendRAWData(boldOff(), callbcak);

                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                    service.printText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n", callbcak);
                }
                service.printText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName() + "\n", callbcak);
                }
                service.printText("---------" + Global.getOffset("-")+"-------------------------------\n", callbcak);
                service.printText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ")+Global.getResourceString(R.string.price)+"     "+Global.getResourceString(R.string.number)+"          "+Global.getResourceString(R.string.sub_total)+"\n", callbcak);
                service.printText("---------" + Global.getOffset("-")+"-------------------------------\n", callbcak);
                String printmoney = Global.getDoubleMoney(requestSettle.getOrder_receivable());
                double all_num = 0d;
                for (RequestSettle.PrlistBean prlistBean : requestSettle.getPrlist()) {
                    if (prlistBean.getSv_pricing_method() == 1)
                        all_num = CalculateUtil.add(all_num, 1d);
                    else
                        all_num = CalculateUtil.add(all_num, prlistBean.getProduct_num());

                    for (String s : BTPrintDataformat.printDataFormatOffLineRetail80(prlistBean)) {
                        service.printText(s, callbcak);
                    }
                }
                service.printText("---------" + Global.getOffset("-")+"-------------------------------\n", callbcak);
                StringBuilder stringBuilder = new StringBuilder();
                // The 80mm layout pads the count plus money to 21 columns instead of 12. Here
                // Global.getOffset(" ") is also added before the count, which the 58mm summary
                // line does not do.
                for (int i = 0; i < 21 - ByteUtils.getWordCount(Global.getDoubleString(all_num) + printmoney); i++) {
                    stringBuilder.append(" ");
                }
                String summaryString = Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ")+ Global.getDoubleString(all_num) + stringBuilder.toString() + printmoney;
                service.printText(summaryString + "\n", callbcak);
                service.printText("---------" + Global.getOffset("-")+"-------------------------------\n", callbcak);

                double printSumOldPrice = 0d;
                for (RequestSettle.PrlistBean prlistBean : requestSettle.getPrlist()) {
                    if (prlistBean.getSv_pricing_method() == 1)
                        printSumOldPrice = CalculateUtil.add(printSumOldPrice, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                    else
                        printSumOldPrice = CalculateUtil.add(printSumOldPrice, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                }
                String discount = Global.getDoubleMoney(CalculateUtil.sub(printSumOldPrice, requestSettle.getOrder_receivable()));
                if (!discount.equals("0.00")) {
                    service.printText(Global.getResourceString(R.string.discount_) + discount + "\n", callbcak);
                }
                service.printText(Global.getResourceString(R.string.actual_receive_) + printmoney + "\n", callbcak);
                StringBuilder payType = new StringBuilder();
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                    payType.append(printInfoBean.getOrder_payment());
                    payType.append(":");
                    payType.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                    payType.append("  ");
                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                    payType.append(printInfoBean.getOrder_payment2());
                    payType.append(":");
                    payType.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
                service.printText(payType.toString() + "\n", callbcak);

                if (requestSettle.getSv_give_change() > 0d)
                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(requestSettle.getSv_give_change()) + "\n", callbcak);

                if (requestSettle != null && requestSettle.getFree_change() != 0d)
                    service.printText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(requestSettle.getFree_change()) + "\n", callbcak);

                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng()))
                    service.printText(Global.getResourceString(R.string.transaction_order_number_) + printInfoBean.getZhifupinzheng() + "\n", callbcak);

                service.printText("---------" + Global.getOffset("-")+"-------------------------------\n", callbcak);
                if (printInfoBean.getMemberBean() != null) {
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno())) {
                        service.printText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_name())) {
                        service.printText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                        service.printText("---------" + Global.getOffset("-")+"-------------------------------\n", callbcak);
                    }
                }

                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n", callbcak);
                    service.printText("---------" + Global.getOffset("-")+"-------------------------------\n", callbcak);
                }

                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    for (String s : BTPrintDataformat.remarkFormatFz80(printInfoBean.getRemark())) {
                        service.printText(s, callbcak);
                    }
                }

                service.setAlignment(1, callbcak);
                printBottomLogo();
                if (Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcodeShangmi(printInfoBean, service, callbcak);
                } else {
                    PrintUtil.printOrderNumberBarcodeShangmi(printInfoBean, service, callbcak);
                }
                service.lineWrap(1, callbcak);
                service.printText(MySharedPreferences.getData("font_print_define_content",Global.getResourceString(R.string.thanks)), callbcak);
                int lineWarp = 6;
                if (Global.isShangmiPOS()) {
                    lineWarp = 4;
                }
                service.lineWrap(lineWarp, callbcak);
                service.cutPaper(callbcak);
            }
        } catch (RemoteException e) {
            // Remote failures are only logged. The receipt may stop partway through, and the
            // caller is not told.
            e.printStackTrace();
        }
    }

    /**
     * 进、销货打印参数
     */
    public void printGoodFlow(PrintInfoBean printInfo, List<GoodsFlowPrintBean> dataList) {

        String printSpec = MySharedPreferences.getData("font_print_spec", "58mm");
        boolean isShangmi = Global.isShangmiPOS();
        try {
            // A Sunmi POS is forced to the 58mm layout regardless of the saved paper-width
            // setting.
            if (isShangmi) {
                printSpec = "58mm";
            }
            // Nothing prints until the static service has been set; the whole call is silently
            // skipped otherwise.
            if (service == null) {
                return;
            }
            // The width setting is matched by substring, so any value containing "58" takes this
            // branch before "80" is checked; a value with neither prints nothing.
            if (printSpec.contains("58")) {

                service.sendRAWData(boldOn(), callbcak);
                service.setAlignment(1, callbcak);
                service.printTextWithFont(printInfo.getShopName() + "\n", "", 36, callbcak);
                service.printTextWithFont(printInfo.getPrintType() + "\n", "", 36, callbcak);
                // boldOn() is sent again rather than boldOff(), so the lines after the header stay
                // in whatever state that raw command sets.
                service.sendRAWData(boldOn(), callbcak);
                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(printInfo.getOrderNumber())) {
                    service.printText("单号:" + printInfo.getOrderNumber() + "\n", callbcak);
                }

                if (!TextUtils.isEmpty(printInfo.getGeihuoshang())) {
                    service.printText("给货商:" + printInfo.getGeihuoshang() + "\n", callbcak);
                }

                if (!TextUtils.isEmpty(printInfo.getShouhuoshang())) {
                    service.printText("收货商:" + printInfo.getShouhuoshang() + "\n", callbcak);
                }
                if (!TextUtils.isEmpty(printInfo.getSupplierName())) {
                    service.printText("供应商名称:" + printInfo.getSupplierName() + "\n", callbcak);
                }

                service.printText(Global.getResourceString(R.string.order_date_) + printInfo.getOrderTime() + "\n", callbcak);
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                service.printText(Global.getBarCodeOrKuanhao() + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "  " +
                        Global.getResourceString(R.string.number) + " " +
                        Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);

                double allNum = 0;
                double allPrice = 0;
                for (GoodsFlowPrintBean orderProduct : dataList) {
                    //称重商品数量为1
                    if (orderProduct.getPriceMethod() == 1) {
                        // A weighed item adds 1 to the quantity total whatever its weight, while
                        // the amount below still multiplies the real weight by the unit price.
                        allNum = CalculateUtil.add(allNum, 1);
                    } else {
                        allNum = CalculateUtil.add(allNum, orderProduct.getProductNum());
                    }
                    allPrice = CalculateUtil.add(allPrice, CalculateUtil.multiply(orderProduct.getProductNum(),
                            orderProduct.getUnitPrice()));
                    List<String> strings1 = BTPrintDataformat.printReturnDataFormat58(orderProduct, printInfo.getPrintType());
                    for (String p : strings1) {
                        service.printText(p, callbcak);
                    }
                }
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                int zpsl = 13;//合计行宽度
                // Padding between the total quantity and total amount so both fit a 13-character
                // field, e.g. "12" and "350.00" count 8 characters, leaving 5 spaces; if the two
                // strings exceed 13 the count goes negative and the loop appends nothing.
                int space_zpsl = zpsl - ByteUtils.getWordCount(Global.getDoubleString(allNum) +
                        Global.getDoubleMoney(allPrice));
                StringBuilder spstr = new StringBuilder();
                for (int i = 0; i < space_zpsl; i++) {
                    spstr.append(" ");
                }
                boolean showPrice;
                // Return and draft slips decide price visibility from a stock permission; every
                // other slip type uses the purchase-price commodity permission. The type is
                // compared to fixed Chinese labels, so a getPrintType() of null throws here.
                if (printInfo.getPrintType().equals("退货单") || printInfo.getPrintType().equals("草稿单")) {//退货和草稿按库存权限判断
                    showPrice = AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total").booleanValue();
                } else {
                    showPrice = AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice").booleanValue();
                }
                if (showPrice) {
                    service.printText(Global.getResourceString(R.string.total_price) + "          "
                            + Global.getOffset(" ") + Global.getDoubleString(allNum) + spstr.toString()
                            + Global.getDoubleMoney(allPrice) + "\n", callbcak);
                } else {
                    // Without permission the quantity still prints but the amount is masked as
                    // "***".
                    service.printText(Global.getResourceString(R.string.total_price) + "          "
                            + Global.getOffset(" ") + Global.getDoubleString(allNum) + spstr.toString() + "***\n", callbcak);
                }
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);

                if (!TextUtils.isEmpty(printInfo.getRemark())) {
                    List<String> strings = BTPrintDataformat.remarkFormatFz58(printInfo.getRemark());
                    for (String text : strings) {
                        service.printText(text, callbcak);
                    }
                }
                // Feeds blank lines so the last printed line clears the cutter before cutPaper; a
                // Sunmi POS feeds 4 lines, other devices 6.
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                service.cutPaper(callbcak);

            } else if (printSpec.contains("80")) {

                service.setAlignment(1, callbcak);
                // The 80mm layout prints the header logo while centred; the 58mm goods-flow layout
                // prints no logo.
                printHeadLogo();

                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(printInfo.getShopName() + "\n", "", 36, callbcak);
                service.printTextWithFont(printInfo.getPrintType() + "\n", "", 36, callbcak);
                service.sendRAWData(boldOn(), callbcak);
                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(printInfo.getOrderNumber())) {
                    service.printText("单号:" + printInfo.getOrderNumber() + "\n", callbcak);
                }

                if (!TextUtils.isEmpty(printInfo.getGeihuoshang())) {
                    service.printText("给货商:" + printInfo.getGeihuoshang() + "\n", callbcak);
                }

                if (!TextUtils.isEmpty(printInfo.getShouhuoshang())) {
                    service.printText("收货商:" + printInfo.getShouhuoshang() + "\n", callbcak);
                }
                if (!TextUtils.isEmpty(printInfo.getSupplierName())) {
                    service.printText("供应商名称:" + printInfo.getSupplierName() + "\n", callbcak);
                }

                service.printText(Global.getResourceString(R.string.order_date_) + printInfo.getOrderTime() + "\n", callbcak);
                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                service.printText(Global.getBarCodeOrKuanhao() + Global.getOffset(" ") + Global.getResourceString(R.string.price)
                        + "     " + Global.getResourceString(R.string.number)
                        + "          " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);

                double allNum = 0;
                double allPrice = 0;
                for (GoodsFlowPrintBean orderProduct : dataList) {
                    //称重商品数量为1
                    if (orderProduct.getPriceMethod() == 1) {
                        // Same rule as the 58mm branch: a weighed item counts as one piece in the
                        // quantity total.
                        allNum = CalculateUtil.add(allNum, 1);
                    } else {
                        allNum = CalculateUtil.add(allNum, orderProduct.getProductNum());
                    }
                    allPrice = CalculateUtil.add(allPrice, CalculateUtil.multiply(orderProduct.getProductNum(),
                            orderProduct.getUnitPrice()));
                    List<String> strings1 = BTPrintDataformat.printReturnDataFormat80(orderProduct, printInfo.getPrintType());
                    for (String p : strings1) {
                        service.printText(p, callbcak);
                    }
                }
                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                int zpsl = 21;//合计行宽度
                // Same padding as the 58mm branch but against a 21-character field for the wider
                // paper.
                int space_zpsl = zpsl - ByteUtils.getWordCount(Global.getDoubleString(allNum) +
                        Global.getDoubleMoney(allPrice));
                StringBuilder spstr = new StringBuilder();
                for (int i = 0; i < space_zpsl; i++) {
                    spstr.append(" ");
                }
                boolean showPrice;
                if (printInfo.getPrintType().equals("退货单") || printInfo.getPrintType().equals("草稿单")) {//退货和草稿按库存权限判断
                    showPrice = AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total").booleanValue();
                } else {
                    showPrice = AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice").booleanValue();
                }
                if (showPrice) {
                    service.printText(Global.getResourceString(R.string.total_price) + "              "
                            + Global.getOffset(" ") + Global.getDoubleString(allNum) + spstr.toString()
                            + Global.getDoubleMoney(allPrice) + "\n", callbcak);
                } else {
                    service.printText(Global.getResourceString(R.string.total_price) + "              "
                            + Global.getOffset(" ") + Global.getDoubleString(allNum) + spstr.toString() + "***\n", callbcak);
                }
                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);

                if (!TextUtils.isEmpty(printInfo.getRemark())) {
                    List<String> strings = BTPrintDataformat.remarkFormatFz80(printInfo.getRemark());
                    for (String text : strings) {
                        service.printText(text, callbcak);
                    }
                }
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                service.cutPaper(callbcak);

            }
        } catch (RemoteException e) {

        }

    }


    /**
     * 打印扣次结算
     */
    public void printKouciSettle(MemberBean2.DataBean.DatasBean memberBean, RequestOrder kouciOrderPrintInfo) {
        String printSpec = MySharedPreferences.getData("font_print_spec", "58mm");
        // Same override as in printGoodFlow: a Sunmi POS always takes the 58mm layout.
        if (Global.isShangmiPOS()) {

            printSpec = "58mm";
        }
        try {
            if (service == null) {
                return;
            }

            if (printSpec.contains("58")) {

                service.setAlignment(1, callbcak);
                printHeadLogo();
                service.lineWrap(1, callbcak);
                //服务商名称
                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(Login.getInstance().getUserInfo().getSv_us_name() + "\n", "", 36, callbcak);
                service.printTextWithFont("扣次结账单\n", "", 30, callbcak);
                service.sendRAWData(boldOff(), callbcak);
                service.setAlignment(0, callbcak);
                service.printText(Global.getResourceString(R.string.order_num_) + kouciOrderPrintInfo.getOrder_running_id() + "\n", callbcak);

                service.printText(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()) + "\n", callbcak);

                // A salesclerk login shows the employee name as operator; otherwise the account's
                // user name is used.
                String saleSale = Login.getInstance().getValues().isIs_salesclerk() ? Login.getInstance().getValues().getSv_employee_name() : Login.getInstance().getUserInfo().getSv_ul_name();
                service.printText(Global.getResourceString(R.string.operate_) + saleSale + "\n", callbcak);

                service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);

                service.printText("项目" + Global.getOffset(" ") + "      次数/剩     有效期" + "\n", callbcak);

                service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);

                List<RequestOrder.PrlistBean> prlist = kouciOrderPrintInfo.getPrlist();
                // getPrlist() returning null would throw NullPointerException, which the
                // RemoteException catch does not handle.
                for (RequestOrder.PrlistBean prlistBean : prlist) {

                    double v = CalculateUtil.sub(prlistBean.getSv_mcc_leftcount(), prlistBean.getProduct_num());
                    // Cast to int truncates toward zero, so a fractional remainder such as 2.5
                    // prints as 2; this count is what remains after this order's uses are
                    // deducted.
                    int Sv_mcc_leftcount = (int) v;
                    // Printed as "used/remaining", e.g. product_num 1.0 with 5 left before the
                    // order gives "1/4".
                    String xc_left = (int) prlistBean.getProduct_num() + "/" + Sv_mcc_leftcount;
                    // Keeps only the first 10 characters of the validity date; a missing or
                    // shorter date is printed as is.
                    String times = Global.getNoNullString(prlistBean.getValidity_date());
                    times = times.length() >= 10 ? times.substring(0, 10) : times;
                    List<String> text = BTPrintKouciDataformat.formatPrintData3_58(prlistBean.getProduct_name(), xc_left, times);
                    for (String s : text) {
                        service.printText(s, callbcak);
                    }
                }
                service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);
                // The total row counts order lines, not uses: three lines of two uses each print
                // 3.
                List<String> text = BTPrintKouciDataformat.formatPrintData3_58("合计", "" + prlist.size(), "");
                for (String s : text) {
                    service.printText(s, callbcak);
                }

                service.printText(Global.getResourceString(R.string.kouci_xiaofei) + "\n", callbcak);
                service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);

                // Member details and their separator print only when a member is supplied; a null
                // member omits the block.
                if (memberBean != null) {
                    service.printText(Global.getResourceString(R.string.member_card_no_) + memberBean.getSv_mr_cardno() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_name_) + memberBean.getSv_mr_name() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_phone_) + memberBean.getSv_mr_mobile() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.stored_value_balance_) + memberBean.getSv_mw_availableamount() + "\n", callbcak);

                    service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);
                }

                //服务商电话
                if (!TextUtils.isEmpty(Login.getInstance().getUserInfo().getSv_us_phone())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + Login.getInstance().getUserInfo().getSv_us_phone() + "\n", callbcak);
                }

                //服务商地址
                String address = Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress();
                if (!TextUtils.isEmpty(address)) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + address + "\n", callbcak);
                    service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);
                }

                service.setAlignment(1, callbcak);
                printBottomLogo();
                service.lineWrap(1, callbcak);
                // Footer text comes from the user setting, defaulting to the localised thanks
                // string; it is sent without a trailing newline, and the following lineWrap ends
                // the line.
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                // The settlement slip feeds 8 lines on non-Sunmi devices, more than the 6 used by
                // printGoodFlow.
                service.lineWrap(Global.isShangmiPOS() ? 4 : 8, callbcak);
                service.cutPaper(callbcak);


            } else if (printSpec.contains("80")) {


            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }


    }

    /**
     * 打印充次账单
     */
    public void printRechargeCardOrder(MemberBean2.DataBean.DatasBean memberDetail, SubCardDetail2.DataBean selectSubCard, String paidPrice, String salesName, String remark, String payTypeName, String sv_system_code) {
        boolean is58mm = false;
        String size80or58= MySharedPreferences.getData("font_print_spec","58mm");

        //商米设备固定使用58mm
        if(Global.isShangmiPOS()){
            // Sunmi POS devices always use the 58mm layout, whatever print spec is saved in
            // preferences.
            size80or58 = "58mm";
        }


        try {
            // Any saved spec containing "58" selects the narrow layout; every other value gets the
            // 80mm layout.
            if(size80or58.contains("58")){
                is58mm = true;
            }else {
                is58mm = false;
            }
            // The layout width is decided before this check, but nothing reaches the printer when
            // no service is bound.
            if (service == null)
                return;
            //居中
            service.setAlignment(1, callbcak);


            //打印logo
            printHeadLogo();
            service.lineWrap(1,callbcak);

            // Bold wraps only the shop name and the title; boldOff must come before the body
            // lines.
            service.sendRAWData(boldOn(), callbcak);
            service.printTextWithFont(Login.getInstance().getUserInfo().getSv_us_name()+"\n", "", 36, callbcak);
            service.printTextWithFont("充次账单"+"\n", "", 26, callbcak);
            service.sendRAWData(boldOff(), callbcak);
            //左对齐
            service.setAlignment(0, callbcak);
            // Without a member, the card number, name, phone and balance lines are all left out.
            if (memberDetail != null){
                service.printText(Global.getResourceString(R.string.member_card_no_) + memberDetail.getSv_mr_cardno() + "\n", callbcak);

                service.printText(Global.getResourceString(R.string.member_card_name_) + memberDetail.getSv_mr_name() + "\n", callbcak);

                service.printText(Global.getResourceString(R.string.member_card_phone_) + memberDetail.getSv_mr_mobile() + "\n", callbcak);

                // paidPrice must be numeric: Double.parseDouble throws NumberFormatException,
                // which the RemoteException catch below does not handle. The balance shown is the
                // available amount minus this payment, e.g. 100.00 available and "30" paid prints
                // 70.00.
                String leftBalance = Global.getDoubleMoney(CalculateUtil.sub4(memberDetail.getSv_mw_availableamount(),Double.parseDouble(paidPrice)) );

                service.printText(Global.getResourceString(R.string.stored_value_balance_) + leftBalance + "\n", callbcak);
            }



            String operatorUser;
            // A sales clerk login shows the employee name; other logins show the account name.
            // This is only printed when no salesperson was given.
            if (Login.getInstance().getValues().isIs_salesclerk()) {
                operatorUser = Login.getInstance().getValues().getSv_employee_name();
            } else {
                operatorUser = Login.getInstance().getUserInfo().getSv_ul_name();
            }
            //销售人员
            if (!TextUtils.isEmpty(salesName)) {
                service.printText("销售人员: " + salesName + "\n", callbcak);
            } else {
                service.printText(Global.getResourceString(R.string.operate_) + operatorUser + "\n",callbcak);
            }
            service.printText(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()) + "\n", callbcak);
            // This line has no trailing newline; the lineWrap after it ends the line.
            service.printText("次卡名称: " + selectSubCard.getSv_p_name(), callbcak);

            service.lineWrap(1,callbcak);

            if(is58mm){
                service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);

                service.printText("项目" + Global.getOffset(" ") +  "       购买数     赠送数"+  "\n", callbcak);
                service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);


                // Combination_new holds a JSON array of CombinationBean. The item rows are skipped
                // when it is empty; each row is wrapped by the 58mm formatter into one or more
                // lines.
                if (!TextUtils.isEmpty(selectSubCard.getCombination_new())) {
                    Gson gson01 = new Gson();
                    List<CombinationBean> mList01 = gson01.fromJson(selectSubCard.getCombination_new(), new TypeToken<List<CombinationBean>>() {}.getType());
                    for (CombinationBean lm : mList01) {
                        String name = lm.getSv_p_name();
                        String count = lm.getProduct_number() + "";
                        String sv_give_count = lm.getSv_give_count() + "";
                        List<String> strList = BTPrintKouciDataformat.formatPrintData3_58(name, count, sv_give_count);

                        for (String sitem : strList) {
                            service.printText(sitem, callbcak);
                        }
                    }
                }

                service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);

                service.printText("付款金额: " + paidPrice + "\n", callbcak);
                service.printText("支付方式: " + payTypeName + "\n", callbcak);

                service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);

                if(!TextUtils.isEmpty(Login.getInstance().getUserInfo().getSv_us_phone())){
                    service.printText(Global.getResourceString(R.string.contact_phone_) + Login.getInstance().getUserInfo().getSv_us_phone() + "\n", callbcak);

                }

                //地址
                String address = Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress();
                if (!TextUtils.isEmpty(address)) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + address + "\n", callbcak);
                    service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);
                }
            }else {
                service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);

                service.printText("项目" + Global.getOffset(" ") + "              购买数          赠送数" + "\n", callbcak);
                service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);


                // Same JSON item list as the 58mm branch, but laid out with the 80mm three-column
                // formatter.
                if (!TextUtils.isEmpty(selectSubCard.getCombination_new())) {
                    Gson gson01 = new Gson();
                    List<CombinationBean> mList01 = gson01.fromJson(selectSubCard.getCombination_new(), new TypeToken<List<CombinationBean>>() {}.getType());
                    for (CombinationBean lm : mList01) {
                        String name = lm.getSv_p_name();
                        String count = lm.getProduct_number() + "";
                        String sv_give_count = lm.getSv_give_count() + "";
                        List<String> strList = HandoverPrint.formatPrintData3_80(name, count, sv_give_count);

                        for (String sitem : strList) {
                            service.printText(sitem, callbcak);
                        }
                    }
                }

                service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);

                service.printText("付款金额: " + paidPrice + "\n", callbcak);
                service.printText("支付方式: " + payTypeName + "\n", callbcak);

                service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);

                if(!TextUtils.isEmpty(Login.getInstance().getUserInfo().getSv_us_phone())){
                    service.printText(Global.getResourceString(R.string.contact_phone_) + Login.getInstance().getUserInfo().getSv_us_phone() + "\n", callbcak);
                }

                //地址
                String address = Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress();
                if (!TextUtils.isEmpty(address)) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + address + "\n", callbcak);
                    service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);
                }
            }

            // The payment voucher line and its barcode are printed only when a system code is
            // present.
            if(!TextUtils.isEmpty(sv_system_code)){
                //支付凭证
                service.printText(Global.getResourceString(R.string.zhifu_pingzheng) + sv_system_code + "\n", callbcak);
                //打印条形码
                PrintUtil.printQueryIDBarcodeShangmi(sv_system_code, service,callbcak);
            }

            if(!TextUtils.isEmpty(remark)){
                service.printText("备注: " + remark + "\n", callbcak);
            }
            //居中
            service.setAlignment(1, callbcak);
            printBottomLogo();

            service.lineWrap(1,callbcak);
            // Uses the closing text saved in preferences, falling back to the default thanks
            // string.
            service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString( R.string.thanks) ), callbcak);

            //进纸
            service.lineWrap(Global.isShangmiPOS()?4:8, callbcak);

            // The cut must come after the feed, or the end of the receipt is cut off.
            service.cutPaper(callbcak);


        } catch (RemoteException e) {
            // A RemoteException stops printing midway, so part of a receipt may already have come
            // out with no cut.
            e.printStackTrace();
        }

    }


    /**
     * 补打充次账单
     */
    public void rePrintRechargeCardOrder(CardSalesBean.ValuesBean.DataListBean rechargeorderdetail) {
        // Reprints a card recharge order from stored order data, using the same layout rules as
        // printRechargeCardOrder.
        boolean is58mm = false;
        String size80or58 = MySharedPreferences.getData("font_print_spec","58mm");

        //商米设备固定使用58mm
        if(Global.isShangmiPOS()){
            size80or58 = "58mm";
        }
        try {
            if(size80or58.contains("58")){
                is58mm = true;
            }

            if (service == null)
                return;
            //居中
            service.setAlignment(1, callbcak);

            //打印logo
            printHeadLogo();
            service.lineWrap(1,callbcak);
            service.sendRAWData(boldOn(), callbcak);
            service.printTextWithFont(Login.getInstance().getUserInfo().getSv_us_name()+"\n", "", 36, callbcak);
            service.printTextWithFont("充次账单"+"\n", "", 26, callbcak);
            service.sendRAWData(boldOff(), callbcak);
            //左对齐
            service.setAlignment(0, callbcak);

            // A reprint has no phone or balance line; only card number and name come from the
            // stored order.
            service.printText(Global.getResourceString(R.string.member_card_no_) + rechargeorderdetail.getSv_mr_cardno() + "\n", callbcak);
            service.printText(Global.getResourceString(R.string.member_card_name_) + rechargeorderdetail.getSv_mr_name() + "\n", callbcak);


            String operatorUser;
            if (Login.getInstance().getValues().isIs_salesclerk()) {
                operatorUser = Login.getInstance().getValues().getSv_employee_name();
            } else {
                operatorUser = Login.getInstance().getUserInfo().getSv_ul_name();
            }
            //销售人员
            if (!TextUtils.isEmpty(rechargeorderdetail.getSv_employee_name())) {
                service.printText("销售人员: " + rechargeorderdetail.getSv_employee_name() + "\n", callbcak);
            } else {
                service.printText(Global.getResourceString(R.string.operate_) + operatorUser + "\n", callbcak);
            }
            // The date printed is the time of the reprint, not the time of the original order.
            service.printText(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()) + "\n", callbcak);
            service.printText("次卡名称: " + rechargeorderdetail.getSv_p_name(), callbcak);

            service.lineWrap(1,callbcak);

            if(is58mm){
                service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);

                service.printText("项目" + Global.getOffset(" ") +  "       购买数     赠送数"+  "\n", callbcak);
                service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);


                // A null or empty detail list prints the table header and lines with no item rows.
                if (rechargeorderdetail.getSetmealrechargedetail() != null && rechargeorderdetail.getSetmealrechargedetail().size() > 0) {

                    for (CardSalesBean.ValuesBean.DataListBean.SetmealrechargedetailBean lm : rechargeorderdetail.getSetmealrechargedetail()) {
                        String name = lm.getSv_p_name();
                        String count = lm.getSv_purchase_count() + "";
                        String sv_give_count = lm.getSv_give_count() + "";
                        List<String> strList = BTPrintKouciDataformat.formatPrintData3_58(name, count, sv_give_count);

                        for (String sitem : strList) {
                            service.printText(sitem, callbcak);
                        }
                    }
                }

                service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);

                // Amount and payment type are printed as they are stored on the order, without
                // formatting.
                service.printText("付款金额: " + rechargeorderdetail.getAmount() + "\n", callbcak);
                service.printText("支付方式: " + rechargeorderdetail.getSv_mcr_payment() + "\n", callbcak);

                service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);

                if(!TextUtils.isEmpty(Login.getInstance().getUserInfo().getSv_us_phone())){
                    service.printText(Global.getResourceString(R.string.contact_phone_) + Login.getInstance().getUserInfo().getSv_us_phone() + "\n", callbcak);

                }

                //地址
                String address = Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress();
                if (!TextUtils.isEmpty(address)) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + address + "\n", callbcak);
                    service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);
                }
            }else {
                service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);

                service.printText("项目" + Global.getOffset(" ") + "              购买数          赠送数" + "\n", callbcak);
                service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);


                if (rechargeorderdetail.getSetmealrechargedetail() != null && rechargeorderdetail.getSetmealrechargedetail().size() > 0) {

                    for (CardSalesBean.ValuesBean.DataListBean.SetmealrechargedetailBean lm : rechargeorderdetail.getSetmealrechargedetail()) {
                        String name = lm.getSv_p_name();
                        String count = lm.getSv_purchase_count() + "";
                        String sv_give_count = lm.getSv_give_count() + "";
                        List<String> strList = HandoverPrint.formatPrintData3_80(name, count, sv_give_count);

                        for (String sitem : strList) {
                            service.printText(sitem, callbcak);
                        }
                    }
                }

                service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);

                service.printText("付款金额: " + rechargeorderdetail.getAmount() + "\n", callbcak);
                service.printText("支付方式: " + rechargeorderdetail.getSv_mcr_payment() + "\n", callbcak);

                service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);

                if(!TextUtils.isEmpty(Login.getInstance().getUserInfo().getSv_us_phone())){
                    service.printText(Global.getResourceString(R.string.contact_phone_) + Login.getInstance().getUserInfo().getSv_us_phone() + "\n", callbcak);
                }

                //地址
                String address = Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress();
                if (!TextUtils.isEmpty(address)) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + address + "\n", callbcak);
                    service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);
                }
            }

            if(!TextUtils.isEmpty(rechargeorderdetail.getSv_p_remark())){
                service.printText("备注: " + rechargeorderdetail.getSv_p_remark() + "\n", callbcak);
            }
            //居中
            service.setAlignment(1, callbcak);
            printBottomLogo();
            service.lineWrap(1,callbcak);
            service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString( R.string.thanks) ), callbcak);

            //进纸
            service.lineWrap(Global.isShangmiPOS()?4:8, callbcak);

            service.cutPaper(callbcak);


        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }



    /**
     * Unbinds the printer service from the application context; a failure is only logged.
     */
    public void unBindService() {
        //断开服务
        try {
            InnerPrinterManager.getInstance().unBindService(MyApplication.getInstance(), null);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送1B 45 0F 开启加粗
     */
    public static byte[] boldOn(){
        // ESC E n switches emphasized (bold) printing; the printer turns bold on when the lowest
        // bit of n is 1, as it is in 0x0F.
        byte[] bytes = new byte[3];
        bytes[0] = 0x1B;
        bytes[1] = 0x45;
        bytes[2] = 0x0F;
        return bytes;
    }

    /**
     * 发送1B 45 00 让打印字体恢复正常
     * */
    public static byte[] boldOff(){
        // Same ESC E command with n of zero, which turns bold off. Every boldOn sent must be
        // followed by this, or the rest of the receipt stays bold.
        byte[] bytes = new byte[3];
        bytes[0] = 0x1B;
        bytes[1] = 0x45;
        bytes[2] = 0x00;
        return bytes;
    }


    /**
     * Returns maxLength minus content.length() spaces, counted in characters rather than bytes. It
     * returns an empty string when content is already that long or longer.
     */
    public static String getEmpty(int maxLength, String content) {
        String str = "";
        for (int i = 0; i < maxLength - content.length(); i++) {
            str += " ";
        }
        return str;
    }

    //处理字符串三列对齐问题
    //blocth1：左列最大字符数；adjust：中间列结束的位置
    public static String printThree(String left, String middle, String right, int blocth1, int adjust, int blocth3) {
        StringBuilder sb = new StringBuilder();
        if (left.length() > blocth1) {
            left = left.substring(0, blocth1);
        }
        int length1 = getBytesLength(left);
        int lengthleft2 = getBytesLength(middle);
        getBytesLength(right);
        sb.append(left);
        // If left plus middle is already wider than adjust, l is negative, the loop adds nothing
        // and the middle text follows the left text directly.
        int l = adjust - length1 - lengthleft2;
        for (int i = 0; i < l; i++)
            sb.append(" ");
        sb.append(middle);
        // When l is not negative this works out to blocth3 minus adjust, so the gap before right
        // does not depend on the text lengths.
        int k = blocth3 - length1 - lengthleft2 - l;
        for (int i = 0; i < k; i++)
            sb.append(" ");
        // Removes the last padding space, or the last character of middle if no padding was added,
        // so right starts one column before blocth3.
        sb.deleteCharAt(sb.length() - 1);
        sb.append(right);
        return sb.toString();
    }

    /**
     * Byte length in GB2312 is used as the printed column width, so one Chinese character counts
     * as 2 and one ASCII character counts as 1.
     */
    private static int getBytesLength(String msg) {
        return msg.getBytes(Charset.forName("GB2312")).length;
    }


    /**
     * Prints a member recharge slip: centred logo and bold member name, then left-aligned card
     * number, amounts, payment method, time and store, then the bottom logo, feed and cut.
     */
    public void printRechargeReport(ChargeRecordBean.ValuesBean.DataListBean bean) {
        try {
            service.setAlignment(1, callbcak);
            printHeadLogo();
            service.lineWrap(1, callbcak);
            service.sendRAWData(boldOn(), callbcak);
            service.printTextWithFont(bean.getSv_mr_name() + "\n", "", 36, callbcak);
            service.sendRAWData(boldOff(), callbcak);

            service.setAlignment(0, callbcak);
            service.printText(Global.getResourceString(R.string.member_card_no_) + bean.getSv_mr_cardno() + "\n", callbcak);
            service.printText("-----------------------------\n", callbcak);

            service.printText("充值金额：" + bean.getSv_mrr_money() + "\n", callbcak);
            service.printText("赠送金额：" + bean.getSv_mrr_present() + "\n", callbcak);
            service.printText("支付方式：" + bean.getSv_mrr_payment() + "\n", callbcak);
            // Keeps characters 5 to 18 of the recharge date; for "2024-01-02 03:04:05" this gives
            // "01-02 03:04:05". A date shorter than 19 characters or null throws, and the catch
            // stops the slip before the time line, so the rest is not printed and the paper is not
            // cut.
            String date = bean.getSv_mrr_date().substring(5, 19);
            service.printText("操作时间：" + date + "\n", callbcak);
            service.printText("所属店铺：" + bean.getMemberuserName() + "\n", callbcak);
            service.setAlignment(1, callbcak);
            printBottomLogo();
            service.lineWrap(1, callbcak);
            // Extra feed before cutting: 4 lines on a Shangmi POS, 6 on other devices, so the last
            // printed line clears the cutter.
            int length = Global.isShangmiPOS() ? 4 : 6;
            service.lineWrap(length, callbcak);
            service.cutPaper(callbcak);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 交班提示小票
     *
     * @param startPrint           打印开始时间
     * @param endPrint             打印结束时间
     * @param handoverList         商品销售列表
     */
    public void handoverPrintProductList(String startPrint, String endPrint, HandoverBillSaleList.ValuesBean handoverList,
                                         String cashier, List<TempProListBean> tempProListBean, double sv_ss_cash) {
        // Totals are summed from handoverList's product list, not from tempProListBean, so the
        // printed total can differ from the printed rows.
        Double totalprice = 0d;
        Double totalnum = 0d;
        // Only a spec containing "58" prints; a spec containing "80" prints nothing, and any other
        // value also prints nothing.
        String fontSpec = MySharedPreferences.getData("font_print_spec", "58mm");
        try {
            if (fontSpec.contains("58")) {
                service.sendRAWData(boldOn(), callbcak);
                service.setAlignment(1, callbcak);
                service.printTextWithFont("商品销售汇总\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);
                service.setAlignment(0, callbcak);
                service.printText("--------" + Global.getOffset("-") + "--------------------\n", callbcak);
                service.printText(HandoverPrint.formatPrintData2_58("开始时间:", startPrint) + "\n", callbcak);
                service.printText(HandoverPrint.formatPrintData2_58("结束时间:", endPrint) + "\n", callbcak);
                service.printText(HandoverPrint.formatPrintData2_58("收银员:", cashier) + "\n", callbcak);
                if (sv_ss_cash > 0) {//备用金大于0，才显示，否验不显示
                    service.printText(HandoverPrint.formatPrintData2_58("备用金:", Global.getDoubleMoney(sv_ss_cash)) + "\n", callbcak);
                }
                service.printText("--------" + Global.getOffset("-") + "--------------------\n", callbcak);
                if (handoverList != null) {
                    // The product table and totals need a non-empty product list; tempProListBean
                    // is then iterated and must not be null.
                    if (handoverList.getProList() != null && handoverList.getProList().size() > 0) {
                        service.printText("名称" + Global.getOffset(" ") + "        数量        价格\n", callbcak);
                        service.printText("--------" + Global.getOffset("-") + "--------------------\n", callbcak);
                        for (TempProListBean temp : tempProListBean) {
                            if (temp.isCategory()) {// 分类行，两侧用"-"补齐到32个字符宽
                                String categoryName = temp.getCategoryName() + "(￥" + Global.getDoubleMoney(temp.getCategoryTotalPrice()) + ")";
                                int wordCount = ByteUtils.getWordCount(categoryName);
                                // For a 26-character category label, space is 6, giving 3 dashes
                                // on each side; an odd space puts the extra dash on the right. A
                                // label 32 or wider gets no dashes. Category lines are printed
                                // without a trailing newline.
                                int space = 32 - wordCount;

                                int leftSpace = space / 2;// 左侧填充个数
                                int rightSpace = space - leftSpace;//右侧填充个数
                                StringBuffer stringBufferLeft = new StringBuffer();
                                for (int j = 0; j < leftSpace; j++) {
                                    stringBufferLeft.append("-");
                                }
                                stringBufferLeft.append(categoryName);
                                for (int j = 0; j < rightSpace; j++) {
                                    stringBufferLeft.append("-");
                                }
                                service.printText(stringBufferLeft.toString(), callbcak);
                            } else {
                                List<String> stringList = HandoverPrint.formatPrintData3_58(temp.getProListBean().getSv_mr_name(), temp.getProListBean().getCount() + "",
                                        temp.getProListBean().getOrder_receivable() + "");
                                for (String str : stringList) {
                                    service.printText(str, callbcak);
                                }
                            }
                        }
                        for (HandoverBillSaleList.ValuesBean.ProListBean value : handoverList.getProList()) {
                            // Only positive counts add to the quantity total, so returns do not
                            // lower it, while every amount, negative ones too, is added to the
                            // price total.
                            if (value.getCount() > 0) {
                                totalnum = CalculateUtil.add(totalnum, value.getCount());
                            }
                            totalprice = CalculateUtil.add(totalprice, value.getOrder_receivable());
                        }
                        service.printText("--------" + Global.getOffset("-") + "--------------------\n", callbcak);
                        List<String> stringList = HandoverPrint.formatPrintData3_58("合计", totalnum + "",
                                totalprice + "");
                        for (String str : stringList) {
                            service.printText(str, callbcak);
                        }
                    }
                }
                service.printText("--------" + Global.getOffset("-") + "--------------------\n", callbcak);
                service.printText(HandoverPrint.formatPrintData2_58("打印时间:", DateUtil.getDateTime(new Date())) + "\n", callbcak);
                service.printText("签名区：\n", callbcak);
                // Same feed rule as the recharge slip: 4 lines on a Shangmi POS, otherwise 6,
                // before the cut.
                int length = Global.isShangmiPOS() ? 4 : 6;
                service.lineWrap(length, callbcak);
                service.cutPaper(callbcak);
            } else if (fontSpec.contains("80")) {

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prints the settlement receipt for the current beauty cart through the Sunmi printer service.
     * The layout follows the paper width: 58mm uses 16-column halves and 80mm uses 24. Cart rows
     * are read from the database rather than from mPrintInfoBean.
     */
    public void printBeautySettle(PrintInfoBean mPrintInfoBean) {
        // Sunmi POS devices always print 58mm; other devices use the configured paper width
        String spec = "58mm";
        String printSpec = MySharedPreferences.getData("font_print_spec", "58mm");
        if (!Global.isShangmiPOS()) {
            spec = printSpec;
        }
        // Only cart rows with a positive quantity are printed. The two totals are read here,
        // before the service check, so they are computed even when nothing gets printed.
        List<BeautyCartDB> mlist = LitePal.where("quantity>0").find(BeautyCartDB.class);
        double totalPrice = GlobalProductCalculateUtil.getBeautyOriginTotalPrice();
        double realTotalPrice = GlobalProductCalculateUtil.getBeautySellTotalPrice();
        try {
            // With no bound service the method returns before printing anything or opening the
            // drawer.
            if (service == null) {
                return;
            }
            // The "58" check comes first, so any spec string containing "58" takes this layout. A
            // spec containing neither "58" nor "80" prints nothing, but the cash drawer block
            // after both layouts still runs.
            if (spec.contains("58")) {
                service.setAlignment(1, callbcak);
                printHeadLogo();
                service.lineWrap(1, callbcak);
                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(mPrintInfoBean.getShopName() + "\n", "", 36, callbcak);
                service.printTextWithFont(mPrintInfoBean.getPrintType() + "\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);
                service.setAlignment(0, callbcak);
                if (MySharedPreferences.getData("HandBrand", false)) {
                    if (!TextUtils.isEmpty(mPrintInfoBean.getStrPaihao())) {
                        service.printTextWithFont(Global.getResourceString(R.string.mark_number_) + mPrintInfoBean.getStrPaihao() + "\n", "", 36, callbcak);
                    }
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getEveryday_serialnumber())) {
                    service.printTextWithFont(Global.getResourceString(R.string.serial_) + mPrintInfoBean.getEveryday_serialnumber() + "\n", "", 36, callbcak);
                }
                service.printText(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + mPrintInfoBean.getOrderTime() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_) + mPrintInfoBean.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(mPrintInfoBean.getOperatorName())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_) + mPrintInfoBean.getOperatorName() + "\n", callbcak);
                }
                double tempPrice = 0;
                int allBuy = 0;
                int singular = 0;
                // The rows are counted first so each section header is printed only when that
                // section has at least one row. isType() false means a goods row and true means a
                // project row.
                for (BeautyCartDB s : mlist) {
                    if (!s.isType()) {
                        allBuy++;
                    } else {
                        singular++;
                    }
                }
                if (allBuy > 0) {
                    service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                    service.printText("商品        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                    service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                    for (BeautyCartDB s : mlist) {
                        if (!s.isType()) {
                            // tempPrice sums quantities, not prices. It is later printed as the
                            // quantity total in the totals line.
                            tempPrice = CalculateUtil.add(tempPrice, s.getQuantity());
                            for (String n : BeautyBTPrintFormat.printDataFormat58(s, 0)) {
                                service.printText(n, callbcak);
                            }
                        }
                    }
                }
                if (singular > 0) {
                    service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                    service.printText("项目        " + Global.getOffset(" ") + Global.getResourceString(R.string.surplus) + "     " + Global.getResourceString(R.string.period_of_validity) + "\n", callbcak);
                    service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                    for (BeautyCartDB s : mlist) {
                        if (s.isType()) {
                            double weihou = 0;
                            // For every print type except exactly "挂单", weihou adds the quantities
                            // of all project rows with the same userecord_id and product_id as s,
                            // including s itself. For example, two such rows with quantities 1 and
                            // 2 each get weihou 3. For "挂单" it stays 0.
                            if (!mPrintInfoBean.getPrintType().equals("挂单")) {
                                for (BeautyCartDB mbean : mlist) {
                                    if (mbean.isType()) {
                                        if (mbean.getUserecord_id() == s.getUserecord_id() && mbean.getProduct_id() == s.getProduct_id()) {
                                            weihou = CalculateUtil.add(weihou, mbean.getQuantity());
                                        }
                                    }
                                }
                            }
                            // Project row quantities also count toward the printed quantity total.
                            tempPrice = CalculateUtil.add(tempPrice, s.getQuantity());
                            for (String n : BeautyBTPrintFormat.printDataFormat58(s, weihou)) {
                                service.printText(n, callbcak);
                            }
                        }
                    }
                }
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                StringBuilder blankSpace = new StringBuilder();
                // sellTotalPrice is the sell total after setMoling. Every amount below, including
                // discount, amount received and the wiped-off amount, derives from it rather than
                // from the raw sell total.
                double sellTotalPrice = ZerosetUtil.setMoling(realTotalPrice);
                // The padding fills the right 16 columns, minus the width ByteUtils reports for
                // the quantity and amount texts. For example, a combined width of 9 gives 7
                // spaces. At 16 or more no space is added, and the two values run together.
                for (int i = 0; i < 16 - ByteUtils.getWordCount(Global.getDoubleString(tempPrice) + Global.getDoubleMoney(sellTotalPrice)); i++) {
                    blankSpace.append(" ");
                }
                service.printText(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(tempPrice) + blankSpace.toString() + Global.getDoubleMoney(sellTotalPrice) + "\n", callbcak);
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                // The discount is the original total minus the adjusted sell total. It is printed
                // only when positive, so a sell total above the original shows no discount line.
                double zhekouPrice = CalculateUtil.sub(totalPrice, sellTotalPrice);
                if (zhekouPrice > 0) {
                    service.printText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(zhekouPrice) + "\n", callbcak);
                }
                service.printText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(sellTotalPrice) + "\n", callbcak);
                // The payment line lists up to two payment methods with their amounts, skipping
                // any method equal to "待收". It is printed even when both are skipped, which leaves
                // a blank line.
                StringBuilder orderPayType = new StringBuilder();
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment())) {
                    if (!mPrintInfoBean.getOrder_payment().equals("待收")) {
                        orderPayType.append(mPrintInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money())).append("  ");
                    }
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2())) {
                    if (!mPrintInfoBean.getOrder_payment2().equals("待收")) {
                        orderPayType.append(mPrintInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money2()));
                    }
                }
                service.printText(orderPayType.toString() + "\n", callbcak);

                if (mPrintInfoBean.getSv_give_change() > 0) {
                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(mPrintInfoBean.getSv_give_change()) + "\n", callbcak);
                }
                // This is the amount removed by setMoling. It is printed whenever nonzero, so a
                // negative difference is printed as well.
                double mzero = CalculateUtil.sub(realTotalPrice, sellTotalPrice);
                if (mzero != 0) {
                    service.printText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(mzero) + "\n", callbcak);
                }
                // Here contains() is used, while the weihou check above uses equals(). A print
                // type that only includes "挂单" gets this separator suppressed but still has weihou
                // computed.
                if (!mPrintInfoBean.getPrintType().contains("挂单")) {
                    service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                }
                if (mPrintInfoBean.getMemberBean() != null) {
                    service.printText(Global.getResourceString(R.string.member_card_no_) + mPrintInfoBean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_name_) + mPrintInfoBean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                    // The first payment slot is checked before the second. When a slot is "储值卡"
                    // and the print type is not "预打印", the shown balance is the available amount
                    // minus that slot's payment. Otherwise the stored available amount is shown
                    // unchanged. These balances are concatenated as raw doubles, not through
                    // getDoubleMoney.
                    if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && mPrintInfoBean.getOrder_payment().equals("储值卡") && !mPrintInfoBean.getPrintType().equals("预打印")) {
                        double sLeft = CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money());
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + sLeft + "\n", callbcak);
                    } else if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && mPrintInfoBean.getOrder_payment2().equals("储值卡") && !mPrintInfoBean.getPrintType().equals("预打印")) {
                        double sLeft = CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money2());
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + sLeft + "\n", callbcak);
                    } else {
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + mPrintInfoBean.getMemberBean().getSv_mw_availableamount() + "\n", callbcak);
                    }
                    if (!TextUtils.isEmpty(mPrintInfoBean.getIntegral_msg())) {
                        service.printText(mPrintInfoBean.getIntegral_msg() + "\n", callbcak);
                    }
                    if (mPrintInfoBean.getCurrentJifen() > 0) {
                        service.printText(Global.getResourceString(R.string.the_credit_) + mPrintInfoBean.getCurrentJifen() + "\n", callbcak);
                    }
                    // The usable points equal the available points, minus the points in
                    // getIntegral(), plus the points earned now. For example, 100 - 20 + 5 prints
                    // 105.
                    service.printText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availablepoint(), mPrintInfoBean.getIntegral()), mPrintInfoBean.getCurrentJifen()) + "\n", callbcak);
                    service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopTelephone())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + mPrintInfoBean.getShopTelephone() + "\n", callbcak);
                    service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopAddress())) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + mPrintInfoBean.getShopAddress() + "\n", callbcak);
                    service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    for (String n : BTPrintDataformat.remarkFormatFz58(mPrintInfoBean.getRemark())) {
                        service.printText(n, callbcak);
                    }
                }
                // The bottom logo is printed centered. Alignment is then reset to left for the
                // payment voucher text, and set back to centered for the barcode and closing text.
                service.setAlignment(1, callbcak);
                printBottomLogo();
                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                    service.printText(Global.getResourceString(R.string.zhifu_pingzheng) + mPrintInfoBean.getZhifupinzheng() + "\n", callbcak);
                }
                service.setAlignment(1, callbcak);
                // With converge pay, a barcode is printed only when a payment voucher exists.
                // Otherwise the order number barcode is always printed.
                if (Global.isConvergePay()) {
                    if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                        PrintUtil.printZhifupingzhengBarcodeShangmi(mPrintInfoBean, service, callbcak);
                    }
                } else {
                    PrintUtil.printOrderNumberBarcodeShangmi(mPrintInfoBean, service, callbcak);
                }
                service.lineWrap(1, callbcak);
                // The closing line is the configured custom content, falling back to the thanks
                // string. No newline is appended, and the following lineWrap ends the line.
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                // Sunmi POS devices feed 4 lines before the cut, and other devices feed 6.
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                service.cutPaper(callbcak);
            } else if (spec.contains("80")) {
                service.setAlignment(1, callbcak);
                printHeadLogo();
                service.lineWrap(1, callbcak);
                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(mPrintInfoBean.getShopName() + "\n", "", 36, callbcak);
                service.printTextWithFont(mPrintInfoBean.getPrintType() + "\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);
                service.setAlignment(0, callbcak);
                if (MySharedPreferences.getData("HandBrand", false)) {
                    if (!TextUtils.isEmpty(mPrintInfoBean.getStrPaihao())) {
                        service.printTextWithFont(Global.getResourceString(R.string.mark_number_) + mPrintInfoBean.getStrPaihao() + "\n", "", 36, callbcak);
                    }
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getEveryday_serialnumber())) {
                    service.printTextWithFont(Global.getResourceString(R.string.serial_) + mPrintInfoBean.getEveryday_serialnumber() + "\n", "", 36, callbcak);
                }


                service.printText(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + mPrintInfoBean.getOrderTime() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_) + mPrintInfoBean.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(mPrintInfoBean.getOperatorName())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_) + mPrintInfoBean.getOperatorName() + "\n", callbcak);
                }
                double tempPrice = 0;
                int allBuy = 0;
                int singular = 0;
                for (BeautyCartDB s : mlist) {
                    if (!s.isType()) {
                        allBuy++;
                    } else {
                        singular++;
                    }
                }
                if (allBuy > 0) {
                    service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                    service.printText("商品            " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "             " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                    service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                    for (BeautyCartDB s : mlist) {
                        if (!s.isType()) {
                            tempPrice = CalculateUtil.add(tempPrice, s.getQuantity());
                            for (String n : BeautyBTPrintFormat.printDataFormat80(s, 0)) {
                                service.printText(n, callbcak);
                            }
                        }
                    }
                }
                if (singular > 0) {
                    service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                    service.printText("项目            " + Global.getOffset(" ") + Global.getResourceString(R.string.surplus) + "             " + Global.getResourceString(R.string.period_of_validity) + "\n", callbcak);
                    service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                    for (BeautyCartDB s : mlist) {
                        if (s.isType()) {
                            double weihou = 0;
                            // Same rule as the 58mm branch: weihou sums the quantities of matching
                            // project rows unless the print type equals "挂单".
                            if (!mPrintInfoBean.getPrintType().equals("挂单")) {
                                for (BeautyCartDB mbean : mlist) {
                                    if (mbean.isType()) {
                                        if (mbean.getUserecord_id() == s.getUserecord_id() && mbean.getProduct_id() == s.getProduct_id()) {
                                            weihou = CalculateUtil.add(weihou, mbean.getQuantity());
                                        }
                                    }
                                }
                            }
                            tempPrice = CalculateUtil.add(tempPrice, s.getQuantity());
                            for (String n : BeautyBTPrintFormat.printDataFormat80(s, weihou)) {
                                service.printText(n, callbcak);
                            }
                        }
                    }
                }
                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                StringBuilder blankSpace = new StringBuilder();
                double sellTotalPrice = ZerosetUtil.setMoling(realTotalPrice);
                // The 80mm totals line pads against 24 columns instead of 16. For example, a
                // combined width of 9 gives 15 spaces.
                for (int i = 0; i < 24 - ByteUtils.getWordCount(Global.getDoubleString(tempPrice) + Global.getDoubleMoney(sellTotalPrice)); i++) {
                    blankSpace.append(" ");
                }
                service.printText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(tempPrice) + blankSpace.toString() + Global.getDoubleMoney(sellTotalPrice) + "\n", callbcak);
                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                double zhekouPrice = CalculateUtil.sub(totalPrice, sellTotalPrice);
                if (zhekouPrice > 0) {
                    service.printText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(zhekouPrice) + "\n", callbcak);
                }
                service.printText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(sellTotalPrice) + "\n", callbcak);
                StringBuilder orderPayType = new StringBuilder();
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment())) {
                    if (!mPrintInfoBean.getOrder_payment().equals("待收")) {
                        orderPayType.append(mPrintInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money())).append("  ");
                    }
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2())) {
                    if (!mPrintInfoBean.getOrder_payment2().equals("待收")) {
                        orderPayType.append(mPrintInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money2()));
                    }
                }
                service.printText(orderPayType.toString() + "\n", callbcak);
                if (mPrintInfoBean.getSv_give_change() > 0) {
                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(mPrintInfoBean.getSv_give_change()) + "\n", callbcak);
                }
                double mzero = CalculateUtil.sub(realTotalPrice, sellTotalPrice);
                if (mzero != 0) {
                    service.printText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(mzero) + "\n", callbcak);
                }
                if (!mPrintInfoBean.getPrintType().contains("挂单")) {
                    service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                }
                if (mPrintInfoBean.getMemberBean() != null) {
                    service.printText(Global.getResourceString(R.string.member_card_no_) + mPrintInfoBean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_name_) + mPrintInfoBean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                    if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && mPrintInfoBean.getOrder_payment().equals("储值卡") && !mPrintInfoBean.getPrintType().equals("预打印")) {
                        double sLeft = CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money());
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + sLeft + "\n", callbcak);
                    } else if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && mPrintInfoBean.getOrder_payment2().equals("储值卡") && !mPrintInfoBean.getPrintType().equals("预打印")) {
                        double sLeft = CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money2());
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + sLeft + "\n", callbcak);
                    } else {
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + mPrintInfoBean.getMemberBean().getSv_mw_availableamount() + "\n", callbcak);
                    }
                    if (!TextUtils.isEmpty(mPrintInfoBean.getIntegral_msg())) {
                        service.printText(mPrintInfoBean.getIntegral_msg() + "\n", callbcak);
                    }
                    if (mPrintInfoBean.getCurrentJifen() > 0) {
                        service.printText(Global.getResourceString(R.string.the_credit_) + mPrintInfoBean.getCurrentJifen() + "\n", callbcak);
                    }
                    service.printText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availablepoint(), mPrintInfoBean.getIntegral()), mPrintInfoBean.getCurrentJifen()) + "\n", callbcak);
                    service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                }
                // In this layout, unlike the 58mm one, the phone line is not followed by its own
                // separator.
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopTelephone())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + mPrintInfoBean.getShopTelephone() + "\n", callbcak);
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopAddress())) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + mPrintInfoBean.getShopAddress() + "\n", callbcak);
                    service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    for (String n : BTPrintDataformat.remarkFormatFz58(mPrintInfoBean.getRemark())) {
                        service.printText(n, callbcak);
                    }
                }
                service.setAlignment(1, callbcak);
                printBottomLogo();
                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                    service.printText(Global.getResourceString(R.string.zhifu_pingzheng) + mPrintInfoBean.getZhifupinzheng() + "\n", callbcak);
                }
                service.setAlignment(1, callbcak);
                if (Global.isConvergePay()) {
                    if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                        PrintUtil.printZhifupingzhengBarcodeShangmi(mPrintInfoBean, service, callbcak);
                    }
                } else {
                    PrintUtil.printOrderNumberBarcodeShangmi(mPrintInfoBean, service, callbcak);
                }
                service.lineWrap(1, callbcak);

                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                service.cutPaper(callbcak);
            }
            // The drawer is opened once for each payment slot equal to "现金", except on "预打印".
            // Paying cash in both slots therefore calls openDrawer twice. This runs after either
            // layout.
            if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment())) {
                if (mPrintInfoBean.getOrder_payment().equals("现金") && !mPrintInfoBean.getPrintType().equals("预打印")) {
                    service.openDrawer(callbcak);
                }
            }
            if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2())) {
                if (mPrintInfoBean.getOrder_payment2().equals("现金") && !mPrintInfoBean.getPrintType().equals("预打印")) {
                    service.openDrawer(callbcak);
                }
            }
        } catch (RemoteException ex) {
            // A RemoteException is only logged. Any commands sent before it have already reached
            // the printer, so a partial receipt can remain without a cut or a drawer opening.
            ex.printStackTrace();
        }

    }

    //美容结算小票
    public void printBeautySettleCustom(PrintInfoBean printInfoBean) {
        TemplatesBean templateBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (templateBean == null || templateBean.getData() == null || templateBean.getData().size() == 0) {
            return;
        }
        List<TemplatesBean.DataBean> dataBeans = templateBean.getData();
        TemplatesBean.DataBean customTicketData = null;
        // When several templates are named "销售小票", the last one in the list wins.
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getTemplateName().equals("销售小票")) {
                customTicketData = dataBeans.get(i);
            }
        }
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroups = customTicketData == null ? null : customTicketData.getTicketItemGroups();
        // A missing sales template and a template with no groups are treated the same and both
        // only show a toast.
        if (ticketItemGroups == null || ticketItemGroups.size() == 0) {
            ToastUtils.show("请先配置小票模板");
            return;
        }
        // 商米一体机固定按58mm打印，其他设备按设置的纸张规格
        String printSpec = "58mm";
        String font_print_spec = MySharedPreferences.getData("font_print_spec", "58mm");
        if (!Global.isShangmiPOS()){
            printSpec = font_print_spec;
        }
        //查询数量大于0的购物车数据
        List<BeautyCartDB> AllBeautyCartData = LitePal.where("quantity>0").find(BeautyCartDB.class);
        double GoodsOriginTotalPrice = GlobalProductCalculateUtil.getBeautyOriginTotalPrice();
        double setGoodsSellTotalPrice = GlobalProductCalculateUtil.getBeautySellTotalPrice();
        try {
            // Without a bound printer service the whole ticket is skipped silently. The template
            // and cart checks above still run first, so the "configure template" toast can appear
            // even when nothing could print.
            if (service == null)
                return;
            if (printSpec.contains("58")) {
                // Groups are printed in the order the template lists them. The pay and bottom
                // sections are requested for every group, and CustomPrintUtils is passed the
                // current group so it can decide what belongs to it.
                for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : ticketItemGroups) {
                    if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                            // Alignment is reset to centered before each header item. The
                            // base-info lines below set it back to left before each line.
                            service.setAlignment(1, callbcak);
                            if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(itemsBean.getData())) {
                                    // A custom logo is printed when the item carries data;
                                    // otherwise the cached shop logo is used. Either bitmap comes
                                    // from ACache under a fixed key.
                                    Bitmap bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_logo");
                                    service.printBitmap(bitmap, callbcak);
                                } else {
                                    Bitmap bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url");
                                    service.printBitmap(bitmap, callbcak);
                                }
                                // The template's bottom margin is fed first, then one more line,
                                // so a margin of 0 still leaves a single blank line under the
                                // logo.
                                service.lineWrap(itemsBean.getMarginBottom(), callbcak);
                                service.lineWrap(1, callbcak);
                            }
                            if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                String data = itemsBean.getData();
                                service.setAlignment(1, callbcak);
                                // Bold is switched on for the shop name but, at this width,
                                // switched off only when the document-type item is printed and
                                // checked. If that item is unchecked or comes earlier in the list,
                                // the bold stays on for later text.
                                service.sendRAWData(boldOn(), callbcak);

                                // Only font sizes 12, 17 and 23 print the shop name at this width;
                                // any other size prints nothing for it. Sizes 17 and 23 map to 36
                                // and 56 in printTextWithFont.
                                if (itemsBean.getFontSize() == 12) {
                                    // A template text that is not empty is printed as is, without
                                    // an added newline; the fallback shop name gets one.
                                    service.printText(TextUtils.isEmpty(data) ? printInfoBean.getShopName() + "\n" : data, callbcak);
                                } else if (itemsBean.getFontSize() == 17) {
                                    service.printTextWithFont(TextUtils.isEmpty(data) ? printInfoBean.getShopName() + "\n" : data, "", 36, callbcak);
                                } else if (itemsBean.getFontSize() == 23) {
                                    service.printTextWithFont(TextUtils.isEmpty(data) ? printInfoBean.getShopName() + "\n" : data, "", 56, callbcak);
                                }

                                service.lineWrap(itemsBean.getMarginBottom(), callbcak);
                            }
                            if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                                service.printText(printInfoBean.getPrintType() + "\n", callbcak);
                                service.sendRAWData(boldOff(), callbcak);
                            }
                        }
                        List<String> baseInfo = CustomPrintUtils.getBaseInfo(printInfoBean, items);
                        for (String str : baseInfo) {
                            // The "单号条码" marker in the base-info list stands for the order-number
                            // barcode, not text; it is drawn through PrintUtil with the width
                            // passed as "58".
                            if(str.equals("单号条码")){
                                service.setAlignment(0, callbcak);
                                PrintUtil.printOrderNumberBarcodeShangmiCustom(printInfoBean, "58", service, callbcak);
                            }else {
                                service.setAlignment(0, callbcak);
                                service.printText(str, callbcak);
                                service.lineWrap(1, callbcak);
                            }
                        }
                    }
                    if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                        boolean isShowTotal = false;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                            if (itemsBean.getName().equals("编码")) {
                                boolean isShowCode = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("合计") && itemsBean.isChecked()) {
                                isShowTotal = true;
                            }
                        }
                        //统计商品和项目的条数
                        int shang = 0;
                        int xia = 0;
                        for (BeautyCartDB beautyCartDB : AllBeautyCartData) {
                            if (beautyCartDB.isType())
                                xia++;
                            else
                                shang++;
                        }
                        double xiaoji = 0;
                        if (shang > 0) {
                            service.printText("------------" + Global.getOffset("-") + "----------------" + "\n", callbcak);
                            service.printText("商品" + "        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                            service.printText("------------" + Global.getOffset("-") + "----------------" + "\n", callbcak);
                            for (BeautyCartDB beautyCartDB : AllBeautyCartData) {
                                if (!beautyCartDB.isType()) {
                                    // xiaoji adds up quantities of products and projects alike, so
                                    // the total line shows the combined item count, not money.
                                    xiaoji = CalculateUtil.add(xiaoji, beautyCartDB.getQuantity());
                                    // Product rows pass 0.0 as the usage count, since the count
                                    // only applies to projects.
                                    for (String str : BeautyBTPrintFormat.printDataFormat58(beautyCartDB, 0.0)) {
                                        service.printText(str, callbcak);
                                    }
                                }
                            }
                        }
                        if (xia > 0) {
                            service.printText("------------" + Global.getOffset("-") + "----------------" + "\n", callbcak);
                            service.printText("项目" + "        " + Global.getOffset(" ") + Global.getResourceString(R.string.surplus) + "     " + Global.getResourceString(R.string.period_of_validity) + "\n", callbcak);
                            service.printText("------------" + Global.getOffset("-") + "----------------" + "\n", callbcak);
                            for (BeautyCartDB beautyCartDB : AllBeautyCartData) {
                                if (beautyCartDB.isType()) {
                                    int useNumber = 0;
                                    //当不是挂单打印的时候
                                    if (!printInfoBean.getPrintType().equals("挂单")) {
                                        //统计使用记录和商品都相同的项目条数
                                        for (BeautyCartDB beautyCartDB2 : AllBeautyCartData) {
                                            // The match needs both the use record id and the
                                            // product id to be equal, and only project rows
                                            // (isType true) are counted; product rows never add to
                                            // useNumber.
                                            if (beautyCartDB2.isType() && beautyCartDB2.getUserecord_id() == beautyCartDB.getUserecord_id() && beautyCartDB2.getProduct_id() == beautyCartDB.getProduct_id())
                                                useNumber++;
                                        }
                                    }
                                    xiaoji = CalculateUtil.add(xiaoji, beautyCartDB.getQuantity());
                                    for (String str : BeautyBTPrintFormat.printDataFormat58(beautyCartDB, useNumber)) {
                                        // The same cart row is printed once per matching row, so
                                        // useNumber counts itself: a project that appears twice
                                        // with the same use record and product gets useNumber 2 on
                                        // both of its lines. On a held ticket ("挂单") the count is
                                        // skipped and every project line is formatted with 0.
                                        service.printText(str, callbcak);
                                    }
                                }
                            }
                        }
                        if (isShowTotal) {
                            service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);
                            // The total amount is the sell total after ZerosetUtil.setMoling, so
                            // it can differ from the sum of the printed line subtotals. The
                            // quantity column (xiaoji) is summed from the cart rows.
                            double YingshouJinE = ZerosetUtil.setMoling(setGoodsSellTotalPrice);
                            StringBuilder stringBuilder = new StringBuilder();
                            // The gap between quantity and amount is padded so that the two
                            // together fill 13 character widths as measured by
                            // ByteUtils.getWordCount. For example, if the quantity "3" and the
                            // amount "120.00" measure 7, six spaces are added. If they measure 13
                            // or more, no space is added and the two values touch.
                            for (int i = 0; i < (13 - ByteUtils.getWordCount(Global.getDoubleString(xiaoji) + Global.getDoubleMoney(YingshouJinE))); i++) {
                                stringBuilder.append(" ");
                            }
                            service.printText(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(xiaoji) + stringBuilder.toString() + Global.getDoubleMoney(YingshouJinE) + "\n", callbcak);
                        }
                    }

                    List<String> payInfo = CustomPrintUtils.getPayInfo(printInfoBean, GoodsOriginTotalPrice, setGoodsSellTotalPrice, ticketItemGroupsBean);
                    if (payInfo != null && payInfo.size() > 0) {
                        for (String str : payInfo) {
                            // Any pay line containing "支付单号条码" is replaced by a barcode of the
                            // payment voucher. The line prints nothing when there is no voucher.
                            // The barcode is narrower at 58 mm (80) than at 80 mm (100).
                            if(str.contains("支付单号条码")){
                                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                                    service.printText("\n", callbcak);
                                    service.printBarCode(printInfoBean.getZhifupinzheng(),5, 80, 3, 100, callbcak);
                                    service.printText("\n", callbcak);
                                }
                            }else {
                                service.setAlignment(0, callbcak);
                                service.printText(str, callbcak);
                                service.lineWrap(1, callbcak);
                            }
                        }
                    }
                    List<String> bottomInfo = CustomPrintUtils.getBottomInfo(printInfoBean, 58, ticketItemGroupsBean);
                    for (String str : bottomInfo) {
                        // A bottom line containing "自定义图片" prints the cached custom picture,
                        // centered, instead of the text.
                        if(str.contains("自定义图片")){
                            service.setAlignment(1, callbcak);
                            Bitmap bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_picture");
                            service.printBitmap(bitmap, callbcak);
                            service.lineWrap(1, callbcak);
                        }else {
                            service.setAlignment(0, callbcak);
                            service.printText(str, callbcak);
                            service.lineWrap(1, callbcak);
                        }
                    }
                }
            } else if (printSpec.contains("80")) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : ticketItemGroups) {
                    if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                            service.setAlignment(1, callbcak);
                            if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(itemsBean.getData())) {
                                    Bitmap bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_logo");
                                    service.printBitmap(bitmap, callbcak);
                                } else {
                                    Bitmap bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url");
                                    service.printBitmap(bitmap, callbcak);
                                }
                                service.lineWrap(itemsBean.getMarginBottom(), callbcak);
                                service.lineWrap(1, callbcak);
                            }
                            if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                String data = itemsBean.getData();
                                service.setAlignment(1, callbcak);
                                service.sendRAWData(boldOn(), callbcak);
                                if (itemsBean.getFontSize() == 12) {
                                    service.printText(TextUtils.isEmpty(data) ? printInfoBean.getShopName() + "\n" : data, callbcak);
                                } else if (itemsBean.getFontSize() == 17) {
                                    service.printTextWithFont(TextUtils.isEmpty(data) ? printInfoBean.getShopName() + "\n" : data, "", 36, callbcak);
                                } else {
                                    service.printTextWithFont(TextUtils.isEmpty(data) ? printInfoBean.getShopName() + "\n" : data, "", 56, callbcak);
                                }
                                service.lineWrap(itemsBean.getMarginBottom(), callbcak);
                            }
                            // At 80 mm bold is cleared after every header item, so the shop name's
                            // bold never spills into the following lines.
                            service.sendRAWData(boldOff(), callbcak);
                            if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                                service.printTextWithFont(printInfoBean.getPrintType() + "\n", "", 36, callbcak);
                            }
                        }
                        List<String> baseInfo = CustomPrintUtils.getBaseInfo(printInfoBean, items);
                        for (String str : baseInfo) {
                            if(str.equals("单号条码")){
                                service.setAlignment(0, callbcak);
                                PrintUtil.printOrderNumberBarcodeShangmiCustom(printInfoBean,"80", service, callbcak);
                            }else {
                                service.setAlignment(0, callbcak);
                                service.printText(str, callbcak);
                                service.lineWrap(1, callbcak);
                            }
                        }
                    }
                    if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                        boolean isShowTotal = false;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                            if (itemsBean.getName().equals("编码")) {
                                boolean isShowCode = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("合计") && itemsBean.isChecked()) {
                                isShowTotal = true;
                            }
                        }
                        //统计商品和项目的条数
                        int shang = 0;
                        int xia = 0;
                        for (BeautyCartDB beautyCartDB : AllBeautyCartData) {
                            if (beautyCartDB.isType())
                                xia++;
                            else
                                shang++;
                        }
                        double xiaoji = 0;
                        if (shang > 0) {
                            service.printText("----------------" + Global.getOffset("-") + "------------------------" + "\n", callbcak);
                            service.printText("商品            " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "             " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                            service.printText("----------------" + Global.getOffset("-") + "------------------------" + "\n", callbcak);
                            for (BeautyCartDB beautyCartDB : AllBeautyCartData) {
                                if (!beautyCartDB.isType()) {
                                    xiaoji = CalculateUtil.add(xiaoji, beautyCartDB.getQuantity());
                                    for (String str : BeautyBTPrintFormat.printDataFormat80(beautyCartDB, 0.0)) {
                                        service.printText(str, callbcak);
                                    }
                                }
                            }
                        }
                        if (xia > 0) {
                            service.printText("----------------" + Global.getOffset("-") + "------------------------" + "\n", callbcak);
                            service.printText("项目            " + Global.getOffset(" ") + Global.getResourceString(R.string.surplus) + "             " + Global.getResourceString(R.string.period_of_validity) + "\n", callbcak);
                            service.printText("----------------" + Global.getOffset("-") + "------------------------" + "\n", callbcak);
                            for (BeautyCartDB beautyCartDB : AllBeautyCartData) {
                                if (beautyCartDB.isType()) {
                                    int useNumber = 0;
                                    //当不是挂单打印的时候
                                    if (!printInfoBean.getPrintType().equals("挂单")) {
                                        //统计使用记录和商品都相同的项目条数
                                        for (BeautyCartDB beautyCartDB2 : AllBeautyCartData) {
                                            if (beautyCartDB2.isType() && beautyCartDB2.getUserecord_id() == beautyCartDB.getUserecord_id() && beautyCartDB2.getProduct_id() == beautyCartDB.getProduct_id())
                                                useNumber++;
                                        }
                                    }

                                    xiaoji = CalculateUtil.add(xiaoji, beautyCartDB.getQuantity());
                                    for (String str : BeautyBTPrintFormat.printDataFormat80(beautyCartDB, useNumber)) {
                                        service.printText(str, callbcak);
                                    }
                                }
                            }
                        }
                        if (isShowTotal) {
                            service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);
                            double YingshouJinE = ZerosetUtil.setMoling(setGoodsSellTotalPrice);
                            StringBuilder stringBuilder = new StringBuilder();
                            // This is the 80 mm version of the padding, with a budget of 21 widths
                            // instead of 13. For example, "3" and "120.00" measuring 7 get 14
                            // spaces.
                            for (int i = 0; i < (21 - ByteUtils.getWordCount(Global.getDoubleString(xiaoji) + Global.getDoubleMoney(YingshouJinE))); i++) {
                                stringBuilder.append(" ");
                            }
                            service.printText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(xiaoji) + stringBuilder.toString() + Global.getDoubleMoney(YingshouJinE) + "\n", callbcak);
                        }
                    }
                    List<String> payInfo = CustomPrintUtils.getPayInfo(printInfoBean, GoodsOriginTotalPrice, setGoodsSellTotalPrice, ticketItemGroupsBean);
                    if (payInfo != null && payInfo.size() > 0) {
                        for (String str : payInfo) {
                            if(str.contains("支付单号条码")){
                                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                                    service.printText("\n", callbcak);
                                    service.printBarCode(printInfoBean.getZhifupinzheng(),5, 100, 4, 100, callbcak);
                                    service.printText("\n", callbcak);
                                }
                            }else {
                                service.setAlignment(0, callbcak);
                                service.printText(str, callbcak);
                                service.lineWrap(1, callbcak);
                            }
                        }
                    }
                    List<String> bottomInfo = CustomPrintUtils.getBottomInfo(printInfoBean, 80, ticketItemGroupsBean);
                    for (String str : bottomInfo) {
                        if(str.contains("自定义图片")){
                            service.setAlignment(1, callbcak);
                            Bitmap bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_picture");
                            service.printBitmap(bitmap, callbcak);
                            service.lineWrap(1, callbcak);
                        }else {
                            service.setAlignment(0, callbcak);
                            service.printText(str, callbcak);
                            service.lineWrap(1, callbcak);
                        }
                    }
                }
            }

            // 走纸
            service.lineWrap(Global.isShangmiPOS() ? 4 : 2, callbcak);
            // 切纸
            service.cutPaper(callbcak);
            // The drawer opens once for each payment slot paid in cash, so a sale with both
            // payments in cash sends two open commands. A pre-print ("预打印") never opens it.
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("现金") && !printInfoBean.getPrintType().equals("预打印"))
                service.openDrawer(callbcak);
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("现金") && !printInfoBean.getPrintType().equals("预打印"))
                service.openDrawer(callbcak);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 重印美容结算订单
     */
    public void reprintBeautySettle(PrintInfoBean printInfo, SalesLogPrint.ValuesBean.PrdataBean values) {
        // The paper width comes from the stored "font_print_spec" preference, which defaults to
        // "58mm" when unset.
        String font_print_spec = MySharedPreferences.getData("font_print_spec", "58mm");
        boolean isShangmi = Global.isShangmiPOS();
        try {
            // 商米设备固定按58mm打印
            if (isShangmi) {
                // On a Sunmi POS the stored width is ignored, and such devices always get the 58mm
                // layout.
                font_print_spec = "58mm";
            }
            // With no bound service the method returns silently and prints nothing, so the caller
            // gets no error.
            if (service == null) {
                return;
            }
            // The layout is chosen by substring. A spec containing neither "58" nor "80" matches
            // no branch, and nothing is printed.
            if (font_print_spec.contains("58")) {
                //设置居中对齐
                service.setAlignment(1, callbcak);
                printHeadLogo();
                //换行
                service.lineWrap(1, callbcak);
                // Bold is switched on only for the shop name and print type. boldOff must follow,
                // or every later line would also print bold.
                service.sendRAWData(boldOn(), callbcak);
                //打印文字
                service.printTextWithFont(printInfo.getShopName() + "\n", "", 36, callbcak);
                service.printTextWithFont(printInfo.getPrintType() + "\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);
                //设置居左对齐
                service.setAlignment(0, callbcak);
                //打印文字
                if (MySharedPreferences.getData("HandBrand", false)) {
                    if (!TextUtils.isEmpty(printInfo.getStrPaihao())) {
                        service.printTextWithFont(Global.getResourceString(R.string.mark_number_) + printInfo.getStrPaihao() + "\n", "", 36, callbcak);
                    }
                }
                if (!TextUtils.isEmpty(printInfo.getEveryday_serialnumber())) {
                    service.printTextWithFont(Global.getResourceString(R.string.serial_) + printInfo.getEveryday_serialnumber() + "\n", "", 36, callbcak);
                }
                service.printText(Global.getResourceString(R.string.order_num_) + printInfo.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + printInfo.getOrderTime() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_) + printInfo.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(printInfo.getOperatorName())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_) + printInfo.getOperatorName() + "\n", callbcak);
                }

                List<SalesLogPrint.ValuesBean.PrdataBean.PrlistBean> goodslists = new ArrayList<>();
                List<SalesLogPrint.ValuesBean.PrdataBean.PrlistBean> servicelists = new ArrayList<>();
                String order_receivable = Global.getDoubleMoney(values.getOrder_receivable());//实付
                double Order_Total = 0.00;//原价
                double Product_num = 0.00;//商品数量
                // One pass builds both totals and splits the items. Product_num and Order_Total
                // include every item. Type 1 items go to the service table and all others to the
                // goods table, so each section prints only when its list is non-empty.
                for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean prlistBean : values.getPrlist()) {
                    Product_num = CalculateUtil.add(Product_num, prlistBean.getProduct_num());
                    // Order_Total is the undiscounted value: price times quantity, summed. For
                    // example, 2 × 50 plus 1 × 30 gives 130. It feeds the discount line below.
                    Order_Total = CalculateUtil.add(Order_Total, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                    if (prlistBean.getProduct_type() == 1) {
                        servicelists.add(prlistBean);
                    } else {
                        goodslists.add(prlistBean);
                    }
                }
                if (goodslists.size() > 0) {
                    // The same Global.getOffset("-") filler is used in every rule and heading in
                    // this branch, so the dashes and column headings keep the same widths.
                    String Dispath = Global.getOffset("-");
                    service.printText("------------" + Dispath + "----------------" + "\n", callbcak);
                    String product1 = "项目        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total) + "\n";
                    service.printText(product1, callbcak);
                    service.printText("------------" + Dispath + "----------------" + "\n", callbcak);
                    for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean goodsBean : goodslists) {
                        List<String> list = BeautyBTPrintFormat.printDataFormat58(goodsBean);
                        for (String content : list) {
                            service.printText(content, callbcak);
                        }
                    }
                }
                if (servicelists.size() > 0) {
                    String Dispath = Global.getOffset("-");
                    service.printText("------------" + Dispath + "----------------" + "\n", callbcak);
                    String product1 = "项目        " + Global.getOffset(" ") + Global.getResourceString(R.string.surplus) + "     " + Global.getResourceString(R.string.period_of_validity) + "\n";
                    service.printText(product1, callbcak);
                    service.printText("------------" + Dispath + "----------------" + "\n", callbcak);
                    for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean goodsBean : servicelists) {
                        List<String> list = BeautyBTPrintFormat.printDataFormat58(goodsBean);
                        for (String content : list) {
                            service.printText(content, callbcak);
                        }
                    }
                }
                String bottom = Global.getOffset("-");
                service.printText("------------" + bottom + "----------------" + "\n", callbcak);
                StringBuilder builder_space2 = new StringBuilder();
                // Right-aligns the amount in a 16-column field after the quantity. The field width
                // minus the width that ByteUtils.getWordCount reports for the quantity text plus
                // the amount gives the number of padding spaces. For example, a combined width of
                // 10 gives 6 spaces. If the width is 16 or more, the loop adds nothing and the
                // line simply runs longer.
                int length3 = 16 - ByteUtils.getWordCount(Global.getDoubleString(Product_num) + order_receivable);
                for (int i = 0; i < length3; i++) {
                    builder_space2.append(" ");
                }
                service.printText(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(Product_num) + builder_space2.toString() + order_receivable + "\n", callbcak);
                service.printText("------------" + bottom + "----------------" + "\n", callbcak);

                // The discount is the list total minus the receivable. For example, 130 − 100
                // prints "20.00". The test compares against the formatted string, so only an exact
                // "0.00" is hidden. A receivable above the list total prints a negative discount.
                String discount_money = Global.getDoubleMoney(CalculateUtil.sub(Order_Total, values.getOrder_receivable()));//优惠
                if (!discount_money.equals("0.00")) {
                    service.printText(Global.getResourceString(R.string.discount_) + discount_money + "\n", callbcak);
                }
                service.printText(Global.getResourceString(R.string.actual_receive_) + order_receivable + "\n", callbcak);
                StringBuilder sb = new StringBuilder();
                // Up to two payment methods are listed on one line. Methods that are empty or
                // equal to "待收" are skipped. If both are skipped, an empty line is still printed.
                if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && !printInfo.getOrder_payment().equals("待收")) {
                    sb.append(printInfo.getOrder_payment());
                    sb.append(":");
                    sb.append(Global.getDoubleMoney(printInfo.getOrder_money()));
                    sb.append("  ");
                }
                if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && !printInfo.getOrder_payment2().equals("待收")) {
                    sb.append(printInfo.getOrder_payment2());
                    sb.append(":");
                    sb.append(Global.getDoubleMoney(printInfo.getOrder_money2()));
                }
                service.printText(sb.toString() + "\n", callbcak);
                // Change given is shown only when it is positive.
                if (values.getSv_give_change() > 0) {
                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(values.getSv_give_change()) + "\n", callbcak);
                }

                if (values != null && values.getFree_change() != 0)//抹零
                    service.printText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(values.getFree_change()) + "\n", callbcak);

                if (!TextUtils.isEmpty(printInfo.getZhifupinzheng())) {
                    service.printText(Global.getResourceString(R.string.transaction_order_number_) + printInfo.getZhifupinzheng() + "\n", callbcak);
                }

                service.printText("------------" + bottom + "----------------" + "\n", callbcak);
                // Member details print only when a member is attached. Each field is skipped when
                // empty, and the separator follows only the name.
                if (printInfo.getMemberBean() != null) {
                    if (!TextUtils.isEmpty(printInfo.getMemberBean().getSv_mr_cardno())) {//会员卡：
                        service.printText(Global.getResourceString(R.string.member_card_no_) + printInfo.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    }

                    if (!TextUtils.isEmpty(printInfo.getMemberBean().getSv_mr_name())) {//用户姓名：
                        service.printText(Global.getResourceString(R.string.member_card_name_) + printInfo.getMemberBean().getSv_mr_name() + "\n", callbcak);
                        service.printText("------------" + bottom + "----------------" + "\n", callbcak);
                    }
                }

                if (!TextUtils.isEmpty(printInfo.getShopTelephone())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + printInfo.getShopTelephone() + "\n", callbcak);
                }
                // In the 58mm layout the separator after the address prints only when an address
                // exists.
                if (!TextUtils.isEmpty(printInfo.getShopAddress())) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + printInfo.getShopAddress() + "\n", callbcak);
                    service.printText("------------" + bottom + "----------------" + "\n", callbcak);
                }
                if (!TextUtils.isEmpty(printInfo.getRemark())) {
                    // Remarks are wrapped by the 58mm-specific formatter. The 80mm branch uses the
                    // 80mm formatter, so each layout keeps its own line width.
                    List<String> list = BTPrintDataformat.remarkFormatFz58(printInfo.getRemark());

                    for (String s : list) {
                        service.printText(s, callbcak);
                    }
                }

                // Alignment is reset to centre so the logo, barcode and footer print centred after
                // the left-aligned body.
                service.setAlignment(1, callbcak);
                printBottomLogo();
                // With converged payment the barcode encodes the payment voucher. Otherwise it
                // encodes the order number.
                if (Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcodeShangmi(printInfo, service, callbcak);
                } else {
                    PrintUtil.printOrderNumberBarcodeShangmi(printInfo, service, callbcak);
                }
                service.lineWrap(1, callbcak);
                // The footer is the stored custom text, or the "thanks" string when none is saved.
                // No trailing newline is added here; the following lineWrap ends the line.
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak); //自定义小票末尾内容
                // Feeds 4 lines on a Sunmi POS and 6 elsewhere before cutting, so the last printed
                // line clears the cutter.
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                service.cutPaper(callbcak);
            } else if (font_print_spec.contains("80")) {
                //设置居中对齐
                service.setAlignment(1, callbcak);
                printHeadLogo();
                //换行
                service.lineWrap(1, callbcak);
                service.sendRAWData(boldOn(), callbcak);
                //打印文字
                service.printTextWithFont(printInfo.getShopName() + "\n", "", 36, callbcak);
                service.printTextWithFont(printInfo.getPrintType() + "\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);
                //设置居左对齐
                service.setAlignment(0, callbcak);
                //打印文字
                if (MySharedPreferences.getData("HandBrand", false)) {
                    if (!TextUtils.isEmpty(printInfo.getStrPaihao())) {
                        service.printTextWithFont(Global.getResourceString(R.string.mark_number_) + printInfo.getStrPaihao() + "\n", "", 36, callbcak);
                    }
                }
                if (!TextUtils.isEmpty(printInfo.getEveryday_serialnumber())) {
                    service.printTextWithFont(Global.getResourceString(R.string.serial_) + printInfo.getEveryday_serialnumber() + "\n", "", 36, callbcak);
                }
                service.printText(Global.getResourceString(R.string.order_num_) + printInfo.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + printInfo.getOrderTime() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_) + printInfo.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(printInfo.getOperatorName())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_) + printInfo.getOperatorName() + "\n", callbcak);
                }

                List<SalesLogPrint.ValuesBean.PrdataBean.PrlistBean> goodslists = new ArrayList<>();
                List<SalesLogPrint.ValuesBean.PrdataBean.PrlistBean> servicelists = new ArrayList<>();
                String order_receivable = Global.getDoubleMoney(values.getOrder_receivable());//实付
                double Order_Total = 0.00;//原价
                double Product_num = 0.00;//商品数量
                for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean prlistBean : values.getPrlist()) {
                    Product_num = CalculateUtil.add(Product_num, prlistBean.getProduct_num());
                    Order_Total = CalculateUtil.add(Order_Total, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                    if (prlistBean.getProduct_type() == 1) {
                        servicelists.add(prlistBean);
                    } else {
                        goodslists.add(prlistBean);
                    }
                }

                if (goodslists.size() > 0) {
                    String Dispath = Global.getOffset("-");
                    service.printText("----------------" + Dispath + "------------------------" + "\n", callbcak);
                    String product1 = "项目            " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "             " + Global.getResourceString(R.string.number) + "\n";
                    service.printText(product1, callbcak);
                    service.printText("----------------" + Dispath + "------------------------" + "\n", callbcak);
                    for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean goodsBean : goodslists) {
                        List<String> list = BeautyBTPrintFormat.printDataFormat80(goodsBean);
                        for (String content : list) {
                            service.printText(content, callbcak);
                        }
                    }
                }

                if (servicelists.size() > 0) {
                    String Dispath = Global.getOffset("-");
                    service.printText("----------------" + Dispath + "------------------------" + "\n", callbcak);
                    String product1 = "项目            " + Global.getOffset(" ") + Global.getResourceString(R.string.surplus) + "             " + Global.getResourceString(R.string.period_of_validity) + "\n";
                    service.printText(product1, callbcak);
                    service.printText("----------------" + Dispath + "------------------------" + "\n", callbcak);
                    for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean goodsBean : servicelists) {
                        List<String> list = BeautyBTPrintFormat.printDataFormat80(goodsBean);
                        for (String content : list) {
                            service.printText(content, callbcak);
                        }
                    }
                }

                String bottom = Global.getOffset("-");
                service.printText("----------------" + bottom + "------------------------" + "\n", callbcak);
                StringBuilder builder_space2 = new StringBuilder();
                // Same right alignment as the 58mm layout, but in a 24-column field for the wider
                // paper.
                int length3 = 24 - ByteUtils.getWordCount(Global.getDoubleString(Product_num) + order_receivable);
                for (int i = 0; i < length3; i++) {
                    builder_space2.append(" ");
                }
                service.printText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(Product_num) + builder_space2.toString() + order_receivable + "\n", callbcak);
                service.printText("----------------" + bottom + "------------------------" + "\n", callbcak);

                String discount_money = Global.getDoubleMoney(CalculateUtil.sub(Order_Total, values.getOrder_receivable()));//优惠
                if (!discount_money.equals("0.00")) {
                    service.printText(Global.getResourceString(R.string.discount_) + discount_money + "\n", callbcak);
                }
                service.printText(Global.getResourceString(R.string.actual_receive_) + order_receivable + "\n", callbcak);
                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && !printInfo.getOrder_payment().equals("待收")) {
                    sb.append(printInfo.getOrder_payment());
                    sb.append(":");
                    sb.append(Global.getDoubleMoney(printInfo.getOrder_money()));
                    sb.append("  ");
                }
                if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && !printInfo.getOrder_payment2().equals("待收")) {
                    sb.append(printInfo.getOrder_payment2());
                    sb.append(":");
                    sb.append(Global.getDoubleMoney(printInfo.getOrder_money2()));
                }
                service.printText(sb.toString() + "\n", callbcak);
                if (values.getSv_give_change() > 0) {
                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(values.getSv_give_change()) + "\n", callbcak);
                }

                if (values.getFree_change() != 0)//抹零
                    service.printText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(values.getFree_change()) + "\n", callbcak);
                // In the 80mm layout a separator always follows the payment and change block,
                // before the voucher.
                service.printText("----------------" + bottom + "------------------------" + "\n", callbcak);

                if (!TextUtils.isEmpty(printInfo.getZhifupinzheng())) {
                    service.printText(Global.getResourceString(R.string.transaction_order_number_) + printInfo.getZhifupinzheng() + "\n", callbcak);
                    service.printText("----------------" + bottom + "------------------------" + "\n", callbcak);
                }

                if (printInfo.getMemberBean() != null) {
                    if (!TextUtils.isEmpty(printInfo.getMemberBean().getSv_mr_cardno())) {//会员卡：
                        service.printText(Global.getResourceString(R.string.member_card_no_) + printInfo.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    }

                    if (!TextUtils.isEmpty(printInfo.getMemberBean().getSv_mr_name())) {//用户姓名：
                        service.printText(Global.getResourceString(R.string.member_card_name_) + printInfo.getMemberBean().getSv_mr_name() + "\n", callbcak);
                        service.printText("----------------" + bottom + "------------------------" + "\n", callbcak);
                    }
                }
                if (!TextUtils.isEmpty(printInfo.getShopTelephone())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + printInfo.getShopTelephone() + "\n", callbcak);
                }
                if (!TextUtils.isEmpty(printInfo.getShopAddress())) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + printInfo.getShopAddress() + "\n", callbcak);
                }
                // Unlike the 58mm layout, this separator prints even when there is no phone or
                // address.
                service.printText("----------------" + bottom + "------------------------" + "\n", callbcak);
                if (!TextUtils.isEmpty(printInfo.getRemark())) {
                    List<String> list = BTPrintDataformat.remarkFormatFz80(printInfo.getRemark());

                    for (String s : list) {
                        service.printText(s, callbcak);
                    }
                }

                service.setAlignment(1, callbcak);
                printBottomLogo();
                if (Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcodeShangmi(printInfo, service, callbcak);
                } else {
                    PrintUtil.printOrderNumberBarcodeShangmi(printInfo, service, callbcak);
                }
                service.lineWrap(1, callbcak);
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak); //自定义小票末尾内容
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                service.cutPaper(callbcak);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /*
     * 美容打印
     * */
    public void printBeautyExchange(PrintInfoBean printInfoBean) {

        String paperSpec = MySharedPreferences.getData("font_print_spec", "58mm");
        if (Global.isShangmiPOS())//如果是商米设备 打印默认设置58
            paperSpec = "58mm";
        // Only rows with quantity above zero are printed. The query runs before the service check,
        // so it still runs when the method returns early without printing.
        List<ExchangeDB> exchangeDB_jtList = LitePal.where("quantity>0").find(ExchangeDB.class);

        try {
            // With no bound printer service the method returns silently: nothing is printed, no
            // drawer opens, and the caller gets no error.
            if (service == null) {
                return;
            }
            // The paper setting decides the layout. A value containing neither "58" nor "80"
            // prints no receipt, but the cash drawer checks below still run.
            if (paperSpec.contains("58")) {
                //居中
                service.setAlignment(1, callbcak);
                printHeadLogo();
                //换一行
                service.lineWrap(1, callbcak);
                // The bold on and off raw commands must wrap only the shop name and print type.
                // Leaving out the off command makes everything after it print bold.
                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(printInfoBean.getShopName() + "\n", "", 36, callbcak);
                service.printTextWithFont(printInfoBean.getPrintType() + "\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);//取消加粗
                //居左
                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                    service.printTextWithFont(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n", "", 36, callbcak);
                }
                service.printText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName() + "\n", callbcak);
                }

                // The separator is widened by Global.getOffset, and the column header below uses
                // the same offset so its columns line up with the rows.
                String printLine = "------------" + Global.getOffset("-") + "----------------\n";
                service.printText(printLine, callbcak);
                service.printText("项目" + "        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     "
                        + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                service.printText(printLine, callbcak);

                double total = 0;
                for (ExchangeDB exchangeDB : exchangeDB_jtList) {
                    // The total counts quantities summed with CalculateUtil, not money. The money
                    // column on the total line comes from printInfoBean's actual price.
                    total = CalculateUtil.add(total, exchangeDB.getQuantity());
                    for (String s : BeautyBTPrintFormat.printDataFormat58(exchangeDB)) {
                        service.printText(s, callbcak);
                    }
                }
                service.printText(printLine, callbcak);

                StringBuilder blank = new StringBuilder();
                double actualPrice = printInfoBean.getActualPrice();
                // Pads the total line so the quantity and the paid amount together fill 16 columns
                // on 58mm paper. For example, "3" and "120.00" use 7 columns, leaving 9 spaces. If
                // the two values are wider than 16, the loop adds nothing and they print side by
                // side.
                for (int i = 0; i < 16 - ByteUtils.getWordCount(Global.getDoubleString(total) + Global.getDoubleMoney(actualPrice)); i++) {
                    blank.append(" ");
                }
                service.printText(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(total)
                        + blank.toString() + Global.getDoubleMoney(actualPrice) + "\n", callbcak);
                service.printText(printLine, callbcak);
                service.printText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(actualPrice) + "\n", callbcak);
                // The paid amount is joined to the payment name formatted as on the line above.
                String orderPayment = printInfoBean.getOrder_payment() + ":" + Global.getDoubleMoney(actualPrice);
                service.printText(orderPayment + "\n", callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                    service.printText(Global.getResourceString(R.string.transaction_order_number_) + printInfoBean.getZhifupinzheng() + "\n", callbcak);
                    service.printText(printLine, callbcak);
                }
                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n", callbcak);
                    service.printText(printLine, callbcak);
                }
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n", callbcak);
                    service.printText(printLine, callbcak);
                }
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    // The 80mm layout also uses this 58mm remark formatter, so remarks wrap at the
                    // narrower width on both paper sizes.
                    for (String content : BTPrintDataformat.remarkFormatFz58(printInfoBean.getRemark())) {
                        service.printText(content, callbcak);
                    }
                }
                service.setAlignment(1, callbcak);
                printBottomLogo();
                service.lineWrap(1, callbcak);
                String message = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
                service.printText(message, callbcak);
                // Sunmi devices feed 4 lines before cutting and other devices feed 6, so the
                // printed text clears the cutter.
                if (Global.isShangmiPOS()) {//商米设备少走两行纸
                    service.lineWrap(4, callbcak);
                } else {
                    service.lineWrap(6, callbcak);
                }
                service.cutPaper(callbcak);
            } else if (paperSpec.contains("80")) {
                //居中
                service.setAlignment(1, callbcak);
                printHeadLogo();
                //换一行
                service.lineWrap(1, callbcak);
                service.sendRAWData(boldOn(), callbcak);//加粗
                service.printTextWithFont(printInfoBean.getShopName() + "\n", "", 36, callbcak);
                service.printTextWithFont(printInfoBean.getPrintType() + "\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);//取消加粗
                //居左
                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                    service.printTextWithFont(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n", "", 36, callbcak);
                }
                service.printText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName() + "\n", callbcak);
                }
                String printLine = "----------------" + Global.getOffset("-") + "------------------------\n";
                service.printText(printLine, callbcak);
                service.printText("商品" + "            " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "             "
                        + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                service.printText(printLine, callbcak);

                double total = 0;
                for (ExchangeDB exchangeDB : exchangeDB_jtList) {
                    total = CalculateUtil.add(total, exchangeDB.getQuantity());
                    for (String s : BeautyBTPrintFormat.printDataFormat80(exchangeDB)) {
                        service.printText(s, callbcak);
                    }
                }
                service.printText(printLine, callbcak);

                StringBuilder blank = new StringBuilder();
                double actualPrice = printInfoBean.getActualPrice();
                // This is the same padding as the 58mm layout with a 24-column budget. For
                // example, "3" and "120.00" use 7 columns, leaving 17 spaces.
                for (int i = 0; i < 24 - ByteUtils.getWordCount(Global.getDoubleString(total) + Global.getDoubleMoney(actualPrice)); i++) {
                    blank.append(" ");
                }
                service.printText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(total)
                        + blank.toString() + Global.getDoubleMoney(actualPrice) + "\n", callbcak);
                service.printText(printLine, callbcak);
                service.printText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(actualPrice) + "\n", callbcak);
                String orderPayment = printInfoBean.getOrder_payment() + ":" + Global.getDoubleMoney(actualPrice);
                service.printText(orderPayment + "\n", callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                    service.printText(Global.getResourceString(R.string.transaction_order_number_) + printInfoBean.getZhifupinzheng() + "\n", callbcak);
                    service.printText(printLine, callbcak);
                }
                // Unlike the 58mm layout, the 80mm layout prints no separator after the phone
                // line.
                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n", callbcak);
                }
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n", callbcak);
                    service.printText(printLine, callbcak);
                }
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    for (String content : BTPrintDataformat.remarkFormatFz58(printInfoBean.getRemark())) {
                        service.printText(content, callbcak);
                    }
                }
                service.setAlignment(1, callbcak);
                printBottomLogo();
                service.lineWrap(1, callbcak);
                String message = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
                service.printText(message, callbcak);
                if (Global.isShangmiPOS()) {//商米设备少走两行纸
                    service.lineWrap(4, callbcak);
                } else {
                    service.lineWrap(6, callbcak);
                }
                service.cutPaper(callbcak);
            }
            // The drawer opens only when a payment method equals "现金" and the print type is not
            // "预打印". It is checked for both payment fields, so it can open twice. A null print
            // type here throws NullPointerException, because only the payment is checked for
            // empty.
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) &&
                    printInfoBean.getOrder_payment().equals("现金") && !printInfoBean.getPrintType()
                    .equals("预打印"))
                service.openDrawer(callbcak);
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) &&
                    printInfoBean.getOrder_payment2().equals("现金") && !printInfoBean.getPrintType()
                    .equals("预打印"))
                service.openDrawer(callbcak);

        } catch (RemoteException e) {
            // Printer service errors are only logged. The receipt may stop partway, and the caller
            // is not told.
            e.printStackTrace();
        }
    }


    /**
     * Prints an exchange ticket from the stored custom template named "换货小票". The template's
     * groups are walked in stored order and each group name picks a printing section. The goods
     * lines come from the local ExchangeDB table, not from data.
     */
    public void printBeautyExchangeCustom(PrintInfoBean data) {
        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        // A missing or empty template list returns silently. No toast is shown here, unlike the
        // empty-group case below.
        if (templatesBean == null || templatesBean.getData() == null || templatesBean.getData().size() == 0) {
            return;
        }
        List<TemplatesBean.DataBean> ticketTemplatesBeanLists = templatesBean.getData();
        TemplatesBean.DataBean dataBean = null;
        // There is no break, so when several templates share the name, the last match wins.
        for (int i = 0; i < ticketTemplatesBeanLists.size(); i++) {
            if (ticketTemplatesBeanLists.get(i).getTemplateName().equals("换货小票")) {
                dataBean = ticketTemplatesBeanLists.get(i);
            }
        }
        if (dataBean == null) return;
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroupsArray = dataBean.getTicketItemGroups();
        // Only an empty or missing group list gets the "configure template first" toast.
        if (ticketItemGroupsArray == null || ticketItemGroupsArray.size() == 0) {
            ToastUtils.show("请先配置小票模板");
            return;
        }
        // A Shangmi POS always uses the 58mm layout. Other devices use the stored
        // "font_print_spec" value, which defaults to "58mm".
        String font = "58mm";
        String printSpec = MySharedPreferences.getData("font_print_spec", "58mm");//小票风格
        if (!Global.isShangmiPOS()) {
            font = printSpec;
        }
        try {

            if (service == null) {
                return;
            }
            // The value is matched with contains, so "58mm" and "80mm" both work. A value holding
            // neither skips the whole body but still feeds, cuts and may open the drawer.
            if (font.contains("58")) {   //是否是58款式
                // Summed in the "商品信息" group and read in the "换货信息" group. This only works if the
                // goods group comes first in the template; otherwise the exchange total prints as
                // 0.
                double temp_num = 0; //记录商品总数

                for (TemplatesBean.DataBean.TicketItemGroupsBean itemGroups : ticketItemGroupsArray) {

                    if (itemGroups.getGroupName().equals("基本信息")) {
                        //基本信息 logo
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> mList = itemGroups.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : mList) {

                            // Every item starts centred. Line 132 switches to left alignment for
                            // the order-number, time and operator items in the same pass.
                            service.setAlignment(1, callbcak);
                            if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                                android.graphics.Bitmap bitmap = null;
                                if (!TextUtils.isEmpty(itemsBean.getData())) {
                                    bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("change_custom_logo");
                                    service.printBitmap(bitmap, callbcak);
                                } else {
                                    bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url");
                                    service.printBitmap(bitmap, callbcak);
                                }
                                // The logo gets its template bottom margin plus one extra blank
                                // line.
                                service.lineWrap(itemsBean.getMarginBottom(), callbcak);

                                service.lineWrap(1, callbcak);
                            }
                            //店铺名称
                            if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                String shop_name = itemsBean.getData();
                                service.setAlignment(1, callbcak);
                                // In this 58mm branch, bold stays on until the "单据类型" item sends
                                // boldOff. The 80mm branch turns it off after every item instead.
                                service.sendRAWData(boldOn(), callbcak);
                                // Template sizes 12, 17 and 23 map to the default font, 36 and 56.
                                // In this branch any other size prints no shop name but still
                                // applies the margin.
                                if (itemsBean.getFontSize() == 12) {
                                    // Only the fallback shop name from data gets a newline
                                    // appended. Template text is printed as stored.
                                    service.printText(TextUtils.isEmpty(shop_name) ? data.getShopName() + "\n" : shop_name, callbcak);
                                } else if (itemsBean.getFontSize() == 17) {
                                    service.printTextWithFont(TextUtils.isEmpty(shop_name) ? data.getShopName() + "\n" : shop_name, "", 36, callbcak);
                                } else if (itemsBean.getFontSize() == 23) {
                                    service.printTextWithFont(TextUtils.isEmpty(shop_name) ? data.getShopName() + "\n" : shop_name, "", 56, callbcak);
                                }

                                service.lineWrap(itemsBean.getMarginBottom(), callbcak);

                            }
                            //单据类型
                            if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                                service.lineWrap(1, callbcak);
                                // The document type always prints at size 36, after one blank
                                // line.
                                service.printTextWithFont(data.getPrintType() + "\n", "", 36, callbcak);
                                service.sendRAWData(boldOff(), callbcak);
                            }

                            //单号条码
                            if (itemsBean.getName().equals("单号条码") && itemsBean.isChecked())
                                PrintUtil.printOrderNumberBarcodeShangmiCustom(data, "58", service, callbcak);

                            service.setAlignment(0, callbcak);
                            //单号
                            if (itemsBean.getName().equals("单号") && itemsBean.isChecked()) {
                                service.printText(Global.getResourceString(R.string.order_num_) + data.getOrderNumber() + "\n", callbcak);
                            }
                            //销售时间
                            if (itemsBean.getName().equals("销售时间") && itemsBean.isChecked()) {
                                service.printText(Global.getResourceString(R.string.order_date_) + data.getOrderTime() + "\n", callbcak);
                            }
                            //操作员
                            if (itemsBean.getName().equals("操作员") && itemsBean.isChecked()) {
                                service.printText(Global.getResourceString(R.string.operate_) + data.getHandle() + "\n", callbcak);
                            }
                        }
                    }


                    if (itemGroups.getGroupName().equals("商品信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> mItems = itemGroups.getItems();
                        // Pre-scan for the "合计" item, so the total line can be printed after the
                        // goods, whatever position the item has in the list.
                        boolean sumIsCheck = false;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : mItems) {
                            if (itemsBean.getName().equals("合计") && itemsBean.isChecked()) {
                                sumIsCheck = true;
                            }

                        }
                        // Global.getOffset adds device-specific filler so the rule fills the paper
                        // width.
                        service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                        service.printText("项目        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                        service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                        // Reads every exchange row with a positive quantity. Rows with zero or
                        // negative quantity are neither printed nor counted.
                        List<ExchangeDB> confirm_orderGoodsDB = LitePal.where("quantity > 0").find(ExchangeDB.class);

                        for (ExchangeDB orderGoodsDB : confirm_orderGoodsDB) {
                            // CalculateUtil.add is used for the running quantity, so fractional
                            // quantities accumulate too.
                            temp_num = CalculateUtil.add(temp_num, orderGoodsDB.getQuantity());
                            for (String str : BeautyBTPrintFormat.printDataFormat58(orderGoodsDB)) {
                                service.printText(str, callbcak);
                            }
                        }

                        // The total shown is data's actual price, not a sum of the printed lines.
                        double total = data.getActualPrice();
                        if (sumIsCheck) {
                            service.printText("---------" + Global.getOffset("-") + "-------------------\n",callbcak);
                            StringBuilder s = new StringBuilder();
                            // Pads the quantity and the amount apart so they fill 16 columns
                            // together. For example, if they count as 7 columns, 9 spaces are
                            // inserted. If they count as 16 or more, no padding is added.
                            for (int i = 0; i < 16 - ByteUtils.getWordCount(Global.getDoubleString(temp_num) + Global.getDoubleMoney(total)); i++) {
                                s.append(" ");
                            }
                            service.printText(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(temp_num) + s.toString() + Global.getDoubleMoney(total) + "\n", callbcak);
                        }
                    }
                    // Relies on temp_num filled by an earlier "商品信息" group. The remark is printed
                    // here and again after each group at line 268.
                    if (itemGroups.getGroupName().equals("换货信息")) {
                        //换货总数：x
                        // 客户补款：
                        // 换货方式：
                        // 备注：
                        double total = data.getActualPrice();
                        service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                        // temp_num is a double concatenated directly, so it prints with a decimal
                        // part, such as "3.0".
                        service.printText("换货总数:" + temp_num + "\n", callbcak);
                        service.printText("客户补款:" + Global.getDoubleMoney(total) + "\n", callbcak);
                        service.printText("换货方式:" + data.getOrder_payment() + "\n", callbcak);
                        service.printText("备注:" + (!TextUtils.isEmpty(data.getRemark()) ? data.getRemark() : "") + "\n", callbcak);

                    }
                    if (itemGroups.getGroupName().equals("客户信息")) {
                        //此处打印会员信息
                        service.printText("---------" + Global.getOffset("-") + "-------------------\n",callbcak);
                        //会员信息
                        if (data.getMemberBean() != null) {
                            service.setAlignment(0, callbcak);
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> mItems = itemGroups.getItems();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : mItems) {
                                if (itemsBean.getName().equals("会员姓名") && itemsBean.isChecked())
                                    service.printText(Global.getResourceString(R.string.member_card_name_) + data.getMemberBean().getSv_mr_name() + "\n", callbcak);
                                if (itemsBean.getName().equals("会员卡号") && itemsBean.isChecked())
                                    service.printText(Global.getResourceString(R.string.member_card_no_) + data.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                                if (itemsBean.getName().equals("会员电话") && itemsBean.isChecked())
                                    service.printText(Global.getResourceString(R.string.member_card_phone_) + data.getMemberBean().getSv_mr_mobile() + "\n", callbcak);
                                // The balance only drops by the order amount when the matching
                                // payment is "储值卡" and the ticket is not "预打印". The first payment
                                // is checked before the second.
                                if (itemsBean.getName().equals("储值余额") && itemsBean.isChecked()) {
                                    //如果是预打印， 会员余额不减
                                    if (!TextUtils.isEmpty(data.getOrder_payment()) && data.getOrder_payment().equals("储值卡") && !data.getPrintType().equals("预打印")) {
                                        // Example: a balance of 200 and an order money of 50 print
                                        // 150.
                                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(data.getMemberBean().getSv_mw_availableamount(), data.getOrder_money()) + "\n", callbcak);
                                    } else if (!TextUtils.isEmpty(data.getOrder_payment2()) && data.getOrder_payment2().equals("储值卡") && !data.getPrintType().equals("预打印")) {
                                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(data.getMemberBean().getSv_mw_availableamount(), data.getOrder_money2()) + "\n", callbcak);
                                    } else {
                                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + data.getMemberBean().getSv_mw_availableamount() + "\n", callbcak);
                                    }
                                }
                                // Matched with contains, so any checked item whose name includes
                                // "积分" triggers this block. If several such items are checked, the
                                // block prints once for each.
                                if (itemsBean.getName().contains("积分") && itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(data.getIntegral_msg())) {
                                        service.printText(data.getIntegral_msg() + "\n", callbcak);
                                    }
                                    // Points earned on this order are shown only when positive.
                                    if (data.getCurrentJifen() > 0)
                                        service.printText(Global.getResourceString(R.string.the_credit_) + data.getCurrentJifen() + "\n", callbcak);
                                    // Available points minus points used plus points earned. For
                                    // example, 100 − 20 + 5 prints 85.
                                    service.printText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(data.getMemberBean().getSv_mw_availablepoint(), data.getIntegral()), data.getCurrentJifen()) + "\n", callbcak);
                                }
                            }
                            // The closing rule is only printed when there is a member. The opening
                            // rule at the start of the group always prints.
                            service.printText("---------" + Global.getOffset("-") + "-------------------\n",callbcak);
                        }

                    }
                    if (itemGroups.getGroupName().equals("其他信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> mList = itemGroups.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : mList) {
                            //店铺电话
                            if (itemsBean.getName().equals("店铺电话") && itemsBean.isChecked()) {
                                // The line is skipped when data has no shop phone, even if the
                                // template supplies its own number.
                                if (!TextUtils.isEmpty(data.getShopTelephone())) {
                                    String shop_tel = itemsBean.getData();
                                    service.printText(Global.getResourceString(R.string.contact_phone_) + (TextUtils.isEmpty(shop_tel) ? data.getShopTelephone() : shop_tel) + "\n", callbcak);
                                }
                            }
                            if (itemsBean.getName().equals("店铺地址") && itemsBean.isChecked()) {
                                // The same rule applies as for the phone. The separator after the
                                // address only appears when the address prints.
                                if (!TextUtils.isEmpty(data.getShopAddress())) {
                                    String shop_address = itemsBean.getData();
                                    service.printText(Global.getResourceString(R.string.contact_address_) + (TextUtils.isEmpty(shop_address) ? data.getShopAddress() : shop_address) + "\n", callbcak);
                                    service.printText("---------" + Global.getOffset("-") + "-------------------\n",callbcak);
                                }
                            }
                            //打印时间
                            if (itemsBean.getName().equals("打印时间") && itemsBean.isChecked()) {
                                service.setAlignment(0, callbcak);
                                service.printText("打印时间:" + DateUtil.getDateTime() + "\n", callbcak);
                            }
                            //自定义图片
                            if (itemsBean.getName().equals("自定义图片") && itemsBean.isChecked()) {
                                service.setAlignment(1, callbcak);
                                android.graphics.Bitmap bitmap = null;
                                // The custom picture always comes from the "change_custom_picture"
                                // cache entry. The item's data is not used.
                                bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("change_custom_picture");
                                service.printBitmap(bitmap, callbcak);
                            }
                            //自定义文字
                            if (itemsBean.getName().contains("自定义文字") && itemsBean.isChecked()) {
                                service.setAlignment(1, callbcak);
                                if (!TextUtils.isEmpty(itemsBean.getData())) {
                                    service.printText(itemsBean.getData() + "\n", callbcak);
                                }
                            }
                        }
                    }
                    // This sits inside the group loop. A non-empty remark is therefore printed
                    // once after every template group, in addition to the "备注" line in the
                    // exchange group.
                    if (!TextUtils.isEmpty(data.getRemark())) {
                        for (String str : BTPrintDataformat.remarkFormatFz58(data.getRemark())) {
                            service.printText(str, callbcak);
                        }
                    }

                }
            } else if (font.contains("80")) {
                // This has the same group-order dependency as the 58mm branch: the goods group
                // must come before the exchange group.
                double temp_num = 0; //记录商品总数

                for (TemplatesBean.DataBean.TicketItemGroupsBean itemsBean2 : ticketItemGroupsArray) {


                    if (itemsBean2.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> mList = itemsBean2.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : mList) {

                            // Each item starts centred, and line 324 switches to left alignment
                            // later in the same pass.
                            service.setAlignment(1, callbcak);
                            if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                                android.graphics.Bitmap bitmap = null;
                                if (!TextUtils.isEmpty(itemsBean.getData())) {
                                    bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("change_custom_logo");
                                    service.printBitmap(bitmap, callbcak);
                                } else {
                                    bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url");
                                    service.printBitmap(bitmap, callbcak);
                                }
                                service.lineWrap(itemsBean.getMarginBottom(), callbcak);
                                service.lineWrap(1, callbcak);
                            }

                            //店铺名称
                            if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                String shop_name = itemsBean.getData();
                                service.setAlignment(1, callbcak);
                                service.sendRAWData(boldOn(), callbcak);
                                // Unlike the 58mm branch, any size other than 12 or 17 falls to
                                // size 56, so a shop name is always printed.
                                if (itemsBean.getFontSize() == 12)
                                    service.printText(TextUtils.isEmpty(shop_name) ? data.getShopName() + "\n" : shop_name, callbcak);
                                else if (itemsBean.getFontSize() == 17)
                                    service.printTextWithFont(TextUtils.isEmpty(shop_name) ? data.getShopName() + "\n" : shop_name, "", 36, callbcak);
                                else
                                    service.printTextWithFont(TextUtils.isEmpty(shop_name) ? data.getShopName() + "\n" : shop_name, "", 56, callbcak);
                                service.lineWrap(itemsBean.getMarginBottom(), callbcak);
                            }
                            // Bold is cleared after every item, so only the shop name prints bold
                            // here.
                            service.sendRAWData(boldOff(), callbcak);

                            //单据类型
                            if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                                service.lineWrap(1, callbcak);
                                service.printTextWithFont(data.getPrintType() + "\n", "", 36, callbcak);
                            }

                            //单号条码
                            if (itemsBean.getName().equals("单号条码") && itemsBean.isChecked())
                                PrintUtil.printOrderNumberBarcodeShangmiCustom(data, "80", service, callbcak);

                            service.setAlignment(0, callbcak);
                            //单号
                            if (itemsBean.getName().equals("单号") && itemsBean.isChecked()) {
                                service.printText(Global.getResourceString(R.string.order_num_) + data.getOrderNumber() + "\n", callbcak);
                            }
                            //销售时间
                            if (itemsBean.getName().equals("销售时间") && itemsBean.isChecked()) {
                                service.printText(Global.getResourceString(R.string.order_date_) + data.getOrderTime() + "\n", callbcak);
                            }
                            //操作员
                            if (itemsBean.getName().equals("操作员") && itemsBean.isChecked()) {
                                service.printText(Global.getResourceString(R.string.operate_) + data.getHandle() + "\n", callbcak);
                            }
                        }
                    }


                    if (itemsBean2.getGroupName().equals("商品信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> mItems = itemsBean2.getItems();
                        boolean sumIsCheck = false;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : mItems) {
                            if (itemsBean.getName().equals("合计") && itemsBean.isChecked()) {
                                sumIsCheck = true;
                            }
                        }
                        service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                        service.printText("商品            " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "             " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                        service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                        // This is the same positive-quantity filter as the 58mm branch, but it
                        // uses the 80mm line format.
                        List<ExchangeDB> confirm_orderGoodsDB = LitePal.where("quantity > 0").find(ExchangeDB.class);

                        for (ExchangeDB orderGoodsDB : confirm_orderGoodsDB) {

                            temp_num = CalculateUtil.add(temp_num, orderGoodsDB.getQuantity());
                            for (String str : BeautyBTPrintFormat.printDataFormat80(orderGoodsDB)) {
                                service.printText(str, callbcak);
                            }
                        }
                        double total = data.getActualPrice();

                        if (sumIsCheck) {
                            service.printText("---------" + Global.getOffset("-") + "-------------------------------\n",callbcak);
                            StringBuilder s = new StringBuilder();
                            // This is the same padding rule over 24 columns. For example, a
                            // quantity and an amount that count as 7 columns get 17 spaces.
                            for (int i = 0; i < 24 - ByteUtils.getWordCount(Global.getDoubleString(temp_num) + Global.getDoubleMoney(total)); i++) {
                                s.append(" ");
                            }
                            service.printText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(temp_num) + s.toString() + Global.getDoubleMoney(total) + "\n", callbcak);
                        }
                    }
                    if (itemsBean2.getGroupName().equals("换货信息")) {
                        double total = data.getActualPrice();
                        service.printText("---------" + Global.getOffset("-") + "-------------------------------\n",
                                callbcak);
                        // This is also a raw double, for example "3.0".
                        service.printText("换货总数:" + temp_num + "\n", callbcak);
                        service.printText("客户补款:" + Global.getDoubleMoney(total) + "\n", callbcak);
                        service.printText("换货方式:" + data.getOrder_payment() + "\n", callbcak);
                        service.printText("备注:" + (!TextUtils.isEmpty(data.getRemark()) ? data.getRemark() : "") + "\n", callbcak);
                    }
                    if (itemsBean2.getGroupName().equals("客户信息")) {
                        //此处打印会员信息
                        service.printText("---------" + Global.getOffset("-") + "-------------------------------\n",callbcak);
                        //会员信息
                        if (data.getMemberBean() != null) {
                            service.setAlignment(0, callbcak);
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> mItems = itemsBean2.getItems();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : mItems) {
                                if (itemsBean.getName().equals("会员姓名") && itemsBean.isChecked())
                                    service.printText(Global.getResourceString(R.string.member_card_name_) + data.getMemberBean().getSv_mr_name() + "\n", callbcak);
                                if (itemsBean.getName().equals("会员卡号") && itemsBean.isChecked())
                                    service.printText(Global.getResourceString(R.string.member_card_no_) + data.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                                if (itemsBean.getName().equals("会员电话") && itemsBean.isChecked())
                                    service.printText(Global.getResourceString(R.string.member_card_phone_) + data.getMemberBean().getSv_mr_mobile() + "\n", callbcak);
                                if (itemsBean.getName().equals("储值余额") && itemsBean.isChecked()) {
                                    //如果是预打印， 会员余额不减
                                    if (!TextUtils.isEmpty(data.getOrder_payment()) && data.getOrder_payment().equals("储值卡") && !data.getPrintType().equals("预打印")) {
                                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(data.getMemberBean().getSv_mw_availableamount(), data.getOrder_money()) + "\n", callbcak);
                                    } else if (!TextUtils.isEmpty(data.getOrder_payment2()) && data.getOrder_payment2().equals("储值卡") && !data.getPrintType().equals("预打印")) {
                                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(data.getMemberBean().getSv_mw_availableamount(), data.getOrder_money2()) + "\n", callbcak);
                                    } else {
                                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + data.getMemberBean().getSv_mw_availableamount() + "\n", callbcak);
                                    }
                                }
                                if (itemsBean.getName().contains("积分") && itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(data.getIntegral_msg())) {
                                        service.printText(data.getIntegral_msg() + "\n", callbcak);
                                    }
                                    if (data.getCurrentJifen() > 0)
                                        service.printText(Global.getResourceString(R.string.the_credit_) + data.getCurrentJifen() + "\n", callbcak);
                                    // Example: 100 available, 20 used and 5 earned print 85.
                                    service.printText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(data.getMemberBean().getSv_mw_availablepoint(), data.getIntegral()), data.getCurrentJifen()) + "\n", callbcak);
                                }
                            }
                            service.printText("---------" + Global.getOffset("-") + "-------------------------------\n",callbcak);
                        }

                    }
                    if (itemsBean2.getGroupName().equals("其他信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> mItems = itemsBean2.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : mItems) {
                            if (itemsBean.getName().equals("店铺电话") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(data.getShopTelephone())) {
                                    String shop_tel = itemsBean.getData();
                                    service.printText(Global.getResourceString(R.string.contact_phone_) + (TextUtils.isEmpty(shop_tel) ? data.getShopTelephone() : shop_tel) + "\n", callbcak);
                                }
                            }
                            if (itemsBean.getName().equals("店铺地址") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(data.getShopAddress())) {
                                    String shop_address = itemsBean.getData();
                                    service.printText(Global.getResourceString(R.string.contact_address_) + (TextUtils.isEmpty(shop_address) ? data.getShopAddress() : shop_address) + "\n", callbcak);
                                    service.printText("---------" + Global.getOffset("-") + "-------------------------------\n",callbcak);
                                }
                            }
                            //打印时间
                            if (itemsBean.getName().equals("打印时间") && itemsBean.isChecked()) {
                                service.setAlignment(0, callbcak);
                                service.printText("打印时间:" + DateUtil.getDateTime() + "\n", callbcak);
                            }
                            //自定义图片
                            if (itemsBean.getName().equals("自定义图片") && itemsBean.isChecked()) {
                                service.setAlignment(1, callbcak);
                                android.graphics.Bitmap bitmap = null;
                                bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("change_custom_picture");
                                service.printBitmap(bitmap, callbcak);
                            }
                            //自定义文字
                            if (itemsBean.getName().contains("自定义文字") && itemsBean.isChecked()) {
                                service.setAlignment(1, callbcak);
                                if (!TextUtils.isEmpty(itemsBean.getData())) {
                                    service.printText(itemsBean.getData() + "\n", callbcak);
                                }
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(data.getRemark())) {
                        // The 80mm layout also formats the remark with the 58mm helper.
                        for (String str : BTPrintDataformat.remarkFormatFz58(data.getRemark())) {
                            service.printText(str, callbcak);
                        }
                    }

                }
            }
            // Feeds 4 lines on a Shangmi POS and 2 elsewhere before the cut, so the last printed
            // line clears the cutter.
            service.lineWrap(Global.isShangmiPOS() ? 4 : 2, callbcak);

            //切刀
            service.cutPaper(callbcak);
            //开钱箱
            if (!TextUtils.isEmpty(data.getOrder_payment()) && data.getOrder_payment().equals("现金") && !data.getPrintType().equals("预打印")) {
                service.openDrawer(callbcak);

            }
            if (!TextUtils.isEmpty(data.getOrder_payment2()) && data.getOrder_payment2().equals("现金") && !data.getPrintType().equals("预打印"))
                service.openDrawer(callbcak);


        } catch (RemoteException e) {
            e.printStackTrace();
        }


    }

    public void printDeposit(PrintInfoBean bean) {
        /**
         * 获取当前打印机型号
         */
        String posCodeType = "58mm";
        try {
            posCodeType = MySharedPreferences.getData("font_print_spec", "58mm");
            // On a Shangmi POS the stored spec is ignored and the 58mm layout is always used.
            if (Global.isShangmiPOS()) {

                posCodeType = "58mm";
            }
            // Every stored DepositDB row is printed, not just rows for this bean, so the ticket
            // lists whatever the local table holds at print time; an empty table prints only the
            // header, separators and a total of 0.
            List<DepositDB> depositDBS = LitePal.findAll(DepositDB.class);
            // The check comes after the database read, so with no bound printer service the rows
            // are still loaded and then nothing is printed and no drawer opens.
            if (service == null) {
                return;
            }
            // Only "58" and "80" widths are handled; a stored spec matching neither prints
            // nothing, but the cash-drawer checks below still run.
            if (posCodeType.contains("58")) {
                service.setAlignment(1, callbcak);
                printHeadLogo();
                service.lineWrap(1, callbcak);
                // Bold is turned on with raw bytes before the shop name and print type and turned
                // off right after, so only those two 36-size lines are bold. Dropping boldOff()
                // would leave the rest of the ticket bold.
                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(bean.getShopName() + "\n", "", 36, callbcak);
                service.printTextWithFont(bean.getPrintType() + "\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);
                // A member ticket prints card name, number and phone; otherwise the walk-in
                // customer's name and phone from the bean are printed instead.
                if (bean.getMemberBean() != null) {
                    service.printText(Global.getResourceString(R.string.member_card_name_) + bean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_no_) + bean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_phone_) + bean.getMemberBean().getSv_mr_mobile() + "\n", callbcak);
                } else {
                    service.printText("散客名称:" + bean.getDepositName() + "\n", callbcak);
                    service.printText("散客电话:" + bean.getDepositPhone() + "\n", callbcak);
                }
                service.printText("寄存时间:" + bean.getOrderTime() + "\n", callbcak);
                if (!TextUtils.isEmpty(bean.getHandle())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_) + bean.getHandle() + "\n", callbcak);
                }
                // Global.getOffset pads the separator and the column header by the same amount, so
                // the header stays aligned with the rules above and below it.
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                service.printText("商品名称/条码       " + Global.getOffset(" ") + "  寄存数量\n", callbcak);
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                double deposit_num = 0;
                for (DepositDB item : depositDBS) {
                    // CalculateUtil.add accumulates the deposited quantities; for example, rows of
                    // 2 and 1.5 give a printed total of 3.5 through Global.getDoubleString.
                    deposit_num = CalculateUtil.add(deposit_num, item.getDeposit_num());
                    List<String> listData = LandiPrintDepositDataformat.printDataFormat58(item);
                    for (String printData : listData) {
                        service.printText(printData, callbcak);
                    }
                }
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                service.printText("寄存数量:" + Global.getDoubleString(deposit_num) + "\n", callbcak);
                if (!TextUtils.isEmpty(bean.getRemark())) {
                    List<String> markS = BTPrintDataformat.remarkFormatFz58(bean.getRemark());
                    for (String item : markS) {
                        service.printText(item, callbcak);
                    }
                }
                // Alignment is set back to centre before the bottom logo and barcode, since the
                // row formatters may have changed it.
                service.setAlignment(1, callbcak);
                printBottomLogo();
                // Converge-pay mode prints the payment-voucher barcode; otherwise the order-number
                // barcode is printed.
                if (Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcodeShangmi(bean, service, callbcak);
                } else {
                    PrintUtil.printOrderNumberBarcodeShangmi(bean, service, callbcak);
                }
                service.lineWrap(1, callbcak);
                // The closing line is the user's custom text, falling back to the "thanks" string
                // resource.
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                // The extra feed moves the last printed line past the cutter before cutPaper: 4
                // lines on a Shangmi POS, 6 on other devices.
                if (Global.isShangmiPOS()) {
                    service.lineWrap(4, callbcak);
                } else {
                    service.lineWrap(6, callbcak);
                }
                service.cutPaper(callbcak);
            } else if (posCodeType.contains("80")) {
                service.setAlignment(1, callbcak);
                printHeadLogo();
                service.lineWrap(1, callbcak);

                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(bean.getShopName() + "\n", "", 36, callbcak);
                service.printTextWithFont(bean.getPrintType() + "\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);
                if (bean.getMemberBean() != null) {
                    service.printText(Global.getResourceString(R.string.member_card_name_) + bean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_no_) + bean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_phone_) + bean.getMemberBean().getSv_mr_mobile() + "\n", callbcak);
                } else {
                    service.printText("散客名称:" + bean.getDepositName() + "\n", callbcak);
                    service.printText("散客电话:" + bean.getDepositPhone() + "\n", callbcak);
                }
                service.printText("寄存时间:" + bean.getOrderTime() + "\n", callbcak);
                if (!TextUtils.isEmpty(bean.getHandle())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_) + bean.getHandle() + "\n", callbcak);
                }
                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                service.printText("商品名称/条码" + Global.getOffset(" ") + "                     寄存数量\n", callbcak);
                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                double deposit_num = 0;
                for (DepositDB item : depositDBS) {
                    deposit_num = CalculateUtil.add(deposit_num, item.getDeposit_num());
                    List<String> listData = LandiPrintDepositDataformat.printDataFormat80(item);
                    for (String printData : listData) {
                        service.printText(printData, callbcak);
                    }
                }
                // This closing rule splits its dashes differently from the two above (16 + 24
                // instead of 9 + 31); the total is still 40 plus the offset.
                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                service.printText("寄存数量:" + Global.getDoubleString(deposit_num) + "\n", callbcak);
                if (!TextUtils.isEmpty(bean.getRemark())) {
                    List<String> markS = BTPrintDataformat.remarkFormatFz80(bean.getRemark());
                    for (String item : markS) {
                        service.printText(item, callbcak);
                    }
                }

                service.setAlignment(1, callbcak);
                printBottomLogo();
                if (Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcodeShangmi(bean, service, callbcak);
                } else {
                    PrintUtil.printOrderNumberBarcodeShangmi(bean, service, callbcak);
                }
                service.lineWrap(1, callbcak);
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                if (Global.isShangmiPOS()) {
                    service.lineWrap(4, callbcak);
                } else {
                    service.lineWrap(6, callbcak);
                }
                service.cutPaper(callbcak);
            }

            // The drawer opens once for each of the two payment fields equal to "现金", so a split
            // payment with cash in both fields opens it twice. It stays shut when the print type
            // is "预打印", and it opens even when neither width branch printed.
            if (!TextUtils.isEmpty(bean.getOrder_payment()) && bean.getOrder_payment().equals("现金")) {
                // getPrintType() is not null-checked here; a null print type with a cash payment
                // throws NullPointerException, which the RemoteException catch does not handle.
                if (bean.getPrintType().equals("预打印")) {

                } else {
                    service.openDrawer(callbcak);
                }
            }
            if (!TextUtils.isEmpty(bean.getOrder_payment2()) && bean.getOrder_payment2().equals("现金")) {
                if (bean.getPrintType().equals("预打印")) {

                } else {
                    service.openDrawer(callbcak);
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取件
     */
    public void printDepositPickUp(PrintInfoBean bean, List<DepositModelBody.depositModelBean> depositList) {

        // The Shangmi check is read once here for the width choice; the feed length before the cut
        // calls Global.isShangmiPOS() again.
        boolean shangmiPos = Global.isShangmiPOS();

        /**
         * 获取当前打印机型号
         */
        String posCodeType = "58mm";
        try {
            posCodeType = MySharedPreferences.getData("font_print_spec", "58mm");
            if (shangmiPos) {

                posCodeType = "58mm";
            }
            // No printer service means nothing is printed and no drawer opens.
            if (service == null) {
                return;
            }
            if (posCodeType.contains("58")) {
                service.setAlignment(1, callbcak);
                printHeadLogo();
                service.lineWrap(1, callbcak);
                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(bean.getShopName() + "\n", "", 36, callbcak);
                service.printTextWithFont(bean.getPrintType() + "\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);
                if (bean.getMemberBean() != null) {
                    service.printText(Global.getResourceString(R.string.member_card_name_) + bean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_no_) + bean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_phone_) + bean.getMemberBean().getSv_mr_mobile() + "\n", callbcak);
                } else {
                    service.printText("散客名称:" + bean.getDepositName() + "\n", callbcak);
                    service.printText("散客电话:" + bean.getDepositPhone() + "\n", callbcak);
                }
                service.printText("取件时间:" + bean.getOrderTime() + "\n", callbcak);
                if (!TextUtils.isEmpty(bean.getHandle())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_) + bean.getHandle() + "\n", callbcak);
                }
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                // The 58mm pick-up header has two quantity columns, picked-up and remaining, to
                // match printDataFormatPickUp58.
                service.printText("商品名称/条码" + Global.getOffset(" ") + "取件数量  剩余数量\n", callbcak);
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                double deposit_num = 0;
                // Unlike printDeposit, rows come from the depositList argument, and the total adds
                // take_thing_amounts, the quantities picked up. A null list throws
                // NullPointerException, and an empty list prints a total of 0.
                for (DepositModelBody.depositModelBean item : depositList) {
                    deposit_num = CalculateUtil.add(deposit_num, item.getTake_thing_amounts());
                    List<String> listData = LandiPrintDepositDataformat.printDataFormatPickUp58(item);
                    for (String printData : listData) {
                        service.printText(printData, callbcak);
                    }
                }
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                service.printText("取件数量:" + Global.getDoubleString(deposit_num) + "\n", callbcak);
                if (!TextUtils.isEmpty(bean.getRemark())) {
                    List<String> markS = BTPrintDataformat.remarkFormatFz58(bean.getRemark());
                    for (String item : markS) {
                        service.printText(item, callbcak);
                    }
                }

                service.setAlignment(1, callbcak);
                printBottomLogo();
                if (Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcodeShangmi(bean, service, callbcak);
                } else {
                    PrintUtil.printOrderNumberBarcodeShangmi(bean, service, callbcak);
                }
                service.lineWrap(1, callbcak);
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                if (Global.isShangmiPOS()) {
                    service.lineWrap(4, callbcak);
                } else {
                    service.lineWrap(6, callbcak);
                }
                service.cutPaper(callbcak);
            } else if (posCodeType.contains("80")) {
                service.setAlignment(1, callbcak);
                printHeadLogo();
                service.lineWrap(1, callbcak);

                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(bean.getShopName() + "\n", "", 36, callbcak);
                service.printTextWithFont(bean.getPrintType() + "\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);
                if (bean.getMemberBean() != null) {
                    service.printText(Global.getResourceString(R.string.member_card_name_) + bean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_no_) + bean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_phone_) + bean.getMemberBean().getSv_mr_mobile() + "\n", callbcak);
                } else {
                    service.printText("散客名称:" + bean.getDepositName() + "\n", callbcak);
                    service.printText("散客电话:" + bean.getDepositPhone() + "\n", callbcak);
                }
                service.printText("取件时间:" + bean.getOrderTime() + "\n", callbcak);
                if (!TextUtils.isEmpty(bean.getHandle())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_) + bean.getHandle() + "\n", callbcak);
                }
                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                // The 80mm pick-up header shows the same single "寄存数量" column as the deposit
                // ticket, while the rows come from printDataFormatPickUp80.
                service.printText("商品名称/条码" + Global.getOffset(" ") + "                     寄存数量\n", callbcak);
                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                double deposit_num = 0;
                for (DepositModelBody.depositModelBean item : depositList) {
                    deposit_num = CalculateUtil.add(deposit_num, item.getTake_thing_amounts());
                    List<String> listData = LandiPrintDepositDataformat.printDataFormatPickUp80(item);
                    for (String printData : listData) {
                        service.printText(printData, callbcak);
                    }
                }
                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                service.printText("取件数量:" + Global.getDoubleString(deposit_num) + "\n", callbcak);
                if (!TextUtils.isEmpty(bean.getRemark())) {
                    List<String> markS = BTPrintDataformat.remarkFormatFz80(bean.getRemark());
                    for (String item : markS) {
                        service.printText(item, callbcak);
                    }
                }

                service.setAlignment(1, callbcak);
                printBottomLogo();
                if (Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcodeShangmi(bean, service, callbcak);
                } else {
                    PrintUtil.printOrderNumberBarcodeShangmi(bean, service, callbcak);
                }
                service.lineWrap(1, callbcak);
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                if (Global.isShangmiPOS()) {
                    service.lineWrap(4, callbcak);
                } else {
                    service.lineWrap(6, callbcak);
                }
                service.cutPaper(callbcak);
            }

            // The drawer rules match printDeposit: it opens once per cash payment field and not
            // for "预打印" tickets.
            if (!TextUtils.isEmpty(bean.getOrder_payment()) && bean.getOrder_payment().equals("现金")) {
                if (bean.getPrintType().equals("预打印")) {

                } else {
                    service.openDrawer(callbcak);
                }
            }
            if (!TextUtils.isEmpty(bean.getOrder_payment2()) && bean.getOrder_payment2().equals("现金")) {
                if (bean.getPrintType().equals("预打印")) {

                } else {
                    service.openDrawer(callbcak);
                }
            }


        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

}
