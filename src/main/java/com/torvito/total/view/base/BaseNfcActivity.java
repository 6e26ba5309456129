/*
 * Serves as a base for screens that read member cards, with the same language, loading-dialog and
 * font-scale handling as the message base. onResume starts every reader the device supports:
 * platform NFC foreground dispatch on models whose name contains neither APOS nor N910, plus the
 * swipe, RF, magnetic and IC card utilities. onPause and onDestroy stop or halt some of these
 * readers. Each reader reports a card number through one of three empty hooks, which subclasses
 * override. NFC tags arrive in onNewIntent, where the number comes either from the tag ID or, in
 * card password mode, from a MifareClassic read.
 */
package com.torvito.total.view.base;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.MifareClassic;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.utils.nfc.XGDSettleCard;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.print.lakalaposprint.LakalaPosSwipeCardUtil;
import com.torvito.total.print.newlandpos.NewlandPosICCardUtil;
import com.torvito.total.utils.ByteArrayTohexHepler;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.Language.LanguageUtil;
import com.torvito.total.utils.Language.SpUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UtilNFC;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.liandidevice.MagCardReaderUtils;
import com.torvito.total.utils.liandidevice.SwipeRFCard2;
import com.torvito.total.view.activity.member.ActivityAddMember;
import com.hlab.fabrevealmenu.view.FABRevealMenu;

import java.lang.reflect.Field;

public abstract class BaseNfcActivity extends AppCompatActivity implements BaseView {
    public Window window;
    public final String TAG = this.getClass().getSimpleName();
    protected Context mContext;
    private FABRevealMenu fabMenu;
    /**
     * Two separate dialog pairs: the MaterialDialog pair serves showLoading and dismissLoading,
     * and the AlertDialog pair serves showLoading1 and dismissLoading1, which have a cancel
     * button.
     */
    private MaterialDialog.Builder builder;
    private MaterialDialog materialDialog;
    private AlertDialog.Builder builder1;
    private AlertDialog materialDialog1;

    /**
     * 需要使用RecyclerView+SwipeRefreshLayout+fabMenu时，在此基础上添加相关内容
     */
    protected static final int SIZE = 20;//每页数据条数
    protected int lastVisibleItem;
    protected WrapContentLinearLayoutManager linearLayoutManager;
    protected boolean refresh;
    protected boolean hasMore = true;
    protected int mOffset = 1;//分页偏移量
    protected int requestCode;

    public FABRevealMenu getFabMenu() {
        return fabMenu;
    }

