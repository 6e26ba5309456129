/*
 * Shows a paged list of point gifts from the server and records the user's picks in the GiftsDB
 * table that the exchange screen reads. The first page is requested in initData; pull-to-refresh
 * resets to page 1, and stopping the scroll on the last item requests the next page while hasMore
 * holds. Each check adds a row with quantity 1 and each uncheck deletes the gift's rows. The
 * confirm button is enabled while the table has any row above zero. Confirming returns
 * select_gifts set to true with RESULT_OK and closes the screen.
 */
package com.torvito.total.view.activity.member;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityIntegralGoodsBinding;
import com.torvito.total.model.database.GiftsDB;
import com.torvito.total.model.entity.member.GiftsBean;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.adapter.GiftListsAdapter;
import com.torvito.total.view.base.BaseBlueActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

/**
 * 选择积分商品
 */
public class ActivityIntegralGoodsList extends BaseBlueActivity implements GiftListsAdapter.OnMemberClickListener{

    private ActivityIntegralGoodsBinding binding;
    private MemberPresenter presenter;
    /**
     * Request parameters reused for every page call; after initData fills the key and page size,
     * only PageIndex changes.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Next page to request; starts at 1 and advances by one after each non-empty page is appended.
     */
    private int page = 1;
    /**
     * Page size sent to the server; a reply shorter than this ends paging.
     */
    private int pageSize = 30;
    private GiftListsAdapter adapter;
    private List<GiftsBean.DataBean.ListBean> dataBeanLists = new ArrayList<>();


    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_integral_goods);
        binding.head.setTitle("积分礼品");
        binding.head.txtTitle.setTextColor(getResources().getColor(R.color.white));
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            final ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.ic_back_white);
            }
        }

        /**
         * 下拉刷新
         */
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // The spinner travels from 0 to 48 dp, converted to pixels with the display metrics.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                        .getDisplayMetrics()));

    }

    @Override
    protected void initData() {
        presenter = new MemberPresenter(this);
        //加载第一页数据，滑动到最后1个Item时再加载下一页
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", page);
        hashMap.put("PageSize", pageSize);
        presenter.getGiftPageList(hashMap);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GiftListsAdapter(dataBeanLists, this);
        binding.recyclerView.setAdapter(adapter);
        // Button state starts from picks already stored in GiftsDB by an earlier visit, not from
        // this page.
        List<GiftsDB> giftsDB = LitePal.where("gift_number > 0").find(GiftsDB.class);
        if (giftsDB != null) {
            showState(giftsDB.size());
        }
    }

    @Override
    protected void initViewListener() {
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            //刷新，重新加载第一页数据
            refresh = true;
            // refresh tells the reply handler to clear the old items before page 1 is appended.
            page = 1;
            hashMap.put("PageIndex", 1);
            presenter.getGiftPageList(hashMap);
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                /**
                 * 停止滚动且已到最后一项
                 */
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == adapter.getItemCount()
                        && hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                    // The spinner doubles as a busy flag: the isRefreshing test above blocks
                    // another page request until the reply or error clears it.
                    binding.swipeRefreshLayout.setRefreshing(true);
                    //加载更多
                    hashMap.put("PageIndex", page);
                    presenter.getGiftPageList(hashMap);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Cached on every scroll so onScrollStateChanged can tell whether the last item is
                // visible when scrolling stops.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });
        binding.btnSend.setOnClickListener(view -> {
            Intent intent = new Intent();
            // The caller rereads GiftsDB when this flag is true; the picks themselves are not in
            // the Intent.
            intent.putExtra("select_gifts", true);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void checkProduct(int position, boolean selected) {
        // Keeps GiftsDB in step with the checkbox: an existing row is deleted on uncheck and a
        // missing row is created on check. Checking a gift already stored leaves its quantity
        // unchanged.
        GiftsBean.DataBean.ListBean listBean = dataBeanLists.get(position);
        //查询数据库中是否有该数据
        GiftsDB giftsDB = LitePal.where("sv_gift_id=?", String.valueOf(listBean.getSv_gift_id())).findFirst(GiftsDB.class);
        if (giftsDB != null) {
            //如果数据存在且取消选中，则删除数据
            if (!selected) {
                //则删除该数据
                LitePal.deleteAll(GiftsDB.class, "sv_gift_id=?", String.valueOf(listBean.getSv_gift_id()));
            }
        } else {
            if (selected) {
                //如果数据不存在，存入数据，数量默认为1
                GiftsDB gfDB = new GiftsDB();
                gfDB.setChecked(true);
                gfDB.setGift_number(1);
                gfDB.setSv_gift_id(listBean.getSv_gift_id());
                gfDB.setSv_gift_unit(listBean.getSv_gift_unit());
                // sv_giftalready is copied because the exchange screen uses it as the cap when
                // raising a quantity.
                gfDB.setSv_giftalready(listBean.getSv_giftalready());
                gfDB.setSv_giftintegral(listBean.getSv_giftintegral());
                gfDB.setSv_giftname(listBean.getSv_giftname());
                gfDB.setSv_giftnumber(listBean.getSv_giftnumber());
                gfDB.setSv_giftquantity(listBean.getSv_giftquantity());
                gfDB.save();
            }
        }
        // The checked flag is set on the list item whether or not the database changed.
        listBean.setChecked(selected);
        adapter.notifyDataSetChanged();
        //判断共有多少商品被选中
        // The whole basket table is counted, as initData does, so gifts picked earlier but not
        // loaded yet are included.
        showState(LitePal.where("gift_number > 0").count(GiftsDB.class));
    }

    @Override
    public void onHttpSuccess(int action, Message msg) {
        super.onHttpSuccess(action, msg);
        binding.swipeRefreshLayout.setRefreshing(false);//隐藏刷新
        switch (action) {
            case 420://查询商品列表
                GiftsBean giftsBean = ((GiftsBean) msg.obj);
                List<GiftsBean.DataBean.ListBean> newBeans = giftsBean.getData().getList();
                // An absent list for page 1 shows the empty image and leaves the list untouched.
                if (page == 1 && newBeans == null) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.ivNodata.setVisibility(View.VISIBLE);
                } else {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.ivNodata.setVisibility(View.GONE);
                    // After a pull-to-refresh the old items are dropped before the new page 1 is
                    // added.
                    if (refresh) {
                        refresh = false;
                        page = 1;
                        if (dataBeanLists != null) {
                            dataBeanLists.clear();
                        }
                        adapter.notifyDataSetChanged();
                    }
                    if (newBeans == null || newBeans.size() == 0) {//没有数据
                        // An empty page stops paging; on page 1 the empty image is shown, on later
                        // pages a no-more-data toast.
                        hasMore = false;
                        if (page == 1) {//第一页无数据
                            binding.recyclerView.setVisibility(View.GONE);
                            binding.ivNodata.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtils.show(Global.getResourceString(R.string.no_more_data));
                        }
                    } else {
                        if (page == 1)
                            if (dataBeanLists != null) {
                                dataBeanLists.clear();
                            }

                        // A full page keeps paging on; with pageSize 30, a reply of 30 items
                        // allows another request and a reply of 12 does not.
                        hasMore = newBeans.size() >= pageSize;
                        dataBeanLists.addAll(newBeans);
                        // position points at where the new items start.
                        int position = dataBeanLists.size() - newBeans.size();
                        // With 30 items already shown and 12 received, this notifies 12 inserts
                        // starting at position 30.
                        adapter.notifyItemRangeInserted(position, newBeans.size());
                        page++;

                    }
                }
                break;

        }


    }

    @Override
    public void onHttpError(int action, String error, String status) {
        super.onHttpError(action, error, status);
        // Stopping the spinner on failure also lets the scroll check request a page again.
        binding.swipeRefreshLayout.setRefreshing(false);//隐藏刷新
        ToastUtils.show(error);

    }

    /**
     * Enables the confirm button in blue while any pick is stored; otherwise it is disabled and
     * greyed.
     */
    private void showState(int size) {
        if (size > 0) {
            binding.btnSend.setBackground(getResources().getDrawable(R.drawable.btn_radius_blue));
            binding.btnSend.setTextColor(getResources().getColor(R.color.white));
            binding.btnSend.setEnabled(true);
        } else {
            binding.btnSend.setBackground(getResources().getDrawable(R.drawable.all_radius_gray_kouci));
            binding.btnSend.setTextColor(getResources().getColor(R.color.color_153_153_153));
            binding.btnSend.setEnabled(false);
        }
    }
}
