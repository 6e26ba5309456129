/*
 * Shows the top-level expense categories in a pull-to-refresh list and lets the user add, rename
 * or delete them, or open one to manage its sub-categories. Each change goes through
 * DailyExpensPresenter, and the result comes back to onHttpSuccess or onHttpError by result code.
 * A list result rebuilds the adapter. The other handled codes show a toast and request the list
 * again, so after a change the screen redraws from a new list response. The user_id field is
 * filled from a list response and then copied into add and rename requests, so those requests rely
 * on a list having loaded first.
 */
package com.torvito.total.view.activity.dailyexpenses;

import android.content.Intent;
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
import com.torvito.total.databinding.ActivityModifyCategoryBinding;
import com.torvito.total.model.entity.ExpendCategoryBody;
import com.torvito.total.model.entity.PaymentGategoryBean;
import com.torvito.total.presenter.DailyExpensPresenter;
import com.torvito.total.utils.AnimationUtils;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.adapter.BigCategoryAdapter;
import com.torvito.total.view.base.BaseBlueActivity;
import com.torvito.total.view.widget.ConfirmOperate;

import java.util.List;

/**
 * 日常支出-大类修改
 */
public class ActivityModifyCategory extends BaseBlueActivity implements BigCategoryAdapter.OnItemClickListener {

    /**
     * Created in initView. The other methods reach the views through it, so they rely on initView
     * having run first.
     */
    private ActivityModifyCategoryBinding binding;
    /**
     * Created in initData. The refresh listener, the dialogs and the result handlers all call it.
     */
    private DailyExpensPresenter presenter;
    /**
     * Replaced with a new adapter on each non-empty list response; it is never updated in place.
     */
    private BigCategoryAdapter categoryAdapter;

