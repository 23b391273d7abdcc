/*
 * Each call builds a fresh MutableLiveData<Boolean> with no value set, so separate callers get
 * separate holders.
 */
package com.daltadex.teams.appshared.settings

import androidx.lifecycle.MutableLiveData

internal object JoinWebexCommunityUrlSuccessfulLiveDataFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
