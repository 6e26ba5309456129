package com.torvito.total.view.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

/**
 * Base of the screens that are always shown in landscape, whatever the device.
 */
public abstract class BaseLandscapeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
    }
}
