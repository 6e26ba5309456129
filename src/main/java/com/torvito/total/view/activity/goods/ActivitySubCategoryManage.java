/*
 * Lists the second-level subcategories of one category and lets the user add, edit or delete them.
 * The category id and name come from the Intent. initData asks GoodsPresenter for the
 * subcategories, and onHttpSuccess copies the result into secondCategotyValues, the list that
 * swipe-menu positions index into. Each row's right swipe menu holds a delete and an edit button.
 * Add, edit and delete all end by requesting the list again, through the dialogs' save callbacks
 * or the delete success branch. Drag and swipe handlers are registered, but both gestures are
 * switched off in initViewListener.
 */
package com.torvito.total.view.activity.goods;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivitySubCategoryManageBinding;
import com.torvito.total.fuzhuang.view.adapter.NewSecondCategoryAdapter;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.DeleteSubCategoryBean;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.AddSecondCategoryDialog;
import com.torvito.total.view.widget.EditSecondCategoryDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ActivitySubCategoryManage extends BaseActivity {
    private ActivitySubCategoryManageBinding binding;
    private NewSecondCategoryAdapter secondCategoryAdapter;
    private GoodsPresenter presenter;

    /**
     * categoryId starts as "0" and is overwritten from the Intent in initView. The add and edit
     * dialogs pass it through Integer.parseInt, so it must be a numeric string; a null or
     * non-numeric value throws NumberFormatException there.
     */
    private String categoryId = "0", categoryName;
    /**
     * Backing data for row lookups: menu clicks, swaps and removals all index into it by position,
     * so it must stay in the same order as the adapter's rows.
     */
    private List<GlobalSubCategoryBeanDB> secondCategotyValues = new ArrayList<>();

    private OnItemStateChangedListener mOnItemStateChangedListener = new OnItemStateChangedListener() {
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // Greys a row while it is being dragged and resets it to white when idle; the swipe
            // state changes nothing.
            if (actionState == OnItemStateChangedListener.ACTION_STATE_DRAG) {
                viewHolder.itemView.setBackgroundColor(getResources().getColor(R.color.gray));
            } else if (actionState == OnItemStateChangedListener.ACTION_STATE_SWIPE) {

            } else if (actionState == OnItemStateChangedListener.ACTION_STATE_IDLE) {
                ViewCompat.setBackground(viewHolder.itemView,
                        ContextCompat.getDrawable(ActivitySubCategoryManage.this, R.color.white));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .init();

    }

    @Override
    protected void initData() {
        // Created only once, so repeated initData calls reuse the same presenter.
        if (presenter == null)
            presenter = new GoodsPresenter(this);

        // The list arrives asynchronously in the subcategory-list branch of onHttpSuccess.
        presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sub_category_manage);
        // Uses the layout's toolbar as the action bar, with a back arrow, a colorAccent background
        // and an empty built-in title; the name is shown in the header's own txtTitle instead.
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.color.colorAccent));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }


        // getStringExtra returns null when the caller did not supply the key.
        categoryId = getIntent().getStringExtra("categoryId");
        categoryName = getIntent().getStringExtra("categoryName");
        binding.head.setTitle(categoryName);
        binding.head.txtTitle.setTextColor(getResources().getColor(R.color.white));
        // The listener and creator fields are declared further down, but field initialisers run
        // when the activity is constructed, so they are already set here.
        binding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener);
        binding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        //当点击当行时触发
        binding.recyclerView.setOnItemClickListener((itemView, position) -> {
        });

        DefaultItemDecoration itemDecoration = new DefaultItemDecoration(
                ContextCompat.getColor(this, R.color.gray));
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        secondCategoryAdapter = new NewSecondCategoryAdapter(this);
        binding.recyclerView.setAdapter(secondCategoryAdapter);

    }


    @Override
    protected void initViewListener() {
        super.initViewListener();
        // The move listener and state listener are installed, yet the next two calls disable both
        // swipe-to-dismiss and long-press drag, so these handlers only run if those flags are
        // turned on.
        binding.recyclerView.setOnItemMoveListener(getItemMoveListener());
        binding.recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener);
        binding.recyclerView.setItemViewSwipeEnabled(false);
        binding.recyclerView.setLongPressDragEnabled(false);

        binding.fabAddCategory.setOnClickListener(v -> toAddSubCategory());
    }

    /**
     * Builds the same two right-side buttons for every row, whatever the viewType, each dp_72 wide
     * and row-high. Their insertion order gives menu position 0 to delete and 1 to edit, which
     * mItemMenuClickListener relies on.
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_72);

            {
                SwipeMenuItem shareItem = new SwipeMenuItem(ActivitySubCategoryManage.this)
                        .setBackground(R.color.crimson)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(shareItem); // 添加一个按钮到右侧侧菜单。
            }

            {
                SwipeMenuItem shareItem = new SwipeMenuItem(ActivitySubCategoryManage.this)
                        .setBackground(R.color.colorAccent)
                        .setText("编辑")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(shareItem); // 添加一个按钮到右侧侧菜单。
            }
        }
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // Closes the swipe menu before acting so the row slides back even when a dialog opens
            // on top.
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

            // Only the right-side menu is handled, which is the only side the creator fills.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                if (menuPosition == 0) {
                    // adapterPosition is used directly as an index into secondCategotyValues,
                    // which assumes the list order matches the rows.
                    toDeleteCategory(secondCategotyValues.get(adapterPosition));
                } else if (menuPosition == 1) {
                    toEditSubCategory(secondCategotyValues.get(adapterPosition));
                }
            }
        }
    };


    private void toAddSubCategory() {
        AddSecondCategoryDialog dialog = new AddSecondCategoryDialog(this);
        // The parent category id is passed as an int. When the dialog reports a save, the whole
        // list is fetched again instead of being patched locally.
        dialog.showIntDialog("新增二级分类", "请输入分类名称", Integer.parseInt(categoryId));
        dialog.setSaveCategoryListener(() -> presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId));
    }

    private void toEditSubCategory(GlobalSubCategoryBeanDB bean) {
        EditSecondCategoryDialog dialog = new EditSecondCategoryDialog(this);
        // Passes the parent id, the subcategory's own id and its current name so the dialog can
        // prefill it, then reloads the list on save.
        dialog.showIntDialog("修改分类", "请输入分类名称",
                Integer.parseInt(categoryId), bean.getProductsubcategory_id(), bean.getSv_psc_name());
        dialog.setSaveCategoryListener(() -> presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId));
    }

    private void toDeleteCategory(GlobalSubCategoryBeanDB bean) {
        ShowMessageDialog dialog = new ShowMessageDialog(this);
        dialog.show("确定删除此分类？",
                "删除", true);
        // Only after confirmation is the request built from the row's id and name. The spinner
        // shown here is hidden in either HTTP callback, and the list is refreshed from the delete
        // success branch.
        dialog.setOkListener(v -> {
            showLoading();
            DeleteSubCategoryBean deleteSubCategoryBean = new DeleteSubCategoryBean();
            deleteSubCategoryBean.setId(bean.getProductsubcategory_id());
            deleteSubCategoryBean.setName(bean.getSv_psc_name());
            presenter.deleteSubCategory(Login.getInstance().getValues().getAccess_token(), deleteSubCategoryBean);
        });
    }


    /**
     * 长按拖拽与滑动删除
     */
    private OnItemMoveListener getItemMoveListener() {
        return new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                // Refuses moves between different view types.
                if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) {
                    return false;
                }
                // 真实的Position：通过ViewHolder拿到的position都需要减掉HeadView的数量。
                int fromPosition = srcHolder.getAdapterPosition() - binding.recyclerView.getHeaderCount();
                int toPosition = targetHolder.getAdapterPosition() - binding.recyclerView.getHeaderCount();
                // The list swap and the adapter notification go together: skipping the swap would
                // leave later lookups pointing at the wrong bean. Example: with no headers,
                // dragging row 2 onto row 3 swaps list indices 2 and 3.
                Collections.swap(secondCategotyValues, fromPosition, toPosition);
                secondCategoryAdapter.notifyItemMoved(fromPosition, toPosition);
                return true; // 返回true，表示数据交换成功，ItemView可以交换位置。
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
                // 真实的Position：通过ViewHolder拿到的position都需要减掉HeadView的数量。
                int adapterPosition = srcHolder.getAdapterPosition();
                // Converts an adapter position to a list index. When headers exist, position 0 is
                // the header and is never removed. Example: with one header, adapter position 3
                // removes list index 2.
                int realPosition = adapterPosition - binding.recyclerView.getHeaderCount();
                if (binding.recyclerView.getHeaderCount() > 0) {
                    if (adapterPosition == 0)
                        return;
                }
                secondCategotyValues.remove(realPosition);
                secondCategoryAdapter.notifyItemRemoved(realPosition);
            }
        };
    }


    @Override
    public void onHttpSuccess(int what, Message message) {
        super.onHttpSuccess(what, message);
        dismissLoading();
        // Dispatches on the request code; for any other code only the spinner is hidden.
        switch (what) {
            case 444: // 二级分类列表
                // Clearing first makes a reload replace the rows rather than append duplicates of
                // them.
                secondCategotyValues.clear();
                ErJiCategory erJiCategory = (ErJiCategory) message.obj;
                secondCategotyValues.addAll(erJiCategory.getValues());
                secondCategoryAdapter.notifyDataSetChanged(secondCategotyValues);
                break;
            case 294: // 删除二级分类
                ToastUtils.show("分类删除成功");
                // Fetches the list again so the deleted row disappears; that reply comes back
                // through this method's list branch.
                presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
                break;
        }
    }

    @Override
    public void onHttpError(int what, String errorCode, String errorMessage) {
        super.onHttpError(what, errorCode, errorMessage);
        dismissLoading();
        // Shows the server's error code and message together, as "code:message".
        ToastUtils.show(errorCode + ":" + errorMessage);
    }
}
