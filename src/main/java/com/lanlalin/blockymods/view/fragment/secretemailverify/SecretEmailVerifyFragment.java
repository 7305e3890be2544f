package com.lanlalin.blockymods.view.fragment.secretemailverify;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanlalin.blockymods.R;

/**
 * Screen for verifying the account email before setting secret questions, opened in a template activity. Its view model is not in the first commit,
 * so for now the page only tells the user it is not available yet.
 */
public class SecretEmailVerifyFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.d_fragment_unavailable, container, false);
    }
}
