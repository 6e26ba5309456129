/*
 * Shows one expense row passed in as the "dailycost_data" extra. It lets the user edit that row in
 * the bookkeeping screen or delete it through the presenter. A successful delete (result 229), or
 * an edit screen reporting is_modify, returns is_change=true with RESULT_OK and closes this
 * screen, which makes the list reload.
 */
package com.torvito.total.view.activity.dailyexpenses;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityExpenseDetailBinding;
import com.torvito.total.model.entity.DailyCostData;
import com.torvito.total.presenter.DailyExpensPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseBlueActivity;

public class ActivityExpenseDetail extends BaseBlueActivity {

    private ActivityExpenseDetailBinding binding;
    private DailyExpensPresenter presenter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_expense_detail);

        binding.head.setTitle("支出明细");
        binding.head.setMenu("修改");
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
        // The extra must be present. If it is absent this returns null and the next line throws.
        DailyCostData dailyCostData = (DailyCostData) getIntent().getSerializableExtra("dailycost_data");
        // Keeps the first 19 characters of the entry's date, so that string must be at least that
        // long.
        String date = dailyCostData.getE_expendituredate2().substring(0, 19);
        binding.tvDate.setText(date);
        binding.tvExpenseDetail.setText((dailyCostData.getE_expenditurename() + "-" + dailyCostData.getE_expenditureclassname()));
        binding.tvMoney.setText(Global.getDoubleMoney(dailyCostData.getE_expenditure_money2()));
        binding.tvRemark.setText(dailyCostData.getE_expenditure_node());
        binding.head.tvMenuName.setOnClickListener(view -> {
            Intent intent = new Intent(ActivityExpenseDetail.this, ActivityBookkeeping.class);
            intent.putExtra("dailycost_data", dailyCostData);
            startActivityForResult(intent, 300);
        });
        binding.btnDelete.setOnClickListener(view -> {
            // The loading dialog is dismissed in onHttpSuccess or onHttpError.
            showLoading();
            presenter.delPaymentInfo(Login.getInstance().getValues().getAccess_token(), dailyCostData.getE_expenditureid());
        });
    }

    @Override
    public void onHttpSuccess(int method, Message msg) {
        super.onHttpSuccess(method, msg);
        dismissLoading();
        // Only a successful delete closes the screen. An error shows a toast and leaves the screen
        // open.
        if (method == 229) { //删除支出信息
            Intent intent = new Intent();
            intent.putExtra("is_change", true);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onHttpError(int method, String error, String ex) {
        super.onHttpError(method, error, ex);
        dismissLoading();
        ToastUtils.show(error);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The edited row is not redrawn here. The screen closes and the list's reload shows the
        // change.
        if (requestCode == 300 && data != null) {
            boolean is_modify = data.getBooleanExtra("is_modify", false);
            if (is_modify) {
                Intent intent = new Intent();
                intent.putExtra("is_change", true);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }
}
