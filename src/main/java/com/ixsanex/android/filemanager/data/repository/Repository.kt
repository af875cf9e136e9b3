/*
 * Thin facade over the injected AppDatabase: each method forwards to one DAO property and adds no
 * logic of its own. Reads that return Flow emit a table's rows as lists, and writes are suspend
 * functions, so they need a coroutine. isFavourite is the only method that is neither, so it runs
 * on whatever thread calls it.
 */
package com.ixsanex.android.filemanager.data.repository

import com.ixsanex.android.filemanager.data.database.AppDatabase
import com.ixsanex.android.filemanager.data.model.entity.AppBlock
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.entity.FileDelete
import com.ixsanex.android.filemanager.data.model.entity.FileHide
import com.ixsanex.android.filemanager.data.model.entity.MessageNotifi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The app's stored rows: favourites, recycle bin, hidden files, caught notifications and
 * blocked apps.
 */
class Repository @Inject constructor(private val database: AppDatabase) {

    // Favourites
    fun getAllFavorite(): Flow<List<FileApp>> = database.favorite.all

    /**
     * Matches on path, type and name together and returns the DAO's nullable row unchanged.
     */
    fun isFavourite(path: String, type: String, name: String): FileApp? = database.favorite.find(path, type, name)

    suspend fun insertFavourite(file: FileApp) = database.favorite.insert(file)

    suspend fun deleteFavourite(file: FileApp) = database.favorite.delete(file)

    // Recycle bin
    fun getAllFileDelete(): Flow<List<FileDelete>> = database.fileDelete.all

    suspend fun insertFileDelete(file: FileDelete) = database.fileDelete.insert(file)

    /**
     * Takes a list so several rows reach the DAO in one call.
     */
    suspend fun deleteFileDelete(files: List<FileDelete>) = database.fileDelete.delete(files)

    /**
     * Reaches only the fileDelete DAO; favourites, hidden files, messages and blocked apps are not
     * touched.
     */
    suspend fun clearAll() = database.fileDelete.clearAll()

    // Hidden files
    fun getAllFileHide(): Flow<List<FileHide>> = database.fileHide.all

    suspend fun insertFileHide(file: FileHide) = database.fileHide.insert(file)

    /**
     * Forwards to the DAO's update; it is the only update method in this class.
     */
    suspend fun updateFileHide(file: FileHide) = database.fileHide.update(file)

    suspend fun deleteFileHide(files: List<FileHide>) = database.fileHide.delete(files)

    // Caught notifications and blocked apps
    fun getAllMessage(): Flow<List<MessageNotifi>> = database.messageNotification.all

    fun getAllAppBlock(): Flow<List<AppBlock>> = database.appBlock.all

    suspend fun insertAppBlock(appBlock: AppBlock) = database.appBlock.insert(appBlock)

    suspend fun deleteAppBlock(appBlock: AppBlock) = database.appBlock.delete(appBlock)
}
