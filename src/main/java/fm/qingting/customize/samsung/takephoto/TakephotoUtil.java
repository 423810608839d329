/*
 * getInstance keeps one static TakephotoUtil for the current activity, and checkPermissions stores
 * the IUploadEvent on it. The chosen action is started from a tagged HostFragment so that its
 * results come back to this code and not to the activity. The fragment forwards results to the
 * static instance; onResult then decodes the image, crops it, writes it to the cache directory and
 * calls the event. getInstance must be called for the activity before checkPermissions, and the
 * fragment only reaches whatever instance is current.
 */
package fm.qingting.customize.samsung.takephoto;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import static fm.qingting.open.notification.Constants.REQUEST_CODE_USER_PROFILE_ALBUM;
import static fm.qingting.open.notification.Constants.REQUEST_CODE_USER_PROFILE_CAMERA;

/**
 * Takes a photo with the device's camera or picks one from its gallery, crops it to a centred
 * square of at most AVATAR_SIZE pixels and hands the saved JPEG to an IUploadEvent. The camera and
 * the picker answer through a view-less fragment added to the activity.
 */
public class TakephotoUtil {
    /**
     * Lets host() find the same fragment again instead of adding a second one.
     */
    private static final String HOST_TAG = "takephoto_host";
    private static final int AVATAR_SIZE = 300;
    /**
     * Shared with HostFragment, which has no other way to reach this object.
     */
    private static TakephotoUtil instance;

    private final FragmentActivity activity;
    private IUploadEvent event;

    private TakephotoUtil(FragmentActivity activity) {
        this.activity = activity;
    }

    public static TakephotoUtil getInstance(Activity activity) {
        // A different activity replaces the instance, so results go to the newest one. The cast
        // throws ClassCastException unless the activity is a FragmentActivity.
        if (instance == null || instance.activity != activity) {
            instance = new TakephotoUtil((FragmentActivity) activity);
        }
        return instance;
    }

    /**
     * Offers camera or gallery. The camera asks for its permission first; refusing it ends with
     * takephotoErrorEvent.
     */
    public void checkPermissions(IUploadEvent event) {
        // Stored before the dialog shows, because every later outcome is reported to this event.
        this.event = event;
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) -> {
                    // Item 0 is the camera; the other item opens a content picker limited to
                    // images.
                    if (which == 0) {
                        openCamera();
                    } else {
                        host().startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
                                REQUEST_CODE_USER_PROFILE_ALBUM);
                    }
                })
                .show();
    }

    private void openCamera() {
        // Without the grant the permission is requested, and HostFragment calls openCamera again
        // once it is granted.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            host().startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE_USER_PROFILE_CAMERA);
        } else {
            host().requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_USER_PROFILE_CAMERA);
        }
    }

    /**
     * Looked up by tag, so repeated calls reuse one fragment.
     */
    private HostFragment host() {
        FragmentManager fm = activity.getSupportFragmentManager();
        HostFragment host = (HostFragment) fm.findFragmentByTag(HOST_TAG);
        if (host == null) {
            host = new HostFragment();
            // commitNow attaches the fragment at once; starting an activity for result from a
            // fragment that is not yet attached throws IllegalStateException.
            fm.beginTransaction().add(host, HOST_TAG).commitNow();
        }
        return host;
    }

    void onResult(int requestCode, int resultCode, Intent data) {
        // With no event stored the result is dropped.
        if (event == null) {
            return;
        }
        // Back pressed or empty data both count as cancelled.
        if (resultCode != Activity.RESULT_OK || data == null) {
            event.takephotoErrorEvent("canceled");
            return;
        }
        try {
            Bitmap source;
            String uristr;
            // Any request code other than the camera's takes the gallery branch.
            if (requestCode == REQUEST_CODE_USER_PROFILE_CAMERA) {
                // The camera returns only a small bitmap in the "data" extra and no URI, so uristr
                // is empty.
                source = (Bitmap) data.getExtras().get("data");
                uristr = "";
            } else {
                Uri uri = data.getData();
                uristr = uri.toString();
                try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                    // A stream that is not an image decodes to null. crop then fails, and the
                    // catch reports it.
                    source = BitmapFactory.decodeStream(in);
                }
            }
            // The timestamp in the name keeps each result in its own file.
            File file = new File(activity.getCacheDir(), "avatar_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                crop(source).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            event.takephotoSuccessEvent(file.getAbsolutePath(), uristr);
        } catch (Exception e) {
            // The exception message is passed on as is and may be null.
            event.takephotoErrorEvent(e.getMessage());
        }
    }

    /**
     * Takes the largest centred square and only shrinks it. For 1200x1600 the side is 1200 at
     * offset (0, 200), scaled to 300x300. For 400x300 the side is 300 at (50, 0) and is left
     * unscaled. For 100x80 the result stays 80x80.
     */
    private static Bitmap crop(Bitmap source) {
        int side = Math.min(source.getWidth(), source.getHeight());
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        return side > AVATAR_SIZE ? Bitmap.createScaledBitmap(square, AVATAR_SIZE, AVATAR_SIZE, true) : square;
    }

    /** Receives the camera's and the picker's results and the camera permission answer. */
    public static class HostFragment extends Fragment {
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // The instance may be gone after process death, so the result is dropped.
            if (instance != null) {
                instance.onResult(requestCode, resultCode, data);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (instance == null) {
                return;
            }
            // An empty grantResults, as when the request is interrupted, counts as refused.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                instance.openCamera();
            } else if (instance.event != null) {
                instance.event.takephotoErrorEvent("permission denied");
            }
        }
    }
}
