/*
 * Declares nothing of its own and inherits all behaviour from FmSamsunNavDirections.
 */
package fm.qingting.customize.samsung.user;

import fm.qingting.customize.samsung.FmSamsunNavDirections;

public class UpdateNameFragmentDirections extends FmSamsunNavDirections {
}
