/*
 * Builds and sends a recharge receipt for a count card. The receipt has the shop name in large
 * bold type, member details when a member is given, the operator and time, and the card name. It
 * then lists the items with bought and given counts decoded from JSON, followed by payment amount
 * and method, shop contact details, remarks, paper feed and a cut. Shop and operator data come
 * from Login, so a user must be logged in before printing. The finished bytes go to
 * UsbPrintUtils2, not to the UsbPrintUtils of this package.
 */
package com.torvito.total.print.usbprint;

import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.peripheral.print.usb.utils.UsbPrintUtils2;
import com.torvito.total.R;
import com.torvito.total.model.entity.CombinationBean;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.SubCardDetail2;
import com.torvito.total.print.bluetoothprint.util.BTPrintKouciDataformat;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;
import java.util.Vector;

public class UsbPrintCika {

    public UsbPrintCika() {

    }

    /**
     * 次卡充次账单
     *
     * @param datasBean
     * @param data
     * @param member_money
     * @param sv_submit_employee_name
     * @param remarks
     * @param pay_way
     */
    public static void printCikaRecharge(MemberBean2.DataBean.DatasBean datasBean,
                                         SubCardDetail2.DataBean data, String member_money,
                                         String sv_submit_employee_name, String remarks, String pay_way) {

        // Settings added to esc apply to the text that follows until they are changed. That is why
        // emphasis and size are switched back right after the shop name.
        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);// 设置打印居中
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);// 设置为倍高倍宽
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);

        esc.addText(Login.getInstance().getUserInfo().getSv_us_name() + "\n");// 打印文字
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);// 取消倍高倍宽
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);

        esc.addPrintAndLineFeed();
        esc.addText("充次账单" + "\n");
        /*********************配置固定的消费单**********************/
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);// 设置打印居左

        // datasBean may be null, which drops the whole member block. data, however, is read
        // unconditionally below and must not be null.
        if (datasBean != null) {
            esc.addText(Global.getResourceString(R.string.member_card_no_) + datasBean.getSv_mr_cardno() + "\n");
            esc.addText(Global.getResourceString(R.string.member_card_name_) + datasBean.getSv_mr_name() + "\n");
            esc.addText(Global.getResourceString(R.string.member_card_phone_) + datasBean.getSv_mr_mobile() + "\n");
            // The printed balance is the available amount minus this payment: 100.0 available and
            // member_money "30" shows 70 after money formatting. A member_money that does not
            // parse as a number makes Double.parseDouble throw, and nothing is printed.
            String balance = Global.getDoubleMoney(CalculateUtil.sub4(datasBean.getSv_mw_availableamount(), Double.parseDouble(member_money)));
            esc.addText(Global.getResourceString(R.string.stored_value_balance_) + balance + "\n");
        }

        // The default operator is the employee name when the login is a sales clerk, otherwise the
        // account's login name.
        String operate_person = "";
        if (Login.getInstance().getValues().isIs_salesclerk()) {
            operate_person = Login.getInstance().getValues().getSv_employee_name();
        } else {
            operate_person = Login.getInstance().getUserInfo().getSv_ul_name();
        }//营业员

        // Neither branch ends with a newline; the addPrintAndLineFeed after it ends the line.
        if (!TextUtils.isEmpty(sv_submit_employee_name)) {//有销售人员优先使用销售人员
            esc.addText("销售人员: " + sv_submit_employee_name);
        } else {
            esc.addText(Global.getResourceString(R.string.operate_) + operate_person);
        }
        esc.addPrintAndLineFeed();
        esc.addText(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date())); // 打印时间
        esc.addPrintAndLineFeed();
        esc.addText("次卡名称: " + data.getSv_p_name() + "\n");
        esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
        esc.addText("项目" + Global.getOffset(" ")
                + "      购买数      赠送数\n");
        esc.addText("---------" + Global.getOffset("-") + "-------------------\n");

        //商品信息
        if (!TextUtils.isEmpty(data.getCombination_new())) {
            Gson gson = new Gson();
            // An anonymous TypeToken subclass keeps the List<CombinationBean> element type at run
            // time, so Gson builds typed beans instead of generic maps.
            Type type = new TypeToken<List<CombinationBean>>() {
            }.getType();
            // Malformed JSON makes Gson throw here, which aborts the whole receipt before anything
            // is sent.
            List<CombinationBean> combinationEntityList = gson.fromJson(data.getCombination_new(), type);

            for (CombinationBean bean : combinationEntityList) {
                String productName = bean.getSv_p_name();
                String buyCount = bean.getProduct_number() + "";
                String giveCount = bean.getSv_give_count() + "";
                // One product can produce several printed lines, and each is added in the order
                // returned.
                String[] strings = BTPrintKouciDataformat.formatPrintData3_58(productName, buyCount, giveCount).toArray(new String[0]);
                for (String content : strings) {
                    esc.addText(content);
                }
            }

        }

        esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
        esc.addText("付款金额: " + member_money + "\n");
        esc.addText("支付方式: " + pay_way + "\n");
        esc.addText("---------" + Global.getOffset("-") + "-------------------\n");

        // The contact phone line appears only when the shop has a phone set.
        if (!TextUtils.isEmpty(Login.getInstance().getUserInfo().getSv_us_phone())) {
            esc.addText(Global.getResourceString(R.string.contact_phone_)
                    + Login.getInstance().getUserInfo().getSv_us_phone() + "\n");// 打印文字
        }

        // Missing parts count as empty, so the address line is skipped when all of them are absent.
        String fullAddress = Login.getInstance().getUserInfo().getCityname()
                + Login.getInstance().getUserInfo().getDisname()
                + Login.getInstance().getUserInfo().getAddress();
        // The address line and the separator below it are printed together or not at all.
        if (!TextUtils.isEmpty(fullAddress)) {
            esc.addText(Global.getResourceString(R.string.contact_address_) + fullAddress + "\n");// 打印文字
            esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
        }

        if (!TextUtils.isEmpty(remarks)) {
            esc.addText("备注: " + remarks + "\n");// 打印文字
        }
        // Three line feeds plus a three-line feed give six line advances between the last text and
        // the cut.
        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();

        esc.addPrintAndFeedLines((byte) 3);//打印并进纸3行

        esc.addCutPaper();//切纸
        // The commands collected in esc are fetched as a Vector<Byte> and flattened into one byte
        // array, so the whole receipt goes out in a single send.
        Vector<Byte> datas = esc.getCommand(); // 发送数据
        byte[] bytes = GpUtils.ByteTo_byte(datas);

        UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);


    }
}
