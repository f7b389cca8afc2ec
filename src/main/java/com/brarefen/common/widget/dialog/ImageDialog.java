/*
 * Shows a full-screen black dialog holding a single ImageView. The Builder carries the context and
 * the image URL, and show loads the builder's URL into the view before the dialog appears.
 */
package com.brarefen.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import dtx.lolly.xinshu.R;

/**
 * Shows one image large; the builder's current image URL is loaded each time the dialog is shown,
 * and a tap closes it.
 */
public class ImageDialog extends Dialog {
    private final Builder builder;
    /**
     * Built in code rather than from a layout and filling the whole dialog, so a tap anywhere
     * dismisses it.
     */
    private final ImageView imageView;

    private ImageDialog(Builder builder) {
        super(builder.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.builder = builder;
        imageView = new ImageView(builder.context);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> dismiss());
        setContentView(imageView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void show() {
        // Reads builder.imageUrl at show time, so a setImageUrl call on the same builder after
        // build still takes effect; a failed load shows the error drawable.
        Glide.with(imageView).load(builder.imageUrl).error(R.drawable.ic_base_error).into(imageView);
        super.show();
    }

    public static class Builder {
        private final Context context;
        private String imageUrl;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        /**
         * Each call makes a new dialog that shares this builder.
         */
        public ImageDialog build() {
            return new ImageDialog(this);
        }
    }
}
