/*
 * Host screen view model that adds nothing to BaseHostViewModel; it only passes the activity and
 * binding up.
 */
package com.lanlalin.blockymods.view.activity.host;

import com.lanlalin.blockymods.databinding.HostActivityBinding;

public class HostViewModel  extends BaseHostViewModel {


    public HostViewModel(HostActivity activity, HostActivityBinding binding) {
        super(activity, binding);
    }


}
