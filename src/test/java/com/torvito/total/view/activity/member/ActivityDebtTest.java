/*
 * Checks ActivityDebt's list of members who owe against StandInBackend. Each test logs in, records
 * credit (赊账) sales of 6.00 through Order/Post_settle, then opens the screen. Rows are read
 * straight from MemberCheckDebtAdapter's data before the bound row views are checked. The first
 * test checks that every listed member owes something, that the total covers the new debt and that
 * tapping a row starts ActivityMemberDebt with the member as its member_debt extra. The others
 * cover a card deadline written without zero padding, and a second card search made with the enter
 * action.
 */
package com.torvito.total.view.activity.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.entity.MemberBean;
import com.torvito.total.xiaodezi.view.adapter.MemberCheckDebtAdapter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Member credit (job 22): the members who owe, with what they owe; one opens for repayment. */
@RunWith(RobolectricTestRunner.class)
public class ActivityDebtTest {

    @Test
    public void listsOnlyMembersWhoOweAndOpensOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String base = StandInBackend.start(app);
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login); // as a passed login does
        // a sale of 6.00 to member 5002 paid on credit (赊账), as the till's Order/Post_settle sends it
        assertTrue(StandInBackend.call("Order/Post_settle?key=" + login.getValues().getAccess_token(),
                "{\"order_receivable\":6,\"order_payment\":\"赊账\",\"order_money\":6,\"memberuserid\":\"5002\","
                + "\"prlist\":[{\"product_id\":1003,\"product_num\":2,\"product_unitprice\":3.0}]}").get("succeed").getAsBoolean());

        // setup carries the screen through create, start and resume; the debtor list is read only
        // after StandInBackend.idle.
        Activity debtors = Robolectric.buildActivity(ActivityDebt.class).setup().get();
        StandInBackend.idle(8);
        RecyclerView list = debtors.findViewById(R.id.recycler_view);
        // The adapter's data is read rather than the views, so every loaded row is checked,
        // including rows not on screen.
        List<MemberBean.ValuesBean.ListBean> rows = ((MemberCheckDebtAdapter) list.getAdapter()).getDatas();
        // li stays -1 when member 5002 is not listed, which the assertion after the loop catches.
        int li = -1;
        for (int i = 0; i < rows.size(); i++) {
            // Any listed member whose credit is zero or less fails, and the message names that
            // member.
            assertTrue(rows.get(i).getSv_mr_name() + " owes", rows.get(i).getSv_mw_credit() > 0);
            // If 5002 were listed twice, the last index found would win.
            if (rows.get(i).getMember_id().equals("5002")) li = i;
        }
        assertTrue(li >= 0);
        // findViewHolderForAdapterPosition returns only rows that are laid out, so the list is
        // scrolled to 5002 before its row is looked up.
        list.scrollToPosition(li);
        StandInBackend.idle(1); // a frame lays the list out
        View row = list.findViewHolderForAdapterPosition(li).itemView;
        assertEquals("李四", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // 2 pieces at 3.0 make 6, shown with two decimals as 6.00, given that 5002 owed nothing
        // before this sale.
        assertEquals("6.00", ((TextView) row.findViewById(R.id.tv_debt)).getText().toString());
        // The check is at least 6 rather than exactly 6, which leaves room for other members'
        // debts in the total.
        assertTrue(Double.parseDouble(((TextView) debtors.findViewById(R.id.tv_debt_total)).getText().toString()) >= 6);

        StandInBackend.tap(row.findViewById(R.id.rl_member));
        // Fetches the intent that the row tap started.
        Intent next = StandInBackend.awaitStarted(app, 3);
        assertEquals(ActivityMemberDebt.class.getName(), next.getComponent().getClassName());
        // The extra is the same ListBean the row was bound from, carrying member id 5002.
        assertEquals("5002", ((MemberBean.ValuesBean.ListBean) next.getSerializableExtra("member_debt")).getMember_id());
    }

    @Test
    public void listsADebtorWhoseDeadlineHasNoZeroPadding() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend.start(app);
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);
        String key = login.getValues().getAccess_token();
        // member 5002's card runs to 2030-1-5, a date written without zero padding
        assertTrue(StandInBackend.call("api/userv2/update?key=" + key, "{\"member_id\":\"5002\",\"sv_mr_cardno\":\"M0002\","
                + "\"sv_mr_name\":\"李四\",\"sv_mr_mobile\":\"13900000002\",\"sv_mr_birthday\":\"1985-11-20\","
                + "\"sv_mr_deadline\":\"2030-1-5\"}").get("succeed").getAsBoolean());
        // The same credit sale as in the first test, made after the deadline update so the debtor
        // list carries the new deadline.
        assertTrue(StandInBackend.call("Order/Post_settle?key=" + key,
                "{\"order_receivable\":6,\"order_payment\":\"赊账\",\"order_money\":6,\"memberuserid\":\"5002\","
                + "\"prlist\":[{\"product_id\":1003,\"product_num\":2,\"product_unitprice\":3.0}]}").get("succeed").getAsBoolean());

        Activity debtors = Robolectric.buildActivity(ActivityDebt.class).setup().get();
        StandInBackend.idle(8);
        RecyclerView list = debtors.findViewById(R.id.recycler_view);
        List<MemberBean.ValuesBean.ListBean> rows = ((MemberCheckDebtAdapter) list.getAdapter()).getDatas();
        int li = -1;
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getMember_id().equals("5002")) li = i;
        }
        assertTrue(li >= 0);
        // The deadline comes back as it was sent, without padding, so the row must read a date
        // like 2030-1-5 when it decides on the expiry tag.
        assertEquals("2030-1-5", rows.get(li).getSv_mr_deadline());
        list.scrollToPosition(li);
        StandInBackend.idle(1); // a frame lays the list out and binds the row
        View row = list.findViewHolderForAdapterPosition(li).itemView;
        assertEquals("李四", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("6.00", ((TextView) row.findViewById(R.id.tv_debt)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.tv_isLoss).getVisibility()); // still valid: no expiry tag
    }

    @Test
    public void aSecondSearchByEnterShowsTheNewMember() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend.start(app);
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);
        String key = login.getValues().getAccess_token();
        for (String member : new String[]{"5001", "5002"}) // members 5001 and 5002 each buy 6.00 on credit (赊账)
            assertTrue(StandInBackend.call("Order/Post_settle?key=" + key,
                    "{\"order_receivable\":6,\"order_payment\":\"赊账\",\"order_money\":6,\"memberuserid\":\"" + member + "\","
                    + "\"prlist\":[{\"product_id\":1003,\"product_num\":2,\"product_unitprice\":3.0}]}").get("succeed").getAsBoolean());

        Activity debtors = Robolectric.buildActivity(ActivityDebt.class).setup().get();
        StandInBackend.idle(8);
        RecyclerView list = debtors.findViewById(R.id.recycler_view);
        EditText search = debtors.findViewById(R.id.et_member_search);
        // The search is for M0001; the assertions below require it to match member 5001 alone.
        search.setText("M0001");
        search.onEditorAction(EditorInfo.IME_NULL); // the scanner's or keyboard's enter
        StandInBackend.idle(5);
        List<MemberBean.ValuesBean.ListBean> rows = ((MemberCheckDebtAdapter) list.getAdapter()).getDatas();
        // Exactly one row must remain after the search.
        assertEquals(1, rows.size());
        assertEquals("5001", rows.get(0).getMember_id());

        // A second search on the same screen must replace the first search's single row, not add
        // to it.
        search.setText("M0002");
        search.onEditorAction(EditorInfo.IME_NULL);
        StandInBackend.idle(5);
        // The adapter's data is fetched again after the second search.
        rows = ((MemberCheckDebtAdapter) list.getAdapter()).getDatas();
        assertEquals(1, rows.size());
        assertEquals("5002", rows.get(0).getMember_id());
    }
}
