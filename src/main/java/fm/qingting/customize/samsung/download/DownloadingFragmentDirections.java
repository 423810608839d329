/*
 * Declares no members; everything comes from FmSamsunNavDirections, which it extends.
 */
package fm.qingting.customize.samsung.download;

import fm.qingting.customize.samsung.FmSamsunNavDirections;

public class DownloadingFragmentDirections extends FmSamsunNavDirections {


}
