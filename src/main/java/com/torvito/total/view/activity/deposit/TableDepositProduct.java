/*
 * Hosts the deposit screen as two fragments: DepositLeftFragment in deposit_product_list, and
 * DepositRightFragment in deposit_product_order, which gets the intent's memberBean as its
 * argument. Search text from a scanner, the search key, the search button or the camera scan
 * activity all ends in searchProduct, which hands it to the left fragment.
 */
package com.torvito.total.view.activity.deposit;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torvito.total.R;
import com.torvito.total.databinding.TableDepositFragmentBinding;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.activity.deposit.fragment.DepositLeftFragment;
import com.torvito.total.view.activity.deposit.fragment.DepositRightFragment;
import com.torvito.total.view.base.BaseLandActivity;

/**
 * 寄存商品
 **/

public class TableDepositProduct extends BaseLandActivity {

    /**
     * Gates the scanner branch of the editor-action listener and is reassigned from the value
     * Global.getFocus returns.
     */
    private boolean IsScan = true;
    private TableDepositFragmentBinding binding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.table_deposit_fragment);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        // May be null when no member was passed; it is forwarded unchanged to the right fragment.
        MemberBean2.DataBean.DatasBean memberBean = (MemberBean2.DataBean.DatasBean) getIntent().getSerializableExtra("memberBean");

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        DepositLeftFragment fragmentLeft = new DepositLeftFragment();
        fragmentTransaction.replace(R.id.deposit_product_list, fragmentLeft, fragmentLeft.getClass().getName());
        // The two fragments go in with separate commits. Commit runs asynchronously, so
        // searchProduct only finds the left fragment once its transaction has executed.
        fragmentTransaction.commit();
        FragmentTransaction fragmentTransaction2 = getSupportFragmentManager().beginTransaction();
        DepositRightFragment fragmentRight = new DepositRightFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("memberBean", memberBean);
        fragmentRight.setArguments(bundle);
        fragmentTransaction2.replace(R.id.deposit_product_order, fragmentRight, fragmentRight.getClass().getName());
        fragmentTransaction2.commit();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field shows the scan icon and hides the search button, and any text
                // swaps them, so only one of the two is visible at a time.
                if (TextUtils.isEmpty(editable)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgScan.setVisibility(View.GONE);
                }
            }
        });
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Treated as scanner input while IsScan is set.
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && IsScan) {//扫描枪时
                String search = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(search)) {
                    // The field is cleared before searching so the next scan does not append to
                    // this code.
                    binding.editSearch.setText("");
                    //隐藏软键盘
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    IsScan = Global.getFocus(false, binding.editSearch);
                    searchProduct(search);
                } else {
                    IsScan = Global.getFocus(true, binding.editSearch);
                }
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {//点击搜索键
                String search = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(search)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    // Returning false on an empty search leaves the action unhandled after showing
                    // the hint.
                    return false;
                } else {
                    searchProduct(search);
                    IsScan = Global.getFocus(false, binding.editSearch);
                }
                return true;
            } else {
                IsScan = Global.getFocus(true, binding.editSearch);
                return true;
            }
        });

        binding.tvSearch.setOnClickListener(view -> {
            // Reached only when the field has text, since the button is hidden while it is empty.
            searchProduct(binding.editSearch.getText().toString());
            //隐藏软键盘
            Global.hideSoftInputFromWindow(view);
        });

        binding.imgScan.setOnClickListener(view -> {
            Intent intent = new Intent(TableDepositProduct.this, ActivityScanerCode.class);
            // Request code 16 is matched in onActivityResult, and the scanned text comes back in
            // the extra "result".
            startActivityForResult(intent, 16);
            Global.hideSoftInputFromWindow(view);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled scans and a missing result intent are ignored.
        if (requestCode == 16 && resultCode == RESULT_OK && data != null) {
            String result = data.getStringExtra("result");
            searchProduct(result);
        }
    }

    private void searchProduct(String productName) {
        FragmentManager fm = getSupportFragmentManager();
        // Looks up the left fragment by its container id; if it is not attached yet, the search is
        // dropped.
        DepositLeftFragment fragment = (DepositLeftFragment) fm.findFragmentById(R.id.deposit_product_list);
        if (fragment != null) {
            fragment.SearchProduct(productName);
        }
    }
}
