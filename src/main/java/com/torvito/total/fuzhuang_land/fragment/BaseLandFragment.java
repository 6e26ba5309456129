/*
 * Base class for the landscape clothing fragments. It stores the context, action bar and arguments
 * in onCreate, consumes touches on its root view, and stacks fragments with add into
 * R.id.fz_content. When a fragment is entered or returned to, it posts an EventBus Refresh code
 * chosen by that fragment's back-stack name. It also keeps two wait dialogs, a MaterialDialog for
 * showLoading/dismissLoading and an AlertDialog with a cancel button for
 * showLoading1/dismissLoading1. The BaseView HTTP callbacks are empty here.
 */
package com.torvito.total.fuzhuang_land.fragment;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.total.R;
import com.torvito.total.constant.Refresh;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.WrapContentLinearLayoutManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements OnTouchListener so onViewCreated can register this fragment on its own root view.
 */
public abstract class BaseLandFragment extends Fragment implements BaseView, View.OnTouchListener {
    /**
     * Uses the runtime class's simple name, so log lines carry the concrete subclass name.
     */
    protected final String TAG = this.getClass().getSimpleName();
    protected View rootView;

    protected Context mContext;
    protected Bundle bundle;
    protected boolean refresh;
    protected int lastVisibleItem;
    protected ActionBar mActionBar;
    protected WrapContentLinearLayoutManager linearLayoutManager;
    //当前获取到的数据条目是不是已经到头了
    protected boolean hasMore = true;
    protected static final int SIZE = 12;
    protected int mOffset = 1;
    /**
     * AlertDialog pair used only by showLoading1 and dismissLoading1, kept apart from the
     * MaterialDialog pair below.
     */
    private AlertDialog.Builder builder1;
    private AlertDialog materialDialog1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an activity, mContext, mActionBar and bundle stay null, and only a log line is
        // written.
        if (getActivity() != null) {
            this.setHasOptionsMenu(true);
            mContext = getActivity();
            mActionBar = getActivity().getActionBar();
            bundle = getArguments();
        } else {
            Log.i(TAG, "onCreate: getActivity--null");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The root view consumes every touch through onTouch. Because addFragment stacks fragments
        // with add, this stops taps from passing through to the fragment underneath.
        view.setOnTouchListener(this);
    }

