/*
 * Detects a card-reading terminal, binds its device service and reads magnetic-stripe and
 * contactless cards, passing each card value to one NfcResultListener. isLakalaPosSwipe checks the
 * device and, on a match, calls bindService, which resolves the service action to one explicit
 * component. When the service connects, the magnetic and RF reader handles are stored and the RF
 * reader is opened; before that both handles are null. openService then polls both readers once a
 * second until stopService or close cancels the timer.
 */
package com.torvito.total.print.lakalaposprint;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.torvito.total.application.MyApplication;
import com.torvito.total.utils.ByteArrayTohexHepler;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UtilNFC;
import com.lkl.cloudpos.aidl.AidlDeviceService;
import com.lkl.cloudpos.aidl.magcard.AidlMagCard;
import com.lkl.cloudpos.aidl.magcard.MagCardListener;
import com.lkl.cloudpos.aidl.magcard.TrackData;
import com.lkl.cloudpos.aidl.rfcard.AidlRFCard;

import java.util.ArrayList;
import java.util.List;

public class LakalaPosSwipeCardUtil {

    private Context context;
    /**
     * Volatile so the double-checked lock in getInstance never hands out a half-built object.
     */
    private static volatile LakalaPosSwipeCardUtil singleton;

    /**
     * Public, so callers can build extra instances; each one keeps its own service binding, reader
     * handles and timer.
     */
    public LakalaPosSwipeCardUtil(Context context) {
        this.context = context;
    }

    public static LakalaPosSwipeCardUtil getInstance() {
        if (singleton == null) {
            synchronized (LakalaPosSwipeCardUtil.class) {
                if (singleton == null) {
                    // Built with the application context, so the singleton holds no activity after
                    // it is gone.
                    singleton = new LakalaPosSwipeCardUtil(MyApplication.getInstance());
                }
            }
        }
        return singleton;
    }

    /**
     * Has a side effect: a true result has already started bindService, so each call that returns
     * true binds again. True needs both a matching manufacturer string and the installed payment
     * package.
     */
    public boolean isLakalaPosSwipe() {
        String manufacturer = Global.getDeviceManufacturer();
        String product = Global.getSystemModel();
        String brand = Global.getDeviceBrand();
        boolean cloudpos = Global.checkAppInstalled(context, "com.lkl.cloudpos.payment");
        Log.i("sss", "isLakalaPosPrint: " + manufacturer + "   " + product + "   " + brand + "   " + cloudpos);
        if ((manufacturer.contains("Centerm") || manufacturer.contains("LANDI"))) {
            if (cloudpos) {
                bindService();
                return true;
            }
        }
        return false;
    }

