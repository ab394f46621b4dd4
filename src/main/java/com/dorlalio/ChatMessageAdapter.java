/*
 * Shows chat messages taken directly from a JSONArray, one row per element, with sender, text and
 * relative time. activity, messages, layoutId and formatter are public fields with no constructor,
 * so the caller must set them before the list calls getCount or getView. Each row reads the keys
 * "fu", "fun", "m" and "cd" from its JSON object.
 */
package com.dorlalio;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONArray;

import utils.PreferenceManager;

public final class ChatMessageAdapter extends BaseAdapter {

    public Activity activity;

    public JSONArray messages;

    public int layoutId;

    public ComponentFactory2 formatter;

    @Override
    public int getCount() {
        return messages.length();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ThreeTextHolder tmpHolder;
        if (convertView == null) {
            // The font is loaded from assets only when a new row is inflated; recycled rows keep
            // the typeface they already have.
            Typeface type = Typeface.createFromAsset(activity.getAssets(), "font/PoetsenOne_Regular.ttf");

            convertView = activity.getLayoutInflater().inflate(layoutId, parent, false);
            tmpHolder = new ThreeTextHolder();
            tmpHolder.textView1 = (TextView) convertView.findViewById(R.id.username);
            tmpHolder.textView2 = (TextView) convertView.findViewById(R.id.text);
            tmpHolder.textView3 = (TextView) convertView.findViewById(R.id.time);
            tmpHolder.textView1.setTypeface(type);
            tmpHolder.textView2.setTypeface(type);
            tmpHolder.textView3.setTypeface(type);
            tmpHolder.textView3.setVisibility(View.VISIBLE);
            convertView.setTag(tmpHolder);
        } else {
            tmpHolder = (ThreeTextHolder) convertView.getTag();
        }

        try {
            // A message whose "fu" equals the locally stored uid is labelled with the localized
            // "You" string instead of its "fun" name.
            if (messages.getJSONObject(position).getString("fu").equals(PreferenceManager.getUid())) {
                tmpHolder.textView1.setText((this.activity.getResources().getString(R.string.You) + ": "));

            } else {
                tmpHolder.textView1.setText(messages.getJSONObject(position).getString("fun") + ": ");

            }

            tmpHolder.textView2.setText(messages.getJSONObject(position).getString("m"));

            String timestamp = messages.getJSONObject(position).getString("cd");
            // Starts as the current time, so if "cd" cannot be parsed the row shows the message as
            // just sent instead of failing.
            Date date = new Date();
            try {
                // The 'Z' in the pattern is a literal character, so the GMT zone set next is what
                // makes the parse read the timestamp as UTC.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss.SSS\'Z\'");    // parse date from server
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                date = simpleDateFormat.parse(timestamp);

            } catch (ParseException ex) {
                ex.printStackTrace();
            }

            tmpHolder.textView3.setText(formatter.formatTimeAgo(date.getTime()));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return convertView;
    }
}
