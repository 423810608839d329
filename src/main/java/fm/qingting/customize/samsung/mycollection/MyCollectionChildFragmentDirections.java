/*
 * Navigation directions for a favourites tab, adding nothing to FmSamsunNavDirections.
 */
package fm.qingting.customize.samsung.mycollection;

import fm.qingting.customize.samsung.FmSamsunNavDirections;

public class MyCollectionChildFragmentDirections extends FmSamsunNavDirections {

}
