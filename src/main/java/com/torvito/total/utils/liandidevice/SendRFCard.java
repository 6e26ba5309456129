/*
 * Writes a card number onto a contactless card through the "EXTRFCARD" reader as a chain of
 * callbacks. searchRFCard finds a card, activeCard powers it up as S50 and keeps its driver,
 * authBlock authenticates block 4 with the default key, and writeData writes
 * ByteUtil.getWriteDatas(cardNumber) there. The number, driver and listener are static fields, so
 * the constructor sets the number for every user of the class and must run before the search.
 * Failed authentication or writing reports false and posts a new search 2000 ms later, while
 * success reports true, clears the number and halts the card.
 */
package com.torvito.total.utils.liandidevice;

import android.nfc.tech.MifareClassic;
import android.os.Handler;
import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.myinterface.NfcWriteListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.landicorp.android.eptapi.card.MifareDriver;
import com.landicorp.android.eptapi.card.RFDriver;
import com.landicorp.android.eptapi.device.RFCardReader;
import com.landicorp.android.eptapi.exception.RequestException;

import java.util.List;

public class SendRFCard {
    /**
     * Set only when a card activates; auth and write call it without a null check, so they rely on
     * activation having happened first.
     */
    private static MifareDriver driver;
    /**
     * Static, so constructing any SendRFCard overwrites the number that the next write will use.
     */
    public static String cardNumber = "";
    private static NfcWriteListener mNfcWriteListener;

    public SendRFCard(String number) {
        cardNumber = number;
    }

    /**
     * Only stores the listener and starts nothing; searchRFCard overwrites it again anyway.
     */
    public static void SendCardListener(NfcWriteListener nfcWriteListener) {
        mNfcWriteListener = nfcWriteListener;
    }

    /**
     * 是否开启了密码控制
     */
    public static boolean CheckisOpen() {
        // Returns the enable flag of the first detail entry under the first child whose code
        // contains "SetTardware_pwd", inside a module whose code contains "SetTardware". Children
        // with empty codes and null or empty lists are skipped. If no match exists the result is
        // false.
        List<Login.UserInfoBean.ModuleConfigListBean> moduleConfigList = Login.getInstance().getUserInfo().getModuleConfigList();
        for (int i = 0; i < moduleConfigList.size(); i++) {
            Login.UserInfoBean.ModuleConfigListBean moduleConfigListBean = moduleConfigList.get(i);
            String sv_user_module_code = moduleConfigListBean.getSv_user_module_code();
            if (!sv_user_module_code.contains("SetTardware")) {
                continue;
            }
            List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean> childInfolist = moduleConfigListBean.getChildInfolist();
            if (childInfolist == null || childInfolist.size() <= 0) {
                continue;
            }
            for (int j = 0; j < childInfolist.size(); j++) {
                Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean childInfolistBean = childInfolist.get(j);
                String sv_user_config_code = childInfolistBean.getSv_user_config_code();
                if (TextUtils.isEmpty(sv_user_config_code)) {
                    continue;
                }
                if (!sv_user_config_code.contains("SetTardware_pwd")) {
                    continue;
                }
                List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean> childDetailList = childInfolistBean.getChildDetailList();
                if (childDetailList == null || childDetailList.size() <= 0) {
                    continue;
                }

                return childDetailList.get(0).isSv_detail_is_enable();
            }
        }
        return false;
    }

    /**
     * 感应卡寻卡
     **/
    public static void searchRFCard(NfcWriteListener nfcWriteListener) {
        mNfcWriteListener = nfcWriteListener;
        try {
            // The search failure branch here only shows a toast and starts no retry, so the write
            // flow stops there.
            RFCardReader.getOtherInstance("EXTRFCARD").searchCard(new RFCardReader.OnSearchListenerEx() {
                @Override
                public void onCardPass(int cardType) {
                    // 寻到卡并成功上电
                    activeCard();// 寻卡成功，上电
                }

                @Override
                public void onFail(int error) {
                    //寻卡异常时回调这里
                    ToastUtils.show("上电寻卡失败: " + error);
                }

                @Override
                public void onCrash() {
                    // 读卡器模块发生异常
                }
            });
        } catch (RequestException e) {
            e.printStackTrace();
            // Only this exception path reports false; onFail and onCrash never call the listener.
            if (mNfcWriteListener != null)
                mNfcWriteListener.writeResult(false);
            ToastUtils.show("寻卡失败，请重试");
        }
    }

