/*
 * Shows a list of TempIconInfo items in two row layouts, chosen per item by whether its icon is
 * empty. getItemViewType returns 0 for an item with an icon and 1 for one without; getLayoutId
 * turns that type into a layout, and getHolder builds a ClassifyHolder for it. bindHolder works
 * the type out again from the position and fills in the title only for type 0 rows.
 */
package com.jalneno.pigmoney.adapter.recycle.rvbase;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.bean.TempIconInfo;
import com.jalneno.pigmoney.utils.StringUtils;

import java.util.List;

public class ChildDetailAdapter extends RvAdapter<TempIconInfo> {

    @Override
    public void setData(List<TempIconInfo> data) { super.setData(data); }
    public ChildDetailAdapter(Context context, List<TempIconInfo> data, RvListener rvListener) {
        super(context, data, rvListener);
    }

    @Override
    protected int getLayoutId(int viewType) {
        if (viewType == 0){//普通布局
            return R.layout.pop_select_img2;
        }
        return  R.layout.list_img_item2;
    }

    @Override
    public int getItemViewType(int position) {

        TempIconInfo sortBean =  list.get(position);

        // items without an icon use view type 1
        if (StringUtils.isEmpty( sortBean.getIcon())){
            return 1;
        }

        return 0;
    }

    @Override
    protected RvHolder getHolder(View view, int viewType) {
        return new ClassifyHolder(view, viewType, listener);
    }

    public class ClassifyHolder extends RvHolder<TempIconInfo> {
        TextView tvTitle;
        ImageView icon;

        LinearLayout rlItem;

        public ClassifyHolder(View itemView, int viewType, RvListener rvListener) {
            super(itemView, viewType, rvListener);

            // Only the views that belong to the chosen layout are looked up. For type 0, rlItem
            // and icon stay null; for type 1, tvTitle stays null.
            if (viewType == 0) {//普通布局
                tvTitle = itemView.findViewById(R.id.tv_text);
            } else if (viewType == 1) {

                rlItem = itemView.findViewById(R.id.rlItem);
                icon = itemView.findViewById(R.id.icon);
            }
        }


        @Override
        public void bindHolder(TempIconInfo sortBean, int position) {
            // The type is worked out again from the position instead of being kept from the
            // constructor. Type 1 rows have nothing set here, so they show their layout as it was
            // inflated.
            int viewType = ChildDetailAdapter.this.getItemViewType(position);
            if (viewType == 0) {
                tvTitle.setText(sortBean.getTitle());
            }
        }
    }
}
