// Stand-in for com.xinguodu.ddiinterface.Ddi (Xinguodu device driver interface, not served; on a
// device it is a native library). There is no Xinguodu hardware here: every driver call answers
// DDI_ENODEV, a negative error that callers treat as a failed call (it is not -1, which the
// serial read callers take as "no data yet", nor -3, which the RF open caller accepts).
package com.xinguodu.ddiinterface;

import com.xinguodu.ddiinterface.struct.StrComAttr;
import com.xinguodu.ddiinterface.struct.StrHkey;
import com.xinguodu.ddiinterface.struct.StrPiccAInfo;
import com.xinguodu.ddiinterface.struct.StrPiccBInfo;
import com.xinguodu.ddiinterface.struct.StrRfIdcApdu;

public class Ddi {
    public static final int DDI_ENODEV = -2;

    private Ddi() {
    }

    public static int ddi_auk_data_process(byte arg0, byte arg1, byte arg2, int arg3, byte arg4, byte[] arg5, byte[] arg6, int arg7, byte[] arg8) {
        return DDI_ENODEV;
    }

    public static int ddi_com_clear(int arg0) {
        return DDI_ENODEV;
    }

    public static int ddi_com_close(int arg0) {
        return DDI_ENODEV;
    }

    public static int ddi_com_open(int arg0, StrComAttr arg1) {
        return DDI_ENODEV;
    }

    public static int ddi_com_read(int arg0, byte[] arg1, int arg2) {
        return DDI_ENODEV;
    }

    public static int ddi_com_write(int arg0, byte[] arg1, int arg2) {
        return DDI_ENODEV;
    }

    public static int ddi_dukpt_add_ksncnt(int arg0, int arg1, byte arg2) {
        return DDI_ENODEV;
    }

    public static int ddi_dukpt_close() {
        return DDI_ENODEV;
    }

    public static int ddi_dukpt_encrypt(int arg0, int arg1, byte arg2, byte[] arg3, int arg4, byte[] arg5, int arg6, byte[] arg7) {
        return DDI_ENODEV;
    }

    public static int ddi_dukpt_get_mac(byte arg0, int arg1, int arg2, int arg3, byte[] arg4, int arg5, byte[] arg6) {
        return DDI_ENODEV;
    }

    public static int ddi_dukpt_get_pin(byte arg0, int arg1, int arg2, byte[] arg3, byte[] arg4) {
        return DDI_ENODEV;
    }

    public static int ddi_dukpt_getksn(int arg0, int arg1, int[] arg2, byte[] arg3) {
        return DDI_ENODEV;
    }

    public static int ddi_dukpt_inject(byte arg0, byte arg1, int arg2, byte[] arg3, byte arg4, byte[] arg5, byte arg6) {
        return DDI_ENODEV;
    }

    public static int ddi_dukpt_open() {
        return DDI_ENODEV;
    }

    public static int ddi_enter_pinMode(int arg0, int[] arg1) {
        return DDI_ENODEV;
    }

    public static int ddi_exit_pinMode() {
        return DDI_ENODEV;
    }

    public static int ddi_iccpsam_close(int arg0) {
        return DDI_ENODEV;
    }

    public static int ddi_iccpsam_exchange_apdu(int arg0, byte[] arg1, int arg2, byte[] arg3, int[] arg4, int arg5) {
        return DDI_ENODEV;
    }

    public static int ddi_iccpsam_get_status(int arg0) {
        return DDI_ENODEV;
    }

    public static int ddi_iccpsam_ioctl_etud(byte arg0, byte arg1) {
        return DDI_ENODEV;
    }

    public static int ddi_iccpsam_open(int arg0) {
        return DDI_ENODEV;
    }

    public static int ddi_iccpsam_poweroff(int arg0) {
        return DDI_ENODEV;
    }

    public static int ddi_iccpsam_poweron(int arg0, byte[] arg1) {
        return DDI_ENODEV;
    }

    public static int ddi_innerkey_account_encrypt(int arg0, int arg1, int arg2, byte[] arg3, int arg4, byte[] arg5, byte[] arg6) {
        return DDI_ENODEV;
    }

