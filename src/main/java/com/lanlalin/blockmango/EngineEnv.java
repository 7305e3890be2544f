/*
 * Holds the paths, version number and native-library loading for two engine types, 1 and 2, each
 * kept as one shared instance. `init` builds both instances up front, while `v1()`/`v2()` build
 * them on demand and also record in a static field which type was last asked for. An instance's
 * type picks, by index type−1, a suffix added to its asset folder, private resource directory,
 * external folder and engine library name. Each constructor reads the engine version from that
 * type's assets. `loadSoInRes` loads a library from the unpacked resources; if that fails, it adds
 * the library folder to the class loader's native search path by reflection and loads the library
 * through ReLinker.
 */
package com.lanlalin.blockmango;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.getkeepsafe.relinker.ReLinker;
import com.lanlalin.common.base.app.BaseApplication;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.json.JSONTokener;

public class EngineEnv
{
    /**
     * Used for assets and private directories; it comes from `init` or, when built lazily, from
     * `BaseApplication.getContext()`.
     */
    private Context mContext;
    private static EngineEnv envInstanceV1;
    private static EngineEnv envInstanceV2;

    /**
     * Shared by both types and set only by `v1()`/`v2()`, so `init` leaves it at 0, and
     * `getInstance` changes it only when it has to build the instance.
     */
    private static int curUseEngineTypeInGame;

    private long engineVersion;

    /**
     * Indexed by `engineType - 1`, so type 2 gives "v2", which makes "resourcesv2" and
     * "BlockManv2".
     */
    private String[] nameSuffix = {new String(""), new String("v2")};
    private String[] runtimeLibName = {new String("c++_shared"), new String("c++_shared")};

    /**
     * Must be 1 or 2: any other value indexes past the two-entry arrays and throws.
     */
    private int      engineType = 1;
    /**
     * Shared by both types; it carries no suffix.
     */
    private static String Cache_EngineRes_Zip_Dir = "engine2_engineres_cache";

    /**
     * Replaces any instances already built, including ones made lazily by `v1()`/`v2()`.
     */
    public static void init(Context context)
    {
        envInstanceV1 = new EngineEnv(1, context);
        envInstanceV2 = new EngineEnv(2, context);
    }

    /**
     * `mContext` is set before the version is read, because `initCurrentEngineVersion` opens
     * assets through it.
     */
    private EngineEnv(int type, Context context)
    {
        engineType = type;
        mContext = context;
        initCurrentEngineVersion();
    }

    /**
     * Any type other than 1 is treated as type 2.
     */
    public static EngineEnv getInstance(int type)
    {
        if (type == 1)
            return envInstanceV1 == null ? v1() : envInstanceV1;
        else
            return envInstanceV2 == null ? v2() : envInstanceV2;
    }

    private void initCurrentEngineVersion()
    {
        // Stays 0 if the asset is missing, is not a JSON object, or holds a value that is not an
        // integer.
        engineVersion = 0;

        try
        {
            InputStream inputStream = mContext.getAssets().open(getResAssertName() + "/Media/engineVersion.json");
            // The whole asset is read in one `read` into a buffer sized by `available()`.
            int length = inputStream.available();
            byte[] buffer = new byte[length];
            inputStream.read(buffer);
            inputStream.close();

            String engineVerion = new String(buffer, "UTF-8");
            JSONTokener jsonParser = new JSONTokener(engineVerion);
            JSONObject engineVersionObj = (JSONObject) jsonParser.nextValue();

            // The field is parsed as an int, so {"engineVersion":"12"} gives 12.
            engineVersion = Integer.parseInt(engineVersionObj.getString("engineVersion"));
        }
        catch (Exception e)
        {
            Log.w("blockman", "getEngineVersion failed  " + e.getMessage());
        }
    }

    /**
     * Builds the instance on first use and marks type 1 as the current one on every call, even
     * when the instance already exists.
     */
    public static EngineEnv v1()
    {
        if (envInstanceV1 == null)
            envInstanceV1 = new EngineEnv(1, BaseApplication.getContext());

        curUseEngineTypeInGame = 1;
        return envInstanceV1;
    }

    public static EngineEnv v2()
    {
        if (envInstanceV2 == null)
            envInstanceV2 = new EngineEnv(2, BaseApplication.getContext());

        curUseEngineTypeInGame = 2;
        return envInstanceV2;
    }

    public static int getCurUseEngineTypeInGame()
    {
        return curUseEngineTypeInGame;
    }

    public long getEngineVersion()
    {
        return  engineVersion;
    }

    public int getType()
    {
        return engineType;
    }
    private String getNameSuffix()
    {
        return nameSuffix[engineType - 1];
    }

    public String getRuntimeLibName()
    {
        return runtimeLibName[engineType - 1];
    }

