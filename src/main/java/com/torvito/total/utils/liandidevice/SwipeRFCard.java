/*
 * Polls the external contactless reader for a Mifare S50 card and turns its serial number into a
 * code for a NfcReturnListener. searchRFCard stores the listener in a static field and starts a
 * search. When a card is detected it is activated, its driver is kept in the static driver field,
 * and the converted serial is reported. A new search is then scheduled two seconds later, so
 * polling repeats until cardHalt stops it. Helper methods use the same driver to authenticate a
 * sector and read a length-prefixed hex payload from block 4, and CheckisOpen reads a feature
 * switch from the logged-in user's module configuration.
 */
package com.torvito.total.utils.liandidevice;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.myinterface.NfcReturnListener;
import com.torvito.total.utils.ByteArrayTohexHepler;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UtilNFC;
import com.landicorp.android.eptapi.card.MifareDriver;
import com.landicorp.android.eptapi.card.RFDriver;
import com.landicorp.android.eptapi.device.RFCardReader;
import com.landicorp.android.eptapi.exception.RequestException;
import com.landicorp.android.eptapi.utils.BytesBuffer;

import java.util.List;

public class SwipeRFCard {

    /**
     * Set by the last successful activation and reused by auth, read and cardHalt; it stays null
     * until a card has been activated, so auth and read need activeCard to have run first.
     */
    private static MifareDriver driver;
    /**
     * Listener from the most recent searchRFCard call; each scheduled re-search passes it back in,
     * so it persists across polling rounds.
     */
    private static NfcReturnListener mNfcReturnListener;

