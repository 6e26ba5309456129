package com.torvito.total.view.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** SMS marketing to members (job 25), picking the members: the filter offers the shop's member levels; a level no member holds lists none. */
@RunWith(RobolectricTestRunner.class)
public class ActivityMessageTest {

    @Test
    public void filterOffersTheShopsLevelsAndALevelWithNoMembersListsNone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login); // as the home screen does from the saved login
        // a level no member holds, added at the member level screen (AddMemberLevelRequestBeanKT)
        StandInBackend.call("api/UserV2/AddLevel?key=" + login.getValues().getAccess_token(),
                "{\"sv_ml_name\":\"熟客会员\",\"sv_ml_commondiscount\":8,\"sv_ml_initpoint\":100000,\"sv_ml_endpoint\":199999}");

        // the food home's SMS entry (FragmentHome) starts this screen
        Activity a = Robolectric.buildActivity(ActivityMessage.class, new Intent(app, ActivityMessage.class)).setup().get();
        StandInBackend.idle(15);
        RecyclerView list = a.findViewById(R.id.recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());
        StandInBackend.tap(a.findViewById(R.id.iv_shaixuan));
        StandInBackend.frames(a.getWindow().getDecorView()); // the drawer slides in as the window draws its frames

        TagFlowLayout levels = a.findViewById(R.id.nav_view).findViewById(R.id.level_tflayout);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < levels.getChildCount(); i++)
            names.add(((TextView) ((ViewGroup) levels.getChildAt(i)).getChildAt(0)).getText().toString());
        assertEquals(Arrays.asList("普通会员", "银卡会员", "金卡会员", "熟客会员"), names);
        StandInBackend.tap(levels.getChildAt(3)); // 熟客会员
        assertTrue(levels.getSelectedList().contains(3));
        StandInBackend.tap(a.findViewById(R.id.btnOk)); // 确定
        StandInBackend.idle(5);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
