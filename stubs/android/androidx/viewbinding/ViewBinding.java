/*
 * Stand-in for androidx.viewbinding (ViewBinding), not the library itself: written for this
 * project from the generated binding classes that implement it.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A generated binding: holds typed references to one inflated layout. */
public interface ViewBinding {
    /** The root view of the bound layout. */
    @NonNull
    View getRoot();
}
