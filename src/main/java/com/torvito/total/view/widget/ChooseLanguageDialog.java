/*
 * Shows a bottom-sheet dialog that lists language names, marks the one saved in shared settings
 * under "language", and hands the user's choice to an OkLanguageListener when Ok is pressed.
 * showLanguage inflates a fresh layout and binds its views into this object through ButterKnife.
 * It then fills a LanguageAdapter with the given list and wires Close and Ok before showing the
 * sheet. The BottomSheetDialog is kept between calls, while the views and adapter are replaced on
 * each call.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.myinterface.OkLanguageListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.Language.LanguageType;
import com.torvito.total.utils.Language.SpUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.adapter.LanguageAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class ChooseLanguageDialog {
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.rv_operator_list)
    RecyclerView rvOperatorList;
    /**
     * Shown only when the adapter has no items.
     */
    @BindView(R.id.tv_search_result)
    ImageView tvSearchResult;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private Activity mActivity;
    private LanguageAdapter adapter;
    private OkLanguageListener mOkDialogListener;
    /**
     * Created on the first showLanguage call and reused after that; each call gives it new
     * content.
     */
    private BottomSheetDialog dialog;

    public ChooseLanguageDialog(Activity mActivity) {
        this.mActivity = mActivity;

    }

    public void setOkDialogListener(OkLanguageListener OkDialogListener) {
        this.mOkDialogListener = OkDialogListener;
    }

    public void showLanguage(List<String> list) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_choose_operator, null);
        ButterKnife.bind(this, view);
        if (dialog == null)
            dialog = new BottomSheetDialog(mActivity);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        // setCanceledOnTouchOutside(true) also turns cancelable back on, so returning true for
        // KEYCODE_BACK is what keeps Back from closing the sheet, while an outside tap still
        // closes it.
        dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        dialog.setContentView(view);
        tvTitle.setText(Global.getResourceString(R.string.current_language));
        tvOk.setText(Global.getResourceString(R.string.confirm));
        WrapContentLinearLayoutManager linearLayoutManager3 = new WrapContentLinearLayoutManager(mActivity);
        rvOperatorList.setLayoutManager(linearLayoutManager3);
        adapter = new LanguageAdapter(list);
        rvOperatorList.setAdapter(adapter);
        String language = SpUtil.getInstance(MyApplication.getInstance()).getString("language");
        // Maps the stored code to the label the adapter selects; a code that matches none of the
        // three LanguageType values gets the same label as CHINESE.
        if (language.equals(LanguageType.CHINESE.getLanguage()))
            adapter.setLanguage("中文(简体)");
        else if (language.equals(LanguageType.ENGLISH.getLanguage()))
            adapter.setLanguage("English");
        else if (language.equals(LanguageType.HONGKONG.getLanguage()))
            adapter.setLanguage("中文(港澳繁体)");
        else
            adapter.setLanguage("中文(简体)");
        if (adapter.getItemCount() > 0) {
            tvSearchResult.setVisibility(View.GONE);
        } else {
            tvSearchResult.setVisibility(View.VISIBLE);
        }
        tvClose.setOnClickListener(view1 -> {
            if (dialog != null) dialog.dismiss();
        });
        // The listener is read at click time, so setOkDialogListener must have been called by
        // then; the choice passed on comes from the adapter, not from the stored setting.
        tvOk.setOnClickListener(v -> {
            String language1 = adapter.getLanguage();
            mOkDialogListener.onOkClick(language1);
            if (dialog != null) dialog.dismiss();
        });
        // With no window the sheet is not shown and a toast appears instead, although the list and
        // click handlers are already set up.
        if (null != dialog.getWindow()) {
            View v = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
            v.setBackgroundResource(android.R.color.transparent);
            // The transparent container lets only the layout's own background show, and the peek
            // height from Global.getRealSizeHeight() sets how tall the sheet opens.
            BottomSheetBehavior.from(v).setPeekHeight(Global.getRealSizeHeight());
            dialog.show();
        } else {
            ToastUtils.show("显示语种失败！");
        }
    }
}
