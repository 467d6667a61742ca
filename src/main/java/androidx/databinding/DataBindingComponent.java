package androidx.databinding;

/**
 * The component interface that Android's data-binding compiler generates for an app; this app has no binding
 * adapters of its own, so it declares no getters.
 */
public interface DataBindingComponent {
}
