/*
 * Composes an SMS to a list of members passed in by the caller and sends it through
 * MemberPresenter. The text can be typed or filled in from ActivitySelectMessage. The three
 * category buttons open that picker with a type code, and onActivityResult copies the returned
 * template text into the edit box. A TextWatcher keeps the confirm button's state and the
 * length/segment counter in step with the text. Confirming asks for a second confirmation, builds
 * a MessageBody and shows a loading dialog, which onHttpSuccess or onHttpError dismisses.
 */
package com.torvito.total.view.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivitySendMessageBinding;
import com.torvito.total.model.entity.MessageBean;
import com.torvito.total.model.entity.MessageBody;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.StringUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseBlueActivity;
import com.torvito.total.view.widget.ConfirmOperate;

import java.util.List;

public class ActivitySendMessage extends BaseBlueActivity implements View.OnClickListener {

    private ActivitySendMessageBinding binding;
    /**
     * Read from the "listBeanList" extra in initData and sent unchanged as the recipient list.
     */
    private List<MessageBody.MemberList> memberLists;
    private MemberPresenter presenter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_send_message);
        binding.head.setTitle(Global.getResourceString(R.string.edit_message));
        binding.head.setMenu("");
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        binding.head.tvMenuName.setTextColor(getResources().getColor(R.color.blue));
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);  //显示返回键
                actionBar.setTitle("");     //标题
                actionBar.setHomeAsUpIndicator(R.mipmap.ic_back_white);
            }
        }
    }

    @Override
    protected void initData() {
        presenter = new MemberPresenter(this);
        // Unchecked cast: the extra must hold a serializable list of MessageBody.MemberList.
        memberLists = (List<MessageBody.MemberList>) getIntent().getSerializableExtra("listBeanList");
    }

    @Override
    protected void initViewListener() {
        binding.btnDujia.setOnClickListener(this);
        binding.btnBlessing.setOnClickListener(this);
        binding.btnMarketing.setOnClickListener(this);
        binding.etMessage.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // The confirm button is enabled only while the trimmed text is non-empty. The
                // counter below is left as it was when the text is cleared.
                setState(s.toString());
                if (!TextUtils.isEmpty(s.toString())) {
                    // 每54个字符计为一条短信
                    int msgCount = s.toString().length();
                    // Counts messages by rounding up to whole 54-character segments: 110
                    // characters give count 2 and other 2, so 3 messages; exactly 54 gives 1.
                    int count = msgCount / 54;
                    int other = msgCount % 54;

                    // Fills the input_state format with the character count first and the message
                    // count second.
                    String inputState = String.format(Global.getResourceString(R.string.input_state), msgCount,
                            other > 0 ? count + 1 : count);
                    binding.tvNotice.setText(inputState);
                }
            }
        });
        binding.tvRechargeMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops the tap when NoDoubleClickUtils.isDoubleClick(500) reports a repeat, so a
                // quick double tap opens one screen.
                if (NoDoubleClickUtils.isDoubleClick(500)) {
                    return;
                }
                Intent intent = new Intent(ActivitySendMessage.this, ActivityRechargeMsg.class);
                intent.putExtra("message_type", "");
                // Uses request code 500, the same code used for the template picker, so
                // onActivityResult handles any RESULT_OK under 500 the same way.
                startActivityForResult(intent, 500);
            }
        });

        binding.btnConfirm.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick(500)) {
                return;
            }

            // The send runs only from the ConfirmOperate callback, and only when it reports true.
            new ConfirmOperate(this,
                    Global.getResourceString(R.string.want_send_msg),
                    confirm -> {
                        if (confirm) {
                            MessageBody body = new MessageBody();
                            body.setList(memberLists);
                            // The text is trimmed before sending, as in the enable check.
                            body.setMsg(binding.etMessage.getText().toString().trim());
                            body.setKey(Login.getInstance().getValues().getAccess_token());
                            body.setType("0");
                            body.setShopName(Login.getInstance().getUserInfo().getSv_us_shortname());
                            // The loading dialog is shown before the request; both HTTP callbacks
                            // dismiss it whatever the method id.
                            showLoading(Global.getResourceString(R.string.is_sending));
                            presenter.sendSmsToMembers(Login.getInstance().getValues().getAccess_token(), body);
                        }
                    });
        });
    }

    @Override
    public void onHttpSuccess(int method, Message message) {
        super.onHttpSuccess(method, message);
        dismissLoading();
        // Only method id 157 shows the success toast; dismissLoading above runs for any id.
        if (method == 157) {
            ToastUtils.show(Global.getResourceString(R.string.send_success));
        }
    }

    @Override
    public void onHttpError(int method, String error, String message) {
        super.onHttpError(method, error, message);
        dismissLoading();
        // Shows the error, three spaces, then the message passed through
        // StringUtil.getNotNullString with an empty default.
        ToastUtils.show(error + "   " + StringUtil.getNotNullString(message, ""));
    }

    @Override
    public void onClick(View view) {
        if (NoDoubleClickUtils.isDoubleClick(500)) {
            return;
        }
        // Each button maps to a picker type: btn_dujia 12, btn_blessing 20 (which shows the
        // festival tabs in the picker), btn_marketing 17.
        switch (view.getId()) {
            case R.id.btn_dujia:
                startActivity(12);
                break;
            case R.id.btn_blessing: //节日祝福语
                startActivity(20);
                break;
            case R.id.btn_marketing: //营销短信
                startActivity(17);
                break;
        }
    }

    /**
     * Overloads Activity.startActivity with an int, so startActivity(Intent) is untouched; it
     * opens the picker for a result under code 500.
     */
    public void startActivity(int message_type) {
        Intent intent;
        intent = new Intent(this, ActivitySelectMessage.class);
        intent.putExtra("message_type", message_type);
        startActivityForResult(intent, 500);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 500 && resultCode == RESULT_OK) {
            MessageBean.ValuesBean messageBean = (MessageBean.ValuesBean) data
                    .getSerializableExtra("MessageBean");
            // Setting the text fires the TextWatcher, so the counter and the confirm button update
            // as if the template had been typed.
            binding.etMessage.setText(messageBean.getSms_mes_text());
        }
    }

    /**
     * Whitespace-only text counts as empty here, so "   " leaves confirm disabled.
     */
    private void setState(String s) {
        if (!TextUtils.isEmpty(s.trim())) {
            binding.btnConfirm.setEnabled(true);
            binding.btnConfirm.setTextColor(getResources().getColor(R.color.white));
            binding.btnConfirm.setBackground(getResources().getDrawable(R.drawable.btn_radius_blue));
        } else {
            binding.btnConfirm.setEnabled(false);
            binding.btnConfirm.setTextColor(getResources().getColor(R.color.color_153_153_153));
            binding.btnConfirm.setBackground(getResources().getDrawable(R.drawable.all_radius_gray_kouci));
        }
    }
}
