/*
 * Empty subclass of FmSamsunNavDirections that adds no navigation actions.
 */
package fm.qingting.customize.samsung.download;

import fm.qingting.customize.samsung.FmSamsunNavDirections;

public class DownloadDeleteFragmentDirections extends FmSamsunNavDirections {
}
