package app.scheduled;

/**
 * The screen that owns the schedule list (ScheduledFragment); the adapter and the edit dialog
 * hold it under this type.
 */
public interface ScheduleHost {
}
