/*
 * Share sheet with four tappable views: three hand a share key to the channel router and then
 * dismiss, and the fourth only dismisses. init sets the layout and makes this dialog the click
 * listener of all four. onClick uses the context kept by the constructor.
 */
package com.lanlalin.blockymods.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.lanlalin.blockymods.R;
import com.lanlalin.center.config.ConfigUrls;
import com.lanlalin.center.router.manager.ChannelRouter;
import com.lanlalin.center.view.dialog.BaseDialog2;
import com.lanlalin.center.view.dialog.LoadingDialog2;

public class ShareDialog2 extends BaseDialog2 implements View.OnClickListener{

    private Context activityContext;

    public ShareDialog2(@NonNull Context context) {
        super(context);
        this.activityContext = context;
    }

    @Override
    protected void init(Context context){
        super.init(context);
        setContentView(R.layout.dialog_share);
        findViewById(R.id.ivGoogle).setOnClickListener(this);
        findViewById(R.id.ivTwitter).setOnClickListener(this);
        findViewById(R.id.ivFacebook).setOnClickListener(this);
        findViewById(R.id.tvCancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivGoogle:
                new LoadingDialog2(activityContext).show();
                // The Google and Facebook paths cast the context to Activity, so the dialog must
                // be built with one; both show a loading dialog first.
                ChannelRouter.pay((Activity) activityContext, ConfigUrls.DEFAULT_SHARE_KEY, "test", null);
                dismiss();
                break;
            case R.id.ivTwitter:
                ChannelRouter.handleChannelUri(activityContext, ConfigUrls.DEFAULT_SHARE_KEY, "test", null);
                dismiss();
                break;
            case R.id.ivFacebook:
                new LoadingDialog2(activityContext).show();
                // Facebook uses its own share key and passes an image URI, while Twitter uses the
                // default key with no URI.
                ChannelRouter.dispatchTokenResult((Activity) activityContext, ConfigUrls.FACEBOOK_SHARE_KEY, "test", Uri.parse("http://static.app.example/assets/config/android/image/version_icon_clan.png"));
                dismiss();
                break;
            case R.id.tvCancel:
                dismiss();
                break;
            default:
                break;
        }
    }
}
