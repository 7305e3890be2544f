package com.crashlytics.android.core;

import android.os.Build;

import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Writes a device snapshot to the given stream as one JSON object. The constructor stores
 * architecture, processor count, RAM, disk space, emulator flag, an id map and a state value.
 * a(FileOutputStream) puts these into a HashMap together with Build.MODEL, Build.MANUFACTURER and
 * Build.PRODUCT, wraps the map in a JSONObject, and writes its toString() bytes in the platform
 * default charset. The E argument is kept in h, and a does not read it.
 */
class w implements E.d_2 {

    final E h;
    final int a;
    final int b;
    final long c;
    final long d;
    final boolean e;
    final Map f;
    final int g;

    w(E e, int arch, int availableProcessors, long totalRam, long diskSpace, boolean isEmulator, Map ids, int state) {
        this.h = e;
        this.a = arch;
        this.b = availableProcessors;
        this.c = totalRam;
        this.d = diskSpace;
        this.e = isEmulator;
        this.f = ids;
        this.g = state;
    }

    @Override
    public void a(FileOutputStream fos) throws Exception {
        JSONObject jsonObject = new JSONObject(new HashMap() {
            { put("arch", w.this.a);
                put("build_model", Build.MODEL);
                put("available_processors", w.this.b);
                put("total_ram", w.this.c);
                put("disk_space", w.this.d);
                put("is_emulator", w.this.e);
                put("ids", w.this.f);
                put("state", w.this.g);
                put("build_manufacturer", Build.MANUFACTURER);
                put("build_product", Build.PRODUCT);
            }
        });
        String string = jsonObject.toString();
        fos.write(string.getBytes());
    }
}
