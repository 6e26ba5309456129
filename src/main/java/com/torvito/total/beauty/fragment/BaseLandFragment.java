/*
 * Provides a base Fragment that answers the BaseView HTTP callbacks with empty methods, swallows
 * touches on its root view, and offers back-stack navigation and blocking progress dialogs.
 * onCreate caches the host activity as mContext, along with its action bar and the fragment
 * arguments; the dialog helpers build on mContext or getActivity(), so they are meant to run after
 * onCreate. The protected paging fields (SIZE, hasMore, mOffset, lastVisibleItem, refresh,
 * linearLayoutManager) hold no logic here and are state for subclasses to drive. The two dialog
 * styles keep separate builder and dialog fields, so each show call pairs with its own dismiss
 * call.
 */
package com.torvito.total.beauty.fragment;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.total.R;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.WrapContentLinearLayoutManager;

public abstract class BaseLandFragment extends Fragment implements BaseView, View.OnTouchListener {
    /**
     * getClass() is evaluated per instance, so each subclass logs under its own simple name.
     */
    protected final String TAG = getClass().getSimpleName();
    protected Bundle bundle;

    /**
     * Callback run by the cancel button of the dialog from showLoading1.
     */
    public interface DismissDialog {
        void dismis();
    }

    /**
     * The three HTTP callbacks do nothing, so a subclass overrides only the ones it needs.
     */
    @Override
    public void onHttpSuccess(int what, Message msg) {

    }

    @Override
    public void onHttpQuery(int what, Message msg) {

    }

    @Override
    public void onHttpError(int what, String tips, String codeMsg) {

    }

    /**
     * Returning true consumes every touch on the root view (registered in onViewCreated), so
     * touches stop here instead of reaching a fragment that addFragment left underneath.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }

    protected ActionBar mActionBar;
    protected Context mContext;
    /**
     * 固定每页获取十二个数据
     */
    protected static final int SIZE = 12;
    protected WrapContentLinearLayoutManager linearLayoutManager;
    /**
     * 控制是否继续加载下一页
     */
    protected boolean hasMore = true;
    protected int lastVisibleItem;
    /**
     * Page counter that starts at 1.
     */
    protected int mOffset = 1;
    protected boolean refresh;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            setHasOptionsMenu(true);
            mContext = getActivity();
            mActionBar = getActivity().getActionBar();
            // Holds the fragment arguments for subclasses; it is null when none were set.
            bundle = getArguments();
        } else {
            Log.i(TAG, "onCreate: getActivity--null");
        }

    }

    protected View rootView;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setOnTouchListener(this);
    }

    /**
     * Pops the top back-stack entry, which removes a fragment that addFragment pushed.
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
     * add() rather than replace() keeps the current fragment's view in place under the new one.
     * The tag is the class simple name, and addToBackStack lets back() or the system back key undo
     * the add.
     */
    public void addFragment(Fragment fragment) {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.add(R.id.fz_content, fragment, fragment.getClass().getSimpleName());
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else {
            Log.i(TAG, "addFragment: fragmentManager--null");
        }
    }

    /**
     * Same as the one-argument version, but into the given container id instead of
     * R.id.fz_content.
     */
    public void addFragment(Fragment fragment, int id) {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.add(id, fragment, fragment.getClass().getSimpleName());
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else {
            Log.i(TAG, "addFragment: fragmentManager--null");
        }
    }

    private MaterialDialog.Builder builder;
    private MaterialDialog materialDialog;

    /**
     * The builder is created once and reused. Its content text is set on every call. A dialog
     * still showing from an earlier call is dismissed before the new one opens.
     */
    public void showLoading() {
        if (builder == null) {
            builder = new MaterialDialog.Builder(mContext);
            builder.cancelable(false);
            builder.title(Global.getResourceString(R.string.wait_));
        }
        builder.content("正在请求数据...").progress(true, 0);
        dismissLoading();
        materialDialog = builder.show();
    }

    /**
     * Shares the builder and its title with showLoading(); only the content text differs.
     */
    public void showLoading(String loadingStr) {
        if (builder == null) {
            builder = new MaterialDialog.Builder(mContext);
            builder.cancelable(false);
            builder.title(Global.getResourceString(R.string.wait_));
        }
        builder.content(loadingStr).progress(true, 0);
        materialDialog = builder.show();
    }

    public void dismissLoading() {
        // The finally block clears the reference even if dismiss throws, so calling this with
        // nothing showing, or calling it twice, is harmless.
        try {
            if (null != materialDialog && materialDialog.isShowing()) {
                materialDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            materialDialog = null;
        }
    }

    /**
     * Platform AlertDialog pair, independent of the MaterialDialog fields above.
     */
    private AlertDialog.Builder builder1;
    private AlertDialog materialDialog1;

    /**
     * The message and the cancel callback are set on every call.
     */
    public void showLoading1(String loadingStr, DismissDialog dismissDialog) {
        if (builder1 == null) {
            builder1 = new AlertDialog.Builder(getActivity()).setTitle(Global.getResourceString(R.string.wait_));
            builder1.setCancelable(false);
        }
        // The button listener is replaced on every call, so it always runs the latest callback;
        // AlertDialog also closes the dialog when the button is clicked.
        builder1.setMessage(loadingStr).setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismissDialog.dismis();
            }
        });
        materialDialog1 = builder1.show();
    }

    public void dismissLoading1() {
        try {
            if (null != materialDialog1 && materialDialog1.isShowing()) {
                materialDialog1.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            materialDialog1 = null;
        }
    }
}
