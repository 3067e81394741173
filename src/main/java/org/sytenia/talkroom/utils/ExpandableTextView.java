package org.sytenia.talkroom.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import org.sytenia.talkroom.R;

/**
 * Text longer than trimLength shows its first trimLength characters and "..."; a tap switches
 * between that and the whole text.
 */
public class ExpandableTextView extends AppCompatTextView implements View.OnClickListener {

    private static final int DEFAULT_TRIM_LENGTH = 200;
    private static final String ELLIPSIS = "...";
    // No initialisers: TextView's constructor already calls setText before they would run.
    private CharSequence originalText;
    private BufferType bufferType;
    private boolean trim;
    private int trimLength;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        trimLength = typedArray.getInt(R.styleable.ExpandableTextView_trimLength, DEFAULT_TRIM_LENGTH);
        typedArray.recycle();
        setOnClickListener(this);
        showText();
    }

    /**
     * New text starts trimmed, so a recycled row does not keep the previous message expanded.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        originalText = text;
        bufferType = type;
        trim = true;
        showText();
    }

    @Override
    public void onClick(View view) {
        trim = !trim;
        showText();
    }

    private void showText() {
        CharSequence text = originalText;
        if (trim && text != null && text.length() > trimLength) {
            text = new SpannableStringBuilder(text, 0, trimLength).append(ELLIPSIS);
        }
        super.setText(text, bufferType);
    }
}
