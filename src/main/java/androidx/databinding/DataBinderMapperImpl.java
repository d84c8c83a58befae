/*
 * Registers the app's own mapper on construction, so binding lookups reach the app's layouts.
 */
package androidx.databinding;

/**
 * The merged mapper the data-binding compiler generates in the app; DataBindingUtil instantiates it
 * by name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.velnerel.screencasti.DataBinderMapperImpl());
    }
}
