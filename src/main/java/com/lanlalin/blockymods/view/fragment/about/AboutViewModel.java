package com.lanlalin.blockymods.view.fragment.about;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.utils.AppUtils;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.viewmodel.ViewModel;

/**
 * The about page (opened from the settings page): the app's name and version, what it is, its
 * site and its notice. A null subtitle or link hides its line.
 */
public class AboutViewModel extends ViewModel {

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public ObservableField<String> description = new ObservableField<>();
    public ObservableField<String> link = new ObservableField<>();
    public ObservableField<String> note = new ObservableField<>();

    public AboutViewModel(Context context) {
        title.set(context.getString(R.string.appName));
        subtitle.set(context.getString(R.string.version_name, BaseApplication.getApp().getVersionName()));
        description.set(AppUtils.getFormattedAppString(R.string.more_about_description));
        link.set(context.getString(R.string.more_about_link));
        note.set(context.getString(R.string.more_about_note));
    }
}
