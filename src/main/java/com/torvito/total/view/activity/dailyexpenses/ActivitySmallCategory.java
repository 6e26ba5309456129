/*
 * Lists the sub-categories under one top-level category passed in by the previous screen and lets
 * the user add, rename or delete them. The parent row arrives as a serialized intent extra. Its
 * name fills the header line, and its id goes with each list request and becomes the parent id of
 * new sub-categories. Requests go through DailyExpensPresenter and return to onHttpSuccess or
 * onHttpError by result code. A list result rebuilds the adapter, while the change codes show a
 * toast and reload the same parent's list.
 */
package com.torvito.total.view.activity.dailyexpenses;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivitySmallCategoryBinding;
import com.torvito.total.model.entity.ExpendCategoryBody;
import com.torvito.total.model.entity.PaymentGategoryBean;
import com.torvito.total.presenter.DailyExpensPresenter;
import com.torvito.total.utils.AnimationUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.adapter.BigCategoryAdapter;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.ConfirmOperate;

import java.util.List;

/**
 * 日常支出-小类修改
 */
public class ActivitySmallCategory extends BaseActivity implements BigCategoryAdapter.OnItemClickListener {

    /**
     * Set in initView; every other method reaches the views through it.
     */
    private ActivitySmallCategoryBinding binding;
    private DailyExpensPresenter presenter;
    /**
     * Replaced with a new adapter on each non-empty list response.
     */
    private BigCategoryAdapter categoryAdapter;
    /**
     * The parent category read from the "get_category" extra. The add dialog and each reload read
     * its id, and it stays null if the extra is missing.
     */
    private PaymentGategoryBean.DataListBean dataListBean;
    /**
     * Taken from the first row of the last non-empty list response. Until a list with rows has
     * loaded, new sub-categories are sent with the parent category's user id.
     */
    private String user_id;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_small_category);
        binding.head.setTitle("小分类");
        binding.head.setMenu("新增");
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        binding.head.tvMenuName.setTextColor(getResources().getColor(R.color.dimgrey));
        //添加 ToolBar
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            final ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                //去除默认Title显示
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }

        // The spinner is started before the first request; the HTTP callbacks clear it.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                        .getDisplayMetrics()));
    }

    @Override
    protected void initData() {
        presenter = new DailyExpensPresenter(this);
        // The key must match the one ActivityModifyCategory uses when it passes the clicked row.
        dataListBean = (PaymentGategoryBean.DataListBean) getIntent().getSerializableExtra("get_category");
        // The header is filled and the first list requested only when a parent row was passed.
        if (dataListBean != null) {
            binding.tvBigCategory.setText(dataListBean.getEcategoryname());

            // The request carries the parent's id, so this screen's list is fetched for that one
            // parent.
            presenter.getPaymentGategories2(Login.getInstance().getValues().getAccess_token(), dataListBean.getEcategoryid());
        }
        // Each pull repeats the request for the same parent id.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> presenter.getPaymentGategories2(Login.getInstance().getValues().getAccess_token(), dataListBean.getEcategoryid()));

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Positive dy (scrolling down) hides the add button; any other value shows it
                // again.
                if (dy > 0) {
                    AnimationUtils.getInstance().hidenFabAnim(binding.fabAddCategory);
                } else {
                    AnimationUtils.getInstance().showFabAnim(binding.fabAddCategory);
                }

            }
        });
    }

    @Override
    protected void initViewListener() {
        binding.head.tvMenuName.setOnClickListener(v -> new MaterialDialog.Builder(mContext)
                .title("新增分类")
                .content("请输入分类")
                .inputRangeRes(1, 10, R.color.colorPrimary)
                .titleGravity(GravityEnum.CENTER)
                .positiveText("确定")
                .negativeColor(getResources().getColor(R.color.textColorGray))
                .negativeText("取消")
                .cancelListener(dialog -> {
                })
                .input("", "", (dialog, input) -> {
                    // Strips every space, inner ones too: " a b " becomes "ab". Text made only of
                    // spaces becomes empty and is rejected below.
                    String str = input.toString().replace(" ", "");
                    if (TextUtils.isEmpty(str)) {
                        ToastUtils.show("请输入内容");
                    } else {
                        // A sub-category is sent with ecategorylive "1" and the parent's id, where
                        // the top-level screen sends "0" and 0. The id is "0", as in the top-level
                        // add.
                        ExpendCategoryBody body = new ExpendCategoryBody();
                        body.setPublicclass("false");
                        body.setEcategoryid("0");
                        body.setE_expenditureid("0");
                        body.setEcategorylive("1");
                        body.setE_expenditure_money("0.0");
                        body.setEcategoryname(str);
                        // Falls back to the parent row's user id when no list with rows has loaded
                        // yet, e.g. for a parent that has no sub-categories.
                        body.setUser_id(user_id != null ? user_id : dataListBean.getUser_id());
                        body.setE_expenditureclass("0");
                        body.setEcategorypaixu("0");
                        body.setIsdelete("false");
                        body.setSuperiorecategoryid(dataListBean.getEcategoryid());
                        // The loading dialog is dismissed in whichever HTTP callback returns.
                        showLoading();
                        presenter.addPaymentCategory(Login.getInstance().getValues().getAccess_token(), body);
                    }
                })
                .show());
    }

    @Override
    public void onHttpSuccess(int what, Message message) {
        super.onHttpSuccess(what, message);
        // Both indicators are cleared for every result code, before the switch.
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (what) {
            // Code 231 carries this parent's sub-category list as a PaymentGategoryBean.
            case 231://获取分類
                PaymentGategoryBean bean = (PaymentGategoryBean) message.obj;
                List<PaymentGategoryBean.DataListBean> dataList = bean.getDataList();
                // A missing or empty list hides the list and shows the no-data image. user_id and
                // the adapter keep their last values.
                if (dataList == null || dataList.size() == 0) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.ivNodata.setVisibility(View.VISIBLE);
                    return;
                }
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.ivNodata.setVisibility(View.GONE);

                if (dataList != null && dataList.size() > 0) {
                    user_id = dataList.get(0).getUser_id();

                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                    // The flag is false here and true on the top-level screen. Clicks from the
                    // rows come back to this activity.
                    categoryAdapter = new BigCategoryAdapter(dataList, this, false);
                    binding.recyclerView.setAdapter(categoryAdapter);
                }
                break;

            // Codes 233 and 234 both reload this parent's list; only the toast differs.
            case 233://重新获取小类列表
                ToastUtils.show("操作完成");
                presenter.getPaymentGategories2(Login.getInstance().getValues().getAccess_token(), dataListBean.getEcategoryid());

                break;
            case 234: //重新获取小类列表
                ToastUtils.show("删除成功");
                presenter.getPaymentGategories2(Login.getInstance().getValues().getAccess_token(), dataListBean.getEcategoryid());

                break;
        }
    }

    @Override
    public void onHttpError(int what, String error, String url) {
        // Errors only stop the progress indicators; the list stays as it was.
        super.onHttpError(what, error, url);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * 点击条目
     *
     * @param data
     * @param position
     */
    @Override
    public void onItemClick(PaymentGategoryBean.DataListBean data, int position) {

    }

    /**
     * 修改分类
     *
     * @param data
     * @param position
     */
    @Override
    public void onModifyClick(PaymentGategoryBean.DataListBean data, int position) {
        // Keeps the clicked row's own parent id rather than reading dataListBean's, and sends the
        // row's id through addPaymentCategory, the same call used for adding.
        new MaterialDialog.Builder(mContext)
                .title("修改分类")
                .content("请输入分类")
                .inputRangeRes(1, 10, R.color.colorPrimary)
                .titleGravity(GravityEnum.CENTER)
                .positiveText("确定")
                .negativeColor(getResources().getColor(R.color.textColorGray))
                .negativeText("取消")
                .cancelListener(dialog -> {
                })
                .input("", "", (dialog, input) -> {
                    String str = input.toString().replace(" ", "");
                    if (TextUtils.isEmpty(str)) {
                        ToastUtils.show("请输入内容");
                    } else {
                        ExpendCategoryBody body = new ExpendCategoryBody();
                        body.setPublicclass("false");
                        // Concatenating with "" turns the numeric id into text, e.g. 12 becomes
                        // "12".
                        body.setEcategoryid(data.getEcategoryid() + "");
                        body.setE_expenditureid("0");
                        body.setEcategorylive("1");
                        body.setE_expenditure_money("0.0");
                        body.setEcategoryname(str);
                        // There is no fallback here. The row being renamed came from a non-empty
                        // list, and that list set user_id.
                        body.setUser_id(user_id);
                        body.setE_expenditureclass("0");
                        body.setEcategorypaixu("0");
                        body.setIsdelete("false");
                        body.setSuperiorecategoryid(data.getSuperiorecategoryid());
                        showLoading();
                        presenter.addPaymentCategory(Login.getInstance().getValues().getAccess_token(), body);
                    }
                })
                .show();
    }

    @Override
    public void onDeleteClick(PaymentGategoryBean.DataListBean data, int position) {
        // The delete request is sent only when the confirm callback receives true.
        new ConfirmOperate(this, "您确定要删除?", isConfirmed -> {
            if (isConfirmed) {
                showLoading();
                presenter.delPaymentCategory(Login.getInstance().getValues().getAccess_token(), data.getEcategoryid()
                );
            }
        });
    }
}
