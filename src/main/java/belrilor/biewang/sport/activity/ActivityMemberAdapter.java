/*
 * Reuses NewsAdapter2's row layout and adds a flag icon to the right of the name on the first row
 * only.
 */
package belrilor.biewang.sport.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.NewsAdapter2;
import belrilor.biewang.sport.com.ImageLoader;

final class ActivityMemberAdapter extends NewsAdapter2 {

    final ActivityMemberActivity activity;

    ActivityMemberAdapter(ActivityMemberActivity act, Context context, ImageLoader imageLoader) {
        super(context, imageLoader);
        activity = act;
    }

    public final View getView(int position, View convertView,
                              ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // The name view of NewsAdapter2's row (item_news2).
        TextView textView = (TextView) view
                .findViewById(R.id.item_name);
        // Rows are recycled through convertView, so the drawable must be cleared on every other
        // position; otherwise a view that once showed row 0 would keep its flag when reused
        // further down the list.
        if (position == 0)
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bws_icon_flag, 0);
        else
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        return view;
    }
}
