/*
 * Lists deposit records page by page, either for the member passed in the "memberBean" extra or,
 * when none is passed, for a phone number typed on this screen. GetDepositRecordInfo asks
 * MainPresenter for pages of 20 rows. onHttpSuccess appends the rows, advances mOffset and sets
 * hasMore, and after a full page the scroll listener asks for the next page with the keyword kept
 * in lastKeys. Every new search or pull-to-refresh sets refresh and requests page 1, so the next
 * reply first empties the list. With neither a member nor a phone, no request is made and the
 * spinner is simply stopped.
 */
package com.torvito.total.view.activity.deposit;

import android.os.Bundle;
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
import com.torvito.total.databinding.ActivityTableDepositDetailBinding;
import com.torvito.total.model.entity.DepositRecord;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.deposit.adapter.DepositDetailRecordAdapter;
import com.torvito.total.view.base.BaseLandActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 寄存明细界面
 */
public class TableDepositDetailActivity extends BaseLandActivity {

    private ActivityTableDepositDetailBinding binding;
    private MainPresenter presenter;
    private DepositDetailRecordAdapter adapter;
    /**
     * Backing list shared with the adapter; rows are appended in place and cleared on refresh.
     */
    private List<DepositRecord.DataBean.DataListBean> dataList = new ArrayList<>();
    /**
     * Whether the next Enter (IME_NULL) from the search box is treated as a scanned keyword; it is
     * reset by getFocus after each action and on resume.
     */
    private boolean IsScan = true;
    private MemberBean2.DataBean.DatasBean memberBean;
    /**
     * Phone used when no member was passed. It is set only by the phone search button, so it
     * starts empty.
     */
    private String strPhone = "";
    private String lastKeys = "";//keyword of the last first-page request, used for the next pages

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_table_deposit_detail);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
    }

    @Override
    protected void initData() {
        // Without a member extra, the phone row is shown so the records can be found by number
        // instead.
        memberBean = (MemberBean2.DataBean.DatasBean) getIntent().getSerializableExtra("memberBean");
        if (memberBean != null) {
            binding.llyPhone.setVisibility(View.GONE);
        } else {
            binding.llyPhone.setVisibility(View.VISIBLE);
        }

        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new DepositDetailRecordAdapter(dataList);
        binding.recyclerView.setAdapter(adapter);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // The spinner's end position is 48dp converted to pixels for this display.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // The spinner is set before the first request; while it shows, the scroll listener asks
        // for no further page.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page when the list settles on its last item and the last page was
                // full, with the keyword of the list's first page; no page is asked while one is open.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && hasMore
                        && !binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    GetDepositRecordInfo(lastKeys, mOffset);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Stores the last visible position, which onScrollStateChanged compares with the
                // item count.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        // Pull-to-refresh reloads page 1 with an empty keyword and marks the list to be cleared.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            GetDepositRecordInfo("", 1);
        });
        // First load. With no member, strPhone is still empty here, so this only stops the
        // spinner.
        GetDepositRecordInfo("", 1);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.tvSearchPhone.setOnClickListener(v -> {

            // The typed phone is kept for later pages and refreshes, then page 1 is loaded with an
            // empty keyword.
            strPhone = binding.tvPhone.getText().toString();
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            Global.hideSoftInputFromWindow(binding.recyclerView);
            GetDepositRecordInfo("", 1);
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
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Enter with IsScan set is treated as a scan. The text is read before the box is
            // cleared, then page 1 is searched with it.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String content = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    binding.editSearch.setText("");
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    IsScan = Global.getFocus(false, binding.editSearch);
                    refresh = true;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    GetDepositRecordInfo(content, 1);
                } else {
                    IsScan = Global.getFocus(true, binding.editSearch);
                }

            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String content = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    // An empty search key shows a hint and returns false, so the action is not
                    // consumed.
                    return false;
                }
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                GetDepositRecordInfo(content, 1);
                IsScan = Global.getFocus(false, binding.editSearch);
            } else {
                IsScan = Global.getFocus(true, binding.editSearch);
            }
            return true;
        });

        binding.tvSearch.setOnClickListener(v -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            GetDepositRecordInfo(binding.editSearch.getText().toString(), 1);
            Global.hideSoftInputFromWindow(v);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        IsScan = UIUtils.getFocus(true, binding.editSearch);
        // The text input type is set again on every resume.
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

    }

    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        // Replies tagged 326 are read as DepositRecord.
        if (326 == tag) {
            DepositRecord bean = (DepositRecord) msg.obj;
            if (bean.getData().isSuccess()) {
                // A refresh clears the list even when the new reply has no rows.
                if (refresh) {
                    refresh = false;
                    mOffset = 1;
                    if (dataList != null)
                        dataList.clear();
                    adapter.notifyDataSetChanged();
                }
                if (bean.getData().getDataList() != null && bean.getData().getDataList().size() > 0) {
                    if (bean.getData().getDataList().size() == 0) {
                        hasMore = false;
                    } else {
                        // A page is treated as the last one when it has fewer than 20 rows. For
                        // example, 20 rows moves mOffset to 2 and keeps hasMore true, while 7 rows
                        // sets hasMore false.
                        hasMore = true;
                        // positionStart is the old size, the first new row, so the range given to
                        // the adapter is the rows actually added.
                        int positionStart = dataList.size();
                        dataList.addAll(bean.getData().getDataList());
                        adapter.setmList(dataList);
                        adapter.notifyItemRangeInserted(positionStart, bean.getData().getDataList().size());
                        mOffset++;

                        if (bean.getData().getDataList().size() < 20) {
                            hasMore = false;
                        }
                    }
                }
            } else {
                // On a failed reply the list is kept, and the server message is shown only when it
                // is not empty.
                if (!TextUtils.isEmpty(bean.getMsg()))
                    ToastUtils.show(bean.getMsg());

            }
            // The empty-data image follows the adapter count after every reply, including failed
            // ones.
            if (adapter.getItemCount() > 0) {
                binding.ivNoData.setVisibility(View.GONE);
            } else {
                binding.ivNoData.setVisibility(View.VISIBLE);
            }
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onHttpError(int tag, String message, String detailMsg) {
        super.onHttpError(tag, message, detailMsg);
        // The error message and its detail are shown together, and the spinner is stopped so
        // paging can resume.
        ToastUtils.show(message + detailMsg);
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    private void GetDepositRecordInfo(String sKeys, int offset) {
        if (presenter == null) {
            presenter = new MainPresenter(this);
        }
        // Only first-page requests record the keyword, so the following pages reuse the same
        // search.
        if (offset == 1)
            lastKeys = sKeys;
        // A passed member is queried by id and mobile; otherwise the typed phone is used with an
        // empty member id.
        if (memberBean != null) {
            presenter.GetDepositRecordInfo(Login.getInstance().getValues().getAccess_token(), memberBean.getMember_id(),
                    memberBean.getSv_mr_mobile(), sKeys, offset, 20);
        } else if (!TextUtils.isEmpty(strPhone)) {
            presenter.GetDepositRecordInfo(Login.getInstance().getValues().getAccess_token(), "",
                    strPhone, sKeys, offset, 20);
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
