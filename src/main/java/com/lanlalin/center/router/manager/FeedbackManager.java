/*
 * Static facade over the IFeedbackService that init resolves at "/feedback/service". Each call
 * forwards to the service and does nothing when the service is null.
 */
package com.lanlalin.center.router.manager;

import androidx.databinding.ObservableField;

import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.moduleApi.IFeedbackService;

public class FeedbackManager {


    private static IFeedbackService feedbackService;

    public static void init() {
        feedbackService = (IFeedbackService) ServiceRouter.getService("/feedback/service");
    }

    public static void showFeedback() {
        if (feedbackService != null) {
            feedbackService.openFeedback();
        }
    }

    /**
     * Forwards to the service's clearFeedback.
     */
    public static void refreshFeedback() {
        if (feedbackService != null) {
            feedbackService.clearFeedback();
        }
    }

    public static void submitFeedback(int type, String message, String email) {
        if (feedbackService != null) {
            feedbackService.submitFeedback(type, message, email);
        }
    }

    /**
     * Without the service, returns a new ObservableField holding null that nothing updates, so a
     * view bound to it shows no count.
     */
    public static ObservableField<Integer> getFeedbackCount() {
        if (feedbackService != null) {
            return feedbackService.getUnreadCount();
        }
        return new ObservableField<>();
    }
}
