/*
 * Performs the same search, activate, authenticate and write chain as SendRFCard, but keeps its
 * state in instance fields. Most callers share the lazily created singleton, while the public
 * constructor makes separate instances. It uses the default RFCardReader and sets a reader
 * parameter before each search. The card number is passed into searchRFCard instead of the
 * constructor. A failed search or activation retries at once, and auth returns 255 when no card
 * has been activated yet.
 */
package com.torvito.total.utils.liandidevice;

import android.nfc.tech.MifareClassic;
import android.os.Handler;
import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.myinterface.NfcWriteListener;
import com.torvito.total.utils.ToastUtils;
import com.landicorp.android.eptapi.card.MifareDriver;
import com.landicorp.android.eptapi.card.RFDriver;
import com.landicorp.android.eptapi.device.RFCardReader;
import com.landicorp.android.eptapi.exception.RequestException;

import java.util.List;

public class SendRFCard2 {
    /**
     * Created lazily by the synchronized getInstance. The public constructor makes separate
     * instances, each with its own driver, listener and number.
     */
    private static SendRFCard2 instance;
    private MifareDriver driver;
    private NfcWriteListener mNfcWriteListener;
    public String cardNumber = "";

    /**
     * Used only by getInstance, so cardNumber stays "" until searchRFCard stores one.
     */
    private SendRFCard2() {

    }

    public SendRFCard2(String number) {
        cardNumber = number;
    }

    public void SendCardListener(NfcWriteListener nfcWriteListener) {
        mNfcWriteListener = nfcWriteListener;
    }

    public synchronized static SendRFCard2 getInstance() {
        if (instance == null) {
            instance = new SendRFCard2();
        }
        return instance;
    }

    /**
     * 是否开启了密码控制
     */
    public boolean CheckisOpen() {
        // Same lookup as SendRFCard.CheckisOpen: the first matching "SetTardware_pwd" child
        // decides the result, and no match gives false.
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
    public void searchRFCard(NfcWriteListener nfcWriteListener, String cardNumber) {
        mNfcWriteListener = nfcWriteListener;
        // Each search stores the number it is given, so every retry passes the number back in and
        // stores it again.
        this.cardNumber = cardNumber;
        try {
            // Applied again on every search, including each retry.
            RFCardReader.getInstance().setParameter(14, 0);
            RFCardReader.getInstance().searchCard(new RFCardReader.OnSearchListener() {
                @Override
                public void onCardPass(int cardType) {
                    // 寻到卡并成功上电
                    activeCard();// 寻卡成功，上电
                }

                @Override
                public void onFail(int error) {
                    //寻卡失败重新进行寻卡。
                    searchRFCard(nfcWriteListener, cardNumber);
                }

                @Override
                public void onCrash() {
                    // 读卡器模块发生异常
                }
            });
        } catch (RequestException e) {
            e.printStackTrace();
            if (mNfcWriteListener != null)
                mNfcWriteListener.writeResult(false);
            ToastUtils.show("寻卡失败，请重试");
        }
    }

    // 激活卡片S50
    private void activeCard() {
        try {
            RFCardReader.getInstance().activate("S50", new RFCardReader.OnActiveListener() {
                @Override
                public void onCardActivate(RFDriver mifareDriver) {
                    driver = (MifareDriver) mifareDriver;
                    authBlock(4, 2, MifareClassic.KEY_DEFAULT);
                }

                @Override
                public void onActivateError(int error) {
                    //上电失败，弹出错误消息，重新寻卡。
                    ToastUtils.show("activate error, error = " + error);
                    // This retry reads the current fields, unlike the onFail retry, which uses the
                    // captured arguments.
                    searchRFCard(mNfcWriteListener, cardNumber);
                }

                @Override
                public void onUnsupport(String cardType) {
                    // An unsupported card ends the flow with no retry and no listener call.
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
    public void authBlock(int block, int keyType, byte[] key) {
        //验证块
        int i = auth(block, keyType, key);
        if (i == 0) {
            writeData(4, ByteUtil.getWriteDatas(cardNumber));
        } else {
            if (mNfcWriteListener != null)
                mNfcWriteListener.writeResult(false);
            ToastUtils.show("密码错误");
            cardHalt();
            new Handler().postDelayed(() -> searchRFCard(mNfcWriteListener, cardNumber), 2000);
        }
    }

    public int auth(int block, int keyType, byte[] key) {
        int code;
        // With no activated card, authBlock goes to the failure branch instead of throwing; write
        // has no such check.
        if (driver == null)
            return 255;

        try {
            code = driver.authBlock(block, keyType, key);
        } catch (RequestException e) {
            code = 255;
            e.printStackTrace();
        }
        return code;
    }

    //寻卡写数据
    private void writeData(int block, byte[] datas) {
        int res = write(block, datas);
        if (res == 0) {
            if (mNfcWriteListener != null)
                mNfcWriteListener.writeResult(true);
            ToastUtils.show("写卡成功，卡号：" + cardNumber);
            // Cleared after success; the next write needs a number passed to searchRFCard.
            cardNumber = "";
            cardHalt();
            //如果写卡成功，那么退出写卡方法。
        } else {
            //如果写卡失败，那么尝试重新寻卡写入。
            if (mNfcWriteListener != null)
                mNfcWriteListener.writeResult(false);
            ToastUtils.show("写卡失败: " + res + "，请重试");
            // The lambda reads the fields when the delay ends, so any change made during those
            // 2000 ms is used.
            new Handler().postDelayed(() -> searchRFCard(mNfcWriteListener, cardNumber), 2000);
        }
    }

    private int write(int block, byte[] datas) {
        int code;
        try {
            code = driver.writeBlock(block, datas);
        } catch (RequestException e) {
            e.printStackTrace();
            code = 255;
        }
        return code;
    }

    public void cardHalt() {
        try {
            RFCardReader.getInstance().stopSearch();
            // driver stays assigned after halt, so a later auth call without a new activation
            // still goes to this halted driver.
            if (driver != null)
                driver.halt();
        } catch (RequestException e) {
            e.printStackTrace();
        }
    }
}
