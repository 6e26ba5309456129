/*
 * Shows one member's service records as a paged, searchable list with pull-to-refresh, loading of
 * further pages on scroll, and add, edit, delete and image actions. Every load goes through
 * getServeRecordList, which asks the presenter for a 20-row page filtered by titleName. The answer
 * arrives in onHttpSuccess, which either replaces the rows, when refresh is set, or appends to
 * them and advances mOffset. The fields refresh, hasMore, mOffset and lastVisibleItem link the
 * request side to the response side, so callers set refresh when they ask for page 1. A successful
 * delete reloads the list through onResume, which also reloads each time the screen returns to the
 * front.
 */
package com.torvito.total.view.activity.member;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityServiceRecordBinding;
import com.torvito.total.model.entity.DeleteServeRecordQueryModel;
import com.torvito.total.model.entity.ImageBean;
import com.torvito.total.model.entity.ServiceRecord;
import com.torvito.total.myinterface.OnServiceRecordListener;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.adapter.ServiceRecordAdapter;
import com.torvito.total.view.base.BaseBlueActivity;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.showImage.ShowServiceImagesDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员专区—服务记录界面
 */

public class ServiceRecordListActivity extends BaseBlueActivity {
    private ActivityServiceRecordBinding binding;
    /**
     * Rows the adapter displays. onHttpSuccess clears and appends rows here and then notifies the
     * adapter, and the click handlers look rows up here by position.
     */
    private List<ServiceRecord.DataBean.DataBeans> dataList = new ArrayList<>();
    private ServiceRecordAdapter adapter;
    /**
     * Read from the launching Intent in initData. It is sent with every list request and passed on
     * to the add screen.
     */
    private String MemberId;
    private MemberPresenter presenter;
    /**
     * Title filter sent with each list request. The search actions set it from the search box,
     * while pull-to-refresh resets it to empty so the refresh lists all records.
     */
    private String titleName = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_record);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }

        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new ServiceRecordAdapter(dataList);

        binding.recyclerView.setAdapter(adapter);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);

        // Sets the spinner's resting position to 48dp, converted to pixels for the current screen
        // density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when scrolling has stopped and the last row is on screen. For
                // example, with 20 rows the adapter count is 20, so lastVisibleItem must be 19.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    // The isRefreshing check keeps a second page request from starting while one
                    // is in flight. The spinner is turned on here and is turned off only when the
                    // list response or its error arrives.
                    if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        //to next page
                        getServeRecordList(mOffset);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast relies on the WrapContentLinearLayoutManager set in initView being a
                // LinearLayoutManager. lastVisibleItem is recorded on every scroll so the idle
                // check above can use it.
                LinearLayoutManager mLayoutManager =
                        (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();

                // Any scroll of the list closes the keyboard opened by the search box.
                Global.hideSoftInputFromWindow(recyclerView);

            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // refresh tells onHttpSuccess to clear the old rows and reset mOffset before it adds
            // the new page.
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);

            titleName = "";
            getServeRecordList(1);
        });
    }

    @Override
    protected void initData() {
        MemberId = getIntent().getStringExtra("MemberId");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 whenever the screen comes back to the front, so records added or edited
        // in the screens started from here appear. The current titleName filter is kept.
        getServeRecordList(1);

        refresh = true;
        binding.swipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Pages start at 1 and each request asks for 20 rows, the same count onHttpSuccess uses to
     * decide hasMore. The presenter is created on first use, so the delete handler depends on a
     * list request, such as the one in onResume, having run first.
     */
    private void getServeRecordList(int page) {
        if (presenter == null) {
            presenter = new MemberPresenter(ServiceRecordListActivity.this);
        }
        presenter.ServeRecordGet(Login.getInstance().getValues().getAccess_token(), MemberId, titleName, page, 20);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        adapter.setOnItemClickListener(new OnServiceRecordListener() {
            @Override
            public void onImageClick(View v, int position) {
                // position indexes dataList directly, so it must match the tapped row's position
                // in the adapter.
                String pictureURL = dataList.get(position).getPictureURL();
                if (TextUtils.isEmpty(pictureURL)) {
                    ToastUtils.show(Global.getResourceString(R.string.no_picture));
                    return;
                }
                //判断 pictureURL 是否包含 UploadImg
                if (pictureURL.contains("UploadImg")) {
                    Gson gson = new Gson();
                    // Only a value containing "UploadImg" is parsed, as a JSON array of ImageBean.
                    // Any other non-empty value gets the same no-picture message as an empty one.
                    List<ImageBean> imageBeans = gson.fromJson(pictureURL, new TypeToken<List<ImageBean>>() {
                    }.getType());
                    ShowServiceImagesDialog showServiceImagesDialog = new ShowServiceImagesDialog(ServiceRecordListActivity.this, position, imageBeans);
                    showServiceImagesDialog.show();
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.no_picture));
                }
            }

            @Override
            public void onEditClick(View v, int position) {
                // Each action first checks its own member permission name and stops with a message
                // when that permission is missing.
                if (!AuthorityUtils.getInstance().isMemberAuthority("EditServeRecord")) {
                    ToastUtils.show("您还没有编辑服务记录权限，请联系管理员");
                    return;
                }
                int id = dataList.get(position).getId();
                startActivity(new Intent(mContext, ServiceRecordEditActivity.class).putExtra("Id", id));
            }

            @Override
            public void onDeleteClick(View v, int position) {
                if (!AuthorityUtils.getInstance().isMemberAuthority("DeleteServeRecord")) {
                    ToastUtils.show("您还没有删除服务记录权限，请联系管理员");
                    return;
                }
                // The row is captured before the dialog opens, so the OK handler deletes this
                // record by its id rather than looking up a position later.
                ServiceRecord.DataBean.DataBeans dataBeans = dataList.get(position);
                ShowMessageDialog showDialog = new ShowMessageDialog(ServiceRecordListActivity.this);
                showDialog.show("是否确定删除该条会员服务记录？", "确定", true);
                showDialog.setOkListener(v1 -> {
                    // The loading indicator stays up until the delete answer arrives.
                    // onHttpSuccess then dismisses it and reloads the list, and onHttpError
                    // dismisses it and shows the error code.
                    showLoading();
                    DeleteServeRecordQueryModel deleteServeRecordQueryModel = new DeleteServeRecordQueryModel();
                    deleteServeRecordQueryModel.setId(dataBeans.getId());
                    presenter.ServeRecordDelete(Login.getInstance().getValues().getAccess_token(), deleteServeRecordQueryModel);
                });
            }
        });

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The search button is visible only while the box has text.
                if (TextUtils.isEmpty(editable)) {
                    binding.tvSearch.setVisibility(View.GONE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //按确定键后的操作，如隐藏键盘
                titleName = binding.editSearch.getText().toString();
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                getServeRecordList(1);

                Global.hideSoftInputFromWindow(v);
                // Returning true consumes the search action. Other actions return false and keep
                // their default handling.
                return true;
            }
            return false;
        });

        binding.tvSearch.setOnClickListener(v -> {
            titleName = binding.editSearch.getText().toString();
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            getServeRecordList(1);

            Global.hideSoftInputFromWindow(v);
        });
        binding.fabAdd.setOnClickListener(v -> {
            if (!AuthorityUtils.getInstance().isMemberAuthority("AddServeRecord")) {
                ToastUtils.show("您还没有添加服务记录权限，请联系管理员");
                return;
            }
            startActivity(new Intent(this, ServiceRecordAddActivity.class)
                    .putExtra("MemberId", MemberId));
        });
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {
            // Handles the ServiceRecord page returned for getServeRecordList.
            case 367:

                ServiceRecord serviceRecord = (ServiceRecord) msg.obj;
                if (serviceRecord.getData().getDatas() != null) {
                    List<ServiceRecord.DataBean.DataBeans> rowsBeanList = serviceRecord.getData().getDatas();
                    // On a refresh the old rows are cleared before appending, and mOffset restarts
                    // at 1 so it becomes 2 after this page.
                    if (refresh) {
                        refresh = false;
                        mOffset = 1;
                        if (dataList != null) {
                            dataList.clear();
                        }
                        adapter.notifyDataSetChanged();
                    }

                    if (rowsBeanList.size() == 0) {
                        // An empty page stops loading on scroll but leaves the current rows in
                        // place.
                        hasMore = false;
                    } else {
                        hasMore = true;
                        // receivedCount is the number of rows just received, not
                        // a list index.
                        int receivedCount = rowsBeanList.size();

                        dataList.addAll(rowsBeanList);

                        // The new rows are inserted from the old size, so after appending 20 rows
                        // to 20 they are 20–39.
                        adapter.notifyItemRangeInserted(dataList.size() - receivedCount, receivedCount);
                        mOffset++;
                        // Replaces the true set above. A full page of 20 means more rows may
                        // follow, and a short page ends loading. For example, a refresh that gets
                        // 20 rows and then a scroll load that gets 7 leave mOffset at 3 and
                        // hasMore false.
                        hasMore = receivedCount >= 20;
                    }
                } else {
                    //没有更多数据了。
                    if (refresh) {
                        // A null data list is treated as the end of the data. On a refresh the
                        // list is emptied; otherwise a no-more-data message is shown.
                        if (dataList != null) {
                            dataList.clear();
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.show("没有更多数据了~");
                    }
                }
                // The empty-result text appears whenever the adapter has no rows after this
                // response, whether the response came from a search, a refresh or a scroll load.
                if (adapter.getItemCount() > 0) {
                    binding.tvSearchResult.setVisibility(View.GONE);
                } else {
                    binding.tvSearchResult.setVisibility(View.VISIBLE);
                }
                binding.swipeRefreshLayout.setRefreshing(false);

                break;
            case 370:
                // On a successful delete, calling onResume reloads page 1 with the current filter
                // and marks a refresh, so the deleted row disappears.
                dismissLoading();
                onResume();

                ToastUtils.show("删除成功！");
                break;
        }
    }


    @Override
    public void onHttpError(int what, String error, String errorCode) {
        super.onHttpError(what, error, errorCode);
        switch (what) {
            case 367:
                // Only the list request turns off the spinner here. An error from any request
                // shows the error code and hides the loading indicator.
                binding.swipeRefreshLayout.setRefreshing(false);
                break;

        }
        ToastUtils.show(errorCode);
        dismissLoading();
    }
}
