/*
 * Shows a paged list of purchase returns, loaded through PurchReturnPresenter into a RecyclerView
 * and narrowed by a search keyword, a scanned code or a filter popup. getTuihuoList and the popup
 * callbacks set refresh, so the next onHttpSuccess reply replaces beanLists instead of appending
 * to it. Scrolling to the end reuses returnBody with the next page number. Result 362 adds a page
 * and switches the empty view, and result 364 follows a cancel and reloads. Row taps and action
 * buttons open the add/edit or detail screens according to the row's state.
 */
package com.torvito.total.view.activity.good_flow_land.new_return;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityNewReturnLandBinding;
import com.torvito.total.model.entity.NewReturnList;
import com.torvito.total.model.entity.PurchaseReturnBody;
import com.torvito.total.myinterface.OnFoodItemClickListener;
import com.torvito.total.presenter.PurchReturnPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.adapter.NewReruenLandAdapter;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.PopupReturnFilterLand;
import com.torvito.total.view.widget.ShowMessageDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 进货退货 首页
 */
public class ActivityTuihuoListNewLand extends BaseLandActivity implements OnFoodItemClickListener {


    private ActivityNewReturnLandBinding binding;

    private NewReruenLandAdapter tuihuoAdapter;

    private PurchReturnPresenter presenter;

    /**
     * Rows per page, written into returnBody only by getTuihuoList; later page loads keep whatever
     * size returnBody already holds.
     */
    private int pageSize = 10;
    /**
     * Next page to request: set to 1 before a fresh load and raised after each non-empty reply, so
     * after the first page it is 2 and the scroll listener asks for page 2.
     */
    private int page = 1;
    private int index;
    /**
     * Cleared when a reply has no rows, which stops the scroll listener from loading further
     * pages; any non-empty reply sets it again.
     */
    protected boolean hasMore = true; // 是否有更多数据

    /**
     * Copy of the search box text taken at each fresh load; onRecoverClick empties it but leaves
     * the box text as it is.
     */
    private String keyWord = "";
    private PopupReturnFilterLand popupFilter;

    /**
     * Rows shown by the adapter; onHttpSuccess clears this list on a fresh load, appends each page
     * and then notifies the adapter.
     */
    private List<NewReturnList.DataBean.ListBean> beanLists = new ArrayList<>();
    /**
     * Body reused for every list request; the filter popup can replace it entirely, while page
     * loads only change its page number.
     */
    private PurchaseReturnBody returnBody = new PurchaseReturnBody();//退货筛选

