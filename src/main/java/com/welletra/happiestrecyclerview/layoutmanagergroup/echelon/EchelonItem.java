/*
 * Mutable holder for one item's placement. It is built with all four position values, which the
 * setters can later overwrite. The last flag starts false, and only markAsLast changes it, always
 * to true.
 */
package com.welletra.happiestrecyclerview.layoutmanagergroup.echelon;

/**
 * Where one item of an echelon layout goes: its left edge, its scale, how far it has moved within its
 * step (offsetPercent) and its left edge as a fraction of the content width (layoutPercent).
 */
public class EchelonItem {

    private int left;
    private float scale;
    private float offsetPercent;
    private float layoutPercent;
    /**
     * Defaults to false, and nothing in this class ever sets it back once markAsLast has run.
     */
    private boolean last;

    /**
     * All four values are stored exactly as passed; no range is enforced, so percentages outside 0
     * to 1 are kept as given.
     */
    public EchelonItem(int left, float scale, float offsetPercent, float layoutPercent) {
        this.left = left;
        this.scale = scale;
        this.offsetPercent = offsetPercent;
        this.layoutPercent = layoutPercent;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setOffsetPercent(float offsetPercent) {
        this.offsetPercent = offsetPercent;
    }

    public void setLayoutPercent(float layoutPercent) {
        this.layoutPercent = layoutPercent;
    }

    /** Marks the front item, the one that slides in over the others. */
    public void markAsLast() {
        last = true;
    }
}
