/*
 * Shows product categories as tabs over a pager of BeautyGoodsDetailFragment pages, and lets the
 * user add a product through AddBeautyGoodsDialog. initData asks MainPresenter for the categories.
 * onHttpSuccess turns the answer into an "all" entry plus one entry per category, builds one
 * fragment per entry and sets a fresh adapter. The list is reloaded the same way after the add
 * dialog's OK or after a Refresh event with status 212. Photo and scan results come back through
 * onActivityResult and go to the dialog that was opened last.
 */
package com.torvito.total.beauty.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.beauty.fragment.BeautyGoodsDetailFragment;
import com.torvito.total.constant.Refresh;
import com.torvito.total.databinding.ActivityBeautyGoodsBinding;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.PhotoUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.AddBeautyGoodsDialog;
import com.torvito.total.view.widget.ViewPagerTableRightAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddGoodsActivity extends BaseLandActivity {

    /**
     * Request codes matched in onActivityResult; a photo pick result and a scan result are told
     * apart only by these values.
     */
    private static final int CHOOSE_PHOTO = 2;
    private static final int MEMBER_SCAN_CODE_MSG = 4;
    /**
     * Rebuilt on each reload. Position i holds the page for categoryList entry i, and the adapter
     * relies on that order to pair tabs with pages.
     */
    private ArrayList<BeautyGoodsDetailFragment> fragments = new ArrayList<>();
    /**
     * Null until the add button is first pressed; onActivityResult drops photo and scan results
     * while it is null.
     */
    private AddBeautyGoodsDialog dialog;
    private ActivityBeautyGoodsBinding binding;
    /**
     * Static, so the category list and the selected page index outlive this instance.
     * onPageSelected keeps index equal to the shown page, and initData resets it to 0.
     */
    public static List<Category> categoryList = new ArrayList<>();
    public static int index = 0;
    private ViewPager.OnPageChangeListener pageChangeListener;

    private MainPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects a second registration of the same subscriber, so this check keeps a
        // repeated onCreate from throwing; onDestroy undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEvent(Refresh fresh) {
        // Only status 212 triggers a reload; other Refresh events are ignored here.
        if (fresh.status == 212) {
            fragments = new ArrayList<>();
            initData();
        }
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_beauty_goods);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
    }

    @Override
    protected void initData() {
        index = 0;
        if (categoryList != null && categoryList.size() > 0)
            categoryList.clear();
        if (presenter == null)
            presenter = new MainPresenter(this);
        // The request is asynchronous; the pager is filled only later, in onHttpSuccess with
        // result code 4.
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());

        // initData runs again on each reload, so the old listener is removed first; otherwise
        // every reload would add one more listener to the pager.
        if (pageChangeListener != null)
            binding.viewPager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                index = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        binding.viewPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    protected void initViewListener() {
        binding.tvAddDishes.setOnClickListener(v -> {
            dialog = new AddBeautyGoodsDialog(this);
            dialog.show("");
            // After OK, the whole category list is fetched again rather than one page being
            // updated.
            dialog.setOkClickListener(v1 -> {
                fragments = new ArrayList<>();
                initData();

            });
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CHOOSE_PHOTO:
                if (resultCode == RESULT_OK && data != null) {
                    String imagePath = PhotoUtils.getPath(this, data.getData());
                    if (dialog != null)
                        dialog.setImageURL(imagePath);
                }

                break;
            case MEMBER_SCAN_CODE_MSG:
                // A scan that returns no Intent does nothing, and an empty code shows a toast
                // instead of filling the dialog.
                if (data == null) return;
                String codedContent = data.getStringExtra("codedContent");
                if (TextUtils.isEmpty(codedContent)) {
                    ToastUtils.show("未扫到商品码");
                } else if (dialog != null) {
                    dialog.setBarCode(codedContent);
                }
                break;
        }
    }


    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {
            case 4:
                // Result code 4 carries a ProductCategory in msg.obj; other codes pass through
                // untouched.
                ProductCategory productCategory = (ProductCategory) msg.obj;
                Category category;
                categoryList.clear();
                fragments = new ArrayList<>();

                // A synthetic first entry with id "-1" is always placed at position 0. With three
                // categories from the server, the pager gets four tabs, and the first one is
                // labelled with this entry.
                category = new Category();
                category.setProductcategory_id("-1");
                category.setSv_pc_name("全部");
                categoryList.add(category);

                for (GlobalCategoryBeanDB categories : productCategory.getValues()) {
                    category = new Category();
                    category.setProductcategory_id(categories.getProductcategory_id());
                    category.setSv_pc_name(categories.getSv_pc_name());
                    categoryList.add(category);
                }

                // One fragment per category, in list order, each created with that category's id;
                // the "-1" entry gets its own page too.
                for (Category category1 : categoryList) {
                    fragments.add(BeautyGoodsDetailFragment.getInstance(category1.getProductcategory_id()));
                }
                initViewPage(fragments, categoryList);

                break;
        }
    }

    @Override
    public void onHttpError(int what, String error, String methodName) {
        super.onHttpError(what, error, methodName);
        // Any failed request clears the loading indicator and shows the error text as a toast.
        dismissLoading();
        ToastUtils.show(error);
    }

    private void initViewPage(ArrayList<BeautyGoodsDetailFragment> fragments, List<Category> categoryList) {
        // A new adapter is built on every reload, and setupWithViewPager then recreates the tabs
        // from it.
        ViewPagerTableRightAdapter pagerTableRightAdapter = new ViewPagerTableRightAdapter(getSupportFragmentManager(), fragments, categoryList);
        binding.viewPager.setAdapter(pagerTableRightAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
