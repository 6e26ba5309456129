/*
 * Holds typed, final references to the views of the layout R.layout.activity_member_add, plus the
 * binding of its included header, and offers static factories that produce them. The class is
 * abstract: its protected constructor only stores what a subclass passes in, and the subclass
 * decides which inflated view lands in which field. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads go into
 * ViewDataBinding.bind, using DataBindingUtil.getDefaultComponent when no component is given. The
 * constructor assigns every field before the binding is returned, so callers can read the fields
 * right after inflate or bind.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

public abstract class ActivityMemberAddBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnKeep;

  @NonNull
  public final Button btnModifyKeep;

  @NonNull
  public final CircleImageView civMemberPortrait;

  @NonNull
  public final EditText etCardInputAddress;

  @NonNull
  public final EditText etCardInputName;

  @NonNull
  public final EditText etCardInputNumber;

  @NonNull
  public final EditText etCardInputPlate;

  @NonNull
  public final EditText etCardInputQq;

  @NonNull
  public final EditText etCardInputRemarks;

  @NonNull
  public final EditText etCardInputTelephone;

  @NonNull
  public final EditText etCardInputWechat;

  @NonNull
  public final EditText etCardMoney;

  @NonNull
  public final EditText etFlatCost;

  @NonNull
  public final EditText etInterest;

  @NonNull
  public final EditText etMail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPresentMoney;

  /**
   * Unlike the other fields this is a binding, not a View. The header layout brings its own
   * binding object, and its views are reached through that object's fields rather than directly
   * from this class.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView ivScanBarCode;

  @NonNull
  public final LinearLayout llGrade;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final LinearLayout llyField;

  @NonNull
  public final RelativeLayout rlAddressContent;

  @NonNull
  public final RelativeLayout rlBirthdayContent;

  @NonNull
  public final RelativeLayout rlCardNumber;

  /**
   * Declared as LinearLayout despite the rl prefix it shares with the RelativeLayout fields, and
   * rlOpen below is the same. Code that casts these two, or builds layout params for their
   * children, must use the LinearLayout types.
   */
  @NonNull
  public final LinearLayout rlContact;

  @NonNull
  public final RelativeLayout rlGradeContent;

  @NonNull
  public final RelativeLayout rlInterestContent;

  @NonNull
  public final RelativeLayout rlNewMember;

  @NonNull
  public final LinearLayout rlOpen;

  @NonNull
  public final RelativeLayout rlPasswordContent;

  @NonNull
  public final RelativeLayout rlPlate;

  @NonNull
  public final RelativeLayout rlReferee;

  @NonNull
  public final RelativeLayout rlTelContent;

  /**
   * Only the RecyclerView reference is held here. Nothing in this class attaches an adapter or a
   * layout manager to it.
   */
  @NonNull
  public final RecyclerView rvWord;

  @NonNull
  public final TextView tvAddWord;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayCut;

  @NonNull
  public final TextView tvCardInputBirthday;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvDeadlineTitle;

  @NonNull
  public final TextView tvFlatCostTitle;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvMyShopEmail;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvReferee;

  @NonNull
  public final TextView tvRefereeTitle;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSelectOperator;

  @NonNull
  public final TextView tvSetContent;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvWechat;

  /**
   * view1 and view4 are typed only as View, so any widget-specific call on them needs a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view4;

  /**
   * The parameters follow the field declarations one for one, and many share a type. Passing two
   * TextViews in swapped order still compiles but binds each field to the wrong view.
   * _localFieldCount tells ViewDataBinding how many observed local fields the subclass tracks; the
   * subclass passes 1, for its header.
   */
  protected ActivityMemberAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDelete, Button btnKeep, Button btnModifyKeep, CircleImageView civMemberPortrait,
      EditText etCardInputAddress, EditText etCardInputName, EditText etCardInputNumber,
      EditText etCardInputPlate, EditText etCardInputQq, EditText etCardInputRemarks,
      EditText etCardInputTelephone, EditText etCardInputWechat, EditText etCardMoney,
      EditText etFlatCost, EditText etInterest, EditText etMail, EditText etPassword,
      EditText etPresentMoney, ActivityHeadBinding head, ImageView imgCamera,
      ImageView ivScanBarCode, LinearLayout llGrade, LinearLayout llOperate,
      LinearLayout llyField, RelativeLayout rlAddressContent, RelativeLayout rlBirthdayContent,
      RelativeLayout rlCardNumber, LinearLayout rlContact, RelativeLayout rlGradeContent,
      RelativeLayout rlInterestContent, RelativeLayout rlNewMember, LinearLayout rlOpen,
      RelativeLayout rlPasswordContent, RelativeLayout rlPlate, RelativeLayout rlReferee,
      RelativeLayout rlTelContent, RecyclerView rvWord, TextView tvAddWord, TextView tvAddress,
      TextView tvBirthday, TextView tvBirthdayCut, TextView tvCardInputBirthday,
      TextView tvCardName, TextView tvCardNumber, TextView tvDeadline, TextView tvDeadlineTitle,
      TextView tvFlatCostTitle, TextView tvGender, TextView tvGrade, TextView tvGroup,
      TextView tvGroupTitle, TextView tvInterest, TextView tvLevel, TextView tvMoney,
      TextView tvMoney2, TextView tvMyShopEmail, TextView tvOperator, TextView tvPassword,
      TextView tvPayment, TextView tvPlate, TextView tvQq, TextView tvReferee,
      TextView tvRefereeTitle, TextView tvRemarks, TextView tvSelectOperator, TextView tvSetContent,
      TextView tvStar, TextView tvTel, TextView tvWechat, View view1, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is copied into its field unchanged, with no null check, so whatever the
    // subclass passes is what callers later read.
    this.btnDelete = btnDelete;
    this.btnKeep = btnKeep;
    this.btnModifyKeep = btnModifyKeep;
    this.civMemberPortrait = civMemberPortrait;
    this.etCardInputAddress = etCardInputAddress;
    this.etCardInputName = etCardInputName;
    this.etCardInputNumber = etCardInputNumber;
    this.etCardInputPlate = etCardInputPlate;
    this.etCardInputQq = etCardInputQq;
    this.etCardInputRemarks = etCardInputRemarks;
    this.etCardInputTelephone = etCardInputTelephone;
    this.etCardInputWechat = etCardInputWechat;
    this.etCardMoney = etCardMoney;
    this.etFlatCost = etFlatCost;
    this.etInterest = etInterest;
    this.etMail = etMail;
    this.etPassword = etPassword;
    this.etPresentMoney = etPresentMoney;
    this.head = head;
    this.imgCamera = imgCamera;
    this.ivScanBarCode = ivScanBarCode;
    this.llGrade = llGrade;
    this.llOperate = llOperate;
    this.llyField = llyField;
    this.rlAddressContent = rlAddressContent;
    this.rlBirthdayContent = rlBirthdayContent;
    this.rlCardNumber = rlCardNumber;
    this.rlContact = rlContact;
    this.rlGradeContent = rlGradeContent;
    this.rlInterestContent = rlInterestContent;
    this.rlNewMember = rlNewMember;
    this.rlOpen = rlOpen;
    this.rlPasswordContent = rlPasswordContent;
    this.rlPlate = rlPlate;
    this.rlReferee = rlReferee;
    this.rlTelContent = rlTelContent;
    this.rvWord = rvWord;
    this.tvAddWord = tvAddWord;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayCut = tvBirthdayCut;
    this.tvCardInputBirthday = tvCardInputBirthday;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvDeadline = tvDeadline;
    this.tvDeadlineTitle = tvDeadlineTitle;
    this.tvFlatCostTitle = tvFlatCostTitle;
    this.tvGender = tvGender;
    this.tvGrade = tvGrade;
    this.tvGroup = tvGroup;
    this.tvGroupTitle = tvGroupTitle;
    this.tvInterest = tvInterest;
    this.tvLevel = tvLevel;
    this.tvMoney = tvMoney;
    this.tvMoney2 = tvMoney2;
    this.tvMyShopEmail = tvMyShopEmail;
    this.tvOperator = tvOperator;
    this.tvPassword = tvPassword;
    this.tvPayment = tvPayment;
    this.tvPlate = tvPlate;
    this.tvQq = tvQq;
    this.tvReferee = tvReferee;
    this.tvRefereeTitle = tvRefereeTitle;
    this.tvRemarks = tvRemarks;
    this.tvSelectOperator = tvSelectOperator;
    this.tvSetContent = tvSetContent;
    this.tvStar = tvStar;
    this.tvTel = tvTel;
    this.tvWechat = tvWechat;
    this.view1 = view1;
    this.view4 = view4;
  }

  @NonNull
  public static ActivityMemberAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil. With attachToRoot true, the new views
    // are also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper and is not affected
   * by proguard. The DataBindingComponent is typically code-generated and include all layout
   * bindings.
   */
  @NonNull
  @Deprecated
  public static ActivityMemberAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_member_add into root and returns the typed
    // binding. root may be null, and then attachToRoot has nothing to attach to.
    return ViewDataBinding.<ActivityMemberAddBinding>inflateInternal(inflater, R.layout.activity_member_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: it delegates to the two-argument overload with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper and is not affected
   * by proguard. The DataBindingComponent is typically code-generated and include all layout
   * bindings.
   */
  @NonNull
  @Deprecated
  public static ActivityMemberAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the views are inflated unattached and the caller adds the
    // returned root view to a parent itself.
    return ViewDataBinding.<ActivityMemberAddBinding>inflateInternal(inflater, R.layout.activity_member_add, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one, using the default
   * component.
   */
  public static ActivityMemberAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper and is not affected
   * by proguard. The DataBindingComponent is typically code-generated and include all layout
   * bindings.
   */
  @Deprecated
  public static ActivityMemberAddBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is looked up by the layout id R.layout.activity_member_add and its
    // result is cast to this type. The view passed in must therefore have been inflated from that
    // layout.
    return (ActivityMemberAddBinding)bind(component, view, R.layout.activity_member_add);
  }
}