    /**
     * Holds the result of UIUtils.getFocus on the search box; the Enter-key branch of the editor
     * listener runs only while this is true.
     */
    private boolean IsScan = true;
    private boolean isScan = false;
    /**
     * Request code for the add/edit screen, whose results onActivityResult handles.
     */
    private final int REFRECODE = 2;


    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_return_land);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true); //变为可以触摸的返回键
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black); //修改返回键
        }
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // The spinner's end offset is 48dp converted to pixels for the device density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Puts focus back on the search box each time the screen returns, so key input reaches the
        // editor listener.
        IsScan = UIUtils.getFocus(true,binding.editSearch);
    }

    @Override
    protected void initData() {
        presenter = new PurchReturnPresenter(this);


        // Starts the first fresh load; onHttpSuccess handles the reply.
        getTuihuoList();

        binding.rvStockList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // The adapter is given beanLists; onHttpSuccess changes that list and then calls the
        // adapter's notify methods.
        tuihuoAdapter = new NewReruenLandAdapter(beanLists);
        tuihuoAdapter.setOnItemClickListener(this);
        binding.rvStockList.setAdapter(tuihuoAdapter);

        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            getTuihuoList();
        });

        binding.rvStockList.addOnScrollListener(new RecyclerView.OnScrollListener() {


            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling has stopped, more than 5 rows exist, the
                // last row is visible, hasMore is set and no load is running. With 10 rows and
                // last visible position 9, 9 + 1 equals 10, so a load starts. Turning the spinner
                // on first makes isRefreshing true, which blocks a second request until the reply
                // arrives.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && tuihuoAdapter.getItemCount() > 5 && lastVisibleItem + 1 == tuihuoAdapter.getItemCount() && hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    // 滚动到底部时加载下一页
                    returnBody.setPage(page);
                    // refresh is false here, so onHttpSuccess appends the reply to the list
                    // instead of replacing it.
                    presenter.getPurchasereturnSupplier(Login.getInstance().getValues().getAccess_token(), returnBody);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Records the last visible position on every scroll for the idle check above; the
                // cast expects a LinearLayoutManager.
                super.onScrolled(recyclerView, dx, dy);
                // 在RecyclerView滚动改变时调用的方法 ：
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager())
                        .findLastVisibleItemPosition();
            }
        });


    }

    @Override
    protected void initViewListener() {
        binding.fabAddStocks.setOnClickListener(v -> {
            // Adding needs the ReturnGoodsAdd permission; without it only a toast is shown.
            if (!AuthorityUtils.getInstance().isStockAuthority("ReturnGoodsAdd")) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }
            // The add screen is opened for a result so that a finished edit can reload the list.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                Intent intent = new Intent(this, ActivityNewAddReturnLand.class);
                startActivityForResult(intent, REFRECODE);
            }
        });

        binding.tvShaixuan.setOnClickListener(v -> {
            // The popup is built once and reused, but its listener is set again each time it
            // opens.
            if (popupFilter == null)
                popupFilter = new PopupReturnFilterLand(this);

            popupFilter.showPopup(binding.llHeadLayout);
            popupFilter.setOnClickListener(new PopupReturnFilterLand.OnClickListener() {
                @Override
                public void onConfirmClick(PurchaseReturnBody returnBody) {
                    page = 1;
                    refresh = true;
                    // Adopts the popup's body as returnBody, so later page loads and fresh loads
                    // use its filters; refresh makes the reply replace the list.
                    ActivityTuihuoListNewLand.this.returnBody = returnBody;
                    presenter.getPurchasereturnSupplier(Login.getInstance().getValues().getAccess_token(), returnBody);

                }

                @Override
                public void onRecoverClick() {
                    page = 1;
                    keyWord = "";
                    refresh = true;
                    returnBody.setPage(page);
                    // Sets empty dates and keyword, -1 for creator, supplier and id and -2 for
                    // state, then reloads the list.
                    returnBody.setStart_date("");
                    returnBody.setEnd_date("");
                    returnBody.setCreator_by(-1);
                    returnBody.setState(-2);
                    returnBody.setSupp_id(-1L);
                    returnBody.setId(-1L);
                    returnBody.setKeywards(keyWord);
                    presenter.getPurchasereturnSupplier(Login.getInstance().getValues().getAccess_token(), returnBody);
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
                // The search button shows while the box has text, and the scan icon shows while it
                // is empty.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgScan.setVisibility(View.GONE);
                }
            }
        });

        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // IME_NULL comes from an Enter key rather than an IME action button. With text
            // present, getTuihuoList copies the text into keyWord before the box is emptied, so
            // the next input starts blank. With no text, focus is only restored.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                if (!TextUtils.isEmpty(binding.editSearch.getText().toString())) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    getTuihuoList();
                    binding.editSearch.setText("");
                } else {
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                }
                return true;
            }
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(binding.editSearch.getText().toString())) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    // Returning false on empty input leaves the action to the default handling.
                    return false;
                }
                getTuihuoList();
                Global.hideSoftInputFromWindow(v);
                return true;
            }
            // Any other action only restores focus and is consumed.
            IsScan = UIUtils.getFocus(true, binding.editSearch);

            return true;
        });

        binding.tvSearch.setOnClickListener(v -> {
            // This check trims spaces, so blank input is refused here, but getTuihuoList still
            // reads the untrimmed text.
            if (TextUtils.isEmpty(binding.editSearch.getText().toString().trim())) {
                ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                return;
            }
            getTuihuoList();
            Global.hideSoftInputFromWindow(v);
        });
        binding.imgScan.setOnClickListener(v -> {
            // Scanning needs at least one camera; the scan screen's result comes back with request
            // code 16.
            if (Global.getNumberOfCameras() > 0) {
                isScan = true;
                Intent intent = new Intent(this, ActivityScanerCode.class);
                startActivityForResult(intent, 16);
                Global.hideSoftInputFromWindow(v);
            } else
                ToastUtils.show(Global.getResourceString(R.string.no_camera_no_scan));
        });

        IsScan = UIUtils.getFocus(true, binding.editSearch);
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    //获取进货退货列表
    private void getTuihuoList() {
        // The keyword comes from the search box at call time, so callers that clear the box must
        // call this first.
        keyWord = binding.editSearch.getText().toString();

        page = 1;
        // Together with page 1, this makes onHttpSuccess empty beanLists before it adds the reply.
        refresh = true;
        returnBody.setPage(page);
        returnBody.setPagesize(pageSize);
        returnBody.setKeywards(keyWord);
        binding.swipeRefreshLayout.setRefreshing(true);
        if (presenter == null)
            presenter = new PurchReturnPresenter(this);
        presenter.getPurchasereturnSupplier(Login.getInstance().getValues().getAccess_token(), returnBody);
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Every successful reply stops the spinner before the result code is checked.
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (what) {
            case 362:
                List<NewReturnList.DataBean.ListBean> stockLists = ((NewReturnList) msg.obj).getData().getList();
                // On a fresh load the old rows are removed, and the adapter is told, before the
                // new page is added.
                if (refresh) {
                    refresh = false;
                    page = 1;
                    if (beanLists != null)
                        beanLists.clear();
                    tuihuoAdapter.notifyDataSetChanged();
                }
                //数据是否加载完
                if (stockLists == null || stockLists.size() == 0) {
                    // A null or empty page marks the end; nothing is appended and page stays the
                    // same.
                    hasMore = false;
                } else {
                    hasMore = true;
                    beanLists.addAll(stockLists);
                    // The new rows are inserted from the old list size, so with 10 old rows and 10
                    // new ones they are positions 10 to 19.
                    tuihuoAdapter.notifyItemRangeInserted(beanLists.size() - stockLists.size(), stockLists.size());
                    // page now names the next page to request; after a fresh load it goes from 1
                    // to 2.
                    page++;
                }

                // The empty image shows only when there are no rows at all, including when a fresh
                // load returns none.
                if (beanLists.size() == 0) {
                    binding.ivNoData.setVisibility(View.VISIBLE);
                    binding.rvStockList.setVisibility(View.GONE);
                } else {
                    binding.ivNoData.setVisibility(View.GONE);
                    binding.rvStockList.setVisibility(View.VISIBLE);
                }

                break;
            // Follows the cancel request from onOperatingClick: hides the loading dialog and
            // reloads from page 1.
            case 364:
                dismissLoading();
                getTuihuoList();
                break;
        }
    }

    @Override
    public void onHttpError(int what, String errorCode, String error) {
        super.onHttpError(what, errorCode, error);
        // An error on any request hides the loading dialog and the spinner, then shows the code
        // and the message.
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);

        ToastUtils.show(errorCode + "  " + error);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Code 16 is the scan screen. The scanned text goes into the search box because
        // getTuihuoList reads its keyword from there, and the box is emptied afterwards.
        if (requestCode == 16 && resultCode == Activity.RESULT_OK && data != null) {
            binding.swipeRefreshLayout.setRefreshing(true);
            String result = data.getStringExtra("result");
            binding.editSearch.setText(result);
            // An empty scan result shows only a toast and sends no request.
            if (TextUtils.isEmpty(result)) {
                ToastUtils.show(Global.getResourceString(R.string.no_scan_member));
                return;
            }

            getTuihuoList();
            binding.editSearch.setText("");
        } else if (requestCode == REFRECODE && resultCode == Activity.RESULT_OK && data != null) {
            // The add/edit screen asks for a reload by setting is_operate; the reload runs 1500 ms
            // later through a Handler on the calling thread.
            if (data.getBooleanExtra("is_operate", false)) {
                Handler mDelayHandler = new Handler();
                mDelayHandler.postDelayed(() -> {
                    getTuihuoList();
                }, 1500);
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Routes by sv_pc_state. 0 opens the add/edit screen with the row as return_modify. 1 and
        // 2 open the detail screen after a ReturnGoodsDetails permission check. Other values do
        // nothing.
        int display_state = beanLists.get(position).getSv_pc_state();

        Intent intent = new Intent();
        switch (display_state) {
            case 0: //草稿
                NewReturnList.DataBean.ListBean returnModify = beanLists.get(position);
                intent.setClass(this, ActivityNewAddReturnLand.class);
                intent.putExtra("return_modify", returnModify);

                startActivityForResult(intent, REFRECODE);
                break;
            case 1: //未完成
                if (!AuthorityUtils.getInstance().isStockAuthority("ReturnGoodsDetails")) {
                    ToastUtils.show("您还没有查看详情权限，请联系管理员");
                    return;
                }
                // Details are opened without a result, so coming back from them does not reload
                // the list.
                intent.setClass(this, ActivityNewReturnInfoLand.class);
                intent.putExtra("return_info", beanLists.get(position));
                startActivity(intent);
                break;
            case 2://已完成
                if (!AuthorityUtils.getInstance().isStockAuthority("ReturnGoodsDetails")) {
                    ToastUtils.show("您还没有查看详情权限，请联系管理员");
                    return;
                }
                intent.setClass(this, ActivityNewReturnInfoLand.class);
                intent.putExtra("return_info", beanLists.get(position));
                startActivity(intent);
                break;
        }

    }

    @Override
    public void onOperatingClick(View view, int position) {
        // Only states 0 and 1 have an action: 0 asks to void the row, and 1 opens the add screen
        // with the row as return_again, for a result.
        int display_state = beanLists.get(position).getSv_pc_state();
        NewReturnList.DataBean.ListBean stockList = beanLists.get(position);
        switch (display_state) {
            case 0: //草稿
                ShowMessageDialog dialog = new ShowMessageDialog(this);
                dialog.show("确定作废吗？", "作废", true);
                // On confirm, builds the cancel request from the token and the row's type, user,
                // id and noid. Loading stays shown until onHttpSuccess code 364 or onHttpError
                // hides it.
                dialog.setOkListener(view1 -> {
                    HashMap<String, Object> returnMap = new HashMap<>();
                    returnMap.put("key", Login.getInstance().getValues().getAccess_token());
                    returnMap.put("type", stockList.getSv_type());
                    returnMap.put("uid", stockList.getUser_id());
                    returnMap.put("id", stockList.getSv_pc_id());
                    returnMap.put("code", stockList.getSv_pc_noid());
                    showLoading();
                    presenter.purchasereturnCancel(returnMap);
                });
                break;
            case 1:
                Intent intent = new Intent();
                NewReturnList.DataBean.ListBean returnAgain = beanLists.get(position);
                intent.setClass(this, ActivityNewAddReturnLand.class);
                intent.putExtra("return_again", returnAgain);

                startActivityForResult(intent, REFRECODE);
                break;
        }
    }


}
