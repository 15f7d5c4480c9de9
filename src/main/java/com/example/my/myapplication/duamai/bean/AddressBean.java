/*
 * One delivery address as the server sends it, plus the list's selection flag.
 */
package com.example.my.myapplication.duamai.bean;

import java.io.Serializable;

/** One of the user's delivery addresses; isDefault 1 marks the default one. */
public class AddressBean implements Serializable {
    private String addressId;
    private String name;
    private String mobile;
    private String address;
    /**
     * Kept as an int; code compares it with 1 after the server makes an address the default.
     */
    private int isDefault;
    /**
     * Set by the screen, not by the server. Nothing here clears the other items, so keeping a
     * single selection is up to the caller.
     */
    private boolean selected;

    public String getAddressId() {
        return addressId;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
