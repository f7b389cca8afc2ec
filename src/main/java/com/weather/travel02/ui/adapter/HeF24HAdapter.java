/*
 * Binds hourly forecast entries to rows. Each row shows the clock time cut from the forecast
 * timestamp, the small icon chosen by VTBStringUtils.getIcon, and the temperature with a °C
 * suffix. HeF24H2Adapter reuses this binding and adds the weather text.
 */
package com.weather.travel02.ui.adapter;

import android.content.Context;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.weather.travel02.entitys.HeF24HDTO;
import com.weather.travel02.utils.VTBStringUtils;

import dtx.lolly.xinshu.R;

import java.util.List;

/**
 * The hours of the city weather page: time, icon and temperature.
 */
public class HeF24HAdapter extends BaseRecylerAdapter<HeF24HDTO> {
    public HeF24HAdapter(Context mContext, List<HeF24HDTO> mDatas, int layoutId) {
        super(mContext, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int position) {
        HeF24HDTO dto = mDatas.get(position);
        helper.setText(R.id.tv_time, hourOf(dto.getFxTime()));
        helper.setImageResource(R.id.iv_icon, VTBStringUtils.getIcon(dto.getIcon(), 2));
        helper.setText(R.id.tv_temp, dto.getTemp() + "°C");
    }

    /**
     * "HH:mm" of a service time such as "2024-05-01T13:00+08:00".
     */
    static String hourOf(String fxTime) {
        // For "2024-05-01T13:00+08:00", t is 10 and substring(11, 16) gives "13:00".
        int t = fxTime.indexOf('T');
        // The timestamp must hold at least five characters after the T, or substring throws.
        return fxTime.substring(t + 1, t + 6);
    }
}
