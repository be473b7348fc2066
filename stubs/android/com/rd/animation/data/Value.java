// Stand-in for PageIndicatorView (com.rd): the value of one animation frame.
package com.rd.animation.data;

public interface Value {
}
