/*
 * Classifies a file name by the text after its last dot, uppercased with the root locale. Office,
 * PDF, Apple, ZIP and GLB extensions are matched one by one first. The image set is checked next,
 * then the text and code set. Anything left is OTHER, and an empty extension gives UNKNOW.
 */
package com.daltadex.teams.ui.calls.incall.startshare

import java.util.Locale

enum class FileTypeEnum {
    FOLDER,
    WORD,
    PPT,
    EXCEL_XLSX,
    EXCEL_XLS,
    PDF,
    IMAGE,
    OTHER,
    UNKNOW,
    TEXTandCODE,
    NUMBERS,
    PAGES,
    KEYNOTE,
    ZIP,
    GLB;

    companion object {
        /**
         * Entries are uppercase with no leading dot, so they compare directly with the segment
         * getFileType extracts.
         */
        private val ImageSet = hashSetOf("JPEG", "JPG", "JPE", "MEF", "MRW", "NEF", "NRW", "ORF", "PANO", "PEF", "PNG", "SPM", "TIF", "TIFF", "XBM", "XCF", "BMP")
        private val TextCodeSet = hashSetOf("ABAP", "ADA", "ADP", "AHK", "AS", "AS3", "ASC", "ASCX", "ASM", "ASP", "AWK", "BAS", "BASH", "BASH_LOGIN", "BASH_LOGOUT", "BASH_PROFILE", "BASHRC", "BAT", "BIB", "BSH", "BUILD", "BUILDER", "C", "C++", "CAPFILE", "CBK", "CC", "CFC", "CFM", "CFML", "CL", "CLJ", "CMAKE", "CMD", "COFFEE", "CPP", "CPT", "CPY", "CS", "CSHTML", "CSON", "CSPROJ", "CSS", "CTP", "CXX", "D", "DDL", "DI. DIF", "DIFF", "DISCO", "DML", "DTD", "DTML", "EL", "EMAKE", "ERB", "ERL", "F90", "F95", "FS", "FSI", "FSSCRIPT", "FSX", "GEMFILE", "GEMSPEC", "GITCONFIG", "GO", "GROOVY", "GVY", "H", "H++", "HAML", "HANDLEBARS", "HBS", "HRL", "HS", "HTC", "HTML", "HXX", "IDL", "IIM", "INC", "INF", "INI", "INL", "IPP", "IRBRC", "JADE", "JAV", "JAVA", "JS", "JSON", "JSP", "JSX", "L", "LESS", "LHS", "LISP", "LOG", "LST", "LTX", "LUA", "M", "MAKE", "MARKDN", "MARKDOWN", "MD", "MDOWN", "MKDN", "ML", "MLI", "MLL", "MLY", "MM", "MUD", "NFO", "OPML", "OSASCRIPT", "OUT", "P", "PAS", "PATCH", "PHP", "PHP2", "PHP3", "PHP4", "PHP5", "PL", "PLIST", "PM", "POD", "PP", "PROFILE", "PROPERTIES", "PS", "PS1", "PT", "PY", "PYW", "R", "RAKE", "RB", "RBX", "RC", "RE", "README", "REG", "REST", "RESW", "RESX", "RHTML", "RJS", "RPROFILE", "RPY", "RSS", "RST", "RXML", "S", "SASS", "SCALA", "SCM", "SCONSCRIPT", "SCONSTRUCT", "SCRIPT", "SCSS", "SGML", "SH", "SHTML", "SML", "SQL", "STY", "TCL", "TEX", "TEXT", "TEXTILE", "TLD", "TLI", "TMPL", "TPL", "TXT", "VB", "VI", "VIM", "WSDL", "XAML", "XHTML", "XOML", "XML", "XSD", "XSL", "XSLT", "YAML", "YAWS", "YML", "ZSH")
        fun getFileType(fileName: String): FileTypeEnum {
            // Uppercasing uses the root locale, so letters such as 'i' match whatever the
            // device's language.
            val extFileNameUpper = fileName.uppercase(Locale.ROOT)
            // For "notes.v2.PDF" the segment is "PDF". A name with no dot yields the whole name,
            // so "readme" becomes TEXTandCODE while "makefile" becomes OTHER.
            val extFileName = extFileNameUpper.split(".").last()
            // An empty name, or one ending in a dot such as "file.", gives an empty segment and is
            // reported as UNKNOW rather than OTHER.
            if (extFileName.isEmpty()) {
                return UNKNOW
            }
            // Branches are tried top to bottom, so an explicit case wins over the sets. "LOG", for
            // example, is settled before TextCodeSet is consulted.
            return when (extFileName) {
                "DOC", "DOCX", "DOCM" -> WORD
                "PDF" -> PDF
                "XLS" -> EXCEL_XLS
                "XLSX", "XLSB" -> EXCEL_XLSX
                "PPT", "PPTX", "PPTM" -> PPT
                "PAGES" -> PAGES
                "KEY" -> KEYNOTE
                "NUMBERS" -> NUMBERS
                "RTF", "LOG" -> TEXTandCODE
                "GLB" -> GLB
                "ZIP" -> ZIP
                in ImageSet -> IMAGE
                else -> if (extFileName in TextCodeSet) {
                    TEXTandCODE
                } else {
                    OTHER
                }
            }
        }
    }
}
