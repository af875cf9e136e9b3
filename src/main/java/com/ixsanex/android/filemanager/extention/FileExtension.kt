/*
 * Decides what kind a file is and converts between java.io.File and the app's file entities.
 * Image, video, audio and zip checks use the MIME type first and fall back to the name's
 * extension. APK and document checks only test the name's ending against Constants suffixes,
 * ignoring case. FileDelete passes no MIME type, so its checks rest on the name alone. Some
 * helpers read the disk on each call, so they follow the file's current state rather than the
 * entity's fields.
 */
package com.ixsanex.android.filemanager.extention

import android.webkit.MimeTypeMap
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.entity.FileDelete
import com.ixsanex.android.filemanager.data.model.entity.FileHide
import com.ixsanex.android.filemanager.data.model.entity.Folder
import com.ixsanex.android.filemanager.utils.Constants
import java.io.File

private val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif")
private val VIDEO_EXTENSIONS = setOf("mp4", "mkv", "3gp", "webm", "avi", "mov", "m4v", "ts", "flv", "wmv")
private val AUDIO_EXTENSIONS = setOf("mp3", "wav", "ogg", "m4a", "aac", "flac", "amr", "opus", "mid", "midi", "wma")

/** A file's kind comes from its MIME type when known, else from the extension of its name. */
private fun isKind(name: String, mime: String?, prefix: String, extensions: Set<String>) =
    mime?.startsWith(prefix) == true || getExtensionFile(name).lowercase() in extensions

/**
 * Example: "/sdcard/a.b/photo.JPG" with a null MIME type gives the extension "JPG", lowercased to
 * "jpg", so it is an image; a name with no dot gives an extension that matches no set.
 */
private fun isImage(name: String, mime: String?) = isKind(name, mime, "image/", IMAGE_EXTENSIONS)
private fun isVideo(name: String, mime: String?) = isKind(name, mime, "video/", VIDEO_EXTENSIONS)
private fun isAudio(name: String, mime: String?) = isKind(name, mime, "audio/", AUDIO_EXTENSIONS)
/**
 * Unlike isKind, the MIME type must equal application/zip exactly, while the extension test
 * ignores case, so "A.ZIP" counts.
 */
private fun isZip(name: String, mime: String?) =
    mime == "application/zip" || getExtensionFile(name).equals("zip", ignoreCase = true)
private fun String.hasSuffix(vararg suffixes: String) = suffixes.any { endsWith(it, ignoreCase = true) }
private fun String.isApkName() = hasSuffix(Constants.APK_SUFFIX)
private fun String.isTxtName() = hasSuffix(Constants.TXT_SUFFIX)
private fun String.isPdfName() = hasSuffix(Constants.PDF_SUFFIX)
private fun String.isDocName() = hasSuffix(Constants.DOC_SUFFIX, Constants.DOCX_SUFFIX)
private fun String.isXlsxName() = hasSuffix(Constants.XLS_SUFFIX, Constants.XLSX_SUFFIX)
private fun String.isPptxName() = hasSuffix(Constants.PPTX_SUFFIX)

fun FileApp.isImage() = isImage(path, type)
fun FileApp.isVideo() = isVideo(path, type)
fun FileApp.isAudio() = isAudio(path, type)
fun FileApp.isZip() = isZip(path, type)
fun FileApp.isApk() = path.isApkName()
fun FileApp.isTxt() = path.isTxtName()
fun FileApp.isPdf() = path.isPdfName()
fun FileApp.isDoc() = path.isDocName()
fun FileApp.isXlsx() = path.isXlsxName()
fun FileApp.isPptx() = path.isPptxName()
/**
 * Archives and APKs are not documents here; only the five name checks above count.
 */
fun FileApp.isDocument() = isTxt() || isPdf() || isDoc() || isXlsx() || isPptx()
/**
 * Reads the disk on each call, so it is false once the path no longer exists.
 */
fun FileApp.isDirectory() = File(path).isDirectory

/** A folder directly under Android/data: one app's own folder, whose cache is junk. */
fun FileApp.isPackageFolder() =
    File(path).parentFile?.let { it.name == "data" && it.parentFile?.name == "Android" } == true

fun FileHide.isImage() = isImage(name, type)
fun FileHide.isVideo() = isVideo(name, type)
fun FileHide.isAudio() = isAudio(name, type)
fun FileHide.isZip() = isZip(name, type)
fun FileHide.isApk() = name.isApkName()
fun FileHide.isTxt() = name.isTxtName()
fun FileHide.isPdf() = name.isPdfName()
fun FileHide.isDoc() = name.isDocName()
fun FileHide.isXlsx() = name.isXlsxName()
fun FileHide.isPptx() = name.isPptxName()

fun FileDelete.isVideo() = isVideo(name, null)
fun FileDelete.isAudio() = isAudio(name, null)
fun FileDelete.isZip() = isZip(name, null)
fun FileDelete.isApk() = name.isApkName()
fun FileDelete.isTxt() = name.isTxtName()
fun FileDelete.isPdf() = name.isPdfName()
fun FileDelete.isXlsx() = name.isXlsxName()
fun FileDelete.isPptx() = name.isPptxName()

/** The part of the MIME type before the slash ("image", "video", ...). */
fun FileHide.getMediaType(type: String) = type.substringBefore('/')

/**
 * A path string is judged by its extension alone, so "/dcim/IMG.JPG" is an image.
 */
fun String.isImagePath() = isImage(this, null)

/**
 * Returns the whole string when it has no slash.
 */
fun String.getFilenameFromPath() = substringAfterLast('/')

/** The extension of a file name, without the dot; empty when it has none. */
fun getExtensionFile(name: String) = name.substringAfterLast('/').substringAfterLast('.', "")

/** Number of entries directly inside this folder. */
fun File.getFileCount() = listFiles()?.size ?: 0

/** Null when nothing exists at this path. */
fun File.convertToFileApp(): FileApp? {
    // A missing path gives null rather than an entity with size and date zero.
    if (!exists()) return null
    // Unknown extensions get the type "Unknown", which matches no MIME prefix, so the kind checks
    // then fall back to the extension; the stored extension keeps its case.
    return FileApp(
        name = name,
        path = absolutePath,
        type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase()) ?: "Unknown",
        size = length(),
        dateModified = lastModified(),
        extension = extension
    )
}

fun FileApp.convertToFile() = File(path)

fun FileHide.convertToFile() = File(currentPath)

fun Folder.dateModified() = File(path).lastModified()

/**
 * Changes the items in place and notifies nothing; the caller refreshes its view, as
 * FilesAdapter.multiSelect does.
 */
fun MutableList<FileApp>.setSelectedFile(isSelect: Boolean) = forEach { it.isSelected = isSelect }

fun MutableList<FileDelete>.setSelectedFileDelete(isSelect: Boolean) = forEach { it.isSelected = isSelect }

fun MutableList<FileHide>.setSelectedFileHide(isSelect: Boolean) = forEach { it.isSelected = isSelect }
