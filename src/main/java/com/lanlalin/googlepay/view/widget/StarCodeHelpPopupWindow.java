/*
 * A popup that shows star-code help text just above an anchor view. The layout is inflated through
 * data binding, with this window as its variable, so the layout can read isShow and content. The
 * popup is measured once when it is built, so showLocation can offset it by its own height.
 * showLocation must run before dismiss, because dismiss hides the anchor view that showLocation
 * stores and makes visible.
 */
package com.lanlalin.googlepay.view.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.lanlalin.googlepay.R;
import com.lanlalin.googlepay.databinding.StarCodeHelpBinding;

public class StarCodeHelpPopupWindow extends PopupWindow {

    private Context context;
    private int popupHeight;
    private int popupWidth;

    public ObservableField<Boolean> isShow = new ObservableField<>(false);
    public ObservableField<String> content = new ObservableField<>();

    private StarCodeHelpBinding binding;

    private View view;

    public StarCodeHelpPopupWindow(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public StarCodeHelpPopupWindow(Context context, String content) {
        super(context);
        this.context = context;
        // The text is set before initView, so the first measurement already includes it; text
        // changed later does not update the stored size.
        this.content.set(content);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popwindow_star_code_help, null, false);
        binding.setWindow(this);
        binding.executePendingBindings();
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent, non-null background, together with outside-touchable and focusable, lets
        // taps outside the popup dismiss it.
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setContentView(binding.getRoot());
        // Measuring with no limits gives the content's natural size before the popup is shown,
        // when getHeight would not yet reflect it.
        binding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupHeight = binding.getRoot().getMeasuredHeight();
        popupWidth = binding.getRoot().getMeasuredWidth();
    }

    private void onAnimate(View view, int animId) {
        if (animId != 0) {
            try {
                view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), animId));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void dismiss() {
        // Relies on showLocation having stored the anchor; the anchor is hidden again as the popup
        // closes.
        view.setVisibility(View.INVISIBLE);
        super.dismiss();
    }

    public void showLocation(View view) {
        this.view = view;
        int[] locations = new int[2];
        view.getLocationOnScreen(locations);
        int clickX = locations[0];
        int clickY = locations[1];
        // The popup's left edge is aligned with the anchor's left edge, and its bottom with the
        // anchor's top: an anchor at y=800 and a measured height of 200 put the popup's top at
        // 600.
        showAtLocation(view, Gravity.NO_GRAVITY, clickX, clickY - popupHeight);
        view.setVisibility(View.VISIBLE);
    }
}
