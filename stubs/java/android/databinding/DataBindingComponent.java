// Stand-in for the android.databinding DataBindingComponent that the data binding compiler
// generates (no registry serves it); the app declares no component methods.
package android.databinding;

public interface DataBindingComponent {
}
