/*
 * Gathers the app's shared constants: string keys for views, dialogs, menus, sort orders,
 * analytics events and languages, plus small Int codes and sizes. Every member is a const val in a
 * singleton object, so Kotlin inlines each value where it is read, and the value may appear in
 * when branches and annotations. No state or logic lives here; each value matters only when other
 * code compares it or passes it on.
 */
package com.ixsanex.android.filemanager.utils

object Constants {

    /**
     * Kotlin's == on strings is case-sensitive, so the lowercase "zip" here never equals ZIP =
     * "ZIP" below.
     */
    const val VIEW_HOMEPAGE = "homepage"
    const val VIEW_LARGE_FILE = "largefile"
    const val VIEW_DUPLICATE = "duplicatefile"
    const val VIEW_DOWNLOAD = "download"
    const val VIEW_ANALYTICS = "analytics"
    const val VIEW_IMAGE = "image"
    const val VIEW_ZIP = "zip"
    const val VIEW_SOUND = "sound"

    const val PACKAGE_TYPE = "Package"
    const val FOLDER_PATH = ""
    const val DROP_BOX = "Dropbox"
    const val HOME = "Home"
    const val UNKNOW = "Unknown"

    const val ZIP_SCREEN = "ZIP_SCREEN"
    const val PAGER_SCREEN = "PAGER_SCREEN"

    // File ZIP
    const val COMPRESSED = "COMPRESSED"
    const val ZIP = "ZIP"
    const val UN_ZIP = "UN_ZIP"
    const val EXTRACT = "EXTRACT"

    // Pager Type
    const val PAGER_TYPE = "PAGER_TYPE"
    const val LIMITED_ITEM = 20
    const val FIRST_PAGE = 1
    /**
     * The DP names spell out their values; changing a value without renaming it leaves every call
     * site reading a wrong name.
     */
    const val DP_20 = 20
    const val DP_4 = 4
    const val DP_8 = 8

    const val FACEBOOK = "facebook"

    // Storage
    const val INTERNAL_STORAGE = "Internal storage"
    /**
     * A fixed literal under user 0's emulated storage, not resolved at runtime, so it is the same
     * path on every device.
     */
    const val INTERNAL_STORAGE_PATH = "/storage/emulated/0/Android/data"

    // Paste or Copy
    const val TITLE_PASTE_OR_COPY = "title"
    /**
     * These differ from the button keys COPY and MOVE, so an event value never equals a button
     * value.
     */
    const val EVENT_COPY = "EVENT_COPY"
    const val EVENT_MOVE = "EVENT_MOVE"

    // Dropbox
    const val LIST_FILE_UPDATE_DROP_BOX = "LIST_FILE_UPDATE_DROP_BOX"

    // Language
    const val ENGLISH = "en"
    /**
     * With ENGLISH above, these are two-letter language codes as java.util.Locale takes them;
     * Indonesian is "in", so a match against "id" fails.
     */
    const val VIETNAMESE = "vi"
    const val SPANISH = "es"
    const val FRENCH = "fr"
    const val INDONESIAN = "in"
    const val RUSSIAN = "ru"
    const val GERMAN = "de"

    const val LANGUAGE_NOW = "Language"
    const val CODE = "INTENT_CODE"

    // Size
    const val KILOBYTE = 1024L
    /**
     * KILOBYTE above is a Long, so KILOBYTE * KILOBYTE * KILOBYTE * 4 = 4,294,967,296 stays exact
     * where Int math would overflow past 2,147,483,647.
     */
    const val MIN_BYTE = 1

    const val PASSCODE = "PASSCODE"
    const val APK_SHARE = "APK_SHARE"

    // Alert dialog
    const val OK = "OK"
    const val CANCEL = "CANCEL"

    // Extension file
    const val TXT_SUFFIX = ".txt"
    /**
     * Suffixes keep the leading dot, so endsWith(PDF_SUFFIX) rejects "mypdf"; endsWith is
     * case-sensitive unless ignoreCase is set, so "A.PDF" fails too.
     */
    const val PDF_SUFFIX = ".pdf"
    const val APK_SUFFIX = ".apk"
    const val DOC_SUFFIX = ".doc"
    const val DOCX_SUFFIX = ".docx"
    const val XLS_SUFFIX = ".xls"
    const val XLSX_SUFFIX = ".xlsx"
    const val PPTX_SUFFIX = ".pptx"

    // File folder type
    const val APK = "apk:"
    /**
     * The trailing colon is part of each value, APK above included, so a bare "video" never equals
     * VIDEO.
     */
    const val VIDEO = "video:"
    const val AUDIO = "audio:"

    // BottomSheetHandler
    const val DROP_BOX_SCREEN = "DROP_BOX_SCREEN"
    const val DROPBOX_EMAIL = "DROPBOX_EMAIL"
    const val ACCOUNT_RENAME = "ACCOUNT_RENAME"

