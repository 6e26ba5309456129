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
            // A spec longer than 10 characters is cut to its first 9. An 11-character spec prints
            // as 9 characters, and a 10-character spec is kept whole.
            if (spec != null && spec.length() > 10) {
                spec = spec.substring(0, 9);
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
                spec = spec.substring(0, 9);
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
                spec = spec.substring(0, 9);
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
                spec = spec.substring(0, 9);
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
                spec = spec.substring(0, 9);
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

}
