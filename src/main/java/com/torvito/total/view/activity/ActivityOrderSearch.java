/*
 * Order search screen where the user picks one search field from four single-choice tags, types a
 * term, and submits it with the confirm button or the keyboard action. Either path hides the
 * keyboard and passes the term to OrderRecordPresenter.getIntelligentSalesInfo; every other filter
 * is left at its default. The presenter answers through onHttpSuccess or onHttpError. On success
 * for api 31, the result's values go back to the caller through setResult and the screen finishes.
 * The tag choice is kept in content, and index stops the keyboard action from sending another
 * request until a response resets it.
 */
package com.torvito.total.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import androidx.appcompat.app.ActionBar;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.torvito.total.R;
import com.torvito.total.databinding.ActivityOrderSearchBinding;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.Login;
import com.torvito.total.presenter.OrderRecordPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 订单搜索页面
 */

public class ActivityOrderSearch extends BaseActivity {

    private ActivityOrderSearchBinding binding;
    /**
     * initData overwrites this from the "day" intent extra, which gives 0 when the extra is
     * absent.
     */
    private int day = 1;
    /**
     * The query only checks whether this contains 订单号. An order-number search fills one argument
     * slot, and phone, card and member searches all fill another.
     */
    private String content = "订单号";//第一次进来默认按订单号搜索
    /**
     * type, page, pageSize, orderSource and both dates are never changed in this class, so every
     * search sends -1, 1, 20, -1 and empty dates.
     */
    private int type = -1;
    private int page = 1;
    private int pageSize = 20;
    private int orderSource = -1;
    private String mStartDate = "";
    private String mEndDate = "";

