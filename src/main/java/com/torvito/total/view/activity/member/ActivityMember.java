/*
 * Loads members 20 at a time through MemberPresenter with one shared parameter map. refreshList
 * resets the map, searchKeyword and the filter checkboxes edit it, and reload and the scroll
 * listener send it. Replies reach onHttpSuccess by request code: 376 brings a page that replaces
 * or extends mList, 460 answers the times-card check that comes before a delete, and 377 confirms
 * the delete. The refresh, mOffset and hasMore fields decide whether a page replaces the list and
 * whether scrolling to the end asks for more, while the recent-purchase order is sorted locally.
 */
package com.torvito.total.view.activity.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityMemberListBinding;
import com.torvito.total.model.entity.RechargeBean;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.activity.message.ActivityNewMessage;
import com.torvito.total.view.base.BaseNfcActivity;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.xiaodezi.view.adapter.MemberAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Phone member list. Opened plainly from the home grid it manages members: search by name,
 * phone or card (typed, scanned or read from a card), birthday-month and debt filters, add,
 * detail, delete and sending messages. Opened with "SelectMember" or "member_recharge" set it is a
 * picker: tapping a member returns it as "selected_member" (MemberBean2.DataBean.DatasBean) with
 * RESULT_OK.
 */
public class ActivityMember extends BaseNfcActivity implements MemberAdapter.OnMemberClickListener {

    /**
     * Sent as PageSize and also used to end paging: a page shorter than 20 rows sets hasMore to
     * false.
     */
    private static final int PAGE_SIZE = 20;
    private static final int MEMBER_SCAN_CODE_MSG = 0x10;
    /** Request and result code of ActivityAddMember, which answers 0x20 after adding. */
    private static final int MEMBER_ADD_CODE_MSG = 0x20;
    /**
     * Request code of the detail screen. Any result from it reloads the list.
     */
    private static final int MEMBER_DETAIL_MSG = 0x21;

