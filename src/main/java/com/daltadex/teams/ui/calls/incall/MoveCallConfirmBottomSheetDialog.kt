/*
 * Shows a bottom sheet that asks the user to confirm moving the current call, either to a paired
 * room device or to the phone. The constructor inflates the layout and fills in the description,
 * target name and image based on the flag. It then wires the two buttons: confirm dismisses the
 * sheet and then runs the caller's action, while cancel only dismisses.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.daltadex.scf.commonhead.models.AuxiliaryDevice
import com.daltadex.teams.R
import com.daltadex.teams.ui.pairing.DeviceProductInfo
import com.daltadex.teams.util.adjustBottomSheetDialogSize

class MoveCallConfirmBottomSheetDialog(
    context: Context,
    isMoveToRoomDevice: Boolean,
    pairedDevice: AuxiliaryDevice,
    moveCallAction: () -> Unit
) :
    BottomSheetDialog(context) {

    init {
        val contentView =
            LayoutInflater.from(context)
                .inflate(R.layout.move_call_confirm_bottom_sheet_dialog_layout, null)
        setContentView(contentView)

        // The non-null assertions make a layout without any of these ids fail when the dialog is
        // built, rather than later on a click.
        val endpointImage = contentView.findViewById<ImageView>(R.id.endpoint_image)!!
        val endpointName = contentView.findViewById<TextView>(R.id.endpoint_name)!!
        val moveCall = contentView.findViewById<TextView>(R.id.move_call)!!
        val cancelMove = contentView.findViewById<TextView>(R.id.cancel_move)!!
        val moveCallDesc = contentView.findViewById<TextView>(R.id.move_call_desc)!!

        adjustBottomSheetDialogSize(this)
        if (isMoveToRoomDevice) {
            moveCallDesc.setText(R.string.move_call_new_ia_bottom_sheet_move_to_room_desc)
            endpointName.text = pairedDevice.deviceName
            endpointImage.setImageResource(
                DeviceProductInfo.getDeviceImageResource(
                    pairedDevice.deviceImageType
                )
            )
        } else {
            // The phone target has no device picture, so the image view is removed from the layout
            // instead of left empty.
            endpointImage.visibility = View.GONE
            moveCallDesc.setText(R.string.move_call_new_ia_bottom_sheet_move_to_phone_desc)
            endpointName.setText(R.string.move_call_title_phone)
        }
        moveCall.setOnClickListener {
            // Dismissing first means the sheet is already closing when the move action starts.
            dismiss()
            moveCallAction.invoke()
        }
        cancelMove.setOnClickListener {
            dismiss()
        }
    }

}
