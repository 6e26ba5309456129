/*
 * Checks whether a member can be used for a stored-value operation, builds the RechargeBody for
 * it, and prints the recharge receipt. The checkMemberInfo and getBody methods come in pairs, one
 * for each member entity type. printRechargeOrder reads its switches from MySharedPreferences.
 * Bluetooth and USB printing run first, and the device's built-in printers are used only when
 * neither of them took the job. The static print maker is shared by every call.
 */
package com.torvito.total.utils;

import am.util.printer.PrintExecutor;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.bluetooth.utils.BluetoothUtil;
import com.torvito.total.R;
import com.torvito.total.model.entity.MemberBean;
import com.torvito.total.model.entity.RechargeBody;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.print.bluetoothprint.util.MemberRechargePrintMaker;
import com.torvito.total.print.shangmiprint.SMDevicePrintUtils;
import com.torvito.total.print.usbprint.UsbUniversalPrint;
import com.torvito.total.print.zhongqi.ZhongqiPrintUtils;
import com.torvito.total.utils.liandidevice.LandiPrintUtils;

import java.util.Date;
import java.util.List;

public class FastDeductUtils {

    /**
     * Created on the first Bluetooth print and then reused; setPrintInfo replaces its contents
     * before each job.
     */
    private static MemberRechargePrintMaker rechargePrintMaker;

    /**
     * Returns true when the member must be refused and shows a toast saying why: status 1, or a
     * deadline that has been reached. Returns false when the member may proceed.
     */
    public static boolean checkMemberInfo(MemberBean.ValuesBean.ListBean listBean) {
        if (listBean.getSv_mr_status() == 1) {
            ToastUtils.show(Global.getResourceString(R.string.member_has_loss));
            return true;
        }
        if (!TextUtils.isEmpty(listBean.getSv_mr_deadline())) {
            String nowDate = DateUtil.getDateTime2(new Date());
            // At most the first 10 characters of the deadline are compared; a shorter deadline
            // string is used whole.
            String savaDate = listBean.getSv_mr_deadline().substring(0, Math.min(10, listBean.getSv_mr_deadline().length()));
            // Any interval from today to the deadline that is not positive is treated as expired.
            int end = DateUtil.getInterval(nowDate, savaDate, 3);
            if (end <= 0) {
                ToastUtils.show(Global.getResourceString(R.string.member_is_overdue));
                return true;
            }
        }
        return false;
    }

