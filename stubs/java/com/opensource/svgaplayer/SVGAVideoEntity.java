// Stand-in for SVGAPlayer (com.opensource.svgaplayer), which no registry serves: a parsed SVGA
// animation. The stand-in parses nothing, so none is ever made.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    SVGAVideoEntity() {
    }
}
