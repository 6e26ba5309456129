/*
 * Binds a title-plus-input row whose root is a RelativeLayout, holding a title text view, a second
 * text view, an edit field and a clear image. inflate creates the view from the layout resource,
 * optionally adds it to a parent and hands it to bind. bind can also wrap a view inflated
 * elsewhere. Either the binding comes back with every field filled, or a NullPointerException
 * names the first child id that was not found.
 */
package com.torvito.modulebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.modulebase.R;

/**
 * Instances are only built by bind, so every public field is non-null and fixed for the life of
 * the binding.
 */
public final class TitleAndInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClearContent;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvImportant;

  @NonNull
  public final TextView tvTitle;

  private TitleAndInputBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivClearContent, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvImportant, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivClearContent = ivClearContent;
    this.rlContent = rlContent;
    this.tvImportant = tvImportant;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleAndInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleAndInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching happens in the next step, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.title_and_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleAndInputBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the failing view. For example,
    // with et_content present and iv_clear_content absent, the message names iv_clear_content and
    // the later lookups never run.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_clear_content;
      ImageView ivClearContent = ViewBindings.findChildViewById(rootView, id);
      if (ivClearContent == null) {
        break missingId;
      }

      // rlContent is the root view cast, not a child lookup, so it is the same object that getRoot
      // returns.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_important;
      TextView tvImportant = ViewBindings.findChildViewById(rootView, id);
      if (tvImportant == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TitleAndInputBinding((RelativeLayout) rootView, etContent, ivClearContent,
          rlContent, tvImportant, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, never after the successful return above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
