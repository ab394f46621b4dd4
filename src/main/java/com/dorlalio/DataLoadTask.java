/*
 * Loads data for the first string argument through AppState.loadData on the AsyncTask worker
 * thread. For kind 0, the result is stored on the main thread as AppState's tierLevel. Other kinds
 * load the same way but only cast the result.
 */
package com.dorlalio;

import android.os.AsyncTask;

public final class DataLoadTask extends AsyncTask<String, Object, Object> {
    public final int kind;

    public DataLoadTask(int kind) {
        this.kind = kind;
    }

    /**
     * execute must receive at least one string, because an empty array throws
     * ArrayIndexOutOfBoundsException here.
     */
    public final Object doInBackground(final String... array) {
        switch (kind) {
            case 0:
                return AppState.getInstance().loadData(((String[])array)[0]);
            case 1:
                return AppState.getInstance().loadData(((String[])array)[0]);
            default:
                return AppState.getInstance().loadData(((String[])array)[0]);
        }
    }

    public final void onPostExecute(final Object o) {
        switch (kind) {
            case 0:
                final String s = (String)o;
                try {
                    AppState.getInstance().tierLevel = s;
                    final String tierLevelAfterUC = AppState.getInstance().tierLevel;
                }
                catch (Exception ex) {
                    ex.getMessage();
                }
                break;
            case 1:
                final String s2 = (String)o;
                break;
            default:
                final String s3 = (String)o;
                break;
        }
    }
}
