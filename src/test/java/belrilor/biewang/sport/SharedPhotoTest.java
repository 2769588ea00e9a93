/*
 * Tests CommPhotoActivity, the photo source screen that other screens start for a result, from two
 * callers. The own profile's avatar goes through camera, crop and upload; a forum post's image
 * takes a gallery pick as a Uri. The tests play the outside camera, crop and gallery apps
 * themselves: they answer each intent the screen starts for a result with receiveResult, first
 * writing a file or registering a content stream wherever the screen will read one. The photo
 * screen's result intent is then passed to the caller as the answer to its original pick.
 */
package belrilor.biewang.sport;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;

import belrilor.biewang.sport.activity.BBSPostActivity;
import belrilor.biewang.sport.activity.CommPhotoActivity;
import belrilor.biewang.sport.activity.UserProfileActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SharedPhotoTest extends AppTestCase {

    @Before
    public void mountStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    private UserProfileActivity ownProfile() throws Exception {
        login("13800000001");
        UserProfileActivity profile = open(UserProfileActivity.class, new Intent().putExtra("userId", 1));
        android.widget.TextView name = (android.widget.TextView) profile.findViewById(R.id.profile_header_name);
        // The test waits for the profile header's name to appear, so the profile data has loaded
        // before the avatar is tapped.
        idleUntil(() -> name.getText().length() > 0);
        return profile;
    }

    /** Avatar: camera, then the crop app's 72x72 picture goes back to the profile, which uploads it. */
    @Test
    public void cameraPictureIsCroppedAndUploadedAsTheAvatar() throws Exception {
        UserProfileActivity profile = ownProfile();
        profile.findViewById(R.id.profile_header_avatar).performClick();
        Intent pick = nextStarted();
        CommPhotoActivity photo = (CommPhotoActivity) AppHost.open(pick);
        // Item 0 of the source dialog is the camera; the next test uses item 1 for the gallery.
        // The photo screen must still be open after the choice, waiting for the camera.
        Shadows.shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        AppHost.runFor(100);
        assertTrue(!photo.isFinishing());

        // the camera app writes its picture where it was asked to
        ShadowActivity.IntentForResult camera = Shadows.shadowOf(photo).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera is told to write under the app's photo directory. The test writes a 320x240
        // red JPEG at that path itself, as a camera app would.
        assertTrue(output.getPath().contains("/data/belrilor.biewang.sport/photo/"));
        Bitmap taken = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        taken.eraseColor(Color.RED);
        FileOutputStream out = new FileOutputStream(output.getPath());
        taken.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        // Answering the camera with RESULT_OK and no data must lead to a crop request on the same
        // Uri.
        Shadows.shadowOf(photo).receiveResult(camera.intent, Activity.RESULT_OK, null);

        // the crop app crops it to the size asked and returns the bitmap
        ShadowActivity.IntentForResult crop = Shadows.shadowOf(photo).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(output, crop.intent.getData());
        int size = crop.intent.getIntExtra("outputX", 0);
        Bitmap source = BitmapFactory.decodeFile(crop.intent.getData().getPath());
        // The crop size is read from the crop intent's outputX extra. The 320x240 picture is cut
        // to its centred 240x240 square (x from 40, since (320 - 240) / 2 = 40), scaled to size x
        // size, and returned under data.
        Bitmap cropped = Bitmap.createScaledBitmap(Bitmap.createBitmap(source, 40, 0, 240, 240), size, size, true);
        Shadows.shadowOf(photo).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        // Receiving the cropped bitmap must finish the photo screen with RESULT_OK.
        assertTrue(photo.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(photo).getResultCode());

        // The stored face value is read before the result reaches the profile. The test waits
        // until the profile's avatar differs from that value, then requires it to equal the
        // server's new face value, which shows the upload replaced it.
        String before = server.rows("users").get(0).getString("face");
        Shadows.shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, Shadows.shadowOf(photo).getResultIntent());
        idleUntil(() -> !before.equals(app.userProfile.avatar));
        assertEquals(server.rows("users").get(0).getString("face"), app.userProfile.avatar);
    }

    /** A forum post's photo: the gallery's picture goes back uncropped, as the Uri the post reads. */
    @Test
    public void galleryPictureIsHandedBackAsItsUri() throws Exception {
        login("13800000001");
        BBSPostActivity post = open(BBSPostActivity.class, new Intent().putExtra("id", 1));
        ImageView photoView = (ImageView) post.findViewById(R.id.new_post_image);
        photoView.performClick();
        Intent pick = nextStarted();
        CommPhotoActivity photo = (CommPhotoActivity) AppHost.open(pick);
        Shadows.shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        AppHost.runFor(100);

        // the gallery app returns the picture's content Uri
        ShadowActivity.IntentForResult gallery = Shadows.shadowOf(photo).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        assertEquals("image/*", gallery.intent.getType());
        // A made-up content Uri is backed by a 64x48 JPEG registered with the content resolver, so
        // opening that Uri yields those bytes.
        Uri picked = Uri.parse("content://media/external/images/media/7");
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Shadows.shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg.toByteArray()));
        Shadows.shadowOf(photo).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertTrue(photo.isFinishing());
        Intent result = Shadows.shadowOf(photo).getResultIntent();
        // The gallery path skips cropping: the picked Uri comes back unchanged under BitmapUri.
        // The post must then show a picture 64 px wide decoded from it.
        assertEquals(picked, result.getParcelableExtra("BitmapUri"));

        Shadows.shadowOf(post).receiveResult(pick, Activity.RESULT_OK, result);
        assertEquals(64, ((BitmapDrawable) photoView.getDrawable()).getBitmap().getWidth());
    }

    /** Cancel in the source dialog closes the picker without a result. */
    @Test
    public void cancelClosesWithoutAPicture() throws Exception {
        UserProfileActivity profile = ownProfile();
        profile.findViewById(R.id.profile_header_avatar).performClick();
        CommPhotoActivity photo = (CommPhotoActivity) AppHost.open(nextStarted());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppHost.runFor(100);
        assertTrue(photo.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(photo).getResultCode());
    }
}
