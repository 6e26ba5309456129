/*
 * Shows a reusable dialog for entering a second-level category name, sends it to GoodsPresenter,
 * and reacts to the request's outcome. showIntDialog builds the dialog, presenter and bean on
 * first use and reuses them on later calls, then fills in the title, hint, name and ids. The
 * confirm button shows the loading view and calls addSubCategory with the current access token.
 * The presenter reports back through the BaseView callbacks, which hide the loading view, close
 * the dialog and, on success, tell the registered SaveCategoryListener to refresh.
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

public class EditSecondCategoryDialog implements BaseView {
    private GoodsPresenter presenter;
    private Activity mActivity;
    private CommonDialog view;
    /**
     * Request body shared across calls; only the parent id, category id and name are overwritten
     * each time, so any other field keeps whatever it held before.
     */
    private SecondCategoryBean secondCategoryBean;
    /**
     * Loading overlay from the most recent showIntDialog call; the HTTP callbacks hide it, so
     * showIntDialog must have run before a response arrives.
     */
    private LinearLayout loading;

    public EditSecondCategoryDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    private SaveCategoryListener saveCategoryListener;

    public void setSaveCategoryListener(SaveCategoryListener saveCategoryListener) {
        this.saveCategoryListener = saveCategoryListener;
    }

    /**
     * @param parentId   二级分类父的id
     * @param categoryId 二级分类id
     */
    public void showIntDialog(String title, String hint, int parentId, int categoryId, String name) {
        // The CommonDialog is created only once, so later calls find the same child views and
        // replace their click listeners.
        if (view == null)
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_add_second_category);
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        if (presenter == null)
            presenter = new GoodsPresenter(this);
        if (secondCategoryBean == null)
            secondCategoryBean = new SecondCategoryBean();
        secondCategoryBean.setSv_psc_parentid(parentId);
        secondCategoryBean.setId(categoryId);
        final EditText etCategoryName = view.findViewById(R.id.et_category_name);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        Button button = view.findViewById(R.id.btnOk);
        ImageView imgClear = view.findViewById(R.id.img_clear);
        loading = view.findViewById(R.id.loading);
        tvTitle.setText(title);
        etCategoryName.setHint(hint);
        etCategoryName.setText(name);
        // The keyboard request is delayed by 100 ms so that it runs after the dialog has been
        // shown and the field can take focus.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                etCategoryName.requestFocus();
                final InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etCategoryName, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 100);

        // The clear icon closes the dialog without saving.
        imgClear.setOnClickListener(v -> {
            if (view != null)
                view.dismiss();
        });

        button.setOnClickListener(v -> {

            // TextUtils.isEmpty only tests for zero length, so a name made only of spaces passes
            // and is sent.
            if (!TextUtils.isEmpty(etCategoryName.getText().toString())) {
                loading.setVisibility(View.VISIBLE);
                secondCategoryBean.setSv_pc_name(etCategoryName.getText().toString());
                // The result arrives asynchronously through onHttpSuccess or onHttpError.
                presenter.addSubCategory(Login.getInstance().getValues().getAccess_token(), secondCategoryBean);
            } else {
                ToastUtils.show("请输入类别名称");
            }
        });
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        // The listener is called without a null check, so setSaveCategoryListener must be called
        // before any success.
        saveCategoryListener.refreshData();
        loading.setVisibility(View.GONE);
        if (view != null)
            view.dismiss();
    }

    @Override
    public void onHttpError(int what, String error, String errorCode) {
        loading.setVisibility(View.GONE);
        // The error code is placed directly before the message text with no separator.
        ToastUtils.show(errorCode + error);
        if (view != null)
            view.dismiss();
    }

    /**
     * Query results are not used by this dialog.
     */
    @Override
    public void onHttpQuery(int what, Message msg) {

    }

    public interface SaveCategoryListener {
        public void refreshData();
    }

}
