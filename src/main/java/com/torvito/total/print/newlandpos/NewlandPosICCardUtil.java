/*
 * Drives the contactless card reader of a Newland POS through its AIDL device service, either to
 * read a card number or to write one. bindService starts an asynchronous bind, and
 * onServiceConnected then obtains the RF card interface. openRF opens the reader and, when
 * Constant.ISREADCARD is set, starts a timer that checks for a card on each tick. A detected card
 * is either authenticated and then read or written at block 4, or its number is derived from the
 * reset response with no key. Results go to the NldResultListener, and RfHalt stops polling and
 * halts the card.
 */
package com.torvito.total.print.newlandpos;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import java.math.BigInteger;

import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.utils.ByteArrayTohexHepler;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UtilNFC;
import com.torvito.total.utils.liandidevice.ByteUtil;
import com.torvito.total.utils.liandidevice.SwipeRFCard2;
import com.nld.cloudpos.aidl.AidlDeviceService;
import com.nld.cloudpos.aidl.rfcard.AidlRFCard;

public class NewlandPosICCardUtil {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile NewlandPosICCardUtil singleton = null;
    public static final String NLD_SERVICE_ACTION = "nld_cloudpos_device_service";

    private AidlDeviceService aidlDeviceService = null;
    /**
     * Set in onServiceConnected or lazily by initRFCard; openRF, RfIsExist, RfAuth, RfReadBlock
     * and closeRF dereference it without a null check, so the service must be connected before
     * they run.
     */
    private AidlRFCard aidlRFCard = null;

    private CountDownTimer countDownTimer; //计时器
    private Context context;
    private Activity activity;

    /**
     * cardNo is the number to write, given through setNldResultListener; RfWriteBlock copies it
     * into cardNumber at write time.
     */
    private String cardNo, cardNumber;

    private NldResultListener resultListener; //卡号结果回调
    /**
     * Holds the return value of bindService, so it means the bind request was accepted, not that
     * onServiceConnected has already run.
     */
    private boolean isConnected; //服务是否连接

    public NewlandPosICCardUtil(Context context) {
        this.context = context;
    }

    /**
     * Call before polling or authenticating: writes need cardNo, and every read or write result is
     * delivered to this listener.
     */
    public void setNldResultListener(String cardNo, NldResultListener resultListener) {
        this.cardNo = cardNo;
        this.resultListener = resultListener;
    }

    public static NewlandPosICCardUtil getInstance() {
        if (singleton == null) {
            synchronized (NewlandPosICCardUtil.class) {
                if (singleton == null) {
                    // Built with the application context.
                    singleton = new NewlandPosICCardUtil(MyApplication.getInstance());
                }
            }
        }
        return singleton;
    }

    /**
     * 是否是新大陆的POS机
     */
    public boolean isNewlandPos() {
        String manufacturer = Global.getDeviceManufacturer();
        String device = Global.getSystemModel();
        Log.i("sss", "newlandPosPrint: " + manufacturer + "   " + device + "   ");
        // Both checks are case-sensitive, so a manufacturer reported as "Newland" does not match.
        if (manufacturer.contains("newland") && device.contains("N910")) {
            return true;
        }
        return false;
    }