    // KEY NOTIFICATION
    const val KEY_NOTI_LINK = "deep_link"
    const val KEY_DATE = "DATE"

    /**
     * Distinct from KEY_NOTI_LINK's "deep_link", so the two keys cannot stand in for each other.
     */
    const val DEEP_LINK = "deep_link_open"
    const val ANALYTICS = "ANALYTICS"
    const val BLOCK_NOTI = "BLockNoti"

    // TYPE
    const val TITLE_LARGE_FILE = "Large file"
    /**
     * Fixed English literals, with TITLE_LARGE_FILE above, not string resources, so they stay the
     * same in every app language.
     */
    const val TITLE_DUPLICATE_FILE = "Duplicate file"
    /**
     * These take 1 to 3 and the REGEX types below take 1 to 4; the groups overlap, so an Int alone
     * does not show which group it belongs to.
     */
    const val TYPE_INSERT = 1
    const val TYPE_DELETE = 2
    const val TYPE_RENAME = 3

    const val REGEX_TYPE_JUNK = 1
    const val REGEX_TYPE_CPU = 2
    const val REGEX_TYPE_BLOCK = 3
    const val REGEX_TYPE_RECOVERY = 4

    // COUNT
    const val COUNT_TEN = 10
    const val COUNT_NINE = 9

    // MENU NAV
    const val MENU_APP = 3
    /**
     * Menu codes, MENU_APP above included, use 0 to 9 once each; a new one needs an unused value
     * to stay distinct in a when.
     */
    const val MENU_NORMAL = 0
    const val MENU_HANDLER = 1
    const val MENU_RECYCLE_BIN = 2
    const val MENU_ACCOUNT = 4
    const val MENU_EXTRACT = 5
    const val MENU_MOVE_TO = 6
    const val MENU_DROP_BOX = 7
    const val MENU_ALBUM = 8
    const val MENU_HIDE = 9

    // File Manager Page
    const val UNINSTALL = "UNINSTALL"
    const val MOVE_TO_DROPBOX = "MOVE_TO_DROPBOX"
    const val MOVE_TO_INTERNAL = "MOVE_TO_INTERNAL"
    const val RECOVERY_FOLDER_NAME = "FILE_RECOVERY"

    const val CACHE_FOLDER_NAME = "cache"
    const val MAX_ITEM_SELECTED = 6
    const val EXIT_REQUEST = 101

    // Bottom Sheet
    const val BOTTOM_SHEET_MANAGER_FILE = "BOTTOM_SHEET_MANAGER_FILE"
    const val BOTTOM_SHEET_HANDLER_FILE = "BOTTOM_SHEET_HANDLER_FILE"

    // Menu Tool Bar
    const val MENU_TOOLBAR_SORT_BY = "MENU_TOOLBAR_SORT_BY"
    const val MENU_TOOLBAR_CREATE_FOLDER = "MENU_TOOLBAR_CREATE_FOLDER"
    const val MENU_TOOLBAR_SELECT_ALL = "MENU_TOOLBAR_SELECT_ALL"

    // Sort
    const val SORTED_BY_DATE = "SORTED_BY_DATE"
    /**
     * Each sort value equals its own name, and SORTED_BY_DATE above never matches any
     * SORTED_BY_TYPE_FROM_* value.
     */
    const val SORTED_BY_NAME_FROM_A_TO_Z = "SORTED_BY_NAME_FROM_A_TO_Z"
    const val SORTED_BY_NAME_FROM_Z_TO_A = "SORTED_BY_NAME_FROM_Z_TO_A"
    const val SORTED_BY_SIZE = "SORTED_BY_SIZE"
    const val SORTED_BY_TYPE = "SORTED_BY_TYPE"
    const val SORTED_BY_TYPE_FROM_A_TO_Z = "SORTED_BY_TYPE_FROM_A_TO_Z"
    const val SORTED_BY_TYPE_FROM_BIG_TO_SMALL = "SORTED_BY_TYPE_FROM_BIG_TO_SMALL"
    const val SORTED_BY_TYPE_FROM_NEW_TO_OLD = "SORTED_BY_TYPE_FROM_NEW_TO_OLD"
    const val SORTED_BY_TYPE_FROM_OLD_TO_NEW = "SORTED_BY_TYPE_FROM_OLD_TO_NEW"
    const val SORTED_BY_TYPE_FROM_SMALL_TO_BIG = "SORTED_BY_TYPE_FROM_SMALL_TO_BIG"
    const val SORTED_BY_TYPE_FROM_Z_TO_A = "SORTED_BY_TYPE_FROM_Z_TO_A"

    // Type of view screen
    const val GRID_ITEM = 1
    const val LIST_ITEM = 0

    // Span Count
    const val RECENTLY_FILE_SPAN_COUNT = 1
    const val FILE_SPAN_COUNT = 3
    const val FOLDER_SPAN_COUNT = 2
    const val APP_SPAN_COUNT = 4

