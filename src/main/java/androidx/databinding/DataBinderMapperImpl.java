package androidx.databinding;

/**
 * The app's entry mapper, used by DataBindingUtil. It adds the app module's mapper by name (loaded
 * on first use), which in turn brings in the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("fm.qingting.customize.samsung.DataBinderMapperImpl");
  }
}
