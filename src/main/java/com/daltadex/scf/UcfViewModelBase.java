package com.daltadex.scf;

/**
 * Base of the native view-model proxies. UcfViewModels keeps the live ones and calls ucfSignOut on
 * each when the user signs out.
 */
public abstract class UcfViewModelBase {
    public abstract void ucfSignOut();
}
