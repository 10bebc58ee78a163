package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil instantiates: it holds the app's own mapper, which in turn
 * brings in the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lordator.sino.DataBinderMapperImpl());
  }
}
