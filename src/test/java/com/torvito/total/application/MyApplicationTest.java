package com.torvito.total.application;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Receipt printing and cash drawer (jobs 36, 39): the start on a Sunmi till connects its built-in printer and the drawer's woyou service. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON) // the app starts on the device set up below
public class MyApplicationTest {

    @Test
    public void startOnASunmiTillConnectsItsPrinterAndDrawer() {
        ShadowBuild.setBrand("SUNMI");
        ShadowBuild.setModel("T2");
        Application app = RuntimeEnvironment.getApplication();
        ShadowLooper.idleMainLooper();

        List<String> asked = new ArrayList<>();
        for (Intent i = shadowOf(app).getNextStartedService(); i != null; i = shadowOf(app).getNextStartedService())
            asked.add(i.getPackage() + "/" + i.getAction());
        assertTrue(asked.toString(), asked.contains("woyou.aidlservice.jiuiv5/woyou.aidlservice.jiuiv5.InnerPrinterService"));
        assertTrue(asked.toString(), asked.contains("woyou.aidlservice.jiuiv5/woyou.aidlservice.jiuiv5.IWoyouService"));
        assertTrue(shadowOf(app).getBoundServiceConnections().size() >= 4); // the two printer utils and the two drawer utils
    }
}