    public static int ddi_innerkey_close() {
        return DDI_ENODEV;
    }

    public static int ddi_innerkey_decrypt(int arg0, int arg1, int arg2, byte[] arg3, byte[] arg4) {
        return DDI_ENODEV;
    }

    public static int ddi_innerkey_delete_key(int arg0, int arg1) {
        return DDI_ENODEV;
    }

    public static int ddi_innerkey_des_decrypt(int arg0, int arg1, int arg2, int arg3, byte[] arg4, byte[] arg5, int arg6, byte[] arg7) {
        return DDI_ENODEV;
    }

    public static int ddi_innerkey_des_encrypt(int arg0, int arg1, int arg2, byte[] arg3, byte[] arg4, int arg5, byte[] arg6) {
        return DDI_ENODEV;
    }

    public static int ddi_innerkey_encrypt(int arg0, int arg1, int arg2, byte[] arg3, byte[] arg4) {
        return DDI_ENODEV;
    }

    public static int ddi_innerkey_get_pinblock_encrypt(byte arg0, int arg1, byte arg2, byte[] arg3, int arg4, byte[] arg5, int[] arg6, byte[] arg7) {
        return DDI_ENODEV;
    }

    public static int ddi_innerkey_inject(int arg0, int arg1, byte[] arg2) {
        return DDI_ENODEV;
    }

    public static int ddi_innerkey_ioctl_for_java(int arg0, int arg1, byte[] arg2, int[] arg3, byte[] arg4) {
        return DDI_ENODEV;
    }

    public static int ddi_innerkey_ioctl_hkey_decrypt(StrHkey arg0) {
        return DDI_ENODEV;
    }

    public static int ddi_innerkey_ioctl_hkey_encrypt(StrHkey arg0) {
        return DDI_ENODEV;
    }

    public static int ddi_innerkey_ioctl_identity_card(StrRfIdcApdu arg0, StrRfIdcApdu arg1) {
        return DDI_ENODEV;
    }

    public static int ddi_innerkey_ioctl_key_check(int arg0, int arg1) {
        return DDI_ENODEV;
    }

    public static int ddi_innerkey_ioctl_tkey_inject(int arg0, int arg1) {
        return DDI_ENODEV;
    }

    public static int ddi_innerkey_nes_sm4_decrypt(int arg0, int arg1, int arg2, byte arg3, byte[] arg4, byte[] arg5, int arg6, byte[] arg7, int[] arg8) {
        return DDI_ENODEV;
    }

    public static int ddi_innerkey_nes_sm4_encrypt(int arg0, int arg1, byte arg2, byte[] arg3, byte[] arg4, int arg5, byte[] arg6, int[] arg7) {
        return DDI_ENODEV;
    }

    public static int ddi_innerkey_open() {
        return DDI_ENODEV;
    }

    public static int ddi_innerkey_update_mk(int arg0, int arg1, byte[] arg2, int arg3) {
        return DDI_ENODEV;
    }

    public static int ddi_innerkey_update_mk_cipher(int arg0, byte arg1, byte arg2, byte arg3, byte[] arg4, byte[] arg5, int arg6, byte arg7, byte[] arg8) {
        return DDI_ENODEV;
    }

    public static int ddi_innerkey_update_wk(int arg0, int arg1, int arg2, byte arg3, byte[] arg4, byte[] arg5, int arg6, byte[] arg7, int arg8) {
        return DDI_ENODEV;
    }

    public static int ddi_key_clear() {
        return DDI_ENODEV;
    }

    public static int ddi_key_close() {
        return DDI_ENODEV;
    }

    public static int ddi_key_open() {
        return DDI_ENODEV;
    }

    public static int ddi_key_read(int[] arg0) {
        return DDI_ENODEV;
    }

    public static int ddi_led_close() {
        return DDI_ENODEV;
    }

    public static int ddi_led_open() {
        return DDI_ENODEV;
    }

    public static int ddi_led_sta_set(int arg0, int arg1) {
        return DDI_ENODEV;
    }

