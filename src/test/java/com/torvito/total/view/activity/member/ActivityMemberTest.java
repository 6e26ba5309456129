/*
 * Tests the member list: its count, search by phone number, and opening a member's detail. The
 * @Before method starts the backend, logs in and stores the login before any screen is built. The
 * test builds ActivityMember and compares its count with the server's total. It then searches
 * through the IME search action and taps the single result. It checks that the started intent
 * targets ActivityMemberNewDetail and carries the member as the "selected_member" extra.
 */
package com.torvito.total.view.activity.member;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.databinding.ActivityMemberListBinding;
import com.torvito.total.model.entity.member.MemberBean2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Member management (job 18): the member list, searching it, opening a member's detail. */
@RunWith(RobolectricTestRunner.class)
public class ActivityMemberTest {

    private Application app;
    private String base;
    private Login login;

    /** How many members the shop has, as the server counts them. */
    private String serverTotal() throws Exception {
        // PageSize=1 keeps the reply small, since only the total is needed. The greedy regex keeps
        // the digits of the last "total" field. If nothing matches, replaceAll returns the whole
        // reply, so the count assertion fails.
        return StandInBackend.call("api/UserV2/GetMemberList?PageIndex=1&PageSize=1&key=" + login.getValues().getAccess_token(), null)
                .toString().replaceAll(".*\"total\":(\\d+).*", "$1");
    }

    @Before
    public void logIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        base = StandInBackend.start(app);
        login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login); // as a passed login does before the home screen
    }

    private static ActivityMemberListBinding binding(Activity a) {
        // Recovers the data binding from the root view under the content frame; it returns null if
        // that view was not bound.
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void listsSearchesAndOpensAMember() throws Exception {
        Activity members = Robolectric.buildActivity(ActivityMember.class).setup().get();
        StandInBackend.idle(10);
        ActivityMemberListBinding b = binding(members);
        assertEquals(serverTotal(), b.tvCount.getText().toString());

        b.head.etMemberSearch.setText("13900000002");
        // The search runs from the editor action, as the keyboard's search key would trigger it.
        b.head.etMemberSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandInBackend.idle(10);
        // The phone number belongs to exactly one member.
        assertEquals("1", b.tvCount.getText().toString());

        RecyclerView list = b.recyclerView;
        StandInBackend.idle(1); // a frame lays the list out
        StandInBackend.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_member));
        Intent detail = StandInBackend.awaitStarted(app, 3);
        assertEquals(ActivityMemberNewDetail.class.getName(), detail.getComponent().getClassName());
        // The member travels as a Serializable extra under "selected_member", the same key the
        // other member tests use when they build the detail intent themselves.
        MemberBean2.DataBean.DatasBean m = (MemberBean2.DataBean.DatasBean) detail.getSerializableExtra("selected_member");
        assertEquals("李四", m.getSv_mr_name());
    }
}
