package com.daltadex.teams.ui.messages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.StagedFile

/** Files staged for sharing (e.g. from ECM), shared across the fragments of one activity. */
class StagedFilesSharedViewModel : ViewModel() {

    val liveDataStagedFiles = MutableLiveData<List<StagedFile>>()

    fun getLiveDataStagedFiles(): LiveData<List<StagedFile>> = liveDataStagedFiles
}
