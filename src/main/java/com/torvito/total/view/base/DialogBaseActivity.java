/*
 * Abstract activity base: subclasses supply initView and initData, and onCreate builds a
 * swipe-back helper before the platform onCreate, registers the activity with MyActivityManager,
 * then runs initView, initData and initViewListener in that order before recording the real screen
 * size into Constant. It also applies a saved language to the base context, pins the font scale to
 * 1 in getResources, and cancels the public countDownTimer on every touch-down and on pause. The
 * showLoading overloads and dismissLoading share one lazily built MaterialDialog.Builder and one
 * MaterialDialog instance. Several helpers reach hidden platform or vendor members by reflection
 * and print and swallow any exception they raise.
 */
package com.torvito.total.view.base;

import android.app.Activity;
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

/**
 * 基类 Activity
 */
public abstract class DialogBaseActivity extends AppCompatActivity implements BaseView, BGASwipeBackHelper.Delegate {
  protected Context mContext;
  /**
   * Computed per instance from the runtime class, so each subclass gets its own simple name, not
   * "DialogBaseActivity".
   */
  public final String TAG = this.getClass().getSimpleName();
  public Window window;
  /**
   * Created by the first showLoading call and then reused by the other overloads; only the
   * two-argument showLoading resets it to null.
   */
  private MaterialDialog.Builder builder;
  private MaterialDialog materialDialog;
  //是否为刷新
  protected boolean refresh;
  protected int lastVisibleItem;
  protected int requestCode;
  //是否有更多数据,true 为有更多数据
  protected boolean hasMore = true;
  protected static final int SIZE = 20;
  protected int mOffset = 1;
  protected View mRootView;
  protected BGASwipeBackHelper mSwipeBackHelper;
  protected WrapContentLinearLayoutManager linearLayoutManager;
  private FABRevealMenu fabMenu;

  public FABRevealMenu getFabMenu() {
    return fabMenu;
  }

