/*
 * Runs the terminal's built-in contactless reader as a polling loop that reads a length-prefixed
 * payload from a Mifare S50 card and passes it to a NfcReturnListener. searchRFCard starts a
 * search, and a detected card is activated through the main thread. The card is then key-checked
 * on sector 4, and block 4 is read and decoded. Most outcomes, both success and failure, start or
 * schedule another search, so reading continues until cardHalt stops the reader. The single shared
 * instance keeps the reader, driver and listener between rounds, while isLiandiPos and CheckisOpen
 * let callers decide whether to use this path.
 */
package com.torvito.total.utils.liandidevice;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.application.MyApplication;
import com.torvito.total.myinterface.NfcReturnListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UtilNFC;
import com.landicorp.android.eptapi.card.MifareDriver;
import com.landicorp.android.eptapi.card.RFDriver;
import com.landicorp.android.eptapi.device.MagCardReader;
import com.landicorp.android.eptapi.device.RFCardReader;
import com.landicorp.android.eptapi.exception.RequestException;
import com.landicorp.android.eptapi.utils.BytesBuffer;

import java.util.List;

/**
 * 联迪 pos 机 nfc 读卡。
 */
public class SwipeRFCard2 {
    /**
     * Set on each activation and used by auth, read and cardHalt; read checks it for null but auth
     * does not, so authBlock must only run after an activation.
     */
    private MifareDriver driver;
    private RFCardReader reader;
    private NfcReturnListener mNfcReturnListener;
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread whatever
     * thread the reader calls back on.
     */
    protected Handler uiHandler = new Handler(Looper.getMainLooper());

    /**
     * Only sets the listener; searchRFCard replaces it with its own argument.
     */
    public void SetNFCReturn(NfcReturnListener mNfcReturnListener) {
        this.mNfcReturnListener = mNfcReturnListener;
    }

    private static SwipeRFCard2 instance;

    private SwipeRFCard2() {
    }

    /**
     * Lazily creates the one shared instance; synchronized so concurrent first calls still get a
     * single object.
     */
    public static synchronized SwipeRFCard2 getInstance() {
        if (instance == null)
            instance = new SwipeRFCard2();
        return instance;
    }

    /**
     * 是否是联迪的pos机，区分普通pos机
     */
    public boolean isLiandiPos() {
        // True only when the brand contains LANDI, the model contains APOS and the checked payment
        // package is not installed.
        String brand = Global.getDeviceBrand();
        String deviceModel = Global.getSystemModel();
        boolean appInstalled = Global.checkAppInstalled(MyApplication.getInstance(), "com.lkl.cloudpos.payment");
        if (brand.contains("LANDI") && deviceModel.contains("APOS") && !appInstalled) {
            return true;
        }
        return false;
    }

