/*
 * Tab entry for a FlycoTabLayout tab bar that holds an inner type id and its description, and
 * shows that description as the tab title.
 */
package com.zenvezo.player.xiniu.domain;

import com.flyco.tablayout.listener.CustomTabEntity;

public class VideoInnerType implements CustomTabEntity {
    private Long innerTypeId;
    private String innerTypeDesc;

    public String getInnerTypeDesc() {
        return innerTypeDesc;
    }

    public Long getInnerTypeId() {
        return innerTypeId;
    }

    public void setInnerTypeDesc(String innerTypeDesc) {
        this.innerTypeDesc = innerTypeDesc;
    }

    public void setInnerTypeId(Long innerTypeId) {
        this.innerTypeId = innerTypeId;
    }

    /**
     * Both icon getters return 0 rather than a resource id, so the tab supplies only the title
     * text from innerTypeDesc.
     */
    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }

    /**
     * Returns the same field as getInnerTypeDesc, so a null description gives a null title.
     */
    @Override
    public String getTabTitle() {
        return innerTypeDesc;
    }
}
