package com.lanlalin.blockymods.view.activity.host;

import com.lanlalin.blockymods.databinding.ActivityHostBinding;

/**
 * Adds nothing to BaseHostViewModel beyond tying it to HostActivity.
 */
public class HostViewModel  extends BaseHostViewModel {


    public HostViewModel(HostActivity activity, ActivityHostBinding binding) {
        super(activity, binding);
    }


}
