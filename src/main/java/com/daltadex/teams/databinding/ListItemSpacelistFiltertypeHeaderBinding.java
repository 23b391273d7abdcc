package com.daltadex.teams.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.ui.filters.SpaceFilter;

/**
 * Binding for list_item_spacelist_filtertype_header, showing the active space filter.
 */
public abstract class ListItemSpacelistFiltertypeHeaderBinding extends ViewDataBinding {
    @NonNull
    public final Button btnFilterClear;
    @NonNull
    public final LinearLayout filterTypeHeader;

    @Bindable
    protected SpaceFilter mSf;

    protected ListItemSpacelistFiltertypeHeaderBinding(Object component, View root, int fields
        , Button btnFilterClear
        , LinearLayout filterTypeHeader
        ) {
        super(component, root, fields);
        this.btnFilterClear = btnFilterClear;
        this.filterTypeHeader = filterTypeHeader;
    }

    public abstract void setSf(@Nullable SpaceFilter sf);

    @Nullable
    public SpaceFilter getSf() {
        return mSf;
    }
}
