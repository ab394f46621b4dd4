/*
 * RecyclerView row holder whose whole item view is a single TextView, kept in a final field for
 * binding.
 */
package com.dorlalio;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public TextViewHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
