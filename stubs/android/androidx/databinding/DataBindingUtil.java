/*
 * Stand-in for androidx.databinding (DataBindingUtil), not the library itself: written for this
 * project from the data-binding classes that call it.
 */
package androidx.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.lang.reflect.Constructor;

/** Inflates and binds data-binding layouts. */
public class DataBindingUtil {

    private static DataBindingComponent sDefaultComponent = null;

    private DataBindingUtil() {
    }

    @Nullable
    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static void setDefaultComponent(@Nullable DataBindingComponent component) {
        sDefaultComponent = component;
    }

    /**
     * Inflates layoutId and binds its root. When attached to parent, the new root is the parent's
     * last child.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable DataBindingComponent bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent && parent != null);
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(bindingComponent, view, layoutId);
    }

    /** The binding already attached to root, if any. */
    @Nullable
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View root) {
        return (T) ViewDataBinding.getBindingOf(root);
    }

    /**
     * Binds root as layoutId. The binding class is the generated one for that layout: for
     * "chatbot_adapter" in package p, p.databinding.ChatbotAdapterBindingImpl, built with its
     * (DataBindingComponent, View) constructor. A root already bound returns its binding.
     */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(@Nullable DataBindingComponent bindingComponent,
            View root, int layoutId) {
        ViewDataBinding existing = ViewDataBinding.getBindingOf(root);
        if (existing != null) {
            return (T) existing;
        }
        Resources res = root.getResources();
        String name = res.getResourceEntryName(layoutId);
        StringBuilder cls = new StringBuilder(res.getResourcePackageName(layoutId))
                .append(".databinding.");
        for (String part : name.split("_")) {
            if (!part.isEmpty()) {
                cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        cls.append("BindingImpl");
        try {
            Class<?> type = Class.forName(cls.toString(), true,
                    DataBindingUtil.class.getClassLoader());
            Constructor<?> ctor = type.getConstructor(DataBindingComponent.class, View.class);
            return (T) ctor.newInstance(bindingComponent, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No data binding for layout " + name, e);
        }
    }
}
