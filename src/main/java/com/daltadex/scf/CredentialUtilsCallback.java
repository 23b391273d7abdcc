package com.daltadex.scf;

import java.util.ArrayList;

/**
 * Every method has a no-op default, so an implementer overrides only the calls it serves.
 */
public interface CredentialUtilsCallback {
    /**
     * onGetCredential callback is triggered when a credential is requested by a consumer.
     * @param key key of the requested credential
     * @return The requested credential
     */
    default Credential onGetCredential(String key) {return new Credential();}

    /**
     * onStoreCredentials companion to the Sync counter part.
     * Once all values are initialized, this gets called with all the values at once
     * @param values values to be set
     */
    default void onStoreCredentials(ArrayList<Credential> values) {}

    /**
     * onDeleteCredentialsAsync is triggered when a credential is requested to be deleted by the container.
     * Please note that this API is asynchronous and callback 'onGetCredentialsValuesSync' is expeceted to call onStoreCredentials() with modified credentials.
     * @param key key of the requested credential to delete
     */
    default void onDeleteCredentialsAsync(String key) {}

    default void onGetCredentialsValuesSync() {}
}
