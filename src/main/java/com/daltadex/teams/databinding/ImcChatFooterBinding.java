package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for imc_chat_footer.
 */
public abstract class ImcChatFooterBinding extends ViewDataBinding {
    protected ImcChatFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ImcChatFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ImcChatFooterBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.imc_chat_footer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ImcChatFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ImcChatFooterBinding bind(@NonNull View view) {
        return (ImcChatFooterBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.imc_chat_footer);
    }
}
