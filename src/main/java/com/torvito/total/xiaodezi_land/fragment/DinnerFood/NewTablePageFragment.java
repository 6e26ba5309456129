/*
 * Shows the catering tables of one region in a five-column grid, keeps their state counters and a
 * state filter up to date, and sends each tap to the next step according to the tapped table's
 * using state. A load starts in initData or on pull-to-refresh, goes through the presenter, and
 * comes back to onHttpSuccess by method number: 447 rebuilds the list through showCountData and
 * filterTable, 11 delivers unpaid orders, 449 and 17 confirm opening and clearing a table, and 12
 * delivers an order's detail for dealDinner. Region -2 replaces the table list with entries built
 * from unpaid orders. The fields tableIndex and dinePeople are set when a table is tapped and read
 * later by the callbacks. Opening a table and anti-checkout both rewrite the table's DinnerCartDB
 * rows through LitePal before adding the next fragment to R.id.xdz_content.
 */
package com.torvito.total.xiaodezi_land.fragment.DinnerFood;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.NewTableDinnerDetailBinding;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.CateringChargingJson;
import com.torvito.total.model.entity.ChangeTableStatus;
import com.torvito.total.model.entity.GuaDanDetail;
import com.torvito.total.model.entity.GuaDanList;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.NewOperateCateringTableBean;
import com.torvito.total.model.entity.NewTableRequestBean;
import com.torvito.total.model.entity.NewTableRespondBean;
import com.torvito.total.model.entity.ProductTasteJson;
import com.torvito.total.model.entity.TableServiceFee;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.TablePresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.widget.DinnerPeopleTableDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.xiaodezi_land.adapter.NewTableDinnerItemAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;
import com.torvito.total.xiaodezi_land.fragment.accountBill.AntiCheckout.AntiCheckoutFragment;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * Serves as its own item-click listener for the grid adapter and receives the presenter's results
 * through the onHttpSuccess and onHttpError overrides of the base fragment.
 */
public class NewTablePageFragment extends BaseLandFragment implements OnItemClickListener {

    /**
     * Created in onCreateView only while rootView is null; every view access goes through it, so
     * the methods that touch views depend on onCreateView having run.
     */
    private NewTableDinnerDetailBinding binding;
    /**
     * Created once per instance in onCreate; each request it sends returns to onHttpSuccess or
     * onHttpError under a method number.
     */
    private TablePresenter presenter;
    /**
     * Read from the arguments and 0 when there are none. With -1 every returned table is kept,
     * with -2 the list shows unpaid orders instead, and any other value keeps only the tables
     * whose sv_region_id equals it.
     */
    private int mSv_region_id = 0;//选择桌台区域id
    /**
     * The adapter holds this same list object, so the code always clears and refills it in place
     * and then notifies the adapter, never assigns a new list. Positions from onItemClick index
     * into it.
     */
    private List<NewTableRespondBean.DataDTO.CateringTablePageListDTO> tableList = new ArrayList<>();  //台桌
    private NewTableDinnerItemAdapter adapter;

    /**
     * Diner count picked in the dialog, kept so that result 449 can pass it to OpenTable after the
     * server confirms the opening.
     */
    private int dinePeople = 0;
    /**
     * Position of the last tapped table; results 449 and 17 read the table at this position, so
     * they act on whatever tableList holds there when the result arrives.
     */
    private int tableIndex = 0;
    /**
     * Filled only by result 11 while the region is -2, in the same order as the entries built into
     * tableList from it, so a grid position also indexes the matching order here.
     */
    private List<GuaDanList.ValuesBean.DataListBean> dataListBeans = new ArrayList<>();
    /**
     * -1 means all tables, 0 to 5 one using state; showCountData reapplies it after every load, so
     * a refresh keeps the chosen filter.
     */
    private int selectPosition = -1;//筛选条件
    /**
     * One query object reused by every table request; its fields are set once in initData.
     */
    private NewTableRequestBean newTableRequestBean = new NewTableRequestBean(); //查询条件
    /**
     * Filled by dealDinner and passed to the anti-checkout fragment; the same instance is reused,
     * so fields that dealDinner does not set keep their earlier values.
     */
    private IntentTable intentTable = new IntentTable(); //传值


