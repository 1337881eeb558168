/*
 * Model for the single fastest-server entry, which holds only selected and expanded flags and no
 * location.
 */
package com.velvivia.consumervpn.presentation.features.home.servers.adapter;

public final class FastestRow extends ServerListItem {

    private boolean selected;
    private boolean expanded;

    @Override
    public int getType() {
        // Hashes a fixed string, so every FastestRow returns the same type whatever its flags are.
        return "ServerFastestRow".hashCode();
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

    public FastestRow(boolean selected, boolean expanded) {
        this.selected = selected;
        this.expanded = expanded;
    }

}
