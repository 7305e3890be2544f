/*
 * Launches shares to Twitter, Facebook and Google+ from an Activity and sends Twitter and Facebook
 * failures into one handler. Each method checks that the target app or service is present before
 * building content, and wraps its work in a try so an exception ends in a failure toast (or
 * silence, for Google+) instead of propagating. Results come back asynchronously: Twitter and
 * Google+ through startActivityForResult with request codes 10681 and 10682, and Facebook through
 * the supplied CallbackManager. showShareFailure resets the static pending path and tells other
 * screens to close the loading dialog and finish.
 */
package com.lanlalin.oversea.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.plus.PlusShare;
import com.lanlalin.center.router.moduleInfo.pay.BroadcastType;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.messager.MessageMediator;
import com.lanlalin.oversea.R;
import com.lanlalin.oversea.service.ChannelService;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.tweetcomposer.ComposerActivity;

public class ShareHelper {
    /**
     * Set to the image path when a Twitter share starts and cleared by showShareFailure. Because
     * it is static, it is shared by all callers and holds only the latest share.
     */
    public static String pendingSharePath;
    public static String pendingShareTag;

    /**
     * mContext must be an Activity because it is cast for startActivityForResult; a
     * ClassCastException here is caught by the outer try and shown as a generic failure. With an
     * active session the composer opens at once; otherwise login runs first and the composer opens
     * from its success callback.
     */
    public static void shareToTwitter(final Context mContext, String cTitle, String cContent, Uri imageUrl) {
        try {
            if (!CommonHelper.checkApkExist(mContext, "com.twitter.android")) {
                showShareFailure(R.string.not_installed_twitter);
                return;
            }

            // Recorded before the session check so it is set on both the direct path and the login
            // path. A null imageUrl throws here and lands in the catch.
            pendingSharePath = imageUrl.getPath();
            TwitterSession twitterSession = (TwitterSession) TwitterCore.getInstance()
                    .getSessionManager().getActiveSession();

            if (twitterSession != null) {
                final Intent intent = new ComposerActivity.Builder(mContext)
                        .session(twitterSession)
                        .image(imageUrl)
                        .text(cContent)
                        .createIntent();
                ((Activity) mContext).startActivityForResult(intent, 10681);
            } else {
                // The login callbacks run later, outside the outer try, so each one handles its
                // own failures.
                ChannelService.getInstance().twitterLogin((Activity) mContext, new Callback<TwitterSession>() {
                    @Override
                    public void failure(TwitterException exception) {
                        Log.d("TwitterKit",
                                String.format("twitterShare Login with Twitter failure: %s", exception.getMessage()));
                        showShareFailure(0);
                    }

                    @Override
                    public void success(Result<TwitterSession> succ) {
                        try {
                            final TwitterSession twitterSession1 = succ.data;
                            if (twitterSession1 != null) {
                                final Intent intent = new ComposerActivity.Builder(mContext)
                                        .session(twitterSession1)
                                        .image(imageUrl)
                                        .text(cContent)
                                        .createIntent();
                                ((Activity) mContext).startActivityForResult(intent, 10681);
                            } else {
                                showShareFailure(0);
                            }
                        } catch (Exception ex) {
                            Log.e("TwitterKit", "success exception");
                            showShareFailure(0);
                        }
                    }
                });
            }
        } catch (Exception e) {
            Log.e("twitterShare", "error");
            ReportDataAdapter.onEvent(mContext, "share_twitter_failed", e.getMessage());
            showShareFailure(0);
        }
    }

    /**
     * A resId of 0 selects the generic share-failed text; any other value is shown as given.
     */
    public static void showShareFailure(int resId) {
        if (resId == 0) {
            AppToastUtils.showShortPositiveTipToast(BaseApplication.getContext(), R.string.base_share_fail);
        } else {
            AppToastUtils.showShortPositiveTipToast(BaseApplication.getContext(), resId);
        }
        // Every failure clears the path and closes the loading dialog, so no stale path outlives a
        // failed share.
        pendingSharePath = null;
        MessageMediator.INSTANCE.sendMsg0(BroadcastType.BROADCAST_CLOSE_LOADING_DIALOG);
        Messenger.getDefault().sendNoMsg("pidActivity.finish");
    }

