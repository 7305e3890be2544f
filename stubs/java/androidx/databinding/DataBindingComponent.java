// Stand-in for the androidx DataBindingComponent that the data binding compiler generates (no
// registry serves it); the app declares no component methods.
package androidx.databinding;

public interface DataBindingComponent {
}
