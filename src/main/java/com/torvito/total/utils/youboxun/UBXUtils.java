/*
 * Drives a PICC card reader to read or write a card number in block 4 of a MIFARE Classic card,
 * and also holds hex helpers and a permission lookup. Either searchRFCard overload starts a
 * session: it opens a new PiccManager on a single-thread executor and starts a Timer. The timer
 * task runs antisel every second, which detects a card, gets its serial, authenticates the block
 * and, in read mode, reads it. A successful read or write cancels the timer and queues the
 * reader's close on the same executor. All session state lives in the singleton's fields, so only
 * one session is tracked at a time.
 */
package com.torvito.total.utils.youboxun;

import android.device.PiccManager;
import android.nfc.tech.MifareClassic;
import android.text.TextUtils;
import android.util.Log;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.myinterface.NfcResultListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UBXUtils {

    private static UBXUtils mInstance = null;

    private UBXUtils() {

    }

    /**
     * Lazily creates the single shared instance; synchronized so two threads calling at once still
     * get the same object.
     */
    public static synchronized UBXUtils getInstance() {
        if (mInstance == null) {
            mInstance = new UBXUtils();
        }
        return mInstance;
    }

    private PiccManager piccReader;

    private Timer timer;

    /**
     * Result of the last piccReader.request call; antisel treats a value above zero as a card
     * being present.
     */
    private int scan_card = -1;

    /**
     * Serial length returned by piccReader.antisel, passed on to m1_keyAuth.
     */
    private int SNLen = -1;

    /**
     * The one block used for authentication, reading and writing.
     */
    private int blkNo = 4;

    private NfcResultListener resultListener;

    /**
     * Set true after the first successful key authentication and not reset anywhere in this class.
     */
    boolean hasAuthen = false;

    /**
     * True while the session still wants a read; m1KeyAuth reads only when it is set.
     */
    private boolean isRead = false;

    /**
     * 判断是否是优博讯设备
     */
    public boolean isYouBoXunPos() {
        String deviceManufacturer = Global.getDeviceManufacturer();

        String systemModel = Global.getSystemModel();

        // Both checks are substring matches: the manufacturer must contain UBX and the model must
        // contain i9100.
        return deviceManufacturer.contains("UBX") && systemModel.contains("i9100");
    }

    private ExecutorService exec;


    public void searchRFCard(boolean isRead, NfcResultListener nfcResultListener) {
        this.isRead = isRead;
        this.resultListener = nfcResultListener;
        // Open runs on this single-thread executor, and closeReader later queues close on the same
        // executor, so close runs after open has finished.
        exec = Executors.newSingleThreadExecutor();
        piccReader = new PiccManager();
        exec.execute(new Thread(new Runnable() {
            public void run() {
                piccReader.open();
            }
        }, "picc open"));
        NFCTask task = new NFCTask();
        if (timer == null) {
            timer = new Timer();
        }
        // The first tick comes after 100 ms, then one every 1000 ms; each tick runs antisel on the
        // Timer's thread until the timer is cancelled.
        timer.schedule(task, 100, 1000);
    }

    /**
     * 写卡
     *
     * @param cardno 要写入的卡号
     */
    public void searchRFCard(String cardno, NfcResultListener nfcResultListener) {
        // Write mode keeps the number and listener but does not set isRead, so ticks only detect
        // and authenticate; the block is written when writeCardNo is called.
        this.cardno = cardno;
        this.resultListener = nfcResultListener;
        exec = Executors.newSingleThreadExecutor();
        piccReader = new PiccManager();
        exec.execute(new Thread(new Runnable() {
            public void run() {
                piccReader.open();
            }
        }, "picc open"));
        NFCTask task = new NFCTask();
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(task, 100, 1000);
    }

    private void antisel() {
        byte[] atqa = new byte[2];
        byte[] atr = new byte[14];
        byte[] byBaud = new byte[1];
        byBaud[0] = 0x01;
        byte[] ret_SNbuffer = new byte[10];

        // request fills atqa and atr; only a result above zero goes on to serial selection and
        // authentication, otherwise this tick ends and the next one retries.
        scan_card = piccReader.request(atqa, atr);
        if (scan_card > 0) {
            SNLen = piccReader.antisel(ret_SNbuffer, byBaud);
            Log.d("dd", "SNLen = " + SNLen);
            m1KeyAuth();
            Log.i("sss", "antisel " + bytesToHexString(ret_SNbuffer, SNLen));
        }

        Log.i("ss", "antisel: 增在寻卡 ");

    }

    private void m1KeyAuth() {
        byte[] sBuf = new byte[10];
        // Authenticates blkNo with the default MIFARE Classic key for the serial just selected.
        int ret = piccReader.m1_keyAuth(0, blkNo, 6, MifareClassic.KEY_DEFAULT, SNLen, sBuf);
        // On -1 only a toast is shown, so the next timer tick detects the card and tries again.
        if (ret == -1) {
            ToastUtils.show("密码错误");
            return;
        }
        hasAuthen = true;
        Log.i("ss", "增在寻卡: 写卡开始   " + isRead);
        // isRead is cleared before reading and set again if the read fails, so later timer ticks
        // read again only after a failed read; close also clears it.
        if (isRead) {
            isRead = false;
            m1ReadBlock();
        }

    }

    private void m1ReadBlock() {
        byte[] byBuf = new byte[20];
        int len = piccReader.m1_readBlock(blkNo, byBuf);
        // A failed read sets isRead again so the next tick retries.
        if (len == -1) isRead = true;
        if (len != -1) {
            // Stopping the timer before decoding keeps later ticks from reading the same card
            // again.
            timer.cancel();
            timer = null;
            closeReader();
            String resultStr = bytesToHexString(byBuf, len);
            int lenRes;
            try {
                // The first byte's two hex digits are parsed as a decimal length, which matches
                // the prefix writeCardNo adds. Example: bytes 05 12 34 50 give "05123450", length
                // 5 and card number "12345". A prefix containing a-f throws and falls back to 0.
                lenRes = Integer.parseInt(resultStr.substring(0, 2));
            } catch (RuntimeException e) {
                lenRes = 0;
            }
            // A zero length, or one longer than the decoded text, gives the empty-card toast
            // instead of a callback.
            if (lenRes > 0 && lenRes + 2 <= resultStr.length()) {
                String cardNo = resultStr.substring(2, lenRes+2);
                if (resultListener!=null) resultListener.onCliclRead(cardNo);

                Log.i("ss", "run: 读取的数据 " + cardNo);
            } else {
                ToastUtils.show("卡号为空！");
            }

            Log.i("ss", "run: 读取的数据 " + resultStr);

        }
    }

    /**
     * 要写入的卡号
     */
    private String cardno;

    /**
     * 写卡号
     */
    public void writeCardNo(String cardNo) {
        // Needs the piccReader and timer of a running searchRFCard session; a null or empty number
        // is ignored.
        if (TextUtils.isEmpty(cardNo)) return;
        Log.i("dd", "增在寻卡: 卡号  " + cardNo);
        byte[] byWriteBuf;
        int cLen = cardNo.length();
        // Prefixes the decimal digit count, padded to two digits below 10: "12345" becomes
        // "0512345", and a 12-digit number gets "12".
        if (cLen < 10) {
            cardNo = "0" + cLen + cardNo;
        } else if (cLen >= 10) {
            cardNo = cLen + cardNo;

        }
        // 补齐为偶数长度，避免末位半字节丢失
        if (cardNo.length() % 2 != 0) {
            cardNo = cardNo + "0";
        }
        // Each character pair becomes one byte with the digits used as hex nibbles, so "05123450"
        // becomes 05 12 34 50.
        byWriteBuf = hexStringToBytes(cardNo);

        Log.i("dd", "要写入的卡号: byte " + bytesToHexString(byWriteBuf, byWriteBuf.length));


        // A result of 0 means success, which cancels the timer and closes the reader; on any other
        // result the timer keeps running.
        int ret = piccReader.m1_writeBlock(blkNo, byWriteBuf.length, byWriteBuf);
        if (ret == 0) {
            ToastUtils.show("卡号写入成功");
            if (resultListener != null) resultListener.onClickWrite(true);
            timer.cancel();
            timer = null;
            closeReader();
        } else {
            ToastUtils.show("卡号写入失败");
            resultListener.onClickWrite(false);
        }
    }


    /**
     * Each timer tick makes one card detection attempt through antisel.
     */
    class NFCTask extends TimerTask {

        public void run() {
            antisel();
        }
    }

    /**
     * Stops a session from outside. A second call does nothing more, because timer is then null
     * and the executor is already shut down.
     */
    public void close(){
        isRead = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        closeReader();
    }

    private void closeReader() {
        if (exec != null && !exec.isShutdown()) {
            // Copying the reader into a local makes the queued close act on this session's reader
            // even if a later searchRFCard replaces piccReader.
            final PiccManager reader = piccReader;
            exec.execute(new Runnable() {
                public void run() {
                    reader.close();
                }
            });
            // shutdown still runs the close already queued, then lets the executor thread end.
            exec.shutdown();
        }
    }

    /**
     * 字节数组转换成字符串
     *
     * @param bytes 字节数组
     * @param Len   数组长度
     * @return 16进制的字符串
     */
    public static String bytesToHexString(byte[] bytes, int Len) {
        // Returns null for a null or empty array and "" when Len is zero or less; otherwise two
        // lowercase hex digits per byte for the first Len bytes, so {0x05, 0x0A} gives "050a". Len
        // must not exceed the array length.
        String stmp = "";

        StringBuilder sb = new StringBuilder("");
        if (bytes != null && bytes.length > 0) {
            if (Len <= 0)
                return "";
            for (int n = 0; n < Len; n++) {
                stmp = Integer.toHexString(bytes[n] & 0xFF);
                sb.append((stmp.length() == 1) ? "0" + stmp : stmp);
            }
            return sb.toString();
        }
        return null;
    }

    public static boolean isHexAnd16Byte(String input) {
        // True only when the whole string is one or more hex digits.
        if (!input.matches("[0-9A-Fa-f]+")) {
            return false;
        }
        return true;
    }

    /**
     * 16进制字符串转byte数组
     *
     * @param src 字符串
     * @return byte数组
     */
    public static byte[] hexStringToBytes(String src) {
        // Null or empty input gives null. Characters are read in pairs, high nibble first, so
        // "0a1B" gives {0x0A, 0x1B}; an odd last character is dropped.
        if (src == null || src.equals(""))
            return null;
        src = src.toUpperCase();
        int l = src.length() / 2;
        byte[] ret = new byte[l];
        char[] tmp = src.toCharArray();

        for (int i = 0; i < l; i++) {
            ret[i] = (byte) (charToByte(tmp[i * 2]) << 4 | charToByte(tmp[i * 2 + 1]));
        }

        return ret;
    }

    private static byte charToByte(char c) {
        // The position in the upper-case digit table is the nibble value, which is why
        // hexStringToBytes upper-cases its input first.
        return (byte) "0123456789ABCDEF".indexOf(c);
    }


    /**
     * 查询权限是否开启读卡权限
     */
    public static boolean checkisOpen() {
        // Takes the first module whose code contains SetTardware that has a child with a code
        // containing SetTardware_pwd and detail entries, and returns the enable flag of that
        // child's first detail; returns false when nothing matches.
        boolean isOpen = false;
        List<Login.UserInfoBean.ModuleConfigListBean> moduleConfigList = Login.getInstance().getUserInfo().getModuleConfigList();
        for (int i = 0; i < moduleConfigList.size(); i++) {
            Login.UserInfoBean.ModuleConfigListBean moduleConfigListBean = moduleConfigList.get(i);

            if (moduleConfigListBean.getSv_user_module_code().contains("SetTardware")) {
                List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean> childInfolist = moduleConfigListBean.getChildInfolist();
                if (childInfolist != null && childInfolist.size() > 0) {
                    for (int j = 0; j < childInfolist.size(); j++) {
                        Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean childInfolistBean = childInfolist.get(j);
                        String childCode = childInfolistBean.getSv_user_config_code();
                        if (!TextUtils.isEmpty(childCode) && childCode.contains("SetTardware_pwd")) {
                            List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean> childDetailList = childInfolistBean.getChildDetailList();
                            if (childDetailList != null && childDetailList.size() > 0) {
                                return childDetailList.get(0).isSv_detail_is_enable();//开启读卡权限
                            }
                        }
                    }
                }
            }
        }
        return isOpen;
    }
}
