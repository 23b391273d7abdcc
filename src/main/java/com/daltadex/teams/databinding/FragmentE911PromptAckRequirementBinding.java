package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Binding for fragment_e911_prompt_ack_requirement, which declares no variables.
 */
public abstract class FragmentE911PromptAckRequirementBinding extends ViewDataBinding {
    @NonNull
    public final Button clickAction;
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final Button retry;
    @NonNull
    public final LinearLayout retryContainer;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView webview;

    protected FragmentE911PromptAckRequirementBinding(Object component, View root, int fields
        , Button clickAction
        , ProgressBar progressbar
        , Button retry
        , LinearLayout retryContainer
        , Toolbar toolbar
        , WebView webview
        ) {
        super(component, root, fields);
        this.clickAction = clickAction;
        this.progressbar = progressbar;
        this.retry = retry;
        this.retryContainer = retryContainer;
        this.toolbar = toolbar;
        this.webview = webview;
    }

    @NonNull
    public static FragmentE911PromptAckRequirementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentE911PromptAckRequirementBinding>inflateInternal(inflater, R.layout.fragment_e911_prompt_ack_requirement, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
