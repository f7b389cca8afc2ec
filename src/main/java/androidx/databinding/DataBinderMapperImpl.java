package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name (the data-binding compiler would write it): it hands
 * over the app's mapper, which brings its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Left package-private; the data-binding runtime builds this class by name.
     */
    DataBinderMapperImpl() {
        addMapper(new com.weather.travel02.DataBinderMapperImpl());
    }
}
