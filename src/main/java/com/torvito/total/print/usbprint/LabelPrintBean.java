package com.torvito.total.print.usbprint;

import android.util.Log;

import java.io.UnsupportedEncodingException;

/**
 * Builds a label job as TSPL-style text commands and sends each one to the printer as soon as its
 * method is called; nothing is buffered in this object, so the call order is the order the printer
 * receives commands.
 */
public class LabelPrintBean {
    public LabelPrintBean() {
    }


    /**
     * 构建打印机，打印参数
     *
     * @param set    打印组数
     * @param amount 每组打印的份数
     */
    public void build(int set, int amount) {
        // Must be the last command of a job, because it prints whatever CLS, TEXT, BARCODE and
        // QRCODE have put into the printer buffer since then; set is the number of label sets and
        // amount is the copies of each.
        String cmd = "PRINT " + set + ", " + amount + "\r\n";
        // Uses the platform default charset rather than GBK, which is harmless here because the
        // command holds only ASCII digits and letters.
        UsbPrintUtils.getUsbPrintUtils().sendMessage(cmd.getBytes());
    }

    /**
     * 打印参数
     *
     * @param widith          标签纸宽度, 范围10~120，单位mm
     * @param height          标签纸高度，范围10~305，单位mm
     * @param speed           打印速度
     * @param nheat           打印浓度，范围0~15，0最浅，15最深
     * @param mode            打印机感应模式 0.间隙感应 1.黑标感应 3.无感应
     * @param left_distance   前间距
     * @param behind_distance 后间距
     * @return
     */
    public LabelPrintBean setupLabelPrint(int widith, int height, int speed,
                                          int nheat, int mode, int left_distance, int behind_distance) {
        String sizeText = "SIZE " + widith + " mm, " + height + " mm";
        String speedText = "SPEED " + speed;
        String heatText = "DENSITY " + nheat;
        // For mode 3, or any value other than 0 and 1, no sensing command is built and an empty
        // line is sent in its place.
        String gapText = "";
        if (mode == 0) {
            // Example: mode 0 with distances 2 and 0 gives "GAP 2 mm, 0 mm".
            gapText = "GAP " + left_distance + " mm, " + behind_distance
                    + " mm";
        } else if (mode == 1) {
            gapText = "BLINE " + left_distance + " mm, " + behind_distance
                    + " mm";
        }
        // Each command ends with CRLF, and the four commands go out in a single transfer.
        String cmd = sizeText + "\r\n" + speedText + "\r\n" + heatText + "\r\n"
                + gapText + "\r\n";
        UsbPrintUtils.getUsbPrintUtils().sendMessage(cmd.getBytes());
        return this;

    }

