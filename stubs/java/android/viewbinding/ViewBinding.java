// Stand-in for android.viewbinding.ViewBinding (com.android.databinding:viewbinding, which no
// registry serves); the served android.databinding ViewDataBinding implements it.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
