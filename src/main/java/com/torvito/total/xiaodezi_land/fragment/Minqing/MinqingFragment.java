/*
 * Shows a list of Minqing items loaded through MainPresenter and lets the user set a remaining
 * count on one item, clear one item or clear them all; it also sends typed or scanned search text
 * to other components over EventBus. Each change is sent as a RequestMinqing through
 * presenter.OperateProductExtend and copied into the matching local GlobalProductBeanDB row. A
 * success with id 73 reloads the list through refreshOrder, and a success with id 74 refills
 * minqingList in place and redraws the adapter. The isClearMinqing flag lasts across that round
 * trip, so the reload that follows a change also posts refresh events. A MinqingRightFragment is
 * added next to the list when the view is first built.
 */
package com.torvito.total.xiaodezi_land.fragment.Minqing;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.RefreshFoodDetail;
import com.torvito.total.constant.RequestMinqing;
import com.torvito.total.databinding.FragmentMinqingFoodLeftBinding;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.entity.Minqing;
import com.torvito.total.myinterface.OnMinqingClickListener;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.FoodMinqingTableDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.xiaodezi_land.adapter.MinqingOrderAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class MinqingFragment extends BaseLandFragment implements OnMinqingClickListener {
    private MinqingOrderAdapter adapter;
    /**
     * The adapter is given this same list instance, so the list is only ever cleared and refilled
     * in place; assigning a new list would leave the adapter showing the old one.
     */
    private List<Minqing.ValuesBean> minqingList = new ArrayList<>();
    /**
     * When true, the next successful list load (id 74) posts RefreshFoodDetail events 220 and 221
     * and resets the flag; an HTTP error also resets it.
     */
    private boolean isClearMinqing = false;
    private MainPresenter presenter;
    /**
     * Controls the IME_ACTION_UNSPECIFIED branch below; after each editor action it is set to
     * whatever UIUtils.getFocus returns.
     */
    private boolean IsScan = true;//是否是扫码进来的
    private FragmentMinqingFoodLeftBinding binding;


    @Override
    public void onResume() {
        super.onResume();
        // onCreateView runs before onResume, so the first display sends two list requests: one
        // from onCreateView and one from here.
        refreshOrder();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        try {
            // The inflated view is cached in rootView, so when the view is recreated the existing
            // view is returned without running initViews or binding again.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_minqing_food_left, container, false);
                rootView = binding.getRoot();
                initViews();
                refreshOrder();
            }
        } catch (Exception error) {
            error.printStackTrace();
        }
        return rootView;
    }

    private void initViews() {
        // Adds the right-hand panel into R.id.food_right using the fragment's FragmentManager,
        // tagged with the class's simple name.
        if (getFragmentManager() != null) {
            MinqingRightFragment fragment = new MinqingRightFragment();
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.add(R.id.food_right, fragment, fragment.getClass().getSimpleName());
            transaction.commit();
        } else {
            Log.i(TAG, "onItemClick: getFragmentManager--null");
        }

        binding.recyclerViewOrder.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        adapter = new MinqingOrderAdapter(getActivity(), minqingList);
        binding.recyclerViewOrder.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // Converts 48 dp to pixels for the spinner's end offset; at a density of 2.0 this gives 96
        // px.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            refreshOrder();
        });
        DefaultItemAnimator animator = new DefaultItemAnimator();
        animator.setRemoveDuration(300);
        binding.recyclerViewOrder.setItemAnimator(animator);

        // Clears every listed item once the user confirms; the double-click guard stops a second
        // dialog from opening on a quick repeat tap.
        binding.tvSelectedCost.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
                dialog.show("确定取消全部沽清吗？", "确定", true);
                dialog.setOkListener(view1 -> {
                    // Sets the flag just before the last item is sent; with three items this
                    // happens at i == 2, so the reload after the last request also posts the
                    // refresh events.
                    for (int i = 0; i < minqingList.size(); i++) {
                        if (i == minqingList.size() - 1) {
                            isClearMinqing = true;
                        }
                        minqing(minqingList.get(i));
                    }
                });
            } else {
                Log.i(TAG, "commitOrder: ");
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
                // The search button is shown only while the field contains text.
                if (TextUtils.isEmpty(editable)) {
                    binding.tvSearch.setVisibility(View.GONE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                }
            }
        });

        // 223: search event for the food list
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Handles input that arrives with no IME action, for example an Enter from a scanner,
            // but only while IsScan is true. It posts the code, hides the keyboard and clears the
            // field 800 ms later.
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && IsScan) {
                String productPlu = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(productPlu)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    EventBus.getDefault().post(new RefreshFoodDetail(223, productPlu));

                    // A no-argument Handler uses the looper of the current thread, here the UI
                    // thread that runs the listener, so the delayed setText runs on the UI thread.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> binding.editSearch.setText(""), 800);
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                } else {
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                }
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String productPlu = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(productPlu)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                EventBus.getDefault().post(new RefreshFoodDetail(223, productPlu));
                IsScan = UIUtils.getFocus(false, binding.editSearch);
                return true;
            } else {
                IsScan = UIUtils.getFocus(true, binding.editSearch);
                binding.editSearch.setFocusable(true);
                binding.editSearch.setFocusableInTouchMode(true);
                binding.editSearch.requestFocus();
            }
            return true;
        });

        // Posts the current text exactly as it is, without checking whether it is empty.
        binding.tvSearch.setOnClickListener(view -> {
            String productPlu = binding.editSearch.getText().toString();
            EventBus.getDefault().post(new RefreshFoodDetail(223, productPlu));
            Global.hideSoftInputFromWindow(view);
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // Set before the dialog opens, so the reload that follows the update also posts the
        // refresh events.
        isClearMinqing = true;
        Minqing.ValuesBean minqingBean = minqingList.get(position);
        FoodMinqingTableDialog dialog = new FoodMinqingTableDialog(getActivity());
        dialog.showMinqingDialog(minqingBean.getSv_select_remaining(), minqingBean.getSv_pricing_method());

        // The value chosen in the dialog is used both as the count and as the remaining amount,
        // and the item is marked as selected with the current date and time.
        dialog.setOnItemClickListener(remaining -> {
            RequestMinqing minqing = new RequestMinqing();
            minqing.setSv_select_count(remaining);
            minqing.setSv_select_date(DateUtil.getDateTime(new Date()));
            minqing.setSv_select_remaining(remaining);
            minqing.setSv_is_select(true);
            minqing.setProduct_id(minqingBean.getProduct_id());
            minqing.setSv_p_barcode(minqingBean.getSv_p_barcode());
            minqing.setProducttype_id(minqingBean.getProducttype_id());
            minqing.setSv_p_name(minqingBean.getSv_p_name());
            minqing.setProductcategory_id(String.valueOf(minqingBean.getProductcategory_id()));
            minqing.setSv_p_unitprice(minqingBean.getSv_p_unitprice());
            minqing.setSv_p_storage(minqingBean.getSv_p_storage());
            minqing.setUser_id(Login.getInstance().getValues().getUser_id());
            minqing.setSv_p_unit(minqingBean.getSv_p_unit());
            minqing.setSv_pc_name(minqingBean.getSv_pc_name());
            minqing.setSv_p_memberprice(minqingBean.getSv_p_memberprice());
            presenter.OperateProductExtend(Login.getInstance().getValues().getAccess_token(), minqing);

            // Only the first local row whose product_id matches is updated; if there is no such
            // row, the server request is still sent.
            GlobalProductBeanDB beanDB = LitePal.where("product_id = ?", String.valueOf(minqingBean.getProduct_id())).findFirst(GlobalProductBeanDB.class);
            if (beanDB != null) {
                beanDB.setSv_select_remaining(remaining);
                beanDB.setSv_is_select(true);
                beanDB.save();
            }
        });
    }

    @Override
    public void onClearClick(View view, int position) {
        isClearMinqing = true;
        minqing(minqingList.get(position));
    }

    /**
     * Builds the clearing request from the list item. It needs presenter to be set, which
     * refreshOrder does when the view is first created.
     */
    private void minqing(Minqing.ValuesBean minqingBean) {
        RequestMinqing minqing = new RequestMinqing();
        minqing.setSv_select_count(0);
        minqing.setSv_select_date(DateUtil.getDateTime(new Date()));
        minqing.setSv_select_remaining(0);
        minqing.setSv_is_select(false);
        minqing.setProduct_id(minqingBean.getProduct_id());
        minqing.setSv_p_barcode(minqingBean.getSv_p_barcode());
        minqing.setProducttype_id(minqingBean.getProducttype_id());
        minqing.setSv_p_name(minqingBean.getSv_p_name());
        minqing.setProductcategory_id(String.valueOf(minqingBean.getProductcategory_id()));
        minqing.setSv_p_unitprice(minqingBean.getSv_p_unitprice());
        minqing.setSv_p_storage(minqingBean.getSv_p_storage());
        minqing.setUser_id(Login.getInstance().getValues().getUser_id());
        minqing.setSv_p_unit(minqingBean.getSv_p_unit());
        minqing.setSv_pc_name(minqingBean.getSv_pc_name());
        minqing.setSv_p_memberprice(minqingBean.getSv_p_memberprice());
        presenter.OperateProductExtend(Login.getInstance().getValues().getAccess_token(), minqing);

        GlobalProductBeanDB beanDB = LitePal.where("product_id = ?", String.valueOf(minqingBean.getProduct_id())).findFirst(GlobalProductBeanDB.class);
        if (beanDB != null) {
            beanDB.setSv_select_remaining(0);
            beanDB.setSv_is_select(false);
            beanDB.save();
        }
    }

    @Override
    public void onHttpSuccess(int id, Message response) {
        super.onHttpSuccess(id, response);
        // 74: select list loaded; 73: product extend operation done
        if (id == 74) {
            if (isClearMinqing) {
                isClearMinqing = false;
                EventBus.getDefault().post(new RefreshFoodDetail(220));
                EventBus.getDefault().post(new RefreshFoodDetail(221));

            }
            Minqing minqingBean = (Minqing) response.obj;
            // Clears and refills the shared list in place so the adapter sees the new data; when
            // the response has no values, the list stays empty.
            if (minqingList != null && minqingList.size() > 0)
                minqingList.clear();
            if (minqingBean.getValues() != null && minqingBean.getValues().size() > 0) {
                minqingList.addAll(minqingBean.getValues());
            }
            adapter.notifyDataSetChanged();
            binding.swipeRefreshLayout.setRefreshing(false);
            // Scrolls to the last row after the redraw.
            binding.recyclerViewOrder.scrollToPosition(adapter.getItemCount() - 1);
            // The clear-all button is enabled and shown in blue only when at least one item is
            // listed; when the list is empty the button is disabled and the empty-result view is
            // shown.
            if (minqingList.size() > 0) {
                binding.tvSelectedCost.setBackground(mContext.getResources().getDrawable(R.drawable.btn_order_ok_blue));
                binding.tvSelectedCost.setTextColor(mContext.getResources().getColor(R.color.white));
                binding.tvSelectedCost.setEnabled(true);
                binding.tvSearchResult.setVisibility(View.GONE);
            } else {
                binding.tvSelectedCost.setBackgroundColor(mContext.getResources().getColor(R.color.go_pay_bg));
                binding.tvSelectedCost.setTextColor(mContext.getResources().getColor(R.color.car_bg));
                binding.tvSelectedCost.setEnabled(false);
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }
        } else if (id == 73) {
            // A finished update (id 73) starts a new list load, which in turn arrives as id 74.
            refreshOrder();
        }
    }

    @Override
    public void onHttpError(int id, String error, String response) {
        super.onHttpError(id, error, response);
        ToastUtils.show(error);
        // Only a failed list load stops the refresh spinner; every error shows a toast and resets
        // the flag.
        if (id == 74) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        isClearMinqing = false;
    }

    public void refreshOrder() {
        // The presenter is created here on first use and kept for every later request, including
        // the update requests.
        if (presenter == null) {
            presenter = new MainPresenter(this);
        }
        refresh = true;
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.GetSelectList(Login.getInstance().getValues().getAccess_token());
    }


}
