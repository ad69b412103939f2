package com.jalneno.pigmoney.adapter.recycle;

import androidx.recyclerview.widget.RecyclerView;

/**
 *  ItemTouch 辅助回调接口，监听 滑动和拖拽
 *
 */

public interface ItemTouchHelperAdapter {
    /**
     *  当ItemTouch 触发移动数据
     * @param srcHolder 移动的ViewHolder
     * @param targetHolder 这个ViewHolder移动过程中压住的ViewHolder
     */
    void onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder);

    /**
     *  当ItemTouch 触发滑出删除数据
     */
    void onItemDissmiss(RecyclerView.ViewHolder position);


    /**
     *  当 ItemTouch触发select
     */
    void onItemSelect(RecyclerView.ViewHolder viewHolder);


    /**
     *  当 ItemTouch触发清除数据
     */
    void onItemClear(RecyclerView.ViewHolder viewHolder);
}
