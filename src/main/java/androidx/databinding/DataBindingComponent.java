package androidx.databinding;

/**
 * Generated in the app by the data-binding compiler, not shipped with the runtime: the app has no
 * instance binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
