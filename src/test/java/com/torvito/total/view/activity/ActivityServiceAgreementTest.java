/*
 * Checks that ActivityServiceAgreement loads the asset page chosen by its "Agreement" extra into
 * its WebView. Each check reads back the last URL that Robolectric's shadow recorded for that
 * view.
 */
package com.torvito.total.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.torvito.total.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Start-up (job 1): the agreement dialog's links open the terms of service and the privacy terms from the app's assets. */
@RunWith(RobolectricTestRunner.class)
public class ActivityServiceAgreementTest {

    /**
     * Builds the screen through setup with the given extra and returns the URL its web_view last
     * loaded. No real page fetch takes place; only the recorded URL is compared.
     */
    private static String shown(String agreement) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityServiceAgreement.class);
        intent.putExtra("Agreement", agreement);
        ActivityServiceAgreement screen = Robolectric.buildActivity(ActivityServiceAgreement.class, intent).setup().get();
        return shadowOf((WebView) screen.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void linksOpenTheirTerms() {
        assertEquals("file:///android_asset/service.html", shown("Service"));
        assertEquals("file:///android_asset/privacy.html", shown("privacy"));
    }
}
