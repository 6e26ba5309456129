/*
 * Lets the user pick product categories for a printer in a list dialog. The constructor asks
 * MainPresenter for all categories right away. onHttpSuccess turns the response into Category rows
 * and marks those whose id appears in ids. showOperator takes ids from the matching printer's
 * comma-separated category string, so the check marks reflect ids as it stands when the response
 * arrives. OK hands the adapter's categories to the listener from setOkDialogListener.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.entity.Associated;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.myinterface.SelectCategoryListener;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.xiaodezi_land.adapter.SelectCategoryAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectCategoryDialog implements BaseView {
    @BindView(R.id.rv_operator_list)
    RecyclerView rvOperatorList;
    @BindView(R.id.btnOk)
    Button btnOk;
    @BindView(R.id.img_clear)
    ImageView imgClear;

    private Activity mActivity;
    private CommonDialog view;
    /**
     * This is the same list instance the adapter is built on, so clearing and refilling it and
     * then notifying the adapter updates the list on screen.
     */
    private List<Category> categoryList = new ArrayList<>();
    private SelectCategoryAdapter adapter;
    private SelectCategoryListener mOkDialogListener;
    private MainPresenter presenter;
    /**
     * Category ids already linked to the printer. Null until showOperator finds a matching printer
     * with a non-empty string.
     */
    private String[] ids;

    public void setOkDialogListener(SelectCategoryListener okDialogListener) {
        this.mOkDialogListener = okDialogListener;
    }

    public SelectCategoryDialog(Activity activity) {
        mActivity = activity;
        if (presenter == null) {
            presenter = new MainPresenter(this);
        }
        // The request is issued with the current login token; the reply comes back through
        // onHttpSuccess or onHttpError.
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
    }

    public void showOperator(int printer_id, List<Associated.ValuesBean> printerList) {

        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_table_category);

        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        ButterKnife.bind(this, view);

        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(mActivity);
        rvOperatorList.setLayoutManager(wrapContentLinearLayoutManager);
        adapter = new SelectCategoryAdapter(categoryList);
        rvOperatorList.setAdapter(adapter);

        // If several printers share printer_id, the last match wins; an empty category string
        // leaves ids as it was. Example: '3,7' yields ids {"3","7"}.
        for (Associated.ValuesBean associated : printerList) {
            if (associated.getSv_printer_id() == printer_id) {
                String str = associated.getProcut_category_id();
                if (str.length() > 0) {
                    ids = str.split(",");
                }

            }
        }

        imgClear.setOnClickListener(v -> {
            if (view != null) {
                view.dismiss();
            }
        });

        // The dialog is dismissed before the listener runs, and the listener must already be set.
        btnOk.setOnClickListener(v -> {
            if (view != null) {
                view.dismiss();
            }
            List<Category> categories = adapter.getCategorys();
            mOkDialogListener.onOkClick(v, categories);
        });

    }


    @Override
    public void onHttpSuccess(int what, Message msg) {
        // Only request code 4 is handled, and its payload is cast to ProductCategory.
        if (what == 4) {
            ProductCategory bean = (ProductCategory) msg.obj;

            if (categoryList != null && categoryList.size() > 0) {
                categoryList.clear();
            }
            for (GlobalCategoryBeanDB beanDB : bean.getValues()) {
                Category category = new Category();
                // Empty entries are skipped, and a category is checked when any id equals its own.
                // With ids {"3","7"}, category 7 is checked and category 5 is not.
                if (ids != null && ids.length > 0) {
                    for (String str : ids) {
                        if (!TextUtils.isEmpty(str)) {
                            if (str.equals(beanDB.getProductcategory_id())) {
                                category.setCheck(true);
                            }
                        }
                    }
                }

                category.setProductcategory_id(beanDB.getProductcategory_id());
                category.setSv_pc_name(beanDB.getSv_pc_name());
                categoryList.add(category);
            }
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onHttpQuery(int what, Message msg) {

    }

    @Override
    public void onHttpError(int what, String error, String errorEn) {
        ToastUtils.show(error);
    }


}
