package com.fy.fyzf.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public class MyTextView extends TextView {
    public SpannableStringBuilder builder;

    public MyTextView(Context context) {
        super(context);
        applyColors();
    }

    public MyTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyColors();
    }

    public MyTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyColors();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A text not yet coloured, the first one or one set later, is coloured on its next draw;
        // once it shows its colours, drawing sets no text again.
        if (!(getText() instanceof Spanned)) {
            applyColors();
            setText(builder);
        }
    }

    public void applyColors() {
        // Built from the text the view holds now.
        builder = new SpannableStringBuilder(getText());
        // 空文本没有最后一个字符可着色
        if (getText().toString().length() == 0) {
            return;
        }
        // All characters except the last get the first colour and the last gets the second; for
        // "12%", only "%" is coloured differently. A one-character text leaves the first span
        // empty.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, getText().toString().length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#E92000")), getText().toString().length() - 1, getText().toString().length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
