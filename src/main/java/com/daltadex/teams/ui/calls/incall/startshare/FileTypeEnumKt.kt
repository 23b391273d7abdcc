/*
 * Adds fileType extension properties so that a plain file name, or a StagedFile through its
 * fileName, is classified by FileTypeEnum.getFileType.
 */
@file:JvmName("FileTypeEnumKt")

package com.daltadex.teams.ui.calls.incall.startshare

import com.daltadex.scf.commonhead.models.StagedFile

// 根据文件名, 返回文件类型枚举的扩展属性
val String.fileType: FileTypeEnum
    get() {
        return FileTypeEnum.getFileType(this@fileType)
    }
val StagedFile.fileType: FileTypeEnum
    get() {
        val fileName = this@fileType.fileName
        return FileTypeEnum.getFileType(fileName)
    }