    /**
     * 返回到栈顶的界面
     */
    protected void back() {
        // Reads the name of the entry just below the top, which is the screen being returned to.
        // It posts Refresh(2000) for PendingOrderFragment, Refresh(1000) for
        // CashierLeftChangeFragment, and nothing for other names. Example: names [A,
        // PendingOrderFragment, B] give a count of 3, index 1 is read, 2000 is posted, and then B
        // is popped.
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            if (fragmentManager.getBackStackEntryCount() - 2 >= 0) {
                String tag = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 2).getName();
                Log.i(TAG, "当前处于的界面:  aaa " + tag + "   " + fragmentManager.getBackStackEntryCount());
                if ("PendingOrderFragment".equals(tag)) {
                    EventBus.getDefault().post(new Refresh(2000));
                }
                else if("CashierLeftChangeFragment".equals(tag)){
                    EventBus.getDefault().post(new Refresh(1000));

                }
            } else {
                // With fewer than two entries the user is going back to the first screen, so 3000
                // is posted. With zero entries there is no entry to look up and the tag stays null.
                String tag = fragmentManager.getBackStackEntryCount() > 0
                        ? fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName() : null;
                Log.i(TAG, "当前处于的界面: aaa  回到初始界面   " + tag + "   " + fragmentManager.getBackStackEntryCount());
                EventBus.getDefault().post(new Refresh(3000));

            }
            // Pops at once rather than scheduling the pop, so the back stack has already changed
            // when back() returns. With an empty stack nothing is popped.
            fragmentManager.popBackStackImmediate();
        } else {
            Log.i(TAG, "back: fragmentManager--null");
        }
    }

    /**
     * Adds the fragment on top of the current content in R.id.fz_content. Its tag and back-stack
     * name are both its simple class name, which is what back() later reads through getName().
     */
    public void addFragment(Fragment fragment) {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.add(R.id.fz_content, fragment, fragment.getClass().getSimpleName());
            fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
            // commit only schedules the transaction, so the Refresh event below is posted before
            // the new fragment is actually attached.
            fragmentTransaction.commit();
            Log.i(TAG, "addFragment: 已经进入的界面: " + fragment.getClass().getSimpleName());

            String tag = fragment.getClass().getSimpleName();
            // Entering PendingOrderFragment posts 2000, CashierLeftChangeFragment posts 1000 and
            // CashierSettleFragment posts 4000. Any other class posts nothing.
            if (tag.equals("PendingOrderFragment")) {
                EventBus.getDefault().post(new Refresh(2000));

            }
            else if(tag.equals("CashierLeftChangeFragment")){
                EventBus.getDefault().post(new Refresh(1000));

            }
            else if(tag.equals("CashierSettleFragment")){
                EventBus.getDefault().post(new Refresh(4000));

            }
        } else {
            Log.i(TAG, "addFragment: fragmentManager--null");
        }

    }
    /**
     * Same as addFragment but with a caller-chosen container, and it posts no Refresh event on
     * entry.
     */
    public void addFragment(Fragment fragment,int layout) {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.add(layout, fragment, fragment.getClass().getSimpleName());
            // The back-stack entry has no name, so back() gets null from getName() for it and
            // posts no Refresh code for it.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();

        } else {
            Log.i(TAG, "addFragment: fragmentManager--null");
        }

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true marks every touch on the root view as handled.
        return true;
    }

    /**
     * MaterialDialog pair shared by both showLoading overloads and dismissLoading.
     */
    private MaterialDialog.Builder builder;
    private MaterialDialog materialDialog;

    public void showLoading() {
        // The builder is created once and reused. The default message is set on every call.
        if (null == builder) {
            builder = new MaterialDialog.Builder(mContext);
            // Not cancelable, so the back key and outside taps don't close it. Only dismissLoading
            // does.
            builder.cancelable(false);
            builder.title(Global.getResourceString(R.string.wait_));
        }
        builder.content("正在请求数据...").progress(true, 0);
        // A dialog still showing from an earlier call is dismissed first, so its reference is
        // never lost.
        dismissLoading();
        materialDialog= builder.show();

    }

    /**
     * Works like showLoading(), but with the caller's message as content.
     */
    public void showLoading(String string) {
        if (null == builder) {
            builder = new MaterialDialog.Builder(mContext);
            builder.cancelable(false);
            builder.title(Global.getResourceString(R.string.wait_));

        }
        builder.content(string).progress(true, 0);
        // Closes any dialog from an earlier call before the new one replaces the reference.
        dismissLoading();
        materialDialog= builder.show();

    }

    /**
     * Can be called when no dialog is showing. The finally block clears the reference even if
     * dismiss throws, so the next showLoading starts fresh.
     */
    public void dismissLoading() {
        try {
            if (null != materialDialog && materialDialog.isShowing()) {
                materialDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            materialDialog=null;
        }

    }

    /**
     * The builder is built from getActivity() rather than mContext. Pressing "取消" runs
     * dismissDialog.dismis(), and AlertDialog closes itself when a button is pressed.
     */
    public void showLoading1(String string,DismissDialog dismissDialog) {
        // The message and the DismissDialog callback are set on every call.
        if (null == builder1) {
            builder1 = new AlertDialog.Builder(getActivity())
                    .setTitle(Global.getResourceString(R.string.wait_));
            builder1.setCancelable(false);
        }
        // setPositiveButton replaces the builder's earlier listener, so only the callback from the
        // latest call is used.
        builder1.setMessage(string)
                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismissDialog.dismis();
                    }
                });
        materialDialog1= builder1.show();

    }
    /**
     * Uses the same pattern as dismissLoading, applied to the AlertDialog from showLoading1.
     */
    public void dismissLoading1() {
        try {
            if (null != materialDialog1 && materialDialog1.isShowing()) {
                materialDialog1.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            materialDialog1=null;
        }

    }
    /**
     * The three HTTP callbacks do nothing here, so a subclass overrides only the ones it needs.
     */
    @Override
    public void onHttpQuery(int type, Message message) {

    }

    @Override
    public void onHttpError(int type, String err, String errMsg) {

    }

    @Override
    public void onHttpSuccess(int type, Message message) {

    }
    /**
     * Callback that showLoading1's cancel button calls.
     */
    public interface DismissDialog{
       void dismis();
    }
}
