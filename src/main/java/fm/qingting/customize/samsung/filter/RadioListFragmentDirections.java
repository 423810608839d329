/*
 * Declares no actions of its own and only extends FmSamsunNavDirections.
 */
package fm.qingting.customize.samsung.filter;

import fm.qingting.customize.samsung.FmSamsunNavDirections;

public class RadioListFragmentDirections extends FmSamsunNavDirections {
}
