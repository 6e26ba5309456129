/*
 * Shows a paged, filterable list of store members with summary figures, and runs the edit,
 * report-loss, card-replacement and delete actions for each row. Every list request is built from
 * the one shared hashMap of query parameters. refreshListData rebuilds that map, the birthday
 * buttons, filterMember and the scan methods adjust it, and the scroll listener moves it forward
 * page by page. The refresh flag tells onHttpSuccess whether a returned page replaces mList or is
 * appended to it, and every reply is handled there by its request code. Row actions check the
 * member's state and the user's permissions before they open a dialog, and a delete needs a charge
 * lookup before the delete request itself is sent.
 */
package com.torvito.total.view.fragment.member_land;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.total.R;
import com.torvito.total.constant.BarCode;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.FragmentListMemberBinding;
import com.torvito.total.fuzhuang_land.activity.MemberDetailActivity;
import com.torvito.total.fuzhuang_land.fragment.BaseLandFragment;
import com.torvito.total.model.entity.RechargeBean;
import com.torvito.total.model.entity.UserData;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.myinterface.MemberListClickListener;
import com.torvito.total.myinterface.OkDialogListener5;
import com.torvito.total.myinterface.memberDialogEditListener;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.MemberManagerUtils;
import com.torvito.total.utils.PhotoUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.adapter.ItemMemberListAdapter;
import com.torvito.total.view.widget.AddMemberDialog;
import com.torvito.total.view.widget.EditMemberDialog;
import com.torvito.total.view.widget.ReplaceMemberDialog;
import com.torvito.total.view.widget.ShowMessageDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the click listener for every row of ItemMemberListAdapter, so each row callback below
 * gets an adapter position that indexes straight into mList.
 */
public class MemberListFragment extends BaseLandFragment implements MemberListClickListener {
    private FragmentListMemberBinding binding;
    private MemberPresenter presenter;
    private ItemMemberListAdapter adapter;

    /**
     * Query parameters for every member-list request. The map is kept between calls so paging and
     * filters build on the last request; only refreshListData empties it fully.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Set by the birthday buttons so that the next list reply writes its row count into
     * tvMemberCounts; that reply then clears it again.
     */
    private boolean isDetail;
    /*会员列表*/
    private List<MemberBean2.DataBean.DatasBean> mList = new ArrayList<>();
    private EditMemberDialog editMemberDialog;
    private ReplaceMemberDialog replaceMemberDialog;
    private AddMemberDialog addMemberDialog;
    /**
     * Request codes checked in onActivityResult to send a picked photo to the add, edit or replace
     * dialog; the three values only need to differ from each other.
     */
    private static final int ADD_CHOOSE_PHOTO = 2;
    private static final int EDIT_CHOOSE_PHOTO = 3;
    private static final int LOSE_CHOOSE_PHOTO = 4;
    //会员管理属性
    private int pageSize = 24;
    /**
     * The member chosen for deletion. It is a field because the delete request is built later, in
     * the charge-lookup reply, after the dialog callback has returned.
     */
    private MemberBean2.DataBean.DatasBean listBean;
    /**
     * -1 means no delete is pending. The position is set when the delete is confirmed and used to
     * remove the row when the delete succeeds.
     */
    private int deletePosition = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created only once, so the fragment keeps the same presenter for its whole life.
        if (presenter == null) {
            presenter = new MemberPresenter(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // rootView outlives the view, so initView and initData run only on the first
            // inflation; later calls return the cached view with the list as it was.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_member, container, false);
                rootView = binding.getRoot();
                initView();
                initData();
            }
        } catch (Exception e) {
            // A failure during setup is printed and swallowed, so the method returns whatever
            // rootView holds, which is null if the inflation itself failed.
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Places the refresh spinner 48 dp from the top, converted to pixels for the screen's
        // density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // The spinner shows at once because initData starts the first load straight after
        // initView.
        binding.swipeRefreshLayout.setRefreshing(true);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is given mList itself, so every change to mList below is followed by a
        // notify call on the adapter.
        adapter = new ItemMemberListAdapter(mList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A page is loaded only when scrolling stops with the last row visible. For
                // example, with 24 rows loaded, lastVisibleItem 23 gives 23 + 1 == 24 and triggers
                // the load.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    if (hasMore) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        // mOffset holds the next page number and is raised after each appended
                        // page. refresh is left false, so this reply is added to the rows already
                        // shown.
                        hashMap.put("PageIndex", mOffset);
                        presenter.getNewMemberList(hashMap);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Updated on every scroll so that onScrollStateChanged can compare it with the
                // item count.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Any scroll also hides the soft keyboard.
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });
        // Pull-to-refresh drops every filter and reloads the default first page.
        binding.swipeRefreshLayout.setOnRefreshListener(this::refreshListData);

