/*
 * Makes a new cheer card data source each time the Paging library calls create(), and publishes
 * that instance through LiveData. This lets a view model reach the network state of whichever
 * source is current.
 */
package com.tcs.marathonproduct.cheercards.viewall.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource

import com.tcs.marathonproduct.cheercards.beans.DataCheerCards

class CheerCardsDataSourceFactory : DataSource.Factory<Int, DataCheerCards>() {
    private val mItemLiveDataSource = MutableLiveData<PageKeyedDataSource<Int, DataCheerCards>>()

    val netState = MutableLiveData<CheerCardsItemDataSource>()

    /**
     * Paging calls this again after every invalidation, so the source posted to netState is always
     * the newest one.
     */
    override fun create(): DataSource<Int, DataCheerCards> {
        val cheerCardsItemDataSource = CheerCardsItemDataSource()

        mItemLiveDataSource.postValue(cheerCardsItemDataSource)

        netState.postValue(cheerCardsItemDataSource)

        return cheerCardsItemDataSource
    }

}
