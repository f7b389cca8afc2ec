package com.brarefen.common.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * A row of BaseRecylerAdapter, with shortcuts to fill its views by id.
 */
public class MyRecylerViewHolder extends RecyclerView.ViewHolder {

    public MyRecylerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Looks the view up on every call, and the id must name a TextView in the row or the cast
     * fails.
     */
    public MyRecylerViewHolder setText(int viewId, CharSequence text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
        return this;
    }

    public MyRecylerViewHolder setImageResource(int viewId, int resId) {
        getImageView(viewId).setImageResource(resId);
        return this;
    }

    public ImageView getImageView(int viewId) {
        // Null if the row has no view with this id.
        return itemView.findViewById(viewId);
    }

    /**
     * Loads the image at url into the view with Glide, remembering the url in the view's tag.
     */
    public MyRecylerViewHolder setImageByUrlHasTag(Context context, int viewId, String url, RequestOptions options) {
        ImageView imageView = getImageView(viewId);
        // setTag with a key needs a resource id, and the view's own id serves as one. The url is
        // kept apart from the plain tag.
        imageView.setTag(viewId, url);
        // Glide ties the load to the lifecycle of the given context.
        Glide.with(context).load(url).apply(options).into(imageView);
        return this;
    }
}
