/*
 * Connects each view field of SelectProjectDialog to the matching view under a root view, and
 * disconnects them again. ButterKnife.bind(this, view) in show() finds this class by name and
 * builds it with the dialog's window view as source. The constructor then looks up every id and
 * stores the typed view in its field. unbind() sets all of those fields back to null and works
 * only once per instance.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Keeps the dialog it filled so that unbind clears the same instance.
 */
public class SelectProjectDialog_ViewBinding implements Unbinder {
  private SelectProjectDialog target;

  /**
   * Each lookup is required: a missing id, or a view that is not of the named class, raises an
   * exception whose message carries the quoted field description, such as field 'tvTitle'.
   */
  public SelectProjectDialog_ViewBinding(SelectProjectDialog target, View source) {
    this.target = target;

    // Each id here matches the one in that field's @BindView annotation, with one lookup per
    // field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ClearEditText and CircleImageView are used without an import, so they resolve from this
    // package.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", ClearEditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.rvMemberList = Utils.findRequiredViewAsType(source, R.id.rv_member_list, "field 'rvMemberList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.progressText = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progressText'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.llyDiscount = Utils.findRequiredViewAsType(source, R.id.lly_discount, "field 'llyDiscount'", LinearLayout.class);
    target.rlUserInfo = Utils.findRequiredViewAsType(source, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
    target.llIntegral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvLeijiIntegral = Utils.findRequiredViewAsType(source, R.id.tv_leiji_integral, "field 'tvLeijiIntegral'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.llIntegralCount = Utils.findRequiredViewAsType(source, R.id.ll_integral_count, "field 'llIntegralCount'", LinearLayout.class);
    target.llyMember = Utils.findRequiredViewAsType(source, R.id.lly_member, "field 'llyMember'", CardView.class);
    target.rvCardList = Utils.findRequiredViewAsType(source, R.id.rv_card_list, "field 'rvCardList'", RecyclerView.class);
    target.llyCard = Utils.findRequiredViewAsType(source, R.id.lly_card, "field 'llyCard'", LinearLayout.class);
    // tv_search_result is looked up as an ImageView, matching the field's declared type.
    target.tvSearchResult = Utils.findRequiredViewAsType(source, R.id.tv_search_result, "field 'tvSearchResult'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a second call meets null
    // and throws IllegalStateException.
    SelectProjectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the dialog's references to its views; after this, any view access
    // in the dialog fails until it is bound again.
    target.tvTitle = null;
    target.editSearch = null;
    target.tvSearch = null;
    target.appBarLayout = null;
    target.rvMemberList = null;
    target.swipeRefreshLayout = null;
    target.progress = null;
    target.progressText = null;
    target.ivAvatar = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.imgClose = null;
    target.tvDiscount = null;
    target.llyDiscount = null;
    target.rlUserInfo = null;
    target.llIntegral = null;
    target.tvBalance = null;
    target.tvIntegral = null;
    target.tvLeijiIntegral = null;
    target.tvBirthday = null;
    target.llIntegralCount = null;
    target.llyMember = null;
    target.rvCardList = null;
    target.llyCard = null;
    target.tvSearchResult = null;
    target.tvTip = null;
    target.recycler = null;
    target.tvClear = null;
    target.btnOk = null;
    target.imgClear = null;
    target.loading = null;
  }
}
