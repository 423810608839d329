/*
 * Builds the navigation action from the web view to channel detail. The action takes no arguments,
 * so its bundle is always empty. Equality and hashing depend only on the action id.
 */
package fm.qingting.customize.samsung.webview;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import fm.qingting.customize.samsung.FmSamsunNavDirections;
import fm.qingting.customize.samsung.R;

import java.util.HashMap;

public class WebviewFragmentDirections extends FmSamsunNavDirections {
  public static ActionWebToChannelDetail actionWebToChannelDetail() {
    return new ActionWebToChannelDetail();
  }

  public static class ActionWebToChannelDetail implements NavDirections {
    private final HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
      return R.id.action_web_to_channel_detail;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new, empty Bundle is returned on each call.
      Bundle __result = new Bundle();
      return __result;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWebToChannelDetail that = (ActionWebToChannelDetail) object;
      // Two instances of the same class always share the same action id, so any two of them are
      // equal.
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With result starting at 1, the hash is 31 + the action id, which stays consistent with
      // equals.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWebToChannelDetail(actionId=" + getActionId() + "){"
          + "}";
    }
  }
}