  public void setFabMenu(FABRevealMenu fabMenu) {
    this.fabMenu = fabMenu;
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    // The language is read from SpUtil under the key "language" through the application instance,
    // because attachBaseContext runs before onCreate and mContext is still null here.
    super.attachBaseContext(LanguageUtil.attachBaseContext(newBase, SpUtil.getInstance(MyApplication.getInstance()).getString("language")));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Called before super.onCreate, so mSwipeBackHelper is already set when initView and any
    // subclass code run.
    initSwipeBackFinish();
    super.onCreate(savedInstanceState);
    // Assigned before initView, because initWindow and the showLoading overloads that build with
    // mContext depend on it.
    mContext = this;
    MyActivityManager.addActivity(this);
    initView(savedInstanceState);
    initData();
    initViewListener();
    // Written only after the subclass init calls, so code in initView still sees values left by an
    // earlier activity or the fields' initial values.
    Constant.EXACT_SCREEN_HEIGHT = Global.getRealSizeHeight();
    Constant.EXACT_SCREEN_WIDTH = Global.getRealSizeWidth();
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Each finger-down anywhere in the window cancels the timer before the event is dispatched;
    // nothing here restarts it.
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      if (countDownTimer != null) {
        countDownTimer.cancel();
      }
    }
    return super.dispatchTouchEvent(ev);
  }

  /**
   * 返回键处理
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // The toolbar home button finishes the activity, and the item is still passed to super so
      // the return value comes from the framework.
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Public and assigned outside this class; this class only ever cancels it, on touch-down and in
   * onPause.
   */
  public CountDownTimer countDownTimer;

  @Override
  protected void onPause() {
    super.onPause();
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
  }

  protected abstract void initView(Bundle savedInstanceState);

  protected abstract void initData();

  /**
   * Optional hook with an empty default, run last of the three init steps in onCreate.
   */
  protected void initViewListener() {
  }

  /**
   * Not called from onCreate; it reads mContext, so it must run after onCreate has set it. Below
   * API 23 nothing happens and window stays null.
   */
  public void initWindow() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      window = getWindow();
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(mContext.getColor(R.color.colorPrimaryDark));
      // setSystemUiVisibility replaces the whole flag set, so this leaves only the
      // light-status-bar flag.
      window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

  }

  private void initSwipeBackFinish() {
    // The activity serves as both host and delegate, so the helper reports slide, cancel and
    // executed events to the callback methods below.
    mSwipeBackHelper = new BGASwipeBackHelper(this, this);
    // 开启滑动返回
    mSwipeBackHelper.setSwipeBackEnable(true);
    // 设置是否只能监听左侧边缘的滑动
    mSwipeBackHelper.setIsOnlyTrackingLeftEdge(false);
    // 如果你整个APP的风格就是仿微信，那么在这里设置true，就不用在每个页面单独设置
    mSwipeBackHelper.setIsWeChatStyle(true);
    // 设置侧滑时的阴影drawable
    mSwipeBackHelper.setShadowResId(R.drawable.bga_sbl_shadow);
    // 设置是否显示侧滑时的阴影drawable
    mSwipeBackHelper.setIsNeedShowShadow(true);
    // 设置阴影区域的透明度是否根据滑动的距离渐变
    mSwipeBackHelper.setIsShadowAlphaGradient(true);
    // 设置触发执行侧滑返回的滑动百分比
    mSwipeBackHelper.setSwipeBackThreshold(0.3f);


  }

  /**
   * 正在滑动返回调用
   *
   * @param moveFraction 0.0-1.0
   */
  @Override
  public void onSwipeBackLayoutSlide(float moveFraction) {
  }

  /**
   * 没有达到滑动返回的阈值，取消回到原页面时调用
   */
  @Override
  public void onSwipeBackLayoutCancel() {
  }

  /**
   * 执行滑动返回调用
   */
  @Override
  public void onSwipeBackLayoutExecuted() {
    // Once the swipe passes the threshold, the work is handed back to the helper's swipeBackward.
    mSwipeBackHelper.swipeBackward();
  }

  /**
   * 是否支持滑动返回
   */
  @Override
  public boolean isSupportSwipeBack() {
    // Returns false here; a subclass overrides this to return true to take part in swipe-back.
    return false;
  }

  /**
   * The BaseView network callbacks are empty defaults; subclasses override the ones they need.
   */
  @Override
  public void onHttpQuery(int what, Message msg) {

  }

  @Override
  public void onHttpSuccess(int what, Message msg) {

  }

  @Override
  public void onHttpError(int what, String error, String msg) {

  }


  /**
   * @param isDark 是否把状态栏文字及图标颜色设置为深色
   */
  protected void setStatusBarFontDark(boolean isDark) {

    // 小米MIUI
    try {
      Window window = getWindow();
      Class clazz = getWindow().getClass();
      Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
      // If the vendor class is missing, Class.forName throws and the catch only prints the trace,
      // so the next attempt still runs; all three attempts run every time.
      int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
      Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
      // setExtraFlags takes a value and a mask: dark passes the flag as both, light passes 0 with
      // the flag as mask, clearing only that bit.
      if (isDark) {
        //状态栏黑色字体
        extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
      } else {
        //清除黑色字体
        extraFlagField.invoke(window, 0, darkModeFlag);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    // 魅族FlymeUI
    try {
      Window window = getWindow();
      WindowManager.LayoutParams lp = window.getAttributes();
      Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
      Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
      darkFlag.setAccessible(true);
      meizuFlags.setAccessible(true);
      // getInt(null) reads a static field. Example: value 0b0100 with bit 0b0010 gives 0b0110 when
      // dark and stays 0b0100 when light.
      int bit = darkFlag.getInt(null);
      int value = meizuFlags.getInt(lp);
      if (isDark) {
        //状态栏黑色字体
        value |= bit;
      } else {
        //清除黑色字体
        value &= ~bit;
      }
      // The changed flags are written back into lp, and setAttributes is needed for the window to
      // apply them.
      meizuFlags.setInt(lp, value);
      window.setAttributes(lp);
    } catch (Exception e) {
      e.printStackTrace();
    }
    //android6.0以后可以对状态栏文字颜色和图标进行修改
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // On Android 6.0 and later the dark case sets the visibility flags; passing false
      // clears the light status bar flag.
      if (isDark) {
        // This call replaces every other visibility flag, whereas the light branch masks out just
        // the one bit and keeps the rest.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
      } else {
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // After removal, the bulk-finish helpers in MyActivityManager no longer visit this activity.
    MyActivityManager.removeActivity(this);
  }

  /**
   * 让菜单选项显示图标
   */
  public void setIconEnable(Menu menu, boolean enable) {
    if (menu != null) {
      try {
        Class<?> clazz = menu.getClass();
        // Matching is by simple class name, so any other Menu implementation is skipped silently.
        if (clazz.getSimpleName().equals("MenuBuilder")) {
          Method m = clazz.getDeclaredMethod("setOptionalIconsVisible", Boolean.TYPE);
          m.setAccessible(true);
          m.invoke(menu, enable);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }


  /**
   * The activity argument is used only when no builder exists yet; later calls reuse the builder
   * from whichever context built it first.
   */
  public void showLoading(Activity activity) {
    if (builder == null) {
      builder = new MaterialDialog.Builder(activity);
      builder.cancelable(false);
      builder.title(Global.getResourceString(R.string.wait_));
      builder.content(Global.getResourceString(R.string.request_data)).progress(true, 0);
    }
    // A retained dialog is shown again with its old content; builder settings reach the screen
    // only when a new dialog is built.
    if (materialDialog != null) {
      materialDialog.show();
    } else {
      materialDialog = builder.show();
    }
  }


  public void showLoading() {
    if (builder == null) {
      builder = new MaterialDialog.Builder(mContext);
      builder.cancelable(false);
      builder.title(Global.getResourceString(R.string.wait_));
      builder.content(Global.getResourceString(R.string.request_data)).progress(true, 0);
    }
    if (materialDialog != null) {
      materialDialog.show();
    } else {
      materialDialog = builder.show();
    }
  }

  public void showLoading(String content) {
    if (builder == null) {
      builder = new MaterialDialog.Builder(mContext);
      builder.cancelable(false);
      builder.title(Global.getResourceString(R.string.wait_));
    }
    // New content is set on the builder and on an existing dialog, so it reaches the screen
    // either way.
    builder.content(content).progress(true, 0);
    if (materialDialog != null) {
      materialDialog.setContent(content);
      materialDialog.show();
    } else {
      materialDialog = builder.show();
    }
  }

  //先关闭正在显示的对话框，再重新创建一个点击外部不可取消的对话框
  public void showLoading(String content, boolean canceledOnTouchOutside) {
    // A showing dialog is dismissed and both fields cleared, so a new builder is made; a dialog
    // that exists but is hidden keeps the old builder, which may come from another overload.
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
    builder.content(content).progress(true, 0);
    // A new dialog is always created here, replacing whatever materialDialog referred to.
    materialDialog = builder.show();
  }

  public void dismissLoading() {
    try {
      // materialDialog is nulled in finally even if dismiss throws, so the next showLoading builds
      // a new dialog from the retained builder and its last content.
      if (materialDialog != null && materialDialog.isShowing()) {
        materialDialog.dismiss();
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      materialDialog = null;
    }
  }

  /**
   * 获取版本号
   *
   * @return 当前应用的版本名
   */
  public String getVersion() {
    // The empty string is returned when the package lookup fails.
    try {
      PackageManager manager = mContext.getPackageManager();
      PackageInfo info = manager.getPackageInfo(mContext.getPackageName(), 0);
      return info.versionName;
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

  /**
   * 通过反射机制获得状态栏高度
   */
  public int calcStatusBarHeight() {
    Class<?> c;
    Object obj;
    Field field;
    int statusBarHeight;
    try {
      // The resource id comes from an internal class by reflection; any failure gives -1, so
      // callers must handle a negative height.
      c = Class.forName("com.android.internal.R$dimen");
      obj = c.newInstance();
      field = c.getField("status_bar_height");
      int height = Integer.parseInt(field.get(obj).toString());
      statusBarHeight = getResources().getDimensionPixelSize(height);
    } catch (Exception e1) {
      statusBarHeight = -1;
      e1.printStackTrace();
    }
    return statusBarHeight;
  }


  @Override
  public Resources getResources() {
    // Whenever fontScale is not 1, it is forced back and the shared Resources are updated, so a
    // system scale of 1.3 still yields text laid out at 1.0.
    Resources resources = super.getResources();
    Configuration configuration = resources.getConfiguration();
    //app字体大小不随系统字体改变而改变
    if (configuration.fontScale != 1) {
      configuration.fontScale = 1;
      //更新配置
      resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
    return resources;
  }

}
