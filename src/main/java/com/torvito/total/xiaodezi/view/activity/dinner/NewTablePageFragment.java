/*
 * Shows the tables of one dining region as a three-column grid, and turns a tap on a table into
 * the action its using state calls for: opening it after a head count, resuming or loading its
 * pending order, going to payment, or clearing it. initData configures one reusable request and
 * sends it through TablePresenter. Results and failures come back to onHttpSuccess and
 * onHttpError, keyed by an integer tag. showCountData fills tableList, which the adapter shares,
 * and the status counters, then filterTable narrows that list by state and region. tableIndex and
 * dinePeople carry the tapped table and head count from onItemClick to the later success
 * callbacks, and dealDinner rebuilds the table's local cart in LitePal before opening the checkout
 * screen.
 */
package com.torvito.total.xiaodezi.view.activity.dinner;

import android.content.Intent;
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

import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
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
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.TablePresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.PeopleDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.xiaodezi.view.adapter.NewTableAdapter;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class NewTablePageFragment extends BaseFragment implements
        OnItemClickListener {
    /**
     * Region this page shows, read from the arguments in onCreate. With -1 every region is shown;
     * with -2 the status bar is hidden and inRegion accepts every table; any other value keeps
     * only tables whose sv_region_id equals it.
     */
    private int mSv_region_id = -1;
    private NewTableDinnerDetailBinding binding;
    /**
     * The adapter is built on this same list object, so the code clears and refills it in place
     * and then calls notifyDataSetChanged instead of replacing the reference.
     */
    private List<NewTableRespondBean.DataDTO.CateringTablePageListDTO> tableList = new ArrayList<>();
    private NewTableAdapter adapter;
    private TablePresenter presenter;
    /**
     * Head count chosen in the people dialog; the tag 449 success handler later passes it to
     * OpenTable.
     */
    private int dinePeople = 0;
    /**
     * Position in tableList of the last tapped table. The tag 449 and tag 17 handlers read
     * tableList at this index, so they depend on the list still holding that table at that
     * position when the response arrives.
     */
    private int tableIndex = 0;
    /**
     * State filter last applied by filterTable. Starting at -1 makes the first load show all
     * states, and later loads reapply whatever the user picked.
     */
    private int selectPosition = -1;

    /**
     * Puts the region id in the arguments under the "sv_region_id" key, which is the key onCreate
     * reads back.
     */
    public static NewTablePageFragment getInstance(int sv_region_id) {
        NewTablePageFragment sf = new NewTablePageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sv_region_id", sv_region_id);
        sf.setArguments(bundle);
        return sf;
    }

    /**
     * One request object reused for every refresh. initData sets its paging, state and region
     * once, so refreshTable and the swipe listener resend the same query.
     */
    private NewTableRequestBean newTableRequestBean = new NewTableRequestBean();
    /**
     * Filled only by dealDinner and passed to the checkout screen; OpenTable builds its own local
     * IntentTable instead.
     */
    private IntentTable intentTable = new IntentTable();

    /**
     * Resends the query that initData configured. The presenter must already exist from onCreate,
     * and initData must have run for the region and paging to be set.
     */
    public void refreshTable() {
        presenter.getCashierRegionTableInfo(Login.getInstance().getValues().getAccess_token(), newTableRequestBean);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the region stays -1, so after the toast the page falls back to showing
        // all regions.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mSv_region_id = bundle.getInt("sv_region_id", -1);
        } else {
            ToastUtils.show("没有获取到产品分类信息");
        }
        // The presenter is created once and kept if onCreate runs again on the same instance.
        if (presenter == null)
            presenter = new TablePresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        try {
            // When rootView already exists, the earlier view is returned, so the binding, adapter,
            // listeners and first request are not set up a second time.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.new_table_dinner_detail, container, false);
                rootView = binding.getRoot();
                initData();
            }
        } catch (Exception e) {
            // Any exception during inflation or setup is printed, and whatever rootView holds,
            // possibly null, is returned.
            e.printStackTrace();
        }
        return rootView;
    }

    private void initData() {

        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false));
        adapter = new NewTableAdapter(tableList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        //Sw设置刷新时动画的颜色，可以设置4个
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Sets the spinner's end position to 48 dp below the top, converted to pixels with the
        // screen density; at a density of 2.0 that is 96 px.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24 * 2, getResources()
                        .getDisplayMetrics()));
        // Pull-to-refresh resends the same request; the spinner is stopped again in showCountData
        // or onHttpError.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getCashierRegionTableInfo(Login.getInstance().getValues().getAccess_token(), newTableRequestBean);
        });
        // Clearing before the first request means the grid starts empty until the tag 447 response
        // arrives.
        if (tableList != null && tableList.size() > 0) {
            tableList.clear();
        }

        // A single page of up to 999 tables is requested, so no further pages are fetched. Table
        // counts are requested too, and showCountData shows them in the status bar.
        newTableRequestBean.setPageIndex(1);
        newTableRequestBean.setPageSize(999);
        newTableRequestBean.setQueryTableCount(true);
        // The using state -1 and the region id are sent as they stand, and the fragment still
        // filters the reply by state and region itself.
        newTableRequestBean.setUsing_state(-1);
        newTableRequestBean.setRegionId(mSv_region_id);
        presenter.getCashierRegionTableInfo(Login.getInstance().getValues().getAccess_token(), newTableRequestBean);
        // The -2 page hides the status bar, though showCountData still writes the counters into
        // its hidden views.
        if (mSv_region_id == -2) {
            binding.llyStatus.setVisibility(View.GONE);
        } else {
            binding.llyStatus.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Dispatches on the tapped table's using state, 0 to 3; a table in any other state does
     * nothing.
     */
    @Override
    public void onItemClick(View view, int position) {
        // Saved so the success callbacks can find this table again after their request returns.
        tableIndex = position;
        switch (tableList.get(position).getSv_table_using_state()) {
            case 0://可用
                // Opening a table needs the authority checked here; without it a toast is shown
                // and no dialog opens.
                if (!AuthorityUtils.getInstance().isFrontAuthority("openCateringTable_catering")) {
                    ToastUtils.show("您还没有开台权限，请联系管理员");
                    return;
                }
                PeopleDialog mPeopleDialog = new PeopleDialog(getActivity());
                mPeopleDialog.ShowDialog();
                // The chosen count is kept in dinePeople, which the tag 449 handler later passes
                // to OpenTable, and is also sent as the open-table count with operate type 0.
                mPeopleDialog.setOnItemClickListener(peopleNun -> {
                    dinePeople = peopleNun;
                    showLoading("正在开台...");
                    NewOperateCateringTableBean newOperateCateringTableBean = new NewOperateCateringTableBean();
                    newOperateCateringTableBean.setChangeOrFightCateringTableId(0);
                    newOperateCateringTableBean.setOpenTableNum(peopleNun);
                    newOperateCateringTableBean.setOperateTableId(tableList.get(position).getSv_table_id());
                    newOperateCateringTableBean.setOperateType(0);
                    newOperateCateringTableBean.setUserId(Login.getInstance().getValues().getUser_id());
                    presenter.newOperateCateringTableByOperateType(Login.getInstance().getValues().getAccess_token(), newOperateCateringTableBean);
                });
                break;
            case 1://待上菜
                // A table with pending orders fetches its order data under a loading dialog.
                // Otherwise the dine screen opens at once, using the table's own use number as the
                // head count; with isResume false, only cart rows whose isAdd is -1 are removed.
                if (tableList.get(position).getWithout_list_count() > 0) {
                    showLoading("正在获取订单信息...");
                    presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), false,
                            tableList.get(position).getSv_table_id(), 1, 1, 0);
                } else {
                    OpenTable(tableIndex, tableList.get(tableIndex).getSv_table_use_number(), false);
                }
                break;
            case 2://使用中
                // In-use tables go to NewConvergePayChangeDine with just the table id as the
                // "table" extra, whereas OpenTable passes an IntentTable under the same key.
                Intent intent = new Intent();
                intent.setClass(mContext, NewConvergePayChangeDine.class);
                intent.putExtra("table", tableList.get(position).getSv_table_id());
                startActivity(intent);
                break;
            case 3://待清桌
                // Clearing waits for confirmation in the dialog. The request goes out from the OK
                // listener with operate type "1" and every other count or id set to "0", all as
                // strings.
                ShowMessageDialog messageDialog = new ShowMessageDialog(getActivity());
                messageDialog.show("清空当前桌台？", "清空", true);
                messageDialog.setOkListener(v -> {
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
        }
    }

    //获取数据
    @Override
    public void onHttpSuccess(int tag, Message message) {
        super.onHttpSuccess(tag, message);
        // Each tag decides how message.obj is read; tags not listed here are left to the base
        // class call above.
        switch (tag) {
            case 447:
                // Tag 447 carries the table list and counts, which rebuild the grid and the status
                // bar.
                NewTableRespondBean newTableRespondBean = (NewTableRespondBean) message.obj;
                showCountData(newTableRespondBean);
                break;
            case 449:
                // Tag 449 refreshes the grid and opens the tapped table with isResume true, which
                // removes all local cart rows of that table before the dine screen starts.
                // OpenTable reads tableList as it stands at this moment, not the refreshed list.
                presenter.getCashierRegionTableInfo(Login.getInstance().getValues().getAccess_token(), newTableRequestBean);
                OpenTable(tableIndex, dinePeople, true);
                dismissLoading();
                break;
            case 17:
                // Tag 17 refreshes the grid and deletes every local cart row of the table at
                // tableIndex, so its old dishes are gone when the table is opened again.
                presenter.getCashierRegionTableInfo(Login.getInstance().getValues().getAccess_token(), newTableRequestBean);
                //清空当前订单信息
                LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", tableList.get(tableIndex).getSv_table_id());
                ToastUtils.show("清桌成功");
                dismissLoading();
                break;
            case 11:
                // Tag 11 opens ActivityWaitingOrder for the first entry only, passing its table id
                // and wt_nober. A null or empty list, or a null first entry, gives a toast
                // instead.
                GuaDanList guaDanList = (GuaDanList) message.obj;
                dismissLoading();
                if (guaDanList.getValues().getDataList() != null
                        && !guaDanList.getValues().getDataList().isEmpty()
                        && guaDanList.getValues().getDataList().get(0) != null) {
                    Intent intent = new Intent(getActivity(), ActivityWaitingOrder.class);
                    intent.putExtra("table", guaDanList.getValues().getDataList().get(0).getSv_table_id());
                    intent.putExtra("wt_nober", guaDanList.getValues().getDataList().get(0).getWt_nober());
                    startActivity(intent);
                } else {
                    ToastUtils.show("没有拿到订单信息！");
                }
                break;
            case 12:
                // Tag 12 carries order detail for dealDinner, and the loading dialog is dismissed
                // afterwards whether or not dealDinner started a screen.
                dealDinner((GuaDanDetail) message.obj);
                dismissLoading();
                break;
        }
    }

    @Override
    public void onHttpError(int tag, String message, String url) {
        super.onHttpError(tag, message, url);
        // The error message from the request is shown as a toast for every tag.
        ToastUtils.show(message);
        // The spinner is stopped for tag 7. Every other error stops the spinner and closes the
        // loading dialog.
        if (tag == 7) {
            binding.swipeRefreshLayout.setRefreshing(false);
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
            dismissLoading();
        }
    }

    /**
     * Rebuilds tableList from a tag 447 response, fills or hides the counters, reapplies the state
     * filter and rebinds the counter taps to this response.
     */
    private void showCountData(NewTableRespondBean newTableRespondBean) {
        if (tableList != null && tableList.size() > 0) {
            tableList.clear();
        }
        // A null or empty table list hides all seven counters and adds nothing, so the no-result
        // view appears below.
        if (newTableRespondBean.getData().getCateringTablePageList() != null && newTableRespondBean.getData().getCateringTablePageList().size() > 0) {
            if (mSv_region_id == -1) {//全部
                tableList.addAll(newTableRespondBean.getData().getCateringTablePageList());
                adapter.notifyDataSetChanged();
            } else if (mSv_region_id == -2) {
                // For -2 nothing is added to the list here. The spinner is switched on again, and
                // a further GetguandanTwo request is sent with true and table id "0".
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                //待结单
                presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), true, "0", 100, 1,-1);
            } else {
                // A concrete region keeps only matching tables; for example, region 5 keeps a
                // table of region 5 and drops one of region 3.
                for (NewTableRespondBean.DataDTO.CateringTablePageListDTO table : newTableRespondBean.getData().getCateringTablePageList()) {
                    if (table.getSv_region_id() == mSv_region_id) {
                        tableList.add(table);
                    }
                }
                adapter.notifyDataSetChanged();
            }
            binding.tvQuanbuNumber.setVisibility(View.VISIBLE);
            // The counters come from getCateringTableCount in the response, not from the tables
            // left after filtering.
            binding.tvQuanbuNumber.setText(String.valueOf(newTableRespondBean.getData().getCateringTableCount().getCateringTableAllCount()));
            binding.tvKongtaiNumber.setVisibility(View.VISIBLE);
            binding.tvKongtaiNumber.setText(String.valueOf(newTableRespondBean.getData().getCateringTableCount().getFreeStateCount()));
            binding.tvKaitaiIngNumber.setVisibility(View.VISIBLE);
            binding.tvKaitaiIngNumber.setText(String.valueOf(newTableRespondBean.getData().getCateringTableCount().getWaitForStateCount()));
            binding.tvShiyongzhongNumber.setVisibility(View.VISIBLE);
            binding.tvShiyongzhongNumber.setText(String.valueOf(newTableRespondBean.getData().getCateringTableCount().getInUseStateCount()));
            binding.tvDaiqingzhuoNumber.setVisibility(View.VISIBLE);
            binding.tvDaiqingzhuoNumber.setText(String.valueOf(newTableRespondBean.getData().getCateringTableCount().getWaitForClearCount()));
            if (newTableRespondBean.getData().getCateringRegionList() != null
                    && newTableRespondBean.getData().getCateringRegionList().size() > 0) {
                int noPayCount = 0;
                for (NewTableRespondBean.DataDTO.CateringRegionListDTO region : newTableRespondBean.getData().getCateringRegionList()) {
                }
                binding.tvDaijiedanNumber.setVisibility(View.VISIBLE);
                binding.tvDaijiedanNumber.setText(String.valueOf(noPayCount));
            }
            binding.tvYudaEdNumber.setVisibility(View.VISIBLE);
            binding.tvYudaEdNumber.setText(String.valueOf(newTableRespondBean.getData().getCateringTableCount().getIsBeforeHandCount()));
        } else {
            binding.tvQuanbuNumber.setVisibility(View.GONE);
            binding.tvKongtaiNumber.setVisibility(View.GONE);
            binding.tvKaitaiIngNumber.setVisibility(View.GONE);
            binding.tvShiyongzhongNumber.setVisibility(View.GONE);
            binding.tvDaiqingzhuoNumber.setVisibility(View.GONE);
            binding.tvDaijiedanNumber.setVisibility(View.GONE);
            binding.tvYudaEdNumber.setVisibility(View.GONE);
        }
        // The filter is reapplied with the last chosen state, so a refresh keeps the state filter
        // the user picked. It also rebuilds the list just built above, keeping only this region's
        // tables, and it runs for every region, including -2.
        filterTable(newTableRespondBean, selectPosition);
        // The no-result view appears when filtering leaves nothing to show.
        if (adapter.getItemCount() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
        } else
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        binding.swipeRefreshLayout.setRefreshing(false);

        // The counter taps are rebound on every response, so each one filters the latest data
        // without another request.
        binding.rllQuanbu.setOnClickListener(v -> {
            filterTable(newTableRespondBean, -1);
        });
        binding.rllKoutai.setOnClickListener(v -> {
            filterTable(newTableRespondBean, 0);
        });

        binding.rllKaitaiIng.setOnClickListener(v -> {
            //开台计划中
            filterTable(newTableRespondBean, 1);
        });
        binding.rllShiyongzhong.setOnClickListener(v -> {
            filterTable(newTableRespondBean, 2);
        });
        binding.rllDaiqingzhuo.setOnClickListener(v -> {
            filterTable(newTableRespondBean, 3);
        });
        binding.rllDaijiedan.setOnClickListener(v -> {
            filterTable(newTableRespondBean, 4);
        });
        binding.rllYudaEd.setOnClickListener(v -> {
            filterTable(newTableRespondBean, 5);
        });
    }

    /**
     * Rebuilds tableList from the full response, keeping tables of this fragment's region whose
     * using state equals position, or all states when position is -1, then highlights the matching
     * counter. Storing position lets showCountData reapply it after the next load.
     */
    private void filterTable(NewTableRespondBean newTableRespondBean, int position) {
        selectPosition = position;
        if (tableList != null && tableList.size() > 0) {
            tableList.clear();
        }
        if (newTableRespondBean.getData().getCateringTablePageList() != null
                && newTableRespondBean.getData().getCateringTablePageList().size() > 0) {
            for (NewTableRespondBean.DataDTO.CateringTablePageListDTO table : newTableRespondBean.getData().getCateringTablePageList()) {
                // -1 is 全部. Otherwise the table's using state is compared directly with the filter
                // position: 0 free, 1 waiting to be served, 2 in use, 3 waiting to be cleared.
                // Positions 4 and 5 only match if the server sends those state values.
                if ((position == -1 || table.getSv_table_using_state() == position) && inRegion(table)) {
                    tableList.add(table);
                }
            }
        }
        adapter.notifyDataSetChanged();
        // Positions -1 to 5 each set exactly one flag, so one counter is highlighted; any other
        // position leaves the highlights as they were.
        switch (position) {
            case -1:
                ControlSearchButton(true, false, false, false, false, false, false);
                break;
            case 0:
                ControlSearchButton(false, true, false, false, false, false, false);
                break;
            case 1:
                ControlSearchButton(false, false, true, false, false, false, false);
                break;
            case 2:
                ControlSearchButton(false, false, false, true, false, false, false);
                break;
            case 3:
                ControlSearchButton(false, false, false, false, true, false, false);
                break;
            case 4:
                ControlSearchButton(false, false, false, false, false, true, false);
                break;
            case 5:
                ControlSearchButton(false, false, false, false, false, false, true);
                break;
        }
    }

    /**
     * Regions -1 and -2 accept every table; any other region requires an exact sv_region_id match.
     */
    private boolean inRegion(NewTableRespondBean.DataDTO.CateringTablePageListDTO table) {
        return mSv_region_id == -1 || mSv_region_id == -2 || table.getSv_region_id() == mSv_region_id;
    }

    /**
     * @param tableIndex      桌台位置
     * @param dinePeopleCount 就餐人数
     * @param isResume        是否清除该桌台的全部本地订单信息
     */
    private void OpenTable(int tableIndex, int dinePeopleCount, boolean isResume) {
        //清除在本地对应桌台的订单信息
        if (isResume) {
            // With isResume true, every cart row of the table is deleted. With false, only rows
            // whose isAdd is -1 are deleted; dealDinner writes that value for lines whose
            // product_id is not above 0, so rows marked "0" are kept.
            LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", tableList.get(tableIndex).getSv_table_id());
        } else {
            LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=? AND isAdd = -1 ", tableList.get(tableIndex).getSv_table_id());
        }

        // A fresh IntentTable is built for each call, separate from the field that dealDinner
        // fills. It carries handle style 1 and the table's open date to NewActivityDine under the
        // "table" extra.
        IntentTable intentTable = new IntentTable();
        intentTable.setDinePeople(dinePeopleCount);
        intentTable.setTableId(tableList.get(tableIndex).getSv_table_id());
        intentTable.setTableName(tableList.get(tableIndex).getSv_table_name());
        intentTable.setHandleStyle(1);
        intentTable.setOpen_date(tableList.get(tableIndex).getSv_table_opendate());

        Intent intent = new Intent(getActivity(), NewActivityDine.class);
        intent.putExtra("table", intentTable);
        startActivity(intent);
    }

    /**
     * Turns a fetched order into local cart rows for its table and opens ActivityAntiCheckout with
     * the intentTable field. Without values or a product list it shows a toast and dismisses
     * loading; with an empty product list it stops after filling intentTable, and no screen opens.
     */
    private void dealDinner(GuaDanDetail body) {
        if ((body.getValues() != null) && (body.getValues().getPrlist() != null)) {
            List<GuaDanDetail.ValuesBean.PrlistBean> order_detail = body.getValues().getPrlist();
            // These values are written into the shared intentTable field, so any field this method
            // does not set keeps its value from an earlier order.
            intentTable.setOpen_date(body.getValues().getWt_datetime());
            intentTable.setOrder_money(body.getValues().getSv_order_receivable());
            intentTable.setTableName(body.getValues().getSv_catering_grade());
            intentTable.setTableId(String.valueOf(body.getValues().getSv_table_id()));
            intentTable.setDinePeople(body.getValues().getSv_person_num());
            intentTable.setSv_order_nober_id(body.getValues().getSv_order_nober_id());
            intentTable.setSv_without_list_id(String.valueOf(body.getValues().getSv_without_list_id()));
            intentTable.setSv_order_list_id(body.getValues().getSv_order_list_id());
            intentTable.setOrder_operator(body.getOrder_operator());
            intentTable.setAntiSettlement(true);
            intentTable.setHandleStyle(1);
            intentTable.setSettlement_type(2);

            if ((order_detail != null) && (order_detail.size() > 0)) {
                //清除在本地对应桌台的订单信息
                LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", String.valueOf(body.getValues().getSv_table_id()));
                for (GuaDanDetail.ValuesBean.PrlistBean prlist : order_detail) {
                    DinnerCartDB add = new DinnerCartDB();
                    add.setCategory_id(String.valueOf(prlist.getProductcategory_id()));
                    add.setCategory_name(String.valueOf(prlist.getSv_pc_name()));
                    add.setSubCategoryId(String.valueOf(prlist.getProductsubcategory_id()));
                    add.setSv_table_id(String.valueOf(body.getValues().getSv_table_id()));
                    // Rows with a product_id above 0 are marked "0" and all others "-1"; OpenTable
                    // with isResume false later deletes only the "-1" rows.
                    if (prlist.getProduct_id() > 0) {
                        add.setIsAdd("0");
                    } else {
                        add.setIsAdd("-1");
                    }
                    add.setProduct_id(prlist.getProduct_id());

                    add.setSv_without_product_id(prlist.getSv_without_product_id());

                    add.setSv_p_name(prlist.getProduct_name());
                    add.setSv_p_barcode(prlist.getSv_p_barcode());
                    add.setSv_p_images(prlist.getSv_p_images());
                    // Weight-priced lines (method 1) store the weight as the quantity, and every
                    // other method stores the item count; for example, method 1 with a weight of
                    // 0.5 stores 0.5.
                    if (prlist.getSv_pricing_method() == 1) {
                        add.setSv_pricing_method(prlist.getSv_pricing_method());
                        add.setQuantity(prlist.getSv_p_weight());
                    } else {
                        add.setSv_pricing_method(prlist.getSv_pricing_method());
                        add.setQuantity(prlist.getProduct_num());
                    }
                    add.setSv_p_storage(prlist.getSv_p_storage());
                    // The unit price fills both the original price and the selected member price,
                    // and the line total fills both the changed money and the sell price.
                    add.setSv_p_unitprice(prlist.getProduct_unitprice());//原价
                    add.setSelect_member_price(prlist.getProduct_unitprice());
                    add.setChange_money(prlist.getProduct_total());//折后价
                    add.setSv_p_sellprice(prlist.getProduct_total());
                    add.setSv_p_member_unitprice(prlist.getSv_p_memberprice());
                    add.setSv_p_minunitprice(prlist.getSv_p_minunitprice());
                    add.setSv_p_mindiscount(prlist.getSv_p_mindiscount());//最低限价（最低折扣）

                    add.setSv_p_unit(prlist.getSv_p_unit());//计量单位（份）
                    add.setSv_printer_ip(prlist.getSv_printer_ip());//打印机
                    add.setRemark(prlist.getSv_remark());//做法
                    add.setCombination_new(prlist.getCombination_new());//套餐

                    add.setSv_return_status(prlist.getSv_return_status());
                    add.setSv_product_is_give(prlist.isSv_product_is_give());
                    add.setSv_is_cross_food(prlist.isSv_is_cross_food());
                    add.setSv_is_rouse(prlist.getSv_is_rouse());
                    add.setSv_product_type(prlist.getSv_product_type());
                    List<Taste> tasteList = new ArrayList<>();
                    // Each parsed taste is stored as checked with algorithm 0; if parsing yields
                    // null or an empty list, the row's taste list is left unset.
                    List<ProductTasteJson> parseArray = JSONArray.parseArray(prlist.getProductTasteJson(), ProductTasteJson.class);
                    if ((parseArray != null) && (parseArray.size() > 0)) {
                        for (ProductTasteJson productTasteJson : parseArray) {
                            Taste taste = new Taste();
                            taste.setIsChecked(true);
                            taste.setName(productTasteJson.getSv_taste_name());
                            taste.setPrice(productTasteJson.getSv_taste_price());
                            taste.setSv_newspec_algorithm(0);
                            taste.setSv_taste_id(productTasteJson.getSv_taste_id());
                            tasteList.add(taste);
                        }
                        add.setTasteList(tasteList);
                    }
                    List<CateringChargingJson> chargingJsonList = JSONArray.parseArray(prlist.getCateringChargingJson(), CateringChargingJson.class);
                    if ((chargingJsonList != null) && (chargingJsonList.size() > 0)) {
                        List<Charging> chargingList = new ArrayList<>();
                        List<Spec> specList = new ArrayList<>();
                        // Entries of charging type 0 become Charging and any other type becomes
                        // Spec, both marked checked and keeping their type as the algorithm. Both
                        // lists are set on the row even when one of them is empty.
                        for (CateringChargingJson chargingJson : chargingJsonList) {
                            if (chargingJson.getSv_charging_type() == 0) {
                                Charging charging = new Charging();
                                charging.setSv_taste_id(chargingJson.getSv_taste_id());
                                charging.setPrice(chargingJson.getSv_taste_price());
                                charging.setName(chargingJson.getSv_charging_name());
                                charging.setSv_newspec_algorithm(chargingJson.getSv_charging_type());
                                charging.setChecked(true);
                                chargingList.add(charging);
                            } else {
                                Spec spec = new Spec();
                                spec.setSv_taste_id(chargingJson.getSv_taste_id());
                                spec.setPrice(chargingJson.getSv_taste_price());
                                spec.setName(chargingJson.getSv_charging_name());
                                spec.setSv_newspec_algorithm(chargingJson.getSv_charging_type());
                                spec.setChecked(true);
                                specList.add(spec);
                            }
                        }
                        add.setChargingList(chargingList);
                        add.setSpecList(specList);
                    }
                    // Each row is saved as soon as it is built, after the table's old rows were
                    // deleted above.
                    add.save();
                }

                //跳转到对应桌台
                Intent intent = new Intent(getActivity(), ActivityAntiCheckout.class);
                intent.putExtra("table", intentTable);
                startActivity(intent);
            }
        } else {
            ToastUtils.show("获取订单信息失败");
            dismissLoading();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Paints each counter whose flag is true with the primary colour and white text, and the rest
     * with white and grey text. It then shows the no-result view if the adapter is empty;
     * filterTable passes exactly one true flag.
     */
    private void ControlSearchButton(boolean isQuanbu, boolean isKoutai, boolean isKaitaiIng, boolean isShiyongzhong, boolean isDaiqingzhuo, boolean isDaijiedan, boolean isYudaEd) {
        if (isQuanbu) {
            binding.tvTableQuanbu.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
            binding.tvTableQuanbu.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            binding.tvTableQuanbu.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            binding.tvTableQuanbu.setTextColor(mContext.getResources().getColor(R.color.textColorGray));
        }
        if (isKoutai) {
            binding.tvTableKoutai.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
            binding.tvTableKoutai.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            binding.tvTableKoutai.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            binding.tvTableKoutai.setTextColor(mContext.getResources().getColor(R.color.textColorGray));
        }
        if (isKaitaiIng) {
            binding.tvKaitaiIng.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
            binding.tvKaitaiIng.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            binding.tvKaitaiIng.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            binding.tvKaitaiIng.setTextColor(mContext.getResources().getColor(R.color.textColorGray));
        }
        if (isShiyongzhong) {
            binding.tvTableShiyongzhong.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
            binding.tvTableShiyongzhong.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            binding.tvTableShiyongzhong.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            binding.tvTableShiyongzhong.setTextColor(mContext.getResources().getColor(R.color.textColorGray));
        }
        if (isDaiqingzhuo) {
            binding.tvTableDaiqingzhuo.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
            binding.tvTableDaiqingzhuo.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            binding.tvTableDaiqingzhuo.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            binding.tvTableDaiqingzhuo.setTextColor(mContext.getResources().getColor(R.color.textColorGray));
        }
        if (isDaijiedan) {
            binding.tvTableDaijiedan.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
            binding.tvTableDaijiedan.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            binding.tvTableDaijiedan.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            binding.tvTableDaijiedan.setTextColor(mContext.getResources().getColor(R.color.textColorGray));
        }
        if (isYudaEd) {
            binding.tvYudaEd.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
            binding.tvYudaEd.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            binding.tvYudaEd.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            binding.tvYudaEd.setTextColor(mContext.getResources().getColor(R.color.textColorGray));
        }

        if (adapter.getItemCount() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
        } else
            binding.tvSearchResult.setVisibility(View.VISIBLE);
    }
}
