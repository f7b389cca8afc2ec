/*
 * Hosts three fragment pages switched by radio buttons. initView creates the presenter and
 * requests the weather key when none is stored. It also makes sure the city table has rows: if the
 * table is empty, a bundled CSV is parsed and inserted on an io thread and the pages are built on
 * the main thread afterwards; otherwise the pages are built at once. The pager and the buttons
 * keep each other in step: checking a button selects its page, and a page change checks its
 * button.
 */
package com.weather.travel02.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.StringUtils;
import com.brarefen.basecore.AdManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.baseUi.baseAdapter.MainPager2Adapter;
import com.brarefen.common.util.SpHelper;
import com.weather.travel02.dao.DatabaseManager;
import com.weather.travel02.databinding.ActivityMainBinding;
import com.weather.travel02.entitys.BaiDuKeyEntity;
import com.weather.travel02.entitys.WeatherCityEntity;
import com.weather.travel02.ui.mime.main.fra.MyMainFragment;
import com.weather.travel02.ui.mime.main.fra.OneMainFragment;
import com.weather.travel02.ui.mime.main.fra.TwoMainFragment;

import dtx.lolly.xinshu.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainPresenter> implements MainView {


    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private MyMainFragment myFra;
    /**
     * Button index matches page position in mFragmentList, which onPageSelected relies on to pick
     * the button to check.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void queryBaiduKeySuccess(List<BaiDuKeyEntity> list) {
        // Every entry is scanned; if several carry the type, the last key is stored. If none does,
        // nothing is saved, so the next initView queries again.
        for (int i = 0; i < list.size(); i++) {
            if ("vtb_weather_type_hefeng".equals(list.get(i).getType())) {
                SpHelper.putString(mContext, "vtb_weather_type_hefeng", list.get(i).getKey());
            }
        }


    }

    @Override
    public void initView() {
        // The presenter must be created before the queryBaiduKey call below.
        createPresenter(new BaiduKeyPresenter(this));
        String storedKey = SpHelper.getString(mContext, "vtb_weather_type_hefeng", "");
        // The empty default means no key was saved yet, so the query runs only until one is
        // stored.
        if (StringUtils.isEmpty(storedKey)) {
            presenter.queryBaiduKey("vtb_weather_type_hefeng");
        }

        // An empty city table triggers the import, and the pages are then built from its onNext
        // callback instead of here.
        if (DatabaseManager.getInstance(mContext).getWeatherCityDao().count() == 0) {
            insertList();
        } else {
            initFragments();
        }
        AdManager.getInstance().onMainCreated(this);

    }

    private void initFragments() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(myFra);
        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter mainPager2Adapter = new MainPager2Adapter(this, mFragmentList);
        // A limit of 3 with three pages keeps every page created rather than rebuilt on switching.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(mainPager2Adapter);
        // Swiping is off, so pages change only through the buttons.
        binding.mainPage.setUserInputEnabled(false);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton rb = radiobuttons.get(position);
                // The listener is detached while checking, so onCheckedChanged does not call
                // setCurrentItem again for the page already shown.
                rb.setOnCheckedChangeListener(null);
                rb.setChecked(true);
                rb.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void networkstateChange(boolean connected) {
    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecking events are ignored; only a button becoming checked moves the pager.
            if (isChecked) {
                switch (buttonView.getId()) {

                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(2);
                        break;
                }
            }
        }
    };

    /**
     * 加载城市
     */
    private void insertList() {
        //子线程里操作文件
        Observable.create(new ObservableOnSubscribe<String>() {
                    // Reading and inserting run on the io scheduler, and onNext is delivered on
                    // the main thread, where initFragments touches views.
                    @Override
                    public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<String> emitter) throws Throwable {
                        try (InputStreamReader is = new InputStreamReader(mContext.getAssets().open("China-City-List-latest.csv"));
                             BufferedReader reader = new BufferedReader(is)) {
                            String line = null;
                            List<WeatherCityEntity> list = new ArrayList<>();
                            reader.readLine();// 第一行是列名（title），不是城市，不存入
                            while ((line = reader.readLine()) != null) {
                                // String.split drops trailing empty fields, so a 14-column row
                                // with an empty last column gives 13 items, which the length check
                                // below handles; quoted commas get no special treatment.
                                String[] item = line.split(",");// CSV格式文件为逗号分隔符文件，这里根据逗号切分
                                WeatherCityEntity entity = new WeatherCityEntity();
                                entity.setCode(item[0]);
                                entity.setRegion_pinyin(item[1]);
                                entity.setRegion(item[2]);
                                entity.setCountry_abbreviation(item[3]);
                                entity.setCountry_en(item[4]);
                                entity.setCountry(item[5]);
                                entity.setCity_pinyin(item[6]);
                                entity.setCity(item[7]);
                                entity.setCity_pinyin_2(item[8]);
                                entity.setCity_2(item[9]);
                                // Column 10 is skipped; longitude and latitude come from columns
                                // 11 and 12.
                                entity.setLongitude(item[11]);
                                entity.setLatitude(item[12]);
                                if (item.length > 13) {
                                    entity.setPostalCode(item[13]);
                                } else {
                                    entity.setPostalCode("");
                                }
                                list.add(entity);
                            }
                            // All rows are inserted in one call after the whole file is parsed, so
                            // any exception before this point stores no rows.
                            DatabaseManager.getInstance(mContext).getWeatherCityDao().insertAll(list);
                        } catch (Exception e) {
                            // Failures such as a missing asset or a short row throwing
                            // ArrayIndexOutOfBoundsException are only printed and swallowed.
                            e.printStackTrace();
                        }
                        // onNext is emitted whether or not the import succeeded, so the pages are
                        // always built; onComplete is never signalled.
                        emitter.onNext("");
                    }
                }).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull String ret) {
                        initFragments();
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
