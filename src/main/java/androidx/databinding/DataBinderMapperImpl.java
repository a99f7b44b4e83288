package androidx.databinding;

/**
 * The mapper DataBindingUtil creates. It adds the app's mapper, whose collectDependencies brings
 * in the base adapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new lyrical.photovideomaker.lyricalvideo.videostatusmaker.DataBinderMapperImpl());
  }
}