    /**
     * A non-null title switches to a link share, with title parsed as the URL and shareText as the
     * quote. A null title shares the image at imagePath as a photo with content as the caption.
     * The caller must forward onActivityResult to callbackManager for the callback below to fire.
     */
    public static void shareToFacebook(final Activity mContext, String title, String content,
                                       Uri imagePath, CallbackManager callbackManager) {
        try {
            if (!CommonHelper.checkApkExist(mContext, "com.facebook.katana")) {
                showShareFailure(R.string.not_installed_face_book);
                return;
            }

            ShareContent shareContent;
            // The default text only reaches the link share; the photo caption uses content as
            // passed, which may be null.
            String shareText = content == null ? mContext.getString(R.string.facebook_share_room_text) : content;

            if (title == null) {
                // Loads the full image through the content resolver; an unreadable Uri throws and
                // ends in the catch below.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(
                        mContext.getContentResolver(), imagePath);
                SharePhoto photo = new SharePhoto.Builder()
                        .setBitmap(bitmap)
                        .setCaption(content)
                        .build();
                SharePhotoContent.Builder builder = new SharePhotoContent.Builder()
                        .addPhoto(photo);

                shareContent = builder.build();
            } else {
                shareContent = new ShareLinkContent.Builder()
                        .setContentUrl(Uri.parse(title))
                        .setQuote(shareText)
                        .build();
            }

            ShareDialog shareDialog = new ShareDialog(mContext);

            shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
                @Override
                public void onSuccess(Sharer.Result result) {
                    Log.e("facebookCallback", "success");
                    ReportDataAdapter.onEvent(BaseApplication.getContext(), "share_suc");
                    MessageMediator.INSTANCE.sendMsg0(BroadcastType.BROADCAST_CLOSE_LOADING_DIALOG);
                    Messenger.getDefault().sendNoMsg("web.share.success");
                    AppToastUtils.showShortPositiveTipToast(
                            BaseApplication.getContext(), R.string.base_share_successful);
                }

                @Override
                public void onCancel() {
                    Log.e("facebookCallback", "onCancel");
                    showShareFailure(0);
                }

                @Override
                public void onError(FacebookException error) {
                    Log.e("facebookCallback", "error");
                    showShareFailure(0);
                }
            });

            // AUTOMATIC lets the Facebook SDK pick how the dialog is presented.
            shareDialog.show(shareContent, ShareDialog.Mode.AUTOMATIC);
        } catch (Exception e) {
            Log.e("facebookCallback", "error");
            showShareFailure(0);
        }
    }

    /**
     * When Play Services are unavailable, shows their error dialog and returns. A null title
     * attaches imagePath as a stream; otherwise imagePath becomes the content URL, and the title
     * text itself is not used. A missing Google+ app shows an install toast, and other exceptions
     * are ignored with no failure handling.
     */
    public static void shareToGooglePlus(Activity mContext, String title, String content, Uri imagePath) {
        try {

            Intent shareIntent;
            String shareText = content == null ? mContext.getString(R.string.gplus_share_room_text) : content;
            int statusCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(mContext);

            if (statusCode != ConnectionResult.SUCCESS) {
                GooglePlayServicesUtil.showErrorDialogFragment(statusCode, mContext, 0);
                return;
            }

            if (title == null) {
                PlusShare.Builder builder = new PlusShare.Builder(mContext)
                        .setType("text/plain")
                        .setText(shareText)
                        .addStream(imagePath);
                shareIntent = builder.getIntent();
            } else {
                PlusShare.Builder builder = new PlusShare.Builder(mContext)
                        .setType("text/plain")
                        .setText(shareText)
                        .setContentUrl(imagePath);
                shareIntent = builder.getIntent();
            }

            mContext.startActivityForResult(shareIntent, 10682);

        } catch (ActivityNotFoundException e) {
            AppToastUtils.showShortNegativeTipToast(mContext, R.string.install_google_plus);
        } catch (Exception ex) {
        }
    }
}
