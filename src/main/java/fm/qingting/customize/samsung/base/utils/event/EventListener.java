package fm.qingting.customize.samsung.base.utils.event;

/**
 * Type of the mine layout's "event" variable; no layout expression calls into it.
 */
public interface EventListener {
}
