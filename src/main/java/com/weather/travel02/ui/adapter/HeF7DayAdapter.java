/*
 * Binds daily forecast entries to rows. It reuses HomeTimeAdapter.dayOf for the date and the small
 * icon set for the day's icon.
 */
package com.weather.travel02.ui.adapter;

import android.content.Context;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.weather.travel02.entitys.HeF7DayDTO;
import com.weather.travel02.utils.VTBStringUtils;

import dtx.lolly.xinshu.R;

import java.util.List;

/**
 * The days of the city weather page: date, icon, weather text and temperature range.
 */
public class HeF7DayAdapter extends BaseRecylerAdapter<HeF7DayDTO> {
    public HeF7DayAdapter(Context mContext, List<HeF7DayDTO> mDatas, int layoutId) {
        super(mContext, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int position) {
        HeF7DayDTO dto = mDatas.get(position);
        // dayOf cuts after the first '-', so "2024-05-01" shows as "05-01".
        helper.setText(R.id.tv_date, HomeTimeAdapter.dayOf(dto.getFxDate()));
        helper.setImageResource(R.id.iv_icon, VTBStringUtils.getIcon(dto.getIconDay(), 2));
        helper.setText(R.id.tv_text, dto.getTextDay());
        // A day with tempMin 12 and tempMax 20 shows "12°C~20°C".
        helper.setText(R.id.tv_temp, dto.getTempMin() + "°C~" + dto.getTempMax() + "°C");
    }
}
