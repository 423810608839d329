/*
 * Navigation actions for the two destinations reachable from DownloadSecondFragment, the
 * download-more screen and the delete screen. Each static method returns a new action whose id is
 * fixed and whose argument bundle is always empty. Callers that need channelId must build the
 * bundle themselves, as DownloadSecondFragment does. Equality and hashing rest on the action id
 * alone, so any two instances of the same action class are equal.
 */
package fm.qingting.customize.samsung.download;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import fm.qingting.customize.samsung.FmSamsunNavDirections;
import fm.qingting.customize.samsung.R;

import java.util.HashMap;

public class DownloadSecondFragmentDirections extends FmSamsunNavDirections {
  /**
   * Takes no parameters because the action declares no arguments. Each call makes a fresh
   * instance.
   */
  @NonNull
  public static ActionDownloadSecondFragmentToDownloadMoreFragment actionDownloadSecondFragmentToDownloadMoreFragment(
      ) {
    return new ActionDownloadSecondFragmentToDownloadMoreFragment();
  }

  @NonNull
  public static ActionDownloadFragmentToDownloadDeleteFragment actionDownloadFragmentToDownloadDeleteFragment(
      ) {
    return new ActionDownloadFragmentToDownloadDeleteFragment();
  }

  public static class ActionDownloadSecondFragmentToDownloadMoreFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_download_second_fragment_to_download_more_fragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Using getClass rather than instanceof keeps a subclass from comparing equal to this
      // action.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDownloadSecondFragmentToDownloadMoreFragment that = (ActionDownloadSecondFragmentToDownloadMoreFragment) object;
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Hashes the action id alone in the usual 31-multiplier way, as equals compares it alone.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces, for example, ActionDownloadSecondFragmentToDownloadMoreFragment(actionId=N){}
      // with N the resource id.
      return "ActionDownloadSecondFragmentToDownloadMoreFragment(actionId=" + getActionId() + "){"
          + "}";
    }
  }

  /**
   * Same shape as the action above, for the delete destination. Its id is the one
   * DownloadSecondFragment navigates with from its delete button.
   */
  public static class ActionDownloadFragmentToDownloadDeleteFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      return __result;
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
      // Example: an action id of 100 hashes to 31 * 1 + 100 = 131.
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
