/*
 * Tapping a search result opens the profile screen for that user and passes its id.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import belrilor.biewang.sport.model.Contact;

final class FindByNickItemClickListener
  implements AdapterView.OnItemClickListener
{
  final UserFindByNickActivity activity;

  FindByNickItemClickListener(UserFindByNickActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id)
  {
    // The adapter index is one less than the list position, so list position 1 maps to adapter
    // item 0.
    Contact user = (Contact)this.activity.adapter.getItem(position - 1);
    // "showPop" offers the friend menu (category, alias, block, report) once followed.
    this.activity.startActivity(new Intent(this.activity.getSelf(), UserProfileActivity.class).putExtra("userId", user.id).putExtra("showPop", true));
  }
}
