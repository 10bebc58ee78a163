package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil instantiates: it holds the app's own mapper, which in turn
 * brings in the mappers it depends on. The app's mapper is named rather than referenced, so it is
 * loaded on the first lookup.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.lordator.sino.DataBinderMapperImpl");
  }
}
