/*
 * Renders an article's content blocks in one row layout that holds both a text view and an image
 * view. Only the view that the block's type calls for is shown.
 */
package com.weather.travel02.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.request.RequestOptions;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.weather.travel02.entitys.ContentBean;

import dtx.lolly.xinshu.R;

import java.util.List;

/**
 * Blocks of an article (item_content): type "1" shows the image at ct, any other type its text.
 */
public class MessageAdapter extends BaseRecylerAdapter<ContentBean> {

    public MessageAdapter(Context context, List<ContentBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int position) {
        ContentBean item = mDatas.get(position);
        // Comparing with "1".equals means a null or unknown type falls to the text branch.
        boolean image = "1".equals(item.getType());
        // Both visibilities are set on every bind because a recycled row keeps the state of the
        // block it showed before.
        helper.itemView.findViewById(R.id.tv_content).setVisibility(image ? View.GONE : View.VISIBLE);
        helper.getImageView(R.id.iv_image).setVisibility(image ? View.VISIBLE : View.GONE);
        if (image) {
            helper.setImageByUrlHasTag(mContext, R.id.iv_image, item.getCt(),
                    new RequestOptions().error(R.drawable.ic_base_error));
        } else {
            helper.setText(R.id.tv_content, item.getCt());
        }
    }
}
