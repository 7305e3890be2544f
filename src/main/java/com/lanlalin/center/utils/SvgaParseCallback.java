/*
 * Bridges the SVGAParser callback to an RxJava emitter: a parsed entity becomes onNext, and a
 * parse failure becomes onError with a generic exception. Completion is never signalled here.
 */
package com.lanlalin.center.utils;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import io.reactivex.ObservableEmitter;

class SvgaParseCallback implements SVGAParser.ParseCallback {
    final ObservableEmitter emitter;

    SvgaParseCallback(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        emitter.onNext(videoItem);
    }

    @Override
    public void onError() {
        emitter.onError(new Exception("SVGA parse failed"));
    }
}
