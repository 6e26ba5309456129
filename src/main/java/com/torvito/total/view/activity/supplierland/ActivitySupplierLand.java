/*
 * Shows suppliers in a paged, pull-to-refresh list in landscape, with search by typed or scanned
 * text, a filter popup, and row actions that each check a stock permission first. Every list load
 * edits the shared hashMap of query parameters and passes it to presenter.GetsupplierList. The
 * reply arrives in onHttpSuccess under code 341, where the refresh flag decides whether the list
 * is cleared before the new page is appended. Switching a supplier on or off sends an edit
 * request, and its success (code 344) reloads from page 1. When the intent carries
 * isEnterFromReturn, tapping a row hands the chosen supplier back to the caller instead of opening
 * its detail screen.
 */
package com.torvito.total.view.activity.supplierland;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivitySupplierLandBinding;
import com.torvito.total.model.entity.AddSupplier;
import com.torvito.total.model.entity.Supplier;
import com.torvito.total.presenter.SupplierPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.adapter.SupplierLandAdapter;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.PopupSupplierFilterLand;
import com.torvito.total.view.widget.ShowMessageDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivitySupplierLand extends BaseLandActivity implements SupplierLandAdapter.OnOperateClickListener {
    private boolean isEnterFromReturn;//是否是直接退货操作进入的供应商
    /**
     * Query parameters shared by every list load: initData sets key, page and pagesize, and search
     * and filter actions add or remove keys, so a filter stays in force while paging until
     * something removes it.
     */
    private HashMap<String,Object> hashMap=new HashMap<>();
    private PopupSupplierFilterLand popupFilter;
    private SupplierPresenter presenter;
    private List<Supplier.DataBean.ListBean> supplierList = new ArrayList<>();
    private SupplierLandAdapter adapter;
    /**
     * Request code used to recognise the edit screen's reply in onActivityResult.
     */
    private static final int EDIT_CODE = 0x00D8;
    private static final int ADD_CODE=0xDA;
    /**
     * Holds the value returned by UIUtils.getFocus; only while it is true is an editor action with
     * id KEYCODE_UNKNOWN handled as a finished scan.
     */
    private boolean IsScan = true;
    private ActivitySupplierLandBinding binding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The binding must exist before any view below is touched.
        binding= DataBindingUtil.setContentView(this,R.layout.activity_supplier_land);
        setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setTitle("");
            supportActionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // The refresh spinner's end position is 48dp, converted to pixels for the current screen
        // density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue
                        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
    }
    @Override
    protected void onResume() {
        super.onResume();
        IsScan = UIUtils.getFocus(true, binding.editSearch);
        // The intent is read again on every resume; a missing extra means normal browsing mode.
        isEnterFromReturn = getIntent().getBooleanExtra("isEnterFromReturn",false);
    }

    @Override
    protected void initData() {
        presenter = new SupplierPresenter(this);
        // Page size 20 here is the same number onHttpSuccess uses to decide whether more pages
        // exist.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("page",1);
        hashMap.put("pagesize",20);
        // With refresh set, the first reply replaces the list instead of appending to it.
        refresh=true;
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.GetsupplierList(hashMap);

        binding.rvSupplierList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SupplierLandAdapter(supplierList);
        binding.rvSupplierList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> refreshData());
        binding.rvSupplierList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page once scrolling stops on the last row, for example
                // lastVisibleItem 19 with 20 items gives 19 + 1 == 20; mOffset has already been
                // advanced by the previous reply.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    if (hasMore) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        hashMap.put("page", mOffset);
                        presenter.GetsupplierList(hashMap);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Tracked on every scroll so onScrollStateChanged can tell whether the bottom has
                // been reached.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

    }
    /**
     * Pull-to-refresh goes back to page 1 and drops every filter key and the search keyword, so it
     * always shows the unfiltered list.
     */
    private void refreshData(){
        refresh = true;
        binding.swipeRefreshLayout.setRefreshing(true);
        mOffset = 1;
        hashMap.put("page", 1);
        hashMap.remove("start_date");
        hashMap.remove("end_date");
        hashMap.remove("sv_suid");
        hashMap.remove("sv_enable");
        hashMap.remove("state1");
        hashMap.remove("keywards");
        presenter.GetsupplierList(hashMap);
    }
    @Override
    protected void initViewListener() {
        binding.fabAddStocks.setOnClickListener(v -> {
            // Adding a supplier needs the SupplierAdd permission; without it only a toast is
            // shown.
            if(!AuthorityUtils.getInstance().isStockAuthority("SupplierAdd")){
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }
            Intent intent = new Intent(ActivitySupplierLand.this, ActivityAddSupplierLand.class);
            startActivityForResult(intent, ADD_CODE);
        });
        binding.tvShaixuan.setOnClickListener(view -> {
            if (popupFilter == null) {
                popupFilter = new PopupSupplierFilterLand(this);
            }
            popupFilter.showPopup(binding.llHeadLayout);
            // One popup instance is reused, and its listener is set again each time the popup
            // opens.
            popupFilter.setOnClickListener(new PopupSupplierFilterLand.OnClickListener() {
                @Override
                public void onConfirmClick(HashMap<String, Object> hashMap1) {
                    refresh = true;
                    mOffset = 1;
                    hashMap.put("page", 1);
                    // Popup values are merged over the current parameters, so a key from an
                    // earlier confirm that the new map lacks is still sent.
                    hashMap.putAll(hashMap1);
                    binding.swipeRefreshLayout.setRefreshing(true);
                    presenter.GetsupplierList(hashMap);
                }

                @Override
                public void onRecoverClick() {
                    refresh = true;
                    mOffset = 1;
                    hashMap.put("page", 1);
                    hashMap.remove("start_date");
                    hashMap.remove("end_date");
                    hashMap.remove("sv_suid");
                    hashMap.remove("sv_enable");
                    hashMap.remove("state1");
                    binding.swipeRefreshLayout.setRefreshing(true);
                    presenter.GetsupplierList(hashMap);
                }
            });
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
                // An empty field shows the scan icon; any text swaps it for the search button.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgScan.setVisibility(View.GONE);
                }
            }
        });
        binding.editSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            // Action id 0 (KEYCODE_UNKNOWN, the same value as an unspecified action such as Enter)
            // while IsScan holds is handled as scanner input: it searches, then clears the field
            // for the next scan.
            if (i == KeyEvent.KEYCODE_UNKNOWN && IsScan) {
                String member = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(member)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    searchSupplier(member);
                    binding.editSearch.setText("");
                    return true;
                }
                // With nothing to search, focus is requested again so the next scan lands in the
                // field.
                IsScan = UIUtils.getFocus(true, binding.editSearch);
                return true;
            } else if (i == EditorInfo.IME_ACTION_SEARCH) {
                String member = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(member)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    // Returning false lets the keyboard's default handling go ahead when the query
                    // is empty.
                    return false;
                }
                searchSupplier(member);
                Global.hideSoftInputFromWindow(textView);
                return true;
            }
            // Any other action only refocuses the field and consumes the event.
            IsScan = UIUtils.getFocus(true, binding.editSearch);
            return true;
        });
        binding.tvSearch.setOnClickListener(view -> {
            // This button trims the query, while the editor-action paths search with the raw text.
            String search = binding.editSearch.getText().toString().trim();
            if (TextUtils.isEmpty(search)) {
                ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                return;
            }

            searchSupplier(search);
            Global.hideSoftInputFromWindow(view);
        });

        binding.imgScan.setOnClickListener(view -> {
            if (Global.getNumberOfCameras() > 0) {
                Intent scanIntent = new Intent(this, ActivityScanerCode.class);
                // Request code 16 is the same value as 0x10, which onActivityResult checks for a
                // scan result.
                startActivityForResult(scanIntent, 16);
                Global.hideSoftInputFromWindow(view);
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_camera_no_scan));
            }
        });

        IsScan = UIUtils.getFocus(true, binding.editSearch);
        // Text input with the email-address variation.
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (what) {
            // Reply to the supplier list request.
            case 341:
                Supplier supplier = (Supplier) msg.obj;
                if (supplier.getData().getList() != null) {
                    List<Supplier.DataBean.ListBean> tempSupplierList = supplier.getData().getList();
                    // On a new query the old rows are removed before the page is appended, and
                    // mOffset restarts at 1 so the increment below makes the next page 2.
                    if (refresh) {
                        refresh = false;
                        mOffset = 1;
                        if (this.supplierList != null)
                            this.supplierList.clear();
                        adapter.notifyDataSetChanged();
                    }
                    // Paging stops when the server returns a present but empty list.
                    if (tempSupplierList == null || tempSupplierList.size() == 0) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                        int insertSize = tempSupplierList.size();
                        supplierList.addAll(tempSupplierList);
                        // New rows start where the old list ended: 20 existing plus 20 new gives
                        // size 40, so positionStart is 20.
                        int positionStart = supplierList.size() - insertSize;
                        adapter.notifyItemRangeInserted(positionStart, insertSize);
                        mOffset++;
                        // Only a full page of 20 allows another load; 13 rows means this was the
                        // last page.
                        hasMore = insertSize >= 20;
                    }
                } else {
                    // With no list in the reply, a new query shows an empty list, while a page
                    // load only reports that there is no more data.
                    if (refresh) {
                        if (this.supplierList != null)
                            this.supplierList.clear();
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.show("没有更多数据了~");
                    }
                }
                // Switches between the no-data image and the list according to the merged result.
                if (supplierList.size() == 0) {
                    binding.ivNoData.setVisibility(View.VISIBLE);
                    binding.rvSupplierList.setVisibility(View.GONE);
                } else {
                    binding.ivNoData.setVisibility(View.GONE);
                    binding.rvSupplierList.setVisibility(View.VISIBLE);
                }
                break;
            // Reply to EditSupplier from saveData; the list reloads so the changed state shows.
            case 344:
                refreshData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onHttpError(int what, String code, String msg) {
        super.onHttpError(what, code, msg);
        dismissLoading();
        // The refresh flag is not cleared on error, so the next successful reply still replaces
        // the list.
        binding.swipeRefreshLayout.setRefreshing(false);
        ToastUtils.show(code + " " + msg);
    }

    /**
     * Starts a keyword search from page 1; any filter keys already in hashMap stay and narrow the
     * search.
     */
    private void searchSupplier(String search) {
        refresh = true;
        mOffset = 1;
        hashMap.put("page", 1);
        hashMap.put("keywards", search);
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.GetsupplierList(hashMap);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // A scanned value is put in the field, then searched and cleared; an empty scan only
            // shows a toast.
            if (requestCode == 0x10) {    //scan result
                String result = data.getStringExtra("result");
                binding.editSearch.setText(result);
                if (TextUtils.isEmpty(result)) {
                    ToastUtils.show(Global.getResourceString(R.string.no_scan_member));
                } else {
                    searchSupplier(result);
                    binding.editSearch.setText("");
                }
            } else if (requestCode == EDIT_CODE) {  //编辑返回信息
                // The list reloads only if the edit screen reports that it saved.
                boolean isSave = data.getBooleanExtra("is_supplier_edit", false);
                if (isSave) {
                    refreshData();
                }
            } else if (requestCode == ADD_CODE){  //添加返回信息
                // The same rule applies to the add screen and its flag.
                boolean isSave = data.getBooleanExtra("is_supplier_add", false);
                if (isSave) {
                    refreshData();
                }
            }
        }
    }


    @Override
    public void onDetailClick(Supplier.DataBean.ListBean bean) {
        // Both modes need the SupplyRecord permission.
        if(!AuthorityUtils.getInstance().isStockAuthority("SupplyRecord")){
            ToastUtils.show(Global.getResourceString(R.string.no_permission));
            return;
        }
        //如果isEnterFromReturn==true 则是从直接退货进入的
        if (isEnterFromReturn){
            // In return mode a paused supplier cannot be picked; an enabled one is sent back in
            // the result under "Supplier_Info" and this screen closes.
            if (!bean.isSv_enable()) {
                ToastUtils.show("该供应商已暂停");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("Supplier_Info", bean);
            setResult(RESULT_OK,intent);
            finish();
        }else {
            // In normal mode the row opens the detail screen for that supplier id.
            Intent intent = new Intent(ActivitySupplierLand.this, ActivitySupplierDetailLand.class);
            intent.putExtra("sv_suid", bean.getSv_suid());
            startActivity(intent);
        }
    }

    @Override
    public void onModifyClick(Supplier.DataBean.ListBean bean) {
        // Editing needs SupplierUpdate; the result comes back under EDIT_CODE, so a save reloads
        // the list.
        if(AuthorityUtils.getInstance().isStockAuthority("SupplierUpdate")){
            Intent intent = new Intent(ActivitySupplierLand.this, ActivityEditSupplierLand.class);
            intent.putExtra("sv_suid", bean.getSv_suid());
            startActivityForResult(intent, EDIT_CODE);
        }else ToastUtils.show("您还没有编辑供应商权限，请联系管理员");
    }

    @Override
    public void onReconciliateClick(Supplier.DataBean.ListBean bean) {
        // Opens reconciliation for this supplier if ReconciliationManag is granted.
        if(AuthorityUtils.getInstance().isStockAuthority("ReconciliationManag")){
            Intent intent = new Intent(ActivitySupplierLand.this, ActivitySupplierAccountLand.class);
            intent.putExtra("sv_suid", bean.getSv_suid());
            startActivity(intent);
        }else ToastUtils.show(Global.getResourceString(R.string.no_permission));
    }
    @Override
    public void onSettleClick(Supplier.DataBean.ListBean bean) {
        // Opens repayment settlement for this supplier if RepaymentSettlement is granted.
        if(AuthorityUtils.getInstance().isStockAuthority("RepaymentSettlement")){
            Intent intent = new Intent(ActivitySupplierLand.this, ActivitySupplierSettleLand.class);
            intent.putExtra("sv_suid", bean.getSv_suid());
            startActivity(intent);
        }else ToastUtils.show(Global.getResourceString(R.string.no_permission));

    }
    @Override
    public void onRecordClick(Supplier.DataBean.ListBean bean) {
        // Opens the same detail screen as onDetailClick in normal mode, checked against the same
        // permission.
        if(AuthorityUtils.getInstance().isStockAuthority("SupplyRecord")){
            Intent intent = new Intent(ActivitySupplierLand.this, ActivitySupplierDetailLand.class);
            intent.putExtra("sv_suid", bean.getSv_suid());
            startActivity(intent);
        }else ToastUtils.show(Global.getResourceString(R.string.no_permission));

    }
    @Override
    public void onSwitchClick(Supplier.DataBean.ListBean bean) {
        // The dialog text and button label follow the current state: an enabled supplier is
        // offered pausing, a paused one opening.
        if(AuthorityUtils.getInstance().isStockAuthority("SupplierUpdate")){
            String action;
            if (bean.isSv_enable()) {
                action = "暂停";
            } else {
                action = "开启";
            }
            ShowMessageDialog messageDialog = new ShowMessageDialog(this);
            messageDialog.show("是否" + action + "该供应商", action, true);

            // Confirming sends the opposite of the row's current enabled flag.
            messageDialog.setOkListener(v -> saveData(bean, !bean.isSv_enable()));
        }else ToastUtils.show("您还没有修改供应商权限，请联系管理员");
    }
    /**
     * Builds a full edit request from the row's current values so that only the enabled flag
     * changes; showLoading is dismissed by onHttpSuccess or onHttpError.
     */
    private void saveData(Supplier.DataBean.ListBean bean, boolean isEnable) {
        AddSupplier addSupplier = new AddSupplier();
        addSupplier.setSv_suid(bean.getSv_suid());
        addSupplier.setSv_suname(bean.getSv_suname());
        addSupplier.setSv_sulinkmnm(bean.getSv_sulinkmnm());
        addSupplier.setSv_sumoble(bean.getSv_sumoble());
        addSupplier.setSv_supplier_code(bean.getSv_supplier_code());
        addSupplier.setSv_initial_arrears(bean.getSv_initial_arrears());
        addSupplier.setSv_suadress(bean.getSv_suadress());
        addSupplier.setSv_subeizhu(bean.getSv_subeizhu());
        addSupplier.setSv_discount(bean.getSv_discount());
        addSupplier.setSv_enable(isEnable);
        addSupplier.setSv_p_source(200);
        showLoading();
        presenter.EditSupplier(Login.getInstance().getValues().getAccess_token(), addSupplier);
    }
}