    /**
     * 清空缓存区
     */
    public LabelPrintBean clearBuffer() {
        // If GBK is not supported this stays empty, and a zero-length transfer is sent in place of
        // CLS.
        byte[] initData = new byte[0];
        // Clears the printer's image buffer, so it has to come after SIZE and GAP and before any
        // drawing command.
        String cmd = "CLS\r\n";
        try {
            initData = cmd.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        UsbPrintUtils.getUsbPrintUtils().sendMessage(initData);
        return this;
    }

    /**
     * @param setX               x坐标：横向（长度范围0~30500）
     * @param setY               y坐标：纵向（长度范围0~12900）
     * @param fontType           字库：
     *                           1 　　8×12点阵字体
     *                           2 　　12×20点阵字体
     *                           3 　　16×24点阵字体
     *                           4 　　24×32点阵字体
     *                           5 　　32×48点阵字体
     *                           6 　　14×19点阵字体
     *                           7 　　21×27点阵字体
     *                           8 　　14×25点阵字体
     *                           “ROMAN.TTF”
     *                           “ROMANB.TTF”
     *                           “ROMANI.TTF”
     *                           “ROMANBI.TTF”
     *                           “SIMHEI.TTF”
     *                           “SIMKAI.TTF” 注意：只能是英文加数字
     * @param rotation           旋转角度：
     *                           0 1.旋转0°
     *                           90 2.旋转90°
     *                           180 3.旋转180°
     *                           270 4.旋转270°
     * @param x_multiplication   x轴放大系数 （范围1~10)
     * @param y_multiplication   y轴放大系数 （范围1~10)
     * @param printText          打印内容， 字符串数组，用以解决部分需要打印多行的数据
     * @param printTextLineSpace 每行文字之间的间隔 方便换行打印
     * @return
     */
    public LabelPrintBean setPrintText(int setX, int setY, String fontType,
                                       int rotation, int x_multiplication, int y_multiplication,
                                       String[] printText, int printTextLineSpace) {
        // The constructor sends the TEXT commands straight away; the object is not kept, and the
        // method returns this so calls can be chained.
        PrintTextBean printTextBean = new PrintTextBean(setX, setY, fontType, rotation, x_multiplication, y_multiplication, printText, printTextLineSpace);
        return this;
    }

    /**
     * 打印条码
     *
     * @param setX           x坐标：横向（长度范围0~30500）
     * @param setY           y坐标：纵向（长度范围0~12900）
     * @param barcodeType    条码类型
     *                       128    // Code 128
     *                       128M   // Code 128M  带编码类型的 CODE128，禁用
     *                       EAN128 // EAN128
     *                       25    // Interleaved 2 of 5
     *                       25C   // Interleaved 2 of 5 With Check Digit
     *                       39    // Code 39
     *                       39C   // Code 39 With Check Digit
     *                       93    // Code 93
     *                       EAN13+2  / EAN13+5 //Add Add-on code
     *                       EAN14 //国际海上运输货物 Interleaved 2 of 5
     *                       EAN8  //EAN8
     *                       EAN13 //EAN13
     *                       ITF14 //UPC 条码
     *                       UPCA  //UPCA 条码,注意：只能包含数字
     *                       UPCE  //UPCE 条码,注意：只能包含数字
     *                       CODABAR //CODABAR 条码,注意：只能包含数字
     *                       POST  //POSTNET PLANET 条码,注意：只能包含数字
     * @param heigh          条码高度（点数，范围1~32000）
     * @param human_readable 1）0：不打印条码的可视字符
     *                       2）1：在条码下方打印条码的可视字符
     *                       3）2：在条码上方打印条码的可视字符
     *                       4）3：在条码上下方都打印条码的可视字符
     * @param rotation       旋转角度：
     *                       0 1.旋转0°
     *                       90 2.旋转90°
     *                       180 3.旋转180°
     *                       270 4.旋转270°
     * @param narrow         设置窄竹直径（点数）（范围1~10）
     * @param wide           设置宽竹直径（点数）（范围1~10）
     * @param bar_string     条码可视字符内容
     * @return
     */
    public LabelPrintBean setPrintBarcode(int setX, int setY, String barcodeType,
                                          int heigh, int human_readable, int rotation, int narrow, int wide,
                                          String bar_string) {
        // The constructor sends the BARCODE command straight away; the returned object is only
        // kept so further calls can be chained.
        PrintBarcodeBean printBarcodeBean = new PrintBarcodeBean(setX, setY, barcodeType, heigh, human_readable, rotation, narrow, wide, bar_string);
        return this;
    }

    /**
     * 打印二维码
     *
     * @param setX        x坐标：横向（点数，范围0~32000）
     * @param setY        y坐标：纵向（点数，范围0~32000）
     * @param eccLevel    误码纠错范围：L（默认等级） 、M、Q、H
     * @param cellWidth   条码单元宽度 取值范围（1~10）默认值5
     * @param mode        QR码生产模式 M2（模式2）、A（自动生成模式
     * @param rotation    旋转角度：
     *                    0 1.旋转0°
     *                    90 2.旋转90°
     *                    180 3.旋转180°
     *                    270 4.旋转270°
     * @param QRcodeDatas 条码字符
     * @return
     */
    public LabelPrintBean setPrintQRcode(int setX, int setY, String eccLevel,
                                         int cellWidth, String mode, int rotation, String QRcodeDatas) {
        // The constructor sends the QRCODE command straight away; the returned object is only kept
        // so further calls can be chained.
        PrintQRcodeBean printQRcodeBean = new PrintQRcodeBean(setX, setY, eccLevel, cellWidth, mode, rotation, QRcodeDatas);
        return this;

    }


    /**
     * The fields are never assigned; the constructor builds and sends the commands directly from
     * its arguments.
     */
    private class PrintTextBean {
        private int startPointX;// x坐标：横向（长度范围0~30500）
        private int startPointY;// y坐标：纵向（长度范围0~12900）
        private String font;//字库：
        /**
         * 1 　　8×12点阵字体
         * 2 　　12×20点阵字体
         * 3 　　16×24点阵字体
         * 4 　　24×32点阵字体
         * 5 　　32×48点阵字体
         * 6 　　14×19点阵字体
         * 7 　　21×27点阵字体
         * 8 　　14×25点阵字体
         * “ROMAN.TTF”
         * “ROMANB.TTF”
         * “ROMANI.TTF”
         * “ROMANBI.TTF”
         * “SIMHEI.TTF”
         * “SIMKAI.TTF”
         * 注意：只能是英文加数字
         */
        private int rotation;//旋转角度
        /**
         * 0                 1.旋转0°
         * 90                2.旋转90°
         * 180               3.旋转180°
         * 270               4.旋转270°
         */
        private int x_multiplication;//x轴放大系数 （范围1~10，包括1和10）
        private int y_multiplication;//y轴放大系数 （范围1~10，包括1和10）
        private String[] textContent;//文字内容
        private int offset;//换行间隔偏移 单位 dpi（点），方便换行打印

        /**
         * @param startPointX        x坐标：（长度范围0~30500）
         * @param startPointY        y坐标：纵向（长度范围0~12900）
         * @param font               字库
         * @param rotation           旋转角度
         * @param x_multiplication   x轴放大系数 （范围1~10，包括1和10）
         * @param y_multiplication   y轴放大系数 （范围1~10，包括1和10）
         * @param textContent        文字内容
         * @param printTextLineSpace 每行文字之间的间隔 方便换行打印
         */
        public PrintTextBean(int startPointX, int startPointY, String font,
                             int rotation, int x_multiplication, int y_multiplication,
                             String[] textContent, int printTextLineSpace) {
            // Sends one TEXT command per array entry, moving down by printTextLineSpace dots each
            // time; a null array throws NullPointerException.
            for (String s : textContent) {
                String text;
                // A null entry prints as an empty string, so it still uses up one line of vertical
                // space.
                if (s != null) {
                    text = s.replace("\"", "\\[\"]");
                } else {
                    text = "";
                }
                Log.e("打印内容", text);
                // The text is wrapped in quotes, and each embedded double quote is written as \["]
                // so it does not end the string argument early.
                String cmd = "TEXT " + startPointX + "," + startPointY + ",\""
                        + font + "\"," + rotation + "," + x_multiplication
                        + "," + y_multiplication + ",\"" + text + "\""
                        + "\n";
                // The y position is advanced before the send, so the spacing is applied even if
                // the send fails.
                startPointY += printTextLineSpace;
                try {
                    // Encoded as GBK so that Chinese text reaches the printer as double-byte
                    // characters.
                    UsbPrintUtils.getUsbPrintUtils().sendMessage(cmd.getBytes("GBK"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The fields are never assigned; the constructor sends one BARCODE command built from its
     * arguments.
     */
    private class PrintBarcodeBean  {
        private int x;// x坐标：横向（长度范围0~30500）
        private int y;// y坐标：纵向（长度范围0~12900）
        private String barcodeType;//条码类型
        /**
         * 128                 //Code 128
         * 128M               //Code 128M   带编码类型的 CODE128，禁用
         * EAN128              //EAN128
         * 25                 //Interleaved 2 of 5
         * 25C                //Interleaved 2 of 5 With Check Digit
         * 39                 //Code 39
         * 39C                //Code 39 With Check Digit
         * 93                 //Code 93
         * EAN13+2 / EAN13+5   //Add Add-on code
         * EAN14 :国际海上运输货物专用的条码  Interleaved 2 of 5
         * EAN8               //EAN8
         * EAN13
         * ITF14               //UPC 条码
         * UPCA               //UPCA 条码,注意：只能包含数字
         * UPCE               //UPCE 条码,注意：只能包含数字
         * CODABAR            //CODABAR 条码,注意：只能包含数字
         * POST               //POSTNET PLANET 条码,注意：只能包含数字
         */
        private int heigh;//条码高度（点数，范围1~32000即32000dpi）
        private int human_readable;//1）0：不打印条码的可视字符
        /**
         * 2）1：在条码下方打印条码的可视字符
         * 3）2：在条码上方打印条码的可视字符
         * 4）3：在条码上下方都打印条码的可视字符
         */
        private int rotation;//旋转角度:
        /**
         * 0                 1.旋转0°
         * 90                2.旋转90°
         * 180               3.旋转180°
         * 270               4.旋转270°
         */
        private int narrow;//设置窄竹直径（点数）（范围1~10）
        private int wide;//设置宽竹直径（点数）（范围1~10），窄竹与宽竹的比例范围是1:2~：1:3之间

        private String barContent;//条码可视字符内容

        /**
         * @param x           x坐标：横向（长度范围0~30500）
         * @param y           y坐标：纵向（长度范围0~12900）
         * @param barcodeType 条码类型
         */
        public PrintBarcodeBean(int x, int y, String barcodeType, int heigh,
                                int human_readable, int rotation, int narrow, int wide,
                                String barContent) {
            super();
            StringBuilder sb = new StringBuilder();
            sb.append("BARCODE ");
            sb.append(x);
            sb.append(",");
            sb.append(y);
            sb.append(",");
            // The barcode type is quoted, and 128 is sent as the string "128", not as a number.
            sb.append("\"" + barcodeType + "\",");
            sb.append(heigh);
            sb.append(",");
            sb.append(human_readable);
            sb.append(",");
            sb.append(rotation);
            sb.append(",");
            sb.append(narrow);
            sb.append(",");
            sb.append(wide);
            sb.append(",");
            // A null barContent is sent as the literal text null.
            sb.append("\"" + barContent + "\"");
            sb.append("\n");

            try {
                UsbPrintUtils.getUsbPrintUtils().sendMessage(sb.toString().getBytes("GBK"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The fields are never assigned; the constructor sends one QRCODE command built from its
     * arguments.
     */
    private class PrintQRcodeBean {
        private int x;// x坐标：横向（长度范围0~30500）
        private int y;// y坐标：纵向（长度范围0~12900）
        private String eccLevel;//误码纠错范围
        /**
         * L 默认等级
         * M
         * Q
         * H
         */
        private int cellWidth;//条码单元宽度 默认值为5
        private String mode;//QR码生产模式
        /**
         * M2 模式2 A 自动生成模式
         */
        private int rotation;//旋转角度:
        /**
         * 0                 1.旋转0°
         * 90                2.旋转90°
         * 180               3.旋转180°
         * 270               4.旋转270°
         */
        private String QRcodeContent;//条码显示内容

        public PrintQRcodeBean(int x, int y, String eccLevel, int cellWidth,
                               String mode, int rotation, String QRcodeContent) {
            super();
            // Unlike the barcode type, the ECC level and the mode are sent without quotes, for
            // example QRCODE 20,20,H,5,A,0,"data".
            String cmd = "QRCODE " + x + "," + y + "," + eccLevel + "," + cellWidth + ","
                    + mode + "," + rotation + ",\"" + QRcodeContent + "\"\n";
            try {
                UsbPrintUtils.getUsbPrintUtils().sendMessage(cmd.getBytes("GBK"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

    }

}
