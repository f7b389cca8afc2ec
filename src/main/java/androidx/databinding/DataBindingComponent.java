package androidx.databinding;

/**
 * The component data binding hands to bindings; this app has no binding adapters of its own, so
 * it declares nothing (the data-binding compiler would write this interface).
 */
public interface DataBindingComponent {
}
