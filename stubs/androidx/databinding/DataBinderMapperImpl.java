// Stand-in for the data-binding compiler's generated root mapper, which DataBindingUtil loads by name.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.welrador.mobileceju.DataBinderMapperImpl());
  }
}
