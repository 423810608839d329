/*
 * Defines three integer event codes for app start, stop and destroy.
 */
package fm.qingting.customize.samsung.util.eventbus;

public class EBConst {
	
	public static final int app_start = 1000021;
	
	public static final int app_stop = 1000022;
	
	public static final int app_destroy = 1000023;
}
