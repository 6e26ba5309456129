/*
 * Gives every phone screen one start-up order and a shared set of helpers. onCreate registers the
 * screen with MyActivityManager before the subclass hooks run, and onDestroy closes both loading
 * dialogs before unregistering it. Each loading dialog lives in a field that is built on demand
 * and set back to null on every dismiss, so a later show builds a fresh one. Subclasses assign the
 * idle countdown in countDownTimer; this base only cancels it, on a touch-down and on pause. The
 * screen size is written to the shared Constant fields on every creation.
 */
package com.torvito.total.view.base;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.utils.SoundPoolUtil;
import com.torvito.total.utils.WrapContentLinearLayoutManager;

/**
 * Base of the phone screens. onCreate calls initView, initData and initViewListener in that
 * order; it keeps the paging state of list screens, shows the loading dialogs and gives the
 * BaseView callbacks empty bodies for subclasses to override.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {
    /**
     * Filled only by setStatusBarColor; it stays null until a subclass calls that.
     */
    public Window window;
    public final String TAG = this.getClass().getSimpleName();
    /**
     * Set in onCreate before any subclass hook, so initView can already use it.
     */
    protected Context mContext;
    protected View mRootView;
    /**
     * Assigned and started by subclasses; here it is only cancelled, on any touch-down and in
     * onPause.
     */
    public CountDownTimer countDownTimer;
    /**
     * Non-cancelable progress dialog, reused while it exists; null whenever dismissLoading has run
     * since the last show.
     */
    private ProgressDialog loadingDialog;
    /**
     * Dialog of showLoading1; it is replaced on every call and null after dismissLoading1.
     */
    private AlertDialog cancelableLoadingDialog;

    /** Paging state of list screens: SIZE rows per page, mOffset is the next page (from 1). */
    protected static final int SIZE = 20;
    protected int lastVisibleItem;
    protected WrapContentLinearLayoutManager linearLayoutManager;
    protected boolean refresh;
    protected boolean hasMore = true;
    protected int mOffset = 1;
    protected int requestCode;
    /** The click sound of the ordering screens. */
    protected SoundPoolUtil instance;

    /**
     * Called from the cancel button of showLoading1; the dialog itself closes on that click, as
     * any AlertDialog button does.
     */
    public interface DismissDialog {
        void dismis();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        instance = SoundPoolUtil.getInstance(getApplicationContext());
        // Registered before the subclass hooks run; onDestroy removes the screen again.
        MyActivityManager.addActivity(this);
        initView(savedInstanceState);
        initData();
        // initWindow runs after initView and initData, so a window colour it sets, as
        // BaseBlueActivity does for the status bar, is applied last.
        initWindow();
        initViewListener();
        // Runs on every creation, so Constant holds the size seen by the most recently created
        // screen.
        saveScreenSize();
    }

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    protected void initViewListener() {
    }

    public void initWindow() {
    }

    /** Keeps the real display size in Constant for the full-screen dialogs. */
    protected void saveScreenSize() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            // getRealMetrics counts the system bars too, unlike getMetrics.
            wm.getDefaultDisplay().getRealMetrics(dm);
            Constant.EXACT_SCREEN_HEIGHT = dm.heightPixels;
            Constant.EXACT_SCREEN_WIDTH = dm.widthPixels;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A touch cancels a running idle countdown.
        if (event.getAction() == MotionEvent.ACTION_DOWN && countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Cancelling the timer does not consume the touch; the event still reaches the views.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen, and the item is still passed to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen stops the countdown, so it cannot fire while another screen is in
        // front.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // Both dialogs are closed before super.onDestroy, while the window they belong to still
        // exists.
        dismissLoading();
        dismissLoading1();
        super.onDestroy();
        MyActivityManager.removeActivity(this);
    }

    public void showLoading() {
        showLoading("正在请求数据...");
    }

    /**
     * Reuses an existing dialog: a second call while it shows only swaps the message, so
     * back-to-back requests show a single dialog. Nothing is shown once the screen is finishing.
     */
    public void showLoading(String loadingMessage) {
        if (isFinishing()) return;
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
            loadingDialog.setTitle(getString(R.string.wait_));
            loadingDialog.setIndeterminate(true);
        }
        loadingDialog.setMessage(loadingMessage);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /** Shows the message in a new dialog that an outside touch does not close. */
    public void showLoading(String loadingMessage, boolean b) {
        // Closing first is what makes the dialog new: dismissLoading nulls the field, so the next
        // call builds one.
        dismissLoading();
        showLoading(loadingMessage);
        // showLoading returns before building a dialog when the screen is finishing, which leaves
        // the field null.
        if (loadingDialog != null) {
            loadingDialog.setCanceledOnTouchOutside(false);
        }
    }

    /**
     * The field is nulled in finally, even when dismiss throws, so the next showLoading builds a
     * fresh dialog.
     */
    public void dismissLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            loadingDialog = null;
        }
    }

    /** A waiting dialog with a cancel button, which calls dismissDialog. */
    public void showLoading1(String loadingMessage, DismissDialog dismissDialog) {
        if (isFinishing()) return;
        // Any earlier cancelable dialog is closed first, so the field holds at most one.
        dismissLoading1();
        cancelableLoadingDialog = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.wait_))
                .setMessage(loadingMessage)
                .setCancelable(false)
                .setPositiveButton("取消", (DialogInterface dialog, int which) -> {
                    if (dismissDialog != null) dismissDialog.dismis();
                })
                .show();
    }

    public void dismissLoading1() {
        try {
            if (cancelableLoadingDialog != null && cancelableLoadingDialog.isShowing()) {
                cancelableLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Nulled in finally, as in dismissLoading, whether or not dismiss succeeded.
            cancelableLoadingDialog = null;
        }
    }

    /**
     * Returns this app package's versionName, or an empty string when the lookup throws.
     */
    public String getVersion() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /** Sets the status bar colour (API 21+). */
    protected void setStatusBarColor(int colorRes) {
        window = getWindow();
        // Without this flag the window does not draw the status bar background, and the colour set
        // below would not show.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(colorRes));
    }

    /** Dark status bar text and icons on a light status bar (API 23+). */
    protected void setStatusBarFontDark(boolean dark) {
        // Below API 23 the call changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            // Only the light-status-bar bit changes; every other visibility flag read above is
            // kept.
            if (dark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }

    @Override
    public Resources getResources() {
        // The app's text sizes do not follow the system font scale.
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // Resets the scale only when it differs from 1; for example, a user font scale of 1.3 is
        // set back to 1 on the next call.
        if (configuration.fontScale != 1) {
            configuration.fontScale = 1;
            // updateConfiguration applies the reset to the returned resources, so text sizes read
            // afterwards use a scale of 1.
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * The three callbacks have empty default bodies; subclasses override only the ones they need.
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
