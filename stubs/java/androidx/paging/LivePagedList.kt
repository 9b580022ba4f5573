// Stand-in for paging-runtime-ktx (not served for paging 2.x): toLiveData over the served LivePagedListBuilder.
package androidx.paging

import androidx.lifecycle.LiveData

/**
 * Only the page-size overload; the ktx one also takes a load key, boundary callback and executor.
 */
fun <Key : Any, Value : Any> DataSource.Factory<Key, Value>.toLiveData(pageSize: Int): LiveData<PagedList<Value>> =
    LivePagedListBuilder(this, pageSize).build()
