/*
 * Watches an EditText inside a TextInputLayout. After each edit it calls into the layout, twice
 * more when OooOOo0 or OooOoO0 is set, and then tracks the field's line count. When the text drops
 * to fewer lines, it resets the minimum height to the layout's o0ooOoO value.
 */
package com.dorlalio;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.core.view.ViewCompat;

import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

public final class TextInputWatcher implements TextWatcher {
    public final EditText editText;
    public final TextInputLayout layout;
    /**
     * Starts at the line count seen at construction, then updates after each edit whose line count
     * differs.
     */
    public int lastLineCount;

    public TextInputWatcher(TextInputLayout textInputLayout, EditText editText) {
        this.layout = textInputLayout;
        this.editText = editText;
        this.lastLineCount = editText.getLineCount();
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        TextInputLayout textInputLayout = this.layout;
        textInputLayout.OooOo0(!textInputLayout.o000000, false);
        if (textInputLayout.OooOOo0) {
            textInputLayout.OooOOO(editable);
        }
        if (textInputLayout.OooOoO0) {
            textInputLayout.OooOo0O(editable);
        }
        EditText editText = this.editText;
        int lineCount = editText.getLineCount();
        int i = this.lastLineCount;
        // With 3 lines before and 2 now, the minimum height is reset; going from 2 to 3 only
        // records the new count.
        if (lineCount != i) {
            if (lineCount < i) {
                WeakHashMap weakHashMap = ViewCompat.OooO00o;
                // The comparison skips setMinimumHeight when the height already matches.
                if (editText.getMinimumHeight() != textInputLayout.o0ooOoO) {
                    editText.setMinimumHeight(textInputLayout.o0ooOoO);
                }
            }
            this.lastLineCount = lineCount;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
