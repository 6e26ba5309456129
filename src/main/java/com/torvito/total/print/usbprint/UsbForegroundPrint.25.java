package com.torvito.total.print.usbprint;

import android.graphics.Bitmap;
import android.text.TextUtils;
import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.BeautyCartDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.afivecustomprint.CustomPrintUtils;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.QRCodeUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.ZerosetUtil;
import com.torvito.total.utils.cache.ACache;
import java.util.List;

import org.litepal.LitePal;

public class UsbForegroundPrint {

    //美容XP58打印
    public static void printBeautySettleXP58Custom(PrintInfoBean printInfoBean) {
        //自定义小票打印
        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        // With no saved custom template, the method returns before any command is built, so
        // nothing prints.
        if (templatesBean == null || templatesBean.getData() == null || templatesBean.getData().size() == 0) {
            return;
        }
        List<TemplatesBean.DataBean> dataBeans = templatesBean.getData();
        TemplatesBean.DataBean dataBean = null;
        // If several templates carry this name, the last one wins because the loop does not stop
        // at the first match.
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getTemplateName().equals("销售小票")) {
                dataBean = dataBeans.get(i);
            }
        }

        // dataBean is still null here when no template is named "销售小票", so this call throws
        // instead of showing the toast below.
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroups = dataBean.getTicketItemGroups();
        if (ticketItemGroups == null || ticketItemGroups.size() == 0) {
            ToastUtils.show("请先配置小票模板");
            return;
        }

        // Only cart lines with a positive quantity are printed and counted toward the totals.
        List<BeautyCartDB> beautyCartDBList = LitePal.where("quantity>0").find(BeautyCartDB.class);

        double totalPrice = GlobalProductCalculateUtil.getBeautyOriginTotalPrice();
        double actualTotalPrice = GlobalProductCalculateUtil.getBeautySellTotalPrice();

        EscCommand cmd = new EscCommand();
        cmd.addInitializePrinter();

        for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroup : ticketItemGroups) {

            //基本信息
            if (ticketItemGroup.getGroupName().equals("基本信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroup.getItems();

                // Justification is reset to centre for every item because the barcode and
                // base-info branches below switch it between groups.
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                    cmd.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中
                    if (item.getName().equals("店铺LOGO") && item.isChecked()) {
                        if (!TextUtils.isEmpty(item.getData())) {
                            // A non-empty item data value selects the custom cached logo;
                            // otherwise the shop logo cached under "shop_logo_url" is used.
                            cmd.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_logo"), 300, 300);
                        } else {
                            cmd.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url"), 300, 300);
                        }
                        for (int i = 0; i < item.getMarginBottom(); i++) {
                            cmd.addPrintAndLineFeed();
                        }

                    }

                    cmd.addSelectCharacterFont(EscCommand.FONT.FONTA);//设置字体
                    cmd.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                    if (item.getName().equals("店铺名称") && item.isChecked()) {
                        cmd.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中
                        String shopName = item.getData();
                        cmd.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                        // Only font sizes 12, 17 and 23 map to a zoom; any other size keeps
                        // whatever character size was last set.
                        if (item.getFontSize() == 12) {
                            cmd.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                        } else if (item.getFontSize() == 17) {
                            cmd.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
                        } else if (item.getFontSize() == 23) {
                            cmd.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_3, EscCommand.HEIGHT_ZOOM.MUL_3);
                        }
                        // The newline is added only to the fallback shop name; a template-supplied
                        // name is printed as given.
                        if (TextUtils.isEmpty(shopName)) {
                            shopName = printInfoBean.getShopName() + "\n";
                        }
                        cmd.addText(shopName);
                        for (int i = 0; i < item.getMarginBottom(); i++) {
                            cmd.addPrintAndLineFeed();
                        }
                    }

                    // Size goes back to 1x after the shop name so later text is not enlarged.
                    cmd.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                    if (item.getName().equals("单据类型") && item.isChecked()) {
                        cmd.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中
                        cmd.addText(printInfoBean.getPrintType() + "\n");
                    }

                }

                // Base info lines are produced only after every item has been walked, so the logo,
                // name and type always print above them regardless of item order.
                List<String> baseInfo = CustomPrintUtils.getBaseInfo(printInfoBean, items);
                for (String s : baseInfo) {
                    if (s.equals("单号条码")) {
                        cmd.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中
                        PrintUtil.printOrderNumberBarcodeUSBCustom(printInfoBean, cmd);
                    } else {
                        // Emphasis is turned off here because it was turned on for every item
                        // above.
                        cmd.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                        cmd.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                        cmd.addText(s);
                        cmd.addPrintAndLineFeed();
                    }

                }


            }

            //商品信息
            if (ticketItemGroup.getGroupName().equals("商品信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroup.getItems();
                boolean isShowCode = false;
                boolean isShowTotal = false;
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                    if (item.getName().equals("编码") && item.isChecked()) {
                        isShowCode = true;
                    }
                    if (item.getName().equals("合计") && item.isChecked()) {
                        isShowTotal = true;
                    }
                }

                // isType() true marks card lines (counted in huozeCount), false marks service
                // lines; each kind gets its own header and block below.
                int fuwuCount = 0;
                int huozeCount = 0;
                for (BeautyCartDB beautyCartDB : beautyCartDBList) {
                    if (beautyCartDB.isType()) {
                        huozeCount++;
                    } else {
                        fuwuCount++;
                    }
                }


                double quantity = 0;
                // Quantity sums service lines first, then card lines, so the total line shows both
                // kinds together.
                if (fuwuCount > 0) {
                    //标题说明
                    cmd.addText("------------" + Global.getOffset("-") + "----------------\n");
                    cmd.addText("项目       " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total) + "\n");
                    cmd.addText("------------" + Global.getOffset("-") + "----------------\n");

                    for (BeautyCartDB beautyCartDB : beautyCartDBList) {
                        if (!beautyCartDB.isType()) {
                            quantity = CalculateUtil.add(quantity, beautyCartDB.getQuantity());
                            // Service lines always pass a leftover count of 0.
                            List<String> beautyUSBXP58 = BTPrintDataformat.printBeautyUSBXP58(beautyCartDB, 0.00);
                            for (String s : beautyUSBXP58) {
                                cmd.addText(s);
                            }
                        }
                    }
                } else {
                    quantity = 0;
                }

                if (huozeCount > 0) {
                    //标题说明
                    cmd.addText("------------" + Global.getOffset("-") + "----------------\n");
                    cmd.addText("项目       " + Global.getOffset(" ") + Global.getResourceString(R.string.surplus) + "     " + Global.getResourceString(R.string.period_of_validity) + "\n");
                    cmd.addText("------------" + Global.getOffset("-") + "----------------\n");
                    for (BeautyCartDB beautyCartDB : beautyCartDBList) {
                        if (beautyCartDB.isType()) {
                            int leftover_ka_count = 0;
                            if (!printInfoBean.getPrintType().equals("挂单")) {
                                //统计同一使用记录、同一商品的条数
                                for (BeautyCartDB other : beautyCartDBList) {
                                    // The leftover count is the number of card lines in the cart
                                    // sharing this line's use record and product, so two matching
                                    // lines give each a count of 2. It stays 0 for the "挂单" print
                                    // type.
                                    if (other.isType() && other.getUserecord_id() == beautyCartDB.getUserecord_id()
                                            && other.getProduct_id() == beautyCartDB.getProduct_id()) {
                                        leftover_ka_count++;
                                    }
                                }
                            }

                            quantity = CalculateUtil.add(quantity, beautyCartDB.getQuantity());
                            List<String> beautyUSBXP58 = BTPrintDataformat.printBeautyUSBXP58(beautyCartDB, leftover_ka_count);
                            for (String s : beautyUSBXP58) {
                                cmd.addText(s);
                            }
                        }
                    }
                }
                if (isShowTotal) {
                    cmd.addText("---------" + Global.getOffset("-") + "-------------------\n");
                    StringBuilder blank = new StringBuilder();
                    // The total line prints the sell total after ZerosetUtil rounding, while the
                    // pay section below still gets the unrounded totals.
                    double bPrice = ZerosetUtil.setMoling(actualTotalPrice);

                    //数量+金额
                    String price = Global.getDoubleString(quantity) + Global.getDoubleMoney(bPrice);
                    // Pads quantity and amount to a 13-column field: if the two strings together
                    // take 9 columns, 4 spaces go between them. When they take 13 or more, the
                    // loop adds no spaces and the two values print joined.
                    int blankSize = 13 - ByteUtils.getWordCount(price);
                    for (int i = 0; i < blankSize; i++) {
                        blank.append(" ");
                    }
                    cmd.addText(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(quantity) + blank.toString() + Global.getDoubleMoney(bPrice) + "\n");
                }
            }


            //支付信息
            List<String> payInfo = CustomPrintUtils.getPayInfo(printInfoBean, totalPrice, actualTotalPrice, ticketItemGroup);
            for (String s : payInfo) {
                if (s.contains("支付单号条码")) {
                    cmd.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                    // The barcode bitmap is made at 350x60 dp, converted to pixels, then scaled
                    // into a 350x60 raster on the printer.
                    int barcodeWidth = Global.dp2px(MyApplication.getInstance(), 350.0F);
                    int barcodeHeight = Global.dp2px(MyApplication.getInstance(), 60.0F);
                    Bitmap barcode = QRCodeUtil.creatBarcode(MyApplication.getInstance(), printInfoBean.getZhifupinzheng(), barcodeWidth, barcodeHeight, false);
                    cmd.addText("\n");
                    cmd.addRastBitImage(barcode, 350, 60);
                    cmd.addText("\n");
                } else {
                    cmd.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                    cmd.addText(s);
                    cmd.addPrintAndLineFeed();
                }
            }

            //底部信息
            List<String> bottomInfo = CustomPrintUtils.getBottomInfo(printInfoBean, 58, ticketItemGroup);

            if (bottomInfo != null && bottomInfo.size() > 0) {
                for (String s : bottomInfo) {
                    if (s.contains("自定义图片")) {
                        cmd.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中
                        cmd.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_picture"), 100, 100);
                    } else {
                        cmd.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                        cmd.addText(s);
                        cmd.addPrintAndLineFeed();
                    }
                }
            }
        }
        // One cash-drawer pulse is added for each payment field that equals "现金", so a split
        // payment with both cash fields sends two pulses.
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("现金")) {
            cmd.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        }
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2())&& printInfoBean.getOrder_payment2().equals("现金")) {
            cmd.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        }
        // These devices get two extra feed lines so the printed text clears the cutter before
        // cutting.
        if (Global.isZhongqiDevice()) {
            cmd.addPrintAndFeedLines((byte) 5);
        } else {
            cmd.addPrintAndFeedLines((byte) 3);
        }
        cmd.addCutPaper();
        //--------Send Data to printers----------------//
        byte[] bytes = GpUtils.ByteTo_byte(cmd.getCommand());
        int sales_font_print_count = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < sales_font_print_count; i++) {
            sendPrintDatas(bytes);
        }
    }

}
