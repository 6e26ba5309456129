/*
 * Records a daily expense, or edits one passed in as dailycost_data, with a two-level category
 * choice. initData asks the presenter for top-level categories. Response 230 fills the picker and
 * requests sub-categories of the chosen parent, and response 231 fills the grid adapter and picks
 * a default sub-category. Both levels can be extended by dialogs; their success (233) refetches
 * the affected list. Confirm builds an ExpendBean from the form and the selected sub-category.
 * Success (232) returns RESULT_OK with a flag saying whether it was a new or an edited entry.
 */
package com.torvito.total.view.activity.dailyexpenses;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.beauty.dialog.AllPickDialog;
import com.torvito.total.databinding.ActivityBookKeepBinding;
import com.torvito.total.model.entity.DailyCostData;
import com.torvito.total.model.entity.ExpendBean;
import com.torvito.total.model.entity.ExpendCategoryBody;
import com.torvito.total.model.entity.PaymentGategoryBean;
import com.torvito.total.presenter.DailyExpensPresenter;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.MoneyTextWatcher;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.StringUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.message.ActivitySelectMessage;
import com.torvito.total.view.adapter.PaymentGategoryAdapter;
import com.torvito.total.view.base.BaseBlueActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 记一笔
 */

public class ActivityBookkeeping extends BaseBlueActivity implements View.OnClickListener {
    private ActivityBookKeepBinding binding;
    /**
     * Names of the top-level categories, index-aligned with ecategoryBeans so that an index picked
     * in the dialog finds its bean.
     */
    private List<String> bigCategory = new ArrayList<>();
    private PaymentGategoryAdapter adapter;
    private DailyExpensPresenter presenter;
    private List<PaymentGategoryBean.DataListBean> dataListBeans;
    private List<PaymentGategoryBean.DataListBean> ecategoryBeans;
    /**
     * Selected sub-category. Confirm refuses while it is null, and returning from the category
     * editor resets it.
     */
    private PaymentGategoryBean.DataListBean dataListBean;
    /**
     * Id of the current top-level category. Sub-category requests and new sub-categories use it as
     * their parent.
     */
    private int bigCategoryId;
    /**
     * user_id copied from the chosen top-level category onto newly created categories.
     */
    private String userId;
    /**
     * Position last picked in the top-level dialog, used to preselect that row when the dialog
     * reopens.
     */
    private int index;
    /**
     * Entry being edited, read from the intent. Null means a new entry is being recorded.
     */
    private DailyCostData costData;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_book_keep);

        binding.head.setTitle("记一笔");
        binding.head.setMenu("编辑分类");
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        binding.head.txtTitle.setTextColor(getResources().getColor(R.color.white));
        binding.head.tvMenuName.setTextColor(getResources().getColor(R.color.white));
        binding.head.tvMenuName.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
            }
        }
    }

    @Override
    protected void initData() {
        presenter = new DailyExpensPresenter(this);
        // Today's date is the default; an edited entry overwrites it just below.
        binding.tvSelectTime.setText(DateUtil.getDate(new Date()));

        binding.etTotalExpend.addTextChangedListener(new MoneyTextWatcher(binding.etTotalExpend));

        // When editing, amount, remark and date are filled in here. The saved categories are
        // applied only once the lists arrive in onHttpSuccess.
        costData = (DailyCostData) getIntent().getSerializableExtra("dailycost_data");
        if (costData != null) {
            binding.etTotalExpend.setText(String.valueOf(costData.getE_expenditure_money2()));
            binding.etRemark.setText(costData.getE_expenditure_node());
            binding.tvSelectTime.setText(costData.getE_expendituredate());
         }
        // Starts the chain: response 230 loads the top-level categories, and that handler then
        // requests the sub-categories (231).
        presenter.getPaymentGategories(Login.getInstance().getValues().getAccess_token());

        // The adapter must exist before initViewListener registers its click listener on it.
        if (adapter == null) {
            adapter = new PaymentGategoryAdapter();
            binding.gvExpendCategory.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        binding.head.tvMenuName.setOnClickListener(v -> {
            Intent intent = new Intent(ActivityBookkeeping.this, ActivityModifyCategory.class);
            intent.putExtra("message_type", "");
            // Request code 0: any return from the category editor clears the selection and reloads
            // all categories.
            startActivityForResult(intent, 0);
        });
    }

    @Override
    protected void initViewListener() {
        binding.tvSelectItem.setOnClickListener(v -> selectBigCategory());
        binding.tvSelectTime.setOnClickListener(v -> selectDate());

        adapter.setOnItemClickListener(new PaymentGategoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PaymentGategoryBean.DataListBean dataBean, int position) {
                // Keeps the chosen bean and hands position to the adapter so it highlights that
                // cell.
                dataListBean = dataBean;
                adapter.setItem(position);
                adapter.notifyDataSetChanged();
            }

            /*新增分类*/
            @Override
            public void onAddCategoryClick() {
                if (!NoDoubleClickUtils.isDoubleClick()) {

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

                                // Spaces are stripped anywhere in the input, so "  " counts as
                                // empty and "a b" is saved as "ab".
                                String value = input.toString().replace(" ", "");

                                if (TextUtils.isEmpty(value)) {
                                    ToastUtils.show("请输入内容");
                                    return;
                                }

                                ExpendCategoryBody body = new ExpendCategoryBody();
                                body.setPublicclass("false");
                                body.setEcategoryid("0");
                                body.setE_expenditureid("0");
                                // This sub-category body sends ecategorylive "1" and
                                // superiorecategoryid bigCategoryId. The top-level dialog sends
                                // "0" and 0 instead; the remaining fields are the same fixed
                                // values.
                                body.setEcategorylive("1");
                                body.setE_expenditure_money("0.0");
                                body.setEcategoryname(value);
                                body.setUser_id(userId);
                                body.setE_expenditureclass("0");
                                body.setEcategorypaixu("0");
                                body.setIsdelete("false");
                                body.setSuperiorecategoryid(bigCategoryId);

                                showLoading();
                                // Success comes back as 233, which refetches the list the new
                                // category belongs to.
                                presenter.addPaymentCategory(Login.getInstance().getValues().getAccess_token(), body);
                            })

                            .show();

                }
            }
        });

        /*确认按钮*/
        binding.btnConfirm.setOnClickListener(v -> {

            String money = binding.etTotalExpend.getText().toString().trim();
            String remark = binding.etRemark.getText().toString().trim();

            // Only an empty amount is rejected here; the category check follows.
            if (TextUtils.isEmpty(money)) {
                binding.etTotalExpend.setError("请输入金额");
                return;
            }

            if (dataListBean == null) {
                ToastUtils.show("请选择类别");
                return;
            }

            ExpendBean categoryBody = new ExpendBean();

            categoryBody.setE_expenditure_money(money);
            categoryBody.setE_expenditure_node(TextUtils.isEmpty(remark) ? "" : remark);
            // The day comes from the date label and the time of day from now. An edited entry
            // therefore keeps its chosen day but gets the current time.
            categoryBody.setE_expendituredate(binding.tvSelectTime.getText().toString() + " " + DateUtil.getNowTime(new Date()));
            categoryBody.setE_expenditureclassname(dataListBean.getEcategoryname());
            // Parent and class ids come from the selected sub-category, while the name comes from
            // the top-level label.
            categoryBody.setParentid(dataListBean.getSuperiorecategoryid());
            categoryBody.setE_expenditureclass(dataListBean.getEcategoryid());
            categoryBody.setUser_id(dataListBean.getUser_id());
            categoryBody.setE_expenditurename(binding.tvSelectItem.getText().toString());
            // A new entry sends id "0". When editing, the saved entry's id is sent instead.
            categoryBody.setE_expenditureid("0");
            if(costData != null){
                categoryBody.setE_expenditureid(costData.getE_expenditureid()+"");
            }
            categoryBody.setE_expenditure_operation("");

            showLoading();
            presenter.addPaymentInfo(Login.getInstance().getValues().getAccess_token(), categoryBody);
        });

    }

    private void selectDate() {
        DatePicker picker = new DatePicker(this);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setPositiveButton(R.string.card_input_dialog_confirm, (dialog, which) -> {
            // Spaces are removed after formatting, so the month and day are not zero-padded. For
            // example, month index 2 becomes 3 and is formatted as " 3", which ends up as "3".
            String date = String.format("%4d-%2d-%2d", picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth()).replace(" ", "");
            binding.tvSelectTime.setText(date);
        });

        builder.setNegativeButton(R.string.card_input_dialog_cancel, (dialog, which) -> {
            dialog.dismiss();
        });

        builder.setView(picker);

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /*选择大的分类*/
    private void selectBigCategory() {

        // With no top-level categories loaded, tapping the picker offers to create one instead of
        // opening an empty list.
        if (bigCategory.size() == 0) {
            if (!NoDoubleClickUtils.isDoubleClick()) {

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

                            String value = input.toString().replace(" ", "");

                            if (TextUtils.isEmpty(value)) {
                                ToastUtils.show("请输入内容");
                                return;
                            }

                            ExpendCategoryBody body = new ExpendCategoryBody();
                            body.setPublicclass("false");
                            body.setEcategoryid("0");
                            body.setE_expenditureid("0");
                            body.setEcategorylive("0");
                            body.setE_expenditure_money("0.0");
                            body.setEcategoryname(value);
                            body.setUser_id(userId);
                            body.setE_expenditureclass("0");
                            body.setEcategorypaixu("0");
                            body.setIsdelete("false");
                            body.setSuperiorecategoryid(0);

                            showLoading();
                            presenter.addPaymentCategory(Login.getInstance().getValues().getAccess_token(), body);
                        })

                        .show();

            }

            return;
        }

        // Opens the list at the last picked index. Picking a row updates the label, parent id and
        // userId, then reloads that parent's sub-categories (231).
        AllPickDialog dialog = new AllPickDialog(this);
        dialog.showDialog(bigCategory, index);
        dialog.setOnDateClickLitsener((item, index) -> {

            this.index = index;

            binding.tvSelectItem.setText(item);
            bigCategoryId = ecategoryBeans.get(index).getEcategoryid();
            userId = ecategoryBeans.get(index).getUser_id();
            showLoading();
            presenter.getPaymentGategories2(Login.getInstance().getValues().getAccess_token(), bigCategoryId);
        });
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);

        dismissLoading();

        switch (what) {
            case 230:
                // Rebuilds bigCategory from the response and defaults to the first entry. An
                // edited entry overrides the label and parent with its own saved values. An empty
                // response leaves the previous lists unchanged and requests nothing further.
                PaymentGategoryBean paymentGategoryBean = (PaymentGategoryBean) msg.obj;

                ecategoryBeans = paymentGategoryBean.getDataList();
                if (ecategoryBeans != null && ecategoryBeans.size() > 0) {

                    bigCategory.clear();

                    for (int i = 0; i < ecategoryBeans.size(); i++) {
                        bigCategory.add(ecategoryBeans.get(i).getEcategoryname());
                    }

                    binding.tvSelectItem.setText(bigCategory.get(0));
                    userId = ecategoryBeans.get(0).getUser_id();
                    bigCategoryId = ecategoryBeans.get(0).getEcategoryid();

                    if (costData != null) {
                        binding.tvSelectItem.setText(costData.getE_expenditurename());
                        bigCategoryId = costData.getParentid();
                     }

                    presenter.getPaymentGategories2(Login.getInstance().getValues().getAccess_token(), bigCategoryId);
                }

                break;
            case 231:

                PaymentGategoryBean paymentGategoryBean1 = (PaymentGategoryBean) msg.obj;

                dataListBeans = paymentGategoryBean1.getDataList();
                if (dataListBeans != null && dataListBeans.size() > 0) {
                    // The first sub-category is the default and is shown at adapter position 1.
                    // Adapter positions run one ahead of dataListBeans indexes, so item i is
                    // selected with i + 1.
                    dataListBean = dataListBeans.get(0);
                    adapter.setList(dataListBeans);
                    adapter.setItem(1);

                    if(costData != null){
                        // When editing, the sub-category whose name equals the saved class name
                        // replaces the default. If several names match, the last one wins.
                        for (int i = 0; i < dataListBeans.size(); i++) {
                            String itemName = dataListBeans.get(i).getEcategoryname();
                            String itemName1 = costData.getE_expenditureclassname();
                            if(itemName1.equals(itemName)){
                                adapter.setItem(i + 1);
                                dataListBean = dataListBeans.get(i);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // With no sub-categories the selection is cleared, so confirm asks for a
                    // category until one is available.
                    dataListBean = null;
                    adapter.setList(new ArrayList<>());
                    adapter.notifyDataSetChanged();
                }


                break;
            // A category was added, so the list it belongs to is fetched again to show it, keeping
            // the current parent.
            case 233:
                ToastUtils.show("操作成功");

                // An empty top-level list means the new category was top-level, so the top-level
                // list is requested. Otherwise the current parent's sub-categories are requested.
                if (bigCategory.size() == 0) {
                    presenter.getPaymentGategories(Login.getInstance().getValues().getAccess_token());
                } else {
                    presenter.getPaymentGategories2(Login.getInstance().getValues().getAccess_token(), bigCategoryId);
                }
                break;
            case 232:
                ToastUtils.show("操作成功");
                // is_modify or is_addpayment tells the caller which kind of save has just
                // finished.
                Intent intent = new Intent();
                if(costData != null){
                    intent.putExtra("is_modify", true);
                }else{
                    intent.putExtra("is_addpayment", true);
                }
                setResult(RESULT_OK, intent);
                finish();

                break;
        }
    }

    @Override
    public void onHttpError(int what, String msg, String errorCode) {
        super.onHttpError(what, msg, errorCode);
        dismissLoading();
        ToastUtils.show(msg + "   " + StringUtil.getNotNullString(errorCode, ""));
    }

    @Override
    public void onClick(View v) {
        if (NoDoubleClickUtils.isDoubleClick(500)) {
            return;
        }

        switch (v.getId()) {
            // Each button opens ActivitySelectMessage with its own message_type through
            // startActivity(int).
            case R.id.btn_dujia:
                startActivity(12);
                break;
            case R.id.btn_blessing:
                startActivity(20);
                break;
            case R.id.btn_marketing:
                startActivity(17);
                break;
        }
    }


    /**
     * Takes a message type rather than an Intent. Results come back under request code 500, which
     * onActivityResult does not act on.
     */
    public void startActivity(int type) {
        Intent intent = new Intent(this, ActivitySelectMessage.class);
        intent.putExtra("message_type", type);
        startActivityForResult(intent, 500);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 (the category editor) is handled, whatever the resultCode.
        if (requestCode == 0) {
            dataListBean = null;
            presenter.getPaymentGategories(Login.getInstance().getValues().getAccess_token());
        }
    }

    /**
     * Enables the confirm button with the blue style when money is non-empty; otherwise it
     * disables the button with the gray style.
     */
    private void setState(String money) {
        if (!TextUtils.isEmpty(money)) {
            binding.btnConfirm.setEnabled(true);
            binding.btnConfirm.setTextColor(getResources().getColor(R.color.white));
            binding.btnConfirm.setBackground(getResources().getDrawable(R.drawable.btn_radius_blue));
        } else {
            binding.btnConfirm.setEnabled(false);
            binding.btnConfirm.setTextColor(getResources().getColor(R.color.color_153_153_153));
            binding.btnConfirm.setBackground(getResources().getDrawable(R.drawable.all_radius_gray_kouci));
        }
    }
}
