/*
 * Builds the byte chunks for a guest receipt sent to a Bluetooth printer, laid out for 58, 80 or
 * 110 mm rolls or an A5 sheet. A caller first stores the order details with setPrintInfo, then
 * calls getPrintData with the paper size. That method picks a PrinterWriter subclass, writes text
 * and raw commands into it, and collects its buffered bytes into a list in print order. Barcode
 * images are inserted by flushing the text written so far, appending the image chunks, and then
 * continuing on the same writer, so text, image and trailing text stay in sequence. The A5 layout
 * prints a fixed table and fixed customer and payment lines rather than the stored order.
 */
package com.torvito.total.print.bluetoothprint.util;

import am.util.printer.PrintDataMaker;
import am.util.printer.PrinterWriter;
import am.util.printer.PrinterWriter58mm;
import am.util.printer.PrinterWriter80mm;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.bluetooth.PrinterWriter110mm;
import com.torvito.peripheral.print.bluetooth.PrinterWriterA5;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.RequestGuadan;
import com.torvito.total.print.bluetoothprint.util.A5.Command;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.QRCodeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the last order passed to setPrintInfo between calls. getPrintData reads these fields
 * directly, so one instance serves one order at a time, and a second setPrintInfo call overwrites
 * the first before printing.
 */
public class TestForeGroundPrintMaker implements PrintDataMaker {
    //店铺名称、桌号、单号、开单时间、用餐人数、经手人 \打印的货品数据【品名、数量、价格、小计】
    private String shopName, tableName, orderNum, orderTime, usePeopleNum, hander, remark;
    /**
     * Stored by reference, not copied, so changes the caller makes to the list before getPrintData
     * show up on the receipt. A null or empty list prints the header and total rows with no item
     * rows and totals of 0.0.
     */
    List<RequestGuadan.PrlistBean> prlistBeanList;
    /**
     * Only the value 2 is tested: it adds an enlarged table line and labels the number with the
     * order-number string. Any other value omits the table and labels the number with the serial
     * string.
     */
    private int flag;
    /**
     * Only the value 2 is tested: it switches the 58, 80 and 110 mm title to the variant with the
     * parenthesised suffix. The A5 layout never reads it.
     */
    private int handleStyle;

    /**
     * Must be called before getPrintData. It only assigns fields and does no checks, so nulls are
     * kept as they are.
     */
    public void setPrintInfo(String shopName, String tableName, String orderNum, String orderTime, String usePeopleNum, String hander, List<RequestGuadan.PrlistBean> list, String remark, int flag, int handleStyle) {
        this.shopName = shopName;
        this.tableName = tableName;
        this.orderNum = orderNum;
        this.orderTime = orderTime;
        this.usePeopleNum = usePeopleNum;
        this.hander = hander;
        this.prlistBeanList = list;
        this.remark = remark;
        this.flag = flag;
        this.handleStyle = handleStyle;
    }

