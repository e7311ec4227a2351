/*
 * Routes a view click to one of six adapter-specific static handlers, chosen by the integer kind
 * given at construction. Each instance carries a receiving object, a row position and one extra
 * argument. When the click arrives, it casts them back to the concrete types that handler expects.
 * The kind must therefore match the types of target and extra supplied at creation, or the casts
 * throw ClassCastException inside onClick.
 */
package app.adapter.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brimeria.marathon2014.landing.adapters.QuickLinksListAdapter
import com.brimeria.marathon2014.leaderboard.adapter.LeaderboardRunnerAdapter
import com.brimeria.marathon2014.survey.adapter.OptionAdapter
import com.brimeria.marathon2014.tracking_and_search.view.adapters.TrackedRunnerAdapter
import com.brimeria.marathon2014.tracking_and_search.view.adapters.tracking_me.TrackedRunnerAdapterMe
import com.brimeria.marathon2014.tracking_and_search_swipe_remove.view.adapters.TrackedRunnerSwipeDeleteAdapter
import com.tcs.marathonproduct.tracking_and_search.beans.runner.RunnerIndividual
import kotlin.jvm.internal.Ref

class AdapterClickDispatcher(
    @JvmField val target: Any,
    @JvmField val position: Int,
    @JvmField val kind: Int,
    @JvmField val extra: Any
) : View.OnClickListener {

    /**
     * Used when the extra value is a Ref.ObjectRef. It reorders the arguments so the ref becomes
     * extra and the adapter becomes target.
     */
    constructor(
        adapter: RecyclerView.Adapter<*>,
        position: Int,
        ref: Ref.ObjectRef<*>,
        kind: Int
    ) : this(adapter, position, kind, ref)

    override fun onClick(view: View) {
        // Kind 0 expects a view holder as target and the adapter as extra, the reverse of kinds 1
        // to 3. Kinds 4 and above pass position before extra. Any kind outside 0 to 4 falls
        // through to the swipe-delete handler.
        when (kind) {
            0 -> QuickLinksListAdapter.handleItemClick(
                target as QuickLinksListAdapter.ViewHolder,
                extra as QuickLinksListAdapter,
                position,
                view
            )
            1 -> LeaderboardRunnerAdapter.dispatchRunnerClick(
                target as LeaderboardRunnerAdapter,
                extra as RunnerIndividual,
                position,
                view
            )
            2 -> OptionAdapter.handleRadioClick(
                target as OptionAdapter,
                extra as OptionAdapter.PollViewHolder,
                position,
                view
            )
            3 -> TrackedRunnerAdapter.onShowDetailsClick(
                target as TrackedRunnerAdapter,
                extra as Ref.ObjectRef<ArrayList<String>>,
                position,
                view
            )
            4 -> TrackedRunnerAdapterMe.onRunnerRowClick(
                target as TrackedRunnerAdapterMe,
                position,
                extra as Ref.ObjectRef<RunnerIndividual>,
                view
            )
            else -> TrackedRunnerSwipeDeleteAdapter.handleRowClick(
                target as TrackedRunnerSwipeDeleteAdapter,
                position,
                extra as Ref.ObjectRef<RunnerIndividual>,
                view
            )
        }
    }

}
