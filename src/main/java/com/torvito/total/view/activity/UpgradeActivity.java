/*
 * Shows a full-screen upgrade dialog from the Beta upgrade API, filling in the title, version,
 * package size, publish time and feature notes from Beta.getUpgradeInfo. A single start button
 * drives the download: a tap starts it, and the registered DownloadListener rewrites the label as
 * a percentage, as install once finished, or as fail. Cancel stops the download and closes the
 * screen, and onDestroy unregisters the listener.
 */
package com.torvito.total.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.torvito.total.R;
import com.torvito.total.databinding.ActivityUpgradeBinding;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.StringUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;

/**
 * 描述：普通升级更新对话框
 */
public class UpgradeActivity extends Activity {
    private ActivityUpgradeBinding binding;
    private long originSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content is set, so this comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        //透明状态栏和透明导航栏
        ImmersionBar.with(this).init();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upgrade);
        // Sets the button label from the current task's status before the user taps anything.
        updateBtn(Beta.getStrategyTask());
        String title = StringUtil.getNotNullString(Beta.getUpgradeInfo().title);
        binding.title.setText(title);

        String version = Global.getResourceString(R.string.version_) + StringUtil.getNotNullString(Beta.getUpgradeInfo().versionName);
        binding.version.setText(version);

        // Size is shown in decimal megabytes, fileSize divided by 1E06; for example 25,000,000
        // bytes becomes about 25M, with the exact digits coming from CalculateUtil.divide.
        String size = Global.getResourceString(R.string.package_size_) + StringUtil.getNotNullString(CalculateUtil.divide(Beta.getUpgradeInfo().fileSize, 1E06) + "M");
        binding.size.setText(size);
        String time = Global.getResourceString(R.string.update_time_) + StringUtil.getNotNullString(DateUtil.getDateTime(Beta.getUpgradeInfo().publishTime));
        binding.time.setText(time);

        // Kept so that setBtContent can spot completion and work out the percentage.
        originSize = Beta.getUpgradeInfo().fileSize;
        binding.content.setText(Beta.getUpgradeInfo().newFeature);
        binding.start.setOnClickListener(v -> {
            updateBtn(Beta.startDownload());
            // If the label still contains the begin text after updateBtn, it is set to 0%, so the
            // tap shows feedback before the first progress callback.
            if (binding.start.getText().toString().contains(Global.getResourceString(R.string.begin))) {
                binding.start.setText("0%");
            }

        });
        binding.cancel.setOnClickListener(v -> {
            Beta.cancelDownload();
            finish();
        });

        Beta.registerDownloadListener(new DownloadListener() {
                                          @Override
                                          public void onReceive(DownloadTask downloadTask) {
                                              setBtContent(downloadTask);
                                          }

                                          @Override
                                          public void onCompleted(DownloadTask downloadTask) {
                                              setBtContent(downloadTask);
                                          }

                                          @Override
                                          public void onFailed(DownloadTask downloadTask, int code, String msg) {
                                              updateBtn(downloadTask);
                                              binding.start.setText(Global.getResourceString(R.string.fail));
                                          }

                                      }

        );
    }

    private void setBtContent(DownloadTask downloadTask) {
        updateBtn(downloadTask);
        // Completion is recognised only when the saved length equals the advertised size exactly;
        // otherwise, for example, 5,000,000 of 20,000,000 gives 0.25 × 100, shown as 25%, and the
        // int cast drops any fraction.
        if (downloadTask.getSavedLength() == originSize) {
            binding.start.setText(Global.getResourceString(R.string.install));
        } else {
            int l = (int) (CalculateUtil.divide(downloadTask.getSavedLength(), originSize) * 100);
            binding.start.setText(l + "%");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the download events from reaching this closed screen's views.
        Beta.unregisterDownloadListener();
    }

    /**
     * Status 0, 4 or 5 sets the begin-download label and status 1 sets install; any other status
     * leaves the current text, such as a progress percentage, in place.
     */
    public void updateBtn(DownloadTask task) {
        // 按下载状态切换按钮文字
        switch (task.getStatus()) {
            case 0:
            case 4:
            case 5:
                binding.start.setText(Global.getResourceString(R.string.begin_download));
                break;
            case 1:
                binding.start.setText(Global.getResourceString(R.string.install));
                break;
            default:
                break;
        }
    }

    /**
     * The cast is unchecked: the caller's target type picks T, and a mismatch fails with
     * ClassCastException where the result is assigned.
     */
    public <T extends View> T getView(int id) {
        return (T) findViewById(id);
    }
}
