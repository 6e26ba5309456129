/*
 * Lets the user pick a message from lists fetched by type and returns the chosen one to the
 * calling screen. Three fixed categories in a side list, and four tabs for the second category,
 * set message_type and ask the presenter for that type's list. onHttpSuccess then replaces the
 * rows shown with the answer. Tapping a row puts it in the result Intent under "MessageBean" and
 * finishes. initData uses the binding made in initView, and the listeners in initViewListener use
 * the presenter made in initData.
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
import com.torvito.total.databinding.ActivityMessageContentBinding;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.member.MessageBean2;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.adapter.MessageCategoryAdapter;
import com.torvito.total.view.adapter.MessageContentAdapter;
import com.torvito.total.view.base.BaseBlueActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class ActivityMessageContent extends BaseBlueActivity implements MessageContentAdapter.OnClickListener {
    private ActivityMessageContentBinding binding;
    private MessageContentAdapter messageAdapter;
    private MemberPresenter presenter;
    private List<MessageBean2.DataBean> messageLists = new ArrayList<>();

    /**
     * Type sent with every request. It starts at 12, the value the first category sets, so the
     * first load matches the first entry in the category list.
     */
    private int message_type = 12;

    private List<Category> categoryList = new ArrayList<>();
    private MessageCategoryAdapter categoryAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_content);
        binding.head.setTitle(Global.getResourceString(R.string.select_message));
        binding.head.txtTitle.setTextColor(getResources().getColor(R.color.white));
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.ic_back_white);
            }
        }
        //初始状态显示刷新进度
        binding.swipeRefreshLayout.setRefreshing(true);
        // 设置下拉进度的主题颜色
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);

// 设置下拉进度条的显示位置
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));

    }

    @Override
    protected void initData() {
        presenter = new MemberPresenter(this);
        presenter.getShortMessageModelInfo2(Login.getInstance().getValues().getAccess_token(), message_type);
        binding.rvMsgList.setLayoutManager(new LinearLayoutManager(this));
        messageAdapter = new MessageContentAdapter(messageLists, this);
        binding.rvMsgList.setAdapter(messageAdapter);


        // Builds the three category entries. Their order fixes the positions that the click
        // handler below maps to types 12, 20 and 17.
        categoryList.clear();
        Category category = new Category();
        category.setSv_pc_name("独家短信");
        categoryList.add(category);
        Category category2 = new Category();
        category2.setSv_pc_name("祝福短信");
        categoryList.add(category2);
        Category category3 = new Category();
        category3.setSv_pc_name("营销短信");
        categoryList.add(category3);
        binding.lvCategoryList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        categoryAdapter = new MessageCategoryAdapter(categoryList);
        binding.lvCategoryList.setAdapter(categoryAdapter);

        categoryAdapter.setOnItemClickListener((v1, position) -> {
            // Marks the tapped position in the adapter and then redraws every row.
            categoryAdapter.setSelectedItem(position);
            categoryAdapter.notifyDataSetChanged();
            // The tab bar is hidden for every category and shown again only for position 1. That
            // position rebuilds its four tabs from scratch each time, so repeated taps do not add
            // duplicate tabs.
            binding.tabsCard.setVisibility(View.GONE);
            if (position == 0) {
                message_type = 12;
            } else if (position == 1) {
                message_type = 20;
                binding.tabsCard.removeAllTabs();
                binding.tabsCard.setVisibility(View.VISIBLE);
                binding.tabsCard.addTab(binding.tabsCard.newTab().setText(Global.getResourceString(R.string.blessing_msg)));//祝福语
                binding.tabsCard.addTab(binding.tabsCard.newTab().setText(Global.getResourceString(R.string.birthday_msg)));//生日
                binding.tabsCard.addTab(binding.tabsCard.newTab().setText(Global.getResourceString(R.string.humor_msg)));//老板
                binding.tabsCard.addTab(binding.tabsCard.newTab().setText(Global.getResourceString(R.string.midautumn_festival_msg)));//中秋

            } else {
                // Any position past 1 maps to 17.
                message_type = 17;
            }
            // The request always uses the category's type, even for position 1, where the tabs
            // then narrow the type further.
            presenter.getShortMessageModelInfo2(Login.getInstance().getValues().getAccess_token(), message_type);
        });
    }

    @Override
    protected void initViewListener() {
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.swipeRefreshLayout.setRefreshing(true);
            // Pull-to-refresh repeats the request for the type chosen last, whether it was set by
            // a category or by a tab.
            presenter.getShortMessageModelInfo2(Login.getInstance().getValues().getAccess_token(), message_type);
        });
        binding.tabsCard.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                //20:感恩祝福短信    21:生日短信   22:老板风格短信    23：中秋节日短信
                if (position == 0) {
                    message_type = 20;
                } else if (position == 1) {
                    message_type = 21;
                } else if (position == 2) {
                    message_type = 22;
                } else if (position == 3) {
                    message_type = 23;
                }


                // A position beyond 3 leaves message_type unchanged, so the request repeats the
                // previous type.
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.getShortMessageModelInfo2(Login.getInstance().getValues().getAccess_token(), message_type);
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
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Every response turns the spinner off, whatever its request code.
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (what) {
            case 412:
                MessageBean2 bean = (MessageBean2) msg.obj;
                List<MessageBean2.DataBean> dataBeanList = bean.getData();
                // An empty or missing list shows the no-result text and hides the list. It leaves
                // messageLists and the adapter holding the previous type's rows.
                if (dataBeanList != null && dataBeanList.size() > 0) {
                    binding.rvMsgList.setVisibility(View.VISIBLE);
                    binding.tvSearchResult.setVisibility(View.GONE);

                    // The new rows replace the previous type's rows rather than being added to
                    // them, both here and in the adapter.
                    messageLists.clear();
                    messageLists.addAll(dataBeanList);
                    messageAdapter.setData(dataBeanList);
                    messageAdapter.notifyDataSetChanged(); //通知Adapter更新数据
                } else {
                    binding.tvSearchResult.setVisibility(View.VISIBLE);
                    binding.rvMsgList.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onHttpError(int what, String error, String errorCode) {
        super.onHttpError(what, error, errorCode);
        // Any failed request stops the spinner and shows the error text, leaving the rows on
        // screen unchanged.
        binding.swipeRefreshLayout.setRefreshing(false);
        ToastUtils.show(error);
    }

    @Override
    public void onSelectListener(MessageBean2.DataBean dataBean) {
        // Sends the chosen row back with RESULT_OK under the "MessageBean" extra and closes the
        // screen, so the caller receives the row in its activity-result handler.
        Intent intent = new Intent();
        intent.putExtra("MessageBean", dataBean);
        setResult(RESULT_OK, intent);
        finish();
    }
}
