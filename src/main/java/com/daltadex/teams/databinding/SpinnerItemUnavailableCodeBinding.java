package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for spinner_item_unavailable_code. No code reads its views through the binding, so it holds none.
 */
public abstract class SpinnerItemUnavailableCodeBinding extends ViewDataBinding {
    protected SpinnerItemUnavailableCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static SpinnerItemUnavailableCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SpinnerItemUnavailableCodeBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.spinner_item_unavailable_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SpinnerItemUnavailableCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static SpinnerItemUnavailableCodeBinding bind(@NonNull View view) {
        return (SpinnerItemUnavailableCodeBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.spinner_item_unavailable_code);
    }
}
