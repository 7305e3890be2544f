/*
 * Holds a single observable visibility flag, initially true, for a dress preview view. It also
 * provides a factory that builds the view model from an Application for ViewModelProvider.
 */
package com.lanlalin.decorate.view.fragment.preview;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lanlalin.common.base.app.mvvm.BaseModel;
import com.lanlalin.common.base.app.mvvm.BaseViewModel;

public class DressPreviewViewModel<M extends BaseModel> extends BaseViewModel<M> {

    public ObservableBoolean visible = new ObservableBoolean(true);

    public DressPreviewViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void initMessenger() {

    }

    public static class ViewModelFactory implements ViewModelProvider.Factory {

        private Application application;

        public ViewModelFactory(Application application) {
            this.application = application;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // The requested class is ignored and a DressPreviewViewModel is always built. The
            // factory therefore suits only requests for that class, and any other class fails the
            // cast at the caller.
            return (T) new DressPreviewViewModel(application);
        }
    }
}
