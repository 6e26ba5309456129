/*
 * Lists the tables of one region that can be chosen as a new table and sends the change request
 * for the one tapped. A Table and a region id arrive as fragment arguments. initData fills the
 * grid from that cached Table, and a pull refresh refetches through TablePresenter, with response
 * code 7 refilling the grid by the same rule. Region -1 keeps tables from every region, any other
 * id keeps only that region's tables, and in both cases only tables with using state 0 are kept.
 * After confirmation a type 3 operate request is sent; response 95 stores the new table id in
 * ActivityChangeDesk.tableID and posts Refresh(200).
 */
package com.torvito.total.xiaodezi.view.activity.dinner;

import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Refresh;
import com.torvito.total.databinding.SelectTablePageBinding;
import com.torvito.total.model.entity.ChangeDesk;
import com.torvito.total.model.entity.Table;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.TablePresenter;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.xiaodezi.view.adapter.TableAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChangeDeskPage extends BaseFragment implements OnItemClickListener {

    private TablePresenter presenter;
    private SelectTablePageBinding binding;
    private TableAdapter adapter;
    private String tableId;
    private int mSv_region_id = 0;
    /**
     * Shared with TableAdapter by reference, so it is cleared and refilled in place and followed
     * by notifyDataSetChanged instead of being replaced.
     */
    private List<Table.ValuesBean.CateringTablePageListBean> tableList = new ArrayList<>();

    private Table mTable;

    /**
     * Packs the region id and the whole Table into the arguments; the Table travels as a
     * Serializable.
     */
    public static ChangeDeskPage getInstance(int sv_region_id, Table table) {
        ChangeDeskPage fragment = new ChangeDeskPage();
        Bundle bundle = new Bundle();
        bundle.putInt("sv_region_id", sv_region_id);
        bundle.putSerializable("table", table);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key falls back to region 0.
            mSv_region_id = bundle.getInt("sv_region_id", 0);
            mTable = new Table();
            mTable = (Table) bundle.getSerializable("table");
        } else {
            ToastUtils.show("没有获取到产品分类信息");
        }

        if (presenter == null) {
            presenter = new TablePresenter(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        try {
            // rootView is kept between calls, so the view is inflated and filled once per fragment
            // instance, and later calls return the same root.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.select_table_page, container, false);
                rootView = binding.getRoot();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    private void initData() {

        // The grid has three columns of tables.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false));
        adapter = new TableAdapter(tableList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // The spinner starts off and is turned off again by a table response or error; the first
        // fill below comes from the cached arguments and makes no request.
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // The spinner is drawn 48 dp down, converted to pixels for the current screen density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, this.getResources().getDisplayMetrics()));
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getTable(Login.getInstance().getValues().getAccess_token(), true);
        });

        if (tableList != null && tableList.size() > 0) {
            tableList.clear();
        }

        // Example for region 5: a table in region 5 with state 0 is kept, while one in region 5
        // with state 1 or one in region 3 with state 0 is skipped. For region -1 the region check
        // is dropped.
        if (mTable.getValues().getCateringTablePageList() != null && mTable.getValues().getCateringTablePageList().size() > 0) {
            for (Table.ValuesBean.CateringTablePageListBean cateringTablePageListBean : mTable.getValues().getCateringTablePageList()) {
                if (mSv_region_id == -1) {
                    if (cateringTablePageListBean.getSv_table_using_state() == 0) {
                        tableList.add(cateringTablePageListBean);
                    }
                } else if (cateringTablePageListBean.getSv_region_id() == mSv_region_id) {
                    if (cateringTablePageListBean.getSv_table_using_state() == 0) {
                        tableList.add(cateringTablePageListBean);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }

        // The empty-result text shows when no table passed the filter, including when the Table's
        // list is null.
        if (adapter.getItemCount() > 0)
            binding.tvSearchResult.setVisibility(View.GONE);
        else
            binding.tvSearchResult.setVisibility(View.VISIBLE);

    }


    @Override
    public void onItemClick(View view, int i) {
        ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
        dialog.show("确定要换去" + tableList.get(i).getSv_table_name() + "桌吗?", "确定", true);
        dialog.setOkListener(view1 -> {
            showLoading("正在换台...");
            // The chosen id is kept in a field so the success handler can publish it when response
            // 95 arrives.
            tableId = tableList.get(i).getSv_table_id();
            ChangeDesk input = new ChangeDesk();

            input.setUserId(Login.getInstance().getUserInfo().getUser_id());
            // The source table is read from the static field on ActivityChangeDesk and the chosen
            // table is the target. The open-table number is copied from the chosen table.
            input.setOperateTableId(ActivityChangeDesk.tableID);
            input.setModifiedBy("0");
            input.setOpenTableNum(tableList.get(i).getSv_table_use_number());
            input.setChangeOrFightCateringTableId(tableId);

            // Every selection from this page sends operate type 3 with merge parent id 0.
            input.setOperateType(3);
            input.setSv_table_merge_parentid(0);
            presenter.OperateCateringTableByOperateType(Login.getInstance().getValues().getAccess_token(), input);
        });

    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Refills the grid from the fresh response using the same filter as initData.
        if (what == 7) {
            Table body = (Table) msg.obj;
            if (tableList != null && tableList.size() > 0) {
                tableList.clear();
            }
            if (body.getValues().getCateringTablePageList() != null && body.getValues().getCateringTablePageList().size() > 0) {
                for (Table.ValuesBean.CateringTablePageListBean cateringTablePageListBean : body.getValues().getCateringTablePageList()) {
                    if (mSv_region_id == -1) {
                        if (cateringTablePageListBean.getSv_table_using_state() == 0) {
                            tableList.add(cateringTablePageListBean);
                        }
                    } else if (cateringTablePageListBean.getSv_region_id() == mSv_region_id) {
                        if (cateringTablePageListBean.getSv_table_using_state() == 0) {
                            tableList.add(cateringTablePageListBean);
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged();

            if (adapter.getItemCount() > 0)
                binding.tvSearchResult.setVisibility(View.GONE);
            else
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            // Stops the pull-refresh spinner that the refresh listener turned on.
            binding.swipeRefreshLayout.setRefreshing(false);
        } else if (what == 95) {
            // The chosen table becomes the current one. onItemClick reads
            // ActivityChangeDesk.tableID as the source, so a second change starts from this table.
            ActivityChangeDesk.tableID = tableId;
            // Refresh(200) reaches every EventBus subscriber; ActivityTable's handler acts only on
            // 224, so it does nothing with this one.
            EventBus.getDefault().post(new Refresh(200));
            ToastUtils.show("换台成功！");
            dismissLoading();
        }
    }

    @Override
    public void onHttpError(int what, String error, String msg) {
        super.onHttpError(what, error, msg);
        ToastUtils.show(error);
        // Code 7 only stops the swipe spinner; every other code closes the loading dialog opened
        // by the OK listener.
        if (what == 7) {
            binding.swipeRefreshLayout.setRefreshing(false);
        } else {
            dismissLoading();
        }
    }
}