    public static int ddi_mag_clear() {
        return DDI_ENODEV;
    }

    public static int ddi_mag_close() {
        return DDI_ENODEV;
    }

    public static int ddi_mag_ioctl_for_java(int arg0, int arg1, byte[] arg2, int[] arg3, byte[] arg4) {
        return DDI_ENODEV;
    }

    public static int ddi_mag_open() {
        return DDI_ENODEV;
    }

    public static int ddi_mag_read(byte[] arg0, byte[] arg1, byte[] arg2) {
        return DDI_ENODEV;
    }

    public static int ddi_pin_getPinRandom(byte[] arg0) {
        return DDI_ENODEV;
    }

    public static int ddi_pin_getonlinepinblock(int arg0, int arg1, int arg2, byte[] arg3, byte[] arg4) {
        return DDI_ENODEV;
    }

    public static int ddi_pin_input(int arg0, int arg1, int arg2, int arg3) {
        return DDI_ENODEV;
    }

    public static int ddi_pin_input_cancel() {
        return DDI_ENODEV;
    }

    public static int ddi_pin_input_press(byte[] arg0) {
        return DDI_ENODEV;
    }

    public static int ddi_pin_set_clear_mode(int arg0) {
        return DDI_ENODEV;
    }

    public static int ddi_pin_set_random_mode(int arg0) {
        return DDI_ENODEV;
    }

    public static int ddi_pinpad_closedevice(int arg0, int[] arg1) {
        return DDI_ENODEV;
    }

    public static int ddi_pinpad_deal_cmd(int arg0, int arg1, int arg2, int arg3, byte[] arg4, int[] arg5, byte[] arg6) {
        return DDI_ENODEV;
    }

    public static int ddi_pinpad_loadmkdata(int arg0, int arg1, byte arg2, int arg3, int arg4, int arg5, int arg6, byte[] arg7) {
        return DDI_ENODEV;
    }

    public static int ddi_pinpad_opendevice(int arg0, int[] arg1) {
        return DDI_ENODEV;
    }

    public static int ddi_rf_activate() {
        return DDI_ENODEV;
    }

    public static int ddi_rf_close() {
        return DDI_ENODEV;
    }

    public static int ddi_rf_exchange_apdu(byte[] arg0, int arg1, byte[] arg2, int[] arg3, int arg4) {
        return DDI_ENODEV;
    }

    public static int ddi_rf_get_status() {
        return DDI_ENODEV;
    }

    public static int ddi_rf_ioctl_Sak(byte[] arg0) {
        return DDI_ENODEV;
    }

    public static int ddi_rf_ioctl_Uid(byte[] arg0) {
        return DDI_ENODEV;
    }

    public static int ddi_rf_ioctl_for_java(int arg0, int arg1, byte[] arg2, int[] arg3, byte[] arg4) {
        return DDI_ENODEV;
    }

    public static int ddi_rf_ioctl_picc_info(StrPiccAInfo arg0) {
        return DDI_ENODEV;
    }

    public static int ddi_rf_ioctl_picc_info(StrPiccBInfo arg0) {
        return DDI_ENODEV;
    }

    public static int ddi_rf_iotrl_felica_set_reqcode(byte arg0) {
        return DDI_ENODEV;
    }

    public static int ddi_rf_iotrl_felica_set_syscode(byte[] arg0) {
        return DDI_ENODEV;
    }

    public static int ddi_rf_open() {
        return DDI_ENODEV;
    }

    public static int ddi_rf_poweroff() {
        return DDI_ENODEV;
    }

    public static int ddi_rf_poweron(int arg0) {
        return DDI_ENODEV;
    }

    public static int ddi_rf_remove() {
        return DDI_ENODEV;
    }

    public static int ddi_security_rand(int arg0, byte[] arg1) {
        return DDI_ENODEV;
    }

    public static int ddi_sys_set_beep(int arg0) {
        return DDI_ENODEV;
    }

    public static int ddi_sys_set_timeout(int arg0) {
        return DDI_ENODEV;
    }
}
