/*
 * Gives a span its own click handler and fixed colours. onClick forwards straight to onSpanClick,
 * and updateDrawState sets the text colour, background and no underline every time the text is
 * drawn.
 */
package com.drarorex.sdk.uitl;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A link in a text, drawn in its text and background colours without underline, that hands the
 * click to onSpanClick. The pressed colours are taken for the callers' sake but not drawn: a
 * click opens the link at once.
 */
public abstract class DrarorexTouchableSpan extends ClickableSpan {
    private int mNormalTextColor;
    private int mNormalBackgroundColor;

    public DrarorexTouchableSpan(int normalTextColor, int pressedTextColor, int normalBackgroundColor, int pressedBackgroundColor) {
        mNormalTextColor = normalTextColor;
        mNormalBackgroundColor = normalBackgroundColor;
    }

    public abstract void onSpanClick(View widget);

    @Override
    public void onClick(View widget) {
        onSpanClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(mNormalTextColor);
        // A background value of 0 draws no background colour behind the link.
        ds.bgColor = mNormalBackgroundColor;
        ds.setUnderlineText(false);
    }
}
