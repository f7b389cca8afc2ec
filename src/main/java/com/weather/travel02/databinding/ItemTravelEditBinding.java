/*
 * Holds references to ten child views of the item_travel_edit layout, three image views and seven
 * text views, plus its ConstraintLayout root. inflate always delegates to bind after the optional
 * attachment. bind walks the ten ids in a fixed order and returns the holder only when every
 * lookup succeeds. Any absent view ends the walk at once and is named in the exception message.
 */
package com.weather.travel02.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dtx.lolly.xinshu.R;

public final class ItemTravelEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivSe;

  @NonNull
  public final ImageView ivTypeImg;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvBudget;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvKindText;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor takes the views in bind's lookup order and is private, so every instance comes
   * from bind with all eleven references non-null.
   */
  private ItemTravelEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEdit,
      @NonNull ImageView ivSe, @NonNull ImageView ivTypeImg, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView tvBudget, @NonNull TextView tvEndTime,
      @NonNull TextView tvKindText, @NonNull TextView tvStartTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivSe = ivSe;
    this.ivTypeImg = ivTypeImg;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvBudget = tvBudget;
    this.tvEndTime = tvEndTime;
    this.tvKindText = tvKindText;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTravelEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params at attach time rather than ones built
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTravelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the inflater build layout params for
    // the root from parent without adding it; addView below attaches it separately.
    View root = inflater.inflate(R.layout.item_travel_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTravelEditBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ten lookups follow. findViewById searches the whole subtree under rootView, so children
      // nested inside inner view groups are still found.
      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_se;
      ImageView ivSe = rootView.findViewById(id);
      if (ivSe == null) {
        break missingId;
      }

      id = R.id.iv_type_img;
      ImageView ivTypeImg = rootView.findViewById(id);
      if (ivTypeImg == null) {
        break missingId;
      }

      // textView3 and textView4 are required like the named views, so removing either from the
      // layout makes bind throw.
      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_budget;
      TextView tvBudget = rootView.findViewById(id);
      if (tvBudget == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_kind_text;
      TextView tvKindText = rootView.findViewById(id);
      if (tvKindText == null) {
        break missingId;
      }

      // tv_start_time is checked after tv_kind_text, so when both are missing the message names
      // tv_kind_text.
      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Two views of the same type
      // placed in swapped positions would compile but assign the wrong view to the field.
      return new ItemTravelEditBinding((ConstraintLayout) rootView, ivEdit, ivSe, ivTypeImg,
          textView3, textView4, tvBudget, tvEndTime, tvKindText, tvStartTime, tvTitle);
    }
    // For instance, when iv_se is the first absent view, id still holds R.id.iv_se here and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
