/*
 * Shows the shop's tables grouped by region, one tab per region, so the user can choose a new
 * table for an order. onCreate registers this screen on EventBus and opens a table-refresh socket
 * for the logged-in user. initData clears the region list, reads the current table ID from the
 * intent and asks the presenter for tables. A successful response with code 7 builds the region
 * list, with an "all" entry first, and one ChangeDeskPage per region in the same order. A Refresh
 * event with status 200 returns the table ID as the result, notifies the socket and closes the
 * screen, while status 224 runs initData again.
 */
package com.torvito.total.xiaodezi.view.activity.dinner;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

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

/**
 * 换台：按区域分页显示桌台，选择新桌台。
 */

public class ActivityChangeDesk extends BaseActivity {
    private ActivityTableBinding binding;
    /**
     * Public static and shared by every instance. The adapter receives this same list for the tab
     * titles, so its order must match the fragments built from it.
     */
    public static List<Table.ValuesBean.CateringRegionListBean> cateringRegionLists = new ArrayList<>();
    /**
     * Set from the "table" intent extra in initData. Whatever value it holds when status 200
     * arrives is returned as the "table" result extra.
     */
    public static String tableID;
    private TablePresenter presenter;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private ViewPagerTableDinnerAdapter adapter;
    private ArrayList<ChangeDeskPage> fragments = new ArrayList<>();
    /**
     * Updated whenever a page is selected and applied again in initViewPage. Because it is static,
     * a reload or a later visit reopens the last selected region tab.
     */
    public static int index = 0;
    private SocketRefreshTable socketRefreshTable;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //注册eventbus 之前必须判断是否已经注册过
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        socketRefreshTable = new SocketRefreshTable(new Handler());
        socketRefreshTable.initEmitter(Login.getInstance().getUserInfo().getUser_id());
        //链接
        socketRefreshTable.initSocket();
    }

    //    刷新方式接收
    @Subscribe
    public void onEvent(Refresh state) {
        if (state.status == 200) {
            // This event is posted before the result is set and the screen finishes, so other
            // subscribers are told about the change first.
            EventBus.getDefault().post(new RefreshTableDinnerCar(228));

            Intent intent = new Intent();
            intent.putExtra("table", tableID);
            setResult(RESULT_OK, intent);
            finish();
            // finish() only schedules closing and does not end this method, so the socket notice
            // is still sent afterwards.
            if (socketRefreshTable != null)
                socketRefreshTable.sendRefreshDeskServer(Login.getInstance().getUserInfo().getUser_id());
        }
//        完成刷新
        if (state.status == 224) {
            initData();
        }


    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_table);
        binding.setTitle("换台-桌台选择");
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
    }

    @Override
    protected void initData() {

        if (cateringRegionLists != null && cateringRegionLists.size() > 0)
            cateringRegionLists.clear();
        if (presenter == null) {
            presenter = new TablePresenter(ActivityChangeDesk.this);
        }
        tableID = getIntent().getStringExtra("table");
        presenter.getTable(Login.getInstance().getValues().getAccess_token(), true);
        // Removing the previous listener first stops reloads (status 224) from stacking listeners.
        // On the first call the field is still null.
        binding.viewPage.removeOnPageChangeListener(pageChangeListener);
        binding.viewPage.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                index = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        if (what == 7) {
            Table table = (Table) msg.obj;
            if (cateringRegionLists != null && cateringRegionLists.size() > 0)
                cateringRegionLists.clear();
            // If the response has no regions, the list stays empty, no pages are built and the
            // pager shows nothing. Otherwise the synthetic entry with id -1 comes first, e.g.
            // regions A and B give tabs "全部", A, B.
            if (table.getValues().getCateringRegionList() != null && table.getValues().getCateringRegionList().size() > 0) {
                Table.ValuesBean.CateringRegionListBean cateringRegionListBean = new Table.ValuesBean.CateringRegionListBean();
                cateringRegionListBean.setSv_region_id(-1);
                cateringRegionListBean.setSv_region_name("全部");
                cateringRegionLists.add(cateringRegionListBean);
                cateringRegionLists.addAll(table.getValues().getCateringRegionList());
            }
            fragments = new ArrayList<>();
            for (Table.ValuesBean.CateringRegionListBean bean : cateringRegionLists) {
                // Every page receives the whole Table response and only its own region id to
                // filter on.
                fragments.add(ChangeDeskPage.getInstance(bean.getSv_region_id(), table));
            }
            initViewPage(fragments, cateringRegionLists);
        }


    }

    @Override
    public void onHttpError(int what, String error, String errorLog) {
        super.onHttpError(what, error, errorLog);
        dismissLoading();
        ToastUtils.show(error);
    }


    private void initViewPage(ArrayList<ChangeDeskPage> fragments, List<Table.ValuesBean.CateringRegionListBean> cateringRegionLists) {
        adapter = new ViewPagerTableDinnerAdapter(getSupportFragmentManager(), fragments, cateringRegionLists);
        binding.viewPage.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPage);
        // Restores the page selected before the reload, e.g. index 2 reopens the second real
        // region.
        binding.viewPage.setCurrentItem(index);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the table-refresh socket opened in onCreate.
        EventBus.getDefault().unregister(this);
        if (socketRefreshTable != null)
            socketRefreshTable.StopSocket();
    }

}
