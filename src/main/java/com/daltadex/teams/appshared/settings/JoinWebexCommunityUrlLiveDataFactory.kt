/*
 * Each call returns a new, empty MutableLiveData<String>, so callers never share one holder.
 */
package com.daltadex.teams.appshared.settings

import androidx.lifecycle.MutableLiveData

internal object JoinWebexCommunityUrlLiveDataFactory : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }
}
