/*
 * Shows a three-column grid of dining tables and turns a tap on a table into an open, reservation,
 * transfer, clear or re-settle flow chosen by the table's using-state. The Table passed in the
 * arguments is filtered by region into tableList, which backs the TableAdapter. Results from the
 * presenter come back through onHttpSuccess, keyed by an integer method code. Those results
 * replace mTable and refill tableList, or, for region -2, rebuild tableList from pending-order
 * entries. tableIndex and dinePeople are set on a tap or in a dialog and read later by those
 * callbacks. Before a dine or anti-checkout screen is launched, service fees or order lines are
 * written into the local DinnerCartDB table.
 */
package com.torvito.total.xiaodezi.view.activity.dinner;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.Refresh;
import com.torvito.total.databinding.TableDinnerDetailBinding;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.CateringChargingJson;
import com.torvito.total.model.entity.ChangeTableStatus;
import com.torvito.total.model.entity.GuaDanDetail;
import com.torvito.total.model.entity.GuaDanList;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.ProductTasteJson;
import com.torvito.total.model.entity.RequestOpenTable;
import com.torvito.total.model.entity.Table;
import com.torvito.total.model.entity.TableServiceFee;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.TablePresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.SocketRefresh.SocketRefreshTable;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.PeopleDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.xiaodezi.view.adapter.TableAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * Registers itself as the adapter's item click listener and as the presenter's view. The
 * onHttpSuccess and onHttpError overrides receive results tagged with a method code.
 */
public class TablePageFragment extends BaseFragment implements OnItemClickListener {
    private TableDinnerDetailBinding binding;
    private TableAdapter adapter;
    private SocketRefreshTable socketRefreshTable;
    private TablePresenter presenter;
    /**
     * -1 shows every table and the status filter bar. -2 builds the grid from the pending-order
     * list instead of from the tables. Any other value keeps only tables whose sv_region_id equals
     * it. It stays 0 when no arguments were given.
     */
    private int mSv_region_id = 0;
    /**
     * Holds the latest full table response. The status filters always rebuild from this full list
     * rather than from tableList, so switching filters never narrows an already filtered view.
     */
    private Table mTable;
    /**
     * The adapter is built over this instance, and it is never reassigned. Every refill clears it
     * in place and then calls notifyDataSetChanged.
     */
    private List<Table.ValuesBean.CateringTablePageListBean> tableList = new ArrayList<>();
    /**
     * Holds the diner count chosen in the people dialog. The method 14 branch reuses it to set the
     * quantity of per-person fees.
     */
    private int dinePeople = 0;
    /**
     * Holds the position of the last tapped item. Later callbacks resolve the table through
     * tableList.get(tableIndex), so they read whatever item sits at that position when they run.
     */
    private int tableIndex = 0;

