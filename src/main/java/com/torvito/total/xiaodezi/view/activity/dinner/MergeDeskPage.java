/*
 * Lists the tables of one region that can be joined with the current table, and joins the tapped
 * one through TablePresenter.AndCateringTable. The flow matches ChangeDeskPage: the argument Table
 * and region id fill the grid first, a pull refresh refetches, and response code 7 refills the
 * grid. The filter differs. A table is kept only when ActivityMergeDesk.tableID is non-empty,
 * differs from that table's id, and the table's using state is 2; region -1 drops the region
 * check. Response 96 stores the joined table id in ActivityMergeDesk.tableID and posts
 * Refresh(200).
 */
package com.torvito.total.xiaodezi.view.activity.dinner;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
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

public class MergeDeskPage extends BaseFragment implements OnItemClickListener {

    private TablePresenter presenter;
    private SelectTablePageBinding binding;
    private TableAdapter adapter;
    private String tableId;
    private int mSv_region_id = 0;
    /**
     * TableAdapter holds this same list, so it is cleared and refilled in place, followed by
     * notifyDataSetChanged.
     */
    private List<Table.ValuesBean.CateringTablePageListBean> tableList = new ArrayList<>();

    private Table mTable;

    /**
     * Puts the region id and the whole Table, as a Serializable, into the fragment arguments.
     */
    public static MergeDeskPage getInstance(int sv_region_id, Table table) {
        MergeDeskPage fragment = new MergeDeskPage();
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
            // Without the key the page filters on region 0.
            mSv_region_id = bundle.getInt("sv_region_id", 0);
            mTable = new Table();
            mTable = (Table) bundle.getSerializable("table");
        } else {
            ToastUtils.show("没有获取到产品分类信息");
        }

        if (presenter == null)
            presenter = new TablePresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        try {
            // Inflating and filling happen only while rootView is still null, so a recreated view
            // reuses the first root and its contents.
            if (rootView == null) {

                binding = DataBindingUtil.inflate(inflater, R.layout.select_table_page, container, false);
                rootView = binding.getRoot();
                initData();
            }
        } catch (Exception e) {
            // Errors are printed and swallowed; the returned rootView may then be null.
            e.printStackTrace();
        }

        return rootView;
    }

    private void initData() {

        // The grid shows three tables per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false));
        adapter = new TableAdapter(tableList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // Not refreshing at start, since the first fill below uses the passed-in Table without a
        // request; a pull refresh stays refreshing until a response with code 7 or an error arrives.
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // A 48 dp offset is converted to pixels for this screen before it is applied to the
        // spinner.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, this.getResources().getDisplayMetrics()));
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getTable(Login.getInstance().getValues().getAccess_token(), true);
        });

        // The list is cleared first so that a second fill never keeps entries from an earlier one.
        if (tableList != null && tableList.size() > 0) {
            tableList.clear();
        }

        if (mTable.getValues().getCateringTablePageList() != null && mTable.getValues().getCateringTablePageList().size() > 0) {
            for (Table.ValuesBean.CateringTablePageListBean cateringTablePageListBean : mTable.getValues().getCateringTablePageList()) {
                // Example with tableID "A" and region 5: table A in region 5 with state 2 is
                // skipped because it is the current table, table B in region 5 with state 2 is
                // kept, and table C in region 5 with state 0 is skipped. An empty or null tableID
                // keeps nothing.
                if (mSv_region_id == -1) {
                    if (!TextUtils.isEmpty(ActivityMergeDesk.tableID) && !ActivityMergeDesk.tableID.equals(cateringTablePageListBean.getSv_table_id())) {
                        if (cateringTablePageListBean.getSv_table_using_state() == 2) {
                            tableList.add(cateringTablePageListBean);
                        }
                    }
                } else if (cateringTablePageListBean.getSv_region_id() == mSv_region_id) {
                    if (!TextUtils.isEmpty(ActivityMergeDesk.tableID) && !ActivityMergeDesk.tableID.equals(cateringTablePageListBean.getSv_table_id())) {
                        if (cateringTablePageListBean.getSv_table_using_state() == 2) {
                            tableList.add(cateringTablePageListBean);
                        }
                    }
                }

                adapter.notifyDataSetChanged();
            }
        }

        // The empty-result text shows when nothing passed the filter or the Table had no list.
        if (adapter.getItemCount() > 0)
            binding.tvSearchResult.setVisibility(View.GONE);
        else
            binding.tvSearchResult.setVisibility(View.VISIBLE);

    }

    @Override
    public void onItemClick(View view, int i) {

        ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
        // The action runs only after the user confirms the dialog; cancelling sends nothing.
        dialog.show("确定要和" + tableList.get(i).getSv_table_name() + "并台吗?", "确定并台", true);
        dialog.setOkListener(view1 -> {
            showLoading("正在为您并台...");
            // The chosen id is stored so the handler for response 96 can make it the current
            // table.
            tableId = tableList.get(i).getSv_table_id();
            Log.e("方台合并的id1", tableId);
            // The request sends ActivityMergeDesk.sv_without_list_id, a fixed "0" and the chosen
            // table id; its result comes back as code 96 or as an error.
            presenter.AndCateringTable(Login.getInstance().getValues().getAccess_token(),
                    ActivityMergeDesk.sv_without_list_id, "0", tableId);
        });

    }


    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Code 7 refills the grid from the new response using the same rule as initData.
        if (what == 7) {
            Table body = (Table) msg.obj;
            if (tableList != null && tableList.size() > 0) {
                tableList.clear();
            }
            if (body.getValues().getCateringTablePageList() != null && body.getValues().getCateringTablePageList().size() > 0) {
                for (Table.ValuesBean.CateringTablePageListBean cateringTablePageListBean : body.getValues().getCateringTablePageList()) {
                    if (mSv_region_id == -1) {
                        if (!TextUtils.isEmpty(ActivityMergeDesk.tableID) && !ActivityMergeDesk.tableID.equals(cateringTablePageListBean.getSv_table_id())) {
                            if (cateringTablePageListBean.getSv_table_using_state() == 2) {
                                tableList.add(cateringTablePageListBean);
                            }
                        }
                    } else if (cateringTablePageListBean.getSv_region_id() == mSv_region_id) {
                        if (!TextUtils.isEmpty(ActivityMergeDesk.tableID) && !ActivityMergeDesk.tableID.equals(cateringTablePageListBean.getSv_table_id())) {
                            if (cateringTablePageListBean.getSv_table_using_state() == 2) {
                                tableList.add(cateringTablePageListBean);
                            }
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged();

            if (adapter.getItemCount() > 0)
                binding.tvSearchResult.setVisibility(View.GONE);
            else
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            // Turns off the spinner started by a pull refresh.
            binding.swipeRefreshLayout.setRefreshing(false);
        } else if (what == 96) {
            // After a join the chosen table becomes ActivityMergeDesk.tableID, so the next fill
            // excludes it in place of the earlier table.
            ActivityMergeDesk.tableID = tableId;
            // All EventBus subscribers receive this event; ActivityTable reacts only to status 224
            // and ignores it.
            EventBus.getDefault().post(new Refresh(200));
            ToastUtils.show("并台成功！");
            dismissLoading();
        }
    }

    @Override
    public void onHttpError(int what, String error, String msg) {
        super.onHttpError(what, error, msg);
        ToastUtils.show(error);
        // Code 7 errors only stop the swipe spinner; any other code closes the loading dialog
        // opened for the join.
        if (what == 7) {
            binding.swipeRefreshLayout.setRefreshing(false);
        } else {
            dismissLoading();
        }
    }
}
