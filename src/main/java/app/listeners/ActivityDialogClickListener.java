/*
 * Dialog button listener shared by several camera, card and tracking screens: it holds the owning
 * screen as a plain Object and, on click, casts it to the class matching kind and calls that
 * class's static settings handler with the dialog and button index.
 */
package app.listeners;

import android.content.DialogInterface;

import com.brimeria.marathon2014.augmented_medal.FaceLandmarksActivity;
import com.brimeria.marathon2014.camera_frames.PostRaceSelfieActivity;
import com.brimeria.marathon2014.camera_frames.SelfieActivity;
import com.brimeria.marathon2014.camera_frames.VictoryClickActivity;
import com.brimeria.marathon2014.cheer_cards_native.ShareCardNativeActivity;
import com.brimeria.marathon2014.tracking_split_details.TrackingSplitDetailsMultipleRunnersActivity;
import com.brimeria.marathon2014.tracking_split_details.fragment.TrackingSplitDetailsMultipleRunnersFragment;

public final class ActivityDialogClickListener implements DialogInterface.OnClickListener {
   // selects which screen's handler receives the click
   public final int kind;
	/**
	 * Untyped so one listener class can serve all seven owners; the caller must pair each kind
	 * with an owner of the matching class, or the cast throws ClassCastException.
	 */
	public final Object target;
	public ActivityDialogClickListener(Object target, int kind) {
	  this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		// Kinds 0 to 5 expect an activity as target; the final branch expects a fragment instead.
		switch (kind) {
			case 0:
				FaceLandmarksActivity.openAppSettings((FaceLandmarksActivity)target, dialogInterface, i);
				return;
			case 1:
				PostRaceSelfieActivity.openAppSettings((PostRaceSelfieActivity)target, dialogInterface, i);
				return;
			case 2:
				SelfieActivity.openAppPermissionSettings((SelfieActivity)target, dialogInterface, i);
				return;
			case 3:
				VictoryClickActivity.openAppSettings((VictoryClickActivity)target, dialogInterface, i);
				return;
			case 4:
				ShareCardNativeActivity.onPermissionSettingsClick((ShareCardNativeActivity)target, dialogInterface, i);
				return;
			case 5:
				TrackingSplitDetailsMultipleRunnersActivity.openAppSettings((TrackingSplitDetailsMultipleRunnersActivity)target, dialogInterface, i);
				return;
			// Any kind above 5, or negative, casts the target to
			// TrackingSplitDetailsMultipleRunnersFragment.
			default:
				TrackingSplitDetailsMultipleRunnersFragment.onCameraPermissionSettingsClick((TrackingSplitDetailsMultipleRunnersFragment)target, dialogInterface, i);
				return;
		}
	}
}
