package com.torvito.total.view.activity.good_flow_land.new_ruku;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.view.activity.good_flow_land.new_ruku.fragment.FragmentFlowRukuedListLand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** 入库管理, tablet: the 货流入库单 tab's 新增 opens the transfers waiting to be taken in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class ActivityRukuManageLandTest {

    @Test
    public void flowTabAddOpensTransfersToTakeIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login.setInstance(StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD));
        FragmentActivity manage = Robolectric.buildActivity(ActivityRukuManageLand.class).setup().get(); // as 更多 → 入库管理 starts it
        StandInBackend.idle(10);
        StandInBackend.tap(((TabLayout) manage.findViewById(R.id.tabLayout)).getTabAt(1).view); // 货流入库单
        StandInBackend.frames(manage.getWindow().getDecorView()); // the pager slides to it
        View add = null; // the 货流入库单 page's own 新增 (the 入库单 page holds one of the same id)
        for (Fragment f : manage.getSupportFragmentManager().getFragments())
            if (f instanceof FragmentFlowRukuedListLand) add = f.getView().findViewById(R.id.fab_add_ruku);
        StandInBackend.tap(add);
        assertEquals(ActivityNewAddZhidiaoRukuListLand.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
