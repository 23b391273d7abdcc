/*
 * A progress bar that animates each change, hides itself at 0 or 100 and shows itself for any
 * other value.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class ProgressbarView : ProgressBar{
    constructor(contex : Context):super(contex)
    constructor(contex : Context,set: AttributeSet,t1 : Int,t2 : Int):super(contex,set,t1,t2)
    constructor(context: Context?, attrs: AttributeSet?) : super (context, attrs)

    override fun setProgress(progress: Int) {
        // Passing true animates the bar toward the new value.
        super.setProgress(progress,true)
        when(progress){
            // A value outside 0 to 100, such as 150, goes to the else branch and makes the bar
            // visible.
            100, 0 -> {
                visibility = GONE
            }
            else -> {
                if(progress != 0 && progress != 100) {
                    visibility = VISIBLE
                }
            }
        }
    }
}
