/*
 * Shows the about screen: initView binds the layout, titles the header and installs its toolbar as
 * the action bar with a back indicator. initData fills the version label and wires two links that
 * open the same agreement activity, told apart only by the "Agreement" extra. initData uses the
 * binding assigned in initView, so it must run after it.
 */
package com.torvito.total.retail.activity.goods;

import android.content.Intent;
import android.content.pm.PackageManager;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;

import com.torvito.total.R;
import com.torvito.total.databinding.ActivityAboutUsBinding;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.view.activity.ActivityServiceAgreement;
import com.torvito.total.view.base.BaseActivity;

public class ActivityAboutUS extends BaseActivity {

    private ActivityAboutUsBinding binding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);
        binding.head.setTitle(getString(R.string.about_us));
        // The toolbar is installed only when the included header provides one; without it the
        // action bar setup is skipped.
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                // The action bar title is cleared so it does not repeat the title already set on
                // the header.
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }
    }

    @Override
    protected void initData() {
        try {
            // Flag 0 asks for no extra package details, since only versionName is read; with
            // versionName "1.2" the label shows the current_version_v text followed by "1.2".
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            String superVersionName = getString(R.string.current_version_v) + versionName;
            binding.tvVersion.setText(superVersionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        binding.tvServiceAgreement.setOnClickListener(view -> {
            // Taps that NoDoubleClickUtils reports as repeats are dropped, so a quick double tap
            // opens one screen, not two.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            Intent intent = new Intent(this, ActivityServiceAgreement.class);
            intent.putExtra("Agreement", "Service");
            startActivity(intent);
        });
        binding.tvPrivacyAgreement.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            Intent intent = new Intent(this, ActivityServiceAgreement.class);
            // The two extra values differ in case ("Service" vs "privacy"), so keep each exactly
            // as written.
            intent.putExtra("Agreement", "privacy");
            startActivity(intent);

        });

    }
}
