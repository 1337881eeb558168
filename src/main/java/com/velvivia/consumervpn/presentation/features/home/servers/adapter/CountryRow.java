/*
 * Model for one country entry: a fixed CountryLocation, selected and expanded flags, and a mutable
 * city count that the row holder shows. All four values take part in equals and hashCode, while
 * getType uses only the location text.
 */
package com.velvivia.consumervpn.presentation.features.home.servers.adapter;

import com.velvivia.consumervpn.data.model.CountryLocation;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CountryRow extends ServerListItem {

    private boolean selected;
    private boolean expanded;
    private int cityCount;
    @NotNull
    private final CountryLocation location;

    @Override
    public int getType() {
        // Hashes the country name followed by the country code, so the result does not change with
        // selection, expansion or city count.
        return (location.getCountry() + location.getCountryCode()).hashCode();
    }

    /**
     * The count takes part in equals and hashCode, so changing it in place makes the row unequal
     * to its earlier state.
     */
    public final void setCityCount(int cityCount) {
        this.cityCount = cityCount;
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

    public final int getCityCount() {
        return this.cityCount;
    }

    @NotNull
    public final CountryLocation getLocation() {
        return this.location;
    }

    public CountryRow(boolean selected, boolean expanded, int cityCount, @NotNull CountryLocation location) {
        Intrinsics.checkParameterIsNotNull(location, "location");

        this.selected = selected;
        this.expanded = expanded;
        this.cityCount = cityCount;
        this.location = location;
    }

    @NotNull
    public String toString() {
        return "ServerCountryRow(isSelected=" + isSelected() + ", isExpanded=" + isExpanded() + ", cityCount=" + this.cityCount + ", location=" + this.location + ")";
    }


    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CountryRow) {
                CountryRow other = (CountryRow)obj;
                // Two rows are equal only when both flags, the city count and the location all
                // match.
                if (this.isSelected() == other.isSelected() && this.isExpanded() == other.isExpanded() && this.cityCount == other.cityCount && Intrinsics.areEqual(this.location, other.location)) {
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
        int selectedHash = selected ? 1 : 0;
        int expandedHash = expanded ? 1 : 0;
        // Example: selected false, expanded true and cityCount 3 give (0*31+1)*31+3 = 34, so the
        // method returns 34*31 + h = 1054 + h for location hash h.
        int result = (selectedHash * 31 + expandedHash) * 31 + this.cityCount;
        CountryLocation location = this.location;
        return result * 31 + (location != null ? location.hashCode() : 0);
    }

}