    // Visible Threshold
    const val VISIBLE_THRESHOLD = 3

    // Work Name
    const val WORK_NAME = "SHOW_NOTIFICATION"

    // Actions
    const val ACTION_TYPE = "action_type"
    const val ACTION_FILE_MANAGER = "FileManager"
    const val ACTION_CLEAN_JUNK = "JunkClean"
    const val ACTION_COPY_FILE = "Copy"

    // Dialog Type
    const val DIALOG_PROPERTIES = "DIALOG_PROPERTIES"
    const val DIALOG_IMAGE_PREVIEW = "IMAGE_PREVIEW"
    const val DIALOG_NOTIFY = "DIALOG_NOTIFY"
    const val DIALOG_DELETE = "DIALOG_DELETE"
    const val DIALOG_LOGOUT = "DIALOG_LOGOUT"
    const val DIALOG_SORT_BY = "DIALOG_SORT_BY"
    const val DIALOG_RENAME = "DIALOG_RENAME"
    const val DIALOG_CREATE_FOLDER = "DIALOG_CREATE_FOLDER"
    const val DIALOG_PAGER = "DIALOG_PAGER"
    const val DIALOG_PROGRESS = "DIALOG_PROGRESS"
    const val DIALOG_RECYCLE_BIN = "DIALOG_RECYCLE_BIN"
    /**
     * DIALOG_VIDEO holds "VIDEO_AUDIO", not its own name, so it stays apart from "DIALOG_AUDIO".
     */
    const val DIALOG_VIDEO = "VIDEO_AUDIO"
    const val DIALOG_AUDIO = "DIALOG_AUDIO"
    const val DIALOG_TOOLBAR_MENU = "DIALOG_TOOLBAR_MENU"

    // Button Click
    const val COPY = "COPY"
    const val MOVE = "MOVE"
    const val OPEN = "OPEN"
    const val SHARE = "SHARE"
    const val RENAME = "RENAME"
    const val DELETE = "DELETE"
    const val PASTE = "PASTE"
    const val CREATE = "CREATE"
    const val CONVERT = "CONVERT"
    const val PROPERTIES = "PROPERTIES"
    const val RESTOCK = "RESTOCK"
    const val DELETE_RECYCLE_BIN = "DELETE_RECYCLE_BIN"
    const val DOWNLOAD = "DOWNLOAD"
    const val REMOVE = "REMOVE"

    // Toolbar icon
    const val RECYCLE_BIN = "RECYCLE_BIN"
    /**
     * FAVORITE, HIDE and their UN_ forms below are four distinct strings.
     */
    const val FAVORITE = "FAVORITE"
    const val HIDE = "HIDE"
    const val CREATE_FOLDER = "CREATE_FOLDER"
    const val UN_FAVORITE = "UN_FAVORITE"
    const val UN_HIDE = "UN_HIDE"

    // Analytics
    const val START_VIEW = "start_view"
    /**
     * Keys named _CLICK hold values ending in "_view", e.g. "total_file_view"; trace an event by
     * its value, not its name.
     */
    const val TOTAL_FILE_CLICK = "total_file_view"
    const val FAVOURITE_ALL_CLICK = "favourite_all_view"
    const val RECENTLY_ALL_CLICK = "recently_all_view"
    const val WIFI_CLICK = "wifi_view"
    const val INTERNAL_CLICK = "internal_view"
    const val DROPBOX_CLICK = "drop_view"

    const val IMAGE_CLICK = "image_view"
    const val VIDEO_CLICK = "video_view"
    const val DOCUMENT_CLICK = "document_view"
    const val MUSIC_CLICK = "music_view"
    const val APP_CLICK = "app_view"
    const val ZIP_CLICK = "zip_view"
    const val DOWNLOAD_CLICK = "download_view"

    const val JUNK_CLEAN_CLICK = "junk_clean_view"
    const val BLOCK_NOTI_CLICK = "block_notification_view"
    const val RECOVERY_CLICK = "file_recovery_view"

    const val PURCHASE_CLICK = "purchase_button"
    const val ANALYTIC_CLICK = "analytic_view"
    const val VIP_CLICK = "vip_view"

    const val TAB_FILE_CLICK = "tab_file"
    const val TAB_CLEAN_UP = "tab_clean_up"
    const val TAB_SETTING = "tab_setting"

    // Preview Analytics
    const val PREVIEW_ANALYTIC_IMAGE = "Image"
    /**
     * Capitalised labels such as "Video" are distinct from the "video:" folder key and the
     * "video_view" event.
     */
    const val PREVIEW_ANALYTIC_VIDEO = "Video"
    const val PREVIEW_ANALYTIC_MUSIC = "Music"
    const val PREVIEW_ANALYTIC_APP = "App"
}