    // 激活卡片S50
    private static void activeCard() {
        try {
            RFCardReader.getOtherInstance("EXTRFCARD").activate("S50", new RFCardReader.OnActiveListener() {
                @Override
                public void onCardActivate(RFDriver mifareDriver) {
                    driver = (MifareDriver) mifareDriver;
                    // Authenticates block 4 with MifareClassic's default key, which is the same
                    // block that writeData writes.
                    authBlock(4, 2, MifareClassic.KEY_DEFAULT);
                }

                @Override
                public void onActivateError(int error) {
                    ToastUtils.show("activate error, error = " + error);
                }

                @Override
                public void onUnsupport(String cardType) {
                    ToastUtils.show("unsupport driverName = " + cardType);
                }

                @Override
                public void onCrash() {
                }
            });
        } catch (RequestException e) {
            e.printStackTrace();
        }
    }

    // 验证块
    public static void authBlock(int block, int keyType, byte[] key) {
        //验证块
        int i = auth(block, keyType, key);
        // Zero means the block was authenticated. auth turns exceptions into 255, so they take the
        // failure branch.
        if (i == 0) {
            writeData(4, ByteUtil.getWriteDatas(cardNumber));
        } else {
            if (mNfcWriteListener != null)
                mNfcWriteListener.writeResult(false);
            ToastUtils.show("密码错误");
            // The card is halted before the delayed retry, so the next search starts with the
            // reader stopped.
            cardHalt();
            // A Handler built with no arguments needs a Looper on the calling thread. The retry
            // reuses the stored listener and cardNumber, so wrong-key cards keep looping through
            // searches.
            new Handler().postDelayed(() -> searchRFCard(mNfcWriteListener), 2000);
        }
    }

    public static int auth(int block, int keyType, byte[] key) {
        int code;
        try {
            code = driver.authBlock(block, keyType, key);
        } catch (RequestException e) {
            e.printStackTrace();
            // 255 marks an exception; callers treat any nonzero code as failure.
            code = 255;
        }
        return code;
    }

    //寻卡写数据
    private static void writeData(int block, byte[] datas) {
        int res = write(block, datas);
        if (res == 0) {
            if (mNfcWriteListener != null)
                mNfcWriteListener.writeResult(true);
            ToastUtils.show("写卡成功，卡号：" + cardNumber);
            // Cleared after success, so a new SendRFCard(number) is needed before the next write.
            cardNumber = "";
            cardHalt();
            //如果写卡成功，那么退出写卡方法。
        } else {
            //如果写卡失败，那么尝试重新寻卡写入。
            if (mNfcWriteListener != null)
                mNfcWriteListener.writeResult(false);
            ToastUtils.show("写卡失败: " + res + "，请重试");
            // Unlike the authentication failure branch, the card is not halted before this retry.
            new Handler().postDelayed(() -> searchRFCard(mNfcWriteListener), 2000);
        }
    }

    private static int write(int block, byte[] datas) {
        int code;
        try {
            code = driver.writeBlock(block, datas);
        } catch (RequestException e) {
            e.printStackTrace();
            code = 255;
        }
        return code;
    }

    public static void cardHalt() {
        try {
            // Stops any pending search and then halts the active card; driver stays assigned
            // afterwards.
            RFCardReader.getOtherInstance("EXTRFCARD").stopSearch();
            if (driver != null)
                driver.halt();
        } catch (RequestException e) {
            e.printStackTrace();
        }
    }

    public static void cardHaltOperate() {
        // Acts only when the brand contains "LANDI" and CheckisOpen is true, and then it stops
        // both this reader and SwipeRFCard.
        if (Global.getDeviceBrand().contains("LANDI") && SendRFCard.CheckisOpen()) {
            SendRFCard.cardHalt();
            SwipeRFCard.cardHalt();
        }
    }
}
