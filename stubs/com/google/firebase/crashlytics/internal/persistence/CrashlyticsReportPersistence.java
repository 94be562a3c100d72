// Stand-in for Crashlytics' CrashlyticsReportPersistence (com.google.firebase:firebase-crashlytics): the stored
// reports in their file store, and deleting them.
package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;
import java.util.List;

public final class CrashlyticsReportPersistence {
    public FileStore fileStore;

    /** Deletes each file, and each folder with what it holds. */
    public static void deleteAll(List<File> files) {
        for (File file : files) {
            File[] children = file.listFiles();
            if (children != null) {
                deleteAll(FileStore.toList(children));
            }
            file.delete();
        }
    }
}
