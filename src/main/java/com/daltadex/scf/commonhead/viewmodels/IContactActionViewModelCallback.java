package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IContactActionViewModelCallback {
}
