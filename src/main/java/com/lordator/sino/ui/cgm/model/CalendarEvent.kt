/*
 * Plain mutable holder of one calendar event's columns, each starting at zero or null;
 * EventReminders is an empty nested class.
 */
package com.lordator.sino.ui.cgm.model

/**
 * An event of the system calendar, as CalendarReminderUtils reads it.
 */
class CalendarEvent {
    var id: Long = 0
    var calID: Long = 0
    var title: String? = null
    var description: String? = null
    var eventLocation: String? = null
    var displayColor: Int = 0
    var status: Int = 0
    var start: Long = 0
    var end: Long = 0
    var duration: String? = null
    var eventTimeZone: String? = null
    var eventEndTimeZone: String? = null
    var allDay: Int = 0
    var accessLevel: Int = 0
    var availability: Int = 0
    var hasAlarm: Int = 0
    var rRule: String? = null
    var rDate: String? = null
    var hasAttendeeData: Int = 0
    var lastDate: Int = 0
    var organizer: String? = null
    /**
     * Kotlin would name this setter setOrganizer, the same JVM signature as organizer's setter, so
     * it is renamed to setIsOrganizer.
     */
    @set:JvmName("setIsOrganizer")
    var isOrganizer: String? = null

    /**
     * A reminder of the event.
     */
    class EventReminders
}
