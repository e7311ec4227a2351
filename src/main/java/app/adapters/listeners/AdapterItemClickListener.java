/*
 * Routes a click on a RecyclerView row to a static handler of one of six adapter types, chosen by
 * the integer kind given at construction. The adapter and row position are captured when the
 * listener is built and passed unchanged, with the clicked view, to that handler.
 */
package app.adapters.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brimeria.marathon2014.camera_frames.adapter.SelfieFramesAdapter;
import com.brimeria.marathon2014.cheer_cards_native.adapters.CheerCardTemplateNativeAdapter;
import com.brimeria.marathon2014.cheer_cards_native.adapters.StickerRecyclerAdapter;
import com.brimeria.marathon2014.tracking_and_search.view.adapters.TrackedRunnerAdapter;
import com.brimeria.marathon2014.tracking_and_search.view.adapters.tracking_me.TrackedRunnerAdapterMe;
import com.brimeria.marathon2014.tracking_and_search_swipe_remove.view.adapters.TrackedRunnerSwipeDeleteAdapter;

public final class AdapterItemClickListener implements View.OnClickListener {
  // selects which adapter type handles the item click
  public final int kind;
  /**
   * Held as a raw adapter type; onClick casts it to the class that matches kind, so a mismatched
   * pair throws ClassCastException on click.
   */
  public final RecyclerView.Adapter adapter;
  /**
   * Fixed at construction; if rows move afterwards, the handler still receives this captured
   * position rather than the row's current one.
   */
  public final int position;

  public AdapterItemClickListener(RecyclerView.Adapter adapter, int position, int kind) {
    this.kind = kind;
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onClick(View v) {
    switch (kind) {
      case 0:
        SelfieFramesAdapter.onSelfieItemClick((SelfieFramesAdapter)adapter, position, v);
        return;
      case 1:
        CheerCardTemplateNativeAdapter.onTemplateItemClick((CheerCardTemplateNativeAdapter)adapter, position, v);
        return;
      case 2:
        StickerRecyclerAdapter.onStickerItemClick((StickerRecyclerAdapter)adapter, position, v);
        return;
      case 3:
        TrackedRunnerAdapter.onBringToTopClick((TrackedRunnerAdapter)adapter, position, v);
        return;
      case 4:
        TrackedRunnerAdapterMe.onBringToTopClick((TrackedRunnerAdapterMe)adapter, position, v);
        return;
      // Any kind other than 0 to 4, including negative values, falls through to the swipe-delete
      // adapter.
      default:
        TrackedRunnerSwipeDeleteAdapter.handleBringToTopClick((TrackedRunnerSwipeDeleteAdapter)adapter, position, v);
        return;
    }
  }
}
