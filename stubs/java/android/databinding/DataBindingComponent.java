// Stand-in for the Android data binding runtime (not served by any registry): the component type passed to bindings.
package android.databinding;

public interface DataBindingComponent {
}
