/*
 * Sends SMS text through ActivitySendMessage and checks delivery against the backend's per-member
 * send list. open builds the screen as ActivityMessage would, with a serialized list of picked
 * members, and stores the session token that sentTo needs. sentTo therefore works only after open.
 * sendText types the text, confirms it in the dialog and waits for the send. One test expects each
 * picked member to receive the text. The other expects an overlong text to be refused for balance,
 * with nothing recorded.
 */
package com.torvito.total.view.activity.message;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.entity.MessageBody;

import java.io.Serializable;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** SMS marketing to members (job 25): a text typed for the members picked on ActivityMessage is sent to each. */
@RunWith(RobolectricTestRunner.class)
public class ActivitySendMessageTest {

    /**
     * Set by open and read by sentTo.
     */
    private String token;

    private ActivitySendMessage open(String... memberIds) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        // The home screen (ActivityRetailHome.initData) installs the saved login.
        Login.setInstance(login);
        token = login.getValues().getAccess_token();
        // ActivityMessage passes the ticked members (id and mobile) as "listBeanList".
        ArrayList<MessageBody.MemberList> members = new ArrayList<>();
        for (String id : memberIds) {
            MessageBody.MemberList m = new MessageBody.MemberList();
            m.setMemberid(id);
            // The mobile number ends with the id's fourth character. "5001" gives 13900000001 and
            // "5002" gives 13900000002, so each member has a distinct number.
            m.setMobile("1390000000" + id.charAt(3));
            members.add(m);
        }
        // The cast selects the Serializable overload of putExtra, so the whole list travels as one
        // extra under the key the screen reads.
        Intent intent = new Intent(app, ActivitySendMessage.class).putExtra("listBeanList", (Serializable) members);
        return Robolectric.buildActivity(ActivitySendMessage.class, intent).setup().get();
    }

    private static void sendText(ActivitySendMessage a, String text) throws Exception {
        ((EditText) a.findViewById(R.id.et_message)).setText(text);
        StandInBackend.tap(a.findViewById(R.id.btn_confirm));
        // The first tap only opens a confirmation dialog; the send happens on that dialog's own
        // btn_confirm.
        Dialog confirm = ShadowDialog.getLatestDialog();
        StandInBackend.tap(confirm.findViewById(R.id.btn_confirm));
        StandInBackend.idle(10);
    }

    @Test
    public void textReachesEachPickedMember() throws Exception {
        ActivitySendMessage a = open("5001", "5002");
        sendText(a, "周末全场八折，欢迎光临");

        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // Exactly one record means member 5001 received the text once.
        assertEquals(1, sentTo("5001").size());
        assertEquals("周末全场八折，欢迎光临",
                sentTo("5002").get(0).getAsJsonObject().get("sms_smslist_text").getAsString());
    }

    @Test
    public void textCostingMoreThanTheBalanceIsNotSent() throws Exception {
        ActivitySendMessage a = open("5003");
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 54 * 60; i++) text.append('惠'); // 60 messages of 54 characters
        sendText(a, text.toString());

        // No record for 5003 shows the send was stopped before reaching the backend. Only the
        // toast's prefix is compared.
        assertEquals(0, sentTo("5003").size());
        assertEquals(true, ShadowToast.getTextOfLatestToast().startsWith("短信余额不足"));
    }

    /** The messages the shop sent to the member, as the send-record list reads them. */
    private JsonArray sentTo(String memberId) throws Exception {
        // Asks for up to 100 of one member's records on the first page and returns the list array
        // under data.
        return StandInBackend.call("api/Member/GetSmsSmsList?key=" + token + "&PageIndex=1&PageSize=100&State=-1&MemberId=" + memberId, null)
                .getAsJsonObject("data").getAsJsonArray("list");
    }
}
