package com.dorlalio;

import com.google.android.gms.tasks.Task;

/** The installations component: it hands out auth tokens. */
public interface InstallationsClient {
    Task getToken();
}
