package androidx.databinding;

/**
 * The app's entry mapper, in the form the data binding compiler writes for each app. The app mapper is
 * named by its package, so it is loaded when the first layout is bound.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.selnenia.grandcinema");
    }
}
