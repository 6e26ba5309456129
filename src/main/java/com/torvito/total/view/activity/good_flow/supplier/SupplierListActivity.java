/*
 * Shows a paged supplier list that can be searched and filtered, and either opens a supplier's
 * details or hands a tapped supplier back to the caller. Each search, filter, reset, refresh or
 * scroll handler writes its query parameters into one shared map and then calls
 * presenter.GetsupplierList. The answer comes back through onHttpSuccess, where code 341 carries a
 * page of suppliers and code 342 carries the supplier names for the filter dialog. The handlers
 * share the refresh flag with the response code. A request for a first page sets refresh, which
 * tells the response code to clear the list before adding rows. mOffset and hasMore decide whether
 * the next page may be requested.
 */
package com.torvito.total.view.activity.good_flow.supplier;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivitySupplierListBinding;
import com.torvito.total.model.entity.Supplier;
import com.torvito.total.model.entity.SupplierSelect;
import com.torvito.total.presenter.SupplierPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.good_flow.supplier.adapter.SupplierAdapter;
import com.torvito.total.view.base.BaseBlueActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SupplierListActivity extends BaseBlueActivity {
    private ActivitySupplierListBinding binding;

    private SupplierPresenter presenter;
    private SupplierAdapter adapter;
    /**
     * Backing list handed to the adapter; it is always changed in place so the adapter keeps
     * showing this same instance.
     */
    private List<Supplier.DataBean.ListBean> supplierList = new ArrayList<>();

    /**
     * Request parameters reused by every list request; a key stays in effect for later pages and
     * searches until a handler removes it.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Sent as "state1": -1 for all, 1 for with account, 0 for without, set by the account radio
     * group.
     */
    private int setAccount = -1; //是否有关联账号
    /**
     * Sent as "sv_enable": -1 for all, 1 for enabled, 0 for paused, set by the status radio group.
     */
    private int setStatus = -1;//启用状态

    /**
     * Full name and id pairs from response 342; the advanced query uses them to turn the picked
     * name back into an id.
     */
    private List<SupplierSelect.DataBean> supplierSelect = new ArrayList<>();
    /**
     * Names only, filled from supplierSelect, used as the items of the supplier picker dialog.
     */
    private List<String> strList = new ArrayList<>();
    /**
     * True when the caller passed "select_supplier", switching item taps from opening details to
     * returning a result.
     */
    private boolean isSelectSupplier = false;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_supplier_list);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_black_w);
        }
        // The adapter wraps supplierList itself, so later clear and addAll calls only need a
        // notify call to show up.
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new SupplierAdapter(supplierList);
        binding.recyclerView.setAdapter(adapter);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Converts 48dp to pixels for the end offset of the refresh spinner.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The next page is only asked for once scrolling stops on the last row, the
                // previous response said more rows exist and no list request is still in flight.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        // mOffset holds the next page number, so the map's page key is overwritten
                        // here before the request.
                        hashMap.put("page", mOffset);
                        presenter.GetsupplierList(hashMap);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Stored on every scroll so the idle check can compare it against the last adapter
                // position.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });
        // Pull-to-refresh removes every filter and keyword key, so it reloads the unfiltered first
        // page while the drawer widgets keep their values.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            hashMap.put("page", 1);

            hashMap.remove("start_date");
            hashMap.remove("end_date");
            hashMap.remove("sv_suid");
            hashMap.remove("sv_enable");
            hashMap.remove("state1");

            hashMap.remove("keywards");
            presenter.GetsupplierList(hashMap);
        });
    }

    @Override
    protected void initData() {
        if (presenter == null)
            presenter = new SupplierPresenter(this);

        // Read here because the item click handler checks it on every tap.
        isSelectSupplier = getIntent().getBooleanExtra("select_supplier", false);
        // Fetches the supplier names with an empty second argument; the result arrives as code
        // 342.
        presenter.Getsupplier_select(Login.getInstance().getValues().getAccess_token(), "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter == null)
            presenter = new SupplierPresenter(this);
        // Re-sets the key, page 1 and a page size of 20 on every resume, so coming back from the
        // detail or add screen reloads the first page; filter keys already in the map stay
        // applied.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("page", 1);
        hashMap.put("pagesize", 20);

        refresh = true;
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.GetsupplierList(hashMap);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        adapter.setOnItemClickListener((view, position) -> {
            // In select mode only an enabled supplier is returned, with result code 1001 and the
            // row under "supplier"; a paused one only shows a toast.
            if (isSelectSupplier) {
                if (supplierList.get(position).isSv_enable()) {
                    Intent intent = new Intent();
                    intent.putExtra("supplier", supplierList.get(position));
                    setResult(1001, intent);
                    finish();
                } else {
                    ToastUtils.show("该供应商已暂停");
                }
            } else {
                String sv_suid = supplierList.get(position).getSv_suid();
                startActivity(new Intent(this, SupplierDetailActivity.class)
                        .putExtra("sv_suid", sv_suid));

            }
        });
        // The filter button toggles the end-side drawer and hides the keyboard either way.
        binding.tvFilter.setOnClickListener(v -> {
            if (!binding.drawerLayout.isDrawerOpen(Gravity.END)) {
                binding.drawerLayout.openDrawer(Gravity.END);
            } else {
                binding.drawerLayout.closeDrawers();
            }
            Global.hideSoftInputFromWindow(v);
        });

        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // The add button is hidden while the drawer is open and shown again once it
                // closes.
                binding.fabAdd.setVisibility(View.GONE);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                binding.fabAdd.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        // The date pickers only write text into these views; the advanced query reads that text
        // later.
        binding.tvStartTime.setOnClickListener(v -> Global.selectDate(mContext, binding.tvStartTime));
        binding.tvEndTime.setOnClickListener(v -> Global.selectDate(mContext, binding.tvEndTime));

        // The radio groups only update the fields; nothing is sent until the advanced query runs.
        binding.rgAccountsStatus.setOnCheckedChangeListener((radioGroup, checkeId) -> {
            switch (checkeId) {
                case R.id.rg_all_Accounts: // 所有
                    setAccount = -1;
                    break;
                case R.id.rg_has_Accounts: // 有
                    setAccount = 1;
                    break;
                case R.id.rg_no_Accounts: //无
                    setAccount = 0;
                    break;
            }
        });

        binding.rgStatus.setOnCheckedChangeListener((radioGroup, checkeId) -> {
            switch (checkeId) {
                case R.id.rg_all_status: // 所有
                    setStatus = -1;
                    break;
                case R.id.rg_open_status: // 启用
                    setStatus = 1;
                    break;
                case R.id.rg_stop_status: //暂停
                    setStatus = 0;
                    break;
            }
        });

        // Picking a name only sets the view's text, and the id is looked up when the query runs.
        // If no names were loaded, this fetches them again and the user must tap again.
        binding.tvSupplier.setOnClickListener(v -> {
            if (strList.size() > 0) {
                new MaterialDialog.Builder(mContext)
                        .title("选择供应商")
                        .negativeText("取消")
                        .items(strList)
                        .itemsCallback((dialog, itemView, which, text) -> {
                            binding.tvSupplier.setText(text);
                        })
                        .show();
            } else {
                ToastUtils.show("没有获取到供应商,请重试!");
                presenter.Getsupplier_select(Login.getInstance().getValues().getAccess_token(), "");
            }

        });

        // The search button is shown only while the box holds text.
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                }
            }
        });

        // The keyboard's search action runs a first-page keyword search. An empty box sends
        // nothing but still hides the keyboard and consumes the action.
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String search_key = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(search_key)) {
                    refresh = true;
                    hashMap.put("page", 1);
                    hashMap.put("keywards", search_key);
                    binding.swipeRefreshLayout.setRefreshing(true);
                    presenter.GetsupplierList(hashMap);
                }
                Global.hideSoftInputFromWindow(v);
                return true;
            }
            return false;
        });

        // Sends whatever is in the box as the keyword; the button is only visible while the box is
        // not empty.
        binding.tvSearch.setOnClickListener(v -> {
            refresh = true;
            String search_key = binding.editSearch.getText().toString();
            hashMap.put("page", 1);
            hashMap.put("keywards", search_key);
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.GetsupplierList(hashMap);
            Global.hideSoftInputFromWindow(v);
        });

        binding.tvAdvancedQuery.setOnClickListener(v -> {
            binding.drawerLayout.closeDrawers();
            String str_date_begin = binding.tvStartTime.getText().toString();
            if (!TextUtils.isEmpty(str_date_begin)) {
                // The time suffixes make the range cover whole days, from the start day's first
                // minute to the end day's last. An empty field leaves any earlier value in the
                // map.
                hashMap.put("start_date", str_date_begin + " 00:00");
            }
            String str_date_end = binding.tvEndTime.getText().toString();
            if (!TextUtils.isEmpty(str_date_end)) {
                hashMap.put("end_date", str_date_end + " 23:59");
            }
            // Both flags are always sent, with -1 for the "all" choice.
            hashMap.put("sv_enable", setStatus);
            hashMap.put("state1", setAccount);

            // The picked name is mapped back to its id by matching it in the supplier list.
            String sv_suname = binding.tvSupplier.getText().toString();
            if (!TextUtils.isEmpty(sv_suname)) {
                for (SupplierSelect.DataBean dataBean : supplierSelect) {
                    // The first entry with the same name wins. If none matches, no id is put and
                    // any earlier sv_suid stays in the map.
                    if (sv_suname.equals(dataBean.getSv_suname())) {
                        hashMap.put("sv_suid", dataBean.getId());
                        break;
                    }
                }
            }
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            hashMap.put("page", 1);
            presenter.GetsupplierList(hashMap);
        });
        // Reset clears the drawer widgets, the two flag fields and every filter and keyword key,
        // then reloads the first page.
        binding.tvReset.setOnClickListener(v -> {
            binding.tvStartTime.setText("");
            binding.tvEndTime.setText("");
            binding.rgAllAccounts.setChecked(true);
            setAccount = -1;
            binding.rgAllStatus.setChecked(true);
            setStatus = -1;
            binding.tvSupplier.setText("");

            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            hashMap.put("page", 1);

            hashMap.remove("start_date");
            hashMap.remove("end_date");
            hashMap.remove("sv_suid");
            hashMap.remove("sv_enable");
            hashMap.remove("state1");
            hashMap.remove("keywards");
            presenter.GetsupplierList(hashMap);
        });

        binding.fabAdd.setOnClickListener(v -> {
            // Adding is blocked unless the stock permission "SupplierAdd" is granted.
            if (!AuthorityUtils.getInstance().isStockAuthority("SupplierAdd")) {
                ToastUtils.show("您还没有添加供应商权限，请联系管理员");
                return;
            }
            startActivity(new Intent(this, SupplierAddActivity.class));
        });
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and only leaves the screen when it is already closed.
        if (binding.drawerLayout.isDrawerOpen(Gravity.END)) {
            binding.drawerLayout.closeDrawer(Gravity.END);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // 341 is the supplier page response, matching the GetsupplierList calls.
        if (341 == what) {
            //供应商
            Supplier supplier = (Supplier) msg.obj;
            // A null list on a refresh empties the screen; on a later page it only shows the "no
            // more" toast. refresh and hasMore keep their values in this branch.
            if (supplier.getData().getList() == null) {
                if (refresh) {//刷新数据
                    if (supplierList != null)
                        supplierList.clear();
                    adapter.notifyDataSetChanged();

                } else {
                    ToastUtils.show("没有更多数据了~");
                }
            } else {
                List<Supplier.DataBean.ListBean> listBeanList = supplier.getData().getList();
                if (refresh) {//刷新数据
                    // A refresh answer resets paging before rows are added, so the list starts
                    // from this page.
                    refresh = false;
                    mOffset = 1;
                    if (supplierList != null)
                        supplierList.clear();
                    adapter.notifyDataSetChanged();
                }
                // An empty page stops further paging and leaves mOffset unchanged.
                if (listBeanList.size() == 0) {
                    hasMore = false;
                } else {
                    hasMore = true;

                    // positionStart is worked out after addAll. With 20 rows already shown and 20
                    // new ones, the size becomes 40 and rows 20 to 39 are announced as inserted.
                    int start = listBeanList.size();
                    supplierList.addAll(listBeanList);
                    int positionStart = supplierList.size() - start;
                    adapter.notifyItemRangeInserted(positionStart, start);

                    // Only a full page of 20, matching the page size sent, allows another request.
                    // After a refresh mOffset goes from 1 to 2, so the next page asked for is 2; a
                    // page of 13 rows sets hasMore false.
                    mOffset += 1;
                    hasMore = start >= 20;
                }

            }

            // The empty-result hint shows whenever the adapter has no rows after this response.
            if (adapter.getItemCount() > 0) {
                binding.tvSearchResult.setVisibility(View.GONE);
            } else {
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }

            // Stopping the spinner also allows paging again, since the scroll handler skips
            // requests while it is refreshing.
            binding.swipeRefreshLayout.setRefreshing(false);
        } else if (342 == what) {
            // supplierSelect is replaced with the new answer, while names are appended to strList;
            // entries with empty names are left out of the dialog.
            SupplierSelect supplierSelectResult = (SupplierSelect) msg.obj;
            supplierSelect.clear();
            supplierSelect.addAll(supplierSelectResult.getData());
            for (SupplierSelect.DataBean dataBean : supplierSelect) {
                if (!TextUtils.isEmpty(dataBean.getSv_suname())) {
                    strList.add(dataBean.getSv_suname());
                }
            }

        }
    }

    @Override
    public void onHttpError(int what, String code, String msg) {
        super.onHttpError(what, code, msg);
        // The spinner is stopped only for list requests, which lets paging and refresh run again;
        // every error message is shown as a toast.
        if (341 == what) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        ToastUtils.show(msg);
    }
}
