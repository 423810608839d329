/*
 * An empty interface that declares no constants or methods.
 */
package fm.qingting.customize.samsung.play.constants;

public interface Api {
}
