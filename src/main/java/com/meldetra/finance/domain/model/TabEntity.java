/*
 * An immutable bottom-tab entry passed to the tab bar through CustomTabEntity: a title and two
 * drawable resource ids, one shown when the tab is selected and one when it is not.
 */
package com.meldetra.finance.domain.model;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A bottom tab of the main screen: title plus selected and unselected icon resources.
 */
public class TabEntity implements CustomTabEntity {
    private final String title;
    /**
     * Resource ids, not images; the constructor sets both, and nothing changes them afterwards.
     */
    private final int selectedIcon;
    private final int unselectedIcon;

    public TabEntity(String title, int selectedIcon, int unselectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    public String getTabTitle() {
        return title;
    }

    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
