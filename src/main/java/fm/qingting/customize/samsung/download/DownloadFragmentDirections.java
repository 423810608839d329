/*
 * Builds the navigation actions that lead away from the download screen: to a second download
 * screen, the downloading screen and the delete screen. Each static factory returns a new action
 * object, ready to pass to a NavController. None of the three actions carries arguments, and
 * getArguments returns a new empty Bundle. Equality and hashing depend only on the concrete class
 * and its action id. As a result, any two instances of the same action class compare equal.
 */
package fm.qingting.customize.samsung.download;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import fm.qingting.customize.samsung.FmSamsunNavDirections;
import fm.qingting.customize.samsung.R;

import java.util.HashMap;

public class DownloadFragmentDirections extends FmSamsunNavDirections {
  /**
   * Returns a fresh instance on every call; no state is shared between the returned objects.
   */
  public static ActionDownloadFragmentToDownloadSecondFragment actionDownloadFragmentToDownloadSecondFragment(
      ) {
    return new ActionDownloadFragmentToDownloadSecondFragment();
  }

  public static ActionDownloadFragmentToDownloadingFragment actionDownloadFragmentToDownloadingFragment(
      ) {
    return new ActionDownloadFragmentToDownloadingFragment();
  }

  public static ActionDownloadFragmentToDownloadDeleteFragment actionDownloadFragmentToDownloadDeleteFragment(
      ) {
    return new ActionDownloadFragmentToDownloadDeleteFragment();
  }

  /**
   * Action to the second download screen; its only identity is its action id.
   */
  public static class ActionDownloadFragmentToDownloadSecondFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @Override
    public Bundle getArguments() {
      // A new Bundle per call, so a caller that adds entries does not change what later callers
      // receive.
      return new Bundle();
    }

    @Override
    public int getActionId() {
      return R.id.action_download_fragment_to_download_second_fragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      // getClass is compared rather than using instanceof, so a subclass instance never equals an
      // instance of this class.
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionDownloadFragmentToDownloadSecondFragment that = (ActionDownloadFragmentToDownloadSecondFragment) object;
      // The action id is fixed per class, so this check passes for any two objects of the same
      // class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Works out to 31 + action id, consistent with equals because both use only the id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The braces are empty because the action has no arguments to print.
      return "ActionDownloadFragmentToDownloadSecondFragment(actionId=" + getActionId() + "){"
          + "}";
    }
  }

  /**
   * Action to the downloading screen; DownloadFragment reaches the same destination by passing the
   * action's resource id directly.
   */
  public static class ActionDownloadFragmentToDownloadingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @Override
    public Bundle getArguments() {
      return new Bundle();
    }

    @Override
    public int getActionId() {
      return R.id.action_download_fragment_to_downloading_fragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionDownloadFragmentToDownloadingFragment that = (ActionDownloadFragmentToDownloadingFragment) object;
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDownloadFragmentToDownloadingFragment(actionId=" + getActionId() + "){"
          + "}";
    }
  }

  /**
   * Action to the delete screen; like the other two, it is built with no channelId argument.
   */
  public static class ActionDownloadFragmentToDownloadDeleteFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @Override
    public Bundle getArguments() {
      return new Bundle();
    }

    @Override
    public int getActionId() {
      return R.id.action_download_fragment_to_download_delete_fragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionDownloadFragmentToDownloadDeleteFragment that = (ActionDownloadFragmentToDownloadDeleteFragment) object;
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDownloadFragmentToDownloadDeleteFragment(actionId=" + getActionId() + "){"
          + "}";
    }
  }
}
