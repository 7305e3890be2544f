/*
 * Shows long text cut down to a set number of lines, ending in an ellipsis and a tappable expand
 * hint, and switches between that collapsed form and the full text with a shrink hint. Each
 * setText call stores the caller's text and passes it through getNewTextByConfig. That method
 * measures the text with a DynamicLayout at the current width and hands the result to the
 * superclass. A one-shot global layout listener runs the same path again once the view has a
 * width. Taps on a hint reach ToggleSpan through TouchMovementMethod, and taps on the view reach
 * ToggleOnClickListener. Either one calls toggle, which flips expandState and rebuilds the
 * displayed text from originalText.
 */
package com.lanlalin.gamedetail.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.lanlalin.gamedetail.R;

import java.lang.reflect.Field;

/**
 * A text view that shrinks long text to a few lines and toggles between collapsed and expanded state
 */
public class ExpandableTextView extends AppCompatTextView {
    /**
     * The full text last passed to setText; every displayed variant is built from it, never from
     * the possibly truncated text the view is showing.
     */
    private CharSequence originalText;

    /**
     * Appended right after the truncated text in collapsed state; initView sets it to two dots
     * when no attribute value was given.
     */
    private String ellipsisHint;

    private String toExpandHint;
    /**
     * Placed between the body text and the hint; the collapsed path reads it through lengthOf and
     * nullToEmpty.
     */
    private String gapToExpandHint = " ";
    
    private String toShrinkHint;
    private String gapToShrinkHint = " ";

    /**
     * When true, initView installs ToggleOnClickListener so a tap anywhere on the view toggles;
     * the hint span works whether or not this is set.
     */
    private boolean enableToggle = true;
    private boolean showToExpandHint = true;
    private boolean showToShrinkHint = true;

    /**
     * Line limit for the collapsed state; text with this many lines or fewer is shown unchanged in
     * both states.
     */
    private int maxLinesOnShrink = 2;
    private int toExpandHintColor = 0xff3498db;
    private int toShrinkHintColor = 0xffe74c3c;
    private int toExpandHintBgPressedColor = 0x55999999;
    private int toShrinkHintBgPressedColor = 0x55999999;

    /**
     * Holds OnExpandListener.COLLAPSE or EXPAND. Any other value from etv_InitState makes toggle
     * leave it as is and getNewTextByConfig return the original text.
     */
    private int expandState = OnExpandListener.COLLAPSE;

    private BufferType bufferType = BufferType.NORMAL;

    private ToggleOnClickListener toggleClickListener;
    private ToggleSpan toggleSpan;

    /**
     * lineCount is reset to -1 before each measurement. layoutWidth persists across calls, so once
     * positive it is reused when the view has no layout.
     */
    private int lineCount = -1;
    private int layoutWidth = 0;
    /**
     * 如果整个View没有大小时，给一个默认的大小
     */
    private int fallbackWidth = 0;

