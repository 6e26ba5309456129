/*
 * Lets the user pick a desk to merge with the one passed in the intent, listing desks region by
 * region in a ViewPager of MergeDeskPage fragments. initData reads tableID and sv_without_list_id
 * from the intent and requests the table list. Reply code 7 rebuilds the regions, headed by a 全部
 * entry with id -1, and one page per region. EventBus Refresh events finish the flow: status 200
 * posts RefreshTableDinnerCar(228), returns tableID as the result, finishes and sends a socket
 * desk refresh, while 224 reloads the tables.
 */
package com.torvito.total.xiaodezi.view.activity.dinner;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Refresh;
import com.torvito.total.constant.RefreshTableDinnerCar;
import com.torvito.total.databinding.ActivityTableBinding;
import com.torvito.total.model.entity.Table;
import com.torvito.total.presenter.TablePresenter;
import com.torvito.total.utils.SocketRefresh.SocketRefreshTable;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.ViewPagerTableDinnerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ActivityMergeDesk extends BaseActivity {

    private ActivityTableBinding binding;
    private TablePresenter presenter;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Public and static, so these values are visible to other classes and keep their values after
     * this activity finishes.
     */
    public static String tableID;
    public static String sv_without_list_id;
    /**
     * Static list refilled in place on each table reply and handed to the pager adapter.
     */
    public static List<Table.ValuesBean.CateringRegionListBean> cateringRegionLists = new ArrayList<>();
    private ArrayList<MergeDeskPage> fragments = new ArrayList<>();
    /**
     * Last selected page. It persists across instances and is reapplied by initViewPage.
     */
    public static int index = 0;
    private ViewPagerTableDinnerAdapter adapter;
    private SocketRefreshTable socketRefreshTable;//socket刷新

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check avoids registering the same object twice. onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        socketRefreshTable = new SocketRefreshTable(new Handler());
        socketRefreshTable.initEmitter(Login.getInstance().getUserInfo().getUser_id());

        socketRefreshTable.initSocket();
    }

    @Subscribe
    public void onEvent(Refresh refresh) {
        if (refresh.status == 200) {
            EventBus.getDefault().post(new RefreshTableDinnerCar(228));
            Intent intent = new Intent();
            intent.putExtra("table", tableID);
            Log.e("方台合并的id2", tableID);
            // The result carries the table id this screen was opened with.
            setResult(RESULT_OK, intent);
            finish();
            if (socketRefreshTable != null)
                socketRefreshTable.sendRefreshDeskServer(Login.getInstance().getUserInfo().getUser_id());
        }
        // Status 224 reloads the tables.
        if (refresh.status == 224) {
            // initData clears the regions and replaces the page listener before requesting the
            // tables again.
            initData();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_table);
        binding.setTitle("并台-桌台选择");
        if (binding.toolbar != null) {
            setSupportActionBar(binding.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }
    }

    @Override
    protected void initData() {
        //两个桌台的ID
        Intent intent = getIntent();
        tableID = intent.getStringExtra("table");
        sv_without_list_id = intent.getStringExtra("sv_without_list_id");
        Log.e("看看房台ID", tableID);
        if (cateringRegionLists != null && cateringRegionLists.size() > 0) {
            cateringRegionLists.clear();
        }

        // Created once and reused when a 224 event calls initData again.
        if (presenter == null) {
            presenter = new TablePresenter(this);
        }

        presenter.getTable(Login.getInstance().getValues().getAccess_token(),true);

        //初始化监听
        binding.viewPage.removeOnPageChangeListener(pageChangeListener);
        binding.viewPage.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int i, float v, int i1) {
            }

            @Override public void onPageSelected(int i) {
                index = i;
            }

            @Override public void onPageScrollStateChanged(int i) {
            }
        });

    }
    @Override
    public void onHttpSuccess(int where, Message msg) {
        super.onHttpSuccess(where, msg);
        switch (where) {
            case 7:
                Table table = (Table) msg.obj;
                if (cateringRegionLists != null && cateringRegionLists.size() > 0) {
                    cateringRegionLists.clear();
                }

                // The 全部 entry is added only when the reply holds at least one region. With none,
                // cateringRegionLists stays empty and the pager gets no pages.
                if (table.getValues().getCateringRegionList() != null && table.getValues().getCateringRegionList().size() > 0) {
                    Table.ValuesBean.CateringRegionListBean cateringRegionListBean = new Table.ValuesBean.CateringRegionListBean();
                    cateringRegionListBean.setSv_region_id(-1);
                    cateringRegionListBean.setSv_region_name("全部");
                    cateringRegionLists.add(cateringRegionListBean);
                    cateringRegionLists.addAll(table.getValues().getCateringRegionList());
                }

                fragments = new ArrayList<>();
                for (
                        Table.ValuesBean.CateringRegionListBean region : cateringRegionLists) {
                    // Each page receives its region id and the whole table reply, and the 全部 page
                    // gets -1.
                    fragments.add(MergeDeskPage.getInstance(region.getSv_region_id(), table));
                }

                initViewPage(fragments, cateringRegionLists);
                break;
        }
    }

    @Override
    public void onHttpError(int where, String result, String errorMsg) {
        super.onHttpError(where, result, errorMsg);
        dismissLoading();
        ToastUtils.show(result);
    }


    private void initViewPage(ArrayList<MergeDeskPage> fragments, List<Table.ValuesBean.CateringRegionListBean> cateringRegionLists) {
        // A new adapter is built on every table reply rather than updating the old one.
        adapter = new ViewPagerTableDinnerAdapter(getSupportFragmentManager(), fragments, cateringRegionLists);
        binding.viewPage.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPage);
        binding.viewPage.setCurrentItem(index);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate. The socket is stopped here as well.
        EventBus.getDefault().unregister(this);

        if (socketRefreshTable != null) {
            socketRefreshTable.StopSocket();
        }
    }


}
