/*
 * Answers the data-binding framework's lookups for BaseRecyclerViewAdapterHelper. It owns no
 * binding layouts, so both getDataBinder overloads return null for any view and getLayoutId
 * returns 0 for any tag. Only convertBrIdToString does real work, by reading a table of names that
 * is filled the first time it is needed.
 */
package com.chad.library;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * BaseRecyclerViewAdapterHelper's mapper. The library has no binding layouts, so only its BR ids
 * resolve to names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holder class, so the table is built only when convertBrIdToString first touches it; an id not
   * in the table gives null.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.activity, "activity");
      sKeys.put(BR.filterActivity, "filterActivity");
      sKeys.put(BR.headerBean, "headerBean");
      sKeys.put(BR.houseDetailActivity, "houseDetailActivity");
      sKeys.put(BR.isRightVisible, "isRightVisible");
      sKeys.put(BR.mefragment, "mefragment");
      sKeys.put(BR.permissionActivity, "permissionActivity");
      sKeys.put(BR.saveEnable, "saveEnable");
      sKeys.put(BR.title, "title");
      sKeys.put(BR.viewModle, "viewModle");
    }
  }
}
