/*
 * Landscape start screen where the customer picks dine-in or takeaway; both buttons open
 * AutoFoodHoriActivity and differ only in the eat-type label they store on the application
 * singleton.
 */
package com.torvito.total.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.databinding.ActivitySelectTypeBinding;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.xiaodezi_land.activity.AutoFoodHoriActivity;

public class ActivitySelectType extends BaseLandActivity {

    private ActivitySelectTypeBinding binding;
    private MyApplication app;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_type);
    }

    @Override
    protected void initData() {
        // Cached so the click handlers can record the chosen eat type.
        app = MyApplication.getInstance();
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.btnEatIn.setOnClickListener(v -> {
                Intent intent = new Intent(ActivitySelectType.this, AutoFoodHoriActivity.class);
                startActivity(intent);
                // The label is set after startActivity is called, from the same click handler.
                app.setEatType("堂食");
        });

        binding.btnTakeOut.setOnClickListener(v -> {
                Intent intent = new Intent(ActivitySelectType.this, AutoFoodHoriActivity.class);
                startActivity(intent);
                app.setEatType("外带");
        });
    }
}
