/*
 * Lists saved trips with a fixed add tile at the top. Each trip row shows its title, its budget in
 * yuan, its start and end times, and a kind icon and name. Adapter position 0 is always the add
 * tile and position n maps to list index n-1, which is why getItemCount adds one and the bind code
 * subtracts one. Taps go out through listeners set by the caller: the add tile reports position 0,
 * and a trip row reports its list index together with its entity. The showEdit flag, toggled by
 * setShowEdit, decides whether a selection mark appears on selected rows.
 */
package com.weather.travel02.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.travel02.entitys.TravelListEntity;

import dtx.lolly.xinshu.R;

import java.util.List;

public class TravelListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int DEFAULT_ADD_VIEW = 1;
    private final int TRAVEL_ITEM_VIEW = 2;
    private ItemClickListener mOnItemClickListener;
    private EntityClickListener entityClickListener;
    private OnDeleteClickListener onDeleteClickListener;
    private Context context;
    private List<TravelListEntity> list;
    /**
     * While false, selection marks stay hidden whatever isSelect returns.
     */
    private boolean showEdit;


    public TravelListAdapter(Context context, List<TravelListEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {

        // Adds one slot for the add tile, so an empty list still shows the tile.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return DEFAULT_ADD_VIEW;
        }
        return TRAVEL_ITEM_VIEW;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The click handlers below capture this bind-time position, so the index they report is
        // the one from the latest bind of the row.
        if (position == 0) {
            ((DefaultAddViewViewHolder)holder).img_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, 0);
                    }
                }
            });

        } else {
            // Shifted by one because the add tile takes position 0; for example, position 1 shows
            // list.get(0).
            TravelListEntity itemData = list.get(position - 1);
            EditViewHolder viewHolder = (EditViewHolder) holder;

            viewHolder.title.setText(itemData.getTitle());
            // The budget value is joined as it is after the yuan sign, with no formatting.
            viewHolder.budget.setText("￥" + itemData.getBudget());
            viewHolder.startTime.setText(itemData.getStart_time());
            viewHolder.endTime.setText(itemData.getEnd_time());

            // The null check lets the row layout leave out the iv_se view.
            if (viewHolder.ivSe != null) {
                // Example: the mark is visible only when edit mode is on and this trip is
                // selected; otherwise it is gone and takes no space.
                viewHolder.ivSe.setVisibility(showEdit && itemData.isSelect() ? View.VISIBLE : View.GONE);
            }

            viewHolder.typeImg.setImageResource(itemData.getKindResId());
            viewHolder.kindText.setText(itemData.getKindName());


            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (entityClickListener != null) {
                        // Reports the list index, position - 1, rather than the adapter position.
                        entityClickListener.onEntityClick(v, position - 1, itemData);

                    }
                }
            });


        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == DEFAULT_ADD_VIEW){
            View view = LayoutInflater.from(context).inflate(R.layout.item_travel_add, parent, false);
            return new DefaultAddViewViewHolder(view);
        }

            // Every view type other than the add tile gets the trip row layout.
            View view = LayoutInflater.from(context).inflate(R.layout.item_travel_edit, parent, false);
            return new EditViewHolder(view);

    }


    public void setTravelLists(List<TravelListEntity> list) {
        // Swaps the list reference and redraws everything, including the add tile.
        this.list = list;
        notifyDataSetChanged();
    }


    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.onDeleteClickListener = listener;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setShowEdit(boolean showEdit) {
        this.showEdit = showEdit;
        // Rebinds every row so the selection marks show or hide at once.
        notifyDataSetChanged();
    }

    public void setOnEntityClickListener(EntityClickListener listener) {
        entityClickListener = listener;
    }

    public class DefaultAddViewViewHolder extends RecyclerView.ViewHolder {
        public ImageView img_add;

        public DefaultAddViewViewHolder(@NonNull View itemView) {
            super(itemView);
            img_add = itemView.findViewById(R.id.iv_add);

        }
    }

    public class EditViewHolder extends RecyclerView.ViewHolder {
        public ImageView typeImg;
        public TextView title;
        public TextView budget;
        public TextView startTime;
        public TextView endTime;
        public TextView kindText;
        public ImageView ivSe;



        public EditViewHolder(@NonNull View itemView) {
            super(itemView);
            typeImg = itemView.findViewById(R.id.iv_type_img);
            title = itemView.findViewById(R.id.tv_title);
            budget = itemView.findViewById(R.id.tv_budget);
            startTime = itemView.findViewById(R.id.tv_start_time);
            endTime = itemView.findViewById(R.id.tv_end_time);
            kindText = itemView.findViewById(R.id.tv_kind_text);
            ivSe = itemView.findViewById(R.id.iv_se);

        }
    }



    /**
     * From this adapter, position is always 0, the add row.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * position is the index into the list, not the adapter position.
     */
    public interface EntityClickListener {
        void onEntityClick(View view, int position, TravelListEntity data);
    }

    public interface OnDeleteClickListener {

    }
}
