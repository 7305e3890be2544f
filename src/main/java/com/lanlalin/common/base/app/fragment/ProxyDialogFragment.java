package com.lanlalin.common.base.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Dialog fragment base of the MVVM dialogs: shows itself only once at a time and only while the
 * fragment manager can still take the transaction.
 */
public class ProxyDialogFragment extends DialogFragment {

    private boolean mShowPending;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mShowPending = false;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        if (mShowPending || isAdded() || manager.isStateSaved()) {
            return;
        }
        mShowPending = true;
        super.show(manager, tag);
    }
}
