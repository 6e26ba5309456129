/*
 * Shows a dialog that loads the tables through TablePresenter and shows them as one
 * ChangeDeskDialogDetail page per dining region in a tabbed ViewPager. onCreateView builds the
 * view once and calls initData, which sends the table request. The reply arrives in onHttpSuccess,
 * which rebuilds the region list and the pages. The region list and the selected page index are
 * static, so every instance shares them and the last chosen tab is selected again after a rebuild.
 * A Refresh event from EventBus either closes the dialog or reloads the regions.
 */
package com.torvito.total.view.widget;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Refresh;
import com.torvito.total.constant.RefreshTableDinnerCar;
import com.torvito.total.databinding.DialogChangeDeskBinding;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.Table;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.TablePresenter;
import com.torvito.total.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TableChangeDeskDialog extends DialogFragment implements BaseView {

    //表台区域
    public static List<Table.ValuesBean.CateringRegionListBean> cateringRegionLists = new ArrayList<>();
    /**
     * Page the user last selected. onPageSelected updates it, and initViewPage applies it after
     * each rebuild, including in later dialogs.
     */
    public static int index = 0;
    private DialogChangeDeskBinding binding;
    private View mRootView;
    private ViewPagerTableDinnerAdapter adapter;
    private ArrayList<ChangeDeskDialogDetail> fragments;
    private TablePresenter presenter;
    /**
     * Every page fragment receives this when the table reply is handled, so it must be set before
     * that reply arrives.
     */
    private IntentTable intentTable;
    /**
     * Kept so initData can remove the previous listener before adding a new one, which leaves a
     * single listener attached after each reload.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public TableChangeDeskDialog() {
        fragments = new ArrayList<>();
    }

    public void setIntentTable(IntentTable intentTable) {
        this.intentTable = intentTable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TranslucentNoTitle);
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(Refresh refresh) {
        // Status 200 notifies other subscribers before closing. Statuses other than 200 and 224
        // are ignored.
        if (refresh.status == 200) {
            EventBus.getDefault().post(new RefreshTableDinnerCar(228));
            dismiss();
        }

        // Status 224 reloads the regions, which also replaces the page change listener on the
        // ViewPager.
        if (refresh.status == 224) {
            initData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The root view is cached, so a repeated onCreateView returns the same view and sends
            // no new request.
            if (mRootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.dialog_change_desk, container, false);
                mRootView = binding.getRoot();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mRootView;
    }

    private void initData() {
        binding.tvTitle.setText("换台-桌台选择");
        if (cateringRegionLists != null && cateringRegionLists.size() > 0) {
            cateringRegionLists.clear();
        }
        if (presenter == null) {
            presenter = new TablePresenter(this);
        }
        // The reply is delivered to this view's onHttpSuccess or onHttpError.
        presenter.getTable(Login.getInstance().getValues().getAccess_token(), true);

        binding.viewPage.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new ViewPager.OnPageChangeListener() {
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
        };
        binding.viewPage.addOnPageChangeListener(pageChangeListener);

        binding.imgClear.setOnClickListener(view -> {
            dismiss();
        });
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        switch (what) {
            // Only reply code 7 is handled. Any other code does nothing.
            case 7:
                Table table = (Table) msg.obj;

                if (cateringRegionLists != null && cateringRegionLists.size() > 0) {
                    cateringRegionLists.clear();
                }
                // A first entry with id -1 comes before the real regions. For example, three
                // regions from the server give four entries and four tabs. If there are no
                // regions, the list stays empty and the pager gets no pages.
                if (table.getValues().getCateringRegionList() != null && table.getValues().getCateringRegionList().size() > 0) {
                    Table.ValuesBean.CateringRegionListBean cateringRegionListBean = new Table.ValuesBean.CateringRegionListBean();
                    cateringRegionListBean.setSv_region_id(-1);
                    cateringRegionListBean.setSv_region_name("全部");
                    cateringRegionLists.add(cateringRegionListBean);
                    cateringRegionLists.addAll(table.getValues().getCateringRegionList());
                }

                // A new fragment list replaces the old one on every reply. Each page is built from
                // the same Table plus its own region id.
                fragments = new ArrayList<>();
                ChangeDeskDialogDetail fragment;
                for (Table.ValuesBean.CateringRegionListBean cateringRegionListBean : cateringRegionLists) {
                    fragment = ChangeDeskDialogDetail.getInstance(cateringRegionListBean.getSv_region_id(), table);
                    fragment.setIntentTable(intentTable);
                    fragments.add(fragment);
                }
                initViewPage(fragments, cateringRegionLists);
                break;
        }

    }

    @Override
    public void onHttpQuery(int what, Message msg) {

    }

    @Override
    public void onHttpError(int what, String error, String type) {
        // Errors are only shown as a toast, and the pager keeps its current pages.
        ToastUtils.show(error);
    }

    private void initViewPage(ArrayList<ChangeDeskDialogDetail> fragmentList, List<Table.ValuesBean.CateringRegionListBean> cateringRegionLists2) {
        adapter = new ViewPagerTableDinnerAdapter(getChildFragmentManager(), fragmentList, cateringRegionLists2);
        binding.viewPage.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPage);
        binding.viewPage.setCurrentItem(index);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so a destroyed dialog stops receiving Refresh
        // events.
        EventBus.getDefault().unregister(this);
    }


}
