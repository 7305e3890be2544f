package com.crashlytics.android.core;

/**
 * Passes the stream and the b, c and d fields of the ta given at construction on to oa.a; the E
 * argument is kept in b.
 */
class x implements E.b_2 {

    final E b;
    final ta a;

    x(E e, ta data) {
        this.b = e;
        this.a = data;
    }

    @Override
    public void a(CodedOutputStream os) throws Exception {
        ta signalData = this.a;
        oa.a(os, signalData.b, signalData.c, signalData.d);
    }
}