    @Override
    public List<byte[]> getPrintData(int paperSize) {
        List<byte[]> list = new ArrayList<>();
        try {
            PrinterWriter pw;
            switch (paperSize) {
                case 58:
                    pw = new PrinterWriter58mm();
                    break;
                case 80:
                    pw = new PrinterWriter80mm();
                    break;
                case 110:
                    pw = new PrinterWriter110mm();
                    break;
                case 245:
                    pw = new PrinterWriterA5();
                    break;

                default:
                    pw = new PrinterWriter58mm();
                    break;
            }

            // The first chunk is whatever the new writer has buffered before any receipt content.
            // Resetting here keeps it apart from the body.
            list.add(pw.getDataAndReset());

            if (paperSize == 58) {
                // Emphasis switched on here stays on through the title and, when flag is 2,
                // through the table line. Both flag branches switch it off before the number line.
                pw.setAlignCenter();
                pw.setEmphasizedOn();
                pw.setFontSize(1);
                pw.print(shopName);
                pw.printLineFeed();

                pw.setAlignCenter();
                pw.setFontSize(0);
                pw.print(handleStyle == 2 ? "宾客单（加菜）" : "宾客单");
                pw.printLineFeed();

                pw.setAlignLeft();
                pw.printLineFeed();

                if (flag == 2) {
                    // The table line uses font size 1; the switch back to size 0 that follows
                    // keeps the number line and all later lines at normal size.
                    pw.setFontSize(1);
                    pw.print("桌号:" + tableName);
                    pw.printLineFeed();

                    pw.setEmphasizedOff();
                    pw.setFontSize(0);
                    pw.print(Global.getResourceString(R.string.order_num_) + orderNum);
                } else {
                    pw.setEmphasizedOff();
                    pw.setFontSize(0);
                    pw.print(Global.getResourceString(R.string.serial_) + orderNum);
                }
                pw.printLineFeed();

                pw.print(Global.getResourceString(R.string.order_date_) + orderTime);
                pw.printLineFeed();

                // People count and operator share one line, and the run of spaces sets the gap
                // between them. The run is wider in the 80 and 110 mm layouts.
                pw.print(Global.getResourceString(R.string.people_num_) + usePeopleNum + "人        " + Global.getResourceString(R.string.operate_) + hander);
                pw.printLineFeed();

                // Both totals build up per item and print in the total row as Java double text, so
                // three units print as 3.0.
                double totalNum = 0;
                double totalPrice = 0;
                pw.print("--------------------------------");
                pw.printLineFeed();

                // The header ends with an embedded newline instead of printLineFeed. Its spacing
                // is aligned by hand under the dash rules.
                pw.print("商品               数量   小计\n");


                pw.print("--------------------------------");
                pw.printLineFeed();


                // Each item yields its name plus a taste suffix. printDataFormat1 turns that into
                // one or more strings, which are printed back to back with no line feed between
                // them.
                if (prlistBeanList != null && prlistBeanList.size() > 0) {
                    for (RequestGuadan.PrlistBean prlistBean : prlistBeanList) {
                        Log.e("前台打印的数据", prlistBean.toString());
                        StringBuffer item = new StringBuffer();
                        // Taste names are joined with 、 and wrapped in parentheses. Tastes A and B
                        // give (A、B), a single taste gives (A), and a null or empty list adds
                        // nothing.
                        if (prlistBean.getProductTasteList() != null && prlistBean.getProductTasteList().size() > 0) {
                            item.append("(");
                            for (int i = 0; i < prlistBean.getProductTasteList().size(); i++) {
                                if (i == prlistBean.getProductTasteList().size() - 1) {
                                    item.append(prlistBean.getProductTasteList().get(i).getSv_taste_name());
                                } else {
                                    item.append(prlistBean.getProductTasteList().get(i).getSv_taste_name() + "、");
                                }
                            }
                            item.append(")");
                        }

                        // Product_total is added as it is, without multiplying by the quantity.
                        // Example: items with quantities 2 and 1 and totals 10 and 15.5 leave
                        // totalNum at 3.0 and totalPrice at 25.5.
                        totalNum = CalculateUtil.add(totalNum, prlistBean.getProduct_num());
                        totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(1.0, prlistBean.getProduct_total()));
                        List<String> printList = BTPrintDataformat.printDataFormat1(prlistBean.getSv_pc_name() + item.toString(), prlistBean.getProduct_num(), prlistBean.getProduct_total(), prlistBean.getSv_p_unit());
                        for (String s : printList) {
                            Log.e("打印的数据", s);
                            pw.print(s);
                        }
                    }

                }
                pw.print("--------------------------------");
                pw.printLineFeed();

                // With the totals above, this prints the total label followed by 3.0 and 25.5,
                // separated by fixed runs of spaces.
                pw.print(Global.getResourceString(R.string.total_price) + "             " + totalNum + "    " + totalPrice + "\n");

                pw.print("--------------------------------\n");

                // remarkFormat1 turns the remark into a list of strings that are printed back to
                // back.
                List<String> remarkList = BTPrintDataformat.remarkFormat1(remark);
                for (String s : remarkList) {
                    pw.print(s);
                }

                // Centre alignment is set before the flush, so the command lands in the text chunk
                // and applies to the barcode image that follows. Flushing here also puts the image
                // after the text in the list.
                pw.setAlignCenter();
                list.add(pw.getDataAndReset());

                // The barcode encodes the literal string given here at 450 by 80 dp, converted to
                // pixels through dp2px.
                Bitmap bitmap = QRCodeUtil.creatBarcode(MyApplication.getInstance(), "1234567891234567890", Global.dp2px(MyApplication.getInstance(), 450), Global.dp2px(MyApplication.getInstance(), 80), false);
                BitmapDrawable drawable = new BitmapDrawable(MyApplication.getInstance().getResources(), bitmap);
                // getImageByte returns the image as separate byte arrays. They go straight into
                // the list rather than the writer's buffer, so the text written afterwards lands
                // in the final chunk.
                List<byte[]> byteList = pw.getImageByte(drawable);
                list.addAll(byteList);

                pw.printLineFeed();

                // The line feeds after the welcome text advance the paper before the form feed is
                // written at the end.
                pw.print("欢迎您的光临！");
                pw.printLineFeed();
                pw.printLineFeed();
                pw.printLineFeed();
                pw.printLineFeed();

            } else if (paperSize == 80) {
                // Follows the same flow as the 58 mm layout, with wider rules and space runs and
                // an extra unit-price column in the header. Item rows still come from
                // printDataFormat1.
                pw.setAlignCenter();
                pw.setEmphasizedOn();
                pw.setFontSize(1);
                pw.print(shopName);
                pw.printLineFeed();

                pw.setAlignCenter();
                pw.setFontSize(0);
                pw.print(handleStyle == 2 ? "宾客单（加菜）" : "宾客单");
                pw.printLineFeed();

                pw.setAlignLeft();
                pw.printLineFeed();

                if (flag == 2) {
                    pw.setFontSize(1);
                    pw.print("桌号:" + tableName);
                    pw.printLineFeed();

                    pw.setEmphasizedOff();
                    pw.setFontSize(0);
                    pw.print(Global.getResourceString(R.string.order_num_) + orderNum);
                } else {
                    pw.setEmphasizedOff();
                    pw.setFontSize(0);
                    pw.print(Global.getResourceString(R.string.serial_) + orderNum);
                }

                pw.printLineFeed();

                pw.print(Global.getResourceString(R.string.order_date_) + orderTime);
                pw.printLineFeed();

                pw.print(Global.getResourceString(R.string.people_num_) + usePeopleNum + "人                     " + Global.getResourceString(R.string.operate_) + hander);
                pw.printLineFeed();

                double totalNum = 0;
                double totalPrice = 0;
                pw.print("----------------------------------------------");
                pw.printLineFeed();
                pw.print("商品                单价        数量      小计\n");
                pw.print("----------------------------------------------");
                pw.printLineFeed();

                if (prlistBeanList != null && prlistBeanList.size() > 0) {
                    for (RequestGuadan.PrlistBean prlistBean : prlistBeanList) {
                        Log.e("前台打印的数据", prlistBean.toString());
                        StringBuffer item = new StringBuffer();
                        if (prlistBean.getProductTasteList() != null && prlistBean.getProductTasteList().size() > 0) {
                            item.append("(");
                            for (int i = 0; i < prlistBean.getProductTasteList().size(); i++) {
                                if (i == prlistBean.getProductTasteList().size() - 1) {
                                    item.append(prlistBean.getProductTasteList().get(i).getSv_taste_name());
                                } else {
                                    item.append(prlistBean.getProductTasteList().get(i).getSv_taste_name() + "、");
                                }
                            }
                            item.append(")");
                        }

                        totalNum = CalculateUtil.add(totalNum, prlistBean.getProduct_num());
                        totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(1.0, prlistBean.getProduct_total()));
                        List<String> printList = BTPrintDataformat.printDataFormat1(prlistBean.getSv_pc_name() + item.toString(), prlistBean.getProduct_num(), prlistBean.getProduct_total(), prlistBean.getSv_p_unit());
                        for (String s : printList) {
                            Log.e("打印的数据", s);
                            pw.print(s);
                        }
                    }
                }

                pw.print("----------------------------------------------");
                pw.printLineFeed();

                // The unit-price column of the total row holds the constant 0.0, followed by the
                // quantity total and the amount total.
                pw.print(Global.getResourceString(R.string.total_price) + "                " + 0.0 + "        " + totalNum + "       " + totalPrice + "\n");

                pw.print("----------------------------------------------\n");


                List<String> remarkList = BTPrintDataformat.remarkFormat1(remark);
                for (String s : remarkList) {
                    pw.print(s);
                }

                pw.setAlignCenter();
                list.add(pw.getDataAndReset());

                // This barcode is narrower than the 58 mm one: 350 by 60 dp, encoding a shorter
                // literal.
                Bitmap bitmap = QRCodeUtil.creatBarcode(MyApplication.getInstance(), "123456789", Global.dp2px(MyApplication.getInstance(), 350), Global.dp2px(MyApplication.getInstance(), 60), false);
                BitmapDrawable drawable = new BitmapDrawable(MyApplication.getInstance().getResources(), bitmap);
                List<byte[]> byteList = pw.getImageByte(drawable);
                list.addAll(byteList);

                pw.printLineFeed();

                pw.print("欢迎您的光临！");
                pw.printLineFeed();
                pw.printLineFeed();
                pw.printLineFeed();
                pw.printLineFeed();

            } else if (paperSize == 110) {
                // Uses the same header and footer as the 80 mm layout. No item rows are printed
                // between the rules, so totalPrice stays 0.0 in the total row.
                pw.setAlignCenter();
                pw.setEmphasizedOn();
                pw.setFontSize(1);
                pw.print(shopName);
                pw.printLineFeed();

                pw.setAlignCenter();
                pw.setFontSize(0);
                pw.print(handleStyle == 2 ? "宾客单（加菜）" : "宾客单");
                pw.printLineFeed();

                pw.setAlignLeft();
                pw.printLineFeed();

                if (flag == 2) {
                    pw.setFontSize(1);
                    pw.print("桌号:" + tableName);
                    pw.printLineFeed();

                    pw.setEmphasizedOff();
                    pw.setFontSize(0);
                    pw.print(Global.getResourceString(R.string.order_num_) + orderNum);
                } else {
                    pw.setEmphasizedOff();
                    pw.setFontSize(0);
                    pw.print(Global.getResourceString(R.string.serial_) + orderNum);
                }

                pw.printLineFeed();

                pw.print(Global.getResourceString(R.string.order_date_) + orderTime);
                pw.printLineFeed();

                pw.print(Global.getResourceString(R.string.people_num_) + usePeopleNum + "人                     " + Global.getResourceString(R.string.operate_) + hander);
                pw.printLineFeed();

                double totalPrice = 0;
                pw.print("---------------------------------------------------------------------");
                pw.printLineFeed();
                pw.print("商品名称/颜色/规格/编码         折扣       单价       数量       小计\n");
                pw.print("---------------------------------------------------------------------");
                pw.printLineFeed();

                pw.print("---------------------------------------------------------------------");
                pw.printLineFeed();

                pw.print(Global.getResourceString(R.string.total_price) + "                                      " + 0.0 + "         " + 0.0 + "        " + totalPrice + "\n");

                pw.print("---------------------------------------------------------------------\n");


                List<String> remarkList = BTPrintDataformat.remarkFormat1(remark);
                for (String s : remarkList) {
                    pw.print(s);
                }

                pw.setAlignCenter();
                list.add(pw.getDataAndReset());

                Bitmap bitmap = QRCodeUtil.creatBarcode(MyApplication.getInstance(), "123456789", Global.dp2px(MyApplication.getInstance(), 350), Global.dp2px(MyApplication.getInstance(), 60), false);
                BitmapDrawable drawable = new BitmapDrawable(MyApplication.getInstance().getResources(), bitmap);
                List<byte[]> byteList = pw.getImageByte(drawable);
                list.addAll(byteList);

                pw.printLineFeed();

                pw.print("欢迎您的光临！");
                pw.printLineFeed();
                pw.printLineFeed();
                pw.printLineFeed();
                pw.printLineFeed();

            } else if (paperSize == 245) {


                // Raw commands from the A5 Command class go straight into the buffer ahead of any
                // text. By their names, they set rotation, bold off, expanded width and print
                // density for what follows.
                pw.write(Command.CHINESE_ROTATE_ON);
                pw.write(Command.BOLD_OFF);
                pw.write(Command.CHINESE_EXPANDED_WIDTH_ON);
                pw.write(Command.PRINT_DENSITY_33);//打印浓度

                pw.setAlignCenter();
                pw.setFontSize(1);
                pw.print(shopName);
                pw.printLineFeed();

                pw.setAlignCenter();
                pw.setFontSize(0);
                // The title here is a fixed text, and neither handleStyle nor flag is read
                // anywhere in this branch.
                pw.print("销售单");
                pw.printLineFeed();

                pw.setAlignLeft();
                pw.printLineFeed();

                // Expanded width ends here, so only the shop name and the title print in that
                // mode.
                pw.write(Command.CHINESE_EXPANDED_WIDTH_OFF);

                // Each formatPrintA5_2Title call yields one line that combines two
                // label-plus-value texts. The values are literals and the current date-time, not
                // the stored order fields.
                pw.print(BTPrintDataformat.formatPrintA5_2Title(Global.getResourceString(R.string.client_name_) + "示例客户", Global.getResourceString(R.string.sell_order_) + "12345678"));
                pw.printLineFeed();
                pw.print(BTPrintDataformat.formatPrintA5_2Title(Global.getResourceString(R.string.contact_number_) + "13800000000", Global.getResourceString(R.string.operation_staff_) + "示例员工"));
                pw.printLineFeed();
                pw.print(BTPrintDataformat.formatPrintA5_2Title(Global.getResourceString(R.string.client_address_) + "示例省示例市示例区示例路1号", Global.getResourceString(R.string.sell_time_) + DateUtil.getDateTime()));
                pw.printLineFeed();


                // The rows printed above the header, between entries and below the total repeat
                // the same pattern of character runs. Changing one column width means changing all
                // four of them together.
                pw.print("\u250c\u2500\u2500\u252c\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u252c\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u252c\u2500\u2500\u2500\u2500\u2500\u2500\u252c\u2500\u2500\u2500\u2500\u252c\u2500\u2500\u2500\u2500\u252c\u2500\u2500\u2500\u2500\u252c\u2500\u2500\u2500\u2500\u2510");
                pw.printLineFeed();
                // The final argument, true, marks the header call. Each returned string is printed
                // with its own line feed, so one call can take up several printed lines.
                List<String> printList = BTPrintDataformat.formatPrintA5Data(Global.getResourceString(R.string.serial_num), "有很多个字我有很多个字多个字多个字", Global.getResourceString(R.string.good_barcode), Global.getResourceString(R.string.good_spec), Global.getResourceString(R.string.number), Global.getResourceString(R.string.unit), Global.getResourceString(R.string.unit_price), Global.getResourceString(R.string.subtotal), true);
                for (String s : printList) {
                    pw.print(s);
                    pw.printLineFeed();
                }
                pw.print("\u251c\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2524");
                pw.printLineFeed();

                // Two rows use the long name and two use the short one, and each row is closed by
                // a separator. Every row uses the resource header labels as its cell values.
                for (int i = 0; i < 2; i++) {
                    List<String> printList1 = BTPrintDataformat.formatPrintA5Data(Global.getResourceString(R.string.serial_num), "有很多个字我有很多个字多个字多个字", Global.getResourceString(R.string.good_barcode), Global.getResourceString(R.string.good_spec), Global.getResourceString(R.string.number), Global.getResourceString(R.string.unit), Global.getResourceString(R.string.unit_price), Global.getResourceString(R.string.subtotal), false);
                    for (String s : printList1) {
                        pw.print(s);
                        pw.printLineFeed();
                    }
                    pw.print("\u251c\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2524");
                    pw.printLineFeed();
                }


                for (int i = 0; i < 2; i++) {
                    List<String> printList1 = BTPrintDataformat.formatPrintA5Data(Global.getResourceString(R.string.serial_num), "我很少字", Global.getResourceString(R.string.good_barcode), Global.getResourceString(R.string.good_spec), Global.getResourceString(R.string.number), Global.getResourceString(R.string.unit), Global.getResourceString(R.string.unit_price), Global.getResourceString(R.string.subtotal), false);
                    for (String s : printList1) {
                        pw.print(s);
                        pw.printLineFeed();
                    }
                    pw.print("\u251c\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2524");
                    pw.printLineFeed();
                }

                // The total row holds the label, quantity 5 and amount 999.99 as literals, with
                // the other cells left empty.
                List<String> printList2 = BTPrintDataformat.formatPrintA5Data(Global.getResourceString(R.string.total), "", "", "", "5", "", "", "999.99", false);
                for (String s : printList2) {
                    pw.print(s);
                    pw.printLineFeed();
                }

                pw.print("\u2514\u2500\u2500\u2534\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2534\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2534\u2500\u2500\u2500\u2500\u2500\u2500\u2534\u2500\u2500\u2500\u2500\u2534\u2500\u2500\u2500\u2500\u2534\u2500\u2500\u2500\u2500\u2534\u2500\u2500\u2500\u2500\u2518");
                pw.printLineFeed();

                pw.setAlignLeft();
                // formatPrintA5PayInfo builds each label-value half, and formatPrintA5_2Title puts
                // two halves on one line.
                pw.print(BTPrintDataformat.formatPrintA5_2Title(BTPrintDataformat.formatPrintA5PayInfo(Global.getResourceString(R.string.discount_), "7.00"), BTPrintDataformat.formatPrintA5PayInfo(Global.getResourceString(R.string.receive_), "2200.00")));
                pw.printLineFeed();
                pw.print(BTPrintDataformat.formatPrintA5_2Title(BTPrintDataformat.formatPrintA5PayInfo(Global.getResourceString(R.string.actual_receive_), "3300.00"), BTPrintDataformat.formatPrintA5PayInfo(Global.getResourceString(R.string.payment_method_), "支付宝")));
                pw.printLineFeed();
                pw.printLineFeed();

                // The closing text is read from preferences under the key
                // font_print_define_content, with the literal passed as the second argument.
                pw.print(MySharedPreferences.getData("font_print_define_content", "谢谢惠顾，欢迎下次光临！"));

                pw.printLineFeed();

            }
            // Runs for every paper size, including when no layout branch ran. The form feed comes
            // from the A5 Command class and ends the last chunk, which getDataAndClose returns.
            pw.write(Command.FORM_FEED);
            list.add(pw.getDataAndClose());
        } catch (Exception e) {
            // Any exception discards the chunks already collected, so callers get an empty list
            // instead of a partial receipt.
            Log.e("TestForeGroundPrintMaker", "getPrintData error", e);
            return new ArrayList<>();
        }
        return list;
    }
}
