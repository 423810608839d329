/*
 * Navigation directions for the radio fragment; adds nothing to its base class.
 */
package fm.qingting.customize.samsung.home;

import fm.qingting.customize.samsung.FmSamsunNavDirections;

public class HomeRecommendRadioFragmentDirections extends FmSamsunNavDirections {
}
