/*
 * Shows a reusable dialog for adding a category with a name and one of two type values, sends it
 * through GoodsPresenter and reacts to the HTTP result. showIntDialog creates the dialog, the
 * presenter and the CategoryBean on first use and keeps them for later calls, so the bean carries
 * its type and name from one show to the next. OK makes the loading view visible and starts the
 * request. onHttpSuccess or onHttpError then hides loading and dismisses the dialog, and only
 * success notifies the SaveCategoryListener.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.model.entity.CategoryBean;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.ToastUtils;

/**
 * 添加品种
 */
public class AddFirstCategoryDialog implements BaseView {
    private Activity mActivity;
    private CommonDialog view;
    private LinearLayout loading;
    /**
     * Shared across shows; its type comes from the radio group and its name from the text field
     * just before each add request.
     */
    private CategoryBean categoryBean;
    private SaveCategoryListener saveCategoryListener;

    public void setSaveCategoryListener(SaveCategoryListener saveCategoryListener) {
        this.saveCategoryListener = saveCategoryListener;
    }

    public AddFirstCategoryDialog(Activity activity) {
        this.mActivity = activity;
    }

    private GoodsPresenter presenter;

    /**
     * title becomes the heading, and name is used only as the hint of the name field, not as its
     * text.
     */
    public void showIntDialog(String title, String name) {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_add_first_category);
        }
        // Back presses and outside taps cannot close it, so within this code only the clear icon
        // and the two HTTP callbacks dismiss it.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        if (presenter == null) {
            presenter = new GoodsPresenter(this);
        }
        if (categoryBean == null) {
            categoryBean = new CategoryBean();
        }

        EditText etCategoryName = view.findViewById(R.id.et_category_name);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        Button btnOk = view.findViewById(R.id.btnOk);
        ImageView imgClear = view.findViewById(R.id.img_clear);
        loading = view.findViewById(R.id.loading);
        RadioGroup radioGroup1 = view.findViewById(R.id.radioGroup1);

        tvTitle.setText(title);
        etCategoryName.setHint(name);

        // Focus and the soft keyboard are requested 100 ms after show, giving the just-shown
        // dialog time to be ready. new Handler() posts to the looper of the calling thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                etCategoryName.requestFocus();
                InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(mActivity.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etCategoryName, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 100);

        // The listener is attached after this check, so on the first show the check does not
        // change categoryBean. Its type stays whatever CategoryBean starts with until the user
        // picks a button.
        radioGroup1.check(R.id.radio0);
        radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio0:
                        categoryBean.setProducttype_id(0);
                        break;
                    case R.id.radio1:
                        categoryBean.setProducttype_id(1);
                        break;
                }
            }
        });

        imgClear.setOnClickListener(v -> {
            if (view != null) {
                view.dismiss();
            }
        });

        btnOk.setOnClickListener(v -> {
            if (loading.getVisibility() == View.VISIBLE) {
                return;
            }
            if (!TextUtils.isEmpty(etCategoryName.getText().toString())) {
                // The loading view stays visible until one of the HTTP callbacks hides it. OK
                // presses are ignored while it is visible, so only one add request is in flight.
                loading.setVisibility(View.VISIBLE);
                categoryBean.setSv_pc_name(etCategoryName.getText().toString());
                // The request uses the access token held by the Login singleton at the moment of
                // the click.
                presenter.addCategory(Login.getInstance().getValues().getAccess_token(), categoryBean);
            } else {
                ToastUtils.show("请输入类别名称");
            }
        });
    }

    @Override
    public void onHttpSuccess(int what, Message response) {
        // Runs for any successful response, whatever what is. The listener is called without a
        // null check and before loading is hidden, so it must be set before OK is pressed.
        saveCategoryListener.refreshData();

        loading.setVisibility(View.GONE);
        if (null != view)
            view.dismiss();

    }

    @Override
    public void onHttpError(int what, String code, String message) {
        loading.setVisibility(View.GONE);
        // The message and code are joined with no separator; for example, message "failed" and
        // code "500" show as "failed500".
        ToastUtils.show(message + code);

        if (null != view)
            view.dismiss();
    }

    /**
     * Query results are ignored; this dialog only sends add requests.
     */
    @Override
    public void onHttpQuery(int what, Message response) {

    }

    /**
     * Called after a successful add, so the caller can refresh what it shows.
     */
    public interface SaveCategoryListener {
        void refreshData();
    }
}
