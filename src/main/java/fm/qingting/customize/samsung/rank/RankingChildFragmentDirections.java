/*
 * Declares no members of its own and only extends FmSamsunNavDirections.
 */
package fm.qingting.customize.samsung.rank;

import fm.qingting.customize.samsung.FmSamsunNavDirections;

public class RankingChildFragmentDirections extends FmSamsunNavDirections {

}
