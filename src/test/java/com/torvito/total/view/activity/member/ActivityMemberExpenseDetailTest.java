package com.torvito.total.view.activity.member;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.entity.member.MemberBean2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Member detail (job 18): a sale in a member's 消费记录 opens its detail with the order's number, the shops and the member. */
@RunWith(RobolectricTestRunner.class)
public class ActivityMemberExpenseDetailTest {

    @Test
    public void aSaleShowsItsNumberShopsAndMember() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.behindRenewalCheck(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        String key = "key=" + login.getValues().getAccess_token();
        String number = StandInBackend.call("Order/Post_settle?" + key, "{\"memberuserid\":\"5001\",\"order_payment\":\"现金\",\"order_money\":8,"
                + "\"order_receivable\":8,\"prlist\":[{\"product_id\":1002,\"product_num\":2,\"product_unitprice\":4}]}").get("values").getAsString();
        // the member as the member list hands it to its detail
        MemberBean2.DataBean.DatasBean member = new Gson().fromJson(
                StandInBackend.call("api/UserV2/Get?Id=5001&" + key, null).get("data"), MemberBean2.DataBean.DatasBean.class);
        FragmentActivity detail = Robolectric.buildActivity(ActivityMemberNewDetail.class,
                new Intent(app, ActivityMemberNewDetail.class).putExtra("selected_member", member)).setup().get();
        StandInBackend.idle(10);
        StandInBackend.tap(((TabLayout) detail.findViewById(R.id.tabLayout)).getTabAt(1).view); // 消费记录
        StandInBackend.frames(detail.getWindow().getDecorView()); // the pager slides to it
        RecyclerView sales = detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentMemberExpense).findFirst().get().getView().findViewById(R.id.recycler_view);
        StandInBackend.tap(sales.getLayoutManager().findViewByPosition(0));
        Activity sale = Robolectric.buildActivity(ActivityMemberExpenseDetail.class, shadowOf(detail).getNextStartedActivityForResult().intent)
                .setup().get();
        assertEquals(number, ((TextView) sale.findViewById(R.id.tv_order_number)).getText().toString());
        assertEquals("张三", ((TextView) sale.findViewById(R.id.tv_sale_person)).getText().toString());
        assertEquals(login.getUserInfo().getSv_us_name(), ((TextView) sale.findViewById(R.id.tv_member_shop)).getText().toString());
        assertEquals(login.getUserInfo().getSv_us_name(), ((TextView) sale.findViewById(R.id.tv_consumer_shops)).getText().toString());
    }
}
