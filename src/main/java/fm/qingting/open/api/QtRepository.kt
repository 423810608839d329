/*
 * Declares an empty singleton object with no members or state.
 */
package fm.qingting.open.api

object QtRepository
