/*
 * Shows the products of one category, passed in through the arguments, as a paged grid below a
 * horizontal row of sub-categories. The first creation of the view asks the presenter for the
 * sub-categories and for page 1 of products; both answers come back through onHttpSuccess, which
 * fills erjiList or appends to productList. Pull-to-refresh, picking a sub-category and confirming
 * the edit dialog all set the refresh flag, so the next product answer replaces the list instead
 * of extending it. Scrolling to the last item while more pages remain requests page mOffset. A tap
 * opens an edit dialog, and scan and photo results from onActivityResult are passed into that
 * dialog.
 */
package com.torvito.total.xiaodezi_land.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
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
import com.torvito.total.view.widget.EditDishesDialog;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.torvito.total.xiaodezi_land.adapter.DishesAdapter;
import com.torvito.total.xiaodezi_land.adapter.ErJiCategoryAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 菜品列表
 */
public class DishesDetailFragment extends BaseLandFragment implements FztableProductClickListener {

    /**
     * Request codes matched in onActivityResult: a scan result becomes the open edit dialog's bar
     * code, and a chosen photo becomes its image.
     */
    private static final int MEMBER_SCAN_CODE_MSG = 4;
    private static final int CHOOSE_PHOTO = 2;
    /**
     * Sent as the page size with every product request; it is static, so all instances share it,
     * and initView resets it from the saved view type.
     */
    private static int PageSize = 24;

    private FastFoodRightDetailBinding binding;
    private MainPresenter presenter;

    private ErJiCategoryAdapter adapter;


    /**
     * Stays "" when no arguments were passed, and the requests in onCreateView are still sent with
     * it.
     */
    private String categoryId = "";

