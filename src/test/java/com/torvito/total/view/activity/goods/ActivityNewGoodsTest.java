/*
 * Drives the retail goods list screen under Robolectric against StandInBackend. Each test logs in
 * with the retail account, installs the login and its access token, builds ActivityNewGoods and
 * lets its first load finish before it reads any view. The tests narrow the list by a search, by a
 * goods type in the filter popup or by the category popup, and check both the row count and the
 * 共N个商品 summary in tv_desc. One test opens a row and reads the Intent it starts. Another adds a
 * goods with two specs through the API first, to check how the master row and its stock are shown.
 */
package com.torvito.total.view.activity.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.ModulebaseInitKT;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.entity.ProductNewBean;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Goods: list and detail (job 26): a search or the filter narrows the shop's goods and a row opens its detail; a master
 * reads its spec goods' stock, which are not listed beside it.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityNewGoodsTest {

    @Test
    public void searchNarrowsTheListAndARowOpensItsDetail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        // The home screen (ActivityRetailHome.initData) installs the saved login and the Kotlin token.
        Login.setInstance(login);
        // Both are set before the activity is built, because setup() takes it through create,
        // start and resume in one call.
        ModulebaseInitKT.setToken(login.getValues().getAccess_token());
        ActivityNewGoods a = Robolectric.buildActivity(ActivityNewGoods.class).setup().get();
        StandInBackend.idle(10);
        RecyclerView list = a.findViewById(R.id.rv_shop_list);
        // There is more than one row before the search, so the single row after it shows the
        // search narrowed the list rather than the shop holding one goods.
        assertTrue(list.getAdapter().getItemCount() > 1);

        ((EditText) a.findViewById(R.id.editSearch)).setText("柠檬");
        StandInBackend.tap(a.findViewById(R.id.tv_search));
        StandInBackend.idle(10);
        assertEquals(1, list.getAdapter().getItemCount());
        // The summary must agree with the list; startsWith leaves room for the text after the
        // count, such as the stock total checked in the spec test.
        assertTrue(((TextView) a.findViewById(R.id.tv_desc)).getText().toString().startsWith("共1个商品"));

        StandInBackend.idle(1); // a frame lays the list out
        // findViewHolderForAdapterPosition returns null for a row that is not laid out yet, which
        // is why a frame runs above before row 0 is taken.
        StandInBackend.tap(list.findViewHolderForAdapterPosition(0).itemView);
        // Robolectric records started activities instead of launching them, so the test checks the
        // Intent the row tap sent rather than a detail screen.
        Intent next = StandInBackend.awaitStarted(app, 5);
        assertEquals(ActivityNewGoodsDetail.class.getName(), next.getComponent().getClassName());
        // The row's bean travels as the Serializable goodsInfo extra; its name shows the one
        // remaining row is the searched goods.
        assertEquals("柠檬汽水 330ml", ((ProductNewBean.DataBean.ListBean) next.getSerializableExtra("goodsInfo")).getSv_p_name());
    }

    @Test
    public void filterByTypeListsOnlyWeighedGoods() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);
        ModulebaseInitKT.setToken(login.getValues().getAccess_token());
        ActivityNewGoods a = Robolectric.buildActivity(ActivityNewGoods.class).setup().get();
        StandInBackend.idle(10);

        StandInBackend.tap(a.findViewById(R.id.ll_other_select)); // 筛选
        // The filter opens as a PopupWindow, not a dialog, so its content is taken from the
        // application's shadow.
        View filter = Shadows.shadowOf(app).getLatestPopupWindow().getContentView();
        TagFlowLayout types = filter.findViewById(R.id.goods_type_tflayout);
        // Index 4 of the type group is the weighed-goods tag named in the comment.
        StandInBackend.tap(types.getChildAt(4)); // 计重商品
        assertEquals(Collections.singleton(4), types.getSelectedList()); // the group's 全部 let go
        StandInBackend.tap(filter.findViewById(R.id.btn_ok));
        StandInBackend.idle(10);

        assertEquals(1, ((RecyclerView) a.findViewById(R.id.rv_shop_list)).getAdapter().getItemCount()); // 散装花生
        assertTrue(((TextView) a.findViewById(R.id.tv_desc)).getText().toString().startsWith("共1个商品"));
    }

    @Test
    public void categoryWithFewerSubCategoriesListsItsGoods() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);
        ModulebaseInitKT.setToken(login.getValues().getAccess_token());
        ActivityNewGoods a = Robolectric.buildActivity(ActivityNewGoods.class).setup().get();
        StandInBackend.idle(10);

        StandInBackend.tap(a.findViewById(R.id.tv_search_category)); // 分类
        View popup = Shadows.shadowOf(app).getLatestPopupWindow().getContentView();
        RecyclerView first = popup.findViewById(R.id.rv_category_first);
        RecyclerView second = popup.findViewById(R.id.rv_category_second);
        // A frame gives the first-level list view holders to tap.
        StandInBackend.idle(1);
        StandInBackend.tap(first.findViewHolderForAdapterPosition(1).itemView); // 饮料: 全部, 碳酸饮料, 果汁茶饮
        // The pause lets the second-level list fill with the tapped category's sub-categories
        // before one is picked.
        StandInBackend.idle(5);
        StandInBackend.tap(second.findViewHolderForAdapterPosition(2).itemView); // 果汁茶饮
        StandInBackend.tap(first.findViewHolderForAdapterPosition(1).itemView); // 饮料 let go
        StandInBackend.idle(1);
        // 日用品 has two sub-categories, while the earlier pick under 饮料 sat at position 2. The
        // second list therefore shrinks below the earlier choice's position, which is the case
        // this test is named for.
        StandInBackend.tap(first.findViewHolderForAdapterPosition(3).itemView); // 日用品: 全部, 纸品
        StandInBackend.idle(5);
        StandInBackend.tap(popup.findViewById(R.id.btn_ok));
        StandInBackend.idle(10);

        RecyclerView list = a.findViewById(R.id.rv_shop_list);
        assertEquals(1, list.getAdapter().getItemCount()); // 抽纸 3包装
        assertTrue(((TextView) a.findViewById(R.id.tv_desc)).getText().toString().startsWith("共1个商品"));
    }

    @Test
    public void specGoodsMasterReadsItsSpecGoodsStock() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);
        ModulebaseInitKT.setToken(login.getValues().getAccess_token());
        // 条纹袜 in 红色 (2) and 蓝色 (3), as the add-goods form (多规格) sends it
        StandInBackend.call("api/ProductApi/RetailSpecProductAdd?sv_p_source=200&key=" + login.getValues().getAccess_token(),
                "{\"sv_p_name\":\"条纹袜\",\"sv_p_barcode\":\"6900000009100\",\"productcategory_id\":103,\"sv_p_unitprice\":9,"
                + "\"productCustomdDetailList\":[{\"sv_p_barcode\":\"6900000009101\",\"sv_p_specs\":\"红色\",\"sv_p_storage\":2},"
                + "{\"sv_p_barcode\":\"6900000009102\",\"sv_p_specs\":\"蓝色\",\"sv_p_storage\":3}]}");
        // The activity is built only after the spec goods is added, so the screen's first load
        // already holds it.
        ActivityNewGoods a = Robolectric.buildActivity(ActivityNewGoods.class).setup().get();
        StandInBackend.idle(10);
        ((EditText) a.findViewById(R.id.editSearch)).setText("条纹袜");
        StandInBackend.tap(a.findViewById(R.id.tv_search));
        StandInBackend.idle(10);

        // the style alone, its spec goods folded under it as the tills list them; its totals count it once with their stock
        RecyclerView list = a.findViewById(R.id.rv_shop_list);
        // One row: the two spec goods are folded under their master and not listed beside it.
        assertEquals(1, list.getAdapter().getItemCount());
        // The master's stock is the sum of its specs, 2 + 3 = 5, shown as 库：5.
        assertEquals("库：5", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_sv_p_storage)).getText().toString());
        // The totals count the style once and add its spec stock, giving 共1个商品 with 库存5件.
        assertTrue(((TextView) a.findViewById(R.id.tv_desc)).getText().toString().startsWith("共1个商品，库存5件"));
    }
}
