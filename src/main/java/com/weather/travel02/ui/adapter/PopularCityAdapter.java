/*
 * Binds a list of city names to chips, one name per chip, with no other state.
 */
package com.weather.travel02.ui.adapter;

import android.content.Context;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import dtx.lolly.xinshu.R;

import java.util.List;

/**
 * The popular-city chips of the search page: one city name each.
 */
public class PopularCityAdapter extends BaseRecylerAdapter<String> {
    public PopularCityAdapter(Context mContext, List<String> mDatas, int layoutId) {
        super(mContext, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int position) {
        // Shows the name exactly as held in the list; an empty string gives a blank chip.
        helper.setText(R.id.tv_name, mDatas.get(position));
    }
}
