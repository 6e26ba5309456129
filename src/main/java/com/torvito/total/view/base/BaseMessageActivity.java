/*
 * Provides a shared base for screens. It applies the stored language to the base context and
 * builds the swipe-back helper before the platform onCreate. It then registers the activity with
 * MyActivityManager and runs the subclass hooks initView, initData, initWindow and
 * initViewListener in that order. The showLoading variants reuse one MaterialDialog builder and
 * dialog pair, which dismissLoading hides. A countDownTimer assigned by subclasses is cancelled on
 * every touch-down and on pause. The class also pins the font scale to 1 and offers reflection
 * helpers for status bar text colour and menu icons.
 */
package com.torvito.total.view.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.Language.LanguageUtil;
import com.torvito.total.utils.Language.SpUtil;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.hlab.fabrevealmenu.view.FABRevealMenu;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class BaseMessageActivity extends AppCompatActivity implements BaseView, BGASwipeBackHelper.Delegate {

    public Window window;
    /**
     * Uses the runtime subclass name, so each screen logs under its own name.
     */
    public final String TAG = this.getClass().getSimpleName();

    protected Context mContext;
    private FABRevealMenu fabMenu;
    /**
     * Created lazily by showLoading and then reused; only the two-argument showLoading drops both,
     * and only when a dialog is showing.
     */
    private MaterialDialog.Builder builder;
    private MaterialDialog materialDialog;
    protected BGASwipeBackHelper mSwipeBackHelper;
    /**
     * Left null here; a subclass that starts a timer assigns it so that touches and onPause can
     * cancel it.
     */
    public CountDownTimer countDownTimer;
    protected View mRootView;
    protected int requestCode;

    public FABRevealMenu getFabMenu() {
        return fabMenu;
    }

    public void setFabMenu(FABRevealMenu fabMenu) {
        this.fabMenu = fabMenu;
    }

    /**
     * 当前界面不支持左滑关闭
     *
     * @return false
     */
    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Reads the stored "language" preference through the application instance, because this
        // activity's own context is not attached yet, and passes the wrapped context to super.
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase, SpUtil.getInstance(MyApplication.getInstance()).getString("language")));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The helper is created before super.onCreate and before initView, so it exists before any
        // subclass sets its content view.
        initSwipeBackFinish();
        super.onCreate(savedInstanceState);
        mContext = this;
        // Each addActivity here is paired with removeActivity in onDestroy.
        MyActivityManager.addActivity(this);
        initView(savedInstanceState);
        initData();
        initWindow();
        initViewListener();
        // Screen size is re-read on every creation and written into shared Constant fields that
        // other code reads.
        Constant.EXACT_SCREEN_HEIGHT = Global.getRealSizeHeight();
        Constant.EXACT_SCREEN_WIDTH = Global.getRealSizeWidth();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only a touch-down cancels the timer; the event is then always passed on to super, so
        // normal touch handling is unchanged.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (countDownTimer != null)//跳转所有移除
                countDownTimer.cancel();
        }

        return super.dispatchTouchEvent(event);
    }

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item closes the screen; super is still called and its result returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Empty hook for subclasses; it runs last in onCreate, after initWindow.
     */
    protected void initViewListener() {

    }

    /**
     * Empty BaseView callbacks; subclasses override only the ones their requests need.
     */
    @Override
    public void onHttpSuccess(int requestCode, Message msg) {

    }

    @Override
    public void onHttpError(int requestCode, String error, String key) {

    }

    @Override
    public void onHttpQuery(int requestCode, Message msg) {

    }

    public void initWindow() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (countDownTimer != null)//跳转所有移除
            countDownTimer.cancel();
    }

    private void initSwipeBackFinish() {
        // This activity is both host and delegate, so the swipe callbacks below receive the
        // gesture events.
        mSwipeBackHelper = new BGASwipeBackHelper(this, this);
        mSwipeBackHelper.setSwipeBackEnable(true);

        // "只追踪左侧滑动"设置为 false，既可以监听全面屏右侧的右滑手势，也可以监听全面屏左侧的左滑手势
        mSwipeBackHelper.setIsOnlyTrackingLeftEdge(false);

        mSwipeBackHelper.setIsWeChatStyle(true);

        //设置阴影资源id
        mSwipeBackHelper.setShadowResId(R.drawable.bga_sbl_shadow);

        mSwipeBackHelper.setIsNeedShowShadow(true);
        mSwipeBackHelper.setIsShadowAlphaGradient(true);
        mSwipeBackHelper.setSwipeBackThreshold(0.3f);
    }

    @Override
    public void onSwipeBackLayoutSlide(float slideOffset) {
    }

    @Override
    public void onSwipeBackLayoutCancel() {
    }

    @Override
    public void onSwipeBackLayoutExecuted() {
        // When a swipe completes, control goes back to the helper, which closes the activity with
        // its back animation.
        mSwipeBackHelper.swipeBackward();
    }

    /**
     * 设置状态栏文字颜色是否为深色
     */

    protected void setStatusBarFontDark(boolean dark) {
        // 小米 MIUI 状态栏字体颜色的设置
        try {
            // Each of the two reflection blocks has its own catch, so on a device without this
            // class the exception is printed and the next block and the API 23 path still run.
            Window window = getWindow();
            Class clazz = getWindow().getClass();
            @SuppressLint("PrivateApi")
            Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The field is static, so the object passed to getInt is not used.
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            if (dark) {
                // setExtraFlags takes a value and a mask: the flag as both sets the bit, while 0
                // with the flag as mask clears only that bit.
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//黑色字体
            } else {
                extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //魅族状态栏字体颜色的设置
        try {
            Window window = getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The static bit is set or cleared in the instance field, and setAttributes applies
            // it; with a value of 0b0100 and a bit of 0b0001, dark gives 0b0101 and light gives
            // back 0b0100.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            if (dark) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            window.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // android6.0以后可以对状态栏文字颜色和图标进行修改
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (dark) {
                // The dark case replaces all visibility flags with LAYOUT_FULLSCREEN plus
                // LIGHT_STATUS_BAR, while the light case keeps the existing flags and removes only
                // LIGHT_STATUS_BAR.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyActivityManager.removeActivity(this);
    }

    /**
     * 设置 Menu 的 Icon 是否显示
     */
    public void setIconEnable(Menu menu, boolean enable) {
        if (menu != null) {
            try {
                Class<?> clazz = menu.getClass();

                // MenuBuilder实现Menu接口，创建菜单时，传进来的menu其实就是MenuBuilder对象(java的多态特征)
                if (clazz.getSimpleName().equals("MenuBuilder")) {
                    // The method is not public, so it is looked up as declared and made
                    // accessible; other Menu classes are left as they are, and errors are only
                    // printed.
                    Method m = clazz.getDeclaredMethod("setOptionalIconsVisible", boolean.class);
                    m.setAccessible(true);
                    m.invoke(menu, enable);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void showLoading() {
        // Content is set only when the builder is first made, so a builder left by
        // showLoading(String) keeps that earlier message.
        if (builder == null) {
            builder = new MaterialDialog.Builder(mContext);
            builder.cancelable(false);
            builder.title(Global.getResourceString(R.string.wait_));
            builder.content("正在请求数据...").progress(true, 0);
        }
        // An existing dialog is shown again unchanged rather than rebuilt.
        if (materialDialog != null) {
            materialDialog.show();
        } else {
            materialDialog = builder.show();
        }
    }

    public void showLoading(String loadingMessage) {
        if (builder == null) {
            builder = new MaterialDialog.Builder(mContext);
            builder.cancelable(false);
            builder.title(Global.getResourceString(R.string.wait_));
        }
        // The message is set on the builder, and on an existing dialog before it is shown again.
        builder.content(loadingMessage).progress(true, 0);
        if (materialDialog != null) {
            materialDialog.setContent(loadingMessage);
            materialDialog.show();
        } else {
            materialDialog = builder.show();
        }
    }

    /**
     * A showing dialog is dismissed and both fields are dropped, so a new builder is made; this
     * variant sets canceledOnTouchOutside(false) rather than cancelable(false), so the back key
     * can still cancel it.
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
        // A new dialog is shown on every call; a hidden one kept from earlier is replaced without
        // being dismissed.
        materialDialog = builder.show();

    }


    /**
     * Only hides the dialog; both fields are kept, so the next showLoading reuses them.
     */
    public void dismissLoading() {
        if ((materialDialog != null) && materialDialog.isShowing()) {
            materialDialog.dismiss();
        }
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
     * 获取状态栏高度，失败时返回 -1
     */
    public int calcStatusBarHeight() {
        int statusBarHeight = -1;
        try {
            // The internal dimen id is read by reflection, and the instance from newInstance only
            // serves the get call. The id is then resolved to pixels, and -1 stays if any step
            // throws.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    @Override
    public Resources getResources() {
        //禁止app字体大小跟随系统字体大小调节
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // Every resource lookup passes through here: a system scale of, say, 1.3 is reset to 1 and
        // the configuration is updated, so sp text renders as at the default scale; later calls
        // see 1 and skip the update.
        if (configuration.fontScale != 1) {//非默认值
            configuration.fontScale = 1;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }


    /**
     * Paging state for subclass list screens: the first page offset is 1 and each page holds SIZE
     * items.
     */
    protected static final int SIZE = 20;//每页数据条数
    protected int lastVisibleItem;
    protected WrapContentLinearLayoutManager linearLayoutManager;
    protected boolean refresh;
    protected boolean hasMore = true;
    protected int mOffset = 1;//分页偏移量


}