        // Without the MemberBirthday permission the two birthday buttons keep their space in the
        // layout but are hidden.
        if (AuthorityUtils.getInstance().isMemberAuthority("MemberBirthday")) {
            binding.tvBirthdayToday.setVisibility(View.VISIBLE);
            binding.tvBirthdayMonth.setVisibility(View.VISIBLE);
        } else {
            binding.tvBirthdayToday.setVisibility(View.INVISIBLE);
            binding.tvBirthdayMonth.setVisibility(View.INVISIBLE);
        }
        binding.tvBirthdayToday.setOnClickListener(v -> {
            isDetail = true;
            // refresh makes the reply replace the list. Keys already in hashMap, such as PageSize
            // and any active filters, are kept alongside the birthday condition.
            refresh = true;
            //拼接请求参数
            hashMap.put("PageIndex", 1);
            //今天过生日的会员 Birthday 是 1
            hashMap.put("Birthday", 1);
            // Clears any search keyword so that only the birthday condition is added to the query.
            hashMap.put("SectKey", "");
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getNewMemberList(hashMap);
        });
        binding.tvBirthdayMonth.setOnClickListener(v -> {
            isDetail = true;
            refresh = true;
            //拼接请求参数
            hashMap.put("PageIndex", 1);
            //本月过生日的会员 Birthday 是 3
            hashMap.put("Birthday", 3);
            hashMap.put("SectKey", "");
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getNewMemberList(hashMap);
        });

