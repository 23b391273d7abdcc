package com.daltadex.scf.commonhead.viewmodels;


/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IMessagingAiViewModelCallback {

}
