/*
 * A member-search dropdown. The layout is inflated and bound once, then shown in a PopupWindow
 * anchored under the given view and sized to that view's width. On first show, a text watcher
 * sends each non-empty query to MemberPresenter, which reports back through the BaseView
 * callbacks. onHttpSuccess fills the RecyclerView from the result, or hides it when the result is
 * empty. Choosing a row or pressing OK hands the choice to the listener and closes the popup. The
 * listener field is static, so every instance shares it and the last one set is used.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.adapter.PopupMemberAdapter;

import java.util.HashMap;
import java.util.List;

public class PopupMember implements PopupMemberAdapter.OnMemberClickListener, BaseView {
    public static OnClickListener clickListener;
    @BindView(R.id.et_search_member)
    EditText etSearchMember;
    @BindView(R.id.btnOk)
    Button btnOk;
    @BindView(R.id.rv_member)
    RecyclerView rvMember;
    private PopupWindow window;
    private View contentView;
    private PopupMemberAdapter memberAdapter;
    private MemberPresenter memberPresenter;
    private Activity activity;
    /**
     * Reused for every search: each keystroke overwrites the same six keys before the request is
     * sent.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    public PopupMember(Activity context) {
        this.activity = context;
        // The presenter gets this instance as its BaseView, so its results arrive in the onHttp
        // callbacks below.
        if (memberPresenter == null)
            memberPresenter = new MemberPresenter(this);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * 显示PopupWindow并监听搜索输入
     */
    public void showPopup(View v) {
        // Read before inflation so the text watcher is attached only on the first call; later
        // calls reuse the view and the watcher already on it.
        boolean firstShow = contentView == null;
        if (contentView == null) {
            contentView = LayoutInflater.from(activity).inflate(
                    R.layout.popup_member, null, false);
            ButterKnife.bind(this, contentView);
        }
        if (window == null) {
            // The width comes from the anchor only when the window is first built; later shows
            // keep that width even if the anchor changed size.
            window = new PopupWindow(contentView, v.getWidth(),
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOutsideTouchable(false);
        window.showAsDropDown(v, 0, 0);
        window.setOnDismissListener(() -> {
            window.dismiss();
        });

        // Requests the soft keyboard for the search box 200 ms after the popup is shown.
        new Handler().postDelayed(() -> Global.showSoftInput(etSearchMember), 200);
        if (firstShow) {
            etSearchMember.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String sectKey = s.toString();
                    // Emptying the box clears the list instead of querying; the adapter can still
                    // be null here if no results have arrived yet.
                    if (!TextUtils.isEmpty(sectKey)) {
                        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
                        // Every query asks for page 1 with up to 50 rows; AllStore 1 and an empty
                        // CardNo are sent the same way each time.
                        hashMap.put("PageIndex", 1);
                        hashMap.put("PageSize", 50);
                        hashMap.put("SectKey", sectKey);
                        hashMap.put("AllStore", 1);
                        hashMap.put("CardNo", "");
                        memberPresenter.getNewMemberList(hashMap);
                    } else {
                        if (memberAdapter != null) {
                            memberAdapter.setDatas(null);
                            memberAdapter.notifyDataSetChanged();
                        }
                    }

                }
            });
        }
        // Set again on every show, replacing the previous handler. OK sends the typed text, not a
        // selected row; with empty text or no listener nothing happens and the popup stays open.
        btnOk.setOnClickListener(view -> {
            String memberCardNo = etSearchMember.getText().toString();
            if (!TextUtils.isEmpty(memberCardNo) && clickListener != null) {
                clickListener.onConfirmClick(memberCardNo);
                etSearchMember.setText("");
                dismiss();
            }
        });
    }

    /**
     * 退出弹窗
     */
    public void dismiss() {
        if (window != null && window.isShowing())
            window.dismiss();
    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        // Only request code 376, the member list, is handled; other codes are ignored.
        switch (requestCode) {
            //会员列表
            case 376:
                MemberBean2 memberBean2 = (MemberBean2) msg.obj;
                List<MemberBean2.DataBean.DatasBean> list = memberBean2.getData().getDatas();
                // The layout manager is set again on each non-empty result, while the adapter is
                // created once and then reloaded in place. A null or empty list hides the
                // RecyclerView but leaves the adapter's old data.
                if (list != null && list.size() > 0) {
                    rvMember.setVisibility(View.VISIBLE);
                    rvMember.setLayoutManager(new LinearLayoutManager(activity,
                            LinearLayoutManager.VERTICAL, false));
                    if (memberAdapter == null) {
                        memberAdapter = new PopupMemberAdapter(list, this);
                        rvMember.setAdapter(memberAdapter);
                    } else {
                        memberAdapter.setDatas(list);
                        memberAdapter.notifyDataSetChanged();
                    }
                } else {
                    rvMember.setVisibility(View.GONE);
                }

                break;
        }

    }

    @Override
    public void onHttpQuery(int requestCode, Message msg) {

    }

    @Override
    public void onHttpError(int requestCode, final String errorInfo, String url) {
        // Errors only show a toast; the list keeps what it showed before.
        ToastUtils.show(errorInfo);
    }

    @Override
    public void detailAssociator(MemberBean2.DataBean.DatasBean associatorBean) {
        // A quick second tap is dropped before it reaches the listener.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        // With no listener set, the tap is ignored and the popup stays open.
        if (clickListener != null) {
            clickListener.onMemberClick(associatorBean);
            dismiss();
        }
    }

    /**
     * 设置出现蒙层
     *
     * @param window 对应的window
     */
    private void popOutShadow(PopupWindow window) {
        // Dims the activity window to 0.7 alpha. The dismiss listener set below replaces any set
        // earlier, such as the one in showPopup, so full alpha is restored when the popup closes.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.7f;//设置窗口透明度
        activity.getWindow().setAttributes(params);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1f;//恢复窗口透明度
                activity.getWindow().setAttributes(params);
            }
        });
    }

    /**
     * onMemberClick gets a row chosen from the list; onConfirmClick gets the raw search text when
     * OK is pressed.
     */
    public interface OnClickListener {
        void onMemberClick(MemberBean2.DataBean.DatasBean associatorBean);

        void onConfirmClick(String memberIDNumber);
    }
}
