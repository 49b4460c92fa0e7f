package androidx.databinding;

/**
 * The mapper chain that DataBindingUtil loads: this app's layouts and those of its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new co.lanrivex.trackingcore.DataBinderMapperImpl());
    }
}
