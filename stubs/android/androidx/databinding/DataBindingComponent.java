// Stand-in for androidx.databinding:databinding-runtime (DataBindingComponent): no registry serves the runtime.
// The app declares no binding adapters of its own, so the component has no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
