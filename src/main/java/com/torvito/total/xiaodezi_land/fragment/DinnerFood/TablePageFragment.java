/*
 * Shows the dining tables of one region in a grid and sends a tap on a table to the right action
 * for its using state: opening it, adding dishes, clearing it, or resuming an order. The arguments
 * carry a region id and a Table snapshot. initData fills tableList from that snapshot, and each
 * later type 7 reply in onHttpSuccess replaces mTable and refilters tableList in place for the
 * adapter. The status buttons refilter tableList from mTable locally, without sending a request.
 * Region -2 instead builds one row per pending order from the type 11 reply. Before it opens the
 * ordering or anti-checkout screens, the fragment rewrites the table's local DinnerCartDB rows
 * through LitePal.
 */
package com.torvito.total.xiaodezi_land.fragment.DinnerFood;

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
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.SocketRefresh.SocketRefreshTable;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.widget.DinnerPeopleTableDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.xiaodezi_land.adapter.TableDinnerItemAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;
import com.torvito.total.xiaodezi_land.fragment.accountBill.AntiCheckout.AntiCheckoutFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * 功  能：餐饮开台页面
 */
public class TablePageFragment extends BaseLandFragment implements OnItemClickListener {

    /**
     * Created together with rootView the first time the view is built; every view access below
     * goes through it.
     */
    private TableDinnerDetailBinding binding;
    /**
     * Region filter taken from the arguments. -1 shows every table and -2 shows pending orders
     * fetched separately. Any other value keeps only the tables whose sv_region_id equals it. It
     * stays 0 when no argument was given.
     */
    private int mSv_region_id = 0;
    /**
     * Latest full table snapshot. The status filters read from it, and it is replaced wholesale by
     * each type 7 reply.
     */
    private Table mTable;
    /**
     * The adapter is built on this same list object, so the list is cleared and refilled in place
     * and never reassigned. notifyDataSetChanged must follow each refill.
     */
    private List<Table.ValuesBean.CateringTablePageListBean> tableList = new ArrayList<>();
    private TableDinnerItemAdapter adapter;
    /**
     * Guest count chosen in the open-table dialog. It is kept so the type 14 success handler can
     * pass it to OpenTable.
     */
    private int dinePeople = 0;
    /**
     * Position of the last tapped row. The open and clear success handlers read tableList at this
     * index, so they act on whatever row sits there when the reply arrives.
     */
    private int tableIndex = 0;

    private TablePresenter presenter;
    private SocketRefreshTable socketRefreshTable;
    /**
     * Pending orders from the last region -2 type 11 reply. They are kept in the same order as the
     * state 4 rows built from them, so a row position also indexes this list.
     */
    private List<GuaDanList.ValuesBean.DataListBean> dataListBeans = new ArrayList<>();

    /**
     * Filled and reused by dealDinner for the anti-checkout hand-off. OpenTable builds its own
     * local IntentTable instead.
     */
    private IntentTable intentTable = new IntentTable();

    /**
     * Packs the region id and the table snapshot into the arguments bundle that onCreate reads
     * back under the same keys.
     */
    public static TablePageFragment getInstance(int sv_region_id, Table table) {
        TablePageFragment fragment = new TablePageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sv_region_id", sv_region_id);
        bundle.putSerializable("table", table);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the two values stored by getInstance. The table snapshot arrives as a
        // deserialized Serializable.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mSv_region_id = bundle.getInt("sv_region_id", 0);
            mTable = new Table();
            mTable = (Table) bundle.getSerializable("table");
        } else {
            ToastUtils.show("没有获取到产品分类信息");
        }

        // Created once per instance. Its results come back through onHttpSuccess and onHttpError,
        // keyed by a numeric request type.
        if (presenter == null)
            presenter = new TablePresenter(this);

