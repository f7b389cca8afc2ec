package com.weather.travel02.ui.adapter;

import android.content.Context;

import com.brarefen.common.base.MyRecylerViewHolder;
import com.weather.travel02.entitys.HeF24HDTO;

import dtx.lolly.xinshu.R;

import java.util.List;

/**
 * The hours of the home tab: those of the city weather page, with the weather text.
 */
public class HeF24H2Adapter extends HeF24HAdapter {
    public HeF24H2Adapter(Context mContext, List<HeF24HDTO> mDatas, int layoutId) {
        super(mContext, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int position) {
        // Keeps the parent's time, icon and temperature, so this layout also needs tv_time,
        // iv_icon and tv_temp.
        super.convert(helper, position);
        helper.setText(R.id.tv_text, mDatas.get(position).getText());
    }
}
