/*
 * Registers the app's generated binding mapper with the library's merged mapper when it is built.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new org.sytenia.talkroom.DataBinderMapperImpl());
  }
}
