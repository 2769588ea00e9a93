/*
 * Tapping an item opens the profile screen for that user.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import belrilor.biewang.sport.model.Contact;

final class FromHobbiesItemClickListener
  implements AdapterView.OnItemClickListener
{
  final UserFromHobbiesActivity activity;

  FromHobbiesItemClickListener(UserFromHobbiesActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id)
  {
    // The adapter index is one less than the list position; for example, list position 3 is
    // adapter item 2.
    Contact user = (Contact)this.activity.adapter.getItem(position - 1);
    // The profile is keyed by the item's userId field.
    this.activity.startActivity(new Intent(this.activity.getSelf(), UserProfileActivity.class).putExtra("userId", user.userId));
  }
}
