/*
 * Model for one city entry in the server list: a fixed CityLocation plus mutable selected and
 * expanded flags. equals and hashCode cover all three values, while getType depends on the
 * location alone.
 */
package com.velvivia.consumervpn.presentation.features.home.servers.adapter;

import com.velvivia.consumervpn.data.model.CityLocation;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CityRow extends ServerListItem {

    private boolean selected;
    private boolean expanded;

    @NotNull
    private final CityLocation location;

    @Override
    public int getType() {
        // Joins city, country code and country into one string and hashes it, so two rows for the
        // same location return the same type whatever their flags are.
        return (location.getCity() + location.getCountryCode() + location.getCountry()).hashCode();
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @NotNull
    public final CityLocation getLocation() {
        return this.location;
    }

    public CityRow(boolean selected, boolean expanded, @NotNull CityLocation location) {
        Intrinsics.checkParameterIsNotNull(location, "location");

        this.selected = selected;
        this.expanded = expanded;
        this.location = location;
    }

    public String toString() {
        return "ServerCityRow(isSelected=" + isSelected() + ", isExpanded=" + isExpanded() + ", location=" + this.location + ")";
    }


    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CityRow) {
                CityRow other = (CityRow)obj;
                // Flags compare by value and locations through a null-tolerant equals, so a row
                // whose selection has changed no longer equals its old copy.
                if (this.isSelected() == other.isSelected() && this.isExpanded() == other.isExpanded() && Intrinsics.areEqual(this.location, other.location)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        boolean selected = this.isSelected();
        boolean expanded = this.isExpanded();
        // Example: selected true and expanded false give 1*31+0 = 31, so the method returns 31*31
        // + h = 961 + h for location hash h.
        int result = (selected ? 1 : 0) * 31 + (expanded ? 1 : 0);
        CityLocation location = this.location;
        return (result * 31 + (location != null ? location.hashCode() : 0));
    }

}
