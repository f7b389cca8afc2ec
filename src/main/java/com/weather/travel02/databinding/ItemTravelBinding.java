/*
 * Exposes six views of the item_travel layout as final fields beside the ConstraintLayout root:
 * two image views and four text views. bind looks them up by id in a fixed order and builds the
 * holder only after all six resolve. The first missing one stops the search, and its id goes into
 * the thrown exception. Both inflate overloads end in bind, so a caller gets either a fully
 * populated holder or an exception.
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

public final class ItemTravelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every field is non-null once construction succeeds, because the constructor is private and
   * only bind calls it, after its null checks.
   */
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private ItemTravelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView4,
      @NonNull ImageView ivImage, @NonNull TextView tv01, @NonNull TextView tv02,
      @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.ivImage = ivImage;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false sizes the root from parent's layout params without
    // adding it; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.item_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTravelBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. For example, if both tv_01 and tv_name are absent, the message
      // names tv_01, because it is checked third and the search stops there.
      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_02;
      TextView tv02 = rootView.findViewById(id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is cast unchecked; bind on a view whose root is not a ConstraintLayout throws
      // ClassCastException even when all six children exist.
      return new ItemTravelBinding((ConstraintLayout) rootView, imageView4, ivImage, tv01, tv02,
          tvDesc, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
