/*
 * Binds TravelEntity articles to the travel tab's rows. Title and desc fill the text views, the
 * two counters go through formatted string resources, and the cover image comes from img.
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
 * Rows of the travel tab (item_travel): image, title, description, praise and view counts.
 */
public class TravelAdapter extends BaseRecylerAdapter<TravelEntity> {

    public TravelAdapter(Context context, List<TravelEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int position) {
        TravelEntity item = mDatas.get(position);
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_desc, item.getDesc());
        // praiseCount and viewVolume are @Ignore fields of TravelEntity, so they read 0 unless the
        // list's owner set them before binding. Each one is passed as the format argument of its
        // string resource.
        helper.setText(R.id.tv_01, mContext.getString(R.string.travel_praise, item.getPraiseCount()));
        helper.setText(R.id.tv_02, mContext.getString(R.string.travel_views, item.getViewVolume()));
        helper.setImageByUrlHasTag(mContext, R.id.iv_image, item.getImg(),
                new RequestOptions().error(R.drawable.ic_base_error));
    }
}