    /**
     * SetTardware_pwd 配置是否开启
     *
     * @return true开启
     */
    public static boolean CheckisOpen() {
        // No user info yet counts as enabled, and a missing module config list counts as disabled.
        // Otherwise the first child whose code contains SetTardware_pwd, under a module whose code
        // contains SetTardware and with a non-empty detail list, decides through its first
        // detail's enable flag.
        if (Login.getInstance().getUserInfo() == null) return true;
        List<Login.UserInfoBean.ModuleConfigListBean> moduleConfigList = Login.getInstance().getUserInfo().getModuleConfigList();
        if (moduleConfigList == null) return false;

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
    public void searchRFCard(NfcReturnListener mListener) {
        mNfcReturnListener = mListener;
        // Each call re-fetches the default reader and stores it in the field before configuring it
        // and starting a new search.
        reader = RFCardReader.getInstance();
        try {
            reader.setParameter(14, 0);
            reader.searchCard(new RFCardReader.OnSearchListener() {

                @Override
                public void onFail(int error) {
                    // A failed search restarts at once with the same listener, so search errors
                    // never end the loop.
                    searchRFCard(mListener);
                }

                @Override
                public void onCardPass(int cardType) {
                    Log.i("dd", "onCardPass: " + cardType);
                    // Activation is posted to the main looper rather than run inside the reader's
                    // callback.
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            activeCard();
                        }
                    });
                }

                @Override
                public void onCrash() {

                }
            });
        } catch (RequestException e) {
            e.printStackTrace();
        }
    }

    private void activeCard() {
        try {
            RFCardReader.getInstance().activate("S50", new RFCardReader.OnActiveListener() {
                @Override
                public void onCardActivate(RFDriver rfDriver) {
                    // The driver is stored before authBlock because auth and read use this field;
                    // the key from UtilNFC.getCardPsw2 is checked with type 1 on sector 4.
                    driver = (MifareDriver) rfDriver;
                    //验证密码
                    authBlock(4, 1, UtilNFC.getCardPsw2());
                }

                @Override
                public void onUnsupport(String s) {
                    ToastUtils.show("不支持的设备 ： " + s);
                }

                @Override
                public void onActivateError(int error) {
                    Log.i("dd", "onActivateError: 激活状态");
                    // Activation errors go straight back to searching, with no delay.
                    searchRFCard(mNfcReturnListener);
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
    private void authBlock(int sector, int keyType, byte[] hexPsw) {
        // Only a zero result leads to reading block 4. Any other value, including 0xFF from an
        // exception, shows a toast and triggers a new search two seconds later on the main thread.
        int ret = auth(sector, keyType, hexPsw);
        if (ret == 0) {
            //读取数据块4
            mifareRead(4, new BytesBuffer());
        } else {
            ToastUtils.show("密码错误");
            //重新寻卡
            uiHandler.postDelayed(() -> {
                searchRFCard(mNfcReturnListener);
            }, 2000);
            Log.i("ss", "authBlock: " + ret + "  " + keyType);
        }
        Log.i("ff", "authBlock: " + ret + "  " + keyType);
    }

    /**
     * 验证对应地址的操作权限
     *
     * @param sector  扇区地址
     * @param keyType 密码类型
     * @param hexPsw  密码
     * @return 密码是否正确
     */
    private int auth(int sector, int keyType, byte[] hexPsw) {
        try {
            return driver.authBlock(sector, keyType, hexPsw);
        } catch (RequestException e) {
            e.printStackTrace();
            // The exception is folded into 0xFF so authBlock handles it like a rejected key.
            return 0xFF;
        }
    }

    private String mifareRead(int blockAdr, BytesBuffer outData) {
        int ret = read(blockAdr, outData);
        Log.i("dd", "mifareRead: " + ret);
        if (ret == 0) {
            byte[] bytes = outData.getData();
            // The first byte's hex digits are read as a decimal length in hex characters: a block
            // starting 08 12 34 56 78 gives length 8 and hexString "12345678".
            String lengthStr = ByteUtil.bytes2HexString(bytes).substring(0, 2);
            Log.i("mifareRead", "mifareReadffff: " + lengthStr);

            int lengthInt = Integer.parseInt(lengthStr);
            String hexString;
            //读取到的块中数据达到规定长度；
            if (ByteUtil.bytes2HexString(bytes).length() >= lengthInt + 2) {
                hexString = ByteUtil.bytes2HexString(bytes).substring(2, lengthInt + 2);
                Log.i("mifareRead", "mifareReadffff: " + hexString);
                if (mNfcReturnListener != null) {
                    mNfcReturnListener.getNFCContent(hexString);
                }
                // After a successful read, the next search is scheduled three seconds later on the
                // calling thread's looper, not through uiHandler.
                new Handler().postDelayed(() -> {
                    searchRFCard(mNfcReturnListener);
                }, 3000);
                return hexString;
            } else {
                // A too-short payload never reaches the listener, and searching resumes after two
                // seconds.
                ToastUtils.show("读取到的卡中数据不符合规范");
                //重新寻卡
                uiHandler.postDelayed(() -> {
                    searchRFCard(mNfcReturnListener);
                }, 2000);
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

    private int read(int blockAdr, BytesBuffer outData) {
        BytesBuffer buffer = new BytesBuffer();
        // Without an activated driver, the read fails with 0xFF instead of throwing.
        if (driver==null)return 0xFF;
        int ret;
        try {

            ret = driver.readBlock(blockAdr, buffer);

            if (ret == 0) {
                if (outData != null) {
                    // Data is copied to outData only on success; a null outData makes a good read
                    // report 0xFF.
                    outData.setData(buffer.getData());
                } else {
                    return 0xFF;
                }
            }

            return ret;
        } catch (RequestException e) {
            e.printStackTrace();
            return 0xFF;
        }
    }

    public void cardHalt() {
        try {
            // Stops both the contactless and the magnetic card searches before halting the current
            // card, if there is one.
            RFCardReader.getInstance().stopSearch();
            MagCardReader.getInstance().stopSearch();
            if (null != driver) {
                driver.halt();
            }
        } catch (RequestException e) {
            e.printStackTrace();
        }
    }
}
