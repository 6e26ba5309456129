/*
 * Presents typeId 5 message-box entries with the landscape adapter, loading them in pages of 30
 * with pull-to-refresh and scroll-to-end paging. Setup runs once per instance: initView wires the
 * listeners, and initData fills the shared request map, sends page 1 and binds the adapter to
 * dataLists. Each reply for method 250 goes through onHttpSuccess, which shows or hides the
 * no-data image, appends rows, updates hasMore and moves page forward. A row tap launches
 * ActivityMsgCenterDetail with that entry.
 */
package com.torvito.total.view.activity.msgcenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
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
import com.torvito.total.R;
import com.torvito.total.databinding.FragmentMsgCenterBinding;
import com.torvito.total.model.entity.MsgBoxInfo;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.adapter.MsgCenterLandAdapter;
import com.torvito.total.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UpdateLogLandFragment extends BaseFragment implements MsgCenterLandAdapter.OnMsgClickListener {
    private FragmentMsgCenterBinding binding;
    private MainPresenter presenter;
    private MsgCenterLandAdapter adapter;
    /**
     * Reused request parameters. The token, page size, typeId and receiverTypes stay fixed after
     * initData, and only pageIndex changes.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * page always holds the index of the next page to fetch, not the last one loaded.
     */
    private int page = 1, pageSize = 30;
    /**
     * Shared with the adapter by reference. Rows are added here and the adapter is told the
     * changed range.
     */
    private List<MsgBoxInfo.DataBean.ListBean> dataLists = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        try {
            // Skips rebuilding when a cached root view exists, so returning to the fragment sends
            // no new first request. Exceptions are only printed.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_msg_center, container, false);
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
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // 48dp in pixels for the refresh spinner's resting offset. At density 1.5 this is 72.
        int endTarget = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, endTarget);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            hashMap.put("pageIndex", page);
            presenter.getMessageBoxInfo(hashMap);
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The request fires when the idle list shows its last item, e.g. index 29 of 30,
                // and hasMore is still true after the previous reply.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    if (hasMore) {
                        // Shows the spinner while the next page loads. Both onHttpSuccess and
                        // onHttpError hide it again.
                        binding.swipeRefreshLayout.setRefreshing(true);
                        hashMap.put("pageIndex", page);
                        presenter.getMessageBoxInfo(hashMap);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = manager.findLastVisibleItemPosition();
            }
        });

    }

    private void initData() {
        presenter = new MainPresenter(this);
        // The token is taken once from the Login singleton and kept in the map for every later
        // request.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("pageIndex", page);
        hashMap.put("pageSize", pageSize);
        hashMap.put("typeId", 5);
        hashMap.put("receiverTypes", "");
        presenter.getMessageBoxInfo(hashMap);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new MsgCenterLandAdapter(dataLists, this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onHttpSuccess(int method, Message message) {
        super.onHttpSuccess(method, message);
        binding.swipeRefreshLayout.setRefreshing(false);
        if (method == 250) {
            MsgBoxInfo msgBoxInfo = (MsgBoxInfo) message.obj;
            List<MsgBoxInfo.DataBean.ListBean> data = msgBoxInfo.getData().getList();
            // An empty or null first page hides the list and shows the no-data image, then stops here.
            if ((data == null || data.size() == 0) && page == 1) {
                binding.recyclerView.setVisibility(View.GONE);
                binding.ivNodata.setVisibility(View.VISIBLE);
                return;
            } else {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.ivNodata.setVisibility(View.GONE);
            }

            // A base-class refresh flag empties the list once before the reply is applied.
            if (refresh) {
                refresh = false;
                if (dataLists != null)
                    dataLists.clear();
                adapter.notifyDataSetChanged();
            }

            // Reached only for empty pages after the first one. It stops paging and shows the
            // no-more-data toast.
            if (data == null || data.size() == 0) {
                hasMore = false;
                if (page == 1) {
                    ToastUtils.show(getString(R.string.list_is_empty));
                } else {
                    ToastUtils.show(getString(R.string.no_more_data));
                }
                return;
            }

            if (page == 1 && dataLists != null) {
                dataLists.clear();
                adapter.notifyDataSetChanged();
            }
            // A page with fewer than pageSize rows ends paging. A full page still keeps hasMore
            // true.
            if (data.size() < pageSize)
                hasMore = false;
            else
                hasMore = true;

            dataLists.addAll(data);
            // The range starts where the old rows ended. With 60 existing rows and 30 new ones,
            // the notify call gets start 60 and count 30.
            adapter.notifyItemRangeInserted(dataLists.size() - data.size(), data.size());
            page++;
        }
    }

    @Override
    public void onHttpError(int method, String msg, String errorCode) {
        super.onHttpError(method, msg, errorCode);
        // page stays where it was, so the next scroll to the end retries the same page.
        binding.swipeRefreshLayout.setRefreshing(false);
        ToastUtils.show(msg);
    }

    @Override
    public void detailAssociator(MsgBoxInfo.DataBean.ListBean entity,int position) {
        Intent intent = new Intent(getContext(), ActivityMsgCenterDetail.class);
        // Passes the tapped entry under msg_detail. This putExtra overload needs a Serializable or
        // Parcelable value.
        intent.putExtra("msg_detail", entity);
        startActivity(intent);
    }
}
