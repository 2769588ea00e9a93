/*
 * Builds and fills the header shown at the top of the user profile list. initHeaderView inflates
 * the header layout, caches its child views on the holder (and the name and description views on
 * the activity), then hands the header to the activity. refreshHeader copies the activity's user
 * into those views, showing a gray placeholder for each empty field. The holder owns the click,
 * dialog and callback objects used for header edits, and each of them reaches the activity and
 * views back through it. For that reason initHeaderView must run before refreshHeader or any of
 * those handlers touch a view.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.request.ResponseCallback;

//获得个人资料
final class ProfileHeaderHolder {    
    /**
     * Owning screen; its user field is the data source for refreshHeader and the object every
     * header edit changes.
     */
    final UserProfileActivity activity;
    /**
     * Set by ProfileHeaderClickListener each time the school dialog opens and read by
     * SignatureSaveListener on confirm, so it always points at the most recent dialog's field.
     */
    EditText signatureEdit;
    View headerView;
    ImageView avatarView;//头像
    LinearLayout impressionLayout;
    TextView genderText;//性别
    TextView locationText;
    TextView locationIcon;
    TextView schoolText;
    TextView schoolIcon;
    /**
     * Original school text colors, captured at inflate time so a filled school can be restored
     * after an empty one turned the text light gray.
     */
    ColorStateList schoolTextColor;
    LinearLayout albumLayout;//相册
    TextView jobText;
    TextView jobIcon;
    /**
     * Bound to the impression count view and shows user.impressionCount.
     */
    TextView followerCount;
    TextView followerLabel;
    /**
     * Bound to the album count view and shows user.photoCount.
     */
    TextView followingCount;
    TextView followingLabel;
    
    LinearLayout weiboLayout;//微博账号
    ImageView weiboIcon;
    TextView weiboText;
    LinearLayout renrenLayout;
    ImageView renrenIcon;
    TextView renrenText;
    /**
     * Creates every listener and callback with this holder, so all of them can reach the activity
     * and the header views. saveCallback also receives the activity as its BaseActivity.
     */
    private ProfileHeaderHolder(UserProfileActivity activity) {
        super();
        this.activity = activity;
        photoClickListener = new ProfileHeaderClickListener(this);
        aliasDialogListener = new GenderSelectListener(this);
        signatureDialogListener = new SignatureSaveListener(this);
        saveCallback = new SignatureUpdateCallback(this, activity);
    }

    // lets the activity reach the private constructor
    ProfileHeaderHolder(UserProfileActivity activity, byte unused) {
        this(activity);
    }

    /**
     * Passed to updateProfile by SignatureSaveListener; on success it shows a toast and reruns
     * refreshHeader.
     */
    ResponseCallback saveCallback;
    DialogInterface.OnClickListener signatureDialogListener;
    /**
     * GenderSelectListener instance, given to the gender items dialog.
     */
    DialogInterface.OnClickListener aliasDialogListener;
    /**
     * ProfileHeaderClickListener instance; refreshHeader attaches it to albumLayout only when
     * photoCount is above zero.
     */
    View.OnClickListener photoClickListener;

    static void initHeaderView(ProfileHeaderHolder holder) {
        // No parent is given at inflate time. The activity receives the finished header through
        // setHeaderView once every child view is cached.
        View view = View.inflate(holder.activity.getSelf(), R.layout.user_profile_header, null);
        holder.headerView = view;
        holder.avatarView = (ImageView) view.findViewById(R.id.profile_header_avatar);
        // These two views are kept on the activity rather than the holder, and refreshHeader fills
        // names only through UserProfileActivity.showNames.
        holder.activity.nameView = (TextView) view.findViewById(R.id.profile_header_name);
        holder.activity.descriptionView = (TextView) view.findViewById(R.id.profile_header_info);
        holder.genderText = (TextView) view.findViewById(R.id.profile_header_gender);
        holder.locationIcon = (TextView) view.findViewById(R.id.profile_header_location_icon);
        holder.locationText = (TextView) view.findViewById(R.id.profile_header_location);
        holder.schoolIcon = (TextView) view.findViewById(R.id.profile_header_school_icon);
        holder.schoolText = (TextView) view.findViewById(R.id.profile_header_school);
        // Read right after inflating, before any refresh can change the color.
        holder.schoolTextColor = holder.schoolText.getTextColors();
        holder.jobIcon = (TextView) view.findViewById(R.id.profile_header_job_icon);
        holder.jobText = (TextView) view.findViewById(R.id.profile_header_job);
        holder.impressionLayout = (LinearLayout) view.findViewById(R.id.profile_header_impression_layout);
        holder.followerCount = (TextView) view.findViewById(R.id.profile_header_impression_count);
        holder.followerLabel = (TextView) view.findViewById(R.id.profile_header_impression_label);
        holder.albumLayout = (LinearLayout) view.findViewById(R.id.profile_header_album_layout);
        holder.followingCount = (TextView) view.findViewById(R.id.profile_header_album_count);
        holder.followingLabel = (TextView) view.findViewById(R.id.profile_header_album_label);
        holder.weiboLayout = (LinearLayout) view.findViewById(R.id.profile_header_weibo_layout);
        holder.weiboIcon = (ImageView) view.findViewById(R.id.profile_header_weibo_icon);
        holder.weiboText = (TextView) view.findViewById(R.id.profile_header_weibo_text);
        holder.renrenLayout = (LinearLayout) view.findViewById(R.id.profile_header_renren_layout);
        holder.renrenIcon = (ImageView) view.findViewById(R.id.profile_header_renren_icon);
        holder.renrenText = (TextView) view.findViewById(R.id.profile_header_renren_text);
        UserProfileActivity.setHeaderView(holder.activity, holder.headerView);
    }

    static void refreshHeader(ProfileHeaderHolder holder) {
        // A null user leaves every header view as it was inflated.
        if (holder.activity.user != null) {
            if (!TextUtils.isEmpty(holder.activity.user.avatar)) {
                // The loading drawable shows until imageLoader puts the avatar into the view. An
                // empty avatar leaves whatever image the view already had.
                holder.avatarView.setImageResource(R.drawable.loading);
                holder.activity.imageLoader.displayImage(holder.activity.user.avatar, holder.avatarView);
            }
            
            UserProfileActivity.showNames(holder.activity);

            
            // A missing or unrecognised gender leaves the gender icon untouched.
            if ("fe".equals(holder.activity.user.gender))
                holder.genderText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.female, 0, 0, 0);
            else if ("ma".equals(holder.activity.user.gender))
                holder.genderText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.male, 0, 0, 0);
            // An empty sportType shows the not_fill string in light gray with the gray location
            // icon.
            if (!TextUtils.isEmpty(holder.activity.user.sportType)) {
                holder.locationIcon.setCompoundDrawablesWithIntrinsicBounds(R.drawable.profile_location, 0, 0, 0);
                holder.locationText.setText(holder.activity.user.sportType);
            } else {
                holder.locationIcon.setCompoundDrawablesWithIntrinsicBounds(R.drawable.profile_location_gray, 0, 0, 0);
                holder.locationText.setText(holder.activity.getString(R.string.not_fill));
                holder.locationText.setTextColor(holder.activity.getResources().getColor(R.color.light_gray));
            }
            if (!TextUtils.isEmpty(holder.activity.user.school)) {
                holder.schoolIcon.setCompoundDrawablesWithIntrinsicBounds(R.drawable.profile_school , 0, 0, 0);
                holder.schoolText.setText(holder.activity.user.school);
                // Restores the captured colors so a school filled after being empty no longer
                // stays gray.
                holder.schoolText.setTextColor(holder.schoolTextColor);
            } else {
                holder.schoolIcon.setCompoundDrawablesWithIntrinsicBounds(R.drawable.profile_school_gray, 0, 0, 0);
                holder.schoolText.setText(holder.activity.getString(R.string.not_fill));
                holder.schoolText.setTextColor(holder.activity.getResources().getColor(R.color.light_gray));
            }
            // work.company must be non-null whenever work is set, since length() is called on it.
            // Example: company "Lab" with position "Lead" shows "Lab Lead", and an empty position
            // shows "Lab". A null work or empty company shows not_fill.
            if (holder.activity.user.work != null && holder.activity.user.work.company.length() > 0) {
                holder.jobIcon.setCompoundDrawablesWithIntrinsicBounds(R.drawable.profile_company, 0, 0, 0);
                if (!TextUtils.isEmpty(holder.activity.user.work.position)) {
                    holder.jobText.setText((new StringBuilder(String.valueOf(holder.activity.user.work.company))).append(" ").append(holder.activity.user.work.position).toString());
                } else {
                    holder.jobText.setText(holder.activity.user.work.company);
                }
            } else {
                holder.jobIcon.setCompoundDrawablesWithIntrinsicBounds(R.drawable.profile_company_gray, 0, 0, 0);
                holder.jobText.setText(holder.activity.getString(R.string.not_fill));
                holder.jobText.setTextColor(holder.activity.getResources().getColor(R.color.light_gray));
            }
            // impressionCount and photoCount are boxed and must be non-null here because
            // intValue() is read. A count of zero or less shows the zero string in gray.
            if (holder.activity.user.impressionCount.intValue() > 0) {
                holder.followerCount.setText(holder.activity.user.impressionCount.toString());
                holder.followerCount.setTextColor(holder.activity.getResources().getColor(R.color.text_green));
                holder.followerLabel.setTextColor(holder.activity.getResources().getColor(R.color.light_green));
            } else {
                holder.followerCount.setText(holder.activity.getString(R.string.zero));
                holder.followerCount.setTextColor(holder.activity.getResources().getColor(R.color.light_gray));
                holder.followerLabel.setTextColor(holder.activity.getResources().getColor(R.color.light_gray));
            }
            if (holder.activity.user.photoCount.intValue() > 0) {
                // With no photos this listener is not attached here, so tapping the album does
                // nothing.
                holder.albumLayout.setOnClickListener(holder.photoClickListener);
                holder.followingCount.setText(holder.activity.user.photoCount.toString());
                holder.followingCount.setTextColor(holder.activity.getResources().getColor(R.color.text_green));
                holder.followingLabel.setTextColor(holder.activity.getResources().getColor(R.color.light_green));
            } else {
                holder.followingCount.setText(holder.activity.getString(R.string.zero));
                holder.followingCount.setTextColor(holder.activity.getResources().getColor(R.color.light_gray));
                holder.followingLabel.setTextColor(holder.activity.getResources().getColor(R.color.light_gray));
            }
            // The weibo row gets the activity's editClickListener only when an id is bound. The
            // renren row below does the same with saveClickListener.
            if (!TextUtils.isEmpty(holder.activity.user.weiboId)) {
                holder.weiboLayout.setOnClickListener(holder.activity.editClickListener);
                holder.weiboIcon.setImageDrawable(holder.activity.getResources().getDrawable(R.drawable.weibo));
                holder.weiboText.setText(holder.activity.getString(R.string.already_bind));
                holder.weiboText.setTextColor(holder.activity.getResources().getColor(R.color.light_green));
            } else {
                holder.weiboIcon.setImageDrawable(holder.activity.getResources().getDrawable(R.drawable.weibo_gray));
                holder.weiboText.setText(holder.activity.getString(R.string.not_click_bind));
                holder.weiboText.setTextColor(holder.activity.getResources().getColor(R.color.light_gray));
            }
            if (!TextUtils.isEmpty(holder.activity.user.renrenId)) {
                holder.renrenLayout.setOnClickListener(holder.activity.saveClickListener);
                holder.renrenIcon.setImageDrawable(holder.activity.getResources().getDrawable(R.drawable.renren));
                holder.renrenText.setText(holder.activity.getString(R.string.renren_already_bind));
                holder.renrenText.setTextColor(holder.activity.getResources().getColor(R.color.light_green));
            } else {
                holder.renrenIcon.setImageDrawable(holder.activity.getResources().getDrawable(R.drawable.renren_gray));
                holder.renrenText.setText(holder.activity.getString(R.string.not_click_bind));
                holder.renrenText.setTextColor(holder.activity.getResources().getColor(R.color.light_gray));
            }
        }
    }
}