    /**
     * 新大陆服务绑定。
     */
    public void bindService(Activity activity) {
        this.activity = activity;
        if (serviceConnection != null) {
            // The bind completes later, so aidlRFCard stays null until onServiceConnected runs.
            isConnected = context.bindService(new Intent(NLD_SERVICE_ACTION), serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * 解绑服务
     */
    public void unBindService() {
        if (serviceConnection != null) {
            // Android throws IllegalArgumentException if this connection is not currently bound,
            // for example on a second call.
            context.unbindService(serviceConnection);
            isConnected = false;
            activity = null;
        }
    }

    /**
     * 与AndroidPOS建立链接。
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            aidlDeviceService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            aidlDeviceService = AidlDeviceService.Stub.asInterface(service);
            try {
                IBinder rfidReaderBinder = aidlDeviceService.getRFIDReader();
                if (rfidReaderBinder != null) {
                    aidlRFCard = AidlRFCard.Stub.asInterface(rfidReaderBinder);

                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    };

    //轮询寻卡、读卡
    public void startPolling() {
        // Runs for 180000 ms with a tick every 1200 ms, about 150 polls, and the callbacks run on
        // the looper of the thread that created the timer.
        countDownTimer = new CountDownTimer(1000 * 60 * 3, 1200) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (aidlRFCard != null) {
                    if (RfIsExist()) {
                        // The SwipeRFCard2 state picks the keyed path (auth, then read or write)
                        // over the keyless reset-only read.
                        if (SwipeRFCard2.getInstance().CheckisOpen()) { //连续认证扫码
                            Log.i("sss", "onTick: 循环认证扫码");
                            RfAuth();
                        } else { //循环扫码
                            Log.i("sss", "onTick: 循环扫码");
                            RfReadBlock2();
                        }

                    }
                }
            }

            @Override
            public void onFinish() {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
        };
        countDownTimer.start();
    }

    public void openRF() {
        try {
            // Polling starts only in read mode; in write mode nothing is started here.
            aidlRFCard.open();
            if (Constant.ISREADCARD) {
                //轮询寻卡、读卡
                startPolling();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 寻卡
     */
    public boolean RfIsExist() {
        try {
            boolean isCardExist = aidlRFCard.isExist();
            Log.i("sdss", "RfIsExist卡状态: " + isCardExist);
            return isCardExist;
        } catch (RemoteException e) {
            // A remote failure is reported as no card present.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 验证密钥
     */
    public void RfAuth() {
        try {
            // The reset response for the detected card type is passed on to auth.
            byte[] info = aidlRFCard.reset(aidlRFCard.getCardType());
            byte[] pinkey = UtilNFC.getCardPsw2();

            // A result of 0 means the key was accepted; otherwise the toast appears only if the
            // card is still present, so a card removed during auth stays silent.
            int ret = aidlRFCard.auth(0, (byte) 7, pinkey, info);
            if (ret == 0) {
                if (Constant.ISREADCARD) {
                    //读卡
                    RfReadBlock();
                } else {
                    //写卡
                    RfWriteBlock();
                }
            } else {
                if (RfIsExist()) {
                    ToastUtils.show("验证秘钥错误");
                }
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void initRFCard() {
        try {
            if (aidlRFCard == null) {
                aidlRFCard = AidlRFCard.Stub.asInterface(aidlDeviceService.getRFIDReader());
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
    /**
     * 读卡方式，不验证密钥，由卡片复位信息得出卡号
     */
    public void RfReadBlock2() {
        initRFCard();

        try {
            byte[] info = aidlRFCard.reset(aidlRFCard.getCardType());
            String hexString = ByteArrayTohexHepler.ByteArrayToHexString(info);

            // The flipped hex string is parsed as an unsigned base-16 value, for example "0A0B"
            // gives 2571, and its decimal text is handed to UtilNFC.getNumber.
            hexString = ByteArrayTohexHepler.flipHexStr(hexString);
            BigInteger valueString = new BigInteger(hexString, 16);
            if (!TextUtils.isEmpty(valueString.toString())) {
                String number = UtilNFC.getNumber(valueString.toString());
                if (resultListener != null) {
                    resultListener.onCliclRead(number);
                }
            }
            // Halting after each reset read also cancels the timer, so polling ends with the first
            // card read.
            RfHalt();

        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 读卡方式
     */
    public void RfReadBlock() {
        byte[] readbuffer = new byte[16];
        try {
            // Reads the 16 bytes of block 4, which hex-encode to 32 characters.
            int result = aidlRFCard.readBlock((byte) 4, readbuffer);
            if (result == 0) {
                String value = ByteUtil.bytes2HexString(readbuffer);
                //获取开始2位，为卡号长度
                String prex = value.substring(0, 2);
                // A prefix with non-digits, such as "A3", yields 0 and the "empty" toast.
                int length = TextUtils.isDigitsOnly(prex) ? Integer.parseInt(prex) : 0;
                String str = "";
                if (length > 0) {
                    // With 32 characters available, any length above 30 is rejected.
                    if (length + 2 > value.length()) {
                        ToastUtils.show("卡号不符合规范");
                    } else {
                        str = value.substring(2, length + 2);
                        if (resultListener != null) {
                            resultListener.onCliclRead(str);
                        }
                    }
                } else {
                    ToastUtils.show("卡号为空！");
                }
                // Reached only when readBlock returns 0, so a failed read leaves the timer running
                // to retry on the next tick.
                RfHalt();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }


    /**
     * 写卡方式
     */
    public void RfWriteBlock() {
        // Copies cardNo into cardNumber and does nothing when it is null or empty.
        if (TextUtils.isEmpty(cardNumber = cardNo)) {
            return;
        }

        try {
            int length = cardNumber.length();
            String data = cardNumber;
            // Adds a two-digit decimal length, for example "12345" becomes "0512345", which is
            // then padded with 25 zeros to 32 characters.
            if (length < 10) {
                data = "0" + length + cardNumber;
            } else if (length >= 10) {
                data = length + cardNumber;
            }
            // Numbers of 32 or more characters are not written and produce no message.
            if (length < 32) {
                //卡内块块大小为16个字节，如果长度不足32，就由0补全
                int i = 32 - data.length();
                for (int index = 0; index < i; index++) {
                    data = data + "0";
                }
                byte[] writeByte = new byte[16];
                for (int i1 = 0; i1 < writeByte.length; i1++) {
                    // Each character pair is parsed as hex, so the card number must contain only
                    // hex digits, or parseInt throws NumberFormatException, which this catch does
                    // not handle.
                    byte b = (byte) Integer.parseInt(data.substring(i1 * 2, (2 * i1) + 2), 16);
                    writeByte[i1] = b;
                }

                if (aidlRFCard != null) {
                    int result = aidlRFCard.writeBlock((byte) 4, writeByte);
                    if (result == 0) {
                        // The success toast and RfHalt run only when a listener is set; without
                        // one the timer keeps polling.
                        if (resultListener != null) {
                            resultListener.onCliclRead(cardNumber);
                            ToastUtils.show("卡号写入成功：" + cardNumber);
                            RfHalt();
                        }
                    }
                } else {
                    ToastUtils.show("未检到非接读卡设备实例");
                }

            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    /**
     * 下电  命令
     */
    public void RfHalt() {
        // Cancelling the timer stops polling, then the card is halted if a reader interface
        // exists.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        try {
            if (aidlRFCard != null) {
                aidlRFCard.halt();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void closeRF() {
        try {
            // Requires aidlRFCard to be non-null, like openRF.
            aidlRFCard.close();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }


    /**
     * Receives the number from either read path, or the written number after a successful write.
     */
    public interface NldResultListener {
        void onCliclRead(String s);
    }
}
