/*
 * Exposes cheer cards matching a name or bib number as paged LiveData, together with the network
 * state of the current search data source.
 */
package com.tcs.marathonproduct.cheercards.viewall.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.tcs.marathonproduct.cheercards.beans.DataCheerCards
import com.tcs.marathonproduct.cheercards.searchcheercards.NetworkState
import com.tcs.marathonproduct.cheercards.searchcheercards.SearchCheerCardsDataSourceFactory

class SearchCheerCardsViewModel : ViewModel {

    var mItemPagedList: LiveData<PagedList<DataCheerCards>>
    var mNetState: LiveData<NetworkState>

    /**
     * The search text is fixed when the view model is constructed. A constructor argument means
     * ViewModelProvider needs a custom factory, and a new search needs a new instance.
     */
    constructor(nameOrBib: String) {
        val dataSourceFactory = SearchCheerCardsDataSourceFactory(nameOrBib)
        // Follows each new source's networkState, as the full-list view model does.
        mNetState = Transformations.switchMap(dataSourceFactory.netState) { it.networkState }

        // Uses the same paging settings as the full cheer card list.
        val config = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(20)
                .setPrefetchDistance(2)
                .build()

        mItemPagedList = LivePagedListBuilder(dataSourceFactory, config).build()
    }
}
