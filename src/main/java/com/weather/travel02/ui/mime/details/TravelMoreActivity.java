/*
 * Lists the travel entries of one type, read from the database, in a vertical list with a banner
 * ad. start packs a title and a type as extras; initView reads them back, queries the DAO by type,
 * gives each entry a random view count and builds the adapter. bindEvent then wires that adapter
 * so a tap opens TravelShowActivity for the tapped entry.
 */
package com.weather.travel02.ui.mime.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarefen.basecore.AdManager;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.BasePresenterContract;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.weather.travel02.dao.DatabaseManager;
import com.weather.travel02.databinding.ActivityTravelMoreBinding;
import com.weather.travel02.entitys.TravelEntity;
import com.weather.travel02.ui.adapter.Travel02Adapter;

import dtx.lolly.xinshu.R;

import java.util.List;
import java.util.Random;

/**
 * 更多
 */
public class TravelMoreActivity extends WrapperBaseActivity<ActivityTravelMoreBinding, BasePresenterContract> {
    private String type;
    private String title;
    private List<TravelEntity> listAda;
    private Travel02Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_travel_more);
    }

    /**
     * Both extras are read back in initView: the title becomes the toolbar text and the type is
     * the DAO filter.
     */
    public static void start(Context context, String title, String type) {
        Intent intent = new Intent(context, TravelMoreActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {


        // Relies on adapter having been created in initView.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<TravelEntity>() {
            @Override
            public void onItemClick(View view, int position, TravelEntity data) {
                TravelShowActivity.start(mContext, data);
            }
        });

    }

    @Override
    public void initView() {
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        initToolBar(title);
        getImageViewLeft().setImageResource(R.mipmap.aa_fh);
        // The query runs synchronously here, on the thread that calls initView.
        listAda = DatabaseManager.getInstance(mContext).getTravelDao().getByType(type);
        for (int i = 0; i < listAda.size(); i++) {
            // nextInt(900001) returns 0 to 900000, so the count lies between 100000 and 1000000
            // inclusive. It is set only on the loaded objects, and a new value is drawn each time
            // the screen opens.
            int viewVolume = new Random().nextInt(900001) + 100000;
            listAda.get(i).setViewVolume(viewVolume);
        }
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new Travel02Adapter(mContext, listAda, R.layout.item_travel_02);
        binding.recycler.setAdapter(adapter);

        AdManager.getInstance().showBanner(this, binding.container);
    }


    @Override
    public void onClickCallback(View v) {

    }


}
