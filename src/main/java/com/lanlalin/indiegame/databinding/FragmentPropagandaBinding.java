/*
 * Binds the splash screen's PropagandaViewModel to the splash picture, found once in the
 * constructor. Setting the model schedules a bind, and the startPageReady flag read in bind()
 * triggers a rebind whenever it changes.
 */
package com.lanlalin.indiegame.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.view.fragment.propaganda.PropagandaViewModel;

/**
 * Binding of fragment_propaganda: the splash picture shown while the start-up data loads.
 */
public class FragmentPropagandaBinding extends ObservingBinding {

    /**
     * Found once here because bind() uses it on every pass.
     */
    private final View splashImage;
    private PropagandaViewModel viewModel;

    public FragmentPropagandaBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        splashImage = view(R.id.ivPropaganda);
    }

    public void setViewModel(PropagandaViewModel viewModel) {
        this.viewModel = viewModel;
        variableChanged();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 141) {
            setViewModel((PropagandaViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bind() {
        // With no model, nothing is read, and the base lets go of any flag observed before.
        if (viewModel != null) {
            splashImage.setAlpha(isTrue(viewModel.startPageReady) ? 0.5f : 1f);
        }
    }
}
