// Stand-in for androidx.databinding (databinding-runtime is not served): the component type that
// generated bindings pass around; the app declares no binding adapters of its own.
package androidx.databinding;

public interface DataBindingComponent {
}
