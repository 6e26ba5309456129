/*
 * Shows a reusable dialog where a member's phone number is typed on an on-screen number pad,
 * looked up through PayPresenter, and handed back to an InputVipListener. The raw digits live in
 * phone, while tvPhoneNum shows a masked copy. Every text change runs the watcher, which starts a
 * lookup once phone has 11 digits and otherwise clears the member panel. Results come back through
 * onHttpSuccess, which rejects expired or status-1 cards and otherwise stores the first match and
 * fills the panel via setMemberMsg. The OK button is enabled only while a member is shown, and it
 * passes mMemberBean to the listener.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.myinterface.InputVipListener;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.StringUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.keyboard.KeyboardAdapter;
import com.torvito.total.utils.keyboard.KeyboardView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class VipPhoneTableDialog implements BaseView {
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.ll_integral)
    LinearLayout llIntegral;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.ll_integral_count)
    LinearLayout llIntegralCount;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.keyboard_view)
    KeyboardView keyboardView;
    @BindView(R.id.btnOk)
    Button btnOk;
    @BindView(R.id.lly_discount)
    LinearLayout llyDiscount;
    private PayPresenter presenter;
    private Activity mActivity;
    /**
     * The dialog is created on the first showDialog call and reused afterwards; both click
     * handlers null-check it before dismissing.
     */
    private CommonDialog view;
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * Raw digits, either prefilled from the bean or typed; keypad input stops at 11. The watcher
     * reads this field, not the masked text, to decide when to search.
     */
    private String phone = "";
    /**
     * Request parameters shared by every search; each call overwrites the same keys.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private InputVipListener mInputVipListener;
    /**
     * Kept so that a later showDialog can detach the previous watcher from the reused tvPhoneNum
     * before attaching a new one; without that, watchers would stack and each text change would
     * run all of them.
     */
    private TextWatcher phoneWatcher;
    /**
     * Member returned to the listener on OK; it is set from the bean passed to showDialog and
     * replaced only when a lookup passes the card checks.
     */
    private MemberBean2.DataBean.DatasBean mMemberBean;

    public VipPhoneTableDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Must be called before the user taps OK, because the OK handler calls the listener without a
     * null check.
     */
    public void setVipClickListener(InputVipListener mInputVipListener) {
        this.mInputVipListener = mInputVipListener;
    }

    public void showDialog(MemberBean2.DataBean.DatasBean bean) {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_vip_phone);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        // Binding runs on every show, so the view fields point at this dialog's views; the
        // presenter is likewise replaced each time.
        ButterKnife.bind(this, view);
        presenter = new PayPresenter(this);

        mMemberBean = bean;

        if (mMemberBean != null) {
            phone = StringUtil.getNotNullString(mMemberBean.getSv_mr_mobile(), "");
            // When the number is longer than 6, positions 3 to 6 become '*', e.g. 13812345678
            // shows as 138****5678. On the first call no watcher is attached yet, so setting this
            // text does not start a lookup.
            if (!TextUtils.isEmpty(mMemberBean.getSv_mr_mobile()) && mMemberBean.getSv_mr_mobile().length() > 6) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < mMemberBean.getSv_mr_mobile().length(); i++) {
                    char c = mMemberBean.getSv_mr_mobile().charAt(i);
                    if (i >= 3 && i <= 6) {
                        sb.append('*');
                    } else {
                        sb.append(c);
                    }
                }
                tvPhoneNum.setText(sb.toString());
            } else {
                tvPhoneNum.setText(mMemberBean.getSv_mr_mobile());
            }
        } else {
            phone = "";
            tvPhoneNum.setText("");
        }

        setMemberMsg(mMemberBean);

        // Click positions index into this list, so it must come from the same keyboardView that
        // reports the clicks.
        keyBoardData = keyboardView.getDatas();
        /**
         * 数字键盘点击事件
         */
        keyboardView.setOnKeyBoardClickListener(new KeyboardAdapter.OnKeyboardClickListener() {
            @Override
            public void onKeyClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Keys pressed after 11 digits are ignored.
                if (phone.length() < 11) {
                    // The new digit is appended to the displayed text, which is already masked,
                    // and the result is masked again; positions 3 to 6 stay '*', so 138**** plus 1
                    // becomes 138****1.
                    String str = tvPhoneNum.getText().toString().trim() + keyBoardData.get(position);
                    // phone must change before setText, because setText fires the watcher, which
                    // reads phone.
                    phone = phone + keyBoardData.get(position);
                    if (!TextUtils.isEmpty(str) && str.length() > 6) {
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < str.length(); i++) {
                            char c = str.charAt(i);
                            if (i >= 3 && i <= 6) {
                                sb.append('*');
                            } else {
                                sb.append(c);
                            }
                        }
                        tvPhoneNum.setText(sb.toString());
                    } else {
                        tvPhoneNum.setText(str);
                    }
                }
            }

            @Override
            public void onDeleteClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (phone.length() > 0) {
                    // The display is rebuilt from the shortened raw digits, e.g. 13812345678
                    // becomes 1381234567, shown as 138****567; at 6 digits or fewer it is shown
                    // unmasked.
                    phone = phone.substring(0, phone.length() - 1);
                    tvPhoneNum.setText(phone);
                    if (phone.length() > 6) {
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < phone.length(); i++) {
                            char c = phone.charAt(i);
                            if (i >= 3 && i <= 6) {
                                sb.append('*');
                            } else {
                                sb.append(c);
                            }
                        }
                        tvPhoneNum.setText(sb.toString());
                    } else {
                        tvPhoneNum.setText(phone);
                    }
                } else {
                    tvPhoneNum.setText("");
                    phone = "";
                }
            }
        });

        // Clears the number and the member panel; the setText also fires the watcher, which clears
        // the panel again because the number is now empty.
        imgDelete.setOnClickListener(v -> {
            tvPhoneNum.setText("");
            phone = "";
            setMemberMsg(null);
        });

        /**
         * 输入手机号行文本变化监听事件
         */
        if (phoneWatcher != null) {
            tvPhoneNum.removeTextChangedListener(phoneWatcher);
        }
        phoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Searches with the raw digits once 11 are present; the progress bar shown here is
                // hidden again by onHttpSuccess, or by showTip on error.
                if (!TextUtils.isEmpty(s.toString()) && phone.length() >= 11) {
                    progress.setVisibility(View.VISIBLE);
                    searchKeyword(phone);
                } else {//号码为空或不足11位时会员信息清空。
                    setMemberMsg(null);
                }
            }
        };
        tvPhoneNum.addTextChangedListener(phoneWatcher);


        btnOk.setOnClickListener(v -> {
            // An empty number only shows a toast; otherwise the dialog closes first and then the
            // listener receives mMemberBean.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.show("手机号码不能为空");
            } else {
                if (view != null)
                    view.dismiss();
                mInputVipListener.OnGetVip(mMemberBean);
            }
        });

        imgClear.setOnClickListener(v -> {
            if (view != null)
                view.dismiss();
        });
    }

    /**
     * Queries the first page of up to 50 members, with the number as CardNo and an empty SectKey;
     * the presenter answers through onHttpSuccess or onHttpError.
     */
    private void searchKeyword(String keyword) {
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", 50);
        hashMap.put("SectKey", "");
        hashMap.put("Birthday", 0);
        hashMap.put("CardNo", keyword);
        presenter.getNewMemberList(hashMap);
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        switch (what) {
            // Only request code 376 is handled; for any other code, the method just hides the
            // progress bar below.
            case 376:
                MemberBean2 memberBean = (MemberBean2) msg.obj;
                List<MemberBean2.DataBean.DatasBean> list = memberBean.getData().getDatas();
                // A null or empty list shows a not-found tip and keeps the current member.
                if (list == null || list.size() <= 0) {
                    showTip("没有该会员信息!请重新输入");
                    break;
                }
                //先判断卡是否过期
                MemberBean2.DataBean.DatasBean found = list.get(0);

                int cardIsEnd = 1;//1:未过期  0：已过期
                String nowTimeStr = "";//当前时间,便于同会员信息比较
                String deadlineStr = "";//会员卡结束日期
                // A card with no deadline keeps cardIsEnd at 1 and counts as unexpired.
                if (!TextUtils.isEmpty(found.getSv_mr_deadline())) {
                    // Keeps at most the first 10 characters of the deadline, the date part; a
                    // shorter deadline is used whole.
                    deadlineStr = found.getSv_mr_deadline().substring(0, Math.min(10, found.getSv_mr_deadline().length()));
                    nowTimeStr = DateUtil.getDateTime2(new Date());
                    cardIsEnd = DateUtil.getInterval(nowTimeStr, deadlineStr, 3);//判断会员卡是否过期
                }
                // An interval result of 0 or less is treated as expired. On this and the status
                // rejection below, mMemberBean and the panel stay as they were.
                if (cardIsEnd <= 0) {//已过期
                    showTip(Global.getResourceString(R.string.card_has_expired));
                    break;
                }
                // Status 1 is rejected with the card_has_lost message.
                if (found.getSv_mr_status() == 1) {
                    showTip(Global.getResourceString(R.string.card_has_lost));
                    break;
                }
                mMemberBean = found;
                setMemberMsg(mMemberBean);
                break;
        }
        progress.setVisibility(View.INVISIBLE);
    }


    @Override
    public void onHttpError(int what, String code, String erromsg) {
        // showTip also hides the progress bar, so a failed lookup does not leave it spinning.
        showTip(erromsg);
    }

    /**
     * With a member, fills the panel and enables OK. With null, it resets every field, hides the
     * tip and disables OK. The null path runs on each text change below 11 digits, which also
     * removes an earlier error tip.
     */
    private void setMemberMsg(MemberBean2.DataBean.DatasBean memberBean) {
        if (memberBean != null) {
            GlobalProductCalculateUtil.FoodMemberDiscount(memberBean, 1.0);
            UIUtils.setAllImgPath(memberBean.getSv_mr_headimg(), ivAvatar, R.mipmap.huiyuan, 100);
            tvUserName.setText(memberBean.getSv_mr_name());
            tvDiscount.setVisibility(View.VISIBLE);

            // Only a discount strictly between 0 and 10 is shown, as getDoubleString of the value
            // followed by 折, with a shake; 0, negatives, and 10 or more show 无折扣.
            if (memberBean.getSv_ml_commondiscount() > 0 &&
                    memberBean.getSv_ml_commondiscount() < 10) {
                String discount = Global.getDoubleString(memberBean.getSv_ml_commondiscount()) +
                        "折";
                tvDiscount.setText(discount);
                Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.shake);
                tvDiscount.startAnimation(animation);
            } else {
                tvDiscount.setText("无折扣");
            }
            tvIntegral.setText(Global.getDoubleString(memberBean.getSv_mw_availablepoint()));
            tvBalance.setText(String.valueOf(memberBean.getSv_mw_availableamount()));
            tvLevel.setText(StringUtil.getNotNullString(memberBean.getSv_ml_name(), "未知"));

            btnOk.setEnabled(true);
            btnOk.setTextColor(mActivity.getResources().getColor(R.color.white));
            btnOk.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_radius_purple_bg));
        } else {
            tvDiscount.setVisibility(View.GONE);
            UIUtils.setAllImgPath("", ivAvatar, R.mipmap.huiyuan, 100);
            tvUserName.setText("未关联会员");
            tvIntegral.setText("");
            tvBalance.setText("");
            tvTip.setText("");
            tvDiscount.setText("");
            tvLevel.setText("");
            tvTip.setVisibility(View.INVISIBLE);

            btnOk.setEnabled(false);
            btnOk.setTextColor(mActivity.getResources().getColor(R.color.car_bg));
            btnOk.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_black_bg));
        }
    }

    /**
     * 弹窗提示语
     */
    private void showTip(String tip) {
        // The tip is made visible here because setMemberMsg(null) hides it; the progress bar is
        // stopped as well.
        tvTip.setVisibility(View.VISIBLE);
        tvTip.setText(tip);
        Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.shake);
        tvTip.startAnimation(animation);
        progress.setVisibility(View.INVISIBLE);
    }


    @Override
    public void onHttpQuery(int what, Message msg) {

    }
}
