/*
 * Shows one service's name, its formatted unit price and, when present, its combination items.
 * initView sets the layout and toolbar. initData reads the DataBean passed as the serializable
 * extra "service_detail" and fills the text views. It then parses the bean's combination JSON with
 * Gson into CombinationBean objects and lists them in a RecyclerView.
 */
package com.torvito.total.view.activity.cika;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.total.R;
import com.torvito.total.databinding.ActivityServiceDetailBinding;
import com.torvito.total.model.entity.CombinationBean;
import com.torvito.total.model.entity.member.SubCardDetail2;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.adapter.ServiceDetaildAdapter;
import com.torvito.total.view.base.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ActivityServiceDetail extends BaseActivity {

    private ActivityServiceDetailBinding binding;
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_detail);
        binding.head.setTitle("次卡项目详情");
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }
    }

    @Override
    protected void initData() {
        // The caller must supply this extra, because every field below is read straight from it.
        SubCardDetail2.DataBean dataBean = (SubCardDetail2.DataBean) getIntent().getSerializableExtra("service_detail");
        binding.tvCardName.setText(dataBean.getSv_p_name());
        binding.tvCardPrice.setText(Global.getDoubleMoney(dataBean.getSv_p_unitprice()));
        // When the combination text is null or empty, the list gets no layout manager or adapter
        // and stays blank.
        if (!TextUtils.isEmpty(dataBean.getCombination_new())){
            // The anonymous TypeToken subclass keeps the generic List<CombinationBean> type so
            // Gson can build the right element class.
            List<CombinationBean> combinationBeans = new Gson().fromJson(dataBean.getCombination_new(), new TypeToken<List<CombinationBean>>() {
            }.getType());
            WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this);
            binding.rvSubCard.setLayoutManager(layoutManager);
            ServiceDetaildAdapter mAdapter = new ServiceDetaildAdapter(this, combinationBeans);
            binding.rvSubCard.setAdapter(mAdapter);
        }

    }
}
