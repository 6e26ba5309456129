/*
 * A landscape ordering screen that empties the cart table, shows AutoFoodHoriFragment in
 * xdz_content, and then watches for idle time. A CountDownTimer of 180500 ms starts in onResume
 * and again when each touch is released. It is cancelled on touch down, on pause and on destroy.
 * When it finishes, it wipes the cart, taste, spec and charging tables, opens ActivityAD and
 * finishes this screen. The back key needs two presses within 2000 ms before it clears the
 * secondary screens, closes every tracked activity and kills the process.
 */
package com.torvito.total.xiaodezi_land.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torvito.peripheral.secondscreen.SecondaryScreenDisplayKT;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityXiaodeziAutoTableHomeBinding;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.SecondaryScreenDisplay;
import com.torvito.total.view.activity.ActivityAD;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.base.MyActivityManager;
import com.torvito.total.xiaodezi_land.fragment.autoModelHori.AutoFoodHoriFragment;
import com.umeng.analytics.MobclickAgent;

import org.litepal.LitePal;

public class AutoFoodHoriActivity extends BaseLandActivity {
    /**
     * Time in ms of the last back press that showed the exit hint; starting at 0 makes the first
     * press count as a hint press.
     */
    private long exitTime = 0;
    /**
     * Created by the first startFoodAD call and reused afterwards; it stays null until then, hence
     * the null checks in onPause, onDestroy and dispatchTouchEvent.
     */
    private CountDownTimer countDownTimer;
    ActivityXiaodeziAutoTableHomeBinding binding;

    @Override
    protected void initData() {
        // Empties any cart rows left from an earlier customer before the menu fragment loads.
        LitePal.deleteAll(FoodCartDB.class);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        AutoFoodHoriFragment fragment = new AutoFoodHoriFragment();
        transaction.replace(R.id.xdz_content, fragment);
        transaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 180500 ms is three minutes plus half a second; the 1000 ms ticks do nothing.
        startFoodAD(180500, 1000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The countdown runs only while this screen is in front; onResume starts it again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_xiaodezi_auto_table_home);
        Global.hideBottomUIMenu(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: a press at 10000 ms with exitTime 0 is over 2000 ms apart, so it only shows the
        // hint and records 10000; a second press at 11500 is 1500 ms later and exits.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            //与上次点击返回键时刻作差
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                //大于2000ms则认为是误操作，使用Toast进行提示
                Toast.makeText(this.getApplicationContext(), "再按一次退出应用", Toast.LENGTH_SHORT).show();
                //并记录下本次点击“返回键”的时刻，以便下次进行判断
                exitTime = System.currentTimeMillis();
            } else {
                // 删除副屏Fragment
                SecondaryScreenDisplay.clearScreen(this);
                // Both secondary screen helpers are cleared before the process is killed, because
                // nothing runs after killProcess.
                SecondaryScreenDisplayKT.clearScreen(this);
                MyActivityManager.removeAllActivities();
                MobclickAgent.onKillProcess(mContext);
                //否则认为用户想立即退出应用，执行退出动作，结束掉Activity
                android.os.Process.killProcess(android.os.Process.myPid());    //获取PID
                System.exit(0);   //常规java、c#的标准退出法，返回值为0代表正常退出
            }
            // Returning true consumes the back key so the default finish does not run; other keys
            // return false.
            return true;
        }
        return false;
    }

    //用户操作后倒计时重置
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // Cancelling on down keeps the timer from firing during a gesture; ACTION_UP restarts
            // the full duration.
            case MotionEvent.ACTION_DOWN:
                if (countDownTimer != null)
                    countDownTimer.cancel();    //清除定时器不走
                break;
            case MotionEvent.ACTION_UP:
                startFoodAD(180500, 1000);
                break;
        }
        // The event is still passed on, so views under the finger get the touch as usual.
        return super.dispatchTouchEvent(ev);
    }

    //无人操作3分钟后切换到广告页面
    private void startFoodAD(long millisInFuture, long countDownInterval) {
        // Once created, the timer keeps its first durations; later calls only restart it from the
        // full time, and the arguments are ignored.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {     //启动广告
                    // Clears the order tables so the next customer starts with an empty cart.
                    LitePal.deleteAll(FoodCartDB.class);
                    LitePal.deleteAll(Taste.class);
                    LitePal.deleteAll(Spec.class);
                    LitePal.deleteAll(Charging.class);
                    startActivity(new Intent(mContext, ActivityAD.class));
                    // The ad screen is started before finishing, so this screen is not left
                    // beneath it.
                    finish();
                }
            }.start();
        } else {
            countDownTimer.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();    //清除定时器不走
        }
    }
}
