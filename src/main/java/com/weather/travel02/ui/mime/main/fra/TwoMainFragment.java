/*
 * Builds the travel tab: it loads travel entries from a bundled JSON asset, gives each entry
 * random like and view counts, shows them in a vertical list and opens a detail screen for a
 * tapped entry. Buttons route to weather search, a diary, detailed guides, or a category list, and
 * the location text is filled from GPS through a permission flow. A feed ad is shown in the
 * container view.
 */
package com.weather.travel02.ui.mime.main.fra;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brarefen.basecore.AdManager;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenterContract;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.utils.AssetUtils;
import com.brarefen.common.utils.PermissionHelper;
import com.brarefen.common.util.ToastHelper;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.weather.travel02.databinding.FraMainTwoBinding;
import com.weather.travel02.entitys.TravelEntity;
import com.weather.travel02.ui.adapter.TravelAdapter;
import com.weather.travel02.ui.mime.detailedList.TravelDetailedListActivity;
import com.weather.travel02.ui.mime.details.TravelMoreActivity;
import com.weather.travel02.ui.mime.details.TravelShowActivity;
import com.weather.travel02.ui.mime.diary.TravelDiaryActivity;
import com.weather.travel02.ui.mime.weather.WeatherSearchActivity;
import com.weather.travel02.utils.GPSUtils;
import com.weather.travel02.utils.VTBStringUtils;

import dtx.lolly.xinshu.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * <p>description：主页面旅途
 */
public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenterContract> {
    private TravelAdapter adapter;
    private List<TravelEntity> listAda;

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // adapter is created in initView, so bindEvent depends on initView having run first.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<TravelEntity>() {
            @Override
            public void onItemClick(View view, int position, TravelEntity item) {
                TravelShowActivity.start(mContext, item);
            }
        });
    }

    @Override
    public void initView() {
        // Parses the asset into a list of TravelEntity through a Gson TypeToken, which keeps the
        // generic element type for deserialization.
        String json = AssetUtils.readAssetText("lvxingchuanzang.json", mContext);
        Gson gson = new Gson();
        List<TravelEntity> travels = gson.fromJson(json, new TypeToken<List<TravelEntity>>() {
        }.getType());
        listAda = new ArrayList<>();
        listAda.addAll(travels);
        // Counts are freshly drawn for each entry every time initView runs; nextInt's bound is
        // exclusive, so nextInt(97001) yields 0 to 97000 and adding 3000 gives 3000 to 100000, and
        // likewise 100000 to 1000000 for views.
        for (int i = 0; i < listAda.size(); i++) {
            // 这里生成的范围是[3000,100000]之间
            int praiseCount = new Random().nextInt(97001) + 3000;
            listAda.get(i).setPraiseCount(praiseCount);
            // 这里生成的范围是[100000,1000000]之间
            int viewVolume = new Random().nextInt(900001) + 100000;
            listAda.get(i).setViewVolume(viewVolume);
        }
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(14));
        adapter = new TravelAdapter(mContext, listAda, R.layout.item_travel);
        binding.recycler.setAdapter(adapter);
        // The location text is filled only when both location permissions were granted earlier;
        // the user is not prompted here.
        if (PermissionHelper.hasPermissions(mContext, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            getWeather();
        }
        AdManager.getInstance().showFeed(getActivity(), binding.container);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tv_01:
                getWeather();
                break;
            case R.id.con_01:
                skipAct(WeatherSearchActivity.class);
                break;
            case R.id.iv_05:
                skipAct(TravelDiaryActivity.class); //旅途日记
                break;
            case R.id.iv_06:
                skipAct(TravelDetailedListActivity.class);//旅游详攻查看
                break;
            // Each of iv_01 to iv_04 opens the same list screen, passing a title and a category
            // keyword.
            case R.id.iv_01:
                TravelMoreActivity.start(mContext, "推荐景点", "景区");//景点跳转
                break;
            case R.id.iv_02:
                TravelMoreActivity.start(mContext, "推荐攻略", "攻略");
                break;
            case R.id.iv_03:
                TravelMoreActivity.start(mContext, "国内旅游", "国内游");
                break;
            case R.id.iv_04:
                TravelMoreActivity.start(mContext, "国外旅游", "出境游");
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    /**
     * Same permission flow as the home tab, but on success it only shows element 3 of the GPS
     * location array in tv01 and fetches no weather; on refusal it opens the system location
     * settings screen and shows a toast.
     */
    private void getWeather() {
        // 先判断是否授予了定位服务权限。
        PermissionHelper.requestPermissions(TwoMainFragment.this, true, true, "",
                "当前功能需要使用定位权限,点击确定获取",
                true, VTBStringUtils.getPersmissionsPrompt(mContext),
                new PermissionHelper.PermissionCallback() {

                    @Override
                    public void onResult(boolean isAllow) {
                        if (isAllow) {
                            String[] strings = GPSUtils.getInstance(mContext).
                                    getProvince();
                            binding.tv01.setText(strings[3]);
                        } else {
                            // 用户不同意，向用户展示该权限作用
                            // 跳转权限页面
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            mContext.startActivityForResult(intent, 10);
                            ToastHelper.show("请授予位置权限");
                        }
                    }
                }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

}
