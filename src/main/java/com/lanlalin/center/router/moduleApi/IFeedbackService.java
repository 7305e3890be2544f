/*
 * Submits, opens and clears feedback, and exposes the unread count as an ObservableField of
 * Integer.
 */
package com.lanlalin.center.router.moduleApi;

import androidx.databinding.ObservableField;

public interface IFeedbackService extends IBaseService {
    void clearFeedback();

    ObservableField<Integer> getUnreadCount();

    void submitFeedback(int page, String type, String issue);

    void openFeedback();
}
