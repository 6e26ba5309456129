/*
 * Shows a fixed two-column grid of SMS purchase packages and keeps one of them marked as selected.
 * initData builds the four packages locally, with the first pre-checked, and passes that list to
 * RechargeMsgAdapter along with this activity as the click listener. When a package is tapped, the
 * adapter calls selectItem. selectItem rewrites the checked flags on the list, shows the chosen
 * price and asks the adapter to redraw.
 */
package com.torvito.total.view.activity.message;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torvito.total.R;
import com.torvito.total.databinding.ActivityRechargeMsgBinding;
import com.torvito.total.model.entity.MsgRechargeBean;
import com.torvito.total.view.adapter.RechargeMsgAdapter;
import com.torvito.total.view.base.BaseActivity;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class ActivityRechargeMsg extends BaseActivity implements RechargeMsgAdapter.MsgClickListener {

    private ActivityRechargeMsgBinding binding;
    private RechargeMsgAdapter msgAdapter;
    /**
     * Passed to the adapter in initData; selectItem changes the checked flags on these entries
     * before asking the adapter to redraw.
     */
    private List<MsgRechargeBean> msgRechargeBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recharge_msg);
        binding.head.setTitle("购买短信");
        binding.head.setMenu("");
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        binding.head.tvMenuName.setTextColor(getResources().getColor(R.color.blue));
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);  //显示返回键
                actionBar.setTitle("");     //标题
                actionBar.setHomeAsUpIndicator(R.mipmap.ic_back_white);
            }
        }
    }

    @Override
    protected void initData() {
        // Each package pairs a price with a message count, e.g. 100 buys 1350 messages and 1000
        // buys 16500; only this first one starts checked.
        MsgRechargeBean msgRechargeBean = new MsgRechargeBean();
        msgRechargeBean.setPrice(100);
        msgRechargeBean.setCount(1350);
        msgRechargeBean.setChecked(true);
        msgRechargeBeans.add(msgRechargeBean);

        msgRechargeBean = new MsgRechargeBean();
        msgRechargeBean.setPrice(200);
        msgRechargeBean.setCount(2800);
        msgRechargeBeans.add(msgRechargeBean);

        msgRechargeBean = new MsgRechargeBean();
        msgRechargeBean.setPrice(500);
        msgRechargeBean.setCount(7500);
        msgRechargeBeans.add(msgRechargeBean);

        msgRechargeBean = new MsgRechargeBean();
        msgRechargeBean.setPrice(1000);
        msgRechargeBean.setCount(16500);
        msgRechargeBeans.add(msgRechargeBean);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2,
                GridLayoutManager.VERTICAL, false);
        binding.rvMessge.setLayoutManager(layoutManager);
        msgAdapter = new RechargeMsgAdapter(msgRechargeBeans, this);
        binding.rvMessge.setAdapter(msgAdapter);
    }

    @Override
    public void selectItem(int position, MsgRechargeBean msgRechargeBean) {
        // Clears every flag first, so only the tapped package is checked once it is set below.
        for (int i = 0; i < msgRechargeBeans.size(); i++) {
            MsgRechargeBean bean = msgRechargeBeans.get(i);
            bean.setChecked(false);
        }

        msgRechargeBean.setChecked(true);

        // Shows the selected package's price after a ¥ sign, e.g. "￥500" for the third package.
        binding.tvRechargeMoney.setText("￥" + msgRechargeBean.getPrice());
        // A full refresh is used because both the previously checked cell and the newly checked
        // one change.
        msgAdapter.notifyDataSetChanged();
    }
}
