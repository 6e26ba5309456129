/*
 * Shows a paged list of purchase-return records and reloads it after searches, scans, filter
 * changes and broadcasts. Every load sends the shared returnBody through
 * PurchReturnPresenter.getPurchasereturnSupplier, and onHttpSuccess applies the answer. When the
 * refresh flag is set, onHttpSuccess clears beanLists first; it then appends the new rows and
 * advances page. Full reloads set refresh and start at page 1, while scroll loading leaves refresh
 * off and sends the current page, so rows pile up. The swipe spinner also acts as the busy mark
 * that keeps scroll loading from sending a second request while one is shown pending.
 */
package com.torvito.total.view.activity.good_flow.new_tuihuo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.ActivityNewTuihuoBinding;
import com.torvito.total.model.entity.NewReturnList;
import com.torvito.total.model.entity.PurchaseReturnBody;
import com.torvito.total.myinterface.StockListItemClickListener;
import com.torvito.total.presenter.PurchReturnPresenter;
import com.torvito.total.utils.AnimationUtils;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.adapter.NewTuihuoAdapter;
import com.torvito.total.view.base.BaseBlueActivity;
import com.torvito.total.view.widget.PopupReturnFilter;

import java.util.ArrayList;
import java.util.List;

public class ActivityNewTuihuoList extends BaseBlueActivity implements StockListItemClickListener {
    /**
     * Request code for the scanner screen; onActivityResult acts only on results that carry it.
     */
    private static final int MEMBER_CODE_MSG = 0x01;
    private ActivityNewTuihuoBinding binding;
    /**
     * Rows asked for per request; getTuihuoList and the scan result both send it as the page size.
     */
    private int pageSize = 10;
    /**
     * Next page to request. Full reloads reset it to 1, and each non-empty answer increments it,
     * so after a first page of 10 rows it is 2.
     */
    private int page = 1;
    /**
     * Registered in initView and unregistered in onDestroy.
     */
    private RefreshBroadcast broadcast;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Every other method reads this binding, so it must be set before initData or
        // initViewListener use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_tuihuo);
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
            }
        }

        //广播机制
        broadcast = new RefreshBroadcast();
        // Only Constant.IS_OPERATE is received, and it triggers a delayed reload in
        // RefreshBroadcast.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Constant.IS_OPERATE);
        registerReceiver(broadcast, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips unregistering when no receiver was created, since Android throws when
        // unregistering a receiver that was never registered.
        if (broadcast != null) {
            unregisterReceiver(broadcast);
        }
    }

    @Override
    protected void initData() {
        // The presenter must exist before getTuihuoList sends a request; getTuihuoList also
        // creates one if it is still null.
        presenter = new PurchReturnPresenter(this);
        // Makes the first answer replace the list rather than extend it.
        refresh = true;
        binding.swipeRefreshLayout.setRefreshing(true);
        getTuihuoList();
        binding.rvTuihuoList.setLayoutManager(new LinearLayoutManager(this));
        tuihuoAdapter = new NewTuihuoAdapter();
        // The adapter is given beanLists, the list that onHttpSuccess clears and appends to before
        // notifying the adapter.
        tuihuoAdapter.setData(beanLists);
        tuihuoAdapter.setOnItemClickListener(this);
        binding.rvTuihuoList.setAdapter(tuihuoAdapter);

        //刷新相关
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Moves the spinner down by 48dp converted to pixels for the screen; for example, that is
        // 144 px at a density of 3.0.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int)
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));

        //下拉刷新
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // A pull starts a full reload from page 1, using the text currently in the search box.
            refresh = true;
            getTuihuoList();
        });
        //加载更多
        binding.rvTuihuoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Loading more needs all of these: scrolling has stopped, more than 5 rows
                    // exist, the last row is visible, hasMore is set and no request is shown
                    // pending. For example, with 10 rows, lastVisibleItem 9 gives 9 + 1 == 10, and
                    // page 2 is requested.
                    if (tuihuoAdapter.getItemCount() > 5) {
                        if (((lastVisibleItem + 1) == tuihuoAdapter.getItemCount())) {
                            if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                                //设置正在刷新
                                binding.swipeRefreshLayout.setRefreshing(true);
                                // Reuses returnBody, so the keyword and filters of the last full
                                // load apply to this page; refresh stays false, so onHttpSuccess
                                // appends the rows.
                                returnBody.setPage(page);
                                presenter.getPurchasereturnSupplier(Login.getInstance().getValues().getAccess_token(), returnBody);
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //最后一个可见的ITEM
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // A positive dy hides the add button; zero or a negative dy shows it.
                if (dy > 0) {
                    //下滑
                    AnimationUtils.getInstance().hidenFabAnim(binding.fabAddTuihuo);
                } else {
                    //上滑
                    AnimationUtils.getInstance().showFabAnim(binding.fabAddTuihuo);
                }
            }
        });
    }

    /**
     * Counts IME actions with id 0; only the first runs a search, and it is reset when the text
     * changes or the field is empty, so repeated actions for the same text are ignored.
     */
    private int mIndex;

    @Override
    protected void initViewListener() {
        binding.head.etMemberSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit resets the Enter counter, so the next Enter runs a new search.
                mIndex = 0;
                // Non-empty text turns the scan button into a search button labelled with the
                // R.string.yes text; empty text brings back the scan icon.
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.head.ivScanBarCode.setText(Global.getResourceString(R.string.yes));
                    binding.head.ivScanBarCode.setBackground(null);
                } else {
                    binding.head.ivScanBarCode.setText("");
                    binding.head.ivScanBarCode.setBackgroundResource(R.mipmap.icon_scan_w);
                }
            }
        });
        binding.head.ivScanBarCode.setOnClickListener(view -> {
            String choose = binding.head.ivScanBarCode.getText().toString();
            // The label chooses the button's mode. A label containing the yes text searches for
            // the typed keyword from page 1; any other label opens the scanner, whose answer
            // arrives in onActivityResult.
            if (!TextUtils.isEmpty(choose) && choose.contains(Global.getResourceString(R.string.yes))) {
                if (!TextUtils.isEmpty(binding.head.etMemberSearch.getText().toString())) {
                    page = 1;
                    refresh = true;
                    returnBody.setPage(page);
                    returnBody.setKeywards(binding.head.etMemberSearch.getText().toString());
                    binding.swipeRefreshLayout.setRefreshing(true);
                    presenter.getPurchasereturnSupplier(Login.getInstance().getValues().getAccess_token(), returnBody);
                    Global.hideSoftInputFromWindow(binding.head.etMemberSearch);
                }
            } else {
                Intent intent = new Intent(this, ActivityScanerCode.class);
                startActivityForResult(intent, MEMBER_CODE_MSG);
            }
        });
        binding.head.etMemberSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            // IME_NULL is sent for the hardware Enter key.
            if (i == EditorInfo.IME_NULL) {
                // Only the first Enter after an edit searches; for example, a second Enter on the
                // same text makes mIndex 2 and is ignored. Returning true marks the action as
                // handled.
                mIndex++;
                if (mIndex == 1) {
                    // 先隐藏键盘
                    if (!TextUtils.isEmpty(binding.head.etMemberSearch.getText().toString())) {
                        Global.hideSoftInputFromWindow(binding.head.etMemberSearch);
                        page = 1;
                        refresh = true;
                        returnBody.setPage(page);
                        returnBody.setKeywards(binding.head.etMemberSearch.getText().toString());
                        binding.swipeRefreshLayout.setRefreshing(true);
                        presenter.getPurchasereturnSupplier(Login.getInstance().getValues().getAccess_token(), returnBody);
                        return true;
                    } else {
                        // Empty text shows a hint and resets the counter, so the next Enter is
                        // tried again.
                        ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                        mIndex = 0;
                    }
                }
            }
            return false;
        });
        binding.head.ivShaixuan.setOnClickListener(view -> {
            // The popup is created once and reused, but its listener is set again each time it
            // opens.
            if (null == popupFilter) {
                popupFilter = new PopupReturnFilter(this);
            }
            popupFilter.showPopup(binding.head.toolbar);
            popupFilter.setOnClickListener(new PopupReturnFilter.OnClickListener() {
                @Override
                public void onConfirmClick(PurchaseReturnBody bodyEntity) {
                    page = 1;
                    refresh = true;
                    // Replaces the shared body with the popup's body, so later pages, searches and
                    // scans keep these filters.
                    returnBody = bodyEntity;
                    presenter.getPurchasereturnSupplier(Login.getInstance().getValues().getAccess_token(), bodyEntity);
                }

                @Override
                public void onRecoverClick() {
                    page = 1;
                    keyWord = "";
                    refresh = true;
                    returnBody.setPage(page);
                    // Resets the dates, creator, state, supplier and id to these fixed values and
                    // clears the keyword, then reloads from page 1.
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
        binding.fabAddTuihuo.setOnClickListener(view -> {
            // isDoubleClick filters out rapid repeat taps, so a fast double tap opens the add
            // screen once.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                toAddTuihuo();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only an OK result with data is used, so a cancelled scan changes nothing.
        if (requestCode == MEMBER_CODE_MSG && resultCode == RESULT_OK && data != null) {
            String result = data.getStringExtra("result");
            if (TextUtils.isEmpty(result)) {
                ToastUtils.show(Global.getResourceString(R.string.no_scan_member));
                return;
            } else {
                // The scanned text becomes the keyword for a reload from page 1; this path shows
                // showLoading instead of the swipe spinner.
                page = 1;
                refresh = true;
                returnBody.setPage(page);
                returnBody.setPagesize(pageSize);
                returnBody.setKeywards(result);
                showLoading();
                presenter.getPurchasereturnSupplier(Login.getInstance().getValues().getAccess_token(), returnBody);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Runs a full reload: takes the search box text as the keyword, sets page 1 and the page size,
     * shows the spinner and sends returnBody. Callers set refresh first so that the answer
     * replaces the list.
     */
    private void getTuihuoList() {
        keyWord = binding.head.etMemberSearch.getText().toString();
        page = 1;
        returnBody.setPage(1);
        returnBody.setPagesize(pageSize);
        returnBody.setKeywards(keyWord);
        binding.swipeRefreshLayout.setRefreshing(true);
        if (presenter == null) {
            presenter = new PurchReturnPresenter(this);
        }
        presenter.getPurchasereturnSupplier(Login.getInstance().getValues().getAccess_token(), returnBody);

    }


    // 添加退货
    private void toAddTuihuo() {
        // Opens the add screen only when the user's stock rights include "ReturnGoodsAdd";
        // otherwise a toast is shown.
        if (!AuthorityUtils.getInstance().isStockAuthority("ReturnGoodsAdd")) {
            ToastUtils.show(Global.getResourceString(R.string.no_permission));
        } else {
            Intent intent_add = new Intent(this, ActivityNewAddTuihuo.class);
            startActivity(intent_add);
        }
    }


    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {
            // Only answers with code 362 are handled here, and each one carries a NewReturnList.
            case 362:
                NewReturnList newReturnList = (NewReturnList) msg.obj;
                List<NewReturnList.DataBean.ListBean> list = newReturnList.getData().getList();
                // A full reload clears the old rows before appending, so the first page replaces
                // them instead of following them.
                if (refresh) {
                    refresh = false;
                    page = 1;
                    if (beanLists != null) {
                        beanLists.clear();
                    }
                    tuihuoAdapter.notifyDataSetChanged();
                }
                // An empty or missing page stops scroll loading until a later non-empty answer
                // sets hasMore again.
                if (list == null || list.size() == 0) {
                    hasMore = false;
                } else {
                    hasMore = true;
                    int position = beanLists.size();
                    beanLists.addAll(list);
                    // The range starts at the old size; e.g. with 10 old rows and 10 new, it
                    // covers 10 to 19.
                    tuihuoAdapter.notifyItemRangeInserted(position, list.size());
                    // Counting only non-empty pages keeps page pointing at the first page not yet
                    // received.
                    page++;
                }
                // Chooses between the list and the empty view by the total row count, not by this
                // page alone.
                if (beanLists.size() == 0) {
                    binding.llNoDataShow.setVisibility(View.VISIBLE);
                    binding.rvTuihuoList.setVisibility(View.GONE);
                } else {
                    binding.llNoDataShow.setVisibility(View.GONE);
                    binding.rvTuihuoList.setVisibility(View.VISIBLE);
                }
                // Stopping the spinner also lets the scroll listener's load-more check pass again.
                binding.swipeRefreshLayout.setRefreshing(false);
                break;
        }

    }

    @Override
    public void onHttpError(int whichApi, String method, String error) {
        super.onHttpError(whichApi, method, error);
        // Without this, a failed request would leave the spinner on and keep loading more blocked.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    private PurchReturnPresenter presenter;
    private NewTuihuoAdapter tuihuoAdapter;
    /**
     * Cleared when a page comes back empty; while it is false, scrolling to the end sends no
     * request.
     */
    protected boolean hasMore = true;
    private PopupReturnFilter popupFilter;
    /**
     * Holds the keyword getTuihuoList last sent, or the empty text set by the popup's reset.
     */
    private String keyWord = "";
    /**
     * Rows on screen, in load order; positions passed to onItemClick index into this list.
     */
    private List<NewReturnList.DataBean.ListBean> beanLists = new ArrayList<>();

    /**
     * Request body shared by every load, so the page, keyword and filters set on it carry over
     * from one request to the next.
     */
    private PurchaseReturnBody returnBody = new PurchaseReturnBody();

    @Override
    public void onItemClick(View v, int position) {
        // Users without the "ReturnGoodsDetails" right get a toast; otherwise the tapped row goes
        // to the detail screen in the "tuihuo_detail" extra.
        if (!AuthorityUtils.getInstance().isStockAuthority("ReturnGoodsDetails")) {
            ToastUtils.show("您还没有查看详情权限，请联系管理员");
        } else {
            NewReturnList.DataBean.ListBean listBean = beanLists.get(position);
            Intent intent = new Intent(this, ActivityNewTuihuoDetail.class);
            intent.putExtra("tuihuo_detail", listBean);
            startActivity(intent);
        }
    }

    class RefreshBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // After a matching broadcast, a full reload is posted to run 1500 ms later.
            if (intent.getAction().equals(Constant.IS_OPERATE)) {
                new Handler().postDelayed(() -> {
                    refresh = true;
                    getTuihuoList();
                }, 1500);
            }
        }
    }


}
