package app.scheduled;

/**
 * The edit form (ScheduledEditDialogFragment) that the device picker fills in.
 */
public interface ScheduledEditListener {
}