    /**
     * Created in initData with this activity as the receiver of its callbacks. Both submit
     * handlers call it.
     */
    private OrderRecordPresenter presenter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Later methods reach every view through this binding, so it must be set first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_search);
    }

    @Override
    protected void initData() {
        presenter = new OrderRecordPresenter(this);
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);//左侧添加一个默认的返回图标
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }

        binding.head.etMemberSearch.setHint("输入订单号进行搜索");
        // The header's scan view is reused as a text confirm button: its background is cleared and
        // it is given the text 确定.
        binding.head.ivScanBarCode.setBackground(null);
        binding.head.ivScanBarCode.setText("确定");

        binding.head.etMemberSearch.requestFocus();//打开页面即获取焦点
        // The keyboard request runs on the Timer's background thread 300 ms after the focus
        // request above.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                Global.showSoftInput(binding.head.etMemberSearch);
            }
        }, 300);//300毫秒后弹出软键盘
        day = getIntent().getIntExtra("day", 0);

        // The list order matches the hint branches in the tag click handler: positions 0 to 3.
        final List<String> leabs = new ArrayList<>(Arrays.asList("订单号", "手机号", "卡号", "会员"));
        // A maximum of one selected tag makes the tags act as a single choice.
        binding.tflLabel.setMaxSelectCount(1);
        binding.tflLabel.setAdapter(new TagAdapter<String>(leabs) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tv_tag_search,
                        binding.tflLabel, false);
                tv.setText(s);
                return tv;
            }
        });
        // Preselects tag 0 to match the default content value and the order-number hint set above.
        binding.tflLabel.getAdapter().setSelectedList(0);

        binding.tflLabel.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // indext starts at 0, which matches the preselected tag. A second tap on the tag
                // chosen last re-applies its selection, so that tag stays selected.
                if (indext == position) {
                    binding.tflLabel.getAdapter().setSelectedList(position);
                }
                indext = position;
                content = leabs.get(position);
                if (position == 0){
                    binding.head.etMemberSearch.setHint("输入订单号进行搜索");
                }else if (position == 1){
                    binding.head.etMemberSearch.setHint("输入手机号进行搜索");
                }else if (position == 2){
                    binding.head.etMemberSearch.setHint("输入卡号进行搜索");
                }else {
                    binding.head.etMemberSearch.setHint("输入会员进行搜索");
                }

                return true;
            }
        });
    }


    /**
     * Counts keyboard actions since the last reset. Only the first one (index == 1) starts a
     * search. It is reset by empty input, by success and by error.
     */
    private int index;
    /**
     * Position of the tag tapped last, compared in the tag click handler.
     */
    private int indext;

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.head.ivScanBarCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On empty input the confirm button does nothing. Unlike the keyboard path, it
                // shows no toast.
                String nameSearch = binding.head.etMemberSearch.getText().toString();
                if (!TextUtils.isEmpty(nameSearch)) {
                    InputMethodManager imm = (InputMethodManager) binding.head.etMemberSearch.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus()
                                    .getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    if (!TextUtils.isEmpty(content)) {
                        // The term goes into the eighth argument for an order-number search and
                        // into the seventh for any other tag. For example, with the 卡号 tag it goes
                        // into the seventh slot, the same slot as phone and member searches.
                        if (content.contains("订单号")) {
                            presenter.getIntelligentSalesInfo(Login.getInstance().getValues().getAccess_token(), type,
                                    day, page, pageSize, "", "", nameSearch, mStartDate, mEndDate, "", "", "", orderSource);
                        } else {
                            presenter.getIntelligentSalesInfo(Login.getInstance().getValues().getAccess_token(), type,
                                    day, page, pageSize, "", nameSearch, "", mStartDate, mEndDate, "", "", "", orderSource);
                        }
                    }
                }
            }
        });

        binding.head.etMemberSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only an actionId equal to KeyEvent.ACTION_DOWN (value 0) is handled. Any other
                // action returns false.
                if (actionId == KeyEvent.ACTION_DOWN) {
                    // A repeat action before a response raises index to 2 or more, so it sends
                    // nothing until onHttpSuccess or onHttpError sets index back to 0.
                    index++;
                    if (index == 1) {

                        final String nameSearch = binding.head.etMemberSearch.getText().toString();
                        if (!TextUtils.isEmpty(nameSearch)) {
                            Log.i(TAG, "onEditorActionhhhh: " + nameSearch);
                            InputMethodManager imm = (InputMethodManager) binding.head.etMemberSearch.getContext()
                                    .getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus()
                                            .getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                            if (!TextUtils.isEmpty(content)) {
                                if (content.contains("订单号")) {
                                    presenter.getIntelligentSalesInfo(Login.getInstance().getValues().getAccess_token(), type,
                                            day, page, pageSize, "", "", nameSearch, mStartDate, mEndDate, "", "", "", orderSource);
                                } else {
                                    presenter.getIntelligentSalesInfo(Login.getInstance().getValues().getAccess_token(), type,
                                            day, page, pageSize, "", nameSearch, "", mStartDate, mEndDate, "", "", "", orderSource);
                                }
                            }
                            // Returning true consumes the action once the request has been sent.
                            return true;
                        } else {
                            ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                            // The reset lets the next keyboard action try again after the toast.
                            index = 0;
                            return false;
                        }
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onHttpSuccess(int whichApi, Message msg) {
        super.onHttpSuccess(whichApi, msg);
        // Runs for every api id: the keyboard is hidden and the keyboard-action guard is cleared
        // before the switch.
        Global.hideSoftInputFromWindow(binding.head.etMemberSearch);
        index = 0;
        switch (whichApi) {
            // Here msg.obj is cast to ExpenseBean. Its values go back to the calling activity
            // under "search_result", with "is_search" set to true, and the screen closes. Other
            // ids do nothing more.
            case 31:
                final ExpenseBean expenseBean = (ExpenseBean) msg.obj;
                ExpenseBean.ValuesBean valuesBean = expenseBean.getValues();
                Intent intent = new Intent();
                intent.putExtra("search_result", valuesBean);
                intent.putExtra("is_search", true);
                setResult(Activity.RESULT_OK,intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onHttpError(int whichApi, String errorStr, String errorDetail) {
        super.onHttpError(whichApi, errorStr, errorDetail);
        // Every error shows the same no-results toast, closes the loading indicator and resets
        // index so the user can search again.
        ToastUtils.show("没有搜索到结果");
        dismissLoading();
        index = 0;
    }
}
