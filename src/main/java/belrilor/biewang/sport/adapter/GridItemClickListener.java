/*
 * Opens ClubDetailActivity for a tapped grid cell and passes the Merchant at that position as the
 * "instance" extra. The outer NestedGridAdapter only supplies the Context used to start the
 * activity. The inner PhotoGridAdapter maps the position to its item.
 */
package belrilor.biewang.sport.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import belrilor.biewang.sport.activity.ClubDetailActivity;
import belrilor.biewang.sport.model.Merchant;

final class GridItemClickListener implements AdapterView.OnItemClickListener {

    final NestedGridAdapter outer;
    private final PhotoGridAdapter adapter;

    GridItemClickListener(NestedGridAdapter outer,PhotoGridAdapter adapter) {
        this.outer=outer;
        this.adapter=adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Merchant item=(Merchant)adapter.getItem(position);
        outer.getContext().startActivity(new Intent(outer.getContext(),ClubDetailActivity.class)
                .putExtra("instance", item));
    }

}
