package androidx.databinding;

/**
 * The app's merged mapper, the class DataBindingUtil takes its mapper from. The app's mapper brings
 * in the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.mellelor.rent.DataBinderMapperImpl());
  }
}
