/*
 * Adds nothing beyond FmSamsunNavDirections; this screen declares no own actions.
 */
package fm.qingting.customize.samsung.mypayed;

import fm.qingting.customize.samsung.FmSamsunNavDirections;

public class CustomerServiceFragmentDirections extends FmSamsunNavDirections {
}