    public final static String LKL_SERVICE_ACTION = "lkl_cloudpos_mid_service";
    /**
     * The only place the reader handles are set; every reader method depends on this callback
     * having run first.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder serviceBinder) {
            if (serviceBinder != null) {
                AidlDeviceService serviceManager = AidlDeviceService.Stub.asInterface(serviceBinder);
                try {
                    magCardDev = AidlMagCard.Stub.asInterface(serviceManager.getMagCardReader());
                    rfcard = AidlRFCard.Stub.asInterface(serviceManager.getRFIDReader());
                    // The RF reader is opened here right away. The magnetic reader gets no open
                    // call and is used directly by searchCard.
                    open();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Binding fails silently if the action does not resolve to exactly one service; the reader
     * handles then stay null.
     */
    public void bindService() {
        Intent intent = new Intent();
        intent.setAction(LKL_SERVICE_ACTION);
        Intent explicitIntent = getExplicitIntent(context, intent);
        if (explicitIntent == null) {
            return;
        }
        final Intent eintent = new Intent(explicitIntent);
        context.bindService(eintent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Overwritten by every getExplicitIntent call, so it only holds the last query's matches.
     */
    List<ResolveInfo> resolveInfos = new ArrayList<>();

    /**
     * Returns null for zero matches and also for several matches, so an ambiguous action is
     * treated the same as a missing one.
     */
    public Intent getExplicitIntent(Context context, Intent implicitIntent) {
        // Retrieve all services that can match the given intent
        PackageManager pm = context.getPackageManager();
        resolveInfos = pm.queryIntentServices(implicitIntent, 0);

        // Make sure only one match was found
        if (resolveInfos == null || resolveInfos.size() != 1) {
            return null;
        }

        // Get component info and create ComponentName
        ResolveInfo serviceInfo = resolveInfos.get(0);
        Log.d("PackageName", "" + resolveInfos.size());
        String packageName = serviceInfo.serviceInfo.packageName;
        String className = serviceInfo.serviceInfo.name;
        ComponentName component = new ComponentName(packageName, className);

        // Create a new intent. Use the old one for extras and such reuse
        Intent explicitIntent = new Intent(implicitIntent);

        // Set the component to be explicit
        explicitIntent.setComponent(component);
        return explicitIntent;
    }

    private AidlMagCard magCardDev = null;
    private AidlRFCard rfcard = null;
    private CountDownTimer countDownTimer;
    private NfcResultListener resultListener;

    /**
     * Replaces any earlier listener and timer, so only one polling loop runs at a time.
     */
    public void openService(final NfcResultListener resultListener) {
        this.resultListener = resultListener;
        if (countDownTimer != null)
            countDownTimer.cancel();
        // A 5-minute run with a 1-second tick gives about 300 ticks. Each tick requests a new
        // magnetic search and, once the RF handle is set, reads any RF card present.
        countDownTimer = new CountDownTimer(5 * 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getTrackData();
                if (rfcard != null)
                    getLastCardSerialNo();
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

    /**
     * Unlike close, this keeps the service bound and the RF reader open, so openService can start
     * polling again.
     */
    public void stopService() {
        if (countDownTimer != null)
            countDownTimer.cancel();
        try {
            if (magCardDev != null)
                magCardDev.stopSearch();
            if (rfcard != null)
                rfcard.halt();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing until the service has connected. The timeout passed is 6 * 100000 = 600000, and
     * onError and onTimeout are ignored without notice.
     */
    public void getTrackData() {
        if (magCardDev != null) {
            try {
                Log.i("dd", "getTrackData: " + "请刷卡");
                magCardDev.searchCard(6 * 100000, new MagCardListener.Stub() {
                    @Override
                    public void onError(int i) throws RemoteException {
                    }

                    @Override
                    public void onTimeout() throws RemoteException {
                    }

                    @Override
                    public void onGetTrackFail() throws RemoteException {
                        ToastUtils.show("刷卡失败,请重试");
                    }

                    @Override
                    public void onSuccess(TrackData trackData) throws RemoteException {
                        if (resultListener != null) {
                            // Only the second track is passed on; the other track data is dropped.
                            resultListener.onCliclRead(trackData.getSecondTrackData());
                        }
                    }

                    @Override
                    public void onCanceled() throws RemoteException {
                        ToastUtils.show("刷卡被取消");
                    }
                });
            } catch (RemoteException e) {
                e.printStackTrace();
                ToastUtils.show("刷卡异常");
            }
        }
    }

    /**
     * Expects rfcard to be set, which is why onServiceConnected calls it only after assigning the
     * handles.
     */
    public void open() {
        try {
            if (!rfcard.open()) {
                ToastUtils.show("打开非接卡设备失败");
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打开非接卡设备异常");
        }
    }

    /**
     * If rfcard.close throws, the unbind below is skipped and the service stays bound.
     */
    public void close() {
        if (countDownTimer != null)
            countDownTimer.cancel();
        try {
            rfcard.close();
            context.unbindService(serviceConnection);
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("关闭非接卡设备异常");
        }
    }

    /**
     * Reads the card number only when a card is in the field; otherwise nothing happens and no
     * message is shown.
     */
    public void isExists() {
        try {
            if (rfcard.isExist()) {
                getLastCardSerialNo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("检测卡片异常");
        }
    }

    public void halt() {
        try {
            // A return value of 0 is taken as success; any other value counts as failure.
            if (rfcard.halt() == 0) {
                ToastUtils.show("非接卡下电操作成功");
            } else {
                ToastUtils.show("非接卡下电操作失败");
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("非接卡下电操作异常");
        }
    }

    /**
     * 读取卡号
     */
    public void getLastCardSerialNo() {
        try {
            if (rfcard.isExist()) {
                int cardType = rfcard.getCardType();
                // The reset response is only logged. The card number comes from getCardCode below.
                byte[] bytes = rfcard.reset(cardType);

                Log.i("ddd", "getLastCardSerialNo: " + bcd2str(bytes));

                // For example, a code of {0x04, 0x1A} gives "041A", flipped before parsing. The
                // parsed value is then converted by UtilNFC.getNumber and passed to the same
                // listener as magnetic data.
                byte[] cardCode = rfcard.getCardCode();
                String str = bcd2str(cardCode);
                if (!TextUtils.isEmpty(str)) {
                    // The hex string is flipped before parsing in base 16, so the byte order read
                    // from the card is reversed before it becomes a number. Parsing throws
                    // NumberFormatException if the digits exceed the long range, and the card
                    // is then not reported.
                    Long longs = Long.parseLong(ByteArrayTohexHepler.flipHexStr(str), 16);

                    if (!TextUtils.isEmpty(longs.toString())) {
                        String number = UtilNFC.getNumber(longs.toString());

                        if (resultListener != null) {
                            resultListener.onCliclRead(number);
                        }

                        Log.i("dd", "getLastCardSerialNo: " + str + "   " + number);
                    }

                }
            }

            // isExist is queried again here only for logging, so it costs one more remote call on
            // every poll.
            Log.i("dd", "getLastCardSerialNo: " + rfcard.isExist());

        } catch (RemoteException | NumberFormatException e) {
            e.printStackTrace();
            ToastUtils.show("读取卡号失败");
        }
    }


    /**
     * Shows the card type as hex digits; for example, 10 is shown as "a".
     */
    public void readCardType() {
        try {
            ToastUtils.show("卡类型读取成功" + Integer.toHexString(rfcard.getCardType()));
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("卡类型读取失败");
        }
    }

    /**
     * Turns bytes into uppercase hex, high nibble first, for any byte and not only BCD. For
     * example, {0x1A, (byte) 0xF0} gives "1AF0". A null or empty array gives "".
     */
    public static String bcd2str(byte[] bytes) {
        if (bytes == null) {
            return "";
        }

        char[] temp2 = "0123456789abcdef".toCharArray();
        // split each byte into its high and low nibble
        byte[] b = new byte[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0x0f after the shift clears the sign bits that a negative byte spreads,
            // so the index stays in 0..15.
            b[i * 2] = (byte) (bytes[i] >> 4 & 0x0f);
            b[i * 2 + 1] = (byte) (bytes[i] & 0x0f);
        }

        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            sb.append(temp2[b[i]]);
        }

        return sb.toString().toUpperCase();
    }

    /**
     * Gets both magnetic second-track data and converted RF card numbers through the same method,
     * so the receiver cannot tell which reader produced a value.
     */
    public interface NfcResultListener {
        void onCliclRead(String value);
    }
}
