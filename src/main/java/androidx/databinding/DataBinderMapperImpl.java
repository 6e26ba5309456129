package androidx.databinding;

/**
 * The mapper DataBindingUtil creates on first use. It merges the app's mapper, which knows every
 * data-binding layout of com.torvito.total, with the mappers that one depends on (the library's
 * baseAdapters mapper, through collectDependencies). The module packages (modulebase, settle,
 * member, order, handover, goods, retail, peripheral) use plain view binding only, so they have no
 * mapper of their own to add.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.torvito.total.DataBinderMapperImpl());
  }
}
