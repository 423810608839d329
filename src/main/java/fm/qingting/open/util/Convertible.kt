/*
 * Contract for an object that can produce a value of type T on request.
 */
package fm.qingting.open.util

interface Convertible<T> {
    fun convert (): T
}
