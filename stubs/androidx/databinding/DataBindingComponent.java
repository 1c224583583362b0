// Stand-in for the interface the data-binding compiler generates for an app; empty, as the app declares no binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
