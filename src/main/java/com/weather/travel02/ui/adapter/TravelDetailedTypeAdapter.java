/*
 * Binds each type entity to a row with its name and an icon. The one row whose position matches
 * the stored selection index shows the selected icon instead of the normal one.
 */
package com.weather.travel02.ui.adapter;

import android.content.Context;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.weather.travel02.entitys.TravelDetailedTypeEntity;

import dtx.lolly.xinshu.R;

import java.util.List;

public class TravelDetailedTypeAdapter extends BaseRecylerAdapter<TravelDetailedTypeEntity> {

    /**
     * Adapter position of the highlighted row. The value -1 matches no position, so every row
     * shows its normal icon until a selection is set.
     */
    private int seIndex = -1;

    public TravelDetailedTypeAdapter(Context mContext, List<TravelDetailedTypeEntity> mDatas, int layoutId) {
        super(mContext, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int position) {

        // Example: with seIndex 2, row 2 shows getSeResId and every other row shows getResId.
        helper.setImageResource(R.id.iv_img, seIndex == position ?
                mDatas.get(position).getSeResId() : mDatas.get(position).getResId());
        helper.setText(R.id.tv_name, mDatas.get(position).getName());
    }

    public int getSeIndex() {
        return seIndex;
    }

    /**
     * Redraws all rows so that the old and the new selection both update their icons.
     */
    public void setSeIndex(int seIndex) {
        this.seIndex = seIndex;
        notifyDataSetChanged();
    }
}
