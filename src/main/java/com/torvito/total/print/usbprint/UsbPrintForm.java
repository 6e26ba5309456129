package com.torvito.total.print.usbprint;

import android.util.Log;

/**
 * Collects the content for a label and then prints it with one of the fixed layouts chosen by
 * type.
 */
public class UsbPrintForm {
    private String QRcodeContent;//条码显示内容
    private String barContent;//条码可视字符内容
    private String[] textContent;//文字内容
    private int textOffset;//文字换行间隔偏移 使打印自动换行 因为对应的我们的标签尺寸 单位dpi/点
    private int type;//模版类型 1代表模版1 2代表模版2，依此类推。。。。。。这样可以适应不通的标签模版层出有穷



    public UsbPrintForm() {
    }

    /**
     * 二维码显示内容
     *
     * @param value
     * @return
     */
    public UsbPrintForm builderQRcodeContent(String value) {
        QRcodeContent = value;
        return this;
    }

    /**
     * 条码字符内容
     *
     * @param value
     * @return
     */
    public UsbPrintForm builderBarContent(String value) {
        barContent = value;
        return this;
    }

    /**
     * 文字内容，文字数组
     *
     * @param value
     * @return
     */
    public UsbPrintForm builderTextContent(String[] value) {
        textContent = value;
        return this;
    }

    /**
     * 构建换行间隔 单位为dpi
     *
     * @param value
     * @return
     */
    public UsbPrintForm builderOffset(int value) {
        textOffset = value;
        return this;
    }

    /**
     * 传入打印模版类型，构建模版返回UsbPrintForm
     *
     * @param value
     * @return
     */
    public UsbPrintForm build(int value) {
        type = value;
        return this;
    }

    /**
     * 打印
     * 这里不止这里一种模版
     */
    public void print() {
        // Any type other than 1, 2 or 3 does nothing.
        switch (type) {
            case 1:
                usbPrintForm1();
                break;
            case 2:
                usbPrintForm2();
                break;
            case 3:
                usbPrintForm3();
                break;
            default:
                break;
        }

    }

    /**
     * 打印表单模版1
     */
    public void usbPrintForm1() {
        // The order is fixed: setup, then CLS, then drawing, then PRINT. If CLS comes after the
        // drawing commands, they are wiped, and if PRINT comes first, an empty label is printed.
        new LabelPrintBean().setupLabelPrint(40, 30, 4, 4, 0, 2, 0)//设置USB打印模式, 参数为：标签宽度 ，高度 ，速度 ，浓度 ， mode, gap1,gap1
                .clearBuffer()//清空缓存
                .setPrintQRcode(20, 20, "H", 5, "A", 0, QRcodeContent)//二维码打印 坐标（x,y) ，误码纠错范围，条码单元宽度(范围1~10)，模式，旋转角度，二维码字符
                //常用的字库"TSS24.BF2"  , 旋转角度 ,x轴放大系数 y轴放大系数
                .setPrintText(200, 20, "TSS24.BF2", 0, 1, 1, textContent, textOffset)
                //条码 条码类型 可视字符   1）0：不打印条码的可视字符 2）1：在条码下方打印条码的可视字符 3）2：在条码上方打印条码的可视字符 4）3：在条码上下方都打印条码的可视字符
                .setPrintBarcode(20, 150, "128",
                        80, 0, 0, 2, 4, barContent)
                .build(1, 1);//打印机的打印属性值 1组  1份
    }

    /**
     * 打印表单模版2
     */
    public void usbPrintForm2() {


        // Layout 2 reads indexes 0 to 9, so it only prints when exactly ten lines are given; any
        // other count prints nothing and gives no error.
        if (textContent.length == 10) {
            Log.e("准备打印", "准备打印");
            new LabelPrintBean().setupLabelPrint(40, 30, 4, 1, 0, 2, 0)
                    //设置USB打印模式
                    .clearBuffer()
                    //清空缓存 开始写打印命令
                    // 一行数据当换行超过30个汉字的时候 或者 30个数字的时候 就需要提前进行换行加工哦
                    // 常用的字库"TSS24.BF2" 或者为字符"STSong.ttf"
                    // 坐标 字库 旋转角度 x轴放大系数 y轴放大系数 行间隔
                    .setPrintText(30, 10, "TSS24.BF2", 0, 1, 1, new String[]{textContent[0]}, textOffset)
                    .setPrintText(250, 10, "TSS24.BF2", 0, 1, 1, new String[]{textContent[1]}, textOffset)
                    .setPrintText(30, 40, "TSS24.BF2", 0, 1, 2, new String[]{textContent[2]}, textOffset)
                    .setPrintText(30, 90, "TSS24.BF2", 0, 1, 1, new String[]{textContent[3]}, textOffset)
                    .setPrintText(30, 120, "TSS24.BF2", 0, 1, 1, new String[]{textContent[4]}, textOffset)
                    .setPrintText(30, 150, "TSS24.BF2", 0, 1, 1, new String[]{textContent[5]}, textOffset)
                    .setPrintText(150, 120, "TSS24.BF2", 0, 1, 1, new String[]{textContent[6]}, textOffset)
                    .setPrintText(30, 180, "TSS24.BF2", 0, 1, 1, new String[]{textContent[7]}, textOffset)
                    .setPrintText(190, 180, "TSS24.BF2", 0, 1, 1, new String[]{textContent[8]}, textOffset)
                    .setPrintText(30, 210, "TSS24.BF2", 0, 1, 1, new String[]{textContent[9]}, textOffset)
                    .build(1, 1);//打印机的打印属性值 1组  1份
            Log.e("打印完成", "打印完成");

        }


    }

    /**
     * 打印表单模版3
     */
    private void usbPrintForm3() {
        // Layout 3 reads indexes 0 to 5 without checking the length, so fewer than six lines
        // throws ArrayIndexOutOfBoundsException after part of the job has already been sent.
        new LabelPrintBean().setupLabelPrint(40, 30, 4, 4, 0, 2, 0)//设置USB打印模式, 参数为：标签宽度 ，高度 ，速度 ，浓度 ， mode, gap1,gap1
                .clearBuffer()//清空缓存
                //坐标   一行数据当换行超过30个汉字的时候 或者 30个数字的时候 就需要提前进行换行加工哦
                // 常用的字库"TSS24.BF2" 或者为字符"STSong.ttf"
                // 旋转角度 x轴放大系数 y轴放大系数 行间隔
                .setPrintText(30, 10, "TSS24.BF2", 0, 1, 1, new String[]{textContent[0]}, textOffset)
                .setPrintText(30, 40, "TSS24.BF2", 0, 1, 1, new String[]{textContent[1]}, textOffset)
                /**
                 *  参数：x坐标    y坐标    条码类型   条码高度   可视字符模式   旋转角度   窄竹大小((范围1~10) 注意：窄竹与宽竹的 比例范围是1:2~：1:3之间)  宽竹大小(范围1~10)    可视字符内容
                 */
                .setPrintBarcode(30, 70, "128",
                        90, 0, 0, 2, 4, textContent[2])
                .setPrintText(30, 170, "TSS24.BF2", 0, 1, 1, new String[]{textContent[2]}, textOffset)
                .setPrintText(30, 200, "TSS24.BF2", 0, 1, 1, new String[]{textContent[3]}, textOffset)
                .setPrintText(190, 200, "TSS24.BF2", 0, 1, 1, new String[]{textContent[4]}, textOffset)
                .setPrintText(280, 200, "TSS24.BF2", 0, 1, 1, new String[]{textContent[5]}, textOffset)
                .build(1, 1);//打印机的打印属性值 1组  1份
    }
}
