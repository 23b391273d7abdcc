package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for list_item_photo_date_banner.
 */
public abstract class ListItemPhotoDateBannerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView dateBannerText;
    protected ListItemPhotoDateBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView dateBannerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateBannerText = dateBannerText;
    }
    @NonNull
    public static ListItemPhotoDateBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemPhotoDateBannerBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_photo_date_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemPhotoDateBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemPhotoDateBannerBinding bind(@NonNull View view) {
        return (ListItemPhotoDateBannerBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_photo_date_banner);
    }
}
