package com.lanlalin.center.view.fragment;

/**
 * A fragment that remembers whether its host has added it.
 */
public interface FragmentAddedAware {
    boolean isFragmentAdded();

    void setFragmentAdded(boolean fragmentAdded);
}
