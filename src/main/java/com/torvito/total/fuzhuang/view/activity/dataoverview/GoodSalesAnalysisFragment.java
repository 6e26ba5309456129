/*
 * Builds the product sales analysis screen. It sends a product analysis request through
 * SumOperationsPresenter using one shared parameter map. onHttpSuccess then shows the response as
 * three totals, a bar chart and a ranked product list. The filter (user and date range) comes from
 * the constructor or from setDayData, and pull-to-refresh sends the same map again. Products are
 * sorted by descending count; when more than ten come back, only the top ten are shown until the
 * "more" view loads the full list, and tapping a row opens that product's detail activity.
 */
package com.torvito.total.fuzhuang.view.activity.dataoverview;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.FragmentGoodSalesAnalyseBinding;
import com.torvito.total.model.entity.ProductSaleAnalyse;
import com.torvito.total.presenter.SumOperationsPresenter;
import com.torvito.total.retail.activity.ActivitySellsAnalyseDetail;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.adapter.GoodsAnalysisTopAdapter;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.ColumnarView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 销售分析——商品销售分析
 */
public class GoodSalesAnalysisFragment extends BaseFragment implements GoodsAnalysisTopAdapter.OnItemClickListener{

    private FragmentGoodSalesAnalyseBinding binding;
    private SumOperationsPresenter presenter;
    /**
     * Sent as the "type" parameter; setDayData maps index 0 to 1, 1 to 2 and 2 to 4.
     */
    private int type = 1;
    private int page = 1;
    /**
     * Sent as the "top" parameter.
     */
    private int pageSize = 500;//top 数量，前多少个排行榜
    /**
     * Each date holds a full timestamp: a day string d becomes "d 00:00:00" for the start and "d
     * 23:59:59" for the end, so the range covers both whole days.
     */
    private String mStartDate = "", mEndDate = "";
    private GoodsAnalysisTopAdapter goodsTopAdapter;
    /**
     * Full sorted result of the last response. It is cleared and refilled in place, so the adapter
     * and the "more" handler keep pointing at the same list.
     */
    private List<ProductSaleAnalyse.ValuesBean.ProListBean> topValues = new ArrayList<>();
    private String userId = "";//筛选条件，默认为空，为0，

