/*
 * Shows a packing list where each item has a checkbox and a quantity stepper, followed by one
 * trailing row that opens a dialog for adding an item. getItemCount and getItemViewType together
 * reserve the position just past the last item for that add row, and onCreateViewHolder and
 * onBindViewHolder choose the holder type from it. Checkbox and plus/minus taps write straight
 * into the bound bean. The dialog appends to the same list and announces the insert, so the list
 * and the shown rows stay in step without a full refresh.
 */
package com.weather.travel02.ui.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.travel02.databinding.ItemTravelGoodsBinding;
import com.weather.travel02.databinding.ItemTravelGoodsDefaultBinding;
import com.weather.travel02.entitys.TravelItemBean;

import java.util.List;

public class TravelGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, so items added through the dialog also appear in the list the caller
     * passed in.
     */
    private List<TravelItemBean> itemList;
    private Context context; // 用于显示对话框
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_ADD = 1;

    public TravelGoodsAdapter(List<TravelItemBean> itemList, Context context) {
        this.itemList = itemList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the add row, so an empty list still shows the add row at position 0.
        return itemList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 items, positions 0 to 2 are items and position 3 is the add row.
        return position == itemList.size() ? VIEW_TYPE_ADD : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == VIEW_TYPE_ITEM) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Item positions are always below itemList.size(), so this index stays within the
            // list.
            TravelItemBean item = itemList.get(position);

            // 绑定数据
            itemViewHolder.binding.setItem(item);
            itemViewHolder.binding.executePendingBindings();

            // 处理复选框的状态
            itemViewHolder.binding.itemCheckBox.setOnCheckedChangeListener(null); // 移除旧的监听器
            // The listener was detached first so that setting the state on a recycled view does
            // not fire the previous item's listener and overwrite that bean.
            itemViewHolder.binding.itemCheckBox.setChecked(item.isChecked());
            itemViewHolder.binding.itemCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                item.setChecked(isChecked);
            });


            itemViewHolder.binding.ivReduce.setOnClickListener(v -> {
                int quantity = item.getQuantity();
                // The quantity stops at 1, so a tap on minus at 1 changes nothing.
                if (quantity > 1) { // 确保数量不会小于1
                    item.setQuantity(quantity - 1);
                    // Updates the text directly rather than rebinding, so no notify call is needed
                    // for quantity changes.
                    itemViewHolder.binding.itemQuantity.setText(String.valueOf(item.getQuantity()));
                }
            });

            // There is no upper limit on the quantity.
            itemViewHolder.binding.ivAdd.setOnClickListener(v -> {
                int quantity = item.getQuantity();
                item.setQuantity(quantity + 1);
                itemViewHolder.binding.itemQuantity.setText(String.valueOf(item.getQuantity()));
            });
        } else {
            // 为“ADD”项设置点击事件
            ((AddViewHolder) holder).binding.addItem.setOnClickListener(v -> showAddItemDialog());
        }
    }

    private void showAddItemDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("添加新物品");

        final EditText input = new EditText(context);
        input.setHint("物品名称");
        builder.setView(input);

        builder.setPositiveButton("添加", (dialog, which) -> {
            String itemName = input.getText().toString();
            if (!itemName.isEmpty()) {
                // New items start unchecked with a quantity of 1.
                itemList.add(new TravelItemBean(false, itemName, 1));
                // The new item takes the position the add row held, and the add row moves down by
                // one.
                notifyItemInserted(itemList.size() - 1);
            } else {
                // Only an empty name is rejected; a name of just spaces passes, because only
                // isEmpty is checked.
                Toast.makeText(context, "请输入物品名称", Toast.LENGTH_SHORT).show();
            }
        });
        builder.setNegativeButton("取消", (dialog, which) -> dialog.cancel());

        builder.show();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // 根据ViewType决定创建哪种ViewHolder
        if (viewType == VIEW_TYPE_ITEM) {
            // 对于普通项目，使用ItemTravelGoodsBinding
            ItemTravelGoodsBinding binding = ItemTravelGoodsBinding.inflate(inflater, parent, false);
            return new ItemViewHolder(binding);
        } else {
            // 对于添加项，使用ItemTravelGoodsDefaultBinding
            ItemTravelGoodsDefaultBinding binding = ItemTravelGoodsDefaultBinding.inflate(inflater, parent, false);
            return new AddViewHolder(binding);
        }
    }

    // 提供一种方法来更新数据
    public void updateItemList(List<TravelItemBean> newItemList) {
        // Replaces the reference rather than copying it, so later dialog additions go into
        // newItemList.
        itemList = newItemList;
        notifyDataSetChanged(); // 更新整个数据集
    }


    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private final ItemTravelGoodsBinding binding;
        public ItemViewHolder(@NonNull ItemTravelGoodsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class AddViewHolder extends RecyclerView.ViewHolder {
        private final ItemTravelGoodsDefaultBinding binding;
        public AddViewHolder(@NonNull ItemTravelGoodsDefaultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
