/*
 * Holds one filter label and a mutable selection flag that starts as false.
 */
package unnamed;

/**
 * One choice of a filter list: its label and whether it is selected (not at first).
 */
public class FilterItem {
    final String label;
    boolean selected;

    public FilterItem(String label) {
        this.label = label;
    }
}
