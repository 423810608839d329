/*
 * Declares an empty directions type for the broadcast screen that inherits all its behavior from
 * FmSamsunNavDirections.
 */
package fm.qingting.customize.samsung.play;

import fm.qingting.customize.samsung.FmSamsunNavDirections;

public class BroadcastPlayFragmentDirections extends FmSamsunNavDirections {
}
