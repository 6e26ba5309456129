/*
 * Lets the user write an SMS and either send it to the single member given through setData or pass
 * it to a member-picking screen. Typing updates a character and message count and enables the
 * confirm button only while text is present. Text can also be picked on another screen and fills
 * the box on return. With a member, confirm asks for confirmation, builds a MessageBody for that
 * one member and sends it through the presenter; a reply under request code 411 shows success and
 * closes the host activity.
 */
package com.torvito.total.view.activity.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.FragmentModifyMessageBinding;
import com.torvito.total.model.entity.MessageBody;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.MessageBean2;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.ShowMessageDialog;

import java.util.ArrayList;
import java.util.List;

public class FragmentModifyMessge extends BaseFragment implements View.OnClickListener {

    private FragmentModifyMessageBinding binding;


    /**
     * 是否单独发送
     */
    private boolean isSingleSend = false;

    /**
     * 当前操作的会员
     */
    private MemberBean2.DataBean.DatasBean listBean;

    private MemberPresenter presenter;


    protected boolean isCreatView = false;  //布局创建成功
    protected boolean isLoadData = false;   //数据已加载

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isloadData();
    }

    /**
     * initData runs once per created view and only while the fragment is visible; onCreateView
     * calls this again because the visibility hint can arrive first.
     */
    private void isloadData() {
        if (!isCreatView) {
            return;
        }
        if (getUserVisibleHint() && !isLoadData) {
            initData();
            isLoadData = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isCreatView = false;
        isLoadData = false;
    }


    /**
     * Only a non-null member switches to single sending, and a later null leaves the mode as it
     * was; it must be called before the view is created for initView to relabel the button.
     */
    public void setData(MemberBean2.DataBean.DatasBean listBean) {
        this.listBean = listBean;
        if (listBean != null) isSingleSend = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The view is inflated once and reused; an exception is only printed.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_modify_message,
                        container, false);
                rootView = binding.getRoot();
                initView();
                initViewListener();
                isCreatView = true;
                isloadData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }


    private void initView() {
        if (isSingleSend) {
            binding.btnConfirm.setText("发送");
        }
    }

    private void initData() {

    }

    protected void initViewListener() {
        binding.tvSelect.setOnClickListener(this);

        binding.etMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setState(s.toString());
                if (!TextUtils.isEmpty(s.toString())) {
                    // The notice shows the length and the number of 54-character messages, rounded
                    // up: 120 characters give 2 with remainder 12, so 3 messages, while 108 give
                    // exactly 2.
                    int value = s.toString().length() / 54;//一条短信是54个字
                    int value2 = s.toString().length() % 54;
                    String input_num = String.format(Global.getResourceString(R.string.input_state), s.toString().length(), value2 > 0 ? value + 1 : value);
                    binding.tvNotice.setText(input_num);
                } else {
                    String input_num = String.format(Global.getResourceString(R.string.input_state), 0, 54);
                    binding.tvNotice.setText(input_num);
                }
            }
        });

        binding.tvRechargeMsg.setOnClickListener(v -> {
            // Taps within 500 ms of the previous one are ignored, so the recharge screen opens
            // once.
            if (NoDoubleClickUtils.isDoubleClick(500))
                return;
            Intent intent = new Intent(getContext(), ActivityRechargeMsg.class);
            intent.putExtra("message_type", "");
            startActivityForResult(intent, 500);
        });

        binding.btnConfirm.setOnClickListener(view -> {
            if (isSingleSend) {
                // The text is trimmed and captured when confirm is tapped, so edits made while the
                // dialog is open are not sent.
                String message = binding.etMessage.getText().toString().trim();
                ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
                dialog.show("确定发送？", "确定", true);
                dialog.setOkListener(new OkDialogListener() {
                    @Override
                    public void onOkClick(View view) {
                        // listBean is non-null here because isSingleSend becomes true only through
                        // setData with a member; the body holds that member's id and mobile, the
                        // text, type "0", the token and the shop short name.
                        List<MessageBody.MemberList> memberLists = new ArrayList<>();
                        MessageBody.MemberList memberList = new MessageBody.MemberList();
                        memberList.setMemberid(listBean.getMember_id());
                        memberList.setMobile(listBean.getSv_mr_mobile());
                        memberLists.add(memberList);
                        MessageBody messageBody = new MessageBody();
                        messageBody.setList(memberLists);
                        messageBody.setMsg(message);
                        messageBody.setKey(Login.getInstance().getValues().getAccess_token());
                        messageBody.setType("0");

                        messageBody.setShopName(Login.getInstance().getUserInfo().getSv_us_shortname());
                        showLoading(Global.getResourceString(R.string.is_sending));
                        // initData creates nothing, so the presenter is made on the first send and
                        // reused afterwards.
                        if (presenter == null) {
                            presenter = new MemberPresenter(FragmentModifyMessge.this);
                        }
                        presenter.sendSmsToMembers2(Login.getInstance().getValues().getAccess_token(), messageBody);

                    }
                });
            } else {
                String message = binding.etMessage.getText().toString().trim();
                // Without a member, the trimmed text goes to the member-picking screen instead of
                // being sent here.
                Intent intent = new Intent(getContext(), ActivityMessagegMember.class);
                intent.putExtra("message_content", message);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        // Hides the sending indicator for every reply, whatever its code.
        dismissLoading();
        switch (requestCode) {
            case 411:
                ToastUtils.show(Global.getResourceString(R.string.send_success));
                // The host activity is closed only while the fragment is still attached to one.
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
        }
    }

    @Override
    public void onHttpError(int requestCode, String errorCode, String errorMsg) {
        super.onHttpError(requestCode, errorCode, errorMsg);
        dismissLoading();
        // Only the message text is shown; the error code is dropped.
        ToastUtils.show(errorMsg);
    }

    /**
     * 设置发送按钮状态
     */
    private void setState(String content) {
        // TextUtils.isEmpty counts spaces as text, so a box of only spaces enables the button;
        // trimming happens only when sending.
        if (!TextUtils.isEmpty(content)) {
            binding.btnConfirm.setEnabled(true);
            binding.btnConfirm.setTextColor(getResources().getColor(R.color.white));
            binding.btnConfirm.setBackground(getResources().getDrawable(R.drawable.btn_radius_blue));
        } else {
            binding.btnConfirm.setEnabled(false);
            binding.btnConfirm.setTextColor(getResources().getColor(R.color.color_153_153_153));
            binding.btnConfirm.setBackground(getResources().getDrawable(R.drawable.all_radius_gray_kouci));
        }
    }

    @Override
    public void onClick(View v) {
        // Taps within 500 ms of the previous one are ignored before the view id is checked.
        if (NoDoubleClickUtils.isDoubleClick(500))
            return;
        if (v.getId() == R.id.tv_select) {
            // The picked text comes back through onActivityResult under request code 500.
            Intent intent = new Intent(getContext(), ActivityMessageContent.class);
            intent.putExtra("message_type", 12);
            startActivityForResult(intent, 500);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result for code 500 carries a MessageBean2.DataBean under "MessageBean"; its text
        // replaces the box and, through the text watcher, updates the count and button.
        if (requestCode == 500 && resultCode == Activity.RESULT_OK) {
            MessageBean2.DataBean dataBean = (MessageBean2.DataBean) data.getSerializableExtra("MessageBean");
            binding.etMessage.setText(dataBean.getSms_mes_text());
        }
    }
}
