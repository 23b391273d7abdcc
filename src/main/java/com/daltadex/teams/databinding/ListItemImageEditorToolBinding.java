package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for list_item_image_editor_tool.
 */
public abstract class ListItemImageEditorToolBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View colorPickerBackground;
    @NonNull
    public final android.widget.ImageView toolImage;
    protected ListItemImageEditorToolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View colorPickerBackground
        , android.widget.ImageView toolImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorPickerBackground = colorPickerBackground;
        this.toolImage = toolImage;
    }
    @NonNull
    public static ListItemImageEditorToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemImageEditorToolBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_image_editor_tool, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemImageEditorToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemImageEditorToolBinding bind(@NonNull View view) {
        return (ListItemImageEditorToolBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_image_editor_tool);
    }
}
