package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: the app module's mapper, which brings in the data
 * binding library's own mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Registers the app module's generated mapper so its layouts can be bound.
    addMapper(new com.pelribex.operateplatform2.DataBinderMapperImpl());
  }
}
