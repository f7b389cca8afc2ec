package com.weather.travel02.ui.adapter;

import android.content.Context;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.weather.travel02.entitys.HeF7DayDTO;
import com.weather.travel02.utils.VTBStringUtils;

import dtx.lolly.xinshu.R;

import java.util.List;

/**
 * The 7-day strip of the home tab: date, icon and weather text; the chosen day is highlighted.
 */
public class HomeTimeAdapter extends BaseRecylerAdapter<HeF7DayDTO> {
    /**
     * The first day is highlighted until setSeIndex is called.
     */
    private int seIndex = 0;

    public HomeTimeAdapter(Context mContext, List<HeF7DayDTO> mDatas, int layoutId) {
        super(mContext, mDatas, layoutId);
    }

    /**
     * Marks the day at the position as the chosen one.
     */
    public void setSeIndex(int seIndex) {
        this.seIndex = seIndex;
        // Redraws every row so the previous day loses its highlight too.
        notifyDataSetChanged();
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int position) {
        HeF7DayDTO dto = mDatas.get(position);
        helper.itemView.setBackgroundResource(position == seIndex ? R.drawable.bg_weather_on : R.drawable.bg_weather_off);
        // Also sets the selected state, so views with state-based drawables follow the highlight.
        helper.itemView.setSelected(position == seIndex);
        helper.setText(R.id.tv_date, dayOf(dto.getFxDate()));
        helper.setImageResource(R.id.iv_icon, VTBStringUtils.getIcon(dto.getIconDay(), 2));
        helper.setText(R.id.tv_text, dto.getTextDay());
    }

    /**
     * "MM-dd" of a service date "yyyy-MM-dd".
     */
    static String dayOf(String fxDate) {
        // Example: "2024-05-01" gives "05-01". Without a '-' the whole string is returned.
        return fxDate.substring(fxDate.indexOf('-') + 1);
    }
}
