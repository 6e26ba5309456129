/*
 * Shows a four-column grid of tables that can be merged with another, and sends the merge request
 * once one is confirmed. getInstance packs a region id and a Table snapshot into the arguments,
 * and onCreate unpacks them. onCreateView builds the grid once, filling it from that snapshot. A
 * pull to refresh asks TablePresenter for a new table list, which arrives in onHttpSuccess with
 * code 7; a confirmed tap sends a merge request whose success arrives with code 96. Both list
 * paths apply the same filter, which drops the table whose id is held in the static
 * DinnerChangeFoodFragment.tableID.
 */
package com.torvito.total.view.widget;

import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Refresh;
import com.torvito.total.databinding.ChangeDeskDialogBinding;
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

public class MergeDialogDetail extends BaseLandFragment implements OnItemClickListener {
    private TablePresenter presenter;
    private ChangeDeskDialogBinding binding;
    /**
     * Region filter: -1 keeps tables from every region, any other value keeps only that region,
     * and 0 is the fallback when the argument is absent.
     */
    private int mSv_region_id = 0;
    private TableDinnerItemAdapter adapter;
    private List<Table.ValuesBean.CateringTablePageListBean> tableList = new ArrayList<>();
    private Table mTable;

    /**
     * Set when a merge is confirmed and copied into DinnerChangeFoodFragment.tableID once the
     * merge reply arrives.
     */
    private String tableId;//要合并的餐桌id

    /**
     * Stores both values under the keys onCreate reads back; the Table must be Serializable to go
     * into the bundle.
     */
    public static MergeDialogDetail getInstance(int sv_region_id, Table table) {
        MergeDialogDetail fragment = new MergeDialogDetail();
        Bundle args = new Bundle();
        args.putInt("sv_region_id", sv_region_id);
        args.putSerializable("table", table);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments, mTable stays null and only a toast is shown; initData then throws at
        // mTable.getValues(), and the catch in onCreateView absorbs it after the grid and refresh
        // listener are already set up.
        if (bundle != null) {
            mSv_region_id = bundle.getInt("sv_region_id", 0);
            mTable = new Table();
            mTable = (Table) bundle.getSerializable("table");
        } else {
            ToastUtils.show("没有获取到产品分类信息");
        }
        // Built only once per instance, with this fragment passed in as its view.
        if (presenter == null) {
            presenter = new TablePresenter(this);
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // rootView survives view recreation, so inflation and initData run only the first
            // time; later calls return the same view with its grid as it was.
            if (rootView == null) {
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
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false));
        adapter = new TableDinnerItemAdapter(tableList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setRefreshing(false);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // The spinner's end offset is 48dp converted to pixels for the screen density, e.g. 144 px
        // at density 3.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // A pull fetches the full table list again; the reply lands in onHttpSuccess with code 7,
        // which rebuilds tableList and stops the spinner.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getTable(Login.getInstance().getValues().getAccess_token(), true);
        });

        if (tableList != null && tableList.size() > 0) {
            tableList.clear();
        }

        // A table is kept only if its id differs from DinnerChangeFoodFragment.tableID and its
        // using state is 2; unless the region is -1, its region id must also match. For example,
        // with region 3, a state-2 table in region 3 is kept and one in region 4 is not. tableList
        // is the list the adapter was built on, so filling it and notifying updates the grid.
        if (mTable.getValues().getCateringTablePageList() != null && mTable.getValues().getCateringTablePageList().size() > 0) {
            for (Table.ValuesBean.CateringTablePageListBean bean : mTable.getValues().getCateringTablePageList()) {
                if (mSv_region_id == -1) {
                    if (!DinnerChangeFoodFragment.tableID.equals(bean.getSv_table_id())
                            && bean.getSv_table_using_state() == 2) {
                        tableList.add(bean);
                    }
                } else {
                    if (bean.getSv_region_id() == mSv_region_id
                            && !DinnerChangeFoodFragment.tableID.equals(bean.getSv_table_id())
                            && bean.getSv_table_using_state() == 2) {
                        tableList.add(bean);
                    }
                }

                adapter.notifyDataSetChanged();

            }
        }

        // The empty-result text shows only when the filter kept nothing.
        if (adapter.getItemCount() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        ShowMessageDialog showMessageDialog = new ShowMessageDialog(getActivity());
        showMessageDialog.show("确定要和" + tableList.get(position).getSv_table_name() + "并台吗?", "确定并台", true);
        showMessageDialog.setOkListener(v -> {
            showLoading("正在为您并台...");
            tableId = tableList.get(position).getSv_table_id();
            presenter.AndCateringTable(Login.getInstance().getValues().getAccess_token(), DinnerChangeFoodFragment.sv_without_list_id, "0", tableId);
        });
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Code 7 is the reply to the refresh request. It repeats initData's filter on the new list
        // and replaces the contents of tableList in place, so the adapter keeps the same list
        // object.
        if (what == 7) {
            Table table = (Table) msg.obj;
            if (tableList != null && tableList.size() > 0) {
                tableList.clear();
            }

            if (table.getValues().getCateringTablePageList() != null && table.getValues().getCateringTablePageList().size() > 0) {
                for (Table.ValuesBean.CateringTablePageListBean bean : table.getValues().getCateringTablePageList()) {
                    if (mSv_region_id == -1) {
                        if (!DinnerChangeFoodFragment.tableID.equals(bean.getSv_table_id())
                                && bean.getSv_table_using_state() == 2) {
                            tableList.add(bean);
                        }
                    } else {
                        if (bean.getSv_region_id() == mSv_region_id
                                && !DinnerChangeFoodFragment.tableID.equals(bean.getSv_table_id())
                                && bean.getSv_table_using_state() == 2) {
                            tableList.add(bean);
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged();

            if (adapter.getItemCount() > 0) {
                binding.tvSearchResult.setVisibility(View.GONE);
            } else {
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }
            binding.swipeRefreshLayout.setRefreshing(false);
        } else if (what == 96) {
            DinnerChangeFoodFragment.tableID = tableId;
            //请求点餐界面刷新餐桌数据
            EventBus.getDefault().post(new Refresh(200));
            ToastUtils.show("并台成功！");
            dismissLoading();


        }
    }

    @Override
    public void onHttpError(int what, String message, String errorEntity) {
        super.onHttpError(what, message, errorEntity);
        ToastUtils.show(message);
        // A failed refresh only needs its spinner stopped; the only other request sent here is the
        // merge, which opened the loading dialog.
        if (what == 7) {
            binding.swipeRefreshLayout.setRefreshing(false);
        } else {
            dismissLoading();
        }
    }

}
