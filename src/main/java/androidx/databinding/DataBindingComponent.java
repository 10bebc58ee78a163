package androidx.databinding;

/**
 * The binding component type that the data binding compiler would have generated for this app. No
 * layout uses an instance binding adapter, so it declares no getters.
 */
public interface DataBindingComponent {
}
