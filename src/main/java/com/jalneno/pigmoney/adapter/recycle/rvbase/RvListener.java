/*
 * Callback for an item click, given the position and the clicked view's id.
 */
package com.jalneno.pigmoney.adapter.recycle.rvbase;

public interface RvListener {
     void onItemClick(int position, int viewId);
}
