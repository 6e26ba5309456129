/*
 * Registers shops through the two-step register screen. Step one takes the phone, the password,
 * the picture code read back from the VerificationCodeView and the SMS code read from the
 * backend's outbox. Ticking the agreement and tapping register brings in step two, where the shop
 * name, owner and industry are filled before a second tap finishes the screen. The main test then
 * checks the stored record, logs in as the new shop, follows the renewal notice to the purchase
 * sheet, and shows that a second registration with the same phone gets no SMS. The other tests
 * cover the industry shown at first and a wrong picture code.
 */
package com.torvito.total.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.utils.Md5Utils;
import com.torvito.total.view.widget.VerificationCodeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Register a shop (job 3): phone, picture code, SMS code and password, then shop name, owner and industry; it logs in,
 * as a shop of the free edition that the renewal check offers to buy.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityRegisterTest {

    private static final String PHONE = "13912345678";

    /**
     * Sets a field's text as if typed. The id must name an EditText in the current step's layout.
     */
    private static void type(ActivityRegister screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void newShopIsRegisteredAndItsPhoneIsTakenAfterwards() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String base = StandInBackend.start(app);
        ActivityRegister screen = Robolectric.buildActivity(ActivityRegister.class).setup().get();
        type(screen, R.id.et_register_phone, PHONE);
        type(screen, R.id.et_register_psw, "shop1234");
        // The picture code is read from the view itself, so the right value is typed without
        // reading the image.
        type(screen, R.id.et_verify_code, ((VerificationCodeView) screen.findViewById(R.id.code_view)).getVerificationCode());
        StandInBackend.tap(screen.findViewById(R.id.tv_send_verifycode));
        StandInBackend.idle(10);
        // A disabled send button is taken as proof that the countdown after a sent SMS has begun.
        assertFalse("the SMS countdown did not start", screen.findViewById(R.id.tv_send_verifycode).isEnabled());
        // The SMS code is looked up in the outbox under the phone it was sent to.
        String sms = StandInBackend.call("standin/start", null).getAsJsonObject("data").getAsJsonObject("outbox").get(PHONE).getAsString();

        type(screen, R.id.et_phone_verify_code, sms);
        StandInBackend.tap(screen.findViewById(R.id.cb_agreement));
        StandInBackend.tap(screen.findViewById(R.id.btnRegister));
        StandInBackend.idle(10);
        // The shop-name field exists only once step one has been accepted.
        assertNotNull("step two not shown", screen.findViewById(R.id.et_shop_name));

        type(screen, R.id.et_shop_name, "新开小店");
        type(screen, R.id.et_shopkeeper, "王店长");
        MaterialSpinner industry = screen.findViewById(R.id.ms_date);
        StandInBackend.tap(industry);
        // Picks the first dropdown row. The test doesn't fix which industry that is, so the label
        // is read back afterwards.
        StandInBackend.tap(industry.getListView().getChildAt(0));
        StandInBackend.idle(2); // a list row's click follows its pressed state
        String chosen = industry.getText().toString();
        StandInBackend.tap(screen.findViewById(R.id.btnRegister));
        StandInBackend.idle(10);

        assertTrue("register screen still open: " + ShadowToast.getTextOfLatestToast(), screen.isFinishing());
        JsonObject shop = StandInBackend.call("standin/start", null).getAsJsonObject("data").getAsJsonObject("registered").getAsJsonObject(PHONE);
        assertEquals("新开小店", shop.get("sv_us_name").getAsString());
        assertEquals("王店长", shop.get("sv_ul_name").getAsString());
        // The stored password must equal Md5Utils.convert of the plain password, upper-cased.
        assertEquals(Md5Utils.convert("shop1234").toUpperCase(), shop.get("sv_ul_loginpwd").getAsString());
        // The expected stored code follows the picked name: two names have their own codes, and
        // any other name expects 16.
        assertEquals(chosen.equals("服装鞋帽") ? 27 : chosen.equals("餐饮美食") ? 15 : 16, shop.get("sv_us_industrytype").getAsInt());
        // the new shop logs in with its phone and password
        Login login = StandInBackend.login(app, PHONE, "shop1234");
        assertNotNull("the new shop can't log in: " + ShadowToast.getTextOfLatestToast(), login);
        assertEquals("新开小店", login.getUserInfo().getSv_us_name());
        // a new shop is of the free edition: the renewal check offers to buy it, and the notice's button opens the purchase
        // sheet (which never gets paid here)
        assertEquals("免费版", login.getUserInfo().getSv_versionname());
        // The latest dialog after login is taken to be the renewal notice.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue("no renewal notice", notice.isShowing());
        // Its OK button opens the purchase sheet, which should show the current edition and the
        // edition choice.
        StandInBackend.tap(notice.findViewById(R.id.btnOk));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("免费版", ((TextView) sheet.findViewById(R.id.tv_version)).getText().toString());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.lly_select_version).getVisibility());

        // the phone is now taken: a second registration gets no SMS
        ActivityRegister again = Robolectric.buildActivity(ActivityRegister.class).setup().get();
        ((EditText) again.findViewById(R.id.et_register_phone)).setText(PHONE);
        ((EditText) again.findViewById(R.id.et_verify_code)).setText(((VerificationCodeView) again.findViewById(R.id.code_view)).getVerificationCode());
        StandInBackend.tap(again.findViewById(R.id.tv_send_verifycode));
        StandInBackend.idle(10);
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        // With the send refused, no countdown starts, so the button stays enabled.
        assertTrue(again.findViewById(R.id.tv_send_verifycode).isEnabled());
    }

    @Test
    public void shopOfTheIndustryShownFirstIsRegistered() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend.start(app);
        String phone = "13912345600";
        ActivityRegister screen = Robolectric.buildActivity(ActivityRegister.class).setup().get();
        type(screen, R.id.et_register_phone, phone);
        type(screen, R.id.et_register_psw, "shop1234");
        type(screen, R.id.et_verify_code, ((VerificationCodeView) screen.findViewById(R.id.code_view)).getVerificationCode());
        StandInBackend.tap(screen.findViewById(R.id.tv_send_verifycode));
        StandInBackend.idle(10);
        type(screen, R.id.et_phone_verify_code, StandInBackend.call("standin/start", null).getAsJsonObject("data").getAsJsonObject("outbox").get(phone).getAsString());
        StandInBackend.tap(screen.findViewById(R.id.cb_agreement));
        StandInBackend.tap(screen.findViewById(R.id.btnRegister));
        StandInBackend.idle(10);

        // the industry shown at first (商超零售) is kept: it is not in the dropdown to be picked
        type(screen, R.id.et_shop_name, "街角超市");
        type(screen, R.id.et_shopkeeper, "李店长");
        // There is no dropdown tap here. The label still shows the industry set at first, which
        // the server stores as 16.
        assertEquals("商超零售", ((MaterialSpinner) screen.findViewById(R.id.ms_date)).getText().toString());
        StandInBackend.tap(screen.findViewById(R.id.btnRegister));
        StandInBackend.idle(10);

        assertTrue("register screen still open: " + ShadowToast.getTextOfLatestToast(), screen.isFinishing());
        JsonObject shop = StandInBackend.call("standin/start", null).getAsJsonObject("data").getAsJsonObject("registered").getAsJsonObject(phone);
        assertEquals(16, shop.get("sv_us_industrytype").getAsInt());
    }

    @Test
    public void wrongPictureCodeSendsNoSms() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String base = StandInBackend.start(app);
        ActivityRegister screen = Robolectric.buildActivity(ActivityRegister.class).setup().get();
        type(screen, R.id.et_register_phone, "13912340000");
        String shown = ((VerificationCodeView) screen.findViewById(R.id.code_view)).getVerificationCode();
        // Appending a character guarantees the typed code differs from the one shown.
        type(screen, R.id.et_verify_code, shown + "x");
        StandInBackend.tap(screen.findViewById(R.id.tv_send_verifycode));
        StandInBackend.idle(5);
        // The mismatch is flagged on the field itself.
        assertNotNull(((EditText) screen.findViewById(R.id.et_verify_code)).getError());
        // No outbox entry for the phone means no SMS was recorded.
        assertFalse(StandInBackend.call("standin/start", null).getAsJsonObject("data").getAsJsonObject("outbox").has("13912340000"));
    }
}
