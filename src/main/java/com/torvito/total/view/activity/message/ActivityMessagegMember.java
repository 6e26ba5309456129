package com.torvito.total.view.activity.message;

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
import com.torvito.total.databinding.ActivityMessageMemberBinding;
import com.torvito.total.model.entity.MessageBody;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.adapter.MessageMemberAdapter;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.ShowMessageDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Second step of a group SMS: FragmentModifyMessge passes the text as "message_content"; here the
 * members are searched and filtered (birthday this month, in debt), ticked one by one or all at
 * once, and the text is sent to the ticked members' phones.
 */
public class ActivityMessagegMember extends BaseActivity implements MessageMemberAdapter.OnMemberClickListener {

    private static final int PAGE_SIZE = 20;

    private ActivityMessageMemberBinding binding;
    private MemberPresenter presenter;
    private MessageMemberAdapter adapter;
    private final List<MemberBean2.DataBean.DatasBean> mList = new ArrayList<>();
    private final HashMap<String, Object> hashMap = new HashMap<>();
    private String messageContent;
    private boolean loadingMore;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_member);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.head.tvSelect.setText("选择会员");
        linearLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new MessageMemberAdapter(mList, this, this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        messageContent = getIntent().getStringExtra("message_content");
        presenter = new MemberPresenter(this);
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("SectKey", "");
        hashMap.put("Birthday", 0);
        hashMap.put("UserId", Login.getInstance().getValues().getUser_id());
        reload();
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.swipeRefreshLayout.setOnRefreshListener(this::reload);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && hasMore && !refresh && !loadingMore
                        && linearLayoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()) {
                    loadingMore = true;
                    hashMap.put("PageIndex", mOffset);
                    presenter.getNewMemberList(hashMap);
                }
            }
        });
        binding.head.etMemberSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                hashMap.put("SectKey", binding.head.etMemberSearch.getText().toString().trim());
                reload();
                Global.hideSoftInputFromWindow(binding.head.etMemberSearch);
                return true;
            }
            return false;
        });
        binding.acbBirthdayMonth.setOnCheckedChangeListener((buttonView, isChecked) -> {
            hashMap.put("Birthday", isChecked ? 3 : 0);
            reload();
        });
        binding.acbDebtMember.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                hashMap.put("HascrEdit", true);
            } else {
                hashMap.remove("HascrEdit");
            }
            reload();
        });
        binding.cbCheckAll.setOnClickListener(v -> {
            boolean checked = binding.cbCheckAll.isChecked();
            for (MemberBean2.DataBean.DatasBean bean : mList) {
                bean.setChecked(checked);
            }
            adapter.notifyDataSetChanged();
            showCount();
        });
        binding.btnSend.setOnClickListener(v -> send());
    }

    private void reload() {
        refresh = true;
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", PAGE_SIZE);
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.getNewMemberList(hashMap);
    }

    @Override
    public void checkProduct(int position, boolean isChecked) {
        if (position >= 0 && position < mList.size()) {
            mList.get(position).setChecked(isChecked);
        }
        showCount();
    }

    private void showCount() {
        int count = 0;
        for (MemberBean2.DataBean.DatasBean bean : mList) {
            if (bean.isChecked()) {
                count++;
            }
        }
        binding.tvCount.setText(String.valueOf(count));
    }

    private void send() {
        if (TextUtils.isEmpty(messageContent)) {
            ToastUtils.show("短信内容不能为空");
            return;
        }
        List<MessageBody.MemberList> memberLists = new ArrayList<>();
        for (MemberBean2.DataBean.DatasBean bean : mList) {
            if (bean.isChecked() && !TextUtils.isEmpty(bean.getSv_mr_mobile())) {
                MessageBody.MemberList member = new MessageBody.MemberList();
                member.setMemberid(bean.getMember_id());
                member.setMobile(bean.getSv_mr_mobile());
                memberLists.add(member);
            }
        }
        if (memberLists.isEmpty()) {
            ToastUtils.show("请选择会员");
            return;
        }
        ShowMessageDialog dialog = new ShowMessageDialog(this);
        dialog.show("确定向" + memberLists.size() + "位会员发送短信？", "确定", true);
        dialog.setOkListener(view -> {
            MessageBody messageBody = new MessageBody();
            messageBody.setList(memberLists);
            messageBody.setMsg(messageContent);
            messageBody.setKey(Login.getInstance().getValues().getAccess_token());
            messageBody.setType("0");
            messageBody.setShopName(Login.getInstance().getUserInfo().getSv_us_shortname());
            showLoading(Global.getResourceString(R.string.is_sending));
            presenter.sendSmsToMembers2(Login.getInstance().getValues().getAccess_token(), messageBody);
        });
    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        dismissLoading();
        switch (requestCode) {
            case 376:
                binding.swipeRefreshLayout.setRefreshing(false);
                loadingMore = false;
                MemberBean2 memberBean = (MemberBean2) msg.obj;
                List<MemberBean2.DataBean.DatasBean> datas = memberBean.getData() == null ? null : memberBean.getData().getDatas();
                if (refresh) {
                    refresh = false;
                    mOffset = 1;
                    mList.clear();
                    binding.cbCheckAll.setChecked(false);
                }
                if (datas != null) {
                    mList.addAll(datas);
                    mOffset++;
                    hasMore = datas.size() >= PAGE_SIZE;
                } else {
                    hasMore = false;
                }
                adapter.notifyDataSetChanged();
                binding.ivNodata.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                showCount();
                break;
            case 411:
                ToastUtils.show(Global.getResourceString(R.string.send_success));
                finish();
                break;
        }
    }

    @Override
    public void onHttpError(int requestCode, String error, String key) {
        super.onHttpError(requestCode, error, key);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        refresh = false;
        loadingMore = false;
        ToastUtils.show(error);
    }
}
