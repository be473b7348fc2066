/*
 * Adds the app package's DataBinderMapperImpl to the merged mapper, which then looks up bindings
 * through it.
 */
package androidx.databinding;

/** The app's entry mapper, in the form the data binding compiler writes for each app. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.selnenia.grandcinema.DataBinderMapperImpl());
    }
}
