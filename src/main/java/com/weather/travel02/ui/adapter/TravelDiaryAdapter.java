/*
 * Fills diary rows with the first image of each entry, plus its title, its text and the creation
 * time formatted as hours and minutes. The image is loaded through Glide with rounded corners and
 * full disk caching.
 */
package com.weather.travel02.ui.adapter;

import android.content.Context;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.weather.travel02.entitys.TravelDiaryEntity;
import com.weather.travel02.utils.VTBTimeUtils;

import dtx.lolly.xinshu.R;

import java.util.List;

public class TravelDiaryAdapter extends BaseRecylerAdapter<TravelDiaryEntity> {

    private Context context;

    public TravelDiaryAdapter(Context mContext, List<TravelDiaryEntity> mDatas, int layoutId) {
        super(mContext, mDatas, layoutId);
        this.context = mContext;
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int position) {
        // Uses a corner radius of 17 pixels, and a new transform and options object are built on
        // every bind.
        RoundedCorners roundedCorners = new RoundedCorners(17);

        RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners).diskCacheStrategy(DiskCacheStrategy.ALL);

        // A null or empty image list goes to the else branch, so only entries with at least one
        // path load an image.
        if(mDatas.get(position).getImagePath() != null && mDatas.get(position).getImagePath().size() > 0){
            helper.setImageByUrlHasTag(context,R.id.iv_image, mDatas.get(position).getImagePath().get(0), requestOptions);
        }else{
            // Clears the image so a recycled row does not keep the picture of the entry it showed
            // before.
            helper.getImageView(R.id.iv_image).setImageDrawable(null);
        }

        helper.setText(R.id.tv_title,mDatas.get(position).getTitle());
        helper.setText(R.id.tv_content,mDatas.get(position).getContext());
        // Only hours and minutes are shown, so the date part of the creation time does not appear
        // in the row.
        helper.setText(R.id.tv_time,VTBTimeUtils.formatDateTime(mDatas.get(position).getCreateTime(),"HH:mm"));
    }
}
