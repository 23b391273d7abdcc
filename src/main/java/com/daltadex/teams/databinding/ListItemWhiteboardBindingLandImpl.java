package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Landscape binding of R.layout.list_item_whiteboard: no layout-land variant is written, so it binds the same
 * views as ListItemWhiteboardBindingImpl.
 */
public class ListItemWhiteboardBindingLandImpl extends ListItemWhiteboardBindingImpl {
  public ListItemWhiteboardBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
