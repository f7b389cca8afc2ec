/*
 * Gives typed access to the image and name views of item_travel_detailed_type under its
 * ConstraintLayout root. A caller either inflates the layout or passes an existing root to bind.
 * Both routes resolve iv_img and then tv_name, and produce the holder only when both exist.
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

public final class ItemTravelDetailedTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvName;

  private ItemTravelDetailedTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // After an inflate with attachToParent true, this root already has a parent, and adding it to
    // another container makes addView throw IllegalStateException.
    return rootView;
  }

  @NonNull
  public static ItemTravelDetailedTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no container layout params, because the three-argument
    // overload receives a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTravelDetailedTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_travel_detailed_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTravelDetailedTypeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // This is reached only when iv_img exists, so a failure here always reports tv_name.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The holder keeps the passed rootView itself as its root, cast to ConstraintLayout.
      return new ItemTravelDetailedTypeBinding((ConstraintLayout) rootView, ivImg, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
