/*
 * Base fragment for landscape screens that sets up shared context, moves between stacked fragments
 * and shows two kinds of blocking wait dialogs. onCreate stores the activity context, action bar,
 * arguments and sound pool instance that subclasses and the dialog methods read later, so those
 * methods depend on onCreate having run with an attached activity. addFragment pushes fragments
 * onto the back stack and back() pops them. showLoading and dismissLoading share one
 * MaterialDialog builder and dialog reference. showLoading1 and dismissLoading1 share an
 * AlertDialog builder, a cancel TextView and a Handler timer, plus a flag that stops the timer
 * from changing the text after dismissal.
 */
package com.torvito.total.xiaodezi_land.fragment;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.total.R;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.SoundPoolUtil;
import com.torvito.total.utils.WrapContentLinearLayoutManager;

public abstract class BaseLandFragment extends Fragment implements BaseView, View.OnTouchListener {
    protected final String TAG = getClass().getSimpleName();
    protected boolean refresh;
    protected ActionBar mActionBar;
    protected Context mContext;
    protected Bundle bundle;
    protected static final int SIZE = 12;
    protected View rootView;
    protected boolean hasMore = true;
    protected int mOffset = 1;
    protected WrapContentLinearLayoutManager linearLayoutManager;
    protected int lastVisibleItem;
    private MaterialDialog.Builder builder;
    private MaterialDialog materialDialog;

    private AlertDialog.Builder builder1;
    private AlertDialog materialDialog1;

    protected SoundPoolUtil instance;
    private TextView tvCancel;

    /**
     * Cleared by dismissLoading1 so that a timer still pending from showLoading1 leaves the cancel
     * text unchanged; function() sets it back to true on each show.
     */
    private boolean flag = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no attached activity all four fields stay null, and only a log line records it.
        if (getActivity() != null) {
            setHasOptionsMenu(true);
            mContext = getActivity();
            mActionBar = getActivity().getActionBar();
            bundle = getArguments();
            instance = SoundPoolUtil.getInstance(getContext());
        } else {
            Log.i(TAG, "onCreate: getActivity--null");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every touch on the root view is routed to onTouch below, which consumes it.
        view.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        //空实现，为了防止没重写这个事件的页面，直接点击穿透到更底层
        return true;
    }

    @Override
    public void onHttpQuery(int i, Message msg) {

    }

    @Override
    public void onHttpSuccess(int i, Message msg) {

    }

    @Override
    public void onHttpError(int i, String s, String message) {
    }

    /**
     * Pops the newest entry of the manager this fragment belongs to, which reverses the latest
     * addFragment made through that manager.
     */
    protected void back() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            fragmentManager.popBackStack();
        } else {
            Log.i(TAG, "back: fragmentManager--null");
        }
    }

    /**
     * Adds on top of whatever is in R.id.fz_content rather than replacing it, so the fragment
     * below keeps its view. The tag is the simple class name, so two instances of one class share
     * a tag.
     */
    public void addFragment(Fragment beginFragment) {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.add(R.id.fz_content, beginFragment, beginFragment.getClass().getSimpleName());
            // The null-named back-stack entry is what lets back() undo this add.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else {
            Log.i(TAG, "addFragment: fragmentManager--null");
        }
    }

    /**
     * Same steps as the overload above, but into any container id the caller passes.
     */
    public void addFragment(Fragment beginFragment, int id) {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.add(id, beginFragment, beginFragment.getClass().getSimpleName());
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else {
            Log.i(TAG, "addFragment: fragmentManager--null");
        }
    }

    /**
     * The builder is created once and then reused. The fixed content text is set on every call, so
     * text left by showLoading(String) is replaced.
     */
    public void showLoading() {
        if (builder == null) {
            builder = new MaterialDialog.Builder(mContext);
            // Back presses and outside taps cannot cancel it, so the dialog closes through
            // dismissLoading.
            builder.cancelable(false);
            builder.title(Global.getResourceString(R.string.wait_));
        }
        builder.content("正在请求数据...")
                .progress(true, 0);
        // Each call shows a new dialog. A dialog still showing from an earlier call is dismissed
        // first, so its reference is never lost.
        dismissLoading();
        materialDialog = builder.show();
    }

    /**
     * Shares the builder with showLoading(), so the content set here stays on the builder until
     * the next call sets its own.
     */
    public void showLoading(String content) {
        if (builder == null) {
            builder = new MaterialDialog.Builder(mContext);
            builder.cancelable(false);
            builder.title(Global.getResourceString(R.string.wait_));
        }
        builder.content(content)
                .progress(true, 0);
        materialDialog = builder.show();
    }

    /**
     * Can be called when nothing is showing. The finally block clears the reference even if
     * dismiss throws, so the next show starts from null.
     */
    public void dismissLoading() {
        try {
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
     * The builder is built only on the first call. The message, the inflated view, tvCancel and
     * the DismissDialog callback are set afresh on every call.
     */
    public void showLoading1(String content, DismissDialog dialog) {
        if (builder1 == null) {

            // This builder is created from getActivity(), not the cached mContext used by the
            // MaterialDialog builder.
            builder1 = new AlertDialog.Builder(getActivity()).setTitle(Global.getResourceString(R.string.wait_));
            builder1.setCancelable(false);
        }
        builder1.setMessage(content);
        // A new cancel view is inflated for every show because a view can have only one parent.
        // tvCancel then points at the newest view, which both the timer and the click listener
        // read.
        View view = View.inflate(getActivity(), R.layout.dialog_cancel, null);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        builder1.setView(view);
        // Taps do nothing until the timer in function() has written the label this check compares
        // against. After that, a tap calls the caller's callback.
        tvCancel.setOnClickListener(v -> {
            if (tvCancel.getText().equals("取消")) {
                dialog.dismis();
            }
        });
        // Called before show so the 10 second countdown starts together with the dialog.
        function();
        materialDialog1 = builder1.show();


    }

    /**
     * Created inside function() on the calling thread's looper, so the posted runnable runs on
     * that thread and can update tvCancel.
     */
    private Handler mHandler;

    // After 10 seconds the cancel button becomes usable
    private void function() {
        // Re-arms on every show. Older pending runnables are removed before a fresh Handler is
        // created.
        flag = true;
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        mHandler = new Handler();
        Runnable runnableUi = new Runnable() {
            @Override
            public void run() {
                // flag is false once dismissLoading1 has closed a dialog, so a late run leaves the
                // text alone.
                if (flag) {
                    if (mHandler != null) {
                        if (tvCancel != null) {
                            tvCancel.setText("取消");
                        }
                    }
                }
            }
        };

        mHandler.postDelayed(runnableUi, 10000);
    }

    public void dismissLoading1() {
        try {
            if (materialDialog1 != null && materialDialog1.isShowing()) {
                materialDialog1.dismiss();
                // flag is cleared only when a dialog was actually showing. The pending runnable
                // stays queued but then does nothing.
                flag = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            materialDialog1 = null;
        }
    }

    /**
     * Supplied by the caller of showLoading1 and invoked by the enabled cancel tap. The tap does
     * not call dismissLoading1, so closing the dialog is left to the callback.
     */
    public interface DismissDialog {
        void dismis();
    }
}
