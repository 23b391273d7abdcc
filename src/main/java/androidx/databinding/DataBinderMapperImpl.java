package androidx.databinding;

/**
 * The application's data-binding mapper that DataBindingUtil loads by this name: it hands each layout
 * to the app module's mapper (which brings in its dependencies' mappers).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.daltadex.teams.DataBinderMapperImpl());
  }
}