    public String getResRootPath()
    {
        // `getDir` creates the directory if it is absent; the trailing '/' lets callers append
        // names directly.
        File resourceCache = mContext.getDir("resources" + getNameSuffix(), Context.MODE_PRIVATE);
        return resourceCache.getPath() + '/';
    }

    public String getCacheEngineResPath()
    {
        // The same cache directory is shared by both engine types.
        File cacheEngineResourceDirFile = mContext.getDir(Cache_EngineRes_Zip_Dir, Context.MODE_PRIVATE);
        return cacheEngineResourceDirFile.toString();
    }

    public String getResAssertName()
    {
        return "resources" + getNameSuffix();
    }

    /**
     * Uses external storage only when it is mounted, e.g. <external>/LanlaLin/BlockManv2 for type
     * 2; otherwise it uses a private app directory with the same suffix.
     */
    public String getSDCardPath()
    {
        String path;
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED))
            path = new File(Environment.getExternalStorageDirectory(), "LanlaLin/BlockMan" + getNameSuffix()).getPath();
        else
            path = mContext.getDir("BlockMan" + getNameSuffix(), Context.MODE_PRIVATE).getPath();

        return path;
    }

    public String getMapRootPath()
    {
        // The map, map_temp and config folders all sit under `getSDCardPath()` and end with '/'.
        return getSDCardPath() + "/map/";
    }

    public String getMapTempRootPath()
    {
        return getSDCardPath() + "/map_temp/";
    }

    public String getConfigPath()
    {
        return getSDCardPath() + "/config/";
    }

    /**
     * Picks the directory from the flag instead of from this instance's type.
     */
    public String getResRootPath(boolean v2)
    {
        return mContext.getDir("resources" + (v2 ? "v2" : ""), Context.MODE_PRIVATE).getPath() + "/";
    }

    /**
     * Loads the C++ runtime and fmod before the engine library named "BlockMan" plus suffix.
     */
    public void loadSO(Context context, String funtionName)
    {
        ReLinker.loadLibrary(context,runtimeLibName[0]);
        ReLinker.loadLibrary(context,runtimeLibName[1]);
        ReLinker.loadLibrary(context,"fmod");
        ReLinker.loadLibrary(context,"BlockMan" + getNameSuffix());
    }

    /**
     * Returns the same array when the file is already present, so the caller can detect "no
     * change" by identity. Otherwise it returns a new array with the file first, so that folder is
     * searched before the others.
     */
    private File[] addToFileList(File[] pathList, File file)
    {
        for (File path : pathList)
        {
            if (path.equals(file))
                return pathList;
        }

        File[] tempPathList = new File[pathList.length + 1];
        System.arraycopy(pathList, 0, tempPathList, 1, pathList.length);
        tempPathList[0] = file;

        return tempPathList;
    }

    /**
     * A match is a substring test on paths, so an entry whose path contains the new directory
     * counts as present and the original list is returned. Otherwise it returns a new list with
     * the directory at index 0.
     */
    private List<File> addToFileList(List<File> pathList, File file)
    {
        List<File> tempPathList = new ArrayList<>();

        for (File path : pathList)
        {
            if (path.getPath().contains(file.getPath()))
                return pathList;

            tempPathList.add(path);
        }

        tempPathList.add(0, file);
        return tempPathList;
    }

    /**
     * `getDeclaredField` sees only fields declared on that exact class, so this climbs the
     * superclass chain. It returns null once the chain is exhausted.
     */
    private Field getDeclaredFieldRecursive(Class<?> objClass, String fieldName)
    {
        if (objClass == null)
            return null;

        try
        {
            return objClass.getDeclaredField(fieldName);
        }
        catch (NoSuchFieldException e)
        {
            return getDeclaredFieldRecursive(objClass.getSuperclass(), fieldName);
        }
    }

    @SuppressLint("UnsafeDynamicallyLoadedCode")
    public void loadSoInRes(Context context, String abi, String name)
    {
        try
        {
            // The ABI test is a case-insensitive substring match, so "x86_64" also picks the x86
            // folder; every other ABI uses armeabi-v7a.
            if (abi.toLowerCase().contains("x86"))
            {
                System.load(getResRootPath() + "/libs/x86/" + name);
            }
            else
            {
                System.load(getResRootPath() + "/libs/armeabi-v7a/" + name);
            }
        }
        catch (Exception | UnsatisfiedLinkError e)
        {
            e.printStackTrace();
            try
            {
                if (abi.toLowerCase().contains("x86"))
                {
                    // Fallback path: the folder is put on the class loader's native search path,
                    // and then ReLinker loads the library by name.
                    addLibraryDirToPath(mContext, getResRootPath() + "/libs/x86/");
                    addLibraryDirToPath(mContext, getResRootPath() + "/libs/x86/");
                }
                else
                {
                    addLibraryDirToPath(mContext, getResRootPath() + "/libs/armeabi-v7a/");
                    addLibraryDirToPath(mContext, getResRootPath() + "/libs/armeabi-v7a/");
                }

                ReLinker.loadLibrary(context,name);
            }
            catch (Exception e2)
            {
                e2.printStackTrace();
            }
        }
    }

    // Adds a directory to the class loader's native library search path via reflection on DexPathList
    @SuppressWarnings("unchecked")
    private void addLibraryDirToPath(Context context, String dir)
    {
        try
        {
            ClassLoader loader = context.getClassLoader();
            // A null result from the lookup makes `setAccessible` throw, which ends in the catch
            // below.
            Field pathListField = getDeclaredFieldRecursive(loader.getClass(), "pathList");
            pathListField.setAccessible(true);
            Object dexPathList = pathListField.get(loader);
            Field nativeLibDirField = getDeclaredFieldRecursive(dexPathList.getClass(), "nativeLibraryDirectories");
            nativeLibDirField.setAccessible(true);

            // Below API 23 the directory field is a `File[]`; from 23 on it is a `List<File>`.
            if (Build.VERSION.SDK_INT < 23)
            {
                File[] pathList = (File[]) nativeLibDirField.get(dexPathList);
                File[] tempPathList = addToFileList(pathList, new File(dir));

                // Compares by identity because `addToFileList` returns the same object when the
                // directory is already present.
                if (pathList != tempPathList)
                    nativeLibDirField.set(dexPathList, tempPathList);

                return;
            }

            List<File> pathList = (List<File>) nativeLibDirField.get(dexPathList);
            List<File> tempPathList = addToFileList(pathList, new File(dir));

            // When the list changed, only the directory list is replaced. The path-elements
            // rebuild below runs only when the directory was already present.
            if (pathList != tempPathList)
            {
                nativeLibDirField.set(dexPathList, tempPathList);
                return;
            }

            Field nativeLibPathElementsField = getDeclaredFieldRecursive(dexPathList.getClass(), "nativeLibraryPathElements");
            nativeLibPathElementsField.setAccessible(true);

            Field definingContextField = getDeclaredFieldRecursive(dexPathList.getClass(), "definingContext");
            definingContextField.setAccessible(true);
            ClassLoader definingContext = (ClassLoader) definingContextField.get(dexPathList);

            Field systemNativeLibDirField = getDeclaredFieldRecursive(dexPathList.getClass(), "systemNativeLibraryDirectories");
            systemNativeLibDirField.setAccessible(true);
            List<File> systemNativeLibDirs = (List<File>) systemNativeLibDirField.get(dexPathList);
            // App directories come first, then system directories; this combined list is turned
            // into path elements.
            List<File> nativeLibraryDirectories = new ArrayList<>(pathList);
            List<IOException> suppressedExceptions = new ArrayList<>();
            nativeLibraryDirectories.addAll(systemNativeLibDirs);

            // `makePathElements` has three signatures: (List, List, ClassLoader) for API 24–25,
            // (List) for 26 and later, and (List, File, List) with a null directory for API 23.
            if (Build.VERSION.SDK_INT > 23)
            {
                if (Build.VERSION.SDK_INT < 26)
                {
                    Method makePathElements = dexPathList.getClass().getDeclaredMethod("makePathElements", List.class, List.class, ClassLoader.class);
                    makePathElements.setAccessible(true);
                    Object[] args = {nativeLibraryDirectories, suppressedExceptions, definingContext};
                    Object nativeLibPathElements = makePathElements.invoke(dexPathList, args);
                    nativeLibPathElementsField.set(dexPathList, nativeLibPathElements);
                }
                else
                {
                    Method makePathElements = dexPathList.getClass().getDeclaredMethod("makePathElements", List.class);
                    makePathElements.setAccessible(true);
                    Object[] args = {nativeLibraryDirectories};
                    Object nativeLibPathElements = makePathElements.invoke(dexPathList, args);
                    nativeLibPathElementsField.set(dexPathList, nativeLibPathElements);
                }
            }
            else
            {
                Method makePathElements = dexPathList.getClass().getDeclaredMethod("makePathElements", List.class, File.class, List.class);
                makePathElements.setAccessible(true);
                Object[] args = {nativeLibraryDirectories, null, suppressedExceptions};
                Object nativeLibPathElements = makePathElements.invoke(dexPathList, args);
                nativeLibPathElementsField.set(dexPathList, nativeLibPathElements);
            }
        }
        catch (Exception e)
        {
            // Every failure is only printed, so `loadSoInRes` goes on to the ReLinker load in any
            // case.
            try
            {
                e.printStackTrace();
            }
            catch (Exception e2)
            {
                e2.printStackTrace();
            }
        }
    }
}
