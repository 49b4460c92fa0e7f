/*
 * Measures disk usage: sizeOf returns a plain file's length or recursively sums everything under a
 * directory, while the stored Context is only kept.
 */
package app.update;

import android.content.Context;

import java.io.File;

public final class DirectorySizeHelper {
        public final Context context;
        
        public static long sizeOf(File file) {
            long total = 0;
            if(!file.isDirectory()) {
                return file.length();
            }

            File[] children = file.listFiles();
            // A null listing, as on an I/O error, adds nothing, so such a directory counts as 0
            // bytes; a folder holding files of 10 and 20 bytes gives 30.
            if(children != null) {
                int index;
                for(index = 0; index < children.length; ++index) {
                    File child = children[index];
                    total += DirectorySizeHelper.sizeOf(child);
                }
            }

            return total;
        }
        public DirectorySizeHelper(Context context) {
            super();
            this.context = context;
        }
}
