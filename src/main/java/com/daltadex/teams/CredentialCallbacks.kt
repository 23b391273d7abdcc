/*
 * Adapts the core framework's credential callbacks to CredentialStore by forwarding lookups,
 * stores and deletes by id. A null id yields an empty credential on get and only a log line on
 * delete, and a null list stores nothing.
 */
package com.daltadex.teams

import com.daltadex.scf.Credential
import com.daltadex.scf.CredentialUtilsCallback
import com.daltadex.teams.logging.TeamsLogger

class CredentialCallbacks : CredentialUtilsCallback {

    override fun onGetCredential(id: String?): Credential {

        TeamsLogger.debug("CredStore", "Asked to get credential for '$id'")
        if (id == null) {
            TeamsLogger.debug("CredStore", "Id is null. Returning default credential")
            return CredentialStore.emptyCredential()
        }

        return CredentialStore.get(id)
    }

    override fun onStoreCredentials(credentials: ArrayList<Credential>?) {

        TeamsLogger.debug("CredStore", "Asked to store credential list of size '${credentials?.size}'")
        // Each credential is stored on its own, keyed by its id, so a later entry with the same id
        // overwrites an earlier one.
        credentials
            ?.forEach {
                CredentialStore.store(it)
                TeamsLogger.debug("CredStore", "Done store attempt for credential id:'${it.id}'")
            }
    }

    override fun onDeleteCredentialsAsync(id: String?) {
        TeamsLogger.debug("CredStore", "Asked to delete credential '$id'")
        id
            ?.let {
                CredentialStore.delete(id)
            } ?: TeamsLogger.debug("CredStore", "Id was null")
   }

    /**
     * Only logs; no values are fetched or returned.
     */
    override fun onGetCredentialsValuesSync() {
        TeamsLogger.debug("CredStore", "To be leveraged")
    }

}
