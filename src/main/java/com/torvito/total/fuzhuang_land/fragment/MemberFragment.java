/*
 * Hosts the member screen. It holds up to two child tabs, the member list and recharge, each added
 * only if the user has its permission, plus a shared search bar. Member codes arrive from several
 * inputs: the search field's editor actions, the camera scanner result, BarCode events on
 * EventBus, and NFC or magnetic card reads on LANDI devices. Each input is routed by isListTab to
 * memberListFragment.scanSearchMember or to rechargeFragment.scanSearchMember; recharge receives
 * true for barcode-style input and false for card reads. The tabs and listeners are rebuilt on
 * every onResume. The fragment registers with EventBus in onResume if it is not already
 * registered, and unregisters in onDestroy.
 */
package com.torvito.total.fuzhuang_land.fragment;

import android.app.Activity;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.torvito.total.R;
import com.torvito.total.constant.BarCode;
import com.torvito.total.databinding.FragmentMemberBinding;
import com.torvito.total.fuzhuang_land.adapter.CustomPagerAdapter;
import com.torvito.total.myinterface.MagCardReaderListener;
import com.torvito.total.myinterface.NfcReturnListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.liandidevice.MagCardReaderUtils;
import com.torvito.total.utils.liandidevice.SwipeRFCard;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MemberFragment extends BaseLandFragment implements View.OnClickListener,
        NfcReturnListener, MagCardReaderListener {

    /**
     * Holds the value returned by UIUtils.getFocus. The scanner's Enter action is processed only
     * while it is true.
     */
    private boolean IsScan = true;
    private FragmentMemberBinding binding;
    private CustomPagerAdapter pagerAdapter;

    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * The current tab index, used for routing. It is updated while paging, restored into the pager
     * by initData, and forced to 1 when Member_Data is not granted.
     */
    private int position;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private MemberListFragment memberListFragment;
    private MemberRechargeFragment rechargeFragment;
    private boolean saomyisao;
    private boolean isHideKeyboard;
    /**
     * Request code that ties the camera scan launched in onClick to its result in
     * onActivityResult.
     */
    private static final int MEMBER_SEARCH_CODE_MSG = 12;
    private boolean isShow = true;

    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The binding is inflated only once. When the view is recreated, the same root and
            // binding are returned, so listeners attached later still point at live views.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_member, container, false);
                rootView = binding.getRoot();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initData() {
        binding.etSearch.setOnClickListener(this);
        binding.ivSearchClear.setOnClickListener(this);
        binding.tvSaoyisao.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);

        binding.tvShowData.setOnClickListener(this);

        // Each child fragment is created once and reused on every onResume, so the rebuilt adapter
        // receives the same instances.
        if (memberListFragment == null)
            memberListFragment = new MemberListFragment();

        if (rechargeFragment == null)
            rechargeFragment = new MemberRechargeFragment();

        // initData runs on each resume. Without clearing, every resume would add the tabs again.
        fragments.clear();
        titles.clear();

        // A tab is added only when its permission is granted. If only recharge is allowed, it
        // lands at index 0, so the routing code also checks which tabs exist.
        if (AuthorityUtils.getInstance().isMemberAuthority("MemberList")) {
            fragments.add(memberListFragment);
            titles.add(Global.getResourceString(R.string.member_list));
        }

        if (AuthorityUtils.getInstance().isMemberAuthority("CardSetMeal_list")) {
            fragments.add(rechargeFragment);
            titles.add(Global.getResourceString(R.string.member_recharge));
        }

        pagerAdapter = new CustomPagerAdapter(getChildFragmentManager(), titles, fragments);
        // Any old listener is dropped before the new one is added, so repeated resumes leave
        // exactly one paging listener.
        binding.vpagerMember.clearOnPageChangeListeners();

        binding.vpagerMember.setAdapter(pagerAdapter);
        binding.tabsMember.setupWithViewPager(binding.vpagerMember);

        // Restores the last tab index into the freshly set adapter.
        binding.vpagerMember.setCurrentItem(position);
        binding.vpagerMember.setOffscreenPageLimit(1);
        binding.vpagerMember.removeOnPageChangeListener(pageChangeListener);
        binding.vpagerMember.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position1, float v, int i1) {
                // onPageScrolled fires on every scroll frame. position follows the page whose left
                // edge is showing, so while dragging from tab 0 toward tab 1 it stays 0 until the
                // drag passes that page.
                position = position1;
                if (position1 == 0) {
                    binding.rlMemberSearch.setVisibility(View.VISIBLE);
                    IsScan = UIUtils.getFocus(true, binding.etSearch);
                } else {
                    binding.rlMemberSearch.setVisibility(View.INVISIBLE);
                    if (rechargeFragment != null) {
                        rechargeFragment.getFocus();
                    }
                }

                // On LANDI devices with the RF reader open, card searching is started again with
                // this fragment as the listener. Results arrive in getNFCContent and
                // magCardReaderResult.
                if (Global.getDeviceBrand().contains("LANDI") && SwipeRFCard.CheckisOpen()) {
                    SwipeRFCard.searchRFCard(MemberFragment.this);
                    MagCardReaderUtils.magCardSearch(MemberFragment.this);
                }
                // Without the Member_Data permission, the search bar stays hidden and position is
                // forced to 1, so scanned input goes to the recharge tab when that tab exists.
                if (!AuthorityUtils.getInstance().isDataAuthority("Member_Data")) {
                    binding.rlMemberSearch.setVisibility(View.INVISIBLE);
                    position = 1;
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // IME_NULL is the scanner's Enter key. The text is cleared after 500 ms so the next
            // scan starts with an empty field.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String barCode = binding.etSearch.getText().toString();

                if (!TextUtils.isEmpty(barCode)) {
                    Global.hideSoftInputFromWindow(binding.etSearch);
                    // A scan on the list tab searches the list. Otherwise the code goes to
                    // recharge, flagged as a barcode.
                    if (isListTab()) {
                        memberListFragment.scanSearchMember(barCode);
                    } else {
                        rechargeFragment.scanSearchMember(barCode, true);
                    }
                    // Clearing is delayed, not immediate. The field still shows the scanned code
                    // for half a second, then empties for the next scan.
                    new Handler().postDelayed(() -> binding.etSearch.setText(""), 500);

                    IsScan = UIUtils.getFocus(false, binding.etSearch);
                } else {
                    IsScan = UIUtils.getFocus(true, binding.etSearch);
                }

            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //搜索
                String barCode = binding.etSearch.getText().toString();
                if (TextUtils.isEmpty(barCode)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    // Returning false leaves an empty search action unhandled.
                    return false;
                }
                memberListFragment.searchInfo(barCode);
                IsScan = UIUtils.getFocus(false, binding.etSearch);
            } else {
                // For any other action, the field is made focusable and focused again so it can
                // take the next input.
                IsScan = UIUtils.getFocus(true, binding.etSearch);

                binding.etSearch.setFocusable(true);
                binding.etSearch.setFocusableInTouchMode(true);
                binding.etSearch.requestFocus();
            }
            // Returning true consumes the handled editor action.
            return true;
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // While the field holds text, the scan button is swapped for the search and clear
                // buttons. Emptying the field swaps them back.
                if (!TextUtils.isEmpty(editable.toString())) {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.tvSaoyisao.setVisibility(View.GONE);
                    binding.ivSearchClear.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.tvSaoyisao.setVisibility(View.VISIBLE);
                    binding.ivSearchClear.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The scan flag is set before initData, so the editor listener starts in scan mode.
        IsScan = UIUtils.getFocus(true, binding.etSearch);
        initData();

        if (!saomyisao) {
            saomyisao = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Halts the RF card on LANDI devices when the screen pauses. Searching starts again from
        // the page listener.
        if (Global.getDeviceBrand().contains("LANDI") && SwipeRFCard.CheckisOpen()) {
            SwipeRFCard.cardHalt();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(BarCode barCodeEvent) {
        String barCode = barCodeEvent.carNumber;
        if (!TextUtils.isEmpty(barCode)) {
            if (isListTab()) {
                if (memberListFragment != null) {
                    // On the list tab, the code is shown in the field and cleared after 500 ms,
                    // like a scanner entry. The recharge path leaves the field alone.
                    binding.etSearch.setText(barCode);
                    memberListFragment.scanSearchMember(barCode);
                    new Handler().postDelayed(() -> binding.etSearch.setText(""), 500);
                }
            } else {
                rechargeFragment.scanSearchMember(barCode, true);
            }
        }
    }

    private boolean isListTab() {
        // True only if the list tab exists, and either position is 0 or there is no recharge tab.
        // With both tabs, position 0 gives true and position 1 gives false. With only the list
        // tab, the result is true even when position was forced to 1. With only recharge, or with
        // neither tab, input goes to rechargeFragment.
        return fragments.contains(memberListFragment)
                && (position == 0 || !fragments.contains(rechargeFragment));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_search:
                binding.etSearch.setFocusable(true);
                binding.etSearch.setFocusableInTouchMode(true);
                binding.etSearch.requestFocus();
                binding.etSearch.findFocus();
                Global.showSoftInput(binding.etSearch);
                break;

            case R.id.iv_search_clear:
                binding.etSearch.setText("");
                break;

            case R.id.tv_saoyisao:
                // The camera scanner opens only if the device reports at least one camera.
                // Otherwise a toast is shown.
                if (Global.getNumberOfCameras() > 0) {
                    Intent intent = new Intent(getContext(), CaptureActivity.class);
                    startActivityForResult(intent, MEMBER_SEARCH_CODE_MSG);
                } else {
                    ToastUtils.show("检测到设备没有摄像头, 无法扫码");
                }
                break;

            case R.id.tv_search:
                String barCode = binding.etSearch.getText().toString();
                if (TextUtils.isEmpty(barCode)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return;
                }
                // Like the search action, this button always searches the member list.
                memberListFragment.searchInfo(barCode);
                break;

            case R.id.tv_show_data:
                // Works only on the first tab. isShow picks the icon before it flips: when it is
                // true, the hide icon is set and isShow becomes false.
                if (position == 0 && memberListFragment != null) {
                    binding.tvShowData.setBackground(getContext().getResources().
                            getDrawable(isShow ? R.mipmap.ic_member_hide : R.mipmap.ic_member_show));
                    isShow = !isShow;
                    memberListFragment.showHeadContent();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The camera scanner returns its text in the codedContent extra. A cancelled scan or a
        // missing intent is ignored.
        if (requestCode == MEMBER_SEARCH_CODE_MSG && resultCode == Activity.RESULT_OK && intent != null) {
            String barCode = intent.getStringExtra("codedContent");
            if (TextUtils.isEmpty(barCode)) {
                ToastUtils.show(Global.getResourceString(R.string.no_scan_member));
                return;
            }

            saomyisao = true;
            if (isListTab()) {
                memberListFragment.scanSearchMember(barCode);
            } else {
                rechargeFragment.scanSearchMember(barCode, true);
            }
        }
    }

    @Override
    public void getNFCContent(String content) {
        // An empty card number shows a toast and stops there, so nothing is routed.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("卡号为空");
            return;
        }

        if (content != null) {
            if (isListTab()) {
                if (memberListFragment != null) {
                    memberListFragment.scanSearchMember(content);
                }
            } else {
                // Card reads pass false to recharge, where barcode inputs pass true.
                rechargeFragment.scanSearchMember(content, false);
            }
        }
    }

    @Override
    public void magCardReaderResult(String result) {
        // A null result is dropped; any other string, including an empty one, is routed.
        if (result != null) {
            if (isListTab()) {
                memberListFragment.scanSearchMember(result);
            } else {
                rechargeFragment.scanSearchMember(result, false);
            }
        }
    }
}
