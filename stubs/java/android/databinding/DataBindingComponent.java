/*
 * Stand-in for the DataBindingComponent interface that the old (android.databinding) data binding
 * compiler generates for an app. Callers use it only as a type, so it is empty.
 */
package android.databinding;

public interface DataBindingComponent {
}
