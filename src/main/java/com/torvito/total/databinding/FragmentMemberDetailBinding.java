/*
 * Holds typed references to the views of the fragment_member_detail layout: two Buttons, one
 * CircleImageView, one GridView, two LinearLayouts, 20 RelativeLayouts, one RecyclerView and 33
 * TextViews, as public final fields. The constructor sets each field once and nothing reassigns
 * them. A caller gets an instance from an inflate overload, which inflates the layout through
 * ViewDataBinding.inflateInternal, or from bind, which wraps a tree already inflated from it. The
 * overloads without a component argument add DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated ones, so filling in the fields falls to whichever subclass the layout id maps to.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.view.widget.CircleImageView;

public abstract class FragmentMemberDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOrder;

  @NonNull
  public final Button btnRecord;

  /**
   * Typed as the project's CircleImageView rather than ImageView, so code reaching it through this
   * field gets that widget's own methods without a cast.
   */
  @NonNull
  public final CircleImageView civMemberPortrait;

  /**
   * As an AbsListView, the GridView takes a ListAdapter, unlike rvWord below, which needs a
   * RecyclerView.Adapter.
   */
  @NonNull
  public final GridView gvMemberDetails;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llIntegralCount;

  /**
   * The rl fields from here through rlWechatNum are RelativeLayout containers and the tv fields
   * from tvAddress on are TextViews; nothing in this class ties a tv field to the rl around it,
   * since only the view tree holds that nesting.
   */
  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlInterest;

  @NonNull
  public final RelativeLayout rlMemberEmail;

  @NonNull
  public final RelativeLayout rlMemberGroup;

  @NonNull
  public final RelativeLayout rlMemberInfos;

  @NonNull
  public final RelativeLayout rlMemeberBirthday;

  @NonNull
  public final RelativeLayout rlMemeberCost;

  @NonNull
  public final RelativeLayout rlMemeberDeadline;

  @NonNull
  public final RelativeLayout rlMemeberDebt;

  @NonNull
  public final RelativeLayout rlMemeberDiscount;

  @NonNull
  public final RelativeLayout rlMemeberJici;

  @NonNull
  public final RelativeLayout rlMemeberPlate;

  @NonNull
  public final RelativeLayout rlMemeberSource;

  @NonNull
  public final RelativeLayout rlMemeberStoredValue;

  @NonNull
  public final RelativeLayout rlOpen;

  @NonNull
  public final RelativeLayout rlReferences;

  @NonNull
  public final RelativeLayout rlRemarkInfo;

  @NonNull
  public final RelativeLayout rlServiceRecord;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RelativeLayout rlWechatNum;

  /**
   * A RecyclerView draws no items until the caller gives it both a LayoutManager and an adapter.
   */
  @NonNull
  public final RecyclerView rvWord;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCostTime;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFlatCost;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGetShop;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralTitle;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvJici;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMemberCardNo;

  @NonNull
  public final TextView tvMemberDebt;

  @NonNull
  public final TextView tvMemberEmail;

  @NonNull
  public final TextView tvMemberGroup;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberPhone;

  @NonNull
  public final TextView tvMemberPsw;

  @NonNull
  public final TextView tvOpenPerson;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvReferences;

  @NonNull
  public final TextView tvRemarkInfo;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvVillage;

  @NonNull
  public final TextView tvWechatNum;

  /**
   * Parameters follow the field order, which is alphabetical by name. With 20 RelativeLayouts and
   * 33 TextViews mostly side by side, a subclass that passes them one place off still compiles but
   * binds each name to a neighbouring view, so a new view must go in at its sorted place both here
   * and in the caller.
   */
  protected FragmentMemberDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOrder, Button btnRecord, CircleImageView civMemberPortrait,
      GridView gvMemberDetails, LinearLayout llIntegral, LinearLayout llIntegralCount,
      RelativeLayout rlAddress, RelativeLayout rlInterest, RelativeLayout rlMemberEmail,
      RelativeLayout rlMemberGroup, RelativeLayout rlMemberInfos, RelativeLayout rlMemeberBirthday,
      RelativeLayout rlMemeberCost, RelativeLayout rlMemeberDeadline, RelativeLayout rlMemeberDebt,
      RelativeLayout rlMemeberDiscount, RelativeLayout rlMemeberJici, RelativeLayout rlMemeberPlate,
      RelativeLayout rlMemeberSource, RelativeLayout rlMemeberStoredValue, RelativeLayout rlOpen,
      RelativeLayout rlReferences, RelativeLayout rlRemarkInfo, RelativeLayout rlServiceRecord,
      RelativeLayout rlUser, RelativeLayout rlWechatNum, RecyclerView rvWord, TextView tvAddress,
      TextView tvBalance, TextView tvBalanceTitle, TextView tvBirthday, TextView tvCheck,
      TextView tvCost, TextView tvCostTime, TextView tvCoupon, TextView tvCouponTitle,
      TextView tvDeadline, TextView tvDiscount, TextView tvFlatCost, TextView tvGender,
      TextView tvGetShop, TextView tvIntegral, TextView tvIntegralTitle, TextView tvInterest,
      TextView tvJici, TextView tvLevel, TextView tvMemberCardNo, TextView tvMemberDebt,
      TextView tvMemberEmail, TextView tvMemberGroup, TextView tvMemberName, TextView tvMemberPhone,
      TextView tvMemberPsw, TextView tvOpenPerson, TextView tvPlate, TextView tvReferences,
      TextView tvRemarkInfo, TextView tvSource, TextView tvVillage, TextView tvWechatNum) {
    // The base constructor stores the component and root and sizes its observer slots from
    // _localFieldCount before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored exactly as passed; a subclass that passes null leaves a field marked
    // @NonNull holding null.
    this.btnOrder = btnOrder;
    this.btnRecord = btnRecord;
    this.civMemberPortrait = civMemberPortrait;
    this.gvMemberDetails = gvMemberDetails;
    this.llIntegral = llIntegral;
    this.llIntegralCount = llIntegralCount;
    this.rlAddress = rlAddress;
    this.rlInterest = rlInterest;
    this.rlMemberEmail = rlMemberEmail;
    this.rlMemberGroup = rlMemberGroup;
    this.rlMemberInfos = rlMemberInfos;
    this.rlMemeberBirthday = rlMemeberBirthday;
    this.rlMemeberCost = rlMemeberCost;
    this.rlMemeberDeadline = rlMemeberDeadline;
    this.rlMemeberDebt = rlMemeberDebt;
    this.rlMemeberDiscount = rlMemeberDiscount;
    this.rlMemeberJici = rlMemeberJici;
    this.rlMemeberPlate = rlMemeberPlate;
    this.rlMemeberSource = rlMemeberSource;
    this.rlMemeberStoredValue = rlMemeberStoredValue;
    this.rlOpen = rlOpen;
    this.rlReferences = rlReferences;
    this.rlRemarkInfo = rlRemarkInfo;
    this.rlServiceRecord = rlServiceRecord;
    this.rlUser = rlUser;
    this.rlWechatNum = rlWechatNum;
    this.rvWord = rvWord;
    this.tvAddress = tvAddress;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvBirthday = tvBirthday;
    this.tvCheck = tvCheck;
    this.tvCost = tvCost;
    this.tvCostTime = tvCostTime;
    this.tvCoupon = tvCoupon;
    this.tvCouponTitle = tvCouponTitle;
    this.tvDeadline = tvDeadline;
    this.tvDiscount = tvDiscount;
    this.tvFlatCost = tvFlatCost;
    this.tvGender = tvGender;
    this.tvGetShop = tvGetShop;
    this.tvIntegral = tvIntegral;
    this.tvIntegralTitle = tvIntegralTitle;
    this.tvInterest = tvInterest;
    this.tvJici = tvJici;
    this.tvLevel = tvLevel;
    this.tvMemberCardNo = tvMemberCardNo;
    this.tvMemberDebt = tvMemberDebt;
    this.tvMemberEmail = tvMemberEmail;
    this.tvMemberGroup = tvMemberGroup;
    this.tvMemberName = tvMemberName;
    this.tvMemberPhone = tvMemberPhone;
    this.tvMemberPsw = tvMemberPsw;
    this.tvOpenPerson = tvOpenPerson;
    this.tvPlate = tvPlate;
    this.tvReferences = tvReferences;
    this.tvRemarkInfo = tvRemarkInfo;
    this.tvSource = tvSource;
    this.tvVillage = tvVillage;
    this.tvWechatNum = tvWechatNum;
  }

  @NonNull
  public static FragmentMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installed one through DataBindingUtil, and it
    // is forwarded unchanged to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout inflates under root, which also supplies its layout params, but is added to root
    // only when attachToRoot is true; the binding is cast to this type, so the layout id must map
    // to it.
    return ViewDataBinding.<FragmentMemberDetailBinding>inflateInternal(inflater, R.layout.fragment_member_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the three-argument overload but with no parent, ending in the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view gets no layout params from a container and stays detached until
    // the caller adds it.
    return ViewDataBinding.<FragmentMemberDetailBinding>inflateInternal(inflater, R.layout.fragment_member_detail, null, false, component);
  }

  public static FragmentMemberDetailBinding bind(@NonNull View view) {
    // The view must already come from fragment_member_detail; inflate is the overload to use for a
    // fresh tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built for the view, and the cast assumes that
    // class is this one.
    return (FragmentMemberDetailBinding)bind(component, view, R.layout.fragment_member_detail);
  }
}
