/*
 * Supplies the static data of the trip checklists: a fixed list of eight trip kinds, each with a
 * label and two mipmap icons. It also builds a fresh set of default goods items from a name array.
 */
package com.weather.travel02.common;

import com.weather.travel02.entitys.TravelDetailedTypeEntity;
import com.weather.travel02.entitys.TravelItemBean;

import dtx.lolly.xinshu.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The fixed data of the checklists: the kinds of trip and the goods a new checklist starts with.
 */
public class TravelDataProvider {
    /**
     * A fixed-size list from Arrays.asList, so add or remove throws; every caller gets this same
     * instance.
     */
    private static final List<TravelDetailedTypeEntity> DETAILED_TYPES = Arrays.asList(
            new TravelDetailedTypeEntity("自驾", R.mipmap.ic_trip_drive, R.mipmap.ic_trip_drive_se),
            new TravelDetailedTypeEntity("徒步", R.mipmap.ic_trip_hike, R.mipmap.ic_trip_hike_se),
            new TravelDetailedTypeEntity("海岛", R.mipmap.ic_trip_island, R.mipmap.ic_trip_island_se),
            new TravelDetailedTypeEntity("出差", R.mipmap.ic_trip_business, R.mipmap.ic_trip_business_se),
            new TravelDetailedTypeEntity("露营", R.mipmap.ic_trip_camp, R.mipmap.ic_trip_camp_se),
            new TravelDetailedTypeEntity("滑雪", R.mipmap.ic_trip_ski, R.mipmap.ic_trip_ski_se),
            new TravelDetailedTypeEntity("亲子", R.mipmap.ic_trip_family, R.mipmap.ic_trip_family_se),
            new TravelDetailedTypeEntity("城市", R.mipmap.ic_trip_city, R.mipmap.ic_trip_city_se));

    /**
     * The order here is the order of the items in every new checklist.
     */
    private static final String[] DEFAULT_GOODS = {
            "身份证", "手机充电器", "换洗衣物", "洗漱用品", "雨伞", "常用药品", "银行卡", "防晒霜"};

    public static List<TravelDetailedTypeEntity> getDetailedTypes() {
        return DETAILED_TYPES;
    }

    /** A new list each call, unticked with quantity 1, since the screen changes it. */
    public static List<TravelItemBean> getTravelItems() {
        // Eight names give eight items, each built as (false, name, 1); edits to one returned list
        // never reach another.
        List<TravelItemBean> items = new ArrayList<>();
        for (String name : DEFAULT_GOODS) {
            items.add(new TravelItemBean(false, name, 1));
        }
        return items;
    }
}
