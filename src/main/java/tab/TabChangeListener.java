package tab;

/**
 * A page inside a tab host that is told which page of the host is now selected.
 */
public interface TabChangeListener {

    void onPageSelected(int position);
}
