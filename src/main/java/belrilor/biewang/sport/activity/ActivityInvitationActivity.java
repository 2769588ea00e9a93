/*
 * Invitation picker for an activity: it lists the user's contacts as selectable rows and shows the
 * number selected in the title. onInit requires a non-zero activity id. It uses the contact
 * registry cached on the application when there is one, and otherwise requests relationships
 * through ActivityInvitationCallback. buildItemList flattens a Registry into one list of Contact2
 * rows. The listeners created as fields receive this activity, so they can reach the adapter and
 * updateCountTitle.
 */
package belrilor.biewang.sport.activity;

import android.widget.AbsListView;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.SelectableAdapter2;
import belrilor.biewang.sport.adapter.SelectionListener;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.Category;
import belrilor.biewang.sport.model.Contact;
import belrilor.biewang.sport.model.Contact2;
import belrilor.biewang.sport.model.Registry;
import belrilor.biewang.sport.model.UserInfo;
import belrilor.biewang.sport.widget.ProListView;

public class ActivityInvitationActivity extends BaseActivity {

    private int activityId;
    private ProListView listView;
    SelectableAdapter2 adapter;
    private UserInfo invitation;

    ImageLoader helper;
    private AbsListView.OnScrollListener scrollListener = new InvitationScrollListener(this);

    private AdapterView.OnItemClickListener itemClickListener = new InvitationItemClickListener(this);
    private SelectionListener dataListener = new ActivityInvitationUserListener(this);

    /**
     * Builds the rows in a fixed order: a hint placeholder, then every contact of type 0, then for
     * each category a placeholder with its name followed by that category's contacts. For example,
     * two ungrouped friends and one category with three members give 1 + 2 + 1 + 3 = 7 rows. The
     * loops end only through the return once the categories run out.
     */
    List buildItemList(Registry registry) {
        ArrayList items = new ArrayList();
        Contact2 contact1=Contact2.createPlaceholder(getString(R.string.inv_hint));
        items.add(contact1);

        Iterator iterator = registry.findItemsByType(0).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                // Once the type-0 contacts are exhausted, the same iterator variable is reused to
                // walk the categories.
                iterator = registry.categories.iterator();

                while (true) {
                    if (!iterator.hasNext()) {
                        return items;
                    }

                    Category category = (Category) iterator.next();
                    Contact2 contact2=Contact2.createPlaceholder(category.name);
                    items.add(contact2);

                    // Category members are looked up by the category id with the same
                    // findItemsByType call used for the ungrouped contacts.
                    Iterator memberIterator = registry.findItemsByType(category.id).iterator();

                    while (memberIterator.hasNext()) {
                        Contact member = (Contact) memberIterator.next();
                        Contact2 memberItem = Contact2.create(member.id, member.name, member.avatar, member.description);
                        items.add(memberItem);
                    }
                }
            }

            Contact friend = (Contact) iterator.next();
            Contact2 contact = Contact2.create(friend.id, friend.name, friend.avatar, friend.description);

            items.add(contact);
        }
    }

    /**
     * Formats the title resource with the adapter's current selected count, so it must run only
     * after adapter is created, as onInit does.
     */
    final void updateCountTitle() {
        getActionBarView().setTitle(String.format(getString(R.string.titwithpeo), Integer.valueOf(adapter.getSelectedCount())));
    }

    @Override
    protected final void onInit() {
        super.onInit();
        activityId = getIntent().getIntExtra("id", 0);
        if (activityId == 0)
            finish();
        else {
            // The UserInfo comes from the application's temporary store under the key instance,
            // not from the intent.
            invitation = (UserInfo) this.app.takeTempObject("instance");
            setContentView(R.layout.activity_friend);
            setupActionBar();
            helper = ImageLoader.getInstance(this);
            listView = (ProListView) findViewById(R.id.actListView);
            listView.setFooterEnabled(false);
            listView.setHeaderEnabled(false);
            listView.setDivider(getResources().getDrawable(R.drawable.divider));
            listView.setOnScrollListener(scrollListener);
            adapter = new SelectableAdapter2(this, this.helper);
            getActionBarView().addRightItem(new InvitationNoopAction(this, getString(R.string.strCannotOperate)));
            // Shows the count, which is 0 at this point, before any rows exist.
            updateCountTitle();
            // Without a cached registry, the progress indicator is shown and the rows are left to
            // the callback. Otherwise the rows are built immediately from app.contactList.
            if (app.contactList == null) {
                getActionBarView().showProgress();
                app.services.relationship.getRelationships(new ActivityInvitationCallback(this, this));
            }
            else {
                this.adapter.addItems(buildItemList(this.app.contactList));
            }

            // The listener and adapter are attached in both branches, so the callback path fills
            // an adapter that is already set on the list.
            adapter.setListener(this.dataListener);
            listView.setOnItemClickListener(this.itemClickListener);
            listView.setAdapter(adapter);
        }
    }
}