    /**
     * Same checks as checkMemberInfo, for the MemberBean2 list entity.
     */
    public static boolean checkMemberInfo2(MemberBean2.DataBean.DatasBean listBean) {
        if (listBean.getSv_mr_status() == 1) {
            ToastUtils.show(Global.getResourceString(R.string.member_has_loss));
            return true;
        }
        if (!TextUtils.isEmpty(listBean.getSv_mr_deadline())) {
            String nowDate = DateUtil.getDateTime2(new Date());
            String savaDate = listBean.getSv_mr_deadline().substring(0, Math.min(10, listBean.getSv_mr_deadline().length()));
            int end = DateUtil.getInterval(nowDate, savaDate, 3);
            if (end <= 0) {
                ToastUtils.show(Global.getResourceString(R.string.member_is_overdue));
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a cash recharge record of type 1 in which both the money and the amount-before fields
     * hold the passed value. The operator and commission employee are filled in only when the
     * logged-in employee id is positive; otherwise they stay unset.
     */
    public static RechargeBody getBody(MemberBean.ValuesBean.ListBean memberInfo, double sv_mr_amountbefore) {
        RechargeBody r = new RechargeBody();
        int employeeid = Login.getInstance().getValues().getSv_employee_id();
        if (employeeid > 0) {
            r.setSv_mrr_operator(String.valueOf(employeeid));
            r.setSv_commissionemployes(String.valueOf(employeeid));
        }
        r.setMember_id(memberInfo.getMember_id());
        r.setUser_id(memberInfo.getUser_id());
        r.setSv_mrr_payment("现金");
        r.setSv_mrr_date(DateUtil.getNowDateTimeWhole());
        r.setSv_mrr_type(1);
        r.setSv_mrr_money(sv_mr_amountbefore);
        r.setSv_mrr_amountbefore(sv_mr_amountbefore);
        return r;
    }

    public static RechargeBody getBody2(MemberBean2.DataBean.DatasBean memberInfo, double sv_mr_amountbefore) {
        RechargeBody r = new RechargeBody();
        int employeeid = Login.getInstance().getValues().getSv_employee_id();
        if (employeeid > 0) {
            r.setSv_mrr_operator(String.valueOf(employeeid));
            r.setSv_commissionemployes(String.valueOf(employeeid));
        }
        r.setMember_id(memberInfo.getMember_id());
        r.setUser_id(memberInfo.getUser_id());
        r.setSv_mrr_payment("现金");
        r.setSv_mrr_date(DateUtil.getNowDateTimeWhole());
        r.setSv_mrr_type(1);
        // A salesclerk login replaces the operator, but the commission employee still holds the
        // employee id set above.
        if (Login.getInstance().isIs_SalesclerkLogin()) {
            r.setSv_mrr_operator(Login.getInstance().getSp_salesclerkid());
        }
        r.setSv_mrr_money(sv_mr_amountbefore);
        r.setSv_mrr_amountbefore(sv_mr_amountbefore);
        return r;
    }

    /**
     * 会员储值打印
     */
    public static void printRechargeOrder(MemberBean2.DataBean.DatasBean memberInfo, RechargeBody memberRechargeDetail) {
        // Each flag records whether an external printer accepted the job; together they decide
        // whether the built-in printers are tried.
        boolean btPrint = false;
        boolean usbPrint = false;
        String empanme = Login.getInstance().getValues().getSv_employee_name();
        //蓝牙打印
        if (MySharedPreferences.getData("btPrintSwitch", false)) {
            List<BluetoothDevice> devices = BluetoothUtil.getPairedDevices();
            // With Bluetooth enabled but no paired device, the method returns here, so neither USB
            // nor a built-in printer prints.
            if (devices.size() == 0) {
                ToastUtils.show(Global.getResourceString(R.string.unconnect_printer));
                return;
            }
            // Every paired device whose name equals the saved btPrintName gets a job. Devices with
            // an empty or null name are skipped.
            for (BluetoothDevice bluetoothDevice : devices) {
                if (!TextUtils.isEmpty(bluetoothDevice.getName())) {
                    if (bluetoothDevice.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                        btPrint = true;
                        if (rechargePrintMaker == null) {
                            rechargePrintMaker = new MemberRechargePrintMaker();
                        }
                        rechargePrintMaker.setPrintInfo(memberInfo, memberRechargeDetail, empanme, "");
                        PrintExecutor mExecutor;
                        // Paper width is 58 when the saved spec contains "58" (the default is
                        // "58mm") and 80 for any other value.
                        if (MySharedPreferences.getData("font_print_spec", "58mm").contains("58"))
                            mExecutor = new PrintExecutor(bluetoothDevice, 58);
                        else
                            mExecutor = new PrintExecutor(bluetoothDevice, 80);
                        mExecutor.setDevice(bluetoothDevice);
                        mExecutor.doPrinterRequestAsync(rechargePrintMaker);
                    }
                }
            }
        }
        if (MySharedPreferences.getData("usbPrintSwitch", false)) {
            usbPrint = true;
            UsbUniversalPrint.printRechargeOrder(memberInfo, memberRechargeDetail, empanme, "");
        }

        //只有未选中蓝牙打印和usb请求打印指令，并且没有设备连接，才直接打印
        if (!btPrint && !usbPrint) {
            if (MySharedPreferences.getData("sm_print_switch", true)) {
                // On a T2mini, printing also needs T2miniPrintSwitch; other registers that pass
                // isShangmiCashRegister print directly.
                if (Global.isShangmiCashRegister()) {
                    //T2mini直接打印
                    if (Global.isShangmiT2mini()) {
                        if (MySharedPreferences.getData("T2miniPrintSwitch", false)) {
                            SMDevicePrintUtils.getInstance().printRechargeOrder(memberInfo, memberRechargeDetail, empanme, "");
                        }
                    } else {
                        SMDevicePrintUtils.getInstance().printRechargeOrder(memberInfo, memberRechargeDetail, empanme, "");
                    }
                }
                // These device checks are separate ifs, not else-ifs, so a device that matches
                // more than one prints once for each match.
                if (Global.isLiandiDevice()) {
                    // The print service is bound again on each call, before printing.
                    LandiPrintUtils.getInstance().bindLandiPrintService();
                    LandiPrintUtils.getInstance().printRechargeOrder(memberInfo, memberRechargeDetail, empanme, "");
                }
                if (Global.isZhongqiDevice()) {
                    ZhongqiPrintUtils.printRecharge(memberInfo, memberRechargeDetail, empanme);
                }
            }
        }
    }
}
