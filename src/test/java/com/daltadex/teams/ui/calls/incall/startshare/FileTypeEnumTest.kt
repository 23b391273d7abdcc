package com.daltadex.teams.ui.calls.incall.startshare

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A picked file's type, by which the in-meeting share takes or refuses it: a zip is a zip on a
 * phone set to Turkish too.
 */
class FileTypeEnumTest {
    @Test
    fun aZipIsAZipOnATurkishPhone() {
        val default = Locale.getDefault()
        Locale.setDefault(Locale.forLanguageTag("tr-TR"))
        try {
            assertEquals(FileTypeEnum.ZIP, FileTypeEnum.getFileType("model.zip"))
        } finally {
            Locale.setDefault(default)
        }
    }
}
