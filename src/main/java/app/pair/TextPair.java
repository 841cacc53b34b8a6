/*
 * Mutable holder for two strings, reachable both as public fields and through plain getters and
 * setters.
 */
package app.pair;

public class TextPair {
    public String second;
    public String first;

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setFirst(String first) {
        this.first = first;
    }
}
