// Stand-in for Crashlytics' FileStore (com.google.firebase:firebase-crashlytics): its folders, and a file listing
// as a list.
package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FileStore {
    public File directory;
    public File reportsDir;
    public File priorityDir;
    public File nativeDir;

    /** A listing that failed (null) is an empty list. */
    public static List<File> toList(File[] files) {
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }
}
