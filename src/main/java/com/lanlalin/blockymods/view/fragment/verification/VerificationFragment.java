package com.lanlalin.blockymods.view.fragment.verification;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lanlalin.blockymods.R;

/**
 * The friend and group request verification page, started as an activity from the friend list.
 * Its view model is not in the first commit, so for now the page only tells the user it is not
 * available yet.
 */
public class VerificationFragment extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.d_fragment_unavailable);
    }
}
