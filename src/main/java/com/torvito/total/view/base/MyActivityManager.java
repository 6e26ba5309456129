/*
 * Keeps a static list of activities and finishes groups of them. DialogBaseActivity adds each
 * instance in onCreate and removes it in onDestroy. Most helpers walk the list and call finish on
 * each entry whose simple class name is not in a keep set, while finishInventory and
 * GoActivityNewReturn finish only the named classes. Because finish only requests destruction
 * instead of running onDestroy at once, entries are removed after the loop rather than during it.
 */
package com.torvito.total.view.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 提供全局的activity管理
 */

public class MyActivityManager {

    /**
     * A plain, unsynchronized ArrayList holding strong references until removeActivity runs.
     */
    private static List<Activity> mLstActivities = new ArrayList<Activity>();

    public static void addActivity(Activity activity) {
        // Duplicates are not checked; an activity added twice remains listed after one removal.
        mLstActivities.add(activity);
    }

    public static void removeActivity(Activity activity) {

        // An activity that is not listed is ignored; a listed one is removed and finished, even
        // when called from its own onDestroy.
        if (mLstActivities.contains(activity)) {
            mLstActivities.remove(activity);
            activity.finish();
        }
    }

    /**
     * Each entry is finished but the list is not cleared; entries leave through removeActivity.
     */
    public static void removeAllActivities() {
        for (Activity activity : mLstActivities) {
            activity.finish();
        }
    }

    /**
     * Example: with ActivityHome, ActivityTable, ActivityDishes and ActivityPay open, only
     * ActivityDishes and ActivityPay are finished.
     */
    public static void GoActivityTable() {
        for (Activity activity : mLstActivities) {
            if (!activity.getClass().getSimpleName().equals("ActivityHome") &&
                    !activity.getClass().getSimpleName().equals("ActivityTable"))
                activity.finish();
        }
    }

    public static void GoActivityAntiCheckout() {
        for (Activity activity : mLstActivities) {
            if (!activity.getClass().getSimpleName().equals("ActivityHome") &&
                    !activity.getClass().getSimpleName().equals("ActivityTable") &&
                    !activity.getClass().getSimpleName().equals("ActivityAntiCheckout"))
                activity.finish();
        }
    }

    public static void GoActivityChangeDine() {
        for (Activity activity : mLstActivities) {
            if (!activity.getClass().getSimpleName().equals("ActivityHome") &&
                    !activity.getClass().getSimpleName().equals("ActivityTable") &&
                    !activity.getClass().getSimpleName().equals("ActivityChangeDine"))
                activity.finish();
        }
    }

    public static void GoActivityDishes() {
        for (Activity activity : mLstActivities) {
            if (!activity.getClass().getSimpleName().equals("ActivityHome") &&

                    !activity.getClass().getSimpleName().equals("ActivityDishes"))
                activity.finish();
        }
    }

    /**
     * Keeps up to five names here, ActivityDishes among them, unlike GoActivityDishes, which keeps
     * only two.
     */
    public static void GoActivityGoods() {
        for (Activity activity : mLstActivities) {
            if (!activity.getClass().getSimpleName().equals("ActivityHome") &&
                    !activity.getClass().getSimpleName().equals("ActivityFuZhuangHome")&&
                    !activity.getClass().getSimpleName().equals("ActivityRetailHome")&&
                    !activity.getClass().getSimpleName().equals("ActivityGoods") &&
                    !activity.getClass().getSimpleName().equals("ActivityDishes"))
                activity.finish();
        }
    }

    /**
     * Only TableFuZhuangHome survives; every other entry, including the other home screens, is
     * finished.
     */
    public static void GoActivityLandGoods() {
        for (Activity activity : mLstActivities) {
            if (!activity.getClass().getSimpleName().equals("TableFuZhuangHome"))
                activity.finish();
        }
    }

    public static void GoActivityStock() {
        for (Activity activity : mLstActivities) {
            if (!activity.getClass().getSimpleName().equals("ActivityFuZhuangHome")
                    && !activity.getClass().getSimpleName().equals("ActivityRetailHome")
            &&!activity.getClass().getSimpleName().equals("ActivityStockList")
            &&!activity.getClass().getSimpleName().equals("ActivityTuihuoList"))
                activity.finish();
        }
    }
    public static void GoActivityNewStock() {
      for (Activity activity : mLstActivities) {
        if (!activity.getClass().getSimpleName().equals("ActivityFuZhuangHome")
            && !activity.getClass().getSimpleName().equals("ActivityRetailHome")
            &&!activity.getClass().getSimpleName().equals("ActivityNewStockList"))
          activity.finish();
      }
    }

    public static void GoActivityInventory() {
        for (Activity activity : mLstActivities) {
            if (!activity.getClass().getSimpleName().equals("ActivityFuZhuangHome")
                    &&!activity.getClass().getSimpleName().equals("ActivityRetailHome")
                    &&!activity.getClass().getSimpleName().equals("ActivityInventory"))
                activity.finish();
        }
    }

    /**
     * The argument is the simple name to keep; a null argument matches nothing, so every activity
     * is finished.
     */
    public static void OnlyActivityHome(String zhangWuHome) {
        for (Activity activity : mLstActivities) {
            if (!activity.getClass().getSimpleName().equals(zhangWuHome))
                activity.finish();
        }
    }

    public static void GotoActivityFastFood() {
        for (Activity activity : mLstActivities) {
            if (!activity.getClass().getSimpleName().equals("ActivityHome") &&
                    !activity.getClass().getSimpleName().equals("ActivityFastFood") &&
                    !activity.getClass().getSimpleName().equals("ActivityDine"))
                activity.finish();
        }
    }

    public static void GotoActivityBill() {
        for (Activity activity : mLstActivities) {
            if (!activity.getClass().getSimpleName().equals("ActivityFuZhuangHome") &&
                    !activity.getClass().getSimpleName().equals("ActivityBill"))
                activity.finish();
        }
    }

    public static void GotoActivityRetailBill() {
        for (Activity activity : mLstActivities) {
            if (!activity.getClass().getSimpleName().equals("ActivityRetailHome") &&
                    !activity.getClass().getSimpleName().equals("ActivityRetailBill"))
                activity.finish();
        }
    }
    public static void GotoActivityWholesale() {
        for (Activity activity : mLstActivities) {
            if (!activity.getClass().getSimpleName().equals("ActivityFuZhuangHome")
                    && !activity.getClass().getSimpleName().equals("ActivityRetailHome") &&
                    !activity.getClass().getSimpleName().equals("ActivityWholesale"))
                activity.finish();
        }
    }

    public static void GoTableInventory() {
        for (Activity activity : mLstActivities) {
            if (!activity.getClass().getSimpleName().equals("RetailTableHome") &&
                    !activity.getClass().getSimpleName().equals("TableFuZhuangHome")&&
                    !activity.getClass().getSimpleName().equals("TableInventory"))
                activity.finish();
        }
    }

    /**
     * Inverse filter: only entries named ActivityInventory are finished and all others are kept.
     */
    public static void finishInventory() {
        for (Activity activity : mLstActivities) {
            if (activity.getClass().getSimpleName().equals("ActivityInventory"))
                activity.finish();
        }
    }

    /**
     * Finishes only the two named classes and leaves the rest of the stack open.
     */
    public static void GoActivityNewReturn() {
      for (Activity activity : mLstActivities) {
        if (activity.getClass().getSimpleName().equals("ActivityNewAddTuihuo") ||
            activity.getClass().getSimpleName().equals("ActivityNewTuihuoDetail"))
          activity.finish();
      }
    }
}
