/*
 * Settles a cash order through the backend, then reads it back from the sales list and opens it in
 * ActivityWholeOrderDetail as the list would. The test taps tv_compile once to start editing and
 * picks 商家配送 from the delivery dialog. It fills in the address, deliverer and phone, then taps
 * tv_compile again to save. Afterwards it checks the toast, the button label and the order fields
 * the server now returns. withText finds the dialog's option by its label.
 */
package com.torvito.total.view.activity.wholesale;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.entity.ExpenseBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Wholesale / sales orders (job 46): a sold order's detail edits its delivery (编辑, 商家配送 with address, deliverer and phone, 保存), which the server keeps on the order. */
@RunWith(RobolectricTestRunner.class)
public class ActivityWholeOrderDetailTest {

    /**
     * Depth-first search of the view tree that returns the first TextView whose text exactly
     * equals text, or null if none matches. contentEquals compares the text's characters, so
     * styled text still matches.
     */
    private static TextView withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = withText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }

    @Test
    public void deliveryEditedIsKeptOnTheOrder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);
        String key = "key=" + login.getValues().getAccess_token();
        // Ten units at 5 give 50, so the shop has one sold order today for the list to return.
        StandInBackend.call("Order/Post_settle?" + key, "{\"order_payment\":\"现金\",\"order_money\":50,\"order_receivable\":50,"
                + "\"prlist\":[{\"product_id\":1002,\"product_num\":10,\"product_price\":5,\"product_unitprice\":5,\"product_total\":50}]}");
        // The same list query is used twice: once to get the order to open, and again after saving
        // to read back what the server stored.
        String list = "intelligent/GetIntelligentSalesListV2?day=1&page=1&pagesize=12&" + key;
        // Gson maps the list reply onto ExpenseBean; the first entry of orderList is the order
        // just settled.
        ExpenseBean sold = new Gson().fromJson(StandInBackend.call(list, null), ExpenseBean.class);
        Activity detail = Robolectric.buildActivity(ActivityWholeOrderDetail.class, new Intent(app, ActivityWholeOrderDetail.class)
                .putExtra("WholeBillDetail", sold.getValues().getOrderList().get(0))).setup().get(); // as the 已售 list opens it
        StandInBackend.idle(5);
        // tv_compile works as a toggle: the first tap starts editing, the second saves, and after
        // a save its label reads 编辑 again.
        TextView edit = detail.findViewById(R.id.tv_compile);
        StandInBackend.tap(edit); // 编辑
        StandInBackend.tap(detail.findViewById(R.id.tv_delivery_method));
        Dialog ways = ShadowDialog.getLatestDialog();
        // The delivery options are matched by their text, since withText searches the dialog's
        // decor view.
        StandInBackend.tap(withText(ways.getWindow().getDecorView(), "商家配送"));
        ((TextView) detail.findViewById(R.id.et_delivery_address)).setText("东门路 8 号");
        ((TextView) detail.findViewById(R.id.et_delivery_man)).setText("小王");
        ((TextView) detail.findViewById(R.id.et_delivery_phone)).setText("13911112222");
        // The second tap on the same view saves the edits; idling lets the save request and its
        // toast complete.
        StandInBackend.tap(edit); // 保存
        StandInBackend.idle(10);
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        assertEquals("编辑", edit.getText().toString());
        JsonObject order = StandInBackend.call(list, null).getAsJsonObject("values").getAsJsonArray("orderList").get(0).getAsJsonObject();
        // 商家配送 is stored as shipping method 1, with the typed address and deliverer kept beside
        // it.
        assertEquals(1, order.get("sv_shipping_methods").getAsInt());
        assertEquals("东门路 8 号", order.get("recipient_address").getAsString());
        assertEquals("小王", order.get("sv_deliver_sender").getAsString());
    }
}
