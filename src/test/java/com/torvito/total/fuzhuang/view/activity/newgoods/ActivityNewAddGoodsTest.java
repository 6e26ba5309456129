package com.torvito.total.fuzhuang.view.activity.newgoods;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Goods: add (job 26), clothing phone form: a size of the shop's own (新增尺码) is kept in its size group and offered;
 * the attribute pickers (单位, 面料, 性别, 季节, 款式, 安全标准, 执行标准) add a value and delete it again.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityNewAddGoodsTest {

    private static String text(ViewGroup tags, int i) {
        return ((TextView) ((ViewGroup) tags.getChildAt(i)).getChildAt(0)).getText().toString();
    }

    @Test
    public void newSizeIsOfferedInItsGroupAndCanBeChosen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login.setInstance(StandInBackend.login(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD));
        ActivityNewAddGoods a = Robolectric.buildActivity(ActivityNewAddGoods.class).setup().get();
        StandInBackend.idle(10);

        StandInBackend.tap(a.findViewById(R.id.sw_is_more_spec)); // 多规格
        StandInBackend.tap(a.findViewById(R.id.ll_select_spec));
        Dialog sizes = ShadowDialog.getLatestDialog();
        ViewGroup offered = sizes.findViewById(R.id.mfl_spec); // 上衣尺码: S M L XL 新增尺码
        assertEquals("新增尺码", text(offered, offered.getChildCount() - 1));
        StandInBackend.tap(offered.getChildAt(offered.getChildCount() - 1));
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.et_new_color)).setText("XXL");
        StandInBackend.tap(add.findViewById(R.id.ll_OK));
        StandInBackend.idle(10);

        assertEquals("新增尺码成功", ShadowToast.getTextOfLatestToast());
        assertEquals(6, offered.getChildCount());
        assertEquals("XXL", text(offered, 4));
        StandInBackend.tap(offered.getChildAt(4));
        StandInBackend.tap(sizes.findViewById(R.id.ll_spec_ok));
        ViewGroup chosen = a.findViewById(R.id.mfl_select_specs);
        assertEquals(1, chosen.getChildCount());
        assertEquals("XXL", text(chosen, 0));
    }

    @Test
    public void attributePickersAddAndDeleteTheirValues() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login.setInstance(StandInBackend.login(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD));
        ActivityNewAddGoods a = Robolectric.buildActivity(ActivityNewAddGoods.class).setup().get();
        StandInBackend.idle(10);

        int[] pickers = {R.id.ll_select_unit, R.id.ll_good_fabric, R.id.ll_gender_info, R.id.ll_season, R.id.ll_good_style,
                R.id.ll_standard, R.id.ll_execut};
        String[] names = {"单位", "面料", "性别", "季节", "款式", "安全标准", "执行标准"};
        for (int i = 0; i < pickers.length; i++) {
            if (i == 1) StandInBackend.tap(a.findViewById(R.id.ll_more_info)); // 更多信息
            StandInBackend.tap(a.findViewById(pickers[i]));
            Dialog list = ShadowDialog.getLatestDialog();
            RecyclerView rows = list.findViewById(R.id.rv_list);
            assertEquals(names[i], 0, rows.getAdapter().getItemCount());
            StandInBackend.tap(list.findViewById(R.id.btnAdd));
            Dialog add = ShadowDialog.getLatestDialog();
            ((EditText) add.findViewById(R.id.et_new_color)).setText("新" + names[i]);
            StandInBackend.tap(add.findViewById(R.id.ll_OK));
            StandInBackend.idle(10);
            assertEquals("新增" + names[i] + "成功", ShadowToast.getTextOfLatestToast());
            StandInBackend.frames(list.getWindow().getDecorView());
            assertEquals(1, rows.getChildCount());
            assertEquals("新" + names[i], ((TextView) rows.getChildAt(0).findViewById(R.id.tv_config_name)).getText().toString());

            StandInBackend.tap(rows.getChildAt(0).findViewById(R.id.tv_config_delete));
            StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk)); // 确定删除此…吗？ 删除
            StandInBackend.idle(10);
            assertEquals(names[i], 0, rows.getAdapter().getItemCount());
            StandInBackend.tap(list.findViewById(R.id.img_clear));
        }
    }
}
