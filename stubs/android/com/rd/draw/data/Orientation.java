// Stand-in for PageIndicatorView (com.rd): the direction the indicator's dots run in.
package com.rd.draw.data;

public enum Orientation {
    HORIZONTAL, VERTICAL
}
