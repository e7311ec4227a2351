/*
 * Stand-in for androidx.databinding (DataBindingComponent), not the library itself: written for
 * this project from the data-binding classes that name it.
 */
package androidx.databinding;

/** Holder of binding adapters handed to a binding; this project declares none. */
public interface DataBindingComponent {
}
