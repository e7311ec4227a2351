/*
 * Gives the paging library a fresh search data source, bound to one bib number, whenever it asks
 * for one. Each new source is also posted through LiveData, so observers always see the current
 * source and can watch its networkState. A refresh creates a new source, which replaces the one
 * held in both LiveData fields.
 */
package com.tcs.marathonproduct.cheercards.searchcheercards

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.tcs.marathonproduct.cheercards.beans.DataCheerCards

class SearchCheerCardsDataSourceFactory(private val mBibNo: String) : DataSource.Factory<Int, DataCheerCards>() {

    private val mItemLiveDataSource = MutableLiveData<PageKeyedDataSource<Int, DataCheerCards>>()

    val netState = MutableLiveData<SearchCheerCardsItemDataSource>()

    override fun create(): DataSource<Int, DataCheerCards> {
        //getting our data source object
        val itemDataSource = SearchCheerCardsItemDataSource(mBibNo)

        //posting the datasource to get the values
        mItemLiveDataSource.postValue(itemDataSource)
        // netState holds the data source itself rather than a NetworkState, and observers read
        // networkState from it. postValue lets create run off the main thread.
        netState.postValue(itemDataSource)
        //returning the datasource
        return itemDataSource
    }
}
