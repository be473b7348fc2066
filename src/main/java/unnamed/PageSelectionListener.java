/*
 * Page event listener that is also told, with an integer, when a page is selected.
 */
package unnamed;

public interface PageSelectionListener extends PageEventListener {
    void onPageSelected(int i);
}
