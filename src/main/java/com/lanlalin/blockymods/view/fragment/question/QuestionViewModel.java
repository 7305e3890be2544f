package com.lanlalin.blockymods.view.fragment.question;

import com.lanlalin.common.base.viewmodel.ViewModel;

/**
 * The FAQ page (opened from the help page): its questions and answers are fixed texts of the
 * layout, so the view model holds no state.
 */
public class QuestionViewModel extends ViewModel {
}
