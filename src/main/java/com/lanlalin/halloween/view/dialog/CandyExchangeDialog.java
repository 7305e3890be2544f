/*
 * Lets the user pick on a seek bar how many candies to buy at a fixed price each, then sends that
 * price to the server. The bar's listener keeps count, the shown count and price, and the button's
 * enabled state in step. The button reads count when clicked, so it sends what the bar last
 * showed. A non-null reply refreshes the user's money, passes the new candy count to the listener
 * and closes the dialog; errors only show a tip and leave it open.
 */
package com.lanlalin.halloween.view.dialog;

import android.app.Activity;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lanlalin.center.router.manager.GooglePlayPayRouter;
import com.lanlalin.center.view.dialog.BaseDialog2;
import com.lanlalin.center.web.error.EventOnError;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.halloween.R;
import com.lanlalin.halloween.view.template.ChestManager;
import com.lanlalin.halloween.web.EventApi;

/**
 * The seven-day event's candy exchange (TaskFragment.onPageEvent): G-cubes for candies, rate
 * G-cubes a candy, at most max candies (what the event still lets the user exchange). The bar
 * picks how many; Exchange sends their price and hands the user's new candy count on.
 */
public class CandyExchangeDialog extends BaseDialog2 {

    /** Told the user's candies after an exchange. */
    public interface OnExchangedListener {
        void onExchanged(int candyBalance);
    }

    /**
     * Candies picked on the bar, from 0 to max; read by the exchange button when it is clicked.
     */
    private int count;

    public CandyExchangeDialog(Activity activity, int max, int rate, String candyBalance, OnExchangedListener listener) {
        super(activity);
        setContentView(R.layout.event_dialog_candy_exchange);
        ((TextView) findViewById(R.id.tv_candy_balance)).setText(activity.getString(R.string.halloween_candy_balance, candyBalance));
        ((TextView) findViewById(R.id.tv_candy_rate)).setText(activity.getString(R.string.halloween_candy_rate, rate));
        TextView countText = findViewById(R.id.tv_candy_count);
        TextView exchange = findViewById(R.id.tv_candy_exchange);
        SeekBar bar = findViewById(R.id.sb_candy_count);
        bar.setMax(max);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                count = progress;
                countText.setText(activity.getString(R.string.halloween_candy_count, progress, progress * rate));
                exchange.setEnabled(progress > 0);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // This runs after the listener is set, so the starting value of 1 goes through
        // onProgressChanged. When max is 0 the progress stays 0 and no callback fires, so the next
        // two lines set the text and disable the button directly.
        bar.setProgress(max > 0 ? 1 : 0);
        countText.setText(activity.getString(R.string.halloween_candy_count, count, count * rate));
        exchange.setEnabled(count > 0);
        // The price sent is count times rate; for example, 3 candies at rate 10 send 30, for the
        // event id of template "1".
        exchange.setOnClickListener(v -> EventApi.exchangeCandy(activity, count * rate, ChestManager.getEventId("1"), new OnResponseListener<Integer>() {
            @Override
            public void onSuccess(Integer candy) {
                // A null reply does nothing: the dialog stays open and the listener is not told.
                if (candy != null) {
                    GooglePlayPayRouter.updateUserMoneyQuietly(activity);
                    listener.onExchanged(candy);
                    dismiss();
                }
            }

            @Override
            public void onError(int code, String message) {
                EventOnError.showEventErrorTip(activity, code);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(activity, code);
            }
        }));
        findViewById(R.id.tv_candy_close).setOnClickListener(v -> dismiss());
    }
}
