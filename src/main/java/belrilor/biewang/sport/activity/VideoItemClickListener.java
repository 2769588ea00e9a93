package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import belrilor.biewang.sport.model.Comment;

//--------------------------------------------------------------------------
final class VideoItemClickListener
	implements AdapterView.OnItemClickListener
{
	final MatchVideosActivity activity;
	
	VideoItemClickListener(MatchVideosActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		Comment c = (Comment)activity.adapter.getItem(position - 1);
		++c.likes;
		activity.adapter.notifyDataSetChanged();
		activity.getSelf().startActivity(new Intent(activity.getSelf(), PlayMatchVideoActivity.class).putExtra("instance", c));
	}
};
