package com.dorlalio;

import java.io.File;

/** Where the on-device model's rule files are kept. */
public final class RuleFiles {
    public static File getDirectory() {
        File dir = new File(AppIdentity.getInstance().context.getFilesDir(), "facebook_ml");
        dir.mkdirs();
        return dir;
    }
}
