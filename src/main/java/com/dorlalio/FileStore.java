/*
 * Keeps a base directory and three folders under it: sessions, reports and priority-reports. These
 * are only File paths; resolveFile is the one place that creates a folder.
 */
package com.dorlalio;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Directories a component keeps its files in. */
public class FileStore {
    public Object directory;
    public Object primaryDir;
    public Object secondaryDir;
    public Object tertiaryDir;
    public Object backgroundWorker;
    public Object rolloutAssignmentList;

    public FileStore(File directory) {
        this.directory = directory;
        this.primaryDir = new File(directory, "sessions");
        this.secondaryDir = new File(directory, "reports");
        this.tertiaryDir = new File(directory, "priority-reports");
    }

    /** The file of the given name in the session's folder. */
    public File resolveFile(String session, String name) {
        File dir = new File((File) primaryDir, session);
        // The mkdirs result is ignored, so a failure shows up only when the returned file is used.
        dir.mkdirs();
        return new File(dir, name);
    }

    public static List safeList(File[] files) {
        // A null array becomes an empty list; otherwise the list is fixed-size and backed by the
        // array.
        return files == null ? Collections.emptyList() : Arrays.asList(files);
    }
}
