/*
 * Exposes every cheer card as paged LiveData, together with the network state of the data source
 * currently in use.
 */
package com.tcs.marathonproduct.cheercards.viewall.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.tcs.marathonproduct.cheercards.beans.DataCheerCards
import com.tcs.marathonproduct.cheercards.searchcheercards.NetworkState
import com.tcs.marathonproduct.cheercards.viewall.datasource.CheerCardsDataSourceFactory

class CheerCardsViewModel : ViewModel() {
    var mItemPagedList: LiveData<PagedList<DataCheerCards>>
    var mNetState: LiveData<NetworkState>

    init {
        val dataSourceFactory = CheerCardsDataSourceFactory()
        // switchMap moves to each new source's networkState, so state updates keep arriving after
        // an invalidation.
        mNetState = Transformations.switchMap(dataSourceFactory.netState) { it.networkState }

        // Prefetch distance 2 asks for the next page when the user scrolls within 2 items of the
        // end of the loaded list.
        val config = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(20)
                .setPrefetchDistance(2)
                .build()

        mItemPagedList = LivePagedListBuilder(dataSourceFactory, config).build()
    }
}
