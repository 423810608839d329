/*
 * Empty subclass; all navigation behavior comes from FmSamsunNavDirections.
 */
package fm.qingting.customize.samsung.home;

import fm.qingting.customize.samsung.FmSamsunNavDirections;

public class HomeRecommendCommonFragmentDirections extends FmSamsunNavDirections {
}
