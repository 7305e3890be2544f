/*
 * Base type for a list-item layout that holds one bindable SignupInfoItem, with no views exposed
 * publicly.
 */
package com.lanlalin.videosubmit.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.videosubmit.view.dialog.signupinfo.SignupInfoItem;

public abstract class SignupInfoBaseBinding extends ViewDataBinding {


    /**
     * Assigned by the subclass setter and read when bindings run to fill the item's text.
     */
    @Bindable
    protected SignupInfoItem mSignupInfo;

    protected SignupInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
