package com.daltadex.teams.ui.dialogbox

class ECMAuthDialog {

    /**
     * Holds only the CODE key constant. The class keeps no state.
     */
    companion object {
        const val CODE = "code"
    }
}
