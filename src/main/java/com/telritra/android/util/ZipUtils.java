/*
 * Zips a folder recursively and unzips an archive into a target folder, refusing any entry that
 * would land outside that folder. zipDir walks the tree through addToZip, which writes a directory
 * entry before recursing into it and streams each file through copy. unzipFile checks every
 * entry's canonical path before it creates anything.
 */
package com.telritra.android.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Packs a subject's folder into a zip and unpacks a downloaded one. Entry names are relative to the
 * packed folder, so unpacking into a folder gives back the packed folder's content.
 */
public class ZipUtils {

    public static void zipDir(File dir, File zipFile) throws IOException {
        try (ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFile)))) {
            // The empty prefix keeps the root folder's own name out of the entries, so a file
            // dir/a/b.png is stored as "a/b.png".
            addToZip(out, dir, "");
        }
    }

    private static void addToZip(ZipOutputStream out, File dir, String prefix) throws IOException {
        File[] files = dir.listFiles();
        // listFiles gives null when the path is not a readable folder; the zip then stays empty.
        if (files == null) {
            return;
        }
        for (File f : files) {
            String name = prefix + f.getName();
            if (f.isDirectory()) {
                // The trailing slash marks a directory entry, so empty folders survive and
                // isDirectory is true when the archive is unpacked.
                out.putNextEntry(new ZipEntry(name + "/"));
                out.closeEntry();
                addToZip(out, f, name + "/");
            } else {
                out.putNextEntry(new ZipEntry(name));
                try (InputStream in = new BufferedInputStream(new FileInputStream(f))) {
                    copy(in, out);
                }
                out.closeEntry();
            }
        }
    }

    public static void unzipFile(String zipPath, String targetDir) throws IOException {
        File target = new File(targetDir);
        target.mkdirs();
        // Canonical paths resolve "..": with target /x/t, the entry "../evil" resolves to /x/evil,
        // fails the check and throws.
        String targetPath = target.getCanonicalPath();
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipPath)))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File f = new File(target, entry.getName());
                String entryPath = f.getCanonicalPath();
                // The separator is appended so that a sibling such as /x/t2 does not pass as being
                // inside /x/t.
                if (!entryPath.equals(targetPath) && !entryPath.startsWith(targetPath + File.separator)) {
                    throw new IOException("Zip entry is outside the target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    f.mkdirs();
                } else {
                    // Parents are created here because an archive may list a file without a
                    // directory entry before it.
                    f.getParentFile().mkdirs();
                    try (OutputStream out = new BufferedOutputStream(new FileOutputStream(f))) {
                        copy(in, out);
                    }
                }
                in.closeEntry();
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int n;
        // ZipInputStream signals the end of the current entry with -1, so this loop copies exactly
        // one entry.
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
    }
}
