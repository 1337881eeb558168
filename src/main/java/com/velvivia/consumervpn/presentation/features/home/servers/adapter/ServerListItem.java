package com.velvivia.consumervpn.presentation.features.home.servers.adapter;

/**
 * type: type of the item
 * selected: true if the item is selected
 * expanded: true if the item is expanded
 */
public abstract class ServerListItem {
    private final int type = -1;
    private boolean selected;
    private boolean expanded;

    protected ServerListItem() {
    }

    /**
     * Always returns -1, because the field is final and set where it is declared.
     */
    public int getType() {
        return type;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    public boolean isSelected() {
        return this.selected;
    }
}
