/*
 * Builds NavDirections for the three root-level actions. None carries arguments, so screens
 * needing ids or urls navigate with a Bundle, as AppNavUtil does.
 */
package fm.qingting.customize.samsung;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Global actions of the root graph fm_samsun_nav; every per-fragment Directions class extends it.
 */
public class FmSamsunNavDirections {
  @NonNull
  public static NavDirections actionRootDestToFmSamsungPlayNav() {
    // ActionOnlyNavDirections holds just the action id and an empty argument Bundle.
    return new ActionOnlyNavDirections(R.id.action_root_dest_to_fm_samsung_play_nav);
  }

  @NonNull
  public static NavDirections actionRootDestToBroadcastPlayNav() {
    return new ActionOnlyNavDirections(R.id.action_root_dest_to_broadcast_play_nav);
  }

  @NonNull
  public static NavDirections actionRootDestToWebview() {
    return new ActionOnlyNavDirections(R.id.action_root_dest_to_webview);
  }
}
