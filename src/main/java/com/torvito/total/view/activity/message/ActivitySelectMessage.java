/*
 * Lets the user pick one SMS template of a given category and returns it to the caller as an
 * activity result. The caller's "message_type" extra picks the category, and type 20 also shows
 * four tabs that switch among types 20 to 23. Each fetch goes through
 * MemberPresenter.getShortMessageModelInfo with the login token. The response arrives in
 * onHttpSuccess under method 155, which refills the list or shows the empty-state image. Tapping
 * an item calls selectCoupon, which stores it, makes it the only checked entry and enables
 * confirm; confirm returns it under "MessageBean" and finishes.
 */
package com.torvito.total.view.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivitySelectMessageBinding;
import com.torvito.total.model.entity.MessageBean;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.adapter.SelectMessageAdapter;
import com.torvito.total.view.base.BaseBlueActivity;
import com.torvito.total.view.widget.TabLayoutUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class ActivitySelectMessage extends BaseBlueActivity implements SelectMessageAdapter.CouponClickListener {

    private ActivitySelectMessageBinding binding;
    private SelectMessageAdapter messageAdapter;
    private MemberPresenter presenter;
    /**
     * The template picked most recently through selectCoupon; it stays null until an item is
     * tapped, and it is what the confirm button returns.
     */
    MessageBean.ValuesBean messageBean;
    private List<MessageBean.ValuesBean> messageLists = new ArrayList<>();
    /**
     * The category sent with every fetch; set from the intent in initData and overwritten by tab
     * selection.
     */
    private int message_type;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_message);
        binding.head.setTitle(Global.getResourceString(R.string.select_message));
        binding.head.txtTitle.setTextColor(getResources().getColor(R.color.white));
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);  //显示返回键
                actionBar.setTitle("");     //标题
                actionBar.setHomeAsUpIndicator(R.mipmap.ic_back_white);
            }
        }

        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // 设置向下拉多少出现刷新
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));

    }

    @Override
    protected void initData() {
        presenter = new MemberPresenter(this);
        // Defaults to 0 when the caller sends no int extra under this key.
        message_type = getIntent().getIntExtra("message_type", 0);
        // Only the festival category (20) gets the tab strip; other types show a single list.
        if (message_type == 20) {
            //节日祝福语
            binding.tabsCard.setVisibility(View.VISIBLE);

            binding.tabsCard.addTab(binding.tabsCard.newTab().setText(Global.getResourceString(R.string.blessing_msg)));
            binding.tabsCard.addTab(binding.tabsCard.newTab().setText(Global.getResourceString(R.string.birthday_msg)));
            binding.tabsCard.addTab(binding.tabsCard.newTab().setText(Global.getResourceString(R.string.humor_msg)));
            binding.tabsCard.addTab(binding.tabsCard.newTab().setText(Global.getResourceString(R.string.midautumn_festival_msg)));
            TabLayoutUtil.setTabLine(binding.tabsCard, 10, 10);

        }

        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.getShortMessageModelInfo(Login.getInstance().getValues().getAccess_token(), message_type);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets this list and this activity as its click listener, so taps arrive in
        // selectCoupon.
        messageAdapter = new SelectMessageAdapter(this, messageLists, this);
        binding.recyclerView.setAdapter(messageAdapter);
    }

    @Override
    protected void initViewListener() {
        // A pull-to-refresh reloads the current message_type and disables confirm until an item is
        // tapped again.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            setState(false);
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getShortMessageModelInfo(Login.getInstance().getValues().getAccess_token(), message_type);
        });


        binding.btnConfirm.setOnClickListener(v -> {
            Intent intent = new Intent();
            // The caller reads this back with getSerializableExtra under the same key and casts it
            // to MessageBean.ValuesBean.
            intent.putExtra("MessageBean", messageBean);
            setResult(RESULT_OK, intent);
            finish();
        });

        binding.tabsCard.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions map in order to types, e.g. position 2 gives 22; any other
                // position keeps the previous type.
                int selectedIndex = tab.getPosition();
                if (selectedIndex == 0) {
                    message_type = 20;
                } else if (selectedIndex == 1) {
                    message_type = 21;
                } else if (selectedIndex == 2) {
                    message_type = 22;
                } else if (selectedIndex == 3) {
                    message_type = 23;
                }

                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.getShortMessageModelInfo(Login.getInstance().getValues().getAccess_token(), message_type);
                // Confirm stays disabled until an item from the newly loaded list is tapped.
                setState(false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onHttpSuccess(int method, Message message) {
        super.onHttpSuccess(method, message);
        // Stopped on every response, before the method check, so the spinner also ends for other
        // request ids.
        binding.swipeRefreshLayout.setRefreshing(false);
        if (method == 155) {
            // This local shadows the messageBean field; it holds the whole response, not the
            // user's pick.
            MessageBean messageBean = (MessageBean) message.obj;
            List<MessageBean.ValuesBean> messageBeanList = messageBean.getValues();
            if (messageBeanList != null && messageBeanList.size() > 0) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.ivNodata.setVisibility(View.GONE);
                // Replaces rather than appends, so selectCoupon iterates the same entries the
                // adapter was just given.
                messageLists.clear();
                messageLists.addAll(messageBeanList);
                messageAdapter.setData(messageBeanList);
                messageAdapter.notifyDataSetChanged();
            } else {
                binding.ivNodata.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onHttpError(int method, String error, String message) {
        super.onHttpError(method, error, message);
        binding.swipeRefreshLayout.setRefreshing(false);
        // Only the error text is shown; the message argument goes to the base class alone.
        ToastUtils.show(error);
    }

    @Override
    public void selectCoupon(int position, boolean checked, MessageBean.ValuesBean bean) {
        messageBean = bean;
        // Unchecks all listed templates first so the tapped one ends up the only checked entry.
        for (MessageBean.ValuesBean couponRespBean : messageLists) {
            couponRespBean.setChecked(false);
        }

        bean.setChecked(true);
        setState(true);
        messageAdapter.notifyDataSetChanged();
    }

    /**
     * Switches confirm between an enabled blue look and a disabled grey look; enabling and styling
     * change together in both branches.
     */
    private void setState(boolean enable) {
        if (enable) {
            binding.btnConfirm.setEnabled(true);
            binding.btnConfirm.setTextColor(getResources().getColor(R.color.white));
            binding.btnConfirm.setBackground(getResources().getDrawable(R.drawable.btn_radius_blue));
        } else {
            binding.btnConfirm.setEnabled(false);
            binding.btnConfirm.setTextColor(getResources().getColor(R.color.color_153_153_153));
            binding.btnConfirm.setBackground(getResources().getDrawable(R.drawable.all_radius_gray_kouci));
        }
    }
}
