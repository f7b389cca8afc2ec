/*
 * Binds TravelEntity articles to the rows of a category list, showing only their title and cover
 * image; description and counters are not used here.
 */
package com.weather.travel02.ui.adapter;

import android.content.Context;

import com.bumptech.glide.request.RequestOptions;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.weather.travel02.entitys.TravelEntity;

import dtx.lolly.xinshu.R;

import java.util.List;

/**
 * Rows of a category list (item_travel_02): the article's image and title.
 */
public class Travel02Adapter extends BaseRecylerAdapter<TravelEntity> {

    public Travel02Adapter(Context context, List<TravelEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int position) {
        TravelEntity item = mDatas.get(position);
        helper.setText(R.id.tv_content, item.getTitle());
        // The image URL comes from the article's img field, and a failed load shows ic_base_error.
        // Unlike DiaryPhotoAdapter, no centerCrop is asked for.
        helper.setImageByUrlHasTag(mContext, R.id.iv_image, item.getImg(),
                new RequestOptions().error(R.drawable.ic_base_error));
    }
}