    /**
     * Request parameters shared by initData, setDayData and the refresh listener. Later puts
     * overwrite the same keys, so a refresh reuses the newest filter.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    public GoodSalesAnalysisFragment() {
    }

    /**
     * Stores the filter before the view exists; initData sends these values once the view is
     * inflated.
     */
    public GoodSalesAnalysisFragment(String userid, String startText, String endText) {
        userId = userid;
        mStartDate = startText + " 00:00:00";
        mEndDate = endText + " 23:59:59";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container
            , Bundle savedInstanceState) {
        try {
            // Only the first call inflates the layout and starts a request; later calls return the
            // cached root view.
            if (null == rootView) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_good_sales_analyse, container, false);
                rootView = binding.getRoot();
                initView();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    private void initView() {
        // The spinner shows at once because initData starts a request straight away; the 48dp
        // offset is converted to pixels for the progress view.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue
                        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                                .getDisplayMetrics()));
        // Does nothing until a response has filled topValues. The adapter already exists by then,
        // because every handled response creates it. The handler swaps the adapter data to the
        // full list and hides the link.
        binding.tvTopMore.setOnClickListener(v -> {
            if (topValues == null || topValues.size() <= 0) {
                return;
            }
            binding.rvProductTop.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
            goodsTopAdapter.setData(topValues);
            goodsTopAdapter.notifyDataSetChanged();
            binding.tvTopMore.setVisibility(View.GONE);
        });
    }


    /**
     * Maps the tab index to the request type (for example, index 2 gives type 4), rewrites every
     * key in the shared map and sends the request.
     */
    public void setDayData(String userid, int index, String Start, String End) {
        userId = userid;
        mStartDate = Start + " 00:00:00";
        mEndDate = End + " 23:59:59";
        if (index == 2) {
            type = 4;
        } else {
            type = index + 1;
        }
        page = 1;
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("id", 0);
        hashMap.put("page", page);
        hashMap.put("top", pageSize);
        hashMap.put("date", mStartDate);
        hashMap.put("date2", mEndDate);
        hashMap.put("type", type);
        hashMap.put("user_id", userid);
        // May run before onCreateView, when the presenter has not been created yet.
        if (presenter == null)
            presenter = new SumOperationsPresenter(this);
        presenter.getProductAnalysis(hashMap);
    }

    protected void initData() {
        presenter = new SumOperationsPresenter(this);
        binding.swipeRefreshLayout.setRefreshing(true);

        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("id", 0);
        hashMap.put("page", page);
        hashMap.put("date", mStartDate);
        hashMap.put("date2", mEndDate);
        hashMap.put("type", type);
        hashMap.put("top", pageSize);
        hashMap.put("user_id", userId);
        presenter.getProductAnalysis(hashMap);

        // Refresh sends the current map again without rebuilding it.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            page = 1;
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getProductAnalysis(hashMap);
        });
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        dismissLoading();
        // binding stays null until onCreateView inflates the layout, so a response that arrives
        // earlier updates nothing.
        if (binding == null) {
            return;
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (what) {
            // Only responses with code 80 are handled; they carry a ProductSaleAnalyse.
            case 80:
                ProductSaleAnalyse productSaleAnalyse = (ProductSaleAnalyse) msg.obj;
                binding.tvOrderReceivable.setText(Global.getDoubleMoney(productSaleAnalyse.getValues().getOrder_receivable()));
                binding.tvOrderCount.setText(Global.getDoubleString(productSaleAnalyse.getValues().getCount()));
                binding.tvMaoli.setText(Global.getDoubleString(productSaleAnalyse.getValues().getSv_p_originalprice()));

                List<ProductSaleAnalyse.ValuesBean.ProListBean> tempList = productSaleAnalyse.getValues().getProList();
                //重点数据无数据，需要进行赋空操作，否则rv会有初次赋值后存在数据的问题。
                topValues.clear();

                // Elements are copied rather than the list being replaced, so references held
                // elsewhere to topValues stay valid.
                if (tempList != null && tempList.size() > 0) {
                    for (int i = 0; i < tempList.size(); i++) {
                        topValues.add(tempList.get(i));
                    }
                }

                //排序将列表显示为排行榜。
                Collections.sort(topValues, (p1, p2) -> {
                    // Sorts by descending count; for example, counts 3, 7, 5 become 7, 5, 3.
                    // Collections.sort is stable, so ties keep the server order.
                    if (p1.getCount() < p2.getCount()) {
                        return 1;
                    } else if (p1.getCount() == p2.getCount()) {
                        return 0;
                    } else {
                        return -1;
                    }
                });

                // With more than ten products, the chart and the list show only the first ten.
                // subList is a view backed by topValues.
                if (topValues.size() > 10) {
                    List<ProductSaleAnalyse.ValuesBean.ProListBean> tempList2 = topValues.subList(0, 10);
                    // After sorting, the first item has the highest count; if even it is not
                    // positive, the chart is replaced by the empty image.
                    if (topValues.get(0).getCount() > 0) {
                        binding.ivNobardata.setVisibility(View.GONE);
                        binding.llSales.setVisibility(View.VISIBLE);
                        ColumnarView mColumnarView4 = new ColumnarView(binding.llSales);
                        mColumnarView4.showGoodSalesColumnar(tempList2);
                    } else {
                        binding.llSales.setVisibility(View.GONE);
                        binding.ivNobardata.setVisibility(View.VISIBLE);
                    }

                    binding.tvTopMore.setVisibility(View.VISIBLE);
                    binding.rvProductTop.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
                    if (goodsTopAdapter == null) {
                        goodsTopAdapter = new GoodsAnalysisTopAdapter(tempList2, this, false);
                        binding.rvProductTop.setAdapter(goodsTopAdapter);
                    } else {
                        goodsTopAdapter.setData(tempList2);
                        goodsTopAdapter.notifyDataSetChanged();
                    }
                    binding.rvProductTop.setVisibility(View.VISIBLE);
                    binding.ivNodata.setVisibility(View.GONE);
                } else {
                    // With ten or fewer products, the whole list is shown and the "more" link is
                    // hidden.
                    binding.tvTopMore.setVisibility(View.GONE);
                    binding.rvProductTop.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
                    if (goodsTopAdapter == null) {
                        goodsTopAdapter = new GoodsAnalysisTopAdapter(topValues, this, false);
                        binding.rvProductTop.setAdapter(goodsTopAdapter);
                    } else {
                        goodsTopAdapter.setData(topValues);
                        goodsTopAdapter.notifyDataSetChanged();
                    }
                    binding.rvProductTop.setVisibility(View.VISIBLE);
                    binding.ivNodata.setVisibility(View.GONE);
                    // An empty list, or one where every count is zero or less, hides both the list
                    // and the chart and shows both empty images. The branch above keeps the list
                    // visible in that case.
                    if (topValues.size() > 0 && topValues.get(0).getCount() > 0) {
                        binding.ivNobardata.setVisibility(View.GONE);
                        binding.llSales.setVisibility(View.VISIBLE);
                        ColumnarView mColumnarView3 = new ColumnarView(binding.llSales);
                        mColumnarView3.showGoodSalesColumnar(topValues);
                    } else {
                        binding.rvProductTop.setVisibility(View.GONE);
                        binding.llSales.setVisibility(View.GONE);
                        binding.ivNobardata.setVisibility(View.VISIBLE);
                        binding.ivNodata.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    @Override
    public void onHttpError(int errorCode, String msg, String erroNo) {
        super.onHttpError(errorCode, msg, erroNo);
        dismissLoading();
        if (binding == null) {
            ToastUtils.show(msg);
            return;
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        ToastUtils.show(msg);
    }

    @Override
    public void onItemClick(ProductSaleAnalyse.ValuesBean.ProListBean data) {
        Intent intent = new Intent(getContext(), ActivitySellsAnalyseDetail.class);
        intent.putExtra("product_id", String.valueOf(data.getProduct_id()));
        startActivity(intent);
    }


}
