package com.dorlalio;

import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

import android.widget.TextView;

/** Collects a view's text and a description of it for click reporting. */
public final class ViewCollector {
    public static String getViewText(View view) {
        return view instanceof TextView ? String.valueOf(((TextView) view).getText()) : "";
    }

    public static String getText(View view) {
        return getViewText(view);
    }

    /** The view tree under root, root first. */
    public static ArrayList<View> collectViews(View root) {
        ArrayList<View> views = new ArrayList<>();
        views.add(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                views.addAll(collectViews(group.getChildAt(i)));
            }
        }
        return views;
    }

    /** The clicked view's class name and text. */
    public static JSONObject collectViewData(View root, View view) throws JSONException {
        JSONObject data = new JSONObject();
        data.put("classname", view.getClass().getCanonicalName());
        data.put("text", getViewText(view));
        return data;
    }
}
