package androidx.databinding;

/**
 * Stands in for the interface the data-binding compiler generates into an app (it is in no served
 * artifact). The app declares no binding adapters, so it has no members; ViewDataBinding's
 * constructors name it.
 */
public interface DataBindingComponent {
}
