/*
 * Immutable value for one episode cell; all four values are fixed at construction and only read
 * through getters.
 */
package model;

/**
 * One episode cell of the episode picker.
 */
public class SelectionItem {

    private final int number;
    private final boolean vipLimited;
    /**
     * The three flags are independent; nothing here stops, for example, a cell from being both
     * locked and selected.
     */
    private final boolean locked;
    private final boolean selected;

    public SelectionItem(int number, boolean vipLimited, boolean locked, boolean selected) {
        this.number = number;
        this.vipLimited = vipLimited;
        this.locked = locked;
        this.selected = selected;
    }

    public int getNumber() {
        return number;
    }

    public boolean isVipLimited() {
        return vipLimited;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isSelected() {
        return selected;
    }
}
