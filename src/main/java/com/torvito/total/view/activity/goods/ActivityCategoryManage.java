/*
 * Manages first-level product categories. It loads them through GoodsPresenter and shows them in a
 * SwipeRecyclerView whose right-hand swipe menu offers delete and edit; a tap opens
 * ActivitySubCategoryManage, and a floating button adds a new category. The request parameters
 * live in hashMap, which is filled once in initData and reused, so every reload after an add, edit
 * or delete sends the same page-1, size-1000 query. Results come back through onHttpSuccess keyed
 * by method code: 319 replaces categoryList and refreshes the adapter, and 321 confirms a delete
 * and triggers a reload. Adding, editing and deleting each check a commodity permission name
 * first, and any HTTP failure shows its code and message in a toast.
 */
package com.torvito.total.view.activity.goods;

import android.content.Intent;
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
import com.torvito.modulebase.network.entity.respond.NewProductCategoryBean;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityCategoryManageBinding;
import com.torvito.total.fuzhuang.view.adapter.NewFirstCategoryAdapter;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.RequestDeleteCategory;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.AddFirstCategoryDialog;
import com.torvito.total.view.widget.EditFirstCategoryDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ActivityCategoryManage extends BaseActivity {
    private ActivityCategoryManageBinding binding;
    /**
     * This list is the source for the positions used by the tap, swipe-menu and drag handlers, so
     * it must stay in the same order as the adapter's rows.
     */
    private List<Category> categoryList = new ArrayList<>();
    private NewFirstCategoryAdapter firstCategoryAdapter;
    private GoodsPresenter presenter;
    /**
     * These query parameters are shared by every reload.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar color is set after super.onCreate, which runs the base activity's setup
        // first.
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).init();
    }

    @Override
    protected void initData() {
        // The presenter is created only once, even if initData runs again.
        if (presenter == null) {
            presenter = new GoodsPresenter(this);
        }
        // The token is copied in at this moment; reloads reuse the map, so they keep sending this
        // value.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("page", 1);
        // A single page of 1000 means the list is fetched in one request; categories beyond the
        // first 1000 are not loaded.
        hashMap.put("pagesize", 1000);
        hashMap.put("keywards", "");
        hashMap.put("producttype_id", -1);
        presenter.getNewProductCategory(hashMap);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_manage);
        setSupportActionBar(binding.head.toolbar);
        //使用ActionBar替换Toolbar，默认是不显示图标的
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            //改变标题栏颜色
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.color.colorAccent));
            //设置显示返回按钮
            actionBar.setDisplayHomeAsUpEnabled(true);
            //去除默认Title显示
            actionBar.setTitle("");
            //改变返回按钮图标
            actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }

        binding.head.setTitle("分类管理");
        binding.head.txtTitle.setTextColor(getResources().getColor(R.color.white));
        binding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener);
        binding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        // The tapped position indexes categoryList directly, and the category id and name are
        // passed on as extras to the sub-category screen.
        binding.recyclerView.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(this, ActivitySubCategoryManage.class);
            intent.putExtra("categoryId", categoryList.get(position).getProductcategory_id());
            intent.putExtra("categoryName", categoryList.get(position).getSv_pc_name());
            startActivity(intent);
        });
        binding.recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.gray)));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));//布局管理器。
        firstCategoryAdapter = new NewFirstCategoryAdapter(this);
        binding.recyclerView.setAdapter(firstCategoryAdapter);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        //各种监听器。
        binding.recyclerView.setOnItemMoveListener(getItemMoveListener());// 监听拖拽，更新UI。
        binding.recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener);// 监听拖拽和侧滑删除，更改UI。
        // With swipe-delete and drag both turned off, the move listener and state listener wired
        // above stay idle until one of them is enabled.
        binding.recyclerView.setItemViewSwipeEnabled(false);//不支持侧滑删除
        binding.recyclerView.setLongPressDragEnabled(false);// 拖拽排序，默认关闭。
        binding.fabAddCategory.setOnClickListener(view -> {
            // Without the AddCategory permission the dialog never opens; only a toast is shown.
            if (!AuthorityUtils.getInstance().isCommodityAuthority("AddCategory")) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }
            toAddCategory();
        });
    }

    private void toAddCategory() {
        AddFirstCategoryDialog addFirstCategoryDialog = new AddFirstCategoryDialog(this);
        addFirstCategoryDialog.showIntDialog("新增一级分类", "请输入分类名称");
        // A successful save reloads the whole list using the shared hashMap.
        addFirstCategoryDialog.setSaveCategoryListener(() -> {
            ToastUtils.show("新增一级分类成功");
            presenter.getNewProductCategory(hashMap);
        });
    }

    private void toEditCategory(Category category) {
        EditFirstCategoryDialog editFirstCategoryDialog = new EditFirstCategoryDialog(this);
        editFirstCategoryDialog.showIntDialog("编辑分类", "请输入分类名称", category);
        editFirstCategoryDialog.setSaveCategoryListener(() -> {
            ToastUtils.show("编辑一级分类成功");
            presenter.getNewProductCategory(hashMap);
        });
    }

    private void toDeleteCategory(Category category) {
        ShowMessageDialog showMessageDialog = new ShowMessageDialog(this);
        // The loading indicator appears only after OK is pressed. It is dismissed on the 321
        // success or by onHttpError.
        showMessageDialog.show("确定删除此分类？", "删除", true);
        showMessageDialog.setOkListener(view -> {
            showLoading();
            RequestDeleteCategory requestDeleteCategory = new RequestDeleteCategory();
            // The id was stored as the String form of an int in the 319 handler, so it converts
            // back exactly: 42 becomes "42" and then 42.
            requestDeleteCategory.setId(Integer.parseInt(category.getProductcategory_id()));
            requestDeleteCategory.setName(category.getSv_pc_name());
            presenter.deleteNewCategory(Login.getInstance().getValues().getAccess_token(), requestDeleteCategory);
        });
    }

    @Override
    public void onHttpSuccess(int method, Message msg) {
        super.onHttpSuccess(method, msg);
        // Method codes other than 319 and 321 are ignored here after the superclass has handled
        // them.
        switch (method) {
            case 319:
                NewProductCategoryBean data = (NewProductCategoryBean) msg.obj;
                // The list is cleared and refilled in place rather than replaced, so the handlers
                // that index categoryList see the new rows.
                if (categoryList != null && categoryList.size() > 0) {
                    categoryList.clear();
                }
                for (NewProductCategoryBean.DataBean.ListBean datum : data.getData().getList()) {
                    Category category = new Category();
                    category.setProductcategory_id(String.valueOf(datum.getId()));
                    category.setSv_pc_name(datum.getSv_pc_name());
                    category.setProducttype_id(datum.getProducttype_id());
                    categoryList.add(category);
                }
                // The adapter is handed the refilled list along with the refresh request.
                firstCategoryAdapter.notifyDataSetChanged(categoryList);

                break;
            case 321:
                dismissLoading();
                ToastUtils.show("分类删除成功");
                presenter.getNewProductCategory(hashMap);
                break;
        }
    }

    @Override
    public void onHttpError(int method, String code, String msg) {
        super.onHttpError(method, code, msg);
        // The loading indicator is dismissed on every error, including list loads that never
        // showed it.
        dismissLoading();
        ToastUtils.show(code + ":" + msg);
    }

    /**
     * 创建Item侧滑菜单。
     */
    private SwipeMenuCreator mSwipeMenuCreator = (leftMenu, rightMenu, position) -> {
        // Both menu items share the dp_72 width and fill the full row height.
        int width = getResources().getDimensionPixelSize(R.dimen.dp_72);
        // 各种文字和图标属性设置。
        SwipeMenuItem deleteItem = new SwipeMenuItem(ActivityCategoryManage.this).setBackground(R.color.crimson).setText("删除")
                .setTextColor(Color.WHITE).setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The order of these adds sets the menu indexes: delete is 0 and edit is 1, matching the
        // checks in mItemMenuClickListener. Reordering them would swap the actions.
        rightMenu.addMenuItem(deleteItem);// 在Item右侧添加一个菜单。
        SwipeMenuItem editItem = new SwipeMenuItem(ActivityCategoryManage.this).setBackground(R.color.colorAccent).setText("编辑")
                .setTextColor(Color.WHITE).setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        rightMenu.addMenuItem(editItem);// 在Item右侧添加一个菜单。
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private OnItemMenuClickListener mItemMenuClickListener = (menuBridge, adapterPosition) -> {
        // The menu closes first, so the row slides back even when the permission check below
        // fails.
        menuBridge.closeMenu();
        int direction = menuBridge.getDirection();// 左侧还是右侧菜单。
        int menuPosition = menuBridge.getPosition(); // 菜单的索引 0:删除  1:编辑
        // Only the right-hand menu has items, so only right-direction clicks are handled.
        if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
            if (menuPosition == 0) {
                if (!AuthorityUtils.getInstance().isCommodityAuthority("DeleteCategory")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                toDeleteCategory(categoryList.get(adapterPosition));
            } else if (menuPosition == 1) {
                if (!AuthorityUtils.getInstance().isCommodityAuthority("UpdateCategory")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                toEditCategory(categoryList.get(adapterPosition));
            }
        }
    };

    /**
     * Item的拖拽/侧滑删除时，手指状态发生变化监听。
     */
    private OnItemStateChangedListener mOnItemStateChangedListener = new OnItemStateChangedListener() {
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // A dragged row turns gray and is reset to white when idle; the swipe state leaves the
            // row as it is.
            if (actionState == OnItemStateChangedListener.ACTION_STATE_DRAG) {
                viewHolder.itemView.setBackgroundColor(getResources().getColor(R.color.gray));
            } else if (actionState == OnItemStateChangedListener.ACTION_STATE_SWIPE) {

            } else if (actionState == OnItemStateChangedListener.ACTION_STATE_IDLE) {
                ViewCompat.setBackground(viewHolder.itemView, ContextCompat.getDrawable(ActivityCategoryManage.this,
                        R.color.white));
            }
        }
    };

    /**
     * 拖拽监听。
     */
    private OnItemMoveListener getItemMoveListener() {
        return new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                // 不同的ViewType不能拖拽换位置。
                if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) return false;
                // Adapter positions count header views, so the header count is subtracted to get
                // list indexes. With one header, adapter position 3 becomes list index 2.
                int afterOpenPosition = srcHolder.getAdapterPosition() - binding.recyclerView.getHeaderCount();
                int targetPosition = targetHolder.getAdapterPosition() - binding.recyclerView.getHeaderCount();
                // Swapping the list before notifying keeps the data and the rows in the same
                // order. No request is sent here, so a new order exists only on screen.
                Collections.swap(categoryList, afterOpenPosition, targetPosition);
                firstCategoryAdapter.notifyItemMoved(afterOpenPosition, targetPosition);
                return true;
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
                // 当Item被侧滑删除时，删除数据并更新界面。
                int adapterPosition = srcHolder.getAdapterPosition();
                int swipePosition = adapterPosition - binding.recyclerView.getHeaderCount();
                // The row is removed unless a header exists and the swiped position is 0, which is
                // the header. With one header, adapter position 2 removes list index 1.
                if (binding.recyclerView.getHeaderCount() <= 0 || adapterPosition != 0) {
                    categoryList.remove(swipePosition);
                    firstCategoryAdapter.notifyItemRemoved(swipePosition);
                }
            }
        };
    }


}
