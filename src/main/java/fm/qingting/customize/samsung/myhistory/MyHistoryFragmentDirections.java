/*
 * Navigation directions type for the history screen; adds nothing to FmSamsunNavDirections.
 */
package fm.qingting.customize.samsung.myhistory;

import fm.qingting.customize.samsung.FmSamsunNavDirections;

public class MyHistoryFragmentDirections extends FmSamsunNavDirections {

}
