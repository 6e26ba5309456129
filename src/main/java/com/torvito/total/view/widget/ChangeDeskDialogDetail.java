/*
 * A fragment that lists the free tables (using state 0) of one region, or of every region when the
 * region id is -1. After the user confirms a choice, it asks the presenter to move the current
 * order's table to the chosen one. The region id and a Table snapshot come in through
 * getInstance's arguments and are read in onCreate. onCreateView inflates the view once, and
 * initData fills the grid from the snapshot. Pull-to-refresh reloads through the presenter, and
 * onHttpSuccess refills the grid on code 7. On code 95, onHttpSuccess completes the change.
 * setIntentTable must be called before a change succeeds, because code 95 uses intentTable.
 */
package com.torvito.total.view.widget;

import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Refresh;
import com.torvito.total.databinding.ChangeDeskDialogBinding;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.entity.ChangeDesk;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.Table;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.TablePresenter;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.xiaodezi_land.adapter.TableDinnerItemAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;
import com.torvito.total.xiaodezi_land.fragment.DinnerFood.DinnerChangeFoodFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class ChangeDeskDialogDetail extends BaseLandFragment implements OnItemClickListener {

    private ChangeDeskDialogBinding binding;
    /**
     * The region filter: -1 selects every region, and 0 is used when the argument is missing.
     */
    private int mSv_region_id = 0;
    /**
     * The Table passed in the arguments, used only for the first fill in initData.
     */
    private Table mTable;
    private TablePresenter presenter;
    /**
     * The filtered list backing the adapter; it is cleared and refilled in place, so the adapter
     * keeps the same list reference.
     */
    private List<Table.ValuesBean.CateringTablePageListBean> tableList = new ArrayList<>();
    private TableDinnerItemAdapter adapter;
    /**
     * Supplied by setIntentTable. Its table id names the local cart rows deleted after a
     * successful change, and it is then replaced with the new id.
     */
    private IntentTable intentTable;
    /**
     * The id of the chosen table, kept from the OK click until the code 95 reply.
     */
    private String tableId;

    /**
     * Packs the region id and the Table into the fragment arguments, so the Table must be
     * Serializable.
     */
    public static ChangeDeskDialogDetail getInstance(int sv_region_id, Table table) {
        ChangeDeskDialogDetail tableDinnerChooseFragment = new ChangeDeskDialogDetail();
        // 设置参数
        Bundle bundle = new Bundle();
        bundle.putInt("sv_region_id", sv_region_id);
        bundle.putSerializable("table", table);
        tableDinnerChooseFragment.setArguments(bundle);

        return tableDinnerChooseFragment;
    }

    public void setIntentTable(IntentTable intentTable){
        this.intentTable = intentTable;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        Bundle bundle = getArguments();
        if (bundle != null) {
            mSv_region_id = bundle.getInt("sv_region_id", 0);
            mTable = new Table();
            // The deserialized Table replaces the new instance created on the line above; without
            // arguments, mTable stays null.
            mTable = (Table) bundle.getSerializable("table");
        } else {
            ToastUtils.show("没有获取到产品分类信息");
        }

        // Created once with this fragment as its callback target, so replies arrive in
        // onHttpSuccess and onHttpError.
        if (presenter == null)
            presenter = new TablePresenter(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The view is inflated and filled only once, and later calls return the same rootView.
            if (rootView == null) {
                // Inflate the layout for this fragment
                binding = DataBindingUtil.inflate(inflater, R.layout.change_desk_dialog, container, false);
                rootView = binding.getRoot();

                initData();


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initData() {

        // A vertical grid with four tables per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false));
        adapter = new TableDinnerItemAdapter(tableList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // 下拉刷新 设置下拉圆圈上的颜色
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                        .getDisplayMetrics()));
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            // The presenter delivers the reply to onHttpSuccess with code 7, which stops the
            // spinner; onHttpError stops it on failure.
            presenter.getTable(Login.getInstance().getValues().getAccess_token(), true);


        });

        if (tableList != null && tableList.size() > 0)
            tableList.clear();

        if (mTable.getValues().getCateringTablePageList() != null &&
                mTable.getValues().getCateringTablePageList().size() > 0) {
            for (Table.ValuesBean.CateringTablePageListBean item : mTable.getValues().getCateringTablePageList()) {
                // Only free tables are kept. For example, region -1 keeps every free table, while
                // region 3 keeps only the free tables whose region id is 3.
                if (mSv_region_id == -1 && item.getSv_table_using_state() == 0) {
                    tableList.add(item);
                } else if (item.getSv_region_id() == mSv_region_id && item.getSv_table_using_state() == 0) {
                    tableList.add(item);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
        // The change request is sent only when the user presses OK in this confirmation dialog.
        dialog.show("确定要换去" + tableList.get(position).getSv_table_name() + "桌吗?", "确定", true);
        dialog.setOkListener(v -> {
            showLoading("正在换台...");
            // Saved in a field so the code 95 reply knows which table became the new one.
            tableId = tableList.get(position).getSv_table_id();
            ChangeDesk changeDesk = new ChangeDesk();
            changeDesk.setUserId(Login.getInstance().getUserInfo().getUser_id());
            // The table being moved comes from DinnerChangeFoodFragment's static tableID, and the
            // target is the chosen table; operate type 3 is sent with a merge parent of 0.
            changeDesk.setOperateTableId(DinnerChangeFoodFragment.tableID);
            changeDesk.setModifiedBy("0");
            changeDesk.setOpenTableNum(tableList.get(position).getSv_table_use_number());
            changeDesk.setChangeOrFightCateringTableId(tableId);
            changeDesk.setOperateType(3);
            changeDesk.setSv_table_merge_parentid(0);
            presenter.OperateCateringTableByOperateType(Login.getInstance().getValues().getAccess_token(), changeDesk);

        });
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {
            case 7:
                // Code 7 is the table-list reply; it applies the same filter as initData to the
                // fresh data.
                Table table = (Table) msg.obj;
                if (tableList != null && tableList.size() > 0)
                    tableList.clear();

                if (table.getValues().getCateringTablePageList() != null &&
                        table.getValues().getCateringTablePageList().size() > 0) {
                    for (Table.ValuesBean.CateringTablePageListBean item : table.getValues().getCateringTablePageList()) {
                        if (mSv_region_id == -1 && item.getSv_table_using_state() == 0) {
                            tableList.add(item);
                        } else if (item.getSv_region_id() == mSv_region_id && item.getSv_table_using_state() == 0) {
                            tableList.add(item);
                        }
                    }
                }
                adapter.notifyDataSetChanged();

                // The empty-result text is shown only when no free table matches the filter.
                if (adapter.getItemCount() > 0)
                    binding.tvSearchResult.setVisibility(View.GONE);
                else
                    binding.tvSearchResult.setVisibility(View.VISIBLE);

                binding.swipeRefreshLayout.setRefreshing(false);
                break;

            case 95:
                //把换台的餐台设置为新台
                DinnerChangeFoodFragment.tableID = tableId;
                EventBus.getDefault().post(new Refresh(200));
                ToastUtils.show("换台成功！");
                // The cart rows are deleted by the old table id before intentTable switches to the
                // new id; after setTableId, the old id would no longer be available.
                LitePal.deleteAll(DinnerCartDB.class, "sv_table_id = ?", intentTable.getTableId());
                intentTable.setTableId(tableId);
                dismissLoading();
                break;
            default:
                break;
        }
    }

    @Override
    public void onHttpError(int what, String msg, String stackMsg) {
        super.onHttpError(what, msg, stackMsg);
        ToastUtils.show(msg);
        switch (what) {
            // Every error shows a toast. A list error stops the refresh spinner, and any other
            // error, including a failed change, closes the loading dialog.
            case 7:
                binding.swipeRefreshLayout.setRefreshing(false);
                break;
            default:
                dismissLoading();
                break;
        }
    }
}