    /**
     * SetTardware_pwd 配置是否开启
     *
     * @return true开启
     */
    public static boolean CheckisOpen() {
        // The first child whose code contains SetTardware_pwd and has at least one detail, under
        // any module whose code contains SetTardware, decides the result through its first
        // detail's enable flag. A matching child with a null or empty detail list is skipped and
        // the scan continues; no match or an empty list gives false.
        List<Login.UserInfoBean.ModuleConfigListBean> moduleConfigList = Login.getInstance().getUserInfo().getModuleConfigList();
        for (int i = 0; i < moduleConfigList.size(); i++) {
            Login.UserInfoBean.ModuleConfigListBean mobencit = moduleConfigList.get(i);
            if (mobencit.getSv_user_module_code().contains("SetTardware")) {
                List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean> childInfolistBeans = mobencit.getChildInfolist();
                if (childInfolistBeans != null && childInfolistBeans.size() > 0) {
                    for (int j = 0; j < childInfolistBeans.size(); j++) {
                        Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean childInfolist = childInfolistBeans.get(j);
                        String code = childInfolist.getSv_user_config_code();
                        if (!TextUtils.isEmpty(code) && code.contains("SetTardware_pwd")) {
                            List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean> childDetailList = childInfolist.getChildDetailList();
                            if (childDetailList != null && childDetailList.size() > 0) {
                                boolean b = childDetailList.get(0).isSv_detail_is_enable();
                                Log.i("dsa", "CheckisOpen: " + b);
                                return b;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * 寻卡
     */
    public static void
    searchRFCard(NfcReturnListener mListener) {
        mNfcReturnListener = mListener;
        try {
            // Uses the reader registered under the EXTRFCARD name; activeCard and cardHalt look up
            // the same name.
            final RFCardReader reader = RFCardReader.getOtherInstance("EXTRFCARD");
            reader.searchCard(new RFCardReader.OnSearchListenerEx() {

                @Override
                public void onFail(int error) {
                    // A failed search only shows the error code and starts no new search, so
                    // polling stops here until searchRFCard is called again.
                    ToastUtils.show("上电寻卡失败: " + error);
                }

                @Override
                public void onCardPass(int cardType) {
                    activeCard();
                }

                @Override
                public void onCrash() {

                }
            });
        } catch (RequestException e) {
            e.printStackTrace();
        }
    }

    private static void activeCard() {
        try {
            final RFCardReader reader = RFCardReader.getOtherInstance("EXTRFCARD");
            reader.activate("S50", new RFCardReader.OnActiveListener() {
                @Override
                public void onCardActivate(RFDriver rfDriver) {
                    // The cast assumes S50 activation yields a MifareDriver; the driver is kept in
                    // the static field for later block access and for halt.
                    driver = (MifareDriver) rfDriver;

                    // For example, serial bytes 01 02 03 04 give the hex string "01020304".
                    // flipHexStr is expected to reverse the byte order to "04030201", which parses
                    // to 67305985. A serial that is empty or does not fit a long is not reported.
                    byte[] cardId = driver.getLastCardSerialNo();
                    ByteUtil.bytes2HexString(driver.getLastCardSerialNo());
                    String number = ByteArrayTohexHepler
                            .flipHexStr(ByteArrayTohexHepler
                                    .ByteArrayToHexString(cardId));
                    Long strBigInt;
                    try {
                        strBigInt = Long.parseLong(number, 16);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        return;
                    }
                    if (!TextUtils.isEmpty(strBigInt.toString())) {
                        // UtilNFC.getNumber receives the decimal text of the parsed serial, for
                        // example 67305985, and its result is what the listener gets.
                        String v_code = UtilNFC.getNumber(strBigInt.toString());
                        //处理v_code
                        if (mNfcReturnListener != null) {
                            mNfcReturnListener.getNFCContent(v_code);
                            // The next search runs two seconds later on the looper of the thread
                            // delivering this callback, and only when a listener is set, so a null
                            // listener ends polling after one card.
                            new Handler().postDelayed(() -> searchRFCard(mNfcReturnListener), 2000);

                        }
                    }


                }

                @Override
                public void onUnsupport(String s) {
                    ToastUtils.show("不支持的设备 ： " + s);
                }

                @Override
                public void onActivateError(int error) {
                    ToastUtils.show("激活出错： " + error);
                }

                @Override
                public void onCrash() {

                }
            });
        } catch (RequestException e) {
            e.printStackTrace();
        }

    }

    /**
     * 验证秘钥
     *
     * @param sector  扇区地址
     * @param keyType 密码类型
     * @param hexPsw  密码
     */
    private static void authBlock(int sector, int keyType, byte[] hexPsw) {
        // A zero result from the driver means the key was accepted; only then is block 4 read,
        // whatever sector was passed.
        int auth = auth(sector, keyType, hexPsw);
        if (auth == 0) {
            //读取数据块4
            mifareRead(4, new BytesBuffer());


        } else {
            ToastUtils.show("密码错误 " + auth);
        }
    }

    /**
     * 验证对应地址的操作权限
     *
     * @param sector  扇区地址
     * @param keyType 密码类型
     * @param hexPsw  密码
     * @return 密码是否正确
     */
    private static int auth(int sector, int keyType, byte[] hexPsw) {
        try {
            return driver.authBlock(sector, keyType, hexPsw);
        } catch (RequestException e) {
            e.printStackTrace();
            // A RequestException is reported as 0xFF, which callers treat as just another non-zero
            // failure code.
            return 0xFF;
        }
    }

    private static String mifareRead(int blockAdr, BytesBuffer outData) {
        int ret = read(blockAdr, outData);
        if (ret == 0) {
            byte[] bytes = outData.getData();
            // The first byte's two hex digits are parsed as a decimal count of hex characters:
            // bytes 10 AB CD EF 12 34 give "10ABCDEF1234...", lengthInt 10 and msg "ABCDEF1234".
            String lengthStr = ByteUtil.bytes2HexString(bytes).substring(0, 2);
            Log.i("mifareRead", "mifareReadffff: " + lengthStr);

            int lengthInt = Integer.parseInt(lengthStr);
            String msg = "";
            //读取到的块中数据达到规定长度；
            if (ByteUtil.bytes2HexString(bytes).length() >= lengthInt + 2) {
                msg = ByteUtil.bytes2HexString(bytes).substring(2, lengthInt + 2);
                Log.i("mifareRead", "mifareReadffff: " + msg);
                if (mNfcReturnListener != null) {
                    mNfcReturnListener.getNFCContent(msg);
                }
                return msg;
            } else {
                // A too-short payload only shows a toast; no new search is scheduled on this path.
                ToastUtils.show("读取到的卡中数据不符合规范");
            }
        } else {
            ToastUtils.show("读卡异常: " + ret + ",请重试");
            //重新寻卡
            new Handler().postDelayed(() -> {
                searchRFCard(mNfcReturnListener);
            }, 2000);
        }
        return null;

    }

    private static int read(int blockAdr, BytesBuffer outData) {
        // The driver fills a fresh buffer, and its data is copied into outData only on success, so
        // outData is untouched when the read fails.
        BytesBuffer buffer = new BytesBuffer();

        int ret;
        try {

            ret = driver.readBlock(blockAdr, buffer);

            if (ret == 0) {
                if (outData != null) {
                    outData.setData(buffer.getData());
                } else {
                    // A null outData turns a successful read into 0xFF because the data has
                    // nowhere to go.
                    return 0xFF;
                }
            }

            // Non-zero driver codes are returned unchanged for mifareRead to show.
            return ret;
        } catch (RequestException e) {
            e.printStackTrace();
            return 0xFF;
        }
    }

    public static void cardHalt() {
        try {
            RFCardReader reader = RFCardReader.getOtherInstance("EXTRFCARD");
            // The search is stopped first; the driver from the last activation is then halted if
            // one exists, and the field keeps pointing to it.
            reader.stopSearch();
            if (null != driver) {
                driver.halt();
            }
        } catch (RequestException e) {
            e.printStackTrace();
        }
    }
}
