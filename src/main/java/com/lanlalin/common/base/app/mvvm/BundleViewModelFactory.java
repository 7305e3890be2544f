/*
 * Holds one application and one bundle and hands them to every view model a ViewModelProvider asks
 * it for. Each create call finds a matching public constructor by reflection, so one factory
 * serves any view model class of the screen.
 */
package com.lanlalin.common.base.app.mvvm;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;

/**
 * Makes view models with the screen's arguments: through their (Application, Bundle) constructor,
 * else through their (Application) one.
 */
public class BundleViewModelFactory implements ViewModelProvider.Factory {
    private final Application application;
    private final Bundle bundle;

    public BundleViewModelFactory(Application application, Bundle bundle) {
        this.application = application;
        this.bundle = bundle;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            for (Constructor<?> constructor : modelClass.getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                // The first parameter only has to accept an Application, so a constructor declared
                // with Context or with Application matches. The second must be exactly Bundle, and
                // the first match in getConstructors order wins.
                if (types.length == 2 && types[0].isAssignableFrom(Application.class) && types[1] == Bundle.class) {
                    return modelClass.cast(constructor.newInstance(application, bundle));
                }
            }
            // Without a match, a missing public (Application) constructor throws
            // NoSuchMethodException. The catch below turns that, and any constructor failure, into
            // IllegalArgumentException.
            return modelClass.getConstructor(Application.class).newInstance(application);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + modelClass, e);
        }
    }
}