    public void setFabMenu(FABRevealMenu fabMenu) {
        this.fabMenu = fabMenu;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase, SpUtil.getInstance(MyApplication.getInstance()).getString("language")));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // There is no swipe-back helper and no initWindow step here; initView, initData and
        // initViewListener run after super.onCreate, in that order.
        super.onCreate(savedInstanceState);

        mContext = this;
        MyActivityManager.addActivity(this);
        initView(savedInstanceState);
        initData();
        initViewListener();

        Constant.EXACT_SCREEN_HEIGHT = Global.getRealSizeHeight();
        Constant.EXACT_SCREEN_WIDTH = Global.getRealSizeWidth();
    }

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();

        }
        return super.onOptionsItemSelected(item);
    }

    protected void initViewListener() {

    }

    /**
     * Holds the tag tech name that contains the MifareClassic class name, set in onNewIntent; it
     * keeps its last value when a later tag lacks that tech.
     */
    protected String flagNFC;
    protected NfcAdapter mNfcAdapter;
    protected PendingIntent mPendingIntent;

    @Override
    protected void onResume() {
        // 新增会员界面之外才读卡
        Constant.ISREADCARD = !((this instanceof ActivityAddMember));

        // Platform NFC is skipped on models whose name contains APOS or N910; mNfcAdapter and
        // mPendingIntent then stay as earlier resumes left them, which is null on the first
        // resume.
        String systemModel = Global.getSystemModel();
        if (!systemModel.contains("APOS") && !systemModel.contains("N910")) {
            mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
            // Check if adapter is enabled
            if (mNfcAdapter != null && mNfcAdapter.isEnabled()) {
                // The PendingIntent targets this same activity class, so a scanned tag comes back
                // to this activity through onNewIntent.
                Intent intent = new Intent(this, getClass());
                mPendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
            }
        }
        if (mNfcAdapter != null && mPendingIntent != null) {
            // With null filters and null tech lists, the dispatch takes every tag while this
            // activity is in the foreground.
            mNfcAdapter.enableForegroundDispatch(this, mPendingIntent, null, null);//开启前端调度系统
        }
        if (LakalaPosSwipeCardUtil.getInstance().isLakalaPosSwipe()) {
            // Card numbers from the swipe service are routed to getLakalaPosCardNumber.
            LakalaPosSwipeCardUtil.getInstance().openService(cardNum -> getLakalaPosCardNumber(cardNum));
        }

        // The RF search and the magnetic search both report through getLandiPosCardNumber, so
        // subclasses get one hook for either card type.
        if (SwipeRFCard2.getInstance().isLiandiPos()) {
            if (SwipeRFCard2.getInstance().CheckisOpen()) {
                SwipeRFCard2.getInstance().searchRFCard(cardNum -> getLandiPosCardNumber(cardNum));
                MagCardReaderUtils.magCardSearch(cardNum -> getLandiPosCardNumber(cardNum));
            }
        }
        // When the RF reader is open, the IC utility binds its service after 1000 ms, so polling
        // and the listener are set before the bind runs; otherwise it binds at once, before
        // polling starts.
        if (SwipeRFCard2.getInstance().CheckisOpen()) {
            NewlandPosICCardUtil newlandPosICCardUtil = NewlandPosICCardUtil.getInstance();
            if (newlandPosICCardUtil.isNewlandPos()) {
                new Handler().postDelayed(() -> newlandPosICCardUtil.bindService(this), 1000);
                NewlandPosICCardUtil.getInstance().startPolling();
                newlandPosICCardUtil.setNldResultListener("", cardNum -> getICCardNumber(cardNum));
            }
        } else {
            NewlandPosICCardUtil newlandPosICCardUtil = NewlandPosICCardUtil.getInstance();
            if (newlandPosICCardUtil.isNewlandPos()) {
                newlandPosICCardUtil.bindService(this);
                NewlandPosICCardUtil.getInstance().startPolling();
                newlandPosICCardUtil.setNldResultListener("", cardNum -> getICCardNumber(cardNum));
            }
        }
        if (Global.isXGDDevice()){
            // The card callback is posted to the UI thread before getICCardNumber runs, so
            // overrides run on the UI thread whichever thread the reader uses.
            XGDSettleCard.getInstance().readCardContent(cardno -> {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getICCardNumber(cardno);
                    }
                });
            });
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Empty hooks that receive card numbers. getICCardNumber also gets NFC tag numbers from
     * onNewIntent and numbers from the isXGDDevice reader.
     */
    protected void getICCardNumber(String cardNum) {

    }

    protected void getLakalaPosCardNumber(String cardNum) {

    }

    protected void getLandiPosCardNumber(String cardNum) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents without an NFC tag are ignored.
        Tag mTag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (mTag == null) {
            return;
        }

        // Without the card password mode, the tag ID bytes are hex-encoded, byte-flipped and
        // parsed as base 16. For example, bytes 01 02 become "0102", flip to "0201", and parse to
        // 513. A flipped string that does not fit a long is not reported.
        if (!UtilNFC.CheckisOpen()) {
            String ByteArrayToHexString = ByteArrayTohexHepler.ByteArrayToHexString(mTag.getId());
            String flipHexStr = ByteArrayTohexHepler.flipHexStr(ByteArrayToHexString);
            Long hex;
            try {
                hex = Long.parseLong(flipHexStr, 16);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return;
            }
            // hex.toString() is a decimal string, such as "513", which UtilNFC.getNumber turns
            // into the card number passed on.
            if (!TextUtils.isEmpty(hex.toString())) {
                String cardno = UtilNFC.getNumber(hex.toString());
                getICCardNumber(cardno);
            }
        }


        /*
         * 原生的获取标签信息，不需要隐藏api接口
         */
        String[] techList = mTag.getTechList();
        // The ID branch above does not return, so this tech scan runs for every tag; it leads to a
        // read only in password mode.
        if (techList == null) {
            return;
        }
        boolean haveMifareClassic = false;
        for (String tech : techList) {
            if (tech.contains(MifareClassic.class.getName())) {
                flagNFC = tech;
            }
            // The loop stops at the first tech naming MifareClassic. Tags without it are not read
            // with a password; in password mode they show a message.
            if (tech.indexOf("MifareClassic") >= 0) {
                haveMifareClassic = true;
                break;
            }
        }

        if (mTag == null) {
            ToastUtils.show("无法识别的标签！");
            return;
        }
        if (!haveMifareClassic && UtilNFC.CheckisOpen()) {
            ToastUtils.show("不支持MifareClassic");
            return;
        }
        // In password mode the card is read with the stored card password; an empty result, or one
        // containing the key-error text, is dropped without a message.
        if (UtilNFC.CheckisOpen()) {
            String number = UtilNFC.ReadNFCInfo(UtilNFC.getCardPsw(), mTag);
            if (!TextUtils.isEmpty(number) && !number.contains("秘钥错误")) {
                getICCardNumber(number);
            }
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        // onPause stops the swipe service and the card search; the RF and IC readers are halted
        // only in onDestroy.
        if (LakalaPosSwipeCardUtil.getInstance().isLakalaPosSwipe()) {
            LakalaPosSwipeCardUtil.getInstance().stopService();
        }
        if (Global.isXGDDevice()){
            XGDSettleCard.getInstance().stopSearch();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The readers are halted under the same checks that started them in onResume.
        if (SwipeRFCard2.getInstance().isLiandiPos()) {
            if (SwipeRFCard2.getInstance().CheckisOpen()) {
                SwipeRFCard2.getInstance().cardHalt();
            }
        }
        if (LakalaPosSwipeCardUtil.getInstance().isLakalaPosSwipe()) {
            LakalaPosSwipeCardUtil.getInstance().close();
        }
        if (SwipeRFCard2.getInstance().CheckisOpen()) {
            if (NewlandPosICCardUtil.getInstance().isNewlandPos()) {
                NewlandPosICCardUtil.getInstance().RfHalt();
            }
        }
        MyActivityManager.removeActivity(this);
    }

    /**
     * Delegates with the default message, so every call sets the content.
     */
    public void showLoading() {
        showLoading("正在请求数据...");
    }

    /**
     * The builder is created once, and the message is set on each call. Because dismissLoading
     * clears materialDialog, a dialog is reused only when showLoading runs again without a dismiss
     * in between.
     */
    public void showLoading(String loadingMessage) {
        if (builder == null) {
            builder = new MaterialDialog.Builder(mContext);
            builder.cancelable(false);
            builder.title(Global.getResourceString(R.string.wait_));
        }
        builder.content(loadingMessage).progress(true, 0);
        if (materialDialog != null) {
            materialDialog.setContent(loadingMessage);
            materialDialog.show();
        } else {
            materialDialog = builder.show();
        }
    }

    /**
     * A showing dialog is dismissed and both fields are dropped, so a new builder is made;
     * canceledOnTouchOutside(false) is used instead of cancelable(false), so the back key can
     * still cancel it.
     */
    public void showLoading(String loadingMessage, boolean b) {

        if (materialDialog != null && materialDialog.isShowing()) {
            materialDialog.dismiss();
            materialDialog = null;
            builder = null;
        }

        if (builder == null) {
            builder = new MaterialDialog.Builder(mContext);
            builder.canceledOnTouchOutside(false);
            builder.title(Global.getResourceString(R.string.wait_));
        }

        builder.content(loadingMessage).progress(true, 0);
        materialDialog = builder.show();


    }


    /**
     * The field is cleared in finally even if dismiss throws, so the next showLoading builds a new
     * dialog from the kept builder.
     */
    public void dismissLoading() {
        try {
            if ((materialDialog != null) && materialDialog.isShowing()) {
                materialDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            materialDialog = null;
        }
    }

    /**
     * Each call shows a new AlertDialog from the shared builder and replaces materialDialog1
     * without dismissing the previous one.
     */
    public void showLoading1(final String loadingMessage, DismissDialog dismissDialog) {
        if (builder1 == null) {
            // The builder is built only once. The message and the dismiss callback are set on
            // every call.
            AlertDialog.Builder builder1 = new AlertDialog.Builder(this)
                    .setTitle(Global.getResourceString(R.string.wait_));
            this.builder1 = builder1;
        }
        builder1.setMessage(loadingMessage)
                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dismissDialog.dismis();
                    }
                });
        builder1.setCancelable(false);

        //显示弹窗
        materialDialog1 = builder1.show();
        //获取弹出的弹窗的 PositiveButton 按钮控件
        Button button = materialDialog1.getButton(DialogInterface.BUTTON_POSITIVE);
        //设置 PositiveButton 按钮的字体颜色
        button.setTextColor(getResources().getColor(R.color.colorAccent));

        //反射获取alertdailog中的标题控件
        try {
            // The title view has no public getter, so the private mAlert controller and its
            // mTitleView field are read by reflection; any failure leaves the default title
            // colour.
            Field mAlert = AlertDialog.class.getDeclaredField("mAlert");
            mAlert.setAccessible(true);
            Object mAlertController = mAlert.get(materialDialog1);
            Field mTitleView = mAlertController.getClass().getDeclaredField("mTitleView");
            mTitleView.setAccessible(true);
            TextView mTitle = (TextView) mTitleView.get(mAlertController);
            //设置 标题 字体颜色
            mTitle.setTextColor(getResources().getColor(R.color.textColorPrimary));
        } catch (Exception e) {
        }
    }

    /**
     * Clears materialDialog1 in finally even if dismiss throws.
     */
    public void dismissLoading1() {
        try {
            if ((materialDialog1 != null) && materialDialog1.isShowing()) {
                materialDialog1.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            materialDialog1 = null;
        }

    }

    /**
     * Called from the cancel button of showLoading1; the AlertDialog closes itself after the
     * click.
     */
    public interface DismissDialog {
        void dismis();
    }

    /**
     * Depends on mContext, which onCreate sets; any failure in the lookup is printed and yields
     * "".
     */
    public String getVersion() {
        try {
            PackageManager manager = mContext.getPackageManager();
            PackageInfo info = manager.getPackageInfo(mContext.getPackageName(), 0);
            String version = info.versionName;
            return version;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * A system scale such as 0.85 is forced to 1 on the first lookup; later calls see 1 and skip
     * the update.
     */
    @Override
    public Resources getResources() {
        //禁止app字体大小跟随系统字体大小调节
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale != 1) {//非默认值
            configuration.fontScale = 1;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * Empty BaseView callbacks for subclasses to override.
     */
    @Override
    public void onHttpQuery(int requestCode, Message msg) {

    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {

    }

    @Override
    public void onHttpError(int requestCode, String error, String key) {

    }
}