        // Opens a table refresh socket for the logged-in user and stops it in onDestroy. new
        // Handler() binds to the looper of the thread running onCreate.
        socketRefreshTable = new SocketRefreshTable(new Handler());
        socketRefreshTable.initEmitter(Login.getInstance().getUserInfo().getUser_id());
        socketRefreshTable.initSocket();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // rootView outlives the view, so inflation and initData run only once per fragment
            // instance. Later onCreateView calls return the same view with its listeners already
            // attached.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.table_dinner_detail, container, false);
                rootView = binding.getRoot();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initData() {
        // Five columns, scrolling vertically.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5, GridLayoutManager.VERTICAL, false));
        adapter = new TableDinnerItemAdapter(tableList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // The spinner starts on. It is turned off only by the type 7 and region -2 type 11 reply
        // handlers and by onHttpError.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // The end offset is 48dp converted to pixels with the display density. For example, at
        // density 2 the spinner stops 96 px down.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                        .getDisplayMetrics()));

        // On pull-to-refresh, region -2 reloads the pending-order list and every other region
        // reloads all tables. Setting refresh marks the call as a reload, and the reply handlers
        // rebuild tableList and stop the spinner.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            if (mSv_region_id == -2) {
                // Same arguments as the first region -2 load further down, so both fill tableList
                // the same way in the type 11 handler.
                presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), true, "0", 100, 1, -1);
            } else {
                presenter.getTable(Login.getInstance().getValues().getAccess_token(), true);
            }
        });

        if (tableList != null && tableList.size() > 0)
            tableList.clear();

        // Rows and counts are only filled when the snapshot has at least one table. Otherwise all
        // five count labels are hidden and the grid stays empty.
        if (mTable.getValues().getCateringTablePageList() != null && mTable.getValues().getCateringTablePageList().size() > 0) {
            if (mSv_region_id == -1) {
                //全部
                tableList.addAll(mTable.getValues().getCateringTablePageList());
                adapter.notifyDataSetChanged();
            } else if (mSv_region_id == -2) {
                //如果是待接单 需要重新调接口
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), true, "0", 100, 1, -1);
            } else {
                // Keeps only tables in this fragment's region. For example, region 3 with tables
                // in regions 3, 3 and 5 shows two rows.
                for (Table.ValuesBean.CateringTablePageListBean list : mTable.getValues().getCateringTablePageList()) {
                    if (list.getSv_region_id() == mSv_region_id) {
                        tableList.add(list);
                    }
                }
                adapter.notifyDataSetChanged();
            }

            //餐桌数据统计

            binding.tvQuanbuNumber.setVisibility(View.VISIBLE);
            // The counts come from the snapshot's totals, not from tableList, so they stay the
            // same whichever region this fragment filters.
            binding.tvQuanbuNumber.setText(String.valueOf(mTable.getValues().getCateringTableCount().getCateringTableAllCount()));

            binding.tvKongtaiNumber.setVisibility(View.VISIBLE);
            binding.tvKongtaiNumber.setText(String.valueOf(mTable.getValues().getCateringTableCount().getFreeStateCount()));

            binding.tvShiyongzhongNumber.setVisibility(View.VISIBLE);
            binding.tvShiyongzhongNumber.setText(String.valueOf(mTable.getValues().getCateringTableCount().getInUseStateCount()));

            binding.tvDaiqingzhuoNumber.setVisibility(View.VISIBLE);
            binding.tvDaiqingzhuoNumber.setText(String.valueOf(mTable.getValues().getCateringTableCount().getWaitForClearCount()));

            if (mTable.getValues().getCateringRegionList() != null && mTable.getValues().getCateringRegionList().size() > 0) {
                // The pending-order count is the sum of without_list_count over all regions; for
                // example, regions holding 2, 0 and 1 show 3. The label is set only when the
                // region list has entries.
                int withoutCount = 0;
                for (Table.ValuesBean.CateringRegionListBean list : mTable.getValues().getCateringRegionList()) {
                    withoutCount = withoutCount + list.getWithout_list_count();
                }
                binding.tvDaijiedanNumber.setVisibility(View.VISIBLE);
                binding.tvDaijiedanNumber.setText(String.valueOf(withoutCount));
            }

        } else {
            binding.tvQuanbuNumber.setVisibility(View.GONE);

            binding.tvKongtaiNumber.setVisibility(View.GONE);

            binding.tvShiyongzhongNumber.setVisibility(View.GONE);

            binding.tvDaiqingzhuoNumber.setVisibility(View.GONE);

            binding.tvDaijiedanNumber.setVisibility(View.GONE);

        }

        // Starts with the "all" button highlighted. ControlSearchButton also sets the empty-result
        // label, so tableList is already filled at this point.
        ControlSearchButton(true, false, false, false, false);
        if (adapter.getItemCount() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }

        // The filters below work on mTable, which each reply from getTable replaces.
        binding.rllQuanbu.setOnClickListener(view -> {
            // Restores every table from the current mTable, ignoring the region. These buttons sit
            // in llyStatus, which is visible only for region -1, so for them "every table" and
            // "this region" are the same.
            if (tableList != null && tableList.size() > 0)
                tableList.clear();
            if (mTable.getValues().getCateringTablePageList() != null && mTable.getValues().getCateringTablePageList().size() > 0) {
                tableList.addAll(mTable.getValues().getCateringTablePageList());
                adapter.notifyDataSetChanged();
            }
            ControlSearchButton(true, false, false, false, false);
        });

        // Keeps rows in using state 0, the state that onItemClick treats as openable.
        binding.rllKoutai.setOnClickListener(view -> {
            if (tableList != null && tableList.size() > 0)
                tableList.clear();
            if (mTable.getValues().getCateringTablePageList() != null && mTable.getValues().getCateringTablePageList().size() > 0) {

                for (Table.ValuesBean.CateringTablePageListBean listBean : mTable.getValues().getCateringTablePageList()) {
                    if (listBean.getSv_table_using_state() == 0)
                        tableList.add(listBean);
                }

                adapter.notifyDataSetChanged();
            }
            ControlSearchButton(false, true, false, false, false);
        });

        // Keeps rows in using state 2, the state whose tap opens DinnerChangeFoodFragment.
        binding.rllShiyongzhong.setOnClickListener(view -> {
            if (tableList != null && tableList.size() > 0)
                tableList.clear();
            if (mTable.getValues().getCateringTablePageList() != null && mTable.getValues().getCateringTablePageList().size() > 0) {

                for (Table.ValuesBean.CateringTablePageListBean listBean : mTable.getValues().getCateringTablePageList()) {
                    if (listBean.getSv_table_using_state() == 2)
                        tableList.add(listBean);
                }

                adapter.notifyDataSetChanged();
            }
            ControlSearchButton(false, false, true, false, false);
        });

        // Keeps rows in using state 3, the state whose tap offers to clear the table.
        binding.rllDaiqingzhuo.setOnClickListener(view -> {
            if (tableList != null && tableList.size() > 0)
                tableList.clear();
            if (mTable.getValues().getCateringTablePageList() != null && mTable.getValues().getCateringTablePageList().size() > 0) {

                for (Table.ValuesBean.CateringTablePageListBean listBean : mTable.getValues().getCateringTablePageList()) {
                    if (listBean.getSv_table_using_state() == 3)
                        tableList.add(listBean);
                }

                adapter.notifyDataSetChanged();
            }
            ControlSearchButton(false, false, false, true, false);
        });

        // Keeps any table with at least one pending order, whatever its using state.
        binding.rllDaijiedan.setOnClickListener(view -> {
            if (tableList != null && tableList.size() > 0)
                tableList.clear();
            if (mTable.getValues().getCateringTablePageList() != null && mTable.getValues().getCateringTablePageList().size() > 0) {

                for (Table.ValuesBean.CateringTablePageListBean listBean : mTable.getValues().getCateringTablePageList()) {
                    if (listBean.getWithout_list_count() > 0)
                        tableList.add(listBean);
                }

                adapter.notifyDataSetChanged();
            }
            ControlSearchButton(false, false, false, false, true);
        });

        // The status bar holding the counts and filters is shown only for region -1.
        if (mSv_region_id == -1) {
            //全部
            binding.llyStatus.setVisibility(View.VISIBLE);
        } else {
            binding.llyStatus.setVisibility(View.GONE);
        }
    }


    @Override
    public void onItemClick(View view, int position) {
        // Stored before the switch so that OpenTable and the asynchronous success handlers can
        // find the tapped row later.
        this.tableIndex = position;
        // Routes by the row's using state. Any state outside 0 to 4 does nothing.
        switch (tableList.get(position).getSv_table_using_state()) {
            case 0:
                // Without the openCateringTable_catering front permission, only a toast is shown
                // and no dialog opens.
                if (!AuthorityUtils.getInstance().isFrontAuthority("openCateringTable_catering")) {
                    ToastUtils.show("您还没有开台权限，请联系管理员");
                    break;
                }
                DinnerPeopleTableDialog dialog = new DinnerPeopleTableDialog(getActivity());
                dialog.showDialog();
                // The lambda parameter shadows the field, so it is copied into the field
                // explicitly. The type 14 handler later reads that field.
                dialog.setOnItemClickListener(dinePeople -> {
                    //开台
                    this.dinePeople = dinePeople;
                    showLoading("正在开台...");
                    // Builds the open request from the tapped row's id, number, modifier and merge
                    // parent id, plus the chosen guest count. Operate type is 0 and the
                    // change-or-fight table id is 0.
                    RequestOpenTable openTable = new RequestOpenTable();
                    openTable.setChangeOrFightCateringTableId(0);
                    openTable.setModifiedBy(tableList.get(position).getSv_modified_by());
                    openTable.setOpenTableNum(dinePeople);
                    openTable.setTotalTableNum(tableList.get(position).getSv_table_number());
                    openTable.setOperateTableId(tableList.get(position).getSv_table_id());
                    openTable.setOperateType(0);
                    openTable.setUserId(Login.getInstance().getValues().getUser_id());
                    openTable.setSv_table_merge_parentid(tableList.get(position).getSv_table_merge_parentid());
                    presenter.OpenTable(openTable, Login.getInstance().getValues().getAccess_token());
                });
                break;
            case 1:
                // If the table has pending orders, its order list is fetched and the type 11
                // handler opens DinnerMobileFragment. Otherwise OpenTable runs at once with the
                // table's current use number, and isClear false keeps dishes already in the cart.
                if (tableList.get(position).getWithout_list_count() > 0) {
                    //有待接单，先获取订单信息
                    showLoading("正在获取订单信息...");
                    presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), false, tableList.get(position).getSv_table_id(), 1, 1, 0);
                } else {
                    //正常开台
                    OpenTable(tableIndex, tableList.get(tableIndex).getSv_table_use_number(), false);
                }
                break;
            case 2:
                //点菜加菜
                DinnerChangeFoodFragment dinnerChangeFoodFragment = new DinnerChangeFoodFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("table", tableList.get(position).getSv_table_id());
                dinnerChangeFoodFragment.setArguments(bundle1);
                addFragment(dinnerChangeFoodFragment, R.id.xdz_content);
                break;
            case 3:
                //清台
                ShowMessageDialog showMessageDialog = new ShowMessageDialog(getActivity());
                showMessageDialog.show("清空当前桌台？", "清空", true);
                showMessageDialog.setOkListener(view1 -> {
                    showLoading("正在清台...");
                    ChangeTableStatus status = new ChangeTableStatus();
                    status.setChangeOrFightCateringTableId("0");
                    status.setModifiedBy("0");
                    status.setOpenTableNum("0");
                    status.setOperateType("1");
                    status.setSv_table_merge_parentid("0");
                    status.setOperateTableId(tableList.get(position).getSv_table_id());
                    status.setTotalTableNum("0");
                    presenter.OperateCateringTableByOperateType(status, Login.getInstance().getValues().getAccess_token());
                });
                break;
            case 4:
                // State 4 is the state given to the rows built from pending orders in the region
                // -2 type 11 handler.
                if (tableList.get(position).getWithout_list_count() > 0) {
                    showLoading("正在获取订单信息...");
                    presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), false, tableList.get(position).getSv_table_id(), 1, 1, 0);
                } else {
                    //反结账：获取挂单详情
                    showLoading("正在获取反结账信息...");
                    // Looks up the order id at the same position in dataListBeans. This matches
                    // the tapped row because the region -2 rows were built from that list in
                    // order. The type 12 reply then goes to dealDinner.
                    presenter.GetguandanDetail(Login.getInstance().getValues().getAccess_token(), Constant.IS_PROMOTION, dataListBeans.get(position).getSv_without_list_id(), "0", "0");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onHttpSuccess(int requestType, Message message) {
        super.onHttpSuccess(requestType, message);
        // Type 7 carries a fresh Table. It replaces mTable so later filter taps use it, then
        // tableList is rebuilt with the same region rule as initData.
        if (requestType == 7) {
            Table table = (Table) message.obj;
            mTable = table;

            if (tableList != null && tableList.size() > 0)
                tableList.clear();

            // The adapter is notified even for an empty reply, so old rows are not kept, and the
            // empty-result label is judged from adapter.getItemCount().
            if (table.getValues().getCateringTablePageList() != null && table.getValues().getCateringTablePageList().size() > 0) {
                if (mSv_region_id == -1) {
                    tableList.addAll(table.getValues().getCateringTablePageList());
                } else {
                    for (Table.ValuesBean.CateringTablePageListBean list : table.getValues().getCateringTablePageList()) {
                        if (list.getSv_region_id() == mSv_region_id) {
                            tableList.add(list);
                        }
                    }
                }
                // Counts are refreshed only when the reply contains tables. The pending-order
                // label keeps the value set in initData.
                binding.tvQuanbuNumber.setText(String.valueOf(table.getValues().getCateringTableCount().getCateringTableAllCount()));
                binding.tvKongtaiNumber.setText(String.valueOf(table.getValues().getCateringTableCount().getFreeStateCount()));
                binding.tvShiyongzhongNumber.setText(String.valueOf(table.getValues().getCateringTableCount().getInUseStateCount()));
                binding.tvDaiqingzhuoNumber.setText(String.valueOf(table.getValues().getCateringTableCount().getWaitForClearCount()));
            }
            adapter.notifyDataSetChanged();
            // Only region -1 shows the filter bar, so only there is the highlight reset to "all",
            // matching the unfiltered rows just loaded.
            if (mSv_region_id == -1)
                ControlSearchButton(true, false, false, false, false);

            if (adapter.getItemCount() > 0) {
                binding.tvSearchResult.setVisibility(View.GONE);
            } else {
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }
            binding.swipeRefreshLayout.setRefreshing(false);
            // Posts Refresh(224) to EventBus subscribers after every table reload.
            EventBus.getDefault().post(new Refresh(224));
        } else if (requestType == 14) {
            //开台成功,跳转到点餐界面
            OpenTable(tableIndex, dinePeople, true);
            presenter.getTable(Login.getInstance().getValues().getAccess_token(), true); //刷新餐台信息列表
            dismissLoading();
        } else if (requestType == 17) {
            //删除购物车中指定表id的数据
            LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", tableList.get(tableIndex).getSv_table_id());
            presenter.getTable(Login.getInstance().getValues().getAccess_token(), true); //刷新餐台信息列表
            ToastUtils.show("清桌成功");
            dismissLoading();
        } else if (requestType == 11) {
            //获取挂单列表
            if (mSv_region_id == -2) {
                // In region -2 the pending orders replace the grid. Both lists are cleared, and
                // each order becomes a row holding its table id and its grade as the name. The row
                // also takes the person count as the use number, wt_datetime as the begin date,
                // and the order id in sv_table_user_id.
                if (tableList != null && tableList.size() > 0)
                    tableList.clear();
                if (dataListBeans != null && dataListBeans.size() > 0)
                    dataListBeans.clear();

                GuaDanList guaDanList = (GuaDanList) message.obj;
                if (guaDanList.getValues().getDataList() != null && guaDanList.getValues().getDataList().size() > 0) {
                    dataListBeans.addAll(guaDanList.getValues().getDataList());
                    if (guaDanList.getValues().getDataList() != null && guaDanList.getValues().getDataList().size() > 0) {
                        for (GuaDanList.ValuesBean.DataListBean dataListBean : guaDanList.getValues().getDataList()) {
                            Table.ValuesBean.CateringTablePageListBean bean = new Table.ValuesBean.CateringTablePageListBean();
                            bean.setSv_table_id(dataListBean.getSv_table_id());
                            bean.setSv_table_name(dataListBean.getSv_catering_grade());
                            bean.setSv_table_use_number(dataListBean.getSv_person_num());
                            // State 4 routes a tap on these rows to the state 4 branch of
                            // onItemClick.
                            bean.setSv_table_using_state(4);
                            bean.setSv_table_begindate(dataListBean.getWt_datetime());
                            bean.setSv_table_user_id(dataListBean.getSv_without_list_id());
                            tableList.add(bean);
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
                GuaDanList guaDanList = (GuaDanList) message.obj;
                dismissLoading();
                // Only the first order is used, and only when the data list is not empty.
                if (guaDanList.getValues().getDataList().size() > 0 && guaDanList.getValues().getDataList().get(0) != null) {
                    // DinnerMobileFragment receives the order's table id and its wt_nober as
                    // strings.
                    DinnerMobileFragment dinnerMobileFragment = new DinnerMobileFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("table", guaDanList.getValues().getDataList().get(0).getSv_table_id());
                    bundle.putString("wt_nober", guaDanList.getValues().getDataList().get(0).getWt_nober());
                    dinnerMobileFragment.setArguments(bundle);
                    addFragment(dinnerMobileFragment, R.id.xdz_content);
                }
            }
        } else if (requestType == 12) {
            //获取挂单餐台信息
            GuaDanDetail guaDanDetail = (GuaDanDetail) message.obj;
            // dealDinner writes the cart and opens anti-checkout. On failure it dismisses the
            // loader itself, and the dismiss here also runs.
            dealDinner(guaDanDetail);
            dismissLoading();
        }
    }


    @Override
    public void onHttpError(int requestType, String error, String httpCode) {
        super.onHttpError(requestType, error, httpCode);
        // Every error is shown as a toast. Then only the progress indicator that the failed
        // request started is stopped.
        ToastUtils.show(error);
        if (requestType == 7) {
            // Type 7 reloads always run under the pull-to-refresh spinner.
            binding.swipeRefreshLayout.setRefreshing(false);
        } else {
            // The pending-order list of region -2 runs under the pull-to-refresh spinner, so that is
            // what gets stopped; every other request showed the loading dialog.
            if (mSv_region_id == -2 && requestType == 11) {
                binding.swipeRefreshLayout.setRefreshing(false);
            } else {
                dismissLoading();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the socket opened in onCreate. The null check covers an instance whose socket was
        // never built.
        if (socketRefreshTable != null)
            socketRefreshTable.StopSocket();
    }

    private void sendSocket() {
        // Sends a refresh for the current user on the existing socket. If there is none, it first
        // builds and starts one exactly as onCreate does.
        if (socketRefreshTable != null) {
            socketRefreshTable.sendRefreshDeskServer(Login.getInstance().getUserInfo().getUser_id());
        } else {
            socketRefreshTable = new SocketRefreshTable(new Handler());
            socketRefreshTable.initEmitter(Login.getInstance().getUserInfo().getUser_id());
            socketRefreshTable.initSocket();

            socketRefreshTable.sendRefreshDeskServer(Login.getInstance().getUserInfo().getUser_id());
        }
    }

    /**
     * 开台逻辑
     */
    private void OpenTable(int index, int peopleNumber, boolean isClear) {

        // Every caller passes tableIndex as index, so the deletes and the intent refer to the same
        // row. isClear true drops every cart row of the table. False drops only the auto-added fee
        // lines (isAdd -1) and keeps the dishes. Either way the fee lines are added afresh below,
        // so reopening does not duplicate them.
        if (isClear) {
            //先删除已存在的购物车表
            LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", tableList.get(tableIndex).getSv_table_id());
        } else {
            LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=? AND isAdd = -1 ", tableList.get(tableIndex).getSv_table_id());
        }

        //在开台时，购物车中默认自带服务费和点餐费的item，	is_add = -1
        String sv_service_fee_json = tableList.get(tableIndex).getSv_service_fee_json();

        // A null or empty fee JSON adds no fee lines.
        if (!TextUtils.isEmpty(sv_service_fee_json)) {
            // Each parsed fee becomes one cart line, saved straight to LitePal.
            List<TableServiceFee> tableServiceFeeList = JSONArray.parseArray(sv_service_fee_json, TableServiceFee.class);
            for (TableServiceFee s : tableServiceFeeList) {
                // Type 3 fees are charged per guest. For example, a fee priced 2 with 4 guests is
                // saved with quantity 4 and unit price 2. Any other type is a flat fee with
                // quantity 1. In both cases sell price and change money hold the fee price.
                if (s.getType() == 3) {
                    //按照就餐人数计价
                    DinnerCartDB cartDB = new DinnerCartDB();
                    cartDB.setSv_table_id(tableList.get(tableIndex).getSv_table_id());
                    // Product ids -3 and -1 mark fee lines. dealDinner treats any product id not
                    // above 0 as a fee line as well.
                    cartDB.setProduct_id(-3);
                    cartDB.setIsAdd("-1");
                    cartDB.setSv_p_unit(s.getUnit());
                    cartDB.setQuantity(peopleNumber);
                    cartDB.setSv_p_name(s.getName());
                    cartDB.setSv_p_unitprice(s.getPrice());
                    cartDB.setChange_money(s.getPrice());
                    cartDB.setSv_p_sellprice(s.getPrice());
                    cartDB.setRemark("按就餐人数收取");
                    cartDB.save();

                } else {
                    //定额收取服务费
                    DinnerCartDB cartDB = new DinnerCartDB();
                    cartDB.setSv_table_id(tableList.get(tableIndex).getSv_table_id());
                    cartDB.setProduct_id(-1);
                    cartDB.setIsAdd("-1");
                    cartDB.setSv_p_unit("");
                    cartDB.setQuantity(1);
                    cartDB.setSv_p_name(s.getName());
                    cartDB.setSv_p_unitprice(s.getPrice());
                    cartDB.setChange_money(s.getPrice());
                    cartDB.setSv_p_sellprice(s.getPrice());
                    cartDB.setRemark("定额收取服务费");
                    cartDB.save();
                }
            }
        }

        // A fresh object, not the field, so values that dealDinner left in the field are not
        // carried into the ordering screen.
        IntentTable intentTable = new IntentTable();
        intentTable.setDinePeople(peopleNumber);
        intentTable.setTableId(tableList.get(index).getSv_table_id());
        intentTable.setTableName(tableList.get(index).getSv_table_name());
        intentTable.setHandleStyle(1);
        // A free table (state 0) gets the current time as its open date. A table that is already
        // open keeps its recorded open date.
        if (tableList.get(index).getSv_table_using_state() == 0) {
            //设置开台时间
            intentTable.setOpen_date(DateUtil.getDateWithT());
        } else {
            //设置单台开台时间
            intentTable.setOpen_date(tableList.get(index).getSv_table_opendate());
        }
        DinnerFoodFragment dinnerFoodFragment = new DinnerFoodFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("table", intentTable);
        dinnerFoodFragment.setArguments(bundle);
        addFragment(dinnerFoodFragment, R.id.xdz_content);
    }

    /**
     * Turns a pending-order detail into local cart rows and opens AntiCheckoutFragment with the
     * order in the intentTable field. With null values or a null product list it shows a toast.
     * With an empty product list, intentTable is filled but nothing is saved or opened.
     */
    private void dealDinner(GuaDanDetail result) {
        if (result.getValues() != null && result.getValues().getPrlist() != null) {
            List<GuaDanDetail.ValuesBean.PrlistBean> prlistBeans = result.getValues().getPrlist();

            // The field is filled in place and marked as anti-settlement. Anything not set here
            // keeps the value an earlier call left in it.
            intentTable.setOpen_date(result.getValues().getWt_datetime());
            intentTable.setOrder_money(result.getValues().getSv_order_receivable());
            intentTable.setTableName(result.getValues().getSv_catering_grade());
            intentTable.setTableId(String.valueOf(result.getValues().getSv_table_id()));
            intentTable.setDinePeople(result.getValues().getSv_person_num());
            intentTable.setSv_order_nober_id(result.getValues().getSv_order_nober_id());
            intentTable.setSv_without_list_id(String.valueOf(result.getValues().getSv_without_list_id()));
            intentTable.setSv_order_list_id(result.getValues().getSv_order_list_id());
            intentTable.setOrder_operator(result.getOrder_operator());
            intentTable.setAntiSettlement(true);
            intentTable.setHandleStyle(1);

            if (prlistBeans != null && prlistBeans.size() > 0) {

                // The table's existing cart rows are deleted first, so the cart then holds exactly
                // the order's products.
                LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", String.valueOf(result.getValues().getSv_table_id()));
                for (GuaDanDetail.ValuesBean.PrlistBean bean : prlistBeans) {
                    DinnerCartDB cartDB = new DinnerCartDB();
                    cartDB.setCategory_id(String.valueOf(bean.getProductcategory_id()));
                    cartDB.setCategory_name(String.valueOf(bean.getSv_pc_name()));
                    cartDB.setSubCategoryId(String.valueOf(bean.getProductsubcategory_id()));
                    cartDB.setSv_table_id(String.valueOf(result.getValues().getSv_table_id()));
                    // A product id above 0 is an ordinary dish. Zero or below is a fee line,
                    // matching the -1 and -3 ids that OpenTable saves.
                    if (bean.getProduct_id() > 0) {
                        //普通菜
                        cartDB.setIsAdd("0");
                    } else {
                        //服务费
                        cartDB.setIsAdd("-1");
                    }

                    cartDB.setProduct_id(bean.getProduct_id());
                    cartDB.setSv_without_product_id(bean.getSv_without_product_id());
                    cartDB.setSv_p_name(bean.getProduct_name());
                    cartDB.setSv_p_barcode(bean.getSv_p_barcode());
                    cartDB.setSv_p_images(bean.getSv_p_images());
                    int type = bean.getSv_pricing_method();

                    cartDB.setSv_pricing_method(type);
                    // Pricing method 1 uses the weight as the quantity. Any other method uses the
                    // item count.
                    if (type == 1) {
                        cartDB.setQuantity((bean.getSv_p_weight()));
                    } else {
                        cartDB.setQuantity((bean.getProduct_num()));
                    }

                    cartDB.setSv_p_storage(bean.getSv_p_storage());
                    // The unit price also fills the selected member price. The line total fills
                    // both change money and sell price.
                    cartDB.setSv_p_unitprice(bean.getProduct_unitprice());
                    cartDB.setSelect_member_price(bean.getProduct_unitprice());
                    cartDB.setChange_money(bean.getProduct_total());
                    cartDB.setSv_p_sellprice(bean.getProduct_total());
                    cartDB.setSv_p_member_unitprice(bean.getSv_p_memberprice());
                    cartDB.setSv_p_minunitprice(bean.getSv_p_minunitprice());
                    cartDB.setSv_p_mindiscount(bean.getSv_p_mindiscount());
                    cartDB.setSv_p_unit(bean.getSv_p_unit());
                    cartDB.setSv_printer_ip(bean.getSv_printer_ip());
                    cartDB.setRemark(bean.getSv_remark());
                    cartDB.setCombination_new(bean.getCombination_new());
                    cartDB.setSv_return_status(bean.getSv_return_status());
                    cartDB.setSv_product_is_give(bean.isSv_product_is_give());
                    cartDB.setSv_is_cross_food(bean.isSv_is_cross_food());
                    cartDB.setSv_is_rouse(bean.getSv_is_rouse());
                    cartDB.setSv_product_type(bean.getSv_product_type());
                    //这个商品所指定的做法规格，只需要展示选中的
                    List<ProductTasteJson> tasteJsonList;
                    List<Taste> dinnerTasteList = new ArrayList<>();
                    // Each taste in the order's JSON becomes a checked Taste with algorithm 0. The
                    // taste list is set only when the parse yields at least one entry.
                    tasteJsonList = JSONArray.parseArray(bean.getProductTasteJson(), ProductTasteJson.class);
                    if (tasteJsonList != null && tasteJsonList.size() > 0) {
                        for (ProductTasteJson c : tasteJsonList) {
                            Taste taste = new Taste();
                            taste.setIsChecked(true);
                            taste.setName(c.getSv_taste_name());
                            taste.setPrice(c.getSv_taste_price());
                            taste.setSv_newspec_algorithm(0);
                            taste.setSv_taste_id(c.getSv_taste_id());
                            dinnerTasteList.add(taste);
                        }
                        cartDB.setTasteList(dinnerTasteList);
                    }

                    //这个商品所指定的规格，只需要展示选中的
                    List<CateringChargingJson> chargingJsonList;
                    // Entries with charging type 0 become Charging items and all others become
                    // Spec items. Each keeps its charging type as the algorithm value. Both lists
                    // are set even if one stays empty.
                    chargingJsonList = JSONArray.parseArray(bean.getCateringChargingJson(), CateringChargingJson.class);
                    if (chargingJsonList != null && chargingJsonList.size() > 0) {
                        List<Charging> dinnerChargingList = new ArrayList<>();
                        List<Spec> dinnerSpecList = new ArrayList<>();
                        for (CateringChargingJson c : chargingJsonList) {
                            if (c.getSv_charging_type() == 0) {
                                Charging charging = new Charging();
                                charging.setSv_taste_id(c.getSv_taste_id());
                                charging.setPrice(c.getSv_taste_price());
                                charging.setName(c.getSv_charging_name());
                                charging.setSv_newspec_algorithm(c.getSv_charging_type());
                                charging.setChecked(true);
                                dinnerChargingList.add(charging);
                            } else {
                                Spec spec = new Spec();
                                spec.setSv_taste_id(c.getSv_taste_id());
                                spec.setPrice(c.getSv_taste_price());
                                spec.setName(c.getSv_charging_name());
                                spec.setSv_newspec_algorithm(c.getSv_charging_type());
                                spec.setChecked(true);
                                dinnerSpecList.add(spec);
                            }
                        }
                        cartDB.setChargingList(dinnerChargingList);
                        cartDB.setSpecList(dinnerSpecList);
                    }

                    // Saved one row at a time. Each row is stored before the next product is read.
                    cartDB.save();
                }

                // The anti-checkout screen opens only after every product row has been saved.
                AntiCheckoutFragment antiCheckoutFragment = new AntiCheckoutFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("table", intentTable);
                antiCheckoutFragment.setArguments(bundle);
                addFragment(antiCheckoutFragment, R.id.xdz_content);
            }
        } else {
            // Reached when the detail has no values or no product list. The loader is stopped here
            // as well.
            ToastUtils.show("获取订单信息失败");
            dismissLoading();
        }
    }


    /**
     * 切换餐桌状态筛选按钮的选中样式
     */
    private void ControlSearchButton(boolean isAllSelected, boolean isVacantSelected, boolean isInUseSelected, boolean isWaitClearSelected, boolean isWaitCheckoutSelected) {
        // Each flag gives its button either the primary background with white text or a white
        // background with gray text. Every caller in this class passes exactly one flag as true.
        // The method ends by setting the empty-result label from the adapter count, so tableList
        // should be refilled before calling it.
        if (isAllSelected) {
            binding.tvTableQuanbu.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
            binding.tvTableQuanbu.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            binding.tvTableQuanbu.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            binding.tvTableQuanbu.setTextColor(mContext.getResources().getColor(R.color.textColorGray));
        }

        if (isVacantSelected) {
            binding.tvTableKoutai.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
            binding.tvTableKoutai.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            binding.tvTableKoutai.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            binding.tvTableKoutai.setTextColor(mContext.getResources().getColor(R.color.textColorGray));
        }

        if (isInUseSelected) {
            binding.tvTableShiyongzhong.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
            binding.tvTableShiyongzhong.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            binding.tvTableShiyongzhong.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            binding.tvTableShiyongzhong.setTextColor(mContext.getResources().getColor(R.color.textColorGray));
        }

        if (isWaitClearSelected) {
            binding.tvTableDaiqingzhuo.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
            binding.tvTableDaiqingzhuo.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            binding.tvTableDaiqingzhuo.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            binding.tvTableDaiqingzhuo.setTextColor(mContext.getResources().getColor(R.color.textColorGray));
        }

        if (isWaitCheckoutSelected) {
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

}
