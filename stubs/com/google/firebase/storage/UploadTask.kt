// Stand-in for Firebase Storage's UploadTask (not served): a finished Task of the upload, which
// the stand-in writes at once.
package com.google.firebase.storage

import android.app.Activity
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor

class UploadTask private constructor(private val inner: Task<TaskSnapshot>) : Task<UploadTask.TaskSnapshot>() {

    class TaskSnapshot

    companion object {
        internal fun run(write: () -> Unit): UploadTask = UploadTask(
            try {
                write()
                Tasks.forResult(TaskSnapshot())
            } catch (e: Exception) {
                Tasks.forException(e)
            }
        )
    }

    override fun isComplete() = inner.isComplete
    override fun isSuccessful() = inner.isSuccessful
    override fun isCanceled() = inner.isCanceled
    override fun getResult(): TaskSnapshot = inner.result
    override fun <X : Throwable> getResult(type: Class<X>): TaskSnapshot = inner.getResult(type)
    override fun getException(): Exception? = inner.exception
    override fun addOnSuccessListener(l: OnSuccessListener<in TaskSnapshot>): Task<TaskSnapshot> = inner.addOnSuccessListener(l)
    override fun addOnSuccessListener(e: Executor, l: OnSuccessListener<in TaskSnapshot>): Task<TaskSnapshot> = inner.addOnSuccessListener(e, l)
    override fun addOnSuccessListener(a: Activity, l: OnSuccessListener<in TaskSnapshot>): Task<TaskSnapshot> = inner.addOnSuccessListener(a, l)
    override fun addOnFailureListener(l: OnFailureListener): Task<TaskSnapshot> = inner.addOnFailureListener(l)
    override fun addOnFailureListener(e: Executor, l: OnFailureListener): Task<TaskSnapshot> = inner.addOnFailureListener(e, l)
    override fun addOnFailureListener(a: Activity, l: OnFailureListener): Task<TaskSnapshot> = inner.addOnFailureListener(a, l)
    override fun <R> continueWithTask(c: Continuation<TaskSnapshot, Task<R>>): Task<R> = inner.continueWithTask(c)
}
