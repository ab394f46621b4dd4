/*
 * Accessibility delegate for a TextInputLayout. After the base delegate's setup, it describes the
 * layout's field to accessibility services: spoken text, hint, length limit, error and label
 * links. It then forwards the node info, and separately each accessibility event, to an object
 * obtained from the layout.
 */
package com.dorlalio;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputAccessibilityDelegate extends AccessibilityDelegateCompat {

    public final TextInputLayout textInputLayout;

    public TextInputAccessibilityDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        // The base delegate fills the platform node first, so the values set below override its
        // defaults.
        this.OooO00o.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.OooO00o);
        TextInputLayout textInputLayout = this.textInputLayout;
        EditText editText = textInputLayout.getEditText();
        CharSequence text = editText != null ? editText.getText() : null;
        CharSequence hint = textInputLayout.getHint();
        CharSequence error = textInputLayout.getError();
        CharSequence placeholderText = textInputLayout.getPlaceholderText();
        int counterMaxLength = textInputLayout.getCounterMaxLength();
        CharSequence counterOverflowDescription = textInputLayout.getCounterOverflowDescription();
        boolean isEmpty = TextUtils.isEmpty(text);
        boolean hasText = !isEmpty;
        boolean hasHint = !TextUtils.isEmpty(hint);
        // The placeholder is appended only while the layout's o0OOO0o flag is false.
        boolean showPlaceholder = !textInputLayout.o0OOO0o;
        boolean errorEmpty = TextUtils.isEmpty(error);
        boolean showError = !errorEmpty || !TextUtils.isEmpty(counterOverflowDescription);
        String hintText = hasHint ? hint.toString() : "";
        StartIconView startIconView = textInputLayout.OooO0oo;
        View labelView = startIconView.labelView;
        // Visibility 0 is View.VISIBLE: a visible label view becomes this node's label target and
        // is traversed before it; otherwise traversal follows traversalView.
        if (labelView.getVisibility() == 0) {
            accessibilityNodeInfoCompat.OooO00o.setLabelFor(labelView);
            accessibilityNodeInfoCompat.OooO00o.setTraversalAfter(labelView);
        } else {
            accessibilityNodeInfoCompat.OooO00o.setTraversalAfter(startIconView.traversalView);
        }
        // The node text is, in order: the typed text; otherwise the hint, with ", placeholder"
        // appended when allowed, so hint "Email" and placeholder "Required" give "Email,
        // Required"; otherwise the placeholder alone.
        if (hasText) {
            accessibilityNodeInfoCompat.OooO00o.setText(text);
        } else if (!TextUtils.isEmpty(hintText)) {
            accessibilityNodeInfoCompat.OooO00o.setText(hintText);
            if (showPlaceholder && placeholderText != null) {
                accessibilityNodeInfoCompat.OooO00o.setText(hintText + ", " + ((Object) placeholderText));
            }
        } else if (placeholderText != null) {
            accessibilityNodeInfoCompat.OooO00o.setText(placeholderText);
        }
        if (!TextUtils.isEmpty(hintText)) {
            AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNodeInfoCompat.OooO00o;
            accessibilityNodeInfo.setHintText(hintText);
            // The node reports that it is showing its hint exactly when there is no typed text.
            boolean showingHint = !hasText;
            accessibilityNodeInfo.setShowingHintText(showingHint);
        }
        // Max length is reported only when the text is exactly at the counter limit: with limit
        // 10, ten characters report 10 and nine report -1.
        accessibilityNodeInfoCompat.OooO00o.setMaxTextLength(text != null && text.length() == counterMaxLength ? counterMaxLength : -1);
        // The error text takes priority; an empty error with a non-empty overflow description
        // reports the description instead.
        if (showError) {
            AccessibilityNodeInfo accessibilityNodeInfo2 = accessibilityNodeInfoCompat.OooO00o;
            if (errorEmpty) {
                error = counterOverflowDescription;
            }
            accessibilityNodeInfo2.setError(error);
        }
        AppCompatTextView appCompatTextView = textInputLayout.OooOOOo.OooOoO0;
        if (appCompatTextView != null) {
            accessibilityNodeInfoCompat.OooO00o.setLabelFor(appCompatTextView);
        }
        textInputLayout.OooO.OooO0O0().OooOOO(accessibilityNodeInfoCompat);
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final void OooO0o0(View view, AccessibilityEvent accessibilityEvent) {
        super.OooO0o0(view, accessibilityEvent);
        this.textInputLayout.OooO.OooO0O0().OooOOOO(accessibilityEvent);
    }
}
