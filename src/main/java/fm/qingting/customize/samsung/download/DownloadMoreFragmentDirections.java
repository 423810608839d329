/*
 * Navigation directions type for this fragment, adding nothing to FmSamsunNavDirections.
 */
package fm.qingting.customize.samsung.download;

import fm.qingting.customize.samsung.FmSamsunNavDirections;

public class DownloadMoreFragmentDirections extends FmSamsunNavDirections {
}
