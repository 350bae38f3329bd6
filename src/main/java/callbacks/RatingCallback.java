/*
 * Passes the feedback text written after a low rating to SettingClickListener.emailChooser. It
 * starts the returned intent from the context the rating prompt supplies.
 */
package callbacks;

import android.content.Context;

import app.callbacks.SettingClickListener;
import rating.RatingPromptConfig;

/**
 * Receives the feedback written after a low rating and opens the support e-mail chooser with it.
 */
public final class RatingCallback implements RatingPromptConfig.FeedbackListener {
    public RatingCallback(int kind) {
    }

    @Override
    public final void onFeedback(Context context, String feedback) {
        // Uses the caller's context, so the chooser opens over whichever screen hosts the prompt.
        context.startActivity(SettingClickListener.emailChooser(feedback));
    }
}
