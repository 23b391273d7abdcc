/*
 * Dialog callback for annotation buttons: reports the pressed button type to the fragment's
 * annotation requester view model, then dismisses the dialog.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.DialogInterface
import com.daltadex.scf.commonhead.models.AnnotationButtonType

internal class AnnotationCallback(private val fragment: InCallFragment) : (DialogInterface, AnnotationButtonType) -> Unit {
    override fun invoke(dialog: DialogInterface, buttonType: AnnotationButtonType) {
        fragment.annotationRequesterViewModel.clickAnnotationButton(buttonType)
        dialog.dismiss()
    }

}
