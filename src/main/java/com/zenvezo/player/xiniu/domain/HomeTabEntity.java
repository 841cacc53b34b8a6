package com.zenvezo.player.xiniu.domain;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A tab of the home tab strip: title and the icons for the selected and unselected state
 * (0 for none).
 */
public class HomeTabEntity implements CustomTabEntity {

    private final String title;
    private final int selectedIcon;
    private final int unselectedIcon;

    public HomeTabEntity(String title, int selectedIcon, int unselectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
