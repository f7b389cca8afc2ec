/*
 * Binds a list of picked photo paths to grid cells, loading each path into the cell's image.
 */
package com.weather.travel02.ui.adapter;

import android.content.Context;

import com.bumptech.glide.request.RequestOptions;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import dtx.lolly.xinshu.R;

import java.util.List;

/**
 * The photos picked for a diary entry, one image per path.
 */
public class DiaryPhotoAdapter extends BaseRecylerAdapter<String> {

    public DiaryPhotoAdapter(Context mContext, List<String> mDatas, int layoutId) {
        super(mContext, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int position) {
        // centerCrop fills the cell without distorting the photo. A path that cannot be loaded
        // shows ic_base_error instead.
        helper.setImageByUrlHasTag(mContext, R.id.iv_photo, mDatas.get(position),
                new RequestOptions().centerCrop().error(R.drawable.ic_base_error));
    }
}
