package com.weather.travel02.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.weather.travel02.AppTestSupport;
import com.weather.travel02.entitys.TravelDiaryEntity;
import com.weather.travel02.entitys.TravelEntity;
import com.weather.travel02.entitys.TravelItemBean;
import com.weather.travel02.entitys.TravelListEntity;
import com.weather.travel02.entitys.WeatherCityEntity;
import com.weather.travel02.ui.mime.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataLayerTest extends AppTestSupport {

    private static DatabaseManager db() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void importedCitiesAreFoundByNameAndShortenedName() {
        MainActivity main = startApp();
        WeatherCityDao cities = DatabaseManager.getInstance(main).getWeatherCityDao();
        assertTrue(cities.search("拉萨").size() >= 1);
        assertTrue(cities.search("不存在的城市").isEmpty());
        assertTrue(cities.query("岳麓区").isEmpty());
        List<WeatherCityEntity> yuelu = cities.queryLike("岳麓", "岳麓区");
        assertEquals(1, yuelu.size());
        assertEquals("101250109", yuelu.get(0).getCode());
        List<WeatherCityEntity> changsha = cities.queryLike("长沙", "长沙市");
        assertEquals(1, changsha.size());
        assertEquals("101250101", changsha.get(0).getCode());
    }

    @Test
    public void diaryEntriesAreFiledByDay() {
        TravelDiaryDao diaries = db().getTravelDiaryDao();
        TravelDiaryEntity entry = new TravelDiaryEntity();
        entry.setTitle("橘子洲");
        entry.setContext("看了烟花");
        entry.setStartTimeStr("2026-12-12");
        entry.setImagePath(new ArrayList<>(Arrays.asList("/sdcard/a.jpg")));
        diaries.insert(entry);
        assertTrue(diaries.queryByTime("2026-12-13").isEmpty());
        List<TravelDiaryEntity> day = diaries.queryByTime("2026-12-12");
        assertEquals(1, day.size());
        assertEquals("/sdcard/a.jpg", day.get(0).getImagePath().get(0));
        diaries.delete(day.get(0));
        assertTrue(diaries.queryByTime("2026-12-12").isEmpty());
    }

    @Test
    public void checklistsAreSavedAndOnlyPastOnesCountAsFinished() {
        TravelListDao lists = db().getTravelListDao();
        lists.insert(checklist("过去", "2020.01.01", "2020.01.05"));
        lists.insert(checklist("将来", "2099.01.01", "2099.01.05"));
        assertEquals(2, lists.getAll().size());
        assertEquals(1, lists.getCompletedCount());

        TravelListEntity future = lists.getAll().get(0);
        assertEquals("将来", future.getTitle());
        future.setEnd_time("2021.02.02");
        future.getContent().get(0).setQuantity(3);
        lists.update(future);
        assertEquals(2, lists.getCompletedCount());
        assertEquals(3, lists.getAll().get(0).getContent().get(0).getQuantity());

        lists.delete(lists.getAll().get(0));
        assertEquals(1, lists.getAll().size());
        assertEquals(1, lists.getCompletedCount());
    }

    @Test
    public void articlesOfAKindHaveWebImages() {
        for (String kind : new String[]{"景区", "攻略", "国内游", "出境游"}) {
            List<TravelEntity> articles = db().getTravelDao().getByType(kind);
            assertEquals(kind, 3, articles.size());
            for (TravelEntity article : articles) {
                assertEquals(kind, article.getKind());
                assertTrue(article.getImg().startsWith("http"));
            }
        }
    }

    private static TravelListEntity checklist(String title, String start, String end) {
        TravelListEntity list = new TravelListEntity();
        list.setTitle(title);
        list.setStart_time(start);
        list.setEnd_time(end);
        list.setBudget("800");
        list.setKindName("自驾游");
        list.setContent(new ArrayList<>(Arrays.asList(new TravelItemBean(true, "雨伞", 1))));
        return list;
    }
}
