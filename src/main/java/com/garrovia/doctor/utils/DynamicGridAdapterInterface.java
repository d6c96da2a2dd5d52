package com.garrovia.doctor.utils;

/**
 * Adapter contract for a grid whose items can be moved; canReorder decides which positions may
 * move.
 */
public interface DynamicGridAdapterInterface {
    /**
     * Reorder items in the adapter
     *
     * @param originalPosition position of item to move
     * @param newPosition      destination of item
     */
    void reorderItems(int originalPosition, int newPosition);

    /**
     * return true if item is allowed to be reordered
     *
     * @param position position of item
     */
    boolean canReorder(int position);

    /**
     * return the number of columns of GridView
     */
    int getColumnCount();
}
