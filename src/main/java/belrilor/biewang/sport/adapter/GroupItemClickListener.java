/*
 * Routes a tap on a row inside a group's nested list to the outer GroupedSportAdapter's listener,
 * passing the tapped Post's id. The position is resolved against the nested RecordAdapter, not the
 * outer group list.
 */
package belrilor.biewang.sport.adapter;

import android.view.View;
import android.widget.AdapterView;

import belrilor.biewang.sport.model.Post;

final class GroupItemClickListener implements AdapterView.OnItemClickListener {

    final GroupedSportAdapter adapter;
    private final RecordAdapter recordAdapter;

    GroupItemClickListener(GroupedSportAdapter adapter, RecordAdapter recordAdapter) {
        this.adapter = adapter;
        this.recordAdapter = recordAdapter;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        Post record = (Post) this.recordAdapter.getItem(position);
        this.adapter.listener.onRecordClick(record.id);
    }
}
