/*
 * Wraps an inflated camera-posting layout so callers reach its camera preview, shutter button and
 * waiting overlay through typed fields. Every inflate overload ends in bind, which resolves each
 * child once and either builds the holder or throws, so a returned instance always has all four
 * views.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gendatech.lanrivex.R;
import com.iammert.library.cameravideobuttonlib.CameraVideoButton;
import com.otaliastudios.cameraview.CameraView;

import androidx.viewbinding.ViewBindings;

public final class FragmentPostCameraBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraView cameraPreview;

  @NonNull
  public final ProgressBar pleaseWait;

  @NonNull
  public final View pleaseWaitBg;

  @NonNull
  public final CameraVideoButton shutterButton;

  /**
   * Private so instances only come from bind, after every child was found.
   */
  private FragmentPostCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraView cameraPreview, @NonNull ProgressBar pleaseWait,
      @NonNull View pleaseWaitBg, @NonNull CameraVideoButton shutterButton) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.pleaseWait = pleaseWait;
    this.pleaseWaitBg = pleaseWaitBg;
    this.shutterButton = shutterButton;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentPostCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the layout id comes from
    // the trackingcore R class while bind reads ids from the imported R class, so both must name
    // the same resources.
    View root = inflater.inflate(co.lanrivex.trackingcore.R.layout.fragment_post_camera, parent, false);
    // Attaching happens by hand here; passing true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostCameraBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.camera_preview;
      CameraView cameraPreview = (CameraView) ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.please_wait;
      ProgressBar pleaseWait = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pleaseWait == null) {
        break missingId;
      }

      id = R.id.please_wait_bg;
      View pleaseWaitBg = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWaitBg == null) {
        break missingId;
      }

      id = R.id.shutter_button;
      CameraVideoButton shutterButton = (CameraVideoButton) ViewBindings.findChildViewById(rootView, id);
      if (shutterButton == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentPostCameraBinding((ConstraintLayout) rootView, cameraPreview, pleaseWait,
          pleaseWaitBg, shutterButton);
    }
    // Reached only by a break, so id holds the first missing child in lookup order: with
    // please_wait and shutter_button both absent, please_wait is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
