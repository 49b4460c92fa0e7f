// Stand-in for Firebase Storage (not served): files live under the app's files directory,
// gs://<bucket>/<path> names them, and a download URL is the stored file's file:// URI.
package com.google.firebase.storage

import android.net.Uri
import co.lanrivex.trackingcore.App
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.FileNotFoundException

class FirebaseStorage private constructor() {
    val reference: StorageReference
        get() = StorageReference("")

    fun getReferenceFromUrl(url: String): StorageReference {
        val uri = Uri.parse(url)
        return StorageReference(uri.path.orEmpty().trimStart('/'))
    }

    companion object {
        private val instance = FirebaseStorage()

        @JvmStatic
        fun getInstance(): FirebaseStorage = instance

        internal fun root(): File = File(App.get().filesDir, "storage")
    }
}

class StorageReference internal constructor(val path: String) {
    val name: String
        get() = path.substringAfterLast('/')

    private val file: File
        get() = File(FirebaseStorage.root(), path)

    fun child(childPath: String): StorageReference =
        StorageReference(listOf(path, childPath.trim('/')).filter { it.isNotEmpty() }.joinToString("/"))

    val downloadUrl: Task<Uri>
        get() = if (file.isFile) Tasks.forResult(Uri.fromFile(file))
        else Tasks.forException(FileNotFoundException("Object does not exist at location: $path"))

    fun putBytes(bytes: ByteArray): UploadTask = UploadTask.run {
        file.parentFile?.mkdirs()
        file.writeBytes(bytes)
    }

    fun putFile(uri: Uri): UploadTask = UploadTask.run {
        file.parentFile?.mkdirs()
        val input = App.get().contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
    }

    override fun toString() = "gs://stand-in/$path"
}
