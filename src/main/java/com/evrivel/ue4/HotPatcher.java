/*
 * File helpers for the engine's hot patch (a replacement libUE4.so), and the step that puts the
 * folder holding the patched library first on the class loader's native library path.
 */
package com.evrivel.ue4;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import dalvik.system.BaseDexClassLoader;

public class HotPatcher {

    private static final Logger Log = new Logger("UE", "HotPatcher");

    public static boolean FileisExist(String path) {
        return new File(path).exists();
    }

    /**
     * Copies the file at from to the file at to, replacing it, with the source's last-modified
     * date; a failure is logged and a partial copy removed.
     */
    public static void CopyFile(String from, String to) {
        File target = new File(to);
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            target.setLastModified(new File(from).lastModified());
        } catch (IOException e) {
            Log.error("CopyFile " + from + " -> " + to + " failed: " + e);
            target.delete();
        }
    }

    /**
     * Deletes a file, or a folder with all its contents.
     */
    public static void DeleteFile(String path) {
        deleteRecursively(new File(path));
    }

    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /**
     * Puts folder first among the native library folders of a BaseDexClassLoader's path list, so
     * that a library found there is loaded before the one of the apk. Any other class loader, or a
     * path list of an unknown shape, throws.
     */
    @SuppressWarnings("unchecked")
    public static void installNativeLibraryPath(ClassLoader classLoader, File folder) throws Throwable {
        if (!(classLoader instanceof BaseDexClassLoader)) {
            throw new IllegalArgumentException("not a BaseDexClassLoader: " + classLoader);
        }
        Object pathList = field(BaseDexClassLoader.class, "pathList").get(classLoader);
        Class<?> pathListClass = pathList.getClass();
        Field dirsField = field(pathListClass, "nativeLibraryDirectories");
        Object dirs = dirsField.get(pathList);
        if (dirs instanceof File[]) {
            // Android 5.x: a plain array of folders
            List<File> newDirs = new ArrayList<>();
            newDirs.add(folder);
            for (File dir : (File[]) dirs) {
                if (!dir.equals(folder)) {
                    newDirs.add(dir);
                }
            }
            dirsField.set(pathList, newDirs.toArray(new File[0]));
            return;
        }
        // Android 6 and later: a list of folders, searched through nativeLibraryPathElements
        List<File> dirList = (List<File>) dirs;
        dirList.remove(folder);
        dirList.add(0, folder);
        List<File> allDirs = new ArrayList<>(dirList);
        allDirs.addAll((Collection<File>) field(pathListClass, "systemNativeLibraryDirectories").get(pathList));
        Object elements;
        try {
            Method make = method(pathListClass, "makePathElements", List.class);
            elements = make.invoke(null, allDirs);
        } catch (NoSuchMethodException e) {
            // Android 6 and 7.0
            Method make = method(pathListClass, "makePathElements", List.class, File.class, List.class);
            elements = make.invoke(null, allDirs, null, new ArrayList<IOException>());
        }
        field(pathListClass, "nativeLibraryPathElements").set(pathList, elements);
    }

    private static Field field(Class<?> clazz, String name) throws NoSuchFieldException {
        Field field = clazz.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static Method method(Class<?> clazz, String name, Class<?>... parameterTypes) throws NoSuchMethodException {
        Method method = clazz.getDeclaredMethod(name, parameterTypes);
        method.setAccessible(true);
        return method;
    }
}