    /**
     * Copied from the first row of the latest non-empty list response and sent as the owner in add
     * and rename bodies. It stays null until such a response arrives.
     */
    private String user_id;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_category);
        binding.head.setTitle("大分类");
        binding.head.setMenu("新增");
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        binding.head.txtTitle.setTextColor(getResources().getColor(R.color.white));
        binding.head.tvMenuName.setTextColor(getResources().getColor(R.color.white));
        binding.head.tvMenuName.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        //添加 ToolBar
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            final ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                //去除默认Title显示
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
            }
        }

        // The spinner is started before any request is sent, so the first load in initData shows
        // progress. onHttpSuccess and onHttpError switch it off.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // The end offset is 48 dp converted to pixels for this screen, e.g. 144 px at a density of
        // 3.0.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                        .getDisplayMetrics()));
    }

    @Override
    protected void initData() {
        // The results of the requests made here come back by result code to onHttpSuccess and
        // onHttpError below.
        presenter = new DailyExpensPresenter(this);
        presenter.getPaymentGategories(Login.getInstance().getValues().getAccess_token());
        // Pull-to-refresh sends the same request as the first load. The token is read again on
        // each pull rather than captured once.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> presenter.getPaymentGategories(Login.getInstance().getValues().getAccess_token()));

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down (positive dy) hides the add button. Any other value shows it
                // again, including the dy of 0 that RecyclerView reports after a layout pass.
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
        binding.head.tvMenuName.setOnClickListener(v -> {
            // When isDoubleClick reports true the tap is dropped, so a burst of taps opens only
            // one dialog.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // The 1 to 10 length range set here is applied to the raw text, spaces included.
            new MaterialDialog.Builder(mContext)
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
                        // Removes every space, not just the ends: " 餐 饮 " becomes "餐饮". Other
                        // whitespace, such as tabs, is kept.
                        String str = input.toString().replace(" ", "");
                        // Input made only of spaces passes the dialog's length range but ends up
                        // empty here, so it gets a toast and nothing is sent.
                        if (TextUtils.isEmpty(str)) {
                            ToastUtils.show("请输入内容");
                        } else {
                            // A new top-level category is sent with id "0", ecategorylive "0" and
                            // parent 0. The rename body below differs from this one only in
                            // ecategoryid.
                            ExpendCategoryBody body = new ExpendCategoryBody();
                            body.setPublicclass("false");
                            body.setEcategoryid("0");
                            body.setE_expenditureid("0");
                            body.setEcategorylive("0");
                            body.setE_expenditure_money("0.0");
                            body.setEcategoryname(str);
                            body.setUser_id(user_id);
                            body.setE_expenditureclass("0");
                            body.setEcategorypaixu("0");
                            body.setIsdelete("false");
                            body.setSuperiorecategoryid(0);
                            // The loading dialog is dismissed in whichever HTTP callback returns.
                            showLoading();
                            presenter.addPaymentCategory(Login.getInstance().getValues().getAccess_token(), body);
                        }
                    })
                    .show();
        });
    }

    @Override
    public void onHttpSuccess(int what, Message message) {
        super.onHttpSuccess(what, message);
        // Both progress indicators are cleared before the result code is checked, so they stop for
        // every code, including codes this switch ignores.
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (what) {
            // Code 230 carries the category list as a PaymentGategoryBean in message.obj.
            case 230://获取分類
                PaymentGategoryBean bean = (PaymentGategoryBean) message.obj;
                List<PaymentGategoryBean.DataListBean> dataList = bean.getDataList();
                // A missing or empty list hides the list and shows the no-data image. It returns
                // without touching user_id or the adapter, so both keep their values from the last
                // non-empty load.
                if (dataList == null || dataList.size() == 0) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.ivNodata.setVisibility(View.VISIBLE);
                    return;
                }
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.ivNodata.setVisibility(View.GONE);

                if (dataList != null && dataList.size() > 0) {
                    // Only the first row's user id is kept; rows with other ids do not change it.
                    user_id = dataList.get(0).getUser_id();

                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                    // The flag is true here and false on the sub-category screen. This activity
                    // receives item, modify and delete clicks through the listener argument.
                    categoryAdapter = new BigCategoryAdapter(dataList, this, true);
                    binding.recyclerView.setAdapter(categoryAdapter);
                }
                break;
            // Codes 234 and 233 both reload the list so that the change shows; they differ only in
            // the toast.
            case 234: //重新获取大类列表
                ToastUtils.show("删除成功");
                presenter.getPaymentGategories(Login.getInstance().getValues().getAccess_token());
                break;
            case 233://重新获取大类列表
                ToastUtils.show("操作成功");
                presenter.getPaymentGategories(Login.getInstance().getValues().getAccess_token());
                break;


        }
    }

    @Override
    public void onHttpError(int what, String error, String url) {
        // Errors only stop the progress indicators; the list keeps what it showed before.
        super.onHttpError(what, error, url);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
    }


    /**
     * 点击大分类条目，进入小分类 浏览，编辑界面
     *
     * @param data
     * @param position
     */
    @Override
    public void onItemClick(PaymentGategoryBean.DataListBean data, int position) {
        // The clicked row is passed under "get_category", the key ActivitySmallCategory reads with
        // getSerializableExtra, so the two strings must stay equal.
        Intent intent = new Intent(this, ActivitySmallCategory.class);
        intent.putExtra("get_category", data);
        startActivityForResult(intent, 110);
    }

    /**
     * 修改分类
     *
     * @param data
     * @param position
     */
    @Override
    public void onModifyClick(PaymentGategoryBean.DataListBean data, int position) {
        // Uses the same dialog as adding. The body carries the clicked row's id and is also sent
        // through addPaymentCategory.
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
                        body.setEcategorylive("0");
                        body.setE_expenditure_money("0.0");
                        body.setEcategoryname(str);
                        body.setUser_id(user_id);
                        body.setE_expenditureclass("0");
                        body.setEcategorypaixu("0");
                        body.setIsdelete("false");
                        body.setSuperiorecategoryid(0);
                        showLoading();
                        presenter.addPaymentCategory(Login.getInstance().getValues().getAccess_token(), body);
                    }
                })
                .show();
    }

    @Override
    public void onDeleteClick(PaymentGategoryBean.DataListBean data, int position) {
        // Nothing is sent unless the callback receives true. Cancelling leaves the list as it is.
        new ConfirmOperate(this, "您确定要删除?", isConfirmed -> {
            if (isConfirmed) {
                showLoading();
                presenter.delPaymentCategory(Login.getInstance().getValues().getAccess_token(), data.getEcategoryid()
                );
            }
        });
    }
}
