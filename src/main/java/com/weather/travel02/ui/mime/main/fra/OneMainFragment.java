/*
 * Drives the home weather tab: it picks a city code, asks the weather presenter for a 7-day and a
 * 24-hour forecast, and renders them in two horizontal lists plus a detail panel for the selected
 * day. With location permission the code comes from GPS via getWeather and getCity, which tries
 * the local city database by address and then the nearest row of a bundled CSV; without it a fixed
 * code is requested. Presenter callbacks refill the lists, and tapping a day in the 7-day list
 * moves the selection and refreshes the detail panel through showDayWeather.
 */
package com.weather.travel02.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.utils.PermissionHelper;
import com.brarefen.common.util.ToastHelper;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.weather.travel02.dao.DatabaseManager;
import com.weather.travel02.databinding.FraMainOneBinding;
import com.weather.travel02.entitys.HeF24HDTO;
import com.weather.travel02.entitys.HeF7DayDTO;
import com.weather.travel02.entitys.HeFAirQualityNowDTO;
import com.weather.travel02.entitys.HeFNowDTO;
import com.weather.travel02.entitys.WeatherCityEntity;
import com.weather.travel02.ui.adapter.HeF24H2Adapter;
import com.weather.travel02.ui.adapter.HomeTimeAdapter;
import com.weather.travel02.ui.mime.weather.WeatherPresenter;
import com.weather.travel02.ui.mime.weather.WeatherPresenterImpl;
import com.weather.travel02.ui.mime.weather.WeatherView;
import com.weather.travel02.utils.GPSUtils;
import com.weather.travel02.utils.VTBStringUtils;
import com.weather.travel02.utils.VTBTimeUtils;

import dtx.lolly.xinshu.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>weather备注：主页面
 */
public class OneMainFragment extends BaseFragment<FraMainOneBinding, WeatherPresenter> implements WeatherView {

