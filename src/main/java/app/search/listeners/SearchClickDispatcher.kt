/*
 * Dispatches a view click to one of three static handlers on survey and runner-search adapters,
 * picked by the kind fixed at construction. The three untyped fields are cast to whatever that
 * handler expects, so their meaning shifts with kind.
 */
package app.search.listeners

import android.view.View
import com.brimeria.marathon2014.survey.adapter.OptionAdapter
import com.brimeria.marathon2014.tracking_and_search.view.adapters.SearchRunnerAdapter
import com.brimeria.marathon2014.tracking_and_search.view.adapters.tracking_me.SearchRunnerAdapterMe
import com.tcs.marathonproduct.tracking_and_search.beans.runner.RunnerIndividual
import kotlin.jvm.internal.Ref

class SearchClickDispatcher(
    @JvmField val target: Any,
    @JvmField val second: Any,
    @JvmField val holder: Any,
    @JvmField val position: Int,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Kind 0 treats target as the option adapter and holder as a Ref.IntRef. Kinds 1 and above
        // treat target as the RunnerIndividual and second as the adapter. Every kind other than 0
        // or 1 goes to SearchRunnerAdapterMe.
        when (kind) {
            0 -> OptionAdapter.handleCheckBoxClick(
                target as OptionAdapter,
                second as OptionAdapter.PollViewHolder,
                holder as Ref.IntRef,
                position,
                view
            )
            1 -> SearchRunnerAdapter.onFavIconClick(
                target as RunnerIndividual,
                second as SearchRunnerAdapter,
                holder as SearchRunnerAdapter.SearchRunnerViewHolder,
                position,
                view
            )
            else -> SearchRunnerAdapterMe.onAddRunnerClick(
                target as RunnerIndividual,
                second as SearchRunnerAdapterMe,
                holder as SearchRunnerAdapterMe.SearchRunnerViewHolder,
                position,
                view
            )
        }
    }

}
