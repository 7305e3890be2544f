/*
 * Data Binding adapters that copy layout attribute values onto a ScrapLevelImageView, plus one
 * adapter that picks a TextView color. Each static method checks that the view is not null, then
 * forwards the bound values to the view's setters. The status adapters turn integer codes into
 * View.VISIBLE or View.INVISIBLE before passing them on. The methods share no state, and they run
 * in whatever order Data Binding calls them.
 */
package com.lanlalin.center.binding.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.lanlalin.center.R;
import com.lanlalin.center.view.widget.ScrapLevelImageView;
import com.lanlalin.common.command.ReplyCommand;

public class ScrapLevelViewBindingAdapter {

    @BindingAdapter(value = "scrapUrl", requireAll = false)
    public static void setScrapImageViewUrl(ScrapLevelImageView scrapLevelImageView, String url) {
        if (scrapLevelImageView != null) {
            scrapLevelImageView.setPic(url);
        }
    }

    @BindingAdapter(value = "scrapResId", requireAll = false)
    public static void setScrapImageViewResId(ScrapLevelImageView scrapLevelImageView, int resId) {
        if (scrapLevelImageView != null) {
            scrapLevelImageView.setResId(resId);
        }
    }

    /**
     * Any of the three attributes may be bound on its own. Each time this adapter runs, it hands
     * the view a new listener that captures the current commands and position. If the position is
     * not bound, it arrives as 0.
     */
    @BindingAdapter(value = {"scrapOnClick", "scrapPosition", "scrapOnClickWithView"}, requireAll = false)
    public static void setScrapImageViewOnClick(ScrapLevelImageView scrapLevelImageView, ReplyCommand<Integer> replyCommand, int position, ReplyCommand<ScrapLevelImageView> scrapLevelImageViewReplyCommand) {
        if (scrapLevelImageView != null) {
            scrapLevelImageView.setClickListener(() -> {
                if (replyCommand != null) {
                    // The position command runs before the view command, so a handler bound to
                    // both gets the index first.
                    replyCommand.execute(position);
                }
                if (scrapLevelImageViewReplyCommand != null) {
                    scrapLevelImageViewReplyCommand.execute(scrapLevelImageView);
                }
            });
        }
    }

    @BindingAdapter(value = "scrapType", requireAll = false)
    public static void setScrapImageViewType(ScrapLevelImageView scrapLevelImageView, int type) {
        if (scrapLevelImageView != null) {
            scrapLevelImageView.setType(type);
        }
    }


    @BindingAdapter(value = "scrapLevel", requireAll = false)
    public static void setScrapImageViewLevel(ScrapLevelImageView scrapLevelImageView, int level) {
        if (scrapLevelImageView != null) {
            scrapLevelImageView.setType(level);
        }
    }

    @BindingAdapter(value = "scrapPicAnim", requireAll = false)
    public static void setScrapImageViewAnim(ScrapLevelImageView scrapLevelImageView, boolean anim) {
        if (scrapLevelImageView != null) {
            scrapLevelImageView.setAnim(anim);
        }
    }

    /**
     * Unbound int attributes arrive as 0 and the unbound boolean as false. With nothing bound, the
     * shadow and lock therefore show, and the done mark stays hidden.
     */
    @BindingAdapter(value = {"scrapShadowStatus", "scrapDoneStatus", "scrapLockStatus", "scrapLockVipStatus"}, requireAll = false)
    public static void setScrapImageViewStatus(ScrapLevelImageView scrapLevelImageView, int scrapShadowStatus, int scrapDoneStatus, int scrapLockStatus, boolean scrapLockVipStatus) {
        if (scrapLevelImageView != null) {
            // Only code 1 hides the shadow; for example, 0 or 2 leave it visible.
            scrapLevelImageView.setScrapShadowStatus((scrapShadowStatus == 1) ? View.INVISIBLE : View.VISIBLE);
            // Only code 2 shows the done mark; any other code, including 0, hides it.
            scrapLevelImageView.setScrapDoneStatus((scrapDoneStatus == 2) ? View.VISIBLE : View.INVISIBLE);
            // Only code 0 shows the lock, and the VIP flag is passed along with that visibility.
            scrapLevelImageView.setLockStatus((scrapLockStatus == 0) ? View.VISIBLE : View.INVISIBLE, scrapLockVipStatus);
        }
    }

    /**
     * Binds scrapTextStatus, as the adapter below also does. Any non-zero status shows the text,
     * so 3 shows it and 0 hides it.
     */
    @BindingAdapter(value = {"scrapTextStatus", "scrapGameText"}, requireAll = false)
    public static void setScrapImageViewPercentStatus(ScrapLevelImageView scrapLevelImageView, int scrapTextStatus, String scrapGameText) {
        if (scrapLevelImageView != null) {
            scrapLevelImageView.setScrapTextStatus((scrapTextStatus != 0) ? View.VISIBLE : View.INVISIBLE);
            scrapLevelImageView.setScrapGameText(scrapGameText);
        }
    }

    /**
     * Uses the same status rule as the adapter above but sets the plain text instead of the game
     * text.
     */
    @BindingAdapter(value = {"scrapTextStatus", "scrapText"}, requireAll = false)
    public static void setScrapImageViewNumStatus(ScrapLevelImageView scrapLevelImageView, int scrapTextStatus, String scrapText) {
        if (scrapLevelImageView != null) {
            scrapLevelImageView.setScrapTextStatus((scrapTextStatus != 0) ? View.VISIBLE : View.INVISIBLE);
            scrapLevelImageView.setScrapText(scrapText);
        }
    }

    @BindingAdapter(value = "scrapNum", requireAll = false)
    public static void setScrapImageViewNum(ScrapLevelImageView view, int num) {
        if (view != null) {
            view.setIvLevel(num);
        }
    }

    /**
     * A true flag picks the secondary text color and false picks the primary. Both colors are
     * resolved from the TextView's own context.
     */
    @BindingAdapter(value = "timeTextColor", requireAll = false)
    public static void setColor(TextView textView, boolean flag) {
        if (textView != null) {
            if (flag) {
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.textColorSecondary));
            } else {
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.textColorPrimary));
            }
        }
    }
}
