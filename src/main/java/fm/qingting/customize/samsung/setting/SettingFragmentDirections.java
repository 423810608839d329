/*
 * Empty subclass of FmSamsunNavDirections that gives the settings screen its own directions type.
 */
package fm.qingting.customize.samsung.setting;

import fm.qingting.customize.samsung.FmSamsunNavDirections;

public class SettingFragmentDirections extends FmSamsunNavDirections {
}
