/*
 * Fragment counterpart of BaseActivity's dialog and paging helpers. mContext is taken in onAttach
 * and the arguments in onCreate, so both are set before onCreateView runs. Dialogs are built on
 * the host activity and are not shown while the fragment is detached or the host is finishing;
 * both dialogs are closed in onDestroy. Unlike BaseActivity, it does not register with
 * MyActivityManager and has no countdown.
 */
package com.torvito.total.view.base;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.torvito.total.R;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.utils.WrapContentLinearLayoutManager;

/**
 * Base of the phone fragments: the host activity as mContext, the arguments, the paging state of
 * list pages, the loading dialogs and empty BaseView callbacks for subclasses to override.
 */
public abstract class BaseFragment extends Fragment implements BaseView {
    protected final String TAG = this.getClass().getSimpleName();
    protected Context mContext;
    /**
     * The arguments given when the fragment was created; null when none were set.
     */
    protected Bundle bundle;
    /** The page's view, kept across view re-creation by the pages that build it once. */
    protected View rootView;

    /** Paging state of list pages: SIZE rows per page, mOffset is the next page (from 1). */
    protected static final int SIZE = 20;
    protected int lastVisibleItem;
    protected WrapContentLinearLayoutManager linearLayoutManager;
    protected boolean refresh;
    protected boolean hasMore = true;
    protected int mOffset = 1;

    /**
     * Built on demand in showLoading and nulled on every dismiss, so a later show creates a new
     * dialog.
     */
    private ProgressDialog loadingDialog;
    private AlertDialog cancelableLoadingDialog;

    /**
     * A separate type from BaseActivity.DismissDialog, so an implementation of one cannot be
     * passed where the other is expected.
     */
    public interface DismissDialog {
        void dismis();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate, so subclasses already have it in onCreateView.
        bundle = getArguments();
    }

    @Override
    public void onDestroy() {
        // Both dialogs are closed when the fragment itself is destroyed, not when only its view
        // is.
        dismissLoading();
        dismissLoading1();
        super.onDestroy();
    }

    public void showLoading() {
        showLoading("正在请求数据...");
    }

    public void showLoading(String loadingMessage) {
        // Building the dialog needs the host activity; a detached fragment or a finishing host
        // drops the call silently.
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (loadingDialog == null) {
            // The dialog belongs to the host activity's window, not to the fragment.
            loadingDialog = new ProgressDialog(getActivity());
            loadingDialog.setCancelable(false);
            loadingDialog.setTitle(getString(R.string.wait_));
            loadingDialog.setIndeterminate(true);
        }
        // A second call while the dialog is showing only changes its message.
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
            // Nulled even when dismiss throws, so the next show starts from a new dialog.
            loadingDialog = null;
        }
    }

    /** A waiting dialog with a cancel button, which calls dismissDialog. */
    public void showLoading1(String loadingMessage, DismissDialog dismissDialog) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        // Any earlier cancelable dialog is closed first, so at most one is held.
        dismissLoading1();
        cancelableLoadingDialog = new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.wait_))
                .setMessage(loadingMessage)
                .setCancelable(false)
                .setPositiveButton("取消", (DialogInterface dialog, int which) -> {
                    // Only the caller's callback runs here; the AlertDialog closes itself on the
                    // click.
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

    /**
     * The three callbacks have empty default bodies for subclasses to override.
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