    private ActivityMemberListBinding binding;
    private MemberPresenter presenter;
    private MemberAdapter adapter;
    /**
     * Rows shown by the adapter. They are cleared only when a page arrives while refresh is set.
     */
    private final List<MemberBean2.DataBean.DatasBean> mList = new ArrayList<>();
    /**
     * Request parameters kept between calls, so paging and filter toggles keep the current
     * keyword. Only refreshList and a successful delete clear it.
     */
    private final HashMap<String, Object> hashMap = new HashMap<>();
    private boolean isSelect;
    /**
     * The member picked in the delete dialog, kept until the 460 reply so the delete request can
     * use its ids.
     */
    private MemberBean2.DataBean.DatasBean deleteBean;
    /**
     * Set while refreshList unchecks the filter boxes, so their listeners update hashMap without
     * each starting a reload.
     */
    private boolean resettingFilters;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_list);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        // Either extra switches the screen into picker mode.
        isSelect = getIntent().getBooleanExtra("SelectMember", false)
                || getIntent().getBooleanExtra("member_recharge", false);
        binding.head.tvSelect.setText(isSelect ? "选择会员" : Global.getResourceString(R.string.member));
        // A picker does not manage members.
        binding.fabAddMember.setVisibility(isSelect ? View.GONE : View.VISIBLE);
        binding.fabSendMessage.setVisibility(isSelect ? View.GONE : View.VISIBLE);

        linearLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // Row taps and the delete and history actions come back through this activity's
        // OnMemberClickListener methods.
        adapter = new MemberAdapter(mList, this, this);
        binding.recyclerView.setAdapter(adapter);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
    }

    @Override
    protected void initData() {
        // The presenter must exist before refreshList, since reload sends through it.
        presenter = new MemberPresenter(this);
        refreshList();
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // A pull-to-refresh drops the keyword and both filters, because refreshList clears
        // hashMap.
        binding.swipeRefreshLayout.setOnRefreshListener(this::refreshList);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The next page is asked for when the last row comes into view.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && hasMore && !refresh
                        && linearLayoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()) {
                    // Only PageIndex changes; PageSize and the filters stay from the last reload.
                    hashMap.put("PageIndex", mOffset);
                    presenter.getNewMemberList(hashMap);
                }
            }
        });
        binding.head.etMemberSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts the search or done action, or a hardware Enter on key down; any other action
            // or key event returns false and is left unhandled.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                searchKeyword(binding.head.etMemberSearch.getText().toString().trim());
                Global.hideSoftInputFromWindow(binding.head.etMemberSearch);
                return true;
            }
            return false;
        });
        binding.head.ivScanBarCode.setOnClickListener(v ->
                startActivityForResult(new Intent(this, ActivityScanerCode.class), MEMBER_SCAN_CODE_MSG));
        binding.acbBirthdayMonth.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // 3 asks for the members whose birthday falls in this month, 0 for all.
            hashMap.put("Birthday", isChecked ? 3 : 0);
            if (!resettingFilters) {
                reload();
            }
        });
        // Unchecking removes HascrEdit instead of setting it false, so the request no longer
        // carries the key.
        binding.acbDebtMember.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                hashMap.put("HascrEdit", true);
            } else {
                hashMap.remove("HascrEdit");
            }
            if (!resettingFilters) {
                reload();
            }
        });
        // Fires on both check and uncheck; unchecking reloads the list in server order.
        binding.acbRecentCost.setOnCheckedChangeListener((buttonView, isChecked) -> sortByRecentCost());
        binding.fabAddMember.setOnClickListener(v -> {
            if (!AuthorityUtils.getInstance().isMemberAuthority("AddMember")) {
                ToastUtils.show("您还没有新增会员权限，请联系管理员");
                return;
            }
            Intent intent = new Intent(this, ActivityAddMember.class);
            // is_add_member tells ActivityAddMember it is adding rather than editing.
            intent.putExtra("is_add_member", true);
            startActivityForResult(intent, MEMBER_ADD_CODE_MSG);
        });
        binding.fabSendMessage.setOnClickListener(v -> startActivity(new Intent(this, ActivityNewMessage.class)));
    }

    /** Card reads (phone NFC, POS readers) search the list like a typed card number. */
    @Override
    protected void getICCardNumber(String cardNum) {
        searchKeyword(cardNum);
    }

    @Override
    protected void getLakalaPosCardNumber(String cardNum) {
        searchKeyword(cardNum);
    }

    @Override
    protected void getLandiPosCardNumber(String cardNum) {
        searchKeyword(cardNum);
    }

    /**
     * Clears every parameter and filter, then asks for page 1 with only the login values, an empty
     * keyword and Birthday 0.
     */
    private void refreshList() {
        hashMap.clear();
        resettingFilters = true;
        // The resettingFilters guard keeps these two calls from starting reloads of their own. An
        // unchecked box fires no listener anyway.
        binding.acbBirthdayMonth.setChecked(false);
        binding.acbDebtMember.setChecked(false);
        resettingFilters = false;
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("SectKey", "");
        hashMap.put("Birthday", 0);
        hashMap.put("UserId", Login.getInstance().getValues().getUser_id());
        reload();
    }

    /**
     * Keeps the filters and changes only the keyword; null is sent as an empty keyword.
     */
    private void searchKeyword(String keyword) {
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("SectKey", keyword == null ? "" : keyword);
        reload();
    }

    /** Asks for page 1 with the current filters; the list is replaced when it arrives. */
    private void reload() {
        // Page 1 success moves mOffset to 2, so the first scroll load asks for page 2.
        refresh = true;
        mOffset = 1;
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", PAGE_SIZE);
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.getNewMemberList(hashMap);
    }

    /** Members who bought most recently first; the ones that never bought go last. */
    private void sortByRecentCost() {
        // Only the rows already loaded are sorted; each later page is sorted again in
        // onHttpSuccess.
        if (binding.acbRecentCost.isChecked()) {
            Collections.sort(mList, (a, b) -> {
                boolean aBought = a.getSv_mw_sumamount() > 0;
                boolean bBought = b.getSv_mw_sumamount() > 0;
                if (aBought != bBought) {
                    return aBought ? -1 : 1;
                }
                // Among members on the same side, the smaller sv_mw_lastcostday comes first:
                // values 3 and 7 put the 3 first. A sum amount of 0 puts a member after every
                // member above 0.
                return Integer.compare(a.getSv_mw_lastcostday(), b.getSv_mw_lastcostday());
            });
            adapter.notifyDataSetChanged();
        } else {
            reload();
        }
    }

    @Override
    public void detailAssociator(MemberBean2.DataBean.DatasBean entity, int position) {
        // In picker mode a tap returns the member and closes the screen instead of opening its
        // detail.
        if (isSelect) {
            Intent data = new Intent();
            data.putExtra("selected_member", entity);
            setResult(Activity.RESULT_OK, data);
            finish();
            return;
        }
        Intent intent = new Intent(this, ActivityMemberNewDetail.class);
        intent.putExtra("selected_member", entity);
        startActivityForResult(intent, MEMBER_DETAIL_MSG);
    }

    @Override
    public void deleteAssociator(MemberBean2.DataBean.DatasBean entity, int position) {
        if (!AuthorityUtils.getInstance().isMemberAuthority("DeleteMember")) {
            ToastUtils.show("您还没有删除会员权限，请联系管理员");
            return;
        }
        ShowMessageDialog dialog = new ShowMessageDialog(this);
        dialog.show("确定删除会员" + Global.getNoNullString(entity.getSv_mr_name()) + "吗？", "删除", true);
        dialog.setOkListener(v -> {
            // deleteBean is set before the check request because the 460 reply reads it to build
            // the delete.
            deleteBean = entity;
            // A member that still holds times cards may not be deleted; the check answers 460.
            showLoading();
            presenter.getCharge(Login.getInstance().getValues().getAccess_token(), 3, entity.getMember_id());
        });
    }

    @Override
    public void goMemberCostHistory(MemberBean2.DataBean.DatasBean entity) {
        // Behaves like tapping the row, so in picker mode it selects the member.
        detailAssociator(entity, mList.indexOf(entity));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MEMBER_SCAN_CODE_MSG && resultCode == RESULT_OK && data != null) {
            String code = data.getStringExtra("result");
            if (!TextUtils.isEmpty(code)) {
                // The scanned code also fills the search box, so the user can see what was
                // searched.
                binding.head.etMemberSearch.setText(code);
                searchKeyword(code);
            }
        } else if (requestCode == MEMBER_ADD_CODE_MSG && resultCode == MEMBER_ADD_CODE_MSG) {
            refreshList();
        } else if (requestCode == MEMBER_DETAIL_MSG) {
            // The detail page can edit or recharge the member.
            refreshList();
        }
    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        // The loading dialog is dismissed for every successful reply, whatever its code.
        super.onHttpSuccess(requestCode, msg);
        dismissLoading();
        switch (requestCode) {
            case 376:
                binding.swipeRefreshLayout.setRefreshing(false);
                MemberBean2 memberBean = (MemberBean2) msg.obj;
                // A reply without data counts as an empty page.
                List<MemberBean2.DataBean.DatasBean> datas = memberBean.getData() == null ? null : memberBean.getData().getDatas();
                if (refresh) {
                    refresh = false;
                    mList.clear();
                }
                if (datas != null) {
                    mList.addAll(datas);
                    mOffset++;
                    // A full page of 20 keeps paging on; 13 rows stop it. If the last page holds
                    // exactly 20 rows, one more request runs and ends paging.
                    hasMore = datas.size() >= PAGE_SIZE;
                } else {
                    hasMore = false;
                }
                // sortByRecentCost already notifies the adapter; the notify below covers the
                // unsorted case.
                if (binding.acbRecentCost.isChecked()) {
                    sortByRecentCost();
                }
                adapter.notifyDataSetChanged();
                binding.ivNodata.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                // Shows how many rows are loaded, not a server total.
                binding.tvCount.setText(String.valueOf(mList.size()));
                // A picker opened with a scanned or read card number takes a single match at once.
                if (isSelect && mList.size() == 1 && !TextUtils.isEmpty((String) hashMap.get("SectKey"))) {
                    detailAssociator(mList.get(0), 0);
                }
                break;
            case 460:
                RechargeBean rechargeBean = (RechargeBean) msg.obj;
                // Any times-card record stops the delete.
                if (rechargeBean.getData() != null && rechargeBean.getData().size() > 0) {
                    ToastUtils.show("当前会员还有次卡，不允许删除");
                    return;
                }
                HashMap<String, Object> deleteMap = new HashMap<>();
                // Both userId and svMrModifier take the member's user_id.
                deleteMap.put("userId", deleteBean.getUser_id());
                deleteMap.put("memberId", deleteBean.getMember_id());
                deleteMap.put("svMrModifier", deleteBean.getUser_id());
                showLoading();
                presenter.newDeleteMember(Login.getInstance().getValues().getAccess_token(), deleteMap);
                break;
            case 377:
                ToastUtils.show(Global.getResourceString(R.string.operate_success));
                // refreshList also clears the filters and keyword after the delete.
                refreshList();
                break;
        }
    }

    @Override
    public void onHttpError(int requestCode, String error, String key) {
        super.onHttpError(requestCode, error, key);
        dismissLoading();
        // Any failing request clears the spinner and the refresh flag, so scroll-end paging can
        // start again.
        binding.swipeRefreshLayout.setRefreshing(false);
        refresh = false;
        ToastUtils.show(error);
    }
}
