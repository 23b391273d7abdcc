/*
 * Maps the stored numbers 0, 1 and 2 to NEVER, ALWAYS and ASK; getShouldAskCompression returns ASK
 * for any other number, such as 7.
 */
package com.daltadex.teams.appshared.settings

enum class SendReducedFileSizeOptions(val askOption: Long) {
    NEVER(0L), ALWAYS(1L), ASK(2L);

    companion object {
        fun getShouldAskCompression(askOption: Long): SendReducedFileSizeOptions {
            SendReducedFileSizeOptions.values().forEach {
                if (askOption == it.askOption) {
                    return it
                }
            }
            return ASK
        }
    }
}
