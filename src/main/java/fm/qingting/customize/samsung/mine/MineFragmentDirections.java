/*
 * Navigation directions for the mine screen, adding nothing to FmSamsunNavDirections.
 */
package fm.qingting.customize.samsung.mine;

import fm.qingting.customize.samsung.FmSamsunNavDirections;

public class MineFragmentDirections extends FmSamsunNavDirections {

}