    private List<HeF24HDTO> hf24FList;
    /**
     * Holds the 7-day forecast shown in recycler01; index 0 is selected after each refresh.
     */
    private List<HeF7DayDTO> timeList;
    private HomeTimeAdapter timeAdapter;
    private HeF24H2Adapter heF24HAdapter;
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                // 从Intent中获取返回值
                Intent data = result.getData();
            }
        }
    });
    /**
     * Resolves a city code in three steps: an exact database query on the address, used only when
     * it returns exactly one row; then a like query on the address with its last character dropped
     * (for example "abcd" becomes "abc"), again only on a single match; otherwise the CSV row
     * nearest the coordinates. Zero or several matches at either step fall through to the next
     * step, and the resulting code goes straight to request.
     */
    private void getCity(String jingdu, String weidu, String detailed_address) {
        String code = null;
        List<WeatherCityEntity> weatherCitys = DatabaseManager.getInstance(mContext).getWeatherCityDao().query(detailed_address);
        if (weatherCitys.size() == 1) {
            code = weatherCitys.get(0).getCode();
        } else {
            List<WeatherCityEntity> likeMatches = DatabaseManager.getInstance(mContext).getWeatherCityDao().queryLike(detailed_address.substring(0, detailed_address.length() - 1), detailed_address);
            if (likeMatches.size() == 1) {
                code = likeMatches.get(0).getCode();
            } else {
                code = getNowCityId(jingdu, weidu, 0);
            }
        }
        // 请求天气信息
        request(code);
    }

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // bindEvent uses timeAdapter, which initView creates, so initView has to run before
        // bindEvent.
        timeAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<HeF7DayDTO>() {
            @Override
            public void onItemClick(View view, int position, HeF7DayDTO item) {
                timeAdapter.setSeIndex(position);
                showDayWeather(item);
            }
        });
    }

    @Override
    public void initView() {
        // Header text is "今日", the month-day date and the formatted current time, joined by
        // slashes.
        binding.tv01.setText("今日" + "/" + VTBTimeUtils.getCurrentDateOnPattern("MM-dd") + "/" +
                VTBTimeUtils.formatDate(VTBTimeUtils.getCurrentTime()));
        hf24FList = new ArrayList<>();
        // The presenter must exist before request runs at the end of this method, since request
        // calls into it.
        createPresenter(new WeatherPresenterImpl(this));
        heF24HAdapter = new HeF24H2Adapter(mContext, hf24FList, R.layout.item_weather_24h_2);
        LinearLayoutManager ln = new LinearLayoutManager(mContext);
        ln.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recycler02.setLayoutManager(ln);
        // Converted once so the decoration reuses the pixel value; each 24-hour item gets a 10 dp
        // gap on its right.
        int dp2px = ConvertUtils.dp2px(10);
        binding.recycler02.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = dp2px;
            }
        });
        binding.recycler02.setAdapter(heF24HAdapter);
        //七天数据
        timeList = new ArrayList<>();
        binding.recycler01.addItemDecoration(new ItemDecorationPading(10));
        timeAdapter = new HomeTimeAdapter(mContext, timeList, R.layout.item_home_time);
        LinearLayoutManager ln2 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding.recycler01.setLayoutManager(ln2);
        binding.recycler01.setAdapter(timeAdapter);
        // With both location permissions already granted the location flow runs; otherwise weather
        // is loaded for a fixed city code without prompting.
        if (PermissionHelper.hasPermissions(mContext, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            getWeather();
        } else {
            request("101250107");
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tv_02) {
            getWeather();
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void getCityWeatherSuccess(HeFNowDTO weatherBean) {

    }

    @Override
    public void getCityWeatherFor7DaySuccess(List<HeF7DayDTO> list) {
        // Copies into timeList, hands it to the adapter, selects the first day and shows it, so
        // the list must hold at least one day.
        timeList.clear();
        timeList.addAll(list);
        timeAdapter.addAllAndClear(timeList);
        timeAdapter.setSeIndex(0);
        showDayWeather(list.get(0));
    }

    @Override
    public void getCityWeatherFor24HSuccess(List<HeF24HDTO> list) {
        hf24FList.clear();
        hf24FList.addAll(list);
        heF24HAdapter.addAllAndClear(hf24FList);
    }

    @Override
    public void getCityAirQualitySuccess(HeFAirQualityNowDTO heFAirQualityNowDTO) {

    }

    /**
     * Requests both location permissions through the helper. When granted, reads the location
     * array from GPSUtils: element 3 is shown as the place name and used as the address for
     * getCity, elements 0 and 1 as the coordinates. When refused, it opens the system location
     * settings screen with request code 10 and shows a toast.
     */
    private void getWeather() {
        // 先判断是否授予了定位服务权限。
        PermissionHelper.requestPermissions(OneMainFragment.this, true, true, "",
                "当前功能需要使用定位权限,点击确定获取",
                true, VTBStringUtils.getPersmissionsPrompt(mContext),
                new PermissionHelper.PermissionCallback() {

                    @Override
                    public void onResult(boolean isAllow) {
                        if (isAllow) {
                            String[] strings = GPSUtils.getInstance(mContext).
                                    getProvince();
                            binding.tv02.setText(strings[3]);
                            getCity(strings[0],strings[1],strings[3]);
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

    /**
     * Fetches the 7-day forecast at once and the 24-hour forecast 1500 ms later through a Handler
     * on the calling thread's looper, so the two requests go out in that order; both results come
     * back through the WeatherView callbacks above.
     */
    private void request(String city) {
        presenter.fetchCityWeather7Day(mContext, city);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                presenter.fetchCityWeather24H(mContext, city);
            }
        }, 1500);
    }
    /**
     * Fills the detail panel from one day: icon from the day icon code, a "min°C~max°C" range, day
     * text, humidity, daytime wind direction and UV index.
     */
    private void showDayWeather(HeF7DayDTO dto) {
        binding.ivWeatherTop.setImageResource(VTBStringUtils.getIcon(dto.getIconDay(), 1));
        binding.tvLimitTop.setText(dto.getTempMin() + "°C" + "~" + dto.getTempMax() + "°C");
        binding.tvWeather.setText(dto.getTextDay());
        binding.tvHumidity.setText(dto.getHumidity());
        binding.tvWindDirDay.setText(dto.getWindDirDay());
        binding.tvUvIndex.setText(dto.getUvIndex());
    }
    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    /**
     * Scans the bundled CSV asset for the row whose coordinates are closest to the given pair and
     * returns, by type: 0 the row's first field (the city code), 1 the field just before
     * "CN,China", any other value the whole row. Returns "" when either coordinate is null or
     * empty; getCity calls it with type 0.
     */
    private String getNowCityId(String jingdu, String weidu, int type) {
        String back = null;
        if (jingdu == null || jingdu.length() < 1 || weidu == null || weidu.length() < 1) {
            return "";
        }
        // 在assets目录下的工程文件夹目录
        String newPath = "China-City-List-latest.csv";
        String line;    // 从文件中读取的一行数据
        String lineThis = null;  // 查询到最接近这个点的计算结果数据( 行 )
        String itemData = null;     // 从文件中读取到的经纬度
        // Starting at 1 means a row must be less than 1 off on at least one axis, and less than 2
        // in summed offset, to become the first match; if none qualify, lineThis stays null and
        // the fallbacks below apply.
        double minLonDiff = 1;
        double minLatDiff = 1;

        try (InputStreamReader inputReader = new InputStreamReader(mContext.getAssets().open(newPath));
             BufferedReader bf = new BufferedReader(inputReader)) {
            // 按行读取，并把读到的第一行的内容放入到 title 中，第一行的内容比较特殊
            String title = bf.readLine();
            // The header line has already been read and discarded before this loop.
            while ((line = bf.readLine()) != null) {
                // Locates where the coordinates start: after the "Asia/Shanghai" field if present,
                // otherwise at the first empty field ",,"; a row with neither ends the whole scan
                // rather than being skipped.
                int pos1 = line.indexOf("Asia/Shanghai");
                if (pos1 <= 0) {
                    pos1 = line.indexOf(",,");
                    if (pos1 > 0) {
                        // 当前国家的Asia/Shanghai不存在，只有经纬度
                        pos1 += 1;// the gap's second comma, the one before the longitude
                    } else {
                        // 获取已经列表的最后的行退出
                        break;
                    }
                }
                // 查询returnID，0:只返回ID，1:返回，城市，组织，国家名
                //  LocationID, Longitude, Latitude 是用到的变量
                pos1 = line.indexOf(",", pos1);
                // pos1 now sits on the comma before the longitude (the next comma after the
                // timezone, or the gap's own second comma), pos2 on the comma after it, and pos3
                // on the comma after the latitude, or the line end when latitude is the last
                // field. For example ",Asia/Shanghai,10.5,20.25,x" yields longitude 10.5 and
                // latitude 20.25.
                int pos2 = line.indexOf(",", pos1 + 1);  // 截取经度
                int pos3 = line.indexOf(",", pos2 + 1);  // 截取纬度
                if (pos3 <= 0)
                    pos3 = line.length();
                // 截取经纬度的值
                itemData = line.substring(pos1 + 1, pos2);
                double lon = Double.valueOf(itemData);
                itemData = line.substring(pos2 + 1, pos3);
                double lat = Double.valueOf(itemData);
                // jingdu is compared with the longitude column and weidu with the latitude column.
                double lonThis = Double.valueOf(jingdu);
                double latThis = Double.valueOf(weidu);
                // A row replaces the current best only when its summed offset (Manhattan distance)
                // is smaller. For example, offsets 0.2 + 0.3 = 0.5 beat a previous 0.4 + 0.4 =
                // 0.8, after which minLonDiff=0.2 and minLatDiff=0.3.
                if (Math.abs(lonThis - lon) < minLonDiff || Math.abs(latThis - lat) < minLatDiff) {
                    // 计算这个坐标与列表中坐标相差最小的数值（直角边距离）
                    if (Math.abs(lonThis - lon) + Math.abs(latThis - lat) < minLonDiff + minLatDiff) {
                        minLonDiff = Math.abs(lonThis - lon);
                        minLatDiff = Math.abs(latThis - lat);
                        lineThis = line;
                    }
                }
            }

            // Only the best row found is used; the fallback values below apply when no row came
            // within range.
            if (type == 0) {
                if (lineThis != null && lineThis.length() > 0) {
                    // 返回和风天气的城市ID号
                    back = lineThis.substring(0, lineThis.indexOf(","));
                    Log.i("查询到:", back);
                } else {
                    back = "101250107";
                }
            } else if (type == 1) {
                if (lineThis != null && lineThis.length() > 0) {
                    //  返回的是城市，组织，国家名列表
                    String rowPrefix = lineThis.substring(0, lineThis.indexOf("CN,China") - 1);
                    Log.i("lineThis:", rowPrefix);
                    back = rowPrefix.substring(rowPrefix.lastIndexOf(",") + 1, rowPrefix.length());
                    Log.i("查询到:", back);
                } else {
                    back = "北京";
                }
            } else {
                back = lineThis;
            }

        } catch (IOException e) {
            // On a read failure the stack trace is logged and back is returned as it stood when
            // the exception occurred.
            e.printStackTrace();
        }
        return back;
    }

}
