package com.torvito.total.view.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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

/**
 * SMS marketing to members (job 25), picking the members: the filter offers the shop's member levels; a level no member
 * holds lists none; a filter or a search made after scrolling to the second page lists its members from the first.
 */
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

    @Test
    public void filterAfterScrollingListsTheLevelsFirstPage() throws Exception {
        Activity a = scrolledToSecondPage();
        StandInBackend.tap(a.findViewById(R.id.iv_shaixuan));
        StandInBackend.frames(a.getWindow().getDecorView()); // the drawer slides in as the window draws its frames
        TagFlowLayout levels = a.findViewById(R.id.nav_view).findViewById(R.id.level_tflayout);
        StandInBackend.tap(levels.getChildAt(0)); // 普通会员: 16 members
        StandInBackend.tap(a.findViewById(R.id.btnOk)); // 确定
        StandInBackend.idle(5);
        assertEquals(15, ((RecyclerView) a.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void searchAfterScrollingListsTheFirstPageOfHits() throws Exception {
        Activity a = scrolledToSecondPage();
        EditText box = a.findViewById(R.id.et_search_member);
        box.setText("1390001"); // the 15 members added
        box.onEditorAction(EditorInfo.IME_NULL);
        StandInBackend.idle(5);
        assertEquals(15, ((RecyclerView) a.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    /** The retail shop with 15 more members of 普通会员 (18 in all), its list scrolled to the second page. */
    private static Activity scrolledToSecondPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);
        for (int i = 10; i < 25; i++)
            StandInBackend.call("api/UserV2/Add?key=" + login.getValues().getAccess_token(), "{\"sv_mr_cardno\":\"C00" + i
                    + "\",\"sv_mr_name\":\"会员" + i + "\",\"sv_mr_mobile\":\"139000100" + i + "\",\"memberlevel_id\":1}");
        Activity a = Robolectric.buildActivity(ActivityMessage.class, new Intent(app, ActivityMessage.class)).setup().get();
        StandInBackend.idle(15);
        RecyclerView list = a.findViewById(R.id.recycler_view);
        assertEquals(15, list.getAdapter().getItemCount());
        list.smoothScrollToPosition(14); // the user scrolls to the last row and stops
        StandInBackend.idle(20);
        assertEquals(18, list.getAdapter().getItemCount());
        return a;
    }
}
