package com.torvito.total.application;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

import com.dorvovan.oaf.apiv3.APIProxy;
import com.dorvovan.oaf.apiv3.DeviceEngine;
import com.torvito.modulebase.ModulebaseInitKT;
import com.torvito.modulebase.network.ServiceCreateKT;
import com.torvito.modulebase.utils.GlobalKT;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.shangmi.SMDevicePrintUtilsKT;
import com.torvito.peripheral.sound.SoundPlay;
import com.torvito.total.R;
import com.torvito.total.model.entity.FileInfo;
import com.torvito.total.print.AidlPrintUtil;
import com.torvito.total.print.shangmiprint.SMDevicePrintUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PosUtil;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: starts the module context, the Kotlin network client, LitePal, the toast
 * library and the sound prompts (and on a Sunmi till its printer and drawer), and holds the state
 * that screens share (camera photo path, images picked for upload, eat-in/take-away choice, the
 * XGD device engine).
 */
public class MyApplication extends Application {

    private static final String TAG = "MyApplication";
    /** The acquiring app's payment service, see PosUtil. */
    private static final String SXF_POS_SERVICE = "com.suixingpayp2.usdk.service.SxfPosService";
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    private static MyApplication instance;

    /**
     * The XGD terminal's device engine. The XGDPrint classes read it when they load, so it is set
     * in onCreate on an XGD N5; on any other device it stays null and those classes are not used.
     */
    public static DeviceEngine deviceEngine;

    /** Path of the photo the camera is writing; read and cleared by the screen that gets the result. */
    private String capturePath = "";
    /** Images picked for upload; the screen that receives them clears the list. */
    private final List<FileInfo> chooseImages = new ArrayList<>();
    /** "堂食" or "外带", chosen on ActivitySelectType and printed on the kitchen ticket. */
    private String eatType = "";

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Global.init(this);
        ModulebaseInitKT.toInit(this);
        ServiceCreateKT.INSTANCE.init(this);
        LitePal.initialize(this);
        com.hjq.toast.ToastUtils.init(this);
        MySharedPreferences.init(this);
        SoundPlay.initSoundPlay();
        if (Global.isXGDDevice()) {
            try {
                deviceEngine = APIProxy.getDeviceEngine(this);
            } catch (Exception e) {
                Log.e(TAG, "XGD device engine not available", e);
            }
        }
        // A Sunmi till: the built-in printer that the receipts print on and the woyou service that
        // 开钱箱 and the settle screens open the drawer through (both AidlPrintUtil).
        if (GlobalKT.INSTANCE.isShangmiDevice()) {
            SMDevicePrintUtils.getInstance().initPrint();
            SMDevicePrintUtilsKT.initPrint();
            com.torvito.peripheral.cashbox.aidl.AidlPrintUtil.getInstance().connectPrinterService(this);
            AidlPrintUtil.getInstance().connectPrinterService(this);
        }
    }

    public String getCapturePath() {
        return capturePath;
    }

    public void setCapturePath(String capturePath) {
        this.capturePath = capturePath;
    }

    public List<FileInfo> getChooseImages() {
        return chooseImages;
    }

    public String getEatType() {
        return eatType;
    }

    public void setEatType(String eatType) {
        this.eatType = eatType;
    }

    /** "您的余额不足请充值", under the VIP_MONEY_VOICE_TIP setting. */
    public void playNoBalanceVoice() {
        SoundPlay.playNoBalanceVoice();
    }

    /** "正在展示付款码", under the VOICE_TIP setting. */
    public void playShowScanVoice() {
        if (MySharedPreferences.getData("VOICE_TIP", true)) {
            playRaw(R.raw.show_pay_code);
        }
    }

    private void playRaw(int resId) {
        try {
            final MediaPlayer player = new MediaPlayer();
            AssetFileDescriptor afd = getResources().openRawResourceFd(resId);
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            player.setOnPreparedListener(MediaPlayer::start);
            player.setOnCompletionListener(MediaPlayer::release);
            player.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, "playRaw", e);
        }
    }

    /** Is the acquiring app (PosUtil.PKG_USDK) installed? */
    public boolean getIsAppInstalled() {
        return isInstalled(this, PosUtil.PKG_USDK);
    }

    public boolean isWeChatAppInstalled(Context context) {
        return isInstalled(context, WECHAT_PACKAGE);
    }

    /** Is the acquiring app's payment service running? */
    public boolean isServiceWork() {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        if (manager == null) return false;
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) return false;
        for (ActivityManager.RunningServiceInfo info : services) {
            if (SXF_POS_SERVICE.equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return info != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
