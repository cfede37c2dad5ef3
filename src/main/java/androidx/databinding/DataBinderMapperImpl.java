package androidx.databinding;

/**
 * The app's root binder mapper, which the data-binding compiler generates and DataBindingUtil
 * loads by this name: it hands on to the app module's mapper and its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dalrotia.mdesmdp.DataBinderMapperImpl());
    }
}
