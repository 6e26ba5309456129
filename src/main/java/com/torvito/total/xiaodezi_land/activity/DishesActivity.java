/*
 * A product management screen with one tab per product category. initData resets the selected
 * index and categoryList, asks MainPresenter for categories and rebinds the page listener. The
 * reply arrives in onHttpSuccess with what 4, which builds categoryList with a leading "全部" entry
 * whose id is "-1", then one entry per server category. It creates one DishesDetailFragment per
 * entry and installs a new ViewPager adapter. Reloads come from an EventBus Refresh with status
 * 212 or from OK in the add-dish dialog. Scan and photo results go to the open AddDishesDialog.
 */
package com.torvito.total.xiaodezi_land.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Refresh;
import com.torvito.total.databinding.ActivityDishesBinding;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.PhotoUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.AddDishesDialog;
import com.torvito.total.view.widget.ViewPagerTableRightAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 商品管理
 */
public class DishesActivity extends BaseLandActivity {

    /**
     * Request codes matched in onActivityResult to route a photo or a scanned code to the dialog.
     */
    private static final int CHOOSE_PHOTO = 2;
    private static final int MEMBER_SCAN_CODE_MSG = 4;
    /**
     * Static, so the same list is visible from other classes; it is cleared on each initData and
     * refilled in onHttpSuccess.
     */
    public static List<Category> categoryList = new ArrayList<>();
    private ActivityDishesBinding binding;
    private AddDishesDialog dialog;
    private MainPresenter presenter;
    private ArrayList<DishesDetailFragment> fragments = new ArrayList<>();
    /**
     * Updated by the page listener and reset to 0 on each initData.
     */
    public static int index = 0; //当前选中的分类页
    private ViewPager.OnPageChangeListener pageChangeListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(Refresh refresh) {
        // Status 212 asks for a full reload. onHttpSuccess rebuilds the category and fragment
        // lists from the reply.
        if (refresh.status == 212) {
            fragments = new ArrayList<>();
            initData();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dishes);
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
        // Emptied here so nothing from the previous load remains while the new request is in
        // flight.
        if (categoryList != null && categoryList.size() > 0) {
            categoryList.clear();
        }
        if (presenter == null) {
            presenter = new MainPresenter(this);
        }
        // The reply is asynchronous; tabs and fragments are built later in onHttpSuccess.
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
        // Removes the previous listener so repeated reloads do not stack listeners on the same
        // ViewPager.
        if (pageChangeListener != null)
            binding.viewPager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                index = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        binding.viewPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    protected void initViewListener() {
        binding.tvAddDishes.setOnClickListener(v -> {
            // The double-click guard keeps one tap burst from opening two dialogs.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                dialog = new AddDishesDialog(this);
                dialog.show("");
                // After OK, the whole category and tab list is reloaded.
                dialog.setOkClickListener(view -> {
                    fragments = new ArrayList<>();
                    initData();
                });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The bar code is passed to dialog only when it exists; otherwise the result is
            // ignored.
            case MEMBER_SCAN_CODE_MSG:
                // The scan case checks only for data, not resultCode, and an empty code shows a
                // toast instead.
                if (data != null) {
                    String codedContent = data.getStringExtra("codedContent");
                    if (TextUtils.isEmpty(codedContent)) {
                        ToastUtils.show("未扫到商品码");
                        return;
                    }

                    if (dialog != null) {
                        dialog.setBarCode(codedContent);
                    }
                }
                break;
            case CHOOSE_PHOTO:
                // A photo is used only on RESULT_OK; the content Uri is turned into a file path
                // for the dialog.
                if (resultCode == RESULT_OK && data != null) {
                    String imagePath = PhotoUtils.getPath(DishesActivity.this, data.getData());
                    if (dialog != null) {
                        dialog.setImageURL(imagePath);
                    }
                }
                break;
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Only what == 4 is handled here, and msg.obj is cast to ProductCategory.
        if (what == 4) {
            ProductCategory category = (ProductCategory) msg.obj;
            categoryList.clear();
            fragments = new ArrayList<>();
            Category temp = new Category();
            temp.setProductcategory_id("-1");
            temp.setSv_pc_name("全部");
            categoryList.add(temp);
            // Example: three server categories give four tabs, with the "-1" tab first.
            for (GlobalCategoryBeanDB categoryBeanDB : category.getValues()) {
                Category temp2 = new Category();
                temp2.setProductcategory_id(categoryBeanDB.getProductcategory_id());
                temp2.setSv_pc_name(categoryBeanDB.getSv_pc_name());
                categoryList.add(temp2);
            }
            for (Category trea : categoryList) {
                fragments.add(DishesDetailFragment.getInstance(trea.getProductcategory_id()));
            }
            // A new adapter is built for every reply, so old fragments are replaced rather than
            // merged.
            initViewPage(fragments, categoryList);
        }
    }

    @Override
    public void onHttpError(int whichApi, String msg, String code) {
        super.onHttpError(whichApi, msg, code);
        // Any API error closes the loading indicator and shows the server message.
        dismissLoading();
        ToastUtils.show(msg);
    }

    private void initViewPage(ArrayList<DishesDetailFragment> fragments, List<Category> categories) {
        ViewPagerTableRightAdapter dishesDetailAdapter = new ViewPagerTableRightAdapter(getSupportFragmentManager(), fragments, categories);
        binding.viewPager.setAdapter(dishesDetailAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
