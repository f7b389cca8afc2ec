/*
 * Binds each city entity to a single text row that reads the region, then the city.
 */
package com.weather.travel02.ui.adapter;

import android.content.Context;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.weather.travel02.entitys.WeatherCityEntity;

import dtx.lolly.xinshu.R;

import java.util.List;

public class WeatherCityAdapter extends BaseRecylerAdapter<WeatherCityEntity> {
    public WeatherCityAdapter(Context mContext, List<WeatherCityEntity> mDatas, int layoutId) {
        super(mContext, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int position) {
        // Example: region A and city B display as "A , B", with a space on each side of the comma.
        helper.setText(R.id.tv_name,mDatas.get(position).getRegion()+" , "+mDatas.get(position).getCity());

    }
}