        //添加会员弹窗
        binding.fabAddMember.setOnClickListener(v -> {
            // A new dialog is made for each click. It is stored in the field so onActivityResult
            // can pass it a picked photo.
            addMemberDialog = new AddMemberDialog(this);
            addMemberDialog.show();
            addMemberDialog.setOkClickListener(new OkDialogListener5() {
                @Override
                public void onOkClick(View view) {
                    // After a member is added, both the list from page one and the summary figures
                    // are reloaded.
                    initData();
                    if (Global.isLiandiC10Device()) {
                        // On the device type checked by Global, the same BarCode event is posted
                        // to EventBus whether the dialog is confirmed or cancelled.
                        EventBus.getDefault().post(new BarCode(Constant.isC10citiaoka, ""));
                    }
                }

                @Override
                public void onCancelClick() {
                    if (Global.isLiandiC10Device()) {
                        EventBus.getDefault().post(new BarCode(Constant.isC10citiaoka, ""));
                    }
                }
            });
        });
    }

    /**
     * Starts two separate requests, the member list and the summary figures; their replies are
     * handled under different request codes in onHttpSuccess.
     */
    private void initData() {
        //刷新会员列表
        refreshListData();
        //获取会员指标数据
        presenter.getUserCount(Login.getInstance().getValues().getAccess_token());
    }

    @Override
    public void onItemClick(View view, final int position) {
        // The clicked row is highlighted before the detail screen opens.
        adapter.setItemColor(position);
        Intent intent = new Intent(getContext(), MemberDetailActivity.class);
        // The member bean is passed as an Intent extra, so its type must be Serializable or
        // Parcelable.
        intent.putExtra("member_detail", mList.get(position));
        startActivity(intent);
    }

    @Override
    public void onModifyClick(View view, final int position) {
        // Three checks run in order before the dialog opens. checkMember2 can stop the edit
        // without a message here, a member with status 1 (reported lost) can't be edited, and the
        // UpdateMember permission is required.
        final MemberBean2.DataBean.DatasBean listBean = mList.get(position);
        if (MemberManagerUtils.checkMember2(listBean)) {
            return;
        }
        if (listBean.getSv_mr_status() == 1) {
            ToastUtils.show(Global.getResourceString(R.string.member_is_loss));
            return;
        }
        if (!AuthorityUtils.getInstance().isMemberAuthority("UpdateMember")) {
            ToastUtils.show(Global.getResourceString(R.string.no_modify_member_permission));
            return;
        }
        adapter.setItemColor(position);
        editMemberDialog = new EditMemberDialog(this);
        editMemberDialog.show(listBean);
        // On OK, the entry in mList with the same member id is found, merge is called between it
        // and listBean, and the whole list is redrawn; the loop stops at the first match.
        editMemberDialog.setOkClickListener(new memberDialogEditListener() {
            @Override
            public void onOkClick(View view) {
                for (MemberBean2.DataBean.DatasBean entity : mList) {
                    if (listBean.getMember_id().equals(entity.getMember_id())) {
                        listBean.merge(entity);
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }

            @Override
            public void onDelete(View view) {
                // A delete started inside the edit dialog goes through the same checks and
                // confirmation as the row's delete button, using the position captured when the
                // dialog opened.
                onDeleteClick(view, position);
            }
        });

    }

    @Override
    public void onLoseClick(View view, final int position) {
        final MemberBean2.DataBean.DatasBean listBean = mList.get(position);
        if (MemberManagerUtils.checkMember2(listBean)) {
            return;
        }
        ShowMessageDialog dialog;
        // Status 1 marks a member reported lost. For such a member this button replaces the card;
        // for any other status it reports the card lost. Each path needs its own permission.
        if (listBean.getSv_mr_status() == 1) {
            if (!AuthorityUtils.getInstance().isMemberAuthority("ChangingTheCard")) {
                ToastUtils.show(Global.getResourceString(R.string.mark_card_permission));
                return;
            }
            adapter.setItemColor(position);
            replaceMemberDialog = new ReplaceMemberDialog(this);
            replaceMemberDialog.show(listBean);
            replaceMemberDialog.setOkClickListener(view1 -> {
                for (MemberBean2.DataBean.DatasBean entity : mList) {
                    if (listBean.getMember_id().equals(entity.getMember_id())) {
                        // After a successful replacement the local entry's status is set back to
                        // 0, so the row stops showing as lost without a reload.
                        entity.setSv_mr_status(0);
                        listBean.merge(entity);
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            });
        } else {
            if (!AuthorityUtils.getInstance().isMemberAuthority("MemberReport")) {
                ToastUtils.show(Global.getResourceString(R.string.loss_permission));
                return;
            }
            adapter.setItemColor(position);
            dialog = new ShowMessageDialog(getActivity());
            dialog.show(Global.getResourceString(R.string.want_loss_member),
                    Global.getResourceString(R.string.yes),
                    true);
            // Confirming shows the loading indicator and sends the loss report with the member id;
            // the row itself is not changed here.
            dialog.setOkListener(view1 -> {
                showLoading();
                presenter.updatememberregister(Login.getInstance().getValues().getAccess_token(),
                        listBean.getMember_id());
            });
        }
    }

    @Override
    public void onDeleteClick(View view, final int position) {
        // Kept in the field rather than a local because the delete request is built later, when
        // the charge lookup replies.
        listBean = mList.get(position);

        if (MemberManagerUtils.checkMember2(listBean)) {
            return;
        }
        if (!AuthorityUtils.getInstance().isMemberAuthority("DeleteMember")) {
            ToastUtils.show(Global.getResourceString(R.string.no_delete_member_permission));
            return;
        }
        if (listBean.getSv_mr_status() == 1) {
            ToastUtils.show(Global.getResourceString(R.string.undelete_loss_member));
            return;
        }
        // A member with any balance or points left can't be deleted; only values above zero block
        // it, so 0 and negative values pass.
        if (listBean.getSv_mw_availableamount() > 0 || listBean.getSv_mw_availablepoint() > 0) {
            ToastUtils.show(Global.getResourceString(R.string.undelete_data_member));
            return;
        }
        ShowMessageDialog dialog;
        dialog = new ShowMessageDialog(getActivity());
        dialog.show(Global.getResourceString(R.string.to_delete_member),
                Global.getResourceString(R.string.delete),
                true);
        dialog.setOkListener(view1 -> {
            // Clears the highlight and remembers the position so the row can be removed once the
            // delete succeeds.
            adapter.setItemColor(-1);
            showLoading();
            deletePosition = position;
            // This is the first of two steps. The delete request is sent only from the branch that
            // handles the RechargeBean reply, and only when that reply has no data.
            presenter.getCharge(Login.getInstance().getValues().getAccess_token(),
                    3,
                    listBean.getMember_id());
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each code sends the picked image's file path to the dialog that asked for it. A
        // cancelled pick, missing data or a dialog that was never opened leaves everything
        // unchanged.
        switch (requestCode) {
            case ADD_CHOOSE_PHOTO:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String path = PhotoUtils.getPath(getActivity(), data.getData());
                    if (addMemberDialog != null) {
                        addMemberDialog.setImageURL(path);
                    }
                }
                break;
            case EDIT_CHOOSE_PHOTO:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String path = PhotoUtils.getPath(getActivity(), data.getData());
                    if (editMemberDialog != null) {
                        editMemberDialog.setImageURL(path);
                    }
                }
                break;
            case LOSE_CHOOSE_PHOTO:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String path = PhotoUtils.getPath(getActivity(), data.getData());
                    if (replaceMemberDialog != null) {
                        replaceMemberDialog.setImageURL(path);
                    }
                }
                break;
        }
    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        // The loading indicator is closed for every reply, whatever request it answers.
        dismissLoading();
        switch (requestCode) {
            case 376:
                // A page of members. The refresh flag decides whether this page replaces mList or
                // extends it.
                List<MemberBean2.DataBean.DatasBean> datas = ((MemberBean2) msg.obj).getData().getDatas();
                // An empty page stops paging and returns early; on a refresh the old rows are
                // cleared and the refresh and detail flags are reset first.
                if (datas == null || datas.size() == 0) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                    hasMore = false;
                    if (refresh) {
                        refresh = false;
                        mList.clear();
                        adapter.notifyDataSetChanged();
                        binding.ivNoData.setVisibility(View.VISIBLE);
                    }
                    if (isDetail) {
                        isDetail = false;
                        // With the birthday permission an empty birthday search shows zero people;
                        // without it the count stays masked.
                        binding.tvMemberCounts.setText(AuthorityUtils.getInstance().isMemberAuthority("MemberBirthday") ? "0位" : "****位");
                    }
                    ToastUtils.show("暂无数据~");
                    return;
                }
                // A non-empty reply to a refresh restarts paging and drops the old rows before the
                // new ones are appended.
                if (refresh) {
                    refresh = false;
                    // Reset to 1 here and raised to 2 below, so the next scroll load asks for page
                    // 2.
                    mOffset = 1;
                    if (mList != null) {
                        mList.clear();
                    }
                    adapter.notifyDataSetChanged();
                }
                if (datas.size() == 0) {
                    hasMore = false;
                } else {
                    mList.addAll(datas);
                    // The new rows start where the old ones ended. For example, 24 rows already
                    // shown plus 24 new ones give positionStart 24 and a range of 24.
                    int positionStart = mList.size() - datas.size();
                    adapter.notifyItemRangeInserted(positionStart, datas.size());
                    mOffset++;
                    // A short page ends paging: with pageSize 24, a reply of 10 rows sets hasMore
                    // false. Exactly 24 rows leaves it true, and if nothing follows, the next
                    // scroll gets an empty page, which stops paging in the branch above.
                    if (datas.size() < pageSize) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                    }
                }
                if (mList.size() > 0) {
                    binding.ivNoData.setVisibility(View.GONE);
                } else {
                    binding.ivNoData.setVisibility(View.VISIBLE);
                }

                //生日筛选的结果，用列表数量更新生日会员人数
                if (isDetail) {
                    isDetail = false;
                    String allCount = "****位";

                    if (AuthorityUtils.getInstance().isMemberAuthority("MemberBirthday")) {
                        // This counts only the rows loaded so far. A birthday result longer than
                        // one page shows the number loaded, e.g. 24.
                        allCount = mList.size() + "位";
                    }
                    binding.tvMemberCounts.setText(allCount);
                }

                binding.swipeRefreshLayout.setRefreshing(false);
                break;
            // Summary figures from getUserCount. Each figure is shown only with its own permission
            // and is replaced by asterisks without it.
            case 55:
                UserData.ValuesBean values = ((UserData) msg.obj).getValues();
                List<UserData.ValuesBean.TopUserBean> topUser = values.getTopUser();

                String todayAllCount = "****位";

                if (AuthorityUtils.getInstance().isMemberAuthority("MemberBirthday")) {
                    todayAllCount = values.getBircount() + "位";
                }
                binding.tvMemberCounts.setText(todayAllCount);
                // The monthly birthday count is put in red into the month_has format string and
                // rendered as HTML.
                String tomonthAllCount = String.format(Global.getResourceString(R.string.month_has), "<font color='#FF6567'>" + values.getMbircount() + "</font>");
                binding.tvMoreMemberCount.setText(Html.fromHtml(tomonthAllCount));

                String todayCount = "****位";

                if (AuthorityUtils.getInstance().isMemberAuthority("MemberTotal")) {
                    todayCount = values.getUsercount() + "位";
                }
                binding.tvMemberCount.setText(todayCount);

                // The average of new members uses the interval from the first 10 characters of the
                // registration date to today, so regDate must be at least 10 characters long.
                String regDate = Login.getInstance().getUserInfo().getSv_ul_regdate();
                String startTime = regDate.substring(0, 10);
                String endTime = DateUtil.getDateTime2(new Date());
                int monthIntervalCount = DateUtil.getInterval(startTime, endTime, 3);
                String tomonthIncrease = "";

                if (AuthorityUtils.getInstance().isMemberAuthority("MemberTotal")) {
                    // An interval of 0 shows the whole member count as the average. A positive
                    // interval divides, e.g. 120 members over 12 gives 10. A negative interval
                    // leaves the text unchanged.
                    if (monthIntervalCount == 0) {
                        String secIncrease = values.getUsercount() + "";
                        tomonthIncrease = Global.getResourceString(R.string.routine_average_increase) + "<font color='#FF6567'>" + secIncrease + "</font>" + Global.getResourceString(R.string.bit);
                        binding.tvNewMemberCount.setText(Html.fromHtml(tomonthIncrease));

                    } else if (monthIntervalCount > 0) {
                        String secIncrease = CalculateUtil.divide(values.getUsercount(), monthIntervalCount) + "";
                        tomonthIncrease = Global.getResourceString(R.string.routine_average_increase) + "<font color='#FF6567'>" + secIncrease + "</font>" + Global.getResourceString(R.string.bit);
                        binding.tvNewMemberCount.setText(Html.fromHtml(tomonthIncrease));
                    }
                } else {
                    tomonthIncrease = Global.getResourceString(R.string.routine_average_increase) + "<font color='#FF6567'>" + "****" + "</font>" + Global.getResourceString(R.string.bit);
                    binding.tvNewMemberCount.setText(Html.fromHtml(tomonthIncrease));
                }

                // The total receivable plus the member, order and average figures share the
                // MemberCumulativeConsume permission. Without it all four are masked.
                if (AuthorityUtils.getInstance().isMemberAuthority("MemberCumulativeConsume")) {
                    binding.tvCostSum.setText(String.valueOf(values.getReceivable_count()));
                    String totalCost = String.format(Global.getResourceString(R.string.member_), "<font color='#FF6567'>" + values.getUsercount() + "</font>",
                            "<font color='#FF6567'>" + values.getOrdercount() + "</font>", "<font color='#FF6567'>" + values.getAverage() + "</font>");
                    binding.tvMemberCountCost.setText(Html.fromHtml(totalCost));
                } else {
                    binding.tvCostSum.setText("****");
                    String totalCost = String.format(Global.getResourceString(R.string.member_),
                            "<font color='#FF6567'>" + "****" + "</font>",
                            "<font color='#FF6567'>" + "****" + "</font>",
                            "<font color='#FF6567'>" + "****" + "</font>");
                    binding.tvMemberCountCost.setText(Html.fromHtml(totalCost));
                }

                // Up to three ranking rows are filled. Entries missing from the reply leave their
                // views as they were, and only the first entry is checked for null.
                if (topUser != null) {
                    if (topUser.size() > 0 && topUser.get(0) != null) {
                        UserData.ValuesBean.TopUserBean topUserBean = topUser.get(0);
                        binding.tvNameTop1.setText("No1." + topUserBean.getSv_mr_name());

                        if (AuthorityUtils.getInstance().isMemberAuthority("MemberConsumeRanking")) {
                            // The amount is parsed as a price and shown with a yuan sign, but only
                            // with the MemberConsumeRanking permission; the name is shown either
                            // way.
                            binding.tvNumberCost1.parsePrice(topUserBean.getSv_mw_sumamount()).showSymbol("￥");
                        } else {
                            binding.tvNumberCost1.setText("****");
                        }
                    }
                    if (topUser.size() > 1) {
                        UserData.ValuesBean.TopUserBean topUserBean1 = topUser.get(1);
                        binding.tvNameTop2.setText("No2." + topUserBean1.getSv_mr_name());
                        if (AuthorityUtils.getInstance().isMemberAuthority("MemberConsumeRanking")) {
                            binding.tvNumberCost2.parsePrice(topUserBean1.getSv_mw_sumamount()).showSymbol("￥");
                        } else {
                            binding.tvNumberCost2.setText("****");
                        }
                    }
                    if (topUser.size() > 2) {
                        UserData.ValuesBean.TopUserBean topUserBean2 = topUser.get(2);
                        binding.tvNameTop3.setText("No3." + topUserBean2.getSv_mr_name());
                        if (AuthorityUtils.getInstance().isMemberAuthority("MemberConsumeRanking")) {
                            binding.tvNumberCost3.parsePrice(topUserBean2.getSv_mw_sumamount()).showSymbol("￥");
                        } else {
                            binding.tvNumberCost3.setText("****");
                        }
                    }
                }
                break;
            // Removes the row saved in deletePosition, then tells the adapter to rebind the rows
            // after it so their positions stay correct. The summary figures are reloaded because
            // the member totals have changed.
            case 377:
                ToastUtils.show(Global.getResourceString(R.string.delete_success));
                if (mList != null && mList.size() > 0) {
                    mList.remove(deletePosition);
                    adapter.notifyItemRemoved(deletePosition);
                    adapter.notifyItemRangeChanged(deletePosition, mList.size() - deletePosition);
                }
                deletePosition = -1;
                presenter.getUserCount(Login.getInstance().getValues().getAccess_token());
                break;
            // Reloads the list from page one with the default parameters, dropping any filter.
            case 57:
                //成功
                ToastUtils.show(Global.getResourceString(R.string.operate_success));
                refreshListData();
                break;
            case 460:
                // Any remaining entry in this reply blocks the delete with a message. The loading
                // indicator has already been closed above.
                RechargeBean rechargeBean = (RechargeBean) msg.obj;
                if (rechargeBean.getData() != null && rechargeBean.getData().size() > 0) {
                    ToastUtils.show("当前会员还有次卡，不允许删除");
                    return;
                }
                //组装数据
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("userId", listBean.getUser_id());
                hashMap.put("memberId", listBean.getMember_id());
                hashMap.put("svMrModifier", listBean.getUser_id());
                presenter.newDeleteMember(Login.getInstance().getValues().getAccess_token(), hashMap);
                break;
        }
    }

    @Override
    public void onHttpError(int what, String url, String err_msg) {
        super.onHttpError(what, url, err_msg);
        // Every failure ends the loading indicator and shows the url followed by the error text.
        dismissLoading();
        ToastUtils.show(url + err_msg);
    }


    /**
     * 刷新会员列表
     */
    private void refreshListData() {
        // Starts from an empty map, so any earlier filter, keyword or birthday condition is
        // dropped before the default first-page query is filled in.
        hashMap.clear();
        adapter.setItemColor(-1);
        refresh = true;
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", pageSize);
        hashMap.put("SectKey", "");
        hashMap.put("Birthday", 0);

        // In every branch the logged-in user's id is sent as UserId.
        if (Constant.IS_SALESCLERKLOGIN || ConstantKT.IS_STORE) {
            if (AuthorityUtils.getInstance().isStockAuthority("StorEquery_Jurisdiction")) {
                hashMap.put("UserId", Login.getInstance().getValues().getUser_id());
            } else {
                hashMap.put("UserId", Login.getInstance().getValues().getUser_id());
            }
        } else {
            //拼接请求参数
            hashMap.put("UserId", Login.getInstance().getValues().getUser_id());
        }
        // The reply will replace the list because refresh was set above.
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.getNewMemberList(hashMap);
    }

    /**
     * 搜索会员
     */
    public void filterMember(HashMap<String, Object> hashMap) {
        // Replaces the filter keys of the current parameters with the ones given, so a filter
        // that was cleared (重置) or not chosen no longer narrows the list.
        clearDatas();
        // Keys in the given map add to or overwrite the current ones. Keys it does not contain
        // keep their values, so for example an earlier SectKey keyword stays in the query.
        for (Map.Entry<String, Object> map : hashMap.entrySet()) {
            this.hashMap.put(map.getKey(), map.getValue());
        }
        refresh = true;
        this.hashMap.put("PageIndex", 1);
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.getNewMemberList(this.hashMap);
    }

    /**
     * 扫描会员码/卡号
     */
    public void scanSearchMember(String keyword) {
        // Searches by a scanned code through SectKey. clearDatas then removes UserId and the
        // filter keys, so only the keyword narrows the result.
        refresh = true;
        binding.swipeRefreshLayout.setRefreshing(true);
        adapter.setItemColor(-1);
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", pageSize);
        hashMap.put("SectKey", keyword);
        hashMap.put("Birthday", 0);
        clearDatas();
        presenter.getNewMemberList(hashMap);
    }

    /**
     * 扫描NFC会员码/卡号
     */
    public void scanNfcSearchMember(String keyword) {
        // Works like scanSearchMember but keeps UserId and the filter keys, and does not start the
        // spinner, so the keyword is combined with any active filter.
        refresh = true;
        adapter.setItemColor(-1);
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", pageSize);
        hashMap.put("SectKey", keyword);
        hashMap.put("Birthday", 0);
        presenter.getNewMemberList(hashMap);
    }

    /**
     * 清除筛选条件参数
     */
    private void clearDatas() {
        // Removes only the filter keys. key, PageIndex, PageSize, SectKey and Birthday stay in the
        // map, so each caller sets those itself.
        hashMap.remove("UserId");
        hashMap.remove("RegSource");
        hashMap.remove("Creator");
        hashMap.remove("MemberLevel");
        hashMap.remove("MemberGroup");
        hashMap.remove("MemberTag");
        hashMap.remove("CustomerLoss");
        hashMap.remove("HascrEdit");
        hashMap.remove("StartDeadline");
        hashMap.remove("EndDeadline");
        hashMap.remove("RegStartDate");
        hashMap.remove("RegEndDate");
        hashMap.remove("RegEmploye");
    }
}
