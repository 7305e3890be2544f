/*
 * Shows a full-screen, cancelable dialog with a failure message and one back button. Pressing the
 * button kills the current process unless a click listener has been set. The setters return the
 * dialog so calls can be chained. `show` and `dismiss` run only when a context is held, and `show`
 * also needs that context to be an Activity that is not finishing.
 */
package com.lanlalin.blockmango;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Process;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.lanlalin.common.R;

public class GameFailedDialog extends Dialog implements View.OnClickListener
{

    private TextView tvText;
    private Button btnBack;
    private View.OnClickListener onClickListener;
    private Context context;

    public GameFailedDialog(@NonNull Context context)
    {
        super(context, R.style.FullScreenTheme);
        // The transparent window background lets the layout alone set what is seen around the
        // content.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.context = context;
        init(context);
        initView();
    }

    private void init(Context context)
    {
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        // `requestWindowFeature` must come before `setContentView`, which is why `init` runs
        // before `initView`.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (this.getWindow() != null)
        {
            this.getWindow().setWindowAnimations(R.style.cloudDialogWindowAnim);
        }
    }

    private void initView()
    {
        setContentView(com.lanlalin.game.R.layout.dialog_game_failed);
        tvText = (TextView) findViewById(com.lanlalin.game.R.id.tvText);
        btnBack = (Button) findViewById(com.lanlalin.game.R.id.btnBack);
        btnBack.setOnClickListener(this);
    }


    @Override
    public void dismiss()
    {
        if (this.context != null)
        {
            super.dismiss();
        }
    }

    @Override
    public void onClick(View v)
    {
        // With no listener set, the back button ends the whole app process.
        if (onClickListener == null)
        {
            Process.killProcess(Process.myPid());
        }
        else
        {
            onClickListener.onClick(v);
        }
    }

    public GameFailedDialog setOnClickListener(View.OnClickListener listener)
    {
        this.onClickListener = listener;
        return this;
    }


    /**
     * Takes a string resource id and resolves it through the held context.
     */
    public GameFailedDialog setText(int text)
    {
        this.tvText.setText(context.getResources().getText(text));
        return this;
    }

    public GameFailedDialog setText(String text)
    {
        this.tvText.setText(text);
        return this;
    }

    @Override
    public void show()
    {
        // The context must be an Activity, because the cast throws for any other context.
        if (this.context != null && !((Activity) this.context).isFinishing())
        {
            super.show();
        }
    }
}
