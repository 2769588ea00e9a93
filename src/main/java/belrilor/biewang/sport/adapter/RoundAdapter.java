/*
 * Renders subscription rows for a list, grouping consecutive rows under a round heading built from
 * planId. getView inflates subscription_item only when no recycled view is supplied. It caches the
 * child views in a RoundViewHolder stored as the view's tag. It then fills every field from the
 * item at the given position, comparing it with the previous item to decide whether the heading
 * appears.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.Subscription;
import belrilor.biewang.sport.utils.DateUtil;

/**
 * 按轮次分组显示的列表适配器
 */
public final class RoundAdapter extends BaseListAdapter
{
	public RoundAdapter(Context context)
	{
		super(context);
	}

	@Override
	public final View getView(int position, View view, ViewGroup parent)
	{
		RoundViewHolder viewHolder;

		// A null view means no row is available for reuse; otherwise the holder saved in the tag
		// is reused, so every recycled view must have been built by this branch.
		if (view == null)
		{
			view = View.inflate(getContext(), R.layout.subscription_item, null);
			viewHolder = new RoundViewHolder();
			viewHolder.headerText = (TextView) view.findViewById(R.id.subscription_header);
			viewHolder.expireText = (TextView) view.findViewById(R.id.subscription_expire);
			viewHolder.tokenText = (TextView) view.findViewById(R.id.subscription_token);
			viewHolder.channelText = (TextView) view.findViewById(R.id.subscription_channel);
			viewHolder.noteText = (TextView) view.findViewById(R.id.subscription_note);
			viewHolder.detailView = view.findViewById(R.id.subscription_detail);
			viewHolder.monthsText = (TextView) view.findViewById(R.id.subscription_months);
			viewHolder.autoRenewText = (TextView) view.findViewById(R.id.subscription_auto_renew);
			viewHolder.emptyText = (TextView) view.findViewById(R.id.subscription_empty);
			view.setTag(viewHolder);
		}
		else
			viewHolder = (RoundViewHolder) view.getTag();

		Subscription subscription = (Subscription) getItem(position);

		// 轮次变化时显示分组标题
		if (position == 0)
		{
			viewHolder.headerText.setVisibility(View.VISIBLE);
			viewHolder.headerText.setText("第 " + subscription.planId + " 轮");
		}
		else if (position > 0)
		{
			// Only the previous item is compared, so rows must already be sorted by planId: for
			// planIds 3, 3, 4 the heading shows at positions 0 and 2 and is hidden at 1.
			Subscription before = (Subscription) getItem(position - 1);
			// Visibility is set in both branches because a recycled view may still carry another
			// row's heading state.
			if (subscription.planId != before.planId)
			{
				viewHolder.headerText.setVisibility(View.VISIBLE);
				viewHolder.headerText.setText("第 " + subscription.planId + " 轮");
			}
			else
				viewHolder.headerText.setVisibility(View.GONE);
		}

		viewHolder.expireText.setText(DateUtil.formatDateTime(subscription.expireAt));
		viewHolder.tokenText.setText(subscription.token);
		// channel and note must be non-null because trim is called on them directly.
		viewHolder.channelText.setText(subscription.channel.trim());
		viewHolder.noteText.setText(subscription.note.trim());
		// With zero retries the detail block is hidden and the empty text shown, and months and
		// autoRenew are not read; both visibilities are set every time because rows are recycled.
		if (subscription.retries.intValue() == 0)
		{
			viewHolder.detailView.setVisibility(View.GONE);
			viewHolder.emptyText.setVisibility(View.VISIBLE);
		}
		else
		{
			viewHolder.detailView.setVisibility(View.VISIBLE);
			viewHolder.emptyText.setVisibility(View.GONE);
			viewHolder.monthsText.setText(subscription.months.toString());
			viewHolder.autoRenewText.setText(subscription.autoRenew.toString());
		}
		return view;
	}
}
