/*
 * Shows a reusable dialog for naming a new subcategory under a given parent id and submits it
 * through GoodsPresenter. The class acts as the presenter's BaseView to receive the result. The
 * CommonDialog, presenter and SecondCategoryBean are created on the first show and reused
 * afterwards; each show overwrites the parent id and each OK press overwrites the name. A
 * successful request tells the SaveCategoryListener to refresh, and both success and failure hide
 * the loading view and dismiss the dialog.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.model.entity.SecondCategoryBean;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.ToastUtils;

public class AddSecondCategoryDialog implements BaseView {
    private Activity mActivity;
    private CommonDialog view;
    private GoodsPresenter presenter;
    private SecondCategoryBean secondCategoryBean;
    private SaveCategoryListener saveCategoryListener;
    private LinearLayout loading;
    public AddSecondCategoryDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void setSaveCategoryListener(SaveCategoryListener saveCategoryListener) {
        this.saveCategoryListener = saveCategoryListener;
    }

    /**
     * The button and clear handlers are set again on every call, replacing the ones from the
     * previous show. The keyboard request is posted 100 ms later so it runs after the dialog has
     * been shown.
     */
    public void showIntDialog(String title, String hint, int parentId) {

        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_add_second_category);
        }
        // Back presses and outside taps cannot close the dialog; only the clear icon or a server
        // result dismisses it.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        if (presenter == null) {
            presenter = new GoodsPresenter(this);
        }

        if (secondCategoryBean == null) {
            secondCategoryBean = new SecondCategoryBean();
        }

        secondCategoryBean.setSv_psc_parentid(parentId);
        EditText et_category_name = view.findViewById(R.id.et_category_name);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        Button button = view.findViewById(R.id.btnOk);
        ImageView imgClear = view.findViewById(R.id.img_clear);
        loading=view.findViewById(R.id.loading);
        tvTitle.setText(title);
        et_category_name.setHint(hint);

        //使EditText可以聚焦
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                et_category_name.requestFocus();
                inputManager.showSoftInput(et_category_name, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 100);

        imgClear.setOnClickListener(v -> {
            if (view != null) {
                view.dismiss();
            }
        });
        // Only non-empty names are sent; the loading view stays visible until onHttpSuccess or
        // onHttpError hides it.
        button.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(et_category_name.getText().toString())) {
                loading.setVisibility(View.VISIBLE);
                secondCategoryBean.setSv_pc_name(et_category_name.getText().toString());
                presenter.addSubCategory(Login.getInstance().getValues().getAccess_token(), secondCategoryBean);
            } else {
                ToastUtils.show("请输入类别名称");
            }
        });
    }

    @Override
    public void onHttpQuery(int tag, Message msg) {

    }

    @Override
    public void onHttpSuccess(int tag, Message msg) {
        // saveCategoryListener must be set before a submission succeeds, since it is called
        // without a null check.
        saveCategoryListener.refreshData();
        loading.setVisibility(View.GONE);
        if (view != null) {
            view.dismiss();
        }
    }

    @Override
    public void onHttpError(int tag, String errorMsg, String s) {
        loading.setVisibility(View.GONE);
        // The toast shows s followed directly by errorMsg, and the dialog closes even on failure.
        ToastUtils.show(s + errorMsg);
        if (view != null) {
            view.dismiss();
        }
    }

    public interface SaveCategoryListener {
        void refreshData();
    }
}
