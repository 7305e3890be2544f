/*
 * A popup that inflates a data-bound help layout, hands itself to the binding as its popupWindow
 * variable, and measures the layout once when it is built so its natural size is known before it
 * is shown. showLocation places the popup directly above an anchor view, remembers that anchor and
 * makes it visible. dismiss hides the remembered anchor before closing, so the two calls together
 * switch the anchor's visibility on and off with the popup.
 */
package com.lanlalin.recharge.dialog.rechargeshop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.lanlalin.game.R;
import com.lanlalin.game.databinding.StarCodeHelpPopupBinding;

public class StarCodeHelpPopupWindow extends PopupWindow {
    /**
     * Starts false, and nothing in this class changes it.
     */
    public ObservableField<Boolean> isShow = new ObservableField<>(false);

    public ObservableField<String> content = new ObservableField<>();

    private StarCodeHelpPopupBinding binding;
    private Context context;
    private int popupHeight;
    private int popupWidth;
    private View view;

    public StarCodeHelpPopupWindow(Context context, String content) {
        super(context);
        this.context = context;
        this.content.set(content);
        initView();
    }

    public StarCodeHelpPopupWindow(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With no parent and no attach, the root gets no layout params from a parent, so the
        // wrap-content width and height set below decide the popup's size.
        binding = DataBindingUtil.inflate(inflater, R.layout.game_popwindow_star_code_help, null, false);
        binding.setPopupWindow(this);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // PopupWindow needs a background drawable for outside touches to dismiss it on older
        // Android releases, so a transparent one is set rather than none.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setContentView(binding.getRoot());
        // Measuring with UNSPECIFIED lets the root take its natural size, so popupHeight holds the
        // full height before the popup is first shown, which showLocation needs to place it above
        // the anchor.
        binding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupHeight = binding.getRoot().getMeasuredHeight();
        popupWidth = binding.getRoot().getMeasuredWidth();
    }

    private void onAnimate(View view, int animId) {
        // An id of 0 means no animation; a load failure is caught and printed, leaving the view
        // unanimated.
        if (animId == 0) {
            return;
        }
        try {
            Animation anim = AnimationUtils.loadAnimation(view.getContext(), animId);
            view.startAnimation(anim);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        // view stays null until showLocation runs, so a dismiss before any showLocation skips the
        // hide.
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
        super.dismiss();
    }


    public void showLocation(View view) {
        this.view = view;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Example: an anchor whose top-left is at screen (100, 600) with popupHeight 200 puts the
        // popup's top-left at (100, 400), so its bottom edge meets the anchor's top edge.
        showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1] - popupHeight);
        view.setVisibility(View.VISIBLE);
    }
}
