package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil asks: it holds the app's own mapper, which brings the
 * mappers of its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixrotra.new_data_poetry_1650.DataBinderMapperImpl());
    }
}
