/*
 * Shows the products of one category, passed in through getInstance arguments, in a paged grid.
 * Above the grid sits a horizontal strip of sub-categories that filter it, and the view also
 * offers pull-to-refresh and an edit dialog per product. onCreateView builds the views once and
 * requests both the sub-category list and page 1. The presenter answers through onHttpSuccess and
 * onHttpError, with what 5 carrying a Product page and 444 carrying an ErJiCategory list. The
 * scroll, refresh and tap handlers and the reply handler share state: the refresh flag, the
 * erjicategory filter, the inherited paging fields and staleReplies. Photo-picker and scanner
 * results are handed to whichever edit dialog was opened last.
 */
package com.torvito.total.beauty.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.beauty.adapter.BeautyProductAdapter;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.FastFoodRightDetailBinding;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.Product;
import com.torvito.total.myinterface.FztableProductClickListener;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PhotoUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.EditBeautyGoodsDialog;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.torvito.total.xiaodezi_land.adapter.ErJiCategoryAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class BeautyGoodsDetailFragment extends com.torvito.total.xiaodezi_land.fragment.BaseLandFragment
        implements FztableProductClickListener {
    private FastFoodRightDetailBinding binding;
    /**
     * Stays "" when the arguments are missing.
     */
    private String categoryId = "";
    private List<GlobalSubCategoryBeanDB> erjiList = new ArrayList<>();
    private ErJiCategoryAdapter adapter;
    private BeautyProductAdapter productAdapter;
    /**
     * Sub-category filter sent with every product request; refresh and a saved edit reset it to -1
     * together with clearing the strip's selection.
     */
    private int erjicategory = -1;
    private MainPresenter presenter;
    private List<GlobalProductBeanDB> productList = new ArrayList<>();
    private EditBeautyGoodsDialog dialog;
    /**
     * Static, so every instance shares it; initView sets it from the preference each time a view
     * is built.
     */
    private static int PageSize = 24;
    /** Product replies still to come that a later sub-category tap has made stale; they are dropped. */
    private int staleReplies = 0;


    /**
     * Stores the id under "category", which onCreate reads back.
     */
    public static BeautyGoodsDetailFragment getInstance(String categoryId) {
        BeautyGoodsDetailFragment fragment = new BeautyGoodsDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            categoryId = bundle.getString("category", "");
        } else {
            ToastUtils.show("没有获取到产品分类信息");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The view is built only once. When the view is requested again, for example after
            // returning from the back stack, the cached rootView is returned with its list intact
            // and no new requests are made.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fast_food_right_detail, container, false);
                rootView = binding.getRoot();
                if (presenter == null)
                    presenter = new MainPresenter(this);
                initView();
                // Both requests go out together; the replies are told apart by their what code, so
                // either may arrive first.
                presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
                // refresh is still false here, so page 1 is appended to the empty list and mOffset
                // advances from there.
                getProduct(1, categoryId, "");

            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        binding.fab.setVisibility(View.GONE);
        GridLayoutManager layoutManager2;
        // Preference 1 gives 6 columns and 48 per page, 2 gives 6 columns and 24, and any other
        // value gives 5 columns and 24. Value 2 also makes image taps open the edit dialog
        // (onImgClick).
        if (MySharedPreferences.getData("SHOW_PRODUCT_VIEW", 0) == 1) {
            PageSize = 48;
            layoutManager2 = new GridLayoutManager(getActivity(), 6, GridLayoutManager.VERTICAL, false);
        } else if (MySharedPreferences.getData("SHOW_PRODUCT_VIEW", 0) == 2) {
            PageSize = 24;
            layoutManager2 = new GridLayoutManager(getActivity(), 6, GridLayoutManager.VERTICAL, false);
        } else {
            PageSize = 24;
            layoutManager2 = new GridLayoutManager(getActivity(), 5, GridLayoutManager.VERTICAL, false);
        }
        binding.rvShopList.setLayoutManager(layoutManager2);
        productAdapter = new BeautyProductAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                        getResources().getDisplayMetrics()));
        // The spinner doubles as the "request in flight" marker: the scroll guard and the
        // sub-category tap both test isRefreshing(), and the product reply turns it off.
        binding.swipeRefreshLayout.setRefreshing(true);
        // 滑动到底部时加载下一页
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads only when scrolling stops with the last item visible, more pages exist and
                // no request is running. Example: 24 items loaded, lastVisibleItem 23, 23 + 1 ==
                // 24, so page mOffset is fetched.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem + 1 == productAdapter.getItemCount() && hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    getProduct(mOffset, categoryId, "");
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds because GridLayoutManager extends LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView
                        .getLayoutManager();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // refresh = true tells the reply handler to clear the list and reset mOffset before
            // appending page 1.
            refresh = true;
            erjicategory = -1;
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1, categoryId, "");
            adapter.setSelectedItem(-1);
        });

        final WrapContentLinearLayoutManager hotRecyclerViewManager =
                new WrapContentLinearLayoutManager(getActivity());
        hotRecyclerViewManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvSortList.setLayoutManager(hotRecyclerViewManager);
        adapter = new ErJiCategoryAdapter(erjiList);
        binding.rvSortList.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            // A product request still in flight belongs to the earlier filter: its reply is dropped.
            if (binding.swipeRefreshLayout.isRefreshing())
                staleReplies++;
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            // Must be set before getProduct, which reads the field rather than taking it as a
            // parameter.
            erjicategory = erjiList.get(position).getProductsubcategory_id();
            getProduct(1, categoryId, "");
            adapter.setSelectedItem(position);
        });
    }

    /**
     * The mOffset parameter shadows the inherited field; every caller here passes an empty
     * keyword.
     */
    private void getProduct(int mOffset, String categoryId, String keyword) {
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(), mOffset, PageSize,
                categoryId, erjicategory, keyword, Constant.IS_PROMOTION, true);
    }

    @Override
    public void onProductClick(View view, int position) {
        // A new dialog is created per click and kept in the field so that onActivityResult can
        // feed the picker or scanner result into it.
        dialog = new EditBeautyGoodsDialog(this, getActivity());
        dialog.show(productList.get(position));
        // Saving resets exactly as pull-to-refresh does: filter cleared, sub-categories and page 1
        // reloaded.
        dialog.setOkClickListener(view1 -> {
            refresh = true;
            erjicategory = -1;
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1, categoryId, "");
            adapter.setSelectedItem(-1);
        });

    }

    @Override
    public void onMoreClick(View view, int position) {

    }

    @Override
    public void onImgClick(View view, int position) {
        // In display mode 2 an image tap behaves like a product tap.
        if (MySharedPreferences.getData("SHOW_PRODUCT_VIEW", 0) == 2) {
            onProductClick(view, position);
        } else {
            String imags = productList.get(position).getSv_p_images();
            if (TextUtils.isEmpty(imags)) {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            } else {
                // Only strings containing "UploadImg" are parsed, as a JSON array of ImagesBean;
                // any other non-empty value is treated as no picture.
                if (imags.contains("UploadImg")) {
                    Gson gson = new Gson();
                    java.lang.reflect.Type type = new TypeToken<List<ImagesBean>>() {
                    }.getType();
                    List<ImagesBean> images = gson.fromJson(imags, type);
                    ShowImagesDialog imageDialog = new ShowImagesDialog(mContext, images);
                    imageDialog.show();

                } else {
                    ToastUtils.show(Global.getResourceString(R.string.no_picture));
                }
            }
        }

    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {
            case 5:
                // A dropped reply leaves the spinner on, so it keeps showing until the reply for
                // the current filter arrives.
                if (staleReplies > 0) {
                    staleReplies--;
                    break;
                }
                Product product = (Product) msg.obj;
                // Example: after a refresh the list is cleared, mOffset is set to 1, page 1 is
                // appended and mOffset becomes 2.
                if (refresh) {
                    refresh = false;
                    mOffset = 1;
                    if (productList != null) {
                        productList.clear();
                    }
                    productAdapter.notifyDataSetChanged();
                }
                // An empty page marks the end, so the scroll listener stops asking for more.
                if (product.getValues().getList().size() == 0) {
                    hasMore = false;
                } else {
                    hasMore = true;
                    productList.addAll(product.getValues().getList());
                    // Example: 24 items plus a page of 24 gives curSize 48, so the inserted range
                    // starts at 24 with a count of 24.
                    int curSize = productList.size();
                    // The range starts at the first appended item. The earlier
                    // notifyDataSetChanged covers the refresh case.
                    productAdapter.notifyItemRangeInserted(curSize - product.getValues().getList().size(),
                            product.getValues().getList().size());
                    // mOffset always names the next page to request.
                    mOffset++;
                }
                binding.swipeRefreshLayout.setRefreshing(false);
                if (productList.size() > 0) {
                    binding.tvSearchResult.setVisibility(View.GONE);
                } else {
                    binding.tvSearchResult.setVisibility(View.VISIBLE);
                }
                break;
            case 444:
                // The strip is replaced wholesale and hidden when there are no sub-categories.
                ErJiCategory category = (ErJiCategory) msg.obj;
                if (erjiList != null)
                    erjiList.clear();
                if (category.getValues() != null && category.getValues().size() > 0) {
                    erjiList.addAll(category.getValues());
                    adapter.notifyDataSetChanged();
                    binding.rvSortList.setVisibility(View.VISIBLE);
                } else {
                    binding.rvSortList.setVisibility(View.GONE);
                }
                break;
        }
        // Runs for every code, including dropped stale replies.
        dismissLoading();
    }

    @Override
    public void onHttpError(int what, String tips, String codeMsg) {
        super.onHttpError(what, tips, codeMsg);
        dismissLoading();
        ToastUtils.show(tips);
        // A product error either uses up one pending stale reply or, if none is pending, stops the
        // spinner; errors with other codes leave the spinner as it is.
        if (what == 5) {
            if (staleReplies > 0)
                staleReplies--;
            else
                binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Request codes matched against requestCode in onActivityResult.
     */
    private static final int MEMBER_SCAN_CODE_MSG = 4;
    //打开相册
    private static final int CHOOSE_PHOTO = 2;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CHOOSE_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // The picked image's path goes to the open edit dialog; if no dialog was
                        // ever opened, the result is ignored.
                        String imagePath = PhotoUtils.getPath(getActivity(), data.getData());
                        if (dialog != null) {
                            dialog.setImageURL(imagePath);
                        }
                    }
                }
                break;
            case MEMBER_SCAN_CODE_MSG:
                if (data != null) {
                    // The scanned code arrives in the "codedContent" extra; when it is empty a
                    // toast is shown and the dialog is left unchanged.
                    String barcode = data.getStringExtra("codedContent");
                    if (TextUtils.isEmpty(barcode)) {
                        ToastUtils.show("未扫到商品码");
                        return;
                    }
                    if (dialog != null) {
                        dialog.setBarCode(barcode);
                    }
                }
                break;
        }
    }
}
