/*
 * Maps the app's sixteen data-bound layouts to their binding classes for the data binding runtime.
 * Two static tables link resource ids and tag strings: INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout
 * id into a local constant from 1 to 16 that getDataBinder switches on, and InnerLayoutIdLookup
 * turns a root view's tag string back into its R.layout id. Before constructing a binding,
 * getDataBinder checks that the root view carries the expected "layout/<name>_0" tag. Ids outside
 * these tables give null or 0, and collectDependencies lists two further mappers from other
 * modules.
 */
package com.weather.travel02;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weather.travel02.databinding.ActivityAddDiaryBindingImpl;
import com.weather.travel02.databinding.ActivityAddTravelBindingImpl;
import com.weather.travel02.databinding.ActivityAllTravelBindingImpl;
import com.weather.travel02.databinding.ActivityLauncherBindingImpl;
import com.weather.travel02.databinding.ActivityMainBindingImpl;
import com.weather.travel02.databinding.ActivityTravelDetailedListBindingImpl;
import com.weather.travel02.databinding.ActivityTravelDiaryBindingImpl;
import com.weather.travel02.databinding.ActivityTravelMoreBindingImpl;
import com.weather.travel02.databinding.ActivityTravelShowBindingImpl;
import com.weather.travel02.databinding.ActivityWeatherBindingImpl;
import com.weather.travel02.databinding.ActivityWeatherSearchBindingImpl;
import com.weather.travel02.databinding.FraMainMyBindingImpl;
import com.weather.travel02.databinding.FraMainOneBindingImpl;
import com.weather.travel02.databinding.FraMainTwoBindingImpl;
import com.weather.travel02.databinding.ItemTravelGoodsBindingImpl;
import com.weather.travel02.databinding.ItemTravelGoodsDefaultBindingImpl;

