/*
 * Shows the shop's tables in tabs, one per dining region, each tab a NewTablePageFragment built
 * for that region id. initData requests the region list. The response (code 446) rebuilds the list
 * with a leading 全部 ("all") entry of id -1 and a new fragment set for the pager. A Refresh event
 * with status 224 reloads everything, while the shop broadcast refreshes only the fragment at the
 * static index. The region list and index are public static fields, so other code can read or
 * change them.
 */
package com.torvito.total.xiaodezi.view.activity.dinner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.Refresh;
import com.torvito.total.databinding.ActivityTableBinding;
import com.torvito.total.model.entity.RegionBean;
import com.torvito.total.presenter.TablePresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.NewViewPagerTableDinnerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewActivityTable extends BaseActivity {

    private ActivityTableBinding binding;
    /**
     * Rebuilt on each load. When the server returns no regions it stays empty and no tabs are
     * shown.
     */
    public static List<RegionBean.DataDTO.DataListDTO> cateringRegionLists = new ArrayList<>();

    private TablePresenter presenter;
    /**
     * The page selected after each load and the page the broadcast refreshes.
     */
    public static int index = 0;

    private HashMap paramMap1 = new HashMap();
    /**
     * Replaced with a new list on each load; the receiver reads it to find the current page.
     */
    ArrayList<NewTablePageFragment> fragments = new ArrayList<>();
    private SignalrReceive signalrReceive;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver is kept in a field so onDestroy can unregister the same instance.
        signalrReceive = new SignalrReceive();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Constant.COMMON_BY_SHOP_REFRESH_DESK_SERVER);
        mContext.registerReceiver(signalrReceive, filter);
    }

    @Subscribe
    public void onEvent(Refresh refresh) {
        // Only status 224 reloads the regions; other Refresh statuses are ignored here.
        if (refresh.status == 224) {
            initData();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_table);
        binding.setTitle(Global.getResourceString(R.string.table_num));
        setSupportActionBar(binding.toolbar);
        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle("");
            ab.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
    }

    @Override
    protected void initData() {
        if (cateringRegionLists != null && cateringRegionLists.size() > 0) {
            cateringRegionLists.clear();
        }
        // Created once and reused when initData runs again after an event.
        if (presenter == null)
            presenter = new TablePresenter(this);

        paramMap1.put("user_id", Login.getInstance().getValues().getUser_id());
        paramMap1.put("pageIndex", "1");
        // Page 1 with page size 999 fetches the regions in one request.
        paramMap1.put("pageSize", "999");
        presenter.getCateringRegionPageList(Login.getInstance().getValues().getAccess_token(), paramMap1);
    }

    @Override
    public void onHttpSuccess(int message_code, Message message) {
        super.onHttpSuccess(message_code, message);
        switch (message_code) {
            //桌台区域列表
            case 446:
                RegionBean regionBean = (RegionBean) message.obj;
                if (cateringRegionLists != null && cateringRegionLists.size() > 0) {
                    cateringRegionLists.clear();
                }
                // The "all" entry is added only if regions came back, and it is added first, so
                // tab 0 covers every region.
                if (regionBean.getData().getDataList() != null && regionBean.getData().getDataList().size() > 0) {
                    RegionBean.DataDTO.DataListDTO all = new RegionBean.DataDTO.DataListDTO();
                    all.setSv_region_id(-1);
                    all.setSv_region_name("全部");
                    cateringRegionLists.add(all);
                    cateringRegionLists.addAll(regionBean.getData().getDataList());
                }

                NewTablePageFragment fragment = null;
                fragments = new ArrayList<>();
                for (RegionBean.DataDTO.DataListDTO dataListDTO : cateringRegionLists) {
                    // One fragment per region in list order, so tab positions match positions in
                    // cateringRegionLists.
                    fragment = NewTablePageFragment.getInstance(dataListDTO.getSv_region_id());
                    fragments.add(fragment);
                }
                initViewPage(fragments, cateringRegionLists);
                break;
        }
        dismissLoading();

    }

    @Override
    public void onHttpError(int message_code, String msg, String error_msg) {
        super.onHttpError(message_code, msg, error_msg);
        dismissLoading();
        ToastUtils.show(msg);
    }

    /**
     * 按区域显示桌台页
     */
    private void initViewPage(ArrayList<NewTablePageFragment> fragments, List<RegionBean.DataDTO.DataListDTO> cateringRegionLists) {
        if (getSupportFragmentManager() != null) {
            // A new adapter is set on every load, replacing the old pages.
            NewViewPagerTableDinnerAdapter mAdapter = new NewViewPagerTableDinnerAdapter(getSupportFragmentManager(), fragments, cateringRegionLists);
            binding.viewPage.setAdapter(mAdapter);
            binding.tabLayout.setupWithViewPager(binding.viewPage);
            binding.viewPage.setCurrentItem(index);
        } else {
            Log.i(TAG, "initViewPage: null");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (signalrReceive != null)
            mContext.unregisterReceiver(signalrReceive);
    }

    class SignalrReceive extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Constant.COMMON_BY_SHOP_REFRESH_DESK_SERVER)) {
                Log.e("房台刷新", "开始刷新房台");    // 接受到Broadcast Action后的处理 ...
                // The bounds check skips a broadcast that arrives before the first load, or when
                // index points past the current pages.
                if (index < 0 || index >= fragments.size())
                    return;
                NewTablePageFragment fragment = fragments.get(index);
                if (fragment != null)
                    fragment.refreshTable();
            }
        }
    }
}
