/*
 * Tests ActivitySubCategoryManage opened for a first-level category. The open helper logs in,
 * installs the login and starts the screen with the category's id and name as extras. The add
 * helper types a name into the add dialog and confirms it. One test expects the list to grow by
 * one; the other expects a name already used under the same parent to be refused with a toast and
 * to leave the list as it was.
 */
package com.torvito.total.view.activity.goods;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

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

/** Category management: sub-categories (job 27): a sub-category added under a first-level one is saved and listed. */
@RunWith(RobolectricTestRunner.class)
public class ActivitySubCategoryManageTest {

    private ActivitySubCategoryManage open(String id, String name) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        // The home screen (ActivityRetailHome.initData) installs the saved login.
        Login.setInstance(login);
        // ActivityCategoryManage passes the tapped category's id and name.
        Intent intent = new Intent(app, ActivitySubCategoryManage.class).putExtra("categoryId", id).putExtra("categoryName", name);
        // setup() takes the screen through create, start and resume; the idle after it lets the
        // sub-category list load before the caller counts it.
        ActivitySubCategoryManage a = Robolectric.buildActivity(ActivitySubCategoryManage.class, intent).setup().get();
        StandInBackend.idle(10);
        return a;
    }

    private static void add(ActivitySubCategoryManage a, String name) throws Exception {
        StandInBackend.tap(a.findViewById(R.id.fab_add_category));
        // The add button opens a dialog, and the latest dialog is the one just shown.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_category_name)).setText(name);
        StandInBackend.tap(d.findViewById(R.id.btnOk));
        StandInBackend.idle(10);
    }

    @Test
    public void addedSubCategoryIsListed() throws Exception {
        ActivitySubCategoryManage a = open("104", "粮油");
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // The count is taken before adding, so the check holds whatever 粮油 already lists.
        int before = list.getAdapter().getItemCount();
        add(a, "大米");
        assertEquals(before + 1, list.getAdapter().getItemCount());
    }

    @Test
    public void nameTakenUnderTheSameParentIsRefused() throws Exception {
        ActivitySubCategoryManage a = open("101", "饮料");
        RecyclerView list = a.findViewById(R.id.recycler_view);
        int before = list.getAdapter().getItemCount();
        // 碳酸饮料 is already a sub-category of 饮料, so this add repeats a name under the same parent.
        add(a, "碳酸饮料");
        assertEquals(true, ShadowToast.getTextOfLatestToast().startsWith("分类名称已存在"));
        assertEquals(before, list.getAdapter().getItemCount());
    }
}
