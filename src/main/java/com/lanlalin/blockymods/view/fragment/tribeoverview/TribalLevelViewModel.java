package com.lanlalin.blockymods.view.fragment.tribeoverview;

import com.lanlalin.common.base.viewmodel.ViewModel;

/**
 * The tribe level page is the same for everyone: its texts are the layout's own.
 */
public class TribalLevelViewModel extends ViewModel {
}
