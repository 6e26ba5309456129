package com.torvito.total.retail_land.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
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

import com.torvito.total.R;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.utils.SoundPoolUtil;
import com.torvito.total.utils.WrapContentLinearLayoutManager;

/**
 * Base of the tablet pages of the retail, beauty and clothing screens. Pages are stacked with
 * addFragment (added over the current page, on the back stack) and closed with back(); the root
 * view takes every touch, so taps do not reach the page underneath. It also keeps the paging
 * state, the click sound, the loading dialogs and empty BaseView callbacks.
 */
public abstract class BaseLandFragment extends Fragment implements BaseView, View.OnTouchListener {
    protected final String TAG = this.getClass().getSimpleName();
    protected View rootView;
    protected Context mContext;
    protected Bundle bundle;
    /** The click sound of the cashier pages. */
    protected SoundPoolUtil instance;

    /** Paging state of list pages: SIZE rows per page, mOffset is the next page (from 1). */
    protected static final int SIZE = 12;
    protected int lastVisibleItem;
    protected WrapContentLinearLayoutManager linearLayoutManager;
    protected boolean refresh;
    protected boolean hasMore = true;
    protected int mOffset = 1;

    private ProgressDialog loadingDialog;
    private AlertDialog cancelableLoadingDialog;

    public interface DismissDialog {
        void dismis();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            mContext = getActivity();
            bundle = getArguments();
            instance = SoundPoolUtil.getInstance(getActivity());
        } else {
            Log.i(TAG, "onCreate: getActivity--null");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }

    @Override
    public void onDestroy() {
        dismissLoading();
        dismissLoading1();
        super.onDestroy();
    }

    /** Closes this page, showing the one below it. */
    protected void back() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            fragmentManager.popBackStack();
        } else {
            Log.i(TAG, "back: fragmentManager--null");
        }
    }

    /** Opens fragment over the current page in the activity's container id, on the back stack (also from a page under a parent's child manager, as the bill reports are). */
    public void addFragment(Fragment fragment, int id) {
        FragmentManager fragmentManager = getActivity() == null ? null : getActivity().getSupportFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.add(id, fragment, fragment.getClass().getSimpleName());
            fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
            fragmentTransaction.commit();
        } else {
            Log.i(TAG, "addFragment: fragmentManager--null");
        }
    }

    public void showLoading() {
        showLoading("正在请求数据...");
    }

    public void showLoading(String loadingMessage) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(getActivity());
            loadingDialog.setCancelable(false);
            loadingDialog.setTitle(getString(R.string.wait_));
            loadingDialog.setIndeterminate(true);
        }
        loadingDialog.setMessage(loadingMessage);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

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
        if (getActivity() == null || getActivity().isFinishing()) return;
        dismissLoading1();
        cancelableLoadingDialog = new AlertDialog.Builder(getActivity())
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
            cancelableLoadingDialog = null;
        }
    }

    @Override
    public void onHttpQuery(int type, Message message) {
    }

    @Override
    public void onHttpSuccess(int type, Message message) {
    }

    @Override
    public void onHttpError(int type, String err, String errMsg) {
    }
}
