/*
 * Holds the post being built across the posting screens, shared by fragments that get it through
 * activityViewModels, plus its local media filename and category icon id.
 */
package co.lanrivex.trackingcore.fragments.worker.post

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import co.lanrivex.trackingcore.model.Post

open class PostingViewModel : ViewModel() {
    val data = MutableLiveData<Post>()
    private val localMediaFilename = MutableLiveData<String>()
    private val categoryIconResId = MutableLiveData<Int>()

    fun setCategoryIconResId(resId: Int) { categoryIconResId.setValue(resId) }

    fun setMediaLocalFilename(filename: String) = localMediaFilename.setValue(filename)

    val mediaLocalFilename : String?
        get() = localMediaFilename.value

    /**
     * Asserts non-null, so a Post must have been set first; changes made in place reach observers
     * only once the Post is passed back to setData.
     */
    val dataValue : Post
        get() = data.value!!

    fun setData(item: Post) = data.setValue(item)
}