    /**
     * Layout measured from originalText; getValidLayout prefers it over the view's own layout,
     * whose text may be the truncated copy.
     */
    private Layout cachedLayout;
    private TextPaint textPaint;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
        initView();
    }

    /**
     * Reads only attributes actually present (getIndexCount/getIndex), so absent ones keep the
     * field defaults; runs before initView, so the empty-hint defaults there only fill in what XML
     * left unset.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        if (ta == null) {
            return;
        }
        int count = ta.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attrId = ta.getIndex(i);
            if(attrId == R.styleable.ExpandableTextView_etv_MaxLinesOnShrink) {
                maxLinesOnShrink = ta.getInteger(attrId, 2);
            } else if(attrId == R.styleable.ExpandableTextView_etv_EllipsisHint) {
                ellipsisHint = ta.getString(attrId);
            } else if(attrId == R.styleable.ExpandableTextView_etv_ToExpandHint) {
                toExpandHint = ta.getString(attrId);
            } else if(attrId == R.styleable.ExpandableTextView_etv_ToShrinkHint) {
                toShrinkHint = ta.getString(attrId);
            } else if(attrId == R.styleable.ExpandableTextView_etv_EnableToggle) {
                enableToggle = ta.getBoolean(attrId, true);
            } else if(attrId == R.styleable.ExpandableTextView_etv_ToExpandHintShow) {
                showToExpandHint = ta.getBoolean(attrId, true);
            } else if(attrId == R.styleable.ExpandableTextView_etv_ToShrinkHintShow) {
                showToShrinkHint = ta.getBoolean(attrId, true);
            } else if(attrId == R.styleable.ExpandableTextView_etv_ToExpandHintColor) {
                toExpandHintColor = ta.getInteger(attrId, 0xff3498db);
            } else if(attrId == R.styleable.ExpandableTextView_etv_ToShrinkHintColor) {
                toShrinkHintColor = ta.getInteger(attrId, 0xffe74c3c);
            } else if(attrId == R.styleable.ExpandableTextView_etv_ToExpandHintColorBgPressed) {
                toExpandHintBgPressedColor = ta.getInteger(attrId, 0x55999999);
            } else if(attrId == R.styleable.ExpandableTextView_etv_ToShrinkHintColorBgPressed) {
                toShrinkHintBgPressedColor = ta.getInteger(attrId, 0x55999999);
            } else if(attrId == R.styleable.ExpandableTextView_etv_InitState) {
                expandState = ta.getInteger(attrId, OnExpandListener.COLLAPSE);
            } else if (attrId == R.styleable.ExpandableTextView_etv_GapToExpandHint) {
                gapToExpandHint = ta.getString(attrId);
            } else if (attrId == R.styleable.ExpandableTextView_etv_GapToShrinkHint) {
                gapToShrinkHint = ta.getString(attrId);
            }
        }
        ta.recycle();
    }

    /**
     * Strips every trailing newline, e.g. "ab\n\n" becomes "ab", so the ellipsis follows the last
     * visible character instead of starting a new line.
     */
    private CharSequence trimTrailingNewlines(CharSequence text) {
        while (text.toString().endsWith("\n")) {
            text = text.subSequence(0, text.length() - 1);
        }
        return text;
    }

    private int lengthOf(String str) {
        return str == null ? 0 : str.length();
    }

    private String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    private void setTextSuper(CharSequence text, BufferType type) {
        super.setText(text, type);
    }

    /**
     * Only the display changes: the rebuilt text goes straight to super.setText, so originalText
     * and bufferType keep their values.
     */
    private void toggle() {
        switch (expandState) {
            case OnExpandListener.EXPAND:
                expandState = OnExpandListener.COLLAPSE;
                break;
            case OnExpandListener.COLLAPSE:
                expandState = OnExpandListener.EXPAND;
                break;
            default:
                break;
        }
        setTextSuper(getNewTextByConfig(), bufferType);
    }

    /**
     * Builds the text for the current state without touching originalText. Width comes from the
     * view's layout, else the stored layoutWidth, else the view width minus horizontal padding.
     * With width 0 and fallbackWidth 0 it returns the original text unmeasured, and the layout
     * listener retries later.
     */
    private CharSequence getNewTextByConfig() {
        if (TextUtils.isEmpty(originalText)) {
            return originalText;
        }

        Layout layout = getLayout();
        cachedLayout = layout;

        if (cachedLayout != null) {
            layoutWidth = cachedLayout.getWidth();
        }
        if (layoutWidth <= 0) {
            if (getWidth() == 0) {
                if (fallbackWidth == 0) {
                    return originalText;
                } else {
                    layoutWidth = fallbackWidth - (getPaddingLeft() + getPaddingRight());
                }
            } else {
                layoutWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            }

        }

        textPaint = getPaint();
        lineCount = -1;

        switch (expandState) {
            case OnExpandListener.EXPAND:
                if(!showToShrinkHint) {
                    return originalText;
                }
                // Measured from originalText because the view may still be showing truncated text,
                // which would report too few lines.
                cachedLayout = new DynamicLayout(originalText, textPaint, layoutWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                lineCount = cachedLayout.getLineCount();
                if(lineCount <= maxLinesOnShrink) {
                    return originalText;
                }
                SpannableStringBuilder ssbShrink = new SpannableStringBuilder(originalText).append(gapToShrinkHint).append(toShrinkHint);
                // The span covers only the hint characters, not the gap, so only the hint words
                // react to the span's click.
                ssbShrink.setSpan(toggleSpan, ssbShrink.length() - lengthOf(toShrinkHint), ssbShrink.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                return ssbShrink;

            case OnExpandListener.COLLAPSE:
                cachedLayout = new DynamicLayout(originalText, textPaint, layoutWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                lineCount = cachedLayout.getLineCount();

                if (lineCount <= maxLinesOnShrink) {
                    return originalText;
                }

                // Offsets of the last allowed line; with maxLinesOnShrink 2 this is line index 1.
                int indexEnd = getValidLayout().getLineEnd(maxLinesOnShrink - 1);
                int indexStart = getValidLayout().getLineStart(maxLinesOnShrink - 1);

                int newEnd = indexEnd - lengthOf(ellipsisHint) - (showToExpandHint ? lengthOf(toExpandHint) + lengthOf(gapToExpandHint) : 0);

                if(newEnd > indexStart) {
                    indexEnd = newEnd;
                }

                // lastRight is the rounded pixel width of the kept part of the last line,
                // leftWidth is the space still free on it, and ellipsisAndToExpand is the pixel
                // width of the suffix.
                int validWidth = getValidLayout().getWidth();
                CharSequence lastText = originalText.subSequence(indexStart, indexEnd);
                int lastRight = (int) (textPaint.measureText(lastText.toString()) + 0.5);
                int leftWidth = validWidth - lastRight;
                float ellipsisAndToExpand = textPaint.measureText(nullToEmpty(ellipsisHint) + (showToExpandHint ? nullToEmpty(toExpandHint) + nullToEmpty(gapToExpandHint) : ""));
                // Spare room: adds one character at a time while added width plus suffix stays
                // under leftWidth, or until the text ends. E.g. leftWidth 100 and suffix 40 keep
                // adding while the extra text is under 60 px; count-1 is the last count that fit.
                if (leftWidth > ellipsisAndToExpand) {
                    int count = 0;
                    while (true) {
                        ++count;
                        int index = indexEnd + count;
                        if(index > originalText.length()) {
                            break;
                        }
                        CharSequence newAddText = originalText.subSequence(indexEnd, index);
                        int newAddWidth = (int) (textPaint.measureText(newAddText.toString()) + 0.5);
                        if (leftWidth <= newAddWidth + ellipsisAndToExpand) {
                            break;
                        }
                    }
                    indexEnd = indexEnd + (count - 1);
                } else {
                    int count = 0;
                    int newAddWidth = 0;
                    while (leftWidth + newAddWidth < ellipsisAndToExpand) {
                        --count;
                        int index = indexEnd + count;
                        if(index <= indexStart) {
                            break;
                        }
                        CharSequence newAddText = originalText.subSequence(index, indexEnd);
                        newAddWidth = (int) (textPaint.measureText(newAddText.toString()) + 0.5);
                    }
                    indexEnd = indexEnd + count;
                }

                // Trailing newlines are dropped before the ellipsis; the gap and hint follow, with
                // the span again on the hint alone.
                CharSequence newText = trimTrailingNewlines(originalText.subSequence(0, indexEnd));
                SpannableStringBuilder ssb = new SpannableStringBuilder(newText).append(ellipsisHint);
                if(showToExpandHint) {
                    ssb.append(nullToEmpty(gapToExpandHint) + nullToEmpty(toExpandHint));
                    ssb.setSpan(toggleSpan, ssb.length() - lengthOf(toExpandHint), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                return ssb;
            default:
                return originalText;
        }
    }

    private Layout getValidLayout() {
        return cachedLayout != null ? cachedLayout : getLayout();
    }

    private void initView() {
        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        toggleSpan = new ToggleSpan();
        // Without a movement method the ClickableSpan never receives touches.
        setMovementMethod(new TouchMovementMethod());
        if (TextUtils.isEmpty(ellipsisHint)) {
            ellipsisHint = "..";
        }
        if (TextUtils.isEmpty(toExpandHint)) {
            toExpandHint = getResources().getString(R.string.gamedetail_unfold);
        }
        if (TextUtils.isEmpty(toShrinkHint)) {
            toShrinkHint = getResources().getString(R.string.gamedetail_fold);
        }
        if(enableToggle) {
            toggleClickListener = new ToggleOnClickListener();
            setOnClickListener(toggleClickListener);
        }
        // The first setText can happen before the view has a width. This listener rebuilds the
        // text on the first global layout, then removes itself, so later size changes do not
        // trigger it.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                applyText(ExpandableTextView.this, newTextOf(ExpandableTextView.this), bufferTypeOf(ExpandableTextView.this));
            }
        });
    }

    /**
     * Reads View's private mListenerInfo and its mOnClickListener by reflection. Returns null when
     * no listener is set or any lookup throws; the exception's stack trace is printed.
     */
    private View.OnClickListener findClickListener(View view) {
        View.OnClickListener clickListener = null;
        try {
            Field listenerInfoField = View.class.getDeclaredField("mListenerInfo");
            Object listenerInfo = null;
            if (listenerInfoField != null) {
                listenerInfoField.setAccessible(true);
                listenerInfo = listenerInfoField.get(view);
            }
            Class listenerInfoCls = Class.forName("android.view.View$ListenerInfo");
            Field clickListenerField = listenerInfoCls.getDeclaredField("mOnClickListener");
            if (clickListenerField != null && listenerInfo != null) {
                clickListenerField.setAccessible(true);
                clickListener = (View.OnClickListener) clickListenerField.get(listenerInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return clickListener;
    }

    public View.OnClickListener getClickListener(View v) {
        return findClickListener(v);
    }

    /**
     * Holds only the two state constants that expandState and toggle switch on.
     */
    public interface OnExpandListener {
        int COLLAPSE = 0;
        int EXPAND = 1;
    }

    /**
     * Remembers the span pressed on ACTION_DOWN and drops it if a move leaves that span. On any
     * other action it lets the superclass handle the event only while that span is still active.
     * Always returns true, consuming every touch event.
     */
    public class TouchMovementMethod extends LinkMovementMethod {
        private ToggleSpan activeSpan;

        /**
         * Turns touch coordinates into a text offset: subtract total padding, add scroll, then
         * look up the line and the horizontal offset.
         */
        private ToggleSpan findSpan(TextView widget, Spannable buffer, MotionEvent event) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // A zero-length query returns spans that touch the offset, so the hint's boundary
            // characters count too.
            ToggleSpan[] link = buffer.getSpans(off, off, ToggleSpan.class);
            ToggleSpan span = null;
            if (link.length > 0) {
                span = link[0];
            }
            return span;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            ToggleSpan touchSpan;
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                touchSpan = findSpan(widget, buffer, event);
                activeSpan = touchSpan;
                if (activeSpan != null) {
                    activeSpan.setPressed(true);
                    // Selects the span's range, which goes with the pressed background drawn in
                    // updateDrawState.
                    Selection.setSelection(buffer, buffer.getSpanStart(activeSpan), buffer.getSpanEnd(activeSpan));
                }
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                touchSpan = findSpan(widget, buffer, event);
                if (activeSpan != null && touchSpan != activeSpan) {
                    activeSpan.setPressed(false);
                    activeSpan = null;
                    Selection.removeSelection(buffer);
                }
            } else {
                if (activeSpan != null) {
                    activeSpan.setPressed(false);
                    // LinkMovementMethod dispatches the click to the span at the release point on
                    // ACTION_UP.
                    super.onTouchEvent(widget, buffer, event);
                }
                activeSpan = null;
                Selection.removeSelection(buffer);
            }
            return true;
        }

    }

    /**
     * The pressed flag is set by TouchMovementMethod and read in updateDrawState.
     */
    private class ToggleSpan extends ClickableSpan {
        private boolean pressed = false;

        public void setPressed(boolean _pressed) {
            pressed = _pressed;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Calls toggle only when the view has no click listener, or one other than
            // ToggleOnClickListener, so the span and that listener do not both toggle.
            if(hasOnClickListeners()) {
                if(getClickListener(ExpandableTextView.this) instanceof ToggleOnClickListener) {
                    // The view's own click listener does the toggle
                } else {
                    toggle();
                }
            } else {
                toggle();
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // In EXPAND the visible hint is the shrink hint, so it gets the shrink colors; the
            // background is drawn only while pressed, and underline is always off.
            super.updateDrawState(ds);
            switch (expandState) {
                case OnExpandListener.EXPAND:
                    ds.setColor(toShrinkHintColor);
                    ds.bgColor = pressed ? toShrinkHintBgPressedColor : 0;
                    break;
                case OnExpandListener.COLLAPSE:
                    ds.setColor(toExpandHintColor);
                    ds.bgColor = pressed ? toExpandHintBgPressedColor : 0;
                    break;
                default:
                    break;
            }
            ds.setUnderlineText(false);
        }

    }

    private class ToggleOnClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            toggle();
        }
    }

    /**
     * Stores the caller's text and type, then shows the derived version, so getText returns the
     * displayed text rather than originalText.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        originalText = text;
        bufferType = type;
        setTextSuper(getNewTextByConfig(), bufferType);
    }

    public int getExpandState() {
        return this.expandState;
    }

    public void setExpandListener(OnExpandListener onExpandListener) {
        // Intentionally does nothing
    }

    /**
     * Package-level static helpers reach private state and methods; initView's layout listener
     * calls newTextOf, bufferTypeOf and applyText.
     */
    static CharSequence newTextOf(ExpandableTextView expandableTextView) {
        return expandableTextView.getNewTextByConfig();
    }

    static void applyText(ExpandableTextView expandableTextView, CharSequence text, BufferType bufferType) {
        expandableTextView.setTextSuper(text, bufferType);
    }

    static BufferType bufferTypeOf(ExpandableTextView expandableTextView) {
        return expandableTextView.bufferType;
    }

    static int toShrinkHintColorOf(ExpandableTextView expandableTextView) {
        return expandableTextView.toShrinkHintColor;
    }

    static int toExpandHintColorOf(ExpandableTextView expandableTextView) {
        return expandableTextView.toExpandHintColor;
    }

    static int toExpandHintBgPressedColorOf(ExpandableTextView expandableTextView) {
        return expandableTextView.toExpandHintBgPressedColor;
    }

    static int toShrinkHintBgPressedColorOf(ExpandableTextView expandableTextView) {
        return expandableTextView.toShrinkHintBgPressedColor;
    }

    static int expandStateOf(ExpandableTextView expandableTextView) {
        return expandableTextView.expandState;
    }

    /**
     * Same effect as a tap on the hint: flips the state and rebuilds the displayed text.
     */
    static void toggleExpand(ExpandableTextView expandableTextView) {
        expandableTextView.toggle();
    }
}