    /**
     * The category is stored under the "category" key that onCreate reads back, so it survives the
     * system recreating the fragment from its arguments.
     */
    public static DishesDetailFragment getInstance(String category) {
        DishesDetailFragment sf = new DishesDetailFragment();
        Bundle b = new Bundle();
        b.putString("category", category);
        sf.setArguments(b);
        return sf;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        if (b != null) {
            categoryId = b.getString("category", "");
        } else {
            ToastUtils.show("没有获取到产品分类信息");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built only once; after rootView is set, later calls return it unchanged and
        // send no new requests.
        if (rootView == null) {
            try {
                binding = DataBindingUtil.inflate(inflater, R.layout.fast_food_right_detail, container, false);
                rootView = binding.getRoot();
                // The presenter has to exist before the two requests below; it is created once and
                // reused by every listener.
                if (presenter == null) {
                    presenter = new MainPresenter(this);
                }
                initView();
                presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
                // Page 1 is requested without the refresh flag, so it is appended to the
                // still-empty list and mOffset advances once it arrives.
                getProduct(1, categoryId, "");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return rootView;
    }


    private void initView() {
        binding.fab.setVisibility(View.GONE);
        // Example: saved type 1 gives 6 columns and 48 per page, type 2 gives 6 columns and 24,
        // and any other value, including the default 0, gives 5 columns and 24.
        final int types = MySharedPreferences.getData("SHOW_PRODUCT_VIEW", 0);
        RecyclerView.LayoutManager layoutManager;
        if (types == 1) {
            PageSize = 48;
            layoutManager = new GridLayoutManager(getActivity(), 6, LinearLayoutManager.VERTICAL, false);
        } else if (types == 2) {
            PageSize = 24;
            layoutManager = new GridLayoutManager(getActivity(), 6, LinearLayoutManager.VERTICAL, false);
        } else {
            PageSize = 24;
            layoutManager = new GridLayoutManager(getActivity(), 5, LinearLayoutManager.VERTICAL, false);
        }

        binding.rvShopList.setLayoutManager(layoutManager);
        productAdapter = new DishesAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.swipeRefreshLayout.setProgressViewOffset(false,
                0, (int) TypedValue
                        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                                .getDisplayMetrics()));
        // 这句话是为了，第一次进入页面的时候显示加载进度条
        binding.swipeRefreshLayout.setRefreshing(true);

        // 设置RecyclerView 滚动监听
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Example: with 24 items loaded, an idle stop at lastVisibleItem 23 gives 23 + 1
                // == 24, so page mOffset is requested, but only if the last page was not empty.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == productAdapter.getItemCount() && hasMore) {


                    // The spinner also serves as an in-flight guard: it stays on until the success
                    // or error handler for code 5 clears it, so repeated idle events send no
                    // duplicate page request.
                    if (!binding.swipeRefreshLayout.isRefreshing()) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        getProduct(mOffset, categoryId, "");
                    }


                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The cast to LinearLayoutManager holds because every layout set in initView is a
                // GridLayoutManager, which extends it.
                super.onScrolled(recyclerView, dx, dy);
                // 最后一个可见的ITEM
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager())
                        .findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        // 刷新监听
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // A full reset: the sub-category filter goes back to -1, the sub-categories are
            // reloaded and page 1 is requested; the refresh flag makes the answer clear the list
            // and reset mOffset to 1.
            refresh = true;
            erjicategory = -1;
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1, categoryId, "");
            // adapter is assigned further down in initView, before any refresh gesture can run
            // this.
            adapter.setSelectedItem(-1);

        });

        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(getActivity());
        //设置RecyclerView 布局方向
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSortList.setLayoutManager(manager);
        adapter = new ErJiCategoryAdapter(erjiList);
        binding.rvSortList.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            refresh = true;
            // The chosen sub-category id is kept in erjicategory and sent with every later page
            // request, scroll loads included, until a refresh or a confirmed edit resets it to -1.
            erjicategory = erjiList.get(position).getProductsubcategory_id();
            getProduct(1, categoryId, "");
            adapter.setSelectedItem(position);
        });


    }


    /**
     * Holds the last dialog opened by onProductClick; scan and photo results are delivered to this
     * instance.
     */
    private EditDishesDialog dialog;


    /**
     * offset is a page number starting at 1, not an item index. The sub-category filter comes from
     * the erjicategory field, and every caller here passes an empty label.
     */
    private void getProduct(int offset, String categoryId, String label) {
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(), offset, PageSize,
                categoryId, erjicategory, label, Constant.IS_PROMOTION, true
        );
    }


    private DishesAdapter productAdapter;
    /**
     * The list handed to DishesAdapter; onHttpSuccess changes it and then notifies the adapter of
     * the change.
     */
    private List<GlobalProductBeanDB> productList = new ArrayList<>();

    private List<GlobalSubCategoryBeanDB> erjiList = new ArrayList<>();
    /**
     * -1 means no sub-category filter; otherwise it holds the id of the chosen sub-category.
     */
    private int erjicategory = -1;

    @Override
    public void onProductClick(View view, final int position) {


        // A new dialog is made on every tap and replaces the field; confirming it triggers the
        // same full reload as pull-to-refresh.
        dialog = new EditDishesDialog(this, getActivity());
        dialog.show(productList.get(position));


        dialog.setOkClickListener(v -> {
            refresh = true;
            erjicategory = -1;
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1, categoryId, "");
            adapter.setSelectedItem(-1);
        });

    }

    @Override
    public void onImgClick(View view, int position) {
        // When the saved "SHOW_FUZHUANG_PRODUCT_VIEW" value is 2, an image tap acts like an item
        // tap.
        if (MySharedPreferences.getData("SHOW_FUZHUANG_PRODUCT_VIEW", 0) == 2) {
            onProductClick(view, position);
        } else {
            String imageUrl = productList.get(position).getSv_p_images();

            if (TextUtils.isEmpty(imageUrl)) {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
                return;
            }
            // Only a value containing "UploadImg" is parsed as a JSON list of ImagesBean; any
            // other non-empty value is reported as having no picture.
            if (imageUrl.contains("UploadImg")) {
                Gson gson = new Gson();
                java.lang.reflect.Type listType;
                listType = new TypeToken<List<ImagesBean>>() {
                }.getType();
                List<ImagesBean> images = gson.fromJson(imageUrl, listType);

                ShowImagesDialog dialog = new ShowImagesDialog(mContext, images);
                dialog.show();
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            }
        }
    }


    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {

            // The old sub-categories are cleared first so that repeated answers do not pile up;
            // the row is hidden when the answer has no values.
            case 444:

                ErJiCategory category = (ErJiCategory) msg.obj;
                if (erjiList != null) {
                    erjiList.clear();
                }
                //二级分类
                if (category.getValues() != null && category.getValues().size() > 0) {
                    erjiList.addAll(category.getValues());
                    adapter.notifyDataSetChanged();
                    binding.rvSortList.setVisibility(View.VISIBLE);
                } else {
                    binding.rvSortList.setVisibility(View.GONE);
                }

                break;
            case 5:
                Product product = (Product) msg.obj;
                // On the first answer after a refresh, the list is cleared and mOffset is reset to
                // 1 before appending, so page 1 replaces the old items.
                if (refresh) {
                    refresh = false;
                    mOffset = 1;
                    //这里清空产品
                    if (productList != null) {
                        productList.clear();
                    }
                    productAdapter.notifyDataSetChanged();
                }

                // An empty page stops further scroll loads. Otherwise only the new range is
                // announced, e.g. 24 items already present plus 24 new gives positions 24 to 47,
                // and mOffset goes from 2 to 3.
                if (product.getValues().getList().size() == 0) {
                    hasMore = false;
                } else {
                    hasMore = true;
                    int start = productList.size();
                    productList.addAll(product.getValues().getList());
                    productAdapter.notifyItemRangeInserted(start,
                            product.getValues().getList().size());
                    mOffset++;
                }

                // Stopping the spinner also releases the scroll guard; the empty-result text
                // appears only when no products are loaded at all.
                binding.swipeRefreshLayout.setRefreshing(false);
                if (productList.size() > 0) {
                    binding.tvSearchResult.setVisibility(View.GONE);
                } else {
                    binding.tvSearchResult.setVisibility(View.VISIBLE);
                }


                break;

        }
        // Runs for every response code, including codes not handled above.
        dismissLoading();
    }

    @Override
    public void onHttpError(int what, String msg, String codes) {
        super.onHttpError(what, msg, codes);
        dismissLoading();
        ToastUtils.show(msg);
        // Only a failed product request clears the spinner; hasMore keeps its value, so scrolling
        // to the end again retries the same page.
        if (what == 5) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case MEMBER_SCAN_CODE_MSG:
                // Without result data, nothing happens; an empty code shows a toast and leaves the
                // dialog unchanged.
                if (data != null) {
                    final String code = data.getStringExtra("codedContent");
                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.show("未扫到商品码");
                        return;
                    }

                    //商品编辑dialog
                    dialog.setBarCode(code);
                }
                break;

            case CHOOSE_PHOTO:
                // The photo is used only on RESULT_OK; PhotoUtils turns its URI into a path, which
                // is passed to the dialog only if one has been opened.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    //取到了图片路径
                    String imagePath = PhotoUtils.getPath(getActivity(), data.getData());
                    if (dialog != null) {
                        dialog.setImageURL(imagePath);
                    }
                }
                break;
        }

    }

    @Override
    public void onMoreClick(View view, int position) {

    }
}
