/*
 * Stand-in for MultipleTextView (com.jaychan.view), which no registry serves: one line of prefix, content
 * and suffix. The prefix is the text the layout gives the view (android:text); the code sets the content and
 * the suffix. getText() is that whole line as a String.
 */
package com.jaychan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MultipleTextView extends TextView {

    private final String prefixText;
    private String contentText = "";
    private String suffixText = "";

    public MultipleTextView(Context context) {
        this(context, null);
    }

    public MultipleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        prefixText = super.getText().toString();
    }

    public void setContentText(String contentText) {
        this.contentText = contentText == null ? "" : contentText;
        setText(prefixText + this.contentText + suffixText);
    }

    public void setSuffixText(String suffixText) {
        this.suffixText = suffixText == null ? "" : suffixText;
        setText(prefixText + contentText + this.suffixText);
    }

    @Override
    public String getText() {
        CharSequence text = super.getText();
        return text == null ? null : text.toString();
    }
}
