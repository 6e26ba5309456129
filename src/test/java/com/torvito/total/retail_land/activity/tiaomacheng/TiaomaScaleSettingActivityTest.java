/*
 * Tests the barcode-scale screens on a landscape tablet. The first test adds a scale through the
 * add dialog, then checks the local scale row, its heat-key rows, the detail intent and the scale
 * setting carried in the next login. The second test saves a scale and 71 heat keys directly,
 * opens the heat-key screen, and reads the right-hand six cells of four grid rows. In both, list
 * position 0 is the add tile and position 1 the first saved scale. The login is kept with
 * Login.setInstance before the setting screen is built.
 */
package com.torvito.total.retail_land.activity.tiaomacheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.widget.defineView.TitleAndInput;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.database.TiaomachengDB;
import com.torvito.total.model.database.TiaomachengHeatKeyDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Barcode label scale (job 41), configuration: a scale added in the dialog is saved to the shop's settings and locally, opens its detail screen, and the next login carries it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class TiaomaScaleSettingActivityTest {

    @Test
    public void addedScaleIsSavedAndOpensItsDetail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the home screen keeps the saved login as the session
        Login.setInstance(StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD));
        TiaomaScaleSettingActivity scales = Robolectric.buildActivity(TiaomaScaleSettingActivity.class).setup().get();

        StandInBackend.idle(1); // a frame lays the list out
        StandInBackend.tap(((RecyclerView) scales.findViewById(R.id.rv_tiaomacheng_list)).getLayoutManager().findViewByPosition(0)); // the "add" tile
        // The tile opens the add dialog, which is then the latest dialog.
        Dialog add = ShadowDialog.getLatestDialog();
        ((TitleAndInput) add.findViewById(R.id.ti_tiaomacheng_name)).setEditContent("生鲜秤");
        ((TitleAndInput) add.findViewById(R.id.ti_tiaomacheng_ip)).setEditContent("192.168.1.87");
        ((TitleAndInput) add.findViewById(R.id.ti_tiaomacheng_port)).setEditContent("4001");
        StandInBackend.tap(add.findViewById(R.id.tv_bar_code_type)); // 条码格式, picked from its list
        StandInBackend.tap(((ViewGroup) shadowOf(app).getLatestPopupWindow().getContentView()).getChildAt(0));
        StandInBackend.tap(add.findViewById(R.id.btn_confirm));
        StandInBackend.idle(10);

        // The scale added by the dialog is expected to be the first local scale row.
        TiaomachengDB saved = LitePal.findFirst(TiaomachengDB.class);
        assertEquals("生鲜秤", saved.getTiaomachengName());
        assertEquals("4001", saved.getTiaomachengPort());
        assertEquals("FFWWWWWEEEEEC", saved.getBarcodeType());
        // Adding a scale also saves 71 heat-key rows tied to its IP.
        assertEquals(71, LitePal.where("tiaomachengIP = ?", "192.168.1.87").count(TiaomachengHeatKeyDB.class));

        // Called directly with position 1, the first saved scale, because position 0 is the add
        // tile.
        scales.detailTiaomacheng(null, 1);
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(TiaomachengDetail.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the whole scale row as a serializable extra.
        assertEquals("192.168.1.87", ((TiaomachengDB) detail.getSerializableExtra("tiaomachengDB")).getTiaomachengIP());

        // the next login carries the shop's scales (a tablet till restores them from there once it is let in)
        Login next = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        // Stays null unless a module with code Set_Hareware_Scale is found. The value is read from
        // its first child's first detail.
        String scalesSetting = null;
        for (Login.UserInfoBean.ModuleConfigListBean module : next.getUserInfo().getModuleConfigList())
            if ("Set_Hareware_Scale".equals(module.getSv_user_module_code()))
                scalesSetting = module.getChildInfolist().get(0).getChildDetailList().get(0).getSv_detail_value();
        // The setting itself is the assertion message, so a failure shows what was saved.
        assertTrue(scalesSetting, scalesSetting.contains("192.168.1.87") && scalesSetting.contains("生鲜秤"));
    }

    /** 热键设置 of a saved scale (job 41): the scale keyboard's keys fill the right block of the last four rows, each row its own. */
    @Test
    public void hotKeysShowTheScaleKeyboardRowByRow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login.setInstance(StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD));
        TiaomachengDB saved = new TiaomachengDB();
        saved.setTiaomachengName("生鲜秤");
        saved.setTiaomachengIP("127.0.0.2");
        // Port "0", matching the comment's "no link to open".
        saved.setTiaomachengPort("0"); // no link to open
        saved.save();
        // 71 keys numbered 1 to 71 for this IP, the same count the add dialog saves.
        for (int i = 1; i <= 71; i++) {
            TiaomachengHeatKeyDB key = new TiaomachengHeatKeyDB();
            key.setTiaomachengIP("127.0.0.2");
            key.setHeatKeyNo(String.valueOf(i));
            key.save();
        }
        TiaomaScaleSettingActivity scales = Robolectric.buildActivity(TiaomaScaleSettingActivity.class).setup().get();
        StandInBackend.idle(1);
        // Position 1 is this saved scale, and its heat-key button starts the heat-key screen.
        StandInBackend.tap(((RecyclerView) scales.findViewById(R.id.rv_tiaomacheng_list)).getLayoutManager().findViewByPosition(1).findViewById(R.id.setting_heat_key));
        Intent heatKeys = shadowOf(app).getNextStartedActivity();
        TiaomaScaleHeatKeyActivity screen = Robolectric.buildActivity(TiaomaScaleHeatKeyActivity.class, heatKeys).setup().get();
        StandInBackend.idle(10);

        RecyclerView keys = screen.findViewById(R.id.rv_tiaomacheng_heat_key_list);
        String[] rows = {"+A 折扣 7 8 9 功能", "+B 倍数 4 5 6 确认", "+C 修正 1 2 3 日期", "+D 清除 0 去皮 置零 打印"};
        // Rows 3 to 6 of the 14-wide grid are the last four compared. rows[row - 3] maps them to
        // indices 0 to 3.
        for (int row = 3; row < 7; row++) {
            StringBuilder shown = new StringBuilder();
            // Cells 8 to 13 of each row. For row 3 that is positions 50 to 55, whose six texts
            // must match rows[0].
            for (int pos = row * 14 + 8; pos < row * 14 + 14; pos++) {
                keys.scrollToPosition(pos); // the user scrolls the grid to the row
                StandInBackend.idle(1);
                // Texts are joined with single spaces, with no leading space, to match the
                // expected strings.
                shown.append(shown.length() > 0 ? " " : "").append(((TextView) keys.getLayoutManager().findViewByPosition(pos).findViewById(R.id.tv_content)).getText());
            }
            assertEquals("row of keys " + (row * 14 - 1) + "-" + (row * 14 + 6), rows[row - 3], shown.toString());
        }
    }
}
