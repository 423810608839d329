/*
 * Navigation directions for the recommend fragment; adds nothing to its base class.
 */
package fm.qingting.customize.samsung.home;

import fm.qingting.customize.samsung.FmSamsunNavDirections;

public class HomeRecommendFragmentDirections extends FmSamsunNavDirections {
}