import dtx.lolly.xinshu.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids run from 1 to 16 in alphabetical layout order; they must stay positive and
     * distinct, because getDataBinder treats 0 or below as unknown and each value selects one
     * switch case.
     */
    private static final int LAYOUT_ACTIVITYADDDIARY = 1;

    private static final int LAYOUT_ACTIVITYADDTRAVEL = 2;

    private static final int LAYOUT_ACTIVITYALLTRAVEL = 3;

    private static final int LAYOUT_ACTIVITYLAUNCHER = 4;

    private static final int LAYOUT_ACTIVITYMAIN = 5;

    private static final int LAYOUT_ACTIVITYTRAVELDETAILEDLIST = 6;

    private static final int LAYOUT_ACTIVITYTRAVELDIARY = 7;

    private static final int LAYOUT_ACTIVITYTRAVELMORE = 8;

    private static final int LAYOUT_ACTIVITYTRAVELSHOW = 9;

    private static final int LAYOUT_ACTIVITYWEATHER = 10;

    private static final int LAYOUT_ACTIVITYWEATHERSEARCH = 11;

    private static final int LAYOUT_FRAMAINMY = 12;

    private static final int LAYOUT_FRAMAINONE = 13;

    private static final int LAYOUT_FRAMAINTWO = 14;

    private static final int LAYOUT_ITEMTRAVELGOODS = 15;

    private static final int LAYOUT_ITEMTRAVELGOODSDEFAULT = 16;

    /**
     * Maps binding-variable ids 0 to 2 to their names for convertBrIdToString; SparseArray.get
     * returns null for any other id.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(3);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "item");
            sKeys.put(2, "onClickListener");
        }
    }

    /**
     * Nested holder whose static block runs only when the class is first used, which here is the
     * first getLayoutId call; its keys have the same "layout/<name>_0" form that getDataBinder
     * demands of root tags.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(16);

        static {
            sKeys.put("layout/activity_add_diary_0", Integer.valueOf(R.layout.activity_add_diary));
            sKeys.put("layout/activity_add_travel_0", Integer.valueOf(R.layout.activity_add_travel));
            sKeys.put("layout/activity_all_travel_0", Integer.valueOf(R.layout.activity_all_travel));
            sKeys.put("layout/activity_launcher_0", Integer.valueOf(R.layout.activity_launcher));
            sKeys.put("layout/activity_main_0", Integer.valueOf(R.layout.activity_main));
            sKeys.put("layout/activity_travel_detailed_list_0", Integer.valueOf(R.layout.activity_travel_detailed_list));
            sKeys.put("layout/activity_travel_diary_0", Integer.valueOf(R.layout.activity_travel_diary));
            sKeys.put("layout/activity_travel_more_0", Integer.valueOf(R.layout.activity_travel_more));
            sKeys.put("layout/activity_travel_show_0", Integer.valueOf(R.layout.activity_travel_show));
            sKeys.put("layout/activity_weather_0", Integer.valueOf(R.layout.activity_weather));
            sKeys.put("layout/activity_weather_search_0", Integer.valueOf(R.layout.activity_weather_search));
            sKeys.put("layout/fra_main_my_0", Integer.valueOf(R.layout.fra_main_my));
            sKeys.put("layout/fra_main_one_0", Integer.valueOf(R.layout.fra_main_one));
            sKeys.put("layout/fra_main_two_0", Integer.valueOf(R.layout.fra_main_two));
            sKeys.put("layout/item_travel_goods_0", Integer.valueOf(R.layout.item_travel_goods));
            sKeys.put("layout/item_travel_goods_default_0", Integer.valueOf(R.layout.item_travel_goods_default));
        }
    }

    /**
     * Keyed by R.layout id with the local constant as value; its initializer precedes the static
     * block that fills it, since static initializers run in source order.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

    /**
     * Builds a new list on each call holding two mappers, one from the data binding base adapters
     * library and one from the com.brarefen.common package, which cover layouts that this class
     * does not.
     */
    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.brarefen.common.DataBinderMapperImpl());
        return result;
    }

    static {
        // Each layout registered here also needs an entry in InnerLayoutIdLookup and a case in
        // getDataBinder; without the case getDataBinder returns null, and without the lookup entry
        // getLayoutId returns 0 for its tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_diary, LAYOUT_ACTIVITYADDDIARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_travel, LAYOUT_ACTIVITYADDTRAVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_travel, LAYOUT_ACTIVITYALLTRAVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_travel_detailed_list, LAYOUT_ACTIVITYTRAVELDETAILEDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_travel_diary, LAYOUT_ACTIVITYTRAVELDIARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_travel_more, LAYOUT_ACTIVITYTRAVELMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_travel_show, LAYOUT_ACTIVITYTRAVELSHOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather, LAYOUT_ACTIVITYWEATHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_search, LAYOUT_ACTIVITYWEATHERSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_travel_goods, LAYOUT_ITEMTRAVELGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_travel_goods_default, LAYOUT_ITEMTRAVELGOODSDEFAULT);
    }

    /**
     * Creates the binding for one root view by looking up the local id, requiring a tag, then
     * matching that tag against the layout's expected string. For example, R.layout.fra_main_one
     * maps to 13, and a root tagged "layout/fra_main_one_0" yields FraMainOneBindingImpl, while
     * any other tag throws IllegalArgumentException naming the layout and the tag received.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unregistered id comes back as 0, the default of SparseIntArray.get, so layouts of
        // other modules return null before the view is touched.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // For a registered layout an untagged root is an error, not a null result.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case accepts exactly its own "_0" tag; a tag naming another layout or carrying
        // another suffix throws instead of falling through to the next case.
        switch (localizedLayoutId) {
            case LAYOUT_ACTIVITYADDDIARY:
                if ("layout/activity_add_diary_0".equals(tag)) {
                    return new ActivityAddDiaryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_diary is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYADDTRAVEL:
                if ("layout/activity_add_travel_0".equals(tag)) {
                    return new ActivityAddTravelBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_travel is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYALLTRAVEL:
                if ("layout/activity_all_travel_0".equals(tag)) {
                    return new ActivityAllTravelBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_all_travel is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYLAUNCHER:
                if ("layout/activity_launcher_0".equals(tag)) {
                    return new ActivityLauncherBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYMAIN:
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYTRAVELDETAILEDLIST:
                if ("layout/activity_travel_detailed_list_0".equals(tag)) {
                    return new ActivityTravelDetailedListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_travel_detailed_list is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYTRAVELDIARY:
                if ("layout/activity_travel_diary_0".equals(tag)) {
                    return new ActivityTravelDiaryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_travel_diary is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYTRAVELMORE:
                if ("layout/activity_travel_more_0".equals(tag)) {
                    return new ActivityTravelMoreBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_travel_more is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYTRAVELSHOW:
                if ("layout/activity_travel_show_0".equals(tag)) {
                    return new ActivityTravelShowBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_travel_show is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYWEATHER:
                if ("layout/activity_weather_0".equals(tag)) {
                    return new ActivityWeatherBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_weather is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYWEATHERSEARCH:
                if ("layout/activity_weather_search_0".equals(tag)) {
                    return new ActivityWeatherSearchBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_weather_search is invalid. Received: " + tag);
            case LAYOUT_FRAMAINMY:
                if ("layout/fra_main_my_0".equals(tag)) {
                    return new FraMainMyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
            case LAYOUT_FRAMAINONE:
                if ("layout/fra_main_one_0".equals(tag)) {
                    return new FraMainOneBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
            case LAYOUT_FRAMAINTWO:
                if ("layout/fra_main_two_0".equals(tag)) {
                    return new FraMainTwoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
            // The two list-item layouts follow the same tag rule as the screen and fragment
            // layouts above.
            case LAYOUT_ITEMTRAVELGOODS:
                if ("layout/item_travel_goods_0".equals(tag)) {
                    return new ItemTravelGoodsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_travel_goods is invalid. Received: " + tag);
            case LAYOUT_ITEMTRAVELGOODSDEFAULT:
                if ("layout/item_travel_goods_default_0".equals(tag)) {
                    return new ItemTravelGoodsDefaultBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_travel_goods_default is invalid. Received: " + tag);
            // Reached only if the table holds a value that has no case here, giving null.
            default:
                return null;
        }
    }

    /**
     * Multi-root variant; every path through it returns null or throws, so it never builds a
     * binding for these layouts.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before index 0 is read.
        if (views == null || views.length == 0) {
            return null;
        }
        // Only the first view's tag is checked, and only for registered layouts; an untagged first
        // root throws, otherwise the method falls through to null.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Reverse lookup from a root tag string to its R.layout id. For example,
     * "layout/activity_weather_0" returns R.layout.activity_weather, while
     * "layout/activity_weather_1", an unknown tag or null returns 0.
     */
    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // The assignment inside the condition runs only for a non-null tag, so the map is queried
        // only with real tag strings.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    /**
     * Returns "_all", "item" or "onClickListener" for ids 0, 1 and 2, and null for any other id.
     */
    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }
}
