/*
 * Inflates every layout id in the generated binding mapper's lookup table whose tag lies under one
 * resource folder. It fails with a count if any layout throws or yields no binding. The two tests
 * differ only in folder and device qualifiers, so the sw600dp layouts are inflated under a tablet
 * configuration.
 */
package com.torvito.total;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.modulebase.network.entity.respond.Login;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Data binding: every layout that the binding mapper knows, variants included, inflates into its binding class. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void everyPhoneLayoutGetsItsBinding() throws Exception {
        assertAllInflate("layout/");
    }

    @Test
    @Config(qualifiers = "+sw600dp-xlarge-land")
    public void everyTabletLayoutGetsItsBinding() throws Exception {
        assertAllInflate("layout-sw600dp/");
    }

    private static void assertAllInflate(String folder) throws Exception {
        // the settle keyboards are built for the logged-in shop
        Login login = new Login();
        login.setUserInfo(new Login.UserInfoBean());
        login.getUserInfo().setSv_uit_name("商超零售");
        Login.setInstance(login);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The app theme is applied before inflating so that theme attributes the layouts use can
        // resolve.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        ViewGroup parent = new FrameLayout(activity);
        // The table is a private static map from tag to layout id, read by reflection, hence
        // setAccessible and get(null).
        Class<?> lookup = Class.forName("com.torvito.total.DataBinderMapperImpl$InnerLayoutIdLookup");
        Field keys = lookup.getDeclaredField("sKeys");
        keys.setAccessible(true);
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) keys.get(null)).entrySet()) {
            String tag = (String) entry.getKey();
            // The slash right after the folder name keeps the phone run from also taking tags
            // under layout-sw600dp/.
            if (!tag.startsWith(folder)) {
                continue;
            }
            count++;
            try {
                // A parent is passed for its layout params, with attachToParent false so nothing
                // piles up in it.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) entry.getValue(), parent, false);
                if (binding == null) {
                    failed.add(tag + ": no binding");
                }
            } catch (RuntimeException e) {
                failed.add(tag + ": " + e);
            }
        }
        // Without this check, an empty or renamed table would let the test pass having checked
        // nothing.
        assertTrue("no layouts under " + folder, count > 0);
        failed.forEach(f -> System.out.println("FAIL " + f));
        assertTrue(failed.size() + " of " + count + " failed", failed.isEmpty());
    }
}
