/*
 * Shows pending (suspended) orders for a beauty cashier in a five-column grid and opens a chosen
 * order for editing or settlement. Every list query goes through presenter.GetguandanTwo with the
 * shared hashMap of parameters. Results come back to onHttpSuccess by response code, where the
 * list, the scan shortcut, deletions and card data are handled. Opening an order loads it into the
 * LitePal cart tables with BeautyCartDBUtil.pendingAddToCar, and the SaveData task then fetches
 * commission settings per cart line before PendingChangeFragment is added. The member and
 * non-member views are local copies filtered from mList, and orderType records which list the grid
 * shows, so taps and deletes must index that same list.
 */
package com.torvito.total.beauty.fragment.cashier.pending;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.beauty.adapter.BeautyBillAdapter;
import com.torvito.total.beauty.fragment.BaseLandFragment;
import com.torvito.total.beauty.fragment.cashier.BeautyConvergeSettleFragment;
import com.torvito.total.beauty.fragment.cashier.BeautySettleFragment;
import com.torvito.total.beauty.fragment.cashier.SelectWorkerFragment;
import com.torvito.total.constant.RefreshTablePending;
import com.torvito.total.databinding.FragmentBillBeautyBinding;
import com.torvito.total.model.database.AchievementDB;
import com.torvito.total.model.database.BeautyCartDB;
import com.torvito.total.model.database.BeautyCartDBUtil;
import com.torvito.total.model.entity.ConfigListBean;
import com.torvito.total.model.entity.GuaDanList;
import com.torvito.total.model.entity.ProjectCardDetail;
import com.torvito.total.model.entity.ProjectCardInfo;
import com.torvito.total.model.entity.Worker;
import com.torvito.total.myinterface.OnBillPendingClickListener;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.OperatorBeautyDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * Implements OnBillPendingClickListener so the adapter's item taps and delete taps arrive in
 * onItemClick and onDeleteClick.
 */
public class BillPendingFragment extends BaseLandFragment implements OnBillPendingClickListener {

    /**
     * Full result of the last refreshed query. The member and other lists are filtered from it,
     * and a deletion made from a filtered list also removes the entry here.
     */
    private List<GuaDanList.ValuesBean.DataListBean> mList = new ArrayList<>();
    private BeautyBillAdapter adapter;
    /**
     * Built anew each time the member radio is checked, holding the mList entries with a non-empty
     * member_id; taps and deletes read it while orderType is 1.
     */
    private List<GuaDanList.ValuesBean.DataListBean> memberOrderList; // 会员订单
    /**
     * Built anew each time the other radio is checked, holding the mList entries with an empty
     * member_id; taps and deletes read it while orderType is 0.
     */
    private List<GuaDanList.ValuesBean.DataListBean> otherOrderList; //其他订单
    /**
     * Filled from the code 39 response and passed both to the operator filter dialog and to
     * pendingAddToCar when an order is loaded.
     */
    private List<Worker.ValuesBean> mWorkerList = new ArrayList<>();
    private CustomDatePicker mDatePicker;
    private MainPresenter presenter;
    /**
     * Position of the order whose delete request is in flight. It is set in the dialog's OK
     * handler and read when the code 13 response arrives, so it indexes the list orderType named
     * at the moment of deletion.
     */
    private int removeIndex = -1;
    /**
     * Query parameters reused by every GetguandanTwo call. Base keys persist between calls, while
     * the filter keys start, end, bzempids, fileter and searchno are removed once a refreshed list
     * result arrives, so a filter normally applies to one request.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Holds the value UIUtils.getFocus returns; the scanner branch of the editor action listener
     * runs only while it is true.
     */
    private boolean IsScan = true;
    /**
     * It decides which list onItemClick, onDeleteClick and the code 13 response index into.
     */
    private int orderType = 2; // 订单类型：2全部，1会员，0其他

