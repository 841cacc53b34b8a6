package model;

/**
 * One row of the permission description list. A resource id of 0 means none.
 */
public class PermissionItem {

    private final String name;
    private final int iconRes;
    private final int descRes;

    public PermissionItem(String name, int iconRes, int descRes) {
        this.name = name;
        this.iconRes = iconRes;
        this.descRes = descRes;
    }

    public String getName() {
        return name;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getDescRes() {
        return descRes;
    }
}
