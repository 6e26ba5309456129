/*
 * Shows the restaurant's tables as a tabbed ViewPager for choosing tables to merge, with one
 * MergeDialogDetail page per region and a leading "全部" page whose region id is -1. onCreate
 * registers this dialog with EventBus and starts a SocketRefreshTable socket for the logged-in
 * user, and onDestroy undoes both. The view is inflated once, and initData then asks
 * TablePresenter for the tables. The reply comes back through onHttpSuccess, which rebuilds the
 * static region list, the pages and the adapter. A Refresh event with status 224 runs this cycle
 * again, and status 200 closes the dialog.
 */
package com.torvito.total.view.widget;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Refresh;
import com.torvito.total.constant.RefreshTableDinnerCar;
import com.torvito.total.databinding.DialogChangeDeskBinding;
import com.torvito.total.model.entity.Table;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.TablePresenter;
import com.torvito.total.utils.SocketRefresh.SocketRefreshTable;
import com.torvito.total.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TableMergeDeskDialog extends DialogFragment implements BaseView {
    private View mRootView;
    private DialogChangeDeskBinding binding;
    /**
     * Static, so every instance shares it and it outlives the dialog; it is emptied and refilled
     * on each table response and handed to the adapter in the same order as fragments.
     */
    public static List<Table.ValuesBean.CateringRegionListBean> cateringRegionLists = new ArrayList<>();
    private ArrayList<MergeDialogDetail> fragments = new ArrayList<>();
    private ViewPagerTableDinnerAdapter adapter;
    /**
     * Static selected page; the page listener updates it and initViewPage reapplies it, so a
     * rebuilt pager or a reopened dialog starts on the last chosen region.
     */
    public static int index = 0;
    private TablePresenter presenter;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private SocketRefreshTable socketRefreshTable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TranslucentNoTitle);
        // EventBus throws if the same subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The Handler is created during onCreate on the main thread, and the socket gets the
        // current user's id through initEmitter before initSocket is called.
        socketRefreshTable = new SocketRefreshTable(new Handler());
        socketRefreshTable.initEmitter(Login.getInstance().getUserInfo().getUser_id());
        socketRefreshTable.initSocket();
    }


    /**
     * The two status checks are independent: 200 forwards a RefreshTableDinnerCar(228) event and
     * then dismisses, while 224 refetches the tables without closing.
     */
    @Subscribe
    public void onEvent(Refresh refresh) {
        if (refresh.status == 200) {
            EventBus.getDefault().post(new RefreshTableDinnerCar(228));
            dismiss();
        }
        //所有数据更新
        if (refresh.status == 224) {
            initData();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {

            // The cached root means a recreated view reuses the same tree and binding and does not
            // request the tables again.
            if (mRootView == null) {
                // 防止布局重载
                binding = DataBindingUtil.inflate(inflater, R.layout.dialog_change_desk, container, false);
                mRootView = binding.getRoot();
                initData();
            }


            // 需要返回view
            return mRootView;
        } catch (Exception e) {
            // If inflation threw before mRootView was set, null is returned here.
            e.printStackTrace();
            return mRootView;
        }
    }

    /**
     * Each call clears the region list, requests tables again and replaces the page listener.
     */
    private void initData() {
        binding.tvTitle.setText("并台-桌台选择");
        if (cateringRegionLists != null && cateringRegionLists.size() > 0)
            cateringRegionLists.clear();
        if (presenter == null) {
            //网络获取桌台数据
            presenter = new TablePresenter(this);
        }
        // The reply is delivered asynchronously to onHttpSuccess or onHttpError.
        presenter.getTable(Login.getInstance().getValues().getAccess_token(), true);
        // Removing the previous listener first keeps only one listener after repeated 224
        // refreshes.
        binding.viewPage.removeOnPageChangeListener(pageChangeListener);
        binding.viewPage.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                index = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        binding.imgClear.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        switch (what) {
            // This branch handles the reply that carries a Table; any other code is ignored.
            case 7:
                Table table = (Table) msg.obj;
                if (cateringRegionLists != null && cateringRegionLists.size() > 0)
                    cateringRegionLists.clear();
                // The synthetic -1 entry is added only when at least one region came back; for
                // example, three regions give four pages, while a null or empty list leaves no
                // pages at all.
                if (table.getValues().getCateringRegionList() != null && table.getValues().getCateringRegionList().size() > 0) {
                    Table.ValuesBean.CateringRegionListBean cateringRegionQuan = new Table.ValuesBean.CateringRegionListBean();
                    cateringRegionQuan.setSv_region_id(-1);
                    cateringRegionQuan.setSv_region_name("全部");
                    cateringRegionLists.add(cateringRegionQuan);
                    cateringRegionLists.addAll(table.getValues().getCateringRegionList());
                }
                // A new page list is built for each response, and every page receives the whole
                // Table together with its own region id.
                fragments = new ArrayList<>();
                for (Table.ValuesBean.CateringRegionListBean mChildList : cateringRegionLists) {
                    fragments.add(MergeDialogDetail.getInstance(mChildList.getSv_region_id(), table));
                }
                initViewPage(fragments, cateringRegionLists);
                break;

        }
    }

    @Override
    public void onHttpQuery(int what, Message msg) {

    }

    @Override
    public void onHttpError(int what, String error, String code) {
        // Errors are only shown as a toast, so the pager keeps whatever pages it had.
        ToastUtils.show(error);
    }

    /**
     * The adapter and tab binding are recreated on each response before the saved page index is
     * restored.
     */
    private void initViewPage(ArrayList<MergeDialogDetail> fragments, List<Table.ValuesBean.CateringRegionListBean> childList) {
        adapter = new ViewPagerTableDinnerAdapter(getChildFragmentManager(), fragments, childList);
        binding.viewPage.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPage);
        binding.viewPage.setCurrentItem(index);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (socketRefreshTable != null) socketRefreshTable.StopSocket();
    }
}
