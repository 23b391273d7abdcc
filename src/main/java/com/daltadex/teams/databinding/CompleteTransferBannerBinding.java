package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for complete_transfer_banner.
 */
public abstract class CompleteTransferBannerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeContent;
    protected CompleteTransferBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.compose.ui.platform.ComposeView composeContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeContent = composeContent;
    }
    @NonNull
    public static CompleteTransferBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CompleteTransferBannerBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.complete_transfer_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CompleteTransferBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static CompleteTransferBannerBinding bind(@NonNull View view) {
        return (CompleteTransferBannerBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.complete_transfer_banner);
    }
}
