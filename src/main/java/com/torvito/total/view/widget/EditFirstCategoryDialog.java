/*
 * Shows a reusable dialog for renaming an existing category, sends the new name to the server
 * through GoodsPresenter and reports the result. showIntDialog creates the dialog, presenter and
 * request bean on its first call and reuses them on later calls, setting the bean id from the
 * given category each time. The OK button starts the request, and GoodsPresenter answers through
 * onHttpSuccess or onHttpError. Both callbacks hide the loading view and close the dialog, and on
 * success the listener reloads its data. The product type radio buttons only display the
 * category's type and are disabled, so the type cannot be changed here.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.EditCategoryBean;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.ToastUtils;

public class EditFirstCategoryDialog implements BaseView {
    private LinearLayout loading;
    private GoodsPresenter presenter;
    private Activity mActivity;
    /**
     * Created on the first showIntDialog call and kept, so later calls find and rebind the same
     * views.
     */
    private CommonDialog view;
    /**
     * Shared across calls; only its id and name are set here, so any other field keeps whatever
     * the bean already held.
     */
    private EditCategoryBean editCategoryBean;

    public EditFirstCategoryDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Has to be set before a save can succeed, since onHttpSuccess calls refreshData on it
     * directly.
     */
    private SaveCategoryListener saveCategoryListener;

    public void setSaveCategoryListener(SaveCategoryListener saveCategoryListener) {
        this.saveCategoryListener = saveCategoryListener;
    }

    /**
     * title and hint label the dialog, and category supplies the id, current name and product
     * type. getProductcategory_id must hold an integer string, because Integer.parseInt throws
     * NumberFormatException otherwise. The name must be non-null for the selection step below.
     */
    public void showIntDialog(String title, String hint, Category category) {
        if (this.view == null) {
            this.view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_add_first_category);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        if (presenter == null) {
            presenter = new GoodsPresenter(this);
        }
        if (editCategoryBean == null) {
            editCategoryBean = new EditCategoryBean();
        }
        editCategoryBean.setId(Integer.parseInt(category.getProductcategory_id()));
        final EditText etCategoryName = view.findViewById(R.id.et_category_name);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        Button btnOk = view.findViewById(R.id.btnOk);
        ImageView ivClose = view.findViewById(R.id.img_clear);
        loading = view.findViewById(R.id.loading);
        RadioGroup radioGroup = view.findViewById(R.id.radioGroup1);
        RadioButton radio0 = view.findViewById(R.id.radio0);
        RadioButton radio1 = view.findViewById(R.id.radio1);

        tvTitle.setText(title);
        etCategoryName.setHint(hint);
        etCategoryName.setText(category.getSv_pc_name());
        // Puts the cursor after the existing name; a 5-character name leaves it at index 5.
        etCategoryName.setSelection(category.getSv_pc_name().length());
        // Runs 100 ms after show() through a Handler on the calling thread, then focuses the name
        // field and asks for the soft keyboard.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                etCategoryName.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) mActivity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etCategoryName, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 100);
        // Type 0 checks radio0 and type 1 checks radio1; any other value leaves the group as it
        // was, which on a reused dialog is the previous check.
        if (category.getProducttype_id() == 0) {
            radioGroup.check(R.id.radio0);
        } else if (category.getProducttype_id() == 1) {
            radioGroup.check(R.id.radio1);
        }
        radio0.setEnabled(false);
        radio1.setEnabled(false);

        // Closing only dismisses; a request already started still reaches the callbacks below.
        ivClose.setOnClickListener(v -> {
            if (view != null) {
                view.dismiss();
            }
        });

        btnOk.setOnClickListener(v -> {
            // An empty name shows a toast and sends nothing; whitespace-only text is not empty and
            // is sent as typed.
            if (!TextUtils.isEmpty(etCategoryName.getText().toString())) {
                loading.setVisibility(View.VISIBLE);
                editCategoryBean.setSv_pc_name(etCategoryName.getText().toString());
                presenter.editCategory(Login.getInstance().getValues().getAccess_token(), editCategoryBean);
            } else {
                ToastUtils.show("请输入类别名称");
            }
        });

    }

    /**
     * On a successful edit the listener reloads first, then the loading view hides and the dialog
     * closes.
     */
    @Override
    public void onHttpSuccess(int what, Message message) {
        saveCategoryListener.refreshData();
        ToastUtils.show("修改分类成功");
        loading.setVisibility(View.GONE);
        if (view != null)
            view.dismiss();
    }

    /**
     * On failure the dialog also closes, so a retry means opening it again; the toast joins
     * errorMsg and error with no separator.
     */
    @Override
    public void onHttpError(int what, String error, String errorMsg) {
        loading.setVisibility(View.GONE);
        ToastUtils.show(errorMsg + error);
        if (view != null)
            view.dismiss();
    }

    @Override
    public void onHttpQuery(int what, Message msg) {

    }

    public interface SaveCategoryListener {

        void refreshData();
    }
}