    /**
     * Packs the region id and the table response into the fragment arguments, which onCreate reads
     * back. Table must be Serializable for putSerializable.
     */
    public static TablePageFragment getInstance(int id, Table table) {
        TablePageFragment sf = new TablePageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sv_region_id", id);
        bundle.putSerializable("table", table);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, only a toast is shown; mSv_region_id keeps its default of 0.
        if (bundle != null) {
            mSv_region_id = bundle.getInt("sv_region_id", 0);
            mTable = new Table();
            mTable = (Table) bundle.getSerializable("table");
        } else {
            ToastUtils.show("没有获取到产品分类信息");
        }
        // The guard keeps an existing presenter if onCreate runs again on the same instance.
        if (presenter == null)
            presenter = new TablePresenter(this);
        // The socket refresher gets a Handler bound to the thread running onCreate. It is
        // registered with the current user's id before initSocket is called, and onDestroy stops
        // it.
        socketRefreshTable = new SocketRefreshTable(new Handler());
        socketRefreshTable.initEmitter(Login.getInstance().getUserInfo().getUser_id());
        socketRefreshTable.initSocket();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // The binding, adapter and listeners are set up only on the first inflation; later
            // calls return the cached rootView. If inflation throws, the trace is printed and
            // rootView may come back null.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater,
                        R.layout.table_dinner_detail, container, false);
                rootView = binding.getRoot();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * Wires the grid, pull-to-refresh and the five status filters, then fills tableList from
     * mTable according to mSv_region_id.
     */
    private void initData() {
        binding.recyclerView.setLayoutManager(
                new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL,
                        false));
        adapter = new TableAdapter(tableList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // The spinner starts on here. It is turned off only by the method 7 branch, by the region
        // -2 method 11 branch, or by the matching cases in onHttpError.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);//设置进度圈的颜色
        // Lowers the spinner's end position by 48dp converted to pixels. At a density of 2.0 that
        // is 96 px.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // Pull-to-refresh sets the inherited refresh flag. Region -2 reloads the pending-order
        // list, while every other region reloads the whole table list.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            //设置动画开启
            binding.swipeRefreshLayout.setRefreshing(true);
            if (mSv_region_id == -2) {
                presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), true, "0", 100, 1, -1);
            } else {
                presenter.getTable(Login.getInstance().getValues().getAccess_token(), true);
            }

        });

        // Clearing first keeps repeated calls from adding duplicate rows.
        if (tableList != null && tableList.size() > 0)
            tableList.clear();
        // The count badges are shown only when the passed response has table items; otherwise all
        // five badges are hidden below.
        if (mTable.getValues().getCateringTablePageList() != null && mTable.getValues().getCateringTablePageList().size() > 0) {
            if (mSv_region_id == -1) {
                tableList.addAll(mTable.getValues().getCateringTablePageList());
                adapter.notifyDataSetChanged();
            } else if (mSv_region_id == -2) {//挂单
                refresh = true;
                //设置动画开启
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), true, "0", 100, 1, -1);
            } else {
                for (Table.ValuesBean.CateringTablePageListBean bean : mTable.getValues().getCateringTablePageList()) {
                    if (bean.getSv_region_id() == mSv_region_id) {
                        tableList.add(bean);
                    }
                }
                adapter.notifyDataSetChanged();
            }
            binding.tvQuanbuNumber.setVisibility(View.VISIBLE);
            // The badge numbers come from the server's count object, not from counting tableList,
            // so they stay the same whichever filter is active.
            binding.tvQuanbuNumber.setText(String.valueOf(mTable.getValues().getCateringTableCount().getCateringTableAllCount()));
            binding.tvKongtaiNumber.setVisibility(View.VISIBLE);
            binding.tvKongtaiNumber.setText(String.valueOf(mTable.getValues().getCateringTableCount().getFreeStateCount()));
            binding.tvShiyongzhongNumber.setVisibility(View.VISIBLE);
            binding.tvShiyongzhongNumber.setText(String.valueOf(mTable.getValues().getCateringTableCount().getInUseStateCount()));
            binding.tvDaiqingzhuoNumber.setVisibility(View.VISIBLE);
            binding.tvDaiqingzhuoNumber.setText(String.valueOf(mTable.getValues().getCateringTableCount().getWaitForClearCount()));
            // The last badge is the sum of without_list_count over all regions. For example,
            // regions reporting 2, 0 and 3 show 5. It is made visible only when the region list is
            // non-empty.
            if (mTable.getValues().getCateringRegionList() != null && mTable.getValues().getCateringRegionList().size() > 0) {
                int count = 0;
                for (Table.ValuesBean.CateringRegionListBean bean : mTable.getValues().getCateringRegionList()) {
                    count += bean.getWithout_list_count();
                }
                binding.tvDaijiedanNumber.setVisibility(View.VISIBLE);
                binding.tvDaijiedanNumber.setText(String.valueOf(count));
            }
        } else {
            binding.tvQuanbuNumber.setVisibility(View.GONE);
            binding.tvKongtaiNumber.setVisibility(View.GONE);
            binding.tvShiyongzhongNumber.setVisibility(View.GONE);
            binding.tvDaiqingzhuoNumber.setVisibility(View.GONE);
            binding.tvDaijiedanNumber.setVisibility(View.GONE);
        }
        // Highlights the first filter, because tableList was just filled with the unfiltered set
        // for region -1.
        ControlSearchButton(true, false, false, false, false);

        // Shows the empty-result text whenever the grid has no items.
        if (adapter.getItemCount() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }

        // Each filter below clears tableList and rebuilds it from mTable's full list, then
        // highlights only its own button. This one copies every table.
        binding.rllQuanbu.setOnClickListener(view -> {
            if (tableList != null && tableList.size() > 0)
                tableList.clear();
            if (mTable.getValues().getCateringTablePageList() != null && mTable.getValues().getCateringTablePageList().size() > 0) {
                tableList.addAll(mTable.getValues().getCateringTablePageList());
                adapter.notifyDataSetChanged();
            }
            ControlSearchButton(true, false, false, false, false);
        });
        // Keeps tables with using-state 0.
        binding.rllKoutai.setOnClickListener(view -> {
            if (tableList != null && tableList.size() > 0)
                tableList.clear();
            if (mTable.getValues().getCateringTablePageList() != null && mTable.getValues().getCateringTablePageList().size() > 0) {
                for (Table.ValuesBean.CateringTablePageListBean bean : mTable.getValues().getCateringTablePageList()) {
                    if (bean.getSv_table_using_state() == 0)
                        tableList.add(bean);
                }
                adapter.notifyDataSetChanged();
            }
            ControlSearchButton(false, true, false, false, false);
        });
        // Keeps tables with using-state 2.
        binding.rllShiyongzhong.setOnClickListener(view -> {
            if (tableList != null && tableList.size() > 0)
                tableList.clear();
            if (mTable.getValues().getCateringTablePageList() != null && mTable.getValues().getCateringTablePageList().size() > 0) {
                for (Table.ValuesBean.CateringTablePageListBean bean : mTable.getValues().getCateringTablePageList()) {
                    if (bean.getSv_table_using_state() == 2)
                        tableList.add(bean);
                }
                adapter.notifyDataSetChanged();
            }
            ControlSearchButton(false, false, true, false, false);
        });
        // Keeps tables with using-state 3.
        binding.rllDaiqingzhuo.setOnClickListener(view -> {
            if (tableList != null && tableList.size() > 0)
                tableList.clear();
            if (mTable.getValues().getCateringTablePageList() != null && mTable.getValues().getCateringTablePageList().size() > 0) {
                for (Table.ValuesBean.CateringTablePageListBean bean : mTable.getValues().getCateringTablePageList()) {
                    if (bean.getSv_table_using_state() == 3)
                        tableList.add(bean);
                }
                adapter.notifyDataSetChanged();
            }
            ControlSearchButton(false, false, false, true, false);
        });
        // Keeps tables whose without_list_count is above zero, whatever their using-state.
        binding.rllDaijiedan.setOnClickListener(view -> {
            if (tableList != null && tableList.size() > 0)
                tableList.clear();
            if (mTable.getValues().getCateringTablePageList() != null && mTable.getValues().getCateringTablePageList().size() > 0) {
                for (Table.ValuesBean.CateringTablePageListBean bean : mTable.getValues().getCateringTablePageList()) {
                    if (bean.getWithout_list_count() > 0)
                        tableList.add(bean);
                }
                adapter.notifyDataSetChanged();
            }
            ControlSearchButton(false, false, false, false, true);
        });

        // The status filter bar is shown only for region -1.
        if (mSv_region_id == -1)
            binding.llyStatus.setVisibility(View.VISIBLE);
        else
            binding.llyStatus.setVisibility(View.GONE);

    }

    /**
     * Chooses the action from the tapped item's sv_table_using_state. States outside 0 to 4 fall
     * through the switch and do nothing.
     */
    @Override
    public void onItemClick(View view, int position) {
        // Stored for the asynchronous success callbacks and for OpenTable, which all index
        // tableList with it.
        tableIndex = position;
        switch (tableList.get(position).getSv_table_using_state()) {
            case 0://空台:开台
                // The people dialog opens only if the front-end permission for opening a table is
                // granted.
                if (!AuthorityUtils.getInstance().isFrontAuthority("openCateringTable_catering")) {
                    ToastUtils.show("您还没有开台权限，请联系管理员");
                    return;
                }
                PeopleDialog dialog = new PeopleDialog(getActivity());
                dialog.ShowDialog();
                // The chosen diner count is saved to dinePeople before the request, because the
                // method 14 branch reads it. The request carries operate type 0, change id 0, and
                // the table's number, id, merge parent id and modifier. The table fields are read
                // through the captured position.
                dialog.setOnItemClickListener(data -> {
                    dinePeople = data;
                    showLoading("正在开台...");
                    RequestOpenTable requestOpenTable = new RequestOpenTable();
                    requestOpenTable.setChangeOrFightCateringTableId(0);
                    requestOpenTable.setModifiedBy(tableList.get(position).getSv_modified_by());
                    requestOpenTable.setOpenTableNum(dinePeople);
                    requestOpenTable.setTotalTableNum(tableList.get(position).getSv_table_number());
                    requestOpenTable.setOperateTableId(tableList.get(position).getSv_table_id());
                    requestOpenTable.setOperateType(0);
                    requestOpenTable.setUserId(Login.getInstance().getValues().getUser_id());
                    requestOpenTable.setSv_table_merge_parentid(tableList.get(position).getSv_table_merge_parentid());
                    presenter.OpenTable(requestOpenTable, Login.getInstance().getValues().getAccess_token());
                });
                break;
            case 1://预定:开台
                // When the table reports pending orders, the list for this table id is fetched.
                // The non -2 branch of method 11 then opens ActivityWaitingOrder with the first
                // entry. Otherwise the table is opened directly with its stored use number.
                // isCreate is false, so only rows marked isAdd -1 are removed from the cart.
                if (tableList.get(tableIndex).getWithout_list_count() > 0) {//判断是否有预订单,有就去接单
                    showLoading("正在获取订单信息...");
                    presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), false, tableList.get(tableIndex).getSv_table_id(), 1, 1, 0);
                } else {
                    OpenTable(tableIndex, tableList.get(tableIndex).getSv_table_use_number(), false);
                }
                break;
            case 2://使用中:转台
                Intent intent = new Intent();
                // Global.isConvergePay() chooses which change-table activity receives the table
                // id.
                if (Global.isConvergePay())
                    intent.setClass(mContext, ConvergePayChangeDine.class);
                else
                    intent.setClass(mContext, ActivityChangeDine.class);
                intent.putExtra("table", tableList.get(position).getSv_table_id());
                startActivity(intent);
                break;
            case 3://待清桌:清台
                // After confirmation, a status change is sent with operate type "1" and the tapped
                // table id; every other field is "0". The method 17 branch then deletes that
                // table's local cart rows.
                ShowMessageDialog showMessageDialog = new ShowMessageDialog(getActivity());
                showMessageDialog.show("清空当前桌台？", "清空", true);
                showMessageDialog.setOkListener(view1 -> {
                    showLoading("正在清台...");
                    ChangeTableStatus changeTableStatus = new ChangeTableStatus();
                    changeTableStatus.setChangeOrFightCateringTableId("0");
                    changeTableStatus.setModifiedBy("0");
                    changeTableStatus.setOpenTableNum("0");
                    changeTableStatus.setOperateType("1");
                    changeTableStatus.setSv_table_merge_parentid("0");
                    changeTableStatus.setOperateTableId(tableList.get(position).getSv_table_id());
                    changeTableStatus.setTotalTableNum("0");
                    presenter.OperateCateringTableByOperateType(changeTableStatus, Login.getInstance().getValues().getAccess_token());
                });
                break;
            case 4://待结单
                // State 4 items come from the region -2 list built in the method 11 branch. If the
                // item reports pending orders, the list for that table is fetched. Otherwise the
                // order detail is requested for the entry at the same index in dataListBeans, and
                // the result reaches dealDinner through method 12.
                if (tableList.get(position).getWithout_list_count() > 0) {
                    showLoading("正在获取订单信息...");
                    presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), false, tableList.get(tableIndex).getSv_table_id(), 1, 1, 0);
                } else {
                    showLoading("正在获取反结账信息...");
                    // This lookup relies on dataListBeans and tableList having been filled from
                    // the same data list in the same order. Position n in the grid is then entry n
                    // in dataListBeans.
                    presenter.GetguandanDetail(Login.getInstance().getValues().getAccess_token(), Constant.IS_PROMOTION, dataListBeans.get(tableIndex).getSv_without_list_id(), "0", "0");
                }
                break;
        }
    }


    /**
     * Filled only by the region -2 branch of method 11. It is cleared and refilled together with
     * tableList, so the two lists share indexes.
     */
    private List<GuaDanList.ValuesBean.DataListBean> dataListBeans = new ArrayList<>();

    /**
     * Dispatches on the method code. Codes 7, 14, 17, 11 and 12 are handled; any other code gets
     * only the base class behaviour.
     */
    @Override
    public void onHttpSuccess(int method, Message msg) {
        super.onHttpSuccess(method, msg);
        // Replaces mTable so later filter taps use the new data, then refills tableList with the
        // same region rule as initData. The count badges are updated only when the response has
        // items.
        if (method == 7) {//桌台列表
            Table table = (Table) msg.obj;
            mTable = table;
            if (tableList != null && tableList.size() > 0)
                tableList.clear();
            if (table.getValues().getCateringTablePageList() != null && table.getValues().getCateringTablePageList().size() > 0) {
                if (mSv_region_id == -1)
                    tableList.addAll(table.getValues().getCateringTablePageList());
                else {
                    for (Table.ValuesBean.CateringTablePageListBean bean : table.getValues().getCateringTablePageList()) {
                        if (bean.getSv_region_id() == mSv_region_id) {
                            tableList.add(bean);
                        }
                    }
                }
                binding.tvQuanbuNumber.setText(String.valueOf(table.getValues().getCateringTableCount().getCateringTableAllCount()));
                binding.tvKongtaiNumber.setText(String.valueOf(table.getValues().getCateringTableCount().getFreeStateCount()));
                binding.tvShiyongzhongNumber.setText(String.valueOf(table.getValues().getCateringTableCount().getInUseStateCount()));
                binding.tvDaiqingzhuoNumber.setText(String.valueOf(table.getValues().getCateringTableCount().getWaitForClearCount()));
            }
            adapter.notifyDataSetChanged();
            // Only region -1 resets the highlight to the first filter, matching the unfiltered
            // refill. The bar is hidden for other regions.
            if (mSv_region_id == -1)
                ControlSearchButton(true, false, false, false, false);
            if (adapter.getItemCount() > 0) {
                binding.tvSearchResult.setVisibility(View.GONE);
            } else {
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }
            binding.swipeRefreshLayout.setRefreshing(false);
            // Posts a Refresh event on the default EventBus after every table-list load.
            EventBus.getDefault().post(new Refresh(224));
        } else if (method == 14) {
            //开台成功，根据有多少就餐人数自动创建相应的服务费
            presenter.getTable(Login.getInstance().getValues().getAccess_token(), true);
            // Reloads the table list, then opens the dine screen for the tapped table with
            // dinePeople. isCreate is true, so every cart row for that table is deleted before the
            // fee rows are added.
            OpenTable(tableIndex, dinePeople, true);
            dismissLoading();
        } else if (method == 17) {//清台
            // After clearing, reloads the table list and deletes all local cart rows for the table
            // at tableIndex.
            presenter.getTable(Login.getInstance().getValues().getAccess_token(), true);
            LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?",
                    tableList.get(tableIndex).getSv_table_id());
            ToastUtils.show("清桌成功");
            dismissLoading();
        } else if (method == 11) {//挂单列表
            // Region -2 rebuilds both lists from the pending orders. Each order becomes a
            // synthetic table item in state 4: its name comes from sv_catering_grade, its diner
            // count from sv_person_num, its begin date from wt_datetime, and its sv_table_user_id
            // holds the order's without_list_id. Three orders yield grid positions 0 to 2,
            // matching dataListBeans 0 to 2.
            if (mSv_region_id == -2) {
                if (tableList != null && tableList.size() > 0)
                    tableList.clear();
                if (dataListBeans != null && dataListBeans.size() > 0)
                    dataListBeans.clear();
                GuaDanList guaDanList = (GuaDanList) msg.obj;
                if (guaDanList.getValues().getDataList() != null && guaDanList.getValues().getDataList().size() > 0) {
                    dataListBeans.addAll(guaDanList.getValues().getDataList());
                    if (guaDanList.getValues().getDataList() != null && guaDanList.getValues().getDataList().size() > 0) {
                        for (GuaDanList.ValuesBean.DataListBean bean : guaDanList.getValues().getDataList()) {
                            Table.ValuesBean.CateringTablePageListBean tableBean = new Table.ValuesBean.CateringTablePageListBean();
                            tableBean.setSv_table_id(bean.getSv_table_id());
                            tableBean.setSv_table_name(bean.getSv_catering_grade());
                            tableBean.setSv_table_use_number(bean.getSv_person_num());
                            tableBean.setSv_table_using_state(4);
                            tableBean.setSv_table_begindate(bean.getWt_datetime());
                            tableBean.setSv_table_user_id(bean.getSv_without_list_id());
                            tableList.add(tableBean);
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
            } else {
                // Other regions reach this branch from state 1 and state 4 taps. The loading
                // dialog is dismissed, and ActivityWaitingOrder opens with the first entry's table
                // id and wt_nober. An empty list or a null first entry shows a toast instead.
                GuaDanList guaDanList = (GuaDanList) msg.obj;
                dismissLoading();
                if (guaDanList.getValues().getDataList() != null && guaDanList.getValues().getDataList().size() > 0
                        && guaDanList.getValues().getDataList().get(0) != null) {
                    Intent intent = new Intent(getActivity(), ActivityWaitingOrder.class);
                    intent.putExtra("table", guaDanList.getValues().getDataList().get(0).getSv_table_id());
                    intent.putExtra("wt_nober", guaDanList.getValues().getDataList().get(0).getWt_nober());
                    startActivity(intent);
                } else {
                    ToastUtils.show("没有拿到订单信息！");
                }
            }
        } else if (method == 12) {//挂单详情
            // The order detail fills the local cart and opens the anti-checkout screen.
            dealDinner((GuaDanDetail) msg.obj);
            dismissLoading();
        }
    }

    /**
     * Gives the button whose flag is true the primary background with white text, and the others a
     * white background with gray text. Every call in this class passes exactly one true. It also
     * refreshes the empty-result text, so callers run it after notifying the adapter.
     */
    private void ControlSearchButton(boolean quanbu, boolean koutai, boolean shiyongzhong, boolean daiqingzhuo, boolean daijiedan) {
        if (quanbu) {
            binding.tvTableQuanbu.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
            binding.tvTableQuanbu.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            binding.tvTableQuanbu.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            binding.tvTableQuanbu.setTextColor(mContext.getResources().getColor(R.color.textColorGray));
        }
        if (koutai) {
            binding.tvTableKoutai.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
            binding.tvTableKoutai.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            binding.tvTableKoutai.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            binding.tvTableKoutai.setTextColor(mContext.getResources().getColor(R.color.textColorGray));
        }
        if (shiyongzhong) {
            binding.tvTableShiyongzhong.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
            binding.tvTableShiyongzhong.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            binding.tvTableShiyongzhong.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            binding.tvTableShiyongzhong.setTextColor(mContext.getResources().getColor(R.color.textColorGray));
        }
        if (daiqingzhuo) {
            binding.tvTableDaiqingzhuo.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
            binding.tvTableDaiqingzhuo.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            binding.tvTableDaiqingzhuo.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            binding.tvTableDaiqingzhuo.setTextColor(mContext.getResources().getColor(R.color.textColorGray));
        }
        if (daijiedan) {
            binding.tvTableDaijiedan.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
            binding.tvTableDaijiedan.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            binding.tvTableDaijiedan.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            binding.tvTableDaijiedan.setTextColor(mContext.getResources().getColor(R.color.textColorGray));
        }

        if (adapter.getItemCount() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Always shows the error text. Method 7, and method 11 under region -2, only stop the pull
     * spinner, since those loads run behind it. Every other failure dismisses the loading dialog
     * that showLoading opened.
     */
    @Override
    public void onHttpError(int method, String msg, String method_name) {
        super.onHttpError(method, msg, method_name);
        ToastUtils.show(msg);
        if (method == 7) {
            binding.swipeRefreshLayout.setRefreshing(false);
        } else if (mSv_region_id == -2 && method == 11) {
            binding.swipeRefreshLayout.setRefreshing(false);
        } else {
            dismissLoading();
        }
    }

    /**
     * Fee and cart rows use tableIndex, while the intent uses position; both call sites pass
     * tableIndex. isCreate true deletes every cart row for the table. isCreate false deletes only
     * rows marked isAdd "-1", which is the marker the fee rows below are given, so dishes already
     * in the cart survive and the fees are not duplicated.
     */
    private void OpenTable(int position, int dinePeople, boolean isCreate) {
        //清除缓存数据库
        if (isCreate)
            LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?",
                    tableList.get(tableIndex).getSv_table_id());
        else
            LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=? AND isAdd = -1 ",
                    tableList.get(tableIndex).getSv_table_id());

        //判断是否有服务费，有服务费就自动添加进去
        String tableServiceFeeJson = tableList.get(tableIndex).getSv_service_fee_json();
        // Fees are added only when the table has a non-empty fee JSON array.
        if (!TextUtils.isEmpty(tableServiceFeeJson)) {
            // Type 3 fees become per-person rows with product id -3 and quantity dinePeople. All
            // other types become flat rows with product id -1 and quantity 1. For example, 4
            // diners and a type 3 fee priced 5 give one row with quantity 4 and unit, sell and
            // change prices all 5.
            List<TableServiceFee> fees = JSONArray.parseArray(tableServiceFeeJson, TableServiceFee.class);
            for (TableServiceFee fee : fees) {
                if (fee.getType() == 3) {
                    DinnerCartDB cart_db = new DinnerCartDB();
                    cart_db.setSv_table_id(tableList.get(tableIndex).getSv_table_id());
                    cart_db.setProduct_id(-3);//服务费ID为-3，用于区分
                    cart_db.setIsAdd("-1");//sv_service_fee_json标记
                    cart_db.setSv_p_unit(fee.getUnit());
                    cart_db.setQuantity(dinePeople);//按就餐人数收费
                    cart_db.setSv_p_name(fee.getName());
                    cart_db.setSv_p_unitprice(fee.getPrice());
                    cart_db.setChange_money(fee.getPrice());
                    cart_db.setSv_p_sellprice(fee.getPrice());
                    cart_db.setRemark("按就餐人数收取");
                    cart_db.save();
                } else {
                    DinnerCartDB cart_db = new DinnerCartDB();
                    cart_db.setSv_table_id(tableList.get(tableIndex).getSv_table_id());
                    cart_db.setProduct_id(-1);//服务费ID为-1，用于区分
                    cart_db.setIsAdd("-1");//sv_service_fee_json标记
                    cart_db.setSv_p_unit("");
                    cart_db.setQuantity(1);
                    cart_db.setSv_p_name(fee.getName());
                    cart_db.setSv_p_unitprice(fee.getPrice());
                    cart_db.setChange_money(fee.getPrice());
                    cart_db.setSv_p_sellprice(fee.getPrice());
                    cart_db.setRemark("定额收取服务费");
                    cart_db.save();
                }
            }
        }

        // The dine screen gets the diner count, the table id, name and open date, with handle
        // style 1.
        IntentTable intentTable = new IntentTable();
        intentTable.setDinePeople(dinePeople);
        intentTable.setTableId(tableList.get(position).getSv_table_id());
        intentTable.setTableName(tableList.get(position).getSv_table_name());
        intentTable.setHandleStyle(1);
        intentTable.setOpen_date(tableList.get(position).getSv_table_opendate());

        Intent intent = new Intent(mContext, ActivityDine.class);
        intent.putExtra("table", intentTable);
        startActivity(intent);
    }

    /**
     * A single instance is reused: each dealDinner call overwrites its fields before launching.
     */
    private IntentTable intentTable = new IntentTable();

    /**
     * Copies the order header into intentTable, marked as anti-settlement with settlement type 2.
     * When the product list is non-empty, the table's cart is replaced with one row per product
     * and ActivityAntiCheckout is started. An empty product list launches nothing and shows no
     * toast.
     */
    private void dealDinner(GuaDanDetail guaDanDetail) {
        if (guaDanDetail.getValues() != null && guaDanDetail.getValues().getPrlist() != null) {
            List<GuaDanDetail.ValuesBean.PrlistBean> prlistBeans = guaDanDetail.getValues().getPrlist();
            intentTable.setOpen_date(guaDanDetail.getValues().getWt_datetime());
            intentTable.setOrder_money(guaDanDetail.getValues().getSv_order_receivable());
            intentTable.setTableName(guaDanDetail.getValues().getSv_catering_grade());
            intentTable.setTableId(String.valueOf(guaDanDetail.getValues().getSv_table_id()));
            intentTable.setDinePeople(guaDanDetail.getValues().getSv_person_num());
            intentTable.setSv_order_nober_id(guaDanDetail.getValues().getSv_order_nober_id());
            intentTable.setSv_without_list_id(String.valueOf(guaDanDetail.getValues().getSv_without_list_id()));
            intentTable.setSv_order_list_id(guaDanDetail.getValues().getSv_order_list_id());
            intentTable.setOrder_operator(guaDanDetail.getOrder_operator());
            intentTable.setAntiSettlement(true);//标识反结账
            intentTable.setHandleStyle(1);
            intentTable.setSettlement_type(2);//结算类型
            if (prlistBeans != null && prlistBeans.size() > 0) {
                // The existing cart rows for the order's table are removed first, so the cart
                // holds only this order's lines.
                LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?",
                        String.valueOf(guaDanDetail.getValues().getSv_table_id()));
                for (GuaDanDetail.ValuesBean.PrlistBean bean : prlistBeans) {
                    DinnerCartDB cart_db = new DinnerCartDB();
                    cart_db.setCategory_id(String.valueOf(bean.getProductcategory_id()));
                    cart_db.setCategory_name(String.valueOf(bean.getSv_pc_name()));
                    cart_db.setSubCategoryId(String.valueOf(bean.getProductsubcategory_id()));
                    cart_db.setSv_table_id(String.valueOf(guaDanDetail.getValues().getSv_table_id()));
                    // Products with an id above zero are marked isAdd "0", and all others "-1".
                    // The "-1" marker is the same one fee rows carry, so OpenTable's partial
                    // delete also removes these rows.
                    if (bean.getProduct_id() > 0) {
                        cart_db.setIsAdd("0");
                    } else {
                        cart_db.setIsAdd("-1");
                    }
                    cart_db.setProduct_id(bean.getProduct_id());
                    cart_db.setSv_without_product_id(bean.getSv_without_product_id());
                    cart_db.setSv_p_name(bean.getProduct_name());
                    cart_db.setSv_p_barcode(bean.getSv_p_barcode());
                    cart_db.setSv_p_images(bean.getSv_p_images());
                    cart_db.setSv_pricing_method(bean.getSv_pricing_method());
                    // Pricing method 1 takes the weight as the quantity; every other method takes
                    // the item count.
                    if (bean.getSv_pricing_method() == 1)
                        cart_db.setQuantity(bean.getSv_p_weight());
                    else
                        cart_db.setQuantity(bean.getProduct_num());
                    cart_db.setSv_p_storage(bean.getSv_p_storage());
                    cart_db.setSv_p_unitprice(bean.getProduct_unitprice());
                    // The member price selection starts at the order's unit price, and the change
                    // and sell money start at the line total.
                    cart_db.setSelect_member_price(bean.getProduct_unitprice());
                    cart_db.setChange_money(bean.getProduct_total());
                    cart_db.setSv_p_sellprice(bean.getProduct_total());

                    cart_db.setSv_p_member_unitprice(bean.getSv_p_memberprice());
                    cart_db.setSv_p_minunitprice(bean.getSv_p_minunitprice());
                    cart_db.setSv_p_mindiscount(bean.getSv_p_mindiscount());

                    cart_db.setSv_p_unit(bean.getSv_p_unit());
                    cart_db.setSv_printer_ip(bean.getSv_printer_ip());
                    cart_db.setRemark(bean.getSv_remark());
                    cart_db.setCombination_new(bean.getCombination_new());
                    cart_db.setSv_return_status(bean.getSv_return_status());
                    cart_db.setSv_product_is_give(bean.isSv_product_is_give());

                    cart_db.setSv_is_cross_food(bean.isSv_is_cross_food());

                    cart_db.setSv_is_rouse(bean.getSv_is_rouse());
                    cart_db.setSv_product_type(bean.getSv_product_type());

                    // Every taste in the product's taste JSON becomes a checked Taste with
                    // algorithm 0. The list is stored only when parsing yields at least one entry.
                    List<Taste> specList = new ArrayList<>();
                    List<ProductTasteJson> productTasteJsonList = JSONArray.parseArray(bean.getProductTasteJson(), ProductTasteJson.class);
                    if (productTasteJsonList != null && productTasteJsonList.size() > 0) {
                        for (ProductTasteJson productTasteJson : productTasteJsonList) {
                            Taste taste = new Taste();
                            taste.setIsChecked(true);
                            taste.setName(productTasteJson.getSv_taste_name());
                            taste.setPrice(productTasteJson.getSv_taste_price());
                            taste.setSv_newspec_algorithm(0);
                            taste.setSv_taste_id(productTasteJson.getSv_taste_id());
                            specList.add(taste);
                        }
                        cart_db.setTasteList(specList);
                    }
                    // Charging entries with type 0 become checked Charging items; any other type
                    // becomes a checked Spec. Each keeps its type as its algorithm value. Both
                    // lists are stored whenever parsing yields entries, even if one of them is
                    // empty.
                    List<CateringChargingJson> cateringChargingJsonList = JSONArray.parseArray(bean.getCateringChargingJson(), CateringChargingJson.class);
                    if (cateringChargingJsonList != null && cateringChargingJsonList.size() > 0) {
                        List<Charging> chargingList = new ArrayList<>();
                        List<Spec> specList2 = new ArrayList<>();
                        for (CateringChargingJson cateringChargingJson : cateringChargingJsonList) {
                            if (cateringChargingJson.getSv_charging_type() == 0) {
                                Charging charging = new Charging();
                                charging.setSv_taste_id(cateringChargingJson.getSv_taste_id());
                                charging.setPrice(cateringChargingJson.getSv_taste_price());
                                charging.setName(cateringChargingJson.getSv_charging_name());
                                charging.setSv_newspec_algorithm(cateringChargingJson.getSv_charging_type());
                                charging.setChecked(true);
                                chargingList.add(charging);
                            } else {
                                Spec spec = new Spec();
                                spec.setSv_taste_id(cateringChargingJson.getSv_taste_id());
                                spec.setPrice(cateringChargingJson.getSv_taste_price());
                                spec.setName(cateringChargingJson.getSv_charging_name());
                                spec.setSv_newspec_algorithm(cateringChargingJson.getSv_charging_type());
                                spec.setChecked(true);
                                specList2.add(spec);
                            }
                        }
                        cart_db.setChargingList(chargingList);
                        cart_db.setSpecList(specList2);
                    }
                    cart_db.save();
                }

                // Started only after every row is saved, so the anti-checkout screen finds the
                // complete cart for the table.
                Intent intent = new Intent(getActivity(), ActivityAntiCheckout.class);
                intent.putExtra("table", intentTable);
                startActivity(intent);
            }
        } else {
            // A missing header or product list ends here with a toast, and the loading dialog is
            // dismissed.
            ToastUtils.show("获取订单信息失败");
            dismissLoading();
        }
    }

    /**
     * Stops the socket that onCreate started, if one was created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (socketRefreshTable != null)
            socketRefreshTable.StopSocket();
    }
}