    private FragmentBillBeautyBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard stops a repeated onCreate from registering twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Both cart tables are emptied so the fragment never starts with lines left over from an
        // earlier order.
        LitePal.deleteAll(BeautyCartDB.class);
        LitePal.deleteAll(AchievementDB.class);
    }

    @Subscribe
    public void onEvent(RefreshTablePending eventMessage) {
        // Only status 214 triggers a full refresh; any other RefreshTablePending status is ignored
        // here.
        if (eventMessage.status == 214) {
            refreshOrder();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        try {
            // The view is built once and kept in rootView. Later calls return the same view
            // without rerunning initView or initData, so the list and listeners survive. An
            // exception during setup is printed, and rootView is returned as it stands, possibly
            // null.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bill_beauty, container, false);
                rootView = binding.getRoot();
                initView();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        // Five columns, scrolling vertically.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5, GridLayoutManager.VERTICAL, false));
        adapter = new BeautyBillAdapter(getActivity(), mList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // 设置删除动画时长
        DefaultItemAnimator animator = new DefaultItemAnimator();
        // Sets how long a removed card animates, 500 ms, which the notifyItemRemoved call in
        // afterDeleteRefreshOrder uses.
        animator.setRemoveDuration(500);
        binding.recyclerView.setItemAnimator(animator);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // 48 dp is converted to pixels for the current screen, e.g. 96 px at density 2.0, and sets
        // where the spinner comes to rest.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));

        // The spinner starts on because initData sends the first query right after; the code 11
        // result turns it off.
        binding.swipeRefreshLayout.setRefreshing(true);

        // 初始化日期时间选择器
        initDatePicker();

        // 默认是扫码器状态
        IsScan = UIUtils.getFocus(true, binding.editSearch);
        // The box takes numbers only.
        binding.editSearch.setInputType(InputType.TYPE_CLASS_NUMBER);

        // 刷新
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Pull-to-refresh resets to today's date and the full list and rewrites the base query
            // keys. Start and end are added only when the date label holds no "至" range marker.
            binding.swipeRefreshLayout.setRefreshing(true);
            binding.tvDate.setText(DateUtil.getNowDay());
            orderType = 2;
            binding.rgSelectView.clearCheck();
            refresh = true;
            hashMap.put("key", Login.getInstance().getValues().getAccess_token());
            hashMap.put("isAntiSettlement", false);
            hashMap.put("tableId", "0");
            hashMap.put("queryprlist", true);
            hashMap.put("selectType", -1);
            hashMap.put("pagesize", 1000);
            hashMap.put("page", 1);
            if (!binding.tvDate.getText().toString().contains("至")) {
                hashMap.put("start", DateUtil.getNowDay());
                hashMap.put("end", DateUtil.getNowDay());
            }
            presenter.GetguandanTwo(hashMap);
        });

        // 选择查询时间
        binding.tvDate.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // The picker opens at the current time; its callback sends the query.
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
            }
        });

        // 按员工筛选
        binding.tvOperator.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // The dialog returns the chosen employee ids as one string. Its last character is
                // cut off before the string is sent as bzempids, and an empty string sends
                // nothing.
                OperatorBeautyDialog operatorDialog = new OperatorBeautyDialog(getActivity());
                operatorDialog.showOperator(mWorkerList);
                operatorDialog.setOkDialogListener((view1, content) -> {
                    if (content.length() > 0) {
                        showLoading("正在筛选...");
                        hashMap.put("bzempids", content.substring(0, content.length() - 1));
                        refresh = true;
                        presenter.GetguandanTwo(hashMap);
                    }
                });
            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });

        // 开单
        binding.tvBill.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // Opening a new bill always clears both cart tables first. With the HandBrand
                // preference on, a hand-brand number must be entered and is handed to
                // SelectWorkerFragment under the same key; an empty entry only shows a toast.
                LitePal.deleteAll(BeautyCartDB.class);
                LitePal.deleteAll(AchievementDB.class);
                if (MySharedPreferences.getData("HandBrand", false)) {
                    InputNumTableDialog dialog = new InputNumTableDialog(getActivity());
                    dialog.showHandBrandDialog();
                    dialog.setHandBrandClickListener(content -> {
                        if (TextUtils.isEmpty(content))
                            ToastUtils.show("没有手牌号不允许开单！");
                        else {
                            SelectWorkerFragment selectWorkerFragment = new SelectWorkerFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("HandBrand", content);
                            selectWorkerFragment.setArguments(bundle);
                            addFragment(selectWorkerFragment, R.id.beauty_content);
                        }
                    });
                } else {
                    addFragment(new SelectWorkerFragment(), R.id.beauty_content);
                }
            }
        });

        // 开单
        binding.tvCenterBill.setOnClickListener(v -> {
            // Same flow as tvBill, for the centre button.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                LitePal.deleteAll(BeautyCartDB.class);
                LitePal.deleteAll(AchievementDB.class);
                if (MySharedPreferences.getData("HandBrand", false)) {
                    InputNumTableDialog dialog1 = new InputNumTableDialog(getActivity());
                    dialog1.showHandBrandDialog();
                    dialog1.setHandBrandClickListener(content -> {
                        if (TextUtils.isEmpty(content))
                            ToastUtils.show("没有手牌号不允许开单！");
                        else {
                            SelectWorkerFragment selectWorkerFragment = new SelectWorkerFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("HandBrand", content);
                            selectWorkerFragment.setArguments(bundle);
                            addFragment(selectWorkerFragment, R.id.beauty_content);
                        }
                    });
                } else {
                    addFragment(new SelectWorkerFragment(), R.id.beauty_content);
                }
            }
        });

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The search button is shown only while the box holds text.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                }
            }
        });

        // IME_NULL is the unspecified action a scanner sends when it ends a code with Enter. A
        // scanned code clears the box and marks the search as a scan, so a single match opens
        // directly in onHttpSuccess.
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String scanCode = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(scanCode)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    // The box is cleared before the query so the next scan starts empty; the code
                    // itself travels only in searchno.
                    binding.editSearch.setText("");
                    isScanSearch = true;
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                    refresh = true;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    hashMap.put("searchno", scanCode);
                    presenter.GetguandanTwo(hashMap);
                    return true;
                } else {
                    // An empty scan sends nothing and puts the box back into scanner state.
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                }
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String _s = binding.editSearch.getText().toString();
                // Returning false on an empty box leaves the action unconsumed after the toast.
                if (TextUtils.isEmpty(_s)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                hashMap.put("searchno", _s);
                presenter.GetguandanTwo(hashMap);

                return true;
            } else {
                // Any other action puts the box back into scanner state and takes focus again.
                IsScan = UIUtils.getFocus(true, binding.editSearch);
                binding.editSearch.setFocusable(true);
                binding.editSearch.setFocusableInTouchMode(true);
                binding.editSearch.requestFocus();
                return true;
            }
        });

        // 点击搜索按钮
        binding.tvSearch.setOnClickListener(view -> {

            // Sends the box's current content as searchno. With refresh set, the result replaces
            // the list, and searchno is then dropped.
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            hashMap.put("searchno", binding.editSearch.getText());
            presenter.GetguandanTwo(hashMap);
        });

        // 选择订单类型
        binding.rgSelectView.setOnCheckedChangeListener((group, checkedId) -> {
            // A cleared check, such as the one onHttpSuccess makes after a refresh, matches none
            // of these cases, so it only changes the radio display.
            switch (checkedId) {
                case R.id.tv_all:
                    // All re-queries the server for today rather than filtering locally.
                    binding.swipeRefreshLayout.setRefreshing(true);
                    binding.tvDate.setText(DateUtil.getNowDay());
                    refresh = true;
                    hashMap.put("key", Login.getInstance().getValues().getAccess_token());
                    hashMap.put("isAntiSettlement", false);
                    hashMap.put("tableId", "0");
                    hashMap.put("queryprlist", true);
                    hashMap.put("selectType", -1);
                    hashMap.put("pagesize", 1000);
                    hashMap.put("page", 1);
                    presenter.GetguandanTwo(hashMap);
                    if (!binding.tvDate.getText().toString().contains("至")) {
                        hashMap.put("start", DateUtil.getNowDay());
                        hashMap.put("end", DateUtil.getNowDay());
                    }
                    orderType = 2;
                    break;

                case R.id.tv_member:
                    // The member and other views filter mList locally without a request,
                    // rebuilding their list from the current mList on every check.
                    memberOrderList = new ArrayList<>();
                    for (GuaDanList.ValuesBean.DataListBean tableBean : mList) {
                        if (!TextUtils.isEmpty(tableBean.getMember_id())) {
                            memberOrderList.add(tableBean);
                        }
                    }
                    adapter.setData(memberOrderList);
                    orderType = 1;
                    // An empty filter result shows the no-data panel and hides tvBill.
                    if (memberOrderList.size() > 0) {
                        binding.llyNoData.setVisibility(View.GONE);
                        binding.tvBill.setVisibility(View.VISIBLE);
                    } else {
                        binding.llyNoData.setVisibility(View.VISIBLE);
                        binding.tvBill.setVisibility(View.GONE);
                    }
                    break;

                case R.id.tv_travelers:
                    otherOrderList = new ArrayList<>();
                    for (GuaDanList.ValuesBean.DataListBean tableBean : mList) {
                        if (TextUtils.isEmpty(tableBean.getMember_id())) {
                            otherOrderList.add(tableBean);
                        }
                    }
                    adapter.setData(otherOrderList);
                    orderType = 0;
                    if (otherOrderList.size() > 0) {
                        binding.llyNoData.setVisibility(View.GONE);
                        binding.tvBill.setVisibility(View.VISIBLE);
                    } else {
                        binding.llyNoData.setVisibility(View.VISIBLE);
                        binding.tvBill.setVisibility(View.GONE);
                    }
                    break;
            }
        });

        // 快速收银
        binding.tvRapidCashier.setOnClickListener(view -> {
            // Quick cashier needs the Cashlebtn front permission before the amount dialog opens.
            if (!AuthorityUtils.getInstance().isFrontAuthority("Cashlebtn")) {
                ToastUtils.show(Global.getResourceString(R.string.settle_permission));
            } else {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    InputNumTableDialog dialog = new InputNumTableDialog(getActivity());
                    dialog.showFloatDialog();
                    dialog.setMoneyClickListener(money -> {
                        // Only a positive amount is accepted; zero or less shows a toast and
                        // leaves the cart alone.
                        if (money > 0) {
                            // The cart is replaced by one line under a fixed label. It has
                            // quantity 1, with the unit, change, member and sell prices all set to
                            // the amount (entering 50 puts 50 in each) and minimum prices of 0.
                            LitePal.deleteAll(BeautyCartDB.class);
                            BeautyCartDB beautyCartDB = new BeautyCartDB();
                            beautyCartDB.setSv_p_name("无码收银");
                            beautyCartDB.setSv_p_unitprice(money);
                            beautyCartDB.setChange_money(money);
                            beautyCartDB.setSelect_member_price(money);
                            beautyCartDB.setSv_p_sellprice(money);
                            beautyCartDB.setSv_p_mindiscount(0);
                            beautyCartDB.setSv_p_minunitprice(0);
                            beautyCartDB.setSv_p_member_unitprice(0);
                            beautyCartDB.setSv_p_unit("");
                            beautyCartDB.setQuantity(1);
                            beautyCartDB.setSv_p_mindiscount(0);
                            beautyCartDB.save();
                            // Global.isConvergePay decides which settle screen takes the cart.
                            if (Global.isConvergePay()) {
                                addFragment(new BeautyConvergeSettleFragment(), R.id.beauty_content);
                            } else {
                                addFragment(new BeautySettleFragment(), R.id.beauty_content);
                            }
                        } else {
                            ToastUtils.show("实收金额不能小于0元");
                        }
                    });
                } else {
                    Log.i(TAG, "commitOrder: ");
                }
            }
        });
    }

    private void initData() {
        // The presenter is created once. The list query goes out before the worker list request.
        if (presenter == null) {
            presenter = new MainPresenter(this);
        }

        refreshOrder();

        presenter.getWorkerList(Login.getInstance().getValues().getAccess_token());
    }

    /**
     * The order last opened, by a tap or by a single-match scan. SaveData.onPostExecute and both
     * code 190 handlers pass it to PendingChangeFragment as pending_detail.
     */
    private GuaDanList.ValuesBean.DataListBean dataListBean;

    //点击挂单条目
    @Override
    public void onItemClick(View itemView, int Position) {
        // Position indexes the list the grid currently shows, chosen by orderType. When
        // pendingAddToCar returns false nothing opens. A tap inside the double-click window only
        // rebinds the grid.
        if (!NoDoubleClickUtils.isDoubleClick()) {
            dataListBean = new GuaDanList.ValuesBean.DataListBean();
            // 按当前显示的列表取条目
            if (orderType == 0) {
                dataListBean = otherOrderList.get(Position);
            } else if (orderType == 1) {
                dataListBean = memberOrderList.get(Position);
            } else {
                dataListBean = mList.get(Position);
            }
            if (BeautyCartDBUtil.pendingAddToCar(mWorkerList, dataListBean)) {
                // 计算提成
                new SaveData().execute();
            } else {
                ToastUtils.show("没有拿到挂单信息，请重试~");
            }
        } else {
            adapter.notifyDataSetChanged();
        }

    }

    //删除挂单
    @Override
    public void onDeleteClick(View view, int Position) {
        // Nothing is sent until OK. Only then is the index stored, so the code 13 response knows
        // which row to drop.
        ShowMessageDialog showMessageDialog = new ShowMessageDialog(getActivity());
        showMessageDialog.show("是否删除挂单明细？", "删除挂单", true);

        showMessageDialog.setOkListener(notice -> {
            removeIndex = Position;
            String orderNo;
            if (orderType == 0) {
                orderNo = otherOrderList.get(removeIndex).getSv_without_list_id();
            } else if (orderType == 1) {
                orderNo = memberOrderList.get(removeIndex).getSv_without_list_id();
            } else
                orderNo = mList.get(removeIndex).getSv_without_list_id();

            showLoading("挂单删除中...");
            presenter.DeleteWithOrderList(Login.getInstance().getValues().getAccess_token(), orderNo);
        });
    }

    /**
     * Set only by a scanned code and cleared by the next list result, so the direct-open shortcut
     * applies to that one response.
     */
    private boolean isScanSearch = false;

    @Override
    public void onHttpSuccess(int code, Message result) {
        super.onHttpSuccess(code, result);
        // Worker list responses are appended to mWorkerList rather than replacing it.
        if (code == 39) {
            Worker workerlist = (Worker) result.obj;
            mWorkerList.addAll(workerlist.getValues());
        } else if (code == 11) {
            GuaDanList guaDanList = (GuaDanList) result.obj;
            // A scan that matches exactly one order skips the grid and opens it as a tap would,
            // removing searchno so later queries are unfiltered. Any other count falls through to
            // the normal list update.
            if (isScanSearch && guaDanList.getValues().getDataList().size() == 1) {
                isScanSearch = false;
                hashMap.remove("searchno");
                dataListBean = new GuaDanList.ValuesBean.DataListBean();
                dataListBean = guaDanList.getValues().getDataList().get(0);
                if (BeautyCartDBUtil.pendingAddToCar(mWorkerList, dataListBean)) {
                    // 计算提成
                    new SaveData().execute();
                } else {
                    ToastUtils.show("没有拿到挂单信息，请重试~");
                }
            } else {
                isScanSearch = false;
                // Only a response marked by refresh replaces the list. mOffset goes back to 1, the
                // one-shot filter keys are dropped, and a filtered view reverts to All.
                if (refresh) {
                    refresh = false;
                    mOffset = 1;
                    // A null data list leaves the old rows in place.
                    if (guaDanList.getValues().getDataList() != null)
                        mList.clear();
                    hashMap.remove("start");
                    hashMap.remove("end");
                    hashMap.remove("bzempids");
                    hashMap.remove("fileter");
                    hashMap.remove("searchno");
                    if (guaDanList.getValues().getDataList() != null)
                        mList.addAll(guaDanList.getValues().getDataList());
                    adapter.setData(mList);
                    // clearCheck runs only when a filter was on; the listener then gets no id that
                    // matches a case.
                    if (orderType != 2) binding.rgSelectView.clearCheck();
                    orderType = 2;
                }
                // The no-data panel and tvBill follow the adapter count, so they are updated even
                // by a response that did not replace the list.
                if (adapter.getItemCount() > 0) {
                    binding.llyNoData.setVisibility(View.GONE);
                    binding.tvBill.setVisibility(View.VISIBLE);

                } else {
                    binding.llyNoData.setVisibility(View.VISIBLE);
                    binding.tvBill.setVisibility(View.GONE);
                }
            }
            binding.swipeRefreshLayout.setRefreshing(false);
        } else if (code == 13) {
            // Delete confirmed: the row at removeIndex is dropped from whichever list orderType
            // names.
            if (orderType == 0) {
                afterDeleteRefreshOrder(otherOrderList);
            } else if (orderType == 1) {
                afterDeleteRefreshOrder(memberOrderList);
            } else {
                afterDeleteRefreshOrder(mList);
            }

        } else if (code == 190) {
            // cardList is replaced by the card results; cardDetailList is cleared or created before
            // it is rebuilt from them.
            ProjectCardInfo projectCardInfo = (ProjectCardInfo) result.obj;
            cardList.clear();
            cardList.addAll(projectCardInfo.getValues());

            if (cardList != null && cardList.size() > 0) {
                if (cardDetailList != null && cardDetailList.size() > 0) {
                    cardDetailList.clear();
                } else
                    cardDetailList = new ArrayList<>();

                // fastjson parses each card's combination_new JSON array into ProjectCardDetail
                // entries, and all of them are pooled into one list.
                for (ProjectCardInfo.ValuesBean card : cardList) {
                    // 将获取到的combination_new转换为ProjectCardDetail实体类对象
                    List<ProjectCardDetail> _cardDetailList = JSONArray.parseArray(card.getCombination_new(), ProjectCardDetail.class);
                    cardDetailList.addAll(_cardDetailList);
                }

                Iterator<ProjectCardDetail> iterator = cardDetailList.iterator();
                // An entry is dropped when the interval from today to the date part of
                // validity_date (its first ten characters) comes out negative, or when it has no
                // count left.
                while (iterator.hasNext()) {
                    ProjectCardDetail cardDetail = iterator.next();
                    // 截取日期
                    String validity_data = cardDetail.getValidity_date().substring(0, 10);
                    int data = DateUtil.getInterval(DateUtil.getDateTime2(new Date()),
                            validity_data, 3);
                    if (data < 0) {
                        iterator.remove();
                    } else {
                        if (cardDetail.getSv_mcc_leftcount() <= 0) {
                            iterator.remove();
                        }
                    }
                }

                // Each cart line with a positive quantity gets consume type 1. With no usable card
                // detail it is marked type false. Otherwise it takes the first detail for the same
                // product whose left count is above zero and at least the number of type-1 lines
                // for that product: with 2 left and 2 such lines, 2 > 1 passes; with 3 lines, 2 >
                // 2 fails.
                List<BeautyCartDB> cartDBList = LitePal.where("quantity>0").find(BeautyCartDB.class);
                for (BeautyCartDB cartDB : cartDBList) {
                    // 计算商品中已使用的次卡数量
                    int cardConsumeTimes = LitePal.where("quantity>0 AND product_id=? AND type=1",
                            String.valueOf(cartDB.getProduct_id())).count(BeautyCartDB.class);
                    if (!(cardDetailList != null && cardDetailList.size() > 0)) {
                        cartDB.setSv_consume_type(1);
                        cartDB.setAchievementList(cartDB.getAchievementList());
                        cartDB.setType(false);
                        cartDB.save();
                        continue;
                    }

                    cartDB.setSv_consume_type(1);
                    cartDB.setAchievementList(cartDB.getAchievementList());
                    cartDB.save();
                    for (ProjectCardDetail cardDetail : cardDetailList) {
                        if (cartDB.getProduct_id() == cardDetail.getProduct_id() &&
                                cardDetail.getSv_mcc_leftcount() > 0 &&
                                cardDetail.getSv_mcc_leftcount() > cardConsumeTimes - 1) {
                            cartDB.setType(true);
                            cartDB.setUserecord_id(cardDetail.getUserecord_id());
                            cartDB.setSv_serialnumber(cardDetail.getSv_serialnumber());
                            cartDB.setSv_mcc_leftcount(cardDetail.getSv_mcc_leftcount());
                            cartDB.setValidity_date(cardDetail.getValidity_date());
                            cartDB.setAchievementList(cartDB.getAchievementList());
                            cartDB.save();
                            break;
                        } else {
                            // A non-matching detail sets type false, and a later matching detail
                            // in the loop can still overwrite that before the break.
                            cartDB.setType(false);
                            cartDB.setAchievementList(cartDB.getAchievementList());
                            cartDB.save();
                        }
                    }
                }
            }
            // The detail screen opens whether or not any card matched.
            PendingChangeFragment pendingChangeFragment = new PendingChangeFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("pending_detail", dataListBean);
            pendingChangeFragment.setArguments(bundle);
            addFragment(pendingChangeFragment, R.id.beauty_content);
        } else if (code == 188) {
            ConfigListBean configListBean = (ConfigListBean) result.obj;
            List<ConfigListBean.ValuesBean> values = configListBean.getValues();
        }
        // Loading is dismissed after every success code.
        dismissLoading();
    }

    @Override
    public void onHttpError(int code, String msg, String header) {
        super.onHttpError(code, msg, header);
        dismissLoading();
        // For code 190, that specific empty-result message still opens the order, with no card
        // data applied. Any other failure shows the message and header as a toast.
        if (code == 190) {
            isScanSearch = false;
            if (msg != null && msg.equals("获取计次卡套餐及项目信息为空")) {
                PendingChangeFragment pendingChangeFragment = new PendingChangeFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("pending_detail", dataListBean);
                pendingChangeFragment.setArguments(bundle);
                addFragment(pendingChangeFragment, R.id.beauty_content);
            } else {
                ToastUtils.show(msg + header);
            }
        } else {
            ToastUtils.show(msg + header);
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Scanner focus comes back each time the screen resumes, and the quick cashier button
        // follows the SW_RAPID_CASHIER preference.
        IsScan = UIUtils.getFocus(true, binding.editSearch);
        if (MySharedPreferences.getData("SW_RAPID_CASHIER", false)) {
            binding.tvRapidCashier.setVisibility(View.VISIBLE);
        } else {
            binding.tvRapidCashier.setVisibility(View.GONE);
        }
    }

    /**
     * Maps Start to showLoading and End to dismissLoading, so SaveData can toggle the loading view
     * from its worker thread by posting messages to handler.
     */
    public static class MyHandler extends Handler {
        private BillPendingFragment mActivity;

        public MyHandler(BillPendingFragment activity) {
            mActivity = new WeakReference<>(activity).get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == Start) {
                mActivity.showLoading();
            } else if (msg.what == End) {
                mActivity.dismissLoading();
            }
        }
    }

    private MyHandler handler = new MyHandler(this);

    @SuppressLint("StaticFieldLeak")
    private class SaveData extends AsyncTask<String, Integer, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected void onPostExecute(String result) {
            // The detail fragment opens after doInBackground returns. Each commission request is
            // run to its end there, one after another.
            handler.sendEmptyMessage(End);
            PendingChangeFragment pendingChangeFragment = new PendingChangeFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("pending_detail", dataListBean);
            pendingChangeFragment.setArguments(bundle);
            addFragment(pendingChangeFragment, R.id.beauty_content);
            super.onPostExecute(result);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected String doInBackground(String... params) {
            // Start shows the loading view. End is sent by onPostExecute and also by each failed
            // request.
            handler.sendEmptyMessage(Start);

            // Only lines with producttype_id 1 get a request. Each request posts the single
            // product id as a JSON array (product 57 posts [57]), with the access token in the
            // query string.
            List<BeautyCartDB> all = LitePal.where("quantity>0").find(BeautyCartDB.class);
            for (BeautyCartDB beautyCartDB : all) {

                if (beautyCartDB.getProducttype_id() == 1) {

                    String json = "[" + beautyCartDB.getProduct_id() + "]";
                    RequestBody requestBody =
                            RequestBody.create(
                                    MediaType.parse("application/json;charset=UTF-8"), json);

                    Request request = new Request.Builder()
                            .url(com.torvito.total.model.protocol.RetrofitClient.baseUrl() + "ProductReservation/PostPercentage_ConfigList?key=" + Login.getInstance().getValues().getAccess_token())
                            .post(requestBody)
                            .build();

                    // Each line uses a new client. call.execute blocks this thread, so the lines
                    // are handled strictly one after another.
                    OkHttpClient okHttpClient = new OkHttpClient();
                    Call call = okHttpClient.newCall(request);
                    // This callback is invoked directly below rather than enqueued, so it runs on
                    // the task's thread.
                    okhttp3.Callback callback = new okhttp3.Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            ToastUtils.show("开单人信息保存失败！");
                            handler.sendEmptyMessage(End);
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            String string = response.body().string();

                            // 解析
                            boolean isJson;
                            JsonParser parser = new JsonParser(); //创建JSON解析器
                            try {
                                JSONObject object = new JSONObject(string);
                                // Only a succeed field of true leads to parsing the body with Gson
                                // into ConfigListBean; anything else shows the failure toast.
                                isJson = object.optBoolean("succeed");

                                if (isJson) {
                                    //解析为JsonElement
                                    JsonElement el = parser.parse(string);
                                    ConfigListBean configListBean = new Gson().fromJson(el, ConfigListBean.class);
                                    List<ConfigListBean.ValuesBean> values = configListBean.getValues();
                                    // For each staff entry with an employee id above 0, every
                                    // config whose grouping id matches is applied in list order. A
                                    // later match therefore overwrites fields an earlier one set.
                                    for (AchievementDB achievementDB : beautyCartDB.getAchievementList()) {
                                        if (achievementDB.getSv_employee_id() > 0) { //员工id大于0才赋值提成和抽成
                                            for (ConfigListBean.ValuesBean valuesBean : values) {
                                                if (valuesBean.getSv_grouping_id() == achievementDB.getSv_grouping_id()) { //如果分组id一样，则把提成设置里的值赋给该商品的设置提成和抽成
                                                    // Config type 1 fills the normal fields and saves. A
                                                    // percent achievement passes value/100 and the sell
                                                    // price to multiply4: value 10 on price 200 passes
                                                    // 0.1 and 200. A percent extract takes the
                                                    // achievement just set: 5 on 20 passes 0.05 and 20.
                                                    if (valuesBean.getSv_config_type() == 1) {
                                                        achievementDB.setProject_config_type(valuesBean.getSetup().getProject_config_type());
                                                        achievementDB.setProject_config_value(valuesBean.getSetup().getProject_config_value());
                                                        achievementDB.setType(true);

                                                        achievementDB.setSv_achievement_type(valuesBean.getSv_achievement_type());
                                                        achievementDB.setSv_achievement_value_old(valuesBean.getSv_achievement_value());
                                                        achievementDB.setSv_mnual_value_old(valuesBean.getSv_mnual_value());

                                                        if (valuesBean.getSv_achievement_type() == 1) { //提成类型:1,固定金额；2,按商品售价百分比
                                                            achievementDB.setSv_achievement_value(valuesBean.getSv_achievement_value()); //提成固定金额
                                                        } else {
                                                            achievementDB.setSv_achievement_value(CalculateUtil.multiply4((valuesBean.getSv_achievement_value()) / 100.0, beautyCartDB.getSv_p_sellprice())); //提成百分比计算为 乘
                                                        }

                                                        achievementDB.setSv_extract_type(valuesBean.getSv_extract_type());
                                                        achievementDB.setSv_specified_value(valuesBean.getSv_specified_value());
                                                        achievementDB.setSv_no_specified_value(valuesBean.getSv_no_specified_value());
                                                        if (valuesBean.getSv_extract_type() == 1) { //抽成类型 1， 固定金额  2，按提成百分比
                                                            achievementDB.setSv_mnual_value(valuesBean.getSv_mnual_value()); //抽成固定金额
                                                        } else {
                                                            achievementDB.setSv_mnual_value(CalculateUtil.multiply4(valuesBean.getSv_mnual_value() / 100.0, achievementDB.getSv_achievement_value())); //抽成百分比计算为 乘
                                                        }

                                                        // The entry's sv_consume_type takes the config type,
                                                        // which is 1 on this branch.
                                                        achievementDB.setSv_config_id(valuesBean.getSv_config_id());
                                                        achievementDB.setSv_consume_type(valuesBean.getSv_config_type());
                                                        achievementDB.save();
                                                    } else {
                                                        // For other config types, consume type 2 fills the
                                                        // normal fields and any other value fills the vip_
                                                        // fields, using the same fixed-or-percent rules. The
                                                        // vip extract percent is taken of the vip
                                                        // achievement value. This branch writes with update
                                                        // by id instead of save.
                                                        achievementDB.setProject_config_type(valuesBean.getSetup().getProject_config_type());
                                                        achievementDB.setProject_config_value(valuesBean.getSetup().getProject_config_value());
                                                        if (valuesBean.getSv_consume_type() == 2) {
                                                            achievementDB.setSv_achievement_type(valuesBean.getSv_achievement_type());
                                                            achievementDB.setSv_achievement_value_old(valuesBean.getSv_achievement_value());
                                                            achievementDB.setSv_mnual_value_old(valuesBean.getSv_mnual_value());

                                                            achievementDB.setType(true);
                                                            if (valuesBean.getSv_achievement_type() == 1) {
                                                                achievementDB.setSv_achievement_value(valuesBean.getSv_achievement_value()); //提成固定金额
                                                            } else {
                                                                achievementDB.setSv_achievement_value(CalculateUtil.multiply4((valuesBean.getSv_achievement_value()) / 100.0, beautyCartDB.getSv_p_sellprice())); //提成百分比计算为 乘
                                                            }

                                                            achievementDB.setSv_extract_type(valuesBean.getSv_extract_type());
                                                            achievementDB.setSv_specified_value(valuesBean.getSv_specified_value());
                                                            achievementDB.setSv_no_specified_value(valuesBean.getSv_no_specified_value());
                                                            if (valuesBean.getSv_extract_type() == 1) {
                                                                achievementDB.setSv_mnual_value(valuesBean.getSv_mnual_value()); //抽成固定金额
                                                            } else {
                                                                achievementDB.setSv_mnual_value(CalculateUtil.multiply4(valuesBean.getSv_mnual_value() / 100.0, achievementDB.getSv_achievement_value())); //抽成百分比计算为 乘
                                                            }
                                                            achievementDB.setSv_config_id(valuesBean.getSv_config_id());

                                                        } else {
                                                            achievementDB.setVip_sv_achievement_type(valuesBean.getSv_achievement_type());
                                                            achievementDB.setVip_sv_achievement_value_old(valuesBean.getSv_achievement_value());
                                                            achievementDB.setVip_sv_mnual_value_old(valuesBean.getSv_mnual_value());

                                                            achievementDB.setVip_type(true);
                                                            if (valuesBean.getSv_achievement_type() == 1)
                                                                achievementDB.setVip_sv_achievement_value(valuesBean.getSv_achievement_value()); //会员提成固定金额
                                                            else
                                                                achievementDB.setVip_sv_achievement_value(CalculateUtil.multiply4((valuesBean.getSv_achievement_value()) / 100.0, beautyCartDB.getSv_p_sellprice())); //会员提成百分比计算为 乘

                                                            achievementDB.setVip_sv_extract_type(valuesBean.getSv_extract_type());
                                                            achievementDB.setVip_sv_specified_value(valuesBean.getSv_specified_value());
                                                            achievementDB.setVip_sv_no_specified_value(valuesBean.getSv_no_specified_value());
                                                            if (valuesBean.getSv_extract_type() == 1) {
                                                                achievementDB.setVip_sv_mnual_value(valuesBean.getSv_mnual_value()); //抽成固定金额
                                                            } else {
                                                                achievementDB.setVip_sv_mnual_value(CalculateUtil.multiply4(valuesBean.getSv_mnual_value() / 100.0, achievementDB.getVip_sv_achievement_value())); //抽成百分比计算为 乘
                                                            }

                                                            achievementDB.setVip_sv_config_id(valuesBean.getSv_config_id());

                                                        }
                                                        achievementDB.setSv_consume_type(valuesBean.getSv_config_type());
                                                        achievementDB.update(achievementDB.getId());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // The line is flagged hasAchievement only after a successful
                                    // parse.
                                    beautyCartDB.setAchievementList(beautyCartDB.getAchievementList());
                                    beautyCartDB.setHasAchievement(true);
                                    beautyCartDB.save();
                                } else {
                                    ToastUtils.show("开单人信息保存失败！");
                                    handler.sendEmptyMessage(End);
                                }
                            } catch (Exception e) {
                                handler.sendEmptyMessage(End);
                                ToastUtils.show("开单人信息保存失败！");
                                e.printStackTrace();
                            }
                        }
                    };
                    try {
                        // Runs the request synchronously and feeds the response, or the
                        // IOException, into the callback by hand.
                        callback.onResponse(call, call.execute());
                    } catch (IOException e) {
                        callback.onFailure(call, e);
                    }
                }
            }
            // onPostExecute only hands the result on to super.
            return null;
        }
    }

    /**
     * Filled by the code 190 response: cardList holds the card infos, and cardDetailList holds the
     * usable entries parsed from them.
     */
    private List<ProjectCardInfo.ValuesBean> cardList = new ArrayList<>();
    private List<ProjectCardDetail> cardDetailList = new ArrayList<>(); //可以使用的计次卡

    /**
     * Removes the deleted order from the shown list, and also from mList when the shown list is a
     * filtered copy. In that case the object itself is removed from mList, because its index there
     * can differ.
     */
    private void afterDeleteRefreshOrder(List<GuaDanList.ValuesBean.DataListBean> guaDanList) {
        if (guaDanList != mList) mList.remove(guaDanList.get(removeIndex));
        guaDanList.remove(removeIndex);
        // Rows after the removed one are rebound so their positions stay right. With 6 rows and
        // removeIndex 2, 5 remain and rows 2 to 4 are refreshed; deleting the last row skips this
        // step.
        adapter.notifyItemRemoved(removeIndex);

        if (removeIndex != guaDanList.size()) {
            adapter.notifyItemRangeChanged(removeIndex, guaDanList.size() - removeIndex);
        }


        // The no-data panel and tvBill follow the size of the list after removal.
        if (guaDanList.size() > 0) {
            binding.llyNoData.setVisibility(View.GONE);
            binding.tvBill.setVisibility(View.VISIBLE);
        } else {
            binding.llyNoData.setVisibility(View.VISIBLE);
            binding.tvBill.setVisibility(View.GONE);
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 刷新挂单列表
     */
    public void refreshOrder() {
        // Runs on first load and on event 214, and needs binding and presenter, so it can work
        // only after the view is built. It resets to the full list for today and sends searchno as
        // an empty string; the result replaces mList because refresh is set.
        IsScan = UIUtils.getFocus(true, binding.editSearch);
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.tvDate.setText(DateUtil.getNowDay());
        refresh = true;
        orderType = 2;
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("isAntiSettlement", false);
        hashMap.put("tableId", "0");
        hashMap.put("queryprlist", true);
        hashMap.put("selectType", -1);
        hashMap.put("pagesize", 1000);
        hashMap.put("page", 1);
        hashMap.put("searchno", "");
        if (!binding.tvDate.getText().toString().contains("至")) {
            hashMap.put("start", DateUtil.getNowDay());
            hashMap.put("end", DateUtil.getNowDay());
        }
        presenter.GetguandanTwo(hashMap);
    }

    /**
     * 选择日期
     */
    private String mStartDate = "", mEndDate = "";
    /**
     * Message codes that MyHandler reads.
     */
    private static final int Start = 0;
    private static final int End = 1;

    private void initDatePicker() {
        // The picker spans a fixed start up to the current moment. It is set not cancelable, shows
        // dates only, scrolls in a loop and animates.
        String beginTime = "2016-05-01 00:00";
        String endTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);

        mDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                // A picked range goes into start, end and the date label, and is queried at once.
                // As filter keys, start and end are dropped when the refreshed result arrives.
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                mStartDate = DateFormatUtils.long2Str(startTime, false);
                mEndDate = DateFormatUtils.long2Str(endTime, false);
                binding.tvDate.setText(mStartDate + "至" + mEndDate);

                hashMap.put("start", mStartDate);
                hashMap.put("end", mEndDate);
                presenter.GetguandanTwo(hashMap);
            }

            @Override
            public void dismiss() {
            }
        }, beginTime, endTime);

        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(false);
        mDatePicker.setScrollLoop(true);
        mDatePicker.setCanShowAnim(true);
    }
}
