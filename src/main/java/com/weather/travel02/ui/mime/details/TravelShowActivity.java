/*
 * Shows one travel entry passed in as a serialized extra: its title, publish time, header image, a
 * list of content blocks and a favourite icon. initView fills the views and builds the content
 * adapter only when the entry has content; bindEvent then attaches the tap handlers, and a tapped
 * image block opens its URL in a single reusable image dialog. Tapping the favourite icon flips a
 * 0/1 flag, writes it to the database by the entry's id and redraws the icon. A feed ad is shown
 * whether or not an entry arrived.
 */
package com.weather.travel02.ui.mime.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.brarefen.basecore.AdManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.BasePresenterContract;
import com.brarefen.common.widget.dialog.ImageDialog;
import com.weather.travel02.dao.DatabaseManager;
import com.weather.travel02.databinding.ActivityTravelShowBinding;
import com.weather.travel02.entitys.ContentBean;
import com.weather.travel02.entitys.TravelEntity;
import com.weather.travel02.ui.adapter.MessageAdapter;

import dtx.lolly.xinshu.R;

import java.util.ArrayList;
import java.util.List;

public class TravelShowActivity extends BaseActivity<ActivityTravelShowBinding, BasePresenterContract> {

    /**
     * Favourite flag, where 1 means favourited; after each toggle it matches the entity's is_sc
     * and the stored row.
     */
    private int is_sc;
    private TravelEntity entity;
    private List<ContentBean> list;
    private MessageAdapter adapter;
    private ImageDialog imageDialog;
    private ImageDialog.Builder imageBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_travel_show);
    }

    /**
     * The entity is passed under the "data" key and read back with getSerializableExtra in
     * initView.
     */
    public static void start(Context context, TravelEntity entity) {
        Intent intent = new Intent(context, TravelShowActivity.class);
        intent.putExtra("data", entity);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.ivSc.setOnClickListener(this);
        // adapter exists only when the entity has content; without it there are no blocks to tap.
        if (adapter != null) adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // Only blocks whose type is "1" react to a tap, and their ct value is used as the
                // image URL.
                if (list.get(position).getType().equals("1")) {
                    // The URL is set on the builder that produced imageDialog, and then that one
                    // dialog instance is shown again.
                    imageBuilder.setImageUrl(list.get(position).getCt());
                    imageDialog.show();
                }
            }
        });
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // Built before the entity is read, so the dialog exists for any block tap.
        imageBuilder = new ImageDialog.Builder(mContext);
        imageDialog = imageBuilder.build();
        entity = (TravelEntity) getIntent().getSerializableExtra("data");
        if (entity != null) {
            if (entity.getTitle() != null) {
                binding.tvTitle.setText(entity.getTitle());
            }
            if (entity.getPublish_time() != null) {
                binding.tvTime.setText(entity.getPublish_time());
            }
            if (entity.getImg() != null) {
                Glide.with(mContext).load(entity.getImg()).into(binding.ivBg);
            }

            // Sets the icon from the stored value; tapping the icon flips it.
            is_sc = entity.getIs_sc();
            showCollection(is_sc);


            list = new ArrayList<>();
            if (entity.getContent() != null) {
                list.addAll(entity.getContent());
                adapter = new MessageAdapter(mContext, list, R.layout.item_content);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.ry.setLayoutManager(layoutManager);
                binding.ry.setAdapter(adapter);
            }

        }
        AdManager.getInstance().showFeed(this, binding.container5);

    }


    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.iv_sc && entity != null) {
            // Any value other than 1 becomes 1, and 1 becomes 0; for example, 0 turns into 1 and
            // the selected icon is shown.
            is_sc = is_sc == 1 ? 0 : 1;
            // The database row is updated first, then the in-memory entity, then the icon.
            DatabaseManager.getInstance(mContext).getTravelDao().update(is_sc, entity.getId());
            entity.setIs_sc(is_sc);
            showCollection(is_sc);
        }
    }

    /**
     * 根据收藏状态显示收藏图标
     */
    private void showCollection(int type) {
        // Only 1 shows the selected icon; any other value shows the plain one.
        if (type == 1) {
            binding.ivSc.setImageResource(R.mipmap.aa_sc_btn_selected);
        } else {
            binding.ivSc.setImageResource(R.mipmap.aa_btn_sc);
        }
    }
}
