package com.torvito.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.retail.R;

/**
 * fragment_retail_order_product_kt.xml 的 ViewBinding 写法。
 *
 * 布局结构（关键控件）：
 * - rv_second_category（RecyclerView）
 * - recycler_view（RecyclerView）
 * - swipeRefreshLayout（SwipeRefreshLayout）
 *
 * 用法：在 Fragment 中用
 * private FragmentRetailOrderProductKtBinding binding;
 * binding = FragmentRetailOrderProductKtBinding.bind(view);
 * 即可直接访问 binding.recyclerView / binding.rvSecondCategory / binding.swipeRefreshLayout。
 */
// Binding 生成类名通常由 “布局文件名（大驼峰） + Binding” 组成：
// fragment_retail_order_product_kt.xml -> FragmentRetailOrderProductKtBinding
public final class FragmentRetailOrderProductKtBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    // 布局里有 android:id 的控件会在这里出现；没有 id 的控件不会出现在这里
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView rvSecondCategory;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private FragmentRetailOrderProductKtBinding(@NonNull LinearLayout rootView,
          @NonNull RecyclerView recyclerView,
          @NonNull RecyclerView rvSecondCategory,
          @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.rvSecondCategory = rvSecondCategory;
        this.swipeRefreshLayout = swipeRefreshLayout;
  }

    // ===== ViewBinding 标准实现 =====

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * inflate 方式 1：仅通过 LayoutInflater 创建并绑定。
     */
    @NonNull
    public static FragmentRetailOrderProductKtBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller must add getRoot() to a view
        // tree itself.
        return inflate(inflater, null, false);
    }

    /**
     * inflate 方式 2：允许指定 parent，并可选择是否 attach。
     * 常用写法：Binding.inflate(layoutInflater, container, false)
     */
    @NonNull
    public static FragmentRetailOrderProductKtBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        // 加载当前布局 XML，得到“Root View”（这里就是 LinearLayout）
        View root = inflater.inflate(R.layout.fragment_retail_order_product_kt, parent, false);
        // 如果需要在 inflate 时直接 attach 到 parent
        if (attachToParent) {
            // attachToParent true requires a non-null parent, otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        // 把 root 交给 bind() 去收集所有子 View 并返回 Binding
        return FragmentRetailOrderProductKtBinding.bind(root);
    }

    @NonNull
    public static FragmentRetailOrderProductKtBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress so the exception below names the view that was
        // not found.
        int id;

        // 按布局中的 id 逐个 findChildViewById；缺少任意一个都会跳出 missingId 并抛 NPE
        missingId:
        {
            // Checked in this order and stopped at the first null, so only the first missing id of
            // the three is ever reported.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) { break missingId; }

            id = R.id.rv_second_category;
            RecyclerView rvSecondCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvSecondCategory == null) { break missingId; }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) { break missingId; }

            // 所有控件都找到后，创建 Binding 实例（字段一一对应 XML 中的 id 控件）
            return new FragmentRetailOrderProductKtBinding((LinearLayout) rootView, recyclerView, rvSecondCategory, swipeRefreshLayout);
        }

        // 统一的异常出口：当某个 findChildViewById 返回 null 时，提示缺失的资源名
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
