/*
 * Collection helpers: removing the elements that match a test supplied by the caller, and checking
 * a list for emptiness with null allowed.
 */
package app.util;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class CollectionUtils {
    public interface Matcher<A, B> {
        boolean matches(A a, B b);
    }

    /**
     * Walks the iterator and removes each element for which matcher.matches(element, idx) is true,
     * returning true if at least one was removed; the iterator must support remove.
     */
    public static <L, O> boolean removeMatching(Collection<L> collections, O idx, Matcher<? super L, O> matcher) {
        final Iterator<L> each = collections.iterator();
        boolean any = false;
        while (each.hasNext()) {
            if (matcher.matches(each.next(), idx)) {
                each.remove();
                any = true;
            }
        }
        return any;
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.size() == 0;
    }
}
