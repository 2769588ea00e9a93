package belrilor.biewang.sport.activity;

import android.content.Context;

import java.util.List;

import kankan.wheel.widget.a.b_2;

final class TennisEditWheelAdapter extends b_2 {

	final ArchiveTennisEditActivity activity;
	private List items;

	protected TennisEditWheelAdapter(ArchiveTennisEditActivity activity, Context context, List items) {
		super(context);
		this.activity = activity;
		this.items = items;
	}

	@Override
	public final int a() {
		return items.size();
	}

	@Override
	protected final CharSequence a(int index) {
		return (CharSequence) items.get(index);
	}

}
