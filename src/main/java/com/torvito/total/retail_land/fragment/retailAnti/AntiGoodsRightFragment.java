/*
 * Shows a retail category pager with a scale panel above it. GoodsPresenter loads the categories,
 * and a response with code 4 becomes an "All" entry with id "-1" plus the server categories, each
 * shown by an AntiRightDetailFragment page. Scale readings arrive as broadcasts registered on the
 * activity and update the weight, tare and status icons. Once refreshData has set a unit price,
 * they also update the total price. The "weight_switch" and "weight_type" preferences decide
 * whether the panel and its buttons show, the tare and zero buttons send broadcasts, and
 * toSplitOpem forwards to the detail fragment on the current page.
 */
package com.torvito.total.retail_land.fragment.retailAnti;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.Refresh;
import com.torvito.total.databinding.AntiRetailRightBinding;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.model.entity.ScaleBean;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.widget.ViewPagerTableRightAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AntiGoodsRightFragment extends BaseLandFragment {

    /**
     * Static, so one list is shared by every instance of this class; it holds the "All" entry
     * followed by the server categories, in the same order as the pager pages.
     */
    public static List<Category> categoryList = new ArrayList<>();
    /**
     * Static position of the selected page, reset to 0 on each load and updated by the page-change
     * listener.
     */
    public static int index = 0;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private ArrayList<AntiRightDetailFragment> fragments = new ArrayList<>();
    private ViewPagerTableRightAdapter adapter;
    private AntiRetailRightBinding binding;
    private GoodsPresenter presenter;


    /**
     * Last value read from the "weight_type" preference; 0 shows the tare and zero buttons, any
     * other value hides them.
     */
    private int weighType;
    /**
     * Static, set from the most recent weight broadcast: true only when its status was 1.
     */
    public static boolean isStable;
    /**
     * Unit price from refreshData; while it is 0 or below, weight broadcasts leave the total price
     * label untouched.
     */
    private double price = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // With no activity attached at this point, no receiver is registered at all.
        if (getActivity() != null) {
            //注册广播
            IntentFilter intentFilter = new IntentFilter();
            //称重
            intentFilter.addAction(Constant.WEIGHT_DATA);
            //隐藏
            intentFilter.addAction(Constant.WEIGHT_UI_IS_HID);
            // The receiver is registered on the activity in onCreate and removed in onDestroy. A
            // weight broadcast that arrives before onCreateView has inflated the view is ignored,
            // as binding is still null.
            getActivity().registerReceiver(mReceiver, intentFilter);
        }
    }

    @Subscribe
    public void onEvent(Refresh refresh) {
        // Only status 212 reloads; other statuses are ignored.
        if (refresh.status == 212) {
            fragments = new ArrayList<>();
            initData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Unregisters only while an activity is attached, mirroring the registration in onCreate.
        if (mReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(mReceiver);
        }
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (binding == null) {
                return;
            }

            if (Constant.WEIGHT_DATA.equals(intent.getAction())) {
                // Missing extras default to 0, so a broadcast without "status" counts as unstable
                // and one without "net" shows zero weight.
                ScaleBean scaleBean = new ScaleBean(intent.getIntExtra("net", 0),//净含量
                        intent.getIntExtra("tare", 0),//皮重
                        intent.getIntExtra("status", 0));//稳定与否
                // The weight label text is what the total price is parsed from, both here and in
                // refreshData.
                binding.tvWeighRetail.setText(ByteUtils.showScaleData(scaleBean.getNet()));
                binding.tvTareRetail.setText(ByteUtils.showScaleData(scaleBean.getTare()));
                try {
                    // Total is price times the displayed weight: for price 12.5 and a label
                    // reading "0.4" the label shows 5.0. Empty text counts as "0.0", and
                    // unparseable text is caught so the status icons below still update.
                    if (price > 0) {
                        binding.tvTotalpriceRetail.setText(String.valueOf(CalculateUtil.multiply(price, Double.parseDouble(TextUtils.isEmpty(binding.tvWeighRetail.getText().toString()) ? "0.0" : binding.tvWeighRetail.getText().toString()))));
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                if (scaleBean.getStatus() == 1) {
                    isStable = true;
                    binding.ivStatus2Retail.setBackground(getResources().getDrawable(R.mipmap.status_1));
                } else {
                    isStable = false;
                    binding.ivStatus2Retail.setBackground(getResources().getDrawable(R.mipmap.status_0));
                }
                // Negative net weight sets the first indicator to status_0; zero or more sets
                // status_1.
                if (scaleBean.getNet() < 0) {
                    binding.ivStatus1Retail.setBackground(getResources().getDrawable(R.mipmap.status_0));
                } else {
                    binding.ivStatus1Retail.setBackground(getResources().getDrawable(R.mipmap.status_1));
                }
            } else if (Constant.WEIGHT_UI_IS_HID.equals(intent.getAction())) {

                // A true "isHide" extra shows the scale frame and re-reads weight_type; false or
                // missing removes the frame with GONE.
                if (intent.getBooleanExtra("isHide", false)) {
                    binding.llScaleFrame.setVisibility(View.VISIBLE);
                    //是称重
                    weighType = MySharedPreferences.getData("weight_type", 0);
                    if (weighType == 0) {
                        binding.btnTareRetail.setVisibility(View.VISIBLE);
                        binding.btnToZeroRetail.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE keeps the buttons' space in the layout, while the whole frame
                        // uses GONE.
                        binding.btnTareRetail.setVisibility(View.INVISIBLE);
                        binding.btnToZeroRetail.setVisibility(View.INVISIBLE);
                    }
                } else {
                    binding.llScaleFrame.setVisibility(View.GONE);
                }
            }
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Inflates and loads only on the first call; later calls reuse the cached rootView,
            // and a swallowed exception can leave it null.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.anti_retail_right, container, false);
                rootView = binding.getRoot();
                initData();
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
        return rootView;
    }


    private void initData() {

        // "weight_switch", default false, sets the panel's initial visibility; WEIGHT_UI_IS_HID
        // broadcasts can change it afterwards.
        if (MySharedPreferences.getData("weight_switch", false)) {
            binding.llScaleFrame.setVisibility(View.VISIBLE);
            //是称重
            weighType = MySharedPreferences.getData("weight_type", 0);
            if (weighType == 0) {
                binding.btnTareRetail.setVisibility(View.VISIBLE);
                binding.btnToZeroRetail.setVisibility(View.VISIBLE);
            } else {
                binding.btnTareRetail.setVisibility(View.INVISIBLE);
                binding.btnToZeroRetail.setVisibility(View.INVISIBLE);
            }
        } else {
            binding.llScaleFrame.setVisibility(View.GONE);
        }


        index = 0;
        // The static list is emptied while the request runs and refilled in onHttpSuccess.
        if (categoryList != null && categoryList.size() > 0) {
            categoryList.clear();
        }
        if (presenter == null) {
            presenter = new GoodsPresenter(this);
        }
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());

        // Removing the old listener first stops repeated loads from adding several listeners to
        // the pager.
        if (pageChangeListener != null)
            binding.rightPager.removeOnPageChangeListener(pageChangeListener);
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
        binding.rightPager.addOnPageChangeListener(pageChangeListener);

        // Each button only sends a broadcast through the activity; nothing is sent when the
        // fragment is detached.
        binding.btnTareRetail.setOnClickListener(view -> {
            //皮重清零
            if (getActivity() != null) {
                getActivity().sendBroadcast(new Intent("deke_weigh_to_tare"));
            }
        });

        binding.btnToZeroRetail.setOnClickListener(view -> {
            //归零为0
            if (getActivity() != null) {
                getActivity().sendBroadcast(new Intent("deke_weigh_to_zore"));
            }
        });

    }

    @Override
    public void onHttpSuccess(int what, Message message) {
        super.onHttpSuccess(what, message);
        switch (what) {
            case 4://获取所有分类 成功
                ProductCategory result = (ProductCategory) message.obj;
                // Rebuilt from scratch on each response, so three server categories yield four
                // pages with the "-1" All page at position 0.
                categoryList.clear();
                fragments = new ArrayList<>();
                Category parent = new Category();
                parent.setProductcategory_id("-1");
                parent.setSv_pc_name(Global.getResourceString(R.string.All));
                categoryList.add(parent);
                for (GlobalCategoryBeanDB data : result.getValues()) {
                    Category value = new Category();
                    value.setProductcategory_id(data.getProductcategory_id());
                    value.setSv_pc_name(data.getSv_pc_name());
                    categoryList.add(value);
                }

                for (Category category : categoryList) {
                    // Only the category id is passed; the All page receives "-1".
                    fragments.add(AntiRightDetailFragment.getInstance(category.getProductcategory_id()));
                }
                initViewPage(fragments, categoryList);
                break;
        }
    }

    @Override
    public void onHttpError(int what, String msg, String error_code) {
        super.onHttpError(what, msg, error_code);
        // Any failed request closes the loading indicator and shows the message, leaving the
        // current pager unchanged.
        dismissLoading();
        ToastUtils.show(msg);
    }

    private void initViewPage(ArrayList<AntiRightDetailFragment> fragments, List<Category> value) {

        // A fresh adapter over the child fragment manager is created on every load.
        adapter = new ViewPagerTableRightAdapter(getChildFragmentManager(), fragments, value);
        binding.rightPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.rightPager);  //set tablayout 先设置PagerAdapter后，再绑定Viewpager
    }

    /**
     * Stores the unit price for later weight broadcasts and recomputes the total from the current
     * weight label at once, treating empty text as "0"; binding must already be inflated.
     */
    public void refreshData(double _price) {
        this.price = _price;
        binding.tvUnitpriceRetail.setText(Global.getDoubleMoney(_price));
        binding.tvTotalpriceRetail.setText(Global.getDoubleMoney(CalculateUtil.multiply(_price, Double.parseDouble(TextUtils.isEmpty(binding.tvWeighRetail.getText()) ? "0" : binding.tvWeighRetail.getText().toString()))));
    }

    /**
     * Needs the category response to have arrived, since adapter is only created in initViewPage.
     * The cast holds because every page this fragment adds is an AntiRightDetailFragment.
     */
    public void toSplitOpem(String pwd, String remark, int position) {
        ((AntiRightDetailFragment) adapter.getItem(binding.rightPager.getCurrentItem())).toSplitOpem(pwd, remark, position);

    }
}