    /**
     * The region id goes into the arguments bundle, which Android restores when it recreates the
     * fragment, and onCreate reads it back from there.
     */
    public static NewTablePageFragment getInstance(int sv_region_id) {
        NewTablePageFragment fragment = new NewTablePageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sv_region_id", sv_region_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the region stays 0, so only tables with region id 0 pass the filters,
        // and a toast is shown.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mSv_region_id = bundle.getInt("sv_region_id", 0);
        } else {
            ToastUtils.show("没有获取到产品分类信息");
        }
        // Creates the presenter once; every request method below relies on it existing.
        if (presenter == null) {
            presenter = new TablePresenter(this);
        }
    }

    /**
     * Reloads the tables with the current query; the result arrives as 447 and runs through
     * showCountData.
     */
    public void refreshTable(){
        presenter.getCashierRegionTableInfo(Login.getInstance().getValues().getAccess_token(), newTableRequestBean);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        try {
            // Inflates and runs initData only on the first call; later calls return the cached
            // rootView, so the first request and the listeners are set up once per instance.
            // Exceptions thrown here are printed and not rethrown.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.new_table_dinner_detail, container, false);
                rootView = binding.getRoot();


                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    private void initData() {
        // Five columns, laid out top to bottom.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5, LinearLayoutManager.VERTICAL, false));
        adapter = new NewTableDinnerItemAdapter(tableList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // The spinner turns on before the first request below; showCountData, result 11 for region
        // -2, or onHttpError turns it off.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Puts the spinner 48dp below the top, converted to pixels for the screen's density; at a
        // density of 2.0 this is 96 pixels.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // Pull to refresh: region -2 reloads the unpaid orders directly (result 11), every other
        // region reloads the tables (result 447). The refresh flag is a field of the base
        // fragment.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            if (mSv_region_id == -2) {
                //全部-2请求未结账的单子
                presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), true, "0", 100, 1, -1);
            } else {
                //刷新
                presenter.getCashierRegionTableInfo(Login.getInstance().getValues().getAccess_token(), newTableRequestBean);
            }
        });
        // Drops entries left from an earlier load before the first request.
        if (tableList != null && tableList.size() > 0) {
            tableList.clear();
        }


        //程序内部直接添加参数请求
        newTableRequestBean.setPageIndex(1);
        // Page 1 with a page size of 999 requests every table in a single page; nothing here asks
        // for a second page. The table count flag makes the response carry the counters that
        // showCountData shows.
        newTableRequestBean.setPageSize(999);
        newTableRequestBean.setQueryTableCount(true);
        newTableRequestBean.setUsing_state(-1);
        newTableRequestBean.setRegionId(mSv_region_id);
        presenter.getCashierRegionTableInfo(Login.getInstance().getValues().getAccess_token(), newTableRequestBean);

        // The state filter row is hidden for region -2, whose list holds only order entries built
        // with state 4.
        if (mSv_region_id == -2) {
            binding.llyStatus.setVisibility(View.GONE);
        } else {
            binding.llyStatus.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the position before anything else so the asynchronous results 449 and 17 can find the
     * table again.
     */
    @Override
    public void onItemClick(View view, int position) {
        tableIndex = position;
        switch (tableList.get(position).getSv_table_using_state()) {
            case 0: //空台
                //开台
                if (AuthorityUtils.getInstance().isFrontAuthority("openCateringTable_catering")) {
                    DinnerPeopleTableDialog dialog = new DinnerPeopleTableDialog(getActivity());
                    dialog.showDialog();
                    dialog.setOnItemClickListener(dinePeople -> {
                        this.dinePeople = dinePeople;
                        showLoading("正在开台...");
                        NewOperateCateringTableBean newOperateCateringTableBean = new NewOperateCateringTableBean();
                        newOperateCateringTableBean.setChangeOrFightCateringTableId(0);
                        newOperateCateringTableBean.setOpenTableNum(dinePeople);
                        newOperateCateringTableBean.setOperateTableId(tableList.get(position).getSv_table_id());
                        newOperateCateringTableBean.setOperateType(0);
                        newOperateCateringTableBean.setUserId(Login.getInstance().getValues().getUser_id());
                        presenter.newOperateCateringTableByOperateType(Login.getInstance().getValues().getAccess_token(), newOperateCateringTableBean);
                    });
                } else {
                    ToastUtils.show("您还没有开台权限，请联系管理员");
                }
                break;
            // State 1: when the table has unpaid orders, the first one (page index 1, page size 1)
            // is fetched and result 11 opens it. Otherwise OpenTable runs at once with the table's
            // stored use number and open set to false, which keeps the existing cart rows.
            case 1://开台中
                if (tableList.get(position).getWithout_list_count() > 0) {
                    showLoading("正在获取订单信息...");
                    presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), false,
                            String.valueOf(tableList.get(position).getSv_table_id()), 1, 1, 0);
                } else {
                    //没有未结账的订单，直接开台
                    OpenTable(tableIndex, tableList.get(tableIndex).getSv_table_use_number(), false);
                }
                break;
            // State 2: only the table id is passed to the dish-changing fragment.
            case 2://使用中 -更换菜品
                NewDinnerChangeFoodFragment newDinnerChangeFoodFragment = new NewDinnerChangeFoodFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("table", tableList.get(position).getSv_table_id());
                newDinnerChangeFoodFragment.setArguments(bundle);
                //添加到容器内
                addFragment(newDinnerChangeFoodFragment, R.id.xdz_content);
                break;
            // State 3: after confirmation a request with operate type "1" (clear) is sent. Every
            // field of ChangeTableStatus is a string, hence "0" for the unused ones. Result 17
            // then deletes the table's cart rows and reloads.
            case 3://待清桌
                //清桌
                ShowMessageDialog messageDialog = new ShowMessageDialog(getActivity());
                messageDialog.show("清空当前桌台？", "清空", true);
                messageDialog.setOkListener(v -> {
                    showLoading("正在清台...");
                    ChangeTableStatus tableStatus = new ChangeTableStatus();
                    tableStatus.setChangeOrFightCateringTableId("0");
                    tableStatus.setModifiedBy("0");
                    tableStatus.setOpenTableNum("0");
                    tableStatus.setOperateType("1");//1是清台
                    tableStatus.setSv_table_merge_parentid("0");
                    tableStatus.setOperateTableId(String.valueOf(tableList.get(position).getSv_table_id()));
                    tableStatus.setTotalTableNum("0");
                    presenter.OperateCateringTableByOperateType(tableStatus, Login.getInstance().getValues().getAccess_token());
                });
                break;
            // State 4: with unpaid orders on the table it uses the same lookup as state 1.
            // Otherwise it needs the order at the same position in dataListBeans, which is filled
            // only under region -2, so in other regions the list is empty and the toast shows.
            case 4://待结单-反结账
                if (tableList.get(position).getWithout_list_count() > 0) {
                    showLoading("正在获取订单信息...");
                    presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), false,
                            tableList.get(position).getSv_table_id(), 1, 1, 0);
                } else {
                    if (position >= dataListBeans.size()) {
                        ToastUtils.show("获取订单信息失败");
                        break;
                    }

                    showLoading("正在获取反结账信息...");
                    // The detail comes back as result 12 and goes to dealDinner.
                    presenter.GetguandanDetail(Login.getInstance().getValues().getAccess_token(), Constant.IS_PROMOTION,
                            dataListBeans.get(position).getSv_without_list_id(), "0", "0");

                }
                break;
        }
    }

    @Override
    public void onHttpSuccess(int method, Message msg) {
        // The base class handles every result first; method numbers not listed below stop after
        // that.
        super.onHttpSuccess(method, msg);
        switch (method) {
            // 447 carries the table response: the list, the counters and the filter are all
            // rebuilt from it.
            case 447:
                //获取条件后
                NewTableRespondBean bean = (NewTableRespondBean) msg.obj;
                showCountData(bean);
                break;
            // OpenTable runs before the reload is requested because it reads tableList at
            // tableIndex, and the reload's 447 result clears and refills that list. At this point
            // the tapped table still shows state 0, so OpenTable stamps the current time.
            case 449:
                //开台后
                OpenTable(tableIndex, dinePeople, true);
                //开完台 再次刷新
                presenter.getCashierRegionTableInfo(Login.getInstance().getValues().getAccess_token(), newTableRequestBean);
                dismissLoading();
                break;
            // Removes every cart row of the cleared table, then reloads the tables to show its new
            // state.
            case 17:
                //清台
                LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", String.valueOf(tableList.get(tableIndex).getSv_table_id()));

                presenter.getCashierRegionTableInfo(Login.getInstance().getValues().getAccess_token(), newTableRequestBean);
                ToastUtils.show("清桌成功");

                dismissLoading();
                break;
            // 11 serves two callers: under region -2 it is the full unpaid order list from refresh
            // or showCountData, otherwise it is the single order looked up after a tap on a state
            // 1 or state 4 table.
            case 11:
                //点击全部-2或者 未结账
                if (mSv_region_id == -2) {
                    // Both lists are emptied together so that positions in tableList and
                    // dataListBeans stay aligned.
                    if (tableList != null && tableList.size() > 0) {
                        tableList.clear();
                    }
                    if (dataListBeans != null && dataListBeans.size() > 0) {
                        dataListBeans.clear();
                    }
                    GuaDanList guaDanList = (GuaDanList) msg.obj;

                    if (guaDanList.getValues().getDataList() != null && guaDanList.getValues().getDataList().size() > 0) {
                        dataListBeans.addAll(guaDanList.getValues().getDataList());
                        if (guaDanList.getValues().getDataList() != null && guaDanList.getValues().getDataList().size() > 0) {
                            // Each order becomes one grid entry: the table id, the grade name
                            // shown as the table name, the person count as the use number, the
                            // order time as the begin date, and state 4. For example, three orders
                            // give entries 0 to 2, each matching dataListBeans 0 to 2.
                            for (GuaDanList.ValuesBean.DataListBean bean1 : guaDanList.getValues().getDataList()) {
                                NewTableRespondBean.DataDTO.CateringTablePageListDTO dto = new NewTableRespondBean.DataDTO.CateringTablePageListDTO();
                                dto.setSv_table_id(bean1.getSv_table_id());
                                dto.setSv_table_name(bean1.getSv_catering_grade());
                                dto.setSv_table_use_number(bean1.getSv_person_num());
                                dto.setSv_table_using_state(4);//已挂单
                                dto.setSv_table_begindate(bean1.getWt_datetime());
                                tableList.add(dto);
                            }
                        }

                    }
                    // filterTable is not called on this path, so the state filter does not apply
                    // to the order entries.
                    adapter.notifyDataSetChanged();
                    if (adapter.getItemCount() > 0) {
                        binding.tvSearchResult.setVisibility(View.GONE);
                    } else {
                        binding.tvSearchResult.setVisibility(View.VISIBLE);
                    }
                    binding.swipeRefreshLayout.setRefreshing(false);
                } else {
                    //未结账
                    GuaDanList guaDanList = (GuaDanList) msg.obj;
                    dismissLoading();
                    if (guaDanList.getValues().getDataList() != null && guaDanList.getValues().getDataList().size() > 0
                            && guaDanList.getValues().getDataList().get(0) != null) {
                        DinnerMobileFragment dinnerMobileFragment = new DinnerMobileFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("table", guaDanList.getValues().getDataList().get(0).getSv_table_id());
                        bundle.putString("wt_nober", guaDanList.getValues().getDataList().get(0).getWt_nober());
                        dinnerMobileFragment.setArguments(bundle);
                        addFragment(dinnerMobileFragment, R.id.xdz_content);
                    }

                }


                break;
            // 12 carries one order's detail; the loading dialog closes after dealDinner has either
            // added the next fragment or shown its error toast.
            case 12:
                //反结账
                GuaDanDetail guaDanDetail = (GuaDanDetail) msg.obj;
                dealDinner(guaDanDetail);
                // 反结账结束
                dismissLoading();
                break;
            default:
                return;
        }
    }

    @Override
    public void onHttpError(int method, String errorMsg, String value) {
        super.onHttpError(method, errorMsg, value);
        ToastUtils.show(errorMsg);
        // Method 7 only stops the refresh spinner. All other errors stop the refresh spinner and
        // close the loading dialog.
        if (method == 7) {
            binding.swipeRefreshLayout.setRefreshing(false);
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
            dismissLoading();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Rebuilds the list for the current region, fills or hides the counters, reapplies the saved
     * state filter and rebinds the filter tabs to the new response.
     */
    private void showCountData(NewTableRespondBean bean) {
        if (tableList != null && tableList.size() > 0) {
            tableList.clear();
        }
        if (bean.getData().getCateringTablePageList() != null && bean.getData().getCateringTablePageList().size() > 0) {
            // Region -1 keeps every table in the response.
            if (mSv_region_id == -1) {
                tableList.addAll(bean.getData().getCateringTablePageList());
                adapter.notifyDataSetChanged();
            } else if (mSv_region_id == -2) {
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), true, "0", 100, 1, -1);
            } else {
                // Any other region keeps only its own tables; for example, with region 3 a table
                // whose sv_region_id is 5 is skipped.
                for (NewTableRespondBean.DataDTO.CateringTablePageListDTO bean1 : bean.getData().getCateringTablePageList()) {
                    if (bean1.getSv_region_id() == mSv_region_id) {
                        tableList.add(bean1);
                    }
                }
                adapter.notifyDataSetChanged();
            }

            //全部 CateringTableAllCount
            binding.tvQuanbuNumber.setVisibility(View.VISIBLE);
            binding.tvQuanbuNumber.setText(String.valueOf(bean.getData().getCateringTableCount().getCateringTableAllCount()));
            //空台  FreeStateCount
            binding.tvKongtaiNumber.setVisibility(View.VISIBLE);
            binding.tvKongtaiNumber.setText(String.valueOf(bean.getData().getCateringTableCount().getFreeStateCount()));
            //开台中 WaitForStateCount
            binding.tvKaitaiIngNumber.setVisibility(View.VISIBLE);
            binding.tvKaitaiIngNumber.setText(String.valueOf(bean.getData().getCateringTableCount().getWaitForStateCount()));
            //使用中 InUseStateCount
            binding.tvShiyongzhongNumber.setVisibility(View.VISIBLE);
            binding.tvShiyongzhongNumber.setText(String.valueOf(bean.getData().getCateringTableCount().getInUseStateCount()));
            //待清桌 WaitForClearCount
            binding.tvDaiqingzhuoNumber.setVisibility(View.VISIBLE);
            binding.tvDaiqingzhuoNumber.setText(String.valueOf(bean.getData().getCateringTableCount().getWaitForClearCount()));

            //待结单 CateringRegionList
            if (bean.getData().getCateringRegionList() != null && bean.getData().getCateringRegionList().size() > 0) {
                for (NewTableRespondBean.DataDTO.CateringRegionListDTO dto : bean.getData().getCateringRegionList()) {
                }
                // This counter is set to 0 when the response contains regions, and it keeps its
                // earlier text when it contains none.
                binding.tvDaijiedanNumber.setVisibility(View.VISIBLE);
                binding.tvDaijiedanNumber.setText(String.valueOf(0));
            }
            //预开单 IsBeforeHandCount
            binding.tvYudaEdNumber.setVisibility(View.VISIBLE);
            binding.tvYudaEdNumber.setText(String.valueOf(bean.getData().getCateringTableCount().getIsBeforeHandCount()));
        } else {
            //全部 CateringTableAllCount
            binding.tvQuanbuNumber.setVisibility(View.GONE);
            //空台  FreeStateCount
            binding.tvKongtaiNumber.setVisibility(View.GONE);
            //开台中 WaitForStateCount
            binding.tvKaitaiIngNumber.setVisibility(View.GONE);
            //使用中 InUseStateCount
            binding.tvShiyongzhongNumber.setVisibility(View.GONE);
            //待清桌 WaitForClearCount
            binding.tvDaiqingzhuoNumber.setVisibility(View.GONE);
            //待结单 CateringRegionList
            binding.tvDaijiedanNumber.setVisibility(View.GONE);
            //预开单 IsBeforeHandCount
            binding.tvYudaEdNumber.setVisibility(View.GONE);
        }
        //按当前筛选条件重新筛选
        filterTable(bean, selectPosition);

        // Shows the no-result label whenever the rebuilt list is empty.
        if (adapter.getItemCount() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }
        // Turns off the spinner that initData or pull-to-refresh turned on.
        binding.swipeRefreshLayout.setRefreshing(false);

        // 全部选项的点击监听
        binding.rllQuanbu.setOnClickListener(view -> filterTable(bean, -1));
        binding.rllKoutai.setOnClickListener(view -> filterTable(bean, 0));
        binding.rllKaitaiIng.setOnClickListener(view -> filterTable(bean, 1));
        binding.rllShiyongzhong.setOnClickListener(view -> filterTable(bean, 2));
        binding.rllDaiqingzhuo.setOnClickListener(view -> filterTable(bean, 3));
        binding.rllDaijiedan.setOnClickListener(view -> filterTable(bean, 4));
        binding.rllYudaEd.setOnClickListener(view -> filterTable(bean, 5));

    }

    /**
     * A table is kept when the position is -1 or equals its using state, and when the region is
     * negative or equals its region id. The position is saved first, so the next load reapplies
     * it.
     */
    private void filterTable(NewTableRespondBean bean, int position) {
        selectPosition = position;
        if (tableList != null && tableList.size() > 0) {
            tableList.clear();
        }
        if (bean.getData().getCateringTablePageList() != null && bean.getData().getCateringTablePageList().size() > 0) {
            for (NewTableRespondBean.DataDTO.CateringTablePageListDTO bean1 : bean.getData().getCateringTablePageList()) {
                if ((position == -1 || bean1.getSv_table_using_state() == position)
                        && (mSv_region_id < 0 || bean1.getSv_region_id() == mSv_region_id)) {
                    tableList.add(bean1);
                }
            }

        }
        adapter.notifyDataSetChanged();
        // Each case highlights exactly one tab; a position outside -1 to 5 changes no highlight.
        switch (position) {
            case -1:
                //筛选全部
                ControlSearchButton(true, false, false, false, false, false, false);
                break;
            case 0:
                //筛选空台
                ControlSearchButton(false, true, false, false, false, false, false);
                break;
            case 1:
                //筛选开台中
                ControlSearchButton(false, false, true, false, false, false, false);
                break;
            case 2:
                //筛选使用中
                ControlSearchButton(false, false, false, true, false, false, false);
                break;
            case 3:
                //筛选待清桌
                ControlSearchButton(false, false, false, false, true, false, false);
                break;
            case 4:
                //筛选待结单
                ControlSearchButton(false, false, false, false, false, true, false);
                break;
            case 5:
                //筛选预开单
                ControlSearchButton(false, false, false, false, false, false, true);
                break;
        }
    }


    /**
     * 开台
     */
    private void OpenTable(int position, int dinePeople, boolean open) {
        // With open set, after the server confirmed an opening, every cart row of the table is
        // deleted. Otherwise only the rows with isAdd -1 are deleted; those are the service-fee
        // rows written below, so the dishes stay and the fees are not added twice.
        if (open) {
            //开台是清楚所有的数据
            LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", String.valueOf(tableList.get(tableIndex).getSv_table_id()));
        } else {
            LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=? AND isAdd = -1 ", String.valueOf(tableList.get(tableIndex).getSv_table_id()));
        }

        //将默认是绑定到购物车内
        String sv_service_fee_json = tableList.get(tableIndex).getSv_service_fee_json();
        if (!TextUtils.isEmpty(sv_service_fee_json)) {
            List<TableServiceFee> tableServiceFeeList = JSONArray.parseArray(sv_service_fee_json, TableServiceFee.class);
            for (TableServiceFee tableServiceFee : tableServiceFeeList) {
                //按就餐人数
                if (tableServiceFee.getType() == 3) {
                    DinnerCartDB dinnerCartDB = new DinnerCartDB();
                    dinnerCartDB.setSv_table_id(String.valueOf(tableList.get(tableIndex).getSv_table_id()));
                    dinnerCartDB.setProduct_id(-3);//-3为按就餐人数服务
                    dinnerCartDB.setIsAdd("-1");
                    dinnerCartDB.setSv_p_unit(tableServiceFee.getUnit());
                    dinnerCartDB.setQuantity(dinePeople);
                    dinnerCartDB.setSv_p_name(tableServiceFee.getName());
                    dinnerCartDB.setSv_p_unitprice(tableServiceFee.getPrice());
                    dinnerCartDB.setChange_money(tableServiceFee.getPrice());
                    dinnerCartDB.setSv_p_sellprice(tableServiceFee.getPrice());
                    dinnerCartDB.setRemark("按就餐人数收取");
                    dinnerCartDB.save();
                } else {
                    DinnerCartDB dinnerCartDB = new DinnerCartDB();
                    dinnerCartDB.setSv_table_id(String.valueOf(tableList.get(tableIndex).getSv_table_id()));
                    dinnerCartDB.setProduct_id(-1);//-1为定额服务
                    dinnerCartDB.setIsAdd("-1");
                    dinnerCartDB.setSv_p_unit("");
                    dinnerCartDB.setQuantity(1.0);
                    dinnerCartDB.setSv_p_name(tableServiceFee.getName());
                    dinnerCartDB.setSv_p_unitprice(tableServiceFee.getPrice());
                    dinnerCartDB.setChange_money(tableServiceFee.getPrice());
                    dinnerCartDB.setSv_p_sellprice(tableServiceFee.getPrice());
                    dinnerCartDB.setRemark("定额收取服务费");
                    dinnerCartDB.save();
                }
            }
        }
        // This local object shadows the field, so an opening never changes the intentTable used
        // for anti-checkout.
        IntentTable intentTable = new IntentTable();
        intentTable.setDinePeople(dinePeople);
        intentTable.setTableId(String.valueOf(tableList.get(position).getSv_table_id())); //table Id
        intentTable.setTableName(tableList.get(position).getSv_table_name()); //桌台名称
        intentTable.setHandleStyle(1);
        // An empty table gets the current time from DateUtil.getDateWithT; a table already open
        // keeps its stored open date.
        if (tableList.get(position).getSv_table_using_state() == 0) {
            //空台使用当前时间
            intentTable.setOpen_date(DateUtil.getDateWithT());
        } else {
            intentTable.setOpen_date(tableList.get(position).getSv_table_opendate());//开台时间
        }
        NewDinnerFoodFragment dinnerFoodFragment = new NewDinnerFoodFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("table", intentTable);
        dinnerFoodFragment.setArguments(bundle);
        //添加到容器内
        addFragment(dinnerFoodFragment, R.id.xdz_content);
    }

    /**
     * 处理反结账获取的数据
     */
    private void dealDinner(GuaDanDetail guaDanDetail) {
        // Runs only when the detail has values and a product list. It fills the shared
        // intentTable, marks it as anti-settlement, rebuilds the table's cart from the products
        // and then adds the anti-checkout fragment.
        if (guaDanDetail.getValues() != null && guaDanDetail.getValues().getPrlist() != null) {
            List<GuaDanDetail.ValuesBean.PrlistBean> prlist = guaDanDetail.getValues().getPrlist();

            intentTable.setOpen_date(guaDanDetail.getValues().getWt_datetime());
            intentTable.setOrder_money(guaDanDetail.getValues().getSv_order_receivable());
            intentTable.setTableName(guaDanDetail.getValues().getSv_catering_grade()); //桌台名称
            intentTable.setTableId(String.valueOf(guaDanDetail.getValues().getSv_table_id())); //table Id
            intentTable.setDinePeople(guaDanDetail.getValues().getSv_person_num());
            intentTable.setSv_order_nober_id(guaDanDetail.getValues().getSv_order_nober_id());
            intentTable.setSv_without_list_id(String.valueOf(guaDanDetail.getValues().getSv_without_list_id()));
            intentTable.setSv_order_list_id(guaDanDetail.getValues().getSv_order_list_id());
            intentTable.setOrder_operator(guaDanDetail.getOrder_operator());//传递收银员信息
            intentTable.setAntiSettlement(true);//反结账
            intentTable.setHandleStyle(1);
            // An empty product list leaves the cart untouched and adds no fragment.
            if (prlist != null && prlist.size() > 0) {
                //第一步先删除所有的购物车数据
                LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", String.valueOf(guaDanDetail.getValues().getSv_table_id()));
                for (GuaDanDetail.ValuesBean.PrlistBean prlistBean : prlist) {
                    DinnerCartDB dinnerCartDB = new DinnerCartDB();
                    //一级id
                    dinnerCartDB.setCategory_id(String.valueOf(prlistBean.getProductcategory_id()));
                    dinnerCartDB.setCategory_name(String.valueOf(prlistBean.getSv_pc_name()));
                    //二级id
                    dinnerCartDB.setSubCategoryId(String.valueOf(prlistBean.getProductsubcategory_id()));
                    dinnerCartDB.setSv_table_id(String.valueOf(guaDanDetail.getValues().getSv_table_id()));
                    // Only rows with a positive product id are marked isAdd "0"; any other id gets
                    // "-1", the same marker OpenTable uses for service-fee rows.
                    if (prlistBean.getProduct_id() > 0) {
                        dinnerCartDB.setIsAdd("0");
                    } else {
                        dinnerCartDB.setIsAdd("-1");
                    }
                    dinnerCartDB.setProduct_id(prlistBean.getProduct_id());
                    dinnerCartDB.setSv_without_product_id(prlistBean.getSv_without_product_id());
                    dinnerCartDB.setSv_p_name(prlistBean.getProduct_name());
                    dinnerCartDB.setSv_p_barcode(prlistBean.getSv_p_barcode());
                    dinnerCartDB.setSv_p_images(prlistBean.getSv_p_images());
                    int sv_pricing_method = prlistBean.getSv_pricing_method();
                    dinnerCartDB.setSv_pricing_method(sv_pricing_method);
                    // Pricing method 1 takes the weight as the quantity, any other method takes
                    // the item count; for example, a weighed dish of 0.5 is stored with quantity
                    // 0.5.
                    if (sv_pricing_method == 1) {
                        dinnerCartDB.setQuantity(prlistBean.getSv_p_weight());
                    } else {
                        dinnerCartDB.setQuantity(prlistBean.getProduct_num());
                    }


                    dinnerCartDB.setSv_p_storage(prlistBean.getSv_p_storage());
                    // The unit price is also stored as the selected member price, while
                    // change_money and the sell price both hold the line total.
                    dinnerCartDB.setSv_p_unitprice(prlistBean.getProduct_unitprice());
                    dinnerCartDB.setSelect_member_price(prlistBean.getProduct_unitprice());
                    dinnerCartDB.setChange_money(prlistBean.getProduct_total());

                    dinnerCartDB.setSv_p_sellprice(prlistBean.getProduct_total());

                    dinnerCartDB.setSv_p_member_unitprice(prlistBean.getSv_p_memberprice());
                    dinnerCartDB.setSv_p_minunitprice(prlistBean.getSv_p_minunitprice());
                    dinnerCartDB.setSv_p_mindiscount(prlistBean.getSv_p_mindiscount());
                    dinnerCartDB.setSv_p_unit(prlistBean.getSv_p_unit());
                    dinnerCartDB.setSv_printer_ip(prlistBean.getSv_printer_ip());
                    dinnerCartDB.setRemark(prlistBean.getSv_remark());
                    dinnerCartDB.setCombination_new(prlistBean.getCombination_new());
                    dinnerCartDB.setSv_return_status(prlistBean.getSv_return_status());
                    dinnerCartDB.setSv_product_is_give(prlistBean.isSv_product_is_give());//是否赠送
                    dinnerCartDB.setSv_is_cross_food(prlistBean.isSv_is_cross_food());

                    dinnerCartDB.setSv_is_rouse(prlistBean.getSv_is_rouse());
                    dinnerCartDB.setSv_product_type(prlistBean.getSv_product_type());
                    //口味
                    List<Taste> tasteList = new ArrayList<>();
                    // Each parsed taste becomes a checked Taste with algorithm 0; the list is set
                    // on the row only when at least one taste was parsed.
                    List<ProductTasteJson> productTasteJsonList = JSONArray.parseArray(prlistBean.getProductTasteJson(), ProductTasteJson.class);
                    if (productTasteJsonList != null && productTasteJsonList.size() > 0) {
                        for (ProductTasteJson productTasteJson : productTasteJsonList) {
                            Taste taste = new Taste();
                            taste.setIsChecked(true);
                            taste.setName(productTasteJson.getSv_taste_name());
                            taste.setPrice(productTasteJson.getSv_taste_price());
                            taste.setSv_newspec_algorithm(0);
                            taste.setSv_taste_id(productTasteJson.getSv_taste_id());
                            tasteList.add(taste);
                        }
                        dinnerCartDB.setTasteList(tasteList);
                    }
                    // Charging type 0 becomes a checked Charging, every other type becomes a
                    // checked Spec, and both lists are set whenever any entry was parsed, even if
                    // one of them stays empty.
                    List<CateringChargingJson> chargingList = JSONArray.parseArray(prlistBean.getCateringChargingJson(), CateringChargingJson.class);
                    if (chargingList != null && chargingList.size() > 0) {
                        List<Charging> chargingList1 = new ArrayList<>();
                        List<Spec> specList = new ArrayList<>();
                        for (CateringChargingJson cateringChargingJson : chargingList) {
                            if (cateringChargingJson.getSv_charging_type() == 0) {
                                //加料
                                Charging charging = new Charging();
                                charging.setSv_taste_id(cateringChargingJson.getSv_taste_id());
                                charging.setPrice(cateringChargingJson.getSv_taste_price());
                                charging.setName(cateringChargingJson.getSv_charging_name());
                                charging.setSv_newspec_algorithm(cateringChargingJson.getSv_charging_type());
                                charging.setChecked(true);
                                chargingList1.add(charging);
                            } else {
                                //做法
                                Spec spec = new Spec();
                                spec.setSv_taste_id(cateringChargingJson.getSv_taste_id());
                                spec.setPrice(cateringChargingJson.getSv_taste_price());
                                spec.setName(cateringChargingJson.getSv_charging_name());
                                spec.setSv_newspec_algorithm(cateringChargingJson.getSv_charging_type());
                                spec.setChecked(true);
                                specList.add(spec);
                            }
                        }
                        dinnerCartDB.setChargingList(chargingList1);
                        dinnerCartDB.setSpecList(specList);
                    }


                    // Each row is saved on its own, before the next product is read.
                    dinnerCartDB.save();
                }
                // The fragment is added only after every product row has been saved.
                AntiCheckoutFragment antiCheckoutFragment = new AntiCheckoutFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("table", intentTable);
                antiCheckoutFragment.setArguments(bundle);
                //添加到容器内
                addFragment(antiCheckoutFragment, R.id.xdz_content);
            }
        } else {
            // A missing detail or product list closes the loading dialog here and adds no
            // fragment.
            ToastUtils.show("获取订单信息失败");
            dismissLoading();
        }
    }

    /**
     * 筛选选择
     */
    private void ControlSearchButton(boolean isQuanbu, boolean isKoutai, boolean isKaitaiIng,
                                     boolean isShiyongzhong, boolean isDaiqingzhuo, boolean isDaijiedan, boolean isYudaEd) {
        //全部
        if (isQuanbu) {
            // Each flag paints one tab as selected (primary background, white text) or unselected
            // (white background, gray text). filterTable sets exactly one flag to true.
            binding.tvTableQuanbu.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
            binding.tvTableQuanbu.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            binding.tvTableQuanbu.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            binding.tvTableQuanbu.setTextColor(mContext.getResources().getColor(R.color.textColorGray));
        }
        //空台
        if (isKoutai) {
            binding.tvTableKoutai.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
            binding.tvTableKoutai.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            binding.tvTableKoutai.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            binding.tvTableKoutai.setTextColor(mContext.getResources().getColor(R.color.textColorGray));
        }
        //开台中
        if (isKaitaiIng) {
            binding.tvKaitaiIng.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
            binding.tvKaitaiIng.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            binding.tvKaitaiIng.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            binding.tvKaitaiIng.setTextColor(mContext.getResources().getColor(R.color.textColorGray));
        }
        //使用中
        if (isShiyongzhong) {
            binding.tvTableShiyongzhong.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
            binding.tvTableShiyongzhong.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            binding.tvTableShiyongzhong.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            binding.tvTableShiyongzhong.setTextColor(mContext.getResources().getColor(R.color.textColorGray));
        }
        //待清桌
        if (isDaiqingzhuo) {
            binding.tvTableDaiqingzhuo.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
            binding.tvTableDaiqingzhuo.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            binding.tvTableDaiqingzhuo.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            binding.tvTableDaiqingzhuo.setTextColor(mContext.getResources().getColor(R.color.textColorGray));
        }
        //待结单
        if (isDaijiedan) {
            binding.tvTableDaijiedan.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
            binding.tvTableDaijiedan.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            binding.tvTableDaijiedan.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            binding.tvTableDaijiedan.setTextColor(mContext.getResources().getColor(R.color.textColorGray));
        }
        //预开单
        if (isYudaEd) {
            binding.tvYudaEd.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
            binding.tvYudaEd.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            binding.tvYudaEd.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            binding.tvYudaEd.setTextColor(mContext.getResources().getColor(R.color.textColorGray));
        }
        // Refreshed here because every caller has just changed the list.
        if (adapter.getItemCount() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }
    }
}
